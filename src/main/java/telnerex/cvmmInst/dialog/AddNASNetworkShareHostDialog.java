/*
 * Swing dialog that adds or modifies a client as an NDMP server, as a network-share host with
 * Windows and/or Unix agents, or as both. The General tab picks the client kinds and names, the
 * NDMP tab holds the server host, credentials and detected properties, and an optional Recall tab
 * holds an HTTP port and CIFS path for Windows shares. OK goes to request builders. When the
 * new-protocol preference is on, sendRequestToServer sends typed requests and handles their
 * replies inline; otherwise GUIMMServer calls are answered later through update(). Shared fields
 * such as clientId, createdNASClient, m_iOsType, NDMPCaps and serverList carry the results of
 * detection, property fetches and client creation into the later agent-creation steps.
 */
package telnerex.cvmmInst.dialog;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.ClientNode;
import telnerex.client.ClientStringBank;
import telnerex.client.OSSVMigrationUtil;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.EnumUtil;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.cvmmInst.CvmmInstStringBank;
import telnerex.cvmmInst.net.GUIMMServer;
import telnerex.dialog.PDialog;
import telnerex.dialog.PasswordInputDialog;
import telnerex.frame.BaseFrame;
import telnerex.ida.IdaStringBank;
import telnerex.ida.common.CommonStringBank;
import telnerex.ida.fsdm.FsdmStringBank;
import telnerex.ida.nas.NDMPCapabilities;
import telnerex.ida.nas.NDMPCapabilitiesPanel;
import telnerex.ida.nas.NasStringBank;
import telnerex.mediamanagement.treenode.MediaAgentNode;
import telnerex.mediamanagement.treenode.MediaAgentsNode;
import telnerex.msgs.App.ClientType;
import telnerex.msgs.App.CreatePseudoClientRequest;
import telnerex.msgs.App.CreatePseudoClientResponse;
import telnerex.msgs.App.DeleteNDMPServerRequest;
import telnerex.msgs.App.DeleteNDMPServerResponse;
import telnerex.msgs.App.DetectNDMPServerRequest;
import telnerex.msgs.App.DetectNDMPServerResponse;
import telnerex.msgs.App.GenericEntityResponse;
import telnerex.msgs.App.GenericResp;
import telnerex.msgs.App.IDAInfo;
import telnerex.msgs.App.ModifyNDMPServerRequest;
import telnerex.msgs.App.ModifyNDMPServerResponse;
import telnerex.msgs.App.NDMPServerDetails;
import telnerex.msgs.App.NasPseudoClientProperties;
import telnerex.msgs.App.NasTurboFScreateReq;
import telnerex.msgs.App.NonNDMPClientProperties;
import telnerex.msgs.App.OSType;
import telnerex.msgs.App.SetAgentPropertiesRequest;
import telnerex.msgs.App.TurboNAS;
import telnerex.msgs.App.VendorType;
import telnerex.msgs.Common.OperationType;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.IDAEntity;
import telnerex.msgs.CvEntities.MediaAgentEntity;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageConstants;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.net.XMLServerObject;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.ClientsNode;
import telnerex.wizard.WizardStringBank;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.IOException;
import java.rmi.RemoteException;
import java.util.Observable;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicComboBoxUI;
import javax.swing.plaf.basic.BasicComboPopup;
import javax.swing.plaf.basic.ComboPopup;

/**
 * The dialog listens to its own checkboxes, buttons and combo and observes its own GUIMMServer
 * replies, so actionPerformed and update are the two entry points that outside events drive.
 */
