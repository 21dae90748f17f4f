package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CloudServiceSubscriptionRequest
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected ThirdpartyAppReq thirdpartyAppReq = null;
    protected SubscriberCompany subscriberCompany = null;

    public CloudServiceSubscriptionRequest()
    {
    }

    public ThirdpartyAppReq getThirdpartyAppReq(boolean init)
    {
        if(init)
        {
            return this.getThirdpartyAppReq();
        }
        return this.thirdpartyAppReq;
    }
    public ThirdpartyAppReq getThirdpartyAppReq()
    {
        if(this.thirdpartyAppReq == null)
        {
            this.thirdpartyAppReq = new ThirdpartyAppReq();
        }
        return this.thirdpartyAppReq;
    }

    public CloudServiceSubscriptionRequest setThirdpartyAppReq(ThirdpartyAppReq thirdpartyAppReq)
    {
        this.thirdpartyAppReq = thirdpartyAppReq;
        return this;
    }

    public SubscriberCompany getSubscriberCompany(boolean init)
    {
        if(init)
        {
            return this.getSubscriberCompany();
        }
        return this.subscriberCompany;
    }
    public SubscriberCompany getSubscriberCompany()
    {
        if(this.subscriberCompany == null)
        {
            this.subscriberCompany = new SubscriberCompany();
        }
        return this.subscriberCompany;
    }

    public CloudServiceSubscriptionRequest setSubscriberCompany(SubscriberCompany subscriberCompany)
    {
        this.subscriberCompany = subscriberCompany;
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
    public CloudServiceSubscriptionRequest setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CloudServiceSubscriptionRequest addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CloudServiceSubscriptionRequest addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("thirdpartyAppReq");
        list.add("subscriberCompany");
        return list;
    }

    public interface Fields
    {
        String THIRDPARTY_APP_REQ = "thirdpartyAppReq";
        String SUBSCRIBER_COMPANY = "subscriberCompany";
    }

}
