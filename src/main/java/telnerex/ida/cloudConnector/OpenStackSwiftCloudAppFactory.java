/*
 * Builds the General and Connection Details tabs for an OpenStack Swift cloud app and keeps each
 * created panel for later validation and update. isUserInputValid checks General first, then
 * Connection Details, moving the dialog to the first tab that fails before deferring to the
 * superclass. updateWithUserInput writes General, then the superclass data, then the connection
 * details.
 */
package telnerex.ida.cloudConnector;

import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.App.CloudAppsInstanceType;
import telnerex.msgs.App.InstanceInformation;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

public class OpenStackSwiftCloudAppFactory extends CloudAppFactory {

	private CloudAppGeneralPanel cloudAppGeneralPanel;
	private OpenStackAccountSettingsPanel accountSettingsPanel;

	public OpenStackSwiftCloudAppFactory(IContext context, InstanceInformation info) {
		super(context, info);
	}

	@Override
	public List<Enum> getMainTabs() {
		List<Enum> list = new ArrayList<>();
		list.add(StringBank.GENERAL);
		list.add(CloudConnectorStringBank.Connection_Details);
		return list;
	}

	@Override
	public JComponent createPanel(Enum tabName) {

		if (tabName == CloudConnectorStringBank.Connection_Details) {
			// For an existing instance the panel opens in edit mode, where the API key field is
			// not bound to the password.
			accountSettingsPanel = new OpenStackAccountSettingsPanel(getContext(), getInstanceInfo()
					.getCloudAppsInstance(), isExistingInstanceCase());
			return accountSettingsPanel;
		}


		if (tabName == StringBank.GENERAL) {
			cloudAppGeneralPanel = new CloudAppGeneralPanel(getContext(), getInstanceInfo());
			return cloudAppGeneralPanel;
		}
		// Any other tab is built by the superclass.
		return super.createPanel(tabName);

	}

	@Override
	public String getTitle() {
		// Checks the create-client case before the create-instance case and otherwise uses the
		// properties title; an instance type other than OPEN_STACK gives an empty title.
		if (getInstanceInfo().getCloudAppsInstance().getInstanceType() == CloudAppsInstanceType.OPEN_STACK) {
			if (isCreateClientCase()) {
				return CloudConnectorStringBank.New_OpenStack_Swift_Client.getI18n();
			}
			else if (isCreateInstanceCase()) {
				return CloudConnectorStringBank.New_OpenStack_Swift_Instance.getI18n();
			}
			else {
				return CloudConnectorStringBank.OpenStack_Swift_Instance_Properties.getI18n();
			}
		}
		return "";
	}

	/**
	 * Both panels must have been made by createPanel before this runs, since neither field is
	 * null-checked here.
	 */
	public boolean isUserInputValid() {
		if (!cloudAppGeneralPanel.isUserInputValid()) {
			getDialog().goToTab(StringBank.GENERAL.getI18n());
			return false;
		}
		else if (!accountSettingsPanel.isUserInputValid()) {
			getDialog().goToTab(CloudConnectorStringBank.Connection_Details.getI18n());
			return false;
		}
		return super.isUserInputValid();
	}

	public void updateWithUserInput() {
		cloudAppGeneralPanel.updateWithUserInput();
		super.updateWithUserInput();
		// Only the account panel is null-checked, so the connection details are skipped if that
		// tab was never built.
		if (accountSettingsPanel != null)
			accountSettingsPanel.updateCVTask();
	}

}