public class AddNASNetworkShareHostDialog extends PDialog implements
		ActionListener, ObserverEx, GUIMessageConstants {
	private IContext context;
	private JPanel ndmpInfoPanel = new JPanel(new GridBagLayout());
	private JPanel shareInfoPanel = new JPanel(new GridBagLayout());
	private JCheckBox NASChkBx;
	private JCheckBox networkShareChkBx;
	private JCheckBox windowsNetworkShareChkBx;
	private JCheckBox unixNetworkShareChkBx;
	private JPanel nonNDMPClientInfoPanel;
	private NameTextField clientNameTf;
	private NameTextField hostNameTf;
	private SComboBox mediaAgentsCombo;
	private SortedComboBoxModel model;
	private NameTextField ndmpServerNameTextField;
	private NameTextField ndmpServerLoginTextField;
	private JPasswordField ndmpServerPasswordField;
	private JTextField vendorTextBox;
	/**
	 * Host type of the NDMP server as last set by setHostType. It starts at 0 and keeps its value
	 * when setHostType is passed 0. The value 2 decides whether the capabilities panel is shown,
	 * and 5 adds an old-password prompt on modify.
	 */
	private int m_iOsType;
	/**
	 * True when the last non-empty firmware string passed to setHostType contained "Cluster-Mode".
	 * It is handed to the capabilities panel.
	 */
	private boolean m_bIsCMode;
	/**
	 * Set by setUpdated right after it sends its request, so later calls send no second properties
	 * request.
	 */
	private boolean m_bRetrivedNdmpInfo;
	private JTextField firmwareRevisionTextBox;
	private JTextField timeZoneTextBox;
	private JNumericTextField listenPortNumericTextField;
	/**
	 * True only in modify mode (clientId above 0). It makes init lock existing components and
	 * makes addNetworkShareIDA fill createdNASClient from the edited client instead of an ADD
	 * response.
	 */
	private boolean bAddIDA;
	/**
	 * Set in init when the edited client already has the NAS agent. update() fills the NDMP fields
	 * from serverList only while this is true, and getNDMPPanel picks its help topic from it.
	 */
	private boolean bNASIDA;

	/**
	 * getNDMPPanel adds and listens to osSelectionCombo only when this is true; the constructor
	 * sets it to false.
	 */
	private boolean bShowOsSelection;
	/**
	 * update() adds one entry per server record received, and updateNDMPServer and actionPerformed
	 * read serverList at this combo's selected index.
	 */
	private final SComboBox osSelectionCombo = new SComboBox(false);
	/**
	 * The three orig fields are reloaded from the selected serverList record in updateNDMPServer,
	 * which compares them with the current field values.
	 */
	private String origFirmwareRevision;
	private int origListenPort;
	private String origTimeZone;

	private Utilities.DefaultCapableButton detectButton;

	/**
	 * Capability flags from a detection, a server reply or the client node. Null until one of
	 * these supplies them, and cleared again when update() adopts a new client id.
	 */
	private NDMPCapabilities NDMPCaps;
	private NDMPCapabilitiesPanel NDMPCapsPanel;

	private JSLabel passwordLabel;
	private JCheckBox changePasswordCheckBox;
	/**
	 * 0 for a new client. It becomes nonzero through the constructor, through an ADD response in
	 * sendRequestToServer, or through item 2009 in update(). Several branches of
	 * okButtonActionPerformed depend on it.
	 */
	private int clientId;

	private JButton deleteButton;

	/**
	 * One server record from a properties reply. update() fills it item by item and closes it at
	 * item 2052, replacing a missing password with an empty string. MediaAgent holds the item read
	 * by getIdNameItem, so it can be selected in the media agent combo.
	 */
	class NDMPServerInfo {
		String loginName;
		String loginPassWard;
		int osType;
		String firmWare;
		int listenPort;
		Object MediaAgent;
		String sTimeZone;
	}

	/**
	 * Records in the order update() received them. Nothing removes them, so a second properties
	 * reply would append after the first.
	 */
	private final Vector serverList = new Vector();
	/**
	 * Entity that addNetworkShareIDA sends. In modify mode it is filled from clientId and the
	 * server name field; otherwise from the entity in a successful ADD response in
	 * sendRequestToServer.
	 */
	private final ClientEntity createdNASClient = new ClientEntity();
	private JSLabel portLbl;
	private JNumericTextField nasHttpPortNumTF;
	private JTextField cifsPathTF;
	private JSLabel cifsPath;
	/**
	 * Set in init when the edited client already has a Windows file-system agent.
	 */
	private boolean bWindowsFsExists;

	/**
	 * Add mode: blank names and clientId 0.
	 */
	public AddNASNetworkShareHostDialog(IContext ctx) {
		this(ctx, "", "", 0);
	}

	/**
	 * The fields are built before init() runs, because init lays them out and its client checks
	 * change their enabled state. A clientId above 0 switches to modify mode: the modify title,
	 * prefilled names, and bAddIDA set, which init uses to lock what already exists.
	 */
	public AddNASNetworkShareHostDialog(IContext ctx, String clientName,
			String hostName, int clientId) {
		super(ctx);
		vendorTextBox = new JTextField();
		m_iOsType = 0;
		m_bIsCMode = false;
		m_bRetrivedNdmpInfo = false;
		firmwareRevisionTextBox = new JTextField();
		timeZoneTextBox = new JTextField();
		// Listen port field defaults to 10000 and accepts 0 through 2147483647
		// (Integer.MAX_VALUE).
		listenPortNumericTextField = new JNumericTextField("10000",
				new NumericDocument(0L, 2147483647L), 1);

		bAddIDA = false;
		bNASIDA = false;

		bShowOsSelection = false;

		origFirmwareRevision = UTF8String.emptyString;
		origListenPort = -1;
		origTimeZone = UTF8String.emptyString;

		detectButton = new Utilities.DefaultCapableButton(
				StringBank.DETECT_1.getI18n());

		NDMPCaps = null;
		NDMPCapsPanel = null;

		passwordLabel = new JSLabel(CvmmInstStringBank.NDMP_Password7
				.getI18n());
		changePasswordCheckBox = new JCheckBox(
				StringBank.CHANGE_PASSWORD.getI18n());

		deleteButton = new JButton(StringBank.DELETE.getI18n());

		clientNameTf = new NameTextField(256D);
		hostNameTf = new NameTextField(256D);
		mediaAgentsCombo = new SComboBox(false);
		model = new SortedComboBoxModel();
		ndmpServerNameTextField = new NameTextField(256D);
		ndmpServerLoginTextField = new NameTextField(256D);
		ndmpServerPasswordField = new JPasswordField();
		context = ctx;
		this.clientId = clientId;
		if (clientId > 0) {
			setTitle(IdaStringBank.MODIFY_NAS_NetworkShare);
			clientNameTf.setText(clientName);
			hostNameTf.setText(hostName);

			bAddIDA = true;
		} else {
			setTitle(IdaStringBank.ADD_NAS_NetworkShare);
		}
		init();
	}

	/**
	 * Builds the General tab, conditionally adds the NDMP tab, links the host and server name
	 * fields, and in modify mode ticks and locks the kinds already installed. It ends with pack()
	 * so the dialog sizes to whatever tabs were added.
	 */
	void init() {
		JPanel generalPanel = new JPanel(new GridBagLayout());
		NASChkBx = new JCheckBox(
				CvmmInstStringBank.NDMP.getI18n(), true);
		NASChkBx.addActionListener(this);

		networkShareChkBx = new JCheckBox(
				IdaStringBank.NETWORK_SHARE.getI18n());
		networkShareChkBx.addActionListener(this);
		windowsNetworkShareChkBx = new JCheckBox(
				StringBank.WINDOWS_1.getI18n());
		windowsNetworkShareChkBx.addActionListener(this);
		unixNetworkShareChkBx = new JCheckBox(
				StringBank.UNIX.getI18n());

		// The Windows and Unix boxes sit inside a TogglePanel driven by networkShareChkBx.
		TogglePanel unixPanel = new TogglePanel(networkShareChkBx);
		unixPanel.setLayout(new GridBagLayout());
		LayoutUtils
				.addRow(generalPanel, NASChkBx, new JPanel(), GridBagConstraints.NORTHWEST, false, 0, 0, 25);
		LayoutUtils.addRowLeftAlign(unixPanel, windowsNetworkShareChkBx,
				unixNetworkShareChkBx, GridBagConstraints.NORTHWEST, false, 0,
				0);
		LayoutUtils.addRowLeftAlign(generalPanel, null, unixPanel, GridBagConstraints.NORTHWEST, true,
				0, 0);

		nonNDMPClientInfoPanel = new JPanel(new GridBagLayout());
		nonNDMPClientInfoPanel.setBorder(new TitledBorder(StringBank.CLIENT_NAME.getI18n()));
		LayoutUtils.addRow(nonNDMPClientInfoPanel, new JSLabel(ClientStringBank.Client_name
				.getI18n()), clientNameTf, true);

		LayoutUtils.addRow(nonNDMPClientInfoPanel, new JSLabel(ClientStringBank.HostName
				.getI18n()), hostNameTf, true);

		LayoutUtils.fillRemaining(nonNDMPClientInfoPanel);
		LayoutUtils.addRow(generalPanel, nonNDMPClientInfoPanel, true);
		LayoutUtils.fillRemaining(generalPanel, new JPanel());
		tabbedPane.add(StringBank.GENERAL, generalPanel);
		// A new client (clientId 0) always gets the NDMP tab. An existing one gets it only when
		// isClientVersionSameAsCSVersion holds, so every later use checks indexOfTab first.
		if ((clientId == 0)
				|| ClientsUtil.getInstance(getContext())
						.isClientVersionSameAsCSVersion(clientId))
			tabbedPane.add(CommonStringBank.NDMP_Properties,
					getNDMPPanel());

		// Copies the host name into the NDMP server name after each key release. The listener
		// below copies the other way, so typing in either field overwrites the other.
		hostNameTf.addKeyListener(new KeyListener() {
			public void keyPressed(KeyEvent e) {
			}

			public void keyReleased(KeyEvent e) {
				ndmpServerNameTextField.setText(hostNameTf.getText());
			}

			public void keyTyped(KeyEvent e) {
			}

		});

		ndmpServerNameTextField.addKeyListener(new KeyListener() {
			public void keyPressed(KeyEvent e) {
			}

			public void keyReleased(KeyEvent e) {
				hostNameTf.setText(ndmpServerNameTextField.getText());
			}

			public void keyTyped(KeyEvent e) {
			}

		});

		// Modify mode: installed agents are shown ticked and disabled. validateClientTypeSelection
		// and okButtonActionPerformed test enabled-and-ticked, so they ignore these and act only
		// on kinds the user newly ticks.
		if ((bAddIDA) && (clientId > 0)) {
			ClientNode clientNode = ClientsNode.instance(getContext())
					.getClientForId(clientId);
			if (clientNode != null) {
				clientNameTf.setEnabled(false);
				if (ClientsUtil.getInstance(getContext())
						.isWindowsFileSystemInstalledOnClient(clientNode)) {
					networkShareChkBx.setSelected(true);
					networkShareChkBx.setEnabled(false);
					windowsNetworkShareChkBx.setSelected(true);
					windowsNetworkShareChkBx.setEnabled(false);
					bWindowsFsExists = true;
				}
				if (ClientsUtil.getInstance(getContext())
						.isUnixFileSystemInstalledOnClient(clientNode)) {
					networkShareChkBx.setSelected(true);
					networkShareChkBx.setEnabled(false);
					unixNetworkShareChkBx.setSelected(true);
					unixNetworkShareChkBx.setEnabled(false);
				}
				// A NAS client that already has the NAS agent keeps its names and password locked
				// until change password is ticked. setUpdated then starts the fetch whose reply
				// fills the NDMP fields.
				if (clientNode.isNasClient()) {

					if (ClientsUtil.getInstance(getContext())
							.isNASIdaInstalledOnClient(clientNode)) {
						bNASIDA = true;
						ndmpServerNameTextField.setText(hostNameTf.getText());
						hostNameTf.setEnabled(false);
						NASChkBx.setSelected(true);
						NASChkBx.setEnabled(false);
						if (tabbedPane
								.indexOfTab(CommonStringBank.NDMP_Properties.getI18n()) > -1) {
							tabbedPane
									.setEnabledAt(
											tabbedPane
													.indexOfTab(CommonStringBank.NDMP_Properties
															.getI18n()), true);
						}
						changePasswordCheckBox.setEnabled(true);

						passwordLabel.setEnabled(false);
						ndmpServerPasswordField.setEnabled(false);

						ndmpServerNameTextField.setEditable(false);
						ndmpServerNameTextField.setEnabled(false);

						clientNameTf.setEditable(false);
						clientNameTf.setEnabled(false);
						setUpdated();
					} else {
						if (ClientsUtil.getInstance(getContext())
								.isClientVersionSameAsCSVersion(clientId)) {
							ndmpServerNameTextField
									.setText(hostNameTf.getText());
							NASChkBx.setSelected(false);
							NASChkBx.setEnabled(true);
							if (tabbedPane
									.indexOfTab(CommonStringBank.NDMP_Properties
											.getI18n()) > -1) {
								tabbedPane
										.setEnabledAt(
												tabbedPane
														.indexOfTab(CommonStringBank.NDMP_Properties
																.getI18n()),
												false);
							}
							hostNameTf.setEnabled(false);
						} else {
							NASChkBx.setSelected(false);
							NASChkBx.setEnabled(false);
							NASChkBx.setVisible(false);
							hostNameTf.setEnabled(false);
						}
					}
				}
			}
		}

		pack();
	}

	/**
	 * Shows the Recall tab only while the host type is 1 or 33 and the Windows share box is
	 * ticked; any other combination removes the tab. Example: a detection reporting type 1 with
	 * Windows ticked adds the tab once, and a later type 16 removes it. The tab's fields are
	 * created on first add, so cifsPathTF and nasHttpPortNumTF stay null until then.
	 */
	private void showNetworkshareProperties(int osType) {
		if (((osType == 1) || (osType == 33))
				&& (windowsNetworkShareChkBx.isSelected())) {
			if (tabbedPane
					.indexOfTab(IdaStringBank.Recall_Configuration
							.getI18n()) == -1) {
				tabbedPane
						.add(
								IdaStringBank.Recall_Configuration
										.getI18n(),
								getSharePropertiesPanel());
				tabbedPane
						.setEnabledAt(
								tabbedPane
										.indexOfTab(IdaStringBank.Recall_Configuration
												.getI18n()),
								windowsNetworkShareChkBx.isSelected());
			}
		} else if (tabbedPane
				.indexOfTab(IdaStringBank.Recall_Configuration
						.getI18n()) > -1) {
			tabbedPane
					.removeTabAt(tabbedPane
							.indexOfTab(IdaStringBank.Recall_Configuration
									.getI18n()));
		}
	}

	/**
	 * Creates the port and CIFS fields on each call and adds their titled panel to the shared
	 * shareInfoPanel. The HTTP port defaults to 5080 and must be at least 1, unlike the listen
	 * port, which also allows 0.
	 */
	private JPanel getSharePropertiesPanel() {

		JPanel celeraPropertiesPanel = new JPanel(new GridBagLayout());
		celeraPropertiesPanel.setBorder(new TitledBorder(NasStringBank.CeleraProperties
				.getI18n()));

		portLbl = new JSLabel(FsdmStringBank.NAS_HTTP_Port_No6.getI18n());
		nasHttpPortNumTF = new JNumericTextField(
				"5080", new NumericDocument(1L, 2147483647L));

		cifsPathTF = new JTextField();
		cifsPath = new JSLabel(FsdmStringBank.CIFS_Path.getI18n());

		LayoutUtils.addRow(celeraPropertiesPanel, portLbl, nasHttpPortNumTF,
				GridBagConstraints.NORTHWEST, true, 0, 0, 0);

		LayoutUtils.addRow(celeraPropertiesPanel, cifsPath, cifsPathTF,
				GridBagConstraints.NORTHWEST, true, 0, 0, 0);

		LayoutUtils.addRow(shareInfoPanel, celeraPropertiesPanel, true);

		LayoutUtils.fillRemaining(shareInfoPanel, new JPanel());
		return shareInfoPanel;
	}

	/**
	 * Lays out the NDMP tab and returns the shared ndmpInfoPanel. Vendor, firmware and time zone
	 * are display-only and filled by detection or fetched properties, which is why addNASClient
	 * reads an empty firmware field as not yet detected.
	 */
	private JPanel getNDMPPanel() {

		JSLabel ndmpserverLabel = new JSLabel(
				CvmmInstStringBank.NDMP_Server_Hostname7.getI18n());
		ndmpserverLabel.setDisplayedMnemonic('S');
		LayoutUtils.addRow(ndmpInfoPanel, ndmpserverLabel,
				ndmpServerNameTextField, true);

		JSLabel loginLabel = new JSLabel(
				CvmmInstStringBank.NDMP_Login7.getI18n());
		loginLabel.setDisplayedMnemonic('L');
		LayoutUtils.addRow(ndmpInfoPanel, loginLabel, ndmpServerLoginTextField,
				true);

		passwordLabel.setDisplayedMnemonic('P');
		LayoutUtils
				.addRow(ndmpInfoPanel, passwordLabel, ndmpServerPasswordField,
						true);

		LayoutUtils.addRow(ndmpInfoPanel, null, changePasswordCheckBox, false);

		JSLabel vendorLabel = new JSLabel(
				CvmmInstStringBank.Vendor7.getI18n());
		vendorLabel.setDisplayedMnemonic('V');
		LayoutUtils.addRow(ndmpInfoPanel, vendorLabel, vendorTextBox, true);

		JSLabel firmwareRevLabel = new JSLabel(
				CvmmInstStringBank.Firmware_Revision7
						.getI18n());
		firmwareRevLabel.setDisplayedMnemonic('F');
		LayoutUtils.addRow(ndmpInfoPanel, firmwareRevLabel,
				firmwareRevisionTextBox, true);

		JSLabel listenPortLabel = new JSLabel(
				CvmmInstStringBank.Listen_Port7.getI18n());
		listenPortLabel.setDisplayedMnemonic('T');
		listenPortNumericTextField.setColumns(8);
		LayoutUtils.addRow(ndmpInfoPanel, listenPortLabel,
				listenPortNumericTextField, false);

		// The prototype value fixes the combo's width, whatever the agent names are.
		mediaAgentsCombo
				.setPrototypeDisplayValue(new String("abc abc abc abc abc abc abc abc abc"));
		// Fills the combo before its row is added, so the first layout already has the agent list.
		addMediaAgentsToCombo();
		LayoutUtils.addRow(ndmpInfoPanel, new JSLabel(
				CvmmInstStringBank.Detect_Media_Agent.getI18n()),
				mediaAgentsCombo, true);

		JSLabel timeZoneLabel = new JSLabel(
				StringBank.TIME_ZONE_COLON_1.getI18n());
		timeZoneLabel.setDisplayedMnemonic('T');
		LayoutUtils.addRowRightAlign(ndmpInfoPanel, timeZoneLabel,
				timeZoneTextBox, true);

		// Enter triggers Detect first; detectButtonAction later moves the default to OK.
		detectButton.addActionListener(this);
		LayoutUtils.addRowRightAlign(ndmpInfoPanel, null, detectButton, false);
		LayoutUtils.fillRemaining(ndmpInfoPanel);

		vendorTextBox.setEnabled(false);
		firmwareRevisionTextBox.setEnabled(false);
		timeZoneTextBox.setEnabled(false);

		if (bShowOsSelection) {
			osSelectionCombo.addActionListener(this);
			osSelectionCombo.setEditable(false);
			osSelectionCombo
					.setPrototypeDisplayValue(new String("abc abc abc abc abc abc abc abc abc"));
			osSelectionCombo.setUI(new myComboUI());
			LayoutUtils.addRow(ndmpInfoPanel, new JSLabel(
					CvmmInstStringBank.OS_Type_Selection7.getI18n()),
					osSelectionCombo, true);
		}

		// Change password starts unticked and disabled. init enables it only for a client that
		// already has the NAS agent, and this listener then toggles the password field.
		changePasswordCheckBox.setSelected(false);
		changePasswordCheckBox.setEnabled(false);
		ndmpServerNameTextField.setEditable(true);

		if (OSSVMigrationUtil.isOSSVChangeToBeAppliedToNDMPHostDialogProps())
			changeForOSSV();

		changePasswordCheckBox.addActionListener(this);

		createHelpBroker(Utilities.MAINHELPMODULE);
		if (bNASIDA)
			setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-NDMPServerProperties");
		else {
			setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-NDMPHosts");
		}

		return ndmpInfoPanel;
	}
	
	@Override

	public void okButtonActionPerformed(ActionEvent aev) {
		if (NASChkBx.isSelected()) {
			if (!validateClientTypeSelection()) {
				Utilities
						.showWarningMessage(CvmmInstStringBank.Select_NAS_Client_Types
								.getI18n());
				return;
			}
			// NAS box enabled means a new NDMP server to add. Disabled means the server exists,
			// and only a password change is sent.
			if (NASChkBx.isEnabled()) {
				if (!addNASClient()) {
					return;
				}
			} else if (changePasswordCheckBox.isSelected()) {
				updateNDMPServer();
			}
			if (networkShareChkBx.isSelected()) {
				// A new client has no id yet when the NDMP add is answered asynchronously, so the
				// dialog stays on the NDMP tab. With the new protocol, sendRequestToServer has
				// already stored the created id here, so the agents are added immediately.
				if (clientId == 0) {
					tabbedPane
							.setSelectedIndex(tabbedPane
									.indexOfTab(CommonStringBank.NDMP_Properties));
					return;
				}
				// A Windows box that is ticked but disabled marks an installed agent. Its Recall
				// settings are sent only while the Recall tab exists.
				if ((windowsNetworkShareChkBx.isSelected())
						&& (windowsNetworkShareChkBx.isEnabled())) {
					addNetworkShareIDA(OSType.CLIENT_PLATFORM_OSTYPE_WINDOWS);
				} else if ((windowsNetworkShareChkBx.isSelected())
						&& (!windowsNetworkShareChkBx.isEnabled())
						&& (tabbedPane
								.indexOfTab(IdaStringBank.Recall_Configuration
										.getI18n()) > -1)) {
					setAgentProperties(OSType.CLIENT_PLATFORM_OSTYPE_WINDOWS);
				}
				if ((unixNetworkShareChkBx.isSelected())
						&& (unixNetworkShareChkBx.isEnabled())) {
					addNetworkShareIDA(OSType.CLIENT_PLATFORM_OSTYPE_UNIX);
				}
			}
		} else if (networkShareChkBx.isSelected()) {
			if (!validateClientTypeSelection()) {
				Utilities
						.showWarningMessage(CvmmInstStringBank.Select_NAS_Client_Types
								.getI18n());
				return;
			}
			// New share-only client: one client is created, with the OS set when exactly one box
			// is ticked and no OS property (null) when both are.
			if ((networkShareChkBx.isEnabled()) && (clientId == 0)) {
				if (((!windowsNetworkShareChkBx.isEnabled()) || (!windowsNetworkShareChkBx
						.isSelected()))
						&& ((!unixNetworkShareChkBx.isEnabled()) || (!unixNetworkShareChkBx
								.isSelected()))) {
					Utilities
							.showWarningMessage(CvmmInstStringBank.Select_NAS_Client_Types
									.getI18n());
					return;
				}
				if ((windowsNetworkShareChkBx.isSelected())
						&& (!unixNetworkShareChkBx.isSelected()))
					addNetworkShareClient(OSType.CLIENT_PLATFORM_OSTYPE_WINDOWS);
				else if ((!windowsNetworkShareChkBx.isSelected())
						&& (unixNetworkShareChkBx.isSelected()))
					addNetworkShareClient(OSType.CLIENT_PLATFORM_OSTYPE_UNIX);
				else
					addNetworkShareClient(null);
			} else {
				if ((windowsNetworkShareChkBx.isEnabled())
						&& (windowsNetworkShareChkBx.isSelected())) {
					addNetworkShareIDA(OSType.CLIENT_PLATFORM_OSTYPE_WINDOWS);
				}
				if ((unixNetworkShareChkBx.isEnabled())
						&& (unixNetworkShareChkBx.isSelected()))
					addNetworkShareIDA(OSType.CLIENT_PLATFORM_OSTYPE_UNIX);
			}
		} else {
			Utilities
					.showWarningMessage(CvmmInstStringBank.Select_NAS_Client_Types
							.getI18n());
		}
	}

	/**
	 * True when at least one enabled box is ticked or change password is ticked. Disabled boxes,
	 * which are already installed, never count. Example: modify mode with Windows installed and
	 * nothing else ticked returns false.
	 */
	private boolean validateClientTypeSelection() {
		if ((unixNetworkShareChkBx.isEnabled())
				&& (unixNetworkShareChkBx.isSelected())) {
			return true;
		}
		if ((windowsNetworkShareChkBx.isEnabled())
				&& (windowsNetworkShareChkBx.isSelected())) {
			return true;
		}
		if ((NASChkBx.isEnabled()) && (NASChkBx.isSelected())) {
			return true;
		}
		if (changePasswordCheckBox.isSelected()) {
			return true;
		}
		return false;
	}

	/**
	 * Sends a non-NDMP pseudo-client creation with the two name fields. The dialog closes and the
	 * client tree refreshes only when ClientsUtil.sendNewClientCreationRequest returns true.
	 */
	private void addNetworkShareClient(OSType osType) {
		if (!isInputValid())
			return;
		CreatePseudoClientRequest createClientRequest = new CreatePseudoClientRequest();
		createClientRequest.getClientInfo().setClientType(null);
		createClientRequest.getClientInfo().setClientType(
				ClientType.NON_NDMP_CLIENT);
		createClientRequest.getEntity().setClientName(clientNameTf.getText());
		createClientRequest.getEntity().setHostName(hostNameTf.getText());
		if (osType != null) {
			NonNDMPClientProperties nondmpClientProps = new NonNDMPClientProperties();
			nondmpClientProps.setOsType(osType);
			createClientRequest.getClientInfo().setNonNDMPClientProperties(
					nondmpClientProps);
		}
		boolean error = false;
		if (ClientsUtil.sendNewClientCreationRequest(createClientRequest,
				getContext())) {
			setVisible(false);
			ClientsNode.instance(getContext()).gumRefresh();
		}
	}

	/**
	 * Rejects a blank or all-space client name by selecting the General tab and focusing the name
	 * field.
	 */
	private boolean isInputValid() {
		if ((clientNameTf.getText().trim().length() == 0)
				|| (clientNameTf.getText().equalsIgnoreCase(""))) {
			Utilities.showErrorMessage(this,
					WizardStringBank.Please_enter_Client_name.getI18n());
			tabbedPane.setSelectedIndex(tabbedPane
					.indexOfTab(StringBank.GENERAL));
			clientNameTf.requestFocus();
			return false;
		}
		return true;
	}

	/**
	 * Adds a network-share agent of the given OS to createdNASClient. Windows requests carry the
	 * Recall settings only if that tab was built. A GenericResp with a non-zero error code keeps
	 * the dialog open and shows its message when non-empty; any other reply refreshes the tree and
	 * closes. A RemoteException shows its message but leaves error false, so the dialog still
	 * closes.
	 */
	private void addNetworkShareIDA(OSType osType) {
		TurboNAS turboNas = new TurboNAS();
		turboNas.setOsType(osType);
		if (bAddIDA) {
			createdNASClient.setClientId(clientId);
			createdNASClient.setClientName(ndmpServerNameTextField.getText());
		}
		if (osType == OSType.CLIENT_PLATFORM_OSTYPE_WINDOWS) {
			if ((cifsPathTF != null) && (nasHttpPortNumTF != null)) {
				turboNas.setHttp_cifs_addr(cifsPathTF.getText().trim());
				turboNas.setNas_http_port(nasHttpPortNumTF.getInt());
			}
		}

		NasTurboFScreateReq nasTurboFScreateReq = new NasTurboFScreateReq();
		nasTurboFScreateReq.setClient(createdNASClient);
		nasTurboFScreateReq.setTurboNASproperties(turboNas);
		boolean error = false;
		GenericResp resp = null;
		try {
			Object obj = XMLServerObject.getInstance(getContext())
					.requestServer(nasTurboFScreateReq);

			if (((obj instanceof GenericResp))
					&& (((GenericResp) obj).getErrorCode() != 0)) {
				error = true;
				if (((GenericResp) obj).getErrorMessage().length() > 0)
					Utilities.showErrorMessage(BaseFrame.instance(),
							((GenericResp) obj).getErrorMessage());
			} else {
				error = false;
				ClientsNode.instance(getContext()).gumRefresh();
			}
		} catch (RemoteException exception) {
			Utilities.showErrorMessage(exception.getMessage());
		}
		if (!error) {
			setVisible(false);
			ClientsNode.instance(getContext()).gumRefresh();
		}
	}

	/**
	 * Checks the fields in order: client name, server name, login, listen port, firmware. Each
	 * failure selects the matching tab and returns false. It returns true as soon as addNDMPServer
	 * has been called, without waiting for the server's answer.
	 */
	private boolean addNASClient() {

		String ndmpServerName = ndmpServerNameTextField.getText();
		String loginName = ndmpServerLoginTextField.getText();
		String clientName = clientNameTf.getText();
		String firmwareRevision = firmwareRevisionTextBox.getText();

		if (clientName.trim().length() == 0) {
			Utilities.showErrorMessage(this,
					WizardStringBank.Please_enter_Client_name.getI18n());
			tabbedPane.setSelectedIndex(tabbedPane
					.indexOfTab(StringBank.GENERAL));
			clientNameTf.requestFocus();
			return false;
		}

		if (ndmpServerName.trim().length() == 0) {
			Utilities
					.showErrorMessage(
							this,
							CvmmInstStringBank.Please_enter_NDMP_server_name6
									.getI18n());
			tabbedPane.setSelectedIndex(tabbedPane
					.indexOfTab(CommonStringBank.NDMP_Properties));
			ndmpServerNameTextField.requestFocus();
			return false;
		}

		if (loginName.trim().length() == 0) {
			Utilities.showErrorMessage(this,
					CvmmInstStringBank.Please_enter_login_name6.getI18n());
			tabbedPane.setSelectedIndex(tabbedPane
					.indexOfTab(CommonStringBank.NDMP_Properties));
			ndmpServerLoginTextField.requestFocus();
			return false;
		}

		if (listenPortNumericTextField.isInvalidValue()) {
			Utilities
					.showErrorMessage(
							this,
							CvmmInstStringBank.Please_detect_the_NDMP_Server_information_first6
									.getI18n());
			tabbedPane.setSelectedIndex(tabbedPane
					.indexOfTab(CommonStringBank.NDMP_Properties));
			listenPortNumericTextField.requestFocus();
			return false;
		}

		// Firmware is filled only by a detection or by fetched properties, so an empty value means
		// Detect has not run.
		if (firmwareRevision.trim().length() == 0) {
			Utilities
					.showErrorMessage(
							this,
							CvmmInstStringBank.Please_detect_the_NDMP_Server_information_first6
									.getI18n());
			tabbedPane.setSelectedIndex(tabbedPane
					.indexOfTab(CommonStringBank.NDMP_Properties));
			return false;
		}

		addNDMPServer();
		return true;
	}

	/**
	 * Updates the Recall settings of an installed Windows agent (box ticked but disabled) by
	 * sending an IDAEntity with application id 33 for clientId. Any other OS, or an enabled box,
	 * sends nothing. An error message is shown if present; otherwise the tree refreshes. The
	 * dialog stays open either way.
	 */
	private void setAgentProperties(OSType osType) {
		if ((osType == OSType.CLIENT_PLATFORM_OSTYPE_WINDOWS)
				&& (!windowsNetworkShareChkBx.isEnabled())) {
			SetAgentPropertiesRequest setAgentPropertiesRequest = new SetAgentPropertiesRequest();
			IDAInfo agentProperties = new IDAInfo();
			TurboNAS turboNasProperties = new TurboNAS();
			IDAEntity idaEntity = new IDAEntity();

			idaEntity.setClientId(clientId);
			idaEntity.setClientName(ndmpServerNameTextField.getText());
			idaEntity.setApplicationId(33);
			if (osType == OSType.CLIENT_PLATFORM_OSTYPE_WINDOWS) {
				if ((cifsPathTF != null) && (nasHttpPortNumTF != null)) {
					turboNasProperties
							.setHttp_cifs_addr(cifsPathTF.getText().trim());
					turboNasProperties.setNas_http_port(nasHttpPortNumTF
							.getInt());
				}
			}
			agentProperties.setTurboNasProperties(turboNasProperties);
			agentProperties.setIdaEntity(idaEntity);
			setAgentPropertiesRequest.setAgentProperties(agentProperties);
			GenericResp resp = null;
			try {
				Object obj = XMLServerObject.getInstance(getContext())
						.requestServer(setAgentPropertiesRequest);

				if (((obj instanceof GenericResp))
						&& (((GenericResp) obj).getErrorCode() != 0)) {
					if (((GenericResp) obj).getErrorMessage().length() > 0)
						Utilities.showErrorMessage(BaseFrame.instance(),
								((GenericResp) obj).getErrorMessage());
				} else
					ClientsNode.instance(getContext()).gumRefresh();
			} catch (RemoteException exception) {
				Utilities.showErrorMessage(exception.getMessage());
			}
		}
	}

	/**
	 * Sends a modify for an existing server. The serverList record at the OS combo's selected
	 * index supplies the original values. Time zone and port both end up as the current field
	 * values. The password is sent only when change password is ticked and is null otherwise.
	 */
	public void updateNDMPServer() {
		String hostName = null;
		String loginName = null;
		String password = null;
		String passwordForConfirmation = null;
		String firmwareRevision = firmwareRevisionTextBox.getText();
		int listenPort = -1;
		String timeZone = timeZoneTextBox.getText();
		int selectIndex = osSelectionCombo.getSelectedIndex();
		NDMPServerInfo serverInfo = (NDMPServerInfo) serverList.get(selectIndex);
		this.origFirmwareRevision = serverInfo.firmWare;
		this.origListenPort = serverInfo.listenPort;
		this.origTimeZone = serverInfo.sTimeZone;

		if (!this.origFirmwareRevision.equals(firmwareRevisionTextBox.getText())) {
			firmwareRevision = firmwareRevisionTextBox.getText();
		}
		if (this.origTimeZone != null
				&& this.origTimeZone.equals(timeZoneTextBox.getText()))
			timeZone = this.origTimeZone;
		else
			timeZone = timeZoneTextBox.getText();
		loginName = ndmpServerLoginTextField.getText();
		if (changePasswordCheckBox.isSelected()) {
			password = new String(ndmpServerPasswordField.getPassword());

			// Host type 5 also prompts for the old password; cancelling that prompt sends nothing.
			if (m_iOsType == 5) {
				PasswordInputDialog diag = new PasswordInputDialog(
						getContext(),
						CvmmInstStringBank.Please_enter_remote_server_old_password7
								.getI18n()
								+ "        ", StringBank.PASSWORD2.getI18n(),
						true);	
				diag.setVisible(true);
				if (!diag.isOKPressed)
					return;

				passwordForConfirmation = diag.getPassword2();
			}
		}
		int hostType = m_iOsType;
		if (this.origListenPort != listenPortNumericTextField.getInt()) {
			listenPort = listenPortNumericTextField.getInt();
		} else
			listenPort = this.origListenPort;

		setFullBusyCursor();
		RuntimeContext.instance();
		RuntimeContext.setRequestStatusMessage();
		// The legacy call passes operation 3, which update() later matches as operationId 3 in a
		// subtype 1024 reply.
		if (UserPreferences.instance().isNewProtocol())
			sendRequestToServer(ndmpServerNameTextField.getText(),
					clientNameTf.getText(), loginName, password,
					listenPortNumericTextField.getInt(), hostType,
					firmwareRevision, OperationType.MODIFY,
					NDMPCaps != null ? NDMPCaps.getOptions() : 0, timeZone);
		else
			GUIMMServer.instance(getContext()).setMMNDMPServer(
					CommCellRuntimeContext.DEFAULT_DOMAIN_ID,
					ndmpServerNameTextField.getText(), clientId, loginName,
					password, passwordForConfirmation, hostType,
					firmwareRevision, listenPort, 3, this);
	}

	/**
	 * Sends the NDMP server add built from the current fields. The new-protocol path runs and
	 * handles the ADD synchronously; the legacy call passes operation 1 and is answered in
	 * update().
	 */
	public void addNDMPServer() {
		setFullBusyCursor();
		RuntimeContext.instance();
		RuntimeContext.setRequestStatusMessage();
		if (UserPreferences.instance().isNewProtocol())
			sendRequestToServer(ndmpServerNameTextField.getText(),
					clientNameTf.getText(), ndmpServerLoginTextField.getText(),
					new String(ndmpServerPasswordField.getPassword()),
					listenPortNumericTextField.getInt(), m_iOsType,
					firmwareRevisionTextBox.getText(), OperationType.ADD,
					NDMPCaps != null ? NDMPCaps.getOptions() : 0,
					timeZoneTextBox.getText());
		else
			GUIMMServer.instance(getContext()).setMMNDMPServer(
					CommCellRuntimeContext.DEFAULT_DOMAIN_ID,
					ndmpServerNameTextField.getText(), clientId,
					ndmpServerLoginTextField.getText(), new String(
							ndmpServerPasswordField.getPassword()),
					null, m_iOsType, firmwareRevisionTextBox.getText(),
					listenPortNumericTextField.getInt(), 1, this);
	}

	/**
	 * Empties and hides the OS combo.
	 */
	private void changeForOSSV() {
		((SortedComboBoxModel) osSelectionCombo.getModel()).removeAllElements();
		osSelectionCombo.setVisible(false);
	}

	/**
	 * Requests the stored properties once for the server named in ndmpServerNameTextField. The
	 * reply reaches update() as server records followed by a type 8 message that fills the fields.
	 */
	public void setUpdated() {
		if (m_bRetrivedNdmpInfo)
			return;
		setFullBusyCursor();
		RuntimeContext.instance();
		RuntimeContext.setRequestStatusMessage();
		GUIMMServer.instance(getContext()).getMMNDMPServerProperties(
				CommCellRuntimeContext.DEFAULT_DOMAIN_ID,
				ndmpServerNameTextField.getText(), clientId, this);
		m_bRetrivedNdmpInfo = true;
	}

	/**
	 * Popup whose list scroller uses ScrollPaneConstants 20 and 30 (vertical and horizontal bars
	 * as needed), so entries wider than the prototype stay reachable.
	 */
	public class myComboUI extends BasicComboBoxUI {
		protected ComboPopup createPopup() {
			return new BasicComboPopup(comboBox) {
				protected JScrollPane createScroller() {
					return new JScrollPane(list, 20, 30);
				}
			};
		}
	}

	/**
	 * Runs only while the model is empty, so repeated panel builds do not duplicate entries. A
	 * blank first entry allows no selection. Windows agents must pass is10OrMoreRecentClient;
	 * others must pass is11OrMoreRecentClient.
	 */
	private void addMediaAgentsToCombo() {
		if (model.getSize() != 0)
			return;
		MediaAgentsNode.instance(getContext()).populate();
		Vector listOfMaNodes = MediaAgentsNode.instance(getContext())
				.getChildVector();
		model.addElement("");

		for (MediaAgentNode mediaAgentNode : (Vector<MediaAgentNode>) listOfMaNodes) {
			if (GUIMessage.isWindowsOS(mediaAgentNode.getOSType().getId())) {
				if (ClientsUtil.getInstance(context).is10OrMoreRecentClient(
						mediaAgentNode.getId()))
					model.addElement(mediaAgentNode);
			} else if (ClientsUtil.getInstance(context).is11OrMoreRecentClient(
					mediaAgentNode.getId()))
				model.addElement(mediaAgentNode);
		}

		mediaAgentsCombo.setModel(model);
	}

	/**
	 * Adds the capabilities panel when getNDMPCapabilities returns 2 and caps exist. The panel
	 * receives NDMPCaps for host type 2 and null for any other type.
	 */
	private void showNDMPCapabilitiesPanelIfApplicable() {
		if ((getNDMPCapabilities() == 2) && (NDMPCaps != null)) {
			if (m_iOsType != 2) {
				NDMPCapsPanel = new NDMPCapabilitiesPanel(getContext(), null,
						m_bIsCMode);
			} else {
				NDMPCapsPanel = new NDMPCapabilitiesPanel(getContext(),
						NDMPCaps, m_bIsCMode);
			}

			GridbagHelper.addPanel(ndmpInfoPanel, NDMPCapsPanel);
		}
	}

	/**
	 * When no caps are held, clientId is nonzero and that client node's OS type is 16, it loads
	 * the node's caps and returns 2. Otherwise it returns m_iOsType. Example: m_iOsType 2 with
	 * caps already set returns 2 without a lookup.
	 */
	private int getNDMPCapabilities() {
		if ((NDMPCaps == null) && (clientId != 0)) {
			ClientNode cNode = (ClientNode) (Object) ClientsNode.instance(getContext())
					.getChildOfId(clientId);
			if ((cNode != null)
					&& (cNode.getOSType() == 16)) {
				NDMPCaps = cNode.getNDMPCapabilities();
				return 2;
			}
		}
		return m_iOsType;
	}

	/**
	 * Places a label and its field in one row, both with top inset topMargin. The label gets 15
	 * left and 10 right, and the field 15 right.
	 */
	private void addRow(Container cont, GridBagConstraints gbc, JSLabel label,
			JComponent textBox, int topMargin) {
		cont.add(label, Utilities.getConstraints(gbc, -1, -1, 1, 1, 0.0D,
				0.0D, 17, 0, new Insets(topMargin, 15, 0, 10)));
		cont.add(textBox, Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0D,
				0.0D, 17, 0, new Insets(topMargin, 0, 0, 15)));
	}

	/**
	 * Handles asynchronous GUIMMServer messages. Type 9 messages carry items parsed by subtype.
	 * Type 8 messages fill the fields from serverList when bNASIDA is set and the subtype is not
	 * 11154, and always clear the busy cursor, progress and status.
	 */
	public void update(Observable observed, Object obj) {
		GUIMessageIterator iter = (GUIMessageIterator) obj;
		switch (iter.getType()) {
		case 8:
			if ((bNASIDA) && (iter.getSubType() != 11154)) {
				SortedComboBoxModel model = (SortedComboBoxModel) osSelectionCombo
						.getModel();
				// An entry of type 12 is preferred; otherwise the first entry is shown
				int i = 0;
				for (; i < serverList.size(); i++) {
					NDMPServerInfo info = (NDMPServerInfo) serverList.get(i);
					if (((info.osType == 5)
							|| (info.osType == 12)
							|| (info.osType == 14) || (info.osType == 16))
							&& (info.osType == 12)) {
						// An empty stored login forces change password on, so a credential must be
						// entered before OK.
						this.ndmpServerLoginTextField.setText(info.loginName);
						if (info.loginName.length() == 0) {
							changePasswordCheckBox.setSelected(true);
							changePasswordCheckBox.setEnabled(true);
							this.ndmpServerPasswordField.setEnabled(true);
							this.passwordLabel.setEnabled(true);
						}
						if (info.loginPassWard != null) {
							this.ndmpServerPasswordField
									.setText(info.loginPassWard);
						}
						setHostType(info.osType, info.firmWare);
						firmwareRevisionTextBox.setText(info.firmWare);
						listenPortNumericTextField.setInt(info.listenPort);
						this.model.setSelectedItem(info.MediaAgent);
						model.setSelectedItem(getOsTypeString(info.osType));

						timeZoneTextBox.setText(info.sTimeZone);
						if ((info.osType == 14)
								|| (info.osType == 16)
								|| (info.osType == 12)) {
							this.deleteButton.setEnabled(true);
						} else {
							this.deleteButton.setEnabled(false);
						}
						break;
					}

				}

				// The loop found no type 12 record, so the first record is shown. A stored port of
				// 0 becomes 10000, the field's default, and only this path rechecks the Recall
				// tab.
				if (i == serverList.size()) {
					NDMPServerInfo info = (NDMPServerInfo) serverList
							.get(0);
					this.ndmpServerLoginTextField.setText(info.loginName);
					if (info.loginPassWard != null) {
						this.ndmpServerPasswordField.setText(info.loginPassWard);
					}
					setHostType(info.osType, info.firmWare);
					showNetworkshareProperties(info.osType);
					firmwareRevisionTextBox.setText(info.firmWare);
					if (info.listenPort == 0) {
						info.listenPort = 10000;
					}
					listenPortNumericTextField.setInt(info.listenPort);
					this.model.setSelectedItem(info.MediaAgent);
					model.setSelectedItem(getOsTypeString(info.osType));
					timeZoneTextBox.setText(info.sTimeZone);
				}
			}
			resetFullBusyCursor();
			RuntimeContext.instance().getStatusBar().setProgress(0);
			RuntimeContext.instance();
			RuntimeContext.resetStatusMessage();

			break;
		case 9:
			Object[] msgs = { "noOfItems=" + iter.getNoOfItems() };
			Logger.instance().println(msgs);
			// One record builds up across the items of this message and is closed at item 2052.
			NDMPServerInfo info1 = new NDMPServerInfo();
			// Properties reply: each item fills one field of info1. Item 2037 shows the error text
			// and hides the dialog. Item 9064 refreshes the capabilities panel.
			if (iter.getSubType() == 11061) {
				RuntimeContext.instance();
				RuntimeContext.setResponseStatusMessage();
				try {
					while (iter.next()) {
						int type = iter.getItemType();
						int size = iter.getItemSize();
						msgs = new Object[] { "Type = " + type + " Size = "
								+ size };
						Logger.instance().println(msgs);
						if (iter.getItemType() == 11062) {
							info1.loginName = iter.getDecryptedUTFString();
							msgs = new Object[] { "Login=" + info1.loginName };
							Logger.instance().println(msgs);
						} else if (iter.getItemType() == 11063) {
							info1.loginPassWard = iter.getDecryptedUTFString();
							msgs = new Object[] { "password " };
							Logger.instance().println(msgs);
						} else if (iter.getItemType() == 11064) {
							info1.osType = iter.readInt();
							msgs = new Object[] { "HostType=" + info1.osType };
							Logger.instance().println(msgs);
						} else if (iter.getItemType() == 11065) {
							info1.firmWare = iter.getUTFString();
							msgs = new Object[] { "Frimware Revision="
									+ info1.firmWare };
							Logger.instance().println(msgs);
						} else if (iter.getItemType() == 11066) {
							info1.listenPort = iter.readInt();
							msgs = new Object[] { "Listen Port="
									+ info1.listenPort };
							Logger.instance().println(msgs);
						} else if (iter.getItemType() == 11838) {
							info1.MediaAgent = iter.getIdNameItem();
							msgs = new Object[] { "MediaAgent=" + info1.MediaAgent };
							Logger.instance().println(msgs);
						} else if (iter.getItemType() == 11839) {
							info1.sTimeZone = iter.getUTFString();
							msgs = new Object[] { "TimeZone=" + info1.sTimeZone };
							Logger.instance().println(msgs);
						} else if (iter.getItemType() == 2037) {
							String errorText = iter.getUTFString();
							Utilities.showErrorMessage(this, errorText);
							msgs = new Object[] { "Error Text=" + errorText };
							Logger.instance().println(msgs);
							setVisible(false);
						} else if (iter.getItemType() == 2009) {
							// Only a new dialog (clientId 0) adopts the server's id. NDMPCaps is
							// cleared so getNDMPCapabilities can read that client's own caps.
							int newClientId = iter.getIdNameItem().getId();
							msgs = new Object[] { "NewClientId=" + newClientId
									+ " OldClientId=" + clientId };
							Logger.instance().println(msgs);
							if (clientId == 0) {
								clientId = newClientId;
								NDMPCaps = null;
							}
						} else if (iter.getItemType() == 9064) {
							int flags = iter.readInt();
							updateNDMPCapabilitiesPanel(flags);
							msgs = new Object[] { "Capability flags =" + flags };

							Logger.instance().println(msgs);
						} else if (iter.getItemType() == 2052) {
							iter.readInt();
							msgs = new Object[] { "EndItem" };
							Logger.instance().println(msgs);
							// End of record: it is appended to serverList with its OS name added
							// to the OS combo, and a fresh record starts for any following items.
							if (info1.loginPassWard == null) {
								info1.loginPassWard = UTF8String.emptyString;
							}

							SortedComboBoxModel osModel = (SortedComboBoxModel) osSelectionCombo
									.getModel();
							if (info1.osType == 12) {
								serverList.addElement(info1);
								osModel
										.addElement(getOsTypeString(info1.osType));
							} else {
								serverList.addElement(info1);
								osModel
										.addElement(getOsTypeString(info1.osType));
							}
							info1 = new NDMPServerInfo();
						} else {
							// Unknown items are skipped by their size so the next item is read
							// from the correct position.
							iter.skip(size);
							msgs = new Object[] { "UnknownItem=" + type };
							Logger.instance().println(msgs);
						}
					}
				} catch (IOException ioe) {
					ioe.printStackTrace();
				}
			} else if (iter.getSubType() == 11154) {
				RuntimeContext.instance();
				RuntimeContext.setResponseStatusMessage();
				try {
					while (iter.next()) {
						int type = iter.getItemType();
						int size = iter.getItemSize();
						msgs = new Object[] { "Type = " + type + " Size = "
								+ size };
						Logger.instance().println(msgs);
						if (iter.getItemType() == 11064) {
							int osType = iter.readInt();
							setHostType(osType, "");
							showNetworkshareProperties(osType);
							msgs = new Object[] { "HostType=" + osType };
							Logger.instance().println(msgs);
						} else if (iter.getItemType() == 11065) {
							String firmWare = iter.getUTFString();
							firmwareRevisionTextBox.setText(firmWare);
							setHostType(0, firmWare);
							msgs = new Object[] { "Frimware Revision="
									+ firmWare };

							Logger.instance().println(msgs);
						} else if (iter.getItemType() == 9064) {
							int flags = iter.readInt();
							updateNDMPCapabilitiesPanel(flags);
							msgs = new Object[] { "Capability flags =" + flags };

							Logger.instance().println(msgs);
						} else if (iter.getItemType() == 2052) {
							iter.readInt();
							msgs = new Object[] { "EndItem" };
							Logger.instance().println(msgs);
						} else {
							iter.skip(size);
							msgs = new Object[] { "UnknownItem=" + type };
							Logger.instance().println(msgs);
						}
					}
				} catch (IOException ioe) {
					ioe.printStackTrace();
				}
			} else if (iter.getSubType() == 1024) {
				RuntimeContext.instance();
				RuntimeContext.setResponseStatusMessage();
				try {
					int operationId = 0;
					int responseValue = 0;
					while (iter.next()) {
						if (iter.getItemType() == 4001) {
							operationId = iter.readInt();
							msgs = new Object[] { "operationId=" + operationId };
							Logger.instance().println(msgs);
						} else if (iter.getItemType() == 2051) {
							responseValue = iter.readInt();
							msgs = new Object[] { "responseId=" + responseValue };

							Logger.instance().println(msgs);
							String text = iter.getUTFString();
							msgs = new Object[] { "responseText=" + text };
							Logger.instance().println(msgs);
							String message = Utilities.tokenize(text);

							resetFullBusyCursor();
							RuntimeContext.instance().getStatusBar()
									.setProgress(0);
							// 3 and 1 are the operations that updateNDMPServer and addNDMPServer
							// pass, and both close on value 1. 58 is detectButtonAction's, whose
							// success keeps the dialog open for OK.
							if ((operationId == 3) && (responseValue == 1)) {
								setVisible(false);
								ClientsNode.instance(getContext()).gumRefresh();

							} else if ((operationId == 1)
									&& (responseValue == 1)) {
								setVisible(false);
								ClientsNode.instance(getContext()).gumRefresh();
							} else if ((operationId == 58)
									&& (responseValue == 1)) {
								continue;
							} else {
								if ((operationId == 58)
										&& (responseValue == 0)) {
									Utilities.showErrorMessage(this, message);
									continue;
								}
								if ((operationId == 58)
										&& (responseValue == 2)) {
									Utilities.showErrorMessage(this, message);
									continue;
								}
								if ((operationId == 3)
										&& (responseValue == 2)) {
									Utilities.showErrorMessage(this, message);
									continue;
								}
								if ((operationId == 2)
										&& (responseValue == 1)) {
									setVisible(false);
									continue;
								}
								// For any other operation, value 0 shows the tokenized response
								// text.
								if (responseValue == 0)
									Utilities.showErrorMessage(this, message);
							}
						}
					}
				} catch (IOException ioe) {
					ioe.printStackTrace();
				}
			} else if (iter.getSubType() == 11055) {
				try {
					while (iter.next()) {
						if (iter.getItemType() == 11102) {
							int messageStatus = iter.readInt();
							String statusText = iter.getUTFString();
							Object[] strMsg = { "Status= " + statusText };
							RuntimeContext.instance();
							Logger.instance().println(strMsg);
							RuntimeContext.instance().getStatusBar()
									.setStatusMessage(statusText);
						}
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
			}

			break;
		}
	}

	/**
	 * Maps a host type number to its VendorType enum and returns that enum's localized name.
	 */
	public String getOsTypeString(int osType) {
		String osTypeString = new String();
		return EnumUtil.getI18n(EnumUtil.getEnum(VendorType.class, osType));
	}

	/**
	 * Routes events by source. Anything not listed here, such as OK, goes to PDialog.
	 */
	public void actionPerformed(ActionEvent e) {
		Object source = e.getSource();
		if (source.equals(detectButton)) {
			detectButtonAction();
		} else if (source.equals(changePasswordCheckBox)) {
			if (changePasswordCheckBox.isSelected()) {
				passwordLabel.setEnabled(true);
				ndmpServerPasswordField.setEnabled(true);
			} else {
				passwordLabel.setEnabled(false);
				ndmpServerPasswordField.setEnabled(false);
			}
		} else if (source.equals(osSelectionCombo)) {
			int selectIndex = osSelectionCombo.getSelectedIndex();
			NDMPServerInfo serverInfo = (NDMPServerInfo) serverList
					.get(selectIndex);
			ndmpServerLoginTextField.setText(serverInfo.loginName);
			// An empty login forces password entry; otherwise the password stays locked until
			// change password is ticked.
			if (serverInfo.loginName.length() == 0) {
				changePasswordCheckBox.setSelected(true);
				changePasswordCheckBox.setEnabled(true);
				ndmpServerPasswordField.setEnabled(true);
				passwordLabel.setEnabled(true);
			} else {
				changePasswordCheckBox.setSelected(false);
				changePasswordCheckBox.setEnabled(true);
				ndmpServerPasswordField.setEnabled(false);
				passwordLabel.setEnabled(false);
			}
			if (serverInfo.loginPassWard != null) {
				ndmpServerPasswordField.setText(serverInfo.loginPassWard);
			}
			setHostType(serverInfo.osType, serverInfo.firmWare);
			showNetworkshareProperties(serverInfo.osType);

			firmwareRevisionTextBox.setText(serverInfo.firmWare);
			listenPortNumericTextField.setInt(serverInfo.listenPort);

			model.setSelectedItem(serverInfo.MediaAgent);
			timeZoneTextBox.setText(serverInfo.sTimeZone);
			if ((serverInfo.osType == 14)
					|| (serverInfo.osType == 16)
					|| (serverInfo.osType == 12)) {
				deleteButton.setEnabled(true);
			} else
				deleteButton.setEnabled(false);
		} else if (source.equals(NASChkBx)) {
			if (NASChkBx.isSelected()) {
				if (tabbedPane.indexOfTab(CommonStringBank.NDMP_Properties
						.getI18n()) > -1) {
					tabbedPane.setEnabledAt(tabbedPane
							.indexOfTab(CommonStringBank.NDMP_Properties
									.getI18n()), true);
				}
				hostNameTf.setEnabled(true);
			} else {
				if (tabbedPane.indexOfTab(CommonStringBank.NDMP_Properties
						.getI18n()) > -1) {
					tabbedPane
							.setEnabledAt(
									tabbedPane
											.indexOfTab(CommonStringBank.NDMP_Properties
													.getI18n()), false);
				}
				hostNameTf.setEnabled(true);
			}
		} else if (source.equals(networkShareChkBx)) {
			if (networkShareChkBx.isSelected()) {
				this.windowsNetworkShareChkBx.setEnabled(true);
				this.unixNetworkShareChkBx.setEnabled(true);
				this.windowsNetworkShareChkBx.setSelected(true);
				this.unixNetworkShareChkBx.setSelected(true);
			} else {
				this.windowsNetworkShareChkBx.setEnabled(false);
				this.unixNetworkShareChkBx.setEnabled(false);
				this.windowsNetworkShareChkBx.setSelected(false);
				this.unixNetworkShareChkBx.setSelected(false);
			}
			if (tabbedPane
					.indexOfTab(IdaStringBank.Recall_Configuration
							.getI18n()) > -1)
				tabbedPane
						.setEnabledAt(
								tabbedPane
										.indexOfTab(IdaStringBank.Recall_Configuration
												.getI18n()),
								windowsNetworkShareChkBx.isSelected());
		} else if (source.equals(windowsNetworkShareChkBx)) {
			if (tabbedPane
					.indexOfTab(IdaStringBank.Recall_Configuration
							.getI18n()) > -1)
				tabbedPane
						.setEnabledAt(
								tabbedPane
										.indexOfTab(IdaStringBank.Recall_Configuration
												.getI18n()),
								windowsNetworkShareChkBx.isSelected());
		} else {
			super.actionPerformed(e);
		}
	}

	/**
	 * Requires a non-empty server name and sends the trimmed password. With the new protocol,
	 * DETECT runs synchronously and fills the fields; the legacy call passes operation 58 and is
	 * answered in update(). OK then becomes the default button so Enter submits.
	 */
	public void detectButtonAction() {
		String hostName = ndmpServerNameTextField.getText();
		if (hostName.equalsIgnoreCase("")) {
			Utilities.showErrorMessage(this,
					CvmmInstStringBank.Please_enter_NDMP_server_name6
							.getI18n());
			return;
		}

		String loginName = ndmpServerLoginTextField.getText();
		String password = null;
		String passwordConfimation = new String(
				ndmpServerPasswordField.getPassword()).trim();

		setFullBusyCursor();
		RuntimeContext.instance();
		RuntimeContext.setRequestStatusMessage();
		if (UserPreferences.instance().isNewProtocol())
			sendRequestToServer(hostName, "", loginName, passwordConfimation,
					listenPortNumericTextField.getInt(), 0, null,
					OperationType.DETECT, 0, null);
		else {
			GUIMMServer.instance(getContext()).setMMNDMPServer(
					CommCellRuntimeContext.DEFAULT_DOMAIN_ID, hostName,
					clientId, loginName, passwordConfimation, null, 0, null,
					listenPortNumericTextField.getInt(), 58, this);
		}
		detectButton.setDefaultOn(false);

		okButton.setDefaultOn(true);

		pack();
	}

	/**
	 * Sets m_iOsType and the vendor label when hostType is nonzero. For type 1, the label comes
	 * from the leading number of the firmware: below 7, 7 or 8, or 9 and up. Example: "8.1.0"
	 * gives edition 8 and the second label.
	 */
	public void setHostType(int hostType, String firmwareRevision) {
		if (hostType != 0) {
			m_iOsType = hostType;
			if (hostType == 1) {
				int edition = atoi(firmwareRevision);
				if (edition < 7)
					vendorTextBox.setText(
							CvmmInstStringBank.EMC_Celerra.getI18n());
				else if (edition < 9) {
					vendorTextBox.setText(
							CvmmInstStringBank.EMC_VNX.getI18n());
				} else if (edition >= 9) {
					vendorTextBox.setText(
							CvmmInstStringBank.EMC_Unity.getI18n());
				} else
					vendorTextBox.setText(
							CvmmInstStringBank.EMC_VnxOrUnity
									.getI18n());
			} else {
				vendorTextBox.setText(EnumUtil.getI18n(EnumUtil.getEnum(
						VendorType.class, hostType)));
			}
		}

		// An empty firmware string leaves m_bIsCMode unchanged.
		if (!firmwareRevision.equalsIgnoreCase("")) {
			m_bIsCMode = firmwareRevision.indexOf("Cluster-Mode") >= 0;
		}

		Object[] msg = { "SetHostType HostType=" + m_iOsType + " IsCMode="
				+ m_bIsCMode };
		Logger.instance().println(msg);
	}

	/**
	 * Skips leading zeros, then reads digits until the first non-digit. Example: "007.2" skips
	 * "00", reads 7 and stops at '.', returning 7. An empty or non-numeric string returns 0.
	 */
	private static int atoi(String number) {
		int i = 0;
		int num = 0;
		for (; i < number.length(); i++) {
			if (number.charAt(i) != '0')
				break;
		}
		for (; i < number.length(); i++) {
			if ((number.charAt(i) < '0') || (number.charAt(i) > '9'))
				break;
			num = num * 10 + number.charAt(i) - 48;
		}
		return num;
	}

	/**
	 * Builds one NasPseudoClientProperties from the arguments and the media agent combo, then
	 * sends an ADD, DETECT, DELETE or MODIFY request through sendNewClientCreationRequest and
	 * handles the reply in place. nodePurpose is sent as the capability flags.
	 */
	private void sendRequestToServer(String ndmpServerName,
			String clientName, String user, String password, int ndmpPort,
			int vendorType, String firmwaRevision,
			OperationType operationType, int nodePurpose, String timeZone) {
		boolean error = false;
		NasPseudoClientProperties ndmpClientProps = new NasPseudoClientProperties();
		NDMPServerDetails ndmpServerDetails = ndmpClientProps
				.getNdmpServerDetails();
		ndmpServerDetails.setNdmpServerHostName(ndmpServerName);
		ndmpServerDetails.setNdmpServerClientName(clientName);
		ndmpServerDetails.getNdmpCredentials().setUserName(user);
		// The password is sent as bytes in the platform default charset, or as null when none is
		// given.
		ndmpServerDetails.getNdmpCredentials().setPassword(
				password != null ? password.getBytes() : null);
		ndmpClientProps.setListenPort(ndmpPort);
		ndmpClientProps.setVendorType((VendorType) EnumUtil.getEnum(
				VendorType.class, vendorType));
		ndmpClientProps.setFirmWareRevision(firmwaRevision);
		if (timeZone != null) {
			ndmpClientProps.setTimeZoneName(timeZone);
		}

		MediaAgentEntity mediaAgent = new MediaAgentEntity();
		mediaAgent.set_type_(EntityType.MEDIAAGENT_ENTITY);
		// A MediaAgentNode comes from the loaded list and an IdNameItem from a server record. The
		// blank first entry matches neither, so no id or name is set for it.
		if (mediaAgentsCombo.getSelectedItem() != null) {
			if ((mediaAgentsCombo.getSelectedItem() instanceof MediaAgentNode)) {
				MediaAgentNode node = (MediaAgentNode) mediaAgentsCombo
						.getSelectedItem();
				mediaAgent.setMediaAgentId(node.getId());
				mediaAgent.setMediaAgentName(node.getName());
			} else if ((mediaAgentsCombo.getSelectedItem() instanceof IdNameItem)) {
				IdNameItem node = (IdNameItem) mediaAgentsCombo
						.getSelectedItem();
				mediaAgent.setMediaAgentId(node.getId());
				mediaAgent.setMediaAgentName(node.getName());
			}

		} else {
			mediaAgent.setMediaAgentId(0);
			mediaAgent.setMediaAgentName(null);
		}

		ndmpClientProps.setDetectMediaAgent(mediaAgent);
		ndmpClientProps.setCapabilityFlags(nodePurpose);
		ndmpClientProps.setClientId(clientId);
		Object genericResponse = null;
		// On success, the created id goes into both createdNASClient and clientId, which lets
		// okButtonActionPerformed go on to add network-share agents in the same click.
		if (operationType == OperationType.ADD) {
			CreatePseudoClientRequest createClientRequest = new CreatePseudoClientRequest();
			createClientRequest.getEntity().setClientId(clientId);
			createClientRequest.getEntity().setClientName(
					clientNameTf.getText());
			createClientRequest.getClientInfo().setClientType(ClientType.NAS);
			createClientRequest.getClientInfo().setNasClientProperties(
					ndmpClientProps);
			createClientRequest.getProcessingInstructionInfo().setUser(
					CommCellRuntimeContext.instance(context).getUserEntity());
			createClientRequest.getProcessingInstructionInfo().setLocale(
					RuntimeContext.instance().getLoggedInLocaleInfo());
			genericResponse = sendNewClientCreationRequest(context,
					createClientRequest);
			if ((genericResponse instanceof CreatePseudoClientResponse)) {
				GenericEntityResponse response = ((CreatePseudoClientResponse) genericResponse)
						.getResponse();
				if (response.getErrorCode() > 0L) {
					Utilities.showErrorMessage(BaseFrame.instance(),
							response.getErrorString());
					error = true;
				} else {
					createdNASClient.setClientId(response.getEntity()
							.getClientId());
					clientId = response.getEntity().getClientId();
					createdNASClient.setClientName(response.getEntity()
							.getClientName());
				}
			}
		} else if (operationType == OperationType.DETECT) {
			DetectNDMPServerRequest detectNdmpRequest = new DetectNDMPServerRequest();
			detectNdmpRequest.setNdmpServerDetails(ndmpServerDetails);

			detectNdmpRequest.setListenPort(ndmpPort);
			detectNdmpRequest.setVendorType((VendorType) EnumUtil.getEnum(
					VendorType.class, vendorType));

			detectNdmpRequest.setDetectMediaAgent(mediaAgent);
			genericResponse = sendNewClientCreationRequest(context,
					detectNdmpRequest);
			if ((genericResponse instanceof DetectNDMPServerResponse)) {
				GenericEntityResponse response = ((DetectNDMPServerResponse) genericResponse)
						.getResponse();
				if (response.getErrorCode() > 0L) {
					Utilities.showErrorMessage(BaseFrame.instance(),
							response.getErrorString());
					error = true;
				} else {
					NasPseudoClientProperties properties = ((DetectNDMPServerResponse) genericResponse)
							.getNdmpServerProperties();
					setHostType(properties.getVendorType().getEnumValue(),
							properties.getFirmWareRevision());
					showNetworkshareProperties(properties.getVendorType()
							.getEnumValue());
					firmwareRevisionTextBox.setText(properties
							.getFirmWareRevision());
					listenPortNumericTextField.setInt(properties
							.getListenPort());
					timeZoneTextBox.setText(properties.getTimeZoneName());
					updateNDMPCapabilitiesPanel(properties.getCapabilityFlags());
				}
			}
		} else if (operationType == OperationType.DELETE) {
			DeleteNDMPServerRequest deleteNDMPRequest = new DeleteNDMPServerRequest();
			deleteNDMPRequest.setClientId(clientId);
			deleteNDMPRequest.setNdmpServerDetails(ndmpServerDetails);
			deleteNDMPRequest.setVendorType((VendorType) EnumUtil.getEnum(
					VendorType.class, vendorType));
			genericResponse = sendNewClientCreationRequest(context,
					deleteNDMPRequest);
			if ((genericResponse instanceof DeleteNDMPServerResponse)) {
				GenericEntityResponse response = ((DeleteNDMPServerResponse) genericResponse)
						.getResponse();
				if (response.getErrorCode() > 0L) {
					Utilities.showErrorMessage(BaseFrame.instance(),
							response.getErrorString());
					error = true;
				}
			}
		} else if (operationType == OperationType.MODIFY) {
			ModifyNDMPServerRequest deleteNDMPRequest = new ModifyNDMPServerRequest();
			deleteNDMPRequest.setClientId(clientId);
			deleteNDMPRequest.setNdmpServerDetails(ndmpServerDetails);

			deleteNDMPRequest.setListenPort(ndmpPort);
			deleteNDMPRequest.setVendorType((VendorType) EnumUtil.getEnum(
					VendorType.class, vendorType));
			deleteNDMPRequest.setFirmWareRevision(firmwaRevision);

			deleteNDMPRequest.setDetectMediaAgent(mediaAgent);
			deleteNDMPRequest.setCapabilityFlags(nodePurpose);
			if (timeZone != null) {
				deleteNDMPRequest.setTimeZoneName(timeZone);
			}

			genericResponse = sendNewClientCreationRequest(context,
					deleteNDMPRequest);
			if ((genericResponse instanceof ModifyNDMPServerResponse)) {
				GenericEntityResponse response = ((ModifyNDMPServerResponse) genericResponse)
						.getResponse();
				if (response.getErrorCode() > 0L) {
					Utilities.showErrorMessage(BaseFrame.instance(),
							response.getErrorString());
					error = true;
				}
			}
		}

		// Every operation but DETECT closes and refreshes when error is false. A null reply after
		// a RemoteException, or a reply of another type, also leaves error false.
		if (!error) {
			if (operationType == OperationType.DETECT) {
			} else {
				setVisible(false);

				ClientsNode.instance(getContext()).gumRefresh();
			}
		}

		resetFullBusyCursor();
		RuntimeContext.instance().getStatusBar().setProgress(0);
		RuntimeContext.instance();
		RuntimeContext.resetStatusMessage();
	}

	/**
	 * Sends any request object through XMLServerObject. Every request type in this dialog goes
	 * through it. On RemoteException it shows the message and returns null.
	 */
	public static Object sendNewClientCreationRequest(IContext _context,
			Object request) {
		Object genericResponse = null;
		try {
			genericResponse = XMLServerObject.getInstance(_context)
					.requestServer(request);
		} catch (RemoteException exception) {
			Utilities.showErrorMessage(BaseFrame.instance(),
					exception.getMessage());
		}
		return genericResponse;
	}

	/**
	 * NDMPCaps is replaced when none exists or the flags are nonzero, so flags 0 keep the current
	 * caps. For a host type other than 2, the panel is hidden and dropped. For type 2, it is
	 * created once and then updated in place.
	 */
	private void updateNDMPCapabilitiesPanel(int flags) {
		if ((NDMPCaps == null) || (flags != 0))
			NDMPCaps = new NDMPCapabilities(flags);
		if (m_iOsType != 2) {
			if (NDMPCapsPanel != null) {
				NDMPCapsPanel.setVisible(false);
				NDMPCapsPanel = null;
			}
			ndmpInfoPanel.validate();
			ndmpInfoPanel.repaint();
			pack();
		} else if (NDMPCapsPanel == null) {
			// The field values are saved before the panel is added and written back afterwards,
			// and the password field follows the change password box.
			String serverName = this.ndmpServerNameTextField.getText();
			String loginID = this.ndmpServerLoginTextField.getText();
			String password = new String(this.ndmpServerPasswordField
					.getPassword());
			int portNumber = this.listenPortNumericTextField.getInt();

			showNDMPCapabilitiesPanelIfApplicable();

			ndmpServerNameTextField.setText(serverName);

			this.ndmpServerLoginTextField.setText(loginID);
			this.ndmpServerPasswordField
					.setEnabled(changePasswordCheckBox.isSelected());
			this.ndmpServerPasswordField.setText(password);
			this.passwordLabel
					.setEnabled(changePasswordCheckBox.isSelected());
			this.listenPortNumericTextField.setInt(portNumber);

			detectButton.setDefaultOn(false);

			okButton.setDefaultOn(true);
		} else {
			NDMPCapsPanel.setCMode(m_bIsCMode);
			NDMPCapsPanel.updateCapabilities(NDMPCaps);
		}
	}
}
