package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RenameFilesReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<FileFolderInfo> fileFolderInfo = null;
    protected String newFilePath = null;
    protected GenericEntity entity = null;
    protected String newParentGuid = null;

    public RenameFilesReq()
    {
    }

    public List<FileFolderInfo> getFileFolderInfo(boolean init)
    {
        if(init)
        {
            return this.getFileFolderInfo();
        }
        return this.fileFolderInfo;
    }
    public List<FileFolderInfo> getFileFolderInfo()
    {
        if(this.fileFolderInfo == null)
        {
            this.fileFolderInfo = new ArrayList<FileFolderInfo>();
        }
        return this.fileFolderInfo;
    }

    public RenameFilesReq setFileFolderInfo(List<FileFolderInfo> fileFolderInfo)
    {
        this.fileFolderInfo = fileFolderInfo;
        return this;
    }

    public String getNewFilePath(boolean init)
    {
        if(init)
        {
            return this.getNewFilePath();
        }
        return this.newFilePath;
    }
    public String getNewFilePath()
    {
        if(this.newFilePath == null)
        {
            this.newFilePath = "";
        }
        return this.newFilePath;
    }

    public RenameFilesReq setNewFilePath(String newFilePath)
    {
        this.newFilePath = newFilePath;
        return this;
    }

    public GenericEntity getEntity(boolean init)
    {
        if(init)
        {
            return this.getEntity();
        }
        return this.entity;
    }
    public GenericEntity getEntity()
    {
        if(this.entity == null)
        {
            this.entity = new GenericEntity();
        }
        return this.entity;
    }

    public RenameFilesReq setEntity(GenericEntity entity)
    {
        this.entity = entity;
        return this;
    }

    public String getNewParentGuid(boolean init)
    {
        if(init)
        {
            return this.getNewParentGuid();
        }
        return this.newParentGuid;
    }
    public String getNewParentGuid()
    {
        if(this.newParentGuid == null)
        {
            this.newParentGuid = "";
        }
        return this.newParentGuid;
    }

    public RenameFilesReq setNewParentGuid(String newParentGuid)
    {
        this.newParentGuid = newParentGuid;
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
    public RenameFilesReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public RenameFilesReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public RenameFilesReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("fileFolderInfo");
        list.add("newFilePath");
        list.add("entity");
        list.add("newParentGuid");
        return list;
    }

    public interface Fields
    {
        String FILE_FOLDER_INFO = "fileFolderInfo";
        String NEW_FILE_PATH = "newFilePath";
        String ENTITY = "entity";
        String NEW_PARENT_GUID = "newParentGuid";
    }

}
