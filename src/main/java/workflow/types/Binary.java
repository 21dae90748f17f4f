package workflow.types;

/**
 * A file whose content travels with it.
 */
public class Binary extends File
{
    private byte[] bytes;

    public byte[] getBytes()
    {
        return bytes;
    }

    public void setBytes(byte[] bytes)
    {
        this.bytes = bytes;
    }
}
