/*
 * Handles JPush callbacks: results of alias, tag and mobile-number operations are logged, and
 * successful alias and tag sequences plus the registration ID are saved through AppConfig. When a
 * notification arrives it may play a sound chosen by messageType. It then parses the extras into
 * PushMessageExtra, copies in the notification text, and posts that extra as JSON on an in-app
 * channel if this app is the foreground process, or hands it to AppConfig otherwise. When a
 * notification is opened, the same parsing feeds openActivity, which starts MainActivity through
 * DRouterRequest and posts a follow-up event chosen by pageType.
 */
package com.rennovik.core.push

import android.app.ActivityManager
import android.content.Context
import cn.jpush.android.api.CmdMessage
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.JPushMessage
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver
import com.rennovik.core.push.model.PushMessageExtra
import com.google.gson.Gson
import unnamed.AppConfig
import unnamed.AppHelper
import unnamed.MediaPushUtils
import unnamed.PushRegistrationHelper
import unnamed.PushTagAliasHelper
import unnamed.DRouterRequest
import unnamed.logDebug
import unnamed.logInfo
import unnamed.logWarning

class PushReceiver : JPushMessageReceiver() {
    companion object {
        const val TAG = "PushMessageReceiver"

        //跳转类型  messageList:消息列表
        private const val PAGE_TO_MESSAGE_LIST = "1"

        //操作类型
        private const val OPERATION_APP = "1"
        /**
         * operationType values "1" and "2" are handled the same way in openActivity and
         * showGlobalDialog: either one lets the extra be passed on as JSON under
         * "changeTransportFlag", while any other value or null skips that step.
         */
        private const val OPERATION_BACKGROUND = "2"
        //跳转订单详情
        private const val PAGE_TO_DETAIL = "3"

        //消息列表的页面索引
        private const val INDEX_MESSAGE_LIST = 2

        //跳转消息列表
        private const val PAGE_TO_ORDER_MSG_LIST = 3
    }


    /**
     * Routes an opened notification by pageType. For "1", the operationType check guards only the
     * AppConfig call, so MainActivity is opened and 3 is posted on "toSysMessageActivity" whatever
     * the operationType. For "3", MainActivity is opened and orderSn, possibly null, is posted on
     * "toDetail". Any other pageType, null included, just opens MainActivity. Navigation is
     * requested before any post.
     */
    private fun openActivity(messageExtra: PushMessageExtra) {
        val pageType = messageExtra.pageType
        if (pageType == PAGE_TO_MESSAGE_LIST) {
            if (messageExtra.operationType == OPERATION_APP || messageExtra.operationType == OPERATION_BACKGROUND)
                AppConfig.put(
                    Gson().toJson(messageExtra)
                    , "changeTransportFlag"
                )
            DRouterRequest.build("/app/MainActivity").navigation(null, null)
            AppHelper.getOrCreate<Any?>("toSysMessageActivity").post(PAGE_TO_ORDER_MSG_LIST)
        } else if (pageType == PAGE_TO_DETAIL) {
            DRouterRequest.build("/app/MainActivity").navigation(null, null)
            AppHelper.getOrCreate<Any?>("toDetail").post(messageExtra.orderSn)
        } else {
            DRouterRequest.build("/app/MainActivity").navigation(null, null)
        }
    }

    /**
     * Delivers a notification's extra either at once or for later, and only when operationType is
     * "1" or "2". With a null context the foreground check is skipped and cnt stays false, so the
     * JSON goes to AppConfig rather than to the "changeTransportFlag" channel. Any exception, for
     * example from the service lookup, is logged and swallowed so that notification handling
     * continues.
     */
    private fun showGlobalDialog(context: Context?, messageExtra: PushMessageExtra) {
        try {
            if (messageExtra.operationType == OPERATION_APP || messageExtra.operationType == OPERATION_BACKGROUND) {
                var cnt = false

                if (context != null) {
                    val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                    val tasks = am.runningAppProcesses
                    // A null or empty process list leaves cnt false, so the extra is stored
                    // instead of posted.
                    if (tasks != null && tasks.size != 0) {
                        for (runningAppProcessInfo in tasks) {
                            // The loop stops
                            // at the first foreground process, so cnt is true only if that process
                            // is this package.
                            if (runningAppProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                                //判断app是否在前台
                                cnt = runningAppProcessInfo.processName == context.packageName
                                break
                            }
                        }
                    }
                }
                // The JSON includes content, because Gson serializes the body property as well as
                // the constructor fields.
                if (cnt) {
                    AppHelper.getOrCreate<Any?>("changeTransportFlag").post(Gson().toJson(messageExtra))
                } else {
                    AppConfig.put(
                        Gson().toJson(messageExtra)
                        , "changeTransportFlag"
                    )
                }
            }
        } catch (e: Exception) {
            logInfo("PushReceiver", e.message ?: "")
            e.printStackTrace()
        }
    }

