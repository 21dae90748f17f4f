package telnerex.cte.help;

import java.util.Enumeration;
import java.util.Vector;

/**
 * A help module (e.g. "MainHelp"), known by its title, with its home topic and the modules merged
 * into it.
 */
public class HelpSet
{
    private final String title;
    private String homeID;
    private final Vector<HelpSet> helpSets = new Vector<HelpSet>();

    public HelpSet(String title)
    {
        this.title = title;
    }

    /**
     * @param homeID the topic shown when no other topic is asked for ("" is the documentation's
     *            own start page)
     */
    public HelpSet(String title, String homeID)
    {
        this.title = title;
        this.homeID = homeID;
    }

    public String getHomeID()
    {
        return homeID;
    }

    /** The help modules merged into this one. */
    public Enumeration<HelpSet> getHelpSets()
    {
        return helpSets.elements();
    }

    public String toString()
    {
        return String.valueOf(title);
    }
}
