package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.BlockReplication.BLRRecoveryOptions;
import telnerex.msgs.CvEntities.ClientEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: VMWAdvancedRestoreOptions Java Class definition</p>
*/

@Id(1890706)
@TagId(12)
public class VMWAdvancedRestoreOptions extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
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
        String VCLOUD_ORG_NAME = "vcloudOrgName";
        String VCLOUD_OWNER = "vcloudOwner";
        String RESTORE_VAPP_CONFIG = "restoreVappConfig";
        String OS_NAME = "osName";
        String NEW_GUID = "newGuid";
        String HEAD_PROXY_CLIENT = "headProxyClient";
        String TEMPLATE_NAME = "templateName";
        String TEMPLATE_ID = "templateId";
        String TERMINATION_PROTECTED = "terminationProtected";
        String OPTIMIZATION_ENABLED = "optimizationEnabled";
        String GUEST_OPERATING_SYSTEM_ID = "guestOperatingSystemId";
        String PROTECTION_GROUP = "protectionGroup";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Guid = new BinaryFieldDef(Fields.GUID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3184265, false, false);
        BinaryFieldDef EsxHost = new BinaryFieldDef(Fields.ESX_HOST, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13639250, false, false);
        BinaryFieldDef Name = new BinaryFieldDef(Fields.NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3373707, false, false);
        BinaryFieldDef NewName = new BinaryFieldDef(Fields.NEW_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16304203, false, false);
        BinaryFieldDef Cluster = new BinaryFieldDef(Fields.CLUSTER, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16454138, false, false);
        BinaryFieldDef Datastore = new BinaryFieldDef(Fields.DATASTORE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7422839, false, false);
        BinaryFieldDef DatastoreClusterName = new BinaryFieldDef(Fields.DATASTORE_CLUSTER_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2545582, false, false);
        BinaryFieldDef ResourcePoolPath = new BinaryFieldDef(Fields.RESOURCE_POOL_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1653903, false, false);
        BinaryFieldDef VmIPAddressOptions = new BinaryFieldDef(Fields.VM_IP_ADDRESS_OPTIONS, "", "", 211544520, "VMIPAddressOptions", 0, 0, 0, true, false, false, true, 0, 1306056, false, false);
        BinaryFieldDef VmTestFailoverIPAddressOptions = new BinaryFieldDef(Fields.VM_TEST_FAILOVER_IP_ADDRESS_OPTIONS, "", "", 211544520, "VMIPAddressOptions", 0, 0, 0, true, false, false, true, 0, 11807500, false, false);
        BinaryFieldDef StagingStorage = new BinaryFieldDef(Fields.STAGING_STORAGE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 6101440, false, false);
        BinaryFieldDef Nics = new BinaryFieldDef(Fields.NICS, "", "", 206313238, "VMWAdvancedRestoreOptionsNic", 0, 0, 0, true, false, false, true, 0, 3381099, false, false);
        BinaryFieldDef SecurityGroups = new BinaryFieldDef(Fields.SECURITY_GROUPS, "", "", 210395766, "VMSecurityGroupInfo", 0, 0, 0, true, false, false, true, 0, 13552948, false, false);
        BinaryFieldDef KeypairList = new BinaryFieldDef(Fields.KEYPAIR_LIST, "", "", 217450224, "VMKeyPairInfo", 0, 0, 0, true, false, false, true, 0, 4217335, false, false);
        BinaryFieldDef VmSize = new BinaryFieldDef(Fields.VM_SIZE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8597336, false, false);
        BinaryFieldDef VolumeType = new BinaryFieldDef(Fields.VOLUME_TYPE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7720308, false, false);
        BinaryFieldDef EncryptionOption = new BinaryFieldDef(Fields.ENCRYPTION_OPTION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1021400, false, false);
        BinaryFieldDef AvailabilityZones = new BinaryFieldDef(Fields.AVAILABILITY_ZONES, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2518444, false, false);
        BinaryFieldDef Datacenter = new BinaryFieldDef(Fields.DATACENTER, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9819263, false, false);
        BinaryFieldDef DestComputerName = new BinaryFieldDef(Fields.DEST_COMPUTER_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7002120, false, false);
        BinaryFieldDef DestComputerUserName = new BinaryFieldDef(Fields.DEST_COMPUTER_USER_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4019187, false, false);
        BinaryFieldDef InstanceAdminPassword = new BinaryFieldDef(Fields.INSTANCE_ADMIN_PASSWORD, "", "", BinaryPrimitiveType.bstring_.getEnumValue(), "bstring_", 0, 0, 0, false, false, false, false, 0, 4511861, false, false);
        BinaryFieldDef NMaxSnapshotsPerDRVM = new BinaryFieldDef(Fields.N_MAX_SNAPSHOTS_PER_DRVM, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13520521, false, false);
        BinaryFieldDef CreatePublicIP = new BinaryFieldDef(Fields.CREATE_PUBLIC_IP, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1576556, false, false);
        BinaryFieldDef AddToFailoverCluster = new BinaryFieldDef(Fields.ADD_TO_FAILOVER_CLUSTER, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 901644, false, false);
        BinaryFieldDef DestinationPath = new BinaryFieldDef(Fields.DESTINATION_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15689043, false, false);
        BinaryFieldDef RestoreAsManagedVM = new BinaryFieldDef(Fields.RESTORE_AS_MANAGED_VM, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 13413142, false, false);
        BinaryFieldDef EsxHostDisplayName = new BinaryFieldDef(Fields.ESX_HOST_DISPLAY_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 891067, false, false);
        BinaryFieldDef FolderPath = new BinaryFieldDef(Fields.FOLDER_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10685875, false, false);
        BinaryFieldDef ProjectId = new BinaryFieldDef(Fields.PROJECT_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11137556, false, false);
        BinaryFieldDef VmCustomMetadata = new BinaryFieldDef(Fields.VM_CUSTOM_METADATA, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 505943, false, false);
        BinaryFieldDef VmNodeAffinity = new BinaryFieldDef(Fields.VM_NODE_AFFINITY, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15737249, false, false);
        BinaryFieldDef Disks = new BinaryFieldDef(Fields.DISKS, "", "", 204620367, "VMWAdvancedRestoreOptionsDisk", 0, 0, 0, true, false, false, true, 0, 11708022, false, false);
        BinaryFieldDef UserPassword = new BinaryFieldDef(Fields.USER_PASSWORD, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12849030, false, false);
        BinaryFieldDef CredentialEntity = new BinaryFieldDef(Fields.CREDENTIAL_ENTITY, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16177946, false, false);
        BinaryFieldDef VmStoragePolicyName = new BinaryFieldDef(Fields.VM_STORAGE_POLICY_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14467521, false, false);
        BinaryFieldDef VmStoragePolicyId = new BinaryFieldDef(Fields.VM_STORAGE_POLICY_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10332625, false, false);
        BinaryFieldDef VmDependencyOrder = new BinaryFieldDef(Fields.VM_DEPENDENCY_ORDER, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 6397708, false, false);
        BinaryFieldDef RoleInfo = new BinaryFieldDef(Fields.ROLE_INFO, "", "", 204666395, "VMRoleInfo", 0, 0, 0, false, false, false, true, 0, 1519172, false, false);
        BinaryFieldDef BlrRecoveryOpts = new BinaryFieldDef(Fields.BLR_RECOVERY_OPTS, "", "", 222878433, "BLRRecoveryOptions", 0, 0, 0, false, false, false, true, 0, 1326813, false, false);
        BinaryFieldDef VcloudOrgName = new BinaryFieldDef(Fields.VCLOUD_ORG_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 839440, false, false);
        BinaryFieldDef VcloudOwner = new BinaryFieldDef(Fields.VCLOUD_OWNER, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12657268, false, false);
        BinaryFieldDef RestoreVappConfig = new BinaryFieldDef(Fields.RESTORE_VAPP_CONFIG, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 14911035, false, false);
        BinaryFieldDef OsName = new BinaryFieldDef(Fields.OS_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14903951, false, false);
        BinaryFieldDef NewGuid = new BinaryFieldDef(Fields.NEW_GUID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16114761, false, false);
        BinaryFieldDef HeadProxyClient = new BinaryFieldDef(Fields.HEAD_PROXY_CLIENT, "", "", 305124270, "ClientEntity", 0, 0, 0, false, false, false, true, 0, 6098393, false, false);
        BinaryFieldDef TemplateName = new BinaryFieldDef(Fields.TEMPLATE_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13692453, false, false);
        BinaryFieldDef TemplateId = new BinaryFieldDef(Fields.TEMPLATE_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12164917, false, false);
        BinaryFieldDef TerminationProtected = new BinaryFieldDef(Fields.TERMINATION_PROTECTED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1927434, false, false);
        BinaryFieldDef OptimizationEnabled = new BinaryFieldDef(Fields.OPTIMIZATION_ENABLED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1740052, false, false);
        BinaryFieldDef GuestOperatingSystemId = new BinaryFieldDef(Fields.GUEST_OPERATING_SYSTEM_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 7442707, false, false);
        BinaryFieldDef ProtectionGroup = new BinaryFieldDef(Fields.PROTECTION_GROUP, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11979558, false, false);
    }

    protected String  guid = null;
    protected String  esxHost = null;
    protected String  name = null;
    protected String  newName = null;
    protected String  cluster = null;
    protected String  datastore = null;
    protected String  datastoreClusterName = null;
    protected String  resourcePoolPath = null;
    protected List<VMIPAddressOptions>  vmIPAddressOptions = null;
    protected List<VMIPAddressOptions>  vmTestFailoverIPAddressOptions = null;
    protected String  stagingStorage = null;
    protected List<VMWAdvancedRestoreOptionsNic>  nics = null;
    protected List<VMSecurityGroupInfo>  securityGroups = null;
    protected List<VMKeyPairInfo>  keypairList = null;
    protected String  vmSize = null;
    protected String  volumeType = null;
    protected String  encryptionOption = null;
    protected String  availabilityZones = null;
    protected String  datacenter = null;
    protected String  destComputerName = null;
    protected String  destComputerUserName = null;
    protected byte[]  instanceAdminPassword = null;
    protected String  NMaxSnapshotsPerDRVM = null;
    protected Boolean  createPublicIP = null;
    protected Boolean  addToFailoverCluster = null;
    protected String  destinationPath = null;
    protected Boolean  restoreAsManagedVM = null;
    protected String  esxHostDisplayName = null;
    protected String  folderPath = null;
    protected String  projectId = null;
    protected String  vmCustomMetadata = null;
    protected String  vmNodeAffinity = null;
    protected List<VMWAdvancedRestoreOptionsDisk>  disks = null;
    protected String  userPassword = null;
    protected String  credentialEntity = null;
    protected String  vmStoragePolicyName = null;
    protected String  vmStoragePolicyId = null;
    protected String  vmDependencyOrder = null;
    protected VMRoleInfo  roleInfo = null;
    protected BLRRecoveryOptions  blrRecoveryOpts = null;
    protected String  vcloudOrgName = null;
    protected String  vcloudOwner = null;
    protected Boolean  restoreVappConfig = null;
    protected String  osName = null;
    protected String  newGuid = null;
    protected ClientEntity  headProxyClient = null;
    protected String  templateName = null;
    protected String  templateId = null;
    protected Boolean  terminationProtected = null;
    protected Boolean  optimizationEnabled = null;
    protected Integer  guestOperatingSystemId = null;
    protected String  protectionGroup = null;

    public VMWAdvancedRestoreOptions()
    {
    }

   /**
    *Gets the value of the 'Guid' property.
    */ 
    public String getGuid(boolean checkNull)
    {
        if(checkNull)
        {
            return getGuid();
        }
        else{
            return guid;
        }
    }

   /**
    *Gets the value of the 'Guid' property.
    */      
    public String getGuid()
    {
        if(guid == null)
        {
            guid = "";
        }
        return guid;
    }

   /**
    *Sets the value of the 'Guid' property.
    */   
    public void setGuid(String guid)
    {
        String _oldGuid = this.guid;
        this.guid = guid;
        firePropertyChange(Fields.GUID, _oldGuid, this.guid); 
    }

   /**
    *Gets the value of the 'EsxHost' property.
    */ 
    public String getEsxHost(boolean checkNull)
    {
        if(checkNull)
        {
            return getEsxHost();
        }
        else{
            return esxHost;
        }
    }

   /**
    *Gets the value of the 'EsxHost' property.
    */      
    public String getEsxHost()
    {
        if(esxHost == null)
        {
            esxHost = "";
        }
        return esxHost;
    }

   /**
    *Sets the value of the 'EsxHost' property.
    */   
    public void setEsxHost(String esxHost)
    {
        String _oldEsxHost = this.esxHost;
        this.esxHost = esxHost;
        firePropertyChange(Fields.ESX_HOST, _oldEsxHost, this.esxHost); 
    }

   /**
    *Gets the value of the 'Name' property.
    */ 
    public String getName(boolean checkNull)
    {
        if(checkNull)
        {
            return getName();
        }
        else{
            return name;
        }
    }

   /**
    *Gets the value of the 'Name' property.
    */      
    public String getName()
    {
        if(name == null)
        {
            name = "";
        }
        return name;
    }

   /**
    *Sets the value of the 'Name' property.
    */   
    public void setName(String name)
    {
        String _oldName = this.name;
        this.name = name;
        firePropertyChange(Fields.NAME, _oldName, this.name); 
    }

   /**
    *Gets the value of the 'NewName' property.
    */ 
    public String getNewName(boolean checkNull)
    {
        if(checkNull)
        {
            return getNewName();
        }
        else{
            return newName;
        }
    }

   /**
    *Gets the value of the 'NewName' property.
    */      
    public String getNewName()
    {
        if(newName == null)
        {
            newName = "";
        }
        return newName;
    }

   /**
    *Sets the value of the 'NewName' property.
    */   
    public void setNewName(String newName)
    {
        String _oldNewName = this.newName;
        this.newName = newName;
        firePropertyChange(Fields.NEW_NAME, _oldNewName, this.newName); 
    }

   /**
    *Gets the value of the 'Cluster' property.
    */ 
    public String getCluster(boolean checkNull)
    {
        if(checkNull)
        {
            return getCluster();
        }
        else{
            return cluster;
        }
    }

   /**
    *Gets the value of the 'Cluster' property.
    */      
    public String getCluster()
    {
        if(cluster == null)
        {
            cluster = "";
        }
        return cluster;
    }

   /**
    *Sets the value of the 'Cluster' property.
    */   
    public void setCluster(String cluster)
    {
        String _oldCluster = this.cluster;
        this.cluster = cluster;
        firePropertyChange(Fields.CLUSTER, _oldCluster, this.cluster); 
    }

   /**
    *Gets the value of the 'Datastore' property.
    */ 
    public String getDatastore(boolean checkNull)
    {
        if(checkNull)
        {
            return getDatastore();
        }
        else{
            return datastore;
        }
    }

   /**
    *Gets the value of the 'Datastore' property.
    */      
    public String getDatastore()
    {
        if(datastore == null)
        {
            datastore = "";
        }
        return datastore;
    }

   /**
    *Sets the value of the 'Datastore' property.
    */   
    public void setDatastore(String datastore)
    {
        String _oldDatastore = this.datastore;
        this.datastore = datastore;
        firePropertyChange(Fields.DATASTORE, _oldDatastore, this.datastore); 
    }

   /**
    *Gets the value of the 'DatastoreClusterName' property.
    */ 
    public String getDatastoreClusterName(boolean checkNull)
    {
        if(checkNull)
        {
            return getDatastoreClusterName();
        }
        else{
            return datastoreClusterName;
        }
    }

   /**
    *Gets the value of the 'DatastoreClusterName' property.
    */      
    public String getDatastoreClusterName()
    {
        if(datastoreClusterName == null)
        {
            datastoreClusterName = "";
        }
        return datastoreClusterName;
    }

   /**
    *Sets the value of the 'DatastoreClusterName' property.
    */   
    public void setDatastoreClusterName(String datastoreClusterName)
    {
        String _oldDatastoreClusterName = this.datastoreClusterName;
        this.datastoreClusterName = datastoreClusterName;
        firePropertyChange(Fields.DATASTORE_CLUSTER_NAME, _oldDatastoreClusterName, this.datastoreClusterName); 
    }

   /**
    *Gets the value of the 'ResourcePoolPath' property.
    */ 
    public String getResourcePoolPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getResourcePoolPath();
        }
        else{
            return resourcePoolPath;
        }
    }

   /**
    *Gets the value of the 'ResourcePoolPath' property.
    */      
    public String getResourcePoolPath()
    {
        if(resourcePoolPath == null)
        {
            resourcePoolPath = "";
        }
        return resourcePoolPath;
    }

   /**
    *Sets the value of the 'ResourcePoolPath' property.
    */   
    public void setResourcePoolPath(String resourcePoolPath)
    {
        String _oldResourcePoolPath = this.resourcePoolPath;
        this.resourcePoolPath = resourcePoolPath;
        firePropertyChange(Fields.RESOURCE_POOL_PATH, _oldResourcePoolPath, this.resourcePoolPath); 
    }

   /**
    *Gets the value of the 'VmIPAddressOptions' property.
    */ 
    public List<VMIPAddressOptions> getVmIPAddressOptions(boolean checkNull)
    {
        if(checkNull)
        {
            return getVmIPAddressOptions();
        }
        else{
            return vmIPAddressOptions;
        }
    }

   /**
    *Gets the value of the 'VmIPAddressOptions' property.
    */      
    public List<VMIPAddressOptions> getVmIPAddressOptions()
    {
        if(vmIPAddressOptions == null)
        {
            vmIPAddressOptions = new ArrayList<VMIPAddressOptions>();
        }
        return vmIPAddressOptions;
    }

   /**
    *Sets the value of the 'VmIPAddressOptions' property.
    */   
    public void setVmIPAddressOptions(List<VMIPAddressOptions> vmIPAddressOptions)
    {
        List<VMIPAddressOptions> _oldVmIPAddressOptions = this.vmIPAddressOptions;
        this.vmIPAddressOptions = vmIPAddressOptions;
        firePropertyChange(Fields.VM_IP_ADDRESS_OPTIONS, _oldVmIPAddressOptions, this.vmIPAddressOptions); 
    }

   /**
    *Gets the value of the 'VmTestFailoverIPAddressOptions' property.
    */ 
    public List<VMIPAddressOptions> getVmTestFailoverIPAddressOptions(boolean checkNull)
    {
        if(checkNull)
        {
            return getVmTestFailoverIPAddressOptions();
        }
        else{
            return vmTestFailoverIPAddressOptions;
        }
    }

   /**
    *Gets the value of the 'VmTestFailoverIPAddressOptions' property.
    */      
    public List<VMIPAddressOptions> getVmTestFailoverIPAddressOptions()
    {
        if(vmTestFailoverIPAddressOptions == null)
        {
            vmTestFailoverIPAddressOptions = new ArrayList<VMIPAddressOptions>();
        }
        return vmTestFailoverIPAddressOptions;
    }

   /**
    *Sets the value of the 'VmTestFailoverIPAddressOptions' property.
    */   
    public void setVmTestFailoverIPAddressOptions(List<VMIPAddressOptions> vmTestFailoverIPAddressOptions)
    {
        List<VMIPAddressOptions> _oldVmTestFailoverIPAddressOptions = this.vmTestFailoverIPAddressOptions;
        this.vmTestFailoverIPAddressOptions = vmTestFailoverIPAddressOptions;
        firePropertyChange(Fields.VM_TEST_FAILOVER_IP_ADDRESS_OPTIONS, _oldVmTestFailoverIPAddressOptions, this.vmTestFailoverIPAddressOptions); 
    }

   /**
    *Gets the value of the 'StagingStorage' property.
    */ 
    public String getStagingStorage(boolean checkNull)
    {
        if(checkNull)
        {
            return getStagingStorage();
        }
        else{
            return stagingStorage;
        }
    }

   /**
    *Gets the value of the 'StagingStorage' property.
    */      
    public String getStagingStorage()
    {
        if(stagingStorage == null)
        {
            stagingStorage = "";
        }
        return stagingStorage;
    }

   /**
    *Sets the value of the 'StagingStorage' property.
    */   
    public void setStagingStorage(String stagingStorage)
    {
        String _oldStagingStorage = this.stagingStorage;
        this.stagingStorage = stagingStorage;
        firePropertyChange(Fields.STAGING_STORAGE, _oldStagingStorage, this.stagingStorage); 
    }

   /**
    *Gets the value of the 'Nics' property.
    */ 
    public List<VMWAdvancedRestoreOptionsNic> getNics(boolean checkNull)
    {
        if(checkNull)
        {
            return getNics();
        }
        else{
            return nics;
        }
    }

   /**
    *Gets the value of the 'Nics' property.
    */      
    public List<VMWAdvancedRestoreOptionsNic> getNics()
    {
        if(nics == null)
        {
            nics = new ArrayList<VMWAdvancedRestoreOptionsNic>();
        }
        return nics;
    }

   /**
    *Sets the value of the 'Nics' property.
    */   
    public void setNics(List<VMWAdvancedRestoreOptionsNic> nics)
    {
        List<VMWAdvancedRestoreOptionsNic> _oldNics = this.nics;
        this.nics = nics;
        firePropertyChange(Fields.NICS, _oldNics, this.nics); 
    }

   /**
    *Gets the value of the 'SecurityGroups' property.
    */ 
    public List<VMSecurityGroupInfo> getSecurityGroups(boolean checkNull)
    {
        if(checkNull)
        {
            return getSecurityGroups();
        }
        else{
            return securityGroups;
        }
    }

   /**
    *Gets the value of the 'SecurityGroups' property.
    */      
    public List<VMSecurityGroupInfo> getSecurityGroups()
    {
        if(securityGroups == null)
        {
            securityGroups = new ArrayList<VMSecurityGroupInfo>();
        }
        return securityGroups;
    }

   /**
    *Sets the value of the 'SecurityGroups' property.
    */   
    public void setSecurityGroups(List<VMSecurityGroupInfo> securityGroups)
    {
        List<VMSecurityGroupInfo> _oldSecurityGroups = this.securityGroups;
        this.securityGroups = securityGroups;
        firePropertyChange(Fields.SECURITY_GROUPS, _oldSecurityGroups, this.securityGroups); 
    }

   /**
    *Gets the value of the 'KeypairList' property.
    */ 
    public List<VMKeyPairInfo> getKeypairList(boolean checkNull)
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
    public List<VMKeyPairInfo> getKeypairList()
    {
        if(keypairList == null)
        {
            keypairList = new ArrayList<VMKeyPairInfo>();
        }
        return keypairList;
    }

   /**
    *Sets the value of the 'KeypairList' property.
    */   
    public void setKeypairList(List<VMKeyPairInfo> keypairList)
    {
List<VMKeyPairInfo> _oldKeypairList = this.keypairList;
        this.keypairList = keypairList;
        firePropertyChange(Fields.KEYPAIR_LIST, _oldKeypairList, this.keypairList); 
    }

   /**
    *Gets the value of the 'VmSize' property.
    */ 
    public String getVmSize(boolean checkNull)
    {
        if(checkNull)
        {
            return getVmSize();
        }
        else{
            return vmSize;
        }
    }

   /**
    *Gets the value of the 'VmSize' property.
    */      
    public String getVmSize()
    {
        if(vmSize == null)
        {
            vmSize = "";
        }
        return vmSize;
    }

   /**
    *Sets the value of the 'VmSize' property.
    */   
    public void setVmSize(String vmSize)
    {
        String _oldVmSize = this.vmSize;
        this.vmSize = vmSize;
        firePropertyChange(Fields.VM_SIZE, _oldVmSize, this.vmSize); 
    }

   /**
    *Gets the value of the 'VolumeType' property.
    */ 
    public String getVolumeType(boolean checkNull)
    {
        if(checkNull)
        {
            return getVolumeType();
        }
        else{
            return volumeType;
        }
    }

   /**
    *Gets the value of the 'VolumeType' property.
    */      
    public String getVolumeType()
    {
        if(volumeType == null)
        {
            volumeType = "";
        }
        return volumeType;
    }

   /**
    *Sets the value of the 'VolumeType' property.
    */   
    public void setVolumeType(String volumeType)
    {
        String _oldVolumeType = this.volumeType;
        this.volumeType = volumeType;
        firePropertyChange(Fields.VOLUME_TYPE, _oldVolumeType, this.volumeType); 
    }

   /**
    *Gets the value of the 'EncryptionOption' property.
    */ 
    public String getEncryptionOption(boolean checkNull)
    {
        if(checkNull)
        {
            return getEncryptionOption();
        }
        else{
            return encryptionOption;
        }
    }

   /**
    *Gets the value of the 'EncryptionOption' property.
    */      
    public String getEncryptionOption()
    {
        if(encryptionOption == null)
        {
            encryptionOption = "";
        }
        return encryptionOption;
    }

   /**
    *Sets the value of the 'EncryptionOption' property.
    */   
    public void setEncryptionOption(String encryptionOption)
    {
        String _oldEncryptionOption = this.encryptionOption;
        this.encryptionOption = encryptionOption;
        firePropertyChange(Fields.ENCRYPTION_OPTION, _oldEncryptionOption, this.encryptionOption); 
    }

   /**
    *Gets the value of the 'AvailabilityZones' property.
    */ 
    public String getAvailabilityZones(boolean checkNull)
    {
        if(checkNull)
        {
            return getAvailabilityZones();
        }
        else{
            return availabilityZones;
        }
    }

   /**
    *Gets the value of the 'AvailabilityZones' property.
    */      
    public String getAvailabilityZones()
    {
        if(availabilityZones == null)
        {
            availabilityZones = "";
        }
        return availabilityZones;
    }

   /**
    *Sets the value of the 'AvailabilityZones' property.
    */   
    public void setAvailabilityZones(String availabilityZones)
    {
        String _oldAvailabilityZones = this.availabilityZones;
        this.availabilityZones = availabilityZones;
        firePropertyChange(Fields.AVAILABILITY_ZONES, _oldAvailabilityZones, this.availabilityZones); 
    }

   /**
    *Gets the value of the 'Datacenter' property.
    */ 
    public String getDatacenter(boolean checkNull)
    {
        if(checkNull)
        {
            return getDatacenter();
        }
        else{
            return datacenter;
        }
    }

   /**
    *Gets the value of the 'Datacenter' property.
    */      
    public String getDatacenter()
    {
        if(datacenter == null)
        {
            datacenter = "";
        }
        return datacenter;
    }

   /**
    *Sets the value of the 'Datacenter' property.
    */   
    public void setDatacenter(String datacenter)
    {
        String _oldDatacenter = this.datacenter;
        this.datacenter = datacenter;
        firePropertyChange(Fields.DATACENTER, _oldDatacenter, this.datacenter); 
    }

   /**
    *Gets the value of the 'DestComputerName' property.
    */ 
    public String getDestComputerName(boolean checkNull)
    {
        if(checkNull)
        {
            return getDestComputerName();
        }
        else{
            return destComputerName;
        }
    }

   /**
    *Gets the value of the 'DestComputerName' property.
    */      
    public String getDestComputerName()
    {
        if(destComputerName == null)
        {
            destComputerName = "";
        }
        return destComputerName;
    }

   /**
    *Sets the value of the 'DestComputerName' property.
    */   
    public void setDestComputerName(String destComputerName)
    {
        String _oldDestComputerName = this.destComputerName;
        this.destComputerName = destComputerName;
        firePropertyChange(Fields.DEST_COMPUTER_NAME, _oldDestComputerName, this.destComputerName); 
    }

   /**
    *Gets the value of the 'DestComputerUserName' property.
    */ 
    public String getDestComputerUserName(boolean checkNull)
    {
        if(checkNull)
        {
            return getDestComputerUserName();
        }
        else{
            return destComputerUserName;
        }
    }

   /**
    *Gets the value of the 'DestComputerUserName' property.
    */      
    public String getDestComputerUserName()
    {
        if(destComputerUserName == null)
        {
            destComputerUserName = "";
        }
        return destComputerUserName;
    }

   /**
    *Sets the value of the 'DestComputerUserName' property.
    */   
    public void setDestComputerUserName(String destComputerUserName)
    {
        String _oldDestComputerUserName = this.destComputerUserName;
        this.destComputerUserName = destComputerUserName;
        firePropertyChange(Fields.DEST_COMPUTER_USER_NAME, _oldDestComputerUserName, this.destComputerUserName); 
    }

   /**
    *Gets the value of the 'InstanceAdminPassword' property.
    */ 
    public byte[] getInstanceAdminPassword(boolean checkNull)
    {
        if(checkNull)
        {
            return getInstanceAdminPassword();
        }
        else{
            return instanceAdminPassword;
        }
    }

   /**
    *Gets the value of the 'InstanceAdminPassword' property.
    */      
    public byte[] getInstanceAdminPassword()
    {
        return instanceAdminPassword;
    }

   /**
    *Sets the value of the 'InstanceAdminPassword' property.
    */   
    public void setInstanceAdminPassword(byte[] instanceAdminPassword)
    {
        byte[] _oldInstanceAdminPassword = this.instanceAdminPassword;
        this.instanceAdminPassword = instanceAdminPassword;
        firePropertyChange(Fields.INSTANCE_ADMIN_PASSWORD, _oldInstanceAdminPassword, this.instanceAdminPassword); 
    }

   /**
    *Gets the value of the 'NMaxSnapshotsPerDRVM' property.
    */ 
    public String getNMaxSnapshotsPerDRVM(boolean checkNull)
    {
        if(checkNull)
        {
            return getNMaxSnapshotsPerDRVM();
        }
        else{
            return NMaxSnapshotsPerDRVM;
        }
    }

   /**
    *Gets the value of the 'NMaxSnapshotsPerDRVM' property.
    */      
    public String getNMaxSnapshotsPerDRVM()
    {
        if(NMaxSnapshotsPerDRVM == null)
        {
            NMaxSnapshotsPerDRVM = "";
        }
        return NMaxSnapshotsPerDRVM;
    }

   /**
    *Sets the value of the 'NMaxSnapshotsPerDRVM' property.
    */   
    public void setNMaxSnapshotsPerDRVM(String NMaxSnapshotsPerDRVM)
    {
        String _oldNMaxSnapshotsPerDRVM = this.NMaxSnapshotsPerDRVM;
        this.NMaxSnapshotsPerDRVM = NMaxSnapshotsPerDRVM;
        firePropertyChange(Fields.N_MAX_SNAPSHOTS_PER_DRVM, _oldNMaxSnapshotsPerDRVM, this.NMaxSnapshotsPerDRVM); 
    }

   /**
    *Gets the value of the 'CreatePublicIP' property.
    */ 
    public Boolean getCreatePublicIP(boolean checkNull)
    {
        if(checkNull)
        {
            return getCreatePublicIP();
        }
        else{
            return createPublicIP;
        }
    }

   /**
    *Gets the value of the 'CreatePublicIP' property.
    */      
    public boolean getCreatePublicIP()
    {
        if(createPublicIP == null)
        {
            createPublicIP = false;
        }
        return createPublicIP;
    }

   /**
    *Sets the value of the 'CreatePublicIP' property.
    */   
    public void setCreatePublicIP(boolean createPublicIP)
    {
        Boolean _oldCreatePublicIP = this.createPublicIP;
        this.createPublicIP = createPublicIP;
        firePropertyChange(Fields.CREATE_PUBLIC_IP, _oldCreatePublicIP, this.createPublicIP); 
    }

   /**
    *Gets the value of the 'AddToFailoverCluster' property.
    */ 
    public Boolean getAddToFailoverCluster(boolean checkNull)
    {
        if(checkNull)
        {
            return getAddToFailoverCluster();
        }
        else{
            return addToFailoverCluster;
        }
    }

   /**
    *Gets the value of the 'AddToFailoverCluster' property.
    */      
    public boolean getAddToFailoverCluster()
    {
        if(addToFailoverCluster == null)
        {
            addToFailoverCluster = false;
        }
        return addToFailoverCluster;
    }

   /**
    *Sets the value of the 'AddToFailoverCluster' property.
    */   
    public void setAddToFailoverCluster(boolean addToFailoverCluster)
    {
        Boolean _oldAddToFailoverCluster = this.addToFailoverCluster;
        this.addToFailoverCluster = addToFailoverCluster;
        firePropertyChange(Fields.ADD_TO_FAILOVER_CLUSTER, _oldAddToFailoverCluster, this.addToFailoverCluster); 
    }

   /**
    *Gets the value of the 'DestinationPath' property.
    */ 
    public String getDestinationPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getDestinationPath();
        }
        else{
            return destinationPath;
        }
    }

   /**
    *Gets the value of the 'DestinationPath' property.
    */      
    public String getDestinationPath()
    {
        if(destinationPath == null)
        {
            destinationPath = "";
        }
        return destinationPath;
    }

   /**
    *Sets the value of the 'DestinationPath' property.
    */   
    public void setDestinationPath(String destinationPath)
    {
        String _oldDestinationPath = this.destinationPath;
        this.destinationPath = destinationPath;
        firePropertyChange(Fields.DESTINATION_PATH, _oldDestinationPath, this.destinationPath); 
    }

   /**
    *Gets the value of the 'RestoreAsManagedVM' property.
    */ 
    public Boolean getRestoreAsManagedVM(boolean checkNull)
    {
        if(checkNull)
        {
            return getRestoreAsManagedVM();
        }
        else{
            return restoreAsManagedVM;
        }
    }

   /**
    *Gets the value of the 'RestoreAsManagedVM' property.
    */      
    public boolean getRestoreAsManagedVM()
    {
        if(restoreAsManagedVM == null)
        {
            restoreAsManagedVM = false;
        }
        return restoreAsManagedVM;
    }

   /**
    *Sets the value of the 'RestoreAsManagedVM' property.
    */   
    public void setRestoreAsManagedVM(boolean restoreAsManagedVM)
    {
        Boolean _oldRestoreAsManagedVM = this.restoreAsManagedVM;
        this.restoreAsManagedVM = restoreAsManagedVM;
        firePropertyChange(Fields.RESTORE_AS_MANAGED_VM, _oldRestoreAsManagedVM, this.restoreAsManagedVM); 
    }

   /**
    *Gets the value of the 'EsxHostDisplayName' property.
    */ 
    public String getEsxHostDisplayName(boolean checkNull)
    {
        if(checkNull)
        {
            return getEsxHostDisplayName();
        }
        else{
            return esxHostDisplayName;
        }
    }

   /**
    *Gets the value of the 'EsxHostDisplayName' property.
    */      
    public String getEsxHostDisplayName()
    {
        if(esxHostDisplayName == null)
        {
            esxHostDisplayName = "";
        }
        return esxHostDisplayName;
    }

   /**
    *Sets the value of the 'EsxHostDisplayName' property.
    */   
    public void setEsxHostDisplayName(String esxHostDisplayName)
    {
        String _oldEsxHostDisplayName = this.esxHostDisplayName;
        this.esxHostDisplayName = esxHostDisplayName;
        firePropertyChange(Fields.ESX_HOST_DISPLAY_NAME, _oldEsxHostDisplayName, this.esxHostDisplayName); 
    }

   /**
    *Gets the value of the 'FolderPath' property.
    */ 
    public String getFolderPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getFolderPath();
        }
        else{
            return folderPath;
        }
    }

   /**
    *Gets the value of the 'FolderPath' property.
    */      
    public String getFolderPath()
    {
        if(folderPath == null)
        {
            folderPath = "";
        }
        return folderPath;
    }

   /**
    *Sets the value of the 'FolderPath' property.
    */   
    public void setFolderPath(String folderPath)
    {
        String _oldFolderPath = this.folderPath;
        this.folderPath = folderPath;
        firePropertyChange(Fields.FOLDER_PATH, _oldFolderPath, this.folderPath); 
    }

   /**
    *Gets the value of the 'ProjectId' property.
    */ 
    public String getProjectId(boolean checkNull)
    {
        if(checkNull)
        {
            return getProjectId();
        }
        else{
            return projectId;
        }
    }

   /**
    *Gets the value of the 'ProjectId' property.
    */      
    public String getProjectId()
    {
        if(projectId == null)
        {
            projectId = "";
        }
        return projectId;
    }

   /**
    *Sets the value of the 'ProjectId' property.
    */   
    public void setProjectId(String projectId)
    {
        String _oldProjectId = this.projectId;
        this.projectId = projectId;
        firePropertyChange(Fields.PROJECT_ID, _oldProjectId, this.projectId); 
    }

   /**
    *Gets the value of the 'VmCustomMetadata' property.
    */ 
    public String getVmCustomMetadata(boolean checkNull)
    {
        if(checkNull)
        {
            return getVmCustomMetadata();
        }
        else{
            return vmCustomMetadata;
        }
    }

   /**
    *Gets the value of the 'VmCustomMetadata' property.
    */      
    public String getVmCustomMetadata()
    {
        if(vmCustomMetadata == null)
        {
            vmCustomMetadata = "";
        }
        return vmCustomMetadata;
    }

   /**
    *Sets the value of the 'VmCustomMetadata' property.
    */   
    public void setVmCustomMetadata(String vmCustomMetadata)
    {
        String _oldVmCustomMetadata = this.vmCustomMetadata;
        this.vmCustomMetadata = vmCustomMetadata;
        firePropertyChange(Fields.VM_CUSTOM_METADATA, _oldVmCustomMetadata, this.vmCustomMetadata); 
    }

   /**
    *Gets the value of the 'VmNodeAffinity' property.
    */ 
    public String getVmNodeAffinity(boolean checkNull)
    {
        if(checkNull)
        {
            return getVmNodeAffinity();
        }
        else{
            return vmNodeAffinity;
        }
    }

   /**
    *Gets the value of the 'VmNodeAffinity' property.
    */      
    public String getVmNodeAffinity()
    {
        if(vmNodeAffinity == null)
        {
            vmNodeAffinity = "";
        }
        return vmNodeAffinity;
    }

   /**
    *Sets the value of the 'VmNodeAffinity' property.
    */   
    public void setVmNodeAffinity(String vmNodeAffinity)
    {
        String _oldVmNodeAffinity = this.vmNodeAffinity;
        this.vmNodeAffinity = vmNodeAffinity;
        firePropertyChange(Fields.VM_NODE_AFFINITY, _oldVmNodeAffinity, this.vmNodeAffinity); 
    }

   /**
    *Gets the value of the 'Disks' property.
    */ 
    public List<VMWAdvancedRestoreOptionsDisk> getDisks(boolean checkNull)
    {
        if(checkNull)
        {
            return getDisks();
        }
        else{
            return disks;
        }
    }

   /**
    *Gets the value of the 'Disks' property.
    */      
    public List<VMWAdvancedRestoreOptionsDisk> getDisks()
    {
        if(disks == null)
        {
            disks = new ArrayList<VMWAdvancedRestoreOptionsDisk>();
        }
        return disks;
    }

   /**
    *Sets the value of the 'Disks' property.
    */   
    public void setDisks(List<VMWAdvancedRestoreOptionsDisk> disks)
    {
        List<VMWAdvancedRestoreOptionsDisk> _oldDisks = this.disks;
        this.disks = disks;
        firePropertyChange(Fields.DISKS, _oldDisks, this.disks); 
    }

   /**
    *Gets the value of the 'UserPassword' property.
    */ 
    public String getUserPassword(boolean checkNull)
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
    public String getUserPassword()
    {
        if(userPassword == null)
        {
            userPassword = "";
        }
        return userPassword;
    }

   /**
    *Sets the value of the 'UserPassword' property.
    */   
    public void setUserPassword(String userPassword)
    {
        String _oldUserPassword = this.userPassword;
        this.userPassword = userPassword;
        firePropertyChange(Fields.USER_PASSWORD, _oldUserPassword, this.userPassword); 
    }

   /**
    *Gets the value of the 'CredentialEntity' property.
    */ 
    public String getCredentialEntity(boolean checkNull)
    {
        if(checkNull)
        {
            return getCredentialEntity();
        }
        else{
            return credentialEntity;
        }
    }

   /**
    *Gets the value of the 'CredentialEntity' property.
    */      
    public String getCredentialEntity()
    {
        if(credentialEntity == null)
        {
            credentialEntity = "";
        }
        return credentialEntity;
    }

   /**
    *Sets the value of the 'CredentialEntity' property.
    */   
    public void setCredentialEntity(String credentialEntity)
    {
        String _oldCredentialEntity = this.credentialEntity;
        this.credentialEntity = credentialEntity;
        firePropertyChange(Fields.CREDENTIAL_ENTITY, _oldCredentialEntity, this.credentialEntity); 
    }

   /**
    *Gets the value of the 'VmStoragePolicyName' property.
    */ 
    public String getVmStoragePolicyName(boolean checkNull)
    {
        if(checkNull)
        {
            return getVmStoragePolicyName();
        }
        else{
            return vmStoragePolicyName;
        }
    }

   /**
    *Gets the value of the 'VmStoragePolicyName' property.
    */      
    public String getVmStoragePolicyName()
    {
        if(vmStoragePolicyName == null)
        {
            vmStoragePolicyName = "";
        }
        return vmStoragePolicyName;
    }

   /**
    *Sets the value of the 'VmStoragePolicyName' property.
    */   
    public void setVmStoragePolicyName(String vmStoragePolicyName)
    {
        String _oldVmStoragePolicyName = this.vmStoragePolicyName;
        this.vmStoragePolicyName = vmStoragePolicyName;
        firePropertyChange(Fields.VM_STORAGE_POLICY_NAME, _oldVmStoragePolicyName, this.vmStoragePolicyName); 
    }

   /**
    *Gets the value of the 'VmStoragePolicyId' property.
    */ 
    public String getVmStoragePolicyId(boolean checkNull)
    {
        if(checkNull)
        {
            return getVmStoragePolicyId();
        }
        else{
            return vmStoragePolicyId;
        }
    }

   /**
    *Gets the value of the 'VmStoragePolicyId' property.
    */      
    public String getVmStoragePolicyId()
    {
        if(vmStoragePolicyId == null)
        {
            vmStoragePolicyId = "";
        }
        return vmStoragePolicyId;
    }

   /**
    *Sets the value of the 'VmStoragePolicyId' property.
    */   
    public void setVmStoragePolicyId(String vmStoragePolicyId)
    {
        String _oldVmStoragePolicyId = this.vmStoragePolicyId;
        this.vmStoragePolicyId = vmStoragePolicyId;
        firePropertyChange(Fields.VM_STORAGE_POLICY_ID, _oldVmStoragePolicyId, this.vmStoragePolicyId); 
    }

   /**
    *Gets the value of the 'VmDependencyOrder' property.
    */ 
    public String getVmDependencyOrder(boolean checkNull)
    {
        if(checkNull)
        {
            return getVmDependencyOrder();
        }
        else{
            return vmDependencyOrder;
        }
    }

   /**
    *Gets the value of the 'VmDependencyOrder' property.
    */      
    public String getVmDependencyOrder()
    {
        if(vmDependencyOrder == null)
        {
            vmDependencyOrder = "";
        }
        return vmDependencyOrder;
    }

   /**
    *Sets the value of the 'VmDependencyOrder' property.
    */   
    public void setVmDependencyOrder(String vmDependencyOrder)
    {
        String _oldVmDependencyOrder = this.vmDependencyOrder;
        this.vmDependencyOrder = vmDependencyOrder;
        firePropertyChange(Fields.VM_DEPENDENCY_ORDER, _oldVmDependencyOrder, this.vmDependencyOrder); 
    }

   /**
    *Gets the value of the 'RoleInfo' property.
    */ 
    public VMRoleInfo getRoleInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getRoleInfo();
        }
        else{
            return roleInfo;
        }
    }

   /**
    *Gets the value of the 'RoleInfo' property.
    */      
    public VMRoleInfo getRoleInfo()
    {
        if(roleInfo == null)
        {
            roleInfo = new VMRoleInfo();
        }
        return roleInfo;
    }

   /**
    *Sets the value of the 'RoleInfo' property.
    */   
    public void setRoleInfo(VMRoleInfo roleInfo)
    {
VMRoleInfo _oldRoleInfo = this.roleInfo;
        this.roleInfo = roleInfo;
        firePropertyChange(Fields.ROLE_INFO, _oldRoleInfo, this.roleInfo); 
    }

   /**
    *Gets the value of the 'BlrRecoveryOpts' property.
    */ 
    public BLRRecoveryOptions getBlrRecoveryOpts(boolean checkNull)
    {
        if(checkNull)
        {
            return getBlrRecoveryOpts();
        }
        else{
            return blrRecoveryOpts;
        }
    }

   /**
    *Gets the value of the 'BlrRecoveryOpts' property.
    */      
    public BLRRecoveryOptions getBlrRecoveryOpts()
    {
        if(blrRecoveryOpts == null)
        {
            blrRecoveryOpts = new BLRRecoveryOptions();
        }
        return blrRecoveryOpts;
    }

   /**
    *Sets the value of the 'BlrRecoveryOpts' property.
    */   
    public void setBlrRecoveryOpts(BLRRecoveryOptions blrRecoveryOpts)
    {
        BLRRecoveryOptions _oldBlrRecoveryOpts = this.blrRecoveryOpts;
        this.blrRecoveryOpts = blrRecoveryOpts;
        firePropertyChange(Fields.BLR_RECOVERY_OPTS, _oldBlrRecoveryOpts, this.blrRecoveryOpts); 
    }

   /**
    *Gets the value of the 'VcloudOrgName' property.
    */ 
    public String getVcloudOrgName(boolean checkNull)
    {
        if(checkNull)
        {
            return getVcloudOrgName();
        }
        else{
            return vcloudOrgName;
        }
    }

   /**
    *Gets the value of the 'VcloudOrgName' property.
    */      
    public String getVcloudOrgName()
    {
        if(vcloudOrgName == null)
        {
            vcloudOrgName = "";
        }
        return vcloudOrgName;
    }

   /**
    *Sets the value of the 'VcloudOrgName' property.
    */   
    public void setVcloudOrgName(String vcloudOrgName)
    {
        String _oldVcloudOrgName = this.vcloudOrgName;
        this.vcloudOrgName = vcloudOrgName;
        firePropertyChange(Fields.VCLOUD_ORG_NAME, _oldVcloudOrgName, this.vcloudOrgName); 
    }

   /**
    *Gets the value of the 'VcloudOwner' property.
    */ 
    public String getVcloudOwner(boolean checkNull)
    {
        if(checkNull)
        {
            return getVcloudOwner();
        }
        else{
            return vcloudOwner;
        }
    }

   /**
    *Gets the value of the 'VcloudOwner' property.
    */      
    public String getVcloudOwner()
    {
        if(vcloudOwner == null)
        {
            vcloudOwner = "";
        }
        return vcloudOwner;
    }

   /**
    *Sets the value of the 'VcloudOwner' property.
    */   
    public void setVcloudOwner(String vcloudOwner)
    {
        String _oldVcloudOwner = this.vcloudOwner;
        this.vcloudOwner = vcloudOwner;
        firePropertyChange(Fields.VCLOUD_OWNER, _oldVcloudOwner, this.vcloudOwner); 
    }

   /**
    *Gets the value of the 'RestoreVappConfig' property.
    */ 
    public Boolean getRestoreVappConfig(boolean checkNull)
    {
        if(checkNull)
        {
            return getRestoreVappConfig();
        }
        else{
            return restoreVappConfig;
        }
    }

   /**
    *Gets the value of the 'RestoreVappConfig' property.
    */      
    public boolean getRestoreVappConfig()
    {
        if(restoreVappConfig == null)
        {
            restoreVappConfig = false;
        }
        return restoreVappConfig;
    }

   /**
    *Sets the value of the 'RestoreVappConfig' property.
    */   
    public void setRestoreVappConfig(boolean restoreVappConfig)
    {
        Boolean _oldRestoreVappConfig = this.restoreVappConfig;
        this.restoreVappConfig = restoreVappConfig;
        firePropertyChange(Fields.RESTORE_VAPP_CONFIG, _oldRestoreVappConfig, this.restoreVappConfig); 
    }

   /**
    *Gets the value of the 'OsName' property.
    */ 
    public String getOsName(boolean checkNull)
    {
        if(checkNull)
        {
            return getOsName();
        }
        else{
            return osName;
        }
    }

   /**
    *Gets the value of the 'OsName' property.
    */      
    public String getOsName()
    {
        if(osName == null)
        {
            osName = "";
        }
        return osName;
    }

   /**
    *Sets the value of the 'OsName' property.
    */   
    public void setOsName(String osName)
    {
        String _oldOsName = this.osName;
        this.osName = osName;
        firePropertyChange(Fields.OS_NAME, _oldOsName, this.osName); 
    }

   /**
    *Gets the value of the 'NewGuid' property.
    */ 
    public String getNewGuid(boolean checkNull)
    {
        if(checkNull)
        {
            return getNewGuid();
        }
        else{
            return newGuid;
        }
    }

   /**
    *Gets the value of the 'NewGuid' property.
    */      
    public String getNewGuid()
    {
        if(newGuid == null)
        {
            newGuid = "";
        }
        return newGuid;
    }

   /**
    *Sets the value of the 'NewGuid' property.
    */   
    public void setNewGuid(String newGuid)
    {
        String _oldNewGuid = this.newGuid;
        this.newGuid = newGuid;
        firePropertyChange(Fields.NEW_GUID, _oldNewGuid, this.newGuid); 
    }

   /**
    *Gets the value of the 'HeadProxyClient' property.
    */ 
    public ClientEntity getHeadProxyClient(boolean checkNull)
    {
        if(checkNull)
        {
            return getHeadProxyClient();
        }
        else{
            return headProxyClient;
        }
    }

   /**
    *Gets the value of the 'HeadProxyClient' property.
    */      
    public ClientEntity getHeadProxyClient()
    {
        if(headProxyClient == null)
        {
            headProxyClient = new ClientEntity();
        }
        return headProxyClient;
    }

   /**
    *Sets the value of the 'HeadProxyClient' property.
    */   
    public void setHeadProxyClient(ClientEntity headProxyClient)
    {
        ClientEntity _oldHeadProxyClient = this.headProxyClient;
        this.headProxyClient = headProxyClient;
        firePropertyChange(Fields.HEAD_PROXY_CLIENT, _oldHeadProxyClient, this.headProxyClient); 
    }

   /**
    *Gets the value of the 'TemplateName' property.
    */ 
    public String getTemplateName(boolean checkNull)
    {
        if(checkNull)
        {
            return getTemplateName();
        }
        else{
            return templateName;
        }
    }

   /**
    *Gets the value of the 'TemplateName' property.
    */      
    public String getTemplateName()
    {
        if(templateName == null)
        {
            templateName = "";
        }
        return templateName;
    }

   /**
    *Sets the value of the 'TemplateName' property.
    */   
    public void setTemplateName(String templateName)
    {
        String _oldTemplateName = this.templateName;
        this.templateName = templateName;
        firePropertyChange(Fields.TEMPLATE_NAME, _oldTemplateName, this.templateName); 
    }

   /**
    *Gets the value of the 'TemplateId' property.
    */ 
    public String getTemplateId(boolean checkNull)
    {
        if(checkNull)
        {
            return getTemplateId();
        }
        else{
            return templateId;
        }
    }

   /**
    *Gets the value of the 'TemplateId' property.
    */      
    public String getTemplateId()
    {
        if(templateId == null)
        {
            templateId = "";
        }
        return templateId;
    }

   /**
    *Sets the value of the 'TemplateId' property.
    */   
    public void setTemplateId(String templateId)
    {
        String _oldTemplateId = this.templateId;
        this.templateId = templateId;
        firePropertyChange(Fields.TEMPLATE_ID, _oldTemplateId, this.templateId); 
    }

   /**
    *Gets the value of the 'TerminationProtected' property.
    */ 
    public Boolean getTerminationProtected(boolean checkNull)
    {
        if(checkNull)
        {
            return getTerminationProtected();
        }
        else{
            return terminationProtected;
        }
    }

   /**
    *Gets the value of the 'TerminationProtected' property.
    */      
    public boolean getTerminationProtected()
    {
        if(terminationProtected == null)
        {
            terminationProtected = false;
        }
        return terminationProtected;
    }

   /**
    *Sets the value of the 'TerminationProtected' property.
    */   
    public void setTerminationProtected(boolean terminationProtected)
    {
        Boolean _oldTerminationProtected = this.terminationProtected;
        this.terminationProtected = terminationProtected;
        firePropertyChange(Fields.TERMINATION_PROTECTED, _oldTerminationProtected, this.terminationProtected); 
    }

   /**
    *Gets the value of the 'OptimizationEnabled' property.
    */ 
    public Boolean getOptimizationEnabled(boolean checkNull)
    {
        if(checkNull)
        {
            return getOptimizationEnabled();
        }
        else{
            return optimizationEnabled;
        }
    }

   /**
    *Gets the value of the 'OptimizationEnabled' property.
    */      
    public boolean getOptimizationEnabled()
    {
        if(optimizationEnabled == null)
        {
            optimizationEnabled = false;
        }
        return optimizationEnabled;
    }

   /**
    *Sets the value of the 'OptimizationEnabled' property.
    */   
    public void setOptimizationEnabled(boolean optimizationEnabled)
    {
        Boolean _oldOptimizationEnabled = this.optimizationEnabled;
        this.optimizationEnabled = optimizationEnabled;
        firePropertyChange(Fields.OPTIMIZATION_ENABLED, _oldOptimizationEnabled, this.optimizationEnabled); 
    }

   /**
    *Gets the value of the 'GuestOperatingSystemId' property.
    */ 
    public Integer getGuestOperatingSystemId(boolean checkNull)
    {
        if(checkNull)
        {
            return getGuestOperatingSystemId();
        }
        else{
            return guestOperatingSystemId;
        }
    }

   /**
    *Gets the value of the 'GuestOperatingSystemId' property.
    */      
    public int getGuestOperatingSystemId()
    {
        if(guestOperatingSystemId == null)
        {
            guestOperatingSystemId = 0;
        }
        return guestOperatingSystemId;
    }

   /**
    *Sets the value of the 'GuestOperatingSystemId' property.
    */   
    public void setGuestOperatingSystemId(int guestOperatingSystemId)
    {
        Integer _oldGuestOperatingSystemId = this.guestOperatingSystemId;
        this.guestOperatingSystemId = guestOperatingSystemId;
        firePropertyChange(Fields.GUEST_OPERATING_SYSTEM_ID, _oldGuestOperatingSystemId, this.guestOperatingSystemId); 
    }

   /**
    *Gets the value of the 'ProtectionGroup' property.
    */ 
    public String getProtectionGroup(boolean checkNull)
    {
        if(checkNull)
        {
            return getProtectionGroup();
        }
        else{
            return protectionGroup;
        }
    }

   /**
    *Gets the value of the 'ProtectionGroup' property.
    */      
    public String getProtectionGroup()
    {
        if(protectionGroup == null)
        {
            protectionGroup = "";
        }
        return protectionGroup;
    }

   /**
    *Sets the value of the 'ProtectionGroup' property.
    */   
    public void setProtectionGroup(String protectionGroup)
    {
        String _oldProtectionGroup = this.protectionGroup;
        this.protectionGroup = protectionGroup;
        firePropertyChange(Fields.PROTECTION_GROUP, _oldProtectionGroup, this.protectionGroup); 
    }

   /**
    *Gets the names of the fields declared in the VMWADVANCEDRESTOREOPTIONS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.GUID);
        allFields.add(Fields.ESX_HOST);
        allFields.add(Fields.NAME);
        allFields.add(Fields.NEW_NAME);
        allFields.add(Fields.CLUSTER);
        allFields.add(Fields.DATASTORE);
        allFields.add(Fields.DATASTORE_CLUSTER_NAME);
        allFields.add(Fields.RESOURCE_POOL_PATH);
        allFields.add(Fields.VM_IP_ADDRESS_OPTIONS);
        allFields.add(Fields.VM_TEST_FAILOVER_IP_ADDRESS_OPTIONS);
        allFields.add(Fields.STAGING_STORAGE);
        allFields.add(Fields.NICS);
        allFields.add(Fields.SECURITY_GROUPS);
        allFields.add(Fields.KEYPAIR_LIST);
        allFields.add(Fields.VM_SIZE);
        allFields.add(Fields.VOLUME_TYPE);
        allFields.add(Fields.ENCRYPTION_OPTION);
        allFields.add(Fields.AVAILABILITY_ZONES);
        allFields.add(Fields.DATACENTER);
        allFields.add(Fields.DEST_COMPUTER_NAME);
        allFields.add(Fields.DEST_COMPUTER_USER_NAME);
        allFields.add(Fields.INSTANCE_ADMIN_PASSWORD);
        allFields.add(Fields.N_MAX_SNAPSHOTS_PER_DRVM);
        allFields.add(Fields.CREATE_PUBLIC_IP);
        allFields.add(Fields.ADD_TO_FAILOVER_CLUSTER);
        allFields.add(Fields.DESTINATION_PATH);
        allFields.add(Fields.RESTORE_AS_MANAGED_VM);
        allFields.add(Fields.ESX_HOST_DISPLAY_NAME);
        allFields.add(Fields.FOLDER_PATH);
        allFields.add(Fields.PROJECT_ID);
        allFields.add(Fields.VM_CUSTOM_METADATA);
        allFields.add(Fields.VM_NODE_AFFINITY);
        allFields.add(Fields.DISKS);
        allFields.add(Fields.USER_PASSWORD);
        allFields.add(Fields.CREDENTIAL_ENTITY);
        allFields.add(Fields.VM_STORAGE_POLICY_NAME);
        allFields.add(Fields.VM_STORAGE_POLICY_ID);
        allFields.add(Fields.VM_DEPENDENCY_ORDER);
        allFields.add(Fields.ROLE_INFO);
        allFields.add(Fields.BLR_RECOVERY_OPTS);
        allFields.add(Fields.VCLOUD_ORG_NAME);
        allFields.add(Fields.VCLOUD_OWNER);
        allFields.add(Fields.RESTORE_VAPP_CONFIG);
        allFields.add(Fields.OS_NAME);
        allFields.add(Fields.NEW_GUID);
        allFields.add(Fields.HEAD_PROXY_CLIENT);
        allFields.add(Fields.TEMPLATE_NAME);
        allFields.add(Fields.TEMPLATE_ID);
        allFields.add(Fields.TERMINATION_PROTECTED);
        allFields.add(Fields.OPTIMIZATION_ENABLED);
        allFields.add(Fields.GUEST_OPERATING_SYSTEM_ID);
        allFields.add(Fields.PROTECTION_GROUP);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the VMWADVANCEDRESTOREOPTIONS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Guid);
        fDefList.add(FieldDefs.EsxHost);
        fDefList.add(FieldDefs.Name);
        fDefList.add(FieldDefs.NewName);
        fDefList.add(FieldDefs.Cluster);
        fDefList.add(FieldDefs.Datastore);
        fDefList.add(FieldDefs.DatastoreClusterName);
        fDefList.add(FieldDefs.ResourcePoolPath);
        fDefList.add(FieldDefs.VmIPAddressOptions);
        fDefList.add(FieldDefs.VmTestFailoverIPAddressOptions);
        fDefList.add(FieldDefs.StagingStorage);
        fDefList.add(FieldDefs.Nics);
        fDefList.add(FieldDefs.SecurityGroups);
        fDefList.add(FieldDefs.KeypairList);
        fDefList.add(FieldDefs.VmSize);
        fDefList.add(FieldDefs.VolumeType);
        fDefList.add(FieldDefs.EncryptionOption);
        fDefList.add(FieldDefs.AvailabilityZones);
        fDefList.add(FieldDefs.Datacenter);
        fDefList.add(FieldDefs.DestComputerName);
        fDefList.add(FieldDefs.DestComputerUserName);
        fDefList.add(FieldDefs.InstanceAdminPassword);
        fDefList.add(FieldDefs.NMaxSnapshotsPerDRVM);
        fDefList.add(FieldDefs.CreatePublicIP);
        fDefList.add(FieldDefs.AddToFailoverCluster);
        fDefList.add(FieldDefs.DestinationPath);
        fDefList.add(FieldDefs.RestoreAsManagedVM);
        fDefList.add(FieldDefs.EsxHostDisplayName);
        fDefList.add(FieldDefs.FolderPath);
        fDefList.add(FieldDefs.ProjectId);
        fDefList.add(FieldDefs.VmCustomMetadata);
        fDefList.add(FieldDefs.VmNodeAffinity);
        fDefList.add(FieldDefs.Disks);
        fDefList.add(FieldDefs.UserPassword);
        fDefList.add(FieldDefs.CredentialEntity);
        fDefList.add(FieldDefs.VmStoragePolicyName);
        fDefList.add(FieldDefs.VmStoragePolicyId);
        fDefList.add(FieldDefs.VmDependencyOrder);
        fDefList.add(FieldDefs.RoleInfo);
        fDefList.add(FieldDefs.BlrRecoveryOpts);
        fDefList.add(FieldDefs.VcloudOrgName);
        fDefList.add(FieldDefs.VcloudOwner);
        fDefList.add(FieldDefs.RestoreVappConfig);
        fDefList.add(FieldDefs.OsName);
        fDefList.add(FieldDefs.NewGuid);
        fDefList.add(FieldDefs.HeadProxyClient);
        fDefList.add(FieldDefs.TemplateName);
        fDefList.add(FieldDefs.TemplateId);
        fDefList.add(FieldDefs.TerminationProtected);
        fDefList.add(FieldDefs.OptimizationEnabled);
        fDefList.add(FieldDefs.GuestOperatingSystemId);
        fDefList.add(FieldDefs.ProtectionGroup);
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
                if (id == 839440)
                    return FieldDefs.VcloudOrgName;
                if (id == 1021400)
                    return FieldDefs.EncryptionOption;
                if (id == 6101440)
                    return FieldDefs.StagingStorage;
                if (id == 7002120)
                    return FieldDefs.DestComputerName;
                if (id == 11807500)
                    return FieldDefs.VmTestFailoverIPAddressOptions;
                if (id == 12849030)
                    return FieldDefs.UserPassword;
                if (id == 13639250)
                    return FieldDefs.EsxHost;
            case 1:
                if (id == 4511861)
                    return FieldDefs.InstanceAdminPassword;
                if (id == 13520521)
                    return FieldDefs.NMaxSnapshotsPerDRVM;
                if (id == 14467521)
                    return FieldDefs.VmStoragePolicyName;
                if (id == 14903951)
                    return FieldDefs.OsName;
                if (id == 16114761)
                    return FieldDefs.NewGuid;
            case 2:
                if (id == 1519172)
                    return FieldDefs.RoleInfo;
                if (id == 1740052)
                    return FieldDefs.OptimizationEnabled;
                if (id == 2545582)
                    return FieldDefs.DatastoreClusterName;
                if (id == 11708022)
                    return FieldDefs.Disks;
                if (id == 13413142)
                    return FieldDefs.RestoreAsManagedVM;
            case 3:
                if (id == 505943)
                    return FieldDefs.VmCustomMetadata;
                if (id == 1326813)
                    return FieldDefs.BlrRecoveryOpts;
                if (id == 1653903)
                    return FieldDefs.ResourcePoolPath;
                if (id == 6098393)
                    return FieldDefs.HeadProxyClient;
                if (id == 9819263)
                    return FieldDefs.Datacenter;
                if (id == 13692453)
                    return FieldDefs.TemplateName;
                if (id == 15689043)
                    return FieldDefs.DestinationPath;
                if (id == 16304203)
                    return FieldDefs.NewName;
            case 4:
                if (id == 901644)
                    return FieldDefs.AddToFailoverCluster;
                if (id == 1927434)
                    return FieldDefs.TerminationProtected;
                if (id == 2518444)
                    return FieldDefs.AvailabilityZones;
            case 5:
                if (id == 3184265)
                    return FieldDefs.Guid;
                if (id == 4217335)
                    return FieldDefs.KeypairList;
                if (id == 10332625)
                    return FieldDefs.VmStoragePolicyId;
                if (id == 10685875)
                    return FieldDefs.FolderPath;
                if (id == 14911035)
                    return FieldDefs.RestoreVappConfig;
            case 6:
                if (id == 1306056)
                    return FieldDefs.VmIPAddressOptions;
                if (id == 1576556)
                    return FieldDefs.CreatePublicIP;
                if (id == 8597336)
                    return FieldDefs.VmSize;
                if (id == 11137556)
                    return FieldDefs.ProjectId;
                if (id == 16177946)
                    return FieldDefs.CredentialEntity;
            case 7:
                if (id == 891067)
                    return FieldDefs.EsxHostDisplayName;
                if (id == 3373707)
                    return FieldDefs.Name;
                if (id == 4019187)
                    return FieldDefs.DestComputerUserName;
                if (id == 7442707)
                    return FieldDefs.GuestOperatingSystemId;
                if (id == 12164917)
                    return FieldDefs.TemplateId;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 6397708)
                    return FieldDefs.VmDependencyOrder;
                if (id == 7720308)
                    return FieldDefs.VolumeType;
                if (id == 11979558)
                    return FieldDefs.ProtectionGroup;
                if (id == 12657268)
                    return FieldDefs.VcloudOwner;
                if (id == 13552948)
                    return FieldDefs.SecurityGroups;
                if (id == 16454138)
                    return FieldDefs.Cluster;
            case 9:
                if (id == 3381099)
                    return FieldDefs.Nics;
                if (id == 7422839)
                    return FieldDefs.Datastore;
                if (id == 15737249)
                    return FieldDefs.VmNodeAffinity;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 1890706;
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
                if (id == 839440)
                        return this.vcloudOrgName;
                if (id == 1021400)
                        return this.encryptionOption;
                if (id == 6101440)
                        return this.stagingStorage;
                if (id == 7002120)
                        return this.destComputerName;
                if (id == 11807500)
                        return this.vmTestFailoverIPAddressOptions;
                if (id == 12849030)
                        return this.userPassword;
                if (id == 13639250)
                        return this.esxHost;
            case 1:
                if (id == 4511861)
                        return this.instanceAdminPassword;
                if (id == 13520521)
                        return this.NMaxSnapshotsPerDRVM;
                if (id == 14467521)
                        return this.vmStoragePolicyName;
                if (id == 14903951)
                        return this.osName;
                if (id == 16114761)
                        return this.newGuid;
            case 2:
                if (id == 1519172)
                        return this.roleInfo;
                if (id == 1740052)
                        return this.optimizationEnabled;
                if (id == 2545582)
                        return this.datastoreClusterName;
                if (id == 11708022)
                        return this.disks;
                if (id == 13413142)
                        return this.restoreAsManagedVM;
            case 3:
                if (id == 505943)
                        return this.vmCustomMetadata;
                if (id == 1326813)
                        return this.blrRecoveryOpts;
                if (id == 1653903)
                        return this.resourcePoolPath;
                if (id == 6098393)
                        return this.headProxyClient;
                if (id == 9819263)
                        return this.datacenter;
                if (id == 13692453)
                        return this.templateName;
                if (id == 15689043)
                        return this.destinationPath;
                if (id == 16304203)
                        return this.newName;
            case 4:
                if (id == 901644)
                        return this.addToFailoverCluster;
                if (id == 1927434)
                        return this.terminationProtected;
                if (id == 2518444)
                        return this.availabilityZones;
            case 5:
                if (id == 3184265)
                        return this.guid;
                if (id == 4217335)
                        return this.keypairList;
                if (id == 10332625)
                        return this.vmStoragePolicyId;
                if (id == 10685875)
                        return this.folderPath;
                if (id == 14911035)
                        return this.restoreVappConfig;
            case 6:
                if (id == 1306056)
                        return this.vmIPAddressOptions;
                if (id == 1576556)
                        return this.createPublicIP;
                if (id == 8597336)
                        return this.vmSize;
                if (id == 11137556)
                        return this.projectId;
                if (id == 16177946)
                        return this.credentialEntity;
            case 7:
                if (id == 891067)
                        return this.esxHostDisplayName;
                if (id == 3373707)
                        return this.name;
                if (id == 4019187)
                        return this.destComputerUserName;
                if (id == 7442707)
                        return this.guestOperatingSystemId;
                if (id == 12164917)
                        return this.templateId;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 6397708)
                        return this.vmDependencyOrder;
                if (id == 7720308)
                        return this.volumeType;
                if (id == 11979558)
                        return this.protectionGroup;
                if (id == 12657268)
                        return this.vcloudOwner;
                if (id == 13552948)
                        return this.securityGroups;
                if (id == 16454138)
                        return this.cluster;
            case 9:
                if (id == 3381099)
                        return this.nics;
                if (id == 7422839)
                        return this.datastore;
                if (id == 15737249)
                        return this.vmNodeAffinity;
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
                if (id == 839440)
                {
                    this.vcloudOrgName = (String)value;
                    return;
                }
                if (id == 1021400)
                {
                    this.encryptionOption = (String)value;
                    return;
                }
                if (id == 6101440)
                {
                    this.stagingStorage = (String)value;
                    return;
                }
                if (id == 7002120)
                {
                    this.destComputerName = (String)value;
                    return;
                }
                if (id == 11807500)
                {
                    this.vmTestFailoverIPAddressOptions = (List)value;
                    return;
                }
                if (id == 12849030)
                {
                    this.userPassword = (String)value;
                    return;
                }
                if (id == 13639250)
                {
                    this.esxHost = (String)value;
                    return;
                }
            case 1:
                if (id == 4511861)
                {
                    this.instanceAdminPassword = (byte[])value;
                    return;
                }
                if (id == 13520521)
                {
                    this.NMaxSnapshotsPerDRVM = (String)value;
                    return;
                }
                if (id == 14467521)
                {
                    this.vmStoragePolicyName = (String)value;
                    return;
                }
                if (id == 14903951)
                {
                    this.osName = (String)value;
                    return;
                }
                if (id == 16114761)
                {
                    this.newGuid = (String)value;
                    return;
                }
            case 2:
                if (id == 1519172)
                {
                    this.roleInfo = (VMRoleInfo)value;
                    return;
                }
                if (id == 1740052)
                {
                    this.optimizationEnabled = (Boolean)value;
                    return;
                }
                if (id == 2545582)
                {
                    this.datastoreClusterName = (String)value;
                    return;
                }
                if (id == 11708022)
                {
                    this.disks = (List)value;
                    return;
                }
                if (id == 13413142)
                {
                    this.restoreAsManagedVM = (Boolean)value;
                    return;
                }
            case 3:
                if (id == 505943)
                {
                    this.vmCustomMetadata = (String)value;
                    return;
                }
                if (id == 1326813)
                {
                    this.blrRecoveryOpts = (BLRRecoveryOptions)value;
                    return;
                }
                if (id == 1653903)
                {
                    this.resourcePoolPath = (String)value;
                    return;
                }
                if (id == 6098393)
                {
                    this.headProxyClient = (ClientEntity)value;
                    return;
                }
                if (id == 9819263)
                {
                    this.datacenter = (String)value;
                    return;
                }
                if (id == 13692453)
                {
                    this.templateName = (String)value;
                    return;
                }
                if (id == 15689043)
                {
                    this.destinationPath = (String)value;
                    return;
                }
                if (id == 16304203)
                {
                    this.newName = (String)value;
                    return;
                }
            case 4:
                if (id == 901644)
                {
                    this.addToFailoverCluster = (Boolean)value;
                    return;
                }
                if (id == 1927434)
                {
                    this.terminationProtected = (Boolean)value;
                    return;
                }
                if (id == 2518444)
                {
                    this.availabilityZones = (String)value;
                    return;
                }
            case 5:
                if (id == 3184265)
                {
                    this.guid = (String)value;
                    return;
                }
                if (id == 4217335)
                {
                    this.keypairList = (List)value;
                    return;
                }
                if (id == 10332625)
                {
                    this.vmStoragePolicyId = (String)value;
                    return;
                }
                if (id == 10685875)
                {
                    this.folderPath = (String)value;
                    return;
                }
                if (id == 14911035)
                {
                    this.restoreVappConfig = (Boolean)value;
                    return;
                }
            case 6:
                if (id == 1306056)
                {
                    this.vmIPAddressOptions = (List)value;
                    return;
                }
                if (id == 1576556)
                {
                    this.createPublicIP = (Boolean)value;
                    return;
                }
                if (id == 8597336)
                {
                    this.vmSize = (String)value;
                    return;
                }
                if (id == 11137556)
                {
                    this.projectId = (String)value;
                    return;
                }
                if (id == 16177946)
                {
                    this.credentialEntity = (String)value;
                    return;
                }
            case 7:
                if (id == 891067)
                {
                    this.esxHostDisplayName = (String)value;
                    return;
                }
                if (id == 3373707)
                {
                    this.name = (String)value;
                    return;
                }
                if (id == 4019187)
                {
                    this.destComputerUserName = (String)value;
                    return;
                }
                if (id == 7442707)
                {
                    this.guestOperatingSystemId = (Integer)value;
                    return;
                }
                if (id == 12164917)
                {
                    this.templateId = (String)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 6397708)
                {
                    this.vmDependencyOrder = (String)value;
                    return;
                }
                if (id == 7720308)
                {
                    this.volumeType = (String)value;
                    return;
                }
                if (id == 11979558)
                {
                    this.protectionGroup = (String)value;
                    return;
                }
                if (id == 12657268)
                {
                    this.vcloudOwner = (String)value;
                    return;
                }
                if (id == 13552948)
                {
                    this.securityGroups = (List)value;
                    return;
                }
                if (id == 16454138)
                {
                    this.cluster = (String)value;
                    return;
                }
            case 9:
                if (id == 3381099)
                {
                    this.nics = (List)value;
                    return;
                }
                if (id == 7422839)
                {
                    this.datastore = (String)value;
                    return;
                }
                if (id == 15737249)
                {
                    this.vmNodeAffinity = (String)value;
                    return;
                }
        }
    }
}
