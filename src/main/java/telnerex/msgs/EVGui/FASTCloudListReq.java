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
* <p>Description: FASTCloudListReq Java Class definition</p>
*/

@Id(10363303)
@TagId(50)
public class FASTCloudListReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String EXCLUDE_CLOUD_WITH_MAX_NODE_LIMIT = "excludeCloudWithMaxNodeLimit";
        String ARCH_GROUP_ID = "archGroupId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ExcludeCloudWithMaxNodeLimit = new BinaryFieldDef(Fields.EXCLUDE_CLOUD_WITH_MAX_NODE_LIMIT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 15076438, false, false);
        BinaryFieldDef ArchGroupId = new BinaryFieldDef(Fields.ARCH_GROUP_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 210628, false, false);
    }

    protected Boolean  excludeCloudWithMaxNodeLimit = null;
    protected Integer  archGroupId = null;

    public FASTCloudListReq()
    {
    }

   /**
    *Gets the value of the 'ExcludeCloudWithMaxNodeLimit' property.
    */ 
    public Boolean getExcludeCloudWithMaxNodeLimit(boolean checkNull)
    {
        if(checkNull)
        {
            return getExcludeCloudWithMaxNodeLimit();
        }
        else{
            return excludeCloudWithMaxNodeLimit;
        }
    }

   /**
    *Gets the value of the 'ExcludeCloudWithMaxNodeLimit' property.
    */      
    public boolean getExcludeCloudWithMaxNodeLimit()
    {
        if(excludeCloudWithMaxNodeLimit == null)
        {
            excludeCloudWithMaxNodeLimit = false;
        }
        return excludeCloudWithMaxNodeLimit;
    }

   /**
    *Sets the value of the 'ExcludeCloudWithMaxNodeLimit' property.
    */   
    public void setExcludeCloudWithMaxNodeLimit(boolean excludeCloudWithMaxNodeLimit)
    {
        Boolean _oldExcludeCloudWithMaxNodeLimit = this.excludeCloudWithMaxNodeLimit;
        this.excludeCloudWithMaxNodeLimit = excludeCloudWithMaxNodeLimit;
        firePropertyChange(Fields.EXCLUDE_CLOUD_WITH_MAX_NODE_LIMIT, _oldExcludeCloudWithMaxNodeLimit, this.excludeCloudWithMaxNodeLimit); 
    }

   /**
    *Gets the value of the 'ArchGroupId' property.
    */ 
    public Integer getArchGroupId(boolean checkNull)
    {
        if(checkNull)
        {
            return getArchGroupId();
        }
        else{
            return archGroupId;
        }
    }

   /**
    *Gets the value of the 'ArchGroupId' property.
    */      
    public int getArchGroupId()
    {
        if(archGroupId == null)
        {
            archGroupId = 0;
        }
        return archGroupId;
    }

   /**
    *Sets the value of the 'ArchGroupId' property.
    */   
    public void setArchGroupId(int archGroupId)
    {
        Integer _oldArchGroupId = this.archGroupId;
        this.archGroupId = archGroupId;
        firePropertyChange(Fields.ARCH_GROUP_ID, _oldArchGroupId, this.archGroupId); 
    }

   /**
    *Gets the names of the fields declared in the FASTCLOUDLISTREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.EXCLUDE_CLOUD_WITH_MAX_NODE_LIMIT);
        allFields.add(Fields.ARCH_GROUP_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the FASTCLOUDLISTREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ExcludeCloudWithMaxNodeLimit);
        fDefList.add(FieldDefs.ArchGroupId);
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
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 210628)
                    return FieldDefs.ArchGroupId;
                if (id == 15076438)
                    return FieldDefs.ExcludeCloudWithMaxNodeLimit;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 10363303;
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
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 210628)
                        return this.archGroupId;
                if (id == 15076438)
                        return this.excludeCloudWithMaxNodeLimit;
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
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 210628)
                {
                    this.archGroupId = (Integer)value;
                    return;
                }
                if (id == 15076438)
                {
                    this.excludeCloudWithMaxNodeLimit = (Boolean)value;
                    return;
                }
        }
    }
}
