/*
 * Hands out a new ContextTrustManager on every call, so callers of this method never share one
 * instance.
 */
package unnamed;

import android.content.Context;

import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.X509TrustManager;

/**
 * 【作用】提供应用使用的证书管理器
 */
public final class TrustManagerProvider {

    private TrustManagerProvider() {
    }

    public static X509TrustManager get(Context context) throws NoSuchAlgorithmException, KeyStoreException {
        return new ContextTrustManager();
    }
}
