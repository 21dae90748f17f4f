/*
 * Holds a set of host properties as a mutable, serializable data object: four strings, twenty-two
 * lists of element objects and a list of NameValue pairs, all null until set or first read. Each
 * property has three accessors that share one field. The plain getter replaces null with an empty
 * string or an empty ArrayList and stores it. The getter taking a boolean does that only when
 * asked, and the setter returns this so calls can chain. The copy constructor builds an
 * independent instance by copying the strings and rebuilding every list with per-element copy
 * constructors, while getAllFields and the Fields interface publish the property names as strings.
 */
package telnerex.msgs.web.EVGui;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements Serializable without custom writeObject or readObject, so the default mechanism
 * writes each field as it stands, nulls included, and an object read back keeps the same pattern
 * of set and unset properties.
 */
public class VMHostInfo implements Serializable {
    /**
     * Declared apart from the other properties but follows the same lazy rule: it stays null until
     * setMetaInfo, addMetaInfo or the no-argument getMetaInfo runs.
     */
    protected List<NameValue> metaInfo;

    /**
     * Leaves every property null; nothing is allocated until a getter without arguments, a getter
     * called with true, a setter or addMetaInfo touches it.
     */
    public VMHostInfo() {
    }

    /**
     * Makes a deep copy, so later edits to either object, its lists or their elements do not reach
     * the other, as far as each element class's own copy constructor copies deeply.
     */
    public VMHostInfo(VMHostInfo obj) {
        // A null source is accepted and yields the same all-null state as the no-argument
        // constructor, without throwing.
        if (obj == null) {
            return;
        }
        // new String gives a distinct String object with the same characters; a null source string
        // leaves the field null, so the copy's getEsxServerName(false) still reports it as unset.
        if (obj.esxServerName != null) {
            this.esxServerName = new String(obj.esxServerName);
        }
        if (obj.dnsHostName != null) {
            this.dnsHostName = new String(obj.dnsHostName);
        }
        if (obj.dataCenterName != null) {
            this.dataCenterName = new String(obj.dataCenterName);
        }
        if (obj.vmFolderPath != null) {
            this.vmFolderPath = new String(obj.vmFolderPath);
        }

        // The test reads the field directly rather than calling getDataStore(), because that
        // getter would store an empty list in the source object; once the field is known to be
        // non-null, getDataStore() just returns it.
        if (obj.dataStore != null) {
            // Capacity is set to the source size, so the ArrayList never grows while copying; a
            // source with 0 elements gives an empty but non-null list, which keeps empty distinct
            // from unset.
            this.dataStore = new ArrayList<VMDataStoreInfo>(obj.getDataStore().size());
            for (VMDataStoreInfo listObj : obj.getDataStore()) {
                // Elements are copied in order through VMDataStoreInfo's copy constructor; for
                // example, a source with two entries yields a new list of two new objects, and
                // adding a third to the copy leaves the source at two.
                this.dataStore.add(new VMDataStoreInfo(listObj));
            }
        }

        // Same pattern as dataStore: each non-null source list becomes a new list of copied
        // elements, and each null one stays null in the copy.
        if (obj.networkSettings != null) {
            this.networkSettings = new ArrayList<VMNetworkInfo>(obj.getNetworkSettings().size());
            for (VMNetworkInfo listObj : obj.getNetworkSettings()) {
                this.networkSettings.add(new VMNetworkInfo(listObj));
            }
        }

        if (obj.resources != null) {
            this.resources = new ArrayList<VMResourcePoolInfo>(obj.getResources().size());
            for (VMResourcePoolInfo listObj : obj.getResources()) {
                this.resources.add(new VMResourcePoolInfo(listObj));
            }
        }

        if (obj.vms != null) {
            this.vms = new ArrayList<VirtualGuestHost>(obj.getVms().size());
            for (VirtualGuestHost listObj : obj.getVms()) {
                this.vms.add(new VirtualGuestHost(listObj));
            }
        }

        if (obj.vmSizes != null) {
            this.vmSizes = new ArrayList<VMSizeInfo>(obj.getVmSizes().size());
            for (VMSizeInfo listObj : obj.getVmSizes()) {
                this.vmSizes.add(new VMSizeInfo(listObj));
            }
        }

        if (obj.networkSecurityGroupInfoList != null) {
            this.networkSecurityGroupInfoList = new ArrayList<VMSecurityGroupInfo>(obj.getNetworkSecurityGroupInfoList().size());
            for (VMSecurityGroupInfo listObj : obj.getNetworkSecurityGroupInfoList()) {
                this.networkSecurityGroupInfoList.add(new VMSecurityGroupInfo(listObj));
            }
        }

        if (obj.keypairList != null) {
            this.keypairList = new ArrayList<KeyPairInfo>(obj.getKeypairList().size());
            for (KeyPairInfo listObj : obj.getKeypairList()) {
                this.keypairList.add(new KeyPairInfo(listObj));
            }
        }

        // RoleList, GuestOSList and StagingStorageList keep a capitalised field name; their
        // accessors still use the usual get and set spelling, and the matching Fields constants
        // carry the capitalised form.
        if (obj.RoleList != null) {
            this.RoleList = new ArrayList<RoleInfo>(obj.getRoleList().size());
            for (RoleInfo listObj : obj.getRoleList()) {
                this.RoleList.add(new RoleInfo(listObj));
            }
        }

        if (obj.GuestOSList != null) {
            this.GuestOSList = new ArrayList<GuestOSInfo>(obj.getGuestOSList().size());
            for (GuestOSInfo listObj : obj.getGuestOSList()) {
                this.GuestOSList.add(new GuestOSInfo(listObj));
            }
        }
        
        if (obj.StagingStorageList != null) {
            this.StagingStorageList = new ArrayList<StagingStorage>(obj.getStagingStorageList().size());
            for (StagingStorage listObj : obj.getStagingStorageList()) {
                this.StagingStorageList.add(new StagingStorage(listObj));
            }
        }

        if (obj.volumeEncryptionKeyList != null) {
            this.volumeEncryptionKeyList = new ArrayList<VolumeEncryptionKeyInfo>(obj.getVolumeEncryptionKeyList().size());
            for (VolumeEncryptionKeyInfo listObj : obj.getVolumeEncryptionKeyList()) {
                this.volumeEncryptionKeyList.add(new VolumeEncryptionKeyInfo(listObj));
            }
        }
        if (obj.volumeTypeList != null) {
            this.volumeTypeList = new ArrayList<VolumeTypeInfo>(obj.getVolumeTypeList().size());
            for (VolumeTypeInfo listObj : obj.getVolumeTypeList()) {
                this.volumeTypeList.add(new VolumeTypeInfo(listObj));
            }
        }

        if (obj.storagePolicy != null) {
            this.storagePolicy = new ArrayList<VMStoragePolicyInfo>(obj.getStoragePolicy().size());
            for (VMStoragePolicyInfo listObj : obj.getStoragePolicy()) {
                this.storagePolicy.add(new VMStoragePolicyInfo(listObj));
            }
        }
        if (obj.supportedDiskEncryptionTypeList != null) {
            this.supportedDiskEncryptionTypeList = new ArrayList<DiskEncryptionTypeInfo>(obj.getSupportedDiskEncryptionTypeList().size());
            for (DiskEncryptionTypeInfo listObj : obj.getSupportedDiskEncryptionTypeList()) {
                this.supportedDiskEncryptionTypeList.add(new DiskEncryptionTypeInfo(listObj));
            }
        }

        if (obj.publicIPInfo != null) {
            this.publicIPInfo = new ArrayList<VMPublicIPInfo>(obj.getPublicIPInfo().size());
            for (VMPublicIPInfo listObj : obj.getPublicIPInfo()) {
                this.publicIPInfo.add(new VMPublicIPInfo(listObj));
            }
        }
        
        if (obj.privateIPInfo != null) {
            this.privateIPInfo = new ArrayList<VMPrivateIPInfo>(obj.getPrivateIPInfo().size());
            for (VMPrivateIPInfo listObj : obj.getPrivateIPInfo()) {
                this.privateIPInfo.add(new VMPrivateIPInfo(listObj));
            }
        }
        if (obj.soleTenancyNodeGroupInfo != null) {
            this.soleTenancyNodeGroupInfo = new ArrayList<VMSoleTenancyNodeGroupInfo>(obj.getSoleTenancyNodeGroupInfo().size());
            for (VMSoleTenancyNodeGroupInfo listObj : obj.getSoleTenancyNodeGroupInfo()) {
                this.soleTenancyNodeGroupInfo.add(new VMSoleTenancyNodeGroupInfo(listObj));
            }
        }
        // Each element, null entries included, is passed straight to ProximityPlacementGroupInfo's
        // copy constructor, so how a null entry is handled is up to that constructor.
        if (obj.proximityPlacementGroupInfo != null) {
            this.proximityPlacementGroupInfo = new ArrayList<ProximityPlacementGroupInfo>(obj.getProximityPlacementGroupInfo().size());
            for (ProximityPlacementGroupInfo listObj : obj.getProximityPlacementGroupInfo()) {
                this.proximityPlacementGroupInfo.add(new ProximityPlacementGroupInfo(listObj));
            }
        }
        if (obj.keyVaultInfo != null) {
            this.keyVaultInfo = new ArrayList<KeyVaultInfo>(obj.getKeyVaultInfo().size());
            for (KeyVaultInfo listObj : obj.getKeyVaultInfo()) {
                this.keyVaultInfo.add(new KeyVaultInfo(listObj));
            }
        }
        if (obj.applicationSecurityGroupInfo != null) {
            this.applicationSecurityGroupInfo = new ArrayList<ApplicationSecurityGroupInfo>(obj.getApplicationSecurityGroupInfo().size());
            for (ApplicationSecurityGroupInfo listObj : obj.getApplicationSecurityGroupInfo()) {
                this.applicationSecurityGroupInfo.add(new ApplicationSecurityGroupInfo(listObj));
            }
        }
        if (obj.availabilitySetInfo != null) {
            this.availabilitySetInfo = new ArrayList<AvailabilitySetInfo>(obj.getAvailabilitySetInfo().size());
            for (AvailabilitySetInfo listObj : obj.getAvailabilitySetInfo()) {
                this.availabilitySetInfo.add(new AvailabilitySetInfo(listObj));
            }
        }
        // The list blocks are independent of each other, so their order does not matter; an
        // exception thrown by any element copy constructor propagates out and abandons the whole
        // copy.
        if (obj.publicIPPrefixInfo != null) {
            this.publicIPPrefixInfo = new ArrayList<PublicIPPrefixInfo>(obj.getPublicIPPrefixInfo().size());
            for (PublicIPPrefixInfo listObj : obj.getPublicIPPrefixInfo()) {
                this.publicIPPrefixInfo.add(new PublicIPPrefixInfo(listObj));
            }
        }        
    }

