package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SubscriptionResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected GenericResp error = null;
    protected Subscription subscription = null;

    public SubscriptionResp()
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

    public SubscriptionResp setError(GenericResp error)
    {
        this.error = error;
        return this;
    }

    public Subscription getSubscription(boolean init)
    {
        if(init)
        {
            return this.getSubscription();
        }
        return this.subscription;
    }
    public Subscription getSubscription()
    {
        if(this.subscription == null)
        {
            this.subscription = new Subscription();
        }
        return this.subscription;
    }

    public SubscriptionResp setSubscription(Subscription subscription)
    {
        this.subscription = subscription;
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
    public SubscriptionResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SubscriptionResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SubscriptionResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("error");
        list.add("subscription");
        return list;
    }

    public interface Fields
    {
        String ERROR = "error";
        String SUBSCRIPTION = "subscription";
    }

}
