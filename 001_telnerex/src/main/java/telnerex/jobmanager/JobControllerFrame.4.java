package telnerex.jobmanager;

import com.jidesoft.grid.FilterableTreeTableModel;
import telnerex.alert.AlertServerObject;
import telnerex.alert.AlertUtils;
import telnerex.client.ClientNode;
import telnerex.client.FilSelectionInformer;
import telnerex.commcell.CommCellAware;
import telnerex.components.CVContentViewer;
import telnerex.components.SetTableColSizesInterface;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.components.filter.CVTableFilterPanel;
import telnerex.components.filter.FilterUtils;
import telnerex.cte.alert.model.Alert;
import telnerex.cte.alert.model.AlertListItem;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IFeatureFactory;
import telnerex.cte.component.table.ShowPopupInterface;
import telnerex.cte.net.IdNameItem;
import telnerex.cte.util.Logger;
import telnerex.dialog.MultiJobControlDialog;
import telnerex.frame.BaseFrame;
import telnerex.internalFrame.CommInternalFrame;
import telnerex.mediamanagement.mediaprediction.MediaPredictionRequest;
import telnerex.msgs.Api.TableFilterType;
import telnerex.msgs.CvEntities.TimeRangeType;
import telnerex.msgs.TMMsg.ReportType;
import telnerex.net.GUIMessage;
import telnerex.net.LongIdNameItem;
import telnerex.newreports.ReportsUtil;
import telnerex.schedule.CVTask;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.table.SelectionSnapshotInterface;
import telnerex.treenode.ClientsNode;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;
import javax.swing.event.InternalFrameEvent;

