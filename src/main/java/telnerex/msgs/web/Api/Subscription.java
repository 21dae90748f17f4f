package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Subscription
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Boolean subscriptionId = null;
    protected List<String> subscriberId = null;

    public Subscription()
    {
    }

    public Boolean getSubscriptionId(boolean init)
    {
        if(init)
        {
            return this.getSubscriptionId();
        }
        return this.subscriptionId;
    }
    public Boolean getSubscriptionId()
    {
        if(this.subscriptionId == null)
        {
            this.subscriptionId = false;
        }
        return this.subscriptionId;
    }

    public Subscription setSubscriptionId(Boolean subscriptionId)
    {
        this.subscriptionId = subscriptionId;
        return this;
    }

    public List<String> getSubscriberId(boolean init)
    {
        if(init)
        {
            return this.getSubscriberId();
        }
        return this.subscriberId;
    }
    public List<String> getSubscriberId()
    {
        if(this.subscriberId == null)
        {
            this.subscriberId = new ArrayList<String>();
        }
        return this.subscriberId;
    }

    public Subscription setSubscriberId(List<String> subscriberId)
    {
        this.subscriberId = subscriberId;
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
        return list;
    }

    public interface Fields
    {
        String SUBSCRIPTION_ID = "subscriptionId";
        String SUBSCRIBER_ID = "subscriberId";
    }

}
