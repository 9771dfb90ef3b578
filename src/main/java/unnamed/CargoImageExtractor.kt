/*
 * Function object returning a cargo info model's images, typed as Any?.
 */
package unnamed

import com.rennovik.transport.home.model.CargoInfoUiModel

object CargoImageExtractor : (CargoInfoUiModel) -> Any? {
    override fun invoke(model: CargoInfoUiModel): Any? {
        return model.images
    }
}
