package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.UserEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Comment
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String content = null;
    protected Integer depth = null;
    protected Integer commentId = null;
    protected Comment parentComment = null;
    protected UserEntity owner = null;

    public Comment()
    {
    }

    public String getContent(boolean init)
    {
        if(init)
        {
            return this.getContent();
        }
        return this.content;
    }
    public String getContent()
    {
        if(this.content == null)
        {
            this.content = "";
        }
        return this.content;
    }

    public Comment setContent(String content)
    {
        this.content = content;
        return this;
    }

    public Integer getDepth(boolean init)
    {
        if(init)
        {
            return this.getDepth();
        }
        return this.depth;
    }
    public Integer getDepth()
    {
        if(this.depth == null)
        {
            this.depth = 0;
        }
        return this.depth;
    }

    public Comment setDepth(Integer depth)
    {
        this.depth = depth;
        return this;
    }

    public Integer getCommentId(boolean init)
    {
        if(init)
        {
            return this.getCommentId();
        }
        return this.commentId;
    }
    public Integer getCommentId()
    {
        if(this.commentId == null)
        {
            this.commentId = 0;
        }
        return this.commentId;
    }

    public Comment setCommentId(Integer commentId)
    {
        this.commentId = commentId;
        return this;
    }

    public Comment getParentComment(boolean init)
    {
        if(init)
        {
            return this.getParentComment();
        }
        return this.parentComment;
    }
    public Comment getParentComment()
    {
        if(this.parentComment == null)
        {
            this.parentComment = new Comment();
        }
        return this.parentComment;
    }

    public Comment setParentComment(Comment parentComment)
    {
        this.parentComment = parentComment;
        return this;
    }

    public UserEntity getOwner(boolean init)
    {
        if(init)
        {
            return this.getOwner();
        }
        return this.owner;
    }
    public UserEntity getOwner()
    {
        if(this.owner == null)
        {
            this.owner = new UserEntity();
        }
        return this.owner;
    }

    public Comment setOwner(UserEntity owner)
    {
        this.owner = owner;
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
    public Comment setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public Comment addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public Comment addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("content");
        list.add("depth");
        list.add("commentId");
        list.add("parentComment");
        list.add("owner");
        return list;
    }

    public interface Fields
    {
        String CONTENT = "content";
        String DEPTH = "depth";
        String COMMENT_ID = "commentId";
        String PARENT_COMMENT = "parentComment";
        String OWNER = "owner";
    }

}
