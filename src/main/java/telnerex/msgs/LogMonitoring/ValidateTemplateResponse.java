package telnerex.msgs.LogMonitoring;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.Security.ErrorResponse;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ValidateTemplateResponse Java Class definition</p>
*/

@Id(16760881)
@TagId(71)
public class ValidateTemplateResponse extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ERROR_RESPONSE = "errorResponse";
        String COLUMN_VALUE_LIST = "columnValueList";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ErrorResponse = new BinaryFieldDef(Fields.ERROR_RESPONSE, "", "", 1311175241, "ErrorResponse", 0, 0, 0, false, false, false, true, 0, 8897129, false, false);
        BinaryFieldDef ColumnValueList = new BinaryFieldDef(Fields.COLUMN_VALUE_LIST, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 3490553, false, false);
    }

    protected ErrorResponse  errorResponse = null;
    protected List  columnValueList = null;

    public ValidateTemplateResponse()
    {
    }

   /**
    *Gets the value of the 'ErrorResponse' property.
    */ 
    public ErrorResponse getErrorResponse(boolean checkNull)
    {
        if(checkNull)
        {
            return getErrorResponse();
        }
        else{
            return errorResponse;
        }
    }

   /**
    *Gets the value of the 'ErrorResponse' property.
    */      
    public ErrorResponse getErrorResponse()
    {
        if(errorResponse == null)
        {
            errorResponse = new ErrorResponse();
        }
        return errorResponse;
    }

   /**
    *Sets the value of the 'ErrorResponse' property.
    */   
    public void setErrorResponse(ErrorResponse errorResponse)
    {
ErrorResponse _oldErrorResponse = this.errorResponse;
        this.errorResponse = errorResponse;
        firePropertyChange(Fields.ERROR_RESPONSE, _oldErrorResponse, this.errorResponse); 
    }

   /**
    *Gets the value of the 'ColumnValueList' property.
    */ 
    public List getColumnValueList(boolean checkNull)
    {
        if(checkNull)
        {
            return getColumnValueList();
        }
        else{
            return columnValueList;
        }
    }

   /**
    *Gets the value of the 'ColumnValueList' property.
    */      
    public List getColumnValueList()
    {
        if(columnValueList == null)
        {
            columnValueList = new ArrayList<Object>();
        }
        return columnValueList;
    }

   /**
    *Sets the value of the 'ColumnValueList' property.
    */   
    public void setColumnValueList(List columnValueList)
    {
        List _oldColumnValueList = this.columnValueList;
        this.columnValueList = columnValueList;
        firePropertyChange(Fields.COLUMN_VALUE_LIST, _oldColumnValueList, this.columnValueList); 
    }

   /**
    *Gets the names of the fields declared in the VALIDATETEMPLATERESPONSE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ERROR_RESPONSE);
        allFields.add(Fields.COLUMN_VALUE_LIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the VALIDATETEMPLATERESPONSE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ErrorResponse);
        fDefList.add(FieldDefs.ColumnValueList);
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
            case 3:
                if (id == 3490553)
                    return FieldDefs.ColumnValueList;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 8897129)
                    return FieldDefs.ErrorResponse;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 16760881;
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
            case 3:
                if (id == 3490553)
                        return this.columnValueList;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 8897129)
                        return this.errorResponse;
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
            case 3:
                if (id == 3490553)
                {
                    this.columnValueList = (List)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 8897129)
                {
                    this.errorResponse = (ErrorResponse)value;
                    return;
                }
        }
    }
}
