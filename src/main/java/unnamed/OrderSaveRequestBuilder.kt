/*
 * Turns the order-payment UI models for three order kinds (cargo, co-delivery and joint) into the
 * request beans the save call needs, and maps server home, org and price beans back into UI
 * models. Each build method reads the stored map location and current org through AppConfig,
 * copies cargo, address and contact fields, and encodes sealed UI choices such as payment,
 * transport and carry service into integer codes. The commodity, package and payment mappings are
 * repeated in all three builders, so a change to one code table must be made in each. formatTime
 * supplies the UTC timestamp string every builder uses, and the list mapping helpers skip entries
 * whose key id is null or empty instead of failing.
 */
package unnamed

import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.utils.DistanceUtil
import com.rennovik.cache.db.AppDatabase
import com.rennovik.core.map.model.MapLocation
import com.rennovik.core.root.BaseApplication
import com.rennovik.transport.home.model.AddressCarryServiceDetail
import com.rennovik.transport.home.model.AddressContactsModel
import com.rennovik.transport.home.model.AddressDetailModel
import com.rennovik.transport.home.model.AddressLocationModel
import com.rennovik.transport.home.model.CarReserveType
import com.rennovik.transport.home.model.CarSubTypeBean
import com.rennovik.transport.home.model.CarSubTypeUiModel
import com.rennovik.transport.home.model.CarTypeUiModel
import com.rennovik.transport.home.model.CargoOrderPayUiModel
import com.rennovik.transport.home.model.CargoOrderSaveRequestBean
import com.rennovik.transport.home.model.CarryServiceType
import com.rennovik.transport.home.model.CoDeliveryOrderDistributionBean
import com.rennovik.transport.home.model.CoDeliveryOrderPayUiModel
import com.rennovik.transport.home.model.CoDeliveryOrderSaveRequestBean
import com.rennovik.transport.home.model.ExtraCarryService
import com.rennovik.transport.home.model.FloorCarryType
import com.rennovik.transport.home.model.HomeBusinessModule
import com.rennovik.transport.home.model.HomeOrgModulesModel
import com.rennovik.transport.home.model.HomeSegmentsBean
import com.rennovik.transport.home.model.JointOrderPayUiModel
import com.rennovik.transport.home.model.JointOrderSaveRequestBean
import com.rennovik.transport.home.model.OrderPayArriveType
import com.rennovik.transport.home.model.OrderPayType
import com.rennovik.transport.home.model.OrderPriceDetailUiModel
import com.rennovik.transport.home.model.OrderPriceDetailVo
import com.rennovik.transport.home.model.OrderSaveRequestAddressBean
import com.rennovik.transport.home.model.OrderSaveRequestAddressSpecialChargeBean
import com.rennovik.transport.home.model.OrderSaveRequestCommodityBean
import com.rennovik.transport.home.model.OrderSaveRequestExtraServiceBean
import com.rennovik.transport.home.model.OrderSaveRequestSpecialChargeBean
import com.rennovik.transport.home.model.OrgBean
import com.rennovik.transport.home.model.OrgUiModel
import com.rennovik.transport.home.model.ReceiverService
import com.rennovik.transport.home.model.SenderService
import com.rennovik.transport.home.model.TransportType
import com.rennovik.cache.db.entity.User
import com.rennovik.core.map.model.LocationPoiInfo
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * Holds no fields of its own; each method works only from its arguments and from values read at
 * call time from AppConfig or the user database, so the builders can be called in any order.
 */
object OrderSaveRequestBuilder {

