/*
 * Builds the filter dialog for backup job history: backup level buttons, an optional job ID or job
 * ID range, job status choices, a time range panel, and a nested Advanced dialog for aged data,
 * backup copies and a cap on the number of operations. The constructor reads the application type
 * id, the kind of tree node and facts about the client once, and these decide which level buttons
 * are shown, hidden, enabled or relabelled. On OK, makeMin validates the input. The dialog then
 * either fills a BackupHistoryTableModel and opens a BackupHistoryDialog, or passes a time-based
 * restore option on to the restore UI. In both cases it uses getBackupLevel, getJobStatus and the
 * chosen times. The restore and restore-to-disk flags change titles, help topics, status bits and
 * the restore item that is passed on.
 */
package telnerex.jobmanager;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.IClient;
import telnerex.client.ClientNode;
import telnerex.client.OSSVMigrationUtil;
import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.common.ui.HourMinComponent;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Application;
import telnerex.cte.util.EnumUtil;
import telnerex.dialog.PropertyDialog2;
import telnerex.frame.BaseFrame;
import telnerex.ida.cloudConnector.CloudAppClientUtils;
import telnerex.ida.common.Utils;
import telnerex.ida.db2.DB2BackupSetNode;
import telnerex.ida.edc.EDCStringBank;
import telnerex.ida.filerepl.ReplicationSetNode;
import telnerex.ida.fsdm.HSMBackupSetNode;
import telnerex.ida.fsdm.ILMClassesNode;
import telnerex.ida.oracle.OInstanceNode;
import telnerex.ida.postgresql.PostgreSQLBackupSetNode;
import telnerex.ida.sql.CVSqlInstanceNode;
import telnerex.ida.sql.CVSqlSubclientNode;
import telnerex.ida.sybase.SybaseInstanceNode;
import telnerex.ida.xChange.XChangeStringBank;
import telnerex.ida.xChange.mailbox.XmbSubClientNode;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.net.RestoreOptionsItem;
import telnerex.oldschedule.ida.common.restore.RestoreOptionFactory;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;
import telnerex.oldschedule.ida.common.restore.net.TimeBasedIndexFreeRestoreOption;
import telnerex.schedule.SchedulePolicyViewJobsTreeNode;
import telnerex.schedule.backup.BackupTaskUtil;
import telnerex.schedule.restore.RestoreAction;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.table.BackupHistoryTableModel;
import telnerex.table.TableStringBank;
import telnerex.treenode.ApplicationNode;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SubClientNode;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.MessageFormat;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JToggleButton;
import javax.swing.border.TitledBorder;

