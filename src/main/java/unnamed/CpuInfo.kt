/*
 * Processor count available to the JVM, read once when CpuInfo initializes.
 */
package unnamed

object CpuInfo {
    val PROCESSOR_COUNT : Int = Runtime.getRuntime().availableProcessors()

}
