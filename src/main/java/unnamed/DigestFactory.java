/*
 * Supplies pooled SHA-256 digest holders. Every Java platform must provide SHA-256, so the checked
 * exception is rethrown unchecked.
 */
package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class DigestFactory implements Pools2.Supplier {

    @Override // unnamed.Pools2.Supplier
    public Object create() {
        try {
            return new SafeKeyGenerator.DigestHolder(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }
}
