/*
 * Collects cargo details for a co-delivery order: a cargo type grid, a package grid, an optional
 * custom package name, weight, volume and count steppers, and a picture grid. Input is written
 * into the view model, either directly into cargoInfoState with update or through its adjust
 * methods. Coroutines in lifecycleScope collect the view model's flows and push tag and picture
 * lists into the adapters and formatted numbers back into the steppers. Every back action,
 * including the title arrow, must pass a confirmation popup before the screen finishes.
 */
package com.rennovik.transport.home.activity

import android.os.Bundle
import android.text.InputType
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.core.widget.doOnTextChanged
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.rennovik.core.ui.popup.ConfirmPopupView
import com.rennovik.core.ui.recyclerview.GridSpaceItemDecoration
import com.rennovik.core.ui.widget.NumberStepper
import com.rennovik.transport.home.adapter.SelectableTagAdapter
import com.rennovik.transport.home.adapter.UploadPictureAdapter
import com.rennovik.transport.home.databinding.ActivityCoDeliveryCargoInfoSelectorBinding
import com.rennovik.transport.home.vm.CoDeliveryCargoInfoViewModel
import com.didi.drouter.annotation.Router
import com.lxj.xpopup.util.KeyboardUtils
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.DecimalDigitsInputFilter
import com.lxj.xpopup.core.PopupInfo
import unnamed.ConfirmPopupBuilder
import unnamed.ViewClickHandler2
import unnamed.dpToPx
import unnamed.observeHttpStatus
import unnamed.onClick
import unnamed.screenWidth
import unnamed.setTextIfChanged