    // esxServerName
    protected String esxServerName = null;

    /**
     * With true this delegates to getEsxServerName(), which fills in and stores an empty string;
     * with false it returns the raw field, which may be null, and changes nothing, so callers can
     * tell unset from empty.
     */
    public String getEsxServerName(boolean init) {
        if (init) {
            return this.getEsxServerName();
        }
        return this.esxServerName;
    }

    /**
     * The default is a literal empty string written back into the field, so this getter cannot
     * show whether the value was ever set.
     */
    public String getEsxServerName() {
        if (this.esxServerName == null) {
            this.esxServerName = "";
        }
        return this.esxServerName;
    }

    /**
     * Stores the argument as given, null included, and passing null returns the property to the
     * unset state. Returns this so calls can chain, as in new
     * VMHostInfo().setEsxServerName(a).setDnsHostName(b).
     */
    public VMHostInfo setEsxServerName(final String esxServerNameValue) {
        this.esxServerName = esxServerNameValue;
        return this;
    }

    // dnsHostName
    protected String dnsHostName = null;

    /**
     * As with every boolean getter here, passing true has the side effect of storing a default, so
     * calls with false and then true can return null and then an empty string.
     */
    public String getDnsHostName(boolean init) {
        if (init) {
            return this.getDnsHostName();
        }
        return this.dnsHostName;
    }

