package telnerex.msgs.DM2ContentIndexing;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: LegalHold Java Class definition</p>
*/

@Id(6547192)
@TagId(97)
public class LegalHold extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String BACKUPSET_ID = "backupsetId";
        String USER_ID = "userId";
        String ID = "id";
        String NAME = "name";
        String RETENTION_PERIOD = "retentionPeriod";
        String STORAGE_POLICY = "storagePolicy";
        String RETAIN_REVIEW_SET = "retainReviewSet";
        String LEGAL_HOLD_ID = "legalHoldId";
        String LEGAL_HOLD_OWNER_TYPE = "legalHoldOwnerType";
        String OWNER_INFO = "ownerInfo";
        String DESCRIPTION = "description";
        String STORAGE_POLICY_NAME = "storagePolicyName";
        String SP_RETENTION_DAYS = "SPRetentionDays";
        String CREATE_TIME = "createTime";
        String MODIFIED_TIME = "modifiedTime";
        String CREATE_NEW = "createNew";
        String LEGAL_HOLD_NAME = "legalHoldName";
        String CLIENT_ID = "clientId";
        String EXTENDED_RETENTION_DATE = "extendedRetentionDate";
        String LEGAL_HOLD_SP_ID = "legalHoldSPId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef BackupsetId = new BinaryFieldDef(Fields.BACKUPSET_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13699227, false, false);
        BinaryFieldDef UserId = new BinaryFieldDef(Fields.USER_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2829894, false, false);
        BinaryFieldDef Id = new BinaryFieldDef(Fields.ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3355, false, false);
        BinaryFieldDef Name = new BinaryFieldDef(Fields.NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3373707, false, false);
        BinaryFieldDef RetentionPeriod = new BinaryFieldDef(Fields.RETENTION_PERIOD, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2159231, false, false);
        BinaryFieldDef StoragePolicy = new BinaryFieldDef(Fields.STORAGE_POLICY, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 6802317, false, false);
        BinaryFieldDef RetainReviewSet = new BinaryFieldDef(Fields.RETAIN_REVIEW_SET, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1405541, false, false);
        BinaryFieldDef LegalHoldId = new BinaryFieldDef(Fields.LEGAL_HOLD_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10250835, false, false);
        BinaryFieldDef LegalHoldOwnerType = new BinaryFieldDef(Fields.LEGAL_HOLD_OWNER_TYPE, "", "", 1641106884, "DM2OwnerType", 0, 0, 0, false, true, false, false, 0, 8403029, false, false);
        BinaryFieldDef OwnerInfo = new BinaryFieldDef(Fields.OWNER_INFO, "", "", 1635408353, "OwnerInfo", 0, 0, 0, false, false, false, true, 0, 539137, false, false);
        BinaryFieldDef Description = new BinaryFieldDef(Fields.DESCRIPTION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3507196, false, false);
        BinaryFieldDef StoragePolicyName = new BinaryFieldDef(Fields.STORAGE_POLICY_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7482296, false, false);
        BinaryFieldDef SPRetentionDays = new BinaryFieldDef(Fields.SP_RETENTION_DAYS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 9578808, false, false);
        BinaryFieldDef CreateTime = new BinaryFieldDef(Fields.CREATE_TIME, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10258921, false, false);
        BinaryFieldDef ModifiedTime = new BinaryFieldDef(Fields.MODIFIED_TIME, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 12008758, false, false);
        BinaryFieldDef CreateNew = new BinaryFieldDef(Fields.CREATE_NEW, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11149060, false, false);
        BinaryFieldDef LegalHoldName = new BinaryFieldDef(Fields.LEGAL_HOLD_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2976195, false, false);
        BinaryFieldDef ClientId = new BinaryFieldDef(Fields.CLIENT_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2438726, false, false);
        BinaryFieldDef ExtendedRetentionDate = new BinaryFieldDef(Fields.EXTENDED_RETENTION_DATE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 4410163, false, false);
        BinaryFieldDef LegalHoldSPId = new BinaryFieldDef(Fields.LEGAL_HOLD_SP_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3107696, false, false);
    }

    protected Integer  backupsetId = null;
    protected String  userId = null;
    protected String  id = null;
    protected String  name = null;
    protected Integer  retentionPeriod = null;
    protected Integer  storagePolicy = null;
    protected String  retainReviewSet = null;
    protected Integer  legalHoldId = null;
    protected DM2OwnerType  legalHoldOwnerType = null;
    protected OwnerInfo  ownerInfo = null;
    protected String  description = null;
    protected String  storagePolicyName = null;
    protected Integer  SPRetentionDays = null;
    protected Integer  createTime = null;
    protected Integer  modifiedTime = null;
    protected Boolean  createNew = null;
    protected String  legalHoldName = null;
    protected Integer  clientId = null;
    protected Integer  extendedRetentionDate = null;
    protected Integer  legalHoldSPId = null;

    public LegalHold()
    {
    }

   /**
    *Initializes a new instance of the LEGALHOLD class using the data from an existing LEGALHOLD object.
    */   
    public LegalHold(LegalHold existingObject)
    {
       if (existingObject == null)
          return;

        if (existingObject.processinginstructioninfo != null)
            this.processinginstructioninfo = new ProcessingInstructionInfo(existingObject.processinginstructioninfo);

        this.backupsetId = existingObject.backupsetId;

        this.userId = existingObject.userId;

        this.id = existingObject.id;

        this.name = existingObject.name;

        this.retentionPeriod = existingObject.retentionPeriod;

        this.storagePolicy = existingObject.storagePolicy;

        this.retainReviewSet = existingObject.retainReviewSet;

        this.legalHoldId = existingObject.legalHoldId;

        this.legalHoldOwnerType = existingObject.legalHoldOwnerType;

        this.ownerInfo = existingObject.ownerInfo;

        this.description = existingObject.description;

        this.storagePolicyName = existingObject.storagePolicyName;

        this.SPRetentionDays = existingObject.SPRetentionDays;

        this.createTime = existingObject.createTime;

        this.modifiedTime = existingObject.modifiedTime;

    }

   /**
    *Gets the value of the 'BackupsetId' property.
    */ 
    public Integer getBackupsetId(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupsetId();
        }
        else{
            return backupsetId;
        }
    }

   /**
    *Gets the value of the 'BackupsetId' property.
    */      
    public int getBackupsetId()
    {
        if(backupsetId == null)
        {
            backupsetId = 0;
        }
        return backupsetId;
    }

   /**
    *Sets the value of the 'BackupsetId' property.
    */   
    public void setBackupsetId(int backupsetId)
    {
        Integer _oldBackupsetId = this.backupsetId;
        this.backupsetId = backupsetId;
        firePropertyChange(Fields.BACKUPSET_ID, _oldBackupsetId, this.backupsetId); 
    }

   /**
    *Gets the value of the 'UserId' property.
    */ 
    public String getUserId(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserId();
        }
        else{
            return userId;
        }
    }

   /**
    *Gets the value of the 'UserId' property.
    */      
    public String getUserId()
    {
        if(userId == null)
        {
            userId = "";
        }
        return userId;
    }

   /**
    *Sets the value of the 'UserId' property.
    */   
    public void setUserId(String userId)
    {
        String _oldUserId = this.userId;
        this.userId = userId;
        firePropertyChange(Fields.USER_ID, _oldUserId, this.userId); 
    }

   /**
    *Gets the value of the 'Id' property.
    */ 
    public String getId(boolean checkNull)
    {
        if(checkNull)
        {
            return getId();
        }
        else{
            return id;
        }
    }

   /**
    *Gets the value of the 'Id' property.
    */      
    public String getId()
    {
        if(id == null)
        {
            id = "";
        }
        return id;
    }

   /**
    *Sets the value of the 'Id' property.
    */   
    public void setId(String id)
    {
        String _oldId = this.id;
        this.id = id;
        firePropertyChange(Fields.ID, _oldId, this.id); 
    }

   /**
    *Gets the value of the 'Name' property.
    */ 
    public String getName(boolean checkNull)
    {
        if(checkNull)
        {
            return getName();
        }
        else{
            return name;
        }
    }

   /**
    *Gets the value of the 'Name' property.
    */      
    public String getName()
    {
        if(name == null)
        {
            name = "";
        }
        return name;
    }

   /**
    *Sets the value of the 'Name' property.
    */   
    public void setName(String name)
    {
        String _oldName = this.name;
        this.name = name;
        firePropertyChange(Fields.NAME, _oldName, this.name); 
    }

   /**
    *Gets the value of the 'RetentionPeriod' property.
    */ 
    public Integer getRetentionPeriod(boolean checkNull)
    {
        if(checkNull)
        {
            return getRetentionPeriod();
        }
        else{
            return retentionPeriod;
        }
    }

   /**
    *Gets the value of the 'RetentionPeriod' property.
    */      
    public int getRetentionPeriod()
    {
        if(retentionPeriod == null)
        {
            retentionPeriod = 0;
        }
        return retentionPeriod;
    }

   /**
    *Sets the value of the 'RetentionPeriod' property.
    */   
    public void setRetentionPeriod(int retentionPeriod)
    {
        Integer _oldRetentionPeriod = this.retentionPeriod;
        this.retentionPeriod = retentionPeriod;
        firePropertyChange(Fields.RETENTION_PERIOD, _oldRetentionPeriod, this.retentionPeriod); 
    }

   /**
    *Gets the value of the 'StoragePolicy' property.
    */ 
    public Integer getStoragePolicy(boolean checkNull)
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
    public int getStoragePolicy()
    {
        if(storagePolicy == null)
        {
            storagePolicy = 0;
        }
        return storagePolicy;
    }

   /**
    *Sets the value of the 'StoragePolicy' property.
    */   
    public void setStoragePolicy(int storagePolicy)
    {
        Integer _oldStoragePolicy = this.storagePolicy;
        this.storagePolicy = storagePolicy;
        firePropertyChange(Fields.STORAGE_POLICY, _oldStoragePolicy, this.storagePolicy); 
    }

   /**
    *Gets the value of the 'RetainReviewSet' property.
    */ 
    public String getRetainReviewSet(boolean checkNull)
    {
        if(checkNull)
        {
            return getRetainReviewSet();
        }
        else{
            return retainReviewSet;
        }
    }

   /**
    *Gets the value of the 'RetainReviewSet' property.
    */      
    public String getRetainReviewSet()
    {
        if(retainReviewSet == null)
        {
            retainReviewSet = "";
        }
        return retainReviewSet;
    }

   /**
    *Sets the value of the 'RetainReviewSet' property.
    */   
    public void setRetainReviewSet(String retainReviewSet)
    {
        String _oldRetainReviewSet = this.retainReviewSet;
        this.retainReviewSet = retainReviewSet;
        firePropertyChange(Fields.RETAIN_REVIEW_SET, _oldRetainReviewSet, this.retainReviewSet); 
    }

   /**
    *Gets the value of the 'LegalHoldId' property.
    */ 
    public Integer getLegalHoldId(boolean checkNull)
    {
        if(checkNull)
        {
            return getLegalHoldId();
        }
        else{
            return legalHoldId;
        }
    }

   /**
    *Gets the value of the 'LegalHoldId' property.
    */      
    public int getLegalHoldId()
    {
        if(legalHoldId == null)
        {
            legalHoldId = 0;
        }
        return legalHoldId;
    }

   /**
    *Sets the value of the 'LegalHoldId' property.
    */   
    public void setLegalHoldId(int legalHoldId)
    {
        Integer _oldLegalHoldId = this.legalHoldId;
        this.legalHoldId = legalHoldId;
        firePropertyChange(Fields.LEGAL_HOLD_ID, _oldLegalHoldId, this.legalHoldId); 
    }

   /**
    *Gets the value of the 'LegalHoldOwnerType' property.
    */ 
    public DM2OwnerType getLegalHoldOwnerType(boolean checkNull)
    {
        if(checkNull)
        {
            return getLegalHoldOwnerType();
        }
        else{
            return legalHoldOwnerType;
        }
    }

   /**
    *Gets the value of the 'LegalHoldOwnerType' property.
    */      
    public DM2OwnerType getLegalHoldOwnerType()
    {
        return legalHoldOwnerType;
    }

   /**
    *Sets the value of the 'LegalHoldOwnerType' property.
    */   
    public void setLegalHoldOwnerType(DM2OwnerType legalHoldOwnerType)
    {
        DM2OwnerType _oldLegalHoldOwnerType = this.legalHoldOwnerType;
        this.legalHoldOwnerType = legalHoldOwnerType;
        firePropertyChange(Fields.LEGAL_HOLD_OWNER_TYPE, _oldLegalHoldOwnerType, this.legalHoldOwnerType); 
    }

   /**
    *Gets the value of the 'OwnerInfo' property.
    */ 
    public OwnerInfo getOwnerInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getOwnerInfo();
        }
        else{
            return ownerInfo;
        }
    }

   /**
    *Gets the value of the 'OwnerInfo' property.
    */      
    public OwnerInfo getOwnerInfo()
    {
        if(ownerInfo == null)
        {
            ownerInfo = new OwnerInfo();
        }
        return ownerInfo;
    }

   /**
    *Sets the value of the 'OwnerInfo' property.
    */   
    public void setOwnerInfo(OwnerInfo ownerInfo)
    {
        OwnerInfo _oldOwnerInfo = this.ownerInfo;
        this.ownerInfo = ownerInfo;
        firePropertyChange(Fields.OWNER_INFO, _oldOwnerInfo, this.ownerInfo); 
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
    *Gets the value of the 'StoragePolicyName' property.
    */ 
    public String getStoragePolicyName(boolean checkNull)
    {
        if(checkNull)
        {
            return getStoragePolicyName();
        }
        else{
            return storagePolicyName;
        }
    }

   /**
    *Gets the value of the 'StoragePolicyName' property.
    */      
    public String getStoragePolicyName()
    {
        if(storagePolicyName == null)
        {
            storagePolicyName = "";
        }
        return storagePolicyName;
    }

   /**
    *Sets the value of the 'StoragePolicyName' property.
    */   
    public void setStoragePolicyName(String storagePolicyName)
    {
        String _oldStoragePolicyName = this.storagePolicyName;
        this.storagePolicyName = storagePolicyName;
        firePropertyChange(Fields.STORAGE_POLICY_NAME, _oldStoragePolicyName, this.storagePolicyName); 
    }

   /**
    *Gets the value of the 'SPRetentionDays' property.
    */ 
    public Integer getSPRetentionDays(boolean checkNull)
    {
        if(checkNull)
        {
            return getSPRetentionDays();
        }
        else{
            return SPRetentionDays;
        }
    }

   /**
    *Gets the value of the 'SPRetentionDays' property.
    */      
    public int getSPRetentionDays()
    {
        if(SPRetentionDays == null)
        {
            SPRetentionDays = 0;
        }
        return SPRetentionDays;
    }

   /**
    *Sets the value of the 'SPRetentionDays' property.
    */   
    public void setSPRetentionDays(int SPRetentionDays)
    {
        Integer _oldSPRetentionDays = this.SPRetentionDays;
        this.SPRetentionDays = SPRetentionDays;
        firePropertyChange(Fields.SP_RETENTION_DAYS, _oldSPRetentionDays, this.SPRetentionDays); 
    }

   /**
    *Gets the value of the 'CreateTime' property.
    */ 
    public Integer getCreateTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getCreateTime();
        }
        else{
            return createTime;
        }
    }

   /**
    *Gets the value of the 'CreateTime' property.
    */      
    public int getCreateTime()
    {
        if(createTime == null)
        {
            createTime = 0;
        }
        return createTime;
    }

   /**
    *Sets the value of the 'CreateTime' property.
    */   
    public void setCreateTime(int createTime)
    {
        Integer _oldCreateTime = this.createTime;
        this.createTime = createTime;
        firePropertyChange(Fields.CREATE_TIME, _oldCreateTime, this.createTime); 
    }

   /**
    *Gets the value of the 'ModifiedTime' property.
    */ 
    public Integer getModifiedTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getModifiedTime();
        }
        else{
            return modifiedTime;
        }
    }

   /**
    *Gets the value of the 'ModifiedTime' property.
    */      
    public int getModifiedTime()
    {
        if(modifiedTime == null)
        {
            modifiedTime = 0;
        }
        return modifiedTime;
    }

   /**
    *Sets the value of the 'ModifiedTime' property.
    */   
    public void setModifiedTime(int modifiedTime)
    {
        Integer _oldModifiedTime = this.modifiedTime;
        this.modifiedTime = modifiedTime;
        firePropertyChange(Fields.MODIFIED_TIME, _oldModifiedTime, this.modifiedTime); 
    }

   /**
    *Gets the value of the 'CreateNew' property.
    */ 
    public Boolean getCreateNew(boolean checkNull)
    {
        if(checkNull)
        {
            return getCreateNew();
        }
        else{
            return createNew;
        }
    }

   /**
    *Gets the value of the 'CreateNew' property.
    */      
    public boolean getCreateNew()
    {
        if(createNew == null)
        {
            createNew = false;
        }
        return createNew;
    }

   /**
    *Sets the value of the 'CreateNew' property.
    */   
    public void setCreateNew(boolean createNew)
    {
        Boolean _oldCreateNew = this.createNew;
        this.createNew = createNew;
        firePropertyChange(Fields.CREATE_NEW, _oldCreateNew, this.createNew); 
    }

   /**
    *Gets the value of the 'LegalHoldName' property.
    */ 
    public String getLegalHoldName(boolean checkNull)
    {
        if(checkNull)
        {
            return getLegalHoldName();
        }
        else{
            return legalHoldName;
        }
    }

   /**
    *Gets the value of the 'LegalHoldName' property.
    */      
    public String getLegalHoldName()
    {
        if(legalHoldName == null)
        {
            legalHoldName = "";
        }
        return legalHoldName;
    }

   /**
    *Sets the value of the 'LegalHoldName' property.
    */   
    public void setLegalHoldName(String legalHoldName)
    {
        String _oldLegalHoldName = this.legalHoldName;
        this.legalHoldName = legalHoldName;
        firePropertyChange(Fields.LEGAL_HOLD_NAME, _oldLegalHoldName, this.legalHoldName); 
    }

   /**
    *Gets the value of the 'ClientId' property.
    */ 
    public Integer getClientId(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientId();
        }
        else{
            return clientId;
        }
    }

   /**
    *Gets the value of the 'ClientId' property.
    */      
    public int getClientId()
    {
        if(clientId == null)
        {
            clientId = 0;
        }
        return clientId;
    }

   /**
    *Sets the value of the 'ClientId' property.
    */   
    public void setClientId(int clientId)
    {
        Integer _oldClientId = this.clientId;
        this.clientId = clientId;
        firePropertyChange(Fields.CLIENT_ID, _oldClientId, this.clientId); 
    }

   /**
    *Gets the value of the 'ExtendedRetentionDate' property.
    */ 
    public Integer getExtendedRetentionDate(boolean checkNull)
    {
        if(checkNull)
        {
            return getExtendedRetentionDate();
        }
        else{
            return extendedRetentionDate;
        }
    }

   /**
    *Gets the value of the 'ExtendedRetentionDate' property.
    */      
    public int getExtendedRetentionDate()
    {
        if(extendedRetentionDate == null)
        {
            extendedRetentionDate = 0;
        }
        return extendedRetentionDate;
    }

   /**
    *Sets the value of the 'ExtendedRetentionDate' property.
    */   
    public void setExtendedRetentionDate(int extendedRetentionDate)
    {
        Integer _oldExtendedRetentionDate = this.extendedRetentionDate;
        this.extendedRetentionDate = extendedRetentionDate;
        firePropertyChange(Fields.EXTENDED_RETENTION_DATE, _oldExtendedRetentionDate, this.extendedRetentionDate); 
    }

   /**
    *Gets the value of the 'LegalHoldSPId' property.
    */ 
    public Integer getLegalHoldSPId(boolean checkNull)
    {
        if(checkNull)
        {
            return getLegalHoldSPId();
        }
        else{
            return legalHoldSPId;
        }
    }

   /**
    *Gets the value of the 'LegalHoldSPId' property.
    */      
    public int getLegalHoldSPId()
    {
        if(legalHoldSPId == null)
        {
            legalHoldSPId = 0;
        }
        return legalHoldSPId;
    }

   /**
    *Sets the value of the 'LegalHoldSPId' property.
    */   
    public void setLegalHoldSPId(int legalHoldSPId)
    {
        Integer _oldLegalHoldSPId = this.legalHoldSPId;
        this.legalHoldSPId = legalHoldSPId;
        firePropertyChange(Fields.LEGAL_HOLD_SP_ID, _oldLegalHoldSPId, this.legalHoldSPId); 
    }

   /**
    *Gets the names of the fields declared in the LEGALHOLD class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.BACKUPSET_ID);
        allFields.add(Fields.USER_ID);
        allFields.add(Fields.ID);
        allFields.add(Fields.NAME);
        allFields.add(Fields.RETENTION_PERIOD);
        allFields.add(Fields.STORAGE_POLICY);
        allFields.add(Fields.RETAIN_REVIEW_SET);
        allFields.add(Fields.LEGAL_HOLD_ID);
        allFields.add(Fields.LEGAL_HOLD_OWNER_TYPE);
        allFields.add(Fields.OWNER_INFO);
        allFields.add(Fields.DESCRIPTION);
        allFields.add(Fields.STORAGE_POLICY_NAME);
        allFields.add(Fields.SP_RETENTION_DAYS);
        allFields.add(Fields.CREATE_TIME);
        allFields.add(Fields.MODIFIED_TIME);
        allFields.add(Fields.CREATE_NEW);
        allFields.add(Fields.LEGAL_HOLD_NAME);
        allFields.add(Fields.CLIENT_ID);
        allFields.add(Fields.EXTENDED_RETENTION_DATE);
        allFields.add(Fields.LEGAL_HOLD_SP_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the LEGALHOLD object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.BackupsetId);
        fDefList.add(FieldDefs.UserId);
        fDefList.add(FieldDefs.Id);
        fDefList.add(FieldDefs.Name);
        fDefList.add(FieldDefs.RetentionPeriod);
        fDefList.add(FieldDefs.StoragePolicy);
        fDefList.add(FieldDefs.RetainReviewSet);
        fDefList.add(FieldDefs.LegalHoldId);
        fDefList.add(FieldDefs.LegalHoldOwnerType);
        fDefList.add(FieldDefs.OwnerInfo);
        fDefList.add(FieldDefs.Description);
        fDefList.add(FieldDefs.StoragePolicyName);
        fDefList.add(FieldDefs.SPRetentionDays);
        fDefList.add(FieldDefs.CreateTime);
        fDefList.add(FieldDefs.ModifiedTime);
        fDefList.add(FieldDefs.CreateNew);
        fDefList.add(FieldDefs.LegalHoldName);
        fDefList.add(FieldDefs.ClientId);
        fDefList.add(FieldDefs.ExtendedRetentionDate);
        fDefList.add(FieldDefs.LegalHoldSPId);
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
                if (id == 11149060)
                    return FieldDefs.CreateNew;
            case 1:
                if (id == 1405541)
                    return FieldDefs.RetainReviewSet;
                if (id == 2159231)
                    return FieldDefs.RetentionPeriod;
                if (id == 10258921)
                    return FieldDefs.CreateTime;
            case 3:
                if (id == 4410163)
                    return FieldDefs.ExtendedRetentionDate;
            case 4:
                if (id == 2829894)
                    return FieldDefs.UserId;
            case 5:
                if (id == 2976195)
                    return FieldDefs.LegalHoldName;
                if (id == 3355)
                    return FieldDefs.Id;
                if (id == 10250835)
                    return FieldDefs.LegalHoldId;
            case 6:
                if (id == 3107696)
                    return FieldDefs.LegalHoldSPId;
                if (id == 2438726)
                    return FieldDefs.ClientId;
                if (id == 3507196)
                    return FieldDefs.Description;
                if (id == 7482296)
                    return FieldDefs.StoragePolicyName;
            case 7:
                if (id == 539137)
                    return FieldDefs.OwnerInfo;
                if (id == 3373707)
                    return FieldDefs.Name;
                if (id == 6802317)
                    return FieldDefs.StoragePolicy;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 13699227)
                    return FieldDefs.BackupsetId;
            case 8:
                if (id == 9578808)
                    return FieldDefs.SPRetentionDays;
                if (id == 12008758)
                    return FieldDefs.ModifiedTime;
            case 9:
                if (id == 8403029)
                    return FieldDefs.LegalHoldOwnerType;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6547192;
    }

    public int getTagIdValue() 
    {
        return 97;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 11149060)
                        return this.createNew;
            case 1:
                if (id == 1405541)
                        return this.retainReviewSet;
                if (id == 2159231)
                        return this.retentionPeriod;
                if (id == 10258921)
                        return this.createTime;
            case 3:
                if (id == 4410163)
                        return this.extendedRetentionDate;
            case 4:
                if (id == 2829894)
                        return this.userId;
            case 5:
                if (id == 2976195)
                        return this.legalHoldName;
                if (id == 3355)
                        return this.id;
                if (id == 10250835)
                        return this.legalHoldId;
            case 6:
                if (id == 3107696)
                        return this.legalHoldSPId;
                if (id == 2438726)
                        return this.clientId;
                if (id == 3507196)
                        return this.description;
                if (id == 7482296)
                        return this.storagePolicyName;
            case 7:
                if (id == 539137)
                        return this.ownerInfo;
                if (id == 3373707)
                        return this.name;
                if (id == 6802317)
                        return this.storagePolicy;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 13699227)
                        return this.backupsetId;
            case 8:
                if (id == 9578808)
                        return this.SPRetentionDays;
                if (id == 12008758)
                        return this.modifiedTime;
            case 9:
                if (id == 8403029)
                        return this.legalHoldOwnerType;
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
                if (id == 11149060)
                {
                    this.createNew = (Boolean)value;
                    return;
                }
            case 1:
                if (id == 1405541)
                {
                    this.retainReviewSet = (String)value;
                    return;
                }
                if (id == 2159231)
                {
                    this.retentionPeriod = (Integer)value;
                    return;
                }
                if (id == 10258921)
                {
                    this.createTime = (Integer)value;
                    return;
                }
            case 3:
                if (id == 4410163)
                {
                    this.extendedRetentionDate = (Integer)value;
                    return;
                }
            case 4:
                if (id == 2829894)
                {
                    this.userId = (String)value;
                    return;
                }
            case 5:
                if (id == 2976195)
                {
                    this.legalHoldName = (String)value;
                    return;
                }
                if (id == 3355)
                {
                    this.id = (String)value;
                    return;
                }
                if (id == 10250835)
                {
                    this.legalHoldId = (Integer)value;
                    return;
                }
            case 6:
                if (id == 3107696)
                {
                    this.legalHoldSPId = (Integer)value;
                    return;
                }
                if (id == 2438726)
                {
                    this.clientId = (Integer)value;
                    return;
                }
                if (id == 3507196)
                {
                    this.description = (String)value;
                    return;
                }
                if (id == 7482296)
                {
                    this.storagePolicyName = (String)value;
                    return;
                }
            case 7:
                if (id == 539137)
                {
                    this.ownerInfo = (OwnerInfo)value;
                    return;
                }
                if (id == 3373707)
                {
                    this.name = (String)value;
                    return;
                }
                if (id == 6802317)
                {
                    this.storagePolicy = (Integer)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 13699227)
                {
                    this.backupsetId = (Integer)value;
                    return;
                }
            case 8:
                if (id == 9578808)
                {
                    this.SPRetentionDays = (Integer)value;
                    return;
                }
                if (id == 12008758)
                {
                    this.modifiedTime = (Integer)value;
                    return;
                }
            case 9:
                if (id == 8403029)
                {
                    this.legalHoldOwnerType = (DM2OwnerType)value;
                    return;
                }
        }
    }
}
