/*
 * Adapts the Android 10+ TLS APIs to SocketAdapter. It checks whether a socket and the platform
 * are supported. Before the handshake it turns on session tickets and sets the ALPN protocol
 * names. Afterwards it reads back the application protocol that was negotiated.
 */
package unnamed

import android.annotation.SuppressLint
import android.net.ssl.SSLSockets
import android.os.Build
import java.io.IOException
import javax.net.ssl.SSLSocket
import okhttp3.Protocol
import okhttp3.internal.platform.Android10Platform
import okhttp3.internal.platform.Platform

/**
 * SocketAdapter implementation for Android 10+.
 */
@SuppressLint("NewApi")
internal class AndroidSocketAdapter : SocketAdapter {

  override fun isSupportedSocket(socket: SSLSocket): Boolean = SSLSockets.isSupportedSocket(socket)
  /**
   * Both conditions must hold: the platform check passes and the device runs API level 29 or
   * higher.
   */
  override fun isSupportedPlatform(): Boolean = Android10Platform.isSupported && Build.VERSION.SDK_INT >= 29

  @SuppressLint("NewApi")
  override fun getSelectedProtocol(socket: SSLSocket): String? {
    val protocol = socket.applicationProtocol
    // Both null and an empty string mean no protocol was negotiated, so callers only ever get a
    // non-empty name or null.
    return if (protocol != null && protocol != "") protocol else null
  }

  @SuppressLint("NewApi")
  override fun configureTlsExtensions(
    socket: SSLSocket,
    hostname: String?,
    protocols: List<Protocol>
  ) {
    try {
      SSLSockets.setUseSessionTickets(socket, true)

      val sslParameters = socket.sslParameters
      sslParameters.applicationProtocols = Platform.Companion.alpnProtocolNames(protocols).toTypedArray()
      // The changed parameters take effect only once they are written back through the setter.
      socket.sslParameters = sslParameters
    } catch (iae: IllegalArgumentException) {
      // An IllegalArgumentException from the platform calls is rethrown as an IOException, so
      // connection code handles it like any other I/O failure.
      throw IOException("Android internal error", iae)
    }
  }
}
