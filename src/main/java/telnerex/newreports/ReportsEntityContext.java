/*
 * Builds the selected and excluded entity lists for a report's entity tree from the subclient
 * filter list in the task's first subtask, sorting each entity by its exclude flag.
 */
package telnerex.newreports;

import telnerex.cte.component.dock.IContext;
import telnerex.msgs.CvEntities.EntityFlags;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.TMMsg.SubTaskInfo;
import telnerex.msgs.TMMsg.TaskInfo;
import telnerex.schedule.policy.PolicyEntityPanel;
import telnerex.tree.DefaultEntityContext;

import java.util.ArrayList;
import java.util.List;

public class ReportsEntityContext extends DefaultEntityContext {
    private TaskInfo m_taskInfo;

    public ReportsEntityContext(TaskInfo taskinfo, PolicyEntityPanel.IEntityTreeFilter filter, IContext context) {
        super(taskinfo, filter, context);
        this.m_taskInfo = taskinfo;
    }

    /**
     * The lists are created only when absent, and entries are appended to whatever they already
     * hold.
     */
    protected void initSelectedAndExcludedEntities() {
        if (this.selectedEntities == null) {
            this.selectedEntities = new ArrayList();
        }
        if (this.excludedEntities == null) {
            this.excludedEntities = new ArrayList();
        }
        List<GenericEntity> entityList = new ArrayList<>();
        List<SubTaskInfo> list = this.m_taskInfo.getSubTasks();
        // With no subtasks the entity list stays empty and neither list changes; only the first
        // subtask is ever read.
        if (list.size() > 0) {
            SubTaskInfo ti = list.get(0);
            entityList = ti.getOptions().getAdminOpts().getReportOption().getSubclientFilterList();
        }
        for (GenericEntity entity : entityList) {
            EntityFlags flag = entity.getFlags();
            boolean exclude = false;
            // An entity with no flags counts as selected.
            if (flag != null) {
                exclude = flag.getExclude();
            }
            if (exclude) {
                this.excludedEntities.add(entity);
            } else {
                this.selectedEntities.add(entity);
            }
        }
    }
}
