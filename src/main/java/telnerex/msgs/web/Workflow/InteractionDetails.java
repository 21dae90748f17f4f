/*
 * Describes one workflow interaction: the user it belongs to, when it was created and completed
 * and by whom, the form presented and the form returned, its status, flags, the action executed
 * and a list of recorded responses. It extends InteractiveResponse and follows the InputForm
 * pattern: null marks an unset field, plain getters fill in and store defaults, boolean getters
 * can read without side effects, and setters store references and return the object. The copy
 * constructor copies the inherited part first, then passes nested forms and responses to their own
 * copy constructors.
 */
package telnerex.msgs.web.Workflow;

import telnerex.msgs.web.CvEntities.UserEntity;
import telnerex.msgs.web.CvEntities.WorkflowEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Fields of InteractiveResponse are inherited; the copy constructor here handles only the fields
 * declared below.
 */
public class InteractionDetails extends InteractiveResponse
{

    protected Integer interactionId = null;
    protected UserEntity user = null;
    protected Integer created = null;
    protected UserEntity completedBy = null;
    protected Integer completed = null;
    protected String activityName = null;
    protected String description = null;
    protected String subject = null;
    /**
     * The copy constructor gives a copy its own instance of inputForm and of completedForm instead
     * of sharing the source's.
     */
    protected InputForm inputForm = null;
    protected InputForm completedForm = null;
    /**
     * Unlike the other fields, status has no default value, so both of its getters return null
     * when it is unset.
     */
    protected InteractionStatus status = null;
    protected Integer flags = null;
    protected String actionExecuted = null;
    /**
     * Each InteractionResponse holds its own completed form, action executed, completer and
     * completed value, alongside the single completedForm and actionExecuted fields above.
     */
    protected List<InteractionResponse> responses = null;
    protected WorkflowEntity workflow = null;

    /**
     * These strings match the field names declared here and cover only this class's own fields,
     * not those of InteractiveResponse.
     */
    public interface Fields
    {
        String WORKFLOW = "workflow";
        public static final String INTERACTION_ID = "interactionId";
        public static final String USER = "user";
        public static final String CREATED = "created";
        public static final String COMPLETED_BY = "completedBy";
        public static final String COMPLETED = "completed";
        public static final String ACTIVITY_NAME = "activityName";
        public static final String DESCRIPTION = "description";
        public static final String SUBJECT = "subject";
        public static final String INPUT_FORM = "inputForm";
        public static final String COMPLETED_FORM = "completedForm";
        public static final String STATUS = "status";
        public static final String FLAGS = "flags";
        public static final String ACTION_EXECUTED = "actionExecuted";
        public static final String RESPONSES = "responses";
    }

    public InteractionDetails(){}

    /**
     * Java requires the super call to come first, so the null check can only follow it, and obj is
     * passed to InteractiveResponse's copy constructor even when it is null. When obj is null,
     * every field declared here stays unset.
     */
    public InteractionDetails(InteractionDetails obj)
    {
        super(obj);
        if( obj == null )
            return;
        
        if( obj.interactionId != null )
            this.interactionId = new Integer( obj.interactionId.intValue() );
        if( obj.user != null )
            this.user = new UserEntity( obj.user );
        if( obj.created != null )
            this.created = new Integer( obj.created.intValue() );
        if( obj.completedBy != null )
            this.completedBy = new UserEntity( obj.completedBy );
        if( obj.completed != null )
            this.completed = new Integer( obj.completed.intValue() );
        if( obj.activityName != null )
            this.activityName = new String( obj.activityName );
        if( obj.description != null )
            this.description = new String( obj.description );
        if( obj.subject != null )
            this.subject = new String( obj.subject );
        // The form is copied through InputForm's copy constructor, which in turn rebuilds its
        // lists and nested entities.
        if( obj.inputForm != null )
            this.inputForm = new InputForm( obj.inputForm );
        if( obj.completedForm != null )
            this.completedForm = new InputForm( obj.completedForm );
        // status is assigned as it is, null included, so the source and the copy hold the same
        // InteractionStatus reference.
        this.status = obj.status;
        if( obj.flags != null )
            this.flags = new Integer( obj.flags.intValue() );
        if( obj.actionExecuted != null )
            this.actionExecuted = new String( obj.actionExecuted );
        if( obj.workflow != null )
            this.workflow = new WorkflowEntity( obj.workflow );
        if( obj.responses != null )
        {
            // obj.getResponses() cannot alter obj here because responses was checked non-null. The
            // list is presized, then filled in source order with a new InteractionResponse for
            // each element.
            this.responses = new ArrayList<InteractionResponse>( obj.getResponses().size() );
            for( InteractionResponse listObj: obj.getResponses() )
                this.responses.add( new InteractionResponse(listObj) );
        }
    }

    public Integer getInteractionId(boolean init)
    { return init?getInteractionId():interactionId; }
    /**
     * For example, on a new object this sets interactionId to 0 and returns 0, after which
     * getInteractionId(false) also returns 0 rather than null.
     */
    public Integer getInteractionId()
    {
        if( this.interactionId == null )
            this.interactionId = 0;
        return this.interactionId;
    }
    public InteractionDetails setInteractionId(Integer interactionId)
    {
        this.interactionId = interactionId;
        return this;

    }

    public UserEntity getUser(boolean init)
    { return init?getUser():user; }
    /**
     * Creates and stores a default UserEntity on first read, so nested setters can be chained
     * without null checks.
     */
    public UserEntity getUser()
    {
        if( this.user == null )
            this.user = new UserEntity();
        return this.user;
    }
    public InteractionDetails setUser(UserEntity user)
    { this.user = user; return this; }

