package telnerex.msgs.web.EVGui;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetMAListForRoboResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<CCMClientEntity> mediaAgentList = null;

    public GetMAListForRoboResp()
    {
    }

    public List<CCMClientEntity> getMediaAgentList(boolean init)
    {
        if(init)
        {
            return this.getMediaAgentList();
        }
        return this.mediaAgentList;
    }
    public List<CCMClientEntity> getMediaAgentList()
    {
        if(this.mediaAgentList == null)
        {
            this.mediaAgentList = new ArrayList<CCMClientEntity>();
        }
        return this.mediaAgentList;
    }

    public GetMAListForRoboResp setMediaAgentList(List<CCMClientEntity> mediaAgentList)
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
    public GetMAListForRoboResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetMAListForRoboResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetMAListForRoboResp addMetaInfo( String name, String val )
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
