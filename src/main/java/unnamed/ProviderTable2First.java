/*
 * Byte table whose createBytes returns a string literal's ISO-8859-1 bytes, ignoring the
 * constructor array.
 */
package unnamed;

final class ProviderTable2First extends ByteCache {
    ProviderTable2First(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] createBytes() {
        return StringBytes.toBytes("");
    }
}