    /**
     * Calling this only to read has a lasting effect: a null field becomes an empty string that
     * later code cannot tell apart from an empty value set on purpose.
     */
    public String getDnsHostName() {
        if (this.dnsHostName == null) {
            this.dnsHostName = "";
        }
        return this.dnsHostName;
    }

    public VMHostInfo setDnsHostName(final String dnsHostNameValue) {
        this.dnsHostName = dnsHostNameValue;
        return this;
    }

    // dataCenterName
    protected String dataCenterName = null;

    public String getDataCenterName(boolean init) {
        if (init) {
            return this.getDataCenterName();
        }
        return this.dataCenterName;
    }

    public String getDataCenterName() {
        if (this.dataCenterName == null) {
            this.dataCenterName = "";
        }
        return this.dataCenterName;
    }

    public VMHostInfo setDataCenterName(final String dataCenterNameValue) {
        this.dataCenterName = dataCenterNameValue;
        return this;
    }

    // vmFolderPath
    protected String vmFolderPath = null;

    /**
     * Example: on a fresh object getVmFolderPath(false) returns null, getVmFolderPath(true)
     * returns an empty string, and a following getVmFolderPath(false) now returns that empty
     * string too.
     */
    public String getVmFolderPath(boolean init) {
        if (init) {
            return this.getVmFolderPath();
        }
        return this.vmFolderPath;
    }

