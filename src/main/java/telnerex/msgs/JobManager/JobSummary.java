package telnerex.msgs.JobManager;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.SubClientEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: JobSummary Java Class definition</p>
*/

@Id(10043721)
@TagId(19)
public class JobSummary extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String JOB_ID = "jobId";
        String PERCENT_COMPLETE = "percentComplete";
        String STATUS = "status";
        String PENDING_REASON = "pendingReason";
        String JOB_START_TIME = "jobStartTime";
        String JOB_ELAPSED_TIME = "jobElapsedTime";
        String SIZE_OF_APPLICATION = "sizeOfApplication";
        String TOTAL_NUM_OF_FILES = "totalNumOfFiles";
        String PERCENT_SAVINGS = "percentSavings";
        String TOTAL_FAILED_FILES = "totalFailedFiles";
        String TOTAL_FAILED_FOLDERS = "totalFailedFolders";
        String LOCALIZED_OPERATION_NAME = "localizedOperationName";
        String JOB_TYPE = "jobType";
        String LOCALIZED_STATUS = "localizedStatus";
        String DATA_WRITTEN = "dataWritten";
        String LAST_UPDATE_TIME = "lastUpdateTime";
        String USER_NAME = "userName";
        String SUBCLIENT = "subclient";
        String JOB_END_TIME = "jobEndTime";
        String TRANSFER_TIME = "transferTime";
        String SIZE_OF_APP_COMPRESSED = "sizeOfAppCompressed";
        String SCAN_FILE_FAILURES = "scanFileFailures";
        String SCAN_FOLDER_FAILURES = "scanFolderFailures";
        String BACKUP_ATTRIBUTES = "backupAttributes";
        String DISABLED = "disabled";
        String JOB_ATTRIBUTES_EX = "jobAttributesEx";
        String ARCH_CHECK_STATUS = "archCheckStatus";
        String ARCH_CHECK_END_TIME = "archCheckEndTime";
        String RETAIN_UNTIL = "retainUntil";
        String SIZE_OF_MEDIA_ON_DISK = "sizeOfMediaOnDisk";
        String EST_MEDIA_SIZE = "estMediaSize";
        String FULL_CYCLE_NUM = "fullCycleNum";
        String SEQ_NUM_IN_CYCLE = "seqNumInCycle";
        String JOB_COPY_ATTRIBUTES = "jobCopyAttributes";
        String OP_TYPE = "opType";
        String TRANSFER_SIZE = "transferSize";
        String STORAGE_POLICY = "storagePolicy";
        String COPY = "copy";
        String RETAINED_BY = "retainedBy";
        String EXT_RETENTION_FLAGS = "extRetentionFlags";
        String DESCRIPTION = "description";
        String BACKUP_LEVEL = "backupLevel";
        String DEST_CLIENT_NAME = "destClientName";
        String SUBCLIENT_NAME = "subclientName";
        String BACKUP_LEVEL_NAME = "backupLevelName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef JobId = new BinaryFieldDef(Fields.JOB_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 633272, false, false);
        BinaryFieldDef PercentComplete = new BinaryFieldDef(Fields.PERCENT_COMPLETE, "", "", BinaryPrimitiveType.float_.getEnumValue(), "float_", 0, 0, 0, false, false, false, false, 0, 7726238, false, false);
        BinaryFieldDef Status = new BinaryFieldDef(Fields.STATUS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13488114, false, false);
        BinaryFieldDef PendingReason = new BinaryFieldDef(Fields.PENDING_REASON, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8207035, false, false);
        BinaryFieldDef JobStartTime = new BinaryFieldDef(Fields.JOB_START_TIME, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 6091538, false, false);
        BinaryFieldDef JobElapsedTime = new BinaryFieldDef(Fields.JOB_ELAPSED_TIME, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 2571884, false, false);
        BinaryFieldDef SizeOfApplication = new BinaryFieldDef(Fields.SIZE_OF_APPLICATION, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 7896184, false, false);
        BinaryFieldDef TotalNumOfFiles = new BinaryFieldDef(Fields.TOTAL_NUM_OF_FILES, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 7227102, false, false);
        BinaryFieldDef PercentSavings = new BinaryFieldDef(Fields.PERCENT_SAVINGS, "", "", BinaryPrimitiveType.float_.getEnumValue(), "float_", 0, 0, 0, false, false, false, false, 0, 9156788, false, false);
        BinaryFieldDef TotalFailedFiles = new BinaryFieldDef(Fields.TOTAL_FAILED_FILES, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 4533846, false, false);
        BinaryFieldDef TotalFailedFolders = new BinaryFieldDef(Fields.TOTAL_FAILED_FOLDERS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 15690212, false, false);
        BinaryFieldDef LocalizedOperationName = new BinaryFieldDef(Fields.LOCALIZED_OPERATION_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15262935, false, false);
        BinaryFieldDef JobType = new BinaryFieldDef(Fields.JOB_TYPE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4946071, false, false);
        BinaryFieldDef LocalizedStatus = new BinaryFieldDef(Fields.LOCALIZED_STATUS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15120205, false, false);
        BinaryFieldDef DataWritten = new BinaryFieldDef(Fields.DATA_WRITTEN, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 4371981, false, false);
        BinaryFieldDef LastUpdateTime = new BinaryFieldDef(Fields.LAST_UPDATE_TIME, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 13835884, false, false);
        BinaryFieldDef UserName = new BinaryFieldDef(Fields.USER_NAME, "", "", 334848278, "UserName", 0, 0, 0, false, false, false, true, 0, 1768694, false, false);
        BinaryFieldDef Subclient = new BinaryFieldDef(Fields.SUBCLIENT, "", "", 316205518, "SubClientEntity", 0, 0, 0, false, false, false, true, 0, 14483979, false, false);
        BinaryFieldDef JobEndTime = new BinaryFieldDef(Fields.JOB_END_TIME, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 11806667, false, false);
        BinaryFieldDef TransferTime = new BinaryFieldDef(Fields.TRANSFER_TIME, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3969368, false, false);
        BinaryFieldDef SizeOfAppCompressed = new BinaryFieldDef(Fields.SIZE_OF_APP_COMPRESSED, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 13358506, false, false);
        BinaryFieldDef ScanFileFailures = new BinaryFieldDef(Fields.SCAN_FILE_FAILURES, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3630306, false, false);
        BinaryFieldDef ScanFolderFailures = new BinaryFieldDef(Fields.SCAN_FOLDER_FAILURES, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1713812, false, false);
        BinaryFieldDef BackupAttributes = new BinaryFieldDef(Fields.BACKUP_ATTRIBUTES, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 12660921, false, false);
        BinaryFieldDef Disabled = new BinaryFieldDef(Fields.DISABLED, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2505340, false, false);
        BinaryFieldDef JobAttributesEx = new BinaryFieldDef(Fields.JOB_ATTRIBUTES_EX, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 6354119, false, false);
        BinaryFieldDef ArchCheckStatus = new BinaryFieldDef(Fields.ARCH_CHECK_STATUS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 15737060, false, false);
        BinaryFieldDef ArchCheckEndTime = new BinaryFieldDef(Fields.ARCH_CHECK_END_TIME, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 5978006, false, false);
        BinaryFieldDef RetainUntil = new BinaryFieldDef(Fields.RETAIN_UNTIL, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 2783577, false, false);
        BinaryFieldDef SizeOfMediaOnDisk = new BinaryFieldDef(Fields.SIZE_OF_MEDIA_ON_DISK, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 8314952, false, false);
        BinaryFieldDef EstMediaSize = new BinaryFieldDef(Fields.EST_MEDIA_SIZE, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 2105119, false, false);
        BinaryFieldDef FullCycleNum = new BinaryFieldDef(Fields.FULL_CYCLE_NUM, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 16363631, false, false);
        BinaryFieldDef SeqNumInCycle = new BinaryFieldDef(Fields.SEQ_NUM_IN_CYCLE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 11600410, false, false);
        BinaryFieldDef JobCopyAttributes = new BinaryFieldDef(Fields.JOB_COPY_ATTRIBUTES, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 4177865, false, false);
        BinaryFieldDef OpType = new BinaryFieldDef(Fields.OP_TYPE, "", "", 320939227, "OpType", 0, 0, 0, false, true, false, false, 0, 12335291, false, false);
        BinaryFieldDef TransferSize = new BinaryFieldDef(Fields.TRANSFER_SIZE, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 3939980, false, false);
        BinaryFieldDef StoragePolicy = new BinaryFieldDef(Fields.STORAGE_POLICY, "", "", 319224685, "StoragePolicy", 0, 0, 0, false, false, false, true, 0, 6802317, false, false);
        BinaryFieldDef Copy = new BinaryFieldDef(Fields.COPY, "", "", 320873365, "Copy", 0, 0, 0, false, false, false, true, 0, 3059573, false, false);
        BinaryFieldDef RetainedBy = new BinaryFieldDef(Fields.RETAINED_BY, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 6508507, false, false);
        BinaryFieldDef ExtRetentionFlags = new BinaryFieldDef(Fields.EXT_RETENTION_FLAGS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13134474, false, false);
        BinaryFieldDef Description = new BinaryFieldDef(Fields.DESCRIPTION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3507196, false, false);
        BinaryFieldDef BackupLevel = new BinaryFieldDef(Fields.BACKUP_LEVEL, "", "", 320153282, "BackupLevel", 0, 0, 0, false, true, false, false, 0, 11239138, false, false);
        BinaryFieldDef DestClientName = new BinaryFieldDef(Fields.DEST_CLIENT_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4685112, false, false);
        BinaryFieldDef SubclientName = new BinaryFieldDef(Fields.SUBCLIENT_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4977462, false, false);
        BinaryFieldDef BackupLevelName = new BinaryFieldDef(Fields.BACKUP_LEVEL_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5385357, false, false);
    }

    protected Integer  jobId = null;
    protected Float  percentComplete = null;
    protected String  status = null;
    protected String  pendingReason = null;
    protected Long  jobStartTime = null;
    protected Long  jobElapsedTime = null;
    protected Long  sizeOfApplication = null;
    protected Integer  totalNumOfFiles = null;
    protected Float  percentSavings = null;
    protected Boolean  totalFailedFiles = null;
    protected Boolean  totalFailedFolders = null;
    protected String  localizedOperationName = null;
    protected String  jobType = null;
    protected String  localizedStatus = null;
    protected Long  dataWritten = null;
    protected Long  lastUpdateTime = null;
    protected UserName  userName = null;
    protected SubClientEntity  subclient = null;
    protected Integer  jobEndTime = null;
    protected Integer  transferTime = null;
    protected Long  sizeOfAppCompressed = null;
    protected Integer  scanFileFailures = null;
    protected Integer  scanFolderFailures = null;
    protected Long  backupAttributes = null;
    protected Integer  disabled = null;
    protected Integer  jobAttributesEx = null;
    protected Integer  archCheckStatus = null;
    protected Integer  archCheckEndTime = null;
    protected Long  retainUntil = null;
    protected Long  sizeOfMediaOnDisk = null;
    protected Long  estMediaSize = null;
    protected Integer  fullCycleNum = null;
    protected Integer  seqNumInCycle = null;
    protected Long  jobCopyAttributes = null;
    protected OpType  opType = null;
    protected Long  transferSize = null;
    protected StoragePolicy  storagePolicy = null;
    protected Copy  copy = null;
    protected Integer  retainedBy = null;
    protected Integer  extRetentionFlags = null;
    protected String  description = null;
    protected BackupLevel  backupLevel = null;
    protected String  destClientName = null;
    protected String  subclientName = null;
    protected String  backupLevelName = null;

    public JobSummary()
    {
    }

   /**
    *Gets the value of the 'JobId' property.
    */ 
    public Integer getJobId(boolean checkNull)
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
    public int getJobId()
    {
        if(jobId == null)
        {
            jobId = 0;
        }
        return jobId;
    }

   /**
    *Sets the value of the 'JobId' property.
    */   
    public void setJobId(int jobId)
    {
Integer _oldJobId = this.jobId;
        this.jobId = jobId;
        firePropertyChange(Fields.JOB_ID, _oldJobId, this.jobId); 
    }

   /**
    *Gets the value of the 'PercentComplete' property.
    */ 
    public Float getPercentComplete(boolean checkNull)
    {
        if(checkNull)
        {
            return getPercentComplete();
        }
        else{
            return percentComplete;
        }
    }

   /**
    *Gets the value of the 'PercentComplete' property.
    */      
    public float getPercentComplete()
    {
        if(percentComplete == null)
        {
            percentComplete = 0.0f;
        }
        return percentComplete;
    }

   /**
    *Sets the value of the 'PercentComplete' property.
    */   
    public void setPercentComplete(float percentComplete)
    {
        Float _oldPercentComplete = this.percentComplete;
        this.percentComplete = percentComplete;
        firePropertyChange(Fields.PERCENT_COMPLETE, _oldPercentComplete, this.percentComplete); 
    }

   /**
    *Gets the value of the 'Status' property.
    */ 
    public String getStatus(boolean checkNull)
    {
        if(checkNull)
        {
            return getStatus();
        }
        else{
            return status;
        }
    }

   /**
    *Gets the value of the 'Status' property.
    */      
    public String getStatus()
    {
        if(status == null)
        {
            status = "";
        }
        return status;
    }

   /**
    *Sets the value of the 'Status' property.
    */   
    public void setStatus(String status)
    {
        String _oldStatus = this.status;
        this.status = status;
        firePropertyChange(Fields.STATUS, _oldStatus, this.status); 
    }

   /**
    *Gets the value of the 'PendingReason' property.
    */ 
    public String getPendingReason(boolean checkNull)
    {
        if(checkNull)
        {
            return getPendingReason();
        }
        else{
            return pendingReason;
        }
    }

   /**
    *Gets the value of the 'PendingReason' property.
    */      
    public String getPendingReason()
    {
        if(pendingReason == null)
        {
            pendingReason = "";
        }
        return pendingReason;
    }

   /**
    *Sets the value of the 'PendingReason' property.
    */   
    public void setPendingReason(String pendingReason)
    {
        String _oldPendingReason = this.pendingReason;
        this.pendingReason = pendingReason;
        firePropertyChange(Fields.PENDING_REASON, _oldPendingReason, this.pendingReason); 
    }

   /**
    *Gets the value of the 'JobStartTime' property.
    */ 
    public Long getJobStartTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getJobStartTime();
        }
        else{
            return jobStartTime;
        }
    }

   /**
    *Gets the value of the 'JobStartTime' property.
    */      
    public long getJobStartTime()
    {
        if(jobStartTime == null)
        {
            jobStartTime = 0L;
        }
        return jobStartTime;
    }

   /**
    *Sets the value of the 'JobStartTime' property.
    */   
    public void setJobStartTime(long jobStartTime)
    {
        Long _oldJobStartTime = this.jobStartTime;
        this.jobStartTime = jobStartTime;
        firePropertyChange(Fields.JOB_START_TIME, _oldJobStartTime, this.jobStartTime); 
    }

   /**
    *Gets the value of the 'JobElapsedTime' property.
    */ 
    public Long getJobElapsedTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getJobElapsedTime();
        }
        else{
            return jobElapsedTime;
        }
    }

   /**
    *Gets the value of the 'JobElapsedTime' property.
    */      
    public long getJobElapsedTime()
    {
        if(jobElapsedTime == null)
        {
            jobElapsedTime = 0L;
        }
        return jobElapsedTime;
    }

   /**
    *Sets the value of the 'JobElapsedTime' property.
    */   
    public void setJobElapsedTime(long jobElapsedTime)
    {
        Long _oldJobElapsedTime = this.jobElapsedTime;
        this.jobElapsedTime = jobElapsedTime;
        firePropertyChange(Fields.JOB_ELAPSED_TIME, _oldJobElapsedTime, this.jobElapsedTime); 
    }

   /**
    *Gets the value of the 'SizeOfApplication' property.
    */ 
    public Long getSizeOfApplication(boolean checkNull)
    {
        if(checkNull)
        {
            return getSizeOfApplication();
        }
        else{
            return sizeOfApplication;
        }
    }

   /**
    *Gets the value of the 'SizeOfApplication' property.
    */      
    public long getSizeOfApplication()
    {
        if(sizeOfApplication == null)
        {
            sizeOfApplication = 0L;
        }
        return sizeOfApplication;
    }

   /**
    *Sets the value of the 'SizeOfApplication' property.
    */   
    public void setSizeOfApplication(long sizeOfApplication)
    {
        Long _oldSizeOfApplication = this.sizeOfApplication;
        this.sizeOfApplication = sizeOfApplication;
        firePropertyChange(Fields.SIZE_OF_APPLICATION, _oldSizeOfApplication, this.sizeOfApplication); 
    }

   /**
    *Gets the value of the 'TotalNumOfFiles' property.
    */ 
    public Integer getTotalNumOfFiles(boolean checkNull)
    {
        if(checkNull)
        {
            return getTotalNumOfFiles();
        }
        else{
            return totalNumOfFiles;
        }
    }

   /**
    *Gets the value of the 'TotalNumOfFiles' property.
    */      
    public int getTotalNumOfFiles()
    {
        if(totalNumOfFiles == null)
        {
            totalNumOfFiles = 0;
        }
        return totalNumOfFiles;
    }

   /**
    *Sets the value of the 'TotalNumOfFiles' property.
    */   
    public void setTotalNumOfFiles(int totalNumOfFiles)
    {
        Integer _oldTotalNumOfFiles = this.totalNumOfFiles;
        this.totalNumOfFiles = totalNumOfFiles;
        firePropertyChange(Fields.TOTAL_NUM_OF_FILES, _oldTotalNumOfFiles, this.totalNumOfFiles); 
    }

   /**
    *Gets the value of the 'PercentSavings' property.
    */ 
    public Float getPercentSavings(boolean checkNull)
    {
        if(checkNull)
        {
            return getPercentSavings();
        }
        else{
            return percentSavings;
        }
    }

   /**
    *Gets the value of the 'PercentSavings' property.
    */      
    public float getPercentSavings()
    {
        if(percentSavings == null)
        {
            percentSavings = 0.0f;
        }
        return percentSavings;
    }

   /**
    *Sets the value of the 'PercentSavings' property.
    */   
    public void setPercentSavings(float percentSavings)
    {
        Float _oldPercentSavings = this.percentSavings;
        this.percentSavings = percentSavings;
        firePropertyChange(Fields.PERCENT_SAVINGS, _oldPercentSavings, this.percentSavings); 
    }

   /**
    *Gets the value of the 'TotalFailedFiles' property.
    */ 
    public Boolean getTotalFailedFiles(boolean checkNull)
    {
        if(checkNull)
        {
            return getTotalFailedFiles();
        }
        else{
            return totalFailedFiles;
        }
    }

   /**
    *Gets the value of the 'TotalFailedFiles' property.
    */      
    public boolean getTotalFailedFiles()
    {
        if(totalFailedFiles == null)
        {
            totalFailedFiles = false;
        }
        return totalFailedFiles;
    }

   /**
    *Sets the value of the 'TotalFailedFiles' property.
    */   
    public void setTotalFailedFiles(boolean totalFailedFiles)
    {
        Boolean _oldTotalFailedFiles = this.totalFailedFiles;
        this.totalFailedFiles = totalFailedFiles;
        firePropertyChange(Fields.TOTAL_FAILED_FILES, _oldTotalFailedFiles, this.totalFailedFiles); 
    }

   /**
    *Gets the value of the 'TotalFailedFolders' property.
    */ 
    public Boolean getTotalFailedFolders(boolean checkNull)
    {
        if(checkNull)
        {
            return getTotalFailedFolders();
        }
        else{
            return totalFailedFolders;
        }
    }

   /**
    *Gets the value of the 'TotalFailedFolders' property.
    */      
    public boolean getTotalFailedFolders()
    {
        if(totalFailedFolders == null)
        {
            totalFailedFolders = false;
        }
        return totalFailedFolders;
    }

   /**
    *Sets the value of the 'TotalFailedFolders' property.
    */   
    public void setTotalFailedFolders(boolean totalFailedFolders)
    {
        Boolean _oldTotalFailedFolders = this.totalFailedFolders;
        this.totalFailedFolders = totalFailedFolders;
        firePropertyChange(Fields.TOTAL_FAILED_FOLDERS, _oldTotalFailedFolders, this.totalFailedFolders); 
    }

   /**
    *Gets the value of the 'LocalizedOperationName' property.
    */ 
    public String getLocalizedOperationName(boolean checkNull)
    {
        if(checkNull)
        {
            return getLocalizedOperationName();
        }
        else{
            return localizedOperationName;
        }
    }

   /**
    *Gets the value of the 'LocalizedOperationName' property.
    */      
    public String getLocalizedOperationName()
    {
        if(localizedOperationName == null)
        {
            localizedOperationName = "";
        }
        return localizedOperationName;
    }

   /**
    *Sets the value of the 'LocalizedOperationName' property.
    */   
    public void setLocalizedOperationName(String localizedOperationName)
    {
        String _oldLocalizedOperationName = this.localizedOperationName;
        this.localizedOperationName = localizedOperationName;
        firePropertyChange(Fields.LOCALIZED_OPERATION_NAME, _oldLocalizedOperationName, this.localizedOperationName); 
    }

   /**
    *Gets the value of the 'JobType' property.
    */ 
    public String getJobType(boolean checkNull)
    {
        if(checkNull)
        {
            return getJobType();
        }
        else{
            return jobType;
        }
    }

   /**
    *Gets the value of the 'JobType' property.
    */      
    public String getJobType()
    {
        if(jobType == null)
        {
            jobType = "";
        }
        return jobType;
    }

   /**
    *Sets the value of the 'JobType' property.
    */   
    public void setJobType(String jobType)
    {
        String _oldJobType = this.jobType;
        this.jobType = jobType;
        firePropertyChange(Fields.JOB_TYPE, _oldJobType, this.jobType); 
    }

   /**
    *Gets the value of the 'LocalizedStatus' property.
    */ 
    public String getLocalizedStatus(boolean checkNull)
    {
        if(checkNull)
        {
            return getLocalizedStatus();
        }
        else{
            return localizedStatus;
        }
    }

   /**
    *Gets the value of the 'LocalizedStatus' property.
    */      
    public String getLocalizedStatus()
    {
        if(localizedStatus == null)
        {
            localizedStatus = "";
        }
        return localizedStatus;
    }

   /**
    *Sets the value of the 'LocalizedStatus' property.
    */   
    public void setLocalizedStatus(String localizedStatus)
    {
        String _oldLocalizedStatus = this.localizedStatus;
        this.localizedStatus = localizedStatus;
        firePropertyChange(Fields.LOCALIZED_STATUS, _oldLocalizedStatus, this.localizedStatus); 
    }

   /**
    *Gets the value of the 'DataWritten' property.
    */ 
    public Long getDataWritten(boolean checkNull)
    {
        if(checkNull)
        {
            return getDataWritten();
        }
        else{
            return dataWritten;
        }
    }

   /**
    *Gets the value of the 'DataWritten' property.
    */      
    public long getDataWritten()
    {
        if(dataWritten == null)
        {
            dataWritten = 0L;
        }
        return dataWritten;
    }

   /**
    *Sets the value of the 'DataWritten' property.
    */   
    public void setDataWritten(long dataWritten)
    {
        Long _oldDataWritten = this.dataWritten;
        this.dataWritten = dataWritten;
        firePropertyChange(Fields.DATA_WRITTEN, _oldDataWritten, this.dataWritten); 
    }

   /**
    *Gets the value of the 'LastUpdateTime' property.
    */ 
    public Long getLastUpdateTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getLastUpdateTime();
        }
        else{
            return lastUpdateTime;
        }
    }

   /**
    *Gets the value of the 'LastUpdateTime' property.
    */      
    public long getLastUpdateTime()
    {
        if(lastUpdateTime == null)
        {
            lastUpdateTime = 0L;
        }
        return lastUpdateTime;
    }

   /**
    *Sets the value of the 'LastUpdateTime' property.
    */   
    public void setLastUpdateTime(long lastUpdateTime)
    {
        Long _oldLastUpdateTime = this.lastUpdateTime;
        this.lastUpdateTime = lastUpdateTime;
        firePropertyChange(Fields.LAST_UPDATE_TIME, _oldLastUpdateTime, this.lastUpdateTime); 
    }

   /**
    *Gets the value of the 'UserName' property.
    */ 
    public UserName getUserName(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserName();
        }
        else{
            return userName;
        }
    }

   /**
    *Gets the value of the 'UserName' property.
    */      
    public UserName getUserName()
    {
        if(userName == null)
        {
            userName = new UserName();
        }
        return userName;
    }

   /**
    *Sets the value of the 'UserName' property.
    */   
    public void setUserName(UserName userName)
    {
        UserName _oldUserName = this.userName;
        this.userName = userName;
        firePropertyChange(Fields.USER_NAME, _oldUserName, this.userName); 
    }

   /**
    *Gets the value of the 'Subclient' property.
    */ 
    public SubClientEntity getSubclient(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubclient();
        }
        else{
            return subclient;
        }
    }

   /**
    *Gets the value of the 'Subclient' property.
    */      
    public SubClientEntity getSubclient()
    {
        if(subclient == null)
        {
            subclient = new SubClientEntity();
        }
        return subclient;
    }

   /**
    *Sets the value of the 'Subclient' property.
    */   
    public void setSubclient(SubClientEntity subclient)
    {
        SubClientEntity _oldSubclient = this.subclient;
        this.subclient = subclient;
        firePropertyChange(Fields.SUBCLIENT, _oldSubclient, this.subclient); 
    }

   /**
    *Gets the value of the 'JobEndTime' property.
    */ 
    public Integer getJobEndTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getJobEndTime();
        }
        else{
            return jobEndTime;
        }
    }

   /**
    *Gets the value of the 'JobEndTime' property.
    */      
    public int getJobEndTime()
    {
        if(jobEndTime == null)
        {
            jobEndTime = 0;
        }
        return jobEndTime;
    }

   /**
    *Sets the value of the 'JobEndTime' property.
    */   
    public void setJobEndTime(int jobEndTime)
    {
        Integer _oldJobEndTime = this.jobEndTime;
        this.jobEndTime = jobEndTime;
        firePropertyChange(Fields.JOB_END_TIME, _oldJobEndTime, this.jobEndTime); 
    }

   /**
    *Gets the value of the 'TransferTime' property.
    */ 
    public Integer getTransferTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getTransferTime();
        }
        else{
            return transferTime;
        }
    }

   /**
    *Gets the value of the 'TransferTime' property.
    */      
    public int getTransferTime()
    {
        if(transferTime == null)
        {
            transferTime = 0;
        }
        return transferTime;
    }

   /**
    *Sets the value of the 'TransferTime' property.
    */   
    public void setTransferTime(int transferTime)
    {
        Integer _oldTransferTime = this.transferTime;
        this.transferTime = transferTime;
        firePropertyChange(Fields.TRANSFER_TIME, _oldTransferTime, this.transferTime); 
    }

   /**
    *Gets the value of the 'SizeOfAppCompressed' property.
    */ 
    public Long getSizeOfAppCompressed(boolean checkNull)
    {
        if(checkNull)
        {
            return getSizeOfAppCompressed();
        }
        else{
            return sizeOfAppCompressed;
        }
    }

   /**
    *Gets the value of the 'SizeOfAppCompressed' property.
    */      
    public long getSizeOfAppCompressed()
    {
        if(sizeOfAppCompressed == null)
        {
            sizeOfAppCompressed = 0L;
        }
        return sizeOfAppCompressed;
    }

   /**
    *Sets the value of the 'SizeOfAppCompressed' property.
    */   
    public void setSizeOfAppCompressed(long sizeOfAppCompressed)
    {
        Long _oldSizeOfAppCompressed = this.sizeOfAppCompressed;
        this.sizeOfAppCompressed = sizeOfAppCompressed;
        firePropertyChange(Fields.SIZE_OF_APP_COMPRESSED, _oldSizeOfAppCompressed, this.sizeOfAppCompressed); 
    }

   /**
    *Gets the value of the 'ScanFileFailures' property.
    */ 
    public Integer getScanFileFailures(boolean checkNull)
    {
        if(checkNull)
        {
            return getScanFileFailures();
        }
        else{
            return scanFileFailures;
        }
    }

   /**
    *Gets the value of the 'ScanFileFailures' property.
    */      
    public int getScanFileFailures()
    {
        if(scanFileFailures == null)
        {
            scanFileFailures = 0;
        }
        return scanFileFailures;
    }

   /**
    *Sets the value of the 'ScanFileFailures' property.
    */   
    public void setScanFileFailures(int scanFileFailures)
    {
        Integer _oldScanFileFailures = this.scanFileFailures;
        this.scanFileFailures = scanFileFailures;
        firePropertyChange(Fields.SCAN_FILE_FAILURES, _oldScanFileFailures, this.scanFileFailures); 
    }

   /**
    *Gets the value of the 'ScanFolderFailures' property.
    */ 
    public Integer getScanFolderFailures(boolean checkNull)
    {
        if(checkNull)
        {
            return getScanFolderFailures();
        }
        else{
            return scanFolderFailures;
        }
    }

   /**
    *Gets the value of the 'ScanFolderFailures' property.
    */      
    public int getScanFolderFailures()
    {
        if(scanFolderFailures == null)
        {
            scanFolderFailures = 0;
        }
        return scanFolderFailures;
    }

   /**
    *Sets the value of the 'ScanFolderFailures' property.
    */   
    public void setScanFolderFailures(int scanFolderFailures)
    {
        Integer _oldScanFolderFailures = this.scanFolderFailures;
        this.scanFolderFailures = scanFolderFailures;
        firePropertyChange(Fields.SCAN_FOLDER_FAILURES, _oldScanFolderFailures, this.scanFolderFailures); 
    }

   /**
    *Gets the value of the 'BackupAttributes' property.
    */ 
    public Long getBackupAttributes(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupAttributes();
        }
        else{
            return backupAttributes;
        }
    }

   /**
    *Gets the value of the 'BackupAttributes' property.
    */      
    public long getBackupAttributes()
    {
        if(backupAttributes == null)
        {
            backupAttributes = 0L;
        }
        return backupAttributes;
    }

   /**
    *Sets the value of the 'BackupAttributes' property.
    */   
    public void setBackupAttributes(long backupAttributes)
    {
        Long _oldBackupAttributes = this.backupAttributes;
        this.backupAttributes = backupAttributes;
        firePropertyChange(Fields.BACKUP_ATTRIBUTES, _oldBackupAttributes, this.backupAttributes); 
    }

   /**
    *Gets the value of the 'Disabled' property.
    */ 
    public Integer getDisabled(boolean checkNull)
    {
        if(checkNull)
        {
            return getDisabled();
        }
        else{
            return disabled;
        }
    }

   /**
    *Gets the value of the 'Disabled' property.
    */      
    public int getDisabled()
    {
        if(disabled == null)
        {
            disabled = 0;
        }
        return disabled;
    }

   /**
    *Sets the value of the 'Disabled' property.
    */   
    public void setDisabled(int disabled)
    {
        Integer _oldDisabled = this.disabled;
        this.disabled = disabled;
        firePropertyChange(Fields.DISABLED, _oldDisabled, this.disabled); 
    }

   /**
    *Gets the value of the 'JobAttributesEx' property.
    */ 
    public Integer getJobAttributesEx(boolean checkNull)
    {
        if(checkNull)
        {
            return getJobAttributesEx();
        }
        else{
            return jobAttributesEx;
        }
    }

   /**
    *Gets the value of the 'JobAttributesEx' property.
    */      
    public int getJobAttributesEx()
    {
        if(jobAttributesEx == null)
        {
            jobAttributesEx = 0;
        }
        return jobAttributesEx;
    }

   /**
    *Sets the value of the 'JobAttributesEx' property.
    */   
    public void setJobAttributesEx(int jobAttributesEx)
    {
        Integer _oldJobAttributesEx = this.jobAttributesEx;
        this.jobAttributesEx = jobAttributesEx;
        firePropertyChange(Fields.JOB_ATTRIBUTES_EX, _oldJobAttributesEx, this.jobAttributesEx); 
    }

   /**
    *Gets the value of the 'ArchCheckStatus' property.
    */ 
    public Integer getArchCheckStatus(boolean checkNull)
    {
        if(checkNull)
        {
            return getArchCheckStatus();
        }
        else{
            return archCheckStatus;
        }
    }

   /**
    *Gets the value of the 'ArchCheckStatus' property.
    */      
    public int getArchCheckStatus()
    {
        if(archCheckStatus == null)
        {
            archCheckStatus = 0;
        }
        return archCheckStatus;
    }

   /**
    *Sets the value of the 'ArchCheckStatus' property.
    */   
    public void setArchCheckStatus(int archCheckStatus)
    {
        Integer _oldArchCheckStatus = this.archCheckStatus;
        this.archCheckStatus = archCheckStatus;
        firePropertyChange(Fields.ARCH_CHECK_STATUS, _oldArchCheckStatus, this.archCheckStatus); 
    }

   /**
    *Gets the value of the 'ArchCheckEndTime' property.
    */ 
    public Integer getArchCheckEndTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getArchCheckEndTime();
        }
        else{
            return archCheckEndTime;
        }
    }

   /**
    *Gets the value of the 'ArchCheckEndTime' property.
    */      
    public int getArchCheckEndTime()
    {
        if(archCheckEndTime == null)
        {
            archCheckEndTime = 0;
        }
        return archCheckEndTime;
    }

   /**
    *Sets the value of the 'ArchCheckEndTime' property.
    */   
    public void setArchCheckEndTime(int archCheckEndTime)
    {
        Integer _oldArchCheckEndTime = this.archCheckEndTime;
        this.archCheckEndTime = archCheckEndTime;
        firePropertyChange(Fields.ARCH_CHECK_END_TIME, _oldArchCheckEndTime, this.archCheckEndTime); 
    }

   /**
    *Gets the value of the 'RetainUntil' property.
    */ 
    public Long getRetainUntil(boolean checkNull)
    {
        if(checkNull)
        {
            return getRetainUntil();
        }
        else{
            return retainUntil;
        }
    }

   /**
    *Gets the value of the 'RetainUntil' property.
    */      
    public long getRetainUntil()
    {
        if(retainUntil == null)
        {
            retainUntil = 0L;
        }
        return retainUntil;
    }

   /**
    *Sets the value of the 'RetainUntil' property.
    */   
    public void setRetainUntil(long retainUntil)
    {
        Long _oldRetainUntil = this.retainUntil;
        this.retainUntil = retainUntil;
        firePropertyChange(Fields.RETAIN_UNTIL, _oldRetainUntil, this.retainUntil); 
    }

   /**
    *Gets the value of the 'SizeOfMediaOnDisk' property.
    */ 
    public Long getSizeOfMediaOnDisk(boolean checkNull)
    {
        if(checkNull)
        {
            return getSizeOfMediaOnDisk();
        }
        else{
            return sizeOfMediaOnDisk;
        }
    }

   /**
    *Gets the value of the 'SizeOfMediaOnDisk' property.
    */      
    public long getSizeOfMediaOnDisk()
    {
        if(sizeOfMediaOnDisk == null)
        {
            sizeOfMediaOnDisk = 0L;
        }
        return sizeOfMediaOnDisk;
    }

   /**
    *Sets the value of the 'SizeOfMediaOnDisk' property.
    */   
    public void setSizeOfMediaOnDisk(long sizeOfMediaOnDisk)
    {
        Long _oldSizeOfMediaOnDisk = this.sizeOfMediaOnDisk;
        this.sizeOfMediaOnDisk = sizeOfMediaOnDisk;
        firePropertyChange(Fields.SIZE_OF_MEDIA_ON_DISK, _oldSizeOfMediaOnDisk, this.sizeOfMediaOnDisk); 
    }

   /**
    *Gets the value of the 'EstMediaSize' property.
    */ 
    public Long getEstMediaSize(boolean checkNull)
    {
        if(checkNull)
        {
            return getEstMediaSize();
        }
        else{
            return estMediaSize;
        }
    }

   /**
    *Gets the value of the 'EstMediaSize' property.
    */      
    public long getEstMediaSize()
    {
        if(estMediaSize == null)
        {
            estMediaSize = 0L;
        }
        return estMediaSize;
    }

   /**
    *Sets the value of the 'EstMediaSize' property.
    */   
    public void setEstMediaSize(long estMediaSize)
    {
        Long _oldEstMediaSize = this.estMediaSize;
        this.estMediaSize = estMediaSize;
        firePropertyChange(Fields.EST_MEDIA_SIZE, _oldEstMediaSize, this.estMediaSize); 
    }

   /**
    *Gets the value of the 'FullCycleNum' property.
    */ 
    public Integer getFullCycleNum(boolean checkNull)
    {
        if(checkNull)
        {
            return getFullCycleNum();
        }
        else{
            return fullCycleNum;
        }
    }

   /**
    *Gets the value of the 'FullCycleNum' property.
    */      
    public int getFullCycleNum()
    {
        if(fullCycleNum == null)
        {
            fullCycleNum = 0;
        }
        return fullCycleNum;
    }

   /**
    *Sets the value of the 'FullCycleNum' property.
    */   
    public void setFullCycleNum(int fullCycleNum)
    {
        Integer _oldFullCycleNum = this.fullCycleNum;
        this.fullCycleNum = fullCycleNum;
        firePropertyChange(Fields.FULL_CYCLE_NUM, _oldFullCycleNum, this.fullCycleNum); 
    }

   /**
    *Gets the value of the 'SeqNumInCycle' property.
    */ 
    public Integer getSeqNumInCycle(boolean checkNull)
    {
        if(checkNull)
        {
            return getSeqNumInCycle();
        }
        else{
            return seqNumInCycle;
        }
    }

   /**
    *Gets the value of the 'SeqNumInCycle' property.
    */      
    public int getSeqNumInCycle()
    {
        if(seqNumInCycle == null)
        {
            seqNumInCycle = 0;
        }
        return seqNumInCycle;
    }

   /**
    *Sets the value of the 'SeqNumInCycle' property.
    */   
    public void setSeqNumInCycle(int seqNumInCycle)
    {
        Integer _oldSeqNumInCycle = this.seqNumInCycle;
        this.seqNumInCycle = seqNumInCycle;
        firePropertyChange(Fields.SEQ_NUM_IN_CYCLE, _oldSeqNumInCycle, this.seqNumInCycle); 
    }

   /**
    *Gets the value of the 'JobCopyAttributes' property.
    */ 
    public Long getJobCopyAttributes(boolean checkNull)
    {
        if(checkNull)
        {
            return getJobCopyAttributes();
        }
        else{
            return jobCopyAttributes;
        }
    }

   /**
    *Gets the value of the 'JobCopyAttributes' property.
    */      
    public long getJobCopyAttributes()
    {
        if(jobCopyAttributes == null)
        {
            jobCopyAttributes = 0L;
        }
        return jobCopyAttributes;
    }

   /**
    *Sets the value of the 'JobCopyAttributes' property.
    */   
    public void setJobCopyAttributes(long jobCopyAttributes)
    {
        Long _oldJobCopyAttributes = this.jobCopyAttributes;
        this.jobCopyAttributes = jobCopyAttributes;
        firePropertyChange(Fields.JOB_COPY_ATTRIBUTES, _oldJobCopyAttributes, this.jobCopyAttributes); 
    }

   /**
    *Gets the value of the 'OpType' property.
    */ 
    public OpType getOpType(boolean checkNull)
    {
        if(checkNull)
        {
            return getOpType();
        }
        else{
            return opType;
        }
    }

   /**
    *Gets the value of the 'OpType' property.
    */      
    public OpType getOpType()
    {
        return opType;
    }

   /**
    *Sets the value of the 'OpType' property.
    */   
    public void setOpType(OpType opType)
    {
        OpType _oldOpType = this.opType;
        this.opType = opType;
        firePropertyChange(Fields.OP_TYPE, _oldOpType, this.opType); 
    }

   /**
    *Gets the value of the 'TransferSize' property.
    */ 
    public Long getTransferSize(boolean checkNull)
    {
        if(checkNull)
        {
            return getTransferSize();
        }
        else{
            return transferSize;
        }
    }

   /**
    *Gets the value of the 'TransferSize' property.
    */      
    public long getTransferSize()
    {
        if(transferSize == null)
        {
            transferSize = 0L;
        }
        return transferSize;
    }

   /**
    *Sets the value of the 'TransferSize' property.
    */   
    public void setTransferSize(long transferSize)
    {
        Long _oldTransferSize = this.transferSize;
        this.transferSize = transferSize;
        firePropertyChange(Fields.TRANSFER_SIZE, _oldTransferSize, this.transferSize); 
    }

   /**
    *Gets the value of the 'StoragePolicy' property.
    */ 
    public StoragePolicy getStoragePolicy(boolean checkNull)
    {
        if(checkNull)
        {
            return getStoragePolicy();
        }
        else{
            return storagePolicy;
        }
    }

   /**
    *Gets the value of the 'StoragePolicy' property.
    */      
    public StoragePolicy getStoragePolicy()
    {
        if(storagePolicy == null)
        {
            storagePolicy = new StoragePolicy();
        }
        return storagePolicy;
    }

   /**
    *Sets the value of the 'StoragePolicy' property.
    */   
    public void setStoragePolicy(StoragePolicy storagePolicy)
    {
        StoragePolicy _oldStoragePolicy = this.storagePolicy;
        this.storagePolicy = storagePolicy;
        firePropertyChange(Fields.STORAGE_POLICY, _oldStoragePolicy, this.storagePolicy); 
    }

   /**
    *Gets the value of the 'Copy' property.
    */ 
    public Copy getCopy(boolean checkNull)
    {
        if(checkNull)
        {
            return getCopy();
        }
        else{
            return copy;
        }
    }

   /**
    *Gets the value of the 'Copy' property.
    */      
    public Copy getCopy()
    {
        if(copy == null)
        {
            copy = new Copy();
        }
        return copy;
    }

   /**
    *Sets the value of the 'Copy' property.
    */   
    public void setCopy(Copy copy)
    {
        Copy _oldCopy = this.copy;
        this.copy = copy;
        firePropertyChange(Fields.COPY, _oldCopy, this.copy); 
    }

   /**
    *Gets the value of the 'RetainedBy' property.
    */ 
    public Integer getRetainedBy(boolean checkNull)
    {
        if(checkNull)
        {
            return getRetainedBy();
        }
        else{
            return retainedBy;
        }
    }

   /**
    *Gets the value of the 'RetainedBy' property.
    */      
    public int getRetainedBy()
    {
        if(retainedBy == null)
        {
            retainedBy = 0;
        }
        return retainedBy;
    }

   /**
    *Sets the value of the 'RetainedBy' property.
    */   
    public void setRetainedBy(int retainedBy)
    {
        Integer _oldRetainedBy = this.retainedBy;
        this.retainedBy = retainedBy;
        firePropertyChange(Fields.RETAINED_BY, _oldRetainedBy, this.retainedBy); 
    }

   /**
    *Gets the value of the 'ExtRetentionFlags' property.
    */ 
    public Integer getExtRetentionFlags(boolean checkNull)
    {
        if(checkNull)
        {
            return getExtRetentionFlags();
        }
        else{
            return extRetentionFlags;
        }
    }

   /**
    *Gets the value of the 'ExtRetentionFlags' property.
    */      
    public int getExtRetentionFlags()
    {
        if(extRetentionFlags == null)
        {
            extRetentionFlags = 0;
        }
        return extRetentionFlags;
    }

   /**
    *Sets the value of the 'ExtRetentionFlags' property.
    */   
    public void setExtRetentionFlags(int extRetentionFlags)
    {
        Integer _oldExtRetentionFlags = this.extRetentionFlags;
        this.extRetentionFlags = extRetentionFlags;
        firePropertyChange(Fields.EXT_RETENTION_FLAGS, _oldExtRetentionFlags, this.extRetentionFlags); 
    }

   /**
    *Gets the value of the 'Description' property.
    */ 
    public String getDescription(boolean checkNull)
    {
        if(checkNull)
        {
            return getDescription();
        }
        else{
            return description;
        }
    }

   /**
    *Gets the value of the 'Description' property.
    */      
    public String getDescription()
    {
        if(description == null)
        {
            description = "";
        }
        return description;
    }

   /**
    *Sets the value of the 'Description' property.
    */   
    public void setDescription(String description)
    {
        String _oldDescription = this.description;
        this.description = description;
        firePropertyChange(Fields.DESCRIPTION, _oldDescription, this.description); 
    }

   /**
    *Gets the value of the 'BackupLevel' property.
    */ 
    public BackupLevel getBackupLevel(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupLevel();
        }
        else{
            return backupLevel;
        }
    }

   /**
    *Gets the value of the 'BackupLevel' property.
    */      
    public BackupLevel getBackupLevel()
    {
        return backupLevel;
    }

   /**
    *Sets the value of the 'BackupLevel' property.
    */   
    public void setBackupLevel(BackupLevel backupLevel)
    {
        BackupLevel _oldBackupLevel = this.backupLevel;
        this.backupLevel = backupLevel;
        firePropertyChange(Fields.BACKUP_LEVEL, _oldBackupLevel, this.backupLevel); 
    }

   /**
    *Gets the value of the 'DestClientName' property.
    */ 
    public String getDestClientName(boolean checkNull)
    {
        if(checkNull)
        {
            return getDestClientName();
        }
        else{
            return destClientName;
        }
    }

   /**
    *Gets the value of the 'DestClientName' property.
    */      
    public String getDestClientName()
    {
        if(destClientName == null)
        {
            destClientName = "";
        }
        return destClientName;
    }

   /**
    *Sets the value of the 'DestClientName' property.
    */   
    public void setDestClientName(String destClientName)
    {
        String _oldDestClientName = this.destClientName;
        this.destClientName = destClientName;
        firePropertyChange(Fields.DEST_CLIENT_NAME, _oldDestClientName, this.destClientName); 
    }

   /**
    *Gets the value of the 'SubclientName' property.
    */ 
    public String getSubclientName(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubclientName();
        }
        else{
            return subclientName;
        }
    }

   /**
    *Gets the value of the 'SubclientName' property.
    */      
    public String getSubclientName()
    {
        if(subclientName == null)
        {
            subclientName = "";
        }
        return subclientName;
    }

   /**
    *Sets the value of the 'SubclientName' property.
    */   
    public void setSubclientName(String subclientName)
    {
        String _oldSubclientName = this.subclientName;
        this.subclientName = subclientName;
        firePropertyChange(Fields.SUBCLIENT_NAME, _oldSubclientName, this.subclientName); 
    }

   /**
    *Gets the value of the 'BackupLevelName' property.
    */ 
    public String getBackupLevelName(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupLevelName();
        }
        else{
            return backupLevelName;
        }
    }

   /**
    *Gets the value of the 'BackupLevelName' property.
    */      
    public String getBackupLevelName()
    {
        if(backupLevelName == null)
        {
            backupLevelName = "";
        }
        return backupLevelName;
    }

   /**
    *Sets the value of the 'BackupLevelName' property.
    */   
    public void setBackupLevelName(String backupLevelName)
    {
        String _oldBackupLevelName = this.backupLevelName;
        this.backupLevelName = backupLevelName;
        firePropertyChange(Fields.BACKUP_LEVEL_NAME, _oldBackupLevelName, this.backupLevelName); 
    }

   /**
    *Gets the names of the fields declared in the JOBSUMMARY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.JOB_ID);
        allFields.add(Fields.PERCENT_COMPLETE);
        allFields.add(Fields.STATUS);
        allFields.add(Fields.PENDING_REASON);
        allFields.add(Fields.JOB_START_TIME);
        allFields.add(Fields.JOB_ELAPSED_TIME);
        allFields.add(Fields.SIZE_OF_APPLICATION);
        allFields.add(Fields.TOTAL_NUM_OF_FILES);
        allFields.add(Fields.PERCENT_SAVINGS);
        allFields.add(Fields.TOTAL_FAILED_FILES);
        allFields.add(Fields.TOTAL_FAILED_FOLDERS);
        allFields.add(Fields.LOCALIZED_OPERATION_NAME);
        allFields.add(Fields.JOB_TYPE);
        allFields.add(Fields.LOCALIZED_STATUS);
        allFields.add(Fields.DATA_WRITTEN);
        allFields.add(Fields.LAST_UPDATE_TIME);
        allFields.add(Fields.USER_NAME);
        allFields.add(Fields.SUBCLIENT);
        allFields.add(Fields.JOB_END_TIME);
        allFields.add(Fields.TRANSFER_TIME);
        allFields.add(Fields.SIZE_OF_APP_COMPRESSED);
        allFields.add(Fields.SCAN_FILE_FAILURES);
        allFields.add(Fields.SCAN_FOLDER_FAILURES);
        allFields.add(Fields.BACKUP_ATTRIBUTES);
        allFields.add(Fields.DISABLED);
        allFields.add(Fields.JOB_ATTRIBUTES_EX);
        allFields.add(Fields.ARCH_CHECK_STATUS);
        allFields.add(Fields.ARCH_CHECK_END_TIME);
        allFields.add(Fields.RETAIN_UNTIL);
        allFields.add(Fields.SIZE_OF_MEDIA_ON_DISK);
        allFields.add(Fields.EST_MEDIA_SIZE);
        allFields.add(Fields.FULL_CYCLE_NUM);
        allFields.add(Fields.SEQ_NUM_IN_CYCLE);
        allFields.add(Fields.JOB_COPY_ATTRIBUTES);
        allFields.add(Fields.OP_TYPE);
        allFields.add(Fields.TRANSFER_SIZE);
        allFields.add(Fields.STORAGE_POLICY);
        allFields.add(Fields.COPY);
        allFields.add(Fields.RETAINED_BY);
        allFields.add(Fields.EXT_RETENTION_FLAGS);
        allFields.add(Fields.DESCRIPTION);
        allFields.add(Fields.BACKUP_LEVEL);
        allFields.add(Fields.DEST_CLIENT_NAME);
        allFields.add(Fields.SUBCLIENT_NAME);
        allFields.add(Fields.BACKUP_LEVEL_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the JOBSUMMARY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.JobId);
        fDefList.add(FieldDefs.PercentComplete);
        fDefList.add(FieldDefs.Status);
        fDefList.add(FieldDefs.PendingReason);
        fDefList.add(FieldDefs.JobStartTime);
        fDefList.add(FieldDefs.JobElapsedTime);
        fDefList.add(FieldDefs.SizeOfApplication);
        fDefList.add(FieldDefs.TotalNumOfFiles);
        fDefList.add(FieldDefs.PercentSavings);
        fDefList.add(FieldDefs.TotalFailedFiles);
        fDefList.add(FieldDefs.TotalFailedFolders);
        fDefList.add(FieldDefs.LocalizedOperationName);
        fDefList.add(FieldDefs.JobType);
        fDefList.add(FieldDefs.LocalizedStatus);
        fDefList.add(FieldDefs.DataWritten);
        fDefList.add(FieldDefs.LastUpdateTime);
        fDefList.add(FieldDefs.UserName);
        fDefList.add(FieldDefs.Subclient);
        fDefList.add(FieldDefs.JobEndTime);
        fDefList.add(FieldDefs.TransferTime);
        fDefList.add(FieldDefs.SizeOfAppCompressed);
        fDefList.add(FieldDefs.ScanFileFailures);
        fDefList.add(FieldDefs.ScanFolderFailures);
        fDefList.add(FieldDefs.BackupAttributes);
        fDefList.add(FieldDefs.Disabled);
        fDefList.add(FieldDefs.JobAttributesEx);
        fDefList.add(FieldDefs.ArchCheckStatus);
        fDefList.add(FieldDefs.ArchCheckEndTime);
        fDefList.add(FieldDefs.RetainUntil);
        fDefList.add(FieldDefs.SizeOfMediaOnDisk);
        fDefList.add(FieldDefs.EstMediaSize);
        fDefList.add(FieldDefs.FullCycleNum);
        fDefList.add(FieldDefs.SeqNumInCycle);
        fDefList.add(FieldDefs.JobCopyAttributes);
        fDefList.add(FieldDefs.OpType);
        fDefList.add(FieldDefs.TransferSize);
        fDefList.add(FieldDefs.StoragePolicy);
        fDefList.add(FieldDefs.Copy);
        fDefList.add(FieldDefs.RetainedBy);
        fDefList.add(FieldDefs.ExtRetentionFlags);
        fDefList.add(FieldDefs.Description);
        fDefList.add(FieldDefs.BackupLevel);
        fDefList.add(FieldDefs.DestClientName);
        fDefList.add(FieldDefs.SubclientName);
        fDefList.add(FieldDefs.BackupLevelName);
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
                if (id == 2505340)
                    return FieldDefs.Disabled;
                if (id == 3939980)
                    return FieldDefs.TransferSize;
                if (id == 11600410)
                    return FieldDefs.SeqNumInCycle;
                if (id == 15737060)
                    return FieldDefs.ArchCheckStatus;
            case 1:
                if (id == 4371981)
                    return FieldDefs.DataWritten;
                if (id == 4946071)
                    return FieldDefs.JobType;
                if (id == 12335291)
                    return FieldDefs.OpType;
                if (id == 12660921)
                    return FieldDefs.BackupAttributes;
                if (id == 16363631)
                    return FieldDefs.FullCycleNum;
            case 2:
                if (id == 633272)
                    return FieldDefs.JobId;
                if (id == 1713812)
                    return FieldDefs.ScanFolderFailures;
                if (id == 4685112)
                    return FieldDefs.DestClientName;
                if (id == 4977462)
                    return FieldDefs.SubclientName;
                if (id == 7227102)
                    return FieldDefs.TotalNumOfFiles;
                if (id == 8314952)
                    return FieldDefs.SizeOfMediaOnDisk;
                if (id == 15690212)
                    return FieldDefs.TotalFailedFolders;
            case 3:
                if (id == 3059573)
                    return FieldDefs.Copy;
            case 4:
                if (id == 1768694)
                    return FieldDefs.UserName;
                if (id == 2571884)
                    return FieldDefs.JobElapsedTime;
                if (id == 7896184)
                    return FieldDefs.SizeOfApplication;
                if (id == 13134474)
                    return FieldDefs.ExtRetentionFlags;
                if (id == 13488114)
                    return FieldDefs.Status;
                if (id == 13835884)
                    return FieldDefs.LastUpdateTime;
            case 5:
                if (id == 4177865)
                    return FieldDefs.JobCopyAttributes;
                if (id == 8207035)
                    return FieldDefs.PendingReason;
                if (id == 15120205)
                    return FieldDefs.LocalizedStatus;
                if (id == 15262935)
                    return FieldDefs.LocalizedOperationName;
            case 6:
                if (id == 3507196)
                    return FieldDefs.Description;
                if (id == 3630306)
                    return FieldDefs.ScanFileFailures;
                if (id == 4533846)
                    return FieldDefs.TotalFailedFiles;
                if (id == 5978006)
                    return FieldDefs.ArchCheckEndTime;
                if (id == 13358506)
                    return FieldDefs.SizeOfAppCompressed;
            case 7:
                if (id == 2783577)
                    return FieldDefs.RetainUntil;
                if (id == 5385357)
                    return FieldDefs.BackupLevelName;
                if (id == 6508507)
                    return FieldDefs.RetainedBy;
                if (id == 6802317)
                    return FieldDefs.StoragePolicy;
                if (id == 11806667)
                    return FieldDefs.JobEndTime;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 3969368)
                    return FieldDefs.TransferTime;
                if (id == 6091538)
                    return FieldDefs.JobStartTime;
                if (id == 7726238)
                    return FieldDefs.PercentComplete;
                if (id == 9156788)
                    return FieldDefs.PercentSavings;
                if (id == 11239138)
                    return FieldDefs.BackupLevel;
            case 9:
                if (id == 2105119)
                    return FieldDefs.EstMediaSize;
                if (id == 6354119)
                    return FieldDefs.JobAttributesEx;
                if (id == 14483979)
                    return FieldDefs.Subclient;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 10043721;
    }

    public int getTagIdValue() 
    {
        return 19;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 2505340)
                        return this.disabled;
                if (id == 3939980)
                        return this.transferSize;
                if (id == 11600410)
                        return this.seqNumInCycle;
                if (id == 15737060)
                        return this.archCheckStatus;
            case 1:
                if (id == 4371981)
                        return this.dataWritten;
                if (id == 4946071)
                        return this.jobType;
                if (id == 12335291)
                        return this.opType;
                if (id == 12660921)
                        return this.backupAttributes;
                if (id == 16363631)
                        return this.fullCycleNum;
            case 2:
                if (id == 633272)
                        return this.jobId;
                if (id == 1713812)
                        return this.scanFolderFailures;
                if (id == 4685112)
                        return this.destClientName;
                if (id == 4977462)
                        return this.subclientName;
                if (id == 7227102)
                        return this.totalNumOfFiles;
                if (id == 8314952)
                        return this.sizeOfMediaOnDisk;
                if (id == 15690212)
                        return this.totalFailedFolders;
            case 3:
                if (id == 3059573)
                        return this.copy;
            case 4:
                if (id == 1768694)
                        return this.userName;
                if (id == 2571884)
                        return this.jobElapsedTime;
                if (id == 7896184)
                        return this.sizeOfApplication;
                if (id == 13134474)
                        return this.extRetentionFlags;
                if (id == 13488114)
                        return this.status;
                if (id == 13835884)
                        return this.lastUpdateTime;
            case 5:
                if (id == 4177865)
                        return this.jobCopyAttributes;
                if (id == 8207035)
                        return this.pendingReason;
                if (id == 15120205)
                        return this.localizedStatus;
                if (id == 15262935)
                        return this.localizedOperationName;
            case 6:
                if (id == 3507196)
                        return this.description;
                if (id == 3630306)
                        return this.scanFileFailures;
                if (id == 4533846)
                        return this.totalFailedFiles;
                if (id == 5978006)
                        return this.archCheckEndTime;
                if (id == 13358506)
                        return this.sizeOfAppCompressed;
            case 7:
                if (id == 2783577)
                        return this.retainUntil;
                if (id == 5385357)
                        return this.backupLevelName;
                if (id == 6508507)
                        return this.retainedBy;
                if (id == 6802317)
                        return this.storagePolicy;
                if (id == 11806667)
                        return this.jobEndTime;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 3969368)
                        return this.transferTime;
                if (id == 6091538)
                        return this.jobStartTime;
                if (id == 7726238)
                        return this.percentComplete;
                if (id == 9156788)
                        return this.percentSavings;
                if (id == 11239138)
                        return this.backupLevel;
            case 9:
                if (id == 2105119)
                        return this.estMediaSize;
                if (id == 6354119)
                        return this.jobAttributesEx;
                if (id == 14483979)
                        return this.subclient;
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
                if (id == 2505340)
                {
                    this.disabled = (Integer)value;
                    return;
                }
                if (id == 3939980)
                {
                    this.transferSize = (Long)value;
                    return;
                }
                if (id == 11600410)
                {
                    this.seqNumInCycle = (Integer)value;
                    return;
                }
                if (id == 15737060)
                {
                    this.archCheckStatus = (Integer)value;
                    return;
                }
            case 1:
                if (id == 4371981)
                {
                    this.dataWritten = (Long)value;
                    return;
                }
                if (id == 4946071)
                {
                    this.jobType = (String)value;
                    return;
                }
                if (id == 12335291)
                {
                    this.opType = (OpType)value;
                    return;
                }
                if (id == 12660921)
                {
                    this.backupAttributes = (Long)value;
                    return;
                }
                if (id == 16363631)
                {
                    this.fullCycleNum = (Integer)value;
                    return;
                }
            case 2:
                if (id == 633272)
                {
                    this.jobId = (Integer)value;
                    return;
                }
                if (id == 1713812)
                {
                    this.scanFolderFailures = (Integer)value;
                    return;
                }
                if (id == 4685112)
                {
                    this.destClientName = (String)value;
                    return;
                }
                if (id == 4977462)
                {
                    this.subclientName = (String)value;
                    return;
                }
                if (id == 7227102)
                {
                    this.totalNumOfFiles = (Integer)value;
                    return;
                }
                if (id == 8314952)
                {
                    this.sizeOfMediaOnDisk = (Long)value;
                    return;
                }
                if (id == 15690212)
                {
                    this.totalFailedFolders = (Boolean)value;
                    return;
                }
            case 3:
                if (id == 3059573)
                {
                    this.copy = (Copy)value;
                    return;
                }
            case 4:
                if (id == 1768694)
                {
                    this.userName = (UserName)value;
                    return;
                }
                if (id == 2571884)
                {
                    this.jobElapsedTime = (Long)value;
                    return;
                }
                if (id == 7896184)
                {
                    this.sizeOfApplication = (Long)value;
                    return;
                }
                if (id == 13134474)
                {
                    this.extRetentionFlags = (Integer)value;
                    return;
                }
                if (id == 13488114)
                {
                    this.status = (String)value;
                    return;
                }
                if (id == 13835884)
                {
                    this.lastUpdateTime = (Long)value;
                    return;
                }
            case 5:
                if (id == 4177865)
                {
                    this.jobCopyAttributes = (Long)value;
                    return;
                }
                if (id == 8207035)
                {
                    this.pendingReason = (String)value;
                    return;
                }
                if (id == 15120205)
                {
                    this.localizedStatus = (String)value;
                    return;
                }
                if (id == 15262935)
                {
                    this.localizedOperationName = (String)value;
                    return;
                }
            case 6:
                if (id == 3507196)
                {
                    this.description = (String)value;
                    return;
                }
                if (id == 3630306)
                {
                    this.scanFileFailures = (Integer)value;
                    return;
                }
                if (id == 4533846)
                {
                    this.totalFailedFiles = (Boolean)value;
                    return;
                }
                if (id == 5978006)
                {
                    this.archCheckEndTime = (Integer)value;
                    return;
                }
                if (id == 13358506)
                {
                    this.sizeOfAppCompressed = (Long)value;
                    return;
                }
            case 7:
                if (id == 2783577)
                {
                    this.retainUntil = (Long)value;
                    return;
                }
                if (id == 5385357)
                {
                    this.backupLevelName = (String)value;
                    return;
                }
                if (id == 6508507)
                {
                    this.retainedBy = (Integer)value;
                    return;
                }
                if (id == 6802317)
                {
                    this.storagePolicy = (StoragePolicy)value;
                    return;
                }
                if (id == 11806667)
                {
                    this.jobEndTime = (Integer)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 3969368)
                {
                    this.transferTime = (Integer)value;
                    return;
                }
                if (id == 6091538)
                {
                    this.jobStartTime = (Long)value;
                    return;
                }
                if (id == 7726238)
                {
                    this.percentComplete = (Float)value;
                    return;
                }
                if (id == 9156788)
                {
                    this.percentSavings = (Float)value;
                    return;
                }
                if (id == 11239138)
                {
                    this.backupLevel = (BackupLevel)value;
                    return;
                }
            case 9:
                if (id == 2105119)
                {
                    this.estMediaSize = (Long)value;
                    return;
                }
                if (id == 6354119)
                {
                    this.jobAttributesEx = (Integer)value;
                    return;
                }
                if (id == 14483979)
                {
                    this.subclient = (SubClientEntity)value;
                    return;
                }
        }
    }
}
