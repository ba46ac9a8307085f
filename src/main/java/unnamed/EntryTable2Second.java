/*
 * Byte table whose createBytes returns a string literal's ISO-8859-1 bytes each time.
 */
package unnamed;

final class EntryTable2Second extends ByteCache {
    EntryTable2Second(byte[] bytes) {
        super(bytes);
    }
    @Override
    protected byte[] createBytes() {
        return StringBytes.encode("");
    }
}
