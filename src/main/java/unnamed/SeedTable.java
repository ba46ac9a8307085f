/*
 * Fills a two-slot entry array once, at class initialization, with seeded entries.
 */
package unnamed;

final class SeedTable {

    static final StringBytes[] entries = new StringBytes[2];

    static {
        entries[0] = new SeedEntry1(StringBytes.bytesOf(""));
        entries[1] = new SeedEntry2(StringBytes.bytesOf(""));
    }
}
