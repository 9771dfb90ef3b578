package com.rennovik.transport.shipper.ui

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.didi.drouter.annotation.Router
import com.rennovik.core.root.service.SoundPlayerService
import com.rennovik.core.ui.popup.ApkUpdatePopup
import com.rennovik.transport.shipper.databinding.ActivityMainBinding
import com.rennovik.transport.shipper.vm.MainViewModel
import com.rennovik.transport.shipper.service.MainService
import com.rennovik.transport.shipper.work.PushWorker
import com.transport.ym.personSide.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

import unnamed.AppHelper
import unnamed.InitUserDataCoroutine
import unnamed.OrderDetailObserver
import unnamed.MainNavigationHost
import unnamed.checkVersion

/**
 * The main screen: the Home, Orders, Messages and Mine tabs in a pager under a bottom navigation.
 * The view model's UI model selects the tab (updateMainUi). Each tab's fragment is made by its
 * class name, so a build without a part's tab still shows the tabs that are in.
 */
@Router(path = "/app/MainActivity")
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), MainNavigationHost {
    companion object {
        const val ZERO = 0
        private val TABS = listOf(
            R.id.navigationItemHome to "com.rennovik.transport.home.HomeFragment",
            R.id.navigationItemOrder to "com.rennovik.transport.order.fragment.OrderMainFragment",
            R.id.navigationItemMessage to "com.rennovik.transport.message.fragment.MessageMainFragment",
            R.id.navigationItemMine to "com.rennovik.transport.mine.fragment.MineFragment"
        )
    }

    private val tabs by lazy {
        TABS.filter { (id, name) ->
            val present = runCatching { Class.forName(name) }.isSuccess
            if (!present) getBinding().navigationView.menu.removeItem(id)
            present
        }
    }
    private val tabIds by lazy { tabs.map { it.first }.toIntArray() }

    private val bindingLazy = lazy { ActivityMainBinding.inflate(layoutInflater) }
    private val viewModelLazy = viewModels<MainViewModel>()

    fun getBinding(): ActivityMainBinding = bindingLazy.value

    fun getViewModel(): MainViewModel = viewModelLazy.value

    fun getActivityContext(): Context = this

    /** The fragments' way to the main view model (FragmentViewModels.viewModelRef). */
    override fun getNavController(): MainViewModel = getViewModel()

    /** Checks the bottom item of the page that shows. */
    override fun refreshNav() {
        getBinding().navigationView.menu.findItem(tabIds[getBinding().viewPager.currentItem])?.isChecked = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getBinding().root)
        getBinding().viewPager.apply {
            isUserInputEnabled = false
            offscreenPageLimit = tabIds.size
            adapter = object : FragmentStateAdapter(this@MainActivity) {
                override fun getItemCount(): Int = tabIds.size

                override fun createFragment(position: Int): Fragment =
                    supportFragmentManager.fragmentFactory.instantiate(classLoader, tabs[position].second)
            }
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    getBinding().navigationView.menu.findItem(tabIds[position])?.isChecked = true
                }
            })
        }
        getBinding().navigationView.setOnItemSelectedListener { item ->
            val position = tabIds.indexOf(item.itemId)
            if (position >= 0) getViewModel().updateMainUi(position, null)
            position >= 0
        }
        lifecycleScope.launch {
            getViewModel().uiModelState.collect { model ->
                getBinding().viewPager.setCurrentItem(model.fragmentPos, false)
            }
        }
        lifecycleScope.launch { InitUserDataCoroutine(this@MainActivity).execute() }
        // an order number from a tapped push notification opens that order, once: it is taken off the bus
        val toDetail = AppHelper.getOrCreate<Any?>("toDetail")
        toDetail.observe(this) { if (it != null) { toDetail.setValue(null); OrderDetailObserver().onChanged(it) } }
        // a newer version offers (or forces) the update
        getViewModel().appInfo.observe(this) {
            if (it.isNeedUpdate()) ApkUpdatePopup.UpdatePopupLauncher.show(this, it)
        }
        lifecycleScope.launch { checkVersion(getViewModel()) }
        // The user is known here: the push registration id is uploaded (MainService cancels this
        // unique work on logout), and the sound player lives as long as the main screen.
        WorkManager.getInstance(this).enqueueUniqueWork(
            "PushWorker", ExistingWorkPolicy.KEEP, OneTimeWorkRequest.from(PushWorker::class.java))
        startService(Intent(this, MainService::class.java))
        bindService(Intent(this, SoundPlayerService::class.java), soundConnection, Context.BIND_AUTO_CREATE)
    }

    private val soundConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {}

        override fun onServiceDisconnected(name: ComponentName?) {}
    }

    override fun onDestroy() {
        unbindService(soundConnection)
        super.onDestroy()
    }
}
