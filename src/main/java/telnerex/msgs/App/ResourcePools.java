package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.Common.OperationType;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ResourcePools Java Class definition</p>
*/

@Id(2965577)
@TagId(30)
public class ResourcePools extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String OPERATION = "operation";
        String RESOURCE_POOL_NAME = "resourcePoolName";
        String RESOURCE_POOL_SID = "resourcePoolSID";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Operation = new BinaryFieldDef(Fields.OPERATION, "", "", 337313057, "OperationType", 0, 0, 0, false, true, false, false, 0, 1758567, false, false);
        BinaryFieldDef ResourcePoolName = new BinaryFieldDef(Fields.RESOURCE_POOL_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1594101, false, false);
        BinaryFieldDef ResourcePoolSID = new BinaryFieldDef(Fields.RESOURCE_POOL_SID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4926244, false, false);
    }

    protected OperationType  operation = null;
    protected String  resourcePoolName = null;
    protected String  resourcePoolSID = null;

    public ResourcePools()
    {
    }

   /**
    *Gets the value of the 'Operation' property.
    */ 
    public OperationType getOperation(boolean checkNull)
    {
        if(checkNull)
        {
            return getOperation();
        }
        else{
            return operation;
        }
    }

   /**
    *Gets the value of the 'Operation' property.
    */      
    public OperationType getOperation()
    {
        return operation;
    }

   /**
    *Sets the value of the 'Operation' property.
    */   
    public void setOperation(OperationType operation)
    {
        OperationType _oldOperation = this.operation;
        this.operation = operation;
        firePropertyChange(Fields.OPERATION, _oldOperation, this.operation); 
    }

   /**
    *Gets the value of the 'ResourcePoolName' property.
    */ 
    public String getResourcePoolName(boolean checkNull)
    {
        if(checkNull)
        {
            return getResourcePoolName();
        }
        else{
            return resourcePoolName;
        }
    }

   /**
    *Gets the value of the 'ResourcePoolName' property.
    */      
    public String getResourcePoolName()
    {
        if(resourcePoolName == null)
        {
            resourcePoolName = "";
        }
        return resourcePoolName;
    }

   /**
    *Sets the value of the 'ResourcePoolName' property.
    */   
    public void setResourcePoolName(String resourcePoolName)
    {
        String _oldResourcePoolName = this.resourcePoolName;
        this.resourcePoolName = resourcePoolName;
        firePropertyChange(Fields.RESOURCE_POOL_NAME, _oldResourcePoolName, this.resourcePoolName); 
    }

   /**
    *Gets the value of the 'ResourcePoolSID' property.
    */ 
    public String getResourcePoolSID(boolean checkNull)
    {
        if(checkNull)
        {
            return getResourcePoolSID();
        }
        else{
            return resourcePoolSID;
        }
    }

   /**
    *Gets the value of the 'ResourcePoolSID' property.
    */      
    public String getResourcePoolSID()
    {
        if(resourcePoolSID == null)
        {
            resourcePoolSID = "";
        }
        return resourcePoolSID;
    }

   /**
    *Sets the value of the 'ResourcePoolSID' property.
    */   
    public void setResourcePoolSID(String resourcePoolSID)
    {
        String _oldResourcePoolSID = this.resourcePoolSID;
        this.resourcePoolSID = resourcePoolSID;
        firePropertyChange(Fields.RESOURCE_POOL_SID, _oldResourcePoolSID, this.resourcePoolSID); 
    }

   /**
    *Gets the names of the fields declared in the RESOURCEPOOLS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.OPERATION);
        allFields.add(Fields.RESOURCE_POOL_NAME);
        allFields.add(Fields.RESOURCE_POOL_SID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the RESOURCEPOOLS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Operation);
        fDefList.add(FieldDefs.ResourcePoolName);
        fDefList.add(FieldDefs.ResourcePoolSID);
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
            case 1:
                if (id == 1594101)
                    return FieldDefs.ResourcePoolName;
            case 4:
                if (id == 4926244)
                    return FieldDefs.ResourcePoolSID;
            case 7:
                if (id == 1758567)
                    return FieldDefs.Operation;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2965577;
    }

    public int getTagIdValue() 
    {
        return 30;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 1594101)
                        return this.resourcePoolName;
            case 4:
                if (id == 4926244)
                        return this.resourcePoolSID;
            case 7:
                if (id == 1758567)
                        return this.operation;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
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
            case 1:
                if (id == 1594101)
                {
                    this.resourcePoolName = (String)value;
                    return;
                }
            case 4:
                if (id == 4926244)
                {
                    this.resourcePoolSID = (String)value;
                    return;
                }
            case 7:
                if (id == 1758567)
                {
                    this.operation = (OperationType)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }
}
