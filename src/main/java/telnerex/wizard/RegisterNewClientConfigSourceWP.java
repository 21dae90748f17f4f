/*
 * Lets the user choose where a new client's configuration comes from: either connect to a host on
 * a CVD port, or read a file whose path is typed or picked through a browse dialog. addComponents
 * builds the page. An item listener on the two source radios switches which group of controls is
 * enabled. Two actions fill the account and path fields through the shared netBrowseString holder.
 * validateInput checks the active option's required field, and the getters and
 * updateClientRegistrationData expose the choices.
 */
package telnerex.wizard;

import telnerex.client.clientbrowse.BrowseCommserverAction;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.client.clientbrowse.NetBrowseString;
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
import telnerex.features.preimaging.ClientRegistrationData;
import telnerex.sys.ThreadPoolManager;

import java.awt.BorderLayout;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.AbstractAction;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

public class RegisterNewClientConfigSourceWP extends WizardPage2 {
	/**
	 * These label texts are resolved through the string banks once, when the class loads, so every
	 * page instance shares the text resolved at that moment.
	 */
	private static final String PATH = StringBank.PATH_1.getI18n();
	private static final String USER_ACCOUNT = StringBank.USER_ACCOUNT_2.getI18n();
	private static final String FILE_ON_SHARED_DRIVE = WizardStringBank.File_on_shared_drive.getI18n();
	private static final String FILE_ON_COMMSERVER = WizardStringBank.File_on_CommServe.getI18n();
	private static final String CVD_PORT_ON_CLIENT = WizardStringBank.CVD_port_on_client.getI18n();
	private static final String GET_CLIENT_CONFIGURATION_FROM_AN_INPUT_FILE = WizardStringBank.wizard_RegisterNewClientConfigSourceWP_key6.getI18n();
	private static final String CONNECT_NOW = WizardStringBank.Connect_to_a_client_and_get_its_configuration.getI18n();
	private static final String HOST_NAME = StringBank.HOST_NAME_1.getI18n();
	
	private JSLabel uiClientNameLb;
	private JSLabel uiHostNameLb;
	private JSLabel uiCvdPortLb;
	private JSLabel uiUserAccountLb;
	private JSLabel uiPathLb;
	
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
	 * Holds the account chosen in ChangeAccountAction and the path chosen in the shared-drive
	 * browse dialog. Each getConfigSourcePanel call replaces it, so stored credentials do not
	 * survive a rebuild of the page.
	 */
	private NetBrowseStringImpl netBrowseString; 
	
	private IContext context;
	
	public RegisterNewClientConfigSourceWP(IContext context, Wizard parent) {
		super(parent);
		this.context = context;

		// The page is built by a job handed to ThreadPoolManager instead of inline. Every ui field
		// and netBrowseString is assigned only inside addComponents.
		ThreadPoolManager.runJobInSharedInstance(new Runnable() {
			public void run() {
				addComponents();
			}
		});
	}
	
	//
	//Description:
	//	Called when switching to this page in the wizard
	//
	public void init() {
		// Builds the page again. getConfigSourcePanel creates fresh controls and reassigns every
		// ui field, so text entered before this call is not carried over. The new header and
		// centre panels take the BorderLayout regions.
		addComponents();
	}
	
	private class ChangeAccountAction extends AbstractAction {
		public ChangeAccountAction() {
			super(StringBank.EDIT.getI18n());
		}

		/**
		 * Opens the account dialog with the current user name. Cancel leaves everything as it is,
		 * and the no-user choice clears both name and password. Otherwise the entered name and
		 * password are stored and the name is shown in the read-only account field.
		 */
		public void actionPerformed(ActionEvent e) {
			ChangeBackupAccountDialog d = new ChangeBackupAccountDialog(getContext(), netBrowseString.getUserName());
			d.setVisible(true);

			if (d.isCancelled()) {
				return;
			} else if (d.isNoUserOptionSelected()) {
				netBrowseString.setUserInfo(null, null);

				uiUserAccountTf.setText(UTF8String.emptyString);
			} else {
				netBrowseString.setUserInfo(d.getUserName(), d.getPassword());
				
				uiUserAccountTf.setText(d.getUserName());
			}
		}	
	}	
	
	//
	//Description:
	//	Adds the components to this page
	//
	public void addComponents() {
		setLayout( new BorderLayout() );
		add( RegisterNewClientWizard.getHeaderPanel( WizardStringBank.Select_Configuration_Source.getI18n() ), BorderLayout.NORTH );
		add( getConfigSourcePanel(), BorderLayout.CENTER );
	}
	
