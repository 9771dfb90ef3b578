package unnamed

/**
 * 标准化城市代码: a district's six-digit area code names its city by the first four digits and "00"
 * (430104 -> 430100). Any other text is returned as it is.
 */
fun String.toStandardCityCode(): String =
    if (length == 6 && all { it.isDigit() }) substring(0, 4) + "00" else this
