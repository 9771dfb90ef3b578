/*
 * Builds the fixed list of web pages offered on the debug screen. Each entry pairs a display title
 * with a WebViewConfig holding an address and, for some pages, query parameters. Each call reads
 * the saved map location once and feeds its coordinates to the fee and price pages. Every call
 * returns a new list, and the screen calls it once through lazy.
 */
package com.rennovik.bus.debug.activity

import com.rennovik.core.map.model.MapLocation
import unnamed.H5PageInfo
import unnamed.MmkvStore
import unnamed.WebViewConfig

object H5PageItemsProvider : () -> List<H5PageInfo> {

    override fun invoke(): List<H5PageInfo> {
        // location is nullable. When it is null, every lat and lon parameter below becomes an
        // empty string, so the keys are still sent.
        val location = MmkvStore.getObject(com.rennovik.core.map.model.MapLocation::class.java, "MapLocation")

        // Order here is button order in the grid: left to right, then down, two per row. The
        // receipt and tracking entries repeat the same fixed order number in their title and in
        // the orderSn parameter.
        val pages = listOf(
            H5PageInfo("用户隐私协议", WebViewConfig("https://portal.example/#/agreement/privacy")),
            H5PageInfo("禁运货物条款", WebViewConfig("https://portal.example/#/agreement/embargo")),
            H5PageInfo("平台指导价", WebViewConfig("https://portal.example/#/platformGuidePrice",
                hashMapOf("lat" to (location?.lat?.toString() ?: ""), "lon" to (location?.lon?.toString() ?: "")))),
            H5PageInfo("用户协议", WebViewConfig("https://portal.example/#/agreement/user")),
            H5PageInfo("关于", WebViewConfig("https://portal.example/#/user/aboutUs")),
            H5PageInfo("回单DH2023020600000010", WebViewConfig("https://portal.example/#/viewReceipt",
                hashMapOf("orderSn" to "DH2023020600000010"))),
            H5PageInfo("全程追踪DH2023020600000010", WebViewConfig("https://portal.example/#/tracking",
                hashMapOf("orderSn" to  "DH2023020600000010"))),
            H5PageInfo("发票管理列表", WebViewConfig("https://portal.example/#/invoice")),
            H5PageInfo("发票管理编辑添加", WebViewConfig("https://portal.example/#/editInvoice")),
            H5PageInfo("拉货费用说明", WebViewConfig("https://portal.example/#/pullGoodsScheduleFee",
                hashMapOf("lat" to (location?.lat?.toString() ?: ""), "lon" to (location?.lon?.toString() ?: "")))),
            H5PageInfo("搬运费说明", WebViewConfig("https://portal.example/#/carryGoodScheduleFee",
                hashMapOf("lat" to (location?.lat?.toString() ?: ""), "lon" to (location?.lon?.toString() ?: "")))),
            H5PageInfo("当前地区未开通", WebViewConfig("https://portal.example/#/user/expenseDescription")),
            H5PageInfo("搬家费用说明", WebViewConfig("https://portal.example/#/moveGoodsScheduleFee",
                hashMapOf("lat" to (location?.lat?.toString() ?: ""), "lon" to (location?.lon?.toString() ?: "")))),
            H5PageInfo("常见问题", WebViewConfig("https://portal.example/#/commonProblem")),
        )

        return pages
    }

}
