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
                if (id == 13639250)
                    return FieldDefs.EsxHost;
            case 1:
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
                if (id == 1653903)
                    return FieldDefs.ResourcePoolPath;
            case 6:
                if (id == 13632096)
                    return FieldDefs.VmDataStore;
            case 7:
                if (id == 3221967)
                    return FieldDefs.BrowsePath;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 12753808)
                    return FieldDefs.IsMetadataAvaiable;
            case 9:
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
                if (id == 13639250)
                        return this.esxHost;
            case 1:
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
                if (id == 1653903)
                        return this.resourcePoolPath;
            case 6:
                if (id == 13632096)
                        return this.vmDataStore;
            case 7:
                if (id == 3221967)
                        return this.browsePath;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 12753808)
                        return this.isMetadataAvaiable;
            case 9:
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
                if (id == 13639250)
                {
                    this.esxHost = (String)value;
                    return;
                }
            case 1:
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
                if (id == 1653903)
                {
                    this.resourcePoolPath = (String)value;
                    return;
                }
            case 6:
                if (id == 13632096)
                {
                    this.vmDataStore = (String)value;
                    return;
                }
            case 7:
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
                if (id == 12753808)
                {
                    this.isMetadataAvaiable = (Boolean)value;
                    return;
                }
            case 9:
                if (id == 7422839)
                {
                    this.datastore = (String)value;
                    return;
                }
        }
    }
}
