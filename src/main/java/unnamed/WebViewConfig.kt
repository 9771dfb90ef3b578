/*
 * Holds settings for opening a web page and builds its final address by appending params as
 * key=value pairs.
 */
package unnamed

data class WebViewConfig(
    val url: String,
    val params: HashMap<String, String>? = null,
    val showTitleBar: Boolean = true,
    val showProgress: Boolean = false
) {
    fun buildUrl(): String {
        if (params.isNullOrEmpty()) return url
        // For example, "p?x=1" with {y=2} gives "p?x=1&y=2"; "p" gives "p?y=2".
        return if (url.contains("?")) {
            buildString {
                append(url)
                params.forEach {
                    append("&${it.key}=${it.value}")
                }
            }
        } else {
            buildString {
                append(url)
                append("?")
                append(params.entries.joinToString("&") { "${it.key}=${it.value}" })
            }
        }
    }
}
