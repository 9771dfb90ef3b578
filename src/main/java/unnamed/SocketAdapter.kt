/*
 * Contract for platform TLS adapters: support checks, protocol configuration on a socket, and
 * reading the selected protocol.
 */
package unnamed

import javax.net.ssl.SSLSocket
import okhttp3.Protocol

interface SocketAdapter {
    fun isSupportedSocket(socket: SSLSocket): Boolean
    fun isSupportedPlatform(): Boolean
    fun getSelectedProtocol(socket: SSLSocket): String?
    fun configureTlsExtensions(socket: SSLSocket, hostname: String?, protocols: List<Protocol>)
}
