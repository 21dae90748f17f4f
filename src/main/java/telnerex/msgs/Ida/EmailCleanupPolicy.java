package telnerex.msgs.Ida;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: EmailCleanupPolicy Java Class definition</p>
*/

@Id(10664666)
@TagId(22)
public class EmailCleanupPolicy extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String PRIMARY_MAILBOX = "primaryMailbox";
        String ARCHIVE_MAILBOX = "archiveMailbox";
        String DISABLED_MAILBOX = "disabledMailbox";
        String CREATE_STUBS = "createStubs";
        String ENABLE_MESSAGE_RULES = "enableMessageRules";
        String BACKUP_DELETED_ITEM_RETENTION = "backupDeletedItemRetention";
        String COLLECT_MSGS_DAYS_AFTER = "collectMsgsDaysAfter";
        String COLLECT_MSGS_LARGER_THAN = "collectMsgsLargerThan";
        String COLLECT_MSG_WITH_ATTACH = "collectMsgWithAttach";
        String SKIP_UNREAD_MSGS = "skipUnreadMsgs";
        String ADD_RECALL_LINK = "addRecallLink";
        String TRUNCATE_BODY_TO_BYTES = "truncateBodyToBytes";
        String TRUNCATE_BODY = "truncateBody";
        String LEAVE_MSG_BODY = "leaveMsgBody";
        String USED_DISK_SPACE = "usedDiskSpace";
        String USED_DISK_SPACE_VALUE = "usedDiskSpaceValue";
        String MAILBOX_QUOTA = "mailboxQuota";
        String ARCHIVE_IF_SIZE = "archiveIfSize";
        String STOP_ARCHIVE_IF_SIZE = "stopArchiveIfSize";
        String PROCESS_OLDEST_EMAILS_FIRST = "processOldestEmailsFirst";
        String NUM_OF_DAYS_FOR_SOURCE_PRUNING = "numOfDaysForSourcePruning";
        String PRUNE_MSGS = "pruneMsgs";
        String PRUNE_STUBS = "pruneStubs";
        String PRUNE_ERASED_MSGS_OR_STUBS = "pruneErasedMsgsOrStubs";
        String INCLUDE_DELETIONS_FOLDER_FOR_SRC_PRUNING = "includeDeletionsFolderForSrcPruning";
        String USE_EXCHANGE_RESTRICTION = "useExchangeRestriction";
        String INCLUDE_FOLDER_FILTER = "includeFolderFilter";
        String EXCLUDE_FOLDER_FILTER = "excludeFolderFilter";
        String EXCLUDE_MESSAGE_CLASS_FILTER = "excludeMessageClassFilter";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef PrimaryMailbox = new BinaryFieldDef(Fields.PRIMARY_MAILBOX, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1682514, false, false);
        BinaryFieldDef ArchiveMailbox = new BinaryFieldDef(Fields.ARCHIVE_MAILBOX, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 4145554, false, false);
        BinaryFieldDef DisabledMailbox = new BinaryFieldDef(Fields.DISABLED_MAILBOX, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1467032, false, false);
        BinaryFieldDef CreateStubs = new BinaryFieldDef(Fields.CREATE_STUBS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 15448553, false, false);
        BinaryFieldDef EnableMessageRules = new BinaryFieldDef(Fields.ENABLE_MESSAGE_RULES, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8294995, false, false);
        BinaryFieldDef BackupDeletedItemRetention = new BinaryFieldDef(Fields.BACKUP_DELETED_ITEM_RETENTION, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 16658068, false, false);
        BinaryFieldDef CollectMsgsDaysAfter = new BinaryFieldDef(Fields.COLLECT_MSGS_DAYS_AFTER, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1847753, false, false);
        BinaryFieldDef CollectMsgsLargerThan = new BinaryFieldDef(Fields.COLLECT_MSGS_LARGER_THAN, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13344084, false, false);
        BinaryFieldDef CollectMsgWithAttach = new BinaryFieldDef(Fields.COLLECT_MSG_WITH_ATTACH, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 15120386, false, false);
        BinaryFieldDef SkipUnreadMsgs = new BinaryFieldDef(Fields.SKIP_UNREAD_MSGS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 6418496, false, false);
        BinaryFieldDef AddRecallLink = new BinaryFieldDef(Fields.ADD_RECALL_LINK, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 9972268, false, false);
        BinaryFieldDef TruncateBodyToBytes = new BinaryFieldDef(Fields.TRUNCATE_BODY_TO_BYTES, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 10180968, false, false);
        BinaryFieldDef TruncateBody = new BinaryFieldDef(Fields.TRUNCATE_BODY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 4249640, false, false);
        BinaryFieldDef LeaveMsgBody = new BinaryFieldDef(Fields.LEAVE_MSG_BODY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11160076, false, false);
        BinaryFieldDef UsedDiskSpace = new BinaryFieldDef(Fields.USED_DISK_SPACE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 15468076, false, false);
        BinaryFieldDef UsedDiskSpaceValue = new BinaryFieldDef(Fields.USED_DISK_SPACE_VALUE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10917541, false, false);
        BinaryFieldDef MailboxQuota = new BinaryFieldDef(Fields.MAILBOX_QUOTA, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 12719652, false, false);
        BinaryFieldDef ArchiveIfSize = new BinaryFieldDef(Fields.ARCHIVE_IF_SIZE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1064480, false, false);
        BinaryFieldDef StopArchiveIfSize = new BinaryFieldDef(Fields.STOP_ARCHIVE_IF_SIZE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 4323646, false, false);
        BinaryFieldDef ProcessOldestEmailsFirst = new BinaryFieldDef(Fields.PROCESS_OLDEST_EMAILS_FIRST, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 16167531, false, false);
        BinaryFieldDef NumOfDaysForSourcePruning = new BinaryFieldDef(Fields.NUM_OF_DAYS_FOR_SOURCE_PRUNING, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 9239831, false, false);
        BinaryFieldDef PruneMsgs = new BinaryFieldDef(Fields.PRUNE_MSGS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 14202844, false, false);
        BinaryFieldDef PruneStubs = new BinaryFieldDef(Fields.PRUNE_STUBS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 9664507, false, false);
        BinaryFieldDef PruneErasedMsgsOrStubs = new BinaryFieldDef(Fields.PRUNE_ERASED_MSGS_OR_STUBS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 13045768, false, false);
        BinaryFieldDef IncludeDeletionsFolderForSrcPruning = new BinaryFieldDef(Fields.INCLUDE_DELETIONS_FOLDER_FOR_SRC_PRUNING, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 6636897, false, false);
        BinaryFieldDef UseExchangeRestriction = new BinaryFieldDef(Fields.USE_EXCHANGE_RESTRICTION, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 9107618, false, false);
        BinaryFieldDef IncludeFolderFilter = new BinaryFieldDef(Fields.INCLUDE_FOLDER_FILTER, "", "", 377790242, "EmailFolderFilter", 0, 0, 0, false, false, false, true, 0, 10892878, false, false);
        BinaryFieldDef ExcludeFolderFilter = new BinaryFieldDef(Fields.EXCLUDE_FOLDER_FILTER, "", "", 377790242, "EmailFolderFilter", 0, 0, 0, false, false, false, true, 0, 11502720, false, false);
        BinaryFieldDef ExcludeMessageClassFilter = new BinaryFieldDef(Fields.EXCLUDE_MESSAGE_CLASS_FILTER, "", "", 377790242, "EmailFolderFilter", 0, 0, 0, false, false, false, true, 0, 5581827, false, false);
    }

    protected Boolean  primaryMailbox = null;
    protected Boolean  archiveMailbox = null;
    protected Boolean  disabledMailbox = null;
    protected Boolean  createStubs = null;
    protected Boolean  enableMessageRules = null;
    protected Boolean  backupDeletedItemRetention = null;
    protected Integer  collectMsgsDaysAfter = null;
    protected Integer  collectMsgsLargerThan = null;
    protected Boolean  collectMsgWithAttach = null;
    protected Boolean  skipUnreadMsgs = null;
    protected Boolean  addRecallLink = null;
    protected Long  truncateBodyToBytes = null;
    protected Boolean  truncateBody = null;
    protected Boolean  leaveMsgBody = null;
    protected Boolean  usedDiskSpace = null;
    protected Integer  usedDiskSpaceValue = null;
    protected Boolean  mailboxQuota = null;
    protected Integer  archiveIfSize = null;
    protected Integer  stopArchiveIfSize = null;
    protected Boolean  processOldestEmailsFirst = null;
    protected Integer  numOfDaysForSourcePruning = null;
    protected Boolean  pruneMsgs = null;
    protected Boolean  pruneStubs = null;
    protected Boolean  pruneErasedMsgsOrStubs = null;
    protected Boolean  includeDeletionsFolderForSrcPruning = null;
    protected Boolean  useExchangeRestriction = null;
    protected EmailFolderFilter  includeFolderFilter = null;
    protected EmailFolderFilter  excludeFolderFilter = null;
    protected EmailFolderFilter  excludeMessageClassFilter = null;

    public EmailCleanupPolicy()
    {
    }

   /**
    *Gets the value of the 'PrimaryMailbox' property.
    */ 
    public Boolean getPrimaryMailbox(boolean checkNull)
    {
        if(checkNull)
        {
            return getPrimaryMailbox();
        }
        else{
            return primaryMailbox;
        }
    }

   /**
    *Gets the value of the 'PrimaryMailbox' property.
    */      
    public boolean getPrimaryMailbox()
    {
        if(primaryMailbox == null)
        {
            primaryMailbox = false;
        }
        return primaryMailbox;
    }

   /**
    *Sets the value of the 'PrimaryMailbox' property.
    */   
    public void setPrimaryMailbox(boolean primaryMailbox)
    {
        Boolean _oldPrimaryMailbox = this.primaryMailbox;
        this.primaryMailbox = primaryMailbox;
        firePropertyChange(Fields.PRIMARY_MAILBOX, _oldPrimaryMailbox, this.primaryMailbox); 
    }

   /**
    *Gets the value of the 'ArchiveMailbox' property.
    */ 
    public Boolean getArchiveMailbox(boolean checkNull)
    {
        if(checkNull)
        {
            return getArchiveMailbox();
        }
        else{
            return archiveMailbox;
        }
    }

   /**
    *Gets the value of the 'ArchiveMailbox' property.
    */      
    public boolean getArchiveMailbox()
    {
        if(archiveMailbox == null)
        {
            archiveMailbox = false;
        }
        return archiveMailbox;
    }

   /**
    *Sets the value of the 'ArchiveMailbox' property.
    */   
    public void setArchiveMailbox(boolean archiveMailbox)
    {
        Boolean _oldArchiveMailbox = this.archiveMailbox;
        this.archiveMailbox = archiveMailbox;
        firePropertyChange(Fields.ARCHIVE_MAILBOX, _oldArchiveMailbox, this.archiveMailbox); 
    }

   /**
    *Gets the value of the 'DisabledMailbox' property.
    */ 
    public Boolean getDisabledMailbox(boolean checkNull)
    {
        if(checkNull)
        {
            return getDisabledMailbox();
        }
        else{
            return disabledMailbox;
        }
    }

   /**
    *Gets the value of the 'DisabledMailbox' property.
    */      
    public boolean getDisabledMailbox()
    {
        if(disabledMailbox == null)
        {
            disabledMailbox = false;
        }
        return disabledMailbox;
    }

   /**
    *Sets the value of the 'DisabledMailbox' property.
    */   
    public void setDisabledMailbox(boolean disabledMailbox)
    {
        Boolean _oldDisabledMailbox = this.disabledMailbox;
        this.disabledMailbox = disabledMailbox;
        firePropertyChange(Fields.DISABLED_MAILBOX, _oldDisabledMailbox, this.disabledMailbox); 
    }

   /**
    *Gets the value of the 'CreateStubs' property.
    */ 
    public Boolean getCreateStubs(boolean checkNull)
    {
        if(checkNull)
        {
            return getCreateStubs();
        }
        else{
            return createStubs;
        }
    }

   /**
    *Gets the value of the 'CreateStubs' property.
    */      
    public boolean getCreateStubs()
    {
        if(createStubs == null)
        {
            createStubs = false;
        }
        return createStubs;
    }

   /**
    *Sets the value of the 'CreateStubs' property.
    */   
    public void setCreateStubs(boolean createStubs)
    {
        Boolean _oldCreateStubs = this.createStubs;
        this.createStubs = createStubs;
        firePropertyChange(Fields.CREATE_STUBS, _oldCreateStubs, this.createStubs); 
    }

   /**
    *Gets the value of the 'EnableMessageRules' property.
    */ 
    public Boolean getEnableMessageRules(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnableMessageRules();
        }
        else{
            return enableMessageRules;
        }
    }

   /**
    *Gets the value of the 'EnableMessageRules' property.
    */      
    public boolean getEnableMessageRules()
    {
        if(enableMessageRules == null)
        {
            enableMessageRules = false;
        }
        return enableMessageRules;
    }

   /**
    *Sets the value of the 'EnableMessageRules' property.
    */   
    public void setEnableMessageRules(boolean enableMessageRules)
    {
        Boolean _oldEnableMessageRules = this.enableMessageRules;
        this.enableMessageRules = enableMessageRules;
        firePropertyChange(Fields.ENABLE_MESSAGE_RULES, _oldEnableMessageRules, this.enableMessageRules); 
    }

   /**
    *Gets the value of the 'BackupDeletedItemRetention' property.
    */ 
    public Boolean getBackupDeletedItemRetention(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupDeletedItemRetention();
        }
        else{
            return backupDeletedItemRetention;
        }
    }

   /**
    *Gets the value of the 'BackupDeletedItemRetention' property.
    */      
    public boolean getBackupDeletedItemRetention()
    {
        if(backupDeletedItemRetention == null)
        {
            backupDeletedItemRetention = false;
        }
        return backupDeletedItemRetention;
    }

   /**
    *Sets the value of the 'BackupDeletedItemRetention' property.
    */   
    public void setBackupDeletedItemRetention(boolean backupDeletedItemRetention)
    {
        Boolean _oldBackupDeletedItemRetention = this.backupDeletedItemRetention;
        this.backupDeletedItemRetention = backupDeletedItemRetention;
        firePropertyChange(Fields.BACKUP_DELETED_ITEM_RETENTION, _oldBackupDeletedItemRetention, this.backupDeletedItemRetention); 
    }

   /**
    *Gets the value of the 'CollectMsgsDaysAfter' property.
    */ 
    public Integer getCollectMsgsDaysAfter(boolean checkNull)
    {
        if(checkNull)
        {
            return getCollectMsgsDaysAfter();
        }
        else{
            return collectMsgsDaysAfter;
        }
    }

   /**
    *Gets the value of the 'CollectMsgsDaysAfter' property.
    */      
    public int getCollectMsgsDaysAfter()
    {
        if(collectMsgsDaysAfter == null)
        {
            collectMsgsDaysAfter = 0;
        }
        return collectMsgsDaysAfter;
    }

   /**
    *Sets the value of the 'CollectMsgsDaysAfter' property.
    */   
    public void setCollectMsgsDaysAfter(int collectMsgsDaysAfter)
    {
        Integer _oldCollectMsgsDaysAfter = this.collectMsgsDaysAfter;
        this.collectMsgsDaysAfter = collectMsgsDaysAfter;
        firePropertyChange(Fields.COLLECT_MSGS_DAYS_AFTER, _oldCollectMsgsDaysAfter, this.collectMsgsDaysAfter); 
    }

   /**
    *Gets the value of the 'CollectMsgsLargerThan' property.
    */ 
    public Integer getCollectMsgsLargerThan(boolean checkNull)
    {
        if(checkNull)
        {
            return getCollectMsgsLargerThan();
        }
        else{
            return collectMsgsLargerThan;
        }
    }

   /**
    *Gets the value of the 'CollectMsgsLargerThan' property.
    */      
    public int getCollectMsgsLargerThan()
    {
        if(collectMsgsLargerThan == null)
        {
            collectMsgsLargerThan = 0;
        }
        return collectMsgsLargerThan;
    }

   /**
    *Sets the value of the 'CollectMsgsLargerThan' property.
    */   
    public void setCollectMsgsLargerThan(int collectMsgsLargerThan)
    {
        Integer _oldCollectMsgsLargerThan = this.collectMsgsLargerThan;
        this.collectMsgsLargerThan = collectMsgsLargerThan;
        firePropertyChange(Fields.COLLECT_MSGS_LARGER_THAN, _oldCollectMsgsLargerThan, this.collectMsgsLargerThan); 
    }

   /**
    *Gets the value of the 'CollectMsgWithAttach' property.
    */ 
    public Boolean getCollectMsgWithAttach(boolean checkNull)
    {
        if(checkNull)
        {
            return getCollectMsgWithAttach();
        }
        else{
            return collectMsgWithAttach;
        }
    }

   /**
    *Gets the value of the 'CollectMsgWithAttach' property.
    */      
    public boolean getCollectMsgWithAttach()
    {
        if(collectMsgWithAttach == null)
        {
            collectMsgWithAttach = false;
        }
        return collectMsgWithAttach;
    }

   /**
    *Sets the value of the 'CollectMsgWithAttach' property.
    */   
    public void setCollectMsgWithAttach(boolean collectMsgWithAttach)
    {
        Boolean _oldCollectMsgWithAttach = this.collectMsgWithAttach;
        this.collectMsgWithAttach = collectMsgWithAttach;
        firePropertyChange(Fields.COLLECT_MSG_WITH_ATTACH, _oldCollectMsgWithAttach, this.collectMsgWithAttach); 
    }

   /**
    *Gets the value of the 'SkipUnreadMsgs' property.
    */ 
    public Boolean getSkipUnreadMsgs(boolean checkNull)
    {
        if(checkNull)
        {
            return getSkipUnreadMsgs();
        }
        else{
            return skipUnreadMsgs;
        }
    }

   /**
    *Gets the value of the 'SkipUnreadMsgs' property.
    */      
    public boolean getSkipUnreadMsgs()
    {
        if(skipUnreadMsgs == null)
        {
            skipUnreadMsgs = false;
        }
        return skipUnreadMsgs;
    }

   /**
    *Sets the value of the 'SkipUnreadMsgs' property.
    */   
    public void setSkipUnreadMsgs(boolean skipUnreadMsgs)
    {
        Boolean _oldSkipUnreadMsgs = this.skipUnreadMsgs;
        this.skipUnreadMsgs = skipUnreadMsgs;
        firePropertyChange(Fields.SKIP_UNREAD_MSGS, _oldSkipUnreadMsgs, this.skipUnreadMsgs); 
    }

   /**
    *Gets the value of the 'AddRecallLink' property.
    */ 
    public Boolean getAddRecallLink(boolean checkNull)
    {
        if(checkNull)
        {
            return getAddRecallLink();
        }
        else{
            return addRecallLink;
        }
    }

   /**
    *Gets the value of the 'AddRecallLink' property.
    */      
    public boolean getAddRecallLink()
    {
        if(addRecallLink == null)
        {
            addRecallLink = false;
        }
        return addRecallLink;
    }

   /**
    *Sets the value of the 'AddRecallLink' property.
    */   
    public void setAddRecallLink(boolean addRecallLink)
    {
        Boolean _oldAddRecallLink = this.addRecallLink;
        this.addRecallLink = addRecallLink;
        firePropertyChange(Fields.ADD_RECALL_LINK, _oldAddRecallLink, this.addRecallLink); 
    }

   /**
    *Gets the value of the 'TruncateBodyToBytes' property.
    */ 
    public Long getTruncateBodyToBytes(boolean checkNull)
    {
        if(checkNull)
        {
            return getTruncateBodyToBytes();
        }
        else{
            return truncateBodyToBytes;
        }
    }

   /**
    *Gets the value of the 'TruncateBodyToBytes' property.
    */      
    public long getTruncateBodyToBytes()
    {
        if(truncateBodyToBytes == null)
        {
            truncateBodyToBytes = 0L;
        }
        return truncateBodyToBytes;
    }

   /**
    *Sets the value of the 'TruncateBodyToBytes' property.
    */   
    public void setTruncateBodyToBytes(long truncateBodyToBytes)
    {
        Long _oldTruncateBodyToBytes = this.truncateBodyToBytes;
        this.truncateBodyToBytes = truncateBodyToBytes;
        firePropertyChange(Fields.TRUNCATE_BODY_TO_BYTES, _oldTruncateBodyToBytes, this.truncateBodyToBytes); 
    }

   /**
    *Gets the value of the 'TruncateBody' property.
    */ 
    public Boolean getTruncateBody(boolean checkNull)
    {
        if(checkNull)
        {
            return getTruncateBody();
        }
        else{
            return truncateBody;
        }
    }

   /**
    *Gets the value of the 'TruncateBody' property.
    */      
    public boolean getTruncateBody()
    {
        if(truncateBody == null)
        {
            truncateBody = false;
        }
        return truncateBody;
    }

   /**
    *Sets the value of the 'TruncateBody' property.
    */   
    public void setTruncateBody(boolean truncateBody)
    {
        Boolean _oldTruncateBody = this.truncateBody;
        this.truncateBody = truncateBody;
        firePropertyChange(Fields.TRUNCATE_BODY, _oldTruncateBody, this.truncateBody); 
    }

   /**
    *Gets the value of the 'LeaveMsgBody' property.
    */ 
    public Boolean getLeaveMsgBody(boolean checkNull)
    {
        if(checkNull)
        {
            return getLeaveMsgBody();
        }
        else{
            return leaveMsgBody;
        }
    }

   /**
    *Gets the value of the 'LeaveMsgBody' property.
    */      
    public boolean getLeaveMsgBody()
    {
        if(leaveMsgBody == null)
        {
            leaveMsgBody = false;
        }
        return leaveMsgBody;
    }

   /**
    *Sets the value of the 'LeaveMsgBody' property.
    */   
    public void setLeaveMsgBody(boolean leaveMsgBody)
    {
        Boolean _oldLeaveMsgBody = this.leaveMsgBody;
        this.leaveMsgBody = leaveMsgBody;
        firePropertyChange(Fields.LEAVE_MSG_BODY, _oldLeaveMsgBody, this.leaveMsgBody); 
    }

   /**
    *Gets the value of the 'UsedDiskSpace' property.
    */ 
    public Boolean getUsedDiskSpace(boolean checkNull)
    {
        if(checkNull)
        {
            return getUsedDiskSpace();
        }
        else{
            return usedDiskSpace;
        }
    }

   /**
    *Gets the value of the 'UsedDiskSpace' property.
    */      
    public boolean getUsedDiskSpace()
    {
        if(usedDiskSpace == null)
        {
            usedDiskSpace = false;
        }
        return usedDiskSpace;
    }

   /**
    *Sets the value of the 'UsedDiskSpace' property.
    */   
    public void setUsedDiskSpace(boolean usedDiskSpace)
    {
        Boolean _oldUsedDiskSpace = this.usedDiskSpace;
        this.usedDiskSpace = usedDiskSpace;
        firePropertyChange(Fields.USED_DISK_SPACE, _oldUsedDiskSpace, this.usedDiskSpace); 
    }

   /**
    *Gets the value of the 'UsedDiskSpaceValue' property.
    */ 
    public Integer getUsedDiskSpaceValue(boolean checkNull)
    {
        if(checkNull)
        {
            return getUsedDiskSpaceValue();
        }
        else{
            return usedDiskSpaceValue;
        }
    }

   /**
    *Gets the value of the 'UsedDiskSpaceValue' property.
    */      
    public int getUsedDiskSpaceValue()
    {
        if(usedDiskSpaceValue == null)
        {
            usedDiskSpaceValue = 0;
        }
        return usedDiskSpaceValue;
    }

   /**
    *Sets the value of the 'UsedDiskSpaceValue' property.
    */   
    public void setUsedDiskSpaceValue(int usedDiskSpaceValue)
    {
        Integer _oldUsedDiskSpaceValue = this.usedDiskSpaceValue;
        this.usedDiskSpaceValue = usedDiskSpaceValue;
        firePropertyChange(Fields.USED_DISK_SPACE_VALUE, _oldUsedDiskSpaceValue, this.usedDiskSpaceValue); 
    }

   /**
    *Gets the value of the 'MailboxQuota' property.
    */ 
    public Boolean getMailboxQuota(boolean checkNull)
    {
        if(checkNull)
        {
            return getMailboxQuota();
        }
        else{
            return mailboxQuota;
        }
    }

   /**
    *Gets the value of the 'MailboxQuota' property.
    */      
    public boolean getMailboxQuota()
    {
        if(mailboxQuota == null)
        {
            mailboxQuota = false;
        }
        return mailboxQuota;
    }

   /**
    *Sets the value of the 'MailboxQuota' property.
    */   
    public void setMailboxQuota(boolean mailboxQuota)
    {
        Boolean _oldMailboxQuota = this.mailboxQuota;
        this.mailboxQuota = mailboxQuota;
        firePropertyChange(Fields.MAILBOX_QUOTA, _oldMailboxQuota, this.mailboxQuota); 
    }

   /**
    *Gets the value of the 'ArchiveIfSize' property.
    */ 
    public Integer getArchiveIfSize(boolean checkNull)
    {
        if(checkNull)
        {
            return getArchiveIfSize();
        }
        else{
            return archiveIfSize;
        }
    }

   /**
    *Gets the value of the 'ArchiveIfSize' property.
    */      
    public int getArchiveIfSize()
    {
        if(archiveIfSize == null)
        {
            archiveIfSize = 0;
        }
        return archiveIfSize;
    }

   /**
    *Sets the value of the 'ArchiveIfSize' property.
    */   
    public void setArchiveIfSize(int archiveIfSize)
    {
        Integer _oldArchiveIfSize = this.archiveIfSize;
        this.archiveIfSize = archiveIfSize;
        firePropertyChange(Fields.ARCHIVE_IF_SIZE, _oldArchiveIfSize, this.archiveIfSize); 
    }

   /**
    *Gets the value of the 'StopArchiveIfSize' property.
    */ 
    public Integer getStopArchiveIfSize(boolean checkNull)
    {
        if(checkNull)
        {
            return getStopArchiveIfSize();
        }
        else{
            return stopArchiveIfSize;
        }
    }

   /**
    *Gets the value of the 'StopArchiveIfSize' property.
    */      
    public int getStopArchiveIfSize()
    {
        if(stopArchiveIfSize == null)
        {
            stopArchiveIfSize = 0;
        }
        return stopArchiveIfSize;
    }

   /**
    *Sets the value of the 'StopArchiveIfSize' property.
    */   
    public void setStopArchiveIfSize(int stopArchiveIfSize)
    {
        Integer _oldStopArchiveIfSize = this.stopArchiveIfSize;
        this.stopArchiveIfSize = stopArchiveIfSize;
        firePropertyChange(Fields.STOP_ARCHIVE_IF_SIZE, _oldStopArchiveIfSize, this.stopArchiveIfSize); 
    }

   /**
    *Gets the value of the 'ProcessOldestEmailsFirst' property.
    */ 
    public Boolean getProcessOldestEmailsFirst(boolean checkNull)
    {
        if(checkNull)
        {
            return getProcessOldestEmailsFirst();
        }
        else{
            return processOldestEmailsFirst;
        }
    }

   /**
    *Gets the value of the 'ProcessOldestEmailsFirst' property.
    */      
    public boolean getProcessOldestEmailsFirst()
    {
        if(processOldestEmailsFirst == null)
        {
            processOldestEmailsFirst = false;
        }
        return processOldestEmailsFirst;
    }

   /**
    *Sets the value of the 'ProcessOldestEmailsFirst' property.
    */   
    public void setProcessOldestEmailsFirst(boolean processOldestEmailsFirst)
    {
        Boolean _oldProcessOldestEmailsFirst = this.processOldestEmailsFirst;
        this.processOldestEmailsFirst = processOldestEmailsFirst;
        firePropertyChange(Fields.PROCESS_OLDEST_EMAILS_FIRST, _oldProcessOldestEmailsFirst, this.processOldestEmailsFirst); 
    }

   /**
    *Gets the value of the 'NumOfDaysForSourcePruning' property.
    */ 
    public Integer getNumOfDaysForSourcePruning(boolean checkNull)
    {
        if(checkNull)
        {
            return getNumOfDaysForSourcePruning();
        }
        else{
            return numOfDaysForSourcePruning;
        }
    }

   /**
    *Gets the value of the 'NumOfDaysForSourcePruning' property.
    */      
    public int getNumOfDaysForSourcePruning()
    {
        if(numOfDaysForSourcePruning == null)
        {
            numOfDaysForSourcePruning = 0;
        }
        return numOfDaysForSourcePruning;
    }

   /**
    *Sets the value of the 'NumOfDaysForSourcePruning' property.
    */   
    public void setNumOfDaysForSourcePruning(int numOfDaysForSourcePruning)
    {
        Integer _oldNumOfDaysForSourcePruning = this.numOfDaysForSourcePruning;
        this.numOfDaysForSourcePruning = numOfDaysForSourcePruning;
        firePropertyChange(Fields.NUM_OF_DAYS_FOR_SOURCE_PRUNING, _oldNumOfDaysForSourcePruning, this.numOfDaysForSourcePruning); 
    }

   /**
    *Gets the value of the 'PruneMsgs' property.
    */ 
    public Boolean getPruneMsgs(boolean checkNull)
    {
        if(checkNull)
        {
            return getPruneMsgs();
        }
        else{
            return pruneMsgs;
        }
    }

   /**
    *Gets the value of the 'PruneMsgs' property.
    */      
    public boolean getPruneMsgs()
    {
        if(pruneMsgs == null)
        {
            pruneMsgs = false;
        }
        return pruneMsgs;
    }

   /**
    *Sets the value of the 'PruneMsgs' property.
    */   
    public void setPruneMsgs(boolean pruneMsgs)
    {
        Boolean _oldPruneMsgs = this.pruneMsgs;
        this.pruneMsgs = pruneMsgs;
        firePropertyChange(Fields.PRUNE_MSGS, _oldPruneMsgs, this.pruneMsgs); 
    }

   /**
    *Gets the value of the 'PruneStubs' property.
    */ 
    public Boolean getPruneStubs(boolean checkNull)
    {
        if(checkNull)
        {
            return getPruneStubs();
        }
        else{
            return pruneStubs;
        }
    }

   /**
    *Gets the value of the 'PruneStubs' property.
    */      
    public boolean getPruneStubs()
    {
        if(pruneStubs == null)
        {
            pruneStubs = false;
        }
        return pruneStubs;
    }

   /**
    *Sets the value of the 'PruneStubs' property.
    */   
    public void setPruneStubs(boolean pruneStubs)
    {
        Boolean _oldPruneStubs = this.pruneStubs;
        this.pruneStubs = pruneStubs;
        firePropertyChange(Fields.PRUNE_STUBS, _oldPruneStubs, this.pruneStubs); 
    }

   /**
    *Gets the value of the 'PruneErasedMsgsOrStubs' property.
    */ 
    public Boolean getPruneErasedMsgsOrStubs(boolean checkNull)
    {
        if(checkNull)
        {
            return getPruneErasedMsgsOrStubs();
        }
        else{
            return pruneErasedMsgsOrStubs;
        }
    }

   /**
    *Gets the value of the 'PruneErasedMsgsOrStubs' property.
    */      
    public boolean getPruneErasedMsgsOrStubs()
    {
        if(pruneErasedMsgsOrStubs == null)
        {
            pruneErasedMsgsOrStubs = false;
        }
        return pruneErasedMsgsOrStubs;
    }

   /**
    *Sets the value of the 'PruneErasedMsgsOrStubs' property.
    */   
    public void setPruneErasedMsgsOrStubs(boolean pruneErasedMsgsOrStubs)
    {
        Boolean _oldPruneErasedMsgsOrStubs = this.pruneErasedMsgsOrStubs;
        this.pruneErasedMsgsOrStubs = pruneErasedMsgsOrStubs;
        firePropertyChange(Fields.PRUNE_ERASED_MSGS_OR_STUBS, _oldPruneErasedMsgsOrStubs, this.pruneErasedMsgsOrStubs); 
    }

   /**
    *Gets the value of the 'IncludeDeletionsFolderForSrcPruning' property.
    */ 
    public Boolean getIncludeDeletionsFolderForSrcPruning(boolean checkNull)
    {
        if(checkNull)
        {
            return getIncludeDeletionsFolderForSrcPruning();
        }
        else{
            return includeDeletionsFolderForSrcPruning;
        }
    }

   /**
    *Gets the value of the 'IncludeDeletionsFolderForSrcPruning' property.
    */      
    public boolean getIncludeDeletionsFolderForSrcPruning()
    {
        if(includeDeletionsFolderForSrcPruning == null)
        {
            includeDeletionsFolderForSrcPruning = false;
        }
        return includeDeletionsFolderForSrcPruning;
    }

   /**
    *Sets the value of the 'IncludeDeletionsFolderForSrcPruning' property.
    */   
    public void setIncludeDeletionsFolderForSrcPruning(boolean includeDeletionsFolderForSrcPruning)
    {
        Boolean _oldIncludeDeletionsFolderForSrcPruning = this.includeDeletionsFolderForSrcPruning;
        this.includeDeletionsFolderForSrcPruning = includeDeletionsFolderForSrcPruning;
        firePropertyChange(Fields.INCLUDE_DELETIONS_FOLDER_FOR_SRC_PRUNING, _oldIncludeDeletionsFolderForSrcPruning, this.includeDeletionsFolderForSrcPruning); 
    }

   /**
    *Gets the value of the 'UseExchangeRestriction' property.
    */ 
    public Boolean getUseExchangeRestriction(boolean checkNull)
    {
        if(checkNull)
        {
            return getUseExchangeRestriction();
        }
        else{
            return useExchangeRestriction;
        }
    }

   /**
    *Gets the value of the 'UseExchangeRestriction' property.
    */      
    public boolean getUseExchangeRestriction()
    {
        if(useExchangeRestriction == null)
        {
            useExchangeRestriction = false;
        }
        return useExchangeRestriction;
    }

   /**
    *Sets the value of the 'UseExchangeRestriction' property.
    */   
    public void setUseExchangeRestriction(boolean useExchangeRestriction)
    {
        Boolean _oldUseExchangeRestriction = this.useExchangeRestriction;
        this.useExchangeRestriction = useExchangeRestriction;
        firePropertyChange(Fields.USE_EXCHANGE_RESTRICTION, _oldUseExchangeRestriction, this.useExchangeRestriction); 
    }

   /**
    *Gets the value of the 'IncludeFolderFilter' property.
    */ 
    public EmailFolderFilter getIncludeFolderFilter(boolean checkNull)
    {
        if(checkNull)
        {
            return getIncludeFolderFilter();
        }
        else{
            return includeFolderFilter;
        }
    }

   /**
    *Gets the value of the 'IncludeFolderFilter' property.
    */      
    public EmailFolderFilter getIncludeFolderFilter()
    {
        if(includeFolderFilter == null)
        {
            includeFolderFilter = new EmailFolderFilter();
        }
        return includeFolderFilter;
    }

   /**
    *Sets the value of the 'IncludeFolderFilter' property.
    */   
    public void setIncludeFolderFilter(EmailFolderFilter includeFolderFilter)
    {
        EmailFolderFilter _oldIncludeFolderFilter = this.includeFolderFilter;
        this.includeFolderFilter = includeFolderFilter;
        firePropertyChange(Fields.INCLUDE_FOLDER_FILTER, _oldIncludeFolderFilter, this.includeFolderFilter); 
    }

   /**
    *Gets the value of the 'ExcludeFolderFilter' property.
    */ 
    public EmailFolderFilter getExcludeFolderFilter(boolean checkNull)
    {
        if(checkNull)
        {
            return getExcludeFolderFilter();
        }
        else{
            return excludeFolderFilter;
        }
    }

   /**
    *Gets the value of the 'ExcludeFolderFilter' property.
    */      
    public EmailFolderFilter getExcludeFolderFilter()
    {
        if(excludeFolderFilter == null)
        {
            excludeFolderFilter = new EmailFolderFilter();
        }
        return excludeFolderFilter;
    }

   /**
    *Sets the value of the 'ExcludeFolderFilter' property.
    */   
    public void setExcludeFolderFilter(EmailFolderFilter excludeFolderFilter)
    {
        EmailFolderFilter _oldExcludeFolderFilter = this.excludeFolderFilter;
        this.excludeFolderFilter = excludeFolderFilter;
        firePropertyChange(Fields.EXCLUDE_FOLDER_FILTER, _oldExcludeFolderFilter, this.excludeFolderFilter); 
    }

   /**
    *Gets the value of the 'ExcludeMessageClassFilter' property.
    */ 
    public EmailFolderFilter getExcludeMessageClassFilter(boolean checkNull)
    {
        if(checkNull)
        {
            return getExcludeMessageClassFilter();
        }
        else{
            return excludeMessageClassFilter;
        }
    }

   /**
    *Gets the value of the 'ExcludeMessageClassFilter' property.
    */      
    public EmailFolderFilter getExcludeMessageClassFilter()
    {
        if(excludeMessageClassFilter == null)
        {
            excludeMessageClassFilter = new EmailFolderFilter();
        }
        return excludeMessageClassFilter;
    }

   /**
    *Sets the value of the 'ExcludeMessageClassFilter' property.
    */   
    public void setExcludeMessageClassFilter(EmailFolderFilter excludeMessageClassFilter)
    {
        EmailFolderFilter _oldExcludeMessageClassFilter = this.excludeMessageClassFilter;
        this.excludeMessageClassFilter = excludeMessageClassFilter;
        firePropertyChange(Fields.EXCLUDE_MESSAGE_CLASS_FILTER, _oldExcludeMessageClassFilter, this.excludeMessageClassFilter); 
    }

   /**
    *Gets the names of the fields declared in the EMAILCLEANUPPOLICY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.PRIMARY_MAILBOX);
        allFields.add(Fields.ARCHIVE_MAILBOX);
        allFields.add(Fields.DISABLED_MAILBOX);
        allFields.add(Fields.CREATE_STUBS);
        allFields.add(Fields.ENABLE_MESSAGE_RULES);
        allFields.add(Fields.BACKUP_DELETED_ITEM_RETENTION);
        allFields.add(Fields.COLLECT_MSGS_DAYS_AFTER);
        allFields.add(Fields.COLLECT_MSGS_LARGER_THAN);
        allFields.add(Fields.COLLECT_MSG_WITH_ATTACH);
        allFields.add(Fields.SKIP_UNREAD_MSGS);
        allFields.add(Fields.ADD_RECALL_LINK);
        allFields.add(Fields.TRUNCATE_BODY_TO_BYTES);
        allFields.add(Fields.TRUNCATE_BODY);
        allFields.add(Fields.LEAVE_MSG_BODY);
        allFields.add(Fields.USED_DISK_SPACE);
        allFields.add(Fields.USED_DISK_SPACE_VALUE);
        allFields.add(Fields.MAILBOX_QUOTA);
        allFields.add(Fields.ARCHIVE_IF_SIZE);
        allFields.add(Fields.STOP_ARCHIVE_IF_SIZE);
        allFields.add(Fields.PROCESS_OLDEST_EMAILS_FIRST);
        allFields.add(Fields.NUM_OF_DAYS_FOR_SOURCE_PRUNING);
        allFields.add(Fields.PRUNE_MSGS);
        allFields.add(Fields.PRUNE_STUBS);
        allFields.add(Fields.PRUNE_ERASED_MSGS_OR_STUBS);
        allFields.add(Fields.INCLUDE_DELETIONS_FOLDER_FOR_SRC_PRUNING);
        allFields.add(Fields.USE_EXCHANGE_RESTRICTION);
        allFields.add(Fields.INCLUDE_FOLDER_FILTER);
        allFields.add(Fields.EXCLUDE_FOLDER_FILTER);
        allFields.add(Fields.EXCLUDE_MESSAGE_CLASS_FILTER);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the EMAILCLEANUPPOLICY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.PrimaryMailbox);
        fDefList.add(FieldDefs.ArchiveMailbox);
        fDefList.add(FieldDefs.DisabledMailbox);
        fDefList.add(FieldDefs.CreateStubs);
        fDefList.add(FieldDefs.EnableMessageRules);
        fDefList.add(FieldDefs.BackupDeletedItemRetention);
        fDefList.add(FieldDefs.CollectMsgsDaysAfter);
        fDefList.add(FieldDefs.CollectMsgsLargerThan);
        fDefList.add(FieldDefs.CollectMsgWithAttach);
        fDefList.add(FieldDefs.SkipUnreadMsgs);
        fDefList.add(FieldDefs.AddRecallLink);
        fDefList.add(FieldDefs.TruncateBodyToBytes);
        fDefList.add(FieldDefs.TruncateBody);
        fDefList.add(FieldDefs.LeaveMsgBody);
        fDefList.add(FieldDefs.UsedDiskSpace);
        fDefList.add(FieldDefs.UsedDiskSpaceValue);
        fDefList.add(FieldDefs.MailboxQuota);
        fDefList.add(FieldDefs.ArchiveIfSize);
        fDefList.add(FieldDefs.StopArchiveIfSize);
        fDefList.add(FieldDefs.ProcessOldestEmailsFirst);
        fDefList.add(FieldDefs.NumOfDaysForSourcePruning);
        fDefList.add(FieldDefs.PruneMsgs);
        fDefList.add(FieldDefs.PruneStubs);
        fDefList.add(FieldDefs.PruneErasedMsgsOrStubs);
        fDefList.add(FieldDefs.IncludeDeletionsFolderForSrcPruning);
        fDefList.add(FieldDefs.UseExchangeRestriction);
        fDefList.add(FieldDefs.IncludeFolderFilter);
        fDefList.add(FieldDefs.ExcludeFolderFilter);
        fDefList.add(FieldDefs.ExcludeMessageClassFilter);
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
                if (id == 1064480)
                    return FieldDefs.ArchiveIfSize;
                if (id == 4249640)
                    return FieldDefs.TruncateBody;
                if (id == 11502720)
                    return FieldDefs.ExcludeFolderFilter;
            case 1:
                if (id == 9239831)
                    return FieldDefs.NumOfDaysForSourcePruning;
                if (id == 10917541)
                    return FieldDefs.UsedDiskSpaceValue;
                if (id == 16167531)
                    return FieldDefs.ProcessOldestEmailsFirst;
            case 2:
                if (id == 1467032)
                    return FieldDefs.DisabledMailbox;
                if (id == 12719652)
                    return FieldDefs.MailboxQuota;
            case 3:
                if (id == 1847753)
                    return FieldDefs.CollectMsgsDaysAfter;
                if (id == 15448553)
                    return FieldDefs.CreateStubs;
            case 4:
                if (id == 1682514)
                    return FieldDefs.PrimaryMailbox;
                if (id == 4145554)
                    return FieldDefs.ArchiveMailbox;
                if (id == 13344084)
                    return FieldDefs.CollectMsgsLargerThan;
                if (id == 14202844)
                    return FieldDefs.PruneMsgs;
            case 5:
                if (id == 8294995)
                    return FieldDefs.EnableMessageRules;
            case 6:
                if (id == 4323646)
                    return FieldDefs.StopArchiveIfSize;
                if (id == 6418496)
                    return FieldDefs.SkipUnreadMsgs;
                if (id == 11160076)
                    return FieldDefs.LeaveMsgBody;
                if (id == 15120386)
                    return FieldDefs.CollectMsgWithAttach;
                if (id == 15468076)
                    return FieldDefs.UsedDiskSpace;
            case 7:
                if (id == 5581827)
                    return FieldDefs.ExcludeMessageClassFilter;
                if (id == 6636897)
                    return FieldDefs.IncludeDeletionsFolderForSrcPruning;
                if (id == 9664507)
                    return FieldDefs.PruneStubs;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 9107618)
                    return FieldDefs.UseExchangeRestriction;
                if (id == 9972268)
                    return FieldDefs.AddRecallLink;
                if (id == 10180968)
                    return FieldDefs.TruncateBodyToBytes;
                if (id == 10892878)
                    return FieldDefs.IncludeFolderFilter;
                if (id == 13045768)
                    return FieldDefs.PruneErasedMsgsOrStubs;
                if (id == 16658068)
                    return FieldDefs.BackupDeletedItemRetention;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 10664666;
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
                if (id == 1064480)
                        return this.archiveIfSize;
                if (id == 4249640)
                        return this.truncateBody;
                if (id == 11502720)
                        return this.excludeFolderFilter;
            case 1:
                if (id == 9239831)
                        return this.numOfDaysForSourcePruning;
                if (id == 10917541)
                        return this.usedDiskSpaceValue;
                if (id == 16167531)
                        return this.processOldestEmailsFirst;
            case 2:
                if (id == 1467032)
                        return this.disabledMailbox;
                if (id == 12719652)
                        return this.mailboxQuota;
            case 3:
                if (id == 1847753)
                        return this.collectMsgsDaysAfter;
                if (id == 15448553)
                        return this.createStubs;
            case 4:
                if (id == 1682514)
                        return this.primaryMailbox;
                if (id == 4145554)
                        return this.archiveMailbox;
                if (id == 13344084)
                        return this.collectMsgsLargerThan;
                if (id == 14202844)
                        return this.pruneMsgs;
            case 5:
                if (id == 8294995)
                        return this.enableMessageRules;
            case 6:
                if (id == 4323646)
                        return this.stopArchiveIfSize;
                if (id == 6418496)
                        return this.skipUnreadMsgs;
                if (id == 11160076)
                        return this.leaveMsgBody;
                if (id == 15120386)
                        return this.collectMsgWithAttach;
                if (id == 15468076)
                        return this.usedDiskSpace;
            case 7:
                if (id == 5581827)
                        return this.excludeMessageClassFilter;
                if (id == 6636897)
                        return this.includeDeletionsFolderForSrcPruning;
                if (id == 9664507)
                        return this.pruneStubs;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 9107618)
                        return this.useExchangeRestriction;
                if (id == 9972268)
                        return this.addRecallLink;
                if (id == 10180968)
                        return this.truncateBodyToBytes;
                if (id == 10892878)
                        return this.includeFolderFilter;
                if (id == 13045768)
                        return this.pruneErasedMsgsOrStubs;
                if (id == 16658068)
                        return this.backupDeletedItemRetention;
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
                if (id == 1064480)
                {
                    this.archiveIfSize = (Integer)value;
                    return;
                }
                if (id == 4249640)
                {
                    this.truncateBody = (Boolean)value;
                    return;
                }
                if (id == 11502720)
                {
                    this.excludeFolderFilter = (EmailFolderFilter)value;
                    return;
                }
            case 1:
                if (id == 9239831)
                {
                    this.numOfDaysForSourcePruning = (Integer)value;
                    return;
                }
                if (id == 10917541)
                {
                    this.usedDiskSpaceValue = (Integer)value;
                    return;
                }
                if (id == 16167531)
                {
                    this.processOldestEmailsFirst = (Boolean)value;
                    return;
                }
            case 2:
                if (id == 1467032)
                {
                    this.disabledMailbox = (Boolean)value;
                    return;
                }
                if (id == 12719652)
                {
                    this.mailboxQuota = (Boolean)value;
                    return;
                }
            case 3:
                if (id == 1847753)
                {
                    this.collectMsgsDaysAfter = (Integer)value;
                    return;
                }
                if (id == 15448553)
                {
                    this.createStubs = (Boolean)value;
                    return;
                }
            case 4:
                if (id == 1682514)
                {
                    this.primaryMailbox = (Boolean)value;
                    return;
                }
                if (id == 4145554)
                {
                    this.archiveMailbox = (Boolean)value;
                    return;
                }
                if (id == 13344084)
                {
                    this.collectMsgsLargerThan = (Integer)value;
                    return;
                }
                if (id == 14202844)
                {
                    this.pruneMsgs = (Boolean)value;
                    return;
                }
            case 5:
                if (id == 8294995)
                {
                    this.enableMessageRules = (Boolean)value;
                    return;
                }
            case 6:
                if (id == 4323646)
                {
                    this.stopArchiveIfSize = (Integer)value;
                    return;
                }
                if (id == 6418496)
                {
                    this.skipUnreadMsgs = (Boolean)value;
                    return;
                }
                if (id == 11160076)
                {
                    this.leaveMsgBody = (Boolean)value;
                    return;
                }
                if (id == 15120386)
                {
                    this.collectMsgWithAttach = (Boolean)value;
                    return;
                }
                if (id == 15468076)
                {
                    this.usedDiskSpace = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 5581827)
                {
                    this.excludeMessageClassFilter = (EmailFolderFilter)value;
                    return;
                }
                if (id == 6636897)
                {
                    this.includeDeletionsFolderForSrcPruning = (Boolean)value;
                    return;
                }
                if (id == 9664507)
                {
                    this.pruneStubs = (Boolean)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 9107618)
                {
                    this.useExchangeRestriction = (Boolean)value;
                    return;
                }
                if (id == 9972268)
                {
                    this.addRecallLink = (Boolean)value;
                    return;
                }
                if (id == 10180968)
                {
                    this.truncateBodyToBytes = (Long)value;
                    return;
                }
                if (id == 10892878)
                {
                    this.includeFolderFilter = (EmailFolderFilter)value;
                    return;
                }
                if (id == 13045768)
                {
                    this.pruneErasedMsgsOrStubs = (Boolean)value;
                    return;
                }
                if (id == 16658068)
                {
                    this.backupDeletedItemRetention = (Boolean)value;
                    return;
                }
        }
    }
}
