/*
 * Builds TLS sockets for the Apache HTTP client from an SSLContext set up with one
 * X509TrustManager. That manager comes from a context-based provider, a caller-supplied manager,
 * or a stream and password. A process-wide instance is created lazily in getInstance and can be
 * replaced by installTrustManager. Each createSocket call opens or layers a socket through the
 * SSLContext, runs configureSocket to apply the trusted hosts, hostnames or ciphers, and records
 * the socket and a copy of its enabled cipher suites, so the getters report the most recently
 * created socket.
 */
package unnamed;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

import org.apache.http.conn.ssl.BrowserCompatHostnameVerifier;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.conn.ssl.StrictHostnameVerifier;
import org.apache.http.conn.ssl.X509HostnameVerifier;

public class TrustSocketFactory  extends SSLSocketFactory  {

    private static final String TAG =TrustSocketFactory.class.getSimpleName();
    private Context context;

    public static final  X509HostnameVerifier browserCompatVerifier = new BrowserCompatHostnameVerifier();

    public static final  X509HostnameVerifier strictVerifier = new StrictHostnameVerifier();


    /**
     * A non-empty array makes configureSocket apply these hosts and treat the socket as pinned,
     * which skips the fallback default settings.
     */
    private String[] trustedHosts;

    private SSLContext sslContext;
    private SSLSocket socket = null;
    private X509TrustManager trustManager;
    private String[] enabledCipherSuites;


    /**
     * Volatile so that a thread reading it outside the lock in getInstance sees a fully
     * constructed factory.
     */
    private static volatile  TrustSocketFactory instance = null ;


    private TrustSocketFactory(KeyStore keyStore) throws NoSuchAlgorithmException, KeyManagementException, KeyStoreException, UnrecoverableKeyException {
        super(keyStore);
    }

    /**
     * With a null context only an error is logged, and no SSLContext or trust manager is set up.
     */
    private TrustSocketFactory(KeyStore truststore, Context context) throws NoSuchAlgorithmException, KeyManagementException, KeyStoreException, UnrecoverableKeyException, CertificateException, IOException, IllegalArgumentException {
        super(truststore);
        if (context == null) {
            LogUtil.error(TAG, StringDecoder.decode(""));
        } else {
            setContext(context);
            setSslContext(SslUtil.newSslContext());
            trustManager = TrustManagerProvider.get(context);
            // The provider's manager is cast to ContextTrustManager, the type
            // getServerCertificates checks for to return captured certificates.
            sslContext.init(null, new X509TrustManager[] { (ContextTrustManager)trustManager}, null);
        }
    }

    /**
     * Returns the shared factory, creating it on first use.
     * <p/>
     *
     * @param keyStore
     * @param context
     * @return instance of {@link TrustSocketFactory}
     * @throws NoSuchAlgorithmException
     * @throws KeyManagementException
     * @throws KeyStoreException
     * @throws UnrecoverableKeyException
     * @throws CertificateException
     * @throws IOException
     * @throws IllegalArgumentException
     *             <p/>
     *             this is a singleton: only one TrustSocketFactory is
     *             created across the application
     */
    public static TrustSocketFactory getInstance(KeyStore keyStore, Context context) throws NoSuchAlgorithmException,
            KeyManagementException, KeyStoreException, UnrecoverableKeyException, CertificateException, IOException,
            IllegalArgumentException {

        // Runs on every call, even after the instance exists; the keyStore and context of later
        // calls do not change an existing instance.
        ContextHolder.init(context);
        // The outer check avoids locking once the instance exists; the inner check stops a second
        // thread that waited on the lock from building a second factory.
        if(instance == null) {
            synchronized (TrustSocketFactory.class) {
                if(instance == null) {
                    instance = new TrustSocketFactory(keyStore, context);
                }
            }
        }
        return instance;
    }

