/*
 * Holds a package-wide static array of two StringBytes entries, each an anonymous ByteCache
 * subclass that overrides createBytes.
 */
package unnamed;

final class ProviderRegistry {
    static final StringBytes[] providers = {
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
