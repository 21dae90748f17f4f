/*
 * Adds or edits an OpenVMS or IBM iSeries pseudo client. One CreatePseudoClientRequest serves as
 * the working model: the constructor copies the client info into it, the general configuration
 * panel and the optional proxy panel edit it, and OK either sends it as a new-client request or
 * copies its values back into the ClientInfo when editing. A client id above zero selects edit
 * mode. Input is validated by both panels before any save or script action.
 */
package telnerex.dialog;

import telnerex.bizdata.ClientsUtil;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.common.ClientAndClientGroupSelectionPanel;
import telnerex.msgs.App.ClientInfo;
import telnerex.msgs.App.ClientType;
import telnerex.msgs.App.CreatePseudoClientRequest;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.schedule.common.SaveasScriptListener;
import telnerex.wizard.ClientConfiguration;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.rmi.RemoteException;

import javax.swing.JPanel;

@SuppressWarnings("serial")
public class OpenVMSEditDialog extends PDialog
		implements SaveasScriptListener {

	JPanel centerPane = new JPanel(new GridBagLayout());
	ClientConfiguration.OpenVMSClientConfigurationPanel openVMSClientConfigurationPanel;
	/**
	 * The request is shared with both panels, so their edits land here, not in clientInfo, until
	 * OK copies them back.
	 */
	CreatePseudoClientRequest createPseudoClientRequest = new CreatePseudoClientRequest();
	ClientInfo clientInfo;
	private ClientAndClientGroupSelectionPanel.SelectionPanel proxyPanel;
	/**
	 * The name taken when the dialog opens. On OK in edit mode, clientName is set back to this
	 * value and the edited name goes into newName instead.
	 */
	private String oldName;
	private boolean isMultiProxy;
	private boolean isEditClient = false;
	
	public OpenVMSEditDialog(IContext context, ClientInfo clientInfo, boolean bisSeries) {
		super(context);
		this.clientInfo = clientInfo;
		// the request carries the pseudo client's type and OpenVMS properties of the client info
		telnerex.msgs.App.PseudoClientsInfo pseudoClientsInfo = new telnerex.msgs.App.PseudoClientsInfo();
		pseudoClientsInfo.setClientType(clientInfo.getPseudoClientInfo().getClientType());
		pseudoClientsInfo.setOpenVMSProperties(clientInfo.getPseudoClientInfo().getOpenVMSProperties());
		createPseudoClientRequest.setClientInfo(pseudoClientsInfo);
		oldName = clientInfo.getClient().getClientEntity().getClientName();
		isMultiProxy = Utilities.isConsoleKeyEnabled( "bEnableMultiProxy" );		
		// edit for existing client
		isEditClient = this.clientInfo.getClient().getClientEntity().getClientId() > 0;
		
        setTitle(getTitle(bisSeries));
		
        // The helper also overwrites the request's client type, its entity fields and its OpenVMS
        // properties before the panel is built around the request.
        openVMSClientConfigurationPanel = OpenVMSConfigPanel(bisSeries);
		addPanel(StringBank.GENERAL.getI18n(), openVMSClientConfigurationPanel);
		
		if( isMultiProxy ) {
			if( isEditClient ) { // edit existing client
				// A null result from getProxyClients(false) together with a single proxy means the
				// client has no proxy list yet. That proxy is then copied as a GenericEntity into
				// the backup data access nodes through the no-argument getProxyClients().
				ClientEntity proxy = createPseudoClientRequest.getClientInfo().getOpenVMSProperties().getProxyClient(false);
				// existing client with only a single proxy: copy it to the multi proxy list
				if( createPseudoClientRequest.getClientInfo().getOpenVMSProperties().getProxyClients(false) == null 
						&& proxy != null ) {
					
					GenericEntity ge = new GenericEntity();
					Utilities.copyEntityFields( proxy, ge );
					createPseudoClientRequest.getClientInfo().getOpenVMSProperties().getProxyClients().getBackupDataAccessNodes().add( ge );										
				}				
			} 
			// proxyPanel exists only when multi proxy is enabled. It stays null otherwise, and
			// validateUserInput allows for that.
			proxyPanel = new ClientAndClientGroupSelectionPanel.SelectionPanel(clientInfo, context, createPseudoClientRequest.getClientInfo().getOpenVMSProperties().getProxyClients(), true);
			addPanel(StringBank.ProxyClient.getI18n(), proxyPanel);
		}		
				
		//Context sensitive help
		if( bisSeries ) {
			createHelpBroker2(Utilities.MAINHELPMODULE); //Module Title
			setCurrentID2("english-en-us-main-nt-NO_TOCHEADINGS.txt-IBMiClientEditDialog");
		}
		// Saving as a script is offered only when adding a client.
		if(!isEditClient) {
			setSaveAsScriptButton(createPseudoClientRequest, this) ;	
		}
		pack();
	}
	
	
	/**
	 * Edit titles come from DialogStringBank and add titles from Dialog2StringBank. The flag
	 * chooses between the iSeries and OpenVMS wording.
	 */
	public Enum getTitle(boolean iSeriesFlag)
	{
		if(isEditClient)
		{
			if(iSeriesFlag)
				return DialogStringBank.Edit_iseries_Client_Configuration_Dialog;
			else
				return DialogStringBank.Edit_OpenVMS_Client_Configuration_Dialog;
		}
		else
		{
			if(iSeriesFlag)
				return Dialog2StringBank.Add_iseries_Client_Configuration_Dialog;
			else
				return Dialog2StringBank.Add_OpenVMS_Client_Configuration_Dialog;
		}
		
	}	
	
	
	private ClientConfiguration.OpenVMSClientConfigurationPanel OpenVMSConfigPanel(boolean bIsSeries) {
		if( bIsSeries == true ) {
			createPseudoClientRequest.getClientInfo().setClientType(ClientType.IBM_ISERIES_CLIENT);				
		} else {
			createPseudoClientRequest.getClientInfo().setClientType(ClientType.OPEN_VMS_CLIENT);
		}	

		if (clientInfo != null) {
			// The client id and host name are copied from the entity. For the name, a pending
			// newName is preferred over clientName, so a rename that was entered earlier but not
			// yet applied shows in the panel.
			if (clientInfo.getClient(false) != null && clientInfo.getClient().getClientEntity(false) != null) {
				createPseudoClientRequest.getEntity().setClientId(
						clientInfo.getClient().getClientEntity().getClientId());

				if (clientInfo.getClient().getClientEntity().getNewName(false) != null)
					createPseudoClientRequest.getEntity().setClientName(
							clientInfo.getClient().getClientEntity().getNewName());
				else
					createPseudoClientRequest.getEntity().setClientName(
							clientInfo.getClient().getClientEntity().getClientName());
				
				createPseudoClientRequest.getEntity().setHostName(
						clientInfo.getClient().getClientEntity().getHostName());
			}
			
			if (clientInfo.getPseudoClientInfo().getOpenVMSProperties(false) != null)
				createPseudoClientRequest.getClientInfo()
						.setOpenVMSProperties(
								clientInfo.getPseudoClientInfo().getOpenVMSProperties());
			
			if (clientInfo.getPseudoClientInfo().getIbmiInstallOptions(false) != null)
				createPseudoClientRequest.getClientInfo()
						.setIbmiInstallOptions(
								clientInfo.getPseudoClientInfo().getIbmiInstallOptions());
		}
		// OpenVMSClientConfigurationPanel is an inner class, so it needs an enclosing
		// ClientConfiguration instance to be created.
		ClientConfiguration sql = new ClientConfiguration();
		return sql.new OpenVMSClientConfigurationPanel(
				createPseudoClientRequest, getContext());
	}

	public void actionPerformed(ActionEvent e) {
		// A validation failure returns before super.actionPerformed, so the parent never sees this
		// OK. In add mode the result of saveChanges is ignored and the parent handling still runs.
		if (e.getSource() == okButton) {
			if( validateUserInput() == false ) {
				return;
			} else if(!isEditClient) {
				saveChanges();
			} else {
				// In edit mode nothing is sent from here; the edited properties, new name and host
				// are written back into the caller's ClientInfo.
				clientInfo.getPseudoClientInfo().setOpenVMSProperties(createPseudoClientRequest.getClientInfo().getOpenVMSProperties());
				clientInfo.getClient().getClientEntity().setNewName(createPseudoClientRequest.getEntity().getClientName());
				clientInfo.getClient().getClientEntity().setClientName(oldName);
				clientInfo.getClient().getClientEntity().setHostName(createPseudoClientRequest.getEntity().getHostName());		
			}
		}
		
		super.actionPerformed(e);
	}

	public boolean saveChanges() 	{
		boolean bRetval = true;
		// Any script in the processing instructions is cleared before the request is sent, so this
		// call submits the creation request itself.
		createPseudoClientRequest.getProcessingInstructionInfo().setScript( null );
		
		if( ClientsUtil.sendNewClientCreationRequest( createPseudoClientRequest, getContext() ) ) {
			bRetval = true;
		} else {
			bRetval = false;
		}
		return bRetval;			
	}
	
	public void saveAsScriptAction() throws RemoteException {
		if( validateUserInput() == false )  
			return;

		// This path passes true as the third argument. Its result is not used, since both branches
		// return.
		if( ClientsUtil.sendNewClientCreationRequest( createPseudoClientRequest, getContext(),true ) ) {
			return;			
		} else {
			return;
		}		
	}

	
	/**
	 * Both the general panel and, if it exists, the proxy panel must accept their input; the first
	 * failure stops the check.
	 */
	public boolean validateUserInput()
	{
		if (!openVMSClientConfigurationPanel.validateInput()) 
			return false;
		
		if (proxyPanel != null && !proxyPanel.isUserInputValid()) 
		{
			return false;
		}
		
		return true;
	}
	
}
