/*
 * Shows nearby drivers as markers on a Baidu map, plus a detail card for one driver. Two
 * coroutines in lifecycleScope collect the view model's flows. Each driverLocation list replaces
 * every marker on the map, and each driverStatus value shows, fills or hides the driver card. The
 * markers list holds the overlays added by the latest list, so the next list can remove exactly
 * those. The map view's resume, pause and destroy calls are forwarded from the matching activity
 * callbacks.
 */
package com.rennovik.transport.home.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.Overlay
import com.baidu.mapapi.model.LatLng
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.rennovik.transport.home.R
import com.rennovik.transport.home.databinding.ActivityNearDriverMapBinding
import com.rennovik.transport.home.vm.NearDriverMapViewModel
import com.didi.drouter.annotation.Router
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import unnamed.ClickDispatcher
import unnamed.ClickDispatcher4
import unnamed.DispatchingClickListener
import unnamed.NearDriverMarkerClickListener
import unnamed.ToastUtils
import unnamed.MapTimeUtils
import unnamed.bindClickListener
import unnamed.showCallDialog

@Router(path = "/home/NearDriverMapActivity")
@AndroidEntryPoint
class NearDriverMapActivity : Hilt_NearDriverMapActivity() {
    companion object {
        const val defaultIndex: Int = 0
    }

    /**
     * viewModel delegates to this same Lazy, so both names resolve to one view model instance.
     */
    val viewModelLazy = viewModels<NearDriverMapViewModel>()
    private val viewModel by viewModelLazy
    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    internal val binding by lazy { ActivityNearDriverMapBinding.inflate(LayoutInflater.from(this)) }
    /**
     * Overlays from the most recent driverLocation emission. It is only touched inside the
     * lifecycleScope collectors.
     */
    private val markers = ArrayList<Overlay>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.run {
            titleLayout.ivPublicBack.bindClickListener { finish() }
            ivResetCurrent.bindClickListener {
                MapTimeUtils.animateToCurrentLocation(mapView)
            }
            // Recenters first, then passes the same click view to ClickDispatcher.
            ivRefreshDriver.bindClickListener {
                MapTimeUtils.animateToCurrentLocation(mapView)
                ClickDispatcher(this@NearDriverMapActivity, 16).onClick(it)
            }
        }
        binding.mapView.run {
            showZoomControls(false)
            MapTimeUtils.animateToCurrentLocation(this)
            // If the map is null, no marker click listener is registered.
            map?.setOnMarkerClickListener(NearDriverMarkerClickListener(this@NearDriverMapActivity))
        }
        lifecycleScope.launch {
            // Null emissions are dropped, so existing markers stay until a real list arrives.
            viewModel.driverLocation.filterNotNull().collect {
                // An empty list still falls through, so all old markers are cleared after the
                // toast.
                if (it.isEmpty()) {
                    ToastUtils.showActivityToast(this@NearDriverMapActivity, "附近暂无司机")
                }
                binding.mapView.map?.run {
                    // Old overlays must be removed before new ones are added, or markers from
                    // earlier lists would pile up on the map.
                    removeOverLays(markers)
                    markers.clear()
                    this.addOverlays(it.map {
                        MarkerOptions()
                            // 标记携带司机ID，点击时据此识别司机
                            .extraInfo(Bundle().apply {
                                putString("id", it.driverId)
                            })
                            .position(LatLng(it.lat, it.lon))
                            .isJoinCollision(true)
                            .isForceDisPlay(true)
                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_near_driver))
                            .clickable(true)
                    }).let {
                        // addOverlays returns the created overlays; keeping them is what lets the
                        // next emission remove them.
                        markers.addAll(it)
                    }
                }
            }
        }
        lifecycleScope.launch {
            viewModel.driverStatus.collect {
                // A null driver hides the card. The previous views and listeners stay in place,
                // hidden.
                binding.clDriver.isVisible = it != null
                it?.let { driver ->
                    binding.run {
                        Glide.with(ivAvatar)
                            .applyDefaultRequestOptions(RequestOptions.circleCropTransform())
                            .load(driver.driverAvatar)
                            .into(ivAvatar)
                        tvDriverName.text = driver.driverName
                        starBar.rating = driver.score.toFloat()
                        // The score is shown in both forms: for example, 4.5 sets the star bar to
                        // 4.5f and the text to "4.5" with a suffix.
                        tvStar.text = driver.score.toString() + "分"
                        tvDistance.text = "距您" + driver.distance
                        tvCompany.text = driver.companyName
                        // For example, carType "A", dimensions 4.2, 2 and 2, and labels [x, y]
                        // give "A", the dimensions joined as 4.2*2*2m, then "x|y".
                        tvConfig.text = "${driver.carType} 车厢长宽高${driver.carLength}*${driver.carWidth}*${driver.carHeight}m ${
                            driver.labels.joinToString(
                                "|"
                            )
                        }"
                        // Clears the previous driver's fleet chips; without this, each emission
                        // would append to the old ones.
                        flLabel.removeAllViews()
                        driver.fleets.forEach {
                            flLabel.addView(AppCompatTextView(this@NearDriverMapActivity).apply {
                                setPadding(
                                    ToastUtils.dpToPx(this@NearDriverMapActivity, 4f),
                                    ToastUtils.dpToPx(this@NearDriverMapActivity, 2f),
                                    ToastUtils.dpToPx(this@NearDriverMapActivity, 4f),
                                    ToastUtils.dpToPx(this@NearDriverMapActivity, 2f),
                                )
                                // The ARGB hex literal is a Long, so it is converted to Int for
                                // the colour.
                                setBackgroundColor(0xFFF4F4F4.toInt())
                                textSize = 12f
                                setTextColor(0xFF666666.toInt())
                                text = it
                            })
                        }
                        // These listeners are set again on every emission, so they always capture
                        // the driver currently shown.
                        tvPicture.setOnClickListener(ClickDispatcher4(3, driver, this@NearDriverMapActivity))
                        tvCall.bindClickListener {
                            showCallDialog(this@NearDriverMapActivity, driver.driverPhone)
                        }
                        tvChooseDriver.setOnClickListener(DispatchingClickListener(7, this@NearDriverMapActivity, driver))
                    }
                }
            }
        }
    }

    /**
     * The map view needs its own lifecycle calls; each one follows the activity's super call.
     */
    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.mapView.onDestroy()
    }
}
