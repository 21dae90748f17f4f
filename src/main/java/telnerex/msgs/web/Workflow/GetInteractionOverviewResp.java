package telnerex.msgs.web.Workflow;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetInteractionOverviewResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer pendingActions = null;

    public GetInteractionOverviewResp()
    {
    }

    public Integer getPendingActions(boolean init)
    {
        if(init)
        {
            return this.getPendingActions();
        }
        return this.pendingActions;
    }
    public Integer getPendingActions()
    {
        if(this.pendingActions == null)
        {
            this.pendingActions = 0;
        }
        return this.pendingActions;
    }

    public GetInteractionOverviewResp setPendingActions(Integer pendingActions)
    {
        this.pendingActions = pendingActions;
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
    public GetInteractionOverviewResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetInteractionOverviewResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetInteractionOverviewResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("pendingActions");
        return list;
    }

    public interface Fields
    {
        String PENDING_ACTIONS = "pendingActions";
    }

}
