/*
 * A modal-style Swing dialog for registering a new client. It collects a client name, a host name
 * and a configuration source: either connect now on a CVD port, or read the configuration from a
 * file on the CommServe or on a shared drive, which needs a user account and a path. It acts as a
 * passive view. A presenter fills it with loadViewFromModel, registers listeners for the two radio
 * groups and the OK button, and copies the entries back with updateModelFromView. The account
 * credentials and any path picked on the network are held in the inner NetBrowseStringImpl rather
 * than in text fields. setOkListener must be called before OK is pressed.
 */
package telnerex.features.preimaging;

import telnerex.client.clientbrowse.BrowseCommserverAction;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.client.clientbrowse.NetBrowseString;
import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.ChangeBackupAccountDialog;
import telnerex.dialog.PropertyDialog2;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

/**
 * context is the IContext given to the constructor; getContext hands it to the account and browse
 * dialogs.
 */
public class ClientRegistrationDialog extends PropertyDialog2 implements CommCellAware {

	private IContext context;

	public IContext getContext() {
		return context;
	}

	/**
	 * Every label is resolved once, when the class is first initialised, so a later change of
	 * locale does not relabel the dialog.
	 */
	private final static String PATH = StringBank.PATH_1.getI18n();

	private final static String USER_ACCOUNT = StringBank.USER_ACCOUNT_2.getI18n();

	private final static String FILE_ON_SHARED_DRIVE = PreimagingStringBank.File_on_shared_drive.getI18n();

	private final static String FILE_ON_COMMSERVER = PreimagingStringBank.File_on_CommServe.getI18n();

	private final static String CVD_PORT_ON_CLIENT = PreimagingStringBank.CVD_port_on_client.getI18n();

	private final static String GET_CLIENT_CONFIGURATION_FROM_AN_INPUT_FILE = PreimagingStringBank.features_preimaging_ClientRegistrationDialog_key19
			.getI18n();

	private final static String CONNECT_NOW = PreimagingStringBank.features_preimaging_ClientRegistrationDialog_key20
			.getI18n();

	private final static String HOST_NAME = StringBank.HOST_NAME_1.getI18n();

	private final static String CLIENT_NAME = StringBank.CLIENT_NAME.getI18n();

	private final static String REGISTER_A_NEW_CLIENT = PreimagingStringBank.Register_a_new_Client.getI18n();

	private JSLabel uiClientNameLb;

	private JSLabel uiHostNameLb;

	private JSLabel uiCvdPortLb;

	private JSLabel uiUserAccountLb;

	private JSLabel uiPathLb;

	private JTextField uiClientNameTf;

	private JTextField uiHostNameTf;

	private JTextField uiUserAccountTf;

	private JTextField uiPathTf;

	private JNumericTextField uiCvdPortTf;

	private JButton uiBrowseBt;

	private JButton uiEnterAccountBt;

	private JRadioButton uiConnectToClientRb;

	private JRadioButton uiGetFromFileRb;

	private JRadioButton uiOnCommserveRb;

	private JRadioButton uiOnNetworkRb;

	/**
	 * Shared by ChangeAccountAction, BrowseForConfigFileAction, updateModelFromView and
	 * isUserInputValid; it is the only place the password is kept.
	 */
	private NetBrowseStringImpl netBrowseString;

	public ClientRegistrationDialog(IContext frame, JFrame parent) {
		super(frame, parent, REGISTER_A_NEW_CLIENT, true);
		this.context = frame;

		// initDialog ends with pack(), which must run before setLocationRelativeTo because
		// centring uses the dialog's final size.
		initDialog();
		setLocationRelativeTo(parent);
	}

	private void initDialog() {
		initComponents();
		layoutDialog();
		pack();
	}

