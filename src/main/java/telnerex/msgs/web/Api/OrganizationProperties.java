/*
 * Holds an organization's settings as a mutable, chainable bean that can be deep-copied and
 * serialized. Every property starts null. Each property has three accessors: a setter that stores
 * the given reference and returns this; a plain getter that, for most types, replaces null with a
 * default (empty string, zero, false, empty list or new instance) and stores it; and a
 * getX(boolean) variant that either goes through that defaulting getter or returns the raw field.
 * The copy constructor walks the fields in declaration order, copying nested objects and list
 * elements through their own copy constructors. Fields and getAllFields expose the property names
 * as strings in that same order, leaving out metaInfo.
 */
package telnerex.msgs.web.Api;

import telnerex.cte.common.xml.CustomComparer;
import telnerex.cte.common.xml.Text;
import telnerex.msgs.web.App.AdvancedPrivacySettings;
import telnerex.msgs.web.App.AutoRetireDevices;
import telnerex.msgs.web.App.ClientGroupInfo;
import telnerex.msgs.web.App.ClientOwnerAssignmentType;
import telnerex.msgs.web.App.CloudServiceDetails;
import telnerex.msgs.web.App.CloudVMPowerManagementInfo;
import telnerex.msgs.web.App.EncryptionInfo;
import telnerex.msgs.web.App.EntityActivityControl;
import telnerex.msgs.web.App.ForceClientSideDownload;
import telnerex.msgs.web.App.GlobalFiltersInfo;
import telnerex.msgs.web.App.HTTPProxySettings;
import telnerex.msgs.web.App.IdentityServer;
import telnerex.msgs.web.App.ListOperationType;
import telnerex.msgs.web.App.ManageInactiveDevices;
import telnerex.msgs.web.App.Office365Settings;
import telnerex.msgs.web.App.OrgContactInfo;
import telnerex.msgs.web.App.PasskeyInfo;
import telnerex.msgs.web.App.PasskeySettings;
import telnerex.msgs.web.App.Privacy;
import telnerex.msgs.web.App.RESTAPIQuota;
import telnerex.msgs.web.App.SCGRuleGroup;
import telnerex.msgs.web.App.ThirdPartyAppType;
import telnerex.msgs.web.App.UserConsoleTypes;
import telnerex.msgs.web.CvEntities.CVTimeZone;
import telnerex.msgs.web.CvEntities.ClientGroupEntity;
import telnerex.msgs.web.CvEntities.CommCellEntity;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.ProviderEntity;
import telnerex.msgs.web.CvEntities.RegionEntity;
import telnerex.msgs.web.CvEntities.RoleEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements Serializable with no custom serialization methods, so default Java serialization
 * writes every non-transient field, and serializing an instance walks into every nested object and
 * list its fields hold.
 */
