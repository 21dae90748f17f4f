package telnerex.msgs.web.CVGui;

import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SetSubscriptionbasedAlertsReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected ClientEntity client = null;
    protected Boolean overrideLocalSubscription = null;
    protected List<AlertSubScriptions> subscriptionList = null;

    public SetSubscriptionbasedAlertsReq()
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

    public SetSubscriptionbasedAlertsReq setClient(ClientEntity client)
    {
        this.client = client;
        return this;
    }

    public Boolean getOverrideLocalSubscription(boolean init)
    {
        if(init)
        {
            return this.getOverrideLocalSubscription();
        }
        return this.overrideLocalSubscription;
    }
    public Boolean getOverrideLocalSubscription()
    {
        if(this.overrideLocalSubscription == null)
        {
            this.overrideLocalSubscription = false;
        }
        return this.overrideLocalSubscription;
    }

    public SetSubscriptionbasedAlertsReq setOverrideLocalSubscription(Boolean overrideLocalSubscription)
    {
        this.overrideLocalSubscription = overrideLocalSubscription;
        return this;
    }

    public List<AlertSubScriptions> getSubscriptionList(boolean init)
    {
        if(init)
        {
            return this.getSubscriptionList();
        }
        return this.subscriptionList;
    }
    public List<AlertSubScriptions> getSubscriptionList()
    {
        if(this.subscriptionList == null)
        {
            this.subscriptionList = new ArrayList<AlertSubScriptions>();
        }
        return this.subscriptionList;
    }

    public SetSubscriptionbasedAlertsReq setSubscriptionList(List<AlertSubScriptions> subscriptionList)
    {
        this.subscriptionList = subscriptionList;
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
    public SetSubscriptionbasedAlertsReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SetSubscriptionbasedAlertsReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SetSubscriptionbasedAlertsReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("client");
        list.add("overrideLocalSubscription");
        list.add("subscriptionList");
        return list;
    }

    public interface Fields
    {
        String CLIENT = "client";
        String OVERRIDE_LOCAL_SUBSCRIPTION = "overrideLocalSubscription";
        String SUBSCRIPTION_LIST = "subscriptionList";
    }

}
