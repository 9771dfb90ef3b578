/*
 * Backs the message center screen with two HttpLiveData streams that the screen observes. Each
 * public method starts its work in viewModelScope, so any request still running is cancelled when
 * the view model is cleared.
 */
package com.rennovik.transport.message.vm

import androidx.lifecycle.viewModelScope
import com.rennovik.core.net.http.HttpLiveData
import com.rennovik.core.net.http.HttpViewModel
import com.rennovik.transport.message.model.MessageCenterTicket
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.MessageCleaner
import unnamed.cleanMessage
import unnamed.getCenterList

class MessageCenterViewModel @Inject constructor(
    val repository: MessageCleaner
) : HttpViewModel() {

    val ticketsLiveData = HttpLiveData<List<MessageCenterTicket>>()
    val resultLiveData = HttpLiveData<Any>()

    /** Loads the message tab's entries into [ticketsLiveData]. */
    fun getList() {
        // getCenterList receives this view model itself, not the coroutine scope, which the
        // explicit label makes clear.
        viewModelScope.launch { getCenterList(this@MessageCenterViewModel) }
    }

    /** Marks every message read; the outcome goes to [resultLiveData]. */
    fun startRequest() {
        viewModelScope.launch { cleanMessage() }
    }
}
