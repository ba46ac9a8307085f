/*
 * Second ByteArraySource subclass in the table, whose createBytes override also builds its bytes
 * through ByteSource.toBytes.
 */
package unnamed;

final class ByteSourceTableSecond extends ByteArraySource {
    ByteSourceTableSecond(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] createBytes() {
        return ByteSource.toBytes("");
    }
}
