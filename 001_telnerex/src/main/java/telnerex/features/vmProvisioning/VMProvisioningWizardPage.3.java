/*
 * Renders a VM allocation policy as one HTML string for a read-only summary. The static
 * convertToHTML walks the policy in a fixed section order: name and enabled state, retention,
 * notifications, naming, location, templates, quota, server thresholds, resources or network
 * security, restore options, storage, Azure network, permissions and cost. The policy type decides
 * which rows appear and which label each row gets. Rows come from convertFieldToHTML and section
 * titles from makeHTMLHeader, all appended to one local string that is opened at the start and
 * closed just before the return.
 */
package telnerex.features.vmProvisioning;
import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.CteStringBank;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.component.CVFilterDnDList;
import telnerex.dialog.DialogStringBank;
import telnerex.features.FeatureStringBank;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.CvEntities.VMAllocationPolicyType;
import telnerex.msgs.Ida.AmazonVolumeConfig;
import telnerex.msgs.Ida.AmazonVolumeType;
import telnerex.msgs.Ida.HostResourceMapping;
import telnerex.msgs.Ida.NetworkCard;
import telnerex.msgs.Ida.VHardDiskType;
import telnerex.msgs.Ida.VMAllocationPolicy;
import telnerex.msgs.Ida.VMIPRangeSettings;
import telnerex.msgs.Ida.VMQuotaType;
import telnerex.msgs.Ida.VMResource;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.text.MessageFormat;
import java.util.List;
import javax.swing.JCheckBox;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionListener;

/**
 * Wizard page for VM provisioning that listens to many Swing control events; its static
 * convertToHTML needs no page instance, so the summary can be built from a policy object alone.
 */
