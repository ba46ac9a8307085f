/*
 * Keeps a fixed two-entry array of ByteCache subclasses, each building its bytes with
 * StringBytes.toBytes on a literal.
 */
package unnamed;

final class ByteTables
{
    static final StringBytes[] entries = new StringBytes[] {new ByteCache(StringBytes.toBytes(""))
    {
        @Override
        protected byte[] createBytes()
        {
            // Rebuilds bytes from the same literal passed to the constructor.
            return StringBytes.toBytes("");
        }

    }, new ByteCache(StringBytes.toBytes("")) {

        @Override
        protected byte[] createBytes() {
            return StringBytes.toBytes("");
        }

    }};
}
