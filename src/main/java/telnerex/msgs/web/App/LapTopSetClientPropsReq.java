package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.UserEntity;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LapTopSetClientPropsReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected GenericEntity entity = null;
    protected UserEntity user = null;
    protected LapTopContentList contentsAdded = null;
    protected LapTopContentList contentsDeleted = null;
    protected Boolean isDecoupledContent = null;

    public LapTopSetClientPropsReq()
    {
    }

    public GenericEntity getEntity(boolean init)
    {
        if(init)
        {
            return this.getEntity();
        }
        return this.entity;
    }
    public GenericEntity getEntity()
    {
        if(this.entity == null)
        {
            this.entity = new GenericEntity();
        }
        return this.entity;
    }

    public LapTopSetClientPropsReq setEntity(GenericEntity entity)
    {
        this.entity = entity;
        return this;
    }

    public UserEntity getUser(boolean init)
    {
        if(init)
        {
            return this.getUser();
        }
        return this.user;
    }
    public UserEntity getUser()
    {
        if(this.user == null)
        {
            this.user = new UserEntity();
        }
        return this.user;
    }

    public LapTopSetClientPropsReq setUser(UserEntity user)
    {
        this.user = user;
        return this;
    }

    public LapTopContentList getContentsAdded(boolean init)
    {
        if(init)
        {
            return this.getContentsAdded();
        }
        return this.contentsAdded;
    }
    public LapTopContentList getContentsAdded()
    {
        if(this.contentsAdded == null)
        {
            this.contentsAdded = new LapTopContentList();
        }
        return this.contentsAdded;
    }

    public LapTopSetClientPropsReq setContentsAdded(LapTopContentList contentsAdded)
    {
        this.contentsAdded = contentsAdded;
        return this;
    }

    public LapTopContentList getContentsDeleted(boolean init)
    {
        if(init)
        {
            return this.getContentsDeleted();
        }
        return this.contentsDeleted;
    }
    public LapTopContentList getContentsDeleted()
    {
        if(this.contentsDeleted == null)
        {
            this.contentsDeleted = new LapTopContentList();
        }
        return this.contentsDeleted;
    }

    public LapTopSetClientPropsReq setContentsDeleted(LapTopContentList contentsDeleted)
    {
        this.contentsDeleted = contentsDeleted;
        return this;
    }

    public Boolean getIsDecoupledContent(boolean init)
    {
        if(init)
        {
            return this.getIsDecoupledContent();
        }
        return this.isDecoupledContent;
    }
    public Boolean getIsDecoupledContent()
    {
        if(this.isDecoupledContent == null)
        {
            this.isDecoupledContent = false;
        }
        return this.isDecoupledContent;
    }

    public LapTopSetClientPropsReq setIsDecoupledContent(Boolean isDecoupledContent)
    {
        this.isDecoupledContent = isDecoupledContent;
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
    public LapTopSetClientPropsReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public LapTopSetClientPropsReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public LapTopSetClientPropsReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("entity");
        list.add("user");
        list.add("contentsAdded");
        list.add("contentsDeleted");
        list.add("isDecoupledContent");
        return list;
    }

    public interface Fields
    {
        String ENTITY = "entity";
        String USER = "user";
        String CONTENTS_ADDED = "contentsAdded";
        String CONTENTS_DELETED = "contentsDeleted";
        String IS_DECOUPLED_CONTENT = "isDecoupledContent";
    }

}
