/*
 * Records one response to an interaction: the form as completed, the action executed, who
 * completed it and the completed value, plus name and value metadata. It uses the same
 * lazy-default getters, raw-reading boolean getters and chaining setters as InputForm. Its copy
 * constructor rebuilds each non-null field as a new object.
 */
package telnerex.msgs.web.Workflow;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.UserEntity;

import java.util.ArrayList;
import java.util.List;

public class InteractionResponse implements java.io.Serializable
{
    /**
     * Starts null and is created on the first call to getMetaInfo() or addMetaInfo.
     */
    protected List<NameValue> metaInfo;
    protected InputForm completedForm = null;
    protected String actionExecuted = null;
    protected UserEntity completedBy = null;
    protected Integer completed = null;

    public interface Fields
    {
        public static final String COMPLETED_FORM = "completedForm";
        public static final String ACTION_EXECUTED = "actionExecuted";
        public static final String COMPLETED_BY = "completedBy";
        public static final String COMPLETED = "completed";
    }

    public InteractionResponse(){}

    /**
     * A null argument yields an object with every field unset. The completed form is copied
     * through InputForm's copy constructor, so the two responses do not share it.
     */
    public InteractionResponse(InteractionResponse obj)
    {
        if( obj == null )
            return;
        
        if( obj.completedForm != null )
            this.completedForm = new InputForm( obj.completedForm );
        if( obj.actionExecuted != null )
            this.actionExecuted = new String( obj.actionExecuted );
        if( obj.completedBy != null )
            this.completedBy = new UserEntity( obj.completedBy );
        if( obj.completed != null )
            this.completed = new Integer( obj.completed.intValue() );
    }

    public InputForm getCompletedForm(boolean init)
    { return init?getCompletedForm():completedForm; }
    /**
     * Creates and keeps an empty InputForm when none is set, so getCompletedForm(false) no longer
     * returns null afterwards.
     */
    public InputForm getCompletedForm()
    {
        if( this.completedForm == null )
            this.completedForm = new InputForm();
        return this.completedForm;
    }
    public InteractionResponse setCompletedForm(InputForm completedForm)
    { this.completedForm = completedForm; return this; }

    public String getActionExecuted(boolean init)
    { return init?getActionExecuted():actionExecuted; }
    public String getActionExecuted()
    {
        if( this.actionExecuted == null )
            this.actionExecuted = "";
        return this.actionExecuted;
    }
    public InteractionResponse setActionExecuted(String actionExecuted)
    { this.actionExecuted = actionExecuted; return this; }

    public UserEntity getCompletedBy(boolean init)
    { return init?getCompletedBy():completedBy; }
    public UserEntity getCompletedBy()
    {
        if( this.completedBy == null )
            this.completedBy = new UserEntity();
        return this.completedBy;
    }
    public InteractionResponse setCompletedBy(UserEntity completedBy)
    { this.completedBy = completedBy; return this; }

    public Integer getCompleted(boolean init)
    { return init?getCompleted():completed; }
    /**
     * An unset completed value reads as 0 and stays 0 afterwards.
     */
    public Integer getCompleted()
    {
        if( this.completed == null )
            this.completed = 0;
        return this.completed;
    }
    public InteractionResponse setCompleted(Integer completed)
    {
        this.completed = completed;
        return this;

    }

    public List<NameValue> getMetaInfo()
    {
        if (this.metaInfo == null) {
            this.metaInfo = new ArrayList();
        }
        return this.metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init)
    {
        return init ? getMetaInfo() : this.metaInfo;
    }

    public InteractionResponse setMetaInfo(List<NameValue> metaInfo)
    {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Appends through getMetaInfo(), which creates the list if needed; entries with the same name
     * are all kept, in the order added.
     */
    public InteractionResponse addMetaInfo(NameValue nv)
    {
        getMetaInfo().add(nv);
        return this;
    }

    public InteractionResponse addMetaInfo(String name, String val)
    {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }
    /**
     * Builds a fresh list on each call holding the four Fields names in their declared order.
     */
    public static java.util.List<String> getAllFields()
    {
        java.util.ArrayList<String>list = new java.util.ArrayList<String>();
        list.add(Fields.COMPLETED_FORM);
        list.add(Fields.ACTION_EXECUTED);
        list.add(Fields.COMPLETED_BY);
        list.add(Fields.COMPLETED);
        return list;
    }

}
