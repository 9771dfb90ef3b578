package unnamed

/** An app event flag sent through EventFlowHub (logout and the like). */
data class Sticky(val flag: String)

const val EVENT_FLAG_USER_LOGOUT = "EVENT_FLAG_USER_LOGOUT"
