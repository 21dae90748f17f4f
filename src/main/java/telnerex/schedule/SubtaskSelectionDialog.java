/*
 * Lets the user pick one subtask row of a task and appends that pick to a list owned by the
 * caller, for either the OK path or a Save As Script path. The constructor builds one CVTask row
 * per SubTaskInfo of the task, then swaps the help button for the Save As Script button. Both OK
 * and Save As Script first check that a row is selected. prepareTaskOpReq turns the first entry of
 * the shared list into a RUN request, and callers read isOkClicked after the dialog closes to tell
 * OK from cancel.
 */
package telnerex.schedule;

import telnerex.components.Utilities;
import telnerex.cte.component.table.CVTableModel;
import telnerex.cte.component.table.NTable;
import telnerex.dialog.PDialog;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.SubtaskEntity;
import telnerex.msgs.TMMsg.OperationEntity;
import telnerex.msgs.TMMsg.SubTaskInfo;
import telnerex.msgs.TMMsg.TaskOpType;
import telnerex.msgs.TMMsg.TaskOperationReq;
import telnerex.schedule.common.SaveAsScriptDialog;
import telnerex.sys.image.ImageManager;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.ListSelectionModel;

/**
 * Dialog for picking one subtask of a task; the picked subtasks are added to the given list.
 */
public class SubtaskSelectionDialog extends PDialog {
    private JButton sasButton;
    /**
     * Starts as the parent task, but prepareTaskOpReq replaces it with the first selected subtask
     * row, so later uses such as clearing the script in showSASDialog act on that row.
     */
    private CVTask task;
    final CVTableModel<CVTask> subTasksModel = new CVTableModel<CVTask>(Arrays.asList(ScheduleColumns.SUBTASK_COLUMNS));
    final NTable subTasksTable = new NTable(subTasksModel);
    /**
     * Owned by the caller and only appended to or cleared here, so the caller sees the result
     * after the dialog closes.
     */
    private List<CVTask> subtaskSelected;
    private static final String saveAsScriptIcon = "saveAsScript";
    private boolean okClicked;

    public SubtaskSelectionDialog(CVTask task,
                                  List<CVTask> subtaskSelected) {
        super(task.getContext());
        this.task = task;
        this.subtaskSelected = subtaskSelected;
        this.sasButton = new JButton(ScheduleStringBank.Save_As_Script.getI18n());
        // Enabled only when Utilities allows Save As Script for the current user; clicks reach
        // this dialog's actionPerformed.
        this.sasButton.setEnabled(Utilities.isAllowSaveAsScriptForAdminOnly());
        this.sasButton.addActionListener(this);
        initData();
        initUI();
    }

    private boolean validateInput() {
        // Counts selected rows; with the single-selection mode set in initUI the count is 0 or 1.
        int idx = subTasksModel.getSelectedRows(subTasksTable).size();
        if (idx == 0) {
            Utilities.showErrorMessage(ScheduleStringBank.Please_select_exactly_one_schedule.getI18n());
            return false;
        }
        return true;
    }

    @Override
    public void okButtonActionPerformed(ActionEvent e) {
        if (validateInput() == false) {
            return;
        }
        okClicked = true;
        // Appends rather than replaces, so any entries already in the caller's list stay ahead of
        // the pick.
        subtaskSelected.addAll(subTasksModel.getSelectedRows(subTasksTable));
        super.okButtonActionPerformed(e);
    }

    @Override
    public void cancelButtonActionPerformed(ActionEvent e) {
        okClicked = false;
        super.cancelButtonActionPerformed(e);
    }

    public TaskOperationReq prepareTaskOpReq(boolean forScript) {
        return prepareTaskOpReq(forScript, null);
    }

    /**
     * Always builds a RUN request holding the id of the current task field, read before that field
     * is reassigned. A subtask entity is added only when the shared list is non-empty, built from
     * its first element. With a tab entity and forScript false, the subtask is wrapped in an
     * OperationEntity associated with the tab; otherwise it goes straight into the subtask entity
     * list. For example prepareTaskOpReq(false) with one picked row yields one subtask entity and
     * no operation entities.
     */
    public TaskOperationReq prepareTaskOpReq(boolean forScript, GenericEntity selectedTab) {
        TaskOperationReq req = new TaskOperationReq();
        req.setOpType(TaskOpType.RUN);
        req.getTaskIds().add(task.getTask().getTaskId());
        if (subtaskSelected.size() > 0) {
            task = subtaskSelected.get(0);
            OperationEntity opEntity = new OperationEntity();
            SubtaskEntity ste = new SubtaskEntity();
            ste.setSubtaskId(task.getJob().getSubTask().getSubTaskId());
            ste.setSubtaskName(task.getJob().getSubTask().getSubTaskName());
            ste.setTaskId(task.getTask().getTaskId());
            ste.setTaskName(task.getTask().getTaskName());
            if (null != selectedTab && false == forScript) {
                opEntity.getAssociations().add(selectedTab);
                opEntity.setSubTaskEntity(ste);
                req.getOperationEntities().add(opEntity);
            } else {
                req.getSubtaskEntity().add(ste);
            }
        }
        return req;
    }

    private void initData() {
        List<CVTask> l = new ArrayList<CVTask>();
        for (SubTaskInfo sti : task.getTaskInfo().getSubTasks()) {
            // Each row shares the parent's context, task info and app group context and differs
            // only in its SubTaskInfo.
            l.add(new CVTask(task.getContext(), task.getTaskInfo(), task.getAppGroupContext(), sti));
        }
        subTasksModel.setDatas(l);

    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // Save As Script clicks are handled here; every other action, including OK and cancel,
        // goes to PDialog.
        if (e.getSource() == sasButton) {
            if (validateInput()) {
                showSASDialog();
            }
        } else {
            super.actionPerformed(e);
        }
    }

    private void showSASDialog() {
        // The selection is stored first because prepareTaskOpReq reads the first element of the
        // shared list.
        subtaskSelected.addAll(subTasksModel.getSelectedRows(subTasksTable));
        SaveAsScriptDialog sasDlg = new SaveAsScriptDialog(task, ScheduleStringBank.Save_As_Script.getI18n(), prepareTaskOpReq(false));
        sasDlg.setVisible(true);
        // On confirmation the list is emptied and the dialog closes with okClicked left unchanged,
        // so the caller receives no selection.
        if (sasDlg.isOkClicked()) {
            subtaskSelected.clear();
            this.dispose();
        }
        // Runs whether or not the script dialog was confirmed, and acts on the subtask row that
        // prepareTaskOpReq stored in task.
        task.getTask().setScript(null);
    }

    private void initUI() {
        this.setTitle(ScheduleStringBank.Select_a_schedule.getI18n());
        sasButton.setIcon(ImageManager.getInstance().getIcon(SubtaskSelectionDialog.saveAsScriptIcon));
        // Replace the help button with the Save As Script button
        JComponent jcp = (JComponent) helpButton.getParent();
        // The parent is cast to JComponent and given a FlowLayout, so the new button is appended
        // after the buttons still in that container.
        jcp.setLayout(new FlowLayout());
        jcp.remove(helpButton);
        jcp.add(sasButton);
        subTasksTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // Sets the visible table area to 500 by 200 pixels before pack sizes the dialog around it.
        subTasksTable.getTable().setPreferredScrollableViewportSize(new Dimension(500, 200));
        this.add(subTasksTable);
        this.pack();
    }

    public boolean isOkClicked() {
        return okClicked;
    }
}
