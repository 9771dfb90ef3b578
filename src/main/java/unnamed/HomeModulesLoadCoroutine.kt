/*
 * Emits one Unit event on moduleEvents to signal its listeners.
 */
package unnamed

import com.rennovik.transport.home.vm.HomeViewModel

private suspend fun HomeViewModel.HomeModulesLoadCoroutine() {
    moduleEvents.emit(Unit)
}