    /**
     * The value is returned exactly as stored; no trimming or path normalisation is done here.
     */
    public String getVmFolderPath() {
        if (this.vmFolderPath == null) {
            this.vmFolderPath = "";
        }
        return this.vmFolderPath;
    }

    public VMHostInfo setVmFolderPath(final String vmFolderPathValue) {
        this.vmFolderPath = vmFolderPathValue;
        return this;
    }

    // dataStore
    protected List<VMDataStoreInfo> dataStore = null;

    /**
     * Use this form with false for read-only checks, since only it can return null and it leaves
     * the object unchanged.
     */
    public List<VMDataStoreInfo> getDataStore(boolean init) {
        if (init) {
            return this.getDataStore();
        }
        return this.dataStore;
    }

    /**
     * Returns the live field, not a copy: getDataStore().add(x) changes this object, and a caller
     * holding the list sees later changes made through this object.
     */
    public List<VMDataStoreInfo> getDataStore() {
        if (this.dataStore == null) {
            this.dataStore = new ArrayList<VMDataStoreInfo>();
        }
        return this.dataStore;
    }

    /**
     * Keeps a reference to the caller's list, so both sides share it; passing a new list or
     * copying the whole object with the copy constructor detaches them. If the list passed is
     * unmodifiable, later add calls on it through the getter throw UnsupportedOperationException.
     */
    public VMHostInfo setDataStore(final List<VMDataStoreInfo> dataStoreValues) {
        this.dataStore = dataStoreValues;
        return this;
    }

    // networkSettings
    protected List<VMNetworkInfo> networkSettings = null;

    public List<VMNetworkInfo> getNetworkSettings(boolean init) {
        if (init) {
            return this.getNetworkSettings();
        }
        return this.networkSettings;
    }

    public List<VMNetworkInfo> getNetworkSettings() {
        if (this.networkSettings == null) {
            this.networkSettings = new ArrayList<VMNetworkInfo>();
        }
        return this.networkSettings;
    }

    public VMHostInfo setNetworkSettings(final List<VMNetworkInfo> networkSettingsValues) {
        this.networkSettings = networkSettingsValues;
        return this;
    }

    // resources
    protected List<VMResourcePoolInfo> resources = null;

    public List<VMResourcePoolInfo> getResources(boolean init) {
        if (init) {
            return this.getResources();
        }
        return this.resources;
    }

    public List<VMResourcePoolInfo> getResources() {
        if (this.resources == null) {
            this.resources = new ArrayList<VMResourcePoolInfo>();
        }
        return this.resources;
    }

    public VMHostInfo setResources(final List<VMResourcePoolInfo> resourcesValues) {
        this.resources = resourcesValues;
        return this;
    }

    // vms
    protected List<VirtualGuestHost> vms = null;

    public List<VirtualGuestHost> getVms(boolean init) {
        if (init) {
            return this.getVms();
        }
        return this.vms;
    }

    /**
     * The element type here is VirtualGuestHost, but lazy creation and live sharing of the list
     * follow the same rules as the other list getters.
     */
    public List<VirtualGuestHost> getVms() {
        if (this.vms == null) {
            this.vms = new ArrayList<VirtualGuestHost>();
        }
        return this.vms;
    }

    public VMHostInfo setVms(final List<VirtualGuestHost> vmsValues) {
        this.vms = vmsValues;
        return this;
    }

    // vmSizes
    protected List<VMSizeInfo> vmSizes = null;

    public List<VMSizeInfo> getVmSizes(boolean init) {
        if (init) {
            return this.getVmSizes();
        }
        return this.vmSizes;
    }

    public List<VMSizeInfo> getVmSizes() {
        if (this.vmSizes == null) {
            this.vmSizes = new ArrayList<VMSizeInfo>();
        }
        return this.vmSizes;
    }

    public VMHostInfo setVmSizes(final List<VMSizeInfo> vmSizesValues) {
        this.vmSizes = vmSizesValues;
        return this;
    }
    
    // networkSecurityGroupInfoList
    protected List<VMSecurityGroupInfo> networkSecurityGroupInfoList = null;

    public List<VMSecurityGroupInfo> getNetworkSecurityGroupInfoList(boolean init) {
        if (init) {
            return this.getNetworkSecurityGroupInfoList();
        }
        return this.networkSecurityGroupInfoList;
    }

