/*
 * Trust manager built by loading a key store of the platform default type from a stream and
 * passing it to DelegatingTrustManager; a null password reaches load as null.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.KeyStore;

/**
 * 【作用】信任流中密钥库（平台默认类型）所含证书的证书管理器
 */
public class StreamTrustManager extends DelegatingTrustManager {

    public StreamTrustManager(InputStream stream, String password) throws NoSuchAlgorithmException, KeyStoreException, CertificateException, IOException {
        super(load(stream, password));
    }

    private static KeyStore load(InputStream stream, String password) throws NoSuchAlgorithmException, KeyStoreException, CertificateException, IOException {
        KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
        // A null stream makes KeyStore.load create an empty key store.
        keyStore.load(stream, password == null ? null : password.toCharArray());
        return keyStore;
    }
}
