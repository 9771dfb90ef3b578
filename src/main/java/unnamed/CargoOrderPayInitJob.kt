/*
 * Collects the view model's orderLiveData and paints each order onto the pay screen. run wraps a
 * CargoOrderPayModelCollector in NonNullEmitCollector, so values reach the inner collector only
 * through that wrapper. Each value is cast to CargoOrderPayUiModel and written field by field into
 * activity.binding. Every emission rewrites every view this collector touches, so a later model
 * fully replaces an earlier one.
 */
package unnamed

import android.view.View
import com.rennovik.transport.home.activity.CargoOrderPayActivity
import com.rennovik.transport.home.model.CarReserveType
import com.rennovik.transport.home.model.CargoOrderPayUiModel
import com.rennovik.transport.home.model.TransportType
import java.util.Calendar
import kotlinx.coroutines.flow.FlowCollector

class CargoOrderPayInitJob(private val activity: CargoOrderPayActivity) {
    /**
     * Suspends while collecting, so it returns only when the upstream collect returns.
     */
    suspend fun run() {
        activity.viewModel.orderLiveData
            .collect(NonNullEmitCollector(CargoOrderPayModelCollector<Any?>(activity)))
    }

    class CargoOrderPayModelCollector<T>(private val activity: CargoOrderPayActivity) :
        FlowCollector<T> {
        /**
         * The cast throws ClassCastException if the flow emits anything other than a
         * CargoOrderPayUiModel.
         */
        override suspend fun emit(value: T) = (value as CargoOrderPayUiModel)
            .run {
                activity.binding.run {
                    // Shows the car type name, with the sub-type in parentheses when carSubType is
                    // set. For example, type A with sub-type B gives "A(B)", and a null sub-type
                    // gives just "A".
                    tvCarType.text = carType.name.let { it1 ->
                        carSubType?.let {
                            "${it1}(${it.name})"
                        } ?: it1
                    }
                    // Immediate orders get a fixed label. Reservations get a label, then the day
                    // offset from the current time, then the reservation time formatted as HH:mm.
                    tvUseCarTime.text =
                        when (reserveType) {
                            CarReserveType.Now -> {
                                "现在用车"
                            }
                            is CarReserveType.Reservation -> {
                                "预约用车 ${
                                    MapTimeUtils.formatDayOffset(
                                        reserveType.reservationTime,
                                        Calendar.getInstance().timeInMillis,
                                        false
                                    )
                                } ${
                                    DateFormatUtil.format2(
                                        reserveType.reservationTime,
                                        "HH:mm"
                                    )
                                }"
                            }
                        }
                    tvCargoInfoItemContent.text = AmountUtils.formatCargoInfo(cargoInfo)
                    tvExtraService.text = AmountUtils.buildExtraServices(extraCarryService, extraAdditionalServices)
                    // Each TransportType case shown sets the name view. GrabCenter has no name of
                    // its own, so it uses a fixed label.
                    when (transportType) {
                        TransportType.GrabCenter -> {
                            tvTransportTypeName.text = "抢单大厅"
                        }
                        is TransportType.Company -> {
                            tvTransportTypeName.text = transportType.companyName
                        }
                        is TransportType.FavDriver -> {
                            tvTransportTypeName.text = transportType.driverName
                        }
                        is TransportType.Fleet -> {
                            tvTransportTypeName.text = transportType.fleetName
                        }
                        is TransportType.NearDriver -> {
                            tvTransportTypeName.text = transportType.driverName
                        }
                    }
                    // A missing price detail or guide price is shown as zero through orZero,
                    // followed by a fixed unit suffix.
                    tvGuidePriceAmount.text =
                        "${AmountUtils.formatAmount(AmountUtils.orZero(orderPriceDetail?.guidePrice))}元"
                    tvGuidePriceIncludeNight.run {
                        // Shown only when a night price exists and is above zero. A null or zero
                        // price sets GONE, so the view takes no space.
                        visibility = if (orderPriceDetail?.nightPrice?.let { it > 0 } == true) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                    }
                    tvGuidePriceIncludeBusy.run {
                        // Follows the same rule as the night price, applied to busyPrice.
                        visibility = if (orderPriceDetail?.busyPrice?.let { it > 0 } == true) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                    }
                    // A null remark clears the text.
                    tvOrderRemarkContent.text = orderRemark?.remark
                    // Unlike the guide price, the total has no unit suffix.
                    tvTotalPriceAmount.text =
                        "${AmountUtils.formatAmount(AmountUtils.orZero(orderPriceDetail?.totalPrice))}"
                }
            }
    }
}
