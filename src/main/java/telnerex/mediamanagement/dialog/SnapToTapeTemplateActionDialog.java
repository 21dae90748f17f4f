/*
 * Edits a snap-to-tape template action in a modal dialog with two tabs: one holds a schedule
 * pattern panel bound to the action's schedule, the other a snap-to-tape options panel bound to
 * its task. An extra Advanced button opens a separate advanced-options dialog that writes into a
 * shared AuxCopyDataHolder. On OK, saveChanges validates the schedule, writes it back to the
 * action, and rebuilds the action's task from the options panel using that holder. Only a
 * successful save clears the cancelled flag that callers read through isCancelled.
 */
package telnerex.mediamanagement.dialog;

import telnerex.components.SnapToTapeTemplateAction;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PDialog;
import telnerex.frame.BaseFrame;
import telnerex.oldschedule.SchedulePatternPanel;
import telnerex.oldschedule.ScheduleViewItem;
import telnerex.oldschedule.admin.AuxCopyDataHolder;
import telnerex.oldschedule.admin.SnapToTapeAdvancedDialog;
import telnerex.oldschedule.admin.SnapToTapeOptionsDialog;
import telnerex.oldschedule.admin.SnapToTapePanel;
import telnerex.oldschedule.admin.SnapToTapeTaskItem;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.JPanel;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

