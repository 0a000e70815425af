/*
 * Hashes an ID's UTF-8 bytes with MD5 into 32 lowercase hex characters; null or empty input
 * returns an empty string.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 【作用】对广告 ID 做单向摘要（MD5，十六进制小写）
 */
public final class IdEncoder {

    private IdEncoder() {
    }

    public static String encode(String id) {
        if (id == null || id.isEmpty()) {
            return "";
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(id.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // %02x pads to two digits and prints a negative byte as unsigned, so 10 becomes 0a
                // and -1 becomes ff.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
