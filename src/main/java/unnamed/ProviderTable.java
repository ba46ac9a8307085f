/*
 * Holds a fixed two-entry table of ByteCache variants, each an anonymous subclass that supplies
 * its bytes through createBytes.
 */
package unnamed;

final class ProviderTable {
  static final StringBytes[] variants = new StringBytes[] {
    new ByteCache(StringBytes.encode("")) {
      @Override
      protected byte[] createBytes() {
        return StringBytes.encode("");
      }
    },
    new ByteCache(StringBytes.encode("")) {
      @Override
      protected byte[] createBytes() {
        return StringBytes.encode("");
      }
    }
  };
}
