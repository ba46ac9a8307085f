/*
 * Holds a static table of two StringBytes entries, each an anonymous ByteCache subclass.
 */
package unnamed;

final class BlobTable
{
    static final StringBytes blobs[] =
    {
            new ByteCache(StringBytes.toBytes(""))
            {
                @Override
                protected byte[] createBytes()
                {
                    // Produces bytes from the same StringBytes.toBytes call used for the
                    // constructor argument.
                    return StringBytes.toBytes("");
                }
            },
            new ByteCache(StringBytes.toBytes(""))
            {
                @Override
                protected byte[] createBytes()
                {
                    return StringBytes.toBytes("");
                }
            },
    };
}
