/*
 * Callback whose onResult takes two nullable counts and five nullable strings. P1 to P7 appear in
 * no signature.
 */
package unnamed

fun interface StringArgsCallback<in P1, in P2, in P3, in P4, in P5, in P6, in P7, R> : Function<R> {
    fun onResult(chatRoomCount: Int?, chatMessageCount: Int?, driverCurrentOrderName: String?, driverCurrentOrderTime: String?, driverServicedMileage: String?, horseHeadLicensePlate: String?, trailerLicensePlate: String?)
}
