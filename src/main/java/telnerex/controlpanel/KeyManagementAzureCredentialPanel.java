/*
 * Builds an Azure key-management credential form that uses only certificate authentication, with
 * fields for tenant, application, certificate, thumbprint, password, environment, and the
 * authentication and key vault endpoints. The fields and azureCredentialsData come from
 * AzureUserCredentialsInfoPanel. addComponents lays the fields out, populate fills them from
 * azureCredentialsData, isDataValid checks them in order, and updateData writes them back into
 * azureCredentialsData.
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

import javax.swing.JButton;
import javax.swing.JComponent;

public class KeyManagementAzureCredentialPanel extends AzureUserCredentialsInfoPanel {


	public KeyManagementAzureCredentialPanel(IContext context,AzureCredentialInfo credentialObj) {
		super(context, credentialObj);
	
	}
	public KeyManagementAzureCredentialPanel(IContext context,AzureCredentialInfo credentialObj,boolean useDefaultBrowseBtn) {
		super(context, credentialObj,useDefaultBrowseBtn);
	
	}
	
	@Override
	protected void addComponents() {
		// A new browse button is built on each call. It is placed in the certificate row only when
		// useDefaultBrowseBtn is set; otherwise the inherited certificateButton is used.
		uiBrowseButton = new JButton(new AzureUserCredentialsInfoPanel.BrowseForLicenseFileAction());
		
		LayoutUtils.addRow(this, new JComponent[] { tenantIdLabel, tenantIdTf}, 15, true);
        LayoutUtils.addRow(this, new JComponent[] { applicationIdLabel, applicationIdTf}, 15, true);
        LayoutUtils.addRow(this, new JComponent[] { new JSLabel(IdasStringBank.Certificate.getI18n()), azureCertificateTf,
        		useDefaultBrowseBtn?uiBrowseButton:certificateButton}, 15, false);
        LayoutUtils.addRow(this, new JComponent[] { new JSLabel(IdasStringBank.Certificate_ThumbPrint.getI18n()), certificateThumbprintTf}, 15, true);
        LayoutUtils.addRow(this, new JComponent[] { new JSLabel(IdasStringBank.Certificate_Password.getI18n()), certificatePwdTf}, 15, true);
      
        LayoutUtils.addRow(this, new JComponent[] { environmentLabel, getAzureEnvironmentTypeCombo()}, 15, true);
        LayoutUtils.addRow(this, new JComponent[] { authenticationEndpointLabel, authenticationEndPointTf}, 15, true);
        LayoutUtils.addRow(this, new JComponent[] { vaultEndpointLabel, vaultEndPointTf}, 15, true);
	}

	@Override
	public void populate() {
		isEdit = true;
		String environment =  azureCredentialsData.getEnvironment().isEmpty() ? "AzureCloud": azureCredentialsData.getEnvironment();
		// The stored endpoints are pushed into the two endpoint fields through the inherited
		// change methods.
		setEndPoints(azureCredentialsData.getEndpoints());
		hideEnvironment(false);
		
		tenantIdTf.setText(azureCredentialsData.getTenantId());
		applicationIdTf.setText(azureCredentialsData.getApplicationId());
		
		// The certificate and thumbprint are filled only for certificate auth. The password is
		// never filled, so it must be entered again before isDataValid accepts the form.
		if (azureCredentialsData.getAuthType() == AzureAuthenticationType.AZURE_OAUTH_CETIFICATE) 
		{  
			azureCertificateTf.setText(azureCredentialsData.getCertificate());
			certificateThumbprintTf.setText(azureCredentialsData.getCertificateThumbprint());
		}
		
	}

	@Override
	public boolean isDataValid() {
    	if (tenantIdTf.getText().length() == 0)
        {
            Utilities.showErrorMessage(this, IdasStringBank.Please_enter_tenantId.getI18n());
            return false;
        }
    	else if (applicationIdTf.getText().length() == 0)
        {
            Utilities.showErrorMessage(this, IdasStringBank.Please_enter_applictionId.getI18n());
            return false;
        }  
      	else if (authenticationEndPointTf.getText().length() == 0)
        {
            Utilities.showErrorMessage(this, IdasStringBank.Please_enter_authentication_endpoint.getI18n());
            return false;
        }  
    	else if (vaultEndPointTf.getText().length() == 0)
        {
            Utilities.showErrorMessage(this, IdasStringBank.Please_enter_key_vault_endpoint.getI18n());
            return false;
        }  
    	else if (azureCertificateTf.getText().length() == 0)
        {
            Utilities.showErrorMessage(this, IdasStringBank.Please_enter_certificate_address.getI18n());
            return false;
        } 
    	else if (certificateThumbprintTf.getText().length() == 0)
        {
            Utilities.showErrorMessage(this, IdasStringBank.Please_enter_certificate_thumbprint.getI18n());
            return false;
        } 
        else if (new String(certificatePwdTf.getPassword()).trim().length() == 0)
        {
            Utilities.showErrorMessage(this, IdasStringBank.Enter_certificate_password.getI18n());
            return false;
        }	  	
		return true;
	}

	@Override
	public void updateData() {
		
		if(azureCredentialsData == null) {
			azureCredentialsData = new AzureCredentialInfo();
		}
		// The auth type is always set to certificate, whatever type was stored before.
		azureCredentialsData.setAuthType(AzureAuthenticationType.AZURE_OAUTH_CETIFICATE);
		azureCredentialsData.setTenantId(tenantIdTf.getText());
		azureCredentialsData.setApplicationId(applicationIdTf.getText());
		// The environment is stored as the text of the selected combo item.
		azureCredentialsData.setEnvironment(environmentTypeCombo.getSelectedItem().toString());
		azureCredentialsData.getEndpoints().setActiveDirectoryEndpoint(authenticationEndPointTf.getText());
		azureCredentialsData.getEndpoints().setKeyVaultEndpoint(vaultEndPointTf.getText());
		azureCredentialsData.setCertificate(azureCertificateTf.getText());
		azureCredentialsData.setCertificateThumbprint(certificateThumbprintTf.getText());
		// The password characters are turned into bytes with the platform default charset.
		azureCredentialsData.setCertPassword(new String(certificatePwdTf.getPassword()).getBytes());
	}
	
	private void setEndPoints(AzureEnvironmentEndpoints endpoints) {
		changeAutheticationEndPoint(endpoints.getActiveDirectoryEndpoint());
		changeKeyVaultEndPoint(endpoints.getKeyVaultEndpoint());
	}

}