    /**
     * Configure socket...
     *
     * @param socket
     */
    private void configureSocket(Socket socket) {

        // Example: trustedHosts set, hostnames empty, ciphers set gives applyTrustedHosts,
        // applyDefaultSettings, then applyCiphers, with neither fallback running; with all three
        // empty only applyDefaultSettings and applyDefaultCiphers run.
        boolean hasPinned = false;
        boolean hasCipherConfiguration = false;

        if (!ArrayUtil.isEmpty(trustedHosts)) {

            LogUtil.info(TAG, StringDecoder.decode(""));
            // The cast holds because both createSocket methods call this only after an instanceof
            // SSLSocket check.
            SslUtil.applyTrustedHosts((SSLSocket) socket, trustedHosts);
            hasPinned = true;
        }

        // Hostnames take precedence over ciphers
        if (!ArrayUtil.isEmpty(hostnames) || !ArrayUtil.isEmpty(ciphers)) {

            LogUtil.info(TAG, StringDecoder.decode(""));
            // Default settings are applied here before hostnames or ciphers, even when trusted
            // hosts were already applied.
            SslUtil.applyDefaultSettings((SSLSocket) socket);

            if (!ArrayUtil.isEmpty(hostnames)) {

                SslUtil.applyHostnames((SSLSocket) socket, hostnames);
            } else {

                SslUtil.applyCiphers((SSLSocket) socket, ciphers);
            }

            hasCipherConfiguration = true;
        }

        // No trusted hosts set
        if (!hasPinned) {

            LogUtil.info(TAG, StringDecoder.decode(""));
            SslUtil.applyDefaultSettings((SSLSocket) socket);
        }

        // Neither hostnames nor ciphers set
        if (!hasCipherConfiguration) {

            LogUtil.info(TAG, StringDecoder.decode(""));
            SslUtil.applyDefaultCiphers((SSLSocket) socket);
        }
    }

    /**
     * Install trust manager, i.e. replace the shared instance with one that
     * uses the given trust manager
     *
     * @param trustManager
     */
    public static void installTrustManager(X509TrustManager trustManager) {

        // Replaces the shared instance without taking the lock used by getInstance; the new
        // factory does not carry over the old one's context, hosts, hostnames or ciphers.
        LogUtil.info(TAG, StringDecoder.decode(""));
        try {

            // Each checked failure below is only logged and leaves the previous instance in place;
            // an IllegalArgumentException is not caught and reaches the caller.
            instance = new TrustSocketFactory(null, trustManager);
        } catch (NoSuchAlgorithmException e) {
            LogUtil.error(TAG, StringDecoder.decode(""));
        } catch (KeyManagementException e) {

            LogUtil.error(TAG, StringDecoder.decode(""));
        } catch (UnrecoverableKeyException e) {

            LogUtil.error(TAG, StringDecoder.decode(""));
        } catch (KeyStoreException e) {

            LogUtil.error(TAG, StringDecoder.decode(""));
        } catch (CertificateException e) {

            LogUtil.error(TAG, StringDecoder.decode(""));
        } catch (IOException e) {
            LogUtil.error(TAG, StringDecoder.decode(""));
        }
    }

    /**
     * Set trusted hosts
     *
     * @param trustedHosts
     */
    public void setTrustedHosts(String[] trustedHosts) {

        this.trustedHosts = trustedHosts;
    }

    /**
     *
     * @return getServerCertificates
     */
    public X509Certificate[] getServerCertificates() {

        // Gives an empty array rather than null when the manager came from setTrustManager,
        // installTrustManager or the stream constructor.
        if (trustManager instanceof ContextTrustManager)
            return ((ContextTrustManager) trustManager).getCertificates();
        else
            return new X509Certificate[0];
    }

    /**
     * Set context for
     *
     * @param context
     */
    public void setContext(Context context) {
        // Keeps the application context, so the long-lived factory holds no shorter-lived context;
        // a null argument throws NullPointerException.
        this.context = context.getApplicationContext();
    }

    /**
     * Create SSL socket
     */
    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {

        LogUtil.info(TAG, StringDecoder.decode(""));
        // Layers TLS over the given connected socket; with autoClose true, closing the TLS socket
        // also closes the underlying one.
        socket = sslContext.getSocketFactory().createSocket(socket, host, port, autoClose);
        if (socket instanceof SSLSocket) {

            configureSocket(socket);
            this.socket = (SSLSocket) socket;
            // Cloned so the stored list is a separate array from the one the socket returned.
            enabledCipherSuites = this.socket.getEnabledCipherSuites().clone();
            // Verification happens after configuration, and a host mismatch raises an IOException
            // out of this method.
            getHostnameVerifier().verify(host, this.socket);
        }
        return socket;
    }

