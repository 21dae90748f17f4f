/*
 * Shows and edits the properties of one Xdb subclient node in a tabbed dialog, and sends the
 * edited values to the GUI server. The constructor first fills the storage-device and pre/post
 * panels from the node, then calls init to copy node values into the form fields, and then lays
 * out the tabs and registers a help topic for each tab index. On OK, okButtonActionPerformed
 * captures the data-path diff and validates through makeMin. Only when isModified finds a
 * difference does sendChanges write the values into the node and make a single setXdbSubClient
 * call. Flags set from the pipeline and configuration sub-dialogs (advanced, configured,
 * pipelineVector, isContentModified) are held in fields and read by the OK and Cancel paths.
 */
package telnerex.ida.xChange.db;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.ClientStringBank;
import telnerex.commcell.EncryptionPanel;
import telnerex.components.SnapProxyDTO;
import telnerex.components.StringBank;
import telnerex.components.SubclientActivityControlPanel;
import telnerex.components.Utilities;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SList;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.calender.TimeChooser;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PDialog;
import telnerex.dialog.PipelineConfigDialog;
import telnerex.dialog.PipelineObserver;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.CommonStringBank;
import telnerex.ida.common.Utils;
import telnerex.ida.common.subclient.DatabaseSubclientBlocklevelPanel;
import telnerex.ida.common.subclient.NewStorageDevicePanel;
import telnerex.ida.common.subclient.PrePostBackupPanel;
import telnerex.ida.xChange.XChangeStringBank;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.net.AppToDataPathItems;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.IdIdItem;
import telnerex.net.IdNameItem;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.LicenseType;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.treenode.ClientApplicationTypeNode;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.tree.TreeNode;

/**
 * Passes itself as the PipelineObserver to PipelineConfigDialog; pipeline vectors reported back
 * through setPipelineVector are held until sendChanges applies them to the node.
 */