	//
	//Description: 
	//	Returns config panel which asks user to get from an input file or connect to the client.
	//
	private JPanel getConfigSourcePanel() {
		
		JPanel configSourcePanel = new JPanel( new GridBagLayout());
		
		// Neither source radio is selected at first, so the listener has not yet run and both
		// control groups start enabled. validateInput rejects the page until one option is chosen.
		uiConnectToClientRb = new JRadioButton(CONNECT_NOW);
		uiGetFromFileRb = new JRadioButton(GET_CLIENT_CONFIGURATION_FROM_AN_INPUT_FILE);

		// Each radio gets its own listener instance. Both read the current button state rather
		// than the event, so the controls end up consistent whichever event fires last.
		uiConnectToClientRb.addItemListener(new ConfigurationSourceListener());
		uiGetFromFileRb.addItemListener(new ConfigurationSourceListener());

		ButtonGroup configSrcBg = new ButtonGroup();
		configSrcBg.add(uiConnectToClientRb);
		configSrcBg.add(uiGetFromFileRb);
		
		uiCvdPortLb = new JSLabel(CVD_PORT_ON_CLIENT + ":");
		// The port text starts at 8400, and the field's document is created with the range 1 to
		// Integer.MAX_VALUE.
		uiCvdPortTf = new JNumericTextField("8400", new NumericDocument(1L, Integer.MAX_VALUE));
		Utilities.setPreferredSizeForNumericField(uiCvdPortTf);

		uiHostNameLb = new JSLabel(HOST_NAME + ":");
		uiHostNameTf = new JTextField(25);

		uiOnCommserveRb = new JRadioButton(WizardStringBank.File_on_CommServe.getI18n());
		uiOnNetworkRb = new JRadioButton(FILE_ON_SHARED_DRIVE);

		ButtonGroup buttonGroup = new ButtonGroup();
		buttonGroup.add(uiOnCommserveRb);
		buttonGroup.add(uiOnNetworkRb);
		
		// CommServe starts selected within this pair. The pair decides both the browse branch and
		// whether updateClientRegistrationData copies the file path, and no other line here
		// changes it.
		uiOnCommserveRb.setSelected(true);

		uiUserAccountLb = new JSLabel(USER_ACCOUNT + ":");
		uiUserAccountTf = new JTextField(25);
		// Read-only, so the account text changes only through ChangeAccountAction and stays in
		// step with the name stored in netBrowseString.
		uiUserAccountTf.setEditable(false);		
		
		uiEnterAccountBt = new JButton(new ChangeAccountAction());

		uiPathLb = new JSLabel(PATH + ":");
		uiPathTf = new JTextField(25);
		
		uiBrowseBt = new JButton(new BrowseForConfigFileAction());

		netBrowseString = new NetBrowseStringImpl();
		
 		JPanel hostNameCvdHbox = 
 			GridbagHelper.createHorizontalBox(uiCvdPortLb, uiCvdPortTf);

		JPanel hostNameHBox = 
			GridbagHelper.createHorizontalBox(uiHostNameLb, uiHostNameTf);

		GridbagHelper.addTwoOrMoreRows(configSourcePanel, new JComponent[] { uiConnectToClientRb, hostNameHBox, hostNameCvdHbox });

		JPanel pathHBox = 
			GridbagHelper.createHorizontalBox(
				uiPathLb,
				uiPathTf, uiBrowseBt);
		
		GridbagHelper.addTwoRows(
			configSourcePanel, 
			uiGetFromFileRb, 
			pathHBox);
		
		return configSourcePanel;
	}

	//
	//Description:
	// 	Enable/Disable components which depends on the option selected by the user.
	//
	private class ConfigurationSourceListener implements ItemListener {
		public void itemStateChanged(ItemEvent e) {
			// For example, choosing the file option fires a deselect event on the connect radio.
			// isSelected is then false, so host and port are disabled while path and Browse are
			// enabled.
			if (uiConnectToClientRb.isSelected()) {
				enableControlsBasedOnConfigurationSource(true);
			} else {
				enableControlsBasedOnConfigurationSource(false);
			}
		}
		
		/**
		 * true enables the connect group and disables the file group, and false does the reverse,
		 * so exactly one group is active after each call.
		 */
		private void enableControlsBasedOnConfigurationSource(boolean set) {
			//Connect to client controls...
			enableComponents(new JComponent[] {uiCvdPortLb, uiCvdPortTf, uiHostNameLb, uiHostNameTf}, set);
			
			//From file controls...
			enableComponents(new JComponent[] {uiPathLb, uiPathTf, uiBrowseBt}, !set);
		}
		
		private void enableComponents(JComponent[] compList, boolean set) {
			for(int i=0; i<compList.length; i++) {
				compList[i].setEnabled(set);
			}
		}
	}
	
	//
	//Description:
	//	Implemented to get selected file/folders/push dialog.
	//
	private class NetBrowseStringImpl implements NetBrowseString {
		private String userName;
		private String userPassword;
		private String srcPath;
		
		public NetBrowseStringImpl() {
			
		}
		
		public String getSrcPath() {
			return srcPath;
		}
		
		public void setSrcPath(Object v) {
			// A null selection becomes an empty string.
			srcPath = v==null? "" : v.toString();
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
		 * Does nothing, because this holder has no view to refresh.
		 */
		public void repaint() {
			
		}
	}
	
