package telnerex.msgs.web.databrowse;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BrowseOptions
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Boolean restoreIndex = null;
    protected Boolean caseInsensitive = null;
    protected Boolean showDeletedFiles = null;
    protected Boolean preferContentServer = null;
    protected Boolean folderDelete = null;
    protected Boolean instantSend = null;
    protected Boolean hideUserHidden = null;
    protected Boolean fetchFileProperties = null;
    protected Boolean skipIndexRestore = null;
    protected Boolean vsFileBrowse = null;
    protected Boolean sendDeletionTime = null;
    protected Boolean includeHidden = null;
    protected Boolean vsVolumeBrowse = null;
    protected Boolean skipLatestVersion = null;
    protected Boolean skipInvalidMimeClassification = null;
    protected Boolean includeOnlyCommitedJobs = null;
    protected Boolean tableViewBrowse = null;
    protected Boolean showOnlyDeleted = null;
    protected Boolean computeFolderSizeForFilteredBrowse = null;
    protected Boolean vsDiskBrowse = null;
    protected Boolean bypassSubclientConfig = null;
    protected Boolean liveBrowse = null;
    protected Boolean bulkOperation = null;
    protected Boolean machineLiveBrowse = null;
    protected Boolean includeMetadata = null;

    public BrowseOptions()
    {
    }

    public Boolean getRestoreIndex(boolean init)
    {
        if(init)
        {
            return this.getRestoreIndex();
        }
        return this.restoreIndex;
    }
    public Boolean getRestoreIndex()
    {
        if(this.restoreIndex == null)
        {
            this.restoreIndex = false;
        }
        return this.restoreIndex;
    }

    public BrowseOptions setRestoreIndex(Boolean restoreIndex)
    {
        this.restoreIndex = restoreIndex;
        return this;
    }

    public Boolean getCaseInsensitive(boolean init)
    {
        if(init)
        {
            return this.getCaseInsensitive();
        }
        return this.caseInsensitive;
    }
    public Boolean getCaseInsensitive()
    {
        if(this.caseInsensitive == null)
        {
            this.caseInsensitive = false;
        }
        return this.caseInsensitive;
    }

    public BrowseOptions setCaseInsensitive(Boolean caseInsensitive)
    {
        this.caseInsensitive = caseInsensitive;
        return this;
    }

    public Boolean getShowDeletedFiles(boolean init)
    {
        if(init)
        {
            return this.getShowDeletedFiles();
        }
        return this.showDeletedFiles;
    }
    public Boolean getShowDeletedFiles()
    {
        if(this.showDeletedFiles == null)
        {
            this.showDeletedFiles = false;
        }
        return this.showDeletedFiles;
    }

    public BrowseOptions setShowDeletedFiles(Boolean showDeletedFiles)
    {
        this.showDeletedFiles = showDeletedFiles;
        return this;
    }

    public Boolean getPreferContentServer(boolean init)
    {
        if(init)
        {
            return this.getPreferContentServer();
        }
        return this.preferContentServer;
    }
    public Boolean getPreferContentServer()
    {
        if(this.preferContentServer == null)
        {
            this.preferContentServer = false;
        }
        return this.preferContentServer;
    }

    public BrowseOptions setPreferContentServer(Boolean preferContentServer)
    {
        this.preferContentServer = preferContentServer;
        return this;
    }

    public Boolean getFolderDelete(boolean init)
    {
        if(init)
        {
            return this.getFolderDelete();
        }
        return this.folderDelete;
    }
    public Boolean getFolderDelete()
    {
        if(this.folderDelete == null)
        {
            this.folderDelete = false;
        }
        return this.folderDelete;
    }

    public BrowseOptions setFolderDelete(Boolean folderDelete)
    {
        this.folderDelete = folderDelete;
        return this;
    }

    public Boolean getInstantSend(boolean init)
    {
        if(init)
        {
            return this.getInstantSend();
        }
        return this.instantSend;
    }
    public Boolean getInstantSend()
    {
        if(this.instantSend == null)
        {
            this.instantSend = false;
        }
        return this.instantSend;
    }

    public BrowseOptions setInstantSend(Boolean instantSend)
    {
        this.instantSend = instantSend;
        return this;
    }

    public Boolean getHideUserHidden(boolean init)
    {
        if(init)
        {
            return this.getHideUserHidden();
        }
        return this.hideUserHidden;
    }
    public Boolean getHideUserHidden()
    {
        if(this.hideUserHidden == null)
        {
            this.hideUserHidden = false;
        }
        return this.hideUserHidden;
    }

    public BrowseOptions setHideUserHidden(Boolean hideUserHidden)
    {
        this.hideUserHidden = hideUserHidden;
        return this;
    }

    public Boolean getFetchFileProperties(boolean init)
    {
        if(init)
        {
            return this.getFetchFileProperties();
        }
        return this.fetchFileProperties;
    }
    public Boolean getFetchFileProperties()
    {
        if(this.fetchFileProperties == null)
        {
            this.fetchFileProperties = false;
        }
        return this.fetchFileProperties;
    }

    public BrowseOptions setFetchFileProperties(Boolean fetchFileProperties)
    {
        this.fetchFileProperties = fetchFileProperties;
        return this;
    }

    public Boolean getSkipIndexRestore(boolean init)
    {
        if(init)
        {
            return this.getSkipIndexRestore();
        }
        return this.skipIndexRestore;
    }
    public Boolean getSkipIndexRestore()
    {
        if(this.skipIndexRestore == null)
        {
            this.skipIndexRestore = false;
        }
        return this.skipIndexRestore;
    }

    public BrowseOptions setSkipIndexRestore(Boolean skipIndexRestore)
    {
        this.skipIndexRestore = skipIndexRestore;
        return this;
    }

    public Boolean getVsFileBrowse(boolean init)
    {
        if(init)
        {
            return this.getVsFileBrowse();
        }
        return this.vsFileBrowse;
    }
    public Boolean getVsFileBrowse()
    {
        if(this.vsFileBrowse == null)
        {
            this.vsFileBrowse = false;
        }
        return this.vsFileBrowse;
    }

    public BrowseOptions setVsFileBrowse(Boolean vsFileBrowse)
    {
        this.vsFileBrowse = vsFileBrowse;
        return this;
    }

    public Boolean getSendDeletionTime(boolean init)
    {
        if(init)
        {
            return this.getSendDeletionTime();
        }
        return this.sendDeletionTime;
    }
    public Boolean getSendDeletionTime()
    {
        if(this.sendDeletionTime == null)
        {
            this.sendDeletionTime = false;
        }
        return this.sendDeletionTime;
    }

    public BrowseOptions setSendDeletionTime(Boolean sendDeletionTime)
    {
        this.sendDeletionTime = sendDeletionTime;
        return this;
    }

    public Boolean getIncludeHidden(boolean init)
    {
        if(init)
        {
            return this.getIncludeHidden();
        }
        return this.includeHidden;
    }
    public Boolean getIncludeHidden()
    {
        if(this.includeHidden == null)
        {
            this.includeHidden = false;
        }
        return this.includeHidden;
    }

    public BrowseOptions setIncludeHidden(Boolean includeHidden)
    {
        this.includeHidden = includeHidden;
        return this;
    }

    public Boolean getVsVolumeBrowse(boolean init)
    {
        if(init)
        {
            return this.getVsVolumeBrowse();
        }
        return this.vsVolumeBrowse;
    }
    public Boolean getVsVolumeBrowse()
    {
        if(this.vsVolumeBrowse == null)
        {
            this.vsVolumeBrowse = false;
        }
        return this.vsVolumeBrowse;
    }

    public BrowseOptions setVsVolumeBrowse(Boolean vsVolumeBrowse)
    {
        this.vsVolumeBrowse = vsVolumeBrowse;
        return this;
    }

    public Boolean getSkipLatestVersion(boolean init)
    {
        if(init)
        {
            return this.getSkipLatestVersion();
        }
        return this.skipLatestVersion;
    }
    public Boolean getSkipLatestVersion()
    {
        if(this.skipLatestVersion == null)
        {
            this.skipLatestVersion = false;
        }
        return this.skipLatestVersion;
    }

    public BrowseOptions setSkipLatestVersion(Boolean skipLatestVersion)
    {
        this.skipLatestVersion = skipLatestVersion;
        return this;
    }

    public Boolean getSkipInvalidMimeClassification(boolean init)
    {
        if(init)
        {
            return this.getSkipInvalidMimeClassification();
        }
        return this.skipInvalidMimeClassification;
    }
    public Boolean getSkipInvalidMimeClassification()
    {
        if(this.skipInvalidMimeClassification == null)
        {
            this.skipInvalidMimeClassification = false;
        }
        return this.skipInvalidMimeClassification;
    }

    public BrowseOptions setSkipInvalidMimeClassification(Boolean skipInvalidMimeClassification)
    {
        this.skipInvalidMimeClassification = skipInvalidMimeClassification;
        return this;
    }

    public Boolean getIncludeOnlyCommitedJobs(boolean init)
    {
        if(init)
        {
            return this.getIncludeOnlyCommitedJobs();
        }
        return this.includeOnlyCommitedJobs;
    }
    public Boolean getIncludeOnlyCommitedJobs()
    {
        if(this.includeOnlyCommitedJobs == null)
        {
            this.includeOnlyCommitedJobs = false;
        }
        return this.includeOnlyCommitedJobs;
    }

    public BrowseOptions setIncludeOnlyCommitedJobs(Boolean includeOnlyCommitedJobs)
    {
        this.includeOnlyCommitedJobs = includeOnlyCommitedJobs;
        return this;
    }

    public Boolean getTableViewBrowse(boolean init)
    {
        if(init)
        {
            return this.getTableViewBrowse();
        }
        return this.tableViewBrowse;
    }
    public Boolean getTableViewBrowse()
    {
        if(this.tableViewBrowse == null)
        {
            this.tableViewBrowse = false;
        }
        return this.tableViewBrowse;
    }

    public BrowseOptions setTableViewBrowse(Boolean tableViewBrowse)
    {
        this.tableViewBrowse = tableViewBrowse;
        return this;
    }

    public Boolean getShowOnlyDeleted(boolean init)
    {
        if(init)
        {
            return this.getShowOnlyDeleted();
        }
        return this.showOnlyDeleted;
    }
    public Boolean getShowOnlyDeleted()
    {
        if(this.showOnlyDeleted == null)
        {
            this.showOnlyDeleted = false;
        }
        return this.showOnlyDeleted;
    }

    public BrowseOptions setShowOnlyDeleted(Boolean showOnlyDeleted)
    {
        this.showOnlyDeleted = showOnlyDeleted;
        return this;
    }

    public Boolean getComputeFolderSizeForFilteredBrowse(boolean init)
    {
        if(init)
        {
            return this.getComputeFolderSizeForFilteredBrowse();
        }
        return this.computeFolderSizeForFilteredBrowse;
    }
    public Boolean getComputeFolderSizeForFilteredBrowse()
    {
        if(this.computeFolderSizeForFilteredBrowse == null)
        {
            this.computeFolderSizeForFilteredBrowse = false;
        }
        return this.computeFolderSizeForFilteredBrowse;
    }

    public BrowseOptions setComputeFolderSizeForFilteredBrowse(Boolean computeFolderSizeForFilteredBrowse)
    {
        this.computeFolderSizeForFilteredBrowse = computeFolderSizeForFilteredBrowse;
        return this;
    }

    public Boolean getVsDiskBrowse(boolean init)
    {
        if(init)
        {
            return this.getVsDiskBrowse();
        }
        return this.vsDiskBrowse;
    }
    public Boolean getVsDiskBrowse()
    {
        if(this.vsDiskBrowse == null)
        {
            this.vsDiskBrowse = false;
        }
        return this.vsDiskBrowse;
    }

    public BrowseOptions setVsDiskBrowse(Boolean vsDiskBrowse)
    {
        this.vsDiskBrowse = vsDiskBrowse;
        return this;
    }

    public Boolean getBypassSubclientConfig(boolean init)
    {
        if(init)
        {
            return this.getBypassSubclientConfig();
        }
        return this.bypassSubclientConfig;
    }
    public Boolean getBypassSubclientConfig()
    {
        if(this.bypassSubclientConfig == null)
        {
            this.bypassSubclientConfig = false;
        }
        return this.bypassSubclientConfig;
    }

    public BrowseOptions setBypassSubclientConfig(Boolean bypassSubclientConfig)
    {
        this.bypassSubclientConfig = bypassSubclientConfig;
        return this;
    }

    public Boolean getLiveBrowse(boolean init)
    {
        if(init)
        {
            return this.getLiveBrowse();
        }
        return this.liveBrowse;
    }
    public Boolean getLiveBrowse()
    {
        if(this.liveBrowse == null)
        {
            this.liveBrowse = false;
        }
        return this.liveBrowse;
    }

    public BrowseOptions setLiveBrowse(Boolean liveBrowse)
    {
        this.liveBrowse = liveBrowse;
        return this;
    }

    public Boolean getBulkOperation(boolean init)
    {
        if(init)
        {
            return this.getBulkOperation();
        }
        return this.bulkOperation;
    }
    public Boolean getBulkOperation()
    {
        if(this.bulkOperation == null)
        {
            this.bulkOperation = false;
        }
        return this.bulkOperation;
    }

    public BrowseOptions setBulkOperation(Boolean bulkOperation)
    {
        this.bulkOperation = bulkOperation;
        return this;
    }

    public Boolean getMachineLiveBrowse(boolean init)
    {
        if(init)
        {
            return this.getMachineLiveBrowse();
        }
        return this.machineLiveBrowse;
    }
    public Boolean getMachineLiveBrowse()
    {
        if(this.machineLiveBrowse == null)
        {
            this.machineLiveBrowse = false;
        }
        return this.machineLiveBrowse;
    }

    public BrowseOptions setMachineLiveBrowse(Boolean machineLiveBrowse)
    {
        this.machineLiveBrowse = machineLiveBrowse;
        return this;
    }

    public Boolean getIncludeMetadata(boolean init)
    {
        if(init)
        {
            return this.getIncludeMetadata();
        }
        return this.includeMetadata;
    }
    public Boolean getIncludeMetadata()
    {
        if(this.includeMetadata == null)
        {
            this.includeMetadata = false;
        }
        return this.includeMetadata;
    }

    public BrowseOptions setIncludeMetadata(Boolean includeMetadata)
    {
        this.includeMetadata = includeMetadata;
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
    public BrowseOptions setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public BrowseOptions addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public BrowseOptions addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("restoreIndex");
        list.add("caseInsensitive");
        list.add("showDeletedFiles");
        list.add("preferContentServer");
        list.add("folderDelete");
        list.add("instantSend");
        list.add("hideUserHidden");
        list.add("fetchFileProperties");
        list.add("skipIndexRestore");
        list.add("vsFileBrowse");
        list.add("sendDeletionTime");
        list.add("includeHidden");
        list.add("vsVolumeBrowse");
        list.add("skipLatestVersion");
        list.add("skipInvalidMimeClassification");
        list.add("includeOnlyCommitedJobs");
        list.add("tableViewBrowse");
        list.add("showOnlyDeleted");
        list.add("computeFolderSizeForFilteredBrowse");
        list.add("vsDiskBrowse");
        list.add("bypassSubclientConfig");
        list.add("liveBrowse");
        list.add("bulkOperation");
        list.add("machineLiveBrowse");
        list.add("includeMetadata");
        return list;
    }

    public interface Fields
    {
        String RESTORE_INDEX = "restoreIndex";
        String CASE_INSENSITIVE = "caseInsensitive";
        String SHOW_DELETED_FILES = "showDeletedFiles";
        String PREFER_CONTENT_SERVER = "preferContentServer";
        String FOLDER_DELETE = "folderDelete";
        String INSTANT_SEND = "instantSend";
        String HIDE_USER_HIDDEN = "hideUserHidden";
        String FETCH_FILE_PROPERTIES = "fetchFileProperties";
        String SKIP_INDEX_RESTORE = "skipIndexRestore";
        String VS_FILE_BROWSE = "vsFileBrowse";
        String SEND_DELETION_TIME = "sendDeletionTime";
        String INCLUDE_HIDDEN = "includeHidden";
        String VS_VOLUME_BROWSE = "vsVolumeBrowse";
        String SKIP_LATEST_VERSION = "skipLatestVersion";
        String SKIP_INVALID_MIME_CLASSIFICATION = "skipInvalidMimeClassification";
        String INCLUDE_ONLY_COMMITED_JOBS = "includeOnlyCommitedJobs";
        String TABLE_VIEW_BROWSE = "tableViewBrowse";
        String SHOW_ONLY_DELETED = "showOnlyDeleted";
        String COMPUTE_FOLDER_SIZE_FOR_FILTERED_BROWSE = "computeFolderSizeForFilteredBrowse";
        String VS_DISK_BROWSE = "vsDiskBrowse";
        String BYPASS_SUBCLIENT_CONFIG = "bypassSubclientConfig";
        String LIVE_BROWSE = "liveBrowse";
        String BULK_OPERATION = "bulkOperation";
        String MACHINE_LIVE_BROWSE = "machineLiveBrowse";
        String INCLUDE_METADATA = "includeMetadata";
    }

}