    /**
     * Get trust manager
     *
     * @return X509TrustManager
     */
    public X509TrustManager getTrustManager() {
        return trustManager;
    }

    private String[] ciphers;
    private String[] hostnames;
    /**
     *
     * @param socket
     */
    public void setSocket(SSLSocket socket) {
        // Only overwrites the recorded socket; the next createSocket call replaces it again.
        this.socket = socket;
    }


    public String[] getCiphers() {
        return ciphers;
    }

    /**
     * 设置证书管理器
     *
     * @param trustManager
     */
    public void setTrustManager(X509TrustManager trustManager) {
        // Does not re-initialise sslContext, so sockets keep using the manager given at
        // construction; this changes only what getTrustManager and getServerCertificates see.
        this.trustManager = trustManager;
    }

    /**
     *
     * @param ciphers
     */
    public void setCiphers(String[] ciphers) {
        this.ciphers = ciphers;
    }


    public String[] getTrustedHosts() {
        return trustedHosts;
    }

    /**
     * 获取套接字
     *
     * @return
     */
    public SSLSocket getSocket() {
        return socket;
    }

    /**
     * 获取上下文
     *
     * @return
     */
    public Context getContext() {
        return context;
    }

    /**
     * 设置安全套接字上下文
     *
     * @param sslContext
     */
    public void setSslContext(SSLContext sslContext) {
        // Later createSocket calls use this context, which must already be initialised.
        this.sslContext = sslContext;
    }

    /**
     * 设置主机名
     */
    public void setHostnames(String[] hostnames) {
        // When non-empty these win over ciphers in configureSocket, which then never applies the
        // ciphers.
        this.hostnames = hostnames;
    }


    public SSLContext getSslContext() {
        return sslContext;
    }

    public String[] getHostnames() {
        return hostnames;
    }

    /**
     * Cipher suites enabled on the last created socket
     *
     * @return
     */
    public String[] getEnabledCipherSuites2() {

        // Returns an empty array until a socket has been created.
        return null != enabledCipherSuites ? enabledCipherSuites : new String[0];
    }

    /**
     * 构建安全套接字工厂类
     */
    public TrustSocketFactory(KeyStore keyStore, X509TrustManager trustManager) throws NoSuchAlgorithmException, KeyManagementException, KeyStoreException, UnrecoverableKeyException, CertificateException, IOException, IllegalArgumentException {
        // Builds a separate factory that is not the shared instance unless passed through
        // installTrustManager.
        super(keyStore);

        setSslContext(SslUtil.newSslContext());
        setTrustManager(trustManager);

        sslContext.init(null,
                new X509TrustManager[] { trustManager },
                null);
    }

    /**
     *
     * @param keyStore
     * @param stream
     * @param password
     * @throws NoSuchAlgorithmException
     * @throws KeyManagementException
     * @throws KeyStoreException
     * @throws UnrecoverableKeyException
     * @throws CertificateException
     * @throws IOException
     * @throws IllegalArgumentException
     */
    public TrustSocketFactory(KeyStore keyStore, InputStream stream, String password) throws
            NoSuchAlgorithmException,
            KeyManagementException,
            KeyStoreException, UnrecoverableKeyException, CertificateException, IOException, IllegalArgumentException {
        super(keyStore);
        setSslContext(SslUtil.newSslContext());
        // Trust material is read by StreamTrustManager from the stream and password before the
        // context is initialised.
        X509TrustManager tm = new StreamTrustManager(stream, password);
        setTrustManager(tm);
        sslContext.init(null, new X509TrustManager[]{tm}, null);
    }

    /**
     * 创建安全套接字
     */
    @Override
    public Socket createSocket() throws IOException {
        LogUtil.info(TAG, StringDecoder.decode(""));
        // The socket is unconnected, so no hostname check runs here, unlike the layered
        // createSocket.
        Socket socket = sslContext.getSocketFactory().createSocket();
        if (socket instanceof SSLSocket) {
            configureSocket(socket);
            this.socket = (SSLSocket) socket;
            enabledCipherSuites = this.socket.getEnabledCipherSuites().clone();
        }
        return socket;
    }

}
