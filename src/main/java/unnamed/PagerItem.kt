package unnamed

/**
 * The value posted on the "mainPagerItem" channel (a tab index; the callers post 0) and carried
 * by MainUiModel as its extra.
 */
typealias PagerItem = Int

typealias ExtraInfo = PagerItem
