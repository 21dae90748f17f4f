package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FileFolderInfo
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Boolean file = null;
    protected Boolean directory = null;
    protected String fileGUID = null;
    protected String filePath = null;
    protected Boolean isShared = null;

    public FileFolderInfo()
    {
    }

    public Boolean getFile(boolean init)
    {
        if(init)
        {
            return this.getFile();
        }
        return this.file;
    }
    public Boolean getFile()
    {
        if(this.file == null)
        {
            this.file = false;
        }
        return this.file;
    }

    public FileFolderInfo setFile(Boolean file)
    {
        this.file = file;
        return this;
    }

    public Boolean getDirectory(boolean init)
    {
        if(init)
        {
            return this.getDirectory();
        }
        return this.directory;
    }
    public Boolean getDirectory()
    {
        if(this.directory == null)
        {
            this.directory = false;
        }
        return this.directory;
    }

    public FileFolderInfo setDirectory(Boolean directory)
    {
        this.directory = directory;
        return this;
    }

    public String getFileGUID(boolean init)
    {
        if(init)
        {
            return this.getFileGUID();
        }
        return this.fileGUID;
    }
    public String getFileGUID()
    {
        if(this.fileGUID == null)
        {
            this.fileGUID = "";
        }
        return this.fileGUID;
    }

    public FileFolderInfo setFileGUID(String fileGUID)
    {
        this.fileGUID = fileGUID;
        return this;
    }

    public String getFilePath(boolean init)
    {
        if(init)
        {
            return this.getFilePath();
        }
        return this.filePath;
    }
    public String getFilePath()
    {
        if(this.filePath == null)
        {
            this.filePath = "";
        }
        return this.filePath;
    }

    public FileFolderInfo setFilePath(String filePath)
    {
        this.filePath = filePath;
        return this;
    }

    public Boolean getIsShared(boolean init)
    {
        if(init)
        {
            return this.getIsShared();
        }
        return this.isShared;
    }
    public Boolean getIsShared()
    {
        if(this.isShared == null)
        {
            this.isShared = false;
        }
        return this.isShared;
    }

    public FileFolderInfo setIsShared(Boolean isShared)
    {
        this.isShared = isShared;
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
    public FileFolderInfo setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public FileFolderInfo addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public FileFolderInfo addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("file");
        list.add("directory");
        list.add("fileGUID");
        list.add("filePath");
        list.add("isShared");
        return list;
    }

    public interface Fields
    {
        String FILE = "file";
        String DIRECTORY = "directory";
        String FILE_GUID = "fileGUID";
        String FILE_PATH = "filePath";
        String IS_SHARED = "isShared";
    }

}
