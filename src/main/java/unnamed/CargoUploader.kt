package unnamed

import android.net.Uri
import java.io.File

/** Uploads one picture to the object storage and answers its file id and address. */
interface CargoUploader {
    suspend fun uploadFile(request: CargoImageRequest): Result<CargoImageResult>
}

/** A picture to upload: its name and its local path or content address. */
data class CargoImageRequest(val name: String?, val path: String?) {
    val uri: Uri?
        get() = path?.let { if (it.contains("://")) Uri.parse(it) else Uri.fromFile(File(it)) }
}

/** An uploaded picture: the file id the server keeps and its storage address. */
data class CargoImageResult(val fid: String, val src: String)
