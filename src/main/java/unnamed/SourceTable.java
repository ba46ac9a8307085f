/*
 * Keeps a static table of two ByteCache entries, each given bytes from StringBytes.toBytes and
 * overriding createBytes.
 */
package unnamed;

final class SourceTable {
    /**
     * Static and package-private, so one array is shared by every class in the package.
     */
    static final StringBytes[] sources = {
            new ByteCache(StringBytes.toBytes("")) {@Override protected byte[] createBytes() {return StringBytes.toBytes("");}},
            new ByteCache(StringBytes.toBytes("")) {@Override protected byte[] createBytes() {return StringBytes.toBytes("");}}
    };
}
