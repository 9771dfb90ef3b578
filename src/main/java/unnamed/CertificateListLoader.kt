/*
 * Builds a host's certificate chain as X509 certificates when invoked: the checker's callback
 * result is used if a callback is set, otherwise the chain as given.
 */
package unnamed

import java.security.cert.Certificate
import java.security.cert.X509Certificate

private class CertificateListLoader(
    private val self: CertificateChecker,
    private val chain: List<@JvmSuppressWildcards Certificate>,
    private val host: String
) : Function0<@JvmSuppressWildcards List<X509Certificate>> {
    override fun invoke(): List<X509Certificate> =
        (self.callback?.mapResults(host, chain) ?: chain)
            .map { it as X509Certificate }
}
