/*
 * Holds a fixed array of two StringBytes entries, each an anonymous ByteCache built from converted
 * string bytes that overrides createBytes.
 */
package unnamed;

final class ProviderRegistry2 {

    static final StringBytes[] variants = new StringBytes[]{
            new ByteCache(StringBytes.toBytes("")) {
                // Each entry supplies its own createBytes, which converts a string literal through
                // StringBytes.toBytes.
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
            },
    };
}
