/*
 * Builds a modal editor for one mount path of a disk device and sends any changes to the server.
 * The constructor reads the node's access bits and the media agent's OS. It lays out a UNIX,
 * NetWare or Windows folder panel, then fills in the stored path, the credentials and the
 * read-only and preferred flags. The browse buttons open a browse dialog that is given this
 * dialog, and setSrcPath writes a path into the field that matches the OS and radio choice. On OK,
 * okButtonActionPerformed validates the active fields, turns each unchanged value into null, 0 or
 * -1, and then either hands over to the base handler or sends one request with this dialog as
 * observer. update reads the reply: on success it refreshes the node and hides the dialog, and on
 * failure it shows the server's text. The shared osType and bLocalOnly fields decide which fields
 * every later step reads.
 */
package telnerex.cvmmInst.dialog;

import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.BrowseString;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.client.clientbrowse.NetBrowseString;
import telnerex.components.FSTextField;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.UserCredentialComboPanel;
import telnerex.controlpanel.UserCredentialsManagerServiceProvider;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.cvmmInst.CvmmInstStringBank;
import telnerex.cvmmInst.net.GUIMMServer;
import telnerex.cvmmInst.treenode.MMDDDeviceNode;
import telnerex.cvmmInst.treenode.MMDDVolumeNode;
import telnerex.cvmmInst.treenode.MMMediaAgentNode;
import telnerex.dialog.Dialog2StringBank;
import telnerex.dialog.DialogStringBank;
import telnerex.mediamanagement.UserCredentialComponentsSupplier;
import telnerex.msgs.App.CredentialType;
import telnerex.msgs.App.ListPropertyLevels;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.util.Observable;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

