/*
 * Chooses the dialog title for an Azure storage client or instance form, using the creation mode
 * from the parent credential factory; it returns an empty title when the instance type is not
 * Azure blob. It also holds public host name constants for the Azure file and data lake services.
 */
package telnerex.ida.cloudConnector;

import telnerex.cte.component.dock.IContext;
import telnerex.msgs.App.CloudAppsInstanceType;
import telnerex.msgs.App.InstanceInformation;

/**
 * 
 * Manage GUI form creation for Azure Storage clients
 *
 */
public class AzureCloudAppFactory extends CredentialCloudAppFactory
{
	public static String AZURE_FILE_URL = "file.core.windows.net";
	public static String AZURE_DATA_LAKE_URL = "dfs.core.windows.net";
	
	public AzureCloudAppFactory(IContext context,InstanceInformation info)
	{
		super(context,info);
	}
	
	
	@Override
	public String getTitle()
	{
		// The title depends on the mode: a client being created, an instance being created, or
		// else the properties of an existing instance.
		if(getInstanceInfo().getCloudAppsInstance().getInstanceType() == CloudAppsInstanceType.AZURE_BLOB)
		{
			if(isCreateClientCase())
			{
				return CloudConnectorStringBank.New_Azure_Storage_Client.getI18n() ;
			}
			else if(isCreateInstanceCase())
			{
				return CloudConnectorStringBank.New_Azure_Storage_Instance.getI18n();
			}
			else
			{
				return CloudConnectorStringBank.Azure_Storage_Instance_Properties.getI18n();
			}
		}
		else
		{
			return "";
		}
	}
}