public class XdbSubClientPropertyDialog extends PDialog implements
		PipelineObserver 
{
	/**
	 * init and actionPerformed show or hide this caption together with incrStoragePolicyVal,
	 * depending on whether the selected device has a non-zero incremental storage policy id.
	 */
	JSLabel incrStoragePolicy = new JSLabel(
			StringBank.INCREMENTAL_STORAGE_POLICY_1.getI18n()); 
	JSLabel incrStoragePolicyVal = new JSLabel();

	/* This panel have all device stuff */
	public NewStorageDevicePanel newspPanel;

	/**
	 * Holds null until OK is pressed, when it receives the data-path diff from newspPanel;
	 * getSubClientPropertiesFlags folds it into the flags only when it is non-null.
	 */
	protected AppToDataPathItems appToDataPathItemsToServer;

	SubclientActivityControlPanel m_activityControllPanel = null;

	EncryptionPanel m_encryptionPanel = null;

	PrePostBackupPanel prePostPanel;

	private boolean m_isEncryptionPanelAdded = false;
	
	private XdbSnapProxyPanel snapProxyPanel;
	
	private DescriptionPanel descriptionPanel = new DescriptionPanel();
	
	/**
	 * Makes makeMin repopulate DevicesNode at most once per dialog, even when OK is pressed
	 * several times with snap engine 15 selected.
	 */
	private boolean alreadyRefreshedDevicesNode;

	protected JCheckBox useMultipleStreamsCB = null;

	/**
	 * The NumericDocument limits input to 1 through 2147483647 (Integer.MAX_VALUE); addDataReader
	 * replaces the initial "01" with the node's backup stream count when it adds this field.
	 */
	protected JNumericTextField txtNumberOfDataStreams = new JNumericTextField("01",
			new NumericDocument(1L, 2147483647L), 1);

	protected JCheckBox discoverMachineInformation = null;

	/**
	 * Maximum-streams field, shown only on the Advanced tab of clients 11 or newer; sendChanges
	 * writes its value to setBackupStreamExchange in every case.
	 */
	protected JNumericTextField txtBackupDataStreamsExchange = new JNumericTextField("01",
			new NumericDocument(1L, 2147483647L), 1);

	/**
	 * b is the editable flag handed to init. newspPanel and prePostPanel must be built before init
	 * runs, because init fills the storage-device panel and reads prePostPanel, and the layout
	 * below relies on the labels and combo that init has filled.
	 */
	public XdbSubClientPropertyDialog(XdbSubClientNode node, boolean b)
	{
		super(node, BaseFrame.instance());
		subClientNode = node;

		setTitle(
				MessageFormat.format(StringBank.SUBCLIENT_PROPERTIES_1.getI18n(), 
						subClientNode.toString()));

		newspPanel = new NewStorageDevicePanel(this);
		newspPanel.setClientIdNameItem(subClientNode.getClient());
		newspPanel.setAppId(CvEntity.getAppIdItem(subClientNode));
		newspPanel.setAppToDataPathsItemsFromServer(
				subClientNode.getAppToDataPathItemsFromServer());
		newspPanel.setNetworkThrottle(subClientNode.getNetworkThrottle());
		// Buffer size and app type id are set only for clients 10 or newer; sendChanges applies
		// the same version check before it reads the buffer size back.
		if(ClientsUtil.getInstance(getContext()).
				is10OrMoreRecentClient(subClientNode.getClient().getId())) {
			newspPanel.setAppTypeId(subClientNode.getAppType().getId());
			newspPanel.setBufferSize(subClientNode.getBufferSize());
		}
		prePostPanel = createPrePostBackupPanel(subClientNode, 
				subClientNode.getUserNameItem());

		init(b);

		JPanel1.setLayout(new GridBagLayout());

		JLabel1.setText(StringBank.CLIENT_COMPUTER.getI18n()); 
		JLabel2.setText(StringBank.IDATAAGENT2.getI18n()); 
		JLabel3.setText(StringBank.SUBCLIENT_NAME2.getI18n());

		// rightC places the caption column and leftC ends each row with REMAINDER, so each add
		// pair below makes one two-column row.
		GridBagConstraints rightC = new GridBagConstraints();
		rightC.anchor = GridBagConstraints.WEST;
		rightC.insets = new Insets(18, 15, 9, 10);

		GridBagConstraints leftC = new GridBagConstraints();
		leftC.gridwidth = GridBagConstraints.REMAINDER;
		leftC.weightx = 1;
		leftC.anchor = GridBagConstraints.WEST;
		leftC.insets = new Insets(18, 5, 9, 20);

		JPanel1.add(JLabel1, rightC);
		JPanel1.add(JLabel4, leftC);

		if (RuntimeContext.showBilling())
		{
			JPanel1.add(new JSLabel(
					XChangeStringBank.Billing_Department.getI18n()),rightC);
			JPanel1.add(new JSLabel(subClientNode.getDepartmentString()),leftC);
		}

		// Only the first row keeps the larger top inset of 18; later rows use 9.
		rightC.insets = new Insets(9, 15, 9, 10);
		leftC.insets = new Insets(9, 5, 9, 20);
		JPanel1.add(JLabel2, rightC);
		JPanel1.add(JLabel5, leftC);
		JPanel1.add(JLabel3, rightC);
		JPanel1.add(JTextField1, leftC);

		JTextField1.setPreferredSize(new Dimension(168, 24));
		JTextField1.setMinimumSize(new Dimension(168, 24));
		JTextField1.setMaximumSize(new Dimension(168, 24));
		
		// Clients older than 11 get the event-check and data-reader controls on the General tab;
		// for newer clients addDataReader fills the backup-copy panel on the Advanced tab instead.
		if (!is11orMoreRecentClient()) {
			addEventCheck(JPanel1);
			addDataReader(JPanel1);
		}
		if (subClientNode.isDefault())
		{
			JPanel1.add(new JSLabel(
					DialogStringBank.msg_default_subclient_.getI18n()), rightC);
			JPanel1.add(new JSLabel(""), leftC);
		}
		// placeholder glue
		leftC.weighty = 0;
		leftC.fill = GridBagConstraints.BOTH;
		JPanel1.add(new JPanel(), leftC);

		descriptionPanel.setDescription(subClientNode.getDescription());
		// Fresh constraints give the description panel weighty 1, so it takes the remaining
		// vertical space and stays anchored to the north-west.
		leftC = new GridBagConstraints();
		leftC.gridwidth = GridBagConstraints.REMAINDER;
		leftC.weightx = 1;
		leftC.anchor = GridBagConstraints.NORTHWEST;
		leftC.insets = new Insets(18, 5, 9, 20);
		leftC.weighty = 1;
		leftC.fill = GridBagConstraints.HORIZONTAL;
		JPanel1.add(descriptionPanel, leftC);

		JPanel2.setLayout(new GridBagLayout());

		GridBagConstraints gbc2 = new GridBagConstraints();
		gbc2.gridwidth = GridBagConstraints.REMAINDER;
		gbc2.weightx = 1;
		gbc2.anchor = GridBagConstraints.WEST;
		gbc2.insets = new Insets(12, 15, 2, 20);

		// JLabel1 is replaced by a new label for the Contents heading; the General tab keeps the
		// label object it was given earlier.
		JLabel1 = new JSLabel(StringBank.CONTENTS_OF_SUBCLIENT_1.getI18n()); 
		JPanel2.add(JLabel1, gbc2);

		gbc2.weighty = 1;
		gbc2.fill = GridBagConstraints.BOTH;
		gbc2.insets = new Insets(2, 15, 2, 20);

		JScrollPane js = new JScrollPane();
		JPanel2.add(js, gbc2);

		gbc2.weighty = 0;

		js.getViewport().add(contentList);
		// Any list data event marks the contents as changed. The listener is attached after init
		// has already loaded the list, so the initial load does not set the flag.
		contentList.getModel().addListDataListener(new ListDataListener()
		{
			public void intervalRemoved(ListDataEvent e)
			{
				setContentsChanged(true);
			}

			public void intervalAdded(ListDataEvent e)
			{
				setContentsChanged(true);
			}

			public void contentsChanged(ListDataEvent e)
			{
				setContentsChanged(true);
			}
		});
		js.setPreferredSize(new Dimension(348, 152));

		tempButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ae)
			{
				configureAction();
			}
		});

		gbc2.fill = GridBagConstraints.NONE;
		gbc2.anchor = GridBagConstraints.EAST;
		gbc2.insets = new Insets(2, 5, 6, 20);
		JPanel2.add(tempButton, gbc2);

		gbc2.fill = GridBagConstraints.BOTH;
		JPanel2.add(new JPanel(), gbc2);

		// Advanced tab contents exist only for clients 11 or newer; on older clients
		// blockLevelPanel and metaDataCollection stay null.
		if (is11orMoreRecentClient()) {
			advancedPanel.setLayout(new GridBagLayout());
			JPanel panel = new JPanel(new GridBagLayout());
			panel.setBorder(BorderFactory.createTitledBorder(StringBank.BACKUP_OPTIONS.getI18n()));

			JSLabel maxStreaamsLbl = new JSLabel(
					StringBank.MAXIMUM_STREAMS.getI18n());
			// Falls back to the general backup stream count when the stored value is below 1. For
			// example, a stored value of 0 and a backup stream count of 3 shows 3.
			int iMaxStreams = subClientNode.getBackupStreamExchange();
			if (iMaxStreams < 1) {
				iMaxStreams = subClientNode.getBackupStream();
			}
			txtBackupDataStreamsExchange.setErrorPopupString(
					StringBank.Please_enter_valid_value_for_max_streams.getI18n() );
			txtBackupDataStreamsExchange.setInt(iMaxStreams);
			txtBackupDataStreamsExchange.setColumns(3);

			Utils.addRow(panel, maxStreaamsLbl, txtBackupDataStreamsExchange);
			if(Utilities.isAdditionalMetadataEnabled()) {
				metaDataCollection = new JCheckBox(StringBank.COLLECT_METADATA.getI18n());
				// The checkbox shows bit 0x1000000 of the extended flags;
				// getSubClientExtendedPropertiesFlags sets the same bit again when the box is
				// ticked.
				metaDataCollection.setSelected(((subClientNode
						.getSubClientPropertiesFlagExtended() & 0x1000000L) == 0x1000000L));
				Utils.addRow(panel, metaDataCollection);
			}
			// When the parent application reports the E12 version, every control in the backup
			// options panel is disabled.
			if ((((XdbApplicationNode)subClientNode.getParent()).isE12Version()))
			{
				Utilities.disableComponent(panel, true);
			}
			Utils.fillRemaining(panel);
			Utils.addRow(advancedPanel, panel);
			panel = new JPanel(new GridBagLayout());
			panel.setBorder(BorderFactory.createTitledBorder(StringBank.BACKUP_COPY_OPTIONS.getI18n()));
			addDataReader(panel);
			Utils.addRow(advancedPanel, panel);
			excludeSLA.setSelected(subClientNode.isExcludeFromSLA());						
			// The block-level panel listens for storage policy changes in newspPanel and is seeded
			// with the combo selection that init already made, so this must come after init.
			blockLevelPanel = new DatabaseSubclientBlocklevelPanel(getContext(), subClientNode);
			newspPanel.setDataStoragePolicyChangeListener(blockLevelPanel);
			Object comboSelSP = SComboBox1.getSelectedItem();
			DeviceNode selectedDeviceNode = null;
			if(comboSelSP != null && comboSelSP instanceof DeviceNode) {
				selectedDeviceNode = (DeviceNode)comboSelSP;
			}
			blockLevelPanel.dataStoragePolicyChangedForLREP(selectedDeviceNode);
			Utils.addRow(advancedPanel, blockLevelPanel,true);
			Utils.addRow(advancedPanel, new JComponent[] { excludeSLA }, 15);
			LayoutUtils.fillRemaining(advancedPanel);
		}
		
		tabbedPane.add(StringBank.GENERAL.getI18n(), JPanel1);
		tabbedPane.add(StringBank.CONTENTS.getI18n(), JPanel2);
		
		// The Pre/Post tab is left out for pseudo-DAG clients, so the position of every later tab
		// depends on this check and on the client version check below.
		if (!subClientNode.getClientNode().isPseudoDAGClient()) {
			tabbedPane.add(StringBank.PRE_POST_PROCESS.getI18n(), prePostPanel);
		}
		
		if (is11orMoreRecentClient()) {
			tabbedPane.add(StringBank.ADVANCED_OPTIONS2.getI18n(), advancedPanel);
		}
		
		addSnapProxyTab();
		
		tabbedPane.add(StringBank.STORAGE_DEVICE.getI18n(), newspPanel);

		m_activityControllPanel = new SubclientActivityControlPanel(
				CvEntity.getAppIdItem(subClientNode), 
				subClientNode.getActivityControll());
		m_encryptionPanel = new EncryptionPanel(
				CvEntity.getAppIdItem(subClientNode), subClientNode
						.getEncryptionType());
		tabbedPane.add(StringBank.ACTIVITY_CONTROL.getI18n(), m_activityControllPanel); 
		// The Encryption tab is added only when encryption is licensed, and stays disabled when
		// encryption is not enabled for the client; m_isEncryptionPanelAdded records that it was
		// added so that a help id is registered for it.
		if (LicenseType.instance(getContext()).isEncryptionLicensed())
		{
			tabbedPane.add(StringBank.ENCRYPTION_1.getI18n(), m_encryptionPanel); 
			setEncryptionPanelAdded(true);

			if (!ClientsNode.instance(getContext()).isEncryptionEnabledForClientWithID(subClientNode.getClient()
					.getId()))
			{

				int iTabPanelIndex = tabbedPane.indexOfTab(StringBank.ENCRYPTION_1.getI18n());
				tabbedPane.setEnabledAt(iTabPanelIndex, false);
			}
		}

		// Only a new subclient (id 0 or below) whose application has SRMDC enabled gets its flag
		// set here; 0 | 1 evaluates to 1.
		if (subClientNode.isSRMDCSupported())
    	{
			// set the discover flag for a new subclient when it is enabled at the application level
    		if (((ClientApplicationTypeNode)subClientNode.getApplicationNode()).isSRMDCEnabled() && 
        			subClientNode.getId() <= 0) {
        		subClientNode.setSRMDCFlag(0 | 1);
        	}
    	}
		
        // Context sensitive help provided in subclient property dialogs
		int appTypeId = subClientNode.getAppType().getId();
		String helpModuleName = Utilities.getHelpModuleExtension(appTypeId);
        createHelpBroker(Utilities.getHelpModuleTitle(appTypeId)); 

        addIDForTab(0,"english-en-us-"+helpModuleName+"-NO_TOCHEADINGS.txt-SubClientProperty(General)");
        // GroupWise (app type 71) has its own help topic for the contents tab
		if (appTypeId == 71)
		{
			addIDForTab(1,"english-en-us-"+helpModuleName+"-NO_TOCHEADINGS.txt-SubClientProperty(GroupWise)(Content)");
		}
		else
		{
			addIDForTab(1,"english-en-us-"+helpModuleName+"-NO_TOCHEADINGS.txt-SubClientProperty(Content)");
		}
		addIDForTab(2,"english-en-us-"+helpModuleName+"-NO_TOCHEADINGS.txt-SubClientProperty(Pre/PostCommand)");
		addIDForTab(3,"english-en-us-"+helpModuleName+"-NO_TOCHEADINGS.txt-SubClientProperty(Storage)");
		// Help ids start at index 4 and advance only when a tab is registered: Activity Control
		// gets 4, and Encryption gets 5 when it was added.
		int tabId = 4;
		addIDForTab(tabId++,"english-en-us-"+helpModuleName+"-NO_TOCHEADINGS.txt-SubclientProperties(ActivityControl)");
		if (isEncryptionPanelAdded())
		{
			addIDForTab(tabId++,"english-en-us-"+helpModuleName+"-NO_TOCHEADINGS.txt-SubclientProperties(Encryption)");
		}
        
        pack();
        setLocationRelativeTo(BaseFrame.instance());
	}

	boolean isEditable = false;

	int retListModel = 0;

	/**
	 * Skipped for app type 71. Otherwise adds a toggle panel tied to evtChkTimeCbox that holds the
	 * last-event-check time chooser.
	 */
	private void addEventCheck(JPanel panel)
	{
		if(subClientNode.getAppType().getId() != 71)
		{

			togPanel = new TogglePanel(evtChkTimeCbox);
			togPanel.setLayout(new GridBagLayout());
			Utils.addRow(togPanel, 
					new JSLabel(
							XChangeStringBank.Last_Event_Check_Time.getI18n()), LastEventDtTm, true);
			Utils.addRow(panel, null, togPanel, true);
		}
	}

	private void addDataReader(JPanel panel)
	{
		// The data-reader field and its warning listener are added only for app types that support
		// snap backup; getBackupStream applies the same test and returns -1 otherwise.
		if (GUIMessage.isSnapBackupSupported(subClientNode
				.getAppType().getId()))
		{
			txtNumberOfDataStreams.setErrorPopupString(
					StringBank.Please_enter_valid_value_for_data_readers.getI18n()); 
			txtNumberOfDataStreams.setInt(subClientNode.getBackupStream());
			txtNumberOfDataStreams.disableTimer(); 
			txtNumberOfDataStreams.setColumns(3);
			Utils.addRow(panel, 
					new JSLabel(getDatareaderLabel()),txtNumberOfDataStreams);

			txtNumberOfDataStreams.getTextField().getDocument()
					.addDocumentListener(new DocumentListener()
					{
						public void changedUpdate(DocumentEvent e)
						{
							checkValue(e);
						}

						public void removeUpdate(DocumentEvent e)
						{
						}

						public void insertUpdate(DocumentEvent e)
						{
							checkValue(e);
						}

						// warn once the value goes past 10
						private void checkValue(final DocumentEvent e)
						{
							if (e.getDocument() instanceof NumericDocument
									&& ((NumericDocument) e.getDocument())
											.getLastKnownValidValue() <= 10)
							{
								if (txtNumberOfDataStreams.getInt() == 11)
								{
									// The warning is shown from a separate thread after a
									// one-second sleep, so the document listener returns at once;
									// the sleep's exception is ignored.
									new Thread()
									{
										public void run()
										{
											try
											{
												sleep(1000);
											}
											catch (Exception x)
											{
											}
											Utilities.showWarningMessage(txtNumberOfDataStreams, 
													CommonStringBank.dialog_SubClientPropertyDialog_key182.getI18n()); 
										}
									}.start();
								}
							}
						}
					});
		}

		// Runs on both constructor branches, so useMultipleStreamsCB always exists before
		// sendChanges reads it. Its initial state comes from bit 0x80000 of the properties flag.
		String text = is11orMoreRecentClient() ?
				CommonStringBank.dialog_allowMultipleReadersForBackupCopy_new.getI18n() :
				CommonStringBank.dialog_allowMultipleReadersForBackupCopy.getI18n();
        useMultipleStreamsCB = new JCheckBox(text);
        useMultipleStreamsCB.setSelected(((subClientNode.getSubClientPropertiesFlag() & 
        							0x80000L) != 0));
        Utils.addRow(panel, useMultipleStreamsCB);
	}

	/**
	 * Any value other than 1 is stored as 0; the second id always takes the chooser's current Unix
	 * time.
	 */
	protected void setEvtChkTime(int evtChk)
	{
		if (evtChk == 1)
		{
			subClientNode.setEvtChkItem(new IdIdItem(evtChk, LastEventDtTm
					.getUnixTime()));
		}
		else
		{
			subClientNode.setEvtChkItem(new IdIdItem(0, LastEventDtTm
					.getUnixTime()));
		}
	}

	private boolean contentsChanged = false;

	protected boolean isContentsChanged()
	{
		return contentsChanged;
	}

	protected void setContentsChanged(boolean contentsChanged)
	{
		this.contentsChanged = contentsChanged;
	}

	/**
	 * A positive subclient id means the subclient already exists on the server.
	 */
	protected boolean isValidSubClientId()
	{
		return (subClientNode.getEntity().getSubclientId() > 0);
	}

	/**
	 * For app type 71 returns a freshly constructed IdIdItem; otherwise the first id is 1 or 0
	 * from the checkbox and the second id is the chooser time. isModified and sendChanges both use
	 * this value.
	 */
	protected IdIdItem getDialogEvtChkTime()
	{
		IdIdItem evtChkTime = new IdIdItem();
		if(subClientNode.getAppType().getId() != 71)
		{

			if (evtChkTimeCbox.isSelected())
			{
				evtChkTime = new IdIdItem(1, LastEventDtTm.getUnixTime());
			}
			else
			{
				evtChkTime = new IdIdItem(0, LastEventDtTm.getUnixTime());
			}
		}
		return evtChkTime;
	}

	/**
	 * Supplies the storage devices that init lists in the combo and in the storage-device panel.
	 */
	protected Vector getDevicesNode()
	{
		return DevicesNode.instance(getContext()).getStandardDevices(subClientNode.getEntity());
	}

	/**
	 * Construct a pre/post process panel, populate it and return it. The return
	 * value must not be null.
	 */
	protected PrePostBackupPanel createPrePostBackupPanel(CommNetTreeNode data, 
			IdNameItem user)
	{
		PrePostBackupPanel panel = new PrePostBackupPanel(data,
				51, 50, user);

		// Pre and post backup and snap commands come from the node; the first two arguments are
		// passed as null.
		panel.populate(null, null, subClientNode.getPreBackup(),
				subClientNode.getPostBackup(), subClientNode.getPreSnap(), 
				subClientNode.getPostSnap());

		return panel;
	}

	/**
	 * Called once from the constructor before any layout. Each device goes into the combo, and the
	 * device whose id matches the node's archive group becomes the selection; if several match the
	 * last one wins, and if none match the selection is null and the incremental storage policy
	 * labels are hidden.
	 */
	protected void init(boolean isEditable)
	{
		this.isEditable = isEditable;
		setEditable(isEditable);

		JLabel3.setDisplayedMnemonic('S');
		JLabel3.setLabelFor(JTextField1);
		JTextField1.setEnabled(isEditable);
		JCheckBox1.setMnemonic('M'); 
		JButton1.setMnemonic('A'); 
		tempButton.setMnemonic('C');

		JLabel14.setDisplayedMnemonic('S');
		JLabel14.setLabelFor(SComboBox1);
		JTextField1.setEnabled(isEditable);
		JTextField4.setEnabled(isEditable);
		JTextField5.setEnabled(isEditable);
		JCheckBox1.setEnabled(isEditable);
		JButton1.setEnabled(isEditable);
		tempButton.setEnabled(isEditable);

		prePostPanel.setSubClientPropertiesFlag(subClientNode
				.getSubClientPropertiesFlag());

		Vector standardLibraryVec = getDevicesNode();

		IdNameItem idNameItem = subClientNode.getArchiveGroup();
		CommNetTreeNode dsIdNameNode = null;

		for (int i=0;
			i < standardLibraryVec.size();
			i++)
		{
			CommNetTreeNode stdLibNode = (CommNetTreeNode) standardLibraryVec
					.elementAt(i);
			if ((idNameItem != null)
					&& (stdLibNode.getId() == idNameItem.getId()))
			{
				dsIdNameNode = stdLibNode;
			}
			comboBoxModel.addElement(stdLibNode);
		}
		SComboBox1.setSelectedItem(dsIdNameNode);
		newspPanel.setStorageDevicePanelData(standardLibraryVec, dsIdNameNode,
				subClientNode.getCompressionWhere(), 
				subClientNode.getNetworkAgents(), 
				subClientNode.getNetworkThrottle(), true);
		newspPanel.setSingleInstancingOption(subClientNode.getSingleInstancingWhere());
		newspPanel.addDummyComponent();
		// The incremental storage policy is shown only when a matching device was found and its
		// incremental id is non-zero.
		if (dsIdNameNode != null)
		{
			IdNameItem incrementalItem = ((DeviceNode)dsIdNameNode).getIncrementalSP();
			if (incrementalItem.getId() != 0)
			{
				incrStoragePolicyVal.setText(incrementalItem.getName());
				incrStoragePolicy.setVisible(true);
				incrStoragePolicyVal.setVisible(true);
			}
			else
			{
				incrStoragePolicy.setVisible(false);
				incrStoragePolicyVal.setVisible(false);
			}
		}
		else
		{
			incrStoragePolicy.setVisible(false);
			incrStoragePolicyVal.setVisible(false);
		}

		
		SComboBox1.setEnabled(isEditable);
		JLabel4.setText(subClientNode.getClientDisplayName());
		JLabel5.setText(subClientNode.getAppType().getName());
		JLabel9.setText(subClientNode.getCreatedDate());
		JLabel10.setText(subClientNode.getLastFullBackup());
		JLabel11.setText(subClientNode.getLastProvisionedBackup());
		JCheckBox1.setSelected(subClientNode.isDefault());
		// When editable, the default checkbox is enabled only for non-default subclients, so an
		// existing default subclient cannot be unmarked here.
		if (isEditable)
		{
			JCheckBox1.setEnabled(!subClientNode.isDefault());
		}
		JTextField1.setText(subClientNode.toString());
		if(subClientNode.getAppType().getId() != 71)
		{

			// A non-zero first id means event check is on; the second id holds the time shown in
			// the chooser.
			evtChkTimeCbox.setSelected((subClientNode.getEvtChkItem()
					.getFirstId() == 0) ? false : true);
			LastEventDtTm.setTime(subClientNode.getEvtChkItem()
					.getSecondId());
		}
		setContents();
		
		
		// Switches the Storage Device tab's help topic by inner tab: index 1 maps to the pipeline
		// configuration topic, and every other index maps to the storage topic. The tab index
		// comes from getStorageDeviceTabId.
		final JTabbedPane storPolTP = newspPanel.getTabbedPanel();
		storPolTP.addChangeListener(
			new ChangeListener() 
			{
				public void stateChanged(ChangeEvent e) 
				{
					String helpId = Utilities.getHelpModuleExtension(subClientNode.getAppType().getId());
					int index = getStorageDeviceTabId();
					switch(storPolTP.getSelectedIndex())
					 {
					 case 0:
					 {
					 		addIDForTab(index, "english-en-us-"+helpId+"-NO_TOCHEADINGS.txt-SubClientProperty(Storage)");
					 		break;
					 }
					case 1:
					{
						addIDForTab(index, "english-en-us-"+helpId+"-NO_TOCHEADINGS.txt-PipelineConfigurationDialog");
						break;
					}
					default:
					{
						addIDForTab(index, "english-en-us-"+helpId+"-NO_TOCHEADINGS.txt-SubClientProperty(Storage)");
						break;
					}
					 	}
				}
			});
	}

	/**
	 * Fixed at 3 here; subclasses can override it when their tab order differs.
	 */
	protected int getStorageDeviceTabId()
	{
		return 3;
	}


	
	/**
	 * Rebuilds the visible list from the node's logical children and points contents at the node's
	 * own content vector, so getContent returns that same object until something replaces it.
	 */
	protected void setContents()
	{
		listModel.removeAllElements();
		contents = subClientNode.getContent();
		for (int i=0; i<subClientNode.getRowCount(); i++)
		{
			listModel.addElement(subClientNode.getLogicalChildAt(i).toString());
		}
	}

	public void setContentList(Vector contList)
	{
		listModel.removeAllElements();
		listModel = new SortedListModel(contList);
	}

	public SList getContentList()
	{
		return contentList;
	}
	/**
	 * Starts from the pre/post panel flags, applies the data-path diff when one was captured, then
	 * ORs in 0x80000 when the node allows multiple streams. sendChanges sets that node value from
	 * useMultipleStreamsCB before calling here, so a ticked box adds the bit.
	 */
	protected long getSubClientPropertiesFlags(){
		long flags = prePostPanel.getSubClientPropertiesFlags();
		if(this.appToDataPathItemsToServer != null) {
			flags = appToDataPathItemsToServer.updatePropertiesFlag(flags);
		}
		if(subClientNode.getAllowMultiStreamsforSnapBackup()){
			flags = flags | 0x80000L;
		}
		return flags;
	}

	/**
	 * Only the metadata bit can be set; the result is 0 when the checkbox was never created or is
	 * unticked.
	 */
	protected long getSubClientExtendedPropertiesFlags() { 
		long extFlags = 0x00;
		if(metaDataCollection != null) {
			if(metaDataCollection.isSelected()) {
				extFlags = extFlags | 0x1000000L;
			}
		}
		return extFlags;
	}


	protected XdbSubClientNode subClientNode = null;

	JPanel JPanel1 = new JPanel();

	JSLabel JLabel1 = new JSLabel();

	JSLabel JLabel2 = new JSLabel();

	JSLabel JLabel3 = new JSLabel();

	protected JSLabel JLabel4 = new JSLabel();

	JSLabel JLabel5 = new JSLabel();

	NameTextField JTextField1 = new NameTextField(128.0, "");

	JCheckBox JCheckBox1 = new JCheckBox();

	protected JSLabel JLabel6 = new JSLabel();

	protected JSLabel JLabel7 = new JSLabel();

	protected JSLabel JLabel8 = new JSLabel();

	protected JSLabel JLabel9 = new JSLabel();

	protected JSLabel JLabel10 = new JSLabel();

	protected JSLabel JLabel11 = new JSLabel();

	protected JPanel JPanel2 = new JPanel();

	protected JPanel advancedPanel = new JPanel();

	protected JPanel JPanel4 = new JPanel();

	protected JSLabel JLabel14 = new JSLabel();

	protected SortedComboBoxModel comboBoxModel = new SortedComboBoxModel();

	protected SComboBox SComboBox1 = new SComboBox(comboBoxModel);

	protected JButton JButton1 = new Utilities.NonDefaultButton();

	JSLabel JLabel15 = new JSLabel();

	JSLabel JLabel16 = new JSLabel();

	JTextField JTextField4 = new JTextField();

	JTextField JTextField5 = new JTextField();

	JSLabel JLabel17 = new JSLabel();

	JSLabel JLabel18 = new JSLabel();

	protected SortedListModel listModel = new SortedListModel();

	protected SList contentList = new SList(listModel);

	boolean isNewSubClient = false;

	JButton tempButton = new Utilities.NonDefaultButton(
			StringBank.CONFIGURE.getI18n()); 

	protected Vector contents = null;

	Vector pipelineVector = null;

	TogglePanel togPanel = null;

	TimeChooser LastEventDtTm = new TimeChooser(1);

	JCheckBox evtChkTimeCbox = new JCheckBox(
			XChangeStringBank.Use_Event_Check.getI18n()); 

	private boolean isContentModified = false;

    /**
     * Cleanup the dialog, when we no longer want it
     */
    public void dispose()
    {
        subClientNode.cancelLock();

        if ( configDialog != null )
        {
            configDialog.dispose();
            configDialog = null;
        }

        super.dispose();
    }

	public void okButtonActionPerformed(ActionEvent event)
	{

		// The diff is captured before validation so that getSubClientPropertiesFlags can use it
		// during sendChanges.
		appToDataPathItemsToServer = newspPanel.getDiffAppToDataPathsItemsToServer();	
		// A failed validation returns here and leaves the dialog open. Otherwise the node is
		// either sent or only refreshed (when just the configuration dialog was used), and the
		// dialog closes in both cases.
		if (!makeMin())
		{
			return;
		}

		if (isModified())
		{
			sendChanges();
		}
		else if (configured)
		{
			subClientNode.gumRefresh();
		}

		dispose();
	}

	/**
	 * On a missing storage policy, switches to the Storage Device tab and shows an error before
	 * returning true.
	 */
	protected boolean hasNoStoragePolicy()
	{
		if (newspPanel.getSelectedDataStoragePolicy() == null)
		{
			super.goToTab(tabbedPane.indexOfTab(
					StringBank.STORAGE_DEVICE.getI18n()));
			Utilities.showErrorMessage(this, 
					StringBank.PLEASE_SELECT_SP_FOR_SUBCLIENT_1.getI18n());
			return true;
		}
		else
		{
			return false;
		}
	}

	/**
	 * Contents are required only for subclients with a negative id, that is, ones not yet created.
	 */
	protected boolean isSubclientContentRequired()
	{
		return (subClientNode.getId() < 0);
	}

	/**
	 * Checks run in a fixed order, and the first failure returns false. The name rule, contents,
	 * pre/post user, pending-delete names, sibling name clash, storage policy, snap settings and
	 * numeric fields are checked in turn. Names are compared after trimming.
	 */
	protected boolean makeMin()
	{
		if (!JTextField1.isValidText())
		{
			// The error text depends on which name rule failed last; NoSpaceRule has its own
			// message and every other rule gets the generic one.
			if (JTextField1.getLastRuleIdentifier().equals("NameRule"))
			{
				Utilities.showErrorMessage(this, 
						StringBank.PLEASE_ENTER_VALID_SUBCLIENT_1.getI18n());
			}
			else if (JTextField1.getLastRuleIdentifier().equals("NoSpaceRule"))
			{
				Utilities.showErrorMessage(this, 
						XChangeStringBank.dialog_XdbSubClientPropertyDialog_key14.getI18n());
			}
			else
			{
				Utilities.showErrorMessage(this, 
						StringBank.PLEASE_ENTER_VALID_SUBCLIENT_1.getI18n());
			}
			return false;
		}
		String name_trimed = JTextField1.getText().trim();

		if (isSubclientContentRequired())
		{
			// The default subclient may be saved with empty contents.
			if (contents.size() == 0 && !subClientNode.isDefault())
			{
				Utilities.showErrorMessage(this, 
						XChangeStringBank.Please_configure_subclient_contents6.getI18n());
				return false;
			}
		}

		if (!validatePrePost())
		{
			Utilities.showErrorMessage(
					Utilities.getUserPrePostWarningString(), 
					StringBank.ERROR.getI18n());
			super.goToTab(tabbedPane.indexOfTab(
					StringBank.PRE_POST_PROCESS.getI18n()));
			return false;
		}

		// These pending-delete checks return false without showing a message here.
		if (!subClientNode.passMarkedForDelete(name_trimed))
		{
			return false;
		}

		XdbApplicationNode xdbAppNode = 
			(XdbApplicationNode)subClientNode.getParent();
		CommNetTreeNode subClient = xdbAppNode.getChildOfName(name_trimed);
		// Another child of the same application with the trimmed name is a clash; finding this
		// node itself is allowed.
		if (subClient != null && subClient != subClientNode)
		{
			Utilities.showErrorMessage(this, 
					XChangeStringBank.Name_conflicted_with_the_other_subclient6.getI18n());
			return false;
		}

		if (xdbAppNode.hasMarkedForDeleteName(name_trimed))
		{
			return false;
		}

		if( hasNoStoragePolicy() )
		{
			return false;
		}

		if (snapProxyPanel != null)
		{
			if (!snapProxyPanel.validateData())
			{
				return false;
			}
			
			// snap engine 15 needs a DDR enabled storage policy
			if(snapProxyPanel.isSnapCheckEnabled() && snapProxyPanel.getSnapEngine() == 15)
			{
				// When snap engine 15 is selected, the storage policy must be DDR enabled. The
				// selection, whether a DeviceNode or an IdNameItem, is looked up again by id in
				// the repopulated DevicesNode, and the check is skipped when no node with that id
				// is found.
				if (!alreadyRefreshedDevicesNode)
				{
					DevicesNode.instance(getContext()).repopulate();
					alreadyRefreshedDevicesNode = true;
				}
				Object selectedStoragePolicy = newspPanel.getSelectedDataStoragePolicy();
				DeviceNode spNode = null;
				if (selectedStoragePolicy instanceof DeviceNode) 
				{
					spNode = (DeviceNode)DevicesNode.instance(getContext()).
					getChildOfId(((DeviceNode)selectedStoragePolicy).getId());
				}
				else if (selectedStoragePolicy instanceof IdNameItem) {
					spNode =(DeviceNode) DevicesNode.instance(getContext()).
						getChildOfId(((IdNameItem)selectedStoragePolicy).getId());
				}
				if(spNode != null) {
					if (!spNode.isDDREnabled()) {
						Utilities.showErrorMessage(CommonStringBank.Select_DDR_enabled_SP.getI18n());
						return false;
					}
				}
			}
		}		
		
        // The numeric fields are checked last, and false is returned with no message of its own.
        if ( txtBackupDataStreamsExchange.isInvalidValue() || txtNumberOfDataStreams.isInvalidValue())
        {
       		return false;
       	}
        return true;
	}

	/**
	 * Returns true at the first difference found between the dialog and the node. The advanced and
	 * configured flags count as changes on their own. Contents are compared by reference, so only
	 * a replaced vector counts. Any pre/post user id other than -1 also counts as modified.
	 */
	protected boolean isModified()
	{
		Object [] arguments = { "advanced = " + advanced }; 

		Logger.instance().println(arguments);

		if (advanced)
		{
			return true;
		}
		else if (configured)
		{
			return true;
		}
		else if (newspPanel.getNetworkThrottle() != subClientNode
				.getNetworkThrottle())
		{
			return true;
		}
		else if (getContent() != subClientNode.getContent())
		{
			return true;
		}
		else if (!getPreBackup().equals(subClientNode.getPreBackup()))
		{
			return true;
		}
		else if (prePostPanel.getSubClientPropertiesFlags() != subClientNode
				.getSubClientPropertiesFlag())
		{
			return true;
		}
		else if (!getPostBackup().equals(subClientNode.getPostBackup()))
		{
			return true;
		}
		else if (getRetentionTime() != subClientNode.getRetentionTime())
		{
			return true;
		}
		else if (getRetentionCycle() != subClientNode.getRetentionCycle())
		{
			return true;
		}
		else if (getArchiveGroup().getId() != subClientNode.getArchiveGroup()
				.getId())
		{
			return true;
		}
		else if (!JTextField1.getText().equals(subClientNode.toString()))
		{
			return true;
		}
		else if (JCheckBox1.isSelected() != subClientNode.isDefault())
		{
			return true;
		}
		else if (descriptionPanel.isModified())
		{
			return true;
		}
		
		else if (prePostPanel.getUserIdNameItem().getId() != -1)
		{
			return true;
		}
		else if (m_activityControllPanel.getActivityControll() != subClientNode
				.getActivityControll())
		{
			return true;
		}
		else if (m_encryptionPanel.getSelectedEncryption() != subClientNode
				.getEncryptionType())
		{
			return true;
		}
		else
		{
			IdIdItem tmpEvtChkTime = getDialogEvtChkTime();
			if (tmpEvtChkTime.getFirstId() != subClientNode.getEvtChkItem()
					.getFirstId())
			{
				return true;
			}
			else if (tmpEvtChkTime.getSecondId() != subClientNode
					.getEvtChkItem().getSecondId())
			{
				return true;
			}
			else
			{
				return false;
			}
		}
	}

	private String getPreBackup()
	{
		return prePostPanel.getPreBackup();
	}

	private String getPostBackup()
	{
		return prePostPanel.getPostBackup();
	}

	/**
	 * A blank or non-numeric entry such as "abc" makes the parse fail, and 0 is returned.
	 */
	protected int getRetentionCycle()
	{
		int retCycle = 0;
		try
		{
			retCycle = Integer.parseInt(JTextField5.getText());
		}
		catch (Exception e)
		{
		}

		return retCycle;
	}

	protected int getRetentionTime()
	{
		int retDays = 0;
		try
		{
			retDays = Integer.parseInt(JTextField4.getText());
		}
		catch (Exception e)
		{
		}
		return retDays;
	}

	protected IdNameItem getArchiveGroup()
	{
		// Assumes a storage policy is selected; on the OK path makeMin has already rejected a null
		// selection through hasNoStoragePolicy.
		CommNetTreeNode node = (CommNetTreeNode)newspPanel.getSelectedDataStoragePolicy();
		return node.getIdNameItem();
	}

	protected Vector getContent()
	{
		return contents;
	}

	// Applies the dialog values to the node and sends them to the GUI server
	protected void sendChanges()
	{
		// Pipeline vectors are applied only if the pipeline dialog reported at least one.
		if (pipelineVector != null)
		{
			subClientNode.setPipelineVector(pipelineVector);
		}
		subClientNode.setAppToDataPathItemsToServer(appToDataPathItemsToServer);
		subClientNode.setUserObject(JTextField1.getText());
		subClientNode.setNetworkThrottle(newspPanel.getNetworkThrottle());
		subClientNode.setDescription(descriptionPanel.getDescription());
		subClientNode.setEvtChkItem(getDialogEvtChkTime());
		subClientNode.setBackupStream(txtNumberOfDataStreams.getIntValue());
		subClientNode.setBackupStreamExchange(txtBackupDataStreamsExchange.getIntValue());
		subClientNode.setAllowMultiStreamsforSnapBackup(useMultipleStreamsCB.isSelected());
		subClientNode.setExcludeFromSLA(excludeSLA.isSelected());
		// blockLevelPanel exists only for clients 11 or newer.
		if(blockLevelPanel != null) {
			blockLevelPanel.updateData();
		}
		if(ClientsUtil.getInstance(getContext()).
				is10OrMoreRecentClient(subClientNode.getClient().getId())) {
			subClientNode.setBufferSize(newspPanel.getBufferSize());
		}
		if(discoverMachineInformation != null) {
			// When the checkbox exists, ticked stores 769 and unticked stores 0.
			subClientNode.setSRMDCFlag(discoverMachineInformation.isSelected() ? 
					769 : 0);
		}
		ClientApplicationTypeNode app = (ClientApplicationTypeNode)subClientNode.getApplicationNode();
		if (snapProxyPanel != null) {
			// The snap panel writes its data into the node first. Then, if snap is enabled, the
			// proxy id is 0 and pre/post runs on the proxy, an error is shown and the method
			// returns without the server call; the node fields set above keep their new values.
			snapProxyPanel.updateData();
			if (snapProxyPanel.isSnapCheckEnabled()
					&& (subClientNode.getSnapProxyIdName() != null && subClientNode.getSnapProxyIdName()
							.getId() == 0)
					&& prePostPanel.isPrePostOnProxy()) {
				Utilities
						.showErrorMessage(XChangeStringBank.dialog_XdbSubClientPropertyDialog_key23.getI18n());
				return;
			}
		}
		// A single server call carries every edited value; the storage-policy reference-time flag
		// is sent only when the pop-up-on-policy-change setting is on.
		CommCellRuntimeContext.instance(getContext()).getGUIServer().
			setXdbSubClient(subClientNode, prePostPanel, getRetentionTime(),
				getRetentionCycle(), getArchiveGroup(), getIndexArchiveGroup(), 
				getContent(), JTextField1.getText(),
				JCheckBox1.isSelected(), subClientNode, configured,
				getBackupStream(), newspPanel.getSoftwareCompression(), 
				newspPanel.getNetworkAgent(), newspPanel.getNetworkThrottle(),
				m_activityControllPanel.getActivityControll(), 
				m_encryptionPanel.getSelectedEncryption(),
				getSubClientPropertiesFlags(),	(Utilities.isPopUpMessageDuringStoragePolicyChange() ? 
				newspPanel.isDataSPRefTimeMarkedChanged() : false),
						newspPanel.getSingleInstancingWhere(), getSubClientExtendedPropertiesFlags());

	}

	public void cancelButtonActionPerformed(ActionEvent event)
	{
		// When content was marked modified through setContentModified, the parent application node
		// is repopulated on a shared pool thread before the dialog closes.
		if (isContentModified)
		{
			ThreadPoolManager.runJobInSharedInstance(new Runnable()
			{
				public void run()
				{
					((W2KXdbApplicationNode)subClientNode.getParent()).repopulate();
				}
			});
		}
		dispose();
	}

	protected void recover()
	{
		// Sends the current values first, then marks the node for recover-delete.
		sendChanges();

		subClientNode.setRecoverDelete();
	}

	public void helpButtonActionPerformed(ActionEvent event)
	{
		super.helpButtonActionPerformed(event);
	}

	boolean advanced = false;

	protected void advancedAction()
	{

		// Setting advanced makes isModified return true from now on. This runs on a pool thread
		// from actionPerformed, and archive is true when the selected storage policy name differs
		// from the node's.
		advanced = true;
		Object [] arguments = { StringBank.ADVANCED.getI18n() };
		
		Logger.instance().println(arguments);
		DeviceNode deviceNode = (DeviceNode)SComboBox1.getSelectedItem();
		deviceNode.populate();
		boolean archive = false;
		if (!subClientNode.getArchiveGroup().getName().equals(
				getArchiveGroup().getName()))
		{
			archive = true;
		}
		
		PipelineConfigDialog dialog = new PipelineConfigDialog(
				deviceNode, subClientNode.toString(), 
				subClientNode.getClient().getId(), subClientNode.getAppType().getId(),
				subClientNode.getInstanceId(), subClientNode.getBackupSetId(),
				subClientNode.getId(), archive, this);
		dialog.setVisible(true);
	}

	/**
	 * Each call appends the given vector as one element, so pipelineVector holds a vector of
	 * vectors.
	 */
	public void setPipelineVector(Vector vector)
	{
		if (pipelineVector == null)
		{
			pipelineVector = new Vector();
		}
		pipelineVector.addElement(vector);
	}

	public void sendPipelineInfo(int drvTypeId, int phaseId, int pipePhaseId)
	{
	}

	protected String getSubClientName()
	{
		if (JTextField1.getText() == null)
		{
			Object [] arguments = { "name = " + JTextField1.getText().trim() };
			
			Logger.instance().println(arguments);
			return "";
		}
		else
		{
			Object [] arguments = { "name = " + JTextField1.getText().trim() };
			Logger.instance().println(arguments);
			return JTextField1.getText().trim();
		}
	}

	public void setSubClientName(String newSubClient)
	{
		JTextField1.setText(newSubClient);
	}

	boolean configured = false;

	public void setConfigure(boolean confs)
	{
		configured = confs;
	}

	/**
	 * Returns -1 for app types without snap backup support, where the data-reader field was never
	 * shown.
	 */
	protected int getBackupStream()
	{
		if(subClientNode != null){
			if(GUIMessage.isSnapBackupSupported(subClientNode.getAppType().getId())){
				return txtNumberOfDataStreams.getIntValue();
			}
		}
		return -1;
	}
	
	protected IdNameItem getIndexArchiveGroup()
	{
		return getArchiveGroup();	
	}
	
	/**
	 * The configuration dialog is created once and then reused. Before creating it, the trimmed
	 * name is stored in the node's user object, with an empty name rejected, and the node's lock
	 * handle is passed to the parent application node.
	 */
	protected void configureAction()
	{
		if (configDialog == null)
		{
			String nameText = getSubClientName();
			if (nameText.length() != 0)
			{
				subClientNode.setUserObject(nameText);
			}
			else
			{
				Utilities.showErrorMessage(this, 
						StringBank.PLEASE_ENTER_SUBCLIENT_1.getI18n());
				return;
			}

			XdbApplicationNode soleChild = (XdbApplicationNode)subClientNode
					.getParent();
			soleChild.setLockHandle(subClientNode.getLockHandle());
			configDialog = newXdbConfigurationDialog(soleChild, subClientNode);
			configDialog.setDisposeOnClose(false);
		}
		configDialog.setVisible(true);
	}
	
	protected XdbConfigurationDialog newXdbConfigurationDialog(XdbApplicationNode soleChild, 
			XdbSubClientNode subClientNode) {
		return new XdbConfigurationDialog(soleChild, subClientNode,
				this, true);
	}

	protected XdbConfigurationDialog configDialog = null;

	public void refreshContent()
	{
		setContents();
	}

	public void actionPerformed(ActionEvent e)
	{
		if ((e.getSource() == SComboBox1))
		{
			// Warns only for an editable, existing subclient whose combo selection name differs
			// from its current archive group; it then updates the incremental storage policy
			// labels from the new device.
			if ((!SComboBox1.getSelectedItem().toString().equals(subClientNode.getArchiveGroup().getName())) && (isEditable) && (subClientNode.getId() > 0))
			{
				Utilities.showMessage(this, 
						XChangeStringBank.dialog_XdbSubClientPropertyDialog_key19.getI18n(),StringBank.WARNING.getI18n(),
						JOptionPane.WARNING_MESSAGE);

			}
			final IdNameItem incrementalItem = ((DeviceNode)SComboBox1.getSelectedItem()).getIncrementalSP();
			if (incrementalItem.getId() != 0)
			{
				incrStoragePolicyVal.setText(incrementalItem.getName());
				incrStoragePolicyVal.setVisible(true);
				incrStoragePolicy.setVisible(true);
			}
			else
			{
				incrStoragePolicyVal.setVisible(false);
				incrStoragePolicy.setVisible(false);
			}
		}

		// JButton1 runs advancedAction on a pool thread; every other source, including SComboBox1,
		// also goes on to the superclass handler.
		if (e.getSource() == JButton1)
		{
			// JButton1 opens the advanced pipeline options

			ThreadPoolManager.runJobInSharedInstance(new Runnable()
			{
				public void run()
				{
					advancedAction();
				}
			});
		}
		else
		{
			super.actionPerformed(e);
		}
	}

	public void setFirstFocusForTab(int index)
	{
		switch (index)
		{
			case 0:
				JTextField1.requestFocus();
				break;
			default:
				break;
		}
	}

	/**
	 * With no pre or post command, validation passes. Otherwise it fails only when the user has id
	 * 0 and an empty name and the panel supports impersonation.
	 */
	public boolean validatePrePost()
	{
		String preBackup = getPreBackup();
		String postBackup = getPostBackup();

		if (preBackup.length() == 0 && postBackup.length() == 0)
		{
			// no pre/post, so don't worry
			return true;
		}

		// we have a pre/post script, make sure that we have a user
		IdNameItem userIdNameItem = prePostPanel.getUserIdNameItem();

		if (userIdNameItem.getId() == 0 && userIdNameItem.getName().length() == 0)
		{
			if (prePostPanel.isImpersonationSupported())
			{
				return false;
			}
		}

		return true;
	}

	public boolean isEncryptionPanelAdded()
	{
		return m_isEncryptionPanelAdded;
	}

	public void setEncryptionPanelAdded(boolean isAdded)
	{
		m_isEncryptionPanelAdded = isAdded;
	}
	
	 /**
     * Get the context-sensitive helpId
     */
	public String getDialogClassName()
	{
		String dialogClassName = super.getDialogClassName();
		// App type 71 uses its own dialog class name for help lookup.
		if (subClientNode.getAppType().getId() == 71)
		{
			dialogClassName = "GroupWiseSubClientPropertyDialog";
		}
		return dialogClassName;
	}

	public IContext getContext()
	{		
		return subClientNode.getContext();
	}
	
	public CvEntity getCvEntity()
	{
		return subClientNode.getEntity();
	}
	
	/**
	 * Only clients 8.0 or newer can report snap backup as enabled; older clients always give
	 * false.
	 */
	protected boolean isSnapBackupEnabledAtClientLevel()
	{
		int client_id = subClientNode.getClient().getId();
		ClientsUtil clientUtil = ClientsUtil.getInstance(getContext());
		if (clientUtil.is80OrMoreRecentClient(client_id))
		{
			return clientUtil.isSnapBackupEnabled(client_id);
		}

		return false;
	}
	
	protected boolean is11orMoreRecentClient()
	{
		int client_id = subClientNode.getClient().getId();
		ClientsUtil clientsUtil = ClientsUtil.getInstance(getContext());
		if (clientsUtil.is11OrMoreRecentClient(client_id))
		{
			return true;
		}
		else
		{
			return false;
		}
	}
	
	/**
	 * Called from the constructor after the Advanced tab and before the Storage Device tab, so the
	 * snap tab sits between them. It links the block-level panel as the snap change listener only
	 * when that panel exists and the parent is not the E12 version.
	 */
	protected boolean addSnapProxyTab()
	{		
		if (GUIMessage.isXdbAppType(subClientNode.getAppType().getId())
				&& isSnapBackupEnabledAtClientLevel()
				&& !ClientsUtil.isIndexingV2ExchDB(getContext(), subClientNode.getClientNode()
						.getId(), 53))
		{
			snapProxyPanel = new XdbSnapProxyPanel(new SnapProxyDTO(), subClientNode); 
			if (blockLevelPanel != null)
			{
				TreeNode parent = subClientNode.getParent();
				if (parent instanceof XdbApplicationNode) {
					if(!((XdbApplicationNode) parent).isE12Version()) {
						snapProxyPanel.setSnapChangeListener(blockLevelPanel);
					}
				}
			}
			tabbedPane.add(XChangeStringBank.Snap_Protection_Operations.getI18n(), snapProxyPanel);
			return true;
		}
		else
		{
			return false;
		}	
	}	
   
   protected static final String LBL_NUM_OF_DATA_STREAMS = StringBank.LBL_NUM_OF_DATA_STREAMS.getI18n();
   public String dataReaderLabel = new String(LBL_NUM_OF_DATA_STREAMS);
   
   /**
    * Each call overwrites dataReaderLabel with the version-specific text and returns it.
    */
   String getDatareaderLabel() {
	   dataReaderLabel = (is11orMoreRecentClient() ? 
			   StringBank.LBL_NUM_OF_DATA_STREAMS.getI18n() : 
				   StringBank.NUM_OF_DATA_STREAMS_FOR_BACKUP_COPY.getI18n());
	   return dataReaderLabel;
   }	
   /**---------------Data Members For DatabaseBlockLevelDeduplication ---------------------------**/
   DatabaseSubclientBlocklevelPanel blockLevelPanel;
   private JCheckBox metaDataCollection;
   protected JCheckBox excludeSLA = new JCheckBox(
			ClientStringBank.ExcludeFromSLA.getI18n());

	/**
	 * cancelButtonActionPerformed reads this flag to decide whether to repopulate the parent node.
	 */
	public void setContentModified(boolean modified) {
		this.isContentModified = modified;		
	}

	/**
	 * Returns false when the snap tab was not added.
	 */
	public boolean isSnapCheckEnabled()
	{
		return snapProxyPanel != null && snapProxyPanel.isSnapCheckEnabled();
	}
}
