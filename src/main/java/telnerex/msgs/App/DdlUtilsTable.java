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
* <p>Description: DdlUtilsTable Java Class definition</p>
*/

@Id(10066569)
@TagId(30)
public class DdlUtilsTable extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String COLUMN = "column";
        String NAME = "name";
        String FOREIGN_KEY = "foreignKey";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Column = new BinaryFieldDef(Fields.COLUMN, "", "", 509692923, "DdlUtilsColumn", 0, 0, 0, true, false, false, true, 0, 4117334, false, false);
        BinaryFieldDef Name = new BinaryFieldDef(Fields.NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3373707, false, false);
        BinaryFieldDef ForeignKey = new BinaryFieldDef(Fields.FOREIGN_KEY, "", "", 508666640, "DdlUtilsForeignKey", 0, 0, 0, true, false, false, true, 0, 1443051, false, false);
    }

    protected List<DdlUtilsColumn>  column = null;
    protected String  name = null;
    protected List<DdlUtilsForeignKey>  foreignKey = null;

    public DdlUtilsTable()
    {
    }

   /**
    *Gets the value of the 'Column' property.
    */ 
    public List<DdlUtilsColumn> getColumn(boolean checkNull)
    {
        if(checkNull)
        {
            return getColumn();
        }
        else{
            return column;
        }
    }

   /**
    *Gets the value of the 'Column' property.
    */      
    public List<DdlUtilsColumn> getColumn()
    {
        if(column == null)
        {
            column = new ArrayList<DdlUtilsColumn>();
        }
        return column;
    }

   /**
    *Sets the value of the 'Column' property.
    */   
    public void setColumn(List<DdlUtilsColumn> column)
    {
        List<DdlUtilsColumn> _oldColumn = this.column;
        this.column = column;
        firePropertyChange(Fields.COLUMN, _oldColumn, this.column); 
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
    *Gets the value of the 'ForeignKey' property.
    */ 
    public List<DdlUtilsForeignKey> getForeignKey(boolean checkNull)
    {
        if(checkNull)
        {
            return getForeignKey();
        }
        else{
            return foreignKey;
        }
    }

   /**
    *Gets the value of the 'ForeignKey' property.
    */      
    public List<DdlUtilsForeignKey> getForeignKey()
    {
        if(foreignKey == null)
        {
            foreignKey = new ArrayList<DdlUtilsForeignKey>();
        }
        return foreignKey;
    }

   /**
    *Sets the value of the 'ForeignKey' property.
    */   
    public void setForeignKey(List<DdlUtilsForeignKey> foreignKey)
    {
        List<DdlUtilsForeignKey> _oldForeignKey = this.foreignKey;
        this.foreignKey = foreignKey;
        firePropertyChange(Fields.FOREIGN_KEY, _oldForeignKey, this.foreignKey); 
    }

   /**
    *Gets the names of the fields declared in the DDLUTILSTABLE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.COLUMN);
        allFields.add(Fields.NAME);
        allFields.add(Fields.FOREIGN_KEY);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DDLUTILSTABLE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Column);
        fDefList.add(FieldDefs.Name);
        fDefList.add(FieldDefs.ForeignKey);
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
                if (id == 1443051)
                    return FieldDefs.ForeignKey;
            case 4:
                if (id == 4117334)
                    return FieldDefs.Column;
            case 7:
                if (id == 3373707)
                    return FieldDefs.Name;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 10066569;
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
            case 1:
                if (id == 1443051)
                        return this.foreignKey;
            case 4:
                if (id == 4117334)
                        return this.column;
            case 7:
                if (id == 3373707)
                        return this.name;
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
                if (id == 1443051)
                {
                    this.foreignKey = (List)value;
                    return;
                }
            case 4:
                if (id == 4117334)
                {
                    this.column = (List)value;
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
        }
    }
}
