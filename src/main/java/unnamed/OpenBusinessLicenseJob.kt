/*
 * Looks up the map location on the az.b context. Only if a location is found does it open the web
 * screen at the business-license page, passing the stored org id and the coordinates as a string
 * map, with the title bar and progress shown.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.withContext

internal suspend fun openBusinessLicenseJob() {
  Log.d("AppSmartFragment", "initView: 11111111111111")
  val mapLocation = withContext(az.b) { requestMapLocation() }
  if (mapLocation != null) {
    val orgId = readString("currentOrgId")
    val builder = Router.build("/web/WebActivity")
      .withString(
        "url",
        "https://owner.new.shipper.example/#/personal/businessLicense"
      )
    builder.bundle.putSerializable(
      "params",
      hashMapOf(
        "orgId" to orgId,
        "lon" to mapLocation.lon.toString(),
        "lat" to mapLocation.lat.toString()
      )
    )
    builder.self
      .withBoolean("showTitleBar", true)
      .withBoolean("showProgress", true)
      .navigate(null, null)
  }

}
