package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NotificationFilter
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected ClientEntity client = null;
    protected SubscriptionSubType subType = null;
    protected EntityIdsList filterIds = null;

    public NotificationFilter()
    {
    }

    public ClientEntity getClient(boolean init)
    {
        if(init)
        {
            return this.getClient();
        }
        return this.client;
    }
    public ClientEntity getClient()
    {
        if(this.client == null)
        {
            this.client = new ClientEntity();
        }
        return this.client;
    }

    public NotificationFilter setClient(ClientEntity client)
    {
        this.client = client;
        return this;
    }

    public SubscriptionSubType getSubType(boolean init)
    {
        if(init)
        {
            return this.getSubType();
        }
        return this.subType;
    }
    public SubscriptionSubType getSubType()
    {
        return this.subType;
    }

    public NotificationFilter setSubType(SubscriptionSubType subType)
    {
        this.subType = subType;
        return this;
    }

    public EntityIdsList getFilterIds(boolean init)
    {
        if(init)
        {
            return this.getFilterIds();
        }
        return this.filterIds;
    }
    public EntityIdsList getFilterIds()
    {
        if(this.filterIds == null)
        {
            this.filterIds = new EntityIdsList();
        }
        return this.filterIds;
    }

    public NotificationFilter setFilterIds(EntityIdsList filterIds)
    {
        this.filterIds = filterIds;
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
    public NotificationFilter setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public NotificationFilter addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public NotificationFilter addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("client");
        list.add("subType");
        list.add("filterIds");
        return list;
    }

    public interface Fields
    {
        String FILTER_IDS = "filterIds";
        String SUB_TYPE = "subType";
        String CLIENT = "client";
    }

}