    // region Cargo order
    fun buildCargoOrderSaveRequest(orderPayUiModel: CargoOrderPayUiModel): CargoOrderSaveRequestBean {
        // Read fresh on every build; when AppConfig yields null, cityName and cityCode are sent as
        // null rather than failing.
        val currentLocation = AppConfig.getObject(
            MapLocation::class.java,
            "MapLocation"
        )
        // The load address supplies the top-level contact and start fields, and a null load
        // address leaves all of them null. A reservation sets previewFlag to 1 and sends its time
        // twice, once through formatTime and once through DateFormatUtil.formatDefault; any other
        // reserve type leaves both times null. Only the fleet, company and near or favourite
        // driver transport types fill their matching id fields, and every other id stays null.
        return CargoOrderSaveRequestBean(
            carTypeCode = orderPayUiModel.carType.id,
            carSubTypeCode = orderPayUiModel.carSubType?.id,
            guidePrice = orderPayUiModel.orderPriceDetail?.guidePrice,
            cargoOwnerPrice = orderPayUiModel.myOfferAmount,
            taxPrice = orderPayUiModel.orderPriceDetail?.taxPrice,
            cityName = currentLocation?.city,
            cityCode = currentLocation?.cityCode,
            commodity = orderPayUiModel.cargoInfo.let { cargoInfo ->
                mutableListOf(
                    OrderSaveRequestCommodityBean(
                        goodsType = cargoInfo.cargoType.id,
                        goodsTypeName = cargoInfo.cargoType.typeName,
                        totalWeight = cargoInfo.cargoWeight?.toString(),
                        totalVolume = cargoInfo.cargoVolume?.toString(),
                        goodsCount = cargoInfo.cargoNumber.let(AmountUtils::toCount),
                        // a custom package uses its free text, otherwise the dictionary package name
                        pack = cargoInfo.cargoPackage.let { selectPackage ->
                            when {
                                selectPackage?.isCustomPackage == true -> selectPackage.custom
                                else -> selectPackage?.packageName
                            }
                        },
                        photoList = cargoInfo.images.map { it.id }
                    )
                )
            },
            contact = orderPayUiModel.routesInfo.loadAddress?.contacts?.name,
            contactPhone = orderPayUiModel.routesInfo.loadAddress?.contacts?.phoneNumber,
            roadName = orderPayUiModel.routesInfo.loadAddress?.houseNumber,
            startAddress = orderPayUiModel.routesInfo.loadAddress?.location?.addressName,
            startAddressLat = orderPayUiModel.routesInfo.loadAddress?.location?.lat?.toString(),
            startAddressLon = orderPayUiModel.routesInfo.loadAddress?.location?.lng?.toString(),
            startAddressDetailTitle = orderPayUiModel.routesInfo.loadAddress?.location?.addressName,
            // an empty detail falls back to the address name
            startAddressDetail = orderPayUiModel.routesInfo.loadAddress?.location?.run {
                // ifEmpty only runs on a non-null detail: "" becomes the address name, but a null
                // detail stays null.
                addressDetail?.ifEmpty { addressName }
            },
            destList = orderPayUiModel.routesInfo.unloadAddressList.mapTo(mutableListOf()) {
                // mapTo keeps the unload list order, so the first destination in the UI is the
                // first in the request; an empty unload list gives an empty destList.
                OrderSaveRequestAddressBean(
                    receiverName = it.contacts?.name,
                    receiverNameTel = it.contacts?.phoneNumber,
                    receiverAddressName = it.location?.addressName,
                    receiverAddressDetailed = it.location?.run {
                        // Same fallback as the start address: "" takes addressName, while null
                        // stays null.
                        addressDetail?.ifEmpty { addressName }
                    },
                    receiverCityName = it.location?.addressName,
                    receiverLonCity = it.location?.lng?.toString(),
                    receiverLatCity = it.location?.lat?.toString(),
                    receiverHouseNumber = it.houseNumber
                )
            },
            distance = orderPayUiModel.orderPriceDetail?.distance.orZero(),
            invoiceFlag = if (orderPayUiModel.withTicket) 1 else 0,
            lableFlag = 0,
            payType = when (orderPayUiModel.payType) {
                // The when has no else branch, so a new OrderPayType subtype or OrderPayArriveType
                // value stops this from compiling until it gets a code here and in the other two
                // builders. Online is 1, offline is 2, and pay on arrival splits by who pays:
                // consignee 3, sender 4.
                OrderPayType.Online -> 1
                is OrderPayType.Arrive -> when (orderPayUiModel.payType.type) {
                    OrderPayArriveType.Consignee -> 3
                    OrderPayArriveType.Sender -> 4
                }

                OrderPayType.Offline -> 2
            },
            previewFlag = if (orderPayUiModel.reserveType is CarReserveType.Reservation) 1 else 0,
            previewTime = (orderPayUiModel.reserveType as? CarReserveType.Reservation)?.reservationTime?.let(::formatTime),
            previewTimeNext = (orderPayUiModel.reserveType as? CarReserveType.Reservation)?.reservationTime?.let(
                DateFormatUtil::formatDefault
            ),
            transportType = orderPayUiModel.transportType.type,
            extraService = mutableListOf<OrderSaveRequestExtraServiceBean>().apply {
                // Additional services go first, in their UI order, and the chosen carry service,
                // if any, is appended last, so a carry service always ends the list.
                addAll(orderPayUiModel.extraAdditionalServices.map { OrderSaveRequestExtraServiceBean(extraServiceCode = it.code, extraServiceName = it.name) })
                orderPayUiModel.extraCarryService?.let {
                    add(OrderSaveRequestExtraServiceBean(extraServiceCode = it.code, extraServiceName = it.name))
                }
            },
            fleetId = orderPayUiModel.transportType.let { it as? TransportType.Fleet }?.fleetId,
            fleetName = orderPayUiModel.transportType.let { it as? TransportType.Fleet }?.fleetName,
            orgId = AppConfig.getObject(OrgUiModel::class.java, "currentOrg")?.id,
            remark = orderPayUiModel.orderRemark?.remark,
            transportCompanyId = orderPayUiModel.transportType.let { it as? TransportType.Company }?.companyId,
            transportDriverId = when (val transport = orderPayUiModel.transportType) {
                is TransportType.NearDriver -> transport.driverId
                is TransportType.FavDriver -> transport.driverId
                else -> null
            },
            specialChargePriceReq = orderPayUiModel.extraCarryService.let {
                // Only the platform-standard carry service sends a floor-price breakdown; any
                // other value, including null, leaves specialChargePriceReq null even though a
                // non-null carry service was still added to extraService above.
                when (it) {
                    is ExtraCarryService.PlatformStandard -> {
                        // Unload details whose carry type maps to null are dropped from
                        // endFloorPriceList; the load side becomes a one-element list, or null
                        // when it maps to null. carryFee is the total price as a string, or null
                        // when the price or its total is missing.
                        it.feeDetail.run {
                            OrderSaveRequestSpecialChargeBean(
                                endFloorPriceList = unloadCarryServiceDetails.mapNotNull { unloadDetail -> unloadDetail.toAddressSpecialChargeBean() },
                                spec = carrySpec.spec,
                                startFloorPriceList = loadCarryServiceDetail.toAddressSpecialChargeBean()?.let { loadBean -> listOf(loadBean) },
                                carryFee = price?.totalPrice?.toString()
                            )
                        }
                    }

                    else -> null
                }
            }
        )
    }

