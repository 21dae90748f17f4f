package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DiscussionOperationResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected GenericResp error = null;
    protected Discussion discussion = null;

    public DiscussionOperationResp()
    {
    }

    public GenericResp getError(boolean init)
    {
        if(init)
        {
            return this.getError();
        }
        return this.error;
    }
    public GenericResp getError()
    {
        if(this.error == null)
        {
            this.error = new GenericResp();
        }
        return this.error;
    }

    public DiscussionOperationResp setError(GenericResp error)
    {
        this.error = error;
        return this;
    }

    public Discussion getDiscussion(boolean init)
    {
        if(init)
        {
            return this.getDiscussion();
        }
        return this.discussion;
    }
    public Discussion getDiscussion()
    {
        if(this.discussion == null)
        {
            this.discussion = new Discussion();
        }
        return this.discussion;
    }

    public DiscussionOperationResp setDiscussion(Discussion discussion)
    {
        this.discussion = discussion;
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
    public DiscussionOperationResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public DiscussionOperationResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public DiscussionOperationResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("error");
        list.add("discussion");
        return list;
    }

    public interface Fields
    {
        String ERROR = "error";
        String DISCUSSION = "discussion";
    }

}
