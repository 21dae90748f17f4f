/*
 * Shows the details of one restore job in a tabbed dialog with General, Details, Attempts and
 * Events tabs, plus status or additional-details tabs when the job qualifies. The constructor
 * builds the tabs and then calls init(CXJob, RestoreHistoryDialog), which rebuilds the General and
 * Details rows. That method then calls init(), which fills the labels and, through getDetail(),
 * asks the GUI server for the job's attempt history with this dialog as the observer. update()
 * receives that history as message iterators, queues one attempts-table row per attempt and, on
 * the closing message, applies collected XML to the status panel and re-enables Previous/Next.
 * Previous/Next ask the parent history dialog for the neighbouring job and rerun the same init
 * path on the shared aJob field and reused label fields. The summary and events content load
 * lazily when their tab is selected.
 */
package telnerex.jobmanager;

import telnerex.bizdata.ClientsUtil;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.DesktopBrowserLauncher;
import telnerex.cte.common.SwingWorker;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.component.CVJViewPort;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.net.DateNameItem;
import telnerex.cte.util.DateUtilities;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.PDialog;
import telnerex.dialog.StatusReasonRowDetailProvider;
import telnerex.dialog.StatusWithReason;
import telnerex.dialog.TableWithRowDetailsPanel;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.Utils;
import telnerex.ida.idas.vmw.VMWIDAContext;
import telnerex.ida.xChange.pb.XPBApplicationNode;
import telnerex.ida.xChange.pb.XPBBackupSetNode;
import telnerex.jobmanager.jobhistory.JobHistoryStatus;
import telnerex.msgs.App.SharepointBackupSetType;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.msgs.EVGui.VirtaulServerInstanceInfo;
import telnerex.msgs.JobManager.AdminJobDetailsXml;
import telnerex.msgs.JobManager.AdvanceJobDetailsReq;
import telnerex.msgs.JobManager.AdvanceJobDetailsResp;
import telnerex.msgs.JobManager.BlockLvlBkpJob;
import telnerex.msgs.JobManager.BlockLvlVolumeInfo;
import telnerex.msgs.JobManager.JMQinetixUpdateStatus;
import telnerex.msgs.JobManager.RstJobDetailsXml;
import telnerex.msgs.TMMsg.GetTaskDetailByJobReq;
import telnerex.msgs.TMMsg.GetTaskDetailResp;
import telnerex.msgs.TMMsg.VolumeLevelRestoreType;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.net.XMLServerObject;
import telnerex.oem.OEMType;
import telnerex.schedule.CVTask;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.table.TableStringBank;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.rmi.RemoteException;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.table.DefaultTableModel;

public class RstHistoryJobDetailDialog extends PDialog implements ObserverEx, ActionListener {
    /**
     * Must run before init(CXJob, RestoreHistoryDialog), which wraps pendingReasonField in a
     * scroll pane and calls setJob on it; until this runs the field is null. The pane is built
     * from the dialog's own context, so it can only be created after the PDialog constructor has
     * run.
     */
    public void initCommCellAwareFields() {
        pendingReasonField = new DelayReasonPane(super.getContext());
    }

