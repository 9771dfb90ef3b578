package unnamed

/**
 * The status pages of one order list, in page order (OrderSubFragment switches on the ordinal):
 * orders under way, finished orders (with the pay-status filter), cancelled orders (with refunds).
 */
enum class OrderStatusDesc {
    PROCESSING,
    FINISHED,
    CANCELED,
}
