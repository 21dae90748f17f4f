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
* <p>Description: TableColumn Java Class definition</p>
*/

@Id(8982692)
@TagId(30)
public class TableColumn extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String COLUMN_NAME = "columnName";
        String COLUMN_TYPE = "columnType";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ColumnName = new BinaryFieldDef(Fields.COLUMN_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8267521, false, false);
        BinaryFieldDef ColumnType = new BinaryFieldDef(Fields.COLUMN_TYPE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8469424, false, false);
    }

    protected String  columnName = null;
    protected String  columnType = null;

    public TableColumn()
    {
    }

   /**
    *Gets the value of the 'ColumnName' property.
    */ 
    public String getColumnName(boolean checkNull)
    {
        if(checkNull)
        {
            return getColumnName();
        }
        else{
            return columnName;
        }
    }

   /**
    *Gets the value of the 'ColumnName' property.
    */      
    public String getColumnName()
    {
        if(columnName == null)
        {
            columnName = "";
        }
        return columnName;
    }

   /**
    *Sets the value of the 'ColumnName' property.
    */   
    public void setColumnName(String columnName)
    {
        String _oldColumnName = this.columnName;
        this.columnName = columnName;
        firePropertyChange(Fields.COLUMN_NAME, _oldColumnName, this.columnName); 
    }

   /**
    *Gets the value of the 'ColumnType' property.
    */ 
    public String getColumnType(boolean checkNull)
    {
        if(checkNull)
        {
            return getColumnType();
        }
        else{
            return columnType;
        }
    }

   /**
    *Gets the value of the 'ColumnType' property.
    */      
    public String getColumnType()
    {
        if(columnType == null)
        {
            columnType = "";
        }
        return columnType;
    }

   /**
    *Sets the value of the 'ColumnType' property.
    */   
    public void setColumnType(String columnType)
    {
        String _oldColumnType = this.columnType;
        this.columnType = columnType;
        firePropertyChange(Fields.COLUMN_TYPE, _oldColumnType, this.columnType); 
    }

   /**
    *Gets the names of the fields declared in the TABLECOLUMN class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.COLUMN_NAME);
        allFields.add(Fields.COLUMN_TYPE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the TABLECOLUMN object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ColumnName);
        fDefList.add(FieldDefs.ColumnType);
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
                if (id == 8267521)
                    return FieldDefs.ColumnName;
            case 4:
                if (id == 8469424)
                    return FieldDefs.ColumnType;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 8982692;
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
                if (id == 8267521)
                        return this.columnName;
            case 4:
                if (id == 8469424)
                        return this.columnType;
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
            case 1:
                if (id == 8267521)
                {
                    this.columnName = (String)value;
                    return;
                }
            case 4:
                if (id == 8469424)
                {
                    this.columnType = (String)value;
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
