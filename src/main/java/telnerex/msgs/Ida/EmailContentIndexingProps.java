package telnerex.msgs.Ida;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.databrowse.FilteredBrowseCriteria;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: EmailContentIndexingProps Java Class definition</p>
*/

@Id(13621027)
@TagId(22)
public class EmailContentIndexingProps extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ENABLE_CONTENT_INDEX = "enableContentIndex";
        String ENABLE_PREVIEW_GENERATION = "enablePreviewGeneration";
        String DEFERRED_DAYS = "deferredDays";
        String START_TIME = "startTime";
        String SYNCHRONIZE_ON = "synchronizeOn";
        String RETENTION_DAYS_FOR_CI = "retentionDaysForCI";
        String RETENTION_DAYS_FOR_PREVIEW = "retentionDaysForPreview";
        String CONTENT_INDEX_BEHIND_ALERT = "contentIndexBehindAlert";
        String CONTENT_INDEX_DATA_OVER = "contentIndexDataOver";
        String JOBS_OLDER_THAN = "jobsOlderThan";
        String PATTERN = "pattern";
        String ENABLE_DEFERRED_DAYS = "enableDeferredDays";
        String PREVIEW_PATH_DIR = "previewPathDir";
        String ENABLE_EXACT_SEARCH = "enableExactSearch";
        String EMAIL_FILTERS = "emailFilters";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef EnableContentIndex = new BinaryFieldDef(Fields.ENABLE_CONTENT_INDEX, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3749116, false, false);
        BinaryFieldDef EnablePreviewGeneration = new BinaryFieldDef(Fields.ENABLE_PREVIEW_GENERATION, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 6537149, false, false);
        BinaryFieldDef DeferredDays = new BinaryFieldDef(Fields.DEFERRED_DAYS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 11101398, false, false);
        BinaryFieldDef StartTime = new BinaryFieldDef(Fields.START_TIME, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1411663, false, false);
        BinaryFieldDef SynchronizeOn = new BinaryFieldDef(Fields.SYNCHRONIZE_ON, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1776463, false, false);
        BinaryFieldDef RetentionDaysForCI = new BinaryFieldDef(Fields.RETENTION_DAYS_FOR_CI, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 8562522, false, false);
        BinaryFieldDef RetentionDaysForPreview = new BinaryFieldDef(Fields.RETENTION_DAYS_FOR_PREVIEW, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1054004, false, false);
        BinaryFieldDef ContentIndexBehindAlert = new BinaryFieldDef(Fields.CONTENT_INDEX_BEHIND_ALERT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 248489, false, false);
        BinaryFieldDef ContentIndexDataOver = new BinaryFieldDef(Fields.CONTENT_INDEX_DATA_OVER, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 138903, false, false);
        BinaryFieldDef JobsOlderThan = new BinaryFieldDef(Fields.JOBS_OLDER_THAN, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10856735, false, false);
        BinaryFieldDef Pattern = new BinaryFieldDef(Fields.PATTERN, "", "", 2035031584, "FilteredBrowseCriteria", 0, 0, 0, true, false, false, true, 0, 14216080, false, false);
        BinaryFieldDef EnableDeferredDays = new BinaryFieldDef(Fields.ENABLE_DEFERRED_DAYS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8827385, false, false);
        BinaryFieldDef PreviewPathDir = new BinaryFieldDef(Fields.PREVIEW_PATH_DIR, "", "", 369169377, "FilePath", 0, 0, 0, false, false, false, true, 0, 12082496, false, false);
        BinaryFieldDef EnableExactSearch = new BinaryFieldDef(Fields.ENABLE_EXACT_SEARCH, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 14623748, false, false);
        BinaryFieldDef EmailFilters = new BinaryFieldDef(Fields.EMAIL_FILTERS, "", "", 369576792, "ContentIndexEmailFilters", 0, 0, 0, false, false, false, true, 0, 10741951, false, false);
    }

    protected Boolean  enableContentIndex = null;
    protected Boolean  enablePreviewGeneration = null;
    protected Integer  deferredDays = null;
    protected Integer  startTime = null;
    protected Boolean  synchronizeOn = null;
    protected Integer  retentionDaysForCI = null;
    protected Integer  retentionDaysForPreview = null;
    protected Boolean  contentIndexBehindAlert = null;
    protected Integer  contentIndexDataOver = null;
    protected Integer  jobsOlderThan = null;
    protected List<FilteredBrowseCriteria>  pattern = null;
    protected Boolean  enableDeferredDays = null;
    protected FilePath  previewPathDir = null;
    protected Boolean  enableExactSearch = null;
    protected ContentIndexEmailFilters  emailFilters = null;

    public EmailContentIndexingProps()
    {
    }

   /**
    *Gets the value of the 'EnableContentIndex' property.
    */ 
    public Boolean getEnableContentIndex(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnableContentIndex();
        }
        else{
            return enableContentIndex;
        }
    }

   /**
    *Gets the value of the 'EnableContentIndex' property.
    */      
    public boolean getEnableContentIndex()
    {
        if(enableContentIndex == null)
        {
            enableContentIndex = false;
        }
        return enableContentIndex;
    }

   /**
    *Sets the value of the 'EnableContentIndex' property.
    */   
    public void setEnableContentIndex(boolean enableContentIndex)
    {
        Boolean _oldEnableContentIndex = this.enableContentIndex;
        this.enableContentIndex = enableContentIndex;
        firePropertyChange(Fields.ENABLE_CONTENT_INDEX, _oldEnableContentIndex, this.enableContentIndex); 
    }

   /**
    *Gets the value of the 'EnablePreviewGeneration' property.
    */ 
    public Boolean getEnablePreviewGeneration(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnablePreviewGeneration();
        }
        else{
            return enablePreviewGeneration;
        }
    }

   /**
    *Gets the value of the 'EnablePreviewGeneration' property.
    */      
    public boolean getEnablePreviewGeneration()
    {
        if(enablePreviewGeneration == null)
        {
            enablePreviewGeneration = false;
        }
        return enablePreviewGeneration;
    }

   /**
    *Sets the value of the 'EnablePreviewGeneration' property.
    */   
    public void setEnablePreviewGeneration(boolean enablePreviewGeneration)
    {
        Boolean _oldEnablePreviewGeneration = this.enablePreviewGeneration;
        this.enablePreviewGeneration = enablePreviewGeneration;
        firePropertyChange(Fields.ENABLE_PREVIEW_GENERATION, _oldEnablePreviewGeneration, this.enablePreviewGeneration); 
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
    *Gets the value of the 'SynchronizeOn' property.
    */ 
    public Boolean getSynchronizeOn(boolean checkNull)
    {
        if(checkNull)
        {
            return getSynchronizeOn();
        }
        else{
            return synchronizeOn;
        }
    }

   /**
    *Gets the value of the 'SynchronizeOn' property.
    */      
    public boolean getSynchronizeOn()
    {
        if(synchronizeOn == null)
        {
            synchronizeOn = false;
        }
        return synchronizeOn;
    }

   /**
    *Sets the value of the 'SynchronizeOn' property.
    */   
    public void setSynchronizeOn(boolean synchronizeOn)
    {
        Boolean _oldSynchronizeOn = this.synchronizeOn;
        this.synchronizeOn = synchronizeOn;
        firePropertyChange(Fields.SYNCHRONIZE_ON, _oldSynchronizeOn, this.synchronizeOn); 
    }

   /**
    *Gets the value of the 'RetentionDaysForCI' property.
    */ 
    public Integer getRetentionDaysForCI(boolean checkNull)
    {
        if(checkNull)
        {
            return getRetentionDaysForCI();
        }
        else{
            return retentionDaysForCI;
        }
    }

   /**
    *Gets the value of the 'RetentionDaysForCI' property.
    */      
    public int getRetentionDaysForCI()
    {
        if(retentionDaysForCI == null)
        {
            retentionDaysForCI = 0;
        }
        return retentionDaysForCI;
    }

   /**
    *Sets the value of the 'RetentionDaysForCI' property.
    */   
    public void setRetentionDaysForCI(int retentionDaysForCI)
    {
        Integer _oldRetentionDaysForCI = this.retentionDaysForCI;
        this.retentionDaysForCI = retentionDaysForCI;
        firePropertyChange(Fields.RETENTION_DAYS_FOR_CI, _oldRetentionDaysForCI, this.retentionDaysForCI); 
    }

   /**
    *Gets the value of the 'RetentionDaysForPreview' property.
    */ 
    public Integer getRetentionDaysForPreview(boolean checkNull)
    {
        if(checkNull)
        {
            return getRetentionDaysForPreview();
        }
        else{
            return retentionDaysForPreview;
        }
    }

   /**
    *Gets the value of the 'RetentionDaysForPreview' property.
    */      
    public int getRetentionDaysForPreview()
    {
        if(retentionDaysForPreview == null)
        {
            retentionDaysForPreview = 0;
        }
        return retentionDaysForPreview;
    }

   /**
    *Sets the value of the 'RetentionDaysForPreview' property.
    */   
    public void setRetentionDaysForPreview(int retentionDaysForPreview)
    {
        Integer _oldRetentionDaysForPreview = this.retentionDaysForPreview;
        this.retentionDaysForPreview = retentionDaysForPreview;
        firePropertyChange(Fields.RETENTION_DAYS_FOR_PREVIEW, _oldRetentionDaysForPreview, this.retentionDaysForPreview); 
    }

   /**
    *Gets the value of the 'ContentIndexBehindAlert' property.
    */ 
    public Boolean getContentIndexBehindAlert(boolean checkNull)
    {
        if(checkNull)
        {
            return getContentIndexBehindAlert();
        }
        else{
            return contentIndexBehindAlert;
        }
    }

   /**
    *Gets the value of the 'ContentIndexBehindAlert' property.
    */      
    public boolean getContentIndexBehindAlert()
    {
        if(contentIndexBehindAlert == null)
        {
            contentIndexBehindAlert = false;
        }
        return contentIndexBehindAlert;
    }

   /**
    *Sets the value of the 'ContentIndexBehindAlert' property.
    */   
    public void setContentIndexBehindAlert(boolean contentIndexBehindAlert)
    {
        Boolean _oldContentIndexBehindAlert = this.contentIndexBehindAlert;
        this.contentIndexBehindAlert = contentIndexBehindAlert;
        firePropertyChange(Fields.CONTENT_INDEX_BEHIND_ALERT, _oldContentIndexBehindAlert, this.contentIndexBehindAlert); 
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
    *Gets the value of the 'Pattern' property.
    */ 
    public List<FilteredBrowseCriteria> getPattern(boolean checkNull)
    {
        if(checkNull)
        {
            return getPattern();
        }
        else{
            return pattern;
        }
    }

   /**
    *Gets the value of the 'Pattern' property.
    */      
    public List<FilteredBrowseCriteria> getPattern()
    {
        if(pattern == null)
        {
            pattern = new ArrayList<FilteredBrowseCriteria>();
        }
        return pattern;
    }

   /**
    *Sets the value of the 'Pattern' property.
    */   
    public void setPattern(List<FilteredBrowseCriteria> pattern)
    {
        List<FilteredBrowseCriteria> _oldPattern = this.pattern;
        this.pattern = pattern;
        firePropertyChange(Fields.PATTERN, _oldPattern, this.pattern); 
    }

   /**
    *Gets the value of the 'EnableDeferredDays' property.
    */ 
    public Boolean getEnableDeferredDays(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnableDeferredDays();
        }
        else{
            return enableDeferredDays;
        }
    }

   /**
    *Gets the value of the 'EnableDeferredDays' property.
    */      
    public boolean getEnableDeferredDays()
    {
        if(enableDeferredDays == null)
        {
            enableDeferredDays = false;
        }
        return enableDeferredDays;
    }

   /**
    *Sets the value of the 'EnableDeferredDays' property.
    */   
    public void setEnableDeferredDays(boolean enableDeferredDays)
    {
        Boolean _oldEnableDeferredDays = this.enableDeferredDays;
        this.enableDeferredDays = enableDeferredDays;
        firePropertyChange(Fields.ENABLE_DEFERRED_DAYS, _oldEnableDeferredDays, this.enableDeferredDays); 
    }

   /**
    *Gets the value of the 'PreviewPathDir' property.
    */ 
    public FilePath getPreviewPathDir(boolean checkNull)
    {
        if(checkNull)
        {
            return getPreviewPathDir();
        }
        else{
            return previewPathDir;
        }
    }

   /**
    *Gets the value of the 'PreviewPathDir' property.
    */      
    public FilePath getPreviewPathDir()
    {
        if(previewPathDir == null)
        {
            previewPathDir = new FilePath();
        }
        return previewPathDir;
    }

   /**
    *Sets the value of the 'PreviewPathDir' property.
    */   
    public void setPreviewPathDir(FilePath previewPathDir)
    {
        FilePath _oldPreviewPathDir = this.previewPathDir;
        this.previewPathDir = previewPathDir;
        firePropertyChange(Fields.PREVIEW_PATH_DIR, _oldPreviewPathDir, this.previewPathDir); 
    }

   /**
    *Gets the value of the 'EnableExactSearch' property.
    */ 
    public Boolean getEnableExactSearch(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnableExactSearch();
        }
        else{
            return enableExactSearch;
        }
    }

   /**
    *Gets the value of the 'EnableExactSearch' property.
    */      
    public boolean getEnableExactSearch()
    {
        if(enableExactSearch == null)
        {
            enableExactSearch = false;
        }
        return enableExactSearch;
    }

   /**
    *Sets the value of the 'EnableExactSearch' property.
    */   
    public void setEnableExactSearch(boolean enableExactSearch)
    {
        Boolean _oldEnableExactSearch = this.enableExactSearch;
        this.enableExactSearch = enableExactSearch;
        firePropertyChange(Fields.ENABLE_EXACT_SEARCH, _oldEnableExactSearch, this.enableExactSearch); 
    }

   /**
    *Gets the value of the 'EmailFilters' property.
    */ 
    public ContentIndexEmailFilters getEmailFilters(boolean checkNull)
    {
        if(checkNull)
        {
            return getEmailFilters();
        }
        else{
            return emailFilters;
        }
    }

   /**
    *Gets the value of the 'EmailFilters' property.
    */      
    public ContentIndexEmailFilters getEmailFilters()
    {
        if(emailFilters == null)
        {
            emailFilters = new ContentIndexEmailFilters();
        }
        return emailFilters;
    }

   /**
    *Sets the value of the 'EmailFilters' property.
    */   
    public void setEmailFilters(ContentIndexEmailFilters emailFilters)
    {
        ContentIndexEmailFilters _oldEmailFilters = this.emailFilters;
        this.emailFilters = emailFilters;
        firePropertyChange(Fields.EMAIL_FILTERS, _oldEmailFilters, this.emailFilters); 
    }

   /**
    *Gets the names of the fields declared in the EMAILCONTENTINDEXINGPROPS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ENABLE_CONTENT_INDEX);
        allFields.add(Fields.ENABLE_PREVIEW_GENERATION);
        allFields.add(Fields.DEFERRED_DAYS);
        allFields.add(Fields.START_TIME);
        allFields.add(Fields.SYNCHRONIZE_ON);
        allFields.add(Fields.RETENTION_DAYS_FOR_CI);
        allFields.add(Fields.RETENTION_DAYS_FOR_PREVIEW);
        allFields.add(Fields.CONTENT_INDEX_BEHIND_ALERT);
        allFields.add(Fields.CONTENT_INDEX_DATA_OVER);
        allFields.add(Fields.JOBS_OLDER_THAN);
        allFields.add(Fields.PATTERN);
        allFields.add(Fields.ENABLE_DEFERRED_DAYS);
        allFields.add(Fields.PREVIEW_PATH_DIR);
        allFields.add(Fields.ENABLE_EXACT_SEARCH);
        allFields.add(Fields.EMAIL_FILTERS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the EMAILCONTENTINDEXINGPROPS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.EnableContentIndex);
        fDefList.add(FieldDefs.EnablePreviewGeneration);
        fDefList.add(FieldDefs.DeferredDays);
        fDefList.add(FieldDefs.StartTime);
        fDefList.add(FieldDefs.SynchronizeOn);
        fDefList.add(FieldDefs.RetentionDaysForCI);
        fDefList.add(FieldDefs.RetentionDaysForPreview);
        fDefList.add(FieldDefs.ContentIndexBehindAlert);
        fDefList.add(FieldDefs.ContentIndexDataOver);
        fDefList.add(FieldDefs.JobsOlderThan);
        fDefList.add(FieldDefs.Pattern);
        fDefList.add(FieldDefs.EnableDeferredDays);
        fDefList.add(FieldDefs.PreviewPathDir);
        fDefList.add(FieldDefs.EnableExactSearch);
        fDefList.add(FieldDefs.EmailFilters);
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
                if (id == 14216080)
                    return FieldDefs.Pattern;
            case 1:
                if (id == 10741951)
                    return FieldDefs.EmailFilters;
            case 2:
                if (id == 8562522)
                    return FieldDefs.RetentionDaysForCI;
            case 3:
                if (id == 138903)
                    return FieldDefs.ContentIndexDataOver;
                if (id == 1411663)
                    return FieldDefs.StartTime;
                if (id == 1776463)
                    return FieldDefs.SynchronizeOn;
            case 4:
                if (id == 1054004)
                    return FieldDefs.RetentionDaysForPreview;
            case 5:
                if (id == 8827385)
                    return FieldDefs.EnableDeferredDays;
                if (id == 10856735)
                    return FieldDefs.JobsOlderThan;
            case 6:
                if (id == 3749116)
                    return FieldDefs.EnableContentIndex;
                if (id == 12082496)
                    return FieldDefs.PreviewPathDir;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 11101398)
                    return FieldDefs.DeferredDays;
                if (id == 14623748)
                    return FieldDefs.EnableExactSearch;
            case 9:
                if (id == 248489)
                    return FieldDefs.ContentIndexBehindAlert;
                if (id == 6537149)
                    return FieldDefs.EnablePreviewGeneration;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13621027;
    }

    public int getTagIdValue() 
    {
        return 22;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 14216080)
                        return this.pattern;
            case 1:
                if (id == 10741951)
                        return this.emailFilters;
            case 2:
                if (id == 8562522)
                        return this.retentionDaysForCI;
            case 3:
                if (id == 138903)
                        return this.contentIndexDataOver;
                if (id == 1411663)
                        return this.startTime;
                if (id == 1776463)
                        return this.synchronizeOn;
            case 4:
                if (id == 1054004)
                        return this.retentionDaysForPreview;
            case 5:
                if (id == 8827385)
                        return this.enableDeferredDays;
                if (id == 10856735)
                        return this.jobsOlderThan;
            case 6:
                if (id == 3749116)
                        return this.enableContentIndex;
                if (id == 12082496)
                        return this.previewPathDir;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 11101398)
                        return this.deferredDays;
                if (id == 14623748)
                        return this.enableExactSearch;
            case 9:
                if (id == 248489)
                        return this.contentIndexBehindAlert;
                if (id == 6537149)
                        return this.enablePreviewGeneration;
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
                if (id == 14216080)
                {
                    this.pattern = (List)value;
                    return;
                }
            case 1:
                if (id == 10741951)
                {
                    this.emailFilters = (ContentIndexEmailFilters)value;
                    return;
                }
            case 2:
                if (id == 8562522)
                {
                    this.retentionDaysForCI = (Integer)value;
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
                if (id == 1776463)
                {
                    this.synchronizeOn = (Boolean)value;
                    return;
                }
            case 4:
                if (id == 1054004)
                {
                    this.retentionDaysForPreview = (Integer)value;
                    return;
                }
            case 5:
                if (id == 8827385)
                {
                    this.enableDeferredDays = (Boolean)value;
                    return;
                }
                if (id == 10856735)
                {
                    this.jobsOlderThan = (Integer)value;
                    return;
                }
            case 6:
                if (id == 3749116)
                {
                    this.enableContentIndex = (Boolean)value;
                    return;
                }
                if (id == 12082496)
                {
                    this.previewPathDir = (FilePath)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 11101398)
                {
                    this.deferredDays = (Integer)value;
                    return;
                }
                if (id == 14623748)
                {
                    this.enableExactSearch = (Boolean)value;
                    return;
                }
            case 9:
                if (id == 248489)
                {
                    this.contentIndexBehindAlert = (Boolean)value;
                    return;
                }
                if (id == 6537149)
                {
                    this.enablePreviewGeneration = (Boolean)value;
                    return;
                }
        }
    }
}
