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
* <p>Description: GetResourcePoolInfoOC6Req Java Class definition</p>
*/

@Id(10989130)
@TagId(50)
public class GetResourcePoolInfoOC6Req extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DFM_ID = "dfmId";
        String DFM_NAME = "dfmName";
        String RESOURCE_POOL_SID = "resourcePoolSID";
        String RESOURCE_POOL_NAME = "resourcePoolName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DfmId = new BinaryFieldDef(Fields.DFM_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 11611814, false, false);
        BinaryFieldDef DfmName = new BinaryFieldDef(Fields.DFM_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2254166, false, false);
        BinaryFieldDef ResourcePoolSID = new BinaryFieldDef(Fields.RESOURCE_POOL_SID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4926244, false, false);
        BinaryFieldDef ResourcePoolName = new BinaryFieldDef(Fields.RESOURCE_POOL_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1594101, false, false);
    }

    protected Integer  dfmId = null;
    protected String  dfmName = null;
    protected String  resourcePoolSID = null;
    protected String  resourcePoolName = null;

    public GetResourcePoolInfoOC6Req()
    {
    }

   /**
    *Gets the value of the 'DfmId' property.
    */ 
    public Integer getDfmId(boolean checkNull)
    {
        if(checkNull)
        {
            return getDfmId();
        }
        else{
            return dfmId;
        }
    }

   /**
    *Gets the value of the 'DfmId' property.
    */      
    public int getDfmId()
    {
        if(dfmId == null)
        {
            dfmId = 0;
        }
        return dfmId;
    }

   /**
    *Sets the value of the 'DfmId' property.
    */   
    public void setDfmId(int dfmId)
    {
        Integer _oldDfmId = this.dfmId;
        this.dfmId = dfmId;
        firePropertyChange(Fields.DFM_ID, _oldDfmId, this.dfmId); 
    }

   /**
    *Gets the value of the 'DfmName' property.
    */ 
    public String getDfmName(boolean checkNull)
    {
        if(checkNull)
        {
            return getDfmName();
        }
        else{
            return dfmName;
        }
    }

   /**
    *Gets the value of the 'DfmName' property.
    */      
    public String getDfmName()
    {
        if(dfmName == null)
        {
            dfmName = "";
        }
        return dfmName;
    }

   /**
    *Sets the value of the 'DfmName' property.
    */   
    public void setDfmName(String dfmName)
    {
        String _oldDfmName = this.dfmName;
        this.dfmName = dfmName;
        firePropertyChange(Fields.DFM_NAME, _oldDfmName, this.dfmName); 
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
    *Gets the names of the fields declared in the GETRESOURCEPOOLINFOOC6REQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DFM_ID);
        allFields.add(Fields.DFM_NAME);
        allFields.add(Fields.RESOURCE_POOL_SID);
        allFields.add(Fields.RESOURCE_POOL_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETRESOURCEPOOLINFOOC6REQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DfmId);
        fDefList.add(FieldDefs.DfmName);
        fDefList.add(FieldDefs.ResourcePoolSID);
        fDefList.add(FieldDefs.ResourcePoolName);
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
                if (id == 11611814)
                    return FieldDefs.DfmId;
            case 6:
                if (id == 2254166)
                    return FieldDefs.DfmName;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 10989130;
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
            case 1:
                if (id == 1594101)
                        return this.resourcePoolName;
            case 4:
                if (id == 4926244)
                        return this.resourcePoolSID;
                if (id == 11611814)
                        return this.dfmId;
            case 6:
                if (id == 2254166)
                        return this.dfmName;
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
                if (id == 11611814)
                {
                    this.dfmId = (Integer)value;
                    return;
                }
            case 6:
                if (id == 2254166)
                {
                    this.dfmName = (String)value;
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
