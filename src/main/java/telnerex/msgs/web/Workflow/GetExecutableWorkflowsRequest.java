/*
 * Models a request for executable workflows, optionally narrowed by a preferred client and a
 * workflow entity, and controlling whether hidden ones are included. The copy constructor hands
 * the client and workflow to their own copy constructors and copies showHidden, skipping metaInfo.
 * Each getter without an argument turns a null field into a default (new entity, false or empty
 * list) and stores it, so after one such call the boolean overload with false no longer returns
 * null.
 */
package telnerex.msgs.web.Workflow;

import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.WorkflowEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetExecutableWorkflowsRequest implements Serializable
{

    protected List<NameValue> metaInfo; 

    public GetExecutableWorkflowsRequest ()
    {
        super();
    }
    public GetExecutableWorkflowsRequest ( GetExecutableWorkflowsRequest  obj)
    {
        if( obj == null)
            return;
        if ( obj.preferredClient != null )
        {
            this.preferredClient = new ClientEntity(obj.preferredClient);
        }
        
        
        if ( obj.workflow != null )
        {
            this.workflow = new WorkflowEntity(obj.workflow);
        }
        
      
        if ( obj.showHidden != null )
        {
            // The Boolean constructor unboxes the source value and boxes it again, so the copy
            // holds its own Boolean object with the same truth value.
            this.showHidden = new Boolean(obj.showHidden);

        }
        
    }


    public interface Fields 
    {
        public final static String PREFERRED_CLIENT = "preferredClient";
        public final static String WORKFLOW = "workflow";
        public final static String SHOW_HIDDEN = "showHidden";
    }
    
    protected ClientEntity preferredClient = null;
    public ClientEntity getPreferredClient( boolean init)
    {
        if ( init )
            return getPreferredClient();
        
        return preferredClient;
    }

    /**
     * Creates a blank ClientEntity when none is set, so a request read through this getter always
     * has a client object even if the caller never chose one.
     */
    public ClientEntity getPreferredClient()
    {
        if ( preferredClient == null )
            preferredClient = new ClientEntity();
        
        return preferredClient;
    }
    
    public GetExecutableWorkflowsRequest setPreferredClient(ClientEntity preferredClient)
    {
        this.preferredClient = preferredClient;
        
        return this;
    }

    
    protected WorkflowEntity workflow = null;
    public WorkflowEntity getWorkflow( boolean init)
    {
        if ( init )
            return getWorkflow();
        
        return workflow;
    }

    public WorkflowEntity getWorkflow()
    {
        if ( workflow == null )
            workflow = new WorkflowEntity();
        
        return workflow;
    }
    
    public GetExecutableWorkflowsRequest setWorkflow(WorkflowEntity workflow)
    {
        this.workflow = workflow;
        
        return this;
    }

    
    protected Boolean showHidden = null;
    public Boolean getShowHidden( boolean init)
    {
        if ( init )
            return getShowHidden();
        
        return showHidden;
    }

    /**
     * An unset showHidden reads as false, and that false is written back to the field.
     */
    public Boolean getShowHidden()
    {
        if ( showHidden == null )
            showHidden = false;
        
        return showHidden;
    }
    
    public GetExecutableWorkflowsRequest setShowHidden(Boolean showHidden)
    {
        this.showHidden = showHidden;
        
        return this;
    }

    
    
    public List<NameValue> getMetaInfo()
    {
        if ( metaInfo == null )
            metaInfo = new ArrayList<NameValue>();
        
        return metaInfo;
    }


    public List<NameValue> getMetaInfo( boolean init)
    {
        if ( init )
            return getMetaInfo();
        
        return metaInfo;
    }

    /**
     * Replaces the whole metadata list with the given reference, which may be null; the next
     * getMetaInfo() then allocates a fresh empty list.
     */
    public GetExecutableWorkflowsRequest setMetaInfo(List<NameValue> metaInfo)
    {
        this.metaInfo = metaInfo;
        
        return this;
    }

    public GetExecutableWorkflowsRequest addMetaInfo(NameValue nv)
    {
        getMetaInfo().add( nv);
       
        return this;
        
    }
    
    public GetExecutableWorkflowsRequest addMetaInfo(String name, String val)
    {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
       
    }

    /**
     * The three names follow declaration order; metaInfo is omitted.
     */
    public static List<String>  getAllFields() {
		ArrayList<String> list = new ArrayList<String>();
		list.add(Fields.PREFERRED_CLIENT);
		list.add(Fields.WORKFLOW);
		list.add(Fields.SHOW_HIDDEN);
		return list;
	}

}
