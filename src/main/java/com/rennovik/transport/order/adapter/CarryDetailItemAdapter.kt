/*
 * Renders one row per carry detail: an address line, a text describing the carry need, the count
 * of large items, and a divider.
 */
package com.rennovik.transport.order.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.rennovik.core.root.model.OrderCarryDetailVo
import com.rennovik.transport.order.R
import com.rennovik.transport.order.databinding.ItemCarryDetailsBinding

class CarryDetailItemAdapter : ListAdapter<OrderCarryDetailVo, CarryDetailItemAdapter.CarryDetailItemHolder>(
    CarryDetailItemDiffUtil
) {
    inner class CarryDetailItemHolder(val mBinding: ItemCarryDetailsBinding) : RecyclerView.ViewHolder(mBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarryDetailItemHolder {
        return CarryDetailItemHolder(
            ItemCarryDetailsBinding.bind(
                LayoutInflater.from(
                    parent.context
                ).inflate(
                    R.layout.item_carry_details,
                    parent, false
                )
            )
        )
    }

    override fun onBindViewHolder(holder: CarryDetailItemHolder, position: Int) {
        holder.run {
            val data = getItem(position)
            mBinding.run {
                // The address type text and the address are joined with a full-width colon.
                carryAddress.text = "${data.addressTypeString}：${data.address}"
                // carryType 1 adds the floor label and then elevator text: elevatorFlag 1 gives
                // the elevator text, and any other value gives the no-elevator text with floorNum,
                // e.g. floorNum 5 ends in 无电梯5层. Any other carryType gives only the flat-floor
                // text.
                tvNeedCarry.text = StringBuilder().apply {
                    when (data.carryType) {
                        1 -> {
                            append("楼层搬运：");
                            when (data.elevatorFlag) {
                                1 -> {
                                    append("有电梯")
                                }

                                else -> {
                                    append("无电梯${data.floorNum}层")
                                }
                            }

                        }

                        else -> {
                            append("需要搬运：平层")
                        }
                    }
                }
                // A null bigGoodNum is shown as 0.
                cargoNum.text = "大件物品数量： ${data.bigGoodNum ?: 0}件"
                // The divider is shown only for rows whose addressType is 1.
                viewLine.visibility = if (data.addressType == 1) View.VISIBLE else View.GONE
            }
        }
    }
}
