package unnamed

import com.rennovik.transport.home.model.AddressDetailModel
import com.rennovik.transport.home.model.CargoInfoUiModel
import com.rennovik.transport.home.model.ExtraAdditionalService
import com.rennovik.transport.home.model.ExtraCarryService
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.Calendar

/** Amounts, cargo and address texts of the order screens. */
object AmountUtils {

    /** A missing amount counts as zero. */
    @JvmStatic
    fun orZero(amount: Double?): Double = amount ?: 0.0

    /** An amount rounded half up to cents; null stays null. */
    fun Double?.toAmount(): Double? = this?.let { BigDecimal(it.toString()).setScale(2, RoundingMode.HALF_UP).toDouble() }

    /** An amount to show, with two decimals: 12.5 gives "12.50"; null gives "". */
    @JvmStatic
    fun formatAmount(amount: Double?): String = amount?.let { DecimalFormat("0.00").format(it) } ?: ""

    /** An amount to edit, without trailing zeros: 12.50 gives "12.5", 12.0 gives "12". */
    @JvmStatic
    fun format(amount: Double): String = DecimalFormat("0.##").format(amount)

    /** A cargo count as the order request sends it. */
    @JvmStatic
    fun toCount(number: Int?): String? = number?.toString()

    /**
     * Package, then weight, volume and count joined by "/", e.g. "纸箱 ，2.5公斤/1.0立方/3件"; missing
     * parts are left out. A custom package shows its own text.
     */
    @JvmStatic
    fun formatCargoInfo(cargoInfo: CargoInfoUiModel): String {
        val pack = cargoInfo.cargoPackage?.let { if (it.isCustomPackage) it.custom else it.packageName }
        val measures = listOfNotNull(
            cargoInfo.cargoWeight?.let { "${DecimalFormat("0.#").format(it)}公斤" },
            cargoInfo.cargoVolume?.let { "${DecimalFormat("0.0").format(it)}立方" },
            cargoInfo.cargoNumber?.let { "${it}件" },
        ).joinToString("/")
        return listOfNotNull(pack?.takeIf { it.isNotEmpty() }, measures.takeIf { it.isNotEmpty() }).joinToString(" ，")
    }

    /** The carry service and the additional services by name, joined by "、". */
    @JvmStatic
    fun buildExtraServices(carryService: ExtraCarryService?, additionalServices: List<ExtraAdditionalService>): String =
        (listOfNotNull(carryService?.name) + additionalServices.map { it.name }).joinToString("、")

    /** Two address parts joined by a space; a missing or empty part is left out. */
    @JvmStatic
    fun combine(first: String?, second: String?): String =
        listOfNotNull(first?.takeIf { it.isNotEmpty() }, second?.takeIf { it.isNotEmpty() }).joinToString(" ")

    /** The address name followed by the house number. */
    @JvmStatic
    fun getAddressTitle(address: AddressDetailModel): CharSequence =
        combine(address.location?.addressName, address.houseNumber)

    /**
     * A day as "今天", "明天", or else in the given pattern. With beforeDeadline, a time at midnight
     * counts to the day before.
     */
    @JvmStatic
    fun formatTime(time: Long, pattern: String, beforeDeadline: Boolean): String {
        val day = MapTimeUtils.formatDayOffset(time, Calendar.getInstance().timeInMillis, beforeDeadline)
        return if (day == "今天" || day == "明天") day else DateFormatUtil.format2(time, pattern)
    }

    /**
     * Why an offer outside the guide price's range is refused: above the highest or below the
     * lowest amount allowed, with the guide price and its percentage.
     */
    @JvmStatic
    fun formatGuidePriceWarning(
        offer: Double,
        guidePrice: Double,
        maxPrice: Double?,
        maxPercent: String?,
        minPrice: Double?,
        minPercent: String?
    ): String = if (maxPrice != null && offer > maxPrice) {
        "出价不能高于${formatAmount(maxPrice)}元（平台指导价${formatAmount(guidePrice)}元上浮${maxPercent.orEmpty()}）"
    } else {
        "出价不能低于${formatAmount(minPrice)}元（平台指导价${formatAmount(guidePrice)}元下浮${minPercent.orEmpty()}）"
    }

    /** ImageEngineImpl's decode: the strings it decodes are hidden by the code on purpose, so no decoder is written. */
    @JvmStatic
    fun decode(encoded: String): ByteArray = throw UnsupportedOperationException("hidden strings are not decoded")
}
