package telnerex.msgs.Workflow;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.CommCellEntity;
import telnerex.msgs.CvEntities.WorkflowEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: DebugWorkflowInputsResp Java Class definition</p>
*/

@Id(6619659)
@TagId(56)
public class DebugWorkflowInputsResp extends DebugWorkflowResp implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String INPUT_FORM = "inputForm";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef InputForm = new BinaryFieldDef(Fields.INPUT_FORM, "", "", 942277518, "InputForm", 0, 0, 0, false, false, false, true, 0, 12051374, false, false);
        BinaryFieldDef ErrorCode = new BinaryFieldDef("errorCode", "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10268693, true, false);
        BinaryFieldDef ErrorMessage = new BinaryFieldDef("errorMessage", "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12053727, true, false);
        BinaryFieldDef Activities = new BinaryFieldDef("activities", "", "", 951065186, "DebugActivity", 0, 0, 0, true, false, false, true, 0, 1784813, true, false);
        BinaryFieldDef Breakpoint = new BinaryFieldDef("breakpoint", "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10404849, true, false);
        BinaryFieldDef Transitions = new BinaryFieldDef("transitions", "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 3292606, true, false);
        BinaryFieldDef WorkflowInputs = new BinaryFieldDef("workflowInputs", "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3758728, true, false);
        BinaryFieldDef WorkflowVariables = new BinaryFieldDef("workflowVariables", "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10030200, true, false);
        BinaryFieldDef WorkflowSystem = new BinaryFieldDef("workflowSystem", "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15084238, true, false);
        BinaryFieldDef WorkflowOutputs = new BinaryFieldDef("workflowOutputs", "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8348371, true, false);
        BinaryFieldDef Status = new BinaryFieldDef("status", "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13488114, true, false);
        BinaryFieldDef DebugLog = new BinaryFieldDef("debugLog", "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 10915825, true, false);
        BinaryFieldDef Workflow = new BinaryFieldDef("workflow", "", "", 313419938, "WorkflowEntity", 0, 0, 0, false, false, false, true, 0, 1824703, true, false);
        BinaryFieldDef Client = new BinaryFieldDef("client", "", "", 305124270, "ClientEntity", 0, 0, 0, false, false, false, true, 0, 1242059, true, false);
        BinaryFieldDef CommCell = new BinaryFieldDef("commCell", "", "", 305807409, "CommCellEntity", 0, 0, 0, false, false, false, true, 0, 542350, true, false);
        BinaryFieldDef ProcessStepId = new BinaryFieldDef("processStepId", "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13027414, true, false);
        BinaryFieldDef SessionId = new BinaryFieldDef("sessionId", "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3817041, true, false);
        BinaryFieldDef JobId = new BinaryFieldDef("jobId", "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 633272, true, false);
        BinaryFieldDef ContextId = new BinaryFieldDef("contextId", "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12619562, true, false);
    }

    protected InputForm  inputForm = null;

    public DebugWorkflowInputsResp()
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
    *Gets the names of the fields declared in the DEBUGWORKFLOWINPUTSRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.INPUT_FORM);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DEBUGWORKFLOWINPUTSRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.InputForm);
        fDefList.add(FieldDefs.ErrorCode);
        fDefList.add(FieldDefs.ErrorMessage);
        fDefList.add(FieldDefs.Activities);
        fDefList.add(FieldDefs.Breakpoint);
        fDefList.add(FieldDefs.Transitions);
        fDefList.add(FieldDefs.WorkflowInputs);
        fDefList.add(FieldDefs.WorkflowVariables);
        fDefList.add(FieldDefs.WorkflowSystem);
        fDefList.add(FieldDefs.WorkflowOutputs);
        fDefList.add(FieldDefs.Status);
        fDefList.add(FieldDefs.DebugLog);
        fDefList.add(FieldDefs.Workflow);
        fDefList.add(FieldDefs.Client);
        fDefList.add(FieldDefs.CommCell);
        fDefList.add(FieldDefs.ProcessStepId);
        fDefList.add(FieldDefs.SessionId);
        fDefList.add(FieldDefs.JobId);
        fDefList.add(FieldDefs.ContextId);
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
                if (id == 542350)
                    return FieldDefs.CommCell;
                if (id == 10030200)
                    return FieldDefs.WorkflowVariables;
            case 1:
                if (id == 3817041)
                    return FieldDefs.SessionId;
                if (id == 8348371)
                    return FieldDefs.WorkflowOutputs;
            case 2:
                if (id == 633272)
                    return FieldDefs.JobId;
                if (id == 12619562)
                    return FieldDefs.ContextId;
            case 3:
                if (id == 1784813)
                    return FieldDefs.Activities;
                if (id == 1824703)
                    return FieldDefs.Workflow;
                if (id == 10268693)
                    return FieldDefs.ErrorCode;
            case 4:
                if (id == 12051374)
                    return FieldDefs.InputForm;
                if (id == 13027414)
                    return FieldDefs.ProcessStepId;
                if (id == 13488114)
                    return FieldDefs.Status;
            case 5:
                if (id == 10915825)
                    return FieldDefs.DebugLog;
            case 6:
                if (id == 3292606)
                    return FieldDefs.Transitions;
            case 7:
                if (id == 12053727)
                    return FieldDefs.ErrorMessage;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 3758728)
                    return FieldDefs.WorkflowInputs;
                if (id == 15084238)
                    return FieldDefs.WorkflowSystem;
            case 9:
                if (id == 1242059)
                    return FieldDefs.Client;
                if (id == 10404849)
                    return FieldDefs.Breakpoint;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6619659;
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
            case 0:
                if (id == 542350)
                        return this.commCell;
                if (id == 10030200)
                        return this.workflowVariables;
            case 1:
                if (id == 3817041)
                        return this.sessionId;
                if (id == 8348371)
                        return this.workflowOutputs;
            case 2:
                if (id == 633272)
                        return this.jobId;
                if (id == 12619562)
                        return this.contextId;
            case 3:
                if (id == 1784813)
                        return this.activities;
                if (id == 1824703)
                        return this.workflow;
                if (id == 10268693)
                        return this.errorCode;
            case 4:
                if (id == 12051374)
                        return this.inputForm;
                if (id == 13027414)
                        return this.processStepId;
                if (id == 13488114)
                        return this.status;
            case 5:
                if (id == 10915825)
                        return this.debugLog;
            case 6:
                if (id == 3292606)
                        return this.transitions;
            case 7:
                if (id == 12053727)
                        return this.errorMessage;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 3758728)
                        return this.workflowInputs;
                if (id == 15084238)
                        return this.workflowSystem;
            case 9:
                if (id == 1242059)
                        return this.client;
                if (id == 10404849)
                        return this.breakpoint;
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
                if (id == 542350)
                {
                    this.commCell = (CommCellEntity)value;
                    return;
                }
                if (id == 10030200)
                {
                    this.workflowVariables = (String)value;
                    return;
                }
            case 1:
                if (id == 3817041)
                {
                    this.sessionId = (String)value;
                    return;
                }
                if (id == 8348371)
                {
                    this.workflowOutputs = (String)value;
                    return;
                }
            case 2:
                if (id == 633272)
                {
                    this.jobId = (Long)value;
                    return;
                }
                if (id == 12619562)
                {
                    this.contextId = (String)value;
                    return;
                }
            case 3:
                if (id == 1784813)
                {
                    this.activities = (List)value;
                    return;
                }
                if (id == 1824703)
                {
                    this.workflow = (WorkflowEntity)value;
                    return;
                }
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
                if (id == 13027414)
                {
                    this.processStepId = (Integer)value;
                    return;
                }
                if (id == 13488114)
                {
                    this.status = (Integer)value;
                    return;
                }
            case 5:
                if (id == 10915825)
                {
                    this.debugLog = (List)value;
                    return;
                }
            case 6:
                if (id == 3292606)
                {
                    this.transitions = (List)value;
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
            case 8:
                if (id == 3758728)
                {
                    this.workflowInputs = (String)value;
                    return;
                }
                if (id == 15084238)
                {
                    this.workflowSystem = (String)value;
                    return;
                }
            case 9:
                if (id == 1242059)
                {
                    this.client = (ClientEntity)value;
                    return;
                }
                if (id == 10404849)
                {
                    this.breakpoint = (String)value;
                    return;
                }
        }
    }
}
