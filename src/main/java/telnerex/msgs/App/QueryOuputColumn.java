package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import com.jgoodies.binding.value.ValueModel;
import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: QueryOuputColumn Java Class definition</p>
*/

@Id(3401303)
@TagId(30)
public class QueryOuputColumn extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String IS_COLUMN_FILTERABLE = "isColumnFilterable";
        String COLUMN_ADDITIONAL_DETAILS = "columnAdditionalDetails";
        String COLUMN_FRIENDLY_NAME = "columnFriendlyName";
        String SUPPORTED_OP_TYPES = "supportedOpTypes";
        String COLUMN_NAME = "columnName";
        String LM_DATA_TYPE = "lmDataType";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef IsColumnFilterable = new BinaryFieldDef(Fields.IS_COLUMN_FILTERABLE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1416722, false, false);
        BinaryFieldDef ColumnAdditionalDetails = new BinaryFieldDef(Fields.COLUMN_ADDITIONAL_DETAILS, "", "", 510395205, "ColumnAdditionalDetails", 0, 0, 0, false, false, false, true, 0, 10431333, false, false);
        BinaryFieldDef ColumnFriendlyName = new BinaryFieldDef(Fields.COLUMN_FRIENDLY_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15884364, false, false);
        BinaryFieldDef SupportedOpTypes = new BinaryFieldDef(Fields.SUPPORTED_OP_TYPES, "", "", 519841145, "QueryOperationType", 0, 0, 0, true, true, false, false, 0, 4694666, false, false);
        BinaryFieldDef ColumnName = new BinaryFieldDef(Fields.COLUMN_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8267521, false, false);
        BinaryFieldDef LmDataType = new BinaryFieldDef(Fields.LM_DATA_TYPE, "", "", 518023845, "LMDataType", 0, 0, 0, false, true, false, false, 0, 10251941, false, false);
    }

    protected Boolean  isColumnFilterable = null;
    protected ColumnAdditionalDetails  columnAdditionalDetails = null;
    protected String  columnFriendlyName = null;
    protected List<QueryOperationType>  supportedOpTypes = null;
    protected String  columnName = null;
    protected LMDataType  lmDataType = null;

    public QueryOuputColumn()
    {
    }

   /**
    *Gets the value of the 'IsColumnFilterable' property.
    */ 
    public Boolean getIsColumnFilterable(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsColumnFilterable();
        }
        else{
            return isColumnFilterable;
        }
    }

   /**
    *Gets the value of the 'IsColumnFilterable' property.
    */      
    public boolean getIsColumnFilterable()
    {
        if(isColumnFilterable == null)
        {
            isColumnFilterable = false;
        }
        return isColumnFilterable;
    }

   /**
    *Sets the value of the 'IsColumnFilterable' property.
    */   
    public void setIsColumnFilterable(boolean isColumnFilterable)
    {
        Boolean _oldIsColumnFilterable = this.isColumnFilterable;
        this.isColumnFilterable = isColumnFilterable;
        firePropertyChange(Fields.IS_COLUMN_FILTERABLE, _oldIsColumnFilterable, this.isColumnFilterable); 
    }

   /**
    *Gets the value of the 'ColumnAdditionalDetails' property.
    */ 
    public ColumnAdditionalDetails getColumnAdditionalDetails(boolean checkNull)
    {
        if(checkNull)
        {
            return getColumnAdditionalDetails();
        }
        else{
            return columnAdditionalDetails;
        }
    }

   /**
    *Gets the value of the 'ColumnAdditionalDetails' property.
    */      
    public ColumnAdditionalDetails getColumnAdditionalDetails()
    {
        if(columnAdditionalDetails == null)
        {
            columnAdditionalDetails = new ColumnAdditionalDetails();
        }
        return columnAdditionalDetails;
    }

   /**
    *Sets the value of the 'ColumnAdditionalDetails' property.
    */   
    public void setColumnAdditionalDetails(ColumnAdditionalDetails columnAdditionalDetails)
    {
ColumnAdditionalDetails _oldColumnAdditionalDetails = this.columnAdditionalDetails;
        this.columnAdditionalDetails = columnAdditionalDetails;
        firePropertyChange(Fields.COLUMN_ADDITIONAL_DETAILS, _oldColumnAdditionalDetails, this.columnAdditionalDetails); 
    }

   /**
    *Gets the value of the 'ColumnFriendlyName' property.
    */ 
    public String getColumnFriendlyName(boolean checkNull)
    {
        if(checkNull)
        {
            return getColumnFriendlyName();
        }
        else{
            return columnFriendlyName;
        }
    }

   /**
    *Gets the value of the 'ColumnFriendlyName' property.
    */      
    public String getColumnFriendlyName()
    {
        if(columnFriendlyName == null)
        {
            columnFriendlyName = "";
        }
        return columnFriendlyName;
    }

   /**
    *Sets the value of the 'ColumnFriendlyName' property.
    */   
    public void setColumnFriendlyName(String columnFriendlyName)
    {
        String _oldColumnFriendlyName = this.columnFriendlyName;
        this.columnFriendlyName = columnFriendlyName;
        firePropertyChange(Fields.COLUMN_FRIENDLY_NAME, _oldColumnFriendlyName, this.columnFriendlyName); 
    }

   /**
    *Gets the value of the 'SupportedOpTypes' property.
    */ 
    public List<QueryOperationType> getSupportedOpTypes(boolean checkNull)
    {
        if(checkNull)
        {
            return getSupportedOpTypes();
        }
        else{
            return supportedOpTypes;
        }
    }

   /**
    *Gets the value of the 'SupportedOpTypes' property.
    */      
    public List<QueryOperationType> getSupportedOpTypes()
    {
        if(supportedOpTypes == null)
        {
            supportedOpTypes = new ArrayList<QueryOperationType>();
        }
        return supportedOpTypes;
    }

   /**
    *Sets the value of the 'SupportedOpTypes' property.
    */   
    public void setSupportedOpTypes(List<QueryOperationType> supportedOpTypes)
    {
List<QueryOperationType> _oldSupportedOpTypes = this.supportedOpTypes;
        this.supportedOpTypes = supportedOpTypes;
        firePropertyChange(Fields.SUPPORTED_OP_TYPES, _oldSupportedOpTypes, this.supportedOpTypes); 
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
    *Gets the value of the 'LmDataType' property.
    */ 
    public LMDataType getLmDataType(boolean checkNull)
    {
        if(checkNull)
        {
            return getLmDataType();
        }
        else{
            return lmDataType;
        }
    }

   /**
    *Gets the value of the 'LmDataType' property.
    */      
    public LMDataType getLmDataType()
    {
        return lmDataType;
    }

   /**
    *Sets the value of the 'LmDataType' property.
    */   
    public void setLmDataType(LMDataType lmDataType)
    {
        LMDataType _oldLmDataType = this.lmDataType;
        this.lmDataType = lmDataType;
        firePropertyChange(Fields.LM_DATA_TYPE, _oldLmDataType, this.lmDataType); 
    }

   /**
    *Gets the names of the fields declared in the QUERYOUPUTCOLUMN class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.IS_COLUMN_FILTERABLE);
        allFields.add(Fields.COLUMN_ADDITIONAL_DETAILS);
        allFields.add(Fields.COLUMN_FRIENDLY_NAME);
        allFields.add(Fields.SUPPORTED_OP_TYPES);
        allFields.add(Fields.COLUMN_NAME);
        allFields.add(Fields.LM_DATA_TYPE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the QUERYOUPUTCOLUMN object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.IsColumnFilterable);
        fDefList.add(FieldDefs.ColumnAdditionalDetails);
        fDefList.add(FieldDefs.ColumnFriendlyName);
        fDefList.add(FieldDefs.SupportedOpTypes);
        fDefList.add(FieldDefs.ColumnName);
        fDefList.add(FieldDefs.LmDataType);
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
                if (id == 10251941)
                    return FieldDefs.LmDataType;
            case 2:
                if (id == 1416722)
                    return FieldDefs.IsColumnFilterable;
            case 3:
                if (id == 10431333)
                    return FieldDefs.ColumnAdditionalDetails;
            case 4:
                if (id == 15884364)
                    return FieldDefs.ColumnFriendlyName;
            case 6:
                if (id == 4694666)
                    return FieldDefs.SupportedOpTypes;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3401303;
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
                if (id == 10251941)
                        return this.lmDataType;
            case 2:
                if (id == 1416722)
                        return this.isColumnFilterable;
            case 3:
                if (id == 10431333)
                        return this.columnAdditionalDetails;
            case 4:
                if (id == 15884364)
                        return this.columnFriendlyName;
            case 6:
                if (id == 4694666)
                        return this.supportedOpTypes;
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
                if (id == 10251941)
                {
                    this.lmDataType = (LMDataType)value;
                    return;
                }
            case 2:
                if (id == 1416722)
                {
                    this.isColumnFilterable = (Boolean)value;
                    return;
                }
            case 3:
                if (id == 10431333)
                {
                    this.columnAdditionalDetails = (ColumnAdditionalDetails)value;
                    return;
                }
            case 4:
                if (id == 15884364)
                {
                    this.columnFriendlyName = (String)value;
                    return;
                }
            case 6:
                if (id == 4694666)
                {
                    this.supportedOpTypes = (List)value;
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