    /**
     * Name labels are indented 30 px from the left with a 5 px gap above, and value labels sit 5
     * px after their name. The Details tab reuses the same two Insets objects through the
     * r-prefixed aliases, so changing one instance changes the spacing on both tabs.
     */
    private static final Insets lNameInsets = new Insets(5, 30, 0, 0);
    private static final Insets lValueInsets = new Insets(5, 5, 0, 0);
    private static final Insets rNameInsets = lNameInsets;
    private static final Insets rValueInsets = lValueInsets;
    private DescriptionPanel descriptionPanel = new DescriptionPanel();
    /**
     * Compared case-insensitively with the job's status name in init(); a match treats the job as
     * dropped, which disables the Attempts tab and shows "unavailable" in place of times and
     * counts.
     */
    private String droppedStatus = JobmanagerStringBank.Failed_to_Start.getI18n();
    /**
     * Created by initCommCellAwareFields() and then reused across Previous/Next; init() gives it
     * the current job and its failure reason on each pass.
     */
    private DelayReasonPane pendingReasonField = null;
    private JSLabel jobStartedByLb = new JSLabel(Utils.JOB_STARTED_BY);
    /**
     * The schedule labels get their text on every init(), but each row is only laid out when the
     * job's policy name or schedule policy is non-empty.
     */
    JSLabel jSchedulePolicyNameVal = new JSLabel();
    JSLabel jSchedulePolicyVal = new JSLabel();
    /**
     * Built in the constructor; its table model is cached in model, and update() appends one row
     * to it for each attempt the server sends.
     */
    private TableWithRowDetailsPanel attemptsPanel;
    private JSLabel noOfSkippedLb = new JSLabel(JobmanagerStringBank.No6_of_Skipped7.getI18n());
    private JSLabel noOfSkippedValueLb = new JSLabel();
    /**
     * Null whenever no Additional Details tab is shown; addOrRemoveGenericTab() creates, refreshes
     * or removes it depending on whether the job carries generic details.
     */
    private GenericJobDetailsPanel additionalDetailsPanel;
    /**
     * Shows a loading placeholder until updateSummaryOrEventsTab() swaps in an HTML editor pane
     * holding the job summary; dispose() sets it to null.
     */
    private JScrollPane summarySP = new JScrollPane(new CVJViewPort(true,
            StringBank.LOADING_DOTS.getI18n()));
    private JPanel eventsPanel = new JPanel(new BorderLayout());
    /**
     * Created the first time the Events tab is selected and reused after that; when navigation has
     * set isJobUpdated it reloads events for the new job id instead of being rebuilt.
     */
    private JobEventDialog jobEventDialog = null;
    /**
     * Holds whichever status panel the constructor or addOrRemoveVMStatusTab() created last, and
     * stays null when the job gets no status tab; initStatusTab() and update() check for null
     * before using it.
     */
    private UpdateStatusPanel updateStatusPanel;
    /**
     * Starts as NONE and is overwritten by isFullVMRestoreJob() with the vendor of the vCenter
     * instance in the restore options. Both the constructor and addOrRemoveVMStatusTab() call
     * isFullVMRestoreJob() before building an UpdateStatusPanel, so the panel receives the vendor
     * found for the current job.
     */
    private VSVendor vendor = VSVendor.NONE;
    /**
     * Set only in the constructor, from the job the dialog opened with, when its job type id is
     * 118. While set, the Details tab leaves out the successes row and the application-size row.
     */
    private boolean isCreateRecoveryPointJob = false;
    /**
     * The three mailbox counters are filled and laid out only for Exchange OnePass jobs whose job
     * type id is 5.
     */
    JSLabel successFulMailboxesVal = new JSLabel();
    JSLabel failedMailboxesVal = new JSLabel();
    JSLabel skippedMailboxesVal = new JSLabel();
    /**
     * Receives the point-in-time date from item 9866 in update(). Both this label and its caption
     * are hidden when an attempt row arrives without a date. The row is laid out only for app type
     * 125.
     */
    JSLabel pitValueLb = new JSLabel();
    JSLabel recoveryTargetTimeLb = new JSLabel(JobmanagerStringBank.RECOVER_TARGET_TIME.getI18n());
    /**
     * Set in init(), either to a formatted rate with its unit or to the not-applicable text. The
     * layout code checks this text to decide whether to add the total-throughput row, and that
     * check runs before init() refreshes the label.
     */
    JSLabel throughputValueLb =  new JSLabel();
    /**
     * Filled by setThroughputInfo(), which wraps the formatted throughput data in parentheses and
     * hides both this label and its caption when the data is blank.
     */
    JSLabel totalThroughputLabelValue = new JSLabel();
    private JSLabel totalThroughputLabel = new JSLabel(JobmanagerStringBank.Load.getI18n());
    /**
     * Creates the details dialog for a restore job, with General, Details,
     * Attempts and Events tabs plus status tabs where the job type supports them.
     */
    public RstHistoryJobDetailDialog(CXJob aJob, RestoreHistoryDialog parent1) {
        // The job's context is passed up so that getContext() and the CommCell-aware fields
        // resolve against the job's CommCell.
        super(aJob.getContext());
        // Runs ahead of all layout code because init() below uses pendingReasonField.
        initCommCellAwareFields();
        if (aJob.getJobTypeName().getId() == 118) {
            isCreateRecoveryPointJob = true;
        }
        // The attempts table shows the loading text until rows arrive;
        // StatusReasonRowDetailProvider supplies the detail view for a selected row, whose status
        // cell carries a failure reason.
        StatusReasonRowDetailProvider rowDetailProvider = new StatusReasonRowDetailProvider();
        String noDetailString = JobmanagerStringBank.Loading_Attempts666.getI18n();
        attemptsPanel = new TableWithRowDetailsPanel(getContext(),createCoulmns(),rowDetailProvider,noDetailString,false);
        // The status column holds StatusWithReason values built in update(), so that class is
        // given its own renderer.
        attemptsPanel.getTable().setDefaultRenderer(StatusWithReason.class, new StatusWithReasonRenderer());
        model = attemptsPanel.getTableModel();
        // General and Details start as empty GridBag panels. init(CXJob, RestoreHistoryDialog)
        // fetches them back by index 0 and 1 and casts them to JPanel, so these must stay the
        // first two tabs.
        tabbedPane.add(StringBank.GENERAL.getI18n(), new JPanel(new GridBagLayout()));
        tabbedPane.add(StringBank.DETAILS_1.getI18n(), new JPanel(new GridBagLayout()));
        // Attempts sits at index 2. This check and init() enable or disable it by that fixed
        // index, so inserting a tab ahead of it would disable the wrong tab.
        tabbedPane.add(StringBank.ATTEMPTS_1.getI18n(), attemptsPanel);
        // For job type 117 the Attempts tab starts disabled, and init() never re-enables it for
        // that type.
        if(aJob.getJobTypeName().getId() == 117){
            tabbedPane.setEnabledAt(2, false);
        }
        // Events is the fourth tab; updateSummaryOrEventsTab() finds it by title rather than by
        // index.
        tabbedPane.add(StringBank.Events.getI18n(),eventsPanel);
        // Exchange OnePass jobs of job type 5 get a Status tab backed by an UpdateStatusPanel for
        // the job.
        if (GUIMessage.isExchangeOnePassAppType(aJob.getAppType().getId()) && aJob.getJobTypeName().getId() == 5) {
            updateStatusPanel = new UpdateStatusPanel(aJob);
            tabbedPane.add(StringBank.STATUS.getI18n(), updateStatusPanel);
        }
        // A Status tab is also added for SharePoint Office 365 backup sets, for SQL Server jobs,
        // and for app type 134 when the bShowStatusTab console setting is on. isSharePointO365V2()
        // looks the job up in the client tree to decide the first case.
        if (isSharePointO365V2(aJob) || GUIMessage.isSqlServerAppType(aJob.getAppType().getId())
                || ((aJob.getAppType().getId() == 134) && isStatusTabSupportedCloudAppInstance(aJob))){
                updateStatusPanel = new UpdateStatusPanel(aJob);
                tabbedPane.add(StringBank.STATUS.getI18n(), updateStatusPanel);
        }
        // Evaluated before the condition below because, besides returning the result, it stores
        // the restore's vCenter vendor in the vendor field passed to the UpdateStatusPanel
        // constructor.
        boolean showVMStatusTab = isFullVMRestoreJob(aJob);
        if (aJob.getAppType() != null && (GUIMessage.isVirtualServerIDA(aJob.getAppType().getId()))) {
            // Job type 29 never gets the VM status tab; otherwise the tab appears for replication
            // jobs (type 105) or full-VM restores.
            if(aJob.getJobTypeName().getId() != 29 && (isVMReplicationJob(aJob) || showVMStatusTab)) {
                updateStatusPanel = new UpdateStatusPanel(aJob, showVMStatusTab, isVMReplicationJob(aJob),vendor);

                String vmStr = StringBank.Virtual_Machine_Status.getI18n();
                // The Amazon, OpenStack, Oracle Cloud and Google Cloud vendors use the alternate
                // tab title. addOrRemoveVMStatusTab() finds this tab by the same title rule, so
                // the two vendor lists must stay identical.
                VSVendor vsaVendor = getVSAVendorForJob(aJob);
                if(vsaVendor == VSVendor.AMAZON || vsaVendor == VSVendor.OPENSTACK || vsaVendor == VSVendor.ORACLE_CLOUD ||  vsaVendor == VSVendor.GOOGLE_CLOUD){
                    vmStr = StringBank.Virtual_Machine_Status_Amazon.getI18n();
                }
                tabbedPane.add(vmStr, updateStatusPanel);
            }
        }

        // Every tab switch re-runs the lazy loader, which does work only when the summary or
        // Events tab is the one now selected.
        tabbedPane.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent ce) {
            	updateSummaryOrEventsTab();
            }
        });

        // Runs after every tab exists because it reads tabs 0 and 1 by index and may disable tab
        // 2.
        init(aJob,parent1);
        // One 84 by 24 size is shared by the Close, Previous, Next and Help buttons.
        prefSize = new Dimension(84, 24);
        // The button row is rebuilt in a fixed order: OK, Close, Previous, Next, Help.
        buttonPane.removeAll();
        buttonPane.add(okButton);
        cancelButton.setText(StringBank.CLOSE.getI18n());
        cancelButton.setPreferredSize(prefSize);
        buttonPane.add(cancelButton);

        pbt.setPreferredSize(prefSize);
        pbt.setMnemonic('P');
        // This dialog is the listener for Previous and Next, and actionPerformed() sends those two
        // sources to preAction() and nextAction().
        pbt.addActionListener(this);
        buttonPane.add(pbt);

        nbt.setPreferredSize(prefSize);
        nbt.setMnemonic('N');
        nbt.addActionListener(this);
        buttonPane.add(nbt);

        buttonPane.add(helpButton);
        helpButton.setPreferredSize(prefSize);
        // Help topics are registered only for the first three tabs, by index.
        addIDForTab(0, "english-en-us-main-nt-NO_TOCHEADINGS.txt-RestoreJobDetails(general)dialog");
        addIDForTab(1, "english-en-us-main-nt-NO_TOCHEADINGS.txt-RestoreJobDetails(Details)");
        addIDForTab(2, "english-en-us-main-nt-NO_TOCHEADINGS.txt-RestoreJobDetails(Attempts)dialog");
        createHelpBroker(Utilities.MAINHELPMODULE);
        enableHelpKey(0);
        // Packing happens after the first init so the preferred size takes in the rows that were
        // actually added.
        pack();
        setLocationRelativeTo(parent1);
    }
    private void initStatusTab(){
        // Clears the status panel and shows the no-items placeholder before the synchronous server
        // request below, so stale rows from a previous job are not left on screen while it runs.
        if (updateStatusPanel != null) {
            updateStatusPanel.clearData(aJob);
            (updateStatusPanel.getNTable()).showNoItemsToDisplayOnViewport(
                    true);
        }
        // SQL Server jobs ask for restore info and store the SQL restore status on the job; every
        // other job asks for backup status info and stores the Exchange mailbox status. The panel
        // then redraws from the updated job.
        JobObserverInterface.JobRequestInfo jobRequestInfo = JobObserverInterface.JobRequestInfo.BkpJobStatusInfo;
        if(GUIMessage.isSqlServerAppType(aJob.getAppType().getId()))
            jobRequestInfo = JobObserverInterface.JobRequestInfo.RestoreInfo;
        AdvanceJobDetailsResp advanceJobDetailsResponse = getAdvancedJobDetails(jobRequestInfo);
        if(GUIMessage.isSqlServerAppType(aJob.getAppType().getId()))
            aJob.setSqlRstStatusObj(advanceJobDetailsResponse.getRstInfo().getSqlInfo());
        else
            aJob.setExchMBJobStatus(advanceJobDetailsResponse.getBkpInfo().getExchMbInfo());
        if (updateStatusPanel != null) {
            updateStatusPanel.update(aJob);
        }
    }
    private AdvanceJobDetailsResp getAdvancedJobDetails(JobObserverInterface.JobRequestInfo jobInfoRequest) {
        // The request names the job's CommCell id, the job id and the detail kind formatted from
        // the JobRequestInfo value. The job id is narrowed to int, so an id above 2147483647
        // wraps.
        try {
            AdvanceJobDetailsReq jobDetailsRequest = new AdvanceJobDetailsReq();
            jobDetailsRequest.setJobDetailsNeeded(jobInfoRequest.format());
            jobDetailsRequest.setCommCellId(aJob.getCommcell().getId());
            jobDetailsRequest.setJobId((int)aJob.getJobId());
            return (AdvanceJobDetailsResp) XMLServerObject.getInstance(aJob.getContext()).requestServer(jobDetailsRequest);
        } catch (RemoteException re) {

            re.printStackTrace();
            Logger.instance().println(new Object[]{re});
            return null;
        }
    }
    private void initEntityLinks() {
        // Each call makes new EntityLabel objects for the client, agent, instance, backup set,
        // subclient and user. The old labels are dropped when the tabs are cleared and these are
        // added in their place.
        this.clientValue = new EntityLabel(super.getContext(), true, EntityType.CLIENT_ENTITY, aJob);
        this.destinationClientValue = new EntityLabel(super.getContext(), true, EntityType.CLIENT_ENTITY, aJob);
        this.agentValue = new EntityLabel(super.getContext(), true, EntityType.APPTYPE_ENTITY, aJob);
        this.instanceValueLabel = new EntityLabel(super.getContext(), true, EntityType.INSTANCE_ENTITY, aJob);
        this.bksetValueLabel = new EntityLabel(super.getContext(), true, EntityType.BACKUPSET_ENTITY, aJob);
        this.subclientValue = new EntityLabel(super.getContext(), true, EntityType.SUBCLIENT_ENTITY, aJob);
        // The user entity label reads the job's user, so the job-started-by name is copied into
        // that field before the label is built.
        aJob.setUser(aJob.getJobStartedBy());
        this.jobStartedByVal = new EntityLabel(super.getContext(), true, EntityType.USER_ENTITY, aJob);
        // The storage policy label gets a clone with the data archive group set as its storage
        // policy, so that value is set on the copy rather than on aJob.
        CXJob tmpJob = (CXJob) aJob.clone();
        tmpJob.setStoragePolicy(aJob.getDataArchiveGroup().toString());
        this.storagePolicyValue = new EntityLabel(super.getContext(), true, EntityType.STORAGE_POLICY_ENTITY, tmpJob);
    }
    private VSVendor getVSAVendorForJob(CXJob aJob){
        // Returns NONE for a null job, a missing app type or a job that is not a virtual-server
        // job. Otherwise it builds an entity from the job's instance, client and app type, reads
        // that instance's properties and returns their vendor, falling back to NONE when no
        // properties come back or a RemoteException is printed.
        if(aJob != null && aJob.getAppType() != null) {
            if(GUIMessage.isVirtualServerIDA(aJob.getAppType().getId())) {
                CvEntity entity;
                try {
                    entity = new CvEntity(aJob.getContext());
                    entity.setInstanceIdNameItem(aJob.getInstance());
                    entity.setClientIdNameItem(aJob.getClient());
                    entity.setAppTypeIdNameItem(aJob.getAppType());
                    VirtaulServerInstanceInfo virtualServerInstanceInfo = VMWIDAContext.getInstanceProperty(entity);
                    if (virtualServerInstanceInfo != null) {
                        return virtualServerInstanceInfo.getVendor();
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
                return VSVendor.NONE;
            }
        }
        return VSVendor.NONE;
    }
    private Vector createCoulmns(){
        // The nine headers fix the column order. The nine-element vector built in update() for
        // each attempt fills the same positions, so a new column needs a matching element there.
        Vector columns = new Vector();
        columns.addElement(StringBank.PHASE_1.getI18n());
        columns.addElement(StringBank.STATUS.getI18n());
        columns.addElement(JobmanagerStringBank.Server_Started.getI18n());
        columns.addElement(JobmanagerStringBank.Server_End.getI18n());
        columns.addElement(StringBank.ELAPSED_TIME_1.getI18n());
        columns.addElement(JobmanagerStringBank.No6_of_Success.getI18n());
        columns.addElement(JobmanagerStringBank.No6_of_Failed.getI18n());
        columns.addElement(JobmanagerStringBank.No6_of_Skipped.getI18n());
        columns.addElement(StringBank.SIZE_OF_APPLICATION.getI18n());
        return columns;
    }
    private void init(CXJob j, RestoreHistoryDialog p){
        // Runs on first open and again for each Previous/Next. It stores the job and parent,
        // recreates the entity labels, empties the General and Details tabs and lays out the rows
        // the current job qualifies for.
        aJob = j;
        dialog = p;
        initEntityLinks();
        JPanel generalTab = (JPanel) tabbedPane.getComponentAt(0);
        JPanel detailTab = (JPanel) tabbedPane.getComponentAt(1);
        generalTab.removeAll();
        detailTab.removeAll();
        GridBagConstraints gbc = new GridBagConstraints();
        
        // Jobs flagged as SR restores get an extra job-type row at the top of the General tab.
        if (aJob.isSRRestore()) {
            JSLabel jst = new JSLabel(StringBank.JOB_TYPE.getI18n());
            JSLabel ort = new JSLabel(JobmanagerStringBank._115Touch_Restore.getI18n());
            addRow(generalTab, gbc, jst, ort, lNameInsets, lValueInsets);
        }
        // The first row on each tab uses a 15 px top gap instead of 5 px, leaving space under the
        // tab strip.
        addRow(generalTab, gbc, new JSLabel(StringBank.JOB_ID2.getI18n()),JLabel9, new Insets(15, 30, 0, 0), new Insets(15, 5, 0, 0));
        addRow(generalTab, gbc, new JSLabel(StringBank.OPERATION_TYPE_1.getI18n()),operTypeValueLb, lNameInsets, lValueInsets);
        addRow(generalTab, gbc, new JSLabel(StringBank.SOURCE_CLIENT_2.getI18n()),clientValue, lNameInsets, lValueInsets);
        addRow(generalTab, gbc, new JSLabel(StringBank.DESTINATION_CLIENT_2.getI18n()),destinationClientValue, lNameInsets, lValueInsets);
        addRow(generalTab, gbc, iDataAgentLabel,agentValue, lNameInsets, lValueInsets);
        addRow(generalTab, gbc, instanceLb,instanceValueLabel, lNameInsets, lValueInsets);
        if(isGoogleOneDriveInstanceType()){
            bksetValueLabel = new EntityLabel(super.getContext(), false, EntityType.BACKUPSET_ENTITY,aJob);
        }
        addRow(generalTab, gbc, bksetLb,bksetValueLabel, lNameInsets, lValueInsets);

        addRow(generalTab, gbc, new JSLabel(StringBank.JOB_STARTED_FROM_COLON_1.getI18n()),initFromLabel, lNameInsets, lValueInsets);
        // The job-started-by row is laid out only when Utilities reports the feature as enabled.
        if (Utilities.isJobStartByEnabled()) {
            addRow(generalTab, gbc, jobStartedByLb, jobStartedByVal, lNameInsets, lValueInsets);
        }
        if (aJob.getPolicyName() != null && !aJob.getPolicyName().isEmpty()) {
            addRow(generalTab, gbc, new JSLabel(StringBank.Schedule_Name.getI18n()), jSchedulePolicyNameVal, lNameInsets, lValueInsets);
        }
        if (aJob.getSchedulePolicy() != null && !aJob.getSchedulePolicy().isEmpty()) {
            addRow(generalTab, gbc, new JSLabel(StringBank.Schedule_Policy.getI18n()), jSchedulePolicyVal, lNameInsets, lValueInsets);
        }
        addRow(generalTab, gbc, new JSLabel(StringBank.STATUS2.getI18n()), JLabel26, lNameInsets, lValueInsets);
        // A click opens the OEM partial-success URL only when the status text equals the
        // "completed with one or more errors" text and such a URL is configured. The URL opens
        // inside a privileged action, and a PrivilegedActionException is printed.
        JLabel26.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                if (JLabel26.getText().equalsIgnoreCase(TableStringBank.Completed_w26_one_or_more_errors.getI18n())
                        && telnerex.oem.OEMType.getPartialSuccessUrl() != null ) {
                    final String url = telnerex.oem.OEMType.getPartialSuccessUrl();
                    try {
                        AccessController.doPrivileged(new PrivilegedExceptionAction() {
                            public Object run() throws Exception {
                                openUrl(url);
                                return null;
                            }
                        });
                    } catch (PrivilegedActionException e1) {
                        e1.printStackTrace();
                    }
                }
            }
        });
        // The failure-reason pane scrolls at the fixed DelayReasonPane size. Its titled border is
        // stacked outside the scroll pane's default border, with fixed 20/10/10/10 insets that
        // leave room for the title.
        JScrollPane pendingReasonFieldScrollPane = new JScrollPane(pendingReasonField);
        pendingReasonFieldScrollPane.setPreferredSize(DelayReasonPane.PREFERRED_DIM);
        Border defaultBorder = pendingReasonFieldScrollPane.getBorder();
        pendingReasonFieldScrollPane.setBorder(new CompoundBorder(new TitledBorder(JobmanagerStringBank.Reason_for_job_failure7.getI18n()) {
            @Override
            public Insets getBorderInsets(Component component) {
                return new Insets(20, 10, 10, 10);
            }
        }, defaultBorder));
        // The reason pane and the empty label after it are given weight 1.0 in both directions, so
        // they take up the spare space and keep the name/value rows packed at the top.
        generalTab.add(pendingReasonFieldScrollPane,
                Utilities.getConstraints(gbc, 0, GridBagConstraints.RELATIVE, 0, 0, 1.0, 1.0, GridBagConstraints.CENTER,
                        GridBagConstraints.BOTH, new Insets(5, 30, 0, 0)));
        generalTab.add(new JSLabel(""),Utilities.getConstraints(gbc,0
                ,GridBagConstraints.RELATIVE,0,0,1.0,1.0,GridBagConstraints.CENTER,GridBagConstraints.BOTH));
        //DETAIL TAB
        addRow(detailTab, gbc, new JSLabel(JobmanagerStringBank.Server_Start_Time7.getI18n()),JLabel14, new Insets(15, 30, 0, 0),new Insets(15, 5, 0, 0));
        addRow(detailTab, gbc, new JSLabel(JobmanagerStringBank.Server_End_Time7.getI18n()),JLabel15, rNameInsets, rValueInsets);
        addRow(detailTab, gbc, new JSLabel(StringBank.DURATION_1.getI18n()),JLabel16, rNameInsets, rValueInsets);
        // Block-level restores on Unix file systems show extent, volume and item counts instead of
        // the total-objects row. Volumes is the size of the volume list, while extents and items
        // are summed over its entries. For example, volumes with 3 and 5 extents and 100 and 40
        // items show 8 extents, 2 volumes and 140 items. With no block details all three show 0.
        if ( GUIMessage.isUnixFileSystem(aJob.getAppType().getId())
                && aJob.isBlockVolumelevelRestoreFlag()) {
            BlockLvlBkpJob blockLvlObj = aJob.getBlockLvlDeatils();
            int vols = 0;
            int extents = 0;
            int items = 0;
            if (blockLvlObj!= null && blockLvlObj.getVolumeDetails()!=null) {
                vols = blockLvlObj.getVolumeDetails().size();
                for (BlockLvlVolumeInfo volumeInfo : (List<BlockLvlVolumeInfo>) (List) blockLvlObj.getVolumeDetails()) {
                    extents = extents + volumeInfo.getNumExtents();
                    // The running item total is cast back to int after each addition.
                    items = (int) (items + volumeInfo.getItems());
                }
            }
            addRow(detailTab, gbc, new JSLabel(JobmanagerStringBank.No6_of_Extents.getI18n()),
                new JSLabel(Utilities.addCommasToNumber(extents)), rNameInsets, rValueInsets);
            addRow(detailTab, gbc, new JSLabel(JobmanagerStringBank.No6_of_Volumes.getI18n()),
                new JSLabel(Utilities.addCommasToNumber(vols)), rNameInsets, rValueInsets);
            addRow(detailTab, gbc, new JSLabel(JobmanagerStringBank.No6_of_Items.getI18n()),
                new JSLabel(Utilities.addCommasToNumber(items)), rNameInsets, rValueInsets);
        } else if (!GUIMessage.isExchangeOnePassAppType(aJob.getAppType().getId())) {
            addRow(detailTab, gbc, noOfObjectsLb,noOfObjects, rNameInsets, rValueInsets);
        }

        if (!isCreateRecoveryPointJob) {
            addRow(detailTab, gbc, new JSLabel(JobmanagerStringBank.No6_of_Successes7.getI18n()),JLabel27, rNameInsets, rValueInsets);
        }
        addRow(detailTab, gbc, noOfFailuresLb, noOfFailuresValueLb, rNameInsets, rValueInsets);
        // Because && binds tighter than ||, the skipped row shows for file-system or
        // file-system-like agents on job type 5 or 40, or for app type 53 on job type 117.
        if ((GUIMessage.isFileSystemIDA(aJob.getAppType().getId()) 
                || GUIMessage.isFileSystemLikeIDA(aJob.getAppType().getId())) 
                && (aJob.getJobTypeName().getId() == 5 || aJob.getJobTypeName().getId() == 40)
                || ((53 == aJob.getAppType().getId()) && (aJob.getJobTypeName().getId() == 117))) {
            addRow(detailTab, gbc, noOfSkippedLb, noOfSkippedValueLb, rNameInsets, rValueInsets);
        }
        if (GUIMessage.isExchangeOnePassAppType(aJob.getAppType().getId()) && aJob.getJobTypeName().getId() == 5) {
            // The counters are read from whatever Exchange mailbox status aJob already holds.
            // initStatusTab(), which fetches a fresh one, runs later in this method.
            successFulMailboxesVal.setText(Utilities.addCommasToNumber(aJob.getExchMBJobStatus().getSourceMailboxCounters().getSuccessfulMBs()));
            failedMailboxesVal.setText(Utilities.addCommasToNumber(aJob.getExchMBJobStatus().getSourceMailboxCounters().getFailedMBs()));
            skippedMailboxesVal.setText(Utilities.addCommasToNumber(aJob.getExchMBJobStatus().getSourceMailboxCounters().getSkippedMBs()));
            addRow(detailTab, gbc, new JSLabel(JobmanagerStringBank.Successful_Mailboxes.getI18n()),successFulMailboxesVal, rNameInsets, rValueInsets);
            addRow(detailTab, gbc, new JSLabel(JobmanagerStringBank.Failed_Mailboxes.getI18n()),failedMailboxesVal, rNameInsets, rValueInsets);
            addRow(detailTab, gbc, new JSLabel(JobmanagerStringBank.Skipped_Mailboxes.getI18n()),skippedMailboxesVal, rNameInsets, rValueInsets);
        }
        String size = StringBank.SIZE_OF_APPLICATION.getI18n();
        // The application-size row is left out for job type 117 and for jobs that set the
        // recovery-point flag.
        if (aJob.getJobTypeName().getId() != 117 && !isCreateRecoveryPointJob)
            addRow(detailTab, gbc, new JSLabel(size),JLabel30, rNameInsets, rValueInsets);
        JSLabel throughput = new JSLabel(JobmanagerStringBank.Throughput7.getI18n());
        // App types 47 and 50 get no throughput rows. The total-throughput row also depends on the
        // throughput label's current text not being the not-applicable text.
        if(aJob.getAppType().getId() != 47 && aJob.getAppType().getId() !=50) {
            addRow(detailTab, gbc, throughput, throughputValueLb, rNameInsets, rValueInsets);
            if(!throughputValueLb.getText().equalsIgnoreCase(StringBank.NOT_APPLICABLE.getI18n())) {
                addRow(detailTab, gbc, totalThroughputLabel, totalThroughputLabelValue, rNameInsets, rValueInsets);
            }
        }
        if (aJob.getAppType().getId() == 125) {
            addRow(detailTab, gbc, recoveryTargetTimeLb, pitValueLb, rNameInsets, rValueInsets);
        }

        // The editable description sits below the counters; okButtonActionPerformed() sends its
        // text back to the server when it is editable.
        detailTab.add(descriptionPanel, Utilities.getConstraints(gbc, -1, GridBagConstraints.RELATIVE, 0, 0, 1.0, 1.0,GridBagConstraints.WEST, GridBagConstraints.BOTH, lNameInsets));
        detailTab.add(new JSLabel(""), Utilities.getConstraints(gbc, 0, GridBagConstraints.RELATIVE, 0, 0, 1.0, 1.0,GridBagConstraints.CENTER, GridBagConstraints.BOTH));
        // Values are filled in after the layout, and this also starts the asynchronous attempts
        // fetch.
        init();
        // Navigation does not fire a tab change, so a summary or Events tab that is already
        // selected is reloaded here for the new job.
        if(tabbedPane.getSelectedIndex() == tabbedPane.indexOfTab(StringBank.SUMMARY.getI18n())
                || tabbedPane.getSelectedIndex() == tabbedPane.indexOfTab(StringBank.Events.getI18n())) {
        	updateSummaryOrEventsTab();
        }
        // Re-applies the current look and feel to the components added in this pass.
        SwingUtilities.updateComponentTreeUI(tabbedPane);
        // Same qualifying cases as the constructor's Status tabs; virtual-server jobs are not
        // included, and their status arrives through update() instead.
        if ((GUIMessage.isExchangeOnePassAppType(aJob.getAppType().getId()) && aJob.getJobTypeName().getId() == 5) ||
                isSharePointO365V2(aJob) || GUIMessage.isSqlServerAppType(aJob.getAppType().getId())
                || ((aJob.getAppType().getId() == 134) && isStatusTabSupportedCloudAppInstance(aJob))) {
            initStatusTab();
        }
    }
    private void openUrl(String url){
        // The browser is launched on a new thread inside a privileged action; a
        // PrivilegedActionException is printed.
        new Thread(){
            public void run(){
                try {
                    AccessController.doPrivileged(new PrivilegedExceptionAction() {
                        public Object run() throws Exception {
                            DesktopBrowserLauncher.openURL(url);
                            return null;
                        }
                    });
                } catch (PrivilegedActionException pae) {
                    pae.printStackTrace();
                }
            }
        }.start();
    }
    private void addRow(JPanel p, GridBagConstraints gbc,JSLabel name, JSLabel value, Insets insets, Insets insets1){
        // The name label gets no extra width, while the value label gets horizontal weight 1.0 and
        // absorbs the spare width. Both are anchored WEST without fill, and
        // GridBagConstraints.RELATIVE places each pair below the previous one.
        p.add(name, Utilities.getConstraints(gbc, 0, GridBagConstraints.RELATIVE,1, 1, 0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE,insets));
        p.add(value, Utilities.getConstraints(gbc, 1,GridBagConstraints.RELATIVE,  0, 1, 1.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE,insets1));
    }

    public void addOrRemoveGenericTab() {
        //to remove generic tab details if there are not available
        if (aJob.getGenericJobDetails() == null) {
            Component[] components = tabbedPane.getComponents();
            for (Component component : components) {
                if (component instanceof GenericJobDetailsPanel) {
                    tabbedPane.remove(additionalDetailsPanel);
                    additionalDetailsPanel = null;
                }
            }
        } else {
            //generic tab details are available
            if(additionalDetailsPanel!=null){
                //remove and add from list details
                additionalDetailsPanel.removeAll();
                additionalDetailsPanel.setGenericJobDetails(aJob.getGenericJobDetails());
                additionalDetailsPanel.initPanel();
            }else{
                //add new tab
                additionalDetailsPanel = new GenericJobDetailsPanel(aJob.getGenericJobDetails());
                tabbedPane.add(JobmanagerStringBank.Additional_Details.getI18n(), additionalDetailsPanel);
            }
        }
    } 

    /**
     * Previous and Next are disabled while a neighbouring job loads and enabled again by update()
     * once the attempt history has finished.
     */
    JButton pbt = new Utilities.NonDefaultButton(StringBank.PREVIOUS_1.getI18n());
    JButton nbt = new Utilities.NonDefaultButton(StringBank.NEXT.getI18n());

    /**
     * Reads "agent type" or "iDataAgent" depending on the app type; updateGraphics(int) sets it on
     * every init().
     */
    JSLabel iDataAgentLabel = new JSLabel(StringBank.IDATAAGENT2.getI18n());
    /**
     * JLabel9 holds the job id and operTypeValueLb the job type name; both are set in init().
     */
    JSLabel JLabel9 = new JSLabel();
    JSLabel operTypeValueLb = new JSLabel();
    /**
     * The entity labels are replaced on every initEntityLinks() call, so references held from an
     * earlier job point at labels no longer shown.
     */
    EntityLabel agentValue;
    EntityLabel instanceValueLabel;
    EntityLabel clientValue;
    EntityLabel destinationClientValue;
    EntityLabel bksetValueLabel;
    EntityLabel subclientValue;
    EntityLabel jobStartedByVal;
    EntityLabel storagePolicyValue;
    /**
     * JLabel14, JLabel15 and JLabel16 show the start time, the end time and the duration, with the
     * last two showing "unavailable" for dropped jobs.
     */
    JSLabel JLabel14 = new JSLabel();
    JSLabel JLabel15 = new JSLabel();
    JSLabel JLabel16 = new JSLabel();
    JSLabel noOfObjectsLb = new JSLabel(JobmanagerStringBank.Total_Objects.getI18n());
    /**
     * Shows the job status and is the target of the partial-success click handler.
     */
    JSLabel JLabel26 = new JSLabel();
    /**
     * JLabel27 shows the success count; JLabel30 shows the application size from the uncompressed
     * bytes.
     */
    JSLabel JLabel27 = new JSLabel();
    JSLabel noOfFailuresLb = new JSLabel(JobmanagerStringBank.No6_of_Failures7.getI18n());
    JSLabel noOfFailuresValueLb = new JSLabel();
    JSLabel noOfObjects = new JSLabel();
    JSLabel JLabel30 = new JSLabel();
    JSLabel initFromLabel = new JSLabel();
    /**
     * Set in init() from the compressed byte count with separators.
     */
    JSLabel JLabel31 = new JSLabel();
    JSLabel JLabel24 = new JSLabel();
    JSLabel JLabel25 = new JSLabel();
    /**
     * The attempts table model that update() appends rows to.
     */
    DefaultTableModel model= null;
    /**
     * The job currently shown; nextAction() and preAction() replace it with the job the parent
     * dialog selects.
     */
    CXJob aJob = null;
    /**
     * Supplies the selected-row state and the neighbouring jobs, and is refreshed after the OK
     * button sends a description change.
     */
    RestoreHistoryDialog dialog = null;
    JSLabel instanceLb = new JSLabel(StringBank.INSTANCE2.getI18n());
    JSLabel bksetLb = new JSLabel(StringBank.BACKUP_SET2.getI18n());
    /**
     * Set by navigation so the next visit to the Events tab reloads events for the new job once,
     * then cleared by setEventsPanel().
     */
    private boolean isJobUpdated = false;

    private void nextAction() {
        // Does nothing when the parent table has no selected row. Otherwise it remembers the
        // current tab, asks the parent to move the selection forward and return that job, disables
        // both buttons until update() finishes the new history, rebuilds the dialog, syncs the VM
        // status tab and restores the tab.
        if (!dialog.isRowSelected()) return;
        int crtTab = tabbedPane.getSelectedIndex();
        isJobUpdated = true;
        aJob = dialog.selectNextJobOnTable(true);
        nbt.setEnabled(false);
        pbt.setEnabled(false);
        init(aJob, dialog);
        addOrRemoveVMStatusTab();
        selectTab(crtTab);
    }
    private void preAction(){
        // Same sequence as nextAction(), except the parent is asked to move the selection
        // backward.
        if (!dialog.isRowSelected()) return;
        int crtTab = tabbedPane.getSelectedIndex();
        isJobUpdated = true;
        aJob = dialog.selectNextJobOnTable(false);
        nbt.setEnabled(false);
        pbt.setEnabled(false);
        init(aJob, dialog);
        addOrRemoveVMStatusTab();
        selectTab(crtTab);
    }

    private void selectTab(final int crtTab) {
        // Selection is deferred with invokeLater so it runs after the rebuild's queued work. The
        // bounds check matters because removing the VM tab can shrink the tab count: a saved index
        // 4 with only four tabs left is ignored.
        if (crtTab >= 0 && crtTab < tabbedPane.getTabCount()) {
            SwingUtilities.invokeLater(() -> tabbedPane.setSelectedIndex(crtTab));
        }
    }
    private void init(){
        boolean jobDropped = false;
        //fill the attempts table
        getDetail();
        // A dropped job moves off the Attempts tab before that tab is disabled. Any other job
        // re-enables it, unless it is job type 117.
        if (aJob.getJobStatus().getName().equalsIgnoreCase(droppedStatus)) {
            jobDropped = true;
            if(tabbedPane.getSelectedIndex() == 2) {
                tabbedPane.setSelectedIndex(0);
            }
            tabbedPane.setEnabledAt(2, false);
        } else  if (aJob.getJobTypeName().getId() != 117)  {
            tabbedPane.setEnabledAt(2, true);
        }
        int ctid = aJob.getAppType().getId();
        String msg =  UTF8String.emptyString;
        // The title and the job id label both use the job's display string rather than the raw id.
        setTitle(MessageFormat.format(JobmanagerStringBank.Job_Details_for_Job7_10012.getI18n(),
                aJob.getJobIdDisplayString()));
        JLabel9.setText(aJob.getJobIdDisplayString());
        operTypeValueLb.setText(aJob.getJobTypeName().getName());
        clientValue.setText(aJob.getClientName());
        // The destination label is pointed at the destination side of the job before its text is
        // set.
        destinationClientValue.setJob(aJob,EntityLabel.entityType.DESTINATION);
        destinationClientValue.setText(aJob.getDstClientName());
        agentValue.setText(aJob.getAppType().toString());
        bksetValueLabel.setText(aJob.getBackupSet().toString());
        JLabel26.setText(aJob.getJobStatus().getName());
        // The hand cursor signals that the partial-success status text can be clicked.
        if (JLabel26.getText().equalsIgnoreCase(TableStringBank.Completed_w26_one_or_more_errors.getI18n())) {
            JLabel26.setCursor(new Cursor(Cursor.HAND_CURSOR));
        }
        JLabel14.setText(aJob.getStartedTime());

        // A dropped job shows "unavailable" for end time, duration and counts, and not-applicable
        // throughput.
        if (jobDropped == true) {
            JLabel15.setText(StringBank.UNAVAILABLE.getI18n());
            JLabel16.setText(StringBank.UNAVAILABLE.getI18n());
            JLabel31.setText(StringBank.UNAVAILABLE.getI18n());
            JLabel27.setText(StringBank.UNAVAILABLE.getI18n());
            noOfFailuresValueLb.setText(StringBank.UNAVAILABLE.getI18n());
            noOfSkippedValueLb.setText(StringBank.UNAVAILABLE.getI18n());
            throughputValueLb.setText(StringBank.NOT_APPLICABLE.getI18n());
        }
        else {
            long bytesCompressed = 0;
            long bytesUncompressed = aJob.getBytesUncompressed();
            JLabel15.setText(aJob.getEndTime());
            JLabel16.setText(aJob.getDuration());
            JLabel31.setText(Utilities.addCommasToNumber(aJob.getBytesCompressed()));
            JLabel27.setText(Utilities.addCommasToNumber(aJob.getNumOfSuccess()));
            noOfFailuresValueLb.setText(Utilities.addCommasToNumber(aJob.getNumOfFailures())); 
            noOfSkippedValueLb.setText(Utilities.addCommasToNumber(aJob.getNumOfSkipped()));
            // Elapsed time is the end time minus the start time as ints, for example 1600 minus
            // 1000 gives 600. Zero means no interval, so throughput is shown as not applicable
            // instead of dividing by it.
            int throughputElapsedTime = aJob.getEndTimeAsInt() - aJob.getStartTimeAsInt();
            if (throughputElapsedTime != 0) {//divide by Zero check
                double throughput = CXJob.getComputedThroughput(throughputElapsedTime,bytesUncompressed);
                // The rate uses the default locale's NumberFormat with at most two fraction
                // digits, so 12.3456 prints as 12.35 in English locales. The unit is MB/sec or
                // GB/hr depending on the Utilities setting, appended after two spaces.
                NumberFormat nf = NumberFormat.getInstance();
                nf.setMaximumFractionDigits(2);
                if (Utilities.isThroughPutInMbps()) {
                    String throughputVal = nf.format(CXJob.getThroughputInMbps(throughput));
                    String mbsec = JobmanagerStringBank.MBSec.getI18n();
                    throughputValueLb.setText(throughputVal + "  " + mbsec);
                } else {
                    String throughputVal = nf.format(throughput);
                    String gbhr = JobmanagerStringBank.GB26hr.getI18n();
                    throughputValueLb.setText(throughputVal + "  " + gbhr);
                }
            } else {
                throughputValueLb.setText(StringBank.NOT_APPLICABLE.getI18n());
            }
        }
        // The reason pane gets the job before its text so it can resolve details for that job.
        pendingReasonField.setJob(aJob);
        pendingReasonField.setText(aJob.getJobFailReason());
        // SQL agents relabel the backup-set caption as the database caption.
        if (GUIMessage.isSqlAppType(ctid)) {
            bksetLb.setText(StringBank.DATABASE_2.getI18n());
        }
        if (jobDropped == true)
            noOfObjects.setText(StringBank.UNAVAILABLE.getI18n());
        else
            noOfObjects.setText(Utilities.addCommasToNumber(aJob.getNumOfObjects()));
        
        // Lotus Notes database and document agents show a partition caption instead of an instance
        // caption, and Notes databases show not-applicable for the backup set.
        if ((GUIMessage.isNotesDb(ctid)) || GUIMessage.isNotesDoc(ctid) ) {
            instanceLb.setText(StringBank.PARTITION2.getI18n());
            if (GUIMessage.isNotesDb(ctid)) {
                bksetValueLabel.setText(StringBank.NOT_APPLICABLE.getI18n());
            }
        }
        else {
            instanceLb.setText(StringBank.INSTANCE2.getI18n());
        }
        JLabel30.setText(Utilities.getUnitDisplayString(aJob.getBytesUncompressed()));
        initFromLabel.setText(aJob.getInitiatedByName());
        instanceValueLabel.setText(aJob.getInstance().getName());
        jobStartedByVal.setText(aJob.getJobStartedBy());
        descriptionPanel.setDescription(aJob.getDescription());
        jSchedulePolicyNameVal.setText(aJob.getPolicyName());
        jSchedulePolicyVal.setText(aJob.getSchedulePolicy());
        // The app-type pass runs first and the job pass second, so the job-specific overrides
        // (hiding a "NoBackupSetName" backup set, showing failures for app 53 with job type 117)
        // are not undone by the per-app defaults.
        updateGraphics(ctid);
        updateGraphics(aJob);
    }
    public void updateGraphics(CXJob jobRun){
        // The backup-set row is hidden when the backup set's name is the literal
        // "NoBackupSetName", even if the app type supports backup sets.
        if (jobRun.getBackupSet().toString().equals("NoBackupSetName")) {
            bksetLb.setVisible(false);
            bksetValueLabel.setVisible(false);
        }
        if(53 == jobRun.getAppType().getId() && jobRun.getJobTypeName().getId() == 117) {
            noOfFailuresLb.setVisible(true);
            noOfFailuresValueLb.setVisible(true);
        }
    }
    public void updateGraphics(int ctid){
        // Instance and backup-set rows show only when Utilities reports that the app type supports
        // them. Instance support is checked against this dialog's context.
        boolean showFlag = Utilities.isInstanceSupported(getContext(),ctid);
        instanceLb.setVisible(showFlag);
        instanceValueLabel.setVisible(showFlag);

        showFlag = Utilities.isBackupsetSupported(ctid);
        bksetLb.setVisible(showFlag);
        bksetValueLabel.setVisible(showFlag);
        // DMA agents and app types 47 and 50 use the agent-type caption; every other app type uses
        // the iDataAgent caption.
        if ((GUIMessage.isDMA(ctid)) || (ctid == 47) || (ctid == 50)) {
            iDataAgentLabel.setText(StringBank.AGENT_TYPE_1.getI18n());
        }
        else {
            iDataAgentLabel.setText(StringBank.IDATAAGENT2.getI18n());
        } 
        // XDB app types hide the failures and total-objects rows.
        boolean isVisible = !GUIMessage.isXdbAppType(ctid);
        noOfFailuresLb.setVisible(isVisible);
        noOfFailuresValueLb.setVisible(isVisible);
        noOfObjectsLb.setVisible(isVisible);
        noOfObjects.setVisible(isVisible);

    }
    /**
     * 
     * get job run detail
     */
    private void getDetail(){
        // Clears old attempt rows, shows the placeholder and refreshes the total-throughput text
        // before asking the GUI server for the restore history. This dialog is passed as the
        // observer, so results come back through update().
        attemptsPanel.clearData();
        (attemptsPanel.getNTable()).showNoItemsToDisplayOnViewport(
                true);
        setThroughputInfo();
        CommCellRuntimeContext.instance(getContext()).getGUIServer().getRestoreJobDetailHistory(aJob, this);
    }
    /**
     * Collects XML fragments from item 9368 across update() calls until message type 8 decodes
     * them and resets the buffer to empty.
     */
    String jobXmlInfo = new String(UTF8String.emptyString);
    public void update(Observable obj, Object arg) {
        // Type 9 messages carry the attempt items and type 8 messages close the load. Message
        // types other than 8 and 9 are ignored.
        GUIMessageIterator iter = (GUIMessageIterator) arg;
        switch (iter.getType()) {
            case 8:
                // The status panel is refreshed from the collected XML only for virtual-server,
                // Exchange OnePass, SharePoint Office 365 or enabled app-134 jobs whose client
                // ClientsUtil reports as version 10 or later.
                if (aJob.getJobTypeName()!=null && aJob.getAppType() != null && (GUIMessage.isVirtualServerIDA(aJob.getAppType().getId()) 
                        || GUIMessage.isExchangeOnePassAppType(aJob.getAppType().getId())||isSharePointO365V2(aJob)
                        || ((aJob.getAppType().getId() == 134) && isStatusTabSupportedCloudAppInstance(aJob)))
                        && aJob.getClient()!=null && ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(aJob.getClient().getId())) {
                    if (updateStatusPanel != null) {
                        handleJobXmlInfo(jobXmlInfo, aJob);
                        updateStatusPanel.update(aJob);
                    }
                }
                // Whatever the job type, the XML buffer is reset, progress goes back to 0, the
                // placeholder changes to "no items found" and Previous/Next are enabled again.
                jobXmlInfo = new String(UTF8String.emptyString);
                RuntimeContext.instance().setProgress(0);
                attemptsPanel.getNTable().setNoItemsToDisplayStringOnViewport(JobmanagerStringBank.No_Items_Found.getI18n());
                nbt.setEnabled(true);
                pbt.setEnabled(true);
                break;
            case 9:
                try {
                    Logger.instance().println(new Object[]{"noOfItems=",iter.getNoOfItems()});
                    // These locals persist across all items in one message, and each 2052 item
                    // emits a row from their current values. A later attempt that lacks an item
                    // therefore repeats the earlier attempt's value.
                    String server = UTF8String.emptyString;
                    IdNameItem statusItem = new IdNameItem();
                    String numberOfSize = UTF8String.emptyString;
                    String clientName = UTF8String.emptyString;
                    String appName = UTF8String.emptyString;
                    long utcStartTime = 0L;
                    long utcEndTime = 0L;
                    long numberOfLogWriteCompleted = 0L;
                    long numberOfTransaction = 0L;
                    long numberOfFileWriteReceived = 0L;
                    long numberOfDataWriteCompleted = 0L;
                    String failureReason = "";
                    //get throughput params
                    float readThroughput = 0;
                    float writeThroughput = 0;
                    float networkThroughput = 0;
                    float averageprobetime = 0;
                    float readAverageGetTime = 0;
                    float writeAverageGetTime = 0;
                    float networkAverageGetTime = 0;
                    float sidbAverageGetTime = 0;
                    DateNameItem dateNameItem = new DateNameItem();
                    while (iter.next()) {
                        int t = iter.getItemType();
                        if (t == 2052) {
                            //push job even if value is not set
                            Vector vec = new Vector();
                            vec.addElement(server);
                            vec.addElement(new StatusWithReason(statusItem, failureReason));
                            vec.addElement(Utilities.getDateNameItem(clientName, utcStartTime));
                            vec.addElement(Utilities.getDateNameItem(appName, utcEndTime));
                            vec.addElement(numberOfSize);
                            vec.addElement(Utilities.addCommasToNumber(numberOfTransaction));
                            // These two counts are plain decimal strings without separators,
                            // unlike the count formatted with commas just before them.
                            vec.addElement(new Long(numberOfFileWriteReceived).toString());
                            vec.addElement(new Long(numberOfDataWriteCompleted).toString());
                            vec.addElement(Utilities.getUnitDisplayString(numberOfLogWriteCompleted));
                            // A point-in-time date already read into dateNameItem is shown;
                            // otherwise the recovery-target row is hidden.
                            if(dateNameItem != null && !dateNameItem.getDateString().isEmpty()) {
                                pitValueLb.setText(dateNameItem.getDateString());
                            } else {
                                recoveryTargetTimeLb.setVisible(false);
                                pitValueLb.setVisible(false);
                            }
                            // The Runnable runs later on the event thread, so it captures a final
                            // copy of the row, and the model is only changed on that thread.
                            final Vector attempt = (Vector) vec.clone();
                            try {
                                SwingUtilities.invokeLater(new Runnable() {
                                    public void run() {
                                        model.addRow(attempt);
                                    }
                                });
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        } else if(iter.getItemType() == 9866){
                            // The value is formatted in the user's short-date, long-time format,
                            // stored on the job, and kept in dateNameItem for the rows that
                            // follow.
                            long timeInSecsPointInTime = iter.readLong();
                            dateNameItem.setDateString(DateUtilities.instance(getContext()).
                                    getUserShortDateAndLongTimeFormat(UTF8String.emptyString,timeInSecsPointInTime));
                            aJob.setPointInTimeValue(dateNameItem);
                            Logger.instance().println(new Object[]{"JOB_DETAIL_POINT_IN_TIME_ITEM="+timeInSecsPointInTime});
                        }
                        else if (t == 4156) {
                            server =  iter.getUTFString();
                        } else if (t == 4164) {
                            // JLabel25 receives this integer but is never added to a tab.
                            JLabel25.setText(Integer.toString(iter.readInt()));
                        } else if (t == 4151) {
                            // The status name from the message is replaced with the description
                            // JobHistoryStatus gives for the status id.
                            statusItem = iter.getIdNameItem();
                            statusItem.setName(JobHistoryStatus.getStatusDesc(statusItem.getId()));
                        } else if (t == 4152) {
                            numberOfSize = (String) iter.getUTFString();
                        } else if (t == 4153) {
                            clientName = (String) iter.getUTFString();
                        } else if (t == 4154) {
                            appName = (String) iter.getUTFString();
                        } else if (t == 4201) {
                            // The start and end times are read as ints into long locals and
                            // logged.
                            utcStartTime =  iter.readInt();
                            Logger.instance().println(new Object[]{"utcStartTime = ", utcStartTime});
                        } else if (t == 4202) {
                            utcEndTime = iter.readInt();
                            Logger.instance().println(new Object[]{"utcEndTime = ", utcEndTime});
                        } else if (t == 4159) {
                            numberOfLogWriteCompleted = iter.readLong();
                        } else if (t == 4160) {
                            // This item's value is read and discarded.
                            iter.readLong();
                        } else if (t == 4162) {
                            numberOfTransaction = iter.readLong();
                        } else if (t == 4163) {
                            numberOfFileWriteReceived = iter.readLong();
                        } else if (t == 4167) {
                            numberOfDataWriteCompleted = iter.readLong();
                        } else if (t == 4303) {
                            failureReason = iter.getUTFString();
                            Logger.instance().println(new Object[]{"====== failureReason ===== "+failureReason});
                        } else if (t == 9368) {
                            String xmlString = iter.getUTFString();
                            // Fragments are concatenated in arrival order, since the XML can be
                            // split across several items and messages.
                            jobXmlInfo = jobXmlInfo + xmlString;
                            Logger.instance().println(new Object[]{"JOB_XML_INFO_ITEM="+xmlString});
                        } else if(iter.getItemType() == 9834) {
                            // Each throughput or timing value is sent as int bits and turned back
                            // into a float with Float.intBitsToFloat; these values are only
                            // logged.
                            readThroughput = Float.intBitsToFloat(iter.readInt());
                            Logger.instance().println(new Object[]{"readThroughput, " +
                                "readThroughput = "+ readThroughput});
                        } else if(iter.getItemType() == 9835) {
                            writeThroughput = Float.intBitsToFloat(iter.readInt());
                            Logger.instance().println(new Object[]{"writeThroughput, " +
                                "writeThroughput = "+ writeThroughput});
                        } else if(iter.getItemType() == 9836) {
                            networkThroughput = Float.intBitsToFloat(iter.readInt());
                            Logger.instance().println(new Object[]{"networkThroughput, " +
                                "networkThroughput = "+ networkThroughput});
                        } else if(iter.getItemType() == 9837) {
                            averageprobetime = Float.intBitsToFloat(iter.readInt());
                            Logger.instance().println(new Object[]{"sidbLookupJob, " +
                                "sidbLookupJob = "+ averageprobetime});
                        } else if(iter.getItemType() == 9840) {
                            readAverageGetTime = Float.intBitsToFloat(iter.readInt());
                            Logger.instance().println(new Object[]{"readAverageGetTime, " +
                                "readAverageGetTime = "+ readAverageGetTime});
                        } else if(iter.getItemType() == 9841) {
                            writeAverageGetTime = Float.intBitsToFloat(iter.readInt());
                            Logger.instance().println(new Object[]{"writeAverageGetTime, " +
                                "writeAverageGetTime = "+ writeAverageGetTime});
                        } else if(iter.getItemType() == 9842) {
                            networkAverageGetTime = Float.intBitsToFloat(iter.readInt());
                            Logger.instance().println(new Object[]{"networkAverageGetTime, " +
                                "networkAverageGetTime = "+ networkAverageGetTime});
                        } else if(iter.getItemType() == 9843) {
                            sidbAverageGetTime = Float.intBitsToFloat(iter.readInt());
                            Logger.instance().println(new Object[]{"sidbAverageGetTime, " +
                                "sidbAverageGetTime = "+ sidbAverageGetTime});
                        }
                        // Progress is updated once per item consumed.
                        RuntimeContext.setProgress(iter);
                    }
                }
                catch (IOException e) {
                    Logger.instance().println(new Object[]{e});
                }
                break;
        }
    }
     private void handleJobXmlInfo(String jobXmlInfo, CXJob aJobObj){
        try {
            // Empty XML skips decoding. Decoded objects are used only for virtual-server jobs:
            // admin job details supply compliance-policy info and, when present, patch update
            // status, while restore job details supply Exchange OnePass data when present.
            if (jobXmlInfo.length() > 0) {
                Object obj = XMLDecoder.decode(jobXmlInfo);
                if(aJobObj.getAppType()!=null && GUIMessage.isVirtualServerIDA(aJobObj.getAppType().getId())) {
                    if (obj instanceof AdminJobDetailsXml) {
                        AdminJobDetailsXml adminJobDetailsXml = (AdminJobDetailsXml) obj;
                        aJobObj.setCompliancePolicyInfo(adminJobDetailsXml.getCompPolicyJobInfo());
                        JMQinetixUpdateStatus updateStatus = adminJobDetailsXml.getPatchUpdateInfo();
                        if (updateStatus != null)
                            aJobObj.setJmQinetix(updateStatus);
                    }
                    if (obj instanceof RstJobDetailsXml) {
                        RstJobDetailsXml rstJobDetailsXml = (RstJobDetailsXml) obj;
                        if (rstJobDetailsXml.getExchOnePass() != null)
                            aJobObj.setExchOnePass(rstJobDetailsXml.getExchOnePass());
                    }
                }
            }
        } catch (Exception ex){
            ex.printStackTrace();
        }
        aJobObj.setVmBackupLevel(CXJob.getVmBackupLevel(aJobObj.getJobAttributes()));
    }
    private SendMessageJobControl.JobControlData getJobControllerData() {
        // Sends the job id, job type, the constant 149, the description text and 0 to
        // SendMessageJobControl.
        SendMessageJobControl.JobControlData request = new SendMessageJobControl.JobControlData(
                getContext(),
                aJob.getJobId(),
                aJob.getJobType(),
                149,
                descriptionPanel.getDescription(), 0);


        return request;
    }

    public void okButtonActionPerformed(ActionEvent e) {
        // A read-only description closes the dialog without a server call. Otherwise the
        // description is sent, the first error is shown if any, the parent table is refreshed and
        // the dialog closes even when an error was reported.
        if(!descriptionPanel.isEditable()) {
            super.okButtonActionPerformed(e);
            return;
        }
        SendMessageJobControl.JobControlData request = getJobControllerData();
        List errorMessageList = new ArrayList();
        SendMessageJobControl sender = new SendMessageJobControl(request,errorMessageList);
        sender.sendRequest();
        if (errorMessageList.size()>0)
            Utilities.showErrorMessage(BaseFrame.instance(), (String)errorMessageList.get(0), sender.getErrorMessageTitle());
        // refresh the job table
        dialog.refreshAction();
        super.okButtonActionPerformed(e);
    }
    public void actionPerformed(ActionEvent e) {
        // Previous and Next are handled here; every other source goes to PDialog.
        if (e.getSource() == pbt){
            preAction();
        }
        else if (e.getSource() == nbt){
            nextAction();
        }
        else {
            super.actionPerformed(e);
        }
    }

    private void setEventsPanel() {
		// The first call builds the event view for the current job and adds it to the Events tab.
		// Later calls reload events only when navigation set isJobUpdated, then clear the flag.
		if(jobEventDialog == null){
			jobEventDialog = new JobEventDialog(getContext(), aJob.getJobId(), aJob.getCommcell().getId());
			eventsPanel.add(jobEventDialog.getEventViewPanel(false));
		} else if (isJobUpdated) {
			jobEventDialog.loadEvents(aJob.getJobId());
			isJobUpdated = false;
		}
    }
    
    private void updateSummaryOrEventsTab() {
    	// indexOfTab returns -1 for a missing title, so neither branch runs unless that tab exists
    	// and is selected. The summary is fetched in construct() and placed in a read-only HTML
    	// pane in finished(), with the caret at 0 so it opens at the top.
    	if(tabbedPane.getSelectedIndex() == tabbedPane.indexOfTab(StringBank.SUMMARY.getI18n())) {
    		new SwingWorker() {
                public Object construct() {
                	return aJob.getSummaryString();
                }
                public void finished() {
                	String summary = (String)get();
                    JEditorPane summarPane = new JEditorPane("text/html", summary);
                    summarPane.setEditable(false);
                    summarPane.setCaretPosition(0);
                    summarySP.setViewportView(summarPane);
                    summarySP.validate();
                    summarySP.repaint();
                }
            }.start();
            return;
        }
    	// Event loading goes through the same SwingWorker, and the Events panel is revalidated and
    	// repainted once it finishes.
    	if (tabbedPane.getSelectedIndex() == tabbedPane.indexOfTab(StringBank.Events.getI18n())) {
            new SwingWorker() {
                public Object construct() {
                	setEventsPanel();
            		return null;
            	}
                public void finished() {
                    eventsPanel.validate();
                    eventsPanel.repaint();
                }
            }.start();
        }
	}
    private void addOrRemoveVMStatusTab() {
        // The tab is found by the same vendor-based title the constructor uses; each vendor
        // comparison repeats the instance lookup in getVSAVendorForJob().
        String label = StringBank.Virtual_Machine_Status.getI18n();
        if(getVSAVendorForJob(aJob) == VSVendor.AMAZON || getVSAVendorForJob(aJob) == VSVendor.OPENSTACK
                ||  getVSAVendorForJob(aJob) == VSVendor.ORACLE_CLOUD
                ||  getVSAVendorForJob(aJob) == VSVendor.GOOGLE_CLOUD) {
            label = StringBank.Virtual_Machine_Status_Amazon.getI18n();
        }
        int vmStatusIndex = tabbedPane.indexOfTab(label);
        boolean showVMStatusTab = isFullVMRestoreJob(aJob);
        // Unlike the constructor, this check also requires a client and does not exclude job type
        // 29. A missing tab is added with a new panel, and a tab that no longer applies is removed
        // by index.
        if (aJob.getAppType() != null && aJob.getClient() != null && (GUIMessage.isVirtualServerIDA(aJob.getAppType().getId()))
                && (isVMReplicationJob(aJob) || showVMStatusTab)) {
            if (vmStatusIndex == -1) {
                updateStatusPanel = new UpdateStatusPanel(aJob, showVMStatusTab, isVMReplicationJob(aJob), vendor);
                tabbedPane.add(label, updateStatusPanel);
            }
        } else if (vmStatusIndex != -1) {
            tabbedPane.removeTabAt(vmStatusIndex);
        }
    }
    private boolean isVMReplicationJob(CXJob ajob){
        // Only job type 105 counts as replication; a null job or job type gives false.
        if (ajob!=null && ajob.getJobTypeName()!=null){
            if (ajob.getJobTypeName().getId() == 105)
                return true;
            else
                return false;
        }
        else return false;
    }
    private boolean isStatusTabSupportedCloudAppInstance(CXJob aJob){
        // The result comes only from the bShowStatusTab console setting, which defaults to false.
        return (Boolean)Utilities.getConsoleSettingKeyValue("bShowStatusTab", false);
    }
    public boolean isSharePointO365V2(CXJob aJob){
        // Only app type 78 is checked. The job's client, app type, instance and backup set ids are
        // looked up in the client tree. A backup-set node returns true when its type is OFFICE365,
        // and an application node returns true when any child backup set has that type.
        if (aJob.getAppType().getId() == 78){
            CommNetTreeNode treeNode = ClientsNode.instance(aJob.getContext()).getTreeNodeOfAppIdItem(new CvEntity(aJob.getContext(),
                    new IdNameItem(aJob.getClient().getId(),aJob.getClient().getName()),
                    new IdNameItem(aJob.getAppType().getId(),aJob.getAppType().getName()),
                    new IdNameItem(aJob.getInstance().getId(),aJob.getInstance().getName()),
                    new IdNameItem(aJob.getBackupSet().getId(),aJob.getBackupSet().getName()),
                    new IdNameItem(0,UTF8String.emptyString)
            ));
            if (treeNode != null && treeNode instanceof XPBBackupSetNode){
                XPBBackupSetNode backupSetNode = (XPBBackupSetNode) treeNode;
                return backupSetNode.getBackupsetInfo().getSharepointBackupSet().getSharepointBackupSetType() == SharepointBackupSetType.OFFICE365;
            }
            else if (treeNode != null && treeNode instanceof XPBApplicationNode && treeNode.getChildren().size() > 0){
                XPBApplicationNode applicationNode = (XPBApplicationNode) treeNode;
                for (CommNetTreeNode commNetTreeNode : (List<CommNetTreeNode>) (List) applicationNode.getChildren()){
                    if (commNetTreeNode != null && commNetTreeNode instanceof XPBBackupSetNode){
                        XPBBackupSetNode backupSetNode = (XPBBackupSetNode) commNetTreeNode;
                        if(backupSetNode.getBackupsetInfo().getSharepointBackupSet().getSharepointBackupSetType() == SharepointBackupSetType.OFFICE365){
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }
    private boolean isFullVMRestoreJob(CXJob ajob){
         Boolean isFullVmRestore = false;
        // Returns false for non-virtual-server jobs and for clients that ClientsUtil does not
        // report as version 11 or later. For job types 5 and 105 it reads the task behind the job
        // from the server.
        if (ajob != null && ajob.getAppType()!=null && (GUIMessage.isVirtualServerIDA(ajob.getAppType().getId()))){
            if (!ClientsUtil.getInstance(ajob.getContext()).is11OrMoreRecentClient(ajob.getClient().getId())){
                return false;
            }
            else if (ajob.getJobTypeName().getId() == 5 || ajob.getJobTypeName().getId() == 105){
                try{
                    GetTaskDetailByJobReq getTaskDetailByJobReq = new GetTaskDetailByJobReq();
                    getTaskDetailByJobReq.setJobId(ajob.getJobId());
                    Object obj = XMLServerObject.getInstance(ajob.getContext()).requestServer(getTaskDetailByJobReq);
                    if (obj != null && obj instanceof GetTaskDetailResp){
                        CVTask cvTask = new CVTask(ajob.getContext(), ((GetTaskDetailResp)obj).getTaskInfo());
                        if (cvTask!=null && cvTask.getRestoreOptions() != null){
                            // Only job type 5 can count as a full-VM restore, and only when the
                            // volume restore type is VIRTUAL_MACHINE or INSTANT_VM, so a type 105
                            // job always returns false here.
                            if (ajob.getJobTypeName().getId() == 5 && cvTask.getRestoreOptions().getVolumeRstOption() != null &&
                                    (cvTask.getRestoreOptions().getVolumeRstOption().getVolumeLevelRestoreType() == VolumeLevelRestoreType.VIRTUAL_MACHINE
                                    || cvTask.getRestoreOptions().getVolumeRstOption().getVolumeLevelRestoreType() == VolumeLevelRestoreType.INSTANT_VM)){
                                isFullVmRestore = true;
                            }
                            // For either job type, when the restore names a vCenter instance, that
                            // instance's vendor is stored in the vendor field. The vCenter's
                            // client, app and instance ids replace the job's only when its
                            // instance id is above 0.
                            if(cvTask.getRestoreOptions().getVirtualServerRstOption().getVCenterInstance(false) != null){
                                CvEntity entity;
                                entity = new CvEntity(ajob.getContext());
                                entity.setInstanceIdNameItem(ajob.getInstance());
                                entity.setClientIdNameItem(ajob.getClient());
                                entity.setAppTypeIdNameItem(ajob.getAppType());
                                InstanceEntity vcenterInfo = cvTask.getRestoreOptions().getVirtualServerRstOption().getVCenterInstance();
                                if(vcenterInfo.getInstanceId() > 0){
                                    entity.setInstanceId(vcenterInfo.getInstanceId());
                                    entity.setClientId(vcenterInfo.getClientId());
                                    entity.setApplicationId(vcenterInfo.getApplicationId());
                                }
                                VirtaulServerInstanceInfo virtualServerInstanceInfo = VMWIDAContext.getInstanceProperty(entity);
                                if(virtualServerInstanceInfo != null) {
                                    vendor = virtualServerInstanceInfo.getVendor();
                                }
                            }
                        }
                    }

                } catch (Exception ex){
                    ex.printStackTrace();
                }
            }
        }
        return isFullVmRestore;
    }
    public void dispose(){
    	// Releases the event view if one was built and clears the event and summary containers
    	// before the normal dialog disposal.
    	if(jobEventDialog != null) {
    		jobEventDialog.dispose();
    	}
    	eventsPanel = null;
    	summarySP = null;
        super.dispose();
    }
	private boolean isGoogleOneDriveInstanceType(){
        return false;
	}

    private void setThroughputInfo(){
        // Called from getDetail() before each history fetch. Non-blank data such as "x" is shown
        // as "(x)" with its caption, while blank data hides both labels.
        String throughputData = Throughput.getFormattedThroughputData(aJob,null);
        if(throughputData.trim().length() > 0) {
            String throughputDisplayString = "("+ throughputData+")";
            totalThroughputLabelValue.setText(throughputDisplayString);
            totalThroughputLabel.setVisible(true);
            totalThroughputLabelValue.setVisible(true);
        } else {
            totalThroughputLabel.setVisible(false);
            totalThroughputLabelValue.setVisible(false);
        }
    }
}
