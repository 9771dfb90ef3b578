/*
 * Carries an optional order remark plus tag and picture flags, both off unless set.
 */
package com.rennovik.transport.home.model

class OrderRemarkContractInput(
    val orderRemark: OrderRemark?,
    // 默认不包含标签
    val tagEnable: Boolean = false,
    // 默认不包含图片
    val pictureEnable: Boolean = false
)
