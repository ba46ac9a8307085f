package unnamed;

final class EntryTable2$2 extends ByteCache {
    EntryTable2$2(byte[] bytes) {
        super(bytes);
    }
    @Override
    protected byte[] createBytes() {
        return StringBytes.encode("");
    }
}
