package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CreateSyncWebFolderReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected SyncWebFolderInfo syncInfo = null;

    public CreateSyncWebFolderReq()
    {
    }

    public SyncWebFolderInfo getSyncInfo(boolean init)
    {
        if(init)
        {
            return this.getSyncInfo();
        }
        return this.syncInfo;
    }
    public SyncWebFolderInfo getSyncInfo()
    {
        if(this.syncInfo == null)
        {
            this.syncInfo = new SyncWebFolderInfo();
        }
        return this.syncInfo;
    }

    public CreateSyncWebFolderReq setSyncInfo(SyncWebFolderInfo syncInfo)
    {
        this.syncInfo = syncInfo;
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
    public CreateSyncWebFolderReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CreateSyncWebFolderReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CreateSyncWebFolderReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("syncInfo");
        return list;
    }

    public interface Fields
    {
        String SYNC_INFO = "syncInfo";
    }

}
