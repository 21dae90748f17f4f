/*
 * Collects job-history filter choices for a tree node and, on OK, either runs a data-management
 * history query through BackupHistoryTableModel or a recovery history query through
 * RestoreJobHistoryObserver, then builds the matching result dialog. The constructors lay out the
 * operation check boxes, a time-range panel, a job-id panel and a status panel, and they hide or
 * disable parts depending on the client kind and the application type. Check-box choices are
 * folded into bit masks: updateDataProtectionOption rewrites dataProtectionOption in place, and
 * updateDataRecoveryOption sums the recovery flags. Results from the Advanced sub-dialogs stay in
 * fields until OK reads them, and these results cover aged data, the operation count, backup-copy
 * inclusion and the recovery client. A static flag set through configureDialogForArchive affects
 * only the next non-edge-drive dialog that is built.
 */
package telnerex.jobmanager;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.IClient;
import telnerex.client.ClientNode;
import telnerex.clientgroup.GroupNode;
import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.calender.TimeChooser;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.DataRecoveryOptionDialog;
import telnerex.dialog.PropertyDialog2;
import telnerex.features.complience.CompliancePolicyFeature;
import telnerex.frame.BaseFrame;
import telnerex.jobmanager.jobhistory.RestoreJobHistoryObserver;
import telnerex.net.GUIMessage;
import telnerex.net.IdIdItem;
import telnerex.schedule.SchedulePolicyViewJobsTreeNode;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.table.BackupHistoryTableModel;
import telnerex.table.TableStringBank;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.Date;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * The dialog is its own ActionListener, so every control registered in the constructor is routed
 * through actionPerformed. That method compares the event source against known fields and passes
 * any source it does not match to the superclass.
 */
public final class JobHistoryFilterDialog extends PropertyDialog2 implements ActionListener, CommCellAware {
    /**
     * Assigned from the tree node in the seven-argument constructor and returned by getContext. It
     * is null until that assignment, which is why initCommCellAwareFields is called only after it.
     */
    private IContext context;
    
    /**
     * Shared by all instances. When it is true, the next non-edge-drive dialog starts with the
     * recovery-point creation box unchecked. That constructor then clears the flag, so later
     * dialogs go back to a checked box.
     */
    private static boolean configDialogForArchive = false;
    
    public static final int EB_ASR = 512;
    
    public void initCommCellAwareFields() {
        // Aged data defaults to shown only when runtime browse/recovery options exist and their
        // show-aged-data value is exactly 1. A missing options object gives false. The Advanced
        // data-protection dialog can later overwrite this value.
        useAgedData = (CommCellRuntimeContext.instance(getContext()).getBrowseRecoveryOptions() == null) ? false :
            (CommCellRuntimeContext.instance(getContext()).getBrowseRecoveryOptions().getShowAgedData() == 1);
    }
    
    public static void configureDialogForArchive(boolean configDialogForArchive) {
        JobHistoryFilterDialog.configDialogForArchive = configDialogForArchive;
    }

    public IContext getContext() {
    	// overriding for getting context
    	return context;
    }

    /**
     * Delegates with a client group id of 0 and leaves commcellId at 0. The OK handler then scopes
     * the data-management query to the client unless the node is a compliance or schedule-policy
     * node.
     */
    public JobHistoryFilterDialog(CommNetTreeNode commNetTreeNode, int clientId, int appTypeId, int instanceId, int backupSetId, int subClientId) {
        this(commNetTreeNode, 0, clientId, appTypeId, instanceId, backupSetId, subClientId);
    }

    /**
     * Builds the whole dialog through the seven-argument constructor and then records commcellId.
     * A positive value sends the OK handler into the CommCell-scope branch. The constructor also
     * preselects a time range of one day, with the end set to the start plus 24*60*60 = 86400
     * seconds.
     */
    public JobHistoryFilterDialog(CommNetTreeNode commNetTreeNode, int commcellId, int clientGroupId, int clientId, int appTypeId, int instanceId, int backupSetId, int subClientId) {
        this(commNetTreeNode, 0, clientId, appTypeId, instanceId, backupSetId, subClientId);
        this.commcellId = commcellId;
        
        tzPanel.getTimeRangeButton().setSelected(true);
        tzPanel.setEndTime(tzPanel.getStartTime() + (24 * 60 * 60));
    } 


