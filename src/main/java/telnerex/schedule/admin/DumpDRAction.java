/*
 * Each time the action fires, it builds a fresh Disaster Recovery task for the context's CommCell.
 * It then submits the task only if the dialog closes with OK. Because the task is rebuilt per
 * invocation, edits made in a cancelled dialog never carry over.
 */
package telnerex.schedule.admin;

import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.schedule.CVTask;
import telnerex.schedule.TaskPanelFactory;
import telnerex.schedule.common.TaskDialog;

import java.awt.event.ActionEvent;
import java.rmi.RemoteException;

/**
 * Action that creates a Disaster Recovery task, shows its dialog and submits it.
 */
public class DumpDRAction extends XMLAction implements CommCellAware {

    private IContext context;

    public IContext getContext() {
		return context;
	}

    public DumpDRAction(IContext context) {
        super(AdminStringBank.Disaster_Recory.getI18n());
        this.context = context;
    }

    public void actionPerformed(ActionEvent ae) {
        GenericEntity associationEntity = new GenericEntity();
        // The association entity carries only the CommCell id, so the task is scoped to the whole
        // CommCell.
        associationEntity.setCommCellId(getContext().getCommCellId());
        CVTask task = AdminTaskUtil.createDisasterRecoveryTask(getContext(), associationEntity);
        if (TaskDialog.showDialog(TaskPanelFactory.createFactory(task)) == TaskDialog.OK) {
            try {
                submitTask(task);
            }
            catch(RemoteException re) {
                // A remote failure is shown to the user, and nothing is retried.
                Utilities.showErrorMessage(re.getMessage());
            }
        }
    }
}
