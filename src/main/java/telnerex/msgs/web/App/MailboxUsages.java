package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MailboxUsages
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Long quotaLimit = null;
    protected List<MailboxUsageEntity> usageData = null;

    public MailboxUsages()
    {
    }

    public Long getQuotaLimit(boolean init)
    {
        if(init)
        {
            return this.getQuotaLimit();
        }
        return this.quotaLimit;
    }
    public Long getQuotaLimit()
    {
        if(this.quotaLimit == null)
        {
            this.quotaLimit = 0L;
        }
        return this.quotaLimit;
    }

    public MailboxUsages setQuotaLimit(Long quotaLimit)
    {
        this.quotaLimit = quotaLimit;
        return this;
    }

    public List<MailboxUsageEntity> getUsageData(boolean init)
    {
        if(init)
        {
            return this.getUsageData();
        }
        return this.usageData;
    }
    public List<MailboxUsageEntity> getUsageData()
    {
        if(this.usageData == null)
        {
            this.usageData = new ArrayList<MailboxUsageEntity>();
        }
        return this.usageData;
    }

    public MailboxUsages setUsageData(List<MailboxUsageEntity> usageData)
    {
        this.usageData = usageData;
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
    public MailboxUsages setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public MailboxUsages addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public MailboxUsages addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("quotaLimit");
        list.add("usageData");
        return list;
    }

    public interface Fields
    {
        String QUOTA_LIMIT = "quotaLimit";
        String USAGE_DATA = "usageData";
    }

}
