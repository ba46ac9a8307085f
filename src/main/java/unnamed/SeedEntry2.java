/*
 * Supplies a second ByteCache subclass producing bytes through StringBytes.bytesOf.
 */
package unnamed;

final class SeedEntry2 extends ByteCache {
    SeedEntry2(byte[] seed) {
        super(seed);
    }

    @Override
    protected byte[] createBytes() {
        return StringBytes.bytesOf("");
    }
}
