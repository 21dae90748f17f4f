/*
 * Builds a compliance task for a fixed compliance id when triggered, shows it in a task dialog and
 * submits it only if the dialog closes with OK.
 */
package telnerex.schedule.admin;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.CTEAction;
import telnerex.schedule.CVTask;
import telnerex.schedule.TaskPanelFactory;
import telnerex.schedule.common.TaskDialog;

import java.awt.event.ActionEvent;

@SuppressWarnings("serial")
public class CompliancePolicyAction extends CTEAction implements CommCellAware {

    private IContext context;
    private int complianceId;

    public IContext getContext() {
        return context;
    }

    /**
     * The label is the localized Information Management string, and complianceId is reused each
     * time the action fires.
     */
    public CompliancePolicyAction(IContext context, int complianceId) {
        super(AdminStringBank.Information_Management.getI18n());
        this.context = context;
        this.complianceId = complianceId;
    }

    /**
     * A cancelled dialog leaves the task unsubmitted.
     */
    public void actionPerformed(ActionEvent actionevent) {
       
        CVTask task = AdminTaskUtil.createComplianceTask(getContext(),complianceId);
        if (TaskDialog.showDialog(TaskPanelFactory.createFactory(task)) == TaskDialog.OK)
            AdminTaskUtil.submitTask(task);

    }
}
