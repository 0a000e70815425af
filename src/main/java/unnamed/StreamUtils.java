/*
 * Reads a whole stream into a string decoded in the named charset.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

/**
 * 【作用】流读取工具
 */
public final class StreamUtils {

    private StreamUtils() {
    }

    public static String readAsString(InputStream stream, String charsetName) throws IOException {
        Charset charset;
        try {
            charset = Charset.forName(charsetName);
        } catch (IllegalArgumentException e) {
            throw new UnsupportedEncodingException(charsetName);
        }
        // readAllBytes reads to the end of the stream but leaves it open.
        return new String(stream.readAllBytes(), charset);
    }
}
