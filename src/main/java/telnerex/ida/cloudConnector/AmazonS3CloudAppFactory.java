/*
 * Chooses the dialog title for an Amazon S3 client or instance form, using the creation mode
 * reported by the parent credential factory; it returns an empty title when the instance type is
 * anything other than Amazon S3.
 */
package telnerex.ida.cloudConnector;

import telnerex.cte.component.dock.IContext;
import telnerex.msgs.App.CloudAppsInstanceType;
import telnerex.msgs.App.InstanceInformation;

public class AmazonS3CloudAppFactory  extends CredentialCloudAppFactory
{
	public AmazonS3CloudAppFactory(IContext context,InstanceInformation info)
	{
		super(context,info);
	}
	
	
	@Override
	public String getTitle()
	{
		// The type check comes first, so a non-S3 instance gets an empty title even while a client
		// or instance is being created.
		if(getInstanceInfo().getCloudAppsInstance().getInstanceType() == CloudAppsInstanceType.AMAZON_S3)
		{
			if(isCreateClientCase())
			{
				return CloudConnectorStringBank.New_AmazonS3_Client.getI18n();
			}
			else if(isCreateInstanceCase())
			{
				return CloudConnectorStringBank.New_AmazonS3_Instance.getI18n();
			}
			else
			{
				return CloudConnectorStringBank.AmazonS3_Instance_Properties.getI18n();
			}
		}
		else
		{
			return "";
		}
	}
}
