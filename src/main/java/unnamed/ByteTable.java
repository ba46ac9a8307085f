package unnamed;

final class ByteTable
{
    /**
     * Two ByteSource entries, each constructed from one decoded value and overriding createBytes
     * to decode another.
     */
    final static TextCodec[] tables =
    {
        new ByteSource(TextCodec.decode(""))
        {
            // createBytes decodes its string again on every call.
            @Override
            protected byte[] createBytes()
            {
                return TextCodec.decode("");
            }
        },
        new ByteSource(TextCodec.decode(""))
        {
            @Override
            protected byte[] createBytes()
            {
                return TextCodec.decode("");
            }
        },
    };
}