public class BackupJobHistoryFilterDialog extends PropertyDialog2 implements
											ActionListener ,ItemListener, CommCellAware  {
	/**
	 * Translated labels, resolved once when the class loads. createRelativeTimeRangePanel places
	 * them around the two HourMinComponent fields so each row reads as begin or end, a time, then
	 * "ago".
	 */
	private static final String END = StringBank.END_1.getI18n();
	private static final String AGO = JobmanagerStringBank.ago.getI18n();
	private static final String BEGIN = JobmanagerStringBank.Begin7.getI18n();
	/**
	 * Has the same value, 512, that getBackupLevel returns when asrRB is selected.
	 */
	public static final int EB_ASR = 0x00000200;
	private  Utilities.DefaultCapableButton advancedButton=new Utilities.DefaultCapableButton(StringBank.ADVANCED.getI18n());
	/**
	 * Every context lookup, entity lookup, title and restore item comes from this node, so it must
	 * not be null. getContext and getCvEntity dereference it directly.
	 */
	protected CommNetTreeNode commNetTreeNode;
	/**
	 * These ids go unchanged into getBackupHistory. appTypeId also drives most of the choices
	 * about which buttons are shown or enabled.
	 */
	private int clientId;
	private int appTypeId;
	private int instanceId;
	private int backupSetId;
	private int subClientId;
	protected JPanel JPanel1 = new JPanel();
	private JCheckBox FilterByJobID = new JCheckBox(StringBank.FILTER_BY_JOB_ID.getI18n());
	/**
	 * The Filter by job ID checkbox is the toggle of this panel. actionPerformed keeps the
	 * single-ID field and the range fields enabled to match the selected mode.
	 */
	protected JPanel JobIdPane  =   new TogglePanel(FilterByJobID);
	private JRadioButton JobIdRadioButton = new JRadioButton(StringBank.JOB_ID.getI18n());
	/**
	 * Each job ID field accepts values from 1 to Long.MAX_VALUE and starts at 1.
	 */
	private JNumericTextField jobIdTf = new JNumericTextField("1", new NumericDocument(1, Long.MAX_VALUE));
	private JRadioButton JobIdRangeRadioButton = new JRadioButton(StringBank.JOB_ID_RANGE.getI18n());
	private JLabel jobIdToLabel = new JLabel(StringBank.TO_1.getI18n());
	private JNumericTextField jobIdFromTf = new JNumericTextField("1", new NumericDocument(1, Long.MAX_VALUE));
	private JNumericTextField jobIdToTf = new JNumericTextField("1", new NumericDocument(1, Long.MAX_VALUE));
	private JRadioButton allRadioButton = new JRadioButton();
	private JRadioButton fullRadioButton = new JRadioButton();
	/**
	 * Labelled Differential. getBackupLevel maps it to 4, and setAvailableOptions drives it with
	 * bit 4.
	 */
	protected JRadioButton JRadioButton3 = new JRadioButton();
	private JRadioButton incrementalRadioButton = new JRadioButton();
	/**
	 * Labelled Synthetic full. It maps to level 64, which is bit 0x40 in setAvailableOptions.
	 */
	protected JRadioButton JRadioButton15 = new JRadioButton();
	/**
	 * Labelled Cleanup, and used only for Exchange one-pass types. It maps to level 2097152.
	 */
	protected JRadioButton JRadioButtonStub = new JRadioButton();
	private JRadioButton checkBoxRadioButton = new JRadioButton();
	protected JPanel JPanel3 = new JPanel();
	private JRadioButton asrRB = new JRadioButton();	
	
	/**
	 * Created by createTimeRangePanel. makeMin and showBackupHistoryDialog later read its range
	 * button, its absolute and relative modes and its commserve times.
	 */
	protected TimeRangeLastNPanel tzPanel = null;
	/**
	 * One instance per filter dialog. Its state persists between openings, and isUseAgedData,
	 * isIncludeBackupCopy and showBackupHistoryDialog read it.
	 */
	private AdvancedOptionsDialog advancedOptionsDialog;
	/**
	 * Null means the constructor derives the value from the client. The nested
	 * AdvancedOptionsDialog reads the resolved value through its parent.
	 */
	private Boolean isEdgeDrive = null;
	
	protected HistoryJobStatusOptionsPanel jobStatusOptionsPanel = new HistoryJobStatusOptionsPanel(HistoryJobStatusOptionsPanel.Source.Backup);
	private static final int RESTORE_JOBS = 0;
	private static final int RESTORE_TIME_RANGE = 1;
	private boolean isSQLAzureInstance=false;
	

	/**
	 * Stays false until Advanced is first opened. While false, isUseAgedData reads the CommCell
	 * browse option instead of the Advanced dialog. itemStateChanged can reset it so the next
	 * opening reseeds that value.
	 */
	private boolean isAdvancedButtonClicked = false;
	
	/**
	 * Index 0 starts selected. Its state decides whether OK opens the history table or builds a
	 * time-based restore option. It also decides whether the number-of-operations panel is shown
	 * in Advanced.
	 */
	protected JRadioButton[] restoreByJobOptions = { new JRadioButton(
	JobmanagerStringBank.Specify_jobs_from_list.getI18n(), true),
	new JRadioButton(JobmanagerStringBank.Specify_time_range.getI18n(), false) };
	/**
	 * createTimeRangePanel replaces index 0 with tzPanel's absolute-time button. Index 1 stays the
	 * standalone Relative button created here.
	 */
	protected JToggleButton[] timeRangeOptions = { new JRadioButton(JobmanagerStringBank.Absolute.getI18n()),
	new JRadioButton(JobmanagerStringBank.Relative.getI18n()) };
	/**
	 * Begin and end offsets. In restore mode with index 1 of timeRangeOptions selected, makeMin
	 * requires begin to be strictly greater than end.
	 */
	HourMinComponent[] fromToTF = { new HourMinComponent(true),
	new HourMinComponent(true) };
	private boolean isRestoreByJob = false;

	/**
	 * Defaults to the plain history filter: not restore-by-job, edge-drive status derived from the
	 * client, and a title built from the node.
	 */
	public  BackupJobHistoryFilterDialog(CommNetTreeNode node,  int clientId,  int appTypeId,  int instanceId,
											  int backupSetId,  int subClientId) {
		this(false,node, clientId, appTypeId, instanceId, backupSetId, subClientId);
	}
	
	public  BackupJobHistoryFilterDialog( boolean isRestoreByJob, CommNetTreeNode node,  int clientId,  int appTypeId,  int instanceId,
											  int backupSetId,  int subClientId) {
		this(isRestoreByJob, node, clientId, appTypeId, instanceId, backupSetId, subClientId, null);
	}
	public BackupJobHistoryFilterDialog( boolean isRestoreByJob, CommNetTreeNode node,  int clientId,  int appTypeId,  int instanceId,
											  int backupSetId,  int subClientId, Boolean isEdgeDrive) {
		this(isRestoreByJob, node, clientId, appTypeId, instanceId, backupSetId, subClientId, isEdgeDrive, "");
	}

	/**
	 * Every other constructor ends here. The fields must be assigned before setTitle, because
	 * getTitleForThisDialog reads the node, appTypeId and clientId.
	 */
	public BackupJobHistoryFilterDialog( boolean isRestoreByJob, CommNetTreeNode commNetTreeNode,  int clientId,  int appTypeId,  int instanceId,
											  int backupSetId,  int subClientId, Boolean isEdgeDrive , String title) {

		super(commNetTreeNode);
		this.commNetTreeNode = commNetTreeNode;
		this.clientId = clientId;
		this.appTypeId = appTypeId;
		this.instanceId = instanceId;
		this.backupSetId = backupSetId;
		this.subClientId = subClientId;
		// The Azure SQL check runs only for SQL types and type 81. For every other type the flag
		// stays false.
		if((GUIMessage.isSqlAppType(this.appTypeId))||(this.appTypeId==81)) {
			isSQLAzureInstance=setIsAzureSQLInstance();
		}
		this.isEdgeDrive = isEdgeDrive ;
		this.isRestoreByJob  = isRestoreByJob;
		setTitle(getTitleForThisDialog(title));
		JPanel centerPanel = getCenterPanel();
		centerPanel.setLayout(new GridBagLayout());

		restoreByJobOptions[RESTORE_JOBS].setMnemonic('t');
		restoreByJobOptions[RESTORE_TIME_RANGE].setMnemonic('r');
		// following block of code is to find out if its a Edge drive subclient
		IClient iClient = ClientsUtil.getInstance(getContext()).getClient(
				this.clientId);
		// When the caller passed null, the flag is true only if the client exists, is an
		// edge-drive client and edge drive is enabled globally.
		if ( this.isEdgeDrive  == null ) {
			this.isEdgeDrive = iClient != null
					&& iClient.isEdgeDriveClient()
					&& Utilities.isEdgeDriveEnabled();
			if ( this.isEdgeDrive == null )
				this.isEdgeDrive = false;
		}
		JRadioButton timeRangeButton = null;
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints.weightx = 1.0D;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.insets = new Insets(7, 10, 7, 15);
		// The default border title. The content-index and Exchange one-pass checks below can
		// replace it, and the one-pass check runs last.
		JPanel1.setBorder(BorderFactory.createTitledBorder(StringBank.BACKUP_TYPE_1.getI18n()));	
		if(GUIMessage.isContentIndexAppType(this.appTypeId)||GUIMessage.isExMbContentIndexAppType(this.appTypeId)){
			JPanel1.setBorder(BorderFactory.createTitledBorder(JobmanagerStringBank.Content_Index_Type
																	   .getI18n()));
		}
		if (GUIMessage.isExchangeOnePassAppType(this.appTypeId)) {
		  JPanel1.setBorder(BorderFactory.createTitledBorder(StringBank.JOB_TYPE_1
		                                                             .getI18n()));
		}
		// Zero rows with three columns, so the grid grows by rows as buttons are added.
		JPanel1.setLayout(new GridLayout(0, 3, 2, 2));

		// Hides the level panel for Azure SQL, DMA types and type 127, but a reference-copy client
		// always gets it. When it is hidden, the buttons are still built and grouped, so the
		// selection made here still feeds getBackupLevel.
		if ((!(this.isSQLAzureInstance ||
				GUIMessage.isDMA(this.appTypeId) ||
				this.appTypeId == 127))||
				ClientsUtil.getInstance(getContext()).isReferenceCopyClient(this.clientId)) {
			centerPanel.add(JPanel1, gridBagConstraints);
		}

		this.allRadioButton.setText(StringBank.ALL.getI18n());
		this.allRadioButton.setMnemonic('A');
		// All is the default choice, which getBackupLevel turns into level 8.
		this.allRadioButton.setSelected(true);
		JPanel1.add(this.allRadioButton);

		this.fullRadioButton.setText(StringBank.FULL.getI18n());
		this.fullRadioButton.setMnemonic('F');
		if (!GUIMessage.isExchangeOnePassAppType(this.appTypeId)) {
		  JPanel1.add(this.fullRadioButton);
		}
		
		// Differential and Synthetic full are set up only for clients that are not edge drive and
		// types that are not Exchange one-pass.
		if (! this.isEdgeDrive && ! GUIMessage.isExchangeOnePassAppType(this.appTypeId)){
			// The value is 1 only for a SQL-type or type-81 DB archive subclient. In that case
			// Differential is not placed on the panel, although it still joins the button group
			// below.
			int dbArchiveFlag = (GUIMessage.isSqlAppType(this.appTypeId) || this.appTypeId == 81)
			                && BackupTaskUtil.isDBArchiveSubclient(getContext(), getCvEntity()) ? 1 : 0;
			this.JRadioButton3.setText(StringBank.DIFFERENTIAL.getI18n());
			if ((this.appTypeId == 10)
			    ||GUIMessage.isOracleAppType(this.appTypeId)) {
				this.JRadioButton3.setEnabled(false);
			}

			if(GUIMessage.isImageLevelLikeIDA(this.appTypeId)){
				this.JRadioButton3.setEnabled(false);
			}
			this.JRadioButton3.setMnemonic('D');
			if (dbArchiveFlag == 0)
				JPanel1.add(this.JRadioButton3);
		}
		// This condition matches the one in getBackupLevel. The Transaction log label goes with
		// level 67108864, so the two must be changed together.
		if ((BackupTaskUtil.isDBArchiveSubclient(getContext(), getCvEntity())) ||
		    ((!GUIMessage.isSqlAppType(this.appTypeId)) && (this.appTypeId != 81))) {
		  this.incrementalRadioButton.setText(StringBank.INCREMENTAL.getI18n());
		  this.incrementalRadioButton.setMnemonic('I');
		} else {
		  this.incrementalRadioButton.setText(StringBank.TRANSACTION_LOG.getI18n());
		  this.incrementalRadioButton.setMnemonic('R');
		}

			// Type 10 allows only Full: All, Incremental and Synthetic full are disabled, and the
			// selection moves from All to Full.
			if (this.appTypeId == 10) {
				this.incrementalRadioButton.setEnabled(false);
				this.allRadioButton.setEnabled(false);
				this.JRadioButton15.setEnabled(false);
				this.allRadioButton.setSelected(false);
				this.fullRadioButton.setSelected(true);
			
			}
			JPanel1.add(this.incrementalRadioButton);

			if (! this.isEdgeDrive && ! GUIMessage.isExchangeOnePassAppType(this.appTypeId)){

			this.JRadioButton15.setText(JobmanagerStringBank.Synthetic_full.getI18n());
			this.JRadioButton15.setMnemonic('S');
			// Synthetic full is disabled for these types. The SQL and type-81 cases keep it
			// enabled only for DB archive subclients.
			if ((this.appTypeId == 15)
					|| (this.appTypeId == 9)
					|| (this.appTypeId == 53)
					|| GUIMessage.isOracleAppType(this.appTypeId)
					|| (GUIMessage.isSqlAppType(this.appTypeId) && !BackupTaskUtil.isDBArchiveSubclient(getContext(), getCvEntity()))
					|| (this.appTypeId == 13)
					|| (this.appTypeId == 88)
					|| (this.appTypeId == 31)
					|| (this.appTypeId == 81 && !BackupTaskUtil.isDBArchiveSubclient(getContext(), getCvEntity()))
					|| (this.appTypeId == 27)) {
					
				this.JRadioButton15.setEnabled(false);
		
			}

			JPanel1.add(this.JRadioButton15);
			
			// Enabled when the dialog is built. showDialogForRestore disables it for the restore
			// flows.
			asrRB.setText(StringBank.ASR_1.getI18n());
			asrRB.setMnemonic('Z');	
			asrRB.setEnabled(true);
			
			if (commNetTreeNode instanceof ClientNode) {
				if(((ClientNode)commNetTreeNode).isWinXPClient()){
				}
			}else if( this.appTypeId != 33 &&
			           this.appTypeId != 34 &&
			           this.appTypeId != 43 &&
			           this.appTypeId == 42
			        ){
			}
		}
		// Exchange one-pass types get the Cleanup choice instead of Full, Differential and
		// Synthetic full, which are hidden.
		if (GUIMessage.isExchangeOnePassAppType(this.appTypeId)){
			this.JRadioButtonStub.setText(XChangeStringBank.CLEANUP.getI18n());
			JPanel1.add(this.JRadioButtonStub);
			fullRadioButton.setVisible(false);
			JRadioButton3.setVisible(false);
			JRadioButton15.setVisible(false);
		}
		
		// Disables every level choice for DMA types except on reference-copy clients, leaving the
		// initial All selection in force.
		if(GUIMessage.isDMA(this.appTypeId) &&
				!ClientsUtil.getInstance(getContext()).isReferenceCopyClient(this.clientId)){
			allRadioButton.setEnabled(false);
			fullRadioButton.setEnabled(false);
			JRadioButton3.setEnabled(false);
			incrementalRadioButton.setEnabled(false);
			JRadioButton15.setEnabled(false);
		}

		if(appTypeId == 93 ||
				GUIMessage.isExMbContentIndexAppType(appTypeId)){
			JRadioButton3.setEnabled(false);
			asrRB.setEnabled(false);
			JRadioButton15.setEnabled(false);
		}


		// The single-ID row is selected at first. The From, To and range fields stay disabled
		// until the range mode is picked.
		JobIdPane.setLayout(new GridBagLayout());
		centerPanel.add(JobIdPane,gridBagConstraints);
		
		this.JobIdRadioButton.setMnemonic('I');
		this.JobIdRadioButton.setSelected(true);
		this.JobIdRangeRadioButton.setMnemonic('R');
		this.jobIdToLabel.setEnabled(false);
		this.jobIdFromTf.setEnabled(false);
		this.jobIdToTf.setEnabled(false);

		JComponent[] jobStatusComps = { this.JobIdRadioButton, this.jobIdTf };
		LayoutUtils.addRow(JobIdPane, jobStatusComps, 10);

		jobStatusComps = new JComponent[]{this.JobIdRangeRadioButton, this.jobIdFromTf,jobIdToLabel,this.jobIdToTf};
		LayoutUtils.addRow(JobIdPane, jobStatusComps, 10);

		// The same variable is reused for three separate groups. Each group lives on through the
		// buttons' models, so reassigning the variable leaves earlier groups working.
		ButtonGroup backupLevelGroup = new ButtonGroup();
		backupLevelGroup.add(this.JobIdRadioButton);
		backupLevelGroup.add(this.JobIdRangeRadioButton);
		// All three sources go to actionPerformed, which switches the enabled fields between
		// single-ID and range mode.
		this.JobIdRadioButton.addActionListener(this);
		this.JobIdRangeRadioButton.addActionListener(this);
		this.FilterByJobID.addActionListener(this);

		JPanel3.setLayout(new BorderLayout(0, 0));
		JPanel3.add(jobStatusOptionsPanel);
		centerPanel.add(JPanel3, gridBagConstraints);

		// The time range starts selected only in restore-by-job mode, so an ordinary history
		// filter opens with no time limit.
		centerPanel.add(createTimeRangePanel( this.isRestoreByJob),
				gridBagConstraints);

		backupLevelGroup = new ButtonGroup();
		backupLevelGroup.add(this.allRadioButton);
		backupLevelGroup.add(this.fullRadioButton);
		backupLevelGroup.add(this.JRadioButton3);
		backupLevelGroup.add(this.incrementalRadioButton);
		backupLevelGroup.add(this.JRadioButton15);
		backupLevelGroup.add(this.asrRB);
		backupLevelGroup.add(this.JRadioButtonStub);

		// checkBoxRadioButton sits alone in its group, apart from the level buttons.
		backupLevelGroup = new ButtonGroup();
		backupLevelGroup.add(this.checkBoxRadioButton);
		
		// These disablings run after grouping and override earlier enable calls for Notes DB types
		// and types 32, 27 and 31.
		if (GUIMessage.isNotesDb(this.appTypeId)) {
			this.JRadioButton3.setEnabled(false);
			this.JRadioButton15.setEnabled(false);
		}
		else if ((this.appTypeId == 32)
				|| (this.appTypeId == 27)
				|| (this.appTypeId == 31)) {
			this.JRadioButton3.setEnabled(false);
			this.incrementalRadioButton.setEnabled(false);
			this.JRadioButton15.setEnabled(false);
		}
		
		
		
		// Restore by job sets the completed-status state on the job status panel.
		if(isRestoreByJob) {
			jobStatusOptionsPanel.setCompletedStatsState(true);
		}

		// Must come after isEdgeDrive and appTypeId are settled. The Advanced dialog's constructor
		// reads both through its parent to decide which checkboxes it adds.
		this.advancedOptionsDialog = new AdvancedOptionsDialog(getContext(),this,JobmanagerStringBank.Backup_Advanced_Filter_Options);

		// Types 93 and 127, and Exchange mailbox content-index types, hide Include aged data. Type
		// 127 also hides Include backup copy.
		if ((this.appTypeId == 93)
				|| (GUIMessage.isExMbContentIndexAppType(this.appTypeId))
				|| (this.appTypeId == 127)) {
			this.advancedOptionsDialog.showIncludeAgedData(false);
		}
		if(this.appTypeId == 127){
			this.advancedOptionsDialog.showIncludeBackupCopy(false);
		}
		// The help topic id is made of a language prefix, the module extension for the type and
		// the topic name. createHelpLink later swaps in the restore topics.
		String helpFileName = Utilities.getHelpModuleExtension(this.appTypeId);
		String helpModuleTitle = Utilities.getHelpModuleTitle(this.appTypeId) ;
			createHelpBroker(helpModuleTitle);
			setCurrentID("english-en-us-" + helpFileName
					+ "-NO_TOCHEADINGS.txt-"+"BackupHistoryFilterDialog");

		advancedButton.addActionListener(new ActionListener() {
			public void actionPerformed( ActionEvent event) {
				actionAdvancedOptions();
			}
		});
	
		// Rebuilds the button row so that Advanced sits between Cancel and Help.
		m_buttonPanel.removeAll();
		m_buttonPanel.add(okButton);
		m_buttonPanel.add(cancelButton);
		m_buttonPanel.add(advancedButton);
		m_buttonPanel.add(helpButton);
		// Packs only after all optional panels are added, so the dialog's size fits whichever set
		// was shown.
		pack();
		setLocationRelativeTo(BaseFrame.instance());
	}
	/**
	 * Keeps a reference to tzPanel's absolute button in timeRangeOptions[0], so makeMin and
	 * showBackupHistoryDialog can test absolute mode through that array.
	 */
	private JPanel createTimeRangePanel(boolean isRestoreByJob)
	{
		tzPanel = new TimeRangeLastNPanel();
		timeRangeOptions[RESTORE_JOBS] =tzPanel.getAbsoluteTimeButton();
		if(!isRestoreByJob){
			tzPanel.getTimeRangeButton().setSelected(false);
			return tzPanel;
		}
		tzPanel.getTimeRangeButton().setSelected(true);
		return tzPanel;
	}
	/**
	 * Builds the begin row and the end row of a relative range. Begin is preset to 86400 and end
	 * to 0, so the begin offset is the larger value, as makeMin requires.
	 */
	private JPanel createRelativeTimeRangePanel(JToggleButton rb) {
		TogglePanel timePanel = new TogglePanel(rb, BorderFactory.createEmptyBorder(0, 20, 0, 0));
		fromToTF[0].setTime(86400);
		fromToTF[1].setTime(0);
		Utils.addRow(timePanel, new JComponent[] {
				new JSLabel(BEGIN + " "), fromToTF[0], new JSLabel(AGO + " ") }, 40, true);
		Utils.addRow(timePanel, new JComponent[] {
				new JSLabel(" " + END + " "), fromToTF[1], new JSLabel(AGO) }, 40, true);
		timePanel.setBorder(null);
		return timePanel;
	}
	
	/**
	 * The number-of-operations panel appears only while restoreByJobOptions[0] is selected. On the
	 * first opening the aged-data flag is seeded from the CommCell browse option, so later
	 * openings keep the user's choice.
	 */
	protected void actionAdvancedOptions() {
		advancedOptionsDialog.viewAllBackups.getParent().setVisible(restoreByJobOptions[RESTORE_JOBS].isSelected());
		if(!isAdvancedButtonClicked) {
			advancedOptionsDialog.setUseAgedData((CommCellRuntimeContext.instance(getContext()).getBrowseRecoveryOptions().getShowAgedData()==1));
			isAdvancedButtonClicked=true;
		}
		advancedOptionsDialog.setVisible(true);
	}
	/**
	 * Starts from the panel's status bits. Content-index types add 0x8000, and every other type
	 * adds 0x201F. For example, panel bits 0 on an ILMClassesNode give 0x201F | 0x1000 = 0x301F.
	 * Backup copy adds 0x40000, and restore to disk adds 0x80000.
	 */
	protected int getJobStatus() {
		int jobStatus = -1;
		jobStatus = this.jobStatusOptionsPanel.getSelectedStatus();
		if ((GUIMessage.isContentIndexAppType(this.appTypeId) == true)
				|| (GUIMessage.isExMbContentIndexAppType(this.appTypeId))) {
			jobStatus |= 0x8000;
		}else{
			jobStatus |= 1 | 2 | 4 | 8 | 0x10 | 0x2000;
			if (commNetTreeNode instanceof ILMClassesNode){
				jobStatus |= 0x1000;	
			}
		}
		if(isIncludeBackupCopy()){
			jobStatus |= 0x40000;
		}
		if (isRestoreToDisk) {
			jobStatus |= 0x80000;
		}
		return jobStatus;
	}

	/**
	 * Only the single-ID field or only the range fields are editable at a time. Events from other
	 * sources go to PropertyDialog2's handler.
	 */
	public void actionPerformed(  ActionEvent event) {
	
		if (event.getSource() == this.JobIdRadioButton) {
			this.jobIdTf.setEnabled(true);
			this.jobIdToLabel.setEnabled(false);
			this.jobIdFromTf.setEnabled(false);
			this.jobIdToTf.setEnabled(false);
		} else if (event.getSource() == this.JobIdRangeRadioButton) {
			this.jobIdTf.setEnabled(false);
			this.jobIdToLabel.setEnabled(true);
			this.jobIdFromTf.setEnabled(true);
			this.jobIdToTf.setEnabled(true);
		} else  if(event.getSource() == this.FilterByJobID) {
			// Turning the checkbox on restores the enabled fields for whichever mode is selected.
			// Turning it off takes no action here.
			if(this.FilterByJobID.isSelected()) {
				if(this.JobIdRadioButton.isSelected()) {
					this.jobIdTf.setEnabled(true);
					this.jobIdToLabel.setEnabled(false);
					this.jobIdFromTf.setEnabled(false);
					this.jobIdToTf.setEnabled(false);
				} else if(this.JobIdRangeRadioButton.isSelected()) {
					this.jobIdTf.setEnabled(false);
					this.jobIdToLabel.setEnabled(true);
					this.jobIdFromTf.setEnabled(true);
					this.jobIdToTf.setEnabled(true);
				}
			}					
		} else {
			super.actionPerformed(event);
		}
	}

	/**
	 * Validation runs first, so invalid input leaves the dialog open. Only then does the base OK
	 * handler run, followed by one of the two result paths.
	 */
	public void okButtonActionPerformed(  ActionEvent ae) {
		if (makeMin() == false) {
			return;
		}
		super.okButtonActionPerformed(ae);
		// With the default job-list option, OK opens the filtered history table and stops here.
		if(restoreByJobOptions[RESTORE_JOBS].isSelected())
		{
			this.showBackupHistoryDialog();
			return;
		}
		// Otherwise builds a time-based restore option from the level, the status, aged data and
		// the fromToTF offsets.
		TimeBasedIndexFreeRestoreOption ibir = new TimeBasedIndexFreeRestoreOption();
		ibir.setBackupLevel(getBackupLevel());
		// In restore mode, aged data adds 0x20000 to the status, the same bit the restore branch
		// of showBackupHistoryDialog adds.
		if(restore) {
			int jobStatus = getJobStatus();
			if(isUseAgedData())
				jobStatus |= 0x20000;
			ibir.setJobStatus(jobStatus);
		} else {
			ibir.setJobStatus(getJobStatus());
		}
		ibir.setUseAgedData(isUseAgedData());
		ibir.setStartTime(fromToTF[0].getTime());
		ibir.setEndTime(fromToTF[1].getTime());

System.out.println("Calling from BackupJobHistoryFilterDialog...............................okButtonActionPerformed()");
		// getRestoreOptionsItem returns null unless restore is true.
		RestoreOptionsArgument optionsArg = new  RestoreOptionsArgument(getRestoreOptionsItem());
		optionsArg.setTimeBasedIndexFreeRestoreOption(ibir);
		optionsArg.setRestoringFromJob(true);
		// The user preference chooses between the older restore option dialog and RestoreAction.
		if(UserPreferences.instance().isOldRestoreScheduler()) {
			RestoreOptionFactory.getRestoreOptionDialog(getContext(), optionsArg).setVisible(true);
		}
		else {
			new RestoreAction(getContext(),optionsArg).actionPerformed(null);
		}
	}
	/**
	 * Set only by showDialogForRestore. It changes the status bits, the time validation, the
	 * restore item and getDialogClassName.
	 */
	boolean restore=false;
	/**
	 * setRestoreToDisk must be called before showDialogForRestore, because that method picks its
	 * title and help topic from this flag.
	 */
	private boolean isRestoreToDisk = false;
	/**
	 * Switches the already built dialog into restore mode, disables ASR, retitles it and retargets
	 * help, then shows it. For example, with restore to disk on, the title and help topic become
	 * the Restore to Disk variants.
	 */
	public void showDialogForRestore() {
		String title = JobmanagerStringBank.Restore_by_Jobs_filter.getI18n();
		String helpName = "RestorebyJobsFilter";
		restore = true;
		if (isRestoreToDisk) {
			title = JobmanagerStringBank.Restore_to_Disk_filter.getI18n();
			helpName = "RestoreToDiskFilter";
		}
		if(asrRB != null){
			asrRB.setEnabled(false);
		}
		setTitle(title);
		createHelpLink(helpName);
		setVisible(true);
	}
	
	/**
	 * Uses the same help id pattern as the constructor, with the given topic name at the end.
	 */
	private void createHelpLink(String helpName){
		String helpFileName = Utilities.getHelpModuleExtension(this.appTypeId);
		String helpModuleTitle = Utilities.getHelpModuleTitle(this.appTypeId) ;
			createHelpBroker(helpModuleTitle);
			setCurrentID("english-en-us-" + helpFileName + "-NO_TOCHEADINGS.txt-"+helpName);
	}

	/**
	 * Maps the selected button to a level value: All 8, Full 1, Incremental 2 or 67108864,
	 * Differential 4, Synthetic full 64, ASR 512, Cleanup 2097152. If no button is selected, the
	 * result is -1.
	 */
	protected int getBackupLevel() {
		int level = -1;
		if (this.allRadioButton.isSelected()) {
			level = 8;
		} else if (this.fullRadioButton.isSelected()) {
			level = 1;
		} else if (this.incrementalRadioButton.isSelected()) {
			// The Transaction log case gives 67108864. It is chosen by the same condition that
			// labelled the button in the constructor.
			if ((BackupTaskUtil.isDBArchiveSubclient(getContext(), getCvEntity()))
					|| (!GUIMessage.isSqlAppType(this.appTypeId) && !(this.appTypeId == 81))) {
				level = 2;
			} else {
				level = 67108864;
			}
		} else if (this.JRadioButton3.isSelected()) {
			level = 4;
		} else if (this.JRadioButton15.isSelected()) {
			level = 64;
		} 
		else if (this.asrRB.isSelected()) {
		
			level = 512;
		} else if (this.JRadioButtonStub.isSelected()) {
			level = 2097152;
		}
		return level;
	}

	/**
	 * For a subclient node, the Azure flag is read from its parent instance node. Any other node
	 * kind gives false.
	 */
	private boolean setIsAzureSQLInstance() {

		if(this.commNetTreeNode!=null) {
			if(this.commNetTreeNode instanceof CVSqlInstanceNode ) {
				return((CVSqlInstanceNode)this.commNetTreeNode).isSQLAzureInstance();
			}
			else if(this.commNetTreeNode instanceof CVSqlSubclientNode) {
				return((CVSqlInstanceNode)((CVSqlSubclientNode)this.commNetTreeNode).getParent()).isSQLAzureInstance();
			}
		}

		return false;
	}
	/**
	 * Without an Advanced dialog the answer is true. Before Advanced is opened it follows the
	 * CommCell browse option, where 1 means show aged data. After that it follows the dialog.
	 */
	private boolean isUseAgedData() {
		boolean ret = true;
		if (advancedOptionsDialog != null){
			if(!isAdvancedButtonClicked) {
				ret = (CommCellRuntimeContext.instance(getContext()).getBrowseRecoveryOptions()
						.getShowAgedData() == 1);
			}else{
				ret = advancedOptionsDialog.useAgedData();
			}
		}
		return ret;		
	}
	/**
	 * The answer is false when there is no Advanced dialog. Otherwise it is the dialog's stored
	 * flag, which is updated only when Advanced is confirmed with OK.
	 */
	private boolean isIncludeBackupCopy() {
		boolean ret = false;
		if (advancedOptionsDialog != null){				
				ret = advancedOptionsDialog.useBackupupCopy();
		}
		return ret;		
	}
	
	/**
	 * Only restore mode yields an item. The instanceof checks run from specific to general, so a
	 * subclass must be tested before BackupSetNode's generic branch. A generic backup set passes
	 * instance id 0.
	 */
	private RestoreOptionsItem  getRestoreOptionsItem() {
		RestoreOptionsItem retVal =null;
		if(restore && (this.commNetTreeNode instanceof  BackupSetNode)){
		
			// The HSM branch is the only backup-set branch that leaves the restore-to-disk flag
			// unset.
			if(this.commNetTreeNode instanceof  HSMBackupSetNode){
				HSMBackupSetNode bsnode=(HSMBackupSetNode)this.commNetTreeNode;
				retVal=new RestoreOptionsItem(getContext(),bsnode.getClientId(),
		                bsnode.getAppTypeId(),
		                bsnode.getInstanceId(),
		                bsnode.getId());
			}
			
			else if(this.commNetTreeNode instanceof  OInstanceNode){
				OInstanceNode ninode=(OInstanceNode)this.commNetTreeNode;
				retVal=new RestoreOptionsItem(getContext(),ninode.getClientId(),
						ninode.getAppTypeId(),
						ninode.getInstanceId(),
						ninode.getBackupSetId());                
				retVal.setRestoreToDisk(isRestoreToDisk);
			}

			else if(this.commNetTreeNode instanceof  DB2BackupSetNode){
				DB2BackupSetNode db2 = (DB2BackupSetNode)this.commNetTreeNode;
				retVal=new RestoreOptionsItem(getContext(),db2.getClientId(),
						db2.getAppTypeId(),db2.getInstanceId(),db2.getBackupSetId());
				retVal.setRestoreToDisk(isRestoreToDisk);
				
			}
			else if(this.commNetTreeNode instanceof  PostgreSQLBackupSetNode){
				PostgreSQLBackupSetNode postgrest = (PostgreSQLBackupSetNode)this.commNetTreeNode;
				retVal=new RestoreOptionsItem(getContext(),postgrest.getClientId(),
						postgrest.getAppTypeId(),postgrest.getInstanceId(),postgrest.getBackupSetId());
				retVal.setRestoreToDisk(isRestoreToDisk);
				
			}
			
			else{
				BackupSetNode bsnode=(BackupSetNode)this.commNetTreeNode;
				retVal=new RestoreOptionsItem(getContext(),bsnode.getClientId(),
		                bsnode.getAppTypeId(),
		                0,
		                bsnode.getId());
				retVal.setRestoreToDisk(isRestoreToDisk);
			}
		}else if(restore && (this.commNetTreeNode instanceof  SybaseInstanceNode)){
			SybaseInstanceNode node = (SybaseInstanceNode)this.commNetTreeNode;
			retVal=new RestoreOptionsItem(getContext(),node.getClientId(),
	                node.getAppTypeId(), node.getInstanceId(), node.getBackupSetId());
			retVal.setRestoreToDisk(isRestoreToDisk);
		}else if(restore && (this.commNetTreeNode != null)){
			CvEntity cvNode=this.commNetTreeNode.getEntity();
			retVal= new RestoreOptionsItem(getContext(),cvNode.getClientId(), cvNode.getApplicationId(), cvNode.getInstanceId(), cvNode.getBackupsetId());
			retVal.setRestoreToDisk(isRestoreToDisk);
		}
		return retVal;
	}

	/**
	 * getTimeInMillis counts milliseconds since the epoch, so the result is the current epoch
	 * seconds minus the argument. For example, an argument of 3600 gives one hour before now.
	 */
	protected int getRelTimeWithCommServeTimezone(int relTimeMin) {
		GregorianCalendar cal = new GregorianCalendar(Application
				.commServerTimeZone);
		long t = cal.getTimeInMillis();
		return (int) (t / 1000) - relTimeMin;
	}
	/**
	 * Set only by the relative branch of showBackupHistoryDialog, and passed on to the table model
	 * together with the start and end times.
	 */
	private int relativeTime=0;
	private int relativeTimeUnit=0;
	private boolean isRelativeTimeSelected = false;
	/**
	 * Resolves the time window and the job ID filter, picks and fills a table model, then opens
	 * the history dialog. If no time option applies, start and end stay 0.
	 */
	private void showBackupHistoryDialog() {

		int startTime = 0;
		int endTime = 0;
		long jobId = 0;
		long filterJobIdStart = 0;
		long filterJobIdEnd = 0;
		int numOfOperations = 0;
		if(advancedOptionsDialog!=null)
		numOfOperations = advancedOptionsDialog.getNumberOfOperations();

		// Absolute mode takes the commserve start and end times from tzPanel.
		if(tzPanel.getTimeRangeButton().isSelected() && timeRangeOptions[RESTORE_JOBS].isSelected()){
			startTime = tzPanel.getCommserveStartTime();
			endTime = tzPanel.getCommserveEndTime();
		}else if(timeRangeOptions[RESTORE_TIME_RANGE] != null && timeRangeOptions[RESTORE_TIME_RANGE].isSelected()){			
			startTime = getRelTimeWithCommServeTimezone(fromToTF[0].getTime());
			endTime = getRelTimeWithCommServeTimezone(fromToTF[1].getTime());
		}else  if(tzPanel.getTimeRangeButton().isSelected() && tzPanel.getIsRelativeTimeButtonSelected()){
			isRelativeTimeSelected = true;
			endTime = (int) (System.currentTimeMillis()/1000);
			Date d = new Date();
			startTime =  ((int) (d.getTime()/1000));
			relativeTime = tzPanel.getRelativeTime();
			relativeTimeUnit = tzPanel.getRelativeTimeUnit();
			int relTime = relativeTime;
			// unit 0 counts hours, any other value counts days
			int reUnit = relativeTimeUnit==0?1:relativeTimeUnit*24;
			startTime -= (relTime*reUnit)*60*60;
		}

		// A single ID becomes a range with equal ends, for example 42 to 42. Without the filter,
		// both ends stay 0.
		if (this.FilterByJobID.isSelected() == true) {
			if(this.JobIdRadioButton.isSelected()) {
				filterJobIdStart = this.jobIdTf.getLongValue();
				filterJobIdEnd = filterJobIdStart;
			} else if (this.JobIdRangeRadioButton.isSelected()) {
				filterJobIdStart = this.jobIdFromTf.getLongValue();
				filterJobIdEnd = this.jobIdToTf.getLongValue();
			}
		}
		// Must run before the names are copied into the model below, because building the title
		// fills the ForInvokDisp fields through getNodeQualifierStr.
		String title = getTitleForBackupHistoryDialog();
		BackupHistoryTableModel backupHistoryTableModel = null;
		// Content-index types, the listed types and SQL Server types each get their own model
		// constructor. Only the general model receives the restore-by-job flags.
		if ((GUIMessage.isContentIndexAppType(this.appTypeId) == true)
				|| (GUIMessage.isExMbContentIndexAppType(this.appTypeId))) {
			backupHistoryTableModel = new BackupHistoryTableModel(getContext(), true);
		} else if ((this.appTypeId == 16)||
				(this.appTypeId == 70)  ||
				(this.appTypeId == 15)  ||
				(this.appTypeId == 53)  ||
				(this.appTypeId == 106)    ||
			(GUIMessage.APPGRP_SqlServerAppType.isIdExists(this.appTypeId))) {
				backupHistoryTableModel = new BackupHistoryTableModel(getContext(), new IdNameItem(this.appTypeId,""));
		} else {
				if ( this.commNetTreeNode instanceof SchedulePolicyViewJobsTreeNode ) {
					backupHistoryTableModel = new BackupHistoryTableModel(getContext(), 8 , 0 , 0 ) ;
				} else {
				    backupHistoryTableModel = new BackupHistoryTableModel(getContext()) ;
				}
				backupHistoryTableModel.setInvokedFromBackupsetLevel(isRestoreByJob);
				backupHistoryTableModel.setRestoreByJob(isRestoreByJob);
		}
		// The first match wins, in the order client, backup set, subclient, agent. Any other node
		// is treated as client level.
		backupHistoryTableModel.setInvokedFromClientLevel(isInvokedFromClientLevel());
		backupHistoryTableModel.setInvokedFromSubclientLevel(isInvokedFromSubClientLevel());
		backupHistoryTableModel.setSelectionevel(isInvokedFromClientLevel() ? BackupHistoryTableModel.SelectionLevel.Client 
				: (isInvokedFromBackupSetLevel()? BackupHistoryTableModel.SelectionLevel.Backupet 
							:(isInvokedFromSubClientLevel()?BackupHistoryTableModel.SelectionLevel.SubClient
									:(isInvokedFromAgentLevel()? BackupHistoryTableModel.SelectionLevel.Instance_Agent : BackupHistoryTableModel.SelectionLevel.Client))));
		
		backupHistoryTableModel.clineNameForInvokDisp = clineNameForInvokDisp;
		backupHistoryTableModel.agentForInvokDisp = agentForInvokDisp;
		backupHistoryTableModel.instanceForInvokDisp = instanceForInvokDisp;
		backupHistoryTableModel.backupsetForInvokDisp = backupsetForInvokDisp;
		backupHistoryTableModel.subcleintForInvokDisp = subcleintForInvokDisp;

		// Type 134 also tells the model the cloud instance type of this client and instance.
		if (appTypeId == 134) {
			backupHistoryTableModel.setCloudAppsInstanceType(CloudAppClientUtils
					.getCloudInstanceType(getContext(), this.clientId, this.instanceId));
		}

		// Schedule policy nodes query by task and subtask, and the selection level is then
		// overridden to SchedulePolicy.
		if ( this.commNetTreeNode instanceof SchedulePolicyViewJobsTreeNode ) {
			backupHistoryTableModel.getBackupHistoryForSchedules(jobId, filterJobIdStart,
					filterJobIdEnd,  ((SchedulePolicyViewJobsTreeNode)this.commNetTreeNode).getActionType(),
					((SchedulePolicyViewJobsTreeNode)this.commNetTreeNode).getTaskId(),
					((SchedulePolicyViewJobsTreeNode)this.commNetTreeNode).getSubTaskId(),
					getContext().getCommCellId(),numOfOperations, getBackupLevel(), getJobStatus(),
					startTime , endTime , isUseAgedData(), isRelativeTimeSelected, relativeTime, relativeTimeUnit );

			backupHistoryTableModel.setSelectionevel(BackupHistoryTableModel.SelectionLevel.SchedulePolicy);

		} else if(restore) {
			int jobStatus = getJobStatus();
			if(isUseAgedData())
				jobStatus |= 0x20000;
			backupHistoryTableModel
			.getBackupHistory(jobId, filterJobIdStart,
					filterJobIdEnd, 0, this.clientId,
					this.appTypeId, this.instanceId,
					this.backupSetId, this.subClientId,numOfOperations, getBackupLevel(),
					jobStatus,startTime ,endTime, isUseAgedData(), isRelativeTimeSelected, relativeTime, relativeTimeUnit);
		} else {
			backupHistoryTableModel
			.getBackupHistory(jobId, filterJobIdStart,
					filterJobIdEnd, 0, this.clientId,
					this.appTypeId, this.instanceId,
					this.backupSetId, this.subClientId,numOfOperations, getBackupLevel(),
					getJobStatus(),startTime ,endTime, isUseAgedData(), isRelativeTimeSelected, relativeTime, relativeTimeUnit );
		}

		// NAS clients always get the recovery button. Otherwise the listed types, SQL and DB2
		// types and pseudo SharePoint clients do not.
		boolean showRecoveryDialogBtn = true;
		if(ClientsNode.instance(getContext()).isNasClient(clientId)){
			showRecoveryDialogBtn = true;
		}else{
			if(this.appTypeId == 15||
					this.appTypeId == 9||
					this.appTypeId == 53 ||
					this.appTypeId == 13 ||
					this.appTypeId == 88 ||
					GUIMessage.isSqlAppType(this.appTypeId) ||
					this.appTypeId == 31 ||
					this.appTypeId == 27||
					this.appTypeId == 600 ||
					this.appTypeId == 601 ||
					this.appTypeId == 602 ||
					this.appTypeId == 603 ||
					this.appTypeId == 604 ||
					this.appTypeId == 605 ||
					this.appTypeId == 606 ||
					this.appTypeId == 607 ||
					this.appTypeId == 650 ||
					this.appTypeId == 651 ||
					this.appTypeId == 652 ||
					isSharePointPseudoCLient()||
					GUIMessage.isDB2AppType(this.appTypeId)){
				showRecoveryDialogBtn = false;
			}
		}
		// The restore item is null outside restore mode. Data transferred and pruning status
		// columns are hidden after the dialog is built.
		BackupHistoryDialog dlg = new BackupHistoryDialog(
				title,
				backupHistoryTableModel,
				showRecoveryDialogBtn,
				getRestoreOptionsItem(), isRestoreByJob);
		dlg.hideColumn(StringBank.DATA_TRANSFERRED_1.getI18n(), true);
		dlg.hideColumn(TableStringBank.PruningStatus.getI18n(), true);
	}
	
	
	/**
	 * True only when the client exists, the type is a SharePoint server and the client is marked
	 * pseudo SharePoint.
	 */
	protected boolean isSharePointPseudoCLient() {
		ClientNode clientNode = ClientsNode.instance(getContext()).getClientForId(this.clientId);
		if(clientNode!=null) {
			if(GUIMessage.isSharePointServer(this.appTypeId) && clientNode.isPseudoSharePoint() ) {
				return true;
			}
		}
		return false;
	}
	private boolean isInvokedFromClientLevel() {
		if(commNetTreeNode instanceof ClientNode)
			return true;
		return false;
	}
	
	private boolean isInvokedFromAgentLevel() {
		if(commNetTreeNode instanceof ApplicationNode )
			return true;
		return false;
		
	}	
	
	/**
	 * Exchange mailbox subclient nodes count as subclient level as well.
	 */
	private boolean isInvokedFromSubClientLevel() {
		if(commNetTreeNode instanceof SubClientNode)
			return true;
		else if (commNetTreeNode instanceof XmbSubClientNode) {
			return true;
		}
		return false;
		
	}


	private boolean isInvokedFromBackupSetLevel() {
		if(commNetTreeNode instanceof BackupSetNode)
			return true;
		return false;	
	}	
	/**
	 * Picks the first matching title key and fills its placeholder with the node qualifier.
	 */
	protected String getTitleForBackupHistoryDialog() {
		Object enumKey = null;
		Object enumValue = null;
		Object[] args = {getNodeQualifierStr()};

		if(isInvokedFromClientLevel()) {
			enumKey =  JobmanagerStringBank.Job_History_of_10012;
	
		} else if ((this.appTypeId == 47)
				|| (this.appTypeId == 50)) {
			enumKey = JobmanagerStringBank.dialog_BackupJobHistoryFilterDialog_key25;
		} else if (GUIMessage.isDMA(this.appTypeId)
				|| BackupTaskUtil.isDBArchiveSubclient(getContext(), getCvEntity())
				|| GUIMessage.isExchangeOnePassAppType(this.appTypeId)){
			if(GUIMessage.isArchiver(this.appTypeId))
				enumKey = JobmanagerStringBank.Compliance_Archive_Job_History_of_10012;
			else
				enumKey = JobmanagerStringBank.Archive_Job_History_of_10012;
		}else if (GUIMessage.isFileReplicationAgent(this.appTypeId)) {
			enumKey = getTitleForCDR();			
		}else if (GUIMessage.isContentIndexAppType(this.appTypeId)) {
			enumKey = JobmanagerStringBank.Content_Index_Job_History_of_10012;
		}else if(GUIMessage.isExMbContentIndexAppType(this.appTypeId)){
			enumKey = JobmanagerStringBank.Content_Index_Job_History_of_10012;
		}else if(this.appTypeId == 127){
			enumKey = JobmanagerStringBank.Discover_Job_History_of_10012;			
		}else {
			enumKey = JobmanagerStringBank.Backup_Job_History_of_10012;
		}
		String dialogTitle = MessageFormat.format(Utilities.escapeQuote(EnumUtil.getI18n((Enum)enumKey)), args);
                return dialogTitle;
	}

	
	/**
	 * Filled as side effects of getNodeQualifierStr, and then copied into the table model for
	 * display.
	 */
	public String clineNameForInvokDisp="";
	public String backupsetForInvokDisp="";
	public String subcleintForInvokDisp="";
	public String agentForInvokDisp="";
	public String instanceForInvokDisp="";
	/**
	 * Joins the non-empty names in a fixed order. For example, client c1, agent FS and backup set
	 * bs1 give CLIENT2 + "c1 FS " + Backupset + ":bs1 ". At client level it only records the
	 * client name and returns an empty string. When there is no entity, it returns the node's
	 * text.
	 */
	private String getNodeQualifierStr() {
		String qString="";
		if(commNetTreeNode==null)
			return qString;
		if(isInvokedFromClientLevel()) {
			CvEntity cvNode=this.commNetTreeNode.getEntity();
			if(cvNode != null) {
				clineNameForInvokDisp=cvNode.getClientName();
			}
			return qString;
		}
		
		CvEntity cvNode=this.commNetTreeNode.getEntity();
		if(cvNode != null) {
			
			if(cvNode.getClientName().length()>0) {
				qString=qString+StringBank.CLIENT2.getI18n()+cvNode.getClientName()+" ";
				clineNameForInvokDisp=cvNode.getClientName();
			}
			if(cvNode.getAppName().length()>0) {
				qString=qString+cvNode.getAppName()+" ";
				agentForInvokDisp=cvNode.getAppName();
			}
			if(cvNode.getInstanceName().length()>0) {
				qString=qString+StringBank.INSTANCE2.getI18n()+cvNode.getInstanceName()+" ";
				instanceForInvokDisp=cvNode.getInstanceName();
			}
			if(cvNode.getBackupsetName().length()>0) {
				qString=qString+StringBank.Backupset.getI18n()+":"+cvNode.getBackupsetName()+" ";
				backupsetForInvokDisp=cvNode.getBackupsetName();
			}
			if(cvNode.getSubclientName().length()>0) {
				qString=qString+StringBank.SUBCLIENT2.getI18n()+cvNode.getSubclientName();
				subcleintForInvokDisp=cvNode.getSubclientName();
			}
			return qString;
		}
		return  this.commNetTreeNode.toString();
	}
	/**
	 * The title is Recovery Point Creation unless the replication set is in SDR mode, in which
	 * case the backup title is used.
	 */
	private Enum getTitleForCDR() {
		ReplicationSetNode node = BackupTaskUtil.getCDRReplicationSetNode(getContext(), getCvEntity());
		Enum title = JobmanagerStringBank.Recovery_Point_Creation_Job_History_of_10012;
		if(node != null && node.getReplicationSetData() != null
				&& node.getReplicationSetData().isSDRMode())
		{
			title = JobmanagerStringBank.Backup_Job_History_of_10012;
		}
		return title;
	}
	protected String getTitleForThisDialog() {
		return getTitleForThisDialog("");
	}
	/**
	 * A blank or null name falls back to the node's text. Archiver and archive titles apply only
	 * to clients that are not reference copy.
	 */
	protected String getTitleForThisDialog(String subclienName) {
		Object enumKey = null;
		Object enumValue = null;
		String dialogTitle ;
		Object[] args = {subclienName == null || subclienName.trim().length() <=0 ? commNetTreeNode.toString() : subclienName};
		
		if(isInvokedFromClientLevel()) {
			enumKey =   JobmanagerStringBank.Job_History_Filter;
		} else if ((this.appTypeId == 47)
				|| (this.appTypeId == 50)) {
			enumKey = OSSVMigrationUtil.getBkpJobHistoryFilterDialog();
		} else if(GUIMessage.isArchiver(this.appTypeId) && !ClientsUtil.getInstance(getContext()).isReferenceCopyClient(this.clientId)) {
				enumKey = JobmanagerStringBank.Compliance_Archive_History_Filter;
		} else if ((GUIMessage.isDMA(this.appTypeId) || BackupTaskUtil.isDBArchiveSubclient(getContext(), getCvEntity())
				|| GUIMessage.isExchangeOnePassAppType(this.appTypeId)) && 
				!ClientsUtil.getInstance(getContext()).isReferenceCopyClient(this.clientId)) {
				enumKey =JobmanagerStringBank.Archive_History_Filter;
		}else if (GUIMessage.isFileReplicationAgent(this.appTypeId)) {
			enumKey = getTitleForCDR();
		} else if(this.appTypeId == 93 ||
				GUIMessage.isExMbContentIndexAppType(this.appTypeId)){
			
				enumKey =JobmanagerStringBank.Content_Index_History_Filter;
		}else if(this.appTypeId == 127) {
			enumKey = EDCStringBank.DiscoverHistoryFilterFor;
		}
		else{				
			enumKey =JobmanagerStringBank.Backup_History_Filter;
		}
		
		
		dialogTitle = MessageFormat.format(Utilities.escapeQuote(EnumUtil.getI18n((Enum)enumKey)), args);
		// Records the title key with the text, then also returns the text for the constructor's
		// setTitle call.
		setTitle((Enum)enumKey, dialogTitle);
		return dialogTitle;
	}
	
	/**
	 * Returns false and shows an error before any work if status, time range or job ID range is
	 * invalid.
	 */
	protected boolean makeMin() {
		
		//Checks time range validation
		
		if (jobStatusOptionsPanel != null
				&& !jobStatusOptionsPanel.isSelected()) {
			
			return false;
		}
		if(restore){
			int fTime = fromToTF[0].getTime();
			int tTime = fromToTF[1].getTime();
			// The fields are offsets back from now, so begin must be strictly larger. For example,
			// 86400 and 0 pass, while 3600 and 3600 fail.
			if(timeRangeOptions[RESTORE_TIME_RANGE].isSelected() && (fTime <=tTime)){
				 Utilities.showErrorMessage(StringBank.PLEASE_SELECT_VALID_TIME_RANGE_1.getI18n());
				fromToTF[0].requestFocus();
				return false;
			}else if(timeRangeOptions[RESTORE_JOBS].isSelected() && !tzPanel.validateTimeRange()){
				 Utilities.showErrorMessage(StringBank.PLEASE_SELECT_VALID_TIME_RANGE_1.getI18n());
				return false;
			}	
		}else if(tzPanel.getTimeRangeButton().isSelected() && !tzPanel.validateTimeRange()){
			 Utilities.showErrorMessage(StringBank.PLEASE_SELECT_VALID_TIME_RANGE_1.getI18n());
			return false;
		}
		
		// The range is checked only in range mode. Equal ends pass, for example 5 to 5, and a To
		// below From is rejected.
		if((this.FilterByJobID.isSelected() == true) && (this.JobIdRangeRadioButton.isSelected() == true)) {
			if(this.jobIdToTf.getLongValue() < this.jobIdFromTf.getLongValue()) {
				Utilities.showErrorMessage(StringBank.INVALID_JOB_ID_RANGE.getI18n());
				return false;
			}
		}
		return true;
	}

	public void helpButtonActionPerformed(  ActionEvent e) {
		super.helpButtonActionPerformed(e);
	}

	/**
	 * Enables each button whose bit is set: 8 All, 1 Full, 2 Incremental, 4 Differential, 0x40
	 * Synthetic full. Without bit 8, the first enabled button in that order is selected. For
	 * example, options 6 selects Incremental and disables All and Full. ASR and Cleanup are left
	 * as they are.
	 */
	public void setAvailableOptions(int options) {
		boolean isDefaultSelected = false;
		if ((options & 8) != 0) {
			this.allRadioButton.setEnabled(true);
			isDefaultSelected = true;
		} else {
			this.allRadioButton.setEnabled(false);
		}

		if ((options & 1) != 0) {
			this.fullRadioButton.setEnabled(true);
			if (!isDefaultSelected) {
				this.fullRadioButton.setSelected(true);
				isDefaultSelected = true;
			}
		} else {
			this.fullRadioButton.setEnabled(false);
		}

		if ((options & 2) != 0) {
			this.incrementalRadioButton.setEnabled(true);
			if (!isDefaultSelected) {
				this.incrementalRadioButton.setSelected(true);
				isDefaultSelected = true;
			}
		} else {
			this.incrementalRadioButton.setEnabled(false);
		}

		if ((options & 4) != 0) {
			this.JRadioButton3.setEnabled(true);
			if (!isDefaultSelected) {
				this.JRadioButton3.setSelected(true);
				isDefaultSelected = true;
			}
		} else {
			this.JRadioButton3.setEnabled(false);
		}

		if ((options & 0x40) != 0) {
			this.JRadioButton15.setEnabled(true);
			if (!isDefaultSelected) {
				this.JRadioButton15.setSelected(true);
				isDefaultSelected = true;
			}
		} else {
			this.JRadioButton15.setEnabled(false);
		}

	}

	/**
	 * The nested options dialog keeps its results in fields that are updated only on OK, so Cancel
	 * leaves the previous aged-data, backup-copy and operation-count values in place.
	 */
	public static final  class AdvancedOptionsDialog extends
			PropertyDialog2 {
		private JCheckBox cbUseAgedData;
		private JCheckBox cbIncludeBackupCopy;
		

	    private JRadioButton viewAllBackups = new JRadioButton(JobmanagerStringBank.View_All_Backups.getI18n());
		private JRadioButton viewNoOfBackups = new JRadioButton(JobmanagerStringBank.Desired_Number_Of_Backups.getI18n());
		/**
		 * Accepts values from 1 to 100000 and starts at 10. It stays disabled unless the
		 * desired-number option is selected.
		 */
		private JNumericTextField txtNumberOfOperations = new JNumericTextField("10", new NumericDocument(1, 100000), 1);	
		
		private boolean useAgedData = true;
		/**
		 * When the backup copy checkbox is shown, this starts from
		 * Utilities.selectIncludeBackupCopyAndCatalogSnap.
		 */
		private boolean useBackupupCopy = false;
		 /**
		  * 0 means all operations. Only OK with the desired-number option selected stores a
		  * positive value.
		  */
		 private int numberOfOperations;
		 private JDialog parentDlg  = null;

		public AdvancedOptionsDialog(IContext context,JDialog parent,Enum dispDlgType) {
			super(context, parent, dispDlgType, true);
			// The dialog is kept rather than disposed on close, so the parent can reopen the same
			// instance with its state kept.
			setDisposeOnClose(false);
			// Must be set before getCvEntity is called further down this constructor, because
			// getCvEntity delegates to this parent.
			parentDlg = parent;

			JPanel mainPanel = getCenterPanel();
			mainPanel.setLayout(new GridBagLayout());
			GridBagConstraints gbc = new GridBagConstraints();
			gbc.gridwidth =GridBagConstraints.REMAINDER;
			gbc.weightx = 1.0;
			gbc.fill = java.awt.GridBagConstraints.HORIZONTAL ;
			gbc.insets = new Insets(7,10,7,15);
			
		
			ButtonGroup radiogrp = new ButtonGroup();
			radiogrp.add(viewAllBackups);
			radiogrp.add(viewNoOfBackups);
			viewAllBackups.setMnemonic('V');
			viewNoOfBackups.setMnemonic('N');
			
			viewAllBackups.setSelected(true);
			JPanel numberOfOperationsPanel =  new JPanel(new GridBagLayout());
			
			mainPanel.add(numberOfOperationsPanel,gbc);
			numberOfOperationsPanel.setBorder(new TitledBorder(JobmanagerStringBank.Number_of_operations.getI18n()));
			
			this.viewAllBackups.setText(JobmanagerStringBank.All_operations.getI18n()); 
			this.viewNoOfBackups.setText(JobmanagerStringBank.Desired_Number_Of_Operations.getI18n());
			
			
			GridBagConstraints c = new GridBagConstraints();
			c.anchor = java.awt.GridBagConstraints.WEST ;
			c.insets = new Insets(5, 8, 5, 5);
			
			GridBagConstraints d = new GridBagConstraints();
			d.gridwidth =GridBagConstraints.REMAINDER;
			d.anchor = java.awt.GridBagConstraints.WEST ;
			d.weightx = 1.0;
			d.insets = new Insets(5,5,5,15);
			
			txtNumberOfOperations.setColumns(6);
			
			numberOfOperationsPanel.add(viewAllBackups, c);
			numberOfOperationsPanel.add(new JPanel(), d);
					
			numberOfOperationsPanel.add(viewNoOfBackups, c);
			numberOfOperationsPanel.add(txtNumberOfOperations,d);
			txtNumberOfOperations.setEnabled(false);
					
			viewNoOfBackups.addItemListener(new ItemListener() {
				public void itemStateChanged( ItemEvent arg0) {
					txtNumberOfOperations.setEnabled((arg0.getStateChange() == ItemEvent.SELECTED));
				}
					
			});
			
			gbc = new GridBagConstraints();
			gbc.gridwidth =GridBagConstraints.REMAINDER;
			gbc.weightx = 1.0;
			gbc.fill = java.awt.GridBagConstraints.HORIZONTAL ;
			gbc.insets = new Insets(7,10,7,15);
			gbc.fill = java.awt.GridBagConstraints.NONE;
			gbc.anchor = java.awt.GridBagConstraints.WEST;
			cbUseAgedData = new JCheckBox(JobmanagerStringBank.Include_Aged_Data.getI18n());
			cbIncludeBackupCopy = new JCheckBox(JobmanagerStringBank.Include_BackupCopy_SnapCopy_Jobs.getI18n());
			
			// For this parent, edge drive hides both checkboxes, and SQL or type-81 DB archive
			// subclients hide only backup copy.
			if(parent instanceof BackupJobHistoryFilterDialog) {
				boolean isEdgeDrive = false;
				if (((BackupJobHistoryFilterDialog)parent).isEdgeDrive != null)
					isEdgeDrive = ((BackupJobHistoryFilterDialog)parent).isEdgeDrive;
				if (!isEdgeDrive)
				{
					mainPanel.add(cbUseAgedData, gbc);

          boolean isDBArchive = (GUIMessage.isSqlAppType(((BackupJobHistoryFilterDialog)parent).appTypeId) ||
                                 (((BackupJobHistoryFilterDialog)parent).appTypeId == 81)) &&
                                (BackupTaskUtil.isDBArchiveSubclient(getContext(), getCvEntity()));
          if(!isDBArchive) {
						mainPanel.add(cbIncludeBackupCopy, gbc);
						useBackupupCopy = Utilities.selectIncludeBackupCopyAndCatalogSnap();
					}
				}
			}
			else { 
				mainPanel.add(cbUseAgedData, gbc);
				mainPanel.add(cbIncludeBackupCopy, gbc);
			}

			// Under a restore job history filter, both checkboxes are shown but cannot be changed.
			if(parent instanceof RestoreJobHistoryFilterDialog) {
				cbUseAgedData.setEnabled(false);
				cbIncludeBackupCopy.setEnabled(false);
			}
			
			createHelpBroker(Utilities.MAINHELPMODULE);
			setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-AdvancedDataRecoveryFilter");
			pack();
			setLocationRelativeTo(parent);
		}

		public void showIncludeAgedData(boolean showAgedData){
			cbUseAgedData.setVisible(showAgedData);
		}
		
		public void showIncludeBackupCopy(boolean showBackupCopy){
			cbIncludeBackupCopy.setVisible(showBackupCopy);
		}
		public void setHelpId(String id){
			setCurrentID(id);
		}
		public boolean useAgedData(){
			return useAgedData;
		}
		public void setUseAgedData(boolean val ){
			useAgedData = val;
		}
		public boolean useBackupupCopy(){
			return useBackupupCopy;
		}
		public void setIncludeBackupCopy(boolean val ){
			useBackupupCopy = val;
		}
		public int getNumberOfOperations(){
			 return numberOfOperations;
		}
		/**
		 * Copies the controls into the stored fields. Picking All operations stores 0.
		 */
		public void okButtonActionPerformed(  ActionEvent actionEvent) {

			useAgedData =  cbUseAgedData.isSelected();
			useBackupupCopy =  cbIncludeBackupCopy.isSelected();
			
			if(viewNoOfBackups.isSelected()){
				numberOfOperations = txtNumberOfOperations.getIntValue(); 
			}else{
				numberOfOperations = 0;
			}
			super.okButtonActionPerformed(actionEvent);
		}

		/**
		 * On show, the controls are reset from the stored fields, so edits made before a Cancel
		 * are discarded. A positive count reselects the desired-number option with that value.
		 */
		public void setVisible(boolean show) {
			if (show) {
				cbUseAgedData.setSelected(useAgedData);
				cbIncludeBackupCopy.setSelected(useBackupupCopy);
				{
					if ( numberOfOperations > 0 ){
						txtNumberOfOperations.setInt(numberOfOperations);
						viewNoOfBackups.setSelected(true);
					} else {
						viewAllBackups.setSelected(true);
					}
					
				}
			
			}
			pack();
			super.setVisible(show);
		}

		@Override
		public CvEntity getCvEntity() {
			if(parentDlg instanceof BackupJobHistoryFilterDialog)
				return ((BackupJobHistoryFilterDialog)parentDlg).getCvEntity();
			else if(parentDlg instanceof RestoreJobHistoryFilterDialog)
				return ((RestoreJobHistoryFilterDialog)parentDlg).getCvEntity();
			return super.getCvEntity();
		}
		
	}
	
	/**
	 * In restore mode the dialog reports the name RestoreByJobsFilterDialog instead of its own
	 * class name.
	 */
	public String getDialogClassName() {
		String className = this.getClass().getSimpleName();
		
		if(restore){
			className = "RestoreByJobsFilterDialog";
		}
		return className;
	}

	/**
	 * A new selection while job-list mode is active clears the Advanced flag, so isUseAgedData
	 * goes back to the CommCell default until Advanced is opened again.
	 */
	public void itemStateChanged(ItemEvent arg0) {
		if (arg0.getStateChange() == ItemEvent.SELECTED && restoreByJobOptions[RESTORE_JOBS].isSelected()) {
			isAdvancedButtonClicked = false;
		}
	}
	
	@Override
	public IContext getContext() {
		return this.commNetTreeNode.getContext();
	}

	@Override
	public CvEntity getCvEntity() {
		return this.commNetTreeNode.getEntity();
	}
	
	/**
	 * Call before showDialogForRestore. The flag also sets restore items and adds 0x80000 to the
	 * job status.
	 */
	public void setRestoreToDisk(boolean isRestoreToDisk) {
		this.isRestoreToDisk = isRestoreToDisk;
	}

}
