package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: VMHostInfo Java Class definition</p>
*/

@Id(2916941)
@TagId(50)
public class VMHostInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ESX_SERVER_NAME = "esxServerName";
        String DNS_HOST_NAME = "dnsHostName";
        String DATA_CENTER_NAME = "dataCenterName";
        String VM_FOLDER_PATH = "vmFolderPath";
        String DATA_STORE = "dataStore";
        String NETWORK_SETTINGS = "networkSettings";
        String RESOURCES = "resources";
        String VMS = "vms";
        String VM_SIZES = "vmSizes";
        String NETWORK_SECURITY_GROUP_INFO_LIST = "networkSecurityGroupInfoList";
        String KEYPAIR_LIST = "keypairList";
        String ROLE_LIST = "RoleList";
        String GUEST_OS_LIST = "GuestOSList";
        String STAGING_STORAGE_LIST = "StagingStorageList";
        String VOLUME_ENCRYPTION_KEY_LIST = "volumeEncryptionKeyList";
        String VOLUME_TYPE_LIST = "volumeTypeList";
        String STORAGE_POLICY = "storagePolicy";
        String SUPPORTED_DISK_ENCRYPTION_TYPE_LIST = "supportedDiskEncryptionTypeList";
        String PUBLIC_IP_INFO = "publicIPInfo";
        String PRIVATE_IP_INFO = "privateIPInfo";
        String SOLE_TENANCY_NODE_GROUP_INFO = "soleTenancyNodeGroupInfo";
        String PROXIMITY_PLACEMENT_GROUP_INFO = "proximityPlacementGroupInfo";
        String KEY_VAULT_INFO = "keyVaultInfo";
        String APPLICATION_SECURITY_GROUP_INFO = "applicationSecurityGroupInfo";
        String AVAILABILITY_SET_INFO = "availabilitySetInfo";
        String PUBLIC_IP_PREFIX_INFO = "publicIPPrefixInfo";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef EsxServerName = new BinaryFieldDef(Fields.ESX_SERVER_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11290008, false, false);
        BinaryFieldDef DnsHostName = new BinaryFieldDef(Fields.DNS_HOST_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9404572, false, false);
        BinaryFieldDef DataCenterName = new BinaryFieldDef(Fields.DATA_CENTER_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8406986, false, false);
        BinaryFieldDef VmFolderPath = new BinaryFieldDef(Fields.VM_FOLDER_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12009418, false, false);
        BinaryFieldDef DataStore = new BinaryFieldDef(Fields.DATA_STORE, "", "", 843329326, "VMDataStoreInfo", 0, 0, 0, true, false, false, true, 0, 11424599, false, false);
        BinaryFieldDef NetworkSettings = new BinaryFieldDef(Fields.NETWORK_SETTINGS, "", "", 841744581, "VMNetworkInfo", 0, 0, 0, true, false, false, true, 0, 9464945, false, false);
        BinaryFieldDef Resources = new BinaryFieldDef(Fields.RESOURCES, "", "", 854867439, "VMResourcePoolInfo", 0, 0, 0, true, false, false, true, 0, 13418021, false, false);
        BinaryFieldDef Vms = new BinaryFieldDef(Fields.VMS, "", "", 846327029, "VirtualGuestHost", 0, 0, 0, true, false, false, true, 0, 116892, false, false);
        BinaryFieldDef VmSizes = new BinaryFieldDef(Fields.VM_SIZES, "", "", 848468006, "VMSizeInfo", 0, 0, 0, true, false, false, true, 0, 14859291, false, false);
        BinaryFieldDef NetworkSecurityGroupInfoList = new BinaryFieldDef(Fields.NETWORK_SECURITY_GROUP_INFO_LIST, "", "", 847929974, "VMSecurityGroupInfo", 0, 0, 0, true, false, false, true, 0, 11283741, false, false);
        BinaryFieldDef KeypairList = new BinaryFieldDef(Fields.KEYPAIR_LIST, "", "", 847452679, "KeyPairInfo", 0, 0, 0, true, false, false, true, 0, 4217335, false, false);
        BinaryFieldDef RoleList = new BinaryFieldDef(Fields.ROLE_LIST, "", "", 854692452, "RoleInfo", 0, 0, 0, true, false, false, true, 0, 15916628, false, false);
        BinaryFieldDef GuestOSList = new BinaryFieldDef(Fields.GUEST_OS_LIST, "", "", 855336042, "GuestOSInfo", 0, 0, 0, true, false, false, true, 0, 16560218, false, false);
        BinaryFieldDef StagingStorageList = new BinaryFieldDef(Fields.STAGING_STORAGE_LIST, "", "", 849602016, "StagingStorage", 0, 0, 0, true, false, false, true, 0, 10623646, false, false);
        BinaryFieldDef VolumeEncryptionKeyList = new BinaryFieldDef(Fields.VOLUME_ENCRYPTION_KEY_LIST, "", "", 851367568, "VolumeEncryptionKeyInfo", 0, 0, 0, true, false, false, true, 0, 15944352, false, false);
        BinaryFieldDef VolumeTypeList = new BinaryFieldDef(Fields.VOLUME_TYPE_LIST, "", "", 848533602, "VolumeTypeInfo", 0, 0, 0, true, false, false, true, 0, 5118002, false, false);
        BinaryFieldDef StoragePolicy = new BinaryFieldDef(Fields.STORAGE_POLICY, "", "", 844247012, "VMStoragePolicyInfo", 0, 0, 0, true, false, false, true, 0, 6802317, false, false);
        BinaryFieldDef SupportedDiskEncryptionTypeList = new BinaryFieldDef(Fields.SUPPORTED_DISK_ENCRYPTION_TYPE_LIST, "", "", 852665416, "DiskEncryptionTypeInfo", 0, 0, 0, true, false, false, true, 0, 8711782, false, false);
        BinaryFieldDef PublicIPInfo = new BinaryFieldDef(Fields.PUBLIC_IP_INFO, "", "", 846232181, "VMPublicIPInfo", 0, 0, 0, true, false, false, true, 0, 12219934, false, false);
        BinaryFieldDef PrivateIPInfo = new BinaryFieldDef(Fields.PRIVATE_IP_INFO, "", "", 839398465, "VMPrivateIPInfo", 0, 0, 0, true, false, false, true, 0, 16625080, false, false);
        BinaryFieldDef SoleTenancyNodeGroupInfo = new BinaryFieldDef(Fields.SOLE_TENANCY_NODE_GROUP_INFO, "", "", 844437271, "VMSoleTenancyNodeGroupInfo", 0, 0, 0, true, false, false, true, 0, 16637248, false, false);
        BinaryFieldDef ProximityPlacementGroupInfo = new BinaryFieldDef(Fields.PROXIMITY_PLACEMENT_GROUP_INFO, "", "", 855615783, "ProximityPlacementGroupInfo", 0, 0, 0, true, false, false, true, 0, 2212167, false, false);
        BinaryFieldDef KeyVaultInfo = new BinaryFieldDef(Fields.KEY_VAULT_INFO, "", "", 844477057, "KeyVaultInfo", 0, 0, 0, true, false, false, true, 0, 9068129, false, false);
        BinaryFieldDef ApplicationSecurityGroupInfo = new BinaryFieldDef(Fields.APPLICATION_SECURITY_GROUP_INFO, "", "", 841539869, "ApplicationSecurityGroupInfo", 0, 0, 0, true, false, false, true, 0, 4836605, false, false);
        BinaryFieldDef AvailabilitySetInfo = new BinaryFieldDef(Fields.AVAILABILITY_SET_INFO, "", "", 853619253, "AvailabilitySetInfo", 0, 0, 0, true, false, false, true, 0, 2976341, false, false);
        BinaryFieldDef PublicIPPrefixInfo = new BinaryFieldDef(Fields.PUBLIC_IP_PREFIX_INFO, "", "", 843967472, "PublicIPPrefixInfo", 0, 0, 0, true, false, false, true, 0, 9056208, false, false);
    }

    protected String  esxServerName = null;
    protected String  dnsHostName = null;
    protected String  dataCenterName = null;
    protected String  vmFolderPath = null;
    protected List<VMDataStoreInfo>  dataStore = null;
    protected List<VMNetworkInfo>  networkSettings = null;
    protected List<VMResourcePoolInfo>  resources = null;
    protected List<VirtualGuestHost>  vms = null;
    protected List<VMSizeInfo>  vmSizes = null;
    protected List<VMSecurityGroupInfo>  networkSecurityGroupInfoList = null;
    protected List<KeyPairInfo>  keypairList = null;
    protected List<RoleInfo>  RoleList = null;
    protected List<GuestOSInfo>  GuestOSList = null;
    protected List<StagingStorage>  StagingStorageList = null;
    protected List<VolumeEncryptionKeyInfo>  volumeEncryptionKeyList = null;
    protected List<VolumeTypeInfo>  volumeTypeList = null;
    protected List<VMStoragePolicyInfo>  storagePolicy = null;
    protected List<DiskEncryptionTypeInfo>  supportedDiskEncryptionTypeList = null;
    protected List<VMPublicIPInfo>  publicIPInfo = null;
    protected List<VMPrivateIPInfo>  privateIPInfo = null;
    protected List<VMSoleTenancyNodeGroupInfo>  soleTenancyNodeGroupInfo = null;
    protected List<ProximityPlacementGroupInfo>  proximityPlacementGroupInfo = null;
    protected List<KeyVaultInfo>  keyVaultInfo = null;
    protected List<ApplicationSecurityGroupInfo>  applicationSecurityGroupInfo = null;
    protected List<AvailabilitySetInfo>  availabilitySetInfo = null;
    protected List<PublicIPPrefixInfo>  publicIPPrefixInfo = null;

    public VMHostInfo()
    {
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
    *Gets the value of the 'DnsHostName' property.
    */ 
    public String getDnsHostName(boolean checkNull)
    {
        if(checkNull)
        {
            return getDnsHostName();
        }
        else{
            return dnsHostName;
        }
    }

   /**
    *Gets the value of the 'DnsHostName' property.
    */      
    public String getDnsHostName()
    {
        if(dnsHostName == null)
        {
            dnsHostName = "";
        }
        return dnsHostName;
    }

   /**
    *Sets the value of the 'DnsHostName' property.
    */   
    public void setDnsHostName(String dnsHostName)
    {
        String _oldDnsHostName = this.dnsHostName;
        this.dnsHostName = dnsHostName;
        firePropertyChange(Fields.DNS_HOST_NAME, _oldDnsHostName, this.dnsHostName); 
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
    *Gets the value of the 'VmFolderPath' property.
    */ 
    public String getVmFolderPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getVmFolderPath();
        }
        else{
            return vmFolderPath;
        }
    }

   /**
    *Gets the value of the 'VmFolderPath' property.
    */      
    public String getVmFolderPath()
    {
        if(vmFolderPath == null)
        {
            vmFolderPath = "";
        }
        return vmFolderPath;
    }

   /**
    *Sets the value of the 'VmFolderPath' property.
    */   
    public void setVmFolderPath(String vmFolderPath)
    {
        String _oldVmFolderPath = this.vmFolderPath;
        this.vmFolderPath = vmFolderPath;
        firePropertyChange(Fields.VM_FOLDER_PATH, _oldVmFolderPath, this.vmFolderPath); 
    }

   /**
    *Gets the value of the 'DataStore' property.
    */ 
    public List<VMDataStoreInfo> getDataStore(boolean checkNull)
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
    public List<VMDataStoreInfo> getDataStore()
    {
        if(dataStore == null)
        {
            dataStore = new ArrayList<VMDataStoreInfo>();
        }
        return dataStore;
    }

   /**
    *Sets the value of the 'DataStore' property.
    */   
    public void setDataStore(List<VMDataStoreInfo> dataStore)
    {
        List<VMDataStoreInfo> _oldDataStore = this.dataStore;
        this.dataStore = dataStore;
        firePropertyChange(Fields.DATA_STORE, _oldDataStore, this.dataStore); 
    }

   /**
    *Gets the value of the 'NetworkSettings' property.
    */ 
    public List<VMNetworkInfo> getNetworkSettings(boolean checkNull)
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
    public List<VMNetworkInfo> getNetworkSettings()
    {
        if(networkSettings == null)
        {
            networkSettings = new ArrayList<VMNetworkInfo>();
        }
        return networkSettings;
    }

   /**
    *Sets the value of the 'NetworkSettings' property.
    */   
    public void setNetworkSettings(List<VMNetworkInfo> networkSettings)
    {
        List<VMNetworkInfo> _oldNetworkSettings = this.networkSettings;
        this.networkSettings = networkSettings;
        firePropertyChange(Fields.NETWORK_SETTINGS, _oldNetworkSettings, this.networkSettings); 
    }

   /**
    *Gets the value of the 'Resources' property.
    */ 
    public List<VMResourcePoolInfo> getResources(boolean checkNull)
    {
        if(checkNull)
        {
            return getResources();
        }
        else{
            return resources;
        }
    }

   /**
    *Gets the value of the 'Resources' property.
    */      
    public List<VMResourcePoolInfo> getResources()
    {
        if(resources == null)
        {
            resources = new ArrayList<VMResourcePoolInfo>();
        }
        return resources;
    }

   /**
    *Sets the value of the 'Resources' property.
    */   
    public void setResources(List<VMResourcePoolInfo> resources)
    {
        List<VMResourcePoolInfo> _oldResources = this.resources;
        this.resources = resources;
        firePropertyChange(Fields.RESOURCES, _oldResources, this.resources); 
    }

   /**
    *Gets the value of the 'Vms' property.
    */ 
    public List<VirtualGuestHost> getVms(boolean checkNull)
    {
        if(checkNull)
        {
            return getVms();
        }
        else{
            return vms;
        }
    }

   /**
    *Gets the value of the 'Vms' property.
    */      
    public List<VirtualGuestHost> getVms()
    {
        if(vms == null)
        {
            vms = new ArrayList<VirtualGuestHost>();
        }
        return vms;
    }

   /**
    *Sets the value of the 'Vms' property.
    */   
    public void setVms(List<VirtualGuestHost> vms)
    {
        List<VirtualGuestHost> _oldVms = this.vms;
        this.vms = vms;
        firePropertyChange(Fields.VMS, _oldVms, this.vms); 
    }

   /**
    *Gets the value of the 'VmSizes' property.
    */ 
    public List<VMSizeInfo> getVmSizes(boolean checkNull)
    {
        if(checkNull)
        {
            return getVmSizes();
        }
        else{
            return vmSizes;
        }
    }

   /**
    *Gets the value of the 'VmSizes' property.
    */      
    public List<VMSizeInfo> getVmSizes()
    {
        if(vmSizes == null)
        {
            vmSizes = new ArrayList<VMSizeInfo>();
        }
        return vmSizes;
    }

   /**
    *Sets the value of the 'VmSizes' property.
    */   
    public void setVmSizes(List<VMSizeInfo> vmSizes)
    {
        List<VMSizeInfo> _oldVmSizes = this.vmSizes;
        this.vmSizes = vmSizes;
        firePropertyChange(Fields.VM_SIZES, _oldVmSizes, this.vmSizes); 
    }

   /**
    *Gets the value of the 'NetworkSecurityGroupInfoList' property.
    */ 
    public List<VMSecurityGroupInfo> getNetworkSecurityGroupInfoList(boolean checkNull)
    {
        if(checkNull)
        {
            return getNetworkSecurityGroupInfoList();
        }
        else{
            return networkSecurityGroupInfoList;
        }
    }

   /**
    *Gets the value of the 'NetworkSecurityGroupInfoList' property.
    */      
    public List<VMSecurityGroupInfo> getNetworkSecurityGroupInfoList()
    {
        if(networkSecurityGroupInfoList == null)
        {
            networkSecurityGroupInfoList = new ArrayList<VMSecurityGroupInfo>();
        }
        return networkSecurityGroupInfoList;
    }

   /**
    *Sets the value of the 'NetworkSecurityGroupInfoList' property.
    */   
    public void setNetworkSecurityGroupInfoList(List<VMSecurityGroupInfo> networkSecurityGroupInfoList)
    {
        List<VMSecurityGroupInfo> _oldNetworkSecurityGroupInfoList = this.networkSecurityGroupInfoList;
        this.networkSecurityGroupInfoList = networkSecurityGroupInfoList;
        firePropertyChange(Fields.NETWORK_SECURITY_GROUP_INFO_LIST, _oldNetworkSecurityGroupInfoList, this.networkSecurityGroupInfoList); 
    }

   /**
    *Gets the value of the 'KeypairList' property.
    */ 
    public List<KeyPairInfo> getKeypairList(boolean checkNull)
    {
        if(checkNull)
        {
            return getKeypairList();
        }
        else{
            return keypairList;
        }
    }

   /**
    *Gets the value of the 'KeypairList' property.
    */      
    public List<KeyPairInfo> getKeypairList()
    {
        if(keypairList == null)
        {
            keypairList = new ArrayList<KeyPairInfo>();
        }
        return keypairList;
    }

   /**
    *Sets the value of the 'KeypairList' property.
    */   
    public void setKeypairList(List<KeyPairInfo> keypairList)
    {
        List<KeyPairInfo> _oldKeypairList = this.keypairList;
        this.keypairList = keypairList;
        firePropertyChange(Fields.KEYPAIR_LIST, _oldKeypairList, this.keypairList); 
    }

   /**
    *Gets the value of the 'RoleList' property.
    */ 
    public List<RoleInfo> getRoleList(boolean checkNull)
    {
        if(checkNull)
        {
            return getRoleList();
        }
        else{
            return RoleList;
        }
    }

   /**
    *Gets the value of the 'RoleList' property.
    */      
    public List<RoleInfo> getRoleList()
    {
        if(RoleList == null)
        {
            RoleList = new ArrayList<RoleInfo>();
        }
        return RoleList;
    }

   /**
    *Sets the value of the 'RoleList' property.
    */   
    public void setRoleList(List<RoleInfo> RoleList)
    {
        List<RoleInfo> _oldRoleList = this.RoleList;
        this.RoleList = RoleList;
        firePropertyChange(Fields.ROLE_LIST, _oldRoleList, this.RoleList); 
    }

   /**
    *Gets the value of the 'GuestOSList' property.
    */ 
    public List<GuestOSInfo> getGuestOSList(boolean checkNull)
    {
        if(checkNull)
        {
            return getGuestOSList();
        }
        else{
            return GuestOSList;
        }
    }

   /**
    *Gets the value of the 'GuestOSList' property.
    */      
    public List<GuestOSInfo> getGuestOSList()
    {
        if(GuestOSList == null)
        {
            GuestOSList = new ArrayList<GuestOSInfo>();
        }
        return GuestOSList;
    }

   /**
    *Sets the value of the 'GuestOSList' property.
    */   
    public void setGuestOSList(List<GuestOSInfo> GuestOSList)
    {
        List<GuestOSInfo> _oldGuestOSList = this.GuestOSList;
        this.GuestOSList = GuestOSList;
        firePropertyChange(Fields.GUEST_OS_LIST, _oldGuestOSList, this.GuestOSList); 
    }

   /**
    *Gets the value of the 'StagingStorageList' property.
    */ 
    public List<StagingStorage> getStagingStorageList(boolean checkNull)
    {
        if(checkNull)
        {
            return getStagingStorageList();
        }
        else{
            return StagingStorageList;
        }
    }

   /**
    *Gets the value of the 'StagingStorageList' property.
    */      
    public List<StagingStorage> getStagingStorageList()
    {
        if(StagingStorageList == null)
        {
            StagingStorageList = new ArrayList<StagingStorage>();
        }
        return StagingStorageList;
    }

   /**
    *Sets the value of the 'StagingStorageList' property.
    */   
    public void setStagingStorageList(List<StagingStorage> StagingStorageList)
    {
        List<StagingStorage> _oldStagingStorageList = this.StagingStorageList;
        this.StagingStorageList = StagingStorageList;
        firePropertyChange(Fields.STAGING_STORAGE_LIST, _oldStagingStorageList, this.StagingStorageList); 
    }

   /**
    *Gets the value of the 'VolumeEncryptionKeyList' property.
    */ 
    public List<VolumeEncryptionKeyInfo> getVolumeEncryptionKeyList(boolean checkNull)
    {
        if(checkNull)
        {
            return getVolumeEncryptionKeyList();
        }
        else{
            return volumeEncryptionKeyList;
        }
    }

   /**
    *Gets the value of the 'VolumeEncryptionKeyList' property.
    */      
    public List<VolumeEncryptionKeyInfo> getVolumeEncryptionKeyList()
    {
        if(volumeEncryptionKeyList == null)
        {
            volumeEncryptionKeyList = new ArrayList<VolumeEncryptionKeyInfo>();
        }
        return volumeEncryptionKeyList;
    }

   /**
    *Sets the value of the 'VolumeEncryptionKeyList' property.
    */   
    public void setVolumeEncryptionKeyList(List<VolumeEncryptionKeyInfo> volumeEncryptionKeyList)
    {
        List<VolumeEncryptionKeyInfo> _oldVolumeEncryptionKeyList = this.volumeEncryptionKeyList;
        this.volumeEncryptionKeyList = volumeEncryptionKeyList;
        firePropertyChange(Fields.VOLUME_ENCRYPTION_KEY_LIST, _oldVolumeEncryptionKeyList, this.volumeEncryptionKeyList); 
    }

   /**
    *Gets the value of the 'VolumeTypeList' property.
    */ 
    public List<VolumeTypeInfo> getVolumeTypeList(boolean checkNull)
    {
        if(checkNull)
        {
            return getVolumeTypeList();
        }
        else{
            return volumeTypeList;
        }
    }

   /**
    *Gets the value of the 'VolumeTypeList' property.
    */      
    public List<VolumeTypeInfo> getVolumeTypeList()
    {
        if(volumeTypeList == null)
        {
            volumeTypeList = new ArrayList<VolumeTypeInfo>();
        }
        return volumeTypeList;
    }

   /**
    *Sets the value of the 'VolumeTypeList' property.
    */   
    public void setVolumeTypeList(List<VolumeTypeInfo> volumeTypeList)
    {
        List<VolumeTypeInfo> _oldVolumeTypeList = this.volumeTypeList;
        this.volumeTypeList = volumeTypeList;
        firePropertyChange(Fields.VOLUME_TYPE_LIST, _oldVolumeTypeList, this.volumeTypeList); 
    }

   /**
    *Gets the value of the 'StoragePolicy' property.
    */ 
    public List<VMStoragePolicyInfo> getStoragePolicy(boolean checkNull)
    {
        if(checkNull)
        {
            return getStoragePolicy();
        }
        else{
            return storagePolicy;
        }
    }

   /**
    *Gets the value of the 'StoragePolicy' property.
    */      
    public List<VMStoragePolicyInfo> getStoragePolicy()
    {
        if(storagePolicy == null)
        {
            storagePolicy = new ArrayList<VMStoragePolicyInfo>();
        }
        return storagePolicy;
    }

   /**
    *Sets the value of the 'StoragePolicy' property.
    */   
    public void setStoragePolicy(List<VMStoragePolicyInfo> storagePolicy)
    {
        List<VMStoragePolicyInfo> _oldStoragePolicy = this.storagePolicy;
        this.storagePolicy = storagePolicy;
        firePropertyChange(Fields.STORAGE_POLICY, _oldStoragePolicy, this.storagePolicy); 
    }

   /**
    *Gets the value of the 'SupportedDiskEncryptionTypeList' property.
    */ 
    public List<DiskEncryptionTypeInfo> getSupportedDiskEncryptionTypeList(boolean checkNull)
    {
        if(checkNull)
        {
            return getSupportedDiskEncryptionTypeList();
        }
        else{
            return supportedDiskEncryptionTypeList;
        }
    }

   /**
    *Gets the value of the 'SupportedDiskEncryptionTypeList' property.
    */      
    public List<DiskEncryptionTypeInfo> getSupportedDiskEncryptionTypeList()
    {
        if(supportedDiskEncryptionTypeList == null)
        {
            supportedDiskEncryptionTypeList = new ArrayList<DiskEncryptionTypeInfo>();
        }
        return supportedDiskEncryptionTypeList;
    }

   /**
    *Sets the value of the 'SupportedDiskEncryptionTypeList' property.
    */   
    public void setSupportedDiskEncryptionTypeList(List<DiskEncryptionTypeInfo> supportedDiskEncryptionTypeList)
    {
        List<DiskEncryptionTypeInfo> _oldSupportedDiskEncryptionTypeList = this.supportedDiskEncryptionTypeList;
        this.supportedDiskEncryptionTypeList = supportedDiskEncryptionTypeList;
        firePropertyChange(Fields.SUPPORTED_DISK_ENCRYPTION_TYPE_LIST, _oldSupportedDiskEncryptionTypeList, this.supportedDiskEncryptionTypeList); 
    }

   /**
    *Gets the value of the 'PublicIPInfo' property.
    */ 
    public List<VMPublicIPInfo> getPublicIPInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getPublicIPInfo();
        }
        else{
            return publicIPInfo;
        }
    }

   /**
    *Gets the value of the 'PublicIPInfo' property.
    */      
    public List<VMPublicIPInfo> getPublicIPInfo()
    {
        if(publicIPInfo == null)
        {
            publicIPInfo = new ArrayList<VMPublicIPInfo>();
        }
        return publicIPInfo;
    }

   /**
    *Sets the value of the 'PublicIPInfo' property.
    */   
    public void setPublicIPInfo(List<VMPublicIPInfo> publicIPInfo)
    {
        List<VMPublicIPInfo> _oldPublicIPInfo = this.publicIPInfo;
        this.publicIPInfo = publicIPInfo;
        firePropertyChange(Fields.PUBLIC_IP_INFO, _oldPublicIPInfo, this.publicIPInfo); 
    }

   /**
    *Gets the value of the 'PrivateIPInfo' property.
    */ 
    public List<VMPrivateIPInfo> getPrivateIPInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getPrivateIPInfo();
        }
        else{
            return privateIPInfo;
        }
    }

   /**
    *Gets the value of the 'PrivateIPInfo' property.
    */      
    public List<VMPrivateIPInfo> getPrivateIPInfo()
    {
        if(privateIPInfo == null)
        {
            privateIPInfo = new ArrayList<VMPrivateIPInfo>();
        }
        return privateIPInfo;
    }

   /**
    *Sets the value of the 'PrivateIPInfo' property.
    */   
    public void setPrivateIPInfo(List<VMPrivateIPInfo> privateIPInfo)
    {
        List<VMPrivateIPInfo> _oldPrivateIPInfo = this.privateIPInfo;
        this.privateIPInfo = privateIPInfo;
        firePropertyChange(Fields.PRIVATE_IP_INFO, _oldPrivateIPInfo, this.privateIPInfo); 
    }

   /**
    *Gets the value of the 'SoleTenancyNodeGroupInfo' property.
    */ 
    public List<VMSoleTenancyNodeGroupInfo> getSoleTenancyNodeGroupInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getSoleTenancyNodeGroupInfo();
        }
        else{
            return soleTenancyNodeGroupInfo;
        }
    }

   /**
    *Gets the value of the 'SoleTenancyNodeGroupInfo' property.
    */      
    public List<VMSoleTenancyNodeGroupInfo> getSoleTenancyNodeGroupInfo()
    {
        if(soleTenancyNodeGroupInfo == null)
        {
            soleTenancyNodeGroupInfo = new ArrayList<VMSoleTenancyNodeGroupInfo>();
        }
        return soleTenancyNodeGroupInfo;
    }

   /**
    *Sets the value of the 'SoleTenancyNodeGroupInfo' property.
    */   
    public void setSoleTenancyNodeGroupInfo(List<VMSoleTenancyNodeGroupInfo> soleTenancyNodeGroupInfo)
    {
        List<VMSoleTenancyNodeGroupInfo> _oldSoleTenancyNodeGroupInfo = this.soleTenancyNodeGroupInfo;
        this.soleTenancyNodeGroupInfo = soleTenancyNodeGroupInfo;
        firePropertyChange(Fields.SOLE_TENANCY_NODE_GROUP_INFO, _oldSoleTenancyNodeGroupInfo, this.soleTenancyNodeGroupInfo); 
    }

   /**
    *Gets the value of the 'ProximityPlacementGroupInfo' property.
    */ 
    public List<ProximityPlacementGroupInfo> getProximityPlacementGroupInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getProximityPlacementGroupInfo();
        }
        else{
            return proximityPlacementGroupInfo;
        }
    }

   /**
    *Gets the value of the 'ProximityPlacementGroupInfo' property.
    */      
    public List<ProximityPlacementGroupInfo> getProximityPlacementGroupInfo()
    {
        if(proximityPlacementGroupInfo == null)
        {
            proximityPlacementGroupInfo = new ArrayList<ProximityPlacementGroupInfo>();
        }
        return proximityPlacementGroupInfo;
    }

   /**
    *Sets the value of the 'ProximityPlacementGroupInfo' property.
    */   
    public void setProximityPlacementGroupInfo(List<ProximityPlacementGroupInfo> proximityPlacementGroupInfo)
    {
        List<ProximityPlacementGroupInfo> _oldProximityPlacementGroupInfo = this.proximityPlacementGroupInfo;
        this.proximityPlacementGroupInfo = proximityPlacementGroupInfo;
        firePropertyChange(Fields.PROXIMITY_PLACEMENT_GROUP_INFO, _oldProximityPlacementGroupInfo, this.proximityPlacementGroupInfo); 
    }

   /**
    *Gets the value of the 'KeyVaultInfo' property.
    */ 
    public List<KeyVaultInfo> getKeyVaultInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getKeyVaultInfo();
        }
        else{
            return keyVaultInfo;
        }
    }

   /**
    *Gets the value of the 'KeyVaultInfo' property.
    */      
    public List<KeyVaultInfo> getKeyVaultInfo()
    {
        if(keyVaultInfo == null)
        {
            keyVaultInfo = new ArrayList<KeyVaultInfo>();
        }
        return keyVaultInfo;
    }

   /**
    *Sets the value of the 'KeyVaultInfo' property.
    */   
    public void setKeyVaultInfo(List<KeyVaultInfo> keyVaultInfo)
    {
        List<KeyVaultInfo> _oldKeyVaultInfo = this.keyVaultInfo;
        this.keyVaultInfo = keyVaultInfo;
        firePropertyChange(Fields.KEY_VAULT_INFO, _oldKeyVaultInfo, this.keyVaultInfo); 
    }

   /**
    *Gets the value of the 'ApplicationSecurityGroupInfo' property.
    */ 
    public List<ApplicationSecurityGroupInfo> getApplicationSecurityGroupInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getApplicationSecurityGroupInfo();
        }
        else{
            return applicationSecurityGroupInfo;
        }
    }

   /**
    *Gets the value of the 'ApplicationSecurityGroupInfo' property.
    */      
    public List<ApplicationSecurityGroupInfo> getApplicationSecurityGroupInfo()
    {
        if(applicationSecurityGroupInfo == null)
        {
            applicationSecurityGroupInfo = new ArrayList<ApplicationSecurityGroupInfo>();
        }
        return applicationSecurityGroupInfo;
    }

   /**
    *Sets the value of the 'ApplicationSecurityGroupInfo' property.
    */   
    public void setApplicationSecurityGroupInfo(List<ApplicationSecurityGroupInfo> applicationSecurityGroupInfo)
    {
        List<ApplicationSecurityGroupInfo> _oldApplicationSecurityGroupInfo = this.applicationSecurityGroupInfo;
        this.applicationSecurityGroupInfo = applicationSecurityGroupInfo;
        firePropertyChange(Fields.APPLICATION_SECURITY_GROUP_INFO, _oldApplicationSecurityGroupInfo, this.applicationSecurityGroupInfo); 
    }

   /**
    *Gets the value of the 'AvailabilitySetInfo' property.
    */ 
    public List<AvailabilitySetInfo> getAvailabilitySetInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getAvailabilitySetInfo();
        }
        else{
            return availabilitySetInfo;
        }
    }

   /**
    *Gets the value of the 'AvailabilitySetInfo' property.
    */      
    public List<AvailabilitySetInfo> getAvailabilitySetInfo()
    {
        if(availabilitySetInfo == null)
        {
            availabilitySetInfo = new ArrayList<AvailabilitySetInfo>();
        }
        return availabilitySetInfo;
    }

   /**
    *Sets the value of the 'AvailabilitySetInfo' property.
    */   
    public void setAvailabilitySetInfo(List<AvailabilitySetInfo> availabilitySetInfo)
    {
        List<AvailabilitySetInfo> _oldAvailabilitySetInfo = this.availabilitySetInfo;
        this.availabilitySetInfo = availabilitySetInfo;
        firePropertyChange(Fields.AVAILABILITY_SET_INFO, _oldAvailabilitySetInfo, this.availabilitySetInfo); 
    }

   /**
    *Gets the value of the 'PublicIPPrefixInfo' property.
    */ 
    public List<PublicIPPrefixInfo> getPublicIPPrefixInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getPublicIPPrefixInfo();
        }
        else{
            return publicIPPrefixInfo;
        }
    }

   /**
    *Gets the value of the 'PublicIPPrefixInfo' property.
    */      
    public List<PublicIPPrefixInfo> getPublicIPPrefixInfo()
    {
        if(publicIPPrefixInfo == null)
        {
            publicIPPrefixInfo = new ArrayList<PublicIPPrefixInfo>();
        }
        return publicIPPrefixInfo;
    }

   /**
    *Sets the value of the 'PublicIPPrefixInfo' property.
    */   
    public void setPublicIPPrefixInfo(List<PublicIPPrefixInfo> publicIPPrefixInfo)
    {
        List<PublicIPPrefixInfo> _oldPublicIPPrefixInfo = this.publicIPPrefixInfo;
        this.publicIPPrefixInfo = publicIPPrefixInfo;
        firePropertyChange(Fields.PUBLIC_IP_PREFIX_INFO, _oldPublicIPPrefixInfo, this.publicIPPrefixInfo); 
    }

   /**
    *Gets the names of the fields declared in the VMHOSTINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ESX_SERVER_NAME);
        allFields.add(Fields.DNS_HOST_NAME);
        allFields.add(Fields.DATA_CENTER_NAME);
        allFields.add(Fields.VM_FOLDER_PATH);
        allFields.add(Fields.DATA_STORE);
        allFields.add(Fields.NETWORK_SETTINGS);
        allFields.add(Fields.RESOURCES);
        allFields.add(Fields.VMS);
        allFields.add(Fields.VM_SIZES);
        allFields.add(Fields.NETWORK_SECURITY_GROUP_INFO_LIST);
        allFields.add(Fields.KEYPAIR_LIST);
        allFields.add(Fields.ROLE_LIST);
        allFields.add(Fields.GUEST_OS_LIST);
        allFields.add(Fields.STAGING_STORAGE_LIST);
        allFields.add(Fields.VOLUME_ENCRYPTION_KEY_LIST);
        allFields.add(Fields.VOLUME_TYPE_LIST);
        allFields.add(Fields.STORAGE_POLICY);
        allFields.add(Fields.SUPPORTED_DISK_ENCRYPTION_TYPE_LIST);
        allFields.add(Fields.PUBLIC_IP_INFO);
        allFields.add(Fields.PRIVATE_IP_INFO);
        allFields.add(Fields.SOLE_TENANCY_NODE_GROUP_INFO);
        allFields.add(Fields.PROXIMITY_PLACEMENT_GROUP_INFO);
        allFields.add(Fields.KEY_VAULT_INFO);
        allFields.add(Fields.APPLICATION_SECURITY_GROUP_INFO);
        allFields.add(Fields.AVAILABILITY_SET_INFO);
        allFields.add(Fields.PUBLIC_IP_PREFIX_INFO);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the VMHOSTINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.EsxServerName);
        fDefList.add(FieldDefs.DnsHostName);
        fDefList.add(FieldDefs.DataCenterName);
        fDefList.add(FieldDefs.VmFolderPath);
        fDefList.add(FieldDefs.DataStore);
        fDefList.add(FieldDefs.NetworkSettings);
        fDefList.add(FieldDefs.Resources);
        fDefList.add(FieldDefs.Vms);
        fDefList.add(FieldDefs.VmSizes);
        fDefList.add(FieldDefs.NetworkSecurityGroupInfoList);
        fDefList.add(FieldDefs.KeypairList);
        fDefList.add(FieldDefs.RoleList);
        fDefList.add(FieldDefs.GuestOSList);
        fDefList.add(FieldDefs.StagingStorageList);
        fDefList.add(FieldDefs.VolumeEncryptionKeyList);
        fDefList.add(FieldDefs.VolumeTypeList);
        fDefList.add(FieldDefs.StoragePolicy);
        fDefList.add(FieldDefs.SupportedDiskEncryptionTypeList);
        fDefList.add(FieldDefs.PublicIPInfo);
        fDefList.add(FieldDefs.PrivateIPInfo);
        fDefList.add(FieldDefs.SoleTenancyNodeGroupInfo);
        fDefList.add(FieldDefs.ProximityPlacementGroupInfo);
        fDefList.add(FieldDefs.KeyVaultInfo);
        fDefList.add(FieldDefs.ApplicationSecurityGroupInfo);
        fDefList.add(FieldDefs.AvailabilitySetInfo);
        fDefList.add(FieldDefs.PublicIPPrefixInfo);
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
                if (id == 16625080)
                    return FieldDefs.PrivateIPInfo;
            case 1:
                if (id == 2976341)
                    return FieldDefs.AvailabilitySetInfo;
                if (id == 11283741)
                    return FieldDefs.NetworkSecurityGroupInfoList;
                if (id == 13418021)
                    return FieldDefs.Resources;
                if (id == 14859291)
                    return FieldDefs.VmSizes;
            case 2:
                if (id == 116892)
                    return FieldDefs.Vms;
                if (id == 5118002)
                    return FieldDefs.VolumeTypeList;
                if (id == 8711782)
                    return FieldDefs.SupportedDiskEncryptionTypeList;
                if (id == 9404572)
                    return FieldDefs.DnsHostName;
                if (id == 15944352)
                    return FieldDefs.VolumeEncryptionKeyList;
            case 4:
                if (id == 12219934)
                    return FieldDefs.PublicIPInfo;
            case 5:
                if (id == 4217335)
                    return FieldDefs.KeypairList;
                if (id == 4836605)
                    return FieldDefs.ApplicationSecurityGroupInfo;
                if (id == 9464945)
                    return FieldDefs.NetworkSettings;
            case 6:
                if (id == 8406986)
                    return FieldDefs.DataCenterName;
                if (id == 10623646)
                    return FieldDefs.StagingStorageList;
            case 7:
                if (id == 2212167)
                    return FieldDefs.ProximityPlacementGroupInfo;
                if (id == 6802317)
                    return FieldDefs.StoragePolicy;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 9056208)
                    return FieldDefs.PublicIPPrefixInfo;
                if (id == 11290008)
                    return FieldDefs.EsxServerName;
                if (id == 12009418)
                    return FieldDefs.VmFolderPath;
                if (id == 15916628)
                    return FieldDefs.RoleList;
                if (id == 16560218)
                    return FieldDefs.GuestOSList;
                if (id == 16637248)
                    return FieldDefs.SoleTenancyNodeGroupInfo;
            case 9:
                if (id == 9068129)
                    return FieldDefs.KeyVaultInfo;
                if (id == 11424599)
                    return FieldDefs.DataStore;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2916941;
    }

    public int getTagIdValue() 
    {
        return 50;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 16625080)
                        return this.privateIPInfo;
            case 1:
                if (id == 2976341)
                        return this.availabilitySetInfo;
                if (id == 11283741)
                        return this.networkSecurityGroupInfoList;
                if (id == 13418021)
                        return this.resources;
                if (id == 14859291)
                        return this.vmSizes;
            case 2:
                if (id == 116892)
                        return this.vms;
                if (id == 5118002)
                        return this.volumeTypeList;
                if (id == 8711782)
                        return this.supportedDiskEncryptionTypeList;
                if (id == 9404572)
                        return this.dnsHostName;
                if (id == 15944352)
                        return this.volumeEncryptionKeyList;
            case 4:
                if (id == 12219934)
                        return this.publicIPInfo;
            case 5:
                if (id == 4217335)
                        return this.keypairList;
                if (id == 4836605)
                        return this.applicationSecurityGroupInfo;
                if (id == 9464945)
                        return this.networkSettings;
            case 6:
                if (id == 8406986)
                        return this.dataCenterName;
                if (id == 10623646)
                        return this.StagingStorageList;
            case 7:
                if (id == 2212167)
                        return this.proximityPlacementGroupInfo;
                if (id == 6802317)
                        return this.storagePolicy;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 9056208)
                        return this.publicIPPrefixInfo;
                if (id == 11290008)
                        return this.esxServerName;
                if (id == 12009418)
                        return this.vmFolderPath;
                if (id == 15916628)
                        return this.RoleList;
                if (id == 16560218)
                        return this.GuestOSList;
                if (id == 16637248)
                        return this.soleTenancyNodeGroupInfo;
            case 9:
                if (id == 9068129)
                        return this.keyVaultInfo;
                if (id == 11424599)
                        return this.dataStore;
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
                if (id == 16625080)
                {
                    this.privateIPInfo = (List)value;
                    return;
                }
            case 1:
                if (id == 2976341)
                {
                    this.availabilitySetInfo = (List)value;
                    return;
                }
                if (id == 11283741)
                {
                    this.networkSecurityGroupInfoList = (List)value;
                    return;
                }
                if (id == 13418021)
                {
                    this.resources = (List)value;
                    return;
                }
                if (id == 14859291)
                {
                    this.vmSizes = (List)value;
                    return;
                }
            case 2:
                if (id == 116892)
                {
                    this.vms = (List)value;
                    return;
                }
                if (id == 5118002)
                {
                    this.volumeTypeList = (List)value;
                    return;
                }
                if (id == 8711782)
                {
                    this.supportedDiskEncryptionTypeList = (List)value;
                    return;
                }
                if (id == 9404572)
                {
                    this.dnsHostName = (String)value;
                    return;
                }
                if (id == 15944352)
                {
                    this.volumeEncryptionKeyList = (List)value;
                    return;
                }
            case 4:
                if (id == 12219934)
                {
                    this.publicIPInfo = (List)value;
                    return;
                }
            case 5:
                if (id == 4217335)
                {
                    this.keypairList = (List)value;
                    return;
                }
                if (id == 4836605)
                {
                    this.applicationSecurityGroupInfo = (List)value;
                    return;
                }
                if (id == 9464945)
                {
                    this.networkSettings = (List)value;
                    return;
                }
            case 6:
                if (id == 8406986)
                {
                    this.dataCenterName = (String)value;
                    return;
                }
                if (id == 10623646)
                {
                    this.StagingStorageList = (List)value;
                    return;
                }
            case 7:
                if (id == 2212167)
                {
                    this.proximityPlacementGroupInfo = (List)value;
                    return;
                }
                if (id == 6802317)
                {
                    this.storagePolicy = (List)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 9056208)
                {
                    this.publicIPPrefixInfo = (List)value;
                    return;
                }
                if (id == 11290008)
                {
                    this.esxServerName = (String)value;
                    return;
                }
                if (id == 12009418)
                {
                    this.vmFolderPath = (String)value;
                    return;
                }
                if (id == 15916628)
                {
                    this.RoleList = (List)value;
                    return;
                }
                if (id == 16560218)
                {
                    this.GuestOSList = (List)value;
                    return;
                }
                if (id == 16637248)
                {
                    this.soleTenancyNodeGroupInfo = (List)value;
                    return;
                }
            case 9:
                if (id == 9068129)
                {
                    this.keyVaultInfo = (List)value;
                    return;
                }
                if (id == 11424599)
                {
                    this.dataStore = (List)value;
                    return;
                }
        }
    }
}
