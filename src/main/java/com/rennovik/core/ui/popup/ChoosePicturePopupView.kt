package com.rennovik.core.ui.popup

import android.annotation.SuppressLint
import android.content.Context
import com.rennovik.core.ui.R
import com.rennovik.core.ui.databinding.LayoutChoosePicturePopupBinding
import com.lxj.xpopup.core.BottomPopupView
import unnamed.ViewCallbacks
import unnamed.disposableClicks

@SuppressLint("ViewConstructor")
class ChoosePicturePopupView(
    context: Context,
    private var callback: ViewCallbacks?,
) : BottomPopupView(context) {
    override fun getImplLayoutId() = R.layout.layout_choose_picture_popup

    override fun l() {
        val binding = LayoutChoosePicturePopupBinding.bind(popupImplView)
        // Copied to a local so the click lambdas keep a non-null value even after m() clears
        // callback.
        val clickCallback = callback
        // Without a callback no handlers are bound; c() is called and the method returns.
        if (clickCallback == null) {
            c()
            return
        }
        binding.run {
            tvCancel.disposableClicks { c() }
            tvToAlbum.disposableClicks {
                clickCallback.onLongClick?.invoke(it)
                c()
            }
            tvTakePhoto.disposableClicks {
                clickCallback.onClick?.invoke(it)
                c()
            }
        }
    }

    override fun m() {
        super.m()
        // Drops the reference so the callback isn't kept by this view.
        callback = null
    }
}