	private void initComponents() {
		uiClientNameLb = new JSLabel(CLIENT_NAME + ":");
		uiClientNameTf = new JTextField(25);

		uiHostNameLb = new JSLabel(HOST_NAME + ":");
		uiHostNameTf = new JTextField(25);

		uiConnectToClientRb = new JRadioButton(CONNECT_NOW);
		uiGetFromFileRb = new JRadioButton(GET_CLIENT_CONFIGURATION_FROM_AN_INPUT_FILE);
		ButtonGroup innerBg = new ButtonGroup();
		innerBg.add(uiConnectToClientRb);
		innerBg.add(uiGetFromFileRb);

		uiCvdPortLb = new JSLabel(CVD_PORT_ON_CLIENT + ":");
		// Starts at 8400 and accepts values from 1 up to Integer.MAX_VALUE.
		uiCvdPortTf = new JNumericTextField("8400", new NumericDocument(1L, (long) Integer.MAX_VALUE));
		Utilities.setPreferredSizeForNumericField(uiCvdPortTf);

		uiOnCommserveRb = new JRadioButton(FILE_ON_COMMSERVER);
		uiOnNetworkRb = new JRadioButton(FILE_ON_SHARED_DRIVE);
		ButtonGroup outerBg = new ButtonGroup();
		outerBg.add(uiOnCommserveRb);
		outerBg.add(uiOnNetworkRb);
		// This is only the starting choice; loadViewFromModel overwrites it. The inner source
		// group is left unselected until then.
		uiOnCommserveRb.setSelected(true);

		uiUserAccountLb = new JSLabel(USER_ACCOUNT + ":");
		uiUserAccountTf = new JTextField(25);
		// Read-only: only ChangeAccountAction and loadViewFromModel write to it.
		uiUserAccountTf.setEditable(false);

		uiEnterAccountBt = new JButton(new ChangeAccountAction());

		uiPathLb = new JSLabel(PATH + ":");
		uiPathTf = new JTextField(25);

		uiBrowseBt = new JButton(new BrowseForConfigFileAction());

		netBrowseString = new NetBrowseStringImpl();
	}

	private void layoutDialog() {
		JPanel panel = getCenterPanel();
		panel.setLayout(new GridBagLayout());

		GridbagHelper.addLabelTextField(panel, uiClientNameLb, uiClientNameTf);
		GridbagHelper.addLabelTextField(panel, uiHostNameLb, uiHostNameTf);

		// 'Select configuration source' panel
		JPanel configPanel = new JPanel(new GridBagLayout());
		// Each source option sits directly above the controls that depend on it: the port row
		// under "connect now", and the file location, account and path under the file option.
		GridbagHelper.addTwoRows(configPanel, uiConnectToClientRb,
				GridbagHelper.createHorizontalBox(new JComponent[] { uiCvdPortLb, uiCvdPortTf }));

		// Inner panel with the file location options, user account and path
		JPanel innerPanel = new JPanel(new GridBagLayout());
		GridbagHelper.addRadioButtons(innerPanel, new JComponent[] { uiOnCommserveRb, uiOnNetworkRb }, 2);
		GridbagHelper.addLabelTextFieldButton(innerPanel, uiUserAccountLb, uiUserAccountTf, uiEnterAccountBt);
		GridbagHelper.addLabelTextFieldButton(innerPanel, uiPathLb, uiPathTf, uiBrowseBt);
		GridbagHelper.addTwoRows(configPanel, uiGetFromFileRb, innerPanel);

		configPanel.setBorder(BorderFactory.createTitledBorder(PreimagingStringBank.Select_configuration_source
				.getI18n()));

		GridbagHelper.addPanel(panel, configPanel);
		GridbagHelper.addGapAtBottom(panel);
	}

	/**
	 * Passed to ClientBrowseDialog as a callback. It receives the chosen network path and supplies
	 * the credentials entered through ChangeAccountAction.
	 */
	private class NetBrowseStringImpl implements NetBrowseString {
		private String userName, userPassword;

		private String srcPath;

		// Constructor.
		public NetBrowseStringImpl() {
		}

		public String getSrcPath() {
			return srcPath;
		}

		public void setSrcPath(Object srcPath) {
			// A null path becomes an empty string, so getSrcPath returns null only before the
			// first set.
			this.srcPath = (srcPath == null) ? "" : srcPath.toString();
		}

		public void setUserInfo(String userName, String userPassword) {
			this.userName = userName;
			this.userPassword = userPassword;
		}

