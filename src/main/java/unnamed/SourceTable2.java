/*
 * Keeps a static table of two byte caches, each built from converted string bytes and able to
 * rebuild them.
 */
package unnamed;

final class SourceTable2 {
    static final StringBytes[] sources={new ByteCache(StringBytes.toBytes("")) {
        // Rebuilds its bytes by converting the same literal that was passed to the constructor.
        @Override
        protected byte[] createBytes() {
            return StringBytes.toBytes("");
        }
    },
            new ByteCache(StringBytes.toBytes("")) {
                @Override
                protected byte[] createBytes() {
                    return StringBytes.toBytes("");
                }
            }};
}
