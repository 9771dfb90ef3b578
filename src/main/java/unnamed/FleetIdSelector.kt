package unnamed

import com.rennovik.transport.home.model.CoDeliveryOrderUiModel

/**
 * 车队ID选择器
 */
val FleetIdSelector: (CoDeliveryOrderUiModel) -> Any? = { model -> model.fleet?.fleetId }
