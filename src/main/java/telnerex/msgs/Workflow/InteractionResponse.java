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
* <p>Description: InteractionResponse Java Class definition</p>
*/

@Id(5364819)
@TagId(56)
public class InteractionResponse extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String COMPLETED_FORM = "completedForm";
        String ACTION_EXECUTED = "actionExecuted";
        String COMPLETED_BY = "completedBy";
        String COMPLETED = "completed";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef CompletedForm = new BinaryFieldDef(Fields.COMPLETED_FORM, "", "", 942277518, "InputForm", 0, 0, 0, false, false, false, true, 0, 3692975, false, false);
        BinaryFieldDef ActionExecuted = new BinaryFieldDef(Fields.ACTION_EXECUTED, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14762981, false, false);
        BinaryFieldDef CompletedBy = new BinaryFieldDef(Fields.COMPLETED_BY, "", "", 310399918, "UserEntity", 0, 0, 0, false, false, false, true, 0, 16553986, false, false);
        BinaryFieldDef Completed = new BinaryFieldDef(Fields.COMPLETED, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 6354507, false, false);
    }

    protected InputForm  completedForm = null;
    protected String  actionExecuted = null;
    protected UserEntity  completedBy = null;
    protected Integer  completed = null;

    public InteractionResponse()
    {
    }

   /**
    *Gets the value of the 'CompletedForm' property.
    */ 
    public InputForm getCompletedForm(boolean checkNull)
    {
        if(checkNull)
        {
            return getCompletedForm();
        }
        else{
            return completedForm;
        }
    }

   /**
    *Gets the value of the 'CompletedForm' property.
    */      
    public InputForm getCompletedForm()
    {
        if(completedForm == null)
        {
            completedForm = new InputForm();
        }
        return completedForm;
    }

   /**
    *Sets the value of the 'CompletedForm' property.
    */   
    public void setCompletedForm(InputForm completedForm)
    {
        InputForm _oldCompletedForm = this.completedForm;
        this.completedForm = completedForm;
        firePropertyChange(Fields.COMPLETED_FORM, _oldCompletedForm, this.completedForm); 
    }

   /**
    *Gets the value of the 'ActionExecuted' property.
    */ 
    public String getActionExecuted(boolean checkNull)
    {
        if(checkNull)
        {
            return getActionExecuted();
        }
        else{
            return actionExecuted;
        }
    }

   /**
    *Gets the value of the 'ActionExecuted' property.
    */      
    public String getActionExecuted()
    {
        if(actionExecuted == null)
        {
            actionExecuted = "";
        }
        return actionExecuted;
    }

   /**
    *Sets the value of the 'ActionExecuted' property.
    */   
    public void setActionExecuted(String actionExecuted)
    {
        String _oldActionExecuted = this.actionExecuted;
        this.actionExecuted = actionExecuted;
        firePropertyChange(Fields.ACTION_EXECUTED, _oldActionExecuted, this.actionExecuted); 
    }

   /**
    *Gets the value of the 'CompletedBy' property.
    */ 
    public UserEntity getCompletedBy(boolean checkNull)
    {
        if(checkNull)
        {
            return getCompletedBy();
        }
        else{
            return completedBy;
        }
    }

   /**
    *Gets the value of the 'CompletedBy' property.
    */      
    public UserEntity getCompletedBy()
    {
        if(completedBy == null)
        {
            completedBy = new UserEntity();
        }
        return completedBy;
    }

   /**
    *Sets the value of the 'CompletedBy' property.
    */   
    public void setCompletedBy(UserEntity completedBy)
    {
        UserEntity _oldCompletedBy = this.completedBy;
        this.completedBy = completedBy;
        firePropertyChange(Fields.COMPLETED_BY, _oldCompletedBy, this.completedBy); 
    }

   /**
    *Gets the value of the 'Completed' property.
    */ 
    public Integer getCompleted(boolean checkNull)
    {
        if(checkNull)
        {
            return getCompleted();
        }
        else{
            return completed;
        }
    }

   /**
    *Gets the value of the 'Completed' property.
    */      
    public int getCompleted()
    {
        if(completed == null)
        {
            completed = 0;
        }
        return completed;
    }

   /**
    *Sets the value of the 'Completed' property.
    */   
    public void setCompleted(int completed)
    {
        Integer _oldCompleted = this.completed;
        this.completed = completed;
        firePropertyChange(Fields.COMPLETED, _oldCompleted, this.completed); 
    }

   /**
    *Gets the names of the fields declared in the INTERACTIONRESPONSE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.COMPLETED_FORM);
        allFields.add(Fields.ACTION_EXECUTED);
        allFields.add(Fields.COMPLETED_BY);
        allFields.add(Fields.COMPLETED);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the INTERACTIONRESPONSE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.CompletedForm);
        fDefList.add(FieldDefs.ActionExecuted);
        fDefList.add(FieldDefs.CompletedBy);
        fDefList.add(FieldDefs.Completed);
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
                if (id == 14762981)
                    return FieldDefs.ActionExecuted;
            case 5:
                if (id == 3692975)
                    return FieldDefs.CompletedForm;
            case 6:
                if (id == 16553986)
                    return FieldDefs.CompletedBy;
            case 7:
                if (id == 6354507)
                    return FieldDefs.Completed;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5364819;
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
            case 1:
                if (id == 14762981)
                        return this.actionExecuted;
            case 5:
                if (id == 3692975)
                        return this.completedForm;
            case 6:
                if (id == 16553986)
                        return this.completedBy;
            case 7:
                if (id == 6354507)
                        return this.completed;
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
                if (id == 14762981)
                {
                    this.actionExecuted = (String)value;
                    return;
                }
            case 5:
                if (id == 3692975)
                {
                    this.completedForm = (InputForm)value;
                    return;
                }
            case 6:
                if (id == 16553986)
                {
                    this.completedBy = (UserEntity)value;
                    return;
                }
            case 7:
                if (id == 6354507)
                {
                    this.completed = (Integer)value;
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