public class OrganizationProperties
    implements Serializable
{
    /**
     * Leaves every field null, metaInfo included; defaults appear only when a no-argument getter,
     * or getX(true), is first called for that property.
     */
    public OrganizationProperties() { }

    /**
     * Builds a deep copy of obj. Strings and boxed numbers are re-created, and nested objects and
     * each list element go through their own copy constructors. Fields with no copy constructor
     * used here are assigned by reference. metaInfo is not among the copied fields, so the copy
     * starts with it null.
     */
    public OrganizationProperties(OrganizationProperties obj)
    {
        // A null source gives an object equal in state to one from the no-argument constructor,
        // instead of throwing.
        if (obj == null)
            return;
        // The test reads the field, not getDefaultPlans(), because the getter would store an empty
        // list on the source; once the field is known to be non-null, the getter below just
        // returns it. A null list stays null in the copy, while an empty list becomes a new empty
        // list, so the two states stay distinguishable.
        if (obj.defaultPlans != null)
        {
            // Sizing the new list to the source size avoids regrowth while adding. Example: a
            // source with three plans yields a new list of three new PlanSummary objects in the
            // same order, so editing a plan in the copy leaves the original plan untouched.
            this.defaultPlans = new ArrayList<PlanSummary>(obj.getDefaultPlans().size());
            for (PlanSummary listObj : obj.getDefaultPlans())
                this.defaultPlans.add(new PlanSummary(listObj));
        }
        // Assigned with no null check and no copy, so both objects hold the same ListOperationType
        // value. The same applies to the other operation-type fields and to infrastructureType,
        // autoClientOwnerAssignmentType, clientGroupForceClientSideDownload, companyAppType and
        // orgType.
        this.defaultPlansOperationType = obj.defaultPlansOperationType;
        // new String gives the copy a distinct String object with the same characters; a null
        // source field is skipped, so the copy keeps null instead of the empty-string default its
        // getter would supply.
        if (obj.primaryDomain != null)
            this.primaryDomain = new String(obj.primaryDomain);
        if (obj.additionalDomains != null)
        {
            // Each domain string is re-created in order, so position 0 in the source list is
            // position 0 in the copy.
            this.additionalDomains = new ArrayList<String>(obj.getAdditionalDomains().size());
            for (String listObj : obj.getAdditionalDomains())
                this.additionalDomains.add(new String(listObj));
        }
        // Copied right after its list, but independently of it: a null additionalDomains with a
        // non-null operation type keeps that combination in the copy.
        this.additionalDomainsOperationType = obj.additionalDomainsOperationType;
        if (obj.customization != null)
            this.customization = new String(obj.customization);
        if (obj.senderSmtp != null)
            this.senderSmtp = new String(obj.senderSmtp);
        if (obj.senderName != null)
            this.senderName = new String(obj.senderName);
        if (obj.primaryContacts != null)
        {
            // Contacts are copied element by element through OrgContactInfo's copy constructor, so
            // the two lists share no contact objects.
            this.primaryContacts = new ArrayList<OrgContactInfo>(obj.getPrimaryContacts().size());
            for (OrgContactInfo listObj : obj.getPrimaryContacts())
                this.primaryContacts.add(new OrgContactInfo(listObj));
        }
        this.primaryContactsOperationType = obj.primaryContactsOperationType;
        // Boxed numbers are rebuilt with their wrapper constructors, giving an equal value in a
        // separate object. Example: a source orgCreationDateTime of 5L becomes a new Long holding
        // 5L, and equals() between the two is true.
        if (obj.orgCreationDateTime != null)
            this.orgCreationDateTime = new Long(obj.orgCreationDateTime);
        if (obj.serverCount != null)
            this.serverCount = new Integer(obj.serverCount);
        if (obj.vmCount != null)
            this.vmCount = new Integer(obj.vmCount);
        if (obj.deviceCount != null)
            this.deviceCount = new Integer(obj.deviceCount);
        if (obj.hypervisiorCount != null)
            this.hypervisiorCount = new Integer(obj.hypervisiorCount);
        if (obj.userCount != null)
            this.userCount = new Integer(obj.userCount);
        if (obj.physicalDeviceCount != null)
            this.physicalDeviceCount = new Integer(obj.physicalDeviceCount);
        if (obj.miscMachineCount != null)
            this.miscMachineCount = new Integer(obj.miscMachineCount);
        // totalMachineCount is copied as stored; nothing here recomputes it from the other counts
        // copied above.
        if (obj.totalMachineCount != null)
            this.totalMachineCount = new Integer(obj.totalMachineCount);
        if (obj.authCode != null)
            this.authCode = new String(obj.authCode);
        // Flags are copied only when set, so an unset flag stays null in the copy and reads as
        // false only once getEnableAuthCodeGen() stores that default.
        if (obj.enableAuthCodeGen != null)
            this.enableAuthCodeGen = new Boolean(obj.enableAuthCodeGen);
        // Nested settings objects are duplicated by their own copy constructors, so how deep the
        // copy goes below this level depends on those classes.
        if (obj.navSettings != null)
            this.navSettings = new NavItems(obj.navSettings);
        if (obj.emailTemplateSettings != null)
            this.emailTemplateSettings = new OrganizationEmailTemplateSettings(obj.emailTemplateSettings);
        if (obj.localeId != null)
            this.localeId = new Integer(obj.localeId);
        if (obj.privacy != null)
            this.privacy = new Privacy(obj.privacy);
        if (obj.encryptionInfo != null)
            this.encryptionInfo = new EncryptionInfo(obj.encryptionInfo);
        if (obj.preferenceMachineCentricClient != null)
            this.preferenceMachineCentricClient = new Boolean(obj.preferenceMachineCentricClient);
        if (obj.allowUsersToEnablePrivacy != null)
            this.allowUsersToEnablePrivacy = new Boolean(obj.allowUsersToEnablePrivacy);
        if (obj.useUPNForEmail != null)
            this.useUPNForEmail = new Boolean(obj.useUPNForEmail);
        if (obj.isPrivacyFeatureEnabledAtCommcell != null)
            this.isPrivacyFeatureEnabledAtCommcell = new Boolean(obj.isPrivacyFeatureEnabledAtCommcell);
        if (obj.enableTwoFactorAuthentication != null)
            this.enableTwoFactorAuthentication = new Boolean(obj.enableTwoFactorAuthentication);
        if (obj.globalFiltersInfo != null)
            this.globalFiltersInfo = new GlobalFiltersInfo(obj.globalFiltersInfo);
        if (obj.operators != null)
        {
            // Operators are copied one by one; the operation type on the next line is then shared
            // by reference, like the other operation types.
            this.operators = new ArrayList<Operator>(obj.getOperators().size());
            for (Operator listObj : obj.getOperators())
                this.operators.add(new Operator(listObj));
        }
        this.operatorsOperationType = obj.operatorsOperationType;
        if (obj.operatorRole != null)
            this.operatorRole = new RoleEntity(obj.operatorRole);
        // ExternalAuthentication is the only field whose name starts with a capital letter; the
        // field and getExternalAuthentication() used in this block refer to the same list.
        if (obj.ExternalAuthentication != null)
        {
            this.ExternalAuthentication = new ArrayList<IdentityServer>(obj.getExternalAuthentication().size());
            for (IdentityServer listObj : obj.getExternalAuthentication())
                this.ExternalAuthentication.add(new IdentityServer(listObj));
        }
        if (obj.jobStartTime != null)
            this.jobStartTime = new Long(obj.jobStartTime);
        if (obj.isJobStartTimeEnabled != null)
            this.isJobStartTimeEnabled = new Boolean(obj.isJobStartTimeEnabled);
        if (obj.allowOnPremiseStorage != null)
            this.allowOnPremiseStorage = new Boolean(obj.allowOnPremiseStorage);
        if (obj.completedSetups != null)
            this.completedSetups = new String(obj.completedSetups);
        // supportedSolutions is rebuilt as a new Long with the same value; its CustomComparer
        // annotation is on the field and is not consulted here.
        if (obj.supportedSolutions != null)
            this.supportedSolutions = new Long(obj.supportedSolutions);
        // No null check is needed because plain reference assignment copies null as well.
        this.infrastructureType = obj.infrastructureType;
        if (obj.useCompanyGlobalFilter != null)
            this.useCompanyGlobalFilter = new Boolean(obj.useCompanyGlobalFilter);
        if (obj.showDLP != null)
            this.showDLP = new Boolean(obj.showDLP);
        if (obj.canViewStoragePool != null)
            this.canViewStoragePool = new Boolean(obj.canViewStoragePool);
        if (obj.apiQuota != null)
            this.apiQuota = new RESTAPIQuota(obj.apiQuota);
        if (obj.alwaysActivateWithDefaultPlan != null)
            this.alwaysActivateWithDefaultPlan = new Boolean(obj.alwaysActivateWithDefaultPlan);
        if (obj.canCreateCompanies != null)
            this.canCreateCompanies = new Boolean(obj.canCreateCompanies);
        if (obj.advancedPrivacySettings != null)
            this.advancedPrivacySettings = new AdvancedPrivacySettings(obj.advancedPrivacySettings);
        this.autoClientOwnerAssignmentType = obj.autoClientOwnerAssignmentType;
        if (obj.autoClientOwnerAssignmentValue != null)
            this.autoClientOwnerAssignmentValue = new String(obj.autoClientOwnerAssignmentValue);
        if (obj.enableAutoDiscovery != null)
            this.enableAutoDiscovery = new Boolean(obj.enableAutoDiscovery);
        if (obj.passkeyInfo != null)
            this.passkeyInfo = new PasskeyInfo(obj.passkeyInfo);
        if (obj.passkeySettings != null)
            this.passkeySettings = new PasskeySettings(obj.passkeySettings);
        // Each associated CommCellEntity is copied through its own constructor, so the copy's list
        // can be edited without affecting the source.
        if (obj.associatedCommcells != null)
        {
            this.associatedCommcells = new ArrayList<CommCellEntity>(obj.getAssociatedCommcells().size());
            for (CommCellEntity listObj : obj.getAssociatedCommcells())
                this.associatedCommcells.add(new CommCellEntity(listObj));
        }
        if (obj.allowUsersToEnablePasskey != null)
            this.allowUsersToEnablePasskey = new Boolean(obj.allowUsersToEnablePasskey);
        if (obj.isPasskeyFeatureEnabledAtCommcell != null)
            this.isPasskeyFeatureEnabledAtCommcell = new Boolean(obj.isPasskeyFeatureEnabledAtCommcell);
        if (obj.salesforceCustomerId != null)
            this.salesforceCustomerId = new String(obj.salesforceCustomerId);
        if (obj.contractId != null)
            this.contractId = new String(obj.contractId);
        if (obj.quotaVMCount != null)
            this.quotaVMCount = new Integer(obj.quotaVMCount);
        if (obj.quotaUserCount != null)
            this.quotaUserCount = new Integer(obj.quotaUserCount);
        if (obj.vOrgName != null)
            this.vOrgName = new String(obj.vOrgName);
        if (obj.vOrgGuid != null)
            this.vOrgGuid = new String(obj.vOrgGuid);
        if (obj.manageInactiveDevices != null)
            this.manageInactiveDevices = new ManageInactiveDevices(obj.manageInactiveDevices);
        if (obj.vCloudOrgOU != null)
            this.vCloudOrgOU = new String(obj.vCloudOrgOU);
        if (obj.autoRetireDevices != null)
            this.autoRetireDevices = new AutoRetireDevices(obj.autoRetireDevices);
        if (obj.enableEDiscoveryForLaptop != null)
            this.enableEDiscoveryForLaptop = new Boolean(obj.enableEDiscoveryForLaptop);
        if (obj.enableEDiscoveryForO365 != null)
            this.enableEDiscoveryForO365 = new Boolean(obj.enableEDiscoveryForO365);
        if (obj.agePasswordDays != null)
            this.agePasswordDays = new Integer(obj.agePasswordDays);
        if (obj.supportedVendors != null)
            this.supportedVendors = new SupportedVendors(obj.supportedVendors);
        if (obj.timezone != null)
            this.timezone = new CVTimeZone(obj.timezone);
        // The cloud service detail list follows the same null-preserving pattern: null stays null,
        // and empty stays an empty new list.
        if (obj.organizationCloudServiceDetails != null)
        {
            this.organizationCloudServiceDetails = new ArrayList<CloudServiceDetails>(obj.getOrganizationCloudServiceDetails().size());
            for (CloudServiceDetails listObj : obj.getOrganizationCloudServiceDetails())
                this.organizationCloudServiceDetails.add(new CloudServiceDetails(listObj));
        }
        if (obj.companyClientGroup != null)
            this.companyClientGroup = new ClientGroupEntity(obj.companyClientGroup);
        if (obj.clientGroupHttpProxy != null)
            this.clientGroupHttpProxy = new HTTPProxySettings(obj.clientGroupHttpProxy);
        if (obj.clientGroupActivityControl != null)
            this.clientGroupActivityControl = new EntityActivityControl(obj.clientGroupActivityControl);
        if (obj.clientGroupPowerManagementInfo != null)
            this.clientGroupPowerManagementInfo = new CloudVMPowerManagementInfo(obj.clientGroupPowerManagementInfo);
        if (obj.clientGroupRegion != null)
            this.clientGroupRegion = new RegionEntity(obj.clientGroupRegion);
        // clientGroupForceClientSideDownload is the only client-group field taken by reference;
        // the other client-group fields above are copy-constructed.
        this.clientGroupForceClientSideDownload = obj.clientGroupForceClientSideDownload;
        if (obj.restrictConsoleTypes != null)
            this.restrictConsoleTypes = new UserConsoleTypes(obj.restrictConsoleTypes);
        if (obj.scgRule != null)
            this.scgRule = new SCGRuleGroup(obj.scgRule);
        if (obj.companySCGDetails != null)
            this.companySCGDetails = new ClientGroupInfo(obj.companySCGDetails);
        if (obj.mspCustomerId != null)
            this.mspCustomerId = new String(obj.mspCustomerId);
        if (obj.resellerCompany != null)
            this.resellerCompany = new ProviderEntity(obj.resellerCompany);
        this.companyAppType = obj.companyAppType;
        if (obj.enableLocalAuthentication != null)
            this.enableLocalAuthentication = new Boolean(obj.enableLocalAuthentication);
        if (obj.companyAlertRecipient != null)
            this.companyAlertRecipient = new AlertRecipient(obj.companyAlertRecipient);
        if (obj.office365Settings != null)
            this.office365Settings = new Office365Settings(obj.office365Settings);
        this.orgType = obj.orgType;
        // This is the last copied field. A property added to the class also needs a step in this
        // constructor, or copies will leave it null.
        if (obj.loginSessionTimeoutInMinutes != null)
            this.loginSessionTimeoutInMinutes = new Integer(obj.loginSessionTimeoutInMinutes);
    }

    /**
     * String constants whose values equal the Java field names exactly, so callers can name a
     * property without a literal. Members of an interface are implicitly public static final, so
     * the repeated modifiers change nothing.
     */
    public static interface Fields
    {
        public static final String DEFAULT_PLANS = "defaultPlans";
        public static final String DEFAULT_PLANS_OPERATION_TYPE = "defaultPlansOperationType";
        public static final String PRIMARY_DOMAIN = "primaryDomain";
        public static final String ADDITIONAL_DOMAINS = "additionalDomains";
        public static final String ADDITIONAL_DOMAINS_OPERATION_TYPE = "additionalDomainsOperationType";
        public static final String CUSTOMIZATION = "customization";
        public static final String SENDER_SMTP = "senderSmtp";
        public static final String SENDER_NAME = "senderName";
        public static final String PRIMARY_CONTACTS = "primaryContacts";
        public static final String PRIMARY_CONTACTS_OPERATION_TYPE = "primaryContactsOperationType";
        public static final String ORG_CREATION_DATE_TIME = "orgCreationDateTime";
        public static final String SERVER_COUNT = "serverCount";
        public static final String VM_COUNT = "vmCount";
        public static final String DEVICE_COUNT = "deviceCount";
        /**
         * The value keeps the field's spelling hypervisiorCount, which differs from the label in
         * that field's Text annotation.
         */
        public static final String HYPERVISIOR_COUNT = "hypervisiorCount";
        public static final String USER_COUNT = "userCount";
        public static final String PHYSICAL_DEVICE_COUNT = "physicalDeviceCount";
        public static final String MISC_MACHINE_COUNT = "miscMachineCount";
        public static final String TOTAL_MACHINE_COUNT = "totalMachineCount";
        public static final String AUTH_CODE = "authCode";
        public static final String ENABLE_AUTH_CODE_GEN = "enableAuthCodeGen";
        public static final String NAV_SETTINGS = "navSettings";
        public static final String EMAIL_TEMPLATE_SETTINGS = "emailTemplateSettings";
        public static final String LOCALE_ID = "localeId";
        public static final String PRIVACY = "privacy";
        public static final String ENCRYPTION_INFO = "encryptionInfo";
        public static final String PREFERENCE_MACHINE_CENTRIC_CLIENT = "preferenceMachineCentricClient";
        public static final String ALLOW_USERS_TO_ENABLE_PRIVACY = "allowUsersToEnablePrivacy";
        /**
         * The constant name runs UPN and FOR together, but the value still matches the field
         * useUPNForEmail character for character.
         */
        public static final String USE_UPNFOR_EMAIL = "useUPNForEmail";
        public static final String IS_PRIVACY_FEATURE_ENABLED_AT_COMMCELL = "isPrivacyFeatureEnabledAtCommcell";
        public static final String ENABLE_TWO_FACTOR_AUTHENTICATION = "enableTwoFactorAuthentication";
        public static final String GLOBAL_FILTERS_INFO = "globalFiltersInfo";
        public static final String OPERATORS = "operators";
        public static final String OPERATORS_OPERATION_TYPE = "operatorsOperationType";
        public static final String OPERATOR_ROLE = "operatorRole";
        /**
         * The constant name has a leading underscore, while its value keeps the capitalised field
         * name ExternalAuthentication.
         */
        public static final String _EXTERNAL_AUTHENTICATION = "ExternalAuthentication";
        public static final String JOB_START_TIME = "jobStartTime";
        public static final String IS_JOB_START_TIME_ENABLED = "isJobStartTimeEnabled";
        public static final String ALLOW_ON_PREMISE_STORAGE = "allowOnPremiseStorage";
        public static final String COMPLETED_SETUPS = "completedSetups";
        public static final String SUPPORTED_SOLUTIONS = "supportedSolutions";
        public static final String INFRASTRUCTURE_TYPE = "infrastructureType";
        public static final String USE_COMPANY_GLOBAL_FILTER = "useCompanyGlobalFilter";
        public static final String SHOW_DLP = "showDLP";
        public static final String CAN_VIEW_STORAGE_POOL = "canViewStoragePool";
        public static final String API_QUOTA = "apiQuota";
        public static final String ALWAYS_ACTIVATE_WITH_DEFAULT_PLAN = "alwaysActivateWithDefaultPlan";
        public static final String CAN_CREATE_COMPANIES = "canCreateCompanies";
        public static final String ADVANCED_PRIVACY_SETTINGS = "advancedPrivacySettings";
        public static final String AUTO_CLIENT_OWNER_ASSIGNMENT_TYPE = "autoClientOwnerAssignmentType";
        public static final String AUTO_CLIENT_OWNER_ASSIGNMENT_VALUE = "autoClientOwnerAssignmentValue";
        public static final String ENABLE_AUTO_DISCOVERY = "enableAutoDiscovery";
        public static final String PASSKEY_INFO = "passkeyInfo";
        public static final String PASSKEY_SETTINGS = "passkeySettings";
        public static final String ASSOCIATED_COMMCELLS = "associatedCommcells";
        public static final String ALLOW_USERS_TO_ENABLE_PASSKEY = "allowUsersToEnablePasskey";
        public static final String IS_PASSKEY_FEATURE_ENABLED_AT_COMMCELL = "isPasskeyFeatureEnabledAtCommcell";
        public static final String SALESFORCE_CUSTOMER_ID = "salesforceCustomerId";
        public static final String CONTRACT_ID = "contractId";
        /**
         * Word breaks in the constant name differ from the field, but the value is exactly
         * quotaVMCount.
         */
        public static final String QUOTA_VMCOUNT = "quotaVMCount";
        public static final String QUOTA_USER_COUNT = "quotaUserCount";
        public static final String V_ORG_NAME = "vOrgName";
        public static final String V_ORG_GUID = "vOrgGuid";
        public static final String MANAGE_INACTIVE_DEVICES = "manageInactiveDevices";
        public static final String V_CLOUD_ORG_OU = "vCloudOrgOU";
        public static final String AUTO_RETIRE_DEVICES = "autoRetireDevices";
        public static final String ENABLE_EDISCOVERY_FOR_LAPTOP = "enableEDiscoveryForLaptop";
        public static final String ENABLE_EDISCOVERY_FOR_O365 = "enableEDiscoveryForO365";
        public static final String AGE_PASSWORD_DAYS = "agePasswordDays";
        public static final String SUPPORTED_VENDORS = "supportedVendors";
        public static final String TIMEZONE = "timezone";
        public static final String ORGANIZATION_CLOUD_SERVICE_DETAILS = "organizationCloudServiceDetails";
        public static final String COMPANY_CLIENT_GROUP = "companyClientGroup";
        public static final String CLIENT_GROUP_HTTP_PROXY = "clientGroupHttpProxy";
        public static final String CLIENT_GROUP_ACTIVITY_CONTROL = "clientGroupActivityControl";
        public static final String CLIENT_GROUP_POWER_MANAGEMENT_INFO = "clientGroupPowerManagementInfo";
        public static final String CLIENT_GROUP_REGION = "clientGroupRegion";
        public static final String CLIENT_GROUP_FORCE_CLIENT_SIDE_DOWNLOAD = "clientGroupForceClientSideDownload";
        public static final String RESTRICT_CONSOLE_TYPES = "restrictConsoleTypes";
        public static final String SCG_RULE = "scgRule";
        /**
         * As with QUOTA_VMCOUNT, only the constant name is run together; the value matches the
         * field companySCGDetails.
         */
        public static final String COMPANY_SCGDETAILS = "companySCGDetails";
        public static final String MSP_CUSTOMER_ID = "mspCustomerId";
        public static final String RESELLER_COMPANY = "resellerCompany";
        public static final String COMPANY_APP_TYPE = "companyAppType";
        public static final String ENABLE_LOCAL_AUTHENTICATION = "enableLocalAuthentication";
        public static final String COMPANY_ALERT_RECIPIENT = "companyAlertRecipient";
        public static final String OFFICE365_SETTINGS = "office365Settings";
        public static final String ORG_TYPE = "orgType";
        /**
         * The last constant in the interface; getAllFields adds the constants in this same order,
         * ending with this one.
         */
        public static final String LOGIN_SESSION_TIMEOUT_IN_MINUTES = "loginSessionTimeoutInMinutes";
    };
    /**
     * metaInfo has no Fields constant and no initializer, and it is skipped by both the copy
     * constructor and getAllFields; it is reached only through getMetaInfo, setMetaInfo and
     * addMetaInfo.
     */
    protected List<NameValue> metaInfo;
    /**
     * The explicit null initializers match the default for object fields. Null means unset, which
     * getX(false) lets callers tell apart from an empty or default value.
     */
    protected List<PlanSummary> defaultPlans = null;
    /**
     * Pairs with defaultPlans. Its getter never substitutes a default, so an unset operation type
     * stays null for callers.
     */
    protected ListOperationType defaultPlansOperationType = null;
    protected String primaryDomain = null;
    protected List<String> additionalDomains = null;
    protected ListOperationType additionalDomainsOperationType = null;
    protected String customization = null;
    protected String senderSmtp = null;
    protected String senderName = null;
    protected List<OrgContactInfo> primaryContacts = null;
    protected ListOperationType primaryContactsOperationType = null;
    /**
     * Reading it through getOrgCreationDateTime() turns an unset value into 0L and stores it.
     */
    protected Long orgCreationDateTime = null;
    protected Integer serverCount = null;
    protected Integer vmCount = null;
    protected Integer deviceCount = null;
    /**
     * The Text annotation attaches the label "Hypervisor Count" to this field, while the field and
     * its Fields constant keep the spelling hypervisiorCount.
     */
    @Text(text="Hypervisor Count")
    protected Integer hypervisiorCount = null;
    protected Integer userCount = null;
    protected Integer physicalDeviceCount = null;
    protected Integer miscMachineCount = null;
    protected Integer totalMachineCount = null;
    protected String authCode = null;
    protected Boolean enableAuthCodeGen = null;
    protected NavItems navSettings = null;
    protected OrganizationEmailTemplateSettings emailTemplateSettings = null;
    protected Integer localeId = null;
    protected Privacy privacy = null;
    protected EncryptionInfo encryptionInfo = null;
    protected Boolean preferenceMachineCentricClient = null;
    protected Boolean allowUsersToEnablePrivacy = null;
    /**
     * The Text label here spells out the field's meaning as display text; the field name itself is
     * what Fields and getAllFields use.
     */
    @Text(text="Use UPN For Email")
    protected Boolean useUPNForEmail = null;
    protected Boolean isPrivacyFeatureEnabledAtCommcell = null;
    @Text(text="Enable Two Factor Authentication")
    protected Boolean enableTwoFactorAuthentication = null;
    protected GlobalFiltersInfo globalFiltersInfo = null;
    protected List<Operator> operators = null;
    protected ListOperationType operatorsOperationType = null;
    protected RoleEntity operatorRole = null;
    /**
     * This capitalised name is used as is in the getter, setter and Fields value, so renaming it
     * means changing all three and the constant _EXTERNAL_AUTHENTICATION.
     */
    protected List<IdentityServer> ExternalAuthentication = null;
    protected Long jobStartTime = null;
    protected Boolean isJobStartTimeEnabled = null;
    protected Boolean allowOnPremiseStorage = null;
    protected String completedSetups = null;
    /**
     * Carries two annotations, a CustomComparer naming SupportedSolutionsComparer and a Text
     * label; both are metadata only. The field itself is a plain Long that the getter defaults to
     * 0L.
     */
    @CustomComparer(functionName = "SupportedSolutionsComparer")
    @Text(text="Supported Solutions")
    protected Long supportedSolutions = null;
    /**
     * One of the fields with no getter default, so getInfrastructureType() may return null.
     */
    @Text(text="Infrastructure Type")
    protected PremiseStorageType infrastructureType = null;
    protected Boolean useCompanyGlobalFilter = null;
    /**
     * The Text label "Allow Owners to Enable Data Encryption" is worded independently of the name
     * showDLP, so the name alone does not reveal the label.
     */
    @Text(text="Allow Owners to Enable Data Encryption")
    protected Boolean showDLP = null;
    protected Boolean canViewStoragePool = null;
    protected RESTAPIQuota apiQuota = null;
    protected Boolean alwaysActivateWithDefaultPlan = null;
    /**
     * The label "Enable Reseller Mode" belongs to canCreateCompanies; the getter still reports
     * false when the field is unset.
     */
    @Text(text="Enable Reseller Mode")
    protected Boolean canCreateCompanies = null;
    protected AdvancedPrivacySettings advancedPrivacySettings = null;
    /**
     * Its Text label is attached to an assignment type that has no getter default, so this
     * property may read as null.
     */
    @Text(text="Assign Laptop Owners Automatically")
    protected ClientOwnerAssignmentType autoClientOwnerAssignmentType = null;
    protected String autoClientOwnerAssignmentValue = null;
    @Text(text="Auto Discover Applications")
    protected Boolean enableAutoDiscovery = null;
    protected PasskeyInfo passkeyInfo = null;
    protected PasskeySettings passkeySettings = null;
    protected List<CommCellEntity> associatedCommcells = null;
    @Text(text="Allow Users to Enable Passkey")
    protected Boolean allowUsersToEnablePasskey = null;
    protected Boolean isPasskeyFeatureEnabledAtCommcell = null;
    protected String salesforceCustomerId = null;
    protected String contractId = null;
    protected Integer quotaVMCount = null;
    protected Integer quotaUserCount = null;
    protected String vOrgName = null;
    protected String vOrgGuid = null;
    protected ManageInactiveDevices manageInactiveDevices = null;
    protected String vCloudOrgOU = null;
    protected AutoRetireDevices autoRetireDevices = null;
    protected Boolean enableEDiscoveryForLaptop = null;
    protected Boolean enableEDiscoveryForO365 = null;
    protected Integer agePasswordDays = null;
    /**
     * Like supportedSolutions, it pairs a CustomComparer naming SupportedVendorsComparer with a
     * Text label; its getter creates an empty SupportedVendors when the field is unset.
     */
    @CustomComparer(functionName = "SupportedVendorsComparer")
    @Text(text="Supported Vendors")
    protected SupportedVendors supportedVendors = null;
    protected CVTimeZone timezone = null;
    protected List<CloudServiceDetails> organizationCloudServiceDetails = null;
    protected ClientGroupEntity companyClientGroup = null;
    protected HTTPProxySettings clientGroupHttpProxy = null;
    protected EntityActivityControl clientGroupActivityControl = null;
    protected CloudVMPowerManagementInfo clientGroupPowerManagementInfo = null;
    protected RegionEntity clientGroupRegion = null;
    /**
     * Has no getter default and is copied by reference, unlike the copy-constructed client-group
     * settings declared around it.
     */
    protected ForceClientSideDownload clientGroupForceClientSideDownload = null;
    protected UserConsoleTypes restrictConsoleTypes = null;
    protected SCGRuleGroup scgRule = null;
    protected ClientGroupInfo companySCGDetails = null;
    protected String mspCustomerId = null;
    protected ProviderEntity resellerCompany = null;
    protected ThirdPartyAppType companyAppType = null;
    @Text(text="Enable Local Authentication")
    protected Boolean enableLocalAuthentication = null;
    protected AlertRecipient companyAlertRecipient = null;
    protected Office365Settings office365Settings = null;
    /**
     * orgType has no getter default, so getOrgType() and getOrgType(false) return the same value,
     * possibly null.
     */
    protected OrganizationType orgType = null;
    /**
     * Labelled "Session timeout in minutes"; the getter reports 0 when unset, so a stored 0 and an
     * unset value look the same after the first read.
     */
    @Text(text="Session timeout in minutes")
    protected Integer loginSessionTimeoutInMinutes = null;

    /**
     * getter method for the defaultPlans field
     *
     * @return defaultPlans field value
     */
    public List<PlanSummary> getDefaultPlans(boolean init)
    {
        // init=true routes through getDefaultPlans(), which may create and store an empty list,
        // while init=false returns the raw field, possibly null. Example on a fresh object:
        // getDefaultPlans(false) gives null, getDefaultPlans(true) gives an empty list, and a
        // later getDefaultPlans(false) gives that same list.
        if (init)
            return this.getDefaultPlans();
        else
            return this.defaultPlans;
    }

    /**
     * Creating the list lazily lets callers add to it directly. The returned list is the stored
     * field, so getDefaultPlans().add(p) changes this object.
     */
    public List<PlanSummary> getDefaultPlans()
    {
        if (this.defaultPlans == null)
            this.defaultPlans = new ArrayList<PlanSummary>();
        return this.defaultPlans;
    }

    /**
     * setter method for defaultPlans
     *
     * @param defaultPlans attribute value to be assigned to defaultPlans field
     * @return OrganizationProperties instance
     */
    public OrganizationProperties setDefaultPlans(List<PlanSummary> defaultPlans)
    {
        // Stores the caller's list itself, not a copy, so later changes through either reference
        // are seen by both; passing null returns the property to the unset state.
        this.defaultPlans = defaultPlans;
        return this;
    }

    /**
     * getter method for the defaultPlansOperationType field
     *
     * @return defaultPlansOperationType field value
     */
    public ListOperationType getDefaultPlansOperationType(boolean init)
    {
        // Both branches give the same value, because the no-argument getter supplies no default
        // for this type.
        if (init)
            return this.getDefaultPlansOperationType();
        else
            return this.defaultPlansOperationType;
    }

    /**
     * Unlike the list it qualifies, this getter does not replace null, so callers must handle null
     * themselves.
     */
    public ListOperationType getDefaultPlansOperationType()
    {
        return this.defaultPlansOperationType;
    }

    /**
     * setter method for defaultPlansOperationType
     *
     * @param defaultPlansOperationType attribute value to be assigned to defaultPlansOperationType field
     * @return OrganizationProperties instance
     */
    public OrganizationProperties setDefaultPlansOperationType(ListOperationType defaultPlansOperationType)
    {
        this.defaultPlansOperationType = defaultPlansOperationType;
        return this;
    }

    /**
     * getter method for the primaryDomain field
     *
     * @return primaryDomain field value
     */
    public String getPrimaryDomain(boolean init)
    {
        // With init=true a null domain becomes the empty string and stays that way, so a later
        // getPrimaryDomain(false) also returns the empty string instead of null.
        if (init)
            return this.getPrimaryDomain();
        else
            return this.primaryDomain;
    }

    /**
     * Reading has a side effect: after the first call the field is non-null, so a copy made
     * afterwards gets an empty string instead of null.
     */
    public String getPrimaryDomain()
    {
        if (this.primaryDomain == null)
            this.primaryDomain = "";
        return this.primaryDomain;
    }

    /**
     * setter method for primaryDomain
     *
     * @param primaryDomain attribute value to be assigned to primaryDomain field
     * @return OrganizationProperties instance
     */
    public OrganizationProperties setPrimaryDomain(String primaryDomain)
    {
        // Accepts null, and the next no-argument read turns it back into the empty string.
        this.primaryDomain = primaryDomain;
        return this;
    }

    /**
     * getter method for the additionalDomains field
     *
     * @return additionalDomains field value
     */
    public List<String> getAdditionalDomains(boolean init)
    {
        // init=false is the only way to learn that the domain list was never set, since the other
        // branch always yields a list.
        if (init)
            return this.getAdditionalDomains();
        else
            return this.additionalDomains;
    }

    /**
     * Returns the stored list, so adding a domain through it needs no setter call.
     */
    public List<String> getAdditionalDomains()
    {
        if (this.additionalDomains == null)
            this.additionalDomains = new ArrayList<String>();
        return this.additionalDomains;
    }

    /**
     * setter method for additionalDomains
     *
     * @param additionalDomains attribute value to be assigned to additionalDomains field
     * @return OrganizationProperties instance
     */
    public OrganizationProperties setAdditionalDomains(List<String> additionalDomains)
    {
        // Later edits to the caller's list are visible here too, because the reference is stored
        // as is.
        this.additionalDomains = additionalDomains;
        return this;
    }

    /**
     * getter method for the additionalDomainsOperationType field
     *
     * @return additionalDomainsOperationType field value
     */
    public ListOperationType getAdditionalDomainsOperationType(boolean init)
    {
        // The flag has no effect here; both branches return the raw, possibly null operation type.
        if (init)
            return this.getAdditionalDomainsOperationType();
        else
            return this.additionalDomainsOperationType;
    }

    /**
     * Read together with additionalDomains, but never defaulted, so an operation type is present
     * only when it has been set or copied.
     */
    public ListOperationType getAdditionalDomainsOperationType()
    {
        return this.additionalDomainsOperationType;
    }

    /**
     * setter method for additionalDomainsOperationType
     *
     * @param additionalDomainsOperationType attribute value to be assigned to additionalDomainsOperationType field
     * @return OrganizationProperties instance
     */
    public OrganizationProperties setAdditionalDomainsOperationType(ListOperationType additionalDomainsOperationType)
    {
        this.additionalDomainsOperationType = additionalDomainsOperationType;
        return this;
    }

    /**
     * getter method for the customization field
     *
     * @return customization field value
     */
    public String getCustomization(boolean init)
    {
        // init=false keeps null distinguishable from a customization explicitly set to the empty
        // string.
        if (init)
            return this.getCustomization();
        else
            return this.customization;
    }

    /**
     * Stores the empty string on first read, so later reads and copies see that string rather than
     * null.
     */
    public String getCustomization()
    {
        if (this.customization == null)
            this.customization = "";
        return this.customization;
    }

    /**
     * setter method for customization
     *
     * @param customization attribute value to be assigned to customization field
     * @return OrganizationProperties instance
     */
    public OrganizationProperties setCustomization(String customization)
    {
        this.customization = customization;
        return this;
    }

    /**
     * getter method for the senderSmtp field
     *
     * @return senderSmtp field value
     */
    public String getSenderSmtp(boolean init)
    {
        // Same two-branch rule as the other string properties: true defaults and stores, false
        // returns the raw field.
        if (init)
            return this.getSenderSmtp();
        else
            return this.senderSmtp;
    }

    /**
     * After this call senderSmtp is never null until setSenderSmtp(null) is called.
     */
    public String getSenderSmtp()
    {
        if (this.senderSmtp == null)
            this.senderSmtp = "";
        return this.senderSmtp;
    }

    /**
     * setter method for senderSmtp
     *
     * @param senderSmtp attribute value to be assigned to senderSmtp field
     * @return OrganizationProperties instance
     */
    public OrganizationProperties setSenderSmtp(String senderSmtp)
    {
        this.senderSmtp = senderSmtp;
        return this;
    }

    /**
     * getter method for the senderName field
     *
     * @return senderName field value
     */
    public String getSenderName(boolean init)
    {
        // init=false returns null for an unset sender name; init=true returns and stores the empty
        // string.
        if (init)
            return this.getSenderName();
        else
            return this.senderName;
    }

    /**
     * The lazy default is written into the field, so this getter changes the object it reads from.
     */
    public String getSenderName()
    {
        if (this.senderName == null)
            this.senderName = "";
        return this.senderName;
    }

    /**
     * setter method for senderName
     *
     * @param senderName attribute value to be assigned to senderName field
     * @return OrganizationProperties instance
     */
    public OrganizationProperties setSenderName(String senderName)
    {
        this.senderName = senderName;
        return this;
    }

    /**
     * getter method for the primaryContacts field
     *
     * @return primaryContacts field value
     */
    public List<OrgContactInfo> getPrimaryContacts(boolean init)
    {
        // Passing true guarantees a non-null list, which is stored on the object for later calls.
        if (init)
            return this.getPrimaryContacts();
        else
            return this.primaryContacts;
    }

    /**
     * An empty list created here is kept, so a following getPrimaryContacts(false) returns it
     * instead of null.
     */
    public List<OrgContactInfo> getPrimaryContacts()
    {
        if (this.primaryContacts == null)
            this.primaryContacts = new ArrayList<OrgContactInfo>();
        return this.primaryContacts;
    }

    /**
     * setter method for primaryContacts
     *
     * @param primaryContacts attribute value to be assigned to primaryContacts field
     * @return OrganizationProperties instance
     */
    public OrganizationProperties setPrimaryContacts(List<OrgContactInfo> primaryContacts)
    {
        // The list is held by reference, so the contact objects inside it are shared with the
        // caller.
        this.primaryContacts = primaryContacts;
        return this;
    }

    /**
     * getter method for the primaryContactsOperationType field
     *
     * @return primaryContactsOperationType field value
     */
    public ListOperationType getPrimaryContactsOperationType(boolean init)
    {
        // The init flag makes no difference here; this type has no default.
        if (init)
            return this.getPrimaryContactsOperationType();
        else
            return this.primaryContactsOperationType;
    }

    /**
     * May return null. Callers combining it with getPrimaryContacts() must expect a list with no
     * operation type.
     */
    public ListOperationType getPrimaryContactsOperationType()
    {
        return this.primaryContactsOperationType;
    }

    /**
     * setter method for primaryContactsOperationType
     *
     * @param primaryContactsOperationType attribute value to be assigned to primaryContactsOperationType field
     * @return OrganizationProperties instance
     */
    public OrganizationProperties setPrimaryContactsOperationType(ListOperationType primaryContactsOperationType)
    {
        this.primaryContactsOperationType = primaryContactsOperationType;
        return this;
    }

    /**
     * getter method for the orgCreationDateTime field
     *
     * @return orgCreationDateTime field value
     */
    public Long getOrgCreationDateTime(boolean init)
    {
        // init=false returns null for an unset time, while init=true turns it into 0L and stores
        // it.
        if (init)
            return this.getOrgCreationDateTime();
        else
            return this.orgCreationDateTime;
    }

    public Long getOrgCreationDateTime()
    {
        // Once this runs, 0 and never-set can no longer be told apart, even through
        // getOrgCreationDateTime(false).
        if (this.orgCreationDateTime == null)
            this.orgCreationDateTime = new Long(0L);
        return this.orgCreationDateTime;
    }

    /**
     * setter method for orgCreationDateTime
     *
     * @param orgCreationDateTime attribute value to be assigned to orgCreationDateTime field
     * @return OrganizationProperties instance
     */
    public OrganizationProperties setOrgCreationDateTime(Long orgCreationDateTime)
    {
        // Setting null restores the unset state; the next plain read stores 0L again.
        this.orgCreationDateTime = orgCreationDateTime;
        return this;
    }

    /**
     * getter method for the serverCount field
     *
     * @return serverCount field value
     */
    public Integer getServerCount(boolean init)
    {
        // Example: on a fresh object getServerCount(false) is null, getServerCount(true) is 0, and
        // afterwards getServerCount(false) is also 0.
        if (init)
            return this.getServerCount();
        else
            return this.serverCount;
    }

    public Integer getServerCount()
    {
        // The int literal 0 is autoboxed to an Integer and stored in the field.
        if (this.serverCount == null)
            this.serverCount = 0;
        return this.serverCount;
    }

    /**
     * setter method for serverCount
     *
     * @param serverCount attribute value to be assigned to serverCount field
     * @return OrganizationProperties instance
     */
    public OrganizationProperties setServerCount(Integer serverCount)
    {
        this.serverCount = serverCount;
        return this;
    }

    /**
     * getter method for the vmCount field
     *
     * @return vmCount field value
     */
    public Integer getVmCount(boolean init)
    {
        // The boolean selects between the defaulting getter and the raw field.
        if (init)
            return this.getVmCount();
        else
            return this.vmCount;
    }

    public Integer getVmCount()
    {
        // An unset VM count reads as 0 and is stored, so counts summed by callers never meet null
        // after this call.
        if (this.vmCount == null)
            this.vmCount = 0;
        return this.vmCount;
    }

    /**
     * setter method for vmCount
     *
     * @param vmCount attribute value to be assigned to vmCount field
     * @return OrganizationProperties instance
     */
    public OrganizationProperties setVmCount(Integer vmCount)
    {
        this.vmCount = vmCount;
        return this;
    }

    /**
     * getter method for the deviceCount field
     *
     * @return deviceCount field value
     */
    public Integer getDeviceCount(boolean init)
    {
        // init=false exposes the raw, possibly null device count.
        if (init)
            return this.getDeviceCount();
        else
            return this.deviceCount;
    }

    public Integer getDeviceCount()
    {
        // The default is stored, not just returned.
        if (this.deviceCount == null)
            this.deviceCount = 0;
        return this.deviceCount;
    }

    /**
     * setter method for deviceCount
     *
     * @param deviceCount attribute value to be assigned to deviceCount field
     * @return OrganizationProperties instance
     */
    public OrganizationProperties setDeviceCount(Integer deviceCount)
    {
        this.deviceCount = deviceCount;
        return this;
    }

    /**
     * getter method for the hypervisiorCount field
     *
     * @return hypervisiorCount field value
     */
    public Integer getHypervisiorCount(boolean init)
    {
        // The getter names keep the field's spelling hypervisiorCount.
        if (init)
            return this.getHypervisiorCount();
        else
            return this.hypervisiorCount;
    }

    public Integer getHypervisiorCount()
    {
        // Stores 0 for an unset count, like the other Integer counters.
        if (this.hypervisiorCount == null)
            this.hypervisiorCount = 0;
        return this.hypervisiorCount;
    }

    /**
     * setter method for hypervisiorCount
     *
     * @param hypervisiorCount attribute value to be assigned to hypervisiorCount field
     * @return OrganizationProperties instance
     */
    public OrganizationProperties setHypervisiorCount(Integer hypervisiorCount)
    {
        this.hypervisiorCount = hypervisiorCount;
        return this;
    }

    /**
     * getter method for the userCount field
     *
     * @return userCount field value
     */
    public Integer getUserCount(boolean init)
    {
        // The same defaulting rule applies as for the other counts: true defaults to 0 and stores
        // it, false returns the raw field.
        if (init)
            return this.getUserCount();
        else
            return this.userCount;
    }

    public Integer getUserCount()
    {
        // After this call userCount is non-null until it is set to null again.
        if (this.userCount == null)
            this.userCount = 0;
        return this.userCount;
    }

    /**
     * setter method for userCount
     *
     * @param userCount attribute value to be assigned to userCount field
     * @return OrganizationProperties instance
     */
    public OrganizationProperties setUserCount(Integer userCount)
    {
        this.userCount = userCount;
        return this;
    }

    /**
     * getter method for the physicalDeviceCount field
     *
     * @return physicalDeviceCount field value
     */
    public Integer getPhysicalDeviceCount(boolean init)
    {
        // Passing false is the only way to see that the physical device count was never set.
        if (init)
            return this.getPhysicalDeviceCount();
        else
            return this.physicalDeviceCount;
    }

    public Integer getPhysicalDeviceCount()
    {
        // The autoboxed 0 is written into the field on first read.
        if (this.physicalDeviceCount == null)
            this.physicalDeviceCount = 0;
        return this.physicalDeviceCount;
    }

    /**
     * setter method for physicalDeviceCount
     *
     * @param physicalDeviceCount attribute value to be assigned to physicalDeviceCount field
     * @return OrganizationProperties instance
     */
    public OrganizationProperties setPhysicalDeviceCount(Integer physicalDeviceCount)
    {
        this.physicalDeviceCount = physicalDeviceCount;
        return this;
    }

    /**
     * getter method for the miscMachineCount field
     *
     * @return miscMachineCount field value
     */
    public Integer getMiscMachineCount(boolean init)
    {
        // The raw branch can return null; the other branch cannot.
        if (init)
            return this.getMiscMachineCount();
        else
            return this.miscMachineCount;
    }

    public Integer getMiscMachineCount()
    {
        // Stores 0 for an unset miscellaneous machine count.
        if (this.miscMachineCount == null)
            this.miscMachineCount = 0;
        return this.miscMachineCount;
    }

    /**
     * setter method for miscMachineCount
     *
     * @param miscMachineCount attribute value to be assigned to miscMachineCount field
     * @return OrganizationProperties instance
     */
    public OrganizationProperties setMiscMachineCount(Integer miscMachineCount)
    {
        this.miscMachineCount = miscMachineCount;
        return this;
    }

    /**
     * getter method for the totalMachineCount field
     *
     * @return totalMachineCount field value
     */
    public Integer getTotalMachineCount(boolean init)
    {
        // init=false shows whether a total was ever supplied, because the other branch turns null
        // into 0.
        if (init)
            return this.getTotalMachineCount();
        else
            return this.totalMachineCount;
    }

    public Integer getTotalMachineCount()
    {
        // totalMachineCount is stored independently; nothing here derives it from the other
        // counts, so setting serverCount or vmCount leaves it unchanged.
        if (this.totalMachineCount == null)
            this.totalMachineCount = 0;
        return this.totalMachineCount;
    }

    /**
     * setter method for totalMachineCount
     *
     * @param totalMachineCount attribute value to be assigned to totalMachineCount field
     * @return OrganizationProperties instance
     */
    public OrganizationProperties setTotalMachineCount(Integer totalMachineCount)
    {
        // No check ties this value to the individual counts; whatever is passed is stored.
        this.totalMachineCount = totalMachineCount;
        return this;
    }

    /**
     * getter method for the authCode field
     *
     * @return authCode field value
     */
    public String getAuthCode(boolean init)
    {
        // With true, an unset auth code reads as the empty string and stays so; with false, it
        // reads as null.
        if (init)
            return this.getAuthCode();
        else
            return this.authCode;
    }

    public String getAuthCode()
    {
        // The stored empty string is then carried into any copy made afterwards.
        if (this.authCode == null)
            this.authCode = "";
        return this.authCode;
    }

    /**
     * setter method for authCode
     *
     * @param authCode attribute value to be assigned to authCode field
     * @return OrganizationProperties instance
     */
    public OrganizationProperties setAuthCode(String authCode)
    {
        this.authCode = authCode;
        return this;
    }

    /**
     * getter method for the enableAuthCodeGen field
     *
     * @return enableAuthCodeGen field value
     */
    public Boolean getEnableAuthCodeGen(boolean init)
    {
        // init=false is needed to tell an unset flag from one set to false.
        if (init)
            return this.getEnableAuthCodeGen();
        else
            return this.enableAuthCodeGen;
    }

    public Boolean getEnableAuthCodeGen()
    {
        // Autoboxes false into the field, so the flag reads false until set otherwise.
        if (this.enableAuthCodeGen == null)
            this.enableAuthCodeGen = false;
        return this.enableAuthCodeGen;
    }

    /**
     * setter method for enableAuthCodeGen
     *
     * @param enableAuthCodeGen attribute value to be assigned to enableAuthCodeGen field
     * @return OrganizationProperties instance
     */
    public OrganizationProperties setEnableAuthCodeGen(Boolean enableAuthCodeGen)
    {
        this.enableAuthCodeGen = enableAuthCodeGen;
        return this;
    }

    /**
     * getter method for the navSettings field
     *
     * @return navSettings field value
     */
    public NavItems getNavSettings(boolean init)
    {
        // init=true may attach a new, empty NavItems to this object; false never creates one.
        if (init)
            return this.getNavSettings();
        else
            return this.navSettings;
    }

    public NavItems getNavSettings()
    {
        // The new NavItems is stored, so a caller can fill it in place and the changes stay on
        // this object.
        if (this.navSettings == null)
            this.navSettings = new NavItems();
        return this.navSettings;
    }

    /**
     * setter method for navSettings
     *
     * @param navSettings attribute value to be assigned to navSettings field
     * @return OrganizationProperties instance
     */
    public OrganizationProperties setNavSettings(NavItems navSettings)
    {
        // The given NavItems is held by reference, not copied.
        this.navSettings = navSettings;
        return this;
    }

    /**
     * getter method for the emailTemplateSettings field
     *
     * @return emailTemplateSettings field value
     */
    public OrganizationEmailTemplateSettings getEmailTemplateSettings(boolean init)
    {
        // Choosing false avoids attaching an empty settings object just by reading.
        if (init)
            return this.getEmailTemplateSettings();
        else
            return this.emailTemplateSettings;
    }

    public OrganizationEmailTemplateSettings getEmailTemplateSettings()
    {
        // Creates and stores an empty template-settings object the first time it is read unset.
        if (this.emailTemplateSettings == null)
            this.emailTemplateSettings = new OrganizationEmailTemplateSettings();
        return this.emailTemplateSettings;
    }

    /**
     * setter method for emailTemplateSettings
     *
     * @param emailTemplateSettings attribute value to be assigned to emailTemplateSettings field
     * @return OrganizationProperties instance
     */
    public OrganizationProperties setEmailTemplateSettings(OrganizationEmailTemplateSettings emailTemplateSettings)
    {
        this.emailTemplateSettings = emailTemplateSettings;
        return this;
    }

    /**
     * getter method for the localeId field
     *
     * @return localeId field value
     */
    public Integer getLocaleId(boolean init)
    {
        // Same null-versus-default choice as the other Integer fields.
        if (init)
            return this.getLocaleId();
        else
            return this.localeId;
    }

    public Integer getLocaleId()
    {
        // An unset locale reads as 0 and is stored as 0.
        if (this.localeId == null)
            this.localeId = 0;
        return this.localeId;
    }

    /**
     * setter method for localeId
     *
     * @param localeId attribute value to be assigned to localeId field
     * @return OrganizationProperties instance
     */
    public OrganizationProperties setLocaleId(Integer localeId)
    {
        this.localeId = localeId;
        return this;
    }

    /**
     * getter method for the privacy field
     *
     * @return privacy field value
     */
    public Privacy getPrivacy(boolean init)
    {
        // init=false returns null for unset privacy settings; true creates and keeps a new
        // Privacy.
        if (init)
            return this.getPrivacy();
        else
            return this.privacy;
    }

    public Privacy getPrivacy()
    {
        // The created Privacy stays on this object and will be copy-constructed into later copies.
        if (this.privacy == null)
            this.privacy = new Privacy();
        return this.privacy;
    }

    /**
     * setter method for privacy
     *
     * @param privacy attribute value to be assigned to privacy field
     * @return OrganizationProperties instance
     */
    public OrganizationProperties setPrivacy(Privacy privacy)
    {
        this.privacy = privacy;
        return this;
    }

    /**
     * getter method for the encryptionInfo field
     *
     * @return encryptionInfo field value
     */
    public EncryptionInfo getEncryptionInfo(boolean init)
    {
        // Use false to check for absence without creating an object.
        if (init)
            return this.getEncryptionInfo();
        else
            return this.encryptionInfo;
    }

    public EncryptionInfo getEncryptionInfo()
    {
        // Attaches a new EncryptionInfo on first read when unset.
        if (this.encryptionInfo == null)
            this.encryptionInfo = new EncryptionInfo();
        return this.encryptionInfo;
    }

    /**
     * setter method for encryptionInfo
     *
     * @param encryptionInfo attribute value to be assigned to encryptionInfo field
     * @return OrganizationProperties instance
     */
    public OrganizationProperties setEncryptionInfo(EncryptionInfo encryptionInfo)
    {
        // Holds the caller's object by reference.
        this.encryptionInfo = encryptionInfo;
        return this;
    }

    /**
     * getter method for the preferenceMachineCentricClient field
     *
     * @return preferenceMachineCentricClient field value
     */
    public Boolean getPreferenceMachineCentricClient(boolean init)
    {
        // Passing false keeps null distinguishable from false.
        if (init)
            return this.getPreferenceMachineCentricClient();
        else
            return this.preferenceMachineCentricClient;
    }

    public Boolean getPreferenceMachineCentricClient()
    {
        // Stores false for an unset preference.
        if (this.preferenceMachineCentricClient == null)
            this.preferenceMachineCentricClient = false;
        return this.preferenceMachineCentricClient;
    }

    /**
     * setter method for preferenceMachineCentricClient
     *
     * @param preferenceMachineCentricClient attribute value to be assigned to preferenceMachineCentricClient field
     * @return OrganizationProperties instance
     */
    public OrganizationProperties setPreferenceMachineCentricClient(Boolean preferenceMachineCentricClient)
    {
        this.preferenceMachineCentricClient = preferenceMachineCentricClient;
        return this;
    }

    /**
     * getter method for the allowUsersToEnablePrivacy field
     *
     * @return allowUsersToEnablePrivacy field value
     */
    public Boolean getAllowUsersToEnablePrivacy(boolean init)
    {
        // init=true turns an unset permission into a stored false.
        if (init)
            return this.getAllowUsersToEnablePrivacy();
        else
            return this.allowUsersToEnablePrivacy;
    }

    public Boolean getAllowUsersToEnablePrivacy()
    {
        // After this call the field is a non-null false unless it was set before.
        if (this.allowUsersToEnablePrivacy == null)
            this.allowUsersToEnablePrivacy = false;
        return this.allowUsersToEnablePrivacy;
    }

    /**
     * setter method for allowUsersToEnablePrivacy
     *
     * @param allowUsersToEnablePrivacy attribute value to be assigned to allowUsersToEnablePrivacy field
     * @return OrganizationProperties instance
     */
    public OrganizationProperties setAllowUsersToEnablePrivacy(Boolean allowUsersToEnablePrivacy)
    {
        this.allowUsersToEnablePrivacy = allowUsersToEnablePrivacy;
        return this;
    }

    /**
     * getter method for the useUPNForEmail field
     *
     * @return useUPNForEmail field value
     */
    public Boolean getUseUPNForEmail(boolean init)
    {
        // Raw access through false is the only way to see an unset value.
        if (init)
            return this.getUseUPNForEmail();
        else
            return this.useUPNForEmail;
    }

    public Boolean getUseUPNForEmail()
    {
        // Defaults to false and stores it.
        if (this.useUPNForEmail == null)
            this.useUPNForEmail = false;
        return this.useUPNForEmail;
    }

    /**
     * setter method for useUPNForEmail
     *
     * @param useUPNForEmail attribute value to be assigned to useUPNForEmail field
     * @return OrganizationProperties instance
     */
    public OrganizationProperties setUseUPNForEmail(Boolean useUPNForEmail)
    {
        this.useUPNForEmail = useUPNForEmail;
        return this;
    }

    /**
     * getter method for the isPrivacyFeatureEnabledAtCommcell field
     *
     * @return isPrivacyFeatureEnabledAtCommcell field value
     */
    public Boolean getIsPrivacyFeatureEnabledAtCommcell(boolean init)
    {
        // Same pattern: the defaulting branch writes false into the field.
        if (init)
            return this.getIsPrivacyFeatureEnabledAtCommcell();
        else
            return this.isPrivacyFeatureEnabledAtCommcell;
    }

    public Boolean getIsPrivacyFeatureEnabledAtCommcell()
    {
        // Stores false when unset.
        if (this.isPrivacyFeatureEnabledAtCommcell == null)
            this.isPrivacyFeatureEnabledAtCommcell = false;
        return this.isPrivacyFeatureEnabledAtCommcell;
    }

    /**
     * setter method for isPrivacyFeatureEnabledAtCommcell
     *
     * @param isPrivacyFeatureEnabledAtCommcell attribute value to be assigned to isPrivacyFeatureEnabledAtCommcell field
     * @return OrganizationProperties instance
     */
    public OrganizationProperties setIsPrivacyFeatureEnabledAtCommcell(Boolean isPrivacyFeatureEnabledAtCommcell)
    {
        this.isPrivacyFeatureEnabledAtCommcell = isPrivacyFeatureEnabledAtCommcell;
        return this;
    }

    /**
     * getter method for the enableTwoFactorAuthentication field
     *
     * @return enableTwoFactorAuthentication field value
     */
    public Boolean getEnableTwoFactorAuthentication(boolean init)
    {
        // init=false reveals whether two-factor authentication was ever specified.
        if (init)
            return this.getEnableTwoFactorAuthentication();
        else
            return this.enableTwoFactorAuthentication;
    }

    public Boolean getEnableTwoFactorAuthentication()
    {
        // Writes false for an unset flag, so later reads report false rather than null.
        if (this.enableTwoFactorAuthentication == null)
            this.enableTwoFactorAuthentication = false;
        return this.enableTwoFactorAuthentication;
    }

    /**
     * setter method for enableTwoFactorAuthentication
     *
     * @param enableTwoFactorAuthentication attribute value to be assigned to enableTwoFactorAuthentication field
     * @return OrganizationProperties instance
     */
    public OrganizationProperties setEnableTwoFactorAuthentication(Boolean enableTwoFactorAuthentication)
    {
        this.enableTwoFactorAuthentication = enableTwoFactorAuthentication;
        return this;
    }

    /**
     * getter method for the globalFiltersInfo field
     *
     * @return globalFiltersInfo field value
     */
    public GlobalFiltersInfo getGlobalFiltersInfo(boolean init)
    {
        // The defaulting branch creates and stores a new GlobalFiltersInfo.
        if (init)
            return this.getGlobalFiltersInfo();
        else
            return this.globalFiltersInfo;
    }

    public GlobalFiltersInfo getGlobalFiltersInfo()
    {
        // The created filters object is kept, so edits through it persist on this object.
        if (this.globalFiltersInfo == null)
            this.globalFiltersInfo = new GlobalFiltersInfo();
        return this.globalFiltersInfo;
    }

    /**
     * setter method for globalFiltersInfo
     *
     * @param globalFiltersInfo attribute value to be assigned to globalFiltersInfo field
     * @return OrganizationProperties instance
     */
    public OrganizationProperties setGlobalFiltersInfo(GlobalFiltersInfo globalFiltersInfo)
    {
        this.globalFiltersInfo = globalFiltersInfo;
        return this;
    }

    /**
     * getter method for the operators field
     *
     * @return operators field value
     */
    public List<Operator> getOperators(boolean init)
    {
        // false returns null for an unset operator list; true returns a stored, possibly new,
        // list.
        if (init)
            return this.getOperators();
        else
            return this.operators;
    }

    public List<Operator> getOperators()
    {
        // The created list is the field itself, so adding operators through it needs no setter.
        if (this.operators == null)
            this.operators = new ArrayList<Operator>();
        return this.operators;
    }

    /**
     * setter method for operators
     *
     * @param operators attribute value to be assigned to operators field
     * @return OrganizationProperties instance
     */
    public OrganizationProperties setOperators(List<Operator> operators)
    {
        // Stores the list by reference; the operator objects are shared with the caller.
        this.operators = operators;
        return this;
    }

    /**
     * getter method for the operatorsOperationType field
     *
     * @return operatorsOperationType field value
     */
    public ListOperationType getOperatorsOperationType(boolean init)
    {
        // No default exists for this type, so both branches return the same value.
        if (init)
            return this.getOperatorsOperationType();
        else
            return this.operatorsOperationType;
    }

    /**
     * May return null even when getOperators() has produced a list.
     */
    public ListOperationType getOperatorsOperationType()
    {
        return this.operatorsOperationType;
    }

    /**
     * setter method for operatorsOperationType
     *
     * @param operatorsOperationType attribute value to be assigned to operatorsOperationType field
     * @return OrganizationProperties instance
     */
    public OrganizationProperties setOperatorsOperationType(ListOperationType operatorsOperationType)
    {
        this.operatorsOperationType = operatorsOperationType;
        return this;
    }

    /**
     * getter method for the operatorRole field
     *
     * @return operatorRole field value
     */
    public RoleEntity getOperatorRole(boolean init)
    {
        // init=true may attach a new, empty RoleEntity.
        if (init)
            return this.getOperatorRole();
        else
            return this.operatorRole;
    }

    public RoleEntity getOperatorRole()
    {
        // Stores the new RoleEntity, so it is included in later copies.
        if (this.operatorRole == null)
            this.operatorRole = new RoleEntity();
        return this.operatorRole;
    }

    /**
     * setter method for operatorRole
     *
     * @param operatorRole attribute value to be assigned to operatorRole field
     * @return OrganizationProperties instance
     */
    public OrganizationProperties setOperatorRole(RoleEntity operatorRole)
    {
        this.operatorRole = operatorRole;
        return this;
    }

    /**
     * getter method for the ExternalAuthentication field
     *
     * @return ExternalAuthentication field value
     */
    public List<IdentityServer> getExternalAuthentication(boolean init)
    {
        // The capitalised field name is used unchanged on both branches.
        if (init)
            return this.getExternalAuthentication();
        else
            return this.ExternalAuthentication;
    }

    public List<IdentityServer> getExternalAuthentication()
    {
        // Creates and stores an empty list of IdentityServer entries on first read.
        if (this.ExternalAuthentication == null)
            this.ExternalAuthentication = new ArrayList<IdentityServer>();
        return this.ExternalAuthentication;
    }

    /**
     * setter method for ExternalAuthentication
     *
     * @param ExternalAuthentication attribute value to be assigned to ExternalAuthentication field
     * @return OrganizationProperties instance
     */
    public OrganizationProperties setExternalAuthentication(List<IdentityServer> ExternalAuthentication)
    {
        // The parameter keeps the field's capitalised name, so this.ExternalAuthentication is
        // needed to reach the field.
        this.ExternalAuthentication = ExternalAuthentication;
        return this;
    }

    /**
     * getter method for the jobStartTime field
     *
     * @return jobStartTime field value
     */
    public Long getJobStartTime(boolean init)
    {
        // With false an unset start time is null; with true it becomes a stored 0L.
        if (init)
            return this.getJobStartTime();
        else
            return this.jobStartTime;
    }

    public Long getJobStartTime()
    {
        // After this runs, an unset start time and a start time of 0 are indistinguishable.
        if (this.jobStartTime == null)
            this.jobStartTime = new Long(0L);
        return this.jobStartTime;
    }

    /**
     * setter method for jobStartTime
     *
     * @param jobStartTime attribute value to be assigned to jobStartTime field
     * @return OrganizationProperties instance
     */
    public OrganizationProperties setJobStartTime(Long jobStartTime)
    {
        this.jobStartTime = jobStartTime;
        return this;
    }

    /**
     * getter method for the isJobStartTimeEnabled field
     *
     * @return isJobStartTimeEnabled field value
     */
    public Boolean getIsJobStartTimeEnabled(boolean init)
    {
        // init=false shows whether the enable flag was given at all.
        if (init)
            return this.getIsJobStartTimeEnabled();
        else
            return this.isJobStartTimeEnabled;
    }

    public Boolean getIsJobStartTimeEnabled()
    {
        // Stores false when unset; jobStartTime and this flag are defaulted independently.
        if (this.isJobStartTimeEnabled == null)
            this.isJobStartTimeEnabled = false;
        return this.isJobStartTimeEnabled;
    }

    /**
     * setter method for isJobStartTimeEnabled
     *
     * @param isJobStartTimeEnabled attribute value to be assigned to isJobStartTimeEnabled field
     * @return OrganizationProperties instance
     */
    public OrganizationProperties setIsJobStartTimeEnabled(Boolean isJobStartTimeEnabled)
    {
        this.isJobStartTimeEnabled = isJobStartTimeEnabled;
        return this;
    }

    /**
     * getter method for the allowOnPremiseStorage field
     *
     * @return allowOnPremiseStorage field value
     */
    public Boolean getAllowOnPremiseStorage(boolean init)
    {
        // Same raw-versus-default choice as the other flags.
        if (init)
            return this.getAllowOnPremiseStorage();
        else
            return this.allowOnPremiseStorage;
    }

    public Boolean getAllowOnPremiseStorage()
    {
        // Writes false for an unset permission.
        if (this.allowOnPremiseStorage == null)
            this.allowOnPremiseStorage = false;
        return this.allowOnPremiseStorage;
    }

    /**
     * setter method for allowOnPremiseStorage
     *
     * @param allowOnPremiseStorage attribute value to be assigned to allowOnPremiseStorage field
     * @return OrganizationProperties instance
     */
    public OrganizationProperties setAllowOnPremiseStorage(Boolean allowOnPremiseStorage)
    {
        this.allowOnPremiseStorage = allowOnPremiseStorage;
        return this;
    }

    /**
     * getter method for the completedSetups field
     *
     * @return completedSetups field value
     */
    public String getCompletedSetups(boolean init)
    {
        // With true, an unset value becomes the stored empty string.
        if (init)
            return this.getCompletedSetups();
        else
            return this.completedSetups;
    }

    public String getCompletedSetups()
    {
        // The empty string persists in the field and in later copies.
        if (this.completedSetups == null)
            this.completedSetups = "";
        return this.completedSetups;
    }

    /**
     * setter method for completedSetups
     *
     * @param completedSetups attribute value to be assigned to completedSetups field
     * @return OrganizationProperties instance
     */
    public OrganizationProperties setCompletedSetups(String completedSetups)
    {
        this.completedSetups = completedSetups;
        return this;
    }

    /**
     * getter method for the supportedSolutions field
     *
     * @return supportedSolutions field value
     */
    public Long getSupportedSolutions(boolean init)
    {
        // false returns the raw Long, possibly null; true returns a stored 0L when unset.
        if (init)
            return this.getSupportedSolutions();
        else
            return this.supportedSolutions;
    }

    public Long getSupportedSolutions()
    {
        // The default is created with the Long constructor and stored.
        if (this.supportedSolutions == null)
            this.supportedSolutions = new Long(0L);
        return this.supportedSolutions;
    }

    /**
     * setter method for supportedSolutions
     *
     * @param supportedSolutions attribute value to be assigned to supportedSolutions field
     * @return OrganizationProperties instance
     */
    public OrganizationProperties setSupportedSolutions(Long supportedSolutions)
    {
        // Any Long value, including null, is accepted unchanged.
        this.supportedSolutions = supportedSolutions;
        return this;
    }

    /**
     * getter method for the infrastructureType field
     *
     * @return infrastructureType field value
     */
    public PremiseStorageType getInfrastructureType(boolean init)
    {
        // The flag makes no difference; this type has no default.
        if (init)
            return this.getInfrastructureType();
        else
            return this.infrastructureType;
    }

    /**
     * Can return null; callers must handle an unset infrastructure type.
     */
    public PremiseStorageType getInfrastructureType()
    {
        return this.infrastructureType;
    }

    /**
     * setter method for infrastructureType
     *
     * @param infrastructureType attribute value to be assigned to infrastructureType field
     * @return OrganizationProperties instance
     */
    public OrganizationProperties setInfrastructureType(PremiseStorageType infrastructureType)
    {
        this.infrastructureType = infrastructureType;
        return this;
    }

    /**
     * getter method for the useCompanyGlobalFilter field
     *
     * @return useCompanyGlobalFilter field value
     */
    public Boolean getUseCompanyGlobalFilter(boolean init)
    {
        // init=false distinguishes an unset flag from false.
        if (init)
            return this.getUseCompanyGlobalFilter();
        else
            return this.useCompanyGlobalFilter;
    }

    public Boolean getUseCompanyGlobalFilter()
    {
        // Stores false for an unset value.
        if (this.useCompanyGlobalFilter == null)
            this.useCompanyGlobalFilter = false;
        return this.useCompanyGlobalFilter;
    }

    /**
     * setter method for useCompanyGlobalFilter
     *
     * @param useCompanyGlobalFilter attribute value to be assigned to useCompanyGlobalFilter field
     * @return OrganizationProperties instance
     */
    public OrganizationProperties setUseCompanyGlobalFilter(Boolean useCompanyGlobalFilter)
    {
        this.useCompanyGlobalFilter = useCompanyGlobalFilter;
        return this;
    }

    /**
     * getter method for the showDLP field
     *
     * @return showDLP field value
     */
    public Boolean getShowDLP(boolean init)
    {
        // Raw branch may return null; defaulting branch cannot.
        if (init)
            return this.getShowDLP();
        else
            return this.showDLP;
    }

    public Boolean getShowDLP()
    {
        // Autoboxes false into showDLP on first unset read.
        if (this.showDLP == null)
            this.showDLP = false;
        return this.showDLP;
    }

    /**
     * setter method for showDLP
     *
     * @param showDLP attribute value to be assigned to showDLP field
     * @return OrganizationProperties instance
     */
    public OrganizationProperties setShowDLP(Boolean showDLP)
    {
        this.showDLP = showDLP;
        return this;
    }

    /**
     * getter method for the canViewStoragePool field
     *
     * @return canViewStoragePool field value
     */
    public Boolean getCanViewStoragePool(boolean init)
    {
        // Same two-branch behaviour as the other Boolean properties.
        if (init)
            return this.getCanViewStoragePool();
        else
            return this.canViewStoragePool;
    }

    public Boolean getCanViewStoragePool()
    {
        // Writes false when unset.
        if (this.canViewStoragePool == null)
            this.canViewStoragePool = false;
        return this.canViewStoragePool;
    }

    /**
     * setter method for canViewStoragePool
     *
     * @param canViewStoragePool attribute value to be assigned to canViewStoragePool field
     * @return OrganizationProperties instance
     */
    public OrganizationProperties setCanViewStoragePool(Boolean canViewStoragePool)
    {
        this.canViewStoragePool = canViewStoragePool;
        return this;
    }

    /**
     * getter method for the apiQuota field
     *
     * @return apiQuota field value
     */
    public RESTAPIQuota getApiQuota(boolean init)
    {
        // init=true may create and attach an empty RESTAPIQuota.
        if (init)
            return this.getApiQuota();
        else
            return this.apiQuota;
    }

    public RESTAPIQuota getApiQuota()
    {
        // The new quota object is kept on this instance.
        if (this.apiQuota == null)
            this.apiQuota = new RESTAPIQuota();
        return this.apiQuota;
    }

    /**
     * setter method for apiQuota
     *
     * @param apiQuota attribute value to be assigned to apiQuota field
     * @return OrganizationProperties instance
     */
    public OrganizationProperties setApiQuota(RESTAPIQuota apiQuota)
    {
        this.apiQuota = apiQuota;
        return this;
    }

    /**
     * getter method for the alwaysActivateWithDefaultPlan field
     *
     * @return alwaysActivateWithDefaultPlan field value
     */
    public Boolean getAlwaysActivateWithDefaultPlan(boolean init)
    {
        // false exposes an unset value as null.
        if (init)
            return this.getAlwaysActivateWithDefaultPlan();
        else
            return this.alwaysActivateWithDefaultPlan;
    }

    public Boolean getAlwaysActivateWithDefaultPlan()
    {
        // Stores false for an unset flag.
        if (this.alwaysActivateWithDefaultPlan == null)
            this.alwaysActivateWithDefaultPlan = false;
        return this.alwaysActivateWithDefaultPlan;
    }

    /**
     * setter method for alwaysActivateWithDefaultPlan
     *
     * @param alwaysActivateWithDefaultPlan attribute value to be assigned to alwaysActivateWithDefaultPlan field
     * @return OrganizationProperties instance
     */
    public OrganizationProperties setAlwaysActivateWithDefaultPlan(Boolean alwaysActivateWithDefaultPlan)
    {
        this.alwaysActivateWithDefaultPlan = alwaysActivateWithDefaultPlan;
        return this;
    }

    /**
     * getter method for the canCreateCompanies field
     *
     * @return canCreateCompanies field value
     */
    public Boolean getCanCreateCompanies(boolean init)
    {
        // init=false is the only way to tell whether reseller mode was specified.
        if (init)
            return this.getCanCreateCompanies();
        else
            return this.canCreateCompanies;
    }

    public Boolean getCanCreateCompanies()
    {
        // Defaults to false and stores it.
        if (this.canCreateCompanies == null)
            this.canCreateCompanies = false;
        return this.canCreateCompanies;
    }

    /**
     * setter method for canCreateCompanies
     *
     * @param canCreateCompanies attribute value to be assigned to canCreateCompanies field
     * @return OrganizationProperties instance
     */
    public OrganizationProperties setCanCreateCompanies(Boolean canCreateCompanies)
    {
        this.canCreateCompanies = canCreateCompanies;
        return this;
    }

    /**
     * getter method for the advancedPrivacySettings field
     *
     * @return advancedPrivacySettings field value
     */
    public AdvancedPrivacySettings getAdvancedPrivacySettings(boolean init)
    {
        // Choose false to avoid creating settings just by reading.
        if (init)
            return this.getAdvancedPrivacySettings();
        else
            return this.advancedPrivacySettings;
    }

    public AdvancedPrivacySettings getAdvancedPrivacySettings()
    {
        // Creates and stores an empty AdvancedPrivacySettings when unset.
        if (this.advancedPrivacySettings == null)
            this.advancedPrivacySettings = new AdvancedPrivacySettings();
        return this.advancedPrivacySettings;
    }

    /**
     * setter method for advancedPrivacySettings
     *
     * @param advancedPrivacySettings attribute value to be assigned to advancedPrivacySettings field
     * @return OrganizationProperties instance
     */
    public OrganizationProperties setAdvancedPrivacySettings(AdvancedPrivacySettings advancedPrivacySettings)
    {
        this.advancedPrivacySettings = advancedPrivacySettings;
        return this;
    }

    /**
     * getter method for the autoClientOwnerAssignmentType field
     *
     * @return autoClientOwnerAssignmentType field value
     */
    public ClientOwnerAssignmentType getAutoClientOwnerAssignmentType(boolean init)
    {
        // Both branches return the raw value; there is no default for this type.
        if (init)
            return this.getAutoClientOwnerAssignmentType();
        else
            return this.autoClientOwnerAssignmentType;
    }

    /**
     * May return null, while getAutoClientOwnerAssignmentValue() never does.
     */
    public ClientOwnerAssignmentType getAutoClientOwnerAssignmentType()
    {
        return this.autoClientOwnerAssignmentType;
    }

    /**
     * setter method for autoClientOwnerAssignmentType
     *
     * @param autoClientOwnerAssignmentType attribute value to be assigned to autoClientOwnerAssignmentType field
     * @return OrganizationProperties instance
     */
    public OrganizationProperties setAutoClientOwnerAssignmentType(ClientOwnerAssignmentType autoClientOwnerAssignmentType)
    {
        this.autoClientOwnerAssignmentType = autoClientOwnerAssignmentType;
        return this;
    }

    /**
     * getter method for the autoClientOwnerAssignmentValue field
     *
     * @return autoClientOwnerAssignmentValue field value
     */
    public String getAutoClientOwnerAssignmentValue(boolean init)
    {
        // init=false keeps null distinct from an explicitly empty value.
        if (init)
            return this.getAutoClientOwnerAssignmentValue();
        else
            return this.autoClientOwnerAssignmentValue;
    }

    public String getAutoClientOwnerAssignmentValue()
    {
        // Stores the empty string on first unset read.
        if (this.autoClientOwnerAssignmentValue == null)
            this.autoClientOwnerAssignmentValue = "";
        return this.autoClientOwnerAssignmentValue;
    }

    /**
     * setter method for autoClientOwnerAssignmentValue
     *
     * @param autoClientOwnerAssignmentValue attribute value to be assigned to autoClientOwnerAssignmentValue field
     * @return OrganizationProperties instance
     */
    public OrganizationProperties setAutoClientOwnerAssignmentValue(String autoClientOwnerAssignmentValue)
    {
        this.autoClientOwnerAssignmentValue = autoClientOwnerAssignmentValue;
        return this;
    }

    /**
     * getter method for the enableAutoDiscovery field
     *
     * @return enableAutoDiscovery field value
     */
    public Boolean getEnableAutoDiscovery(boolean init)
    {
        // The raw branch shows whether discovery was ever specified.
        if (init)
            return this.getEnableAutoDiscovery();
        else
            return this.enableAutoDiscovery;
    }

    public Boolean getEnableAutoDiscovery()
    {
        // Writes false into the field when unset.
        if (this.enableAutoDiscovery == null)
            this.enableAutoDiscovery = false;
        return this.enableAutoDiscovery;
    }

    /**
     * setter method for enableAutoDiscovery
     *
     * @param enableAutoDiscovery attribute value to be assigned to enableAutoDiscovery field
     * @return OrganizationProperties instance
     */
    public OrganizationProperties setEnableAutoDiscovery(Boolean enableAutoDiscovery)
    {
        this.enableAutoDiscovery = enableAutoDiscovery;
        return this;
    }

    /**
     * getter method for the passkeyInfo field
     *
     * @return passkeyInfo field value
     */
    public PasskeyInfo getPasskeyInfo(boolean init)
    {
        // true may attach a new, empty PasskeyInfo; false never does.
        if (init)
            return this.getPasskeyInfo();
        else
            return this.passkeyInfo;
    }

    public PasskeyInfo getPasskeyInfo()
    {
        // The created PasskeyInfo is stored and will be copy-constructed into later copies.
        if (this.passkeyInfo == null)
            this.passkeyInfo = new PasskeyInfo();
        return this.passkeyInfo;
    }

    /**
     * setter method for passkeyInfo
     *
     * @param passkeyInfo attribute value to be assigned to passkeyInfo field
     * @return OrganizationProperties instance
     */
    public OrganizationProperties setPasskeyInfo(PasskeyInfo passkeyInfo)
    {
        this.passkeyInfo = passkeyInfo;
        return this;
    }

    /**
     * getter method for the passkeySettings field
     *
     * @return passkeySettings field value
     */
    public PasskeySettings getPasskeySettings(boolean init)
    {
        // Same null-versus-new-instance choice as passkeyInfo.
        if (init)
            return this.getPasskeySettings();
        else
            return this.passkeySettings;
    }

    public PasskeySettings getPasskeySettings()
    {
        // Creates and stores a new PasskeySettings when unset.
        if (this.passkeySettings == null)
            this.passkeySettings = new PasskeySettings();
        return this.passkeySettings;
    }

    /**
     * setter method for passkeySettings
     *
     * @param passkeySettings attribute value to be assigned to passkeySettings field
     * @return OrganizationProperties instance
     */
    public OrganizationProperties setPasskeySettings(PasskeySettings passkeySettings)
    {
        this.passkeySettings = passkeySettings;
        return this;
    }

    /**
     * getter method for the associatedCommcells field
     *
     * @return associatedCommcells field value
     */
    public List<CommCellEntity> getAssociatedCommcells(boolean init)
    {
        // init=false returns null for an unset list of associated CommCells.
        if (init)
            return this.getAssociatedCommcells();
        else
            return this.associatedCommcells;
    }

    public List<CommCellEntity> getAssociatedCommcells()
    {
        // Stores the empty list, so adding entries through it changes this object.
        if (this.associatedCommcells == null)
            this.associatedCommcells = new ArrayList<CommCellEntity>();
        return this.associatedCommcells;
    }

    /**
     * setter method for associatedCommcells
     *
     * @param associatedCommcells attribute value to be assigned to associatedCommcells field
     * @return OrganizationProperties instance
     */
    public OrganizationProperties setAssociatedCommcells(List<CommCellEntity> associatedCommcells)
    {
        // Keeps the caller's list by reference.
        this.associatedCommcells = associatedCommcells;
        return this;
    }

    /**
     * getter method for the allowUsersToEnablePasskey field
     *
     * @return allowUsersToEnablePasskey field value
     */
    public Boolean getAllowUsersToEnablePasskey(boolean init)
    {
        // Passing false separates unset from false.
        if (init)
            return this.getAllowUsersToEnablePasskey();
        else
            return this.allowUsersToEnablePasskey;
    }

    public Boolean getAllowUsersToEnablePasskey()
    {
        // Stores false when unset.
        if (this.allowUsersToEnablePasskey == null)
            this.allowUsersToEnablePasskey = false;
        return this.allowUsersToEnablePasskey;
    }

    /**
     * setter method for allowUsersToEnablePasskey
     *
     * @param allowUsersToEnablePasskey attribute value to be assigned to allowUsersToEnablePasskey field
     * @return OrganizationProperties instance
     */
    public OrganizationProperties setAllowUsersToEnablePasskey(Boolean allowUsersToEnablePasskey)
    {
        this.allowUsersToEnablePasskey = allowUsersToEnablePasskey;
        return this;
    }

    /**
     * getter method for the isPasskeyFeatureEnabledAtCommcell field
     *
     * @return isPasskeyFeatureEnabledAtCommcell field value
     */
    public Boolean getIsPasskeyFeatureEnabledAtCommcell(boolean init)
    {
        // Same two-branch rule as the privacy feature flag above.
        if (init)
            return this.getIsPasskeyFeatureEnabledAtCommcell();
        else
            return this.isPasskeyFeatureEnabledAtCommcell;
    }

    public Boolean getIsPasskeyFeatureEnabledAtCommcell()
    {
        // Writes false for an unset value.
        if (this.isPasskeyFeatureEnabledAtCommcell == null)
            this.isPasskeyFeatureEnabledAtCommcell = false;
        return this.isPasskeyFeatureEnabledAtCommcell;
    }

    /**
     * setter method for isPasskeyFeatureEnabledAtCommcell
     *
     * @param isPasskeyFeatureEnabledAtCommcell attribute value to be assigned to isPasskeyFeatureEnabledAtCommcell field
     * @return OrganizationProperties instance
     */
    public OrganizationProperties setIsPasskeyFeatureEnabledAtCommcell(Boolean isPasskeyFeatureEnabledAtCommcell)
    {
        this.isPasskeyFeatureEnabledAtCommcell = isPasskeyFeatureEnabledAtCommcell;
        return this;
    }

    /**
     * getter method for the salesforceCustomerId field
     *
     * @return salesforceCustomerId field value
     */
    public String getSalesforceCustomerId(boolean init)
    {
        // With true, an unset id becomes the stored empty string.
        if (init)
            return this.getSalesforceCustomerId();
        else
            return this.salesforceCustomerId;
    }

    public String getSalesforceCustomerId()
    {
        // After this call the id is never null until set to null.
        if (this.salesforceCustomerId == null)
            this.salesforceCustomerId = "";
        return this.salesforceCustomerId;
    }

    /**
     * setter method for salesforceCustomerId
     *
     * @param salesforceCustomerId attribute value to be assigned to salesforceCustomerId field
     * @return OrganizationProperties instance
     */
    public OrganizationProperties setSalesforceCustomerId(String salesforceCustomerId)
    {
        this.salesforceCustomerId = salesforceCustomerId;
        return this;
    }

    /**
     * getter method for the contractId field
     *
     * @return contractId field value
     */
    public String getContractId(boolean init)
    {
        // false returns the raw id, possibly null.
        if (init)
            return this.getContractId();
        else
            return this.contractId;
    }

    public String getContractId()
    {
        // Stores the empty string when unset.
        if (this.contractId == null)
            this.contractId = "";
        return this.contractId;
    }

    /**
     * setter method for contractId
     *
     * @param contractId attribute value to be assigned to contractId field
     * @return OrganizationProperties instance
     */
    public OrganizationProperties setContractId(String contractId)
    {
        this.contractId = contractId;
        return this;
    }

    /**
     * getter method for the quotaVMCount field
     *
     * @return quotaVMCount field value
     */
    public Integer getQuotaVMCount(boolean init)
    {
        // init=true turns an unset quota into a stored 0.
        if (init)
            return this.getQuotaVMCount();
        else
            return this.quotaVMCount;
    }

    public Integer getQuotaVMCount()
    {
        // A quota of 0 and an unset quota look the same after this call.
        if (this.quotaVMCount == null)
            this.quotaVMCount = 0;
        return this.quotaVMCount;
    }

    /**
     * setter method for quotaVMCount
     *
     * @param quotaVMCount attribute value to be assigned to quotaVMCount field
     * @return OrganizationProperties instance
     */
    public OrganizationProperties setQuotaVMCount(Integer quotaVMCount)
    {
        this.quotaVMCount = quotaVMCount;
        return this;
    }

    /**
     * getter method for the quotaUserCount field
     *
     * @return quotaUserCount field value
     */
    public Integer getQuotaUserCount(boolean init)
    {
        // The raw branch is the only one that can return null.
        if (init)
            return this.getQuotaUserCount();
        else
            return this.quotaUserCount;
    }

    public Integer getQuotaUserCount()
    {
        // Stores 0 for an unset user quota.
        if (this.quotaUserCount == null)
            this.quotaUserCount = 0;
        return this.quotaUserCount;
    }

    /**
     * setter method for quotaUserCount
     *
     * @param quotaUserCount attribute value to be assigned to quotaUserCount field
     * @return OrganizationProperties instance
     */
    public OrganizationProperties setQuotaUserCount(Integer quotaUserCount)
    {
        this.quotaUserCount = quotaUserCount;
        return this;
    }

    /**
     * getter method for the vOrgName field
     *
     * @return vOrgName field value
     */
    public String getVOrgName(boolean init)
    {
        // Accessor names capitalise the leading v (getVOrgName) while the field keeps vOrgName.
        if (init)
            return this.getVOrgName();
        else
            return this.vOrgName;
    }

    public String getVOrgName()
    {
        // Writes the empty string into vOrgName on first unset read.
        if (this.vOrgName == null)
            this.vOrgName = "";
        return this.vOrgName;
    }

    /**
     * setter method for vOrgName
     *
     * @param vOrgName attribute value to be assigned to vOrgName field
     * @return OrganizationProperties instance
     */
    public OrganizationProperties setVOrgName(String vOrgName)
    {
        this.vOrgName = vOrgName;
        return this;
    }

    /**
     * getter method for the vOrgGuid field
     *
     * @return vOrgGuid field value
     */
    public String getVOrgGuid(boolean init)
    {
        // Same naming pattern as getVOrgName; false returns the raw field.
        if (init)
            return this.getVOrgGuid();
        else
            return this.vOrgGuid;
    }

    public String getVOrgGuid()
    {
        // Stores the empty string when unset.
        if (this.vOrgGuid == null)
            this.vOrgGuid = "";
        return this.vOrgGuid;
    }

    /**
     * setter method for vOrgGuid
     *
     * @param vOrgGuid attribute value to be assigned to vOrgGuid field
     * @return OrganizationProperties instance
     */
    public OrganizationProperties setVOrgGuid(String vOrgGuid)
    {
        this.vOrgGuid = vOrgGuid;
        return this;
    }

    /**
     * getter method for the manageInactiveDevices field
     *
     * @return manageInactiveDevices field value
     */
    public ManageInactiveDevices getManageInactiveDevices(boolean init)
    {
        // true may attach a new, empty ManageInactiveDevices.
        if (init)
            return this.getManageInactiveDevices();
        else
            return this.manageInactiveDevices;
    }

    public ManageInactiveDevices getManageInactiveDevices()
    {
        // The created object is stored, so edits through it persist.
        if (this.manageInactiveDevices == null)
            this.manageInactiveDevices = new ManageInactiveDevices();
        return this.manageInactiveDevices;
    }

    /**
     * setter method for manageInactiveDevices
     *
     * @param manageInactiveDevices attribute value to be assigned to manageInactiveDevices field
     * @return OrganizationProperties instance
     */
    public OrganizationProperties setManageInactiveDevices(ManageInactiveDevices manageInactiveDevices)
    {
        this.manageInactiveDevices = manageInactiveDevices;
        return this;
    }

    /**
     * getter method for the vCloudOrgOU field
     *
     * @return vCloudOrgOU field value
     */
    public String getVCloudOrgOU(boolean init)
    {
        // The accessor is named getVCloudOrgOU while the field is vCloudOrgOU.
        if (init)
            return this.getVCloudOrgOU();
        else
            return this.vCloudOrgOU;
    }

    public String getVCloudOrgOU()
    {
        // Stores the empty string for an unset value.
        if (this.vCloudOrgOU == null)
            this.vCloudOrgOU = "";
        return this.vCloudOrgOU;
    }

    /**
     * setter method for vCloudOrgOU
     *
     * @param vCloudOrgOU attribute value to be assigned to vCloudOrgOU field
     * @return OrganizationProperties instance
     */
    public OrganizationProperties setVCloudOrgOU(String vCloudOrgOU)
    {
        this.vCloudOrgOU = vCloudOrgOU;
        return this;
    }

    /**
     * getter method for the autoRetireDevices field
     *
     * @return autoRetireDevices field value
     */
    public AutoRetireDevices getAutoRetireDevices(boolean init)
    {
        // false avoids creating an AutoRetireDevices just by reading.
        if (init)
            return this.getAutoRetireDevices();
        else
            return this.autoRetireDevices;
    }

    public AutoRetireDevices getAutoRetireDevices()
    {
        // Creates and stores a new AutoRetireDevices when unset.
        if (this.autoRetireDevices == null)
            this.autoRetireDevices = new AutoRetireDevices();
        return this.autoRetireDevices;
    }

    /**
     * setter method for autoRetireDevices
     *
     * @param autoRetireDevices attribute value to be assigned to autoRetireDevices field
     * @return OrganizationProperties instance
     */
    public OrganizationProperties setAutoRetireDevices(AutoRetireDevices autoRetireDevices)
    {
        this.autoRetireDevices = autoRetireDevices;
        return this;
    }

    /**
     * getter method for the enableEDiscoveryForLaptop field
     *
     * @return enableEDiscoveryForLaptop field value
     */
    public Boolean getEnableEDiscoveryForLaptop(boolean init)
    {
        // Raw access keeps an unset flag visible as null.
        if (init)
            return this.getEnableEDiscoveryForLaptop();
        else
            return this.enableEDiscoveryForLaptop;
    }

    public Boolean getEnableEDiscoveryForLaptop()
    {
        // Writes false on first unset read.
        if (this.enableEDiscoveryForLaptop == null)
            this.enableEDiscoveryForLaptop = false;
        return this.enableEDiscoveryForLaptop;
    }

    /**
     * setter method for enableEDiscoveryForLaptop
     *
     * @param enableEDiscoveryForLaptop attribute value to be assigned to enableEDiscoveryForLaptop field
     * @return OrganizationProperties instance
     */
    public OrganizationProperties setEnableEDiscoveryForLaptop(Boolean enableEDiscoveryForLaptop)
    {
        this.enableEDiscoveryForLaptop = enableEDiscoveryForLaptop;
        return this;
    }

    /**
     * getter method for the enableEDiscoveryForO365 field
     *
     * @return enableEDiscoveryForO365 field value
     */
    public Boolean getEnableEDiscoveryForO365(boolean init)
    {
        // Same two-branch rule as the laptop flag.
        if (init)
            return this.getEnableEDiscoveryForO365();
        else
            return this.enableEDiscoveryForO365;
    }

    public Boolean getEnableEDiscoveryForO365()
    {
        // Stores false when unset.
        if (this.enableEDiscoveryForO365 == null)
            this.enableEDiscoveryForO365 = false;
        return this.enableEDiscoveryForO365;
    }

    /**
     * setter method for enableEDiscoveryForO365
     *
     * @param enableEDiscoveryForO365 attribute value to be assigned to enableEDiscoveryForO365 field
     * @return OrganizationProperties instance
     */
    public OrganizationProperties setEnableEDiscoveryForO365(Boolean enableEDiscoveryForO365)
    {
        this.enableEDiscoveryForO365 = enableEDiscoveryForO365;
        return this;
    }

    /**
     * getter method for the agePasswordDays field
     *
     * @return agePasswordDays field value
     */
    public Integer getAgePasswordDays(boolean init)
    {
        // init=true turns an unset age into a stored 0.
        if (init)
            return this.getAgePasswordDays();
        else
            return this.agePasswordDays;
    }

    public Integer getAgePasswordDays()
    {
        // Example: on a fresh object this returns 0, and getAgePasswordDays(false) then also
        // returns 0.
        if (this.agePasswordDays == null)
            this.agePasswordDays = 0;
        return this.agePasswordDays;
    }

    /**
     * setter method for agePasswordDays
     *
     * @param agePasswordDays attribute value to be assigned to agePasswordDays field
     * @return OrganizationProperties instance
     */
    public OrganizationProperties setAgePasswordDays(Integer agePasswordDays)
    {
        this.agePasswordDays = agePasswordDays;
        return this;
    }

    /**
     * getter method for the supportedVendors field
     *
     * @return supportedVendors field value
     */
    public SupportedVendors getSupportedVendors(boolean init)
    {
        // true may attach a new, empty SupportedVendors; false returns the field as is.
        if (init)
            return this.getSupportedVendors();
        else
            return this.supportedVendors;
    }

    public SupportedVendors getSupportedVendors()
    {
        // The new SupportedVendors is stored on this object.
        if (this.supportedVendors == null)
            this.supportedVendors = new SupportedVendors();
        return this.supportedVendors;
    }

    /**
     * setter method for supportedVendors
     *
     * @param supportedVendors attribute value to be assigned to supportedVendors field
     * @return OrganizationProperties instance
     */
    public OrganizationProperties setSupportedVendors(SupportedVendors supportedVendors)
    {
        this.supportedVendors = supportedVendors;
        return this;
    }

    /**
     * getter method for the timezone field
     *
     * @return timezone field value
     */
    public CVTimeZone getTimezone(boolean init)
    {
        // Choose false to check for a time zone without creating one.
        if (init)
            return this.getTimezone();
        else
            return this.timezone;
    }

    public CVTimeZone getTimezone()
    {
        // Creates and stores a new CVTimeZone when unset.
        if (this.timezone == null)
            this.timezone = new CVTimeZone();
        return this.timezone;
    }

    /**
     * setter method for timezone
     *
     * @param timezone attribute value to be assigned to timezone field
     * @return OrganizationProperties instance
     */
    public OrganizationProperties setTimezone(CVTimeZone timezone)
    {
        this.timezone = timezone;
        return this;
    }

    /**
     * getter method for the organizationCloudServiceDetails field
     *
     * @return organizationCloudServiceDetails field value
     */
    public List<CloudServiceDetails> getOrganizationCloudServiceDetails(boolean init)
    {
        // init=false returns null for an unset list.
        if (init)
            return this.getOrganizationCloudServiceDetails();
        else
            return this.organizationCloudServiceDetails;
    }

    public List<CloudServiceDetails> getOrganizationCloudServiceDetails()
    {
        // Stores the empty list so callers can append details directly.
        if (this.organizationCloudServiceDetails == null)
            this.organizationCloudServiceDetails = new ArrayList<CloudServiceDetails>();
        return this.organizationCloudServiceDetails;
    }

    /**
     * setter method for organizationCloudServiceDetails
     *
     * @param organizationCloudServiceDetails attribute value to be assigned to organizationCloudServiceDetails field
     * @return OrganizationProperties instance
     */
    public OrganizationProperties setOrganizationCloudServiceDetails(List<CloudServiceDetails> organizationCloudServiceDetails)
    {
        // The list reference is stored as given.
        this.organizationCloudServiceDetails = organizationCloudServiceDetails;
        return this;
    }

    /**
     * getter method for the companyClientGroup field
     *
     * @return companyClientGroup field value
     */
    public ClientGroupEntity getCompanyClientGroup(boolean init)
    {
        // true may attach a new, empty ClientGroupEntity.
        if (init)
            return this.getCompanyClientGroup();
        else
            return this.companyClientGroup;
    }

    public ClientGroupEntity getCompanyClientGroup()
    {
        // The created entity stays on this object.
        if (this.companyClientGroup == null)
            this.companyClientGroup = new ClientGroupEntity();
        return this.companyClientGroup;
    }

    /**
     * setter method for companyClientGroup
     *
     * @param companyClientGroup attribute value to be assigned to companyClientGroup field
     * @return OrganizationProperties instance
     */
    public OrganizationProperties setCompanyClientGroup(ClientGroupEntity companyClientGroup)
    {
        this.companyClientGroup = companyClientGroup;
        return this;
    }

    /**
     * getter method for the clientGroupHttpProxy field
     *
     * @return clientGroupHttpProxy field value
     */
    public HTTPProxySettings getClientGroupHttpProxy(boolean init)
    {
        // false avoids creating proxy settings just by reading.
        if (init)
            return this.getClientGroupHttpProxy();
        else
            return this.clientGroupHttpProxy;
    }

    public HTTPProxySettings getClientGroupHttpProxy()
    {
        // Creates and stores a new HTTPProxySettings when unset.
        if (this.clientGroupHttpProxy == null)
            this.clientGroupHttpProxy = new HTTPProxySettings();
        return this.clientGroupHttpProxy;
    }

    /**
     * setter method for clientGroupHttpProxy
     *
     * @param clientGroupHttpProxy attribute value to be assigned to clientGroupHttpProxy field
     * @return OrganizationProperties instance
     */
    public OrganizationProperties setClientGroupHttpProxy(HTTPProxySettings clientGroupHttpProxy)
    {
        this.clientGroupHttpProxy = clientGroupHttpProxy;
        return this;
    }

    /**
     * getter method for the clientGroupActivityControl field
     *
     * @return clientGroupActivityControl field value
     */
    public EntityActivityControl getClientGroupActivityControl(boolean init)
    {
        // Same null-versus-new-instance choice as the other client-group settings.
        if (init)
            return this.getClientGroupActivityControl();
        else
            return this.clientGroupActivityControl;
    }

    public EntityActivityControl getClientGroupActivityControl()
    {
        // Stores a new EntityActivityControl when unset.
        if (this.clientGroupActivityControl == null)
            this.clientGroupActivityControl = new EntityActivityControl();
        return this.clientGroupActivityControl;
    }

    /**
     * setter method for clientGroupActivityControl
     *
     * @param clientGroupActivityControl attribute value to be assigned to clientGroupActivityControl field
     * @return OrganizationProperties instance
     */
    public OrganizationProperties setClientGroupActivityControl(EntityActivityControl clientGroupActivityControl)
    {
        this.clientGroupActivityControl = clientGroupActivityControl;
        return this;
    }

    /**
     * getter method for the clientGroupPowerManagementInfo field
     *
     * @return clientGroupPowerManagementInfo field value
     */
    public CloudVMPowerManagementInfo getClientGroupPowerManagementInfo(boolean init)
    {
        // init=false returns the raw power-management info, possibly null.
        if (init)
            return this.getClientGroupPowerManagementInfo();
        else
            return this.clientGroupPowerManagementInfo;
    }

    public CloudVMPowerManagementInfo getClientGroupPowerManagementInfo()
    {
        // Creates and stores a new CloudVMPowerManagementInfo when unset.
        if (this.clientGroupPowerManagementInfo == null)
            this.clientGroupPowerManagementInfo = new CloudVMPowerManagementInfo();
        return this.clientGroupPowerManagementInfo;
    }

    /**
     * setter method for clientGroupPowerManagementInfo
     *
     * @param clientGroupPowerManagementInfo attribute value to be assigned to clientGroupPowerManagementInfo field
     * @return OrganizationProperties instance
     */
    public OrganizationProperties setClientGroupPowerManagementInfo(CloudVMPowerManagementInfo clientGroupPowerManagementInfo)
    {
        this.clientGroupPowerManagementInfo = clientGroupPowerManagementInfo;
        return this;
    }

    /**
     * getter method for the clientGroupRegion field
     *
     * @return clientGroupRegion field value
     */
    public RegionEntity getClientGroupRegion(boolean init)
    {
        // true may attach a new RegionEntity; false never does.
        if (init)
            return this.getClientGroupRegion();
        else
            return this.clientGroupRegion;
    }

    public RegionEntity getClientGroupRegion()
    {
        // The new region is stored on this object.
        if (this.clientGroupRegion == null)
            this.clientGroupRegion = new RegionEntity();
        return this.clientGroupRegion;
    }

    /**
     * setter method for clientGroupRegion
     *
     * @param clientGroupRegion attribute value to be assigned to clientGroupRegion field
     * @return OrganizationProperties instance
     */
    public OrganizationProperties setClientGroupRegion(RegionEntity clientGroupRegion)
    {
        this.clientGroupRegion = clientGroupRegion;
        return this;
    }

    /**
     * getter method for the clientGroupForceClientSideDownload field
     *
     * @return clientGroupForceClientSideDownload field value
     */
    public ForceClientSideDownload getClientGroupForceClientSideDownload(boolean init)
    {
        // No default for this type, so both branches return the same, possibly null, value.
        if (init)
            return this.getClientGroupForceClientSideDownload();
        else
            return this.clientGroupForceClientSideDownload;
    }

    /**
     * Unlike the neighbouring client-group getters, this one never creates a value.
     */
    public ForceClientSideDownload getClientGroupForceClientSideDownload()
    {
        return this.clientGroupForceClientSideDownload;
    }

    /**
     * setter method for clientGroupForceClientSideDownload
     *
     * @param clientGroupForceClientSideDownload attribute value to be assigned to clientGroupForceClientSideDownload field
     * @return OrganizationProperties instance
     */
    public OrganizationProperties setClientGroupForceClientSideDownload(ForceClientSideDownload clientGroupForceClientSideDownload)
    {
        this.clientGroupForceClientSideDownload = clientGroupForceClientSideDownload;
        return this;
    }

    /**
     * getter method for the restrictConsoleTypes field
     *
     * @return restrictConsoleTypes field value
     */
    public UserConsoleTypes getRestrictConsoleTypes(boolean init)
    {
        // false returns null for unset console restrictions.
        if (init)
            return this.getRestrictConsoleTypes();
        else
            return this.restrictConsoleTypes;
    }

    public UserConsoleTypes getRestrictConsoleTypes()
    {
        // Creates and stores a new UserConsoleTypes when unset.
        if (this.restrictConsoleTypes == null)
            this.restrictConsoleTypes = new UserConsoleTypes();
        return this.restrictConsoleTypes;
    }

    /**
     * setter method for restrictConsoleTypes
     *
     * @param restrictConsoleTypes attribute value to be assigned to restrictConsoleTypes field
     * @return OrganizationProperties instance
     */
    public OrganizationProperties setRestrictConsoleTypes(UserConsoleTypes restrictConsoleTypes)
    {
        this.restrictConsoleTypes = restrictConsoleTypes;
        return this;
    }

    /**
     * getter method for the scgRule field
     *
     * @return scgRule field value
     */
    public SCGRuleGroup getScgRule(boolean init)
    {
        // init=true may attach an empty SCGRuleGroup.
        if (init)
            return this.getScgRule();
        else
            return this.scgRule;
    }

    public SCGRuleGroup getScgRule()
    {
        // Stores the created rule group on this object.
        if (this.scgRule == null)
            this.scgRule = new SCGRuleGroup();
        return this.scgRule;
    }

    /**
     * setter method for scgRule
     *
     * @param scgRule attribute value to be assigned to scgRule field
     * @return OrganizationProperties instance
     */
    public OrganizationProperties setScgRule(SCGRuleGroup scgRule)
    {
        this.scgRule = scgRule;
        return this;
    }

    /**
     * getter method for the companySCGDetails field
     *
     * @return companySCGDetails field value
     */
    public ClientGroupInfo getCompanySCGDetails(boolean init)
    {
        // Raw access avoids creating a ClientGroupInfo just by reading.
        if (init)
            return this.getCompanySCGDetails();
        else
            return this.companySCGDetails;
    }

    public ClientGroupInfo getCompanySCGDetails()
    {
        // Creates and stores a new ClientGroupInfo when unset.
        if (this.companySCGDetails == null)
            this.companySCGDetails = new ClientGroupInfo();
        return this.companySCGDetails;
    }

    /**
     * setter method for companySCGDetails
     *
     * @param companySCGDetails attribute value to be assigned to companySCGDetails field
     * @return OrganizationProperties instance
     */
    public OrganizationProperties setCompanySCGDetails(ClientGroupInfo companySCGDetails)
    {
        this.companySCGDetails = companySCGDetails;
        return this;
    }

    /**
     * getter method for the mspCustomerId field
     *
     * @return mspCustomerId field value
     */
    public String getMspCustomerId(boolean init)
    {
        // With true, an unset id becomes the stored empty string.
        if (init)
            return this.getMspCustomerId();
        else
            return this.mspCustomerId;
    }

    public String getMspCustomerId()
    {
        // Writes the empty string into mspCustomerId on first unset read.
        if (this.mspCustomerId == null)
            this.mspCustomerId = "";
        return this.mspCustomerId;
    }

    /**
     * setter method for mspCustomerId
     *
     * @param mspCustomerId attribute value to be assigned to mspCustomerId field
     * @return OrganizationProperties instance
     */
    public OrganizationProperties setMspCustomerId(String mspCustomerId)
    {
        this.mspCustomerId = mspCustomerId;
        return this;
    }

    /**
     * getter method for the resellerCompany field
     *
     * @return resellerCompany field value
     */
    public ProviderEntity getResellerCompany(boolean init)
    {
        // false returns null when no reseller company is set.
        if (init)
            return this.getResellerCompany();
        else
            return this.resellerCompany;
    }

    public ProviderEntity getResellerCompany()
    {
        // Creates and stores a new ProviderEntity when unset.
        if (this.resellerCompany == null)
            this.resellerCompany = new ProviderEntity();
        return this.resellerCompany;
    }

    /**
     * setter method for resellerCompany
     *
     * @param resellerCompany attribute value to be assigned to resellerCompany field
     * @return OrganizationProperties instance
     */
    public OrganizationProperties setResellerCompany(ProviderEntity resellerCompany)
    {
        this.resellerCompany = resellerCompany;
        return this;
    }

    /**
     * getter method for the companyAppType field
     *
     * @return companyAppType field value
     */
    public ThirdPartyAppType getCompanyAppType(boolean init)
    {
        // There is no default, so init does not change the result.
        if (init)
            return this.getCompanyAppType();
        else
            return this.companyAppType;
    }

    /**
     * May return null; callers must handle an unset app type.
     */
    public ThirdPartyAppType getCompanyAppType()
    {
        return this.companyAppType;
    }

    /**
     * setter method for companyAppType
     *
     * @param companyAppType attribute value to be assigned to companyAppType field
     * @return OrganizationProperties instance
     */
    public OrganizationProperties setCompanyAppType(ThirdPartyAppType companyAppType)
    {
        this.companyAppType = companyAppType;
        return this;
    }

    /**
     * getter method for the enableLocalAuthentication field
     *
     * @return enableLocalAuthentication field value
     */
    public Boolean getEnableLocalAuthentication(boolean init)
    {
        // init=false separates unset from false.
        if (init)
            return this.getEnableLocalAuthentication();
        else
            return this.enableLocalAuthentication;
    }

    public Boolean getEnableLocalAuthentication()
    {
        // Stores false for an unset value.
        if (this.enableLocalAuthentication == null)
            this.enableLocalAuthentication = false;
        return this.enableLocalAuthentication;
    }

    /**
     * setter method for enableLocalAuthentication
     *
     * @param enableLocalAuthentication attribute value to be assigned to enableLocalAuthentication field
     * @return OrganizationProperties instance
     */
    public OrganizationProperties setEnableLocalAuthentication(Boolean enableLocalAuthentication)
    {
        this.enableLocalAuthentication = enableLocalAuthentication;
        return this;
    }

    /**
     * getter method for the companyAlertRecipient field
     *
     * @return companyAlertRecipient field value
     */
    public AlertRecipient getCompanyAlertRecipient(boolean init)
    {
        // true may attach a new, empty AlertRecipient.
        if (init)
            return this.getCompanyAlertRecipient();
        else
            return this.companyAlertRecipient;
    }

    public AlertRecipient getCompanyAlertRecipient()
    {
        // The created AlertRecipient is stored, so filling it in place persists.
        if (this.companyAlertRecipient == null)
            this.companyAlertRecipient = new AlertRecipient();
        return this.companyAlertRecipient;
    }

    /**
     * setter method for companyAlertRecipient
     *
     * @param companyAlertRecipient attribute value to be assigned to companyAlertRecipient field
     * @return OrganizationProperties instance
     */
    public OrganizationProperties setCompanyAlertRecipient(AlertRecipient companyAlertRecipient)
    {
        this.companyAlertRecipient = companyAlertRecipient;
        return this;
    }

    /**
     * getter method for the office365Settings field
     *
     * @return office365Settings field value
     */
    public Office365Settings getOffice365Settings(boolean init)
    {
        // false returns the raw settings, possibly null.
        if (init)
            return this.getOffice365Settings();
        else
            return this.office365Settings;
    }

    public Office365Settings getOffice365Settings()
    {
        // Creates and stores a new Office365Settings when unset.
        if (this.office365Settings == null)
            this.office365Settings = new Office365Settings();
        return this.office365Settings;
    }

    /**
     * setter method for office365Settings
     *
     * @param office365Settings attribute value to be assigned to office365Settings field
     * @return OrganizationProperties instance
     */
    public OrganizationProperties setOffice365Settings(Office365Settings office365Settings)
    {
        this.office365Settings = office365Settings;
        return this;
    }

    /**
     * getter method for the orgType field
     *
     * @return orgType field value
     */
    public OrganizationType getOrgType(boolean init)
    {
        // Both branches return the raw value, because this type has no default.
        if (init)
            return this.getOrgType();
        else
            return this.orgType;
    }

    /**
     * Can return null; nothing in this class assigns a default organization type.
     */
    public OrganizationType getOrgType()
    {
        return this.orgType;
    }

    /**
     * setter method for orgType
     *
     * @param orgType attribute value to be assigned to orgType field
     * @return OrganizationProperties instance
     */
    public OrganizationProperties setOrgType(OrganizationType orgType)
    {
        this.orgType = orgType;
        return this;
    }

    /**
     * getter method for the loginSessionTimeoutInMinutes field
     *
     * @return loginSessionTimeoutInMinutes field value
     */
    public Integer getLoginSessionTimeoutInMinutes(boolean init)
    {
        // init=true turns an unset timeout into a stored 0.
        if (init)
            return this.getLoginSessionTimeoutInMinutes();
        else
            return this.loginSessionTimeoutInMinutes;
    }

    public Integer getLoginSessionTimeoutInMinutes()
    {
        // After this call a timeout of 0 and an unset timeout read the same.
        if (this.loginSessionTimeoutInMinutes == null)
            this.loginSessionTimeoutInMinutes = 0;
        return this.loginSessionTimeoutInMinutes;
    }

    /**
     * setter method for loginSessionTimeoutInMinutes
     *
     * @param loginSessionTimeoutInMinutes attribute value to be assigned to loginSessionTimeoutInMinutes field
     * @return OrganizationProperties instance
     */
    public OrganizationProperties setLoginSessionTimeoutInMinutes(Integer loginSessionTimeoutInMinutes)
    {
        // Any Integer, including null, is stored unchanged; no range check is applied.
        this.loginSessionTimeoutInMinutes = loginSessionTimeoutInMinutes;
        return this;
    }

    /**
     * Creates the list on first use so addMetaInfo can append to it; the returned list is the
     * field itself.
     */
    public List<NameValue> getMetaInfo()
    {
        if (this.metaInfo == null)
            this.metaInfo = new ArrayList<NameValue>();
        return this.metaInfo;
    }

    /**
     * Same two-branch rule as the other properties: false returns the raw field, which stays null
     * until metaInfo is set, added to or read with the defaulting getter.
     */
    public List<NameValue> getMetaInfo(boolean init)
    {
        if (init)
            return this.getMetaInfo();
        else
            return this.metaInfo;
    }

    /**
     * Holds the caller's list by reference; later addMetaInfo calls append to that same list.
     */
    public OrganizationProperties setMetaInfo(List<NameValue> metaInfo)
    {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Goes through getMetaInfo() so the first add creates the list. Example: on a fresh object,
     * addMetaInfo(nv) leaves metaInfo as a one-element list holding nv.
     */
    public OrganizationProperties addMetaInfo(NameValue nv)
    {
        this.getMetaInfo().add(nv);
        return this;
    }

    /**
     * Builds a NameValue through its chained setters and delegates to addMetaInfo(NameValue); the
     * cast names the type that call already returns.
     */
    public OrganizationProperties addMetaInfo(String name, String val)
    {
        return (OrganizationProperties) this.addMetaInfo((new NameValue()).setName(name).setValue(val));
    }

    /**
     * Builds a new list on every call, so callers may change it without affecting later calls. It
     * holds the 89 Fields constants in declaration order and omits metaInfo.
     */
    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        // The order matches the Fields interface and the field declarations. A new property needs
        // a constant there and a line here to appear in this list.
        list.add(Fields.DEFAULT_PLANS);
        list.add(Fields.DEFAULT_PLANS_OPERATION_TYPE);
        list.add(Fields.PRIMARY_DOMAIN);
        list.add(Fields.ADDITIONAL_DOMAINS);
        list.add(Fields.ADDITIONAL_DOMAINS_OPERATION_TYPE);
        list.add(Fields.CUSTOMIZATION);
        list.add(Fields.SENDER_SMTP);
        list.add(Fields.SENDER_NAME);
        list.add(Fields.PRIMARY_CONTACTS);
        list.add(Fields.PRIMARY_CONTACTS_OPERATION_TYPE);
        list.add(Fields.ORG_CREATION_DATE_TIME);
        list.add(Fields.SERVER_COUNT);
        list.add(Fields.VM_COUNT);
        list.add(Fields.DEVICE_COUNT);
        list.add(Fields.HYPERVISIOR_COUNT);
        list.add(Fields.USER_COUNT);
        list.add(Fields.PHYSICAL_DEVICE_COUNT);
        list.add(Fields.MISC_MACHINE_COUNT);
        list.add(Fields.TOTAL_MACHINE_COUNT);
        list.add(Fields.AUTH_CODE);
        list.add(Fields.ENABLE_AUTH_CODE_GEN);
        list.add(Fields.NAV_SETTINGS);
        list.add(Fields.EMAIL_TEMPLATE_SETTINGS);
        list.add(Fields.LOCALE_ID);
        list.add(Fields.PRIVACY);
        list.add(Fields.ENCRYPTION_INFO);
        list.add(Fields.PREFERENCE_MACHINE_CENTRIC_CLIENT);
        list.add(Fields.ALLOW_USERS_TO_ENABLE_PRIVACY);
        list.add(Fields.USE_UPNFOR_EMAIL);
        list.add(Fields.IS_PRIVACY_FEATURE_ENABLED_AT_COMMCELL);
        list.add(Fields.ENABLE_TWO_FACTOR_AUTHENTICATION);
        list.add(Fields.GLOBAL_FILTERS_INFO);
        list.add(Fields.OPERATORS);
        list.add(Fields.OPERATORS_OPERATION_TYPE);
        list.add(Fields.OPERATOR_ROLE);
        // Uses the underscored constant, whose value is the capitalised name
        // ExternalAuthentication.
        list.add(Fields._EXTERNAL_AUTHENTICATION);
        list.add(Fields.JOB_START_TIME);
        list.add(Fields.IS_JOB_START_TIME_ENABLED);
        list.add(Fields.ALLOW_ON_PREMISE_STORAGE);
        list.add(Fields.COMPLETED_SETUPS);
        list.add(Fields.SUPPORTED_SOLUTIONS);
        list.add(Fields.INFRASTRUCTURE_TYPE);
        list.add(Fields.USE_COMPANY_GLOBAL_FILTER);
        list.add(Fields.SHOW_DLP);
        list.add(Fields.CAN_VIEW_STORAGE_POOL);
        list.add(Fields.API_QUOTA);
        list.add(Fields.ALWAYS_ACTIVATE_WITH_DEFAULT_PLAN);
        list.add(Fields.CAN_CREATE_COMPANIES);
        list.add(Fields.ADVANCED_PRIVACY_SETTINGS);
        list.add(Fields.AUTO_CLIENT_OWNER_ASSIGNMENT_TYPE);
        list.add(Fields.AUTO_CLIENT_OWNER_ASSIGNMENT_VALUE);
        list.add(Fields.ENABLE_AUTO_DISCOVERY);
        list.add(Fields.PASSKEY_INFO);
        list.add(Fields.PASSKEY_SETTINGS);
        list.add(Fields.ASSOCIATED_COMMCELLS);
        list.add(Fields.ALLOW_USERS_TO_ENABLE_PASSKEY);
        list.add(Fields.IS_PASSKEY_FEATURE_ENABLED_AT_COMMCELL);
        list.add(Fields.SALESFORCE_CUSTOMER_ID);
        list.add(Fields.CONTRACT_ID);
        list.add(Fields.QUOTA_VMCOUNT);
        list.add(Fields.QUOTA_USER_COUNT);
        list.add(Fields.V_ORG_NAME);
        list.add(Fields.V_ORG_GUID);
        list.add(Fields.MANAGE_INACTIVE_DEVICES);
        list.add(Fields.V_CLOUD_ORG_OU);
        list.add(Fields.AUTO_RETIRE_DEVICES);
        list.add(Fields.ENABLE_EDISCOVERY_FOR_LAPTOP);
        list.add(Fields.ENABLE_EDISCOVERY_FOR_O365);
        list.add(Fields.AGE_PASSWORD_DAYS);
        list.add(Fields.SUPPORTED_VENDORS);
        list.add(Fields.TIMEZONE);
        list.add(Fields.ORGANIZATION_CLOUD_SERVICE_DETAILS);
        list.add(Fields.COMPANY_CLIENT_GROUP);
        list.add(Fields.CLIENT_GROUP_HTTP_PROXY);
        list.add(Fields.CLIENT_GROUP_ACTIVITY_CONTROL);
        list.add(Fields.CLIENT_GROUP_POWER_MANAGEMENT_INFO);
        list.add(Fields.CLIENT_GROUP_REGION);
        list.add(Fields.CLIENT_GROUP_FORCE_CLIENT_SIDE_DOWNLOAD);
        list.add(Fields.RESTRICT_CONSOLE_TYPES);
        list.add(Fields.SCG_RULE);
        list.add(Fields.COMPANY_SCGDETAILS);
        list.add(Fields.MSP_CUSTOMER_ID);
        list.add(Fields.RESELLER_COMPANY);
        list.add(Fields.COMPANY_APP_TYPE);
        list.add(Fields.ENABLE_LOCAL_AUTHENTICATION);
        list.add(Fields.COMPANY_ALERT_RECIPIENT);
        list.add(Fields.OFFICE365_SETTINGS);
        list.add(Fields.ORG_TYPE);
        list.add(Fields.LOGIN_SESSION_TIMEOUT_IN_MINUTES);
        // Example: getAllFields().get(0) is "defaultPlans", and the last entry, at index 88, is
        // "loginSessionTimeoutInMinutes".
        return list;
    }

}
