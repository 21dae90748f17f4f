/*
 * Tree node for a SharePoint subclient that reuses the Xdb subclient node and opens
 * SharePointSubClientPropertyDialog. propertyAction locks the grandparent, the parent and this
 * node before opening the dialog in update mode.
 */
package telnerex.ida.sharepoint;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.xChange.db.XdbSubClientNode;
import telnerex.treenode.CommNetTreeNode;

import java.util.Vector;

public class SharePointSubClientNode extends XdbSubClientNode {

    public SharePointSubClientNode(IContext context, int clientId, String subClientName){
        super(context, clientId, subClientName);
    }

    public SharePointSubClientNode(int clientId, String subClientName, CommNetTreeNode parentNode) {
        super(clientId, subClientName, parentNode);
    }

    public void setContent(Vector v){
        contents = v;
    }

    protected void propertyAction(){
        boolean lockAcquired = false;

        // Nodes marked for delete open the dialog with updateMode false and take no lock.
        if(isMarkedForDelete()){
            new SharePointSubClientPropertyDialog(this, false).setVisible(true);
        } else {
            if(getLock(2009, ((CommNetTreeNode)getParent().getParent()).getId(),
                       2230, ((CommNetTreeNode)getParent()).getId(),
                       2013, getId())){
                lockAcquired = true;
            }
            else {
                lockAcquired = false;

                // If locking fails, a result of 2 from the prompt abandons the action; otherwise
                // the dialog opens with updateMode false.
                if(Utilities.showOKCancelMessage(getLockErrorMessage(),
                                                 StringBank.WARNING.getI18n(),
                                                 1)
                   == 2){

                    return;
                }
            }
            new SharePointSubClientPropertyDialog(this, lockAcquired).setVisible(true);
        }

        // Only a lock taken here is released, once setVisible returns.
        if(lockAcquired){
            cancelLock(0);
        }
    }
}
