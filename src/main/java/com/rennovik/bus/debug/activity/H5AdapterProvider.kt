/*
 * Function object that builds a fresh list adapter on each call.
 */
package com.rennovik.bus.debug.activity

object H5AdapterProvider : () -> H5PageListAdapter {

    override fun invoke(): H5PageListAdapter = H5PageListAdapter()

}
