package telnerex.jobmanager;

import telnerex.commcell.CommCellAware;
import telnerex.components.CVContentViewer;
import telnerex.components.SetTableColSizesInterface;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.common.ui.HourMinComponent;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.MultilineLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.dock.IFeatureFactory;
import telnerex.cte.component.table.ShowPopupInterface;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.ChangeCurrentPriorityDialog;
import telnerex.dialog.PropertyDialog;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.Utils;
import telnerex.internalFrame.CommInternalFrame;
import telnerex.msgs.JobManager.JobError;
import telnerex.msgs.JobManager.JobOperation;
import telnerex.msgs.JobManager.JobSummary;
import telnerex.msgs.JobManager.MessageType;
import telnerex.msgs.JobManager.PerformJobOperationReq;
import telnerex.msgs.JobManager.PerformMultiCellJobOpReq;
import telnerex.msgs.JobManager.PerformMultiCellJobOpResp;
import telnerex.net.GUIMessage;
import telnerex.net.XMLServerObject;
import telnerex.schedule.admin.SendLogFilesAction;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.table.SelectionSnapshotInterface;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;

@SuppressWarnings("serial")
public class JobControllerFrame extends CommInternalFrame implements JobUpdateListener,
        JobControllerTableUpdateListener, FilterChangeListener, ShowPopupInterface,
        ActionListener, SetTableColSizesInterface, SelectionSnapshotInterface,
        IFeatureFactory, CommCellAware {

    private IContext context;

    // Operation Request Type
    public final static String RESUME = StringBank.RESUME_1.getI18n();
    public final static String KILL = StringBank.KILL_1.getI18n();
    public final static String SUSPEND = StringBank.SUSPEND_1.getI18n();
    public final static String COMMIT = JobmanagerStringBank.Commit.getI18n();

    JMenuItem changeResumeInterval = new JMenuItem(CHANGE_RESUME_INTERVAL);

    private static final String KILL_CONFIRM_MSG = JobmanagerStringBank.internalFrame_JobControllerFrame_key22
            .getI18n();

    private Vector<CXJob> selectedJobs = new Vector<CXJob>();

    /**
     * The table selection is saved before the dialog and restored after the modal dialog closes.
     */
    protected void changePriorityAction() {
        takeSnapshot();
        BaseFrame.instance().setFullBusyCursor();
        Vector<CXJob> job = new Vector<CXJob>();
        job.addAll(Arrays.asList(getSelectedJobs()));
        ChangeCurrentPriorityDialog changeCurPrioDialog = new ChangeCurrentPriorityDialog(
                getSelectedJob().getContext(), BaseFrame.instance(),
                JobmanagerStringBank.Change_Job_Priority.getI18n(), job);
        BaseFrame.instance().resetFullBusyCursor();
        changeCurPrioDialog.setVisible(true);
        applySnapshot();
    }

    public void resume() {
        // 34: resume operation
        controlJob(34, RESUME);
    }

    /**
     * The dialog is shown only when fillDetails reports success.
     */
    public void changeResumeInterval() {
        CXJob[] rows = getSelectedJobs();
        ChangeResumeIntervalDialog changeResumeIntervalDialog = new ChangeResumeIntervalDialog(this.context, rows,
                JobmanagerStringBank.Change_Resume_Interval.getI18n());
        boolean done = changeResumeIntervalDialog.fillDetails();
        if (done) {
            changeResumeIntervalDialog.setVisible(true);
        }
    }

    /**
     * A single virtual server job sends its own logs with its app type; otherwise virtual server
     * jobs are dropped from the selection before sending.
     */
    public void showSendLogFilesDialog() {
        boolean virtualServerAvailable = false;
        CXJob[] selRows = getSelectedJobs();
        long jobId = getSelectedJob().getJobId();
        int appType = getSelectedJob().getAppType().getId();
        // 107, 84 and 92 are the virtual server application types
        if (appType == 107 || appType == 84 || appType == 92) {
            virtualServerAvailable = true;
        }
        if (virtualServerAvailable && selRows.length == 1) {
            SendLogFilesAction sendLogFilesAction = new SendLogFilesAction(
                    this.getSelectedJob().getContext(), (int) jobId, virtualServerAvailable,
                    appType);
            sendLogFilesAction.actionPerformed(null);
        } else {
            List<CXJob> selJobsList = new ArrayList<CXJob>();

            for (CXJob job : selRows) {
                int jobAppType = job.getAppType().getId();
                if (!(jobAppType == 107 || jobAppType == 84 || jobAppType == 92)) {
                    selJobsList.add(job);
                }
            }
            SendLogFilesAction sendLogFilesAction = new SendLogFilesAction(
                    this.getSelectedJob().getContext(), (CXJob[]) selJobsList.stream()
                            .toArray(CXJob[]::new));
            sendLogFilesAction.actionPerformed(null);
        }
    }

    /**
     * With no selected job, the row selection handler runs instead of opening a log viewer.
     */
    public void viewLogs() {
        CXJob selectedJob = getSelectedJob();
        if (selectedJob == null) {
            tableRowSelect();
            return;
        }

        long jobId = selectedJob.getJobId();
        BaseFrame.instance().setFullBusyCursor();
        CVContentViewer viewerFrame = new CVContentViewer(StringBank.LOG_FILE_1.getI18n() + " "
                + jobId, 0, selectedJob, true);

        BaseFrame.instance().resetFullBusyCursor();
        viewerFrame.getLogsByJobId(jobId);

    }

    public void kill() {
        // 32: kill operation
        controlJob(32, KILL);
    }

    public void suspend() {
        // 33: suspend operation
        controlJob(33, SUSPEND);
    }

    public void commit() {
        // 154: commit operation
        this.controlJob(154, COMMIT);
    }

    /**
     * This function is for job operation commands from Job Controller dialog
     */
    protected void controlJob(int operation, String type) {
        // Jobs whose commcell id is not 2 stop the whole operation at the first match, so a mixed
        // selection performs nothing, not even on the jobs that could be controlled here.
        CXJob[] rows = getSelectedJobs();
        boolean bWarning = false;
        boolean bRestoreWarning = false;
        boolean bRestoreJobs = true;
        int i = 0;
        
        for (i = 0; i < rows.length; i++) {
            // only jobs of commcell id 2 can be controlled from here
            if (rows[i].getCommcell().getId() != 2) {
                Utilities.showErrorMessage(MessageFormat.format(
                        JobmanagerStringBank.operation_not_allowed_go_to_commcell.getI18n(), rows[i]
                                .getJobId(), rows[i].getCommcell().getName()));
                return;
            }
        }
        
        List<CXJob> jobslist = new ArrayList<CXJob>();
        List<Long> supportedjobslist = new ArrayList<Long>();
        List<CXJob> list = Arrays.asList(rows);

        // Only a kill (32) collects the selection into jobslist, and since every row is added,
        // rows keeps the same jobs; for other operations jobslist stays empty and rows is left as
        // selected.
        for (i = 0; i < list.size(); i++) {
            long jobID = list.get(i).getJobId();
            int appType = list.get(i).getJobTypeName().getId();
            if (operation == 32) {
                jobslist.add(list.get(i));
            }
        }
        
        if (operation == 32) {
            rows = jobslist.toArray(new CXJob[jobslist.size()]);
        }

        // An empty selection returns here before rows[0] is read by the confirmation dialogs
        // below.
        if ((rows == null) || (rows.length == 0)) {
            return;
        }
        
        // Job Category Choose Kill
        for (i = 0; i < rows.length; i++) {
            long jobID = rows[i].getJobId();
            int appType = rows[i].getJobTypeName().getId();

            if (!rows[i].isRestoreJob()) {
                bRestoreJobs = false;
            }

            // bWarning marks a restore job that cannot be suspended and whose status id is neither
            // 5 nor 14; bRestoreWarning marks a job whose priority lies strictly between 0 and the
            // second id of the high priority mark, checked only when the mark's first id is 1.
            if (operation == 32) {
                // job status ids 5 and 14 are excluded from the restore warning
                if (rows[i].isAllowSuspend() == false && rows[i].isRestoreJob()
                        && rows[i].getJobStatus().getId() != 5
                        && rows[i].getJobStatus().getId() != 14) {
                    bWarning = true;
                }
                // With a mark of (1, 50), a job of priority 30 sets the warning, while priorities
                // 0 and 50 do not.
                if (RuntimeContext.instance().getJobHigPriorityMark().getFirstId() == 1) {
                    if (rows[i].getPriority() > 0
                            && rows[i].getPriority() < RuntimeContext.instance()
                                    .getJobHigPriorityMark().getSecondId()) {
                        bRestoreWarning = true;
                    }
                }
            }
        }

        // confirmField is created only in the warning branches; when it stays null, the typed
        // confirmation check after the dialog is skipped.
        JTextField confirmField = null;
        JPanel panel = new JPanel(new GridBagLayout());
        String title = StringBank.CONFIRM.getI18n();
        DescriptionPanel dp = new DescriptionPanel(UTF8String.emptyString);
        dp.setBorder(new TitledBorder(StringBank.Reason.getI18n()));
        // resumeInt of -1 means no auto resume; it is replaced only by a positive time from the
        // suspend dialog.
        int resumeInt = -1;
        String confirmMsg = MessageFormat.format(JobmanagerStringBank.Please_type_to_continue
                .getI18n(), JobmanagerStringBank.confirm.getI18n());

        // The kill dialog is skipped when all jobs are restore jobs and the recovery options are
        // missing or disable the confirmation; the kill is then sent without asking.
        if (operation == 32) {
            if (bRestoreJobs == false
                    || (bRestoreJobs == true
                            && CommCellRuntimeContext.instance(getContext()).getBrowseRecoveryOptions() != null && CommCellRuntimeContext
                            .instance(getContext()).getBrowseRecoveryOptions()
                            .getDisableConfirmForKill() == 0)) {
                String msg = formatKillConfirmMsg(rows[0], operation);
                boolean bMessageDone = false;
                // With several jobs, the per-job text built from rows[0] is replaced by one
                // generic message.
                if (rows.length > 1) {
                    msg = JobmanagerStringBank.jobmanager_JobControllerFrame_key31.getI18n();
                }
                // The three warning branches cover each combination of bWarning and
                // bRestoreWarning; bMessageDone keeps a later branch from adding a second set of
                // rows to the panel.
                if (bWarning == true && bRestoreWarning == false
                        && CommCellRuntimeContext.instance(getContext()).getBrowseRecoveryOptions() != null
                        && CommCellRuntimeContext.instance(getContext()).getBrowseRecoveryOptions().getDisableConfirmForKill() == 0) {
                    bMessageDone = true;
                    String formattedMsg = MessageFormat.format("{0}{1}", msg,
                            JobmanagerStringBank.jobmanager_JobControllerFrame_key25.getI18n());
                    LayoutUtils.addRow(panel, new JLabel(UIManager.getIcon("OptionPane.warningIcon")),
                                       new MultilineLabel(formattedMsg), true);
                    LayoutUtils.addRow(panel, new MultilineLabel(confirmMsg));
                    LayoutUtils.addRow(panel, confirmField = new JTextField());
                }
                if (bMessageDone == false && bRestoreWarning == true && bWarning == false) {
                    bMessageDone = true;

                    String formattedMsg = MessageFormat.format("{0}{1}", msg,
                            JobmanagerStringBank.jobmanager_JobControllerFrame_key35.getI18n());
                    LayoutUtils.addRow(panel, new JLabel(UIManager.getIcon("OptionPane.warningIcon")),
                                       new MultilineLabel(formattedMsg), true);
                    LayoutUtils.addRow(panel, new MultilineLabel(confirmMsg));
                    LayoutUtils.addRow(panel, confirmField = new JTextField());
                }
                if (bMessageDone == false && bWarning == true && bRestoreWarning == true) {
                    bMessageDone = true;

                    String formattedMsg = MessageFormat.format("{0}{1}", msg,
                            JobmanagerStringBank.jobmanager_JobControllerFrame_key36.getI18n());
                    LayoutUtils.addRow(panel, new JLabel(UIManager.getIcon("OptionPane.warningIcon")),
                                       new MultilineLabel(formattedMsg), true);
                    LayoutUtils.addRow(panel, new MultilineLabel(confirmMsg));
                    LayoutUtils.addRow(panel, confirmField = new JTextField());
                }
                // With no warning at all, the dialog asks only yes or no, and no confirmation word
                // has to be typed.
                if (bMessageDone == false && bWarning == false && bRestoreWarning == false) {
                    LayoutUtils.addRow(panel, new JLabel(UIManager.getIcon("OptionPane.warningIcon")),
                            new MultilineLabel(msg), true);
                    title = StringBank.WARNING.getI18n();
                }
                LayoutUtils.fillRemaining(panel, dp);

                String answer = PropertyDialog.showYesNoDialog(this.context, BaseFrame.instance(), panel,
                        title, 0, 0);

                if (answer == null || !answer.equals(telnerex.cte.component.PropertyDialog.OK))
                    return;
            }

            // The operation description sent to the server is the reason typed by the user, not
            // the label that was passed in.
            type = dp.getPlainText();
            if (confirmField != null) {
                // The typed text must equal the localized confirm word exactly, including case and
                // spaces, or the kill is dropped.
                if (!confirmField.getText().equals(JobmanagerStringBank.confirm.getI18n())) {
                    JOptionPane.showMessageDialog(this,
                            JobmanagerStringBank.jobmanager_JobControllerFrame_key28.getI18n(),
                            StringBank.CONFIRM.getI18n(), JOptionPane.WARNING_MESSAGE);
                    return;
                }
            }
        } else if (UserPreferences.instance().isShowConfirmationForJobOperations()
                && (operation == 33 || operation == 154)) {
            String msg = "";
            if (rows.length > 1) {
                if (operation == 33) {
                    msg = JobmanagerStringBank.jobmanager_JobControllerFrame_Suspend_All_Jobs
                            .getI18n();
                } else {
                    msg = JobmanagerStringBank.jobmanager_JobControllerFrame_Commit_All_Jobs
                            .getI18n();
                }

            } else {
                msg = formatKillConfirmMsg(rows[0], operation);
            }
            
            if (operation == 33) {
                // NAS jobs that cannot be suspended get an extra warning, and the panel is
                // enlarged to fit the longer text.
                if (rows.length == 1) {
                    if (GUIMessage.isNasAppType(rows[0].getAppType().getId())
                            && !rows[0].isAllowSuspend()) {
                        msg += JobmanagerStringBank.jobmanager_JobControllerFrame_NasSuspendWarning
                                .getI18n();
                        panel.setPreferredSize(new Dimension(325, 300));
                    }
                } else if (rows.length > 1) {
                    boolean isSuspendAllowed = true;
                    // The loop stops at the first NAS job that cannot be suspended; one such job
                    // is enough to add the warning.
                    for (int index = 0; index < rows.length && isSuspendAllowed; index++) {
                        if (GUIMessage.isNasAppType(rows[index].getAppType().getId())
                                && !rows[index].isAllowSuspend()) {
                            isSuspendAllowed = false;
                        }
                    }
                    if (isSuspendAllowed == false) {
                        msg += JobmanagerStringBank.jobmanager_JobControllerFrame_NasMultiSuspendWarning
                                .getI18n();
                        panel.setPreferredSize(new Dimension(325, 255));
                    }
                }
            }
            title = StringBank.WARNING.getI18n();

            // The box starts ticked when confirmations are already off, although this branch runs
            // only while they are on.
            JCheckBox doNotAskCB = new JCheckBox(StringBank.DoNotAskMeAgain.getI18n(),
                    !UserPreferences.instance().isShowConfirmationForJobOperations());

            LayoutUtils.addRow(panel, new JLabel(UIManager.getIcon("OptionPane.warningIcon")),
                               new MultilineLabel(msg), true);

            LayoutUtils.fillRemaining(panel, dp);

            JCheckBox autoResumeIntervalCB = null;
            HourMinComponent autoResumeTime = null;
            if (operation == 33) {
                autoResumeIntervalCB = new JCheckBox(
                        JobmanagerStringBank.AutoResumeInterval.getI18n());
                autoResumeTime = new HourMinComponent(true);
                Utils.addRow(panel, getAutoResumeComponents(autoResumeIntervalCB, autoResumeTime));
            }
            LayoutUtils.addRow(panel, doNotAskCB, true);

            String answer = PropertyDialog.showYesNoDialog(this.context, BaseFrame.instance(), panel,
                    title, 0, 0);

            if (answer == null || !answer.equals(telnerex.cte.component.PropertyDialog.OK))
                return;

            type = dp.getPlainText();

            // The preference is saved only after OK; cancelling the dialog keeps the old setting.
            UserPreferences.instance().setShowConfirmationForJobOperations(!doNotAskCB.isSelected());
            if (operation == 33 && autoResumeIntervalCB != null
                    && autoResumeIntervalCB.isSelected() && autoResumeTime != null) {
                // An auto resume time of 0 is ignored, so the suspend is sent without auto resume.
                if (autoResumeTime.getTime() > 0) {
                    resumeInt = autoResumeTime.getTime();
                }
            }
        }

        // A single job is sent on its own thread; several jobs go through MultiJobControlAction in
        // one action.
        if (rows.length <= 1) {
            for (i = 0; i < rows.length; i++) {
                long jobID = rows[i].getJobId();
                int appType = rows[i].getJobTypeName().getId();
                sendMessageJobControlInNewThread(rows[i].getContext(), operation, jobID, appType, type, resumeInt);
            }
        } else {
            new MultiJobControlAction(operation, rows, type, resumeInt).actionPerformed(null);
        }
    }
    
    /**
     * The time field starts disabled at 30 * 60 = 1800 seconds and is enabled only while the box
     * is ticked.
     */
    private JPanel getAutoResumeComponents(JCheckBox autoResumeIntervalCB,
            final HourMinComponent totalRunningTime) {
        JPanel pl = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
        totalRunningTime.setEnabled(false);
        totalRunningTime.setTime(30 * 60);
        autoResumeIntervalCB.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                totalRunningTime.setEnabled(autoResumeIntervalCB.isSelected());
            }
        });
        pl.add(autoResumeIntervalCB);
        pl.add(totalRunningTime);

        return pl;
    }

    /**
     * The request runs off the event thread; the busy cursor is set inside the thread and reset at
     * its end.
     */
    private void sendMessageJobControlInNewThread(final IContext context, final int operation, final long jobId,
            final int appType, final String type, final int resumeInt) {
        new Thread() {

            @Override
            public void run() {
                Utilities.setBusyCursor(BaseFrame.instance());
                PerformJobOperationReq performJobOpReq = new PerformJobOperationReq();

                JobSummary job = new JobSummary();
                // The job id is cast to int for the request, so ids above Integer.MAX_VALUE would
                // not fit.
                job.setJobId((int) jobId);
                List<JobSummary> jobList = new ArrayList<JobSummary>();
                jobList.add(job);
                performJobOpReq.setJobs(jobList);

                // Any operation code not matched below, including 32, is sent as a kill.
                JobOperation jobOpType = JobOperation.JOB_KILL;

                // 33: suspend, 34: resume, 154: commit, 170: force release
                if (operation == 33) {
                    if (resumeInt > 0) {
                        performJobOpReq.setAutoResumeInSec(resumeInt);
                        jobOpType = JobOperation.JOB_SUSPEND_AUTORESUME;
                    } else {
                        jobOpType = JobOperation.JOB_SUSPEND;
                    }

                } else if (operation == 34) {
                    jobOpType = JobOperation.JOB_RESUME;

                } else if (operation == 154) {
                    jobOpType = JobOperation.JOB_COMMIT;

                } else if(operation == 170) {
                    jobOpType = JobOperation.JOB_FORCE_RELEASE;
                }
                PerformMultiCellJobOpReq multiCellJobOpReq = new PerformMultiCellJobOpReq();
                performJobOpReq.setOperationType(jobOpType);
                multiCellJobOpReq.setJobOpReq(performJobOpReq);
                multiCellJobOpReq.setOperationDescription(type);
                multiCellJobOpReq.setMessage(MessageType.ALL_SELECTED_JOBS);

                PerformMultiCellJobOpResp performMultiCellJobOpResp = (PerformMultiCellJobOpResp) XMLServerObject
                        .sendRquestObject(context, multiCellJobOpReq, new PerformMultiCellJobOpResp(),
                                true);

                // Errors are shown only when the overall error code is nonzero with a message;
                // only per-job entries that have their own nonzero code and message are listed,
                // one per line.
                if ((performMultiCellJobOpResp.getError().getErrorCode() != 0)
                        && (performMultiCellJobOpResp.getError().getErrLogMessage(false) != null)) {
                    StringBuilder sbErrMsg = new StringBuilder();
                    if (performMultiCellJobOpResp.getErrList().size() > 0) {
                        for (int index = 0; index < performMultiCellJobOpResp.getErrList().size(); index++) {
                            JobError jobError = (JobError) performMultiCellJobOpResp.getErrList().get(index);
                            if ((jobError.getError().getErrorCode() != 0)
                                    && (jobError.getError().getErrLogMessage(false) != null)) {
                                sbErrMsg.append(StringBank.JOB_ID.getI18n()
                                        + " "
                                        + jobError.getJobId()
                                        + ": "
                                        + jobError.getError().getErrLogMessage() + "<br>");
                            }
                        }
                    }
                    Utilities.showErrorMessage(sbErrMsg.toString());
                }
                Utilities.resetBusyCursor(BaseFrame.instance());
            }
        }.start();

    }

    /**
     * Sends one request on the calling thread and shows only the first error collected.
     */
    private void sendMessageJobControl(int operation, long jobId, int appType, String type) {
        SendMessageJobControl.JobControlData jobControlData = new SendMessageJobControl.JobControlData(
                 getContext(), jobId, appType, operation, type, 0);

        List<String> errMsgList = new ArrayList<String>();
        SendMessageJobControl sendTask = new SendMessageJobControl(
                jobControlData, errMsgList);
        sendTask.sendRequest();
        if (errMsgList.size() > 0) {
            Utilities.showErrorMessage(BaseFrame.instance(),
                                       errMsgList.get(0),
                                       sendTask.getErrorMessageTitle());
        }
    }

    /**
     * The pattern picks client, app type or subclient wording from which names are filled in;
     * arguments {0} to {5} are type, job type, job id, client, app type and subclient.
     */
    private String formatKillConfirmMsg(CXJob job, int operation) {
        int appType = job.getJobTypeName().getId();
        String client = job.getAppType().getName().trim();
        String clientVal = job.getClient().getName().trim();
        String subClientVal = job.getSubClient().getName().trim();
        String patternStr = JobmanagerStringBank.jobmanager_JobControllerFrame_key17.getI18n();
        // Any operation other than kill or commit is worded as suspend.
        String type = operation == 32 ? KILL : SUSPEND;
        if (operation == 154) {
            type = JobmanagerStringBank.Commit.getI18n();
        }

        if (JobControllerTableModel.isClientNameApplicable(appType) && clientVal.length() != 0
                && client.length() == 0 && subClientVal.length() == 0) {
            patternStr = JobmanagerStringBank.jobmanager_JobControllerFrame_key18.getI18n();
        } else if (JobControllerTableModel.isApptypeApplicable(appType) && client.length() != 0
                && subClientVal.length() == 0) {
            patternStr = JobmanagerStringBank.internalFrame_JobControllerFrame_key24
                    .getI18n();
        } else if (JobControllerTableModel.isSubclientApplicable(appType)
                && subClientVal.length() != 0) {
            patternStr = KILL_CONFIRM_MSG;

            if (GUIMessage.isExchangeDBAppType(job.getAppType().getId())) {
                patternStr = JobmanagerStringBank.internalFrame_JobControllerFrame_Exchange__key22
                        .getI18n();
            }

        }

        return MessageFormat.format(
                patternStr,
                new String[] {type, job.getJobTypeName().getName(), job.getJobIdDisplayString(),
                        clientVal, client, subClientVal});
    }

    public void viewEvents() {
        CXJob selectedJob = getSelectedJob();
        if (selectedJob == null) {
            tableRowSelect();
            return;
        } else {
            selectedJob.showEvents();
            invalidate();
            validate();
            repaint();
        }
    }

    /**
     * The loading flag is set before the request and cleared only on exception; completed jobs are
     * skipped.
     */
    private synchronized void getJobAttempts(CXJob job) {
        try {
            if (!job.isJobComplete()) {
                job.setJobAttemptLoading(true);
                CommCellRuntimeContext.instance(this.getContext()).getGUIServer().getJobAttempts(
                        job.getCommcell().getId(), job.getJobId(),
                        JobUpdateObserver.instance(job.getContext()));
            }
        } catch (Exception ex) {
            job.setJobAttemptLoading(false);

        }
    }
}