    /**
     * Encodes one address's carry choice: floor carry is type 1, with elevator flag 1 only for the
     * Elevator floor type and the floor count taken from floorNum; need-carry is type 2 with
     * elevator and floor both 0. For example a FloorCarry whose type is Elevator gives carryType 1
     * and elevatorType 1. Any other carry type returns null, which the caller drops so that
     * address gets no charge line.
     */
    private fun AddressCarryServiceDetail.toAddressSpecialChargeBean(): OrderSaveRequestAddressSpecialChargeBean? {
        return when (val type = carryType) {
            is CarryServiceType.FloorCarry -> OrderSaveRequestAddressSpecialChargeBean(
                addressName = locationModel.addressName,
                pieceCount = largeCargoNum,
                carryType = 1,
                elevatorType = if (type.type == FloorCarryType.Elevator) 1 else 0,
                floorInSecondLevel = type.type.floorNum
            )

            CarryServiceType.NeedCarry -> OrderSaveRequestAddressSpecialChargeBean(
                addressName = locationModel.addressName,
                pieceCount = largeCargoNum,
                carryType = 2,
                elevatorType = 0,
                floorInSecondLevel = 0
            )

            else -> null
        }
    }
    // endregion

    // region Co-delivery order
    fun buildCoDeliveryOrderSaveRequest(orderPayUiModel: CoDeliveryOrderPayUiModel): CoDeliveryOrderSaveRequestBean {
        // Same lookup as the cargo builder; a null result leaves the city fields null.
        val currentLocation = AppConfig.getObject(
            MapLocation::class.java,
            "MapLocation"
        )
        // Co-delivery coordinates come from the shipper info rather than from a route, so the
        // distance is computed here instead of taken from a price detail.
        val senderLat = orderPayUiModel.shipperInfo.sender.lat
        val senderLon = orderPayUiModel.shipperInfo.sender.lon
        val receiverLat = orderPayUiModel.shipperInfo.receiver.lat
        val receiverLon = orderPayUiModel.shipperInfo.receiver.lon
        // straight-line distance between sender and receiver, in kilometres
        val distance = if (senderLat != null && senderLon != null && receiverLat != null && receiverLon != null) {
            // DistanceUtil returns metres, so dividing by 1000 gives kilometres: 2500 m becomes
            // 2.5. If any of the four coordinates is null, distance is sent as null.
            DistanceUtil.getDistance(LatLng(senderLat, senderLon), LatLng(receiverLat, receiverLon)) / 1000.0f
        } else {
            null
        }
        // Sender fields fill the start section directly and the single receiver becomes the only
        // destList entry. The depot or branch id is filled only for self send or self receive, and
        // a collection point id that is not a valid integer becomes a null depotId.
        return CoDeliveryOrderSaveRequestBean(
            cargoOwnerPrice = orderPayUiModel.myOfferAmount,
            cityName = currentLocation?.city,
            cityCode = currentLocation?.cityCode,
            commodity = orderPayUiModel.cargoInfo.let { cargoInfo ->
                listOf(
                    OrderSaveRequestCommodityBean(
                        goodsType = cargoInfo.cargoType.id,
                        goodsTypeName = cargoInfo.cargoType.typeName,
                        totalWeight = cargoInfo.cargoWeight?.toString(),
                        totalVolume = cargoInfo.cargoVolume?.toString(),
                        goodsCount = cargoInfo.cargoNumber.let(AmountUtils::toCount),
                        pack = cargoInfo.cargoPackage.let { selectPackage ->
                            when {
                                selectPackage?.isCustomPackage == true -> selectPackage.custom
                                else -> selectPackage?.packageName
                            }
                        },
                        photoList = cargoInfo.images.map { it.id }
                    )
                )
            },
            contact = orderPayUiModel.shipperInfo.sender.shipperName,
            contactPhone = orderPayUiModel.shipperInfo.sender.contactPhone,
            roadName = orderPayUiModel.shipperInfo.sender.roadName,
            startAddress = orderPayUiModel.shipperInfo.sender.addressName,
            startAddressLat = orderPayUiModel.shipperInfo.sender.lat?.toString(),
            startAddressLon = orderPayUiModel.shipperInfo.sender.lon?.toString(),
            startAddressDetailTitle = orderPayUiModel.shipperInfo.sender.addressName,
            startAddressDetail = orderPayUiModel.shipperInfo.sender.addressDetail,
            // 1 = self send, 2 = home pickup
            depotServiceCode = when (orderPayUiModel.shipperInfo.sender.senderService) {
                is SenderService.HomePickup -> 2
                is SenderService.SelfSend -> 1
            },
            depotId = when (val senderService = orderPayUiModel.shipperInfo.sender.senderService) {

                is SenderService.SelfSend -> senderService.collectionPoint?.collectionPointId?.toIntOrNull()
                is SenderService.HomePickup -> null
            },

            destList = listOf(
                OrderSaveRequestAddressBean(
                    receiverName = orderPayUiModel.shipperInfo.receiver.shipperName,
                    receiverNameTel = orderPayUiModel.shipperInfo.receiver.contactPhone,
                    receiverAddressName = orderPayUiModel.shipperInfo.receiver.addressName,
                    receiverAddressDetailed = orderPayUiModel.shipperInfo.receiver.addressDetail,
                    receiverCityName = orderPayUiModel.shipperInfo.receiver.addressName,
                    receiverLatCity = orderPayUiModel.shipperInfo.receiver.lat?.toString(),
                    receiverLonCity = orderPayUiModel.shipperInfo.receiver.lon?.toString(),
                    receiverHouseNumber = orderPayUiModel.shipperInfo.receiver.roadName,
                    // 3 = self receive, 4 = home delivery
                    receiverType = when (orderPayUiModel.shipperInfo.receiver.receiverService) {
                        is ReceiverService.HomeDelivery -> 4
                        is ReceiverService.SelfReceive -> 3
                    },
                    branchId = when (val receiverService = orderPayUiModel.shipperInfo.receiver.receiverService) {
                        is ReceiverService.HomeDelivery -> null
                        is ReceiverService.SelfReceive -> receiverService.allocationPoint?.allocationPointId
                    }
                )
            ),
            distance = distance,
            invoiceFlag = if (orderPayUiModel.withTicket) 1 else 0,
            lableFlag = 0,
            payType = when (orderPayUiModel.payType) {
                // Same payment codes as the cargo builder.
                OrderPayType.Online -> 1
                is OrderPayType.Arrive -> when (orderPayUiModel.payType.type) {
                    OrderPayArriveType.Consignee -> 3
                    OrderPayArriveType.Sender -> 4
                }

                OrderPayType.Offline -> 2
            },
            fleetId = orderPayUiModel.fleet.fleetId,
            fleetName = orderPayUiModel.fleet.fleetName,
            orgId = AppConfig.getObject(OrgUiModel::class.java, "currentOrg")?.id,
            remark = orderPayUiModel.remark?.remark,
            previewStartTime = orderPayUiModel.shipperInfo.deliverTime?.deliverTimeStart?.let(::formatTime),
            previewEndTime = orderPayUiModel.shipperInfo.deliverTime?.deliverTimeEnd?.let(::formatTime),
            orderJointDistributionReq = CoDeliveryOrderDistributionBean(
                startCityCode = orderPayUiModel.fleet.startCityCode,
                startCityName = orderPayUiModel.fleet.startCityName,
                endCityCode = orderPayUiModel.fleet.endCityCode,
                endCityName = orderPayUiModel.fleet.endCityName,
                fleetCompanyId = orderPayUiModel.fleet.fleetCompanyId,
                orgId = AppConfig.getObject(OrgUiModel::class.java, "currentOrg")?.id,
                routeId = orderPayUiModel.fleet.routeId
            ),
            extraService = mutableListOf<OrderSaveRequestExtraServiceBean>().apply {
                // Unlike the cargo builder, no carry service is appended; the list holds only the
                // additional services, in their UI order.
                addAll(orderPayUiModel.additionalServices.map { OrderSaveRequestExtraServiceBean(extraServiceCode = it.code, extraServiceName = it.name) })
            }
        )
    }

