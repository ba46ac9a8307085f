/*
 * Holds a fixed array of two codec providers, each an anonymous ByteCache subclass that overrides
 * createBytes.
 */
package unnamed;

final class ProviderTable3 {
	static final TextCodec[] providers = {
		new ByteCache(TextCodec.encode("")){
			@Override
			protected byte[] createBytes(){
				return TextCodec.encode("");
			}
		},
		new ByteCache(TextCodec.encode("")){
			@Override
			protected byte[] createBytes(){
				return TextCodec.encode("");
			}
		}
	};
}
