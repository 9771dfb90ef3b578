/*
 * Has two cases: nothing is available, or there is an organization name to open.
 */
package com.rennovik.transport.home.model

sealed class HomeModuleOperationState {
    object NotAvailable : HomeModuleOperationState()
    data class ToOpen(val orgName: String) : HomeModuleOperationState()
}