public class VMProvisioningWizardPage  extends AbstractVMProvisioningWizardPage implements	ActionListener, DocumentListener, ListDataListener, CVFilterDnDList.DnDSelectionListener, ItemListener,
    ChangeListener, ListSelectionListener, BrowsePath { 
	
    JCheckBox performAutoMigration;
    
    public static String convertToHTML(VMAllocationPolicy vmAllocPolicy)
    {
    	
    	// Amazon snap management policies are handed whole to ExternalSnapWizardPage.convertToHTML
    	// and returned early, so none of the rows below, not even the closing tags, are added for
    	// them.
    	if(vmAllocPolicy.getEntity().getPolicyType()==VMAllocationPolicyType.AMAZON_SNAP_MANAGEMENT)
    		return ExternalSnapWizardPage.convertToHTML(vmAllocPolicy);
    	
    	mtc();
    	
    	// Read once here but used only in the cost section, where MessageFormat puts it into the
    	// CPU price label.
    	String currencySymbol=Utilities.getCurrencySymbol(CommCellAware.ASSIGNED);
    	
    	// Opens the html, body, table and cell that every later row is appended into; the matching
    	// closing tags are added only at the very end.
    	String vmAllocString = "<html><body><table border=\"0\" width=\"100%\"><tr><td>";
    	
    	String vmAllocationPolicyName = vmAllocPolicy.getEntity().getVmAllocPolicyName();
    	VMAllocationPolicyType policyType = vmAllocPolicy.getEntity().getPolicyType();
    	
    	// Lab policies get the virtual lab label for the name row; every other type uses the
    	// allocation policy label with the same name value.
    	if(isLabPolicy(policyType))
    		vmAllocString +=convertFieldToHTML(DialogStringBank.VirtualLabPolicy.getI18n(), vmAllocationPolicyName);
    	else
    		vmAllocString +=convertFieldToHTML(DialogStringBank.VMAllocationPolicy.getI18n(), vmAllocationPolicyName);
        
    	boolean isPolicyEnabled= vmAllocPolicy.getEnabled();
    	// The enabled flag, like every boolean row below, is shown as the localized True or False
    	// string rather than the raw boolean.
    	vmAllocString +=convertFieldToHTML(DialogStringBank.PolicyEnabled.getI18n(), isPolicyEnabled==true?DialogStringBank.True.getI18n():DialogStringBank.False.getI18n());
        
        
        boolean autoManaged=true;
        // Retention counts as managed only when the day count is positive and the type is not
        // VMW_LIVEMOUNT; a live mount with 5 days still takes the unmanaged branch below.
        if (vmAllocPolicy.getDaysRetainUntil()>0 && policyType!=VMAllocationPolicyType.VMW_LIVEMOUNT) autoManaged=true; else autoManaged=false;
        int daysRetainUntil=vmAllocPolicy.getDaysRetainUntil();

        boolean autoShutdown=true;
        // The auto-shutdown row is emitted only for AMAZON policies, and only when this hour count
        // is positive.
        if (vmAllocPolicy.getAutoShutdownHours()>0)autoShutdown=true; else autoShutdown=false;
        int autoShutdownHours=vmAllocPolicy.getAutoShutdownHours();

        String autoManagedFeature=FeatureStringBank.RetentionEnabled.getI18n();
        String autoShutdownFeature=FeatureStringBank.Auto_Shut_Down_VM_After.getI18n();
        
        //lab section
        if ( isLabPolicy(policyType)) {
        	
        	// For lab policies the retention row is relabelled as decommission, and the deletion
        	// grace period is always shown ahead of it, whether or not retention is managed.
        	autoManagedFeature=FeatureStringBank.DecommissionVirtualLab.getI18n();
            vmAllocString+=convertFieldToHTML(FeatureStringBank.Deletion_Grace_Period.getI18n(), vmAllocPolicy.getDeletionGracePeriodDays() + " " + CteStringBank.day3s4.getI18n());
        }
        
        if (autoManaged) {
            vmAllocString+=convertFieldToHTML(autoManagedFeature, daysRetainUntil + " " + CteStringBank.day3s4.getI18n());
            // Non-lab policies show the grace period only together with managed retention, so for
            // them it disappears when the day count is zero.
            if ( !isLabPolicy(policyType) ) {
            	vmAllocString+=convertFieldToHTML(FeatureStringBank.Deletion_Grace_Period.getI18n(), vmAllocPolicy.getDeletionGracePeriodDays() + " " + CteStringBank.day3s4.getI18n());
            }
        } else {
        	// Unmanaged retention shows getMinutesRetainUntil for live mounts and the INFINITE
        	// text for all other types; for example, VMWARE with 0 days shows INFINITE.
        	if(policyType==VMAllocationPolicyType.VMW_LIVEMOUNT)
        		vmAllocString+=convertFieldToHTML(autoManagedFeature,  + vmAllocPolicy.getMinutesRetainUntil() + " " + CteStringBank.hr3s4.getI18n());
        	else
        		vmAllocString+=convertFieldToHTML(autoManagedFeature, StringBank.INFINITE.getI18n());
        }
        
        if (policyType==VMAllocationPolicyType.AMAZON)
        {
        	if (autoShutdown)
        		vmAllocString+=convertFieldToHTML(autoShutdownFeature, autoShutdownHours +" "+ CteStringBank.hr3s4.getI18n());
        }
        
        // The media agent row appears only for live mount and VMware backup lab template policies,
        // and only when the media agent client name is not empty.
        if((policyType==VMAllocationPolicyType.VMW_LIVEMOUNT || policyType==VMAllocationPolicyType.VMW_BACKUP_LABTEMPLATE) && !vmAllocPolicy.getMediaAgent().getClientName().isEmpty())
        {
        	vmAllocString+=convertFieldToHTML(StringBank.MEDIA_AGENT.getI18n(), vmAllocPolicy.getMediaAgent().getClientName());
        } 

        // The notify and sender rows are always added, even when their values are empty.
        String notifyToEmailIds=vmAllocPolicy.getNotifyToEmailIds();
        vmAllocString+=convertFieldToHTML(DialogStringBank.Notify_To_Email.getI18n(), notifyToEmailIds);
        
        String senderEmailId=vmAllocPolicy.getSenderEmailId();
        vmAllocString+=convertFieldToHTML(DialogStringBank.Sender_Email.getI18n(), senderEmailId);

        boolean disableSuccessEmail = vmAllocPolicy.getDisableSuccessEmail();
        vmAllocString+=convertFieldToHTML(FeatureStringBank.Disable_Success_Email.getI18n(), disableSuccessEmail?DialogStringBank.True.getI18n():DialogStringBank.False.getI18n());
      
        boolean disableExpirationEmail = vmAllocPolicy.getDisableExpirationEmail();
        vmAllocString+=convertFieldToHTML(FeatureStringBank.Disable_Expiration_Email.getI18n(), disableExpirationEmail?DialogStringBank.True.getI18n():DialogStringBank.False.getI18n());
        
        // Auto-migration is summarised only for VMWARE and MICROSOFT; this local boolean hides the
        // field of the same name inside the block.
        if(policyType==VMAllocationPolicyType.VMWARE || policyType==VMAllocationPolicyType.MICROSOFT)
        {
        	boolean performAutoMigration=vmAllocPolicy.getPerformAutoMigration();
            vmAllocString+=convertFieldToHTML(DialogStringBank.Perform_Auto_Migration.getI18n(), performAutoMigration?DialogStringBank.True.getI18n():DialogStringBank.False.getI18n());
        }
        
        boolean allowRenewals=vmAllocPolicy.getAllowRenewals();
        vmAllocString+=convertFieldToHTML(FeatureStringBank.Allow_VM_Renewals.getI18n(), allowRenewals?DialogStringBank.True.getI18n():DialogStringBank.False.getI18n());
        
        int waitHours = vmAllocPolicy.getWaitBeforeMigrationInHours();
        // The wait-before-migration row is added only for positive hour counts; zero or negative
        // values produce no row.
        if(waitHours>0)
        {
        	vmAllocString+=convertFieldToHTML(FeatureStringBank.WaitInHoursBeforeMigration.getI18n(), String.valueOf(waitHours));
        }
        
        String namingPattern=vmAllocPolicy.getNamingPattern();
        // The naming pattern goes through escapeHTML before it reaches the markup; the other text
        // fields in this method are passed to convertFieldToHTML as they are.
        namingPattern=escapeHTML(namingPattern);
        
        // Live mount and lab policies get no naming row; AMAZON is labelled as instance naming and
        // every other type as naming.
        if(policyType!=VMAllocationPolicyType.VMW_LIVEMOUNT && !isLabPolicy(policyType))
        {
	        if(policyType==VMAllocationPolicyType.AMAZON)
	        	vmAllocString+=convertFieldToHTML(DialogStringBank.InstanceNaming.getI18n(), namingPattern);
	        else
	        	vmAllocString+=convertFieldToHTML(DialogStringBank.Naming.getI18n(), namingPattern);
        }

        // DOCKER shows only the host client name taken from the data center's instance entity and
        // skips all the datacenter, server, datastore and instance type rows below.
        if(policyType==VMAllocationPolicyType.DOCKER){
        	String dockerHost=vmAllocPolicy.getDataCenter().getInstanceEntity().getClientName();
            vmAllocString+=convertFieldToHTML(FeatureStringBank.DOCKER_HOST.getI18n(), dockerHost);
        } 
        else{
	        // All types except AMAZON take this branch. AMAZON uses the else branch below, which
	        // reads the region from the policy entity rather than from the data center.
	        if(policyType!=VMAllocationPolicyType.AMAZON) {
	        	
	            String vCenter=vmAllocPolicy.getDataCenter().getVCenterName();
	            String datacenter=vmAllocPolicy.getDataCenter().getDataCenterName();
	            String vcClient=vmAllocPolicy.getDataCenter().getInstanceEntity().getClientName();
	           
	            // For the three Azure types the vCenter name is shown as the client and the
	            // datacenter name as the region; the other types go through the nested label
	            // choices.
	            if(policyType!=VMAllocationPolicyType.AZURE && policyType!=VMAllocationPolicyType.AZURE_RESOURCE_MANAGER  && policyType!=VMAllocationPolicyType.AZURE_STACK)
	            {
	            	// Oracle cloud and the Microsoft types show the datacenter name under the
	            	// virtualization client label, with no separate datacenter or vCenter row.
	            	if(policyType==VMAllocationPolicyType.ORACLE_CLOUD || policyType==VMAllocationPolicyType.MICROSOFT || policyType==VMAllocationPolicyType.MICROSOFT_LABTEMPLATE || policyType==VMAllocationPolicyType.MICROSOFT_BACKUP_LABTEMPLATE)
	            	    vmAllocString+=convertFieldToHTML(DialogStringBank.VIRTUALIZATION_CLIENT.getI18n(), datacenter);
	            	else {
	            		// The VMware types also show the instance entity's client name as the
	            		// virtualization client, ahead of the datacenter and vCenter rows that
	            		// every remaining type gets.
	            		if(policyType==VMAllocationPolicyType.VMWARE || policyType==VMAllocationPolicyType.VMW_BACKUP_LABTEMPLATE || policyType==VMAllocationPolicyType.VMW_LABTEMPLATE || policyType==VMAllocationPolicyType.VMW_LIVEMOUNT) {
	            			vmAllocString += convertFieldToHTML(DialogStringBank.VIRTUALIZATION_CLIENT.getI18n(), vcClient);
	            		}
	                    vmAllocString += convertFieldToHTML(DialogStringBank.DATACENTER.getI18n(), datacenter);
	                    if(policyType!=VMAllocationPolicyType.MICROSOFT)
	                    	vmAllocString += convertFieldToHTML(DialogStringBank.VCENTER.getI18n(), vCenter);
	            	}
	            }
	            else
	            {
	            	vmAllocString += convertFieldToHTML(DialogStringBank.Client.getI18n(), vCenter);
	            	vmAllocString += convertFieldToHTML(DialogStringBank.REGION.getI18n(), datacenter);

	            }
	            
	            // Picks the label for the server list: AZURE gives cloud service, MICROSOFT and
	            // MICROSOFT_LABTEMPLATE give Hyper-V nodes, ARM and Azure Stack give resource
	            // group, and anything else gives ESX servers.
	            String server=null;
	            if(policyType==VMAllocationPolicyType.AZURE) {
	            	server=FeatureStringBank.CloudService.getI18n();
	            }else if(policyType==VMAllocationPolicyType.MICROSOFT || policyType==VMAllocationPolicyType.MICROSOFT_LABTEMPLATE){
	            	server=DialogStringBank.HYPERVNODES.getI18n();
	            }else if(policyType==VMAllocationPolicyType.AZURE_RESOURCE_MANAGER || policyType==VMAllocationPolicyType.AZURE_STACK) {
	            	server=FeatureStringBank.ResourceGroup.getI18n();
	            }
	            else server=DialogStringBank.ESXSERVERS.getI18n();
	            
	            // Oracle cloud shows no server row; for other types, the all-selected flag wins
	            // over the listed servers and shows the ALL text.
	            if(policyType!=VMAllocationPolicyType.ORACLE_CLOUD) {
	            	if(vmAllocPolicy.getAllESXServersSelected())
	            		vmAllocString += convertFieldToHTML(server, StringBank.ALL.getI18n());
	            	else
	            		vmAllocString += convertFieldToHTML(server, commaESXServerEntityList(vmAllocPolicy.getEsxServers()));
	            }
	            // Picks the storage label: storage account for the Azure types, volumes for
	            // MICROSOFT, and datastores for everything else.
	            String datastores=null;
	            if(policyType==VMAllocationPolicyType.AZURE || policyType==VMAllocationPolicyType.AZURE_RESOURCE_MANAGER || policyType==VMAllocationPolicyType.AZURE_STACK) {
	            	datastores=FeatureStringBank.StorageAccount.getI18n();
	            }else if(policyType==VMAllocationPolicyType.MICROSOFT){
	            	datastores=DialogStringBank.VOLUMES.getI18n();
	            }
	            else
	            	datastores=DialogStringBank.DATASTORES.getI18n();
	            	
	            // When all datastores are selected, live mounts go to addMigrationSummary with a
	            // null list and other types show ALL. A non-empty selection passes the list
	            // instead. An empty list with the flag off adds no row at all.
	            if(vmAllocPolicy.getAllDataStoresSelected()) {
	            	if(policyType==VMAllocationPolicyType.VMW_LIVEMOUNT)
	            		vmAllocString += addMigrationSummary(vmAllocPolicy, datastores, null);
	            	else
	            		vmAllocString += convertFieldToHTML(datastores, StringBank.ALL.getI18n());
	            }
	            else if(vmAllocPolicy.getDataStores().size() > 0) {
	            	if(policyType==VMAllocationPolicyType.VMW_LIVEMOUNT)
	            		vmAllocString += addMigrationSummary(vmAllocPolicy, datastores, vmAllocPolicy.getDataStores());
	            	else
	            		vmAllocString += convertFieldToHTML(datastores, commaDataStoreEntityList(vmAllocPolicy.getDataStores()));
	            	
	            }
	            // The instance type row appears only when getAmazonPolicy(false) is non-null;
	            // Oracle cloud reuses it and relabels the row as shapes.
	            if(vmAllocPolicy.getAmazonPolicy(false) != null){
	            	
	            	String instance=DialogStringBank.InstanceTypes.getI18n();
	            	if(policyType==VMAllocationPolicyType.ORACLE_CLOUD)
	            		instance=FeatureStringBank.Shapes.getI18n();
	            	if(vmAllocPolicy.getAmazonPolicy().getAllInstanceTypesSelected())
	            		vmAllocString += convertFieldToHTML(instance, StringBank.ALL.getI18n());
	            	else
	            		vmAllocString += convertFieldToHTML(instance, commaInstanceTypeEntityList(vmAllocPolicy.getAmazonPolicy().getInstanceType()));
	            }
	        }
	        else {
	            // AMAZON branch: the client comes from the data center's vCenter name, but the
	            // region comes from the policy entity's data center name.
	            String vCenter=vmAllocPolicy.getDataCenter().getVCenterName();
	            vmAllocString += convertFieldToHTML(DialogStringBank.Client.getI18n(), vCenter);
	            
	            String datacenter=vmAllocPolicy.getEntity().getDataCenterName();
	            vmAllocString += convertFieldToHTML(DialogStringBank.REGION.getI18n(), datacenter);
	            
	            // Availability zones and instance types each show ALL when their all-selected flag
	            // is set, and otherwise the comma-joined entity list.
	            if(vmAllocPolicy.getAmazonPolicy().getAllZonesSelected())
	            	vmAllocString += convertFieldToHTML(DialogStringBank.AVAILABILITY_ZONES.getI18n(), StringBank.ALL.getI18n());
	            else
	            	vmAllocString += convertFieldToHTML(DialogStringBank.AVAILABILITY_ZONES.getI18n(), commaAvailabilityZoneEntityList(vmAllocPolicy.getAmazonPolicy().getAvailabilityZones()));

	            if(vmAllocPolicy.getAmazonPolicy().getAllInstanceTypesSelected())
	            	vmAllocString += convertFieldToHTML(DialogStringBank.InstanceTypes.getI18n(), StringBank.ALL.getI18n());
	            else
	            	vmAllocString += convertFieldToHTML(DialogStringBank.InstanceTypes.getI18n(), commaInstanceTypeEntityList(vmAllocPolicy.getAmazonPolicy().getInstanceType()));            	
	        }
        }
        
        /**
         * Templates
         */
        String template=DialogStringBank.TEMPLATES.getI18n();
        // Oracle cloud calls templates images; the label is chosen before the selection check so
        // that both the ALL row and the list row use it.
        if(policyType==VMAllocationPolicyType.ORACLE_CLOUD)
        	template=FeatureStringBank.Images.getI18n();
        // The checks run in order: all selected and not restore lab gives ALL; otherwise AMAZON
        // with an isolated network adds nothing; otherwise a non-empty list, outside restore lab,
        // is listed. Restore lab policies never get a template row.
        if(vmAllocPolicy.getAllTemplatesSelected() && !isRestoreLabPolicy(policyType))
        	vmAllocString += convertFieldToHTML(template, StringBank.ALL.getI18n());
        else if(policyType==VMAllocationPolicyType.AMAZON && vmAllocPolicy.getCreateIsolatedNetwork()){
        	
        }else if(vmAllocPolicy.getTemplates().size() > 0 && !isRestoreLabPolicy(policyType))
        	vmAllocString += convertFieldToHTML(template, commaVirtualMachineEntityList(vmAllocPolicy.getTemplates()));
        
        // Lab policies always show the lab quota. Otherwise, NUMBER_OF_VMS_QUOTA shows the VM
        // count and MEMORY_CPU_QUOTA shows memory GB plus CPU, while a null or other quota type
        // falls back to the VM count.
        if (isLabPolicy(policyType)) {
        	vmAllocString+=convertFieldToHTML(FeatureStringBank.MaxVirtualLabQuota.getI18n(),String.valueOf(vmAllocPolicy.getMaxVMQuota()));
        } else if(vmAllocPolicy.getQuotaType()!=null && vmAllocPolicy.getQuotaType().equals(VMQuotaType.NUMBER_OF_VMS_QUOTA)){
        	vmAllocString+=convertFieldToHTML(DialogStringBank.MaxVMQuota.getI18n(),String.valueOf(vmAllocPolicy.getMaxVMQuota()));
        } else if(vmAllocPolicy.getQuotaType()!=null && vmAllocPolicy.getQuotaType().equals(VMQuotaType.MEMORY_CPU_QUOTA)) {
        	vmAllocString+=convertFieldToHTML(FeatureStringBank.MaxMemoryQuota.getI18n(),String.valueOf(vmAllocPolicy.getMaxMemoryQuotaGB()));
        	vmAllocString+=convertFieldToHTML(FeatureStringBank.MaxCPUQuota.getI18n(),String.valueOf(vmAllocPolicy.getMaxCPUQuota()));
        } else {
        	vmAllocString+=convertFieldToHTML(DialogStringBank.MaxVMQuota.getI18n(),String.valueOf(vmAllocPolicy.getMaxVMQuota()));
        }        
        
        
        // The null check must come before the name check, because the name is read from the group
        // object; an empty group name also skips the row.
        if(vmAllocPolicy.getAssociatedClientGroup() != null && !vmAllocPolicy.getAssociatedClientGroup().getClientGroupName().isEmpty())
        {
        	vmAllocString+=convertFieldToHTML(DialogStringBank.AssociatedClientGroup.getI18n(),""+vmAllocPolicy.getAssociatedClientGroup().getClientGroupName());
        }

        String serverLimits="";
        String datastoreFreespace="";
        // Every non-Microsoft type formats the threshold header with the ESX name and uses the
        // datastore free-space label; the three Microsoft types use Hyper-V and the volume label.
        if(policyType!=VMAllocationPolicyType.MICROSOFT && policyType!=VMAllocationPolicyType.MICROSOFT_BACKUP_LABTEMPLATE && policyType!=VMAllocationPolicyType.MICROSOFT_LABTEMPLATE)
        {
        	serverLimits=MessageFormat.format(FeatureStringBank.Server_Threshold_Limits.getI18n(), FeatureStringBank.ESX.getI18n());
        	datastoreFreespace=IdasStringBank.Datastore_freespace_required.getI18n();
        }
        else
        {
        	serverLimits=MessageFormat.format(FeatureStringBank.Server_Threshold_Limits.getI18n(), FeatureStringBank.HyperV.getI18n());
        	datastoreFreespace=FeatureStringBank.Volume_Freespace_Required.getI18n();
        }
        
        // Threshold limits are shown only for VMWARE, MICROSOFT, live mount and lab types, never
        // for MICROSOFT_BACKUP_LABTEMPLATE, and only when server free percentage is enabled. Each
        // value gets the localized percent suffix, so 20 becomes 20 followed by that text.
        if(policyType!=VMAllocationPolicyType.MICROSOFT_BACKUP_LABTEMPLATE
        		  && (policyType==VMAllocationPolicyType.VMWARE || policyType==VMAllocationPolicyType.MICROSOFT
        		  || policyType==VMAllocationPolicyType.VMW_LIVEMOUNT || isLabPolicy(policyType))
        		  && vmAllocPolicy.getServerFreePercentage().getIsEnabled()) 
        {
        	vmAllocString += makeHTMLHeader(serverLimits);
        	vmAllocString += convertFieldToHTML(FeatureStringBank.Memory_Freespace_Required.getI18n(), vmAllocPolicy.getServerFreePercentage().getMemoryPercentage() + IdasStringBank.Percent.getI18n());
        	vmAllocString += convertFieldToHTML(datastoreFreespace, vmAllocPolicy.getServerFreePercentage().getDatastorePercentage() + (IdasStringBank.Percent.getI18n()));
        }
        
        if(policyType!=VMAllocationPolicyType.AZURE || policyType!=VMAllocationPolicyType.AZURE_RESOURCE_MANAGER || policyType!=VMAllocationPolicyType.AZURE_STACK)
        {
        	// AMAZON and Oracle cloud go to the network security branch below; the Azure types
        	// pass this check but skip the inner block, so they can only reach the IP settings
        	// part.
        	if(policyType!=VMAllocationPolicyType.AMAZON  && policyType!=VMAllocationPolicyType.ORACLE_CLOUD){	
        		if(policyType!=VMAllocationPolicyType.AZURE && policyType!=VMAllocationPolicyType.AZURE_RESOURCE_MANAGER  && policyType!=VMAllocationPolicyType.AZURE_STACK)
        		{
	        		// Restore lab policies get just a Network header. Other types get a Resources
	        		// header, and the core, memory and NIC ranges are shown only when both core
	        		// limits are positive; for example, min 2 and max 8 shows 2-8.
	        		if(isRestoreLabPolicy(policyType))
	        			vmAllocString += makeHTMLHeader(IdasStringBank.Network.getI18n());
	        		else {
	        			vmAllocString += makeHTMLHeader(StringBank.Resources.getI18n());
		        		int minCores = vmAllocPolicy.getMinCores();
		        		int maxCores = vmAllocPolicy.getMaxCores();
		        		if(minCores > 0 && maxCores>0)
		        		{
		        			vmAllocString += convertFieldToHTML(DialogStringBank.Cores.getI18n(), minCores + "-" + maxCores);
		        			vmAllocString += convertFieldToHTML(DialogStringBank.MemoryGB.getI18n(), vmAllocPolicy.getMinMemory() + "-" + vmAllocPolicy.getMaxMemory());
		        			vmAllocString += convertFieldToHTML(DialogStringBank.NICs.getI18n(), vmAllocPolicy.getMinNICs() + "-" + vmAllocPolicy.getMaxNICs());	        		            			
		        		}
	        		}
	        		
	        		// Network names, or the isolated network and gateway details
	        		if(!(isRestoreLabPolicy(policyType)  || isLabTemplatePolicy(policyType)) || (!vmAllocPolicy.getCreateIsolatedNetwork() && vmAllocPolicy.getGatewayTemplate().getVmName().isEmpty()))
	        			vmAllocString += convertFieldToHTML(DialogStringBank.NETWORKNAMES.getI18n(), commaStringList(vmAllocPolicy.getNetworkNames()));
	        		else{
	        			// Reached only for restore or lab template policies that have an isolated
	        			// network or a named gateway template; these show a fixed isolated-network
	        			// message in place of the network list.
	        			vmAllocString+=addHTMLMessage(FeatureStringBank.Isolated_Network_Msg_Key1.getI18n());
	        			if(!vmAllocPolicy.getGatewayTemplate().getVmName().isEmpty())
	        				vmAllocString += convertFieldToHTML(FeatureStringBank.Gateway_Template.getI18n(), vmAllocPolicy.getGatewayTemplate().getVmName());	
	        			
	        			// The gateway template and gateway network rows are each shown only when
	        			// their own value is non-empty.
	        			if(!vmAllocPolicy.getPrimaryGatewayNetwork().isEmpty())
	        				vmAllocString += convertFieldToHTML(FeatureStringBank.Gateway_Network.getI18n(), vmAllocPolicy.getPrimaryGatewayNetwork());
	        		}
        		}
        		
        		// IP settings appear only for restore lab policies when IP masquerading is
        		// enabled. They form a two-column table with one row per range, and an explanatory
        		// message replaces the table when the list is null or empty.
        		if(isRestoreLabPolicy(policyType)  && Utilities.isIPMasqueradingEnabled())
        		{
        			vmAllocString += makeHTMLHeader(IdasStringBank.IP_Settings.getI18n());
        			if(vmAllocPolicy.getVmIPRangeSettings()!=null && !vmAllocPolicy.getVmIPRangeSettings().isEmpty())
        			{
	        			List<VMIPRangeSettings> vmIPRangeSettingsList = vmAllocPolicy.getVmIPRangeSettings();
	        			vmAllocString += addTableHeader(IdasStringBank.Network.getI18n(), IdasStringBank.IP_Address_Range.getI18n());
	        			for(VMIPRangeSettings ipRangeSettings : vmIPRangeSettingsList)
	        			{
	        				vmAllocString += addToTable(ipRangeSettings.getNetworkName(), ipRangeSettings.getIpAddressRange());	
	        			}
	        			// Closes the table opened by addTableHeader; it is added only when that
	        			// header was, so the two stay paired.
	        			vmAllocString+=tableEndTags();	
        			}
        			else
        				vmAllocString+=addHTMLMessage(FeatureStringBank.No_IP_Address_Settings_Available.getI18n());
        		}
        		
        	}else{
        	// AMAZON labels security as security groups and Oracle cloud as security list; both
        	// read their values from the Amazon policy sub-object.
        	vmAllocString += makeHTMLHeader(FeatureStringBank.Network_Security.getI18n());
         	String securityFeature=policyType==VMAllocationPolicyType.AMAZON?DialogStringBank.SECURITY_GROUPS.getI18n():DialogStringBank.SECURITY_LIST.getI18n();
            // With an isolated network, AMAZON shows a True flag and the label of the first
            // network card as the virtual private cloud, or an empty value when there is no
            // network info.
            if(policyType==VMAllocationPolicyType.AMAZON && vmAllocPolicy.getCreateIsolatedNetwork()){
            	vmAllocString += convertFieldToHTML(FeatureStringBank.Isolated_Network_Msg_Key1.getI18n(), DialogStringBank.True.getI18n());
            	String network="";
            	if(vmAllocPolicy.getNetworkInfo()!=null && vmAllocPolicy.getNetworkInfo().size()>0)network=((NetworkCard) vmAllocPolicy.getNetworkInfo().get(0)).getLabel();
            	vmAllocString += convertFieldToHTML(FeatureStringBank.Virtual_Private_Cloud.getI18n(), network);
            }else{        		
                if(vmAllocPolicy.getAmazonPolicy().getAllSecurityGroupsSelected())
                	vmAllocString += convertFieldToHTML(securityFeature, StringBank.ALL.getI18n());
                else
                	vmAllocString += convertFieldToHTML(securityFeature, commaSecurityGroupEntityList(vmAllocPolicy.getAmazonPolicy().getSecurityGroups()));
            }
            
        	// The key row is KEYPAIR for AMAZON and SSH key for Oracle cloud, and both use the
        	// Amazon policy's key pair name.
        	vmAllocString += convertFieldToHTML(policyType==VMAllocationPolicyType.AMAZON?DialogStringBank.KEYPAIR.getI18n():DialogStringBank.SSH_KEY.getI18n(), vmAllocPolicy.getAmazonPolicy().getKeyPair().getKeyPairName());   		
        	}
        }
        
        // Restore options from RestoreOptionsWizardPage are appended for every policy type that
        // reaches this point, between the network section and the storage section.
        vmAllocString += RestoreOptionsWizardPage.convertToHTML(vmAllocPolicy);
        
        /*****************************************************************************************************/
        /*                                          Storage                                                  */
        /*****************************************************************************************************/
        boolean storage = (vmAllocPolicy.getMinDiscs() > 0 || vmAllocPolicy.getMaxDiscs() > 0);
        // The whole storage section, including host resource mappings and VM backup settings, is
        // added only when the minimum or maximum disc count is positive. With both at zero, those
        // rows vanish as well.
        if(storage)
        {
        	vmAllocString += makeHTMLHeader(DialogStringBank.STORAGE.getI18n());
        	// VMware types show Thin for ThinProvisioned and Thick for any other disk type,
        	// followed by the disc count and disk space ranges.
        	if(policyType==VMAllocationPolicyType.VMWARE || policyType==VMAllocationPolicyType.VMW_LABTEMPLATE)
        	{
        		vmAllocString += convertFieldToHTML(DialogStringBank.DiskType.getI18n(),vmAllocPolicy.getVharddisktype() == VHardDiskType.ThinProvisioned ? DialogStringBank.Thin.getI18n():DialogStringBank.Thick.getI18n());
        		vmAllocString += convertFieldToHTML(DialogStringBank.NumberOfDisks.getI18n(), vmAllocPolicy.getMinDiscs() + "-" + vmAllocPolicy.getMaxDiscs());
        		vmAllocString += convertFieldToHTML(DialogStringBank.DiskSpaceGB.getI18n(), vmAllocPolicy.getMinDiskSpace() + "-" + vmAllocPolicy.getMaxDiskSpace());
        	}
        	else if(policyType==VMAllocationPolicyType.MICROSOFT || policyType==VMAllocationPolicyType.MICROSOFT_LABTEMPLATE)
        	{
        		// Microsoft types show Dynamic when the type is ThickProvisioned and Fixed
        		// otherwise; the disc count row shows only the maximum, not a range.
        		vmAllocString += convertFieldToHTML(DialogStringBank.DiskType.getI18n(),vmAllocPolicy.getVharddisktype() == VHardDiskType.ThickProvisioned ? DialogStringBank.Dynamic.getI18n():DialogStringBank.Fixed.getI18n() );
        		vmAllocString += convertFieldToHTML(DialogStringBank.NumberOfDisks.getI18n(), vmAllocPolicy.getMaxDiscs() +" ");
        		vmAllocString += convertFieldToHTML(DialogStringBank.DiskSpaceGB.getI18n(), vmAllocPolicy.getMinDiskSpace() + "-" + vmAllocPolicy.getMaxDiskSpace());
        		// ISO mount paths get a row only when the list is non-null and non-empty.
        		List<String> isoPath=vmAllocPolicy.getIsoPath();
    			if(isoPath!=null && isoPath.size()>0)
    				vmAllocString += convertFieldToHTML(FeatureStringBank.Iso_Mount_Path.getI18n(), commaStringList(vmAllocPolicy.getIsoPath()));
        		
        	}
        	else if(policyType==VMAllocationPolicyType.AMAZON)
        	{
        		// AMAZON reads the EBS volume config: Standard is labelled standard and any other
        		// type provisioned IOPS, and the IOPS limit row is added only for ProvisionedIOPS.
        		AmazonVolumeConfig ebsConfig = vmAllocPolicy.getAmazonPolicy().getVolumeConfig();
        		
        		vmAllocString += convertFieldToHTML(DialogStringBank.VolumeType.getI18n(), (ebsConfig.getVolumeType() == AmazonVolumeType.Standard?DialogStringBank.Standard.getI18n():DialogStringBank.ProvisionedIOPS.getI18n()));
        		if(ebsConfig.getVolumeType() == AmazonVolumeType.ProvisionedIOPS)
        			vmAllocString += convertFieldToHTML(DialogStringBank.IOPSLImit.getI18n(), ebsConfig.getIopsLimit() + "");
        		
        		vmAllocString += convertFieldToHTML(DialogStringBank.NumberOfVolumes.getI18n(), vmAllocPolicy.getMinDiscs() + "-" + vmAllocPolicy.getMaxDiscs());
        		vmAllocString += convertFieldToHTML(DialogStringBank.VolumeSpace.getI18n(), vmAllocPolicy.getMinDiskSpace() + "-" + vmAllocPolicy.getMaxDiskSpace());
        	}else if(policyType==VMAllocationPolicyType.AZURE || policyType==VMAllocationPolicyType.ORACLE_CLOUD || policyType==VMAllocationPolicyType.AZURE_RESOURCE_MANAGER || policyType==VMAllocationPolicyType.AZURE_STACK)
        	{
	        	// Azure and Oracle cloud types show only the disc count and disk space ranges,
	        	// with no disk type row.
	        	vmAllocString += convertFieldToHTML(DialogStringBank.NumberOfDisks.getI18n(), vmAllocPolicy.getMinDiscs() + "-" + vmAllocPolicy.getMaxDiscs());
	    		vmAllocString += convertFieldToHTML(DialogStringBank.DiskSpaceGB.getI18n(), vmAllocPolicy.getMinDiskSpace() + "-" + vmAllocPolicy.getMaxDiskSpace());
	    		
        	}
        	
        	// Each host mapping becomes one row labelled with the host name and the ESX server
        	// suffix. With pool P1 and folder F1 the value is P1 (Resource Pool) , F1 (VM Folder),
        	// using the localized labels; an empty pool or folder drops its part.
        	List<HostResourceMapping> hostResourceList = vmAllocPolicy.getHostResourceList();
    	    for(int i= 0;i < hostResourceList.size(); i++)
    	    {
    	    	HostResourceMapping hostResource = hostResourceList.get(i);
    	    	String resources = "";
    	    	if(!hostResource.getResourcePool().isEmpty())
    	    		resources += hostResource.getResourcePool() + " (" + IdasStringBank.Resource_Pool.getI18n() + ") ";
    	    	if(!hostResource.getVmFolderName().isEmpty())
    	    		resources += ", " + hostResource.getVmFolderName() + " (" + IdasStringBank.VM_Folder.getI18n() + ") ";
    	    	String feature = hostResource.getHostName() + " (" + FeatureStringBank.ESXServer.getI18n() + ")";
    			vmAllocString += convertFieldToHTML(feature, resources);
    	    }
    	    
    	    // VM backup settings appear only for VMWARE and MICROSOFT. With backup enabled, the
    	    // subclient entity gives the client, backup set and subclient; otherwise a plain
    	    // message is appended with a line break instead of a field row.
    	    if(policyType==VMAllocationPolicyType.VMWARE || policyType==VMAllocationPolicyType.MICROSOFT)
    	    {
    	    	vmAllocString += makeHTMLHeader(FeatureStringBank.VM_Backup_Settings.getI18n());
    	    	if(vmAllocPolicy.getEnableBackup())
    	    	{
    	    		vmAllocString += convertFieldToHTML(StringBank.CLIENT.getI18n(), vmAllocPolicy.getSubClientEntity().getClientName());
    	    		vmAllocString += convertFieldToHTML(StringBank.BACKUP_SET.getI18n(), vmAllocPolicy.getSubClientEntity().getBackupsetName());
                    vmAllocString += convertFieldToHTML(StringBank.SUBCLIENT.getI18n(), vmAllocPolicy.getSubClientEntity().getSubclientName());
    	    	}
    	    	else
    	    		vmAllocString += FeatureStringBank.Backup_VM_Not_Configured.getI18n() + "<br></br>";
    	    }
        }
    	/*
    	 * Azure Network
    	 */
    	if((policyType==VMAllocationPolicyType.AZURE || policyType==VMAllocationPolicyType.AZURE_RESOURCE_MANAGER || policyType==VMAllocationPolicyType.AZURE_STACK))
        {
        	// The Azure network section lists network names for all three Azure types; the public
        	// IP row is added only for ARM and Azure Stack.
        	vmAllocString += makeHTMLHeader(IdasStringBank.Network.getI18n());
        	vmAllocString += convertFieldToHTML(DialogStringBank.NETWORKNAMES.getI18n(), commaStringList(vmAllocPolicy.getNetworkNames()));
        	if(policyType!=VMAllocationPolicyType.AZURE)
        		vmAllocString += convertFieldToHTML(FeatureStringBank.Allow_Public_IP_Configuration.getI18n(), vmAllocPolicy.getIsPublicIPSettingsAllowed()?DialogStringBank.True.getI18n():DialogStringBank.False.getI18n());
        }
    	/*
    	 * Permissions
    	 */
    	vmAllocString += makeHTMLHeader(DialogStringBank.UserUserGroup.getI18n());
    	
    	// Permissions are shown for every policy type: user groups, external user groups and
    	// users, each as a comma-joined list from the security associations.
    	vmAllocString += convertFieldToHTML(DialogStringBank.UserGroups.getI18n(), commaUserGroupEntityList(vmAllocPolicy.getSecurityAssociations().getUserGroups()));
    	
    	vmAllocString += convertFieldToHTML(DialogStringBank.ExternalUserGroups.getI18n(), commaExternalGroupEntityList(vmAllocPolicy.getSecurityAssociations().getExternalUserGroups()));

    	vmAllocString += convertFieldToHTML(DialogStringBank.Users.getI18n(), commaUserEntityList(vmAllocPolicy.getSecurityAssociations().getUsers()));
    	
    	/*
    	 * Cost Settings
    	 * Not required for restore/lab or cloud policies
    	 */
    	if(!isRestoreLabPolicy(policyType) && !isCloudPolicy(policyType))
    	{
	    	// Cost rows appear only for policies that are neither restore lab nor cloud. The
	    	// currency symbol goes into the CPU label through MessageFormat, and each price comes
	    	// from getPriceForResource for its resource.
	    	vmAllocString += makeHTMLHeader(FeatureStringBank.Cost.getI18n());
	    	vmAllocString += convertFieldToHTML(MessageFormat.format(DialogStringBank.CPU.getI18n(), currencySymbol), getPriceForResource(vmAllocPolicy, VMResource.CPU) + " " + DialogStringBank.per_Core.getI18n());
	    	vmAllocString += convertFieldToHTML(DialogStringBank.MEMORY.getI18n(), getPriceForResource(vmAllocPolicy, VMResource.MEMORY) + " " + DialogStringBank.per_GB.getI18n());
	    	vmAllocString += convertFieldToHTML(DialogStringBank.STORAGE.getI18n(), getPriceForResource(vmAllocPolicy, VMResource.STORAGE) + " " + DialogStringBank.per_GB.getI18n());
    	}
    	
    	// Closes the cell, row, table, body and html tags opened at the start, so every row above
    	// must be appended before this line.
    	vmAllocString += " </td>  </tr>  </table>  </body>  </html>";
    	        
        return (vmAllocString);
    }
    
}
