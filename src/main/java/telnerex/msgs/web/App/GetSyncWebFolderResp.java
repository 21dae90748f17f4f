package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetSyncWebFolderResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<SyncWebFolderInfo> syncInfos = null;

    public GetSyncWebFolderResp()
    {
    }

    public List<SyncWebFolderInfo> getSyncInfos(boolean init)
    {
        if(init)
        {
            return this.getSyncInfos();
        }
        return this.syncInfos;
    }
    public List<SyncWebFolderInfo> getSyncInfos()
    {
        if(this.syncInfos == null)
        {
            this.syncInfos = new ArrayList<SyncWebFolderInfo>();
        }
        return this.syncInfos;
    }

    public GetSyncWebFolderResp setSyncInfos(List<SyncWebFolderInfo> syncInfos)
    {
        this.syncInfos = syncInfos;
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
    public GetSyncWebFolderResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetSyncWebFolderResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetSyncWebFolderResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("syncInfos");
        return list;
    }

    public interface Fields
    {
        String SYNC_INFOS = "syncInfos";
    }

}
