package unnamed

/**
 * The pay-status filter of finished orders; value is the "payStatus" sent with the order page
 * request (null: no filter).
 */
enum class PayStatus(val value: Int?, val label: String) {
    ALL(null, "全部"),
    UNPAID(1, "待支付"),
    PAID(2, "已支付"),
}

/** One option of the pay-status filter list. */
typealias PayStatusOption = PayStatus
