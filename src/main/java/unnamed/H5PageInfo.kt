package unnamed

/** One page of the H5 debug list: the button's title and the page it opens. */
data class H5PageInfo(val title: String, val config: WebViewConfig)
