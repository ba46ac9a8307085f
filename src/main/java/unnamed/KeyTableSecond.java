package unnamed;

final class KeyTable$2 extends ByteCache {
    KeyTable$2(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] createBytes() {
        return StringBytes.toBytes("");
    }
}
