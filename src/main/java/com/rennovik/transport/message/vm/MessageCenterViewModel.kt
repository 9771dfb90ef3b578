package com.rennovik.transport.message.vm

import com.rennovik.core.net.http.HttpLiveData
import com.rennovik.core.net.http.HttpViewModel
import com.rennovik.transport.message.model.MessageCenterTicket
import javax.inject.Inject
import unnamed.MessageCleaner

/**
 * Exposes two HttpLiveData holders: a list of tickets and an untyped result.
 */
class MessageCenterViewModel @Inject constructor(
    private val repository: MessageCleaner
) : HttpViewModel() {

    val ticketsLiveData = HttpLiveData<List<MessageCenterTicket>>()
    val resultLiveData = HttpLiveData<Any>()
}