    // endregion

    // region Joint order
    fun buildJointOrderSaveRequest(orderPayUiModel: JointOrderPayUiModel): JointOrderSaveRequestBean {
        // Read fresh on each call; a null result leaves the city fields null.
        val currentLocation = AppConfig.getObject(
            MapLocation::class.java,
            "MapLocation"
        )
        // Both ends of reserveTime are always formatted, so a joint order always carries a
        // delivery window, unlike the nullable times of the other two builders. transportType and
        // the fleet fields follow the cargo builder's rules, but no driver or company id is sent.
        return JointOrderSaveRequestBean(
            previewStartTime = orderPayUiModel.reserveTime.startTime.let(::formatTime),
            previewEndTime = orderPayUiModel.reserveTime.endTime.let(::formatTime),
            guidePrice = orderPayUiModel.orderPriceDetail?.guidePrice,
            cargoOwnerPrice = orderPayUiModel.myOfferAmount,
            taxPrice = orderPayUiModel.orderPriceDetail?.taxPrice,
            cityName = currentLocation?.city,
            cityCode = currentLocation?.cityCode,
            commodity = orderPayUiModel.cargoInfo.let { cargoInfo ->
                listOf(
                    OrderSaveRequestCommodityBean(
                        goodsType = cargoInfo.cargoType.id,
                        goodsTypeName = cargoInfo.cargoType.typeName,
                        totalWeight = cargoInfo.cargoWeight?.toString(),
                        totalVolume = cargoInfo.cargoVolume?.toString(),
                        goodsCount = cargoInfo.cargoNumber.let(AmountUtils::toCount),
                        pack = cargoInfo.cargoPackage.let { selectPackage ->
                            when {
                                selectPackage?.isCustomPackage == true -> selectPackage.custom
                                else -> selectPackage?.packageName
                            }
                        },
                        photoList = cargoInfo.images.map { it.id }
                    )
                )
            },
            contact = orderPayUiModel.route.loadAddress?.contacts?.name,
            contactPhone = orderPayUiModel.route.loadAddress?.contacts?.phoneNumber,
            roadName = orderPayUiModel.route.loadAddress?.houseNumber,
            startAddress = orderPayUiModel.route.loadAddress?.location?.addressName,
            startAddressLat = orderPayUiModel.route.loadAddress?.location?.lat?.toString(),
            startAddressLon = orderPayUiModel.route.loadAddress?.location?.lng?.toString(),
            startAddressDetailTitle = orderPayUiModel.route.loadAddress?.location?.addressName,
            startAddressDetail = orderPayUiModel.route.loadAddress?.location?.run {
                // "" takes the address name; a null detail stays null.
                addressDetail?.ifEmpty { addressName }
            },
            destList = listOfNotNull(
                orderPayUiModel.route.unloadAddress?.let {
                    // listOfNotNull turns a missing unload address into an empty destList rather
                    // than a list holding null.
                    OrderSaveRequestAddressBean(
                        receiverName = it.contacts?.name,
                        receiverNameTel = it.contacts?.phoneNumber,
                        receiverAddressName = it.location?.addressName,
                        receiverAddressDetailed = it.location?.run {
                            addressDetail?.ifEmpty { addressName }
                        },
                        receiverCityName = it.location?.addressName,
                        receiverLatCity = it.location?.lat?.toString(),
                        receiverLonCity = it.location?.lng?.toString(),
                        receiverHouseNumber = it.houseNumber
                    )
                }
            ),
            distance = orderPayUiModel.orderPriceDetail?.distance.orZero(),
            invoiceFlag = if (orderPayUiModel.withTicket) 1 else 0,
            lableFlag = 0,
            payType = when (orderPayUiModel.payType) {
                // Payment codes match the other two builders.
                OrderPayType.Online -> 1
                is OrderPayType.Arrive -> when (orderPayUiModel.payType.type) {
                    OrderPayArriveType.Consignee -> 3
                    OrderPayArriveType.Sender -> 4
                }

                OrderPayType.Offline -> 2
            },
            transportType = orderPayUiModel.transportType.type,
            fleetId = orderPayUiModel.transportType.let { it as? TransportType.Fleet }?.fleetId,
            fleetName = orderPayUiModel.transportType.let { it as? TransportType.Fleet }?.fleetName,
            orgId = AppConfig.getObject(OrgUiModel::class.java, "currentOrg")?.id,
            // remark tags followed by the free-text remark, joined with a full-width comma
            remark = orderPayUiModel.remark?.run {
                // Example: tags [A, B] with remark "fragile" give "A，B，fragile"; tags alone give
                // "A，B", and no tags with an empty remark give "". A null remark model sends null
                // instead of a string.
                buildList<String> {
                    addAll(remarkTag)
                    // Only a non-empty free-text remark is added, so an empty one leaves no
                    // trailing separator.
                    remark?.takeIf { it.isNotEmpty() }?.let {
                        add(it)
                    }
                }.joinToString("，")
            }
        )
    }
    // endregion

