package telnerex.msgs.SRMReports;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: RSTimeCatInterval Java Class definition</p>
*/

@Id(1431853)
@TagId(24)
public class RSTimeCatInterval extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String NAME = "name";
        String MINIMUM = "minimum";
        String MAXIMUM = "maximum";
        String TYPE = "type";
        String CUSTOM_CATEGORY_TYPE_ID = "customCategoryTypeId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Name = new BinaryFieldDef(Fields.NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3373707, false, false);
        BinaryFieldDef Minimum = new BinaryFieldDef(Fields.MINIMUM, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 7573518, false, false);
        BinaryFieldDef Maximum = new BinaryFieldDef(Fields.MAXIMUM, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 5879328, false, false);
        BinaryFieldDef Type = new BinaryFieldDef(Fields.TYPE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3575610, false, false);
        BinaryFieldDef CustomCategoryTypeId = new BinaryFieldDef(Fields.CUSTOM_CATEGORY_TYPE_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9511524, false, false);
    }

    protected String  name = null;
    protected Integer  minimum = null;
    protected Integer  maximum = null;
    protected String  type = null;
    protected String  customCategoryTypeId = null;

    public RSTimeCatInterval()
    {
    }

   /**
    *Gets the value of the 'Name' property.
    */ 
    public String getName(boolean checkNull)
    {
        if(checkNull)
        {
            return getName();
        }
        else{
            return name;
        }
    }

   /**
    *Gets the value of the 'Name' property.
    */      
    public String getName()
    {
        if(name == null)
        {
            name = "";
        }
        return name;
    }

   /**
    *Sets the value of the 'Name' property.
    */   
    public void setName(String name)
    {
        String _oldName = this.name;
        this.name = name;
        firePropertyChange(Fields.NAME, _oldName, this.name); 
    }

   /**
    *Gets the value of the 'Minimum' property.
    */ 
    public Integer getMinimum(boolean checkNull)
    {
        if(checkNull)
        {
            return getMinimum();
        }
        else{
            return minimum;
        }
    }

   /**
    *Gets the value of the 'Minimum' property.
    */      
    public int getMinimum()
    {
        if(minimum == null)
        {
            minimum = 0;
        }
        return minimum;
    }

   /**
    *Sets the value of the 'Minimum' property.
    */   
    public void setMinimum(int minimum)
    {
        Integer _oldMinimum = this.minimum;
        this.minimum = minimum;
        firePropertyChange(Fields.MINIMUM, _oldMinimum, this.minimum); 
    }

   /**
    *Gets the value of the 'Maximum' property.
    */ 
    public Integer getMaximum(boolean checkNull)
    {
        if(checkNull)
        {
            return getMaximum();
        }
        else{
            return maximum;
        }
    }

   /**
    *Gets the value of the 'Maximum' property.
    */      
    public int getMaximum()
    {
        if(maximum == null)
        {
            maximum = 0;
        }
        return maximum;
    }

   /**
    *Sets the value of the 'Maximum' property.
    */   
    public void setMaximum(int maximum)
    {
        Integer _oldMaximum = this.maximum;
        this.maximum = maximum;
        firePropertyChange(Fields.MAXIMUM, _oldMaximum, this.maximum); 
    }

   /**
    *Gets the value of the 'Type' property.
    */ 
    public String getType(boolean checkNull)
    {
        if(checkNull)
        {
            return getType();
        }
        else{
            return type;
        }
    }

   /**
    *Gets the value of the 'Type' property.
    */      
    public String getType()
    {
        if(type == null)
        {
            type = "";
        }
        return type;
    }

   /**
    *Sets the value of the 'Type' property.
    */   
    public void setType(String type)
    {
        String _oldType = this.type;
        this.type = type;
        firePropertyChange(Fields.TYPE, _oldType, this.type); 
    }

   /**
    *Gets the value of the 'CustomCategoryTypeId' property.
    */ 
    public String getCustomCategoryTypeId(boolean checkNull)
    {
        if(checkNull)
        {
            return getCustomCategoryTypeId();
        }
        else{
            return customCategoryTypeId;
        }
    }

   /**
    *Gets the value of the 'CustomCategoryTypeId' property.
    */      
    public String getCustomCategoryTypeId()
    {
        if(customCategoryTypeId == null)
        {
            customCategoryTypeId = "";
        }
        return customCategoryTypeId;
    }

   /**
    *Sets the value of the 'CustomCategoryTypeId' property.
    */   
    public void setCustomCategoryTypeId(String customCategoryTypeId)
    {
        String _oldCustomCategoryTypeId = this.customCategoryTypeId;
        this.customCategoryTypeId = customCategoryTypeId;
        firePropertyChange(Fields.CUSTOM_CATEGORY_TYPE_ID, _oldCustomCategoryTypeId, this.customCategoryTypeId); 
    }

   /**
    *Gets the names of the fields declared in the RSTIMECATINTERVAL class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.NAME);
        allFields.add(Fields.MINIMUM);
        allFields.add(Fields.MAXIMUM);
        allFields.add(Fields.TYPE);
        allFields.add(Fields.CUSTOM_CATEGORY_TYPE_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the RSTIMECATINTERVAL object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Name);
        fDefList.add(FieldDefs.Minimum);
        fDefList.add(FieldDefs.Maximum);
        fDefList.add(FieldDefs.Type);
        fDefList.add(FieldDefs.CustomCategoryTypeId);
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
                if (id == 3575610)
                    return FieldDefs.Type;
            case 4:
                if (id == 9511524)
                    return FieldDefs.CustomCategoryTypeId;
            case 7:
                if (id == 3373707)
                    return FieldDefs.Name;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 5879328)
                    return FieldDefs.Maximum;
                if (id == 7573518)
                    return FieldDefs.Minimum;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 1431853;
    }

    public int getTagIdValue() 
    {
        return 24;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 3575610)
                        return this.type;
            case 4:
                if (id == 9511524)
                        return this.customCategoryTypeId;
            case 7:
                if (id == 3373707)
                        return this.name;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 5879328)
                        return this.maximum;
                if (id == 7573518)
                        return this.minimum;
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
                if (id == 3575610)
                {
                    this.type = (String)value;
                    return;
                }
            case 4:
                if (id == 9511524)
                {
                    this.customCategoryTypeId = (String)value;
                    return;
                }
            case 7:
                if (id == 3373707)
                {
                    this.name = (String)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 5879328)
                {
                    this.maximum = (Integer)value;
                    return;
                }
                if (id == 7573518)
                {
                    this.minimum = (Integer)value;
                    return;
                }
        }
    }
}
