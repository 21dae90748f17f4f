/*
 * Drives the create recovery point dialog through its view interface and writes the user's choices
 * into the task item. The constructor loads the destination client, fills the view and registers
 * listeners straight away. The schedule and tape backup actions arrive later through setters and
 * must be in place before OK or the details button is used. Checking the tape box is validated
 * against the replication set, and the details button edits a tape backup task created on first
 * use. OK copies the view into the task item, hides the dialog, and opens scheduling unless run
 * immediately is chosen.
 */
package telnerex.ida.filerepl;

import telnerex.net.IdNameItem;
import telnerex.wizard.BackupTaskItem;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Implements the prsentation logic in MVP architecture for the create
 * consistency point dialog.
 * 
 */
public class CreateConsistencyPointPresenter {

    private CreateConsistencyPointTaskItem taskItem;
    private CreateConsistencyPointView view;
    private CreateConsistencyPointScheduleAction scheduleAction;
    private CreateConsistencyPointTapeBackupAction tapeBackupAction;
    private CreateConsistencyPointHelper helper;

    /**
     * Constructor for the presentation.
     * 
     */
    public CreateConsistencyPointPresenter(CreateConsistencyPointTaskItem taskItem,
            CreateConsistencyPointView view, CreateConsistencyPointHelper helper) {
        this.taskItem = taskItem;
        this.view = view;
        this.helper = helper;

        setupView();

    }

    /**
     * Puts the model in the view.
     * 
     */
    private void setupView() {
        loadDataNeededForHelper();
        loadViewFromModel();
        addListeners();
    }

    /**
     * Runs during construction, so creating the presenter blocks while the destination client is
     * populated.
     */
    private void loadDataNeededForHelper() {
        this.helper.loadDestinationClient(view.getOwnerWindow());
    }

    /**
     * puts the curret model data to the view
     * 
     */
    private void loadViewFromModel() {
        view.selectRunImmdiately();

        // Ties the details button to the checkbox state from the start.
        view.setEnterBackupDetailsEnabled(view.isMoveRecoveryPointsToTape());

        // setDDR must come before the type selection: once the consistent button is hidden, a
        // consistent request selects the quick button instead.
        view.setDDR(helper.isDDR());

        view.selectConsistentRecoveryPointOption(!taskItem
                .isCreateQuickRecoveryPoint());

    }

    /**
     * puts the listener to view components
     * 
     */
    private void addListeners() {
        view.setOkListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                actionOkClicked();
            }
        });

        view.setMoveToTapeListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                actionMoveToTapeSelectionChanged();
            }
        });

        view.setEnterBackupDetailsListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                actionEnterBackupDetails();
            }

        });

    }

    /**
     * Action when the tape backup button is clicked.
     * 
     */
    protected void actionEnterBackupDetails() {
        BackupTaskItem tapeBackupTask = taskItem.getTapeBackupTask();

        // The tape task is created on first use and stored in the task item, so later presses and
        // OK work on the same task.
        if (tapeBackupTask == null) {
            tapeBackupTask = initTapeBackupTask();
            taskItem.setTapeBackupTask(tapeBackupTask);
        }

        tapeBackupTask
                .setOptions(tapeBackupTask.getOptions() | 0x10);
        // extended option 17 is set when a quick recovery point is chosen
        tapeBackupTask.setExtendedOption(17,
                !view.isConsistentRecoveryPointOptionSelected());

        if (!view.isConsistentRecoveryPointOptionSelected()) {
            tapeBackupTask.setOptions(1);
        }

        // The action opens its dialog on this task, so edits made there land in the task item's
        // tape task.
        tapeBackupAction.setBackupTask(tapeBackupTask);
        tapeBackupAction.actionPerformed(null);

    }

    /**
     * Builds a new tape task for the task item's client, with fixed ids and empty names for
     * application, instance, backup set and subclient.
     */
    private BackupTaskItem initTapeBackupTask() {
        BackupTaskItem taskItem = new BackupTaskItem();
        taskItem.setClient(this.taskItem.getClient());
        taskItem.setApplication(new IdNameItem(1, ""));
        taskItem.setInstance(new IdNameItem(1, ""));
        taskItem.setBackupSet(new IdNameItem(0, ""));
        taskItem.setSubClient(new IdNameItem(0, ""));
        taskItem.setOptions(17);
        return taskItem;
    }

    /**
     * Action performed when the checkbox move backup points to tape is
     * selected/deselected.
     * 
     */
    protected void actionMoveToTapeSelectionChanged() {
        if (view.isMoveRecoveryPointsToTape()) {
            // If the set does not allow tape backup, the warning appears and the box is unchecked.
            // That uncheck fires this listener again, and the nested run skips both checks and
            // disables the details button.
            if (!helper.isBackupToTapeSelected()) {
                view.showWarningForBackupToTapeOptionMissing();
                view.setMoveRecoveryPointsToTape(false);
            }

            // Checked only when the set allows tape backup. For example, if the set allows it but
            // the destination has no file system agent, the warning names the host and the box is
            // unchecked.
            if (helper.isBackupToTapeSelected() && !helper.doesDestinationHostHaveFileSystem()) {
                view
                        .showWarningForUnavailableFileSystemOnDestinationHost(helper
                                .getDestinationHostName());
                view.setMoveRecoveryPointsToTape(false);
            }
        }

        // Runs on every change, so the button follows the final checkbox state, including after a
        // rejected check.
        view.setEnterBackupDetailsEnabled(view.isMoveRecoveryPointsToTape());

    }

    /**
     * Action when ok button is clicked.
     * 
     */
    protected void actionOkClicked() {

        // put the view data to model
        loadModelFromView();
        taskItem.fuseWithBackupTask(taskItem);

        // Both branches record OK and hide the dialog; only the schedule branch then starts the
        // schedule action, after the dialog is already hidden.
        if (view.isRunImmediatelySelected()) {
            view.setOkClicked(true);
            view.closeWindow();

        } else {
            view.setOkClicked(true);
            view.closeWindow();
            scheduleAction.actionPerformed(null);

        }

    }

    /**
     * Puts the view data into the model when ok is clicked.
     * 
     */
    private void loadModelFromView() {
        taskItem
                .setCreateQuickRecoveryPoint(!view.isConsistentRecoveryPointOptionSelected());

        // An unchecked box drops any tape task entered through the details button. A checked box
        // keeps it, or creates a default task if the button was never used.
        if (view.isMoveRecoveryPointsToTape()) {
            if (taskItem.getTapeBackupTask() == null) {
                taskItem.setTapeBackupTask(initTapeBackupTask());
            }
        } else {
            taskItem.setTapeBackupTask(null);
        }
    }

    public void setScheduleAction(
            CreateConsistencyPointScheduleAction createConsPointScheduleAction) {
        this.scheduleAction = createConsPointScheduleAction;
    }

    public void packAndShow() {
        view.packAndShow();
    }

    public void setTapeBackupAction(
            CreateConsistencyPointTapeBackupAction createConsistencyPointTapeBackupAction) {
        this.tapeBackupAction = createConsistencyPointTapeBackupAction;
    }

}
