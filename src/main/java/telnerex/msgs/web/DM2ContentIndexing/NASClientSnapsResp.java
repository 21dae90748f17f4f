package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NASClientSnapsResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List nasClientSnaps = null;

    public NASClientSnapsResp()
    {
    }

    public List getNasClientSnaps(boolean init)
    {
        if(init)
        {
            return this.getNasClientSnaps();
        }
        return this.nasClientSnaps;
    }
    public List getNasClientSnaps()
    {
        if(this.nasClientSnaps == null)
        {
            this.nasClientSnaps = new ArrayList<Object>();
        }
        return this.nasClientSnaps;
    }

    public NASClientSnapsResp setNasClientSnaps(List nasClientSnaps)
    {
        this.nasClientSnaps = nasClientSnaps;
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
    public NASClientSnapsResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public NASClientSnapsResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public NASClientSnapsResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("nasClientSnaps");
        return list;
    }

    public interface Fields
    {
        String NAS_CLIENT_SNAPS = "nasClientSnaps";
    }

}
