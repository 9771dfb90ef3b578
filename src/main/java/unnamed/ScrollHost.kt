package unnamed

/** A scrolling host's state as the click and run hubs read and set it (ViewClickHandler2 kind 2). */
class ScrollHost {
    @JvmField
    var state: Int = 0
}