		public String getUserName() {
			return userName;
		}

		public String getUserPassword() {
			return userPassword;
		}

		/**
		 * Does nothing.
		 */
		public void repaint() {
		}
	}

	/**
	 * Names and path are trimmed. The user name and password come from netBrowseString, not from
	 * uiUserAccountTf. The port is read even when the file option is chosen.
	 */
	public void updateModelFromView(ClientRegistrationData data) {
		data.setClientName(uiClientNameTf.getText().trim());
		data.setHostName(uiHostNameTf.getText().trim());
		data.setConnectToClientNow(uiConnectToClientRb.isSelected());
		data.setCvdPort(uiCvdPortTf.getInt());
		data.setFileOnCommserve(uiOnCommserveRb.isSelected());
		// Both values come from netBrowseString, so they reflect only what ChangeAccountAction
		// last stored.
		data.setUserName(netBrowseString.getUserName());
		data.setPassword(netBrowseString.getUserPassword());
		data.setFilePath(uiPathTf.getText().trim());
	}

	/**
	 * netBrowseString is not touched, so the user account field can show a name while the stored
	 * credentials stay as they were.
	 */
	public void loadViewFromModel(ClientRegistrationData data) {
		uiClientNameTf.setText(data.getClientName());
		uiHostNameTf.setText(data.getHostName());
		uiConnectToClientRb.setSelected(data.isConnectToClientNow());
		// Both buttons are set because calling setSelected(false) on a grouped radio button does
		// not deselect it; selecting the other button is what switches the group.
		uiGetFromFileRb.setSelected(!data.isConnectToClientNow());
		uiCvdPortTf.setInt(data.getCvdPort());
		uiOnCommserveRb.setSelected(data.isFileOnCommserve());
		uiOnNetworkRb.setSelected(!data.isFileOnCommserve());
		uiUserAccountTf.setText(data.getUserName());
		uiPathTf.setText(data.getFilePath());
	}

	public void setConfigurationSourceListener(ItemListener l) {
		// A switch within a ButtonGroup fires a DESELECTED event on one button and a SELECTED
		// event on the other, so the listener runs twice per change.
		uiConnectToClientRb.addItemListener(l);
		uiGetFromFileRb.addItemListener(l);
	}

	/**
	 * If enable is true, the port controls are enabled and every file control is disabled; if
	 * false, the reverse. Enabling the file controls also enables the account controls, so
	 * enableControlsBasedOnFileLocation must be called afterwards to disable them again when the
	 * file is on the CommServe.
	 */
	public void enableControlsBasedOnConfigurationSource(boolean enable) {
		enableComponents(new JComponent[] { uiCvdPortLb, uiCvdPortTf }, enable);
		enableComponents(new JComponent[] { uiOnCommserveRb, uiOnNetworkRb, uiUserAccountLb, uiUserAccountTf,
				uiEnterAccountBt, uiPathLb, uiPathTf, uiBrowseBt }, !enable);
	}

	private void enableComponents(JComponent[] components, boolean enable) {
		for (int i = 0; i < components.length; i++) {
			components[i].setEnabled(enable);
		}
	}

	/**
	 * If enable is true (file on the CommServe), the account controls are disabled; the path and
	 * Browse controls are not affected.
	 */
	public void enableControlsBasedOnFileLocation(boolean enable) {
		enableComponents(new JComponent[] { uiUserAccountLb, uiUserAccountTf, uiEnterAccountBt }, !enable);
	}

	public void setFileLocationListener(ItemListener l) {
		uiOnCommserveRb.addItemListener(l);
		uiOnNetworkRb.addItemListener(l);
	}

	private class ChangeAccountAction extends AbstractAction {
		public ChangeAccountAction() {
			super(StringBank.EDIT.getI18n());
		}

