package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.BlockReplication.BLRRecoveryOptions;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VMWAdvancedRestoreOptions
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String guid = null;
    protected String esxHost = null;
    protected String name = null;
    protected String newName = null;
    protected String cluster = null;
    protected String datastore = null;
    protected String datastoreClusterName = null;
    protected String resourcePoolPath = null;
    protected List<VMIPAddressOptions> vmIPAddressOptions = null;
    protected List<VMIPAddressOptions> vmTestFailoverIPAddressOptions = null;
    protected String stagingStorage = null;
    protected List<VMWAdvancedRestoreOptionsNic> nics = null;
    protected String securityGroups = null;
    protected String keypairList = null;
    protected String vmSize = null;
    protected String volumeType = null;
    protected String encryptionOption = null;
    protected String availabilityZones = null;
    protected String datacenter = null;
    protected String destComputerName = null;
    protected String destComputerUserName = null;
    protected byte[] instanceAdminPassword = null;
    protected String NMaxSnapshotsPerDRVM = null;
    protected Boolean createPublicIP = null;
    protected Boolean addToFailoverCluster = null;
    protected String destinationPath = null;
    protected Boolean restoreAsManagedVM = null;
    protected String esxHostDisplayName = null;
    protected String folderPath = null;
    protected String projectId = null;
    protected String vmCustomMetadata = null;
    protected String vmNodeAffinity = null;
    protected List<VMWAdvancedRestoreOptionsDisk> disks = null;
    protected String userPassword = null;
    protected String credentialEntity = null;
    protected String vmStoragePolicyName = null;
    protected String vmStoragePolicyId = null;
    protected String vmDependencyOrder = null;
    protected String roleInfo = null;
    protected BLRRecoveryOptions blrRecoveryOpts = null;

    public VMWAdvancedRestoreOptions()
    {
    }

    public VMWAdvancedRestoreOptions(VMWAdvancedRestoreOptions obj)
    {
        if (obj == null)
        {
            return;
        }

        this.guid = obj.guid;

        this.esxHost = obj.esxHost;

        this.name = obj.name;

        this.newName = obj.newName;

        this.cluster = obj.cluster;

        this.datastore = obj.datastore;

        this.datastoreClusterName = obj.datastoreClusterName;

        this.resourcePoolPath = obj.resourcePoolPath;

        if (obj.vmIPAddressOptions != null)
        {
            this.vmIPAddressOptions = new ArrayList<VMIPAddressOptions>(obj.vmIPAddressOptions.size());
            for (VMIPAddressOptions elem : obj.vmIPAddressOptions)
                this.vmIPAddressOptions.add(new VMIPAddressOptions(elem));
        }

        if (obj.vmTestFailoverIPAddressOptions != null)
        {
            this.vmTestFailoverIPAddressOptions = new ArrayList<VMIPAddressOptions>(obj.vmTestFailoverIPAddressOptions.size());
            for (VMIPAddressOptions elem : obj.vmTestFailoverIPAddressOptions)
                this.vmTestFailoverIPAddressOptions.add(new VMIPAddressOptions(elem));
        }

        this.stagingStorage = obj.stagingStorage;

        if (obj.nics != null)
        {
            this.nics = new ArrayList<VMWAdvancedRestoreOptionsNic>(obj.nics.size());
            for (VMWAdvancedRestoreOptionsNic elem : obj.nics)
                this.nics.add(new VMWAdvancedRestoreOptionsNic(elem));
        }

        this.securityGroups = obj.securityGroups;

        this.keypairList = obj.keypairList;

        this.vmSize = obj.vmSize;

        this.volumeType = obj.volumeType;

        this.encryptionOption = obj.encryptionOption;

        this.availabilityZones = obj.availabilityZones;

        this.datacenter = obj.datacenter;

        this.destComputerName = obj.destComputerName;

        this.destComputerUserName = obj.destComputerUserName;

        this.instanceAdminPassword = obj.instanceAdminPassword;

        this.NMaxSnapshotsPerDRVM = obj.NMaxSnapshotsPerDRVM;

        this.createPublicIP = obj.createPublicIP;

        this.addToFailoverCluster = obj.addToFailoverCluster;

        this.destinationPath = obj.destinationPath;

        this.restoreAsManagedVM = obj.restoreAsManagedVM;

        this.esxHostDisplayName = obj.esxHostDisplayName;

        this.folderPath = obj.folderPath;

        this.projectId = obj.projectId;

        this.vmCustomMetadata = obj.vmCustomMetadata;

        this.vmNodeAffinity = obj.vmNodeAffinity;

        if (obj.disks != null)
        {
            this.disks = new ArrayList<VMWAdvancedRestoreOptionsDisk>(obj.disks.size());
            for (VMWAdvancedRestoreOptionsDisk elem : obj.disks)
                this.disks.add(elem);
        }

        this.userPassword = obj.userPassword;

        this.credentialEntity = obj.credentialEntity;

        this.vmStoragePolicyName = obj.vmStoragePolicyName;

        this.vmStoragePolicyId = obj.vmStoragePolicyId;

        this.vmDependencyOrder = obj.vmDependencyOrder;

        this.roleInfo = obj.roleInfo;

        if (obj.blrRecoveryOpts != null)
            this.blrRecoveryOpts = new BLRRecoveryOptions(obj.blrRecoveryOpts);

    }

    public String getGuid(boolean init)
    {
        if(init)
        {
            return this.getGuid();
        }
        return this.guid;
    }
    public String getGuid()
    {
        if(this.guid == null)
        {
            this.guid = "";
        }
        return this.guid;
    }

    public VMWAdvancedRestoreOptions setGuid(String guid)
    {
        this.guid = guid;
        return this;
    }

    public String getEsxHost(boolean init)
    {
        if(init)
        {
            return this.getEsxHost();
        }
        return this.esxHost;
    }
    public String getEsxHost()
    {
        if(this.esxHost == null)
        {
            this.esxHost = "";
        }
        return this.esxHost;
    }

    public VMWAdvancedRestoreOptions setEsxHost(String esxHost)
    {
        this.esxHost = esxHost;
        return this;
    }

    public String getName(boolean init)
    {
        if(init)
        {
            return this.getName();
        }
        return this.name;
    }
    public String getName()
    {
        if(this.name == null)
        {
            this.name = "";
        }
        return this.name;
    }

    public VMWAdvancedRestoreOptions setName(String name)
    {
        this.name = name;
        return this;
    }

    public String getNewName(boolean init)
    {
        if(init)
        {
            return this.getNewName();
        }
        return this.newName;
    }
    public String getNewName()
    {
        if(this.newName == null)
        {
            this.newName = "";
        }
        return this.newName;
    }

    public VMWAdvancedRestoreOptions setNewName(String newName)
    {
        this.newName = newName;
        return this;
    }

    public String getCluster(boolean init)
    {
        if(init)
        {
            return this.getCluster();
        }
        return this.cluster;
    }
    public String getCluster()
    {
        if(this.cluster == null)
        {
            this.cluster = "";
        }
        return this.cluster;
    }

    public VMWAdvancedRestoreOptions setCluster(String cluster)
    {
        this.cluster = cluster;
        return this;
    }

    public String getDatastore(boolean init)
    {
        if(init)
        {
            return this.getDatastore();
        }
        return this.datastore;
    }
    public String getDatastore()
    {
        if(this.datastore == null)
        {
            this.datastore = "";
        }
        return this.datastore;
    }

    public VMWAdvancedRestoreOptions setDatastore(String datastore)
    {
        this.datastore = datastore;
        return this;
    }

    public String getDatastoreClusterName(boolean init)
    {
        if(init)
        {
            return this.getDatastoreClusterName();
        }
        return this.datastoreClusterName;
    }
    public String getDatastoreClusterName()
    {
        if(this.datastoreClusterName == null)
        {
            this.datastoreClusterName = "";
        }
        return this.datastoreClusterName;
    }

    public VMWAdvancedRestoreOptions setDatastoreClusterName(String datastoreClusterName)
    {
        this.datastoreClusterName = datastoreClusterName;
        return this;
    }

    public String getResourcePoolPath(boolean init)
    {
        if(init)
        {
            return this.getResourcePoolPath();
        }
        return this.resourcePoolPath;
    }
    public String getResourcePoolPath()
    {
        if(this.resourcePoolPath == null)
        {
            this.resourcePoolPath = "";
        }
        return this.resourcePoolPath;
    }

    public VMWAdvancedRestoreOptions setResourcePoolPath(String resourcePoolPath)
    {
        this.resourcePoolPath = resourcePoolPath;
        return this;
    }

    public List<VMIPAddressOptions> getVmIPAddressOptions(boolean init)
    {
        if(init)
        {
            return this.getVmIPAddressOptions();
        }
        return this.vmIPAddressOptions;
    }
    public List<VMIPAddressOptions> getVmIPAddressOptions()
    {
        if(this.vmIPAddressOptions == null)
        {
            this.vmIPAddressOptions = new ArrayList<VMIPAddressOptions>();
        }
        return this.vmIPAddressOptions;
    }

    public VMWAdvancedRestoreOptions setVmIPAddressOptions(List<VMIPAddressOptions> vmIPAddressOptions)
    {
        this.vmIPAddressOptions = vmIPAddressOptions;
        return this;
    }

    public List<VMIPAddressOptions> getVmTestFailoverIPAddressOptions(boolean init)
    {
        if(init)
        {
            return this.getVmTestFailoverIPAddressOptions();
        }
        return this.vmTestFailoverIPAddressOptions;
    }
    public List<VMIPAddressOptions> getVmTestFailoverIPAddressOptions()
    {
        if(this.vmTestFailoverIPAddressOptions == null)
        {
            this.vmTestFailoverIPAddressOptions = new ArrayList<VMIPAddressOptions>();
        }
        return this.vmTestFailoverIPAddressOptions;
    }

    public VMWAdvancedRestoreOptions setVmTestFailoverIPAddressOptions(List<VMIPAddressOptions> vmTestFailoverIPAddressOptions)
    {
        this.vmTestFailoverIPAddressOptions = vmTestFailoverIPAddressOptions;
        return this;
    }

    public String getStagingStorage(boolean init)
    {
        if(init)
        {
            return this.getStagingStorage();
        }
        return this.stagingStorage;
    }
    public String getStagingStorage()
    {
        if(this.stagingStorage == null)
        {
            this.stagingStorage = "";
        }
        return this.stagingStorage;
    }

    public VMWAdvancedRestoreOptions setStagingStorage(String stagingStorage)
    {
        this.stagingStorage = stagingStorage;
        return this;
    }

    public List<VMWAdvancedRestoreOptionsNic> getNics(boolean init)
    {
        if(init)
        {
            return this.getNics();
        }
        return this.nics;
    }
    public List<VMWAdvancedRestoreOptionsNic> getNics()
    {
        if(this.nics == null)
        {
            this.nics = new ArrayList<VMWAdvancedRestoreOptionsNic>();
        }
        return this.nics;
    }

    public VMWAdvancedRestoreOptions setNics(List<VMWAdvancedRestoreOptionsNic> nics)
    {
        this.nics = nics;
        return this;
    }

    public String getSecurityGroups(boolean init)
    {
        if(init)
        {
            return this.getSecurityGroups();
        }
        return this.securityGroups;
    }
    public String getSecurityGroups()
    {
        if(this.securityGroups == null)
        {
            this.securityGroups = "";
        }
        return this.securityGroups;
    }

    public VMWAdvancedRestoreOptions setSecurityGroups(String securityGroups)
    {
        this.securityGroups = securityGroups;
        return this;
    }

    public String getKeypairList(boolean init)
    {
        if(init)
        {
            return this.getKeypairList();
        }
        return this.keypairList;
    }
    public String getKeypairList()
    {
        if(this.keypairList == null)
        {
            this.keypairList = "";
        }
        return this.keypairList;
    }

    public VMWAdvancedRestoreOptions setKeypairList(String keypairList)
    {
        this.keypairList = keypairList;
        return this;
    }

    public String getVmSize(boolean init)
    {
        if(init)
        {
            return this.getVmSize();
        }
        return this.vmSize;
    }
    public String getVmSize()
    {
        if(this.vmSize == null)
        {
            this.vmSize = "";
        }
        return this.vmSize;
    }

    public VMWAdvancedRestoreOptions setVmSize(String vmSize)
    {
        this.vmSize = vmSize;
        return this;
    }

    public String getVolumeType(boolean init)
    {
        if(init)
        {
            return this.getVolumeType();
        }
        return this.volumeType;
    }
    public String getVolumeType()
    {
        if(this.volumeType == null)
        {
            this.volumeType = "";
        }
        return this.volumeType;
    }

    public VMWAdvancedRestoreOptions setVolumeType(String volumeType)
    {
        this.volumeType = volumeType;
        return this;
    }

    public String getEncryptionOption(boolean init)
    {
        if(init)
        {
            return this.getEncryptionOption();
        }
        return this.encryptionOption;
    }
    public String getEncryptionOption()
    {
        if(this.encryptionOption == null)
        {
            this.encryptionOption = "";
        }
        return this.encryptionOption;
    }

    public VMWAdvancedRestoreOptions setEncryptionOption(String encryptionOption)
    {
        this.encryptionOption = encryptionOption;
        return this;
    }

    public String getAvailabilityZones(boolean init)
    {
        if(init)
        {
            return this.getAvailabilityZones();
        }
        return this.availabilityZones;
    }
    public String getAvailabilityZones()
    {
        if(this.availabilityZones == null)
        {
            this.availabilityZones = "";
        }
        return this.availabilityZones;
    }

    public VMWAdvancedRestoreOptions setAvailabilityZones(String availabilityZones)
    {
        this.availabilityZones = availabilityZones;
        return this;
    }

    public String getDatacenter(boolean init)
    {
        if(init)
        {
            return this.getDatacenter();
        }
        return this.datacenter;
    }
    public String getDatacenter()
    {
        if(this.datacenter == null)
        {
            this.datacenter = "";
        }
        return this.datacenter;
    }

    public VMWAdvancedRestoreOptions setDatacenter(String datacenter)
    {
        this.datacenter = datacenter;
        return this;
    }

    public String getDestComputerName(boolean init)
    {
        if(init)
        {
            return this.getDestComputerName();
        }
        return this.destComputerName;
    }
    public String getDestComputerName()
    {
        if(this.destComputerName == null)
        {
            this.destComputerName = "";
        }
        return this.destComputerName;
    }

    public VMWAdvancedRestoreOptions setDestComputerName(String destComputerName)
    {
        this.destComputerName = destComputerName;
        return this;
    }

    public String getDestComputerUserName(boolean init)
    {
        if(init)
        {
            return this.getDestComputerUserName();
        }
        return this.destComputerUserName;
    }
    public String getDestComputerUserName()
    {
        if(this.destComputerUserName == null)
        {
            this.destComputerUserName = "";
        }
        return this.destComputerUserName;
    }

    public VMWAdvancedRestoreOptions setDestComputerUserName(String destComputerUserName)
    {
        this.destComputerUserName = destComputerUserName;
        return this;
    }

    public byte[] getInstanceAdminPassword(boolean init)
    {
        if(init)
        {
            return this.getInstanceAdminPassword();
        }
        return this.instanceAdminPassword;
    }
    public byte[] getInstanceAdminPassword()
    {
        return this.instanceAdminPassword;
    }

    public VMWAdvancedRestoreOptions setInstanceAdminPassword(byte[] instanceAdminPassword)
    {
        this.instanceAdminPassword = instanceAdminPassword;
        return this;
    }

    public String getNMaxSnapshotsPerDRVM(boolean init)
    {
        if(init)
        {
            return this.getNMaxSnapshotsPerDRVM();
        }
        return this.NMaxSnapshotsPerDRVM;
    }
    public String getNMaxSnapshotsPerDRVM()
    {
        if(this.NMaxSnapshotsPerDRVM == null)
        {
            this.NMaxSnapshotsPerDRVM = "";
        }
        return this.NMaxSnapshotsPerDRVM;
    }

    public VMWAdvancedRestoreOptions setNMaxSnapshotsPerDRVM(String NMaxSnapshotsPerDRVM)
    {
        this.NMaxSnapshotsPerDRVM = NMaxSnapshotsPerDRVM;
        return this;
    }

    public Boolean getCreatePublicIP(boolean init)
    {
        if(init)
        {
            return this.getCreatePublicIP();
        }
        return this.createPublicIP;
    }
    public Boolean getCreatePublicIP()
    {
        if(this.createPublicIP == null)
        {
            this.createPublicIP = false;
        }
        return this.createPublicIP;
    }

    public VMWAdvancedRestoreOptions setCreatePublicIP(Boolean createPublicIP)
    {
        this.createPublicIP = createPublicIP;
        return this;
    }

    public Boolean getAddToFailoverCluster(boolean init)
    {
        if(init)
        {
            return this.getAddToFailoverCluster();
        }
        return this.addToFailoverCluster;
    }
    public Boolean getAddToFailoverCluster()
    {
        if(this.addToFailoverCluster == null)
        {
            this.addToFailoverCluster = false;
        }
        return this.addToFailoverCluster;
    }

    public VMWAdvancedRestoreOptions setAddToFailoverCluster(Boolean addToFailoverCluster)
    {
        this.addToFailoverCluster = addToFailoverCluster;
        return this;
    }

    public String getDestinationPath(boolean init)
    {
        if(init)
        {
            return this.getDestinationPath();
        }
        return this.destinationPath;
    }
    public String getDestinationPath()
    {
        if(this.destinationPath == null)
        {
            this.destinationPath = "";
        }
        return this.destinationPath;
    }

    public VMWAdvancedRestoreOptions setDestinationPath(String destinationPath)
    {
        this.destinationPath = destinationPath;
        return this;
    }

    public Boolean getRestoreAsManagedVM(boolean init)
    {
        if(init)
        {
            return this.getRestoreAsManagedVM();
        }
        return this.restoreAsManagedVM;
    }
    public Boolean getRestoreAsManagedVM()
    {
        if(this.restoreAsManagedVM == null)
        {
            this.restoreAsManagedVM = false;
        }
        return this.restoreAsManagedVM;
    }

    public VMWAdvancedRestoreOptions setRestoreAsManagedVM(Boolean restoreAsManagedVM)
    {
        this.restoreAsManagedVM = restoreAsManagedVM;
        return this;
    }

    public String getEsxHostDisplayName(boolean init)
    {
        if(init)
        {
            return this.getEsxHostDisplayName();
        }
        return this.esxHostDisplayName;
    }
    public String getEsxHostDisplayName()
    {
        if(this.esxHostDisplayName == null)
        {
            this.esxHostDisplayName = "";
        }
        return this.esxHostDisplayName;
    }

    public VMWAdvancedRestoreOptions setEsxHostDisplayName(String esxHostDisplayName)
    {
        this.esxHostDisplayName = esxHostDisplayName;
        return this;
    }

    public String getFolderPath(boolean init)
    {
        if(init)
        {
            return this.getFolderPath();
        }
        return this.folderPath;
    }
    public String getFolderPath()
    {
        if(this.folderPath == null)
        {
            this.folderPath = "";
        }
        return this.folderPath;
    }

    public VMWAdvancedRestoreOptions setFolderPath(String folderPath)
    {
        this.folderPath = folderPath;
        return this;
    }

    public String getProjectId(boolean init)
    {
        if(init)
        {
            return this.getProjectId();
        }
        return this.projectId;
    }
    public String getProjectId()
    {
        if(this.projectId == null)
        {
            this.projectId = "";
        }
        return this.projectId;
    }

    public VMWAdvancedRestoreOptions setProjectId(String projectId)
    {
        this.projectId = projectId;
        return this;
    }

    public String getVmCustomMetadata(boolean init)
    {
        if(init)
        {
            return this.getVmCustomMetadata();
        }
        return this.vmCustomMetadata;
    }
    public String getVmCustomMetadata()
    {
        if(this.vmCustomMetadata == null)
        {
            this.vmCustomMetadata = "";
        }
        return this.vmCustomMetadata;
    }

    public VMWAdvancedRestoreOptions setVmCustomMetadata(String vmCustomMetadata)
    {
        this.vmCustomMetadata = vmCustomMetadata;
        return this;
    }

    public String getVmNodeAffinity(boolean init)
    {
        if(init)
        {
            return this.getVmNodeAffinity();
        }
        return this.vmNodeAffinity;
    }
    public String getVmNodeAffinity()
    {
        if(this.vmNodeAffinity == null)
        {
            this.vmNodeAffinity = "";
        }
        return this.vmNodeAffinity;
    }

    public VMWAdvancedRestoreOptions setVmNodeAffinity(String vmNodeAffinity)
    {
        this.vmNodeAffinity = vmNodeAffinity;
        return this;
    }

    public List<VMWAdvancedRestoreOptionsDisk> getDisks(boolean init)
    {
        if(init)
        {
            return this.getDisks();
        }
        return this.disks;
    }
    public List<VMWAdvancedRestoreOptionsDisk> getDisks()
    {
        if(this.disks == null)
        {
            this.disks = new ArrayList<VMWAdvancedRestoreOptionsDisk>();
        }
        return this.disks;
    }

    public VMWAdvancedRestoreOptions setDisks(List<VMWAdvancedRestoreOptionsDisk> disks)
    {
        this.disks = disks;
        return this;
    }

    public String getUserPassword(boolean init)
    {
        if(init)
        {
            return this.getUserPassword();
        }
        return this.userPassword;
    }
    public String getUserPassword()
    {
        if(this.userPassword == null)
        {
            this.userPassword = "";
        }
        return this.userPassword;
    }

    public VMWAdvancedRestoreOptions setUserPassword(String userPassword)
    {
        this.userPassword = userPassword;
        return this;
    }

    public String getCredentialEntity(boolean init)
    {
        if(init)
        {
            return this.getCredentialEntity();
        }
        return this.credentialEntity;
    }
    public String getCredentialEntity()
    {
        if(this.credentialEntity == null)
        {
            this.credentialEntity = "";
        }
        return this.credentialEntity;
    }

    public VMWAdvancedRestoreOptions setCredentialEntity(String credentialEntity)
    {
        this.credentialEntity = credentialEntity;
        return this;
    }

    public String getVmStoragePolicyName(boolean init)
    {
        if(init)
        {
            return this.getVmStoragePolicyName();
        }
        return this.vmStoragePolicyName;
    }
    public String getVmStoragePolicyName()
    {
        if(this.vmStoragePolicyName == null)
        {
            this.vmStoragePolicyName = "";
        }
        return this.vmStoragePolicyName;
    }

    public VMWAdvancedRestoreOptions setVmStoragePolicyName(String vmStoragePolicyName)
    {
        this.vmStoragePolicyName = vmStoragePolicyName;
        return this;
    }

    public String getVmStoragePolicyId(boolean init)
    {
        if(init)
        {
            return this.getVmStoragePolicyId();
        }
        return this.vmStoragePolicyId;
    }
    public String getVmStoragePolicyId()
    {
        if(this.vmStoragePolicyId == null)
        {
            this.vmStoragePolicyId = "";
        }
        return this.vmStoragePolicyId;
    }

    public VMWAdvancedRestoreOptions setVmStoragePolicyId(String vmStoragePolicyId)
    {
        this.vmStoragePolicyId = vmStoragePolicyId;
        return this;
    }

    public String getVmDependencyOrder(boolean init)
    {
        if(init)
        {
            return this.getVmDependencyOrder();
        }
        return this.vmDependencyOrder;
    }
    public String getVmDependencyOrder()
    {
        if(this.vmDependencyOrder == null)
        {
            this.vmDependencyOrder = "";
        }
        return this.vmDependencyOrder;
    }

    public VMWAdvancedRestoreOptions setVmDependencyOrder(String vmDependencyOrder)
    {
        this.vmDependencyOrder = vmDependencyOrder;
        return this;
    }

    public String getRoleInfo(boolean init)
    {
        if(init)
        {
            return this.getRoleInfo();
        }
        return this.roleInfo;
    }
    public String getRoleInfo()
    {
        if(this.roleInfo == null)
        {
            this.roleInfo = "";
        }
        return this.roleInfo;
    }

    public VMWAdvancedRestoreOptions setRoleInfo(String roleInfo)
    {
        this.roleInfo = roleInfo;
        return this;
    }

    public BLRRecoveryOptions getBlrRecoveryOpts(boolean init)
    {
        if(init)
        {
            return this.getBlrRecoveryOpts();
        }
        return this.blrRecoveryOpts;
    }
    public BLRRecoveryOptions getBlrRecoveryOpts()
    {
        if(this.blrRecoveryOpts == null)
        {
            this.blrRecoveryOpts = new BLRRecoveryOptions();
        }
        return this.blrRecoveryOpts;
    }

    public VMWAdvancedRestoreOptions setBlrRecoveryOpts(BLRRecoveryOptions blrRecoveryOpts)
    {
        this.blrRecoveryOpts = blrRecoveryOpts;
        return this;
    }

    public List<NameValue> getMetaInfo()
    {
        if(this.metaInfo == null)
        {
            this.metaInfo = new ArrayList<NameValue>();
        }
        return this.metaInfo;
    }
    public List<NameValue> getMetaInfo( boolean init )
    {
        if(init)
        {
            return this.getMetaInfo();
        }
        return this.metaInfo;
    }
    public VMWAdvancedRestoreOptions setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public VMWAdvancedRestoreOptions addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public VMWAdvancedRestoreOptions addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("guid");
        list.add("esxHost");
        list.add("name");
        list.add("newName");
        list.add("cluster");
        list.add("datastore");
        list.add("datastoreClusterName");
        list.add("resourcePoolPath");
        list.add("vmIPAddressOptions");
        list.add("vmTestFailoverIPAddressOptions");
        list.add("stagingStorage");
        list.add("nics");
        list.add("securityGroups");
        list.add("keypairList");
        list.add("vmSize");
        list.add("volumeType");
        list.add("encryptionOption");
        list.add("availabilityZones");
        list.add("datacenter");
        list.add("destComputerName");
        list.add("destComputerUserName");
        list.add("instanceAdminPassword");
        list.add("NMaxSnapshotsPerDRVM");
        list.add("createPublicIP");
        list.add("addToFailoverCluster");
        list.add("destinationPath");
        list.add("restoreAsManagedVM");
        list.add("esxHostDisplayName");
        list.add("folderPath");
        list.add("projectId");
        list.add("vmCustomMetadata");
        list.add("vmNodeAffinity");
        list.add("disks");
        list.add("userPassword");
        list.add("credentialEntity");
        list.add("vmStoragePolicyName");
        list.add("vmStoragePolicyId");
        list.add("vmDependencyOrder");
        list.add("roleInfo");
        list.add("blrRecoveryOpts");
        return list;
    }

    public interface Fields
    {
        String GUID = "guid";
        String ESX_HOST = "esxHost";
        String NAME = "name";
        String NEW_NAME = "newName";
        String CLUSTER = "cluster";
        String DATASTORE = "datastore";
        String DATASTORE_CLUSTER_NAME = "datastoreClusterName";
        String RESOURCE_POOL_PATH = "resourcePoolPath";
        String VM_IP_ADDRESS_OPTIONS = "vmIPAddressOptions";
        String VM_TEST_FAILOVER_IP_ADDRESS_OPTIONS = "vmTestFailoverIPAddressOptions";
        String STAGING_STORAGE = "stagingStorage";
        String NICS = "nics";
        String SECURITY_GROUPS = "securityGroups";
        String KEYPAIR_LIST = "keypairList";
        String VM_SIZE = "vmSize";
        String VOLUME_TYPE = "volumeType";
        String ENCRYPTION_OPTION = "encryptionOption";
        String AVAILABILITY_ZONES = "availabilityZones";
        String DATACENTER = "datacenter";
        String DEST_COMPUTER_NAME = "destComputerName";
        String DEST_COMPUTER_USER_NAME = "destComputerUserName";
        String INSTANCE_ADMIN_PASSWORD = "instanceAdminPassword";
        String N_MAX_SNAPSHOTS_PER_DRVM = "NMaxSnapshotsPerDRVM";
        String CREATE_PUBLIC_IP = "createPublicIP";
        String ADD_TO_FAILOVER_CLUSTER = "addToFailoverCluster";
        String DESTINATION_PATH = "destinationPath";
        String RESTORE_AS_MANAGED_VM = "restoreAsManagedVM";
        String ESX_HOST_DISPLAY_NAME = "esxHostDisplayName";
        String FOLDER_PATH = "folderPath";
        String PROJECT_ID = "projectId";
        String VM_CUSTOM_METADATA = "vmCustomMetadata";
        String VM_NODE_AFFINITY = "vmNodeAffinity";
        String DISKS = "disks";
        String USER_PASSWORD = "userPassword";
        String CREDENTIAL_ENTITY = "credentialEntity";
        String VM_STORAGE_POLICY_NAME = "vmStoragePolicyName";
        String VM_STORAGE_POLICY_ID = "vmStoragePolicyId";
        String VM_DEPENDENCY_ORDER = "vmDependencyOrder";
        String ROLE_INFO = "roleInfo";
        String BLR_RECOVERY_OPTS = "blrRecoveryOpts";
    }

}
