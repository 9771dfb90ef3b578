package unnamed

import android.content.Context
import com.rennovik.transport.home.model.UploadPictureUiModel

/**
 * What a picture grid (UploadPictureAdapter) hands to its screen: a picture tapped, the add tile
 * tapped, a picture's delete icon tapped.
 */
interface UploadPictureListener {
    fun previewImage(image: UploadPictureUiModel)

    fun onImageAddClick(host: Context)

    fun removeImage(image: UploadPictureUiModel)
}
