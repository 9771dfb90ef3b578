/*
 * Used as a focus-change callback: any focus change, gained or lost, resets the view model's
 * limitState to null.
 */
package com.rennovik.transport.home.activity

/**
 * 联运货物信息输入框清除失败状态事件处理器
 */
class JointCargoClearErrorHandler(
    private val activity: JointCargoInfoSelectorActivity
) : (Boolean) -> Unit {
    /**
     * 清除限制失败状态
     *
     * @param hasFocus 是否获得焦点
     */
    override fun invoke(hasFocus: Boolean) {
        activity.viewModel.limitState.value = null
    }
}
