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
* <p>Description: GetResourcePoolInfoResp Java Class definition</p>
*/

@Id(12670302)
@TagId(50)
public class GetResourcePoolInfoResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ERROR = "error";
        String RESOURCE_POOL_INFO = "resourcePoolInfo";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Error = new BinaryFieldDef(Fields.ERROR, "", "", 854769191, "GenericResp", 0, 0, 0, false, false, false, true, 0, 12898824, false, false);
        BinaryFieldDef ResourcePoolInfo = new BinaryFieldDef(Fields.RESOURCE_POOL_INFO, "", "", 853180728, "ResourcePoolInfo", 0, 0, 0, false, false, false, true, 0, 1457432, false, false);
    }

    protected GenericResp  error = null;
    protected ResourcePoolInfo  resourcePoolInfo = null;

    public GetResourcePoolInfoResp()
    {
    }

   /**
    *Gets the value of the 'Error' property.
    */ 
    public GenericResp getError(boolean checkNull)
    {
        if(checkNull)
        {
            return getError();
        }
        else{
            return error;
        }
    }

   /**
    *Gets the value of the 'Error' property.
    */      
    public GenericResp getError()
    {
        if(error == null)
        {
            error = new GenericResp();
        }
        return error;
    }

   /**
    *Sets the value of the 'Error' property.
    */   
    public void setError(GenericResp error)
    {
GenericResp _oldError = this.error;
        this.error = error;
        firePropertyChange(Fields.ERROR, _oldError, this.error); 
    }

   /**
    *Gets the value of the 'ResourcePoolInfo' property.
    */ 
    public ResourcePoolInfo getResourcePoolInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getResourcePoolInfo();
        }
        else{
            return resourcePoolInfo;
        }
    }

   /**
    *Gets the value of the 'ResourcePoolInfo' property.
    */      
    public ResourcePoolInfo getResourcePoolInfo()
    {
        if(resourcePoolInfo == null)
        {
            resourcePoolInfo = new ResourcePoolInfo();
        }
        return resourcePoolInfo;
    }

   /**
    *Sets the value of the 'ResourcePoolInfo' property.
    */   
    public void setResourcePoolInfo(ResourcePoolInfo resourcePoolInfo)
    {
ResourcePoolInfo _oldResourcePoolInfo = this.resourcePoolInfo;
        this.resourcePoolInfo = resourcePoolInfo;
        firePropertyChange(Fields.RESOURCE_POOL_INFO, _oldResourcePoolInfo, this.resourcePoolInfo); 
    }

   /**
    *Gets the names of the fields declared in the GETRESOURCEPOOLINFORESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ERROR);
        allFields.add(Fields.RESOURCE_POOL_INFO);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETRESOURCEPOOLINFORESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Error);
        fDefList.add(FieldDefs.ResourcePoolInfo);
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
            case 2:
                if (id == 1457432)
                    return FieldDefs.ResourcePoolInfo;
            case 4:
                if (id == 12898824)
                    return FieldDefs.Error;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12670302;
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
            case 2:
                if (id == 1457432)
                        return this.resourcePoolInfo;
            case 4:
                if (id == 12898824)
                        return this.error;
            case 7:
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
            case 2:
                if (id == 1457432)
                {
                    this.resourcePoolInfo = (ResourcePoolInfo)value;
                    return;
                }
            case 4:
                if (id == 12898824)
                {
                    this.error = (GenericResp)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }
}
