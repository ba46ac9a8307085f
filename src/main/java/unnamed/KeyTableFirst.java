/*
 * Byte table whose createBytes returns the ISO-8859-1 bytes of a string literal.
 */
package unnamed;

final class KeyTableFirst extends ByteCache {
    KeyTableFirst(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] createBytes() {
        return StringBytes.toBytes("");
    }
}
