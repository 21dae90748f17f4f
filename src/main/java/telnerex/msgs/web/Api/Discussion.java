package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.UserEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Discussion
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<Comment> comments = null;
    protected UserEntity owner = null;
    protected String entityGUID = null;

    public Discussion()
    {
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

    public Discussion setComments(List<Comment> comments)
    {
        this.comments = comments;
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

    public Discussion setOwner(UserEntity owner)
    {
        this.owner = owner;
        return this;
    }

    public String getEntityGUID(boolean init)
    {
        if(init)
        {
            return this.getEntityGUID();
        }
        return this.entityGUID;
    }
    public String getEntityGUID()
    {
        if(this.entityGUID == null)
        {
            this.entityGUID = "";
        }
        return this.entityGUID;
    }

    public Discussion setEntityGUID(String entityGUID)
    {
        this.entityGUID = entityGUID;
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
    public Discussion setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public Discussion addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public Discussion addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("comments");
        list.add("owner");
        list.add("entityGUID");
        return list;
    }

    public interface Fields
    {
        String COMMENTS = "comments";
        String OWNER = "owner";
        String ENTITY_GUID = "entityGUID";
    }

}
