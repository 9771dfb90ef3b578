/*
 * A centered loading popup that plays a GIF by default. setTitle switches it to a titled custom
 * loading view. The binding exists only between onCreate and onDismiss, and setTitle quietly does
 * nothing outside that window.
 */
package com.rennovik.core.ui.popup

import android.content.Context
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.rennovik.core.ui.R
import com.rennovik.core.ui.databinding.LayoutLoadingPopupBinding
import com.lxj.xpopup.core.CenterPopupView

class LoadingPopupView(context: Context) : CenterPopupView(context) {
    private var binding: LayoutLoadingPopupBinding? = null

    override fun getImplLayoutId() = R.layout.layout_loading_popup

    override fun onCreate() {
        binding = LayoutLoadingPopupBinding.bind(popupImplView)
        binding?.run {
            // Glide decodes the drawable resource as a GifDrawable so it animates. The AUTOMATIC
            // disk strategy lets Glide choose what to cache.
            Glide.with(context)
                .`as`(GifDrawable::class.java)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .load(R.drawable.icon_img_loading)
                .into(imgLoading)
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        // Clearing the binding makes later setTitle calls no-ops.
        binding = null
    }

    /**
     * Does nothing before onCreate() binds the view or after onDismiss() clears it. It swaps the GIF for the
     * titled custom loading view.
     */
    fun setTitle(title: CharSequence?) {
        binding?.tvLoadingPopupTitle?.text = title
        binding?.customLoading?.visibility = View.VISIBLE
        binding?.imgLoading?.visibility = View.GONE
    }
}
