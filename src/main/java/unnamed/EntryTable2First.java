package unnamed;

final class EntryTable2$1 extends ByteCache {
    EntryTable2$1(byte[] bytes) {
        super(bytes);
    }
    @Override
    protected byte[] createBytes() {
        return StringBytes.encode("");
    }
}
