package com.rennovik.transport.order.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import com.rennovik.transport.order.databinding.OrderAppendMoneyBinding
import unnamed.ClickHandler
import unnamed.DispatchClickListener

/**
 * Adds money to an order: the amount is typed in. Confirm (DispatchClickListener kind 23) closes
 * the dialog once an amount is there, close (ClickHandler kind 3) closes it at once.
 */
class AppendMoneyDialog : AppCompatDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = OrderAppendMoneyBinding.inflate(inflater, container, false)
        binding.tvClose.setOnClickListener(ClickHandler(this, 3))
        binding.btnConfirm.setOnClickListener(DispatchClickListener(23, binding, this))
        return binding.root
    }
}
