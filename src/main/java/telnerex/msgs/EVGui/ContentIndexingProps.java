package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ContentIndexingProps Java Class definition</p>
*/

@Id(16060839)
@TagId(50)
public class ContentIndexingProps extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String FILTER_SELECTED = "filterSelected";
        String ARCH_GROUP_ID = "archGroupId";
        String ENABLE = "enable";
        String DEFERRED_DAYS = "deferredDays";
        String START_TIME = "startTime";
        String CLOUD_ID = "cloudId";
        String TYPE = "type";
        String FLAGS = "flags";
        String NUM_PERIOD = "numPeriod";
        String DAY_NUMBER = "dayNumber";
        String INDEX_TYPE = "indexType";
        String INCLUDE_DOC_TYPES = "includeDocTypes";
        String EXCLUDE_DOC_TYPES = "excludeDocTypes";
        String MIN_DOC_SIZE_KB = "minDocSizeKB";
        String MAX_DOC_SIZE_KB = "maxDocSizeKB";
        String SOURCE_COPY_ID = "sourceCopyId";
        String CALENDAR_ID = "calendarId";
        String RETENTION_DAYS = "retentionDays";
        String ENTITY_IDS = "entityIds";
        String CONTENT_INDEX_DATA_OVER = "contentIndexDataOver";
        String JOBS_OLDER_THAN = "jobsOlderThan";
        String APP_LIST = "appList";
        String ALL_ENTITIES = "allEntities";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef FilterSelected = new BinaryFieldDef(Fields.FILTER_SELECTED, "", "", 843642451, "FilterSelected", 0, 0, 0, false, true, false, false, 0, 141875, false, false);
        BinaryFieldDef ArchGroupId = new BinaryFieldDef(Fields.ARCH_GROUP_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 210628, false, false);
        BinaryFieldDef Enable = new BinaryFieldDef(Fields.ENABLE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 9774467, false, false);
        BinaryFieldDef DeferredDays = new BinaryFieldDef(Fields.DEFERRED_DAYS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 11101398, false, false);
        BinaryFieldDef StartTime = new BinaryFieldDef(Fields.START_TIME, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1411663, false, false);
        BinaryFieldDef CloudId = new BinaryFieldDef(Fields.CLOUD_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10956336, false, false);
        BinaryFieldDef Type = new BinaryFieldDef(Fields.TYPE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3575610, false, false);
        BinaryFieldDef Flags = new BinaryFieldDef(Fields.FLAGS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13627015, false, false);
        BinaryFieldDef NumPeriod = new BinaryFieldDef(Fields.NUM_PERIOD, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10539239, false, false);
        BinaryFieldDef DayNumber = new BinaryFieldDef(Fields.DAY_NUMBER, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10298885, false, false);
        BinaryFieldDef IndexType = new BinaryFieldDef(Fields.INDEX_TYPE, "", "", 844141324, "IndexType", 0, 0, 0, false, true, false, false, 0, 14578476, false, false);
        BinaryFieldDef IncludeDocTypes = new BinaryFieldDef(Fields.INCLUDE_DOC_TYPES, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9041641, false, false);
        BinaryFieldDef ExcludeDocTypes = new BinaryFieldDef(Fields.EXCLUDE_DOC_TYPES, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12987931, false, false);
        BinaryFieldDef MinDocSizeKB = new BinaryFieldDef(Fields.MIN_DOC_SIZE_KB, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 8063550, false, false);
        BinaryFieldDef MaxDocSizeKB = new BinaryFieldDef(Fields.MAX_DOC_SIZE_KB, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3399532, false, false);
        BinaryFieldDef SourceCopyId = new BinaryFieldDef(Fields.SOURCE_COPY_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 9454443, false, false);
        BinaryFieldDef CalendarId = new BinaryFieldDef(Fields.CALENDAR_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 9252089, false, false);
        BinaryFieldDef RetentionDays = new BinaryFieldDef(Fields.RETENTION_DAYS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 8422549, false, false);
        BinaryFieldDef EntityIds = new BinaryFieldDef(Fields.ENTITY_IDS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14388181, false, false);
        BinaryFieldDef ContentIndexDataOver = new BinaryFieldDef(Fields.CONTENT_INDEX_DATA_OVER, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 138903, false, false);
        BinaryFieldDef JobsOlderThan = new BinaryFieldDef(Fields.JOBS_OLDER_THAN, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10856735, false, false);
        BinaryFieldDef AppList = new BinaryFieldDef(Fields.APP_LIST, "", "", 854156312, "ContentIndexingApp", 0, 0, 0, true, false, false, true, 0, 11118175, false, false);
        BinaryFieldDef AllEntities = new BinaryFieldDef(Fields.ALL_ENTITIES, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 1111170, false, false);
    }

    protected FilterSelected  filterSelected = null;
    protected Integer  archGroupId = null;
    protected Integer  enable = null;
    protected Integer  deferredDays = null;
    protected Integer  startTime = null;
    protected Integer  cloudId = null;
    protected Integer  type = null;
    protected Integer  flags = null;
    protected Integer  numPeriod = null;
    protected Integer  dayNumber = null;
    protected IndexType  indexType = null;
    protected String  includeDocTypes = null;
    protected String  excludeDocTypes = null;
    protected Integer  minDocSizeKB = null;
    protected Integer  maxDocSizeKB = null;
    protected Integer  sourceCopyId = null;
    protected Integer  calendarId = null;
    protected Integer  retentionDays = null;
    protected String  entityIds = null;
    protected Integer  contentIndexDataOver = null;
    protected Integer  jobsOlderThan = null;
    protected List<ContentIndexingApp>  appList = null;
    protected List  allEntities = null;

    public ContentIndexingProps()
    {
    }

   /**
    *Gets the value of the 'FilterSelected' property.
    */ 
    public FilterSelected getFilterSelected(boolean checkNull)
    {
        if(checkNull)
        {
            return getFilterSelected();
        }
        else{
            return filterSelected;
        }
    }

   /**
    *Gets the value of the 'FilterSelected' property.
    */      
    public FilterSelected getFilterSelected()
    {
        return filterSelected;
    }

   /**
    *Sets the value of the 'FilterSelected' property.
    */   
    public void setFilterSelected(FilterSelected filterSelected)
    {
        FilterSelected _oldFilterSelected = this.filterSelected;
        this.filterSelected = filterSelected;
        firePropertyChange(Fields.FILTER_SELECTED, _oldFilterSelected, this.filterSelected); 
    }

   /**
    *Gets the value of the 'ArchGroupId' property.
    */ 
    public Integer getArchGroupId(boolean checkNull)
    {
        if(checkNull)
        {
            return getArchGroupId();
        }
        else{
            return archGroupId;
        }
    }

   /**
    *Gets the value of the 'ArchGroupId' property.
    */      
    public int getArchGroupId()
    {
        if(archGroupId == null)
        {
            archGroupId = 0;
        }
        return archGroupId;
    }

   /**
    *Sets the value of the 'ArchGroupId' property.
    */   
    public void setArchGroupId(int archGroupId)
    {
        Integer _oldArchGroupId = this.archGroupId;
        this.archGroupId = archGroupId;
        firePropertyChange(Fields.ARCH_GROUP_ID, _oldArchGroupId, this.archGroupId); 
    }

   /**
    *Gets the value of the 'Enable' property.
    */ 
    public Integer getEnable(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnable();
        }
        else{
            return enable;
        }
    }

   /**
    *Gets the value of the 'Enable' property.
    */      
    public int getEnable()
    {
        if(enable == null)
        {
            enable = 0;
        }
        return enable;
    }

   /**
    *Sets the value of the 'Enable' property.
    */   
    public void setEnable(int enable)
    {
        Integer _oldEnable = this.enable;
        this.enable = enable;
        firePropertyChange(Fields.ENABLE, _oldEnable, this.enable); 
    }

   /**
    *Gets the value of the 'DeferredDays' property.
    */ 
    public Integer getDeferredDays(boolean checkNull)
    {
        if(checkNull)
        {
            return getDeferredDays();
        }
        else{
            return deferredDays;
        }
    }

   /**
    *Gets the value of the 'DeferredDays' property.
    */      
    public int getDeferredDays()
    {
        if(deferredDays == null)
        {
            deferredDays = 0;
        }
        return deferredDays;
    }

   /**
    *Sets the value of the 'DeferredDays' property.
    */   
    public void setDeferredDays(int deferredDays)
    {
        Integer _oldDeferredDays = this.deferredDays;
        this.deferredDays = deferredDays;
        firePropertyChange(Fields.DEFERRED_DAYS, _oldDeferredDays, this.deferredDays); 
    }

   /**
    *Gets the value of the 'StartTime' property.
    */ 
    public Integer getStartTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getStartTime();
        }
        else{
            return startTime;
        }
    }

   /**
    *Gets the value of the 'StartTime' property.
    */      
    public int getStartTime()
    {
        if(startTime == null)
        {
            startTime = 0;
        }
        return startTime;
    }

   /**
    *Sets the value of the 'StartTime' property.
    */   
    public void setStartTime(int startTime)
    {
        Integer _oldStartTime = this.startTime;
        this.startTime = startTime;
        firePropertyChange(Fields.START_TIME, _oldStartTime, this.startTime); 
    }

   /**
    *Gets the value of the 'CloudId' property.
    */ 
    public Integer getCloudId(boolean checkNull)
    {
        if(checkNull)
        {
            return getCloudId();
        }
        else{
            return cloudId;
        }
    }

   /**
    *Gets the value of the 'CloudId' property.
    */      
    public int getCloudId()
    {
        if(cloudId == null)
        {
            cloudId = 0;
        }
        return cloudId;
    }

   /**
    *Sets the value of the 'CloudId' property.
    */   
    public void setCloudId(int cloudId)
    {
        Integer _oldCloudId = this.cloudId;
        this.cloudId = cloudId;
        firePropertyChange(Fields.CLOUD_ID, _oldCloudId, this.cloudId); 
    }

   /**
    *Gets the value of the 'Type' property.
    */ 
    public Integer getType(boolean checkNull)
    {
        if(checkNull)
        {
            return getType();
        }
        else{
            return type;
        }
    }

   /**
    *Gets the value of the 'Type' property.
    */      
    public int getType()
    {
        if(type == null)
        {
            type = 0;
        }
        return type;
    }

   /**
    *Sets the value of the 'Type' property.
    */   
    public void setType(int type)
    {
        Integer _oldType = this.type;
        this.type = type;
        firePropertyChange(Fields.TYPE, _oldType, this.type); 
    }

   /**
    *Gets the value of the 'Flags' property.
    */ 
    public Integer getFlags(boolean checkNull)
    {
        if(checkNull)
        {
            return getFlags();
        }
        else{
            return flags;
        }
    }

   /**
    *Gets the value of the 'Flags' property.
    */      
    public int getFlags()
    {
        if(flags == null)
        {
            flags = 0;
        }
        return flags;
    }

   /**
    *Sets the value of the 'Flags' property.
    */   
    public void setFlags(int flags)
    {
        Integer _oldFlags = this.flags;
        this.flags = flags;
        firePropertyChange(Fields.FLAGS, _oldFlags, this.flags); 
    }

   /**
    *Gets the value of the 'NumPeriod' property.
    */ 
    public Integer getNumPeriod(boolean checkNull)
    {
        if(checkNull)
        {
            return getNumPeriod();
        }
        else{
            return numPeriod;
        }
    }

   /**
    *Gets the value of the 'NumPeriod' property.
    */      
    public int getNumPeriod()
    {
        if(numPeriod == null)
        {
            numPeriod = 0;
        }
        return numPeriod;
    }

   /**
    *Sets the value of the 'NumPeriod' property.
    */   
    public void setNumPeriod(int numPeriod)
    {
        Integer _oldNumPeriod = this.numPeriod;
        this.numPeriod = numPeriod;
        firePropertyChange(Fields.NUM_PERIOD, _oldNumPeriod, this.numPeriod); 
    }

   /**
    *Gets the value of the 'DayNumber' property.
    */ 
    public Integer getDayNumber(boolean checkNull)
    {
        if(checkNull)
        {
            return getDayNumber();
        }
        else{
            return dayNumber;
        }
    }

   /**
    *Gets the value of the 'DayNumber' property.
    */      
    public int getDayNumber()
    {
        if(dayNumber == null)
        {
            dayNumber = 0;
        }
        return dayNumber;
    }

   /**
    *Sets the value of the 'DayNumber' property.
    */   
    public void setDayNumber(int dayNumber)
    {
        Integer _oldDayNumber = this.dayNumber;
        this.dayNumber = dayNumber;
        firePropertyChange(Fields.DAY_NUMBER, _oldDayNumber, this.dayNumber); 
    }

   /**
    *Gets the value of the 'IndexType' property.
    */ 
    public IndexType getIndexType(boolean checkNull)
    {
        if(checkNull)
        {
            return getIndexType();
        }
        else{
            return indexType;
        }
    }

   /**
    *Gets the value of the 'IndexType' property.
    */      
    public IndexType getIndexType()
    {
        return indexType;
    }

   /**
    *Sets the value of the 'IndexType' property.
    */   
    public void setIndexType(IndexType indexType)
    {
        IndexType _oldIndexType = this.indexType;
        this.indexType = indexType;
        firePropertyChange(Fields.INDEX_TYPE, _oldIndexType, this.indexType); 
    }

   /**
    *Gets the value of the 'IncludeDocTypes' property.
    */ 
    public String getIncludeDocTypes(boolean checkNull)
    {
        if(checkNull)
        {
            return getIncludeDocTypes();
        }
        else{
            return includeDocTypes;
        }
    }

   /**
    *Gets the value of the 'IncludeDocTypes' property.
    */      
    public String getIncludeDocTypes()
    {
        if(includeDocTypes == null)
        {
            includeDocTypes = "";
        }
        return includeDocTypes;
    }

   /**
    *Sets the value of the 'IncludeDocTypes' property.
    */   
    public void setIncludeDocTypes(String includeDocTypes)
    {
        String _oldIncludeDocTypes = this.includeDocTypes;
        this.includeDocTypes = includeDocTypes;
        firePropertyChange(Fields.INCLUDE_DOC_TYPES, _oldIncludeDocTypes, this.includeDocTypes); 
    }

   /**
    *Gets the value of the 'ExcludeDocTypes' property.
    */ 
    public String getExcludeDocTypes(boolean checkNull)
    {
        if(checkNull)
        {
            return getExcludeDocTypes();
        }
        else{
            return excludeDocTypes;
        }
    }

   /**
    *Gets the value of the 'ExcludeDocTypes' property.
    */      
    public String getExcludeDocTypes()
    {
        if(excludeDocTypes == null)
        {
            excludeDocTypes = "";
        }
        return excludeDocTypes;
    }

   /**
    *Sets the value of the 'ExcludeDocTypes' property.
    */   
    public void setExcludeDocTypes(String excludeDocTypes)
    {
        String _oldExcludeDocTypes = this.excludeDocTypes;
        this.excludeDocTypes = excludeDocTypes;
        firePropertyChange(Fields.EXCLUDE_DOC_TYPES, _oldExcludeDocTypes, this.excludeDocTypes); 
    }

   /**
    *Gets the value of the 'MinDocSizeKB' property.
    */ 
    public Integer getMinDocSizeKB(boolean checkNull)
    {
        if(checkNull)
        {
            return getMinDocSizeKB();
        }
        else{
            return minDocSizeKB;
        }
    }

   /**
    *Gets the value of the 'MinDocSizeKB' property.
    */      
    public int getMinDocSizeKB()
    {
        if(minDocSizeKB == null)
        {
            minDocSizeKB = 0;
        }
        return minDocSizeKB;
    }

   /**
    *Sets the value of the 'MinDocSizeKB' property.
    */   
    public void setMinDocSizeKB(int minDocSizeKB)
    {
        Integer _oldMinDocSizeKB = this.minDocSizeKB;
        this.minDocSizeKB = minDocSizeKB;
        firePropertyChange(Fields.MIN_DOC_SIZE_KB, _oldMinDocSizeKB, this.minDocSizeKB); 
    }

   /**
    *Gets the value of the 'MaxDocSizeKB' property.
    */ 
    public Integer getMaxDocSizeKB(boolean checkNull)
    {
        if(checkNull)
        {
            return getMaxDocSizeKB();
        }
        else{
            return maxDocSizeKB;
        }
    }

   /**
    *Gets the value of the 'MaxDocSizeKB' property.
    */      
    public int getMaxDocSizeKB()
    {
        if(maxDocSizeKB == null)
        {
            maxDocSizeKB = 0;
        }
        return maxDocSizeKB;
    }

   /**
    *Sets the value of the 'MaxDocSizeKB' property.
    */   
    public void setMaxDocSizeKB(int maxDocSizeKB)
    {
        Integer _oldMaxDocSizeKB = this.maxDocSizeKB;
        this.maxDocSizeKB = maxDocSizeKB;
        firePropertyChange(Fields.MAX_DOC_SIZE_KB, _oldMaxDocSizeKB, this.maxDocSizeKB); 
    }

   /**
    *Gets the value of the 'SourceCopyId' property.
    */ 
    public Integer getSourceCopyId(boolean checkNull)
    {
        if(checkNull)
        {
            return getSourceCopyId();
        }
        else{
            return sourceCopyId;
        }
    }

   /**
    *Gets the value of the 'SourceCopyId' property.
    */      
    public int getSourceCopyId()
    {
        if(sourceCopyId == null)
        {
            sourceCopyId = 0;
        }
        return sourceCopyId;
    }

   /**
    *Sets the value of the 'SourceCopyId' property.
    */   
    public void setSourceCopyId(int sourceCopyId)
    {
        Integer _oldSourceCopyId = this.sourceCopyId;
        this.sourceCopyId = sourceCopyId;
        firePropertyChange(Fields.SOURCE_COPY_ID, _oldSourceCopyId, this.sourceCopyId); 
    }

   /**
    *Gets the value of the 'CalendarId' property.
    */ 
    public Integer getCalendarId(boolean checkNull)
    {
        if(checkNull)
        {
            return getCalendarId();
        }
        else{
            return calendarId;
        }
    }

   /**
    *Gets the value of the 'CalendarId' property.
    */      
    public int getCalendarId()
    {
        if(calendarId == null)
        {
            calendarId = 0;
        }
        return calendarId;
    }

   /**
    *Sets the value of the 'CalendarId' property.
    */   
    public void setCalendarId(int calendarId)
    {
        Integer _oldCalendarId = this.calendarId;
        this.calendarId = calendarId;
        firePropertyChange(Fields.CALENDAR_ID, _oldCalendarId, this.calendarId); 
    }

   /**
    *Gets the value of the 'RetentionDays' property.
    */ 
    public Integer getRetentionDays(boolean checkNull)
    {
        if(checkNull)
        {
            return getRetentionDays();
        }
        else{
            return retentionDays;
        }
    }

   /**
    *Gets the value of the 'RetentionDays' property.
    */      
    public int getRetentionDays()
    {
        if(retentionDays == null)
        {
            retentionDays = 0;
        }
        return retentionDays;
    }

   /**
    *Sets the value of the 'RetentionDays' property.
    */   
    public void setRetentionDays(int retentionDays)
    {
        Integer _oldRetentionDays = this.retentionDays;
        this.retentionDays = retentionDays;
        firePropertyChange(Fields.RETENTION_DAYS, _oldRetentionDays, this.retentionDays); 
    }

   /**
    *Gets the value of the 'EntityIds' property.
    */ 
    public String getEntityIds(boolean checkNull)
    {
        if(checkNull)
        {
            return getEntityIds();
        }
        else{
            return entityIds;
        }
    }

   /**
    *Gets the value of the 'EntityIds' property.
    */      
    public String getEntityIds()
    {
        if(entityIds == null)
        {
            entityIds = "";
        }
        return entityIds;
    }

   /**
    *Sets the value of the 'EntityIds' property.
    */   
    public void setEntityIds(String entityIds)
    {
        String _oldEntityIds = this.entityIds;
        this.entityIds = entityIds;
        firePropertyChange(Fields.ENTITY_IDS, _oldEntityIds, this.entityIds); 
    }

   /**
    *Gets the value of the 'ContentIndexDataOver' property.
    */ 
    public Integer getContentIndexDataOver(boolean checkNull)
    {
        if(checkNull)
        {
            return getContentIndexDataOver();
        }
        else{
            return contentIndexDataOver;
        }
    }

   /**
    *Gets the value of the 'ContentIndexDataOver' property.
    */      
    public int getContentIndexDataOver()
    {
        if(contentIndexDataOver == null)
        {
            contentIndexDataOver = 0;
        }
        return contentIndexDataOver;
    }

   /**
    *Sets the value of the 'ContentIndexDataOver' property.
    */   
    public void setContentIndexDataOver(int contentIndexDataOver)
    {
        Integer _oldContentIndexDataOver = this.contentIndexDataOver;
        this.contentIndexDataOver = contentIndexDataOver;
        firePropertyChange(Fields.CONTENT_INDEX_DATA_OVER, _oldContentIndexDataOver, this.contentIndexDataOver); 
    }

   /**
    *Gets the value of the 'JobsOlderThan' property.
    */ 
    public Integer getJobsOlderThan(boolean checkNull)
    {
        if(checkNull)
        {
            return getJobsOlderThan();
        }
        else{
            return jobsOlderThan;
        }
    }

   /**
    *Gets the value of the 'JobsOlderThan' property.
    */      
    public int getJobsOlderThan()
    {
        if(jobsOlderThan == null)
        {
            jobsOlderThan = 0;
        }
        return jobsOlderThan;
    }

   /**
    *Sets the value of the 'JobsOlderThan' property.
    */   
    public void setJobsOlderThan(int jobsOlderThan)
    {
        Integer _oldJobsOlderThan = this.jobsOlderThan;
        this.jobsOlderThan = jobsOlderThan;
        firePropertyChange(Fields.JOBS_OLDER_THAN, _oldJobsOlderThan, this.jobsOlderThan); 
    }

   /**
    *Gets the value of the 'AppList' property.
    */ 
    public List<ContentIndexingApp> getAppList(boolean checkNull)
    {
        if(checkNull)
        {
            return getAppList();
        }
        else{
            return appList;
        }
    }

   /**
    *Gets the value of the 'AppList' property.
    */      
    public List<ContentIndexingApp> getAppList()
    {
        if(appList == null)
        {
            appList = new ArrayList<ContentIndexingApp>();
        }
        return appList;
    }

   /**
    *Sets the value of the 'AppList' property.
    */   
    public void setAppList(List<ContentIndexingApp> appList)
    {
        List<ContentIndexingApp> _oldAppList = this.appList;
        this.appList = appList;
        firePropertyChange(Fields.APP_LIST, _oldAppList, this.appList); 
    }

   /**
    *Gets the value of the 'AllEntities' property.
    */ 
    public List getAllEntities(boolean checkNull)
    {
        if(checkNull)
        {
            return getAllEntities();
        }
        else{
            return allEntities;
        }
    }

   /**
    *Gets the value of the 'AllEntities' property.
    */      
    public List getAllEntities()
    {
        if(allEntities == null)
        {
            allEntities = new ArrayList<Object>();
        }
        return allEntities;
    }

   /**
    *Sets the value of the 'AllEntities' property.
    */   
    public void setAllEntities(List allEntities)
    {
        List _oldAllEntities = this.allEntities;
        this.allEntities = allEntities;
        firePropertyChange(Fields.ALL_ENTITIES, _oldAllEntities, this.allEntities); 
    }

   /**
    *Gets the names of the fields declared in the CONTENTINDEXINGPROPS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.FILTER_SELECTED);
        allFields.add(Fields.ARCH_GROUP_ID);
        allFields.add(Fields.ENABLE);
        allFields.add(Fields.DEFERRED_DAYS);
        allFields.add(Fields.START_TIME);
        allFields.add(Fields.CLOUD_ID);
        allFields.add(Fields.TYPE);
        allFields.add(Fields.FLAGS);
        allFields.add(Fields.NUM_PERIOD);
        allFields.add(Fields.DAY_NUMBER);
        allFields.add(Fields.INDEX_TYPE);
        allFields.add(Fields.INCLUDE_DOC_TYPES);
        allFields.add(Fields.EXCLUDE_DOC_TYPES);
        allFields.add(Fields.MIN_DOC_SIZE_KB);
        allFields.add(Fields.MAX_DOC_SIZE_KB);
        allFields.add(Fields.SOURCE_COPY_ID);
        allFields.add(Fields.CALENDAR_ID);
        allFields.add(Fields.RETENTION_DAYS);
        allFields.add(Fields.ENTITY_IDS);
        allFields.add(Fields.CONTENT_INDEX_DATA_OVER);
        allFields.add(Fields.JOBS_OLDER_THAN);
        allFields.add(Fields.APP_LIST);
        allFields.add(Fields.ALL_ENTITIES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CONTENTINDEXINGPROPS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.FilterSelected);
        fDefList.add(FieldDefs.ArchGroupId);
        fDefList.add(FieldDefs.Enable);
        fDefList.add(FieldDefs.DeferredDays);
        fDefList.add(FieldDefs.StartTime);
        fDefList.add(FieldDefs.CloudId);
        fDefList.add(FieldDefs.Type);
        fDefList.add(FieldDefs.Flags);
        fDefList.add(FieldDefs.NumPeriod);
        fDefList.add(FieldDefs.DayNumber);
        fDefList.add(FieldDefs.IndexType);
        fDefList.add(FieldDefs.IncludeDocTypes);
        fDefList.add(FieldDefs.ExcludeDocTypes);
        fDefList.add(FieldDefs.MinDocSizeKB);
        fDefList.add(FieldDefs.MaxDocSizeKB);
        fDefList.add(FieldDefs.SourceCopyId);
        fDefList.add(FieldDefs.CalendarId);
        fDefList.add(FieldDefs.RetentionDays);
        fDefList.add(FieldDefs.EntityIds);
        fDefList.add(FieldDefs.ContentIndexDataOver);
        fDefList.add(FieldDefs.JobsOlderThan);
        fDefList.add(FieldDefs.AppList);
        fDefList.add(FieldDefs.AllEntities);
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
                if (id == 1111170)
                    return FieldDefs.AllEntities;
                if (id == 3575610)
                    return FieldDefs.Type;
                if (id == 8063550)
                    return FieldDefs.MinDocSizeKB;
            case 1:
                if (id == 9041641)
                    return FieldDefs.IncludeDocTypes;
                if (id == 12987931)
                    return FieldDefs.ExcludeDocTypes;
                if (id == 14388181)
                    return FieldDefs.EntityIds;
            case 2:
                if (id == 3399532)
                    return FieldDefs.MaxDocSizeKB;
            case 3:
                if (id == 138903)
                    return FieldDefs.ContentIndexDataOver;
                if (id == 1411663)
                    return FieldDefs.StartTime;
                if (id == 9454443)
                    return FieldDefs.SourceCopyId;
            case 5:
                if (id == 141875)
                    return FieldDefs.FilterSelected;
                if (id == 10298885)
                    return FieldDefs.DayNumber;
                if (id == 10856735)
                    return FieldDefs.JobsOlderThan;
                if (id == 11118175)
                    return FieldDefs.AppList;
                if (id == 13627015)
                    return FieldDefs.Flags;
            case 6:
                if (id == 10956336)
                    return FieldDefs.CloudId;
                if (id == 14578476)
                    return FieldDefs.IndexType;
            case 7:
                if (id == 9774467)
                    return FieldDefs.Enable;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 210628)
                    return FieldDefs.ArchGroupId;
                if (id == 11101398)
                    return FieldDefs.DeferredDays;
            case 9:
                if (id == 8422549)
                    return FieldDefs.RetentionDays;
                if (id == 9252089)
                    return FieldDefs.CalendarId;
                if (id == 10539239)
                    return FieldDefs.NumPeriod;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 16060839;
    }

    public int getTagIdValue() 
    {
        return 50;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 1111170)
                        return this.allEntities;
                if (id == 3575610)
                        return this.type;
                if (id == 8063550)
                        return this.minDocSizeKB;
            case 1:
                if (id == 9041641)
                        return this.includeDocTypes;
                if (id == 12987931)
                        return this.excludeDocTypes;
                if (id == 14388181)
                        return this.entityIds;
            case 2:
                if (id == 3399532)
                        return this.maxDocSizeKB;
            case 3:
                if (id == 138903)
                        return this.contentIndexDataOver;
                if (id == 1411663)
                        return this.startTime;
                if (id == 9454443)
                        return this.sourceCopyId;
            case 5:
                if (id == 141875)
                        return this.filterSelected;
                if (id == 10298885)
                        return this.dayNumber;
                if (id == 10856735)
                        return this.jobsOlderThan;
                if (id == 11118175)
                        return this.appList;
                if (id == 13627015)
                        return this.flags;
            case 6:
                if (id == 10956336)
                        return this.cloudId;
                if (id == 14578476)
                        return this.indexType;
            case 7:
                if (id == 9774467)
                        return this.enable;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 210628)
                        return this.archGroupId;
                if (id == 11101398)
                        return this.deferredDays;
            case 9:
                if (id == 8422549)
                        return this.retentionDays;
                if (id == 9252089)
                        return this.calendarId;
                if (id == 10539239)
                        return this.numPeriod;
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
                if (id == 1111170)
                {
                    this.allEntities = (List)value;
                    return;
                }
                if (id == 3575610)
                {
                    this.type = (Integer)value;
                    return;
                }
                if (id == 8063550)
                {
                    this.minDocSizeKB = (Integer)value;
                    return;
                }
            case 1:
                if (id == 9041641)
                {
                    this.includeDocTypes = (String)value;
                    return;
                }
                if (id == 12987931)
                {
                    this.excludeDocTypes = (String)value;
                    return;
                }
                if (id == 14388181)
                {
                    this.entityIds = (String)value;
                    return;
                }
            case 2:
                if (id == 3399532)
                {
                    this.maxDocSizeKB = (Integer)value;
                    return;
                }
            case 3:
                if (id == 138903)
                {
                    this.contentIndexDataOver = (Integer)value;
                    return;
                }
                if (id == 1411663)
                {
                    this.startTime = (Integer)value;
                    return;
                }
                if (id == 9454443)
                {
                    this.sourceCopyId = (Integer)value;
                    return;
                }
            case 5:
                if (id == 141875)
                {
                    this.filterSelected = (FilterSelected)value;
                    return;
                }
                if (id == 10298885)
                {
                    this.dayNumber = (Integer)value;
                    return;
                }
                if (id == 10856735)
                {
                    this.jobsOlderThan = (Integer)value;
                    return;
                }
                if (id == 11118175)
                {
                    this.appList = (List)value;
                    return;
                }
                if (id == 13627015)
                {
                    this.flags = (Integer)value;
                    return;
                }
            case 6:
                if (id == 10956336)
                {
                    this.cloudId = (Integer)value;
                    return;
                }
                if (id == 14578476)
                {
                    this.indexType = (IndexType)value;
                    return;
                }
            case 7:
                if (id == 9774467)
                {
                    this.enable = (Integer)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 210628)
                {
                    this.archGroupId = (Integer)value;
                    return;
                }
                if (id == 11101398)
                {
                    this.deferredDays = (Integer)value;
                    return;
                }
            case 9:
                if (id == 8422549)
                {
                    this.retentionDays = (Integer)value;
                    return;
                }
                if (id == 9252089)
                {
                    this.calendarId = (Integer)value;
                    return;
                }
                if (id == 10539239)
                {
                    this.numPeriod = (Integer)value;
                    return;
                }
        }
    }
}
