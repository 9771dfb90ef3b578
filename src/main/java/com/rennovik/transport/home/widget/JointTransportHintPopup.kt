/*
 * A partial-shadow popup from the XPopup library that shows a hint bubble and scales it in with
 * PivotScaleAnimator, using the popup's animationDuration. onCreate binds the inflated layout. It
 * replaces the text view's background with a Material shape: 6dp corners and a 7dp outward
 * triangle on the bottom edge.
 */
package com.rennovik.transport.home.widget

import android.content.Context
import android.content.res.ColorStateList
import com.rennovik.transport.home.R
import com.rennovik.transport.home.databinding.LayoutJointTransportHintPopupBinding
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.OffsetEdgeTreatment
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.shape.TriangleEdgeTreatment
import com.lxj.xpopup.impl.PartShadowPopupView
import unnamed.PivotScaleAnimator
import unnamed.ViewState
import unnamed.dpPx

class JointTransportHintPopup(context: Context) : PartShadowPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.layout_joint_transport_hint_popup
    }

    override fun getPopupAnimator(): ViewState {
        return PivotScaleAnimator(popupImplView, animationDuration)
    }

    override fun onCreate() {
        val binding = LayoutJointTransportHintPopupBinding.bind(popupImplView)
        binding.tvContent.apply {
            // 自定义气泡背景，用 TriangleEdgeTreatment
            // model 配置底边为尖头，使用 Offset 偏移尖头到合适位置。
            background = MaterialShapeDrawable(
                ShapeAppearanceModel.builder()
                    .setAllCornerSizes(this@JointTransportHintPopup.context.dpPx(6f).toFloat())
                    .setBottomEdge(
                        OffsetEdgeTreatment(
                            TriangleEdgeTreatment(
                                this@JointTransportHintPopup.context.dpPx(7f).toFloat(),
                                false
                            ),
                            popupInfo.atViewRect.centerX() - popupWidth / 2f
                        )
                    )
                    .build()
            ).apply {
                // ARGB colour: black with alpha 0xBF, about 75% opaque.
                fillColor = ColorStateList.valueOf(0xBF000000.toInt())
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
