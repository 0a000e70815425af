/*
 * Trust manager that uses the platform's default trust anchors and also keeps a copy of the last
 * server chain it was asked to check.
 */
package unnamed;

import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

/**
 * 【作用】信任平台证书的证书管理器，并保存最近一次校验的服务端证书链
 */
public class ContextTrustManager extends DelegatingTrustManager {

    private volatile X509Certificate[] certificates = new X509Certificate[0];

    public ContextTrustManager() throws NoSuchAlgorithmException, KeyStoreException {
        super((KeyStore) null);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        // The chain is stored before delegating, so it is kept even when validation then throws; a
        // null chain throws here.
        certificates = chain.clone();
        super.checkServerTrusted(chain, authType);
    }

    public X509Certificate[] getCertificates() {
        // Returns a copy, so callers cannot change the stored chain; the array is empty until a
        // check runs.
        return certificates.clone();
    }
}
