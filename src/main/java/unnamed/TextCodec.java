package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * Root of the byte tables' types. Its helpers turn a String into its bytes as they stand
 * (ISO-8859-1, one byte per char); none of them decodes anything, whatever its name.
 */
abstract class TextCodec {

    static byte[] toBytes(String text) {
        return text.getBytes(StandardCharsets.ISO_8859_1);
    }

    static byte[] bytesOf(String text) {
        return toBytes(text);
    }

    static byte[] encode(String text) {
        return toBytes(text);
    }

    static byte[] fromString(String text) {
        return toBytes(text);
    }

    static byte[] decode(String text) {
        return toBytes(text);
    }
}
