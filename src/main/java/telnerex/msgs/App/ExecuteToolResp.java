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
* <p>Description: ExecuteToolResp Java Class definition</p>
*/

@Id(8682493)
@TagId(30)
public class ExecuteToolResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String FORMATTED_PARAMETER = "formattedParameter";
        String FORMATTED_TOOL_NAME = "formattedToolName";
        String STARTUP_PATH = "startupPath";
        String PROCESS_EXIT_CODE = "processExitCode";
        String ERROR_MESSAGE = "errorMessage";
        String COMMAND_LINE_OUTPUT = "commandLineOutput";
        String ERROR_CODE = "errorCode";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef FormattedParameter = new BinaryFieldDef(Fields.FORMATTED_PARAMETER, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15414861, false, false);
        BinaryFieldDef FormattedToolName = new BinaryFieldDef(Fields.FORMATTED_TOOL_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12805407, false, false);
        BinaryFieldDef StartupPath = new BinaryFieldDef(Fields.STARTUP_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8492098, false, false);
        BinaryFieldDef ProcessExitCode = new BinaryFieldDef(Fields.PROCESS_EXIT_CODE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 8896442, false, false);
        BinaryFieldDef ErrorMessage = new BinaryFieldDef(Fields.ERROR_MESSAGE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12053727, false, false);
        BinaryFieldDef CommandLineOutput = new BinaryFieldDef(Fields.COMMAND_LINE_OUTPUT, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 477120, false, false);
        BinaryFieldDef ErrorCode = new BinaryFieldDef(Fields.ERROR_CODE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10268693, false, false);
    }

    protected String  formattedParameter = null;
    protected String  formattedToolName = null;
    protected String  startupPath = null;
    protected Integer  processExitCode = null;
    protected String  errorMessage = null;
    protected String  commandLineOutput = null;
    protected Integer  errorCode = null;

    public ExecuteToolResp()
    {
    }

   /**
    *Gets the value of the 'FormattedParameter' property.
    */ 
    public String getFormattedParameter(boolean checkNull)
    {
        if(checkNull)
        {
            return getFormattedParameter();
        }
        else{
            return formattedParameter;
        }
    }

   /**
    *Gets the value of the 'FormattedParameter' property.
    */      
    public String getFormattedParameter()
    {
        if(formattedParameter == null)
        {
            formattedParameter = "";
        }
        return formattedParameter;
    }

   /**
    *Sets the value of the 'FormattedParameter' property.
    */   
    public void setFormattedParameter(String formattedParameter)
    {
        String _oldFormattedParameter = this.formattedParameter;
        this.formattedParameter = formattedParameter;
        firePropertyChange(Fields.FORMATTED_PARAMETER, _oldFormattedParameter, this.formattedParameter); 
    }

   /**
    *Gets the value of the 'FormattedToolName' property.
    */ 
    public String getFormattedToolName(boolean checkNull)
    {
        if(checkNull)
        {
            return getFormattedToolName();
        }
        else{
            return formattedToolName;
        }
    }

   /**
    *Gets the value of the 'FormattedToolName' property.
    */      
    public String getFormattedToolName()
    {
        if(formattedToolName == null)
        {
            formattedToolName = "";
        }
        return formattedToolName;
    }

   /**
    *Sets the value of the 'FormattedToolName' property.
    */   
    public void setFormattedToolName(String formattedToolName)
    {
        String _oldFormattedToolName = this.formattedToolName;
        this.formattedToolName = formattedToolName;
        firePropertyChange(Fields.FORMATTED_TOOL_NAME, _oldFormattedToolName, this.formattedToolName); 
    }

   /**
    *Gets the value of the 'StartupPath' property.
    */ 
    public String getStartupPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getStartupPath();
        }
        else{
            return startupPath;
        }
    }

   /**
    *Gets the value of the 'StartupPath' property.
    */      
    public String getStartupPath()
    {
        if(startupPath == null)
        {
            startupPath = "";
        }
        return startupPath;
    }

   /**
    *Sets the value of the 'StartupPath' property.
    */   
    public void setStartupPath(String startupPath)
    {
        String _oldStartupPath = this.startupPath;
        this.startupPath = startupPath;
        firePropertyChange(Fields.STARTUP_PATH, _oldStartupPath, this.startupPath); 
    }

   /**
    *Gets the value of the 'ProcessExitCode' property.
    */ 
    public Integer getProcessExitCode(boolean checkNull)
    {
        if(checkNull)
        {
            return getProcessExitCode();
        }
        else{
            return processExitCode;
        }
    }

   /**
    *Gets the value of the 'ProcessExitCode' property.
    */      
    public int getProcessExitCode()
    {
        if(processExitCode == null)
        {
            processExitCode = 0;
        }
        return processExitCode;
    }

   /**
    *Sets the value of the 'ProcessExitCode' property.
    */   
    public void setProcessExitCode(int processExitCode)
    {
        Integer _oldProcessExitCode = this.processExitCode;
        this.processExitCode = processExitCode;
        firePropertyChange(Fields.PROCESS_EXIT_CODE, _oldProcessExitCode, this.processExitCode); 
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
    *Gets the value of the 'CommandLineOutput' property.
    */ 
    public String getCommandLineOutput(boolean checkNull)
    {
        if(checkNull)
        {
            return getCommandLineOutput();
        }
        else{
            return commandLineOutput;
        }
    }

   /**
    *Gets the value of the 'CommandLineOutput' property.
    */      
    public String getCommandLineOutput()
    {
        if(commandLineOutput == null)
        {
            commandLineOutput = "";
        }
        return commandLineOutput;
    }

   /**
    *Sets the value of the 'CommandLineOutput' property.
    */   
    public void setCommandLineOutput(String commandLineOutput)
    {
        String _oldCommandLineOutput = this.commandLineOutput;
        this.commandLineOutput = commandLineOutput;
        firePropertyChange(Fields.COMMAND_LINE_OUTPUT, _oldCommandLineOutput, this.commandLineOutput); 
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
    *Gets the names of the fields declared in the EXECUTETOOLRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.FORMATTED_PARAMETER);
        allFields.add(Fields.FORMATTED_TOOL_NAME);
        allFields.add(Fields.STARTUP_PATH);
        allFields.add(Fields.PROCESS_EXIT_CODE);
        allFields.add(Fields.ERROR_MESSAGE);
        allFields.add(Fields.COMMAND_LINE_OUTPUT);
        allFields.add(Fields.ERROR_CODE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the EXECUTETOOLRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.FormattedParameter);
        fDefList.add(FieldDefs.FormattedToolName);
        fDefList.add(FieldDefs.StartupPath);
        fDefList.add(FieldDefs.ProcessExitCode);
        fDefList.add(FieldDefs.ErrorMessage);
        fDefList.add(FieldDefs.CommandLineOutput);
        fDefList.add(FieldDefs.ErrorCode);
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
                if (id == 477120)
                    return FieldDefs.CommandLineOutput;
            case 1:
                if (id == 15414861)
                    return FieldDefs.FormattedParameter;
            case 2:
                if (id == 8896442)
                    return FieldDefs.ProcessExitCode;
            case 3:
                if (id == 10268693)
                    return FieldDefs.ErrorCode;
            case 7:
                if (id == 12053727)
                    return FieldDefs.ErrorMessage;
                if (id == 12805407)
                    return FieldDefs.FormattedToolName;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 8492098)
                    return FieldDefs.StartupPath;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 8682493;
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
            case 0:
                if (id == 477120)
                        return this.commandLineOutput;
            case 1:
                if (id == 15414861)
                        return this.formattedParameter;
            case 2:
                if (id == 8896442)
                        return this.processExitCode;
            case 3:
                if (id == 10268693)
                        return this.errorCode;
            case 7:
                if (id == 12053727)
                        return this.errorMessage;
                if (id == 12805407)
                        return this.formattedToolName;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 8492098)
                        return this.startupPath;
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
                if (id == 477120)
                {
                    this.commandLineOutput = (String)value;
                    return;
                }
            case 1:
                if (id == 15414861)
                {
                    this.formattedParameter = (String)value;
                    return;
                }
            case 2:
                if (id == 8896442)
                {
                    this.processExitCode = (Integer)value;
                    return;
                }
            case 3:
                if (id == 10268693)
                {
                    this.errorCode = (Integer)value;
                    return;
                }
            case 7:
                if (id == 12053727)
                {
                    this.errorMessage = (String)value;
                    return;
                }
                if (id == 12805407)
                {
                    this.formattedToolName = (String)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 8492098)
                {
                    this.startupPath = (String)value;
                    return;
                }
        }
    }
}
