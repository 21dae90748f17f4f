package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CommCellVersionInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer spMinorVersion = null;
    protected Integer releaseID = null;
    protected Integer servicePack = null;
    protected String releaseString = null;

    public CommCellVersionInfo()
    {
    }

    public Integer getSpMinorVersion(boolean init)
    {
        if(init)
        {
            return this.getSpMinorVersion();
        }
        return this.spMinorVersion;
    }
    public Integer getSpMinorVersion()
    {
        if(this.spMinorVersion == null)
        {
            this.spMinorVersion = 0;
        }
        return this.spMinorVersion;
    }

    public CommCellVersionInfo setSpMinorVersion(Integer spMinorVersion)
    {
        this.spMinorVersion = spMinorVersion;
        return this;
    }

    public Integer getReleaseID(boolean init)
    {
        if(init)
        {
            return this.getReleaseID();
        }
        return this.releaseID;
    }
    public Integer getReleaseID()
    {
        if(this.releaseID == null)
        {
            this.releaseID = 0;
        }
        return this.releaseID;
    }

    public CommCellVersionInfo setReleaseID(Integer releaseID)
    {
        this.releaseID = releaseID;
        return this;
    }

    public Integer getServicePack(boolean init)
    {
        if(init)
        {
            return this.getServicePack();
        }
        return this.servicePack;
    }
    public Integer getServicePack()
    {
        if(this.servicePack == null)
        {
            this.servicePack = 0;
        }
        return this.servicePack;
    }

    public CommCellVersionInfo setServicePack(Integer servicePack)
    {
        this.servicePack = servicePack;
        return this;
    }

    public String getReleaseString(boolean init)
    {
        if(init)
        {
            return this.getReleaseString();
        }
        return this.releaseString;
    }
    public String getReleaseString()
    {
        if(this.releaseString == null)
        {
            this.releaseString = "";
        }
        return this.releaseString;
    }

    public CommCellVersionInfo setReleaseString(String releaseString)
    {
        this.releaseString = releaseString;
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
    public CommCellVersionInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CommCellVersionInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CommCellVersionInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("spMinorVersion");
        list.add("releaseID");
        list.add("servicePack");
        list.add("releaseString");
        return list;
    }

    public interface Fields
    {
        String SP_MINOR_VERSION = "spMinorVersion";
        String RELEASE_ID = "releaseID";
        String SERVICE_PACK = "servicePack";
        String RELEASE_STRING = "releaseString";
    }

}
