/*
 * On selection of an index, sets the home view model's segment state to the org at that index, or
 * to null when the index is out of range.
 */
package unnamed

import com.rennovik.transport.home.HomeFragment
import com.rennovik.transport.home.model.OrgUiModel

class OrgSelectListener internal constructor(
	private val fragment: HomeFragment,
	private val orgs: MutableList<OrgUiModel>
) : (Int) -> Unit {
	override fun invoke(i: Int) {
		val defaultIndex = HomeFragment.Companion.DEFAULT_INDEX
		fragment.viewModel.segmentsState.value = orgs.getOrNull(i)
	}
}
