/*
 * Edits the properties of an existing database instance on a client, or creates a new one, as a
 * tabbed dialog. When the entity's instance id is not -1, the constructor loads the stored
 * properties from the server into `instanceInformation`; otherwise it switches to create mode. The
 * General, Details, storage, encryption, security, activity and index tabs all bind to or read
 * that one `InstanceInformation` object. On OK, `validateUserInput` runs first. Then `sendChange`
 * calls `submitChanges`, which copies widget values into the model and into either `req` (update)
 * or `createReq` (create), sends it, refreshes the tree node and closes.
 */
package telnerex.dialog;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.IDataService;
import telnerex.bizdata.impl.DataService;
import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.BrowseString;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.commcell.ActivityControlPanelXML;
import telnerex.commcell.ActivityControllerXML;
import telnerex.commcell.EncryptionPanel;
import telnerex.commcell.SecurityPanelXML;
import telnerex.commcell.security.SecurityPanelNew;
import telnerex.components.FSTextField;
import telnerex.components.SnapProxyPanelXML;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.Utilities;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.MultilineLabel;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.net.CVRemoteExecption;
import telnerex.cte.util.UTF8String;
import telnerex.frame.BaseFrame;
import telnerex.ida.IdaUtils;
import telnerex.ida.IndexServerPanel;
import telnerex.ida.common.CommonStringBank;
import telnerex.ida.common.Utils;
import telnerex.ida.common.subclient.DataPathsDialog;
import telnerex.ida.common.subclient.NewStorageDevicePanel;
import telnerex.ida.db.DBStoragePolicyPanel;
import telnerex.ida.oracle.OApplicationNode;
import telnerex.ida.oracle.OInstanceNode;
import telnerex.ida.oracle.OStatus;
import telnerex.ida.oracle.OracleInstance;
import telnerex.ida.oracle.OracleInstanceInfo;
import telnerex.ida.oraclerac.OracleRACUtils;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.msgs.App.Associations;
import telnerex.msgs.App.Compression;
import telnerex.msgs.App.CreateInstanceRequest;
import telnerex.msgs.App.CreateInstanceResponse;
import telnerex.msgs.App.DedupOptionLevel;
import telnerex.msgs.App.DeleteInstanceRequest;
import telnerex.msgs.App.DeleteInstanceResponse;
import telnerex.msgs.App.ENCSubClientFlag;
import telnerex.msgs.App.EntityActivityControl;
import telnerex.msgs.App.GenericEntityResponse;
import telnerex.msgs.App.GenericResponse;
import telnerex.msgs.App.GetInstancePropertiesRequest;
import telnerex.msgs.App.GetInstancePropertiesResponse;
import telnerex.msgs.App.IndexingV2EnabledBit;
import telnerex.msgs.App.InstanceInformation;
import telnerex.msgs.App.ListOptions;
import telnerex.msgs.App.ListPropertyLevels;
import telnerex.msgs.App.SAPOracleInstance;
import telnerex.msgs.App.SnapProtectInfo;
import telnerex.msgs.App.UpdateInstancePropertiesRequest;
import telnerex.msgs.App.UpdateInstancePropertiesResponse;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.net.AppToDataPathItems;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.oem.OEMType;
import telnerex.schedule.common.SaveasScriptListener;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.LicenseType;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Observer;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class OSapInstancePropertyDialog extends PDialog implements BrowseString, OracleInstanceInfo, OracleInstance, FocusListener, SaveasScriptListener, ChangeSiteAccountInterface {

	private static final String SELECTING_0_WILL_DISABLE_BLOCK_SIZE = DialogStringBank._3Selecting_0_will_disable_Block_Size4
			.getI18n();
	/**
	 * Error code compared against the first response entry in `sendChange`; a match turns the
	 * error into a yes/no question instead of a plain error message.
	 */
	public static final int FAILED_CONNECTIVITY = 4444;
	private static final String DBID = DialogStringBank.DBID7.getI18n();
	/**
	 * Only one of the two security panels is built, chosen in `getSecurityAlert` by
	 * `Utilities.isNewSecurityEnabled()`; `submitChanges` saves whichever one exists.
	 */
	SecurityPanelXML securityPanel = null;
	SecurityPanelNew securityPanelNew = null;
	/**
	 * Passed on to the security and activity-control panels so that a read-only dialog also locks
	 * their contents.
	 */
	boolean editable = true;
	/**
	 * When false, the storage-device tab is not added and the constructor preselects the first
	 * entry of each policy combo.
	 */
	private boolean showStoragePolicy;
	public static final int GUIMSG_ORA_FAIL_CONNECTIVITY_NEW=1720;
	DeviceNode tempDev = null;
	SelectCompressionTypeDialog compressionDialog = null;
	EncryptionPanel m_encryptionPanel;
	/**
	 * Set once the encryption tab is added; the help-ID numbering in the constructor shifts by one
	 * for the tabs after it.
	 */
	private boolean m_isEncryptionPanelAdded = false;
	NewStorageDevicePanel storageDevicePanel = null;
	/**
	 * `dataPathBtn` and `IncrDataPathBtn` are hidden in `GetStorageDevicePanel`; all three open a
	 * `DataPathsDialog` from `actionPerformed`.
	 */
	JButton AdataPathBtn = new JButton(StringBank.SHOWDATAPATH.getI18n());
	JButton dataPathBtn = new JButton(StringBank.SHOWDATAPATH.getI18n());
	JButton IncrDataPathBtn = new JButton(StringBank.SHOWDATAPATH.getI18n());
	JSLabel IncrSPLabel = new JSLabel(StringBank.INCREMENTAL_STORAGE_POLICY_1.getI18n());
	JSLabel IncrSPVal = new JSLabel();
	/**
	 * Both flags are reset to false at the start of `sendChange` and are exposed through
	 * `isInstanceAdded` and `isResponseRcvd`.
	 */
	private boolean instanceAdded;
	private boolean responseRcvd;
	boolean m_isWindows = true;
	private SnapProxyPanelXML snapProxyPanel;
	JSLabel sapDataPathLb = new JSLabel(DialogStringBank.SAP_DATA_PATH7.getI18n());
	JTextField sapDataPathVal = new JTextField();
	/**
	 * True while creating. It selects `createReq` over `req`, hides the version and status rows,
	 * and shows the default-policy combo. `sendChange` clears it when a created instance comes
	 * back with a connectivity warning that the user accepts.
	 */
	boolean createNewInstance = false;
	/**
	 * Taken from the snap panel just before saving; `submitChanges` writes it into the instance
	 * only when it is non-null.
	 */
	SnapProtectInfo snapInfo = null;
	/**
	 * Filled by `GetInstanceNode` from the client tree. `instanceNode` can stay null, for example
	 * when the id is not found, and `gumRefresh` then refreshes `applicationNode` instead.
	 */
	OInstanceNode instanceNode = null;
	OApplicationNode applicationNode = null;
	ClientNode client = null;
	int clientOsType;
	/**
	 * Both requests are built once per dialog; the constructor sets the script client on the one
	 * matching the mode, and `submitChanges` fills in its properties.
	 */
	UpdateInstancePropertiesRequest req = new UpdateInstancePropertiesRequest();
	CreateInstanceRequest createReq = new CreateInstanceRequest();

	/**
	 * The device argument is not read. Each call hides the incremental-policy label, value and
	 * button and blanks the value, whatever policy is selected.
	 */
	void SetInvisibleComponentsInSPPanel(DeviceNode deviceNodeSelected) {

		IncrSPVal.setVisible(false);
		IncrSPLabel.setVisible(false);
		IncrDataPathBtn.setVisible(false);

		IncrSPVal.setText(UTF8String.emptyString);

	}

	/**
	 * Starts as an empty object so the panels can bind to it in create mode. `GetDataForServer`
	 * replaces it with the server's copy for this instance id, and `submitChanges` writes the
	 * edited values back into it.
	 */
	InstanceInformation instanceInformation = new InstanceInformation();
	InstanceEntity instanceEntity;
	IContext iContext;
	//row for indexing
	protected IndexServerPanel indexPanel = null;
	private ActivityControlPanelXML controlPanel;
	OGeneralPanel JPanelG;
	ODetailPanel JPanelD;

	public OSapInstancePropertyDialog(IContext iContext, InstanceEntity instanceEntity, boolean isEditable) {
		// Delegates with `showStoragePolicy` set to true, so the storage-device tab is shown.
		this(iContext, instanceEntity, isEditable, true);

	}

	public OSapInstancePropertyDialog(IContext iContext, InstanceEntity instanceEntity, boolean isEditable, boolean showStoragePolicy) {
		super(iContext, BaseFrame.instance());
		this.showStoragePolicy = showStoragePolicy;
		this.instanceEntity = instanceEntity;
		editable = isEditable;
		// `iContext` is assigned before the first `getContext()` call, which happens in
		// `GetInstanceNode`.
		this.iContext = iContext;
		// Order matters: `GetInstanceNode` sets `client`, which `GetClientOsType` dereferences
		// next.
		GetInstanceNode();
		GetClientOsType();
		if (instanceEntity != null) {
			// An instance id of -1 marks a new instance; any other id loads the stored properties.
			if (instanceEntity.getInstanceId() != -1) {
				this.setTitle(instanceEntity.getInstanceName() + " "
						+ StringBank.PROPERTIES.getI18n() + "");
				// Fills the password field with placeholder characters only. The value actually
				// sent is `connectString2`, which only `focusGained` sets through the retype
				// dialog.
				connectTf2.setText("######");
				// Must run before `initUI`, because the panels bind to `instanceInformation` when
				// they are constructed and would otherwise bind to the empty default.
				GetDataForServer();

			} else {
				setTitle(DialogStringBank.Creating_New_Instance_3ORACLE_SID4.getI18n());
				createNewInstance = true;
			}
		}
		ClientEntity clientEntity = new ClientEntity();
		clientEntity.setClientId(this.instanceEntity.getClientId());
		clientEntity.setClientName(this.instanceEntity.getClientName());
		clientEntity.setHostName("");
		// The script client goes only into the request that this mode will send, and the
		// save-as-script button is wired to that request.
		if (this.createNewInstance == false) {
			req.getProcessingInstructionInfo().getScript().setClient(clientEntity);
			setSaveAsScriptButton(req, this);
		} else {
			createReq.getProcessingInstructionInfo().getScript().setClient(clientEntity);
			setSaveAsScriptButton(createReq, this);
		}
		// Tab order sets the indexes that validation jumps to: 0 is General, 1 is Details, and 2
		// is the storage-device tab when it is shown.
		initUI();
		tabbedPane.add(StringBank.GENERAL, JPanelG);
		tabbedPane.add(StringBank.DETAILS_1, JPanelD);
		if (this.showStoragePolicy) {
			tabbedPane.add(StringBank.STORAGE_DEVICE, storageDevicePanel);
		}
		// The encryption tab is added whenever encryption is licensed, but it is disabled when the
		// client is not enabled for encryption.
		if (LicenseType.instance(this.getContext()).isEncryptionLicensed()) {
			tabbedPane.add(StringBank.ENCRYPTION_1, m_encryptionPanel);
			this.setEncryptionPanelAdded(true);
			//If client is not enabled for Encryption, then disable Encryption Tab
			if (!ClientsNode.instance(getContext()).isEncryptionEnabledForClientWithID(instanceEntity.getClientId())) {
				final int indexOfTab = tabbedPane.indexOfTab(StringBank.ENCRYPTION_1.getI18n());
				tabbedPane.setEnabledAt(indexOfTab, false);
			}
		}

		// `&&` binds tighter than `||`, so the test reads as (Unix and `is80OrMoreRecentClient`)
		// or `is10OrMoreRecentClient`. In either case the application id must be 61.
		if ((GUIMessage.isUnixOS(clientOsType) && ClientsUtil.getInstance(getContext()).is80OrMoreRecentClient(instanceEntity.getClientId()) || ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(instanceEntity.getClientId()))
				&& instanceEntity.getApplicationId() == 61) {
			IDataService service = DataService.getInstance(this.getContext()).getDataService();
			if (instanceEntity.getClientId() != 0)
				if ((service.getClient(instanceEntity.getClientId()).getEnableSnapBackups() == 1) || LicenseType.isNetAppSnapPresent()) {
					this.snapProxyPanel = new SnapProxyPanelXML(getContext(), this.instanceInformation.getSapOracleInstance().getSnapProtectInfo(), instanceEntity);
					// The snap panel exists even when its tab is not shown, so
					// `okButtonActionPerformed` and `validateUserInput` still consult it.
					if (true == Utilities.showArrayManagementOnJavaGUI()) {
						Utils.fillRemaining(snapProxyPanel);
						tabbedPane.add(DialogStringBank.Snap_Protect_Operations, snapProxyPanel);
					}
				}
		}

		// The anonymous Runnable is invoked directly through `.run()`, so the combos are filled on
		// the constructor's thread before the code below runs.
		new Runnable() {
			@Override
			public void run() {
				sendReturn(SEND);
				Vector info = DevicesNode.instance(OSapInstancePropertyDialog.this.getContext()).getStandardDevices();
				Object deviceNode = null;
				Object deviceNode3 = null;
				if (instanceInformation != null) {
					// The stored command-line and log-backup policy names come from the instance,
					// converted to trimmed strings so they can be compared with the tree nodes'
					// `toString()`.
					deviceNode = instanceInformation.getSapOracleInstance().
							getOracleStorageDevice().getCommandLineStoragePolicy().toString().trim();
					deviceNode3 = instanceInformation.getSapOracleInstance().
							getOracleStorageDevice().getLogBackupStoragePolicy().toString().trim();
				}
				boolean found = false;
				boolean foundLog = false;
				for (int i = 0; i < info.size(); i++) {
					CommNetTreeNode commNetTreeNode = (CommNetTreeNode) info.elementAt(i);
					DeviceNode deviceNodeTemp = (DeviceNode) info.elementAt(i);
					// A device is listed unless bit 65536 of its archive-group flags is set. A
					// device with that bit set is still listed when its name equals the stored
					// policy, so a current selection is never dropped from the combo.
					if (deviceNode == null || commNetTreeNode.toString().equals(deviceNode.toString())
							|| (deviceNodeTemp.getArchiveGroupFlags() & 65536) <= 0) {
						comboModel.addElement(commNetTreeNode);
					}

					if (deviceNode3 == null || commNetTreeNode.toString().equals(deviceNode3.toString())
							|| (deviceNodeTemp.getArchiveGroupFlags() & 65536) <= 0) {
						comboModel3.addElement(commNetTreeNode);
					}

					if (deviceNode != null && commNetTreeNode.toString().equals(deviceNode.toString())) {
						found = true;
						// Swaps the name string for the matching node object, so that
						// `setSelectedItem` selects an entry that is actually in the model.
						deviceNode = commNetTreeNode;
					}
					if (deviceNode3 != null && commNetTreeNode.toString().equals(deviceNode3.toString())) {
						foundLog = true;
						deviceNode3 = commNetTreeNode;
					}
				}
				// A stored name with no matching device leaves the combo with no selection, which
				// `hasNoStoragePolicy` later rejects.
				if (!found)
					deviceNode = null;
				if (!foundLog) {
					deviceNode3 = null;
				}
				comboModel.setSelectedItem(deviceNode);
				comboModel3.setSelectedItem(deviceNode3);
				SetInvisibleComponentsInSPPanel((DeviceNode) deviceNode);

				// The default data policy combo on the General tab is filled only in create mode,
				// with every standard device and nothing selected, so the user has to pick one.
				if (instanceInformation != null && createNewInstance) {
					for (int i = 0; i < info.size(); i++) {
						CommNetTreeNode commNetTreeNode = (CommNetTreeNode) info.elementAt(i);
						comboModel2.addElement(commNetTreeNode);
					}
					comboModel2.setSelectedItem(null);
				}
				// Loads the stored archive-log stream count and sets the field's limits from the
				// log policy just selected.
				updateStream(true);
				sendReturn(RETURN);
			}
		}.run();

		// Builds the security tab on a pool thread; it is added only for instances with a positive
		// id.
		getSecurityAlert();
		initDatapathFieldsFromInstance();
		tabbedPane.add(StringBank.ACTIVITY_CONTROL, getActivityControlPanel());
		boolean flag = IdaUtils.isIndexTabSupported(getContext(), instanceEntity.getClientId(), instanceInformation,
				IndexingV2EnabledBit.SAP_FOR_ORACLE.getEnumValue());
		if (flag) {
			indexPanel = new IndexServerPanel(instanceInformation);
			tabbedPane.add(StringBank.INDEX_SERVER_TAB.getI18n(), indexPanel);
		}

		// Help IDs are bound to tab positions in the order the tabs were added. In edit mode the
		// Index ID follows Alert; in create mode it follows UserCommand, or Encryption when that
		// tab is present.
		int tabIndex = 0;
		if (!this.createNewInstance) {
			addIDForTab(tabIndex++, "english-en-us-Oracle-nt-NO_TOCHEADINGS.txt-InstanceProperty(General-UNIX)");
			addIDForTab(tabIndex++, "english-en-us-Oracle-nt-NO_TOCHEADINGS.txt-InstanceProperty(Details)");
			addIDForTab(tabIndex++, "english-en-us-Oracle-nt-NO_TOCHEADINGS.txt-InstanceProperty(UserCommand)");
			if (this.isEncryptionPanelAdded()) {
				addIDForTab(tabIndex++, "english-en-us-Oracle-nt-NO_TOCHEADINGS.txt-InstanceProperty(Encryption)");
			}
			addIDForTab(tabIndex++, "english-en-us-Oracle-nt-NO_TOCHEADINGS.txt-InstanceProperty(Security)");
			addIDForTab(tabIndex++, "english-en-us-Oracle-nt-NO_TOCHEADINGS.txt-InstanceProperty(Alert)");

		} else {
			addIDForTab(tabIndex++, "english-en-us-Oracle-nt-NO_TOCHEADINGS.txt-CreatingNewInstance(GeneralUnix)");
			addIDForTab(tabIndex++, "english-en-us-Oracle-nt-NO_TOCHEADINGS.txt-CreatingNewInstance(Details)");
			addIDForTab(tabIndex++, "english-en-us-Oracle-nt-NO_TOCHEADINGS.txt-CreatingNewInstance(UserCommand)");
			if (this.isEncryptionPanelAdded()) {
				addIDForTab(tabIndex++, "english-en-us-Oracle-nt-NO_TOCHEADINGS.txt-CreatingNewInstance(Encryption)");
			}
		}
		if (flag) {
			addIDForTab(tabIndex++, "english-en-us-Oracle-nt-NO_TOCHEADINGS.txt-CreatingNewInstance(Index)");

		}

		createHelpBroker(Utilities.ORACLEHELPMODULE);
		enableHelpKey(0);

		final String extension = Utilities.getHelpModuleExtension(23);
		final JTabbedPane storPolTP = storageDevicePanel.getTabbedPanel();
		// Whenever the inner storage tab changes, the help ID of outer tab 2 is retargeted: inner
		// tab 0 gets the UserCommand topic, 1 gets LogBackup, and any other gets the pipeline
		// configuration topic.
		storPolTP.addChangeListener(new ChangeListener() {
			@Override
			public void stateChanged(ChangeEvent e) {

				if (OSapInstancePropertyDialog.this.createNewInstance == true) {
					switch (storPolTP.getSelectedIndex()) {
					case 0:
						OSapInstancePropertyDialog.this.addIDForTab(2, "english-en-us-" + extension
								+ "-NO_TOCHEADINGS.txt-CreatingNewInstance(UserCommand)");
						break;
					case 1:
						OSapInstancePropertyDialog.this.addIDForTab(2, "english-en-us-" + extension
								+ "-NO_TOCHEADINGS.txt-CreatingNewInstance(LogBackup)");
						break;
					default:
						OSapInstancePropertyDialog.this.addIDForTab(2, "english-en-us-" + extension
								+ "-NO_TOCHEADINGS.txt-PipelineConfigurationDialog");
					}
				} else {
					switch (storPolTP.getSelectedIndex()) {
					case 0:
						OSapInstancePropertyDialog.this.addIDForTab(2, "english-en-us-" + extension
								+ "-NO_TOCHEADINGS.txt-InstanceProperty(UserCommand)");
						break;
					case 1:
						OSapInstancePropertyDialog.this.addIDForTab(2, "english-en-us-" + extension
								+ "-NO_TOCHEADINGS.txt-InstanceProperty(LogBackup)");
						break;
					default:
						OSapInstancePropertyDialog.this.addIDForTab(2, "english-en-us-" + extension
								+ "-NO_TOCHEADINGS.txt-PipelineConfigurationDialog");
					}
				}
			}
		});

		pack();
		setLocationRelativeTo(BaseFrame.instance());
		// With the storage tab hidden, the user cannot pick policies, so the first entry of each
		// combo is chosen. An empty model keeps a null selection, and `hasNoStoragePolicy` then
		// blocks OK.
		if (!showStoragePolicy) {
			if (SComboBox2.getModel().getSize() > 0) {
				SComboBox2.setSelectedIndex(0);
			}

			if (SComboBox1.getModel().getSize() > 0) {
				SComboBox1.setSelectedIndex(0);
			}
			if (cmbArchLogSP.getModel().getSize() > 0) {
				cmbArchLogSP.setSelectedIndex(0);
			}
		}
	}

	private JPanel getActivityControlPanel() {
		ActivityControllerXML activityControllerXML = new ActivityControllerXML(19,
				true, false, null, new Vector<>(), 7453, getContext());
		activityControllerXML.setEntity(getInstanceGenericEntity());

		EntityActivityControl instanceActivityControl = this.instanceInformation.getInstanceActivityControl();
		// Sorts the instance's own option list in place by ascending activity-type value, so the
		// panel lists the options in a fixed order.
		Collections.sort(instanceActivityControl.getActivityControlOptions(), (o1, o2) -> (o1.getActivityType().getEnumValue() - o2.getActivityType().getEnumValue()));

		// Kept in a field so that `okButtonActionPerformed` can call `saveChanges` on it before
		// sending.
		this.controlPanel = new ActivityControlPanelXML(instanceActivityControl, activityControllerXML, true);
		this.controlPanel.setClientStrings();
		controlPanel.setEditable(editable);
		return this.controlPanel;
	}

	private GenericEntity getInstanceGenericEntity() {
		// A new instance has no tree node yet, so its entity is assembled from `instanceEntity`;
		// an existing one reuses its node's entity.
		if (createNewInstance) {
			final GenericEntity instanceEntity = new GenericEntity();
			instanceEntity.setClientId(this.instanceEntity.getClientId());
			instanceEntity.setClientName(this.instanceEntity.getClientName());
			instanceEntity.setApplicationId(this.instanceEntity.getApplicationId());
			instanceEntity.setAppName(this.instanceEntity.getAppName());
			instanceEntity.setInstanceId(this.instanceEntity.getInstanceId());
			instanceEntity.setInstanceName(this.instanceEntity.getInstanceName());
			instanceEntity.set_type_(EntityType.INSTANCE_ENTITY);
			return instanceEntity;
		} else {
			return this.instanceNode.getEntity();
		}
	}

	private void GetInstanceNode() {
		client = (ClientNode) ClientsNode.instance(this.getContext()).getChildOfId(this.instanceEntity.getClientId());
		if (client != null) {
			// Scans the client's children and stops at the first application node whose
			// application id matches, then looks up the instance under it by id.
			for (CommNetTreeNode node : (List<CommNetTreeNode>) (List) client.getChildrens()) {
				if (node instanceof OApplicationNode) {
					OApplicationNode app = (OApplicationNode) node;
					if (app.getEntity().getApplicationId() == this.instanceEntity.getApplicationId()) {
						this.applicationNode = (OApplicationNode) node;
						this.instanceNode = (OInstanceNode) app.getChildOfId(this.instanceEntity.getInstanceId());
						break;
					}
				}
			}
		}
	}

	private void GetClientOsType() {
		clientOsType = client.getOSType();
	}

	private void initUI() {
		// The panels are built first because their constructors replace `homeTf`. The size and
		// mnemonic settings below therefore land on the bound field that is shown.
		JPanelG = new OGeneralPanel();
		JPanelD = new ODetailPanel();
		userLb.setDisplayedMnemonic('U');
		userLb.setLabelFor( userTf );
		userTf.setPreferredSize( new Dimension( 200, 24 ) );
		JButton1.addActionListener(this);
		homeLb.setDisplayedMnemonic('H');
		homeLb.setLabelFor( homeTf );
		homeBrowseBt.setMnemonic('B');
		homeBrowseBt.addActionListener(this);
		homeTf.setPreferredSize( new Dimension( 200, 24 ) );
		statusLb.setDisplayedMnemonic('S');
		statusLb.setLabelFor( statusTf );
		statusBt.setMnemonic('R');
		statusBt.addActionListener(this);
		statusTf.setPreferredSize( new Dimension( 200, 24 ) );

		sapDataPathVal.setPreferredSize(new Dimension(200,24));
		sapDataHomeBrowseBt.setMnemonic('C');
		SComboBox2.setPreferredSize( new Dimension( 200, 24 ) );
		GetStorageDevicePanel();
		// Focusing the password part of the connect string opens the retype dialog (see
		// `focusGained`).
		connectTf2.addFocusListener(this);
		sapDataHomeBrowseBt.addActionListener( this );
		SapExeBrowseBt.addActionListener( this );
		pack();
	}

	private void GetStorageDevicePanel() {
		storageDevicePanel = new NewStorageDevicePanel(this);
		storageDevicePanel.setClientIdNameItem(new IdNameItem(this.instanceEntity.getClientId(), this.instanceEntity.getClientName()));

		// Defaults a missing compression setting to `USE_STORAGE_POLICY_SETTINGS` in the model
		// itself, so `getEnumValue()` on the next line never sees null.
		if (this.instanceInformation.getSapOracleInstance().getOracleStorageDevice().getSoftwareCompression() == null)
			instanceInformation.getSapOracleInstance().getOracleStorageDevice().setSoftwareCompression(Compression.USE_STORAGE_POLICY_SETTINGS);

		storageDevicePanel.setSoftwareCompression(instanceInformation.getSapOracleInstance().getOracleStorageDevice().getSoftwareCompression().getEnumValue());
		storageDevicePanel.setSingleInstancingOption(instanceInformation.getSapOracleInstance().getOracleStorageDevice().getDeDuplicationOptions().getGenerateSignature().getEnumValue());
		storageDevicePanel.showNetworkAgent(true);
		storageDevicePanel.setNetworkAgent(instanceInformation.getSapOracleInstance().getOracleStorageDevice().getNetworkAgents());
		storageDevicePanel.setNetworkThrottle((int) instanceInformation.getSapOracleInstance().getOracleStorageDevice().getThrottleNetworkBandwidth());
		storageDevicePanel.setCompressionText(DialogStringBank.components_SoftwareCompressionPanel_key6.getI18n());

		// The last two id/name parts are set to 0 and empty; the same entity is passed on to the
		// encryption panel.
		CvEntity appId = new CvEntity(this.getContext(), new IdNameItem(this.instanceEntity.getClientId(), this.instanceEntity.getClientName()),
				new IdNameItem(this.instanceEntity.getApplicationId(), this.instanceEntity.getAppName()),
				new IdNameItem(this.instanceEntity.getInstanceId(), this.instanceEntity.getInstanceName()),
				new IdNameItem(0, ""), new IdNameItem(0, ""));

		storageDevicePanel.setAppId(appId);
		SComboBox1.addActionListener( this );
		dataPathBtn.addActionListener(this);
		dataPathBtn.setVisible(false);
		IncrDataPathBtn.addActionListener(this);
		AdataPathBtn.addActionListener(this);
		Box storagePolicyBox = Box.createHorizontalBox();
		JSLabel label = new JSLabel(DialogStringBank.dialog_OracleInstancePropertyDialog_key8.getI18n());
		storagePolicyBox.add(label);
		storagePolicyBox.setAlignmentX(Component.LEFT_ALIGNMENT);

		Box policyHolder = Box.createHorizontalBox();
		// A fixed prototype string sets the combo width, so long or short policy names do not
		// resize the layout.
		SComboBox1.setPrototypeDisplayValue("ABC DEF GHI JKL MNO PQR STU");
		policyHolder.add(SComboBox1);
		policyHolder.add(Box.createHorizontalStrut(15));
		policyHolder.add(dataPathBtn);
		policyHolder.setAlignmentX(Component.LEFT_ALIGNMENT);

		Box incremental = Box.createHorizontalBox();
		incremental.add(IncrSPLabel);
		incremental.add(Box.createHorizontalStrut(15));
		incremental.add(IncrSPVal);
		incremental.setAlignmentX(Component.LEFT_ALIGNMENT);

		Box dataPathButtonBox = Box.createHorizontalBox();
		dataPathButtonBox.add(Box.createHorizontalGlue());
		IncrDataPathBtn.setVisible(false);
		dataPathButtonBox.add(IncrDataPathBtn);
		dataPathButtonBox.setAlignmentX(Component.LEFT_ALIGNMENT);

		Box strutBox = Box.createVerticalBox();
		strutBox.add(Box.createVerticalStrut(25));
		strutBox.add(storagePolicyBox);
		strutBox.add(Box.createVerticalStrut(5));
		strutBox.add(policyHolder);
		strutBox.add(Box.createVerticalStrut(50));
		strutBox.add(incremental);
		strutBox.add(Box.createVerticalStrut(5));
		strutBox.add(dataPathButtonBox);
		cBackupPanel.add(strutBox);

		Box archLogSPBox = Box.createHorizontalBox();
		JSLabel archLogSPLabel = new JSLabel(DialogStringBank.Storage_Policy_used_for_all_Archive_Log_backups7.getI18n());
		archLogSPBox.add(archLogSPLabel);
		archLogSPBox.setAlignmentX(Component.LEFT_ALIGNMENT);

		Box logSPHolder = Box.createHorizontalBox();
		cmbArchLogSP.setMaximumSize(new Dimension(250, 24));
		cmbArchLogSP.addActionListener(this);
		logSPHolder.add(cmbArchLogSP);
		logSPHolder.add(Box.createHorizontalStrut(15));
		AdataPathBtn.setVisible(false);
		logSPHolder.setAlignmentX(Component.LEFT_ALIGNMENT);
		Box indexStreamBox = Box.createHorizontalBox();
		AdataPathBtn.setVisible(true);

		indexStreamBox.add(indexStreamLb);
		indexStreamBox.add(Box.createHorizontalStrut(12));
		indexStreamTf.setMaximumSize(new Dimension(35, 24));
		indexStreamTf.setColumns(2);
		indexStreamBox.add(indexStreamTf);
		indexStreamBox.setAlignmentX(Component.LEFT_ALIGNMENT);
		Box streamInfoBox = Box.createVerticalBox();
		streamInfoBox.add(Box.createVerticalStrut(30));
		streamInfoBox.add(archLogSPBox);
		streamInfoBox.add(Box.createVerticalStrut(5));
		streamInfoBox.add(logSPHolder);
		streamInfoBox.add(Box.createVerticalStrut(25));
		streamInfoBox.add(indexStreamBox);
		JPanel jp = new JPanel();
		jp.add(streamInfoBox);
		//add panel to storage device pane
		DBStoragePolicyPanel DBsPPanel = new DBStoragePolicyPanel(isEditingInstance(), label, SComboBox1, null, archLogSPLabel, cmbArchLogSP, null,
				indexStreamLb, indexStreamTf);
		storageDevicePanel.setPanelList(StringBank.STORAGE_POLICY, DBsPPanel, 0);
		storageDevicePanel.setSoftwareCompressionPanelIndex(1);
		storageDevicePanel.addPanelsToTab();

		int numberEncryptionFlags = 0;
		// A missing encryption flag counts as 0 when the encryption panel is initialised.
		if (instanceInformation.getSapOracleInstance().getEncryptionFlag() != null) {
			numberEncryptionFlags = instanceInformation.getSapOracleInstance().getEncryptionFlag().getEnumValue();
		}

		m_encryptionPanel = new EncryptionPanel(appId, numberEncryptionFlags);
		m_encryptionPanel.addDisplayInfo(DialogStringBank.dialog_DB2InstancePropertyDialog_key137.getI18n());

	}

	private void GetDataForServer() {
		Object toReturn = null;
		Object toReturn2 = null;

		try {

			// Asks for all property levels of exactly one instance entity (client, application and
			// instance ids).
			GetInstancePropertiesRequest getInstancesRequest = new GetInstancePropertiesRequest();
			ListOptions listOptions = new ListOptions();
			listOptions.setPropertyLevel(ListPropertyLevels.AllProperties);
			getInstancesRequest.setFilterOptions(listOptions);

			GenericEntity clntEntity = new GenericEntity();
			clntEntity.setClientId(this.instanceEntity.getClientId());
			clntEntity.setApplicationId(this.instanceEntity.getApplicationId());
			clntEntity.setInstanceId(this.instanceEntity.getInstanceId());
			clntEntity.set_type_(EntityType.INSTANCE_ENTITY);
			ArrayList entity = new ArrayList();
			entity.add(clntEntity);

			Associations assoc = new Associations();
			assoc.setEntity(entity);
			getInstancesRequest.setAssociation(assoc);

			String errString = "";

			Object obj = XMLServerObject.getInstance(this.getContext()).requestServer(getInstancesRequest);

			// Any other response type ends the load. A `GenericEntityResponse` with a positive
			// code is shown to the user, and the model keeps its empty default in every case.
			if (obj instanceof GetInstancePropertiesResponse == false) {
				if (obj instanceof GenericEntityResponse) {

					if (((GenericEntityResponse)obj).getErrorCode() > 0) {
						Utilities.showErrorMessage(((GenericEntityResponse)obj).getErrorString());
						obj = null;
					}
				}

				return;
			}

			GetInstancePropertiesResponse getInstanceResp = (GetInstancePropertiesResponse) obj;

			if (getInstanceResp.getInstanceProperties(false) != null) {

				Iterator i = getInstanceResp.getInstanceProperties().iterator();
				while (i.hasNext()) {
					InstanceInformation instProps = (InstanceInformation) i.next();
					// Takes the returned entry whose instance id matches this dialog's. If none
					// matches, the previous `instanceInformation` stays in place.
					if (instProps.getInstance().getInstanceId() == this.instanceEntity.getInstanceId()) {
						instanceInformation = instProps;
						break;
					}
				}

				if (instanceInformation.getSapOracleInstance(false) != null) {
					if (instanceInformation.getSapOracleInstance().getBlockSize(false) == null) {
						// 1048576 is the default when the server sends no block size. It equals 32
						// × 32768, so it passes the divisibility check in `validateUserInput`.
						instanceInformation.getSapOracleInstance().setBlockSize(1048576l);
					}
				}
			}

			if (getInstanceResp.getErrors(false) == null) {
				return;
			}

			// Error strings are concatenated with no separator and shown in a single message; an
			// empty total shows nothing.
			Iterator errorItr = getInstanceResp.getErrors().iterator();
			while (errorItr.hasNext()) {
				GenericEntityResponse errResponse = (GenericEntityResponse) errorItr.next();
				errString += errResponse.getErrorString();

			}

			if (errString.isEmpty()) {
				return;
			}

			Utilities.showErrorMessage(errString);

			return;
		} catch (Exception e) {
			// Any exception while loading is reported by its message, and the dialog continues
			// with whatever model it has.
			Utilities.showErrorMessage(e.getMessage());
			return;
		}

	}

	public class ODetailPanel extends BindingPanel {

		public ODetailPanel() {
			// Binds to the instance's `SAPOracleInstance` section, not to the whole
			// `InstanceInformation`.
			super(instanceInformation.getSapOracleInstance());
			GridBagConstraints gbcDetailPanel207 = new GridBagConstraints();
			GridBagConstraints gbcDe69 = new GridBagConstraints();
			GridBagConstraints gbcDe71 = new GridBagConstraints();
			GridBagConstraints gbcDe34 = new GridBagConstraints();
			gbcDe34.anchor = GridBagConstraints.WEST;
			gbcDe34.insets = new Insets( 7, 15, 7, 10 );
			GridBagConstraints gbcDe35 = new GridBagConstraints();
			gbcDe35.insets = new Insets( 7, 5, 7, 10 );
			GridBagConstraints gbcDe79 = new GridBagConstraints();
			gbcDe79.gridwidth = 0;
			gbcDe79.fill = GridBagConstraints.BOTH;
			gbcDe79.weightx = 1;
			gbcDe79.insets = new Insets( 1, 1, 1, 1);

			Box hbCS = new Box( BoxLayout.X_AXIS );
			// Constructing this panel replaces `connectTf1` and `connectTf3` with fields bound to
			// the SQL connect user and domain. It must run before the fields are added to `hbCS`,
			// or the unbound initial fields would be shown.
			SQLUserPasswordProperty panelCS = new SQLUserPasswordProperty(instanceInformation.getSapOracleInstance().getSqlConnect());
			hbCS.add( connectTf1 );
			hbCS.add( connectLb2 );
			hbCS.add( connectTf2 );
			hbCS.add(connectLb3);
			hbCS.add(connectTf3);



			connectTf1.setPreferredSize( new Dimension( 150, 24 ) );
			connectTf2.setPreferredSize( new Dimension( 70, 24 ));
			connectTf3.setPreferredSize( new Dimension( 70, 24 ) );

			LayoutUtils.addRow( this, connectLb1, hbCS);
			// The detail variant of the constructor appends the exe-folder, secure-store and
			// block-size rows to this panel.
			new SapOracleInstanceProperties(this, instanceInformation.getSapOracleInstance());


			connectLb1.setDisplayedMnemonic('C');
			connectLb1.setLabelFor( connectTf1 );
			connectLb2.setHorizontalAlignment( JTextField.CENTER );
			// The password part cannot be typed into; its value comes only from the retype dialog
			// opened in `focusGained`.
			connectTf2.setEditable(false);
			connectLb3.setHorizontalAlignment( JTextField.CENTER );

			LayoutUtils.fillRemaining( this );
		}
	}

	public class SQLUserPasswordProperty extends BindingPanel implements
	UserPassword.Fields {
		public SQLUserPasswordProperty(UserPassword up) {
			super(up);
			// Reassigns the dialog's outer fields: `connectTf1` edits the user name and
			// `connectTf3`, shown after "@", edits the domain name.
			connectTf1 = createTextField( "userName" );
			connectTf3 = createTextField( "domainName" );
		}
	}

	/**
	 * Registers help topics for just the first two tab positions, General and Security.
	 */
	private void createHelpLinksForOnDemandPropertyDialog() {
		int tabIndex = 0;
		addIDForTab(tabIndex++, "english-en-us-Oracle-nt-NO_TOCHEADINGS.txt-InstanceProperty(General-UNIX)");
		addIDForTab(tabIndex++, "english-en-us-Oracle-nt-NO_TOCHEADINGS.txt-InstanceProperty(Security)");
		createHelpBroker(Utilities.ORACLEHELPMODULE);
	}

	public boolean isEncryptionPanelAdded() {
		return this.m_isEncryptionPanelAdded;
	}

	public void setEncryptionPanelAdded(boolean isEncryptionPanelAdded) {
		this.m_isEncryptionPanelAdded = isEncryptionPanelAdded;
	}

	void getSecurityAlert() {

		ThreadPoolManager.runJobInSharedInstance(new Runnable() {
			@Override
			public void run() {
				// Needs both loaded properties and a security object, and the nested check skips
				// new instances, whose id is not positive.
				if (instanceInformation != null && instanceInformation.getSecurity() != null) {
					if (instanceEntity.getInstanceId() > 0) {
						sendReturn(SEND);
						if (Utilities.isNewSecurityEnabled()) {
							securityPanelNew = new SecurityPanelNew(getContext(), instanceNode.getEntity(),
									OSapInstancePropertyDialog.this.instanceInformation.getSecurityAssociations(),
									instanceInformation.getSecurity(), OSapInstancePropertyDialog.this);
							securityPanelNew.setEditable(editable);
							// The panel is still built and set editable, but it is only added as a
							// tab when `OEMType.isLittleQOem()` is false.
							if (!OEMType.isLittleQOem()) {
								addPanel(StringBank.SECURITY, securityPanelNew);
							}
						} else {
							securityPanel = new SecurityPanelXML(getContext(), instanceInformation.getSecurity());

							securityPanel.setEditable(editable);
							if (!OEMType.isLittleQOem()) {
								addPanel(StringBank.SECURITY, securityPanel);
							} 
						}
						sendReturn(RETURN);
					}
				}
			}
		});
	}

	/**
	 * Starts a background status refresh that writes into `statusTf` and returns null at once, not
	 * the status.
	 */
	public IdNameItem getStatus() {

		ThreadPoolManager.runJobInSharedInstance(new Runnable() {
			@Override
			public void run() {

				statusBt.setEnabled(false);
				statusTf.setText(getOStatus().toString());
				statusBt.setEnabled(true);
			}
		});

		return null;
	}

	int outStanding = 0;
	final static int SEND = 1;
	final static int RETURN = 2;

	/**
	 * Counts pending background work: SEND increments and any other value decrements. It is
	 * synchronized because pool-thread jobs such as `getSecurityAlert` call it too.
	 */
	synchronized void sendReturn(int b) {
		if (b == SEND) {
			outStanding++;
		} else {
			outStanding--;
		}
	}

	void updateStream(boolean comesFromServer) {
		try {
			final int minStreams = 1;
			final int maxCountDefaultRule = 200;
			int streamCount = minStreams;
			// The starting count comes from the stored instance when loading, or from the current
			// field value when the log policy changes.
			if (comesFromServer == true) {
				if (instanceInformation != null) {
					streamCount = instanceInformation
							.getSapOracleInstance()
							.getNumberOfArchiveLogBackupStreams();
				}
			} else {
				streamCount = indexStreamTf.getInt();
			}
			int maxCount = maxCountDefaultRule;
			indexStreamTf.setMinValue(minStreams);

			try {
				// The limit is the selected log policy's stream count, multiplied by the primary
				// copy's multiplexing factor when multiplexing is on. For example, 4 streams × 5
				// gives 20. With no selection the exception is swallowed, and the previous limit
				// stays.
				DeviceNode deviceNode = (DeviceNode) comboModel3
						.getSelectedItem();
				maxCount = deviceNode.getNoOfStreams();

				if (deviceNode.isMultiplexingEnabled()
						&& deviceNode.getPrimaryCopy() != null) {
					maxCount = deviceNode.getNoOfStreams()
							* deviceNode.getPrimaryCopy()
							.getMultiplexingIdItem();
				}
				maxAllowedIndexStreamValue = maxCount;
			} catch (Exception ex) {
				// do not do anything
			}

			// The field's maximum is widened to the current count, so a stored value is never
			// rejected by the field itself. With 30 stored and a limit of 20, the field accepts
			// 30, but `validateUserInput` still blocks it against `maxAllowedIndexStreamValue`.
			maxCount = Math.max(streamCount, maxCount);
			indexStreamTf.setMaxValue(maxCount);
			indexStreamTf.setInt(streamCount);
		} catch (Exception ex) {
			//do not do anything
		}

	}

	public class OGeneralPanel extends BindingPanel {

		public OGeneralPanel() {
			// Binds to the whole `InstanceInformation`; the nested constructor adds the user, home
			// and data-path rows bound to its instance section.
			super(instanceInformation);

			if ( instanceInformation != null )
			{

				LayoutUtils.addRow(this, new JSLabel(StringBank.CLIENT_COMPUTER.getI18n()), new JSLabel(instanceEntity.getClientName()));
				// The billing department row appears only when `RuntimeContext.showBilling()` is
				// true.
				if(RuntimeContext.showBilling()) {
				    LayoutUtils.addRow(this, new JSLabel(DialogStringBank.Billing_Department.getI18n()), new JSLabel(instanceInformation.getBillableDepartment().getName()));
				}
				LayoutUtils.addRow(this, new JSLabel(StringBank.IDATAAGENT2.getI18n()), new JSLabel(instanceEntity.getAppName()));
				instanceNameTf.setText(instanceEntity.getInstanceName());
				instanceNameTf.setPreferredSize( new Dimension( 200, 24 ) );
				LayoutUtils.addRow(this, new JSLabel(StringBank.INSTANCE_ORACLE_SID_1.getI18n()), instanceNameTf );

				if (createNewInstance == false) {
					// Bound read-only to the "version" property and shown only for existing
					// instances.
					JTextField JLabel46 = createTextField("version");

					JLabel46.setEditable(false);
					JLabel46.setBorder(null);
					LayoutUtils.addRow(this, new JSLabel(DialogStringBank.ORACLE_Version7.getI18n()), JLabel46);
				}
				new SapOracleInstanceProperties(this, instanceInformation.getSapOracleInstance());
				statusTf.setText(DialogStringBank.click_refresh_to_get_status.getI18n());
				statusBt.setMnemonic('R');

				if (createNewInstance == false) {
					LayoutUtils.addRow(this, new JComponent[]{new JSLabel(DialogStringBank.ORACLE_Status7.getI18n()), statusTf, statusBt }, false);
				}
				// The default data policy combo is offered only when creating with the storage tab
				// shown; `hasNoStoragePolicy` requires a choice there for new instances.
				if (showStoragePolicy && createNewInstance) {
					JSLabel JLabel13Pn = new JSLabel(DialogStringBank.dialog_OracleInstancePropertyDialog_key6.getI18n());
					LayoutUtils.addRow( this, JLabel13Pn );
					LayoutUtils.addRow( this, new JLabel(), SComboBox2 );
					JLabel13Pn.setDisplayedMnemonic('S');
					JLabel13Pn.setLabelFor( SComboBox2 );

				}
				// `getDescription` reads this panel, so it exists only when `instanceInformation`
				// was non-null here.
				descriptionPanel = new DescriptionPanel(instanceInformation.getDescription());
				LayoutUtils.addRow( this, descriptionPanel );
				LayoutUtils.fillRemaining( this );
			}
		}
	}

	JButton JButton1 = new JButton();

	String password = null;

	public class SapOracleInstanceProperties extends BindingPanel implements
	SAPOracleInstance.Fields
	{
		public SapOracleInstanceProperties(OGeneralPanel parent, SAPOracleInstance d )
		{
			super(d);
			String user1;
			if ( createNewInstance == false)
			{
				user1 = "";

				if (GUIMessage.isUnixOS(clientOsType))
					user1 = instanceInformation.getSapOracleInstance().getOracleUser().getUserName();
				else
					user1 = instanceInformation.getSapOracleInstance().getOracleUser().getDomainName() + "\\" + instanceInformation.getSapOracleInstance().getOracleUser().getUserName();

				userTf.setText( user1 );
			}
			JButton1.setText(StringBank.CHANGE.getI18n());
			if(GUIMessage.isUnixOS(clientOsType))
			{
				JButton1.setVisible(false);
			}
			else
			{
				JButton1.setText(StringBank.CHANGE.getI18n());
				JButton1.setVisible(true);
				userTf.setLabel(true);
				// `ORACLEUSER` is static, so this label text carries over to dialogs opened later
				// and into the required-field message in `validateUserInput`.
				ORACLEUSER = StringBank.USER_ACCOUNT_1.getI18n();
				userLb.setText( ORACLEUSER );
				userLb.setDisplayedMnemonic('N');
				homeLb.setDisplayedMnemonic('O');
				JButton1.setMnemonic('C');
			}
			userLb.setText( ORACLEUSER );
			LayoutUtils.addRow( parent, new JComponent[]{ userLb, userTf, JButton1, new JPanel() }, false );
			// Replaces `homeTf` with a field bound to the stored home path; `getHome` and
			// `submitChanges` read this replacement.
			homeTf = createTextField( "oracleHome" );
			homeBrowseBt.setMnemonic('B');
			LayoutUtils.addRow( parent, new JComponent[]{ new JSLabel(ORACLEHOME), homeTf, homeBrowseBt }, false );
			m_isWindows = true;
			final Object obj = (m_isWindows ? 0 : 19);
			sapDataPathVal = FSTextField.getTextField((Integer)obj);

			// The final `sapDataPathVal` is bound to "sapDataPath"; `getSAPDataPath` and the
			// data-path browse result both use this field.
			sapDataPathVal = createTextField( "sapDataPath" );
			LayoutUtils.addRow( parent, new JComponent[]{ sapDataPathLb, sapDataPathVal, sapDataHomeBrowseBt }, false );
		}

		public SapOracleInstanceProperties(ODetailPanel parent, SAPOracleInstance sapInstance)
		{
			super(sapInstance);

			SapExeFolderTf = createTextField( "sapExeFolder" );
			SapExeFolderTf.setPreferredSize(new Dimension(240, 24));

			// The secure-store checkbox is offered only to clients that report
			// `is10OrMoreRecentClient`.
			if (ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(instanceEntity.getClientId())) {
				useSAPSecureStore = createCheckBox("useSAPSecureStore");
				useSAPSecureStore.setText( DialogStringBank.USE_SAP_SECURE.getI18n() );
				LayoutUtils.addRow( parent, new JComponent[]{ useSAPSecureStore, new JSLabel("") }, 10, false );
			}

			LayoutUtils.addRow( parent, new JComponent[]{ new JSLabel(DialogStringBank.SAP_EXE_FolderColon.getI18n()), SapExeFolderTf, SapExeBrowseBt }, false );
			SapExeBrowseBt.setMnemonic('q');
			// The block-size row exists only for clients that report `is11OrMoreRecentClient`. New
			// instances keep the field's initial 1048576.
			if (ClientsUtil.getInstance(getContext())
					.is11OrMoreRecentClient(instanceEntity.getClientId())) {
				if (!createNewInstance) {
					blockSizeTf.setLong(sapInstance.getBlockSize());
				}
				blockSizeTf.setPreferredSize(new Dimension(125, 24));

				JPanel blockSizePanel = new JPanel(new GridBagLayout());

				LayoutUtils.addRow(blockSizePanel, new JComponent[] { blockSizeLb, blockSizeTf,
						new JSLabel(SELECTING_0_WILL_DISABLE_BLOCK_SIZE) },
						true);

				LayoutUtils.addRow(parent, new JComponent[] { blockSizePanel }, 0, false);


			}

		}
	}

	public String getSAPDataPath()
	{
		return sapDataPathVal.getText().trim();
	}
	static int CV_DEFAULT_APPTYPE_OS_WINDOWS = 1;
	static int CV_DEFAULT_APPTYPE_OS_UNIX = 2;

	static String ORACLEUSER = StringBank.ORACLE_USER_1.getI18n();
	static String ORACLEHOME = DialogStringBank.ORACLE_HOME7.getI18n();
	static String CONNECTSTRING = StringBank.CONNECT_STRING_1.getI18n();

	JPanel JPanel1 = new JPanel();
	JPanel JPanelUserName = new JPanel();
	JSLabel JLabel1 = new JSLabel();
	JSLabel JLabel2 = new JSLabel();
	NameTextField instanceNameTf = new NameTextField(32, "" );
	JSLabel JLabel4 = new JSLabel();
	JSLabel JLabel5 = new JSLabel();
	protected JSLabel uiDBIDLb = new JSLabel(DBID);
	protected JSLabel uiDBIDValueLb =  new JSLabel("");
	JSLabel JLabel44 = new JSLabel();
	JSLabel JLabel45 = new JSLabel();
	JSLabel JLabel6 = new JSLabel();
	JSLabel JLabel12 = new JSLabel();
	JSLabel userLb = new JSLabel();
	JSLabel homeLb = new JSLabel(ORACLEHOME);
	JSLabel statusLb = new JSLabel(DialogStringBank.ORACLE_Status7.getI18n());
	JSLabel statusTf = new JSLabel();
	Utilities.NonDefaultButton statusBt = new Utilities.NonDefaultButton(StringBank.REFRESH.getI18n());
	NameTextField userTf = new NameTextField(64);
	JTextField homeTf = new JTextField();
	Utilities.NonDefaultButton homeBrowseBt = new Utilities.NonDefaultButton(StringBank.BROWSE.getI18n());
	Utilities.NonDefaultButton sapDataHomeBrowseBt = new Utilities.NonDefaultButton(StringBank.BROWSE.getI18n());
	public Utilities.NonDefaultButton browseButton1 = new Utilities.NonDefaultButton(StringBank.BROWSE.getI18n());
	JPanel detailPanel = new JPanel();
	JPanel cBackupPanel = new JPanel();
	JSLabel SapExeFolderLb = new JSLabel(DialogStringBank.SAP_EXE_Folder_3Required47.getI18n());
	JTextField SapExeFolderTf = new JTextField();
	Utilities.NonDefaultButton SapExeBrowseBt = new Utilities.NonDefaultButton(StringBank.BROWSE.getI18n());
	JSLabel connectLb1 = new JSLabel(CONNECTSTRING);
	JTextField connectTf1 = new JTextField();
	JSLabel connectLb2 = new JSLabel("/");
	JPasswordField connectTf2 = new JPasswordField();
	JSLabel connectLb3 = new JSLabel("@");
	JTextField connectTf3 = new JTextField();
	JCheckBox proxyCopy = new JCheckBox();
	JCheckBox useSAPSecureStore = new JCheckBox(DialogStringBank.USE_SAP_SECURE.getI18n());
	SortedComboBoxModel comboModel = new SortedComboBoxModel();
	SComboBox SComboBox1 = new SComboBox(comboModel);
	JButton advButton = new JButton(StringBank.ADVANCED.getI18n() );
	SortedComboBoxModel comboModel3 = new SortedComboBoxModel();
	SComboBox cmbArchLogSP = new SComboBox(comboModel3);
	JNumericTextField indexStreamTf = new JNumericTextField("1", new NumericDocument(1,2));
	/**
	 * Starts at 200, the same as the default rule in `updateStream`, and is lowered to the
	 * selected log policy's stream limit whenever that limit can be read.
	 */
	private int maxAllowedIndexStreamValue = 200;
	JSLabel indexStreamLb = new JSLabel(StringBank.NUMBER_OF_ARCHIVE_STREAMS_1.getI18n());
	JSLabel blockSizeLb = new JSLabel(DialogStringBank.Block_Size7.getI18n());
	/**
	 * The range allows 0, and 0 % 32768 is 0, so 0 passes validation, matching the hint that 0
	 * disables the block size.
	 */
	JNumericTextField blockSizeTf = new JNumericTextField("1048576", new NumericDocument( 0, Long.MAX_VALUE ) );
	SortedComboBoxModel comboModel2 = new SortedComboBoxModel();
	SComboBox SComboBox2 = new SComboBox(comboModel2);
	DescriptionPanel descriptionPanel;

	@Override
	public void okButtonActionPerformed( ActionEvent e )
	{
		if ( ! validateUserInput() )
			return;
		if ( snapProxyPanel != null ) {
			// The snap settings are captured before sending so that `submitChanges` can copy them
			// into the instance.
			snapInfo = snapProxyPanel.getUpdatedSnapInfo();
		}
		if (controlPanel != null) {
			// Activity-control edits are saved before `sendChange` builds and sends the request.
			controlPanel.saveChanges();
		}
		// The return value is not used further; `sendChange` itself refreshes and disposes the
		// dialog when it finishes.
		if ( sendChange() == null )
			return;
	}

	public int getEncryptionType() {
		// With no encryption panel the type is 0, which the mapping below turns into `ENC_NONE`
		// unless 0 matches one of the other flags.
		int encryptionType = 0;
		if (m_encryptionPanel != null) {
			encryptionType = m_encryptionPanel.getSelectedEncryption();
		}
		return encryptionType;
	}

	public ENCSubClientFlag getEncryptionTypeEnumValue() {
		ENCSubClientFlag flag = null;
		// Maps the panel's integer onto the matching enum constant; any value that matches none of
		// them becomes `ENC_NONE`.
		int i = getEncryptionType();
		if (i == ENCSubClientFlag.ENC_MEDIA_ONLY.getEnumValue())
			flag = ENCSubClientFlag.ENC_MEDIA_ONLY;
		else if (i == ENCSubClientFlag.ENC_NETWORK_AND_MEDIA.getEnumValue())
			flag = ENCSubClientFlag.ENC_NETWORK_AND_MEDIA;
		else if (i == ENCSubClientFlag.ENC_NETWORK_ONLY.getEnumValue())
			flag = ENCSubClientFlag.ENC_NETWORK_ONLY;
		else
			flag = ENCSubClientFlag.ENC_NONE;
		return flag;
	}

	boolean hasNoStoragePolicy()
	{
		// Both the command-line and the log policy must be chosen, and the dialog jumps to tab 2
		// where they are shown.
		if ((SComboBox1.getSelectedItem() == null)
				|| (cmbArchLogSP.getSelectedItem() == null)) {
			super.goToTab(2);
			Utilities.showErrorMessage(this, StringBank.PLAESE_SELECT_SP_1.getI18n() );
			return true;
		}


		// A negative instance id means a new instance, which also needs the default data policy
		// from tab 0.
		if (instanceInformation != null && instanceEntity.getInstanceId() < 0) {
			if (SComboBox2.getSelectedItem() == null) {
				super.goToTab(0);
				Utilities.showErrorMessage(this, StringBank.PLAESE_SELECT_SP_1.getI18n());
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean validateUserInput()
	{
		// Block size must be a multiple of 32768. 1048576 passes, while 100000 leaves a remainder
		// of 1696 and is rejected.
		if (blockSizeTf.getLong() % 32768L != 0) {
			Utilities.showErrorMessage(this,
					DialogStringBank.block_size_should_be_a_number_divisible_by_32768.getI18n());
			return false;
		} 
		
		if ( ! instanceNameTf.isValidText() )
		{
			// The message depends on which rule of the name field failed last: "NameRule" and
			// unknown rules get the generic message, and "NoSpaceRule" gets its own.
			if ( instanceNameTf.getLastRuleIdentifier().equals( "NameRule" ) )
				Utilities.showErrorMessage(this,
						StringBank.PLEASE_ENTER_VALID_INSTANCE_1.getI18n() );
			else if ( instanceNameTf.getLastRuleIdentifier().equals( "NoSpaceRule" ) )
			{
				Utilities.showErrorMessage(this,
						DialogStringBank.dialog_OracleInstancePropertyDialog_key29.getI18n() );
			}
			else
			{
				Utilities.showErrorMessage(this, StringBank.PLEASE_ENTER_VALID_INSTANCE_1.getI18n() );
			}

			return false;
		}

		if (hasNoStoragePolicy())
			return false;

		String instanceName = instanceNameTf.getText();
		boolean instanceExists = false;


		ClientNode clientNode = (ClientNode) ClientsNode.instance(getContext()).getChildOfId(this.instanceEntity.getClientId());
		if (clientNode != null) {
			for (CommNetTreeNode node : (List<CommNetTreeNode>) (List) clientNode.getChildrens()) {
				if (node instanceof OApplicationNode) {
					OApplicationNode app = (OApplicationNode) node;
					if (app.getEntity().getApplicationId() == this.instanceEntity.getApplicationId()) {

						// A sibling found by name counts as a clash only when its id differs.
						// Keeping the instance's own name, or changing only its case if the lookup
						// is exact, is allowed.
						OInstanceNode inst = (OInstanceNode) app.getChildOfName(instanceName);
						if (inst != null && inst.getId() != this.instanceEntity.getInstanceId()) {
							instanceExists = true;
							break;
						}
					}
				}
			}
		}

		if (instanceExists == true) {
			Utilities.showErrorMessage(DialogStringBank.Name_conflicted_with_the_other_instance6.getI18n());
			return false;
		}

		String errorString = "";

		// Every missing required field is collected into one message. Focus and tab end up on the
		// last missing one, because each check moves them.
		if ( getUser().length() == 0 )
		{
			errorString += "\n        " + ORACLEUSER;
			goToTab(0);
			userTf.requestFocus();
		}

		if ( getHome().length() == 0 )
		{
			errorString += "\n        " + ORACLEHOME;
			goToTab(0);
			homeTf.requestFocus();
		}

		if ( getConnectString1().length() == 0 )
		{
			errorString += "\n        " + CONNECTSTRING;
			goToTab(1);
			connectTf1.requestFocus();
		}

		if (getSapExeFolder().length() == 0) {
			errorString += "\n        " + DialogStringBank.SAP_EXE_Folder.getI18n();
			goToTab(1);
			SapExeFolderTf.requestFocus();
		}

		if(getSAPDataPath().length() == 0) {
			errorString += "\n        " + DialogStringBank.SAP_DATA_PATH.getI18n();
			goToTab(1);
			sapDataPathVal.requestFocus();
		}

		if ( errorString.length() > 0 )
		{
			Utilities.showErrorMessage(StringBank.PLEASE_ENTER_REQUIRED_INFO_1.getI18n() + errorString);
			return false;
		}

		// Compares against the policy limit, not the field's widened maximum (see `updateStream`).
		if (getIndexStream() > maxAllowedIndexStreamValue) {

			Utilities.showErrorMessage(this,
					Utilities.wrapStringInHtml(
							MessageFormat.format(
									DialogStringBank.dialog_OracleInstancePropertyDialog_key188.getI18n(),
									maxAllowedIndexStreamValue + "")));
			goToTab(2);
			indexStreamTf.requestFocus();
			return false;
		}

		String newInstanceName = instanceNameTf.getText();
		if (instanceEntity.getInstanceId() > 0 && createNewInstance == false) {
			String oldInstanceName = instanceEntity.getInstanceName();
			// A rename of an existing instance needs confirmation. A result of 1 restores the old
			// name, and validation still passes, so the save goes on without renaming.
			if (!newInstanceName.equals(oldInstanceName)) {
				if (Utilities.showYesNoMessage(MessageFormat.format(DialogStringBank.ORACLE_RENAME_INSTANCE_WARNING
						.getI18n(), newInstanceName), StringBank.WARNING.getI18n()) == 1) {
					instanceNameTf.setText(instanceEntity.getInstanceName());
				}
			}

		}
		// Rejects a software-compression setting that `VerifyClientSideDedup` flags, and jumps to
		// the storage-device tab by its title.
		if (this.storageDevicePanel.VerifyClientSideDedup()) {
			Utilities.showErrorMessage(
					CommonStringBank.Invalid_software_compression
					.getI18n());
			super.goToTab(tabbedPane.indexOfTab(StringBank.STORAGE_DEVICE
					.getI18n()));
			return false;
		}
		// Fails when `makeMin` returns false and shows the snap tab.
		if (snapProxyPanel != null && !snapProxyPanel.makeMin()) {
			super.goToTab(tabbedPane.indexOfTab(DialogStringBank.Snap_Protect_Operations.getI18n()));
			return false;
		}
		return true;
	}
	/**
	 * When true, Cancel refreshes the tree node and `getOperation` reports 3.
	 */
	boolean refreshOnCancel = false;
	//Dialog browser
	final static int STARTUP_RETURN = 0;
	/**
	 * Tells `setSrcPath` which field the browsed path is for; only the home, data-path and
	 * exe-folder codes are handled there.
	 */
	final static int HOME_RETURN = 1;
	final static int DEST1_RETURN = 2;
	final static int DEST2_RETURN = 3;
	final static int DEST3_RETURN = 4;
	final static int DEST4_RETURN = 5;
	final static int DEST5_RETURN = 6;
	final static int TNS_RETURN = 7;
	final static int SAP_DATA_PATH_RETURN = 8;
	final static int SAP_EXE_FOLDER_RETURN = 9;
	// Cancel pressed

	@Override
	public void cancelButtonActionPerformed( ActionEvent e )
	{
		if (refreshOnCancel)
			gumRefresh();

		dispose();
	}

	public void cancelLock()
	{
		// Releases the GUI server lock on the instance node, if there is one. Every close path
		// runs `dispose`, which calls this.
		if(instanceNode!=null)
			CommCellRuntimeContext.instance(getContext()).getGUIServer().cancelLock(instanceNode);
	}
	@Override public void dispose()
	{
		cancelLock();
		super.dispose();
	}

	@Override public void helpButtonActionPerformed( ActionEvent e)
	{
		super.helpButtonActionPerformed( e );
	}

	@Override
	public String getDialogClassName() {
		String cp = super.getDialogClassName();
		// Application id 61 selects "SAPOracleInstanceProperty"; any other id selects
		// "OracleInstancePropertyDialog".
		if (this.instanceEntity.getApplicationId() == 61) {
			cp = "SAPOracleInstanceProperty";
		} else {
			cp = "OracleInstancePropertyDialog";
		}

		return cp;
	}

	int browseReturn = 0;
	void sapDataPathBrowseAction() {
		String texts = MessageFormat.format(DialogStringBank.Browsing_for_SAP_DATA_PATH_of_10012.getI18n(), toString());
		// `browseReturn` must be set before the browse dialog opens, because `setSrcPath` uses it
		// to route the chosen path.
		browseReturn = SAP_DATA_PATH_RETURN;
		browseAction(texts);

	}

	void sapDataExeFolderBrowseAction() {
		String texts = MessageFormat.format(DialogStringBank.Browsing_for_SAP_EXE_Folder_of_10012.getI18n(), toString());
		browseReturn = SAP_EXE_FOLDER_RETURN;
		browseAction(texts);
	}

	void startupBrowseAction() {
		String texts = MessageFormat.format(DialogStringBank.Browsing_for_STARTUP_PFILE_of_10012.getI18n(), toString());
		browseReturn = STARTUP_RETURN;
		browseAction(texts);
	}

	void homeBrowseAction() {
		String texts = MessageFormat.format(DialogStringBank.Browsing_for_ORACLE_HOME_of__10012.getI18n(), toString());
		browseReturn = HOME_RETURN;
		browseAction(texts);
	}

	void dest1BrowseAction() {
		String texts = MessageFormat.format(DialogStringBank.Browsing_for_Archive_Log_Destination1_of_10012.getI18n(), toString());
		browseReturn = DEST1_RETURN;
		browseAction(texts);
	}

	void dest2BrowseAction() {
		String texts = MessageFormat.format(DialogStringBank.Browsing_for_Archive_Log_Destination2_of_10012.getI18n(), toString());
		browseReturn = DEST2_RETURN;
		browseAction(texts);
	}

	void dest3BrowseAction() {
		String texts = MessageFormat.format(DialogStringBank.Browsing_for_Archive_Log_Destination3_of_10012.getI18n(), toString());
		browseReturn = DEST3_RETURN;
		browseAction(texts);
	}

	void dest4BrowseAction() {
		String texts = MessageFormat.format(DialogStringBank.Browsing_for_Archive_Log_Destination4_of_10012.getI18n(), toString());
		browseReturn = DEST4_RETURN;
		browseAction(texts);
	}

	void dest5BrowseAction() {
		String texts = MessageFormat.format(DialogStringBank.Browsing_for_Archive_Log_Destination5_of_10012.getI18n(), toString());
		browseReturn = DEST5_RETURN;
		browseAction(texts);
	}

	void TNSBrowseAction() {
		String texts = MessageFormat.format(DialogStringBank.Browsing_for_TNS_ADMIN_of_10012.getI18n(), toString());
		browseReturn = TNS_RETURN;
		browseAction(texts);
	}

	private void browseAction(String texts) {
		// Looks the client node up again by id and passes the dialog itself as the receiver of the
		// chosen path.
		final ClientNode clientNode = (ClientNode) ((ClientNode) ClientsNode.instance(getContext()).getChildOfId(getClient().getId()));
		new ClientBrowseDialog( false, this,
				clientNode, 0,
				1025,
				0, texts, false, getAppTypeId() ).setVisible( true );
	}

	public void setSrcPath( Object o )
	{
		// A null selection changes nothing; otherwise the object must be a `StringPath`.
		if ( o == null )
			return;
		String fileName = ((StringPath)o).getPath();
		switch (browseReturn) {
		// The startup and archive-destination codes have no field here, so their results are
		// dropped.
		case STARTUP_RETURN:
			break;

		case HOME_RETURN:
			homeTf.setText( fileName );
			break;
		case SAP_DATA_PATH_RETURN :
			sapDataPathVal.setText(fileName);
			break;
		case SAP_EXE_FOLDER_RETURN:
			SapExeFolderTf.setText(fileName);
			break;
		}


	}
	int instanceId = -1;

	GenericResponse resp;

	public Object sendChange()
	{
		instanceAdded = false;
		responseRcvd = false;
		UpdateInstancePropertiesResponse updInstanceResp = null;
		CreateInstanceResponse createInstanceResp = null;
		Object response = null;

		// `submitChanges` must run first so that the request carries the current widget values.
		submitChanges();
		XMLServerObject server = XMLServerObject.getInstance( this.getContext() );
		if (createNewInstance == false) {

			try {
				// The processing-instruction info, which holds the script client set in the
				// constructor, is removed before a real send.
				req.setProcessingInstructionInfo(null);
				updInstanceResp = (UpdateInstancePropertiesResponse) server.requestServer(req);
			} catch (RemoteException e) {
				Utilities.showErrorMessage(e.getMessage());
				updInstanceResp = null;
			}

			if ( updInstanceResp != null && updInstanceResp.getResponse(false) != null) {
				// Only the first response entry is checked. On a connectivity failure the user is
				// asked, and any answer other than 1 returns at once, leaving the dialog open. An
				// answer of 1 nulls the response and falls through to refresh and close.
				if (((GenericEntityResponse) updInstanceResp.getResponse().get(0)).getErrorCode() == FAILED_CONNECTIVITY) {
					int outVal = Utilities.showYesNoMessage(OSapInstancePropertyDialog.this, ((GenericEntityResponse) updInstanceResp.getResponse().get(0)).getErrorString(), StringBank.WARNING.getI18n());
					if (outVal != 1) {
						return updInstanceResp;
					} else {
						updInstanceResp = null;

					}
				} else if (((GenericEntityResponse) updInstanceResp.getResponse().get(0)).getErrorCode() > 0) {
					Utilities.showErrorMessage(((GenericEntityResponse) updInstanceResp.getResponse().get(0)).getErrorString());
					updInstanceResp = null;
				}
			}

			// Update mode always refreshes and closes after a reply, including after a shown error
			// or a `RemoteException`, when the method returns null.
			gumRefresh();
			dispose();

			return updInstanceResp;
		} else {

			try {
				createReq.setProcessingInstructionInfo(null);
				createInstanceResp = (CreateInstanceResponse) server.requestServer(createReq);
			} catch (RemoteException e) {
				Utilities.showErrorMessage(e.getMessage());
				createInstanceResp = null;
			}

			if (createInstanceResp != null && createInstanceResp.getResponse(false) != null) {

				// On a connectivity failure after creating, any answer other than 1 switches the
				// dialog to edit mode with the returned name and id and returns without closing. A
				// later OK then sends an update.
				if (createInstanceResp.getResponse().getErrorCode() == FAILED_CONNECTIVITY) {
					int outVal = Utilities.showYesNoMessage(this, createInstanceResp.getResponse().getErrorString(), StringBank.WARNING.getI18n());
					if (outVal != 1) {
						createNewInstance = false;

						String instanceName = createInstanceResp.getResponse().getEntity().getInstanceName();
						instanceEntity.setInstanceName(instanceName);
						instanceEntity.setInstanceId(createInstanceResp.getResponse().getEntity().getInstanceId());
						return createInstanceResp;
					} else {
						createInstanceResp = null;

					}
				} else if (createInstanceResp.getResponse().getErrorCode() > 0) {
					Utilities.showErrorMessage(createInstanceResp.getResponse().getErrorString());
					createInstanceResp = null;
				}

				// In create mode the dialog refreshes and closes only when a response arrived, so
				// a `RemoteException` leaves it open for another try.
				gumRefresh();
				dispose();
			}

		}
		return createInstanceResp;
	}

	private void gumRefresh()
	{

		// Prefers the instance node, since a new instance has none yet, in which case the
		// application node is refreshed.
		if(instanceNode!=null) {
			instanceNode.gumRefresh();
		} else {



			applicationNode.gumRefresh();

		}
	}

	public void submitChanges()
	{
		// Identity fields always come from `instanceEntity`. An existing instance keeps its old
		// name here, and a rename is sent separately through `setNewName`.
		instanceInformation.getInstance().setClientId(this.instanceEntity.getClientId());
		instanceInformation.getInstance().setClientName(this.instanceEntity.getClientName());
		instanceInformation.getInstance().setCommCellId(this.instanceEntity.getCommCellId());
		instanceInformation.getInstance().setApplicationId(this.instanceEntity.getApplicationId());
		instanceInformation.getInstance().setAppName(this.instanceEntity.getAppName());
		instanceInformation.getInstance().setInstanceId(this.instanceEntity.getInstanceId());
		instanceInformation.getSapOracleInstance().setOracleHome(getHome());
		instanceInformation.getSapOracleInstance().setSapDataPath(getSAPDataPath());
		if(createNewInstance == true)
			instanceInformation.getInstance().setInstanceName(instanceNameTf.getText());
		else
			instanceInformation.getInstance().setInstanceName(this.instanceEntity.getInstanceName());
		// Only non-Unix clients carry a domain. The domain and user name are parsed from the user
		// field, and a null result leaves the stored value unchanged.
		if(!GUIMessage.isUnixOS(clientOsType)) {
			if (getDomainName() != null)
				instanceInformation.getSapOracleInstance().getOracleUser().setDomainName(getDomainName());
		}
		if(getUserName()!=null)
			instanceInformation.getSapOracleInstance().getOracleUser().setUserName(getUserName());
		// `password` is set only through `setPassword` from the change-account dialog, so the
		// account password is sent only after that dialog was used.
		if(getPassword()!=null)
			instanceInformation.getSapOracleInstance().getOracleUser().setPassword(getPassword().getBytes());

		GetCommandLineStoragePolicy();
		GetLogBackupStoragePolicy();
		GetDataArchiveGroup();
		// With the new security model, an unchanged panel clears the security associations, so
		// none are sent with the request.
		if (Utilities.isNewSecurityEnabled()) {
			if (securityPanelNew != null && createNewInstance == false) {
				if (securityPanelNew.hasChanged())
					securityPanelNew.saveChanges();
				else
					instanceInformation.setSecurityAssociations(null);
			}
		} else {
			if (securityPanel != null && createNewInstance == false) {
				securityPanel.saveChanges();
			}
		}

		instanceInformation.getSapOracleInstance().setNumberOfArchiveLogBackupStreams(getIndexStream());
		instanceInformation.getSapOracleInstance().getOracleStorageDevice().setSoftwareCompression(getSoftwareCompressionEnumVal());
		instanceInformation.getSapOracleInstance().getOracleStorageDevice().setNetworkAgents(getNetworkAgents());
		instanceInformation.getSapOracleInstance().getOracleStorageDevice().getDeDuplicationOptions().setGenerateSignature(getSingleInstancing());

		instanceInformation.getSapOracleInstance().setEncryptionFlag(getEncryptionTypeEnumValue());
		instanceInformation.getSapOracleInstance().getOracleStorageDevice().setThrottleNetworkBandwidth(getNetworkThrottle());

		instanceInformation.setDescription(getDescription());

		instanceInformation.getSapOracleInstance().setBlockSize(getBlockSize());

		// `connectString2` is non-null only after the retype dialog returned text, so the SQL
		// connect password is written only then.
		if (getConnectString2() != null) {
			instanceInformation.getSapOracleInstance().getSqlConnect().setPassword(getConnectString2().getBytes());
		}

		instanceInformation.getSapOracleInstance().setSapExeFolder(getSapExeFolder());
		if (snapInfo != null)
			instanceInformation.getSapOracleInstance().setSnapProtectInfo(snapInfo);

		if (indexPanel != null)
			indexPanel.setIndexServer(instanceInformation);

		if(createNewInstance == true)
			createReq.setInstanceProperties(instanceInformation);
		else
		{
			req.setInstanceProperties(instanceInformation);
			// `setNewName` is set only when the field differs from the original name.
			if (!instanceNameTf.getText().equals(this.instanceEntity.getInstanceName()))
				req.setNewName(instanceNameTf.getText());
		}


		GenericEntity clntEntity = new GenericEntity();
		clntEntity.setClientId(this.instanceEntity.getClientId());
		clntEntity.setApplicationId(this.instanceEntity.getApplicationId());
		// A new instance (id -1) is sent with no instance id in its association entity.
		if (this.instanceEntity.getInstanceId() != -1)
			clntEntity.setInstanceId(this.instanceEntity.getInstanceId());

		clntEntity.set_type_(EntityType.INSTANCE_ENTITY);
		ArrayList entity = new ArrayList();
		entity.add(clntEntity);


		Associations assoc = new Associations();
		assoc.setEntity(entity);

		Object securityAssociations = null;
		// The association entity is attached only to update requests; create requests carry just
		// the properties.
		if ( createNewInstance == true)
			createReq.setInstanceProperties(instanceInformation);
		else {
			req.setInstanceProperties(instanceInformation);
			req.setAssociation(assoc);
		}
	}

	private void GetLogBackupStoragePolicy() {
		Object obj = cmbArchLogSP.getSelectedItem();
		// Only a `DeviceNode` selection is copied. A null or other item leaves the stored policy
		// id and name as loaded.
		if (obj instanceof DeviceNode) {
			DeviceNode node = (DeviceNode) obj;
			IdNameItem item = node.getIdNameItem();
			instanceInformation.getSapOracleInstance().getOracleStorageDevice().getLogBackupStoragePolicy().setStoragePolicyName(item.getName());
			instanceInformation.getSapOracleInstance().getOracleStorageDevice().getLogBackupStoragePolicy().setStoragePolicyId(item.getId());
		}
	}

	private void GetCommandLineStoragePolicy() {
		Object obj = SComboBox1.getSelectedItem();
		if (obj instanceof DeviceNode) {
			DeviceNode node = (DeviceNode) obj;
			IdNameItem item = node.getIdNameItem();
			instanceInformation.getSapOracleInstance().getOracleStorageDevice().getCommandLineStoragePolicy().setStoragePolicyName(item.getName());
			instanceInformation.getSapOracleInstance().getOracleStorageDevice().getCommandLineStoragePolicy().setStoragePolicyId(item.getId());
		}
	}

	private void GetDataArchiveGroup() {
		Object obj = SComboBox2.getSelectedItem();
		// With no default data policy selected, the stored data archive group is left as it is.
		if (obj == null) {
			return;
		}
		if (obj instanceof DeviceNode) {
			DeviceNode node = (DeviceNode) obj;
			IdNameItem item = node.getIdNameItem();
			instanceInformation.getSapOracleInstance().getDataArchiveGroup().setStoragePolicyName(item.getName());
			instanceInformation.getSapOracleInstance().getDataArchiveGroup().setStoragePolicyId(item.getId());
		}
	}

	/**
	 * This overload does nothing; saving goes through `sendChange()`.
	 */
	public void sendChange( Observer o ) {
	}

	private boolean isDeleteChange = false;
	public void deleteChange()
	{
		XMLServerObject server = XMLServerObject.getInstance( this.getContext() );
		DeleteInstanceRequest req = new DeleteInstanceRequest();

		GenericEntity clntEntity = new GenericEntity();

		// Uses the `instanceId` field, together with client and application ids taken from the
		// loaded instance properties.
		clntEntity.setInstanceId(instanceId);
		clntEntity.setClientId(this.instanceInformation.getInstance().getClientId());
		clntEntity.setClientName(this.instanceInformation.getInstance().getClientName());
		clntEntity.setApplicationId(this.instanceInformation.getInstance().getApplicationId());
		clntEntity.set_type_(EntityType.INSTANCE_ENTITY);
		ArrayList entity = new ArrayList();
		entity.add(clntEntity);

		Associations assoc = new Associations();
		assoc.setEntity(entity);
		req.setAssociation(assoc);
		Object storagePolicies = null;
		Object taskFreq = null;
		try
		{
			Object obj = server.requestServer(req);
			// An unexpected response type ends the call, after showing its error when it is a
			// `GenericEntityResponse` with a positive code.
			if(obj instanceof DeleteInstanceResponse == false)
			{
				if (obj instanceof GenericEntityResponse) {
					if (((GenericEntityResponse) obj).getErrorCode() > 0) {
						Utilities.showErrorMessage(((GenericEntityResponse) obj).getErrorString());
						obj = null;
					}
				}

				return;
			}
			DeleteInstanceResponse resp = (DeleteInstanceResponse) obj;

			Iterator i = resp.getResponse().iterator();
			if(!i.hasNext())
				return;
			GenericEntityResponse error = (GenericEntityResponse) i.next();
			// Only the first response entry is examined. On error, the tree refresh is deferred
			// with `invokeLater` until after the message.
			if (error.getErrorCode() > 0)
			{
				Utilities.showErrorMessage(error.getErrorString());

				SwingUtilities.invokeLater(new Runnable()
				{
					@Override
					public void run() {
						gumRefresh();
					}
				});
				return;
			}
			gumRefresh();
		}
		catch (Exception e)
		{
			Utilities.showErrorMessage(e.getMessage());
		}
	}


	void advAction()
	{
		DeviceNode deviceNode = (DeviceNode) (DeviceNode) SComboBox1.getSelectedItem();
		if ( deviceNode == null)
		{
			Utilities.showErrorMessage(this,StringBank.PLEASE_SELECT_STORAGE_POLICY.getI18n()
					);
			return;
		}

		deviceNode.populate();

		// `tempDev` remembers the last device used here; picking a device with a different id
		// clears `compressionDialog`.
		if(tempDev!=null)
		{
			if(tempDev.getId() != deviceNode.getId())
			{

				compressionDialog = null;
				tempDev = deviceNode;
			}

		}
		else
			tempDev = deviceNode;

		resetFullBusyCursor();
		compressionDialog.setVisible( true );
	}

	@Override
	public void actionPerformed( ActionEvent e )
	{
		if ( e.getSource() == sapDataHomeBrowseBt )

		{
			sapDataPathBrowseAction();
		}
		else if(e.getSource() == browseButton1)
		{
			sapDataPathBrowseAction();
		}
		else if ( e.getSource() == SapExeBrowseBt )
		{
			sapDataExeFolderBrowseAction();
		}
		else if(  e.getSource() == statusBt)
		{
			// Runs on a pool thread, and the Refresh button stays disabled until the status query
			// returns.
			ThreadPoolManager.runJobInSharedInstance(new Runnable() {
				@Override
				public void run() {

					statusBt.setEnabled(false);
					statusTf.setText(DialogStringBank.gettingStatus.getI18n());
					statusTf.setText( getOStatus().toString());
					statusBt.setEnabled(true);
				}
			});
		}
		else if (  e.getSource() == homeBrowseBt)
		{
			homeBrowseAction();
		}
		else if (e.getSource() == SComboBox1) {

			// A new command-line policy only hides and clears the incremental-policy controls
			// again.
			SetInvisibleComponentsInSPPanel((DeviceNode) SComboBox1.getSelectedItem());
		}
		else if (e.getSource() == cmbArchLogSP) {
			// Recomputes the stream limits from the field's current value and the newly selected
			// log policy.
			updateStream(false);
		}
		else if( e.getSource() == advButton)
		{
			advAction();
		}
		else if (e.getSource() == dataPathBtn) {
			Object obj= SComboBox1.getSelectedItem();
			if(obj == null)
			{
				Utilities.showErrorMessage(StringBank.YOU_NEED_TO_SELECT_1.getI18n());
				return;
			}

			if(obj instanceof DeviceNode)
			{
				DeviceNode node = (DeviceNode) obj;
				IdNameItem item = node.getIdNameItem();
				// Passes the server baseline and the local copy of the command-line data paths.
				// The 2 here matches the flag bit that `getInstancePropertiesFlags` uses for that
				// policy.
				new DataPathsDialog(item,storageDevicePanel.getAppId(),(instanceInformation.getSapOracleInstance().getOracleStorageDevice().getDeDuplicationOptions().getGenerateSignature().getEnumValue()),appToDataPathItemsFromServerForCmdLineSP,appToDataPathItemsLocalForCmdLineSP,2,true ).
				setVisible(true);
			}
		}
		else if (e.getSource() == AdataPathBtn) {
			Object obj= cmbArchLogSP.getSelectedItem();
			if(obj == null)
			{
				Utilities.showErrorMessage(StringBank.YOU_NEED_TO_SELECT_1.getI18n());
				return;
			}

			if(obj instanceof DeviceNode)
			{
				DeviceNode node = (DeviceNode) obj;
				IdNameItem item = node.getIdNameItem();
				// The same for the log policy, with 4 matching its bit in
				// `getInstancePropertiesFlags`.
				new DataPathsDialog(item,storageDevicePanel.getAppId(),(instanceInformation.getSapOracleInstance().getOracleStorageDevice().getDeDuplicationOptions().getGenerateSignature().getEnumValue()),appToDataPathItemsFromServerForLogSP,appToDataPathItemsLocalForLogSP,4,true ).
				setVisible(true);
			}
		}
		else if( e.getSource() == IncrDataPathBtn)
		{
			DeviceNode node = (DeviceNode) SComboBox1.getSelectedItem();
			IdNameItem item = node.getIdNameItem();
			new DataPathsDialog(item,storageDevicePanel.getAppId(),(instanceInformation.getSapOracleInstance().getOracleStorageDevice().getDeDuplicationOptions().getGenerateSignature().getEnumValue())).
			setVisible(true);
		}
		else if (  e.getSource() == JButton1)
		{
			changeAccountAction();
		}
		else
		{
			// Any other source, such as the standard dialog buttons, goes to the parent's handler.
			super.actionPerformed( e );
		}
	}


	OChangeSiteAccountDialog accountDialog = null;

	private void changeAccountAction()
	{
		// The account dialog is created once and kept, not disposed, on close. It receives this
		// dialog and reports back through `setAccount` and `setPassword`.
		if ( accountDialog == null )
		{
			accountDialog = new OChangeSiteAccountDialog( getContext(), this );
			accountDialog.setDisposeOnClose( false );
		}
		accountDialog.setVisible( true );
		JPanel1.validate();
		JPanel1.repaint( 10 );
	}

	IdNameItem oStatus = null;

	public IdNameItem getOStatus() {
		// Queries the status service with the client, application and instance ids and names, and
		// caches the result in `oStatus`.
		oStatus = OStatus.instance(this.getContext()).getOStatus(new IdNameItem(this.instanceEntity.getClientId(), this.instanceEntity.getClientName()),
				new IdNameItem(this.instanceEntity.getApplicationId(), this.instanceEntity.getAppName()),
				new IdNameItem(this.instanceEntity.getInstanceId(), this.instanceEntity.getInstanceName()));
		return oStatus;
	}

	public int getOperation()
	{
		// Returns 2 for a delete, 3 for refresh-on-cancel or an existing instance, and 1 for an
		// instance whose id is not positive.
		if ( isDeleteChange == true )
			return 2;

		if (refreshOnCancel)
			return 3;

		return (this.instanceEntity.getInstanceId() <= 0) ? 1 : 3;
	}

	public IdNameItem getCompressionWhere()
	{
		return new IdNameItem(storageDevicePanel.getSoftwareCompression()  ,"COMPRESSION");
	}

	@Override
	public IdNameItem getClient()
	{
		return new IdNameItem(this.instanceEntity.getClientId(), this.instanceEntity.getClientName());
	}

	public int getAppTypeId()
	{
		return this.instanceEntity.getApplicationId();
	}

	public IdNameItem getInstance()
	{
		// Uses the name currently typed in the field, not the stored name.
		return new IdNameItem(this.instanceEntity.getInstanceId(), instanceNameTf.getText());
	}

	@Override
	public String toString()
	{
		return instanceNameTf.getText();
	}

	public List getInstances()
	{
		java.util.List list = new ArrayList();
		list.add( this );
		return list;
	}

	public String getPassword()
	{
		return password;
	}


	public String getUser()
	{
		return userTf.getText().trim();
	}

	public String getHome()
	{
		return homeTf.getText().trim();
	}

	public String getTNSAdminDir()
	{
		return "";
	}

	public String getCatalogConnect1()
	{
		return "";
	}

	public String getSapExeFolder() {
		return SapExeFolderTf.getText().trim();
	}

	public String getOraLibLocation()
	{
		return "";
	}

	public int getInstancePropertiesFlags()
	{
		int flags = 0;
		// Each data-path copy whose full-use-all flag is set adds its own bit: 2 for command line
		// and 4 for log. Both set gives 6.
		if (appToDataPathItemsLocalForCmdLineSP.getFullUseAllFlag())
			flags |= 2;

		if (appToDataPathItemsLocalForLogSP.getFullUseAllFlag())
			flags |= 4;
		return flags;
	}

	public String getCatalogConnect2()
	{
		return catalogConnect2;
	}

	public String getCatalogConnect3()
	{
		return "";
	}

	public String getConnectString1()
	{
		return connectTf1.getText().trim();
	}

	public String getConnectString2()
	{
		// Returns the text from the retype dialog, not the placeholder characters in the password
		// field.
		return connectString2;
	}

	public String getConnectString3()
	{
		return new String(connectTf3.getText().trim());
	}

	public String getStartupFile()
	{
		return "";
	}

	public boolean getProxyCopy()
	{
		return false;
	}

	public boolean getDeleteExpiredBackup()
	{
		return false;
	}

	public int getCtrlFileAutobackupCfg()
	{
		return 0;
	}

	public IdNameItem getCStoragePolicy()
	{
		return ((CommNetTreeNode) SComboBox1.getSelectedItem()).getIdNameItem();
	}

	public IdNameItem getDefaultStoragePolicy()
	{
		return ((CommNetTreeNode) SComboBox2.getSelectedItem()).getIdNameItem();
	}

	public IdNameItem getDefaultIStoragePolicy()
	{
		return ((CommNetTreeNode) cmbArchLogSP.getSelectedItem()).getIdNameItem();
	}

	public int getIndexStream() {
		return indexStreamTf.getInt();
	}

	public IdNameItem getThreadID()
	{
		return new IdNameItem( 0, "" );
	}

	public int getSingleInstancingWhere() {
		return storageDevicePanel.getSingleInstancingWhere();
	}

	public DedupOptionLevel getSingleInstancing() {
		// Unrecognised panel values map to `OFF`, as do those that match neither media-agent nor
		// client dedup.
		DedupOptionLevel singlInstancing = DedupOptionLevel.OFF;
		int value = getSingleInstancingWhere();

		if (DedupOptionLevel.ON_MEDIA_AGENT.getEnumValue() == value) {
			singlInstancing = DedupOptionLevel.ON_MEDIA_AGENT;
		} else if (DedupOptionLevel.ON_CLIENT.getEnumValue() == value) {
			singlInstancing = DedupOptionLevel.ON_CLIENT;
		}
		return singlInstancing;
	}

	public int getNetworkAgents() {
		return storageDevicePanel.getNetworkAgent();
	}

	public int getNetworkThrottle() {
		return storageDevicePanel.getNetworkThrottle();
	}

	private int getSoftwareCompression() {
		return storageDevicePanel.getSoftwareCompression();
	}

	private Compression getSoftwareCompressionEnumVal() {
		Compression sc = null;
		// Unrecognised compression values map to `OFF`.
		int i = storageDevicePanel.getSoftwareCompression();
		if (i == Compression.ON_CLIENT.getEnumValue())
			sc = Compression.ON_CLIENT;
		else if (i == Compression.ON_MEDIAAGENT.getEnumValue())
			sc = Compression.ON_MEDIAAGENT;
		else if (i == Compression.USE_STORAGE_POLICY_SETTINGS.getEnumValue())
			sc = Compression.USE_STORAGE_POLICY_SETTINGS;
		else
			sc = Compression.OFF;
		return sc;
	}

	String connectString2;
	String catalogConnect2;
	/**
	 * Used by `focusGained` to swallow the focus event that follows opening the retype dialog.
	 */
	boolean ignore = false;

	@Override
	public void focusGained( FocusEvent e )
	{
		// With the flag set, the event clears it and pushes focus on to `connectTf3`, so
		// refocusing `connectTf2` does not reopen the dialog at once.
		if ( ignore )
		{
			ignore = false;
			if ( e.getSource() == connectTf2 )
				connectTf3.requestFocus();
			return;
		}
		ignore = ! ignore;
		if ( e.getSource() == connectTf2 )
		{
			// The retype dialog's length limit comes from `OracleRACUtils`. A null result still
			// clears `connectString2`, so `submitChanges` then sends no SQL password.
			connectString2 = new RetypePasswordDialog(getContext(), connectString2).setMaxCharacters(OracleRACUtils.ORACLE_MAX_PASSWORD_LENGTH).getText();
			if ( connectString2 != null )
				connectTf2.setText( connectString2 );
		}
	}

	String oDomainName = null;
	String oUserName = null;




	/**
	 * The `FromServer` objects hold the loaded data paths, while the `Local` clones are edited by
	 * `DataPathsDialog`. The `ToServer` getters send only the difference between the two.
	 */
	private AppToDataPathItems appToDataPathItemsFromServerForLogSP;
	private AppToDataPathItems appToDataPathItemsLocalForLogSP;
	private AppToDataPathItems appToDataPathItemsFromServerForCmdLineSP;
	private AppToDataPathItems appToDataPathItemsLocalForCmdLineSP;
	public String getDomainName()
	{
		int ret1 = userTf.getText().indexOf("\\");
		int ret2 = userTf.getText().indexOf("/");
		String chk = null;

		String args[];
		// A separator at position 0, or none at all, shows an error, moves focus to the user field
		// and returns null.
		if((ret1 != 0)&& (ret1 != -1))
		{
			String delims = "\\\\";
			// The regex "\\\\" matches one literal backslash; `split` with limit 0 drops trailing
			// empty strings.
			args = userTf.getText().split(delims, 0);
			chk=args[0].toString();
		}
		else if((ret2 != 0)&& (ret2 != -1))
		{
			String delims = "/";
			args = userTf.getText().split(delims, 0);
			chk=args[0].toString();
		}

		else
		{
			Utilities.showErrorMessage(this,DialogStringBank.dialog_OChangeSiteAccountDialog_key4.getI18n());
			userTf.requestFocus();
			return null;
		}

		return chk;
	}
	public String getUserName()
	{
		if(GUIMessage.isUnixOS(clientOsType))
		{
			// Unix user names are returned untrimmed and unsplit.
			return userTf.getText();
		}
		else
		{
			int ret1 = userTf.getText().indexOf("\\");
			int ret2 = userTf.getText().indexOf("/");
			String chk = null;

			String args[];
			if((ret1 != 0)&& (ret1 != -1))
			{
				String delims = "\\\\";
				args = userTf.getText().split(delims, 0);
				chk=args[1].toString();
			}
			else if((ret2 != 0)&& (ret2 != -1))
			{
				String delims = "/";
				args = userTf.getText().split(delims, 0);
				chk=args[1].toString();
			}

			else
			{
				Utilities.showErrorMessage(this,DialogStringBank.dialog_OChangeSiteAccountDialog_key4.getI18n());
				userTf.requestFocus();
				return null;
			}
			return chk;
		}
	}
	@Override
	public void focusLost( FocusEvent e )
	{}

	public boolean isOnDemand() {
		return false;
	}

	public boolean isInstanceAdded() { return this.instanceAdded; }

	public boolean isResponseRcvd() { return this.responseRcvd; }





	public void setArchLogSP(CommNetTreeNode sp)
	{
		cmbArchLogSP.setSelectedItem(sp);
	}

	private boolean isEditingInstance() {
		// True only once properties are loaded for an instance with a positive id.
		return instanceInformation != null && instanceEntity.getInstanceId() > 0;
	}

	private void initDatapathFieldsFromInstance()
	{
		if ( isEditingInstance() )
		{
			appToDataPathItemsFromServerForLogSP = getAppToDataPathItemsFromServerForLogSP();
			appToDataPathItemsFromServerForCmdLineSP = getAppToDataPathItemsFromServerForCmdLineSP();
		}
		// Ensures both server baselines exist even for new instances, so the clones and diffs
		// below always have an object to work on.
		if ( appToDataPathItemsFromServerForLogSP == null)
		{
			appToDataPathItemsFromServerForLogSP = new AppToDataPathItems();
		}
		if ( appToDataPathItemsFromServerForCmdLineSP == null)
		{
			appToDataPathItemsFromServerForCmdLineSP = new AppToDataPathItems();
		}
		if ( isEditingInstance() )
		{
			boolean logs = instanceInformation.getSapOracleInstance().getOverrideDataPathsForLogPolicy();
			boolean cmdline = instanceInformation.getSapOracleInstance().getOverrideDataPathsForLogPolicy();
			appToDataPathItemsFromServerForCmdLineSP.setFullUseAllFlag(logs);
			appToDataPathItemsFromServerForLogSP.setFullUseAllFlag(cmdline);
		}
		// The local copies are separate objects from `clone()`, so edits in the data-path dialogs
		// can be compared against the untouched baseline.
		appToDataPathItemsLocalForLogSP = (AppToDataPathItems) appToDataPathItemsFromServerForLogSP.clone();
		appToDataPathItemsLocalForCmdLineSP = (AppToDataPathItems) appToDataPathItemsFromServerForCmdLineSP.clone();
	}

	public AppToDataPathItems getAppToDataPathItemsFromServerForLogSP() {
		return appToDataPathItemsFromServerForLogSP;
	}

	public void setAppToDataPathItemsFromServerForLogSP(AppToDataPathItems appDataPathItemsFromServer) {
		this.appToDataPathItemsFromServerForLogSP = appDataPathItemsFromServer;
	}

	public AppToDataPathItems getAppToDataPathItemsFromServerForCmdLineSP() {
		return appToDataPathItemsFromServerForCmdLineSP;
	}

	public void setAppToDataPathItemsFromServerForCmdLineSP (AppToDataPathItems obj) {
		appToDataPathItemsFromServerForCmdLineSP = obj;
	}

	public AppToDataPathItems getAppToDataPathItemsToServerForLogSP() {
		// Produces what the user changed in the log-policy data paths, relative to what was
		// loaded.
		return AppToDataPathItems.getDiffAppToDataPathItems(appToDataPathItemsLocalForLogSP, this.appToDataPathItemsFromServerForLogSP);
	}

	public AppToDataPathItems getAppToDataPathItemsToServerForCmdLineSP() {
		return AppToDataPathItems.getDiffAppToDataPathItems(appToDataPathItemsLocalForCmdLineSP, this.appToDataPathItemsFromServerForCmdLineSP);
	}

	public String getDescription() {
		return descriptionPanel.getDescription();
	}

	@Override
	public IContext getContext() {
		return iContext;
	}

	@Override
	public CvEntity getCvEntity() {
		return null;
	}


	/**
	 * ConfirmationDialog - This dialog used to ask the customer whether the client is
	 * reachable or not and perform some action according to customer response.
	 */
	class ConfirmationDialog extends PDialog {

		private JRadioButton doNothingRB = new JRadioButton(
				DialogStringBank.CreateInstance.getI18n());

		private JRadioButton modifyInstRB = new JRadioButton(
				DialogStringBank.modifyInstance.getI18n(), true);

		private JRadioButton deleteInstRB = new JRadioButton(
				DialogStringBank.DeleteInstance.getI18n());

		private String header = "";
		private PDialog parentComponent;

		/**
		 * Constructor , to initialize data members of dialog.
		 *
		 * @param pDialog
		 *            parent dialog
		 * @param headerText
		 *            text to display under header.
		 */
		public ConfirmationDialog(PDialog pDialog, String headerText) {
			// The default header names the instance from the text field and the client from the
			// loaded properties; a non-null `headerText` overrides it.
			super(iContext);
			this.parentComponent = pDialog;
			this.setTitle(StringBank.CONFIRMATION_1);
			Object[] args = { instanceNameTf.getText(),
					new String(instanceInformation.getInstance().getClientName()) };

			String defaultMessage = MessageFormat.format(
					DialogStringBank.CONNECTIVITY_FAILURE_ERROR.getI18n(), args);

			header = (headerText == null) ? defaultMessage : headerText;

			initPanel();
			setSize(600, 250);
			this.setLocationRelativeTo(SwingUtilities.getWindowAncestor(this));
		}

		/**
		 * To Initialize panel.
		 *
		 */
		private void initPanel() {
			ButtonGroup bg = new ButtonGroup();
			bg.add(doNothingRB);
			bg.add(modifyInstRB);
			bg.add(deleteInstRB);

			String msgForCreateOption = DialogStringBank.messageForCreateCase
					.getI18n();

			JPanel panel = new JPanel(new GridBagLayout());
			MultilineLabel label = new MultilineLabel(header);
			label.setColumns(70);
			LayoutUtils.addRow(panel, label, true);
			LayoutUtils.addRow(panel, new JSLabel(msgForCreateOption), true);
			LayoutUtils.addRow(panel, modifyInstRB, true);
			LayoutUtils.addRow(panel, deleteInstRB, true);
			LayoutUtils.addRow(panel, doNothingRB, true);
			LayoutUtils.fillRemaining(panel);

			// The button row is rebuilt with only OK and Help, so the dialog closes through one of
			// the radio choices.
			buttonPane.removeAll();
			buttonPane = new JPanel(new FlowLayout(FlowLayout.RIGHT, 5, 10));
			buttonPane.add(okButton);
			buttonPane.add(helpButton);

			getContentPane().add(panel, "Center");
			getContentPane().add(buttonPane, "South");

		}

		/**
		 * Describes the behaivour on ok button action.
		 */
		@Override
		public void okButtonActionPerformed(ActionEvent e) {

			// This choice closes the parent dialog and refreshes the tree without deleting
			// anything.
			if (doNothingRB.isSelected()) {
				parentComponent.dispose();
				gumRefresh();
				super.okButtonActionPerformed(e);
				super.okButtonActionPerformed(e);
				return;
			}

			if (modifyInstRB.isSelected()) {
				// Deletes the instance, then reopens the parent dialog after the current event
				// finishes.
				deleteChange();

				SwingUtilities.invokeLater(new Runnable() {
					@Override
					public void run() {
						parentComponent.setVisible(true);

					}
				});

				super.okButtonActionPerformed(e);
				return;
			}

			// In case nothing of above selected.
			String message = MessageFormat
					.format(DialogStringBank.DeleteConfirmMessage.getI18n(),
							instanceNameTf.getText());
			// A delete needs a confirming answer of 0; any other answer keeps this dialog open.
			if (Utilities.showYesNoMessage(this, message, StringBank.CONFIRMATION_1.getI18n()) != 0 ) {
				return;
			}

			deleteChange();
			parentComponent.dispose();
			super.okButtonActionPerformed(e);

		}
	}

	/**
	 * Instance-level snap settings are fixed defaults here; snap details travel through `snapInfo`
	 * instead.
	 */
	public int getInstLevelUseSourceForSnap() {
		return 0;
	}

	public boolean isInstLevelSnapEnabled() {
		return false;
	}

	public int getInstLevelSnapEngine() {
		return 0;
	}

	public IdNameItem getInstLevelSnapProxyIdName() {
		return null;
	}

	public void saveAsScriptAction() throws RemoteException {
		// Builds the same request as OK, but sends it as a script. Unlike `sendChange`, it leaves
		// the processing-instruction info in place.
		if (snapProxyPanel != null) {
			snapInfo = snapProxyPanel.getUpdatedSnapInfo();
		}
		if (createNewInstance == false) {
			submitChanges();
			Object resp = null;
			if(req!=null) {
				resp = XMLServerObject.getInstance(getContext()).requestServer(req);
				// A `GenericEntityResponse` with a nonzero code is raised as a `CVRemoteExecption`
				// carrying that code and message.
				if(resp instanceof GenericEntityResponse && ((GenericEntityResponse)resp).getErrorCode()!=0)
					throw new CVRemoteExecption((int)((GenericEntityResponse)resp).getErrorCode(), ((GenericEntityResponse)resp).getErrorString());
			}
		} else {
			submitChanges();
			Object resp = null;
			if(createReq!=null) {
				resp = XMLServerObject.getInstance(getContext()).requestServer(createReq);
				if(resp instanceof GenericEntityResponse && ((GenericEntityResponse)resp).getErrorCode()!=0)
					throw new CVRemoteExecption((int)((GenericEntityResponse)resp).getErrorCode(), ((GenericEntityResponse)resp).getErrorString());
			}
		}
	}

	public long getBlockSize() {
		return blockSizeTf.getLong();
	}

	@Override
	public void setAccount(String account) {

		// Called back by the change-account dialog; `submitChanges` later splits this text into
		// domain and user.
		userTf.setText(account);

	}

	@Override
	public void setPassword(String password) {
		// Stored so that `submitChanges` can send it as the account password; it stays null until
		// the account dialog sets it.
		this.password = password;
	}

	@Override
	public String getSiteAccount() {
		// Hands the account dialog the trimmed user field.
		return getUser();
	}
}
