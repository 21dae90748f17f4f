package telnerex.cte.help;

/**
 * A help module (e.g. "MainHelp"), known by its title.
 */
public class HelpSet
{
    private final String title;

    public HelpSet(String title)
    {
        this.title = title;
    }

    public String toString()
    {
        return String.valueOf(title);
    }
}
