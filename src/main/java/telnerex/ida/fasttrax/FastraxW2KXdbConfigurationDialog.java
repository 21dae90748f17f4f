/*
 * Configuration dialog that keeps the inherited behaviour but passes newly found content through
 * the matching application node in the clients tree, so that node's short-name table is filled,
 * and supplies its own warning for leaving content unconfigured.
 */
package telnerex.ida.fasttrax;

import telnerex.ida.xChange.db.W2KXdbConfigurationDialog;
import telnerex.ida.xChange.db.XdbApplicationNode;
import telnerex.ida.xChange.db.XdbSubClientNode;
import telnerex.ida.xChange.db.XdbSubClientPropertyDialog;
import telnerex.treenode.ClientsNode;

import java.util.Vector;

public class FastraxW2KXdbConfigurationDialog extends W2KXdbConfigurationDialog
{
    public FastraxW2KXdbConfigurationDialog(XdbApplicationNode appNode,
                                            XdbSubClientNode subClientNode,
                                            XdbSubClientPropertyDialog propertyDlg,
                                            boolean ownLock)
    {
        super(appNode, subClientNode,
              propertyDlg, ownLock);
    }
    
    /**
     * The application node is found by the backup set's client id and then its own id under the
     * shared clients node; the cast requires that node to be a FastraxW2KXdbApplicationNode whose
     * children have been loaded.
     */
    protected Vector handleNewFounds(Vector newFounds)
    {
        int clientId = backupSet.getClientId();
        int appId = backupSet.getId();
        FastraxW2KXdbApplicationNode appNode =
            (FastraxW2KXdbApplicationNode)ClientsNode.instance(getContext())
            .getChildOfId(clientId).getChildOfId(appId);
        Vector handledNewFounds = appNode.handleContents(newFounds);
        return handledNewFounds;
    }
    
    protected String getLeaveUnconfigWarning()
    {
        return FasttraxStringBank.dialog_FastraxW2KXdbConfigurationDialog_key1.getI18n();
    }    
}
