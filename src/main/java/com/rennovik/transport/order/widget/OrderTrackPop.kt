/*
 * Shows an order's transport track in a popup map. onCreate binds the layout and makes both title
 * actions dismiss the popup. It then launches one coroutine that reads a cached location on the IO
 * dispatcher, requests the track for orderSn, and draws the map only when the result succeeds with
 * data. The map is zoomed, centred, cleared, given start and end markers, and finally handed the
 * bean through setTrackInfo. onDestroy destroys the map view before the popup's own teardown.
 */
package com.rennovik.transport.order.widget

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.model.LatLng
import com.rennovik.core.map.model.MapLocation
import com.rennovik.core.net.http.HttpParser
import com.rennovik.core.net.http.paramOf
import com.rennovik.core.net.model.HttpResult
import com.rennovik.core.ui.widget.TitleLayout
import com.rennovik.transport.order.R
import com.rennovik.transport.order.databinding.PopupOrderTrackBinding
import com.rennovik.transport.order.model.OrderTrackBean

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import unnamed.ApiService
import unnamed.CachedLocationFetch
import unnamed.DateFormatUtil
import unnamed.MapTimeUtils
import unnamed.onClick
import unnamed.request

class OrderTrackPop(context: FragmentActivity, val orderSn: String) : Hilt_OrderTrackPop(context) {

    @Inject
    lateinit var httpProcessor: ApiService

    override fun getImplLayoutId() = R.layout.popup_order_track

    override fun onCreate() {
        val binding = PopupOrderTrackBinding.bind(popupImplView)
        val mapLayout: OrderTrackMapView = binding.mapLayout
        val clTitle: TitleLayout = binding.title

        val righrTitle = clTitle.righrTitle
        righrTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0, 0, com.rennovik.core.net.R.drawable.icon_close, 0
        )
        righrTitle.onClick { dismiss() }

        clTitle.tvLeftTitle.onClick { dismiss() }

        lifecycleScope.launch {
            // The location is awaited before the track request starts, so the two run one after
            // the other. A null location centres the map on 0.0, 0.0 at the animate call below.
            val location: MapLocation? = withContext(Dispatchers.IO) { CachedLocationFetch().fetch() }
            val result = fetchOrderTrack(orderSn)
            // If the request fails or returns no data, nothing is drawn and the map keeps its
            // initial state.
            if (result.isSuccess() && result.data != null) {
                result.data?.let {
                    mapLayout.mapLocation = location
                    // 放大层级
                    mapLayout.binding?.mapView?.map?.setMapStatus(MapStatusUpdateFactory.zoomTo(16f))
                    // 将中心点移动到给定的经纬度坐标位置
                    mapLayout.binding?.mapView?.let {
                        MapTimeUtils.animateToLatLng(it, location?.lat ?: 0.0, location?.lon ?: 0.0)
                    }
                    // 隐藏缩放控件
                    mapLayout.binding?.mapView?.showZoomControls(false)
                    // 清除覆盖物
                    mapLayout.binding?.mapView?.map?.clear()
                    // clear() removes every overlay, so the stored polyline is dropped as well to
                    // match the emptied map.
                    mapLayout.routePolyline = null
                    // 清除覆盖物-----

                    it.transportOrigins?.forEach {
                        // Adds one start marker per origin. A null entry or null coordinate falls
                        // back to 0.0, which places the marker at 0, 0.
                        mapLayout.binding?.mapView?.map?.addOverlay(
                            MarkerOptions()
                                .position(LatLng(it?.lat?.toDouble() ?: 0.0, it?.lon?.toDouble() ?: 0.0))
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.order_ic_start_address))
                        )
                    }
                    // End markers read endAddressLat/endAddressLon instead of lat/lon, with the
                    // same 0.0 fallback.
                    it.transportDestList?.forEach {
                        mapLayout.binding?.mapView?.map?.addOverlay(
                            MarkerOptions()
                                .position(LatLng(it?.endAddressLat?.toDouble() ?: 0.0, it?.endAddressLon?.toDouble() ?: 0.0))
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.order_ic_end_address))
                        )
                    }
                    // Runs after clear() and after the markers are added, so anything it draws is
                    // not wiped by the clear above.
                    mapLayout.setTrackInfo(it)
                }
            }
        }
    }

    override fun onDestroy() {
        // Binds the popup view again to reach the map view, then destroys it before
        // super.onDestroy runs.
        PopupOrderTrackBinding.bind(popupImplView).mapLayout.binding?.mapView?.onDestroy()
        super.onDestroy()
    }

    private suspend fun fetchOrderTrack(orderSn: String): HttpResult<OrderTrackBean> {
        val params = paramOf(
            "orderSn" to orderSn,
            "lastUpdateDate" to DateFormatUtil.formatDefault(System.currentTimeMillis())
        )
        val service = httpProcessor
        val path = "tms/transport/trackLess/getDriverTrackByOrderSn"
        // Any exception from the request or from parsing becomes an error HttpResult, so onCreate
        // only checks isSuccess() and never catches.
        return try {
            val response = service.request(path, null, params)
            HttpParser.processApiResponse(path, null, params, response, OrderTrackBean::class.java)
        } catch (e: Exception) {
            HttpParser.processApiError(path, e)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
