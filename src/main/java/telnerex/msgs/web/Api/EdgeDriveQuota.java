package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EdgeDriveQuota
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected GenericResp error = null;
    protected Long quotaLimit = null;
    protected Long spaceConsumed = null;
    protected Integer subclientId = null;

    public EdgeDriveQuota()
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

    public EdgeDriveQuota setError(GenericResp error)
    {
        this.error = error;
        return this;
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

    public EdgeDriveQuota setQuotaLimit(Long quotaLimit)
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

    public EdgeDriveQuota setSpaceConsumed(Long spaceConsumed)
    {
        this.spaceConsumed = spaceConsumed;
        return this;
    }

    public Integer getSubclientId(boolean init)
    {
        if(init)
        {
            return this.getSubclientId();
        }
        return this.subclientId;
    }
    public Integer getSubclientId()
    {
        if(this.subclientId == null)
        {
            this.subclientId = 0;
        }
        return this.subclientId;
    }

    public EdgeDriveQuota setSubclientId(Integer subclientId)
    {
        this.subclientId = subclientId;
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
    public EdgeDriveQuota setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public EdgeDriveQuota addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public EdgeDriveQuota addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("error");
        list.add("quotaLimit");
        list.add("spaceConsumed");
        list.add("subclientId");
        return list;
    }

    public interface Fields
    {
        String ERROR = "error";
        String QUOTA_LIMIT = "quotaLimit";
        String SPACE_CONSUMED = "spaceConsumed";
        String SUBCLIENT_ID = "subclientId";
    }

}
