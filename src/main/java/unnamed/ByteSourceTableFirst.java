/*
 * ByteArraySource subclass whose createBytes override produces its bytes through
 * ByteSource.toBytes.
 */
package unnamed;

final class ByteSourceTableFirst extends ByteArraySource {
    ByteSourceTableFirst(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] createBytes() {
        return ByteSource.toBytes("");
    }
}
