package telnerex.msgs.Api;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.App.AdvancedPrivacySettings;
import telnerex.msgs.App.AutoRetireDevices;
import telnerex.msgs.App.ClientGroupInfo;
import telnerex.msgs.App.ClientOwnerAssignmentType;
import telnerex.msgs.App.CloudServiceDetails;
import telnerex.msgs.App.CloudVMPowerManagementInfo;
import telnerex.msgs.App.EncryptionInfo;
import telnerex.msgs.App.EntityActivityControl;
import telnerex.msgs.App.ForceClientSideDownload;
import telnerex.msgs.App.GlobalFiltersInfo;
import telnerex.msgs.App.HTTPProxySettings;
import telnerex.msgs.App.IdentityServer;
import telnerex.msgs.App.ListOperationType;
import telnerex.msgs.App.ManageInactiveDevices;
import telnerex.msgs.App.Office365Settings;
import telnerex.msgs.App.OrgContactInfo;
import telnerex.msgs.App.PasskeyInfo;
import telnerex.msgs.App.PasskeySettings;
import telnerex.msgs.App.Privacy;
import telnerex.msgs.App.RESTAPIQuota;
import telnerex.msgs.App.SCGRuleGroup;
import telnerex.msgs.App.ThirdPartyAppType;
import telnerex.msgs.App.UserConsoleTypes;
import telnerex.msgs.CvEntities.CVTimeZone;
import telnerex.msgs.CvEntities.ClientGroupEntity;
import telnerex.msgs.CvEntities.CommCellEntity;
import telnerex.msgs.CvEntities.ProviderEntity;
import telnerex.msgs.CvEntities.RegionEntity;
import telnerex.msgs.CvEntities.RoleEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: OrganizationProperties Java Class definition</p>
*/

