package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GProcessingInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Long totalHits = null;

    public GProcessingInfo()
    {
    }

    public Long getTotalHits(boolean init)
    {
        if(init)
        {
            return this.getTotalHits();
        }
        return this.totalHits;
    }
    public Long getTotalHits()
    {
        if(this.totalHits == null)
        {
            this.totalHits = 0L;
        }
        return this.totalHits;
    }

    public GProcessingInfo setTotalHits(Long totalHits)
    {
        this.totalHits = totalHits;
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
    public GProcessingInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GProcessingInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GProcessingInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("totalHits");
        return list;
    }

    public interface Fields
    {
        String TOTAL_HITS = "totalHits";
    }

}
