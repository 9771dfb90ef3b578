/*
 * Screen for editing an order remark, made of a text box with a length counter, an optional grid
 * of selectable tags and an optional grid of uploaded pictures. Typed text is copied into the view
 * model's remarkFlow, while the picture and tag flows are collected into their adapters for as
 * long as lifecycleScope is active. Confirming places the current remarkFlow value in the result
 * intent and finishes. Pressing back either leaves at once or first asks whether to save,
 * depending on whether the remark has changed.
 */
package com.rennovik.transport.home.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.rennovik.core.ui.popup.ConfirmPopupView
import com.rennovik.core.ui.recyclerview.GridSpaceItemDecoration
import com.rennovik.transport.home.adapter.SelectableTagAdapter
import com.rennovik.transport.home.adapter.UploadPictureAdapter
import com.rennovik.transport.home.databinding.ActivityOrderRemarkBinding
import com.rennovik.transport.home.vm.OrderRemarkViewModel
import com.didi.drouter.annotation.Router
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import unnamed.ConfirmPopupBuilder
import unnamed.bindClickListener
import unnamed.dpToPx
import unnamed.screenWidth

/**
 * 订单备注页：填写备注，可选择标签、上传文件
 */
@Router(path = "/home/OrderRemarkActivity")
@AndroidEntryPoint
class OrderRemarkActivity : Hilt_OrderRemarkActivity() {

    private val binding by lazy { ActivityOrderRemarkBinding.inflate(layoutInflater) }

    /**
     * The view model is scoped to this activity, so remarkFlow keeps its text across configuration
     * changes.
     */
    internal val viewModel by viewModels<OrderRemarkViewModel>()

    private val uploadAdapter by lazy {
        UploadPictureAdapter(OrderRemarkImageListener(this))
    }

    private val tagAdapter by lazy {
        SelectableTagAdapter(OrderRemarkTagConfigurer(this))
    }

    companion object {
        /**
         * Extra key under which setResultAndFinish returns the remark to the caller.
         */
        private const val KEY_ORDER_REMARK = "__KEY_ORDER_REMARK"
        const val DEFAULT_VALUE = 0
    }

    override fun onBackPressed() {
        with(viewModel) {
            // Compares the view model's remark with the current remarkState value through
            // isTheSame, and leaves without a prompt when they match.
            if (remark.isTheSame(remarkState.value)) {
                super.onBackPressed()
            } else {
                val config = ConfirmPopupBuilder()
                config.title = "是否保存输入的信息？"
                config.cancelText = "取消"
                config.confirmText = "保存"
                // Saving goes through the same path as the confirm button, so the remark is
                // returned with RESULT_OK.
                config.onConfirm = { setResultAndFinish() }
                // Cancelling leaves through the default back handling, so no result is set for the
                // caller.
                config.cancelHandler = { super.onBackPressed() }
                val popupInfo = PopupInfo()
                // Caps the popup at the full screen width.
                popupInfo.maxWidth = screenWidth(this@OrderRemarkActivity)
                val popupView: BasePopupView = ConfirmPopupView(this@OrderRemarkActivity, config)
                popupView.popupInfo = popupInfo
                popupView.show()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        applyStatusBarColor(this)

        with(binding.titleLayout) {
            ivPublicBack.bindClickListener { onBackPressed() }
        }

        with(binding.gRemarkTag) {
            // Visibility is read once here, and GONE also frees the space the tag section would
            // take.
            visibility = if (viewModel.tagEnabled) View.VISIBLE else View.GONE
        }

        with(binding.gUpload) {
            visibility = if (viewModel.pictureEnabled) View.VISIBLE else View.GONE
        }

        with(binding.rvUploadFiles) {
            // The column count of 3 must match the span count given to GridSpaceItemDecoration, or
            // the spacing is laid out for the wrong number of columns.
            layoutManager = GridLayoutManager(context, 3)
            adapter = uploadAdapter
            addItemDecoration(
                GridSpaceItemDecoration(
                    3,
                    dpToPx(this@OrderRemarkActivity, 12f),
                    dpToPx(this@OrderRemarkActivity, 12f)
                )
            )
        }

        with(binding.btnRemarkConfirm) {
            bindClickListener {
                setResultAndFinish()
            }
        }

        with(binding.etRemark) {
            // The stored text is set before the watcher is attached, so restoring it does not
            // write back into remarkFlow.
            setText(viewModel.remarkFlow.value.remark)
            // Moves the cursor to the end of the restored text, or to 0 when there is none.
            setSelection(text?.length?:0)
            addTextChangedListener(object : TextWatcher {

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Each keystroke replaces the whole flow value with a copy that carries the
                    // new remark, and leaves the other fields unchanged.
                    viewModel.remarkFlow.value = viewModel.remarkFlow.value.copy(remark = s?.toString())
                }

                override fun afterTextChanged(s: Editable?) {}

            })
        }

        with(binding.rvRemarkTag) {
            layoutManager = GridLayoutManager(context, 3)
            adapter = tagAdapter
            // With no item animator, selection changes redraw at once with no change animation.
            itemAnimator = null
            addItemDecoration(
                GridSpaceItemDecoration(
                    3,
                    dpToPx(this@OrderRemarkActivity, 12f),
                    dpToPx(this@OrderRemarkActivity, 12f)
                )
            )
        }

        lifecycleScope.launch {
            viewModel.pictureListFlow.collect {
                uploadAdapter.submitList(it)
            }
        }

        lifecycleScope.launch {
            viewModel.selectableTagFlow.collect {
                tagAdapter.submitList(it)
            }
        }

        lifecycleScope.launch {
            viewModel.remarkFlow.map {
                val remarkLength = it.remark?.length ?: 0
                remarkLength
            }.distinctUntilChanged().collect {
                binding.tvTextLimit.text = "$it/60"
            }
        }

    }

    internal fun setResultAndFinish() {
        // Reads remarkFlow at the moment of the call, so the result holds everything typed up to
        // now.
        val newRemark = viewModel.remarkFlow.value
        setResult(Activity.RESULT_OK, Intent().also {
            it.putExtra(KEY_ORDER_REMARK, newRemark)
        })
        finish()
    }

}
