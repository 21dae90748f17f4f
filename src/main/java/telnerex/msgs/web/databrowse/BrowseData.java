package telnerex.msgs.web.databrowse;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BrowseData
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected BrowseDataFlags flags = null;
    protected String name = null;
    protected String displayName = null;
    protected BrowseAdvancedData advancedData = null;
    protected String path = null;
    protected Integer version = null;
    protected Integer modificationTime = null;
    protected Long size = null;
    protected String displayPath = null;

    public BrowseData()
    {
    }

    public BrowseDataFlags getFlags(boolean init)
    {
        if(init)
        {
            return this.getFlags();
        }
        return this.flags;
    }
    public BrowseDataFlags getFlags()
    {
        if(this.flags == null)
        {
            this.flags = new BrowseDataFlags();
        }
        return this.flags;
    }

    public BrowseData setFlags(BrowseDataFlags flags)
    {
        this.flags = flags;
        return this;
    }

    public String getName(boolean init)
    {
        if(init)
        {
            return this.getName();
        }
        return this.name;
    }
    public String getName()
    {
        if(this.name == null)
        {
            this.name = "";
        }
        return this.name;
    }

    public BrowseData setName(String name)
    {
        this.name = name;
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

    public BrowseData setDisplayName(String displayName)
    {
        this.displayName = displayName;
        return this;
    }

    public BrowseAdvancedData getAdvancedData(boolean init)
    {
        if(init)
        {
            return this.getAdvancedData();
        }
        return this.advancedData;
    }
    public BrowseAdvancedData getAdvancedData()
    {
        if(this.advancedData == null)
        {
            this.advancedData = new BrowseAdvancedData();
        }
        return this.advancedData;
    }

    public BrowseData setAdvancedData(BrowseAdvancedData advancedData)
    {
        this.advancedData = advancedData;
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

    public BrowseData setPath(String path)
    {
        this.path = path;
        return this;
    }

    public Integer getVersion(boolean init)
    {
        if(init)
        {
            return this.getVersion();
        }
        return this.version;
    }
    public Integer getVersion()
    {
        if(this.version == null)
        {
            this.version = 0;
        }
        return this.version;
    }

    public BrowseData setVersion(Integer version)
    {
        this.version = version;
        return this;
    }

    public Integer getModificationTime(boolean init)
    {
        if(init)
        {
            return this.getModificationTime();
        }
        return this.modificationTime;
    }
    public Integer getModificationTime()
    {
        if(this.modificationTime == null)
        {
            this.modificationTime = 0;
        }
        return this.modificationTime;
    }

    public BrowseData setModificationTime(Integer modificationTime)
    {
        this.modificationTime = modificationTime;
        return this;
    }

    public Long getSize(boolean init)
    {
        if(init)
        {
            return this.getSize();
        }
        return this.size;
    }
    public Long getSize()
    {
        if(this.size == null)
        {
            this.size = 0L;
        }
        return this.size;
    }

    public BrowseData setSize(Long size)
    {
        this.size = size;
        return this;
    }

    public String getDisplayPath(boolean init)
    {
        if(init)
        {
            return this.getDisplayPath();
        }
        return this.displayPath;
    }
    public String getDisplayPath()
    {
        if(this.displayPath == null)
        {
            this.displayPath = "";
        }
        return this.displayPath;
    }

    public BrowseData setDisplayPath(String displayPath)
    {
        this.displayPath = displayPath;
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
    public BrowseData setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public BrowseData addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public BrowseData addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("flags");
        list.add("name");
        list.add("displayName");
        list.add("advancedData");
        list.add("path");
        list.add("version");
        list.add("modificationTime");
        list.add("size");
        list.add("displayPath");
        return list;
    }

    public interface Fields
    {
        String FLAGS = "flags";
        String NAME = "name";
        String DISPLAY_NAME = "displayName";
        String ADVANCED_DATA = "advancedData";
        String PATH = "path";
        String VERSION = "version";
        String MODIFICATION_TIME = "modificationTime";
        String SIZE = "size";
        String DISPLAY_PATH = "displayPath";
    }

}
