/*
 * Builds a filter form for job history that adapts to the tree node it was opened from, then runs
 * the history query with the chosen filters. The constructors store the node and context flags and
 * pick a title; init chooses the job-type list and its default; initSubPanel lays out the time
 * range, job ID, status, job count and aged-data controls. On OK, okButtonActionPerformed turns
 * the widget state into a job-type bit mask, a start/end time in seconds, a job ID range, a status
 * and a count. It loads an AdminJobHistoryTableModel with a selection level matched to the node
 * type, then opens an AdminJobHistoryDialog on that model.
 */
package telnerex.jobmanager;

import telnerex.client.ClientNode;
import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.calender.TimeChooser;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.AdminJobHistoryDialog;
import telnerex.dialog.PropertyDialog;
import telnerex.features.logMonitoring.LMStringBank;
import telnerex.features.logMonitoring.MonitoringPolicyNode;
import telnerex.frame.BaseFrame;
import telnerex.ida.filesystem.FileSystemPolicyNode;
import telnerex.ida.xChange.mailbox.XmbBackupSetNode;
import telnerex.ida.xChange.mailbox.XmbSubClientNode;
import telnerex.mediamanagement.dedup.DeDupDatabaseNode;
import telnerex.mediamanagement.dedup.DeDupStoreNode;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.JobManager.EJobType;
import telnerex.net.IdNameItem;
import telnerex.net.RestoreOptionsItem;
import telnerex.schedule.SchedulePolicyViewJobsTreeNode;
import telnerex.schedule.admin.AdminStringBank;
import telnerex.sys.LicenseType;
import telnerex.table.AdminJobHistoryTableModel;
import telnerex.treenode.CommNetBrowserRootNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.DeDupEngineRootNode;
import telnerex.treenode.TreenodeStringBank;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.border.TitledBorder;

/**
 * Dialog to Filter the JobType & TimeRange for Job History
 */
public class AdminJobHistoryFilterDialog extends PropertyDialog implements ActionListener, ItemListener , CommCellAware{
	private static final long serialVersionUID = -3359806256058324993L;
	/**
	 * Context of the tree node, captured in the constructor; getContext feeds the licence check in
	 * getJobTypes and the RestoreOptionsItem built on OK.
	 */
	private IContext context;
	
	public IContext getContext() {
		return context;
	}

	/**
	 * Node the dialog was opened from; its runtime type decides the title, the default job type,
	 * whether the job-type panel is shown and which query branch runs on OK.
	 */
	CommNetTreeNode treeNode = null;
	/**
	 * Insets used by addRow: 0x14 is 20 pixels to the left of a row's label and 0xa is 10 pixels
	 * after it.
	 */
	private int leftIndent = 0x14;
	private int rightIndent = 0xa;
	JRadioButton erBackupRadioButton = new JRadioButton(
			StringBank.EXPRESS_RECOVERY_BACKUP_1.getI18n());
	JRadioButton viewAllBackupsRadioButton = new JRadioButton(
			JobmanagerStringBank.View_All_Jobs.getI18n());
	JRadioButton viewDesiredBackupsRadioButton = new JRadioButton(
			JobmanagerStringBank.Desired_Number_of_Jobs.getI18n());
	/**
	 * Starts at 10 and accepts 1 to 100000; it is enabled only while the desired-number radio
	 * button is selected, and on OK it is read only in that case.
	 */
	JNumericTextField backupCountTextField = new JNumericTextField("10", //$NON-NLS-1$
			new NumericDocument(1, 100000), 1);
	JRadioButton allTimeRangeRadioButton = new JRadioButton(
			StringBank.ALL_TIME_1.getI18n());
	JRadioButton selectTimeRangeRadioButton = new JRadioButton(
			StringBank.SPECIFIED_TIME_1.getI18n());
	JSLabel fromLabel = new JSLabel(StringBank.FROM_2.getI18n());
	TimeChooser startTimeChooser = new TimeChooser(1);
	JSLabel toLabel = new JSLabel(StringBank.TO_2.getI18n());
	TimeChooser endTimeChooser = new TimeChooser(1);
	/**
	 * Time window panel whose range button, absolute/relative choice and times are read on OK to
	 * compute startTime and endTime.
	 */
	TimeRangeLastNPanel tzPanel = new TimeRangeLastNPanel();
	/**
	 * Created in initSubPanel, not here, so it is still null while init runs; the job-type
	 * listener and OK handler rely on it existing by then.
	 */
	private JCheckBox cbUseAgedData;
	/**
	 * When true, the dialog filters disaster recovery (restore by job) history: it gets its own
	 * title and help id, hides the status panel and passes a RestoreOptionsItem to the result
	 * dialog.
	 */
	boolean restoreByJobFlag = false;
	private boolean isFromLegalHoldNode=false;
	private boolean isFromMonitoringPolicyNode = false;
	private boolean isCIJobFromExchNode = false;
	/**
	 * Job type the caller asked for; MOVEDDB, AUXCOPY, DATA_VERIFICATION and SPACE_RECLAMATION
	 * each change the title, the default combo entry or the query branch.
	 */
	private EJobType jobType = EJobType.None;
	protected JPanel dialogcontentPane = new JPanel();
	/**
	 * Holds JobType entries; its selection supplies the bit mask on OK even when the job-type
	 * panel is not added to the dialog.
	 */
	protected SComboBox jobTypeCombo;
	 protected JCheckBox FilterByJobID = new JCheckBox(StringBank.FILTER_BY_JOB_ID.getI18n());
	    /**
	     * Panel toggled by the FilterByJobID check box; the job ID filter applies on OK only when
	     * that box is selected.
	     */
	    protected JPanel JobIdPane = new TogglePanel(FilterByJobID);
	    
	    protected JRadioButton JobIdRadioButton = new JRadioButton(StringBank.JOB_ID.getI18n());
	    /**
	     * Job ID fields accept 1 up to Long.MAX_VALUE and start at 1.
	     */
	    protected JNumericTextField jobIdTf = new JNumericTextField("1", new NumericDocument(1, Long.MAX_VALUE));
	    protected JRadioButton JobIdRangeRadioButton = new JRadioButton(StringBank.JOB_ID_RANGE.getI18n());
	    protected JLabel jobIdToLabel = new JLabel(StringBank.TO_1.getI18n());
	    protected JNumericTextField jobIdFromTf = new JNumericTextField("1", new NumericDocument(1, Long.MAX_VALUE));
	    protected JNumericTextField jobIdToTf = new JNumericTextField("1", new NumericDocument(1, Long.MAX_VALUE));
	    /**
	     * Kept as fields rather than locals because OK passes them to every getAdminJobHistory
	     * call; they are set only when the relative time option is chosen.
	     */
	    private int relativeTimeUnit=0;
	    private int relativeTime=0;
	    private boolean isRelativeTimeSelected;
	    /**
	     * Status choice panel; its isSelected result gates OK and getSelectedStatus becomes the
	     * jobState argument.
	     */
	    HistoryJobStatusOptionsPanel jobStatusOptionsPanel = new HistoryJobStatusOptionsPanel(
		            HistoryJobStatusOptionsPanel.Source.Admin);

