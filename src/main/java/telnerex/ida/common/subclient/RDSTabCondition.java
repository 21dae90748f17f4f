/*
 * Decides which subclient property tabs appear for cloud-app subclients: addPanel appends the
 * given tab to the list only when it qualifies. The instance type comes from the SubClientInfo
 * context data. It defaults to UNKNOWN when there is no data, so the instance-specific tabs are
 * then left out.
 */
package telnerex.ida.common.subclient;

import telnerex.components.Utilities;
import telnerex.ida.common.GenericFactory;
import telnerex.ida.common.ICContext;
import telnerex.ida.common.ITabCondition;
import telnerex.msgs.App.CloudAppsInstanceType;
import telnerex.msgs.App.SubClientInfo;

import java.util.ArrayList;

public class RDSTabCondition implements ITabCondition 
{

	@Override
	public void addPanel(ICContext icContext, GenericFactory.Tab tab, ArrayList<GenericFactory.Tab> al) 
	{
		SubClientInfo subclientInfo = (SubClientInfo)icContext.getContextData();
		CloudAppsInstanceType instanceType = CloudAppsInstanceType.UNKNOWN;
		
		if(subclientInfo != null)
		{
			instanceType = subclientInfo.getCloudAppsSubClientProp().getInstanceType();
		}
		
		// Security, General, Content, ActivityControl and StorageDevice always qualify.
		// BackupOptions qualifies only for Salesforce, and IntelliSnapOperations only for Amazon
		// RDS with array management shown. Any other tab is never added.
		switch (tab) {
			case Security:
			case General:
			case Content:
			case ActivityControl:
			case StorageDevice:
				al.add(tab);
				break;	
			case BackupOptions :
				if(instanceType == CloudAppsInstanceType.SALESFORCE)
				{
					al.add(tab);
				}
				
				break;
				
			case IntelliSnapOperations:
				if(true == Utilities.showArrayManagementOnJavaGUI())
				{
					if(instanceType == CloudAppsInstanceType.AMAZON_RDS)
					{
						al.add(tab);
					}
				}
				break;

		}
	}
	

}
