package telnerex.msgs.databrowse;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: BrowseOptions Java Class definition</p>
*/

@Id(8657044)
@TagId(121)
public class BrowseOptions extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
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
        String INCLUDE_AGED_DATA = "includeAgedData";
        String VIEW_BACKUP_COPY = "viewBackupCopy";
        String VS_EXTENT_BROWSE = "vsExtentBrowse";
        String VS_LIVE_SYNC_BROWSE = "vsLiveSyncBrowse";
        String SKIP_DATA_PREDICTION = "skipDataPrediction";
        String VS_LIST_V_MS = "vsListVMs";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef RestoreIndex = new BinaryFieldDef(Fields.RESTORE_INDEX, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1101540, false, false);
        BinaryFieldDef CaseInsensitive = new BinaryFieldDef(Fields.CASE_INSENSITIVE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5802433, false, false);
        BinaryFieldDef ShowDeletedFiles = new BinaryFieldDef(Fields.SHOW_DELETED_FILES, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11558267, false, false);
        BinaryFieldDef PreferContentServer = new BinaryFieldDef(Fields.PREFER_CONTENT_SERVER, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5351660, false, false);
        BinaryFieldDef FolderDelete = new BinaryFieldDef(Fields.FOLDER_DELETE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 13697977, false, false);
        BinaryFieldDef InstantSend = new BinaryFieldDef(Fields.INSTANT_SEND, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10326281, false, false);
        BinaryFieldDef HideUserHidden = new BinaryFieldDef(Fields.HIDE_USER_HIDDEN, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 13090871, false, false);
        BinaryFieldDef FetchFileProperties = new BinaryFieldDef(Fields.FETCH_FILE_PROPERTIES, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 2373929, false, false);
        BinaryFieldDef SkipIndexRestore = new BinaryFieldDef(Fields.SKIP_INDEX_RESTORE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5506171, false, false);
        BinaryFieldDef VsFileBrowse = new BinaryFieldDef(Fields.VS_FILE_BROWSE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11787715, false, false);
        BinaryFieldDef SendDeletionTime = new BinaryFieldDef(Fields.SEND_DELETION_TIME, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 994147, false, false);
        BinaryFieldDef IncludeHidden = new BinaryFieldDef(Fields.INCLUDE_HIDDEN, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 6602866, false, false);
        BinaryFieldDef VsVolumeBrowse = new BinaryFieldDef(Fields.VS_VOLUME_BROWSE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 28065, false, false);
        BinaryFieldDef SkipLatestVersion = new BinaryFieldDef(Fields.SKIP_LATEST_VERSION, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1138706, false, false);
        BinaryFieldDef SkipInvalidMimeClassification = new BinaryFieldDef(Fields.SKIP_INVALID_MIME_CLASSIFICATION, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5295826, false, false);
        BinaryFieldDef IncludeOnlyCommitedJobs = new BinaryFieldDef(Fields.INCLUDE_ONLY_COMMITED_JOBS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10597408, false, false);
        BinaryFieldDef TableViewBrowse = new BinaryFieldDef(Fields.TABLE_VIEW_BROWSE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8301565, false, false);
        BinaryFieldDef ShowOnlyDeleted = new BinaryFieldDef(Fields.SHOW_ONLY_DELETED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 2091920, false, false);
        BinaryFieldDef ComputeFolderSizeForFilteredBrowse = new BinaryFieldDef(Fields.COMPUTE_FOLDER_SIZE_FOR_FILTERED_BROWSE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11935780, false, false);
        BinaryFieldDef VsDiskBrowse = new BinaryFieldDef(Fields.VS_DISK_BROWSE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11442468, false, false);
        BinaryFieldDef BypassSubclientConfig = new BinaryFieldDef(Fields.BYPASS_SUBCLIENT_CONFIG, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 6445861, false, false);
        BinaryFieldDef LiveBrowse = new BinaryFieldDef(Fields.LIVE_BROWSE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 13099670, false, false);
        BinaryFieldDef BulkOperation = new BinaryFieldDef(Fields.BULK_OPERATION, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1292405, false, false);
        BinaryFieldDef MachineLiveBrowse = new BinaryFieldDef(Fields.MACHINE_LIVE_BROWSE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 7575101, false, false);
        BinaryFieldDef IncludeMetadata = new BinaryFieldDef(Fields.INCLUDE_METADATA, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 2493431, false, false);
        BinaryFieldDef IncludeAgedData = new BinaryFieldDef(Fields.INCLUDE_AGED_DATA, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 15167831, false, false);
        BinaryFieldDef ViewBackupCopy = new BinaryFieldDef(Fields.VIEW_BACKUP_COPY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8107228, false, false);
        BinaryFieldDef VsExtentBrowse = new BinaryFieldDef(Fields.VS_EXTENT_BROWSE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10615217, false, false);
        BinaryFieldDef VsLiveSyncBrowse = new BinaryFieldDef(Fields.VS_LIVE_SYNC_BROWSE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 9187118, false, false);
        BinaryFieldDef SkipDataPrediction = new BinaryFieldDef(Fields.SKIP_DATA_PREDICTION, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1666872, false, false);
        BinaryFieldDef VsListVMs = new BinaryFieldDef(Fields.VS_LIST_V_MS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 12802497, false, false);
    }

    protected Boolean  restoreIndex = null;
    protected Boolean  caseInsensitive = null;
    protected Boolean  showDeletedFiles = null;
    protected Boolean  preferContentServer = null;
    protected Boolean  folderDelete = null;
    protected Boolean  instantSend = null;
    protected Boolean  hideUserHidden = null;
    protected Boolean  fetchFileProperties = null;
    protected Boolean  skipIndexRestore = null;
    protected Boolean  vsFileBrowse = null;
    protected Boolean  sendDeletionTime = null;
    protected Boolean  includeHidden = null;
    protected Boolean  vsVolumeBrowse = null;
    protected Boolean  skipLatestVersion = null;
    protected Boolean  skipInvalidMimeClassification = null;
    protected Boolean  includeOnlyCommitedJobs = null;
    protected Boolean  tableViewBrowse = null;
    protected Boolean  showOnlyDeleted = null;
    protected Boolean  computeFolderSizeForFilteredBrowse = null;
    protected Boolean  vsDiskBrowse = null;
    protected Boolean  bypassSubclientConfig = null;
    protected Boolean  liveBrowse = null;
    protected Boolean  bulkOperation = null;
    protected Boolean  machineLiveBrowse = null;
    protected Boolean  includeMetadata = null;
    protected Boolean  includeAgedData = null;
    protected Boolean  viewBackupCopy = null;
    protected Boolean  vsExtentBrowse = null;
    protected Boolean  vsLiveSyncBrowse = null;
    protected Boolean  skipDataPrediction = null;
    protected Boolean  vsListVMs = null;

    public BrowseOptions()
    {
    }

   /**
    *Gets the value of the 'RestoreIndex' property.
    */ 
    public Boolean getRestoreIndex(boolean checkNull)
    {
        if(checkNull)
        {
            return getRestoreIndex();
        }
        else{
            return restoreIndex;
        }
    }

   /**
    *Gets the value of the 'RestoreIndex' property.
    */      
    public boolean getRestoreIndex()
    {
        if(restoreIndex == null)
        {
            restoreIndex = false;
        }
        return restoreIndex;
    }

   /**
    *Sets the value of the 'RestoreIndex' property.
    */   
    public void setRestoreIndex(boolean restoreIndex)
    {
        Boolean _oldRestoreIndex = this.restoreIndex;
        this.restoreIndex = restoreIndex;
        firePropertyChange(Fields.RESTORE_INDEX, _oldRestoreIndex, this.restoreIndex); 
    }

   /**
    *Gets the value of the 'CaseInsensitive' property.
    */ 
    public Boolean getCaseInsensitive(boolean checkNull)
    {
        if(checkNull)
        {
            return getCaseInsensitive();
        }
        else{
            return caseInsensitive;
        }
    }

   /**
    *Gets the value of the 'CaseInsensitive' property.
    */      
    public boolean getCaseInsensitive()
    {
        if(caseInsensitive == null)
        {
            caseInsensitive = false;
        }
        return caseInsensitive;
    }

   /**
    *Sets the value of the 'CaseInsensitive' property.
    */   
    public void setCaseInsensitive(boolean caseInsensitive)
    {
        Boolean _oldCaseInsensitive = this.caseInsensitive;
        this.caseInsensitive = caseInsensitive;
        firePropertyChange(Fields.CASE_INSENSITIVE, _oldCaseInsensitive, this.caseInsensitive); 
    }

   /**
    *Gets the value of the 'ShowDeletedFiles' property.
    */ 
    public Boolean getShowDeletedFiles(boolean checkNull)
    {
        if(checkNull)
        {
            return getShowDeletedFiles();
        }
        else{
            return showDeletedFiles;
        }
    }

   /**
    *Gets the value of the 'ShowDeletedFiles' property.
    */      
    public boolean getShowDeletedFiles()
    {
        if(showDeletedFiles == null)
        {
            showDeletedFiles = false;
        }
        return showDeletedFiles;
    }

   /**
    *Sets the value of the 'ShowDeletedFiles' property.
    */   
    public void setShowDeletedFiles(boolean showDeletedFiles)
    {
        Boolean _oldShowDeletedFiles = this.showDeletedFiles;
        this.showDeletedFiles = showDeletedFiles;
        firePropertyChange(Fields.SHOW_DELETED_FILES, _oldShowDeletedFiles, this.showDeletedFiles); 
    }

   /**
    *Gets the value of the 'PreferContentServer' property.
    */ 
    public Boolean getPreferContentServer(boolean checkNull)
    {
        if(checkNull)
        {
            return getPreferContentServer();
        }
        else{
            return preferContentServer;
        }
    }

   /**
    *Gets the value of the 'PreferContentServer' property.
    */      
    public boolean getPreferContentServer()
    {
        if(preferContentServer == null)
        {
            preferContentServer = false;
        }
        return preferContentServer;
    }

   /**
    *Sets the value of the 'PreferContentServer' property.
    */   
    public void setPreferContentServer(boolean preferContentServer)
    {
        Boolean _oldPreferContentServer = this.preferContentServer;
        this.preferContentServer = preferContentServer;
        firePropertyChange(Fields.PREFER_CONTENT_SERVER, _oldPreferContentServer, this.preferContentServer); 
    }

   /**
    *Gets the value of the 'FolderDelete' property.
    */ 
    public Boolean getFolderDelete(boolean checkNull)
    {
        if(checkNull)
        {
            return getFolderDelete();
        }
        else{
            return folderDelete;
        }
    }

   /**
    *Gets the value of the 'FolderDelete' property.
    */      
    public boolean getFolderDelete()
    {
        if(folderDelete == null)
        {
            folderDelete = false;
        }
        return folderDelete;
    }

   /**
    *Sets the value of the 'FolderDelete' property.
    */   
    public void setFolderDelete(boolean folderDelete)
    {
        Boolean _oldFolderDelete = this.folderDelete;
        this.folderDelete = folderDelete;
        firePropertyChange(Fields.FOLDER_DELETE, _oldFolderDelete, this.folderDelete); 
    }

   /**
    *Gets the value of the 'InstantSend' property.
    */ 
    public Boolean getInstantSend(boolean checkNull)
    {
        if(checkNull)
        {
            return getInstantSend();
        }
        else{
            return instantSend;
        }
    }

   /**
    *Gets the value of the 'InstantSend' property.
    */      
    public boolean getInstantSend()
    {
        if(instantSend == null)
        {
            instantSend = false;
        }
        return instantSend;
    }

   /**
    *Sets the value of the 'InstantSend' property.
    */   
    public void setInstantSend(boolean instantSend)
    {
        Boolean _oldInstantSend = this.instantSend;
        this.instantSend = instantSend;
        firePropertyChange(Fields.INSTANT_SEND, _oldInstantSend, this.instantSend); 
    }

   /**
    *Gets the value of the 'HideUserHidden' property.
    */ 
    public Boolean getHideUserHidden(boolean checkNull)
    {
        if(checkNull)
        {
            return getHideUserHidden();
        }
        else{
            return hideUserHidden;
        }
    }

   /**
    *Gets the value of the 'HideUserHidden' property.
    */      
    public boolean getHideUserHidden()
    {
        if(hideUserHidden == null)
        {
            hideUserHidden = false;
        }
        return hideUserHidden;
    }

   /**
    *Sets the value of the 'HideUserHidden' property.
    */   
    public void setHideUserHidden(boolean hideUserHidden)
    {
        Boolean _oldHideUserHidden = this.hideUserHidden;
        this.hideUserHidden = hideUserHidden;
        firePropertyChange(Fields.HIDE_USER_HIDDEN, _oldHideUserHidden, this.hideUserHidden); 
    }

   /**
    *Gets the value of the 'FetchFileProperties' property.
    */ 
    public Boolean getFetchFileProperties(boolean checkNull)
    {
        if(checkNull)
        {
            return getFetchFileProperties();
        }
        else{
            return fetchFileProperties;
        }
    }

   /**
    *Gets the value of the 'FetchFileProperties' property.
    */      
    public boolean getFetchFileProperties()
    {
        if(fetchFileProperties == null)
        {
            fetchFileProperties = false;
        }
        return fetchFileProperties;
    }

   /**
    *Sets the value of the 'FetchFileProperties' property.
    */   
    public void setFetchFileProperties(boolean fetchFileProperties)
    {
        Boolean _oldFetchFileProperties = this.fetchFileProperties;
        this.fetchFileProperties = fetchFileProperties;
        firePropertyChange(Fields.FETCH_FILE_PROPERTIES, _oldFetchFileProperties, this.fetchFileProperties); 
    }

   /**
    *Gets the value of the 'SkipIndexRestore' property.
    */ 
    public Boolean getSkipIndexRestore(boolean checkNull)
    {
        if(checkNull)
        {
            return getSkipIndexRestore();
        }
        else{
            return skipIndexRestore;
        }
    }

   /**
    *Gets the value of the 'SkipIndexRestore' property.
    */      
    public boolean getSkipIndexRestore()
    {
        if(skipIndexRestore == null)
        {
            skipIndexRestore = false;
        }
        return skipIndexRestore;
    }

   /**
    *Sets the value of the 'SkipIndexRestore' property.
    */   
    public void setSkipIndexRestore(boolean skipIndexRestore)
    {
        Boolean _oldSkipIndexRestore = this.skipIndexRestore;
        this.skipIndexRestore = skipIndexRestore;
        firePropertyChange(Fields.SKIP_INDEX_RESTORE, _oldSkipIndexRestore, this.skipIndexRestore); 
    }

   /**
    *Gets the value of the 'VsFileBrowse' property.
    */ 
    public Boolean getVsFileBrowse(boolean checkNull)
    {
        if(checkNull)
        {
            return getVsFileBrowse();
        }
        else{
            return vsFileBrowse;
        }
    }

   /**
    *Gets the value of the 'VsFileBrowse' property.
    */      
    public boolean getVsFileBrowse()
    {
        if(vsFileBrowse == null)
        {
            vsFileBrowse = false;
        }
        return vsFileBrowse;
    }

   /**
    *Sets the value of the 'VsFileBrowse' property.
    */   
    public void setVsFileBrowse(boolean vsFileBrowse)
    {
        Boolean _oldVsFileBrowse = this.vsFileBrowse;
        this.vsFileBrowse = vsFileBrowse;
        firePropertyChange(Fields.VS_FILE_BROWSE, _oldVsFileBrowse, this.vsFileBrowse); 
    }

   /**
    *Gets the value of the 'SendDeletionTime' property.
    */ 
    public Boolean getSendDeletionTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getSendDeletionTime();
        }
        else{
            return sendDeletionTime;
        }
    }

   /**
    *Gets the value of the 'SendDeletionTime' property.
    */      
    public boolean getSendDeletionTime()
    {
        if(sendDeletionTime == null)
        {
            sendDeletionTime = false;
        }
        return sendDeletionTime;
    }

   /**
    *Sets the value of the 'SendDeletionTime' property.
    */   
    public void setSendDeletionTime(boolean sendDeletionTime)
    {
        Boolean _oldSendDeletionTime = this.sendDeletionTime;
        this.sendDeletionTime = sendDeletionTime;
        firePropertyChange(Fields.SEND_DELETION_TIME, _oldSendDeletionTime, this.sendDeletionTime); 
    }

   /**
    *Gets the value of the 'IncludeHidden' property.
    */ 
    public Boolean getIncludeHidden(boolean checkNull)
    {
        if(checkNull)
        {
            return getIncludeHidden();
        }
        else{
            return includeHidden;
        }
    }

   /**
    *Gets the value of the 'IncludeHidden' property.
    */      
    public boolean getIncludeHidden()
    {
        if(includeHidden == null)
        {
            includeHidden = false;
        }
        return includeHidden;
    }

   /**
    *Sets the value of the 'IncludeHidden' property.
    */   
    public void setIncludeHidden(boolean includeHidden)
    {
        Boolean _oldIncludeHidden = this.includeHidden;
        this.includeHidden = includeHidden;
        firePropertyChange(Fields.INCLUDE_HIDDEN, _oldIncludeHidden, this.includeHidden); 
    }

   /**
    *Gets the value of the 'VsVolumeBrowse' property.
    */ 
    public Boolean getVsVolumeBrowse(boolean checkNull)
    {
        if(checkNull)
        {
            return getVsVolumeBrowse();
        }
        else{
            return vsVolumeBrowse;
        }
    }

   /**
    *Gets the value of the 'VsVolumeBrowse' property.
    */      
    public boolean getVsVolumeBrowse()
    {
        if(vsVolumeBrowse == null)
        {
            vsVolumeBrowse = false;
        }
        return vsVolumeBrowse;
    }

   /**
    *Sets the value of the 'VsVolumeBrowse' property.
    */   
    public void setVsVolumeBrowse(boolean vsVolumeBrowse)
    {
        Boolean _oldVsVolumeBrowse = this.vsVolumeBrowse;
        this.vsVolumeBrowse = vsVolumeBrowse;
        firePropertyChange(Fields.VS_VOLUME_BROWSE, _oldVsVolumeBrowse, this.vsVolumeBrowse); 
    }

   /**
    *Gets the value of the 'SkipLatestVersion' property.
    */ 
    public Boolean getSkipLatestVersion(boolean checkNull)
    {
        if(checkNull)
        {
            return getSkipLatestVersion();
        }
        else{
            return skipLatestVersion;
        }
    }

   /**
    *Gets the value of the 'SkipLatestVersion' property.
    */      
    public boolean getSkipLatestVersion()
    {
        if(skipLatestVersion == null)
        {
            skipLatestVersion = false;
        }
        return skipLatestVersion;
    }

   /**
    *Sets the value of the 'SkipLatestVersion' property.
    */   
    public void setSkipLatestVersion(boolean skipLatestVersion)
    {
        Boolean _oldSkipLatestVersion = this.skipLatestVersion;
        this.skipLatestVersion = skipLatestVersion;
        firePropertyChange(Fields.SKIP_LATEST_VERSION, _oldSkipLatestVersion, this.skipLatestVersion); 
    }

   /**
    *Gets the value of the 'SkipInvalidMimeClassification' property.
    */ 
    public Boolean getSkipInvalidMimeClassification(boolean checkNull)
    {
        if(checkNull)
        {
            return getSkipInvalidMimeClassification();
        }
        else{
            return skipInvalidMimeClassification;
        }
    }

   /**
    *Gets the value of the 'SkipInvalidMimeClassification' property.
    */      
    public boolean getSkipInvalidMimeClassification()
    {
        if(skipInvalidMimeClassification == null)
        {
            skipInvalidMimeClassification = false;
        }
        return skipInvalidMimeClassification;
    }

   /**
    *Sets the value of the 'SkipInvalidMimeClassification' property.
    */   
    public void setSkipInvalidMimeClassification(boolean skipInvalidMimeClassification)
    {
        Boolean _oldSkipInvalidMimeClassification = this.skipInvalidMimeClassification;
        this.skipInvalidMimeClassification = skipInvalidMimeClassification;
        firePropertyChange(Fields.SKIP_INVALID_MIME_CLASSIFICATION, _oldSkipInvalidMimeClassification, this.skipInvalidMimeClassification); 
    }

   /**
    *Gets the value of the 'IncludeOnlyCommitedJobs' property.
    */ 
    public Boolean getIncludeOnlyCommitedJobs(boolean checkNull)
    {
        if(checkNull)
        {
            return getIncludeOnlyCommitedJobs();
        }
        else{
            return includeOnlyCommitedJobs;
        }
    }

   /**
    *Gets the value of the 'IncludeOnlyCommitedJobs' property.
    */      
    public boolean getIncludeOnlyCommitedJobs()
    {
        if(includeOnlyCommitedJobs == null)
        {
            includeOnlyCommitedJobs = false;
        }
        return includeOnlyCommitedJobs;
    }

   /**
    *Sets the value of the 'IncludeOnlyCommitedJobs' property.
    */   
    public void setIncludeOnlyCommitedJobs(boolean includeOnlyCommitedJobs)
    {
        Boolean _oldIncludeOnlyCommitedJobs = this.includeOnlyCommitedJobs;
        this.includeOnlyCommitedJobs = includeOnlyCommitedJobs;
        firePropertyChange(Fields.INCLUDE_ONLY_COMMITED_JOBS, _oldIncludeOnlyCommitedJobs, this.includeOnlyCommitedJobs); 
    }

   /**
    *Gets the value of the 'TableViewBrowse' property.
    */ 
    public Boolean getTableViewBrowse(boolean checkNull)
    {
        if(checkNull)
        {
            return getTableViewBrowse();
        }
        else{
            return tableViewBrowse;
        }
    }

   /**
    *Gets the value of the 'TableViewBrowse' property.
    */      
    public boolean getTableViewBrowse()
    {
        if(tableViewBrowse == null)
        {
            tableViewBrowse = false;
        }
        return tableViewBrowse;
    }

   /**
    *Sets the value of the 'TableViewBrowse' property.
    */   
    public void setTableViewBrowse(boolean tableViewBrowse)
    {
        Boolean _oldTableViewBrowse = this.tableViewBrowse;
        this.tableViewBrowse = tableViewBrowse;
        firePropertyChange(Fields.TABLE_VIEW_BROWSE, _oldTableViewBrowse, this.tableViewBrowse); 
    }

   /**
    *Gets the value of the 'ShowOnlyDeleted' property.
    */ 
    public Boolean getShowOnlyDeleted(boolean checkNull)
    {
        if(checkNull)
        {
            return getShowOnlyDeleted();
        }
        else{
            return showOnlyDeleted;
        }
    }

   /**
    *Gets the value of the 'ShowOnlyDeleted' property.
    */      
    public boolean getShowOnlyDeleted()
    {
        if(showOnlyDeleted == null)
        {
            showOnlyDeleted = false;
        }
        return showOnlyDeleted;
    }

   /**
    *Sets the value of the 'ShowOnlyDeleted' property.
    */   
    public void setShowOnlyDeleted(boolean showOnlyDeleted)
    {
        Boolean _oldShowOnlyDeleted = this.showOnlyDeleted;
        this.showOnlyDeleted = showOnlyDeleted;
        firePropertyChange(Fields.SHOW_ONLY_DELETED, _oldShowOnlyDeleted, this.showOnlyDeleted); 
    }

   /**
    *Gets the value of the 'ComputeFolderSizeForFilteredBrowse' property.
    */ 
    public Boolean getComputeFolderSizeForFilteredBrowse(boolean checkNull)
    {
        if(checkNull)
        {
            return getComputeFolderSizeForFilteredBrowse();
        }
        else{
            return computeFolderSizeForFilteredBrowse;
        }
    }

   /**
    *Gets the value of the 'ComputeFolderSizeForFilteredBrowse' property.
    */      
    public boolean getComputeFolderSizeForFilteredBrowse()
    {
        if(computeFolderSizeForFilteredBrowse == null)
        {
            computeFolderSizeForFilteredBrowse = false;
        }
        return computeFolderSizeForFilteredBrowse;
    }

   /**
    *Sets the value of the 'ComputeFolderSizeForFilteredBrowse' property.
    */   
    public void setComputeFolderSizeForFilteredBrowse(boolean computeFolderSizeForFilteredBrowse)
    {
        Boolean _oldComputeFolderSizeForFilteredBrowse = this.computeFolderSizeForFilteredBrowse;
        this.computeFolderSizeForFilteredBrowse = computeFolderSizeForFilteredBrowse;
        firePropertyChange(Fields.COMPUTE_FOLDER_SIZE_FOR_FILTERED_BROWSE, _oldComputeFolderSizeForFilteredBrowse, this.computeFolderSizeForFilteredBrowse); 
    }

   /**
    *Gets the value of the 'VsDiskBrowse' property.
    */ 
    public Boolean getVsDiskBrowse(boolean checkNull)
    {
        if(checkNull)
        {
            return getVsDiskBrowse();
        }
        else{
            return vsDiskBrowse;
        }
    }

   /**
    *Gets the value of the 'VsDiskBrowse' property.
    */      
    public boolean getVsDiskBrowse()
    {
        if(vsDiskBrowse == null)
        {
            vsDiskBrowse = false;
        }
        return vsDiskBrowse;
    }

   /**
    *Sets the value of the 'VsDiskBrowse' property.
    */   
    public void setVsDiskBrowse(boolean vsDiskBrowse)
    {
        Boolean _oldVsDiskBrowse = this.vsDiskBrowse;
        this.vsDiskBrowse = vsDiskBrowse;
        firePropertyChange(Fields.VS_DISK_BROWSE, _oldVsDiskBrowse, this.vsDiskBrowse); 
    }

   /**
    *Gets the value of the 'BypassSubclientConfig' property.
    */ 
    public Boolean getBypassSubclientConfig(boolean checkNull)
    {
        if(checkNull)
        {
            return getBypassSubclientConfig();
        }
        else{
            return bypassSubclientConfig;
        }
    }

   /**
    *Gets the value of the 'BypassSubclientConfig' property.
    */      
    public boolean getBypassSubclientConfig()
    {
        if(bypassSubclientConfig == null)
        {
            bypassSubclientConfig = false;
        }
        return bypassSubclientConfig;
    }

   /**
    *Sets the value of the 'BypassSubclientConfig' property.
    */   
    public void setBypassSubclientConfig(boolean bypassSubclientConfig)
    {
        Boolean _oldBypassSubclientConfig = this.bypassSubclientConfig;
        this.bypassSubclientConfig = bypassSubclientConfig;
        firePropertyChange(Fields.BYPASS_SUBCLIENT_CONFIG, _oldBypassSubclientConfig, this.bypassSubclientConfig); 
    }

   /**
    *Gets the value of the 'LiveBrowse' property.
    */ 
    public Boolean getLiveBrowse(boolean checkNull)
    {
        if(checkNull)
        {
            return getLiveBrowse();
        }
        else{
            return liveBrowse;
        }
    }

   /**
    *Gets the value of the 'LiveBrowse' property.
    */      
    public boolean getLiveBrowse()
    {
        if(liveBrowse == null)
        {
            liveBrowse = false;
        }
        return liveBrowse;
    }

   /**
    *Sets the value of the 'LiveBrowse' property.
    */   
    public void setLiveBrowse(boolean liveBrowse)
    {
        Boolean _oldLiveBrowse = this.liveBrowse;
        this.liveBrowse = liveBrowse;
        firePropertyChange(Fields.LIVE_BROWSE, _oldLiveBrowse, this.liveBrowse); 
    }

   /**
    *Gets the value of the 'BulkOperation' property.
    */ 
    public Boolean getBulkOperation(boolean checkNull)
    {
        if(checkNull)
        {
            return getBulkOperation();
        }
        else{
            return bulkOperation;
        }
    }

   /**
    *Gets the value of the 'BulkOperation' property.
    */      
    public boolean getBulkOperation()
    {
        if(bulkOperation == null)
        {
            bulkOperation = false;
        }
        return bulkOperation;
    }

   /**
    *Sets the value of the 'BulkOperation' property.
    */   
    public void setBulkOperation(boolean bulkOperation)
    {
        Boolean _oldBulkOperation = this.bulkOperation;
        this.bulkOperation = bulkOperation;
        firePropertyChange(Fields.BULK_OPERATION, _oldBulkOperation, this.bulkOperation); 
    }

   /**
    *Gets the value of the 'MachineLiveBrowse' property.
    */ 
    public Boolean getMachineLiveBrowse(boolean checkNull)
    {
        if(checkNull)
        {
            return getMachineLiveBrowse();
        }
        else{
            return machineLiveBrowse;
        }
    }

   /**
    *Gets the value of the 'MachineLiveBrowse' property.
    */      
    public boolean getMachineLiveBrowse()
    {
        if(machineLiveBrowse == null)
        {
            machineLiveBrowse = false;
        }
        return machineLiveBrowse;
    }

   /**
    *Sets the value of the 'MachineLiveBrowse' property.
    */   
    public void setMachineLiveBrowse(boolean machineLiveBrowse)
    {
        Boolean _oldMachineLiveBrowse = this.machineLiveBrowse;
        this.machineLiveBrowse = machineLiveBrowse;
        firePropertyChange(Fields.MACHINE_LIVE_BROWSE, _oldMachineLiveBrowse, this.machineLiveBrowse); 
    }

   /**
    *Gets the value of the 'IncludeMetadata' property.
    */ 
    public Boolean getIncludeMetadata(boolean checkNull)
    {
        if(checkNull)
        {
            return getIncludeMetadata();
        }
        else{
            return includeMetadata;
        }
    }

   /**
    *Gets the value of the 'IncludeMetadata' property.
    */      
    public boolean getIncludeMetadata()
    {
        if(includeMetadata == null)
        {
            includeMetadata = false;
        }
        return includeMetadata;
    }

   /**
    *Sets the value of the 'IncludeMetadata' property.
    */   
    public void setIncludeMetadata(boolean includeMetadata)
    {
        Boolean _oldIncludeMetadata = this.includeMetadata;
        this.includeMetadata = includeMetadata;
        firePropertyChange(Fields.INCLUDE_METADATA, _oldIncludeMetadata, this.includeMetadata); 
    }

   /**
    *Gets the value of the 'IncludeAgedData' property.
    */ 
    public Boolean getIncludeAgedData(boolean checkNull)
    {
        if(checkNull)
        {
            return getIncludeAgedData();
        }
        else{
            return includeAgedData;
        }
    }

   /**
    *Gets the value of the 'IncludeAgedData' property.
    */      
    public boolean getIncludeAgedData()
    {
        if(includeAgedData == null)
        {
            includeAgedData = false;
        }
        return includeAgedData;
    }

   /**
    *Sets the value of the 'IncludeAgedData' property.
    */   
    public void setIncludeAgedData(boolean includeAgedData)
    {
        Boolean _oldIncludeAgedData = this.includeAgedData;
        this.includeAgedData = includeAgedData;
        firePropertyChange(Fields.INCLUDE_AGED_DATA, _oldIncludeAgedData, this.includeAgedData); 
    }

   /**
    *Gets the value of the 'ViewBackupCopy' property.
    */ 
    public Boolean getViewBackupCopy(boolean checkNull)
    {
        if(checkNull)
        {
            return getViewBackupCopy();
        }
        else{
            return viewBackupCopy;
        }
    }

   /**
    *Gets the value of the 'ViewBackupCopy' property.
    */      
    public boolean getViewBackupCopy()
    {
        if(viewBackupCopy == null)
        {
            viewBackupCopy = false;
        }
        return viewBackupCopy;
    }

   /**
    *Sets the value of the 'ViewBackupCopy' property.
    */   
    public void setViewBackupCopy(boolean viewBackupCopy)
    {
        Boolean _oldViewBackupCopy = this.viewBackupCopy;
        this.viewBackupCopy = viewBackupCopy;
        firePropertyChange(Fields.VIEW_BACKUP_COPY, _oldViewBackupCopy, this.viewBackupCopy); 
    }

   /**
    *Gets the value of the 'VsExtentBrowse' property.
    */ 
    public Boolean getVsExtentBrowse(boolean checkNull)
    {
        if(checkNull)
        {
            return getVsExtentBrowse();
        }
        else{
            return vsExtentBrowse;
        }
    }

   /**
    *Gets the value of the 'VsExtentBrowse' property.
    */      
    public boolean getVsExtentBrowse()
    {
        if(vsExtentBrowse == null)
        {
            vsExtentBrowse = false;
        }
        return vsExtentBrowse;
    }

   /**
    *Sets the value of the 'VsExtentBrowse' property.
    */   
    public void setVsExtentBrowse(boolean vsExtentBrowse)
    {
        Boolean _oldVsExtentBrowse = this.vsExtentBrowse;
        this.vsExtentBrowse = vsExtentBrowse;
        firePropertyChange(Fields.VS_EXTENT_BROWSE, _oldVsExtentBrowse, this.vsExtentBrowse); 
    }

   /**
    *Gets the value of the 'VsLiveSyncBrowse' property.
    */ 
    public Boolean getVsLiveSyncBrowse(boolean checkNull)
    {
        if(checkNull)
        {
            return getVsLiveSyncBrowse();
        }
        else{
            return vsLiveSyncBrowse;
        }
    }

   /**
    *Gets the value of the 'VsLiveSyncBrowse' property.
    */      
    public boolean getVsLiveSyncBrowse()
    {
        if(vsLiveSyncBrowse == null)
        {
            vsLiveSyncBrowse = false;
        }
        return vsLiveSyncBrowse;
    }

   /**
    *Sets the value of the 'VsLiveSyncBrowse' property.
    */   
    public void setVsLiveSyncBrowse(boolean vsLiveSyncBrowse)
    {
        Boolean _oldVsLiveSyncBrowse = this.vsLiveSyncBrowse;
        this.vsLiveSyncBrowse = vsLiveSyncBrowse;
        firePropertyChange(Fields.VS_LIVE_SYNC_BROWSE, _oldVsLiveSyncBrowse, this.vsLiveSyncBrowse); 
    }

   /**
    *Gets the value of the 'SkipDataPrediction' property.
    */ 
    public Boolean getSkipDataPrediction(boolean checkNull)
    {
        if(checkNull)
        {
            return getSkipDataPrediction();
        }
        else{
            return skipDataPrediction;
        }
    }

   /**
    *Gets the value of the 'SkipDataPrediction' property.
    */      
    public boolean getSkipDataPrediction()
    {
        if(skipDataPrediction == null)
        {
            skipDataPrediction = false;
        }
        return skipDataPrediction;
    }

   /**
    *Sets the value of the 'SkipDataPrediction' property.
    */   
    public void setSkipDataPrediction(boolean skipDataPrediction)
    {
        Boolean _oldSkipDataPrediction = this.skipDataPrediction;
        this.skipDataPrediction = skipDataPrediction;
        firePropertyChange(Fields.SKIP_DATA_PREDICTION, _oldSkipDataPrediction, this.skipDataPrediction); 
    }

   /**
    *Gets the value of the 'VsListVMs' property.
    */ 
    public Boolean getVsListVMs(boolean checkNull)
    {
        if(checkNull)
        {
            return getVsListVMs();
        }
        else{
            return vsListVMs;
        }
    }

   /**
    *Gets the value of the 'VsListVMs' property.
    */      
    public boolean getVsListVMs()
    {
        if(vsListVMs == null)
        {
            vsListVMs = false;
        }
        return vsListVMs;
    }

   /**
    *Sets the value of the 'VsListVMs' property.
    */   
    public void setVsListVMs(boolean vsListVMs)
    {
        Boolean _oldVsListVMs = this.vsListVMs;
        this.vsListVMs = vsListVMs;
        firePropertyChange(Fields.VS_LIST_V_MS, _oldVsListVMs, this.vsListVMs); 
    }

   /**
    *Gets the names of the fields declared in the BROWSEOPTIONS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.RESTORE_INDEX);
        allFields.add(Fields.CASE_INSENSITIVE);
        allFields.add(Fields.SHOW_DELETED_FILES);
        allFields.add(Fields.PREFER_CONTENT_SERVER);
        allFields.add(Fields.FOLDER_DELETE);
        allFields.add(Fields.INSTANT_SEND);
        allFields.add(Fields.HIDE_USER_HIDDEN);
        allFields.add(Fields.FETCH_FILE_PROPERTIES);
        allFields.add(Fields.SKIP_INDEX_RESTORE);
        allFields.add(Fields.VS_FILE_BROWSE);
        allFields.add(Fields.SEND_DELETION_TIME);
        allFields.add(Fields.INCLUDE_HIDDEN);
        allFields.add(Fields.VS_VOLUME_BROWSE);
        allFields.add(Fields.SKIP_LATEST_VERSION);
        allFields.add(Fields.SKIP_INVALID_MIME_CLASSIFICATION);
        allFields.add(Fields.INCLUDE_ONLY_COMMITED_JOBS);
        allFields.add(Fields.TABLE_VIEW_BROWSE);
        allFields.add(Fields.SHOW_ONLY_DELETED);
        allFields.add(Fields.COMPUTE_FOLDER_SIZE_FOR_FILTERED_BROWSE);
        allFields.add(Fields.VS_DISK_BROWSE);
        allFields.add(Fields.BYPASS_SUBCLIENT_CONFIG);
        allFields.add(Fields.LIVE_BROWSE);
        allFields.add(Fields.BULK_OPERATION);
        allFields.add(Fields.MACHINE_LIVE_BROWSE);
        allFields.add(Fields.INCLUDE_METADATA);
        allFields.add(Fields.INCLUDE_AGED_DATA);
        allFields.add(Fields.VIEW_BACKUP_COPY);
        allFields.add(Fields.VS_EXTENT_BROWSE);
        allFields.add(Fields.VS_LIVE_SYNC_BROWSE);
        allFields.add(Fields.SKIP_DATA_PREDICTION);
        allFields.add(Fields.VS_LIST_V_MS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the BROWSEOPTIONS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.RestoreIndex);
        fDefList.add(FieldDefs.CaseInsensitive);
        fDefList.add(FieldDefs.ShowDeletedFiles);
        fDefList.add(FieldDefs.PreferContentServer);
        fDefList.add(FieldDefs.FolderDelete);
        fDefList.add(FieldDefs.InstantSend);
        fDefList.add(FieldDefs.HideUserHidden);
        fDefList.add(FieldDefs.FetchFileProperties);
        fDefList.add(FieldDefs.SkipIndexRestore);
        fDefList.add(FieldDefs.VsFileBrowse);
        fDefList.add(FieldDefs.SendDeletionTime);
        fDefList.add(FieldDefs.IncludeHidden);
        fDefList.add(FieldDefs.VsVolumeBrowse);
        fDefList.add(FieldDefs.SkipLatestVersion);
        fDefList.add(FieldDefs.SkipInvalidMimeClassification);
        fDefList.add(FieldDefs.IncludeOnlyCommitedJobs);
        fDefList.add(FieldDefs.TableViewBrowse);
        fDefList.add(FieldDefs.ShowOnlyDeleted);
        fDefList.add(FieldDefs.ComputeFolderSizeForFilteredBrowse);
        fDefList.add(FieldDefs.VsDiskBrowse);
        fDefList.add(FieldDefs.BypassSubclientConfig);
        fDefList.add(FieldDefs.LiveBrowse);
        fDefList.add(FieldDefs.BulkOperation);
        fDefList.add(FieldDefs.MachineLiveBrowse);
        fDefList.add(FieldDefs.IncludeMetadata);
        fDefList.add(FieldDefs.IncludeAgedData);
        fDefList.add(FieldDefs.ViewBackupCopy);
        fDefList.add(FieldDefs.VsExtentBrowse);
        fDefList.add(FieldDefs.VsLiveSyncBrowse);
        fDefList.add(FieldDefs.SkipDataPrediction);
        fDefList.add(FieldDefs.VsListVMs);
        fDefList.add(CTEProcessingModel.FieldDefs.processinginstructioninfo);

        return fDefList;
    }

   /**
    *Gets the field definition for the field specified by id.
    */  
    public BinaryFieldDef getBinaryFieldDefByID(int id)
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 1101540)
                    return FieldDefs.RestoreIndex;
                if (id == 2091920)
                    return FieldDefs.ShowOnlyDeleted;
                if (id == 5351660)
                    return FieldDefs.PreferContentServer;
                if (id == 11935780)
                    return FieldDefs.ComputeFolderSizeForFilteredBrowse;
                if (id == 13099670)
                    return FieldDefs.LiveBrowse;
            case 1:
                if (id == 2493431)
                    return FieldDefs.IncludeMetadata;
                if (id == 5506171)
                    return FieldDefs.SkipIndexRestore;
                if (id == 6445861)
                    return FieldDefs.BypassSubclientConfig;
                if (id == 7575101)
                    return FieldDefs.MachineLiveBrowse;
                if (id == 10326281)
                    return FieldDefs.InstantSend;
                if (id == 13090871)
                    return FieldDefs.HideUserHidden;
                if (id == 15167831)
                    return FieldDefs.IncludeAgedData;
            case 2:
                if (id == 1666872)
                    return FieldDefs.SkipDataPrediction;
            case 3:
                if (id == 5802433)
                    return FieldDefs.CaseInsensitive;
            case 5:
                if (id == 28065)
                    return FieldDefs.VsVolumeBrowse;
                if (id == 1292405)
                    return FieldDefs.BulkOperation;
                if (id == 8301565)
                    return FieldDefs.TableViewBrowse;
                if (id == 11787715)
                    return FieldDefs.VsFileBrowse;
            case 6:
                if (id == 1138706)
                    return FieldDefs.SkipLatestVersion;
                if (id == 5295826)
                    return FieldDefs.SkipInvalidMimeClassification;
                if (id == 6602866)
                    return FieldDefs.IncludeHidden;
            case 7:
                if (id == 994147)
                    return FieldDefs.SendDeletionTime;
                if (id == 10615217)
                    return FieldDefs.VsExtentBrowse;
                if (id == 11558267)
                    return FieldDefs.ShowDeletedFiles;
                if (id == 12802497)
                    return FieldDefs.VsListVMs;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 13697977)
                    return FieldDefs.FolderDelete;
            case 8:
                if (id == 8107228)
                    return FieldDefs.ViewBackupCopy;
                if (id == 9187118)
                    return FieldDefs.VsLiveSyncBrowse;
                if (id == 10597408)
                    return FieldDefs.IncludeOnlyCommitedJobs;
                if (id == 11442468)
                    return FieldDefs.VsDiskBrowse;
            case 9:
                if (id == 2373929)
                    return FieldDefs.FetchFileProperties;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 8657044;
    }

    public int getTagIdValue() 
    {
        return 121;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 1101540)
                        return this.restoreIndex;
                if (id == 2091920)
                        return this.showOnlyDeleted;
                if (id == 5351660)
                        return this.preferContentServer;
                if (id == 11935780)
                        return this.computeFolderSizeForFilteredBrowse;
                if (id == 13099670)
                        return this.liveBrowse;
            case 1:
                if (id == 2493431)
                        return this.includeMetadata;
                if (id == 5506171)
                        return this.skipIndexRestore;
                if (id == 6445861)
                        return this.bypassSubclientConfig;
                if (id == 7575101)
                        return this.machineLiveBrowse;
                if (id == 10326281)
                        return this.instantSend;
                if (id == 13090871)
                        return this.hideUserHidden;
                if (id == 15167831)
                        return this.includeAgedData;
            case 2:
                if (id == 1666872)
                        return this.skipDataPrediction;
            case 3:
                if (id == 5802433)
                        return this.caseInsensitive;
            case 5:
                if (id == 28065)
                        return this.vsVolumeBrowse;
                if (id == 1292405)
                        return this.bulkOperation;
                if (id == 8301565)
                        return this.tableViewBrowse;
                if (id == 11787715)
                        return this.vsFileBrowse;
            case 6:
                if (id == 1138706)
                        return this.skipLatestVersion;
                if (id == 5295826)
                        return this.skipInvalidMimeClassification;
                if (id == 6602866)
                        return this.includeHidden;
            case 7:
                if (id == 994147)
                        return this.sendDeletionTime;
                if (id == 10615217)
                        return this.vsExtentBrowse;
                if (id == 11558267)
                        return this.showDeletedFiles;
                if (id == 12802497)
                        return this.vsListVMs;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 13697977)
                        return this.folderDelete;
            case 8:
                if (id == 8107228)
                        return this.viewBackupCopy;
                if (id == 9187118)
                        return this.vsLiveSyncBrowse;
                if (id == 10597408)
                        return this.includeOnlyCommitedJobs;
                if (id == 11442468)
                        return this.vsDiskBrowse;
            case 9:
                if (id == 2373929)
                        return this.fetchFileProperties;
        }
        return null;
    }

   /**
    *sets value for the field specified by id.
    */ 
    @SuppressWarnings("unchecked")
    public void setFieldValue(int id, Object value) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 1101540)
                {
                    this.restoreIndex = (Boolean)value;
                    return;
                }
                if (id == 2091920)
                {
                    this.showOnlyDeleted = (Boolean)value;
                    return;
                }
                if (id == 5351660)
                {
                    this.preferContentServer = (Boolean)value;
                    return;
                }
                if (id == 11935780)
                {
                    this.computeFolderSizeForFilteredBrowse = (Boolean)value;
                    return;
                }
                if (id == 13099670)
                {
                    this.liveBrowse = (Boolean)value;
                    return;
                }
            case 1:
                if (id == 2493431)
                {
                    this.includeMetadata = (Boolean)value;
                    return;
                }
                if (id == 5506171)
                {
                    this.skipIndexRestore = (Boolean)value;
                    return;
                }
                if (id == 6445861)
                {
                    this.bypassSubclientConfig = (Boolean)value;
                    return;
                }
                if (id == 7575101)
                {
                    this.machineLiveBrowse = (Boolean)value;
                    return;
                }
                if (id == 10326281)
                {
                    this.instantSend = (Boolean)value;
                    return;
                }
                if (id == 13090871)
                {
                    this.hideUserHidden = (Boolean)value;
                    return;
                }
                if (id == 15167831)
                {
                    this.includeAgedData = (Boolean)value;
                    return;
                }
            case 2:
                if (id == 1666872)
                {
                    this.skipDataPrediction = (Boolean)value;
                    return;
                }
            case 3:
                if (id == 5802433)
                {
                    this.caseInsensitive = (Boolean)value;
                    return;
                }
            case 5:
                if (id == 28065)
                {
                    this.vsVolumeBrowse = (Boolean)value;
                    return;
                }
                if (id == 1292405)
                {
                    this.bulkOperation = (Boolean)value;
                    return;
                }
                if (id == 8301565)
                {
                    this.tableViewBrowse = (Boolean)value;
                    return;
                }
                if (id == 11787715)
                {
                    this.vsFileBrowse = (Boolean)value;
                    return;
                }
            case 6:
                if (id == 1138706)
                {
                    this.skipLatestVersion = (Boolean)value;
                    return;
                }
                if (id == 5295826)
                {
                    this.skipInvalidMimeClassification = (Boolean)value;
                    return;
                }
                if (id == 6602866)
                {
                    this.includeHidden = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 994147)
                {
                    this.sendDeletionTime = (Boolean)value;
                    return;
                }
                if (id == 10615217)
                {
                    this.vsExtentBrowse = (Boolean)value;
                    return;
                }
                if (id == 11558267)
                {
                    this.showDeletedFiles = (Boolean)value;
                    return;
                }
                if (id == 12802497)
                {
                    this.vsListVMs = (Boolean)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 13697977)
                {
                    this.folderDelete = (Boolean)value;
                    return;
                }
            case 8:
                if (id == 8107228)
                {
                    this.viewBackupCopy = (Boolean)value;
                    return;
                }
                if (id == 9187118)
                {
                    this.vsLiveSyncBrowse = (Boolean)value;
                    return;
                }
                if (id == 10597408)
                {
                    this.includeOnlyCommitedJobs = (Boolean)value;
                    return;
                }
                if (id == 11442468)
                {
                    this.vsDiskBrowse = (Boolean)value;
                    return;
                }
            case 9:
                if (id == 2373929)
                {
                    this.fetchFileProperties = (Boolean)value;
                    return;
                }
        }
    }
}
