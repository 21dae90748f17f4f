package telnerex.msgs.web.EVGui;

import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MediaAgentMountPathInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected ClientEntity mediaAgent = null;
    protected List<MountPathInfo> mountPathDetails = null;

    public MediaAgentMountPathInfo()
    {
    }

    public List<MountPathInfo> getMountPathDetails(boolean init)
    {
        if(init)
        {
            return this.getMountPathDetails();
        }
        return this.mountPathDetails;
    }
    public List<MountPathInfo> getMountPathDetails()
    {
        if(this.mountPathDetails == null)
        {
            this.mountPathDetails = new ArrayList<MountPathInfo>();
        }
        return this.mountPathDetails;
    }

    public MediaAgentMountPathInfo setMountPathDetails(List<MountPathInfo> mountPathDetails)
    {
        this.mountPathDetails = mountPathDetails;
        return this;
    }

    public ClientEntity getMediaAgent(boolean init)
    {
        if(init)
        {
            return this.getMediaAgent();
        }
        return this.mediaAgent;
    }
    public ClientEntity getMediaAgent()
    {
        if(this.mediaAgent == null)
        {
            this.mediaAgent = new ClientEntity();
        }
        return this.mediaAgent;
    }

    public MediaAgentMountPathInfo setMediaAgent(ClientEntity mediaAgent)
    {
        this.mediaAgent = mediaAgent;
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
    public MediaAgentMountPathInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public MediaAgentMountPathInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public MediaAgentMountPathInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("mediaAgent");
        list.add("mountPathDetails");
        return list;
    }

    public interface Fields
    {
        String MEDIA_AGENT = "mediaAgent";
        String MOUNT_PATH_DETAILS = "mountPathDetails";
    }

}
