/*
 * Shows a bottom-sheet breakdown of a carry-service price. The price detail and car-type spec are
 * read lazily from the fragment's arguments and fill the amount rows in onViewCreated. The sheet
 * dismisses itself if no price detail was supplied.
 */
package com.rennovik.transport.home.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.rennovik.core.ui.widget.BottomDialogFragment
import com.rennovik.transport.home.databinding.FragmentCarryServiceFeeDetailBinding
import com.rennovik.transport.home.model.CarryServicePriceDetail
import unnamed.AmountUtils
import unnamed.onClick

class CarryServiceFeeDetailFragment: BottomDialogFragment() {

    private var binding: FragmentCarryServiceFeeDetailBinding? = null
    /**
     * Read once, on first access, from the "__priceDetail" argument; null when the arguments or
     * that key are absent.
     */
    private val priceDetail: CarryServicePriceDetail? by lazy {
        arguments?.getParcelable("__priceDetail")
    }
    private val carTypeSpec: String? by lazy {
        arguments?.getString("__carTypeSpec")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is kept so onViewCreated can fill its views after inflation.
        return FragmentCarryServiceFeeDetailBinding.inflate(inflater, container, false).apply {
            binding = this
        }.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val price = priceDetail
        // Without a price detail there is nothing to show, so the sheet closes before any view is
        // filled.
        if (price == null) {
            dismissAllowingStateLoss()
            return
        }
        binding?.run {
            ivClose.onClick {
                dismissAllowingStateLoss()
            }
            val spec = carTypeSpec
            // A null or empty spec leaves the layout's default basic-price label in place;
            // otherwise the label is replaced with one naming the spec in parentheses.
            if (!spec.isNullOrEmpty()) {
                tvBasicPrice.text = "基础搬运费（$spec）"
            }
            priceDetail?.run {
                tvBasicPriceAmount.text = "${AmountUtils.formatAmount(basicPrice)}元"
                tvFloorPriceAmount.text = "${AmountUtils.formatAmount(floorPrice)}元"
                tvLargeCargoPriceAmount.text = "${AmountUtils.formatAmount(largeCargoPrice)}元"
                tvLargeCargoFloorPriceAmount.text = "${AmountUtils.formatAmount(largeCargoFloorPrice)}元"
                // Each component amount gets the currency suffix, while the total is shown as the
                // bare formatted number.
                tvTotalPriceAmount.text = AmountUtils.formatAmount(totalPrice)
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
