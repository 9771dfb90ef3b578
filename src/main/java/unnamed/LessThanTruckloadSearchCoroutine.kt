/*
 * Triggers a search by emitting into the model's requestChannel.
 */
package unnamed

import com.rennovik.transport.home.vm.LessThanTruckloadViewModel

suspend fun search(model: LessThanTruckloadViewModel) {
    model.requestChannel.emit(Unit)
}
