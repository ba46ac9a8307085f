package unnamed;

/**
 * A ByteSource over a plain byte array.
 */
abstract class ByteArraySource extends ByteSource {

    ByteArraySource(byte[] bytes) {
        super(bytes);
    }
}
