package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CCGetApplicationInfoReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected CloudApplicationType appType = null;
    protected String sourceWebconsoleUrl = null;
    protected List<String> appIds = null;

    public CCGetApplicationInfoReq()
    {
    }

    public CloudApplicationType getAppType(boolean init)
    {
        if(init)
        {
            return this.getAppType();
        }
        return this.appType;
    }
    public CloudApplicationType getAppType()
    {
        return this.appType;
    }

    public CCGetApplicationInfoReq setAppType(CloudApplicationType appType)
    {
        this.appType = appType;
        return this;
    }

    public String getSourceWebconsoleUrl(boolean init)
    {
        if(init)
        {
            return this.getSourceWebconsoleUrl();
        }
        return this.sourceWebconsoleUrl;
    }
    public String getSourceWebconsoleUrl()
    {
        if(this.sourceWebconsoleUrl == null)
        {
            this.sourceWebconsoleUrl = "";
        }
        return this.sourceWebconsoleUrl;
    }

    public CCGetApplicationInfoReq setSourceWebconsoleUrl(String sourceWebconsoleUrl)
    {
        this.sourceWebconsoleUrl = sourceWebconsoleUrl;
        return this;
    }

    public List<String> getAppIds(boolean init)
    {
        if(init)
        {
            return this.getAppIds();
        }
        return this.appIds;
    }
    public List<String> getAppIds()
    {
        if(this.appIds == null)
        {
            this.appIds = new ArrayList<String>();
        }
        return this.appIds;
    }

    public CCGetApplicationInfoReq setAppIds(List<String> appIds)
    {
        this.appIds = appIds;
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
    public CCGetApplicationInfoReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CCGetApplicationInfoReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CCGetApplicationInfoReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("appType");
        list.add("sourceWebconsoleUrl");
        list.add("appIds");
        return list;
    }

    public interface Fields
    {
        String APP_TYPE = "appType";
        String SOURCE_WEBCONSOLE_URL = "sourceWebconsoleUrl";
        String APP_IDS = "appIds";
    }

}
