package unnamed

import java.net.InetAddress

/** Resolves a host name to its addresses (ImageEngineImpl answers through the system resolver). */
interface kz {
    fun a(hostname: String): List<InetAddress>
}
