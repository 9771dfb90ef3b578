/*
 * Builds the carry-service fee screen from the view model's fee model. At creation it reads the
 * current fee value once, fills the car type text and the load form, and adds one form per unload
 * entry. It then binds the back, full/half, total-price and confirm clicks. A lifecycle coroutine
 * collects non-null fee values to keep the spec selection, capacity text, load form and total
 * price current. If the fee value is still null at creation, no unload forms are added, and later
 * values update only the load form, spec and price.
 */
package com.rennovik.transport.home.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.rennovik.transport.home.R
import com.rennovik.transport.home.databinding.ActivityCarryServiceStandardFeeBinding
import com.rennovik.transport.home.model.CarryServiceCarSpec
import com.rennovik.transport.home.vm.CarryServiceStandardFeeViewModel
import com.rennovik.transport.home.widget.CarryServiceInfoForm
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import unnamed.CarryServiceFeeClickListener
import unnamed.ClickDispatcher
import unnamed.CarryServiceFormLoader
import unnamed.CarryServiceStepperCallback
import unnamed.CarryServiceTypeUpdater
import unnamed.CarryServiceUnloadCallback
import unnamed.SelectCarryServiceTypeAction
import unnamed.ViewUtils
import unnamed.observeHttpStatus

@AndroidEntryPoint
class CarryServiceStandardFeeActivity : Hilt_CarryServiceStandardFeeActivity() {

    /**
     * Inflated on first access, which is the setContentView call in onCreate, so every later
     * binding use shares this one view tree.
     */
    val binding by lazy {
        ActivityCarryServiceStandardFeeBinding.inflate(layoutInflater)
    }
    val viewModel by viewModels<CarryServiceStandardFeeViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The Hilt-generated base class injects dependencies here, so this call must come before
        // any view model or binding use.
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // A one-time snapshot; the address, click listeners and unload forms are set up only from
        // this value, not from later emissions.
        val feeUiModel = viewModel.feeLiveData.value
        if (feeUiModel != null) {
            binding.apply {
                // 回填车型
                tvCarType.text = "搬运车型：${feeUiModel.carType.name}"
                // 回填起始位置表单
                loadCarryInfoForm.apply {
                    // The load form is bound with 1 and each unload form below with 2; the form
                    // itself decides what that number means.
                    bindAddress(1, feeUiModel.loadCarryServiceDetail.locationModel)
                    setCarryTypeClickListener(SelectCarryServiceTypeAction(this@CarryServiceStandardFeeActivity))
                    // 设置搬运数量加减回调
                    viewBinding.nsLargeCargo.callback = CarryServiceStepperCallback(this@CarryServiceStandardFeeActivity)
                }
                // 回填终点表单们
                feeUiModel.unloadCarryServiceDetails.forEachIndexed { index, detail ->
                    CarryServiceInfoForm(this@CarryServiceStandardFeeActivity, null).apply {
                        bindAddress(2, detail.locationModel)
                        // The index follows the position in unloadCarryServiceDetails, so the
                        // third detail gets index 2 and its form becomes the third child of
                        // llUnloadCarryInfoForms, letting callbacks target the matching entry.
                        setCarryTypeClickListener(CarryServiceTypeUpdater(this@CarryServiceStandardFeeActivity, index))
                        // 设置搬运数量加减回调
                        viewBinding.nsLargeCargo.callback = CarryServiceUnloadCallback(this@CarryServiceStandardFeeActivity, index)
                        // One coroutine per unload form, tied to the activity's lifecycle scope,
                        // so it is cancelled when the activity is destroyed.
                        lifecycleScope.launch { CarryServiceFormLoader(this@CarryServiceStandardFeeActivity, index, this@apply).load() }
                    }.also {
                        llUnloadCarryInfoForms.addView(it)
                    }
                }
            }
        }

        // 初始化视图和监听事件
        binding.apply {
            // 顶部标题栏
            ViewUtils.bindClickListener(titleLayout.ivPublicBack, CarryServiceFeeClickListener(this@CarryServiceStandardFeeActivity, 0))

            // 全车按钮点击
            ViewUtils.bindClickListener(tvFullCar) {
                // Only the view model's spec changes here; the buttons' selected state and the
                // image are refreshed by the collector below once the new fee value arrives.
                viewModel.updateCarSpec(CarryServiceCarSpec.Full)
            }

            // 半车按钮点击
            ViewUtils.bindClickListener(tvHalfCar) {
                viewModel.updateCarSpec(CarryServiceCarSpec.Half)
            }

            // 查看详细费用
            ViewUtils.bindClickListener(llCarryServiceTotalPrice, ClickDispatcher(this@CarryServiceStandardFeeActivity, 10))

            // 确认费用
            ViewUtils.bindClickListener(btnConfirmFee, CarryServiceFeeClickListener(this@CarryServiceStandardFeeActivity, 1))
        }

        lifecycleScope.launch {
            // filterNotNull skips values that are still null, so the UI is first updated only once
            // a fee model exists.
            viewModel.feeLiveData.filterNotNull().collect { uiModel ->
                binding.apply {
                    // 车型规格规格
                    when (uiModel.carrySpec) {
                        // Half shows halfCapacity and halfVolume, while Full shows carryCapacity
                        // and volume; any other spec leaves these views unchanged.
                        CarryServiceCarSpec.Half -> {
                            tvHalfCar.setSelected(true)
                            tvFullCar.setSelected(false)
                            ivCarrySpec.setImageResource(R.drawable.image_carry_car_spec_half)
                            tvCarTypeSpec.text = "载重：${uiModel.carType.halfCapacity}T\n载货体积：${uiModel.carType.halfVolume}m³"
                        }

                        CarryServiceCarSpec.Full -> {
                            tvHalfCar.setSelected(false)
                            tvFullCar.setSelected(true)
                            ivCarrySpec.setImageResource(R.drawable.image_carry_car_spec_full)
                            tvCarTypeSpec.text = "载重：${uiModel.carType.carryCapacity}T\n载货体积：${uiModel.carType.volume}m³"
                        }

                        else -> {}
                    }
                    // 搬运类型
                    uiModel.loadCarryServiceDetail.carryType?.let(loadCarryInfoForm::setCarryServiceInfo)
                    // 搬运数量
                    loadCarryInfoForm.setLargeCargoNum(uiModel.loadCarryServiceDetail.largeCargoNum)
                    // 搬运费用总价
                    tvCarryServiceTotalPrice.text = "${uiModel.price?.totalPrice ?: 0}"
                }
            }
        }

        // Passes the activity as the owner of the HTTP status observation, after the views and
        // listeners are set up.
        observeHttpStatus(viewModel.httpStatus, this)
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
