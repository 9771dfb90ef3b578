/*
 * Binds one fee line per NotPidListBean. Each row shows the type name and the price followed by 元.
 * It shows a nested picture list only when notPidPirctureList has at least one id. A "备注：" remark
 * line appears only for type names containing "其他费用" with a non-empty remark. Each bind sets every
 * visibility explicitly, so a recycled row never keeps the state of an earlier item.
 */
package com.rennovik.transport.order.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.rennovik.transport.order.databinding.ItemPaymentBinding
import com.rennovik.transport.order.model.NotPidListBean

class PaymentDetailNotPidAdapter :
    ListAdapter<NotPidListBean, PaymentDetailNotPidAdapter.PaymentDetailNotPidHolder>(
        PaymentDetailNotPidDiffUtil
    ) {

    inner class PaymentDetailNotPidHolder(val binding: ItemPaymentBinding) :
        RecyclerView.ViewHolder(binding.rootView)

    override fun onBindViewHolder(holder: PaymentDetailNotPidHolder, position: Int) {
        val item = getItem(position)
        holder.binding.apply {
            typeNameText.text = item.typeName
            // For example, price 30 is shown as "30元".
            priceText.text = "${item.price}元"
            // A null or empty list hides the nested picture list.
            if (item.notPidPirctureList != null && item.notPidPirctureList!!.size >= 1) {
                recyclerView.visibility = View.VISIBLE
                // A new ImageAdapter is created on every bind and replaces the recycled row's old
                // adapter, so pictures from the previous item are not carried over.
                val imageAdapter = ImageAdapter().also {
                    recyclerView.adapter = it
                }
                imageAdapter.submitList(item.notPidPirctureList!!)
            } else {
                recyclerView.visibility = View.GONE
            }
            // Both conditions must hold. For example, typeName "其他费用" with remark "y" shows
            // "备注：y". A null typeName is treated as empty, so the remark stays hidden.
            if (!TextUtils.isEmpty(item.remark) && item.typeName.orEmpty().contains("其他费用")) {
                remarkText.visibility = View.VISIBLE
                remarkText.text = "备注：${item.remark}"
            } else {
                remarkText.visibility = View.GONE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PaymentDetailNotPidHolder(
            ItemPaymentBinding.inflate(
                LayoutInflater.from(parent.context),
                parent
            )
        )
}