    public Integer getCreated(boolean init)
    { return init?getCreated():created; }
    public Integer getCreated()
    {
        if( this.created == null )
            this.created = 0;
        return this.created;
    }
    public InteractionDetails setCreated(Integer created)
    {
        this.created = created;
        return this;

    }

    public UserEntity getCompletedBy(boolean init)
    { return init?getCompletedBy():completedBy; }
    public UserEntity getCompletedBy()
    {
        if( this.completedBy == null )
            this.completedBy = new UserEntity();
        return this.completedBy;
    }
    public InteractionDetails setCompletedBy(UserEntity completedBy)
    { this.completedBy = completedBy; return this; }

    public Integer getCompleted(boolean init)
    { return init?getCompleted():completed; }
    public Integer getCompleted()
    {
        if( this.completed == null )
            this.completed = 0;
        return this.completed;
    }
    public InteractionDetails setCompleted(Integer completed)
    {
        this.completed = completed;
        return this;

    }

    public String getActivityName(boolean init)
    { return init?getActivityName():activityName; }
    public String getActivityName()
    {
        if( this.activityName == null )
            this.activityName = "";
        return this.activityName;
    }
    public InteractionDetails setActivityName(String activityName)
    { this.activityName = activityName; return this; }

    public String getDescription(boolean init)
    { return init?getDescription():description; }
    public String getDescription()
    {
        if( this.description == null )
            this.description = "";
        return this.description;
    }
    public InteractionDetails setDescription(String description)
    { this.description = description; return this; }

    public String getSubject(boolean init)
    { return init?getSubject():subject; }
    public String getSubject()
    {
        if( this.subject == null )
            this.subject = "";
        return this.subject;
    }
    public InteractionDetails setSubject(String subject)
    { this.subject = subject; return this; }

    public InputForm getInputForm(boolean init)
    { return init?getInputForm():inputForm; }
    /**
     * Returns the stored instance, so changes made through it change this interaction's form.
     */
    public InputForm getInputForm()
    {
        if( this.inputForm == null )
            this.inputForm = new InputForm();
        return this.inputForm;
    }
    public InteractionDetails setInputForm(InputForm inputForm)
    { this.inputForm = inputForm; return this; }

    public InputForm getCompletedForm(boolean init)
    {
        return init ? getCompletedForm() : completedForm;
    }

    public InputForm getCompletedForm()
    {
        if( this.completedForm == null )
            this.completedForm = new InputForm();
        return this.completedForm;
    }

    public InteractionDetails setCompletedForm(InputForm completedForm)
    { this.completedForm = completedForm; return this; }

    public InteractionStatus getStatus(boolean init)
    { return init?getStatus():status; }
    /**
     * Unlike the other plain getters, this one never creates a default, so callers must handle
     * null.
     */
    public InteractionStatus getStatus()
    { return this.status; }
    public InteractionDetails setStatus(InteractionStatus status)
    { this.status = status; return this; }

    public Integer getFlags(boolean init)
    { return init?getFlags():flags; }
    /**
     * Unset flags read as 0, and the 0 is then stored.
     */
    public Integer getFlags()
    {
        if( this.flags == null )
            this.flags = 0;
        return this.flags;
    }
    public InteractionDetails setFlags(Integer flags)
    {
        this.flags = flags;
        return this;

    }

    public String getActionExecuted(boolean init)
    { return init?getActionExecuted():actionExecuted; }
    public String getActionExecuted()
    {
        if( this.actionExecuted == null )
            this.actionExecuted = "";
        return this.actionExecuted;
    }
    public InteractionDetails setActionExecuted(String actionExecuted)
    { this.actionExecuted = actionExecuted; return this; }

    public List<InteractionResponse> getResponses(boolean init)
    { return init?getResponses():responses; }
    /**
     * Creates an empty list on first read; adding to the returned list adds responses to this
     * interaction.
     */
    public List<InteractionResponse> getResponses()
    {
        if( this.responses == null )
            this.responses = new ArrayList<InteractionResponse>();
        return this.responses;
    }
    public InteractionDetails setResponses(List<InteractionResponse> responses)
    { this.responses = responses; return this; }

    public WorkflowEntity getWorkflow(boolean init)
    { return init?getWorkflow():workflow; }
    public WorkflowEntity getWorkflow()
    {
        if( this.workflow == null )
            this.workflow = new WorkflowEntity();
        return this.workflow;
    }
    public InteractionDetails setWorkflow(WorkflowEntity workflow)
    { this.workflow = workflow; return this; }

    /**
     * Returns a new list on each call, holding only this class's field names in the order of its
     * Fields constants.
     */
    public static java.util.List<String> getAllFields()
    {
        java.util.ArrayList<String>list = new java.util.ArrayList<String>();
        list.add(Fields.INTERACTION_ID);
        list.add(Fields.USER);
        list.add(Fields.CREATED);
        list.add(Fields.COMPLETED_BY);
        list.add(Fields.COMPLETED);
        list.add(Fields.ACTIVITY_NAME);
        list.add(Fields.DESCRIPTION);
        list.add(Fields.SUBJECT);
        list.add(Fields.INPUT_FORM);
        list.add(Fields.COMPLETED_FORM);
        list.add(Fields.STATUS);
        list.add(Fields.FLAGS);
        list.add(Fields.ACTION_EXECUTED);
        list.add(Fields.RESPONSES);
        list.add(Fields.WORKFLOW);
        return list;
    }

}
