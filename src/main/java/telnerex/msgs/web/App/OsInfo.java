package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OsInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String platformType = null;
    protected Integer osId = null;
    protected String version = null;
    protected String type = null;
    protected String subType = null;

    public OsInfo()
    {
    }

    public String getPlatformType(boolean init)
    {
        return this.platformType;
    }
    public String getPlatformType()
    {
        return this.platformType;
    }

    public OsInfo setPlatformType(String platformType)
    {
        this.platformType = platformType;
        return this;
    }

    public Integer getOsId(boolean init)
    {
        return this.osId;
    }
    public Integer getOsId()
    {
        return this.osId;
    }

    public OsInfo setOsId(Integer osId)
    {
        this.osId = osId;
        return this;
    }

    public String getVersion(boolean init)
    {
        return this.version;
    }
    public String getVersion()
    {
        return this.version;
    }

    public OsInfo setVersion(String version)
    {
        this.version = version;
        return this;
    }

    public String getType(boolean init)
    {
        return this.type;
    }
    public String getType()
    {
        return this.type;
    }

    public OsInfo setType(String type)
    {
        this.type = type;
        return this;
    }

    public String getSubType(boolean init)
    {
        return this.subType;
    }
    public String getSubType()
    {
        return this.subType;
    }

    public OsInfo setSubType(String subType)
    {
        this.subType = subType;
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

    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("platformType");
        list.add("osId");
        list.add("version");
        list.add("type");
        list.add("subType");
        return list;
    }

}
