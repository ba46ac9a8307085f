/*
 * Exposes a static one-element StringBytes array holding an anonymous ByteCache subclass.
 */
package unnamed;

final class BlockTable {
    static final StringBytes[] tables = new StringBytes[] {
		new ByteCache(StringBytes.toBytes("")) {
				@Override
				protected byte[] createBytes() { 
					return StringBytes.toBytes("");
				}
			}
    };
}
