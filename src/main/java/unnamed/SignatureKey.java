/*
 * Cache key that pairs an int signature with another CacheKey. Two keys are equal only when both
 * parts match, and the hash combines both. The digest is fed the inner key's bytes followed by the
 * signature.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * A cache key combined with an int signature.
 */
public final class SignatureKey implements CacheKey {
  public final int signature;
  public final CacheKey key;

  public SignatureKey(int signature, CacheKey key) {
    this.signature = signature;
    this.key = key;
  }

  @Override
  public final boolean equals(Object o) {
    if (o instanceof SignatureKey) {
      SignatureKey other = (SignatureKey) o;
      // Throws if this key's inner key is null.
      return signature == other.signature && key.equals(other.key);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return HashUtil.combine(signature, key);
  }

  @Override
  public final void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    key.updateDiskCacheKey(messageDigest);
    // ByteBuffer is big-endian by default, so signature 1 adds the bytes 00 00 00 01 after the
    // inner key.
    messageDigest.update(ByteBuffer.allocate(4).putInt(signature).array());
  }
}
