/*
 * X509 trust manager that forwards every check to the trust manager produced by the
 * default-algorithm factory for a given key store.
 */
package unnamed;

import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * 【作用】信任给定密钥库（null 为平台默认）中证书的证书管理器
 */
public class DelegatingTrustManager implements X509TrustManager {

    private final X509TrustManager delegate;

    protected DelegatingTrustManager(KeyStore keyStore) throws NoSuchAlgorithmException, KeyStoreException {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // A null key store makes the factory use the platform's default trust anchors.
        factory.init(keyStore);
        X509TrustManager found = null;
        // Takes the first X509TrustManager the factory offers and ignores the rest.
        for (TrustManager manager : factory.getTrustManagers()) {
            if (manager instanceof X509TrustManager) {
                found = (X509TrustManager) manager;
                break;
            }
        }
        if (found == null) {
            // If the factory offers no X509 manager, construction fails with KeyStoreException
            // instead of leaving delegate null.
            throw new KeyStoreException(Messages.decode(""));
        }
        this.delegate = found;
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        // Client and server checks pass through unchanged, so any CertificateException from the
        // delegate reaches the caller.
        delegate.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        delegate.checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return delegate.getAcceptedIssuers();
    }
}
