/*
 * Negotiates ALPN through the SSLSocket parameter API: configureTlsExtensions sets the offered
 * protocol names, getSelectedProtocol reads back the chosen one, and supportsAlpn tells whether
 * the runtime has that API.
 */
package unnamed

import javax.net.ssl.SSLSocket
import okhttp3.Protocol
import okhttp3.internal.platform.Platform

class AlpnPlatform : Platform() {
   override fun configureTlsExtensions(sslSocket : SSLSocket, hostname : String?, protocols : List<Protocol>) {
      val sslParameters = sslSocket.sslParameters
      sslParameters.applicationProtocols = Platform.Companion.alpnProtocolNames(protocols).toTypedArray<String>()
      sslSocket.sslParameters = sslParameters
   }

   override fun getSelectedProtocol(socket: SSLSocket): String? {
      return try {
         val protocol = socket.applicationProtocol
         // No negotiated protocol, reported as null or an empty string, gives null.
         if (protocol != null && protocol != "") protocol else null
      } catch (e: UnsupportedOperationException) {
         null
      }
   }


   companion object {
      val supportsAlpn: Boolean = run {
            val version = System.getProperty("java.specification.version")
            // "1.8" fails to parse, so the reflection check below decides; "11" gives true.
            val versionInt = version?.toIntOrNull()

            if (versionInt != null) {
               return@run versionInt >= 9
            }

            return@run try {
               SSLSocket::class.java.getMethod("getApplicationProtocol")
               true
            } catch (nsme: NoSuchMethodException) {
               false
            }
         }
   }
}
