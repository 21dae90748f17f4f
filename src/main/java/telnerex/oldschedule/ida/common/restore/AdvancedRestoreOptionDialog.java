package telnerex.oldschedule.ida.common.restore;

import telnerex.dialog.PDialog;

/**
 * The advanced options of an old restore dialog. It is made once by RestoreOptionFactory, its
 * tabs are built by initDialog (on the first show at the latest), and OK only hides it, so that
 * the restore dialog can show it again; the values go into the RestoreOptionsArgument.
 */
public abstract class AdvancedRestoreOptionDialog extends PDialog
{
    protected PDialog parentDialog;
    protected RestoreOptionsArgument arg;

    public AdvancedRestoreOptionDialog(PDialog parent, String title, RestoreOptionsArgument arg)
    {
        super(arg.getContext(), parent, title, true);
        this.parentDialog = parent;
        this.arg = arg;
        disposable = false;
    }

    /**
     * Builds the tabs that are to be shown; a second call adds no tab twice.
     */
    public abstract void initDialog();

    /**
     * Shows (or hides) every tab the dialog has.
     */
    public abstract void showAllTabs(boolean show);

    /**
     * Lets go of the tabs' panels when the restore dialog closes.
     */
    public abstract void collectGarbageFromAllPanels();

    /**
     * The index of the tab with this title, -1 if there is none.
     */
    public int getTabIndex(String title)
    {
        return tabbedPane.indexOfTab(title);
    }

    public void setVisible(boolean visible)
    {
        if (visible && tabbedPane.getTabCount() == 0)
            initDialog();
        super.setVisible(visible);
    }
}
