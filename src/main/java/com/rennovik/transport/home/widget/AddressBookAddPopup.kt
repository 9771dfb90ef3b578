/*
 * Bottom popup offering add address, import address and cancel. Add and import taps are forwarded
 * to an optional Listener that the caller sets, and dismissing the popup clears that listener.
 */
package com.rennovik.transport.home.widget

import android.annotation.SuppressLint
import android.content.Context
import com.rennovik.transport.home.R
import com.rennovik.transport.home.databinding.LayoutAddAddressBookPopupBinding
import com.lxj.xpopup.core.BottomPopupView
import unnamed.setOnClick

@SuppressLint("ViewConstructor")
class AddressBookAddPopup(context: Context) : BottomPopupView(context) {
    interface Listener {
        fun onAddAddress()
        fun onImportAddress()
    }

    override fun getImplLayoutId() = R.layout.layout_add_address_book_popup

    override fun onCreate() {
        // Each click lambda reads listener at tap time, so a listener assigned after the popup is
        // shown still receives the taps.
        val binding = LayoutAddAddressBookPopupBinding.bind(popupImplView)
        binding.tvAddAddress.setOnClick { listener?.onAddAddress() }
        binding.tvImportAddress.setOnClick { listener?.onImportAddress() }
        binding.tvCancel.setOnClick { dismiss() }
    }

    override fun onDismiss() {
        super.onDismiss()
        // Drops the listener reference after the base onDismiss() has run.
        listener = null
    }

    /**
     * While null, taps on add and import do nothing.
     */
    var listener: Listener? = null

    companion object {
        const val defaultValue = 0
    }
}
