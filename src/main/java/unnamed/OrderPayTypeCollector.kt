/*
 * Keeps the pay screen's pay-type views in step with the view model's order state.
 * collectOrderPayType wraps orderFlow in NonNullFlowCollector and maps each emitted
 * CoDeliveryOrderPayUiModel to its payType through OrderPayTypeFlow. distinctUntilChanged then
 * drops consecutive equal types, so OrderPayTypeEmitter redraws the binding only when the type
 * actually changes.
 */
package unnamed

import android.view.View
import com.rennovik.transport.home.R
import com.rennovik.transport.home.activity.CoDeliveryOrderPayActivity
import com.rennovik.transport.home.model.CoDeliveryOrderPayUiModel
import com.rennovik.transport.home.model.OrderPayArriveType
import com.rennovik.transport.home.model.OrderPayType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Renders the pay-type section from the view model's orderFlow, one update for each pay type
 * received.
 */
class OrderPayTypeCollector(private val activity: CoDeliveryOrderPayActivity) {
    /**
     * Exactly one of the three check icons ends up checked for each type, and the arrive-type row
     * is shown only for Arrive.
     */
    class OrderPayTypeEmitter(private val activity: CoDeliveryOrderPayActivity) :
        FlowCollector<OrderPayType> {
        override suspend fun emit(value: OrderPayType) {
            val type = value
            with(activity.binding) {
                when (type) {
                    // Online labels the button for payment, while Arrive and Offline label it for
                    // placing the order.
                    OrderPayType.Online -> {
                        ivPayTypeOnline.setImageResource(R.drawable.ic_pay_type_checked)
                        ivPayTypeArrive.setImageResource(R.drawable.ic_pay_type_uncheck)
                        ivPayTypeOffline.setImageResource(R.drawable.ic_pay_type_uncheck)
                        llPayArriveType.visibility = View.GONE
                        btnPay.text = "付款"
                    }

                    is OrderPayType.Arrive -> {
                        ivPayTypeOnline.setImageResource(R.drawable.ic_pay_type_uncheck)
                        ivPayTypeArrive.setImageResource(R.drawable.ic_pay_type_checked)
                        ivPayTypeOffline.setImageResource(R.drawable.ic_pay_type_uncheck)
                        llPayArriveType.visibility = View.VISIBLE
                        // Both flags come from the nested arrive type, so exactly one of sender
                        // and consignee is selected.
                        tvPayArriveSender.isSelected = type.type == OrderPayArriveType.Sender
                        tvPayArriveConsignee.isSelected = type.type == OrderPayArriveType.Consignee
                        btnPay.text = "下单"
                        // The hint changes with the payer. For Sender it says the driver collects
                        // after delivery. For Consignee it warns that the sender must pay if the
                        // consignee does not.
                        when (type.type) {
                            OrderPayArriveType.Sender -> tvPayArriveHint.text = "运输完成后司机发起收款，请及时支付"
                            OrderPayArriveType.Consignee -> tvPayArriveHint.text =
                                "请提前告知收货人扫码付款，若收货人未支付，您需完成支付"
                        }
                    }

                    OrderPayType.Offline -> {
                        ivPayTypeOnline.setImageResource(R.drawable.ic_pay_type_uncheck)
                        ivPayTypeArrive.setImageResource(R.drawable.ic_pay_type_uncheck)
                        ivPayTypeOffline.setImageResource(R.drawable.ic_pay_type_checked)
                        llPayArriveType.visibility = View.GONE
                        btnPay.text = "下单"
                    }
                }
            }
        }
    }

    /**
     * A cold wrapper: each collect call starts a new collection of the source and passes mapped
     * values to the given collector.
     */
    class OrderPayTypeFlow(private val source: NonNullFlowCollector) :
        Flow<OrderPayType> {
        class OrderPayTypeMapCollector(private val collector: FlowCollector<OrderPayType>) :
            FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                // The cast throws ClassCastException if the source emits anything other than
                // CoDeliveryOrderPayUiModel.
                collector.emit((value as CoDeliveryOrderPayUiModel).payType)
            }

        }

        override suspend fun collect(collector: FlowCollector<OrderPayType>) {
            source.collect(OrderPayTypeMapCollector(collector))
        }

    }

    suspend fun collectOrderPayType() {
        // Maps the UI state to its pay type and updates the pay type views
        OrderPayTypeFlow(NonNullFlowCollector(activity.viewModel.orderFlow)).distinctUntilChanged()
            .collect(OrderPayTypeEmitter(activity))
    }
}
