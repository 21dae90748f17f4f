/*
 * Binds to the task's distributed-apps restore options and lets the user choose data access nodes.
 * The task's source app id is resolved to a tree node. If that node is a DistributedInstanceNode,
 * its vendor decides which clients are offered; otherwise the vendor stays UNKNOWN. The selection
 * panel edits the data access node list held in the restore options, and validation reports an
 * error while that list is empty.
 */
package telnerex.schedule.restore.distributedApps;

import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.LayoutUtils;
import telnerex.ida.IdaStringBank;
import telnerex.ida.distributed.DistributedClientUtils;
import telnerex.ida.distributed.DistributedInstanceFactory;
import telnerex.ida.distributed.DistributedInstanceNode;
import telnerex.msgs.App.DistributedAppsRestoreOptions;
import telnerex.msgs.App.DistributedClusterType;
import telnerex.schedule.CVTask;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.util.Vector;

import javax.swing.BorderFactory;

@SuppressWarnings({"unchecked", "ConstantConditions"})
public class DataAcessNodeRestorePanel extends BindingPanel implements DistributedAppsRestoreOptions.Fields
{
    private CVTask task;
    private DistributedInstanceFactory.ClientSelectionPanel clientPanel;

    public DataAcessNodeRestorePanel(CVTask task)
    {
        super(task.getRestoreOptions().getDistributedAppsRestoreOptions());
        this.task = task;
        initUI();
    }

    public void initUI()
    {
        CommNetTreeNode node = ClientsNode.instance(task.getContext())
                .getTreeNodeOfAppIdItem(task.getSourceAppId());
        DistributedClusterType type = DistributedClusterType.UNKNOWN;
        // Casting to Object first lets the instanceof test compile whatever the static type of
        // node is.
        if ((Object) node instanceof DistributedInstanceNode)
        {
            type = ((DistributedInstanceNode) (Object) node).getInstanceVendor();
        }

        // The vendor type and the currently stored data access nodes are passed along when
        // fetching the candidate clients.
        Vector clients = DistributedClientUtils.getClients(task.getContext(), type, false,
                task.getRestoreOptions().getDistributedAppsRestoreOptions().getDataAccessNodes().getDataAccessNodes());
        // The panel works on the same data access node object held in the task's restore options,
        // so validateUserInput reads the selection from there.
        clientPanel = new DistributedInstanceFactory.ClientSelectionPanel(task.getRestoreOptions()
                .getDistributedAppsRestoreOptions().getDataAccessNodes(), clients);
        clientPanel.setBorder(BorderFactory.createTitledBorder(IdaStringBank.Data_Access_nodes.getI18n()));
        LayoutUtils.addRow(this, clientPanel);
        LayoutUtils.fillRemaining(this);
    }

    public void validateUserInput()
    {
        // An empty node list moves focus to the selection panel and records an error.
        if(task.getRestoreOptions().getDistributedAppsRestoreOptions().getDataAccessNodes().getDataAccessNodes().size() <= 0)
        {
            clientPanel.requestFocus();
            addError(IdaStringBank.Data_Access_nodes_Error.getI18n());
        }
        // Runs whether or not an error was added above.
        super.validateUserInput();
    }
}