		public void actionPerformed(ActionEvent e) {
			ChangeBackupAccountDialog changeAcctDlg = new ChangeBackupAccountDialog(getContext(), netBrowseString
					.getUserName());
			changeAcctDlg.setVisible(true);
			// Cancelling leaves both the stored credentials and the field unchanged.
			if (changeAcctDlg.isCancelled()) {
				return;
			}
			// Choosing "no user" clears the name and password, so a shared-drive file will then
			// fail the account check in isUserInputValid.
			if (changeAcctDlg.isNoUserOptionSelected()) {
				netBrowseString.setUserInfo(null, null);
				uiUserAccountTf.setText(UTF8String.emptyString);
			} else {
				netBrowseString.setUserInfo(changeAcctDlg.getUserName(), changeAcctDlg.getPassword());
				uiUserAccountTf.setText(changeAcctDlg.getUserName());
			}
		}
	}

	private final static String SELECT_A_COFIGURATION_FILE = PreimagingStringBank.Select_a_cofiguration_file.getI18n();

	private class BrowseForConfigFileAction extends AbstractAction {
		public BrowseForConfigFileAction() {
			super(StringBank.BROWSE.getI18n());
		}

		public void actionPerformed(ActionEvent e) {
			// A network file goes through ClientBrowseDialog using the shared credentials;
			// otherwise the CommServe is browsed.
			if (uiOnNetworkRb.isSelected()) {
				String title = SELECT_A_COFIGURATION_FILE;
				Object srcPath = new ClientBrowseDialog(getContext(), false, 0, 1024, title, false,
						netBrowseString, "", 8);
				((ClientBrowseDialog) srcPath).setVisible(true);

				Object[] object = { "File Selected: " + netBrowseString.getSrcPath() };
				Logger.instance().println(object);
				System.out.println("File Selected: " + netBrowseString.getSrcPath());

				// A null or empty path leaves the field unchanged, so closing the browser without
				// a choice keeps the previous path.
				if (netBrowseString.getSrcPath() != null && !netBrowseString.getSrcPath().equals("")) {
					uiPathTf.setText(netBrowseString.getSrcPath());
				}
			} else {
				// Browse CommServe.
				BrowseCommserverAction browseAction = new BrowseCommserverAction(getContext());
				browseAction.setBrowseListener(new BrowsePath() {
					public void setSrcPath(Object path) {
						// The CommServe browser writes the path straight into the field through
						// this listener, untrimmed.
						uiPathTf.setText(path.toString());
					}
				});
				browseAction.actionPerformed(null);
			}
		}
	}

	private ActionListener okListener;

	public void setOkListener(ActionListener l) {
		okListener = l;
	}

	/**
	 * Forwards the click with a null event, so the listener must not rely on its event argument.
	 */
	public void okButtonActionPerformed(ActionEvent e) {
		okListener.actionPerformed(null);
	}

	/**
	 * Collects the label of every empty required field and moves focus to the last one found. For
	 * example, with client and host both empty, the list is [Client Name, Host Name] and focus
	 * goes to the host field. The path is checked without trimming, so a path made only of spaces
	 * passes. The account check applies only to a shared-drive file and tests whether a password
	 * is stored, not whether a name is.
	 */
	public boolean isUserInputValid() {
		// Check Client and Host name
		List missingList = new ArrayList();
		JComponent c = null;
		if (uiClientNameTf.getText().trim().length() == 0) {
			missingList.add(CLIENT_NAME);
			c = uiClientNameTf;
		}
		if (uiHostNameTf.getText().trim().length() == 0) {
			missingList.add(HOST_NAME);
			c = uiHostNameTf;
		}

		if (!uiConnectToClientRb.isSelected()) {
			if (uiPathTf.getText().length() == 0) {
				missingList.add(PATH);
				c = uiPathTf;
			}

			if (!uiOnCommserveRb.isSelected() && netBrowseString.getUserPassword() == null) {
				missingList.add(StringBank.USER_ACCOUNT_2.getI18n());
				c = uiEnterAccountBt;
			}
		}

		// The list is appended using List.toString, so the message shows the field labels in
		// brackets, separated by commas.
		if (missingList.size() > 0) {
			c.requestFocus();
			String pLabels = PreimagingStringBank.Please_enter_data_for_the_following_fields6.getI18n() + " \n"
					+ missingList;
			Utilities.showErrorMessage(this, pLabels);
			return false;
		}

		return true;
	}

}
