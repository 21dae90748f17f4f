package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Subscription
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer subscriptionId = null;
    protected String subscriberId = null;
    protected SubscriptionType type = null;
    protected Integer qClientId = null;
    protected NotificationFilter filter = null;

    public Subscription()
    {
    }

    public Integer getSubscriptionId(boolean init)
    {
        if(init)
        {
            return this.getSubscriptionId();
        }
        return this.subscriptionId;
    }
    public Integer getSubscriptionId()
    {
        if(this.subscriptionId == null)
        {
            this.subscriptionId = 0;
        }
        return this.subscriptionId;
    }

    public Subscription setSubscriptionId(Integer subscriptionId)
    {
        this.subscriptionId = subscriptionId;
        return this;
    }

    public String getSubscriberId(boolean init)
    {
        if(init)
        {
            return this.getSubscriberId();
        }
        return this.subscriberId;
    }
    public String getSubscriberId()
    {
        if(this.subscriberId == null)
        {
            this.subscriberId = "";
        }
        return this.subscriberId;
    }

    public Subscription setSubscriberId(String subscriberId)
    {
        this.subscriberId = subscriberId;
        return this;
    }

    public SubscriptionType getType(boolean init)
    {
        if(init)
        {
            return this.getType();
        }
        return this.type;
    }
    public SubscriptionType getType()
    {
        return this.type;
    }

    public Subscription setType(SubscriptionType type)
    {
        this.type = type;
        return this;
    }

    public Integer getQClientId(boolean init)
    {
        if(init)
        {
            return this.getQClientId();
        }
        return this.qClientId;
    }
    public Integer getQClientId()
    {
        if(this.qClientId == null)
        {
            this.qClientId = 0;
        }
        return this.qClientId;
    }

    public Subscription setQClientId(Integer qClientId)
    {
        this.qClientId = qClientId;
        return this;
    }

    public NotificationFilter getFilter(boolean init)
    {
        if(init)
        {
            return this.getFilter();
        }
        return this.filter;
    }
    public NotificationFilter getFilter()
    {
        if(this.filter == null)
        {
            this.filter = new NotificationFilter();
        }
        return this.filter;
    }

    public Subscription setFilter(NotificationFilter filter)
    {
        this.filter = filter;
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
    public Subscription setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public Subscription addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public Subscription addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("subscriptionId");
        list.add("subscriberId");
        list.add("type");
        list.add("qClientId");
        list.add("filter");
        return list;
    }

    public interface Fields
    {
        String FILTER = "filter";
        String Q_CLIENT_ID = "qClientId";
        String TYPE = "type";
        String SUBSCRIPTION_ID = "subscriptionId";
        String SUBSCRIBER_ID = "subscriberId";
    }

}
