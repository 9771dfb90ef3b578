/*
 * Shows the payment price breakdown of an order from an OrderPriceDetailUiModel passed in the
 * arguments. The tax row is visible only when the tax is positive. The close button finishes the
 * whole host activity instead of popping the fragment.
 */
package com.rennovik.transport.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.rennovik.transport.home.databinding.FragmentPayPriceDetailBinding
import com.rennovik.transport.home.model.OrderPriceDetailUiModel
import dagger.hilt.android.AndroidEntryPoint
import unnamed.setOnSingleClickListener

@AndroidEntryPoint
class PayPriceDetailFragment : Hilt_PayPriceDetailFragment() {

    /**
     * Read lazily under "__priceDetail". If the arguments or the parcel are missing, the price
     * views keep their layout defaults.
     */
    private val priceDetail by lazy {
        arguments?.getParcelable<OrderPriceDetailUiModel>("__priceDetail")
    }

    private var binding: FragmentPayPriceDetailBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentPayPriceDetailBinding.inflate(inflater, container, false).also {
        this.binding = it
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            ivClose.setOnSingleClickListener {
                activity?.finish()
            }
            priceDetail?.apply {
                // Example: a taxPrice of 0 hides flTaxPrice, yet tvTaxPriceAmount is still set to
                // 0元; a taxPrice of 12.5 shows the row.
                flTaxPrice.isVisible = taxPrice > 0
                // Amounts are shown with the value's own string form followed by 元, with no
                // AmountUtils formatting.
                tvMyPriceAmount.text = "${myPriceAmount}元"
                tvTaxPriceAmount.text = "${taxPrice}元"
            }
        }
    }
}
