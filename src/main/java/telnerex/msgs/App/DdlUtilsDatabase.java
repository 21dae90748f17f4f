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
* <p>Description: DdlUtilsDatabase Java Class definition</p>
*/

@Id(1045728)
@TagId(30)
public class DdlUtilsDatabase extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String TABLE = "table";
        String NAME = "name";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Table = new BinaryFieldDef(Fields.TABLE, "", "", 513383049, "DdlUtilsTable", 0, 0, 0, true, false, false, true, 0, 9452494, false, false);
        BinaryFieldDef Name = new BinaryFieldDef(Fields.NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3373707, false, false);
    }

    protected List<DdlUtilsTable>  table = null;
    protected String  name = null;

    public DdlUtilsDatabase()
    {
    }

   /**
    *Gets the value of the 'Table' property.
    */ 
    public List<DdlUtilsTable> getTable(boolean checkNull)
    {
        if(checkNull)
        {
            return getTable();
        }
        else{
            return table;
        }
    }

   /**
    *Gets the value of the 'Table' property.
    */      
    public List<DdlUtilsTable> getTable()
    {
        if(table == null)
        {
            table = new ArrayList<DdlUtilsTable>();
        }
        return table;
    }

   /**
    *Sets the value of the 'Table' property.
    */   
    public void setTable(List<DdlUtilsTable> table)
    {
        List<DdlUtilsTable> _oldTable = this.table;
        this.table = table;
        firePropertyChange(Fields.TABLE, _oldTable, this.table); 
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
    *Gets the names of the fields declared in the DDLUTILSDATABASE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.TABLE);
        allFields.add(Fields.NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DDLUTILSDATABASE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Table);
        fDefList.add(FieldDefs.Name);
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
                if (id == 9452494)
                    return FieldDefs.Table;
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
        return 1045728;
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
                if (id == 9452494)
                        return this.table;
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
            case 4:
                if (id == 9452494)
                {
                    this.table = (List)value;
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
