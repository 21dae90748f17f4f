package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MachineBrowseItem
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String name = null;
    protected Long utime = null;
    protected Long fileSize = null;
    protected String description = null;
    protected Long fileType = null;
    protected Long fileSystemType = null;

    public MachineBrowseItem()
    {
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

    public MachineBrowseItem setName(String name)
    {
        this.name = name;
        return this;
    }

    public Long getUtime(boolean init)
    {
        if(init)
        {
            return this.getUtime();
        }
        return this.utime;
    }
    public Long getUtime()
    {
        if(this.utime == null)
        {
            this.utime = 0L;
        }
        return this.utime;
    }

    public MachineBrowseItem setUtime(Long utime)
    {
        this.utime = utime;
        return this;
    }

    public Long getFileSize(boolean init)
    {
        if(init)
        {
            return this.getFileSize();
        }
        return this.fileSize;
    }
    public Long getFileSize()
    {
        if(this.fileSize == null)
        {
            this.fileSize = 0L;
        }
        return this.fileSize;
    }

    public MachineBrowseItem setFileSize(Long fileSize)
    {
        this.fileSize = fileSize;
        return this;
    }

    public String getDescription(boolean init)
    {
        if(init)
        {
            return this.getDescription();
        }
        return this.description;
    }
    public String getDescription()
    {
        if(this.description == null)
        {
            this.description = "";
        }
        return this.description;
    }

    public MachineBrowseItem setDescription(String description)
    {
        this.description = description;
        return this;
    }

    public Long getFileType(boolean init)
    {
        if(init)
        {
            return this.getFileType();
        }
        return this.fileType;
    }
    public Long getFileType()
    {
        if(this.fileType == null)
        {
            this.fileType = 0L;
        }
        return this.fileType;
    }

    public MachineBrowseItem setFileType(Long fileType)
    {
        this.fileType = fileType;
        return this;
    }

    public Long getFileSystemType(boolean init)
    {
        if(init)
        {
            return this.getFileSystemType();
        }
        return this.fileSystemType;
    }
    public Long getFileSystemType()
    {
        if(this.fileSystemType == null)
        {
            this.fileSystemType = 0L;
        }
        return this.fileSystemType;
    }

    public MachineBrowseItem setFileSystemType(Long fileSystemType)
    {
        this.fileSystemType = fileSystemType;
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
    public MachineBrowseItem setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public MachineBrowseItem addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public MachineBrowseItem addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("name");
        list.add("utime");
        list.add("fileSize");
        list.add("description");
        list.add("fileType");
        list.add("fileSystemType");
        return list;
    }

    public interface Fields
    {
        String NAME = "name";
        String UTIME = "utime";
        String FILE_SIZE = "fileSize";
        String DESCRIPTION = "description";
        String FILE_TYPE = "fileType";
        String FILE_SYSTEM_TYPE = "fileSystemType";
    }

}
