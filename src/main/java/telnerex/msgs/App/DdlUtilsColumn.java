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
* <p>Description: DdlUtilsColumn Java Class definition</p>
*/

@Id(6376443)
@TagId(30)
public class DdlUtilsColumn extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String NAME = "name";
        String TYPE = "type";
        String SIZE = "size";
        String PRIMARY_KEY = "primaryKey";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Name = new BinaryFieldDef(Fields.NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3373707, false, false);
        BinaryFieldDef Type = new BinaryFieldDef(Fields.TYPE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3575610, false, false);
        BinaryFieldDef Size = new BinaryFieldDef(Fields.SIZE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3530753, false, false);
        BinaryFieldDef PrimaryKey = new BinaryFieldDef(Fields.PRIMARY_KEY, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 147709, false, false);
    }

    protected String  name = null;
    protected String  type = null;
    protected String  size = null;
    protected String  primaryKey = null;

    public DdlUtilsColumn()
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
    *Gets the value of the 'Size' property.
    */ 
    public String getSize(boolean checkNull)
    {
        if(checkNull)
        {
            return getSize();
        }
        else{
            return size;
        }
    }

   /**
    *Gets the value of the 'Size' property.
    */      
    public String getSize()
    {
        if(size == null)
        {
            size = "";
        }
        return size;
    }

   /**
    *Sets the value of the 'Size' property.
    */   
    public void setSize(String size)
    {
        String _oldSize = this.size;
        this.size = size;
        firePropertyChange(Fields.SIZE, _oldSize, this.size); 
    }

   /**
    *Gets the value of the 'PrimaryKey' property.
    */ 
    public String getPrimaryKey(boolean checkNull)
    {
        if(checkNull)
        {
            return getPrimaryKey();
        }
        else{
            return primaryKey;
        }
    }

   /**
    *Gets the value of the 'PrimaryKey' property.
    */      
    public String getPrimaryKey()
    {
        if(primaryKey == null)
        {
            primaryKey = "";
        }
        return primaryKey;
    }

   /**
    *Sets the value of the 'PrimaryKey' property.
    */   
    public void setPrimaryKey(String primaryKey)
    {
        String _oldPrimaryKey = this.primaryKey;
        this.primaryKey = primaryKey;
        firePropertyChange(Fields.PRIMARY_KEY, _oldPrimaryKey, this.primaryKey); 
    }

   /**
    *Gets the names of the fields declared in the DDLUTILSCOLUMN class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.NAME);
        allFields.add(Fields.TYPE);
        allFields.add(Fields.SIZE);
        allFields.add(Fields.PRIMARY_KEY);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DDLUTILSCOLUMN object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Name);
        fDefList.add(FieldDefs.Type);
        fDefList.add(FieldDefs.Size);
        fDefList.add(FieldDefs.PrimaryKey);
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
            case 3:
                if (id == 3530753)
                    return FieldDefs.Size;
            case 7:
                if (id == 3373707)
                    return FieldDefs.Name;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 147709)
                    return FieldDefs.PrimaryKey;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6376443;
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
            case 0:
                if (id == 3575610)
                        return this.type;
            case 3:
                if (id == 3530753)
                        return this.size;
            case 7:
                if (id == 3373707)
                        return this.name;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 147709)
                        return this.primaryKey;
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
            case 3:
                if (id == 3530753)
                {
                    this.size = (String)value;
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
                if (id == 147709)
                {
                    this.primaryKey = (String)value;
                    return;
                }
        }
    }
}