    public JobHistoryFilterDialog(CommNetTreeNode commNetTreeNode, int clientGroupId, int clientId, int appTypeId, int instanceId, int backupSetId, int subClientId) {
        super(commNetTreeNode);
    	this.commNetTreeNode = commNetTreeNode;
   		// The context must be set before initCommCellAwareFields runs, because that method reads
   		// it back through getContext.
   		context = this.commNetTreeNode.getContext();

        initCommCellAwareFields();
        
        this.clientGroupId = clientGroupId;
        this.clientId = clientId;
        this.appTypeId = appTypeId;
        this.instanceId = instanceId;
        this.backupSetId = backupSetId;
        this.subClientId = subClientId;
    	
        // The title, and every history title later on, formats a localized pattern with the node's
        // toString as its argument.
        setTitle(getTitleForThisDialog());

        // Data management is the default mode. The button group keeps the two mode radio buttons
        // mutually exclusive.
        dataProtection.setSelected(true);
        ButtonGroup group = new ButtonGroup();
        group.add(dataProtection);
        group.add(dataRecovery);

        protectionPane.setLayout(new GridLayout(0, 2, 5, 5));

		// An unknown client id gives a null client, which counts as neither edge drive nor NFS
		// object store. Edge-drive mode also needs edge drive to be enabled globally.
		IClient client = ClientsUtil.getInstance(context).getClient(clientId);
		boolean isEdgeDriveBackupJob = (client != null && client.isEdgeDriveClient() && Utilities.isEdgeDriveEnabled());
		boolean isNfsObjectStore = (client != null && client.isNFSObjectStoreClient());

        protectionPane.add(backup);
        backup.setSelected(true);

		// An edge-drive client gets only the Backup box. Migration, recovery-point creation and
		// all recovery boxes are skipped here.
		if(!isEdgeDriveBackupJob)
		{
	        protectionPane.add(migration);
	        migration.setSelected(true);
			
            protectionPane.add(consistencyPointsCreation);
            if (configDialogForArchive)
                consistencyPointsCreation.setSelected(false);
            else
                consistencyPointsCreation.setSelected(true);
            // The archive flag is cleared as soon as it has been used, so it applies to exactly
            // one construction.
            configDialogForArchive = false;
            
	        recoveryPane.setLayout(new GridLayout(0, 2, 5, 5));
	        recoveryPane.add(restore);
	        restore.setSelected(true);
			
			recoveryPane.add(dmRecovery);
			dmRecovery.setSelected(true);
			
			recoveryPane.add(stubRecall);
			stubRecall.setSelected(true);
			
			recoveryPane.add(indexRrestoreJobs);
			// The index-restore box is the only recovery box whose default comes from a setting
			// rather than being always checked.
			indexRrestoreJobs.setSelected(Utilities.showIndexRestoreJobsInHistory(getContext()));
		}

        
        // NFS object store clients always end up with a checked Restore box in the recovery pane,
        // even when the edge-drive branch above skipped the recovery boxes.
        if(isNfsObjectStore)
        {
        	recoveryPane.setLayout(new GridLayout(0, 2, 5, 5));
	        recoveryPane.add(restore);
	        restore.setSelected(true);        	
        }

        // The single-id radio button starts selected, so the range fields start disabled.
        // actionPerformed swaps which fields are enabled when the radio choice changes.
        JobIdPane.setLayout(new GridBagLayout());
        JobIdRadioButton.setMnemonic('I');
        JobIdRadioButton.setSelected(true);
        JobIdRangeRadioButton.setMnemonic('R');
        jobIdToLabel.setEnabled(false);
        jobIdFromTf.setEnabled(false);
        jobIdToTf.setEnabled(false);
        LayoutUtils.addRow(JobIdPane, new JComponent[] { JobIdRadioButton, jobIdTf }, 10);
        LayoutUtils.addRow(JobIdPane, new JComponent[] { JobIdRangeRadioButton, jobIdFromTf,  jobIdToLabel, jobIdToTf, }, 10);

        ButtonGroup group1 = new ButtonGroup();
        group1.add(JobIdRadioButton);
        group1.add(JobIdRangeRadioButton);

        // The button row is rebuilt in the order OK, Cancel, Advanced (when shown), Help. Advanced
        // is left out for schedule-policy job views and for a null node.
        m_buttonPanel.removeAll();
        m_buttonPanel.add(okButton);
        m_buttonPanel.add(cancelButton);
        if(commNetTreeNode!=null && !(commNetTreeNode instanceof SchedulePolicyViewJobsTreeNode))  
        {
        	m_buttonPanel.add(advancedButton);
        }
        m_buttonPanel.add(helpButton);

        JPanel centerPanel = getCenterPanel();
        centerPanel.setLayout(new GridBagLayout());

        GridBagConstraints constraints = new GridBagConstraints();
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        constraints.weightx = 1d;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.insets = new Insets(2, 15, 2, 20);
        // Schedule-policy job views get only the time, job-id and status panels. The protection
        // and recovery panes are added only for other non-null nodes.
        if(commNetTreeNode !=null && !(commNetTreeNode instanceof SchedulePolicyViewJobsTreeNode))
        {
        	centerPanel.add(protectionPane, constraints);
        	// The recovery pane is shown for non-edge-drive clients, and also for NFS object store
        	// clients whatever their edge-drive state.
        	if(!isEdgeDriveBackupJob || isNfsObjectStore)
        	{
	        	centerPanel.add(recoveryPane, constraints);
        	}
        }
        centerPanel.add(tzPanel, constraints);
        centerPanel.add(JobIdPane, constraints);
        centerPanel.add(jobStatusOptionsPanel, constraints);

        // These registrations are what let checkAdvanced, advancedAction and the job-id field
        // toggling react. The other operation boxes are only read when Advanced or OK is pressed.
        advancedButton.addActionListener(this);
        restore.addActionListener(this);
        backup.addActionListener(this);
        dataRecovery.addActionListener(this);
        dataProtection.addActionListener(this);
        JobIdRadioButton.addActionListener(this);
        JobIdRangeRadioButton.addActionListener(this);
        FilterByJobID.addActionListener(this);
        // Starts with the legacy time choosers and their labels disabled.
        timeRangeAction(false);

        // Depending on the application type, some of the option radio buttons are disabled, and
        // setAvailableOptions may change their state again later.
        if(GUIMessage.isNotesDb(appTypeId)) {
        	JRadioButton3.setEnabled(false);
	        JRadioButton15.setEnabled(false);
        } else if(appTypeId == 32 || appTypeId == 27 || appTypeId == 31) {
	        JRadioButton3.setEnabled(false);
	        JRadioButton4.setEnabled(false);
		    JRadioButton15.setEnabled(false);
        }
    
	    // For edge-drive clients with every status selected, the filter starts as a one-day time
	    // range, in the same way as the CommCell constructor.
	    if (isEdgeDriveBackupJob  && tzPanel != null && jobStatusOptionsPanel.isAllSelected()) {
	      //pre select the time range option if client is edge drive
	      tzPanel.getTimeRangeButton().setSelected(true);
	      tzPanel.setEndTime(tzPanel.getStartTime() + (24 * 60 * 60));
	    }

		createHelpBroker(Utilities.MAINHELPMODULE);
		setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-JobHistoryFilter");		

        // Packing after all components are added sizes the window to its final content before it
        // is centered on the main frame.
        pack();
        setLocationRelativeTo(BaseFrame.instance());
    }

