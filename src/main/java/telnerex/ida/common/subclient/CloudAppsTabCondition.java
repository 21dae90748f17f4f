/*
 * Decides, tab by tab, whether a cloud apps subclient shows a tab by appending it to the list
 * passed in; a tab that is not appended is not shown. Most tabs are always added. The rest depend
 * on the cloud instance type read from the context data, on the subclient already having an id, or
 * on licensing.
 */
package telnerex.ida.common.subclient;

import telnerex.bizdata.subclient.ISCompositeData;
import telnerex.components.Utilities;
import telnerex.ida.common.GenericFactory;
import telnerex.ida.common.ICContext;
import telnerex.ida.common.ITabCondition;
import telnerex.msgs.App.CloudAppsInstanceType;
import telnerex.msgs.App.SubClientInfo;
import telnerex.sys.LicenseType;

import java.util.ArrayList;

public class CloudAppsTabCondition implements ITabCondition {
    
	/**
	 * @param context ICContext
	 * @param tab Tab
	 * @param list ArrayList tabs
	 * 
	 * 
	 *  Builds the tabs for CloudApps
	 */
	public  void addPanel(ICContext context , GenericFactory.Tab tab, ArrayList<GenericFactory.Tab> list){
		
		ISCompositeData data = (ISCompositeData)context.getCompositeData();
		SubClientInfo contextData = (SubClientInfo)context.getContextData();
		// With no context data the type stays UNKNOWN, so every instance-specific tab is left out.
		CloudAppsInstanceType instanceType = CloudAppsInstanceType.UNKNOWN;
		if (contextData != null){
			instanceType = contextData.getCloudAppsSubClientProp().getInstanceType();
		}
		switch( tab )
		{
		case Security : 
		case General  : 
		case Content  :
		case ActivityControl : 
		case StorageDevice: 
		case Retention : 
		case AutoDicovery : 
		case Performance : 
		case Filters: 
		case PrePostProcess : 
		case Analytics: 
		case AdvancedOptions: 
		{
			list.add(tab);
			break;
		}

		case AmazonRegionMap:	
		{
			// Only add this panel for an existing subclient
			if(data.getGenericData().getSubClientEntity().getSubclientId() > 0){
				list.add(tab);
			}
			break;
		}
		case BackupOptions: 
		{
			// Backup options tab is only shown for Salesforce instances
			if (instanceType == CloudAppsInstanceType.SALESFORCE){
				list.add(tab);
			}
			break;
		}
		case Encryption : 
		{  
			LicenseType lic = LicenseType.instance(data.getContext());
			// Encryption also requires the subclient not to be an indexing backup subclient.
			// Adding the tab records in the generic data that the encryption panel was added.
			if(lic.isEncryptionLicensed() &&
					data.getGenericData().getSubClientNode().isIndexingBackupSubClient() == false)
			{
			    tab = GenericFactory.Tab.Encryption;
				list.add(tab);
				
				
				data.getGenericData().setEncryptionPanelAdded(true);
			}
		break;
		}
		
		case IntelliSnapOperations:
		{
			if(true == Utilities.showArrayManagementOnJavaGUI() && instanceType == CloudAppsInstanceType.AMAZON_RDS )
			{
				list.add(tab);
			}
			break;
		}

		case CloudAppsBackupOptions:
		{
			if ((instanceType == CloudAppsInstanceType.GOOGLE_DRIVE) || (instanceType == CloudAppsInstanceType.ONEDRIVE) || (instanceType == CloudAppsInstanceType.GOOGLE_MAIL)){
				list.add(tab);
			}
			break;
		}
		
		// Any other tab is not shown.
		default   : 
		{
			break;
		}
		}
	}
}
