package unnamed

/**
 * Text joins of the order rows: "start-end" city pairs and addresses with their area and road.
 */
object StringUtil {
    /** first, the separator (none when null), then second (nothing when null); flags is unused. */
    @JvmStatic
    fun joinWith(first: String, second: String?, separator: String?, flags: Int): String =
        first + separator.orEmpty() + second.orEmpty()

    /** base followed by value between prefix and suffix; base alone when value is null or empty. */
    @JvmStatic
    fun appendWrapped(base: String, value: String?, prefix: String, suffix: String): String =
        if (value.isNullOrEmpty()) base else base + prefix + value + suffix
}
