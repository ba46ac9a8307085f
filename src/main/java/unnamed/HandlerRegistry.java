/*
 * Holds a package-visible array of two StringBytes entries, each an anonymous ByteCache subclass
 * that overrides createBytes to build its bytes with StringBytes.toBytes.
 */
package unnamed;

final class HandlerRegistry {
    /**
     * Final fixes only the array reference, so code in the package can still replace its elements.
     */
    static final StringBytes[] handlers = {new ByteCache(StringBytes.toBytes("")) {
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
