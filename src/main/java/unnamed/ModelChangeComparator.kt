package unnamed

import com.rennovik.transport.home.model.CargoOrderPayUiModel

object ModelChangeComparator : (CargoOrderPayUiModel, CargoOrderPayUiModel) -> Boolean {
    /**
     * Updates that change neither field count as equal, so distinctUntilChanged drops them.
     */
    override fun invoke(old: CargoOrderPayUiModel, new: CargoOrderPayUiModel): Boolean {
        // Return true if changes should be ignored, false if they should trigger updates
        return old.withTicket == new.withTicket &&
                old.myOfferAmount == new.myOfferAmount
    }
}
