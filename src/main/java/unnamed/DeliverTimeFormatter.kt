package unnamed

/** The co-delivery hand-over time as shown on the shipper info screen: the day, then the span. */
object DeliverTimeFormatter {
    fun formatRange(start: Long, end: Long): String =
        TimeFormatter.format2(start, "MM月dd日 HH:mm") + "-" + TimeFormatter.format2(end, "HH:mm")
}
