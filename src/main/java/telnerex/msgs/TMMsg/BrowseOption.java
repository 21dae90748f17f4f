package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.BackupSetEntity;
import telnerex.msgs.CvEntities.CVTimeRange;
import telnerex.msgs.CvEntities.CVTimeZone;
import telnerex.msgs.databrowse.BrowsePath;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: BrowseOption Java Class definition</p>
*/

@Id(7856063)
@TagId(12)
public class BrowseOption extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String TIME_RANGE = "timeRange";
        String BROWSE_JOB_ID = "browseJobId";
        String SHOW_DELETED_ITEMS = "showDeletedItems";
        String COMM_CELL_ID = "commCellId";
        String LIST_MEDIA = "listMedia";
        String NO_IMAGE = "noImage";
        String MEDIA_OPTION = "mediaOption";
        String USE_EXACT_INDEX = "useExactIndex";
        String FROM_TIME = "fromTime";
        String TO_TIME = "toTime";
        String SRC_BROWSE_PATHS = "srcBrowsePaths";
        String BACKUPSET = "backupset";
        String TIME_ZONE = "timeZone";
        String BROWSE_VIEW_NAME_LIST = "browseViewNameList";
        String LIVE_BROWSE = "liveBrowse";
        String LIST_MEDIA_PREDICTION_RAW = "listMediaPredictionRaw";
        String INCLUDE_META_DATA = "includeMetaData";
        String BROWSE_JOB_COMM_CELL_ID = "browseJobCommCellId";
        String BROWSE_VIEW_NAME = "browseViewName";
        String SPECIFY_RESTORE_TIME = "specifyRestoreTime";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef TimeRange = new BinaryFieldDef(Fields.TIME_RANGE, "", "", 308844349, "CVTimeRange", 0, 0, 0, false, false, false, true, 0, 7319152, false, false);
        BinaryFieldDef BrowseJobId = new BinaryFieldDef(Fields.BROWSE_JOB_ID, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 10852686, false, false);
        BinaryFieldDef ShowDeletedItems = new BinaryFieldDef(Fields.SHOW_DELETED_ITEMS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 14650052, false, false);
        BinaryFieldDef CommCellId = new BinaryFieldDef(Fields.COMM_CELL_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1107017, false, false);
        BinaryFieldDef ListMedia = new BinaryFieldDef(Fields.LIST_MEDIA, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 360934, false, false);
        BinaryFieldDef NoImage = new BinaryFieldDef(Fields.NO_IMAGE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 9378842, false, false);
        BinaryFieldDef MediaOption = new BinaryFieldDef(Fields.MEDIA_OPTION, "", "", 208591235, "MediaBrowseOption", 0, 0, 0, false, false, false, true, 0, 14444921, false, false);
        BinaryFieldDef UseExactIndex = new BinaryFieldDef(Fields.USE_EXACT_INDEX, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5151226, false, false);
        BinaryFieldDef FromTime = new BinaryFieldDef(Fields.FROM_TIME, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13629847, false, false);
        BinaryFieldDef ToTime = new BinaryFieldDef(Fields.TO_TIME, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3547112, false, false);
        BinaryFieldDef SrcBrowsePaths = new BinaryFieldDef(Fields.SRC_BROWSE_PATHS, "", "", 2030241263, "BrowsePath", 0, 0, 0, true, false, false, true, 0, 730112, false, false);
        BinaryFieldDef Backupset = new BinaryFieldDef(Fields.BACKUPSET, "", "", 311031587, "BackupSetEntity", 0, 0, 0, false, false, false, true, 0, 13195104, false, false);
        BinaryFieldDef TimeZone = new BinaryFieldDef(Fields.TIME_ZONE, "", "", 306251180, "CVTimeZone", 0, 0, 0, false, false, false, true, 0, 3193881, false, false);
        BinaryFieldDef BrowseViewNameList = new BinaryFieldDef(Fields.BROWSE_VIEW_NAME_LIST, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 14550840, false, false);
        BinaryFieldDef LiveBrowse = new BinaryFieldDef(Fields.LIVE_BROWSE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 13099670, false, false);
        BinaryFieldDef ListMediaPredictionRaw = new BinaryFieldDef(Fields.LIST_MEDIA_PREDICTION_RAW, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 14986451, false, false);
        BinaryFieldDef IncludeMetaData = new BinaryFieldDef(Fields.INCLUDE_META_DATA, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1540119, false, false);
        BinaryFieldDef BrowseJobCommCellId = new BinaryFieldDef(Fields.BROWSE_JOB_COMM_CELL_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 822652, false, false);
        BinaryFieldDef BrowseViewName = new BinaryFieldDef(Fields.BROWSE_VIEW_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11677562, false, false);
        BinaryFieldDef SpecifyRestoreTime = new BinaryFieldDef(Fields.SPECIFY_RESTORE_TIME, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 7869018, false, false);
    }

    protected CVTimeRange  timeRange = null;
    protected Long  browseJobId = null;
    protected Boolean  showDeletedItems = null;
    protected Integer  commCellId = null;
    protected Boolean  listMedia = null;
    protected Boolean  noImage = null;
    protected MediaBrowseOption  mediaOption = null;
    protected Boolean  useExactIndex = null;
    protected Integer  fromTime = null;
    protected Integer  toTime = null;
    protected List<BrowsePath>  srcBrowsePaths = null;
    protected BackupSetEntity  backupset = null;
    protected CVTimeZone  timeZone = null;
    protected List<String>  browseViewNameList = null;
    protected Boolean  liveBrowse = null;
    protected Boolean  listMediaPredictionRaw = null;
    protected Boolean  includeMetaData = null;
    protected Integer  browseJobCommCellId = null;
    protected String  browseViewName = null;
    protected Boolean  specifyRestoreTime = null;

    public BrowseOption()
    {
    }

   /**
    *Gets the value of the 'TimeRange' property.
    */ 
    public CVTimeRange getTimeRange(boolean checkNull)
    {
        if(checkNull)
        {
            return getTimeRange();
        }
        else{
            return timeRange;
        }
    }

   /**
    *Gets the value of the 'TimeRange' property.
    */      
    public CVTimeRange getTimeRange()
    {
        if(timeRange == null)
        {
            timeRange = new CVTimeRange();
        }
        return timeRange;
    }

   /**
    *Sets the value of the 'TimeRange' property.
    */   
    public void setTimeRange(CVTimeRange timeRange)
    {
        CVTimeRange _oldTimeRange = this.timeRange;
        this.timeRange = timeRange;
        firePropertyChange(Fields.TIME_RANGE, _oldTimeRange, this.timeRange); 
    }

   /**
    *Gets the value of the 'BrowseJobId' property.
    */ 
    public Long getBrowseJobId(boolean checkNull)
    {
        if(checkNull)
        {
            return getBrowseJobId();
        }
        else{
            return browseJobId;
        }
    }

   /**
    *Gets the value of the 'BrowseJobId' property.
    */      
    public long getBrowseJobId()
    {
        if(browseJobId == null)
        {
            browseJobId = 0L;
        }
        return browseJobId;
    }

   /**
    *Sets the value of the 'BrowseJobId' property.
    */   
    public void setBrowseJobId(long browseJobId)
    {
Long _oldBrowseJobId = this.browseJobId;
        this.browseJobId = browseJobId;
        firePropertyChange(Fields.BROWSE_JOB_ID, _oldBrowseJobId, this.browseJobId); 
    }

   /**
    *Gets the value of the 'ShowDeletedItems' property.
    */ 
    public Boolean getShowDeletedItems(boolean checkNull)
    {
        if(checkNull)
        {
            return getShowDeletedItems();
        }
        else{
            return showDeletedItems;
        }
    }

   /**
    *Gets the value of the 'ShowDeletedItems' property.
    */      
    public boolean getShowDeletedItems()
    {
        if(showDeletedItems == null)
        {
            showDeletedItems = false;
        }
        return showDeletedItems;
    }

   /**
    *Sets the value of the 'ShowDeletedItems' property.
    */   
    public void setShowDeletedItems(boolean showDeletedItems)
    {
        Boolean _oldShowDeletedItems = this.showDeletedItems;
        this.showDeletedItems = showDeletedItems;
        firePropertyChange(Fields.SHOW_DELETED_ITEMS, _oldShowDeletedItems, this.showDeletedItems); 
    }

   /**
    *Gets the value of the 'CommCellId' property.
    */ 
    public Integer getCommCellId(boolean checkNull)
    {
        if(checkNull)
        {
            return getCommCellId();
        }
        else{
            return commCellId;
        }
    }

   /**
    *Gets the value of the 'CommCellId' property.
    */      
    public int getCommCellId()
    {
        if(commCellId == null)
        {
            commCellId = 0;
        }
        return commCellId;
    }

   /**
    *Sets the value of the 'CommCellId' property.
    */   
    public void setCommCellId(int commCellId)
    {
        Integer _oldCommCellId = this.commCellId;
        this.commCellId = commCellId;
        firePropertyChange(Fields.COMM_CELL_ID, _oldCommCellId, this.commCellId); 
    }

   /**
    *Gets the value of the 'ListMedia' property.
    */ 
    public Boolean getListMedia(boolean checkNull)
    {
        if(checkNull)
        {
            return getListMedia();
        }
        else{
            return listMedia;
        }
    }

   /**
    *Gets the value of the 'ListMedia' property.
    */      
    public boolean getListMedia()
    {
        if(listMedia == null)
        {
            listMedia = false;
        }
        return listMedia;
    }

   /**
    *Sets the value of the 'ListMedia' property.
    */   
    public void setListMedia(boolean listMedia)
    {
        Boolean _oldListMedia = this.listMedia;
        this.listMedia = listMedia;
        firePropertyChange(Fields.LIST_MEDIA, _oldListMedia, this.listMedia); 
    }

   /**
    *Gets the value of the 'NoImage' property.
    */ 
    public Boolean getNoImage(boolean checkNull)
    {
        if(checkNull)
        {
            return getNoImage();
        }
        else{
            return noImage;
        }
    }

   /**
    *Gets the value of the 'NoImage' property.
    */      
    public boolean getNoImage()
    {
        if(noImage == null)
        {
            noImage = false;
        }
        return noImage;
    }

   /**
    *Sets the value of the 'NoImage' property.
    */   
    public void setNoImage(boolean noImage)
    {
        Boolean _oldNoImage = this.noImage;
        this.noImage = noImage;
        firePropertyChange(Fields.NO_IMAGE, _oldNoImage, this.noImage); 
    }

   /**
    *Gets the value of the 'MediaOption' property.
    */ 
    public MediaBrowseOption getMediaOption(boolean checkNull)
    {
        if(checkNull)
        {
            return getMediaOption();
        }
        else{
            return mediaOption;
        }
    }

   /**
    *Gets the value of the 'MediaOption' property.
    */      
    public MediaBrowseOption getMediaOption()
    {
        if(mediaOption == null)
        {
            mediaOption = new MediaBrowseOption();
        }
        return mediaOption;
    }

   /**
    *Sets the value of the 'MediaOption' property.
    */   
    public void setMediaOption(MediaBrowseOption mediaOption)
    {
        MediaBrowseOption _oldMediaOption = this.mediaOption;
        this.mediaOption = mediaOption;
        firePropertyChange(Fields.MEDIA_OPTION, _oldMediaOption, this.mediaOption); 
    }

   /**
    *Gets the value of the 'UseExactIndex' property.
    */ 
    public Boolean getUseExactIndex(boolean checkNull)
    {
        if(checkNull)
        {
            return getUseExactIndex();
        }
        else{
            return useExactIndex;
        }
    }

   /**
    *Gets the value of the 'UseExactIndex' property.
    */      
    public boolean getUseExactIndex()
    {
        if(useExactIndex == null)
        {
            useExactIndex = false;
        }
        return useExactIndex;
    }

   /**
    *Sets the value of the 'UseExactIndex' property.
    */   
    public void setUseExactIndex(boolean useExactIndex)
    {
        Boolean _oldUseExactIndex = this.useExactIndex;
        this.useExactIndex = useExactIndex;
        firePropertyChange(Fields.USE_EXACT_INDEX, _oldUseExactIndex, this.useExactIndex); 
    }

   /**
    *Gets the value of the 'FromTime' property.
    */ 
    public Integer getFromTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getFromTime();
        }
        else{
            return fromTime;
        }
    }

   /**
    *Gets the value of the 'FromTime' property.
    */      
    public int getFromTime()
    {
        if(fromTime == null)
        {
            fromTime = 0;
        }
        return fromTime;
    }

   /**
    *Sets the value of the 'FromTime' property.
    */   
    public void setFromTime(int fromTime)
    {
        Integer _oldFromTime = this.fromTime;
        this.fromTime = fromTime;
        firePropertyChange(Fields.FROM_TIME, _oldFromTime, this.fromTime); 
    }

   /**
    *Gets the value of the 'ToTime' property.
    */ 
    public Integer getToTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getToTime();
        }
        else{
            return toTime;
        }
    }

   /**
    *Gets the value of the 'ToTime' property.
    */      
    public int getToTime()
    {
        if(toTime == null)
        {
            toTime = 0;
        }
        return toTime;
    }

   /**
    *Sets the value of the 'ToTime' property.
    */   
    public void setToTime(int toTime)
    {
        Integer _oldToTime = this.toTime;
        this.toTime = toTime;
        firePropertyChange(Fields.TO_TIME, _oldToTime, this.toTime); 
    }

   /**
    *Gets the value of the 'SrcBrowsePaths' property.
    */ 
    public List<BrowsePath> getSrcBrowsePaths(boolean checkNull)
    {
        if(checkNull)
        {
            return getSrcBrowsePaths();
        }
        else{
            return srcBrowsePaths;
        }
    }

   /**
    *Gets the value of the 'SrcBrowsePaths' property.
    */      
    public List<BrowsePath> getSrcBrowsePaths()
    {
        if(srcBrowsePaths == null)
        {
            srcBrowsePaths = new ArrayList<BrowsePath>();
        }
        return srcBrowsePaths;
    }

   /**
    *Sets the value of the 'SrcBrowsePaths' property.
    */   
    public void setSrcBrowsePaths(List<BrowsePath> srcBrowsePaths)
    {
        List<BrowsePath> _oldSrcBrowsePaths = this.srcBrowsePaths;
        this.srcBrowsePaths = srcBrowsePaths;
        firePropertyChange(Fields.SRC_BROWSE_PATHS, _oldSrcBrowsePaths, this.srcBrowsePaths); 
    }

   /**
    *Gets the value of the 'Backupset' property.
    */ 
    public BackupSetEntity getBackupset(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupset();
        }
        else{
            return backupset;
        }
    }

   /**
    *Gets the value of the 'Backupset' property.
    */      
    public BackupSetEntity getBackupset()
    {
        if(backupset == null)
        {
            backupset = new BackupSetEntity();
        }
        return backupset;
    }

   /**
    *Sets the value of the 'Backupset' property.
    */   
    public void setBackupset(BackupSetEntity backupset)
    {
        BackupSetEntity _oldBackupset = this.backupset;
        this.backupset = backupset;
        firePropertyChange(Fields.BACKUPSET, _oldBackupset, this.backupset); 
    }

   /**
    *Gets the value of the 'TimeZone' property.
    */ 
    public CVTimeZone getTimeZone(boolean checkNull)
    {
        if(checkNull)
        {
            return getTimeZone();
        }
        else{
            return timeZone;
        }
    }

   /**
    *Gets the value of the 'TimeZone' property.
    */      
    public CVTimeZone getTimeZone()
    {
        if(timeZone == null)
        {
            timeZone = new CVTimeZone();
        }
        return timeZone;
    }

   /**
    *Sets the value of the 'TimeZone' property.
    */   
    public void setTimeZone(CVTimeZone timeZone)
    {
        CVTimeZone _oldTimeZone = this.timeZone;
        this.timeZone = timeZone;
        firePropertyChange(Fields.TIME_ZONE, _oldTimeZone, this.timeZone); 
    }

   /**
    *Gets the value of the 'BrowseViewNameList' property.
    */ 
    public List<String> getBrowseViewNameList(boolean checkNull)
    {
        if(checkNull)
        {
            return getBrowseViewNameList();
        }
        else{
            return browseViewNameList;
        }
    }

   /**
    *Gets the value of the 'BrowseViewNameList' property.
    */      
    public List<String> getBrowseViewNameList()
    {
        if(browseViewNameList == null)
        {
            browseViewNameList = new ArrayList<String>();
        }
        return browseViewNameList;
    }

   /**
    *Sets the value of the 'BrowseViewNameList' property.
    */   
    public void setBrowseViewNameList(List<String> browseViewNameList)
    {
        List<String> _oldBrowseViewNameList = this.browseViewNameList;
        this.browseViewNameList = browseViewNameList;
        firePropertyChange(Fields.BROWSE_VIEW_NAME_LIST, _oldBrowseViewNameList, this.browseViewNameList); 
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
    *Gets the value of the 'ListMediaPredictionRaw' property.
    */ 
    public Boolean getListMediaPredictionRaw(boolean checkNull)
    {
        if(checkNull)
        {
            return getListMediaPredictionRaw();
        }
        else{
            return listMediaPredictionRaw;
        }
    }

   /**
    *Gets the value of the 'ListMediaPredictionRaw' property.
    */      
    public boolean getListMediaPredictionRaw()
    {
        if(listMediaPredictionRaw == null)
        {
            listMediaPredictionRaw = false;
        }
        return listMediaPredictionRaw;
    }

   /**
    *Sets the value of the 'ListMediaPredictionRaw' property.
    */   
    public void setListMediaPredictionRaw(boolean listMediaPredictionRaw)
    {
        Boolean _oldListMediaPredictionRaw = this.listMediaPredictionRaw;
        this.listMediaPredictionRaw = listMediaPredictionRaw;
        firePropertyChange(Fields.LIST_MEDIA_PREDICTION_RAW, _oldListMediaPredictionRaw, this.listMediaPredictionRaw); 
    }

   /**
    *Gets the value of the 'IncludeMetaData' property.
    */ 
    public Boolean getIncludeMetaData(boolean checkNull)
    {
        if(checkNull)
        {
            return getIncludeMetaData();
        }
        else{
            return includeMetaData;
        }
    }

   /**
    *Gets the value of the 'IncludeMetaData' property.
    */      
    public boolean getIncludeMetaData()
    {
        if(includeMetaData == null)
        {
            includeMetaData = false;
        }
        return includeMetaData;
    }

   /**
    *Sets the value of the 'IncludeMetaData' property.
    */   
    public void setIncludeMetaData(boolean includeMetaData)
    {
        Boolean _oldIncludeMetaData = this.includeMetaData;
        this.includeMetaData = includeMetaData;
        firePropertyChange(Fields.INCLUDE_META_DATA, _oldIncludeMetaData, this.includeMetaData); 
    }

   /**
    *Gets the value of the 'BrowseJobCommCellId' property.
    */ 
    public Integer getBrowseJobCommCellId(boolean checkNull)
    {
        if(checkNull)
        {
            return getBrowseJobCommCellId();
        }
        else{
            return browseJobCommCellId;
        }
    }

   /**
    *Gets the value of the 'BrowseJobCommCellId' property.
    */      
    public int getBrowseJobCommCellId()
    {
        if(browseJobCommCellId == null)
        {
            browseJobCommCellId = 0;
        }
        return browseJobCommCellId;
    }

   /**
    *Sets the value of the 'BrowseJobCommCellId' property.
    */   
    public void setBrowseJobCommCellId(int browseJobCommCellId)
    {
Integer _oldBrowseJobCommCellId = this.browseJobCommCellId;
        this.browseJobCommCellId = browseJobCommCellId;
        firePropertyChange(Fields.BROWSE_JOB_COMM_CELL_ID, _oldBrowseJobCommCellId, this.browseJobCommCellId); 
    }

   /**
    *Gets the value of the 'BrowseViewName' property.
    */ 
    public String getBrowseViewName(boolean checkNull)
    {
        if(checkNull)
        {
            return getBrowseViewName();
        }
        else{
            return browseViewName;
        }
    }

   /**
    *Gets the value of the 'BrowseViewName' property.
    */      
    public String getBrowseViewName()
    {
        if(browseViewName == null)
        {
            browseViewName = "";
        }
        return browseViewName;
    }

   /**
    *Sets the value of the 'BrowseViewName' property.
    */   
    public void setBrowseViewName(String browseViewName)
    {
        String _oldBrowseViewName = this.browseViewName;
        this.browseViewName = browseViewName;
        firePropertyChange(Fields.BROWSE_VIEW_NAME, _oldBrowseViewName, this.browseViewName); 
    }

   /**
    *Gets the value of the 'SpecifyRestoreTime' property.
    */ 
    public Boolean getSpecifyRestoreTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getSpecifyRestoreTime();
        }
        else{
            return specifyRestoreTime;
        }
    }

   /**
    *Gets the value of the 'SpecifyRestoreTime' property.
    */      
    public boolean getSpecifyRestoreTime()
    {
        if(specifyRestoreTime == null)
        {
            specifyRestoreTime = false;
        }
        return specifyRestoreTime;
    }

   /**
    *Sets the value of the 'SpecifyRestoreTime' property.
    */   
    public void setSpecifyRestoreTime(boolean specifyRestoreTime)
    {
        Boolean _oldSpecifyRestoreTime = this.specifyRestoreTime;
        this.specifyRestoreTime = specifyRestoreTime;
        firePropertyChange(Fields.SPECIFY_RESTORE_TIME, _oldSpecifyRestoreTime, this.specifyRestoreTime); 
    }

   /**
    *Gets the names of the fields declared in the BROWSEOPTION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.TIME_RANGE);
        allFields.add(Fields.BROWSE_JOB_ID);
        allFields.add(Fields.SHOW_DELETED_ITEMS);
        allFields.add(Fields.COMM_CELL_ID);
        allFields.add(Fields.LIST_MEDIA);
        allFields.add(Fields.NO_IMAGE);
        allFields.add(Fields.MEDIA_OPTION);
        allFields.add(Fields.USE_EXACT_INDEX);
        allFields.add(Fields.FROM_TIME);
        allFields.add(Fields.TO_TIME);
        allFields.add(Fields.SRC_BROWSE_PATHS);
        allFields.add(Fields.BACKUPSET);
        allFields.add(Fields.TIME_ZONE);
        allFields.add(Fields.BROWSE_VIEW_NAME_LIST);
        allFields.add(Fields.LIVE_BROWSE);
        allFields.add(Fields.LIST_MEDIA_PREDICTION_RAW);
        allFields.add(Fields.INCLUDE_META_DATA);
        allFields.add(Fields.BROWSE_JOB_COMM_CELL_ID);
        allFields.add(Fields.BROWSE_VIEW_NAME);
        allFields.add(Fields.SPECIFY_RESTORE_TIME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the BROWSEOPTION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.TimeRange);
        fDefList.add(FieldDefs.BrowseJobId);
        fDefList.add(FieldDefs.ShowDeletedItems);
        fDefList.add(FieldDefs.CommCellId);
        fDefList.add(FieldDefs.ListMedia);
        fDefList.add(FieldDefs.NoImage);
        fDefList.add(FieldDefs.MediaOption);
        fDefList.add(FieldDefs.UseExactIndex);
        fDefList.add(FieldDefs.FromTime);
        fDefList.add(FieldDefs.ToTime);
        fDefList.add(FieldDefs.SrcBrowsePaths);
        fDefList.add(FieldDefs.Backupset);
        fDefList.add(FieldDefs.TimeZone);
        fDefList.add(FieldDefs.BrowseViewNameList);
        fDefList.add(FieldDefs.LiveBrowse);
        fDefList.add(FieldDefs.ListMediaPredictionRaw);
        fDefList.add(FieldDefs.IncludeMetaData);
        fDefList.add(FieldDefs.BrowseJobCommCellId);
        fDefList.add(FieldDefs.BrowseViewName);
        fDefList.add(FieldDefs.SpecifyRestoreTime);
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
                if (id == 13099670)
                    return FieldDefs.LiveBrowse;
                if (id == 14550840)
                    return FieldDefs.BrowseViewNameList;
            case 1:
                if (id == 3193881)
                    return FieldDefs.TimeZone;
                if (id == 14444921)
                    return FieldDefs.MediaOption;
                if (id == 14986451)
                    return FieldDefs.ListMediaPredictionRaw;
            case 2:
                if (id == 11677562)
                    return FieldDefs.BrowseViewName;
                if (id == 730112)
                    return FieldDefs.SrcBrowsePaths;
                if (id == 822652)
                    return FieldDefs.BrowseJobCommCellId;
                if (id == 3547112)
                    return FieldDefs.ToTime;
                if (id == 7319152)
                    return FieldDefs.TimeRange;
                if (id == 9378842)
                    return FieldDefs.NoImage;
                if (id == 14650052)
                    return FieldDefs.ShowDeletedItems;
            case 4:
                if (id == 360934)
                    return FieldDefs.ListMedia;
                if (id == 13195104)
                    return FieldDefs.Backupset;
            case 6:
                if (id == 5151226)
                    return FieldDefs.UseExactIndex;
                if (id == 10852686)
                    return FieldDefs.BrowseJobId;
            case 7:
                if (id == 1107017)
                    return FieldDefs.CommCellId;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 13629847)
                    return FieldDefs.FromTime;
            case 8:
                if (id == 7869018)
                    return FieldDefs.SpecifyRestoreTime;
            case 9:
                if (id == 1540119)
                    return FieldDefs.IncludeMetaData;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 7856063;
    }

    public int getTagIdValue() 
    {
        return 12;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 13099670)
                        return this.liveBrowse;
                if (id == 14550840)
                        return this.browseViewNameList;
            case 1:
                if (id == 3193881)
                        return this.timeZone;
                if (id == 14444921)
                        return this.mediaOption;
                if (id == 14986451)
                        return this.listMediaPredictionRaw;
            case 2:
                if (id == 11677562)
                        return this.browseViewName;
                if (id == 730112)
                        return this.srcBrowsePaths;
                if (id == 822652)
                        return this.browseJobCommCellId;
                if (id == 3547112)
                        return this.toTime;
                if (id == 7319152)
                        return this.timeRange;
                if (id == 9378842)
                        return this.noImage;
                if (id == 14650052)
                        return this.showDeletedItems;
            case 4:
                if (id == 360934)
                        return this.listMedia;
                if (id == 13195104)
                        return this.backupset;
            case 6:
                if (id == 5151226)
                        return this.useExactIndex;
                if (id == 10852686)
                        return this.browseJobId;
            case 7:
                if (id == 1107017)
                        return this.commCellId;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 13629847)
                        return this.fromTime;
            case 8:
                if (id == 7869018)
                        return this.specifyRestoreTime;
            case 9:
                if (id == 1540119)
                        return this.includeMetaData;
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
                if (id == 13099670)
                {
                    this.liveBrowse = (Boolean)value;
                    return;
                }
                if (id == 14550840)
                {
                    this.browseViewNameList = (List)value;
                    return;
                }
            case 1:
                if (id == 3193881)
                {
                    this.timeZone = (CVTimeZone)value;
                    return;
                }
                if (id == 14444921)
                {
                    this.mediaOption = (MediaBrowseOption)value;
                    return;
                }
                if (id == 14986451)
                {
                    this.listMediaPredictionRaw = (Boolean)value;
                    return;
                }
            case 2:
                if (id == 11677562)
                {
                    this.browseViewName = (String)value;
                    return;
                }
                if (id == 730112)
                {
                    this.srcBrowsePaths = (List)value;
                    return;
                }
                if (id == 822652)
                {
                    this.browseJobCommCellId = (Integer)value;
                    return;
                }
                if (id == 3547112)
                {
                    this.toTime = (Integer)value;
                    return;
                }
                if (id == 7319152)
                {
                    this.timeRange = (CVTimeRange)value;
                    return;
                }
                if (id == 9378842)
                {
                    this.noImage = (Boolean)value;
                    return;
                }
                if (id == 14650052)
                {
                    this.showDeletedItems = (Boolean)value;
                    return;
                }
            case 4:
                if (id == 360934)
                {
                    this.listMedia = (Boolean)value;
                    return;
                }
                if (id == 13195104)
                {
                    this.backupset = (BackupSetEntity)value;
                    return;
                }
            case 6:
                if (id == 5151226)
                {
                    this.useExactIndex = (Boolean)value;
                    return;
                }
                if (id == 10852686)
                {
                    this.browseJobId = (Long)value;
                    return;
                }
            case 7:
                if (id == 1107017)
                {
                    this.commCellId = (Integer)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 13629847)
                {
                    this.fromTime = (Integer)value;
                    return;
                }
            case 8:
                if (id == 7869018)
                {
                    this.specifyRestoreTime = (Boolean)value;
                    return;
                }
            case 9:
                if (id == 1540119)
                {
                    this.includeMetaData = (Boolean)value;
                    return;
                }
        }
    }
}
