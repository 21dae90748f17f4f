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
* <p>Description: TableInfo Java Class definition</p>
*/

@Id(15113596)
@TagId(30)
public class TableInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String TABLE_NAME = "tableName";
        String COLUMN = "column";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef TableName = new BinaryFieldDef(Fields.TABLE_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7771001, false, false);
        BinaryFieldDef Column = new BinaryFieldDef(Fields.COLUMN, "", "", 511375090, "TableCol", 0, 0, 0, true, false, false, true, 0, 4117334, false, false);
    }

    protected String  tableName = null;
    protected List<TableCol>  column = null;

    public TableInfo()
    {
    }

   /**
    *Gets the value of the 'TableName' property.
    */ 
    public String getTableName(boolean checkNull)
    {
        if(checkNull)
        {
            return getTableName();
        }
        else{
            return tableName;
        }
    }

   /**
    *Gets the value of the 'TableName' property.
    */      
    public String getTableName()
    {
        if(tableName == null)
        {
            tableName = "";
        }
        return tableName;
    }

   /**
    *Sets the value of the 'TableName' property.
    */   
    public void setTableName(String tableName)
    {
        String _oldTableName = this.tableName;
        this.tableName = tableName;
        firePropertyChange(Fields.TABLE_NAME, _oldTableName, this.tableName); 
    }

   /**
    *Gets the value of the 'Column' property.
    */ 
    public List<TableCol> getColumn(boolean checkNull)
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
    public List<TableCol> getColumn()
    {
        if(column == null)
        {
            column = new ArrayList<TableCol>();
        }
        return column;
    }

   /**
    *Sets the value of the 'Column' property.
    */   
    public void setColumn(List<TableCol> column)
    {
        List<TableCol> _oldColumn = this.column;
        this.column = column;
        firePropertyChange(Fields.COLUMN, _oldColumn, this.column); 
    }

   /**
    *Gets the names of the fields declared in the TABLEINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.TABLE_NAME);
        allFields.add(Fields.COLUMN);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the TABLEINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.TableName);
        fDefList.add(FieldDefs.Column);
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
                if (id == 7771001)
                    return FieldDefs.TableName;
            case 4:
                if (id == 4117334)
                    return FieldDefs.Column;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 15113596;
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
                if (id == 7771001)
                        return this.tableName;
            case 4:
                if (id == 4117334)
                        return this.column;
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
                if (id == 7771001)
                {
                    this.tableName = (String)value;
                    return;
                }
            case 4:
                if (id == 4117334)
                {
                    this.column = (List)value;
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
