/*
 * Shows an organization drop-down under the home title bar, first waiting for the view model's
 * module list if it has not arrived yet. With the list in hand, it builds a popup as wide as the
 * screen and anchored below flHomeTitle. The popup's rows are the organizations' names. An
 * OrgSelectListener receives the fragment and a mutable copy of the list.
 */
package unnamed

import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.core.PopupInfo
import android.view.View
import com.rennovik.core.ui.popup.DropDownListPopupView
import com.rennovik.transport.home.HomeFragment
import com.rennovik.transport.home.databinding.FragmentHomeBinding
import com.rennovik.transport.home.model.OrgUiModel
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

suspend fun HomeFragment.HomeOrgDropDownCoroutine(view: View, binding: FragmentHomeBinding) {
    val modules = viewModel.modules
    var getSecond = modules.value
    if (getSecond == null) {
        showLoading()
        // Waits up to ten seconds for the first non-null value
        val withTimeoutOrNull = withTimeoutOrNull(10000L) { modules.filterNotNull().first() }
        dismissLoading()
        getSecond = withTimeoutOrNull
    }

    // A null list, which includes a timed-out wait, ends the function without showing a popup.
    val list = getSecond as List<OrgUiModel>? ?: return
    val context = view.getContext()


    val popupSettings = PopupInfo().apply{
        atView = binding.flHomeTitle
        minWidth = context.getScreenWidth()
        maxWidth = context.getScreenWidth()
        popupPosition = PopupPosition.Bottom
    }
    val dd = DropDownListPopupView(context, ItemSelectionState()
        .apply{
            items = list.map { it.name }
            onSelectionChanged = OrgSelectListener(this@HomeOrgDropDownCoroutine, list.toMutableList())
        }
    )
    dd.popupInfo = popupSettings
    dd.show()
}
