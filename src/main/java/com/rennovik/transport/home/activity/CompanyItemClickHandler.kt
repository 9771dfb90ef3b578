/*
 * Checks a clicked company against the car type the view model requires. On a match it calls
 * handleCompanyClick at once; otherwise it first asks for confirmation in a popup as wide as the
 * screen.
 */
package com.rennovik.transport.home.activity

import com.rennovik.core.ui.popup.ConfirmPopupView
import com.rennovik.transport.home.model.CompanyItemUiModel
import com.lxj.xpopup.core.BasePopupView
import unnamed.ConfirmPopupBuilder
import com.lxj.xpopup.core.PopupInfo
import unnamed.ToastUtils

class CompanyItemClickHandler(private val activity: CompanySelectorActivity) :
    (CompanyItemUiModel) -> Unit {
    override fun invoke(item: CompanyItemUiModel) {
        activity.run {
            (viewModel.requireCarType.let {
                // A null or empty required type matches every company; otherwise carTypes must
                // contain it, e.g. required "A" with carTypes ["A","B"] proceeds directly.
                it.isNullOrEmpty() || item.carTypes.contains(it)
            }).let { result ->
                if (result) {
                    handleCompanyClick(item)
                } else {
                    val builder = ConfirmPopupBuilder().apply {
                        content = "该公司暂无您要求的车型，是否继续下单"
                        cancelText = "取消"
                        confirmText = "确定"
                        // Confirming runs the same handler as a matching company, so both paths
                        // order through one call.
                        confirmAction = { handleCompanyClick(item) }
                    }
                    val settings = PopupInfo().apply {
                        popupWidth = ToastUtils.screenWidth(this@run)
                    }
                    val view: BasePopupView = ConfirmPopupView(this, builder)
                    view.popupInfo = settings
                    view.show()
                }
            }
        }
    }
}
