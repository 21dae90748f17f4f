package telnerex.msgs.Ida;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: CustomVMParam Java Class definition</p>
*/

@Id(6114149)
@TagId(22)
public class CustomVMParam extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String IS_LIST = "isList";
        String NAME = "name";
        String KEY = "key";
        String VALUE = "value";
        String TYPE = "type";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef IsList = new BinaryFieldDef(Fields.IS_LIST, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10849512, false, false);
        BinaryFieldDef Name = new BinaryFieldDef(Fields.NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3373707, false, false);
        BinaryFieldDef Key = new BinaryFieldDef(Fields.KEY, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 106079, false, false);
        BinaryFieldDef Value = new BinaryFieldDef(Fields.VALUE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11309425, false, false);
        BinaryFieldDef Type = new BinaryFieldDef(Fields.TYPE, "", "", 377319972, "DataType", 0, 0, 0, false, true, false, false, 0, 3575610, false, false);
    }

    protected Boolean  isList = null;
    protected String  name = null;
    protected String  key = null;
    protected String  value = null;
    protected DataType  type = null;

    public CustomVMParam()
    {
    }

   /**
    *Gets the value of the 'IsList' property.
    */ 
    public Boolean getIsList(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsList();
        }
        else{
            return isList;
        }
    }

   /**
    *Gets the value of the 'IsList' property.
    */      
    public boolean getIsList()
    {
        if(isList == null)
        {
            isList = false;
        }
        return isList;
    }

   /**
    *Sets the value of the 'IsList' property.
    */   
    public void setIsList(boolean isList)
    {
        Boolean _oldIsList = this.isList;
        this.isList = isList;
        firePropertyChange(Fields.IS_LIST, _oldIsList, this.isList); 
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
    *Gets the value of the 'Type' property.
    */ 
    public DataType getType(boolean checkNull)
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
    public DataType getType()
    {
        return type;
    }

   /**
    *Sets the value of the 'Type' property.
    */   
    public void setType(DataType type)
    {
        DataType _oldType = this.type;
        this.type = type;
        firePropertyChange(Fields.TYPE, _oldType, this.type); 
    }

   /**
    *Gets the names of the fields declared in the CUSTOMVMPARAM class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.IS_LIST);
        allFields.add(Fields.NAME);
        allFields.add(Fields.KEY);
        allFields.add(Fields.VALUE);
        allFields.add(Fields.TYPE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CUSTOMVMPARAM object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.IsList);
        fDefList.add(FieldDefs.Name);
        fDefList.add(FieldDefs.Key);
        fDefList.add(FieldDefs.Value);
        fDefList.add(FieldDefs.Type);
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
            case 2:
                if (id == 10849512)
                    return FieldDefs.IsList;
            case 5:
                if (id == 11309425)
                    return FieldDefs.Value;
            case 7:
                if (id == 3373707)
                    return FieldDefs.Name;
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
        return 6114149;
    }

    public int getTagIdValue() 
    {
        return 22;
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
            case 2:
                if (id == 10849512)
                        return this.isList;
            case 5:
                if (id == 11309425)
                        return this.value;
            case 7:
                if (id == 3373707)
                        return this.name;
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
            case 0:
                if (id == 3575610)
                {
                    this.type = (DataType)value;
                    return;
                }
            case 2:
                if (id == 10849512)
                {
                    this.isList = (Boolean)value;
                    return;
                }
            case 5:
                if (id == 11309425)
                {
                    this.value = (String)value;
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
            case 9:
                if (id == 106079)
                {
                    this.key = (String)value;
                    return;
                }
        }
    }
}
