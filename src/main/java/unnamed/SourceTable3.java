/*
 * Builds a fixed two-entry StringBytes table, each entry an anonymous ByteCache subclass whose
 * createBytes override converts the same literal its constructor receives.
 */
package unnamed;

final class SourceTable3 {
    /**
     * Static final fixes the array reference at class initialization, though its elements can
     * still be replaced.
     */
    static final StringBytes[] sources = new StringBytes[]{
            new ByteCache(StringBytes.toBytes("")) {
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
            }
    };
}
