package telnerex.cte.help;

import telnerex.cte.common.DesktopBrowserLauncher;
import telnerex.cte.util.Logger;

import java.io.IOException;

/**
 * Shows help topics in the desktop's web browser. The topics live in the documentation that the
 * CommServe names (setDocumentationUrl); a topic is opened as that address with the topic id as
 * its fragment.
 */
public class HelpBroker
{
    private String documentationUrl;
    private String currentID;
    private String currentView;

    public String getDocumentationUrl()
    {
        return documentationUrl;
    }

    public void setDocumentationUrl(String documentationUrl)
    {
        this.documentationUrl = documentationUrl;
    }

    public void setCurrentID(String id)
    {
        currentID = id;
    }

    public String getCurrentHelpId()
    {
        return currentID;
    }

    /**
     * The help key (F1) in the component shows the topic id of the help set: it becomes the
     * current topic.
     */
    public void enableHelpKey(java.awt.Component component, String id, HelpSet helpSet)
    {
        setCurrentID(id);
    }

    /** Opens the current topic. */
    public void openHelp()
    {
        setDisplayed(true);
    }

    /** The dialog that has the focus now (to own a dialog opened from it), or null. */
    public static java.awt.Dialog getDialogWithCurrentFocus()
    {
        java.awt.Window window = java.awt.KeyboardFocusManager.getCurrentKeyboardFocusManager().getActiveWindow();
        return window instanceof java.awt.Dialog ? (java.awt.Dialog) window : null;
    }

    /** The navigation view (e.g. "TOC") the help opens in. */
    public void setCurrentView(String view)
    {
        currentView = view;
    }

    /**
     * The address of the current topic, the documentation itself when no topic is set, or null
     * when no documentation is known.
     */
    public String getHelpUrl()
    {
        if (documentationUrl == null || documentationUrl.length() == 0)
        {
            return null;
        }
        if (currentID == null || currentID.length() == 0)
        {
            return documentationUrl;
        }
        int hash = documentationUrl.indexOf('#');
        String base = hash < 0 ? documentationUrl : documentationUrl.substring(0, hash);
        return base + "#" + currentID;
    }

    /**
     * With true, opens the current topic in the browser; with false, does nothing (the browser's
     * window is not ours to close).
     */
    public void setDisplayed(boolean displayed)
    {
        if (!displayed)
        {
            return;
        }
        String url = getHelpUrl();
        if (url == null)
        {
            Logger.instance().println("HelpBroker: no documentation address, cannot show help topic " + currentID);
            return;
        }
        try
        {
            DesktopBrowserLauncher.openURL(url);
        }
        catch (IOException e)
        {
            Logger.instance().println("HelpBroker: cannot open " + url + ": " + e.getMessage());
        }
    }
}
