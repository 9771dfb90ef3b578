package unnamed

import android.text.Html
import android.text.Spanned

object HtmlUtils {
    /** Parses HTML with the legacy mode (paragraphs separated by blank lines). */
    fun fromHtmlMode(source: String): Spanned = Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY)
}
