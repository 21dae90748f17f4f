package telnerex.msgs.LogMonitoring;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ColumnEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: Condition Java Class definition</p>
*/

@Id(1805563)
@TagId(71)
public class Condition extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String VALUE1 = "value1";
        String COLUMN = "column";
        String OPERATION = "operation";
        String ISREGEX = "isregex";
        String IS_CASE_SENSITIVE = "isCaseSensitive";
        String VALUE2 = "value2";
        String IS_INCLUSIVE = "isInclusive";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Value1 = new BinaryFieldDef(Fields.VALUE1, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15047904, false, false);
        BinaryFieldDef Column = new BinaryFieldDef(Fields.COLUMN, "", "", 314220281, "ColumnEntity", 0, 0, 0, false, false, false, true, 0, 4117334, false, false);
        BinaryFieldDef Operation = new BinaryFieldDef(Fields.OPERATION, "", "", 1192951073, "OperationType", 0, 0, 0, false, true, false, false, 0, 1758567, false, false);
        BinaryFieldDef Isregex = new BinaryFieldDef(Fields.ISREGEX, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 2198877, false, false);
        BinaryFieldDef IsCaseSensitive = new BinaryFieldDef(Fields.IS_CASE_SENSITIVE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 2089020, false, false);
        BinaryFieldDef Value2 = new BinaryFieldDef(Fields.VALUE2, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15047905, false, false);
        BinaryFieldDef IsInclusive = new BinaryFieldDef(Fields.IS_INCLUSIVE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 719842, false, false);
    }

    protected String  value1 = null;
    protected ColumnEntity  column = null;
    protected OperationType  operation = null;
    protected Boolean  isregex = null;
    protected Boolean  isCaseSensitive = null;
    protected String  value2 = null;
    protected Boolean  isInclusive = null;

    public Condition()
    {
    }

   /**
    *Gets the value of the 'Value1' property.
    */ 
    public String getValue1(boolean checkNull)
    {
        if(checkNull)
        {
            return getValue1();
        }
        else{
            return value1;
        }
    }

   /**
    *Gets the value of the 'Value1' property.
    */      
    public String getValue1()
    {
        if(value1 == null)
        {
            value1 = "";
        }
        return value1;
    }

   /**
    *Sets the value of the 'Value1' property.
    */   
    public void setValue1(String value1)
    {
        String _oldValue1 = this.value1;
        this.value1 = value1;
        firePropertyChange(Fields.VALUE1, _oldValue1, this.value1); 
    }

   /**
    *Gets the value of the 'Column' property.
    */ 
    public ColumnEntity getColumn(boolean checkNull)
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
    public ColumnEntity getColumn()
    {
        if(column == null)
        {
            column = new ColumnEntity();
        }
        return column;
    }

   /**
    *Sets the value of the 'Column' property.
    */   
    public void setColumn(ColumnEntity column)
    {
        ColumnEntity _oldColumn = this.column;
        this.column = column;
        firePropertyChange(Fields.COLUMN, _oldColumn, this.column); 
    }

   /**
    *Gets the value of the 'Operation' property.
    */ 
    public OperationType getOperation(boolean checkNull)
    {
        if(checkNull)
        {
            return getOperation();
        }
        else{
            return operation;
        }
    }

   /**
    *Gets the value of the 'Operation' property.
    */      
    public OperationType getOperation()
    {
        return operation;
    }

   /**
    *Sets the value of the 'Operation' property.
    */   
    public void setOperation(OperationType operation)
    {
        OperationType _oldOperation = this.operation;
        this.operation = operation;
        firePropertyChange(Fields.OPERATION, _oldOperation, this.operation); 
    }

   /**
    *Gets the value of the 'Isregex' property.
    */ 
    public Boolean getIsregex(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsregex();
        }
        else{
            return isregex;
        }
    }

   /**
    *Gets the value of the 'Isregex' property.
    */      
    public boolean getIsregex()
    {
        if(isregex == null)
        {
            isregex = false;
        }
        return isregex;
    }

   /**
    *Sets the value of the 'Isregex' property.
    */   
    public void setIsregex(boolean isregex)
    {
        Boolean _oldIsregex = this.isregex;
        this.isregex = isregex;
        firePropertyChange(Fields.ISREGEX, _oldIsregex, this.isregex); 
    }

   /**
    *Gets the value of the 'IsCaseSensitive' property.
    */ 
    public Boolean getIsCaseSensitive(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsCaseSensitive();
        }
        else{
            return isCaseSensitive;
        }
    }

   /**
    *Gets the value of the 'IsCaseSensitive' property.
    */      
    public boolean getIsCaseSensitive()
    {
        if(isCaseSensitive == null)
        {
            isCaseSensitive = false;
        }
        return isCaseSensitive;
    }

   /**
    *Sets the value of the 'IsCaseSensitive' property.
    */   
    public void setIsCaseSensitive(boolean isCaseSensitive)
    {
        Boolean _oldIsCaseSensitive = this.isCaseSensitive;
        this.isCaseSensitive = isCaseSensitive;
        firePropertyChange(Fields.IS_CASE_SENSITIVE, _oldIsCaseSensitive, this.isCaseSensitive); 
    }

   /**
    *Gets the value of the 'Value2' property.
    */ 
    public String getValue2(boolean checkNull)
    {
        if(checkNull)
        {
            return getValue2();
        }
        else{
            return value2;
        }
    }

   /**
    *Gets the value of the 'Value2' property.
    */      
    public String getValue2()
    {
        if(value2 == null)
        {
            value2 = "";
        }
        return value2;
    }

   /**
    *Sets the value of the 'Value2' property.
    */   
    public void setValue2(String value2)
    {
        String _oldValue2 = this.value2;
        this.value2 = value2;
        firePropertyChange(Fields.VALUE2, _oldValue2, this.value2); 
    }

   /**
    *Gets the value of the 'IsInclusive' property.
    */ 
    public Boolean getIsInclusive(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsInclusive();
        }
        else{
            return isInclusive;
        }
    }

   /**
    *Gets the value of the 'IsInclusive' property.
    */      
    public boolean getIsInclusive()
    {
        if(isInclusive == null)
        {
            isInclusive = false;
        }
        return isInclusive;
    }

   /**
    *Sets the value of the 'IsInclusive' property.
    */   
    public void setIsInclusive(boolean isInclusive)
    {
        Boolean _oldIsInclusive = this.isInclusive;
        this.isInclusive = isInclusive;
        firePropertyChange(Fields.IS_INCLUSIVE, _oldIsInclusive, this.isInclusive); 
    }

   /**
    *Gets the names of the fields declared in the CONDITION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.VALUE1);
        allFields.add(Fields.COLUMN);
        allFields.add(Fields.OPERATION);
        allFields.add(Fields.ISREGEX);
        allFields.add(Fields.IS_CASE_SENSITIVE);
        allFields.add(Fields.VALUE2);
        allFields.add(Fields.IS_INCLUSIVE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CONDITION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Value1);
        fDefList.add(FieldDefs.Column);
        fDefList.add(FieldDefs.Operation);
        fDefList.add(FieldDefs.Isregex);
        fDefList.add(FieldDefs.IsCaseSensitive);
        fDefList.add(FieldDefs.Value2);
        fDefList.add(FieldDefs.IsInclusive);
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
                if (id == 2089020)
                    return FieldDefs.IsCaseSensitive;
            case 2:
                if (id == 719842)
                    return FieldDefs.IsInclusive;
            case 4:
                if (id == 4117334)
                    return FieldDefs.Column;
                if (id == 15047904)
                    return FieldDefs.Value1;
            case 5:
                if (id == 15047905)
                    return FieldDefs.Value2;
            case 7:
                if (id == 1758567)
                    return FieldDefs.Operation;
                if (id == 2198877)
                    return FieldDefs.Isregex;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 1805563;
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
            case 0:
                if (id == 2089020)
                        return this.isCaseSensitive;
            case 2:
                if (id == 719842)
                        return this.isInclusive;
            case 4:
                if (id == 4117334)
                        return this.column;
                if (id == 15047904)
                        return this.value1;
            case 5:
                if (id == 15047905)
                        return this.value2;
            case 7:
                if (id == 1758567)
                        return this.operation;
                if (id == 2198877)
                        return this.isregex;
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
            case 0:
                if (id == 2089020)
                {
                    this.isCaseSensitive = (Boolean)value;
                    return;
                }
            case 2:
                if (id == 719842)
                {
                    this.isInclusive = (Boolean)value;
                    return;
                }
            case 4:
                if (id == 4117334)
                {
                    this.column = (ColumnEntity)value;
                    return;
                }
                if (id == 15047904)
                {
                    this.value1 = (String)value;
                    return;
                }
            case 5:
                if (id == 15047905)
                {
                    this.value2 = (String)value;
                    return;
                }
            case 7:
                if (id == 1758567)
                {
                    this.operation = (OperationType)value;
                    return;
                }
                if (id == 2198877)
                {
                    this.isregex = (Boolean)value;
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
