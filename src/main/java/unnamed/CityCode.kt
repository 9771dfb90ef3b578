package unnamed

/**
 * The city part of a six-digit area code (its first four digits, as province codes are its first
 * two); null for a code of another length.
 */
fun getCityCode(areaCode: String): String? = if (areaCode.length == 6) areaCode.substring(0, 4) else null
