package unnamed

/**
 * The options picker's custom layout (ClickDialogHandler binds it): cancel runs callback
 * (ClickDispatcher2 kind 2), confirm confirms and closes the picker (ViewClickHandler2 kind 5).
 */
class DialogController(
    @JvmField val picker: OptionsPicker<Any>,
    @JvmField val config: PickerConfig,
    @JvmField val callback: ActionCallback2,
)
