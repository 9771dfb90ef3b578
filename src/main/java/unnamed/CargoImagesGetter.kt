/*
 * Function object that returns a CargoInfoUiModel's images property, typed as Any?.
 */
package unnamed

import com.rennovik.transport.home.model.CargoInfoUiModel

object CargoImagesGetter : Function1<CargoInfoUiModel, Any?> {
    override fun invoke(p1: CargoInfoUiModel): Any? {
        return p1.images
    }
}
