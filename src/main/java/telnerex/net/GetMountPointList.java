package telnerex.net;

import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.ClientRootNode;
import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.treenode.ClientsNode;

import java.awt.Component;
import java.util.Vector;

/**
 * Driver for fetching the mount points (volumes) of a NAS client: the top level of a browse of
 * the client as its NAS agent sees it, as GetSDMVolumes lists the drives of a Windows client.
 */
public class GetMountPointList implements CommCellAware
{
    private static final int NAS_APPTYPE = 13;

    private IContext context;
    private boolean showErrorMessage = true;
    private Component parentDialog;
    private String errorString = "";

    public GetMountPointList(IContext context)
    {
        this.context = context;
    }

    public IContext getContext()
    {
        return context;
    }

    /** Whether a failure is shown to the user (over the parent dialog) as well as kept for getErrorString. */
    public void setShowErrorMessage(boolean showErrorMessage)
    {
        this.showErrorMessage = showErrorMessage;
    }

    public void setParentDialog(Component parentDialog)
    {
        this.parentDialog = parentDialog;
    }

    /** Why the last getMountPointList found no mount points. */
    public String getErrorString()
    {
        return errorString;
    }

    /**
     * The mount points of the client, or null when there are none (getErrorString says why; a
     * client that cannot be browsed is also reported to the user when setShowErrorMessage asks).
     */
    public Vector<String> getMountPointList(int clientId, String ndmpServer)
    {
        ClientNode clientNode = (ClientNode) ClientsNode.instance(context).getChildOfId(clientId);
        if (clientNode == null)
        {
            errorString = StringBank.No_volumes_found.getI18n() + " (" + ndmpServer + ")";
            if (showErrorMessage)
            {
                Utilities.showErrorMessage(parentDialog, errorString);
            }
            return null;
        }
        errorString = StringBank.No_volumes_found.getI18n();
        ClientRootNode root = new ClientRootNode(clientNode, NAS_APPTYPE);
        root.setOptions(1025, 0, 0, 0, true, true, true);
        Vector<String> mountPoints = new Vector<String>();
        for (int i = 0; i < root.getChildCount(); i++)
        {
            mountPoints.add(root.getChildAt(i).toString());
        }
        return mountPoints.isEmpty() ? null : mountPoints;
    }
}
