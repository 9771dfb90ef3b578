package unnamed

/**
 * The result of a chat action: [status] 1 success with [data], 2 error with [code] and [message].
 */
class ChatDialogData<T>(val status: Int, val data: T?, val code: Int, val message: String?) {
    companion object {
        @JvmStatic
        fun <T> success(data: T?): ChatDialogData<T> = ChatDialogData(1, data, 200, null)

        @JvmStatic
        fun <T> error(code: Int, message: String?): ChatDialogData<T> = ChatDialogData(2, null, code, message)
    }
}
