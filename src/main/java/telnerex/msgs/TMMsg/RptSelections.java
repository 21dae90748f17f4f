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
* <p>Description: RptSelections Java Class definition</p>
*/

@Id(7932637)
@TagId(12)
public class RptSelections extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ASSOCIATED_EVENT = "associatedEvent";
        String FAILURE_REASON = "failureReason";
        String ERASE_OBJECTS = "eraseObjects";
        String INITIALIZING_USER = "initializingUser";
        String DESCRIPTION = "description";
        String INCLUDE_CLIENT_DESCRIPTION = "includeClientDescription";
        String JOB_ATTEMPTS = "jobAttempts";
        String INCLUDE_MEDIA_DELETED_JOBS = "includeMediaDeletedJobs";
        String INCLUDE_PROTECTED_V_MS = "includeProtectedVMs";
        String INCLUDE_DISABLED_ACTIVITY_CLIENTS = "includeDisabledActivityClients";
        String INCLUDE_DECONFIGURED_CLIENTS = "includeDeconfiguredClients";
        String INCLUDE_ARCHIVED_PS_TS = "includeArchivedPSTs";
        String NUMBER_OF_HOURS = "numberOfHours";
        String INCLUDE_REFERENCE_COPY_CLIENT_MAP = "includeReferenceCopyClientMap";
        String SUBCLIENT_CONTENT = "subclientContent";
        String SUBCLIENT_FILTERS = "subclientFilters";
        String INCLUDE_PROTECTED_DATABASES = "includeProtectedDatabases";
        String INCLUDE_FAILED_SKIPPED_MAILBOXES = "includeFailedSkippedMailboxes";
        String PROTECTED_OBJECTS = "protectedObjects";
        String FAILED_OBJECTS = "failedObjects";
        String NUMBER_OF_OBJECTS = "numberOfObjects";
        String NUMBER_OF_FAILED_OBJECTS = "numberOfFailedObjects";
        String CONTENT_INDEXING_FAILURES = "contentIndexingFailures";
        String ASSOCIATED_MEDIA = "associatedMedia";
        String DRIVE = "drive";
        String MEDIA_AGENTS = "mediaAgents";
        String SIZE_CHANGE_PERCENTAGE = "sizeChangePercentage";
        String INCLUDE_LAPTOP_CLIENT_OWNERS = "includeLaptopClientOwners";
        String INCLUDE_BACKUP_FILES_ONLY = "includeBackupFilesOnly";
        String STUBBED_FILES = "stubbedFiles";
        String INC_BACKUP_COPY_JOBS = "incBackupCopyJobs";
        String INC_BACKUP_COPY_JOBS_ONLY = "incBackupCopyJobsOnly";
        String INCLUDE_SNAP_PROTECTION_JOBS_ONLY = "includeSnapProtectionJobsOnly";
        String AGED_DATA = "agedData";
        String SUBCLIENT_JOB_OPT = "subclientJobOpt";
        String RESTORED_OBJECTS = "restoredObjects";
        String STORAGE_POLICY = "storagePolicy";
        String INCLUDE_PERFORMANCE_JOBS_ONLY = "includePerformanceJobsOnly";
        String SUBCLIENT_CONTENT_AND_FILTERS = "subclientContentAndFilters";
        String REPLICATION_STATISTICS = "replicationStatistics";
        String ATTEMPTS = "attempts";
        String RECOVERY_POINT = "recoveryPoint";
        String APPLICATION_AND_VOLUMES = "applicationAndVolumes";
        String QUICK_RECOVERY_AGENT_POLICY = "quickRecoveryAgentPolicy";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef AssociatedEvent = new BinaryFieldDef(Fields.ASSOCIATED_EVENT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11264308, false, false);
        BinaryFieldDef FailureReason = new BinaryFieldDef(Fields.FAILURE_REASON, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5890158, false, false);
        BinaryFieldDef EraseObjects = new BinaryFieldDef(Fields.ERASE_OBJECTS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10658702, false, false);
        BinaryFieldDef InitializingUser = new BinaryFieldDef(Fields.INITIALIZING_USER, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 4896184, false, false);
        BinaryFieldDef Description = new BinaryFieldDef(Fields.DESCRIPTION, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3507196, false, false);
        BinaryFieldDef IncludeClientDescription = new BinaryFieldDef(Fields.INCLUDE_CLIENT_DESCRIPTION, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3033961, false, false);
        BinaryFieldDef JobAttempts = new BinaryFieldDef(Fields.JOB_ATTEMPTS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 15759907, false, false);
        BinaryFieldDef IncludeMediaDeletedJobs = new BinaryFieldDef(Fields.INCLUDE_MEDIA_DELETED_JOBS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 16463443, false, false);
        BinaryFieldDef IncludeProtectedVMs = new BinaryFieldDef(Fields.INCLUDE_PROTECTED_V_MS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 2950902, false, false);
        BinaryFieldDef IncludeDisabledActivityClients = new BinaryFieldDef(Fields.INCLUDE_DISABLED_ACTIVITY_CLIENTS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 387093, false, false);
        BinaryFieldDef IncludeDeconfiguredClients = new BinaryFieldDef(Fields.INCLUDE_DECONFIGURED_CLIENTS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 7588289, false, false);
        BinaryFieldDef IncludeArchivedPSTs = new BinaryFieldDef(Fields.INCLUDE_ARCHIVED_PS_TS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 590732, false, false);
        BinaryFieldDef NumberOfHours = new BinaryFieldDef(Fields.NUMBER_OF_HOURS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 8781807, false, false);
        BinaryFieldDef IncludeReferenceCopyClientMap = new BinaryFieldDef(Fields.INCLUDE_REFERENCE_COPY_CLIENT_MAP, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 13540057, false, false);
        BinaryFieldDef SubclientContent = new BinaryFieldDef(Fields.SUBCLIENT_CONTENT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 7960558, false, false);
        BinaryFieldDef SubclientFilters = new BinaryFieldDef(Fields.SUBCLIENT_FILTERS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 13821808, false, false);
        BinaryFieldDef IncludeProtectedDatabases = new BinaryFieldDef(Fields.INCLUDE_PROTECTED_DATABASES, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 13913362, false, false);
        BinaryFieldDef IncludeFailedSkippedMailboxes = new BinaryFieldDef(Fields.INCLUDE_FAILED_SKIPPED_MAILBOXES, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 12081207, false, false);
        BinaryFieldDef ProtectedObjects = new BinaryFieldDef(Fields.PROTECTED_OBJECTS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 2101638, false, false);
        BinaryFieldDef FailedObjects = new BinaryFieldDef(Fields.FAILED_OBJECTS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 9370135, false, false);
        BinaryFieldDef NumberOfObjects = new BinaryFieldDef(Fields.NUMBER_OF_OBJECTS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 8472052, false, false);
        BinaryFieldDef NumberOfFailedObjects = new BinaryFieldDef(Fields.NUMBER_OF_FAILED_OBJECTS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 5264119, false, false);
        BinaryFieldDef ContentIndexingFailures = new BinaryFieldDef(Fields.CONTENT_INDEXING_FAILURES, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10215602, false, false);
        BinaryFieldDef AssociatedMedia = new BinaryFieldDef(Fields.ASSOCIATED_MEDIA, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1367678, false, false);
        BinaryFieldDef Drive = new BinaryFieldDef(Fields.DRIVE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11966858, false, false);
        BinaryFieldDef MediaAgents = new BinaryFieldDef(Fields.MEDIA_AGENTS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 7536402, false, false);
        BinaryFieldDef SizeChangePercentage = new BinaryFieldDef(Fields.SIZE_CHANGE_PERCENTAGE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5900427, false, false);
        BinaryFieldDef IncludeLaptopClientOwners = new BinaryFieldDef(Fields.INCLUDE_LAPTOP_CLIENT_OWNERS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 9406861, false, false);
        BinaryFieldDef IncludeBackupFilesOnly = new BinaryFieldDef(Fields.INCLUDE_BACKUP_FILES_ONLY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 13745497, false, false);
        BinaryFieldDef StubbedFiles = new BinaryFieldDef(Fields.STUBBED_FILES, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 15364388, false, false);
        BinaryFieldDef IncBackupCopyJobs = new BinaryFieldDef(Fields.INC_BACKUP_COPY_JOBS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8355019, false, false);
        BinaryFieldDef IncBackupCopyJobsOnly = new BinaryFieldDef(Fields.INC_BACKUP_COPY_JOBS_ONLY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11776791, false, false);
        BinaryFieldDef IncludeSnapProtectionJobsOnly = new BinaryFieldDef(Fields.INCLUDE_SNAP_PROTECTION_JOBS_ONLY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1018701, false, false);
        BinaryFieldDef AgedData = new BinaryFieldDef(Fields.AGED_DATA, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 15655055, false, false);
        BinaryFieldDef SubclientJobOpt = new BinaryFieldDef(Fields.SUBCLIENT_JOB_OPT, "", "", 204188534, "RptSubclientJobInfo", 0, 0, 0, false, true, false, false, 0, 565153, false, false);
        BinaryFieldDef RestoredObjects = new BinaryFieldDef(Fields.RESTORED_OBJECTS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11552926, false, false);
        BinaryFieldDef StoragePolicy = new BinaryFieldDef(Fields.STORAGE_POLICY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 6802317, false, false);
        BinaryFieldDef IncludePerformanceJobsOnly = new BinaryFieldDef(Fields.INCLUDE_PERFORMANCE_JOBS_ONLY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 16661418, false, false);
        BinaryFieldDef SubclientContentAndFilters = new BinaryFieldDef(Fields.SUBCLIENT_CONTENT_AND_FILTERS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3871922, false, false);
        BinaryFieldDef ReplicationStatistics = new BinaryFieldDef(Fields.REPLICATION_STATISTICS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 16533007, false, false);
        BinaryFieldDef Attempts = new BinaryFieldDef(Fields.ATTEMPTS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5867334, false, false);
        BinaryFieldDef RecoveryPoint = new BinaryFieldDef(Fields.RECOVERY_POINT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11950843, false, false);
        BinaryFieldDef ApplicationAndVolumes = new BinaryFieldDef(Fields.APPLICATION_AND_VOLUMES, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8857650, false, false);
        BinaryFieldDef QuickRecoveryAgentPolicy = new BinaryFieldDef(Fields.QUICK_RECOVERY_AGENT_POLICY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 9027221, false, false);
    }

    protected Boolean  associatedEvent = null;
    protected Boolean  failureReason = null;
    protected Boolean  eraseObjects = null;
    protected Boolean  initializingUser = null;
    protected Boolean  description = null;
    protected Boolean  includeClientDescription = null;
    protected Boolean  jobAttempts = null;
    protected Boolean  includeMediaDeletedJobs = null;
    protected Boolean  includeProtectedVMs = null;
    protected Boolean  includeDisabledActivityClients = null;
    protected Boolean  includeDeconfiguredClients = null;
    protected Boolean  includeArchivedPSTs = null;
    protected Integer  numberOfHours = null;
    protected Boolean  includeReferenceCopyClientMap = null;
    protected Boolean  subclientContent = null;
    protected Boolean  subclientFilters = null;
    protected Boolean  includeProtectedDatabases = null;
    protected Boolean  includeFailedSkippedMailboxes = null;
    protected Boolean  protectedObjects = null;
    protected Boolean  failedObjects = null;
    protected Integer  numberOfObjects = null;
    protected Integer  numberOfFailedObjects = null;
    protected Boolean  contentIndexingFailures = null;
    protected Boolean  associatedMedia = null;
    protected Boolean  drive = null;
    protected Boolean  mediaAgents = null;
    protected Boolean  sizeChangePercentage = null;
    protected Boolean  includeLaptopClientOwners = null;
    protected Boolean  includeBackupFilesOnly = null;
    protected Boolean  stubbedFiles = null;
    protected Boolean  incBackupCopyJobs = null;
    protected Boolean  incBackupCopyJobsOnly = null;
    protected Boolean  includeSnapProtectionJobsOnly = null;
    protected Boolean  agedData = null;
    protected RptSubclientJobInfo  subclientJobOpt = null;
    protected Boolean  restoredObjects = null;
    protected Boolean  storagePolicy = null;
    protected Boolean  includePerformanceJobsOnly = null;
    protected Boolean  subclientContentAndFilters = null;
    protected Boolean  replicationStatistics = null;
    protected Boolean  attempts = null;
    protected Boolean  recoveryPoint = null;
    protected Boolean  applicationAndVolumes = null;
    protected Boolean  quickRecoveryAgentPolicy = null;

    public RptSelections()
    {
    }

   /**
    *Gets the value of the 'AssociatedEvent' property.
    */ 
    public Boolean getAssociatedEvent(boolean checkNull)
    {
        if(checkNull)
        {
            return getAssociatedEvent();
        }
        else{
            return associatedEvent;
        }
    }

   /**
    *Gets the value of the 'AssociatedEvent' property.
    */      
    public boolean getAssociatedEvent()
    {
        if(associatedEvent == null)
        {
            associatedEvent = false;
        }
        return associatedEvent;
    }

   /**
    *Sets the value of the 'AssociatedEvent' property.
    */   
    public void setAssociatedEvent(boolean associatedEvent)
    {
        Boolean _oldAssociatedEvent = this.associatedEvent;
        this.associatedEvent = associatedEvent;
        firePropertyChange(Fields.ASSOCIATED_EVENT, _oldAssociatedEvent, this.associatedEvent); 
    }

   /**
    *Gets the value of the 'FailureReason' property.
    */ 
    public Boolean getFailureReason(boolean checkNull)
    {
        if(checkNull)
        {
            return getFailureReason();
        }
        else{
            return failureReason;
        }
    }

   /**
    *Gets the value of the 'FailureReason' property.
    */      
    public boolean getFailureReason()
    {
        if(failureReason == null)
        {
            failureReason = false;
        }
        return failureReason;
    }

   /**
    *Sets the value of the 'FailureReason' property.
    */   
    public void setFailureReason(boolean failureReason)
    {
        Boolean _oldFailureReason = this.failureReason;
        this.failureReason = failureReason;
        firePropertyChange(Fields.FAILURE_REASON, _oldFailureReason, this.failureReason); 
    }

   /**
    *Gets the value of the 'EraseObjects' property.
    */ 
    public Boolean getEraseObjects(boolean checkNull)
    {
        if(checkNull)
        {
            return getEraseObjects();
        }
        else{
            return eraseObjects;
        }
    }

   /**
    *Gets the value of the 'EraseObjects' property.
    */      
    public boolean getEraseObjects()
    {
        if(eraseObjects == null)
        {
            eraseObjects = false;
        }
        return eraseObjects;
    }

   /**
    *Sets the value of the 'EraseObjects' property.
    */   
    public void setEraseObjects(boolean eraseObjects)
    {
        Boolean _oldEraseObjects = this.eraseObjects;
        this.eraseObjects = eraseObjects;
        firePropertyChange(Fields.ERASE_OBJECTS, _oldEraseObjects, this.eraseObjects); 
    }

   /**
    *Gets the value of the 'InitializingUser' property.
    */ 
    public Boolean getInitializingUser(boolean checkNull)
    {
        if(checkNull)
        {
            return getInitializingUser();
        }
        else{
            return initializingUser;
        }
    }

   /**
    *Gets the value of the 'InitializingUser' property.
    */      
    public boolean getInitializingUser()
    {
        if(initializingUser == null)
        {
            initializingUser = false;
        }
        return initializingUser;
    }

   /**
    *Sets the value of the 'InitializingUser' property.
    */   
    public void setInitializingUser(boolean initializingUser)
    {
        Boolean _oldInitializingUser = this.initializingUser;
        this.initializingUser = initializingUser;
        firePropertyChange(Fields.INITIALIZING_USER, _oldInitializingUser, this.initializingUser); 
    }

   /**
    *Gets the value of the 'Description' property.
    */ 
    public Boolean getDescription(boolean checkNull)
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
    public boolean getDescription()
    {
        if(description == null)
        {
            description = false;
        }
        return description;
    }

   /**
    *Sets the value of the 'Description' property.
    */   
    public void setDescription(boolean description)
    {
        Boolean _oldDescription = this.description;
        this.description = description;
        firePropertyChange(Fields.DESCRIPTION, _oldDescription, this.description); 
    }

   /**
    *Gets the value of the 'IncludeClientDescription' property.
    */ 
    public Boolean getIncludeClientDescription(boolean checkNull)
    {
        if(checkNull)
        {
            return getIncludeClientDescription();
        }
        else{
            return includeClientDescription;
        }
    }

   /**
    *Gets the value of the 'IncludeClientDescription' property.
    */      
    public boolean getIncludeClientDescription()
    {
        if(includeClientDescription == null)
        {
            includeClientDescription = false;
        }
        return includeClientDescription;
    }

   /**
    *Sets the value of the 'IncludeClientDescription' property.
    */   
    public void setIncludeClientDescription(boolean includeClientDescription)
    {
        Boolean _oldIncludeClientDescription = this.includeClientDescription;
        this.includeClientDescription = includeClientDescription;
        firePropertyChange(Fields.INCLUDE_CLIENT_DESCRIPTION, _oldIncludeClientDescription, this.includeClientDescription); 
    }

   /**
    *Gets the value of the 'JobAttempts' property.
    */ 
    public Boolean getJobAttempts(boolean checkNull)
    {
        if(checkNull)
        {
            return getJobAttempts();
        }
        else{
            return jobAttempts;
        }
    }

   /**
    *Gets the value of the 'JobAttempts' property.
    */      
    public boolean getJobAttempts()
    {
        if(jobAttempts == null)
        {
            jobAttempts = false;
        }
        return jobAttempts;
    }

   /**
    *Sets the value of the 'JobAttempts' property.
    */   
    public void setJobAttempts(boolean jobAttempts)
    {
        Boolean _oldJobAttempts = this.jobAttempts;
        this.jobAttempts = jobAttempts;
        firePropertyChange(Fields.JOB_ATTEMPTS, _oldJobAttempts, this.jobAttempts); 
    }

   /**
    *Gets the value of the 'IncludeMediaDeletedJobs' property.
    */ 
    public Boolean getIncludeMediaDeletedJobs(boolean checkNull)
    {
        if(checkNull)
        {
            return getIncludeMediaDeletedJobs();
        }
        else{
            return includeMediaDeletedJobs;
        }
    }

   /**
    *Gets the value of the 'IncludeMediaDeletedJobs' property.
    */      
    public boolean getIncludeMediaDeletedJobs()
    {
        if(includeMediaDeletedJobs == null)
        {
            includeMediaDeletedJobs = false;
        }
        return includeMediaDeletedJobs;
    }

   /**
    *Sets the value of the 'IncludeMediaDeletedJobs' property.
    */   
    public void setIncludeMediaDeletedJobs(boolean includeMediaDeletedJobs)
    {
        Boolean _oldIncludeMediaDeletedJobs = this.includeMediaDeletedJobs;
        this.includeMediaDeletedJobs = includeMediaDeletedJobs;
        firePropertyChange(Fields.INCLUDE_MEDIA_DELETED_JOBS, _oldIncludeMediaDeletedJobs, this.includeMediaDeletedJobs); 
    }

   /**
    *Gets the value of the 'IncludeProtectedVMs' property.
    */ 
    public Boolean getIncludeProtectedVMs(boolean checkNull)
    {
        if(checkNull)
        {
            return getIncludeProtectedVMs();
        }
        else{
            return includeProtectedVMs;
        }
    }

   /**
    *Gets the value of the 'IncludeProtectedVMs' property.
    */      
    public boolean getIncludeProtectedVMs()
    {
        if(includeProtectedVMs == null)
        {
            includeProtectedVMs = false;
        }
        return includeProtectedVMs;
    }

   /**
    *Sets the value of the 'IncludeProtectedVMs' property.
    */   
    public void setIncludeProtectedVMs(boolean includeProtectedVMs)
    {
        Boolean _oldIncludeProtectedVMs = this.includeProtectedVMs;
        this.includeProtectedVMs = includeProtectedVMs;
        firePropertyChange(Fields.INCLUDE_PROTECTED_V_MS, _oldIncludeProtectedVMs, this.includeProtectedVMs); 
    }

   /**
    *Gets the value of the 'IncludeDisabledActivityClients' property.
    */ 
    public Boolean getIncludeDisabledActivityClients(boolean checkNull)
    {
        if(checkNull)
        {
            return getIncludeDisabledActivityClients();
        }
        else{
            return includeDisabledActivityClients;
        }
    }

   /**
    *Gets the value of the 'IncludeDisabledActivityClients' property.
    */      
    public boolean getIncludeDisabledActivityClients()
    {
        if(includeDisabledActivityClients == null)
        {
            includeDisabledActivityClients = false;
        }
        return includeDisabledActivityClients;
    }

   /**
    *Sets the value of the 'IncludeDisabledActivityClients' property.
    */   
    public void setIncludeDisabledActivityClients(boolean includeDisabledActivityClients)
    {
        Boolean _oldIncludeDisabledActivityClients = this.includeDisabledActivityClients;
        this.includeDisabledActivityClients = includeDisabledActivityClients;
        firePropertyChange(Fields.INCLUDE_DISABLED_ACTIVITY_CLIENTS, _oldIncludeDisabledActivityClients, this.includeDisabledActivityClients); 
    }

   /**
    *Gets the value of the 'IncludeDeconfiguredClients' property.
    */ 
    public Boolean getIncludeDeconfiguredClients(boolean checkNull)
    {
        if(checkNull)
        {
            return getIncludeDeconfiguredClients();
        }
        else{
            return includeDeconfiguredClients;
        }
    }

   /**
    *Gets the value of the 'IncludeDeconfiguredClients' property.
    */      
    public boolean getIncludeDeconfiguredClients()
    {
        if(includeDeconfiguredClients == null)
        {
            includeDeconfiguredClients = false;
        }
        return includeDeconfiguredClients;
    }

   /**
    *Sets the value of the 'IncludeDeconfiguredClients' property.
    */   
    public void setIncludeDeconfiguredClients(boolean includeDeconfiguredClients)
    {
        Boolean _oldIncludeDeconfiguredClients = this.includeDeconfiguredClients;
        this.includeDeconfiguredClients = includeDeconfiguredClients;
        firePropertyChange(Fields.INCLUDE_DECONFIGURED_CLIENTS, _oldIncludeDeconfiguredClients, this.includeDeconfiguredClients); 
    }

   /**
    *Gets the value of the 'IncludeArchivedPSTs' property.
    */ 
    public Boolean getIncludeArchivedPSTs(boolean checkNull)
    {
        if(checkNull)
        {
            return getIncludeArchivedPSTs();
        }
        else{
            return includeArchivedPSTs;
        }
    }

   /**
    *Gets the value of the 'IncludeArchivedPSTs' property.
    */      
    public boolean getIncludeArchivedPSTs()
    {
        if(includeArchivedPSTs == null)
        {
            includeArchivedPSTs = false;
        }
        return includeArchivedPSTs;
    }

   /**
    *Sets the value of the 'IncludeArchivedPSTs' property.
    */   
    public void setIncludeArchivedPSTs(boolean includeArchivedPSTs)
    {
        Boolean _oldIncludeArchivedPSTs = this.includeArchivedPSTs;
        this.includeArchivedPSTs = includeArchivedPSTs;
        firePropertyChange(Fields.INCLUDE_ARCHIVED_PS_TS, _oldIncludeArchivedPSTs, this.includeArchivedPSTs); 
    }

   /**
    *Gets the value of the 'NumberOfHours' property.
    */ 
    public Integer getNumberOfHours(boolean checkNull)
    {
        if(checkNull)
        {
            return getNumberOfHours();
        }
        else{
            return numberOfHours;
        }
    }

   /**
    *Gets the value of the 'NumberOfHours' property.
    */      
    public int getNumberOfHours()
    {
        if(numberOfHours == null)
        {
            numberOfHours = 0;
        }
        return numberOfHours;
    }

   /**
    *Sets the value of the 'NumberOfHours' property.
    */   
    public void setNumberOfHours(int numberOfHours)
    {
        Integer _oldNumberOfHours = this.numberOfHours;
        this.numberOfHours = numberOfHours;
        firePropertyChange(Fields.NUMBER_OF_HOURS, _oldNumberOfHours, this.numberOfHours); 
    }

   /**
    *Gets the value of the 'IncludeReferenceCopyClientMap' property.
    */ 
    public Boolean getIncludeReferenceCopyClientMap(boolean checkNull)
    {
        if(checkNull)
        {
            return getIncludeReferenceCopyClientMap();
        }
        else{
            return includeReferenceCopyClientMap;
        }
    }

   /**
    *Gets the value of the 'IncludeReferenceCopyClientMap' property.
    */      
    public boolean getIncludeReferenceCopyClientMap()
    {
        if(includeReferenceCopyClientMap == null)
        {
            includeReferenceCopyClientMap = false;
        }
        return includeReferenceCopyClientMap;
    }

   /**
    *Sets the value of the 'IncludeReferenceCopyClientMap' property.
    */   
    public void setIncludeReferenceCopyClientMap(boolean includeReferenceCopyClientMap)
    {
        Boolean _oldIncludeReferenceCopyClientMap = this.includeReferenceCopyClientMap;
        this.includeReferenceCopyClientMap = includeReferenceCopyClientMap;
        firePropertyChange(Fields.INCLUDE_REFERENCE_COPY_CLIENT_MAP, _oldIncludeReferenceCopyClientMap, this.includeReferenceCopyClientMap); 
    }

   /**
    *Gets the value of the 'SubclientContent' property.
    */ 
    public Boolean getSubclientContent(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubclientContent();
        }
        else{
            return subclientContent;
        }
    }

   /**
    *Gets the value of the 'SubclientContent' property.
    */      
    public boolean getSubclientContent()
    {
        if(subclientContent == null)
        {
            subclientContent = false;
        }
        return subclientContent;
    }

   /**
    *Sets the value of the 'SubclientContent' property.
    */   
    public void setSubclientContent(boolean subclientContent)
    {
        Boolean _oldSubclientContent = this.subclientContent;
        this.subclientContent = subclientContent;
        firePropertyChange(Fields.SUBCLIENT_CONTENT, _oldSubclientContent, this.subclientContent); 
    }

   /**
    *Gets the value of the 'SubclientFilters' property.
    */ 
    public Boolean getSubclientFilters(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubclientFilters();
        }
        else{
            return subclientFilters;
        }
    }

   /**
    *Gets the value of the 'SubclientFilters' property.
    */      
    public boolean getSubclientFilters()
    {
        if(subclientFilters == null)
        {
            subclientFilters = false;
        }
        return subclientFilters;
    }

   /**
    *Sets the value of the 'SubclientFilters' property.
    */   
    public void setSubclientFilters(boolean subclientFilters)
    {
        Boolean _oldSubclientFilters = this.subclientFilters;
        this.subclientFilters = subclientFilters;
        firePropertyChange(Fields.SUBCLIENT_FILTERS, _oldSubclientFilters, this.subclientFilters); 
    }

   /**
    *Gets the value of the 'IncludeProtectedDatabases' property.
    */ 
    public Boolean getIncludeProtectedDatabases(boolean checkNull)
    {
        if(checkNull)
        {
            return getIncludeProtectedDatabases();
        }
        else{
            return includeProtectedDatabases;
        }
    }

   /**
    *Gets the value of the 'IncludeProtectedDatabases' property.
    */      
    public boolean getIncludeProtectedDatabases()
    {
        if(includeProtectedDatabases == null)
        {
            includeProtectedDatabases = false;
        }
        return includeProtectedDatabases;
    }

   /**
    *Sets the value of the 'IncludeProtectedDatabases' property.
    */   
    public void setIncludeProtectedDatabases(boolean includeProtectedDatabases)
    {
        Boolean _oldIncludeProtectedDatabases = this.includeProtectedDatabases;
        this.includeProtectedDatabases = includeProtectedDatabases;
        firePropertyChange(Fields.INCLUDE_PROTECTED_DATABASES, _oldIncludeProtectedDatabases, this.includeProtectedDatabases); 
    }

   /**
    *Gets the value of the 'IncludeFailedSkippedMailboxes' property.
    */ 
    public Boolean getIncludeFailedSkippedMailboxes(boolean checkNull)
    {
        if(checkNull)
        {
            return getIncludeFailedSkippedMailboxes();
        }
        else{
            return includeFailedSkippedMailboxes;
        }
    }

   /**
    *Gets the value of the 'IncludeFailedSkippedMailboxes' property.
    */      
    public boolean getIncludeFailedSkippedMailboxes()
    {
        if(includeFailedSkippedMailboxes == null)
        {
            includeFailedSkippedMailboxes = false;
        }
        return includeFailedSkippedMailboxes;
    }

   /**
    *Sets the value of the 'IncludeFailedSkippedMailboxes' property.
    */   
    public void setIncludeFailedSkippedMailboxes(boolean includeFailedSkippedMailboxes)
    {
        Boolean _oldIncludeFailedSkippedMailboxes = this.includeFailedSkippedMailboxes;
        this.includeFailedSkippedMailboxes = includeFailedSkippedMailboxes;
        firePropertyChange(Fields.INCLUDE_FAILED_SKIPPED_MAILBOXES, _oldIncludeFailedSkippedMailboxes, this.includeFailedSkippedMailboxes); 
    }

   /**
    *Gets the value of the 'ProtectedObjects' property.
    */ 
    public Boolean getProtectedObjects(boolean checkNull)
    {
        if(checkNull)
        {
            return getProtectedObjects();
        }
        else{
            return protectedObjects;
        }
    }

   /**
    *Gets the value of the 'ProtectedObjects' property.
    */      
    public boolean getProtectedObjects()
    {
        if(protectedObjects == null)
        {
            protectedObjects = false;
        }
        return protectedObjects;
    }

   /**
    *Sets the value of the 'ProtectedObjects' property.
    */   
    public void setProtectedObjects(boolean protectedObjects)
    {
        Boolean _oldProtectedObjects = this.protectedObjects;
        this.protectedObjects = protectedObjects;
        firePropertyChange(Fields.PROTECTED_OBJECTS, _oldProtectedObjects, this.protectedObjects); 
    }

   /**
    *Gets the value of the 'FailedObjects' property.
    */ 
    public Boolean getFailedObjects(boolean checkNull)
    {
        if(checkNull)
        {
            return getFailedObjects();
        }
        else{
            return failedObjects;
        }
    }

   /**
    *Gets the value of the 'FailedObjects' property.
    */      
    public boolean getFailedObjects()
    {
        if(failedObjects == null)
        {
            failedObjects = false;
        }
        return failedObjects;
    }

   /**
    *Sets the value of the 'FailedObjects' property.
    */   
    public void setFailedObjects(boolean failedObjects)
    {
        Boolean _oldFailedObjects = this.failedObjects;
        this.failedObjects = failedObjects;
        firePropertyChange(Fields.FAILED_OBJECTS, _oldFailedObjects, this.failedObjects); 
    }

   /**
    *Gets the value of the 'NumberOfObjects' property.
    */ 
    public Integer getNumberOfObjects(boolean checkNull)
    {
        if(checkNull)
        {
            return getNumberOfObjects();
        }
        else{
            return numberOfObjects;
        }
    }

   /**
    *Gets the value of the 'NumberOfObjects' property.
    */      
    public int getNumberOfObjects()
    {
        if(numberOfObjects == null)
        {
            numberOfObjects = 0;
        }
        return numberOfObjects;
    }

   /**
    *Sets the value of the 'NumberOfObjects' property.
    */   
    public void setNumberOfObjects(int numberOfObjects)
    {
        Integer _oldNumberOfObjects = this.numberOfObjects;
        this.numberOfObjects = numberOfObjects;
        firePropertyChange(Fields.NUMBER_OF_OBJECTS, _oldNumberOfObjects, this.numberOfObjects); 
    }

   /**
    *Gets the value of the 'NumberOfFailedObjects' property.
    */ 
    public Integer getNumberOfFailedObjects(boolean checkNull)
    {
        if(checkNull)
        {
            return getNumberOfFailedObjects();
        }
        else{
            return numberOfFailedObjects;
        }
    }

   /**
    *Gets the value of the 'NumberOfFailedObjects' property.
    */      
    public int getNumberOfFailedObjects()
    {
        if(numberOfFailedObjects == null)
        {
            numberOfFailedObjects = 0;
        }
        return numberOfFailedObjects;
    }

   /**
    *Sets the value of the 'NumberOfFailedObjects' property.
    */   
    public void setNumberOfFailedObjects(int numberOfFailedObjects)
    {
        Integer _oldNumberOfFailedObjects = this.numberOfFailedObjects;
        this.numberOfFailedObjects = numberOfFailedObjects;
        firePropertyChange(Fields.NUMBER_OF_FAILED_OBJECTS, _oldNumberOfFailedObjects, this.numberOfFailedObjects); 
    }

   /**
    *Gets the value of the 'ContentIndexingFailures' property.
    */ 
    public Boolean getContentIndexingFailures(boolean checkNull)
    {
        if(checkNull)
        {
            return getContentIndexingFailures();
        }
        else{
            return contentIndexingFailures;
        }
    }

   /**
    *Gets the value of the 'ContentIndexingFailures' property.
    */      
    public boolean getContentIndexingFailures()
    {
        if(contentIndexingFailures == null)
        {
            contentIndexingFailures = false;
        }
        return contentIndexingFailures;
    }

   /**
    *Sets the value of the 'ContentIndexingFailures' property.
    */   
    public void setContentIndexingFailures(boolean contentIndexingFailures)
    {
        Boolean _oldContentIndexingFailures = this.contentIndexingFailures;
        this.contentIndexingFailures = contentIndexingFailures;
        firePropertyChange(Fields.CONTENT_INDEXING_FAILURES, _oldContentIndexingFailures, this.contentIndexingFailures); 
    }

   /**
    *Gets the value of the 'AssociatedMedia' property.
    */ 
    public Boolean getAssociatedMedia(boolean checkNull)
    {
        if(checkNull)
        {
            return getAssociatedMedia();
        }
        else{
            return associatedMedia;
        }
    }

   /**
    *Gets the value of the 'AssociatedMedia' property.
    */      
    public boolean getAssociatedMedia()
    {
        if(associatedMedia == null)
        {
            associatedMedia = false;
        }
        return associatedMedia;
    }

   /**
    *Sets the value of the 'AssociatedMedia' property.
    */   
    public void setAssociatedMedia(boolean associatedMedia)
    {
        Boolean _oldAssociatedMedia = this.associatedMedia;
        this.associatedMedia = associatedMedia;
        firePropertyChange(Fields.ASSOCIATED_MEDIA, _oldAssociatedMedia, this.associatedMedia); 
    }

   /**
    *Gets the value of the 'Drive' property.
    */ 
    public Boolean getDrive(boolean checkNull)
    {
        if(checkNull)
        {
            return getDrive();
        }
        else{
            return drive;
        }
    }

   /**
    *Gets the value of the 'Drive' property.
    */      
    public boolean getDrive()
    {
        if(drive == null)
        {
            drive = false;
        }
        return drive;
    }

   /**
    *Sets the value of the 'Drive' property.
    */   
    public void setDrive(boolean drive)
    {
        Boolean _oldDrive = this.drive;
        this.drive = drive;
        firePropertyChange(Fields.DRIVE, _oldDrive, this.drive); 
    }

   /**
    *Gets the value of the 'MediaAgents' property.
    */ 
    public Boolean getMediaAgents(boolean checkNull)
    {
        if(checkNull)
        {
            return getMediaAgents();
        }
        else{
            return mediaAgents;
        }
    }

   /**
    *Gets the value of the 'MediaAgents' property.
    */      
    public boolean getMediaAgents()
    {
        if(mediaAgents == null)
        {
            mediaAgents = false;
        }
        return mediaAgents;
    }

   /**
    *Sets the value of the 'MediaAgents' property.
    */   
    public void setMediaAgents(boolean mediaAgents)
    {
        Boolean _oldMediaAgents = this.mediaAgents;
        this.mediaAgents = mediaAgents;
        firePropertyChange(Fields.MEDIA_AGENTS, _oldMediaAgents, this.mediaAgents); 
    }

   /**
    *Gets the value of the 'SizeChangePercentage' property.
    */ 
    public Boolean getSizeChangePercentage(boolean checkNull)
    {
        if(checkNull)
        {
            return getSizeChangePercentage();
        }
        else{
            return sizeChangePercentage;
        }
    }

   /**
    *Gets the value of the 'SizeChangePercentage' property.
    */      
    public boolean getSizeChangePercentage()
    {
        if(sizeChangePercentage == null)
        {
            sizeChangePercentage = false;
        }
        return sizeChangePercentage;
    }

   /**
    *Sets the value of the 'SizeChangePercentage' property.
    */   
    public void setSizeChangePercentage(boolean sizeChangePercentage)
    {
        Boolean _oldSizeChangePercentage = this.sizeChangePercentage;
        this.sizeChangePercentage = sizeChangePercentage;
        firePropertyChange(Fields.SIZE_CHANGE_PERCENTAGE, _oldSizeChangePercentage, this.sizeChangePercentage); 
    }

   /**
    *Gets the value of the 'IncludeLaptopClientOwners' property.
    */ 
    public Boolean getIncludeLaptopClientOwners(boolean checkNull)
    {
        if(checkNull)
        {
            return getIncludeLaptopClientOwners();
        }
        else{
            return includeLaptopClientOwners;
        }
    }

   /**
    *Gets the value of the 'IncludeLaptopClientOwners' property.
    */      
    public boolean getIncludeLaptopClientOwners()
    {
        if(includeLaptopClientOwners == null)
        {
            includeLaptopClientOwners = false;
        }
        return includeLaptopClientOwners;
    }

   /**
    *Sets the value of the 'IncludeLaptopClientOwners' property.
    */   
    public void setIncludeLaptopClientOwners(boolean includeLaptopClientOwners)
    {
        Boolean _oldIncludeLaptopClientOwners = this.includeLaptopClientOwners;
        this.includeLaptopClientOwners = includeLaptopClientOwners;
        firePropertyChange(Fields.INCLUDE_LAPTOP_CLIENT_OWNERS, _oldIncludeLaptopClientOwners, this.includeLaptopClientOwners); 
    }

   /**
    *Gets the value of the 'IncludeBackupFilesOnly' property.
    */ 
    public Boolean getIncludeBackupFilesOnly(boolean checkNull)
    {
        if(checkNull)
        {
            return getIncludeBackupFilesOnly();
        }
        else{
            return includeBackupFilesOnly;
        }
    }

   /**
    *Gets the value of the 'IncludeBackupFilesOnly' property.
    */      
    public boolean getIncludeBackupFilesOnly()
    {
        if(includeBackupFilesOnly == null)
        {
            includeBackupFilesOnly = false;
        }
        return includeBackupFilesOnly;
    }

   /**
    *Sets the value of the 'IncludeBackupFilesOnly' property.
    */   
    public void setIncludeBackupFilesOnly(boolean includeBackupFilesOnly)
    {
        Boolean _oldIncludeBackupFilesOnly = this.includeBackupFilesOnly;
        this.includeBackupFilesOnly = includeBackupFilesOnly;
        firePropertyChange(Fields.INCLUDE_BACKUP_FILES_ONLY, _oldIncludeBackupFilesOnly, this.includeBackupFilesOnly); 
    }

   /**
    *Gets the value of the 'StubbedFiles' property.
    */ 
    public Boolean getStubbedFiles(boolean checkNull)
    {
        if(checkNull)
        {
            return getStubbedFiles();
        }
        else{
            return stubbedFiles;
        }
    }

   /**
    *Gets the value of the 'StubbedFiles' property.
    */      
    public boolean getStubbedFiles()
    {
        if(stubbedFiles == null)
        {
            stubbedFiles = false;
        }
        return stubbedFiles;
    }

   /**
    *Sets the value of the 'StubbedFiles' property.
    */   
    public void setStubbedFiles(boolean stubbedFiles)
    {
        Boolean _oldStubbedFiles = this.stubbedFiles;
        this.stubbedFiles = stubbedFiles;
        firePropertyChange(Fields.STUBBED_FILES, _oldStubbedFiles, this.stubbedFiles); 
    }

   /**
    *Gets the value of the 'IncBackupCopyJobs' property.
    */ 
    public Boolean getIncBackupCopyJobs(boolean checkNull)
    {
        if(checkNull)
        {
            return getIncBackupCopyJobs();
        }
        else{
            return incBackupCopyJobs;
        }
    }

   /**
    *Gets the value of the 'IncBackupCopyJobs' property.
    */      
    public boolean getIncBackupCopyJobs()
    {
        if(incBackupCopyJobs == null)
        {
            incBackupCopyJobs = false;
        }
        return incBackupCopyJobs;
    }

   /**
    *Sets the value of the 'IncBackupCopyJobs' property.
    */   
    public void setIncBackupCopyJobs(boolean incBackupCopyJobs)
    {
        Boolean _oldIncBackupCopyJobs = this.incBackupCopyJobs;
        this.incBackupCopyJobs = incBackupCopyJobs;
        firePropertyChange(Fields.INC_BACKUP_COPY_JOBS, _oldIncBackupCopyJobs, this.incBackupCopyJobs); 
    }

   /**
    *Gets the value of the 'IncBackupCopyJobsOnly' property.
    */ 
    public Boolean getIncBackupCopyJobsOnly(boolean checkNull)
    {
        if(checkNull)
        {
            return getIncBackupCopyJobsOnly();
        }
        else{
            return incBackupCopyJobsOnly;
        }
    }

   /**
    *Gets the value of the 'IncBackupCopyJobsOnly' property.
    */      
    public boolean getIncBackupCopyJobsOnly()
    {
        if(incBackupCopyJobsOnly == null)
        {
            incBackupCopyJobsOnly = false;
        }
        return incBackupCopyJobsOnly;
    }

   /**
    *Sets the value of the 'IncBackupCopyJobsOnly' property.
    */   
    public void setIncBackupCopyJobsOnly(boolean incBackupCopyJobsOnly)
    {
        Boolean _oldIncBackupCopyJobsOnly = this.incBackupCopyJobsOnly;
        this.incBackupCopyJobsOnly = incBackupCopyJobsOnly;
        firePropertyChange(Fields.INC_BACKUP_COPY_JOBS_ONLY, _oldIncBackupCopyJobsOnly, this.incBackupCopyJobsOnly); 
    }

   /**
    *Gets the value of the 'IncludeSnapProtectionJobsOnly' property.
    */ 
    public Boolean getIncludeSnapProtectionJobsOnly(boolean checkNull)
    {
        if(checkNull)
        {
            return getIncludeSnapProtectionJobsOnly();
        }
        else{
            return includeSnapProtectionJobsOnly;
        }
    }

   /**
    *Gets the value of the 'IncludeSnapProtectionJobsOnly' property.
    */      
    public boolean getIncludeSnapProtectionJobsOnly()
    {
        if(includeSnapProtectionJobsOnly == null)
        {
            includeSnapProtectionJobsOnly = false;
        }
        return includeSnapProtectionJobsOnly;
    }

   /**
    *Sets the value of the 'IncludeSnapProtectionJobsOnly' property.
    */   
    public void setIncludeSnapProtectionJobsOnly(boolean includeSnapProtectionJobsOnly)
    {
        Boolean _oldIncludeSnapProtectionJobsOnly = this.includeSnapProtectionJobsOnly;
        this.includeSnapProtectionJobsOnly = includeSnapProtectionJobsOnly;
        firePropertyChange(Fields.INCLUDE_SNAP_PROTECTION_JOBS_ONLY, _oldIncludeSnapProtectionJobsOnly, this.includeSnapProtectionJobsOnly); 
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
    *Gets the value of the 'SubclientJobOpt' property.
    */ 
    public RptSubclientJobInfo getSubclientJobOpt(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubclientJobOpt();
        }
        else{
            return subclientJobOpt;
        }
    }

   /**
    *Gets the value of the 'SubclientJobOpt' property.
    */      
    public RptSubclientJobInfo getSubclientJobOpt()
    {
        return subclientJobOpt;
    }

   /**
    *Sets the value of the 'SubclientJobOpt' property.
    */   
    public void setSubclientJobOpt(RptSubclientJobInfo subclientJobOpt)
    {
        RptSubclientJobInfo _oldSubclientJobOpt = this.subclientJobOpt;
        this.subclientJobOpt = subclientJobOpt;
        firePropertyChange(Fields.SUBCLIENT_JOB_OPT, _oldSubclientJobOpt, this.subclientJobOpt); 
    }

   /**
    *Gets the value of the 'RestoredObjects' property.
    */ 
    public Boolean getRestoredObjects(boolean checkNull)
    {
        if(checkNull)
        {
            return getRestoredObjects();
        }
        else{
            return restoredObjects;
        }
    }

   /**
    *Gets the value of the 'RestoredObjects' property.
    */      
    public boolean getRestoredObjects()
    {
        if(restoredObjects == null)
        {
            restoredObjects = false;
        }
        return restoredObjects;
    }

   /**
    *Sets the value of the 'RestoredObjects' property.
    */   
    public void setRestoredObjects(boolean restoredObjects)
    {
        Boolean _oldRestoredObjects = this.restoredObjects;
        this.restoredObjects = restoredObjects;
        firePropertyChange(Fields.RESTORED_OBJECTS, _oldRestoredObjects, this.restoredObjects); 
    }

   /**
    *Gets the value of the 'StoragePolicy' property.
    */ 
    public Boolean getStoragePolicy(boolean checkNull)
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
    public boolean getStoragePolicy()
    {
        if(storagePolicy == null)
        {
            storagePolicy = false;
        }
        return storagePolicy;
    }

   /**
    *Sets the value of the 'StoragePolicy' property.
    */   
    public void setStoragePolicy(boolean storagePolicy)
    {
        Boolean _oldStoragePolicy = this.storagePolicy;
        this.storagePolicy = storagePolicy;
        firePropertyChange(Fields.STORAGE_POLICY, _oldStoragePolicy, this.storagePolicy); 
    }

   /**
    *Gets the value of the 'IncludePerformanceJobsOnly' property.
    */ 
    public Boolean getIncludePerformanceJobsOnly(boolean checkNull)
    {
        if(checkNull)
        {
            return getIncludePerformanceJobsOnly();
        }
        else{
            return includePerformanceJobsOnly;
        }
    }

   /**
    *Gets the value of the 'IncludePerformanceJobsOnly' property.
    */      
    public boolean getIncludePerformanceJobsOnly()
    {
        if(includePerformanceJobsOnly == null)
        {
            includePerformanceJobsOnly = false;
        }
        return includePerformanceJobsOnly;
    }

   /**
    *Sets the value of the 'IncludePerformanceJobsOnly' property.
    */   
    public void setIncludePerformanceJobsOnly(boolean includePerformanceJobsOnly)
    {
        Boolean _oldIncludePerformanceJobsOnly = this.includePerformanceJobsOnly;
        this.includePerformanceJobsOnly = includePerformanceJobsOnly;
        firePropertyChange(Fields.INCLUDE_PERFORMANCE_JOBS_ONLY, _oldIncludePerformanceJobsOnly, this.includePerformanceJobsOnly); 
    }

   /**
    *Gets the value of the 'SubclientContentAndFilters' property.
    */ 
    public Boolean getSubclientContentAndFilters(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubclientContentAndFilters();
        }
        else{
            return subclientContentAndFilters;
        }
    }

   /**
    *Gets the value of the 'SubclientContentAndFilters' property.
    */      
    public boolean getSubclientContentAndFilters()
    {
        if(subclientContentAndFilters == null)
        {
            subclientContentAndFilters = false;
        }
        return subclientContentAndFilters;
    }

   /**
    *Sets the value of the 'SubclientContentAndFilters' property.
    */   
    public void setSubclientContentAndFilters(boolean subclientContentAndFilters)
    {
        Boolean _oldSubclientContentAndFilters = this.subclientContentAndFilters;
        this.subclientContentAndFilters = subclientContentAndFilters;
        firePropertyChange(Fields.SUBCLIENT_CONTENT_AND_FILTERS, _oldSubclientContentAndFilters, this.subclientContentAndFilters); 
    }

   /**
    *Gets the value of the 'ReplicationStatistics' property.
    */ 
    public Boolean getReplicationStatistics(boolean checkNull)
    {
        if(checkNull)
        {
            return getReplicationStatistics();
        }
        else{
            return replicationStatistics;
        }
    }

   /**
    *Gets the value of the 'ReplicationStatistics' property.
    */      
    public boolean getReplicationStatistics()
    {
        if(replicationStatistics == null)
        {
            replicationStatistics = false;
        }
        return replicationStatistics;
    }

   /**
    *Sets the value of the 'ReplicationStatistics' property.
    */   
    public void setReplicationStatistics(boolean replicationStatistics)
    {
        Boolean _oldReplicationStatistics = this.replicationStatistics;
        this.replicationStatistics = replicationStatistics;
        firePropertyChange(Fields.REPLICATION_STATISTICS, _oldReplicationStatistics, this.replicationStatistics); 
    }

   /**
    *Gets the value of the 'Attempts' property.
    */ 
    public Boolean getAttempts(boolean checkNull)
    {
        if(checkNull)
        {
            return getAttempts();
        }
        else{
            return attempts;
        }
    }

   /**
    *Gets the value of the 'Attempts' property.
    */      
    public boolean getAttempts()
    {
        if(attempts == null)
        {
            attempts = false;
        }
        return attempts;
    }

   /**
    *Sets the value of the 'Attempts' property.
    */   
    public void setAttempts(boolean attempts)
    {
        Boolean _oldAttempts = this.attempts;
        this.attempts = attempts;
        firePropertyChange(Fields.ATTEMPTS, _oldAttempts, this.attempts); 
    }

   /**
    *Gets the value of the 'RecoveryPoint' property.
    */ 
    public Boolean getRecoveryPoint(boolean checkNull)
    {
        if(checkNull)
        {
            return getRecoveryPoint();
        }
        else{
            return recoveryPoint;
        }
    }

   /**
    *Gets the value of the 'RecoveryPoint' property.
    */      
    public boolean getRecoveryPoint()
    {
        if(recoveryPoint == null)
        {
            recoveryPoint = false;
        }
        return recoveryPoint;
    }

   /**
    *Sets the value of the 'RecoveryPoint' property.
    */   
    public void setRecoveryPoint(boolean recoveryPoint)
    {
        Boolean _oldRecoveryPoint = this.recoveryPoint;
        this.recoveryPoint = recoveryPoint;
        firePropertyChange(Fields.RECOVERY_POINT, _oldRecoveryPoint, this.recoveryPoint); 
    }

   /**
    *Gets the value of the 'ApplicationAndVolumes' property.
    */ 
    public Boolean getApplicationAndVolumes(boolean checkNull)
    {
        if(checkNull)
        {
            return getApplicationAndVolumes();
        }
        else{
            return applicationAndVolumes;
        }
    }

   /**
    *Gets the value of the 'ApplicationAndVolumes' property.
    */      
    public boolean getApplicationAndVolumes()
    {
        if(applicationAndVolumes == null)
        {
            applicationAndVolumes = false;
        }
        return applicationAndVolumes;
    }

   /**
    *Sets the value of the 'ApplicationAndVolumes' property.
    */   
    public void setApplicationAndVolumes(boolean applicationAndVolumes)
    {
        Boolean _oldApplicationAndVolumes = this.applicationAndVolumes;
        this.applicationAndVolumes = applicationAndVolumes;
        firePropertyChange(Fields.APPLICATION_AND_VOLUMES, _oldApplicationAndVolumes, this.applicationAndVolumes); 
    }

   /**
    *Gets the value of the 'QuickRecoveryAgentPolicy' property.
    */ 
    public Boolean getQuickRecoveryAgentPolicy(boolean checkNull)
    {
        if(checkNull)
        {
            return getQuickRecoveryAgentPolicy();
        }
        else{
            return quickRecoveryAgentPolicy;
        }
    }

   /**
    *Gets the value of the 'QuickRecoveryAgentPolicy' property.
    */      
    public boolean getQuickRecoveryAgentPolicy()
    {
        if(quickRecoveryAgentPolicy == null)
        {
            quickRecoveryAgentPolicy = false;
        }
        return quickRecoveryAgentPolicy;
    }

   /**
    *Sets the value of the 'QuickRecoveryAgentPolicy' property.
    */   
    public void setQuickRecoveryAgentPolicy(boolean quickRecoveryAgentPolicy)
    {
        Boolean _oldQuickRecoveryAgentPolicy = this.quickRecoveryAgentPolicy;
        this.quickRecoveryAgentPolicy = quickRecoveryAgentPolicy;
        firePropertyChange(Fields.QUICK_RECOVERY_AGENT_POLICY, _oldQuickRecoveryAgentPolicy, this.quickRecoveryAgentPolicy); 
    }

   /**
    *Gets the names of the fields declared in the RPTSELECTIONS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ASSOCIATED_EVENT);
        allFields.add(Fields.FAILURE_REASON);
        allFields.add(Fields.ERASE_OBJECTS);
        allFields.add(Fields.INITIALIZING_USER);
        allFields.add(Fields.DESCRIPTION);
        allFields.add(Fields.INCLUDE_CLIENT_DESCRIPTION);
        allFields.add(Fields.JOB_ATTEMPTS);
        allFields.add(Fields.INCLUDE_MEDIA_DELETED_JOBS);
        allFields.add(Fields.INCLUDE_PROTECTED_V_MS);
        allFields.add(Fields.INCLUDE_DISABLED_ACTIVITY_CLIENTS);
        allFields.add(Fields.INCLUDE_DECONFIGURED_CLIENTS);
        allFields.add(Fields.INCLUDE_ARCHIVED_PS_TS);
        allFields.add(Fields.NUMBER_OF_HOURS);
        allFields.add(Fields.INCLUDE_REFERENCE_COPY_CLIENT_MAP);
        allFields.add(Fields.SUBCLIENT_CONTENT);
        allFields.add(Fields.SUBCLIENT_FILTERS);
        allFields.add(Fields.INCLUDE_PROTECTED_DATABASES);
        allFields.add(Fields.INCLUDE_FAILED_SKIPPED_MAILBOXES);
        allFields.add(Fields.PROTECTED_OBJECTS);
        allFields.add(Fields.FAILED_OBJECTS);
        allFields.add(Fields.NUMBER_OF_OBJECTS);
        allFields.add(Fields.NUMBER_OF_FAILED_OBJECTS);
        allFields.add(Fields.CONTENT_INDEXING_FAILURES);
        allFields.add(Fields.ASSOCIATED_MEDIA);
        allFields.add(Fields.DRIVE);
        allFields.add(Fields.MEDIA_AGENTS);
        allFields.add(Fields.SIZE_CHANGE_PERCENTAGE);
        allFields.add(Fields.INCLUDE_LAPTOP_CLIENT_OWNERS);
        allFields.add(Fields.INCLUDE_BACKUP_FILES_ONLY);
        allFields.add(Fields.STUBBED_FILES);
        allFields.add(Fields.INC_BACKUP_COPY_JOBS);
        allFields.add(Fields.INC_BACKUP_COPY_JOBS_ONLY);
        allFields.add(Fields.INCLUDE_SNAP_PROTECTION_JOBS_ONLY);
        allFields.add(Fields.AGED_DATA);
        allFields.add(Fields.SUBCLIENT_JOB_OPT);
        allFields.add(Fields.RESTORED_OBJECTS);
        allFields.add(Fields.STORAGE_POLICY);
        allFields.add(Fields.INCLUDE_PERFORMANCE_JOBS_ONLY);
        allFields.add(Fields.SUBCLIENT_CONTENT_AND_FILTERS);
        allFields.add(Fields.REPLICATION_STATISTICS);
        allFields.add(Fields.ATTEMPTS);
        allFields.add(Fields.RECOVERY_POINT);
        allFields.add(Fields.APPLICATION_AND_VOLUMES);
        allFields.add(Fields.QUICK_RECOVERY_AGENT_POLICY);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the RPTSELECTIONS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.AssociatedEvent);
        fDefList.add(FieldDefs.FailureReason);
        fDefList.add(FieldDefs.EraseObjects);
        fDefList.add(FieldDefs.InitializingUser);
        fDefList.add(FieldDefs.Description);
        fDefList.add(FieldDefs.IncludeClientDescription);
        fDefList.add(FieldDefs.JobAttempts);
        fDefList.add(FieldDefs.IncludeMediaDeletedJobs);
        fDefList.add(FieldDefs.IncludeProtectedVMs);
        fDefList.add(FieldDefs.IncludeDisabledActivityClients);
        fDefList.add(FieldDefs.IncludeDeconfiguredClients);
        fDefList.add(FieldDefs.IncludeArchivedPSTs);
        fDefList.add(FieldDefs.NumberOfHours);
        fDefList.add(FieldDefs.IncludeReferenceCopyClientMap);
        fDefList.add(FieldDefs.SubclientContent);
        fDefList.add(FieldDefs.SubclientFilters);
        fDefList.add(FieldDefs.IncludeProtectedDatabases);
        fDefList.add(FieldDefs.IncludeFailedSkippedMailboxes);
        fDefList.add(FieldDefs.ProtectedObjects);
        fDefList.add(FieldDefs.FailedObjects);
        fDefList.add(FieldDefs.NumberOfObjects);
        fDefList.add(FieldDefs.NumberOfFailedObjects);
        fDefList.add(FieldDefs.ContentIndexingFailures);
        fDefList.add(FieldDefs.AssociatedMedia);
        fDefList.add(FieldDefs.Drive);
        fDefList.add(FieldDefs.MediaAgents);
        fDefList.add(FieldDefs.SizeChangePercentage);
        fDefList.add(FieldDefs.IncludeLaptopClientOwners);
        fDefList.add(FieldDefs.IncludeBackupFilesOnly);
        fDefList.add(FieldDefs.StubbedFiles);
        fDefList.add(FieldDefs.IncBackupCopyJobs);
        fDefList.add(FieldDefs.IncBackupCopyJobsOnly);
        fDefList.add(FieldDefs.IncludeSnapProtectionJobsOnly);
        fDefList.add(FieldDefs.AgedData);
        fDefList.add(FieldDefs.SubclientJobOpt);
        fDefList.add(FieldDefs.RestoredObjects);
        fDefList.add(FieldDefs.StoragePolicy);
        fDefList.add(FieldDefs.IncludePerformanceJobsOnly);
        fDefList.add(FieldDefs.SubclientContentAndFilters);
        fDefList.add(FieldDefs.ReplicationStatistics);
        fDefList.add(FieldDefs.Attempts);
        fDefList.add(FieldDefs.RecoveryPoint);
        fDefList.add(FieldDefs.ApplicationAndVolumes);
        fDefList.add(FieldDefs.QuickRecoveryAgentPolicy);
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
                if (id == 8857650)
                    return FieldDefs.ApplicationAndVolumes;
            case 1:
                if (id == 1018701)
                    return FieldDefs.IncludeSnapProtectionJobsOnly;
                if (id == 3033961)
                    return FieldDefs.IncludeClientDescription;
                if (id == 9027221)
                    return FieldDefs.QuickRecoveryAgentPolicy;
                if (id == 9406861)
                    return FieldDefs.IncludeLaptopClientOwners;
                if (id == 11776791)
                    return FieldDefs.IncBackupCopyJobsOnly;
            case 2:
                if (id == 590732)
                    return FieldDefs.IncludeArchivedPSTs;
                if (id == 2950902)
                    return FieldDefs.IncludeProtectedVMs;
                if (id == 3871922)
                    return FieldDefs.SubclientContentAndFilters;
                if (id == 7536402)
                    return FieldDefs.MediaAgents;
                if (id == 8472052)
                    return FieldDefs.NumberOfObjects;
                if (id == 10215602)
                    return FieldDefs.ContentIndexingFailures;
                if (id == 10658702)
                    return FieldDefs.EraseObjects;
                if (id == 13913362)
                    return FieldDefs.IncludeProtectedDatabases;
            case 3:
                if (id == 387093)
                    return FieldDefs.IncludeDisabledActivityClients;
                if (id == 565153)
                    return FieldDefs.SubclientJobOpt;
                if (id == 11950843)
                    return FieldDefs.RecoveryPoint;
                if (id == 16463443)
                    return FieldDefs.IncludeMediaDeletedJobs;
            case 4:
                if (id == 4896184)
                    return FieldDefs.InitializingUser;
                if (id == 5867334)
                    return FieldDefs.Attempts;
            case 5:
                if (id == 9370135)
                    return FieldDefs.FailedObjects;
                if (id == 15655055)
                    return FieldDefs.AgedData;
            case 6:
                if (id == 3507196)
                    return FieldDefs.Description;
                if (id == 11552926)
                    return FieldDefs.RestoredObjects;
            case 7:
                if (id == 5900427)
                    return FieldDefs.SizeChangePercentage;
                if (id == 6802317)
                    return FieldDefs.StoragePolicy;
                if (id == 8781807)
                    return FieldDefs.NumberOfHours;
                if (id == 12081207)
                    return FieldDefs.IncludeFailedSkippedMailboxes;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 13540057)
                    return FieldDefs.IncludeReferenceCopyClientMap;
                if (id == 13745497)
                    return FieldDefs.IncludeBackupFilesOnly;
                if (id == 15759907)
                    return FieldDefs.JobAttempts;
                if (id == 16533007)
                    return FieldDefs.ReplicationStatistics;
            case 8:
                if (id == 1367678)
                    return FieldDefs.AssociatedMedia;
                if (id == 2101638)
                    return FieldDefs.ProtectedObjects;
                if (id == 5890158)
                    return FieldDefs.FailureReason;
                if (id == 7960558)
                    return FieldDefs.SubclientContent;
                if (id == 11264308)
                    return FieldDefs.AssociatedEvent;
                if (id == 11966858)
                    return FieldDefs.Drive;
                if (id == 13821808)
                    return FieldDefs.SubclientFilters;
                if (id == 15364388)
                    return FieldDefs.StubbedFiles;
                if (id == 16661418)
                    return FieldDefs.IncludePerformanceJobsOnly;
            case 9:
                if (id == 5264119)
                    return FieldDefs.NumberOfFailedObjects;
                if (id == 7588289)
                    return FieldDefs.IncludeDeconfiguredClients;
                if (id == 8355019)
                    return FieldDefs.IncBackupCopyJobs;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 7932637;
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
                if (id == 8857650)
                        return this.applicationAndVolumes;
            case 1:
                if (id == 1018701)
                        return this.includeSnapProtectionJobsOnly;
                if (id == 3033961)
                        return this.includeClientDescription;
                if (id == 9027221)
                        return this.quickRecoveryAgentPolicy;
                if (id == 9406861)
                        return this.includeLaptopClientOwners;
                if (id == 11776791)
                        return this.incBackupCopyJobsOnly;
            case 2:
                if (id == 590732)
                        return this.includeArchivedPSTs;
                if (id == 2950902)
                        return this.includeProtectedVMs;
                if (id == 3871922)
                        return this.subclientContentAndFilters;
                if (id == 7536402)
                        return this.mediaAgents;
                if (id == 8472052)
                        return this.numberOfObjects;
                if (id == 10215602)
                        return this.contentIndexingFailures;
                if (id == 10658702)
                        return this.eraseObjects;
                if (id == 13913362)
                        return this.includeProtectedDatabases;
            case 3:
                if (id == 387093)
                        return this.includeDisabledActivityClients;
                if (id == 565153)
                        return this.subclientJobOpt;
                if (id == 11950843)
                        return this.recoveryPoint;
                if (id == 16463443)
                        return this.includeMediaDeletedJobs;
            case 4:
                if (id == 4896184)
                        return this.initializingUser;
                if (id == 5867334)
                        return this.attempts;
            case 5:
                if (id == 9370135)
                        return this.failedObjects;
                if (id == 15655055)
                        return this.agedData;
            case 6:
                if (id == 3507196)
                        return this.description;
                if (id == 11552926)
                        return this.restoredObjects;
            case 7:
                if (id == 5900427)
                        return this.sizeChangePercentage;
                if (id == 6802317)
                        return this.storagePolicy;
                if (id == 8781807)
                        return this.numberOfHours;
                if (id == 12081207)
                        return this.includeFailedSkippedMailboxes;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 13540057)
                        return this.includeReferenceCopyClientMap;
                if (id == 13745497)
                        return this.includeBackupFilesOnly;
                if (id == 15759907)
                        return this.jobAttempts;
                if (id == 16533007)
                        return this.replicationStatistics;
            case 8:
                if (id == 1367678)
                        return this.associatedMedia;
                if (id == 2101638)
                        return this.protectedObjects;
                if (id == 5890158)
                        return this.failureReason;
                if (id == 7960558)
                        return this.subclientContent;
                if (id == 11264308)
                        return this.associatedEvent;
                if (id == 11966858)
                        return this.drive;
                if (id == 13821808)
                        return this.subclientFilters;
                if (id == 15364388)
                        return this.stubbedFiles;
                if (id == 16661418)
                        return this.includePerformanceJobsOnly;
            case 9:
                if (id == 5264119)
                        return this.numberOfFailedObjects;
                if (id == 7588289)
                        return this.includeDeconfiguredClients;
                if (id == 8355019)
                        return this.incBackupCopyJobs;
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
                if (id == 8857650)
                {
                    this.applicationAndVolumes = (Boolean)value;
                    return;
                }
            case 1:
                if (id == 1018701)
                {
                    this.includeSnapProtectionJobsOnly = (Boolean)value;
                    return;
                }
                if (id == 3033961)
                {
                    this.includeClientDescription = (Boolean)value;
                    return;
                }
                if (id == 9027221)
                {
                    this.quickRecoveryAgentPolicy = (Boolean)value;
                    return;
                }
                if (id == 9406861)
                {
                    this.includeLaptopClientOwners = (Boolean)value;
                    return;
                }
                if (id == 11776791)
                {
                    this.incBackupCopyJobsOnly = (Boolean)value;
                    return;
                }
            case 2:
                if (id == 590732)
                {
                    this.includeArchivedPSTs = (Boolean)value;
                    return;
                }
                if (id == 2950902)
                {
                    this.includeProtectedVMs = (Boolean)value;
                    return;
                }
                if (id == 3871922)
                {
                    this.subclientContentAndFilters = (Boolean)value;
                    return;
                }
                if (id == 7536402)
                {
                    this.mediaAgents = (Boolean)value;
                    return;
                }
                if (id == 8472052)
                {
                    this.numberOfObjects = (Integer)value;
                    return;
                }
                if (id == 10215602)
                {
                    this.contentIndexingFailures = (Boolean)value;
                    return;
                }
                if (id == 10658702)
                {
                    this.eraseObjects = (Boolean)value;
                    return;
                }
                if (id == 13913362)
                {
                    this.includeProtectedDatabases = (Boolean)value;
                    return;
                }
            case 3:
                if (id == 387093)
                {
                    this.includeDisabledActivityClients = (Boolean)value;
                    return;
                }
                if (id == 565153)
                {
                    this.subclientJobOpt = (RptSubclientJobInfo)value;
                    return;
                }
                if (id == 11950843)
                {
                    this.recoveryPoint = (Boolean)value;
                    return;
                }
                if (id == 16463443)
                {
                    this.includeMediaDeletedJobs = (Boolean)value;
                    return;
                }
            case 4:
                if (id == 4896184)
                {
                    this.initializingUser = (Boolean)value;
                    return;
                }
                if (id == 5867334)
                {
                    this.attempts = (Boolean)value;
                    return;
                }
            case 5:
                if (id == 9370135)
                {
                    this.failedObjects = (Boolean)value;
                    return;
                }
                if (id == 15655055)
                {
                    this.agedData = (Boolean)value;
                    return;
                }
            case 6:
                if (id == 3507196)
                {
                    this.description = (Boolean)value;
                    return;
                }
                if (id == 11552926)
                {
                    this.restoredObjects = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 5900427)
                {
                    this.sizeChangePercentage = (Boolean)value;
                    return;
                }
                if (id == 6802317)
                {
                    this.storagePolicy = (Boolean)value;
                    return;
                }
                if (id == 8781807)
                {
                    this.numberOfHours = (Integer)value;
                    return;
                }
                if (id == 12081207)
                {
                    this.includeFailedSkippedMailboxes = (Boolean)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 13540057)
                {
                    this.includeReferenceCopyClientMap = (Boolean)value;
                    return;
                }
                if (id == 13745497)
                {
                    this.includeBackupFilesOnly = (Boolean)value;
                    return;
                }
                if (id == 15759907)
                {
                    this.jobAttempts = (Boolean)value;
                    return;
                }
                if (id == 16533007)
                {
                    this.replicationStatistics = (Boolean)value;
                    return;
                }
            case 8:
                if (id == 1367678)
                {
                    this.associatedMedia = (Boolean)value;
                    return;
                }
                if (id == 2101638)
                {
                    this.protectedObjects = (Boolean)value;
                    return;
                }
                if (id == 5890158)
                {
                    this.failureReason = (Boolean)value;
                    return;
                }
                if (id == 7960558)
                {
                    this.subclientContent = (Boolean)value;
                    return;
                }
                if (id == 11264308)
                {
                    this.associatedEvent = (Boolean)value;
                    return;
                }
                if (id == 11966858)
                {
                    this.drive = (Boolean)value;
                    return;
                }
                if (id == 13821808)
                {
                    this.subclientFilters = (Boolean)value;
                    return;
                }
                if (id == 15364388)
                {
                    this.stubbedFiles = (Boolean)value;
                    return;
                }
                if (id == 16661418)
                {
                    this.includePerformanceJobsOnly = (Boolean)value;
                    return;
                }
            case 9:
                if (id == 5264119)
                {
                    this.numberOfFailedObjects = (Integer)value;
                    return;
                }
                if (id == 7588289)
                {
                    this.includeDeconfiguredClients = (Boolean)value;
                    return;
                }
                if (id == 8355019)
                {
                    this.incBackupCopyJobs = (Boolean)value;
                    return;
                }
        }
    }
}
