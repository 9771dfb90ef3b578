/*
 * Returns, on each call, the fleets from the view model database's commonAddressDao.
 */
package unnamed

import com.rennovik.transport.home.vm.FleetViewModel

class FleetDataLambda(val model: FleetViewModel) : Function0<Any> {
    override fun invoke(): Any {
        return model.database.commonAddressDao().getFleets()
    }
}
