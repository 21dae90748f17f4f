/*
 * Action that opens the schedule details dialog for the create recovery point task item.
 * setTaskItem must be called first, because the dialog is built from that field.
 */
package telnerex.ida.filerepl;

import telnerex.cte.component.events.ActionInNewThread;
import telnerex.oldschedule.ScheduleDetailDialog;

import java.awt.event.ActionEvent;

public class CreateConsistencyPointScheduleAction extends ActionInNewThread {

    private CreateConsistencyPointDialog ownerDialog;
    private CreateConsistencyPointTaskItem taskItem;

    public void setOwnerDialog(CreateConsistencyPointDialog ownerDialog) {
        this.ownerDialog = ownerDialog;
    }

    public void setTaskItem(CreateConsistencyPointTaskItem taskItem) {
        this.taskItem = taskItem;
    }

    public void actionPerformedInNewThread(ActionEvent e) {
        new ScheduleDetailDialog(taskItem).setVisible(true);
    }

}
