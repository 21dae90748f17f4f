package telnerex.msgs.databrowse;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: AdditionalFlag Java Class definition</p>
*/

@Id(3329107)
@TagId(121)
public class AdditionalFlag extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String FLAG_TYPE = "flagType";
        String KEY = "key";
        String VALUE = "value";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef FlagType = new BinaryFieldDef(Fields.FLAG_TYPE, "", "", 2040950317, "AdditionalFlagType", 0, 0, 0, false, true, false, false, 0, 3304646, false, false);
        BinaryFieldDef Key = new BinaryFieldDef(Fields.KEY, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 106079, false, false);
        BinaryFieldDef Value = new BinaryFieldDef(Fields.VALUE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11309425, false, false);
    }

    protected AdditionalFlagType  flagType = null;
    protected String  key = null;
    protected String  value = null;

    public AdditionalFlag()
    {
    }

   /**
    *Gets the value of the 'FlagType' property.
    */ 
    public AdditionalFlagType getFlagType(boolean checkNull)
    {
        if(checkNull)
        {
            return getFlagType();
        }
        else{
            return flagType;
        }
    }

   /**
    *Gets the value of the 'FlagType' property.
    */      
    public AdditionalFlagType getFlagType()
    {
        return flagType;
    }

   /**
    *Sets the value of the 'FlagType' property.
    */   
    public void setFlagType(AdditionalFlagType flagType)
    {
        AdditionalFlagType _oldFlagType = this.flagType;
        this.flagType = flagType;
        firePropertyChange(Fields.FLAG_TYPE, _oldFlagType, this.flagType); 
    }

   /**
    *Gets the value of the 'Key' property.
    */ 
    public String getKey(boolean checkNull)
    {
        if(checkNull)
        {
            return getKey();
        }
        else{
            return key;
        }
    }

   /**
    *Gets the value of the 'Key' property.
    */      
    public String getKey()
    {
        if(key == null)
        {
            key = "";
        }
        return key;
    }

   /**
    *Sets the value of the 'Key' property.
    */   
    public void setKey(String key)
    {
        String _oldKey = this.key;
        this.key = key;
        firePropertyChange(Fields.KEY, _oldKey, this.key); 
    }

   /**
    *Gets the value of the 'Value' property.
    */ 
    public String getValue(boolean checkNull)
    {
        if(checkNull)
        {
            return getValue();
        }
        else{
            return value;
        }
    }

   /**
    *Gets the value of the 'Value' property.
    */      
    public String getValue()
    {
        if(value == null)
        {
            value = "";
        }
        return value;
    }

   /**
    *Sets the value of the 'Value' property.
    */   
    public void setValue(String value)
    {
        String _oldValue = this.value;
        this.value = value;
        firePropertyChange(Fields.VALUE, _oldValue, this.value); 
    }

   /**
    *Gets the names of the fields declared in the ADDITIONALFLAG class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.FLAG_TYPE);
        allFields.add(Fields.KEY);
        allFields.add(Fields.VALUE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ADDITIONALFLAG object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.FlagType);
        fDefList.add(FieldDefs.Key);
        fDefList.add(FieldDefs.Value);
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
            case 5:
                if (id == 11309425)
                    return FieldDefs.Value;
            case 6:
                if (id == 3304646)
                    return FieldDefs.FlagType;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 106079)
                    return FieldDefs.Key;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3329107;
    }

    public int getTagIdValue() 
    {
        return 121;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 5:
                if (id == 11309425)
                        return this.value;
            case 6:
                if (id == 3304646)
                        return this.flagType;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 106079)
                        return this.key;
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
            case 5:
                if (id == 11309425)
                {
                    this.value = (String)value;
                    return;
                }
            case 6:
                if (id == 3304646)
                {
                    this.flagType = (AdditionalFlagType)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 106079)
                {
                    this.key = (String)value;
                    return;
                }
        }
    }
}