    /**
     * Enables or disables the two legacy time choosers and their labels together.
     */
    private void timeRangeAction(boolean isTimeRangeButtonSel) {
        SList1.setEnabled(isTimeRangeButtonSel);
        SList2.setEnabled(isTimeRangeButtonSel);
        JLabel1.setEnabled(isTimeRangeButtonSel);
        JLabel2.setEnabled(isTimeRangeButtonSel);
    }

    private JRadioButton dataProtection = new JRadioButton(JobmanagerStringBank.Data_Management.getI18n());
    private JRadioButton dataRecovery = new JRadioButton(JobmanagerStringBank.Data_Recovery_Operations.getI18n());

    private TogglePanel protectionPane = new TogglePanel(dataProtection);
    private TogglePanel recoveryPane = new TogglePanel(dataRecovery);

    private JCheckBox backup = new JCheckBox(StringBank.BACKUP.getI18n());
    private static final String CONSISTENCY_POINT_CREATION = JobmanagerStringBank.Recovery_Point_Creation.getI18n();
    private JCheckBox consistencyPointsCreation = new JCheckBox(CONSISTENCY_POINT_CREATION);
    private JCheckBox migration = new JCheckBox(JobmanagerStringBank.Archive26Compliance_Archive.getI18n());
    private JCheckBox restore = new JCheckBox(StringBank.RESTORE.getI18n());
	private JCheckBox dmRecovery = new JCheckBox(JobmanagerStringBank.Recovery26Retrieve.getI18n());
	private JCheckBox stubRecall = new JCheckBox(StringBank.STUB_RECALL_1.getI18n());
	private JCheckBox indexRrestoreJobs = new JCheckBox(JobmanagerStringBank.IndexRestoreJobs.getI18n());
    private Utilities.DefaultCapableButton advancedButton = new Utilities.DefaultCapableButton(StringBank.ADVANCED.getI18n());
	TimeRangeLastNPanel tzPanel =  new TimeRangeLastNPanel();

    /**
     * Recovery job-type bits. updateDataRecoveryOption adds the bits for the checked boxes, so
     * each must stay a distinct single bit for the sum to equal a bitwise OR.
     */
    public static final int JMHST_RESTORES = 0x20;
    public static final int JMHST_QR_RECOVERY = 0x40;
    public static final int JMHST_DM_RECOVERY = 0x80;
    public static final int JMHST_STUB_RECALL = 0x4000;
    public static final int JMHST_ONLINE_CONTENT_INDEXING = 0x8000;
    public static final int JMHST_INCLUDE_INDEX_RESTORES = 0x800000;
    
    /**
     * The Advanced dialogs fill these values and the OK query reads them. numberOfOperations is
     * shared by the protection and recovery Advanced dialogs.
     */
    private boolean useAgedData = false;
    private int numberOfOperations = 0;
	/**
	 * True until the Advanced dialog first computes the backup-copy default. After that, the
	 * choice made in that dialog is kept, instead of the default being read again on OK.
	 */
	private boolean includeBackupCopyNotSet = true;
	private boolean includeBackupCopy = false;

