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
* <p>Description: IndexTableColumns Java Class definition</p>
*/

@Id(5751297)
@TagId(30)
public class IndexTableColumns extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String TABLE = "table";
        String COLUMNS = "columns";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Table = new BinaryFieldDef(Fields.TABLE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9452494, false, false);
        BinaryFieldDef Columns = new BinaryFieldDef(Fields.COLUMNS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 10196957, false, false);
    }

    protected String  table = null;
    protected List<String>  columns = null;

    public IndexTableColumns()
    {
    }

   /**
    *Gets the value of the 'Table' property.
    */ 
    public String getTable(boolean checkNull)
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
    public String getTable()
    {
        if(table == null)
        {
            table = "";
        }
        return table;
    }

   /**
    *Sets the value of the 'Table' property.
    */   
    public void setTable(String table)
    {
        String _oldTable = this.table;
        this.table = table;
        firePropertyChange(Fields.TABLE, _oldTable, this.table); 
    }

   /**
    *Gets the value of the 'Columns' property.
    */ 
    public List<String> getColumns(boolean checkNull)
    {
        if(checkNull)
        {
            return getColumns();
        }
        else{
            return columns;
        }
    }

   /**
    *Gets the value of the 'Columns' property.
    */      
    public List<String> getColumns()
    {
        if(columns == null)
        {
            columns = new ArrayList<String>();
        }
        return columns;
    }

   /**
    *Sets the value of the 'Columns' property.
    */   
    public void setColumns(List<String> columns)
    {
        List<String> _oldColumns = this.columns;
        this.columns = columns;
        firePropertyChange(Fields.COLUMNS, _oldColumns, this.columns); 
    }

   /**
    *Gets the names of the fields declared in the INDEXTABLECOLUMNS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.TABLE);
        allFields.add(Fields.COLUMNS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the INDEXTABLECOLUMNS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Table);
        fDefList.add(FieldDefs.Columns);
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
                if (id == 10196957)
                    return FieldDefs.Columns;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5751297;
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
                if (id == 10196957)
                        return this.columns;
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
                    this.table = (String)value;
                    return;
                }
            case 7:
                if (id == 10196957)
                {
                    this.columns = (List)value;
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
