package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ExternalGroupEntity;
import telnerex.msgs.CvEntities.PlanEntity;
import telnerex.msgs.CvEntities.UserEntity;
import telnerex.msgs.CvEntities.UserGroupEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GroupInfo Java Class definition</p>
*/

@Id(563117)
@TagId(30)
public class GroupInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String PSWD_HISTORY_COUNT = "pswdHistoryCount";
        String ENFORCE_EDGE_DRIVE_QUOTA = "enforceEdgeDriveQuota";
        String USER_GROUP_ENTITY = "userGroupEntity";
        String PROVIDER = "provider";
        String SECURITY_ASSOCIATIONS = "securityAssociations";
        String ENABLED = "enabled";
        String DESCRIPTION = "description";
        String ENFORCE_FS_QUOTA = "enforceFSQuota";
        String PREFERENCE_MACHINE_CENTRIC_CLIENT = "preferenceMachineCentricClient";
        String ENABLE_TWO_FACTOR_AUTHENTICATION = "enableTwoFactorAuthentication";
        String IS_BLACK_LISTED = "isBlackListed";
        String ADDITIONAL_SETTINGS = "additionalSettings";
        String QUOTA_LIMIT_IN_GB = "quotaLimitInGB";
        String USERS_OPERATION_TYPE = "usersOperationType";
        String USERS = "users";
        String GUID = "GUID";
        String LOCAL_USER_GROUPS_OPERATION_TYPE = "localUserGroupsOperationType";
        String LOCAL_USER_GROUPS = "localUserGroups";
        String PLAN = "plan";
        String PLAN_OPERATION_TYPE = "planOperationType";
        String TRANSFER_INFO = "transferInfo";
        String MY_APPLICATIONS = "myApplications";
        String ASSOCIATED_EXTERNAL_USER_GROUPS = "associatedExternalUserGroups";
        String EXTERNAL_USER_GROUPS = "externalUserGroups";
        String ASSOCIATIONS_OPERATION_TYPE = "associationsOperationType";
        String GROUP_SECURITY = "groupSecurity";
        String COMPLIANCE_DELEGATION_USERS = "complianceDelegationUsers";
        String COMPLIANCE_DELEGATION_USER_GROUPS = "complianceDelegationUserGroups";
        String ASSOCIATIONS = "associations";
        String CAPABILITIES = "capabilities";
        String EMAIL = "email";
        String EDGE_DRIVE_QUOTA_LIMIT_IN_GB = "edgeDriveQuotaLimitInGB";
        String VCLOUD_GROUP_PROP = "vcloudGroupProp";
        String AGE_PASSWORD_DAYS = "agePasswordDays";
        String EXTERNAL_USER_GROUPS_OPERATION_TYPE = "externalUserGroupsOperationType";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef PswdHistoryCount = new BinaryFieldDef(Fields.PSWD_HISTORY_COUNT, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 16030987, false, false);
        BinaryFieldDef EnforceEdgeDriveQuota = new BinaryFieldDef(Fields.ENFORCE_EDGE_DRIVE_QUOTA, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 13333805, false, false);
        BinaryFieldDef UserGroupEntity = new BinaryFieldDef(Fields.USER_GROUP_ENTITY, "", "", 314401367, "UserGroupEntity", 0, 0, 0, false, false, false, true, 0, 2796151, false, false);
        BinaryFieldDef Provider = new BinaryFieldDef(Fields.PROVIDER, "", "", 519989777, "Provider", 0, 0, 0, false, false, false, true, 0, 2360817, false, false);
        BinaryFieldDef SecurityAssociations = new BinaryFieldDef(Fields.SECURITY_ASSOCIATIONS, "", "", 510152487, "SecurityAssociationForUserOrGroupList", 0, 0, 0, false, false, false, true, 0, 7839602, false, false);
        BinaryFieldDef Enabled = new BinaryFieldDef(Fields.ENABLED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1018689, false, false);
        BinaryFieldDef Description = new BinaryFieldDef(Fields.DESCRIPTION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3507196, false, false);
        BinaryFieldDef EnforceFSQuota = new BinaryFieldDef(Fields.ENFORCE_FS_QUOTA, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 228233, false, false);
        BinaryFieldDef PreferenceMachineCentricClient = new BinaryFieldDef(Fields.PREFERENCE_MACHINE_CENTRIC_CLIENT, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11059139, false, false);
        BinaryFieldDef EnableTwoFactorAuthentication = new BinaryFieldDef(Fields.ENABLE_TWO_FACTOR_AUTHENTICATION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1423632, false, false);
        BinaryFieldDef IsBlackListed = new BinaryFieldDef(Fields.IS_BLACK_LISTED, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 6810386, false, false);
        BinaryFieldDef AdditionalSettings = new BinaryFieldDef(Fields.ADDITIONAL_SETTINGS, "", "", 518062224, "RegistryKeyInfo", 0, 0, 0, true, false, false, true, 0, 3342698, false, false);
        BinaryFieldDef QuotaLimitInGB = new BinaryFieldDef(Fields.QUOTA_LIMIT_IN_GB, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 11105155, false, false);
        BinaryFieldDef UsersOperationType = new BinaryFieldDef(Fields.USERS_OPERATION_TYPE, "", "", 510459171, "ListOperationType", 0, 0, 0, false, true, false, false, 0, 16350233, false, false);
        BinaryFieldDef Users = new BinaryFieldDef(Fields.USERS, "", "", 310399918, "UserEntity", 0, 0, 0, true, false, false, true, 0, 10915336, false, false);
        BinaryFieldDef GUID = new BinaryFieldDef(Fields.GUID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2199177, false, false);
        BinaryFieldDef LocalUserGroupsOperationType = new BinaryFieldDef(Fields.LOCAL_USER_GROUPS_OPERATION_TYPE, "", "", 510459171, "ListOperationType", 0, 0, 0, false, true, false, false, 0, 9405975, false, false);
        BinaryFieldDef LocalUserGroups = new BinaryFieldDef(Fields.LOCAL_USER_GROUPS, "", "", 314401367, "UserGroupEntity", 0, 0, 0, true, false, false, true, 0, 5381962, false, false);
        BinaryFieldDef Plan = new BinaryFieldDef(Fields.PLAN, "", "", 303330444, "PlanEntity", 0, 0, 0, false, false, false, true, 0, 3443497, false, false);
        BinaryFieldDef PlanOperationType = new BinaryFieldDef(Fields.PLAN_OPERATION_TYPE, "", "", 510459171, "ListOperationType", 0, 0, 0, false, true, false, false, 0, 6659224, false, false);
        BinaryFieldDef TransferInfo = new BinaryFieldDef(Fields.TRANSFER_INFO, "", "", 508803162, "OwnershipTransfer", 0, 0, 0, false, false, false, true, 0, 3646265, false, false);
        BinaryFieldDef MyApplications = new BinaryFieldDef(Fields.MY_APPLICATIONS, "", "", 508277007, "MyApplications", 0, 0, 0, false, false, false, true, 0, 320751, false, false);
        BinaryFieldDef AssociatedExternalUserGroups = new BinaryFieldDef(Fields.ASSOCIATED_EXTERNAL_USER_GROUPS, "", "", 314401367, "UserGroupEntity", 0, 0, 0, true, false, false, true, 0, 1853264, false, false);
        BinaryFieldDef ExternalUserGroups = new BinaryFieldDef(Fields.EXTERNAL_USER_GROUPS, "", "", 316734039, "ExternalGroupEntity", 0, 0, 0, true, false, false, true, 0, 13872042, false, false);
        BinaryFieldDef AssociationsOperationType = new BinaryFieldDef(Fields.ASSOCIATIONS_OPERATION_TYPE, "", "", 510459171, "ListOperationType", 0, 0, 0, false, true, false, false, 0, 6616655, false, false);
        BinaryFieldDef GroupSecurity = new BinaryFieldDef(Fields.GROUP_SECURITY, "", "", 512847177, "SecurityAssociationForEntityList", 0, 0, 0, false, false, false, true, 0, 15393503, false, false);
        BinaryFieldDef ComplianceDelegationUsers = new BinaryFieldDef(Fields.COMPLIANCE_DELEGATION_USERS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2512933, false, false);
        BinaryFieldDef ComplianceDelegationUserGroups = new BinaryFieldDef(Fields.COMPLIANCE_DELEGATION_USER_GROUPS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10055042, false, false);
        BinaryFieldDef Associations = new BinaryFieldDef(Fields.ASSOCIATIONS, "", "", 505284658, "Associations", 0, 0, 0, false, false, false, true, 0, 5420050, false, false);
        BinaryFieldDef Capabilities = new BinaryFieldDef(Fields.CAPABILITIES, "", "", 511386089, "OwnerCapabilities", 0, 0, 0, false, false, false, true, 0, 5574582, false, false);
        BinaryFieldDef Email = new BinaryFieldDef(Fields.EMAIL, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12733340, false, false);
        BinaryFieldDef EdgeDriveQuotaLimitInGB = new BinaryFieldDef(Fields.EDGE_DRIVE_QUOTA_LIMIT_IN_GB, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13950640, false, false);
        BinaryFieldDef VcloudGroupProp = new BinaryFieldDef(Fields.VCLOUD_GROUP_PROP, "", "", 503960995, "VcloudGroupProp", 0, 0, 0, false, false, false, true, 0, 7806403, false, false);
        BinaryFieldDef AgePasswordDays = new BinaryFieldDef(Fields.AGE_PASSWORD_DAYS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10592305, false, false);
        BinaryFieldDef ExternalUserGroupsOperationType = new BinaryFieldDef(Fields.EXTERNAL_USER_GROUPS_OPERATION_TYPE, "", "", 510459171, "ListOperationType", 0, 0, 0, false, true, false, false, 0, 1906103, false, false);
    }

    protected UserGroupEntity  userGroupEntity = null;
    protected Provider  provider = null;
    protected SecurityAssociationForUserOrGroupList  securityAssociations = null;
    protected Boolean  enabled = null;
    protected String  description = null;
    protected Boolean  enforceFSQuota = null;
    protected String  preferenceMachineCentricClient = null;
    protected String  enableTwoFactorAuthentication = null;
    protected String  isBlackListed = null;
    protected List<RegistryKeyInfo>  additionalSettings = null;
    protected Integer  quotaLimitInGB = null;
    protected ListOperationType  usersOperationType = null;
    protected List<UserEntity>  users = null;
    protected String  GUID = null;
    protected ListOperationType  localUserGroupsOperationType = null;
    protected List<UserGroupEntity>  localUserGroups = null;
    protected PlanEntity  plan = null;
    protected ListOperationType  planOperationType = null;
    protected OwnershipTransfer  transferInfo = null;
    protected MyApplications  myApplications = null;
    protected List<UserGroupEntity>  associatedExternalUserGroups = null;
    protected List<ExternalGroupEntity>  externalUserGroups = null;
    protected ListOperationType  associationsOperationType = null;
    protected SecurityAssociationForEntityList  groupSecurity = null;
    protected String  complianceDelegationUsers = null;
    protected String  complianceDelegationUserGroups = null;
    protected Associations  associations = null;
    protected OwnerCapabilities  capabilities = null;
    protected String  email = null;
    protected Integer  edgeDriveQuotaLimitInGB = null;
    protected VcloudGroupProp  vcloudGroupProp = null;
    protected Integer  agePasswordDays = null;
    protected ListOperationType  externalUserGroupsOperationType = null;
    protected Boolean  enforceEdgeDriveQuota = null;
    protected Integer  pswdHistoryCount = null;

    public GroupInfo()
    {
    }

   /**
    *Gets the value of the 'UserGroupEntity' property.
    */ 
    public UserGroupEntity getUserGroupEntity(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserGroupEntity();
        }
        else{
            return userGroupEntity;
        }
    }

   /**
    *Gets the value of the 'UserGroupEntity' property.
    */      
    public UserGroupEntity getUserGroupEntity()
    {
        if(userGroupEntity == null)
        {
            userGroupEntity = new UserGroupEntity();
        }
        return userGroupEntity;
    }

   /**
    *Sets the value of the 'UserGroupEntity' property.
    */   
    public void setUserGroupEntity(UserGroupEntity userGroupEntity)
    {
        UserGroupEntity _oldUserGroupEntity = this.userGroupEntity;
        this.userGroupEntity = userGroupEntity;
        firePropertyChange(Fields.USER_GROUP_ENTITY, _oldUserGroupEntity, this.userGroupEntity); 
    }

   /**
    *Gets the value of the 'Provider' property.
    */ 
    public Provider getProvider(boolean checkNull)
    {
        if(checkNull)
        {
            return getProvider();
        }
        else{
            return provider;
        }
    }

   /**
    *Gets the value of the 'Provider' property.
    */      
    public Provider getProvider()
    {
        if(provider == null)
        {
            provider = new Provider();
        }
        return provider;
    }

   /**
    *Sets the value of the 'Provider' property.
    */   
    public void setProvider(Provider provider)
    {
        Provider _oldProvider = this.provider;
        this.provider = provider;
        firePropertyChange(Fields.PROVIDER, _oldProvider, this.provider); 
    }

   /**
    *Gets the value of the 'SecurityAssociations' property.
    */ 
    public SecurityAssociationForUserOrGroupList getSecurityAssociations(boolean checkNull)
    {
        if(checkNull)
        {
            return getSecurityAssociations();
        }
        else{
            return securityAssociations;
        }
    }

   /**
    *Gets the value of the 'SecurityAssociations' property.
    */      
    public SecurityAssociationForUserOrGroupList getSecurityAssociations()
    {
        if(securityAssociations == null)
        {
            securityAssociations = new SecurityAssociationForUserOrGroupList();
        }
        return securityAssociations;
    }

   /**
    *Sets the value of the 'SecurityAssociations' property.
    */   
    public void setSecurityAssociations(SecurityAssociationForUserOrGroupList securityAssociations)
    {
SecurityAssociationForUserOrGroupList _oldSecurityAssociations = this.securityAssociations;
        this.securityAssociations = securityAssociations;
        firePropertyChange(Fields.SECURITY_ASSOCIATIONS, _oldSecurityAssociations, this.securityAssociations); 
    }

   /**
    *Gets the value of the 'Enabled' property.
    */ 
    public Boolean getEnabled(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnabled();
        }
        else{
            return enabled;
        }
    }

   /**
    *Gets the value of the 'Enabled' property.
    */      
    public boolean getEnabled()
    {
        if(enabled == null)
        {
            enabled = false;
        }
        return enabled;
    }

   /**
    *Sets the value of the 'Enabled' property.
    */   
    public void setEnabled(boolean enabled)
    {
        Boolean _oldEnabled = this.enabled;
        this.enabled = enabled;
        firePropertyChange(Fields.ENABLED, _oldEnabled, this.enabled); 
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
    *Gets the value of the 'EnforceFSQuota' property.
    */ 
    public Boolean getEnforceFSQuota(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnforceFSQuota();
        }
        else{
            return enforceFSQuota;
        }
    }

   /**
    *Gets the value of the 'EnforceFSQuota' property.
    */      
    public boolean getEnforceFSQuota()
    {
        if(enforceFSQuota == null)
        {
            enforceFSQuota = false;
        }
        return enforceFSQuota;
    }

   /**
    *Sets the value of the 'EnforceFSQuota' property.
    */   
    public void setEnforceFSQuota(boolean enforceFSQuota)
    {
        Boolean _oldEnforceFSQuota = this.enforceFSQuota;
        this.enforceFSQuota = enforceFSQuota;
        firePropertyChange(Fields.ENFORCE_FS_QUOTA, _oldEnforceFSQuota, this.enforceFSQuota); 
    }

   /**
    *Gets the value of the 'PreferenceMachineCentricClient' property.
    */ 
    public String getPreferenceMachineCentricClient(boolean checkNull)
    {
        if(checkNull)
        {
            return getPreferenceMachineCentricClient();
        }
        else{
            return preferenceMachineCentricClient;
        }
    }

   /**
    *Gets the value of the 'PreferenceMachineCentricClient' property.
    */      
    public String getPreferenceMachineCentricClient()
    {
        if(preferenceMachineCentricClient == null)
        {
            preferenceMachineCentricClient = "";
        }
        return preferenceMachineCentricClient;
    }

   /**
    *Sets the value of the 'PreferenceMachineCentricClient' property.
    */   
    public void setPreferenceMachineCentricClient(String preferenceMachineCentricClient)
    {
        String _oldPreferenceMachineCentricClient = this.preferenceMachineCentricClient;
        this.preferenceMachineCentricClient = preferenceMachineCentricClient;
        firePropertyChange(Fields.PREFERENCE_MACHINE_CENTRIC_CLIENT, _oldPreferenceMachineCentricClient, this.preferenceMachineCentricClient); 
    }

   /**
    *Gets the value of the 'EnableTwoFactorAuthentication' property.
    */ 
    public String getEnableTwoFactorAuthentication(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnableTwoFactorAuthentication();
        }
        else{
            return enableTwoFactorAuthentication;
        }
    }

   /**
    *Gets the value of the 'EnableTwoFactorAuthentication' property.
    */      
    public String getEnableTwoFactorAuthentication()
    {
        if(enableTwoFactorAuthentication == null)
        {
            enableTwoFactorAuthentication = "";
        }
        return enableTwoFactorAuthentication;
    }

   /**
    *Sets the value of the 'EnableTwoFactorAuthentication' property.
    */   
    public void setEnableTwoFactorAuthentication(String enableTwoFactorAuthentication)
    {
        String _oldEnableTwoFactorAuthentication = this.enableTwoFactorAuthentication;
        this.enableTwoFactorAuthentication = enableTwoFactorAuthentication;
        firePropertyChange(Fields.ENABLE_TWO_FACTOR_AUTHENTICATION, _oldEnableTwoFactorAuthentication, this.enableTwoFactorAuthentication); 
    }

   /**
    *Gets the value of the 'IsBlackListed' property.
    */ 
    public String getIsBlackListed(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsBlackListed();
        }
        else{
            return isBlackListed;
        }
    }

   /**
    *Gets the value of the 'IsBlackListed' property.
    */      
    public String getIsBlackListed()
    {
        if(isBlackListed == null)
        {
            isBlackListed = "";
        }
        return isBlackListed;
    }

   /**
    *Sets the value of the 'IsBlackListed' property.
    */   
    public void setIsBlackListed(String isBlackListed)
    {
        String _oldIsBlackListed = this.isBlackListed;
        this.isBlackListed = isBlackListed;
        firePropertyChange(Fields.IS_BLACK_LISTED, _oldIsBlackListed, this.isBlackListed); 
    }

   /**
    *Gets the value of the 'AdditionalSettings' property.
    */ 
    public List<RegistryKeyInfo> getAdditionalSettings(boolean checkNull)
    {
        if(checkNull)
        {
            return getAdditionalSettings();
        }
        else{
            return additionalSettings;
        }
    }

   /**
    *Gets the value of the 'AdditionalSettings' property.
    */      
    public List<RegistryKeyInfo> getAdditionalSettings()
    {
        if(additionalSettings == null)
        {
            additionalSettings = new ArrayList<RegistryKeyInfo>();
        }
        return additionalSettings;
    }

   /**
    *Sets the value of the 'AdditionalSettings' property.
    */   
    public void setAdditionalSettings(List<RegistryKeyInfo> additionalSettings)
    {
        List<RegistryKeyInfo> _oldAdditionalSettings = this.additionalSettings;
        this.additionalSettings = additionalSettings;
        firePropertyChange(Fields.ADDITIONAL_SETTINGS, _oldAdditionalSettings, this.additionalSettings); 
    }

   /**
    *Gets the value of the 'QuotaLimitInGB' property.
    */ 
    public Integer getQuotaLimitInGB(boolean checkNull)
    {
        if(checkNull)
        {
            return getQuotaLimitInGB();
        }
        else{
            return quotaLimitInGB;
        }
    }

   /**
    *Gets the value of the 'QuotaLimitInGB' property.
    */      
    public int getQuotaLimitInGB()
    {
        if(quotaLimitInGB == null)
        {
            quotaLimitInGB = 0;
        }
        return quotaLimitInGB;
    }

   /**
    *Sets the value of the 'QuotaLimitInGB' property.
    */   
    public void setQuotaLimitInGB(int quotaLimitInGB)
    {
        Integer _oldQuotaLimitInGB = this.quotaLimitInGB;
        this.quotaLimitInGB = quotaLimitInGB;
        firePropertyChange(Fields.QUOTA_LIMIT_IN_GB, _oldQuotaLimitInGB, this.quotaLimitInGB); 
    }

   /**
    *Gets the value of the 'UsersOperationType' property.
    */ 
    public ListOperationType getUsersOperationType(boolean checkNull)
    {
        if(checkNull)
        {
            return getUsersOperationType();
        }
        else{
            return usersOperationType;
        }
    }

   /**
    *Gets the value of the 'UsersOperationType' property.
    */      
    public ListOperationType getUsersOperationType()
    {
        return usersOperationType;
    }

   /**
    *Sets the value of the 'UsersOperationType' property.
    */   
    public void setUsersOperationType(ListOperationType usersOperationType)
    {
        ListOperationType _oldUsersOperationType = this.usersOperationType;
        this.usersOperationType = usersOperationType;
        firePropertyChange(Fields.USERS_OPERATION_TYPE, _oldUsersOperationType, this.usersOperationType); 
    }

   /**
    *Gets the value of the 'Users' property.
    */ 
    public List<UserEntity> getUsers(boolean checkNull)
    {
        if(checkNull)
        {
            return getUsers();
        }
        else{
            return users;
        }
    }

   /**
    *Gets the value of the 'Users' property.
    */      
    public List<UserEntity> getUsers()
    {
        if(users == null)
        {
            users = new ArrayList<UserEntity>();
        }
        return users;
    }

   /**
    *Sets the value of the 'Users' property.
    */   
    public void setUsers(List<UserEntity> users)
    {
        List<UserEntity> _oldUsers = this.users;
        this.users = users;
        firePropertyChange(Fields.USERS, _oldUsers, this.users); 
    }

   /**
    *Gets the value of the 'GUID' property.
    */ 
    public String getGUID(boolean checkNull)
    {
        if(checkNull)
        {
            return getGUID();
        }
        else{
            return GUID;
        }
    }

   /**
    *Gets the value of the 'GUID' property.
    */      
    public String getGUID()
    {
        if(GUID == null)
        {
            GUID = "";
        }
        return GUID;
    }

   /**
    *Sets the value of the 'GUID' property.
    */   
    public void setGUID(String GUID)
    {
        String _oldGUID = this.GUID;
        this.GUID = GUID;
        firePropertyChange(Fields.GUID, _oldGUID, this.GUID); 
    }

   /**
    *Gets the value of the 'LocalUserGroupsOperationType' property.
    */ 
    public ListOperationType getLocalUserGroupsOperationType(boolean checkNull)
    {
        if(checkNull)
        {
            return getLocalUserGroupsOperationType();
        }
        else{
            return localUserGroupsOperationType;
        }
    }

   /**
    *Gets the value of the 'LocalUserGroupsOperationType' property.
    */      
    public ListOperationType getLocalUserGroupsOperationType()
    {
        return localUserGroupsOperationType;
    }

   /**
    *Sets the value of the 'LocalUserGroupsOperationType' property.
    */   
    public void setLocalUserGroupsOperationType(ListOperationType localUserGroupsOperationType)
    {
        ListOperationType _oldLocalUserGroupsOperationType = this.localUserGroupsOperationType;
        this.localUserGroupsOperationType = localUserGroupsOperationType;
        firePropertyChange(Fields.LOCAL_USER_GROUPS_OPERATION_TYPE, _oldLocalUserGroupsOperationType, this.localUserGroupsOperationType); 
    }

   /**
    *Gets the value of the 'LocalUserGroups' property.
    */ 
    public List<UserGroupEntity> getLocalUserGroups(boolean checkNull)
    {
        if(checkNull)
        {
            return getLocalUserGroups();
        }
        else{
            return localUserGroups;
        }
    }

   /**
    *Gets the value of the 'LocalUserGroups' property.
    */      
    public List<UserGroupEntity> getLocalUserGroups()
    {
        if(localUserGroups == null)
        {
            localUserGroups = new ArrayList<UserGroupEntity>();
        }
        return localUserGroups;
    }

   /**
    *Sets the value of the 'LocalUserGroups' property.
    */   
    public void setLocalUserGroups(List<UserGroupEntity> localUserGroups)
    {
        List<UserGroupEntity> _oldLocalUserGroups = this.localUserGroups;
        this.localUserGroups = localUserGroups;
        firePropertyChange(Fields.LOCAL_USER_GROUPS, _oldLocalUserGroups, this.localUserGroups); 
    }

   /**
    *Gets the value of the 'Plan' property.
    */ 
    public PlanEntity getPlan(boolean checkNull)
    {
        if(checkNull)
        {
            return getPlan();
        }
        else{
            return plan;
        }
    }

   /**
    *Gets the value of the 'Plan' property.
    */      
    public PlanEntity getPlan()
    {
        if(plan == null)
        {
            plan = new PlanEntity();
        }
        return plan;
    }

   /**
    *Sets the value of the 'Plan' property.
    */   
    public void setPlan(PlanEntity plan)
    {
        PlanEntity _oldPlan = this.plan;
        this.plan = plan;
        firePropertyChange(Fields.PLAN, _oldPlan, this.plan); 
    }

   /**
    *Gets the value of the 'PlanOperationType' property.
    */ 
    public ListOperationType getPlanOperationType(boolean checkNull)
    {
        if(checkNull)
        {
            return getPlanOperationType();
        }
        else{
            return planOperationType;
        }
    }

   /**
    *Gets the value of the 'PlanOperationType' property.
    */      
    public ListOperationType getPlanOperationType()
    {
        return planOperationType;
    }

   /**
    *Sets the value of the 'PlanOperationType' property.
    */   
    public void setPlanOperationType(ListOperationType planOperationType)
    {
        ListOperationType _oldPlanOperationType = this.planOperationType;
        this.planOperationType = planOperationType;
        firePropertyChange(Fields.PLAN_OPERATION_TYPE, _oldPlanOperationType, this.planOperationType); 
    }

   /**
    *Gets the value of the 'TransferInfo' property.
    */ 
    public OwnershipTransfer getTransferInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getTransferInfo();
        }
        else{
            return transferInfo;
        }
    }

   /**
    *Gets the value of the 'TransferInfo' property.
    */      
    public OwnershipTransfer getTransferInfo()
    {
        if(transferInfo == null)
        {
            transferInfo = new OwnershipTransfer();
        }
        return transferInfo;
    }

   /**
    *Sets the value of the 'TransferInfo' property.
    */   
    public void setTransferInfo(OwnershipTransfer transferInfo)
    {
        OwnershipTransfer _oldTransferInfo = this.transferInfo;
        this.transferInfo = transferInfo;
        firePropertyChange(Fields.TRANSFER_INFO, _oldTransferInfo, this.transferInfo); 
    }

   /**
    *Gets the value of the 'MyApplications' property.
    */ 
    public MyApplications getMyApplications(boolean checkNull)
    {
        if(checkNull)
        {
            return getMyApplications();
        }
        else{
            return myApplications;
        }
    }

   /**
    *Gets the value of the 'MyApplications' property.
    */      
    public MyApplications getMyApplications()
    {
        if(myApplications == null)
        {
            myApplications = new MyApplications();
        }
        return myApplications;
    }

   /**
    *Sets the value of the 'MyApplications' property.
    */   
    public void setMyApplications(MyApplications myApplications)
    {
        MyApplications _oldMyApplications = this.myApplications;
        this.myApplications = myApplications;
        firePropertyChange(Fields.MY_APPLICATIONS, _oldMyApplications, this.myApplications); 
    }

   /**
    *Gets the value of the 'AssociatedExternalUserGroups' property.
    */ 
    public List<UserGroupEntity> getAssociatedExternalUserGroups(boolean checkNull)
    {
        if(checkNull)
        {
            return getAssociatedExternalUserGroups();
        }
        else{
            return associatedExternalUserGroups;
        }
    }

   /**
    *Gets the value of the 'AssociatedExternalUserGroups' property.
    */      
    public List<UserGroupEntity> getAssociatedExternalUserGroups()
    {
        if(associatedExternalUserGroups == null)
        {
            associatedExternalUserGroups = new ArrayList<UserGroupEntity>();
        }
        return associatedExternalUserGroups;
    }

   /**
    *Sets the value of the 'AssociatedExternalUserGroups' property.
    */   
    public void setAssociatedExternalUserGroups(List<UserGroupEntity> associatedExternalUserGroups)
    {
        List<UserGroupEntity> _oldAssociatedExternalUserGroups = this.associatedExternalUserGroups;
        this.associatedExternalUserGroups = associatedExternalUserGroups;
        firePropertyChange(Fields.ASSOCIATED_EXTERNAL_USER_GROUPS, _oldAssociatedExternalUserGroups, this.associatedExternalUserGroups); 
    }

   /**
    *Gets the value of the 'ExternalUserGroups' property.
    */ 
    public List<ExternalGroupEntity> getExternalUserGroups(boolean checkNull)
    {
        if(checkNull)
        {
            return getExternalUserGroups();
        }
        else{
            return externalUserGroups;
        }
    }

   /**
    *Gets the value of the 'ExternalUserGroups' property.
    */      
    public List<ExternalGroupEntity> getExternalUserGroups()
    {
        if(externalUserGroups == null)
        {
            externalUserGroups = new ArrayList<ExternalGroupEntity>();
        }
        return externalUserGroups;
    }

   /**
    *Sets the value of the 'ExternalUserGroups' property.
    */   
    public void setExternalUserGroups(List<ExternalGroupEntity> externalUserGroups)
    {
        List<ExternalGroupEntity> _oldExternalUserGroups = this.externalUserGroups;
        this.externalUserGroups = externalUserGroups;
        firePropertyChange(Fields.EXTERNAL_USER_GROUPS, _oldExternalUserGroups, this.externalUserGroups); 
    }

   /**
    *Gets the value of the 'AssociationsOperationType' property.
    */ 
    public ListOperationType getAssociationsOperationType(boolean checkNull)
    {
        if(checkNull)
        {
            return getAssociationsOperationType();
        }
        else{
            return associationsOperationType;
        }
    }

   /**
    *Gets the value of the 'AssociationsOperationType' property.
    */      
    public ListOperationType getAssociationsOperationType()
    {
        return associationsOperationType;
    }

   /**
    *Sets the value of the 'AssociationsOperationType' property.
    */   
    public void setAssociationsOperationType(ListOperationType associationsOperationType)
    {
        ListOperationType _oldAssociationsOperationType = this.associationsOperationType;
        this.associationsOperationType = associationsOperationType;
        firePropertyChange(Fields.ASSOCIATIONS_OPERATION_TYPE, _oldAssociationsOperationType, this.associationsOperationType); 
    }

   /**
    *Gets the value of the 'GroupSecurity' property.
    */ 
    public SecurityAssociationForEntityList getGroupSecurity(boolean checkNull)
    {
        if(checkNull)
        {
            return getGroupSecurity();
        }
        else{
            return groupSecurity;
        }
    }

   /**
    *Gets the value of the 'GroupSecurity' property.
    */      
    public SecurityAssociationForEntityList getGroupSecurity()
    {
        if(groupSecurity == null)
        {
            groupSecurity = new SecurityAssociationForEntityList();
        }
        return groupSecurity;
    }

   /**
    *Sets the value of the 'GroupSecurity' property.
    */   
    public void setGroupSecurity(SecurityAssociationForEntityList groupSecurity)
    {
        SecurityAssociationForEntityList _oldGroupSecurity = this.groupSecurity;
        this.groupSecurity = groupSecurity;
        firePropertyChange(Fields.GROUP_SECURITY, _oldGroupSecurity, this.groupSecurity); 
    }

   /**
    *Gets the value of the 'ComplianceDelegationUsers' property.
    */ 
    public String getComplianceDelegationUsers(boolean checkNull)
    {
        if(checkNull)
        {
            return getComplianceDelegationUsers();
        }
        else{
            return complianceDelegationUsers;
        }
    }

   /**
    *Gets the value of the 'ComplianceDelegationUsers' property.
    */      
    public String getComplianceDelegationUsers()
    {
        if(complianceDelegationUsers == null)
        {
            complianceDelegationUsers = "";
        }
        return complianceDelegationUsers;
    }

   /**
    *Sets the value of the 'ComplianceDelegationUsers' property.
    */   
    public void setComplianceDelegationUsers(String complianceDelegationUsers)
    {
        String _oldComplianceDelegationUsers = this.complianceDelegationUsers;
        this.complianceDelegationUsers = complianceDelegationUsers;
        firePropertyChange(Fields.COMPLIANCE_DELEGATION_USERS, _oldComplianceDelegationUsers, this.complianceDelegationUsers); 
    }

   /**
    *Gets the value of the 'ComplianceDelegationUserGroups' property.
    */ 
    public String getComplianceDelegationUserGroups(boolean checkNull)
    {
        if(checkNull)
        {
            return getComplianceDelegationUserGroups();
        }
        else{
            return complianceDelegationUserGroups;
        }
    }

   /**
    *Gets the value of the 'ComplianceDelegationUserGroups' property.
    */      
    public String getComplianceDelegationUserGroups()
    {
        if(complianceDelegationUserGroups == null)
        {
            complianceDelegationUserGroups = "";
        }
        return complianceDelegationUserGroups;
    }

   /**
    *Sets the value of the 'ComplianceDelegationUserGroups' property.
    */   
    public void setComplianceDelegationUserGroups(String complianceDelegationUserGroups)
    {
        String _oldComplianceDelegationUserGroups = this.complianceDelegationUserGroups;
        this.complianceDelegationUserGroups = complianceDelegationUserGroups;
        firePropertyChange(Fields.COMPLIANCE_DELEGATION_USER_GROUPS, _oldComplianceDelegationUserGroups, this.complianceDelegationUserGroups); 
    }

   /**
    *Gets the value of the 'Associations' property.
    */ 
    public Associations getAssociations(boolean checkNull)
    {
        if(checkNull)
        {
            return getAssociations();
        }
        else{
            return associations;
        }
    }

   /**
    *Gets the value of the 'Associations' property.
    */      
    public Associations getAssociations()
    {
        if(associations == null)
        {
            associations = new Associations();
        }
        return associations;
    }

   /**
    *Sets the value of the 'Associations' property.
    */   
    public void setAssociations(Associations associations)
    {
        Associations _oldAssociations = this.associations;
        this.associations = associations;
        firePropertyChange(Fields.ASSOCIATIONS, _oldAssociations, this.associations); 
    }

   /**
    *Gets the value of the 'Capabilities' property.
    */ 
    public OwnerCapabilities getCapabilities(boolean checkNull)
    {
        if(checkNull)
        {
            return getCapabilities();
        }
        else{
            return capabilities;
        }
    }

   /**
    *Gets the value of the 'Capabilities' property.
    */      
    public OwnerCapabilities getCapabilities()
    {
        if(capabilities == null)
        {
            capabilities = new OwnerCapabilities();
        }
        return capabilities;
    }

   /**
    *Sets the value of the 'Capabilities' property.
    */   
    public void setCapabilities(OwnerCapabilities capabilities)
    {
        OwnerCapabilities _oldCapabilities = this.capabilities;
        this.capabilities = capabilities;
        firePropertyChange(Fields.CAPABILITIES, _oldCapabilities, this.capabilities); 
    }

   /**
    *Gets the value of the 'Email' property.
    */ 
    public String getEmail(boolean checkNull)
    {
        if(checkNull)
        {
            return getEmail();
        }
        else{
            return email;
        }
    }

   /**
    *Gets the value of the 'Email' property.
    */      
    public String getEmail()
    {
        if(email == null)
        {
            email = "";
        }
        return email;
    }

   /**
    *Sets the value of the 'Email' property.
    */   
    public void setEmail(String email)
    {
        String _oldEmail = this.email;
        this.email = email;
        firePropertyChange(Fields.EMAIL, _oldEmail, this.email); 
    }

   /**
    *Gets the value of the 'EdgeDriveQuotaLimitInGB' property.
    */ 
    public Integer getEdgeDriveQuotaLimitInGB(boolean checkNull)
    {
        if(checkNull)
        {
            return getEdgeDriveQuotaLimitInGB();
        }
        else{
            return edgeDriveQuotaLimitInGB;
        }
    }

   /**
    *Gets the value of the 'EdgeDriveQuotaLimitInGB' property.
    */      
    public int getEdgeDriveQuotaLimitInGB()
    {
        if(edgeDriveQuotaLimitInGB == null)
        {
            edgeDriveQuotaLimitInGB = 0;
        }
        return edgeDriveQuotaLimitInGB;
    }

   /**
    *Sets the value of the 'EdgeDriveQuotaLimitInGB' property.
    */   
    public void setEdgeDriveQuotaLimitInGB(int edgeDriveQuotaLimitInGB)
    {
        Integer _oldEdgeDriveQuotaLimitInGB = this.edgeDriveQuotaLimitInGB;
        this.edgeDriveQuotaLimitInGB = edgeDriveQuotaLimitInGB;
        firePropertyChange(Fields.EDGE_DRIVE_QUOTA_LIMIT_IN_GB, _oldEdgeDriveQuotaLimitInGB, this.edgeDriveQuotaLimitInGB); 
    }

   /**
    *Gets the value of the 'VcloudGroupProp' property.
    */ 
    public VcloudGroupProp getVcloudGroupProp(boolean checkNull)
    {
        if(checkNull)
        {
            return getVcloudGroupProp();
        }
        else{
            return vcloudGroupProp;
        }
    }

   /**
    *Gets the value of the 'VcloudGroupProp' property.
    */      
    public VcloudGroupProp getVcloudGroupProp()
    {
        if(vcloudGroupProp == null)
        {
            vcloudGroupProp = new VcloudGroupProp();
        }
        return vcloudGroupProp;
    }

   /**
    *Sets the value of the 'VcloudGroupProp' property.
    */   
    public void setVcloudGroupProp(VcloudGroupProp vcloudGroupProp)
    {
        VcloudGroupProp _oldVcloudGroupProp = this.vcloudGroupProp;
        this.vcloudGroupProp = vcloudGroupProp;
        firePropertyChange(Fields.VCLOUD_GROUP_PROP, _oldVcloudGroupProp, this.vcloudGroupProp); 
    }

   /**
    *Gets the value of the 'AgePasswordDays' property.
    */ 
    public Integer getAgePasswordDays(boolean checkNull)
    {
        if(checkNull)
        {
            return getAgePasswordDays();
        }
        else{
            return agePasswordDays;
        }
    }

   /**
    *Gets the value of the 'AgePasswordDays' property.
    */      
    public int getAgePasswordDays()
    {
        if(agePasswordDays == null)
        {
            agePasswordDays = 0;
        }
        return agePasswordDays;
    }

   /**
    *Sets the value of the 'AgePasswordDays' property.
    */   
    public void setAgePasswordDays(int agePasswordDays)
    {
        Integer _oldAgePasswordDays = this.agePasswordDays;
        this.agePasswordDays = agePasswordDays;
        firePropertyChange(Fields.AGE_PASSWORD_DAYS, _oldAgePasswordDays, this.agePasswordDays); 
    }

   /**
    *Gets the value of the 'ExternalUserGroupsOperationType' property.
    */ 
    public ListOperationType getExternalUserGroupsOperationType(boolean checkNull)
    {
        if(checkNull)
        {
            return getExternalUserGroupsOperationType();
        }
        else{
            return externalUserGroupsOperationType;
        }
    }

   /**
    *Gets the value of the 'ExternalUserGroupsOperationType' property.
    */      
    public ListOperationType getExternalUserGroupsOperationType()
    {
        return externalUserGroupsOperationType;
    }

   /**
    *Sets the value of the 'ExternalUserGroupsOperationType' property.
    */   
    public void setExternalUserGroupsOperationType(ListOperationType externalUserGroupsOperationType)
    {
        ListOperationType _oldExternalUserGroupsOperationType = this.externalUserGroupsOperationType;
        this.externalUserGroupsOperationType = externalUserGroupsOperationType;
        firePropertyChange(Fields.EXTERNAL_USER_GROUPS_OPERATION_TYPE, _oldExternalUserGroupsOperationType, this.externalUserGroupsOperationType); 
    }


   /**
    *Gets the value of the 'EnforceEdgeDriveQuota' property.
    */ 
    public Boolean getEnforceEdgeDriveQuota(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnforceEdgeDriveQuota();
        }
        else{
            return enforceEdgeDriveQuota;
        }
    }

   /**
    *Gets the value of the 'EnforceEdgeDriveQuota' property.
    */      
    public boolean getEnforceEdgeDriveQuota()
    {
        if(enforceEdgeDriveQuota == null)
        {
            enforceEdgeDriveQuota = false;
        }
        return enforceEdgeDriveQuota;
    }

   /**
    *Sets the value of the 'EnforceEdgeDriveQuota' property.
    */   
    public void setEnforceEdgeDriveQuota(boolean enforceEdgeDriveQuota)
    {
        Boolean _oldEnforceEdgeDriveQuota = this.enforceEdgeDriveQuota;
        this.enforceEdgeDriveQuota = enforceEdgeDriveQuota;
        firePropertyChange(Fields.ENFORCE_EDGE_DRIVE_QUOTA, _oldEnforceEdgeDriveQuota, this.enforceEdgeDriveQuota); 
    }


   /**
    *Gets the value of the 'PswdHistoryCount' property.
    */ 
    public Integer getPswdHistoryCount(boolean checkNull)
    {
        if(checkNull)
        {
            return getPswdHistoryCount();
        }
        else{
            return pswdHistoryCount;
        }
    }

   /**
    *Gets the value of the 'PswdHistoryCount' property.
    */      
    public int getPswdHistoryCount()
    {
        if(pswdHistoryCount == null)
        {
            pswdHistoryCount = 0;
        }
        return pswdHistoryCount;
    }

   /**
    *Sets the value of the 'PswdHistoryCount' property.
    */   
    public void setPswdHistoryCount(int pswdHistoryCount)
    {
        Integer _oldPswdHistoryCount = this.pswdHistoryCount;
        this.pswdHistoryCount = pswdHistoryCount;
        firePropertyChange(Fields.PSWD_HISTORY_COUNT, _oldPswdHistoryCount, this.pswdHistoryCount); 
    }

   /**
    *Gets the names of the fields declared in the GROUPINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.USER_GROUP_ENTITY);
        allFields.add(Fields.PROVIDER);
        allFields.add(Fields.SECURITY_ASSOCIATIONS);
        allFields.add(Fields.ENABLED);
        allFields.add(Fields.DESCRIPTION);
        allFields.add(Fields.ENFORCE_FS_QUOTA);
        allFields.add(Fields.PREFERENCE_MACHINE_CENTRIC_CLIENT);
        allFields.add(Fields.ENABLE_TWO_FACTOR_AUTHENTICATION);
        allFields.add(Fields.IS_BLACK_LISTED);
        allFields.add(Fields.ADDITIONAL_SETTINGS);
        allFields.add(Fields.QUOTA_LIMIT_IN_GB);
        allFields.add(Fields.USERS_OPERATION_TYPE);
        allFields.add(Fields.USERS);
        allFields.add(Fields.GUID);
        allFields.add(Fields.LOCAL_USER_GROUPS_OPERATION_TYPE);
        allFields.add(Fields.LOCAL_USER_GROUPS);
        allFields.add(Fields.PLAN);
        allFields.add(Fields.PLAN_OPERATION_TYPE);
        allFields.add(Fields.TRANSFER_INFO);
        allFields.add(Fields.MY_APPLICATIONS);
        allFields.add(Fields.ASSOCIATED_EXTERNAL_USER_GROUPS);
        allFields.add(Fields.EXTERNAL_USER_GROUPS);
        allFields.add(Fields.ASSOCIATIONS_OPERATION_TYPE);
        allFields.add(Fields.GROUP_SECURITY);
        allFields.add(Fields.COMPLIANCE_DELEGATION_USERS);
        allFields.add(Fields.COMPLIANCE_DELEGATION_USER_GROUPS);
        allFields.add(Fields.ASSOCIATIONS);
        allFields.add(Fields.CAPABILITIES);
        allFields.add(Fields.EMAIL);
        allFields.add(Fields.EDGE_DRIVE_QUOTA_LIMIT_IN_GB);
        allFields.add(Fields.VCLOUD_GROUP_PROP);
        allFields.add(Fields.AGE_PASSWORD_DAYS);
        allFields.add(Fields.EXTERNAL_USER_GROUPS_OPERATION_TYPE);
        allFields.add(Fields.ENFORCE_EDGE_DRIVE_QUOTA);
        allFields.add(Fields.PSWD_HISTORY_COUNT);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GROUPINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.UserGroupEntity);
        fDefList.add(FieldDefs.Provider);
        fDefList.add(FieldDefs.SecurityAssociations);
        fDefList.add(FieldDefs.Enabled);
        fDefList.add(FieldDefs.Description);
        fDefList.add(FieldDefs.EnforceFSQuota);
        fDefList.add(FieldDefs.PreferenceMachineCentricClient);
        fDefList.add(FieldDefs.EnableTwoFactorAuthentication);
        fDefList.add(FieldDefs.IsBlackListed);
        fDefList.add(FieldDefs.AdditionalSettings);
        fDefList.add(FieldDefs.QuotaLimitInGB);
        fDefList.add(FieldDefs.UsersOperationType);
        fDefList.add(FieldDefs.Users);
        fDefList.add(FieldDefs.GUID);
        fDefList.add(FieldDefs.LocalUserGroupsOperationType);
        fDefList.add(FieldDefs.LocalUserGroups);
        fDefList.add(FieldDefs.Plan);
        fDefList.add(FieldDefs.PlanOperationType);
        fDefList.add(FieldDefs.TransferInfo);
        fDefList.add(FieldDefs.MyApplications);
        fDefList.add(FieldDefs.AssociatedExternalUserGroups);
        fDefList.add(FieldDefs.ExternalUserGroups);
        fDefList.add(FieldDefs.AssociationsOperationType);
        fDefList.add(FieldDefs.GroupSecurity);
        fDefList.add(FieldDefs.ComplianceDelegationUsers);
        fDefList.add(FieldDefs.ComplianceDelegationUserGroups);
        fDefList.add(FieldDefs.Associations);
        fDefList.add(FieldDefs.Capabilities);
        fDefList.add(FieldDefs.Email);
        fDefList.add(FieldDefs.EdgeDriveQuotaLimitInGB);
        fDefList.add(FieldDefs.VcloudGroupProp);
        fDefList.add(FieldDefs.AgePasswordDays);
        fDefList.add(FieldDefs.ExternalUserGroupsOperationType);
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
                if (id == 5420050)
                    return FieldDefs.Associations;
                if (id == 12733340)
                    return FieldDefs.Email;
                if (id == 13950640)
                    return FieldDefs.EdgeDriveQuotaLimitInGB;
            case 1:
                if (id == 320751)
                    return FieldDefs.MyApplications;
                if (id == 2796151)
                    return FieldDefs.UserGroupEntity;
            case 2:
                if (id == 1423632)
                    return FieldDefs.EnableTwoFactorAuthentication;
                if (id == 5381962)
                    return FieldDefs.LocalUserGroups;
                if (id == 5574582)
                    return FieldDefs.Capabilities;
                if (id == 7839602)
                    return FieldDefs.SecurityAssociations;
                if (id == 10055042)
                    return FieldDefs.ComplianceDelegationUserGroups;
                if (id == 13872042)
                    return FieldDefs.ExternalUserGroups;
            case 3:
                if (id == 228233)
                    return FieldDefs.EnforceFSQuota;
                if (id == 1906103)
                    return FieldDefs.ExternalUserGroupsOperationType;
                if (id == 2512933)
                    return FieldDefs.ComplianceDelegationUsers;
                if (id == 7806403)
                    return FieldDefs.VcloudGroupProp;
                if (id == 15393503)
                    return FieldDefs.GroupSecurity;
                if (id == 16350233)
                    return FieldDefs.UsersOperationType;
            case 4:
                if (id == 1853264)
                    return FieldDefs.AssociatedExternalUserGroups;
                if (id == 6659224)
                    return FieldDefs.PlanOperationType;
            case 5:
                if (id == 13333805)
                    return FieldDefs.EnforceEdgeDriveQuota;
                if (id == 3646265)
                    return FieldDefs.TransferInfo;
                if (id == 6616655)
                    return FieldDefs.AssociationsOperationType;
                if (id == 9405975)
                    return FieldDefs.LocalUserGroupsOperationType;
                if (id == 10592305)
                    return FieldDefs.AgePasswordDays;
                if (id == 11105155)
                    return FieldDefs.QuotaLimitInGB;
            case 6:
                if (id == 3507196)
                    return FieldDefs.Description;
                if (id == 6810386)
                    return FieldDefs.IsBlackListed;
                if (id == 10915336)
                    return FieldDefs.Users;
            case 7:
                if (id == 16030987)
                    return FieldDefs.PswdHistoryCount;
                if (id == 2199177)
                    return FieldDefs.GUID;
                if (id == 2360817)
                    return FieldDefs.Provider;
                if (id == 3443497)
                    return FieldDefs.Plan;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 3342698)
                    return FieldDefs.AdditionalSettings;
            case 9:
                if (id == 1018689)
                    return FieldDefs.Enabled;
                if (id == 11059139)
                    return FieldDefs.PreferenceMachineCentricClient;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 563117;
    }

    public int getTagIdValue() 
    {
        return 30;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 5420050)
                        return this.associations;
                if (id == 12733340)
                        return this.email;
                if (id == 13950640)
                        return this.edgeDriveQuotaLimitInGB;
            case 1:
                if (id == 320751)
                        return this.myApplications;
                if (id == 2796151)
                        return this.userGroupEntity;
            case 2:
                if (id == 1423632)
                        return this.enableTwoFactorAuthentication;
                if (id == 5381962)
                        return this.localUserGroups;
                if (id == 5574582)
                        return this.capabilities;
                if (id == 7839602)
                        return this.securityAssociations;
                if (id == 10055042)
                        return this.complianceDelegationUserGroups;
                if (id == 13872042)
                        return this.externalUserGroups;
            case 3:
                if (id == 228233)
                        return this.enforceFSQuota;
                if (id == 1906103)
                        return this.externalUserGroupsOperationType;
                if (id == 2512933)
                        return this.complianceDelegationUsers;
                if (id == 7806403)
                        return this.vcloudGroupProp;
                if (id == 15393503)
                        return this.groupSecurity;
                if (id == 16350233)
                        return this.usersOperationType;
            case 4:
                if (id == 1853264)
                        return this.associatedExternalUserGroups;
                if (id == 6659224)
                        return this.planOperationType;
            case 5:
                if (id == 13333805)
                        return this.enforceEdgeDriveQuota;
                if (id == 3646265)
                        return this.transferInfo;
                if (id == 6616655)
                        return this.associationsOperationType;
                if (id == 9405975)
                        return this.localUserGroupsOperationType;
                if (id == 10592305)
                        return this.agePasswordDays;
                if (id == 11105155)
                        return this.quotaLimitInGB;
            case 6:
                if (id == 3507196)
                        return this.description;
                if (id == 6810386)
                        return this.isBlackListed;
                if (id == 10915336)
                        return this.users;
            case 7:
                if (id == 16030987)
                        return this.pswdHistoryCount;
                if (id == 2199177)
                        return this.GUID;
                if (id == 2360817)
                        return this.provider;
                if (id == 3443497)
                        return this.plan;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 3342698)
                        return this.additionalSettings;
            case 9:
                if (id == 1018689)
                        return this.enabled;
                if (id == 11059139)
                        return this.preferenceMachineCentricClient;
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
                if (id == 5420050)
                {
                    this.associations = (Associations)value;
                    return;
                }
                if (id == 12733340)
                {
                    this.email = (String)value;
                    return;
                }
                if (id == 13950640)
                {
                    this.edgeDriveQuotaLimitInGB = (Integer)value;
                    return;
                }
            case 1:
                if (id == 320751)
                {
                    this.myApplications = (MyApplications)value;
                    return;
                }
                if (id == 2796151)
                {
                    this.userGroupEntity = (UserGroupEntity)value;
                    return;
                }
            case 2:
                if (id == 1423632)
                {
                    this.enableTwoFactorAuthentication = (String)value;
                    return;
                }
                if (id == 5381962)
                {
                    this.localUserGroups = (List)value;
                    return;
                }
                if (id == 5574582)
                {
                    this.capabilities = (OwnerCapabilities)value;
                    return;
                }
                if (id == 7839602)
                {
                    this.securityAssociations = (SecurityAssociationForUserOrGroupList)value;
                    return;
                }
                if (id == 10055042)
                {
                    this.complianceDelegationUserGroups = (String)value;
                    return;
                }
                if (id == 13872042)
                {
                    this.externalUserGroups = (List)value;
                    return;
                }
            case 3:
                if (id == 228233)
                {
                    this.enforceFSQuota = (Boolean)value;
                    return;
                }
                if (id == 1906103)
                {
                    this.externalUserGroupsOperationType = (ListOperationType)value;
                    return;
                }
                if (id == 2512933)
                {
                    this.complianceDelegationUsers = (String)value;
                    return;
                }
                if (id == 7806403)
                {
                    this.vcloudGroupProp = (VcloudGroupProp)value;
                    return;
                }
                if (id == 15393503)
                {
                    this.groupSecurity = (SecurityAssociationForEntityList)value;
                    return;
                }
                if (id == 16350233)
                {
                    this.usersOperationType = (ListOperationType)value;
                    return;
                }
            case 4:
                if (id == 1853264)
                {
                    this.associatedExternalUserGroups = (List)value;
                    return;
                }
                if (id == 6659224)
                {
                    this.planOperationType = (ListOperationType)value;
                    return;
                }
            case 5:
                if (id == 13333805)
                {
                    this.enforceEdgeDriveQuota = (Boolean)value;
                    return;
                }
                if (id == 3646265)
                {
                    this.transferInfo = (OwnershipTransfer)value;
                    return;
                }
                if (id == 6616655)
                {
                    this.associationsOperationType = (ListOperationType)value;
                    return;
                }
                if (id == 9405975)
                {
                    this.localUserGroupsOperationType = (ListOperationType)value;
                    return;
                }
                if (id == 10592305)
                {
                    this.agePasswordDays = (Integer)value;
                    return;
                }
                if (id == 11105155)
                {
                    this.quotaLimitInGB = (Integer)value;
                    return;
                }
            case 6:
                if (id == 3507196)
                {
                    this.description = (String)value;
                    return;
                }
                if (id == 6810386)
                {
                    this.isBlackListed = (String)value;
                    return;
                }
                if (id == 10915336)
                {
                    this.users = (List)value;
                    return;
                }
            case 7:
                if (id == 16030987)
                {
                    this.pswdHistoryCount = (Integer)value;
                    return;
                }
                if (id == 2199177)
                {
                    this.GUID = (String)value;
                    return;
                }
                if (id == 2360817)
                {
                    this.provider = (Provider)value;
                    return;
                }
                if (id == 3443497)
                {
                    this.plan = (PlanEntity)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 3342698)
                {
                    this.additionalSettings = (List)value;
                    return;
                }
            case 9:
                if (id == 1018689)
                {
                    this.enabled = (Boolean)value;
                    return;
                }
                if (id == 11059139)
                {
                    this.preferenceMachineCentricClient = (String)value;
                    return;
                }
        }
    }
}
