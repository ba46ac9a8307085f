/*
 * Exposes a static two-element StringBytes array of anonymous ByteCache subclasses, shared
 * package-wide.
 */
package unnamed;

final class BlockTables {
    static final StringBytes[] tables = new StringBytes[] {
        new ByteCache(StringBytes.toBytes("")) {
            // Each override builds its bytes from the same literal passed to its constructor.
            @Override
            protected byte[] createBytes() { return StringBytes.toBytes(""); }
        },
        new ByteCache(StringBytes.toBytes("")) {
            @Override
            protected byte[] createBytes() { return StringBytes.toBytes(""); }
        }
    };
}
