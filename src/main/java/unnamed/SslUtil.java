/*
 * Configures TLS sockets by changing the protocols and cipher suites they have enabled.
 * applyTrustedHosts sets protocols outright, and every other method only narrows the current list.
 * Protocols are narrowed to TLSv1.2 and TLSv1.3, and suites go through keepSuites with an allow
 * list, a deny list or the isWeak test.
 */
package unnamed;

import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

/**
 * 【作用】TLS 套接字设置：协议版本与密码套件
 */
public final class SslUtil {

    // 安全的协议版本：TLS 1.2 及以上
    private static final List<String> SAFE_PROTOCOLS = Arrays.asList("TLSv1.2", "TLSv1.3");

    // 弱密码套件的特征：匿名、无加密、出口级、RC4、DES、3DES、MD5
    private static final String[] WEAK_MARKERS = {
            "_anon_", "_NULL_", "_EXPORT", "_RC4_", "_DES_", "_DES40_", "_3DES_", "_MD5"
    };

    // 没有前向保密的密钥交换（静态 RSA、静态 DH/ECDH）
    private static final String[] NO_FORWARD_SECRECY_PREFIXES = {
            "TLS_RSA_", "SSL_RSA_", "TLS_DH_", "SSL_DH_", "TLS_ECDH_"
    };

    private SslUtil() {
    }

    public static SSLContext newSslContext() throws NoSuchAlgorithmException {
        // The returned context still needs init before it can create sockets.
        return SSLContext.getInstance("TLS");
    }

    /**
     * 【作用】启用给定的协议版本
     */
    public static void applyTrustedHosts(SSLSocket socket, String[] protocols) {
        // Unsupported names make setEnabledProtocols throw IllegalArgumentException.
        socket.setEnabledProtocols(protocols);
    }

    /**
     * 【作用】只保留套接字已启用的安全协议版本
     */
    public static void applyDefaultSettings(SSLSocket socket) {
        List<String> protocols = new ArrayList<>();
        for (String protocol : socket.getEnabledProtocols()) {
            if (SAFE_PROTOCOLS.contains(protocol)) {
                protocols.add(protocol);
            }
        }
        // Example: a socket with TLSv1.1 and TLSv1.2 enabled keeps only TLSv1.2; with neither
        // version enabled, the socket gets an empty list.
        socket.setEnabledProtocols(protocols.toArray(new String[0]));
    }

    /**
     * 【作用】只保留列出的密码套件
     */
    public static void applyHostnames(SSLSocket socket, String[] suites) {
        List<String> allowed = Arrays.asList(suites);
        // The result is the intersection, so listed suites that the socket had not enabled stay
        // off.
        keepSuites(socket, allowed::contains);
    }

    /**
     * 【作用】去掉列出的密码套件
     */
    public static void applyCiphers(SSLSocket socket, String[] suites) {
        List<String> denied = Arrays.asList(suites);
        keepSuites(socket, suite -> !denied.contains(suite));
    }

    /**
     * 【作用】去掉弱密码套件
     */
    public static void applyDefaultCiphers(SSLSocket socket) {
        keepSuites(socket, suite -> !isWeak(suite));
    }

    private static void keepSuites(SSLSocket socket, Predicate<String> keep) {
        List<String> kept = new ArrayList<>();
        for (String suite : socket.getEnabledCipherSuites()) {
            if (keep.test(suite)) {
                kept.add(suite);
            }
        }
        // Kept suites keep the socket's original order.
        socket.setEnabledCipherSuites(kept.toArray(new String[0]));
    }

    static boolean isWeak(String suite) {
        for (String marker : WEAK_MARKERS) {
            // The markers are substring tests and the prefixes are start tests.
            // TLS_RSA_WITH_RC4_128_SHA is weak on both counts, while
            // TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256 passes because TLS_ECDH_ does not match
            // TLS_ECDHE_.
            if (suite.contains(marker)) {
                return true;
            }
        }
        for (String prefix : NO_FORWARD_SECRECY_PREFIXES) {
            if (suite.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }
}