/**
 * <p>Subclass of PDialog for Adding/Editing a Snap to Tape Action.</P>
 */
 public final class SnapToTapeTemplateActionDialog extends PDialog {
    
    /**
     * Working copies taken from the action; the constructor substitutes new items when the action
     * carries none.
     */
    ScheduleViewItem schedule;
    SnapToTapeTaskItem task;
    SnapToTapeTemplateAction action;
    SnapToTapePanel snapToTapeaPanel;
    
    private SchedulePatternPanel schPatternPanel;
    /**
     * Starts true, so leaving the dialog any way other than a successful OK reports a cancel.
     */
    private boolean isCancelled = true;
    public Utilities.DefaultCapableButton advanceBt;
    /**
     * Null until Advanced is pressed; saveChanges checks this to decide whether it must run the
     * advanced dialog's OK handler itself.
     */
    SnapToTapeAdvancedDialog dialog;
    
    public SnapToTapeTemplateActionDialog(SnapToTapeTemplateAction action) {
        super(action.taskItem.getContext(), BaseFrame.instance(),
                StringBank.SCHEDULE_DETAILS_1.getI18n(), true);
        this.schedule = action.scheduleItem;
        this.task = action.taskItem;
        this.action = action;
        
        // A null task is replaced before the schedule default is built, because the new
        // ScheduleViewItem is created from this task.
        if (this.task == null) {
            this.task = new SnapToTapeTaskItem();
        }
        
        if (this.schedule == null) {
            this.schedule = new ScheduleViewItem(this.task);
        }
        
        JPanel panel = new JPanel(new GridBagLayout());
        
        schPatternPanel = new SchedulePatternPanel(this.schedule);
        tabbedPane.add(StringBank.SCHEDULE_DETAILS_1.getI18n(), schPatternPanel);
        snapToTapeaPanel = new SnapToTapePanel(task);
        // Must run after snapToTapeaPanel is created; called earlier, its null check would skip
        // hiding the priority, suspend and vault buttons.
        removeButtons();
        advanceBt = new Utilities.DefaultCapableButton(StringBank.ADVANCED.getI18n());
        
        // The pane is rebuilt so Advanced sits between OK and Cancel, and each of the four buttons
        // then sends its clicks to actionPerformed here.
        buttonPane.removeAll();
        buttonPane.add(okButton);
        buttonPane.add(advanceBt);
        buttonPane.add(cancelButton);
        buttonPane.add(helpButton);
        okButton.addActionListener(this);
        cancelButton.addActionListener(this);
        helpButton.addActionListener(this);
        advanceBt.addActionListener(this);
        panel = new JPanel(new GridBagLayout());
        
        snapToTapeaPanel.setBorder(new CompoundBorder(
                new TitledBorder(DialogStringBank.Snap_Protect_Options.getI18n()),
                new EmptyBorder(10, 25, 10, 10)));
        
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        
        panel.add(snapToTapeaPanel,
                Utilities.getConstraints(gridBagConstraints,
                0, 0, 0, 0, 1.0, 1.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.HORIZONTAL, new Insets(10, 10, 10, 10)));
        
        tabbedPane.add(DialogStringBank.Snap_to_Tape_Options.getI18n(), panel);
        
        setLocationRelativeTo(BaseFrame.instance());
        
        //set the ids for the tabs
        addIDForTab(0, "english-en-us-main-nt-NO_TOCHEADINGS.txt-ScheduleDetails(ScheduleDetails)");
        addIDForTab(1, "english-en-us-main-nt-NO_TOCHEADINGS.txt-ScheduleDetails(AuxCopyOptions)");
        createHelpBroker(Utilities.MAINHELPMODULE);
        setSize(530, 650);
        // Centred again after setSize, so placement uses the final 530 by 650 size rather than the
        // size at the earlier call.
        setLocationRelativeTo(BaseFrame.instance());
    }
    
    /**
     * Remove Unwanted Buttons
     */
    private void removeButtons() {
        if (snapToTapeaPanel != null) {
            snapToTapeaPanel.getPrioButton().setVisible(false);
            snapToTapeaPanel.getSuspendButton().setVisible(false);
            snapToTapeaPanel.getVaultBt().setVisible(false);
        }
    }
    
    /**
     * <p> Button press action handler.</p>
     *
     * @param event button press event.
     */
    public void actionPerformed(ActionEvent event) {
        // Only the Advanced button is handled here; OK, Cancel and Help go to the base class
        // handler.
        if (event.getSource().equals(advanceBt)) {
            advanceAction();
        } else {
            super.actionPerformed(event);
        }
    }
    
    /**
     * <p> Button press action handler *FOR* OK button.</p>
     *
     * @param event button press event.
     */
    public void okButtonActionPerformed(ActionEvent event) {
        if (!saveChanges()) {
            return;
        }
        
        // Set only after saveChanges succeeds; a failed validation returns before the base OK
        // handling and leaves the flag true.
        isCancelled = false;
        super.okButtonActionPerformed(event);
    }
    
    AuxCopyDataHolder args = new AuxCopyDataHolder();
    
    private void advanceAction() {
        // A fresh advanced dialog is built on each press and seeded with the task's
        // suspended-start setting; all of them share the same args holder, so values from earlier
        // presses stay in it.
        args.setStartSuspended(task.startJobInSuspendedState());
        dialog = new SnapToTapeAdvancedDialog(args, task,
                new SnapToTapeOptionsDialog(task, null));
        dialog.setVisible(true);
    }
    
    public boolean isCancelled() {
        return isCancelled;
    }
    
    /**
     * Populates the schedule data with the input from the dialog,
     * and validates it to make sure there are no errors.
     * @return True is Schedule data is valid, else false.
     */
    public synchronized boolean collectScheduleData() {
        // The panel first copies its inputs into schedule, then validates that same object.
        schPatternPanel.populate(schedule);
        return schPatternPanel.validateSchedule(schedule);
    }
    
    /**
     * Save the user changes in the dialog to the schedule.
     */
    public synchronized boolean saveChanges() {
        //populate the information from the schedule pattern panel, but if it fails to validate
        //stop it here (dont bother with the rest of the fields)
        if (!collectScheduleData()) {
            return false;
        }
        
        // get the latest one.
        action.scheduleItem = this.schedule;
        
        // If Advanced was never opened, an advanced dialog is built without being shown and its OK
        // handler is run, so args goes through the same OK handling as when the user accepts that
        // dialog.
        if (dialog == null) {
            dialog = new SnapToTapeAdvancedDialog(args, task,
                    new SnapToTapeOptionsDialog(task, null));
            dialog.okButtonActionPerformed(null);
        }
        // The task stored on the action is the one the panel returns for args, not the working
        // task; retry options and description are then copied onto it from the working task.
        action.taskItem = (SnapToTapeTaskItem) this.snapToTapeaPanel.getTaskItem2(args);
        action.taskItem.setJobRetryOptions(task.getJobRetryOptions());
        action.taskItem.setDescription(task.getDescription());
        
        return true;
    }
    
    /**
     * Always true, so the dialog is always treated as one whose OK must save.
     */
    public boolean isSaveRequired() {
        return true;
    }
}
