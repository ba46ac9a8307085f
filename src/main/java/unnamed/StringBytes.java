package unnamed;

/**
 * A ByteSource made from a String's bytes. Its payload is its bytes, unless a subclass keeps a
 * larger one, as TruncatedBlob does.
 */
abstract class StringBytes extends ByteSource {

    StringBytes(byte[] bytes) {
        super(bytes);
    }

    byte[] getPayload() {
        return getBytes();
    }
}
