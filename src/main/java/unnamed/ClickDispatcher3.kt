/*
 * Routes clicks from many screens through one listener: the integer kind picks a branch that casts
 * target to the class that branch expects and runs one action on it. Kinds 0 to 14 are matched
 * explicitly, and every other value falls to the map-centering branch. A target of the wrong class
 * for its kind fails with a ClassCastException only when the click happens. The clicked view v is
 * never read.
 */
package unnamed

import android.view.View
import com.rennovik.transport.home.widget.JointOrderRoutesGroup
import com.rennovik.transport.home.widget.TransportTypeMorePopup
import com.rennovik.transport.login.fragment.CodeLoginFragment
import com.rennovik.transport.message.fragment.MessageMainFragment
import com.rennovik.transport.mine.AddBlackActivity
import com.rennovik.transport.mine.DriverDetailActivity
import com.rennovik.transport.mine.ModifyPhoneActivity
import com.rennovik.transport.mine.R
import com.rennovik.transport.mine.SettingActivity
import com.rennovik.transport.mine.databinding.ActivityNickBinding
import com.rennovik.transport.mine.model.FleetBean
import com.rennovik.transport.order.popup.SharePopup
import com.rennovik.transport.order.ui.RefundDetailActivity
import com.rennovik.transport.order.ui.detail.PaymentDetailActivity
import com.rennovik.transport.order.ui.detail.PaymentDetailActivityOld
import com.rennovik.transport.order.widget.ItemOrderBaseInfoView
import com.rennovik.transport.order.widget.OrderTrackMapView

/**
 * Shared click listener; [kind] selects which action is run on [target].
 */
class ClickDispatcher3(val `target`: Any, val kind: Int) :
  View.OnClickListener {
  override fun onClick(v: View?) {
    when(kind) {
      // Does nothing if no address-loading callback is set.
      0 -> (`target` as JointOrderRoutesGroup).onCommonLoadAddress?.invoke()
      1 -> (`target` as TransportTypeMorePopup).dismiss()
      2 -> (`target` as CodeLoginFragment).sendVerifyCode()
      3 -> (`target` as MessageMainFragment).viewModel.startRequest()
      4 -> (`target` as AddBlackActivity).finish()
      5 -> {
        val activity = `target` as DriverDetailActivity
        // Only the first car image is used; a missing ticket, image list, first image or id leaves
        // the big picture untouched.
        val id = activity.binding.driverTicket?.carImg?.getOrNull(0)?.id
        if (id != null) {
          val idText = id.toLong().toString()
          // The id goes through toLong before toString, so an id of 42 gives the picture prefix
          // followed by "42".
          val url = if (idText.isEmpty()) null else AppUtils2.picturePrefix() + idText
          activity.binding.imgBigCarPicture.loadImage(url ?: "", errorResId = R.drawable.vector_drawable_load_fail)
        }
      }
      6 -> (`target` as ModifyPhoneActivity).finish()
      7 -> (`target` as ActivityNickBinding).nickEdit.text.clear()
      8 -> (`target` as SettingActivity).viewModelLazy.value.logout()
      9 -> {
        // The nullable cast lets a null target through, so navigation still happens, with null
        // extras.
        val bean = `target` as FleetBean?
        val builder = Router.build("/mine/FleetDriverListActivity")
        // The driver count and fleet id go in as serializable bundle entries, and the fleet name
        // goes in as a string.
        builder.bundle.putSerializable("driverCount", bean?.number)
        val fleetBuilder = builder.putString("fleetName", bean?.fleetName)
        fleetBuilder.bundle.putSerializable("fleetId", bean?.id)
        fleetBuilder.navigate(null, null)
      }
      10 -> (`target` as SharePopup).shareToWeixin()
      11 -> (`target` as RefundDetailActivity).finish()
      12 -> (`target` as PaymentDetailActivity).finish()
      13 -> (`target` as PaymentDetailActivityOld).finish()
      // Reports the TRACK action only when an item click listener is set.
      14 -> (`target` as ItemOrderBaseInfoView).itemClickListener?.invoke(OrderActionType.TRACK)
      else -> {
        val view = `target` as OrderTrackMapView
        val location = view.mapLocation
        // Centering happens only when both the stored location and the map view exist.
        if (location != null) {
          view.binding?.mapView?.let {
            MapTimeUtils.animateToLatLng(it, location.lat, location.lon)
          }
        }
      }
    }
  }
}