    /**
     * Opens the Advanced sub-dialog for the current mode. For data management it first brings
     * dataProtectionOption up to date with the check boxes, so the sub-dialog sees the current
     * bits. It then copies the aged-data, operation-count and backup-copy results back into the
     * fields.
     */
    private void advancedAction() {
        if (dataProtection.isSelected()) {
        	if(includeBackupCopyNotSet) {
        		includeBackupCopyNotSet = false;
	        	includeBackupCopy = Utilities.selectIncludeBackupCopyAndCatalogSnap();
        	}
            updateDataProtectionOption();
            // Snap jobs are passed as 1 only when Backup is checked, and as 0 otherwise.
            int includeSnapJobs = 0;
            if(backup.isSelected()) {
            	includeSnapJobs = 1;
            }
        	// The edge-drive state is recomputed here from the client id, because the constructor
        	// does not keep it in a field.
        	IClient client = ClientsUtil.getInstance(context).getClient(clientId);
    		boolean isEdgeDriveBackupJob = (client != null && client.isEdgeDriveClient() && Utilities.isEdgeDriveEnabled());
            DataProtectionOptionDialog dialog = new DataProtectionOptionDialog(getContext(), this, dataProtectionOption, isWinXPClient(), useAgedData, includeSnapJobs, includeBackupCopy, isEdgeDriveBackupJob);
            dialog.setNumberOfOperations(numberOfOperations);
            dialog.setVisible(true);
            // The results are read back only after setVisible returns, so that the values the user
            // chose replace the fields.
            useAgedData = dialog.isUseAgedData();
            numberOfOperations = dialog.getNumberOfOperations();
            includeBackupCopy = dialog.isIncludeBackupCopy();
        } else {
            // this is a recovery job type so call the DataRecoveryOptionDialog box 
            DataRecoveryOptionDialog dialog = new DataRecoveryOptionDialog(getContext(), this, dataRecoveryClient);
            // For recovery, the sub-dialog receives the shared operation count and hands back the
            // recovery-client option and the count, both of which the OK handler passes to the
            // restore query.
            dialog.setNumberOfOperations(numberOfOperations);
            dataRecoveryClient = dialog.getOption();
            numberOfOperations = dialog.getNumberOfOperations();
        }

    }

    /**
     * Returns true only for a ClientNode that reports itself as Windows XP. Any other node type,
     * or a null node, gives false.
     */
    private boolean isWinXPClient() {
        boolean winXP = false;
        if (commNetTreeNode != null) {
            if (commNetTreeNode instanceof ClientNode) {
                winXP = ((ClientNode)commNetTreeNode).isWinXPClient();
            }
        }
        return winXP;
    }

    /**
     * Sums the recovery bits of the checked boxes. For example, with Restore and Stub Recall
     * checked the result is 0x20 + 0x4000 = 0x4020. The QR recovery and content-indexing constants
     * are never added here.
     */
    private int updateDataRecoveryOption() {
        int options = 0;
        options += restore.isSelected() ? JMHST_RESTORES : 0;

        options += dmRecovery.isSelected() ? JMHST_DM_RECOVERY : 0;
		options += stubRecall.isSelected() ? JMHST_STUB_RECALL : 0;
		options += indexRrestoreJobs.isSelected() ? JMHST_INCLUDE_INDEX_RESTORES : 0;

        return options;
    }

    // update the last id depending on the check boxes selected
    private void updateDataProtectionOption() {
        // only if the checkbox selected then it should set the option else not
        int secondId = dataProtectionOption.getSecondId();

        // reset the JMS options right now
        secondId |= 2;
        // Each |= followed by ^= clears its bit whatever the previous state. For a secondId of 31
        // (binary 11111), the three pairs clear bits 2, 4 and 8 and leave 31 & ~14 = 17.
        secondId ^= 2;
        secondId |= 4;
        secondId ^= 4;
        secondId |= 8;
        secondId ^= 8;

        // The cleared value is stored back right away, because every block below starts again from
        // getSecondId.
        dataProtectionOption.setSecondId(secondId);

        // Backup toggles bit 1. When Backup is checked, a first id of 0 is replaced by 8, so the
        // protection type is never empty.
        if(!backup.isSelected()) {
            secondId = dataProtectionOption.getSecondId();
            secondId |= 1;
            secondId ^= 1;
            dataProtectionOption.setSecondId(secondId);
        } else {
            if (dataProtectionOption.getFirstId() == 0) {
                dataProtectionOption.setFirstId(8);
            }

            secondId = dataProtectionOption.getSecondId();
            secondId |= 1;
            dataProtectionOption.setSecondId(secondId);
        }
        
        // Migration controls both 0x10 and 0x200000 together. Continuing from 17 with Backup
        // checked and Migration unchecked, the value becomes 17 with 0x10 cleared, which is 1.
        if (!migration.isSelected()) {
            secondId = dataProtectionOption.getSecondId();
            secondId |= 0x10;
            secondId ^= 0x10;
            secondId |= 0x200000;
            secondId ^= 0x200000;
            dataProtectionOption.setSecondId(secondId);
        } else {
            secondId = dataProtectionOption.getSecondId();
            secondId |= 0x10;
            secondId |= 0x200000;
            dataProtectionOption.setSecondId(secondId);
        }

        // Recovery-point creation controls 0x2000. With the box checked, the trace above ends at
        // 0x2001. Because dataProtectionOption is changed in place, each call starts from the
        // previous call's result.
        if (!consistencyPointsCreation.isSelected()) {
            secondId = dataProtectionOption.getSecondId();
            secondId |= 0x2000;
            secondId ^= 0x2000;
            dataProtectionOption.setSecondId(secondId);
        } else {
            secondId = dataProtectionOption.getSecondId();
            secondId |= 0x2000;
            dataProtectionOption.setSecondId(secondId);
        }

    }
    
