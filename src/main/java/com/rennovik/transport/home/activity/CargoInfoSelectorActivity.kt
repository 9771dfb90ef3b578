/*
 * Collects cargo details (type, package, weight, volume, count and pictures) and returns them to
 * the caller as an activity result. The activity keeps no form state of its own. Every input
 * writes into the view model's cargoInfoState, and the collectors started in initObserve push the
 * view model's flows back into the steppers, tag grids, custom-package field and picture grid.
 * onCreate wires the listeners and grids before initObserve starts collecting. Confirming runs
 * validate on the current cargoInfoView and either finishes with RESULT_OK or shows a toast;
 * backing out goes through a confirm popup and finishes without a result.
 */
package com.rennovik.transport.home.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.rennovik.core.ui.popup.ConfirmPopupView
import com.rennovik.core.ui.recyclerview.GridSpaceItemDecoration
import com.rennovik.core.ui.widget.NumberStepper
import com.rennovik.transport.home.adapter.SelectableTagAdapter
import com.rennovik.transport.home.adapter.UploadPictureAdapter
import com.rennovik.transport.home.databinding.ActivityCargoInfoSelectorBinding
import com.rennovik.transport.home.model.CargoInfoContract
import com.rennovik.transport.home.vm.CargoInfoViewModel
import com.didi.drouter.annotation.Router
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.util.KeyboardUtils
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.DecimalDigitsInputFilter
import unnamed.ConfirmPopupBuilder
import unnamed.ToastUtils
import unnamed.bindClick
import unnamed.dpToPx
import unnamed.observeHttpStatus
import unnamed.screenWidth
import unnamed.setTextIfChanged

@AndroidEntryPoint
@Router(path = "/home/CargoInfoSelectorActivity")
class CargoInfoSelectorActivity : Hilt_CargoInfoSelectorActivity() {

    /**
     * Inflated lazily on first access; setContentView in onCreate touches it first, so every later
     * use sees the same view tree.
     */
    private val binding by lazy {
        ActivityCargoInfoSelectorBinding.inflate(layoutInflater)
    }

    /**
     * The viewModels delegate scopes it to this activity, so its state survives configuration
     * changes. It is internal rather than private, so other classes in the module can reach it.
     */
    internal val viewModel by viewModels<CargoInfoViewModel>()

    /**
     * Each adapter is built from a configurer or handler that receives this activity. Because they
     * are lazy, none is created until setupRecyclers, setupPackageList or a collector first
     * touches it.
     */
    private val specAdapter by lazy { SelectableTagAdapter(CargoInfoAdapterConfigurer(this)) }

    private val packageAdapter by lazy { SelectableTagAdapter(CargoTypeConfigurer(this)) }

