/*
 * Supplies a ByteCache subclass whose createBytes result comes from StringBytes.bytesOf.
 */
package unnamed;

final class SeedEntry1 extends ByteCache {
    SeedEntry1(byte[] seed) {
        super(seed);
    }

    @Override
    protected byte[] createBytes() {
        return StringBytes.bytesOf("");
    }
}