    // second ID is the DATA MANAGEMENT JOB type and the JMS options
    private IdIdItem dataProtectionOption = new IdIdItem(8, 31);
    
    /**
     * The recovery-client option chosen in the recovery Advanced dialog, passed to the restore
     * history query. It is 0 until that dialog sets it.
     */
    private int dataRecoveryClient = 0;

    /**
     * The node the dialog was opened for. Its type selects the compliance, schedule-policy,
     * client-group or client branch, and its toString and id feed the titles and the selection
     * levels.
     */
    CommNetTreeNode commNetTreeNode;

    /**
     * Advanced is enabled only when the active mode's main box is checked: Restore in recovery
     * mode, or Backup in data-management mode.
     */
    private void checkAdvanced() {
        advancedButton.setEnabled((dataRecovery.isSelected() && restore.isSelected()) ||
        		(dataProtection.isSelected() && backup.isSelected()));
    }

    /**
     * Positive only when the CommCell constructor set it, and in that case the data-management
     * query and result dialog use CommCell scope.
     */
    private int commcellId;
    private int clientId, appTypeId, instanceId, backupSetId, subClientId;
    private int clientGroupId;

    /**
     * The constructor does not place these components in the layout. setAvailableOptions, the
     * application-type checks and timeRangeAction set their enabled and selected state.
     */
    JPanel JPanel1 = new JPanel();
    JRadioButton JRadioButton1 = new JRadioButton();
    JRadioButton JRadioButton2 = new JRadioButton();
    JRadioButton JRadioButton3 = new JRadioButton();
    JRadioButton JRadioButton4 = new JRadioButton();
    JRadioButton JRadioButton15 = new JRadioButton();
    JPanel JPanel2 = new JPanel();
    TimeChooser SList1 = new TimeChooser(1);
    TimeChooser SList2 = new TimeChooser(1);
    JSLabel JLabel1 = new JSLabel();
    JSLabel JLabel2 = new JSLabel();
    JRadioButton JCheckBox1 = new JRadioButton();
    JPanel JPanel3 = new JPanel();
	private JCheckBox FilterByJobID = new JCheckBox(StringBank.FILTER_BY_JOB_ID.getI18n());
	private JPanel JobIdPane = new TogglePanel(FilterByJobID);
    private JRadioButton JobIdRadioButton = new JRadioButton(StringBank.JOB_ID.getI18n());
    /**
     * Each job-id field starts at "1", and its document restricts input to the range 1 to
     * Long.MAX_VALUE.
     */
    private JNumericTextField jobIdTf = new JNumericTextField("1", new NumericDocument(1L, Long.MAX_VALUE));
    private JRadioButton JobIdRangeRadioButton = new JRadioButton(StringBank.JOB_ID_RANGE.getI18n());
	private JLabel jobIdToLabel = new JLabel(StringBank.TO_1.getI18n());
    private JNumericTextField jobIdFromTf = new JNumericTextField("1", new NumericDocument(1L, Long.MAX_VALUE));
    private JNumericTextField jobIdToTf = new JNumericTextField("1", new NumericDocument(1L, Long.MAX_VALUE));
	JCheckBox JCheckBox8 = new JCheckBox();
	
	/**
	 * Supplies the status bits that are added to both query masks. Its isSelected result is
	 * checked in makeMin.
	 */
	HistoryJobStatusOptionsPanel jobStatusOptionsPanel = new HistoryJobStatusOptionsPanel(HistoryJobStatusOptionsPanel.Source.General);
	
	/**
	 * Filled on OK when a relative time is chosen, then passed on to the history queries with the
	 * computed start and end times.
	 */
	private boolean isRelativeTimeSelected = false;
    private int relativeTime = 0;
    private int relativeTimeUnit = 0;

