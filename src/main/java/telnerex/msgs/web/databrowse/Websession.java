package telnerex.msgs.web.databrowse;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Websession
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String requestId = null;
    protected Integer subscriptionId = null;
    protected String cacheId = null;

    public Websession()
    {
    }

    public String getRequestId(boolean init)
    {
        if(init)
        {
            return this.getRequestId();
        }
        return this.requestId;
    }
    public String getRequestId()
    {
        if(this.requestId == null)
        {
            this.requestId = "";
        }
        return this.requestId;
    }

    public Websession setRequestId(String requestId)
    {
        this.requestId = requestId;
        return this;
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

    public Websession setSubscriptionId(Integer subscriptionId)
    {
        this.subscriptionId = subscriptionId;
        return this;
    }

    public String getCacheId(boolean init)
    {
        if(init)
        {
            return this.getCacheId();
        }
        return this.cacheId;
    }
    public String getCacheId()
    {
        if(this.cacheId == null)
        {
            this.cacheId = "";
        }
        return this.cacheId;
    }

    public Websession setCacheId(String cacheId)
    {
        this.cacheId = cacheId;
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
    public Websession setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public Websession addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public Websession addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("requestId");
        list.add("subscriptionId");
        list.add("cacheId");
        return list;
    }

    public interface Fields
    {
        String REQUEST_ID = "requestId";
        String SUBSCRIPTION_ID = "subscriptionId";
        String CACHE_ID = "cacheId";
    }

}
