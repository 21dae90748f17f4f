package telnerex.msgs.Workflow;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.CommCellEntity;
import telnerex.msgs.CvEntities.UserEntity;
import telnerex.msgs.CvEntities.WorkflowEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: InteractionDetails Java Class definition</p>
*/

@Id(10215408)
@TagId(56)
public class InteractionDetails extends InteractiveResponse implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String INTERACTION_ID = "interactionId";
        String USER = "user";
        String CREATED = "created";
        String COMPLETED_BY = "completedBy";
        String COMPLETED = "completed";
        String ACTIVITY_NAME = "activityName";
        String DESCRIPTION = "description";
        String SUBJECT = "subject";
        String INPUT_FORM = "inputForm";
        String COMPLETED_FORM = "completedForm";
        String STATUS = "status";
        String FLAGS = "flags";
        String ACTION_EXECUTED = "actionExecuted";
        String RESPONSES = "responses";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef InteractionId = new BinaryFieldDef(Fields.INTERACTION_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 7314125, false, false);
        BinaryFieldDef User = new BinaryFieldDef(Fields.USER, "", "", 310399918, "UserEntity", 0, 0, 0, false, false, false, true, 0, 3599307, false, false);
        BinaryFieldDef Created = new BinaryFieldDef(Fields.CREATED, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 5144296, false, false);
        BinaryFieldDef CompletedBy = new BinaryFieldDef(Fields.COMPLETED_BY, "", "", 310399918, "UserEntity", 0, 0, 0, false, false, false, true, 0, 16553986, false, false);
        BinaryFieldDef Completed = new BinaryFieldDef(Fields.COMPLETED, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 6354507, false, false);
        BinaryFieldDef ActivityName = new BinaryFieldDef(Fields.ACTIVITY_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1229370, false, false);
        BinaryFieldDef Description = new BinaryFieldDef(Fields.DESCRIPTION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3507196, false, false);
        BinaryFieldDef Subject = new BinaryFieldDef(Fields.SUBJECT, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11162924, false, false);
        BinaryFieldDef InputForm = new BinaryFieldDef(Fields.INPUT_FORM, "", "", 942277518, "InputForm", 0, 0, 0, false, false, false, true, 0, 12051374, false, false);
        BinaryFieldDef CompletedForm = new BinaryFieldDef(Fields.COMPLETED_FORM, "", "", 942277518, "InputForm", 0, 0, 0, false, false, false, true, 0, 3692975, false, false);
        BinaryFieldDef Status = new BinaryFieldDef(Fields.STATUS, "", "", 943682692, "InteractionStatus", 0, 0, 0, false, true, false, false, 0, 13488114, false, false);
        BinaryFieldDef Flags = new BinaryFieldDef(Fields.FLAGS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13627015, false, false);
        BinaryFieldDef ActionExecuted = new BinaryFieldDef(Fields.ACTION_EXECUTED, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14762981, false, false);
        BinaryFieldDef Responses = new BinaryFieldDef(Fields.RESPONSES, "", "", 944888915, "InteractionResponse", 0, 0, 0, true, false, false, true, 0, 2847826, false, false);
        BinaryFieldDef Workflow = new BinaryFieldDef("workflow", "", "", 313419938, "WorkflowEntity", 0, 0, 0, false, false, false, true, 0, 1824703, true, false);
        BinaryFieldDef Client = new BinaryFieldDef("client", "", "", 305124270, "ClientEntity", 0, 0, 0, false, false, false, true, 0, 1242059, true, false);
        BinaryFieldDef CommCell = new BinaryFieldDef("commCell", "", "", 305807409, "CommCellEntity", 0, 0, 0, false, false, false, true, 0, 542350, true, false);
        BinaryFieldDef ProcessStepId = new BinaryFieldDef("processStepId", "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13027414, true, false);
        BinaryFieldDef SessionId = new BinaryFieldDef("sessionId", "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3817041, true, false);
        BinaryFieldDef JobId = new BinaryFieldDef("jobId", "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 633272, true, false);
        BinaryFieldDef ContextId = new BinaryFieldDef("contextId", "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12619562, true, false);
    }

    protected Integer  interactionId = null;
    protected UserEntity  user = null;
    protected Integer  created = null;
    protected UserEntity  completedBy = null;
    protected Integer  completed = null;
    protected String  activityName = null;
    protected String  description = null;
    protected String  subject = null;
    protected InputForm  inputForm = null;
    protected InputForm  completedForm = null;
    protected InteractionStatus  status = null;
    protected Integer  flags = null;
    protected String  actionExecuted = null;
    protected List<InteractionResponse>  responses = null;

    public InteractionDetails()
    {
    }

   /**
    *Gets the value of the 'InteractionId' property.
    */ 
    public Integer getInteractionId(boolean checkNull)
    {
        if(checkNull)
        {
            return getInteractionId();
        }
        else{
            return interactionId;
        }
    }

   /**
    *Gets the value of the 'InteractionId' property.
    */      
    public int getInteractionId()
    {
        if(interactionId == null)
        {
            interactionId = 0;
        }
        return interactionId;
    }

   /**
    *Sets the value of the 'InteractionId' property.
    */   
    public void setInteractionId(int interactionId)
    {
        Integer _oldInteractionId = this.interactionId;
        this.interactionId = interactionId;
        firePropertyChange(Fields.INTERACTION_ID, _oldInteractionId, this.interactionId); 
    }

   /**
    *Gets the value of the 'User' property.
    */ 
    public UserEntity getUser(boolean checkNull)
    {
        if(checkNull)
        {
            return getUser();
        }
        else{
            return user;
        }
    }

   /**
    *Gets the value of the 'User' property.
    */      
    public UserEntity getUser()
    {
        if(user == null)
        {
            user = new UserEntity();
        }
        return user;
    }

   /**
    *Sets the value of the 'User' property.
    */   
    public void setUser(UserEntity user)
    {
        UserEntity _oldUser = this.user;
        this.user = user;
        firePropertyChange(Fields.USER, _oldUser, this.user); 
    }

   /**
    *Gets the value of the 'Created' property.
    */ 
    public Integer getCreated(boolean checkNull)
    {
        if(checkNull)
        {
            return getCreated();
        }
        else{
            return created;
        }
    }

   /**
    *Gets the value of the 'Created' property.
    */      
    public int getCreated()
    {
        if(created == null)
        {
            created = 0;
        }
        return created;
    }

   /**
    *Sets the value of the 'Created' property.
    */   
    public void setCreated(int created)
    {
        Integer _oldCreated = this.created;
        this.created = created;
        firePropertyChange(Fields.CREATED, _oldCreated, this.created); 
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
    *Gets the value of the 'ActivityName' property.
    */ 
    public String getActivityName(boolean checkNull)
    {
        if(checkNull)
        {
            return getActivityName();
        }
        else{
            return activityName;
        }
    }

   /**
    *Gets the value of the 'ActivityName' property.
    */      
    public String getActivityName()
    {
        if(activityName == null)
        {
            activityName = "";
        }
        return activityName;
    }

   /**
    *Sets the value of the 'ActivityName' property.
    */   
    public void setActivityName(String activityName)
    {
        String _oldActivityName = this.activityName;
        this.activityName = activityName;
        firePropertyChange(Fields.ACTIVITY_NAME, _oldActivityName, this.activityName); 
    }

   /**
    *Gets the value of the 'Description' property.
    */ 
    public String getDescription(boolean checkNull)
    {
        if(checkNull)
        {
            return getDescription();
        }
        else{
            return description;
        }
    }

   /**
    *Gets the value of the 'Description' property.
    */      
    public String getDescription()
    {
        if(description == null)
        {
            description = "";
        }
        return description;
    }

   /**
    *Sets the value of the 'Description' property.
    */   
    public void setDescription(String description)
    {
        String _oldDescription = this.description;
        this.description = description;
        firePropertyChange(Fields.DESCRIPTION, _oldDescription, this.description); 
    }

   /**
    *Gets the value of the 'Subject' property.
    */ 
    public String getSubject(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubject();
        }
        else{
            return subject;
        }
    }

   /**
    *Gets the value of the 'Subject' property.
    */      
    public String getSubject()
    {
        if(subject == null)
        {
            subject = "";
        }
        return subject;
    }

   /**
    *Sets the value of the 'Subject' property.
    */   
    public void setSubject(String subject)
    {
        String _oldSubject = this.subject;
        this.subject = subject;
        firePropertyChange(Fields.SUBJECT, _oldSubject, this.subject); 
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
    *Gets the value of the 'Status' property.
    */ 
    public InteractionStatus getStatus(boolean checkNull)
    {
        if(checkNull)
        {
            return getStatus();
        }
        else{
            return status;
        }
    }

   /**
    *Gets the value of the 'Status' property.
    */      
    public InteractionStatus getStatus()
    {
        return status;
    }

   /**
    *Sets the value of the 'Status' property.
    */   
    public void setStatus(InteractionStatus status)
    {
        InteractionStatus _oldStatus = this.status;
        this.status = status;
        firePropertyChange(Fields.STATUS, _oldStatus, this.status); 
    }

   /**
    *Gets the value of the 'Flags' property.
    */ 
    public Integer getFlags(boolean checkNull)
    {
        if(checkNull)
        {
            return getFlags();
        }
        else{
            return flags;
        }
    }

   /**
    *Gets the value of the 'Flags' property.
    */      
    public int getFlags()
    {
        if(flags == null)
        {
            flags = 0;
        }
        return flags;
    }

   /**
    *Sets the value of the 'Flags' property.
    */   
    public void setFlags(int flags)
    {
        Integer _oldFlags = this.flags;
        this.flags = flags;
        firePropertyChange(Fields.FLAGS, _oldFlags, this.flags); 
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
    *Gets the value of the 'Responses' property.
    */ 
    public List<InteractionResponse> getResponses(boolean checkNull)
    {
        if(checkNull)
        {
            return getResponses();
        }
        else{
            return responses;
        }
    }

   /**
    *Gets the value of the 'Responses' property.
    */      
    public List<InteractionResponse> getResponses()
    {
        if(responses == null)
        {
            responses = new ArrayList<InteractionResponse>();
        }
        return responses;
    }

   /**
    *Sets the value of the 'Responses' property.
    */   
    public void setResponses(List<InteractionResponse> responses)
    {
        List<InteractionResponse> _oldResponses = this.responses;
        this.responses = responses;
        firePropertyChange(Fields.RESPONSES, _oldResponses, this.responses); 
    }

   /**
    *Gets the names of the fields declared in the INTERACTIONDETAILS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.INTERACTION_ID);
        allFields.add(Fields.USER);
        allFields.add(Fields.CREATED);
        allFields.add(Fields.COMPLETED_BY);
        allFields.add(Fields.COMPLETED);
        allFields.add(Fields.ACTIVITY_NAME);
        allFields.add(Fields.DESCRIPTION);
        allFields.add(Fields.SUBJECT);
        allFields.add(Fields.INPUT_FORM);
        allFields.add(Fields.COMPLETED_FORM);
        allFields.add(Fields.STATUS);
        allFields.add(Fields.FLAGS);
        allFields.add(Fields.ACTION_EXECUTED);
        allFields.add(Fields.RESPONSES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the INTERACTIONDETAILS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.InteractionId);
        fDefList.add(FieldDefs.User);
        fDefList.add(FieldDefs.Created);
        fDefList.add(FieldDefs.CompletedBy);
        fDefList.add(FieldDefs.Completed);
        fDefList.add(FieldDefs.ActivityName);
        fDefList.add(FieldDefs.Description);
        fDefList.add(FieldDefs.Subject);
        fDefList.add(FieldDefs.InputForm);
        fDefList.add(FieldDefs.CompletedForm);
        fDefList.add(FieldDefs.Status);
        fDefList.add(FieldDefs.Flags);
        fDefList.add(FieldDefs.ActionExecuted);
        fDefList.add(FieldDefs.Responses);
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
                if (id == 1229370)
                    return FieldDefs.ActivityName;
            case 1:
                if (id == 3817041)
                    return FieldDefs.SessionId;
                if (id == 14762981)
                    return FieldDefs.ActionExecuted;
            case 2:
                if (id == 633272)
                    return FieldDefs.JobId;
                if (id == 12619562)
                    return FieldDefs.ContextId;
            case 3:
                if (id == 1824703)
                    return FieldDefs.Workflow;
            case 4:
                if (id == 11162924)
                    return FieldDefs.Subject;
                if (id == 12051374)
                    return FieldDefs.InputForm;
                if (id == 13027414)
                    return FieldDefs.ProcessStepId;
                if (id == 13488114)
                    return FieldDefs.Status;
            case 5:
                if (id == 3692975)
                    return FieldDefs.CompletedForm;
                if (id == 7314125)
                    return FieldDefs.InteractionId;
                if (id == 13627015)
                    return FieldDefs.Flags;
            case 6:
                if (id == 2847826)
                    return FieldDefs.Responses;
                if (id == 3507196)
                    return FieldDefs.Description;
                if (id == 5144296)
                    return FieldDefs.Created;
                if (id == 16553986)
                    return FieldDefs.CompletedBy;
            case 7:
                if (id == 3599307)
                    return FieldDefs.User;
                if (id == 6354507)
                    return FieldDefs.Completed;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 1242059)
                    return FieldDefs.Client;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 10215408;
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
                if (id == 1229370)
                        return this.activityName;
            case 1:
                if (id == 3817041)
                        return this.sessionId;
                if (id == 14762981)
                        return this.actionExecuted;
            case 2:
                if (id == 633272)
                        return this.jobId;
                if (id == 12619562)
                        return this.contextId;
            case 3:
                if (id == 1824703)
                        return this.workflow;
            case 4:
                if (id == 11162924)
                        return this.subject;
                if (id == 12051374)
                        return this.inputForm;
                if (id == 13027414)
                        return this.processStepId;
                if (id == 13488114)
                        return this.status;
            case 5:
                if (id == 3692975)
                        return this.completedForm;
                if (id == 7314125)
                        return this.interactionId;
                if (id == 13627015)
                        return this.flags;
            case 6:
                if (id == 2847826)
                        return this.responses;
                if (id == 3507196)
                        return this.description;
                if (id == 5144296)
                        return this.created;
                if (id == 16553986)
                        return this.completedBy;
            case 7:
                if (id == 3599307)
                        return this.user;
                if (id == 6354507)
                        return this.completed;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 1242059)
                        return this.client;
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
                if (id == 1229370)
                {
                    this.activityName = (String)value;
                    return;
                }
            case 1:
                if (id == 3817041)
                {
                    this.sessionId = (String)value;
                    return;
                }
                if (id == 14762981)
                {
                    this.actionExecuted = (String)value;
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
                if (id == 1824703)
                {
                    this.workflow = (WorkflowEntity)value;
                    return;
                }
            case 4:
                if (id == 11162924)
                {
                    this.subject = (String)value;
                    return;
                }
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
                    this.status = (InteractionStatus)value;
                    return;
                }
            case 5:
                if (id == 3692975)
                {
                    this.completedForm = (InputForm)value;
                    return;
                }
                if (id == 7314125)
                {
                    this.interactionId = (Integer)value;
                    return;
                }
                if (id == 13627015)
                {
                    this.flags = (Integer)value;
                    return;
                }
            case 6:
                if (id == 2847826)
                {
                    this.responses = (List)value;
                    return;
                }
                if (id == 3507196)
                {
                    this.description = (String)value;
                    return;
                }
                if (id == 5144296)
                {
                    this.created = (Integer)value;
                    return;
                }
                if (id == 16553986)
                {
                    this.completedBy = (UserEntity)value;
                    return;
                }
            case 7:
                if (id == 3599307)
                {
                    this.user = (UserEntity)value;
                    return;
                }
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
            case 9:
                if (id == 1242059)
                {
                    this.client = (ClientEntity)value;
                    return;
                }
        }
    }
}
