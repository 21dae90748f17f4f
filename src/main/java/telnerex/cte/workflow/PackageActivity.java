package telnerex.cte.workflow;

import telnerex.cte.db.CTEDBConnection;
import telnerex.cte.workflow.db.cs.WF_ActivityGroup_t;
import telnerex.cte.workflow.db.cs.WF_Activity_t;
import telnerex.cte.workflow.db.cs.WF_ActivitySet_t;

/**
 * An activity of a package being installed: its activity row, the activity set it goes in, the
 * group row that joins the two, and the namespace of its schema.
 */
public class PackageActivity
{
    final WF_Activity_t activityRow;
    final WF_ActivitySet_t activitySet;
    final WF_ActivityGroup_t activityGroupRow;
    private final String namespace;

    public PackageActivity(WF_Activity_t activityRow, WF_ActivitySet_t activitySet, String namespace, CTEDBConnection connection)
    {
        this.activityRow = activityRow;
        this.activitySet = activitySet;
        this.namespace = namespace;
        this.activityGroupRow = new WF_ActivityGroup_t(connection);
    }

    public String getNamespace()
    {
        return namespace;
    }

    public String getActivityName()
    {
        return activityRow.Name.get();
    }
}
