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
* <p>Description: CatalogMedia Java Class definition</p>
*/

@Id(6134635)
@TagId(12)
public class CatalogMedia extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String MERGE = "merge";
        String SPARE_GROUP_ID = "spareGroupId";
        String SUB_TASK_TYPE = "subTaskType";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Merge = new BinaryFieldDef(Fields.MERGE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3122232, false, false);
        BinaryFieldDef SpareGroupId = new BinaryFieldDef(Fields.SPARE_GROUP_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 11890979, false, false);
        BinaryFieldDef SubTaskType = new BinaryFieldDef(Fields.SUB_TASK_TYPE, "", "", 204807252, "CatalogMediaSubTaskType", 0, 0, 0, false, true, false, false, 0, 15192255, false, false);
    }

    protected Boolean  merge = null;
    protected Integer  spareGroupId = null;
    protected CatalogMediaSubTaskType  subTaskType = null;

    public CatalogMedia()
    {
    }

   /**
    *Gets the value of the 'Merge' property.
    */ 
    public Boolean getMerge(boolean checkNull)
    {
        if(checkNull)
        {
            return getMerge();
        }
        else{
            return merge;
        }
    }

   /**
    *Gets the value of the 'Merge' property.
    */      
    public boolean getMerge()
    {
        if(merge == null)
        {
            merge = false;
        }
        return merge;
    }

   /**
    *Sets the value of the 'Merge' property.
    */   
    public void setMerge(boolean merge)
    {
        Boolean _oldMerge = this.merge;
        this.merge = merge;
        firePropertyChange(Fields.MERGE, _oldMerge, this.merge); 
    }

   /**
    *Gets the value of the 'SpareGroupId' property.
    */ 
    public Integer getSpareGroupId(boolean checkNull)
    {
        if(checkNull)
        {
            return getSpareGroupId();
        }
        else{
            return spareGroupId;
        }
    }

   /**
    *Gets the value of the 'SpareGroupId' property.
    */      
    public int getSpareGroupId()
    {
        if(spareGroupId == null)
        {
            spareGroupId = 0;
        }
        return spareGroupId;
    }

   /**
    *Sets the value of the 'SpareGroupId' property.
    */   
    public void setSpareGroupId(int spareGroupId)
    {
        Integer _oldSpareGroupId = this.spareGroupId;
        this.spareGroupId = spareGroupId;
        firePropertyChange(Fields.SPARE_GROUP_ID, _oldSpareGroupId, this.spareGroupId); 
    }

   /**
    *Gets the value of the 'SubTaskType' property.
    */ 
    public CatalogMediaSubTaskType getSubTaskType(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubTaskType();
        }
        else{
            return subTaskType;
        }
    }

   /**
    *Gets the value of the 'SubTaskType' property.
    */      
    public CatalogMediaSubTaskType getSubTaskType()
    {
        return subTaskType;
    }

   /**
    *Sets the value of the 'SubTaskType' property.
    */   
    public void setSubTaskType(CatalogMediaSubTaskType subTaskType)
    {
        CatalogMediaSubTaskType _oldSubTaskType = this.subTaskType;
        this.subTaskType = subTaskType;
        firePropertyChange(Fields.SUB_TASK_TYPE, _oldSubTaskType, this.subTaskType); 
    }

   /**
    *Gets the names of the fields declared in the CATALOGMEDIA class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.MERGE);
        allFields.add(Fields.SPARE_GROUP_ID);
        allFields.add(Fields.SUB_TASK_TYPE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CATALOGMEDIA object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Merge);
        fDefList.add(FieldDefs.SpareGroupId);
        fDefList.add(FieldDefs.SubTaskType);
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
                if (id == 3122232)
                    return FieldDefs.Merge;
            case 5:
                if (id == 15192255)
                    return FieldDefs.SubTaskType;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 11890979)
                    return FieldDefs.SpareGroupId;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6134635;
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
            case 2:
                if (id == 3122232)
                        return this.merge;
            case 5:
                if (id == 15192255)
                        return this.subTaskType;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 11890979)
                        return this.spareGroupId;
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
                if (id == 3122232)
                {
                    this.merge = (Boolean)value;
                    return;
                }
            case 5:
                if (id == 15192255)
                {
                    this.subTaskType = (CatalogMediaSubTaskType)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 11890979)
                {
                    this.spareGroupId = (Integer)value;
                    return;
                }
        }
    }
}
