/*
 * Pairs a page title with the web view configuration to open it with.
 */
package unnamed

data class H5Page(
    /**标题 */
    val title: String,
    /**配置 */
    val config: WebViewConfig,
)
