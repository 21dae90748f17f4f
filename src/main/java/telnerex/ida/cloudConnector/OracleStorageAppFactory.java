/*
 * Builds the two-tab dialog content for an Oracle cloud storage instance: a general tab and a
 * connection details tab. createPanel creates each panel on request and keeps it, so later
 * validation and saving work on the panels actually shown. Validation checks the general panel and
 * then the connection panel, switching the dialog to the failing tab, before deferring to the base
 * factory. Saving updates the general panel, then the base class, then the connection panel.
 */
package telnerex.ida.cloudConnector;

import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.App.CloudAppsInstanceType;
import telnerex.msgs.App.InstanceInformation;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

public class OracleStorageAppFactory extends CloudAppFactory {

	private CloudAppGeneralPanel cloudAppGeneralPanel;
	private OracleStorageAccountSettingsPanel accountSettingsPanel;
	
	public OracleStorageAppFactory(IContext ctx, InstanceInformation instanceInfo) {
		super(ctx, instanceInfo);
	}

	@Override
	public List<Enum> getMainTabs() {
		List list = new ArrayList();
		list.add(StringBank.GENERAL);
		list.add(CloudConnectorStringBank.Connection_Details);
		return list;
	}

	@Override
	public JComponent createPanel(Enum tabIndex) {
		// Tabs are compared by identity; any tab not matched here falls back to the base factory.
		if(tabIndex == CloudConnectorStringBank.Connection_Details)
		{
			// The existing-instance flag puts the connection panel into edit mode, where the
			// password is not bound to the model.
			accountSettingsPanel = new OracleStorageAccountSettingsPanel(getContext(), getInstanceInfo().getCloudAppsInstance(),isExistingInstanceCase());
			return accountSettingsPanel;
		}
		else if(tabIndex == StringBank.GENERAL)
		{
			cloudAppGeneralPanel=new CloudAppGeneralPanel(getContext(), getInstanceInfo());
			return cloudAppGeneralPanel;
		}
		return super.createPanel(tabIndex);
	}
	
	@Override
	public String getTitle()
	{
		// Only the Oracle storage service type gets a title, chosen by client-create,
		// instance-create or properties case; other types get an empty string.
		if(getInstanceInfo().getCloudAppsInstance().getInstanceType() == CloudAppsInstanceType.ORACLE_STORAGE_SERVICE )
		{
			if(isCreateClientCase())
				return CloudConnectorStringBank.New_Oracle_Cloud_Storage_Client.getI18n();
			else if(isCreateInstanceCase())
				return CloudConnectorStringBank.New_Oracle_Cloud_Storage_Instance.getI18n();
			else
				return CloudConnectorStringBank.Oracle_Cloud_Storage_Instance_Properties.getI18n();
				
		}
		else
			return "";
	}
	
	@Override
	public boolean isUserInputValid() {
		// A failing panel has already shown its own error message; this only moves the dialog to
		// that panel's tab.
		if(!cloudAppGeneralPanel.isUserInputValid())
		{
			getDialog().goToTab(StringBank.GENERAL.getI18n());
			return false;
		}	
		if(!accountSettingsPanel.isUserInputValid())
		{
			getDialog().goToTab(CloudConnectorStringBank.Connection_Details.getI18n());
			return false;
		}
		return super.isUserInputValid();
	}

	@Override
	public void updateWithUserInput() {
		cloudAppGeneralPanel.updateWithUserInput();
		super.updateWithUserInput();
		// The connection panel exists only if its tab was created, hence the null check.
		if(accountSettingsPanel!=null)
			accountSettingsPanel.updateCVTask();
	}
}
