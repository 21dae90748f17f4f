package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AddShareNotificationSubscriptionReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<ShareNotificationInfo> shares = null;

    public AddShareNotificationSubscriptionReq()
    {
    }

    public List<ShareNotificationInfo> getShares(boolean init)
    {
        if(init)
        {
            return this.getShares();
        }
        return this.shares;
    }
    public List<ShareNotificationInfo> getShares()
    {
        if(this.shares == null)
        {
            this.shares = new ArrayList<ShareNotificationInfo>();
        }
        return this.shares;
    }

    public AddShareNotificationSubscriptionReq setShares(List<ShareNotificationInfo> shares)
    {
        this.shares = shares;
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
    public AddShareNotificationSubscriptionReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public AddShareNotificationSubscriptionReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public AddShareNotificationSubscriptionReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("shares");
        return list;
    }

    public interface Fields
    {
        String SHARES = "shares";
    }

}
