/*
 * Keeps the state of a VM restore setup for one virtualization vendor, and writes most of the
 * user's choices straight into the shared CVTask's restore options. The constructor stores the
 * context, task and destination instance info, then init works out the source and destination
 * vendors, picks the selected virtualization client from the saved task or from the destination
 * instance, and builds the VM info cache handler from that selection. Later calls such as
 * setSelectedVirtualClient, setDefaultSettings, setStagingAreaInRestoreOption and
 * clearRestoreOptions change the task's disk-level VM restore option in place. Subclasses supply
 * the abstract labels and override the is...Supported switches. setSelectedVirtualClient needs the
 * cache handler that init creates.
 */
package telnerex.schedule.restore.vm.wizard;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.IClient;
import telnerex.bizdata.subclient.SubClientDataHelper;
import telnerex.client.ClientNode;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.EnumUtil;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.App.VMStatusInfo;
import telnerex.msgs.BlockReplication.BLRRecoveryOptions;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.msgs.EVGui.ApplicationProp;
import telnerex.msgs.EVGui.VirtaulServerInstanceInfo;
import telnerex.msgs.TMMsg.DiskOption;
import telnerex.msgs.TMMsg.VMWAdvancedRestoreOptions;
import telnerex.msgs.TMMsg.VMWAdvancedRestoreOptionsDisk;
import telnerex.msgs.TMMsg.VMWAdvancedRestoreOptionsNic;
import telnerex.net.CvEntity;
import telnerex.schedule.CVTask;
import telnerex.schedule.VMBrowsePathNode;
import telnerex.schedule.restore.RestoreStringBank;
import telnerex.schedule.restore.RestoreTaskUtil;
import telnerex.schedule.restore.vm.VMInfoCacheHandler;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.SubClientNode;

import java.awt.Component;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.JOptionPane;

//Base class that holds the VM restore wizard information for a virtualization vendor.
public abstract class VSARestoreInfo {
    /**
     * Shared with callers: most setters write into this task's restore options instead of keeping
     * a copy. init reads it without a null check, so construction needs a non-null task.
     */
    private CVTask task = null;
    /**
     * Both vendors start as NONE, and init replaces them before any getter can run.
     */
    private VSVendor sourceVendor = VSVendor.NONE;
    private VSVendor destVendor = VSVendor.NONE;
    private IContext context = null;
    /**
     * Created once during construction; setSelectedVirtualClient only points it at a new entity.
     */
    private VMInfoCacheHandler vmInfoCacheHandler = null;
    /**
     * Starts as the same object as sourceInstanceInfo. setSelectedVirtualClient may replace it
     * with the chosen client's virtual server info, while sourceInstanceInfo keeps the value given
     * to the constructor.
     */
    protected VirtaulServerInstanceInfo destInstanceInfo;
    protected VirtaulServerInstanceInfo sourceInstanceInfo;
    /**
     * Zero counts as no proxy in isHypervisorSpecificProxySelected. When a saved task is edited,
     * it is loaded from the task's destination client, and setProxyClientId writes it back there.
     */
    private int proxyClientId;
    //selected instance
    private ClientInstanceItem selectedVirtualClient;
    /**
     * Created on the first addHypervisorSpecificProxy call. While it is null, both hypervisor
     * proxy queries return false.
     */
    private Vector<Integer> hypervisorProxyList = null;
    /**
     * Only held here. setDefaultRecoveryOption writes recovery options into the task's default
     * restore settings instead.
     */
    private BLRRecoveryOptions blrRecoveryOpts = null;
    //flag to indicate whether user has confirmed the overwrite VM and disk warning
    private boolean bUserConfirmedOverwriteVMAndDisk = false;
    /**
     * The prefix and suffix are only stored and returned here; both start empty.
     */
    private String defaultSettingsVMStrPrefix = ""; 
    private String defaultSettingsVMStrSuffix = "";
    //Indicates whether we should clear existing VM restore settings
    private boolean clearVmConfig = false;
    //Indicates whether we should clear existing default settings
    private boolean clearDefaultSettings = false; 
    private boolean restoreToVCloudShown = false;
    private boolean isRestoreByEndUSer = false;
    
