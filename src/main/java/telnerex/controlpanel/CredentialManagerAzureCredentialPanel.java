/*
 * Edits an Azure shared-secret credential as rows of tenant, application, secret, environment and
 * endpoint fields that it inherits from its superclass, together with the azureCredentialsData
 * record it edits. populate copies the record into the fields. isDataValid rejects the first empty
 * field with a message. updateData writes the field values back into that same record object.
 */
package telnerex.controlpanel;

import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.App.AzureAuthenticationType;
import telnerex.msgs.App.AzureCredentialInfo;
import telnerex.msgs.App.AzureEnvironmentEndpoints;

import javax.swing.JComponent;

/**
 *	Implementation of Azure credential panel for credential manager
 * 
 */
public class CredentialManagerAzureCredentialPanel extends AzureUserCredentialsInfoPanel{

	public CredentialManagerAzureCredentialPanel(IContext parent, AzureCredentialInfo azureCredentialsData) {
		super(parent,azureCredentialsData);
	}

	@Override
	protected void addComponents() {
		
		// The rows are appended in call order, so the order of these seven calls is the
		// top-to-bottom order on screen.
		LayoutUtils.addRow(this, new JComponent[]{tenantIdLabel, tenantIdTf}, 15,true);
		LayoutUtils.addRow(this, new JComponent[]{applicationIdLabel, applicationIdTf}, 15,true);	
		// The secret row builds its own label here, unlike the other rows, which reuse label
		// fields from the superclass.
		LayoutUtils.addRow(this, new JComponent[]{new JSLabel(IdasStringBank.Application_Password.getI18n()), secretTf}, 15,true);
		LayoutUtils.addRow(this, new JComponent[]{environmentLabel, getAzureEnvironmentTypeCombo()}, 15,true);
		LayoutUtils.addRow(this, new JComponent[]{authenticationEndpointLabel, authenticationEndPointTf}, 15,true);
		LayoutUtils.addRow(this, new JComponent[]{mgmtEndpointLabel, mgmtEndPointTf}, 15,true);
		LayoutUtils.addRow(this, new JComponent[]{storageEndpointLabel, storageEndPointTf}, 15,true);
		
	}
	
	//hides environment and endpoint components
	public void hideEnvirommentAndEndPoints(){
		
		environmentLabel.setVisible(false);
		authenticationEndpointLabel.setVisible(false);
		authenticationEndPointTf.setVisible(false);
		mgmtEndpointLabel.setVisible(false);
		mgmtEndPointTf.setVisible(false);
		storageEndpointLabel.setVisible(false);
		storageEndPointTf.setVisible(false);
		// Only the combo is null-checked; the labels and text fields are used directly, so they
		// must already exist when this runs.
		if(environmentTypeCombo != null)environmentTypeCombo.setVisible(false);
	}
	
	@Override
	public void populate() {
		// Sets the superclass edit flag before any field is filled from the record.
		isEdit = true;
		String defaultEnvironment = "";
		if (azureCredentialsData.getEnvironment().isEmpty()) {
			defaultEnvironment = "AzureCloud";
		}
		// Endpoints go through the superclass change methods in setEndPoints rather than straight
		// into the text fields; tenant and application IDs are set directly afterwards.
		setEndPoints(azureCredentialsData.getEndpoints());
		hideEnvironment(false);
		tenantIdTf.setText(azureCredentialsData.getTenantId());
		applicationIdTf.setText(azureCredentialsData.getApplicationId());
	}

	@Override
	public boolean isDataValid() {
		// Checks run in a fixed order, and the first empty field produces one message and a false
		// result. Only the secret is trimmed, so a tenant ID of "  " passes while a secret of "  "
		// fails.
		if(tenantIdTf.getText().length() == 0){
			Utilities.showErrorMessage(this,IdasStringBank.Please_enter_tenantId.getI18n());
			return false;
		}
		if(applicationIdTf.getText().length() == 0){
			Utilities.showErrorMessage(this,IdasStringBank.Please_enter_applictionId.getI18n());
			return false;
		}
		if(authenticationEndPointTf.getText().length() == 0){
			Utilities.showErrorMessage(this,IdasStringBank.Please_enter_authentication_endpoint.getI18n());
			return false;
		}
		if(mgmtEndPointTf.getText().length() == 0){
			Utilities.showErrorMessage(this,IdasStringBank.Please_enter_management_endpoint.getI18n());
			return false;
		}
		if(storageEndPointTf.getText().length() == 0){
			Utilities.showErrorMessage(this,IdasStringBank.Please_enter_storage_endpoint.getI18n());
			return false;
		}
		if(new String(secretTf.getPassword()).trim().length()==0){
			Utilities.showErrorMessage(this,IdasStringBank.Please_enter_secret_key.getI18n());
			return false;
		}
		
		return true;
	}

	@Override
	public void updateData() {
		// The auth type is always overwritten with the shared-secret type, whatever the record
		// held before.
		azureCredentialsData.setAuthType(AzureAuthenticationType.AZURE_OAUTH_SHARED_SECRET);
		azureCredentialsData.setTenantId(tenantIdTf.getText());
		azureCredentialsData.setApplicationId(applicationIdTf.getText());
	
		azureCredentialsData.setEnvironment(environmentTypeCombo.getSelectedItem().toString());
		// Each endpoint is written into the endpoints object returned by the record, not into a
		// fresh one.
		azureCredentialsData.getEndpoints().setActiveDirectoryEndpoint(authenticationEndPointTf.getText());
		azureCredentialsData.getEndpoints().setResourceManagerEndpoint(mgmtEndPointTf.getText());
		azureCredentialsData.getEndpoints().setStorageEndpoint(storageEndPointTf.getText());
		
	}
	
	/**
	 * Passes each of the three endpoint strings to its matching superclass change method.
	 */
	private void setEndPoints(AzureEnvironmentEndpoints endpoints){
		changeAutheticationEndPoint(endpoints.getActiveDirectoryEndpoint());
		changeManagementEndPoint(endpoints.getResourceManagerEndpoint());
		changeStorageEndPoint(endpoints.getStorageEndpoint());
	}
	
}
