package telnerex.components;

/**
 * A textfield for entering Active Directory paths; what is typed becomes an {@link ADPath}.
 */
public class ADTextField extends FSTextField 
{
    public ADTextField(final String nString, final int nInt) 
    {
        super(nString, nInt);
    }

    protected StringPath newStringPath(final String nPath) 
    {
        return new ADPath(nPath, separator, order, true);
    }
}
