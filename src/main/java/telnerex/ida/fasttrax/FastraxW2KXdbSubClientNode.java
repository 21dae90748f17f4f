/*
 * Subclient node whose property action locks the subclient under its client and application before
 * opening its own property dialog, except when the node is marked for delete.
 */
package telnerex.ida.fasttrax;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.xChange.db.W2KXdbSubClientNode;
import telnerex.treenode.CommNetTreeNode;

public class FastraxW2KXdbSubClientNode extends W2KXdbSubClientNode
{
   public FastraxW2KXdbSubClientNode(IContext context,int id,String newName){
      super(context,id,newName);
   }

   public FastraxW2KXdbSubClientNode(int id,String newName,CommNetTreeNode parent){
      super(id,newName,parent);
   }
   
    /**
     * The lock call passes the grandparent's id, the parent's id and this node's id, each paired
     * with a fixed code. When locking fails, the lock error is shown; a return of 2 stops here,
     * and any other answer opens the dialog with ownLock false. Only a lock taken here is released
     * with cancelLock(0) after setVisible returns.
     */
    protected void propertyAction()
    {
        boolean ownLock=false;
        if(isMarkedForDelete()){
            new FastraxW2KXdbSubClientPropertyDialog(this, ownLock).setVisible(true);
        }else {
            if(getLock(
                2009,
                ((CommNetTreeNode)getParent().getParent()).getId(),
                2230,
                ((CommNetTreeNode)getParent()).getId(),
                2013,
                getId())) {
                ownLock=true;
            }else {
                ownLock=false;
                if (Utilities.showOKCancelMessage(getLockErrorMessage(),
                                            StringBank.WARNING.getI18n(),
                                            1) == 2)
                    return;
            }
            new FastraxW2KXdbSubClientPropertyDialog(this, ownLock).setVisible(true);
        }
        if(ownLock) cancelLock(0);
    }
}
