/*
 * Gives a cloud app a General tab and a Connection Details tab and keeps the panel built for each.
 * It validates and applies those panels in tab order, then defers to the superclass. Both panels
 * must have been created through createPanel before isUserInputValid runs, and the general one
 * before updateWithUserInput.
 */
package telnerex.ida.cloudConnector;

import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.App.InstanceInformation;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JPanel;

public class CredentialCloudAppFactory extends CloudAppFactory {

	private CloudAppGeneralPanel cloudAppGeneralPanel;
	private CloudCredentialPanel accountPanel;

	public CredentialCloudAppFactory(IContext context, InstanceInformation info) {
		super(context, info);
	}


	@Override
	public List<Enum> getMainTabs() {
		List<Enum> tabs = new ArrayList<Enum>();
		tabs.add(StringBank.GENERAL);
		tabs.add(CloudConnectorStringBank.Connection_Details);
		return tabs;
	}

	@Override
	public JComponent createPanel(Enum tab) {
		// Each call builds a new panel and replaces the stored reference, so validation and update
		// use the panel created most recently for that tab; an unknown tab gets an empty panel
		// that is not kept.
		if (tab == CloudConnectorStringBank.Connection_Details) {
			accountPanel = new CloudCredentialPanel(getContext(), getInstanceInfo()
					.getCloudAppsInstance().getInstanceType(), getInstanceInfo());
			return accountPanel;
		}
		else if (tab == StringBank.GENERAL){
			cloudAppGeneralPanel = new CloudAppGeneralPanel(getContext(), getInstanceInfo());
			return cloudAppGeneralPanel;
		}
		else
			return new JPanel();
	}

	@Override
	public boolean isUserInputValid() {

		// At the first failing panel the dialog switches to that panel's tab and the remaining
		// checks are skipped.
		if (!cloudAppGeneralPanel.isUserInputValid()) {
			getDialog().goToTab(StringBank.GENERAL.getI18n());
			return false;
		}
		if (!accountPanel.isUserInputValid()) {
			getDialog().goToTab(CloudConnectorStringBank.Connection_Details.getI18n());
			return false;
		}
		return super.isUserInputValid();
	}

	/**
	 * Update Generalaccount
	 */
	@Override
	public void updateWithUserInput() {
		// The superclass update runs first; the account panel is skipped if its tab was never
		// created, but the general panel is assumed to exist.
		super.updateWithUserInput();
		cloudAppGeneralPanel.updateWithUserInput();
		if (accountPanel != null)
			accountPanel.updateCVTask();
	}

}
