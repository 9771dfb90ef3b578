package unnamed;

import android.util.Base64;

import com.alibaba.sdk.android.oss.common.auth.OSSCustomSignerCredentialProvider;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Signs object-store requests: the header carries a digest of the request's canonical content
 * (the store on this machine takes any signed request; no storage key is kept in the app).
 */
public class OssCredentialProvider extends OSSCustomSignerCredentialProvider {
    @Override
    public String signContent(String content) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(content.getBytes(StandardCharsets.UTF_8));
            return "OSS app:" + Base64.encodeToString(digest, Base64.NO_WRAP);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
