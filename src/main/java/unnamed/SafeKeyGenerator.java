/*
 * Maps cache keys to hex strings of their SHA-256 digests. getSafeKey checks an LRU cache first
 * and hashes only on a miss. Hashing borrows a DigestHolder from a pool filled by DigestFactory,
 * so MessageDigest instances are reused and no two threads hash with the same one.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public final class SafeKeyGenerator {
    public final Pools2.Pool digestPool = Pools2.newPool(10, new DigestFactory());
    public final LruCache2<CacheKey, String> keyToDigestCache = new LruCache2<>(1000L);

    public static final class DigestHolder implements Pools2.Poolable {
        public final StateVerifier.DefaultVerifier builder = new StateVerifier.DefaultVerifier();
        public final MessageDigest digest;

        public DigestHolder(MessageDigest messageDigest) {
            this.digest = messageDigest;
        }

        @Override // unnamed.Pools2.Poolable
        @NonNull
        public StateVerifier.DefaultVerifier getBuilder() {
            return this.builder;
        }
    }

    @NonNull
    public String computeDigestHex(@NonNull CacheKey cacheKey) {
        Object pooled = this.digestPool.acquire();
        // The pool creates entries through DigestFactory, which is why the cast to DigestHolder
        // holds.
        Checks.checkNotNull(pooled);
        DigestHolder digestHolder = (DigestHolder) pooled;
        String str;
        try {
            // digest() also resets the MessageDigest, leaving the holder clean for the next
            // borrower.
            cacheKey.updateDiskCacheKey(digestHolder.digest);
            byte[] bytes = digestHolder.digest.digest();
            char[] hexChars = HexUtil.DIGEST_CHARS;
            // The output buffer is shared, so it is filled and copied under its lock.
            synchronized (hexChars) {
                for (int i = 0; i < bytes.length; i++) {
                    // Masking turns the signed byte into 0..255. For example, byte -1 becomes 255,
                    // which gives digits[15] twice, and 0x3a gives digits[3] then digits[10].
                    int value = bytes[i] & 0xff;
                    int index = i * 2;
                    char[] digits = HexUtil.HEX_DIGITS;
                    hexChars[index] = digits[value >>> 4];
                    hexChars[index + 1] = digits[value & 0xf];
                }
                str = new String(hexChars);
            }
        } finally {
            // The holder is returned even when hashing throws.
            this.digestPool.release(digestHolder);
        }
        return str;
    }

    @NonNull
    public String getSafeKey(@NonNull CacheKey cacheKey) {
        String str;
        synchronized (this.keyToDigestCache) {
            str = this.keyToDigestCache.get(cacheKey);
        }
        // Neither lock is held while hashing, so two threads that miss on the same key may both
        // compute the identical string.
        if (str == null) {
            str = computeDigestHex(cacheKey);
        }
        synchronized (this.keyToDigestCache) {
            this.keyToDigestCache.put(cacheKey, str);
        }
        return str;
    }
}