    /**
     * Handles the result of an alias operation. Only errorCode 0 counts as success, and then the
     * sequence, a true "setAliasSuccess" flag and the current registration ID are saved. With a
     * null context the saved registration ID is null. Failures get only the first log line.
     */
    override fun onAliasOperatorResult(context: Context?, jPushMessage: JPushMessage?) {
        PushTagAliasHelper.getInstance()!!
        val sequence = jPushMessage!!.sequence
        val alias = jPushMessage.alias
        logWarning(
            "PushTagAliasHelper",
            "action - onAliasOperatorResult, sequence:$sequence,alias:$alias"
        )
        context?.applicationContext
        if (jPushMessage.errorCode == 0) {
            logWarning(
                "PushTagAliasHelper",
                " 别名设置成功：alias ：$alias sequence:$sequence"
            )
            AppConfig.put(sequence, "jpushAliasSequence")
            //绑定别名成功 记录到本地
            AppConfig.put(true, "setAliasSuccess")
            // Writes the same "jpushRID" key as onRegister, so whichever of the two runs last sets
            // the stored value.
            AppConfig.put(context?.let { PushRegistrationHelper.getRegistrationId(it) }, "jpushRID")
        }
        super.onAliasOperatorResult(context, jPushMessage)
    }

    /**
     * Follows the alias callback's pattern for tag checks: only errorCode 0 saves the sequence
     * under "jpushTagSequence", and other codes are logged at debug level.
     */
    override fun onCheckTagOperatorResult(context: Context?, jPushMessage: JPushMessage?) {
        PushTagAliasHelper.getInstance()!!
        val sequence = jPushMessage!!.sequence
        logWarning(
            "PushTagAliasHelper",
            "action - onCheckTagOperatorResult, sequence:" + sequence + ",checktag:" + jPushMessage.checkTag
        )
        context?.applicationContext
        if (jPushMessage.errorCode == 0) {
            logWarning(
                "PushTagAliasHelper", "modify tag " + jPushMessage.checkTag + " bind state success,state:" + jPushMessage.tagCheckStateResult
            )
            AppConfig.put(sequence, "jpushTagSequence")
        } else {
            logDebug(
                "PushTagAliasHelper",
                "Failed to modify tags, errorCode:" + jPushMessage.errorCode
            )
        }
        super.onCheckTagOperatorResult(context, jPushMessage)
    }

    /**
     * Only cmd 10000 with a non-null extra bundle is inspected: it reads a token and an integer
     * platform code and logs them. Every other command is only logged.
     */
    override fun onCommandResult(context: Context?, cmdMessage: CmdMessage?) {
        super.onCommandResult(context, cmdMessage)
        logDebug(TAG, "[onCommandResult] $cmdMessage")
        if (cmdMessage != null) when (cmdMessage.cmd) {
            10000 -> if (cmdMessage.extra != null) {
                val bundle = cmdMessage.extra
                val token = bundle!!.getString("token")
                var platform = "unkown"
                // Codes 1 to 8 map to a vendor label. Code 7 and any unlisted code, including the
                // 0 that getInt returns for a missing key, leave "unkown".
                when (bundle.getInt("platform")) {
                    1 -> platform = "小米"
                    2 -> platform = "华为"
                    3 -> platform = "魅族"
                    4 -> platform = "OPPO"
                    5 -> platform = "VIVO"
                    6 -> platform = "ASUS"
                    7 -> platform = "unkown"
                    8 -> platform = "FCM"
                    else -> {}
                }
                logWarning(TAG, "获取到 $platform 的token:$token")
            }
        }
    }

    override fun onConnected(context: Context?, isConnectedToJverifyServer: Boolean) {
        super.onConnected(context, isConnectedToJverifyServer)
        logWarning(TAG, "onConnected: $isConnectedToJverifyServer")
    }

    override fun onMessage(context: Context?, customMessage: CustomMessage?) {
        super.onMessage(context, customMessage)
        logDebug(TAG, "onMessage: ")
    }

    /**
     * Mobile-number results are only logged; unlike alias and tag results, nothing is saved, even
     * on success.
     */
    override fun onMobileNumberOperatorResult(context: Context?, jPushMessage: JPushMessage?) {
        PushTagAliasHelper.getInstance()!!
        val sequence = jPushMessage!!.sequence
        logWarning(
            "PushTagAliasHelper",
            "action - onMobileNumberOperatorResult, sequence:" + sequence + ",mobileNumber:" + jPushMessage.mobileNumber
        )
        context?.applicationContext
        if (jPushMessage.errorCode == 0) {
            logWarning(
                "PushTagAliasHelper",
                "action - set mobile number Success,sequence:$sequence"
            )
        } else {
            logDebug(
                "PushTagAliasHelper",
                "Failed to set mobile number, errorCode:" + jPushMessage.errorCode
            )
        }
        super.onMobileNumberOperatorResult(context, jPushMessage)
    }

