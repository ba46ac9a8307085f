package unnamed;

final class ProviderTable2$2 extends ByteCache {
    ProviderTable2$2(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] createBytes() {
        return StringBytes.toBytes("");
    }
}
