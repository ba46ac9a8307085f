/*
 * Byte table whose createBytes gives a string literal's ISO-8859-1 bytes, not its constructor's.
 */
package unnamed;

final class KeyTableSecond extends ByteCache {
    KeyTableSecond(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] createBytes() {
        return StringBytes.toBytes("");
    }
}
