package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FileRstOption
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<String> sourceItem = null;
    protected Integer skipAppendingVersion = null;
    protected FsCloneOptions fsCloneOptions = null;
    protected String searchItem = null;
    protected List<String> restoreFilters = null;
    protected List<String> browseFilters = null;
    protected RestoreMapFiles mapFiles = null;
    protected List<String> filterItem = null;
    protected List<String> versionGuids = null;

    public FileRstOption()
    {
    }

    public List<String> getSourceItem(boolean init)
    {
        if(init)
        {
            return this.getSourceItem();
        }
        return this.sourceItem;
    }
    public List<String> getSourceItem()
    {
        if(this.sourceItem == null)
        {
            this.sourceItem = new ArrayList<String>();
        }
        return this.sourceItem;
    }

    public FileRstOption setSourceItem(List<String> sourceItem)
    {
        this.sourceItem = sourceItem;
        return this;
    }

    public Integer getSkipAppendingVersion(boolean init)
    {
        if(init)
        {
            return this.getSkipAppendingVersion();
        }
        return this.skipAppendingVersion;
    }
    public Integer getSkipAppendingVersion()
    {
        if(this.skipAppendingVersion == null)
        {
            this.skipAppendingVersion = 0;
        }
        return this.skipAppendingVersion;
    }

    public FileRstOption setSkipAppendingVersion(Integer skipAppendingVersion)
    {
        this.skipAppendingVersion = skipAppendingVersion;
        return this;
    }

    public FsCloneOptions getFsCloneOptions(boolean init)
    {
        if(init)
        {
            return this.getFsCloneOptions();
        }
        return this.fsCloneOptions;
    }
    public FsCloneOptions getFsCloneOptions()
    {
        if(this.fsCloneOptions == null)
        {
            this.fsCloneOptions = new FsCloneOptions();
        }
        return this.fsCloneOptions;
    }

    public FileRstOption setFsCloneOptions(FsCloneOptions fsCloneOptions)
    {
        this.fsCloneOptions = fsCloneOptions;
        return this;
    }

    public String getSearchItem(boolean init)
    {
        if(init)
        {
            return this.getSearchItem();
        }
        return this.searchItem;
    }
    public String getSearchItem()
    {
        if(this.searchItem == null)
        {
            this.searchItem = "";
        }
        return this.searchItem;
    }

    public FileRstOption setSearchItem(String searchItem)
    {
        this.searchItem = searchItem;
        return this;
    }

    public List<String> getRestoreFilters(boolean init)
    {
        if(init)
        {
            return this.getRestoreFilters();
        }
        return this.restoreFilters;
    }
    public List<String> getRestoreFilters()
    {
        if(this.restoreFilters == null)
        {
            this.restoreFilters = new ArrayList<String>();
        }
        return this.restoreFilters;
    }

    public FileRstOption setRestoreFilters(List<String> restoreFilters)
    {
        this.restoreFilters = restoreFilters;
        return this;
    }

    public List<String> getBrowseFilters(boolean init)
    {
        if(init)
        {
            return this.getBrowseFilters();
        }
        return this.browseFilters;
    }
    public List<String> getBrowseFilters()
    {
        if(this.browseFilters == null)
        {
            this.browseFilters = new ArrayList<String>();
        }
        return this.browseFilters;
    }

    public FileRstOption setBrowseFilters(List<String> browseFilters)
    {
        this.browseFilters = browseFilters;
        return this;
    }

    public RestoreMapFiles getMapFiles(boolean init)
    {
        if(init)
        {
            return this.getMapFiles();
        }
        return this.mapFiles;
    }
    public RestoreMapFiles getMapFiles()
    {
        if(this.mapFiles == null)
        {
            this.mapFiles = new RestoreMapFiles();
        }
        return this.mapFiles;
    }

    public FileRstOption setMapFiles(RestoreMapFiles mapFiles)
    {
        this.mapFiles = mapFiles;
        return this;
    }

    public List<String> getFilterItem(boolean init)
    {
        if(init)
        {
            return this.getFilterItem();
        }
        return this.filterItem;
    }
    public List<String> getFilterItem()
    {
        if(this.filterItem == null)
        {
            this.filterItem = new ArrayList<String>();
        }
        return this.filterItem;
    }

    public FileRstOption setFilterItem(List<String> filterItem)
    {
        this.filterItem = filterItem;
        return this;
    }

    public List<String> getVersionGuids(boolean init)
    {
        if(init)
        {
            return this.getVersionGuids();
        }
        return this.versionGuids;
    }
    public List<String> getVersionGuids()
    {
        if(this.versionGuids == null)
        {
            this.versionGuids = new ArrayList<String>();
        }
        return this.versionGuids;
    }

    public FileRstOption setVersionGuids(List<String> versionGuids)
    {
        this.versionGuids = versionGuids;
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
    public FileRstOption setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public FileRstOption addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public FileRstOption addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("sourceItem");
        list.add("skipAppendingVersion");
        list.add("fsCloneOptions");
        list.add("searchItem");
        list.add("restoreFilters");
        list.add("browseFilters");
        list.add("mapFiles");
        list.add("filterItem");
        list.add("versionGuids");
        return list;
    }

    public interface Fields
    {
        String SOURCE_ITEM = "sourceItem";
        String SKIP_APPENDING_VERSION = "skipAppendingVersion";
        String FS_CLONE_OPTIONS = "fsCloneOptions";
        String SEARCH_ITEM = "searchItem";
        String RESTORE_FILTERS = "restoreFilters";
        String BROWSE_FILTERS = "browseFilters";
        String MAP_FILES = "mapFiles";
        String FILTER_ITEM = "filterItem";
        String VERSION_GUIDS = "versionGuids";
    }

}
