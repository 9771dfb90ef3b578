package unnamed

import com.rennovik.transport.order.model.OrderListBean
import com.rennovik.transport.order.model.OrderPagingBean
import com.google.gson.reflect.TypeToken

/**
 * Gson type token for `OrderPagingBean<OrderListBean>`.
 */
class OrderPagingTypeToken : TypeToken<OrderPagingBean<OrderListBean>>()