    public List<VMSecurityGroupInfo> getNetworkSecurityGroupInfoList() {
        if (this.networkSecurityGroupInfoList == null) {
            this.networkSecurityGroupInfoList = new ArrayList<VMSecurityGroupInfo>();
        }
        return this.networkSecurityGroupInfoList;
    }

    public VMHostInfo setNetworkSecurityGroupInfoList(final List<VMSecurityGroupInfo> networkSecurityGroupsValues) {
        this.networkSecurityGroupInfoList = networkSecurityGroupsValues;
        return this;
    }
    
    // keypairList
    protected List<KeyPairInfo> keypairList = null;

    public List<KeyPairInfo> getKeypairList(boolean init) {
        if (init) {
            return this.getKeypairList();
        }
        return this.keypairList;
    }

    public List<KeyPairInfo> getKeypairList() {
        if (this.keypairList == null) {
            this.keypairList = new ArrayList<KeyPairInfo>();
        }
        return this.keypairList;
    }

    public VMHostInfo setKeypairList(final List<KeyPairInfo> keypairListValues) {
        this.keypairList = keypairListValues;
        return this;
    }

    // RoleList
    protected List<RoleInfo> RoleList = null;

    public List<RoleInfo> getRoleList(boolean init) {
        if (init) {
            return this.getRoleList();
        }
        return this.RoleList;
    }

    public List<RoleInfo> getRoleList() {
        if (this.RoleList == null) {
            this.RoleList = new ArrayList<RoleInfo>();
        }
        return this.RoleList;
    }

    public VMHostInfo setRoleList(final List<RoleInfo> roleListValues) {
        this.RoleList = roleListValues;
        return this;
    }

    // GuestOSList
    protected List<GuestOSInfo> GuestOSList = null;

    public List<GuestOSInfo> getGuestOSList(boolean init) {
        if (init) {
            return this.getGuestOSList();
        }
        return this.GuestOSList;
    }

    public List<GuestOSInfo> getGuestOSList() {
        if (this.GuestOSList == null) {
            this.GuestOSList = new ArrayList<GuestOSInfo>();
        }
        return this.GuestOSList;
    }

    public VMHostInfo setGuestOSList(final List<GuestOSInfo> guestOSListValues) {
        this.GuestOSList = guestOSListValues;
        return this;
    }
    
    // StagingStorageList
    protected List<StagingStorage> StagingStorageList = null;

    public List<StagingStorage> getStagingStorageList(boolean init) {
        if (init) {
            return this.getStagingStorageList();
        }
        return this.StagingStorageList;
    }

    public List<StagingStorage> getStagingStorageList() {
        if (this.StagingStorageList == null) {
            this.StagingStorageList = new ArrayList<StagingStorage>();
        }
        return this.StagingStorageList;
    }

    public VMHostInfo setStagingStorageList(final List<StagingStorage> stagingStorageListValues) {
        this.StagingStorageList = stagingStorageListValues;
        return this;
    }
    
    // volumeEncryptionKeyList
    protected List<VolumeEncryptionKeyInfo> volumeEncryptionKeyList = null;

    public List<VolumeEncryptionKeyInfo> getVolumeEncryptionKeyList(boolean init) {
        if (init) {
            return this.getVolumeEncryptionKeyList();
        }
        return this.volumeEncryptionKeyList;
    }

    public List<VolumeEncryptionKeyInfo> getVolumeEncryptionKeyList() {
        if (this.volumeEncryptionKeyList == null) {
            this.volumeEncryptionKeyList = new ArrayList<VolumeEncryptionKeyInfo>();
        }
        return this.volumeEncryptionKeyList;
    }

    public VMHostInfo setVolumeEncryptionKeyList(final List<VolumeEncryptionKeyInfo> volumeKeyListValues) {
        this.volumeEncryptionKeyList = volumeKeyListValues;
        return this;
    }

    // volumeTypeList
    protected List<VolumeTypeInfo> volumeTypeList = null;

    public List<VolumeTypeInfo> getVolumeTypeList(boolean init) {
        if (init) {
            return this.getVolumeTypeList();
        }
        return this.volumeTypeList;
    }

    public List<VolumeTypeInfo> getVolumeTypeList() {
        if (this.volumeTypeList == null) {
            this.volumeTypeList = new ArrayList<VolumeTypeInfo>();
        }
        return this.volumeTypeList;
    }

