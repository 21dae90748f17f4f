package telnerex.oldschedule;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.rmi.RemoteException;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

import telnerex.bizdata.appgroup.IGroupContext;
import telnerex.components.Utilities;
import telnerex.cte.component.NameTextField;
import telnerex.dialog.PropertyDialog2;
import telnerex.msgs.TMMsg.TaskInfo;
import telnerex.schedule.CVTask;
import telnerex.schedule.ScheduleStringBank;
import telnerex.schedule.SchedulePatternPanel1;
import telnerex.schedule.admin.AdminTaskUtil;
import telnerex.schedule.common.CommonTaskUtil;
import telnerex.schedule.common.SaveAsScriptPropertiesDialog;
import telnerex.schedule.common.SaveasScriptListener;
import telnerex.msgs.TMMsg.CreateTaskReq;
import telnerex.net.XMLServerObject;

/**
 * Schedules an old schedule task: the schedule's name and pattern (SchedulePatternPanel) are
 * written into the task's ScheduleViewItem and the task is sent with it (TaskItem.submit).
 *
 * A caller that asks for getCVTask before showing the dialog schedules that task instead, through
 * the new scheduler: the dialog then shows the task's pattern (SchedulePatternPanel1) and OK sends
 * the task with its pattern.
 */
public class ScheduleDetailDialog extends PropertyDialog2
{
    protected TaskItem task;
    protected ScheduleViewItem schedule;
    /** The dialog that asked for the schedule; the schedule dialog opens over it. */
    protected JDialog sourceDialog;

    private final NameTextField nameTf = new NameTextField(40);
    private SchedulePatternPanel patternPanel;
    private CVTask cvTask;
    private SchedulePatternPanel1 cvTaskPatternPanel;
    private boolean saved = false;

    public ScheduleDetailDialog(TaskItem task)
    {
        this(task, (JDialog) null);
    }

    public ScheduleDetailDialog(TaskItem task, JDialog parent)
    {
        super(task.getContext(), parent, ScheduleStringBank.SCHEDULE_DETAILS_1.getI18n(), true);
        this.sourceDialog = parent;
        init(task.getSchedule() != null ? task.getSchedule() : new ScheduleViewItem(task), task);
    }

    public ScheduleDetailDialog(ScheduleViewItem schedule)
    {
        this(schedule, schedule.getTaskItem());
    }

    public ScheduleDetailDialog(ScheduleViewItem schedule, TaskItem task)
    {
        super(task.getContext(), (JDialog) null, ScheduleStringBank.SCHEDULE_DETAILS_1.getI18n(), true);
        init(schedule, task);
    }

    private void init(ScheduleViewItem schedule, TaskItem task)
    {
        this.task = task;
        this.schedule = schedule;
        if (schedule.getTaskItem() == null)
            schedule.setTaskItem(task);
        nameTf.setText(schedule.getTaskName().length() > 0 ? schedule.getTaskName() : task.getName());
        patternPanel = new SchedulePatternPanel(schedule);
        JPanel namePanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        namePanel.add(new JLabel(ScheduleStringBank.Schedule_Name.getI18n()));
        namePanel.add(nameTf);
        JPanel center = getCenterPanel();
        center.setLayout(new BorderLayout());
        center.add(namePanel, BorderLayout.NORTH);
        center.add(patternPanel, BorderLayout.CENTER);
        pack();
    }

    public void setSourceDialog(JDialog sourceDialog)
    {
        this.sourceDialog = sourceDialog;
    }

    public void setDescription(String description)
    {
        task.setDescription(description);
    }

    public ScheduleViewItem getScheduleViewItem()
    {
        return schedule;
    }

    /**
     * The new scheduler's task this dialog schedules instead of the old task; made on the first
     * call, with one empty sub task, for the caller to fill in before the dialog is shown.
     */
    public CVTask getCVTask()
    {
        if (cvTask == null)
        {
            TaskInfo taskInfo = CommonTaskUtil.createTaskInfo(getContext(), null);
            cvTask = new CVTask(getContext(), taskInfo, (IGroupContext) null, taskInfo.getSubTasks().get(0));
        }
        return cvTask;
    }

