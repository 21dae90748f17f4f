package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GProcessingInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String totalHits = null;

    public GProcessingInfo()
    {
    }

    public String getTotalHits(boolean init)
    {
        if(init)
        {
            return this.getTotalHits();
        }
        return this.totalHits;
    }
    public String getTotalHits()
    {
        if(this.totalHits == null)
        {
            this.totalHits = "";
        }
        return this.totalHits;
    }

    public GProcessingInfo setTotalHits(String totalHits)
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