    /**
     * Validates the filter, computes the time window and the job-id bounds, and then runs one of
     * the two history queries. The superclass OK handling is reached only when no validation step
     * has returned early.
     */
    public void okButtonActionPerformed(java.awt.event.ActionEvent e) {
        if (!makeMin()) {
            return;
        }
        long jobId = 0;
        long jobIdFrom = 0;
        long jobIdTo = 0;
        int statusFlags = jobStatusOptionsPanel.getSelectedStatus();
		int commserveStartTime = 0;
		int commserveEndTime = 0;

        // When no time range is selected, both times stay 0. When the absolute option is selected,
        // the range is validated before the CommServe times are read.
        if(tzPanel.getTimeRangeButton().isSelected()) {
            if(tzPanel.getAbsoluteTimeButton().isSelected()) {
                if(!tzPanel.validateTimeRange()) {
                    Utilities.showErrorMessage(StringBank.PLEASE_SELECT_VALID_TIME_RANGE_1.getI18n());
                    return;
                }
                commserveStartTime = tzPanel.getCommserveStartTime();
    		    commserveEndTime = tzPanel.getCommserveEndTime();
            } else if(tzPanel.getIsRelativeTimeButtonSelected()) {
                isRelativeTimeSelected = true;
                commserveEndTime = (int)(System.currentTimeMillis() / 1000);
                Date rd = new Date();
                relativeTime = tzPanel.getRelativeTime();
                relativeTimeUnit = tzPanel.getRelativeTimeUnit();
                int rt = relativeTime;
                // hours covered by one relative time unit
                int hoursPerUnit;
                // Relative unit 0 counts hours. Any other unit n counts n*24 hours, so unit 1
                // means one day per step.
                if(relativeTimeUnit == 0) {
                    hoursPerUnit = 1;
                } else {
                    hoursPerUnit = relativeTimeUnit * 24;
                }
                // The start time is the current time in seconds minus the relative span. For
                // example, 3 steps of unit 1 give 3*24*60*60 = 259200 seconds back.
                commserveStartTime = (int) (rd.getTime() / 1000) - (rt * hoursPerUnit * 60 * 60);
            }
        }

        // With the job-id filter off, both bounds stay 0. A single id sets both bounds to that id.
        if(FilterByJobID.isSelected())
        {
        	if(JobIdRadioButton.isSelected())
        	{
        		jobIdFrom = jobIdTf.getLongValue();
        		jobIdTo = jobIdFrom;
        	}
        	else if(JobIdRangeRadioButton.isSelected())
        	{
        		jobIdFrom = jobIdFromTf.getLongValue();
        		jobIdTo = jobIdToTf.getLongValue();
        		// A range whose end is lower than its start is rejected. Equal bounds are accepted
        		// and select one job.
        		if(jobIdTo < jobIdFrom)
        		{
        			Utilities.showErrorMessage(StringBank.INVALID_JOB_ID_RANGE.getI18n());
        			return;
        		}
        	}
        	
        }

        BackupHistoryTableModel backupHistoryTableModel;

        String title = "";
        
        if (this.dataProtection.isSelected()) { // Data protection or backup operations
            // Unless the Advanced dialog has already fixed the choice, the backup-copy default is
            // read again on every OK.
            if(includeBackupCopyNotSet){
        		includeBackupCopy = Utilities.selectIncludeBackupCopyAndCatalogSnap();
        	}
            updateDataProtectionOption();
            // The protection type always has bit 8 set, even if the first id does not.
            int protectionType = dataProtectionOption.getFirstId() | 8;
            // The status bits and the data-management bits are combined by addition.
            int jmsOptions = statusFlags + dataProtectionOption.getSecondId();
            title = getTitleForBackupHistoryDialog();
            
            // The scope is chosen by priority: a positive commcellId gives CommCell scope (the
            // compliance kind for a compliance node), a positive client group id gives group
            // scope, and anything else gives client scope with the client's name for display.
            if(commcellId > 0) {
				int appType4DMGUI = 4;
				if(commNetTreeNode instanceof telnerex.features.complience.CompliancePolicyFeature.ComplianceTempNode) {
				    appType4DMGUI = 6;
				}
                backupHistoryTableModel = new BackupHistoryTableModel(getContext(), appType4DMGUI, 0, 0);
                backupHistoryTableModel.setInvokedFromClientLevel(false);
                backupHistoryTableModel.setSelectionevel(BackupHistoryTableModel.SelectionLevel.Commcell);
            } else if(clientGroupId > 0) {
                backupHistoryTableModel = new BackupHistoryTableModel(getContext(), 2, 0, 0);
                backupHistoryTableModel.setInvokedFromClientLevel(false);
                backupHistoryTableModel.setSelectionevel(BackupHistoryTableModel.SelectionLevel.ClientGroup);
            } else {
                backupHistoryTableModel = new BackupHistoryTableModel(getContext(), 0, 0, 0);
                backupHistoryTableModel.setInvokedFromClientLevel(true);
                backupHistoryTableModel.setSelectionevel(BackupHistoryTableModel.SelectionLevel.Client);
                if(commNetTreeNode != null && commNetTreeNode instanceof ClientNode) {
                    backupHistoryTableModel.clineNameForInvokDisp = commNetTreeNode.toString();
                }
            }
            
            // This flag ends up true on every path. The dialog level becomes 4 for CommCell scope
            // and 6 for a compliance node, which also switches the title, and it stays 0
            // otherwise.
            boolean isCSInvokedFromClient = true;
            int backupHistoryDialogLevel = 0;
            if (this.commcellId != 0) {
                isCSInvokedFromClient = true;//CSInvoked(invoked from Client CS) || CS(invoked from commcell CS)
                backupHistoryDialogLevel = 4;
				if(commNetTreeNode instanceof telnerex.features.complience.CompliancePolicyFeature.ComplianceTempNode) {
					backupHistoryDialogLevel = 6;
                    title = getTitleForCompliancePolicyHistoryDialog();
				}
            } else if(clientGroupId <= 0 && ClientsNode.instance(getContext()).isNasClient(clientId)) {
                isCSInvokedFromClient = true; //CS (invoked from client node - directly)
            }    
            
            // Including backup copies adds bit 0x40000 to the JMS options.
            if(includeBackupCopy) {
            	jmsOptions = jmsOptions | 0x40000;
            }

			// For compliance nodes, the node id is passed as the extra id, and the time bounds are
			// passed as 0 and 0 whatever time filter was chosen.
			int ivmaId = 0;
			if(commNetTreeNode instanceof telnerex.features.complience.CompliancePolicyFeature.ComplianceTempNode) {
				ivmaId = commNetTreeNode.getId();
				backupHistoryTableModel.setSelectionevel(BackupHistoryTableModel.SelectionLevel.Compliance);
				backupHistoryTableModel.getBackupHistory(jobId, jobIdFrom, jobIdTo, commcellId, clientGroupId, clientId, appTypeId, instanceId, backupSetId, subClientId, this.numberOfOperations, protectionType, jmsOptions, 0, 0, this.useAgedData, ivmaId, isRelativeTimeSelected, relativeTime, relativeTimeUnit);
			}
			else if(commNetTreeNode instanceof telnerex.schedule.SchedulePolicyViewJobsTreeNode ){
                // Schedule-policy views query by the node's action type, task id and subtask id
                // instead of by the client hierarchy.
                backupHistoryTableModel.setSelectionevel(BackupHistoryTableModel.SelectionLevel.SchedulePolicy);
                backupHistoryTableModel.getBackupHistoryForSchedules(jobId, jobIdFrom, jobIdTo, ((SchedulePolicyViewJobsTreeNode) commNetTreeNode).getActionType(),
                    ((SchedulePolicyViewJobsTreeNode) commNetTreeNode).getTaskId(), ((SchedulePolicyViewJobsTreeNode) commNetTreeNode).getSubTaskId(), commcellId, this.numberOfOperations, protectionType, jmsOptions, commserveStartTime, commserveEndTime, this.useAgedData, isRelativeTimeSelected, relativeTime, relativeTimeUnit);
			}
			else {
				backupHistoryTableModel.getBackupHistory(jobId, jobIdFrom, jobIdTo, commcellId, clientGroupId, clientId, appTypeId, instanceId, backupSetId, subClientId,this.numberOfOperations,protectionType,jmsOptions,commserveStartTime, commserveEndTime, this.useAgedData, isRelativeTimeSelected, relativeTime, relativeTimeUnit);
			}
			
			// The result dialog always hides the data-transferred and pruning-status columns.
			BackupHistoryDialog dialog = new BackupHistoryDialog(backupHistoryDialogLevel, title, backupHistoryTableModel, isCSInvokedFromClient);
			dialog.hideColumn(StringBank.DATA_TRANSFERRED_1.getI18n(), true);
			dialog.hideColumn(TableStringBank.PruningStatus.getI18n(), true);
		} else {
            // In recovery mode the title is built from the node's toString, so the node is
            // expected to be non-null here.
            title = MessageFormat.format(JobmanagerStringBank.Data_Recovery_Job_History_of_10012.getI18n(), new Object[]{commNetTreeNode.toString()});
			// The recovery job type is the status bits plus the checked recovery bits, for example
			// the status bits + 0x4020 with Restore and Stub Recall checked.
			int recoveryType = statusFlags + updateDataRecoveryOption(); // this is the job type for the restores and dr actually

            RestoreJobHistoryObserver jhi = new RestoreJobHistoryObserver(getContext());
			// The restore query takes the scope ids except the subclient id, together with the
			// recovery client chosen in the Advanced dialog.
			jhi.getRestoreHistory(jobId, jobIdFrom, jobIdTo, commcellId, clientGroupId, clientId, appTypeId, instanceId, backupSetId, this.numberOfOperations , recoveryType, commserveStartTime, commserveEndTime, dataRecoveryClient, 0, 0);

			// A group node gives group scope. Any other node with a non-zero id gives client
			// scope, and an id of 0 gives CommCell scope.
			if(commNetTreeNode instanceof GroupNode){
				jhi.setSelectionLevel(RestoreJobHistoryObserver.SelectionLevel.ClientGroup);
			}else {
				if(commNetTreeNode.getId()!=0)
				jhi.setSelectionLevel(RestoreJobHistoryObserver.SelectionLevel.Client);
				else 
					jhi.setSelectionLevel(RestoreJobHistoryObserver.SelectionLevel.Commcell);
			}
			// The restore history dialog also receives whether the recovery/retrieve box was
			// checked.
			RestoreHistoryDialog jobHistoryFrame = new RestoreHistoryDialog(context, title, jhi, true, dmRecovery.isSelected());
        }
        // Reached only after the chosen query has been issued.
        super.okButtonActionPerformed(e);
    }
    
