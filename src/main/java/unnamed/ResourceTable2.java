/*
 * Holds a static array of two StringBytes entries, each an anonymous ByteCache whose createBytes
 * override supplies its bytes.
 */
package unnamed;

final class ResourceTable2 {
    static final StringBytes[] entries = {new ByteCache(StringBytes.toBytes("")) {
        @Override
        protected byte[] createBytes() {
            return StringBytes.toBytes("");
        }
    }, new ByteCache(StringBytes.toBytes("")) {
        @Override
        protected byte[] createBytes() {
            return StringBytes.toBytes("");
        }
    }};
}
