/*
 * The factories fix status and code together. success always uses code 200 and no message, both
 * error forms use status 2, and create takes any status with code 0.
 */
package unnamed

/**
 * The result of a chat action: [status] 1 success with [data], 2 error with [code] and [message],
 * 3 loading.
 */
class ChatDialogData<T>(@JvmField val status: Int, @JvmField val data: T?, val code: Int, val message: String?) {
    constructor(status: Int, data: T?, code: Int) : this(status, data, code, null)

    companion object {
        @JvmStatic
        fun <T> success(data: T?): ChatDialogData<T> = ChatDialogData(1, data, 200, null)

        @JvmStatic
        fun <T> error(code: Int, message: String?): ChatDialogData<T> = ChatDialogData(2, null, code, message)

        @JvmStatic
        fun <T> create(status: Int, message: String?, data: T?): ChatDialogData<T> = ChatDialogData(status, data, 0, message)

        // Unlike the two-argument error, this keeps the data alongside the failure code and
        // message.
        @JvmStatic
        fun <T> error(code: Int, message: String?, data: T?): ChatDialogData<T> = ChatDialogData(2, data, code, message)
    }
}