    private String getTitleForBackupHistoryDialog() {
        return MessageFormat.format(JobmanagerStringBank.Data_Management_Job_History_of_10012.getI18n(), new Object[]{commNetTreeNode.toString()});
    }
    
    private String getTitleForCompliancePolicyHistoryDialog() {
        return MessageFormat.format(JobmanagerStringBank.Jobs_to_be_processed_in_10012.getI18n(), new Object[]{commNetTreeNode.toString()});
    }
    
    private String getTitleForCIHistoryDialog() {
        return MessageFormat.format(JobmanagerStringBank.Online_Content_Indexing_Job_History_of_10012.getI18n(), new Object[]{commNetTreeNode.toString()});
    }
    
    private String getTitleForThisDialog() {
        return MessageFormat.format(JobmanagerStringBank.Job_History_Filter.getI18n(), new Object[]{commNetTreeNode.toString()});
    }

    /**
     * Returns false, without showing a message of its own, when the status panel reports no valid
     * selection. An invalid absolute time range shows an error and also returns false.
     */
    boolean makeMin() {
        // validate the time
        if(tzPanel.getTimeRangeButton().isSelected()) {
            if(tzPanel.getAbsoluteTimeButton().isSelected()) {
                if(!tzPanel.validateTimeRange()) {
                    Utilities.showErrorMessage(StringBank.PLEASE_SELECT_VALID_TIME_RANGE_1.getI18n());
                    return false;
                }
            }
        }

        if(!jobStatusOptionsPanel.isSelected())
        	return false;

        return true;
    }

/**
 * Cancel disposes the dialog directly instead of calling the superclass handler.
 */
public void cancelButtonActionPerformed(java.awt.event.ActionEvent e) {
    this.dispose();
}

