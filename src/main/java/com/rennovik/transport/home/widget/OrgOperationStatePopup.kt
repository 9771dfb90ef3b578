/*
 * Shows a centred popup that tells the user the current region is not served, or that the named
 * organisation will open soon. onCreate binds the layout and gives its root rounded corners with a
 * light shadow. It then sets the title from the operation state and makes the OK button dismiss
 * the popup. The loader passed in is kept as a one-shot callback that onDismiss runs after the
 * popup closes.
 */
package com.rennovik.transport.home.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import com.rennovik.transport.home.HomeDataLoader
import com.rennovik.transport.home.R
import com.rennovik.transport.home.databinding.LayoutOrgOperationStatePopupBinding
import com.rennovik.transport.home.model.HomeModuleOperationState
import com.lxj.xpopup.core.CenterPopupView
import unnamed.dpToPx
import unnamed.setOnSingleClickListener

@SuppressLint("ViewConstructor")
class OrgOperationStatePopup(
    context: Context,
    private val state: HomeModuleOperationState,
    dismissCallback: HomeDataLoader?
) : CenterPopupView(context) {

    /**
     * Stored as a nullable function so onDismiss can clear it once it has run.
     */
    private var dismissCallback: (() -> Unit)? = dismissCallback

    override fun getImplLayoutId() = R.layout.layout_org_operation_state_popup

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        val binding = LayoutOrgOperationStatePopupBinding.bind(popupImplView)
        with(binding) {
            (root as FrameLayout).run {
                // Without clipToOutline the outline would shape only the shadow, and the children
                // would still draw past the 12dp rounded corners.
                clipToOutline = true
                elevation = this@OrgOperationStatePopup.context.dpToPx(1f).toFloat()
                outlineProvider = object : ViewOutlineProvider() {
                    override fun getOutline(view: View, outline: Outline?) {
                        // Uses the view's size at the moment the outline is requested, so the
                        // rounded rect matches the root's measured bounds.
                        outline?.setRoundRect(
                            0,
                            0,
                            view.width,
                            view.height,
                            this@OrgOperationStatePopup.context.dpToPx(12f).toFloat()
                        )
                    }
                }
            }
            // Any other state leaves the title with the text set in the layout.
            when (state) {
                HomeModuleOperationState.NotAvailable -> {
                    tvOrgTitle.text = "当前地区未运营"
                }

                is HomeModuleOperationState.ToOpen -> {
                    tvOrgTitle.text = "${state.orgName}即将运营"
                }

                else -> {}
            }
            tvPlatformServicePhone.setOnSingleClickListener {
            }
            btnOk.setOnSingleClickListener {
                dismiss()
            }
        }
    }

    /**
     * The callback runs after super.onDismiss() and is then cleared, so a repeated onDismiss() never fires it
     * twice.
     */
    override fun onDismiss() {
        super.onDismiss()
        dismissCallback?.invoke()
        dismissCallback = null
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
