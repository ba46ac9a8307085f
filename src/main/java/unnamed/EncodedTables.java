/*
 * Holds a shared static array of two ByteSource entries, each an anonymous ByteCache whose
 * createBytes override returns ByteSource.encode output.
 */
package unnamed;

final class EncodedTables {
  static final ByteSource[] tables =
    { new ByteCache(ByteSource.encode("")) {
        @Override protected byte[] createBytes() { return ByteSource.encode(""); }
      },

      new ByteCache(ByteSource.encode("")) {
        @Override protected byte[] createBytes() { return ByteSource.encode(""); }
      }};
}
