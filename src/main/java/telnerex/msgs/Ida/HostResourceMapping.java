package telnerex.msgs.Ida;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: HostResourceMapping Java Class definition</p>
*/

@Id(15427064)
@TagId(22)
public class HostResourceMapping extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String HOST_NAME = "hostName";
        String RESOURCE_POOL = "resourcePool";
        String VM_FOLDER_NAME = "vmFolderName";
        String VM_FOLDER_ID = "vmFolderID";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef HostName = new BinaryFieldDef(Fields.HOST_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1232979, false, false);
        BinaryFieldDef ResourcePool = new BinaryFieldDef(Fields.RESOURCE_POOL, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1382730, false, false);
        BinaryFieldDef VmFolderName = new BinaryFieldDef(Fields.VM_FOLDER_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11949616, false, false);
        BinaryFieldDef VmFolderID = new BinaryFieldDef(Fields.VM_FOLDER_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 6262240, false, false);
    }

    protected String  hostName = null;
    protected String  resourcePool = null;
    protected String  vmFolderName = null;
    protected String  vmFolderID = null;

    public HostResourceMapping()
    {
    }

   /**
    *Gets the value of the 'HostName' property.
    */ 
    public String getHostName(boolean checkNull)
    {
        if(checkNull)
        {
            return getHostName();
        }
        else{
            return hostName;
        }
    }

   /**
    *Gets the value of the 'HostName' property.
    */      
    public String getHostName()
    {
        if(hostName == null)
        {
            hostName = "";
        }
        return hostName;
    }

   /**
    *Sets the value of the 'HostName' property.
    */   
    public void setHostName(String hostName)
    {
        String _oldHostName = this.hostName;
        this.hostName = hostName;
        firePropertyChange(Fields.HOST_NAME, _oldHostName, this.hostName); 
    }

   /**
    *Gets the value of the 'ResourcePool' property.
    */ 
    public String getResourcePool(boolean checkNull)
    {
        if(checkNull)
        {
            return getResourcePool();
        }
        else{
            return resourcePool;
        }
    }

   /**
    *Gets the value of the 'ResourcePool' property.
    */      
    public String getResourcePool()
    {
        if(resourcePool == null)
        {
            resourcePool = "";
        }
        return resourcePool;
    }

   /**
    *Sets the value of the 'ResourcePool' property.
    */   
    public void setResourcePool(String resourcePool)
    {
        String _oldResourcePool = this.resourcePool;
        this.resourcePool = resourcePool;
        firePropertyChange(Fields.RESOURCE_POOL, _oldResourcePool, this.resourcePool); 
    }

   /**
    *Gets the value of the 'VmFolderName' property.
    */ 
    public String getVmFolderName(boolean checkNull)
    {
        if(checkNull)
        {
            return getVmFolderName();
        }
        else{
            return vmFolderName;
        }
    }

   /**
    *Gets the value of the 'VmFolderName' property.
    */      
    public String getVmFolderName()
    {
        if(vmFolderName == null)
        {
            vmFolderName = "";
        }
        return vmFolderName;
    }

   /**
    *Sets the value of the 'VmFolderName' property.
    */   
    public void setVmFolderName(String vmFolderName)
    {
        String _oldVmFolderName = this.vmFolderName;
        this.vmFolderName = vmFolderName;
        firePropertyChange(Fields.VM_FOLDER_NAME, _oldVmFolderName, this.vmFolderName); 
    }

   /**
    *Gets the value of the 'VmFolderID' property.
    */ 
    public String getVmFolderID(boolean checkNull)
    {
        if(checkNull)
        {
            return getVmFolderID();
        }
        else{
            return vmFolderID;
        }
    }

   /**
    *Gets the value of the 'VmFolderID' property.
    */      
    public String getVmFolderID()
    {
        if(vmFolderID == null)
        {
            vmFolderID = "";
        }
        return vmFolderID;
    }

   /**
    *Sets the value of the 'VmFolderID' property.
    */   
    public void setVmFolderID(String vmFolderID)
    {
        String _oldVmFolderID = this.vmFolderID;
        this.vmFolderID = vmFolderID;
        firePropertyChange(Fields.VM_FOLDER_ID, _oldVmFolderID, this.vmFolderID); 
    }

   /**
    *Gets the names of the fields declared in the HOSTRESOURCEMAPPING class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.HOST_NAME);
        allFields.add(Fields.RESOURCE_POOL);
        allFields.add(Fields.VM_FOLDER_NAME);
        allFields.add(Fields.VM_FOLDER_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the HOSTRESOURCEMAPPING object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.HostName);
        fDefList.add(FieldDefs.ResourcePool);
        fDefList.add(FieldDefs.VmFolderName);
        fDefList.add(FieldDefs.VmFolderID);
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
                if (id == 1382730)
                    return FieldDefs.ResourcePool;
                if (id == 6262240)
                    return FieldDefs.VmFolderID;
            case 6:
                if (id == 11949616)
                    return FieldDefs.VmFolderName;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 1232979)
                    return FieldDefs.HostName;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 15427064;
    }

    public int getTagIdValue() 
    {
        return 22;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 1382730)
                        return this.resourcePool;
                if (id == 6262240)
                        return this.vmFolderID;
            case 6:
                if (id == 11949616)
                        return this.vmFolderName;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 1232979)
                        return this.hostName;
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
                if (id == 1382730)
                {
                    this.resourcePool = (String)value;
                    return;
                }
                if (id == 6262240)
                {
                    this.vmFolderID = (String)value;
                    return;
                }
            case 6:
                if (id == 11949616)
                {
                    this.vmFolderName = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 1232979)
                {
                    this.hostName = (String)value;
                    return;
                }
        }
    }
}
