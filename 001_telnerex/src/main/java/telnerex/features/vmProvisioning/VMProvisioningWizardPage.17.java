/*
 * Builds a VMAllocationPolicy from the values entered across a provisioning wizard. Every page is
 * an instance of this class and is reached through the controller, so each instance fills only the
 * controls its own page shows. The vendor and the policy type decide which pages are read for the
 * data center or region, the host, datastore and template lists, and the vendor-specific
 * sub-policy. The common settings are then added: resources, storage, quota, retention, media
 * agent, mail and migration flags, the data center entity and the security associations. The
 * finished policy is encoded to XML and printed to standard output before it is returned.
 */
package telnerex.features.vmProvisioning;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.cte.component.CNFilterListSelectionPanel;
import telnerex.cte.component.CVFilterDnDList;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.NumericTextField;
import telnerex.cte.component.table.CVTableModel;
import telnerex.cte.net.IdIdNameItem;
import telnerex.dialog.DialogStringBank;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.ClientGroupEntity;
import telnerex.msgs.CvEntities.DataCenterEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.ExternalGroupEntity;
import telnerex.msgs.CvEntities.RegionEntity;
import telnerex.msgs.CvEntities.SecurityGroupEntity;
import telnerex.msgs.CvEntities.SubClientEntity;
import telnerex.msgs.CvEntities.UserEntity;
import telnerex.msgs.CvEntities.UserGroupEntity;
import telnerex.msgs.CvEntities.VMAllocationPolicyEntity;
import telnerex.msgs.CvEntities.VMAllocationPolicyType;
import telnerex.msgs.Ida.AmazonAllocationPolicy;
import telnerex.msgs.Ida.AmazonVolumeConfig;
import telnerex.msgs.Ida.AmazonVolumeType;
import telnerex.msgs.Ida.NetworkCard;
import telnerex.msgs.Ida.ServerFreePercentage;
import telnerex.msgs.Ida.VHardDiskType;
import telnerex.msgs.Ida.VMAllocationPolicy;
import telnerex.msgs.Ida.VMQuotaType;
import telnerex.msgs.Ida.VMResource;
import telnerex.net.IdNameItem;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JRadioButton;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionListener;

/**
 * One class serves as every page of the wizard and implements many Swing listener interfaces. Most
 * fields therefore stay null on any single instance. getPolicy reads the fields of whichever page
 * instance owns a given control, through getController() or getDataCenterOrRegionPage(), and
 * null-checks the controls that a page may not build.
 */
public class VMProvisioningWizardPage extends AbstractVMProvisioningWizardPage implements ActionListener, DocumentListener, ListDataListener, CVFilterDnDList.DnDSelectionListener, ItemListener, ChangeListener, ListSelectionListener, BrowsePath
{
    /**
     * For non-cloud policies, the selected item becomes the data center name and is also the
     * fallback client name for the vCenter lookup.
     */
    JComboBox dataCenterComboBox = null;
    /**
     * For AMAZON policies and for the Azure vendors, the selected item is used as the data center
     * name instead of dataCenterComboBox.
     */
    JComboBox regionComboBox = null;
    JComboBox keyPairComboBox = null;
    /**
     * For AMAZON policies and for the Azure vendors, the selected item becomes the vCenter name.
     * It is later passed with the region name to getRegionEntity.
     */
    public JComboBox amazonRegionInstanceComboBox = null;
    /**
     * For the Azure vendors, the selected cloud service is appended to the ESX server list, so it
     * is sent as a server entity.
     */
    public JComboBox cloudServiceComboBox = null;
    /**
     * For the Azure vendors, the selected storage account is appended to the datastore list and
     * sent as a datastore entity.
     */
    public JComboBox storageAccountComboBox = null;
    /**
     * Only the single selected zone is sent, and all-zones is forced to false. A null selection
     * leaves the zones unset.
     */
    private JComboBox<String> availabilityZonesCB = null;
    /**
     * When this combo exists, its selection is the client name used both for the vCenter lookup
     * and for getDataCenterEntity.
     */
    private JComboBox<String> clientsComboBox = null;
       
   /**
    * getPolicy never reads this field on its own instance: the local variable of the same name
    * takes the text of namePage.policyName.
    */
   JTextField policyName = null;
   JTextField namePattern = null;
   DescriptionPanel policyDescription = null;
   /**
    * Read as an Integer when the number-of-VMs quota applies. It replaces the default of 10 for
    * the VM quota.
    */
   JSpinner numberOfAllowedVMsSpinner = null;
   /**
    * Sent as the memory quota in GB only when the memory/CPU quota button is selected.
    */
   JSpinner memoryQuotaSpinner = null;
   JSpinner cpuQuotaSpinner = null;
   /**
    * Together with memCPUQuotaButton, this decides the quota type. If neither button exists or is
    * selected, the VM-count quota is used whenever its spinner exists.
    */
   JRadioButton vmsQuotaButton = null;
   JRadioButton memCPUQuotaButton = null;
   JComboBox clientGroupsComboBox = null;
   JComboBox securityGroupComboBox = null;
   /**
    * The selected names replace any network names set earlier, so the page read last wins:
    * resources page, then this instance, then the storage page.
    */
   CNFilterListSelectionPanel networkNamesDoubleListPanel = null;
   /**
    * The minimum and maximum disk space values on the storage page are sent unchanged as the
    * policy's disk space range.
    */
   JSpinner diskSpaceMinSpinner = null;
   JSpinner diskSpaceMaxSpinner = null;
   /**
    * On the storage page, this value is sent as the maximum snapshot count for non-Azure,
    * non-Oracle policies.
    */
   JSpinner snapShotsRangeSpinner = null;
   JSpinner cpuRangeMinSpinner = null;
   JSpinner cpuRangeMaxSpinner = null;
   JSpinner memoryRangeMinSpinner = null;
   JSpinner memoryRangeMaxSpinner = null;
   JSpinner nicRangeMinSpinner = null;
   JSpinner nicRangeMaxSpinner = null;
   /**
    * Sent as the maximum disk count, while the minimum is fixed at 1.
    */
   JSpinner diskRangeMaxSpinner = null;
   /**
    * Read as an Integer day count only while retainForCheckBox is selected. Otherwise -1 is
    * written for days-retain.
    */
   JSpinner retainForSpinner = null;
   /**
    * Sent as the deletion grace period, but only together with a chosen retention.
    */
   JSpinner gracePeriodSpinner = null;
   /**
    * The memory and datastore threshold values are sent only while serverThresholdCB is selected.
    */
   JSpinner memoryThresholdSpinner = null;
   JSpinner datasoreThresholdSpinner = null;
   /**
    * For live-VM controllers, its value is passed to setMinutesRetainUntil instead of the
    * day-based retention.
    */
   JSpinner hoursRetainForSpinner = null;
   /**
    * Only element 0 is examined. If it is selected, the disk type is ThinProvisioned (Standard
    * volumes for AMAZON); otherwise it is ThickProvisioned (ProvisionedIOPS).
    */
   ArrayList diskButtonArray = null;
   /**
    * When selected, the corresponding selection list is cleared, and the matching all-selected
    * flag carries the choice instead.
    */
   JCheckBox selectAllCheckBox = null;
   JCheckBox retainForCheckBox = null;
   JCheckBox clientGroupsCheckBox = null;
   JCheckBox linkedCloneCB = null;
   JCheckBox disableEmailOnSuccess = null;
   JCheckBox performAutoMigration = null;
   JCheckBox mediaAgentsCB = null; 
   JCheckBox vmRenewalsCB = null;
   JCheckBox publicIPSettingsAllowedCB = null;
   JCheckBox serverThresholdCB = null;
   JCheckBox disableEmailOnExpiration = null;
   /**
    * getSelectedList supplies the names that are later converted into server, datastore, template
    * or instance-type entities.
    */
   CNFilterListSelectionPanelWizardPage doubleListPanel = null;
   /**
    * Read only when the volume type is ProvisionedIOPS, and sent as the IOPS limit.
    */
   NumericTextField iopsSpinner = null;
   /**
    * When non-null, its enabled flag is copied into the new policy. Otherwise the new policy is
    * enabled.
    */
   protected final VMAllocationPolicy p;
   private JSpinner costPerCPUSpinner = null;
   private JSpinner costPerGBSpinner = null;
   private JToggleButton enableVMBackupCb = null;
   private JComboBox<String> backupSetCombobox = null;
   private JComboBox<String> subclientCombobox = null;
   private JComboBox<String> mediaAgentsCombobox = null;
   /**
    * Maps the chosen client (or data center) name to the vCenter name for non-cloud policies.
    */
   VMProvisioningWizardDialog dialog;
   
