package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetSyncClientContentResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<SyncContent> contentList = null;

    public GetSyncClientContentResp()
    {
    }

    public List<SyncContent> getContentList(boolean init)
    {
        if(init)
        {
            return this.getContentList();
        }
        return this.contentList;
    }
    public List<SyncContent> getContentList()
    {
        if(this.contentList == null)
        {
            this.contentList = new ArrayList<SyncContent>();
        }
        return this.contentList;
    }

    public GetSyncClientContentResp setContentList(List<SyncContent> contentList)
    {
        this.contentList = contentList;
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
    public GetSyncClientContentResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetSyncClientContentResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetSyncClientContentResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("contentList");
        return list;
    }

    public interface Fields
    {
        String CONTENT_LIST = "contentList";
    }

}
