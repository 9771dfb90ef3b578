package unnamed

/**
 * ALL carries a null code, and the other entries carry distinct integer codes.
 */
enum class OrderFilterType(val code: Int?, val label: String) {
    ALL(null, "全部"),
    PULL_GOOD(1, "拉货"),
    TOGETHER(5, "拼单"),
    JOIN(6, "共配")
}
