package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.MediaAgentEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MediaAgentInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected MediaAgentEntity mediaAgent = null;
    protected VersionInfo versionInfo = null;

    public MediaAgentInfo()
    {
    }

    public MediaAgentEntity getMediaAgent(boolean init)
    {
        if(init)
        {
            return this.getMediaAgent();
        }
        return this.mediaAgent;
    }
    public MediaAgentEntity getMediaAgent()
    {
        if(this.mediaAgent == null)
        {
            this.mediaAgent = new MediaAgentEntity();
        }
        return this.mediaAgent;
    }

    public MediaAgentInfo setMediaAgent(MediaAgentEntity mediaAgent)
    {
        this.mediaAgent = mediaAgent;
        return this;
    }

    public VersionInfo getVersionInfo(boolean init)
    {
        if(init)
        {
            return this.getVersionInfo();
        }
        return this.versionInfo;
    }
    public VersionInfo getVersionInfo()
    {
        if(this.versionInfo == null)
        {
            this.versionInfo = new VersionInfo();
        }
        return this.versionInfo;
    }

    public MediaAgentInfo setVersionInfo(VersionInfo versionInfo)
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
