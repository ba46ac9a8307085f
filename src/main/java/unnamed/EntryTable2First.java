/*
 * Byte table whose createBytes returns a string literal's ISO-8859-1 bytes on each call.
 */
package unnamed;

final class EntryTable2First extends ByteCache {
    EntryTable2First(byte[] bytes) {
        super(bytes);
    }
    @Override
    protected byte[] createBytes() {
        return StringBytes.encode("");
    }
}
