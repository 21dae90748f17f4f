package telnerex.treenode;

import telnerex.commcell.CommCellFactory;
import telnerex.components.StringBank;
import telnerex.cte.component.dock.Feature;
import telnerex.cte.component.dock.IContext;
import telnerex.features.logMonitoring.MonitoringPoliciesNode;
import telnerex.features.vmProvisioning.VMLabPoliciesNode;
import telnerex.features.vmProvisioning.VirtualMachinePoliciesNode;
import telnerex.ida.common.ConfigurationPoliciesNode;
import telnerex.ida.workstation.WorkstationPoliciesNode;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.mediamanagement.vaulttracker.treenode.MovementPoliciesNode;
import telnerex.schedule.ScheduleStringBank;
import telnerex.schedule.ViewSchedulesPanel;
import telnerex.scp.SubclientPoliciesNode;

/**
 * The "Policies" node of the CommCell browser, one per CommCell: its children are the kinds of
 * policies; its child "Schedule Policies" shows the schedule policies of the CommCell (the
 * schedules view of this node).
 */
public class PoliciesNode extends CommNetTreeNode
{
    private PoliciesNode(IContext context)
    {
        super(context, StringBank.POLICIES_1.getI18n());
    }

    public static PoliciesNode instance(IContext context)
    {
        return CommCellFactory.instance(context).createInstance(PoliciesNode.class);
    }

    /**
     * The kinds of policies of the CommCell, each a node that lists its policies: storage,
     * schedule (the schedules view of this node), subclient, monitoring, vault tracker,
     * configuration, virtual machine, VM lab and replication policies. They need no request of
     * their own.
     */
    @Override
    public void loadFromServer()
    {
        removeAll();
        add(DevicesNode.instance(getContext()));
        add(new FeatureTreeNode(getContext(), ScheduleStringBank.schedulePolicy.getI18n(),
                ViewSchedulesPanel.class)
        {
            @Override
            protected Feature initantiateFeature()
            {
                return ViewSchedulesPanel.createFeature(PoliciesNode.this);
            }
        });
        add(SubclientPoliciesNode.getInstance(getContext()));
        add(MonitoringPoliciesNode.getInstance(getContext()));
        add(MovementPoliciesNode.instance(getContext()));
        add(ConfigurationPoliciesNode.getInstance(getContext()));
        add(VirtualMachinePoliciesNode.getInstance(getContext()));
        add(VMLabPoliciesNode.getInstance(getContext()));
        add(WorkstationPoliciesNode.getInstance(getContext()));
        releaseLock();
        notifyAllExplorers(-1);
    }
}
