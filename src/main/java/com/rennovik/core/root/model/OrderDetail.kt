/*
 * Holds the full detail of one order as a parcelable data class, mostly nullable so partial data
 * still constructs. Parcelize generates the Parcel writing and reading from the primary
 * constructor properties only, so the computed properties below are recalculated after
 * unparcelling rather than stored. The var fields, such as collectFlag, waitTime and
 * payLeftSeconds, can be changed on an existing instance without copying it. Two computed
 * properties turn raw flags into display decisions by comparing orderStatus and newTransportCode
 * against the companion constants.
 */
package com.rennovik.core.root.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Suppress("SpellCheckingInspection")
@Parcelize
data class OrderDetail(
    var appointDriverFlag     : Int,
    val cancelReasonCode      : String?,
    val carName               : String?,
    val cargoOwnerPrice       : String?,    //  货主运费
    var collectFlag           : Int=  0,    //  是否收藏 0：未收藏 | 1：已收藏
    val commentFlag           : Int,        //  是否评价 1：可评价 2：不可评价
    val commodity             : List<Commodity>?,
    val commonInfo            : CommonInfo?,
    val contact               : String?,
    val contactPhone          : String?,
    val createTime            : String?,
    val destList              : List<Dest>?,
    val distance              : Int,        //  当前位置到目的地距离
    val driverInfo            : DriverInfo?,
    val extraService          : List<ExtraService>?,
    val floorName             : String?,    //  楼层
    val guidePrice            : String?,    //  订单预估价格
    val invoiceFlag           : Int?= 0,    //  发票状态

    val invoiceInfo           : InvoiceInfo?,
    val mapFlag               : Int,        //  是否显示轨迹地图 1：显示
    val orderSn               : String,     //  订单号
    val orderStatus           : Int,        //  订单状态，见 UN_PAY、UN_ACCEPTED、PLAYING、COMPLETED
    val orderType             : Int,        //  1：撤单 2：退款
    val payExtraFlag          : Int,        // 0: 不可补额外费用 1：可补额外费用
    val payName               : String?,
    val payPrice              : String?,
    val extraPrice            : String?,
    val payTime               : String?,
    val dirverId              : String?,
    val companyPhone          : String?,
    val previewFlag           : Int,        //  是否预约单 0：即使单 | 1：预约单
    val previewTime           : String?,
    val previewStartTimeStr   : String?,
    val previewEndTimeStr     : String?,
    val remark                : String?,
    val roadName              : String?,
    val startAddress          : String?,
    val startAddressDetail    : String?,
    val startAddressLat       : String?,
    val startAddressLon       : String?,
    val status                : String?,
    val transportStatus       : Int?,       //  0：运送中|1：已到达目的地
    val tag                   : List<Tag>?,
    val taxPrice              : String?,
    val totalPrice            : String?,    //  当前最新价格
    val transportTypeName     : String?,
    val locus                 : List<LocusBean>?,
    var waitTime              : Long?,       //  等待时间
    val waitTimeFlag          : Int?,       //  0| null : 不展示 | 1：显示 | 2：不显示
    var areaName              : String?="", //  出发城市
    val plusPrice             : String?= null,//额外补贴费用
    val payType               : Int?= null, //10：微信|20：余额|30：支付宝|40：对公转账
    val payTypeIsOnline       : Int?= null, //是否在线支付
    var payLeftSeconds        : Long?,
    var startAddressDetailTitle : String?="",//出发点名称
    var carTypeCode           : String?=null, //车型大类编码
    var newTransportCode      : Int?=null,            //运力类型，见 TYPE_COMPANY、TYPE_FAV_DRIVER、TYPE_NEAR_DRIVER
    var carSubTypeCode        : String?=null, //车型小类编码
    var orgId                 : Long?=null,           //货代公司id
    var fleetName             : String?=null,         //车队名称
    var driverLbsVo           : DriverLbsVo?=null,    //车队经纬度
    var notPidPrice           : String?=null,         //非平台运费
    val orderCarryVo          : OrderCarryVo?=null,   //装载信息
    val orderJointDistributionInfoVoList: List<OrderJointDistributionInfoVoList>?  = null,  //联合调度
    val originServiceTag      : Int?,
    val originServiceTagName  : String?,              //原服务类型标签名
    val fleetRestingTips      : String?,              //车队暂不接单提示内容
    val fleetPhone            : String?,              //车队电话
    val specialLinePayType    : Int,                  //1：账单支付 2：预付付尾款
    val payStatus             : Int,                  //1：未支付 2:已支付 3：支付失败
    val lastUpdateTime        : String?=null,         //最后更新时间
    val refundDetailExist     :Int?=0,                //是否存在退款详情 0：无 1：有
    val refundRateDes         :String?=null,           //自动退款日期描述
    val cancelReason          :String?=null,
    val acceptance            :Int?=null,             //1---管理司机，2--合同司机
    val destUpdateFlag        :Int?=null              //该订单是否可以修改目的地 null 0：否 1：是
)  : Parcelable{
    // Only mapFlag equal to 1 shows the map; 0 or any other value hides it, so a new map state
    // needs this check widened.
    val isShowMap : Boolean
        get() = mapFlag == 1

    // Decides from orderStatus first and newTransportCode second. For example, status 100 with
    // transport code 4 gives true, status 200 with transport code null gives false, status 300
    // gives true whatever the transport code, and a status outside the four status constants gives
    // false.
    val isCompanyPhone : Boolean
        get() = when {
                // Before the order is paid for or accepted, status alone is not enough, so the
                // transport type decides.
                orderStatus == UN_PAY || orderStatus == UN_ACCEPTED -> {
                    // newTransportCode is nullable; a null or unlisted code matches no branch and
                    // falls through to false.
                    when (newTransportCode) {
                        TYPE_COMPANY, TYPE_FAV_DRIVER, TYPE_NEAR_DRIVER -> true
                        else -> false
                    }
                }
                // Once the order is in progress or completed, the result no longer depends on
                // newTransportCode.
                orderStatus == PLAYING || orderStatus == COMPLETED -> true
                else -> false
         }

    // Shared constants for comparing raw Int fields, kept in the companion so callers can use them
    // without an instance.
    companion object {
        /**
         * orderStatus values. isCompanyPhone checks all four of them, so adding a status here also
         * means deciding its branch there.
         */
        const val UN_PAY = 100
        const val UN_ACCEPTED = 200
        const val PLAYING = 300
        const val COMPLETED = 400
        const val MODIFY = 1

        const val HAS_REFUND = 1        //已退款
        const val HAS_NOT_REFUND = 0    //未退款

        /**
         * newTransportCode values. isCompanyPhone treats all three alike, so any of them gives
         * true for an unpaid or unaccepted order.
         */
        const val TYPE_COMPANY = 3
        const val TYPE_FAV_DRIVER = 4
        const val TYPE_NEAR_DRIVER = 5
    }
 }