    public VMHostInfo setVolumeTypeList(final List<VolumeTypeInfo> volumeTypeListValues) {
        this.volumeTypeList = volumeTypeListValues;
        return this;
    }
    // storagePolicy
    protected List<VMStoragePolicyInfo> storagePolicy = null;

    public List<VMStoragePolicyInfo> getStoragePolicy(boolean init) {
        if (init) {
            return this.getStoragePolicy();
        }
        return this.storagePolicy;
    }
    /**
     * The diamond form infers VMStoragePolicyInfo from the field type, so the result is the same
     * kind of empty ArrayList the other getters create.
     */
    public List<VMStoragePolicyInfo> getStoragePolicy() {
        if (this.storagePolicy == null) {
            this.storagePolicy = new ArrayList<>();
        }
        return this.storagePolicy;
    }
    public VMHostInfo setStoragePolicy(final List<VMStoragePolicyInfo> storagePolicyValues) {
        this.storagePolicy = storagePolicyValues;
        return this;
    }

    // supportedDiskEncryptionTypeList
    protected List<DiskEncryptionTypeInfo> supportedDiskEncryptionTypeList = null;
    public List<DiskEncryptionTypeInfo> getSupportedDiskEncryptionTypeList(boolean init) {
        if (init) {
            return this.getSupportedDiskEncryptionTypeList();
        }
        return this.supportedDiskEncryptionTypeList;
    }
    public List<DiskEncryptionTypeInfo> getSupportedDiskEncryptionTypeList() {
        if (this.supportedDiskEncryptionTypeList == null) {
            this.supportedDiskEncryptionTypeList = new ArrayList<DiskEncryptionTypeInfo>();
        }
        return this.supportedDiskEncryptionTypeList;
    }
    public VMHostInfo setSupportedDiskEncryptionTypeList(final List<DiskEncryptionTypeInfo> supportedDiskEncryptionTypeListValues) {
        this.supportedDiskEncryptionTypeList = supportedDiskEncryptionTypeListValues;
        return this;
    }
    // publicIPInfo
    protected List<VMPublicIPInfo> publicIPInfo = null;

    public List<VMPublicIPInfo> getPublicIPInfo(boolean init) {
        if (init) {
            return this.getPublicIPInfo();
        }
        return this.publicIPInfo;
    }
    public List<VMPublicIPInfo> getPublicIPInfo() {
        if (this.publicIPInfo == null) {
            this.publicIPInfo = new ArrayList<VMPublicIPInfo>();
        }
        return this.publicIPInfo;
    }
    public VMHostInfo setPublicIPInfo(final List<VMPublicIPInfo> publicIPValues) {
        this.publicIPInfo = publicIPValues;
        return this;
    }
    
    // privateIPInfo
    protected List<VMPrivateIPInfo> privateIPInfo = null;

    public List<VMPrivateIPInfo> getPrivateIPInfo(boolean init) {
        if (init) {
            return this.getPrivateIPInfo();
        }
        return this.privateIPInfo;
    }
    public List<VMPrivateIPInfo> getPrivateIPInfo() {
        if (this.privateIPInfo == null) {
            this.privateIPInfo = new ArrayList<VMPrivateIPInfo>();
        }
        return this.privateIPInfo;
    }
    public VMHostInfo setPrivateIPInfo(final List<VMPrivateIPInfo> privateIPValues) {
        this.privateIPInfo = privateIPValues;
        return this;
    }    

    // soleTenancyNodeGroupInfo
    protected List<VMSoleTenancyNodeGroupInfo> soleTenancyNodeGroupInfo = null;

    public List<VMSoleTenancyNodeGroupInfo> getSoleTenancyNodeGroupInfo(boolean init) {
        if (init) {
            return this.getSoleTenancyNodeGroupInfo();
        }
        return this.soleTenancyNodeGroupInfo;
    }
    public List<VMSoleTenancyNodeGroupInfo> getSoleTenancyNodeGroupInfo() {
        if (this.soleTenancyNodeGroupInfo == null) {
            this.soleTenancyNodeGroupInfo = new ArrayList<VMSoleTenancyNodeGroupInfo>();
        }
        return this.soleTenancyNodeGroupInfo;
    }
    public VMHostInfo setSoleTenancyNodeGroupInfo(final List<VMSoleTenancyNodeGroupInfo> soleTenancyNodeGroupValues) {
        this.soleTenancyNodeGroupInfo = soleTenancyNodeGroupValues;
        return this;
    }
    
    // proximityPlacementGroupInfo    
    protected List<ProximityPlacementGroupInfo> proximityPlacementGroupInfo = null;

