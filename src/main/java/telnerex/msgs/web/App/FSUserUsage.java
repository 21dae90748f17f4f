package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FSUserUsage
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Long quotaLimit = null;
    protected Long spaceConsumed = null;

    public FSUserUsage()
    {
    }

    public FSUserUsage(FSUserUsage obj)
    {
        if (obj == null)
        {
            return;
        }

        this.quotaLimit = obj.quotaLimit;

        this.spaceConsumed = obj.spaceConsumed;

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

    public FSUserUsage setQuotaLimit(Long quotaLimit)
    {
        this.quotaLimit = quotaLimit;
        return this;
    }

    public Long getSpaceConsumed(boolean init)
    {
        if(init)
        {
            return this.getSpaceConsumed();
        }
        return this.spaceConsumed;
    }
    public Long getSpaceConsumed()
    {
        if(this.spaceConsumed == null)
        {
            this.spaceConsumed = 0L;
        }
        return this.spaceConsumed;
    }

    public FSUserUsage setSpaceConsumed(Long spaceConsumed)
    {
        this.spaceConsumed = spaceConsumed;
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
    public FSUserUsage setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public FSUserUsage addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public FSUserUsage addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("quotaLimit");
        list.add("spaceConsumed");
        return list;
    }

    public interface Fields
    {
        String QUOTA_LIMIT = "quotaLimit";
        String SPACE_CONSUMED = "spaceConsumed";
    }

}
