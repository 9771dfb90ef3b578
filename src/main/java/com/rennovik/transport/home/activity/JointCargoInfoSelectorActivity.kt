/*
 * Runs the screen where a user enters cargo details for a joint order: two tag grids, a custom
 * package text field, steppers for weight, volume and count, a picture grid and a confirm button.
 * Listeners and stepper callbacks send every change into JointCargoInfoViewModel. Coroutines in
 * lifecycleScope collect the view model's flows back into the adapters, steppers and text field.
 * Leaving with unsaved changes needs confirmation, and a non-null limitFlow value raises an
 * over-limit popup.
 */
package com.rennovik.transport.home.activity

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.rennovik.core.ui.popup.ConfirmPopupView
import com.rennovik.core.ui.recyclerview.GridSpaceItemDecoration
import com.rennovik.core.ui.widget.NumberStepper
import com.rennovik.transport.home.adapter.SelectableTagAdapter
import com.rennovik.transport.home.adapter.UploadPictureAdapter
import com.rennovik.transport.home.databinding.ActivityJointCargoInfoSelectorBinding
import com.rennovik.transport.home.vm.JointCargoInfoViewModel
import com.didi.drouter.annotation.Router
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.util.KeyboardUtils
import java.text.DecimalFormat
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import unnamed.DecimalDigitsInputFilter
import unnamed.FleetClickListener
import unnamed.ConfirmPopupBuilder
import unnamed.ToastUtils
import unnamed.ViewClickHandler
import unnamed.ViewClickHandler2
import unnamed.bindClickListener
import unnamed.observeHttpStatus
import unnamed.setTextIfChanged

/**
 * Opened through this router path and built on the Hilt-generated base class.
 */
@Router(path = "/home/JointCargoInfoSelectorActivity")
class JointCargoInfoSelectorActivity : Hilt_JointCargoInfoSelectorActivity() {

    companion object {
        const val DEFAULT_INT = 0
    }

    /**
     * Inflated on first access, which is the setContentView call in onCreate, so every view
     * reference after that line is ready.
     */
    private val binding by lazy { ActivityJointCargoInfoSelectorBinding.inflate(layoutInflater) }
    val viewModel: JointCargoInfoViewModel by viewModels()

    /**
     * Backs rvCargoType and is fed from viewModel.cargoTypes, while typeAdapter backs
     * rvCargoPackage and is fed from viewModel.cargoPackages; keep each adapter paired with its
     * grid and flow when editing.
     */
    private val packageAdapter by lazy { SelectableTagAdapter(JointCargoTypeSelectorConfig(this)) }
    private val typeAdapter by lazy { SelectableTagAdapter(JointCargoPackageConfigurer(this)) }
    private val pictureAdapter by lazy { UploadPictureAdapter(JointCargoImageListener(this)) }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        bindClickListener(binding.titleLayout.ivPublicBack, ViewClickHandler2(this, 17)::onClick)

        bindClickListener(binding.flCargoInfoNotice, FleetClickListener(1))

        // Three-column grid whose decoration uses the same span count and 12dp converted to pixels
        // for the device density; with the item animator removed, resubmitted lists redraw without
        // change animations.
        with(binding.rvCargoType) {
            layoutManager = GridLayoutManager(context, 3)
            adapter = packageAdapter
            itemAnimator = null
            addItemDecoration(GridSpaceItemDecoration(3,
                ToastUtils.dpToPx(this@JointCargoInfoSelectorActivity, 12f),
                ToastUtils.dpToPx(this@JointCargoInfoSelectorActivity, 12f))
            )
        }

        with(binding.rvCargoPackage) {
            layoutManager = GridLayoutManager(context, 3)
            adapter = typeAdapter
            itemAnimator = null
            addItemDecoration(GridSpaceItemDecoration(3,
                ToastUtils.dpToPx(this@JointCargoInfoSelectorActivity, 12f),
                ToastUtils.dpToPx(this@JointCargoInfoSelectorActivity, 12f))
            )
        }

