package com.rennovik.transport.shipper.ui

import android.content.Context
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.didi.drouter.annotation.Router
import com.rennovik.core.ui.popup.ApkUpdatePopup
import com.rennovik.transport.home.HomeFragment
import com.rennovik.transport.message.fragment.MessageMainFragment
import com.rennovik.transport.mine.fragment.MineFragment
import com.rennovik.transport.order.fragment.OrderMainFragment
import com.rennovik.transport.shipper.databinding.ActivityMainBinding
import com.rennovik.transport.shipper.vm.MainViewModel
import com.transport.ym.personSide.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

import unnamed.InitUserDataCoroutine
import unnamed.checkVersion

/**
 * The main screen: the Home, Orders, Messages and Mine tabs in a pager under a bottom navigation.
 * The view model's UI model selects the tab (updateMainUi).
 */
@Router(path = "/app/MainActivity")
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    companion object {
        const val ZERO = 0
        private val TAB_IDS = intArrayOf(
            R.id.navigationItemHome, R.id.navigationItemOrder,
            R.id.navigationItemMessage, R.id.navigationItemMine
        )
    }

    private val bindingLazy = lazy { ActivityMainBinding.inflate(layoutInflater) }
    private val viewModelLazy = viewModels<MainViewModel>()

    fun getBinding(): ActivityMainBinding = bindingLazy.value

    fun getViewModel(): MainViewModel = viewModelLazy.value

    fun getActivityContext(): Context = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getBinding().root)
        getBinding().viewPager.apply {
            isUserInputEnabled = false
            offscreenPageLimit = TAB_IDS.size
            adapter = object : FragmentStateAdapter(this@MainActivity) {
                override fun getItemCount(): Int = TAB_IDS.size

                override fun createFragment(position: Int): Fragment = when (position) {
                    0 -> HomeFragment()
                    1 -> OrderMainFragment()
                    2 -> MessageMainFragment()
                    else -> MineFragment()
                }
            }
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    getBinding().navigationView.menu.findItem(TAB_IDS[position])?.isChecked = true
                }
            })
        }
        getBinding().navigationView.setOnItemSelectedListener { item ->
            val position = TAB_IDS.indexOf(item.itemId)
            if (position >= 0) getViewModel().updateMainUi(position, null)
            position >= 0
        }
        lifecycleScope.launch {
            getViewModel().uiModelState.collect { model ->
                getBinding().viewPager.setCurrentItem(model.fragmentPos, false)
            }
        }
        lifecycleScope.launch { InitUserDataCoroutine(this@MainActivity).execute() }
        // a newer version offers (or forces) the update
        getViewModel().appInfo.observe(this) {
            if (it.isNeedUpdate()) ApkUpdatePopup.UpdatePopupLauncher.show(this, it)
        }
        lifecycleScope.launch { checkVersion(getViewModel()) }
    }
}
