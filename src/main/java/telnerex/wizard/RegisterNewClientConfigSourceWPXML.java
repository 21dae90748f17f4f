/*
 * Shows the configuration panel that fits the client type given at construction. OpenVMS and IBM
 * iSeries clients get the OpenVMS-style panel, and every other type gets the general
 * ClientConfigurationPanel built on the registration request. Validation follows the same type
 * test and delegates to whichever panel is shown.
 */
package telnerex.wizard;

import telnerex.cte.component.dock.IContext;
import telnerex.msgs.App.ClientType;
import telnerex.msgs.App.CreatePseudoClientRequest;
import telnerex.msgs.App.RegisterClientRequest;

import java.awt.BorderLayout;
import java.awt.Dimension;

/* 
 * Wizard page showing the client configuration panel for the selected client type.
 */
public class RegisterNewClientConfigSourceWPXML extends WizardPage2 {
	
	private IContext context;
	private RegisterClientRequest registrationProps;
	private ClientConfiguration.ClientConfigurationPanel registerClientConfigurationPanel;
	public ClientConfiguration.OpenVMSClientConfigurationPanel openVMSClientConfigurationPanel;
	private CreatePseudoClientRequest newClientReq;
	private ClientType clientType;
	
	public RegisterNewClientConfigSourceWPXML(IContext context, Wizard parent, 
			RegisterClientRequest registrationProps, CreatePseudoClientRequest newClientReq, ClientType type) {
		super(parent);
		this.context = context;
		this.registrationProps = registrationProps;
		this.newClientReq = newClientReq;
		this.clientType = type;
		addComponents();
	}
	public void addComponents() {
		setLayout( new BorderLayout() );
		add( RegisterNewClientWizard.getHeaderPanel( WizardStringBank.ConfigureClient.getI18n() ), BorderLayout.NORTH );
  		ClientConfiguration cc = new ClientConfiguration();
  		registerClientConfigurationPanel = cc.new ClientConfigurationPanel(registrationProps, newClientReq, this.context);

  		// Both panels are created whatever the type, so both fields are set after construction
  		// even though only one panel is added to the page.
  		openVMSClientConfigurationPanel = cc.new OpenVMSClientConfigurationPanel(newClientReq, this.context);
  		if (this.clientType == ClientType.OPEN_VMS_CLIENT || this.clientType == ClientType.IBM_ISERIES_CLIENT) {

  			if (this.clientType == ClientType.IBM_ISERIES_CLIENT){
  				// Only the iSeries case resizes the whole wizard, to 850 by 500; OpenVMS keeps the
  				// current size.
  				Dimension d = new Dimension(850, 500);
  				wizard.setSize(d);
  			}

  			add( openVMSClientConfigurationPanel, BorderLayout.CENTER);
  		}
  		else {
			add( registerClientConfigurationPanel, BorderLayout.CENTER );			
		}
 	}
	
	public boolean validateInput() {
		if(this.clientType == ClientType.OPEN_VMS_CLIENT || this.clientType == ClientType.IBM_ISERIES_CLIENT) {
			// Both checks must pass. validatePassword runs only after validateInput succeeds, so
			// it decides the page only when the other fields are already valid.
			if(!this.openVMSClientConfigurationPanel.validateInput())
				return false;
			else
				return this.openVMSClientConfigurationPanel.validatePassword();
		}
		else
			return this.registerClientConfigurationPanel.validateInput();
	}

}
