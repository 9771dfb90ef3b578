/*
 * Adapts Bouncy Castle JSSE sockets for protocol negotiation. The companion FACTORY accepts a
 * socket only when qa.d holds and the socket is a BCSSLSocket. The adapter writes the names built
 * by fl1.a.a from the protocol list into the socket's application protocols and reads back the
 * negotiated one.
 */
package unnamed

import javax.net.ssl.SSLSocket
import org.bouncycastle.jsse.BCSSLSocket

/**
 * An implementation of [vz1] for Bouncy Castle TLS sockets.
 */
class BouncyCastleSocketAdapter : vz1 {

    companion object {
        val FACTORY: nx.a = object : nx.a {
            override fun a(socket: SSLSocket): Boolean {
                return qa.d && socket is BCSSLSocket
            }

            override fun b(socket: SSLSocket): vz1 {
                return BouncyCastleSocketAdapter()
            }
        }
    }

    override fun a(socket: SSLSocket): Boolean {
        return socket is BCSSLSocket
    }

    override fun b(): Boolean = qa.d

    /**
     * An empty negotiated protocol is reported as null, the same as none.
     */
    override fun c(socket: SSLSocket): String? = (socket as BCSSLSocket).applicationProtocol.let {
        if (it.isNullOrEmpty()) null else it
    }

    override fun d(socket: SSLSocket, hostname: String?, protocols: List<vm1>) {
        // Sockets of other types are left unchanged, and hostname is never used.
        if (a(socket)) {
            val sslSocket = socket as BCSSLSocket
            val parameters = sslSocket.parameters
            parameters.applicationProtocols =
                fl1.a.a(protocols).toTypedArray<String>()
            // The edited parameters must be written back with setParameters, or the new protocol
            // list does not reach the socket.
            sslSocket.setParameters(parameters)
        }
    }
}