    public void helpButtonActionPerformed(java.awt.event.ActionEvent e) {
        super.helpButtonActionPerformed(e);
    }

    /**
     * Mode and main-box changes refresh the Advanced button. The job-id radio buttons switch
     * between the single field and the range fields.
     */
    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == dataRecovery || e.getSource() == dataProtection
                || e.getSource() == backup || e.getSource() == restore) {
            checkAdvanced();
        } else if (e.getSource() == advancedButton) {
            advancedAction();
        } else if (e.getSource() == JobIdRadioButton) {
            jobIdTf.setEnabled(true);
            jobIdToLabel.setEnabled(false);
            jobIdFromTf.setEnabled(false);
            jobIdToTf.setEnabled(false);
        } else if (e.getSource() == JobIdRangeRadioButton) {
            jobIdTf.setEnabled(false);
            jobIdToLabel.setEnabled(true);
            jobIdFromTf.setEnabled(true);
            jobIdToTf.setEnabled(true);
        } else if (e.getSource() == FilterByJobID) {
        	if(FilterByJobID.isSelected()) {
                if(JobIdRadioButton.isSelected()) {
                    jobIdTf.setEnabled(true);
                    jobIdToLabel.setEnabled(false);
		            jobIdFromTf.setEnabled(false);
		            jobIdToTf.setEnabled(false);
                } else if(JobIdRangeRadioButton.isSelected()) {
		            jobIdTf.setEnabled(false);
		            jobIdToLabel.setEnabled(true);
		            jobIdFromTf.setEnabled(true);
		            jobIdToTf.setEnabled(true);
                }
        	}
        } else {
            super.actionPerformed(e);
        }
    }

    /**
     * Enables each option radio button whose bit is set: 8 for JRadioButton1, 1 for JRadioButton2,
     * 2 for JRadioButton4, 4 for JRadioButton3 and 0x40 for JRadioButton15. The first enabled
     * button after JRadioButton1, in that order, is selected. Bit 8 only marks a selection as
     * made, without selecting JRadioButton1.
     */
    public void setAvailableOptions(int options)
    {
        boolean selected = false;

        // For example, options = 6 disables JRadioButton1 and JRadioButton2, enables and selects
        // JRadioButton4, enables JRadioButton3 without selecting it, and disables JRadioButton15.
        if((options & 8) != 0)
		{
            JRadioButton1.setEnabled(true);
			selected = true;
		}
        else
            JRadioButton1.setEnabled(false);

        if((options & 1) != 0)
        {
            JRadioButton2.setEnabled(true);
			if(!selected) {
				JRadioButton2.setSelected(true);
				selected = true;
			}
		}
        else
            JRadioButton2.setEnabled(false);

        if((options & 2) != 0 )
        {
			JRadioButton4.setEnabled(true);
			if(!selected) {
				JRadioButton4.setSelected(true);
				selected = true;
			}
		}
        else
            JRadioButton4.setEnabled(false);

        if((options & 4) != 0)
        {
            JRadioButton3.setEnabled(true);
			if(!selected) {
				JRadioButton3.setSelected(true);
				selected = true;
			}
		}
        else
            JRadioButton3.setEnabled(false);
            
        if ((options & 0x40) != 0) {
            JRadioButton15.setEnabled(true);
            if(!selected) {
                JRadioButton15.setSelected(true);
                selected = true;
            }
        } else {
            JRadioButton15.setEnabled(false);
        }
    }

}
