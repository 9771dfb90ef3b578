package unnamed

import android.net.Uri

/** The page's file chooser: the web page asks for one file, the host answers with its uri. */
object FileChooser {
    /** Hands the chosen file's uri (null when nothing was chosen) back to the page. */
    fun interface Callback {
        operator fun invoke(uri: Uri?)
    }
}
