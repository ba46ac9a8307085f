/*
 * Holds a static table of two ByteSource entries, each built from TextCodec.toBytes output and
 * overriding createBytes.
 */
package unnamed;

final class ByteSourceTable2 {
	/**
	 * The array is typed as TextCodec, so callers reach these ByteSource entries only through
	 * TextCodec.
	 */
	static final TextCodec[] sources = {
			new ByteSource(TextCodec.toBytes("")) {
				@Override
				protected byte[] createBytes() {
					return TextCodec.toBytes("");
				}
			},
			new ByteSource(TextCodec.toBytes("")) {
				@Override
				protected byte[] createBytes() {
					return TextCodec.toBytes("");
				}
			}
	};
}
