package telnerex.msgs.IdxMetadata;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: VirtualServerIdxMetaData Java Class definition</p>
*/

@Id(1907262)
@TagId(101)
public class VirtualServerIdxMetaData extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DATASTORE = "datastore";
        String ESX_HOST = "esxHost";
        String VCLOUD_ORG_NAME = "vcloudOrgName";
        String VCLOUD_VAPP_NAME = "vcloudVappName";
        String RESOURCE_POOL_PATH = "resourcePoolPath";
        String NICS = "nics";
        String VCLOUD_NICS = "vcloudNics";
        String NETWORK_SECURITY_GROUPS = "networkSecurityGroups";
        String CLUSTER_NAME = "clusterName";
        String FOLDER = "folder";
        String VCLOUD_ORG_VDC_NAME = "vcloudOrgVdcName";
        String VCLOUD_OWNER = "vcloudOwner";
        String INVENTORY_PATH = "inventoryPath";
        String DISK_TYPE = "diskType";
        String PROJECT_ID = "projectId";
        String IS_OS_DISK = "isOSDisk";
        String MANAGED_VM = "managedVM";
        String LOGIN_KEY_PAIRS = "loginKeyPairs";
        String DATA_CENTER = "dataCenter";
        String SIM_GUEST_OPERATING_SYSTEM_ID = "simGuestOperatingSystemId";
        String PROTECTION_GROUP = "protectionGroup";
        String ROLE = "role";
        String INSTANCE_SIZE = "instanceSize";
        String TERMINATION_PROTECTED = "terminationProtected";
        String OPTIMIZATION_ENABLED = "optimizationEnabled";
        String DISK_MAX_SIZE = "diskMaxSize";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Datastore = new BinaryFieldDef(Fields.DATASTORE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7422839, false, false);
        BinaryFieldDef EsxHost = new BinaryFieldDef(Fields.ESX_HOST, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13639250, false, false);
        BinaryFieldDef VcloudOrgName = new BinaryFieldDef(Fields.VCLOUD_ORG_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 839440, false, false);
        BinaryFieldDef VcloudVappName = new BinaryFieldDef(Fields.VCLOUD_VAPP_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10308533, false, false);
        BinaryFieldDef ResourcePoolPath = new BinaryFieldDef(Fields.RESOURCE_POOL_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1653903, false, false);
        BinaryFieldDef Nics = new BinaryFieldDef(Fields.NICS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3381099, false, false);
        BinaryFieldDef VcloudNics = new BinaryFieldDef(Fields.VCLOUD_NICS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7400330, false, false);
        BinaryFieldDef NetworkSecurityGroups = new BinaryFieldDef(Fields.NETWORK_SECURITY_GROUPS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16681730, false, false);
        BinaryFieldDef ClusterName = new BinaryFieldDef(Fields.CLUSTER_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15889317, false, false);
        BinaryFieldDef Folder = new BinaryFieldDef(Fields.FOLDER, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 6102126, false, false);
        BinaryFieldDef VcloudOrgVdcName = new BinaryFieldDef(Fields.VCLOUD_ORG_VDC_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5149947, false, false);
        BinaryFieldDef VcloudOwner = new BinaryFieldDef(Fields.VCLOUD_OWNER, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12657268, false, false);
        BinaryFieldDef InventoryPath = new BinaryFieldDef(Fields.INVENTORY_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1172385, false, false);
        BinaryFieldDef DiskType = new BinaryFieldDef(Fields.DISK_TYPE, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 11336311, false, false);
        BinaryFieldDef ProjectId = new BinaryFieldDef(Fields.PROJECT_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11137556, false, false);
        BinaryFieldDef IsOSDisk = new BinaryFieldDef(Fields.IS_OS_DISK, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 4783947, false, false);
        BinaryFieldDef ManagedVM = new BinaryFieldDef(Fields.MANAGED_VM, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 12824214, false, false);
        BinaryFieldDef LoginKeyPairs = new BinaryFieldDef(Fields.LOGIN_KEY_PAIRS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11888707, false, false);
        BinaryFieldDef DataCenter = new BinaryFieldDef(Fields.DATA_CENTER, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16433311, false, false);
        BinaryFieldDef SimGuestOperatingSystemId = new BinaryFieldDef(Fields.SIM_GUEST_OPERATING_SYSTEM_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3059402, false, false);
        BinaryFieldDef ProtectionGroup = new BinaryFieldDef(Fields.PROTECTION_GROUP, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11979558, false, false);
        BinaryFieldDef Role = new BinaryFieldDef(Fields.ROLE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3506294, false, false);
        BinaryFieldDef InstanceSize = new BinaryFieldDef(Fields.INSTANCE_SIZE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 497206, false, false);
        BinaryFieldDef TerminationProtected = new BinaryFieldDef(Fields.TERMINATION_PROTECTED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1927434, false, false);
        BinaryFieldDef OptimizationEnabled = new BinaryFieldDef(Fields.OPTIMIZATION_ENABLED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1740052, false, false);
        BinaryFieldDef DiskMaxSize = new BinaryFieldDef(Fields.DISK_MAX_SIZE, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 14227240, false, false);
    }

    protected String  datastore = null;
    protected String  esxHost = null;
    protected String  vcloudOrgName = null;
    protected String  vcloudVappName = null;
    protected String  resourcePoolPath = null;
    protected String  nics = null;
    protected String  vcloudNics = null;
    protected String  networkSecurityGroups = null;
    protected String  clusterName = null;
    protected String  folder = null;
    protected String  vcloudOrgVdcName = null;
    protected String  vcloudOwner = null;
    protected String  inventoryPath = null;
    protected Long  diskType = null;
    protected String  projectId = null;
    protected Boolean  isOSDisk = null;
    protected Boolean  managedVM = null;
    protected String  loginKeyPairs = null;
    protected String  dataCenter = null;
    protected Integer  simGuestOperatingSystemId = null;
    protected String  protectionGroup = null;
    protected String  role = null;
    protected String  instanceSize = null;
    protected Boolean  terminationProtected = null;
    protected Boolean  optimizationEnabled = null;
    protected Long  diskMaxSize = null;

    public VirtualServerIdxMetaData()
    {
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
    *Gets the value of the 'VcloudVappName' property.
    */ 
    public String getVcloudVappName(boolean checkNull)
    {
        if(checkNull)
        {
            return getVcloudVappName();
        }
        else{
            return vcloudVappName;
        }
    }

   /**
    *Gets the value of the 'VcloudVappName' property.
    */      
    public String getVcloudVappName()
    {
        if(vcloudVappName == null)
        {
            vcloudVappName = "";
        }
        return vcloudVappName;
    }

   /**
    *Sets the value of the 'VcloudVappName' property.
    */   
    public void setVcloudVappName(String vcloudVappName)
    {
        String _oldVcloudVappName = this.vcloudVappName;
        this.vcloudVappName = vcloudVappName;
        firePropertyChange(Fields.VCLOUD_VAPP_NAME, _oldVcloudVappName, this.vcloudVappName); 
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
    *Gets the value of the 'Nics' property.
    */ 
    public String getNics(boolean checkNull)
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
    public String getNics()
    {
        if(nics == null)
        {
            nics = "";
        }
        return nics;
    }

   /**
    *Sets the value of the 'Nics' property.
    */   
    public void setNics(String nics)
    {
        String _oldNics = this.nics;
        this.nics = nics;
        firePropertyChange(Fields.NICS, _oldNics, this.nics); 
    }

   /**
    *Gets the value of the 'VcloudNics' property.
    */ 
    public String getVcloudNics(boolean checkNull)
    {
        if(checkNull)
        {
            return getVcloudNics();
        }
        else{
            return vcloudNics;
        }
    }

   /**
    *Gets the value of the 'VcloudNics' property.
    */      
    public String getVcloudNics()
    {
        if(vcloudNics == null)
        {
            vcloudNics = "";
        }
        return vcloudNics;
    }

   /**
    *Sets the value of the 'VcloudNics' property.
    */   
    public void setVcloudNics(String vcloudNics)
    {
        String _oldVcloudNics = this.vcloudNics;
        this.vcloudNics = vcloudNics;
        firePropertyChange(Fields.VCLOUD_NICS, _oldVcloudNics, this.vcloudNics); 
    }

   /**
    *Gets the value of the 'NetworkSecurityGroups' property.
    */ 
    public String getNetworkSecurityGroups(boolean checkNull)
    {
        if(checkNull)
        {
            return getNetworkSecurityGroups();
        }
        else{
            return networkSecurityGroups;
        }
    }

   /**
    *Gets the value of the 'NetworkSecurityGroups' property.
    */      
    public String getNetworkSecurityGroups()
    {
        if(networkSecurityGroups == null)
        {
            networkSecurityGroups = "";
        }
        return networkSecurityGroups;
    }

   /**
    *Sets the value of the 'NetworkSecurityGroups' property.
    */   
    public void setNetworkSecurityGroups(String networkSecurityGroups)
    {
        String _oldNetworkSecurityGroups = this.networkSecurityGroups;
        this.networkSecurityGroups = networkSecurityGroups;
        firePropertyChange(Fields.NETWORK_SECURITY_GROUPS, _oldNetworkSecurityGroups, this.networkSecurityGroups); 
    }

   /**
    *Gets the value of the 'ClusterName' property.
    */ 
    public String getClusterName(boolean checkNull)
    {
        if(checkNull)
        {
            return getClusterName();
        }
        else{
            return clusterName;
        }
    }

   /**
    *Gets the value of the 'ClusterName' property.
    */      
    public String getClusterName()
    {
        if(clusterName == null)
        {
            clusterName = "";
        }
        return clusterName;
    }

   /**
    *Sets the value of the 'ClusterName' property.
    */   
    public void setClusterName(String clusterName)
    {
        String _oldClusterName = this.clusterName;
        this.clusterName = clusterName;
        firePropertyChange(Fields.CLUSTER_NAME, _oldClusterName, this.clusterName); 
    }

   /**
    *Gets the value of the 'Folder' property.
    */ 
    public String getFolder(boolean checkNull)
    {
        if(checkNull)
        {
            return getFolder();
        }
        else{
            return folder;
        }
    }

   /**
    *Gets the value of the 'Folder' property.
    */      
    public String getFolder()
    {
        if(folder == null)
        {
            folder = "";
        }
        return folder;
    }

   /**
    *Sets the value of the 'Folder' property.
    */   
    public void setFolder(String folder)
    {
        String _oldFolder = this.folder;
        this.folder = folder;
        firePropertyChange(Fields.FOLDER, _oldFolder, this.folder); 
    }

   /**
    *Gets the value of the 'VcloudOrgVdcName' property.
    */ 
    public String getVcloudOrgVdcName(boolean checkNull)
    {
        if(checkNull)
        {
            return getVcloudOrgVdcName();
        }
        else{
            return vcloudOrgVdcName;
        }
    }

   /**
    *Gets the value of the 'VcloudOrgVdcName' property.
    */      
    public String getVcloudOrgVdcName()
    {
        if(vcloudOrgVdcName == null)
        {
            vcloudOrgVdcName = "";
        }
        return vcloudOrgVdcName;
    }

   /**
    *Sets the value of the 'VcloudOrgVdcName' property.
    */   
    public void setVcloudOrgVdcName(String vcloudOrgVdcName)
    {
        String _oldVcloudOrgVdcName = this.vcloudOrgVdcName;
        this.vcloudOrgVdcName = vcloudOrgVdcName;
        firePropertyChange(Fields.VCLOUD_ORG_VDC_NAME, _oldVcloudOrgVdcName, this.vcloudOrgVdcName); 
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
    *Gets the value of the 'InventoryPath' property.
    */ 
    public String getInventoryPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getInventoryPath();
        }
        else{
            return inventoryPath;
        }
    }

   /**
    *Gets the value of the 'InventoryPath' property.
    */      
    public String getInventoryPath()
    {
        if(inventoryPath == null)
        {
            inventoryPath = "";
        }
        return inventoryPath;
    }

   /**
    *Sets the value of the 'InventoryPath' property.
    */   
    public void setInventoryPath(String inventoryPath)
    {
        String _oldInventoryPath = this.inventoryPath;
        this.inventoryPath = inventoryPath;
        firePropertyChange(Fields.INVENTORY_PATH, _oldInventoryPath, this.inventoryPath); 
    }

   /**
    *Gets the value of the 'DiskType' property.
    */ 
    public Long getDiskType(boolean checkNull)
    {
        if(checkNull)
        {
            return getDiskType();
        }
        else{
            return diskType;
        }
    }

   /**
    *Gets the value of the 'DiskType' property.
    */      
    public long getDiskType()
    {
        if(diskType == null)
        {
            diskType = 0L;
        }
        return diskType;
    }

   /**
    *Sets the value of the 'DiskType' property.
    */   
    public void setDiskType(long diskType)
    {
        Long _oldDiskType = this.diskType;
        this.diskType = diskType;
        firePropertyChange(Fields.DISK_TYPE, _oldDiskType, this.diskType); 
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
    *Gets the value of the 'IsOSDisk' property.
    */ 
    public Boolean getIsOSDisk(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsOSDisk();
        }
        else{
            return isOSDisk;
        }
    }

   /**
    *Gets the value of the 'IsOSDisk' property.
    */      
    public boolean getIsOSDisk()
    {
        if(isOSDisk == null)
        {
            isOSDisk = false;
        }
        return isOSDisk;
    }

   /**
    *Sets the value of the 'IsOSDisk' property.
    */   
    public void setIsOSDisk(boolean isOSDisk)
    {
        Boolean _oldIsOSDisk = this.isOSDisk;
        this.isOSDisk = isOSDisk;
        firePropertyChange(Fields.IS_OS_DISK, _oldIsOSDisk, this.isOSDisk); 
    }

   /**
    *Gets the value of the 'ManagedVM' property.
    */ 
    public Boolean getManagedVM(boolean checkNull)
    {
        if(checkNull)
        {
            return getManagedVM();
        }
        else{
            return managedVM;
        }
    }

   /**
    *Gets the value of the 'ManagedVM' property.
    */      
    public boolean getManagedVM()
    {
        if(managedVM == null)
        {
            managedVM = false;
        }
        return managedVM;
    }

   /**
    *Sets the value of the 'ManagedVM' property.
    */   
    public void setManagedVM(boolean managedVM)
    {
        Boolean _oldManagedVM = this.managedVM;
        this.managedVM = managedVM;
        firePropertyChange(Fields.MANAGED_VM, _oldManagedVM, this.managedVM); 
    }

   /**
    *Gets the value of the 'LoginKeyPairs' property.
    */ 
    public String getLoginKeyPairs(boolean checkNull)
    {
        if(checkNull)
        {
            return getLoginKeyPairs();
        }
        else{
            return loginKeyPairs;
        }
    }

   /**
    *Gets the value of the 'LoginKeyPairs' property.
    */      
    public String getLoginKeyPairs()
    {
        if(loginKeyPairs == null)
        {
            loginKeyPairs = "";
        }
        return loginKeyPairs;
    }

   /**
    *Sets the value of the 'LoginKeyPairs' property.
    */   
    public void setLoginKeyPairs(String loginKeyPairs)
    {
        String _oldLoginKeyPairs = this.loginKeyPairs;
        this.loginKeyPairs = loginKeyPairs;
        firePropertyChange(Fields.LOGIN_KEY_PAIRS, _oldLoginKeyPairs, this.loginKeyPairs); 
    }

   /**
    *Gets the value of the 'DataCenter' property.
    */ 
    public String getDataCenter(boolean checkNull)
    {
        if(checkNull)
        {
            return getDataCenter();
        }
        else{
            return dataCenter;
        }
    }

   /**
    *Gets the value of the 'DataCenter' property.
    */      
    public String getDataCenter()
    {
        if(dataCenter == null)
        {
            dataCenter = "";
        }
        return dataCenter;
    }

   /**
    *Sets the value of the 'DataCenter' property.
    */   
    public void setDataCenter(String dataCenter)
    {
        String _oldDataCenter = this.dataCenter;
        this.dataCenter = dataCenter;
        firePropertyChange(Fields.DATA_CENTER, _oldDataCenter, this.dataCenter); 
    }

   /**
    *Gets the value of the 'SimGuestOperatingSystemId' property.
    */ 
    public Integer getSimGuestOperatingSystemId(boolean checkNull)
    {
        if(checkNull)
        {
            return getSimGuestOperatingSystemId();
        }
        else{
            return simGuestOperatingSystemId;
        }
    }

   /**
    *Gets the value of the 'SimGuestOperatingSystemId' property.
    */      
    public int getSimGuestOperatingSystemId()
    {
        if(simGuestOperatingSystemId == null)
        {
            simGuestOperatingSystemId = 0;
        }
        return simGuestOperatingSystemId;
    }

   /**
    *Sets the value of the 'SimGuestOperatingSystemId' property.
    */   
    public void setSimGuestOperatingSystemId(int simGuestOperatingSystemId)
    {
        Integer _oldSimGuestOperatingSystemId = this.simGuestOperatingSystemId;
        this.simGuestOperatingSystemId = simGuestOperatingSystemId;
        firePropertyChange(Fields.SIM_GUEST_OPERATING_SYSTEM_ID, _oldSimGuestOperatingSystemId, this.simGuestOperatingSystemId); 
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
    *Gets the value of the 'Role' property.
    */ 
    public String getRole(boolean checkNull)
    {
        if(checkNull)
        {
            return getRole();
        }
        else{
            return role;
        }
    }

   /**
    *Gets the value of the 'Role' property.
    */      
    public String getRole()
    {
        if(role == null)
        {
            role = "";
        }
        return role;
    }

   /**
    *Sets the value of the 'Role' property.
    */   
    public void setRole(String role)
    {
        String _oldRole = this.role;
        this.role = role;
        firePropertyChange(Fields.ROLE, _oldRole, this.role); 
    }

   /**
    *Gets the value of the 'InstanceSize' property.
    */ 
    public String getInstanceSize(boolean checkNull)
    {
        if(checkNull)
        {
            return getInstanceSize();
        }
        else{
            return instanceSize;
        }
    }

   /**
    *Gets the value of the 'InstanceSize' property.
    */      
    public String getInstanceSize()
    {
        if(instanceSize == null)
        {
            instanceSize = "";
        }
        return instanceSize;
    }

   /**
    *Sets the value of the 'InstanceSize' property.
    */   
    public void setInstanceSize(String instanceSize)
    {
        String _oldInstanceSize = this.instanceSize;
        this.instanceSize = instanceSize;
        firePropertyChange(Fields.INSTANCE_SIZE, _oldInstanceSize, this.instanceSize); 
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
    *Gets the value of the 'DiskMaxSize' property.
    */ 
    public Long getDiskMaxSize(boolean checkNull)
    {
        if(checkNull)
        {
            return getDiskMaxSize();
        }
        else{
            return diskMaxSize;
        }
    }

   /**
    *Gets the value of the 'DiskMaxSize' property.
    */      
    public long getDiskMaxSize()
    {
        if(diskMaxSize == null)
        {
            diskMaxSize = 0L;
        }
        return diskMaxSize;
    }

   /**
    *Sets the value of the 'DiskMaxSize' property.
    */   
    public void setDiskMaxSize(long diskMaxSize)
    {
Long _oldDiskMaxSize = this.diskMaxSize;
        this.diskMaxSize = diskMaxSize;
        firePropertyChange(Fields.DISK_MAX_SIZE, _oldDiskMaxSize, this.diskMaxSize); 
    }

   /**
    *Gets the names of the fields declared in the VIRTUALSERVERIDXMETADATA class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DATASTORE);
        allFields.add(Fields.ESX_HOST);
        allFields.add(Fields.VCLOUD_ORG_NAME);
        allFields.add(Fields.VCLOUD_VAPP_NAME);
        allFields.add(Fields.RESOURCE_POOL_PATH);
        allFields.add(Fields.NICS);
        allFields.add(Fields.VCLOUD_NICS);
        allFields.add(Fields.NETWORK_SECURITY_GROUPS);
        allFields.add(Fields.CLUSTER_NAME);
        allFields.add(Fields.FOLDER);
        allFields.add(Fields.VCLOUD_ORG_VDC_NAME);
        allFields.add(Fields.VCLOUD_OWNER);
        allFields.add(Fields.INVENTORY_PATH);
        allFields.add(Fields.DISK_TYPE);
        allFields.add(Fields.PROJECT_ID);
        allFields.add(Fields.IS_OS_DISK);
        allFields.add(Fields.MANAGED_VM);
        allFields.add(Fields.LOGIN_KEY_PAIRS);
        allFields.add(Fields.DATA_CENTER);
        allFields.add(Fields.SIM_GUEST_OPERATING_SYSTEM_ID);
        allFields.add(Fields.PROTECTION_GROUP);
        allFields.add(Fields.ROLE);
        allFields.add(Fields.INSTANCE_SIZE);
        allFields.add(Fields.TERMINATION_PROTECTED);
        allFields.add(Fields.OPTIMIZATION_ENABLED);
        allFields.add(Fields.DISK_MAX_SIZE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the VIRTUALSERVERIDXMETADATA object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Datastore);
        fDefList.add(FieldDefs.EsxHost);
        fDefList.add(FieldDefs.VcloudOrgName);
        fDefList.add(FieldDefs.VcloudVappName);
        fDefList.add(FieldDefs.ResourcePoolPath);
        fDefList.add(FieldDefs.Nics);
        fDefList.add(FieldDefs.VcloudNics);
        fDefList.add(FieldDefs.NetworkSecurityGroups);
        fDefList.add(FieldDefs.ClusterName);
        fDefList.add(FieldDefs.Folder);
        fDefList.add(FieldDefs.VcloudOrgVdcName);
        fDefList.add(FieldDefs.VcloudOwner);
        fDefList.add(FieldDefs.InventoryPath);
        fDefList.add(FieldDefs.DiskType);
        fDefList.add(FieldDefs.ProjectId);
        fDefList.add(FieldDefs.IsOSDisk);
        fDefList.add(FieldDefs.ManagedVM);
        fDefList.add(FieldDefs.LoginKeyPairs);
        fDefList.add(FieldDefs.DataCenter);
        fDefList.add(FieldDefs.SimGuestOperatingSystemId);
        fDefList.add(FieldDefs.ProtectionGroup);
        fDefList.add(FieldDefs.Role);
        fDefList.add(FieldDefs.InstanceSize);
        fDefList.add(FieldDefs.TerminationProtected);
        fDefList.add(FieldDefs.OptimizationEnabled);
        fDefList.add(FieldDefs.DiskMaxSize);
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
                if (id == 14227240)
                    return FieldDefs.DiskMaxSize;
                if (id == 839440)
                    return FieldDefs.VcloudOrgName;
                if (id == 7400330)
                    return FieldDefs.VcloudNics;
                if (id == 13639250)
                    return FieldDefs.EsxHost;
                if (id == 16681730)
                    return FieldDefs.NetworkSecurityGroups;
            case 1:
                if (id == 11336311)
                    return FieldDefs.DiskType;
                if (id == 16433311)
                    return FieldDefs.DataCenter;
            case 2:
                if (id == 1740052)
                    return FieldDefs.OptimizationEnabled;
                if (id == 3059402)
                    return FieldDefs.SimGuestOperatingSystemId;
            case 3:
                if (id == 1653903)
                    return FieldDefs.ResourcePoolPath;
                if (id == 10308533)
                    return FieldDefs.VcloudVappName;
            case 4:
                if (id == 1927434)
                    return FieldDefs.TerminationProtected;
                if (id == 3506294)
                    return FieldDefs.Role;
                if (id == 12824214)
                    return FieldDefs.ManagedVM;
            case 5:
                if (id == 1172385)
                    return FieldDefs.InventoryPath;
            case 6:
                if (id == 497206)
                    return FieldDefs.InstanceSize;
                if (id == 6102126)
                    return FieldDefs.Folder;
                if (id == 11137556)
                    return FieldDefs.ProjectId;
            case 7:
                if (id == 4783947)
                    return FieldDefs.IsOSDisk;
                if (id == 5149947)
                    return FieldDefs.VcloudOrgVdcName;
                if (id == 11888707)
                    return FieldDefs.LoginKeyPairs;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 15889317)
                    return FieldDefs.ClusterName;
            case 8:
                if (id == 11979558)
                    return FieldDefs.ProtectionGroup;
                if (id == 12657268)
                    return FieldDefs.VcloudOwner;
            case 9:
                if (id == 3381099)
                    return FieldDefs.Nics;
                if (id == 7422839)
                    return FieldDefs.Datastore;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 1907262;
    }

    public int getTagIdValue() 
    {
        return 101;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 14227240)
                        return this.diskMaxSize;
                if (id == 839440)
                        return this.vcloudOrgName;
                if (id == 7400330)
                        return this.vcloudNics;
                if (id == 13639250)
                        return this.esxHost;
                if (id == 16681730)
                        return this.networkSecurityGroups;
            case 1:
                if (id == 11336311)
                        return this.diskType;
                if (id == 16433311)
                        return this.dataCenter;
            case 2:
                if (id == 1740052)
                        return this.optimizationEnabled;
                if (id == 3059402)
                        return this.simGuestOperatingSystemId;
            case 3:
                if (id == 1653903)
                        return this.resourcePoolPath;
                if (id == 10308533)
                        return this.vcloudVappName;
            case 4:
                if (id == 1927434)
                        return this.terminationProtected;
                if (id == 3506294)
                        return this.role;
                if (id == 12824214)
                        return this.managedVM;
            case 5:
                if (id == 1172385)
                        return this.inventoryPath;
            case 6:
                if (id == 497206)
                        return this.instanceSize;
                if (id == 6102126)
                        return this.folder;
                if (id == 11137556)
                        return this.projectId;
            case 7:
                if (id == 4783947)
                        return this.isOSDisk;
                if (id == 5149947)
                        return this.vcloudOrgVdcName;
                if (id == 11888707)
                        return this.loginKeyPairs;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 15889317)
                        return this.clusterName;
            case 8:
                if (id == 11979558)
                        return this.protectionGroup;
                if (id == 12657268)
                        return this.vcloudOwner;
            case 9:
                if (id == 3381099)
                        return this.nics;
                if (id == 7422839)
                        return this.datastore;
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
                if (id == 14227240)
                {
                    this.diskMaxSize = (Long)value;
                    return;
                }
                if (id == 839440)
                {
                    this.vcloudOrgName = (String)value;
                    return;
                }
                if (id == 7400330)
                {
                    this.vcloudNics = (String)value;
                    return;
                }
                if (id == 13639250)
                {
                    this.esxHost = (String)value;
                    return;
                }
                if (id == 16681730)
                {
                    this.networkSecurityGroups = (String)value;
                    return;
                }
            case 1:
                if (id == 11336311)
                {
                    this.diskType = (Long)value;
                    return;
                }
                if (id == 16433311)
                {
                    this.dataCenter = (String)value;
                    return;
                }
            case 2:
                if (id == 1740052)
                {
                    this.optimizationEnabled = (Boolean)value;
                    return;
                }
                if (id == 3059402)
                {
                    this.simGuestOperatingSystemId = (Integer)value;
                    return;
                }
            case 3:
                if (id == 1653903)
                {
                    this.resourcePoolPath = (String)value;
                    return;
                }
                if (id == 10308533)
                {
                    this.vcloudVappName = (String)value;
                    return;
                }
            case 4:
                if (id == 1927434)
                {
                    this.terminationProtected = (Boolean)value;
                    return;
                }
                if (id == 3506294)
                {
                    this.role = (String)value;
                    return;
                }
                if (id == 12824214)
                {
                    this.managedVM = (Boolean)value;
                    return;
                }
            case 5:
                if (id == 1172385)
                {
                    this.inventoryPath = (String)value;
                    return;
                }
            case 6:
                if (id == 497206)
                {
                    this.instanceSize = (String)value;
                    return;
                }
                if (id == 6102126)
                {
                    this.folder = (String)value;
                    return;
                }
                if (id == 11137556)
                {
                    this.projectId = (String)value;
                    return;
                }
            case 7:
                if (id == 4783947)
                {
                    this.isOSDisk = (Boolean)value;
                    return;
                }
                if (id == 5149947)
                {
                    this.vcloudOrgVdcName = (String)value;
                    return;
                }
                if (id == 11888707)
                {
                    this.loginKeyPairs = (String)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 15889317)
                {
                    this.clusterName = (String)value;
                    return;
                }
            case 8:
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
            case 9:
                if (id == 3381099)
                {
                    this.nics = (String)value;
                    return;
                }
                if (id == 7422839)
                {
                    this.datastore = (String)value;
                    return;
                }
        }
    }
}
