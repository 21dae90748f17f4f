package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ADSIDInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String USID = null;
    protected List<String> GSIDs = null;

    public ADSIDInfo()
    {
    }

    public String getUSID(boolean init)
    {
        if(init)
        {
            return this.getUSID();
        }
        return this.USID;
    }
    public String getUSID()
    {
        if(this.USID == null)
        {
            this.USID = "";
        }
        return this.USID;
    }

    public ADSIDInfo setUSID(String USID)
    {
        this.USID = USID;
        return this;
    }

    public List<String> getGSIDs(boolean init)
    {
        if(init)
        {
            return this.getGSIDs();
        }
        return this.GSIDs;
    }
    public List<String> getGSIDs()
    {
        if(this.GSIDs == null)
        {
            this.GSIDs = new ArrayList<String>();
        }
        return this.GSIDs;
    }

    public ADSIDInfo setGSIDs(List<String> GSIDs)
    {
        this.GSIDs = GSIDs;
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
    public ADSIDInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public ADSIDInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public ADSIDInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("USID");
        list.add("GSIDs");
        return list;
    }

    public interface Fields
    {
        String USID = "USID";
        String GSI_DS = "GSIDs";
    }

}
