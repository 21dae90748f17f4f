package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.MediaAgentEntity;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AppSIDBMAInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected MediaAgentEntity mediaAgent = null;
    protected List<AppSubStoreInfo> subStoreList = null;

    public AppSIDBMAInfo()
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

    public AppSIDBMAInfo setMediaAgent(MediaAgentEntity mediaAgent)
    {
        this.mediaAgent = mediaAgent;
        return this;
    }

    public List<AppSubStoreInfo> getSubStoreList(boolean init)
    {
        if(init)
        {
            return this.getSubStoreList();
        }
        return this.subStoreList;
    }
    public List<AppSubStoreInfo> getSubStoreList()
    {
        if(this.subStoreList == null)
        {
            this.subStoreList = new ArrayList<AppSubStoreInfo>();
        }
        return this.subStoreList;
    }

    public AppSIDBMAInfo setSubStoreList(List<AppSubStoreInfo> subStoreList)
    {
        this.subStoreList = subStoreList;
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
    public AppSIDBMAInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public AppSIDBMAInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public AppSIDBMAInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("mediaAgent");
        list.add("subStoreList");
        return list;
    }

    public interface Fields
    {
        String MEDIA_AGENT = "mediaAgent";
        String SUB_STORE_LIST = "subStoreList";
    }

}