    public List<ProximityPlacementGroupInfo> getProximityPlacementGroupInfo(boolean init) {
        if (init) {
            return this.getProximityPlacementGroupInfo();
        }
        return this.proximityPlacementGroupInfo;
    }
    public List<ProximityPlacementGroupInfo> getProximityPlacementGroupInfo() {
        if (this.proximityPlacementGroupInfo == null) {
            this.proximityPlacementGroupInfo = new ArrayList<ProximityPlacementGroupInfo>();
        }
        return this.proximityPlacementGroupInfo;
    }
    public VMHostInfo setProximityPlacementGroupInfo(final List<ProximityPlacementGroupInfo> proximityPlacementGroupValues) {
        this.proximityPlacementGroupInfo = proximityPlacementGroupValues;
        return this;
    }

    // keyVaultInfo
    protected List<KeyVaultInfo> keyVaultInfo = null;

    public List<KeyVaultInfo> getKeyVaultInfo(boolean init) {
        if (init) {
            return this.getKeyVaultInfo();
        }
        return this.keyVaultInfo;
    }
    public List<KeyVaultInfo> getKeyVaultInfo() {
        if (this.keyVaultInfo == null) {
            this.keyVaultInfo = new ArrayList<KeyVaultInfo>();
        }
        return this.keyVaultInfo;
    }
    public VMHostInfo setKeyVaultInfo(final List<KeyVaultInfo> keyVaultValues) {
        this.keyVaultInfo = keyVaultValues;
        return this;
    }

    // applicationSecurityGroupInfo
    protected List<ApplicationSecurityGroupInfo> applicationSecurityGroupInfo = null;

    public List<ApplicationSecurityGroupInfo> getApplicationSecurityGroupInfo(boolean init) {
        if (init) {
            return this.getApplicationSecurityGroupInfo();
        }
        return this.applicationSecurityGroupInfo;
    }
    public List<ApplicationSecurityGroupInfo> getApplicationSecurityGroupInfo() {
        if (this.applicationSecurityGroupInfo == null) {
            this.applicationSecurityGroupInfo = new ArrayList<ApplicationSecurityGroupInfo>();
        }
        return this.applicationSecurityGroupInfo;
    }
    public VMHostInfo setApplicationSecurityGroupInfo(final List<ApplicationSecurityGroupInfo> applicationSecurityGroupValues) {
        this.applicationSecurityGroupInfo = applicationSecurityGroupValues;
        return this;
    }

    // availabilitySetInfo
    protected List<AvailabilitySetInfo> availabilitySetInfo = null;

    public List<AvailabilitySetInfo> getAvailabilitySetInfo(boolean init) {
        if (init) {
            return this.getAvailabilitySetInfo();
        }
        return this.availabilitySetInfo;
    }
    public List<AvailabilitySetInfo> getAvailabilitySetInfo() {
        if (this.availabilitySetInfo == null) {
            this.availabilitySetInfo = new ArrayList<AvailabilitySetInfo>();
        }
        return this.availabilitySetInfo;
    }
    public VMHostInfo setAvailabilitySetInfo(final List<AvailabilitySetInfo> availabilitySetValues) {
        this.availabilitySetInfo = availabilitySetValues;
        return this;
    }

    // publicIPPrefixInfo
    protected List<PublicIPPrefixInfo> publicIPPrefixInfo = null;

    public List<PublicIPPrefixInfo> getPublicIPPrefixInfo(boolean init) {
        if (init) {
            return this.getPublicIPPrefixInfo();
        }
        return this.publicIPPrefixInfo;
    }
    public List<PublicIPPrefixInfo> getPublicIPPrefixInfo() {
        if (this.publicIPPrefixInfo == null) {
            this.publicIPPrefixInfo = new ArrayList<PublicIPPrefixInfo>();
        }
        return this.publicIPPrefixInfo;
    }
    public VMHostInfo setPublicIPPrefixInfo(final List<PublicIPPrefixInfo> publicIPPrefixValues) {
        this.publicIPPrefixInfo = publicIPPrefixValues;
        return this;
    }

    /**
     * Follows the lazy rule of the other list getters: a null field becomes a new empty ArrayList,
     * which is stored and returned live.
     */
    public List<NameValue> getMetaInfo() {
        if (this.metaInfo == null) {
            this.metaInfo = new ArrayList<NameValue>();
        }
        return this.metaInfo;
    }

