package telnerex.msgs.web.Workflow;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SetWorkflowResponse
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Workflow workflow = null;

    public SetWorkflowResponse()
    {
    }

    public Workflow getWorkflow(boolean init)
    {
        if(init)
        {
            return this.getWorkflow();
        }
        return this.workflow;
    }
    public Workflow getWorkflow()
    {
        if(this.workflow == null)
        {
            this.workflow = new Workflow();
        }
        return this.workflow;
    }

    public SetWorkflowResponse setWorkflow(Workflow workflow)
    {
        this.workflow = workflow;
        return this;
    }

    public List<NameValue> getMetaInfo()
    {
        if(this.metaInfo == null)
        {
            this.metaInfo = new ArrayList<NameValue>();
        }
        return this.metaInfo;
    }
    public List<NameValue> getMetaInfo( boolean init )
    {
        if(init)
        {
            return this.getMetaInfo();
        }
        return this.metaInfo;
    }
    public SetWorkflowResponse setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SetWorkflowResponse addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SetWorkflowResponse addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("workflow");
        return list;
    }

    public interface Fields
    {
        String WORKFLOW = "workflow";
    }

}