@Id(3694310)
@TagId(118)
public class OrganizationProperties extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DEFAULT_PLANS = "defaultPlans";
        String DEFAULT_PLANS_OPERATION_TYPE = "defaultPlansOperationType";
        String PRIMARY_DOMAIN = "primaryDomain";
        String ADDITIONAL_DOMAINS = "additionalDomains";
        String ADDITIONAL_DOMAINS_OPERATION_TYPE = "additionalDomainsOperationType";
        String CUSTOMIZATION = "customization";
        String SENDER_SMTP = "senderSmtp";
        String SENDER_NAME = "senderName";
        String PRIMARY_CONTACTS = "primaryContacts";
        String PRIMARY_CONTACTS_OPERATION_TYPE = "primaryContactsOperationType";
        String ORG_CREATION_DATE_TIME = "orgCreationDateTime";
        String SERVER_COUNT = "serverCount";
        String VM_COUNT = "vmCount";
        String DEVICE_COUNT = "deviceCount";
        String HYPERVISIOR_COUNT = "hypervisiorCount";
        String USER_COUNT = "userCount";
        String PHYSICAL_DEVICE_COUNT = "physicalDeviceCount";
        String MISC_MACHINE_COUNT = "miscMachineCount";
        String TOTAL_MACHINE_COUNT = "totalMachineCount";
        String AUTH_CODE = "authCode";
        String ENABLE_AUTH_CODE_GEN = "enableAuthCodeGen";
        String NAV_SETTINGS = "navSettings";
        String EMAIL_TEMPLATE_SETTINGS = "emailTemplateSettings";
        String LOCALE_ID = "localeId";
        String PRIVACY = "privacy";
        String ENCRYPTION_INFO = "encryptionInfo";
        String PREFERENCE_MACHINE_CENTRIC_CLIENT = "preferenceMachineCentricClient";
        String ALLOW_USERS_TO_ENABLE_PRIVACY = "allowUsersToEnablePrivacy";
        String USE_UPN_FOR_EMAIL = "useUPNForEmail";
        String IS_PRIVACY_FEATURE_ENABLED_AT_COMMCELL = "isPrivacyFeatureEnabledAtCommcell";
        String ENABLE_TWO_FACTOR_AUTHENTICATION = "enableTwoFactorAuthentication";
        String GLOBAL_FILTERS_INFO = "globalFiltersInfo";
        String OPERATORS = "operators";
        String OPERATORS_OPERATION_TYPE = "operatorsOperationType";
        String OPERATOR_ROLE = "operatorRole";
        String EXTERNAL_AUTHENTICATION = "ExternalAuthentication";
        String JOB_START_TIME = "jobStartTime";
        String IS_JOB_START_TIME_ENABLED = "isJobStartTimeEnabled";
        String ALLOW_ON_PREMISE_STORAGE = "allowOnPremiseStorage";
        String COMPLETED_SETUPS = "completedSetups";
        String SUPPORTED_SOLUTIONS = "supportedSolutions";
        String INFRASTRUCTURE_TYPE = "infrastructureType";
        String USE_COMPANY_GLOBAL_FILTER = "useCompanyGlobalFilter";
        String SHOW_DLP = "showDLP";
        String CAN_VIEW_STORAGE_POOL = "canViewStoragePool";
        String API_QUOTA = "apiQuota";
        String ALWAYS_ACTIVATE_WITH_DEFAULT_PLAN = "alwaysActivateWithDefaultPlan";
        String CAN_CREATE_COMPANIES = "canCreateCompanies";
        String ADVANCED_PRIVACY_SETTINGS = "advancedPrivacySettings";
        String AUTO_CLIENT_OWNER_ASSIGNMENT_TYPE = "autoClientOwnerAssignmentType";
        String AUTO_CLIENT_OWNER_ASSIGNMENT_VALUE = "autoClientOwnerAssignmentValue";
        String ENABLE_AUTO_DISCOVERY = "enableAutoDiscovery";
        String PASSKEY_INFO = "passkeyInfo";
        String PASSKEY_SETTINGS = "passkeySettings";
        String ASSOCIATED_COMMCELLS = "associatedCommcells";
        String ALLOW_USERS_TO_ENABLE_PASSKEY = "allowUsersToEnablePasskey";
        String IS_PASSKEY_FEATURE_ENABLED_AT_COMMCELL = "isPasskeyFeatureEnabledAtCommcell";
        String SALESFORCE_CUSTOMER_ID = "salesforceCustomerId";
        String CONTRACT_ID = "contractId";
        String QUOTA_VM_COUNT = "quotaVMCount";
        String QUOTA_USER_COUNT = "quotaUserCount";
        String V_ORG_NAME = "vOrgName";
        String V_ORG_GUID = "vOrgGuid";
        String MANAGE_INACTIVE_DEVICES = "manageInactiveDevices";
        String V_CLOUD_ORG_OU = "vCloudOrgOU";
        String AUTO_RETIRE_DEVICES = "autoRetireDevices";
        String ENABLE_E_DISCOVERY_FOR_LAPTOP = "enableEDiscoveryForLaptop";
        String ENABLE_E_DISCOVERY_FOR_O365 = "enableEDiscoveryForO365";
        String AGE_PASSWORD_DAYS = "agePasswordDays";
        String SUPPORTED_VENDORS = "supportedVendors";
        String TIMEZONE = "timezone";
        String ORGANIZATION_CLOUD_SERVICE_DETAILS = "organizationCloudServiceDetails";
        String COMPANY_CLIENT_GROUP = "companyClientGroup";
        String CLIENT_GROUP_HTTP_PROXY = "clientGroupHttpProxy";
        String CLIENT_GROUP_ACTIVITY_CONTROL = "clientGroupActivityControl";
        String CLIENT_GROUP_POWER_MANAGEMENT_INFO = "clientGroupPowerManagementInfo";
        String CLIENT_GROUP_REGION = "clientGroupRegion";
        String CLIENT_GROUP_FORCE_CLIENT_SIDE_DOWNLOAD = "clientGroupForceClientSideDownload";
        String RESTRICT_CONSOLE_TYPES = "restrictConsoleTypes";
        String SCG_RULE = "scgRule";
        String COMPANY_SCG_DETAILS = "companySCGDetails";
        String MSP_CUSTOMER_ID = "mspCustomerId";
        String RESELLER_COMPANY = "resellerCompany";
        String COMPANY_APP_TYPE = "companyAppType";
        String ENABLE_LOCAL_AUTHENTICATION = "enableLocalAuthentication";
        String COMPANY_ALERT_RECIPIENT = "companyAlertRecipient";
        String OFFICE365_SETTINGS = "office365Settings";
        String ORG_TYPE = "orgType";
        String LOGIN_SESSION_TIMEOUT_IN_MINUTES = "loginSessionTimeoutInMinutes";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DefaultPlans = new BinaryFieldDef(Fields.DEFAULT_PLANS, "", "", 1990339613, "PlanSummary", 0, 0, 0, true, false, false, true, 0, 6739113, false, false);
        BinaryFieldDef DefaultPlansOperationType = new BinaryFieldDef(Fields.DEFAULT_PLANS_OPERATION_TYPE, "", "", 510459171, "ListOperationType", 0, 0, 0, false, true, false, false, 0, 14074648, false, false);
        BinaryFieldDef PrimaryDomain = new BinaryFieldDef(Fields.PRIMARY_DOMAIN, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14665062, false, false);
        BinaryFieldDef AdditionalDomains = new BinaryFieldDef(Fields.ADDITIONAL_DOMAINS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 10828296, false, false);
        BinaryFieldDef AdditionalDomainsOperationType = new BinaryFieldDef(Fields.ADDITIONAL_DOMAINS_OPERATION_TYPE, "", "", 510459171, "ListOperationType", 0, 0, 0, false, true, false, false, 0, 3297305, false, false);
        BinaryFieldDef Customization = new BinaryFieldDef(Fields.CUSTOMIZATION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9873363, false, false);
        BinaryFieldDef SenderSmtp = new BinaryFieldDef(Fields.SENDER_SMTP, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7690795, false, false);
        BinaryFieldDef SenderName = new BinaryFieldDef(Fields.SENDER_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7530080, false, false);
        BinaryFieldDef PrimaryContacts = new BinaryFieldDef(Fields.PRIMARY_CONTACTS, "", "", 504904586, "OrgContactInfo", 0, 0, 0, true, false, false, true, 0, 14659701, false, false);
        BinaryFieldDef PrimaryContactsOperationType = new BinaryFieldDef(Fields.PRIMARY_CONTACTS_OPERATION_TYPE, "", "", 510459171, "ListOperationType", 0, 0, 0, false, true, false, false, 0, 9859788, false, false);
        BinaryFieldDef OrgCreationDateTime = new BinaryFieldDef(Fields.ORG_CREATION_DATE_TIME, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 7954078, false, false);
        BinaryFieldDef ServerCount = new BinaryFieldDef(Fields.SERVER_COUNT, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3949452, false, false);
        BinaryFieldDef VmCount = new BinaryFieldDef(Fields.VM_COUNT, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 257176, false, false);
        BinaryFieldDef DeviceCount = new BinaryFieldDef(Fields.DEVICE_COUNT, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 8177753, false, false);
        BinaryFieldDef HypervisiorCount = new BinaryFieldDef(Fields.HYPERVISIOR_COUNT, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 11558551, false, false);
        BinaryFieldDef UserCount = new BinaryFieldDef(Fields.USER_COUNT, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 11541508, false, false);
        BinaryFieldDef PhysicalDeviceCount = new BinaryFieldDef(Fields.PHYSICAL_DEVICE_COUNT, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 14709506, false, false);
        BinaryFieldDef MiscMachineCount = new BinaryFieldDef(Fields.MISC_MACHINE_COUNT, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3680276, false, false);
        BinaryFieldDef TotalMachineCount = new BinaryFieldDef(Fields.TOTAL_MACHINE_COUNT, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 12917356, false, false);
        BinaryFieldDef AuthCode = new BinaryFieldDef(Fields.AUTH_CODE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5696437, false, false);
        BinaryFieldDef EnableAuthCodeGen = new BinaryFieldDef(Fields.ENABLE_AUTH_CODE_GEN, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 9672152, false, false);
        BinaryFieldDef NavSettings = new BinaryFieldDef(Fields.NAV_SETTINGS, "", "", 1986982013, "NavItems", 0, 0, 0, false, false, false, true, 0, 63078, false, false);
        BinaryFieldDef EmailTemplateSettings = new BinaryFieldDef(Fields.EMAIL_TEMPLATE_SETTINGS, "", "", 1984682726, "OrganizationEmailTemplateSettings", 0, 0, 0, false, false, false, true, 0, 12364409, false, false);
        BinaryFieldDef LocaleId = new BinaryFieldDef(Fields.LOCALE_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 4974869, false, false);
        BinaryFieldDef Privacy = new BinaryFieldDef(Fields.PRIVACY, "", "", 511294312, "Privacy", 0, 0, 0, false, false, false, true, 0, 4268936, false, false);
        BinaryFieldDef EncryptionInfo = new BinaryFieldDef(Fields.ENCRYPTION_INFO, "", "", 509033201, "EncryptionInfo", 0, 0, 0, false, false, false, true, 0, 1076945, false, false);
        BinaryFieldDef PreferenceMachineCentricClient = new BinaryFieldDef(Fields.PREFERENCE_MACHINE_CENTRIC_CLIENT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11059139, false, false);
        BinaryFieldDef AllowUsersToEnablePrivacy = new BinaryFieldDef(Fields.ALLOW_USERS_TO_ENABLE_PRIVACY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 12279691, false, false);
        BinaryFieldDef UseUPNForEmail = new BinaryFieldDef(Fields.USE_UPN_FOR_EMAIL, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 16359071, false, false);
        BinaryFieldDef IsPrivacyFeatureEnabledAtCommcell = new BinaryFieldDef(Fields.IS_PRIVACY_FEATURE_ENABLED_AT_COMMCELL, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11251370, false, false);
        BinaryFieldDef EnableTwoFactorAuthentication = new BinaryFieldDef(Fields.ENABLE_TWO_FACTOR_AUTHENTICATION, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1423632, false, false);
        BinaryFieldDef GlobalFiltersInfo = new BinaryFieldDef(Fields.GLOBAL_FILTERS_INFO, "", "", 514611078, "GlobalFiltersInfo", 0, 0, 0, false, false, false, true, 0, 15210406, false, false);
        BinaryFieldDef Operators = new BinaryFieldDef(Fields.OPERATORS, "", "", 1980009668, "Operator", 0, 0, 0, true, false, false, true, 0, 1764431, false, false);
        BinaryFieldDef OperatorsOperationType = new BinaryFieldDef(Fields.OPERATORS_OPERATION_TYPE, "", "", 510459171, "ListOperationType", 0, 0, 0, false, true, false, false, 0, 9488690, false, false);
        BinaryFieldDef OperatorRole = new BinaryFieldDef(Fields.OPERATOR_ROLE, "", "", 302611481, "RoleEntity", 0, 0, 0, false, false, false, true, 0, 273210, false, false);
        BinaryFieldDef ExternalAuthentication = new BinaryFieldDef(Fields.EXTERNAL_AUTHENTICATION, "", "", 509759937, "IdentityServer", 0, 0, 0, true, false, false, true, 0, 311107, false, false);
        BinaryFieldDef JobStartTime = new BinaryFieldDef(Fields.JOB_START_TIME, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 6091538, false, false);
        BinaryFieldDef IsJobStartTimeEnabled = new BinaryFieldDef(Fields.IS_JOB_START_TIME_ENABLED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 16563781, false, false);
        BinaryFieldDef AllowOnPremiseStorage = new BinaryFieldDef(Fields.ALLOW_ON_PREMISE_STORAGE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5907538, false, false);
        BinaryFieldDef CompletedSetups = new BinaryFieldDef(Fields.COMPLETED_SETUPS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2872257, false, false);
        BinaryFieldDef SupportedSolutions = new BinaryFieldDef(Fields.SUPPORTED_SOLUTIONS, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 1446156, false, false);
        BinaryFieldDef InfrastructureType = new BinaryFieldDef(Fields.INFRASTRUCTURE_TYPE, "", "", 1983144356, "PremiseStorageType", 0, 0, 0, false, true, false, false, 0, 7044989, false, false);
        BinaryFieldDef UseCompanyGlobalFilter = new BinaryFieldDef(Fields.USE_COMPANY_GLOBAL_FILTER, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11854097, false, false);
        BinaryFieldDef ShowDLP = new BinaryFieldDef(Fields.SHOW_DLP, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3666091, false, false);
        BinaryFieldDef CanViewStoragePool = new BinaryFieldDef(Fields.CAN_VIEW_STORAGE_POOL, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8125282, false, false);
        BinaryFieldDef ApiQuota = new BinaryFieldDef(Fields.API_QUOTA, "", "", 506215538, "RESTAPIQuota", 0, 0, 0, false, false, false, true, 0, 15012990, false, false);
        BinaryFieldDef AlwaysActivateWithDefaultPlan = new BinaryFieldDef(Fields.ALWAYS_ACTIVATE_WITH_DEFAULT_PLAN, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 13045730, false, false);
        BinaryFieldDef CanCreateCompanies = new BinaryFieldDef(Fields.CAN_CREATE_COMPANIES, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8215119, false, false);
        BinaryFieldDef AdvancedPrivacySettings = new BinaryFieldDef(Fields.ADVANCED_PRIVACY_SETTINGS, "", "", 503372585, "AdvancedPrivacySettings", 0, 0, 0, false, false, false, true, 0, 3408713, false, false);
        BinaryFieldDef AutoClientOwnerAssignmentType = new BinaryFieldDef(Fields.AUTO_CLIENT_OWNER_ASSIGNMENT_TYPE, "", "", 516503375, "ClientOwnerAssignmentType", 0, 0, 0, false, false, false, true, 0, 9292928, false, false);
        BinaryFieldDef AutoClientOwnerAssignmentValue = new BinaryFieldDef(Fields.AUTO_CLIENT_OWNER_ASSIGNMENT_VALUE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3996907, false, false);
        BinaryFieldDef EnableAutoDiscovery = new BinaryFieldDef(Fields.ENABLE_AUTO_DISCOVERY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5510142, false, false);
        BinaryFieldDef PasskeyInfo = new BinaryFieldDef(Fields.PASSKEY_INFO, "", "", 512814684, "PasskeyInfo", 0, 0, 0, false, false, false, true, 0, 2573948, false, false);
        BinaryFieldDef PasskeySettings = new BinaryFieldDef(Fields.PASSKEY_SETTINGS, "", "", 512343761, "PasskeySettings", 0, 0, 0, false, false, false, true, 0, 16189169, false, false);
        BinaryFieldDef AssociatedCommcells = new BinaryFieldDef(Fields.ASSOCIATED_COMMCELLS, "", "", 305807409, "CommCellEntity", 0, 0, 0, true, false, false, true, 0, 12324191, false, false);
        BinaryFieldDef AllowUsersToEnablePasskey = new BinaryFieldDef(Fields.ALLOW_USERS_TO_ENABLE_PASSKEY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 4501681, false, false);
        BinaryFieldDef IsPasskeyFeatureEnabledAtCommcell = new BinaryFieldDef(Fields.IS_PASSKEY_FEATURE_ENABLED_AT_COMMCELL, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 12414416, false, false);
        BinaryFieldDef SalesforceCustomerId = new BinaryFieldDef(Fields.SALESFORCE_CUSTOMER_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13173848, false, false);
        BinaryFieldDef ContractId = new BinaryFieldDef(Fields.CONTRACT_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3481037, false, false);
        BinaryFieldDef QuotaVMCount = new BinaryFieldDef(Fields.QUOTA_VM_COUNT, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 12417824, false, false);
        BinaryFieldDef QuotaUserCount = new BinaryFieldDef(Fields.QUOTA_USER_COUNT, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 6669420, false, false);
        BinaryFieldDef VOrgName = new BinaryFieldDef(Fields.V_ORG_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3134009, false, false);
        BinaryFieldDef VOrgGuid = new BinaryFieldDef(Fields.V_ORG_GUID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2944567, false, false);
        BinaryFieldDef ManageInactiveDevices = new BinaryFieldDef(Fields.MANAGE_INACTIVE_DEVICES, "", "", 507477421, "ManageInactiveDevices", 0, 0, 0, false, false, false, true, 0, 6172109, false, false);
        BinaryFieldDef VCloudOrgOU = new BinaryFieldDef(Fields.V_CLOUD_ORG_OU, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9477035, false, false);
        BinaryFieldDef AutoRetireDevices = new BinaryFieldDef(Fields.AUTO_RETIRE_DEVICES, "", "", 515012275, "AutoRetireDevices", 0, 0, 0, false, false, false, true, 0, 15611603, false, false);
        BinaryFieldDef EnableEDiscoveryForLaptop = new BinaryFieldDef(Fields.ENABLE_E_DISCOVERY_FOR_LAPTOP, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 2062069, false, false);
        BinaryFieldDef EnableEDiscoveryForO365 = new BinaryFieldDef(Fields.ENABLE_E_DISCOVERY_FOR_O365, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5195582, false, false);
        BinaryFieldDef AgePasswordDays = new BinaryFieldDef(Fields.AGE_PASSWORD_DAYS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10592305, false, false);
        BinaryFieldDef SupportedVendors = new BinaryFieldDef(Fields.SUPPORTED_VENDORS, "", "", 1995901885, "SupportedVendors", 0, 0, 0, false, false, false, true, 0, 3327901, false, false);
        BinaryFieldDef Timezone = new BinaryFieldDef(Fields.TIMEZONE, "", "", 306251180, "CVTimeZone", 0, 0, 0, false, false, false, true, 0, 4147193, false, false);
        BinaryFieldDef OrganizationCloudServiceDetails = new BinaryFieldDef(Fields.ORGANIZATION_CLOUD_SERVICE_DETAILS, "", "", 516468546, "CloudServiceDetails", 0, 0, 0, true, false, false, true, 0, 12080943, false, false);
        BinaryFieldDef CompanyClientGroup = new BinaryFieldDef(Fields.COMPANY_CLIENT_GROUP, "", "", 314434135, "ClientGroupEntity", 0, 0, 0, false, false, false, true, 0, 3499191, false, false);
        BinaryFieldDef ClientGroupHttpProxy = new BinaryFieldDef(Fields.CLIENT_GROUP_HTTP_PROXY, "", "", 508225801, "HTTPProxySettings", 0, 0, 0, false, false, false, true, 0, 4894642, false, false);
        BinaryFieldDef ClientGroupActivityControl = new BinaryFieldDef(Fields.CLIENT_GROUP_ACTIVITY_CONTROL, "", "", 509201611, "EntityActivityControl", 0, 0, 0, false, false, false, true, 0, 8237882, false, false);
        BinaryFieldDef ClientGroupPowerManagementInfo = new BinaryFieldDef(Fields.CLIENT_GROUP_POWER_MANAGEMENT_INFO, "", "", 510786762, "CloudVMPowerManagementInfo", 0, 0, 0, false, false, false, true, 0, 3781090, false, false);
        BinaryFieldDef ClientGroupRegion = new BinaryFieldDef(Fields.CLIENT_GROUP_REGION, "", "", 307381271, "RegionEntity", 0, 0, 0, false, false, false, true, 0, 10741128, false, false);
        BinaryFieldDef ClientGroupForceClientSideDownload = new BinaryFieldDef(Fields.CLIENT_GROUP_FORCE_CLIENT_SIDE_DOWNLOAD, "", "", 510332053, "ForceClientSideDownload", 0, 0, 0, false, true, false, false, 0, 13430945, false, false);
        BinaryFieldDef RestrictConsoleTypes = new BinaryFieldDef(Fields.RESTRICT_CONSOLE_TYPES, "", "", 516058349, "UserConsoleTypes", 0, 0, 0, false, false, false, true, 0, 13375038, false, false);
        BinaryFieldDef ScgRule = new BinaryFieldDef(Fields.SCG_RULE, "", "", 507466412, "SCGRuleGroup", 0, 0, 0, false, false, false, true, 0, 3072947, false, false);
        BinaryFieldDef CompanySCGDetails = new BinaryFieldDef(Fields.COMPANY_SCG_DETAILS, "", "", 510029858, "ClientGroupInfo", 0, 0, 0, false, false, false, true, 0, 11877000, false, false);
        BinaryFieldDef MspCustomerId = new BinaryFieldDef(Fields.MSP_CUSTOMER_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3680451, false, false);
        BinaryFieldDef ResellerCompany = new BinaryFieldDef(Fields.RESELLER_COMPANY, "", "", 307472724, "ProviderEntity", 0, 0, 0, false, false, false, true, 0, 12895403, false, false);
        BinaryFieldDef CompanyAppType = new BinaryFieldDef(Fields.COMPANY_APP_TYPE, "", "", 505825820, "ThirdPartyAppType", 0, 0, 0, false, true, false, false, 0, 14043582, false, false);
        BinaryFieldDef EnableLocalAuthentication = new BinaryFieldDef(Fields.ENABLE_LOCAL_AUTHENTICATION, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 6483008, false, false);
        BinaryFieldDef CompanyAlertRecipient = new BinaryFieldDef(Fields.COMPANY_ALERT_RECIPIENT, "", "", 1981783101, "AlertRecipient", 0, 0, 0, false, false, false, true, 0, 9484794, false, false);
        BinaryFieldDef Office365Settings = new BinaryFieldDef(Fields.OFFICE365_SETTINGS, "", "", 507856921, "Office365Settings", 0, 0, 0, false, false, false, true, 0, 8456249, false, false);
        BinaryFieldDef OrgType = new BinaryFieldDef(Fields.ORG_TYPE, "", "", 1992385325, "OrganizationType", 0, 0, 0, false, true, false, false, 0, 3121214, false, false);
        BinaryFieldDef LoginSessionTimeoutInMinutes = new BinaryFieldDef(Fields.LOGIN_SESSION_TIMEOUT_IN_MINUTES, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 6836390, false, false);
    }

    protected List<PlanSummary>  defaultPlans = null;
    protected ListOperationType  defaultPlansOperationType = null;
    protected String  primaryDomain = null;
    protected List<String>  additionalDomains = null;
    protected ListOperationType  additionalDomainsOperationType = null;
    protected String  customization = null;
    protected String  senderSmtp = null;
    protected String  senderName = null;
    protected List<OrgContactInfo>  primaryContacts = null;
    protected ListOperationType  primaryContactsOperationType = null;
    protected Long  orgCreationDateTime = null;
    protected Integer  serverCount = null;
    protected Integer  vmCount = null;
    protected Integer  deviceCount = null;
    protected Integer  hypervisiorCount = null;
    protected Integer  userCount = null;
    protected Integer  physicalDeviceCount = null;
    protected Integer  miscMachineCount = null;
    protected Integer  totalMachineCount = null;
    protected String  authCode = null;
    protected Boolean  enableAuthCodeGen = null;
    protected NavItems  navSettings = null;
    protected OrganizationEmailTemplateSettings  emailTemplateSettings = null;
    protected Integer  localeId = null;
    protected Privacy  privacy = null;
    protected EncryptionInfo  encryptionInfo = null;
    protected Boolean  preferenceMachineCentricClient = null;
    protected Boolean  allowUsersToEnablePrivacy = null;
    protected Boolean  useUPNForEmail = null;
    protected Boolean  isPrivacyFeatureEnabledAtCommcell = null;
    protected Boolean  enableTwoFactorAuthentication = null;
    protected GlobalFiltersInfo  globalFiltersInfo = null;
    protected List<Operator>  operators = null;
    protected ListOperationType  operatorsOperationType = null;
    protected RoleEntity  operatorRole = null;
    protected List<IdentityServer>  ExternalAuthentication = null;
    protected Long  jobStartTime = null;
    protected Boolean  isJobStartTimeEnabled = null;
    protected Boolean  allowOnPremiseStorage = null;
    protected String  completedSetups = null;
    protected Long  supportedSolutions = null;
    protected PremiseStorageType  infrastructureType = null;
    protected Boolean  useCompanyGlobalFilter = null;
    protected Boolean  showDLP = null;
    protected Boolean  canViewStoragePool = null;
    protected RESTAPIQuota  apiQuota = null;
    protected Boolean  alwaysActivateWithDefaultPlan = null;
    protected Boolean  canCreateCompanies = null;
    protected AdvancedPrivacySettings  advancedPrivacySettings = null;
    protected ClientOwnerAssignmentType  autoClientOwnerAssignmentType = null;
    protected String  autoClientOwnerAssignmentValue = null;
    protected Boolean  enableAutoDiscovery = null;
    protected PasskeyInfo  passkeyInfo = null;
    protected PasskeySettings  passkeySettings = null;
    protected List<CommCellEntity>  associatedCommcells = null;
    protected Boolean  allowUsersToEnablePasskey = null;
    protected Boolean  isPasskeyFeatureEnabledAtCommcell = null;
    protected String  salesforceCustomerId = null;
    protected String  contractId = null;
    protected Integer  quotaVMCount = null;
    protected Integer  quotaUserCount = null;
    protected String  vOrgName = null;
    protected String  vOrgGuid = null;
    protected ManageInactiveDevices  manageInactiveDevices = null;
    protected String  vCloudOrgOU = null;
    protected AutoRetireDevices  autoRetireDevices = null;
    protected Boolean  enableEDiscoveryForLaptop = null;
    protected Boolean  enableEDiscoveryForO365 = null;
    protected Integer  agePasswordDays = null;
    protected SupportedVendors  supportedVendors = null;
    protected CVTimeZone  timezone = null;
    protected List<CloudServiceDetails>  organizationCloudServiceDetails = null;
    protected ClientGroupEntity  companyClientGroup = null;
    protected HTTPProxySettings  clientGroupHttpProxy = null;
    protected EntityActivityControl  clientGroupActivityControl = null;
    protected CloudVMPowerManagementInfo  clientGroupPowerManagementInfo = null;
    protected RegionEntity  clientGroupRegion = null;
    protected ForceClientSideDownload  clientGroupForceClientSideDownload = null;
    protected UserConsoleTypes  restrictConsoleTypes = null;
    protected SCGRuleGroup  scgRule = null;
    protected ClientGroupInfo  companySCGDetails = null;
    protected String  mspCustomerId = null;
    protected ProviderEntity  resellerCompany = null;
    protected ThirdPartyAppType  companyAppType = null;
    protected Boolean  enableLocalAuthentication = null;
    protected AlertRecipient  companyAlertRecipient = null;
    protected Office365Settings  office365Settings = null;
    protected OrganizationType  orgType = null;
    protected Integer  loginSessionTimeoutInMinutes = null;

    public OrganizationProperties()
    {
    }

   /**
    *Gets the value of the 'DefaultPlans' property.
    */ 
    public List<PlanSummary> getDefaultPlans(boolean checkNull)
    {
        if(checkNull)
        {
            return getDefaultPlans();
        }
        else{
            return defaultPlans;
        }
    }

   /**
    *Gets the value of the 'DefaultPlans' property.
    */      
    public List<PlanSummary> getDefaultPlans()
    {
        if(defaultPlans == null)
        {
            defaultPlans = new ArrayList<PlanSummary>();
        }
        return defaultPlans;
    }

   /**
    *Sets the value of the 'DefaultPlans' property.
    */   
    public void setDefaultPlans(List<PlanSummary> defaultPlans)
    {
        List<PlanSummary> _oldDefaultPlans = this.defaultPlans;
        this.defaultPlans = defaultPlans;
        firePropertyChange(Fields.DEFAULT_PLANS, _oldDefaultPlans, this.defaultPlans); 
    }

   /**
    *Gets the value of the 'DefaultPlansOperationType' property.
    */ 
    public ListOperationType getDefaultPlansOperationType(boolean checkNull)
    {
        if(checkNull)
        {
            return getDefaultPlansOperationType();
        }
        else{
            return defaultPlansOperationType;
        }
    }

   /**
    *Gets the value of the 'DefaultPlansOperationType' property.
    */      
    public ListOperationType getDefaultPlansOperationType()
    {
        return defaultPlansOperationType;
    }

   /**
    *Sets the value of the 'DefaultPlansOperationType' property.
    */   
    public void setDefaultPlansOperationType(ListOperationType defaultPlansOperationType)
    {
        ListOperationType _oldDefaultPlansOperationType = this.defaultPlansOperationType;
        this.defaultPlansOperationType = defaultPlansOperationType;
        firePropertyChange(Fields.DEFAULT_PLANS_OPERATION_TYPE, _oldDefaultPlansOperationType, this.defaultPlansOperationType); 
    }

   /**
    *Gets the value of the 'PrimaryDomain' property.
    */ 
    public String getPrimaryDomain(boolean checkNull)
    {
        if(checkNull)
        {
            return getPrimaryDomain();
        }
        else{
            return primaryDomain;
        }
    }

   /**
    *Gets the value of the 'PrimaryDomain' property.
    */      
    public String getPrimaryDomain()
    {
        if(primaryDomain == null)
        {
            primaryDomain = "";
        }
        return primaryDomain;
    }

   /**
    *Sets the value of the 'PrimaryDomain' property.
    */   
    public void setPrimaryDomain(String primaryDomain)
    {
        String _oldPrimaryDomain = this.primaryDomain;
        this.primaryDomain = primaryDomain;
        firePropertyChange(Fields.PRIMARY_DOMAIN, _oldPrimaryDomain, this.primaryDomain); 
    }

   /**
    *Gets the value of the 'AdditionalDomains' property.
    */ 
    public List<String> getAdditionalDomains(boolean checkNull)
    {
        if(checkNull)
        {
            return getAdditionalDomains();
        }
        else{
            return additionalDomains;
        }
    }

   /**
    *Gets the value of the 'AdditionalDomains' property.
    */      
    public List<String> getAdditionalDomains()
    {
        if(additionalDomains == null)
        {
            additionalDomains = new ArrayList<String>();
        }
        return additionalDomains;
    }

   /**
    *Sets the value of the 'AdditionalDomains' property.
    */   
    public void setAdditionalDomains(List<String> additionalDomains)
    {
        List<String> _oldAdditionalDomains = this.additionalDomains;
        this.additionalDomains = additionalDomains;
        firePropertyChange(Fields.ADDITIONAL_DOMAINS, _oldAdditionalDomains, this.additionalDomains); 
    }

   /**
    *Gets the value of the 'AdditionalDomainsOperationType' property.
    */ 
    public ListOperationType getAdditionalDomainsOperationType(boolean checkNull)
    {
        if(checkNull)
        {
            return getAdditionalDomainsOperationType();
        }
        else{
            return additionalDomainsOperationType;
        }
    }

   /**
    *Gets the value of the 'AdditionalDomainsOperationType' property.
    */      
    public ListOperationType getAdditionalDomainsOperationType()
    {
        return additionalDomainsOperationType;
    }

   /**
    *Sets the value of the 'AdditionalDomainsOperationType' property.
    */   
    public void setAdditionalDomainsOperationType(ListOperationType additionalDomainsOperationType)
    {
        ListOperationType _oldAdditionalDomainsOperationType = this.additionalDomainsOperationType;
        this.additionalDomainsOperationType = additionalDomainsOperationType;
        firePropertyChange(Fields.ADDITIONAL_DOMAINS_OPERATION_TYPE, _oldAdditionalDomainsOperationType, this.additionalDomainsOperationType); 
    }

   /**
    *Gets the value of the 'Customization' property.
    */ 
    public String getCustomization(boolean checkNull)
    {
        if(checkNull)
        {
            return getCustomization();
        }
        else{
            return customization;
        }
    }

   /**
    *Gets the value of the 'Customization' property.
    */      
    public String getCustomization()
    {
        if(customization == null)
        {
            customization = "";
        }
        return customization;
    }

   /**
    *Sets the value of the 'Customization' property.
    */   
    public void setCustomization(String customization)
    {
        String _oldCustomization = this.customization;
        this.customization = customization;
        firePropertyChange(Fields.CUSTOMIZATION, _oldCustomization, this.customization); 
    }

   /**
    *Gets the value of the 'SenderSmtp' property.
    */ 
    public String getSenderSmtp(boolean checkNull)
    {
        if(checkNull)
        {
            return getSenderSmtp();
        }
        else{
            return senderSmtp;
        }
    }

   /**
    *Gets the value of the 'SenderSmtp' property.
    */      
    public String getSenderSmtp()
    {
        if(senderSmtp == null)
        {
            senderSmtp = "";
        }
        return senderSmtp;
    }

   /**
    *Sets the value of the 'SenderSmtp' property.
    */   
    public void setSenderSmtp(String senderSmtp)
    {
        String _oldSenderSmtp = this.senderSmtp;
        this.senderSmtp = senderSmtp;
        firePropertyChange(Fields.SENDER_SMTP, _oldSenderSmtp, this.senderSmtp); 
    }

   /**
    *Gets the value of the 'SenderName' property.
    */ 
    public String getSenderName(boolean checkNull)
    {
        if(checkNull)
        {
            return getSenderName();
        }
        else{
            return senderName;
        }
    }

   /**
    *Gets the value of the 'SenderName' property.
    */      
    public String getSenderName()
    {
        if(senderName == null)
        {
            senderName = "";
        }
        return senderName;
    }

   /**
    *Sets the value of the 'SenderName' property.
    */   
    public void setSenderName(String senderName)
    {
        String _oldSenderName = this.senderName;
        this.senderName = senderName;
        firePropertyChange(Fields.SENDER_NAME, _oldSenderName, this.senderName); 
    }

   /**
    *Gets the value of the 'PrimaryContacts' property.
    */ 
    public List<OrgContactInfo> getPrimaryContacts(boolean checkNull)
    {
        if(checkNull)
        {
            return getPrimaryContacts();
        }
        else{
            return primaryContacts;
        }
    }

   /**
    *Gets the value of the 'PrimaryContacts' property.
    */      
    public List<OrgContactInfo> getPrimaryContacts()
    {
        if(primaryContacts == null)
        {
            primaryContacts = new ArrayList<OrgContactInfo>();
        }
        return primaryContacts;
    }

   /**
    *Sets the value of the 'PrimaryContacts' property.
    */   
    public void setPrimaryContacts(List<OrgContactInfo> primaryContacts)
    {
        List<OrgContactInfo> _oldPrimaryContacts = this.primaryContacts;
        this.primaryContacts = primaryContacts;
        firePropertyChange(Fields.PRIMARY_CONTACTS, _oldPrimaryContacts, this.primaryContacts); 
    }

   /**
    *Gets the value of the 'PrimaryContactsOperationType' property.
    */ 
    public ListOperationType getPrimaryContactsOperationType(boolean checkNull)
    {
        if(checkNull)
        {
            return getPrimaryContactsOperationType();
        }
        else{
            return primaryContactsOperationType;
        }
    }

   /**
    *Gets the value of the 'PrimaryContactsOperationType' property.
    */      
    public ListOperationType getPrimaryContactsOperationType()
    {
        return primaryContactsOperationType;
    }

   /**
    *Sets the value of the 'PrimaryContactsOperationType' property.
    */   
    public void setPrimaryContactsOperationType(ListOperationType primaryContactsOperationType)
    {
        ListOperationType _oldPrimaryContactsOperationType = this.primaryContactsOperationType;
        this.primaryContactsOperationType = primaryContactsOperationType;
        firePropertyChange(Fields.PRIMARY_CONTACTS_OPERATION_TYPE, _oldPrimaryContactsOperationType, this.primaryContactsOperationType); 
    }

   /**
    *Gets the value of the 'OrgCreationDateTime' property.
    */ 
    public Long getOrgCreationDateTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getOrgCreationDateTime();
        }
        else{
            return orgCreationDateTime;
        }
    }

   /**
    *Gets the value of the 'OrgCreationDateTime' property.
    */      
    public long getOrgCreationDateTime()
    {
        if(orgCreationDateTime == null)
        {
            orgCreationDateTime = 0L;
        }
        return orgCreationDateTime;
    }

   /**
    *Sets the value of the 'OrgCreationDateTime' property.
    */   
    public void setOrgCreationDateTime(long orgCreationDateTime)
    {
        Long _oldOrgCreationDateTime = this.orgCreationDateTime;
        this.orgCreationDateTime = orgCreationDateTime;
        firePropertyChange(Fields.ORG_CREATION_DATE_TIME, _oldOrgCreationDateTime, this.orgCreationDateTime); 
    }

   /**
    *Gets the value of the 'ServerCount' property.
    */ 
    public Integer getServerCount(boolean checkNull)
    {
        if(checkNull)
        {
            return getServerCount();
        }
        else{
            return serverCount;
        }
    }

   /**
    *Gets the value of the 'ServerCount' property.
    */      
    public int getServerCount()
    {
        if(serverCount == null)
        {
            serverCount = 0;
        }
        return serverCount;
    }

   /**
    *Sets the value of the 'ServerCount' property.
    */   
    public void setServerCount(int serverCount)
    {
        Integer _oldServerCount = this.serverCount;
        this.serverCount = serverCount;
        firePropertyChange(Fields.SERVER_COUNT, _oldServerCount, this.serverCount); 
    }

   /**
    *Gets the value of the 'VmCount' property.
    */ 
    public Integer getVmCount(boolean checkNull)
    {
        if(checkNull)
        {
            return getVmCount();
        }
        else{
            return vmCount;
        }
    }

   /**
    *Gets the value of the 'VmCount' property.
    */      
    public int getVmCount()
    {
        if(vmCount == null)
        {
            vmCount = 0;
        }
        return vmCount;
    }

   /**
    *Sets the value of the 'VmCount' property.
    */   
    public void setVmCount(int vmCount)
    {
        Integer _oldVmCount = this.vmCount;
        this.vmCount = vmCount;
        firePropertyChange(Fields.VM_COUNT, _oldVmCount, this.vmCount); 
    }

   /**
    *Gets the value of the 'DeviceCount' property.
    */ 
    public Integer getDeviceCount(boolean checkNull)
    {
        if(checkNull)
        {
            return getDeviceCount();
        }
        else{
            return deviceCount;
        }
    }

   /**
    *Gets the value of the 'DeviceCount' property.
    */      
    public int getDeviceCount()
    {
        if(deviceCount == null)
        {
            deviceCount = 0;
        }
        return deviceCount;
    }

   /**
    *Sets the value of the 'DeviceCount' property.
    */   
    public void setDeviceCount(int deviceCount)
    {
        Integer _oldDeviceCount = this.deviceCount;
        this.deviceCount = deviceCount;
        firePropertyChange(Fields.DEVICE_COUNT, _oldDeviceCount, this.deviceCount); 
    }

   /**
    *Gets the value of the 'HypervisiorCount' property.
    */ 
    public Integer getHypervisiorCount(boolean checkNull)
    {
        if(checkNull)
        {
            return getHypervisiorCount();
        }
        else{
            return hypervisiorCount;
        }
    }

   /**
    *Gets the value of the 'HypervisiorCount' property.
    */      
    public int getHypervisiorCount()
    {
        if(hypervisiorCount == null)
        {
            hypervisiorCount = 0;
        }
        return hypervisiorCount;
    }

   /**
    *Sets the value of the 'HypervisiorCount' property.
    */   
    public void setHypervisiorCount(int hypervisiorCount)
    {
        Integer _oldHypervisiorCount = this.hypervisiorCount;
        this.hypervisiorCount = hypervisiorCount;
        firePropertyChange(Fields.HYPERVISIOR_COUNT, _oldHypervisiorCount, this.hypervisiorCount); 
    }

   /**
    *Gets the value of the 'UserCount' property.
    */ 
    public Integer getUserCount(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserCount();
        }
        else{
            return userCount;
        }
    }

   /**
    *Gets the value of the 'UserCount' property.
    */      
    public int getUserCount()
    {
        if(userCount == null)
        {
            userCount = 0;
        }
        return userCount;
    }

   /**
    *Sets the value of the 'UserCount' property.
    */   
    public void setUserCount(int userCount)
    {
        Integer _oldUserCount = this.userCount;
        this.userCount = userCount;
        firePropertyChange(Fields.USER_COUNT, _oldUserCount, this.userCount); 
    }

   /**
    *Gets the value of the 'PhysicalDeviceCount' property.
    */ 
    public Integer getPhysicalDeviceCount(boolean checkNull)
    {
        if(checkNull)
        {
            return getPhysicalDeviceCount();
        }
        else{
            return physicalDeviceCount;
        }
    }

   /**
    *Gets the value of the 'PhysicalDeviceCount' property.
    */      
    public int getPhysicalDeviceCount()
    {
        if(physicalDeviceCount == null)
        {
            physicalDeviceCount = 0;
        }
        return physicalDeviceCount;
    }

   /**
    *Sets the value of the 'PhysicalDeviceCount' property.
    */   
    public void setPhysicalDeviceCount(int physicalDeviceCount)
    {
        Integer _oldPhysicalDeviceCount = this.physicalDeviceCount;
        this.physicalDeviceCount = physicalDeviceCount;
        firePropertyChange(Fields.PHYSICAL_DEVICE_COUNT, _oldPhysicalDeviceCount, this.physicalDeviceCount); 
    }

   /**
    *Gets the value of the 'MiscMachineCount' property.
    */ 
    public Integer getMiscMachineCount(boolean checkNull)
    {
        if(checkNull)
        {
            return getMiscMachineCount();
        }
        else{
            return miscMachineCount;
        }
    }

   /**
    *Gets the value of the 'MiscMachineCount' property.
    */      
    public int getMiscMachineCount()
    {
        if(miscMachineCount == null)
        {
            miscMachineCount = 0;
        }
        return miscMachineCount;
    }

   /**
    *Sets the value of the 'MiscMachineCount' property.
    */   
    public void setMiscMachineCount(int miscMachineCount)
    {
        Integer _oldMiscMachineCount = this.miscMachineCount;
        this.miscMachineCount = miscMachineCount;
        firePropertyChange(Fields.MISC_MACHINE_COUNT, _oldMiscMachineCount, this.miscMachineCount); 
    }

   /**
    *Gets the value of the 'TotalMachineCount' property.
    */ 
    public Integer getTotalMachineCount(boolean checkNull)
    {
        if(checkNull)
        {
            return getTotalMachineCount();
        }
        else{
            return totalMachineCount;
        }
    }

   /**
    *Gets the value of the 'TotalMachineCount' property.
    */      
    public int getTotalMachineCount()
    {
        if(totalMachineCount == null)
        {
            totalMachineCount = 0;
        }
        return totalMachineCount;
    }

   /**
    *Sets the value of the 'TotalMachineCount' property.
    */   
    public void setTotalMachineCount(int totalMachineCount)
    {
        Integer _oldTotalMachineCount = this.totalMachineCount;
        this.totalMachineCount = totalMachineCount;
        firePropertyChange(Fields.TOTAL_MACHINE_COUNT, _oldTotalMachineCount, this.totalMachineCount); 
    }

   /**
    *Gets the value of the 'AuthCode' property.
    */ 
    public String getAuthCode(boolean checkNull)
    {
        if(checkNull)
        {
            return getAuthCode();
        }
        else{
            return authCode;
        }
    }

   /**
    *Gets the value of the 'AuthCode' property.
    */      
    public String getAuthCode()
    {
        if(authCode == null)
        {
            authCode = "";
        }
        return authCode;
    }

   /**
    *Sets the value of the 'AuthCode' property.
    */   
    public void setAuthCode(String authCode)
    {
        String _oldAuthCode = this.authCode;
        this.authCode = authCode;
        firePropertyChange(Fields.AUTH_CODE, _oldAuthCode, this.authCode); 
    }

   /**
    *Gets the value of the 'EnableAuthCodeGen' property.
    */ 
    public Boolean getEnableAuthCodeGen(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnableAuthCodeGen();
        }
        else{
            return enableAuthCodeGen;
        }
    }

   /**
    *Gets the value of the 'EnableAuthCodeGen' property.
    */      
    public boolean getEnableAuthCodeGen()
    {
        if(enableAuthCodeGen == null)
        {
            enableAuthCodeGen = false;
        }
        return enableAuthCodeGen;
    }

   /**
    *Sets the value of the 'EnableAuthCodeGen' property.
    */   
    public void setEnableAuthCodeGen(boolean enableAuthCodeGen)
    {
        Boolean _oldEnableAuthCodeGen = this.enableAuthCodeGen;
        this.enableAuthCodeGen = enableAuthCodeGen;
        firePropertyChange(Fields.ENABLE_AUTH_CODE_GEN, _oldEnableAuthCodeGen, this.enableAuthCodeGen); 
    }

   /**
    *Gets the value of the 'NavSettings' property.
    */ 
    public NavItems getNavSettings(boolean checkNull)
    {
        if(checkNull)
        {
            return getNavSettings();
        }
        else{
            return navSettings;
        }
    }

   /**
    *Gets the value of the 'NavSettings' property.
    */      
    public NavItems getNavSettings()
    {
        if(navSettings == null)
        {
            navSettings = new NavItems();
        }
        return navSettings;
    }

   /**
    *Sets the value of the 'NavSettings' property.
    */   
    public void setNavSettings(NavItems navSettings)
    {
        NavItems _oldNavSettings = this.navSettings;
        this.navSettings = navSettings;
        firePropertyChange(Fields.NAV_SETTINGS, _oldNavSettings, this.navSettings); 
    }

   /**
    *Gets the value of the 'EmailTemplateSettings' property.
    */ 
    public OrganizationEmailTemplateSettings getEmailTemplateSettings(boolean checkNull)
    {
        if(checkNull)
        {
            return getEmailTemplateSettings();
        }
        else{
            return emailTemplateSettings;
        }
    }

   /**
    *Gets the value of the 'EmailTemplateSettings' property.
    */      
    public OrganizationEmailTemplateSettings getEmailTemplateSettings()
    {
        if(emailTemplateSettings == null)
        {
            emailTemplateSettings = new OrganizationEmailTemplateSettings();
        }
        return emailTemplateSettings;
    }

   /**
    *Sets the value of the 'EmailTemplateSettings' property.
    */   
    public void setEmailTemplateSettings(OrganizationEmailTemplateSettings emailTemplateSettings)
    {
        OrganizationEmailTemplateSettings _oldEmailTemplateSettings = this.emailTemplateSettings;
        this.emailTemplateSettings = emailTemplateSettings;
        firePropertyChange(Fields.EMAIL_TEMPLATE_SETTINGS, _oldEmailTemplateSettings, this.emailTemplateSettings); 
    }

   /**
    *Gets the value of the 'LocaleId' property.
    */ 
    public Integer getLocaleId(boolean checkNull)
    {
        if(checkNull)
        {
            return getLocaleId();
        }
        else{
            return localeId;
        }
    }

   /**
    *Gets the value of the 'LocaleId' property.
    */      
    public int getLocaleId()
    {
        if(localeId == null)
        {
            localeId = 0;
        }
        return localeId;
    }

   /**
    *Sets the value of the 'LocaleId' property.
    */   
    public void setLocaleId(int localeId)
    {
        Integer _oldLocaleId = this.localeId;
        this.localeId = localeId;
        firePropertyChange(Fields.LOCALE_ID, _oldLocaleId, this.localeId); 
    }

   /**
    *Gets the value of the 'Privacy' property.
    */ 
    public Privacy getPrivacy(boolean checkNull)
    {
        if(checkNull)
        {
            return getPrivacy();
        }
        else{
            return privacy;
        }
    }

   /**
    *Gets the value of the 'Privacy' property.
    */      
    public Privacy getPrivacy()
    {
        if(privacy == null)
        {
            privacy = new Privacy();
        }
        return privacy;
    }

   /**
    *Sets the value of the 'Privacy' property.
    */   
    public void setPrivacy(Privacy privacy)
    {
        Privacy _oldPrivacy = this.privacy;
        this.privacy = privacy;
        firePropertyChange(Fields.PRIVACY, _oldPrivacy, this.privacy); 
    }

   /**
    *Gets the value of the 'EncryptionInfo' property.
    */ 
    public EncryptionInfo getEncryptionInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getEncryptionInfo();
        }
        else{
            return encryptionInfo;
        }
    }

   /**
    *Gets the value of the 'EncryptionInfo' property.
    */      
    public EncryptionInfo getEncryptionInfo()
    {
        if(encryptionInfo == null)
        {
            encryptionInfo = new EncryptionInfo();
        }
        return encryptionInfo;
    }

   /**
    *Sets the value of the 'EncryptionInfo' property.
    */   
    public void setEncryptionInfo(EncryptionInfo encryptionInfo)
    {
        EncryptionInfo _oldEncryptionInfo = this.encryptionInfo;
        this.encryptionInfo = encryptionInfo;
        firePropertyChange(Fields.ENCRYPTION_INFO, _oldEncryptionInfo, this.encryptionInfo); 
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
    *Gets the value of the 'AllowUsersToEnablePrivacy' property.
    */ 
    public Boolean getAllowUsersToEnablePrivacy(boolean checkNull)
    {
        if(checkNull)
        {
            return getAllowUsersToEnablePrivacy();
        }
        else{
            return allowUsersToEnablePrivacy;
        }
    }

   /**
    *Gets the value of the 'AllowUsersToEnablePrivacy' property.
    */      
    public boolean getAllowUsersToEnablePrivacy()
    {
        if(allowUsersToEnablePrivacy == null)
        {
            allowUsersToEnablePrivacy = false;
        }
        return allowUsersToEnablePrivacy;
    }

   /**
    *Sets the value of the 'AllowUsersToEnablePrivacy' property.
    */   
    public void setAllowUsersToEnablePrivacy(boolean allowUsersToEnablePrivacy)
    {
        Boolean _oldAllowUsersToEnablePrivacy = this.allowUsersToEnablePrivacy;
        this.allowUsersToEnablePrivacy = allowUsersToEnablePrivacy;
        firePropertyChange(Fields.ALLOW_USERS_TO_ENABLE_PRIVACY, _oldAllowUsersToEnablePrivacy, this.allowUsersToEnablePrivacy); 
    }

   /**
    *Gets the value of the 'UseUPNForEmail' property.
    */ 
    public Boolean getUseUPNForEmail(boolean checkNull)
    {
        if(checkNull)
        {
            return getUseUPNForEmail();
        }
        else{
            return useUPNForEmail;
        }
    }

   /**
    *Gets the value of the 'UseUPNForEmail' property.
    */      
    public boolean getUseUPNForEmail()
    {
        if(useUPNForEmail == null)
        {
            useUPNForEmail = false;
        }
        return useUPNForEmail;
    }

   /**
    *Sets the value of the 'UseUPNForEmail' property.
    */   
    public void setUseUPNForEmail(boolean useUPNForEmail)
    {
        Boolean _oldUseUPNForEmail = this.useUPNForEmail;
        this.useUPNForEmail = useUPNForEmail;
        firePropertyChange(Fields.USE_UPN_FOR_EMAIL, _oldUseUPNForEmail, this.useUPNForEmail); 
    }

   /**
    *Gets the value of the 'IsPrivacyFeatureEnabledAtCommcell' property.
    */ 
    public Boolean getIsPrivacyFeatureEnabledAtCommcell(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsPrivacyFeatureEnabledAtCommcell();
        }
        else{
            return isPrivacyFeatureEnabledAtCommcell;
        }
    }

   /**
    *Gets the value of the 'IsPrivacyFeatureEnabledAtCommcell' property.
    */      
    public boolean getIsPrivacyFeatureEnabledAtCommcell()
    {
        if(isPrivacyFeatureEnabledAtCommcell == null)
        {
            isPrivacyFeatureEnabledAtCommcell = false;
        }
        return isPrivacyFeatureEnabledAtCommcell;
    }

   /**
    *Sets the value of the 'IsPrivacyFeatureEnabledAtCommcell' property.
    */   
    public void setIsPrivacyFeatureEnabledAtCommcell(boolean isPrivacyFeatureEnabledAtCommcell)
    {
        Boolean _oldIsPrivacyFeatureEnabledAtCommcell = this.isPrivacyFeatureEnabledAtCommcell;
        this.isPrivacyFeatureEnabledAtCommcell = isPrivacyFeatureEnabledAtCommcell;
        firePropertyChange(Fields.IS_PRIVACY_FEATURE_ENABLED_AT_COMMCELL, _oldIsPrivacyFeatureEnabledAtCommcell, this.isPrivacyFeatureEnabledAtCommcell); 
    }

   /**
    *Gets the value of the 'EnableTwoFactorAuthentication' property.
    */ 
    public Boolean getEnableTwoFactorAuthentication(boolean checkNull)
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
    public boolean getEnableTwoFactorAuthentication()
    {
        if(enableTwoFactorAuthentication == null)
        {
            enableTwoFactorAuthentication = false;
        }
        return enableTwoFactorAuthentication;
    }

   /**
    *Sets the value of the 'EnableTwoFactorAuthentication' property.
    */   
    public void setEnableTwoFactorAuthentication(boolean enableTwoFactorAuthentication)
    {
        Boolean _oldEnableTwoFactorAuthentication = this.enableTwoFactorAuthentication;
        this.enableTwoFactorAuthentication = enableTwoFactorAuthentication;
        firePropertyChange(Fields.ENABLE_TWO_FACTOR_AUTHENTICATION, _oldEnableTwoFactorAuthentication, this.enableTwoFactorAuthentication); 
    }

   /**
    *Gets the value of the 'GlobalFiltersInfo' property.
    */ 
    public GlobalFiltersInfo getGlobalFiltersInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getGlobalFiltersInfo();
        }
        else{
            return globalFiltersInfo;
        }
    }

   /**
    *Gets the value of the 'GlobalFiltersInfo' property.
    */      
    public GlobalFiltersInfo getGlobalFiltersInfo()
    {
        if(globalFiltersInfo == null)
        {
            globalFiltersInfo = new GlobalFiltersInfo();
        }
        return globalFiltersInfo;
    }

   /**
    *Sets the value of the 'GlobalFiltersInfo' property.
    */   
    public void setGlobalFiltersInfo(GlobalFiltersInfo globalFiltersInfo)
    {
        GlobalFiltersInfo _oldGlobalFiltersInfo = this.globalFiltersInfo;
        this.globalFiltersInfo = globalFiltersInfo;
        firePropertyChange(Fields.GLOBAL_FILTERS_INFO, _oldGlobalFiltersInfo, this.globalFiltersInfo); 
    }

   /**
    *Gets the value of the 'Operators' property.
    */ 
    public List<Operator> getOperators(boolean checkNull)
    {
        if(checkNull)
        {
            return getOperators();
        }
        else{
            return operators;
        }
    }

   /**
    *Gets the value of the 'Operators' property.
    */      
    public List<Operator> getOperators()
    {
        if(operators == null)
        {
            operators = new ArrayList<Operator>();
        }
        return operators;
    }

   /**
    *Sets the value of the 'Operators' property.
    */   
    public void setOperators(List<Operator> operators)
    {
        List<Operator> _oldOperators = this.operators;
        this.operators = operators;
        firePropertyChange(Fields.OPERATORS, _oldOperators, this.operators); 
    }

   /**
    *Gets the value of the 'OperatorsOperationType' property.
    */ 
    public ListOperationType getOperatorsOperationType(boolean checkNull)
    {
        if(checkNull)
        {
            return getOperatorsOperationType();
        }
        else{
            return operatorsOperationType;
        }
    }

   /**
    *Gets the value of the 'OperatorsOperationType' property.
    */      
    public ListOperationType getOperatorsOperationType()
    {
        return operatorsOperationType;
    }

   /**
    *Sets the value of the 'OperatorsOperationType' property.
    */   
    public void setOperatorsOperationType(ListOperationType operatorsOperationType)
    {
        ListOperationType _oldOperatorsOperationType = this.operatorsOperationType;
        this.operatorsOperationType = operatorsOperationType;
        firePropertyChange(Fields.OPERATORS_OPERATION_TYPE, _oldOperatorsOperationType, this.operatorsOperationType); 
    }

   /**
    *Gets the value of the 'OperatorRole' property.
    */ 
    public RoleEntity getOperatorRole(boolean checkNull)
    {
        if(checkNull)
        {
            return getOperatorRole();
        }
        else{
            return operatorRole;
        }
    }

   /**
    *Gets the value of the 'OperatorRole' property.
    */      
    public RoleEntity getOperatorRole()
    {
        if(operatorRole == null)
        {
            operatorRole = new RoleEntity();
        }
        return operatorRole;
    }

   /**
    *Sets the value of the 'OperatorRole' property.
    */   
    public void setOperatorRole(RoleEntity operatorRole)
    {
        RoleEntity _oldOperatorRole = this.operatorRole;
        this.operatorRole = operatorRole;
        firePropertyChange(Fields.OPERATOR_ROLE, _oldOperatorRole, this.operatorRole); 
    }

   /**
    *Gets the value of the 'ExternalAuthentication' property.
    */ 
    public List<IdentityServer> getExternalAuthentication(boolean checkNull)
    {
        if(checkNull)
        {
            return getExternalAuthentication();
        }
        else{
            return ExternalAuthentication;
        }
    }

   /**
    *Gets the value of the 'ExternalAuthentication' property.
    */      
    public List<IdentityServer> getExternalAuthentication()
    {
        if(ExternalAuthentication == null)
        {
            ExternalAuthentication = new ArrayList<IdentityServer>();
        }
        return ExternalAuthentication;
    }

   /**
    *Sets the value of the 'ExternalAuthentication' property.
    */   
    public void setExternalAuthentication(List<IdentityServer> ExternalAuthentication)
    {
        List<IdentityServer> _oldExternalAuthentication = this.ExternalAuthentication;
        this.ExternalAuthentication = ExternalAuthentication;
        firePropertyChange(Fields.EXTERNAL_AUTHENTICATION, _oldExternalAuthentication, this.ExternalAuthentication); 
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
    *Gets the value of the 'IsJobStartTimeEnabled' property.
    */ 
    public Boolean getIsJobStartTimeEnabled(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsJobStartTimeEnabled();
        }
        else{
            return isJobStartTimeEnabled;
        }
    }

   /**
    *Gets the value of the 'IsJobStartTimeEnabled' property.
    */      
    public boolean getIsJobStartTimeEnabled()
    {
        if(isJobStartTimeEnabled == null)
        {
            isJobStartTimeEnabled = false;
        }
        return isJobStartTimeEnabled;
    }

   /**
    *Sets the value of the 'IsJobStartTimeEnabled' property.
    */   
    public void setIsJobStartTimeEnabled(boolean isJobStartTimeEnabled)
    {
        Boolean _oldIsJobStartTimeEnabled = this.isJobStartTimeEnabled;
        this.isJobStartTimeEnabled = isJobStartTimeEnabled;
        firePropertyChange(Fields.IS_JOB_START_TIME_ENABLED, _oldIsJobStartTimeEnabled, this.isJobStartTimeEnabled); 
    }

   /**
    *Gets the value of the 'AllowOnPremiseStorage' property.
    */ 
    public Boolean getAllowOnPremiseStorage(boolean checkNull)
    {
        if(checkNull)
        {
            return getAllowOnPremiseStorage();
        }
        else{
            return allowOnPremiseStorage;
        }
    }

   /**
    *Gets the value of the 'AllowOnPremiseStorage' property.
    */      
    public boolean getAllowOnPremiseStorage()
    {
        if(allowOnPremiseStorage == null)
        {
            allowOnPremiseStorage = false;
        }
        return allowOnPremiseStorage;
    }

   /**
    *Sets the value of the 'AllowOnPremiseStorage' property.
    */   
    public void setAllowOnPremiseStorage(boolean allowOnPremiseStorage)
    {
        Boolean _oldAllowOnPremiseStorage = this.allowOnPremiseStorage;
        this.allowOnPremiseStorage = allowOnPremiseStorage;
        firePropertyChange(Fields.ALLOW_ON_PREMISE_STORAGE, _oldAllowOnPremiseStorage, this.allowOnPremiseStorage); 
    }

   /**
    *Gets the value of the 'CompletedSetups' property.
    */ 
    public String getCompletedSetups(boolean checkNull)
    {
        if(checkNull)
        {
            return getCompletedSetups();
        }
        else{
            return completedSetups;
        }
    }

   /**
    *Gets the value of the 'CompletedSetups' property.
    */      
    public String getCompletedSetups()
    {
        if(completedSetups == null)
        {
            completedSetups = "";
        }
        return completedSetups;
    }

   /**
    *Sets the value of the 'CompletedSetups' property.
    */   
    public void setCompletedSetups(String completedSetups)
    {
        String _oldCompletedSetups = this.completedSetups;
        this.completedSetups = completedSetups;
        firePropertyChange(Fields.COMPLETED_SETUPS, _oldCompletedSetups, this.completedSetups); 
    }

   /**
    *Gets the value of the 'SupportedSolutions' property.
    */ 
    public Long getSupportedSolutions(boolean checkNull)
    {
        if(checkNull)
        {
            return getSupportedSolutions();
        }
        else{
            return supportedSolutions;
        }
    }

   /**
    *Gets the value of the 'SupportedSolutions' property.
    */      
    public long getSupportedSolutions()
    {
        if(supportedSolutions == null)
        {
            supportedSolutions = 0L;
        }
        return supportedSolutions;
    }

   /**
    *Sets the value of the 'SupportedSolutions' property.
    */   
    public void setSupportedSolutions(long supportedSolutions)
    {
        Long _oldSupportedSolutions = this.supportedSolutions;
        this.supportedSolutions = supportedSolutions;
        firePropertyChange(Fields.SUPPORTED_SOLUTIONS, _oldSupportedSolutions, this.supportedSolutions); 
    }

   /**
    *Gets the value of the 'InfrastructureType' property.
    */ 
    public PremiseStorageType getInfrastructureType(boolean checkNull)
    {
        if(checkNull)
        {
            return getInfrastructureType();
        }
        else{
            return infrastructureType;
        }
    }

   /**
    *Gets the value of the 'InfrastructureType' property.
    */      
    public PremiseStorageType getInfrastructureType()
    {
        return infrastructureType;
    }

   /**
    *Sets the value of the 'InfrastructureType' property.
    */   
    public void setInfrastructureType(PremiseStorageType infrastructureType)
    {
        PremiseStorageType _oldInfrastructureType = this.infrastructureType;
        this.infrastructureType = infrastructureType;
        firePropertyChange(Fields.INFRASTRUCTURE_TYPE, _oldInfrastructureType, this.infrastructureType); 
    }

   /**
    *Gets the value of the 'UseCompanyGlobalFilter' property.
    */ 
    public Boolean getUseCompanyGlobalFilter(boolean checkNull)
    {
        if(checkNull)
        {
            return getUseCompanyGlobalFilter();
        }
        else{
            return useCompanyGlobalFilter;
        }
    }

   /**
    *Gets the value of the 'UseCompanyGlobalFilter' property.
    */      
    public boolean getUseCompanyGlobalFilter()
    {
        if(useCompanyGlobalFilter == null)
        {
            useCompanyGlobalFilter = false;
        }
        return useCompanyGlobalFilter;
    }

   /**
    *Sets the value of the 'UseCompanyGlobalFilter' property.
    */   
    public void setUseCompanyGlobalFilter(boolean useCompanyGlobalFilter)
    {
        Boolean _oldUseCompanyGlobalFilter = this.useCompanyGlobalFilter;
        this.useCompanyGlobalFilter = useCompanyGlobalFilter;
        firePropertyChange(Fields.USE_COMPANY_GLOBAL_FILTER, _oldUseCompanyGlobalFilter, this.useCompanyGlobalFilter); 
    }

   /**
    *Gets the value of the 'ShowDLP' property.
    */ 
    public Boolean getShowDLP(boolean checkNull)
    {
        if(checkNull)
        {
            return getShowDLP();
        }
        else{
            return showDLP;
        }
    }

   /**
    *Gets the value of the 'ShowDLP' property.
    */      
    public boolean getShowDLP()
    {
        if(showDLP == null)
        {
            showDLP = false;
        }
        return showDLP;
    }

   /**
    *Sets the value of the 'ShowDLP' property.
    */   
    public void setShowDLP(boolean showDLP)
    {
        Boolean _oldShowDLP = this.showDLP;
        this.showDLP = showDLP;
        firePropertyChange(Fields.SHOW_DLP, _oldShowDLP, this.showDLP); 
    }

   /**
    *Gets the value of the 'CanViewStoragePool' property.
    */ 
    public Boolean getCanViewStoragePool(boolean checkNull)
    {
        if(checkNull)
        {
            return getCanViewStoragePool();
        }
        else{
            return canViewStoragePool;
        }
    }

   /**
    *Gets the value of the 'CanViewStoragePool' property.
    */      
    public boolean getCanViewStoragePool()
    {
        if(canViewStoragePool == null)
        {
            canViewStoragePool = false;
        }
        return canViewStoragePool;
    }

   /**
    *Sets the value of the 'CanViewStoragePool' property.
    */   
    public void setCanViewStoragePool(boolean canViewStoragePool)
    {
        Boolean _oldCanViewStoragePool = this.canViewStoragePool;
        this.canViewStoragePool = canViewStoragePool;
        firePropertyChange(Fields.CAN_VIEW_STORAGE_POOL, _oldCanViewStoragePool, this.canViewStoragePool); 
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
    *Gets the value of the 'AlwaysActivateWithDefaultPlan' property.
    */ 
    public Boolean getAlwaysActivateWithDefaultPlan(boolean checkNull)
    {
        if(checkNull)
        {
            return getAlwaysActivateWithDefaultPlan();
        }
        else{
            return alwaysActivateWithDefaultPlan;
        }
    }

   /**
    *Gets the value of the 'AlwaysActivateWithDefaultPlan' property.
    */      
    public boolean getAlwaysActivateWithDefaultPlan()
    {
        if(alwaysActivateWithDefaultPlan == null)
        {
            alwaysActivateWithDefaultPlan = false;
        }
        return alwaysActivateWithDefaultPlan;
    }

   /**
    *Sets the value of the 'AlwaysActivateWithDefaultPlan' property.
    */   
    public void setAlwaysActivateWithDefaultPlan(boolean alwaysActivateWithDefaultPlan)
    {
        Boolean _oldAlwaysActivateWithDefaultPlan = this.alwaysActivateWithDefaultPlan;
        this.alwaysActivateWithDefaultPlan = alwaysActivateWithDefaultPlan;
        firePropertyChange(Fields.ALWAYS_ACTIVATE_WITH_DEFAULT_PLAN, _oldAlwaysActivateWithDefaultPlan, this.alwaysActivateWithDefaultPlan); 
    }

   /**
    *Gets the value of the 'CanCreateCompanies' property.
    */ 
    public Boolean getCanCreateCompanies(boolean checkNull)
    {
        if(checkNull)
        {
            return getCanCreateCompanies();
        }
        else{
            return canCreateCompanies;
        }
    }

   /**
    *Gets the value of the 'CanCreateCompanies' property.
    */      
    public boolean getCanCreateCompanies()
    {
        if(canCreateCompanies == null)
        {
            canCreateCompanies = false;
        }
        return canCreateCompanies;
    }

   /**
    *Sets the value of the 'CanCreateCompanies' property.
    */   
    public void setCanCreateCompanies(boolean canCreateCompanies)
    {
        Boolean _oldCanCreateCompanies = this.canCreateCompanies;
        this.canCreateCompanies = canCreateCompanies;
        firePropertyChange(Fields.CAN_CREATE_COMPANIES, _oldCanCreateCompanies, this.canCreateCompanies); 
    }

   /**
    *Gets the value of the 'AdvancedPrivacySettings' property.
    */ 
    public AdvancedPrivacySettings getAdvancedPrivacySettings(boolean checkNull)
    {
        if(checkNull)
        {
            return getAdvancedPrivacySettings();
        }
        else{
            return advancedPrivacySettings;
        }
    }

   /**
    *Gets the value of the 'AdvancedPrivacySettings' property.
    */      
    public AdvancedPrivacySettings getAdvancedPrivacySettings()
    {
        if(advancedPrivacySettings == null)
        {
            advancedPrivacySettings = new AdvancedPrivacySettings();
        }
        return advancedPrivacySettings;
    }

   /**
    *Sets the value of the 'AdvancedPrivacySettings' property.
    */   
    public void setAdvancedPrivacySettings(AdvancedPrivacySettings advancedPrivacySettings)
    {
        AdvancedPrivacySettings _oldAdvancedPrivacySettings = this.advancedPrivacySettings;
        this.advancedPrivacySettings = advancedPrivacySettings;
        firePropertyChange(Fields.ADVANCED_PRIVACY_SETTINGS, _oldAdvancedPrivacySettings, this.advancedPrivacySettings); 
    }

   /**
    *Gets the value of the 'AutoClientOwnerAssignmentType' property.
    */ 
    public ClientOwnerAssignmentType getAutoClientOwnerAssignmentType(boolean checkNull)
    {
        if(checkNull)
        {
            return getAutoClientOwnerAssignmentType();
        }
        else{
            return autoClientOwnerAssignmentType;
        }
    }

   /**
    *Gets the value of the 'AutoClientOwnerAssignmentType' property.
    */      
    public ClientOwnerAssignmentType getAutoClientOwnerAssignmentType()
    {
        if(autoClientOwnerAssignmentType == null)
        {
            autoClientOwnerAssignmentType = new ClientOwnerAssignmentType();
        }
        return autoClientOwnerAssignmentType;
    }

   /**
    *Sets the value of the 'AutoClientOwnerAssignmentType' property.
    */   
    public void setAutoClientOwnerAssignmentType(ClientOwnerAssignmentType autoClientOwnerAssignmentType)
    {
        ClientOwnerAssignmentType _oldAutoClientOwnerAssignmentType = this.autoClientOwnerAssignmentType;
        this.autoClientOwnerAssignmentType = autoClientOwnerAssignmentType;
        firePropertyChange(Fields.AUTO_CLIENT_OWNER_ASSIGNMENT_TYPE, _oldAutoClientOwnerAssignmentType, this.autoClientOwnerAssignmentType); 
    }

   /**
    *Gets the value of the 'AutoClientOwnerAssignmentValue' property.
    */ 
    public String getAutoClientOwnerAssignmentValue(boolean checkNull)
    {
        if(checkNull)
        {
            return getAutoClientOwnerAssignmentValue();
        }
        else{
            return autoClientOwnerAssignmentValue;
        }
    }

   /**
    *Gets the value of the 'AutoClientOwnerAssignmentValue' property.
    */      
    public String getAutoClientOwnerAssignmentValue()
    {
        if(autoClientOwnerAssignmentValue == null)
        {
            autoClientOwnerAssignmentValue = "";
        }
        return autoClientOwnerAssignmentValue;
    }

   /**
    *Sets the value of the 'AutoClientOwnerAssignmentValue' property.
    */   
    public void setAutoClientOwnerAssignmentValue(String autoClientOwnerAssignmentValue)
    {
        String _oldAutoClientOwnerAssignmentValue = this.autoClientOwnerAssignmentValue;
        this.autoClientOwnerAssignmentValue = autoClientOwnerAssignmentValue;
        firePropertyChange(Fields.AUTO_CLIENT_OWNER_ASSIGNMENT_VALUE, _oldAutoClientOwnerAssignmentValue, this.autoClientOwnerAssignmentValue); 
    }

   /**
    *Gets the value of the 'EnableAutoDiscovery' property.
    */ 
    public Boolean getEnableAutoDiscovery(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnableAutoDiscovery();
        }
        else{
            return enableAutoDiscovery;
        }
    }

   /**
    *Gets the value of the 'EnableAutoDiscovery' property.
    */      
    public boolean getEnableAutoDiscovery()
    {
        if(enableAutoDiscovery == null)
        {
            enableAutoDiscovery = false;
        }
        return enableAutoDiscovery;
    }

   /**
    *Sets the value of the 'EnableAutoDiscovery' property.
    */   
    public void setEnableAutoDiscovery(boolean enableAutoDiscovery)
    {
        Boolean _oldEnableAutoDiscovery = this.enableAutoDiscovery;
        this.enableAutoDiscovery = enableAutoDiscovery;
        firePropertyChange(Fields.ENABLE_AUTO_DISCOVERY, _oldEnableAutoDiscovery, this.enableAutoDiscovery); 
    }

   /**
    *Gets the value of the 'PasskeyInfo' property.
    */ 
    public PasskeyInfo getPasskeyInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getPasskeyInfo();
        }
        else{
            return passkeyInfo;
        }
    }

   /**
    *Gets the value of the 'PasskeyInfo' property.
    */      
    public PasskeyInfo getPasskeyInfo()
    {
        if(passkeyInfo == null)
        {
            passkeyInfo = new PasskeyInfo();
        }
        return passkeyInfo;
    }

   /**
    *Sets the value of the 'PasskeyInfo' property.
    */   
    public void setPasskeyInfo(PasskeyInfo passkeyInfo)
    {
        PasskeyInfo _oldPasskeyInfo = this.passkeyInfo;
        this.passkeyInfo = passkeyInfo;
        firePropertyChange(Fields.PASSKEY_INFO, _oldPasskeyInfo, this.passkeyInfo); 
    }

   /**
    *Gets the value of the 'PasskeySettings' property.
    */ 
    public PasskeySettings getPasskeySettings(boolean checkNull)
    {
        if(checkNull)
        {
            return getPasskeySettings();
        }
        else{
            return passkeySettings;
        }
    }

   /**
    *Gets the value of the 'PasskeySettings' property.
    */      
    public PasskeySettings getPasskeySettings()
    {
        if(passkeySettings == null)
        {
            passkeySettings = new PasskeySettings();
        }
        return passkeySettings;
    }

   /**
    *Sets the value of the 'PasskeySettings' property.
    */   
    public void setPasskeySettings(PasskeySettings passkeySettings)
    {
        PasskeySettings _oldPasskeySettings = this.passkeySettings;
        this.passkeySettings = passkeySettings;
        firePropertyChange(Fields.PASSKEY_SETTINGS, _oldPasskeySettings, this.passkeySettings); 
    }

   /**
    *Gets the value of the 'AssociatedCommcells' property.
    */ 
    public List<CommCellEntity> getAssociatedCommcells(boolean checkNull)
    {
        if(checkNull)
        {
            return getAssociatedCommcells();
        }
        else{
            return associatedCommcells;
        }
    }

   /**
    *Gets the value of the 'AssociatedCommcells' property.
    */      
    public List<CommCellEntity> getAssociatedCommcells()
    {
        if(associatedCommcells == null)
        {
            associatedCommcells = new ArrayList<CommCellEntity>();
        }
        return associatedCommcells;
    }

   /**
    *Sets the value of the 'AssociatedCommcells' property.
    */   
    public void setAssociatedCommcells(List<CommCellEntity> associatedCommcells)
    {
        List<CommCellEntity> _oldAssociatedCommcells = this.associatedCommcells;
        this.associatedCommcells = associatedCommcells;
        firePropertyChange(Fields.ASSOCIATED_COMMCELLS, _oldAssociatedCommcells, this.associatedCommcells); 
    }

   /**
    *Gets the value of the 'AllowUsersToEnablePasskey' property.
    */ 
    public Boolean getAllowUsersToEnablePasskey(boolean checkNull)
    {
        if(checkNull)
        {
            return getAllowUsersToEnablePasskey();
        }
        else{
            return allowUsersToEnablePasskey;
        }
    }

   /**
    *Gets the value of the 'AllowUsersToEnablePasskey' property.
    */      
    public boolean getAllowUsersToEnablePasskey()
    {
        if(allowUsersToEnablePasskey == null)
        {
            allowUsersToEnablePasskey = false;
        }
        return allowUsersToEnablePasskey;
    }

   /**
    *Sets the value of the 'AllowUsersToEnablePasskey' property.
    */   
    public void setAllowUsersToEnablePasskey(boolean allowUsersToEnablePasskey)
    {
        Boolean _oldAllowUsersToEnablePasskey = this.allowUsersToEnablePasskey;
        this.allowUsersToEnablePasskey = allowUsersToEnablePasskey;
        firePropertyChange(Fields.ALLOW_USERS_TO_ENABLE_PASSKEY, _oldAllowUsersToEnablePasskey, this.allowUsersToEnablePasskey); 
    }

   /**
    *Gets the value of the 'IsPasskeyFeatureEnabledAtCommcell' property.
    */ 
    public Boolean getIsPasskeyFeatureEnabledAtCommcell(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsPasskeyFeatureEnabledAtCommcell();
        }
        else{
            return isPasskeyFeatureEnabledAtCommcell;
        }
    }

   /**
    *Gets the value of the 'IsPasskeyFeatureEnabledAtCommcell' property.
    */      
    public boolean getIsPasskeyFeatureEnabledAtCommcell()
    {
        if(isPasskeyFeatureEnabledAtCommcell == null)
        {
            isPasskeyFeatureEnabledAtCommcell = false;
        }
        return isPasskeyFeatureEnabledAtCommcell;
    }

   /**
    *Sets the value of the 'IsPasskeyFeatureEnabledAtCommcell' property.
    */   
    public void setIsPasskeyFeatureEnabledAtCommcell(boolean isPasskeyFeatureEnabledAtCommcell)
    {
        Boolean _oldIsPasskeyFeatureEnabledAtCommcell = this.isPasskeyFeatureEnabledAtCommcell;
        this.isPasskeyFeatureEnabledAtCommcell = isPasskeyFeatureEnabledAtCommcell;
        firePropertyChange(Fields.IS_PASSKEY_FEATURE_ENABLED_AT_COMMCELL, _oldIsPasskeyFeatureEnabledAtCommcell, this.isPasskeyFeatureEnabledAtCommcell); 
    }

   /**
    *Gets the value of the 'SalesforceCustomerId' property.
    */ 
    public String getSalesforceCustomerId(boolean checkNull)
    {
        if(checkNull)
        {
            return getSalesforceCustomerId();
        }
        else{
            return salesforceCustomerId;
        }
    }

   /**
    *Gets the value of the 'SalesforceCustomerId' property.
    */      
    public String getSalesforceCustomerId()
    {
        if(salesforceCustomerId == null)
        {
            salesforceCustomerId = "";
        }
        return salesforceCustomerId;
    }

   /**
    *Sets the value of the 'SalesforceCustomerId' property.
    */   
    public void setSalesforceCustomerId(String salesforceCustomerId)
    {
        String _oldSalesforceCustomerId = this.salesforceCustomerId;
        this.salesforceCustomerId = salesforceCustomerId;
        firePropertyChange(Fields.SALESFORCE_CUSTOMER_ID, _oldSalesforceCustomerId, this.salesforceCustomerId); 
    }

   /**
    *Gets the value of the 'ContractId' property.
    */ 
    public String getContractId(boolean checkNull)
    {
        if(checkNull)
        {
            return getContractId();
        }
        else{
            return contractId;
        }
    }

   /**
    *Gets the value of the 'ContractId' property.
    */      
    public String getContractId()
    {
        if(contractId == null)
        {
            contractId = "";
        }
        return contractId;
    }

   /**
    *Sets the value of the 'ContractId' property.
    */   
    public void setContractId(String contractId)
    {
        String _oldContractId = this.contractId;
        this.contractId = contractId;
        firePropertyChange(Fields.CONTRACT_ID, _oldContractId, this.contractId); 
    }

   /**
    *Gets the value of the 'QuotaVMCount' property.
    */ 
    public Integer getQuotaVMCount(boolean checkNull)
    {
        if(checkNull)
        {
            return getQuotaVMCount();
        }
        else{
            return quotaVMCount;
        }
    }

   /**
    *Gets the value of the 'QuotaVMCount' property.
    */      
    public int getQuotaVMCount()
    {
        if(quotaVMCount == null)
        {
            quotaVMCount = 0;
        }
        return quotaVMCount;
    }

   /**
    *Sets the value of the 'QuotaVMCount' property.
    */   
    public void setQuotaVMCount(int quotaVMCount)
    {
        Integer _oldQuotaVMCount = this.quotaVMCount;
        this.quotaVMCount = quotaVMCount;
        firePropertyChange(Fields.QUOTA_VM_COUNT, _oldQuotaVMCount, this.quotaVMCount); 
    }

   /**
    *Gets the value of the 'QuotaUserCount' property.
    */ 
    public Integer getQuotaUserCount(boolean checkNull)
    {
        if(checkNull)
        {
            return getQuotaUserCount();
        }
        else{
            return quotaUserCount;
        }
    }

   /**
    *Gets the value of the 'QuotaUserCount' property.
    */      
    public int getQuotaUserCount()
    {
        if(quotaUserCount == null)
        {
            quotaUserCount = 0;
        }
        return quotaUserCount;
    }

   /**
    *Sets the value of the 'QuotaUserCount' property.
    */   
    public void setQuotaUserCount(int quotaUserCount)
    {
        Integer _oldQuotaUserCount = this.quotaUserCount;
        this.quotaUserCount = quotaUserCount;
        firePropertyChange(Fields.QUOTA_USER_COUNT, _oldQuotaUserCount, this.quotaUserCount); 
    }

   /**
    *Gets the value of the 'VOrgName' property.
    */ 
    public String getVOrgName(boolean checkNull)
    {
        if(checkNull)
        {
            return getVOrgName();
        }
        else{
            return vOrgName;
        }
    }

   /**
    *Gets the value of the 'VOrgName' property.
    */      
    public String getVOrgName()
    {
        if(vOrgName == null)
        {
            vOrgName = "";
        }
        return vOrgName;
    }

   /**
    *Sets the value of the 'VOrgName' property.
    */   
    public void setVOrgName(String vOrgName)
    {
        String _oldVOrgName = this.vOrgName;
        this.vOrgName = vOrgName;
        firePropertyChange(Fields.V_ORG_NAME, _oldVOrgName, this.vOrgName); 
    }

   /**
    *Gets the value of the 'VOrgGuid' property.
    */ 
    public String getVOrgGuid(boolean checkNull)
    {
        if(checkNull)
        {
            return getVOrgGuid();
        }
        else{
            return vOrgGuid;
        }
    }

   /**
    *Gets the value of the 'VOrgGuid' property.
    */      
    public String getVOrgGuid()
    {
        if(vOrgGuid == null)
        {
            vOrgGuid = "";
        }
        return vOrgGuid;
    }

   /**
    *Sets the value of the 'VOrgGuid' property.
    */   
    public void setVOrgGuid(String vOrgGuid)
    {
        String _oldVOrgGuid = this.vOrgGuid;
        this.vOrgGuid = vOrgGuid;
        firePropertyChange(Fields.V_ORG_GUID, _oldVOrgGuid, this.vOrgGuid); 
    }

   /**
    *Gets the value of the 'ManageInactiveDevices' property.
    */ 
    public ManageInactiveDevices getManageInactiveDevices(boolean checkNull)
    {
        if(checkNull)
        {
            return getManageInactiveDevices();
        }
        else{
            return manageInactiveDevices;
        }
    }

   /**
    *Gets the value of the 'ManageInactiveDevices' property.
    */      
    public ManageInactiveDevices getManageInactiveDevices()
    {
        if(manageInactiveDevices == null)
        {
            manageInactiveDevices = new ManageInactiveDevices();
        }
        return manageInactiveDevices;
    }

   /**
    *Sets the value of the 'ManageInactiveDevices' property.
    */   
    public void setManageInactiveDevices(ManageInactiveDevices manageInactiveDevices)
    {
        ManageInactiveDevices _oldManageInactiveDevices = this.manageInactiveDevices;
        this.manageInactiveDevices = manageInactiveDevices;
        firePropertyChange(Fields.MANAGE_INACTIVE_DEVICES, _oldManageInactiveDevices, this.manageInactiveDevices); 
    }

   /**
    *Gets the value of the 'VCloudOrgOU' property.
    */ 
    public String getVCloudOrgOU(boolean checkNull)
    {
        if(checkNull)
        {
            return getVCloudOrgOU();
        }
        else{
            return vCloudOrgOU;
        }
    }

   /**
    *Gets the value of the 'VCloudOrgOU' property.
    */      
    public String getVCloudOrgOU()
    {
        if(vCloudOrgOU == null)
        {
            vCloudOrgOU = "";
        }
        return vCloudOrgOU;
    }

   /**
    *Sets the value of the 'VCloudOrgOU' property.
    */   
    public void setVCloudOrgOU(String vCloudOrgOU)
    {
        String _oldVCloudOrgOU = this.vCloudOrgOU;
        this.vCloudOrgOU = vCloudOrgOU;
        firePropertyChange(Fields.V_CLOUD_ORG_OU, _oldVCloudOrgOU, this.vCloudOrgOU); 
    }

   /**
    *Gets the value of the 'AutoRetireDevices' property.
    */ 
    public AutoRetireDevices getAutoRetireDevices(boolean checkNull)
    {
        if(checkNull)
        {
            return getAutoRetireDevices();
        }
        else{
            return autoRetireDevices;
        }
    }

   /**
    *Gets the value of the 'AutoRetireDevices' property.
    */      
    public AutoRetireDevices getAutoRetireDevices()
    {
        if(autoRetireDevices == null)
        {
            autoRetireDevices = new AutoRetireDevices();
        }
        return autoRetireDevices;
    }

   /**
    *Sets the value of the 'AutoRetireDevices' property.
    */   
    public void setAutoRetireDevices(AutoRetireDevices autoRetireDevices)
    {
        AutoRetireDevices _oldAutoRetireDevices = this.autoRetireDevices;
        this.autoRetireDevices = autoRetireDevices;
        firePropertyChange(Fields.AUTO_RETIRE_DEVICES, _oldAutoRetireDevices, this.autoRetireDevices); 
    }

   /**
    *Gets the value of the 'EnableEDiscoveryForLaptop' property.
    */ 
    public Boolean getEnableEDiscoveryForLaptop(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnableEDiscoveryForLaptop();
        }
        else{
            return enableEDiscoveryForLaptop;
        }
    }

   /**
    *Gets the value of the 'EnableEDiscoveryForLaptop' property.
    */      
    public boolean getEnableEDiscoveryForLaptop()
    {
        if(enableEDiscoveryForLaptop == null)
        {
            enableEDiscoveryForLaptop = false;
        }
        return enableEDiscoveryForLaptop;
    }

   /**
    *Sets the value of the 'EnableEDiscoveryForLaptop' property.
    */   
    public void setEnableEDiscoveryForLaptop(boolean enableEDiscoveryForLaptop)
    {
        Boolean _oldEnableEDiscoveryForLaptop = this.enableEDiscoveryForLaptop;
        this.enableEDiscoveryForLaptop = enableEDiscoveryForLaptop;
        firePropertyChange(Fields.ENABLE_E_DISCOVERY_FOR_LAPTOP, _oldEnableEDiscoveryForLaptop, this.enableEDiscoveryForLaptop); 
    }

   /**
    *Gets the value of the 'EnableEDiscoveryForO365' property.
    */ 
    public Boolean getEnableEDiscoveryForO365(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnableEDiscoveryForO365();
        }
        else{
            return enableEDiscoveryForO365;
        }
    }

   /**
    *Gets the value of the 'EnableEDiscoveryForO365' property.
    */      
    public boolean getEnableEDiscoveryForO365()
    {
        if(enableEDiscoveryForO365 == null)
        {
            enableEDiscoveryForO365 = false;
        }
        return enableEDiscoveryForO365;
    }

   /**
    *Sets the value of the 'EnableEDiscoveryForO365' property.
    */   
    public void setEnableEDiscoveryForO365(boolean enableEDiscoveryForO365)
    {
        Boolean _oldEnableEDiscoveryForO365 = this.enableEDiscoveryForO365;
        this.enableEDiscoveryForO365 = enableEDiscoveryForO365;
        firePropertyChange(Fields.ENABLE_E_DISCOVERY_FOR_O365, _oldEnableEDiscoveryForO365, this.enableEDiscoveryForO365); 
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
    *Gets the value of the 'SupportedVendors' property.
    */ 
    public SupportedVendors getSupportedVendors(boolean checkNull)
    {
        if(checkNull)
        {
            return getSupportedVendors();
        }
        else{
            return supportedVendors;
        }
    }

   /**
    *Gets the value of the 'SupportedVendors' property.
    */      
    public SupportedVendors getSupportedVendors()
    {
        if(supportedVendors == null)
        {
            supportedVendors = new SupportedVendors();
        }
        return supportedVendors;
    }

   /**
    *Sets the value of the 'SupportedVendors' property.
    */   
    public void setSupportedVendors(SupportedVendors supportedVendors)
    {
        SupportedVendors _oldSupportedVendors = this.supportedVendors;
        this.supportedVendors = supportedVendors;
        firePropertyChange(Fields.SUPPORTED_VENDORS, _oldSupportedVendors, this.supportedVendors); 
    }

   /**
    *Gets the value of the 'Timezone' property.
    */ 
    public CVTimeZone getTimezone(boolean checkNull)
    {
        if(checkNull)
        {
            return getTimezone();
        }
        else{
            return timezone;
        }
    }

   /**
    *Gets the value of the 'Timezone' property.
    */      
    public CVTimeZone getTimezone()
    {
        if(timezone == null)
        {
            timezone = new CVTimeZone();
        }
        return timezone;
    }

   /**
    *Sets the value of the 'Timezone' property.
    */   
    public void setTimezone(CVTimeZone timezone)
    {
        CVTimeZone _oldTimezone = this.timezone;
        this.timezone = timezone;
        firePropertyChange(Fields.TIMEZONE, _oldTimezone, this.timezone); 
    }

   /**
    *Gets the value of the 'OrganizationCloudServiceDetails' property.
    */ 
    public List<CloudServiceDetails> getOrganizationCloudServiceDetails(boolean checkNull)
    {
        if(checkNull)
        {
            return getOrganizationCloudServiceDetails();
        }
        else{
            return organizationCloudServiceDetails;
        }
    }

   /**
    *Gets the value of the 'OrganizationCloudServiceDetails' property.
    */      
    public List<CloudServiceDetails> getOrganizationCloudServiceDetails()
    {
        if(organizationCloudServiceDetails == null)
        {
            organizationCloudServiceDetails = new ArrayList<CloudServiceDetails>();
        }
        return organizationCloudServiceDetails;
    }

   /**
    *Sets the value of the 'OrganizationCloudServiceDetails' property.
    */   
    public void setOrganizationCloudServiceDetails(List<CloudServiceDetails> organizationCloudServiceDetails)
    {
        List<CloudServiceDetails> _oldOrganizationCloudServiceDetails = this.organizationCloudServiceDetails;
        this.organizationCloudServiceDetails = organizationCloudServiceDetails;
        firePropertyChange(Fields.ORGANIZATION_CLOUD_SERVICE_DETAILS, _oldOrganizationCloudServiceDetails, this.organizationCloudServiceDetails); 
    }

   /**
    *Gets the value of the 'CompanyClientGroup' property.
    */ 
    public ClientGroupEntity getCompanyClientGroup(boolean checkNull)
    {
        if(checkNull)
        {
            return getCompanyClientGroup();
        }
        else{
            return companyClientGroup;
        }
    }

   /**
    *Gets the value of the 'CompanyClientGroup' property.
    */      
    public ClientGroupEntity getCompanyClientGroup()
    {
        if(companyClientGroup == null)
        {
            companyClientGroup = new ClientGroupEntity();
        }
        return companyClientGroup;
    }

   /**
    *Sets the value of the 'CompanyClientGroup' property.
    */   
    public void setCompanyClientGroup(ClientGroupEntity companyClientGroup)
    {
        ClientGroupEntity _oldCompanyClientGroup = this.companyClientGroup;
        this.companyClientGroup = companyClientGroup;
        firePropertyChange(Fields.COMPANY_CLIENT_GROUP, _oldCompanyClientGroup, this.companyClientGroup); 
    }

   /**
    *Gets the value of the 'ClientGroupHttpProxy' property.
    */ 
    public HTTPProxySettings getClientGroupHttpProxy(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientGroupHttpProxy();
        }
        else{
            return clientGroupHttpProxy;
        }
    }

   /**
    *Gets the value of the 'ClientGroupHttpProxy' property.
    */      
    public HTTPProxySettings getClientGroupHttpProxy()
    {
        if(clientGroupHttpProxy == null)
        {
            clientGroupHttpProxy = new HTTPProxySettings();
        }
        return clientGroupHttpProxy;
    }

   /**
    *Sets the value of the 'ClientGroupHttpProxy' property.
    */   
    public void setClientGroupHttpProxy(HTTPProxySettings clientGroupHttpProxy)
    {
        HTTPProxySettings _oldClientGroupHttpProxy = this.clientGroupHttpProxy;
        this.clientGroupHttpProxy = clientGroupHttpProxy;
        firePropertyChange(Fields.CLIENT_GROUP_HTTP_PROXY, _oldClientGroupHttpProxy, this.clientGroupHttpProxy); 
    }

   /**
    *Gets the value of the 'ClientGroupActivityControl' property.
    */ 
    public EntityActivityControl getClientGroupActivityControl(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientGroupActivityControl();
        }
        else{
            return clientGroupActivityControl;
        }
    }

   /**
    *Gets the value of the 'ClientGroupActivityControl' property.
    */      
    public EntityActivityControl getClientGroupActivityControl()
    {
        if(clientGroupActivityControl == null)
        {
            clientGroupActivityControl = new EntityActivityControl();
        }
        return clientGroupActivityControl;
    }

   /**
    *Sets the value of the 'ClientGroupActivityControl' property.
    */   
    public void setClientGroupActivityControl(EntityActivityControl clientGroupActivityControl)
    {
        EntityActivityControl _oldClientGroupActivityControl = this.clientGroupActivityControl;
        this.clientGroupActivityControl = clientGroupActivityControl;
        firePropertyChange(Fields.CLIENT_GROUP_ACTIVITY_CONTROL, _oldClientGroupActivityControl, this.clientGroupActivityControl); 
    }

   /**
    *Gets the value of the 'ClientGroupPowerManagementInfo' property.
    */ 
    public CloudVMPowerManagementInfo getClientGroupPowerManagementInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientGroupPowerManagementInfo();
        }
        else{
            return clientGroupPowerManagementInfo;
        }
    }

   /**
    *Gets the value of the 'ClientGroupPowerManagementInfo' property.
    */      
    public CloudVMPowerManagementInfo getClientGroupPowerManagementInfo()
    {
        if(clientGroupPowerManagementInfo == null)
        {
            clientGroupPowerManagementInfo = new CloudVMPowerManagementInfo();
        }
        return clientGroupPowerManagementInfo;
    }

   /**
    *Sets the value of the 'ClientGroupPowerManagementInfo' property.
    */   
    public void setClientGroupPowerManagementInfo(CloudVMPowerManagementInfo clientGroupPowerManagementInfo)
    {
        CloudVMPowerManagementInfo _oldClientGroupPowerManagementInfo = this.clientGroupPowerManagementInfo;
        this.clientGroupPowerManagementInfo = clientGroupPowerManagementInfo;
        firePropertyChange(Fields.CLIENT_GROUP_POWER_MANAGEMENT_INFO, _oldClientGroupPowerManagementInfo, this.clientGroupPowerManagementInfo); 
    }

   /**
    *Gets the value of the 'ClientGroupRegion' property.
    */ 
    public RegionEntity getClientGroupRegion(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientGroupRegion();
        }
        else{
            return clientGroupRegion;
        }
    }

   /**
    *Gets the value of the 'ClientGroupRegion' property.
    */      
    public RegionEntity getClientGroupRegion()
    {
        if(clientGroupRegion == null)
        {
            clientGroupRegion = new RegionEntity();
        }
        return clientGroupRegion;
    }

   /**
    *Sets the value of the 'ClientGroupRegion' property.
    */   
    public void setClientGroupRegion(RegionEntity clientGroupRegion)
    {
        RegionEntity _oldClientGroupRegion = this.clientGroupRegion;
        this.clientGroupRegion = clientGroupRegion;
        firePropertyChange(Fields.CLIENT_GROUP_REGION, _oldClientGroupRegion, this.clientGroupRegion); 
    }

   /**
    *Gets the value of the 'ClientGroupForceClientSideDownload' property.
    */ 
    public ForceClientSideDownload getClientGroupForceClientSideDownload(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientGroupForceClientSideDownload();
        }
        else{
            return clientGroupForceClientSideDownload;
        }
    }

   /**
    *Gets the value of the 'ClientGroupForceClientSideDownload' property.
    */      
    public ForceClientSideDownload getClientGroupForceClientSideDownload()
    {
        return clientGroupForceClientSideDownload;
    }

   /**
    *Sets the value of the 'ClientGroupForceClientSideDownload' property.
    */   
    public void setClientGroupForceClientSideDownload(ForceClientSideDownload clientGroupForceClientSideDownload)
    {
        ForceClientSideDownload _oldClientGroupForceClientSideDownload = this.clientGroupForceClientSideDownload;
        this.clientGroupForceClientSideDownload = clientGroupForceClientSideDownload;
        firePropertyChange(Fields.CLIENT_GROUP_FORCE_CLIENT_SIDE_DOWNLOAD, _oldClientGroupForceClientSideDownload, this.clientGroupForceClientSideDownload); 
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
    *Gets the value of the 'ScgRule' property.
    */ 
    public SCGRuleGroup getScgRule(boolean checkNull)
    {
        if(checkNull)
        {
            return getScgRule();
        }
        else{
            return scgRule;
        }
    }

   /**
    *Gets the value of the 'ScgRule' property.
    */      
    public SCGRuleGroup getScgRule()
    {
        if(scgRule == null)
        {
            scgRule = new SCGRuleGroup();
        }
        return scgRule;
    }

   /**
    *Sets the value of the 'ScgRule' property.
    */   
    public void setScgRule(SCGRuleGroup scgRule)
    {
        SCGRuleGroup _oldScgRule = this.scgRule;
        this.scgRule = scgRule;
        firePropertyChange(Fields.SCG_RULE, _oldScgRule, this.scgRule); 
    }

   /**
    *Gets the value of the 'CompanySCGDetails' property.
    */ 
    public ClientGroupInfo getCompanySCGDetails(boolean checkNull)
    {
        if(checkNull)
        {
            return getCompanySCGDetails();
        }
        else{
            return companySCGDetails;
        }
    }

   /**
    *Gets the value of the 'CompanySCGDetails' property.
    */      
    public ClientGroupInfo getCompanySCGDetails()
    {
        if(companySCGDetails == null)
        {
            companySCGDetails = new ClientGroupInfo();
        }
        return companySCGDetails;
    }

   /**
    *Sets the value of the 'CompanySCGDetails' property.
    */   
    public void setCompanySCGDetails(ClientGroupInfo companySCGDetails)
    {
        ClientGroupInfo _oldCompanySCGDetails = this.companySCGDetails;
        this.companySCGDetails = companySCGDetails;
        firePropertyChange(Fields.COMPANY_SCG_DETAILS, _oldCompanySCGDetails, this.companySCGDetails); 
    }

   /**
    *Gets the value of the 'MspCustomerId' property.
    */ 
    public String getMspCustomerId(boolean checkNull)
    {
        if(checkNull)
        {
            return getMspCustomerId();
        }
        else{
            return mspCustomerId;
        }
    }

   /**
    *Gets the value of the 'MspCustomerId' property.
    */      
    public String getMspCustomerId()
    {
        if(mspCustomerId == null)
        {
            mspCustomerId = "";
        }
        return mspCustomerId;
    }

   /**
    *Sets the value of the 'MspCustomerId' property.
    */   
    public void setMspCustomerId(String mspCustomerId)
    {
        String _oldMspCustomerId = this.mspCustomerId;
        this.mspCustomerId = mspCustomerId;
        firePropertyChange(Fields.MSP_CUSTOMER_ID, _oldMspCustomerId, this.mspCustomerId); 
    }

   /**
    *Gets the value of the 'ResellerCompany' property.
    */ 
    public ProviderEntity getResellerCompany(boolean checkNull)
    {
        if(checkNull)
        {
            return getResellerCompany();
        }
        else{
            return resellerCompany;
        }
    }

   /**
    *Gets the value of the 'ResellerCompany' property.
    */      
    public ProviderEntity getResellerCompany()
    {
        if(resellerCompany == null)
        {
            resellerCompany = new ProviderEntity();
        }
        return resellerCompany;
    }

   /**
    *Sets the value of the 'ResellerCompany' property.
    */   
    public void setResellerCompany(ProviderEntity resellerCompany)
    {
        ProviderEntity _oldResellerCompany = this.resellerCompany;
        this.resellerCompany = resellerCompany;
        firePropertyChange(Fields.RESELLER_COMPANY, _oldResellerCompany, this.resellerCompany); 
    }

   /**
    *Gets the value of the 'CompanyAppType' property.
    */ 
    public ThirdPartyAppType getCompanyAppType(boolean checkNull)
    {
        if(checkNull)
        {
            return getCompanyAppType();
        }
        else{
            return companyAppType;
        }
    }

   /**
    *Gets the value of the 'CompanyAppType' property.
    */      
    public ThirdPartyAppType getCompanyAppType()
    {
        return companyAppType;
    }

   /**
    *Sets the value of the 'CompanyAppType' property.
    */   
    public void setCompanyAppType(ThirdPartyAppType companyAppType)
    {
        ThirdPartyAppType _oldCompanyAppType = this.companyAppType;
        this.companyAppType = companyAppType;
        firePropertyChange(Fields.COMPANY_APP_TYPE, _oldCompanyAppType, this.companyAppType); 
    }

   /**
    *Gets the value of the 'EnableLocalAuthentication' property.
    */ 
    public Boolean getEnableLocalAuthentication(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnableLocalAuthentication();
        }
        else{
            return enableLocalAuthentication;
        }
    }

   /**
    *Gets the value of the 'EnableLocalAuthentication' property.
    */      
    public boolean getEnableLocalAuthentication()
    {
        if(enableLocalAuthentication == null)
        {
            enableLocalAuthentication = false;
        }
        return enableLocalAuthentication;
    }

   /**
    *Sets the value of the 'EnableLocalAuthentication' property.
    */   
    public void setEnableLocalAuthentication(boolean enableLocalAuthentication)
    {
        Boolean _oldEnableLocalAuthentication = this.enableLocalAuthentication;
        this.enableLocalAuthentication = enableLocalAuthentication;
        firePropertyChange(Fields.ENABLE_LOCAL_AUTHENTICATION, _oldEnableLocalAuthentication, this.enableLocalAuthentication); 
    }

   /**
    *Gets the value of the 'CompanyAlertRecipient' property.
    */ 
    public AlertRecipient getCompanyAlertRecipient(boolean checkNull)
    {
        if(checkNull)
        {
            return getCompanyAlertRecipient();
        }
        else{
            return companyAlertRecipient;
        }
    }

   /**
    *Gets the value of the 'CompanyAlertRecipient' property.
    */      
    public AlertRecipient getCompanyAlertRecipient()
    {
        if(companyAlertRecipient == null)
        {
            companyAlertRecipient = new AlertRecipient();
        }
        return companyAlertRecipient;
    }

   /**
    *Sets the value of the 'CompanyAlertRecipient' property.
    */   
    public void setCompanyAlertRecipient(AlertRecipient companyAlertRecipient)
    {
        AlertRecipient _oldCompanyAlertRecipient = this.companyAlertRecipient;
        this.companyAlertRecipient = companyAlertRecipient;
        firePropertyChange(Fields.COMPANY_ALERT_RECIPIENT, _oldCompanyAlertRecipient, this.companyAlertRecipient); 
    }

   /**
    *Gets the value of the 'Office365Settings' property.
    */ 
    public Office365Settings getOffice365Settings(boolean checkNull)
    {
        if(checkNull)
        {
            return getOffice365Settings();
        }
        else{
            return office365Settings;
        }
    }

   /**
    *Gets the value of the 'Office365Settings' property.
    */      
    public Office365Settings getOffice365Settings()
    {
        if(office365Settings == null)
        {
            office365Settings = new Office365Settings();
        }
        return office365Settings;
    }

   /**
    *Sets the value of the 'Office365Settings' property.
    */   
    public void setOffice365Settings(Office365Settings office365Settings)
    {
        Office365Settings _oldOffice365Settings = this.office365Settings;
        this.office365Settings = office365Settings;
        firePropertyChange(Fields.OFFICE365_SETTINGS, _oldOffice365Settings, this.office365Settings); 
    }

   /**
    *Gets the value of the 'OrgType' property.
    */ 
    public OrganizationType getOrgType(boolean checkNull)
    {
        if(checkNull)
        {
            return getOrgType();
        }
        else{
            return orgType;
        }
    }

   /**
    *Gets the value of the 'OrgType' property.
    */      
    public OrganizationType getOrgType()
    {
        return orgType;
    }

   /**
    *Sets the value of the 'OrgType' property.
    */   
    public void setOrgType(OrganizationType orgType)
    {
        OrganizationType _oldOrgType = this.orgType;
        this.orgType = orgType;
        firePropertyChange(Fields.ORG_TYPE, _oldOrgType, this.orgType); 
    }

   /**
    *Gets the value of the 'LoginSessionTimeoutInMinutes' property.
    */ 
    public Integer getLoginSessionTimeoutInMinutes(boolean checkNull)
    {
        if(checkNull)
        {
            return getLoginSessionTimeoutInMinutes();
        }
        else{
            return loginSessionTimeoutInMinutes;
        }
    }

   /**
    *Gets the value of the 'LoginSessionTimeoutInMinutes' property.
    */      
    public int getLoginSessionTimeoutInMinutes()
    {
        if(loginSessionTimeoutInMinutes == null)
        {
            loginSessionTimeoutInMinutes = 0;
        }
        return loginSessionTimeoutInMinutes;
    }

   /**
    *Sets the value of the 'LoginSessionTimeoutInMinutes' property.
    */   
    public void setLoginSessionTimeoutInMinutes(int loginSessionTimeoutInMinutes)
    {
        Integer _oldLoginSessionTimeoutInMinutes = this.loginSessionTimeoutInMinutes;
        this.loginSessionTimeoutInMinutes = loginSessionTimeoutInMinutes;
        firePropertyChange(Fields.LOGIN_SESSION_TIMEOUT_IN_MINUTES, _oldLoginSessionTimeoutInMinutes, this.loginSessionTimeoutInMinutes); 
    }

   /**
    *Gets the names of the fields declared in the ORGANIZATIONPROPERTIES class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DEFAULT_PLANS);
        allFields.add(Fields.DEFAULT_PLANS_OPERATION_TYPE);
        allFields.add(Fields.PRIMARY_DOMAIN);
        allFields.add(Fields.ADDITIONAL_DOMAINS);
        allFields.add(Fields.ADDITIONAL_DOMAINS_OPERATION_TYPE);
        allFields.add(Fields.CUSTOMIZATION);
        allFields.add(Fields.SENDER_SMTP);
        allFields.add(Fields.SENDER_NAME);
        allFields.add(Fields.PRIMARY_CONTACTS);
        allFields.add(Fields.PRIMARY_CONTACTS_OPERATION_TYPE);
        allFields.add(Fields.ORG_CREATION_DATE_TIME);
        allFields.add(Fields.SERVER_COUNT);
        allFields.add(Fields.VM_COUNT);
        allFields.add(Fields.DEVICE_COUNT);
        allFields.add(Fields.HYPERVISIOR_COUNT);
        allFields.add(Fields.USER_COUNT);
        allFields.add(Fields.PHYSICAL_DEVICE_COUNT);
        allFields.add(Fields.MISC_MACHINE_COUNT);
        allFields.add(Fields.TOTAL_MACHINE_COUNT);
        allFields.add(Fields.AUTH_CODE);
        allFields.add(Fields.ENABLE_AUTH_CODE_GEN);
        allFields.add(Fields.NAV_SETTINGS);
        allFields.add(Fields.EMAIL_TEMPLATE_SETTINGS);
        allFields.add(Fields.LOCALE_ID);
        allFields.add(Fields.PRIVACY);
        allFields.add(Fields.ENCRYPTION_INFO);
        allFields.add(Fields.PREFERENCE_MACHINE_CENTRIC_CLIENT);
        allFields.add(Fields.ALLOW_USERS_TO_ENABLE_PRIVACY);
        allFields.add(Fields.USE_UPN_FOR_EMAIL);
        allFields.add(Fields.IS_PRIVACY_FEATURE_ENABLED_AT_COMMCELL);
        allFields.add(Fields.ENABLE_TWO_FACTOR_AUTHENTICATION);
        allFields.add(Fields.GLOBAL_FILTERS_INFO);
        allFields.add(Fields.OPERATORS);
        allFields.add(Fields.OPERATORS_OPERATION_TYPE);
        allFields.add(Fields.OPERATOR_ROLE);
        allFields.add(Fields.EXTERNAL_AUTHENTICATION);
        allFields.add(Fields.JOB_START_TIME);
        allFields.add(Fields.IS_JOB_START_TIME_ENABLED);
        allFields.add(Fields.ALLOW_ON_PREMISE_STORAGE);
        allFields.add(Fields.COMPLETED_SETUPS);
        allFields.add(Fields.SUPPORTED_SOLUTIONS);
        allFields.add(Fields.INFRASTRUCTURE_TYPE);
        allFields.add(Fields.USE_COMPANY_GLOBAL_FILTER);
        allFields.add(Fields.SHOW_DLP);
        allFields.add(Fields.CAN_VIEW_STORAGE_POOL);
        allFields.add(Fields.API_QUOTA);
        allFields.add(Fields.ALWAYS_ACTIVATE_WITH_DEFAULT_PLAN);
        allFields.add(Fields.CAN_CREATE_COMPANIES);
        allFields.add(Fields.ADVANCED_PRIVACY_SETTINGS);
        allFields.add(Fields.AUTO_CLIENT_OWNER_ASSIGNMENT_TYPE);
        allFields.add(Fields.AUTO_CLIENT_OWNER_ASSIGNMENT_VALUE);
        allFields.add(Fields.ENABLE_AUTO_DISCOVERY);
        allFields.add(Fields.PASSKEY_INFO);
        allFields.add(Fields.PASSKEY_SETTINGS);
        allFields.add(Fields.ASSOCIATED_COMMCELLS);
        allFields.add(Fields.ALLOW_USERS_TO_ENABLE_PASSKEY);
        allFields.add(Fields.IS_PASSKEY_FEATURE_ENABLED_AT_COMMCELL);
        allFields.add(Fields.SALESFORCE_CUSTOMER_ID);
        allFields.add(Fields.CONTRACT_ID);
        allFields.add(Fields.QUOTA_VM_COUNT);
        allFields.add(Fields.QUOTA_USER_COUNT);
        allFields.add(Fields.V_ORG_NAME);
        allFields.add(Fields.V_ORG_GUID);
        allFields.add(Fields.MANAGE_INACTIVE_DEVICES);
        allFields.add(Fields.V_CLOUD_ORG_OU);
        allFields.add(Fields.AUTO_RETIRE_DEVICES);
        allFields.add(Fields.ENABLE_E_DISCOVERY_FOR_LAPTOP);
        allFields.add(Fields.ENABLE_E_DISCOVERY_FOR_O365);
        allFields.add(Fields.AGE_PASSWORD_DAYS);
        allFields.add(Fields.SUPPORTED_VENDORS);
        allFields.add(Fields.TIMEZONE);
        allFields.add(Fields.ORGANIZATION_CLOUD_SERVICE_DETAILS);
        allFields.add(Fields.COMPANY_CLIENT_GROUP);
        allFields.add(Fields.CLIENT_GROUP_HTTP_PROXY);
        allFields.add(Fields.CLIENT_GROUP_ACTIVITY_CONTROL);
        allFields.add(Fields.CLIENT_GROUP_POWER_MANAGEMENT_INFO);
        allFields.add(Fields.CLIENT_GROUP_REGION);
        allFields.add(Fields.CLIENT_GROUP_FORCE_CLIENT_SIDE_DOWNLOAD);
        allFields.add(Fields.RESTRICT_CONSOLE_TYPES);
        allFields.add(Fields.SCG_RULE);
        allFields.add(Fields.COMPANY_SCG_DETAILS);
        allFields.add(Fields.MSP_CUSTOMER_ID);
        allFields.add(Fields.RESELLER_COMPANY);
        allFields.add(Fields.COMPANY_APP_TYPE);
        allFields.add(Fields.ENABLE_LOCAL_AUTHENTICATION);
        allFields.add(Fields.COMPANY_ALERT_RECIPIENT);
        allFields.add(Fields.OFFICE365_SETTINGS);
        allFields.add(Fields.ORG_TYPE);
        allFields.add(Fields.LOGIN_SESSION_TIMEOUT_IN_MINUTES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ORGANIZATIONPROPERTIES object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DefaultPlans);
        fDefList.add(FieldDefs.DefaultPlansOperationType);
        fDefList.add(FieldDefs.PrimaryDomain);
        fDefList.add(FieldDefs.AdditionalDomains);
        fDefList.add(FieldDefs.AdditionalDomainsOperationType);
        fDefList.add(FieldDefs.Customization);
        fDefList.add(FieldDefs.SenderSmtp);
        fDefList.add(FieldDefs.SenderName);
        fDefList.add(FieldDefs.PrimaryContacts);
        fDefList.add(FieldDefs.PrimaryContactsOperationType);
        fDefList.add(FieldDefs.OrgCreationDateTime);
        fDefList.add(FieldDefs.ServerCount);
        fDefList.add(FieldDefs.VmCount);
        fDefList.add(FieldDefs.DeviceCount);
        fDefList.add(FieldDefs.HypervisiorCount);
        fDefList.add(FieldDefs.UserCount);
        fDefList.add(FieldDefs.PhysicalDeviceCount);
        fDefList.add(FieldDefs.MiscMachineCount);
        fDefList.add(FieldDefs.TotalMachineCount);
        fDefList.add(FieldDefs.AuthCode);
        fDefList.add(FieldDefs.EnableAuthCodeGen);
        fDefList.add(FieldDefs.NavSettings);
        fDefList.add(FieldDefs.EmailTemplateSettings);
        fDefList.add(FieldDefs.LocaleId);
        fDefList.add(FieldDefs.Privacy);
        fDefList.add(FieldDefs.EncryptionInfo);
        fDefList.add(FieldDefs.PreferenceMachineCentricClient);
        fDefList.add(FieldDefs.AllowUsersToEnablePrivacy);
        fDefList.add(FieldDefs.UseUPNForEmail);
        fDefList.add(FieldDefs.IsPrivacyFeatureEnabledAtCommcell);
        fDefList.add(FieldDefs.EnableTwoFactorAuthentication);
        fDefList.add(FieldDefs.GlobalFiltersInfo);
        fDefList.add(FieldDefs.Operators);
        fDefList.add(FieldDefs.OperatorsOperationType);
        fDefList.add(FieldDefs.OperatorRole);
        fDefList.add(FieldDefs.ExternalAuthentication);
        fDefList.add(FieldDefs.JobStartTime);
        fDefList.add(FieldDefs.IsJobStartTimeEnabled);
        fDefList.add(FieldDefs.AllowOnPremiseStorage);
        fDefList.add(FieldDefs.CompletedSetups);
        fDefList.add(FieldDefs.SupportedSolutions);
        fDefList.add(FieldDefs.InfrastructureType);
        fDefList.add(FieldDefs.UseCompanyGlobalFilter);
        fDefList.add(FieldDefs.ShowDLP);
        fDefList.add(FieldDefs.CanViewStoragePool);
        fDefList.add(FieldDefs.ApiQuota);
        fDefList.add(FieldDefs.AlwaysActivateWithDefaultPlan);
        fDefList.add(FieldDefs.CanCreateCompanies);
        fDefList.add(FieldDefs.AdvancedPrivacySettings);
        fDefList.add(FieldDefs.AutoClientOwnerAssignmentType);
        fDefList.add(FieldDefs.AutoClientOwnerAssignmentValue);
        fDefList.add(FieldDefs.EnableAutoDiscovery);
        fDefList.add(FieldDefs.PasskeyInfo);
        fDefList.add(FieldDefs.PasskeySettings);
        fDefList.add(FieldDefs.AssociatedCommcells);
        fDefList.add(FieldDefs.AllowUsersToEnablePasskey);
        fDefList.add(FieldDefs.IsPasskeyFeatureEnabledAtCommcell);
        fDefList.add(FieldDefs.SalesforceCustomerId);
        fDefList.add(FieldDefs.ContractId);
        fDefList.add(FieldDefs.QuotaVMCount);
        fDefList.add(FieldDefs.QuotaUserCount);
        fDefList.add(FieldDefs.VOrgName);
        fDefList.add(FieldDefs.VOrgGuid);
        fDefList.add(FieldDefs.ManageInactiveDevices);
        fDefList.add(FieldDefs.VCloudOrgOU);
        fDefList.add(FieldDefs.AutoRetireDevices);
        fDefList.add(FieldDefs.EnableEDiscoveryForLaptop);
        fDefList.add(FieldDefs.EnableEDiscoveryForO365);
        fDefList.add(FieldDefs.AgePasswordDays);
        fDefList.add(FieldDefs.SupportedVendors);
        fDefList.add(FieldDefs.Timezone);
        fDefList.add(FieldDefs.OrganizationCloudServiceDetails);
        fDefList.add(FieldDefs.CompanyClientGroup);
        fDefList.add(FieldDefs.ClientGroupHttpProxy);
        fDefList.add(FieldDefs.ClientGroupActivityControl);
        fDefList.add(FieldDefs.ClientGroupPowerManagementInfo);
        fDefList.add(FieldDefs.ClientGroupRegion);
        fDefList.add(FieldDefs.ClientGroupForceClientSideDownload);
        fDefList.add(FieldDefs.RestrictConsoleTypes);
        fDefList.add(FieldDefs.ScgRule);
        fDefList.add(FieldDefs.CompanySCGDetails);
        fDefList.add(FieldDefs.MspCustomerId);
        fDefList.add(FieldDefs.ResellerCompany);
        fDefList.add(FieldDefs.CompanyAppType);
        fDefList.add(FieldDefs.EnableLocalAuthentication);
        fDefList.add(FieldDefs.CompanyAlertRecipient);
        fDefList.add(FieldDefs.Office365Settings);
        fDefList.add(FieldDefs.OrgType);
        fDefList.add(FieldDefs.LoginSessionTimeoutInMinutes);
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
                if (id == 273210)
                    return FieldDefs.OperatorRole;
                if (id == 3781090)
                    return FieldDefs.ClientGroupPowerManagementInfo;
                if (id == 6669420)
                    return FieldDefs.QuotaUserCount;
                if (id == 6836390)
                    return FieldDefs.LoginSessionTimeoutInMinutes;
                if (id == 7530080)
                    return FieldDefs.SenderName;
                if (id == 9488690)
                    return FieldDefs.OperatorsOperationType;
                if (id == 11251370)
                    return FieldDefs.IsPrivacyFeatureEnabledAtCommcell;
                if (id == 11877000)
                    return FieldDefs.CompanySCGDetails;
                if (id == 13045730)
                    return FieldDefs.AlwaysActivateWithDefaultPlan;
                if (id == 15012990)
                    return FieldDefs.ApiQuota;
            case 1:
                if (id == 1764431)
                    return FieldDefs.Operators;
                if (id == 3327901)
                    return FieldDefs.SupportedVendors;
                if (id == 3499191)
                    return FieldDefs.CompanyClientGroup;
                if (id == 3666091)
                    return FieldDefs.ShowDLP;
                if (id == 3680451)
                    return FieldDefs.MspCustomerId;
                if (id == 4501681)
                    return FieldDefs.AllowUsersToEnablePasskey;
                if (id == 11558551)
                    return FieldDefs.HypervisiorCount;
                if (id == 12279691)
                    return FieldDefs.AllowUsersToEnablePrivacy;
                if (id == 12324191)
                    return FieldDefs.AssociatedCommcells;
                if (id == 14659701)
                    return FieldDefs.PrimaryContacts;
                if (id == 16359071)
                    return FieldDefs.UseUPNForEmail;
                if (id == 16563781)
                    return FieldDefs.IsJobStartTimeEnabled;
            case 2:
                if (id == 1423632)
                    return FieldDefs.EnableTwoFactorAuthentication;
                if (id == 3949452)
                    return FieldDefs.ServerCount;
                if (id == 4894642)
                    return FieldDefs.ClientGroupHttpProxy;
                if (id == 5195582)
                    return FieldDefs.EnableEDiscoveryForO365;
                if (id == 5510142)
                    return FieldDefs.EnableAutoDiscovery;
                if (id == 8125282)
                    return FieldDefs.CanViewStoragePool;
                if (id == 8237882)
                    return FieldDefs.ClientGroupActivityControl;
                if (id == 9672152)
                    return FieldDefs.EnableAuthCodeGen;
                if (id == 14043582)
                    return FieldDefs.CompanyAppType;
                if (id == 14665062)
                    return FieldDefs.PrimaryDomain;
            case 3:
                if (id == 3408713)
                    return FieldDefs.AdvancedPrivacySettings;
                if (id == 4147193)
                    return FieldDefs.Timezone;
                if (id == 6739113)
                    return FieldDefs.DefaultPlans;
                if (id == 8177753)
                    return FieldDefs.DeviceCount;
                if (id == 9873363)
                    return FieldDefs.Customization;
                if (id == 12080943)
                    return FieldDefs.OrganizationCloudServiceDetails;
                if (id == 12895403)
                    return FieldDefs.ResellerCompany;
                if (id == 15611603)
                    return FieldDefs.AutoRetireDevices;
            case 4:
                if (id == 3121214)
                    return FieldDefs.OrgType;
                if (id == 9484794)
                    return FieldDefs.CompanyAlertRecipient;
                if (id == 12417824)
                    return FieldDefs.QuotaVMCount;
            case 5:
                if (id == 1076945)
                    return FieldDefs.EncryptionInfo;
                if (id == 3297305)
                    return FieldDefs.AdditionalDomainsOperationType;
                if (id == 7690795)
                    return FieldDefs.SenderSmtp;
                if (id == 9477035)
                    return FieldDefs.VCloudOrgOU;
                if (id == 10592305)
                    return FieldDefs.AgePasswordDays;
                if (id == 13430945)
                    return FieldDefs.ClientGroupForceClientSideDownload;
            case 6:
                if (id == 257176)
                    return FieldDefs.VmCount;
                if (id == 1446156)
                    return FieldDefs.SupportedSolutions;
                if (id == 3680276)
                    return FieldDefs.MiscMachineCount;
                if (id == 4268936)
                    return FieldDefs.Privacy;
                if (id == 10828296)
                    return FieldDefs.AdditionalDomains;
                if (id == 12414416)
                    return FieldDefs.IsPasskeyFeatureEnabledAtCommcell;
                if (id == 12917356)
                    return FieldDefs.TotalMachineCount;
                if (id == 14709506)
                    return FieldDefs.PhysicalDeviceCount;
                if (id == 15210406)
                    return FieldDefs.GlobalFiltersInfo;
            case 7:
                if (id == 311107)
                    return FieldDefs.ExternalAuthentication;
                if (id == 2872257)
                    return FieldDefs.CompletedSetups;
                if (id == 2944567)
                    return FieldDefs.VOrgGuid;
                if (id == 3072947)
                    return FieldDefs.ScgRule;
                if (id == 3481037)
                    return FieldDefs.ContractId;
                if (id == 3996907)
                    return FieldDefs.AutoClientOwnerAssignmentValue;
                if (id == 5696437)
                    return FieldDefs.AuthCode;
                if (id == 11854097)
                    return FieldDefs.UseCompanyGlobalFilter;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 63078)
                    return FieldDefs.NavSettings;
                if (id == 2573948)
                    return FieldDefs.PasskeyInfo;
                if (id == 5907538)
                    return FieldDefs.AllowOnPremiseStorage;
                if (id == 6091538)
                    return FieldDefs.JobStartTime;
                if (id == 6483008)
                    return FieldDefs.EnableLocalAuthentication;
                if (id == 7954078)
                    return FieldDefs.OrgCreationDateTime;
                if (id == 9292928)
                    return FieldDefs.AutoClientOwnerAssignmentType;
                if (id == 9859788)
                    return FieldDefs.PrimaryContactsOperationType;
                if (id == 10741128)
                    return FieldDefs.ClientGroupRegion;
                if (id == 11541508)
                    return FieldDefs.UserCount;
                if (id == 13173848)
                    return FieldDefs.SalesforceCustomerId;
                if (id == 13375038)
                    return FieldDefs.RestrictConsoleTypes;
                if (id == 14074648)
                    return FieldDefs.DefaultPlansOperationType;
            case 9:
                if (id == 2062069)
                    return FieldDefs.EnableEDiscoveryForLaptop;
                if (id == 3134009)
                    return FieldDefs.VOrgName;
                if (id == 4974869)
                    return FieldDefs.LocaleId;
                if (id == 6172109)
                    return FieldDefs.ManageInactiveDevices;
                if (id == 7044989)
                    return FieldDefs.InfrastructureType;
                if (id == 8215119)
                    return FieldDefs.CanCreateCompanies;
                if (id == 8456249)
                    return FieldDefs.Office365Settings;
                if (id == 11059139)
                    return FieldDefs.PreferenceMachineCentricClient;
                if (id == 12364409)
                    return FieldDefs.EmailTemplateSettings;
                if (id == 16189169)
                    return FieldDefs.PasskeySettings;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3694310;
    }

    public int getTagIdValue() 
    {
        return 118;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 273210)
                        return this.operatorRole;
                if (id == 3781090)
                        return this.clientGroupPowerManagementInfo;
                if (id == 6669420)
                        return this.quotaUserCount;
                if (id == 6836390)
                        return this.loginSessionTimeoutInMinutes;
                if (id == 7530080)
                        return this.senderName;
                if (id == 9488690)
                        return this.operatorsOperationType;
                if (id == 11251370)
                        return this.isPrivacyFeatureEnabledAtCommcell;
                if (id == 11877000)
                        return this.companySCGDetails;
                if (id == 13045730)
                        return this.alwaysActivateWithDefaultPlan;
                if (id == 15012990)
                        return this.apiQuota;
            case 1:
                if (id == 1764431)
                        return this.operators;
                if (id == 3327901)
                        return this.supportedVendors;
                if (id == 3499191)
                        return this.companyClientGroup;
                if (id == 3666091)
                        return this.showDLP;
                if (id == 3680451)
                        return this.mspCustomerId;
                if (id == 4501681)
                        return this.allowUsersToEnablePasskey;
                if (id == 11558551)
                        return this.hypervisiorCount;
                if (id == 12279691)
                        return this.allowUsersToEnablePrivacy;
                if (id == 12324191)
                        return this.associatedCommcells;
                if (id == 14659701)
                        return this.primaryContacts;
                if (id == 16359071)
                        return this.useUPNForEmail;
                if (id == 16563781)
                        return this.isJobStartTimeEnabled;
            case 2:
                if (id == 1423632)
                        return this.enableTwoFactorAuthentication;
                if (id == 3949452)
                        return this.serverCount;
                if (id == 4894642)
                        return this.clientGroupHttpProxy;
                if (id == 5195582)
                        return this.enableEDiscoveryForO365;
                if (id == 5510142)
                        return this.enableAutoDiscovery;
                if (id == 8125282)
                        return this.canViewStoragePool;
                if (id == 8237882)
                        return this.clientGroupActivityControl;
                if (id == 9672152)
                        return this.enableAuthCodeGen;
                if (id == 14043582)
                        return this.companyAppType;
                if (id == 14665062)
                        return this.primaryDomain;
            case 3:
                if (id == 3408713)
                        return this.advancedPrivacySettings;
                if (id == 4147193)
                        return this.timezone;
                if (id == 6739113)
                        return this.defaultPlans;
                if (id == 8177753)
                        return this.deviceCount;
                if (id == 9873363)
                        return this.customization;
                if (id == 12080943)
                        return this.organizationCloudServiceDetails;
                if (id == 12895403)
                        return this.resellerCompany;
                if (id == 15611603)
                        return this.autoRetireDevices;
            case 4:
                if (id == 3121214)
                        return this.orgType;
                if (id == 9484794)
                        return this.companyAlertRecipient;
                if (id == 12417824)
                        return this.quotaVMCount;
            case 5:
                if (id == 1076945)
                        return this.encryptionInfo;
                if (id == 3297305)
                        return this.additionalDomainsOperationType;
                if (id == 7690795)
                        return this.senderSmtp;
                if (id == 9477035)
                        return this.vCloudOrgOU;
                if (id == 10592305)
                        return this.agePasswordDays;
                if (id == 13430945)
                        return this.clientGroupForceClientSideDownload;
            case 6:
                if (id == 257176)
                        return this.vmCount;
                if (id == 1446156)
                        return this.supportedSolutions;
                if (id == 3680276)
                        return this.miscMachineCount;
                if (id == 4268936)
                        return this.privacy;
                if (id == 10828296)
                        return this.additionalDomains;
                if (id == 12414416)
                        return this.isPasskeyFeatureEnabledAtCommcell;
                if (id == 12917356)
                        return this.totalMachineCount;
                if (id == 14709506)
                        return this.physicalDeviceCount;
                if (id == 15210406)
                        return this.globalFiltersInfo;
            case 7:
                if (id == 311107)
                        return this.ExternalAuthentication;
                if (id == 2872257)
                        return this.completedSetups;
                if (id == 2944567)
                        return this.vOrgGuid;
                if (id == 3072947)
                        return this.scgRule;
                if (id == 3481037)
                        return this.contractId;
                if (id == 3996907)
                        return this.autoClientOwnerAssignmentValue;
                if (id == 5696437)
                        return this.authCode;
                if (id == 11854097)
                        return this.useCompanyGlobalFilter;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 63078)
                        return this.navSettings;
                if (id == 2573948)
                        return this.passkeyInfo;
                if (id == 5907538)
                        return this.allowOnPremiseStorage;
                if (id == 6091538)
                        return this.jobStartTime;
                if (id == 6483008)
                        return this.enableLocalAuthentication;
                if (id == 7954078)
                        return this.orgCreationDateTime;
                if (id == 9292928)
                        return this.autoClientOwnerAssignmentType;
                if (id == 9859788)
                        return this.primaryContactsOperationType;
                if (id == 10741128)
                        return this.clientGroupRegion;
                if (id == 11541508)
                        return this.userCount;
                if (id == 13173848)
                        return this.salesforceCustomerId;
                if (id == 13375038)
                        return this.restrictConsoleTypes;
                if (id == 14074648)
                        return this.defaultPlansOperationType;
            case 9:
                if (id == 2062069)
                        return this.enableEDiscoveryForLaptop;
                if (id == 3134009)
                        return this.vOrgName;
                if (id == 4974869)
                        return this.localeId;
                if (id == 6172109)
                        return this.manageInactiveDevices;
                if (id == 7044989)
                        return this.infrastructureType;
                if (id == 8215119)
                        return this.canCreateCompanies;
                if (id == 8456249)
                        return this.office365Settings;
                if (id == 11059139)
                        return this.preferenceMachineCentricClient;
                if (id == 12364409)
                        return this.emailTemplateSettings;
                if (id == 16189169)
                        return this.passkeySettings;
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
                if (id == 273210)
                {
                    this.operatorRole = (RoleEntity)value;
                    return;
                }
                if (id == 3781090)
                {
                    this.clientGroupPowerManagementInfo = (CloudVMPowerManagementInfo)value;
                    return;
                }
                if (id == 6669420)
                {
                    this.quotaUserCount = (Integer)value;
                    return;
                }
                if (id == 6836390)
                {
                    this.loginSessionTimeoutInMinutes = (Integer)value;
                    return;
                }
                if (id == 7530080)
                {
                    this.senderName = (String)value;
                    return;
                }
                if (id == 9488690)
                {
                    this.operatorsOperationType = (ListOperationType)value;
                    return;
                }
                if (id == 11251370)
                {
                    this.isPrivacyFeatureEnabledAtCommcell = (Boolean)value;
                    return;
                }
                if (id == 11877000)
                {
                    this.companySCGDetails = (ClientGroupInfo)value;
                    return;
                }
                if (id == 13045730)
                {
                    this.alwaysActivateWithDefaultPlan = (Boolean)value;
                    return;
                }
                if (id == 15012990)
                {
                    this.apiQuota = (RESTAPIQuota)value;
                    return;
                }
            case 1:
                if (id == 1764431)
                {
                    this.operators = (List)value;
                    return;
                }
                if (id == 3327901)
                {
                    this.supportedVendors = (SupportedVendors)value;
                    return;
                }
                if (id == 3499191)
                {
                    this.companyClientGroup = (ClientGroupEntity)value;
                    return;
                }
                if (id == 3666091)
                {
                    this.showDLP = (Boolean)value;
                    return;
                }
                if (id == 3680451)
                {
                    this.mspCustomerId = (String)value;
                    return;
                }
                if (id == 4501681)
                {
                    this.allowUsersToEnablePasskey = (Boolean)value;
                    return;
                }
                if (id == 11558551)
                {
                    this.hypervisiorCount = (Integer)value;
                    return;
                }
                if (id == 12279691)
                {
                    this.allowUsersToEnablePrivacy = (Boolean)value;
                    return;
                }
                if (id == 12324191)
                {
                    this.associatedCommcells = (List)value;
                    return;
                }
                if (id == 14659701)
                {
                    this.primaryContacts = (List)value;
                    return;
                }
                if (id == 16359071)
                {
                    this.useUPNForEmail = (Boolean)value;
                    return;
                }
                if (id == 16563781)
                {
                    this.isJobStartTimeEnabled = (Boolean)value;
                    return;
                }
            case 2:
                if (id == 1423632)
                {
                    this.enableTwoFactorAuthentication = (Boolean)value;
                    return;
                }
                if (id == 3949452)
                {
                    this.serverCount = (Integer)value;
                    return;
                }
                if (id == 4894642)
                {
                    this.clientGroupHttpProxy = (HTTPProxySettings)value;
                    return;
                }
                if (id == 5195582)
                {
                    this.enableEDiscoveryForO365 = (Boolean)value;
                    return;
                }
                if (id == 5510142)
                {
                    this.enableAutoDiscovery = (Boolean)value;
                    return;
                }
                if (id == 8125282)
                {
                    this.canViewStoragePool = (Boolean)value;
                    return;
                }
                if (id == 8237882)
                {
                    this.clientGroupActivityControl = (EntityActivityControl)value;
                    return;
                }
                if (id == 9672152)
                {
                    this.enableAuthCodeGen = (Boolean)value;
                    return;
                }
                if (id == 14043582)
                {
                    this.companyAppType = (ThirdPartyAppType)value;
                    return;
                }
                if (id == 14665062)
                {
                    this.primaryDomain = (String)value;
                    return;
                }
            case 3:
                if (id == 3408713)
                {
                    this.advancedPrivacySettings = (AdvancedPrivacySettings)value;
                    return;
                }
                if (id == 4147193)
                {
                    this.timezone = (CVTimeZone)value;
                    return;
                }
                if (id == 6739113)
                {
                    this.defaultPlans = (List)value;
                    return;
                }
                if (id == 8177753)
                {
                    this.deviceCount = (Integer)value;
                    return;
                }
                if (id == 9873363)
                {
                    this.customization = (String)value;
                    return;
                }
                if (id == 12080943)
                {
                    this.organizationCloudServiceDetails = (List)value;
                    return;
                }
                if (id == 12895403)
                {
                    this.resellerCompany = (ProviderEntity)value;
                    return;
                }
                if (id == 15611603)
                {
                    this.autoRetireDevices = (AutoRetireDevices)value;
                    return;
                }
            case 4:
                if (id == 3121214)
                {
                    this.orgType = (OrganizationType)value;
                    return;
                }
                if (id == 9484794)
                {
                    this.companyAlertRecipient = (AlertRecipient)value;
                    return;
                }
                if (id == 12417824)
                {
                    this.quotaVMCount = (Integer)value;
                    return;
                }
            case 5:
                if (id == 1076945)
                {
                    this.encryptionInfo = (EncryptionInfo)value;
                    return;
                }
                if (id == 3297305)
                {
                    this.additionalDomainsOperationType = (ListOperationType)value;
                    return;
                }
                if (id == 7690795)
                {
                    this.senderSmtp = (String)value;
                    return;
                }
                if (id == 9477035)
                {
                    this.vCloudOrgOU = (String)value;
                    return;
                }
                if (id == 10592305)
                {
                    this.agePasswordDays = (Integer)value;
                    return;
                }
                if (id == 13430945)
                {
                    this.clientGroupForceClientSideDownload = (ForceClientSideDownload)value;
                    return;
                }
            case 6:
                if (id == 257176)
                {
                    this.vmCount = (Integer)value;
                    return;
                }
                if (id == 1446156)
                {
                    this.supportedSolutions = (Long)value;
                    return;
                }
                if (id == 3680276)
                {
                    this.miscMachineCount = (Integer)value;
                    return;
                }
                if (id == 4268936)
                {
                    this.privacy = (Privacy)value;
                    return;
                }
                if (id == 10828296)
                {
                    this.additionalDomains = (List)value;
                    return;
                }
                if (id == 12414416)
                {
                    this.isPasskeyFeatureEnabledAtCommcell = (Boolean)value;
                    return;
                }
                if (id == 12917356)
                {
                    this.totalMachineCount = (Integer)value;
                    return;
                }
                if (id == 14709506)
                {
                    this.physicalDeviceCount = (Integer)value;
                    return;
                }
                if (id == 15210406)
                {
                    this.globalFiltersInfo = (GlobalFiltersInfo)value;
                    return;
                }
            case 7:
                if (id == 311107)
                {
                    this.ExternalAuthentication = (List)value;
                    return;
                }
                if (id == 2872257)
                {
                    this.completedSetups = (String)value;
                    return;
                }
                if (id == 2944567)
                {
                    this.vOrgGuid = (String)value;
                    return;
                }
                if (id == 3072947)
                {
                    this.scgRule = (SCGRuleGroup)value;
                    return;
                }
                if (id == 3481037)
                {
                    this.contractId = (String)value;
                    return;
                }
                if (id == 3996907)
                {
                    this.autoClientOwnerAssignmentValue = (String)value;
                    return;
                }
                if (id == 5696437)
                {
                    this.authCode = (String)value;
                    return;
                }
                if (id == 11854097)
                {
                    this.useCompanyGlobalFilter = (Boolean)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 63078)
                {
                    this.navSettings = (NavItems)value;
                    return;
                }
                if (id == 2573948)
                {
                    this.passkeyInfo = (PasskeyInfo)value;
                    return;
                }
                if (id == 5907538)
                {
                    this.allowOnPremiseStorage = (Boolean)value;
                    return;
                }
                if (id == 6091538)
                {
                    this.jobStartTime = (Long)value;
                    return;
                }
                if (id == 6483008)
                {
                    this.enableLocalAuthentication = (Boolean)value;
                    return;
                }
                if (id == 7954078)
                {
                    this.orgCreationDateTime = (Long)value;
                    return;
                }
                if (id == 9292928)
                {
                    this.autoClientOwnerAssignmentType = (ClientOwnerAssignmentType)value;
                    return;
                }
                if (id == 9859788)
                {
                    this.primaryContactsOperationType = (ListOperationType)value;
                    return;
                }
                if (id == 10741128)
                {
                    this.clientGroupRegion = (RegionEntity)value;
                    return;
                }
                if (id == 11541508)
                {
                    this.userCount = (Integer)value;
                    return;
                }
                if (id == 13173848)
                {
                    this.salesforceCustomerId = (String)value;
                    return;
                }
                if (id == 13375038)
                {
                    this.restrictConsoleTypes = (UserConsoleTypes)value;
                    return;
                }
                if (id == 14074648)
                {
                    this.defaultPlansOperationType = (ListOperationType)value;
                    return;
                }
            case 9:
                if (id == 2062069)
                {
                    this.enableEDiscoveryForLaptop = (Boolean)value;
                    return;
                }
                if (id == 3134009)
                {
                    this.vOrgName = (String)value;
                    return;
                }
                if (id == 4974869)
                {
                    this.localeId = (Integer)value;
                    return;
                }
                if (id == 6172109)
                {
                    this.manageInactiveDevices = (ManageInactiveDevices)value;
                    return;
                }
                if (id == 7044989)
                {
                    this.infrastructureType = (PremiseStorageType)value;
                    return;
                }
                if (id == 8215119)
                {
                    this.canCreateCompanies = (Boolean)value;
                    return;
                }
                if (id == 8456249)
                {
                    this.office365Settings = (Office365Settings)value;
                    return;
                }
                if (id == 11059139)
                {
                    this.preferenceMachineCentricClient = (Boolean)value;
                    return;
                }
                if (id == 12364409)
                {
                    this.emailTemplateSettings = (OrganizationEmailTemplateSettings)value;
                    return;
                }
                if (id == 16189169)
                {
                    this.passkeySettings = (PasskeySettings)value;
                    return;
                }
        }
    }
}
