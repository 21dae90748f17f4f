/*
 * Opens a client browse dialog in write mode when the action fires, and passes itself to the
 * dialog as the path callback. The path the dialog later reports through setSrcPath is forwarded
 * to whatever listener was set with setBrowseListener.
 */
package telnerex.client.clientbrowse;

import telnerex.components.StringBank;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.component.dock.IContext;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class BrowseCommserverAction extends AbstractAction implements BrowsePath
{
    private static final String COMMCELL_BROWSE = StringBank.COMMCELL_BROWSE_1.getI18n();
    private BrowsePath browseListener;
    private IContext context;

    public BrowseCommserverAction(IContext context)
    {
        super(StringBank.BROWSE.getI18n());
        this.context = context;
    }

    public void setBrowseListener(BrowsePath browseListener)
    {
        this.browseListener = browseListener;
    }

    public BrowsePath getBrowseListener()
    {
        return this.browseListener;
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
        // Passing this as the BrowsePath sends the dialog's selected path back into setSrcPath
        // below.
        ClientBrowseDialog browse =  new ClientBrowseDialog(context, false, 0, 0, COMMCELL_BROWSE, false, this);
        browse.enableWriteMode();
        browse.setVisible(true);
    }

    @Override
    public void setSrcPath(Object path)
    {
        // With no listener set, the reported path is dropped without any error.
        if(getBrowseListener()!=null)
            getBrowseListener().setSrcPath(path);
    }
}