    /**
     * Declared after the no-argument getter, unlike the other properties, but it behaves the same
     * way: true may allocate, false never does.
     */
    public List<NameValue> getMetaInfo(boolean init) {
        if (init) {
            return this.getMetaInfo();
        }
        return this.metaInfo;
    }

    /**
     * Same sharing rule as the other setters; later addMetaInfo calls append into the very list
     * passed here.
     */
    public VMHostInfo setMetaInfo(final List<NameValue> metaInfoValues) {
        this.metaInfo = metaInfoValues;
        return this;
    }

    /**
     * Goes through getMetaInfo() so the first add creates the list; for example, two addMetaInfo
     * calls on a fresh object leave a list of size 2 in insertion order. Duplicates are not
     * checked, so adding the same name twice keeps both entries.
     */
    public VMHostInfo addMetaInfo(final NameValue nv) {
        this.getMetaInfo().add(nv);
        return this;
    }

    /**
     * Builds a new NameValue through its chained setters and appends it with the other overload,
     * so the same lazy creation and ordering apply; a null name or value is passed on unchecked.
     */
    public VMHostInfo addMetaInfo(final String name, final String val) {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Builds a fresh, modifiable list on every call, so callers may change it without affecting
     * later calls. The order follows the field declarations: 4 string names, then 22 list names,
     * 26 in all; metaInfo has no entry.
     */
    public static List<String> getAllFields() {
        final ArrayList<String> list = new ArrayList<String>();
        list.add(Fields.ESX_SERVER_NAME);
        list.add(Fields.DNS_HOST_NAME);
        list.add(Fields.DATA_CENTER_NAME);
        list.add(Fields.VM_FOLDER_PATH);
        list.add(Fields.DATA_STORE);
        list.add(Fields.NETWORK_SETTINGS);
        list.add(Fields.RESOURCES);
        list.add(Fields.VMS);
        list.add(Fields.VM_SIZES);
        list.add(Fields.NETWORK_SECURITY_GROUP_INFO_LIST);
        list.add(Fields.KEYPAIR_LIST);
        // These three constants hold the capitalised field names, so any lookup by name must match
        // that case exactly.
        list.add(Fields._ROLE_LIST);
        list.add(Fields._GUEST_OSLIST);
        list.add(Fields._STAGING_STORAGE_LIST);
        list.add(Fields.VOLUME_ENCRYPTION_KEY_LIST);
        list.add(Fields.VOLUME_TYPE_LIST);
        list.add(Fields.STORAGE_POLICY);
        list.add(Fields.SUPPORTED_DISK_ENCRYPTION_TYPE_LIST);
        list.add(Fields.PUBLIC_IPINFO);
        list.add(Fields.PRIVATE_IPINFO);
        list.add(Fields.SOLE_TENANCY_NODE_GROUP_INFO);
        list.add(Fields.PROXIMITY_PLACEMENT_GROUP_INFO);
        list.add(Fields.KEY_VAULT_INFO);
        list.add(Fields.APPLICATION_SECURITY_GROUP_INFO);
        list.add(Fields.AVAILABILITY_SET_INFO);
        list.add(Fields.PUBLIC_IPPREFIX_INFO);
        return list;
    }

    /**
     * Members of an interface are implicitly public, static and final, so these are compile-time
     * constants usable, for example, as switch labels; each value equals the Java field name it
     * names.
     */
    public interface Fields {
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
        String _ROLE_LIST = "RoleList";
        String _GUEST_OSLIST = "GuestOSList";
        String _STAGING_STORAGE_LIST = "StagingStorageList";
        String VOLUME_ENCRYPTION_KEY_LIST = "volumeEncryptionKeyList"; 
        String VOLUME_TYPE_LIST = "volumeTypeList";       
        String STORAGE_POLICY = "storagePolicy";
        String SUPPORTED_DISK_ENCRYPTION_TYPE_LIST = "supportedDiskEncryptionTypeList";
        String PUBLIC_IPINFO = "publicIPInfo";
        String PRIVATE_IPINFO = "privateIPInfo";
        String SOLE_TENANCY_NODE_GROUP_INFO = "soleTenancyNodeGroupInfo";
        String PROXIMITY_PLACEMENT_GROUP_INFO = "proximityPlacementGroupInfo";
        String KEY_VAULT_INFO= "keyVaultInfo";
        String APPLICATION_SECURITY_GROUP_INFO = "applicationSecurityGroupInfo";
        String AVAILABILITY_SET_INFO = "availabilitySetInfo";
        String PUBLIC_IPPREFIX_INFO ="publicIPPrefixInfo";
    }

}
