package telnerex.msgs.Workflow;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.UserEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: SetWorkflowExecutionReq Java Class definition</p>
*/

@Id(16615207)
@TagId(56)
public class SetWorkflowExecutionReq extends WorkflowRequest implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String EXECUTION = "execution";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Execution = new BinaryFieldDef(Fields.EXECUTION, "", "", 943774201, "WorkflowExecution", 0, 0, 0, false, false, false, true, 0, 16321304, false, false);
        BinaryFieldDef SubmittedBy = new BinaryFieldDef("submittedBy", "", "", 310399918, "UserEntity", 0, 0, 0, false, false, false, true, 0, 5381810, true, false);
    }

    protected WorkflowExecution  execution = null;

    public SetWorkflowExecutionReq()
    {
    }

   /**
    *Gets the value of the 'Execution' property.
    */ 
    public WorkflowExecution getExecution(boolean checkNull)
    {
        if(checkNull)
        {
            return getExecution();
        }
        else{
            return execution;
        }
    }

   /**
    *Gets the value of the 'Execution' property.
    */      
    public WorkflowExecution getExecution()
    {
        if(execution == null)
        {
            execution = new WorkflowExecution();
        }
        return execution;
    }

   /**
    *Sets the value of the 'Execution' property.
    */   
    public void setExecution(WorkflowExecution execution)
    {
        WorkflowExecution _oldExecution = this.execution;
        this.execution = execution;
        firePropertyChange(Fields.EXECUTION, _oldExecution, this.execution); 
    }

   /**
    *Gets the names of the fields declared in the SETWORKFLOWEXECUTIONREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.EXECUTION);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SETWORKFLOWEXECUTIONREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Execution);
        fDefList.add(FieldDefs.SubmittedBy);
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
                if (id == 5381810)
                    return FieldDefs.SubmittedBy;
            case 4:
                if (id == 16321304)
                    return FieldDefs.Execution;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 16615207;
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
                if (id == 5381810)
                        return this.submittedBy;
            case 4:
                if (id == 16321304)
                        return this.execution;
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
            case 0:
                if (id == 5381810)
                {
                    this.submittedBy = (UserEntity)value;
                    return;
                }
            case 4:
                if (id == 16321304)
                {
                    this.execution = (WorkflowExecution)value;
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
