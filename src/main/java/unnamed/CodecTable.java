/*
 * Holds a fixed two-entry table of StringBytes codecs, filled once during class initialization,
 * each entry an anonymous ByteCache subclass.
 */
package unnamed;

final class CodecTable {
    static final StringBytes[] codecs;
    static {
        codecs = new StringBytes[]{
                new ByteCache(StringBytes.toBytes("")) {
                    @Override
                    protected byte[] createBytes() {
                        // The override rebuilds its bytes with toBytes, the same call that
                        // produced the constructor argument.
                        return toBytes("");
                    }
                },
                new ByteCache(StringBytes.toBytes("")) {
                    @Override
                    protected byte[] createBytes() {
                        return toBytes("");
                    }
                }
        };
    }
}
