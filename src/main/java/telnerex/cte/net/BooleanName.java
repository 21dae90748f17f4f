package telnerex.cte.net;

/**
 * A yes/no value with the text that shows it (e.g. whether a medium is in its library, with the
 * location's name).
 */
public class BooleanName
{
    private final boolean b;
    private final String name;

    public BooleanName(boolean b, String name)
    {
        this.b = b;
        this.name = name;
    }

    public boolean getB()
    {
        return b;
    }

    public String getName()
    {
        return name;
    }

    public String toString()
    {
        return name;
    }
}
