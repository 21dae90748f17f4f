package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FavoriteItem
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer clientId = null;
    protected Integer subclientId = null;
    protected String displayName = null;
    protected String path = null;
    protected Integer isLiveBrowse = null;
    protected Long modificationTime = null;
    protected Integer isFolder = null;

    public FavoriteItem()
    {
    }

    public Integer getClientId(boolean init)
    {
        if(init)
        {
            return this.getClientId();
        }
        return this.clientId;
    }
    public Integer getClientId()
    {
        if(this.clientId == null)
        {
            this.clientId = 0;
        }
        return this.clientId;
    }

    public FavoriteItem setClientId(Integer clientId)
    {
        this.clientId = clientId;
        return this;
    }

    public Integer getSubclientId(boolean init)
    {
        if(init)
        {
            return this.getSubclientId();
        }
        return this.subclientId;
    }
    public Integer getSubclientId()
    {
        if(this.subclientId == null)
        {
            this.subclientId = 0;
        }
        return this.subclientId;
    }

    public FavoriteItem setSubclientId(Integer subclientId)
    {
        this.subclientId = subclientId;
        return this;
    }

    public String getDisplayName(boolean init)
    {
        if(init)
        {
            return this.getDisplayName();
        }
        return this.displayName;
    }
    public String getDisplayName()
    {
        if(this.displayName == null)
        {
            this.displayName = "";
        }
        return this.displayName;
    }

    public FavoriteItem setDisplayName(String displayName)
    {
        this.displayName = displayName;
        return this;
    }

    public String getPath(boolean init)
    {
        if(init)
        {
            return this.getPath();
        }
        return this.path;
    }
    public String getPath()
    {
        if(this.path == null)
        {
            this.path = "";
        }
        return this.path;
    }

    public FavoriteItem setPath(String path)
    {
        this.path = path;
        return this;
    }

    public Integer getIsLiveBrowse(boolean init)
    {
        if(init)
        {
            return this.getIsLiveBrowse();
        }
        return this.isLiveBrowse;
    }
    public Integer getIsLiveBrowse()
    {
        if(this.isLiveBrowse == null)
        {
            this.isLiveBrowse = 0;
        }
        return this.isLiveBrowse;
    }

    public FavoriteItem setIsLiveBrowse(Integer isLiveBrowse)
    {
        this.isLiveBrowse = isLiveBrowse;
        return this;
    }

    public Long getModificationTime(boolean init)
    {
        if(init)
        {
            return this.getModificationTime();
        }
        return this.modificationTime;
    }
    public Long getModificationTime()
    {
        if(this.modificationTime == null)
        {
            this.modificationTime = 0L;
        }
        return this.modificationTime;
    }

    public FavoriteItem setModificationTime(Long modificationTime)
    {
        this.modificationTime = modificationTime;
        return this;
    }

    public Integer getIsFolder(boolean init)
    {
        if(init)
        {
            return this.getIsFolder();
        }
        return this.isFolder;
    }
    public Integer getIsFolder()
    {
        if(this.isFolder == null)
        {
            this.isFolder = 0;
        }
        return this.isFolder;
    }

    public FavoriteItem setIsFolder(Integer isFolder)
    {
        this.isFolder = isFolder;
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
    public FavoriteItem setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public FavoriteItem addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public FavoriteItem addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("clientId");
        list.add("subclientId");
        list.add("displayName");
        list.add("path");
        list.add("isLiveBrowse");
        list.add("modificationTime");
        list.add("isFolder");
        return list;
    }

    public interface Fields
    {
        String CLIENT_ID = "clientId";
        String SUBCLIENT_ID = "subclientId";
        String DISPLAY_NAME = "displayName";
        String PATH = "path";
        String IS_LIVE_BROWSE = "isLiveBrowse";
        String MODIFICATION_TIME = "modificationTime";
        String IS_FOLDER = "isFolder";
    }

}
