package unnamed

/** The options picker's header; its cancel button closes the picker (ViewClickHandler2 kind 6). */
class PickerHeader(@JvmField val picker: OptionsPicker<Any>)
