package com.rennovik.transport.home.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.rennovik.transport.home.R
import com.rennovik.transport.home.databinding.ActivityCodeliveryOrderPayBinding
import com.rennovik.transport.home.vm.CoDeliveryOrderPayViewModel
import com.didi.drouter.annotation.Router
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.ActivityClickListener
import unnamed.OrderClickListener
import unnamed.PayOrderListener
import unnamed.PayTypeClickListener
import unnamed.PriceClickListener
import unnamed.bindClickListener
import unnamed.observe

/**
 * 同城配单支付页
 */

@Router(path = "/home/CoDeliveryOrderPayActivity")
@AndroidEntryPoint
class CoDeliveryOrderPayActivity : BaseCoDeliveryActivity() {
    val binding: ActivityCodeliveryOrderPayBinding by lazy {
        ActivityCodeliveryOrderPayBinding.inflate(layoutInflater)
    }
    val viewModel: CoDeliveryOrderPayViewModel by viewModels()

    /**
     * The UI text is built by string templates, so the concatenation lint warning is suppressed.
     */
    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lazy binding inflates on first access here, and that same instance is used by every
        // collector below.
        setContentView(binding.root)

        binding.apply {
            titleLayout.ivPublicBack.bindClickListener(OrderClickListener(this@CoDeliveryOrderPayActivity,0))
            tvMyPriceAmount.paint.isFakeBoldText = true
            tvMyPriceAmountSuffix.paint.isFakeBoldText = true
            sbBill.setOnCheckedChangeListener(PayOrderListener(this@CoDeliveryOrderPayActivity))
            ivModifyMyOfferAmount.bindClickListener(PriceClickListener(this@CoDeliveryOrderPayActivity,0))
            flPayTypeOnline.bindClickListener(PayTypeClickListener(this@CoDeliveryOrderPayActivity,0))
            flPayTypeOffline.bindClickListener(OrderClickListener(this@CoDeliveryOrderPayActivity,1))
            flPayTypeArrive.bindClickListener(ActivityClickListener(this@CoDeliveryOrderPayActivity,13))
            tvPayArriveSender.bindClickListener(PriceClickListener(this@CoDeliveryOrderPayActivity,1))
            tvPayArriveConsignee.bindClickListener(PayTypeClickListener(this@CoDeliveryOrderPayActivity,1))
            btnPay.bindClickListener(OrderClickListener(this@CoDeliveryOrderPayActivity,2))
        }

        lifecycleScope.launch {
            // Each collector runs in lifecycleScope and is cancelled only when the activity is
            // destroyed. It keeps updating views while the activity is stopped.
            viewModel.commodityData.collect { data ->
                // 商品信息
                binding.tvCargoInfoItemContent.text = if (data.name.isNullOrEmpty()) "-" else data.name
            }
        }

        lifecycleScope.launch {
            viewModel.shipperInfo.collect { data ->
                binding.shipperRouteGroup.setShipperInfo(data)
            }
        }

        lifecycleScope.launch {
            viewModel.userInfo.collect { data ->
                binding.titleLayout.withContentBinding {
                    tvBarTitle.text = data.realName
                }
            }
        }

        lifecycleScope.launch {
            viewModel.orderPrice.collect { data ->
                // 金额信息
                binding.tvMyPriceAmount.text = if (data.estimatedOrderPrice == "0") "待定" else data.estimatedOrderPrice
                // 运输总费用
                binding.tvOrderTotalPrice.text = "¥${data.estimatedTotalOrderPrice}"
            }
        }

        lifecycleScope.launch {
            viewModel.payTypeTab.collect { data ->
                binding.apply {
                    // The balance check and the arrive-user value are read only when payTypeTab
                    // emits. A later change to either one does not refresh the hint or
                    // llPayTypeArrive until the tab emits again.
                    val isEnough = viewModel.isEnoughAmount() // 余额是否充足
                    tvPayArriveHint.apply {
                        if (isEnough) {
                            tvPayArriveConsignee.visibility = View.GONE
                            tvPayArriveSender.visibility = View.VISIBLE
                            text = "到达目的地时用将钱包余额中的${viewModel.userInfo.value.walletsInfo.usdtBalance}元，支付至\n平台账户"
                        } else {
                            tvPayArriveConsignee.visibility = View.VISIBLE
                            tvPayArriveSender.visibility = View.GONE
                            text = "您的签署信息要求选择货物到达由\n收货人付款，目前由发货正付款"
                        }

                        // Clear all three check icons before showing one, so only the icon for the
                        // current tab stays visible. Values other than 0, 1 or 2 leave every icon
                        // hidden.
                        ivPayTypeOnline.visibility = View.GONE
                        ivPayTypeOffline.visibility = View.GONE
                        ivPayTypeArrive.visibility = View.GONE
                        when(data){
                            0 -> ivPayTypeOnline.visibility = View.VISIBLE
                            1 -> ivPayTypeOffline.visibility = View.VISIBLE
                            2 -> ivPayTypeArrive.visibility = View.VISIBLE
                            else -> Unit
                        }
                        // The pay-on-arrival row is hidden while arriveUserIdString is null or
                        // empty.
                        llPayTypeArrive.visibility = if (TextUtils.isEmpty(viewModel.arriveUserIdString.value)) View.GONE else View.VISIBLE
                    }
                }
            }
        }

        lifecycleScope.launch {
            viewModel.payOrderInfoTab.collect { data ->
                // 支付方式
                binding.tvTransportTypeName.text = data.payWay.payOrderTitle(applicationContext)
            }
        }

        lifecycleScope.launch {
            viewModel.goToPayButtonState.collect { data ->
                binding.btnPay.isEnabled = data
            }
        }

        lifecycleScope.launch {
            viewModel.imageList.collect { data ->
                loadImageList(data,binding.llCargoInfoImages,Pair(ImageView.ScaleType.CENTER_CROP, R.drawable.place_holder_img))
            }
        }

        // This observer uses the activity as its lifecycle owner.
        viewModel.httpStatus.observe(this)
    }

    companion object{
        const val DEFAULT_VALUE = 0
    }
}
