package telnerex.clientgroup;

import telnerex.components.IDataManager;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.App.ClientInfo;

/**
 * The Groups tab of the client property dialog: the client groups the client is a member of,
 * chosen from all groups, bound to the dialog's ClientInfo.
 */
public class CatalystAdvClientGroupsDynamicGroupPanel extends ClientGroupPanelXML
{
    private static final long serialVersionUID = 1L;

    /**
     * The dialog passes itself as tab listener and data manager; the panel edits the ClientInfo
     * through its binding and needs neither.
     */
    public CatalystAdvClientGroupsDynamicGroupPanel(IContext context, ClientInfo clientInfo,
        TabEnableDisableListener tabListener, IDataManager dataManager)
    {
        super(context, clientInfo);
    }
}
