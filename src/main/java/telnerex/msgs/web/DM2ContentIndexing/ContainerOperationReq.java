package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ContainerOperationReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected DM2EntityType entityType = null;
    protected String userGuid = null;
    protected Container container = null;

    public ContainerOperationReq()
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

    public ContainerOperationReq setEntityType(DM2EntityType entityType)
    {
        this.entityType = entityType;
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

    public ContainerOperationReq setUserGuid(String userGuid)
    {
        this.userGuid = userGuid;
        return this;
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

    public ContainerOperationReq setContainer(Container container)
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
    public ContainerOperationReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public ContainerOperationReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public ContainerOperationReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("entityType");
        list.add("userGuid");
        list.add("container");
        return list;
    }

    public interface Fields
    {
        String ENTITY_TYPE = "entityType";
        String USER_GUID = "userGuid";
        String CONTAINER = "container";
    }

}