    private val pictureAdapter by lazy { UploadPictureAdapter(CargoPicturePopupHandler(this)) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        with(binding) {
            // 返回按钮
            titleLayout.ivPublicBack.bindClick {
                // Goes through the dispatcher rather than calling finish, so the callback
                // registered below also intercepts this button and shows the leave confirmation.
                onBackPressedDispatcher.onBackPressed()
            }

            flCargoInfoNotice.bindClick { }

            setupRecyclers()

            // 自定义包装输入框监听
            etCustomPackage.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    // Text is written only while the selected package is the custom one; typing at
                    // any other time leaves the stored package untouched.
                    val custom = p0?.toString()
                    // 仅在选中自定义包装时更新
                    viewModel.cargoInfoState
                        .takeIf { it.value.cargoPackage?.isCustomPackage == true }
                        ?.update { it.copy(cargoPackage = it.cargoPackage?.copy(custom = custom)) }
                }

                override fun afterTextChanged(p0: Editable?) {}
            })

            nsWeight.viewBinding.stepperNum.inputType = InputType.TYPE_CLASS_NUMBER
            nsWeight.callback = object : NumberStepper.Callback {
                override fun onAddOnce() {
                    viewModel.adjustCargoWeight(true)
                }

                override fun onReduceOnce() {
                    viewModel.adjustCargoWeight(false)
                }

                override fun onUpdate(value: String?) {
                    val weight = value?.toDoubleOrNull()
                    viewModel.cargoInfoState.update { it.copy(cargoWeight = weight) }
                    // The second update clamps the parsed value, so typing 12000 stores 10000.0.
                    // Text that does not parse as a number stores null.
                    viewModel.cargoInfoState.update { it.copy(cargoWeight = weight?.coerceAtMost(10000.0)) }
                }
            }

            // Weight and count get a plain number input type, but volume is constrained only by
            // this digit filter, and the collector below displays it with one fixed decimal.
            nsVolume.viewBinding.stepperNum.filters = arrayOf(DecimalDigitsInputFilter(3, 1))
            nsVolume.callback = object : NumberStepper.Callback {
                override fun onAddOnce() {
                    viewModel.adjustCargoVolume(true)
                }

                override fun onReduceOnce() {
                    viewModel.adjustCargoVolume(false)
                }

                override fun onUpdate(value: String?) {
                    val volume = value?.toDoubleOrNull()
                    viewModel.cargoInfoState.update { it.copy(cargoVolume = volume) }
                    // The same clamp applies to volume, so 150 becomes 100.0.
                    viewModel.cargoInfoState.update { it.copy(cargoVolume = volume?.coerceAtMost(100.0)) }
                }
            }

            nsNumber.viewBinding.stepperNum.inputType = InputType.TYPE_CLASS_NUMBER
            nsNumber.callback = object : NumberStepper.Callback {
                override fun onAddOnce() {
                    viewModel.adjustCargoNumber(true)
                }

                override fun onReduceOnce() {
                    viewModel.adjustCargoNumber(false)
                }

                override fun onUpdate(value: String?) {
                    val number = value?.toIntOrNull()
                    viewModel.cargoInfoState.update { it.copy(cargoNumber = number) }
                    // Count is clamped at both ends, so 0 becomes 1 and 120000 becomes 99999. Text
                    // such as 2.5 fails toIntOrNull and stores null.
                    viewModel.cargoInfoState.update { it.copy(cargoNumber = number?.coerceIn(1, 99999)) }
                }
            }

            setupPackageList()

            btnCargoInfoConfirm.bindClick {
                doLabelGenerate()
            }

            // 离开前确认，确认后清空已填写信息
            onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
                // This callback is enabled from registration and takes every back press, including
                // the title button. The activity finishes only from the popup's confirm action,
                // and because no result is set, the caller receives RESULT_CANCELED.
                override fun handleOnBackPressed() {
                    val data = ConfirmPopupBuilder()
                    data.title = "确定离开货物信息页面填写？"
                    data.content = "点击确认将会清空已填写信息"
                    data.cancelText = "取消"
                    data.confirmText = "确定"
                    val activity = this@CargoInfoSelectorActivity
                    data.onConfirm = { activity.finish() }
                    val info = PopupInfo()
                    // Caps the popup's width at the full screen width.
                    info.maxWidth = screenWidth(activity)
                    val popupView: BasePopupView = ConfirmPopupView(activity, data)
                    popupView.popupInfo = info
                    popupView.show()
                }
            })

            // Runs after all listeners and grids are set up, so the first emissions land on
            // configured adapters and steppers.
            initObserve()
        }

        viewModel.httpStatus.observeHttpStatus(this)
    }

    private fun setupRecyclers() {
        with(binding) {
            // The type grid is bound to packageAdapter, the CargoTypeConfigurer one, and the
            // package grid below is bound to specAdapter. Item animations are off, and all three
            // grids share the same three-column layout with 12 dp gaps.
            rvCargoType.apply {
                layoutManager = GridLayoutManager(context, 3)
                adapter = packageAdapter
                itemAnimator = null
                addItemDecoration(
                    GridSpaceItemDecoration(
                        3,
                        dpToPx(this@CargoInfoSelectorActivity, 12f),
                        dpToPx(this@CargoInfoSelectorActivity, 12f)
                    )
                )
            }
            rvCargoPackage.apply {
                layoutManager = GridLayoutManager(context, 3)
                adapter = specAdapter
                itemAnimator = null
                addItemDecoration(
                    GridSpaceItemDecoration(
                        3,
                        dpToPx(this@CargoInfoSelectorActivity, 12f),
                        dpToPx(this@CargoInfoSelectorActivity, 12f)
                    )
                )
            }
        }
    }

    private fun setupPackageList() {
        // Despite its name, this builds only the picture grid, which imagesFlow feeds.
        binding.rvCargoPictures.apply {
            layoutManager = GridLayoutManager(context, 3)
            adapter = pictureAdapter
            itemAnimator = null
            addItemDecoration(
                GridSpaceItemDecoration(
                    3,
                    dpToPx(this@CargoInfoSelectorActivity, 12f),
                    dpToPx(this@CargoInfoSelectorActivity, 12f)
                )
            )
        }
    }

    /**
     * Each collector runs in lifecycleScope, so it keeps running until the activity is destroyed,
     * not just while the activity is visible.
     */
    private fun ActivityCargoInfoSelectorBinding.initObserve() {

        // 货物类型
        lifecycleScope.launch {
            viewModel.cargoTypeSelectableList.collect {
                packageAdapter.submitList(it)
            }
        }

        // 包装类型
        lifecycleScope.launch {
            viewModel.cargoPackageSelectableList.collect {
                specAdapter.submitList(it)
            }
        }

        // 输入框和面板
        lifecycleScope.launch {
            viewModel.cargoInfoView.collect {
                // Weight drops a trailing zero, so 12.0 shows as "12" and 12.34 as "12.3". A null
                // weight passes null to the stepper.
                nsWeight.setStepperValue(it.cargoWeight?.let { v -> DecimalFormat("#.#").format(v) })
                // Volume always shows one decimal, so 5 shows as "5.0".
                nsVolume.setStepperValue(it.cargoVolume?.let { v -> DecimalFormat("0.0").format(v) })
                nsNumber.setStepperValue(it.cargoNumber?.toString())
            }
        }

        // 自定义包装
        lifecycleScope.launch {
            // Mapping to cargoPackage and applying distinctUntilChanged means weight, volume or
            // count changes do not re-run this block, so stepper input never resets the custom
            // field.
            viewModel.cargoInfoView.map { it.cargoPackage }.distinctUntilChanged().collect { value ->
                val visible = value?.isCustomPackage == true
                etCustomPackage.isVisible = visible
                if (visible) {
                    etCustomPackage.setTextIfChanged(value?.custom)
                } else {
                    // Runs when a non-custom package is chosen. The watcher above fires on this
                    // clearing, but it writes nothing because the package is no longer custom, so
                    // the state is not changed back.
                    etCustomPackage.text = null
                    etCustomPackage.clearFocus()
                    KeyboardUtils.hideSoftInput(etCustomPackage)
                }
            }
        }

        // 图片
        lifecycleScope.launch {
            viewModel.imagesFlow.collect {
                pictureAdapter.submitList(it)
            }
        }
    }

    private fun doLabelGenerate() {
        // validate returns a Result. On success, its value is sent back under
        // KEY_SELECTED_CARGO_INFO.
        val value = viewModel.cargoInfoView.value.validate()

        value.fold(
            onSuccess = {
                setResult(RESULT_OK, Intent().putExtra(CargoInfoContract.KEY_SELECTED_CARGO_INFO, it))
                finish()
            },
            onFailure = {
                if (it is BusinessException) {
                    // A BusinessException supplies its own message; any other failure shows the
                    // generic "required field empty" text below.
                    ToastUtils.showToast(it.message)
                } else {
                    ToastUtils.showToast("必填项为空")
                }
            }
        )
    }
}
