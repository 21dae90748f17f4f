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
* <p>Description: AlertContainer Java Class definition</p>
*/

@Id(12547749)
@TagId(56)
public class AlertContainer extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String PHASE_NAME = "phaseName";
        String WORKFLOW = "workflow";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef PhaseName = new BinaryFieldDef(Fields.PHASE_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10011302, false, false);
        BinaryFieldDef Workflow = new BinaryFieldDef(Fields.WORKFLOW, "", "", 952703842, "WorkflowContainer", 0, 0, 0, false, false, false, true, 0, 1824703, false, false);
    }

    protected String  phaseName = null;
    protected WorkflowContainer  workflow = null;

    public AlertContainer()
    {
    }

   /**
    *Gets the value of the 'PhaseName' property.
    */ 
    public String getPhaseName(boolean checkNull)
    {
        if(checkNull)
        {
            return getPhaseName();
        }
        else{
            return phaseName;
        }
    }

   /**
    *Gets the value of the 'PhaseName' property.
    */      
    public String getPhaseName()
    {
        if(phaseName == null)
        {
            phaseName = "";
        }
        return phaseName;
    }

   /**
    *Sets the value of the 'PhaseName' property.
    */   
    public void setPhaseName(String phaseName)
    {
        String _oldPhaseName = this.phaseName;
        this.phaseName = phaseName;
        firePropertyChange(Fields.PHASE_NAME, _oldPhaseName, this.phaseName); 
    }

   /**
    *Gets the value of the 'Workflow' property.
    */ 
    public WorkflowContainer getWorkflow(boolean checkNull)
    {
        if(checkNull)
        {
            return getWorkflow();
        }
        else{
            return workflow;
        }
    }

   /**
    *Gets the value of the 'Workflow' property.
    */      
    public WorkflowContainer getWorkflow()
    {
        if(workflow == null)
        {
            workflow = new WorkflowContainer();
        }
        return workflow;
    }

   /**
    *Sets the value of the 'Workflow' property.
    */   
    public void setWorkflow(WorkflowContainer workflow)
    {
        WorkflowContainer _oldWorkflow = this.workflow;
        this.workflow = workflow;
        firePropertyChange(Fields.WORKFLOW, _oldWorkflow, this.workflow); 
    }

   /**
    *Gets the names of the fields declared in the ALERTCONTAINER class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.PHASE_NAME);
        allFields.add(Fields.WORKFLOW);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ALERTCONTAINER object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.PhaseName);
        fDefList.add(FieldDefs.Workflow);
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
            case 2:
                if (id == 10011302)
                    return FieldDefs.PhaseName;
            case 3:
                if (id == 1824703)
                    return FieldDefs.Workflow;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12547749;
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
            case 2:
                if (id == 10011302)
                        return this.phaseName;
            case 3:
                if (id == 1824703)
                        return this.workflow;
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
            case 2:
                if (id == 10011302)
                {
                    this.phaseName = (String)value;
                    return;
                }
            case 3:
                if (id == 1824703)
                {
                    this.workflow = (WorkflowContainer)value;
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
