/*
 * Holds a static array of two ByteCache entries, each built from encoded bytes.
 */
package unnamed;

final class KeyTables2 {

    static final StringBytes[] tables;
    
    static {
        // Filled once during class initialization; each anonymous subclass overrides createBytes
        // to return a freshly encoded array.
        tables = new StringBytes[] {
            new ByteCache(StringBytes.encode("")) {
                @Override
                protected byte[] createBytes() {
                    return StringBytes.encode("");
                }},
                new ByteCache(StringBytes.encode("")) {
                    @Override
                    protected byte[] createBytes() {
                        return StringBytes.encode("");
                    }},
        };
    }
}
