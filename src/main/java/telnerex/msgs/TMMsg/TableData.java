package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: TableData Java Class definition</p>
*/

@Id(14952568)
@TagId(12)
public class TableData extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String COLUMNS = "columns";
        String ROWS = "rows";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Columns = new BinaryFieldDef(Fields.COLUMNS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 10196957, false, false);
        BinaryFieldDef Rows = new BinaryFieldDef(Fields.ROWS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 3506649, false, false);
    }

    protected List<String>  columns = null;
    protected List<String>  rows = null;

    public TableData()
    {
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
    *Gets the value of the 'Rows' property.
    */ 
    public List<String> getRows(boolean checkNull)
    {
        if(checkNull)
        {
            return getRows();
        }
        else{
            return rows;
        }
    }

   /**
    *Gets the value of the 'Rows' property.
    */      
    public List<String> getRows()
    {
        if(rows == null)
        {
            rows = new ArrayList<String>();
        }
        return rows;
    }

   /**
    *Sets the value of the 'Rows' property.
    */   
    public void setRows(List<String> rows)
    {
        List<String> _oldRows = this.rows;
        this.rows = rows;
        firePropertyChange(Fields.ROWS, _oldRows, this.rows); 
    }

   /**
    *Gets the names of the fields declared in the TABLEDATA class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.COLUMNS);
        allFields.add(Fields.ROWS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the TABLEDATA object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Columns);
        fDefList.add(FieldDefs.Rows);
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
                if (id == 10196957)
                    return FieldDefs.Columns;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 3506649)
                    return FieldDefs.Rows;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14952568;
    }

    public int getTagIdValue() 
    {
        return 12;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 7:
                if (id == 10196957)
                        return this.columns;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 3506649)
                        return this.rows;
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
            case 9:
                if (id == 3506649)
                {
                    this.rows = (List)value;
                    return;
                }
        }
    }
}
