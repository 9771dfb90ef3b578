/*
 * Wires the order remark tag list so each selection adds or removes the tapped string in
 * remarkFlow's remarkTag collection.
 */
package com.rennovik.transport.home.activity

import kotlinx.coroutines.flow.update
import unnamed.SelectableTagConfig

/**
 * 订单备注标签 TagList 配置：切换选中状态时更新备注标签
 */
class OrderRemarkTagConfigurer(
    private val activity: OrderRemarkActivity
) : (SelectableTagConfig<String>) -> Unit {
    override fun invoke(config: SelectableTagConfig<String>) {
        config.onItemSelected = { _, item, isSelectAll ->
            val tag = item as String
            activity.viewModel.remarkFlow.update { current ->
                if (isSelectAll) {
                    current.copy(remarkTag = current.remarkTag - tag)
                } else {
                    current.copy(remarkTag = current.remarkTag + tag)
                }
            }
        }
    }
}
