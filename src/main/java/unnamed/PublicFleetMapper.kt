/*
 * Turns one fleet into a selectable item labelled with its fleet name.
 */
package unnamed

import com.rennovik.cache.db.entity.FindFleet
import com.rennovik.transport.home.model.selectablelize

class PublicFleetMapper(
    private val selectedId: String
) : suspend (FindFleet) -> Any {
    override suspend fun invoke(fleet: FindFleet): Any {
        // Ids are compared as strings, so selectedId must equal id.toString() exactly, for example
        // "12" for id 12.
        return fleet.selectablelize(fleet.fleetName, selectedId == fleet.id.toString())
    }
}
