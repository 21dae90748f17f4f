package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetContainersReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected DM2EntityType entityType = null;
    protected DM2GetEntityOptions getContainerOptions = null;
    protected String userGuid = null;
    protected AttributeFlag attribute = null;

    public GetContainersReq()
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

    public GetContainersReq setEntityType(DM2EntityType entityType)
    {
        this.entityType = entityType;
        return this;
    }

    public DM2GetEntityOptions getGetContainerOptions(boolean init)
    {
        if(init)
        {
            return this.getGetContainerOptions();
        }
        return this.getContainerOptions;
    }
    public DM2GetEntityOptions getGetContainerOptions()
    {
        return this.getContainerOptions;
    }

    public GetContainersReq setGetContainerOptions(DM2GetEntityOptions getContainerOptions)
    {
        this.getContainerOptions = getContainerOptions;
        return this;
    }

    public String getUserGuid(boolean init)
    {
        if(init)
        {
            return this.getUserGuid();
        }
        return this.userGuid;
    }
    public String getUserGuid()
    {
        if(this.userGuid == null)
        {
            this.userGuid = "";
        }
        return this.userGuid;
    }

    public GetContainersReq setUserGuid(String userGuid)
    {
        this.userGuid = userGuid;
        return this;
    }

    public AttributeFlag getAttribute(boolean init)
    {
        if(init)
        {
            return this.getAttribute();
        }
        return this.attribute;
    }
    public AttributeFlag getAttribute()
    {
        if(this.attribute == null)
        {
            this.attribute = new AttributeFlag();
        }
        return this.attribute;
    }

    public GetContainersReq setAttribute(AttributeFlag attribute)
    {
        this.attribute = attribute;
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
    public GetContainersReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetContainersReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetContainersReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("entityType");
        list.add("getContainerOptions");
        list.add("userGuid");
        list.add("attribute");
        return list;
    }

    public interface Fields
    {
        String ENTITY_TYPE = "entityType";
        String GET_CONTAINER_OPTIONS = "getContainerOptions";
        String USER_GUID = "userGuid";
        String ATTRIBUTE = "attribute";
    }

}
