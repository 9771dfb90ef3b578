/*
 * Shows a bottom sheet for choosing a transport type and is registered as the implementation of
 * TransportTypePickCallback through the DRouter @Service annotation. onTransportTypeSelected
 * stores the start coordinates, gives the type list to the shared adapter and shows the popup it
 * is passed. onCreate wires the close button and attaches that same adapter to the list view. The
 * three result launchers are registered with the host activity as soon as the popup is built.
 */
package com.rennovik.transport.home.widget

import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import com.rennovik.core.root.model.TransportTypeBean
import com.rennovik.transport.home.R
import com.rennovik.transport.home.databinding.LayoutChangeTransportPopBinding
import com.rennovik.transport.home.model.FavDriverContract
import com.rennovik.transport.home.model.FindCompanyContract
import com.rennovik.transport.home.model.FindCompanyInput
import com.rennovik.transport.home.model.FleetContract
import com.rennovik.transport.home.model.NearDriverContracts
import com.rennovik.transport.home.model.RequestFleetInfo
import com.didi.drouter.annotation.Service
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.core.PopupInfo
import unnamed.StringArgsCallback
import unnamed.TransportTypePickCallback
import unnamed.UnitValue
import unnamed.click

@Service(function = [TransportTypePickCallback::class])
class ChangeTransportPopup(
    val activity: AppCompatActivity,
    val listener: StringArgsCallback<Int, Int, String, String, String, String, String, UnitValue>
) : BottomPopupView(activity), TransportTypePickCallback {
    /**
     * Created on first read of favDriverContract, so no FavDriverContract is built unless
     * something asks for it.
     */
    private val favDriverContractHolder = lazy { FavDriverContract() }
    internal val favDriverContract get() = favDriverContractHolder.value

    /**
     * AndroidX throws if registerForActivityResult runs after the activity reaches STARTED, so
     * this popup must be built early in the activity's life. Each callback here ignores its
     * result.
     */
    var fleetLauncher: ActivityResultLauncher<RequestFleetInfo> =
        activity.registerForActivityResult(FleetContract()) { }
    var findCompanyLauncher: ActivityResultLauncher<FindCompanyInput> =
        activity.registerForActivityResult(FindCompanyContract()) { }
    var nearDriverLauncher: ActivityResultLauncher<Unit> =
        activity.registerForActivityResult(NearDriverContracts()) { }

    internal var startAddressLat: String = ""
    internal var startAddressLon: String = ""

    /**
     * Lazy, so the same adapter is used by onTransportTypeSelected and onCreate(), whichever runs first.
     */
    private val listAdapterHolder = lazy {
        TransportListAdapter(TransportTypeSelectListener(this))
    }
    private val listAdapter get() = listAdapterHolder.value

    override fun onTransportTypeSelected(
        netPopup: BasePopupView?,
        transportTypeData: List<TransportTypeBean>?,
        startAddressLat: String?,
        startAddressLon: String?
    ) {
        // Null coordinates are stored as empty strings because these fields are non-null.
        this.startAddressLat = startAddressLat.orEmpty()
        this.startAddressLon = startAddressLon.orEmpty()
        listAdapter.submitList(transportTypeData)
        // Give the popup fresh settings, then show it
        netPopup?.popupInfo = PopupInfo()
        // Only netPopup is reset and shown here. When netPopup is null, nothing is displayed.
        netPopup?.show()
    }

    override fun getImplLayoutId(): Int = R.layout.layout_change_transport_pop

    override fun onCreate() {
        // popupImplView holds the layout named by getImplLayoutId, so the binding class must match
        // that layout.
        LayoutChangeTransportPopBinding.bind(popupImplView).run {
            ivClose.click { dismiss() }
            rvTransportList.adapter = listAdapter
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
