/*
 * Static single-entry table whose byte cache recreates its constructor's string bytes.
 */
package unnamed;

final class SecondaryTable {
	final static StringBytes entries[] = {
		new ByteCache(StringBytes.bytesOf("")) {
		@Override
		protected byte[] createBytes() {
			return StringBytes.bytesOf("");
		}
		},
	};
}
