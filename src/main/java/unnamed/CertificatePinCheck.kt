/*
 * Deferred call that cleans the peer certificate chain for the request's host using the configured
 * cleaner.
 */
package unnamed

import java.security.cert.Certificate

class CertificatePinCheck(
    val pinConfig: PinConfig,
    val chainSource: CertificateChainSource,
    val request: PinRequest,
) : () -> Any? {
    override fun invoke():Any?{
        // Throws NullPointerException when no chain cleaner is configured.
        val builder = pinConfig.chainCleaner!!
        val certificates: List<Certificate> = chainSource.peerCertificates()
        return builder.clean(request.url.host, certificates)
    }
}