public class NetworkSharingFolderPropertiesDialog extends MMPropertyDialog implements ActionListener, BrowseString,
		NetBrowseString, ObserverEx {

	/**
	 * Volume node being edited; it supplies the access bits, user name, credential and mount path,
	 * and is refreshed after a successful save.
	 */
	MMDDVolumeNode controllerNode =null;

	/**
	 * Parent of controllerNode, cast to a device node; it supplies the device name and the device
	 * address sent with the request.
	 */
	MMDDDeviceNode deviceNode = null;

	// userinfo
	NameTextField userNameTextField = new NameTextField((double) 255);

	/**
	 * Becomes true once the password field holds text other than the fixed marker the constructor
	 * writes; only then does OK send a password.
	 */
	boolean isPasswordModified = false;

	JPasswordField userPasswordTextField = new JPasswordField();

	// UNIX tab
	FSTextField unixMountPathTextField = null;

	JButton unixBrowseButton = new JButton("...");

	// NetWare tab---local only
	FSTextField netwareMountPathTextField = null;

	JButton netwareBrowseButton = new JButton("...");

	FSTextField networkMountPathTextField = null;

	FSTextField localMountPathTextField = null;

	JButton localBrowseButton = new JButton("...");

	// Windows tab---Local path/Network path
	JButton networkBrowseButton = new JButton("...");

	// integer 0 means "WINDOWS" 1 means "UNIX" 2 means "Netware"
	int osType = 0;

	// true means only local path is allowed, false means local and network path
	boolean bLocalOnly = false;

	// Panel
	JPanel theUNIXPanel = new JPanel();

	JPanel theNetwareLocalPanel = new JPanel();

	JPanel theWindowsPanel = new JPanel();

	/**
	 * Caption shared by the folder row of every OS panel.
	 */
	private  String sFolderString = CvmmInstStringBank.Folder7.getI18n();

	/**
	 * Error text shown whenever a folder field is empty or fails the network path check.
	 */
	private String sEnterFolderString = CvmmInstStringBank.Please_enter_a_valid_folder6.getI18n();
	
	// path radio
	JRadioButton localPathRadionButton = new JRadioButton(StringBank.LOCAL_PATH_1.getI18n(), true);

	TogglePanel toggleLocalPanel = new TogglePanel(localPathRadionButton);

	JRadioButton networkPathRadionButton = new JRadioButton(StringBank.NETWORK_PATH_1.getI18n());

	TogglePanel toggleNetworkPanel = new TogglePanel(networkPathRadionButton);

	JCheckBox restoreOnlyCheckBox = new JCheckBox(StringBank.READ_ONLY_1.getI18n());

	JCheckBox preferredOnlyCheckBox = new JCheckBox(CvmmInstStringBank.Preferred_Agent.getI18n());

	/**
	 * When true, the network panel shows a saved-credential combo instead of user and password
	 * fields, and OK sends a credential id instead of a user name.
	 */
	private boolean showSavedUserCredentials = false;

	private UserCredentialComboPanel userCredentialComboPanel = new UserCredentialComboPanel();

    /**
     * Bound to the combo panel for Windows account credentials; it supplies the data populator
     * used at construction and takes the stored credential entity when one exists.
     */
    private UserCredentialComponentsSupplier userCredentialComponents = new UserCredentialComponentsSupplier(
            userCredentialComboPanel, CredentialType.WINDOWSACCOUNT);
    

	/**
	 * Enables or disables the container and every component below it, recursing into each child
	 * container before switching that child itself, so nested field panels follow their parent.
	 */
	public static final void setChildState(Container container, boolean state) {
		Component[] components = container.getComponents();
		for (int i = components.length - 1; i >= 0; i--) {
			if (components[i] instanceof Container) {
				setChildState((Container) components[i], state);
			}

			components[i].setEnabled(state);
		}

		container.setEnabled(state);
	}

	public NetworkSharingFolderPropertiesDialog(MMDDVolumeNode vNode) {
		super(vNode, CVMMInstDialog.instance(vNode.getContext()), CvmmInstStringBank.Sharing_Folder_Properties.getI18n(),
				true);

		controllerNode = vNode;

		deviceNode = (MMDDDeviceNode) controllerNode.getParent();

		// A path counts as a data server path when any of the IP, FC or iSCSI bits is set; for
		// example, access type 0x16 contains 0x10, so it is one.
		boolean bDataServer = false;

		// 0x10, 0x20 and 0x80 mark data server IP, FC and iSCSI access
		if ((controllerNode.getDiskAccessType() & 0x10) > 0
				|| (controllerNode.getDiskAccessType() & 0x20) > 0
				|| (controllerNode.getDiskAccessType() & 0x80) > 0) {
			bDataServer = true;
		}

		// For boost devices and data server paths, no OS folder panel is added to the content
		// pane.
		boolean isGUMSET = false;

		if (deviceNode.isBoostDevice() || bDataServer) {
			isGUMSET = true;
		}

		setResizable(false);

		// get the operating system type of controller(defualt:Windows)
		MMMediaAgentNode mma = CVMMInstDialog.instance(getContext()).getRootNode().getSelectedMediaAgent(controllerNode.getMediaAgentName());
		// If no agent matches the name, osType keeps its default of 0 and the Windows layout is
		// used.
		if (null != mma) {
			if (GUIMessage.isUnixOS(mma.getOSType())) {
				osType = 1;
			} else {
				if (GUIMessage.isNetwareOS(mma.getOSType())) {
					osType = 2;
				} else {
					osType = 0;
				}
			}
		}

		// Clears what the base dialog placed in the content pane; the OK, Cancel and Help buttons
		// are added back in their own row further down.
		contentPane.removeAll();

		contentPane.setLayout(new GridBagLayout());

		GridBagConstraints gc = new GridBagConstraints();

		// Fixed size for the user name and password fields.
		Dimension tfDim = new Dimension(150, 24);

		JSLabel tempLabel = null;
		JSLabel tempLabel1 = null;

		// Add Device Name, Media Agent
		tempLabel = new JSLabel(StringBank.DEVICE_NAME_1.getI18n());
		tempLabel1 = new JSLabel(deviceNode.getDeviceName());

		// Each addRow call adds a label and a component on one line; the last argument is the top
		// inset that separates the rows.
		addRow(contentPane, gc, tempLabel, tempLabel1, 20);

		tempLabel = new JSLabel(controllerNode.getMediaAgentName());
		tempLabel1 = new JSLabel(StringBank.MEDIA_AGENT_1.getI18n());

		// The arguments are passed in this order so that the caption precedes the agent name.
		addRow(contentPane, gc, tempLabel1, tempLabel, 10);

		tempLabel = new JSLabel(StringBank.TYPE_COLON_1.getI18n());

		// The type caption checks IP first, then FC, then iSCSI, so if several bits are set the
		// first match wins.
		if ((controllerNode.getDiskAccessType() & 0x10) > 0) {
			tempLabel1 = new JSLabel(CvmmInstStringBank.DATA_SERVER_IP.getI18n());
		} else if ((controllerNode.getDiskAccessType() & 0x20) > 0) {
			tempLabel1 = new JSLabel(CvmmInstStringBank.DATA_SERVER_FC.getI18n());
		} else if ((controllerNode.getDiskAccessType() & 0x80) > 0) {
			tempLabel1 = new JSLabel(CvmmInstStringBank.DATA_SERVER_iSCSI.getI18n());
		} else {
			tempLabel1 = new JSLabel(CvmmInstStringBank.REGULAR.getI18n());
		}

		tempLabel = new JSLabel(StringBank.TYPE_COLON_1.getI18n());

		addRow(contentPane, gc, tempLabel, tempLabel1, 10);

		// Replaces the panels created by the field initializers with GridBagLayout panels;
		// checkMediaAgent and setChildState later work on these new ones.
		theUNIXPanel = new JPanel(new GridBagLayout()); // UNIX panel

		theNetwareLocalPanel = new JPanel(new GridBagLayout()); // Netware panel

		toggleLocalPanel.setLayout(new GridBagLayout()); // Windows panel

		toggleNetworkPanel.setLayout(new GridBagLayout());

		theWindowsPanel = new JPanel(new GridBagLayout());

		theUNIXPanel.setBorder(new TitledBorder(CvmmInstStringBank.Unix_Sharing_Folder.getI18n()));// UNIX

		theNetwareLocalPanel.setBorder(new TitledBorder(CvmmInstStringBank.Netware_Sharing_Folder.getI18n())); // Netware

		theWindowsPanel.setBorder(new TitledBorder(CvmmInstStringBank.Windows_Sharing_Folder.getI18n()));// Windows

		// === Creates UNIX Panel.============
		unixMountPathTextField = FSTextField.getTextField(19);

		// Every folder field is capped at 200 characters.
		unixMountPathTextField.setMaximumChars(200);
		
		JSLabel unixFolderLabel = new JSLabel(sFolderString);

		JSLabel labelTemp = new JSLabel(StringBank.VERIFY_PASSWORD_1.getI18n());

		// Sized like a verify-password label so that the folder labels share one width.
		unixFolderLabel.setPreferredSize(labelTemp.getPreferredSize());

		unixFolderLabel.setLabelFor(unixMountPathTextField);

		unixFolderLabel.setDisplayedMnemonic('M');

		JPanel unixShareFolderPanel = new JPanel(new GridBagLayout());

		// The field takes RELATIVE width with weight 1.0 so it stretches, and the browse button
		// after it takes REMAINDER with no weight.
		unixShareFolderPanel.add(unixMountPathTextField, Utilities.getConstraints(gc, -1, -1, GridBagConstraints.RELATIVE,
				1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0)));

		unixBrowseButton.setPreferredSize(new Dimension(20, 22));

		unixBrowseButton.addActionListener(this);

		unixShareFolderPanel.add(unixBrowseButton, Utilities.getConstraints(gc, -1, -1, GridBagConstraints.REMAINDER, 1, 0.0,
				0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0)));

		addRow(theUNIXPanel, gc, unixFolderLabel, unixShareFolderPanel, 0);

		// Each OS panel is always built, but it is shown only for its own OS and only when
		// isGUMSET is false.
		if (!(isGUMSET) && osType == 1) {
			contentPane.add(theUNIXPanel, Utilities.getConstraints(gc, -1, -1, GridBagConstraints.REMAINDER, 1, 1.0, 0.0,
					GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(10, 5, 0, 5)));
		}

		// === Creates Netware Panel.============
		netwareMountPathTextField = FSTextField.getTextField(12);

		netwareMountPathTextField.setMaximumChars(200);
		
		JSLabel netwareFolderLabel = new JSLabel(sFolderString);
		
		labelTemp = new JSLabel(StringBank.VERIFY_PASSWORD_1.getI18n());

		netwareFolderLabel.setPreferredSize(labelTemp.getPreferredSize());

		netwareFolderLabel.setLabelFor(netwareMountPathTextField);

		netwareFolderLabel.setDisplayedMnemonic('N');

		JPanel netwareShareFolder = new JPanel(new GridBagLayout());

		netwareShareFolder.add(netwareMountPathTextField, Utilities.getConstraints(gc, -1, -1, GridBagConstraints.RELATIVE, 1,
				1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0)));

		netwareBrowseButton.setPreferredSize(new Dimension(20, 22));

		netwareBrowseButton.addActionListener(this);

		netwareShareFolder.add(netwareBrowseButton, Utilities.getConstraints(gc, -1, -1, GridBagConstraints.REMAINDER, 1, 0.0,
				0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0)));

		addRow(theNetwareLocalPanel, gc, netwareFolderLabel, netwareShareFolder, 0);

		if (!(isGUMSET) && osType == 2) {
			contentPane.add(theNetwareLocalPanel, Utilities.getConstraints(gc, -1, -1, GridBagConstraints.REMAINDER, 1, 1.0,
					0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(10, 5, 0, 5)));
		}

		// === Creates Windows Panel================
		ButtonGroup buttonGroup = new ButtonGroup();

		// Grouping the two radios makes local and network path mutually exclusive.
		buttonGroup.add(localPathRadionButton);

		buttonGroup.add(networkPathRadionButton);

		// === Creates Local Path================
		localMountPathTextField = FSTextField.getTextField(1);

		localMountPathTextField.setMaximumChars(200);

		JSLabel localFolderLabel = new JSLabel(sFolderString);

		labelTemp = new JSLabel(StringBank.VERIFY_PASSWORD_1.getI18n());

		localFolderLabel.setPreferredSize(labelTemp.getPreferredSize());

		localFolderLabel.setLabelFor(localMountPathTextField);

		localFolderLabel.setDisplayedMnemonic('L');

		JPanel localfolderPanel = new JPanel(new GridBagLayout());

		localfolderPanel.add(localMountPathTextField, Utilities.getConstraints(gc, -1, -1, GridBagConstraints.RELATIVE, 1, 1.0,
				0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0)));

		localBrowseButton.setPreferredSize(new Dimension(20, 22));

		localBrowseButton.addActionListener(this);

		localfolderPanel.add(localBrowseButton, Utilities.getConstraints(gc, -1, -1, GridBagConstraints.REMAINDER, 1, 0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0)));

		addRow(toggleLocalPanel, gc, localFolderLabel, localfolderPanel, 0);

		// === Creates Network Path================
		userNameTextField.setPreferredSize(tfDim);

		// The user name field starts disabled.
		userNameTextField.setEnabled(false);

		// Chooses between the saved-credential row and the plain user and password rows.
		showSavedUserCredentials = Utilities.isMountPathUserCredentialsEnabled();

		if (showSavedUserCredentials) {
			JSLabel credentials = new JSLabel(Dialog2StringBank.Credential.getI18n());

			addRow(toggleNetworkPanel, gc, credentials, userCredentialComboPanel, 0);

			userCredentialComboPanel.setUserCredentialInfo(userCredentialComponents.getUserCredentialInfo());

			// Fills the credential combo with the list-only level and the credential type of the
			// supplier.
			UserCredentialsManagerServiceProvider.populateData(this, getContext(), userCredentialComponents
					.getDataPopulator(), ListPropertyLevels.ListOnly, 0/* flags */, userCredentialComponents
					.getUserCredentialInfo().getCredentialType());
		} else {
			JSLabel connectAsLabel = new JSLabel(StringBank.CONNECT_AS_1.getI18n());

			connectAsLabel.setLabelFor(userNameTextField);

			connectAsLabel.setDisplayedMnemonic('C');

			addRow(toggleNetworkPanel, gc, connectAsLabel, userNameTextField, 0);

			userPasswordTextField.setPreferredSize(tfDim);

			userPasswordTextField.setEnabled(false);

			JSLabel passwordLabel = new JSLabel(StringBank.PASSWORD.getI18n());

			passwordLabel.setLabelFor(userPasswordTextField);

			passwordLabel.setDisplayedMnemonic('P');

			addRow(toggleNetworkPanel, gc, passwordLabel, userPasswordTextField, 10);
		}

		networkMountPathTextField = FSTextField.getTextField(1);

		networkMountPathTextField.setMaximumChars(200);
		
		JSLabel networkFolderLabel = new JSLabel(sFolderString);

		networkFolderLabel.setLabelFor(networkMountPathTextField);

		networkFolderLabel.setDisplayedMnemonic('M');

		JPanel networkfolderPanel = new JPanel(new GridBagLayout());

		networkfolderPanel.add(networkMountPathTextField, Utilities.getConstraints(gc, -1, -1, GridBagConstraints.RELATIVE, 1,
				1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0)));

		networkBrowseButton.setPreferredSize(new Dimension(20, 22));

		networkBrowseButton.addActionListener(this);

		networkfolderPanel.add(networkBrowseButton, Utilities.getConstraints(gc, -1, -1, GridBagConstraints.REMAINDER, 1, 0.0,
				0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0)));

		addRow(toggleNetworkPanel, gc, networkFolderLabel, networkfolderPanel, 10);

		theWindowsPanel.add(toggleLocalPanel, Utilities.getConstraints(gc, -1, -1, GridBagConstraints.REMAINDER, 1, 1.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0)));

		theWindowsPanel.add(toggleNetworkPanel, Utilities.getConstraints(gc, -1, -1, GridBagConstraints.REMAINDER, 1, 1.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0)));

		if (!(isGUMSET) && osType == 0) {
			contentPane.add(theWindowsPanel, Utilities.getConstraints(gc, -1, -1, GridBagConstraints.REMAINDER, 1, 1.0, 0.0,
					GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(10, 5, 0, 5)));
		}

		// 0x8 marks the preferred data path
		preferredOnlyCheckBox.setSelected((8 & controllerNode.getDiskAccessType()) > 0);

		// The preferred data path option is shown only for non data server paths.
		if (false == bDataServer) {
			// The preferred checkbox, preset from bit 0x8, is added only when the path is not a
			// data server path.
			contentPane.add(preferredOnlyCheckBox, Utilities.getConstraints(gc, -1, -1, GridBagConstraints.REMAINDER, 1, 1.0, 0.0,
					GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 15, 0, 5)));
		}

		// 0x2 marks write access; read only when it is not set
		restoreOnlyCheckBox.setSelected(0 == (2 & controllerNode.getDiskAccessType()));

		// The read-only checkbox, preset when write bit 0x2 is absent, is always shown; for GRC
		// imported devices it is disabled, so its preset state cannot be changed.
		contentPane.add(restoreOnlyCheckBox, Utilities.getConstraints(gc, -1, -1, GridBagConstraints.REMAINDER, 1, 1.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 15, 0, 5)));

		if (controllerNode.isGRCImportedDevice()) {
			restoreOnlyCheckBox.setEnabled(false);
		}

		// When the user clears read-only on a CCM read-only share, the change needs confirmation;
		// any answer other than Yes checks the box again.
		restoreOnlyCheckBox.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Only for CCM read only share path

				if (controllerNode.isCCMReadOnlyDeviceAccess()
						&& !restoreOnlyCheckBox.isSelected()
						&& Utilities.showYesNoMessage(DialogStringBank.Allow_physical_pruning_of_this_data_No_other_commcells_require_this_data.getI18n(),
							StringBank.CONFIRM.getI18n()) != JOptionPane.YES_OPTION) {
					restoreOnlyCheckBox.setSelected(true);
					return;
				}
			}
		});

		JPanel btnPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 5, 0));

		btnPanel.add(okButton);

		btnPanel.add(cancelButton);

		btnPanel.add(helpButton);

		okButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);

		cancelButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);

		helpButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);

		// REMAINDER in both directions with weight 1.0 lets the button row take any extra space at
		// the bottom.
		contentPane.add(btnPanel, Utilities.getConstraints(gc, -1, -1, GridBagConstraints.REMAINDER, GridBagConstraints.REMAINDER,
				1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(15, 5, 5, 5)));

		okButton.setDefaultOn(true);

		// Pressing Enter in the password field runs passwordActionPerfromed, which may mark the
		// password as modified.
		userPasswordTextField.addActionListener(this);

		// Local is preselected when there is no user name or no credential object at all.
		localPathRadionButton.setSelected(null == controllerNode.getUserName() || controllerNode.getUserName().length() == 0
				|| controllerNode.getCredential() == null);

		// Network is preselected when a user name exists or the credential id is nonzero. With an
		// empty name and credential id 5, both radios are set, and the later network setting wins
		// inside the group.
		networkPathRadionButton.setSelected((null != controllerNode.getUserName() && controllerNode.getUserName().length() != 0)
				|| (controllerNode.getCredential() == null ? false : (controllerNode.getCredential().getCredentialId() == 0 ? false
						: true)));
		// Recomputes the OS and enables the matching panel before setSrcPath, which picks its
		// target field by osType and the radio state.
		checkMediaAgent();
		setSrcPath(controllerNode.getMountPath());

		// Stored credentials are shown only for a Windows network path; a positive credential id
		// goes to the combo, otherwise the user name goes into the name field.
		if (!bLocalOnly && !localPathRadionButton.isSelected()) {

			if (controllerNode.getCredential().getCredentialId() > 0) {
				userCredentialComponents.setUserCredentialEntity(controllerNode.getCredential());
			} else {
				userNameTextField.setText(controllerNode.getUserName());

				// Writes a fixed marker instead of the stored password; passwordActionPerfromed
				// and OK compare against this exact text to tell whether the user typed a new
				// password.
				userPasswordTextField.setText("0987654321");
			}

		}

		// Packing after every row is added sizes the dialog to its final content.
		pack();

		// for help
		createHelpBroker(Utilities.MAINHELPMODULE);
		setCurrentID("english-en-us-main-nt-NO_TOCHEADING" + "S.txt-NetworkSharingFolderProperties");

		setLocationRelativeTo(CVMMInstDialog.instance(deviceNode.getContext()));
	}

	/**
	 * Context of the edited node, used for every singleton lookup in this dialog.
	 */
	public IContext getContext(){
		return controllerNode.getContext();
	}

	/**
	 * The label gets width 1 and no weight, and the component gets width 0 (REMAINDER) and weight
	 * 1.0, so each call fills exactly one grid row.
	 */
	private void addRow(Container container, GridBagConstraints gc, JSLabel labeL, JComponent component,int row_spacing) {
		container.add(labeL, Utilities.getConstraints(gc, -1, -1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,new Insets(row_spacing, 15, 0, 10)));
		
		container.add(component, Utilities.getConstraints(gc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH,new Insets(row_spacing, 0, 0, 15)));
	}

	/**
	 * Sets osType again from the agent, and sets bLocalOnly for UNIX and NetWare, which have no
	 * network option. It then enables only the panel that matches the OS; if the agent is not
	 * found, nothing changes.
	 */
	public void checkMediaAgent() {
		MMMediaAgentNode mma = CVMMInstDialog.instance(getContext()).getRootNode().getSelectedMediaAgent(controllerNode.getMediaAgentName());
		if (null != mma) {
			if (GUIMessage.isUnixOS(mma.getOSType())) {
				osType = 1;
			} else {
				if (GUIMessage.isNetwareOS(mma.getOSType())) {
					osType = 2;
				} else {
					osType = 0;
				}
			}

			bLocalOnly = (1 == osType) || 2 == osType;

			setChildState(theUNIXPanel, 1 == osType);

			setChildState(theNetwareLocalPanel, 2 == osType);

			setChildState(theWindowsPanel, !bLocalOnly);

			// For Windows, the radio pair passes through the opposite selection and back, so it
			// ends with the same selection it started with.
			if (!bLocalOnly) {
				boolean preLocalPathSelected = localPathRadionButton.isSelected();
				localPathRadionButton.setSelected(!preLocalPathSelected);

				networkPathRadionButton.setSelected(preLocalPathSelected);

				localPathRadionButton.setSelected(preLocalPathSelected);

				networkPathRadionButton.setSelected(!preLocalPathSelected);
			} else {
				setChildState(theWindowsPanel, !bLocalOnly);
			}
		}
	}

	/**
	 * The constructor passes the stored mount path, and the browse dialogs receive this dialog.
	 * The target field is chosen by OS first and then by the radio, and the value must be non-null
	 * because toString is called on it.
	 */
	public void setSrcPath(Object obj) {
		if (1 == osType) {
			unixMountPathTextField.setText(obj.toString());
		} else if (2 == osType) {
			netwareMountPathTextField.setText(obj.toString());
		} else if (localPathRadionButton.isSelected()) {
			localMountPathTextField.setText(obj.toString());
		} else {
			networkMountPathTextField.setText(obj.toString());
		}
	}

	/**
	 * Writes both fields directly; isPasswordModified is not changed here, and OK later checks the
	 * text against the marker itself.
	 */
	public void setUserInfo(String user, String password) {
		userNameTextField.setText(user);
		userPasswordTextField.setText(password);
	}

	public String getUserName() {
		return (userNameTextField.getText());
	}

	public String getUserPassword() {
		return (new String(userPasswordTextField.getPassword()));
	}

	/**
	 * All four browse buttons share one handler, which picks local or network browsing from osType
	 * and the radio, not from the button pressed.
	 */
	public void actionPerformed(ActionEvent evt) {
		Object source = evt.getSource();

		if (source.equals(unixBrowseButton) || source.equals(networkBrowseButton) || source.equals(netwareBrowseButton)
				|| source.equals(localBrowseButton)) {
			browseActionPerfromed();
		} else if (source.equals(userPasswordTextField)) {
			passwordActionPerfromed();
		} else {
			super.actionPerformed(evt);
		}
	}

	/**
	 * Any text other than the constructor's marker counts as a new password; the flag is never
	 * reset to false.
	 */
	public void passwordActionPerfromed() {
		if (!new String(userPasswordTextField.getPassword()).equals("0987654321")) {
			isPasswordModified = true;
		}
	}

	/**
	 * Local browsing, on UNIX, on NetWare or with the local radio on Windows, opens a file browse
	 * on the media agent with a browse type chosen by OS. Network browsing first requires a
	 * non-empty user name.
	 */
	public void browseActionPerfromed() {
		if ((bLocalOnly) || localPathRadionButton.isSelected()) {
			MMMediaAgentNode mma = CVMMInstDialog.instance(getContext()).getRootNode().getSelectedMediaAgent(controllerNode.getMediaAgentName());
			// The agent is looked up by name again to get its id for the client node.
			ClientNode cn = new ClientNode(getContext(), controllerNode.getMediaAgentName(), mma.getId());

			// browse type: 19 UNIX, 12 Netware local, 1 Windows local
			ClientBrowseDialog l_clientBrowseDialog = new ClientBrowseDialog(false, this, cn, 0,
					1025, 0, CvmmInstStringBank.Browse_for_Folder.getI18n(), false,
					(1 == osType) ? 19
							: ((2 == osType) ? 12
									: 1));

			l_clientBrowseDialog.enableWriteMode();
			l_clientBrowseDialog.setVisible(true);
		} else {
			if (userNameTextField.getText().length() <= 0) {
				Utilities.showErrorMessage(this, StringBank.PLEASE_ENTER_USER_NAME_1.getI18n());
				userNameTextField.requestFocus();
				return;
			}
			if (isPasswordModified) {
				String password = new String(userPasswordTextField.getPassword());
			}
			// Network browse dialog for the media agent named on the node, with this dialog passed
			// to it.
			ClientBrowseDialog l_clientBrowseDialog = new ClientBrowseDialog(getContext(), false, 0,
					1024, CvmmInstStringBank.Browse_for_Folder.getI18n(), true, this,
					controllerNode.getMediaAgentName(), 0);
			l_clientBrowseDialog.enableWriteMode();
			l_clientBrowseDialog.setVisible(true);
		}
	}

	/**
	 * Drops the first two characters, the leading backslashes of a UNC path, and then requires a
	 * backslash followed by at least one more character. For example, \\srv\share becomes
	 * srv\share, and the remainder \share has length 6, so it is accepted. By contrast, \\srv\
	 * leaves just a backslash and \\srv leaves none, so both are rejected. The input needs at
	 * least two characters.
	 */
	boolean validateNetworkMountPath(String networkMountPath) {
		String mPath = networkMountPath.toString();
		int i = -1;
		mPath = mPath.substring(2);
		if ((i = mPath.indexOf("\\")) < 0) {
			return false;
		} else if (mPath.substring(mPath.indexOf("\\")).length() > 1) {
			return true;
		} else {
			return false;
		}
	}

	public void okButtonActionPerformed(ActionEvent evt) {
		// Null, 0 and -1 mean "unchanged"; only the values that stay set are sent to the server.
		String userName = null;
		String password = null;
		String mountPath = null;
		int nCredentialId = 0;

		int diskAccessType = -1;
		// Path and credential edits are handled only for paths that are not data server paths;
		// data server paths only get their flags compared.
		if ((controllerNode.getDiskAccessType() & 0x10) <= 0
				&& (controllerNode.getDiskAccessType() & 0x20) <= 0
				&& (controllerNode.getDiskAccessType() & 0x80) <= 0) {
			if (!bLocalOnly && !localPathRadionButton.isSelected()) {
				if (showSavedUserCredentials == false) {
					if (userNameTextField.getText().length() <= 0) {
						Utilities.showErrorMessage(this, StringBank.PLEASE_ENTER_USER_NAME_1.getI18n());
						userNameTextField.requestFocus();
						return;
					}
	
					userName = userNameTextField.getText();
					if (!new String(userPasswordTextField.getPassword()).equals("0987654321")) {
						isPasswordModified = true;
					}
					if (isPasswordModified) {
						password = new String(userPasswordTextField.getPassword());
					}
					// With no new password and the same user name, the name is not sent again.
					if (null == password && userName.equals(controllerNode.getUserName())) {
						userName = null;
					}

				} else {
					IdNameItem credentialInfo = (IdNameItem)userCredentialComboPanel.getSelectedItem();
					// An empty selection or id 0 is not a usable credential.
					if (credentialInfo == null || credentialInfo.getId() == 0) {
						Utilities.showErrorMessage(this, StringBank.UserCredentialValidationMessage.getI18n());
						userCredentialComboPanel.requestFocus();
						return;
					}
					nCredentialId = credentialInfo.getId();
				}

				if (networkMountPathTextField.getText().length() == 0) {
					Utilities.showErrorMessage(this, sEnterFolderString);
	                networkMountPathTextField.requestFocus();
	                return;
				}
				// A null path means the field's text was not accepted as a path; focus goes back
				// to the field without a message here.
				if (null == networkMountPathTextField.getPath()) {
					networkMountPathTextField.requestFocus();
					return;
				}

				mountPath = networkMountPathTextField.getPath().toString();
				if (!validateNetworkMountPath(mountPath)) {
					Utilities.showErrorMessage(this, sEnterFolderString);
					networkMountPathTextField.requestFocus();
					return;
				}

				// An unchanged network path is not sent again.
				if (networkMountPathTextField.getPath().toString().equals(controllerNode.getMountPath())) {
					mountPath = null;
				}
			} else {
				if (1 == osType) {
					if (unixMountPathTextField.getText().length() == 0) {
						Utilities.showErrorMessage(this, sEnterFolderString);
						unixMountPathTextField.requestFocus();
						return;
					}
					if (null == unixMountPathTextField.getPath()) {
						unixMountPathTextField.requestFocus();
						return;
					}
					mountPath = unixMountPathTextField.getPath().toString();

					if (unixMountPathTextField.getPath().toString().equals(controllerNode.getMountPath())) {
						mountPath = null;
					}

					// When the stored entry has a user name but a local path is now chosen, the
					// request carries an empty user name and password along with the path, even if
					// the path is unchanged. The NetWare and Windows local branches do the same.
					if (controllerNode.getUserName() != null && controllerNode.getUserName().length() != 0) {
						userName = UTF8String.emptyString;
						password = UTF8String.emptyString;
						mountPath = unixMountPathTextField.getPath().toString();
					}
				} else if (2 == osType) {
					if (netwareMountPathTextField.getText().length() == 0) {
						Utilities.showErrorMessage(this, sEnterFolderString);
						netwareMountPathTextField.requestFocus();
						return;
					}
					if (null == netwareMountPathTextField.getPath()) {
						netwareMountPathTextField.requestFocus();
						return;
					}
					mountPath = netwareMountPathTextField.getPath().toString();

					if (netwareMountPathTextField.getPath().toString().equals(controllerNode.getMountPath())) {
						mountPath = null;
					}

					if (controllerNode.getUserName() != null && controllerNode.getUserName().length() != 0) {
						userName = UTF8String.emptyString;
						password = UTF8String.emptyString;
						mountPath = netwareMountPathTextField.getPath().toString();
					}
				} else if (0 == osType) {
					if (localMountPathTextField.getText().length() == 0) {
						Utilities.showErrorMessage(this, sEnterFolderString);
						localMountPathTextField.requestFocus();
						return;
					}
					if (null == localMountPathTextField.getPath()) {
						localMountPathTextField.requestFocus();
						return;
					}
					mountPath = localMountPathTextField.getPath().toString();

					if (localMountPathTextField.getPath().toString().equals(controllerNode.getMountPath())) {
						mountPath = null;
					}

					if (controllerNode.getUserName() != null && controllerNode.getUserName().length() != 0) {
						mountPath = localMountPathTextField.getPath().toString();
						userName = UTF8String.emptyString;
						password = UTF8String.emptyString;
					}
				}
			}
			// A changed path needs confirmation; a showYesNoMessage result other than 0, the Yes
			// option, returns with the dialog still open.
			if (null != mountPath) {
				if (0 != Utilities.showYesNoMessage(this, CvmmInstStringBank.cvmmInst_dialog_NetworkSharingFolderPropertiesDialog_key6.getI18n()
						+ CvmmInstStringBank.cvmmInst_dialog_NetworkSharingFolderPropertiesDialog_key7.getI18n(), StringBank.CONFIRM.getI18n())) {
					return;
				}
			}
		}

		// 4: read access only, 6: read and write access
		diskAccessType = restoreOnlyCheckBox.isSelected() ? 4
				: 6;
		
		//*Restore* flag is set only in case of ReadOnly.
		if (controllerNode.isCCMReadOnlyDeviceAccess() && restoreOnlyCheckBox.isSelected()) {
			// For a CCM read-only share, the extra 0x40 flag is added only while read-only stays
			// checked; the base value is 4 for read-only and 6 for read-write.
			diskAccessType |= 0x40;
		}

		if (preferredOnlyCheckBox.isSelected()) {
			diskAccessType |= 8;
		}

		// Copies the original data server bit so that the comparison below works. For example, an
		// original 0x16 with read-write and no preferred flag gives 6 | 0x10 = 0x16, so the result
		// is -1.
		if ((controllerNode.getDiskAccessType() & 0x10) > 0) {
			diskAccessType |= 0x10;
		} else if ((controllerNode.getDiskAccessType() & 0x20) > 0) {
			diskAccessType |= 0x20;
		} else if ((controllerNode.getDiskAccessType() & 0x80) > 0) {
			diskAccessType |= 0x80;
		}

		if (diskAccessType == controllerNode.getDiskAccessType()) {
			diskAccessType = -1;
		}

		// When nothing changed, no request is sent and the base OK handling runs.
		if (null == userName && 0 == nCredentialId && null == mountPath && diskAccessType == -1) {
			super.okButtonActionPerformed(evt);
		} else {
			// The busy cursors set here are reset in update only when a 2051 reply item arrives.
			setFullBusyCursor();
			CVMMInstDialog.instance(getContext()).setFullBusyCursor();

			RuntimeContext.instance();
			RuntimeContext.instance();
			RuntimeContext.setProgress(0);

			CVMMInstDialog.instance(getContext()).setRequestStatusMessage();

			// Sends one set request for operation 3, the operation update checks for, with the
			// device and volume addresses and this dialog as observer.
			GUIMMServer.instance(getContext()).setNetworkSharingFolder(CommCellRuntimeContext.DEFAULT_DOMAIN_ID, 1, null, mountPath, userName,
					password, null, null,
					diskAccessType, deviceNode.getObjectAddress(), controllerNode.getObjectAddress(),
                    3, this,nCredentialId);
		}
	}

	/**
	 * Handles the reply to the set request; only type 9 messages are read, and within them only
	 * subtypes 1024 and 11055.
	 */
	public void update(Observable o, Object arg) {
		GUIMessageIterator iterator = (GUIMessageIterator) (arg);

		switch (iterator.getType()) {

		case 9:
			Object[] endMessageArgs = { "noOfItems=" + iterator.getNoOfItems() };
			Logger.instance().println(endMessageArgs);

			// 1024: set properties response
			if (iterator.getSubType() == 1024) {
				CVMMInstDialog.instance(getContext()).setResponseStatusMessage();
				int operationId = -1;
				int responseId = -1;
				String responseString = null;

				try {

					// The operation id is remembered while iterating; if item 2051 arrives before
					// 4001, operationId is still -1 and only a response of 0 shows its text.
					while (iterator.next()) {
						switch (iterator.getItemType()) {
						case 4001: // operation id
							operationId = iterator.readInt();

							Object[] operationIdArgs = { "operationId=" + operationId };
							Logger.instance().println(operationIdArgs);
							break;
						case 2051: // response code followed by response text
							responseId = iterator.readInt();

							Object[] responseIdArgs = { "responseId=" + responseId };
							Logger.instance().println(responseIdArgs);

							responseString = iterator.getUTFString();
							responseString = Utilities.tokenize(responseString);

							// Cursors and the progress bar are reset on every 2051 item, whatever
							// the result.
							resetFullBusyCursor();
							CVMMInstDialog.instance(getContext()).resetFullBusyCursor();

							RuntimeContext.instance().getStatusBar().setProgress(0);

							// operation 3 sets the network sharing folder; response 1 is success, 0 failure
							if (operationId == 3
									&& responseId == 1) {
								// On success, the node is refreshed before the dialog is hidden;
								// dispose follows only when disposeOnClose is set.
								controllerNode.gumRefresh(); 
								
								setVisible(false); // close the dialog

								if (disposeOnClose == true) {
									dispose();
								}
							} else if (operationId == 3
									&& responseId == 0) {
								Utilities.showErrorMessage(this, responseString);
							} else {
								if (responseId == 0) {
									Utilities.showErrorMessage(this, responseString);
								}
							}

							break;
						}
					}
				} catch (IOException e) {
					// A read failure only prints the stack trace, leaving the dialog as it is.
					e.printStackTrace();
				}
			} else if (iterator.getSubType() == 11055) { // bulk status

				try {
					while (iterator.next()) {
						switch (iterator.getItemType()) {
						case 11102: // status message text
							// The leading integer is read to reach the text; each status text goes
							// to the logger and to the main dialog's status message.
							int messageType = iterator.readInt();
							String stringMessage = iterator.getUTFString();
							Object[] stringMessageArgs = { "Status= " + stringMessage };
							RuntimeContext.instance();
							Logger.instance().println(stringMessageArgs);

							CVMMInstDialog.instance(getContext()).setStatusMessage(stringMessage);

							break;
						}
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			break;
		}
	}
}
