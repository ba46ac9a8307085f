package unnamed;

final class KeyTable$1 extends ByteCache {
    KeyTable$1(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] createBytes() {
        return StringBytes.toBytes("");
    }
}
