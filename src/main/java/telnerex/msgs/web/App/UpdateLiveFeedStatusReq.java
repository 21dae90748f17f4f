package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UpdateLiveFeedStatusReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Long liveFeedId = null;
    protected Integer status = null;

    public UpdateLiveFeedStatusReq()
    {
    }

    public Long getLiveFeedId(boolean init)
    {
        if(init)
        {
            return this.getLiveFeedId();
        }
        return this.liveFeedId;
    }
    public Long getLiveFeedId()
    {
        if(this.liveFeedId == null)
        {
            this.liveFeedId = 0L;
        }
        return this.liveFeedId;
    }

    public UpdateLiveFeedStatusReq setLiveFeedId(Long liveFeedId)
    {
        this.liveFeedId = liveFeedId;
        return this;
    }

    public Integer getStatus(boolean init)
    {
        if(init)
        {
            return this.getStatus();
        }
        return this.status;
    }
    public Integer getStatus()
    {
        if(this.status == null)
        {
            this.status = 0;
        }
        return this.status;
    }

    public UpdateLiveFeedStatusReq setStatus(Integer status)
    {
        this.status = status;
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
    public UpdateLiveFeedStatusReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public UpdateLiveFeedStatusReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public UpdateLiveFeedStatusReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("liveFeedId");
        list.add("status");
        return list;
    }

    public interface Fields
    {
        String LIVE_FEED_ID = "liveFeedId";
        String STATUS = "status";
    }

}
