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
* <p>Description: RetentionTag Java Class definition</p>
*/

@Id(16318396)
@TagId(101)
public class RetentionTag extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String TAG_NAME = "tagName";
        String TAG_VALUE = "tagValue";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef TagName = new BinaryFieldDef(Fields.TAG_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11096389, false, false);
        BinaryFieldDef TagValue = new BinaryFieldDef(Fields.TAG_VALUE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15831543, false, false);
    }

    protected String  tagName = null;
    protected String  tagValue = null;

    public RetentionTag()
    {
    }

   /**
    *Gets the value of the 'TagName' property.
    */ 
    public String getTagName(boolean checkNull)
    {
        if(checkNull)
        {
            return getTagName();
        }
        else{
            return tagName;
        }
    }

   /**
    *Gets the value of the 'TagName' property.
    */      
    public String getTagName()
    {
        if(tagName == null)
        {
            tagName = "";
        }
        return tagName;
    }

   /**
    *Sets the value of the 'TagName' property.
    */   
    public void setTagName(String tagName)
    {
        String _oldTagName = this.tagName;
        this.tagName = tagName;
        firePropertyChange(Fields.TAG_NAME, _oldTagName, this.tagName); 
    }

   /**
    *Gets the value of the 'TagValue' property.
    */ 
    public String getTagValue(boolean checkNull)
    {
        if(checkNull)
        {
            return getTagValue();
        }
        else{
            return tagValue;
        }
    }

   /**
    *Gets the value of the 'TagValue' property.
    */      
    public String getTagValue()
    {
        if(tagValue == null)
        {
            tagValue = "";
        }
        return tagValue;
    }

   /**
    *Sets the value of the 'TagValue' property.
    */   
    public void setTagValue(String tagValue)
    {
        String _oldTagValue = this.tagValue;
        this.tagValue = tagValue;
        firePropertyChange(Fields.TAG_VALUE, _oldTagValue, this.tagValue); 
    }

   /**
    *Gets the names of the fields declared in the RETENTIONTAG class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.TAG_NAME);
        allFields.add(Fields.TAG_VALUE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the RETENTIONTAG object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.TagName);
        fDefList.add(FieldDefs.TagValue);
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
            case 3:
                if (id == 15831543)
                    return FieldDefs.TagValue;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 11096389)
                    return FieldDefs.TagName;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 16318396;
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
            case 3:
                if (id == 15831543)
                        return this.tagValue;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 11096389)
                        return this.tagName;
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
            case 3:
                if (id == 15831543)
                {
                    this.tagValue = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 11096389)
                {
                    this.tagName = (String)value;
                    return;
                }
        }
    }
}
