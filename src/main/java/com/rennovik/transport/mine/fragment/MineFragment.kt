/*
 * Builds the user's "mine" page: it inflates a data-bound layout, wires each menu entry to a
 * router call or click listener, and runs an auto-looping image banner. It also keeps the header
 * in step with the view model's user flow. The nullable binding field is set in onCreateView and
 * read in onViewCreated, so that order is required; every later use goes through the safe call and
 * does nothing without a view. The header collection is scoped to the view lifecycle. Each
 * onResume sets dark status-bar text.
 */
package com.rennovik.transport.mine.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.rennovik.core.ui.AppSmartFragment
import com.rennovik.transport.mine.R
import com.rennovik.transport.mine.databinding.FragmentMineBinding
import com.rennovik.transport.mine.vm.MineViewModel
import com.gyf.immersionbar.ktx.immersionBar
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.RectangleIndicator
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.AppConfig
import unnamed.AppUtils
import unnamed.AppUtils2
import unnamed.ClickDispatcher4
import unnamed.KeyConfig
import unnamed.MineMenuClickListener
import unnamed.Router
import unnamed.SysCacheManager
import unnamed.appIntercept
import unnamed.getHeadDes
import unnamed.getNickname
import unnamed.AppUtils2.getStatusBarHeight
import unnamed.setSingleClickListener

class MineFragment : AppSmartFragment() {
    companion object {
        const val ZERO = 0
    }

    /**
     * Stays null until onCreateView assigns it; every access below is a safe call on it.
     */
    var binding: FragmentMineBinding? = null
    val viewModel: MineViewModel by viewModels()

    /**
     * Slide order follows this list, and the banner click handler compares against its first
     * entry.
     */
    val bannerImages = listOf(
        R.drawable.pic_banner01,
        R.drawable.pic_banner02,
        R.drawable.pic_banner03
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Passing false leaves attaching the returned root to the fragment manager.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mine, container, false)
        // The binding's first pass empties the header (no model is bound); it runs here, before the stored user arrives.
        binding?.executePendingBindings()
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        activity?.let {
            // Runs on every resume, so dark status-bar text is set again whenever the page returns
            // to the front.
            it.immersionBar {
                //只修改 statusBarDarkFont
                statusBarDarkFont(true)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            //适配刘海屏
            val params = headImg.layoutParams as ViewGroup.MarginLayoutParams
            // The top margin equals the status-bar height, so the avatar sits below the status bar
            // or notch; assigning the params back applies the change.
            params.topMargin = getStatusBarHeight(this@MineFragment)
            headImg.layoutParams = params
            layerHead.setSingleClickListener {
                // Opens login when logged out, the personal info when logged in.
                if (!SysCacheManager.getIsLogin()) {
                    Router.goPassport()
                } else {
                    // The logged-in branch passes code 15, this fragment and the binding to
                    // ClickDispatcher4.
                    ClickDispatcher4(15, this@MineFragment, this).onClick(it)
                }
            }
            llCommonRoute.setSingleClickListener {
                Router.goRoute()
            }
            llFavDriver.setSingleClickListener {
                Router.goDriver()
            }

            llAddressBook.setSingleClickListener {
                Router.goAddressBook()
            }

            llFeeStandard.setSingleClickListener {
                // This entry and the problem entry go through MineMenuClickListener with codes 4
                // and 5 instead of a direct route.
                MineMenuClickListener(4).onClick(it)
            }

            tvBillManage.setSingleClickListener {
                Router.goBill()
            }
            tvFleet.setSingleClickListener {
                Router.goUserFleet()
            }

            tvUserSafe.setSingleClickListener {
                Router.goSecurityCenter()
            }

            tvProblem.setSingleClickListener {
                MineMenuClickListener(5).onClick(it)
            }

            tvCustomerService.setSingleClickListener { _ ->
                //在线客服
                appIntercept(requireActivity()) {
                    AppUtils.callPhone(requireActivity()) { AppConfig.getString(KeyConfig.customerService) }
                }
            }
            tvSetting.setSingleClickListener {
                Router.goSetting()
            }

            val bannerIndicator = RectangleIndicator(context)
            banner.setIndicator(bannerIndicator)
            banner.setAdapter(object : BannerImageAdapter<Int>(bannerImages) {
                override fun onBindView(
                    holder: BannerImageHolder?,
                    data: Int?,
                    position: Int,
                    size: Int,
                ) {
                    holder?.apply {
                        // Each data value is a drawable resource id from bannerImages;
                        // RoundedCorners(20) rounds the image corners by 20 pixels.
                        Glide.with(itemView)
                            .load(data)
                            .apply(RequestOptions().transform(RoundedCorners(20)))
                            .into(imageView)
                    }
                }
            })
            // Ties the banner to the view lifecycle rather than the fragment's, matching the
            // view-scoped collection below.
            banner.addBannerLifecycleObserver(viewLifecycleOwner)
            // The banner advances every 3000 milliseconds.
            banner.setLoopTime(3000)
            banner.setOnBannerListener { data, _ ->
                // The first picture opens the enterprise use-car form.
                if (data == R.drawable.pic_banner01) Router.build("/mine/EnterpriseUseCarActivity").navigate(null, null)
            }
        }

        // Collection stops with the view and restarts on recreation; only the avatar comes from
        // the emitted value, which may be null. A login emits the user it saved.
        viewModel.user.onEach {
            binding?.apply {
                // The nickname and description come from helper functions rather than from the
                // emitted user.
                tvLogin.text = getNickname()
                tvHeadDes.text = getHeadDes()
                AppUtils2.setAvatar(headImg, it?.avatar)
                // The entry shows only when hasPrivateFleet is exactly 1, as the login stored it
                // before the user; any other value hides it.
                tvFleet.visibility = if (AppConfig.getInt(0, "hasPrivateFleet") == 1) View.VISIBLE else View.GONE
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

    }

}
