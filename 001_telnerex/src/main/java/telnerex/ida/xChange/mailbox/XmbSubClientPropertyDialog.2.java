package telnerex.ida.xChange.mailbox;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.BrowseString;
import telnerex.commcell.EncryptionPanel;
import telnerex.commcell.SecurityPanel;
import telnerex.commcell.security.SecurityPanelNew;
import telnerex.components.IMiningSelectionListener;
import telnerex.components.MiningInfoSelectionPanel;
import telnerex.components.StringBank;
import telnerex.components.SubclientActivityControlPanel;
import telnerex.components.Utilities;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.common.xml.FilteredSearchGroup;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SList;
import telnerex.cte.component.TitledComponent;
import telnerex.cte.component.table.NTable;
import telnerex.dialog.PDialog;
import telnerex.dialog.PipelineObserver;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.CommonStringBank;
import telnerex.ida.common.Utils;
import telnerex.ida.common.subclient.NewStorageDevicePanel;
import telnerex.ida.common.subclient.OverrideIndexCyclesPanel;
import telnerex.ida.common.subclient.PrePostUserPanel;
import telnerex.ida.common.subclient.SubClientType;
import telnerex.ida.common.subclient.referencecopy.FilterBaseWrapperPanelEx;
import telnerex.ida.fsdm.FsdmStringBank;
import telnerex.ida.wfs.WfsStringBank;
import telnerex.ida.xChange.XChangeStringBank;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.LicenseType;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.ClientApplicationTypeNode;
import telnerex.treenode.ClientsNode;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

