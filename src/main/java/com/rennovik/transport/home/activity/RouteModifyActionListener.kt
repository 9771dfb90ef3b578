package com.rennovik.transport.home.activity

import com.rennovik.transport.home.adapter.RouteModifyAdapter

/**
 * What the route edit page does with a stop row: delete it (onPositionClick) or edit it (onItemEdit).
 */
interface RouteModifyActionListener : RouteModifyAdapter.RouteModifyListener