    /**
     * Both instance infos start as the given object, and init runs last because it reads the task,
     * the context and destInstanceInfo set just above.
     */
    public VSARestoreInfo(IContext context, CVTask task, VirtaulServerInstanceInfo destInstanceInfo) {
        this.context = context;
        this.task = task;
        this.destInstanceInfo = destInstanceInfo;
        this.sourceInstanceInfo = destInstanceInfo;
        init();
    }

    /**
     * Sets the vendors, the default selection and the cache handler, in that order. The source
     * vendor always comes from the instance info.
     */
    private void init() {
        this.sourceVendor = destInstanceInfo.getVendor();
        // The task's destination vendor wins when it is present and not NONE. For example, a null
        // or NONE task vendor with an instance vendor of X leaves destVendor as X.
        if (task.getRestoreOptions().getVolumeRstOption().getDestinationVendor(false) != null) {
            destVendor = task.getRestoreOptions().getVolumeRstOption().getDestinationVendor(false);
        }
        if (destVendor == VSVendor.NONE) {
            destVendor = destInstanceInfo.getVendor();
        }
        // Must run before the cache handler is built, so the handler can be seeded with the
        // selected client's entity.
        setDefaultProperties();
        // The handler gets a null entity when setDefaultProperties left no selection, which is the
        // VM conversion case.
        if (vmInfoCacheHandler == null) {
            CvEntity item = null;
            if (selectedVirtualClient != null) {
                item = selectedVirtualClient.getCvEntity();
            }
            vmInfoCacheHandler = new VMInfoCacheHandler(task, item, context);
        }
    }

