package telnerex.msgs.LogMonitoring;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ColumnValuePair Java Class definition</p>
*/

@Id(13217045)
@TagId(71)
public class ColumnValuePair extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String COLUMN = "column";
        String COLUMN_VALUE = "columnValue";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Column = new BinaryFieldDef(Fields.COLUMN, "", "", 1201913718, "Column", 0, 0, 0, false, false, false, true, 0, 4117334, false, false);
        BinaryFieldDef ColumnValue = new BinaryFieldDef(Fields.COLUMN_VALUE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12022715, false, false);
    }

    protected Column  column = null;
    protected String  columnValue = null;

    public ColumnValuePair()
    {
    }

   /**
    *Gets the value of the 'Column' property.
    */ 
    public Column getColumn(boolean checkNull)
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
    public Column getColumn()
    {
        if(column == null)
        {
            column = new Column();
        }
        return column;
    }

   /**
    *Sets the value of the 'Column' property.
    */   
    public void setColumn(Column column)
    {
        Column _oldColumn = this.column;
        this.column = column;
        firePropertyChange(Fields.COLUMN, _oldColumn, this.column); 
    }

   /**
    *Gets the value of the 'ColumnValue' property.
    */ 
    public String getColumnValue(boolean checkNull)
    {
        if(checkNull)
        {
            return getColumnValue();
        }
        else{
            return columnValue;
        }
    }

   /**
    *Gets the value of the 'ColumnValue' property.
    */      
    public String getColumnValue()
    {
        if(columnValue == null)
        {
            columnValue = "";
        }
        return columnValue;
    }

   /**
    *Sets the value of the 'ColumnValue' property.
    */   
    public void setColumnValue(String columnValue)
    {
        String _oldColumnValue = this.columnValue;
        this.columnValue = columnValue;
        firePropertyChange(Fields.COLUMN_VALUE, _oldColumnValue, this.columnValue); 
    }

   /**
    *Gets the names of the fields declared in the COLUMNVALUEPAIR class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.COLUMN);
        allFields.add(Fields.COLUMN_VALUE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the COLUMNVALUEPAIR object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Column);
        fDefList.add(FieldDefs.ColumnValue);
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
                if (id == 4117334)
                    return FieldDefs.Column;
            case 5:
                if (id == 12022715)
                    return FieldDefs.ColumnValue;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13217045;
    }

    public int getTagIdValue() 
    {
        return 71;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 4:
                if (id == 4117334)
                        return this.column;
            case 5:
                if (id == 12022715)
                        return this.columnValue;
            case 7:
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
                if (id == 4117334)
                {
                    this.column = (Column)value;
                    return;
                }
            case 5:
                if (id == 12022715)
                {
                    this.columnValue = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }
}