   // ISO mount paths
   IsoPathTabelModel isoMountPathModel = null;
   /**
    * Sent as the ISO path list only when isoMountPathModel is also set and the vector is
    * non-empty.
    */
   Vector<String> isoMountPaths = null;
   
   /**
    * For DOCKER, the table rows from the resources page are sent as the Docker volumes.
    */
   private CVTableModel<String> dockerVolsTableModel;
   /**
    * Text equal to the localized hint is treated as unset, so the placeholder is not saved as an
    * address.
    */
   JTextField toNotifyEmailTF = null;
   JTextField recipientEmailTF = null;
   /**
    * Its data is copied into a fresh list and sent as the host resource list when getData returns
    * non-null.
    */
   private ResourcePanel resourcePanel;
	
	/**
	 * Used only when the VPC network is chosen on the AMAZON resources page. It becomes the
	 * policy's single network card.
	 */
	private NetworkCard selectedVPCNetworkCard;

    /**
     * Both the checkbox and the spinner must exist for a migration wait to be sent. Otherwise
     * migration is turned off.
     */
    private JCheckBox migrationWaitInHoursCB = null;
    private JSpinner migrationWaitInHoursSpinner = null;
    /**
     * On the datastores page of a live-VM wizard, this sets the migrate flag outright, overriding
     * the value from the migration wait checkbox.
     */
    private JCheckBox enableDataStorePanelCB = null;
    
    /**
     * Sent as auto-shutdown hours only for AMAZON policies with autoShutdownCB selected.
     */
    JSpinner autoShutdownHoursSpinner = null;
    JCheckBox autoShutdownCB = null;
    
    // VM Lab: Linked Clone
    private JSpinner maxLinkedCloneVMsSpinner = null;
    
    //PRIMARY GATEWAY NETWORK 
	JComboBox<String> primaryGatewayNetwork = null;
	
	/**
	 * Maps client group names to ids. A name missing from the map is sent without an id.
	 */
	Map<String, Integer> clientGroupsMap = null;
	
