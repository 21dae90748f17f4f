package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.Common.UserPassword;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: DiskLevelVMRestoreOption Java Class definition</p>
*/

@Id(4721797)
@TagId(12)
public class DiskLevelVMRestoreOption extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String HOST_OR_CLUSTER = "hostOrCluster";
        String ESX_SERVER_NAME = "esxServerName";
        String CREATE_VMS_DURING_FAILOVER = "createVmsDuringFailover";
        String PASS_UNCONDITIONAL_OVERRIDE = "passUnconditionalOverride";
        String TRANSPORT_MODE = "transportMode";
        String DISK_OPTION = "diskOption";
        String POWER_ON_VM_AFTER_RESTORE = "powerOnVmAfterRestore";
        String DEFAULT_RESTORE_SETTINGS = "defaultRestoreSettings";
        String USE_VCLOUD_CREDENTIALS = "useVcloudCredentials";
        String USER_PASSWORD = "userPassword";
        String ADVANCED_RESTORE_OPTIONS = "advancedRestoreOptions";
        String END_USER_VM_RESTORE = "endUserVMRestore";
        String DELAY_MIGRATION_MINUTES = "delayMigrationMinutes";
        String REDIRECT_WRITES_TO_DATASTORE = "redirectWritesToDatastore";
        String GENERATE_NEW_GUID = "generateNewGuid";
        String REUSE_EXISTING_VM_CLIENT = "reuseExistingVMClient";
        String RESTORE_TO_DEFAULT_HOST = "restoreToDefaultHost";
        String VM_NAME = "vmName";
        String VCLOUD_HOST_NAME = "vcloudHostName";
        String VCLOUD_USER_PASSWORD = "vcloudUserPassword";
        String DATA_CENTER_NAME = "dataCenterName";
        String DATA_STORE = "dataStore";
        String VIRTUAL_LAB_OPTION = "virtualLabOption";
        String NETWORK_SETTINGS = "networkSettings";
        String SPARE_BOOL2 = "spareBool2";
        String MAX_NUM_OF_VM_PER_JOB = "maxNumOfVMPerJob";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef HostOrCluster = new BinaryFieldDef(Fields.HOST_OR_CLUSTER, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14470607, false, false);
        BinaryFieldDef EsxServerName = new BinaryFieldDef(Fields.ESX_SERVER_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11290008, false, false);
        BinaryFieldDef CreateVmsDuringFailover = new BinaryFieldDef(Fields.CREATE_VMS_DURING_FAILOVER, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 13842547, false, false);
        BinaryFieldDef PassUnconditionalOverride = new BinaryFieldDef(Fields.PASS_UNCONDITIONAL_OVERRIDE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3103144, false, false);
        BinaryFieldDef TransportMode = new BinaryFieldDef(Fields.TRANSPORT_MODE, "", "", 201627352, "VmWareTransportMode", 0, 0, 0, false, true, false, false, 0, 14018668, false, false);
        BinaryFieldDef DiskOption = new BinaryFieldDef(Fields.DISK_OPTION, "", "", 203748498, "DiskOption", 0, 0, 0, false, true, false, false, 0, 5445746, false, false);
        BinaryFieldDef PowerOnVmAfterRestore = new BinaryFieldDef(Fields.POWER_ON_VM_AFTER_RESTORE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8333389, false, false);
        BinaryFieldDef DefaultRestoreSettings = new BinaryFieldDef(Fields.DEFAULT_RESTORE_SETTINGS, "", "", 203217298, "VMWAdvancedRestoreOptions", 0, 0, 0, false, false, false, true, 0, 7142480, false, false);
        BinaryFieldDef UseVcloudCredentials = new BinaryFieldDef(Fields.USE_VCLOUD_CREDENTIALS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 2955062, false, false);
        BinaryFieldDef UserPassword = new BinaryFieldDef(Fields.USER_PASSWORD, "", "", 344941478, "UserPassword", 0, 0, 0, false, false, false, true, 0, 12849030, false, false);
        BinaryFieldDef AdvancedRestoreOptions = new BinaryFieldDef(Fields.ADVANCED_RESTORE_OPTIONS, "", "", 203217298, "VMWAdvancedRestoreOptions", 0, 0, 0, true, false, false, true, 0, 4669682, false, false);
        BinaryFieldDef EndUserVMRestore = new BinaryFieldDef(Fields.END_USER_VM_RESTORE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1015633, false, false);
        BinaryFieldDef DelayMigrationMinutes = new BinaryFieldDef(Fields.DELAY_MIGRATION_MINUTES, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 11392212, false, false);
        BinaryFieldDef RedirectWritesToDatastore = new BinaryFieldDef(Fields.REDIRECT_WRITES_TO_DATASTORE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12606892, false, false);
        BinaryFieldDef GenerateNewGuid = new BinaryFieldDef(Fields.GENERATE_NEW_GUID, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 14567700, false, false);
        BinaryFieldDef ReuseExistingVMClient = new BinaryFieldDef(Fields.REUSE_EXISTING_VM_CLIENT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 2179713, false, false);
        BinaryFieldDef RestoreToDefaultHost = new BinaryFieldDef(Fields.RESTORE_TO_DEFAULT_HOST, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10353184, false, false);
        BinaryFieldDef VmName = new BinaryFieldDef(Fields.VM_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8440290, false, false);
        BinaryFieldDef VcloudHostName = new BinaryFieldDef(Fields.VCLOUD_HOST_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3865842, false, false);
        BinaryFieldDef VcloudUserPassword = new BinaryFieldDef(Fields.VCLOUD_USER_PASSWORD, "", "", 344941478, "UserPassword", 0, 0, 0, false, false, false, true, 0, 11981989, false, false);
        BinaryFieldDef DataCenterName = new BinaryFieldDef(Fields.DATA_CENTER_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8406986, false, false);
        BinaryFieldDef DataStore = new BinaryFieldDef(Fields.DATA_STORE, "", "", 202903687, "DiskLevelVMDataStoreInfo", 0, 0, 0, false, false, false, true, 0, 11424599, false, false);
        BinaryFieldDef VirtualLabOption = new BinaryFieldDef(Fields.VIRTUAL_LAB_OPTION, "", "", 211123931, "VSAVirtualLabOption", 0, 0, 0, false, false, false, true, 0, 2536855, false, false);
        BinaryFieldDef NetworkSettings = new BinaryFieldDef(Fields.NETWORK_SETTINGS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9464945, false, false);
        BinaryFieldDef SpareBool2 = new BinaryFieldDef(Fields.SPARE_BOOL2, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 16150001, false, false);
        BinaryFieldDef MaxNumOfVMPerJob = new BinaryFieldDef(Fields.MAX_NUM_OF_VM_PER_JOB, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13426416, false, false);
    }

    protected String  hostOrCluster = null;
    protected String  esxServerName = null;
    protected Boolean  createVmsDuringFailover = null;
    protected Boolean  passUnconditionalOverride = null;
    protected VmWareTransportMode  transportMode = null;
    protected DiskOption  diskOption = null;
    protected Boolean  powerOnVmAfterRestore = null;
    protected VMWAdvancedRestoreOptions  defaultRestoreSettings = null;
    protected Boolean  useVcloudCredentials = null;
    protected UserPassword  userPassword = null;
    protected List<VMWAdvancedRestoreOptions>  advancedRestoreOptions = null;
    protected Boolean  endUserVMRestore = null;
    protected Integer  delayMigrationMinutes = null;
    protected String  redirectWritesToDatastore = null;
    protected Boolean  generateNewGuid = null;
    protected Boolean  reuseExistingVMClient = null;
    protected Boolean  restoreToDefaultHost = null;
    protected String  vmName = null;
    protected String  vcloudHostName = null;
    protected UserPassword  vcloudUserPassword = null;
    protected String  dataCenterName = null;
    protected DiskLevelVMDataStoreInfo  dataStore = null;
    protected VSAVirtualLabOption  virtualLabOption = null;
    protected String  networkSettings = null;
    protected Boolean  spareBool2 = null;
    protected Integer  maxNumOfVMPerJob = null;

    public DiskLevelVMRestoreOption()
    {
    }

   /**
    *Gets the value of the 'HostOrCluster' property.
    */ 
    public String getHostOrCluster(boolean checkNull)
    {
        if(checkNull)
        {
            return getHostOrCluster();
        }
        else{
            return hostOrCluster;
        }
    }

   /**
    *Gets the value of the 'HostOrCluster' property.
    */      
    public String getHostOrCluster()
    {
        if(hostOrCluster == null)
        {
            hostOrCluster = "";
        }
        return hostOrCluster;
    }

   /**
    *Sets the value of the 'HostOrCluster' property.
    */   
    public void setHostOrCluster(String hostOrCluster)
    {
        String _oldHostOrCluster = this.hostOrCluster;
        this.hostOrCluster = hostOrCluster;
        firePropertyChange(Fields.HOST_OR_CLUSTER, _oldHostOrCluster, this.hostOrCluster); 
    }

   /**
    *Gets the value of the 'EsxServerName' property.
    */ 
    public String getEsxServerName(boolean checkNull)
    {
        if(checkNull)
        {
            return getEsxServerName();
        }
        else{
            return esxServerName;
        }
    }

   /**
    *Gets the value of the 'EsxServerName' property.
    */      
    public String getEsxServerName()
    {
        if(esxServerName == null)
        {
            esxServerName = "";
        }
        return esxServerName;
    }

   /**
    *Sets the value of the 'EsxServerName' property.
    */   
    public void setEsxServerName(String esxServerName)
    {
        String _oldEsxServerName = this.esxServerName;
        this.esxServerName = esxServerName;
        firePropertyChange(Fields.ESX_SERVER_NAME, _oldEsxServerName, this.esxServerName); 
    }

   /**
    *Gets the value of the 'CreateVmsDuringFailover' property.
    */ 
    public Boolean getCreateVmsDuringFailover(boolean checkNull)
    {
        if(checkNull)
        {
            return getCreateVmsDuringFailover();
        }
        else{
            return createVmsDuringFailover;
        }
    }

   /**
    *Gets the value of the 'CreateVmsDuringFailover' property.
    */      
    public boolean getCreateVmsDuringFailover()
    {
        if(createVmsDuringFailover == null)
        {
            createVmsDuringFailover = false;
        }
        return createVmsDuringFailover;
    }

   /**
    *Sets the value of the 'CreateVmsDuringFailover' property.
    */   
    public void setCreateVmsDuringFailover(boolean createVmsDuringFailover)
    {
        Boolean _oldCreateVmsDuringFailover = this.createVmsDuringFailover;
        this.createVmsDuringFailover = createVmsDuringFailover;
        firePropertyChange(Fields.CREATE_VMS_DURING_FAILOVER, _oldCreateVmsDuringFailover, this.createVmsDuringFailover); 
    }

   /**
    *Gets the value of the 'PassUnconditionalOverride' property.
    */ 
    public Boolean getPassUnconditionalOverride(boolean checkNull)
    {
        if(checkNull)
        {
            return getPassUnconditionalOverride();
        }
        else{
            return passUnconditionalOverride;
        }
    }

   /**
    *Gets the value of the 'PassUnconditionalOverride' property.
    */      
    public boolean getPassUnconditionalOverride()
    {
        if(passUnconditionalOverride == null)
        {
            passUnconditionalOverride = false;
        }
        return passUnconditionalOverride;
    }

   /**
    *Sets the value of the 'PassUnconditionalOverride' property.
    */   
    public void setPassUnconditionalOverride(boolean passUnconditionalOverride)
    {
        Boolean _oldPassUnconditionalOverride = this.passUnconditionalOverride;
        this.passUnconditionalOverride = passUnconditionalOverride;
        firePropertyChange(Fields.PASS_UNCONDITIONAL_OVERRIDE, _oldPassUnconditionalOverride, this.passUnconditionalOverride); 
    }

   /**
    *Gets the value of the 'TransportMode' property.
    */ 
    public VmWareTransportMode getTransportMode(boolean checkNull)
    {
        if(checkNull)
        {
            return getTransportMode();
        }
        else{
            return transportMode;
        }
    }

   /**
    *Gets the value of the 'TransportMode' property.
    */      
    public VmWareTransportMode getTransportMode()
    {
        return transportMode;
    }

   /**
    *Sets the value of the 'TransportMode' property.
    */   
    public void setTransportMode(VmWareTransportMode transportMode)
    {
        VmWareTransportMode _oldTransportMode = this.transportMode;
        this.transportMode = transportMode;
        firePropertyChange(Fields.TRANSPORT_MODE, _oldTransportMode, this.transportMode); 
    }

   /**
    *Gets the value of the 'DiskOption' property.
    */ 
    public DiskOption getDiskOption(boolean checkNull)
    {
        if(checkNull)
        {
            return getDiskOption();
        }
        else{
            return diskOption;
        }
    }

   /**
    *Gets the value of the 'DiskOption' property.
    */      
    public DiskOption getDiskOption()
    {
        return diskOption;
    }

   /**
    *Sets the value of the 'DiskOption' property.
    */   
    public void setDiskOption(DiskOption diskOption)
    {
        DiskOption _oldDiskOption = this.diskOption;
        this.diskOption = diskOption;
        firePropertyChange(Fields.DISK_OPTION, _oldDiskOption, this.diskOption); 
    }

   /**
    *Gets the value of the 'PowerOnVmAfterRestore' property.
    */ 
    public Boolean getPowerOnVmAfterRestore(boolean checkNull)
    {
        if(checkNull)
        {
            return getPowerOnVmAfterRestore();
        }
        else{
            return powerOnVmAfterRestore;
        }
    }

   /**
    *Gets the value of the 'PowerOnVmAfterRestore' property.
    */      
    public boolean getPowerOnVmAfterRestore()
    {
        if(powerOnVmAfterRestore == null)
        {
            powerOnVmAfterRestore = false;
        }
        return powerOnVmAfterRestore;
    }

   /**
    *Sets the value of the 'PowerOnVmAfterRestore' property.
    */   
    public void setPowerOnVmAfterRestore(boolean powerOnVmAfterRestore)
    {
        Boolean _oldPowerOnVmAfterRestore = this.powerOnVmAfterRestore;
        this.powerOnVmAfterRestore = powerOnVmAfterRestore;
        firePropertyChange(Fields.POWER_ON_VM_AFTER_RESTORE, _oldPowerOnVmAfterRestore, this.powerOnVmAfterRestore); 
    }

   /**
    *Gets the value of the 'DefaultRestoreSettings' property.
    */ 
    public VMWAdvancedRestoreOptions getDefaultRestoreSettings(boolean checkNull)
    {
        if(checkNull)
        {
            return getDefaultRestoreSettings();
        }
        else{
            return defaultRestoreSettings;
        }
    }

   /**
    *Gets the value of the 'DefaultRestoreSettings' property.
    */      
    public VMWAdvancedRestoreOptions getDefaultRestoreSettings()
    {
        if(defaultRestoreSettings == null)
        {
            defaultRestoreSettings = new VMWAdvancedRestoreOptions();
        }
        return defaultRestoreSettings;
    }

   /**
    *Sets the value of the 'DefaultRestoreSettings' property.
    */   
    public void setDefaultRestoreSettings(VMWAdvancedRestoreOptions defaultRestoreSettings)
    {
VMWAdvancedRestoreOptions _oldDefaultRestoreSettings = this.defaultRestoreSettings;
        this.defaultRestoreSettings = defaultRestoreSettings;
        firePropertyChange(Fields.DEFAULT_RESTORE_SETTINGS, _oldDefaultRestoreSettings, this.defaultRestoreSettings); 
    }

   /**
    *Gets the value of the 'UseVcloudCredentials' property.
    */ 
    public Boolean getUseVcloudCredentials(boolean checkNull)
    {
        if(checkNull)
        {
            return getUseVcloudCredentials();
        }
        else{
            return useVcloudCredentials;
        }
    }

   /**
    *Gets the value of the 'UseVcloudCredentials' property.
    */      
    public boolean getUseVcloudCredentials()
    {
        if(useVcloudCredentials == null)
        {
            useVcloudCredentials = false;
        }
        return useVcloudCredentials;
    }

   /**
    *Sets the value of the 'UseVcloudCredentials' property.
    */   
    public void setUseVcloudCredentials(boolean useVcloudCredentials)
    {
        Boolean _oldUseVcloudCredentials = this.useVcloudCredentials;
        this.useVcloudCredentials = useVcloudCredentials;
        firePropertyChange(Fields.USE_VCLOUD_CREDENTIALS, _oldUseVcloudCredentials, this.useVcloudCredentials); 
    }

   /**
    *Gets the value of the 'UserPassword' property.
    */ 
    public UserPassword getUserPassword(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserPassword();
        }
        else{
            return userPassword;
        }
    }

   /**
    *Gets the value of the 'UserPassword' property.
    */      
    public UserPassword getUserPassword()
    {
        if(userPassword == null)
        {
            userPassword = new UserPassword();
        }
        return userPassword;
    }

   /**
    *Sets the value of the 'UserPassword' property.
    */   
    public void setUserPassword(UserPassword userPassword)
    {
        UserPassword _oldUserPassword = this.userPassword;
        this.userPassword = userPassword;
        firePropertyChange(Fields.USER_PASSWORD, _oldUserPassword, this.userPassword); 
    }

   /**
    *Gets the value of the 'AdvancedRestoreOptions' property.
    */ 
    public List<VMWAdvancedRestoreOptions> getAdvancedRestoreOptions(boolean checkNull)
    {
        if(checkNull)
        {
            return getAdvancedRestoreOptions();
        }
        else{
            return advancedRestoreOptions;
        }
    }

   /**
    *Gets the value of the 'AdvancedRestoreOptions' property.
    */      
    public List<VMWAdvancedRestoreOptions> getAdvancedRestoreOptions()
    {
        if(advancedRestoreOptions == null)
        {
            advancedRestoreOptions = new ArrayList<VMWAdvancedRestoreOptions>();
        }
        return advancedRestoreOptions;
    }

   /**
    *Sets the value of the 'AdvancedRestoreOptions' property.
    */   
    public void setAdvancedRestoreOptions(List<VMWAdvancedRestoreOptions> advancedRestoreOptions)
    {
        List<VMWAdvancedRestoreOptions> _oldAdvancedRestoreOptions = this.advancedRestoreOptions;
        this.advancedRestoreOptions = advancedRestoreOptions;
        firePropertyChange(Fields.ADVANCED_RESTORE_OPTIONS, _oldAdvancedRestoreOptions, this.advancedRestoreOptions); 
    }

   /**
    *Gets the value of the 'EndUserVMRestore' property.
    */ 
    public Boolean getEndUserVMRestore(boolean checkNull)
    {
        if(checkNull)
        {
            return getEndUserVMRestore();
        }
        else{
            return endUserVMRestore;
        }
    }

   /**
    *Gets the value of the 'EndUserVMRestore' property.
    */      
    public boolean getEndUserVMRestore()
    {
        if(endUserVMRestore == null)
        {
            endUserVMRestore = false;
        }
        return endUserVMRestore;
    }

   /**
    *Sets the value of the 'EndUserVMRestore' property.
    */   
    public void setEndUserVMRestore(boolean endUserVMRestore)
    {
        Boolean _oldEndUserVMRestore = this.endUserVMRestore;
        this.endUserVMRestore = endUserVMRestore;
        firePropertyChange(Fields.END_USER_VM_RESTORE, _oldEndUserVMRestore, this.endUserVMRestore); 
    }

   /**
    *Gets the value of the 'DelayMigrationMinutes' property.
    */ 
    public Integer getDelayMigrationMinutes(boolean checkNull)
    {
        if(checkNull)
        {
            return getDelayMigrationMinutes();
        }
        else{
            return delayMigrationMinutes;
        }
    }

   /**
    *Gets the value of the 'DelayMigrationMinutes' property.
    */      
    public int getDelayMigrationMinutes()
    {
        if(delayMigrationMinutes == null)
        {
            delayMigrationMinutes = 0;
        }
        return delayMigrationMinutes;
    }

   /**
    *Sets the value of the 'DelayMigrationMinutes' property.
    */   
    public void setDelayMigrationMinutes(int delayMigrationMinutes)
    {
        Integer _oldDelayMigrationMinutes = this.delayMigrationMinutes;
        this.delayMigrationMinutes = delayMigrationMinutes;
        firePropertyChange(Fields.DELAY_MIGRATION_MINUTES, _oldDelayMigrationMinutes, this.delayMigrationMinutes); 
    }

   /**
    *Gets the value of the 'RedirectWritesToDatastore' property.
    */ 
    public String getRedirectWritesToDatastore(boolean checkNull)
    {
        if(checkNull)
        {
            return getRedirectWritesToDatastore();
        }
        else{
            return redirectWritesToDatastore;
        }
    }

   /**
    *Gets the value of the 'RedirectWritesToDatastore' property.
    */      
    public String getRedirectWritesToDatastore()
    {
        if(redirectWritesToDatastore == null)
        {
            redirectWritesToDatastore = "";
        }
        return redirectWritesToDatastore;
    }

   /**
    *Sets the value of the 'RedirectWritesToDatastore' property.
    */   
    public void setRedirectWritesToDatastore(String redirectWritesToDatastore)
    {
        String _oldRedirectWritesToDatastore = this.redirectWritesToDatastore;
        this.redirectWritesToDatastore = redirectWritesToDatastore;
        firePropertyChange(Fields.REDIRECT_WRITES_TO_DATASTORE, _oldRedirectWritesToDatastore, this.redirectWritesToDatastore); 
    }

   /**
    *Gets the value of the 'GenerateNewGuid' property.
    */ 
    public Boolean getGenerateNewGuid(boolean checkNull)
    {
        if(checkNull)
        {
            return getGenerateNewGuid();
        }
        else{
            return generateNewGuid;
        }
    }

   /**
    *Gets the value of the 'GenerateNewGuid' property.
    */      
    public boolean getGenerateNewGuid()
    {
        if(generateNewGuid == null)
        {
            generateNewGuid = false;
        }
        return generateNewGuid;
    }

   /**
    *Sets the value of the 'GenerateNewGuid' property.
    */   
    public void setGenerateNewGuid(boolean generateNewGuid)
    {
        Boolean _oldGenerateNewGuid = this.generateNewGuid;
        this.generateNewGuid = generateNewGuid;
        firePropertyChange(Fields.GENERATE_NEW_GUID, _oldGenerateNewGuid, this.generateNewGuid); 
    }

   /**
    *Gets the value of the 'ReuseExistingVMClient' property.
    */ 
    public Boolean getReuseExistingVMClient(boolean checkNull)
    {
        if(checkNull)
        {
            return getReuseExistingVMClient();
        }
        else{
            return reuseExistingVMClient;
        }
    }

   /**
    *Gets the value of the 'ReuseExistingVMClient' property.
    */      
    public boolean getReuseExistingVMClient()
    {
        if(reuseExistingVMClient == null)
        {
            reuseExistingVMClient = false;
        }
        return reuseExistingVMClient;
    }

   /**
    *Sets the value of the 'ReuseExistingVMClient' property.
    */   
    public void setReuseExistingVMClient(boolean reuseExistingVMClient)
    {
        Boolean _oldReuseExistingVMClient = this.reuseExistingVMClient;
        this.reuseExistingVMClient = reuseExistingVMClient;
        firePropertyChange(Fields.REUSE_EXISTING_VM_CLIENT, _oldReuseExistingVMClient, this.reuseExistingVMClient); 
    }

   /**
    *Gets the value of the 'RestoreToDefaultHost' property.
    */ 
    public Boolean getRestoreToDefaultHost(boolean checkNull)
    {
        if(checkNull)
        {
            return getRestoreToDefaultHost();
        }
        else{
            return restoreToDefaultHost;
        }
    }

   /**
    *Gets the value of the 'RestoreToDefaultHost' property.
    */      
    public boolean getRestoreToDefaultHost()
    {
        if(restoreToDefaultHost == null)
        {
            restoreToDefaultHost = false;
        }
        return restoreToDefaultHost;
    }

   /**
    *Sets the value of the 'RestoreToDefaultHost' property.
    */   
    public void setRestoreToDefaultHost(boolean restoreToDefaultHost)
    {
        Boolean _oldRestoreToDefaultHost = this.restoreToDefaultHost;
        this.restoreToDefaultHost = restoreToDefaultHost;
        firePropertyChange(Fields.RESTORE_TO_DEFAULT_HOST, _oldRestoreToDefaultHost, this.restoreToDefaultHost); 
    }

   /**
    *Gets the value of the 'VmName' property.
    */ 
    public String getVmName(boolean checkNull)
    {
        if(checkNull)
        {
            return getVmName();
        }
        else{
            return vmName;
        }
    }

   /**
    *Gets the value of the 'VmName' property.
    */      
    public String getVmName()
    {
        if(vmName == null)
        {
            vmName = "";
        }
        return vmName;
    }

   /**
    *Sets the value of the 'VmName' property.
    */   
    public void setVmName(String vmName)
    {
        String _oldVmName = this.vmName;
        this.vmName = vmName;
        firePropertyChange(Fields.VM_NAME, _oldVmName, this.vmName); 
    }

   /**
    *Gets the value of the 'VcloudHostName' property.
    */ 
    public String getVcloudHostName(boolean checkNull)
    {
        if(checkNull)
        {
            return getVcloudHostName();
        }
        else{
            return vcloudHostName;
        }
    }

   /**
    *Gets the value of the 'VcloudHostName' property.
    */      
    public String getVcloudHostName()
    {
        if(vcloudHostName == null)
        {
            vcloudHostName = "";
        }
        return vcloudHostName;
    }

   /**
    *Sets the value of the 'VcloudHostName' property.
    */   
    public void setVcloudHostName(String vcloudHostName)
    {
        String _oldVcloudHostName = this.vcloudHostName;
        this.vcloudHostName = vcloudHostName;
        firePropertyChange(Fields.VCLOUD_HOST_NAME, _oldVcloudHostName, this.vcloudHostName); 
    }

   /**
    *Gets the value of the 'VcloudUserPassword' property.
    */ 
    public UserPassword getVcloudUserPassword(boolean checkNull)
    {
        if(checkNull)
        {
            return getVcloudUserPassword();
        }
        else{
            return vcloudUserPassword;
        }
    }

   /**
    *Gets the value of the 'VcloudUserPassword' property.
    */      
    public UserPassword getVcloudUserPassword()
    {
        if(vcloudUserPassword == null)
        {
            vcloudUserPassword = new UserPassword();
        }
        return vcloudUserPassword;
    }

   /**
    *Sets the value of the 'VcloudUserPassword' property.
    */   
    public void setVcloudUserPassword(UserPassword vcloudUserPassword)
    {
        UserPassword _oldVcloudUserPassword = this.vcloudUserPassword;
        this.vcloudUserPassword = vcloudUserPassword;
        firePropertyChange(Fields.VCLOUD_USER_PASSWORD, _oldVcloudUserPassword, this.vcloudUserPassword); 
    }

   /**
    *Gets the value of the 'DataCenterName' property.
    */ 
    public String getDataCenterName(boolean checkNull)
    {
        if(checkNull)
        {
            return getDataCenterName();
        }
        else{
            return dataCenterName;
        }
    }

   /**
    *Gets the value of the 'DataCenterName' property.
    */      
    public String getDataCenterName()
    {
        if(dataCenterName == null)
        {
            dataCenterName = "";
        }
        return dataCenterName;
    }

   /**
    *Sets the value of the 'DataCenterName' property.
    */   
    public void setDataCenterName(String dataCenterName)
    {
        String _oldDataCenterName = this.dataCenterName;
        this.dataCenterName = dataCenterName;
        firePropertyChange(Fields.DATA_CENTER_NAME, _oldDataCenterName, this.dataCenterName); 
    }

   /**
    *Gets the value of the 'DataStore' property.
    */ 
    public DiskLevelVMDataStoreInfo getDataStore(boolean checkNull)
    {
        if(checkNull)
        {
            return getDataStore();
        }
        else{
            return dataStore;
        }
    }

   /**
    *Gets the value of the 'DataStore' property.
    */      
    public DiskLevelVMDataStoreInfo getDataStore()
    {
        if(dataStore == null)
        {
            dataStore = new DiskLevelVMDataStoreInfo();
        }
        return dataStore;
    }

   /**
    *Sets the value of the 'DataStore' property.
    */   
    public void setDataStore(DiskLevelVMDataStoreInfo dataStore)
    {
        DiskLevelVMDataStoreInfo _oldDataStore = this.dataStore;
        this.dataStore = dataStore;
        firePropertyChange(Fields.DATA_STORE, _oldDataStore, this.dataStore); 
    }

   /**
    *Gets the value of the 'VirtualLabOption' property.
    */ 
    public VSAVirtualLabOption getVirtualLabOption(boolean checkNull)
    {
        if(checkNull)
        {
            return getVirtualLabOption();
        }
        else{
            return virtualLabOption;
        }
    }

   /**
    *Gets the value of the 'VirtualLabOption' property.
    */      
    public VSAVirtualLabOption getVirtualLabOption()
    {
        if(virtualLabOption == null)
        {
            virtualLabOption = new VSAVirtualLabOption();
        }
        return virtualLabOption;
    }

   /**
    *Sets the value of the 'VirtualLabOption' property.
    */   
    public void setVirtualLabOption(VSAVirtualLabOption virtualLabOption)
    {
        VSAVirtualLabOption _oldVirtualLabOption = this.virtualLabOption;
        this.virtualLabOption = virtualLabOption;
        firePropertyChange(Fields.VIRTUAL_LAB_OPTION, _oldVirtualLabOption, this.virtualLabOption); 
    }

   /**
    *Gets the value of the 'NetworkSettings' property.
    */ 
    public String getNetworkSettings(boolean checkNull)
    {
        if(checkNull)
        {
            return getNetworkSettings();
        }
        else{
            return networkSettings;
        }
    }

   /**
    *Gets the value of the 'NetworkSettings' property.
    */      
    public String getNetworkSettings()
    {
        if(networkSettings == null)
        {
            networkSettings = "";
        }
        return networkSettings;
    }

   /**
    *Sets the value of the 'NetworkSettings' property.
    */   
    public void setNetworkSettings(String networkSettings)
    {
        String _oldNetworkSettings = this.networkSettings;
        this.networkSettings = networkSettings;
        firePropertyChange(Fields.NETWORK_SETTINGS, _oldNetworkSettings, this.networkSettings); 
    }

   /**
    *Gets the value of the 'SpareBool2' property.
    */ 
    public Boolean getSpareBool2(boolean checkNull)
    {
        if(checkNull)
        {
            return getSpareBool2();
        }
        else{
            return spareBool2;
        }
    }

   /**
    *Gets the value of the 'SpareBool2' property.
    */      
    public boolean getSpareBool2()
    {
        if(spareBool2 == null)
        {
            spareBool2 = false;
        }
        return spareBool2;
    }

   /**
    *Sets the value of the 'SpareBool2' property.
    */   
    public void setSpareBool2(boolean spareBool2)
    {
        Boolean _oldSpareBool2 = this.spareBool2;
        this.spareBool2 = spareBool2;
        firePropertyChange(Fields.SPARE_BOOL2, _oldSpareBool2, this.spareBool2); 
    }

   /**
    *Gets the value of the 'MaxNumOfVMPerJob' property.
    */ 
    public Integer getMaxNumOfVMPerJob(boolean checkNull)
    {
        if(checkNull)
        {
            return getMaxNumOfVMPerJob();
        }
        else{
            return maxNumOfVMPerJob;
        }
    }

   /**
    *Gets the value of the 'MaxNumOfVMPerJob' property.
    */      
    public int getMaxNumOfVMPerJob()
    {
        if(maxNumOfVMPerJob == null)
        {
            maxNumOfVMPerJob = 0;
        }
        return maxNumOfVMPerJob;
    }

   /**
    *Sets the value of the 'MaxNumOfVMPerJob' property.
    */   
    public void setMaxNumOfVMPerJob(int maxNumOfVMPerJob)
    {
        Integer _oldMaxNumOfVMPerJob = this.maxNumOfVMPerJob;
        this.maxNumOfVMPerJob = maxNumOfVMPerJob;
        firePropertyChange(Fields.MAX_NUM_OF_VM_PER_JOB, _oldMaxNumOfVMPerJob, this.maxNumOfVMPerJob); 
    }

   /**
    *Gets the names of the fields declared in the DISKLEVELVMRESTOREOPTION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.HOST_OR_CLUSTER);
        allFields.add(Fields.ESX_SERVER_NAME);
        allFields.add(Fields.CREATE_VMS_DURING_FAILOVER);
        allFields.add(Fields.PASS_UNCONDITIONAL_OVERRIDE);
        allFields.add(Fields.TRANSPORT_MODE);
        allFields.add(Fields.DISK_OPTION);
        allFields.add(Fields.POWER_ON_VM_AFTER_RESTORE);
        allFields.add(Fields.DEFAULT_RESTORE_SETTINGS);
        allFields.add(Fields.USE_VCLOUD_CREDENTIALS);
        allFields.add(Fields.USER_PASSWORD);
        allFields.add(Fields.ADVANCED_RESTORE_OPTIONS);
        allFields.add(Fields.END_USER_VM_RESTORE);
        allFields.add(Fields.DELAY_MIGRATION_MINUTES);
        allFields.add(Fields.REDIRECT_WRITES_TO_DATASTORE);
        allFields.add(Fields.GENERATE_NEW_GUID);
        allFields.add(Fields.REUSE_EXISTING_VM_CLIENT);
        allFields.add(Fields.RESTORE_TO_DEFAULT_HOST);
        allFields.add(Fields.VM_NAME);
        allFields.add(Fields.VCLOUD_HOST_NAME);
        allFields.add(Fields.VCLOUD_USER_PASSWORD);
        allFields.add(Fields.DATA_CENTER_NAME);
        allFields.add(Fields.DATA_STORE);
        allFields.add(Fields.VIRTUAL_LAB_OPTION);
        allFields.add(Fields.NETWORK_SETTINGS);
        allFields.add(Fields.SPARE_BOOL2);
        allFields.add(Fields.MAX_NUM_OF_VM_PER_JOB);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DISKLEVELVMRESTOREOPTION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.HostOrCluster);
        fDefList.add(FieldDefs.EsxServerName);
        fDefList.add(FieldDefs.CreateVmsDuringFailover);
        fDefList.add(FieldDefs.PassUnconditionalOverride);
        fDefList.add(FieldDefs.TransportMode);
        fDefList.add(FieldDefs.DiskOption);
        fDefList.add(FieldDefs.PowerOnVmAfterRestore);
        fDefList.add(FieldDefs.DefaultRestoreSettings);
        fDefList.add(FieldDefs.UseVcloudCredentials);
        fDefList.add(FieldDefs.UserPassword);
        fDefList.add(FieldDefs.AdvancedRestoreOptions);
        fDefList.add(FieldDefs.EndUserVMRestore);
        fDefList.add(FieldDefs.DelayMigrationMinutes);
        fDefList.add(FieldDefs.RedirectWritesToDatastore);
        fDefList.add(FieldDefs.GenerateNewGuid);
        fDefList.add(FieldDefs.ReuseExistingVMClient);
        fDefList.add(FieldDefs.RestoreToDefaultHost);
        fDefList.add(FieldDefs.VmName);
        fDefList.add(FieldDefs.VcloudHostName);
        fDefList.add(FieldDefs.VcloudUserPassword);
        fDefList.add(FieldDefs.DataCenterName);
        fDefList.add(FieldDefs.DataStore);
        fDefList.add(FieldDefs.VirtualLabOption);
        fDefList.add(FieldDefs.NetworkSettings);
        fDefList.add(FieldDefs.SpareBool2);
        fDefList.add(FieldDefs.MaxNumOfVMPerJob);
        fDefList.add(CTEProcessingModel.FieldDefs.processinginstructioninfo);

        return fDefList;
    }

   /**
    *Gets the field definition for the field specified by id.
    */  
    public BinaryFieldDef getBinaryFieldDefByID(int id)
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 7142480)
                    return FieldDefs.DefaultRestoreSettings;
                if (id == 8440290)
                    return FieldDefs.VmName;
                if (id == 12849030)
                    return FieldDefs.UserPassword;
                if (id == 14567700)
                    return FieldDefs.GenerateNewGuid;
            case 1:
                if (id == 16150001)
                    return FieldDefs.SpareBool2;
            case 2:
                if (id == 2955062)
                    return FieldDefs.UseVcloudCredentials;
                if (id == 3865842)
                    return FieldDefs.VcloudHostName;
                if (id == 4669682)
                    return FieldDefs.AdvancedRestoreOptions;
                if (id == 11392212)
                    return FieldDefs.DelayMigrationMinutes;
                if (id == 12606892)
                    return FieldDefs.RedirectWritesToDatastore;
            case 3:
                if (id == 1015633)
                    return FieldDefs.EndUserVMRestore;
                if (id == 2179713)
                    return FieldDefs.ReuseExistingVMClient;
            case 4:
                if (id == 3103144)
                    return FieldDefs.PassUnconditionalOverride;
                if (id == 10353184)
                    return FieldDefs.RestoreToDefaultHost;
            case 5:
                if (id == 2536855)
                    return FieldDefs.VirtualLabOption;
                if (id == 9464945)
                    return FieldDefs.NetworkSettings;
            case 6:
                if (id == 5445746)
                    return FieldDefs.DiskOption;
                if (id == 8406986)
                    return FieldDefs.DataCenterName;
                if (id == 13426416)
                    return FieldDefs.MaxNumOfVMPerJob;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 13842547)
                    return FieldDefs.CreateVmsDuringFailover;
                if (id == 14470607)
                    return FieldDefs.HostOrCluster;
            case 8:
                if (id == 11290008)
                    return FieldDefs.EsxServerName;
                if (id == 14018668)
                    return FieldDefs.TransportMode;
            case 9:
                if (id == 8333389)
                    return FieldDefs.PowerOnVmAfterRestore;
                if (id == 11424599)
                    return FieldDefs.DataStore;
                if (id == 11981989)
                    return FieldDefs.VcloudUserPassword;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 4721797;
    }

    public int getTagIdValue() 
    {
        return 12;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 7142480)
                        return this.defaultRestoreSettings;
                if (id == 8440290)
                        return this.vmName;
                if (id == 12849030)
                        return this.userPassword;
                if (id == 14567700)
                        return this.generateNewGuid;
            case 1:
                if (id == 16150001)
                        return this.spareBool2;
            case 2:
                if (id == 2955062)
                        return this.useVcloudCredentials;
                if (id == 3865842)
                        return this.vcloudHostName;
                if (id == 4669682)
                        return this.advancedRestoreOptions;
                if (id == 11392212)
                        return this.delayMigrationMinutes;
                if (id == 12606892)
                        return this.redirectWritesToDatastore;
            case 3:
                if (id == 1015633)
                        return this.endUserVMRestore;
                if (id == 2179713)
                        return this.reuseExistingVMClient;
            case 4:
                if (id == 3103144)
                        return this.passUnconditionalOverride;
                if (id == 10353184)
                        return this.restoreToDefaultHost;
            case 5:
                if (id == 2536855)
                        return this.virtualLabOption;
                if (id == 9464945)
                        return this.networkSettings;
            case 6:
                if (id == 5445746)
                        return this.diskOption;
                if (id == 8406986)
                        return this.dataCenterName;
                if (id == 13426416)
                        return this.maxNumOfVMPerJob;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 13842547)
                        return this.createVmsDuringFailover;
                if (id == 14470607)
                        return this.hostOrCluster;
            case 8:
                if (id == 11290008)
                        return this.esxServerName;
                if (id == 14018668)
                        return this.transportMode;
            case 9:
                if (id == 8333389)
                        return this.powerOnVmAfterRestore;
                if (id == 11424599)
                        return this.dataStore;
                if (id == 11981989)
                        return this.vcloudUserPassword;
        }
        return null;
    }

   /**
    *sets value for the field specified by id.
    */ 
    @SuppressWarnings("unchecked")
    public void setFieldValue(int id, Object value) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 7142480)
                {
                    this.defaultRestoreSettings = (VMWAdvancedRestoreOptions)value;
                    return;
                }
                if (id == 8440290)
                {
                    this.vmName = (String)value;
                    return;
                }
                if (id == 12849030)
                {
                    this.userPassword = (UserPassword)value;
                    return;
                }
                if (id == 14567700)
                {
                    this.generateNewGuid = (Boolean)value;
                    return;
                }
            case 1:
                if (id == 16150001)
                {
                    this.spareBool2 = (Boolean)value;
                    return;
                }
            case 2:
                if (id == 2955062)
                {
                    this.useVcloudCredentials = (Boolean)value;
                    return;
                }
                if (id == 3865842)
                {
                    this.vcloudHostName = (String)value;
                    return;
                }
                if (id == 4669682)
                {
                    this.advancedRestoreOptions = (List)value;
                    return;
                }
                if (id == 11392212)
                {
                    this.delayMigrationMinutes = (Integer)value;
                    return;
                }
                if (id == 12606892)
                {
                    this.redirectWritesToDatastore = (String)value;
                    return;
                }
            case 3:
                if (id == 1015633)
                {
                    this.endUserVMRestore = (Boolean)value;
                    return;
                }
                if (id == 2179713)
                {
                    this.reuseExistingVMClient = (Boolean)value;
                    return;
                }
            case 4:
                if (id == 3103144)
                {
                    this.passUnconditionalOverride = (Boolean)value;
                    return;
                }
                if (id == 10353184)
                {
                    this.restoreToDefaultHost = (Boolean)value;
                    return;
                }
            case 5:
                if (id == 2536855)
                {
                    this.virtualLabOption = (VSAVirtualLabOption)value;
                    return;
                }
                if (id == 9464945)
                {
                    this.networkSettings = (String)value;
                    return;
                }
            case 6:
                if (id == 5445746)
                {
                    this.diskOption = (DiskOption)value;
                    return;
                }
                if (id == 8406986)
                {
                    this.dataCenterName = (String)value;
                    return;
                }
                if (id == 13426416)
                {
                    this.maxNumOfVMPerJob = (Integer)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 13842547)
                {
                    this.createVmsDuringFailover = (Boolean)value;
                    return;
                }
                if (id == 14470607)
                {
                    this.hostOrCluster = (String)value;
                    return;
                }
            case 8:
                if (id == 11290008)
                {
                    this.esxServerName = (String)value;
                    return;
                }
                if (id == 14018668)
                {
                    this.transportMode = (VmWareTransportMode)value;
                    return;
                }
            case 9:
                if (id == 8333389)
                {
                    this.powerOnVmAfterRestore = (Boolean)value;
                    return;
                }
                if (id == 11424599)
                {
                    this.dataStore = (DiskLevelVMDataStoreInfo)value;
                    return;
                }
                if (id == 11981989)
                {
                    this.vcloudUserPassword = (UserPassword)value;
                    return;
                }
        }
    }
}
