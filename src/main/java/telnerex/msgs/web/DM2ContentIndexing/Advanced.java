package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Advanced
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Boolean isVSAEndUserFileRestore = null;
    protected Boolean restoreDeletedFiles = null;
    protected Boolean restoreDataAndACL = null;
    protected Boolean restoreOnlyMissingFile = null;
    protected Boolean unconditionalOverwrite = null;
    protected List<String> browseViewNameList = null;
    protected Boolean restoreAllVersions = null;

    public Advanced()
    {
    }

    public Boolean getIsVSAEndUserFileRestore(boolean init)
    {
        if(init)
        {
            return this.getIsVSAEndUserFileRestore();
        }
        return this.isVSAEndUserFileRestore;
    }
    public Boolean getIsVSAEndUserFileRestore()
    {
        if(this.isVSAEndUserFileRestore == null)
        {
            this.isVSAEndUserFileRestore = false;
        }
        return this.isVSAEndUserFileRestore;
    }

    public Advanced setIsVSAEndUserFileRestore(Boolean isVSAEndUserFileRestore)
    {
        this.isVSAEndUserFileRestore = isVSAEndUserFileRestore;
        return this;
    }

    public Boolean getRestoreDeletedFiles(boolean init)
    {
        if(init)
        {
            return this.getRestoreDeletedFiles();
        }
        return this.restoreDeletedFiles;
    }
    public Boolean getRestoreDeletedFiles()
    {
        if(this.restoreDeletedFiles == null)
        {
            this.restoreDeletedFiles = false;
        }
        return this.restoreDeletedFiles;
    }

    public Advanced setRestoreDeletedFiles(Boolean restoreDeletedFiles)
    {
        this.restoreDeletedFiles = restoreDeletedFiles;
        return this;
    }

    public Boolean getRestoreDataAndACL(boolean init)
    {
        if(init)
        {
            return this.getRestoreDataAndACL();
        }
        return this.restoreDataAndACL;
    }
    public Boolean getRestoreDataAndACL()
    {
        if(this.restoreDataAndACL == null)
        {
            this.restoreDataAndACL = false;
        }
        return this.restoreDataAndACL;
    }

    public Advanced setRestoreDataAndACL(Boolean restoreDataAndACL)
    {
        this.restoreDataAndACL = restoreDataAndACL;
        return this;
    }

    public Boolean getRestoreOnlyMissingFile(boolean init)
    {
        if(init)
        {
            return this.getRestoreOnlyMissingFile();
        }
        return this.restoreOnlyMissingFile;
    }
    public Boolean getRestoreOnlyMissingFile()
    {
        if(this.restoreOnlyMissingFile == null)
        {
            this.restoreOnlyMissingFile = false;
        }
        return this.restoreOnlyMissingFile;
    }

    public Advanced setRestoreOnlyMissingFile(Boolean restoreOnlyMissingFile)
    {
        this.restoreOnlyMissingFile = restoreOnlyMissingFile;
        return this;
    }

    public Boolean getUnconditionalOverwrite(boolean init)
    {
        if(init)
        {
            return this.getUnconditionalOverwrite();
        }
        return this.unconditionalOverwrite;
    }
    public Boolean getUnconditionalOverwrite()
    {
        if(this.unconditionalOverwrite == null)
        {
            this.unconditionalOverwrite = false;
        }
        return this.unconditionalOverwrite;
    }

    public Advanced setUnconditionalOverwrite(Boolean unconditionalOverwrite)
    {
        this.unconditionalOverwrite = unconditionalOverwrite;
        return this;
    }

    public List<String> getBrowseViewNameList(boolean init)
    {
        if(init)
        {
            return this.getBrowseViewNameList();
        }
        return this.browseViewNameList;
    }
    public List<String> getBrowseViewNameList()
    {
        if(this.browseViewNameList == null)
        {
            this.browseViewNameList = new ArrayList<String>();
        }
        return this.browseViewNameList;
    }

    public Advanced setBrowseViewNameList(List<String> browseViewNameList)
    {
        this.browseViewNameList = browseViewNameList;
        return this;
    }

    public Boolean getRestoreAllVersions(boolean init)
    {
        if(init)
        {
            return this.getRestoreAllVersions();
        }
        return this.restoreAllVersions;
    }
    public Boolean getRestoreAllVersions()
    {
        if(this.restoreAllVersions == null)
        {
            this.restoreAllVersions = false;
        }
        return this.restoreAllVersions;
    }

    public Advanced setRestoreAllVersions(Boolean restoreAllVersions)
    {
        this.restoreAllVersions = restoreAllVersions;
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
    public Advanced setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public Advanced addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public Advanced addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("isVSAEndUserFileRestore");
        list.add("restoreDeletedFiles");
        list.add("restoreDataAndACL");
        list.add("restoreOnlyMissingFile");
        list.add("unconditionalOverwrite");
        list.add("browseViewNameList");
        list.add("restoreAllVersions");
        return list;
    }

    public interface Fields
    {
        String RESTORE_ALL_VERSIONS = "restoreAllVersions";
        String IS_VSA_END_USER_FILE_RESTORE = "isVSAEndUserFileRestore";
        String RESTORE_DELETED_FILES = "restoreDeletedFiles";
        String RESTORE_DATA_AND_ACL = "restoreDataAndACL";
        String RESTORE_ONLY_MISSING_FILE = "restoreOnlyMissingFile";
        String UNCONDITIONAL_OVERWRITE = "unconditionalOverwrite";
        String BROWSE_VIEW_NAME_LIST = "browseViewNameList";
    }

}
