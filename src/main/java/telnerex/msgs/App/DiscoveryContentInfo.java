package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: DiscoveryContentInfo Java Class definition</p>
*/

@Id(8261911)
@TagId(30)
public class DiscoveryContentInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CONTENT_NAME = "contentName";
        String CONTENT_TYPE = "contentType";
        String CONTENT_VALUE = "contentValue";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ContentName = new BinaryFieldDef(Fields.CONTENT_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13319844, false, false);
        BinaryFieldDef ContentType = new BinaryFieldDef(Fields.CONTENT_TYPE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13521747, false, false);
        BinaryFieldDef ContentValue = new BinaryFieldDef(Fields.CONTENT_VALUE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 872568, false, false);
    }

    protected String  contentName = null;
    protected Integer  contentType = null;
    protected String  contentValue = null;

    public DiscoveryContentInfo()
    {
    }

   /**
    *Gets the value of the 'ContentName' property.
    */ 
    public String getContentName(boolean checkNull)
    {
        if(checkNull)
        {
            return getContentName();
        }
        else{
            return contentName;
        }
    }

   /**
    *Gets the value of the 'ContentName' property.
    */      
    public String getContentName()
    {
        if(contentName == null)
        {
            contentName = "";
        }
        return contentName;
    }

   /**
    *Sets the value of the 'ContentName' property.
    */   
    public void setContentName(String contentName)
    {
        String _oldContentName = this.contentName;
        this.contentName = contentName;
        firePropertyChange(Fields.CONTENT_NAME, _oldContentName, this.contentName); 
    }

   /**
    *Gets the value of the 'ContentType' property.
    */ 
    public Integer getContentType(boolean checkNull)
    {
        if(checkNull)
        {
            return getContentType();
        }
        else{
            return contentType;
        }
    }

   /**
    *Gets the value of the 'ContentType' property.
    */      
    public int getContentType()
    {
        if(contentType == null)
        {
            contentType = 0;
        }
        return contentType;
    }

   /**
    *Sets the value of the 'ContentType' property.
    */   
    public void setContentType(int contentType)
    {
        Integer _oldContentType = this.contentType;
        this.contentType = contentType;
        firePropertyChange(Fields.CONTENT_TYPE, _oldContentType, this.contentType); 
    }

   /**
    *Gets the value of the 'ContentValue' property.
    */ 
    public String getContentValue(boolean checkNull)
    {
        if(checkNull)
        {
            return getContentValue();
        }
        else{
            return contentValue;
        }
    }

   /**
    *Gets the value of the 'ContentValue' property.
    */      
    public String getContentValue()
    {
        if(contentValue == null)
        {
            contentValue = "";
        }
        return contentValue;
    }

   /**
    *Sets the value of the 'ContentValue' property.
    */   
    public void setContentValue(String contentValue)
    {
        String _oldContentValue = this.contentValue;
        this.contentValue = contentValue;
        firePropertyChange(Fields.CONTENT_VALUE, _oldContentValue, this.contentValue); 
    }

   /**
    *Gets the names of the fields declared in the DISCOVERYCONTENTINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CONTENT_NAME);
        allFields.add(Fields.CONTENT_TYPE);
        allFields.add(Fields.CONTENT_VALUE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DISCOVERYCONTENTINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ContentName);
        fDefList.add(FieldDefs.ContentType);
        fDefList.add(FieldDefs.ContentValue);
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
            case 4:
                if (id == 13319844)
                    return FieldDefs.ContentName;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 13521747)
                    return FieldDefs.ContentType;
            case 8:
                if (id == 872568)
                    return FieldDefs.ContentValue;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 8261911;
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
            case 4:
                if (id == 13319844)
                        return this.contentName;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 13521747)
                        return this.contentType;
            case 8:
                if (id == 872568)
                        return this.contentValue;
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
            case 4:
                if (id == 13319844)
                {
                    this.contentName = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 13521747)
                {
                    this.contentType = (Integer)value;
                    return;
                }
            case 8:
                if (id == 872568)
                {
                    this.contentValue = (String)value;
                    return;
                }
        }
    }
}
