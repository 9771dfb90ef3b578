package unnamed

import com.rennovik.transport.home.model.HomeOrgModulesModel
import com.rennovik.transport.home.model.HomeSegmentsBean
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The value rounded half-up to two decimals; null counts as 0.
 */
val Double?.keep2Scale: Double
    get() = BigDecimal.valueOf(this ?: 0.0).setScale(2, RoundingMode.HALF_UP).toDouble()

/**
 * The segments answer as the home modules, in the extension form its callers use.
 */
fun HomeSegmentsBean.toHomeOrgModules(): HomeOrgModulesModel = OrderSaveRequestBuilder.toHomeOrgModules(this)

/**
 * A number as the order form shows it: at most two decimals, no trailing zeros; null shows "0".
 */
fun Double?.formatNumber(): String = java.text.DecimalFormat("0.##").format(this ?: 0.0)

/**
 * 货物规格: package, weight, volume and number, the parts that are set joined by " / ".
 */
fun com.rennovik.transport.home.model.CargoInfoUiModel.toDetailText(): String = listOfNotNull(
    cargoPackage?.packageName,
    cargoWeight?.let { "${it.formatNumber()}kg" },
    cargoVolume?.let { "${it.formatNumber()}方" },
    cargoNumber?.let { "${it}件" },
).joinToString(" / ")

/**
 * 预约时间: the day and the hour range, e.g. "12-15 09:00-10:00".
 */
fun com.rennovik.transport.home.model.JointReserveTimeUiModel.toDisplayText(): String {
    val day = java.text.SimpleDateFormat("MM-dd HH:mm", java.util.Locale.CHINA).format(java.util.Date(startTime))
    val end = java.text.SimpleDateFormat("HH:mm", java.util.Locale.CHINA).format(java.util.Date(endTime))
    return "$day-$end"
}

/**
 * The app's events of type [T], as EventFlowHub hands them out.
 */
inline fun <reified T : Any> eventFlow(): FilteredFlow<T> = EventFlowHub.flowFor(T::class)

/**
 * A collection point's address line: its address followed by the road, as the allocation point's
 * addressTitle joins them.
 */
fun joinAddressTitle(address: String, roadName: String): String = "$address$roadName"

/**
 * A collection point as one line: its name, then its address line.
 */
fun joinPointAddressTitle(name: String, address: String, roadName: String): String =
    "$name ${joinAddressTitle(address, roadName)}"
