package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.MediaAgentEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MediaBrowseOption
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected CopyPrecedence copyPrecedence = null;
    protected MediaAgentEntity mediaAgent = null;
    protected ClientEntity proxyForSnapClients = null;

    public MediaBrowseOption()
    {
    }

    public CopyPrecedence getCopyPrecedence(boolean init)
    {
        if(init)
        {
            return this.getCopyPrecedence();
        }
        return this.copyPrecedence;
    }
    public CopyPrecedence getCopyPrecedence()
    {
        if(this.copyPrecedence == null)
        {
            this.copyPrecedence = new CopyPrecedence();
        }
        return this.copyPrecedence;
    }

    public MediaBrowseOption setCopyPrecedence(CopyPrecedence copyPrecedence)
    {
        this.copyPrecedence = copyPrecedence;
        return this;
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

    public MediaBrowseOption setMediaAgent(MediaAgentEntity mediaAgent)
    {
        this.mediaAgent = mediaAgent;
        return this;
    }

    public ClientEntity getProxyForSnapClients(boolean init)
    {
        if(init)
        {
            return this.getProxyForSnapClients();
        }
        return this.proxyForSnapClients;
    }
    public ClientEntity getProxyForSnapClients()
    {
        if(this.proxyForSnapClients == null)
        {
            this.proxyForSnapClients = new ClientEntity();
        }
        return this.proxyForSnapClients;
    }

    public MediaBrowseOption setProxyForSnapClients(ClientEntity proxyForSnapClients)
    {
        this.proxyForSnapClients = proxyForSnapClients;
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
    public MediaBrowseOption setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public MediaBrowseOption addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public MediaBrowseOption addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("copyPrecedence");
        list.add("mediaAgent");
        list.add("proxyForSnapClients");
        return list;
    }

    public interface Fields
    {
        String COPY_PRECEDENCE = "copyPrecedence";
        String MEDIA_AGENT = "mediaAgent";
        String PROXY_FOR_SNAP_CLIENTS = "proxyForSnapClients";
    }

}
