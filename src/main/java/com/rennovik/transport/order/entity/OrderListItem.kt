package com.rennovik.transport.order.entity

import com.rennovik.transport.order.model.CancelBean
import com.rennovik.transport.order.model.SelectableWrapper

/**
 * One row of the cancel-reason list: a reason with its selected state.
 */
typealias OrderListItem = SelectableWrapper<CancelBean>
