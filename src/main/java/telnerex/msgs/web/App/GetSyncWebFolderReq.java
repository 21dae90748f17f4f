package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.SyncWebFolderEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetSyncWebFolderReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected ClientEntity client = null;
    protected ListPropertyLevels propertyLevel = null;
    protected SyncWebFolderEntity syncWebFolder = null;
    protected Boolean excludeUnlinkedSyncType = null;

    public GetSyncWebFolderReq()
    {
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

    public GetSyncWebFolderReq setClient(ClientEntity client)
    {
        this.client = client;
        return this;
    }

    public ListPropertyLevels getPropertyLevel(boolean init)
    {
        if(init)
        {
            return this.getPropertyLevel();
        }
        return this.propertyLevel;
    }
    public ListPropertyLevels getPropertyLevel()
    {
        return this.propertyLevel;
    }

    public GetSyncWebFolderReq setPropertyLevel(ListPropertyLevels propertyLevel)
    {
        this.propertyLevel = propertyLevel;
        return this;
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

    public GetSyncWebFolderReq setSyncWebFolder(SyncWebFolderEntity syncWebFolder)
    {
        this.syncWebFolder = syncWebFolder;
        return this;
    }

    public Boolean getExcludeUnlinkedSyncType(boolean init)
    {
        if(init)
        {
            return this.getExcludeUnlinkedSyncType();
        }
        return this.excludeUnlinkedSyncType;
    }
    public Boolean getExcludeUnlinkedSyncType()
    {
        if(this.excludeUnlinkedSyncType == null)
        {
            this.excludeUnlinkedSyncType = false;
        }
        return this.excludeUnlinkedSyncType;
    }

    public GetSyncWebFolderReq setExcludeUnlinkedSyncType(Boolean excludeUnlinkedSyncType)
    {
        this.excludeUnlinkedSyncType = excludeUnlinkedSyncType;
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
    public GetSyncWebFolderReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetSyncWebFolderReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetSyncWebFolderReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("client");
        list.add("propertyLevel");
        list.add("syncWebFolder");
        list.add("excludeUnlinkedSyncType");
        return list;
    }

    public interface Fields
    {
        String CLIENT = "client";
        String PROPERTY_LEVEL = "propertyLevel";
        String SYNC_WEB_FOLDER = "syncWebFolder";
        String EXCLUDE_UNLINKED_SYNC_TYPE = "excludeUnlinkedSyncType";
    }

}
