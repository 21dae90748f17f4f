/*
 * Collects optional overrides for a client being registered: client name, host name and CommServe
 * host name, each in a TogglePanel behind its own checkbox. The inner panel binds the three text
 * fields through a JGoodies PresentationModel to the client entity of the RegisterClientRequest.
 * Typed text therefore flows into that entity's clientName, hostName and newName properties
 * instead of being copied out later. The page delegates validateInput and hideComponents to that
 * inner panel.
 */
package telnerex.wizard;

import com.jgoodies.binding.PresentationModel;
import com.jgoodies.binding.value.AbstractValueModel;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.TogglePanel;
import telnerex.ida.common.Utils;
import telnerex.msgs.App.RegisterClientRequest;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.EntityLevel;

import java.awt.BorderLayout;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTextField;

/*
 * Panel for displaying the Optional Data (client name, host name and CommServe host name overrides)
 * 
 */
public class RegisterNewClientOptionalDataWPXML extends WizardPage2 {
	private RegisterClientRequest registrationProps;
	private RegisterClientOptionalPanel registerClientOptionalPanel;

	public RegisterNewClientOptionalDataWPXML(Wizard parent, RegisterClientRequest registrationProps) {
		super(parent);
		this.registrationProps = registrationProps;
		addComponents();
	}

	public void addComponents() {
		setLayout( new BorderLayout() );
		
		add( RegisterNewClientWizard.getHeaderPanel(WizardStringBank.Optional_Data.getI18n()), BorderLayout.NORTH );
		
		// The inner panel receives the same request object that hideComponents later reads through
		// registrationProps.
		registerClientOptionalPanel = new RegisterClientOptionalPanel(registrationProps);
		
		add(registerClientOptionalPanel, BorderLayout.CENTER );
	}

	/**
	 * Method: validateInput
	 * Description: Checks whether the Optional components have been entered properly by the user.
	 * @return - true if all optional components are valid
	 */
	public boolean validateInput() {
		return registerClientOptionalPanel.validateInput();
	}
	
	private class RegisterClientOptionalPanel extends BindingPanel implements RegisterClientRequest.Fields, ClientEntity.Fields, EntityLevel.Fields {
		private JSLabel uiClientNameLb;	
		private JSLabel uiHostNameLb;
		private JSLabel uiCSHostNameLb;
		
		private JTextField uiClientNameTf;
		private JTextField uiHostNameTf;
		private JTextField uiCSHostNameTf;

		private JCheckBox chkClientCB;
		private JCheckBox chkHostCB;
		private JCheckBox chkCSHostNameCB;
		
		public RegisterClientOptionalPanel(RegisterClientRequest registerClientRequest) {
			super(registerClientRequest);
			
			//Bind the text fields to the properties of the client entity
			PresentationModel pm = new PresentationModel(registerClientRequest.getClient());
			// The model wraps the object that getClient returns at this moment, and the text
			// fields stay bound to that object.
			AbstractValueModel pmHostNameTf = pm.getModel("hostName");
			AbstractValueModel pmClientNameTf = pm.getModel("clientName");
			AbstractValueModel pmCSHostNamTf = pm.getModel("newName");
			
			uiClientNameLb = new JSLabel(StringBank.CLIENT_NAME.getI18n() + ":");
	    uiClientNameTf = UIFactory.createTextField(pmClientNameTf, false);
	    uiClientNameTf.setColumns(25);

			uiHostNameLb = new JSLabel(StringBank.HOST_NAME_1.getI18n() + ":");
			uiHostNameTf = UIFactory.createTextField(pmHostNameTf, false);
			uiHostNameTf.setColumns(25);
			
			uiCSHostNameLb = new JSLabel(StringBank.COMMSERVE_1.getI18n() + " " + StringBank.HOST_NAME_1.getI18n() + ":");
	    uiCSHostNameTf = UIFactory.createTextField(pmCSHostNamTf, false);
	    uiCSHostNameTf.setColumns(25);
			
			chkClientCB = new JCheckBox(WizardStringBank.Overrides_the_Client_name.getI18n());
			chkHostCB = new JCheckBox(WizardStringBank.Overrides_the_Host_name.getI18n());
			chkCSHostNameCB= new JCheckBox(WizardStringBank.Overrides_the_CS_Host_name.getI18n());		
			
			JPanel clientNameHBox = 
				GridbagHelper.createHorizontalBox(uiClientNameLb, uiClientNameTf);

			TogglePanel togglePanel = new TogglePanel(chkClientCB);
			
			togglePanel.add(clientNameHBox);

			JPanel hostNameHBox = 
				GridbagHelper.createHorizontalBox(uiHostNameLb, uiHostNameTf);

			TogglePanel togglePanel1 = new TogglePanel(chkHostCB);
			togglePanel1.add(hostNameHBox);						
			
			JPanel CSHostNameHBox = 
				GridbagHelper.createHorizontalBox(uiCSHostNameLb, uiCSHostNameTf);

			TogglePanel togglePanel2 = new TogglePanel(chkCSHostNameCB);
			togglePanel2.add(CSHostNameHBox);			

			// Toggle groups alternate with empty JPanel spacer rows, in the order client name,
			// host name, then CommServe host name.
			Utils.addRow(this, togglePanel);
			Utils.addRow(this, new JPanel());
			Utils.addRow(this, togglePanel1);
			Utils.addRow(this, new JPanel());
			Utils.addRow(this, togglePanel2);			
			
		}
		
		/**
		 * Only the client and host name overrides are checked, in that order, and only for empty
		 * text. The CommServe host name override is not validated here. On failure, focus moves to
		 * the field in question.
		 */
		public boolean validateInput() {
			if(chkClientCB.isSelected() && uiClientNameTf.getText().length() <= 0) {
				Utilities.showErrorMessage(this, WizardStringBank.Please_enter_Client_name.getI18n());
				uiClientNameTf.requestFocus();
				
				return false;
			}	else if(chkHostCB.isSelected() && uiHostNameTf.getText().length() <= 0) {
				Utilities.showErrorMessage(this, WizardStringBank.Please_enter_Host_name.getI18n());
				uiHostNameTf.requestFocus();
				
				return false;
			}
			
			return true;
		}
		
		public void hideComponents() {
			// Disables the host override checkbox when the request says the configuration comes
			// from the client, and enables it otherwise. Its selection state is left unchanged.
			chkHostCB.setEnabled(registrationProps.getGetConfigurationFromClient()?false:true);
		}
	}
	
	/**
	 * Reads the request flag fresh on each call, so it reflects the flag's value at the time it is
	 * called.
	 */
	public void hideComponents() {
		registerClientOptionalPanel.hideComponents();		
	}
	
}
