package telnerex.msgs.web.Workflow;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetWorkflowResponse
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Container container = null;

    public GetWorkflowResponse()
    {
    }

    public Container getContainer(boolean init)
    {
        if(init)
        {
            return this.getContainer();
        }
        return this.container;
    }
    public Container getContainer()
    {
        if(this.container == null)
        {
            this.container = new Container();
        }
        return this.container;
    }

    public GetWorkflowResponse setContainer(Container container)
    {
        this.container = container;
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
    public GetWorkflowResponse setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetWorkflowResponse addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetWorkflowResponse addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("container");
        return list;
    }

    public interface Fields
    {
        String CONTAINER = "container";
    }

}