public class XmbSubClientPropertyDialog extends PDialog implements BrowseString,
		PipelineObserver, ActionListener,
		ItemListener, IMiningSelectionListener {
	JCheckBox customChk = new JCheckBox(XChangeStringBank.Custom.getI18n());
	private static final String TURBO_RULES_TAB_TITLE = XChangeStringBank.Message_Rules
			.getI18n();
	private JComboBox includeCommcellFiltersCombo = new JComboBox(
			commcellFilterValues);
	public NewStorageDevicePanel newspPanel;
	SubclientActivityControlPanel m_activityControllPanel = null;
	EncryptionPanel m_encryptionPanel = null;
	// The Run Post Backup Process for all Attempts Checkbox
	JCheckBox runPostBackup = new JCheckBox(
			XChangeStringBank.Run_Post_Backup_Process_for_all_attempts6
					.getI18n());
	/** Panel that holds the fields in Archive Rules Tab */
	JPanel archivePanel = new JPanel();
	private SecurityPanel securityPanel;
	/** Security panel new */
	private SecurityPanelNew securityPanelNew;
	/** Holds the description for this sub-client */
	private DescriptionPanel descriptionPanel = new DescriptionPanel();
	/** Checkbox to Preserve Folder Sizes in an Index */
	private JCheckBox preserveFolderSizesCb;
	/** Check box for Local Migration of Mailboxes */
	private JCheckBox localMigCh = new JCheckBox(XChangeStringBank.Offline_Archive
			.getI18n());

	private JTextField archivingFoldersTF = new JTextField();
	private MiningInfoSelectionPanel miningInfoSelectionPanel;

	protected JCheckBox isRefCopyCb = new JCheckBox(
			StringBank.Reference_Subclient.getI18n());
	protected JCheckBox isRefCopyPSTCb = new JCheckBox(
			StringBank.Reference_PST_Subclient.getI18n());


	// The Reference copy Contents Tab title
	private String REFCOPYCONTENTS_TAB_TITLE = StringBank.Reference_Cp_contents
			.getI18n();

	// Filter Manager based on Application type
	protected FilterBaseWrapperPanelEx filterBaseWrapperPanelEx = null;
	
	
	PrePostUserPanel impersonationPanel = null;
	/**
	 * Index field accepts only whole numbers from 0 to Integer.MAX_VALUE and starts at "0".
	 */
	JNumericTextField indexTf2 = new JNumericTextField(
			"0", new NumericDocument(0L, (long) Integer.MAX_VALUE)); //$NON-NLS-1$
	OverrideIndexCyclesPanel overrideIndexCyclesPanel2 = new OverrideIndexCyclesPanel(
			createIndex2, indexTf2, archiveLabel2, 300);
	// The Backup Archive Mailbox Checkbox
	JCheckBox backupArchiveMailbox = new JCheckBox(XChangeStringBank.backupArchiveMailbox.getI18n());
	JCheckBox onlineMailbox = new JCheckBox(XChangeStringBank.onlineMailbox.getI18n());
	//The Backup Disabled Mailbox Checkbox
	JCheckBox backupDisabledMailboxChk = new JCheckBox(XChangeStringBank.BackupDisabledMailbox.getI18n());
	private JRadioButton bkp_emails_qualify_for_archivingCb = new JRadioButton(
			XChangeStringBank.backup_Only_emails_that_qualify_for_archiving.getI18n());
	private JRadioButton bkp_all_emails_Cb = new JRadioButton(
			XChangeStringBank.Backup_All_Emails.getI18n());
	//The Delete ArchiveMessage Checkbox
	JCheckBox deleteArchiveMessage = new JCheckBox(XChangeStringBank
			.dialog_XmbSubClientPropertyDialog_key1018.getI18n());
	JPanel JPanel1 = new JPanel();
	JSLabel JLabel1 = new JSLabel();
	JSLabel JLabel83 = new JSLabel(StringBank.SUBCLIENT_NAME2.getI18n());
	JSLabel JLabel2 = new JSLabel();
	JSLabel JLabel3 = new JSLabel();
	JRadioButton JRadioButton1 = new JRadioButton();
	JRadioButton JRadioButton2 = new JRadioButton();
	JSLabel JLabel7 = new JSLabel();
	JSLabel JLabel8 = new JSLabel();
	JSLabel JLabel9 = new JSLabel();

	JPanel JPanel3 = new JPanel();
	JSLabel JLabel13 = new JSLabel();
	JTextField JTextField1 = new JTextField();
	NameTextField JTextField81 = new NameTextField(128.0, "");
	JSLabel JLabel14 = new JSLabel();
	JTextField JTextField2 = new JTextField();

	JSLabel JLabel17 = new JSLabel();
	JSLabel JLabel37 = new JSLabel();

	JPanel JPanel5 = new JPanel();
	JSLabel JLabel18 = new JSLabel();
	NTable SList1 = null;
	JButton JButton2 = new Utilities.NonDefaultButton();
	JSLabel totalLb = new JSLabel();

	// Filter tab components
	JPanel pnlFilters = new JPanel();
	JSLabel JLabel19 = new JSLabel();
	JSLabel JLabel20 = new JSLabel();
	JScrollPane JScrollPane1 = new JScrollPane();
	SList SList2 = new SList(noDirsListModel);
	JScrollPane JScrollPane2 = new JScrollPane();
	SList SList3 = new SList(noFilesListModel);
	JButton btnAddMailboxes = new Utilities.NonDefaultButton();
	JButton JButton4 = new Utilities.NonDefaultButton();
	JButton JButton6 = new Utilities.NonDefaultButton();
	JButton JButton7 = new Utilities.NonDefaultButton();
	JButton JButton8 = new Utilities.NonDefaultButton();
	JButton JButton9 = new Utilities.NonDefaultButton();

	XmbSubClientNode subClientNode = null;
	SubClientType subClientType;
	public JPanel fastPanel;

	/**
	 * Builds every tab up front and adjusts the set at the end. Help IDs are tied to tab
	 * positions, so adding, removing or reordering a tab here also shifts the help topic that each
	 * later tab shows.
	 */
	public XmbSubClientPropertyDialog(XmbSubClientNode subClientNode, boolean editable,SubClientType subClientType) {
		super(subClientNode, BaseFrame.instance());
		initCommCellAwareFields();
		this.subClientNode = subClientNode;
		setTitle(MessageFormat.format(StringBank.SUBCLIENT_PROPERTIES_1
				.getI18n(), (this.subClientNode.toString())));
		
		this.subClientType=subClientType;
		
		newspPanel = new NewStorageDevicePanel(this);
		newspPanel.setAppTypeId(subClientNode.getAppType().getId());
		newspPanel.setAppId(CvEntity.getAppIdItem(subClientNode));
		newspPanel.setAppToDataPathsItemsFromServer(this.subClientNode.getAppToDataPathItemsFromServer());
		newspPanel.setTurboSubClient(this.subClientNode.isTurboSubClient() || this.subClientNode.isRefCopyPSTArchiving());
		newspPanel.setPstArchiving(this.subClientNode.isRefCopyPSTArchiving());

		ClientNode clientNode = (ClientNode) ClientsNode.instance(getContext())
				.getChildOfId(this.subClientNode.getClient().getId());
		// Case manager and Office 365 clients always open read-only. The override must happen
		// before init(editable) so that init sees false. If the client node is not found, the
		// caller's flag stands.
		if (clientNode != null
				&& (clientNode.isCaseManagerClient() || clientNode
						.isOffice365Client())) {
			editable = false;
			showEditInfo();
		}

		// Receives the possibly overridden flag, so a forced read-only dialog is built without
		// edit rights.
		init(editable);
		GridBagConstraints c;
		GridBagConstraints c2;
		JPanel1.setLayout(new GridBagLayout());
		JLabel1.setText(StringBank.CLIENT_COMPUTER.getI18n());

		c = new GridBagConstraints();
		c.anchor = GridBagConstraints.WEST;
		c.insets = new Insets(12, 15, 6, 10);

		c2 = new GridBagConstraints();
		c2.gridwidth = GridBagConstraints.REMAINDER;
		c2.weightx = 1.0;
		c2.anchor = GridBagConstraints.WEST;
		c2.insets = new Insets(12, 5, 6, 20);

		JPanel1.add(JLabel1, c);
		JPanel1.add(JLabel7, c2);

		// add dep string
		if (RuntimeContext.showBilling()) {
			JSLabel label1 = new JSLabel(XChangeStringBank.Billing_Department.getI18n());
			JSLabel label2 = new JSLabel(this.subClientNode.getDepartmentString());
			JPanel1.add(label1, c);
			JPanel1.add(label2, c2);
		}
		// Only the first row gets a 12 pixel top inset; every following row on the General tab
		// uses 6.
		c.insets = new Insets(6, 15, 6, 10);
		c2.insets = new Insets(6, 5, 6, 20);
		JPanel1.add(JLabel2, c);
		JPanel1.add(JLabel8, c2);
		if (GUIMessage.isDMA(subClientNode.getAppType().getId())) {
			JLabel2.setText(StringBank.AGENT_TYPE_1.getI18n());
			JPanel1.add(JLabel83, c);
			JPanel1.add(JTextField81, c2);
			JTextField81.setPreferredSize(new Dimension(144, 24));
		} else {
			JLabel2.setText(StringBank.IDATAAGENT2.getI18n());
			JPanel1.add(JLabel3, c);
			JPanel1.add(JLabel9, c2);
			JPanel1.add(JLabel83, c);
			JPanel1.add(JTextField81, c2);
			JTextField81.setPreferredSize(new Dimension(144, 24));
		}
		JLabel3.setText(StringBank.BACKUP_SET2.getI18n());

		// The index-cycle panel shows only for archiver agents, and only when yearly archival
		// indexing is visible for the CommCell. Other DMA agents show the offline archive box in
		// that place.
		if (GUIMessage.isDMA(subClientNode.getAppType().getId())) {
			c2.insets = new Insets(6, 15, 6, 20);
			if (GUIMessage.isArchiver(subClientNode.getAppType().getId())) {
				indexTf2.setMinimumSize(new Dimension(70, 24));
				indexTf2.setMaximumSize(new Dimension(70, 24));
				indexTf2.setPreferredSize(new Dimension(70, 24));
				if (CommCellRuntimeContext.instance(getContext())
						.isVisibleYearlyArchivalNewIndex()) {
					JPanel1.add(overrideIndexCyclesPanel2, c2);
				}
			} else {
				Box b2 = new Box(BoxLayout.X_AXIS);
				b2.add(localMigCh);
				JPanel1.add(b2, c2);
			}
		}

		JSLabel label3 = new JSLabel(
				XChangeStringBank.Note7_This_is_a_default_subclient6.getI18n());
		JSLabel label4 = new JSLabel(
				WfsStringBank.Note7_This_is_a_onepass_subclient6.getI18n());
		JSLabel label5 = new JSLabel(
				XChangeStringBank.Note7_This_is_a_default_onepass_subclient6.getI18n());
		// The default-subclient note is added first. A OnePass default subclient below hides it
		// and shows the combined note instead, so only one note is ever visible.
		if (this.subClientNode.isDefault()) {
			JPanel1.add(label3, c);
			JPanel1.add(new JSLabel(""), c2);
		}

		JPanel tmpPanel = new JPanel(new GridBagLayout());
		GridBagConstraints tmpC = new GridBagConstraints();
		if (this.subClientNode.isTurboSubClient()
				&& !GUIMessage.isDMA(subClientNode.getAppType().getId())) {
			// The fill set here is replaced by NONE a few lines down, so these components are not
			// stretched.
			tmpC.gridwidth = GridBagConstraints.REMAINDER;
			tmpC.weightx = 1.0;
			tmpC.fill = GridBagConstraints.HORIZONTAL;
			tmpC.anchor = GridBagConstraints.CENTER;
			tmpC.insets = new Insets(5, 10, 0, 20);
			tmpC.fill = GridBagConstraints.NONE;
			if (this.subClientNode.isDefault()) {
				JPanel1.add(label5, c);
				label3.setVisible(false);
			} else {
				JPanel1.add(label4, c);
			}
			JPanel1.add(new JSLabel(""), c2);

		}
		if (this.subClientNode.isRefCopyPSTArchiving()
				&& this.subClientNode.isRefCopyBackup()) {
			JPanel1.add(new JSLabel(
					WfsStringBank.Note7_This_is_a_PST_archiving_subclient6.getI18n()), c);
			JPanel1.add(new JSLabel(""), c2);

		} else if (this.subClientNode.isRefCopyBackup()) {

			JPanel1.add(new JSLabel(
					WfsStringBank.Note7_This_is_a_smart_copy_subclient6.getI18n()), c);
			JPanel1.add(new JSLabel(""), c2);
		}

		JPanel mailboxOptionsPanel = new JPanel(new GridBagLayout());
		mailboxOptionsPanel.setLayout(new GridBagLayout());
		mailboxOptionsPanel.setBorder(new TitledBorder(XChangeStringBank.Mailbox_Options.getI18n()));

		// Check box for preserving folder sizes in the index
		preserveFolderSizesCb = new JCheckBox(
				CommonStringBank.Preserve_Folder_Sizes_In_Index.getI18n(), (subClientNode
						.getSubClientPropertiesFlag() & 0x8000000000L) == 0x8000000000L);

		tmpC = new GridBagConstraints();
		tmpC.gridwidth = GridBagConstraints.REMAINDER;
		tmpC.weightx = 1.0;
		tmpC.fill = GridBagConstraints.HORIZONTAL;
		tmpC.anchor = GridBagConstraints.WEST;
		tmpC.insets = new Insets(5, 10, 0, 20);
 
		if (ClientsUtil.getInstance(getContext())
				.is10OrMoreRecentClient(getClientId())
				&& GUIMessage.isExchangeMailboxAppType(subClientNode
						.getAppType().getId())) {
			// Mailbox selection options
			GridBagConstraints tmpC2 = new GridBagConstraints();
			tmpC2.gridwidth = GridBagConstraints.REMAINDER;
			tmpC2.weightx = 1.0;
			tmpC2.anchor = GridBagConstraints.WEST;
			tmpC2.insets = new Insets(5, 10, 0, 10);

			onlineMailbox.setText(XChangeStringBank.primaryMailbox.getI18n());
			mailboxOptionsPanel.add(onlineMailbox, tmpC2);
			// The archive mailbox option is offered only when it applies and Exchange Online is
			// not selected. Online and disabled mailbox options are always shown on these clients.
			if (isArchiveMailboxApplicable() &&  !isExchangeOnlineSelected()) {
				mailboxOptionsPanel.add(backupArchiveMailbox, tmpC2);
			}
			mailboxOptionsPanel.add(backupDisabledMailboxChk, tmpC2);
			// a new subclient selects the online and disabled mailbox options by default
			if (this.subClientNode.getId() == -1) {
				onlineMailbox.setSelected(true);
				backupDisabledMailboxChk.setSelected(true);
			}
		}

		// Builds the panel for the same client and agent check as above, but never places it for
		// reference copy or PST archiving subclients.
		if (ClientsUtil.getInstance(getContext())
				.is10OrMoreRecentClient(getClientId())
				&& GUIMessage.isExchangeMailboxAppType(subClientNode
						.getAppType().getId())
				&& !isRefCopySubclient() && !isPSTArchivingSubclient()) {
			GridbagHelper.addPanel(JPanel1, mailboxOptionsPanel);
		}
		if (isOptimizeCheckBoxAllowed()) {
			optimizeIndexFoxIncrementalBackupCb = new JCheckBox(
					XChangeStringBank.Do_Not_Track_Deleted_items.getI18n());
			optimizeIndexFoxIncrementalBackupCb
					.setSelected(subClientNode
							.getOptimizeIndexCreationForIncrementalBackup() > 0);
			Utils.addRow(JPanel1, optimizeIndexFoxIncrementalBackupCb, true);

			// For these subclients the option cannot be changed. A new subclient (id 0 or less) is
			// forced to selected, while a saved one keeps its stored value.
			if(isExchangeCA11OrMoreSubclient()){
	    		optimizeIndexFoxIncrementalBackupCb.setEnabled(false);
	    		if(subClientNode.getId() <=0){
	    			optimizeIndexFoxIncrementalBackupCb.setSelected(true);
	    		}
	    	}
			
			GridBagConstraints tmpGc = new GridBagConstraints();
			tmpGc.gridwidth = GridBagConstraints.REMAINDER;
			tmpGc.weightx = 1.0;
			tmpGc.fill = GridBagConstraints.HORIZONTAL;
			tmpGc.anchor = GridBagConstraints.WEST;
			tmpGc.insets = new Insets(3, 35, 15, 20);

			final JSLabel note = new JSLabel(
					CommonStringBank.Optimize_IndexCreation_For_Incremental_Backup_Note.getI18n());
			// The note's enabled state starts from the checkbox, and the listener keeps the two in
			// step on every click.
			note.setEnabled(optimizeIndexFoxIncrementalBackupCb.isSelected());
			optimizeIndexFoxIncrementalBackupCb
					.addActionListener(new ActionListener() {
						@Override
						public void actionPerformed(ActionEvent e) {
							note.setEnabled(optimizeIndexFoxIncrementalBackupCb
									.isSelected());
						}
					});

			JPanel1.add(note, tmpGc);
		}
		addMailboxQuota();	
		
		if(isExchangeOnePassAppType()){
			addStreamsOption();
		}
		
		descriptionPanel.setDescription(this.subClientNode.getDescription());
		GridbagHelper.addPanel(JPanel1, descriptionPanel);

		// A final filler panel with weighty 1 takes the spare height, so the rows above stay
		// packed at the top.
		c2.weighty = 1.0;
		c2.fill = GridBagConstraints.BOTH;
		JPanel1.add(new JPanel(), c2);

		JPanel3.setLayout(new GridBagLayout());

		c = new GridBagConstraints();
		c2 = new GridBagConstraints();
		GridBagConstraints c3 = new GridBagConstraints();
		c.gridwidth = GridBagConstraints.REMAINDER;
		c.weightx = 1.0;
		c.anchor = GridBagConstraints.WEST;
		c.insets = new Insets(12, 15, 2, 10);

		c2.anchor = GridBagConstraints.WEST;
		c2.weightx = 1.0;
		c2.fill = GridBagConstraints.HORIZONTAL;
		c2.insets = new Insets(2, 30, 6, 10);
		c3.gridwidth = GridBagConstraints.REMAINDER;
		c3.anchor = GridBagConstraints.EAST;
		c3.fill = GridBagConstraints.HORIZONTAL;
		c3.insets = new Insets(2, 5, 6, 20);

		if (GUIMessage.isArchiver(subClientNode.getAppType().getId())) {
			JLabel13.setText(XChangeStringBank.Pre15Archive.getI18n());
		} else {
			if (GUIMessage.isDMA(subClientNode.getAppType().getId())) {
				JLabel13.setText(XChangeStringBank.Pre15Archive7.getI18n());
			} else {
				JLabel13.setText(StringBank.PREBACKUP_PROCESS_1.getI18n());
			}
		}

		JPanel3.add(JLabel13, c);
		JPanel3.add(JTextField1, c2);
		JTextField1.setPreferredSize(new Dimension(204, 24));
		JButton button = new Utilities.NonDefaultButton(
				StringBank.BROWSE.getI18n());
		button.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				preBackupBrowseAction();
			}
		});
		button.setMnemonic('B');
		JPanel3.add(button, c3);

		if (GUIMessage.isArchiver(subClientNode.getAppType().getId())) {
			JLabel14.setText(XChangeStringBank.Post15Archive.getI18n());
			runPostBackup.setText(XChangeStringBank.Run_PostArchive_process_for_all_attempts
					.getI18n());
		} else {
			if (GUIMessage.isDMA(subClientNode.getAppType().getId())) {
				JLabel14.setText(XChangeStringBank.Post15Archive7.getI18n());
				runPostBackup.setText(XChangeStringBank.Run_Post_Archive_Process_for_all_attempts6
						.getI18n());
			} else {
				JLabel14.setText(StringBank.POSTBACKUP_PROCESS_1.getI18n());
				runPostBackup.setText(XChangeStringBank.Run_Post_Backup_Process_for_all_attempts6
						.getI18n());
			}

		}
		c.insets = new Insets(6, 15, 2, 10);
		JPanel3.add(JLabel14, c);
		JPanel3.add(JTextField2, c2);
		JTextField2.setPreferredSize(new Dimension(204, 24));
		JButton button1 = new Utilities.NonDefaultButton(
				StringBank.BROWSE.getI18n());
		button1.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				postBackupBrowseAction();
			}
		});
		button1.setMnemonic('R');
		JPanel3.add(button1, c3);

		runPostBackup.setMnemonic('T');
		JPanel3.add(runPostBackup, c);

		// User impersonation for the pre/post processes
		impersonationPanel = new PrePostUserPanel(getContext(),  this.subClientNode.getUserNameItem(), 164, 7);

		JSLabel runAsLabel = impersonationPanel.getRunAsLabel();
		JSLabel impersonationModeLabel = impersonationPanel
				.getImpersonationModeLabel();
		JButton changeUserButton = impersonationPanel.getChangeUserButton();

		c2.insets = new Insets(6, 15, 6, 10);
		c3.insets = new Insets(6, 5, 6, 20);
		Box b1 = new Box(BoxLayout.X_AXIS);
		b1.add(runAsLabel);
		b1.add(Box.createHorizontalStrut(10));
		b1.add(impersonationModeLabel);
		JPanel3.add(b1, c2);
		JPanel3.add(changeUserButton, c3);
		c2.weightx = 1.0;
		c2.weighty = 1.0;
		c2.fill = GridBagConstraints.BOTH;
		JPanel3.add(new JPanel(), c2);

		JPanel5.setLayout(new GridBagLayout());
		JLabel18.setText(StringBank.CONTENTS_OF_SUBCLIENT_1.getI18n());

		c = new GridBagConstraints();
		c.gridwidth = GridBagConstraints.REMAINDER;
		c.weightx = 1.0;
		c.anchor = GridBagConstraints.WEST;
		c.insets = new Insets(12, 15, 2, 20);
		JPanel5.add(JLabel18, c);

		c.fill = GridBagConstraints.BOTH;
		c.insets = new Insets(2, 15, 6, 20);
		JPanel5.add(SList1, c);

		GridBagConstraints tmpGC = new GridBagConstraints();
		tmpGC.anchor = GridBagConstraints.WEST;
		tmpGC.insets = new Insets(6, 15, 6, 10);
		JPanel5.add(totalLb, tmpGC);

		GridBagConstraints cc3 = new GridBagConstraints();
		cc3.gridwidth = GridBagConstraints.REMAINDER;
		cc3.weightx = 1.0;
		cc3.anchor = GridBagConstraints.EAST;
		cc3.insets = new Insets(6, 5, 6, 20);
		JPanel5.add(JButton2, cc3);

		if (GUIMessage.isArchiver(subClientNode.getAppType().getId())) {
			if(isExchangeCA11OrMoreSubclient()){
				deleteArchiveMessage.setText(XChangeStringBank.dialog_XmbSubClientPropertyDialog_key_CA.getI18n());
				// On these subclients the box reflects bit 0x100000 of the properties flag, for
				// example 0x100000 gives checked and 0 gives unchecked.
				deleteArchiveMessage.setSelected((this.subClientNode.getSubClientPropertiesFlag() & 0x100000L) == 0x100000L);
			}			
			Utils.addRow(JPanel5, null, deleteArchiveMessage);
			// The option can be changed only on clients at 5.9 or later. It is still shown,
			// disabled, for older clients.
			deleteArchiveMessage.setEnabled(ClientsUtil.getInstance(getContext())
					.is59OrMoreRecentClient(
							subClientNode.getClient().getId()));
		}

		if (ClientsUtil.getInstance(getContext()).is70OrMoreRecentClient(
				subClientNode.getClient().getId())
				&& !GUIMessage.isExchangeComplainceArchiver(this.subClientNode
						.getAppType().getId())) {

			// A null value leaves the field empty rather than showing text.
			if (this.subClientNode.getArchivingFolders() != null) {
				archivingFoldersTF.setText(this.subClientNode
						.getArchivingFolders());
			}
			if(!(GUIMessage.isExMbContentIndexAppType(this.subClientNode.getAppType().getId()))) {
			String mesg = XChangeStringBank.dialog_XmbSubClientPropertyDialog_key1032.getI18n();
			if(GUIMessage.isXchangeDataMigrator(this.subClientNode
					.getAppType().getId())){
				mesg = XChangeStringBank.dialog_XmbSubClientPropertyDialog_key1033.getI18n();
			}
			// These mailbox subclients show an include-folders prompt and an example above a bare
			// field. Other agents get the field titled by an agent-specific message.
			if(is10OMailbox()){
				Utils.addRow(JPanel5, null,new JSLabel(XChangeStringBank.Inclued_only_these_folders.getI18n()),GridBagConstraints.WEST, true,0,2);
				Utils.addRow(JPanel5, null,new JSLabel(XChangeStringBank.Example_Inbox_SentItems.getI18n()),GridBagConstraints.WEST,true,0,2);
				Utils.addRow(JPanel5, archivingFoldersTF, true);
			}else
			Utils.addRow(JPanel5, new TitledComponent(mesg,
					archivingFoldersTF, true));
			}
		}
		if (is10OMailbox()) {
			GridBagConstraints cc2 = new GridBagConstraints();
			cc2.gridwidth = GridBagConstraints.REMAINDER;
			cc2.weightx = 1.0;
			cc2.anchor = GridBagConstraints.WEST;
			cc2.insets = new Insets(20, 15, 0, 10);
			// The group makes the two backup choices mutually exclusive. Neither is selected here.
			ButtonGroup group10 = new ButtonGroup();
			group10.add(bkp_all_emails_Cb);
			group10.add(bkp_emails_qualify_for_archivingCb);

			JPanel5.add(bkp_all_emails_Cb, cc2);
			cc3 = new GridBagConstraints();
			cc3.gridwidth = GridBagConstraints.REMAINDER;
			cc3.weightx = 1.0;
			cc3.anchor = GridBagConstraints.WEST;
			cc3.insets = new Insets(5, 15, 0, 10);

			JPanel5.add(bkp_emails_qualify_for_archivingCb, cc3);
			
			bkp_emails_qualify_for_archivingCb.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(ActionEvent arg0) {
					// Warns only when this choice becomes selected, not when it is cleared.
					if(bkp_emails_qualify_for_archivingCb.isSelected()){
					Utilities.showWarningMessage(FsdmStringBank.only_backupemails_warning.getI18n());
					}
				}
			});
		}

		if (is90Client()
				&& isMiningApplicableFoAppType(this.subClientNode.getAppTypeId())) {
			
			miningInfoSelectionPanel = new MiningInfoSelectionPanel(this);
			Utils.addRow(JPanel5, miningInfoSelectionPanel, true);
			
		}

		// Fills the rest of the Content tab so the rows stay at the top.
		Utils.fillRemaining(JPanel5);
		cc3.weighty = 1.0;
		cc3.fill = GridBagConstraints.BOTH;
		JButton2.setText(StringBank.CONFIGURE.getI18n());
		JButton2.addActionListener(this);

		if (GUIMessage.isDMA(subClientNode.getAppType().getId())) {
			SList1.setPreferredSize(new Dimension(448, 192));
			SList1.setMinimumSize(new Dimension(448, 192));
		} else {
			SList1.setPreferredSize(new Dimension(378, 192));
			SList1.setMinimumSize(new Dimension(378, 192));
		}

		pnlFilters.setLayout(new GridBagLayout());
		JPanel gfPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		gfPanel.add(new JSLabel(
				XChangeStringBank.Include_Global_Filters.getI18n()));
		gfPanel.add(includeCommcellFiltersCombo);
		Utils.addRow(pnlFilters, null, gfPanel, true);
		// OnePass agents skip global-filter setup; their Filters tab is removed further down.
		if (!isExchangeOnePassAppType()) {
			initIncludeGlobalFiltersCb();
		}
		JLabel19.setText(XChangeStringBank.dialog_XmbSubClientPropertyDialog_key9.getI18n());
		JLabel20.setText(XChangeStringBank.Exclude_the_following_folders.getI18n());
		JScrollPane1.getViewport().add(SList2);
		JLabel17.setText(StringBank.DAYS2.getI18n());
		JLabel37.setText(XChangeStringBank.full_cycles.getI18n());
		JScrollPane2.getViewport().add(SList3);
		SList3.setBounds(0, 0, 261, 81);
		btnAddMailboxes.setText(StringBank.ADD.getI18n());
		btnAddMailboxes.addActionListener(this);
		JButton9.setText(StringBank.EDIT.getI18n());
		JButton9.addActionListener(this);
		JButton4.setText(StringBank.DELETE.getI18n());
		JButton4.addActionListener(this);
		JButton6.setText(StringBank.ADD.getI18n());
		JButton6.addActionListener(this);
		JButton7.setText(StringBank.DELETE.getI18n());
		JButton7.addActionListener(this);
		JButton8.setText(StringBank.BROWSE.getI18n());
		Utils.addRow(pnlFilters, null, JLabel20, true);
		Utils.addRow(pnlFilters, JScrollPane1, new JComponent[] {
				btnAddMailboxes, JButton4, null });
		Utils.addRow(pnlFilters, null, new JPanel());
		Utils.addRow(pnlFilters, null, JLabel19, true);
		Utils.addRow(pnlFilters, JScrollPane2, new JComponent[] {
				JButton6, JButton7, JButton9 });
		Utils.addRow(pnlFilters, null, new JPanel());
		Utils.fillRemaining(pnlFilters);

		if (GUIMessage.isDMA(subClientNode.getAppType().getId())) {
			JScrollPane1.setPreferredSize(new Dimension(304, 84));
			JScrollPane2.setPreferredSize(new Dimension(304, 84));
		} else {
			JScrollPane1.setPreferredSize(new Dimension(264, 84));
			JScrollPane2.setPreferredSize(new Dimension(264, 84));
		}

		tabbedPane.add(StringBank.GENERAL.getI18n(), JPanel1);
		
		// Filter manager added

		List<Integer> appTypeList = new ArrayList<Integer>();
		appTypeList.add(subClientNode.getAppTypeId());
		filterBaseWrapperPanelEx = new FilterBaseWrapperPanelEx(this, getContext(), FilteredSearchGroup.email,
				appTypeList, subClientNode.getId(),true, this.subClientNode);

		ClientNode clientNode1 = (ClientNode) ClientsNode.instance(getContext())
				.getChildOfId(this.subClientNode.getClient().getId());

		// The reference copy tab is added only when all of these hold: the subclient is a
		// reference copy or unsaved (id 0 or less); the agent is not DMA, or is a compliance
		// archiver with reference copy enabled; and the client is a reference copy client or this
		// is a PST archiving subclient.
		if ((subClientNode.isRefCopyBackup() || this.subClientNode.getId() <= 0)
				&& (!GUIMessage.isDMA(subClientNode.getAppType().getId()) || (Utilities
						.isRefCopyComplianceArchiverEnabled() && GUIMessage
						.isExchangeComplainceArchiver(subClientNode
								.getAppType().getId())))
				&& (clientNode1.isRefrenceCopyClient() || isPSTArchivingSubclient())) {

			// The title must change before the tab is added. The later indexOfTab lookup uses this
			// same variable to find the tab.
			if (isPSTArchivingSubclient()) {
				REFCOPYCONTENTS_TAB_TITLE = XChangeStringBank.PST_Archiving_contents.getI18n();
				filterBaseWrapperPanelEx.addPSTMangementTab();
			}
			tabbedPane.add(REFCOPYCONTENTS_TAB_TITLE, filterBaseWrapperPanelEx);
		}

		tabbedPane.add(StringBank.CONTENT.getI18n(), JPanel5);

		if (GUIMessage.isDMA(subClientNode.getAppType().getId())
				|| (is10OMailbox()) && !isRefCopySubclient()
				&& !isPSTArchivingSubclient()) {
			// Added for DMA agents, or for these mailbox subclients when they are neither
			// reference copy nor PST archiving. DMA agents title the tab with migration rules, the
			// others with message rules.
			archivePanel = getArchiveCriteriaPanel();
			String TabTitle = GUIMessage.isDMA(subClientNode.getAppType().getId()) ? StringBank.MIGRATION_RULES
					.getI18n()
					: TURBO_RULES_TAB_TITLE;
			tabbedPane.add(TabTitle, archivePanel);
		}

		if (is10OrMoreRecentClient()
				&& isMiningApplicableFoAppType(this.subClientNode.getAppTypeId())
				&& !isRefCopySubclient() && !isPSTArchivingSubclient()) {
			if(is10OMailbox()){
				// For these mailbox subclients the mining tab is skipped when Exchange Online is
				// selected.
				if(!isExchangeOnlineSelected()){
					miningInfoSelectionPanel = new MiningInfoSelectionPanel(this);
					tabbedPane.add(StringBank.MINING_ARCHIVE_1.getI18n(), miningInfoSelectionPanel);
				}
			}else{
				miningInfoSelectionPanel = new MiningInfoSelectionPanel(this);
				tabbedPane.add(StringBank.MINING_ARCHIVE_1.getI18n(), miningInfoSelectionPanel);
			}
		}

		if (!isRefCopySubclient() && !isPSTArchivingSubclient()) {
			tabbedPane.add(StringBank.FILTERS_1.getI18n(), pnlFilters);
		}
		if (isRetentionTabApplicable()) {
			initRetainDataPanel();
		};
		if (!isRefCopySubclient() && !isPSTArchivingSubclient()) {
			tabbedPane.add(StringBank.PRE_POST_PROCESS.getI18n(),
					JPanel3);
		}
		if (!(GUIMessage.isExMbContentIndexAppType(subClientNode.getAppType().getId()))) {	
			tabbedPane.add(StringBank.STORAGE_DEVICE.getI18n(), newspPanel);
		}
		else
		{
			fastPanel = createFastServerPanel();
			tabbedPane.add(XChangeStringBank.Content_Index_Engines.getI18n(),fastPanel);
		}		
		// The customized messages tab starts enabled or disabled to match the mailbox size
		// checkbox.
		if (showQuotaMgmt()) {
			tabbedPane.add(
					XChangeStringBank.Customized_Messages.getI18n(),
					cutMsgPanel = getCustomizedMessagePanel(editable));

			enableCustomMessageQuotaTab(mailBoxSizeBasedOnBackupMediaChk
					.isSelected());
		}
		if (((GUIMessageisW2KXmbLikeAppType() && !(IsExchangeArchiver()))
				|| GUIMessage.isExMbContentIndexAppType(subClientNode
						.getAppType().getId()))
				&& !isRefCopySubclient() && !isPSTArchivingSubclient()) {
			JPanel autodiscvryTab = createAutoDiscoverPanel();
			// When auto-discovery applies, the edit and delete buttons for the filter lists start
			// disabled.
			JButton9.setEnabled(false);
			JButton4.setEnabled(false);
			JButton7.setEnabled(false);
			tabbedPane
					.add(XChangeStringBank.Auto15discovery
							.getI18n(),
							autodiscvryTab);

			boolean isAutodiscoverOff = false;
			if (ClientsUtil.getInstance(getContext())
					.is61OrMoreRecentClient(getClientId())
					&& !subClientNode.isDefault()) {
				// A value of 0 from the parent backup set means auto-discovery is off. This is
				// only checked for non-default subclients on clients at 6.1 or later; otherwise it
				// is treated as on.
				isAutodiscoverOff = ((XmbBackupSetNode) this.subClientNode
						.getParent()).isAutoDiscoverEnabled() == 0 ? true
						: false;
			}

			if ((isPreFiveDotZero() && GUIMessage.isDMA(subClientNode
					.getAppType().getId()))
					|| isAutodiscoverOff) {
				// The auto-discovery tab was the last one added, so count minus one is its index.
				tabbedPane
						.setEnabledAt(tabbedPane.getComponentCount() - 1,
								false);
			}
			// Sets the first tab's title back to General after the auto-discovery changes.
			tabbedPane.setTitleAt(0, StringBank.GENERAL.getI18n());
		}

		m_activityControllPanel = new SubclientActivityControlPanel(getContext(),
				CvEntity.getAppIdItem(subClientNode), this.subClientNode
						.getActivityControll(), this.subClientNode
						.isExcludeFromSLA());
		m_encryptionPanel = new EncryptionPanel(CvEntity
				.getAppIdItem(subClientNode), this.subClientNode
				.getEncryptionType());


		tabbedPane.add(StringBank.ACTIVITY_CONTROL.getI18n(),
				m_activityControllPanel);
		if (LicenseType.instance(getContext()).isEncryptionLicensed() && !(GUIMessage.isExMbContentIndexAppType(subClientNode.getAppType().getId()))
               ) {
               tabbedPane.add(StringBank.ENCRYPTION_1.getI18n(),
                            m_encryptionPanel);
               setEncryptionPanelAdded(true);
               // The Encryption tab stays visible but is disabled when encryption is not enabled
               // for this client. It is found by its title because its position varies.
               if (!ClientsNode.instance(getContext())
                            .isEncryptionEnabledForClientWithID(
                                         this.subClientNode.getClient().getId())) {
                      int tabIndex = tabbedPane
                                   .indexOfTab(StringBank.ENCRYPTION_1
                                                .getI18n());
                      tabbedPane.setEnabledAt(tabIndex, false);
               }
        }
		ButtonGroup group = new ButtonGroup();
		group.add(JRadioButton1);
		group.add(JRadioButton2);
		// Archivers never keep the rules tab, even if it was added above.
		if (IsExchangeArchiver()) {
			tabbedPane.remove(archivePanel);
		}
		// Archivers on clients older than 7.0 have no Filters tab.
		if(GUIMessage.isArchiver(subClientNode.getAppType().getId()) && !ClientsUtil.getInstance(getContext()).is70OrMoreRecentClient(subClientNode.getClient().getId())) {
			tabbedPane.remove(pnlFilters);
		}
		// The Security tab is shown only for file-system like agents
		if (Utilities.isNewSecurityEnabled()) {
			securityPanelNew = new SecurityPanelNew(getContext(), this.subClientNode.getEntity(),
					this);
			if (GUIMessage.isFileSystemLikeIDA(this.subClientNode
					.getAppType().getId())) {
				tabbedPane.add(StringBank.SECURITY.getI18n(),
						securityPanelNew);
			}
		} else {
			securityPanel = new SecurityPanel(this.subClientNode);
			if (GUIMessage.isFileSystemLikeIDA(this.subClientNode
					.getAppType().getId())) {
				tabbedPane.add(StringBank.SECURITY.getI18n(),
						securityPanel);
			}
		}

        if (is11OExchangeArchiver()) {
        	tabbedPane.add(StringBank.ADVANCED.getI18n(),
					getAdvancedPanel());
        }
        
		// a new subclient gets SRM/DC enabled when it is enabled for the agent
		if (isSRMDCSupported()
				&& ((ClientApplicationTypeNode) subClientNode.getApplicationNode())
						.isSRMDCEnabled() && subClientNode.getId() <= 0) {
			int srmdcFlag = subClientNode.getSRMDCFlag()
					| 1;
			subClientNode.setSRMDCFlag(srmdcFlag);
		}

		// if reference copy tab exists, disable it untill user enabled
		// subclient as reference copy
		int refCopyTabIndex = tabbedPane
				.indexOfTab(REFCOPYCONTENTS_TAB_TITLE);
		// The check is greater than 0, so a missing tab (-1) is skipped and index 0 (General) is
		// never touched. The tab stays disabled until the reference copy box turns it on.
		if (refCopyTabIndex > 0) {
			tabbedPane.setEnabledAt(refCopyTabIndex, false);
		}

		// These listeners are registered before the boxes are selected further down. Those
		// selections therefore fire refCopyEnableAction and refCopyEnablePSTAction, which set up
		// the tabs for an existing reference copy or PST subclient. Moving the registration below
		// them would skip that setup.
		isRefCopyCb.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				Utilities.disableComponent(mailboxOptionsPanel, isRefCopyCb.isSelected());
				refCopyEnableAction();
			}
		});
		isRefCopyPSTCb.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				refCopyEnablePSTAction();
			}
		});

		int appTypeID = subClientNode.getAppType().getId();

		String helpModule = Utilities.getHelpModuleExtension(appTypeID);
		String helpModuleTitle = Utilities.getHelpModuleTitle(appTypeID);

		createHelpBroker(helpModuleTitle);

		// Help IDs are given by position and must follow the order the tabs were added. Optional
		// tabs (encryption, security, auto-discovery) advance the counter only when present, so
		// later IDs line up with the tabs that actually exist.
		int databaseTabIndex = 0;
		if (IsExchangeArchiver()) {
			addIDForTab(databaseTabIndex++, "english-en-us-" + helpModule
					+ "-NO_TOCHEADINGS.txt-SubClientProperty(General)");
			addIDForTab(databaseTabIndex++, "english-en-us-" + helpModule
					+ "-NO_TOCHEADINGS.txt-SubClientProperty(Content)");
			addIDForTab(databaseTabIndex++, "english-en-us-" + helpModule
					+ "-NO_TOCHEADINGS.txt-SubClientProperty(Pre/PostCommand)");
			addIDForTab(databaseTabIndex++, "english-en-us-" + helpModule
					+ "-NO_TOCHEADINGS.txt-SubClientProperty(Storage)");
			addIDForTab(databaseTabIndex++, "english-en-us-" + helpModule
					+ "-NO_TOCHEADINGS.txt-SubclientProperties(ActivityControl)");
			if (isEncryptionPanelAdded())
				addIDForTab(databaseTabIndex++, "english-en-us-" + helpModule
						+ "-NO_TOCHEADINGS.txt-SubclientProperties(Encryption)");
			if (GUIMessage.isFileSystemLikeIDA(this.subClientNode
					.getAppType().getId())) {
				addIDForTab(databaseTabIndex++, "english-en-us-" + helpModule
						+ "-NO_TOCHEADINGS.txt-SubClientProperty(Security)");
			}
		} else if (GUIMessage.isDMA(subClientNode.getAppType().getId())) {
			// The fixed indexes 0 to 5 assume DMA tab order: General, Content, rules, Filters,
			// Pre/Post, Storage.
			addIDForTab(0, "english-en-us-" + helpModule
					+ "-NO_TOCHEADINGS.txt-SubClientProperty(General)");
			addIDForTab(1, "english-en-us-" + helpModule
					+ "-NO_TOCHEADINGS.txt-SubClientProperty(Content)");
			addIDForTab(2, "english-en-us-" + helpModule
					+ "-NO_TOCHEADINGS.txt-SubClientProperty(Archive)");
			addIDForTab(3, "english-en-us-" + helpModule
					+ "-NO_TOCHEADINGS.txt-SubClientProperty(Filters)");
			addIDForTab(4, "english-en-us-" + helpModule
					+ "-NO_TOCHEADINGS.txt-SubClientProperty(Pre/PostCommand)");
			addIDForTab(5, "english-en-us-" + helpModule
					+ "-NO_TOCHEADINGS.txt-SubClientProperty(Storage)");
			int i = 6;
			if (GUIMessageisW2KXmbLikeAppType()) {
				addIDForTab(i++, "english-en-us-"
						+ helpModule
						+ "-NO_TOCHEADINGS.txt-SubClientProperty(Auto-discovery)");
			}
			addIDForTab(i++, "english-en-us-" + helpModule
					+ "-NO_TOCHEADINGS.txt-SubclientProperties(ActivityControl)");
			if (isEncryptionPanelAdded())
				addIDForTab(i++, "english-en-us-" + helpModule
						+ "-NO_TOCHEADINGS.txt-SubclientProperties(Encryption)");
			if (GUIMessage.isFileSystemLikeIDA(this.subClientNode
					.getAppType().getId())) {
				addIDForTab(i++, "english-en-us-" + helpModule
						+ "-NO_TOCHEADINGS.txt-SubClientProperty(Security)");
			}

		} else {
			// The fixed indexes 0 to 4 assume General, Content, Filters, Pre/Post, Storage, in
			// that order.
			addIDForTab(0, "english-en-us-" + helpModule
					+ "-NO_TOCHEADINGS.txt-SubClientProperty(General)");
			addIDForTab(1, "english-en-us-" + helpModule
					+ "-NO_TOCHEADINGS.txt-SubClientProperty(Content)");
			addIDForTab(2, "english-en-us-" + helpModule
					+ "-NO_TOCHEADINGS.txt-SubClientProperty(Filters)");
			addIDForTab(3, "english-en-us-" + helpModule
					+ "-NO_TOCHEADINGS.txt-SubClientProperty(Pre/PostCommand)");
			addIDForTab(4, "english-en-us-" + helpModule
					+ "-NO_TOCHEADINGS.txt-SubClientProperty(Storage)");
			int i = 5;
			if (GUIMessageisW2KXmbLikeAppType()) {
				addIDForTab(i++, "english-en-us-"
						+ helpModule
						+ "-NO_TOCHEADINGS.txt-SubClientProperty(Auto-discovery)");
			}
			addIDForTab(i++, "english-en-us-" + helpModule
					+ "-NO_TOCHEADINGS.txt-SubclientProperties(ActivityControl)");
			if (isEncryptionPanelAdded())
				addIDForTab(i++, "english-en-us-" + helpModule
						+ "-NO_TOCHEADINGS.txt-SubclientProperties(Encryption)");
			if (GUIMessage.isFileSystemLikeIDA(this.subClientNode
					.getAppType().getId())) {
				addIDForTab(i++, "english-en-us-" + helpModule
						+ "-NO_TOCHEADINGS.txt-SubClientProperty(Security)");
			}
		}
		// Shows help for the first tab when the dialog opens.
		enableHelpKey(0);

		// OnePass subclients drop these tabs after the help IDs were assigned. Each is looked up
		// by title, and the greater-than-0 guard skips tabs that are absent (-1) and never removes
		// General at index 0.
		if (isExchangeOnePassAppType()) {
			int contentIndex = tabbedPane
					.indexOfTab(StringBank.CONTENT.getI18n());
			if (contentIndex > 0) {
				tabbedPane.remove(contentIndex);
			}
			int archivePanelIndex = tabbedPane.indexOfTab(TURBO_RULES_TAB_TITLE);
			if (archivePanelIndex > 0) {
				tabbedPane.remove(archivePanelIndex);
			}
			int mintTabIndex = tabbedPane
					.indexOfTab(StringBank.MINING_ARCHIVE_1.getI18n());
			if (mintTabIndex > 0) {
				tabbedPane.remove(mintTabIndex);
			}
			int filterTabIndex = tabbedPane.indexOfTab(StringBank.FILTERS_1
					.getI18n());
			if (filterTabIndex > 0) {
				tabbedPane.remove(filterTabIndex);
			}
			
			int retetionTabIndex = tabbedPane.indexOfTab(FsdmStringBank.Retention
					.getI18n());
			if (retetionTabIndex > 0) {
				tabbedPane.remove(retetionTabIndex);
			}
			int preTabIndex = tabbedPane.indexOfTab(StringBank.PRE_POST_PROCESS
					.getI18n());
			if (preTabIndex > 0) {
				tabbedPane.remove(preTabIndex);
			}
			int customedMessageIndex = tabbedPane
					.indexOfTab(XChangeStringBank.Customized_Messages.getI18n());
			if (customedMessageIndex > 0) {
				tabbedPane.remove(customedMessageIndex);
			}
			int autoDiscoveryTabIndex = tabbedPane
					.indexOfTab(XChangeStringBank.Auto15discovery.getI18n());
			if (autoDiscoveryTabIndex > 0) {
				tabbedPane.remove(autoDiscoveryTabIndex);
			}
		}

		// Reference copy and PST subclients, and every subclient on a reference copy client, show
		// their content through the reference copy tab instead of Content and Filters.
		if (isRefCopySubclient() || isPSTArchivingSubclient()
				|| (clientNode1 != null && clientNode1.isRefrenceCopyClient())) {
			int contentIndex = tabbedPane
					.indexOfTab(StringBank.CONTENT.getI18n());
			if (contentIndex > 0) {
				tabbedPane.remove(contentIndex);
			}
			int filterTabIndex = tabbedPane.indexOfTab(StringBank.FILTERS_1
					.getI18n());
			if (filterTabIndex > 0) {
				tabbedPane.remove(filterTabIndex);
			}

			if (isPSTArchivingSubclient()) {
				// A PST archiving subclient is always also a reference copy. Its PST box is locked
				// on so it cannot be turned back into a plain reference copy here.
				isRefCopyCb.setSelected(true);
				isRefCopyPSTCb.setSelected(true);
				isRefCopyPSTCb.setEnabled(false);
			} else {
				isRefCopyCb.setSelected(true);
			}

			// Runs after the boxes are selected, so the contents load into a reference copy tab
			// that is already enabled.
			getReferenceCopyContents();

			if (isPSTArchivingSubclient()) {
				filterBaseWrapperPanelEx
						.setPSTArchiving(isPSTArchivingSubclient());
			}
		}
		if (isRefCopySubclient()) {
			int retTabIdx = tabbedPane.indexOfTab(FsdmStringBank.Retention
					.getI18n());
			if (retTabIdx >= 0) {
				// Inserting a component that is already in the tabbed pane first removes its old
				// tab. This moves the Retention tab to position 2 and keeps its icon and tooltip.
				tabbedPane.insertTab(FsdmStringBank.Retention.getI18n(), tabbedPane
						.getIconAt(retTabIdx), tabbedPane
						.getComponentAt(retTabIdx), tabbedPane
						.getToolTipTextAt(retTabIdx), 2);
			}
		}

		// Sized only after all tabs are added, removed and moved, so the dialog fits the final
		// set.
		pack();
		// The custom exclusion field is usable only while the Custom box is checked.
		if (!customChk.isSelected()) {
			customExclusionTf.setEnabled(false);
		}
		setLocationRelativeTo(BaseFrame.instance());
	}


}