	/**
	 * planId is stored on the entity only when it is zero or more, so a negative value leaves the
	 * policy id unset. Each call builds a new policy object from the current control state;
	 * nothing is cached between calls.
	 */
	public VMAllocationPolicy getPolicy(int planId) {
		mtc();
		
        // This local shadows the field of the same name, and the name is read from namePage, not
        // from this instance.
        String policyName = getController().namePage.policyName.getText();
        String dataCenterName = null;
        String vCenterName = null;
        String clientName = null;
        // The vendor decides the cloud branches, while some later checks use the policy type
        // instead. Both must agree for a path to be taken consistently.
        VSVendor vs = getVSVendor();
        VMAllocationPolicyType policyType = getPolicyType(getController());
        boolean isAmazon = (vs == VSVendor.AMAZON); 
        boolean isAzure = (vs == VSVendor.AZURE); 
        // AZURE_V2 and AZURE_STACK share one flag, so they take the same page and region handling.
        boolean isAzureRM = (vs == VSVendor.AZURE_V2 || vs == VSVendor.AZURE_STACK); 
        boolean isOracle = (vs == VSVendor.ORACLE_CLOUD); 
        boolean isDocker = (vs == VSVendor.DOCKER);
        // The non-cloud path applies when a data center page exists, the policy type is not AMAZON
        // and the vendor is neither Azure kind. It resolves data center, client and vCenter names.
        if ((getDataCenterOrRegionPage() != null) && (getPolicyType(getController()) != VMAllocationPolicyType.AMAZON) && 
        		!isAzure && !isAzureRM) {
        	dataCenterName = (String) getDataCenterOrRegionPage().dataCenterComboBox.getSelectedItem();
        	if (((VMProvisioningWizardPage)getDataCenterOrRegionPage()).clientsComboBox != null) {
        		clientName = (String) ((VMProvisioningWizardPage)getDataCenterOrRegionPage()).clientsComboBox.getSelectedItem();  
        	} else {
        		// Without a clients combo, the data center name doubles as the client name. For
        		// example, "DC1" is passed to getvCenter and later to getDataCenterEntity as the
        		// client.
        		clientName = dataCenterName; 
        	}
    		// The vCenter name comes from the dialog rather than from any page control.
    		vCenterName = dialog.getvCenter(clientName); 
    		if (((VMProvisioningWizardPage)getDataCenterOrRegionPage()).clientsComboBox != null) {
        		clientName = (String) ((VMProvisioningWizardPage)getDataCenterOrRegionPage()).clientsComboBox.getSelectedItem();  
        	}
        } else if ((getPolicyType(getController()) == VMAllocationPolicyType.AMAZON) &&
        		(getDataCenterOrRegionPage() != null)) {
        	// For AMAZON, the region and instance combos provide the names that the else-branch
        	// near the end turns into a region-based DataCenterEntity.
        	dataCenterName = (String)getDataCenterOrRegionPage().regionComboBox.getSelectedItem();
        	vCenterName = (String)getDataCenterOrRegionPage().amazonRegionInstanceComboBox.getSelectedItem();
        } else if ((isAzure || isAzureRM) && (getDataCenterOrRegionPage() != null)) {
        	dataCenterName = (String)getDataCenterOrRegionPage().regionComboBox.getSelectedItem();
        	vCenterName = (String)getDataCenterOrRegionPage().amazonRegionInstanceComboBox.getSelectedItem();
        }
        // These stay null unless the host page exists. The null checks before setEsxServers and
        // setDataStores depend on that.
        List esxServers = null;
        List dataStoreList = null;
        if (getController().ESXHostsSelectionPage != null) {
            esxServers = getController().ESXHostsSelectionPage.doubleListPanel.getSelectedList();
            // Clearing the list makes an empty server list stand for "all", together with
            // setAllESXServersSelected further down.
            if (getController().ESXHostsSelectionPage.selectAllCheckBox.isSelected()) {
            	esxServers.clear();
            }
	        if (getController().dataStoresSelectionPage != null) {
	            dataStoreList = getController().dataStoresSelectionPage.doubleListPanel.getSelectedList();
	            if (getController().dataStoresSelectionPage.selectAllCheckBox.isSelected()) {
	            	dataStoreList.clear();
	            }
	        }
        } else {
        	// Empty lists let the Azure branch append the cloud service and the storage account
        	// without a host page.
        	esxServers = new ArrayList();
        	dataStoreList = new ArrayList();
        }
        VMAllocationPolicy vmAllocationPolicy = new VMAllocationPolicy();
        // Azure policies store their instance types in an AmazonAllocationPolicy. The cloud
        // service and storage account are carried through the server and datastore lists.
        if ((isAzure || isAzureRM) && (getAzureCloudServiceOrResourceGroupPage() != null)) {
        	esxServers.add((String) getAzureCloudServiceOrResourceGroupPage().cloudServiceComboBox.getSelectedItem());
        	dataStoreList.add((String) getAzureCloudServiceOrResourceGroupPage().storageAccountComboBox.getSelectedItem());
        	AmazonAllocationPolicy amazonAllocationPolicy = new AmazonAllocationPolicy();
        	boolean isAllInstancesSelected = false;
        	ArrayList instanceTypeSelected = new ArrayList();
        	// Classic Azure and the AZURE_V2/AZURE_STACK kinds keep the instance-type page on
        	// different controller types, so each is read through its own accessor.
        	if (isAzure) {
        		isAllInstancesSelected = this.getAzureClassicControllerType().instanceTypesPage.selectAllCheckBox.isSelected();
        		instanceTypeSelected = this.getAzureClassicControllerType().instanceTypesPage.doubleListPanel.getSelectedList();
        	} else if (isAzureRM) {
        		isAllInstancesSelected = this.getAzureRMControllerType().instanceTypesPage.selectAllCheckBox.isSelected();
        		instanceTypeSelected = this.getAzureRMControllerType().instanceTypesPage.doubleListPanel.getSelectedList();
        	}
            amazonAllocationPolicy
                .setAllInstanceTypesSelected(isAllInstancesSelected);
            // The selected instance-type names are converted into entities, together with the
            // all-selected flag from the checkbox.
            amazonAllocationPolicy.setInstanceType(getInstanceTypeEntities(instanceTypeSelected));
            vmAllocationPolicy.setAmazonPolicy(amazonAllocationPolicy);
        } else if (isOracle &&
        		(((VMOracleCloudWizardController)getController()).shapesPage != null)) {
        	AmazonAllocationPolicy amazonAllocationPolicy = new AmazonAllocationPolicy();
            amazonAllocationPolicy
                .setAllInstanceTypesSelected(((VMOracleCloudWizardController)getController()).shapesPage.selectAllCheckBox.isSelected());
            amazonAllocationPolicy.setInstanceType(getInstanceTypeEntities(((VMOracleCloudWizardController)getController()).shapesPage.doubleListPanel.getSelectedList()));
            vmAllocationPolicy.setAmazonPolicy(amazonAllocationPolicy);
        } else if (isDocker &&
        		(((DockerContainerWizardController)getController()).resourcesPage != null)) {
        	// For DOCKER, only the volumes are set in this block. NIC ranges are skipped later in
        	// the resources block.
        	vmAllocationPolicy.setDockerVolumes(((DockerContainerWizardController)getController()).resourcesPage.dockerVolsTableModel.getDatas());
        }
            
        // Stays null for restore-lab policies or when the template page is absent or disabled. In
        // that case no templates are set and the all-templates flag is not written.
        List templatesList = null;
        if (!getController().isRestoreLabPolicy() && 
        		(getController().templatesSelectionPage != null) 
        		&& (getController().templatesSelectionPage.isEnabled())) {
            templatesList = getController().templatesSelectionPage.doubleListPanel.getSelectedList();
            if (getController().templatesSelectionPage.selectAllCheckBox.isSelected()) {
            	templatesList.clear();
            }
        }
        // Every controller except the AMAZON one takes this path. The else-branch builds the
        // AMAZON instance, zone, key pair, network and volume settings.
        if (!(getController() instanceof VMAmazonProvisioningWizardController)) {
            VMProvisioningWizardController controller = getController();
            
            // Both lab kinds read a NetworkSettingsPage, but it is held by a different controller
            // class for each.
            if (getController().isRestoreLabPolicy() || getController().isLabTemplatePolicy()) {
            	NetworkSettingsPage networkSettingsPage = null;  

           		if (getController().isRestoreLabPolicy()) {
           			networkSettingsPage = ((VMRestoreAsLabWizardController)getController()).networkSettingsPage; 
                } else {
                	networkSettingsPage = ((VMLabWizardController)getController()).networkSettingsPage; 
                }
           		
           		// When the existing-network radio is absent, neither network names nor an isolated
           		// network are set from this page.
           		if(((NetworkSettingsPage) networkSettingsPage).existingNetworkRb != null) {
	                if (((NetworkSettingsPage) networkSettingsPage).existingNetworkRb.isSelected()) {
	                	// String.valueOf turns a null selection into the text "null", which is
	                	// then sent as the only network name.
	                	final String networkName = String.valueOf(((NetworkSettingsPage) networkSettingsPage).networkNamesComboBox.getSelectedItem());
	                	ArrayList<String> networkNames = new ArrayList<String>();
	                	networkNames.add(networkName);
	                	vmAllocationPolicy.setNetworkNames(networkNames);
	                } else {
	                	// Choosing a new network marks the policy to create an isolated network.
	                	vmAllocationPolicy.setCreateIsolatedNetwork(true);
	                	
		        		// VM Lab: Primary Gateway 
		        		if(((NetworkSettingsPage) networkSettingsPage).configureGatewayCB.isSelected() && ((NetworkSettingsPage) networkSettingsPage).getGatewayTemplateEntity() != null && ((NetworkSettingsPage) networkSettingsPage).getGatewayTemplateEntity().getVmGUID().length() > 0) {
		        			// The gateway network and template are sent only when the gateway
		        			// checkbox is selected and a template with a non-empty VM GUID is
		        			// available.
		        			vmAllocationPolicy.setPrimaryGatewayNetwork(String.valueOf(((NetworkSettingsPage) networkSettingsPage).primaryGatewayNetwork.getSelectedItem()));
			        		vmAllocationPolicy.setGatewayTemplate(((NetworkSettingsPage) networkSettingsPage).getGatewayTemplateEntity());
		        		}
	                }
           		}

           		// VM Lab: IP Address Range
           		if(((NetworkSettingsPage) networkSettingsPage).ipAddressRangeTable != null && getController().isRestoreLabPolicy() && ((NetworkSettingsPage) networkSettingsPage).ipAddressRangeTable.getSelectedIPRangeSettings() != null && !((NetworkSettingsPage) networkSettingsPage).ipAddressRangeTable.getSelectedIPRangeSettings().isEmpty()) {
           			// IP ranges are sent only for restore-lab policies that have a non-empty
           			// selection.
           			vmAllocationPolicy.setVmIPRangeSettings(((NetworkSettingsPage) networkSettingsPage).ipAddressRangeTable.getSelectedIPRangeSettings());
           		}
         		
           		// Restore Options for Restore As Lab (VMware)
        		if (controller instanceof VMRestoreAsLabWizardController) {
        			// The restore options page writes straight into vmAllocationPolicy, and only
        			// for VMW_BACKUP_LABTEMPLATE with the restore page enabled.
        			if (getPolicyType(controller).equals(VMAllocationPolicyType.VMW_BACKUP_LABTEMPLATE)) {
        				if (controller.isRestorePageEnabled) {
    						((VMRestoreAsLabWizardController)controller).restoreOptionsPage.getPolicy(vmAllocationPolicy);
        				}
        			}
	            } 
            }
            
        	// The min/max core, memory and NIC ranges and the prices are skipped for live-VM
        	// controllers, but network names are still read.
        	if (getController().resourcesPage != null) {
        		// Resource ranges are not set for live VMs
        		if (!(getController() instanceof VMProvisioningLiveWizardController)) {
                	int minCores = convert(getController().resourcesPage.cpuRangeMinSpinner.getValue());
	                int maxCores = convert(getController().resourcesPage.cpuRangeMaxSpinner.getValue());
	                long minMemoryMB = convert(getController().resourcesPage.memoryRangeMinSpinner.getValue());
	                long maxMemoryMB = convert(getController().resourcesPage.memoryRangeMaxSpinner.getValue());
	                vmAllocationPolicy.setMinCores(minCores);
	                vmAllocationPolicy.setMaxCores(maxCores);
	                vmAllocationPolicy.setMinMemory(minMemoryMB);
	                vmAllocationPolicy.setMaxMemory(maxMemoryMB);
	                // DOCKER policies carry no NIC range.
	                if (!isDocker) {
		                int minNICs = convert(getController().resourcesPage.nicRangeMinSpinner.getValue());
		                int maxNICs = convert(getController().resourcesPage.nicRangeMaxSpinner.getValue());
		                vmAllocationPolicy.setMinNICs(minNICs);
		                vmAllocationPolicy.setMaxNICs(maxNICs);
	                }
			        // The CPU and memory prices come from the resources page here. The storage
			        // price is added separately from the storage page.
			        if(isCostApplicable(policyType)) {
		                long costPerCPU =  convert(getController().resourcesPage.costPerCPUSpinner.getValue());
		                long costPerGB = convert(getController().resourcesPage.costPerGBSpinner.getValue());
				        setPriceForResource(vmAllocationPolicy, VMResource.CPU, costPerCPU);
				        setPriceForResource(vmAllocationPolicy, VMResource.MEMORY, costPerGB);
			        }
        		}
				// This may be overwritten further down by this instance's panel and then by the
				// storage page's panel.
				if(getController().resourcesPage.networkNamesDoubleListPanel != null) {
					vmAllocationPolicy.setNetworkNames(getController().resourcesPage.
	                    networkNamesDoubleListPanel.getSelectedList());
				}
        	}
        	// Disk type and snapshot count are not sent for the Azure kinds or ORACLE_CLOUD.
        	if(!(isAzure || isAzureRM || isOracle)) {
	        	if (getController().storagePage != null) {
	        		// Radio 0 selected gives ThinProvisioned; any other state gives
	        		// ThickProvisioned.
	        		VHardDiskType vhardDiskType = ((JRadioButton) getController().storagePage.diskButtonArray.get(0)).isSelected() ? VHardDiskType.ThinProvisioned : VHardDiskType.ThickProvisioned;
	                vmAllocationPolicy.setMaxSnapshots(convert(getController().storagePage.snapShotsRangeSpinner.getValue()));
	                vmAllocationPolicy.setVharddisktype(vhardDiskType);     
	        	}
        	}
            // Restore Options for Live VM
            if (controller instanceof VMProvisioningLiveWizardController) {
            	// For live-VM policies with the restore page enabled, the restore options page
            	// adds its settings to the same policy object.
            	if (controller.isRestorePageEnabled) {
            		((VMProvisioningLiveWizardController)controller).restoreOptionsPage.getPolicy(vmAllocationPolicy);
            	}
            }
            
        } else {
            // The AMAZON instance types, zone, key pair, network and volume settings all go into
            // one AmazonAllocationPolicy.
            AmazonAllocationPolicy amazonAllocationPolicy = new AmazonAllocationPolicy();
            amazonAllocationPolicy
                    .setAllInstanceTypesSelected(((VMAmazonProvisioningWizardController) getController()).instanceTypesPage.selectAllCheckBox.isSelected());
            amazonAllocationPolicy.setAllZonesSelected(false);
            final String zoneName = (String) ((VMAmazonProvisioningWizardController) getController()).availabilityZonesPage.availabilityZonesCB.getSelectedItem();
            if (zoneName != null)
            	amazonAllocationPolicy.setAvailabilityZones(getAvailabilityZoneEntities(zoneName));
            amazonAllocationPolicy.setKeyPair(getKeyPairEntity((String) ((VMAmazonProvisioningWizardController) getController()).amazonResourcesPage.keyPairComboBox.getSelectedItem()));
			// With a VPC network, an isolated network holding the single selected card is
			// requested and no security group is set. Otherwise the selected security group's id
			// and name are sent.
			if(((VMAmazonProvisioningWizardController) getController()).amazonResourcesPage.isVPCNetworkSelected()){
				vmAllocationPolicy.setCreateIsolatedNetwork(true);
				List<NetworkCard> networkCardList = new ArrayList<>();
				networkCardList.add(((VMAmazonProvisioningWizardController)
						getController()).amazonResourcesPage.selectedVPCNetworkCard);
				vmAllocationPolicy.setNetworkInfo(networkCardList);
			} else {
				IdNameItem selectedIdNameItem = (IdNameItem) ((VMAmazonProvisioningWizardController) getController()).amazonResourcesPage.securityGroupComboBox.getSelectedItem();
				List<SecurityGroupEntity> security_groups = new ArrayList<SecurityGroupEntity>();
				SecurityGroupEntity securityGroupEntity = new SecurityGroupEntity();
				securityGroupEntity.setSecurityGroupId(selectedIdNameItem.getId());
				securityGroupEntity.setSecurityGroupName(selectedIdNameItem.getName());
				security_groups.add(securityGroupEntity);
				amazonAllocationPolicy.setSecurityGroups(security_groups);
			}
            amazonAllocationPolicy.setInstanceType(getInstanceTypeEntities(((VMAmazonProvisioningWizardController) getController()).instanceTypesPage.doubleListPanel.getSelectedList()));
            AmazonVolumeConfig amazonVolumeConfig = new AmazonVolumeConfig();
            // Radio 0 selected gives Standard volumes. Otherwise ProvisionedIOPS is used, and only
            // then is the IOPS limit read.
            amazonVolumeConfig.setVolumeType(((JRadioButton) getController().storagePage.diskButtonArray.get(0)).isSelected() ? AmazonVolumeType.Standard : AmazonVolumeType.ProvisionedIOPS);
            if(amazonVolumeConfig.getVolumeType() == AmazonVolumeType.ProvisionedIOPS) {
            	amazonVolumeConfig.setIopsLimit(getController().storagePage.iopsSpinner.getIntValue());
            }
            amazonAllocationPolicy.setVolumeConfig(amazonVolumeConfig);
            vmAllocationPolicy.setAmazonPolicy(amazonAllocationPolicy);
        }
        if (isOracle) {
            // Reuses the AmazonAllocationPolicy created in the Oracle shapes branch, adding the
            // key pair and, when one is selected, the security group.
            AmazonAllocationPolicy amazonAllocationPolicy = vmAllocationPolicy.getAmazonPolicy();
            amazonAllocationPolicy.setKeyPair(getKeyPairEntity((String) getOracleControllerType().networkSecuriryPage.keyPairComboBox.getSelectedItem()));
            IdNameItem selectedIdNameItem = (IdNameItem) getOracleControllerType().networkSecuriryPage.securityGroupComboBox.getSelectedItem();
            if(selectedIdNameItem != null){
				List<SecurityGroupEntity> security_groups = new ArrayList<SecurityGroupEntity>();
				SecurityGroupEntity securityGroupEntity = new SecurityGroupEntity();
				securityGroupEntity.setSecurityGroupId(selectedIdNameItem.getId());
				securityGroupEntity.setSecurityGroupName(selectedIdNameItem.getName());
				security_groups.add(securityGroupEntity);
				amazonAllocationPolicy.setSecurityGroups(security_groups);
            }
        }
        // Network names from this page's own panel replace those from the resources page.
        if(networkNamesDoubleListPanel != null) {
        	vmAllocationPolicy.setNetworkNames(this.networkNamesDoubleListPanel.getSelectedList());
        }
        // The storage page supplies disk counts, disk space, the storage price, host resources,
        // network names and the public-IP flag for every controller kind.
        if (getController().storagePage != null) {
            int maxDiks = convert(getController().storagePage.diskRangeMaxSpinner.getValue());
            int minDiskSpace = convert(getController().storagePage.diskSpaceMinSpinner.getValue());
            int maxDiskSpace = convert(getController().storagePage.diskSpaceMaxSpinner.getValue());
            // The minimum disk count is always 1, whatever the page shows.
            vmAllocationPolicy.setMinDiscs(1);
            vmAllocationPolicy.setMaxDiscs(maxDiks);
            vmAllocationPolicy.setMinDiskSpace(minDiskSpace);
            vmAllocationPolicy.setMaxDiskSpace(maxDiskSpace);
            if (isCostApplicable(policyType)) {
            	long costPerGB = convert(getController().storagePage.costPerGBSpinner.getValue());
            	// The storage price is stored under VMResource.STORAGE, next to the CPU and MEMORY
            	// prices from the resources page.
            	setPriceForResource(vmAllocationPolicy, VMResource.STORAGE, costPerGB);
            }
            ResourcePanel rp = getController().storagePage.resourcePanel;
            List list = new ArrayList();
            if (rp != null) {
            	// Assigning inside the condition means that a null result from getData leaves the
            	// host resource list unset.
            	if ((list = rp.getData()) != null) {  
            		List hostResourceList = new ArrayList();
            		hostResourceList.addAll(list);
            		vmAllocationPolicy.setHostResourceList(hostResourceList);
            	}
            }
            if(getController().storagePage.networkNamesDoubleListPanel != null) {
            	vmAllocationPolicy.setNetworkNames(getController().storagePage.networkNamesDoubleListPanel.getSelectedList());
            }
            if(getController().storagePage.publicIPSettingsAllowedCB != null) {
            	vmAllocationPolicy.setIsPublicIPSettingsAllowed(getController().storagePage.publicIPSettingsAllowedCB.isSelected());
            }
        }
        // Default quota used when no VM-count spinner applies. It is still sent as the max VM
        // quota under a memory/CPU quota.
        int maxVMs = 10;
        JRadioButton vmsQuotaButton = getController().namePage.vmsQuotaButton;
        // Example: with the VM button selected and the spinner at 25, maxVMs becomes 25 and the
        // type is NUMBER_OF_VMS_QUOTA. With the memory/CPU button selected, maxVMs stays 10 and
        // the type is MEMORY_CPU_QUOTA.
        if ((vmsQuotaButton != null) && (vmsQuotaButton.isSelected())) {
        	if (getController().namePage.numberOfAllowedVMsSpinner != null) {
        		maxVMs = (Integer) getController().namePage.numberOfAllowedVMsSpinner.getValue();
        		vmAllocationPolicy.setQuotaType(VMQuotaType.NUMBER_OF_VMS_QUOTA);
        	}
        } else {
            JRadioButton memCPUQuotaButton = getController().namePage.memCPUQuotaButton;
            if ((memCPUQuotaButton != null) && (memCPUQuotaButton.isSelected())) {
            	if (getController().namePage.memoryQuotaSpinner != null) {
            		vmAllocationPolicy
        			.setMaxMemoryQuotaGB((Integer) getController().namePage.memoryQuotaSpinner.getValue());
            	}
            	if (getController().namePage.cpuQuotaSpinner != null) {
            		vmAllocationPolicy.setMaxCPUQuota((Integer) getController().namePage.cpuQuotaSpinner.getValue());
            	}
            	// The quota type is set even if neither the memory spinner nor the CPU spinner
            	// exists.
            	vmAllocationPolicy.setQuotaType(VMQuotaType.MEMORY_CPU_QUOTA);
            } else {
            	if (getController().namePage.numberOfAllowedVMsSpinner != null) {
            		maxVMs = (Integer) getController().namePage.numberOfAllowedVMsSpinner.getValue();
            		vmAllocationPolicy.setQuotaType(VMQuotaType.NUMBER_OF_VMS_QUOTA);
            	}
            }
        }
        String clientGroupName = null;
        if(getDataCenterOrRegionPage().clientGroupsComboBox != null) {
        	clientGroupName = (String)getDataCenterOrRegionPage().clientGroupsComboBox.getSelectedItem(); 
        }
        // The name page's media agent wins over the data center page's. If neither checkbox is
        // selected, no client name is set on clientEntity.
        ClientEntity clientEntity = new ClientEntity();
        if (getController().namePage.mediaAgentsCombobox != null && getController().namePage.mediaAgentsCB != null && getController().namePage.mediaAgentsCB.isSelected()) {
        	clientEntity.setClientName((String)getController().namePage.mediaAgentsCombobox.getSelectedItem());
        } else if (getDataCenterOrRegionPage().mediaAgentsCombobox != null && (getDataCenterOrRegionPage().mediaAgentsCB != null) 
        		&& (getDataCenterOrRegionPage().mediaAgentsCB.isSelected())) {
            clientEntity.setClientName((String)getDataCenterOrRegionPage().mediaAgentsCombobox.getSelectedItem());
        }
        
        VMProvisioningWizardPage vmPage = getDataCenterOrRegionPage();
        
        final JCheckBox migrationWaitInHoursCB = vmPage.migrationWaitInHoursCB;
        final JSpinner migrationWaitInHoursSpinner = vmPage.migrationWaitInHoursSpinner;
        // A wait time is sent and migration enabled only when the checkbox is selected and the
        // spinner exists.
        if (migrationWaitInHoursCB != null && migrationWaitInHoursCB.isSelected() && migrationWaitInHoursSpinner != null) {
        	vmAllocationPolicy.setWaitBeforeMigrationInHours((Integer) migrationWaitInHoursSpinner.getValue());
            vmAllocationPolicy.setMigrateVMs(true);	
        } else {
        	vmAllocationPolicy.setMigrateVMs(false);
        }
        
        // Migrate VM to Datastore (VM Live Sync)
        VMProvisioningWizardController controller = getController();
        // For live-VM wizards, the datastore page checkbox decides migration, overriding the
        // result above.
        if (controller instanceof VMProvisioningLiveWizardController) {
        	if (controller.dataStoresSelectionPage != null) {
        		if (controller.dataStoresSelectionPage.enableDataStorePanelCB != null) {
        			vmAllocationPolicy.setMigrateVMs(controller.dataStoresSelectionPage.enableDataStorePanelCB.isSelected());
                	
        			if (controller.dataStoresSelectionPage.retainForCheckBox != null && controller.dataStoresSelectionPage.retainForCheckBox.isSelected()) {
        				// A missing retention spinner gives -1 days. The grace period is read
        				// whenever retention is chosen.
        				vmAllocationPolicy.setDaysRetainUntil(controller.dataStoresSelectionPage.retainForSpinner == null ? -1 : (Integer) (controller.dataStoresSelectionPage.retainForSpinner.getValue()));
        				vmAllocationPolicy.setDeletionGracePeriodDays((Integer) controller.dataStoresSelectionPage.gracePeriodSpinner.getValue());
        			} else {
        				vmAllocationPolicy.setDaysRetainUntil(-1);
        			}
        		}
        	}
        }
        // Lab wizards and wizards without a naming page send an empty naming pattern.
        String namingPattern = ""; 
        if(!(getController() instanceof VMLabWizardController)) {
        	namingPattern = getController().namingPage != null ? getController().namingPage.namePattern.getText() : "";
        }
        // The selected users and groups become the security associations in the loop at the end.
        List list = getController().userAndUserGroupMembersSelectionPage.doubleListPanel.getSelectedList();
        if (getController().ESXHostsSelectionPage != null) {
        	// These flags pair with the lists that were cleared when select-all was checked, so an
        	// empty list together with a true flag is sent.
        	vmAllocationPolicy.setAllESXServersSelected((getController().ESXHostsSelectionPage.selectAllCheckBox.isSelected()));
        }
        if (getController().dataStoresSelectionPage != null) {
        	vmAllocationPolicy.setAllDataStoresSelected((getController().dataStoresSelectionPage.selectAllCheckBox.isSelected()));
        }
        if (!getController().isRestoreLabPolicy() && getController().templatesSelectionPage != null && getController().templatesSelectionPage.isEnabled()) {
        	vmAllocationPolicy.setAllTemplatesSelected((getController().templatesSelectionPage.selectAllCheckBox.isSelected()));
        }
        // The entity carries the names resolved at the start. Example: with planId -1,
        // setVmAllocPolicyId is not called.
        VMAllocationPolicyEntity vmAllocationPolicyEntity = new VMAllocationPolicyEntity();
        vmAllocationPolicyEntity.setVmAllocPolicyName(policyName);
        vmAllocationPolicyEntity.setVCenterName(vCenterName);
        vmAllocationPolicyEntity.setDataCenterName(dataCenterName);
        vmAllocationPolicyEntity.setPolicyType(getPolicyType(getController()));
        if (planId >= 0) {
        	vmAllocationPolicyEntity.setVmAllocPolicyId(planId);
        }
        vmAllocationPolicy.setDescription(getController().namePage.policyDescription.getDescription());
        
        if(p != null){
        	vmAllocationPolicy.setEnabled(p.getEnabled());
        }else{
        	vmAllocationPolicy.setEnabled(true);
        }
        
        boolean liveController = getController() instanceof VMProvisioningLiveWizardController;
        // Live policies set minutes-retain from hoursRetainForSpinner. The day retention written
        // from the datastore page above is left as it is.
        if (liveController) {
        	vmAllocationPolicy.setMinutesRetainUntil((Integer) getController().namePage.hoursRetainForSpinner.getValue());
        } else if (getController().namePage.retainForCheckBox != null && getController().namePage.retainForCheckBox.isSelected()) {
            vmAllocationPolicy.setDaysRetainUntil((Integer) getController().namePage.retainForSpinner.getValue());
            vmAllocationPolicy
                    .setDeletionGracePeriodDays((Integer) getController().namePage.gracePeriodSpinner.getValue());
        } else {
        	// -1 days is written when no retention is chosen.
        	vmAllocationPolicy.setDaysRetainUntil(-1);
        }
        
        // The media agent is attached only for live or VMW_BACKUP_LABTEMPLATE policies whose
        // client name is non-empty.
        if ((liveController || policyType == VMAllocationPolicyType.VMW_BACKUP_LABTEMPLATE) && !clientEntity.getClientName().isEmpty()) {
        	vmAllocationPolicy.setMediaAgent(clientEntity);
        }
        
        // Auto-shutdown hours apply only to the AMAZON policy type and need both the checkbox and
        // the spinner.
        if (policyType == VMAllocationPolicyType.AMAZON && getController().namePage.autoShutdownCB != null && getController().namePage.autoShutdownCB.isSelected() && getController().namePage.autoShutdownHoursSpinner != null) {
        	vmAllocationPolicy.setAutoShutdownHours((Integer) getController().namePage.autoShutdownHoursSpinner.getValue());
        }
        
        // VM Lab: Set Linked Clone according to vendor/type
        if (getVSVendor() == VSVendor.MICROSOFT || policyType == VMAllocationPolicyType.MICROSOFT_LABTEMPLATE) {
        	// The linked clone settings apply to the MICROSOFT vendor or the MICROSOFT_LABTEMPLATE
        	// type. The max count is parsed from the spinner value's text, or is 0 when the
        	// spinner is absent.
        	if (getDataCenterOrRegionPage().linkedCloneCB != null && getDataCenterOrRegionPage().linkedCloneCB.isSelected()) {
        			
            		// Linked Clone
            		vmAllocationPolicy.setUseLinkedClone(true);
            		
            		// Max Linked Clone Per VM
            	    JSpinner maxLinkedCloneVMsSpinner = getDataCenterOrRegionPage().maxLinkedCloneVMsSpinner;
            	    if (maxLinkedCloneVMsSpinner != null) {
            	    	vmAllocationPolicy.setMaxLinkedCloneVMs(Integer.valueOf(maxLinkedCloneVMsSpinner.getValue().toString()));
            	    } else {
            	    	vmAllocationPolicy.setMaxLinkedCloneVMs(0);
            	    }
        	} else {
            		vmAllocationPolicy.setUseLinkedClone(false);
        	}
        }
        // Each of these mail and migration flags is written explicitly, so a missing control
        // yields false rather than leaving the field unset.
        if ((getDataCenterOrRegionPage().disableEmailOnSuccess != null) &&
    			  (getDataCenterOrRegionPage().disableEmailOnSuccess.isSelected())) {
        	vmAllocationPolicy.setDisableSuccessEmail(true);
        } else {
        	vmAllocationPolicy.setDisableSuccessEmail(false);
        }
        if ((getDataCenterOrRegionPage().disableEmailOnExpiration != null) &&
  			  (getDataCenterOrRegionPage().disableEmailOnExpiration.isSelected())) {
        	vmAllocationPolicy.setDisableExpirationEmail(true);
        } else {
        	vmAllocationPolicy.setDisableExpirationEmail(false);
        }
        // The notify address is sent unless the field is absent or still shows the localized hint.
        // Otherwise an empty string is sent.
        if ((getDataCenterOrRegionPage().toNotifyEmailTF != null) && (getDataCenterOrRegionPage().toNotifyEmailTF.getText() != "") 
        		&& !(getDataCenterOrRegionPage().toNotifyEmailTF.getText().equals(DialogStringBank.Email_Notification_Hint.getI18n()))) {
        	vmAllocationPolicy.setNotifyToEmailIds(getDataCenterOrRegionPage().toNotifyEmailTF.getText());
        } else {
        	vmAllocationPolicy.setNotifyToEmailIds("");
        }
        // The recipient field's text is stored as the sender address, with an empty string when
        // the field is absent.
        if ((getDataCenterOrRegionPage().recipientEmailTF != null) && (getDataCenterOrRegionPage().recipientEmailTF.getText() != "")) {
        	vmAllocationPolicy.setSenderEmailId(getDataCenterOrRegionPage().recipientEmailTF.getText());
        } else {
        	vmAllocationPolicy.setSenderEmailId("");
        }
        if ((getDataCenterOrRegionPage().performAutoMigration != null) &&
    			  (getDataCenterOrRegionPage().performAutoMigration.isSelected())) {
        	vmAllocationPolicy.setPerformAutoMigration(true);
        } else {
        	vmAllocationPolicy.setPerformAutoMigration(false);
        }
        
        // Renewals are allowed only when the checkbox exists and is selected.
        if(getDataCenterOrRegionPage().vmRenewalsCB != null && getDataCenterOrRegionPage().vmRenewalsCB.isSelected()){
        	vmAllocationPolicy.setAllowRenewals(true);
        }else{
        	vmAllocationPolicy.setAllowRenewals(false);
        }
        // The entity is attached before the data center is resolved. Both refer to the same names.
        vmAllocationPolicy.setEntity(vmAllocationPolicyEntity);
        // The data center path is chosen by policy type here, whereas it was chosen by vendor
        // earlier. The listed cloud types get a region-based data center instead.
        if (((getDataCenterOrRegionPage() != null) &&
                      (getPolicyType(getController()) != VMAllocationPolicyType.AMAZON) && 
                      (getPolicyType(getController()) != VMAllocationPolicyType.AZURE) && 
                      (getPolicyType(getController()) != VMAllocationPolicyType.AZURE_RESOURCE_MANAGER) && 
                      (getPolicyType(getController()) != VMAllocationPolicyType.AZURE_STACK)) ) {
        	// Resolved from the names found at the start. The same entity is later used to look up
        	// the backup subclient.
        	DataCenterEntity dataCenter = getDataCenterEntity(dataCenterName, vCenterName, clientName);
            vmAllocationPolicy.setDataCenter(dataCenter);
            
            // ISO mount paths
    		if (getController().storagePage != null) {
            	// ISO paths are sent only when both the model and the path vector exist and the
            	// vector holds at least one path.
            	if ((getController().storagePage.isoMountPathModel != null && getController().storagePage.isoMountPaths != null)) {
            		if (getController().storagePage.isoMountPaths.size() > 0) {
            			vmAllocationPolicy.setIsoPath(getController().storagePage.isoMountPaths);
            		}
            	}
            }
    		
    		// Configure backup for VMs
    		if (getDataCenterOrRegionPage() != null) {
    			// Backup is enabled only when the checkbox is selected, both names are selected
    			// and getSubClientEntity finds a match.
    			if (getDataCenterOrRegionPage().enableVMBackupCb != null) {
    				if (getDataCenterOrRegionPage().enableVMBackupCb.isSelected()) {          	
    					String backupSetName = (String) getDataCenterOrRegionPage().backupSetCombobox.getSelectedItem();
    					String subClientName = (String) getDataCenterOrRegionPage().subclientCombobox.getSelectedItem();
    					if (backupSetName != null && subClientName != null) {
    						SubClientEntity subclientEntity = getSubClientEntity(dataCenter, backupSetName, subClientName);
    						if (subclientEntity != null) {
    							vmAllocationPolicy.setEnableBackup(true);
    							vmAllocationPolicy.setSubClientEntity(subclientEntity);
    						}
    					}
    				}
    			}
    		}
    		
    		// Server Free Space Threshold Percentage for VMs
        	if (getDataCenterOrRegionPage() != null) {
        		// When the checkbox exists but is unchecked, null is written explicitly for the
        		// free-space percentages.
        		if (getDataCenterOrRegionPage().serverThresholdCB != null) {
        			ServerFreePercentage percentages = null;
        			if (getDataCenterOrRegionPage().serverThresholdCB.isSelected()) {
        				percentages = new ServerFreePercentage();
        				percentages.setIsEnabled(getDataCenterOrRegionPage().serverThresholdCB.isSelected());
        				percentages.setMemoryPercentage((Integer) getDataCenterOrRegionPage().memoryThresholdSpinner.getValue());
        				percentages.setDatastorePercentage((Integer) getDataCenterOrRegionPage().datasoreThresholdSpinner.getValue());
        			}
        			vmAllocationPolicy.setServerFreePercentage(percentages);
        		}
        	}
            
        } else {        
        	// For cloud types, the region id becomes the data center id, with instance id 0 and
        	// the region's names copied in.
        	RegionEntity region1 = getRegionEntity(vCenterName, dataCenterName);
        	DataCenterEntity dataCenter = new DataCenterEntity();
        	dataCenter.setDataCenterId(region1.getRegionId());        
        	dataCenter.setInstanceId(0);
        	dataCenter.setVCenterName(vCenterName);
        	dataCenter.setDataCenterName(dataCenterName);
        	dataCenter.set_type_(EntityType.DATA_CENTER_ENTITY);
        	vmAllocationPolicy.setDataCenter(dataCenter);
        }
        // An empty list (from select-all, or no page) is still converted and sent.
        if (esxServers != null) {
            vmAllocationPolicy.setEsxServers(getEsxServerEntities(esxServers));
        }
        if (dataStoreList != null) {
            vmAllocationPolicy.setDataStores(getDataStoreEntities(dataStoreList));
        }
        if (templatesList != null) {
            vmAllocationPolicy.setTemplates(getTemplateEntities(templatesList));
        }
        
        if (getController().isRegularLabPolicy()) {
        	// For regular lab policies, per-template VM settings come from the lab VM count page
        	// for the chosen templates, or for null when no template list was read.
        	vmAllocationPolicy.setVmTemplateConfig(((VMLabWizardController) getController()).labVmCountPage.getTemplateConfigs(templatesList));
        }
       
        vmAllocationPolicy.setMaxVMQuota(maxVMs);
        vmAllocationPolicy.setNamingPattern(namingPattern);
        // When the name is a key of clientGroupsMap, its id is added. Otherwise the group is sent
        // by name only.
        if (getDataCenterOrRegionPage().clientGroupsCheckBox != null && getDataCenterOrRegionPage().clientGroupsCheckBox.isSelected()) {
        	 ClientGroupEntity clientGroupEntity = new ClientGroupEntity();
             clientGroupEntity.setClientGroupName(clientGroupName);
             if(getDataCenterOrRegionPage().clientGroupsMap != null && getDataCenterOrRegionPage().clientGroupsMap.containsKey(clientGroupName)){
            	 clientGroupEntity.setClientGroupId(getDataCenterOrRegionPage().clientGroupsMap.get(clientGroupName));
            	
             }
             vmAllocationPolicy.setAssociatedClientGroup(clientGroupEntity);
        }
        List<UserGroupEntity> userGroupEntityList = new ArrayList<UserGroupEntity>();
        List<ExternalGroupEntity> externalGroupEntityList = new ArrayList<ExternalGroupEntity>();
        List<UserEntity> userEntityList = new ArrayList<UserEntity>();
        // second id tells the member kind: 2 = user group, 4 = external group, otherwise user
        for(IdIdNameItem idIdNameItem: (ArrayList<IdIdNameItem>)list)
        {
        	// For example, an item with second id 2 and first id 7 becomes a user group entity
        	// with id 7 and the item's name.
        	if(idIdNameItem.getSecondId() == 2)
        	{
        		UserGroupEntity userGroupEntity = new UserGroupEntity();
        		userGroupEntity.setUserGroupId(idIdNameItem.getFirstId());
        		userGroupEntity.setUserGroupName(idIdNameItem.getName());
        		userGroupEntity.set_type_(EntityType.USERGROUP_ENTITY);
        		userGroupEntityList.add(userGroupEntity);
        	}
        	else if(idIdNameItem.getSecondId() == 4)
        	{
        		ExternalGroupEntity externalGroupEntity = new ExternalGroupEntity();
        		externalGroupEntity.setGroupId(idIdNameItem.getFirstId());
        		externalGroupEntity.setExternalGroupName(idIdNameItem.getName());
        		externalGroupEntity.set_type_(EntityType.EXTERNAL_GROUP_ENTITY);
        		externalGroupEntityList.add(externalGroupEntity);
        	}
        	else
        	{
        		UserEntity userEntity = new UserEntity();
        		userEntity.setUserId(idIdNameItem.getFirstId());
	    		// Users carry the item name both as GUID and as user name.
	    		userEntity.setUserGUID(idIdNameItem.getName());
	    		userEntity.setUserName(idIdNameItem.getName());
	    		userEntity.set_type_(EntityType.USER_ENTITY);
	    		userEntityList.add(userEntity);
        	}
	    }
       	// All three lists are set on every call, so a selection with no members writes empty
       	// lists.
       	vmAllocationPolicy.getSecurityAssociations().setUserGroups(userGroupEntityList);
       	vmAllocationPolicy.getSecurityAssociations().setExternalUserGroups(externalGroupEntityList);
       	vmAllocationPolicy.getSecurityAssociations().setUsers(userEntityList);
       	try{
       	// The XML form is printed to standard output. A failure is printed as a stack trace, and
       	// the policy is still returned.
       	String encode = XMLEncoder.encode(vmAllocationPolicy);
       	System.out.println(encode);
       	} catch (Exception e) {
       		e.printStackTrace();
       	}
        return vmAllocationPolicy;
   }

}
