package telnerex.components;

/**
 * Placeholder in the Notes database to subclient tables for a side that has nothing configured:
 * a database with no subclient (the shared instance, shown empty) or a subclient with no content
 * (shown with its text). Each placeholder is a distinct map key.
 */
public class UnconfiguredObject
{
    private final String text;

    public UnconfiguredObject()
    {
        this("");
    }

    public UnconfiguredObject(String text)
    {
        this.text = text;
    }

    public String toString()
    {
        return text;
    }
}
