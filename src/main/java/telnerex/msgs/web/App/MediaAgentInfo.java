package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MediaAgentInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String mediaAgent = null;
    protected String versionInfo = null;

    public MediaAgentInfo()
    {
    }

    public String getMediaAgent(boolean init)
    {
        if(init)
        {
            return this.getMediaAgent();
        }
        return this.mediaAgent;
    }
    public String getMediaAgent()
    {
        if(this.mediaAgent == null)
        {
            this.mediaAgent = "";
        }
        return this.mediaAgent;
    }

    public MediaAgentInfo setMediaAgent(String mediaAgent)
    {
        this.mediaAgent = mediaAgent;
        return this;
    }

    public String getVersionInfo(boolean init)
    {
        if(init)
        {
            return this.getVersionInfo();
        }
        return this.versionInfo;
    }
    public String getVersionInfo()
    {
        if(this.versionInfo == null)
        {
            this.versionInfo = "";
        }
        return this.versionInfo;
    }

    public MediaAgentInfo setVersionInfo(String versionInfo)
    {
        this.versionInfo = versionInfo;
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
    public MediaAgentInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public MediaAgentInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public MediaAgentInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("mediaAgent");
        list.add("versionInfo");
        return list;
    }

    public interface Fields
    {
        String MEDIA_AGENT = "mediaAgent";
        String VERSION_INFO = "versionInfo";
    }

}
