package unnamed

/**
 * Patterns and words used to split a pasted address text into phone, name and address keyword.
 */
object AddressTextRules {
    /** Mobile numbers, with an optional +86 or 86 prefix. */
    val PHONE_PATTERNS = listOf(Regex("(?<!\\d)(?:\\+?86)?(1[3-9]\\d{9})(?!\\d)"))

    /** Landlines with an area code, then any run of 7 to 12 digits. */
    val FALLBACK_PHONE_PATTERNS = listOf(Regex("(?<!\\d)(0\\d{2,3}-?\\d{7,8})(?!\\d)"), Regex("(?<!\\d)(\\d{7,12})(?!\\d)"))

    /** Labels that people paste along with the values; longer labels first so they go whole. */
    val IGNORED_WORDS = listOf(
        "详细地址", "所在地区", "收货地址", "收货人", "收件人", "联系人", "联系电话", "手机号码", "手机号", "电话",
        "手机", "地址", "姓名"
    )

    /** The first match of the first pattern that matches, as its captured number. */
    fun find(patterns: List<Regex>, source: String): String? {
        for (pattern in patterns) {
            val match = pattern.find(source) ?: continue
            return match.groupValues.getOrNull(1)?.takeIf { it.isNotEmpty() } ?: match.value
        }
        return null
    }
}
