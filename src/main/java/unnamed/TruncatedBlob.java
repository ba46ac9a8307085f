package unnamed;

import java.util.Arrays;

public class TruncatedBlob extends StringBytes
{
    private final byte[] payload;

    public TruncatedBlob(byte[] bytes)
    {
        // The base class gets only the first 25 bytes; the full array is kept as the payload.
        super( Arrays.copyOfRange(bytes, 0, 25) );
        payload = bytes;
    }

    @Override
    byte[] getPayload()
    {
        return payload;
    }
}
