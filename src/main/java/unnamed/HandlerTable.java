/*
 * Holds a fixed two-entry table of StringBytes handlers, each an anonymous ByteCache given
 * converted string bytes and overriding createBytes.
 */
package unnamed;

final class HandlerTable {

    static final StringBytes[] handlers = new StringBytes[]{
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
