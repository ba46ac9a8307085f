/*
 * Byte table whose createBytes returns a string literal's ISO-8859-1 bytes rather than the
 * constructor array.
 */
package unnamed;

final class ProviderTable2Second extends ByteCache {
    ProviderTable2Second(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] createBytes() {
        return StringBytes.toBytes("");
    }
}