public class JobControllerFrame extends CommInternalFrame implements JobUpdateListener,
        JobControllerTableUpdateListener, FilterChangeListener, ShowPopupInterface, ActionListener,
        SetTableColSizesInterface, SelectionSnapshotInterface, IFeatureFactory, CommCellAware {
    public static final String DETAIL = StringBank.DETAIL_DOT_1.getI18n();

    public static final String PROPERTIES = StringBank.PROPERTIES.getI18n();

    public static final String RESUME = StringBank.RESUME_1.getI18n();

    public static final String KILL = StringBank.KILL_1.getI18n();

    private static final String SEND_LOGFILES = JobmanagerStringBank.Send_Log_Files.getI18n();

    public static final String FORCE_KILL = JobmanagerStringBank.Force_Kill.getI18n();

    public static final String FORCE_SUSPEND = JobmanagerStringBank.Force_Suspend.getI18n();

    public static final String SUSPEND = StringBank.SUSPEND_1.getI18n();

    public static final String COMMIT = JobmanagerStringBank.Commit.getI18n();

    public static final String CHANGE_PRIORITY = StringBank.CHANGE_PRIORITY_1.getI18n();

    public static final String VIEW_EVENTS = StringBank.VIEW_EVENTS.getI18n();

    public static final String MULTI_CONTROL = JobmanagerStringBank.Multi15Job_Control.getI18n();

    private static final String DELETE_ALERT = StringBank.DELETE_ALERT.getI18n();

    private static final String UPDATE_ALERT = StringBank.MODIFY_ALERT_1.getI18n();

    private static final String ADD_ALERT = StringBank.ADD_ALERT_1.getI18n();

    public static final String LOGS_BY_JOB_ID = JobmanagerStringBank.ByJobID.getI18n();

    public static final String LOGS_BY_CLIENT = JobmanagerStringBank.ByClient.getI18n();

    public static final String LOGS_BY_MA = JobmanagerStringBank.ByMediaAgent.getI18n();

    private static final String CHANGE_RESUME_INTERVAL = JobmanagerStringBank.Change_Resume_Interval
            .getI18n();

    private static final String LIST_MEDIA_RAW = StringBank.QUICK_LIST_MEDIA.getI18n();

    private static final String LIST_MEDIA_PRECISE = StringBank.PREDICT_MEDIA.getI18n();

    private static final String SUBMITJOB = StringBank.SUBMIT_JOB.getI18n();

    public static final String VIEW_RESTORED_FILES = JobmanagerStringBank.View_Restored_Files
            .getI18n();

    private static final String VIEW_RMAN_LOG = StringBank.VIEW_RMAN_LOG.getI18n();

    JMenuItem changeResumeInterval = new JMenuItem(CHANGE_RESUME_INTERVAL);

    private JSLabel LowWatermarkLb = new JSLabel();

    private Vector selectedJobs = new Vector();

    private JSLabel CurrentActivityValueLb = new JSLabel();

    private JSLabel HighWatermarkValueLb = new JSLabel();

    private JSLabel LowWatermarkValueLb = new JSLabel();

    JobControllerTable m_table = null;    

    JobControllerFilterPanel m_controllerFilterPanel = null;

    private CVTableFilterPanel filterPanel;

    private int m_updateTimeStamp = 0;

    private CXJob[] previouselySelectedJob;

    /**
     * job update from Server.
     * 
     * @param job
     * @param initialUpdate
     */
    public void jobUpdate( final CXJob job, final boolean initialUpdate ) {
        // Updates flagged as coming from the synchronized cache skip the per-job table update and
        // only refresh the filter model, on the event thread.
        if (job.isFromSynchronizedCacheUpdate) {
            // The firing flag is set on the calling thread, before the queued refresh below runs
            // on the event thread.
            m_table.setIsFiringTableUpdate(job.isFiringTableUpdate);
            SwingUtilities.invokeLater(() -> {
                final FilterableTreeTableModel filterModel = m_table.getFilterModel();
                if (job.fireDataRefresh) {
                    // The selection listener is switched off while the model refreshes, so that
                    // selection events the refresh causes reach no listener; it is switched back
                    // on only after the previous selection is restored.
                    resetListSelectionListener(false);
                    if (m_table.isFilterApplied()) {
                        // The fireFilter flag is raised only for the length of a filtered refresh
                        // and cleared right after, so it holds only while that refresh runs.
                        m_table.fireFilter = true;
                        filterModel.refresh();
                        m_table.fireFilter = false;
                    } else
                        filterModel.refresh();
                    // Restores the rows held in previouselySelectedJob, since the refresh may
                    // change the selection.
                    selectRow(previouselySelectedJob);
                    resetListSelectionListener(true);
                }
            });
        } else {
            // Any other update is handed to jobUpdate1 through Utilities.invokeLater rather than
            // applied on the calling thread.
            Utilities.invokeLater(new Runnable() {
                public void run() {
                    jobUpdate1(job, initialUpdate);
                }
            });
        }

    }

    /**
     * Order matters here: the table takes the update first, so the job counts and the menu state
     * computed next come from the updated rows.
     */
    private void jobUpdate1( final CXJob update, final boolean initialUpdate ) {

        m_table.jobUpdate(update, initialUpdate);
        jobCountUpdate(); // call to set the count of the running, suspended,
                          // pending jobs
        tableRowSelect(); // call to select appropriate menu items depending
                          // on the table row selected
    }

    /**
     * View Update
     * 
     * @param event
     */
    public void updateView( JobControllerTableUpdateEvent event ) {

        Object obj = event.getSource();

        if (obj instanceof JobControllerActivityDetails) {
            JobControllerActivityDetails activityDetails = (JobControllerActivityDetails) obj;

            // Activity details are applied only when their time stamp is strictly newer than the
            // last one shown, so a stale or repeated event is dropped; with a stored 5, an event
            // stamped 5 or 4 changes nothing.
            if (activityDetails.getUpdateTimeStamp() > m_updateTimeStamp) {
                m_updateTimeStamp = activityDetails.getUpdateTimeStamp();

                CurrentActivityValueLb.setText(Integer.toString(activityDetails
                        .getCurrentActivityLevel())
                        + " -");
                // A low watermark of 0 means no low watermark is shown: the high value is printed
                // without the trailing " -" and both low-watermark labels are blanked. With high
                // 50 and low 10 the labels read "50 -", the low-watermark caption and "10".
                if (0 == activityDetails.getLowWaterMark()) {
                    HighWatermarkValueLb.setText(Integer.toString(activityDetails
                            .getHighWaterMark()));
                    LowWatermarkLb.setText("");
                    LowWatermarkValueLb.setText("");
                } else {
                    HighWatermarkValueLb.setText(Integer.toString(activityDetails
                            .getHighWaterMark())
                            + " -");
                    LowWatermarkLb
                            .setText(JobmanagerStringBank.Low_Watermark7.getI18n());
                    LowWatermarkValueLb.setText(Integer.toString(activityDetails.getLowWaterMark()));
                }
            }
        } else {
            // Any event source other than activity details goes to the table.
            m_table.updateView(event);
        }
    }

    public void internalFrameClosing( InternalFrameEvent ie ) {
        super.internalFrameClosing(ie);
    }

    /**
     * internalFrameClosed
     * 
     * @param ie
     */
    public void internalFrameClosed( InternalFrameEvent ie ) {
        // Remove the Job Controller Table update Listener.
        JobUpdateObserver.instance(getContext()).removeJobControllerTableUpdateListener(this);

        // Remove the Registration for the jobs
        JobUpdateObserver.instance(getContext()).removeJobUpdateListener(this);
    }

    public int getSelectedRow() {
        return m_table.getTable().getSelectedRow();
    }

    /**
     * Returns the job at the unsorted (model) selected row, or null when no row is selected.
     */
    public CXJob getSelectedJob() {
        int row = m_table.getUnsortedSelectedRow();
        if (row < 0)
            return null;
        CXJob aJob = m_table.getJobAt(row);
        return aJob;
    }

    public CXJob[] getSelectedJobs() {
        return m_table.getSelectedJobs();
    }

    public void actionPerformed( ActionEvent ae ) {
        String cmd = ae.getActionCommand();

        // Commands are matched against localized strings, so every menu item must use the same
        // constant as its action command.
        if (cmd.equals(DETAIL) || cmd.equals(PROPERTIES)) {
            properties();
        } 
        else if (cmd.equals(MULTI_CONTROL)) {
            multiControlAction();
        } 
        else if (cmd.equals(VIEW_EVENTS)) {
            viewEvents();
        } 
        else if (cmd.equals(SUSPEND)) {
            suspend();
        } 
        else if (cmd.equals(COMMIT)) {
            commit();
        } 
        else if (cmd.equals(KILL)) {
            kill();
        } 
        else if (cmd.equals(SUBMITJOB)) {
            submitJob();
        } 
        else if (cmd.equals(RESUME)) {
            resume();
        } 
        else if (cmd.equals(CHANGE_RESUME_INTERVAL)) {
            changeResumeInterval();
        } 
        else if (cmd.equals(CHANGE_PRIORITY)) {
            this.changePriorityAction();
        } 
        else if (cmd.equals(LIST_MEDIA_RAW)) {
            // A request type of 1 gives the quick media list and 2 the predicted media list.
            listMedia(1);
        } 
        else if (cmd.equals(LIST_MEDIA_PRECISE)) {
            listMedia(2);
        } 
        else if (cmd.equals(LOGS_BY_JOB_ID)) {
            viewLogs();
        } 
        else if (cmd.equals(LOGS_BY_CLIENT)) {
            this.clientLogFileAction(false);
        } 
        else if (cmd.equals(LOGS_BY_MA)) {
            this.clientLogFileAction(true);
        } else if (cmd.equals(VIEW_RESTORED_FILES)) {
            // Viewing restored files runs on the shared thread pool, not on the event thread.
            ThreadPoolManager.runJobInSharedInstance(new Runnable() {
                public void run() {
                    viewRestoredFilesAction();
                }
            });
        } 
        else if(cmd.equals(SEND_LOGFILES))
        {
            showSendLogFilesDialog();
        }
        else if (cmd == ADD_ALERT) {
            AlertListItem alert = null;
            try {
                // Any exception while building or sending the alert is caught and shown as an
                // error naming the job type; the message itself calls getSelectedJob() again.
                alert = AlertUtils.getInstance(getSelectedJob().getContext())
                        .getAlertTypeForJob(getSelectedJob().getJobTypeName().getId());
                // Bit 4 is ORed into the alert status; any bits already set are kept.
                alert.setStatus(alert.getStatus() | 4);
                CXJob jobs[] = getSelectedJobs();
                // The new alert covers every selected job, though the alert type and context come
                // from the single selected row only.
                long jobIds[] = new long[jobs.length];
                for (int i = 0; i < jobIds.length; i++) {
                    jobIds[i] = jobs[i].getJobId();
                }
                AlertUtils.getInstance(getSelectedJob().getContext()).createUpdateAlert(alert,
                        1, jobIds, -1, Integer
                                .valueOf(-1));
            } catch (Exception e) {
                Utilities
                        .showErrorMessage(
                                JobControllerFrame.this,
                                MessageFormat
                                        .format(
                                                JobmanagerStringBank.jobmanager_JobControllerFrame_key12
                                                        .getI18n(), new Object[] {getSelectedJob()
                                                        .getJobTypeName() }));
                e.printStackTrace();
            }
        } else if (cmd == UPDATE_ALERT) {
            AlertListItem alert = AlertUtils.getInstance(getSelectedJob().getContext())
                    .getAlertTypeForJob(getSelectedJob().getJobTypeName().getId());
            LongIdNameItem jobAlert = getSelectedJob().getAlertName();
            // The job's long alert id is cast to int for IdNameItem; an id beyond the int range
            // would wrap.
            alert.setAlertName(new IdNameItem((int) jobAlert.getId(), jobAlert.getName()));
            Alert resolvedAlert = AlertUtils.getInstance(getSelectedJob().getContext())
                    .createUpdateAlert(alert, 2);
            if (resolvedAlert != null) {
                AlertServerObject.getInstance(getSelectedJob().getContext()).modfyAlert(
                        resolvedAlert);
            }

        } else if (cmd == DELETE_ALERT) {
            CXJob jobs[] = getSelectedJobs();
            Vector<Long> addedAlerts = new Vector<Long>();
            if (Utilities.showConfirmMessage(
                    JobControllerFrame.this,
                    JobmanagerStringBank.alert_GalaxyAlert_key5.getI18n(),
                    JobmanagerStringBank.Alert_Delete.getI18n(),
                    3, 0) == 0) {
                for (int i = 0; i < jobs.length; i++) {
                    LongIdNameItem jobAlert = jobs[i].getAlertName();
                    // Several selected jobs may share an alert, so each alert id is deleted only
                    // once, tracked in addedAlerts.
                    if (!addedAlerts.contains(new Long(jobAlert.getId()))) {
                        addedAlerts.add(new Long(jobAlert.getId()));
                        AlertListItem alert = AlertUtils.getInstance(jobs[i].getContext())
                                .getAlertTypeForJob(jobs[i].getJobTypeName().getId());
                        alert.setAlertName(new IdNameItem((int) jobAlert.getId(), jobAlert
                                .getName()));
                        AlertServerObject.getInstance(jobs[i].getContext()).deleteAlert(alert);
                    }
                }
            }

        } 
        else if (cmd.equals(JobmanagerStringBank.Filters666.getI18n())) {
            FilterDialog filterDialog = new FilterDialog(getContext(), BaseFrame.instance(),
                    JobmanagerStringBank.Filter_Operation.getI18n(), false);
            filterDialog.createHelpBroker(Utilities.MAINHELPMODULE);
            filterDialog.setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-FilterOperation");
            // With table filters enabled the dialog gets a fresh CVTableFilterPanel on each open;
            // the table, this frame and the frame's own filterPanel each listen to it, so a change
            // of filter is reflected in all three.
            if (Utilities.isTableFiltersEnabled()) {
                List defaultFilters = FilterUtils.getFilters(getContext(), TableFilterType.JOBCONTROLLER);
                CVTableFilterPanel cvTableFilterPanel = new CVTableFilterPanel(getContext(), TableFilterType.JOBCONTROLLER, m_table, defaultFilters, false, null);
                cvTableFilterPanel.addFilterChangeEventListener(m_table);
                cvTableFilterPanel.addFilterChangeEventListener(this);
                cvTableFilterPanel.addFilterChangeEventListener(new FilterChangeListener() {
                    public void filterChanged(FilterChangeEvent event) {
                        filterPanel.setSelectedFilter(event.getNewFilter());
                    }
                });
                filterDialog.setContenPanel(cvTableFilterPanel);
            } else {
            // Without table filters, the single shared m_controllerFilterPanel is reused.
            filterDialog.setContenPanel(m_controllerFilterPanel);
            }
            filterDialog.setVisible(true);
        } else if (cmd.equals(StringBank.PATHS.getI18n())) {
            ThreadPoolManager.runJobInSharedInstance(new Runnable() {
                public void run() {
                    CXJob job = getSelectedJob();
                    CVContentViewer viewer = new CVContentViewer(getSelectedJob().getContext(),
                            title, 0 | 4);
                    // The page size is set to Integer.MAX_VALUE so the job result list is fetched
                    // as a single page.
                    viewer.setPageSize(Integer.MAX_VALUE);
                    viewer.setToolBarVisible(false);
                    viewer.setDoNotSendRequestOnClosing(true);
                    viewer.getJobResultList(job.getJobId(), job.getDstClient().getId(),
                            10, 8);
                }
            });
        } else if (cmd.equals(VIEW_RMAN_LOG)) {
            viewResultsAction();
        } else if (cmd.equals(JobmanagerStringBank.ViewDataVerificationReport.getI18n())) {
            CVTask task = ReportsUtil.createTask(getContext());
            task.getReportOption().getCommonOpt().setReportType(ReportType.DATA_VERIFICATION_REPORT);
            // The report is marked as run on the CommServer only when
            // RuntimeContext.canAcceptFileURLS() returns a value greater than 0.
            boolean onCS = RuntimeContext.canAcceptFileURLS() > 0;
            task.getReportOption().getCommonOpt().setOnCS(onCS);
            CXJob job = getSelectedJob();
            // The report time range spans the selected job's start to its end time.
            task.getReportOption().getTimeRangeOption().setFromTime(job.getStartTimeAsInt());
            task.getReportOption().getTimeRangeOption().setToTime(job.getEndTimeAsInt());
            task.getReportOption().getTimeRangeOption().setType(TimeRangeType.BETWEEN);
            ReportsUtil.submitTask(task);
        } else if (cmd.equals(FORCE_KILL)) {
            // The force variants send control codes 32 and 33 directly, with no confirmation
            // dialog, while keeping the KILL and SUSPEND labels for the operation name.
            controlJobWithoutUserConfirmation(32, KILL);
        } 
        else if (cmd.equals(FORCE_SUSPEND)) {
            controlJobWithoutUserConfirmation(33, SUSPEND);
        }
        else if (cmd.equals(WORKFLOW_INTERACTIONS)) {
            showWorkflowInteractions();
        }
        else if (cmd.equals(WORKFLOW_CHANGEVERSION)) {
            updateWorkflowVersion();
        }

    }

    private void clientLogFileAction(boolean isMAClient) {
        BaseFrame.instance().setFullBusyCursor();
        CVContentViewer cvContentViewer = new CVContentViewer(getContext(), StringBank.LOG_FILE_2
                .getI18n(), 0);

        CXJob job = getSelectedJob();
        ClientNode client = null;
        // The MediaAgent client is looked up by name, while the job client is looked up by id.
        if (isMAClient) {
            client = (ClientNode) ClientsNode.instance(getContext()).getChildOfName(
                    job.getMAName());
        } else {
            client = ClientsNode.instance(getContext()).getClientForId(
                    job.getClient().getId());
        }
        int OSType = client.getOSType();
        if (GUIMessage.isUnixOS(OSType)) {
            cvContentViewer.setUnixFS(true);
        } else if (GUIMessage.isNetwareOS(OSType)) {
            cvContentViewer.setNetwareFS(true);
        }
        cvContentViewer.setFileSelectionNotifier(new FilSelectionInformer(cvContentViewer,
                getContext()));
        cvContentViewer.setITEM(4105);
        cvContentViewer.setClientID(client.getId());
        Utilities util = new Utilities(this.getContext());
        String logFilePath = util.getLogFilePath(4105, (client.getId()));
        // The busy cursor is reset before the path check, so it is cleared on the early return as
        // well.
        BaseFrame.instance().resetFullBusyCursor();
        if (logFilePath == null) {
            Object[] message = { "Error in getting Log File Path" };
            Logger.instance().println(message);
            return;
        }
        String fileName = cvContentViewer
                .showOpenDialog(cvContentViewer, logFilePath, true, GUIMessage
                        .isUnixOS(OSType), GUIMessage.isNetwareOS(OSType));
        if (fileName != null) {
            cvContentViewer.setClientName(this.toString());
            cvContentViewer.openFile(fileName, client.getId());
        }
    }

    protected void controlJobWithoutUserConfirmation( int control, String operation ) {
        CXJob jobs[] = getSelectedJobs();
        // An empty or single selection sends each control on its own thread; a larger selection
        // goes through MultiJobControlAction.
        if (jobs.length <= 1) {
            for (int i = 0; i < jobs.length; i++) {
                long jobId = jobs[i].getJobId();
                int aType = jobs[i].getJobTypeName().getId();
                sendMessageJobControlInNewThread(jobs[i].getContext(), control, jobId, aType, operation, 0);

            }
        } else {
            new MultiJobControlAction(control, jobs, operation, 0).actionPerformed(null);
        }
    }

    private void viewResultsAction() {
        // Only the first selected job is used, so at least one row must be selected.
        CXJob job = getSelectedJobs()[0];
        String title = "";
        String prefix = "";
        // App type 106 gets the unsuccessful VMs title rather than the files title; the Oracle and
        // DMA titles below override both.
        if (job.getAppType().getId() == 106) {
            prefix = JobmanagerStringBank.Unsuccessful_Backup_Vms.getI18n() + " ";
        } else {
            prefix = JobmanagerStringBank.Unsuccessful_Backup_Files7.getI18n() + " ";
        }
        String postfix = "";
        Object arg[] = new Object[1];
        if (GUIMessage.isOracleAppType(job.getAppType().getId())) {
            prefix = JobmanagerStringBank.Oracle_Backup_Log_3_Job_ID_7_10012_47.getI18n() + " ";
            arg[0] = new Long(job.getJobId());
            title = MessageFormat.format(prefix, arg);

        } else if (GUIMessage.isDMA(job.getAppType().getId())) {
            title = JobmanagerStringBank.Objects_on_which_archive_failed7.getI18n();
        } else {
            title = prefix;
            title += postfix;
        }
        long jobId = job.getJobId();
        int clientId = job.getClient().getId();
        // When child job info applies, the child job id is shown and the client id is set to 0.
        if (job.isChildJobInfoApplicable()) {
            jobId = job.getChildJobInfoJobId();
            clientId = 0;
        }
        JobResultDialog d = new JobResultDialog(job, title, jobId,
                        9, clientId);
    }

    private void listMedia( int requestType ) {
        CXJob jobs[] = getSelectedJobs();
        for (int i = 0; i < jobs.length; i++) {
            MediaPredictionRequest.getMedia(jobs[i].getContext(), jobs[i].getJobId(), requestType);
        }
    }

    /**
     * view Restored files
     */
    private void viewRestoredFilesAction() {
        BaseFrame.instance().setFullBusyCursor();
        CXJob job = getSelectedJob();
        // With no selected row the busy cursor is reset before returning, so it is not left set.
        if (job == null) {
            BaseFrame.instance().resetFullBusyCursor();
            return;
        }
        String title = JobmanagerStringBank.Restored_Files7.getI18n() + " ";
        if (GUIMessage.isOracleAppType(job.getAppType().getId())) {
            title = JobmanagerStringBank.Oracle_Restore_Log_3_Job_ID_7_10012_47.getI18n() + " ";
            title = MessageFormat.format(title, new Object[] {job.getJobIdDisplayString() });
        } else if (GUIMessage.isDMA(job.getAppType().getId())) {
            title = JobmanagerStringBank.Recovered_Objects7.getI18n();
        }
        JobResultDialog d = new JobResultDialog(job, title, job.getJobId(),
                10, job.getDstClient().getId());
        BaseFrame.instance().resetFullBusyCursor();

    }

    protected void multiControlAction() {

        // The selection is saved before the dialog and put back after it closes, since the
        // dialog's job controls can change the table rows.
        takeSnapshot();

        BaseFrame.instance().setFullBusyCursor();
        Vector v = new Vector();
        v.addAll(Arrays.asList(getSelectedJobs()));
        // An empty selection is passed as null rather than as an empty vector.
        MultiJobControlDialog mjcd = new MultiJobControlDialog(getContext(), (v.size() > 0) ? v
                : null);
        BaseFrame.instance().resetFullBusyCursor();
        mjcd.setVisible(true);

        applySnapshot();
    }
    
    private static final String WORKFLOW_INTERACTIONS = StringBank.ACTIONS.getI18n();
    private static final String WORKFLOW_CHANGEVERSION = StringBank.UPDATE_VERSION.getI18n();
}
