package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: MediaInfoReport Java Class definition</p>
*/

@Id(13132390)
@TagId(12)
public class MediaInfoReport extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String MEDIA_STATUS = "mediaStatus";
        String GROUP_BY = "groupBy";
        String JOB_ID = "jobId";
        String AGED_DATA = "agedData";
        String ERROR_AND_USAGE = "errorAndUsage";
        String EMPTY_SLOTS = "emptySlots";
        String MEDIA_WITH_ERROR_ONLY = "mediaWithErrorOnly";
        String MEDIA_WITH_PREVENT_EXPORT_ONLY = "mediaWithPreventExportOnly";
        String INCLUDE_EXTENDED_RETENTION_INFO = "includeExtendedRetentionInfo";
        String RETAINED_BY_BASIC_RETENTION_ONLY = "retainedByBasicRetentionOnly";
        String INCLUDE_DECONFIGURED_CLIENTS_ONLY = "includeDeconfiguredClientsOnly";
        String SHOW_RESOURCE_POOL_INFO = "showResourcePoolInfo";
        String SHOW_ORPHANEDMEDIA = "showOrphanedmedia";
        String RPT_MEDIA_TIME_RANGE_LEVEL = "rptMediaTimeRangeLevel";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef MediaStatus = new BinaryFieldDef(Fields.MEDIA_STATUS, "", "", 203797824, "RptMediaStatus", 0, 0, 0, false, false, false, true, 0, 14659830, false, false);
        BinaryFieldDef GroupBy = new BinaryFieldDef(Fields.GROUP_BY, "", "", 207825173, "RptGroupByOption", 0, 0, 0, false, true, false, false, 0, 8215350, false, false);
        BinaryFieldDef JobId = new BinaryFieldDef(Fields.JOB_ID, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 633272, false, false);
        BinaryFieldDef AgedData = new BinaryFieldDef(Fields.AGED_DATA, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 15655055, false, false);
        BinaryFieldDef ErrorAndUsage = new BinaryFieldDef(Fields.ERROR_AND_USAGE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 9982002, false, false);
        BinaryFieldDef EmptySlots = new BinaryFieldDef(Fields.EMPTY_SLOTS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3287272, false, false);
        BinaryFieldDef MediaWithErrorOnly = new BinaryFieldDef(Fields.MEDIA_WITH_ERROR_ONLY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1294890, false, false);
        BinaryFieldDef MediaWithPreventExportOnly = new BinaryFieldDef(Fields.MEDIA_WITH_PREVENT_EXPORT_ONLY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 13622222, false, false);
        BinaryFieldDef IncludeExtendedRetentionInfo = new BinaryFieldDef(Fields.INCLUDE_EXTENDED_RETENTION_INFO, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 16561259, false, false);
        BinaryFieldDef RetainedByBasicRetentionOnly = new BinaryFieldDef(Fields.RETAINED_BY_BASIC_RETENTION_ONLY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 16233879, false, false);
        BinaryFieldDef IncludeDeconfiguredClientsOnly = new BinaryFieldDef(Fields.INCLUDE_DECONFIGURED_CLIENTS_ONLY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 2921741, false, false);
        BinaryFieldDef ShowResourcePoolInfo = new BinaryFieldDef(Fields.SHOW_RESOURCE_POOL_INFO, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 16564789, false, false);
        BinaryFieldDef ShowOrphanedmedia = new BinaryFieldDef(Fields.SHOW_ORPHANEDMEDIA, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 9714976, false, false);
        BinaryFieldDef RptMediaTimeRangeLevel = new BinaryFieldDef(Fields.RPT_MEDIA_TIME_RANGE_LEVEL, "", "", 203897410, "RptMediaTimeRangeLevel", 0, 0, 0, false, true, false, false, 0, 14585378, false, false);
    }

    protected RptMediaStatus  mediaStatus = null;
    protected RptGroupByOption  groupBy = null;
    protected Boolean  jobId = null;
    protected Boolean  agedData = null;
    protected Boolean  errorAndUsage = null;
    protected Boolean  emptySlots = null;
    protected Boolean  mediaWithErrorOnly = null;
    protected Boolean  mediaWithPreventExportOnly = null;
    protected Boolean  includeExtendedRetentionInfo = null;
    protected Boolean  retainedByBasicRetentionOnly = null;
    protected Boolean  includeDeconfiguredClientsOnly = null;
    protected Boolean  showResourcePoolInfo = null;
    protected Boolean  showOrphanedmedia = null;
    protected RptMediaTimeRangeLevel  rptMediaTimeRangeLevel = null;

    public MediaInfoReport()
    {
    }

   /**
    *Gets the value of the 'MediaStatus' property.
    */ 
    public RptMediaStatus getMediaStatus(boolean checkNull)
    {
        if(checkNull)
        {
            return getMediaStatus();
        }
        else{
            return mediaStatus;
        }
    }

   /**
    *Gets the value of the 'MediaStatus' property.
    */      
    public RptMediaStatus getMediaStatus()
    {
        if(mediaStatus == null)
        {
            mediaStatus = new RptMediaStatus();
        }
        return mediaStatus;
    }

   /**
    *Sets the value of the 'MediaStatus' property.
    */   
    public void setMediaStatus(RptMediaStatus mediaStatus)
    {
RptMediaStatus _oldMediaStatus = this.mediaStatus;
        this.mediaStatus = mediaStatus;
        firePropertyChange(Fields.MEDIA_STATUS, _oldMediaStatus, this.mediaStatus); 
    }

   /**
    *Gets the value of the 'GroupBy' property.
    */ 
    public RptGroupByOption getGroupBy(boolean checkNull)
    {
        if(checkNull)
        {
            return getGroupBy();
        }
        else{
            return groupBy;
        }
    }

   /**
    *Gets the value of the 'GroupBy' property.
    */      
    public RptGroupByOption getGroupBy()
    {
        return groupBy;
    }

   /**
    *Sets the value of the 'GroupBy' property.
    */   
    public void setGroupBy(RptGroupByOption groupBy)
    {
RptGroupByOption _oldGroupBy = this.groupBy;
        this.groupBy = groupBy;
        firePropertyChange(Fields.GROUP_BY, _oldGroupBy, this.groupBy); 
    }

   /**
    *Gets the value of the 'JobId' property.
    */ 
    public Boolean getJobId(boolean checkNull)
    {
        if(checkNull)
        {
            return getJobId();
        }
        else{
            return jobId;
        }
    }

   /**
    *Gets the value of the 'JobId' property.
    */      
    public boolean getJobId()
    {
        if(jobId == null)
        {
            jobId = false;
        }
        return jobId;
    }

   /**
    *Sets the value of the 'JobId' property.
    */   
    public void setJobId(boolean jobId)
    {
        Boolean _oldJobId = this.jobId;
        this.jobId = jobId;
        firePropertyChange(Fields.JOB_ID, _oldJobId, this.jobId); 
    }

   /**
    *Gets the value of the 'AgedData' property.
    */ 
    public Boolean getAgedData(boolean checkNull)
    {
        if(checkNull)
        {
            return getAgedData();
        }
        else{
            return agedData;
        }
    }

   /**
    *Gets the value of the 'AgedData' property.
    */      
    public boolean getAgedData()
    {
        if(agedData == null)
        {
            agedData = false;
        }
        return agedData;
    }

   /**
    *Sets the value of the 'AgedData' property.
    */   
    public void setAgedData(boolean agedData)
    {
        Boolean _oldAgedData = this.agedData;
        this.agedData = agedData;
        firePropertyChange(Fields.AGED_DATA, _oldAgedData, this.agedData); 
    }

   /**
    *Gets the value of the 'ErrorAndUsage' property.
    */ 
    public Boolean getErrorAndUsage(boolean checkNull)
    {
        if(checkNull)
        {
            return getErrorAndUsage();
        }
        else{
            return errorAndUsage;
        }
    }

   /**
    *Gets the value of the 'ErrorAndUsage' property.
    */      
    public boolean getErrorAndUsage()
    {
        if(errorAndUsage == null)
        {
            errorAndUsage = false;
        }
        return errorAndUsage;
    }

   /**
    *Sets the value of the 'ErrorAndUsage' property.
    */   
    public void setErrorAndUsage(boolean errorAndUsage)
    {
        Boolean _oldErrorAndUsage = this.errorAndUsage;
        this.errorAndUsage = errorAndUsage;
        firePropertyChange(Fields.ERROR_AND_USAGE, _oldErrorAndUsage, this.errorAndUsage); 
    }

   /**
    *Gets the value of the 'EmptySlots' property.
    */ 
    public Boolean getEmptySlots(boolean checkNull)
    {
        if(checkNull)
        {
            return getEmptySlots();
        }
        else{
            return emptySlots;
        }
    }

   /**
    *Gets the value of the 'EmptySlots' property.
    */      
    public boolean getEmptySlots()
    {
        if(emptySlots == null)
        {
            emptySlots = false;
        }
        return emptySlots;
    }

   /**
    *Sets the value of the 'EmptySlots' property.
    */   
    public void setEmptySlots(boolean emptySlots)
    {
        Boolean _oldEmptySlots = this.emptySlots;
        this.emptySlots = emptySlots;
        firePropertyChange(Fields.EMPTY_SLOTS, _oldEmptySlots, this.emptySlots); 
    }

   /**
    *Gets the value of the 'MediaWithErrorOnly' property.
    */ 
    public Boolean getMediaWithErrorOnly(boolean checkNull)
    {
        if(checkNull)
        {
            return getMediaWithErrorOnly();
        }
        else{
            return mediaWithErrorOnly;
        }
    }

   /**
    *Gets the value of the 'MediaWithErrorOnly' property.
    */      
    public boolean getMediaWithErrorOnly()
    {
        if(mediaWithErrorOnly == null)
        {
            mediaWithErrorOnly = false;
        }
        return mediaWithErrorOnly;
    }

   /**
    *Sets the value of the 'MediaWithErrorOnly' property.
    */   
    public void setMediaWithErrorOnly(boolean mediaWithErrorOnly)
    {
        Boolean _oldMediaWithErrorOnly = this.mediaWithErrorOnly;
        this.mediaWithErrorOnly = mediaWithErrorOnly;
        firePropertyChange(Fields.MEDIA_WITH_ERROR_ONLY, _oldMediaWithErrorOnly, this.mediaWithErrorOnly); 
    }

   /**
    *Gets the value of the 'MediaWithPreventExportOnly' property.
    */ 
    public Boolean getMediaWithPreventExportOnly(boolean checkNull)
    {
        if(checkNull)
        {
            return getMediaWithPreventExportOnly();
        }
        else{
            return mediaWithPreventExportOnly;
        }
    }

   /**
    *Gets the value of the 'MediaWithPreventExportOnly' property.
    */      
    public boolean getMediaWithPreventExportOnly()
    {
        if(mediaWithPreventExportOnly == null)
        {
            mediaWithPreventExportOnly = false;
        }
        return mediaWithPreventExportOnly;
    }

   /**
    *Sets the value of the 'MediaWithPreventExportOnly' property.
    */   
    public void setMediaWithPreventExportOnly(boolean mediaWithPreventExportOnly)
    {
        Boolean _oldMediaWithPreventExportOnly = this.mediaWithPreventExportOnly;
        this.mediaWithPreventExportOnly = mediaWithPreventExportOnly;
        firePropertyChange(Fields.MEDIA_WITH_PREVENT_EXPORT_ONLY, _oldMediaWithPreventExportOnly, this.mediaWithPreventExportOnly); 
    }

   /**
    *Gets the value of the 'IncludeExtendedRetentionInfo' property.
    */ 
    public Boolean getIncludeExtendedRetentionInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getIncludeExtendedRetentionInfo();
        }
        else{
            return includeExtendedRetentionInfo;
        }
    }

   /**
    *Gets the value of the 'IncludeExtendedRetentionInfo' property.
    */      
    public boolean getIncludeExtendedRetentionInfo()
    {
        if(includeExtendedRetentionInfo == null)
        {
            includeExtendedRetentionInfo = false;
        }
        return includeExtendedRetentionInfo;
    }

   /**
    *Sets the value of the 'IncludeExtendedRetentionInfo' property.
    */   
    public void setIncludeExtendedRetentionInfo(boolean includeExtendedRetentionInfo)
    {
        Boolean _oldIncludeExtendedRetentionInfo = this.includeExtendedRetentionInfo;
        this.includeExtendedRetentionInfo = includeExtendedRetentionInfo;
        firePropertyChange(Fields.INCLUDE_EXTENDED_RETENTION_INFO, _oldIncludeExtendedRetentionInfo, this.includeExtendedRetentionInfo); 
    }

   /**
    *Gets the value of the 'RetainedByBasicRetentionOnly' property.
    */ 
    public Boolean getRetainedByBasicRetentionOnly(boolean checkNull)
    {
        if(checkNull)
        {
            return getRetainedByBasicRetentionOnly();
        }
        else{
            return retainedByBasicRetentionOnly;
        }
    }

   /**
    *Gets the value of the 'RetainedByBasicRetentionOnly' property.
    */      
    public boolean getRetainedByBasicRetentionOnly()
    {
        if(retainedByBasicRetentionOnly == null)
        {
            retainedByBasicRetentionOnly = false;
        }
        return retainedByBasicRetentionOnly;
    }

   /**
    *Sets the value of the 'RetainedByBasicRetentionOnly' property.
    */   
    public void setRetainedByBasicRetentionOnly(boolean retainedByBasicRetentionOnly)
    {
        Boolean _oldRetainedByBasicRetentionOnly = this.retainedByBasicRetentionOnly;
        this.retainedByBasicRetentionOnly = retainedByBasicRetentionOnly;
        firePropertyChange(Fields.RETAINED_BY_BASIC_RETENTION_ONLY, _oldRetainedByBasicRetentionOnly, this.retainedByBasicRetentionOnly); 
    }

   /**
    *Gets the value of the 'IncludeDeconfiguredClientsOnly' property.
    */ 
    public Boolean getIncludeDeconfiguredClientsOnly(boolean checkNull)
    {
        if(checkNull)
        {
            return getIncludeDeconfiguredClientsOnly();
        }
        else{
            return includeDeconfiguredClientsOnly;
        }
    }

   /**
    *Gets the value of the 'IncludeDeconfiguredClientsOnly' property.
    */      
    public boolean getIncludeDeconfiguredClientsOnly()
    {
        if(includeDeconfiguredClientsOnly == null)
        {
            includeDeconfiguredClientsOnly = false;
        }
        return includeDeconfiguredClientsOnly;
    }

   /**
    *Sets the value of the 'IncludeDeconfiguredClientsOnly' property.
    */   
    public void setIncludeDeconfiguredClientsOnly(boolean includeDeconfiguredClientsOnly)
    {
        Boolean _oldIncludeDeconfiguredClientsOnly = this.includeDeconfiguredClientsOnly;
        this.includeDeconfiguredClientsOnly = includeDeconfiguredClientsOnly;
        firePropertyChange(Fields.INCLUDE_DECONFIGURED_CLIENTS_ONLY, _oldIncludeDeconfiguredClientsOnly, this.includeDeconfiguredClientsOnly); 
    }

   /**
    *Gets the value of the 'ShowResourcePoolInfo' property.
    */ 
    public Boolean getShowResourcePoolInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getShowResourcePoolInfo();
        }
        else{
            return showResourcePoolInfo;
        }
    }

   /**
    *Gets the value of the 'ShowResourcePoolInfo' property.
    */      
    public boolean getShowResourcePoolInfo()
    {
        if(showResourcePoolInfo == null)
        {
            showResourcePoolInfo = false;
        }
        return showResourcePoolInfo;
    }

   /**
    *Sets the value of the 'ShowResourcePoolInfo' property.
    */   
    public void setShowResourcePoolInfo(boolean showResourcePoolInfo)
    {
        Boolean _oldShowResourcePoolInfo = this.showResourcePoolInfo;
        this.showResourcePoolInfo = showResourcePoolInfo;
        firePropertyChange(Fields.SHOW_RESOURCE_POOL_INFO, _oldShowResourcePoolInfo, this.showResourcePoolInfo); 
    }

   /**
    *Gets the value of the 'ShowOrphanedmedia' property.
    */ 
    public Boolean getShowOrphanedmedia(boolean checkNull)
    {
        if(checkNull)
        {
            return getShowOrphanedmedia();
        }
        else{
            return showOrphanedmedia;
        }
    }

   /**
    *Gets the value of the 'ShowOrphanedmedia' property.
    */      
    public boolean getShowOrphanedmedia()
    {
        if(showOrphanedmedia == null)
        {
            showOrphanedmedia = false;
        }
        return showOrphanedmedia;
    }

   /**
    *Sets the value of the 'ShowOrphanedmedia' property.
    */   
    public void setShowOrphanedmedia(boolean showOrphanedmedia)
    {
        Boolean _oldShowOrphanedmedia = this.showOrphanedmedia;
        this.showOrphanedmedia = showOrphanedmedia;
        firePropertyChange(Fields.SHOW_ORPHANEDMEDIA, _oldShowOrphanedmedia, this.showOrphanedmedia); 
    }

   /**
    *Gets the value of the 'RptMediaTimeRangeLevel' property.
    */ 
    public RptMediaTimeRangeLevel getRptMediaTimeRangeLevel(boolean checkNull)
    {
        if(checkNull)
        {
            return getRptMediaTimeRangeLevel();
        }
        else{
            return rptMediaTimeRangeLevel;
        }
    }

   /**
    *Gets the value of the 'RptMediaTimeRangeLevel' property.
    */      
    public RptMediaTimeRangeLevel getRptMediaTimeRangeLevel()
    {
        return rptMediaTimeRangeLevel;
    }

   /**
    *Sets the value of the 'RptMediaTimeRangeLevel' property.
    */   
    public void setRptMediaTimeRangeLevel(RptMediaTimeRangeLevel rptMediaTimeRangeLevel)
    {
        RptMediaTimeRangeLevel _oldRptMediaTimeRangeLevel = this.rptMediaTimeRangeLevel;
        this.rptMediaTimeRangeLevel = rptMediaTimeRangeLevel;
        firePropertyChange(Fields.RPT_MEDIA_TIME_RANGE_LEVEL, _oldRptMediaTimeRangeLevel, this.rptMediaTimeRangeLevel); 
    }

   /**
    *Gets the names of the fields declared in the MEDIAINFOREPORT class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.MEDIA_STATUS);
        allFields.add(Fields.GROUP_BY);
        allFields.add(Fields.JOB_ID);
        allFields.add(Fields.AGED_DATA);
        allFields.add(Fields.ERROR_AND_USAGE);
        allFields.add(Fields.EMPTY_SLOTS);
        allFields.add(Fields.MEDIA_WITH_ERROR_ONLY);
        allFields.add(Fields.MEDIA_WITH_PREVENT_EXPORT_ONLY);
        allFields.add(Fields.INCLUDE_EXTENDED_RETENTION_INFO);
        allFields.add(Fields.RETAINED_BY_BASIC_RETENTION_ONLY);
        allFields.add(Fields.INCLUDE_DECONFIGURED_CLIENTS_ONLY);
        allFields.add(Fields.SHOW_RESOURCE_POOL_INFO);
        allFields.add(Fields.SHOW_ORPHANEDMEDIA);
        allFields.add(Fields.RPT_MEDIA_TIME_RANGE_LEVEL);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the MEDIAINFOREPORT object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.MediaStatus);
        fDefList.add(FieldDefs.GroupBy);
        fDefList.add(FieldDefs.JobId);
        fDefList.add(FieldDefs.AgedData);
        fDefList.add(FieldDefs.ErrorAndUsage);
        fDefList.add(FieldDefs.EmptySlots);
        fDefList.add(FieldDefs.MediaWithErrorOnly);
        fDefList.add(FieldDefs.MediaWithPreventExportOnly);
        fDefList.add(FieldDefs.IncludeExtendedRetentionInfo);
        fDefList.add(FieldDefs.RetainedByBasicRetentionOnly);
        fDefList.add(FieldDefs.IncludeDeconfiguredClientsOnly);
        fDefList.add(FieldDefs.ShowResourcePoolInfo);
        fDefList.add(FieldDefs.ShowOrphanedmedia);
        fDefList.add(FieldDefs.RptMediaTimeRangeLevel);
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
                if (id == 1294890)
                    return FieldDefs.MediaWithErrorOnly;
                if (id == 8215350)
                    return FieldDefs.GroupBy;
                if (id == 14659830)
                    return FieldDefs.MediaStatus;
            case 1:
                if (id == 2921741)
                    return FieldDefs.IncludeDeconfiguredClientsOnly;
            case 2:
                if (id == 633272)
                    return FieldDefs.JobId;
                if (id == 3287272)
                    return FieldDefs.EmptySlots;
                if (id == 9982002)
                    return FieldDefs.ErrorAndUsage;
                if (id == 13622222)
                    return FieldDefs.MediaWithPreventExportOnly;
            case 5:
                if (id == 15655055)
                    return FieldDefs.AgedData;
            case 6:
                if (id == 9714976)
                    return FieldDefs.ShowOrphanedmedia;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 14585378)
                    return FieldDefs.RptMediaTimeRangeLevel;
            case 9:
                if (id == 16233879)
                    return FieldDefs.RetainedByBasicRetentionOnly;
                if (id == 16561259)
                    return FieldDefs.IncludeExtendedRetentionInfo;
                if (id == 16564789)
                    return FieldDefs.ShowResourcePoolInfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13132390;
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
                if (id == 1294890)
                        return this.mediaWithErrorOnly;
                if (id == 8215350)
                        return this.groupBy;
                if (id == 14659830)
                        return this.mediaStatus;
            case 1:
                if (id == 2921741)
                        return this.includeDeconfiguredClientsOnly;
            case 2:
                if (id == 633272)
                        return this.jobId;
                if (id == 3287272)
                        return this.emptySlots;
                if (id == 9982002)
                        return this.errorAndUsage;
                if (id == 13622222)
                        return this.mediaWithPreventExportOnly;
            case 5:
                if (id == 15655055)
                        return this.agedData;
            case 6:
                if (id == 9714976)
                        return this.showOrphanedmedia;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 14585378)
                        return this.rptMediaTimeRangeLevel;
            case 9:
                if (id == 16233879)
                        return this.retainedByBasicRetentionOnly;
                if (id == 16561259)
                        return this.includeExtendedRetentionInfo;
                if (id == 16564789)
                        return this.showResourcePoolInfo;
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
                if (id == 1294890)
                {
                    this.mediaWithErrorOnly = (Boolean)value;
                    return;
                }
                if (id == 8215350)
                {
                    this.groupBy = (RptGroupByOption)value;
                    return;
                }
                if (id == 14659830)
                {
                    this.mediaStatus = (RptMediaStatus)value;
                    return;
                }
            case 1:
                if (id == 2921741)
                {
                    this.includeDeconfiguredClientsOnly = (Boolean)value;
                    return;
                }
            case 2:
                if (id == 633272)
                {
                    this.jobId = (Boolean)value;
                    return;
                }
                if (id == 3287272)
                {
                    this.emptySlots = (Boolean)value;
                    return;
                }
                if (id == 9982002)
                {
                    this.errorAndUsage = (Boolean)value;
                    return;
                }
                if (id == 13622222)
                {
                    this.mediaWithPreventExportOnly = (Boolean)value;
                    return;
                }
            case 5:
                if (id == 15655055)
                {
                    this.agedData = (Boolean)value;
                    return;
                }
            case 6:
                if (id == 9714976)
                {
                    this.showOrphanedmedia = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 14585378)
                {
                    this.rptMediaTimeRangeLevel = (RptMediaTimeRangeLevel)value;
                    return;
                }
            case 9:
                if (id == 16233879)
                {
                    this.retainedByBasicRetentionOnly = (Boolean)value;
                    return;
                }
                if (id == 16561259)
                {
                    this.includeExtendedRetentionInfo = (Boolean)value;
                    return;
                }
                if (id == 16564789)
                {
                    this.showResourcePoolInfo = (Boolean)value;
                    return;
                }
        }
    }
}
