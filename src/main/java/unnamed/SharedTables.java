package unnamed;

final class SharedTables {
	/**
	 * Two anonymous ByteSource subclasses held as TextCodec; each gives the constructor converted
	 * bytes and overrides createBytes.
	 */
	static final TextCodec[] entries = {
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
			},
	};
}
