package telnerex.wizard;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.TogglePanel;
import telnerex.features.preimaging.ClientRegistrationData;
import telnerex.ida.common.Utils;
import telnerex.sys.ThreadPoolManager;

import java.awt.BorderLayout;
import java.awt.GridBagLayout;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Optional page where the client and host names from the earlier steps can be overridden, each
 * behind its own check box.
 */
public class RegisterNewClientOptionalDataWP extends WizardPage2 {
	private JSLabel uiClientNameLb;	
	private JSLabel uiHostNameLb;
	
	private JTextField uiClientNameTf;
	private JTextField uiHostNameTf;

	private JCheckBox chkClient;
	private JCheckBox chkHost;
	
	/**
	 * Constructor
	 * @param parent - Parent Wizard
	 */
	public RegisterNewClientOptionalDataWP(Wizard parent) {
		super(parent);

		// Components are built on a pool thread, so chkHost is null until that job has run and
		// calling init before then throws.
		ThreadPoolManager.runJobInSharedInstance(new Runnable() {
			public void run() {
				addComponents();
			}
		});
	}

	/**
	 * Method: init
	 * Description: Disables the "Host" override when the previous page connects to the client.
	 */
	public void init(RegisterNewClientConfigSourceWP infoMediator1) {		
		// A null page is treated like the file option, so the host override stays available.
		if(infoMediator1 != null && infoMediator1.isConnectionToClient()) {
			// It is unchecked as well as disabled, so updateClientRegistrationData keeps the host
			// name taken from the client connection.
			chkHost.setSelected(false);
			chkHost.setEnabled(false);
		} else {
			chkHost.setEnabled(true);
		}
	}
	
	/**
	 * Method: addComponents
	 * Description: Adds the components of this page.
	 */
	public void addComponents() {		
		setLayout( new BorderLayout() );
		add( RegisterNewClientWizard.getHeaderPanel(WizardStringBank.Optional_Data.getI18n()), BorderLayout.NORTH );
		
		add(getOptionalPanel(), BorderLayout.CENTER );
	}
	
	/**
	 * Method: getOptionalPanel
	 * Description: Returns a panel containing optional data such as Client Name and Host Name.
	 * This function is called by addComponents function in order to load these 
	 * optional components onto the page.	
	 * @return JPanel containing optional components
	 */
	private JPanel getOptionalPanel() {
		JPanel basicInstallPanel = new JPanel(new GridBagLayout());
		
		uiClientNameLb = new JSLabel(StringBank.CLIENT_NAME.getI18n() + ":");
		uiClientNameTf = new JTextField(25);

		uiHostNameLb = new JSLabel(StringBank.HOST_NAME_1.getI18n() + ":");
		uiHostNameTf = new JTextField(25);
		
		chkClient = new JCheckBox(WizardStringBank.Overrides_the_Client_name.getI18n());
		chkHost = new JCheckBox(WizardStringBank.Overrides_the_Host_name.getI18n());		
		
		JPanel clientNameHBox = 
			GridbagHelper.createHorizontalBox(uiClientNameLb, uiClientNameTf);

		TogglePanel togglePanel = new TogglePanel(chkClient);
		
		togglePanel.add(clientNameHBox);

		JPanel hostNameHBox = 
			GridbagHelper.createHorizontalBox(uiHostNameLb, uiHostNameTf);

		TogglePanel togglePanel1 = new TogglePanel(chkHost);
		
		togglePanel1.add(hostNameHBox);

		Utils.addRow(basicInstallPanel, togglePanel);
		
		Utils.addRow(basicInstallPanel, new JPanel());

		Utils.addRow(basicInstallPanel, togglePanel1);

		return basicInstallPanel;
	}
	
	/**
	 * Method: validateInput
	 * Description: Checks whether the Optional components have been entered properly by the user.
	 * @return - true if all optional components are valid
	 */
	public boolean validateInput() {
		// The lengths are not trimmed, so a name of only spaces passes here and is saved as empty.
		if(chkClient.isSelected() && uiClientNameTf.getText().length() <= 0) {
			Utilities.showErrorMessage(this, WizardStringBank.Please_enter_Client_name.getI18n());
			uiClientNameTf.setFocusable(true);

			return false;
		}	else if(chkHost.isSelected() && uiHostNameTf.getText().length() <= 0) {
			Utilities.showErrorMessage(this, WizardStringBank.Please_enter_Host_name.getI18n());
			uiHostNameTf.setFocusable(true);
			
			return false;
		}
		
		return true;
	}
	
	/**
	 * Method: updateClientRegistrationData
	 * Description: Copies the client and host names the user chose to override into the registration data.
	 * @param clientRegistrationData
	 */
	public void updateClientRegistrationData(ClientRegistrationData clientRegistrationData) {
		// Runs after the config source page, so a checked host override replaces the host name
		// that page wrote.
		if(chkClient.isSelected()) {
			clientRegistrationData.setClientName(uiClientNameTf.getText().trim());
		}
		
		if(chkHost.isSelected()) {
			clientRegistrationData.setHostName(uiHostNameTf.getText().trim());
		}
	}

	public String getHostName() {
		return uiHostNameTf.getText();
	}

	public String getClientName() {
		return uiClientNameTf.getText();
	}
	
	public boolean isClient() {
		return chkClient.isSelected();
	}
	
	public boolean isHost() {
		return chkHost.isSelected();
	}
}
