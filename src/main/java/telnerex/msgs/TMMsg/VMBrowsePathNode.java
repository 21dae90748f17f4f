package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: VMBrowsePathNode Java Class definition</p>
*/

@Id(4527880)
@TagId(12)
public class VMBrowsePathNode extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String VM_GUID = "vmGUID";
        String ESX_HOST = "esxHost";
        String VM_ESX_HOST = "vmEsxHost";
        String DATASTORE = "datastore";
        String VM_DATA_STORE = "vmDataStore";
        String IS_METADATA_AVAIABLE = "isMetadataAvaiable";
        String VME_RESOURCE_POOL_PATH = "vmeResourcePoolPath";
        String RESOURCE_POOL_PATH = "resourcePoolPath";
        String BROWSE_PATH = "browsePath";
        String DISPLAY_NAME = "displayName";
        String IS_DRIVE_NODE = "isDriveNode";
        String FOLDER = "folder";
        String VCLOUD_ORG_NAME = "vcloudOrgName";
        String NICS = "nics";
        String VCLOUD_NICS = "vcloudNics";
        String VCLOUD_ORG_VDC_NAME = "vcloudOrgVdcName";
        String VCLOUD_OWNER = "vcloudOwner";
        String VCLOUD_VAPP_NAME = "vcloudVappName";
        String VM_INVENTORY_PATH = "vmInventoryPath";
        String DISK_TYPE = "diskType";
        String GUEST_OPERATING_SYSTEM_ID = "guestOperatingSystemId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef VmGUID = new BinaryFieldDef(Fields.VM_GUID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8219072, false, false);
        BinaryFieldDef EsxHost = new BinaryFieldDef(Fields.ESX_HOST, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13639250, false, false);
        BinaryFieldDef VmEsxHost = new BinaryFieldDef(Fields.VM_ESX_HOST, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7601051, false, false);
        BinaryFieldDef Datastore = new BinaryFieldDef(Fields.DATASTORE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7422839, false, false);
        BinaryFieldDef VmDataStore = new BinaryFieldDef(Fields.VM_DATA_STORE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13632096, false, false);
        BinaryFieldDef IsMetadataAvaiable = new BinaryFieldDef(Fields.IS_METADATA_AVAIABLE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 12753808, false, false);
        BinaryFieldDef VmeResourcePoolPath = new BinaryFieldDef(Fields.VME_RESOURCE_POOL_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8940861, false, false);
        BinaryFieldDef ResourcePoolPath = new BinaryFieldDef(Fields.RESOURCE_POOL_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1653903, false, false);
        BinaryFieldDef BrowsePath = new BinaryFieldDef(Fields.BROWSE_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3221967, false, false);
        BinaryFieldDef DisplayName = new BinaryFieldDef(Fields.DISPLAY_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2872941, false, false);
        BinaryFieldDef IsDriveNode = new BinaryFieldDef(Fields.IS_DRIVE_NODE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 12396706, false, false);
        BinaryFieldDef Folder = new BinaryFieldDef(Fields.FOLDER, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 6102126, false, false);
        BinaryFieldDef VcloudOrgName = new BinaryFieldDef(Fields.VCLOUD_ORG_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 839440, false, false);
        BinaryFieldDef Nics = new BinaryFieldDef(Fields.NICS, "", "", 206313238, "VMWAdvancedRestoreOptionsNic", 0, 0, 0, true, false, false, true, 0, 3381099, false, false);
        BinaryFieldDef VcloudNics = new BinaryFieldDef(Fields.VCLOUD_NICS, "", "", 206313238, "VMWAdvancedRestoreOptionsNic", 0, 0, 0, true, false, false, true, 0, 7400330, false, false);
        BinaryFieldDef VcloudOrgVdcName = new BinaryFieldDef(Fields.VCLOUD_ORG_VDC_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5149947, false, false);
        BinaryFieldDef VcloudOwner = new BinaryFieldDef(Fields.VCLOUD_OWNER, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12657268, false, false);
        BinaryFieldDef VcloudVappName = new BinaryFieldDef(Fields.VCLOUD_VAPP_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10308533, false, false);
        BinaryFieldDef VmInventoryPath = new BinaryFieldDef(Fields.VM_INVENTORY_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4384298, false, false);
        BinaryFieldDef DiskType = new BinaryFieldDef(Fields.DISK_TYPE, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 11336311, false, false);
        BinaryFieldDef GuestOperatingSystemId = new BinaryFieldDef(Fields.GUEST_OPERATING_SYSTEM_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 7442707, false, false);
    }

    protected String  vmGUID = null;
    protected String  esxHost = null;
    protected String  vmEsxHost = null;
    protected String  datastore = null;
    protected String  vmDataStore = null;
    protected Boolean  isMetadataAvaiable = null;
    protected String  vmeResourcePoolPath = null;
    protected String  resourcePoolPath = null;
    protected String  browsePath = null;
    protected String  displayName = null;
    protected Boolean  isDriveNode = null;
    protected String  folder = null;
    protected String  vcloudOrgName = null;
    protected List<VMWAdvancedRestoreOptionsNic>  nics = null;
    protected List<VMWAdvancedRestoreOptionsNic>  vcloudNics = null;
    protected String  vcloudOrgVdcName = null;
    protected String  vcloudOwner = null;
    protected String  vcloudVappName = null;
    protected String  vmInventoryPath = null;
    protected Long  diskType = null;
    protected Integer  guestOperatingSystemId = null;

    public VMBrowsePathNode()
    {
    }

   /**
    *Gets the value of the 'VmGUID' property.
    */ 
    public String getVmGUID(boolean checkNull)
    {
        if(checkNull)
        {
            return getVmGUID();
        }
        else{
            return vmGUID;
        }
    }

   /**
    *Gets the value of the 'VmGUID' property.
    */      
    public String getVmGUID()
    {
        if(vmGUID == null)
        {
            vmGUID = "";
        }
        return vmGUID;
    }

   /**
    *Sets the value of the 'VmGUID' property.
    */   
    public void setVmGUID(String vmGUID)
    {
        String _oldVmGUID = this.vmGUID;
        this.vmGUID = vmGUID;
        firePropertyChange(Fields.VM_GUID, _oldVmGUID, this.vmGUID); 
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
    *Gets the value of the 'VmEsxHost' property.
    */ 
    public String getVmEsxHost(boolean checkNull)
    {
        if(checkNull)
        {
            return getVmEsxHost();
        }
        else{
            return vmEsxHost;
        }
    }

   /**
    *Gets the value of the 'VmEsxHost' property.
    */      
    public String getVmEsxHost()
    {
        if(vmEsxHost == null)
        {
            vmEsxHost = "";
        }
        return vmEsxHost;
    }

   /**
    *Sets the value of the 'VmEsxHost' property.
    */   
    public void setVmEsxHost(String vmEsxHost)
    {
        String _oldVmEsxHost = this.vmEsxHost;
        this.vmEsxHost = vmEsxHost;
        firePropertyChange(Fields.VM_ESX_HOST, _oldVmEsxHost, this.vmEsxHost); 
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
    *Gets the value of the 'VmDataStore' property.
    */ 
    public String getVmDataStore(boolean checkNull)
    {
        if(checkNull)
        {
            return getVmDataStore();
        }
        else{
            return vmDataStore;
        }
    }

   /**
    *Gets the value of the 'VmDataStore' property.
    */      
    public String getVmDataStore()
    {
        if(vmDataStore == null)
        {
            vmDataStore = "";
        }
        return vmDataStore;
    }

   /**
    *Sets the value of the 'VmDataStore' property.
    */   
    public void setVmDataStore(String vmDataStore)
    {
        String _oldVmDataStore = this.vmDataStore;
        this.vmDataStore = vmDataStore;
        firePropertyChange(Fields.VM_DATA_STORE, _oldVmDataStore, this.vmDataStore); 
    }

   /**
    *Gets the value of the 'IsMetadataAvaiable' property.
    */ 
    public Boolean getIsMetadataAvaiable(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsMetadataAvaiable();
        }
        else{
            return isMetadataAvaiable;
        }
    }

   /**
    *Gets the value of the 'IsMetadataAvaiable' property.
    */      
    public boolean getIsMetadataAvaiable()
    {
        if(isMetadataAvaiable == null)
        {
            isMetadataAvaiable = false;
        }
        return isMetadataAvaiable;
    }

   /**
    *Sets the value of the 'IsMetadataAvaiable' property.
    */   
    public void setIsMetadataAvaiable(boolean isMetadataAvaiable)
    {
        Boolean _oldIsMetadataAvaiable = this.isMetadataAvaiable;
        this.isMetadataAvaiable = isMetadataAvaiable;
        firePropertyChange(Fields.IS_METADATA_AVAIABLE, _oldIsMetadataAvaiable, this.isMetadataAvaiable); 
    }

   /**
    *Gets the value of the 'VmeResourcePoolPath' property.
    */ 
    public String getVmeResourcePoolPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getVmeResourcePoolPath();
        }
        else{
            return vmeResourcePoolPath;
        }
    }

   /**
    *Gets the value of the 'VmeResourcePoolPath' property.
    */      
    public String getVmeResourcePoolPath()
    {
        if(vmeResourcePoolPath == null)
        {
            vmeResourcePoolPath = "";
        }
        return vmeResourcePoolPath;
    }

   /**
    *Sets the value of the 'VmeResourcePoolPath' property.
    */   
    public void setVmeResourcePoolPath(String vmeResourcePoolPath)
    {
        String _oldVmeResourcePoolPath = this.vmeResourcePoolPath;
        this.vmeResourcePoolPath = vmeResourcePoolPath;
        firePropertyChange(Fields.VME_RESOURCE_POOL_PATH, _oldVmeResourcePoolPath, this.vmeResourcePoolPath); 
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
    *Gets the value of the 'BrowsePath' property.
    */ 
    public String getBrowsePath(boolean checkNull)
    {
        if(checkNull)
        {
            return getBrowsePath();
        }
        else{
            return browsePath;
        }
    }

   /**
    *Gets the value of the 'BrowsePath' property.
    */      
    public String getBrowsePath()
    {
        if(browsePath == null)
        {
            browsePath = "";
        }
        return browsePath;
    }

   /**
    *Sets the value of the 'BrowsePath' property.
    */   
    public void setBrowsePath(String browsePath)
    {
        String _oldBrowsePath = this.browsePath;
        this.browsePath = browsePath;
        firePropertyChange(Fields.BROWSE_PATH, _oldBrowsePath, this.browsePath); 
    }

   /**
    *Gets the value of the 'DisplayName' property.
    */ 
    public String getDisplayName(boolean checkNull)
    {
        if(checkNull)
        {
            return getDisplayName();
        }
        else{
            return displayName;
        }
    }

   /**
    *Gets the value of the 'DisplayName' property.
    */      
    public String getDisplayName()
    {
        if(displayName == null)
        {
            displayName = "";
        }
        return displayName;
    }

   /**
    *Sets the value of the 'DisplayName' property.
    */   
    public void setDisplayName(String displayName)
    {
        String _oldDisplayName = this.displayName;
        this.displayName = displayName;
        firePropertyChange(Fields.DISPLAY_NAME, _oldDisplayName, this.displayName); 
    }

   /**
    *Gets the value of the 'IsDriveNode' property.
    */ 
    public Boolean getIsDriveNode(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsDriveNode();
        }
        else{
            return isDriveNode;
        }
    }

   /**
    *Gets the value of the 'IsDriveNode' property.
    */      
    public boolean getIsDriveNode()
    {
        if(isDriveNode == null)
        {
            isDriveNode = false;
        }
        return isDriveNode;
    }

   /**
    *Sets the value of the 'IsDriveNode' property.
    */   
    public void setIsDriveNode(boolean isDriveNode)
    {
        Boolean _oldIsDriveNode = this.isDriveNode;
        this.isDriveNode = isDriveNode;
        firePropertyChange(Fields.IS_DRIVE_NODE, _oldIsDriveNode, this.isDriveNode); 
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
    *Gets the value of the 'VcloudNics' property.
    */ 
    public List<VMWAdvancedRestoreOptionsNic> getVcloudNics(boolean checkNull)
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
    public List<VMWAdvancedRestoreOptionsNic> getVcloudNics()
    {
        if(vcloudNics == null)
        {
            vcloudNics = new ArrayList<VMWAdvancedRestoreOptionsNic>();
        }
        return vcloudNics;
    }

   /**
    *Sets the value of the 'VcloudNics' property.
    */   
    public void setVcloudNics(List<VMWAdvancedRestoreOptionsNic> vcloudNics)
    {
        List<VMWAdvancedRestoreOptionsNic> _oldVcloudNics = this.vcloudNics;
        this.vcloudNics = vcloudNics;
        firePropertyChange(Fields.VCLOUD_NICS, _oldVcloudNics, this.vcloudNics); 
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
    *Gets the value of the 'VmInventoryPath' property.
    */ 
    public String getVmInventoryPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getVmInventoryPath();
        }
        else{
            return vmInventoryPath;
        }
    }

   /**
    *Gets the value of the 'VmInventoryPath' property.
    */      
    public String getVmInventoryPath()
    {
        if(vmInventoryPath == null)
        {
            vmInventoryPath = "";
        }
        return vmInventoryPath;
    }

   /**
    *Sets the value of the 'VmInventoryPath' property.
    */   
    public void setVmInventoryPath(String vmInventoryPath)
    {
        String _oldVmInventoryPath = this.vmInventoryPath;
        this.vmInventoryPath = vmInventoryPath;
        firePropertyChange(Fields.VM_INVENTORY_PATH, _oldVmInventoryPath, this.vmInventoryPath); 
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
    *Gets the names of the fields declared in the VMBROWSEPATHNODE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.VM_GUID);
        allFields.add(Fields.ESX_HOST);
        allFields.add(Fields.VM_ESX_HOST);
        allFields.add(Fields.DATASTORE);
        allFields.add(Fields.VM_DATA_STORE);
        allFields.add(Fields.IS_METADATA_AVAIABLE);
        allFields.add(Fields.VME_RESOURCE_POOL_PATH);
        allFields.add(Fields.RESOURCE_POOL_PATH);
        allFields.add(Fields.BROWSE_PATH);
        allFields.add(Fields.DISPLAY_NAME);
        allFields.add(Fields.IS_DRIVE_NODE);
        allFields.add(Fields.FOLDER);
        allFields.add(Fields.VCLOUD_ORG_NAME);
        allFields.add(Fields.NICS);
        allFields.add(Fields.VCLOUD_NICS);
        allFields.add(Fields.VCLOUD_ORG_VDC_NAME);
        allFields.add(Fields.VCLOUD_OWNER);
        allFields.add(Fields.VCLOUD_VAPP_NAME);
        allFields.add(Fields.VM_INVENTORY_PATH);
        allFields.add(Fields.DISK_TYPE);
        allFields.add(Fields.GUEST_OPERATING_SYSTEM_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the VMBROWSEPATHNODE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.VmGUID);
        fDefList.add(FieldDefs.EsxHost);
        fDefList.add(FieldDefs.VmEsxHost);
        fDefList.add(FieldDefs.Datastore);
        fDefList.add(FieldDefs.VmDataStore);
        fDefList.add(FieldDefs.IsMetadataAvaiable);
        fDefList.add(FieldDefs.VmeResourcePoolPath);
        fDefList.add(FieldDefs.ResourcePoolPath);
        fDefList.add(FieldDefs.BrowsePath);
        fDefList.add(FieldDefs.DisplayName);
        fDefList.add(FieldDefs.IsDriveNode);
        fDefList.add(FieldDefs.Folder);
        fDefList.add(FieldDefs.VcloudOrgName);
        fDefList.add(FieldDefs.Nics);
        fDefList.add(FieldDefs.VcloudNics);
        fDefList.add(FieldDefs.VcloudOrgVdcName);
        fDefList.add(FieldDefs.VcloudOwner);
        fDefList.add(FieldDefs.VcloudVappName);
        fDefList.add(FieldDefs.VmInventoryPath);
        fDefList.add(FieldDefs.DiskType);
        fDefList.add(FieldDefs.GuestOperatingSystemId);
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
                if (id == 7400330)
                    return FieldDefs.VcloudNics;
                if (id == 839440)
                    return FieldDefs.VcloudOrgName;
                if (id == 13639250)
                    return FieldDefs.EsxHost;
            case 1:
                if (id == 11336311)
                    return FieldDefs.DiskType;
                if (id == 2872941)
                    return FieldDefs.DisplayName;
                if (id == 7601051)
                    return FieldDefs.VmEsxHost;
                if (id == 8940861)
                    return FieldDefs.VmeResourcePoolPath;
            case 2:
                if (id == 8219072)
                    return FieldDefs.VmGUID;
            case 3:
                if (id == 10308533)
                    return FieldDefs.VcloudVappName;
                if (id == 1653903)
                    return FieldDefs.ResourcePoolPath;
            case 6:
                if (id == 6102126)
                    return FieldDefs.Folder;
                if (id == 12396706)
                    return FieldDefs.IsDriveNode;
                if (id == 13632096)
                    return FieldDefs.VmDataStore;
            case 7:
                if (id == 7442707)
                    return FieldDefs.GuestOperatingSystemId;
                if (id == 5149947)
                    return FieldDefs.VcloudOrgVdcName;
                if (id == 3221967)
                    return FieldDefs.BrowsePath;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 4384298)
                    return FieldDefs.VmInventoryPath;
                if (id == 12657268)
                    return FieldDefs.VcloudOwner;
                if (id == 12753808)
                    return FieldDefs.IsMetadataAvaiable;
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
        return 4527880;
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
                if (id == 7400330)
                        return this.vcloudNics;
                if (id == 839440)
                        return this.vcloudOrgName;
                if (id == 13639250)
                        return this.esxHost;
            case 1:
                if (id == 11336311)
                        return this.diskType;
                if (id == 2872941)
                        return this.displayName;
                if (id == 7601051)
                        return this.vmEsxHost;
                if (id == 8940861)
                        return this.vmeResourcePoolPath;
            case 2:
                if (id == 8219072)
                        return this.vmGUID;
            case 3:
                if (id == 10308533)
                        return this.vcloudVappName;
                if (id == 1653903)
                        return this.resourcePoolPath;
            case 6:
                if (id == 6102126)
                        return this.folder;
                if (id == 12396706)
                        return this.isDriveNode;
                if (id == 13632096)
                        return this.vmDataStore;
            case 7:
                if (id == 7442707)
                        return this.guestOperatingSystemId;
                if (id == 5149947)
                        return this.vcloudOrgVdcName;
                if (id == 3221967)
                        return this.browsePath;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 4384298)
                        return this.vmInventoryPath;
                if (id == 12657268)
                        return this.vcloudOwner;
                if (id == 12753808)
                        return this.isMetadataAvaiable;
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
                if (id == 7400330)
                {
                    this.vcloudNics = (List)value;
                    return;
                }
                if (id == 839440)
                {
                    this.vcloudOrgName = (String)value;
                    return;
                }
                if (id == 13639250)
                {
                    this.esxHost = (String)value;
                    return;
                }
            case 1:
                if (id == 11336311)
                {
                    this.diskType = (Long)value;
                    return;
                }
                if (id == 2872941)
                {
                    this.displayName = (String)value;
                    return;
                }
                if (id == 7601051)
                {
                    this.vmEsxHost = (String)value;
                    return;
                }
                if (id == 8940861)
                {
                    this.vmeResourcePoolPath = (String)value;
                    return;
                }
            case 2:
                if (id == 8219072)
                {
                    this.vmGUID = (String)value;
                    return;
                }
            case 3:
                if (id == 10308533)
                {
                    this.vcloudVappName = (String)value;
                    return;
                }
                if (id == 1653903)
                {
                    this.resourcePoolPath = (String)value;
                    return;
                }
            case 6:
                if (id == 6102126)
                {
                    this.folder = (String)value;
                    return;
                }
                if (id == 12396706)
                {
                    this.isDriveNode = (Boolean)value;
                    return;
                }
                if (id == 13632096)
                {
                    this.vmDataStore = (String)value;
                    return;
                }
            case 7:
                if (id == 7442707)
                {
                    this.guestOperatingSystemId = (Integer)value;
                    return;
                }
                if (id == 5149947)
                {
                    this.vcloudOrgVdcName = (String)value;
                    return;
                }
                if (id == 3221967)
                {
                    this.browsePath = (String)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 4384298)
                {
                    this.vmInventoryPath = (String)value;
                    return;
                }
                if (id == 12657268)
                {
                    this.vcloudOwner = (String)value;
                    return;
                }
                if (id == 12753808)
                {
                    this.isMetadataAvaiable = (Boolean)value;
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
        }
    }
}
