package unnamed

import android.net.Uri
import com.luck.picture.lib.entity.LocalMedia
import java.io.File

/**
 * A picture picked from the gallery or taken with the camera ([MediaSelectorHelper]): the
 * picker's [localMedia], with the file name and local path that an upload sends.
 */
class ImageSource(val localMedia: LocalMedia) {
    /** The file to send: the sandbox copy when the picker made one, else the original path. */
    val path: String?
        get() = localMedia.availablePath

    val name: String?
        get() = localMedia.fileName

    val uri: Uri?
        get() = path?.let { if (it.contains("://")) Uri.parse(it) else Uri.fromFile(File(it)) }
}
