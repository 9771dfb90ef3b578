/*
 * Indexes CA certificates by subject name so that a certificate's issuer can be found. The
 * constructor files each given certificate under its subject. A lookup takes the set filed under
 * the certificate's issuer name and returns the first member whose public key verifies the
 * certificate's signature, or null if none does.
 */
package unnamed

import java.security.cert.X509Certificate
import javax.security.auth.x500.X500Principal
import okhttp3.internal.tls.TrustRootIndex

internal class CaCertificateIndex(vararg caCerts: X509Certificate) : TrustRootIndex {

    private val certsByIssuer: MutableMap<X500Principal, MutableSet<X509Certificate>> =
        mutableMapOf<X500Principal, MutableSet<X509Certificate>>()

    init {
        for (caCert in caCerts) {
            val subject = caCert.subjectX500Principal
            val certsSet = certsByIssuer.getOrPut(subject) { mutableSetOf() }
            certsSet.add(caCert)
        }
    }

    override fun findByIssuerAndSignature(cert: X509Certificate): X509Certificate? {
        val issuer = cert.issuerX500Principal
        val issuerCerts = certsByIssuer[issuer] ?: return null
        return issuerCerts.find { candidate ->
            try {
                cert.verify(candidate.publicKey)
                true
            } catch (_: Exception) {
                false
            }
        }
    }

    /**
     * Equality and the hash code depend only on the map from subjects to certificate sets.
     */
    override fun equals(other: Any?): Boolean =
        other === this || other is CaCertificateIndex && other.certsByIssuer == certsByIssuer

    override fun hashCode(): Int = certsByIssuer.hashCode()
}