	/**
	 * Constructor Method to create instance of the Dialog
	 * 
	 * @param node
	 * @param isFromLegalHoldNodeFlag
	 */
	public AdminJobHistoryFilterDialog(CommNetTreeNode node,
			boolean restoreByJobFlag,boolean isFromLegalHoldNodeFlag,boolean isFromMonitoringPolicyNodeFlag) {
		// Delegates with no Exchange content-indexing flag and EJobType.None.
		this(node, restoreByJobFlag, isFromLegalHoldNodeFlag, isFromMonitoringPolicyNodeFlag, false, EJobType.None);
	}
	
	public AdminJobHistoryFilterDialog(CommNetTreeNode node,
			boolean restoreByJobFlag, boolean isFromLegalHoldNodeFlag, boolean isFromMonitoringPolicyNodeFlag,
			boolean isCIJobFromExchNode, EJobType mouJobType) {
		// Parent frame is BaseFrame.instance(); the title set here is replaced below when a
		// special context matches.
		super(node, BaseFrame.instance(),
				JobmanagerStringBank.Admin_Job_History_Filter.getI18n(),
				true);
		treeNode = node;
		context = treeNode.getContext();
		this.restoreByJobFlag = restoreByJobFlag;
		this.isFromLegalHoldNode = isFromLegalHoldNodeFlag;
		this.isFromMonitoringPolicyNode = isFromMonitoringPolicyNodeFlag;
		this.isCIJobFromExchNode = isCIJobFromExchNode;
		this.jobType = mouJobType;
		// Only the first matching branch sets the title, so restore-by-job wins over legal hold,
		// which wins over a dedup store node, and so on; if none match the base title stays.
		if (restoreByJobFlag) {
			this.setTitle(JobmanagerStringBank.Disaster_Recovery_Job_History_Filter
					.getI18n());
		}
		else if (isFromLegalHoldNode) {
			this.setTitle(JobmanagerStringBank.Information_Job_History_Filter.getI18n());

		} else if (treeNode instanceof DeDupStoreNode) {
			if (this.jobType == EJobType.MOVEDDB) {
				this.setTitle(JobmanagerStringBank.DDB_Move_Filter.getI18n());
			} else {
				this.setTitle(JobmanagerStringBank.PartitionRecoveryHistoryFilter.getI18n());
			}
		} else if (viewAuxiliaryCopyJobs()) {
			this.setTitle(JobmanagerStringBank.AuxiliaryCopyJobHistoryFilter
					.getI18n());
		}
		else if (treeNode instanceof DeDupEngineRootNode && this.jobType == EJobType.DATA_VERIFICATION) {
			this.setTitle(JobmanagerStringBank.DdbVerificationJobHistoryFilter.getI18n());	
		}
		else if (treeNode instanceof DeDupEngineRootNode && this.jobType == EJobType.SPACE_RECLAMATION) {
			this.setTitle(JobmanagerStringBank.DdbSpaceReclaimationJobHistoryFilter.getI18n());	
		}
		else if (treeNode instanceof FileSystemPolicyNode)
		{
			this.setTitle(JobmanagerStringBank.Content_Indexing_Policy_Job_History_Filter.getI18n());
		}
		// Called last because init and initSubPanel read the flags and jobType assigned above.
		init();
	}

	/**
	 * Constructor Method to create instance of the Dialog
	 * 
	 * @param node
	 */
	public AdminJobHistoryFilterDialog(CommNetTreeNode node,
			boolean restoreByJobFlag) {
			// Constructors chain down: (node) to (node, false) to this one, then to the
			// four-argument one with the monitoring flag false.
			this(node, restoreByJobFlag, false);
	}

	/**
	 * Constructor Method to create instance of the Dialog
	 * 
	 * @param node
	 */
	public AdminJobHistoryFilterDialog(CommNetTreeNode node,
			boolean restoreByJobFlag, boolean isFromLegalHoldNodeFlag) {
			// Adds a false monitoring policy flag and continues to the constructor that also fixes
			// the Exchange flag to false and the job type to None.
			this(node, restoreByJobFlag, isFromLegalHoldNodeFlag, false);
	}

	public AdminJobHistoryFilterDialog(CommNetTreeNode node) {
			// Plain job history filter: every context flag is false.
			this(node, false);
	}

	/**
	 * Lays out one GridBag row: the left component keeps its natural size with leftIndent and
	 * rightIndent as side insets, and the right component gets GridBagConstraints.REMAINDER,
	 * weight 1.0 and the fill chosen by isRightFill.
	 */
	protected void addRow(Container container, GridBagConstraints gbc,JComponent leftComponent,JComponent rightComponent,int top,int bottom,boolean isRightFill){
		container.add(leftComponent,Utilities.getConstraints(gbc,-1,-1,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE,new Insets(top,leftIndent,bottom,rightIndent)));
		container.add(rightComponent,Utilities.getConstraints(gbc,-1,-1,GridBagConstraints.REMAINDER,1,1.0,0.0,GridBagConstraints.WEST,(isRightFill)?GridBagConstraints.BOTH:GridBagConstraints.NONE,new Insets(top,0,bottom,5)));
	}

