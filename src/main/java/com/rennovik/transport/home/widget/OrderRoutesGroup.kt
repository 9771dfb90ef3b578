/*
 * A display-only routes view: the load row and every unload row use ActionShowType.AlwaysHide, and
 * no callbacks are exposed. setUnloadAddressModel clears llUnloadAddressList and builds one
 * horizontal row per address, each made of a 16dp "卸" badge followed by a RoutesAddressContent.
 * Unlike the home group, every address, including the first, gets its own generated row, and there
 * are no flipper icons.
 */
package com.rennovik.transport.home.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.rennovik.transport.home.R
import com.rennovik.transport.home.databinding.LayoutOrderRoutesGroupBinding
import com.rennovik.transport.home.model.AddressDetailModel
import unnamed.dpPx

class OrderRoutesGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayoutCompat(context, attrs) {

    private val binding =
        LayoutOrderRoutesGroupBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.loadAddressContent.run {
            actionShowType = RoutesAddressContent.ActionShowType.AlwaysHide
            configureShowType(1, null)
        }
    }

    fun setLoadAddressModel(model: AddressDetailModel?) {
        binding.loadAddressContent.routesAddressModel = model
    }

    fun setUnloadAddressModel(addressDetailModels: List<AddressDetailModel>) {
        // Clearing first makes each call replace the list; an empty list leaves it empty.
        binding.llUnloadAddressList.removeAllViews()
        addressDetailModels.forEach { item ->
            val unloadContainer = LinearLayoutCompat(context).apply {
                orientation = HORIZONTAL
            }
            // [卸] 标志
            val flexContainer = AppCompatTextView(unloadContainer.context).apply {
                layoutParams = LinearLayoutCompat.LayoutParams(context.dpPx(16f), context.dpPx(16f)).apply {
                    // The 12dp top and start margins push the badge down and in from the row's
                    // edge.
                    topMargin = context.dpPx(12f)
                    marginStart = context.dpPx(12f)
                }
                gravity = Gravity.CENTER
                setBackgroundResource(R.drawable.bg_unload_address_prefix)
                text = "卸"
                setTextColor(Color.WHITE)
                // The plain textSize setter takes scaled-pixel units, so this is 12sp.
                textSize = 12f
            }
            unloadContainer.addView(
                flexContainer
            )
            val content = RoutesAddressContent(unloadContainer.context, null).apply {
                actionShowType = RoutesAddressContent.ActionShowType.AlwaysHide
                configureShowType(1, null)
                // Inside the horizontal row, a width of MATCH_PARENT lets the address fill the
                // space beside the badge.
                layoutParams = LinearLayoutCompat.LayoutParams(
                    LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                    LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                )
            }
            content.routesAddressModel = item
            unloadContainer.addView(content)
            binding.llUnloadAddressList.addView(unloadContainer)
        }
    }
}
