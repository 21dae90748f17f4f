package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NasTurboFScreateReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected TurboNAS turboNASproperties = null;

    public NasTurboFScreateReq()
    {
    }

    public TurboNAS getTurboNASproperties(boolean init)
    {
        if(init)
        {
            return this.getTurboNASproperties();
        }
        return this.turboNASproperties;
    }
    public TurboNAS getTurboNASproperties()
    {
        if(this.turboNASproperties == null)
        {
            this.turboNASproperties = new TurboNAS();
        }
        return this.turboNASproperties;
    }

    public NasTurboFScreateReq setTurboNASproperties(TurboNAS turboNASproperties)
    {
        this.turboNASproperties = turboNASproperties;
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
    public NasTurboFScreateReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public NasTurboFScreateReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public NasTurboFScreateReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("turboNASproperties");
        return list;
    }

    public interface Fields
    {
        String TURBO_NA_SPROPERTIES = "turboNASproperties";
    }

}