    // UTC timestamp such as 2000-01-01T00:00:00Z
    fun formatTime(timeInMills: Long): String {
        // The millis are taken as an instant and shown in UTC, so the device time zone does not
        // change the result: 0 gives 1970-01-01T00:00:00Z. The Z is a quoted literal, not a zone
        // pattern.
        return DateTime(timeInMills).withZone(DateTimeZone.UTC).toString("yyyy-MM-dd'T'HH:mm:ss'Z'")
    }

    /**
     * Builds the home module list for one org: segments with a null or empty code are skipped, and
     * each kept module carries its car types sorted by CarTypeSortComparator. A module is kept
     * only when isAvailableModule is true, and a null segment list gives an empty list.
     */
    fun toHomeOrgModules(bean: HomeSegmentsBean): HomeOrgModulesModel {
        // Inside the car type mapping, return@mapNotNull binds to the innermost lambda, so an
        // empty car code drops only that car type, while an empty segment code drops the whole
        // module. Blank weight, volume and size strings become "0", sub types with an empty type
        // are dropped, a present image name gets AppUtils2.picturePrefix() prepended, and a
        // missing one stays null.
        return HomeOrgModulesModel(
            bean.orgName,
            bean.ownerOrgSegmentVos?.mapNotNull { homeSegment ->
                HomeBusinessModule(
                    orgName = bean.orgName,
                    moduleId = homeSegment.segmentCode?.takeIf(String::isNotEmpty) ?: return@mapNotNull null,
                    moduleName = homeSegment.segmentName.orEmpty(),
                    carTypes = homeSegment.carTypes?.sortedWith(CarTypeSortComparator())?.mapNotNull { carType ->
                        CarTypeUiModel(
                            carType.code?.takeIf(String::isNotEmpty) ?: return@mapNotNull null,
                            carType.carTypeName.orEmpty(),
                            carType.kg?.takeIf(String::isNotEmpty) ?: "0",
                            carType.volume?.takeIf(String::isNotEmpty) ?: "0",
                            carType.length?.takeIf(String::isNotEmpty) ?: "0",
                            carType.wide?.takeIf(String::isNotEmpty) ?: "0",
                            carType.height?.takeIf(String::isNotEmpty) ?: "0",
                            carType.typeList?.mapNotNull { it.toCarSubType() }.orEmpty(),
                            carType.img?.takeIf(String::isNotEmpty)?.let { "${AppUtils2.picturePrefix()}$it" }
                        )
                    }.orEmpty()
                ).takeIf { it.isAvailableModule }
            }.orEmpty()
        )
    }

