/*
 * Keeps one static array of two StringBytes, each an anonymous ByteCache whose constructor
 * argument and createBytes both come from StringBytes.fromString("").
 */
package unnamed;

final class Variants {
	static final StringBytes[] variants = {
		new ByteCache(StringBytes.fromString("")) {
			@Override
			protected byte[] createBytes() {
				return StringBytes.fromString("");
			}
		},
		new ByteCache(StringBytes.fromString("")) {
			@Override
			protected byte[] createBytes() {
				return StringBytes.fromString("");
			}
		}
	};

}
