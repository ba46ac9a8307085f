/*
 * Static table of two byte caches, each built from a string's bytes.
 */
package unnamed;

final class PrimaryTable {
	final static StringBytes entries[] = {
		new ByteCache(StringBytes.bytesOf("")) {
		@Override
		protected byte[] createBytes() {
			return StringBytes.bytesOf("");
		}
		},
		new ByteCache(StringBytes.bytesOf("")) {
		@Override
		protected byte[] createBytes() {
			return StringBytes.bytesOf("");
		}
		},
	};
}
