package telnerex.net;

import java.io.ByteArrayOutputStream;

/**
 * A byte buffer that hands out its backing array without copying.
 */
public class CXByteArrayOutputStream extends ByteArrayOutputStream
{
    public CXByteArrayOutputStream()
    {
        super();
    }

    /** The backing array; only the first size() bytes are data. */
    public byte[] getBuffer()
    {
        return buf;
    }
}
