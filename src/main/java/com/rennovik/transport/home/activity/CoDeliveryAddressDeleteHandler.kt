/*
 * Runs when the delete confirmation is accepted. It launches DeleteAddressBookItem for the
 * captured row in the view model's scope, so the deletion does not depend on the popup's view.
 */
package com.rennovik.transport.home.activity

import android.view.View
import androidx.lifecycle.viewModelScope
import com.rennovik.transport.home.model.CoDeliveryAddressBookItemUiModel
import kotlinx.coroutines.launch
import unnamed.DeleteAddressBookItem

internal class CoDeliveryAddressDeleteHandler(
    private val activity: CoDeliveryAddressBookActivity,
    private val item: CoDeliveryAddressBookItemUiModel
) : Function1<View, Unit> {

    override operator fun invoke(view: View) {
        val model = activity.viewModel
        val item = item
        model.viewModelScope.launch {
            DeleteAddressBookItem(model, item).execute()
        }
    }
}