    /**
     * Runs when a notification is shown. The sound step comes first and stands alone: it plays
     * unless "isOpenPushSound" is saved as false (the default is true), and it needs a context.
     * The extras are then parsed again, the notification text is copied into content, the extra
     * goes to showGlobalDialog, and orderSn is posted on "refreshMessage".
     */
    override fun onNotifyMessageArrived(context: Context?, notificationMessage: NotificationMessage) {
        super.onNotifyMessageArrived(context, notificationMessage)
        logDebug(TAG, "onNotifyMessageArrived: $notificationMessage")
        if (AppConfig.getBoolean("isOpenPushSound", true)) {
            if (context != null) {
                try {
                    // If the extras are null or empty, Gson returns null and reading messageType
                    // throws; the catch below absorbs this, so that notification plays no sound.
                    val messageType = Gson().fromJson(
                        notificationMessage.notificationExtras,
                        PushMessageExtra::class.java
                    ).messageType
                    if (messageType != null) {
                        // Example: messageType "3" plays push_3, while "9", an empty string or a
                        // null messageType all fall back to push_5.
                        when (messageType) {
                            "1" -> MediaPushUtils.startPushPlayer(context, R.raw.push_1)
                            "2" -> MediaPushUtils.startPushPlayer(context, R.raw.push_2)
                            "3" -> MediaPushUtils.startPushPlayer(context, R.raw.push_3)
                            "4" -> MediaPushUtils.startPushPlayer(context, R.raw.push_4)
                            "5" -> MediaPushUtils.startPushPlayer(context, R.raw.push_5)
                            "6" -> MediaPushUtils.startPushPlayer(context, R.raw.push_6)
                            "7" -> MediaPushUtils.startPushPlayer(context, R.raw.push_7)
                            "8" -> MediaPushUtils.startPushPlayer(context, R.raw.push_8)
                            else -> MediaPushUtils.startPushPlayer(context, R.raw.push_5)
                        }
                    } else {
                        MediaPushUtils.startPushPlayer(context, R.raw.push_5)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // Parsed apart from the sound block. A null result from Gson is replaced by an extra whose
        // fields are all null, so the later steps get an object.
        val messageExtra = Gson().fromJson(
            notificationMessage.notificationExtras,
            PushMessageExtra::class.java
        ) ?: PushMessageExtra(null, null)
        messageExtra.content = notificationMessage.notificationContent
        showGlobalDialog(context, messageExtra)
        AppHelper.getOrCreate<Any?>("refreshMessage").post(messageExtra.orderSn)
    }

    override fun onNotifyMessageDismiss(context: Context?, notificationMessage: NotificationMessage?) {
        super.onNotifyMessageDismiss(context, notificationMessage)
        logDebug(TAG, "onNotifyMessageDismiss: ")
    }

    /**
     * Runs when the user taps a notification. It parses the extras as on arrival, with the same
     * all-null fallback, and calls openActivity only when a context is supplied.
     */
    override fun onNotifyMessageOpened(context: Context?, notificationMessage: NotificationMessage?) {
        super.onNotifyMessageOpened(context, notificationMessage)
        logDebug(TAG, "onNotifyMessageOpened: message: $notificationMessage")
        val messageExtra = Gson().fromJson(
            notificationMessage?.notificationExtras,
            PushMessageExtra::class.java
        ) ?: PushMessageExtra(null, null)
        messageExtra.content = notificationMessage?.notificationContent
        if (context != null) {
            openActivity(messageExtra)
        }
    }

    /**
     * Saves the registration ID, possibly null, under "jpushRID".
     */
    override fun onRegister(context: Context?, registrationId: String?) {
        super.onRegister(context, registrationId)
        logDebug(TAG, "onRegister: $registrationId")
        AppConfig.put(registrationId, "jpushRID")
    }

    /**
     * For tag operations, success is only logged. On failure, errorCode 6018 gets a message saying
     * the tag limit was exceeded, and other codes get a generic one.
     */
    override fun onTagOperatorResult(context: Context?, jPushMessage: JPushMessage?) {
        PushTagAliasHelper.getInstance()!!
        val sequence = jPushMessage!!.sequence
        logWarning(
            "PushTagAliasHelper",
            "action - onTagOperatorResult, sequence:" + sequence + ",tags:" + jPushMessage.tags
        )
        logWarning("PushTagAliasHelper", "tags size:" + jPushMessage.tags.size)
        context?.applicationContext
        if (jPushMessage.errorCode == 0) {
            logWarning("PushTagAliasHelper", "action - modify tag Success,sequence:$sequence")
        } else {
            val logs = if (jPushMessage.errorCode == 6018) {
                "Failed to modify tags, tags is exceed limit need to clean"
            } else {
                "Failed to modify tags"
            }
            logDebug("PushTagAliasHelper", "$logs, errorCode:" + jPushMessage.errorCode)
        }
        super.onTagOperatorResult(context, jPushMessage)
    }
}
