package telnerex.cte.help;

/**
 * Holds the one HelpBroker of the console, which knows the documentation address.
 */
public class HelpManager
{
    private static HelpManager instance;

    private final HelpBroker helpBroker = new HelpBroker();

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
}
