package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.SyncWebFolderEntity;
import telnerex.msgs.web.CvEntities.UserEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SyncWebFolderInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer flag = null;
    protected List<SyncClientDetail> associatedClients = null;
    protected SyncWebFolderEntity syncWebFolder = null;
    protected UserEntity syncOwner = null;

    public SyncWebFolderInfo()
    {
    }

    public Integer getFlag(boolean init)
    {
        if(init)
        {
            return this.getFlag();
        }
        return this.flag;
    }
    public Integer getFlag()
    {
        if(this.flag == null)
        {
            this.flag = 0;
        }
        return this.flag;
    }

    public SyncWebFolderInfo setFlag(Integer flag)
    {
        this.flag = flag;
        return this;
    }

    public List<SyncClientDetail> getAssociatedClients(boolean init)
    {
        if(init)
        {
            return this.getAssociatedClients();
        }
        return this.associatedClients;
    }
    public List<SyncClientDetail> getAssociatedClients()
    {
        if(this.associatedClients == null)
        {
            this.associatedClients = new ArrayList<SyncClientDetail>();
        }
        return this.associatedClients;
    }

    public SyncWebFolderInfo setAssociatedClients(List<SyncClientDetail> associatedClients)
    {
        this.associatedClients = associatedClients;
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

    public SyncWebFolderInfo setSyncWebFolder(SyncWebFolderEntity syncWebFolder)
    {
        this.syncWebFolder = syncWebFolder;
        return this;
    }

    public UserEntity getSyncOwner(boolean init)
    {
        if(init)
        {
            return this.getSyncOwner();
        }
        return this.syncOwner;
    }
    public UserEntity getSyncOwner()
    {
        if(this.syncOwner == null)
        {
            this.syncOwner = new UserEntity();
        }
        return this.syncOwner;
    }

    public SyncWebFolderInfo setSyncOwner(UserEntity syncOwner)
    {
        this.syncOwner = syncOwner;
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
    public SyncWebFolderInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SyncWebFolderInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SyncWebFolderInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("flag");
        list.add("associatedClients");
        list.add("syncWebFolder");
        list.add("syncOwner");
        return list;
    }

    public interface Fields
    {
        String FLAG = "flag";
        String ASSOCIATED_CLIENTS = "associatedClients";
        String SYNC_WEB_FOLDER = "syncWebFolder";
        String SYNC_OWNER = "syncOwner";
    }

}
