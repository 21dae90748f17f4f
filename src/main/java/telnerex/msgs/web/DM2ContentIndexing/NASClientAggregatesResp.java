package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NASClientAggregatesResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List nasClientAggregates = null;

    public NASClientAggregatesResp()
    {
    }

    public List getNasClientAggregates(boolean init)
    {
        if(init)
        {
            return this.getNasClientAggregates();
        }
        return this.nasClientAggregates;
    }
    public List getNasClientAggregates()
    {
        if(this.nasClientAggregates == null)
        {
            this.nasClientAggregates = new ArrayList<Object>();
        }
        return this.nasClientAggregates;
    }

    public NASClientAggregatesResp setNasClientAggregates(List nasClientAggregates)
    {
        this.nasClientAggregates = nasClientAggregates;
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
    public NASClientAggregatesResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public NASClientAggregatesResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public NASClientAggregatesResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("nasClientAggregates");
        return list;
    }

    public interface Fields
    {
        String NAS_CLIENT_AGGREGATES = "nasClientAggregates";
    }

}
