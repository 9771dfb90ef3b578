package unnamed

/** An options picker dialog as its header buttons use it (ViewClickHandler2 kinds 5 and 6). */
interface OptionsPicker<T> {
    /** Hands the picked options to the picker's listener. */
    fun confirmSelection()

    fun dismiss()
}
