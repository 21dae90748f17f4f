package telnerex.jobmanager;

import telnerex.commcell.CommCellAware;
import telnerex.components.SetTableColSizesInterface;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IFeatureFactory;
import telnerex.cte.component.table.NTable;
import telnerex.cte.component.table.ShowPopupInterface;
import telnerex.cte.util.Logger;
import telnerex.internalFrame.CommInternalFrame;
import telnerex.net.GUIMessage;
import telnerex.table.SelectionSnapshotInterface;
import java.awt.Font;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.Vector;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;

public class JobControllerFrame extends CommInternalFrame
    implements JobUpdateListener, JobControllerTableUpdateListener,
        FilterChangeListener, ShowPopupInterface, ActionListener,SetTableColSizesInterface,
        SelectionSnapshotInterface, IFeatureFactory ,CommCellAware
{

    public static final String KILL = StringBank.KILL_1.getI18n();
    public static final String FORCE_KILL = JobmanagerStringBank.Force_Kill.getI18n();

    JPopupMenu popupMenu;
    JMenuItem resumeMenuItem = new JMenuItem(RESUME);
    JMenuItem killMenuItem = new JMenuItem(KILL);
    JMenuItem suspendMenuItem = new JMenuItem(SUSPEND);
    JMenuItem commitMenuItem = new JMenuItem(COMMIT);
    JMenuItem changePriorityMenuItem = new JMenuItem(CHANGE_PRIORITY);
    JMenuItem viewEventsMenuItem = new JMenuItem(VIEW_EVENTS);
    JMenuItem propertiesMenuItem = new JMenuItem(PROPERTIES);
    JMenuItem detailMenuItem = new JMenuItem(DETAIL);

    JMenuItem resumeMenuItem2 = new JMenuItem(RESUME);
    JMenuItem paths = new JMenuItem(StringBank.PATHS.getI18n());
    JMenuItem killMenuItem2 = new JMenuItem(KILL);
    JMenuItem suspendMenuItem2 = new JMenuItem(SUSPEND);
    JMenuItem commitMenuItem2 = new JMenuItem(COMMIT);
    JMenuItem changePriorityMenuItem2 = new JMenuItem(CHANGE_PRIORITY);
	JMenuItem changeResumeInterval = new JMenuItem(CHANGE_RESUME_INTERVAL);
    JMenuItem propertiesMenuItem2 = new JMenuItem(DETAIL);
    JMenuItem viewRestoredFiles = new JMenuItem(VIEW_RESTORED_FILES);
    JMenuItem submitMenuItem = new JMenuItem(SUBMITJOB);

    private JSLabel  runningJobCountValueLb = new JSLabel();
    private JSLabel  pendingJobCountValueLb = new JSLabel();
    private JSLabel  waitingJobCountValueLb = new JSLabel();
    private JSLabel  queuedJobCountValueLb = new JSLabel();
    private JSLabel  suspendedJobCountValueLb = new JSLabel();
    private JSLabel  totalJobCountValueLb = new JSLabel();

    private JSLabel  runningJobCountForSelectedViewValueLb ;
    private JSLabel  pendingJobCountForSelectedViewValueLb ;
    private JSLabel  waitingJobCountForSelectedViewValueLb ;
    private JSLabel  queuedJobCountForSelectedViewValueLb ;
    private JSLabel  suspendedJobCountForSelectedViewValueLb ;
    private JSLabel  totalJobCountForSelectedViewValueLb ;
    private JSLabel  streamsConsumedCountForSelectedViewLb ;

    private Vector selectedJobs = new Vector();

    JobControllerTable m_table = null;

    String m_selectedFilter = null;

    JobControllerFilterPanel m_controllerFilterPanel = null;


    private JSLabel filteredJobsCountLabel = new JSLabel();

    /**
     * set the job menu items according to the status of the job
     *
     * @param temp selected job
     */
    private boolean setJobMenuItemsAccordingToState(CXJob temp)
    {

        boolean enableLOG = Utilities.isEnableCompletedJobLogInfo();

        if (temp.isJobComplete()) {
            suspendMenuItem.setEnabled(false);
            suspendMenuItem2.setEnabled(false);
            commitMenuItem.setEnabled(false);
            commitMenuItem2.setEnabled(false);
            killMenuItem.setEnabled(false);
            killMenuItem2.setEnabled(false);
            resumeMenuItem.setEnabled(false);
            resumeMenuItem2.setEnabled(false);
			changeResumeInterval.setEnabled(false);
            changePriorityMenuItem.setEnabled(false);
            changePriorityMenuItem2.setEnabled(false);

            if(enableLOG) {
                String msgToDisplay = " MenuStatus_Test=> setJobMenuItemsAccordingToState() resumeMenuItem.setEnabled(false) resumeMenuItem for jobId=" + ((temp != null) ? temp.getJobId() : -1l)+ " temp.isJobComplete() " +temp.isJobComplete()+" Condition value=> "+ temp.isJobComplete();
                Logger.instance().println(msgToDisplay);

                 msgToDisplay = "MenuStatus_Test=> setJobMenuItemsAccordingToState() suspendMenuItem.setEnabled(false) suspendMenuItem for jobId=" + ((temp != null) ? temp.getJobId() : -1l)+ " temp.isJobComplete() " +temp.isJobComplete()+" Condition value=> "+ temp.isJobComplete();
                Logger.instance().println(msgToDisplay);


                 msgToDisplay = "MenuStatus_Test=> setJobMenuItemsAccordingToState() killMenuItem.setEnabled(false) killMenuItem for jobId=" + ((temp != null) ? temp.getJobId() : -1l)+ " temp.isJobComplete() " +temp.isJobComplete()+" Condition value=> "+ temp.isJobComplete();
                Logger.instance().println(msgToDisplay);
            }

        }

        if (!temp.isAllowOperations()) {
            suspendMenuItem.setEnabled(false);
            suspendMenuItem2.setEnabled(false);
            killMenuItem.setEnabled(false);
            killMenuItem2.setEnabled(false);
            resumeMenuItem.setEnabled(false);
            resumeMenuItem2.setEnabled(false);
			changeResumeInterval.setEnabled(false);

            if(enableLOG) {
                String msgToDisplay = "MenuStatus_Test=> setJobMenuItemsAccordingToState() resumeMenuItem.setEnabled(false) resumeMenuItem for jobId=" + ((temp != null) ? temp.getJobId() : -1l)+ " !temp.isAllowOperations()"+!temp.isAllowOperations()+" Condition value=> "+ !temp.isAllowOperations();
                Logger.instance().println(msgToDisplay);

                 msgToDisplay = "MenuStatus_Test=> setJobMenuItemsAccordingToState() suspendMenuItem.setEnabled(false)"+"suspendMenuItem for jobId=" + ((temp != null) ? temp.getJobId() : -1l)+ " !temp.isAllowOperations()"+!temp.isAllowOperations()+" Condition value=> "+ !temp.isAllowOperations();
                Logger.instance().println(msgToDisplay);


                 msgToDisplay ="MenuStatus_Test=> setJobMenuItemsAccordingToState()  killMenuItem.setEnabled(false)"+"killMenuItem for jobId=" + ((temp != null) ? temp.getJobId() : -1l)+" !temp.isAllowOperations()"+!temp.isAllowOperations()+" Condition value=> "+ !temp.isAllowOperations();
                Logger.instance().println(msgToDisplay);
            }
        }

        int jobStatusInt = temp.getJobStatus().getId();
        // Jobs with no application type are treated as type 0 by the restore-files and paths
        // checks.
        int appType = 0;
        if(temp.getAppType() != null)
            appType = temp.getAppType().getId();

        setRestoreFilesMenu(jobStatusInt, temp.getJobTypeName().getId(), appType);
        setPathsMenu(temp.getJobTypeName().getId(), appType);

        // job is already being stopped, interrupted or killed
        if (jobStatusInt == 7
                || jobStatusInt == 8
                || jobStatusInt == 6
                || jobStatusInt == 13)
        {
            killMenuItem.setEnabled(false);
            killMenuItem2.setEnabled(false);

            if(enableLOG) {
                String msgToDisplay = "MenuStatus_Test=> setJobMenuItemsAccordingToState() killMenuItem.setEnabled(false) killMenuItem for jobId=" + ((temp != null) ? temp.getJobId() : -1l)+ "jobStatusInt == GUIMessage.JOB_STOPPENDING || jobStatusInt == GUIMessage.JOB_INTERRUPTPENDING || || jobStatusInt == GUIMessage.JOB_KILLPENDING || jobStatusInt == GUIMessage.SYSTEMKILLPENDING jobStatusInt "+jobStatusInt+" Condition value=> "+ (jobStatusInt == 7
                        || jobStatusInt == 8
                        || jobStatusInt == 6
                        || jobStatusInt == 13);
                Logger.instance().println(msgToDisplay);
            }
        }

        // only stopped, dormant or pending jobs can be resumed
        if (jobStatusInt != 5
                && jobStatusInt != 14
                && jobStatusInt != 2
                && jobStatusInt != 16)
        {
            resumeMenuItem.setEnabled(false);
            resumeMenuItem2.setEnabled(false);
			changeResumeInterval.setEnabled(false);

            if(enableLOG) {
                String msgToDisplay = "MenuStatus_Test=> setJobMenuItemsAccordingToState() resumeMenuItem.setEnabled(false) resumeMenuItem for jobId=" + ((temp != null) ? temp.getJobId() : -1l)+ "jobStatusInt != GUIMessage.JOB_STOPPED && jobStatusInt != GUIMessage.JOB_DORMANT && jobStatusInt != GUIMessage.JOB_PENDING && jobStatusInt != GUIGUMMessage.JOB_DORMANT_SCHEDULE_WAIT jobStatusInt "+jobStatusInt+" Condition value=> "+ (jobStatusInt != 5
                        && jobStatusInt != 14
                        && jobStatusInt != 2
                        && jobStatusInt != 16);
                Logger.instance().println(msgToDisplay);

            }
        }


        if ((jobStatusInt == 6 ||
            jobStatusInt == 8 ||
            jobStatusInt == 13)
                && GUIMessage.isForceKillAndSuspendSupported(temp.getJobTypeName().getId(), appType))
        {
            killMenuItem2.setEnabled(temp.isAllowOperations());
            killMenuItem2.setText(FORCE_KILL);
        } else {
            killMenuItem2.setText(KILL);
        }
        
        // Kill is blocked for application type 106 while the job reports the completion phase. The
        // phase is matched against the localized phase string, so this depends on the job giving
        // its phase in the same language.
        if(appType == 106) {
            if(temp.getCurrentPhase().equals(JobmanagerStringBank.Job_Application_Completion_Phase.getI18n())) {
                killMenuItem2.setEnabled(false);
            }
        }
        
        // For virtual server child jobs, suspend, resume and submit are turned off. Changing the
        // resume interval is not affected by this check.
        if ((GUIMessage.isVirtualServerIDA(appType))
				&& temp.isChildJob())
		{
			suspendMenuItem.setEnabled(false);
			suspendMenuItem2.setEnabled(false);

			resumeMenuItem.setEnabled(false);
			resumeMenuItem2.setEnabled(false);
            submitMenuItem.setEnabled(false);

            if(enableLOG) {
                String msgToDisplay = "MenuStatus_Test=> setJobMenuItemsAccordingToState() resumeMenuItem.setEnabled(false) resumeMenuItem for jobId=" + ((temp != null) ? temp.getJobId() : -1l)+ " GUIMessage.isVirtualServerIDA(appType) && temp.isChildJob() " + GUIMessage.isVirtualServerIDA(appType)  + "  "+temp.isChildJob()+" Condition value=> "+ (GUIMessage.isVirtualServerIDA(appType) && temp.isChildJob());
                Logger.instance().println(msgToDisplay);
            }

            if(enableLOG) {
                String msgToDisplay = "MenuStatus_Test=> setJobMenuItemsAccordingToState() suspendMenuItem.setEnabled(false) suspendMenuItem for jobId=" + ((temp != null) ? temp.getJobId() : -1l)+ " GUIMessage.isVirtualServerIDA(appType) && temp.isChildJob() " + GUIMessage.isVirtualServerIDA(appType)  + "  "+temp.isChildJob()+" Condition value=> "+ (GUIMessage.isVirtualServerIDA(appType) && temp.isChildJob());
                Logger.instance().println(msgToDisplay);
            }

		}

        return false;
    }


    /**
     * The view-restored-files item is shown only for job type 49, 5 or 48, or for SharePoint
     * document type 66. NAS application types never show it. Visibility and enabled state are
     * always set together.
     */
    private void setRestoreFilesMenu(int jobStatusID, int jobTypeID, int currAppType)
    {

        if ((jobTypeID != 49
            && 5 != jobTypeID
            && 48 != jobTypeID
            && !(GUIMessage.isSharePointDoc(currAppType)
                    && jobTypeID == 66))
            || GUIMessage.isNasAppType(currAppType))
        {
            viewRestoredFiles.setEnabled(false);
            viewRestoredFiles.setVisible(false);
        }
        else
        {
            viewRestoredFiles.setEnabled(true);
            viewRestoredFiles.setVisible(true);
        }
    }

    /**
     * Method to set the viewability/display of paths menu
     * @param currJobType
     * @param currAppType
     */

    private void setPathsMenu(final int currJobType, final int currAppType) {
        if((currJobType == 5) && (GUIMessage.isFileSystemIDA(currAppType)
                || GUIMessage.isNasAppType(currAppType)|| GUIMessage.isSqlServerAppType(currAppType))) {
            paths.setVisible(true);
        }else
            paths.setVisible(false);
    }
    /**
     * Disable the job menu items according to the connection state
     *
     * @param connection - the connection state
     */
    private void setJobMenuItems(boolean connection)
    {

        resumeMenuItem.setEnabled(connection);
        killMenuItem.setEnabled(connection);
        suspendMenuItem.setEnabled(connection);
        commitMenuItem.setEnabled(connection);
        propertiesMenuItem.setEnabled(connection);
        viewEventsMenuItem.setEnabled(connection);
        detailMenuItem.setEnabled(connection);

        resumeMenuItem2.setEnabled(connection);
		changeResumeInterval.setEnabled(connection);
        killMenuItem2.setEnabled(connection);
        suspendMenuItem2.setEnabled(connection);
        commitMenuItem2.setEnabled(connection);
        propertiesMenuItem2.setEnabled(connection);
        changePriorityMenuItem2.setEnabled(connection);

        changePriorityMenuItem.setEnabled(connection);

       if( Utilities.isEnableCompletedJobLogInfo())
        {
            CXJob temp = getSelectedJob();

            String msgToDisplay = "MenuStatus_Test=> setJobMenuItems(boolean state) resumeMenuItem.setEnabled(state) resumeMenuItem for jobId= "+((temp != null) ? temp.getJobId() : -1l)+" state "+connection+" Condition value=> "+connection;
            Logger.instance().println(msgToDisplay);

            msgToDisplay = "MenuStatus_Test=> setJobMenuItems(boolean state)  suspendMenuItem.setEnabled(state) suspendMenuItem for jobId= "+((temp != null) ? temp.getJobId() : -1l)+" state "+connection+" Condition value=> "+connection;
            Logger.instance().println(msgToDisplay);

            msgToDisplay = "MenuStatus_Test=> setJobMenuItems(boolean state)  killMenuItem.setEnabled(state) killMenuItem for jobId= "+((temp != null) ? temp.getJobId() : -1l)+" state "+connection+" Condition value=> "+connection;
            Logger.instance().println(msgToDisplay);
        }

    }


    /**
     * enable the job menu items according to the selected job
     *
     * @param temp selected job
     */
    private void enableJobMenuItems(CXJob temp)
    {

        killMenuItem.setEnabled(temp.isAllowOperations());
        killMenuItem2.setEnabled(temp.isAllowOperations());

        propertiesMenuItem.setEnabled(true);
        propertiesMenuItem2.setEnabled(true);
        viewEventsMenuItem.setEnabled(true);
        detailMenuItem.setEnabled(true);

        if( Utilities.isEnableCompletedJobLogInfo())
        {
            String msgToDisplay = "MenuStatus_Test=> enableJobMenuItems(CXJob temp)  killMenuItem.setEnabled(true && temp.isAllowOperations()) killMenuItem for jobId= "+((temp != null) ? temp.getJobId() : -1l)+ " temp.isAllowOperations() "+temp.isAllowOperations()+" Condition value=> "+temp.isAllowOperations();
            Logger.instance().println(msgToDisplay);
        }

    }


    /**
     * Totals use the count calls with true. The per-view counts use false and are clamped at zero,
     * since the table may return a negative value. The per-view labels are filled only when they
     * exist; they are never created in this class.
     */
    public void jobCountUpdate()
    {

        // An empty table shows the no-jobs message in the viewport in place of rows.
        if(m_table.getRowCount() == 0) {
            m_table.getCVJViewPort().setDisplayParams(true,
                JobmanagerStringBank.There_are_no_jobs_currently_running6.getI18n());
        }else
            m_table.getCVJViewPort().setNoItemDisplay(false);

        runningJobCountValueLb.setText(
            Integer.toString(m_table.getRunningJobCount(true))+" -");
        pendingJobCountValueLb.setText(
            Integer.toString(m_table.getPendingJobCount(true))+" -");
        waitingJobCountValueLb.setText(
                Integer.toString(m_table.getWaitingJobCount(true))+" -");
        queuedJobCountValueLb.setText(
                Integer.toString(m_table.getQueuedJobCount(true))+" -");
        suspendedJobCountValueLb.setText(
                Integer.toString(m_table.getSuspendedJobCount(true))+" -");
        totalJobCountValueLb.setText(
                Integer.toString(m_table.getTotalJobCount(true))+" -");

        if(runningJobCountForSelectedViewValueLb != null) {

            int runningCount = m_table.getRunningJobCount(false);
            runningCount = (runningCount < 0 ? 0 : runningCount);
            runningJobCountForSelectedViewValueLb.setText(
                    Integer.toString(runningCount)+" -");

            int pendingCount = m_table.getPendingJobCount(false);
            pendingCount = (pendingCount < 0 ? 0 : pendingCount);
            pendingJobCountForSelectedViewValueLb.setText(
                    Integer.toString(pendingCount)+" -");

            int waitingCount = m_table.getWaitingJobCount(false);
            waitingCount = (waitingCount < 0 ? 0 : waitingCount);
            waitingJobCountForSelectedViewValueLb.setText(
                    Integer.toString(waitingCount)+" -");

            int queuedCount = m_table.getQueuedJobCount(false);
            queuedCount = (queuedCount < 0 ? 0 : queuedCount);
            queuedJobCountForSelectedViewValueLb.setText(
                    Integer.toString(queuedCount)+" -");

            int suspendedJobCount = m_table.getSuspendedJobCount(false);
            suspendedJobCount = (suspendedJobCount < 0 ? 0 : suspendedJobCount);
            suspendedJobCountForSelectedViewValueLb.setText(
                    Integer.toString(suspendedJobCount)+" -");

            int totalCount = m_table.getTotalJobCount(false);
            totalCount = (totalCount < 0 ? 0 : totalCount);
            totalJobCountForSelectedViewValueLb.setText(
                    Integer.toString(totalCount)+" -");

            streamsConsumedCountForSelectedViewLb.setText(
                    Integer.toString(m_table.getNumberOfStreamsCount(false)));
        }

        // The "showing X of Y" label is changed only while filters are applied. It is left
        // untouched otherwise, so it keeps its last bold text once the filters are cleared.
        if (m_table.getFilterModel().isFiltersApplied()) {
            Font tempFont = filteredJobsCountLabel.getFont();

            //Setting bold font
            Font boldFont = new Font(tempFont.getName(), 
                    Font.BOLD, tempFont.getSize());
            filteredJobsCountLabel.setFont(boldFont);

            String labelValue = MessageFormat.format(JobmanagerStringBank.Showing_1_of_2.getI18n(), m_table.getFilterModel().getRowCount(), m_table.getRowCount());
            this.filteredJobsCountLabel.setText(labelValue);

        }

    }

    /**
     * Records the rows behind the current selection, skipping negative indexes, so that
     * applySnapshot can select the same jobs after the table is refreshed or re-sorted. It is
     * synchronized together with applySnapshot because both share selectedJobs.
     */
    public synchronized void takeSnapshot() {
        selectedJobs.removeAllElements();
        int[] viewRows = m_table.getUnsortedSelectedRows();
        for (int i = 0; i < viewRows.length; i++) {
            if(viewRows[i] >= 0) {
                selectedJobs.add(m_table.getRowAt(viewRows[i]));
            }
        }
    }

    /**
     * Reselects the jobs saved by takeSnapshot, matched by row object and not by position, so the
     * selection follows each job to its new row. It does nothing when the snapshot is empty.
     */
    public synchronized void applySnapshot() {
        boolean lock=false;
        try {
            int[] viewRows = m_table.getUnsortedSelectedRows();
            for (int i = 0; i < viewRows.length; i++) {
                if(viewRows[i] >= 0) {
                    Vector element = m_table.getRowAt(viewRows[i]);
                    // Rows that are selected now but were absent from the last snapshot mean the
                    // selection changed since it was taken, so the snapshot is retaken from the
                    // current selection before it is reapplied.
                    if(!selectedJobs.contains(element)) {
                        takeSnapshot();
                        break;
                    }
                }
            }

            if(selectedJobs == null || selectedJobs.isEmpty()) {
                    return;
            }else{
                ListSelectionModel lsm = m_table.getTable().getSelectionModel();
                // Selection events are switched off while the selection is rebuilt, so clearing it
                // and re-adding rows one at a time does not fire a listener for each step; lock
                // records that they must be switched back on.
                resetListSelectionListener(false);
                lock=true;
                lsm.clearSelection();
                // The loop runs over view row indexes i, while getUnsortedRow maps each one to its
                // model row. Each match is removed from selectedJobs so a duplicate entry selects
                // only one row, and the loop ends early once every saved job has been found.
                for (int i = 0; i < m_table.getTable().getRowCount(); i++) {
                    if(selectedJobs.isEmpty()) {
                        break;
                    }
                    int viewRow = m_table.getUnsortedRow(i);
                    if (viewRow >= 0) {
                        CXJob jobs = (CXJob) m_table.getRowAt(viewRow);
                        int rowNumber = selectedJobs.indexOf(jobs);
                        if (rowNumber > -1) {
                            lsm.addSelectionInterval(i, i);
                            selectedJobs.remove(rowNumber);
                        }
                    }
                }
                // The snapshot is single use: it is always emptied after being applied, so a later
                // applySnapshot with no new takeSnapshot selects nothing.
                selectedJobs.removeAllElements();
                if (lock){
                    resetListSelectionListener(true);
                    lock=false;
                }      
            }
        }catch (Exception e) {
            if (lock) {
                // On failure the listener is restored through the table directly, so selection
                // events are not left switched off after an exception.
                m_table.addListSelectionListener(true);
            }
            e.printStackTrace();
        }
    }

    /**
     * The popup menu is not part of the frame's component tree, so it has to be refreshed
     * separately for look-and-feel changes to reach it.
     */
    public void updateUI() {
        if (popupMenu != null)
            SwingUtilities.updateComponentTreeUI(popupMenu);
        super.updateUI();
    }

    public String getId() {
        return "JC";
    }

    /**
     * The table ID is built from getId, so changing getId also changes this ID.
     */
    public String getTableID() {
        return getId() + "_table";
    }


    public JobControllerFilterPanel getJobControllerFilterPanel() {
        return m_controllerFilterPanel;
    }

    public NTable getTable() {
        return m_table;
    }

    public String getSelectedFilter() {
        return m_selectedFilter;
    }

    public void setSelectedFilter(String m_selectedFilter) {
        this.m_selectedFilter = m_selectedFilter;
    }
}
