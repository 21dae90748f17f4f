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
* <p>Description: SpareGroup Java Class definition</p>
*/

@Id(1056264)
@TagId(50)
public class SpareGroup extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SPARE_MEDIA_GROUP_ID = "spareMediaGroupId";
        String SPARE_MEDIA_GROUP_NAME = "spareMediaGroupName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SpareMediaGroupId = new BinaryFieldDef(Fields.SPARE_MEDIA_GROUP_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2840557, false, false);
        BinaryFieldDef SpareMediaGroupName = new BinaryFieldDef(Fields.SPARE_MEDIA_GROUP_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12015837, false, false);
    }

    protected Integer  spareMediaGroupId = null;
    protected String  spareMediaGroupName = null;

    public SpareGroup()
    {
    }

   /**
    *Gets the value of the 'SpareMediaGroupId' property.
    */ 
    public Integer getSpareMediaGroupId(boolean checkNull)
    {
        if(checkNull)
        {
            return getSpareMediaGroupId();
        }
        else{
            return spareMediaGroupId;
        }
    }

   /**
    *Gets the value of the 'SpareMediaGroupId' property.
    */      
    public int getSpareMediaGroupId()
    {
        if(spareMediaGroupId == null)
        {
            spareMediaGroupId = 0;
        }
        return spareMediaGroupId;
    }

   /**
    *Sets the value of the 'SpareMediaGroupId' property.
    */   
    public void setSpareMediaGroupId(int spareMediaGroupId)
    {
        Integer _oldSpareMediaGroupId = this.spareMediaGroupId;
        this.spareMediaGroupId = spareMediaGroupId;
        firePropertyChange(Fields.SPARE_MEDIA_GROUP_ID, _oldSpareMediaGroupId, this.spareMediaGroupId); 
    }

   /**
    *Gets the value of the 'SpareMediaGroupName' property.
    */ 
    public String getSpareMediaGroupName(boolean checkNull)
    {
        if(checkNull)
        {
            return getSpareMediaGroupName();
        }
        else{
            return spareMediaGroupName;
        }
    }

   /**
    *Gets the value of the 'SpareMediaGroupName' property.
    */      
    public String getSpareMediaGroupName()
    {
        if(spareMediaGroupName == null)
        {
            spareMediaGroupName = "";
        }
        return spareMediaGroupName;
    }

   /**
    *Sets the value of the 'SpareMediaGroupName' property.
    */   
    public void setSpareMediaGroupName(String spareMediaGroupName)
    {
        String _oldSpareMediaGroupName = this.spareMediaGroupName;
        this.spareMediaGroupName = spareMediaGroupName;
        firePropertyChange(Fields.SPARE_MEDIA_GROUP_NAME, _oldSpareMediaGroupName, this.spareMediaGroupName); 
    }

   /**
    *Gets the names of the fields declared in the SPAREGROUP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SPARE_MEDIA_GROUP_ID);
        allFields.add(Fields.SPARE_MEDIA_GROUP_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SPAREGROUP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SpareMediaGroupId);
        fDefList.add(FieldDefs.SpareMediaGroupName);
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
                if (id == 12015837)
                    return FieldDefs.SpareMediaGroupName;
                if (id == 2840557)
                    return FieldDefs.SpareMediaGroupId;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 1056264;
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
                if (id == 12015837)
                        return this.spareMediaGroupName;
                if (id == 2840557)
                        return this.spareMediaGroupId;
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
            case 7:
                if (id == 12015837)
                {
                    this.spareMediaGroupName = (String)value;
                    return;
                }
                if (id == 2840557)
                {
                    this.spareMediaGroupId = (Integer)value;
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
