package unnamed

/**
 * The two order lists of the orders tab: orders sent by this owner (page 0) and orders it receives
 * (page 1). Parcelled by name in OrderListPagerNavigateParam; the ordinal is the "orderType" number.
 */
enum class OrderType {
    SEND,
    RECEIVE,
}
