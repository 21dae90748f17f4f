package telnerex.cte.help;

import telnerex.cte.util.Logger;

import java.awt.Component;

/**
 * The help of one window: the help module it belongs to (createHelpBroker) and the topic that its
 * Help button shows (setCurrentID, or the home topic when none is set). displayHelp opens the
 * topic through the console's HelpBroker.
 */
public class CVHelp
{
    private final Component owner;
    private HelpBroker helpBroker;
    private HelpSet currentHelpSet;
    private String currentID;
    private String homeID;
    private String dialogName;

    public CVHelp(Component owner)
    {
        this.owner = owner;
    }

    /**
     * Takes the console's broker and the help module of the given title; null keeps the module
     * unnamed.
     */
    public void createHelpBroker(String helpModuleTitle)
    {
        helpBroker = HelpManager.getInstance().getHelpBroker();
        currentHelpSet = new HelpSet(helpModuleTitle);
    }

    public HelpBroker getHelpBroker()
    {
        return helpBroker;
    }

    public HelpSet getCurrentHelpSet()
    {
        return currentHelpSet;
    }

    public void setCurrentID(String id)
    {
        currentID = id;
    }

    public String getCurrentID()
    {
        return currentID;
    }

    public void setHomeID(String id)
    {
        homeID = id;
    }

    public String getHomeID()
    {
        return homeID;
    }

    public void setDialogName(String dialogName)
    {
        this.dialogName = dialogName;
    }

    /**
     * Opens the current topic, or the home topic when no current one is set.
     */
    public void displayHelp()
    {
        if (helpBroker == null)
        {
            createHelpBroker(null);
        }
        String id = currentID != null && currentID.length() > 0 ? currentID : homeID;
        if (id == null)
        {
            Logger.instance().println("CVHelp: no help topic for " + (dialogName != null ? dialogName : owner));
            return;
        }
        helpBroker.setCurrentID(id);
        helpBroker.setDisplayed(true);
    }
}
