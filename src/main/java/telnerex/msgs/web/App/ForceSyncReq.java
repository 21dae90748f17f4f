package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.SyncWebFolderEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ForceSyncReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected SyncWebFolderEntity syncWebFolder = null;

    public ForceSyncReq()
    {
    }

    public SyncWebFolderEntity getSyncWebFolder(boolean init)
    {
        if(init)
        {
            return this.getSyncWebFolder();
        }
        return this.syncWebFolder;
    }
    public SyncWebFolderEntity getSyncWebFolder()
    {
        if(this.syncWebFolder == null)
        {
            this.syncWebFolder = new SyncWebFolderEntity();
        }
        return this.syncWebFolder;
    }

    public ForceSyncReq setSyncWebFolder(SyncWebFolderEntity syncWebFolder)
    {
        this.syncWebFolder = syncWebFolder;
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
    public ForceSyncReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public ForceSyncReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public ForceSyncReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("syncWebFolder");
        return list;
    }

    public interface Fields
    {
        String SYNC_WEB_FOLDER = "syncWebFolder";
    }

}
