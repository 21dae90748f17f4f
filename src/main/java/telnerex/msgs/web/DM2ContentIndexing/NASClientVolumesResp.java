package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NASClientVolumesResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List nasClientVolumes = null;

    public NASClientVolumesResp()
    {
    }

    public List getNasClientVolumes(boolean init)
    {
        if(init)
        {
            return this.getNasClientVolumes();
        }
        return this.nasClientVolumes;
    }
    public List getNasClientVolumes()
    {
        if(this.nasClientVolumes == null)
        {
            this.nasClientVolumes = new ArrayList<Object>();
        }
        return this.nasClientVolumes;
    }

    public NASClientVolumesResp setNasClientVolumes(List nasClientVolumes)
    {
        this.nasClientVolumes = nasClientVolumes;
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
    public NASClientVolumesResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public NASClientVolumesResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public NASClientVolumesResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("nasClientVolumes");
        return list;
    }

    public interface Fields
    {
        String NAS_CLIENT_VOLUMES = "nasClientVolumes";
    }

}
