package unnamed;

/**
 * Keeps the bytes it is built with. createBytes makes the bytes on demand (by default the kept
 * ones); subclasses override it, and getBytes hands on to it.
 */
abstract class ByteSource extends TextCodec {
    private final byte[] bytes;

    ByteSource(byte[] bytes) {
        this.bytes = bytes;
    }

    protected byte[] createBytes() {
        return bytes;
    }

    byte[] getBytes() {
        return createBytes();
    }
}
