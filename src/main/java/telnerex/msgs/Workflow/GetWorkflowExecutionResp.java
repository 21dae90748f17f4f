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
* <p>Description: GetWorkflowExecutionResp Java Class definition</p>
*/

@Id(10529779)
@TagId(56)
public class GetWorkflowExecutionResp extends CTEProcessingModel implements CVClass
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
    }

    protected WorkflowExecution  execution = null;

    public GetWorkflowExecutionResp()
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
    *Gets the names of the fields declared in the GETWORKFLOWEXECUTIONRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.EXECUTION);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETWORKFLOWEXECUTIONRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Execution);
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
        return 10529779;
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
