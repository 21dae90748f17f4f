package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NASClientLUNsResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List nasClientLUNs = null;

    public NASClientLUNsResp()
    {
    }

    public List getNasClientLUNs(boolean init)
    {
        if(init)
        {
            return this.getNasClientLUNs();
        }
        return this.nasClientLUNs;
    }
    public List getNasClientLUNs()
    {
        if(this.nasClientLUNs == null)
        {
            this.nasClientLUNs = new ArrayList<Object>();
        }
        return this.nasClientLUNs;
    }

    public NASClientLUNsResp setNasClientLUNs(List nasClientLUNs)
    {
        this.nasClientLUNs = nasClientLUNs;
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
    public NASClientLUNsResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public NASClientLUNsResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public NASClientLUNsResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("nasClientLUNs");
        return list;
    }

    public interface Fields
    {
        String NAS_CLIENT_LU_NS = "nasClientLUNs";
    }

}
