/*
 * Keeps a static array of two StringBytes entries, each an anonymous ByteCache that builds its
 * bytes through createBytes.
 */
package unnamed;

final class ConstantTable {
  static final StringBytes[] entries = {
    new ByteCache(StringBytes.toBytes("")) {
      @Override
      protected byte[] createBytes() { return StringBytes.toBytes(""); }
    },
    new ByteCache(StringBytes.toBytes("")) {
      @Override
      protected byte[] createBytes() { return StringBytes.toBytes(""); }
    },
  };
}
