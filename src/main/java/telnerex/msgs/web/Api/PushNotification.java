package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PushNotification
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Subscription subscription = null;
    protected String message = null;

    public PushNotification()
    {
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

    public PushNotification setSubscription(Subscription subscription)
    {
        this.subscription = subscription;
        return this;
    }

    public String getMessage(boolean init)
    {
        if(init)
        {
            return this.getMessage();
        }
        return this.message;
    }
    public String getMessage()
    {
        if(this.message == null)
        {
            this.message = "";
        }
        return this.message;
    }

    public PushNotification setMessage(String message)
    {
        this.message = message;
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
    public PushNotification setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public PushNotification addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public PushNotification addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("subscription");
        list.add("message");
        return list;
    }

    public interface Fields
    {
        String SUBSCRIPTION = "subscription";
        String MESSAGE = "message";
    }

}
