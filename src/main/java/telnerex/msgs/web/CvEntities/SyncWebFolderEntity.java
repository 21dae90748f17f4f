package telnerex.msgs.web.CvEntities;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SyncWebFolderEntity
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String syncWebFolderName = null;
    protected Integer syncWebFolderId = null;

    public SyncWebFolderEntity()
    {
    }

    public SyncWebFolderEntity(SyncWebFolderEntity obj)
    {
        if (obj == null)
        {
            return;
        }

        this.syncWebFolderName = obj.syncWebFolderName;

        this.syncWebFolderId = obj.syncWebFolderId;

    }

    public String getSyncWebFolderName(boolean init)
    {
        if(init)
        {
            return this.getSyncWebFolderName();
        }
        return this.syncWebFolderName;
    }
    public String getSyncWebFolderName()
    {
        if(this.syncWebFolderName == null)
        {
            this.syncWebFolderName = "";
        }
        return this.syncWebFolderName;
    }

    public SyncWebFolderEntity setSyncWebFolderName(String syncWebFolderName)
    {
        this.syncWebFolderName = syncWebFolderName;
        return this;
    }

    public Integer getSyncWebFolderId(boolean init)
    {
        if(init)
        {
            return this.getSyncWebFolderId();
        }
        return this.syncWebFolderId;
    }
    public Integer getSyncWebFolderId()
    {
        if(this.syncWebFolderId == null)
        {
            this.syncWebFolderId = 0;
        }
        return this.syncWebFolderId;
    }

    public SyncWebFolderEntity setSyncWebFolderId(Integer syncWebFolderId)
    {
        this.syncWebFolderId = syncWebFolderId;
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
    public SyncWebFolderEntity setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SyncWebFolderEntity addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SyncWebFolderEntity addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("syncWebFolderName");
        list.add("syncWebFolderId");
        return list;
    }

    public interface Fields
    {
        String SYNC_WEB_FOLDER_NAME = "syncWebFolderName";
        String SYNC_WEB_FOLDER_ID = "syncWebFolderId";
    }

}