        binding.etCustomPackage.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Every keystroke sends the whole current text, and a null CharSequence becomes a
                // null remark.
                viewModel.onRemarkChanged(s?.toString())
            }

            override fun afterTextChanged(s: Editable?) { }
        })

        with(binding.nsWeight) {
            viewBinding.stepperNum.inputType = InputType.TYPE_CLASS_NUMBER
            callback = object : NumberStepper.Callback {
                override fun onReduceOnce() {
                    viewModel.adjustWeight(false)
                }

                override fun onAddOnce() {
                    viewModel.adjustWeight(true)
                }

                override fun onUpdate(value: String?) {
                    viewModel.setWeight(value?.toDoubleOrNull())
                }
            }
        }

        with(binding.nsVolume) {
            // Volume is limited by DecimalDigitsInputFilter instead of a digits-only input type,
            // so a value such as 1.5 can be typed.
            viewBinding.stepperNum.filters = arrayOf(DecimalDigitsInputFilter(3, 1))
            callback = object : NumberStepper.Callback {
                override fun onReduceOnce() {
                    viewModel.adjustVolume(false)
                }

                override fun onAddOnce() {
                    viewModel.adjustVolume(true)
                }

                override fun onUpdate(value: String?) {
                    viewModel.setVolume(value?.toDoubleOrNull())
                }
            }
        }

        with(binding.nsNumber) {
            viewBinding.stepperNum.inputType = InputType.TYPE_CLASS_NUMBER
            callback = object : NumberStepper.Callback {
                override fun onReduceOnce() {
                    viewModel.adjustCount(false)
                }

                override fun onAddOnce() {
                    viewModel.adjustCount(true)
                }

                override fun onUpdate(value: String?) {
                    // toIntOrNull also gives null for a count beyond Int range, such as
                    // 99999999999, so overflow reaches the view model as null.
                    viewModel.setCount(value?.toIntOrNull())
                }
            }
        }

        with(binding.rvCargoPictures) {
            layoutManager = GridLayoutManager(context, 3)
            adapter = pictureAdapter
            itemAnimator = null
            addItemDecoration(GridSpaceItemDecoration(3,
                ToastUtils.dpToPx(this@JointCargoInfoSelectorActivity, 12f),
                ToastUtils.dpToPx(this@JointCargoInfoSelectorActivity, 12f))
            )
        }

        bindClickListener(binding.btnCargoInfoConfirm, ViewClickHandler(this, 12))

        // Enabled from the start, so it takes every back press, and the activity closes only
        // through the finish calls below.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Compares with equals; if nothing differs from initialCargoInfo the page closes
                // at once, otherwise a popup warns that entered data will be cleared.
                if (viewModel.cargoInfoState.value == viewModel.initialCargoInfo) {
                    finish()
                } else {
                    val popupData = ConfirmPopupBuilder().apply {
                        title = "确定离开货物信息页面？"
                        content = "点击确认将会清空已填写信息"
                        cancelText = "取消"
                        confirmText = "确定"
                        confirmAction = { finish() }
                    }
                    val popupInfo = PopupInfo()
                    popupInfo.maxWidth = ToastUtils.screenWidth(this@JointCargoInfoSelectorActivity)
                    val popupView: BasePopupView = ConfirmPopupView(this@JointCargoInfoSelectorActivity, popupData)
                    popupView.popupInfo = popupInfo
                    popupView.show()
                }
            }
        })

        // Each collector stays active until the activity is destroyed, and every new list replaces
        // the adapter's contents through submitList.
        lifecycleScope.launch {
            viewModel.cargoTypes.collect {
                packageAdapter.submitList(it)
            }
        }

        lifecycleScope.launch {
            viewModel.cargoPackages.collect {
                typeAdapter.submitList(it)
            }
        }

        lifecycleScope.launch {
            viewModel.images.collect {
                pictureAdapter.submitList(it)
            }
        }

        lifecycleScope.launch {
            viewModel.cargoInfo.collect {
                // Weight drops a zero fraction and volume always keeps one digit: 12.0 shows as 12
                // and 12.0 respectively, while 12.34 shows as 12.3 in both. A null field clears
                // the stepper.
                binding.nsWeight.setStepperValue(it.cargoWeight?.let { weight -> DecimalFormat("#.#").format(weight) })
                binding.nsVolume.setStepperValue(it.cargoVolume?.let { volume -> DecimalFormat("0.0").format(volume) })
                binding.nsNumber.setStepperValue(it.cargoNumber?.toString())
            }
        }

        // The custom package input is only shown for a custom package selection
        lifecycleScope.launch {
            // Only the package part of cargoInfo is watched, and repeats are skipped, so weight or
            // count edits do not rewrite the text field; a null package counts as not custom.
            viewModel.cargoInfo
                .map { it.cargoPackage }
                .distinctUntilChanged()
                .collect {
                val visible = (it != null && it.isCustomPackage)
                binding.etCustomPackage.run {
                    visibility = if (visible) View.VISIBLE else View.GONE
                    if (visible) {
                        setTextIfChanged(this, it?.custom)
                    } else {
                        // Clearing goes through the TextWatcher above, so the view model is also
                        // told the remark is empty; focus and the soft keyboard leave with the
                        // hidden field.
                        setText(null)
                        clearFocus()
                        KeyboardUtils.hideSoftInput(this)
                    }
                }
            }
        }

        lifecycleScope.launch {
            // Nulls are skipped, and each non-null limit shows a new popup whose callback receives
            // this activity.
            viewModel.limitFlow.filterNotNull().collect {
                val popupData = ConfirmPopupBuilder().apply {
                    // Both limits use one decimal place, so maxWeight 2 and maxVolume 0.5 appear
                    // as 2.0 and 0.5 in the warning.
                    title = "拼单仅支持${DecimalFormat("0.0").format(it.maxWeight)}公斤、${DecimalFormat("0.0").format(it.maxVolume)}方以内的货物，您的货物已超标！"
                    confirmText = "我知道了"
                    callback = JointCargoClearErrorHandler(this@JointCargoInfoSelectorActivity)
                }
                val popupInfo = PopupInfo()
                popupInfo.maxWidth = ToastUtils.screenWidth(this@JointCargoInfoSelectorActivity)
                val popupView: BasePopupView = ConfirmPopupView(this@JointCargoInfoSelectorActivity, popupData)
                popupView.popupInfo = popupInfo
                popupView.show()
            }
        }

        observeHttpStatus(viewModel.httpStatus, this)
    }

}
