package telnerex.components;

/**
 * A text field for full Unix paths: "/" separates the parts and the path must start with it.
 */
public class UnixFSTextField extends FSTextField
{
    public UnixFSTextField()
    {
        this("/", 1);
    }

    public UnixFSTextField(String separator, int order)
    {
        super(separator, order);
    }

    /**
     * A Unix path is checked with "/" whatever separator the caller names.
     */
    public boolean validatePath(String txt, String separator)
    {
        return super.validatePath(txt, "/");
    }
}
