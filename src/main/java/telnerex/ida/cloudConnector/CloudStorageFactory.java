/*
 * Supplies the dialog title for cloud storage instances from the instance type and the dialog
 * mode, and inherits the credential tab handling.
 */
package telnerex.ida.cloudConnector;

import telnerex.cte.component.dock.IContext;
import telnerex.msgs.App.CloudAppsInstanceType;
import telnerex.msgs.App.InstanceInformation;

public class CloudStorageFactory extends CredentialCloudAppFactory {

	public CloudStorageFactory(IContext context, InstanceInformation info) {
		super(context, info);
	}

	@Override
	public String getTitle() {
		// Create-client is tested before create-instance, and any other mode gets the properties
		// title; an instance type other than Google Cloud or Azure Data Lake gets an empty title.
		if (getInstanceInfo().getCloudAppsInstance().getInstanceType() == CloudAppsInstanceType.GOOGLE_CLOUD) {
			if (isCreateClientCase())
				return CloudConnectorStringBank.New_Google_Cloud_Storage_Client.getI18n();
			else if (isCreateInstanceCase())
				return CloudConnectorStringBank.New_Google_Cloud_Storage_Instance.getI18n();
			else
				return CloudConnectorStringBank.Google_Cloud_Storage_Instance_Properties.getI18n();
		} else if (getInstanceInfo().getCloudAppsInstance().getInstanceType() == CloudAppsInstanceType.AZURE_DATA_LAKE) {
			if (isCreateClientCase())
				return CloudConnectorStringBank.New_AZURE_DATA_LAKE_Client.getI18n();
			else if (isCreateInstanceCase())
				return CloudConnectorStringBank.New_AZURE_DATA_LAKE_Instance.getI18n();
			else
				return CloudConnectorStringBank.AZURE_DATA_LAKE_Instance_Properties.getI18n();
		}
		return "";
	}
}
