/*
 * Shows a driver's track on a Baidu map inside an inflated layout. setTrackInfo() turns the driver
 * points into LatLng values, draws them as one polyline that later calls update in place, and fits
 * the camera to them. The current-location button recentres the map, and the container is set to
 * 630 dp tall at construction.
 */
package com.rennovik.transport.order.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.baidu.mapapi.map.Polyline
import com.baidu.mapapi.map.PolylineOptions
import com.baidu.mapapi.model.LatLng
import com.rennovik.core.map.model.MapLocation
import com.rennovik.transport.order.databinding.OrderItemMapInfoBinding
import com.rennovik.transport.order.model.OrderTrackBean
import unnamed.bindClickListener
import unnamed.dpToPx
import unnamed.MapTimeUtils

class OrderTrackMapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    val binding: OrderItemMapInfoBinding? = OrderItemMapInfoBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * Held so that later track updates reuse the same overlay instead of adding another line to
     * the map.
     */
    var routePolyline: Polyline? = null
    var mapLocation: MapLocation? = null

    init {
        binding?.currentLocation?.bindClickListener {
            binding?.mapView?.let { MapTimeUtils.animateToCurrentLocation(it) }
        }
        binding?.container?.layoutParams?.height = dpToPx(context, 630f)
    }

    fun setTrackInfo(bean: OrderTrackBean?) {
        binding?.mapView?.let { mapView ->
            val latLngList = bean?.driverList?.map {
                // A null point, or a null lat or lon, becomes 0.0.
                LatLng(it?.lat?.toDouble() ?: 0.0, it?.lon?.toDouble() ?: 0.0)
            }
            // At least two points are needed to draw a line; with zero or one point the existing
            // polyline and camera stay as they were.
            if ((latLngList?.size ?: 0) > 1) {
                latLngList?.let {
                    if (routePolyline == null) {
                        routePolyline = mapView.map?.addOverlay(
                            PolylineOptions()
                                .width(12)
                                .points(it)
                                .color(Color.parseColor("#0FCD7E"))
                                .zIndex(0)
                        ) as? Polyline
                    } else {
                        routePolyline?.setPoints(it)
                    }
                }
                latLngList?.let {
                    MapTimeUtils.zoomToBounds(mapView, ArrayList(it))
                }
            }
        }
    }
}
