/*
 * Menu action that builds a PST discovery task for a tree node when the action is created. When
 * triggered, it shows the task dialog and submits that same task if the user confirms.
 */
package telnerex.schedule.admin;

import telnerex.cte.component.dock.IContext;
import telnerex.ida.xChange.XChangeStringBank;
import telnerex.schedule.CVTask;
import telnerex.schedule.TaskPanelFactory;
import telnerex.schedule.common.TaskDialog;
import telnerex.treenode.CommNetTreeNode;

import java.awt.event.ActionEvent;
import java.rmi.RemoteException;

public class DiscoverPSTAction extends XMLAction {

    private CommNetTreeNode node;
    private CVTask task = null;

    private IContext context;

    public IContext getContext() {
        return this.context;
    }

    public DiscoverPSTAction(CommNetTreeNode inNode) {
        super(XChangeStringBank.Discover_PSTs.getI18n());


        node = inNode;
        // The task is created once per action, so every later invocation edits and submits the
        // same task object.
        task = AdminTaskUtil.createDiscoverPSTTask(node);
    }

    public void actionPerformed(ActionEvent ae) {
        DiscoverPSTTaskPanelFactory dlg = (DiscoverPSTTaskPanelFactory) TaskPanelFactory.createFactory(task, false);
        // Only an OK result leads to submission; the dialog is given its own factory built from
        // the task.
        if (TaskDialog.showDialog(TaskPanelFactory.createFactory(task)) == TaskDialog.OK) {
            try {
                submitTask(task);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }
}
