package unnamed;

final class TemplateRegistry {
    static final TextCodec[] entries = new TextCodec[]{new ByteSource(TextCodec.decode("")){
        @Override
        protected byte[] createBytes() {
            return TextCodec.decode("");
        }
    }, new ByteSource(TextCodec.decode("")){
        @Override
        protected byte[] createBytes() {
            return TextCodec.decode("");
        }
    }};
}
