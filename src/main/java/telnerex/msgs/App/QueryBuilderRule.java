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
* <p>Description: QueryBuilderRule Java Class definition</p>
*/

@Id(9223023)
@TagId(30)
public class QueryBuilderRule extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String COLUMN = "column";
        String CONDITION = "condition";
        String COLUMN_TYPE = "columnType";
        String STRING_PARAM1 = "stringParam1";
        String STRING_PARAM2 = "stringParam2";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Column = new BinaryFieldDef(Fields.COLUMN, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4117334, false, false);
        BinaryFieldDef Condition = new BinaryFieldDef(Fields.CONDITION, "", "", 519841145, "QueryOperationType", 0, 0, 0, false, true, false, false, 0, 11103515, false, false);
        BinaryFieldDef ColumnType = new BinaryFieldDef(Fields.COLUMN_TYPE, "", "", 508762064, "ColumnType", 0, 0, 0, false, true, false, false, 0, 8469424, false, false);
        BinaryFieldDef StringParam1 = new BinaryFieldDef(Fields.STRING_PARAM1, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10958005, false, false);
        BinaryFieldDef StringParam2 = new BinaryFieldDef(Fields.STRING_PARAM2, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10958006, false, false);
    }

    protected String  column = null;
    protected QueryOperationType  condition = null;
    protected ColumnType  columnType = null;
    protected String  stringParam1 = null;
    protected String  stringParam2 = null;

    public QueryBuilderRule()
    {
    }

   /**
    *Gets the value of the 'Column' property.
    */ 
    public String getColumn(boolean checkNull)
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
    public String getColumn()
    {
        if(column == null)
        {
            column = "";
        }
        return column;
    }

   /**
    *Sets the value of the 'Column' property.
    */   
    public void setColumn(String column)
    {
        String _oldColumn = this.column;
        this.column = column;
        firePropertyChange(Fields.COLUMN, _oldColumn, this.column); 
    }

   /**
    *Gets the value of the 'Condition' property.
    */ 
    public QueryOperationType getCondition(boolean checkNull)
    {
        if(checkNull)
        {
            return getCondition();
        }
        else{
            return condition;
        }
    }

   /**
    *Gets the value of the 'Condition' property.
    */      
    public QueryOperationType getCondition()
    {
        return condition;
    }

   /**
    *Sets the value of the 'Condition' property.
    */   
    public void setCondition(QueryOperationType condition)
    {
        QueryOperationType _oldCondition = this.condition;
        this.condition = condition;
        firePropertyChange(Fields.CONDITION, _oldCondition, this.condition); 
    }

   /**
    *Gets the value of the 'ColumnType' property.
    */ 
    public ColumnType getColumnType(boolean checkNull)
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
    public ColumnType getColumnType()
    {
        return columnType;
    }

   /**
    *Sets the value of the 'ColumnType' property.
    */   
    public void setColumnType(ColumnType columnType)
    {
        ColumnType _oldColumnType = this.columnType;
        this.columnType = columnType;
        firePropertyChange(Fields.COLUMN_TYPE, _oldColumnType, this.columnType); 
    }

   /**
    *Gets the value of the 'StringParam1' property.
    */ 
    public String getStringParam1(boolean checkNull)
    {
        if(checkNull)
        {
            return getStringParam1();
        }
        else{
            return stringParam1;
        }
    }

   /**
    *Gets the value of the 'StringParam1' property.
    */      
    public String getStringParam1()
    {
        if(stringParam1 == null)
        {
            stringParam1 = "";
        }
        return stringParam1;
    }

   /**
    *Sets the value of the 'StringParam1' property.
    */   
    public void setStringParam1(String stringParam1)
    {
        String _oldStringParam1 = this.stringParam1;
        this.stringParam1 = stringParam1;
        firePropertyChange(Fields.STRING_PARAM1, _oldStringParam1, this.stringParam1); 
    }

   /**
    *Gets the value of the 'StringParam2' property.
    */ 
    public String getStringParam2(boolean checkNull)
    {
        if(checkNull)
        {
            return getStringParam2();
        }
        else{
            return stringParam2;
        }
    }

   /**
    *Gets the value of the 'StringParam2' property.
    */      
    public String getStringParam2()
    {
        if(stringParam2 == null)
        {
            stringParam2 = "";
        }
        return stringParam2;
    }

   /**
    *Sets the value of the 'StringParam2' property.
    */   
    public void setStringParam2(String stringParam2)
    {
        String _oldStringParam2 = this.stringParam2;
        this.stringParam2 = stringParam2;
        firePropertyChange(Fields.STRING_PARAM2, _oldStringParam2, this.stringParam2); 
    }

   /**
    *Gets the names of the fields declared in the QUERYBUILDERRULE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.COLUMN);
        allFields.add(Fields.CONDITION);
        allFields.add(Fields.COLUMN_TYPE);
        allFields.add(Fields.STRING_PARAM1);
        allFields.add(Fields.STRING_PARAM2);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the QUERYBUILDERRULE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Column);
        fDefList.add(FieldDefs.Condition);
        fDefList.add(FieldDefs.ColumnType);
        fDefList.add(FieldDefs.StringParam1);
        fDefList.add(FieldDefs.StringParam2);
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
                if (id == 8469424)
                    return FieldDefs.ColumnType;
            case 5:
                if (id == 10958005)
                    return FieldDefs.StringParam1;
                if (id == 11103515)
                    return FieldDefs.Condition;
            case 6:
                if (id == 10958006)
                    return FieldDefs.StringParam2;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9223023;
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
                if (id == 4117334)
                        return this.column;
                if (id == 8469424)
                        return this.columnType;
            case 5:
                if (id == 10958005)
                        return this.stringParam1;
                if (id == 11103515)
                        return this.condition;
            case 6:
                if (id == 10958006)
                        return this.stringParam2;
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
                    this.column = (String)value;
                    return;
                }
                if (id == 8469424)
                {
                    this.columnType = (ColumnType)value;
                    return;
                }
            case 5:
                if (id == 10958005)
                {
                    this.stringParam1 = (String)value;
                    return;
                }
                if (id == 11103515)
                {
                    this.condition = (QueryOperationType)value;
                    return;
                }
            case 6:
                if (id == 10958006)
                {
                    this.stringParam2 = (String)value;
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
