package telnerex.treenode;

import telnerex.commcell.CommCellFactory;
import telnerex.components.StringBank;
import telnerex.cte.component.dock.Feature;
import telnerex.cte.component.dock.IContext;
import telnerex.schedule.ScheduleStringBank;
import telnerex.schedule.ViewSchedulesPanel;

/**
 * The "Policies" node of the CommCell browser, one per CommCell. Its child "Schedule Policies"
 * shows the schedule policies of the CommCell (the schedules view of this node).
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

    /** The policy lists kept under this node; they need no request of their own. */
    @Override
    public void loadFromServer()
    {
        removeAll();
        add(telnerex.mediamanagement.treenode.DevicesNode.instance(getContext()));
        add(telnerex.mediamanagement.vaulttracker.treenode.MovementPoliciesNode.instance(getContext()));
        addLogicalChild(new FeatureTreeNode(getContext(), ScheduleStringBank.schedulePolicy.getI18n(),
                ViewSchedulesPanel.class)
        {
            @Override
            protected Feature initantiateFeature()
            {
                return ViewSchedulesPanel.createFeature(PoliciesNode.this);
            }
        });
        releaseLock();
        notifyAllExplorers(-1);
    }
}
