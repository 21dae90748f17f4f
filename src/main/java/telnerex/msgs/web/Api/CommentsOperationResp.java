package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CommentsOperationResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected GenericResp error = null;
    protected List<Comment> comments = null;

    public CommentsOperationResp()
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

    public CommentsOperationResp setError(GenericResp error)
    {
        this.error = error;
        return this;
    }

    public List<Comment> getComments(boolean init)
    {
        if(init)
        {
            return this.getComments();
        }
        return this.comments;
    }
    public List<Comment> getComments()
    {
        if(this.comments == null)
        {
            this.comments = new ArrayList<Comment>();
        }
        return this.comments;
    }

    public CommentsOperationResp setComments(List<Comment> comments)
    {
        this.comments = comments;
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
    public CommentsOperationResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CommentsOperationResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CommentsOperationResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("error");
        list.add("comments");
        return list;
    }

    public interface Fields
    {
        String ERROR = "error";
        String COMMENTS = "comments";
    }

}
