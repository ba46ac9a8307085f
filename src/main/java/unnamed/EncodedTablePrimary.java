/*
 * Keeps a fixed package-level table of two StringBytes entries, each an anonymous ByteCache
 * subclass.
 */
package unnamed;

final class EncodedTablePrimary {
    static final StringBytes[] handlers = {
        new ByteCache(StringBytes.encode("")) {
            @Override
            protected byte[] createBytes() {
                return StringBytes.encode("");
            }
        },
        new ByteCache(StringBytes.encode("")) {
            @Override
            protected byte[] createBytes() {
                return StringBytes.encode("");
            }
        }
    };
}
