package com.rennovik.transport.order.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.rennovik.transport.order.databinding.OrderAddPricePopBinding
import com.rennovik.transport.order.model.OrderTaxBean
import com.rennovik.transport.order.vm.AddPriceModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.ClickDispatcher4
import unnamed.runCalculateTax

/**
 * Adds to the price of an order: a preset or typed amount; for an order with an invoice the
 * amount with its tax is worked out by the server. onConfirm gets the amount and the tax.
 */
@AndroidEntryPoint
class AddPriceDialog : Hilt_AddPriceDialog() {
    var invoiceFlag: Int? = null
    var onConfirm: ((String, String?) -> Unit)? = null

    /** 1 when the tax-included amount in orderTax is to be sent. */
    var selectedPrice: Int? = null
    var orderTax: OrderTaxBean? = null

    private val viewModel: AddPriceModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = OrderAddPricePopBinding.inflate(inflater, container, false)
        binding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            val text = group.findViewById<android.widget.TextView>(checkedId)?.text ?: return@setOnCheckedChangeListener
            binding.priceInput.setText(text.filter { it.isDigit() })
        }
        binding.priceInput.doAfterTextChanged { text ->
            val amount = text?.toString().orEmpty()
            if (invoiceFlag == 1 && amount.isNotEmpty()) {
                lifecycleScope.launch { viewModel.runCalculateTax(amount) }
            }
        }
        lifecycleScope.launch {
            viewModel.priceState.collect {
                orderTax = it as? OrderTaxBean
                selectedPrice = if (orderTax != null) 1 else null
                binding.unitText.text = orderTax?.let { tax -> "元（含税${tax.totalAmount}元）" } ?: "元"
            }
        }
        binding.confirmText.setOnClickListener(ClickDispatcher4(17, binding, this))
        return binding.root
    }
}
