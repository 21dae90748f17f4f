/*
 * Builds an erase-data task for the given tree node each time the action fires, and submits it
 * only after the dialog returns OK.
 */
package telnerex.schedule.admin;

import telnerex.components.Utilities;
import telnerex.schedule.CVTask;
import telnerex.schedule.TaskPanelFactory;
import telnerex.schedule.common.TaskDialog;
import telnerex.treenode.CommNetTreeNode;

import java.awt.event.ActionEvent;
import java.rmi.RemoteException;

public class EraseDataAction extends XMLAction {

    private CommNetTreeNode node;

    public EraseDataAction(CommNetTreeNode node) {
        super(AdminStringBank.Erase_Data.getI18n());
        this.node = node;
    }

    public void actionPerformed(ActionEvent e) {
        // A fresh task is made per click, so a cancelled dialog leaves nothing behind for the next
        // run.
        CVTask task = AdminTaskUtil.createEraseDataTask(node);
        if (TaskDialog.showDialog(TaskPanelFactory.createFactory(task)) == TaskDialog.OK) {
           try {
        	  submitTask(task);  
           }
           catch(RemoteException re) {
               // A submit failure only shows the remote message.
               Utilities.showErrorMessage(re.getMessage());
           } 
        }
    }

}
