/*
 * Exposes an extra additional service's name as a plain function value.
 */
package unnamed

import com.rennovik.transport.home.model.ExtraAdditionalService

object ExtraServiceNameGetter : (ExtraAdditionalService) -> String {
    override fun invoke(service: ExtraAdditionalService): String = service.name
}