    /**
     * Handles three cases. An edit task rebuilds the selection from the saved vCenter instance,
     * ESX host and credentials. A non-conversion task builds it from the destination instance
     * info. A VM conversion leaves selectedVirtualClient null.
     */
    private void setDefaultProperties() {
        if (VSARestoreUtilities.isEditTask(this)) {
            InstanceEntity vCenterInstance = task.getRestoreOptions().getVirtualServerRstOption().getVCenterInstance();
            selectedVirtualClient = new ClientInstanceItem(context);
            selectedVirtualClient.setUserPassowrd(task.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption().getUserPassword());
            selectedVirtualClient.setHostName(task.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption().getEsxServerName());
            // With a saved client id and no saved password, the name comes from the client lookup,
            // falling back to the instance host name, and instance properties are fetched.
            // Otherwise the host name doubles as the client name and no properties are fetched.
            if (vCenterInstance.getClientId() != 0 && (selectedVirtualClient.getUserPassowrd() == null || selectedVirtualClient.getUserPassowrd().getPassword() == null)) {
                IClient client = ClientsUtil.getInstance(context).getClient(vCenterInstance.getClientId());
                if (client != null) {
                    selectedVirtualClient.setClientName(client.getName());
                } else {
                    selectedVirtualClient.setClientName(vCenterInstance.getHostName());
                }
                selectedVirtualClient.setDestinationInstance(vCenterInstance);
                // The returned properties are discarded here.
                selectedVirtualClient.getInstanceProperties();
            } else {
                selectedVirtualClient.setClientName(selectedVirtualClient.getHostName());
                selectedVirtualClient.setDestinationInstance(vCenterInstance);
            }
            // Restores the proxy from the saved destination client, bypassing setProxyClientId
            // because the task already holds this value.
            proxyClientId = task.getRestoreOptions().getDestination().getDestClient().getClientId();
        } else if (!VSARestoreUtilities.isVMConversion(this)) {
            // This entity object is reused below: when the VSA subclient matches, its ids are
            // overwritten and it is set again.
            selectedVirtualClient = new ClientInstanceItem(getContext());
            InstanceEntity instance = new InstanceEntity();
            instance.setClientId(this.destInstanceInfo.getAppId().getClientId());
            instance.setInstanceId(this.destInstanceInfo.getAppId().getInstanceId());
            instance.setApplicationId(this.destInstanceInfo.getAppId().getApptypeId());
            selectedVirtualClient.setDestinationInstance(instance);
            selectedVirtualClient.setHostName(this.destInstanceInfo.getHostName());
            selectedVirtualClient.getInstanceProperties();
            ClientsNode cNode = ClientsNode.instance(getContext());
            ClientNode clientNode = cNode.getClientForId(this.destInstanceInfo.getAppId().getClientId());
            if (clientNode != null) {
                selectedVirtualClient.setClientName(clientNode.clientName);
                selectedVirtualClient.setDisplayName(clientNode.getDisplayName());
                // The destination is swapped only when the source client is a VSA discovered
                // client that is not indexing-v2 discovered, and its VM status carries a VSA
                // subclient entity. The source client lookup result is used without a null check.
                if (task != null && task.getSourceAppId() != null) {
                    ClientNode sourceClientNode = ClientsNode.instance(getContext()).getClientForId(task.getSourceAppId().getClientId());
                    boolean isVSAClient = sourceClientNode.isVirtualServerDiscoveredClient();
                    if (isVSAClient && !Utilities.isIndexingV2DiscoveredClient(task.getSourceAppId(), task.getContext())) {
                        VMStatusInfo status = clientNode.getVMStatusInfo();
                        if (status.getVsaSubClientEntity(false) != null) {
                            long appId = task.getSourceAppId().getSubclientId();
                            // For example, a task source subclient id of 42 and a status subclient
                            // id of 42 switch the destination to that subclient's client, instance
                            // and application ids and names. Any other id keeps the values from
                            // destInstanceInfo.
                            if (appId == status.getVsaSubClientEntity(false).getSubclientId()) {
                                instance.setClientId(status.getVsaSubClientEntity(false).getClientId());
                                instance.setInstanceId(status.getVsaSubClientEntity(false).getInstanceId());
                                instance.setApplicationId(status.getVsaSubClientEntity(false).getApplicationId());
                                selectedVirtualClient.setDestinationInstance(instance);
                                selectedVirtualClient.setClientName(status.getVsaSubClientEntity(false).getClientName());
                                selectedVirtualClient.setDisplayName(status.getVsaSubClientEntity(false).getDisplayName());
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Always false at this level; subclasses that support overridden credentials return true.
     */
    public boolean isCredentialsOverriden() {
        return false;
    }    
    
    public VSVendor getDestVendor() {
        return destVendor;
    }

    public VSVendor getSourceVendor() {
        return sourceVendor;
    }

    public CVTask getTask() {
        return task;
    }

    public IContext getContext() {
        return context;
    }

    public VMInfoCacheHandler getVMInfoCacheHandler() {
        return this.vmInfoCacheHandler;
    }

    public int getProxyClientId() {
        return proxyClientId;
    }

    /**
     * Updates both the field and the task's destination client, so getProxyClientId and the saved
     * task stay in step.
     */
    public void setProxyClientId(int val) {
        proxyClientId = val;
        task.getRestoreOptions().getDestination().getDestClient().setClientId(proxyClientId);
    }

    public VirtaulServerInstanceInfo getDestInstanceInfo() {
        return destInstanceInfo;
    }

    public VirtaulServerInstanceInfo getSourceInstanceInfo() {
        return sourceInstanceInfo;
    }

    /**
     * Block-level replication tasks never offer in-place restore at this level.
     */
    public boolean isInPlaceSupported() {
        //not supported for block level replication
        return !isBlockReplication();
    }

    public String getVirtualMachinesOptionsLabel() {
        return IdasStringBank.VSA_Restore_Restore_Options.getI18n();
    }

    public abstract String getProxyClientLabel();

    public abstract String getVirtualizationClientLabel();

    public abstract String getVirtualizationClientDetailLabel();

    public abstract String getVirtualizationHostLabel();

    public abstract String getVirtualizationUserLabel();

    public abstract String getDestinationVendorInstanceID();


    /**
     * True only when all of these hold: destination info exists, its vCloud host name is
     * non-empty, a vCloud credential object exists, and its user name is non-empty.
     */
    public boolean isRestoreToVCloud(){
        return destInstanceInfo != null && !destInstanceInfo.getVcloudhostName().isEmpty() &&
            destInstanceInfo.getVcloudPassword(false) != null && 
            !destInstanceInfo.getVcloudPassword(false).getUserName(false).isEmpty();
    }
    
    public String getDiskProvisionLabel() {
        return IdasStringBank.VSA_Restore_Disk_Provisioning.getI18n();
    }

    public String getDiskProvisionTypeLabel(DiskOption diskProvision) {
        return EnumUtil.getI18n(diskProvision);
    }

    public String getTransportModeLabel() {
        return IdasStringBank.Transport_mode.getI18n();
    }

    public String getVirtualMachinesLabel() {
        return IdasStringBank.Virtual_Machines.getI18n();
    }

    /**
     * The package-private switches below are base defaults that vendor subclasses override to turn
     * wizard features on or off.
     */
    boolean isPowerOptionSupported() {
        return true;
    }

    boolean isCreateVMWhenFailoverSupported() {
        return false;
    }
    
    boolean isOverwriteOptionSupported() {
        return true;
    }
    
    boolean isDiskProvisionSupported() {
        return false;
    }

    boolean isTransportModeSupported() {
        return false;
    }

    boolean isStagingAreaSupported() {
        return false;
    }

    /**
     * Job bucketing is offered only for replication tasks.
     */
    boolean isJobBuckettingSupported() {
        return RestoreTaskUtil.isReplicationTask(getTask());
    }

    boolean isLiveRecoverySupported() {
        return false;
    }    
	
    public ClientInstanceItem getSelectedVirtualClient() {
        return selectedVirtualClient;
    }

    /**
     * For replication tasks, a subclient id above 0 takes precedence over a backup set id above 0
     * when choosing the title suffix. Non-replication tasks, or entities with neither id set, keep
     * the generic restore title.
     */
    public String getRestoreVMWizardTitle() {
        String title = RestoreStringBank.VSA_Restore_Restore_VM.getI18n();
        if (isReplicationTask() && task != null && task.getEntity() != null && task.getEntity().getSubclientId() > 0) {
            //use the subclient name from the entity.
            title = RestoreStringBank.Replication_Options_for_Subclient.getI18n() + " " + task.getEntity().getSubclientName();
        } else if (isReplicationTask() && task != null && task.getEntity() != null && task.getEntity().getBackupsetId() > 0) {
            //use the backup set name from the entity.
            title = RestoreStringBank.Replication_Options_for_BackupSet.getI18n() + " " + task.getEntity().getBackupsetName();
        }
        return title;
    }

    public String getEsxServerNameFromVirtualClient(ClientInstanceItem selVirtualClient) {
        // This is the base mapping from the chosen client to the ESX server name saved in the
        // task; setSelectedVirtualClient calls this method so subclasses can change the mapping.
        return selVirtualClient.getHostName();
    }

    /**
     * Steps in order: fetch the instance properties, possibly replace destInstanceInfo, save the
     * ESX name and credentials, save the vCenter instance, copy the vCloud settings, then repoint
     * the cache handler. The vCloud check reads the destInstanceInfo that may have just been
     * replaced.
     */
    public void setSelectedVirtualClient(ClientInstanceItem selVirtualClient) {
        selectedVirtualClient = selVirtualClient;
        ApplicationProp appProp = selectedVirtualClient.getInstanceProperties();
        if (appProp != null && appProp.getVirtualServerInfo(false) != null) {
            destInstanceInfo = appProp.getVirtualServerInfo();
        }
        task.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption().setEsxServerName(
                this.getEsxServerNameFromVirtualClient(selVirtualClient));
        task.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption().setUserPassword(
                selectedVirtualClient.getUserPassowrd());
        // A missing instance or a negative instance id, such as -1, leaves the vCenter instance
        // already in the task untouched.
        if (selectedVirtualClient.getDestinationInstance() != null && 
                selectedVirtualClient.getDestinationInstance().getInstanceId() >= 0) {
            task.getRestoreOptions().getVirtualServerRstOption().setVCenterInstance(
                    this.selectedVirtualClient.getDestinationInstance());
        }
        
       
        //restoring to vCloud? update related properties in task accordingly.
        if(this.destInstanceInfo.getVcloudhostName(false) != null && !this.destInstanceInfo.getVcloudhostName(false).isEmpty()){
            task.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption().setVcloudHostName(this.destInstanceInfo.getVcloudhostName(false));
            
            // With a vCloud host but no credential object, only the host name is saved and any
            // earlier vCloud password stays in the task.
            if(this.destInstanceInfo.getVcloudPassword(false) != null){
                task.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption().setVcloudUserPassword(this.destInstanceInfo.getVcloudPassword(false));
            }
        }
        
        // Falls back to the task's source app id when the selection has no entity, so the cache
        // handler always gets an entity from one of the two.
        vmInfoCacheHandler.setCvEntity(selectedVirtualClient.getCvEntity() != null ? selectedVirtualClient.getCvEntity()
                : getTask().getSourceAppId());
    }

    /**
     * Writes the host, datastore, resource pool, folder and NIC list into the task's default
     * restore settings. Each getter call with false before a setter discards its result. The NIC
     * list replaces the previous one instead of being merged.
     */
    public void setDefaultSettings(
            String esxHost,
            String datastore,
            String resourcePoolPath,
            String folderPath,
            List<VMWAdvancedRestoreOptionsNic> nics) {
        
        //set the properties of default settings in restore options
        task.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption().getDefaultRestoreSettings().getEsxHost(false);
        task.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption().getDefaultRestoreSettings().setEsxHost(esxHost);
        
        task.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption().getDefaultRestoreSettings().getDatastore(false);
        task.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption().getDefaultRestoreSettings().setDatastore(datastore);
        
        task.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption().getDefaultRestoreSettings().getResourcePoolPath(false);
        task.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption().getDefaultRestoreSettings().setResourcePoolPath(resourcePoolPath);
                
        task.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption().getDefaultRestoreSettings().getFolderPath(false);
        task.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption().getDefaultRestoreSettings().setFolderPath(folderPath);

        task.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption().getDefaultRestoreSettings().setNics(nics);
    }
    
    /**
     * Writes into the task's default settings and does not touch the blrRecoveryOpts field.
     */
    public void setDefaultRecoveryOption(BLRRecoveryOptions recovery){
       task.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption().getDefaultRestoreSettings().getBlrRecoveryOpts(false);
       task.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption().getDefaultRestoreSettings().setBlrRecoveryOpts(recovery);        
    }

    //Set default settings prefix
    public void setDefaultSettingsVMStrPrefix(String prefixStr) {
        defaultSettingsVMStrPrefix = prefixStr;
    }

    //get default settings prefix
    public String getDefaultSettingsVMStrPrefix() {
        return defaultSettingsVMStrPrefix;
    }

    //Set default settings suffix
    public void setDefaultSettingsVMStrSuffix(String suffixStr) {
        defaultSettingsVMStrSuffix = suffixStr;
    }

    //Get default settings suffix
    public String getDefaultSettingsVMStrSuffix() {
        return defaultSettingsVMStrSuffix;
    }

    public void updateAdvancedRestoreOptions(List<VMWAdvancedRestoreOptions> advancedOptions) {
        // Replaces the whole per-VM advanced options list in the task with the given list.
        task.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption().setAdvancedRestoreOptions(advancedOptions);
    }

    public String getLabelForVMCountForSummary() {
        // Block replication shows its own VM-count wording in the summary.
        if (isBlockReplication()) {
            return IdasStringBank.VSA_Restore_Number_Of_VMs_Block_Replicate.getI18n();
        }
        return IdasStringBank.VSA_Restore_Number_Of_VMs.getI18n();
    }

    public String getOverwriteLabelForSummary() {
        return IdasStringBank.VSA_Restore_Overwrite_Existing_VM_Summary.getI18n();
    }
    
    public String getPowerONVMForSummary(){
        return IdasStringBank.VSA_Restore_Power_ON_VM_Summary.getI18n();
    }

    public boolean isEarlyReleaseSupport() {
        //early release is not supported by default
        return false;
    }


    public String getOverwriteVMWarning() {
        return IdasStringBank.Unconditional_overrwrite_warning_Gen.getI18n();            
    }

    /**
     * The -1 height and width are passed unchanged to the dialog call in showOverwriteVMWarning;
     * subclasses may return real sizes.
     */
    public int getOverwriteVMWarningDialogHeight() {
        return -1;
    }

    public int getOverwriteVMWarningDialogWidth() {
        return -1;
    }

    public String getAddNewServerLabel() {
        return RestoreStringBank.Add_New_vCenter.getI18n();
    }

    /**
     * The page switches below are base defaults: restore options, job options and restore VM pages
     * are on, and recovery options, default settings and VM selection pages are off until a
     * subclass enables them.
     */
    public boolean isRestoreOptionPageSupported() {
        return true;
    }

    public boolean isJobOptionPageSupported() {
        return true;
    }

    public boolean isRecoveryOptionPageSupported() {
        return false;
    }

    public boolean isVSARestoreVMPageSupported() {
        return true;
    }

    public boolean isDefaultSettingsPageSupported() {
        return false;
    }

    public boolean isVMSelectionsPageSupported() {
        return false;
    }

    /**
     * Does nothing without a task or restore options. Otherwise it blanks the placement fields of
     * every per-VM entry and of the default settings, keeping the entries and their disk and NIC
     * lists, then raises both clear flags so later steps know the old placement was wiped.
     */
    public void clearRestoreOptions() {
        if (this.task != null && this.task.getRestoreOptions() != null) {
            List<VMWAdvancedRestoreOptions> options = task.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption().getAdvancedRestoreOptions();
            Iterator<VMWAdvancedRestoreOptions> iterator = options.iterator();
            while (iterator.hasNext()) {
                VMWAdvancedRestoreOptions option = iterator.next();
                clearAdvancedRestoreOptions(option);
            }
            clearAdvancedRestoreOptions(task.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption().getDefaultRestoreSettings());
            setClearVmConfig(true);
            setClearDefaultSettings(true);
        }
    }
    
    /**
     * Resets only location and network fields to empty strings. VM-level: ESX host, datastore,
     * datacenter, cluster, resource pool, protection group and destination path. Per disk:
     * datastore, path and availability zone. Per NIC: subnet, network names and name. All other
     * fields keep their values.
     */
    private void clearAdvancedRestoreOptions(VMWAdvancedRestoreOptions option) {
        option.setEsxHost("");
        option.setDatastore("");
        option.setDatacenter("");
        option.setCluster("");
        option.setResourcePoolPath("");
        option.setProtectionGroup("");
        option.setDestinationPath("");
        Iterator<VMWAdvancedRestoreOptionsDisk> diskOptions = 
            option.getDisks().iterator();
        while (diskOptions.hasNext()) {
            VMWAdvancedRestoreOptionsDisk diskOption = diskOptions.next();
            diskOption.setDatastore("");
            diskOption.setDestinationPath("");
            diskOption.setAvailabilityZone("");
        }
        Iterator<VMWAdvancedRestoreOptionsNic> nicOptions = 
            option.getNics().iterator();
        while (nicOptions.hasNext()) {
            VMWAdvancedRestoreOptionsNic nicOption = nicOptions.next();
            nicOption.setSubnetId("");
            nicOption.setNetworkName("");
            nicOption.setDestinationNetwork("");
            nicOption.setName("");
        }
    }
    
    /**
     * Puts the same staging datastore on every per-VM entry, each of their disks, and both
     * datastore fields of every VM browse path. For example, "ds1" ends up on all of them.
     */
    public void setStagingAreaInRestoreOption(String stagingArea) {
        if (this.task != null && this.task.getRestoreOptions() != null) {
            List<VMWAdvancedRestoreOptions> options = task.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption().getAdvancedRestoreOptions();
            Iterator<VMWAdvancedRestoreOptions> iterator = options.iterator();
            while (iterator.hasNext()) {
                VMWAdvancedRestoreOptions option = iterator.next();
                option.setDatastore(stagingArea);
                Iterator<VMWAdvancedRestoreOptionsDisk> diskOptions = 
                    option.getDisks().iterator();
                while (diskOptions.hasNext()) {
                    VMWAdvancedRestoreOptionsDisk diskOption = diskOptions.next();
                    diskOption.setDatastore(stagingArea);
                }
            }
            List<VMBrowsePathNode> vmPathList = task.getVmbrowsePaths();
            for (VMBrowsePathNode vmBrowsePathNode : vmPathList) {
                vmBrowsePathNode.setDatastore(stagingArea);
                vmBrowsePathNode.setVmDataStore(stagingArea);
            }
        }
    }

    /**
     * Reads only the first per-VM entry's datastore, which matches the value
     * setStagingAreaInRestoreOption writes everywhere. It returns an empty string when there is no
     * task, no restore options or an empty list.
     */
    public String getStagingAreaInRestoreOption() {
        String stagingArea = "";
        if (this.task != null && this.task.getRestoreOptions() != null) {
            List<VMWAdvancedRestoreOptions> options = task.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption().getAdvancedRestoreOptions();
            Iterator<VMWAdvancedRestoreOptions> iterator = options.iterator();
            while (iterator.hasNext()) {
                VMWAdvancedRestoreOptions option = iterator.next();
                stagingArea = option.getDatastore();
                break;
            }
            
        }
        return stagingArea;
    }

    /**
     * Like the staging area getter, this looks only at the first per-VM entry and returns an empty
     * string when there is none.
     */
    public String getFirstDestinationServer() {
        String destinationServer = "";
        if (this.task != null && this.task.getRestoreOptions() != null) {
            List<VMWAdvancedRestoreOptions> options = task.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption().getAdvancedRestoreOptions();
            Iterator<VMWAdvancedRestoreOptions> iterator = options.iterator();
            while (iterator.hasNext()) {
                VMWAdvancedRestoreOptions option = iterator.next();
                destinationServer = option.getEsxHost();
                break;
            }
            
        }
        return destinationServer;
    }

    public boolean isClearVmConfig() {
        return clearVmConfig;
    }

    public void setClearVmConfig(boolean clearDsConfig) {
        this.clearVmConfig = clearDsConfig;
    }

    public boolean isClearDefaultSettings() {
        return clearDefaultSettings;
    }

    public void setClearDefaultSettings(boolean clearVmConfig) {
        this.clearDefaultSettings = clearVmConfig;
    }

    /**
     * The list is created even when the proxy is null or invalid, so a later query sees an empty
     * list instead of null. Only ids above 0 are added, and repeated ids are stored again.
     */
    public void addHypervisorSpecificProxy(ClientNode proxy) {
        if (hypervisorProxyList == null) {
            hypervisorProxyList = new Vector<Integer>();
        }        
        if (proxy != null && proxy.getId() > 0) {
            hypervisorProxyList.add(proxy.getId());
        }
    }

    public boolean isHypervisorSpecificProxySelected() {
        // False when no proxy list exists or when the current proxy id is 0.
        if (hypervisorProxyList != null && getProxyClientId() != 0) {
            return hypervisorProxyList.contains(getProxyClientId());
        }
        return false;
    }

    public boolean isHypervisorSpecificProxy(int clientId) {
        if (hypervisorProxyList != null && clientId != 0) {
            // Vector.contains compares with equals, so any Integer holding the same value matches.
            return hypervisorProxyList.contains(new Integer(clientId));
        }
        return false;
    }

    /**
     * Empty at this level; subclasses that must react to a proxy change override it.
     */
    public void proxyChangeHandler(int newProxyId) {
    }

    public boolean isBlockReplication() {
        if (Utilities.isVMWareBlockReplicationTask(task)) {
            return true;
        }
        return false;
    }

    public boolean isReplicationTask() {
        return RestoreTaskUtil.isReplicationTask(getTask());
    }

    public BLRRecoveryOptions getBLRRecoveryOptions() {
        return blrRecoveryOpts;
    }

    public void setBLRRecoveryOptions(BLRRecoveryOptions blrRecoveryOpts) {
        this.blrRecoveryOpts = blrRecoveryOpts;
    }

    /**
     * this method return the source subclient node.
     *
     * @return The source subclient node.
     */
    public SubClientNode getTaskSubclientNode() {
        // Looks the node up by the task's source subclient id, and returns null when there is no
        // task.
        if (this.getTask() != null) {
            return SubClientDataHelper.getSubClientNode(this.getContext(), this.getTask().getSourceAppId().getSubclientId());
        }
        return null;
    }
    
    public boolean getUserConfirmedOverwriteVMAndDisk() {
        return bUserConfirmedOverwriteVMAndDisk;
    }

    public void setUserConfirmedOverwriteVMAndDisk(boolean bUserConfirmedOverwriteVMAndDisk) {
        this.bUserConfirmedOverwriteVMAndDisk = bUserConfirmedOverwriteVMAndDisk;
    }        
    
    /**
     * Returns whether the overwrite may go ahead. An earlier confirmation skips the dialog. With a
     * parent component, the yes/no dialog uses the subclass size hooks; without one, a plain
     * confirm dialog is shown.
     */
    public boolean showOverwriteVMWarning(Component parent) {
        //skip showing message box once user has confirmed overwrite warning
        if (bUserConfirmedOverwriteVMAndDisk) {
            return true;
        }
        
        int option;
        if (parent != null) {
            option = Utilities.showYesNoMessage(getContext(), parent, 
                    Utilities.wrapStringInHtml(getOverwriteVMWarning(), true), 
                    IdasStringBank.Confirm.getI18n(), 
                    2, 
                    1, 
                    getOverwriteVMWarningDialogHeight(), 
                    getOverwriteVMWarningDialogWidth());
        } else {
            option = Utilities.showConfirmMessage(Utilities.wrapStringInHtml(getOverwriteVMWarning(), true), 
                    IdasStringBank.Confirm.getI18n(), 
                    2, 
                    0);
        }

        // Only JOptionPane.NO_OPTION counts as a refusal. Any other returned value falls through
        // and is remembered as confirmation, so later calls return true without asking.
        if (option == JOptionPane.NO_OPTION) {
            // User click cancel
            return false;
        }
        //user clicks OK
        bUserConfirmedOverwriteVMAndDisk = true;
        return true;
    }
    
    public String getDefaultSettingsLabel() {
        return IdasStringBank.VSA_Restore_Default_VM_Settings.getI18n();
    }
    
    public String getVMSelectionLabel() {
        return IdasStringBank.VSA_Restore_Source_VM.getI18n();
    }
    
    public String getDefaultRecoverOptionsLabel() {
        return IdasStringBank.VMware_Block_Level_Destination_Recovery_Option.getI18n();
    }

    public boolean isRestoreToVCloudShown() {
        return restoreToVCloudShown;
    }

    public void setRestoreToVCloudShown(boolean restoreToVCloudShown) {
        this.restoreToVCloudShown = restoreToVCloudShown;
    }

    public boolean isEndUSerVMRestore() {
        return isRestoreByEndUSer;
    }

    public void setVMRestoreByEndUSer(boolean restoreByEndUser) {
        this.isRestoreByEndUSer = restoreByEndUser;
    }
    
    /**
     * Allows designated application(s)/agent(s) to define cross restore support
     */
    public boolean isCrossClientRestoreSupported() {
        // allowed by default, must be specifically overridden to disable
        return true;
    }

}
