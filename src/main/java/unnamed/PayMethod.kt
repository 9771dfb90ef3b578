package unnamed

/**
 * 支付方式
 * @param code 编号
 * @param label 文本标签
 */
enum class PayMethod(val code: Int, val label: String) {
    /**
     * Codes 1 to 4 follow declaration order, so each code equals its ordinal plus one.
     */
    OnlinePay(1, "发货人现付"),
    OfflinePay(2, "线下支付"),
    ReceiverPayOnArrival(3, "收货人到付"),
    OrderPayOnArrival(4, "发货人到付"),
}
