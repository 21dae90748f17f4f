package telnerex.components;

/**
 * A path text field for a client whose platform is not known: a path starting with "/" is taken as
 * a Unix path and checked and kept with "/"; any other path uses the field's own separator.
 */
public class UnixNTFSTextField extends FSTextField
{
    public UnixNTFSTextField(String separator, int order)
    {
        super(separator, order);
    }

    private static boolean isUnixText(String txt)
    {
        return txt != null && txt.trim().startsWith("/");
    }

    public boolean validatePath(String txt, String separator)
    {
        return super.validatePath(txt, isUnixText(txt) ? "/" : separator);
    }

    protected StringPath newStringPath(String txt)
    {
        if (isUnixText(txt))
        {
            return new StringPath(txt, "/", order, true);
        }
        return super.newStringPath(txt);
    }
}