    public void setVisible(boolean visible)
    {
        if (visible && cvTask != null && cvTaskPatternPanel == null)
        {
            cvTaskPatternPanel = new SchedulePatternPanel1(cvTask);
            JPanel center = getCenterPanel();
            center.removeAll();
            center.add(cvTaskPatternPanel, BorderLayout.CENTER);
            pack();
        }
        if (visible && sourceDialog != null)
            setLocationRelativeTo(sourceDialog);
        super.setVisible(visible);
    }

    /**
     * Writes the name and the pattern into the schedule and checks them; false, with the reason
     * shown, when the schedule cannot be saved. The schedule becomes the task's schedule.
     */
    protected boolean collectScheduleData()
    {
        String name = nameTf.getText().trim();
        if (name.length() == 0)
        {
            Utilities.showErrorMessage(this, ScheduleStringBank.Schedule_Name.getI18n());
            nameTf.requestFocus();
            return false;
        }
        patternPanel.populate(schedule);
        if (!patternPanel.validateSchedule(schedule))
            return false;
        setScheduleName(name);
        return true;
    }

    /**
     * As collectScheduleData without the checks, for a caller that sends the schedule itself
     * without showing the dialog.
     */
    public void collectScheduleData1()
    {
        patternPanel.populate(schedule);
        setScheduleName(nameTf.getText().trim());
    }

    private void setScheduleName(String name)
    {
        schedule.setTaskName(name);
        task.setName(name);
        task.setSchedule(schedule);
    }

    /**
     * Sends the task with the schedule; a subclass sends its own way.
     */
    public synchronized boolean saveChanges()
    {
        if (cvTask != null)
            return saveCVTask();
        if (!collectScheduleData())
            return false;
        return task.submit();
    }

    private boolean saveCVTask()
    {
        if (!cvTaskPatternPanel.isUserInputValid())
            return false;
        cvTaskPatternPanel.populateData();
        if (!cvTaskPatternPanel.validateSchedule(cvTask))
            return false;
        try
        {
            AdminTaskUtil.submitTaskRequest(cvTask);
        }
        catch (RemoteException e)
        {
            Utilities.showErrorMessage(this, e.getMessage());
            return false;
        }
        return true;
    }

    /**
     * Closes only when the schedule was saved.
     */
    public void okButtonActionPerformed(ActionEvent event)
    {
        if (!saveChanges())
            return;
        saved = true;
        super.okButtonActionPerformed(event);
    }

    public boolean isOkButtonClicked()
    {
        return saved;
    }

    public boolean saveAsScript()
    {
        return saveAsScript(true);
    }

    /**
     * inferred: saves the task as a script instead of scheduling it. The task goes, as the new
     * scheduler's task (getCVTask) named and described as this task, into a task request whose
     * processing instruction carries the script; the save-as-script dialog takes the script's
     * path, client and owner and sends the request. True when the script was saved.
     * syncRunning is kept for the callers; the request's Script carries no run mode.
     */
    public boolean saveAsScript(boolean syncRunning)
    {
        final CVTask scriptTask = getCVTask();
        scriptTask.getTask().setTaskName(task.getName());
        scriptTask.getTask().setDescription(task.getDescription());
        final CreateTaskReq req = new CreateTaskReq();
        req.setTaskInfo(scriptTask.getTaskInfo());
        final boolean[] scriptSaved = new boolean[1];
        SaveAsScriptPropertiesDialog dialog = new SaveAsScriptPropertiesDialog(getContext(), req,
                ScheduleStringBank.Save_As_Script.getI18n(), new SaveasScriptListener()
                {
                    public boolean validateUserInput()
                    {
                        return true;
                    }

                    public void saveAsScriptAction() throws RemoteException
                    {
                        XMLServerObject.getInstance(getContext()).requestServer(req);
                        scriptSaved[0] = true;
                    }
                });
        dialog.setModal(true);
        if (sourceDialog != null)
            dialog.setLocationRelativeTo(sourceDialog);
        dialog.setVisible(true);
        saved = scriptSaved[0];
        return saved;
    }
}
