package telnerex.cte.help;

/**
 * Holds the one HelpBroker of the console, which knows the documentation address.
 */
public class HelpManager
{
    private static HelpManager instance;

    private final HelpBroker helpBroker = new HelpBroker();
    /** The console's help module; null until loadHelpSet (and after resetHelp). */
    private HelpSet mainHelpSet;

    private HelpManager()
    {
    }

    public static synchronized HelpManager getInstance()
    {
        if (instance == null)
        {
            instance = new HelpManager();
        }
        return instance;
    }

    public HelpBroker getHelpBroker()
    {
        return helpBroker;
    }

    public void setCurrentID(String id)
    {
        helpBroker.setCurrentID(id);
    }

    /** Opens the current topic. */
    public void displayHelp()
    {
        helpBroker.setDisplayed(true);
    }

    /**
     * Loads the console's help: the main module, whose home is the documentation's start page.
     */
    public void loadHelpSet()
    {
        mainHelpSet = new HelpSet("MainHelp", "");
    }

    /** Removes all help modules. */
    public void resetHelp()
    {
        mainHelpSet = null;
    }

    public HelpSet getMainHelpSet()
    {
        return mainHelpSet;
    }

    /** The first module loaded, or null when no help is loaded. */
    public HelpSet getFirstHelpSet()
    {
        return mainHelpSet;
    }

    /** 0 when no help is loaded, else the main module and those merged into it. */
    public int getHelpSetCount()
    {
        if (mainHelpSet == null)
        {
            return 0;
        }
        int count = 1;
        for (java.util.Enumeration<HelpSet> e = mainHelpSet.getHelpSets(); e.hasMoreElements(); e.nextElement())
        {
            count++;
        }
        return count;
    }

    /**
     * The topic id when the help set can show it, else null. Topics are places in the web
     * documentation, so any named topic of a loaded help set is shown.
     */
    public String checkHelpMap(String id, HelpSet helpSet)
    {
        if (id == null || id.length() == 0 || (helpSet == null && mainHelpSet == null))
        {
            return null;
        }
        return id;
    }
}
