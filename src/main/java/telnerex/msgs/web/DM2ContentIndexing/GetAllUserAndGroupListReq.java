package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetAllUserAndGroupListReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected DM2EntityType entityType = null;
    protected Integer hideAdmin = null;
    protected User user = null;

    public GetAllUserAndGroupListReq()
    {
    }

    public DM2EntityType getEntityType(boolean init)
    {
        if(init)
        {
            return this.getEntityType();
        }
        return this.entityType;
    }
    public DM2EntityType getEntityType()
    {
        return this.entityType;
    }

    public GetAllUserAndGroupListReq setEntityType(DM2EntityType entityType)
    {
        this.entityType = entityType;
        return this;
    }

    public Integer getHideAdmin(boolean init)
    {
        if(init)
        {
            return this.getHideAdmin();
        }
        return this.hideAdmin;
    }
    public Integer getHideAdmin()
    {
        if(this.hideAdmin == null)
        {
            this.hideAdmin = 0;
        }
        return this.hideAdmin;
    }

    public GetAllUserAndGroupListReq setHideAdmin(Integer hideAdmin)
    {
        this.hideAdmin = hideAdmin;
        return this;
    }

    public User getUser(boolean init)
    {
        if(init)
        {
            return this.getUser();
        }
        return this.user;
    }
    public User getUser()
    {
        if(this.user == null)
        {
            this.user = new User();
        }
        return this.user;
    }

    public GetAllUserAndGroupListReq setUser(User user)
    {
        this.user = user;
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
    public GetAllUserAndGroupListReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetAllUserAndGroupListReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetAllUserAndGroupListReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("entityType");
        list.add("hideAdmin");
        list.add("user");
        return list;
    }

    public interface Fields
    {
        String ENTITY_TYPE = "entityType";
        String HIDE_ADMIN = "hideAdmin";
        String USER = "user";
    }

}
