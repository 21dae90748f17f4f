package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetMediaAgentsResponse
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<MediaAgentInfo> mediaAgentList = null;

    public GetMediaAgentsResponse()
    {
    }

    public List<MediaAgentInfo> getMediaAgentList(boolean init)
    {
        if(init)
        {
            return this.getMediaAgentList();
        }
        return this.mediaAgentList;
    }
    public List<MediaAgentInfo> getMediaAgentList()
    {
        if(this.mediaAgentList == null)
        {
            this.mediaAgentList = new ArrayList<MediaAgentInfo>();
        }
        return this.mediaAgentList;
    }

    public GetMediaAgentsResponse setMediaAgentList(List<MediaAgentInfo> mediaAgentList)
    {
        this.mediaAgentList = mediaAgentList;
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
    public GetMediaAgentsResponse setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetMediaAgentsResponse addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetMediaAgentsResponse addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("mediaAgentList");
        return list;
    }

    public interface Fields
    {
        String MEDIA_AGENT_LIST = "mediaAgentList";
    }

}
