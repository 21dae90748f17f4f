package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.CvEntities.ExternalGroupEntity;
import telnerex.msgs.CvEntities.PlanEntity;
import telnerex.msgs.CvEntities.ProfileEntity;
import telnerex.msgs.CvEntities.ProviderEntity;
import telnerex.msgs.CvEntities.UserEntity;
import telnerex.msgs.CvEntities.UserGroupEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: UserInfo Java Class definition</p>
*/

@Id(15944505)
@TagId(30)
public class UserInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String VALIDATION_PARAMETERS = "validationParameters";
        String USER_ENTITY = "userEntity";
        String PASSWORD = "password";
        String CONFIRM_PASSWORD = "confirmPassword";
        String FULL_NAME = "fullName";
        String DESCRIPTION = "description";
        String EMAIL = "email";
        String ENABLE_USER = "enableUser";
        String AGE_PASSWORD_DAYS = "agePasswordDays";
        String ASSOCIATED_USER_GROUPS = "associatedUserGroups";
        String ASSOCIATED_EXTERNAL_USER_GROUPS_OPERATION_TYPE = "associatedExternalUserGroupsOperationType";
        String ASSOCIATED_EXTERNAL_USER_GROUPS = "associatedExternalUserGroups";
        String ASSOCIATED_USER_GROUPS_OPERATION_TYPE = "associatedUserGroupsOperationType";
        String COMPANY_NAME = "companyName";
        String SECURITY_ASSOCIATIONS = "securityAssociations";
        String USER_SECURITY = "userSecurity";
        String PAGER_ADDRESS = "pagerAddress";
        String LOGGED_IN_MODE = "loggedInMode";
        String IDLE_TIME = "idleTime";
        String TRANSFER_INFO = "transferInfo";
        String INHERIT_GROUP_QUOTA_SETTINGS = "inheritGroupQuotaSettings";
        String ENFORCE_FS_QUOTA = "enforceFSQuota";
        String QUOTA_LIMIT_IN_GB = "quotaLimitInGB";
        String VALIDATION_PARAMETERS_FROM_GUI = "validationParametersFromGui";
        String LAST_LOG_INTIME = "lastLogIntime";
        String PROFILE = "profile";
        String NUM_DEVICES = "numDevices";
        String SPACE_CONSUMED = "spaceConsumed";
        String PLAN = "plan";
        String PROVIDER = "provider";
        String SERVICE_TYPE = "serviceType";
        String MY_APPLICATIONS = "myApplications";
        String ADDITIONAL_SETTINGS = "additionalSettings";
        String PREFERENCE_MACHINE_CENTRIC_CLIENT = "preferenceMachineCentricClient";
        String CURRENT_SESSION_ID = "currentSessionId";
        String REMOVE_OTHER_ACTIVE_SESSIONS = "removeOtherActiveSessions";
        String HASH_PASSWORD = "hashPassword";
        String SALT = "salt";
        String INVITE_SENT = "inviteSent";
        String INVITE_TIME = "inviteTime";
        String LINKED_TELNEREX_USER = "LinkedTelnerexUser";
        String INHERIT_GROUP_EDGE_DRIVE_QUOTA_SETTINGS = "inheritGroupEdgeDriveQuotaSettings";
        String ENFORCE_EDGE_DRIVE_QUOTA = "enforceEdgeDriveQuota";
        String EDGE_DRIVE_QUOTA_LIMIT_IN_GB = "edgeDriveQuotaLimitInGB";
        String PLAN_OPERATION_TYPE = "planOperationType";
        String SYSTEM_GENERATE_PASSWORD = "systemGeneratePassword";
        String ENFORCE_PASSWORD_CHANGE = "enforcePasswordChange";
        String API_QUOTA = "apiQuota";
        String COMPANY = "company";
        String IS_LAPTOP_USER = "isLaptopUser";
        String IS_ACCOUNT_LOCKED = "isAccountLocked";
        String ISTFA_ENABLED = "istfaEnabled";
        String LOCK_START_TIME = "lockStartTime";
        String LOCK_END_TIME = "lockEndTime";
        String IS_MFA_ENABLED = "isMFAEnabled";
        String IS_MFA_AUTHENTICATOR_REGISTERED = "isMFAAuthenticatorRegistered";
        String SYNC_AD_USER_PROPS = "syncADUserProps";
        String UPN = "UPN";
        String RESTRICT_CONSOLE_TYPES = "restrictConsoleTypes";
        String AUTHENTICATION_METHOD = "authenticationMethod";
        String CURRENT_AUTHENTICATOR = "currentAuthenticator";
        String AUTHENTICATORS = "authenticators";
        String IS_PRIMARY_CONTACT = "isPrimaryContact";
        String IS_LOGIN_BACKUP_CODE_ENABLED = "isLoginBackupCodeEnabled";
        String AUTO_CREATED_BY_SYNC = "autoCreatedBySync";
        String CLAIM_ATTRIBUTES = "claimAttributes";
        String SAML_PROVIDER = "samlProvider";
        String USER_FLAGS = "userFlags";
        String USER_PROPS = "userProps";
        String LOGIN_INFO = "loginInfo";
        String SECRET = "secret";
        String USER_ROLE = "userRole";
        String DENIED_NAV_ITEMS = "deniedNavItems";
        String INCLUDE_NAV_ITEMS = "includeNavItems";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ValidationParameters = new BinaryFieldDef(Fields.VALIDATION_PARAMETERS, "", "", 519085418, "UserValidationParams", 0, 0, 0, false, false, false, true, 0, 3105603, false, false);
        BinaryFieldDef UserEntity = new BinaryFieldDef(Fields.USER_ENTITY, "", "", 310399918, "UserEntity", 0, 0, 0, false, false, false, true, 0, 11433870, false, false);
        BinaryFieldDef Password = new BinaryFieldDef(Fields.PASSWORD, "", "", BinaryPrimitiveType.bstring_.getEnumValue(), "bstring_", 0, 0, 0, false, false, false, false, 0, 9026203, false, false);
        BinaryFieldDef ConfirmPassword = new BinaryFieldDef(Fields.CONFIRM_PASSWORD, "", "", BinaryPrimitiveType.bstring_.getEnumValue(), "bstring_", 0, 0, 0, false, false, false, false, 0, 2246011, false, false);
        BinaryFieldDef FullName = new BinaryFieldDef(Fields.FULL_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5452218, false, false);
        BinaryFieldDef Description = new BinaryFieldDef(Fields.DESCRIPTION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3507196, false, false);
        BinaryFieldDef Email = new BinaryFieldDef(Fields.EMAIL, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12733340, false, false);
        BinaryFieldDef EnableUser = new BinaryFieldDef(Fields.ENABLE_USER, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 14224366, false, false);
        BinaryFieldDef AgePasswordDays = new BinaryFieldDef(Fields.AGE_PASSWORD_DAYS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10592305, false, false);
        BinaryFieldDef AssociatedUserGroups = new BinaryFieldDef(Fields.ASSOCIATED_USER_GROUPS, "", "", 314401367, "UserGroupEntity", 0, 0, 0, true, false, false, true, 0, 6819621, false, false);
        BinaryFieldDef AssociatedExternalUserGroupsOperationType = new BinaryFieldDef(Fields.ASSOCIATED_EXTERNAL_USER_GROUPS_OPERATION_TYPE, "", "", 510459171, "ListOperationType", 0, 0, 0, false, true, false, false, 0, 12130257, false, false);
        BinaryFieldDef AssociatedExternalUserGroups = new BinaryFieldDef(Fields.ASSOCIATED_EXTERNAL_USER_GROUPS, "", "", 316734039, "ExternalGroupEntity", 0, 0, 0, true, false, false, true, 0, 1853264, false, false);
        BinaryFieldDef AssociatedUserGroupsOperationType = new BinaryFieldDef(Fields.ASSOCIATED_USER_GROUPS_OPERATION_TYPE, "", "", 510459171, "ListOperationType", 0, 0, 0, false, true, false, false, 0, 9531932, false, false);
        BinaryFieldDef CompanyName = new BinaryFieldDef(Fields.COMPANY_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11510952, false, false);
        BinaryFieldDef SecurityAssociations = new BinaryFieldDef(Fields.SECURITY_ASSOCIATIONS, "", "", 510152487, "SecurityAssociationForUserOrGroupList", 0, 0, 0, false, false, false, true, 0, 7839602, false, false);
        BinaryFieldDef UserSecurity = new BinaryFieldDef(Fields.USER_SECURITY, "", "", 512847177, "SecurityAssociationForEntityList", 0, 0, 0, false, false, false, true, 0, 13421611, false, false);
        BinaryFieldDef PagerAddress = new BinaryFieldDef(Fields.PAGER_ADDRESS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 168625, false, false);
        BinaryFieldDef LoggedInMode = new BinaryFieldDef(Fields.LOGGED_IN_MODE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 12245130, false, false);
        BinaryFieldDef IdleTime = new BinaryFieldDef(Fields.IDLE_TIME, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 5045441, false, false);
        BinaryFieldDef TransferInfo = new BinaryFieldDef(Fields.TRANSFER_INFO, "", "", 508803162, "OwnershipTransfer", 0, 0, 0, false, false, false, true, 0, 3646265, false, false);
        BinaryFieldDef InheritGroupQuotaSettings = new BinaryFieldDef(Fields.INHERIT_GROUP_QUOTA_SETTINGS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 2198231, false, false);
        BinaryFieldDef EnforceFSQuota = new BinaryFieldDef(Fields.ENFORCE_FS_QUOTA, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 228233, false, false);
        BinaryFieldDef QuotaLimitInGB = new BinaryFieldDef(Fields.QUOTA_LIMIT_IN_GB, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 11105155, false, false);
        BinaryFieldDef ValidationParametersFromGui = new BinaryFieldDef(Fields.VALIDATION_PARAMETERS_FROM_GUI, "", "", 519085418, "UserValidationParams", 0, 0, 0, false, false, false, true, 0, 359534, false, false);
        BinaryFieldDef LastLogIntime = new BinaryFieldDef(Fields.LAST_LOG_INTIME, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 354272, false, false);
        BinaryFieldDef Profile = new BinaryFieldDef(Fields.PROFILE, "", "", 308471500, "ProfileEntity", 0, 0, 0, false, false, false, true, 0, 9341353, false, false);
        BinaryFieldDef NumDevices = new BinaryFieldDef(Fields.NUM_DEVICES, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 15119991, false, false);
        BinaryFieldDef SpaceConsumed = new BinaryFieldDef(Fields.SPACE_CONSUMED, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10842894, false, false);
        BinaryFieldDef Plan = new BinaryFieldDef(Fields.PLAN, "", "", 303330444, "PlanEntity", 0, 0, 0, false, false, false, true, 0, 3443497, false, false);
        BinaryFieldDef Provider = new BinaryFieldDef(Fields.PROVIDER, "", "", 307472724, "ProviderEntity", 0, 0, 0, false, false, false, true, 0, 2360817, false, false);
        BinaryFieldDef ServiceType = new BinaryFieldDef(Fields.SERVICE_TYPE, "", "", 509581323, "DomainServiceType", 0, 0, 0, false, false, false, true, 0, 1009551, false, false);
        BinaryFieldDef MyApplications = new BinaryFieldDef(Fields.MY_APPLICATIONS, "", "", 508277007, "MyApplications", 0, 0, 0, false, false, false, true, 0, 320751, false, false);
        BinaryFieldDef AdditionalSettings = new BinaryFieldDef(Fields.ADDITIONAL_SETTINGS, "", "", 518062224, "RegistryKeyInfo", 0, 0, 0, true, false, false, true, 0, 3342698, false, false);
        BinaryFieldDef PreferenceMachineCentricClient = new BinaryFieldDef(Fields.PREFERENCE_MACHINE_CENTRIC_CLIENT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11059139, false, false);
        BinaryFieldDef CurrentSessionId = new BinaryFieldDef(Fields.CURRENT_SESSION_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1816792, false, false);
        BinaryFieldDef RemoveOtherActiveSessions = new BinaryFieldDef(Fields.REMOVE_OTHER_ACTIVE_SESSIONS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 4412879, false, false);
        BinaryFieldDef HashPassword = new BinaryFieldDef(Fields.HASH_PASSWORD, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 127433, false, false);
        BinaryFieldDef Salt = new BinaryFieldDef(Fields.SALT, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3522646, false, false);
        BinaryFieldDef InviteSent = new BinaryFieldDef(Fields.INVITE_SENT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 6866497, false, false);
        BinaryFieldDef InviteTime = new BinaryFieldDef(Fields.INVITE_TIME, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 6900086, false, false);
        BinaryFieldDef LinkedTelnerexUser = new BinaryFieldDef(Fields.LINKED_TELNEREX_USER, "", "", 344941478, "UserPassword", 0, 0, 0, false, false, false, true, 0, 7285655, false, false);
        BinaryFieldDef InheritGroupEdgeDriveQuotaSettings = new BinaryFieldDef(Fields.INHERIT_GROUP_EDGE_DRIVE_QUOTA_SETTINGS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8920402, false, false);
        BinaryFieldDef EnforceEdgeDriveQuota = new BinaryFieldDef(Fields.ENFORCE_EDGE_DRIVE_QUOTA, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 13333805, false, false);
        BinaryFieldDef EdgeDriveQuotaLimitInGB = new BinaryFieldDef(Fields.EDGE_DRIVE_QUOTA_LIMIT_IN_GB, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13950640, false, false);
        BinaryFieldDef PlanOperationType = new BinaryFieldDef(Fields.PLAN_OPERATION_TYPE, "", "", 510459171, "ListOperationType", 0, 0, 0, false, true, false, false, 0, 6659224, false, false);
        BinaryFieldDef SystemGeneratePassword = new BinaryFieldDef(Fields.SYSTEM_GENERATE_PASSWORD, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10119039, false, false);
        BinaryFieldDef EnforcePasswordChange = new BinaryFieldDef(Fields.ENFORCE_PASSWORD_CHANGE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 6582957, false, false);
        BinaryFieldDef ApiQuota = new BinaryFieldDef(Fields.API_QUOTA, "", "", 506215538, "RESTAPIQuota", 0, 0, 0, false, false, false, true, 0, 15012990, false, false);
        BinaryFieldDef Company = new BinaryFieldDef(Fields.COMPANY, "", "", 307472724, "ProviderEntity", 0, 0, 0, false, false, false, true, 0, 10959997, false, false);
        BinaryFieldDef IsLaptopUser = new BinaryFieldDef(Fields.IS_LAPTOP_USER, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 15193487, false, false);
        BinaryFieldDef IsAccountLocked = new BinaryFieldDef(Fields.IS_ACCOUNT_LOCKED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3598989, false, false);
        BinaryFieldDef IstfaEnabled = new BinaryFieldDef(Fields.ISTFA_ENABLED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 12501180, false, false);
        BinaryFieldDef LockStartTime = new BinaryFieldDef(Fields.LOCK_START_TIME, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 16287076, false, false);
        BinaryFieldDef LockEndTime = new BinaryFieldDef(Fields.LOCK_END_TIME, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 5514909, false, false);
        BinaryFieldDef IsMFAEnabled = new BinaryFieldDef(Fields.IS_MFA_ENABLED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 14354691, false, false);
        BinaryFieldDef IsMFAAuthenticatorRegistered = new BinaryFieldDef(Fields.IS_MFA_AUTHENTICATOR_REGISTERED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1406487, false, false);
        BinaryFieldDef SyncADUserProps = new BinaryFieldDef(Fields.SYNC_AD_USER_PROPS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 13822471, false, false);
        BinaryFieldDef UPN = new BinaryFieldDef(Fields.UPN, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 84243, false, false);
        BinaryFieldDef RestrictConsoleTypes = new BinaryFieldDef(Fields.RESTRICT_CONSOLE_TYPES, "", "", 516058349, "UserConsoleTypes", 0, 0, 0, false, false, false, true, 0, 13375038, false, false);
        BinaryFieldDef AuthenticationMethod = new BinaryFieldDef(Fields.AUTHENTICATION_METHOD, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13428089, false, false);
        BinaryFieldDef CurrentAuthenticator = new BinaryFieldDef(Fields.CURRENT_AUTHENTICATOR, "", "", 509759937, "IdentityServer", 0, 0, 0, false, false, false, true, 0, 3249274, false, false);
        BinaryFieldDef Authenticators = new BinaryFieldDef(Fields.AUTHENTICATORS, "", "", 509759937, "IdentityServer", 0, 0, 0, true, false, false, true, 0, 11008352, false, false);
        BinaryFieldDef IsPrimaryContact = new BinaryFieldDef(Fields.IS_PRIMARY_CONTACT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 16043912, false, false);
        BinaryFieldDef IsLoginBackupCodeEnabled = new BinaryFieldDef(Fields.IS_LOGIN_BACKUP_CODE_ENABLED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 6607571, false, false);
        BinaryFieldDef AutoCreatedBySync = new BinaryFieldDef(Fields.AUTO_CREATED_BY_SYNC, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 4946731, false, false);
        BinaryFieldDef ClaimAttributes = new BinaryFieldDef(Fields.CLAIM_ATTRIBUTES, "", "", 509635901, "NameValueMaps", 0, 0, 0, false, false, false, true, 0, 5051059, false, false);
        BinaryFieldDef SamlProvider = new BinaryFieldDef(Fields.SAML_PROVIDER, "", "", 307472724, "ProviderEntity", 0, 0, 0, false, false, false, true, 0, 9923966, false, false);
        BinaryFieldDef UserFlags = new BinaryFieldDef(Fields.USER_FLAGS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 14203260, false, false);
        BinaryFieldDef UserProps = new BinaryFieldDef(Fields.USER_PROPS, "", "", 509635901, "NameValueMaps", 0, 0, 0, false, false, false, true, 0, 6853733, false, false);
        BinaryFieldDef LoginInfo = new BinaryFieldDef(Fields.LOGIN_INFO, "", "", 517144487, "LoginProps", 0, 0, 0, false, false, false, true, 0, 8448951, false, false);
        BinaryFieldDef Secret = new BinaryFieldDef(Fields.SECRET, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16469680, false, false);
        BinaryFieldDef UserRole = new BinaryFieldDef(Fields.USER_ROLE, "", "", 506596682, "PlanUserRole", 0, 0, 0, false, false, false, true, 0, 1901281, false, false);
        BinaryFieldDef DeniedNavItems = new BinaryFieldDef(Fields.DENIED_NAV_ITEMS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10133784, false, false);
        BinaryFieldDef IncludeNavItems = new BinaryFieldDef(Fields.INCLUDE_NAV_ITEMS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9248037, false, false);
    }

    protected UserValidationParams  validationParameters = null;
    protected UserEntity  userEntity = null;
    protected byte[]  password = null;
    protected byte[]  confirmPassword = null;
    protected String  fullName = null;
    protected String  description = null;
    protected String  email = null;
    protected Boolean  enableUser = null;
    protected Integer  agePasswordDays = null;
    protected List<UserGroupEntity>  associatedUserGroups = null;
    protected ListOperationType  associatedExternalUserGroupsOperationType = null;
    protected List<ExternalGroupEntity>  associatedExternalUserGroups = null;
    protected ListOperationType  associatedUserGroupsOperationType = null;
    protected String  companyName = null;
    protected SecurityAssociationForUserOrGroupList  securityAssociations = null;
    protected SecurityAssociationForEntityList  userSecurity = null;
    protected String  pagerAddress = null;
    protected Integer  loggedInMode = null;
    protected Integer  idleTime = null;
    protected OwnershipTransfer  transferInfo = null;
    protected Boolean  inheritGroupQuotaSettings = null;
    protected Boolean  enforceFSQuota = null;
    protected Integer  quotaLimitInGB = null;
    protected UserValidationParams  validationParametersFromGui = null;
    protected Long  lastLogIntime = null;
    protected ProfileEntity  profile = null;
    protected Integer  numDevices = null;
    protected Integer  spaceConsumed = null;
    protected PlanEntity  plan = null;
    protected ProviderEntity  provider = null;
    protected DomainServiceType  serviceType = null;
    protected MyApplications  myApplications = null;
    protected List<RegistryKeyInfo>  additionalSettings = null;
    protected Boolean  preferenceMachineCentricClient = null;
    protected String  currentSessionId = null;
    protected Boolean  removeOtherActiveSessions = null;
    protected String  hashPassword = null;
    protected String  salt = null;
    protected Boolean  inviteSent = null;
    protected Long  inviteTime = null;
    protected UserPassword  LinkedTelnerexUser = null;
    protected Boolean  inheritGroupEdgeDriveQuotaSettings = null;
    protected Boolean  enforceEdgeDriveQuota = null;
    protected Integer  edgeDriveQuotaLimitInGB = null;
    protected ListOperationType  planOperationType = null;
    protected Boolean  systemGeneratePassword = null;
    protected Boolean  enforcePasswordChange = null;
    protected RESTAPIQuota  apiQuota = null;
    protected ProviderEntity  company = null;
    protected Boolean  isLaptopUser = null;
    protected Boolean  isAccountLocked = null;
    protected Boolean  istfaEnabled = null;
    protected Integer  lockStartTime = null;
    protected Integer  lockEndTime = null;
    protected Boolean  isMFAEnabled = null;
    protected Boolean  isMFAAuthenticatorRegistered = null;
    protected Boolean  syncADUserProps = null;
    protected String  UPN = null;
    protected UserConsoleTypes  restrictConsoleTypes = null;
    protected String  authenticationMethod = null;
    protected IdentityServer  currentAuthenticator = null;
    protected List<IdentityServer>  authenticators = null;
    protected Boolean  isPrimaryContact = null;
    protected Boolean  isLoginBackupCodeEnabled = null;
    protected Boolean  autoCreatedBySync = null;
    protected NameValueMaps  claimAttributes = null;
    protected ProviderEntity  samlProvider = null;
    protected Integer  userFlags = null;
    protected NameValueMaps  userProps = null;
    protected LoginProps  loginInfo = null;
    protected String  secret = null;
    protected PlanUserRole  userRole = null;
    protected String  deniedNavItems = null;
    protected String  includeNavItems = null;

    public UserInfo()
    {
    }

   /**
    *Gets the value of the 'ValidationParameters' property.
    */ 
    public UserValidationParams getValidationParameters(boolean checkNull)
    {
        if(checkNull)
        {
            return getValidationParameters();
        }
        else{
            return validationParameters;
        }
    }

   /**
    *Gets the value of the 'ValidationParameters' property.
    */      
    public UserValidationParams getValidationParameters()
    {
        if(validationParameters == null)
        {
            validationParameters = new UserValidationParams();
        }
        return validationParameters;
    }

   /**
    *Sets the value of the 'ValidationParameters' property.
    */   
    public void setValidationParameters(UserValidationParams validationParameters)
    {
        UserValidationParams _oldValidationParameters = this.validationParameters;
        this.validationParameters = validationParameters;
        firePropertyChange(Fields.VALIDATION_PARAMETERS, _oldValidationParameters, this.validationParameters); 
    }

   /**
    *Gets the value of the 'UserEntity' property.
    */ 
    public UserEntity getUserEntity(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserEntity();
        }
        else{
            return userEntity;
        }
    }

   /**
    *Gets the value of the 'UserEntity' property.
    */      
    public UserEntity getUserEntity()
    {
        if(userEntity == null)
        {
            userEntity = new UserEntity();
        }
        return userEntity;
    }

   /**
    *Sets the value of the 'UserEntity' property.
    */   
    public void setUserEntity(UserEntity userEntity)
    {
        UserEntity _oldUserEntity = this.userEntity;
        this.userEntity = userEntity;
        firePropertyChange(Fields.USER_ENTITY, _oldUserEntity, this.userEntity); 
    }

   /**
    *Gets the value of the 'Password' property.
    */ 
    public byte[] getPassword(boolean checkNull)
    {
        if(checkNull)
        {
            return getPassword();
        }
        else{
            return password;
        }
    }

   /**
    *Gets the value of the 'Password' property.
    */      
    public byte[] getPassword()
    {
        return password;
    }

   /**
    *Sets the value of the 'Password' property.
    */   
    public void setPassword(byte[] password)
    {
        byte[] _oldPassword = this.password;
        this.password = password;
        firePropertyChange(Fields.PASSWORD, _oldPassword, this.password); 
    }

   /**
    *Gets the value of the 'ConfirmPassword' property.
    */ 
    public byte[] getConfirmPassword(boolean checkNull)
    {
        if(checkNull)
        {
            return getConfirmPassword();
        }
        else{
            return confirmPassword;
        }
    }

   /**
    *Gets the value of the 'ConfirmPassword' property.
    */      
    public byte[] getConfirmPassword()
    {
        return confirmPassword;
    }

   /**
    *Sets the value of the 'ConfirmPassword' property.
    */   
    public void setConfirmPassword(byte[] confirmPassword)
    {
        byte[] _oldConfirmPassword = this.confirmPassword;
        this.confirmPassword = confirmPassword;
        firePropertyChange(Fields.CONFIRM_PASSWORD, _oldConfirmPassword, this.confirmPassword); 
    }

   /**
    *Gets the value of the 'FullName' property.
    */ 
    public String getFullName(boolean checkNull)
    {
        if(checkNull)
        {
            return getFullName();
        }
        else{
            return fullName;
        }
    }

   /**
    *Gets the value of the 'FullName' property.
    */      
    public String getFullName()
    {
        if(fullName == null)
        {
            fullName = "";
        }
        return fullName;
    }

   /**
    *Sets the value of the 'FullName' property.
    */   
    public void setFullName(String fullName)
    {
        String _oldFullName = this.fullName;
        this.fullName = fullName;
        firePropertyChange(Fields.FULL_NAME, _oldFullName, this.fullName); 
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
    *Gets the value of the 'EnableUser' property.
    */ 
    public Boolean getEnableUser(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnableUser();
        }
        else{
            return enableUser;
        }
    }

   /**
    *Gets the value of the 'EnableUser' property.
    */      
    public boolean getEnableUser()
    {
        if(enableUser == null)
        {
            enableUser = false;
        }
        return enableUser;
    }

   /**
    *Sets the value of the 'EnableUser' property.
    */   
    public void setEnableUser(boolean enableUser)
    {
        Boolean _oldEnableUser = this.enableUser;
        this.enableUser = enableUser;
        firePropertyChange(Fields.ENABLE_USER, _oldEnableUser, this.enableUser); 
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
    *Gets the value of the 'AssociatedUserGroups' property.
    */ 
    public List<UserGroupEntity> getAssociatedUserGroups(boolean checkNull)
    {
        if(checkNull)
        {
            return getAssociatedUserGroups();
        }
        else{
            return associatedUserGroups;
        }
    }

   /**
    *Gets the value of the 'AssociatedUserGroups' property.
    */      
    public List<UserGroupEntity> getAssociatedUserGroups()
    {
        if(associatedUserGroups == null)
        {
            associatedUserGroups = new ArrayList<UserGroupEntity>();
        }
        return associatedUserGroups;
    }

   /**
    *Sets the value of the 'AssociatedUserGroups' property.
    */   
    public void setAssociatedUserGroups(List<UserGroupEntity> associatedUserGroups)
    {
        List<UserGroupEntity> _oldAssociatedUserGroups = this.associatedUserGroups;
        this.associatedUserGroups = associatedUserGroups;
        firePropertyChange(Fields.ASSOCIATED_USER_GROUPS, _oldAssociatedUserGroups, this.associatedUserGroups); 
    }

   /**
    *Gets the value of the 'AssociatedExternalUserGroupsOperationType' property.
    */ 
    public ListOperationType getAssociatedExternalUserGroupsOperationType(boolean checkNull)
    {
        if(checkNull)
        {
            return getAssociatedExternalUserGroupsOperationType();
        }
        else{
            return associatedExternalUserGroupsOperationType;
        }
    }

   /**
    *Gets the value of the 'AssociatedExternalUserGroupsOperationType' property.
    */      
    public ListOperationType getAssociatedExternalUserGroupsOperationType()
    {
        return associatedExternalUserGroupsOperationType;
    }

   /**
    *Sets the value of the 'AssociatedExternalUserGroupsOperationType' property.
    */   
    public void setAssociatedExternalUserGroupsOperationType(ListOperationType associatedExternalUserGroupsOperationType)
    {
        ListOperationType _oldAssociatedExternalUserGroupsOperationType = this.associatedExternalUserGroupsOperationType;
        this.associatedExternalUserGroupsOperationType = associatedExternalUserGroupsOperationType;
        firePropertyChange(Fields.ASSOCIATED_EXTERNAL_USER_GROUPS_OPERATION_TYPE, _oldAssociatedExternalUserGroupsOperationType, this.associatedExternalUserGroupsOperationType); 
    }

   /**
    *Gets the value of the 'AssociatedExternalUserGroups' property.
    */ 
    public List<ExternalGroupEntity> getAssociatedExternalUserGroups(boolean checkNull)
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
    public List<ExternalGroupEntity> getAssociatedExternalUserGroups()
    {
        if(associatedExternalUserGroups == null)
        {
            associatedExternalUserGroups = new ArrayList<ExternalGroupEntity>();
        }
        return associatedExternalUserGroups;
    }

   /**
    *Sets the value of the 'AssociatedExternalUserGroups' property.
    */   
    public void setAssociatedExternalUserGroups(List<ExternalGroupEntity> associatedExternalUserGroups)
    {
        List<ExternalGroupEntity> _oldAssociatedExternalUserGroups = this.associatedExternalUserGroups;
        this.associatedExternalUserGroups = associatedExternalUserGroups;
        firePropertyChange(Fields.ASSOCIATED_EXTERNAL_USER_GROUPS, _oldAssociatedExternalUserGroups, this.associatedExternalUserGroups); 
    }

   /**
    *Gets the value of the 'AssociatedUserGroupsOperationType' property.
    */ 
    public ListOperationType getAssociatedUserGroupsOperationType(boolean checkNull)
    {
        if(checkNull)
        {
            return getAssociatedUserGroupsOperationType();
        }
        else{
            return associatedUserGroupsOperationType;
        }
    }

   /**
    *Gets the value of the 'AssociatedUserGroupsOperationType' property.
    */      
    public ListOperationType getAssociatedUserGroupsOperationType()
    {
        return associatedUserGroupsOperationType;
    }

   /**
    *Sets the value of the 'AssociatedUserGroupsOperationType' property.
    */   
    public void setAssociatedUserGroupsOperationType(ListOperationType associatedUserGroupsOperationType)
    {
        ListOperationType _oldAssociatedUserGroupsOperationType = this.associatedUserGroupsOperationType;
        this.associatedUserGroupsOperationType = associatedUserGroupsOperationType;
        firePropertyChange(Fields.ASSOCIATED_USER_GROUPS_OPERATION_TYPE, _oldAssociatedUserGroupsOperationType, this.associatedUserGroupsOperationType); 
    }

   /**
    *Gets the value of the 'CompanyName' property.
    */ 
    public String getCompanyName(boolean checkNull)
    {
        if(checkNull)
        {
            return getCompanyName();
        }
        else{
            return companyName;
        }
    }

   /**
    *Gets the value of the 'CompanyName' property.
    */      
    public String getCompanyName()
    {
        if(companyName == null)
        {
            companyName = "";
        }
        return companyName;
    }

   /**
    *Sets the value of the 'CompanyName' property.
    */   
    public void setCompanyName(String companyName)
    {
        String _oldCompanyName = this.companyName;
        this.companyName = companyName;
        firePropertyChange(Fields.COMPANY_NAME, _oldCompanyName, this.companyName); 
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
    *Gets the value of the 'UserSecurity' property.
    */ 
    public SecurityAssociationForEntityList getUserSecurity(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserSecurity();
        }
        else{
            return userSecurity;
        }
    }

   /**
    *Gets the value of the 'UserSecurity' property.
    */      
    public SecurityAssociationForEntityList getUserSecurity()
    {
        if(userSecurity == null)
        {
            userSecurity = new SecurityAssociationForEntityList();
        }
        return userSecurity;
    }

   /**
    *Sets the value of the 'UserSecurity' property.
    */   
    public void setUserSecurity(SecurityAssociationForEntityList userSecurity)
    {
        SecurityAssociationForEntityList _oldUserSecurity = this.userSecurity;
        this.userSecurity = userSecurity;
        firePropertyChange(Fields.USER_SECURITY, _oldUserSecurity, this.userSecurity); 
    }

   /**
    *Gets the value of the 'PagerAddress' property.
    */ 
    public String getPagerAddress(boolean checkNull)
    {
        if(checkNull)
        {
            return getPagerAddress();
        }
        else{
            return pagerAddress;
        }
    }

   /**
    *Gets the value of the 'PagerAddress' property.
    */      
    public String getPagerAddress()
    {
        if(pagerAddress == null)
        {
            pagerAddress = "";
        }
        return pagerAddress;
    }

   /**
    *Sets the value of the 'PagerAddress' property.
    */   
    public void setPagerAddress(String pagerAddress)
    {
        String _oldPagerAddress = this.pagerAddress;
        this.pagerAddress = pagerAddress;
        firePropertyChange(Fields.PAGER_ADDRESS, _oldPagerAddress, this.pagerAddress); 
    }

   /**
    *Gets the value of the 'LoggedInMode' property.
    */ 
    public Integer getLoggedInMode(boolean checkNull)
    {
        if(checkNull)
        {
            return getLoggedInMode();
        }
        else{
            return loggedInMode;
        }
    }

   /**
    *Gets the value of the 'LoggedInMode' property.
    */      
    public int getLoggedInMode()
    {
        if(loggedInMode == null)
        {
            loggedInMode = 0;
        }
        return loggedInMode;
    }

   /**
    *Sets the value of the 'LoggedInMode' property.
    */   
    public void setLoggedInMode(int loggedInMode)
    {
        Integer _oldLoggedInMode = this.loggedInMode;
        this.loggedInMode = loggedInMode;
        firePropertyChange(Fields.LOGGED_IN_MODE, _oldLoggedInMode, this.loggedInMode); 
    }

   /**
    *Gets the value of the 'IdleTime' property.
    */ 
    public Integer getIdleTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getIdleTime();
        }
        else{
            return idleTime;
        }
    }

   /**
    *Gets the value of the 'IdleTime' property.
    */      
    public int getIdleTime()
    {
        if(idleTime == null)
        {
            idleTime = 0;
        }
        return idleTime;
    }

   /**
    *Sets the value of the 'IdleTime' property.
    */   
    public void setIdleTime(int idleTime)
    {
        Integer _oldIdleTime = this.idleTime;
        this.idleTime = idleTime;
        firePropertyChange(Fields.IDLE_TIME, _oldIdleTime, this.idleTime); 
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
    *Gets the value of the 'InheritGroupQuotaSettings' property.
    */ 
    public Boolean getInheritGroupQuotaSettings(boolean checkNull)
    {
        if(checkNull)
        {
            return getInheritGroupQuotaSettings();
        }
        else{
            return inheritGroupQuotaSettings;
        }
    }

   /**
    *Gets the value of the 'InheritGroupQuotaSettings' property.
    */      
    public boolean getInheritGroupQuotaSettings()
    {
        if(inheritGroupQuotaSettings == null)
        {
            inheritGroupQuotaSettings = false;
        }
        return inheritGroupQuotaSettings;
    }

   /**
    *Sets the value of the 'InheritGroupQuotaSettings' property.
    */   
    public void setInheritGroupQuotaSettings(boolean inheritGroupQuotaSettings)
    {
        Boolean _oldInheritGroupQuotaSettings = this.inheritGroupQuotaSettings;
        this.inheritGroupQuotaSettings = inheritGroupQuotaSettings;
        firePropertyChange(Fields.INHERIT_GROUP_QUOTA_SETTINGS, _oldInheritGroupQuotaSettings, this.inheritGroupQuotaSettings); 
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
    *Gets the value of the 'ValidationParametersFromGui' property.
    */ 
    public UserValidationParams getValidationParametersFromGui(boolean checkNull)
    {
        if(checkNull)
        {
            return getValidationParametersFromGui();
        }
        else{
            return validationParametersFromGui;
        }
    }

   /**
    *Gets the value of the 'ValidationParametersFromGui' property.
    */      
    public UserValidationParams getValidationParametersFromGui()
    {
        if(validationParametersFromGui == null)
        {
            validationParametersFromGui = new UserValidationParams();
        }
        return validationParametersFromGui;
    }

   /**
    *Sets the value of the 'ValidationParametersFromGui' property.
    */   
    public void setValidationParametersFromGui(UserValidationParams validationParametersFromGui)
    {
        UserValidationParams _oldValidationParametersFromGui = this.validationParametersFromGui;
        this.validationParametersFromGui = validationParametersFromGui;
        firePropertyChange(Fields.VALIDATION_PARAMETERS_FROM_GUI, _oldValidationParametersFromGui, this.validationParametersFromGui); 
    }

   /**
    *Gets the value of the 'LastLogIntime' property.
    */ 
    public Long getLastLogIntime(boolean checkNull)
    {
        if(checkNull)
        {
            return getLastLogIntime();
        }
        else{
            return lastLogIntime;
        }
    }

   /**
    *Gets the value of the 'LastLogIntime' property.
    */      
    public long getLastLogIntime()
    {
        if(lastLogIntime == null)
        {
            lastLogIntime = 0L;
        }
        return lastLogIntime;
    }

   /**
    *Sets the value of the 'LastLogIntime' property.
    */   
    public void setLastLogIntime(long lastLogIntime)
    {
        Long _oldLastLogIntime = this.lastLogIntime;
        this.lastLogIntime = lastLogIntime;
        firePropertyChange(Fields.LAST_LOG_INTIME, _oldLastLogIntime, this.lastLogIntime); 
    }

   /**
    *Gets the value of the 'Profile' property.
    */ 
    public ProfileEntity getProfile(boolean checkNull)
    {
        if(checkNull)
        {
            return getProfile();
        }
        else{
            return profile;
        }
    }

   /**
    *Gets the value of the 'Profile' property.
    */      
    public ProfileEntity getProfile()
    {
        if(profile == null)
        {
            profile = new ProfileEntity();
        }
        return profile;
    }

   /**
    *Sets the value of the 'Profile' property.
    */   
    public void setProfile(ProfileEntity profile)
    {
        ProfileEntity _oldProfile = this.profile;
        this.profile = profile;
        firePropertyChange(Fields.PROFILE, _oldProfile, this.profile); 
    }

   /**
    *Gets the value of the 'NumDevices' property.
    */ 
    public Integer getNumDevices(boolean checkNull)
    {
        if(checkNull)
        {
            return getNumDevices();
        }
        else{
            return numDevices;
        }
    }

   /**
    *Gets the value of the 'NumDevices' property.
    */      
    public int getNumDevices()
    {
        if(numDevices == null)
        {
            numDevices = 0;
        }
        return numDevices;
    }

   /**
    *Sets the value of the 'NumDevices' property.
    */   
    public void setNumDevices(int numDevices)
    {
        Integer _oldNumDevices = this.numDevices;
        this.numDevices = numDevices;
        firePropertyChange(Fields.NUM_DEVICES, _oldNumDevices, this.numDevices); 
    }

   /**
    *Gets the value of the 'SpaceConsumed' property.
    */ 
    public Integer getSpaceConsumed(boolean checkNull)
    {
        if(checkNull)
        {
            return getSpaceConsumed();
        }
        else{
            return spaceConsumed;
        }
    }

   /**
    *Gets the value of the 'SpaceConsumed' property.
    */      
    public int getSpaceConsumed()
    {
        if(spaceConsumed == null)
        {
            spaceConsumed = 0;
        }
        return spaceConsumed;
    }

   /**
    *Sets the value of the 'SpaceConsumed' property.
    */   
    public void setSpaceConsumed(int spaceConsumed)
    {
        Integer _oldSpaceConsumed = this.spaceConsumed;
        this.spaceConsumed = spaceConsumed;
        firePropertyChange(Fields.SPACE_CONSUMED, _oldSpaceConsumed, this.spaceConsumed); 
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
    *Gets the value of the 'Provider' property.
    */ 
    public ProviderEntity getProvider(boolean checkNull)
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
    public ProviderEntity getProvider()
    {
        if(provider == null)
        {
            provider = new ProviderEntity();
        }
        return provider;
    }

   /**
    *Sets the value of the 'Provider' property.
    */   
    public void setProvider(ProviderEntity provider)
    {
        ProviderEntity _oldProvider = this.provider;
        this.provider = provider;
        firePropertyChange(Fields.PROVIDER, _oldProvider, this.provider); 
    }

   /**
    *Gets the value of the 'ServiceType' property.
    */ 
    public DomainServiceType getServiceType(boolean checkNull)
    {
        if(checkNull)
        {
            return getServiceType();
        }
        else{
            return serviceType;
        }
    }

   /**
    *Gets the value of the 'ServiceType' property.
    */      
    public DomainServiceType getServiceType()
    {
        if(serviceType == null)
        {
            serviceType = new DomainServiceType();
        }
        return serviceType;
    }

   /**
    *Sets the value of the 'ServiceType' property.
    */   
    public void setServiceType(DomainServiceType serviceType)
    {
        DomainServiceType _oldServiceType = this.serviceType;
        this.serviceType = serviceType;
        firePropertyChange(Fields.SERVICE_TYPE, _oldServiceType, this.serviceType); 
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
    *Gets the value of the 'PreferenceMachineCentricClient' property.
    */ 
    public Boolean getPreferenceMachineCentricClient(boolean checkNull)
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
    public boolean getPreferenceMachineCentricClient()
    {
        if(preferenceMachineCentricClient == null)
        {
            preferenceMachineCentricClient = false;
        }
        return preferenceMachineCentricClient;
    }

   /**
    *Sets the value of the 'PreferenceMachineCentricClient' property.
    */   
    public void setPreferenceMachineCentricClient(boolean preferenceMachineCentricClient)
    {
        Boolean _oldPreferenceMachineCentricClient = this.preferenceMachineCentricClient;
        this.preferenceMachineCentricClient = preferenceMachineCentricClient;
        firePropertyChange(Fields.PREFERENCE_MACHINE_CENTRIC_CLIENT, _oldPreferenceMachineCentricClient, this.preferenceMachineCentricClient); 
    }

   /**
    *Gets the value of the 'CurrentSessionId' property.
    */ 
    public String getCurrentSessionId(boolean checkNull)
    {
        if(checkNull)
        {
            return getCurrentSessionId();
        }
        else{
            return currentSessionId;
        }
    }

   /**
    *Gets the value of the 'CurrentSessionId' property.
    */      
    public String getCurrentSessionId()
    {
        if(currentSessionId == null)
        {
            currentSessionId = "";
        }
        return currentSessionId;
    }

   /**
    *Sets the value of the 'CurrentSessionId' property.
    */   
    public void setCurrentSessionId(String currentSessionId)
    {
        String _oldCurrentSessionId = this.currentSessionId;
        this.currentSessionId = currentSessionId;
        firePropertyChange(Fields.CURRENT_SESSION_ID, _oldCurrentSessionId, this.currentSessionId); 
    }

   /**
    *Gets the value of the 'RemoveOtherActiveSessions' property.
    */ 
    public Boolean getRemoveOtherActiveSessions(boolean checkNull)
    {
        if(checkNull)
        {
            return getRemoveOtherActiveSessions();
        }
        else{
            return removeOtherActiveSessions;
        }
    }

   /**
    *Gets the value of the 'RemoveOtherActiveSessions' property.
    */      
    public boolean getRemoveOtherActiveSessions()
    {
        if(removeOtherActiveSessions == null)
        {
            removeOtherActiveSessions = false;
        }
        return removeOtherActiveSessions;
    }

   /**
    *Sets the value of the 'RemoveOtherActiveSessions' property.
    */   
    public void setRemoveOtherActiveSessions(boolean removeOtherActiveSessions)
    {
        Boolean _oldRemoveOtherActiveSessions = this.removeOtherActiveSessions;
        this.removeOtherActiveSessions = removeOtherActiveSessions;
        firePropertyChange(Fields.REMOVE_OTHER_ACTIVE_SESSIONS, _oldRemoveOtherActiveSessions, this.removeOtherActiveSessions); 
    }

   /**
    *Gets the value of the 'HashPassword' property.
    */ 
    public String getHashPassword(boolean checkNull)
    {
        if(checkNull)
        {
            return getHashPassword();
        }
        else{
            return hashPassword;
        }
    }

   /**
    *Gets the value of the 'HashPassword' property.
    */      
    public String getHashPassword()
    {
        if(hashPassword == null)
        {
            hashPassword = "";
        }
        return hashPassword;
    }

   /**
    *Sets the value of the 'HashPassword' property.
    */   
    public void setHashPassword(String hashPassword)
    {
        String _oldHashPassword = this.hashPassword;
        this.hashPassword = hashPassword;
        firePropertyChange(Fields.HASH_PASSWORD, _oldHashPassword, this.hashPassword); 
    }

   /**
    *Gets the value of the 'Salt' property.
    */ 
    public String getSalt(boolean checkNull)
    {
        if(checkNull)
        {
            return getSalt();
        }
        else{
            return salt;
        }
    }

   /**
    *Gets the value of the 'Salt' property.
    */      
    public String getSalt()
    {
        if(salt == null)
        {
            salt = "";
        }
        return salt;
    }

   /**
    *Sets the value of the 'Salt' property.
    */   
    public void setSalt(String salt)
    {
        String _oldSalt = this.salt;
        this.salt = salt;
        firePropertyChange(Fields.SALT, _oldSalt, this.salt); 
    }

   /**
    *Gets the value of the 'InviteSent' property.
    */ 
    public Boolean getInviteSent(boolean checkNull)
    {
        if(checkNull)
        {
            return getInviteSent();
        }
        else{
            return inviteSent;
        }
    }

   /**
    *Gets the value of the 'InviteSent' property.
    */      
    public boolean getInviteSent()
    {
        if(inviteSent == null)
        {
            inviteSent = false;
        }
        return inviteSent;
    }

   /**
    *Sets the value of the 'InviteSent' property.
    */   
    public void setInviteSent(boolean inviteSent)
    {
        Boolean _oldInviteSent = this.inviteSent;
        this.inviteSent = inviteSent;
        firePropertyChange(Fields.INVITE_SENT, _oldInviteSent, this.inviteSent); 
    }

   /**
    *Gets the value of the 'InviteTime' property.
    */ 
    public Long getInviteTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getInviteTime();
        }
        else{
            return inviteTime;
        }
    }

   /**
    *Gets the value of the 'InviteTime' property.
    */      
    public long getInviteTime()
    {
        if(inviteTime == null)
        {
            inviteTime = 0L;
        }
        return inviteTime;
    }

   /**
    *Sets the value of the 'InviteTime' property.
    */   
    public void setInviteTime(long inviteTime)
    {
        Long _oldInviteTime = this.inviteTime;
        this.inviteTime = inviteTime;
        firePropertyChange(Fields.INVITE_TIME, _oldInviteTime, this.inviteTime); 
    }

   /**
    *Gets the value of the 'LinkedTelnerexUser' property.
    */ 
    public UserPassword getLinkedTelnerexUser(boolean checkNull)
    {
        if(checkNull)
        {
            return getLinkedTelnerexUser();
        }
        else{
            return LinkedTelnerexUser;
        }
    }

   /**
    *Gets the value of the 'LinkedTelnerexUser' property.
    */      
    public UserPassword getLinkedTelnerexUser()
    {
        if(LinkedTelnerexUser == null)
        {
            LinkedTelnerexUser = new UserPassword();
        }
        return LinkedTelnerexUser;
    }

   /**
    *Sets the value of the 'LinkedTelnerexUser' property.
    */   
    public void setLinkedTelnerexUser(UserPassword LinkedTelnerexUser)
    {
        UserPassword _oldLinkedTelnerexUser = this.LinkedTelnerexUser;
        this.LinkedTelnerexUser = LinkedTelnerexUser;
        firePropertyChange(Fields.LINKED_TELNEREX_USER, _oldLinkedTelnerexUser, this.LinkedTelnerexUser); 
    }

   /**
    *Gets the value of the 'InheritGroupEdgeDriveQuotaSettings' property.
    */ 
    public Boolean getInheritGroupEdgeDriveQuotaSettings(boolean checkNull)
    {
        if(checkNull)
        {
            return getInheritGroupEdgeDriveQuotaSettings();
        }
        else{
            return inheritGroupEdgeDriveQuotaSettings;
        }
    }

   /**
    *Gets the value of the 'InheritGroupEdgeDriveQuotaSettings' property.
    */      
    public boolean getInheritGroupEdgeDriveQuotaSettings()
    {
        if(inheritGroupEdgeDriveQuotaSettings == null)
        {
            inheritGroupEdgeDriveQuotaSettings = false;
        }
        return inheritGroupEdgeDriveQuotaSettings;
    }

   /**
    *Sets the value of the 'InheritGroupEdgeDriveQuotaSettings' property.
    */   
    public void setInheritGroupEdgeDriveQuotaSettings(boolean inheritGroupEdgeDriveQuotaSettings)
    {
        Boolean _oldInheritGroupEdgeDriveQuotaSettings = this.inheritGroupEdgeDriveQuotaSettings;
        this.inheritGroupEdgeDriveQuotaSettings = inheritGroupEdgeDriveQuotaSettings;
        firePropertyChange(Fields.INHERIT_GROUP_EDGE_DRIVE_QUOTA_SETTINGS, _oldInheritGroupEdgeDriveQuotaSettings, this.inheritGroupEdgeDriveQuotaSettings); 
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
    *Gets the value of the 'SystemGeneratePassword' property.
    */ 
    public Boolean getSystemGeneratePassword(boolean checkNull)
    {
        if(checkNull)
        {
            return getSystemGeneratePassword();
        }
        else{
            return systemGeneratePassword;
        }
    }

   /**
    *Gets the value of the 'SystemGeneratePassword' property.
    */      
    public boolean getSystemGeneratePassword()
    {
        if(systemGeneratePassword == null)
        {
            systemGeneratePassword = false;
        }
        return systemGeneratePassword;
    }

   /**
    *Sets the value of the 'SystemGeneratePassword' property.
    */   
    public void setSystemGeneratePassword(boolean systemGeneratePassword)
    {
        Boolean _oldSystemGeneratePassword = this.systemGeneratePassword;
        this.systemGeneratePassword = systemGeneratePassword;
        firePropertyChange(Fields.SYSTEM_GENERATE_PASSWORD, _oldSystemGeneratePassword, this.systemGeneratePassword); 
    }

   /**
    *Gets the value of the 'EnforcePasswordChange' property.
    */ 
    public Boolean getEnforcePasswordChange(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnforcePasswordChange();
        }
        else{
            return enforcePasswordChange;
        }
    }

   /**
    *Gets the value of the 'EnforcePasswordChange' property.
    */      
    public boolean getEnforcePasswordChange()
    {
        if(enforcePasswordChange == null)
        {
            enforcePasswordChange = false;
        }
        return enforcePasswordChange;
    }

   /**
    *Sets the value of the 'EnforcePasswordChange' property.
    */   
    public void setEnforcePasswordChange(boolean enforcePasswordChange)
    {
        Boolean _oldEnforcePasswordChange = this.enforcePasswordChange;
        this.enforcePasswordChange = enforcePasswordChange;
        firePropertyChange(Fields.ENFORCE_PASSWORD_CHANGE, _oldEnforcePasswordChange, this.enforcePasswordChange); 
    }

   /**
    *Gets the value of the 'ApiQuota' property.
    */ 
    public RESTAPIQuota getApiQuota(boolean checkNull)
    {
        if(checkNull)
        {
            return getApiQuota();
        }
        else{
            return apiQuota;
        }
    }

   /**
    *Gets the value of the 'ApiQuota' property.
    */      
    public RESTAPIQuota getApiQuota()
    {
        if(apiQuota == null)
        {
            apiQuota = new RESTAPIQuota();
        }
        return apiQuota;
    }

   /**
    *Sets the value of the 'ApiQuota' property.
    */   
    public void setApiQuota(RESTAPIQuota apiQuota)
    {
        RESTAPIQuota _oldApiQuota = this.apiQuota;
        this.apiQuota = apiQuota;
        firePropertyChange(Fields.API_QUOTA, _oldApiQuota, this.apiQuota); 
    }

   /**
    *Gets the value of the 'Company' property.
    */ 
    public ProviderEntity getCompany(boolean checkNull)
    {
        if(checkNull)
        {
            return getCompany();
        }
        else{
            return company;
        }
    }

   /**
    *Gets the value of the 'Company' property.
    */      
    public ProviderEntity getCompany()
    {
        if(company == null)
        {
            company = new ProviderEntity();
        }
        return company;
    }

   /**
    *Sets the value of the 'Company' property.
    */   
    public void setCompany(ProviderEntity company)
    {
        ProviderEntity _oldCompany = this.company;
        this.company = company;
        firePropertyChange(Fields.COMPANY, _oldCompany, this.company); 
    }

   /**
    *Gets the value of the 'IsLaptopUser' property.
    */ 
    public Boolean getIsLaptopUser(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsLaptopUser();
        }
        else{
            return isLaptopUser;
        }
    }

   /**
    *Gets the value of the 'IsLaptopUser' property.
    */      
    public boolean getIsLaptopUser()
    {
        if(isLaptopUser == null)
        {
            isLaptopUser = false;
        }
        return isLaptopUser;
    }

   /**
    *Sets the value of the 'IsLaptopUser' property.
    */   
    public void setIsLaptopUser(boolean isLaptopUser)
    {
        Boolean _oldIsLaptopUser = this.isLaptopUser;
        this.isLaptopUser = isLaptopUser;
        firePropertyChange(Fields.IS_LAPTOP_USER, _oldIsLaptopUser, this.isLaptopUser); 
    }

   /**
    *Gets the value of the 'IsAccountLocked' property.
    */ 
    public Boolean getIsAccountLocked(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsAccountLocked();
        }
        else{
            return isAccountLocked;
        }
    }

   /**
    *Gets the value of the 'IsAccountLocked' property.
    */      
    public boolean getIsAccountLocked()
    {
        if(isAccountLocked == null)
        {
            isAccountLocked = false;
        }
        return isAccountLocked;
    }

   /**
    *Sets the value of the 'IsAccountLocked' property.
    */   
    public void setIsAccountLocked(boolean isAccountLocked)
    {
        Boolean _oldIsAccountLocked = this.isAccountLocked;
        this.isAccountLocked = isAccountLocked;
        firePropertyChange(Fields.IS_ACCOUNT_LOCKED, _oldIsAccountLocked, this.isAccountLocked); 
    }

   /**
    *Gets the value of the 'IstfaEnabled' property.
    */ 
    public Boolean getIstfaEnabled(boolean checkNull)
    {
        if(checkNull)
        {
            return getIstfaEnabled();
        }
        else{
            return istfaEnabled;
        }
    }

   /**
    *Gets the value of the 'IstfaEnabled' property.
    */      
    public boolean getIstfaEnabled()
    {
        if(istfaEnabled == null)
        {
            istfaEnabled = false;
        }
        return istfaEnabled;
    }

   /**
    *Sets the value of the 'IstfaEnabled' property.
    */   
    public void setIstfaEnabled(boolean istfaEnabled)
    {
        Boolean _oldIstfaEnabled = this.istfaEnabled;
        this.istfaEnabled = istfaEnabled;
        firePropertyChange(Fields.ISTFA_ENABLED, _oldIstfaEnabled, this.istfaEnabled); 
    }

   /**
    *Gets the value of the 'LockStartTime' property.
    */ 
    public Integer getLockStartTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getLockStartTime();
        }
        else{
            return lockStartTime;
        }
    }

   /**
    *Gets the value of the 'LockStartTime' property.
    */      
    public int getLockStartTime()
    {
        if(lockStartTime == null)
        {
            lockStartTime = 0;
        }
        return lockStartTime;
    }

   /**
    *Sets the value of the 'LockStartTime' property.
    */   
    public void setLockStartTime(int lockStartTime)
    {
        Integer _oldLockStartTime = this.lockStartTime;
        this.lockStartTime = lockStartTime;
        firePropertyChange(Fields.LOCK_START_TIME, _oldLockStartTime, this.lockStartTime); 
    }

   /**
    *Gets the value of the 'LockEndTime' property.
    */ 
    public Integer getLockEndTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getLockEndTime();
        }
        else{
            return lockEndTime;
        }
    }

   /**
    *Gets the value of the 'LockEndTime' property.
    */      
    public int getLockEndTime()
    {
        if(lockEndTime == null)
        {
            lockEndTime = 0;
        }
        return lockEndTime;
    }

   /**
    *Sets the value of the 'LockEndTime' property.
    */   
    public void setLockEndTime(int lockEndTime)
    {
        Integer _oldLockEndTime = this.lockEndTime;
        this.lockEndTime = lockEndTime;
        firePropertyChange(Fields.LOCK_END_TIME, _oldLockEndTime, this.lockEndTime); 
    }

   /**
    *Gets the value of the 'IsMFAEnabled' property.
    */ 
    public Boolean getIsMFAEnabled(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsMFAEnabled();
        }
        else{
            return isMFAEnabled;
        }
    }

   /**
    *Gets the value of the 'IsMFAEnabled' property.
    */      
    public boolean getIsMFAEnabled()
    {
        if(isMFAEnabled == null)
        {
            isMFAEnabled = false;
        }
        return isMFAEnabled;
    }

   /**
    *Sets the value of the 'IsMFAEnabled' property.
    */   
    public void setIsMFAEnabled(boolean isMFAEnabled)
    {
        Boolean _oldIsMFAEnabled = this.isMFAEnabled;
        this.isMFAEnabled = isMFAEnabled;
        firePropertyChange(Fields.IS_MFA_ENABLED, _oldIsMFAEnabled, this.isMFAEnabled); 
    }

   /**
    *Gets the value of the 'IsMFAAuthenticatorRegistered' property.
    */ 
    public Boolean getIsMFAAuthenticatorRegistered(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsMFAAuthenticatorRegistered();
        }
        else{
            return isMFAAuthenticatorRegistered;
        }
    }

   /**
    *Gets the value of the 'IsMFAAuthenticatorRegistered' property.
    */      
    public boolean getIsMFAAuthenticatorRegistered()
    {
        if(isMFAAuthenticatorRegistered == null)
        {
            isMFAAuthenticatorRegistered = false;
        }
        return isMFAAuthenticatorRegistered;
    }

   /**
    *Sets the value of the 'IsMFAAuthenticatorRegistered' property.
    */   
    public void setIsMFAAuthenticatorRegistered(boolean isMFAAuthenticatorRegistered)
    {
        Boolean _oldIsMFAAuthenticatorRegistered = this.isMFAAuthenticatorRegistered;
        this.isMFAAuthenticatorRegistered = isMFAAuthenticatorRegistered;
        firePropertyChange(Fields.IS_MFA_AUTHENTICATOR_REGISTERED, _oldIsMFAAuthenticatorRegistered, this.isMFAAuthenticatorRegistered); 
    }

   /**
    *Gets the value of the 'SyncADUserProps' property.
    */ 
    public Boolean getSyncADUserProps(boolean checkNull)
    {
        if(checkNull)
        {
            return getSyncADUserProps();
        }
        else{
            return syncADUserProps;
        }
    }

   /**
    *Gets the value of the 'SyncADUserProps' property.
    */      
    public boolean getSyncADUserProps()
    {
        if(syncADUserProps == null)
        {
            syncADUserProps = false;
        }
        return syncADUserProps;
    }

   /**
    *Sets the value of the 'SyncADUserProps' property.
    */   
    public void setSyncADUserProps(boolean syncADUserProps)
    {
        Boolean _oldSyncADUserProps = this.syncADUserProps;
        this.syncADUserProps = syncADUserProps;
        firePropertyChange(Fields.SYNC_AD_USER_PROPS, _oldSyncADUserProps, this.syncADUserProps); 
    }

   /**
    *Gets the value of the 'UPN' property.
    */ 
    public String getUPN(boolean checkNull)
    {
        if(checkNull)
        {
            return getUPN();
        }
        else{
            return UPN;
        }
    }

   /**
    *Gets the value of the 'UPN' property.
    */      
    public String getUPN()
    {
        if(UPN == null)
        {
            UPN = "";
        }
        return UPN;
    }

   /**
    *Sets the value of the 'UPN' property.
    */   
    public void setUPN(String UPN)
    {
        String _oldUPN = this.UPN;
        this.UPN = UPN;
        firePropertyChange(Fields.UPN, _oldUPN, this.UPN); 
    }

   /**
    *Gets the value of the 'RestrictConsoleTypes' property.
    */ 
    public UserConsoleTypes getRestrictConsoleTypes(boolean checkNull)
    {
        if(checkNull)
        {
            return getRestrictConsoleTypes();
        }
        else{
            return restrictConsoleTypes;
        }
    }

   /**
    *Gets the value of the 'RestrictConsoleTypes' property.
    */      
    public UserConsoleTypes getRestrictConsoleTypes()
    {
        if(restrictConsoleTypes == null)
        {
            restrictConsoleTypes = new UserConsoleTypes();
        }
        return restrictConsoleTypes;
    }

   /**
    *Sets the value of the 'RestrictConsoleTypes' property.
    */   
    public void setRestrictConsoleTypes(UserConsoleTypes restrictConsoleTypes)
    {
        UserConsoleTypes _oldRestrictConsoleTypes = this.restrictConsoleTypes;
        this.restrictConsoleTypes = restrictConsoleTypes;
        firePropertyChange(Fields.RESTRICT_CONSOLE_TYPES, _oldRestrictConsoleTypes, this.restrictConsoleTypes); 
    }

   /**
    *Gets the value of the 'AuthenticationMethod' property.
    */ 
    public String getAuthenticationMethod(boolean checkNull)
    {
        if(checkNull)
        {
            return getAuthenticationMethod();
        }
        else{
            return authenticationMethod;
        }
    }

   /**
    *Gets the value of the 'AuthenticationMethod' property.
    */      
    public String getAuthenticationMethod()
    {
        if(authenticationMethod == null)
        {
            authenticationMethod = "";
        }
        return authenticationMethod;
    }

   /**
    *Sets the value of the 'AuthenticationMethod' property.
    */   
    public void setAuthenticationMethod(String authenticationMethod)
    {
        String _oldAuthenticationMethod = this.authenticationMethod;
        this.authenticationMethod = authenticationMethod;
        firePropertyChange(Fields.AUTHENTICATION_METHOD, _oldAuthenticationMethod, this.authenticationMethod); 
    }

   /**
    *Gets the value of the 'CurrentAuthenticator' property.
    */ 
    public IdentityServer getCurrentAuthenticator(boolean checkNull)
    {
        if(checkNull)
        {
            return getCurrentAuthenticator();
        }
        else{
            return currentAuthenticator;
        }
    }

   /**
    *Gets the value of the 'CurrentAuthenticator' property.
    */      
    public IdentityServer getCurrentAuthenticator()
    {
        if(currentAuthenticator == null)
        {
            currentAuthenticator = new IdentityServer();
        }
        return currentAuthenticator;
    }

   /**
    *Sets the value of the 'CurrentAuthenticator' property.
    */   
    public void setCurrentAuthenticator(IdentityServer currentAuthenticator)
    {
        IdentityServer _oldCurrentAuthenticator = this.currentAuthenticator;
        this.currentAuthenticator = currentAuthenticator;
        firePropertyChange(Fields.CURRENT_AUTHENTICATOR, _oldCurrentAuthenticator, this.currentAuthenticator); 
    }

   /**
    *Gets the value of the 'Authenticators' property.
    */ 
    public List<IdentityServer> getAuthenticators(boolean checkNull)
    {
        if(checkNull)
        {
            return getAuthenticators();
        }
        else{
            return authenticators;
        }
    }

   /**
    *Gets the value of the 'Authenticators' property.
    */      
    public List<IdentityServer> getAuthenticators()
    {
        if(authenticators == null)
        {
            authenticators = new ArrayList<IdentityServer>();
        }
        return authenticators;
    }

   /**
    *Sets the value of the 'Authenticators' property.
    */   
    public void setAuthenticators(List<IdentityServer> authenticators)
    {
        List<IdentityServer> _oldAuthenticators = this.authenticators;
        this.authenticators = authenticators;
        firePropertyChange(Fields.AUTHENTICATORS, _oldAuthenticators, this.authenticators); 
    }

   /**
    *Gets the value of the 'IsPrimaryContact' property.
    */ 
    public Boolean getIsPrimaryContact(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsPrimaryContact();
        }
        else{
            return isPrimaryContact;
        }
    }

   /**
    *Gets the value of the 'IsPrimaryContact' property.
    */      
    public boolean getIsPrimaryContact()
    {
        if(isPrimaryContact == null)
        {
            isPrimaryContact = false;
        }
        return isPrimaryContact;
    }

   /**
    *Sets the value of the 'IsPrimaryContact' property.
    */   
    public void setIsPrimaryContact(boolean isPrimaryContact)
    {
        Boolean _oldIsPrimaryContact = this.isPrimaryContact;
        this.isPrimaryContact = isPrimaryContact;
        firePropertyChange(Fields.IS_PRIMARY_CONTACT, _oldIsPrimaryContact, this.isPrimaryContact); 
    }

   /**
    *Gets the value of the 'IsLoginBackupCodeEnabled' property.
    */ 
    public Boolean getIsLoginBackupCodeEnabled(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsLoginBackupCodeEnabled();
        }
        else{
            return isLoginBackupCodeEnabled;
        }
    }

   /**
    *Gets the value of the 'IsLoginBackupCodeEnabled' property.
    */      
    public boolean getIsLoginBackupCodeEnabled()
    {
        if(isLoginBackupCodeEnabled == null)
        {
            isLoginBackupCodeEnabled = false;
        }
        return isLoginBackupCodeEnabled;
    }

   /**
    *Sets the value of the 'IsLoginBackupCodeEnabled' property.
    */   
    public void setIsLoginBackupCodeEnabled(boolean isLoginBackupCodeEnabled)
    {
        Boolean _oldIsLoginBackupCodeEnabled = this.isLoginBackupCodeEnabled;
        this.isLoginBackupCodeEnabled = isLoginBackupCodeEnabled;
        firePropertyChange(Fields.IS_LOGIN_BACKUP_CODE_ENABLED, _oldIsLoginBackupCodeEnabled, this.isLoginBackupCodeEnabled); 
    }

   /**
    *Gets the value of the 'AutoCreatedBySync' property.
    */ 
    public Boolean getAutoCreatedBySync(boolean checkNull)
    {
        if(checkNull)
        {
            return getAutoCreatedBySync();
        }
        else{
            return autoCreatedBySync;
        }
    }

   /**
    *Gets the value of the 'AutoCreatedBySync' property.
    */      
    public boolean getAutoCreatedBySync()
    {
        if(autoCreatedBySync == null)
        {
            autoCreatedBySync = false;
        }
        return autoCreatedBySync;
    }

   /**
    *Sets the value of the 'AutoCreatedBySync' property.
    */   
    public void setAutoCreatedBySync(boolean autoCreatedBySync)
    {
        Boolean _oldAutoCreatedBySync = this.autoCreatedBySync;
        this.autoCreatedBySync = autoCreatedBySync;
        firePropertyChange(Fields.AUTO_CREATED_BY_SYNC, _oldAutoCreatedBySync, this.autoCreatedBySync); 
    }

   /**
    *Gets the value of the 'ClaimAttributes' property.
    */ 
    public NameValueMaps getClaimAttributes(boolean checkNull)
    {
        if(checkNull)
        {
            return getClaimAttributes();
        }
        else{
            return claimAttributes;
        }
    }

   /**
    *Gets the value of the 'ClaimAttributes' property.
    */      
    public NameValueMaps getClaimAttributes()
    {
        if(claimAttributes == null)
        {
            claimAttributes = new NameValueMaps();
        }
        return claimAttributes;
    }

   /**
    *Sets the value of the 'ClaimAttributes' property.
    */   
    public void setClaimAttributes(NameValueMaps claimAttributes)
    {
        NameValueMaps _oldClaimAttributes = this.claimAttributes;
        this.claimAttributes = claimAttributes;
        firePropertyChange(Fields.CLAIM_ATTRIBUTES, _oldClaimAttributes, this.claimAttributes); 
    }

   /**
    *Gets the value of the 'SamlProvider' property.
    */ 
    public ProviderEntity getSamlProvider(boolean checkNull)
    {
        if(checkNull)
        {
            return getSamlProvider();
        }
        else{
            return samlProvider;
        }
    }

   /**
    *Gets the value of the 'SamlProvider' property.
    */      
    public ProviderEntity getSamlProvider()
    {
        if(samlProvider == null)
        {
            samlProvider = new ProviderEntity();
        }
        return samlProvider;
    }

   /**
    *Sets the value of the 'SamlProvider' property.
    */   
    public void setSamlProvider(ProviderEntity samlProvider)
    {
        ProviderEntity _oldSamlProvider = this.samlProvider;
        this.samlProvider = samlProvider;
        firePropertyChange(Fields.SAML_PROVIDER, _oldSamlProvider, this.samlProvider); 
    }

   /**
    *Gets the value of the 'UserFlags' property.
    */ 
    public Integer getUserFlags(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserFlags();
        }
        else{
            return userFlags;
        }
    }

   /**
    *Gets the value of the 'UserFlags' property.
    */      
    public int getUserFlags()
    {
        if(userFlags == null)
        {
            userFlags = 0;
        }
        return userFlags;
    }

   /**
    *Sets the value of the 'UserFlags' property.
    */   
    public void setUserFlags(int userFlags)
    {
        Integer _oldUserFlags = this.userFlags;
        this.userFlags = userFlags;
        firePropertyChange(Fields.USER_FLAGS, _oldUserFlags, this.userFlags); 
    }

   /**
    *Gets the value of the 'UserProps' property.
    */ 
    public NameValueMaps getUserProps(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserProps();
        }
        else{
            return userProps;
        }
    }

   /**
    *Gets the value of the 'UserProps' property.
    */      
    public NameValueMaps getUserProps()
    {
        if(userProps == null)
        {
            userProps = new NameValueMaps();
        }
        return userProps;
    }

   /**
    *Sets the value of the 'UserProps' property.
    */   
    public void setUserProps(NameValueMaps userProps)
    {
        NameValueMaps _oldUserProps = this.userProps;
        this.userProps = userProps;
        firePropertyChange(Fields.USER_PROPS, _oldUserProps, this.userProps); 
    }

   /**
    *Gets the value of the 'LoginInfo' property.
    */ 
    public LoginProps getLoginInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getLoginInfo();
        }
        else{
            return loginInfo;
        }
    }

   /**
    *Gets the value of the 'LoginInfo' property.
    */      
    public LoginProps getLoginInfo()
    {
        if(loginInfo == null)
        {
            loginInfo = new LoginProps();
        }
        return loginInfo;
    }

   /**
    *Sets the value of the 'LoginInfo' property.
    */   
    public void setLoginInfo(LoginProps loginInfo)
    {
        LoginProps _oldLoginInfo = this.loginInfo;
        this.loginInfo = loginInfo;
        firePropertyChange(Fields.LOGIN_INFO, _oldLoginInfo, this.loginInfo); 
    }

   /**
    *Gets the value of the 'Secret' property.
    */ 
    public String getSecret(boolean checkNull)
    {
        if(checkNull)
        {
            return getSecret();
        }
        else{
            return secret;
        }
    }

   /**
    *Gets the value of the 'Secret' property.
    */      
    public String getSecret()
    {
        if(secret == null)
        {
            secret = "";
        }
        return secret;
    }

   /**
    *Sets the value of the 'Secret' property.
    */   
    public void setSecret(String secret)
    {
        String _oldSecret = this.secret;
        this.secret = secret;
        firePropertyChange(Fields.SECRET, _oldSecret, this.secret); 
    }

   /**
    *Gets the value of the 'UserRole' property.
    */ 
    public PlanUserRole getUserRole(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserRole();
        }
        else{
            return userRole;
        }
    }

   /**
    *Gets the value of the 'UserRole' property.
    */      
    public PlanUserRole getUserRole()
    {
        if(userRole == null)
        {
            userRole = new PlanUserRole();
        }
        return userRole;
    }

   /**
    *Sets the value of the 'UserRole' property.
    */   
    public void setUserRole(PlanUserRole userRole)
    {
        PlanUserRole _oldUserRole = this.userRole;
        this.userRole = userRole;
        firePropertyChange(Fields.USER_ROLE, _oldUserRole, this.userRole); 
    }

   /**
    *Gets the value of the 'DeniedNavItems' property.
    */ 
    public String getDeniedNavItems(boolean checkNull)
    {
        if(checkNull)
        {
            return getDeniedNavItems();
        }
        else{
            return deniedNavItems;
        }
    }

   /**
    *Gets the value of the 'DeniedNavItems' property.
    */      
    public String getDeniedNavItems()
    {
        if(deniedNavItems == null)
        {
            deniedNavItems = "";
        }
        return deniedNavItems;
    }

   /**
    *Sets the value of the 'DeniedNavItems' property.
    */   
    public void setDeniedNavItems(String deniedNavItems)
    {
        String _oldDeniedNavItems = this.deniedNavItems;
        this.deniedNavItems = deniedNavItems;
        firePropertyChange(Fields.DENIED_NAV_ITEMS, _oldDeniedNavItems, this.deniedNavItems); 
    }

   /**
    *Gets the value of the 'IncludeNavItems' property.
    */ 
    public String getIncludeNavItems(boolean checkNull)
    {
        if(checkNull)
        {
            return getIncludeNavItems();
        }
        else{
            return includeNavItems;
        }
    }

   /**
    *Gets the value of the 'IncludeNavItems' property.
    */      
    public String getIncludeNavItems()
    {
        if(includeNavItems == null)
        {
            includeNavItems = "";
        }
        return includeNavItems;
    }

   /**
    *Sets the value of the 'IncludeNavItems' property.
    */   
    public void setIncludeNavItems(String includeNavItems)
    {
        String _oldIncludeNavItems = this.includeNavItems;
        this.includeNavItems = includeNavItems;
        firePropertyChange(Fields.INCLUDE_NAV_ITEMS, _oldIncludeNavItems, this.includeNavItems); 
    }

   /**
    *Gets the names of the fields declared in the USERINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.VALIDATION_PARAMETERS);
        allFields.add(Fields.USER_ENTITY);
        allFields.add(Fields.PASSWORD);
        allFields.add(Fields.CONFIRM_PASSWORD);
        allFields.add(Fields.FULL_NAME);
        allFields.add(Fields.DESCRIPTION);
        allFields.add(Fields.EMAIL);
        allFields.add(Fields.ENABLE_USER);
        allFields.add(Fields.AGE_PASSWORD_DAYS);
        allFields.add(Fields.ASSOCIATED_USER_GROUPS);
        allFields.add(Fields.ASSOCIATED_EXTERNAL_USER_GROUPS_OPERATION_TYPE);
        allFields.add(Fields.ASSOCIATED_EXTERNAL_USER_GROUPS);
        allFields.add(Fields.ASSOCIATED_USER_GROUPS_OPERATION_TYPE);
        allFields.add(Fields.COMPANY_NAME);
        allFields.add(Fields.SECURITY_ASSOCIATIONS);
        allFields.add(Fields.USER_SECURITY);
        allFields.add(Fields.PAGER_ADDRESS);
        allFields.add(Fields.LOGGED_IN_MODE);
        allFields.add(Fields.IDLE_TIME);
        allFields.add(Fields.TRANSFER_INFO);
        allFields.add(Fields.INHERIT_GROUP_QUOTA_SETTINGS);
        allFields.add(Fields.ENFORCE_FS_QUOTA);
        allFields.add(Fields.QUOTA_LIMIT_IN_GB);
        allFields.add(Fields.VALIDATION_PARAMETERS_FROM_GUI);
        allFields.add(Fields.LAST_LOG_INTIME);
        allFields.add(Fields.PROFILE);
        allFields.add(Fields.NUM_DEVICES);
        allFields.add(Fields.SPACE_CONSUMED);
        allFields.add(Fields.PLAN);
        allFields.add(Fields.PROVIDER);
        allFields.add(Fields.SERVICE_TYPE);
        allFields.add(Fields.MY_APPLICATIONS);
        allFields.add(Fields.ADDITIONAL_SETTINGS);
        allFields.add(Fields.PREFERENCE_MACHINE_CENTRIC_CLIENT);
        allFields.add(Fields.CURRENT_SESSION_ID);
        allFields.add(Fields.REMOVE_OTHER_ACTIVE_SESSIONS);
        allFields.add(Fields.HASH_PASSWORD);
        allFields.add(Fields.SALT);
        allFields.add(Fields.INVITE_SENT);
        allFields.add(Fields.INVITE_TIME);
        allFields.add(Fields.LINKED_TELNEREX_USER);
        allFields.add(Fields.INHERIT_GROUP_EDGE_DRIVE_QUOTA_SETTINGS);
        allFields.add(Fields.ENFORCE_EDGE_DRIVE_QUOTA);
        allFields.add(Fields.EDGE_DRIVE_QUOTA_LIMIT_IN_GB);
        allFields.add(Fields.PLAN_OPERATION_TYPE);
        allFields.add(Fields.SYSTEM_GENERATE_PASSWORD);
        allFields.add(Fields.ENFORCE_PASSWORD_CHANGE);
        allFields.add(Fields.API_QUOTA);
        allFields.add(Fields.COMPANY);
        allFields.add(Fields.IS_LAPTOP_USER);
        allFields.add(Fields.IS_ACCOUNT_LOCKED);
        allFields.add(Fields.ISTFA_ENABLED);
        allFields.add(Fields.LOCK_START_TIME);
        allFields.add(Fields.LOCK_END_TIME);
        allFields.add(Fields.IS_MFA_ENABLED);
        allFields.add(Fields.IS_MFA_AUTHENTICATOR_REGISTERED);
        allFields.add(Fields.SYNC_AD_USER_PROPS);
        allFields.add(Fields.UPN);
        allFields.add(Fields.RESTRICT_CONSOLE_TYPES);
        allFields.add(Fields.AUTHENTICATION_METHOD);
        allFields.add(Fields.CURRENT_AUTHENTICATOR);
        allFields.add(Fields.AUTHENTICATORS);
        allFields.add(Fields.IS_PRIMARY_CONTACT);
        allFields.add(Fields.IS_LOGIN_BACKUP_CODE_ENABLED);
        allFields.add(Fields.AUTO_CREATED_BY_SYNC);
        allFields.add(Fields.CLAIM_ATTRIBUTES);
        allFields.add(Fields.SAML_PROVIDER);
        allFields.add(Fields.USER_FLAGS);
        allFields.add(Fields.USER_PROPS);
        allFields.add(Fields.LOGIN_INFO);
        allFields.add(Fields.SECRET);
        allFields.add(Fields.USER_ROLE);
        allFields.add(Fields.DENIED_NAV_ITEMS);
        allFields.add(Fields.INCLUDE_NAV_ITEMS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the USERINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ValidationParameters);
        fDefList.add(FieldDefs.UserEntity);
        fDefList.add(FieldDefs.Password);
        fDefList.add(FieldDefs.ConfirmPassword);
        fDefList.add(FieldDefs.FullName);
        fDefList.add(FieldDefs.Description);
        fDefList.add(FieldDefs.Email);
        fDefList.add(FieldDefs.EnableUser);
        fDefList.add(FieldDefs.AgePasswordDays);
        fDefList.add(FieldDefs.AssociatedUserGroups);
        fDefList.add(FieldDefs.AssociatedExternalUserGroupsOperationType);
        fDefList.add(FieldDefs.AssociatedExternalUserGroups);
        fDefList.add(FieldDefs.AssociatedUserGroupsOperationType);
        fDefList.add(FieldDefs.CompanyName);
        fDefList.add(FieldDefs.SecurityAssociations);
        fDefList.add(FieldDefs.UserSecurity);
        fDefList.add(FieldDefs.PagerAddress);
        fDefList.add(FieldDefs.LoggedInMode);
        fDefList.add(FieldDefs.IdleTime);
        fDefList.add(FieldDefs.TransferInfo);
        fDefList.add(FieldDefs.InheritGroupQuotaSettings);
        fDefList.add(FieldDefs.EnforceFSQuota);
        fDefList.add(FieldDefs.QuotaLimitInGB);
        fDefList.add(FieldDefs.ValidationParametersFromGui);
        fDefList.add(FieldDefs.LastLogIntime);
        fDefList.add(FieldDefs.Profile);
        fDefList.add(FieldDefs.NumDevices);
        fDefList.add(FieldDefs.SpaceConsumed);
        fDefList.add(FieldDefs.Plan);
        fDefList.add(FieldDefs.Provider);
        fDefList.add(FieldDefs.ServiceType);
        fDefList.add(FieldDefs.MyApplications);
        fDefList.add(FieldDefs.AdditionalSettings);
        fDefList.add(FieldDefs.PreferenceMachineCentricClient);
        fDefList.add(FieldDefs.CurrentSessionId);
        fDefList.add(FieldDefs.RemoveOtherActiveSessions);
        fDefList.add(FieldDefs.HashPassword);
        fDefList.add(FieldDefs.Salt);
        fDefList.add(FieldDefs.InviteSent);
        fDefList.add(FieldDefs.InviteTime);
        fDefList.add(FieldDefs.LinkedTelnerexUser);
        fDefList.add(FieldDefs.InheritGroupEdgeDriveQuotaSettings);
        fDefList.add(FieldDefs.EnforceEdgeDriveQuota);
        fDefList.add(FieldDefs.EdgeDriveQuotaLimitInGB);
        fDefList.add(FieldDefs.PlanOperationType);
        fDefList.add(FieldDefs.SystemGeneratePassword);
        fDefList.add(FieldDefs.EnforcePasswordChange);
        fDefList.add(FieldDefs.ApiQuota);
        fDefList.add(FieldDefs.Company);
        fDefList.add(FieldDefs.IsLaptopUser);
        fDefList.add(FieldDefs.IsAccountLocked);
        fDefList.add(FieldDefs.IstfaEnabled);
        fDefList.add(FieldDefs.LockStartTime);
        fDefList.add(FieldDefs.LockEndTime);
        fDefList.add(FieldDefs.IsMFAEnabled);
        fDefList.add(FieldDefs.IsMFAAuthenticatorRegistered);
        fDefList.add(FieldDefs.SyncADUserProps);
        fDefList.add(FieldDefs.UPN);
        fDefList.add(FieldDefs.RestrictConsoleTypes);
        fDefList.add(FieldDefs.AuthenticationMethod);
        fDefList.add(FieldDefs.CurrentAuthenticator);
        fDefList.add(FieldDefs.Authenticators);
        fDefList.add(FieldDefs.IsPrimaryContact);
        fDefList.add(FieldDefs.IsLoginBackupCodeEnabled);
        fDefList.add(FieldDefs.AutoCreatedBySync);
        fDefList.add(FieldDefs.ClaimAttributes);
        fDefList.add(FieldDefs.SamlProvider);
        fDefList.add(FieldDefs.UserFlags);
        fDefList.add(FieldDefs.UserProps);
        fDefList.add(FieldDefs.LoginInfo);
        fDefList.add(FieldDefs.Secret);
        fDefList.add(FieldDefs.UserRole);
        fDefList.add(FieldDefs.DeniedNavItems);
        fDefList.add(FieldDefs.IncludeNavItems);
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
                if (id == 11433870)
                    return FieldDefs.UserEntity;
                if (id == 12245130)
                    return FieldDefs.LoggedInMode;
                if (id == 12501180)
                    return FieldDefs.IstfaEnabled;
                if (id == 12733340)
                    return FieldDefs.Email;
                if (id == 13950640)
                    return FieldDefs.EdgeDriveQuotaLimitInGB;
                if (id == 14203260)
                    return FieldDefs.UserFlags;
                if (id == 15012990)
                    return FieldDefs.ApiQuota;
                if (id == 16469680)
                    return FieldDefs.Secret;
            case 1:
                if (id == 320751)
                    return FieldDefs.MyApplications;
                if (id == 1009551)
                    return FieldDefs.ServiceType;
                if (id == 1901281)
                    return FieldDefs.UserRole;
                if (id == 2198231)
                    return FieldDefs.InheritGroupQuotaSettings;
                if (id == 2246011)
                    return FieldDefs.ConfirmPassword;
                if (id == 4946731)
                    return FieldDefs.AutoCreatedBySync;
                if (id == 5045441)
                    return FieldDefs.IdleTime;
                if (id == 6607571)
                    return FieldDefs.IsLoginBackupCodeEnabled;
                if (id == 6819621)
                    return FieldDefs.AssociatedUserGroups;
                if (id == 8448951)
                    return FieldDefs.LoginInfo;
                if (id == 13421611)
                    return FieldDefs.UserSecurity;
                if (id == 13822471)
                    return FieldDefs.SyncADUserProps;
                if (id == 14354691)
                    return FieldDefs.IsMFAEnabled;
                if (id == 15119991)
                    return FieldDefs.NumDevices;
            case 2:
                if (id == 354272)
                    return FieldDefs.LastLogIntime;
                if (id == 1816792)
                    return FieldDefs.CurrentSessionId;
                if (id == 7839602)
                    return FieldDefs.SecurityAssociations;
                if (id == 8920402)
                    return FieldDefs.InheritGroupEdgeDriveQuotaSettings;
                if (id == 9531932)
                    return FieldDefs.AssociatedUserGroupsOperationType;
                if (id == 11008352)
                    return FieldDefs.Authenticators;
                if (id == 11510952)
                    return FieldDefs.CompanyName;
                if (id == 16043912)
                    return FieldDefs.IsPrimaryContact;
            case 3:
                if (id == 84243)
                    return FieldDefs.UPN;
                if (id == 127433)
                    return FieldDefs.HashPassword;
                if (id == 228233)
                    return FieldDefs.EnforceFSQuota;
                if (id == 3105603)
                    return FieldDefs.ValidationParameters;
                if (id == 6853733)
                    return FieldDefs.UserProps;
                if (id == 9026203)
                    return FieldDefs.Password;
                if (id == 9341353)
                    return FieldDefs.Profile;
            case 4:
                if (id == 359534)
                    return FieldDefs.ValidationParametersFromGui;
                if (id == 1853264)
                    return FieldDefs.AssociatedExternalUserGroups;
                if (id == 3249274)
                    return FieldDefs.CurrentAuthenticator;
                if (id == 6659224)
                    return FieldDefs.PlanOperationType;
                if (id == 10133784)
                    return FieldDefs.DeniedNavItems;
                if (id == 10842894)
                    return FieldDefs.SpaceConsumed;
            case 5:
                if (id == 168625)
                    return FieldDefs.PagerAddress;
                if (id == 3646265)
                    return FieldDefs.TransferInfo;
                if (id == 7285655)
                    return FieldDefs.LinkedTelnerexUser;
                if (id == 10592305)
                    return FieldDefs.AgePasswordDays;
                if (id == 11105155)
                    return FieldDefs.QuotaLimitInGB;
                if (id == 13333805)
                    return FieldDefs.EnforceEdgeDriveQuota;
            case 6:
                if (id == 3507196)
                    return FieldDefs.Description;
                if (id == 3522646)
                    return FieldDefs.Salt;
                if (id == 6900086)
                    return FieldDefs.InviteTime;
                if (id == 9923966)
                    return FieldDefs.SamlProvider;
                if (id == 14224366)
                    return FieldDefs.EnableUser;
                if (id == 16287076)
                    return FieldDefs.LockStartTime;
            case 7:
                if (id == 1406487)
                    return FieldDefs.IsMFAAuthenticatorRegistered;
                if (id == 2360817)
                    return FieldDefs.Provider;
                if (id == 3443497)
                    return FieldDefs.Plan;
                if (id == 6582957)
                    return FieldDefs.EnforcePasswordChange;
                if (id == 6866497)
                    return FieldDefs.InviteSent;
                if (id == 9248037)
                    return FieldDefs.IncludeNavItems;
                if (id == 10959997)
                    return FieldDefs.Company;
                if (id == 12130257)
                    return FieldDefs.AssociatedExternalUserGroupsOperationType;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 15193487)
                    return FieldDefs.IsLaptopUser;
            case 8:
                if (id == 3342698)
                    return FieldDefs.AdditionalSettings;
                if (id == 5452218)
                    return FieldDefs.FullName;
                if (id == 13375038)
                    return FieldDefs.RestrictConsoleTypes;
            case 9:
                if (id == 3598989)
                    return FieldDefs.IsAccountLocked;
                if (id == 4412879)
                    return FieldDefs.RemoveOtherActiveSessions;
                if (id == 5051059)
                    return FieldDefs.ClaimAttributes;
                if (id == 5514909)
                    return FieldDefs.LockEndTime;
                if (id == 10119039)
                    return FieldDefs.SystemGeneratePassword;
                if (id == 11059139)
                    return FieldDefs.PreferenceMachineCentricClient;
                if (id == 13428089)
                    return FieldDefs.AuthenticationMethod;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 15944505;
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
                if (id == 11433870)
                        return this.userEntity;
                if (id == 12245130)
                        return this.loggedInMode;
                if (id == 12501180)
                        return this.istfaEnabled;
                if (id == 12733340)
                        return this.email;
                if (id == 13950640)
                        return this.edgeDriveQuotaLimitInGB;
                if (id == 14203260)
                        return this.userFlags;
                if (id == 15012990)
                        return this.apiQuota;
                if (id == 16469680)
                        return this.secret;
            case 1:
                if (id == 320751)
                        return this.myApplications;
                if (id == 1009551)
                        return this.serviceType;
                if (id == 1901281)
                        return this.userRole;
                if (id == 2198231)
                        return this.inheritGroupQuotaSettings;
                if (id == 2246011)
                        return this.confirmPassword;
                if (id == 4946731)
                        return this.autoCreatedBySync;
                if (id == 5045441)
                        return this.idleTime;
                if (id == 6607571)
                        return this.isLoginBackupCodeEnabled;
                if (id == 6819621)
                        return this.associatedUserGroups;
                if (id == 8448951)
                        return this.loginInfo;
                if (id == 13421611)
                        return this.userSecurity;
                if (id == 13822471)
                        return this.syncADUserProps;
                if (id == 14354691)
                        return this.isMFAEnabled;
                if (id == 15119991)
                        return this.numDevices;
            case 2:
                if (id == 354272)
                        return this.lastLogIntime;
                if (id == 1816792)
                        return this.currentSessionId;
                if (id == 7839602)
                        return this.securityAssociations;
                if (id == 8920402)
                        return this.inheritGroupEdgeDriveQuotaSettings;
                if (id == 9531932)
                        return this.associatedUserGroupsOperationType;
                if (id == 11008352)
                        return this.authenticators;
                if (id == 11510952)
                        return this.companyName;
                if (id == 16043912)
                        return this.isPrimaryContact;
            case 3:
                if (id == 84243)
                        return this.UPN;
                if (id == 127433)
                        return this.hashPassword;
                if (id == 228233)
                        return this.enforceFSQuota;
                if (id == 3105603)
                        return this.validationParameters;
                if (id == 6853733)
                        return this.userProps;
                if (id == 9026203)
                        return this.password;
                if (id == 9341353)
                        return this.profile;
            case 4:
                if (id == 359534)
                        return this.validationParametersFromGui;
                if (id == 1853264)
                        return this.associatedExternalUserGroups;
                if (id == 3249274)
                        return this.currentAuthenticator;
                if (id == 6659224)
                        return this.planOperationType;
                if (id == 10133784)
                        return this.deniedNavItems;
                if (id == 10842894)
                        return this.spaceConsumed;
            case 5:
                if (id == 168625)
                        return this.pagerAddress;
                if (id == 3646265)
                        return this.transferInfo;
                if (id == 7285655)
                        return this.LinkedTelnerexUser;
                if (id == 10592305)
                        return this.agePasswordDays;
                if (id == 11105155)
                        return this.quotaLimitInGB;
                if (id == 13333805)
                        return this.enforceEdgeDriveQuota;
            case 6:
                if (id == 3507196)
                        return this.description;
                if (id == 3522646)
                        return this.salt;
                if (id == 6900086)
                        return this.inviteTime;
                if (id == 9923966)
                        return this.samlProvider;
                if (id == 14224366)
                        return this.enableUser;
                if (id == 16287076)
                        return this.lockStartTime;
            case 7:
                if (id == 1406487)
                        return this.isMFAAuthenticatorRegistered;
                if (id == 2360817)
                        return this.provider;
                if (id == 3443497)
                        return this.plan;
                if (id == 6582957)
                        return this.enforcePasswordChange;
                if (id == 6866497)
                        return this.inviteSent;
                if (id == 9248037)
                        return this.includeNavItems;
                if (id == 10959997)
                        return this.company;
                if (id == 12130257)
                        return this.associatedExternalUserGroupsOperationType;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 15193487)
                        return this.isLaptopUser;
            case 8:
                if (id == 3342698)
                        return this.additionalSettings;
                if (id == 5452218)
                        return this.fullName;
                if (id == 13375038)
                        return this.restrictConsoleTypes;
            case 9:
                if (id == 3598989)
                        return this.isAccountLocked;
                if (id == 4412879)
                        return this.removeOtherActiveSessions;
                if (id == 5051059)
                        return this.claimAttributes;
                if (id == 5514909)
                        return this.lockEndTime;
                if (id == 10119039)
                        return this.systemGeneratePassword;
                if (id == 11059139)
                        return this.preferenceMachineCentricClient;
                if (id == 13428089)
                        return this.authenticationMethod;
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
                if (id == 11433870)
                {
                    this.userEntity = (UserEntity)value;
                    return;
                }
                if (id == 12245130)
                {
                    this.loggedInMode = (Integer)value;
                    return;
                }
                if (id == 12501180)
                {
                    this.istfaEnabled = (Boolean)value;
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
                if (id == 14203260)
                {
                    this.userFlags = (Integer)value;
                    return;
                }
                if (id == 15012990)
                {
                    this.apiQuota = (RESTAPIQuota)value;
                    return;
                }
                if (id == 16469680)
                {
                    this.secret = (String)value;
                    return;
                }
            case 1:
                if (id == 320751)
                {
                    this.myApplications = (MyApplications)value;
                    return;
                }
                if (id == 1009551)
                {
                    this.serviceType = (DomainServiceType)value;
                    return;
                }
                if (id == 1901281)
                {
                    this.userRole = (PlanUserRole)value;
                    return;
                }
                if (id == 2198231)
                {
                    this.inheritGroupQuotaSettings = (Boolean)value;
                    return;
                }
                if (id == 2246011)
                {
                    this.confirmPassword = (byte[])value;
                    return;
                }
                if (id == 4946731)
                {
                    this.autoCreatedBySync = (Boolean)value;
                    return;
                }
                if (id == 5045441)
                {
                    this.idleTime = (Integer)value;
                    return;
                }
                if (id == 6607571)
                {
                    this.isLoginBackupCodeEnabled = (Boolean)value;
                    return;
                }
                if (id == 6819621)
                {
                    this.associatedUserGroups = (List)value;
                    return;
                }
                if (id == 8448951)
                {
                    this.loginInfo = (LoginProps)value;
                    return;
                }
                if (id == 13421611)
                {
                    this.userSecurity = (SecurityAssociationForEntityList)value;
                    return;
                }
                if (id == 13822471)
                {
                    this.syncADUserProps = (Boolean)value;
                    return;
                }
                if (id == 14354691)
                {
                    this.isMFAEnabled = (Boolean)value;
                    return;
                }
                if (id == 15119991)
                {
                    this.numDevices = (Integer)value;
                    return;
                }
            case 2:
                if (id == 354272)
                {
                    this.lastLogIntime = (Long)value;
                    return;
                }
                if (id == 1816792)
                {
                    this.currentSessionId = (String)value;
                    return;
                }
                if (id == 7839602)
                {
                    this.securityAssociations = (SecurityAssociationForUserOrGroupList)value;
                    return;
                }
                if (id == 8920402)
                {
                    this.inheritGroupEdgeDriveQuotaSettings = (Boolean)value;
                    return;
                }
                if (id == 9531932)
                {
                    this.associatedUserGroupsOperationType = (ListOperationType)value;
                    return;
                }
                if (id == 11008352)
                {
                    this.authenticators = (List)value;
                    return;
                }
                if (id == 11510952)
                {
                    this.companyName = (String)value;
                    return;
                }
                if (id == 16043912)
                {
                    this.isPrimaryContact = (Boolean)value;
                    return;
                }
            case 3:
                if (id == 84243)
                {
                    this.UPN = (String)value;
                    return;
                }
                if (id == 127433)
                {
                    this.hashPassword = (String)value;
                    return;
                }
                if (id == 228233)
                {
                    this.enforceFSQuota = (Boolean)value;
                    return;
                }
                if (id == 3105603)
                {
                    this.validationParameters = (UserValidationParams)value;
                    return;
                }
                if (id == 6853733)
                {
                    this.userProps = (NameValueMaps)value;
                    return;
                }
                if (id == 9026203)
                {
                    this.password = (byte[])value;
                    return;
                }
                if (id == 9341353)
                {
                    this.profile = (ProfileEntity)value;
                    return;
                }
            case 4:
                if (id == 359534)
                {
                    this.validationParametersFromGui = (UserValidationParams)value;
                    return;
                }
                if (id == 1853264)
                {
                    this.associatedExternalUserGroups = (List)value;
                    return;
                }
                if (id == 3249274)
                {
                    this.currentAuthenticator = (IdentityServer)value;
                    return;
                }
                if (id == 6659224)
                {
                    this.planOperationType = (ListOperationType)value;
                    return;
                }
                if (id == 10133784)
                {
                    this.deniedNavItems = (String)value;
                    return;
                }
                if (id == 10842894)
                {
                    this.spaceConsumed = (Integer)value;
                    return;
                }
            case 5:
                if (id == 168625)
                {
                    this.pagerAddress = (String)value;
                    return;
                }
                if (id == 3646265)
                {
                    this.transferInfo = (OwnershipTransfer)value;
                    return;
                }
                if (id == 7285655)
                {
                    this.LinkedTelnerexUser = (UserPassword)value;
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
                if (id == 13333805)
                {
                    this.enforceEdgeDriveQuota = (Boolean)value;
                    return;
                }
            case 6:
                if (id == 3507196)
                {
                    this.description = (String)value;
                    return;
                }
                if (id == 3522646)
                {
                    this.salt = (String)value;
                    return;
                }
                if (id == 6900086)
                {
                    this.inviteTime = (Long)value;
                    return;
                }
                if (id == 9923966)
                {
                    this.samlProvider = (ProviderEntity)value;
                    return;
                }
                if (id == 14224366)
                {
                    this.enableUser = (Boolean)value;
                    return;
                }
                if (id == 16287076)
                {
                    this.lockStartTime = (Integer)value;
                    return;
                }
            case 7:
                if (id == 1406487)
                {
                    this.isMFAAuthenticatorRegistered = (Boolean)value;
                    return;
                }
                if (id == 2360817)
                {
                    this.provider = (ProviderEntity)value;
                    return;
                }
                if (id == 3443497)
                {
                    this.plan = (PlanEntity)value;
                    return;
                }
                if (id == 6582957)
                {
                    this.enforcePasswordChange = (Boolean)value;
                    return;
                }
                if (id == 6866497)
                {
                    this.inviteSent = (Boolean)value;
                    return;
                }
                if (id == 9248037)
                {
                    this.includeNavItems = (String)value;
                    return;
                }
                if (id == 10959997)
                {
                    this.company = (ProviderEntity)value;
                    return;
                }
                if (id == 12130257)
                {
                    this.associatedExternalUserGroupsOperationType = (ListOperationType)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 15193487)
                {
                    this.isLaptopUser = (Boolean)value;
                    return;
                }
            case 8:
                if (id == 3342698)
                {
                    this.additionalSettings = (List)value;
                    return;
                }
                if (id == 5452218)
                {
                    this.fullName = (String)value;
                    return;
                }
                if (id == 13375038)
                {
                    this.restrictConsoleTypes = (UserConsoleTypes)value;
                    return;
                }
            case 9:
                if (id == 3598989)
                {
                    this.isAccountLocked = (Boolean)value;
                    return;
                }
                if (id == 4412879)
                {
                    this.removeOtherActiveSessions = (Boolean)value;
                    return;
                }
                if (id == 5051059)
                {
                    this.claimAttributes = (NameValueMaps)value;
                    return;
                }
                if (id == 5514909)
                {
                    this.lockEndTime = (Integer)value;
                    return;
                }
                if (id == 10119039)
                {
                    this.systemGeneratePassword = (Boolean)value;
                    return;
                }
                if (id == 11059139)
                {
                    this.preferenceMachineCentricClient = (Boolean)value;
                    return;
                }
                if (id == 13428089)
                {
                    this.authenticationMethod = (String)value;
                    return;
                }
        }
    }
}
