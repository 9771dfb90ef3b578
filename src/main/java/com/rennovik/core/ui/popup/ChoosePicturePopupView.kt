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

    override fun onCreate() {
        val binding = LayoutChoosePicturePopupBinding.bind(popupImplView)
        // Copied to a local so the click lambdas keep a non-null value even after onDismiss() clears
        // callback.
        val clickCallback = callback
        // Without a callback no handlers are bound; dismiss() is called and the method returns.
        if (clickCallback == null) {
            dismiss()
            return
        }
        binding.run {
            tvCancel.disposableClicks { dismiss() }
            tvToAlbum.disposableClicks {
                clickCallback.onLongClick?.invoke(it)
                dismiss()
            }
            tvTakePhoto.disposableClicks {
                clickCallback.onClick?.invoke(it)
                dismiss()
            }
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        // Drops the reference so the callback isn't kept by this view.
        callback = null
    }
}
