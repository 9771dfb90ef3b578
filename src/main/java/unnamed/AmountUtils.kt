package unnamed

/**
 * Only the member that ImageEngineImpl calls. The strings it decodes are hidden by the code on
 * purpose, so no decoder is written: decode refuses.
 */
object AmountUtils {
    @JvmStatic
    fun decode(encoded: String): ByteArray =
        throw UnsupportedOperationException("hidden strings are not decoded")
}
