package unnamed;

final class ProviderTable2$1 extends ByteCache {
    ProviderTable2$1(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] createBytes() {
        return StringBytes.toBytes("");
    }
}
