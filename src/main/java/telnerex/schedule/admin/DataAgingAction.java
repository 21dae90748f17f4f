/*
 * A menu action that creates a data aging task for the current CommCell and shows it in a task
 * dialog. It submits the task only when the user confirms with OK, and a submit failure is shown
 * as an error message.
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

public class DataAgingAction extends XMLAction implements CommCellAware {
    private IContext context;

    public IContext getContext() {
        return context;
    }


    /**
     * The label comes from the data aging options string; the stored context backs getContext.
     */
    public DataAgingAction(IContext context) {
        super(AdminStringBank.DataAgingOptions.getI18n());
        this.context = context;
    }

    public void actionPerformed(ActionEvent e) {
        // The entity carries only the CommCell id, taken from the context.
        GenericEntity genericEntity = new GenericEntity();
        genericEntity.setCommCellId(getContext().getCommCellId());
        CVTask dataAgingTask = AdminTaskUtil.createDataAgingTask(getContext(), genericEntity);

        // Any result other than OK leaves the task unsubmitted.
        if (TaskDialog.showDialog(TaskPanelFactory.createFactory(dataAgingTask)) == TaskDialog.OK) {
            try {
                submitTask(dataAgingTask);
            } catch (RemoteException e1) {
                Utilities.showErrorMessage(e1.getMessage());
            }
        }
    }
}
