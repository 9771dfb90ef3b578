/*
 * Embeds an HMS ScanKit RemoteView in an inflated layout, sized to a scan box computed from XML
 * attributes, and reports each decode to registered ScanListener callbacks. The constructor
 * computes the box, builds the RemoteView with a copy of it, wires the torch icon, then observes
 * the injected activity's lifecycle. That observer alone forwards lifecycle calls to the
 * RemoteView and starts, pauses and cancels the scan-line animator, so scanning follows the
 * activity rather than this view's attach and detach.
 */
package com.rennovik.core.ui.scankit

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator

import androidx.core.view.updateLayoutParams
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.rennovik.core.ui.R
import com.rennovik.core.ui.databinding.LayoutHmsScanBinding
import com.huawei.hms.hmsscankit.RemoteView

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

import unnamed.ScanLineAnimatorListener
import unnamed.dpToPx
import unnamed.onClick
import unnamed.screenWidth

@AndroidEntryPoint
class HmsScanView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : Hilt_HmsScanView(context, attrs, defStyle) {
    companion object {
        const val DEFAULT_FLAG = 0
    }

    @Inject
    lateinit var activity: FragmentActivity

    /**
     * Built lazily on first use in the observer's onCreate; runs from 0 to 1 linearly over 2000 ms
     * without end, passing each frame to ScanLineAnimatorListener.
     */
    private val scanLineAnimator by lazy {
        ValueAnimator.ofFloat(0.0f, 1.0f)
            .apply {
                repeatCount = ValueAnimator.INFINITE
                duration = 2000
                interpolator = LinearInterpolator()
                addUpdateListener(ScanLineAnimatorListener(this@HmsScanView))
            }
    }

    /**
     * Pixel scan box, assigned once in init.
     */
    lateinit var scanArea: Rect

    lateinit var remoteView: RemoteView

    lateinit var binding: LayoutHmsScanBinding

    /**
     * A set, so adding the same listener twice has no effect; each registered listener is called
     * once per result.
     */
    @JvmField
    val listeners = mutableSetOf<ScanListener>()

    fun interface ScanListener {
        fun onScanned()
    }

    init {
        val defaultWidth = context.screenWidth.toFloat()
        val defaultHeight = dpToPx(context, 275f).toFloat()
        LayoutInflater.from(context).inflate(R.layout.layout_hms_scan, this)
        binding = LayoutHmsScanBinding.bind(this)
        context.obtainStyledAttributes(
            attrs, R.styleable.HmsScanView
        ).apply {
            val scanAreaWidth = getDimension(
                R.styleable.HmsScanView_hsv_scan_area_width, defaultWidth
            )
            val scanAreaHeight = getDimension(
                R.styleable.HmsScanView_hsv_scan_area_height, defaultHeight
            )
            val scanAreaMarginTop = getDimension(
                R.styleable.HmsScanView_hsv_scan_area_margin_top, 0f
            )

            val screenWidth = context.screenWidth
            val screenHeight = context.resources.displayMetrics.heightPixels

            // Center the scan area horizontally and keep it within the screen height.
            val frameLeft: Float
            val frameRight: Float
            // Example: on a 1080 px wide screen a width of 800 gives left 140 and right 940; any
            // width of 1080 or more spans the full screen.
            if (scanAreaWidth >= screenWidth) {
                frameLeft = 0f
                frameRight = screenWidth.toFloat()
            } else {
                frameLeft = (screenWidth - scanAreaWidth) / 2
                frameRight = frameLeft + scanAreaWidth
            }

            val frameTop = scanAreaMarginTop
            // Only the bottom is clamped, the top keeps its margin: margin 100 plus height 825 on
            // a 900 px tall screen gives bottom 900.
            val frameBottom = (frameTop + scanAreaHeight)
                .let {
                    if (it > screenHeight) screenHeight.toFloat() else it
                }

            scanArea = Rect(
                frameLeft.toInt(),
                frameTop.toInt(),
                frameRight.toInt(),
                frameBottom.toInt(),
            )

            recycle()
        }

        // Rect(scanArea) passes a copy, so later changes to scanArea do not move the kit's box;
        // continuous scanning lets the result callback fire more than once.
        remoteView = RemoteView.Builder()
            .setContext(activity)
            .setBoundingBox(Rect(scanArea))
            .setContinuouslyScan(true)
            .build()
            .apply {
                // The result object is ignored; listeners learn only that a scan succeeded.
                setOnResultCallback { _ ->
                    listeners.forEach { listener -> listener.onScanned() }
                }
                setOnLightVisibleCallback { visible ->
                    binding.ivScanLight.visibility = if (visible) View.VISIBLE else View.GONE
                }
            }
        binding.ivScanLight.onClick {
            remoteView.switchLight()
        }
        binding.flScanArea.addView(
            remoteView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        binding.ivScanLight.apply {
            updateLayoutParams<ViewGroup.MarginLayoutParams> {
                // Places the torch icon 14 dp below the box bottom, e.g. 42 + 925 = 967 px when 14
                // dp converts to 42.
                topMargin = dpToPx(context, 14f) + scanArea.bottom
            }
        }
        // If the activity is already past CREATED, the lifecycle registry replays the missed
        // events to the new observer in order.
        activity.lifecycle.addObserver(LifecycleObserver())
    }

    fun setTitle(text: CharSequence?) {
        binding.tvScanTitle.text = text
    }

    inner class LifecycleObserver : DefaultLifecycleObserver {
        override fun onCreate(owner: LifecycleOwner) {
            remoteView.onCreate(null)
            scanLineAnimator.start()
        }

        override fun onStart(owner: LifecycleOwner) {
            remoteView.onStart()
        }

        override fun onResume(owner: LifecycleOwner) {
            remoteView.onResume()
            scanLineAnimator.resume()
        }

        override fun onPause(owner: LifecycleOwner) {
            remoteView.onPause()
            scanLineAnimator.pause()
        }

        override fun onStop(owner: LifecycleOwner) {
            remoteView.onStop()
        }

        override fun onDestroy(owner: LifecycleOwner) {
            remoteView.onDestroy()
            scanLineAnimator.cancel()
            owner.lifecycle.removeObserver(this)
        }
    }
}
