package unnamed

import android.view.View
import com.rennovik.transport.home.fragment.ExtraServiceSelectorFragment
import com.rennovik.transport.home.model.ExtraCarryService

/**
 * Clicks of the extra service sheet: mode 0 (confirm) closes the sheet, the choices being in the
 * order already; mode 1 toggles "no carry" as the other carry options toggle theirs.
 */
class ExtraServiceSelectionListener(
    private val fragment: ExtraServiceSelectorFragment,
    private val mode: Int,
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (mode) {
            0 -> fragment.dismissAllowingStateLoss()
            else -> fragment.getViewModel()?.toggleCarryService(ExtraCarryService.NoCarry)
        }
    }
}
