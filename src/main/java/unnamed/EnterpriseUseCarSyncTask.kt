/*
 * Lets the user pick one picture and uploads it, doing nothing when none is returned.
 */
package unnamed

import com.rennovik.transport.mine.EnterpriseUseCarActivity

suspend fun EnterpriseUseCarActivity.sync() {
    val uri = MediaSelectorHelper.pickSinglePicture(this)
    if (uri != null) {
        viewModel.uploadCargoImage(uri)
    }
}
