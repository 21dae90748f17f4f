package telnerex.msgs.Ida;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.CVDate;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;
import telnerex.msgs.CvEntities.UserEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: CloudAppUserInfo Java Class definition</p>
*/

@Id(4562693)
@TagId(22)
public class CloudAppUserInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DISPLAY_NAME = "displayName";
        String ALIAS_NAME = "aliasName";
        String SMTP_ADDRESS = "smtpAddress";
        String IS_AUTO_DISCOVERED_USER = "isAutoDiscoveredUser";
        String IS_SUPER_ADMIN = "isSuperAdmin";
        String COMMON_FLAGS = "commonFlags";
        String ACCOUNT_SIZE = "accountSize";
        String USER = "user";
        String XML_GENERIC = "xmlGeneric";
        String ITEM_TYPE = "itemType";
        String PARENT_WEB_GUID = "ParentWebGuid";
        String BACKUP_SET_ID = "BackupSetId";
        String ITEM_CLASSIFICATION = "ItemClassification";
        String LAST_BACKUP_JOB_RAN_TIME = "lastBackupJobRanTime";
        String GROUPS = "groups";
        String EV_GUI__SHARE_POINT_ITEM = "EVGui_SharePointItem";
        String NUMBER_OF_ITEMS = "numberOfItems";
        String IDX_COLLECTION_TIME = "IdxCollectionTime";
        String ASSOCIATED = "associated";
        String HAS_ONE_DRIVE_QUOTA = "hasOneDriveQuota";
        String MS_TEAMS_INFO = "msTeamsInfo";
        String GOOGLE_USER_INFO = "googleUserInfo";
        String CREATED = "created";
        String MODIFIED = "modified";
        String LAST_CLEANUP_TIME = "lastCleanupTime";
        String LAST_TRUE_UP_TIME = "lastTrueUpTime";
        String LAST_ATTEMPT_TIME = "lastAttemptTime";
        String LAST_ATTEMPT_STATUS = "lastAttemptStatus";
        String LICENSING_STATUS = "licensingStatus";
        String LAST_ATTEMPTFAILED_COUNT = "lastAttemptfailedCount";
        String LAST_ATTEMPTFAILURE_REASON = "lastAttemptfailureReason";
        String LAST_ATTEMPT_JOB_ID = "lastAttemptJobId";
        String CATEGORY_MATCHES = "categoryMatches";
        String CATEGORY_QUERY = "categoryQuery";
        String CATEGORY_NUMBER = "categoryNumber";
        String CATEGORY_UPDATE_TIME = "categoryUpdateTime";
        String LAST_RFC_UPLOAD_TIME = "lastRFCUploadTime";
        String INITIAL_CREATED = "initialCreated";
        String LAST_CI_TIME = "lastCITime";
        String CI_ITEM_COUNT = "ciItemCount";
        String INACTIVE_ITEM_COUNT = "inactiveItemCount";
        String INACTIVE_ITEM_SIZE = "inactiveItemSize";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DisplayName = new BinaryFieldDef(Fields.DISPLAY_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2872941, false, false);
        BinaryFieldDef AliasName = new BinaryFieldDef(Fields.ALIAS_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5954811, false, false);
        BinaryFieldDef SmtpAddress = new BinaryFieldDef(Fields.SMTP_ADDRESS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5740734, false, false);
        BinaryFieldDef IsAutoDiscoveredUser = new BinaryFieldDef(Fields.IS_AUTO_DISCOVERED_USER, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8145036, false, false);
        BinaryFieldDef IsSuperAdmin = new BinaryFieldDef(Fields.IS_SUPER_ADMIN, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5510494, false, false);
        BinaryFieldDef CommonFlags = new BinaryFieldDef(Fields.COMMON_FLAGS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 14831452, false, false);
        BinaryFieldDef AccountSize = new BinaryFieldDef(Fields.ACCOUNT_SIZE, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 10485710, false, false);
        BinaryFieldDef User = new BinaryFieldDef(Fields.USER, "", "", 310399918, "UserEntity", 0, 0, 0, false, false, false, true, 0, 3599307, false, false);
        BinaryFieldDef XmlGeneric = new BinaryFieldDef(Fields.XML_GENERIC, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 55744, false, false);
        BinaryFieldDef ItemType = new BinaryFieldDef(Fields.ITEM_TYPE, "", "", 371885342, "SharePointItemType", 0, 0, 0, false, false, false, true, 0, 3128557, false, false);
        BinaryFieldDef ParentWebGuid = new BinaryFieldDef(Fields.PARENT_WEB_GUID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10590163, false, false);
        BinaryFieldDef BackupSetId = new BinaryFieldDef(Fields.BACKUP_SET_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 7848027, false, false);
        BinaryFieldDef ItemClassification = new BinaryFieldDef(Fields.ITEM_CLASSIFICATION, "", "", 381623498, "SharePointItemClassification", 0, 0, 0, false, true, false, false, 0, 10213881, false, false);
        BinaryFieldDef LastBackupJobRanTime = new BinaryFieldDef(Fields.LAST_BACKUP_JOB_RAN_TIME, "", "", 305199809, "CVDate", 0, 0, 0, false, false, false, true, 0, 7440167, false, false);
        BinaryFieldDef Groups = new BinaryFieldDef(Fields.GROUPS, "", "", 369147233, "CloudAppGroupInfo", 0, 0, 0, true, false, false, true, 0, 4053460, false, false);
        BinaryFieldDef EVGui_SharePointItem = new BinaryFieldDef(Fields.EV_GUI__SHARE_POINT_ITEM, "", "", 384959428, "SharePointItem", 0, 0, 0, true, false, false, true, 0, 2506201, false, false);
        BinaryFieldDef NumberOfItems = new BinaryFieldDef(Fields.NUMBER_OF_ITEMS, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 9838752, false, false);
        BinaryFieldDef IdxCollectionTime = new BinaryFieldDef(Fields.IDX_COLLECTION_TIME, "", "", 305199809, "CVDate", 0, 0, 0, false, false, false, true, 0, 1346184, false, false);
        BinaryFieldDef Associated = new BinaryFieldDef(Fields.ASSOCIATED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 7460102, false, false);
        BinaryFieldDef HasOneDriveQuota = new BinaryFieldDef(Fields.HAS_ONE_DRIVE_QUOTA, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8488346, false, false);
        BinaryFieldDef MsTeamsInfo = new BinaryFieldDef(Fields.MS_TEAMS_INFO, "", "", 371077426, "CloudAppMSTeamsInfo", 0, 0, 0, false, false, false, true, 0, 6104190, false, false);
        BinaryFieldDef GoogleUserInfo = new BinaryFieldDef(Fields.GOOGLE_USER_INFO, "", "", 372162601, "CloudAppGoogleWorkspaceUserInfo", 0, 0, 0, false, false, false, true, 0, 352370, false, false);
        BinaryFieldDef Created = new BinaryFieldDef(Fields.CREATED, "", "", 305199809, "CVDate", 0, 0, 0, false, false, false, true, 0, 5144296, false, false);
        BinaryFieldDef Modified = new BinaryFieldDef(Fields.MODIFIED, "", "", 305199809, "CVDate", 0, 0, 0, false, false, false, true, 0, 5243593, false, false);
        BinaryFieldDef LastCleanupTime = new BinaryFieldDef(Fields.LAST_CLEANUP_TIME, "", "", 305199809, "CVDate", 0, 0, 0, false, false, false, true, 0, 255771, false, false);
        BinaryFieldDef LastTrueUpTime = new BinaryFieldDef(Fields.LAST_TRUE_UP_TIME, "", "", 305199809, "CVDate", 0, 0, 0, false, false, false, true, 0, 5519980, false, false);
        BinaryFieldDef LastAttemptTime = new BinaryFieldDef(Fields.LAST_ATTEMPT_TIME, "", "", 305199809, "CVDate", 0, 0, 0, false, false, false, true, 0, 14100164, false, false);
        BinaryFieldDef LastAttemptStatus = new BinaryFieldDef(Fields.LAST_ATTEMPT_STATUS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 9011753, false, false);
        BinaryFieldDef LicensingStatus = new BinaryFieldDef(Fields.LICENSING_STATUS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3426896, false, false);
        BinaryFieldDef LastAttemptfailedCount = new BinaryFieldDef(Fields.LAST_ATTEMPTFAILED_COUNT, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 9853723, false, false);
        BinaryFieldDef LastAttemptfailureReason = new BinaryFieldDef(Fields.LAST_ATTEMPTFAILURE_REASON, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3367543, false, false);
        BinaryFieldDef LastAttemptJobId = new BinaryFieldDef(Fields.LAST_ATTEMPT_JOB_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 8606881, false, false);
        BinaryFieldDef CategoryMatches = new BinaryFieldDef(Fields.CATEGORY_MATCHES, "", "", 370276091, "CloudAppCategoryMatch", 0, 0, 0, true, false, false, true, 0, 7563861, false, false);
        BinaryFieldDef CategoryQuery = new BinaryFieldDef(Fields.CATEGORY_QUERY, "", "", 374552062, "CloudAppCategoryQuery", 0, 0, 0, false, false, false, true, 0, 7199338, false, false);
        BinaryFieldDef CategoryNumber = new BinaryFieldDef(Fields.CATEGORY_NUMBER, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3296743, false, false);
        BinaryFieldDef CategoryUpdateTime = new BinaryFieldDef(Fields.CATEGORY_UPDATE_TIME, "", "", 305199809, "CVDate", 0, 0, 0, false, false, false, true, 0, 14640852, false, false);
        BinaryFieldDef LastRFCUploadTime = new BinaryFieldDef(Fields.LAST_RFC_UPLOAD_TIME, "", "", 305199809, "CVDate", 0, 0, 0, false, false, false, true, 0, 12169095, false, false);
        BinaryFieldDef InitialCreated = new BinaryFieldDef(Fields.INITIAL_CREATED, "", "", 305199809, "CVDate", 0, 0, 0, false, false, false, true, 0, 5622532, false, false);
        BinaryFieldDef LastCITime = new BinaryFieldDef(Fields.LAST_CI_TIME, "", "", 305199809, "CVDate", 0, 0, 0, false, false, false, true, 0, 15005289, false, false);
        BinaryFieldDef CiItemCount = new BinaryFieldDef(Fields.CI_ITEM_COUNT, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 14057462, false, false);
        BinaryFieldDef InactiveItemCount = new BinaryFieldDef(Fields.INACTIVE_ITEM_COUNT, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 2581905, false, false);
        BinaryFieldDef InactiveItemSize = new BinaryFieldDef(Fields.INACTIVE_ITEM_SIZE, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 13119, false, false);
    }

    protected String  displayName = null;
    protected String  aliasName = null;
    protected String  smtpAddress = null;
    protected Boolean  isAutoDiscoveredUser = null;
    protected Boolean  isSuperAdmin = null;
    protected Integer  commonFlags = null;
    protected Long  accountSize = null;
    protected UserEntity  user = null;
    protected String  xmlGeneric = null;
    protected SharePointItemType  itemType = null;
    protected String  ParentWebGuid = null;
    protected Integer  BackupSetId = null;
    protected SharePointItemClassification  ItemClassification = null;
    protected CVDate  lastBackupJobRanTime = null;
    protected List<CloudAppGroupInfo>  groups = null;
    protected List<SharePointItem>  EVGui_SharePointItem = null;
    protected Long  numberOfItems = null;
    protected CVDate  IdxCollectionTime = null;
    protected Boolean  associated = null;
    protected Boolean  hasOneDriveQuota = null;
    protected CloudAppMSTeamsInfo  msTeamsInfo = null;
    protected CloudAppGoogleWorkspaceUserInfo  googleUserInfo = null;
    protected CVDate  created = null;
    protected CVDate  modified = null;
    protected CVDate  lastCleanupTime = null;
    protected CVDate  lastTrueUpTime = null;
    protected CVDate  lastAttemptTime = null;
    protected Integer  lastAttemptStatus = null;
    protected Integer  licensingStatus = null;
    protected Long  lastAttemptfailedCount = null;
    protected String  lastAttemptfailureReason = null;
    protected Integer  lastAttemptJobId = null;
    protected List<CloudAppCategoryMatch>  categoryMatches = null;
    protected CloudAppCategoryQuery  categoryQuery = null;
    protected Integer  categoryNumber = null;
    protected CVDate  categoryUpdateTime = null;
    protected CVDate  lastRFCUploadTime = null;
    protected CVDate  initialCreated = null;
    protected CVDate  lastCITime = null;
    protected Long  ciItemCount = null;
    protected Long  inactiveItemCount = null;
    protected Long  inactiveItemSize = null;

    public CloudAppUserInfo()
    {
    }

   /**
    *Initializes a new instance of the CLOUDAPPUSERINFO class using the data from an existing CLOUDAPPUSERINFO object.
    */   
    public CloudAppUserInfo(CloudAppUserInfo existingObject)
    {
       if (existingObject == null)
          return;

        if (existingObject.processinginstructioninfo != null)
            this.processinginstructioninfo = new ProcessingInstructionInfo(existingObject.processinginstructioninfo);

        this.displayName = existingObject.displayName;

        this.aliasName = existingObject.aliasName;

        this.smtpAddress = existingObject.smtpAddress;

        this.isAutoDiscoveredUser = existingObject.isAutoDiscoveredUser;

        this.isSuperAdmin = existingObject.isSuperAdmin;

        this.commonFlags = existingObject.commonFlags;

        this.accountSize = existingObject.accountSize;

        if (existingObject.user != null)
            this.user = new UserEntity(existingObject.user);

        this.xmlGeneric = existingObject.xmlGeneric;

        this.itemType = existingObject.itemType;

        this.ParentWebGuid = existingObject.ParentWebGuid;

        this.BackupSetId = existingObject.BackupSetId;

        this.ItemClassification = existingObject.ItemClassification;

        if (existingObject.lastBackupJobRanTime != null)
            this.lastBackupJobRanTime = new CVDate(existingObject.lastBackupJobRanTime);

        if (existingObject.groups != null)
        {
            this.groups = new ArrayList<CloudAppGroupInfo>(existingObject.groups.size());
            for (CloudAppGroupInfo elem : existingObject.groups)
                this.groups.add(new CloudAppGroupInfo(elem));
        }

        if (existingObject.EVGui_SharePointItem != null)
        {
            this.EVGui_SharePointItem = new ArrayList<SharePointItem>(existingObject.EVGui_SharePointItem.size());
            for (SharePointItem elem : existingObject.EVGui_SharePointItem)
                this.EVGui_SharePointItem.add(elem);
        }

        this.numberOfItems = existingObject.numberOfItems;

        if (existingObject.IdxCollectionTime != null)
            this.IdxCollectionTime = new CVDate(existingObject.IdxCollectionTime);

        this.associated = existingObject.associated;

        this.hasOneDriveQuota = existingObject.hasOneDriveQuota;

        this.msTeamsInfo = existingObject.msTeamsInfo;

        if (existingObject.googleUserInfo != null)
            this.googleUserInfo = new CloudAppGoogleWorkspaceUserInfo(existingObject.googleUserInfo);

        if (existingObject.created != null)
            this.created = new CVDate(existingObject.created);

        if (existingObject.modified != null)
            this.modified = new CVDate(existingObject.modified);

        if (existingObject.lastCleanupTime != null)
            this.lastCleanupTime = new CVDate(existingObject.lastCleanupTime);

        if (existingObject.lastTrueUpTime != null)
            this.lastTrueUpTime = new CVDate(existingObject.lastTrueUpTime);

        if (existingObject.lastAttemptTime != null)
            this.lastAttemptTime = new CVDate(existingObject.lastAttemptTime);

        this.lastAttemptStatus = existingObject.lastAttemptStatus;

        this.licensingStatus = existingObject.licensingStatus;

        this.lastAttemptfailedCount = existingObject.lastAttemptfailedCount;

        this.lastAttemptfailureReason = existingObject.lastAttemptfailureReason;

        this.lastAttemptJobId = existingObject.lastAttemptJobId;

        if (existingObject.categoryMatches != null)
        {
            this.categoryMatches = new ArrayList<CloudAppCategoryMatch>(existingObject.categoryMatches.size());
            for (CloudAppCategoryMatch elem : existingObject.categoryMatches)
                this.categoryMatches.add(elem);
        }

        this.categoryQuery = existingObject.categoryQuery;

        this.categoryNumber = existingObject.categoryNumber;

        if (existingObject.categoryUpdateTime != null)
            this.categoryUpdateTime = new CVDate(existingObject.categoryUpdateTime);

        if (existingObject.lastRFCUploadTime != null)
            this.lastRFCUploadTime = new CVDate(existingObject.lastRFCUploadTime);

        if (existingObject.initialCreated != null)
            this.initialCreated = new CVDate(existingObject.initialCreated);

        if (existingObject.lastCITime != null)
            this.lastCITime = new CVDate(existingObject.lastCITime);

        this.ciItemCount = existingObject.ciItemCount;

        this.inactiveItemCount = existingObject.inactiveItemCount;

        this.inactiveItemSize = existingObject.inactiveItemSize;

    }

   /**
    *Gets the value of the 'DisplayName' property.
    */ 
    public String getDisplayName(boolean checkNull)
    {
        if(checkNull)
        {
            return getDisplayName();
        }
        else{
            return displayName;
        }
    }

   /**
    *Gets the value of the 'DisplayName' property.
    */      
    public String getDisplayName()
    {
        if(displayName == null)
        {
            displayName = "";
        }
        return displayName;
    }

   /**
    *Sets the value of the 'DisplayName' property.
    */   
    public void setDisplayName(String displayName)
    {
        String _oldDisplayName = this.displayName;
        this.displayName = displayName;
        firePropertyChange(Fields.DISPLAY_NAME, _oldDisplayName, this.displayName); 
    }

   /**
    *Gets the value of the 'AliasName' property.
    */ 
    public String getAliasName(boolean checkNull)
    {
        if(checkNull)
        {
            return getAliasName();
        }
        else{
            return aliasName;
        }
    }

   /**
    *Gets the value of the 'AliasName' property.
    */      
    public String getAliasName()
    {
        if(aliasName == null)
        {
            aliasName = "";
        }
        return aliasName;
    }

   /**
    *Sets the value of the 'AliasName' property.
    */   
    public void setAliasName(String aliasName)
    {
        String _oldAliasName = this.aliasName;
        this.aliasName = aliasName;
        firePropertyChange(Fields.ALIAS_NAME, _oldAliasName, this.aliasName); 
    }

   /**
    *Gets the value of the 'SmtpAddress' property.
    */ 
    public String getSmtpAddress(boolean checkNull)
    {
        if(checkNull)
        {
            return getSmtpAddress();
        }
        else{
            return smtpAddress;
        }
    }

   /**
    *Gets the value of the 'SmtpAddress' property.
    */      
    public String getSmtpAddress()
    {
        if(smtpAddress == null)
        {
            smtpAddress = "";
        }
        return smtpAddress;
    }

   /**
    *Sets the value of the 'SmtpAddress' property.
    */   
    public void setSmtpAddress(String smtpAddress)
    {
        String _oldSmtpAddress = this.smtpAddress;
        this.smtpAddress = smtpAddress;
        firePropertyChange(Fields.SMTP_ADDRESS, _oldSmtpAddress, this.smtpAddress); 
    }

   /**
    *Gets the value of the 'IsAutoDiscoveredUser' property.
    */ 
    public Boolean getIsAutoDiscoveredUser(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsAutoDiscoveredUser();
        }
        else{
            return isAutoDiscoveredUser;
        }
    }

   /**
    *Gets the value of the 'IsAutoDiscoveredUser' property.
    */      
    public boolean getIsAutoDiscoveredUser()
    {
        if(isAutoDiscoveredUser == null)
        {
            isAutoDiscoveredUser = false;
        }
        return isAutoDiscoveredUser;
    }

   /**
    *Sets the value of the 'IsAutoDiscoveredUser' property.
    */   
    public void setIsAutoDiscoveredUser(boolean isAutoDiscoveredUser)
    {
        Boolean _oldIsAutoDiscoveredUser = this.isAutoDiscoveredUser;
        this.isAutoDiscoveredUser = isAutoDiscoveredUser;
        firePropertyChange(Fields.IS_AUTO_DISCOVERED_USER, _oldIsAutoDiscoveredUser, this.isAutoDiscoveredUser); 
    }

   /**
    *Gets the value of the 'IsSuperAdmin' property.
    */ 
    public Boolean getIsSuperAdmin(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsSuperAdmin();
        }
        else{
            return isSuperAdmin;
        }
    }

   /**
    *Gets the value of the 'IsSuperAdmin' property.
    */      
    public boolean getIsSuperAdmin()
    {
        if(isSuperAdmin == null)
        {
            isSuperAdmin = false;
        }
        return isSuperAdmin;
    }

   /**
    *Sets the value of the 'IsSuperAdmin' property.
    */   
    public void setIsSuperAdmin(boolean isSuperAdmin)
    {
        Boolean _oldIsSuperAdmin = this.isSuperAdmin;
        this.isSuperAdmin = isSuperAdmin;
        firePropertyChange(Fields.IS_SUPER_ADMIN, _oldIsSuperAdmin, this.isSuperAdmin); 
    }

   /**
    *Gets the value of the 'CommonFlags' property.
    */ 
    public Integer getCommonFlags(boolean checkNull)
    {
        if(checkNull)
        {
            return getCommonFlags();
        }
        else{
            return commonFlags;
        }
    }

   /**
    *Gets the value of the 'CommonFlags' property.
    */      
    public int getCommonFlags()
    {
        if(commonFlags == null)
        {
            commonFlags = 0;
        }
        return commonFlags;
    }

   /**
    *Sets the value of the 'CommonFlags' property.
    */   
    public void setCommonFlags(int commonFlags)
    {
        Integer _oldCommonFlags = this.commonFlags;
        this.commonFlags = commonFlags;
        firePropertyChange(Fields.COMMON_FLAGS, _oldCommonFlags, this.commonFlags); 
    }

   /**
    *Gets the value of the 'AccountSize' property.
    */ 
    public Long getAccountSize(boolean checkNull)
    {
        if(checkNull)
        {
            return getAccountSize();
        }
        else{
            return accountSize;
        }
    }

   /**
    *Gets the value of the 'AccountSize' property.
    */      
    public long getAccountSize()
    {
        if(accountSize == null)
        {
            accountSize = 0L;
        }
        return accountSize;
    }

   /**
    *Sets the value of the 'AccountSize' property.
    */   
    public void setAccountSize(long accountSize)
    {
        Long _oldAccountSize = this.accountSize;
        this.accountSize = accountSize;
        firePropertyChange(Fields.ACCOUNT_SIZE, _oldAccountSize, this.accountSize); 
    }

   /**
    *Gets the value of the 'User' property.
    */ 
    public UserEntity getUser(boolean checkNull)
    {
        if(checkNull)
        {
            return getUser();
        }
        else{
            return user;
        }
    }

   /**
    *Gets the value of the 'User' property.
    */      
    public UserEntity getUser()
    {
        if(user == null)
        {
            user = new UserEntity();
        }
        return user;
    }

   /**
    *Sets the value of the 'User' property.
    */   
    public void setUser(UserEntity user)
    {
        UserEntity _oldUser = this.user;
        this.user = user;
        firePropertyChange(Fields.USER, _oldUser, this.user); 
    }

   /**
    *Gets the value of the 'XmlGeneric' property.
    */ 
    public String getXmlGeneric(boolean checkNull)
    {
        if(checkNull)
        {
            return getXmlGeneric();
        }
        else{
            return xmlGeneric;
        }
    }

   /**
    *Gets the value of the 'XmlGeneric' property.
    */      
    public String getXmlGeneric()
    {
        if(xmlGeneric == null)
        {
            xmlGeneric = "";
        }
        return xmlGeneric;
    }

   /**
    *Sets the value of the 'XmlGeneric' property.
    */   
    public void setXmlGeneric(String xmlGeneric)
    {
        String _oldXmlGeneric = this.xmlGeneric;
        this.xmlGeneric = xmlGeneric;
        firePropertyChange(Fields.XML_GENERIC, _oldXmlGeneric, this.xmlGeneric); 
    }

   /**
    *Gets the value of the 'ItemType' property.
    */ 
    public SharePointItemType getItemType(boolean checkNull)
    {
        if(checkNull)
        {
            return getItemType();
        }
        else{
            return itemType;
        }
    }

   /**
    *Gets the value of the 'ItemType' property.
    */      
    public SharePointItemType getItemType()
    {
        if(itemType == null)
        {
            itemType = new SharePointItemType();
        }
        return itemType;
    }

   /**
    *Sets the value of the 'ItemType' property.
    */   
    public void setItemType(SharePointItemType itemType)
    {
        SharePointItemType _oldItemType = this.itemType;
        this.itemType = itemType;
        firePropertyChange(Fields.ITEM_TYPE, _oldItemType, this.itemType); 
    }

   /**
    *Gets the value of the 'ParentWebGuid' property.
    */ 
    public String getParentWebGuid(boolean checkNull)
    {
        if(checkNull)
        {
            return getParentWebGuid();
        }
        else{
            return ParentWebGuid;
        }
    }

   /**
    *Gets the value of the 'ParentWebGuid' property.
    */      
    public String getParentWebGuid()
    {
        if(ParentWebGuid == null)
        {
            ParentWebGuid = "";
        }
        return ParentWebGuid;
    }

   /**
    *Sets the value of the 'ParentWebGuid' property.
    */   
    public void setParentWebGuid(String ParentWebGuid)
    {
        String _oldParentWebGuid = this.ParentWebGuid;
        this.ParentWebGuid = ParentWebGuid;
        firePropertyChange(Fields.PARENT_WEB_GUID, _oldParentWebGuid, this.ParentWebGuid); 
    }

   /**
    *Gets the value of the 'BackupSetId' property.
    */ 
    public Integer getBackupSetId(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupSetId();
        }
        else{
            return BackupSetId;
        }
    }

   /**
    *Gets the value of the 'BackupSetId' property.
    */      
    public int getBackupSetId()
    {
        if(BackupSetId == null)
        {
            BackupSetId = 0;
        }
        return BackupSetId;
    }

   /**
    *Sets the value of the 'BackupSetId' property.
    */   
    public void setBackupSetId(int BackupSetId)
    {
        Integer _oldBackupSetId = this.BackupSetId;
        this.BackupSetId = BackupSetId;
        firePropertyChange(Fields.BACKUP_SET_ID, _oldBackupSetId, this.BackupSetId); 
    }

   /**
    *Gets the value of the 'ItemClassification' property.
    */ 
    public SharePointItemClassification getItemClassification(boolean checkNull)
    {
        if(checkNull)
        {
            return getItemClassification();
        }
        else{
            return ItemClassification;
        }
    }

   /**
    *Gets the value of the 'ItemClassification' property.
    */      
    public SharePointItemClassification getItemClassification()
    {
        return ItemClassification;
    }

   /**
    *Sets the value of the 'ItemClassification' property.
    */   
    public void setItemClassification(SharePointItemClassification ItemClassification)
    {
        SharePointItemClassification _oldItemClassification = this.ItemClassification;
        this.ItemClassification = ItemClassification;
        firePropertyChange(Fields.ITEM_CLASSIFICATION, _oldItemClassification, this.ItemClassification); 
    }

   /**
    *Gets the value of the 'LastBackupJobRanTime' property.
    */ 
    public CVDate getLastBackupJobRanTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getLastBackupJobRanTime();
        }
        else{
            return lastBackupJobRanTime;
        }
    }

   /**
    *Gets the value of the 'LastBackupJobRanTime' property.
    */      
    public CVDate getLastBackupJobRanTime()
    {
        if(lastBackupJobRanTime == null)
        {
            lastBackupJobRanTime = new CVDate();
        }
        return lastBackupJobRanTime;
    }

   /**
    *Sets the value of the 'LastBackupJobRanTime' property.
    */   
    public void setLastBackupJobRanTime(CVDate lastBackupJobRanTime)
    {
        CVDate _oldLastBackupJobRanTime = this.lastBackupJobRanTime;
        this.lastBackupJobRanTime = lastBackupJobRanTime;
        firePropertyChange(Fields.LAST_BACKUP_JOB_RAN_TIME, _oldLastBackupJobRanTime, this.lastBackupJobRanTime); 
    }

   /**
    *Gets the value of the 'Groups' property.
    */ 
    public List<CloudAppGroupInfo> getGroups(boolean checkNull)
    {
        if(checkNull)
        {
            return getGroups();
        }
        else{
            return groups;
        }
    }

   /**
    *Gets the value of the 'Groups' property.
    */      
    public List<CloudAppGroupInfo> getGroups()
    {
        if(groups == null)
        {
            groups = new ArrayList<CloudAppGroupInfo>();
        }
        return groups;
    }

   /**
    *Sets the value of the 'Groups' property.
    */   
    public void setGroups(List<CloudAppGroupInfo> groups)
    {
        List<CloudAppGroupInfo> _oldGroups = this.groups;
        this.groups = groups;
        firePropertyChange(Fields.GROUPS, _oldGroups, this.groups); 
    }

   /**
    *Gets the value of the 'EVGui_SharePointItem' property.
    */ 
    public List<SharePointItem> getEVGui_SharePointItem(boolean checkNull)
    {
        if(checkNull)
        {
            return getEVGui_SharePointItem();
        }
        else{
            return EVGui_SharePointItem;
        }
    }

   /**
    *Gets the value of the 'EVGui_SharePointItem' property.
    */      
    public List<SharePointItem> getEVGui_SharePointItem()
    {
        if(EVGui_SharePointItem == null)
        {
            EVGui_SharePointItem = new ArrayList<SharePointItem>();
        }
        return EVGui_SharePointItem;
    }

   /**
    *Sets the value of the 'EVGui_SharePointItem' property.
    */   
    public void setEVGui_SharePointItem(List<SharePointItem> EVGui_SharePointItem)
    {
        List<SharePointItem> _oldEVGui_SharePointItem = this.EVGui_SharePointItem;
        this.EVGui_SharePointItem = EVGui_SharePointItem;
        firePropertyChange(Fields.EV_GUI__SHARE_POINT_ITEM, _oldEVGui_SharePointItem, this.EVGui_SharePointItem); 
    }

   /**
    *Gets the value of the 'NumberOfItems' property.
    */ 
    public Long getNumberOfItems(boolean checkNull)
    {
        if(checkNull)
        {
            return getNumberOfItems();
        }
        else{
            return numberOfItems;
        }
    }

   /**
    *Gets the value of the 'NumberOfItems' property.
    */      
    public long getNumberOfItems()
    {
        if(numberOfItems == null)
        {
            numberOfItems = 0L;
        }
        return numberOfItems;
    }

   /**
    *Sets the value of the 'NumberOfItems' property.
    */   
    public void setNumberOfItems(long numberOfItems)
    {
        Long _oldNumberOfItems = this.numberOfItems;
        this.numberOfItems = numberOfItems;
        firePropertyChange(Fields.NUMBER_OF_ITEMS, _oldNumberOfItems, this.numberOfItems); 
    }

   /**
    *Gets the value of the 'IdxCollectionTime' property.
    */ 
    public CVDate getIdxCollectionTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getIdxCollectionTime();
        }
        else{
            return IdxCollectionTime;
        }
    }

   /**
    *Gets the value of the 'IdxCollectionTime' property.
    */      
    public CVDate getIdxCollectionTime()
    {
        if(IdxCollectionTime == null)
        {
            IdxCollectionTime = new CVDate();
        }
        return IdxCollectionTime;
    }

   /**
    *Sets the value of the 'IdxCollectionTime' property.
    */   
    public void setIdxCollectionTime(CVDate IdxCollectionTime)
    {
        CVDate _oldIdxCollectionTime = this.IdxCollectionTime;
        this.IdxCollectionTime = IdxCollectionTime;
        firePropertyChange(Fields.IDX_COLLECTION_TIME, _oldIdxCollectionTime, this.IdxCollectionTime); 
    }

   /**
    *Gets the value of the 'Associated' property.
    */ 
    public Boolean getAssociated(boolean checkNull)
    {
        if(checkNull)
        {
            return getAssociated();
        }
        else{
            return associated;
        }
    }

   /**
    *Gets the value of the 'Associated' property.
    */      
    public boolean getAssociated()
    {
        if(associated == null)
        {
            associated = false;
        }
        return associated;
    }

   /**
    *Sets the value of the 'Associated' property.
    */   
    public void setAssociated(boolean associated)
    {
        Boolean _oldAssociated = this.associated;
        this.associated = associated;
        firePropertyChange(Fields.ASSOCIATED, _oldAssociated, this.associated); 
    }

   /**
    *Gets the value of the 'HasOneDriveQuota' property.
    */ 
    public Boolean getHasOneDriveQuota(boolean checkNull)
    {
        if(checkNull)
        {
            return getHasOneDriveQuota();
        }
        else{
            return hasOneDriveQuota;
        }
    }

   /**
    *Gets the value of the 'HasOneDriveQuota' property.
    */      
    public boolean getHasOneDriveQuota()
    {
        if(hasOneDriveQuota == null)
        {
            hasOneDriveQuota = false;
        }
        return hasOneDriveQuota;
    }

   /**
    *Sets the value of the 'HasOneDriveQuota' property.
    */   
    public void setHasOneDriveQuota(boolean hasOneDriveQuota)
    {
        Boolean _oldHasOneDriveQuota = this.hasOneDriveQuota;
        this.hasOneDriveQuota = hasOneDriveQuota;
        firePropertyChange(Fields.HAS_ONE_DRIVE_QUOTA, _oldHasOneDriveQuota, this.hasOneDriveQuota); 
    }

   /**
    *Gets the value of the 'MsTeamsInfo' property.
    */ 
    public CloudAppMSTeamsInfo getMsTeamsInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getMsTeamsInfo();
        }
        else{
            return msTeamsInfo;
        }
    }

   /**
    *Gets the value of the 'MsTeamsInfo' property.
    */      
    public CloudAppMSTeamsInfo getMsTeamsInfo()
    {
        if(msTeamsInfo == null)
        {
            msTeamsInfo = new CloudAppMSTeamsInfo();
        }
        return msTeamsInfo;
    }

   /**
    *Sets the value of the 'MsTeamsInfo' property.
    */   
    public void setMsTeamsInfo(CloudAppMSTeamsInfo msTeamsInfo)
    {
        CloudAppMSTeamsInfo _oldMsTeamsInfo = this.msTeamsInfo;
        this.msTeamsInfo = msTeamsInfo;
        firePropertyChange(Fields.MS_TEAMS_INFO, _oldMsTeamsInfo, this.msTeamsInfo); 
    }

   /**
    *Gets the value of the 'GoogleUserInfo' property.
    */ 
    public CloudAppGoogleWorkspaceUserInfo getGoogleUserInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getGoogleUserInfo();
        }
        else{
            return googleUserInfo;
        }
    }

   /**
    *Gets the value of the 'GoogleUserInfo' property.
    */      
    public CloudAppGoogleWorkspaceUserInfo getGoogleUserInfo()
    {
        if(googleUserInfo == null)
        {
            googleUserInfo = new CloudAppGoogleWorkspaceUserInfo();
        }
        return googleUserInfo;
    }

   /**
    *Sets the value of the 'GoogleUserInfo' property.
    */   
    public void setGoogleUserInfo(CloudAppGoogleWorkspaceUserInfo googleUserInfo)
    {
        CloudAppGoogleWorkspaceUserInfo _oldGoogleUserInfo = this.googleUserInfo;
        this.googleUserInfo = googleUserInfo;
        firePropertyChange(Fields.GOOGLE_USER_INFO, _oldGoogleUserInfo, this.googleUserInfo); 
    }

   /**
    *Gets the value of the 'Created' property.
    */ 
    public CVDate getCreated(boolean checkNull)
    {
        if(checkNull)
        {
            return getCreated();
        }
        else{
            return created;
        }
    }

   /**
    *Gets the value of the 'Created' property.
    */      
    public CVDate getCreated()
    {
        if(created == null)
        {
            created = new CVDate();
        }
        return created;
    }

   /**
    *Sets the value of the 'Created' property.
    */   
    public void setCreated(CVDate created)
    {
        CVDate _oldCreated = this.created;
        this.created = created;
        firePropertyChange(Fields.CREATED, _oldCreated, this.created); 
    }

   /**
    *Gets the value of the 'Modified' property.
    */ 
    public CVDate getModified(boolean checkNull)
    {
        if(checkNull)
        {
            return getModified();
        }
        else{
            return modified;
        }
    }

   /**
    *Gets the value of the 'Modified' property.
    */      
    public CVDate getModified()
    {
        if(modified == null)
        {
            modified = new CVDate();
        }
        return modified;
    }

   /**
    *Sets the value of the 'Modified' property.
    */   
    public void setModified(CVDate modified)
    {
        CVDate _oldModified = this.modified;
        this.modified = modified;
        firePropertyChange(Fields.MODIFIED, _oldModified, this.modified); 
    }

   /**
    *Gets the value of the 'LastCleanupTime' property.
    */ 
    public CVDate getLastCleanupTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getLastCleanupTime();
        }
        else{
            return lastCleanupTime;
        }
    }

   /**
    *Gets the value of the 'LastCleanupTime' property.
    */      
    public CVDate getLastCleanupTime()
    {
        if(lastCleanupTime == null)
        {
            lastCleanupTime = new CVDate();
        }
        return lastCleanupTime;
    }

   /**
    *Sets the value of the 'LastCleanupTime' property.
    */   
    public void setLastCleanupTime(CVDate lastCleanupTime)
    {
        CVDate _oldLastCleanupTime = this.lastCleanupTime;
        this.lastCleanupTime = lastCleanupTime;
        firePropertyChange(Fields.LAST_CLEANUP_TIME, _oldLastCleanupTime, this.lastCleanupTime); 
    }

   /**
    *Gets the value of the 'LastTrueUpTime' property.
    */ 
    public CVDate getLastTrueUpTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getLastTrueUpTime();
        }
        else{
            return lastTrueUpTime;
        }
    }

   /**
    *Gets the value of the 'LastTrueUpTime' property.
    */      
    public CVDate getLastTrueUpTime()
    {
        if(lastTrueUpTime == null)
        {
            lastTrueUpTime = new CVDate();
        }
        return lastTrueUpTime;
    }

   /**
    *Sets the value of the 'LastTrueUpTime' property.
    */   
    public void setLastTrueUpTime(CVDate lastTrueUpTime)
    {
        CVDate _oldLastTrueUpTime = this.lastTrueUpTime;
        this.lastTrueUpTime = lastTrueUpTime;
        firePropertyChange(Fields.LAST_TRUE_UP_TIME, _oldLastTrueUpTime, this.lastTrueUpTime); 
    }

   /**
    *Gets the value of the 'LastAttemptTime' property.
    */ 
    public CVDate getLastAttemptTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getLastAttemptTime();
        }
        else{
            return lastAttemptTime;
        }
    }

   /**
    *Gets the value of the 'LastAttemptTime' property.
    */      
    public CVDate getLastAttemptTime()
    {
        if(lastAttemptTime == null)
        {
            lastAttemptTime = new CVDate();
        }
        return lastAttemptTime;
    }

   /**
    *Sets the value of the 'LastAttemptTime' property.
    */   
    public void setLastAttemptTime(CVDate lastAttemptTime)
    {
        CVDate _oldLastAttemptTime = this.lastAttemptTime;
        this.lastAttemptTime = lastAttemptTime;
        firePropertyChange(Fields.LAST_ATTEMPT_TIME, _oldLastAttemptTime, this.lastAttemptTime); 
    }

   /**
    *Gets the value of the 'LastAttemptStatus' property.
    */ 
    public Integer getLastAttemptStatus(boolean checkNull)
    {
        if(checkNull)
        {
            return getLastAttemptStatus();
        }
        else{
            return lastAttemptStatus;
        }
    }

   /**
    *Gets the value of the 'LastAttemptStatus' property.
    */      
    public int getLastAttemptStatus()
    {
        if(lastAttemptStatus == null)
        {
            lastAttemptStatus = 0;
        }
        return lastAttemptStatus;
    }

   /**
    *Sets the value of the 'LastAttemptStatus' property.
    */   
    public void setLastAttemptStatus(int lastAttemptStatus)
    {
        Integer _oldLastAttemptStatus = this.lastAttemptStatus;
        this.lastAttemptStatus = lastAttemptStatus;
        firePropertyChange(Fields.LAST_ATTEMPT_STATUS, _oldLastAttemptStatus, this.lastAttemptStatus); 
    }

   /**
    *Gets the value of the 'LicensingStatus' property.
    */ 
    public Integer getLicensingStatus(boolean checkNull)
    {
        if(checkNull)
        {
            return getLicensingStatus();
        }
        else{
            return licensingStatus;
        }
    }

   /**
    *Gets the value of the 'LicensingStatus' property.
    */      
    public int getLicensingStatus()
    {
        if(licensingStatus == null)
        {
            licensingStatus = 0;
        }
        return licensingStatus;
    }

   /**
    *Sets the value of the 'LicensingStatus' property.
    */   
    public void setLicensingStatus(int licensingStatus)
    {
        Integer _oldLicensingStatus = this.licensingStatus;
        this.licensingStatus = licensingStatus;
        firePropertyChange(Fields.LICENSING_STATUS, _oldLicensingStatus, this.licensingStatus); 
    }

   /**
    *Gets the value of the 'LastAttemptfailedCount' property.
    */ 
    public Long getLastAttemptfailedCount(boolean checkNull)
    {
        if(checkNull)
        {
            return getLastAttemptfailedCount();
        }
        else{
            return lastAttemptfailedCount;
        }
    }

   /**
    *Gets the value of the 'LastAttemptfailedCount' property.
    */      
    public long getLastAttemptfailedCount()
    {
        if(lastAttemptfailedCount == null)
        {
            lastAttemptfailedCount = 0L;
        }
        return lastAttemptfailedCount;
    }

   /**
    *Sets the value of the 'LastAttemptfailedCount' property.
    */   
    public void setLastAttemptfailedCount(long lastAttemptfailedCount)
    {
        Long _oldLastAttemptfailedCount = this.lastAttemptfailedCount;
        this.lastAttemptfailedCount = lastAttemptfailedCount;
        firePropertyChange(Fields.LAST_ATTEMPTFAILED_COUNT, _oldLastAttemptfailedCount, this.lastAttemptfailedCount); 
    }

   /**
    *Gets the value of the 'LastAttemptfailureReason' property.
    */ 
    public String getLastAttemptfailureReason(boolean checkNull)
    {
        if(checkNull)
        {
            return getLastAttemptfailureReason();
        }
        else{
            return lastAttemptfailureReason;
        }
    }

   /**
    *Gets the value of the 'LastAttemptfailureReason' property.
    */      
    public String getLastAttemptfailureReason()
    {
        if(lastAttemptfailureReason == null)
        {
            lastAttemptfailureReason = "";
        }
        return lastAttemptfailureReason;
    }

   /**
    *Sets the value of the 'LastAttemptfailureReason' property.
    */   
    public void setLastAttemptfailureReason(String lastAttemptfailureReason)
    {
        String _oldLastAttemptfailureReason = this.lastAttemptfailureReason;
        this.lastAttemptfailureReason = lastAttemptfailureReason;
        firePropertyChange(Fields.LAST_ATTEMPTFAILURE_REASON, _oldLastAttemptfailureReason, this.lastAttemptfailureReason); 
    }

   /**
    *Gets the value of the 'LastAttemptJobId' property.
    */ 
    public Integer getLastAttemptJobId(boolean checkNull)
    {
        if(checkNull)
        {
            return getLastAttemptJobId();
        }
        else{
            return lastAttemptJobId;
        }
    }

   /**
    *Gets the value of the 'LastAttemptJobId' property.
    */      
    public int getLastAttemptJobId()
    {
        if(lastAttemptJobId == null)
        {
            lastAttemptJobId = 0;
        }
        return lastAttemptJobId;
    }

   /**
    *Sets the value of the 'LastAttemptJobId' property.
    */   
    public void setLastAttemptJobId(int lastAttemptJobId)
    {
        Integer _oldLastAttemptJobId = this.lastAttemptJobId;
        this.lastAttemptJobId = lastAttemptJobId;
        firePropertyChange(Fields.LAST_ATTEMPT_JOB_ID, _oldLastAttemptJobId, this.lastAttemptJobId); 
    }

   /**
    *Gets the value of the 'CategoryMatches' property.
    */ 
    public List<CloudAppCategoryMatch> getCategoryMatches(boolean checkNull)
    {
        if(checkNull)
        {
            return getCategoryMatches();
        }
        else{
            return categoryMatches;
        }
    }

   /**
    *Gets the value of the 'CategoryMatches' property.
    */      
    public List<CloudAppCategoryMatch> getCategoryMatches()
    {
        if(categoryMatches == null)
        {
            categoryMatches = new ArrayList<CloudAppCategoryMatch>();
        }
        return categoryMatches;
    }

   /**
    *Sets the value of the 'CategoryMatches' property.
    */   
    public void setCategoryMatches(List<CloudAppCategoryMatch> categoryMatches)
    {
        List<CloudAppCategoryMatch> _oldCategoryMatches = this.categoryMatches;
        this.categoryMatches = categoryMatches;
        firePropertyChange(Fields.CATEGORY_MATCHES, _oldCategoryMatches, this.categoryMatches); 
    }

   /**
    *Gets the value of the 'CategoryQuery' property.
    */ 
    public CloudAppCategoryQuery getCategoryQuery(boolean checkNull)
    {
        if(checkNull)
        {
            return getCategoryQuery();
        }
        else{
            return categoryQuery;
        }
    }

   /**
    *Gets the value of the 'CategoryQuery' property.
    */      
    public CloudAppCategoryQuery getCategoryQuery()
    {
        if(categoryQuery == null)
        {
            categoryQuery = new CloudAppCategoryQuery();
        }
        return categoryQuery;
    }

   /**
    *Sets the value of the 'CategoryQuery' property.
    */   
    public void setCategoryQuery(CloudAppCategoryQuery categoryQuery)
    {
        CloudAppCategoryQuery _oldCategoryQuery = this.categoryQuery;
        this.categoryQuery = categoryQuery;
        firePropertyChange(Fields.CATEGORY_QUERY, _oldCategoryQuery, this.categoryQuery); 
    }

   /**
    *Gets the value of the 'CategoryNumber' property.
    */ 
    public Integer getCategoryNumber(boolean checkNull)
    {
        if(checkNull)
        {
            return getCategoryNumber();
        }
        else{
            return categoryNumber;
        }
    }

   /**
    *Gets the value of the 'CategoryNumber' property.
    */      
    public int getCategoryNumber()
    {
        if(categoryNumber == null)
        {
            categoryNumber = 0;
        }
        return categoryNumber;
    }

   /**
    *Sets the value of the 'CategoryNumber' property.
    */   
    public void setCategoryNumber(int categoryNumber)
    {
        Integer _oldCategoryNumber = this.categoryNumber;
        this.categoryNumber = categoryNumber;
        firePropertyChange(Fields.CATEGORY_NUMBER, _oldCategoryNumber, this.categoryNumber); 
    }

   /**
    *Gets the value of the 'CategoryUpdateTime' property.
    */ 
    public CVDate getCategoryUpdateTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getCategoryUpdateTime();
        }
        else{
            return categoryUpdateTime;
        }
    }

   /**
    *Gets the value of the 'CategoryUpdateTime' property.
    */      
    public CVDate getCategoryUpdateTime()
    {
        if(categoryUpdateTime == null)
        {
            categoryUpdateTime = new CVDate();
        }
        return categoryUpdateTime;
    }

   /**
    *Sets the value of the 'CategoryUpdateTime' property.
    */   
    public void setCategoryUpdateTime(CVDate categoryUpdateTime)
    {
        CVDate _oldCategoryUpdateTime = this.categoryUpdateTime;
        this.categoryUpdateTime = categoryUpdateTime;
        firePropertyChange(Fields.CATEGORY_UPDATE_TIME, _oldCategoryUpdateTime, this.categoryUpdateTime); 
    }

   /**
    *Gets the value of the 'LastRFCUploadTime' property.
    */ 
    public CVDate getLastRFCUploadTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getLastRFCUploadTime();
        }
        else{
            return lastRFCUploadTime;
        }
    }

   /**
    *Gets the value of the 'LastRFCUploadTime' property.
    */      
    public CVDate getLastRFCUploadTime()
    {
        if(lastRFCUploadTime == null)
        {
            lastRFCUploadTime = new CVDate();
        }
        return lastRFCUploadTime;
    }

   /**
    *Sets the value of the 'LastRFCUploadTime' property.
    */   
    public void setLastRFCUploadTime(CVDate lastRFCUploadTime)
    {
        CVDate _oldLastRFCUploadTime = this.lastRFCUploadTime;
        this.lastRFCUploadTime = lastRFCUploadTime;
        firePropertyChange(Fields.LAST_RFC_UPLOAD_TIME, _oldLastRFCUploadTime, this.lastRFCUploadTime); 
    }

   /**
    *Gets the value of the 'InitialCreated' property.
    */ 
    public CVDate getInitialCreated(boolean checkNull)
    {
        if(checkNull)
        {
            return getInitialCreated();
        }
        else{
            return initialCreated;
        }
    }

   /**
    *Gets the value of the 'InitialCreated' property.
    */      
    public CVDate getInitialCreated()
    {
        if(initialCreated == null)
        {
            initialCreated = new CVDate();
        }
        return initialCreated;
    }

   /**
    *Sets the value of the 'InitialCreated' property.
    */   
    public void setInitialCreated(CVDate initialCreated)
    {
        CVDate _oldInitialCreated = this.initialCreated;
        this.initialCreated = initialCreated;
        firePropertyChange(Fields.INITIAL_CREATED, _oldInitialCreated, this.initialCreated); 
    }

   /**
    *Gets the value of the 'LastCITime' property.
    */ 
    public CVDate getLastCITime(boolean checkNull)
    {
        if(checkNull)
        {
            return getLastCITime();
        }
        else{
            return lastCITime;
        }
    }

   /**
    *Gets the value of the 'LastCITime' property.
    */      
    public CVDate getLastCITime()
    {
        if(lastCITime == null)
        {
            lastCITime = new CVDate();
        }
        return lastCITime;
    }

   /**
    *Sets the value of the 'LastCITime' property.
    */   
    public void setLastCITime(CVDate lastCITime)
    {
        CVDate _oldLastCITime = this.lastCITime;
        this.lastCITime = lastCITime;
        firePropertyChange(Fields.LAST_CI_TIME, _oldLastCITime, this.lastCITime); 
    }

   /**
    *Gets the value of the 'CiItemCount' property.
    */ 
    public Long getCiItemCount(boolean checkNull)
    {
        if(checkNull)
        {
            return getCiItemCount();
        }
        else{
            return ciItemCount;
        }
    }

   /**
    *Gets the value of the 'CiItemCount' property.
    */      
    public long getCiItemCount()
    {
        if(ciItemCount == null)
        {
            ciItemCount = 0L;
        }
        return ciItemCount;
    }

   /**
    *Sets the value of the 'CiItemCount' property.
    */   
    public void setCiItemCount(long ciItemCount)
    {
        Long _oldCiItemCount = this.ciItemCount;
        this.ciItemCount = ciItemCount;
        firePropertyChange(Fields.CI_ITEM_COUNT, _oldCiItemCount, this.ciItemCount); 
    }

   /**
    *Gets the value of the 'InactiveItemCount' property.
    */ 
    public Long getInactiveItemCount(boolean checkNull)
    {
        if(checkNull)
        {
            return getInactiveItemCount();
        }
        else{
            return inactiveItemCount;
        }
    }

   /**
    *Gets the value of the 'InactiveItemCount' property.
    */      
    public long getInactiveItemCount()
    {
        if(inactiveItemCount == null)
        {
            inactiveItemCount = 0L;
        }
        return inactiveItemCount;
    }

   /**
    *Sets the value of the 'InactiveItemCount' property.
    */   
    public void setInactiveItemCount(long inactiveItemCount)
    {
        Long _oldInactiveItemCount = this.inactiveItemCount;
        this.inactiveItemCount = inactiveItemCount;
        firePropertyChange(Fields.INACTIVE_ITEM_COUNT, _oldInactiveItemCount, this.inactiveItemCount); 
    }

   /**
    *Gets the value of the 'InactiveItemSize' property.
    */ 
    public Long getInactiveItemSize(boolean checkNull)
    {
        if(checkNull)
        {
            return getInactiveItemSize();
        }
        else{
            return inactiveItemSize;
        }
    }

   /**
    *Gets the value of the 'InactiveItemSize' property.
    */      
    public long getInactiveItemSize()
    {
        if(inactiveItemSize == null)
        {
            inactiveItemSize = 0L;
        }
        return inactiveItemSize;
    }

   /**
    *Sets the value of the 'InactiveItemSize' property.
    */   
    public void setInactiveItemSize(long inactiveItemSize)
    {
        Long _oldInactiveItemSize = this.inactiveItemSize;
        this.inactiveItemSize = inactiveItemSize;
        firePropertyChange(Fields.INACTIVE_ITEM_SIZE, _oldInactiveItemSize, this.inactiveItemSize); 
    }

   /**
    *Gets the names of the fields declared in the CLOUDAPPUSERINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DISPLAY_NAME);
        allFields.add(Fields.ALIAS_NAME);
        allFields.add(Fields.SMTP_ADDRESS);
        allFields.add(Fields.IS_AUTO_DISCOVERED_USER);
        allFields.add(Fields.IS_SUPER_ADMIN);
        allFields.add(Fields.COMMON_FLAGS);
        allFields.add(Fields.ACCOUNT_SIZE);
        allFields.add(Fields.USER);
        allFields.add(Fields.XML_GENERIC);
        allFields.add(Fields.ITEM_TYPE);
        allFields.add(Fields.PARENT_WEB_GUID);
        allFields.add(Fields.BACKUP_SET_ID);
        allFields.add(Fields.ITEM_CLASSIFICATION);
        allFields.add(Fields.LAST_BACKUP_JOB_RAN_TIME);
        allFields.add(Fields.GROUPS);
        allFields.add(Fields.EV_GUI__SHARE_POINT_ITEM);
        allFields.add(Fields.NUMBER_OF_ITEMS);
        allFields.add(Fields.IDX_COLLECTION_TIME);
        allFields.add(Fields.ASSOCIATED);
        allFields.add(Fields.HAS_ONE_DRIVE_QUOTA);
        allFields.add(Fields.MS_TEAMS_INFO);
        allFields.add(Fields.GOOGLE_USER_INFO);
        allFields.add(Fields.CREATED);
        allFields.add(Fields.MODIFIED);
        allFields.add(Fields.LAST_CLEANUP_TIME);
        allFields.add(Fields.LAST_TRUE_UP_TIME);
        allFields.add(Fields.LAST_ATTEMPT_TIME);
        allFields.add(Fields.LAST_ATTEMPT_STATUS);
        allFields.add(Fields.LICENSING_STATUS);
        allFields.add(Fields.LAST_ATTEMPTFAILED_COUNT);
        allFields.add(Fields.LAST_ATTEMPTFAILURE_REASON);
        allFields.add(Fields.LAST_ATTEMPT_JOB_ID);
        allFields.add(Fields.CATEGORY_MATCHES);
        allFields.add(Fields.CATEGORY_QUERY);
        allFields.add(Fields.CATEGORY_NUMBER);
        allFields.add(Fields.CATEGORY_UPDATE_TIME);
        allFields.add(Fields.LAST_RFC_UPLOAD_TIME);
        allFields.add(Fields.INITIAL_CREATED);
        allFields.add(Fields.LAST_CI_TIME);
        allFields.add(Fields.CI_ITEM_COUNT);
        allFields.add(Fields.INACTIVE_ITEM_COUNT);
        allFields.add(Fields.INACTIVE_ITEM_SIZE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CLOUDAPPUSERINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DisplayName);
        fDefList.add(FieldDefs.AliasName);
        fDefList.add(FieldDefs.SmtpAddress);
        fDefList.add(FieldDefs.IsAutoDiscoveredUser);
        fDefList.add(FieldDefs.IsSuperAdmin);
        fDefList.add(FieldDefs.CommonFlags);
        fDefList.add(FieldDefs.AccountSize);
        fDefList.add(FieldDefs.User);
        fDefList.add(FieldDefs.XmlGeneric);
        fDefList.add(FieldDefs.ItemType);
        fDefList.add(FieldDefs.ParentWebGuid);
        fDefList.add(FieldDefs.BackupSetId);
        fDefList.add(FieldDefs.ItemClassification);
        fDefList.add(FieldDefs.LastBackupJobRanTime);
        fDefList.add(FieldDefs.Groups);
        fDefList.add(FieldDefs.EVGui_SharePointItem);
        fDefList.add(FieldDefs.NumberOfItems);
        fDefList.add(FieldDefs.IdxCollectionTime);
        fDefList.add(FieldDefs.Associated);
        fDefList.add(FieldDefs.HasOneDriveQuota);
        fDefList.add(FieldDefs.MsTeamsInfo);
        fDefList.add(FieldDefs.GoogleUserInfo);
        fDefList.add(FieldDefs.Created);
        fDefList.add(FieldDefs.Modified);
        fDefList.add(FieldDefs.LastCleanupTime);
        fDefList.add(FieldDefs.LastTrueUpTime);
        fDefList.add(FieldDefs.LastAttemptTime);
        fDefList.add(FieldDefs.LastAttemptStatus);
        fDefList.add(FieldDefs.LicensingStatus);
        fDefList.add(FieldDefs.LastAttemptfailedCount);
        fDefList.add(FieldDefs.LastAttemptfailureReason);
        fDefList.add(FieldDefs.LastAttemptJobId);
        fDefList.add(FieldDefs.CategoryMatches);
        fDefList.add(FieldDefs.CategoryQuery);
        fDefList.add(FieldDefs.CategoryNumber);
        fDefList.add(FieldDefs.CategoryUpdateTime);
        fDefList.add(FieldDefs.LastRFCUploadTime);
        fDefList.add(FieldDefs.InitialCreated);
        fDefList.add(FieldDefs.LastCITime);
        fDefList.add(FieldDefs.CiItemCount);
        fDefList.add(FieldDefs.InactiveItemCount);
        fDefList.add(FieldDefs.InactiveItemSize);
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
                if (id == 352370)
                    return FieldDefs.GoogleUserInfo;
                if (id == 4053460)
                    return FieldDefs.Groups;
                if (id == 5519980)
                    return FieldDefs.LastTrueUpTime;
                if (id == 6104190)
                    return FieldDefs.MsTeamsInfo;
                if (id == 10485710)
                    return FieldDefs.AccountSize;
            case 1:
                if (id == 255771)
                    return FieldDefs.LastCleanupTime;
                if (id == 2506201)
                    return FieldDefs.EVGui_SharePointItem;
                if (id == 2872941)
                    return FieldDefs.DisplayName;
                if (id == 5954811)
                    return FieldDefs.AliasName;
                if (id == 7563861)
                    return FieldDefs.CategoryMatches;
                if (id == 8606881)
                    return FieldDefs.LastAttemptJobId;
                if (id == 10213881)
                    return FieldDefs.ItemClassification;
            case 2:
                if (id == 5622532)
                    return FieldDefs.InitialCreated;
                if (id == 7460102)
                    return FieldDefs.Associated;
                if (id == 9838752)
                    return FieldDefs.NumberOfItems;
                if (id == 14057462)
                    return FieldDefs.CiItemCount;
                if (id == 14640852)
                    return FieldDefs.CategoryUpdateTime;
                if (id == 14831452)
                    return FieldDefs.CommonFlags;
            case 3:
                if (id == 3296743)
                    return FieldDefs.CategoryNumber;
                if (id == 3367543)
                    return FieldDefs.LastAttemptfailureReason;
                if (id == 5243593)
                    return FieldDefs.Modified;
                if (id == 9011753)
                    return FieldDefs.LastAttemptStatus;
                if (id == 9853723)
                    return FieldDefs.LastAttemptfailedCount;
                if (id == 10590163)
                    return FieldDefs.ParentWebGuid;
            case 4:
                if (id == 55744)
                    return FieldDefs.XmlGeneric;
                if (id == 1346184)
                    return FieldDefs.IdxCollectionTime;
                if (id == 5510494)
                    return FieldDefs.IsSuperAdmin;
                if (id == 5740734)
                    return FieldDefs.SmtpAddress;
                if (id == 14100164)
                    return FieldDefs.LastAttemptTime;
            case 5:
                if (id == 2581905)
                    return FieldDefs.InactiveItemCount;
                if (id == 12169095)
                    return FieldDefs.LastRFCUploadTime;
            case 6:
                if (id == 3426896)
                    return FieldDefs.LicensingStatus;
                if (id == 5144296)
                    return FieldDefs.Created;
                if (id == 8145036)
                    return FieldDefs.IsAutoDiscoveredUser;
                if (id == 8488346)
                    return FieldDefs.HasOneDriveQuota;
            case 7:
                if (id == 3128557)
                    return FieldDefs.ItemType;
                if (id == 3599307)
                    return FieldDefs.User;
                if (id == 7440167)
                    return FieldDefs.LastBackupJobRanTime;
                if (id == 7848027)
                    return FieldDefs.BackupSetId;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 7199338)
                    return FieldDefs.CategoryQuery;
            case 9:
                if (id == 13119)
                    return FieldDefs.InactiveItemSize;
                if (id == 15005289)
                    return FieldDefs.LastCITime;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 4562693;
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
                if (id == 352370)
                        return this.googleUserInfo;
                if (id == 4053460)
                        return this.groups;
                if (id == 5519980)
                        return this.lastTrueUpTime;
                if (id == 6104190)
                        return this.msTeamsInfo;
                if (id == 10485710)
                        return this.accountSize;
            case 1:
                if (id == 255771)
                        return this.lastCleanupTime;
                if (id == 2506201)
                        return this.EVGui_SharePointItem;
                if (id == 2872941)
                        return this.displayName;
                if (id == 5954811)
                        return this.aliasName;
                if (id == 7563861)
                        return this.categoryMatches;
                if (id == 8606881)
                        return this.lastAttemptJobId;
                if (id == 10213881)
                        return this.ItemClassification;
            case 2:
                if (id == 5622532)
                        return this.initialCreated;
                if (id == 7460102)
                        return this.associated;
                if (id == 9838752)
                        return this.numberOfItems;
                if (id == 14057462)
                        return this.ciItemCount;
                if (id == 14640852)
                        return this.categoryUpdateTime;
                if (id == 14831452)
                        return this.commonFlags;
            case 3:
                if (id == 3296743)
                        return this.categoryNumber;
                if (id == 3367543)
                        return this.lastAttemptfailureReason;
                if (id == 5243593)
                        return this.modified;
                if (id == 9011753)
                        return this.lastAttemptStatus;
                if (id == 9853723)
                        return this.lastAttemptfailedCount;
                if (id == 10590163)
                        return this.ParentWebGuid;
            case 4:
                if (id == 55744)
                        return this.xmlGeneric;
                if (id == 1346184)
                        return this.IdxCollectionTime;
                if (id == 5510494)
                        return this.isSuperAdmin;
                if (id == 5740734)
                        return this.smtpAddress;
                if (id == 14100164)
                        return this.lastAttemptTime;
            case 5:
                if (id == 2581905)
                        return this.inactiveItemCount;
                if (id == 12169095)
                        return this.lastRFCUploadTime;
            case 6:
                if (id == 3426896)
                        return this.licensingStatus;
                if (id == 5144296)
                        return this.created;
                if (id == 8145036)
                        return this.isAutoDiscoveredUser;
                if (id == 8488346)
                        return this.hasOneDriveQuota;
            case 7:
                if (id == 3128557)
                        return this.itemType;
                if (id == 3599307)
                        return this.user;
                if (id == 7440167)
                        return this.lastBackupJobRanTime;
                if (id == 7848027)
                        return this.BackupSetId;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 7199338)
                        return this.categoryQuery;
            case 9:
                if (id == 13119)
                        return this.inactiveItemSize;
                if (id == 15005289)
                        return this.lastCITime;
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
                if (id == 352370)
                {
                    this.googleUserInfo = (CloudAppGoogleWorkspaceUserInfo)value;
                    return;
                }
                if (id == 4053460)
                {
                    this.groups = (List)value;
                    return;
                }
                if (id == 5519980)
                {
                    this.lastTrueUpTime = (CVDate)value;
                    return;
                }
                if (id == 6104190)
                {
                    this.msTeamsInfo = (CloudAppMSTeamsInfo)value;
                    return;
                }
                if (id == 10485710)
                {
                    this.accountSize = (Long)value;
                    return;
                }
            case 1:
                if (id == 255771)
                {
                    this.lastCleanupTime = (CVDate)value;
                    return;
                }
                if (id == 2506201)
                {
                    this.EVGui_SharePointItem = (List)value;
                    return;
                }
                if (id == 2872941)
                {
                    this.displayName = (String)value;
                    return;
                }
                if (id == 5954811)
                {
                    this.aliasName = (String)value;
                    return;
                }
                if (id == 7563861)
                {
                    this.categoryMatches = (List)value;
                    return;
                }
                if (id == 8606881)
                {
                    this.lastAttemptJobId = (Integer)value;
                    return;
                }
                if (id == 10213881)
                {
                    this.ItemClassification = (SharePointItemClassification)value;
                    return;
                }
            case 2:
                if (id == 5622532)
                {
                    this.initialCreated = (CVDate)value;
                    return;
                }
                if (id == 7460102)
                {
                    this.associated = (Boolean)value;
                    return;
                }
                if (id == 9838752)
                {
                    this.numberOfItems = (Long)value;
                    return;
                }
                if (id == 14057462)
                {
                    this.ciItemCount = (Long)value;
                    return;
                }
                if (id == 14640852)
                {
                    this.categoryUpdateTime = (CVDate)value;
                    return;
                }
                if (id == 14831452)
                {
                    this.commonFlags = (Integer)value;
                    return;
                }
            case 3:
                if (id == 3296743)
                {
                    this.categoryNumber = (Integer)value;
                    return;
                }
                if (id == 3367543)
                {
                    this.lastAttemptfailureReason = (String)value;
                    return;
                }
                if (id == 5243593)
                {
                    this.modified = (CVDate)value;
                    return;
                }
                if (id == 9011753)
                {
                    this.lastAttemptStatus = (Integer)value;
                    return;
                }
                if (id == 9853723)
                {
                    this.lastAttemptfailedCount = (Long)value;
                    return;
                }
                if (id == 10590163)
                {
                    this.ParentWebGuid = (String)value;
                    return;
                }
            case 4:
                if (id == 55744)
                {
                    this.xmlGeneric = (String)value;
                    return;
                }
                if (id == 1346184)
                {
                    this.IdxCollectionTime = (CVDate)value;
                    return;
                }
                if (id == 5510494)
                {
                    this.isSuperAdmin = (Boolean)value;
                    return;
                }
                if (id == 5740734)
                {
                    this.smtpAddress = (String)value;
                    return;
                }
                if (id == 14100164)
                {
                    this.lastAttemptTime = (CVDate)value;
                    return;
                }
            case 5:
                if (id == 2581905)
                {
                    this.inactiveItemCount = (Long)value;
                    return;
                }
                if (id == 12169095)
                {
                    this.lastRFCUploadTime = (CVDate)value;
                    return;
                }
            case 6:
                if (id == 3426896)
                {
                    this.licensingStatus = (Integer)value;
                    return;
                }
                if (id == 5144296)
                {
                    this.created = (CVDate)value;
                    return;
                }
                if (id == 8145036)
                {
                    this.isAutoDiscoveredUser = (Boolean)value;
                    return;
                }
                if (id == 8488346)
                {
                    this.hasOneDriveQuota = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 3128557)
                {
                    this.itemType = (SharePointItemType)value;
                    return;
                }
                if (id == 3599307)
                {
                    this.user = (UserEntity)value;
                    return;
                }
                if (id == 7440167)
                {
                    this.lastBackupJobRanTime = (CVDate)value;
                    return;
                }
                if (id == 7848027)
                {
                    this.BackupSetId = (Integer)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 7199338)
                {
                    this.categoryQuery = (CloudAppCategoryQuery)value;
                    return;
                }
            case 9:
                if (id == 13119)
                {
                    this.inactiveItemSize = (Long)value;
                    return;
                }
                if (id == 15005289)
                {
                    this.lastCITime = (CVDate)value;
                    return;
                }
        }
    }
}
