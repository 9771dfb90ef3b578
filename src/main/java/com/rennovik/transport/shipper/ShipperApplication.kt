/*
 * Sets up the Hilt application object and the process-wide SDKs at start. It gives WorkManager a
 * configuration built from the injected Hilt worker factory, so workers it creates can receive
 * injected dependencies. onCreate runs its steps in a fixed order. It turns off JCollection auth,
 * reads the channel from manifest metadata and passes it to the Umeng pre-init, and starts the
 * router with debug mode on. On API 26 and above it then creates two notification channels.
 */
package com.rennovik.transport.shipper

import android.content.pm.PackageManager
import android.os.Build
import android.util.Log

import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration

import cn.jiguang.api.utils.JCollectionAuth

import com.umeng.commonsdk.UMConfigure

import dagger.hilt.android.HiltAndroidApp

import javax.inject.Inject

import unnamed.DRouterCore
import unnamed.LogDispatcher
import unnamed.NotificationChannelHelper
import unnamed.PushRegistrationHelper
import unnamed.RouterTable

@HiltAndroidApp
class ShipperApplication : Hilt_ShipperApplication(), Configuration.Provider {
    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    /**
     * WorkManager reads this when it initializes. It uses workerFactory to build workers and only
     * logs its own messages at INFO and above.
     */
    override fun getWorkManagerConfiguration(): Configuration {
        return Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .setMinimumLoggingLevel(Log.INFO)
            .build()
    }

    override fun onCreate() {
        // This must run first because the Hilt base class injects workerFactory here; the field is
        // not set before it.
        super.onCreate()
        LogDispatcher.info("ShipperApplication", "onCreate: ")
        PushRegistrationHelper
        //关闭统计唯一标识、版本、平台、uid 等属性
        JCollectionAuth.setAuth(this, false)
        // 获取渠道号
        val applicationInfo =
            packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
        // If the UMENG_CHANNEL key is absent, the empty default is what Umeng pre-init receives.
        val umengChannel = applicationInfo.metaData.getString("UMENG_CHANNEL", "")
        UMConfigure.preInit(this, "YOUR_UMENG_APPKEY", umengChannel)
        DRouterCore.init(this)
        RouterTable.setDebugMode(true)
        // Notification channels exist only from API 26 (O), so on older versions no channels are
        // created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Each call passes a channel id, a group id and the visible name. This one is for
            // order messages; the next is for system messages.
            NotificationChannelHelper.createChannel(
                this,
                "yimiao-shipper-express",
                "yimiao-shipper-express-group",
                "订单消息"
            )
            NotificationChannelHelper.createChannel(
                this,
                "yimiao-shipper-account",
                "yimiao-shipper-account-group",
                "系统消息"
            )
        }
    }
}
