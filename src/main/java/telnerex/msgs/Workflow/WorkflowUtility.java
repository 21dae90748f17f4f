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
* <p>Description: WorkflowUtility Java Class definition</p>
*/

@Id(2466957)
@TagId(56)
public class WorkflowUtility extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String WORKFLOW_UTILITY = "workflowUtility";
        String CLASS_NAME = "className";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef WorkflowUtility = new BinaryFieldDef(Fields.WORKFLOW_UTILITY, "", "", 941991053, "WorkflowUtility", 0, 0, 0, false, false, false, true, 0, 9628845, false, false);
        BinaryFieldDef ClassName = new BinaryFieldDef(Fields.CLASS_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 6888483, false, false);
    }

    protected WorkflowUtility  workflowUtility = null;
    protected String  className = null;

    public WorkflowUtility()
    {
    }

   /**
    *Gets the value of the 'WorkflowUtility' property.
    */ 
    public WorkflowUtility getWorkflowUtility(boolean checkNull)
    {
        if(checkNull)
        {
            return getWorkflowUtility();
        }
        else{
            return workflowUtility;
        }
    }

   /**
    *Gets the value of the 'WorkflowUtility' property.
    */      
    public WorkflowUtility getWorkflowUtility()
    {
        if(workflowUtility == null)
        {
            workflowUtility = new WorkflowUtility();
        }
        return workflowUtility;
    }

   /**
    *Sets the value of the 'WorkflowUtility' property.
    */   
    public void setWorkflowUtility(WorkflowUtility workflowUtility)
    {
        WorkflowUtility _oldWorkflowUtility = this.workflowUtility;
        this.workflowUtility = workflowUtility;
        firePropertyChange(Fields.WORKFLOW_UTILITY, _oldWorkflowUtility, this.workflowUtility); 
    }

   /**
    *Gets the value of the 'ClassName' property.
    */ 
    public String getClassName(boolean checkNull)
    {
        if(checkNull)
        {
            return getClassName();
        }
        else{
            return className;
        }
    }

   /**
    *Gets the value of the 'ClassName' property.
    */      
    public String getClassName()
    {
        if(className == null)
        {
            className = "";
        }
        return className;
    }

   /**
    *Sets the value of the 'ClassName' property.
    */   
    public void setClassName(String className)
    {
        String _oldClassName = this.className;
        this.className = className;
        firePropertyChange(Fields.CLASS_NAME, _oldClassName, this.className); 
    }

   /**
    *Gets the names of the fields declared in the WORKFLOWUTILITY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.WORKFLOW_UTILITY);
        allFields.add(Fields.CLASS_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the WORKFLOWUTILITY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.WorkflowUtility);
        fDefList.add(FieldDefs.ClassName);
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
                if (id == 6888483)
                    return FieldDefs.ClassName;
            case 5:
                if (id == 9628845)
                    return FieldDefs.WorkflowUtility;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2466957;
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
                if (id == 6888483)
                        return this.className;
            case 5:
                if (id == 9628845)
                        return this.workflowUtility;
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
            case 3:
                if (id == 6888483)
                {
                    this.className = (String)value;
                    return;
                }
            case 5:
                if (id == 9628845)
                {
                    this.workflowUtility = (WorkflowUtility)value;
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
