package telnerex.msgs.Workflow;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetWorkflowInputsResp Java Class definition</p>
*/

@Id(14506062)
@TagId(56)
public class GetWorkflowInputsResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String INPUT_FORM = "inputForm";
        String ERROR_CODE = "errorCode";
        String ERROR_MESSAGE = "errorMessage";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef InputForm = new BinaryFieldDef(Fields.INPUT_FORM, "", "", 942277518, "InputForm", 0, 0, 0, false, false, false, true, 0, 12051374, false, false);
        BinaryFieldDef ErrorCode = new BinaryFieldDef(Fields.ERROR_CODE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10268693, false, false);
        BinaryFieldDef ErrorMessage = new BinaryFieldDef(Fields.ERROR_MESSAGE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12053727, false, false);
    }

    protected InputForm  inputForm = null;
    protected Integer  errorCode = null;
    protected String  errorMessage = null;

    public GetWorkflowInputsResp()
    {
    }

   /**
    *Gets the value of the 'InputForm' property.
    */ 
    public InputForm getInputForm(boolean checkNull)
    {
        if(checkNull)
        {
            return getInputForm();
        }
        else{
            return inputForm;
        }
    }

   /**
    *Gets the value of the 'InputForm' property.
    */      
    public InputForm getInputForm()
    {
        if(inputForm == null)
        {
            inputForm = new InputForm();
        }
        return inputForm;
    }

   /**
    *Sets the value of the 'InputForm' property.
    */   
    public void setInputForm(InputForm inputForm)
    {
        InputForm _oldInputForm = this.inputForm;
        this.inputForm = inputForm;
        firePropertyChange(Fields.INPUT_FORM, _oldInputForm, this.inputForm); 
    }

   /**
    *Gets the value of the 'ErrorCode' property.
    */ 
    public Integer getErrorCode(boolean checkNull)
    {
        if(checkNull)
        {
            return getErrorCode();
        }
        else{
            return errorCode;
        }
    }

   /**
    *Gets the value of the 'ErrorCode' property.
    */      
    public int getErrorCode()
    {
        if(errorCode == null)
        {
            errorCode = 0;
        }
        return errorCode;
    }

   /**
    *Sets the value of the 'ErrorCode' property.
    */   
    public void setErrorCode(int errorCode)
    {
        Integer _oldErrorCode = this.errorCode;
        this.errorCode = errorCode;
        firePropertyChange(Fields.ERROR_CODE, _oldErrorCode, this.errorCode); 
    }

   /**
    *Gets the value of the 'ErrorMessage' property.
    */ 
    public String getErrorMessage(boolean checkNull)
    {
        if(checkNull)
        {
            return getErrorMessage();
        }
        else{
            return errorMessage;
        }
    }

   /**
    *Gets the value of the 'ErrorMessage' property.
    */      
    public String getErrorMessage()
    {
        if(errorMessage == null)
        {
            errorMessage = "";
        }
        return errorMessage;
    }

   /**
    *Sets the value of the 'ErrorMessage' property.
    */   
    public void setErrorMessage(String errorMessage)
    {
        String _oldErrorMessage = this.errorMessage;
        this.errorMessage = errorMessage;
        firePropertyChange(Fields.ERROR_MESSAGE, _oldErrorMessage, this.errorMessage); 
    }

   /**
    *Gets the names of the fields declared in the GETWORKFLOWINPUTSRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.INPUT_FORM);
        allFields.add(Fields.ERROR_CODE);
        allFields.add(Fields.ERROR_MESSAGE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETWORKFLOWINPUTSRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.InputForm);
        fDefList.add(FieldDefs.ErrorCode);
        fDefList.add(FieldDefs.ErrorMessage);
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
                if (id == 10268693)
                    return FieldDefs.ErrorCode;
            case 4:
                if (id == 12051374)
                    return FieldDefs.InputForm;
            case 7:
                if (id == 12053727)
                    return FieldDefs.ErrorMessage;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14506062;
    }

    public int getTagIdValue() 
    {
        return 56;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 3:
                if (id == 10268693)
                        return this.errorCode;
            case 4:
                if (id == 12051374)
                        return this.inputForm;
            case 7:
                if (id == 12053727)
                        return this.errorMessage;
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
            case 3:
                if (id == 10268693)
                {
                    this.errorCode = (Integer)value;
                    return;
                }
            case 4:
                if (id == 12051374)
                {
                    this.inputForm = (InputForm)value;
                    return;
                }
            case 7:
                if (id == 12053727)
                {
                    this.errorMessage = (String)value;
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
