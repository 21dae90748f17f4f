package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.SyncWebFolderEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PauseSyncReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected SyncWebFolderEntity syncWebFolder = null;
    protected ClientEntity client = null;

    public PauseSyncReq()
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

    public PauseSyncReq setSyncWebFolder(SyncWebFolderEntity syncWebFolder)
    {
        this.syncWebFolder = syncWebFolder;
        return this;
    }

    public ClientEntity getClient(boolean init)
    {
        if(init)
        {
            return this.getClient();
        }
        return this.client;
    }
    public ClientEntity getClient()
    {
        if(this.client == null)
        {
            this.client = new ClientEntity();
        }
        return this.client;
    }

    public PauseSyncReq setClient(ClientEntity client)
    {
        this.client = client;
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
    public PauseSyncReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public PauseSyncReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public PauseSyncReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("syncWebFolder");
        list.add("client");
        return list;
    }

    public interface Fields
    {
        String SYNC_WEB_FOLDER = "syncWebFolder";
        String CLIENT = "client";
    }

}
