package unnamed

import java.net.InetAddress
import java.net.UnknownHostException

interface Dns {
    /**
     * Returns the IP addresses of `hostname`.
     */
    @Throws(UnknownHostException::class)
    fun lookup(hostname: String): List<InetAddress>

    companion object {
        /** The default [Dns] instance.  */
        val SYSTEM: Dns = ImageEngineImpl()
    }
}
