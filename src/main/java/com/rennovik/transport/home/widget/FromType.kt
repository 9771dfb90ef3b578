package com.rennovik.transport.home.widget

/** Which end of the route a carry service form is for, as the fee screen passes it: 1 load, 2 unload. */
object FromType {
    const val Load = 1
    const val Unload = 2
}
