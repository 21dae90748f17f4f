package telnerex.treenode;

import telnerex.cte.component.dock.IContext;

/**
 * The Windows file system agent of a client; its backup sets are file system backup sets.
 */
public class TTApplicationNode extends ClientApplicationTypeNode
{
    public TTApplicationNode(IContext context, String name, int appTypeId)
    {
        super(context, name, appTypeId);
    }

    protected BackupSetNode newBackupSetNode(IContext context, String name, int id)
    {
        return new TTBackupSetNode(context, name, id, this);
    }

    /**
     * inferred (as DistibutedApplicationNode): populates this client's node under client computers
     * so that all of its applications are loaded.
     */
    protected void makeSureApplicationsAreLoadedUnderClientComputersNode()
    {
        telnerex.client.ClientNode clientNode = (telnerex.client.ClientNode) ClientsNode.instance(getContext()).getChildOfId(getClientID());
        if (clientNode != null)
        {
            clientNode.populate();
        }
    }

    // -- properties read and written by the property dialogs --

}
