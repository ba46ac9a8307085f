/*
 * Holds a fixed two-entry StringBytes array shared through the static field; each entry is an
 * anonymous ByteCache subclass.
 */
package unnamed;

final class EntryTable {
    final static StringBytes[] tables = {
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