	/**
	 * Method to initialize the various components
	 */
	public void init() {
		// Builds the job-type section and picks the default job type from the context, then hands
		// off to initSubPanel for the rest of the dialog.
		dialogcontentPane.setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		rightIndent = 10;
		JPanel jobTypePanel = new JPanel(new GridBagLayout());
		jobTypePanel.setBorder(new TitledBorder("")); //$NON-NLS-1$
		
	    // Always asks for the full list, so the five-entry and Exchange-only lists in getJobTypes
	    // are not used by this dialog.
	    final JobType jobTypes[] = getJobTypes(true);	   
		createJobTypCombo(jobTypes);
		JSLabel jobtypeLabel = new JSLabel();
		LayoutUtils.addRowLeftAlign(jobTypePanel,
				new JLabel(StringBank.JOB_TYPE_1.getI18n()), jobTypeCombo, GridBagConstraints.NORTHWEST, false, 10, 5);
		
		jobTypeCombo.setMaximumRowCount(15);
		// Keeps the aged-data check box in step with the chosen job type.
		final ActionListener jobTypeComboAL = new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				if (jobTypeCombo.getSelectedItem() != null) {
					JobType evJob = (JobType) jobTypeCombo.getSelectedItem();
					// For ids 0 to 18 and 27 to 28, aged data is enabled only for id 0 (All), 3 or
					// 18; for example picking id 5 disables it, while picking id 22 leaves it as
					// it was.
					if ((evJob.id >= 0 && evJob.id <= 18) || (evJob.id >= 27 && evJob.id <=28)) {
						cbUseAgedData.setEnabled((evJob.id == 3
								|| evJob.id == 0  ||  evJob.id == 18));
					}
				}
			}
		};

		// These checks are not exclusive, so when several apply the later call wins; the
		// DATA_VERIFICATION and SPACE_RECLAMATION branch below runs last.
		if (restoreByJobFlag) {
			setDefaultComboValues(jobTypes, 3);
		}
		if (isFromLegalHoldNode) {
		    setDefaultComboValues(jobTypes, 18);

		}
		if (isFromMonitoringPolicyNode) {
			setDefaultComboValues(jobTypes, 22);
		}
		if (isCIJobFromExchNode) {
			setDefaultComboValues(jobTypes, 33);
		}
		if (treeNode instanceof DeDupStoreNode) {
			if (jobType == EJobType.MOVEDDB) {
				setDefaultComboValues(jobTypes, 29);
			} else {
				setDefaultComboValues(jobTypes, 21);
			}			
		}
        if (viewAuxiliaryCopyJobs())
		{
			setDefaultComboValues(jobTypes, 1);
		}
		// DDB verification and space reclamation jobs lock the combo to ids 32 and 37 so the user
		// cannot change the job type.
		if (jobType == EJobType.DATA_VERIFICATION) {
			setDefaultComboValues(jobTypes, 32);
			jobTypeCombo.setEnabled(false);
		} else if (jobType == EJobType.SPACE_RECLAMATION) {
			setDefaultComboValues(jobTypes, 37);
			jobTypeCombo.setEnabled(false);
		} else {
			jobTypeCombo.setEnabled(true);
		}
		
		// The listener is attached only after the defaults are selected, because cbUseAgedData
		// does not exist until initSubPanel and a selection event before that would reach a null
		// field.
		jobTypeCombo.addActionListener(jobTypeComboAL);
		jobtypeLabel.setVisible(false);
		
		// The job-type panel is shown only for a plain job history view; in every special context
		// the combo stays hidden but its default selection still drives the query on OK.
		if (treeNode != null && !(treeNode instanceof SchedulePolicyViewJobsTreeNode)
				&& !(treeNode instanceof DeDupStoreNode)
				&& !viewAuxiliaryCopyJobs()
				&& !(treeNode instanceof FileSystemPolicyNode)
				&& !restoreByJobFlag
				&& !isFromLegalHoldNode
				&& !isFromMonitoringPolicyNode
				&& !isCIJobFromExchNode)
		{
			dialogcontentPane.add(jobTypePanel, Utilities
					.getConstraints(gbc, -1, -1, 0, 1, 1.0, 1.0,
							GridBagConstraints.CENTER, GridBagConstraints.BOTH,
							new Insets(10, 5, 5, 5)));
		}

		initSubPanel();
	}

	/**
	 * Lays out the time range, time window, job ID, status, job count and aged-data sections in
	 * that vertical order, adds the OK, Cancel and Help buttons, sets default times and help id,
	 * then packs and centres the dialog.
	 */
	protected void initSubPanel() {
		GridBagConstraints gbc = new GridBagConstraints();

		rightIndent = 10;
		JPanel timeRangePanel = new JPanel(new GridBagLayout());
		timeRangePanel.setBorder(new TitledBorder(StringBank.TIMERANGE.getI18n()));

		ButtonGroup timeRangeButtonGroup = new ButtonGroup();
		timeRangeButtonGroup.add(allTimeRangeRadioButton);
		timeRangeButtonGroup.add(selectTimeRangeRadioButton);

		allTimeRangeRadioButton.addItemListener(this);
		allTimeRangeRadioButton.setSelected(true);
		allTimeRangeRadioButton.setMnemonic('T');
		selectTimeRangeRadioButton.setMnemonic('S');
		// All time is selected first; the item listener registered above then keeps the From/To
		// choosers disabled until Specified time is chosen.
		addRow(timeRangePanel,gbc,allTimeRangeRadioButton,selectTimeRangeRadioButton,10,0,true);
		
		
		JPanel fromPanel = new JPanel (new GridBagLayout());
		fromPanel.add(
				fromLabel,
				Utilities.getConstraints(gbc, -1, -1,
						-1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
						GridBagConstraints.NONE, new Insets(10, 0, 0, 0)));
		startTimeChooser.setPreferredSize(new Dimension(130, 58));
		startTimeChooser.setMinimumSize(new Dimension(130, 58));
		
		fromPanel.add(startTimeChooser,Utilities.getConstraints(gbc,  -1, -1, 0, 1, 1.0, 0.0,
		                GridBagConstraints.WEST,GridBagConstraints.NONE,
		                new java.awt.Insets(10, 0, 0, 0)));
		
		JPanel toPanel = new JPanel(new GridBagLayout());
		
		toPanel.add(toLabel,
				Utilities.getConstraints(gbc, -1, -1,
						-1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
						GridBagConstraints.NONE, new Insets(10, 0, 0, 0)));
		endTimeChooser.setPreferredSize(new Dimension(130, 58));
		endTimeChooser.setMinimumSize(new Dimension(130, 58));
		toPanel.add(endTimeChooser,Utilities.getConstraints(gbc,  -1, -1, 0, 1, 1.0, 0.0,
		                GridBagConstraints.WEST,GridBagConstraints.NONE,
		                new java.awt.Insets(10, 0, 0, 0)));
		addRow(timeRangePanel,gbc,fromPanel,toPanel,10,0,true);

		
		dialogcontentPane.add(tzPanel, Utilities.getConstraints(
				gbc, -1, -1, 0, 1, 1.0, 1.0, GridBagConstraints.CENTER,
				GridBagConstraints.BOTH, new Insets(0, 5, 5, 5)));
		// Opened from the browser root, the dialog starts with the time window filter switched on.
		if (treeNode != null	&& treeNode instanceof CommNetBrowserRootNode) {
			tzPanel.getTimeRangeButton().setSelected(true);
		}

		
		// Initial state: single job ID mode selected, so only jobIdTf is enabled and the range
		// fields wait for the range button.
		JobIdPane.setLayout(new GridBagLayout());
        JobIdRadioButton.setMnemonic('I');
        JobIdRadioButton.setSelected(true);
        JobIdRangeRadioButton.setMnemonic('R');
        jobIdToLabel.setEnabled(false);
        jobIdFromTf.setEnabled(false);
        jobIdToTf.setEnabled(false);

        JComponent[] jobIdRow1 = { JobIdRadioButton, jobIdTf};
        LayoutUtils.addRow(JobIdPane, jobIdRow1, 10);
        JComponent[] jobIdRow2 = { JobIdRangeRadioButton, jobIdFromTf, jobIdToLabel, jobIdToTf };
        LayoutUtils.addRow(JobIdPane, jobIdRow2, 10);
        

        ButtonGroup bg = new ButtonGroup();
        bg.add(JobIdRadioButton);
        bg.add(JobIdRangeRadioButton);

        // These three sources are handled in this class's actionPerformed, which enables or
        // disables the ID fields.
        JobIdRadioButton.addActionListener(this);
        JobIdRangeRadioButton.addActionListener(this);
        FilterByJobID.addActionListener(this);
        
        dialogcontentPane.add(JobIdPane, Utilities.getConstraints(
				gbc, -1, -1, 0, 1, 1.0, 1.0, GridBagConstraints.CENTER,
				GridBagConstraints.BOTH, new Insets(0, 5, 5, 5)));
		
		rightIndent = 10;
		Dimension buttonSize = new Dimension(80, 24);
		
		
		dialogcontentPane.add(jobStatusOptionsPanel,
				Utilities.getConstraints(gbc, -1, -1, 0, 1,
						1.0, 1.0, GridBagConstraints.CENTER,
						GridBagConstraints.BOTH, new Insets(0, 5, 5, 5)));
		
		// Restore-by-job mode hides the status panel and forces the completed-status state, which
		// also lets OK skip the status check.
		if (restoreByJobFlag) {
			jobStatusOptionsPanel.setVisible(false);
			jobStatusOptionsPanel.setCompletedStatsState(true);
		}
		
		rightIndent = 10;
		JPanel viewJobsPanel = new JPanel(new GridBagLayout());
		viewJobsPanel.setBorder(new TitledBorder(
				JobmanagerStringBank.Number_of_Jobs.getI18n()));
		ButtonGroup viewJobsButtonGroup = new ButtonGroup();
		viewJobsButtonGroup.add(viewAllBackupsRadioButton);
		viewJobsButtonGroup.add(viewDesiredBackupsRadioButton);

		viewAllBackupsRadioButton.addActionListener(this);
		viewDesiredBackupsRadioButton.addActionListener(this);

		viewAllBackupsRadioButton.setSelected(true);
		viewAllBackupsRadioButton.setMnemonic('V');
		viewDesiredBackupsRadioButton.setMnemonic('N');

		viewJobsPanel.add(viewAllBackupsRadioButton, Utilities
				.getConstraints(gbc, -1, -1, 0, 1, 0.0, 0.0,
						GridBagConstraints.WEST, GridBagConstraints.NONE,
						new Insets(10, 20, 0, rightIndent)));
		backupCountTextField.setPreferredSize(buttonSize);
		backupCountTextField.setMinimumSize(buttonSize);
		// Disabled until the desired-number radio button is chosen; viewAll starts selected so OK
		// sends a count of 0.
		backupCountTextField.setEnabled(false);
		addRow(viewJobsPanel,gbc,viewDesiredBackupsRadioButton,backupCountTextField,10,0,false);

		dialogcontentPane.add(viewJobsPanel, Utilities
				.getConstraints(gbc, -1, -1, 0, 1, 1.0, 1.0,
						GridBagConstraints.CENTER, GridBagConstraints.BOTH,
						new Insets(0, 5, 5, 5)));
		
		cbUseAgedData = new JCheckBox(
				JobmanagerStringBank.Include_Aged_Data.getI18n());
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.WEST;
		
        // The aged-data option is omitted entirely for auxiliary copy jobs of a device node,
        // though the check box object still exists and is read on OK.
        if (!viewAuxiliaryCopyJobs())
				dialogcontentPane.add(cbUseAgedData, gbc);
		
        // for disabling include aged data on pseudo_client
        if (treeNode instanceof ClientNode) {
        	ClientNode cNode = (ClientNode)treeNode;
			if (cNode.getClient().isPseudoExchange()) {
				cbUseAgedData.setEnabled(false);
			}			
        }
		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		JPanel innerButtonPanel = new JPanel(new GridLayout(1, 0, 8, 0));
		buttonPanel.add(innerButtonPanel);
		
		innerButtonPanel.add(okButton);
		innerButtonPanel.add(cancelButton);
		innerButtonPanel.add(helpButton);
		contentPane.setLayout(new BorderLayout());

		JScrollPane scrollPane = new JScrollPane(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		// Sized 10 pixels wider and 5 taller than the content so scroll bars do not appear at the
		// packed size.
		scrollPane.setPreferredSize(new Dimension(dialogcontentPane.getPreferredSize().width + 10, dialogcontentPane.getPreferredSize().height + 5));

		scrollPane.setViewportView(dialogcontentPane);

		contentPane.add(scrollPane, BorderLayout.CENTER);
		contentPane.add(buttonPanel, BorderLayout.SOUTH);

		// Default window start is -86400 seconds, 86400 being the number of seconds in one day.
		tzPanel.setStartTime(-86400);

		// When every status is selected and the chosen entry's mask is 0 (All), the time window
		// filter is switched on and an end time one day after the start is set.
		if (jobStatusOptionsPanel.isAllSelected()
				&& jobTypeCombo != null
				&& jobTypeCombo.getSelectedItem() != null) {
			if( ((JobType) jobTypeCombo.getSelectedItem()).value == 0) {
				tzPanel.getTimeRangeButton().setSelected(true);
				tzPanel.setEndTime(tzPanel.getStartTime() + 86400);
			}
		}
		// End time is set to 0 after the block above, whichever branch ran.
		tzPanel.setEndTime(0);
		setMinimumResizableSize(this, 300, 300);

		okButton.setDefaultOn(true);

		createHelpBroker(Utilities.MAINHELPMODULE);

		// Help topic differs only for restore-by-job mode.
		String helpid = "english-en-us-main-nt-NO_TOCHEADINGS.txt-AdminJobHistoryFilter";
		if (restoreByJobFlag) {
			helpid = "english-en-us-main-nt-NO_TOCHEADINGS.txt-DRJobHistoryFilter";
		}
		setCurrentID(helpid);

		super.setMaximumSize(new Dimension(100, 100));
		pack();
		setLocationRelativeTo(BaseFrame.instance());
	}

	/**
	 * Action performed for radio buttons
	 */
	public void actionPerformed(ActionEvent actionevent) {
		// Enables the backup count field and the job ID fields to match the selected radio
		// buttons.
		Object actionSrc = actionevent.getSource();
		if (actionSrc.equals(viewAllBackupsRadioButton)) {
			backupCountTextField.setEnabled(false);
		} else if (actionSrc.equals(viewDesiredBackupsRadioButton)) {
			backupCountTextField.setEnabled(true);
		} else if(actionSrc.equals(JobIdRadioButton)) {
            jobIdTf.setEnabled(true);
            jobIdToLabel.setEnabled(false);
            jobIdFromTf.setEnabled(false);
            jobIdToTf.setEnabled(false);
        } else if(actionSrc.equals(JobIdRangeRadioButton)) {
            jobIdTf.setEnabled(false);
            jobIdToLabel.setEnabled(true);
            jobIdFromTf.setEnabled(true);
            jobIdToTf.setEnabled(true);
        } else if(actionSrc.equals(FilterByJobID))	{
	              if (FilterByJobID.isSelected()) {
	                  if(JobIdRadioButton.isSelected()) {
	                      jobIdTf.setEnabled(true);
	                      jobIdToLabel.setEnabled(false);
	                      jobIdFromTf.setEnabled(false);
	                      jobIdToTf.setEnabled(false);
	                  } else if (JobIdRangeRadioButton.isSelected()) {
	                      jobIdTf.setEnabled(false);
	                      jobIdToLabel.setEnabled(true);
	                      jobIdFromTf.setEnabled(true);
	                      jobIdToTf.setEnabled(true);
	                  }
	              }
		}	else {
			// Any other source is passed to PropertyDialog.actionPerformed.
			super.actionPerformed(actionevent);
		}
	}

	/**
	 * Enables or disables the From/To labels and time choosers together.
	 */
	public void timeRangeAction(boolean flag) {
		fromLabel.setEnabled(flag);
		startTimeChooser.setEnabled(flag);
		toLabel.setEnabled(flag);
		endTimeChooser.setEnabled(flag);
	}

	public void itemStateChanged(ItemEvent itemevent) {
		if (itemevent.getSource().equals(allTimeRangeRadioButton)) {
			// Passes the inverse of the All time selection, so choosing All time disables the
			// choosers and choosing Specified time enables them.
			timeRangeAction(allTimeRangeRadioButton.isSelected() == false);
		}
	}

	/**
	 * Whether the dialog is showing auxiliary copy jobs of a device node.
	 *
	 * @return true if the node is a device node and the job type is auxiliary copy
	 */
	private boolean viewAuxiliaryCopyJobs()
	{
		// True only when the node is a DeviceNode and the requested job type is AUXCOPY; it
		// decides the title, the default combo entry, whether the aged-data box appears and the
		// result dialog title.
		return (treeNode instanceof DeviceNode) && (DeviceNode) treeNode != null
				&& ((jobType == EJobType.AUXCOPY));
	}

	/**
	 * Method invoked on ok button is clicked
	 */
	public void okButtonActionPerformed(ActionEvent evt) {
		
		// A mask of 0 selects all job types; startTime and endTime stay 0 unless a time window is
		// chosen, and backupCount 0 means all jobs.
		long jobType = 0; // Initialized for All Job Types
		long jobId = 0;
        long jobIdFrom = 0;
        long jobIdTo = 0;
		int clientId = 0;
		int backupCount = 0;
		int startTime=0;
		int endTime=0;
		int jobState = 0;
		GenericEntity mediaOp = new GenericEntity();

		// Each early return here and below happens before super.okButtonActionPerformed, so the
		// base OK handling runs only after a query has been issued.
		if (!restoreByJobFlag &&  !jobStatusOptionsPanel.isSelected()) {
			return;
		}		
		
		if (jobTypeCombo != null	&& jobTypeCombo.getSelectedItem() != null) {
			JobType selectedJobType = (JobType) jobTypeCombo.getSelectedItem();
			// The entry's value bits are ORed into the mask, plus value1 when it is not -1; for
			// example id 9 gives 128 | 1024 = 1152.
			if (selectedJobType.value1 == -1) {
				jobType |= selectedJobType.value;
			} else {
				jobType |= selectedJobType.value;
				jobType |= selectedJobType.value1;
			}
			// Matched by display name: only the DDB verification entry points mediaOp at a store
			// entity with store id -1.
			if (selectedJobType.name.equalsIgnoreCase(TreenodeStringBank.DdbVerificationJobs.getI18n())) {
				mediaOp.set_type_(EntityType.SIDB_STORE_ENTITY);
				mediaOp.setSidbStoreId(-1);	
			}
		}
		
		// Absolute windows must pass validateTimeRange or an error is shown and OK stops; relative
		// windows are computed from the current time.
		if(tzPanel.getTimeRangeButton().isSelected()) {
			if(tzPanel.getAbsoluteTimeButton().isSelected()) {
				if (!tzPanel.validateTimeRange()) {
					Utilities.showErrorMessage(StringBank.PLEASE_SELECT_VALID_TIME_RANGE_1.getI18n());	
					return;
				}
				startTime=tzPanel.getCommserveStartTime();
				endTime = tzPanel.getCommserveEndTime();
			} else if(tzPanel.getIsRelativeTimeButtonSelected())
			{
				isRelativeTimeSelected=true;
				// Unit 0 counts hours, otherwise value times unit times 24 hours; for example
				// relativeTime 3 with unit 1 gives a start 3 * 24 * 3600 = 259200 seconds before
				// now.
				endTime = (int) (System.currentTimeMillis() / 1000);
				Date endDate = new Date();
				relativeTime=tzPanel.getRelativeTime();
				relativeTimeUnit=tzPanel.getRelativeTimeUnit();
				int value=relativeTime;
				int multiply_value=1;
				if(relativeTimeUnit==0)
					multiply_value=1;
				else
					multiply_value=relativeTimeUnit*24;
				
				startTime =((int) (endDate.getTime() / 1000)) - value*multiply_value*3600;
			}
		}

		// A single ID is sent as a range of one (42 becomes 42 to 42); a range whose end is below
		// its start, such as 100 to 50, shows an error and stops.
		if (FilterByJobID.isSelected()) {
			if (JobIdRadioButton.isSelected()) {
				jobIdFrom = jobIdTf.getLongValue();
				jobIdTo = jobIdFrom;
			} else if (JobIdRangeRadioButton.isSelected()) {
				jobIdFrom = jobIdFromTf.getLongValue();
				jobIdTo = jobIdToTf.getLongValue();
				if (jobIdTo < jobIdFrom) {
					Utilities.showErrorMessage(StringBank.INVALID_JOB_ID_RANGE.getI18n());
					return;
				}

			}
		}

		// The count is parsed only after isInvalidValue reports it valid; an invalid count stops
		// OK without a message from this method.
		jobState = jobStatusOptionsPanel.getSelectedStatus();
        if (viewAllBackupsRadioButton.isSelected()) {
			backupCount = 0;
		} else if (viewDesiredBackupsRadioButton.isSelected()) {
			if (backupCountTextField.isInvalidValue()) {
				return;
			}
			backupCount = Integer.parseInt(backupCountTextField.getText());
		}

        // For the legal hold context the node's own id is sent as legalHoldId; otherwise it stays
        // 0.
        int legalHoldId = 0;
		if (isFromLegalHoldNode) {
			legalHoldId = treeNode.getId();
		}
		// The model is built from the node's context before the branch chain, so treeNode must be
		// non-null by this point.
		AdminJobHistoryTableModel adntableModel = new AdminJobHistoryTableModel(treeNode.getContext(), restoreByJobFlag);
		
		// Branches are tested in order and only the first match queries: schedule policy,
		// monitoring policy, dedup store, device, dedup database, mask 32, Exchange backup set,
		// Exchange subclient, legal hold, file system policy, then client or CommCell.
		if(treeNode != null && treeNode instanceof SchedulePolicyViewJobsTreeNode)
		{
			int taskId = ((SchedulePolicyViewJobsTreeNode) treeNode).getTaskId();
			int subTaskId = ((SchedulePolicyViewJobsTreeNode) treeNode).getSubTaskId();
			
			adntableModel.setSelectionLevel(AdminJobHistoryTableModel.SelectionLevel.SchedulePolicy);
			adntableModel.getAdminJobHistory(jobId, jobIdFrom,jobIdTo,
					 jobType, backupCount, jobState, startTime, endTime, cbUseAgedData
						.isSelected(),
						legalHoldId, taskId, subTaskId, treeNode.getId(),0,0,null,
						isRelativeTimeSelected,this.relativeTime,this.relativeTimeUnit);
		}	
		else if (isFromMonitoringPolicyNode)
		{
			// Relies on the monitoring flag being set only for a MonitoringPolicyNode; any other
			// node type would fail this cast.
			int monitoringPolicyId = (int) ((MonitoringPolicyNode) treeNode).getPolicy().getMonitoringPolicyid();
			adntableModel.setSelectionLevel(AdminJobHistoryTableModel.SelectionLevel.MonitoringPolicy);
			adntableModel.getAdminJobHistory(jobId, jobIdFrom,jobIdTo,
					 jobType, backupCount, jobState, startTime, endTime, cbUseAgedData
						.isSelected(),
						legalHoldId, 0, 0, 0,0,monitoringPolicyId,null,
						isRelativeTimeSelected,this.relativeTime,this.relativeTimeUnit);
		}
		else if (treeNode != null && treeNode instanceof DeDupStoreNode) {
			adntableModel.setSelectionLevel(AdminJobHistoryTableModel.SelectionLevel.DeDupStoreNode);
			adntableModel.getAdminJobHistory(jobId, jobIdFrom,
					jobIdTo, jobType, backupCount, jobState,
					startTime, endTime,
					cbUseAgedData.isSelected(), legalHoldId, 0, 0, 0,
					((DeDupStoreNode) treeNode).getActualId(), 0, null,
					isRelativeTimeSelected, this.relativeTime, this.relativeTimeUnit);
        } else if (treeNode != null && treeNode instanceof DeviceNode) {
            DeviceNode device = (DeviceNode) treeNode;
            int actualId = device.getActualId();
            mediaOp.setStoragePolicyId(actualId);
            adntableModel.setSelectionLevel(AdminJobHistoryTableModel.SelectionLevel.DeviceNode);
            adntableModel.getAdminJobHistory(jobId, jobIdFrom,
                    jobIdTo, jobType, backupCount, jobState,
                    startTime, endTime,
                    cbUseAgedData.isSelected(), legalHoldId, 0, 0, 0, 0, 0,
                    mediaOp, isRelativeTimeSelected, this.relativeTime, this.relativeTimeUnit);
        } else if (treeNode != null && treeNode instanceof DeDupDatabaseNode) {
            mediaOp.set_type_(EntityType.SIDB_STORE_ENTITY);
            mediaOp.setSidbStoreId(((DeDupDatabaseNode) treeNode).getActualId());
            adntableModel.setSelectionLevel(AdminJobHistoryTableModel.SelectionLevel.DeDupDatabaseNode);
            adntableModel.getAdminJobHistory(jobId, jobIdFrom,
                    jobIdTo, jobType, backupCount, jobState,
                    startTime, endTime,
                    cbUseAgedData.isSelected(), legalHoldId, 0, 0, 0, 0, 0,
                    mediaOp, isRelativeTimeSelected, this.relativeTime, this.relativeTimeUnit);
		} else if (jobType == 32) {
				adntableModel.setSelectionLevel(AdminJobHistoryTableModel.SelectionLevel.DDBVerification);
				adntableModel.getAdminJobHistory(jobId, jobIdFrom, jobIdTo,
						jobType, backupCount, jobState, startTime, endTime,
						cbUseAgedData.isSelected(),
						legalHoldId, 0, 0, 0,0,0,mediaOp,
						isRelativeTimeSelected, this.relativeTime, this.relativeTimeUnit);
		} else if (isCIJobFromExchNode && treeNode !=null && treeNode instanceof XmbBackupSetNode) {
			// Both Exchange branches send the backup set id in the argument slot the other
			// branches use for legalHoldId and the client node id in the tree-node id slot, and
			// neither sets a selection level.
			ClientNode clientNode = treeNode.getClientNode();
			XmbBackupSetNode backSet = (XmbBackupSetNode) treeNode;
			int backupSetdId = backSet.getId();
			mediaOp.setBackupsetId(backupSetdId);
			mediaOp.set_type_(EntityType.BACKUPSET_ENTITY);
			adntableModel.getAdminJobHistory(jobId, jobIdFrom, jobIdTo,
					jobType, backupCount, jobState, startTime, endTime,
					cbUseAgedData.isSelected(),
					backupSetdId, 0, 0, clientNode.getId(), 0, 0, mediaOp,
					isRelativeTimeSelected, this.relativeTime, this.relativeTimeUnit);
		} else if (isCIJobFromExchNode && treeNode !=null && treeNode instanceof XmbSubClientNode) {
			XmbSubClientNode subClient = (XmbSubClientNode) treeNode;
			int subClientId = subClient.getId();
			ClientNode clientNode = treeNode.getClientNode();
			int backupSetId = subClient.getBackupSetId();	
			mediaOp.set_type_(EntityType.SUBCLIENT_ENTITY);
			mediaOp.setSubclientId(subClientId);
			adntableModel.getAdminJobHistory(jobId, jobIdFrom, jobIdTo,
					jobType, backupCount, jobState, startTime, endTime,
					cbUseAgedData.isSelected(),
					backupSetId, 0, 0, clientNode.getId(), 0, 0, mediaOp,
					isRelativeTimeSelected, this.relativeTime, this.relativeTimeUnit);
		} else if(isFromLegalHoldNode) {
			adntableModel.setSelectionLevel(AdminJobHistoryTableModel.SelectionLevel.LegalHoldNode);
			adntableModel.getAdminJobHistory(jobId, jobIdFrom,jobIdTo, jobType, backupCount, jobState, startTime, endTime
					, cbUseAgedData.isSelected(),legalHoldId,0, 0, 0, 0, 0,null,
					isRelativeTimeSelected, this.relativeTime, this.relativeTimeUnit);
		}else if(treeNode != null && treeNode instanceof FileSystemPolicyNode)
		{
			FileSystemPolicyNode fsNode=(FileSystemPolicyNode) treeNode;
			adntableModel.getAdminJobHistory(jobId,jobIdFrom, jobIdTo, jobType, backupCount, jobState, startTime, endTime
					, cbUseAgedData.isSelected(),0, 0, 0, 0, 0, 0,null,
					isRelativeTimeSelected, this.relativeTime, this.relativeTimeUnit,new IdNameItem(fsNode.getPolicyEntity().getPolicyId(),fsNode.getPolicyEntity().getPolicyName()));
		}
		else {
			// A node id of 0 queries at CommCell level; any other id queries at client level with
			// that id.
			if (treeNode.getId() != 0) {
				adntableModel.setSelectionLevel(AdminJobHistoryTableModel.SelectionLevel.Client);
			} else {
				adntableModel.setSelectionLevel(AdminJobHistoryTableModel.SelectionLevel.Commcell);
			}
			adntableModel.getAdminJobHistory(jobId, jobIdFrom,jobIdTo,
					jobType, backupCount, jobState, startTime, endTime, cbUseAgedData.isSelected(), legalHoldId, 0, 0, treeNode.getId(), 0, 0, null,
					isRelativeTimeSelected, this.relativeTime, this.relativeTimeUnit);
		}

		// The result dialog gets the title from getDialogTitle and the loaded model;
		// restore-by-job mode also gets a RestoreOptionsItem, others get null.
		new AdminJobHistoryDialog(getDialogTitle(), adntableModel, !restoreByJobFlag ? null: new RestoreOptionsItem(getContext(), 0, 1000, 0,0));

		// Runs only after the history dialog has been created.
		super.okButtonActionPerformed(evt);
	}
	
	/**
	 * Gives legal hold and monitoring policy contexts their own class names; every other context
	 * uses the base class result.
	 */
	public String getDialogClassName() {
		
		if (isFromLegalHoldNode) {
			return "InformationJobHistoryFilterDialog";
		}
		else if (isFromMonitoringPolicyNode) {
			return "LogMonitoringJobHistoryFilterDialog";
		}
		return super.getDialogClassName();
	}
	
	/**
	 * Uses the generic history title, except for auxiliary copy jobs of a device node, whose title
	 * is formatted with the node's toString.
	 */
	protected String getDialogTitle()
	{
		String dlgTitle = JobmanagerStringBank.Admin_Job_History.getI18n();
		if (viewAuxiliaryCopyJobs())
		{
			dlgTitle = MessageFormat.format(TreenodeStringBank.AuxiliaryCopyJobHistoryFor.getI18n(), ((DeviceNode)treeNode).toString());
		}
		return dlgTitle;
	}
	
	/**
	 * Fills the combo through a SortedComboBoxModel and selects the entry with id 0; the loop ends
	 * with i equal to types.length only when there is no id 0, and then index 0 is selected.
	 */
	protected void createJobTypCombo(JobType types[]){
		jobTypeCombo = new SComboBox();
		// The prototype string fixes the combo's width so long job type names do not resize it.
		jobTypeCombo.setPrototypeDisplayValue("XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX");
		SortedComboBoxModel model = new SortedComboBoxModel(types);
		jobTypeCombo.setModel(model);
		int i;
		for (i = 0; i < types.length; i++) {
			if (types[i].id == 0) {
				jobTypeCombo.setSelectedIndex(i);
				break;
			}
		}
		if (i == types.length){
			jobTypeCombo.setSelectedIndex(0);
		}
		return;
	}

	
	/**
	 * Selects the entry with the given id; if none matches, for example id 6 when it was filtered
	 * out, the current selection is kept.
	 */
	private void setDefaultComboValues(JobType types[], int jobTypeId) {
		for (int i = 0; i < types.length; i++) {
			if (types[i].id == jobTypeId) {
				jobTypeCombo.setSelectedItem(types[i]);
				break;
			}
		}
	}
	
	/**
	 * Returns the full job type list with unlicensed or disabled entries removed when
	 * viewAllJobTypes is true; otherwise a short list, which for pseudo-Exchange clients holds
	 * only All and content indexing.
	 */
	public JobType[] getJobTypes(boolean viewAllJobTypes){
		JobType[] jobtypes = null;
		if (viewAllJobTypes) {
		 	// Each entry is (id, bit mask, second bit mask or -1, display name); ids and array
		 	// positions differ, so all lookups go by id.
		 	jobtypes = new JobType[38];
			jobtypes[0] = new JobType (0,0,-1,StringBank.ALL.getI18n());
			jobtypes[1] = new JobType (1,1,-1,StringBank.AUXILIARY_COPY.getI18n());
			jobtypes[2] = new JobType (2,2,-1,StringBank.ARCHIVE_PRUNING_1.getI18n());
			jobtypes[3] = new JobType (3,4,-1,StringBank.EXPRESS_RECOVERY_BACKUP_1.getI18n());
			jobtypes[4] = new JobType (4,8,-1,StringBank.EXPORT_MEDIA.getI18n());
			jobtypes[5] = new JobType (5,16,-1,JobmanagerStringBank.Inventory.getI18n());
			jobtypes[6] = new JobType (6,32,-1,StringBank.ARCHIVE_CHECK_1.getI18n());
            jobtypes[7] = new JobType (7,32768,-1,StringBank.OFFLINE_CONTENT_INDEXING.getI18n());
			jobtypes[8] = new JobType (8,64,-1,StringBank.ERASE_MEDIA_1.getI18n());
            // The only entry with two bits; OK ORs both into the mask.
            jobtypes[9] = new JobType (9,128,1024,StringBank.ERASE_BACKUP_MIGRATED_DATA_1.getI18n());
			jobtypes[10] = new JobType (10,256,-1,JobmanagerStringBank.Drive_Validation.getI18n());
			jobtypes[11] = new JobType (11,512,-1,StringBank.DRIVE_CLEANING.getI18n());
			jobtypes[12] = new JobType (12,2048,-1,JobmanagerStringBank.Stamp_Media.getI18n());
			jobtypes[13] = new JobType (13,16384,-1,JobmanagerStringBank.DOWNLOAD_SOFTWARE.getI18n());
			jobtypes[14] = new JobType (14,8192,-1,JobmanagerStringBank.INSTALL_UPDATE.getI18n());
			jobtypes[15] = new JobType (15,4194304,-1,JobmanagerStringBank.INSTALL_SOFTWARE.getI18n());
			jobtypes[16] = new JobType (16,65536,-1,StringBank.MAGNETIC_LIBRARY_MAINTENANCE.getI18n());
			// Id 17 is not used, so from here on the array index is one less than the id.
			jobtypes[17] = new JobType (18,262144,-1,JobmanagerStringBank.Information_Management.getI18n());
			jobtypes[18] = new JobType (19,1048576,-1,StringBank.Commcell_Export.getI18n());
			jobtypes[19] = new JobType (20,524288,-1,StringBank.MediaRefreshing.getI18n());
			jobtypes[20] = new JobType (21,8388608,-1,TreenodeStringBank.ReconstructDedupeDatabase1.getI18n());
            jobtypes [21]= new JobType (22,33554432,-1,LMStringBank.Log_Monitoring.getI18n());
            jobtypes [22]= new JobType (23,67108864,-1,StringBank.VM_MANAGEMENT_JOB_SUMMARY.getI18n());
            jobtypes [23] = new JobType (24,134217728,-1,StringBank.Virtualize_Me.getI18n());
			jobtypes [24] = new JobType (25,268435456,-1, JobmanagerStringBank.SendLogFiles.getI18n());
			jobtypes [25] = new JobType (26,536870912,-1, StringBank.Workflows.getI18n());
			jobtypes [26] = new JobType (27,4294967296L,-1, StringBank.DATA_ANALYTICS.getI18n());
			jobtypes [27] = new JobType (28,4096,-1, StringBank.Catalog_Media.getI18n());
			jobtypes [28] = new JobType (29,2147483648L,-1, JobmanagerStringBank.Move_DDB.getI18n());			
			jobtypes [29] = new JobType (30,1073741824L,-1, JobmanagerStringBank.Reports.getI18n());	
			jobtypes [30] = new JobType (31,2097152,-1, StringBank.Commcell_Import.getI18n());	
            // Shares mask 32 with the id 6 entry; setDefaultComboValues still tells them apart
            // because it searches by id.
            jobtypes [31] = new JobType (32,32,-1,TreenodeStringBank.DdbVerificationJobs.getI18n());
			jobtypes [32] = new JobType (33,34359738368L,-1, StringBank.CONTENT_INDEXING_1.getI18n());	
			jobtypes [33] = new JobType (34,68719476736L,-1, StringBank.CatalogMigration.getI18n());
			jobtypes [34] = new JobType (35, 137438953472L, -1, AdminStringBank.Tape_to_Tape_Copy.getI18n());
			jobtypes [35] = new JobType (36,274877906944L,-1, AdminStringBank.File_System_Content_Indexing.getI18n());			
			jobtypes [36] = new JobType (37, 549755813888L, -1, AdminStringBank.DDB_Space_Reclamation.getI18n());
			jobtypes[37] = new JobType(38,1099511627776L,-1,AdminStringBank.MoveMountPath.getI18n() );
			ArrayList<JobType> tmpJobTypes = new ArrayList<JobType>();
			// Id 6 is dropped without the data verification licence, id 22 when log monitoring is
			// off, and id 14 always, so the combo shows at most 37 entries.
			for (int i = 0; i < jobtypes.length; i++) {
			    if ((! LicenseType.instance (getContext()).isDataVerificationLicensed() && (jobtypes[i].id == 6))
			    		|| (!Utilities.isLogMonitoringEnabled() && jobtypes[i].id == 22))
			    {
			    	continue;
			    }
			    if (jobtypes[i].id != 14) {
				     tmpJobTypes.add(jobtypes[i]);
				}
			}
			jobtypes = tmpJobTypes.toArray(new JobType[tmpJobTypes.size()]);
			return jobtypes;
		}
		// For a client node whose client is pseudo-Exchange, only All and content indexing are
		// offered.
		if (treeNode instanceof ClientNode) {
			ClientNode cNode = (ClientNode) treeNode;
			if (cNode.getClient().isPseudoExchange()) {
				jobtypes = new JobType[2];
				jobtypes[0] = new JobType(0, 0, -1, StringBank.ALL.getI18n());
				jobtypes[1] = new JobType(33, 34359738368L, -1, StringBank.CONTENT_INDEXING_1.getI18n());
				return jobtypes;
			}
		}
		jobtypes = new JobType[5];
		jobtypes[0] = new JobType (0,0,-1,StringBank.ALL.getI18n());
		jobtypes[1] = new JobType (13,16384,-1,JobmanagerStringBank.DOWNLOAD_SOFTWARE.getI18n());
		jobtypes[2] = new JobType (15,4194304,-1,JobmanagerStringBank.INSTALL_SOFTWARE.getI18n());
		jobtypes[3] = new JobType (24,134217728,-1,StringBank.Virtualize_Me.getI18n());
		jobtypes [4] = new JobType (33,34359738368L,-1, StringBank.CONTENT_INDEXING_1.getI18n());
		return jobtypes;
	}

	/**
	 * Combo entry pairing a selection id with the job-type bits sent to the server and its display
	 * name.
	 */
	protected static class JobType {

		public int id;
		public long value;
		public long value1;
		public String name;

		public JobType (int id, long value,long value1, String name) {

			this.id = id;
			this.value = value;
			this.value1 = value1;
			this.name = name;
		}

		/**
		 * Two entries are equal when both id and name match, which lets setSelectedItem find the
		 * entry created in getJobTypes.
		 */
		public boolean equals(Object obj) {
			if (! (obj instanceof JobType)) {
				return false;
			}
			JobType jt = (JobType) obj;
			return (jt.id == this.id && this.name.equals(jt.name));
		}

		/**
		 * Hashes the name; a null or empty name falls back to Object's identity hash.
		 */
		public int hashCode(){
			if(this.name != null && !this.name.isEmpty()){
				return this.name.hashCode();
			}
			return super.hashCode();
		}

		/**
		 * The combo displays this text; a null name shows as an empty string.
		 */
		public String toString() {
			if (this.name == null) {
				return "";
			}
			return this.name;
		}
	}
}