@Router(path = "/home/CoDeliveryCargoInfoSelectorActivity")
@AndroidEntryPoint
class CoDeliveryCargoInfoSelectorActivity : Hilt_CoDeliveryCargoInfoSelectorActivity() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Lazily inflated, so the first access is setContentView in onCreate, and every later use
     * refers to that same view tree.
     */
    private val binding by lazy { ActivityCoDeliveryCargoInfoSelectorBinding.inflate(layoutInflater) }
    val viewModel by viewModels<CoDeliveryCargoInfoViewModel>()
    private val packageTagAdapter by lazy { SelectableTagAdapter(CargoInfoSelectorSetup(this)) }
    private val typeTagAdapter by lazy { SelectableTagAdapter(CoDeliveryPackageSelectorConfig(this)) }
    private val pictureAdapter by lazy { UploadPictureAdapter(CoDeliveryImageListener(this)) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // 返回按钮
        binding.titleLayout.ivPublicBack.run { onClick { onBackPressedDispatcher.onBackPressed() } }

        // 货物信息提示
        binding.flCargoInfoNotice.onClick { }

        // 货物类型
        binding.rvCargoType.run {
            // Three columns here and a spanCount of 3 in the decoration must match, or the 12dp
            // gaps would be placed on the wrong edges.
            layoutManager = GridLayoutManager(context, 3)
            adapter = packageTagAdapter
            // With no item animator, list submissions such as a changed selection are applied
            // without animations.
            itemAnimator = null
            addItemDecoration(
                GridSpaceItemDecoration(
                    spanCount = 3,
                    horizontalSpace = dpToPx(12f),
                    verticalSpace = dpToPx(12f)
                )
            )
        }

        // 货物包装
        binding.rvCargoPackage.run {
            layoutManager = GridLayoutManager(context, 3)
            adapter = typeTagAdapter
            itemAnimator = null
            addItemDecoration(
                GridSpaceItemDecoration(
                    spanCount = 3,
                    horizontalSpace = dpToPx(12f),
                    verticalSpace = dpToPx(12f)
                )
            )
        }

        // 自定义包装
        binding.etCustomPackage.doOnTextChanged { text, _, _, _ ->
            val custom = text?.toString()
            // takeIf yields null unless the current package is the custom one, so text typed while
            // a preset package is selected is not stored.
            viewModel.cargoInfoState
                .takeIf { it.value.cargoPackage?.isCustomPackage == true }
                ?.update { it.copy(cargoPackage = it.cargoPackage?.copy(custom = custom)) }
        }

        // 货品规格
        binding.nsWeight.run {
            // 设置输入框为数字键盘
            viewBinding.stepperNum.inputType = InputType.TYPE_CLASS_NUMBER
            // The plus and minus buttons go through the view model's adjust methods, while typed
            // text goes through onUpdate.
            callback = object : NumberStepper.Callback {
                override fun onAddOnce() {
                    viewModel.adjustCargoWeight(true)
                }

                override fun onReduceOnce() {
                    viewModel.adjustCargoWeight(false)
                }

                override fun onUpdate(original: String?) {
                    val weight = original?.toDoubleOrNull()
                    // The second update replaces the raw value with a capped one, so only the
                    // capped value stays in the state. For example, "12000" is stored as 12000.0
                    // and then as 10000.0, and text that does not parse is stored as null.
                    viewModel.cargoInfoState.update { it.copy(cargoWeight = weight) }
                    viewModel.cargoInfoState.update { it.copy(cargoWeight = weight?.coerceAtMost(10000.0)) }
                }
            }
        }
        binding.nsVolume.run {
            viewBinding.stepperNum.filters = arrayOf(DecimalDigitsInputFilter(3, 1))
            callback = object : NumberStepper.Callback {
                override fun onAddOnce() {
                    viewModel.adjustCargoVolume(true)
                }

                override fun onReduceOnce() {
                    viewModel.adjustCargoVolume(false)
                }

                override fun onUpdate(original: String?) {
                    val volume = original?.toDoubleOrNull()
                    viewModel.cargoInfoState.update { it.copy(cargoVolume = volume) }
                    // Volume is capped at 100.0, so typing "150" leaves 100.0 in the state.
                    viewModel.cargoInfoState.update { it.copy(cargoVolume = volume?.coerceAtMost(100.0)) }
                }
            }
        }
        binding.nsNumber.run {
            viewBinding.stepperNum.inputType = InputType.TYPE_CLASS_NUMBER
            callback = object : NumberStepper.Callback {
                override fun onAddOnce() {
                    viewModel.adjustCargoNumber(true)
                }

                override fun onReduceOnce() {
                    viewModel.adjustCargoNumber(false)
                }

                override fun onUpdate(original: String?) {
                    val number = original?.toIntOrNull()
                    viewModel.cargoInfoState.update { it.copy(cargoNumber = number) }
                    // Unlike weight and volume, the count has a lower bound as well. "0" becomes
                    // 1, "120000" becomes 99999, and text that is not an integer becomes null.
                    viewModel.cargoInfoState.update { it.copy(cargoNumber = number?.coerceIn(1, 99999)) }
                }
            }
        }

        // 货物图片
        binding.rvCargoPictures.run {
            layoutManager = GridLayoutManager(context, 3)
            adapter = pictureAdapter
            itemAnimator = null
            addItemDecoration(
                GridSpaceItemDecoration(
                    spanCount = 3,
                    horizontalSpace = dpToPx(12f),
                    verticalSpace = dpToPx(12f)
                )
            )
        }

        // 确认按钮
        binding.btnCargoInfoConfirm.run {
            onClick {
                // The button passes itself as the view being clicked, and the fixed code 14 is
                // passed unchanged.
                ViewClickHandler2(this@CoDeliveryCargoInfoSelectorActivity, 14).onClick(this)
            }
        }

        // Because this callback is enabled from the start, it takes every back press. The title
        // arrow calls onBackPressed on the dispatcher, so it reaches this popup too.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val data = ConfirmPopupBuilder().apply {
                    title = "确定离开货物信息页面填写？"
                    content = "点击确认将会清空已填写信息"

                    cancelText = "取消"
                    confirmText = "确定"
                    // finish runs only from the confirm action, so dismissing or cancelling keeps
                    // the screen and its entered values.
                    onConfirm = { finish() }
                }
                // The popup is made as wide as the screen.
                val popupSettings = PopupInfo().apply { popupWidth = screenWidth }
                ConfirmPopupView(this@CoDeliveryCargoInfoSelectorActivity, data).run {
                    popupInfo = popupSettings
                    show()
                }
            }
        })

        // 数据观察
        lifecycleScope.launch {
            // This list is shown in rvCargoType, whose adapter is packageTagAdapter.
            viewModel.cargoTypesFlow.collect { list ->
                packageTagAdapter.submitList(list)
            }
        }
        lifecycleScope.launch {
            // This list is shown in rvCargoPackage, whose adapter is typeTagAdapter.
            viewModel.cargoPackagesFlow.collect { packageList ->
                typeTagAdapter.submitList(packageList)
            }
        }
        lifecycleScope.launch {
            viewModel.cargoInfoFlow.collect { model ->
                binding.run {
                    // "#.#" drops a zero fraction and keeps at most one decimal, so 12.0 shows as
                    // "12". DecimalFormat's default half-even rounding turns 12.34 into "12.3". A
                    // null weight passes null to the stepper.
                    nsWeight.setStepperValue(model.cargoWeight?.let {
                        DecimalFormat("#.#").format(it)
                    })
                    // "0.0" always shows exactly one decimal, so 3.0 shows as "3.0" and 0.25 shows
                    // as "0.2" under half-even rounding.
                    nsVolume.setStepperValue(model.cargoVolume?.let {
                        DecimalFormat("0.0").format(it)
                    })
                    nsNumber.setStepperValue(model.cargoNumber?.toString())
                }
            }
        }
        lifecycleScope.launch {
            // distinctUntilChanged lets this block run only when the package value changes, not
            // when weight, volume or count change.
            viewModel.cargoInfoFlow
                .map { it.cargoPackage }
                .distinctUntilChanged()
                .collect { pkg ->
                    val isCustomPackage = pkg != null && pkg.isCustomPackage
                    binding.etCustomPackage.run {
                        isVisible = isCustomPackage
                        if (isCustomPackage) {
                            // Typing in this field updates cargoPackage.custom, which emits here
                            // again. setTextIfChanged is used instead of plain setText when
                            // writing that value back into the field.
                            setTextIfChanged(pkg?.custom)
                        } else {
                            // When the package is not custom, the hidden field is emptied, loses
                            // focus and closes the keyboard. The cleared text does not reach the
                            // state, because of the check in the text listener above.
                            setText(null)
                            clearFocus()
                            KeyboardUtils.hideSoftInput(binding.etCustomPackage)
                        }
                    }
                }
        }
        lifecycleScope.launch {
            // Pictures come only from uploadFlow, and each emission replaces the whole grid
            // through submitList.
            viewModel.uploadFlow.collect { list ->
                pictureAdapter.submitList(list)
            }
        }
        observeHttpStatus(viewModel.httpStatus, this)
    }
}
