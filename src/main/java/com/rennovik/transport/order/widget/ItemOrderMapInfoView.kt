/*
 * Shows one order's progress on an embedded Baidu map. updateOrderMap clears the map, binds the
 * order to the layout and draws the markers for the order's status; setTrackInfo draws a driving
 * route, builds a distance and time label and moves the car marker along it. The car marker, the
 * pulsing waiting marker, the info window and the route polyline are cached in fields, so later
 * calls move or update them instead of adding new overlays. updateOrderMap nulls every cache after
 * clearing the map, and it is the only place that sets the start and end marker options, which
 * setTrackInfo reuses.
 */
package com.rennovik.transport.order.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView

import com.baidu.mapapi.animation.AlphaAnimation
import com.baidu.mapapi.animation.Animation
import com.baidu.mapapi.animation.AnimationSet
import com.baidu.mapapi.animation.ScaleAnimation
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.InfoWindow
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.Polyline
import com.baidu.mapapi.map.PolylineOptions
import com.baidu.mapapi.model.LatLng
import com.rennovik.core.map.model.MapLocation
import com.rennovik.core.root.model.OrderDetail
import com.rennovik.transport.order.R
import com.rennovik.transport.order.databinding.OrderItemMapInfoBinding
import com.rennovik.transport.order.model.DirectionDrivingBean
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.shape.TriangleEdgeTreatment

import kotlin.math.atan

import unnamed.MapTimeUtils
import unnamed.bindClickListener
import unnamed.dpToPx

class ItemOrderMapInfoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * FrameLayout.
     */
    private var binding: OrderItemMapInfoBinding =
        OrderItemMapInfoBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Built fresh in each updateOrderMap call; adding them with addOverlay puts a new marker on
     * the map each time.
     */
    private var startMarkerOptions: MarkerOptions? = null
    private var endMarkerOptions: MarkerOptions? = null
    private var routePolyline: Polyline? = null
    /**
     * At most one car marker per order: updateCarMarkerAndInfo creates it when null and moves it
     * otherwise.
     */
    private var carMarker: Marker? = null
    private var carMarkerOptions: MarkerOptions? = null
    private var waitingMarker: Marker? = null
    /**
     * Kept so later updates can replace the label text on its view instead of building a new
     * window.
     */
    private var infoWindow: InfoWindow? = null
    /**
     * Read by the current-location button; stays null, and the button does nothing, until
     * updateOrderMap runs.
     */
    private var currentLocation: MapLocation? = null

    init {
        binding.currentLocation.bindClickListener {
            currentLocation?.let { MapTimeUtils.animateToLatLng(binding.mapView, it.lat, it.lon) }
        }
        // Uses the safe call, so if the container has no layout params yet, its height is left
        // unchanged.
        binding.container.layoutParams?.height = context.dpToPx(404f)
    }

    /**
     * Each call returns a new instance, so every waiting marker gets its own animation objects.
     */
    private fun getAlphaAnimation(): Animation {
        // Fades through the opacity values 1, 0.3 and 1 over each 3000 ms cycle, restarting up to
        // 100000 times.
        val alphaAnimation = AlphaAnimation(1f, 0.3f, 1f)

        alphaAnimation.setDuration(3000)
        alphaAnimation.setRepeatCount(100000)
        alphaAnimation.setRepeatMode(Animation.RepeatMode.RESTART)

        return alphaAnimation
    }

    private fun getScaleAnimation(): Animation {
        // Scales through 1, 2 and 1 on the same 3000 ms timing as the fade, so both stay in step
        // inside the set.
        val scaleAnimation = ScaleAnimation(1f, 2f, 1f)
        scaleAnimation.setDuration(3000)
        scaleAnimation.setRepeatMode(Animation.RepeatMode.RESTART)
        scaleAnimation.setRepeatCount(100000)
        return scaleAnimation
    }

    companion object {
        /**
         * Returns a marker rotation in degrees, where north is 0, east is -90 and west is 90. It
         * is measured on raw latitude and longitude deltas, not on a sphere.
         */
        fun calculateBearing(from: LatLng, to: LatLng): Double {
            var deviationX = 0f

            var bearing = 0.0

            // k is latitude change per unit of longitude change. Equal longitudes would divide by
            // zero, so MAX_VALUE marks a vertical line.
            val k = if (to.longitude == from.longitude) {
                Double.MAX_VALUE
            } else {
                (to.latitude - from.latitude) / (to.longitude - from.longitude)
            }
            when {
                k == Double.MAX_VALUE -> {
                    // When both points are identical, this branch still runs and returns 180.
                    return if (to.latitude > from.latitude) {
                        0.0
                    } else {
                        180.0 + deviationX
                    }
                }

                k == 0.0 -> {
                    bearing = if (to.longitude > from.longitude) {
                        -90.0 + deviationX
                    } else {
                        90.0 + deviationX
                    }
                }

                else -> {
                    // The product is negative only when the longitude delta is negative, which
                    // means heading west. The extra 180 flips atan's result into the correct
                    // half-plane.
                    if ((to.latitude - from.latitude) * k < 0) {
                        deviationX = 180.0f
                    }
                    // Examples: going to lat+1, lon+1 gives k = 1, so atan is 45 and the result is
                    // 45 - 90 = -45. Going to lat+1, lon-1 gives k = -1, so -45 + 180 - 90 = 45.
                    bearing = atan(k) / Math.PI * 180 + deviationX - 90
                }
            }
            return bearing
        }

        fun createMarkerOptions(
            latlng: LatLng, @DrawableRes drawableRes: Int
        ): MarkerOptions {
            // The marker uses the default anchor, unlike the car and waiting markers, which are
            // centred.
            val drawable = BitmapDescriptorFactory.fromResource(drawableRes)
            return MarkerOptions().position(latlng).icon(drawable)
        }
    }

    /**
     * The first call after a reset creates the car marker and its label window. Later calls move
     * it, re-rotate it only when nextLatLng is given, and replace the label text. Without
     * nextLatLng, an existing marker keeps its earlier rotation.
     */
    fun updateCarMarkerAndInfo(
        spannable: SpannableStringBuilder, latLng: LatLng, nextLatLng: LatLng?
    ) {
        var infoView: AppCompatTextView? = null

        if (carMarker == null) {
            // Anchored at its centre, so rotation turns the icon about the position itself.
            val markerOptions: MarkerOptions = MarkerOptions().anchor(0.5f, 0.5f).icon(
                BitmapDescriptorFactory.fromResource(com.rennovik.core.map.R.drawable.icon_car)
            ).position(latLng)

            carMarkerOptions = markerOptions
            // rotate is applied to the options before addOverlay, so the first frame already faces
            // the next point.
            if (nextLatLng != null) {
                (carMarkerOptions as? MarkerOptions)?.rotate(
                    calculateBearing(latLng, nextLatLng).toFloat()
                )
            }
            carMarker = (binding.mapView?.map?.addOverlay(carMarkerOptions)) as? Marker

            infoWindow = binding.mapView?.let { mapView ->
                AppCompatTextView(mapView.context).let { textView ->
                    textView.setPadding(
                        mapView.context.dpToPx(11f),
                        mapView.context.dpToPx(11f),
                        mapView.context.dpToPx(11f),
                        mapView.context.dpToPx(11f)
                    )
                    // A white card with 4 dp corners and a 7 dp triangle on its bottom edge that
                    // points outward, drawn with a 5 dp shadow.
                    val shapeAppearanceModel =
                        ShapeAppearanceModel.builder().setAllCornerSizes(textView.context.dpToPx(4f).toFloat())
                            .setBottomEdge(
                                TriangleEdgeTreatment(
                                    textView.context.dpToPx(7f).toFloat(), false
                                )
                            ).build()

                    // 创建MaterialShapeDrawable
                    val materialShapeDrawable = MaterialShapeDrawable(shapeAppearanceModel)
                    materialShapeDrawable.elevation = textView.context.dpToPx(5f).toFloat()

                    // 设置背景色
                    materialShapeDrawable.fillColor = ColorStateList.valueOf(Color.WHITE)

                    textView.background = materialShapeDrawable
                    textView.setTextColor(Color.BLACK)
                    textView.text = spannable
                    textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    // The -80 y offset lifts the card above the car icon.
                    InfoWindow(textView, latLng, -80)
                }
            }
            carMarker?.showInfoWindow(infoWindow)
        } else {
            carMarker?.setPosition(latLng)
            if (nextLatLng != null) {
                carMarker?.setRotate(calculateBearing(latLng, nextLatLng).toFloat())
            }

            // Moves the info window together with the marker, so the label stays attached after
            // setPosition.
            carMarker?.setPositionWithInfoWindow(latLng)

            // Works only while infoWindow still holds the text view built in the first branch;
            // otherwise the new text is dropped.
            infoView = infoWindow?.view as? AppCompatTextView
            infoView?.text = spannable
        }
    }

    /**
     * Creates one animated marker and only moves it on later calls. The animation set is built
     * only at creation.
     */
    fun showWaitingMarker(latLng: LatLng) {
        if (waitingMarker == null) {
            // period(10) sets the refresh period of the marker's animation frames.
            waitingMarker = binding.mapView?.map?.addOverlay(
                MarkerOptions().position(latLng).anchor(0.5f, 0.5f).icon(
                    BitmapDescriptorFactory.fromResource(
                        R.drawable.order_ic_map_waiting_order
                    )
                ).period(10)
            ) as? Marker

            val animationSet = AnimationSet()
            animationSet.addAnimation(getAlphaAnimation())
            animationSet.addAnimation(getScaleAnimation())
            animationSet.setAnimatorSetMode(0)

            waitingMarker?.setAnimation(animationSet)
            waitingMarker?.startAnimation()

        } else {
            waitingMarker?.setPosition(latLng)
        }
    }

    /**
     * Rebuilds the map for one order. It records the location, centres on it at zoom 16, binds the
     * order, removes every overlay, then draws the status-specific markers. When the route depends
     * on the device, it hands the target to onRouteTarget.
     */
    fun updateOrderMap(
        orderDetail: OrderDetail,
        location: MapLocation,
        onRouteTarget: (LatLng) -> Unit,
    ) {
        this.currentLocation = location

        binding.mapView?.map?.setMapStatus(MapStatusUpdateFactory.zoomTo(16f))
        binding.mapView?.let { MapTimeUtils.animateToLatLng(it, location.lat, location.lon) }
        binding.orderDetail = orderDetail
        binding.mapView?.showZoomControls(false)
        // Every cached overlay reference below must be nulled with the clear. Otherwise
        // showWaitingMarker and updateCarMarkerAndInfo would keep moving overlays that are no
        // longer on the map instead of adding new ones.
        binding.mapView?.map?.clear()
        startMarkerOptions = null
        endMarkerOptions = null
        routePolyline = null
        carMarker = null
        carMarkerOptions = null
        waitingMarker = null
        infoWindow = null
        // Missing coordinates fall back to 0.0, which places the marker at lat 0, lon 0 instead of
        // skipping it.
        startMarkerOptions = createMarkerOptions(
            LatLng(
                orderDetail.startAddressLat?.toDouble() ?: 0.0,
                orderDetail.startAddressLon?.toDouble() ?: 0.0
            ), R.drawable.order_ic_start_address
        )

        // Only the first entry of driverLbsVo.orderDests is used; without one, the end marker
        // falls back to 0, 0.
        endMarkerOptions = createMarkerOptions(
            LatLng(
                orderDetail.driverLbsVo?.orderDests?.getOrNull(0)?.endAddressLat?.toDouble()
                    ?: 0.0,
                orderDetail.driverLbsVo?.orderDests?.getOrNull(0)?.endAddressLon?.toDouble()
                    ?: 0.0
            ), R.drawable.order_ic_end_address
        )

        when (orderDetail.orderStatus) {
            200 -> {
                // Without a map view, this branch stops early and draws nothing.
                val mapView = binding.mapView ?: return
                val latLng = LatLng(
                    currentLocation?.lat ?: 0.0, currentLocation?.lon ?: 0.0
                )

                // Same card style as the car label, but with 5 dp vertical padding, a fixed text
                // and a 0 offset.
                val callingWindow = InfoWindow(AppCompatTextView(mapView.context).let { textView ->
                    textView.setPadding(
                        mapView.context.dpToPx(11f),
                        mapView.context.dpToPx(5f),
                        mapView.context.dpToPx(11f),
                        mapView.context.dpToPx(5f)
                    )
                    val shapeAppearanceModel =
                        ShapeAppearanceModel.builder().setAllCornerSizes(textView.context.dpToPx(4f).toFloat())
                            .setBottomEdge(
                                TriangleEdgeTreatment(
                                    textView.context.dpToPx(7f).toFloat(), false
                                )
                            ).build()

                    // 创建MaterialShapeDrawable
                    val materialShapeDrawable = MaterialShapeDrawable(shapeAppearanceModel)
                    materialShapeDrawable.elevation = textView.context.dpToPx(5f).toFloat()

                    // 设置背景色
                    materialShapeDrawable.fillColor = ColorStateList.valueOf(Color.WHITE)

                    textView.background = materialShapeDrawable

                    textView.setTextColor(Color.BLACK)
                    textView.text = "呼叫中"
                    textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    textView
                }, latLng, 0)

                showWaitingMarker(
                    LatLng(
                        currentLocation?.lat ?: 0.0, currentLocation?.lon ?: 0.0
                    )
                )
                // The label is attached after showWaitingMarker, because the marker has just been
                // created there.
                waitingMarker?.showInfoWindow(callingWindow)

                // Reads the order back from the binding set above and adds an end marker for every
                // destination in destList, not only the first.
                binding.orderDetail?.destList?.forEach {
                    mapView.map.addOverlay(
                        createMarkerOptions(
                            LatLng(
                                it.endAddressLat?.toDouble() ?: 0.0,
                                it.endAddressLon?.toDouble() ?: 0.0
                            ), R.drawable.order_ic_end_address
                        )
                    )
                }
                mapView.map.addOverlay(startMarkerOptions)
            }

            // Any other orderStatus or transportStatus value leaves only the reset map with its
            // new centre and zoom.
            300 -> when (orderDetail.transportStatus) {
                120 -> {
                    orderDetail.driverLbsVo?.let { car ->
                        binding.mapView?.let { mapView ->
                            MapTimeUtils.animateToLatLng(
                                mapView, car.lat?.toDouble() ?: 0.0, car.lon?.toDouble() ?: 0.0
                            )
                        }
                    }
                    // Passes the start address as the route target; no route is drawn here.
                    onRouteTarget.invoke(
                        LatLng(
                            orderDetail.startAddressLat?.toDouble() ?: 0.0,
                            orderDetail.startAddressLon?.toDouble() ?: 0.0
                        )
                    )

                    showWaitingMarker(
                        LatLng(
                            orderDetail.startAddressLat?.toDouble() ?: 0.0,
                            orderDetail.startAddressLon?.toDouble() ?: 0.0
                        )
                    )
                }
                // 已到达
                200 -> {
                    // Centring only happens when the start latitude is present; a missing
                    // longitude still falls back to 0.0.
                    binding.mapView?.let { mapView ->
                        orderDetail.startAddressLat?.toDouble()?.let { lat ->
                            MapTimeUtils.animateToLatLng(
                                mapView, lat, orderDetail.startAddressLon?.toDouble() ?: 0.0
                            )
                        }

                        showWaitingMarker(
                            LatLng(
                                orderDetail.startAddressLat?.toDouble() ?: 0.0,
                                orderDetail.startAddressLon?.toDouble() ?: 0.0
                            )
                        )
                        // With no next point, the car marker is created unrotated at the start
                        // address and shows a fixed arrival text.
                        updateCarMarkerAndInfo(
                            SpannableStringBuilder().append("已到达装货地"), LatLng(
                                orderDetail.startAddressLat?.toDouble() ?: 0.0, orderDetail.startAddressLon?.toDouble() ?: 0.0
                            ), null
                        )

                        mapView.map.addOverlay(endMarkerOptions)
                    }
                }
                210 -> {
                    orderDetail.driverLbsVo?.let { car ->
                        binding.mapView?.let { mapView ->
                            MapTimeUtils.animateToLatLng(
                                mapView, car.lat?.toDouble() ?: 0.0, car.lon?.toDouble() ?: 0.0
                            )
                        }
                    }

                    // Requests a route only when orderDests has at least one entry; a null first
                    // entry becomes 0, 0.
                    orderDetail.driverLbsVo?.orderDests?.let { dests ->
                        if (dests.isNotEmpty()) onRouteTarget.invoke(
                            LatLng(
                                dests[0]?.endAddressLat?.toDouble() ?: 0.0,
                                dests[0]?.endAddressLon?.toDouble() ?: 0.0
                            )
                        )
                    }
                }
                // 已到卸货地
                230 -> {
                    // The driver's reported position serves as both the waiting marker and car
                    // marker location.
                    binding.mapView?.let { mapView ->
                        val startLatLng = LatLng(
                            orderDetail.driverLbsVo?.lat?.toDouble() ?: 0.0,
                            orderDetail.driverLbsVo?.lon?.toDouble() ?: 0.0
                        )
                        orderDetail.driverLbsVo?.let { car ->
                            MapTimeUtils.animateToLatLng(
                                mapView,
                                car.lat?.toDouble() ?: 0.0,
                                car.lon?.toDouble() ?: 0.0
                            )
                        }
                        showWaitingMarker(
                            startLatLng
                        )
                        updateCarMarkerAndInfo(
                            SpannableStringBuilder().append("已到卸货地"), startLatLng, null
                        )
                        mapView.map.addOverlay(startMarkerOptions)
                    }
                }
            }
        }
    }

    /**
     * Draws or updates the route from the direction result. It needs at least two path points, so
     * null paths or a single point change nothing.
     */
    fun setTrackInfo(direction: DirectionDrivingBean) {
        val mapView = binding.mapView ?: return
        // A null path point becomes 0, 0. The safe cast leaves paths null if the mapped list is
        // not an ArrayList.
        val paths: ArrayList<LatLng>? =
            direction.paths?.map { LatLng(it?.lat ?: 0.0, it?.lng ?: 0.0) } as? ArrayList
        if ((paths?.size ?: 0) > 1) {
            if (paths != null) {
                // The polyline is created once per order; later calls only replace its points.
                if (routePolyline == null) {
                    val polylineOption: PolylineOptions =
                        PolylineOptions().width(12).points(paths).color(Color.parseColor("#0FCD7E"))
                            .zIndex(0)
                    routePolyline = binding.mapView?.map?.addOverlay(polylineOption) as? Polyline
                } else {
                    routePolyline?.setPoints(paths)
                }
            }

            // These options come from updateOrderMap, and each call here adds the markers again.
            binding.mapView?.map?.addOverlay(startMarkerOptions)
            binding.mapView?.map?.addOverlay(endMarkerOptions)

            // The car sits on the first path point and faces the second. With points A, B, C, the
            // marker goes to A and is rotated by calculateBearing(A, B).
            val sLatLng = LatLng(
                direction.paths?.getOrNull(0)?.lat ?: 0.0,
                direction.paths?.getOrNull(0)?.lng ?: 0.0
            )

            val eLatLng = LatLng(
                direction.paths?.getOrNull(1)?.lat ?: 0.0,
                direction.paths?.getOrNull(1)?.lng ?: 0.0
            )

            val spannable = SpannableStringBuilder()
            // The label prefix depends on the bound order's transportStatus. The waiting marker is
            // placed only in the non-120 case.
            if (binding.orderDetail?.transportStatus == 120) {
                spannable.append("距离装货地")
            } else {
                spannable.append("距离卸货地")
                showWaitingMarker(sLatLng)
            }
            // Distance and duration are appended with a fixed highlight color. A missing value is
            // simply left out, leaving only the surrounding words.
            direction.distance?.text?.let {
                spannable.append(
                    it, ForegroundColorSpan(0xFFFE761E.toInt()), Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            spannable.append("，")
            spannable.append("预计")
            direction.duration?.text?.let {
                spannable.append(
                    it, ForegroundColorSpan(0xFFFE761E.toInt()), Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            spannable.append("到达")

            // Creates the car marker and label on the first call after a reset; otherwise it moves
            // the marker and swaps the text.
            updateCarMarkerAndInfo(spannable, sLatLng, eLatLng)

            if (paths != null) {
                // Fits the camera to all route points, overriding the centring done in
                // updateOrderMap.
                MapTimeUtils.zoomToBounds(mapView, paths)
            }
        }
    }
}