	//
	//Description:
	//	Validates whether the user has inputted the correct information to proceed to the 
	//	next page.
	//
	public boolean validateInput() {
		// Checks run in order and stop at the first failure: no option chosen, then an empty host
		// name for the connect option, then an empty path for the file option. Only length is
		// tested, so a host name of three spaces passes here and becomes an empty string after the
		// trim in updateClientRegistrationData.
		if(!uiConnectToClientRb.isSelected() && !uiGetFromFileRb.isSelected()) {
			Utilities.showErrorMessage(this, WizardStringBank.Please_select_any_option.getI18n());
			return false;
		} else if(uiConnectToClientRb.isSelected() && uiHostNameTf.getText().length() <= 0) {
			Utilities.showErrorMessage(this, WizardStringBank.Please_enter_Host_name.getI18n());
			
			uiHostNameTf.setFocusable(true);

			return false;
		} else if(uiGetFromFileRb.isSelected() && uiPathTf.getText().length() <= 0) {
			Utilities.showErrorMessage(this, WizardStringBank.Please_enter_Path.getI18n());
			
			uiPathTf.setFocusable(true);
			
			return false;
		}
	   
		return true;
	}
	
	private class BrowseForConfigFileAction extends AbstractAction {
		public BrowseForConfigFileAction() {
			super(StringBank.BROWSE.getI18n());
		}

		public void actionPerformed(ActionEvent e) {
			// A shared-drive selection opens the network browse dialog. Otherwise the CommServe
			// browser is used, which is the default because uiOnCommserveRb starts selected.
			if(uiOnNetworkRb.isSelected()) {
				String topHeader =
					WizardStringBank.Select_a_cofiguration_file.getI18n();
				
				// The dialog reports its choice through netBrowseString.setSrcPath, and the path
				// is read right after setVisible returns.
				ClientBrowseDialog clientBrowseDialog = new ClientBrowseDialog(context, false, 0, 1024, topHeader, false, netBrowseString, "", 8);

				clientBrowseDialog.setVisible(true);

				Object[] args = {"File Selected: " + netBrowseString.getSrcPath()};
				
				Logger.instance().println(args);
				System.out.println("File Selected: " + netBrowseString.getSrcPath());
				
				// An empty result, including a null selection mapped to empty by setSrcPath,
				// leaves the path field unchanged.
				if(netBrowseString.getSrcPath() != null && !netBrowseString.getSrcPath().equals("")) {
					uiPathTf.setText(netBrowseString.getSrcPath());
				}
			} else {
				BrowseCommserverAction browseCommserverAction = new BrowseCommserverAction(context);
				
				// The listener writes the toString of the CommServe path into the path field.
				// actionPerformed is then called directly with a null event to start the browse.
				browseCommserverAction.setBrowseListener(
					new BrowsePath() {
						public void setSrcPath(Object srcPath) {
							uiPathTf.setText(srcPath.toString());			
						}
					}
				);

				browseCommserverAction.actionPerformed(null);					
			}
		}
	}
	
	//
	//Description:
	//	Returns whether the user has checked the option "Connect now to a client configuration"
	//
	public boolean isConnectionToClient() {
		return uiConnectToClientRb.isSelected();
	}
	
	public String getHostName() {
		return uiHostNameTf.getText();
	}
	
	/**
	 * Returns the raw port text, while updateClientRegistrationData parses it with getInt.
	 */
	public String getPortNo() {
		return uiCvdPortTf.getText();
	}
		
	//
	//Description: 
	//	Returns whether the configuration has to be taken from an input file.
	//
	public boolean isFileFromCS() {
		// True when the input-file option is selected, whichever file-location radio is set.
		return uiGetFromFileRb.isSelected();
	}
	
	//
	//Description:
	//	Returns the path of the input file.
	//
	public String getPath() {
		return uiPathTf.getText();
	}

	//
	//Description:
	//	Updates the register client information object.
	//
	public void updateClientRegistrationData(ClientRegistrationData clientRegistrationData) {
		// Host and port are copied only when the connect option is selected; otherwise those
		// values in the data object are left untouched. As a result, setConnectToClientNow is only
		// ever called with true.
		if(uiConnectToClientRb.isSelected()) {
			clientRegistrationData.setConnectToClientNow(uiConnectToClientRb.isSelected());
			
			clientRegistrationData.setHostName(uiHostNameTf.getText().trim());
			clientRegistrationData.setCvdPort(uiCvdPortTf.getInt());
		}
		
		// The path is copied whenever the CommServe radio is selected, whatever the source option.
		// With the connect option chosen, both the connection details and the trimmed, possibly
		// empty, path are written.
		if(uiOnCommserveRb.isSelected()) {
			clientRegistrationData.setFileOnCommserve(uiOnCommserveRb.isSelected());
			
			clientRegistrationData.setFilePath(uiPathTf.getText().trim());
		}
	}
}