    /**
     * Returns null instead of a model when the sub type code is null or empty, so the caller's
     * mapNotNull drops it; a null name becomes "".
     */
    private fun CarSubTypeBean.toCarSubType(): CarSubTypeUiModel? {
        return CarSubTypeUiModel(
            this.type?.takeIf(String::isNotEmpty) ?: return null,
            this.typeName.orEmpty()
        )
    }

    /**
     * Null beans and beans with a null or empty orgId are dropped; after the elvis check the bean
     * is smart-cast to non-null, so the later reads need no safe call. The result is an ArrayList
     * in input order, and city name and code pass through unchanged, possibly null.
     */
    fun toOrgUiModels(orgBeans: List<OrgBean?>): ArrayList<OrgUiModel> {
        return orgBeans.mapNotNullTo(ArrayList()) {
            OrgUiModel(
                it?.orgId?.takeIf(String::isNotEmpty) ?: return@mapNotNullTo null,
                it.orgName.orEmpty(),
                it.cityName,
                it.cityCode
            )
        }
    }

    /**
     * Amount fields go through orZero while the suggested min and max prices and both percentages
     * stay nullable; minPercent is read from mixPercentage.
     */
    fun toOrderPriceDetailUiModel(orderPriceDetailVo: OrderPriceDetailVo): OrderPriceDetailUiModel {
        return OrderPriceDetailUiModel(
            myPriceAmount = orderPriceDetailVo.cargoOwnerPrice.orZero(),
            guidePrice = orderPriceDetailVo.guidePrice.orZero(),
            taxPrice = orderPriceDetailVo.taxPrice.orZero(),
            busyPrice = orderPriceDetailVo.busyPrice.orZero(),
            nightPrice = orderPriceDetailVo.nightPrice.orZero(),
            totalPrice = orderPriceDetailVo.totalPrice.orZero(),
            suggestMaxPrice = orderPriceDetailVo.suggestMaxPrice,
            suggestMinPrice = orderPriceDetailVo.suggestMinPrice,
            maxPercent = orderPriceDetailVo.maxPercentage,
            minPercent = orderPriceDetailVo.mixPercentage,
            distance = orderPriceDetailVo.distance.orZero()
        )
    }

    /**
     * Builds an address for the device's own position: coordinates come from the location, name
     * and detail from the first POI (both null when the POI list is empty), and contacts from the
     * stored user. Marked suspend, so it must be called from a coroutine.
     */
    internal suspend fun MapLocation.fromLocation(): AddressDetailModel {
        val firstPoi: LocationPoiInfo? = poiList.firstOrNull()
        val selfLocation = AddressLocationModel(
            lat = lat,
            lng = lon,
            addressName = firstPoi?.name,
            addressDetail = firstPoi?.address
        )

        // BaseApplication.instance!! throws if the application instance is not set; a null user
        // leaves contacts null.
        val firstUser: User? = AppDatabase.getInstance(BaseApplication.instance!!).userDao().getUser()
        val selfContact = firstUser?.run {
            AddressContactsModel(this.name, this.mobile)
        }

        // houseNumber is never set from the location, so the returned address always has it null.
        return AddressDetailModel(
            location = selfLocation,
            houseNumber = null,
            contacts = selfContact
        )
    }
}
