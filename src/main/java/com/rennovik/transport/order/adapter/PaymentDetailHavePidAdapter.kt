/*
 * Binds one fee line per HavePidListBean. Each row shows the type name and the price followed by
 * 元. It shows a nested picture list only when havePidPictureList has at least one id. A "备注："
 * remark line appears only for type names containing "其他费用" with a non-empty remark. Each bind
 * sets every visibility explicitly, so a recycled row never keeps the state of an earlier item.
 */
package com.rennovik.transport.order.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.rennovik.transport.order.databinding.ItemPaymentBinding
import com.rennovik.transport.order.model.HavePidListBean

class PaymentDetailHavePidAdapter :
    ListAdapter<HavePidListBean, PaymentDetailHavePidAdapter.PaymentDetailHavePidHolder>(
        PaymentDetailHavePidDiffUtil
    ) {

    inner class PaymentDetailHavePidHolder(val binding: ItemPaymentBinding) :
        RecyclerView.ViewHolder(binding.rootView)

    override fun onBindViewHolder(holder: PaymentDetailHavePidHolder, position: Int) {
        val item = getItem(position)
        holder.binding.apply {
            typeNameText.text = item.typeName
            // For example, price 12.5 is shown as "12.5元".
            priceText.text = "${item.price}元"
            // A null or empty list hides the nested picture list.
            if (item.havePidPictureList != null && item.havePidPictureList!!.size >= 1) {
                recyclerView.visibility = View.VISIBLE
                // A new ImageAdapter is created on every bind and replaces the recycled row's old
                // adapter, so pictures from the previous item are not carried over.
                val imageAdapter = ImageAdapter().also {
                    recyclerView.adapter = it
                }
                imageAdapter.submitList(item.havePidPictureList!!)
            } else {
                recyclerView.visibility = View.GONE
            }
            // Both conditions must hold. For example, typeName "其他费用" with remark "x" shows
            // "备注：x". A null typeName is treated as empty, so the remark stays hidden.
            if (!TextUtils.isEmpty(item.remark) && item.typeName.orEmpty().contains("其他费用")) {
                remarkText.visibility = View.VISIBLE
                remarkText.text = "备注：${item.remark}"
            } else {
                remarkText.visibility = View.GONE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PaymentDetailHavePidHolder(
            ItemPaymentBinding.inflate(
                LayoutInflater.from(parent.context),
                parent
            )
        )
}
