/*
 * Panel factory for the Oracle classic apps wizard. It creates the selection and configuration
 * pages and, on save, sends the collected instance information to the server as a create-instance
 * request. One InstanceInformation object, holding the given instance entity, goes to the
 * configuration page. That page fills in the app type and name, and saveChanges then sends the
 * same object.
 */
package telnerex.ida.cloudConnector;

import telnerex.components.Utilities;
import telnerex.ida.apps.AppsConfigurationPage;
import telnerex.ida.apps.AppsSelectionPage;
import telnerex.ida.apps.IAppsPanelFactory;
import telnerex.msgs.App.CloudAppsInstanceType;
import telnerex.msgs.App.CreateInstanceRequest;
import telnerex.msgs.App.CreateInstanceResponse;
import telnerex.msgs.App.InstanceInformation;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.net.XMLServerObject;
import telnerex.wizard.Wizard;

import java.rmi.RemoteException;
import java.util.List;

public class OracleClassicAppsPanelFactory implements IAppsPanelFactory {

	private List<CloudAppsInstanceType> appTypes;
	private Wizard wizard;
	/**
	 * Shared with the configuration page, so what that page writes into it is what saveChanges
	 * sends.
	 */
	private InstanceInformation instInfo = new InstanceInformation();

	public OracleClassicAppsPanelFactory(Wizard wizard,
			List<CloudAppsInstanceType> appTypes, InstanceEntity instanceEntity) {
		this.appTypes = appTypes;
		this.wizard = wizard;
		instInfo.setInstance(instanceEntity);
	}

	@Override
	public AppsSelectionPage createAppSelctionPage() {
		return new OracleClassicAppsSelectionPage(wizard, appTypes);
	}

	@Override
	public AppsConfigurationPage createAppsConfidPage() {
		return new OracleClassicAppsConfigurationPage(wizard.getContext(),
				wizard, instInfo);
	}

	@Override
	public void saveChanges() {
		CreateInstanceRequest request = new CreateInstanceRequest();
		CreateInstanceResponse server_response = null;
		request.setInstanceProperties(instInfo);
		// On a RemoteException the message is shown and server_response stays null.
		try {
			server_response = (CreateInstanceResponse) XMLServerObject
					.getInstance(wizard.getContext()).requestServer(request);
		} catch (RemoteException e) {
			e.printStackTrace();
			Utilities.showErrorMessage(e.getMessage());
		}

		// The instanceof test also rejects the null left by a failed call.
		if (server_response instanceof CreateInstanceResponse) {
			CreateInstanceResponse response = (CreateInstanceResponse) server_response;
			// Either a positive error code or a non-empty error string counts as failure. Example:
			// code 0 with an empty string shows nothing.
			if (response.getResponse().getErrorCode() > 0
					|| !response.getResponse().getErrorString()
							.isEmpty()) {
				Utilities.showErrorMessage(response.getResponse()
						.getErrorString());
			}
		}
	}

}
