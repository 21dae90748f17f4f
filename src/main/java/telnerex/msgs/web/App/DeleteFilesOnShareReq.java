package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.SyncWebFolderEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DeleteFilesOnShareReq
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected SyncWebFolderEntity syncFolder = null;
    protected List<FileFolderInfo> fileFolderInfo = null;

    public DeleteFilesOnShareReq()
    {
    }

    public SyncWebFolderEntity getSyncFolder(boolean init)
    {
        if(init)
        {
            return this.getSyncFolder();
        }
        return this.syncFolder;
    }
    public SyncWebFolderEntity getSyncFolder()
    {
        if(this.syncFolder == null)
        {
            this.syncFolder = new SyncWebFolderEntity();
        }
        return this.syncFolder;
    }

    public DeleteFilesOnShareReq setSyncFolder(SyncWebFolderEntity syncFolder)
    {
        this.syncFolder = syncFolder;
        return this;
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

    public DeleteFilesOnShareReq setFileFolderInfo(List<FileFolderInfo> fileFolderInfo)
    {
        this.fileFolderInfo = fileFolderInfo;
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
    public DeleteFilesOnShareReq setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public DeleteFilesOnShareReq addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public DeleteFilesOnShareReq addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("syncFolder");
        list.add("fileFolderInfo");
        return list;
    }

    public interface Fields
    {
        String SYNC_FOLDER = "syncFolder";
        String FILE_FOLDER_INFO = "fileFolderInfo";
    }

}
