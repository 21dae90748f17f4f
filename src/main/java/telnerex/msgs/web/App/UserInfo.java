/*
 * Holds one user account as a mutable, serializable record of nullable fields. The fields cover
 * identity, password data, group and security links, quotas, session and lockout state,
 * authenticators and name/value properties. Each property has three accessors: a getter taking a
 * boolean, a no-argument getter that stores a default on first read, and a setter that returns
 * this for chaining. The copy constructor builds an independent copy through each nested type's
 * own copy constructor. getAllFields and the nested Fields interface give the property names as
 * plain strings. Because the no-argument getters write to the fields, reading a property changes
 * what its boolean getter reports afterwards.
 */
package telnerex.msgs.web.App;

import telnerex.cte.common.xml.GenSource;
import telnerex.cte.common.xml.Generate;
import telnerex.cte.common.xml.Password;
import telnerex.cte.common.xml.Text;
import telnerex.msgs.web.Common.UserPassword;
import telnerex.msgs.web.CvEntities.ExternalGroupEntity;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.PlanEntity;
import telnerex.msgs.web.CvEntities.ProfileEntity;
import telnerex.msgs.web.CvEntities.ProviderEntity;
import telnerex.msgs.web.CvEntities.UserEntity;
import telnerex.msgs.web.CvEntities.UserGroupEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The Class UserInfo.
 */
public class UserInfo  implements Serializable {
	
	/** The validation parameters. */
	protected UserValidationParams validationParameters;
	
	/** The user entity. */
	protected UserEntity userEntity;
	
	/** The password. */
	@Password
	protected byte[] password;
	
	/** The confirm password. */
	@Generate(source=GenSource.GUI)
	@Text(text="Confirm Password")
	protected byte[] confirmPassword;
	
	/** The full name. */
	protected String fullName;
	
	/** The description. */
	protected String description;
	
	/** The email. */
	protected String email;
	
	/**
	 * @uiname Enabled
	 */
	@Text(text="Enabled")
	protected Boolean enableUser;
	
	/** The age password days. */
	protected Integer agePasswordDays;
	
	/** The associated user groups. */
	protected List<UserGroupEntity> associatedUserGroups;
	
	/** The associated external user groups operation type. */
	protected ListOperationType associatedExternalUserGroupsOperationType;
	
	/** The associated external user groups. */
	protected List<ExternalGroupEntity> associatedExternalUserGroups;
	
	/** The associated user groups operation type. */
	protected ListOperationType associatedUserGroupsOperationType;
	
	/** The company name. */
	protected String companyName;
	
	/** The security associations. */
	protected SecurityAssociationForUserOrGroupList securityAssociations;
	
	/** The user security. */
	protected SecurityAssociationForEntityList userSecurity;
	
	/** The pager address. */
	protected String pagerAddress;
	
	/** The logged in mode. */
	protected Integer loggedInMode;
	
	/** The idle time. */
	protected Integer idleTime;
	
	/** The transfer info. */
	protected OwnershipTransfer transferInfo;
	
	/** The inherit group quota settings. */
	protected Boolean inheritGroupQuotaSettings;
	
	/** The enforce FS quota. */
	protected Boolean enforceFSQuota;
	
	/** The quota limit in GB. */
	protected Integer quotaLimitInGB;
	
	/** The validation parameters from GUI. */
	protected UserValidationParams validationParametersFromGui;
	
	/** The last log intime. */
	protected Long lastLogIntime;
	
	/** The profile. */
	protected ProfileEntity profile;
	
	/** The num devices. */
	protected Integer numDevices;
	
	/** The space consumed. */
	protected Integer spaceConsumed;
	
	/** The plan. */
	protected PlanEntity plan;
	
	/** The provider. */
	protected ProviderEntity provider;
	
	/** The service type. */
	protected DomainServiceType serviceType;
	
	/** The my applications. */
	protected MyApplications myApplications;
	
	/** The additional settings. */
	protected List<RegistryKeyInfo> additionalSettings;
	
	/** The preference machine centric client. */
	protected Boolean preferenceMachineCentricClient;
	
	/** The current session id. */
	protected String currentSessionId;
	
	/** The remove other active sessions. */
	protected Boolean removeOtherActiveSessions;
	
	/** The hash password. */
	protected String hashPassword;
	
	/** The salt. */
	protected String salt;
	
	/** The invite sent. */
	protected Boolean inviteSent;
	
	/** The invite time. */
	protected Long inviteTime;
	
	/** The linked telnerex user. */
	protected UserPassword LinkedTelnerexUser;
	
	/** The inherit group edge drive quota settings. */
	protected Boolean inheritGroupEdgeDriveQuotaSettings;
	
	/** The enforce edge drive quota. */
	protected Boolean enforceEdgeDriveQuota;
	
	/** The edge drive quota limit in GB. */
	protected Integer edgeDriveQuotaLimitInGB;
	
	/** The plan operation type. */
	protected ListOperationType planOperationType;
	
	/** The system generate password. */
	protected Boolean systemGeneratePassword;
	
	/** The enforce password change. */
	protected Boolean enforcePasswordChange;

	/** The api quota. */
	protected RESTAPIQuota apiQuota;
	
	/** The company. */
	protected ProviderEntity company;
	
	/** The is laptop user. */
	protected Boolean isLaptopUser;
	
	/** The is account locked. */
	protected Boolean isAccountLocked;
	
	/** The istfa enabled. */
	protected Boolean istfaEnabled;
	
	/** The lock start time. */
	protected Integer lockStartTime;
	
	/** The lock end time. */
	protected Integer lockEndTime;
	
	/** The is MFA enabled. */
	protected Boolean isMFAEnabled;
	
	/** The is MFA authenticator registered. */
	protected Boolean isMFAAuthenticatorRegistered;
	
	/** The sync AD user props. */
	protected Boolean syncADUserProps;
	
	/**
	 * @uiname User Principal Name
	 */
	@Text(text="User Principal Name")
	protected String UPN;

	/** The restrict console types. */
	protected UserConsoleTypes restrictConsoleTypes;
	
	/** The authentication method. */
	protected String authenticationMethod;
	
	/** The current authenticator. */
	protected IdentityServer currentAuthenticator;
	
	/** The authenticators. */
	protected List<IdentityServer> authenticators;

	/** The is primary contact. */
	protected Boolean isPrimaryContact;
	
	/** The is login backup code enabled. */
	protected Boolean isLoginBackupCodeEnabled;
	
	/** The auto created by sync. */
    protected Boolean autoCreatedBySync;

	/** The claim attributes. */
	protected NameValueMaps claimAttributes;

	/** The saml provider. */
	protected ProviderEntity samlProvider;
	
	/** The user flags. */
	protected Integer userFlags;
	
    /** The user props. */
	protected NameValueMaps userProps;

	/** The login info. */
	protected LoginProps loginInfo;

	/** The secret. */
	protected String secret;
	
	/** The user role. */
	protected PlanUserRole userRole;
	
	/** The denied nav items. */
	protected String deniedNavItems;
	
	/** The include nav items. */
	protected String includeNavItems;
	
	/** The meta info. */
	protected List<NameValue> metaInfo;

	/**
	 * Instantiates a new user info.
	 */
	public UserInfo() { }
	
	/**
	 * Instantiates a new user info.
	 *
	 * @param obj the obj
	 */
	public UserInfo(UserInfo obj) {
		// A null source does not throw; it leaves every field null, which is the same state the
		// no-argument constructor produces.
		if (obj == null) {
			return;
		}
		// Each nested object is rebuilt through its own copy constructor, so later edits made
		// through this copy's getters do not reach the source. A null source field is skipped and
		// stays null here rather than receiving a default.
		if (obj.validationParameters != null) {
			this.validationParameters = new UserValidationParams(obj.validationParameters);
		}
		if (obj.userEntity != null) {
			this.userEntity = new UserEntity(obj.userEntity);
		}
		// The two byte arrays are assigned by reference, so this copy and the source hold the very
		// same arrays, and a byte changed through either object shows in both.
		this.password = obj.password;
		this.confirmPassword = obj.confirmPassword;
		// The null check keeps an unset name unset in the copy; copying through getFullName()
		// instead would have stored "" in both objects and lost the difference between unset and
		// empty.
		if (obj.fullName != null) {
			this.fullName = new String(obj.fullName);
		}
		if (obj.description != null) {
			this.description = new String(obj.description);
		}
		if (obj.email != null) {
			this.email = new String(obj.email);
		}
		// Boxed values are rebuilt only when present, so a null stays null rather than becoming
		// false; getEnableUser() on the copy will later turn that null into false exactly as it
		// would on the source.
		if (obj.enableUser != null) {
			this.enableUser = new Boolean(obj.enableUser.booleanValue());
		}
		// Numeric wrappers follow the same rule: a null age stays null, while a stored 0 is copied
		// as 0, so getAgePasswordDays(false) still tells the two cases apart.
		if (obj.agePasswordDays != null) {
			this.agePasswordDays = new Integer(obj.agePasswordDays.intValue());
		}
		// The list is presized to the source and each element is copied on its own. For example, a
		// source holding 3 groups gives a new list with 3 new UserGroupEntity objects, and an
		// empty source list gives an empty list, not null. Calling obj.getAssociatedUserGroups()
		// creates nothing here, because the field was already checked to be non-null.
		if (obj.associatedUserGroups != null) {
			this.associatedUserGroups = new ArrayList<UserGroupEntity>(obj.getAssociatedUserGroups().size());
			for (UserGroupEntity listObj : obj.getAssociatedUserGroups()) {
				this.associatedUserGroups.add(new UserGroupEntity(listObj));
			}
		}
		// The operation type is assigned directly with no null check, so a null stays null and
		// getAssociatedExternalUserGroupsOperationType() on the copy will later default it to ADD,
		// just as it would on the source.
		this.associatedExternalUserGroupsOperationType = obj.associatedExternalUserGroupsOperationType;
		// External groups are copied element by element through ExternalGroupEntity's copy
		// constructor, so removing or editing entries in one list never affects the other.
		if (obj.associatedExternalUserGroups != null) {
			this.associatedExternalUserGroups = new ArrayList<ExternalGroupEntity>(obj.getAssociatedExternalUserGroups().size());
			for (ExternalGroupEntity listObj : obj.getAssociatedExternalUserGroups()) {
				this.associatedExternalUserGroups.add(new ExternalGroupEntity(listObj));
			}
		}
		// Copied the same way as the external-group operation type: by direct assignment,
		// including null.
		this.associatedUserGroupsOperationType = obj.associatedUserGroupsOperationType;
		if (obj.companyName != null) {
			this.companyName = new String(obj.companyName);
		}
		// Security associations are copied as a whole object through its copy constructor.
		if (obj.securityAssociations != null) {
			this.securityAssociations = new SecurityAssociationForUserOrGroupList(obj.securityAssociations);
		}
		// userSecurity has a different type from securityAssociations and is copied into its own
		// new instance.
		if (obj.userSecurity != null) {
			this.userSecurity = new SecurityAssociationForEntityList(obj.userSecurity);
		}
		if (obj.pagerAddress != null) {
			this.pagerAddress = new String(obj.pagerAddress);
		}
		if (obj.loggedInMode != null) {
			this.loggedInMode = new Integer(obj.loggedInMode.intValue());
		}
		if (obj.idleTime != null) {
			this.idleTime = new Integer(obj.idleTime.intValue());
		}
		// transferInfo is copied only when present; when absent, getTransferInfo() on the copy
		// will create a fresh empty OwnershipTransfer on first use.
		if (obj.transferInfo != null) {
			this.transferInfo = new OwnershipTransfer(obj.transferInfo);
		}
		if (obj.inheritGroupQuotaSettings != null) {
			this.inheritGroupQuotaSettings = new Boolean(obj.inheritGroupQuotaSettings.booleanValue());
		}
		if (obj.enforceFSQuota != null) {
			this.enforceFSQuota = new Boolean(obj.enforceFSQuota.booleanValue());
		}
		if (obj.quotaLimitInGB != null) {
			this.quotaLimitInGB = new Integer(obj.quotaLimitInGB.intValue());
		}
		// validationParametersFromGui shares its type with validationParameters but is copied into
		// a separate instance. If both source fields pointed to one object, the copy still holds
		// two distinct objects.
		if (obj.validationParametersFromGui != null) {
			this.validationParametersFromGui = new UserValidationParams(obj.validationParametersFromGui);
		}
		// The Long is rebuilt from its primitive value; null stays null, so
		// getLastLogIntime(false) on the copy reports unset the same way the source does.
		if (obj.lastLogIntime != null) {
			this.lastLogIntime = new Long(obj.lastLogIntime.longValue());
		}
		if (obj.profile != null) {
			this.profile = new ProfileEntity(obj.profile);
		}
		if (obj.numDevices != null) {
			this.numDevices = new Integer(obj.numDevices.intValue());
		}
		if (obj.spaceConsumed != null) {
			this.spaceConsumed = new Integer(obj.spaceConsumed.intValue());
		}
		// plan and provider are each copied only when present, through their own copy
		// constructors.
		if (obj.plan != null) {
			this.plan = new PlanEntity(obj.plan);
		}
		if (obj.provider != null) {
			this.provider = new ProviderEntity(obj.provider);
		}
		// serviceType is assigned directly; its getter has no default, so a null here stays null
		// in the copy for good.
		this.serviceType = obj.serviceType;
		if (obj.myApplications != null) {
			this.myApplications = new MyApplications(obj.myApplications);
		}
		// Additional settings get the same per-element copying as the group lists: a presized list
		// with each RegistryKeyInfo rebuilt.
		if (obj.additionalSettings != null) {
			this.additionalSettings = new ArrayList<RegistryKeyInfo>(obj.getAdditionalSettings().size());
			for (RegistryKeyInfo listObj : obj.getAdditionalSettings()) {
				this.additionalSettings.add(new RegistryKeyInfo(listObj));
			}
		}
		if (obj.preferenceMachineCentricClient != null) {
			this.preferenceMachineCentricClient = new Boolean(obj.preferenceMachineCentricClient.booleanValue());
		}
		if (obj.currentSessionId != null) {
			this.currentSessionId = new String(obj.currentSessionId);
		}
		if (obj.removeOtherActiveSessions != null) {
			this.removeOtherActiveSessions = new Boolean(obj.removeOtherActiveSessions.booleanValue());
		}
		// hashPassword and salt are copied as strings, unlike the password byte arrays above,
		// which are shared.
		if (obj.hashPassword != null) {
			this.hashPassword = new String(obj.hashPassword);
		}
		if (obj.salt != null) {
			this.salt = new String(obj.salt);
		}
		if (obj.inviteSent != null) {
			this.inviteSent = new Boolean(obj.inviteSent.booleanValue());
		}
		if (obj.inviteTime != null) {
			this.inviteTime = new Long(obj.inviteTime.longValue());
		}
		// The linked user of type UserPassword is copied through its own copy constructor when
		// present.
		if (obj.LinkedTelnerexUser != null) {
			this.LinkedTelnerexUser = new UserPassword(obj.LinkedTelnerexUser);
		}
		if (obj.inheritGroupEdgeDriveQuotaSettings != null) {
			this.inheritGroupEdgeDriveQuotaSettings = new Boolean(obj.inheritGroupEdgeDriveQuotaSettings.booleanValue());
		}
		if (obj.enforceEdgeDriveQuota != null) {
			this.enforceEdgeDriveQuota = new Boolean(obj.enforceEdgeDriveQuota.booleanValue());
		}
		if (obj.edgeDriveQuotaLimitInGB != null) {
			this.edgeDriveQuotaLimitInGB = new Integer(obj.edgeDriveQuotaLimitInGB.intValue());
		}
		// planOperationType is assigned directly and, unlike the group operation types, has no
		// default in its getter.
		this.planOperationType = obj.planOperationType;
		if (obj.systemGeneratePassword != null) {
			this.systemGeneratePassword = new Boolean(obj.systemGeneratePassword.booleanValue());
		}
		if (obj.enforcePasswordChange != null) {
			this.enforcePasswordChange = new Boolean(obj.enforcePasswordChange.booleanValue());
		}
		// apiQuota is copied through RESTAPIQuota's copy constructor.
		if (obj.apiQuota != null) {
			this.apiQuota = new RESTAPIQuota(obj.apiQuota);
		}
		// company and provider are copied by two separate constructor calls. So even when
		// obj.company and obj.provider are one object, this.company and this.provider end up as
		// two distinct objects.
		if (obj.company != null) {
			this.company = new ProviderEntity(obj.company);
		}
		if (obj.isLaptopUser != null) {
			this.isLaptopUser = new Boolean(obj.isLaptopUser.booleanValue());
		}
		if (obj.isAccountLocked != null) {
			this.isAccountLocked = new Boolean(obj.isAccountLocked.booleanValue());
		}
		if (obj.istfaEnabled != null) {
			this.istfaEnabled = new Boolean(obj.istfaEnabled.booleanValue());
		}
		// Lock start and end times are copied on their own; nothing here checks that start is not
		// after end.
		if (obj.lockStartTime != null) {
			this.lockStartTime = new Integer(obj.lockStartTime.intValue());
		}
		if (obj.lockEndTime != null) {
			this.lockEndTime = new Integer(obj.lockEndTime.intValue());
		}
		if (obj.isMFAEnabled != null) {
			this.isMFAEnabled = new Boolean(obj.isMFAEnabled.booleanValue());
		}
		if (obj.isMFAAuthenticatorRegistered != null) {
			this.isMFAAuthenticatorRegistered = new Boolean(obj.isMFAAuthenticatorRegistered.booleanValue());
		}
		if (obj.syncADUserProps != null) {
			this.syncADUserProps = new Boolean(obj.syncADUserProps.booleanValue());
		}
		if (obj.UPN != null) {
			this.UPN = new String(obj.UPN);
		}
		if (obj.restrictConsoleTypes != null) {
			this.restrictConsoleTypes = new UserConsoleTypes(obj.restrictConsoleTypes);
		}
		if (obj.authenticationMethod != null) {
			this.authenticationMethod = new String(obj.authenticationMethod);
		}
		// The current authenticator is copied apart from the authenticators list. If the source's
		// current one was also an element of its list, the copy holds two separate IdentityServer
		// objects.
		if (obj.currentAuthenticator != null) {
			this.currentAuthenticator = new IdentityServer(obj.currentAuthenticator);
		}
		// Each IdentityServer in the list is rebuilt, so the copied list shares no elements with
		// the source.
		if (obj.authenticators != null) {
			this.authenticators = new ArrayList<IdentityServer>(obj.getAuthenticators().size());
			for (IdentityServer listObj : obj.getAuthenticators()) {
				this.authenticators.add(new IdentityServer(listObj));
			}
		}
		if (obj.isPrimaryContact != null) {
			this.isPrimaryContact = new Boolean(obj.isPrimaryContact.booleanValue());
		}
		if (obj.isLoginBackupCodeEnabled != null) {
			this.isLoginBackupCodeEnabled = new Boolean(obj.isLoginBackupCodeEnabled.booleanValue());
		}
		if (obj.autoCreatedBySync != null) {
			this.autoCreatedBySync = new Boolean(obj.autoCreatedBySync.booleanValue());
		}
		// claimAttributes and userProps both use NameValueMaps' copy constructor and are copied
		// independently of each other.
		if (obj.claimAttributes != null) {
			this.claimAttributes = new NameValueMaps(obj.claimAttributes);
		}
		// samlProvider is a third ProviderEntity, copied separately from provider and company.
		if (obj.samlProvider != null) {
			this.samlProvider = new ProviderEntity(obj.samlProvider);
		}
		if (obj.userFlags != null) {
			this.userFlags = new Integer(obj.userFlags.intValue());
		}
		if (obj.userProps != null) {
			this.userProps = new NameValueMaps(obj.userProps);
		}
		if (obj.loginInfo != null) {
			this.loginInfo = new LoginProps(obj.loginInfo);
		}
		// The secret is copied as a new string when present; null stays null.
		if (obj.secret != null) {
			this.secret = new String(obj.secret);
		}
		// userRole is assigned directly; getUserRole() has no default, so null remains null in the
		// copy.
		this.userRole = obj.userRole;
		if (obj.deniedNavItems != null) {
			this.deniedNavItems = new String(obj.deniedNavItems);
		}
		if (obj.includeNavItems != null) {
			this.includeNavItems = new String(obj.includeNavItems);
		}
	}

	/**
	 * Pass true to get the lazily initialised value, which is created and stored if missing. Pass
	 * false to see the raw field, which may be null. The boolean form is the only way to tell an
	 * unset property from its default.
	 */
	public UserValidationParams getValidationParameters(boolean init) {
		if (init) {
			return getValidationParameters();
		}
		return this.validationParameters;
	}
	
	/**
	 * On first call with a null field, a new UserValidationParams is stored and returned. Later
	 * calls return that same instance, so edits made to the returned object stay in this UserInfo.
	 */
	public UserValidationParams getValidationParameters() {
		if (this.validationParameters == null) {
			this.validationParameters = new UserValidationParams();
		}
		return this.validationParameters;
	}
	
	/**
	 * Returns this so that calls can be chained. Passing null clears the property, and the next
	 * no-argument get creates a fresh default object.
	 */
	public UserInfo setValidationParameters(UserValidationParams validationParameters) {
		this.validationParameters = validationParameters;
		return this;
	}
	/**
	 * Same contract as getValidationParameters(boolean): true triggers lazy creation, false
	 * returns the field untouched.
	 */
	public UserEntity getUserEntity(boolean init) {
		if (init) {
			return getUserEntity();
		}
		return this.userEntity;
	}
	
	/**
	 * A missing userEntity is replaced by a new empty UserEntity, which then belongs to this
	 * object.
	 */
	public UserEntity getUserEntity() {
		if (this.userEntity == null) {
			this.userEntity = new UserEntity();
		}
		return this.userEntity;
	}
	
	public UserInfo setUserEntity(UserEntity userEntity) {
		this.userEntity = userEntity;
		return this;
	}
	/**
	 * Both branches give the same result, because getPassword() has no default; the value may be
	 * null whichever argument is passed.
	 */
	public byte[] getPassword(boolean init) {
		if (init) {
			return getPassword();
		}
		return this.password;
	}
	
	/**
	 * Unlike the string getters, this returns null when unset. It returns the stored array itself,
	 * so writing into it changes this object's password bytes.
	 */
	public byte[] getPassword() {
		return this.password;
	}
	
	/**
	 * Stores the caller's array as is, so later changes the caller makes to that array show here.
	 */
	public UserInfo setPassword(byte[] password) {
		this.password = password;
		return this;
	}
	/**
	 * Behaves like getPassword(boolean): there is no default, so init changes nothing.
	 */
	public byte[] getConfirmPassword(boolean init) {
		if (init) {
			return getConfirmPassword();
		}
		return this.confirmPassword;
	}
	
	/**
	 * Returns the stored array itself, or null when unset.
	 */
	public byte[] getConfirmPassword() {
		return this.confirmPassword;
	}
	
	public UserInfo setConfirmPassword(byte[] confirmPassword) {
		this.confirmPassword = confirmPassword;
		return this;
	}
	/**
	 * Worked example: on a new UserInfo, getFullName(false) returns null, getFullName() returns ""
	 * and stores it, and after that getFullName(false) also returns "".
	 */
	public String getFullName(boolean init) {
		if (init) {
			return getFullName();
		}
		return this.fullName;
	}
	
	/**
	 * The empty-string default is written into the field, so a serializer reading through this
	 * getter afterwards sees "" rather than an absent name.
	 */
	public String getFullName() {
		if (this.fullName == null) {
			this.fullName = "";
		}
		return this.fullName;
	}
	
	public UserInfo setFullName(String fullName) {
		this.fullName = fullName;
		return this;
	}
	public String getDescription(boolean init) {
		if (init) {
			return getDescription();
		}
		return this.description;
	}
	
	/**
	 * Same lazy "" default as fullName.
	 */
	public String getDescription() {
		if (this.description == null) {
			this.description = "";
		}
		return this.description;
	}
	
	public UserInfo setDescription(String description) {
		this.description = description;
		return this;
	}
	public String getEmail(boolean init) {
		if (init) {
			return getEmail();
		}
		return this.email;
	}
	
	/**
	 * A missing email becomes "" on first read and stays stored.
	 */
	public String getEmail() {
		if (this.email == null) {
			this.email = "";
		}
		return this.email;
	}
	
	public UserInfo setEmail(String email) {
		this.email = email;
		return this;
	}
	/**
	 * Pass false to learn whether the enabled flag was ever set; getEnableUser() alone cannot tell
	 * null from a stored false.
	 */
	public Boolean getEnableUser(boolean init) {
		if (init) {
			return getEnableUser();
		}
		return this.enableUser;
	}
	
	/**
	 * A null flag becomes false and is kept. For example, new UserInfo().getEnableUser() returns
	 * false, and getEnableUser(false) then also returns false, no longer null.
	 */
	public Boolean getEnableUser() {
		if (this.enableUser == null) {
			this.enableUser = false;
		}
		return this.enableUser;
	}
	
	public UserInfo setEnableUser(Boolean enableUser) {
		this.enableUser = enableUser;
		return this;
	}
	
	public Integer getAgePasswordDays(boolean init) {
		if (init) {
			return getAgePasswordDays();
		}
		return this.agePasswordDays;
	}
	
	/**
	 * Defaults to 0, which cannot be told apart from an explicit 0 except through
	 * getAgePasswordDays(false) before this getter runs.
	 */
	public Integer getAgePasswordDays() {
		if (this.agePasswordDays == null) {
			this.agePasswordDays = 0;
		}
		return this.agePasswordDays;
	}
	
	public UserInfo setAgePasswordDays(Integer agePasswordDays) {
		this.agePasswordDays = agePasswordDays;
		return this;
	}
	public List<UserGroupEntity> getAssociatedUserGroups(boolean init) {
		if (init) {
			return getAssociatedUserGroups();
		}
		return this.associatedUserGroups;
	}
	
	/**
	 * Returns the live list, so adding to it changes this object. For example,
	 * getAssociatedUserGroups().add(g) on a new UserInfo leaves
	 * getAssociatedUserGroups(false).size() equal to 1.
	 */
	public List<UserGroupEntity> getAssociatedUserGroups() {
		if (this.associatedUserGroups == null) {
			this.associatedUserGroups = new ArrayList<UserGroupEntity>();
		}
		return this.associatedUserGroups;
	}
	
	/**
	 * Stores the caller's list itself, so the caller and this object share it from then on.
	 */
	public UserInfo setAssociatedUserGroups(List<UserGroupEntity> associatedUserGroups) {
		this.associatedUserGroups = associatedUserGroups;
		return this;
	}
	public ListOperationType getAssociatedExternalUserGroupsOperationType(boolean init) {
		if (init) {
			return getAssociatedExternalUserGroupsOperationType();
		}
		return this.associatedExternalUserGroupsOperationType;
	}
	
	/**
	 * A null operation type is replaced by ListOperationType.ADD and stored.
	 */
	public ListOperationType getAssociatedExternalUserGroupsOperationType() {
		if (this.associatedExternalUserGroupsOperationType == null) {
			this.associatedExternalUserGroupsOperationType = ListOperationType.ADD;
		}
		return this.associatedExternalUserGroupsOperationType;
	}
	
	public UserInfo setAssociatedExternalUserGroupsOperationType(ListOperationType associatedExternalUserGroupsOperationType) {
		this.associatedExternalUserGroupsOperationType = associatedExternalUserGroupsOperationType;
		return this;
	}
	public List<ExternalGroupEntity> getAssociatedExternalUserGroups(boolean init) {
		if (init) {
			return getAssociatedExternalUserGroups();
		}
		return this.associatedExternalUserGroups;
	}
	
	/**
	 * Lazily creates an empty list that then belongs to this object; later calls return that same
	 * list.
	 */
	public List<ExternalGroupEntity> getAssociatedExternalUserGroups() {
		if (this.associatedExternalUserGroups == null) {
			this.associatedExternalUserGroups = new ArrayList<ExternalGroupEntity>();
		}
		return this.associatedExternalUserGroups;
	}
	
	public UserInfo setAssociatedExternalUserGroups(List<ExternalGroupEntity> associatedExternalUserGroups) {
		this.associatedExternalUserGroups = associatedExternalUserGroups;
		return this;
	}
	public ListOperationType getAssociatedUserGroupsOperationType(boolean init) {
		if (init) {
			return getAssociatedUserGroupsOperationType();
		}
		return this.associatedUserGroupsOperationType;
	}
	
	/**
	 * Defaults to ListOperationType.ADD, the same default as the external-group operation type.
	 */
	public ListOperationType getAssociatedUserGroupsOperationType() {
		if (this.associatedUserGroupsOperationType == null) {
			this.associatedUserGroupsOperationType = ListOperationType.ADD;
		}
		return this.associatedUserGroupsOperationType;
	}
	
	public UserInfo setAssociatedUserGroupsOperationType(ListOperationType associatedUserGroupsOperationType) {
		this.associatedUserGroupsOperationType = associatedUserGroupsOperationType;
		return this;
	}
	public String getCompanyName(boolean init) {
		if (init) {
			return getCompanyName();
		}
		return this.companyName;
	}
	
	/**
	 * A missing company name becomes "" on first read; the company entity field is separate and is
	 * not consulted.
	 */
	public String getCompanyName() {
		if (this.companyName == null) {
			this.companyName = "";
		}
		return this.companyName;
	}
	
	public UserInfo setCompanyName(String companyName) {
		this.companyName = companyName;
		return this;
	}
	public SecurityAssociationForUserOrGroupList getSecurityAssociations(boolean init) {
		if (init) {
			return getSecurityAssociations();
		}
		return this.securityAssociations;
	}
	
	/**
	 * Creates an empty SecurityAssociationForUserOrGroupList on first read when none is stored.
	 */
	public SecurityAssociationForUserOrGroupList getSecurityAssociations() {
		if (this.securityAssociations == null) {
			this.securityAssociations = new SecurityAssociationForUserOrGroupList();
		}
		return this.securityAssociations;
	}
	
	public UserInfo setSecurityAssociations(SecurityAssociationForUserOrGroupList securityAssociations) {
		this.securityAssociations = securityAssociations;
		return this;
	}
	public SecurityAssociationForEntityList getUserSecurity(boolean init) {
		if (init) {
			return getUserSecurity();
		}
		return this.userSecurity;
	}
	
	/**
	 * Lazily creates a SecurityAssociationForEntityList, independent of the securityAssociations
	 * field.
	 */
	public SecurityAssociationForEntityList getUserSecurity() {
		if (this.userSecurity == null) {
			this.userSecurity = new SecurityAssociationForEntityList();
		}
		return this.userSecurity;
	}
	
	public UserInfo setUserSecurity(SecurityAssociationForEntityList userSecurity) {
		this.userSecurity = userSecurity;
		return this;
	}
	public String getPagerAddress(boolean init) {
		if (init) {
			return getPagerAddress();
		}
		return this.pagerAddress;
	}
	
	/**
	 * Defaults to "" and stores it.
	 */
	public String getPagerAddress() {
		if (this.pagerAddress == null) {
			this.pagerAddress = "";
		}
		return this.pagerAddress;
	}
	
	public UserInfo setPagerAddress(String pagerAddress) {
		this.pagerAddress = pagerAddress;
		return this;
	}
	
	public Integer getLoggedInMode(boolean init) {
		if (init) {
			return getLoggedInMode();
		}
		return this.loggedInMode;
	}
	
	/**
	 * Defaults to 0 and stores it; use getLoggedInMode(false) first if null must be told apart
	 * from 0.
	 */
	public Integer getLoggedInMode() {
		if (this.loggedInMode == null) {
			this.loggedInMode = 0;
		}
		return this.loggedInMode;
	}
	
	public UserInfo setLoggedInMode(Integer loggedInMode) {
		this.loggedInMode = loggedInMode;
		return this;
	}
	
	public Integer getIdleTime(boolean init) {
		if (init) {
			return getIdleTime();
		}
		return this.idleTime;
	}
	
	/**
	 * Defaults to 0, stored on first read like the other Integer properties.
	 */
	public Integer getIdleTime() {
		if (this.idleTime == null) {
			this.idleTime = 0;
		}
		return this.idleTime;
	}
	
	public UserInfo setIdleTime(Integer idleTime) {
		this.idleTime = idleTime;
		return this;
	}
	public OwnershipTransfer getTransferInfo(boolean init) {
		if (init) {
			return getTransferInfo();
		}
		return this.transferInfo;
	}
	
	/**
	 * Creates and stores an empty OwnershipTransfer when none is set.
	 */
	public OwnershipTransfer getTransferInfo() {
		if (this.transferInfo == null) {
			this.transferInfo = new OwnershipTransfer();
		}
		return this.transferInfo;
	}
	
	public UserInfo setTransferInfo(OwnershipTransfer transferInfo) {
		this.transferInfo = transferInfo;
		return this;
	}
	public Boolean getInheritGroupQuotaSettings(boolean init) {
		if (init) {
			return getInheritGroupQuotaSettings();
		}
		return this.inheritGroupQuotaSettings;
	}
	
	/**
	 * Defaults to false and stores it.
	 */
	public Boolean getInheritGroupQuotaSettings() {
		if (this.inheritGroupQuotaSettings == null) {
			this.inheritGroupQuotaSettings = false;
		}
		return this.inheritGroupQuotaSettings;
	}
	
	public UserInfo setInheritGroupQuotaSettings(Boolean inheritGroupQuotaSettings) {
		this.inheritGroupQuotaSettings = inheritGroupQuotaSettings;
		return this;
	}
	public Boolean getEnforceFSQuota(boolean init) {
		if (init) {
			return getEnforceFSQuota();
		}
		return this.enforceFSQuota;
	}
	
	/**
	 * Defaults to false and stores it.
	 */
	public Boolean getEnforceFSQuota() {
		if (this.enforceFSQuota == null) {
			this.enforceFSQuota = false;
		}
		return this.enforceFSQuota;
	}
	
	public UserInfo setEnforceFSQuota(Boolean enforceFSQuota) {
		this.enforceFSQuota = enforceFSQuota;
		return this;
	}
	public Integer getQuotaLimitInGB(boolean init) {
		if (init) {
			return getQuotaLimitInGB();
		}
		return this.quotaLimitInGB;
	}
	
	/**
	 * Defaults to 0, so an unset limit and an explicit limit of 0 look the same after this call.
	 */
	public Integer getQuotaLimitInGB() {
		if (this.quotaLimitInGB == null) {
			this.quotaLimitInGB = 0;
		}
		return this.quotaLimitInGB;
	}
	
	public UserInfo setQuotaLimitInGB(Integer quotaLimitInGB) {
		this.quotaLimitInGB = quotaLimitInGB;
		return this;
	}
	public UserValidationParams getValidationParametersFromGui(boolean init) {
		if (init) {
			return getValidationParametersFromGui();
		}
		return this.validationParametersFromGui;
	}
	
	/**
	 * Lazily creates its own UserValidationParams, never the one held in validationParameters, so
	 * the two stay separate objects.
	 */
	public UserValidationParams getValidationParametersFromGui() {
		if (this.validationParametersFromGui == null) {
			this.validationParametersFromGui = new UserValidationParams();
		}
		return this.validationParametersFromGui;
	}
	
	public UserInfo setValidationParametersFromGui(UserValidationParams validationParametersFromGui) {
		this.validationParametersFromGui = validationParametersFromGui;
		return this;
	}
	public Long getLastLogIntime(boolean init) {
		if (init) {
			return getLastLogIntime();
		}
		return this.lastLogIntime;
	}
	
	/**
	 * Defaults to a Long of 0 and stores it.
	 */
	public Long getLastLogIntime() {
		if (this.lastLogIntime == null) {
			this.lastLogIntime = new Long(0);
		}
		return this.lastLogIntime;
	}
	
	public UserInfo setLastLogIntime(Long lastLogIntime) {
		this.lastLogIntime = lastLogIntime;
		return this;
	}
	public ProfileEntity getProfile(boolean init) {
		if (init) {
			return getProfile();
		}
		return this.profile;
	}
	
	/**
	 * Creates and stores an empty ProfileEntity when the profile is unset.
	 */
	public ProfileEntity getProfile() {
		if (this.profile == null) {
			this.profile = new ProfileEntity();
		}
		return this.profile;
	}
	
	public UserInfo setProfile(ProfileEntity profile) {
		this.profile = profile;
		return this;
	}
	
	public Integer getNumDevices(boolean init) {
		if (init) {
			return getNumDevices();
		}
		return this.numDevices;
	}
	
	/**
	 * Defaults to 0 and stores it.
	 */
	public Integer getNumDevices() {
		if (this.numDevices == null) {
			this.numDevices = 0;
		}
		return this.numDevices;
	}
	
	public UserInfo setNumDevices(Integer numDevices) {
		this.numDevices = numDevices;
		return this;
	}
	
	public Integer getSpaceConsumed(boolean init) {
		if (init) {
			return getSpaceConsumed();
		}
		return this.spaceConsumed;
	}
	
	/**
	 * Defaults to 0 and stores it, like numDevices.
	 */
	public Integer getSpaceConsumed() {
		if (this.spaceConsumed == null) {
			this.spaceConsumed = 0;
		}
		return this.spaceConsumed;
	}
	
	public UserInfo setSpaceConsumed(Integer spaceConsumed) {
		this.spaceConsumed = spaceConsumed;
		return this;
	}
	public PlanEntity getPlan(boolean init) {
		if (init) {
			return getPlan();
		}
		return this.plan;
	}
	
	/**
	 * Creates and stores an empty PlanEntity on first read.
	 */
	public PlanEntity getPlan() {
		if (this.plan == null) {
			this.plan = new PlanEntity();
		}
		return this.plan;
	}
	
	public UserInfo setPlan(PlanEntity plan) {
		this.plan = plan;
		return this;
	}
	public ProviderEntity getProvider(boolean init) {
		if (init) {
			return getProvider();
		}
		return this.provider;
	}
	
	/**
	 * Creates and stores an empty ProviderEntity, distinct from the ones for company and
	 * samlProvider.
	 */
	public ProviderEntity getProvider() {
		if (this.provider == null) {
			this.provider = new ProviderEntity();
		}
		return this.provider;
	}
	
	public UserInfo setProvider(ProviderEntity provider) {
		this.provider = provider;
		return this;
	}
	
	/**
	 * There is no default, so both branches return the raw field, which may be null.
	 */
	public DomainServiceType getServiceType(boolean init) {
		if (init) {
			return getServiceType();
		}
		return this.serviceType;
	}
	
	/**
	 * Returns null when unset; nothing is stored.
	 */
	public DomainServiceType getServiceType() {
		return this.serviceType;
	}
	
	public UserInfo setServiceType(DomainServiceType serviceType) {
		this.serviceType = serviceType;
		return this;
	}
	public MyApplications getMyApplications(boolean init) {
		if (init) {
			return getMyApplications();
		}
		return this.myApplications;
	}
	
	/**
	 * Creates and stores an empty MyApplications on first read.
	 */
	public MyApplications getMyApplications() {
		if (this.myApplications == null) {
			this.myApplications = new MyApplications();
		}
		return this.myApplications;
	}
	
	public UserInfo setMyApplications(MyApplications myApplications) {
		this.myApplications = myApplications;
		return this;
	}
	public List<RegistryKeyInfo> getAdditionalSettings(boolean init) {
		if (init) {
			return getAdditionalSettings();
		}
		return this.additionalSettings;
	}
	
	/**
	 * Returns the live list, creating and storing an empty one first if it is null.
	 */
	public List<RegistryKeyInfo> getAdditionalSettings() {
		if (this.additionalSettings == null) {
			this.additionalSettings = new ArrayList<RegistryKeyInfo>();
		}
		return this.additionalSettings;
	}
	
	public UserInfo setAdditionalSettings(List<RegistryKeyInfo> additionalSettings) {
		this.additionalSettings = additionalSettings;
		return this;
	}
	public Boolean getPreferenceMachineCentricClient(boolean init) {
		if (init) {
			return getPreferenceMachineCentricClient();
		}
		return this.preferenceMachineCentricClient;
	}
	
	/**
	 * Defaults to false and stores it.
	 */
	public Boolean getPreferenceMachineCentricClient() {
		if (this.preferenceMachineCentricClient == null) {
			this.preferenceMachineCentricClient = false;
		}
		return this.preferenceMachineCentricClient;
	}
	
	public UserInfo setPreferenceMachineCentricClient(Boolean preferenceMachineCentricClient) {
		this.preferenceMachineCentricClient = preferenceMachineCentricClient;
		return this;
	}
	
	/**
	 * Current session id.
	 *
	 * @param init the init
	 * @return the current session id
	 */
	public String getCurrentSessionId(boolean init) {
		// true goes through the lazy getter and stores "" when unset; false returns the raw field,
		// possibly null.
		if (init) {
			return getCurrentSessionId();
		}
		return this.currentSessionId;
	}
	
	/**
	 * Current session id.
	 *
	 * @return the current session id
	 */
	public String getCurrentSessionId() {
		// A missing session id becomes "" and stays stored.
		if (this.currentSessionId == null) {
			this.currentSessionId = "";
		}
		return this.currentSessionId;
	}
	
	/**
	 * Current session id.
	 *
	 * @param currentSessionId the current session id
	 * @return the user info
	 */
	public UserInfo setCurrentSessionId(String currentSessionId) {
		this.currentSessionId = currentSessionId;
		return this;
	}
	
	/**
	 * Whether other active sessions are removed.
	 *
	 * @param init the init
	 * @return the removes the other active sessions
	 */
	public Boolean getRemoveOtherActiveSessions(boolean init) {
		// With false, a never-set value reads as null; with true, it reads as true, not false.
		if (init) {
			return getRemoveOtherActiveSessions();
		}
		return this.removeOtherActiveSessions;
	}
	
	/**
	 * Whether other active sessions are removed; defaults to true.
	 *
	 * @return the removes the other active sessions
	 */
	public Boolean getRemoveOtherActiveSessions() {
		// This is the only Boolean property here that defaults to true. For example, a new
		// UserInfo returns true from this getter, and getRemoveOtherActiveSessions(false)
		// afterwards also returns true.
		if (this.removeOtherActiveSessions == null) {
			this.removeOtherActiveSessions = new Boolean(true);
		}
		return this.removeOtherActiveSessions;
	}
	
	/**
	 * Whether other active sessions are removed.
	 *
	 * @param removeOtherActiveSessions the remove other active sessions
	 * @return the user info
	 */
	public UserInfo setRemoveOtherActiveSessions(Boolean removeOtherActiveSessions) {
		// Passing null clears the stored choice, so the next no-argument get restores the true
		// default.
		this.removeOtherActiveSessions = removeOtherActiveSessions;
		return this;
	}
	
	public String getHashPassword(boolean init) {
		if (init) {
			return getHashPassword();
		}
		return this.hashPassword;
	}
	
	/**
	 * Defaults to "" and stores it.
	 */
	public String getHashPassword() {
		if (this.hashPassword == null) {
			this.hashPassword = "";
		}
		return this.hashPassword;
	}
	
	public UserInfo setHashPassword(String hashPassword) {
		this.hashPassword = hashPassword;
		return this;
	}
	
	public String getSalt(boolean init) {
		if (init) {
			return getSalt();
		}
		return this.salt;
	}
	
	/**
	 * Defaults to "" and stores it, like hashPassword.
	 */
	public String getSalt() {
		if (this.salt == null) {
			this.salt = "";
		}
		return this.salt;
	}
	
	public UserInfo setSalt(String salt) {
		this.salt = salt;
		return this;
	}
	
	/**
	 * Whether an invite has been sent to the user.
	 *
	 * @param init the init
	 * @return the invite sent
	 */
	public Boolean getInviteSent(boolean init) {
		if (init) {
			return getInviteSent();
		}
		return this.inviteSent;
	}
	
	/**
	 * Whether an invite has been sent to the user.
	 *
	 * @return the invite sent
	 */
	public Boolean getInviteSent() {
		// Defaults to false and stores it.
		if (this.inviteSent == null) {
			this.inviteSent = false;
		}
		return this.inviteSent;
	}
	
	/**
	 * Whether an invite has been sent to the user.
	 *
	 * @param inviteSent the invite sent
	 * @return the user info
	 */
	public UserInfo setInviteSent(Boolean inviteSent) {
		this.inviteSent = inviteSent;
		return this;
	}
	
	public Long getInviteTime(boolean init) {
		if (init) {
			return getInviteTime();
		}
		return this.inviteTime;
	}
	
	/**
	 * Defaults to a Long of 0 and stores it.
	 */
	public Long getInviteTime() {
		if (this.inviteTime == null) {
			this.inviteTime = new Long(0);
		}
		return this.inviteTime;
	}
	
	public UserInfo setInviteTime(Long inviteTime) {
		this.inviteTime = inviteTime;
		return this;
	}
	
	public UserPassword getLinkedTelnerexUser(boolean init) {
		if (init) {
			return getLinkedTelnerexUser();
		}
		return this.LinkedTelnerexUser;
	}
	
	/**
	 * Creates and stores an empty UserPassword when the linked user is unset.
	 */
	public UserPassword getLinkedTelnerexUser() {
		if (this.LinkedTelnerexUser == null) {
			this.LinkedTelnerexUser = new UserPassword();
		}
		return this.LinkedTelnerexUser;
	}
	
	public UserInfo setLinkedTelnerexUser(UserPassword LinkedTelnerexUser) {
		this.LinkedTelnerexUser = LinkedTelnerexUser;
		return this;
	}
	public Boolean getInheritGroupEdgeDriveQuotaSettings(boolean init) {
		if (init) {
			return getInheritGroupEdgeDriveQuotaSettings();
		}
		return this.inheritGroupEdgeDriveQuotaSettings;
	}
	
	/**
	 * Defaults to false and stores it.
	 */
	public Boolean getInheritGroupEdgeDriveQuotaSettings() {
		if (this.inheritGroupEdgeDriveQuotaSettings == null) {
			this.inheritGroupEdgeDriveQuotaSettings = false;
		}
		return this.inheritGroupEdgeDriveQuotaSettings;
	}
	
	public UserInfo setInheritGroupEdgeDriveQuotaSettings(Boolean inheritGroupEdgeDriveQuotaSettings) {
		this.inheritGroupEdgeDriveQuotaSettings = inheritGroupEdgeDriveQuotaSettings;
		return this;
	}
	public Boolean getEnforceEdgeDriveQuota(boolean init) {
		if (init) {
			return getEnforceEdgeDriveQuota();
		}
		return this.enforceEdgeDriveQuota;
	}
	
	/**
	 * Defaults to false and stores it, separately from enforceFSQuota.
	 */
	public Boolean getEnforceEdgeDriveQuota() {
		if (this.enforceEdgeDriveQuota == null) {
			this.enforceEdgeDriveQuota = false;
		}
		return this.enforceEdgeDriveQuota;
	}
	
	public UserInfo setEnforceEdgeDriveQuota(Boolean enforceEdgeDriveQuota) {
		this.enforceEdgeDriveQuota = enforceEdgeDriveQuota;
		return this;
	}
	
	public Integer getEdgeDriveQuotaLimitInGB(boolean init) {
		if (init) {
			return getEdgeDriveQuotaLimitInGB();
		}
		return this.edgeDriveQuotaLimitInGB;
	}
	
	/**
	 * Defaults to 0 and stores it, separately from quotaLimitInGB.
	 */
	public Integer getEdgeDriveQuotaLimitInGB() {
		if (this.edgeDriveQuotaLimitInGB == null) {
			this.edgeDriveQuotaLimitInGB = 0;
		}
		return this.edgeDriveQuotaLimitInGB;
	}
	
	public UserInfo setEdgeDriveQuotaLimitInGB(Integer edgeDriveQuotaLimitInGB) {
		this.edgeDriveQuotaLimitInGB = edgeDriveQuotaLimitInGB;
		return this;
	}
	public ListOperationType getPlanOperationType(boolean init) {
		if (init) {
			return getPlanOperationType();
		}
		return this.planOperationType;
	}
	
	/**
	 * Unlike the two group operation types, this one has no ADD default and returns null when
	 * unset.
	 */
	public ListOperationType getPlanOperationType() {
		return this.planOperationType;
	}
	
	public UserInfo setPlanOperationType(ListOperationType planOperationType) {
		this.planOperationType = planOperationType;
		return this;
	}
	
	public Boolean getSystemGeneratePassword(boolean init) {
		if (init) {
			return getSystemGeneratePassword();
		}
		return this.systemGeneratePassword;
	}
	
	/**
	 * Defaults to false and stores it.
	 */
	public Boolean getSystemGeneratePassword() {
		if (this.systemGeneratePassword == null) {
			this.systemGeneratePassword = false;
		}
		return this.systemGeneratePassword;
	}
	
	public UserInfo setSystemGeneratePassword(Boolean systemGeneratePassword) {
		this.systemGeneratePassword = systemGeneratePassword;
		return this;
	}
	public Boolean getEnforcePasswordChange(boolean init) {
		if (init) {
			return getEnforcePasswordChange();
		}
		return this.enforcePasswordChange;
	}
	
	/**
	 * Defaults to false and stores it.
	 */
	public Boolean getEnforcePasswordChange() {
		if (this.enforcePasswordChange == null) {
			this.enforcePasswordChange = false;
		}
		return this.enforcePasswordChange;
	}
	
	public UserInfo setEnforcePasswordChange(Boolean enforcePasswordChange) {
		this.enforcePasswordChange = enforcePasswordChange;
		return this;
	}
	
	public RESTAPIQuota getApiQuota(boolean init) {
		if (init) {
			return getApiQuota();
		}
		return this.apiQuota;
	}
	
	/**
	 * Creates and stores an empty RESTAPIQuota on first read.
	 */
	public RESTAPIQuota getApiQuota() {
		if (this.apiQuota == null) {
			this.apiQuota = new RESTAPIQuota();
		}
		return this.apiQuota;
	}
	
	public UserInfo setApiQuota(RESTAPIQuota apiQuota) {
		this.apiQuota = apiQuota;
		return this;
	}
	
	public ProviderEntity getCompany(boolean init) {
		if (init) {
			return getCompany();
		}
		return this.company;
	}
	
	/**
	 * Lazily creates its own ProviderEntity, so company, provider and samlProvider never share a
	 * default instance.
	 */
	public ProviderEntity getCompany() {
		if (this.company == null) {
			this.company = new ProviderEntity();
		}
		return this.company;
	}
	
	public UserInfo setCompany(ProviderEntity company) {
		this.company = company;
		return this;
	}
	
	public Boolean getIsLaptopUser(boolean init) {
		if (init) {
			return getIsLaptopUser();
		}
		return this.isLaptopUser;
	}
	
	/**
	 * Defaults to false and stores it.
	 */
	public Boolean getIsLaptopUser() {
		if (this.isLaptopUser == null) {
			this.isLaptopUser = false;
		}
		return this.isLaptopUser;
	}
	
	public UserInfo setIsLaptopUser(Boolean isLaptopUser) {
		this.isLaptopUser = isLaptopUser;
		return this;
	}
	public Boolean getIsAccountLocked(boolean init) {
		if (init) {
			return getIsAccountLocked();
		}
		return this.isAccountLocked;
	}
	
	/**
	 * Defaults to false and stores it.
	 */
	public Boolean getIsAccountLocked() {
		if (this.isAccountLocked == null) {
			this.isAccountLocked = false;
		}
		return this.isAccountLocked;
	}
	
	public UserInfo setIsAccountLocked(Boolean isAccountLocked) {
		this.isAccountLocked = isAccountLocked;
		return this;
	}
	
	public Boolean getIstfaEnabled(boolean init) {
		if (init) {
			return getIstfaEnabled();
		}
		return this.istfaEnabled;
	}
	
	/**
	 * Defaults to false and stores it.
	 */
	public Boolean getIstfaEnabled() {
		if (this.istfaEnabled == null) {
			this.istfaEnabled = false;
		}
		return this.istfaEnabled;
	}
	
	public UserInfo setIstfaEnabled(Boolean istfaEnabled) {
		this.istfaEnabled = istfaEnabled;
		return this;
	}
	
	public Integer getLockStartTime(boolean init) {
		if (init) {
			return getLockStartTime();
		}
		return this.lockStartTime;
	}
	
	/**
	 * Defaults to 0 and stores it; it is set and read independently of lockEndTime.
	 */
	public Integer getLockStartTime() {
		if (this.lockStartTime == null) {
			this.lockStartTime = 0;
		}
		return this.lockStartTime;
	}
	
	public UserInfo setLockStartTime(Integer lockStartTime) {
		this.lockStartTime = lockStartTime;
		return this;
	}
	
	public Integer getLockEndTime(boolean init) {
		if (init) {
			return getLockEndTime();
		}
		return this.lockEndTime;
	}
	
	/**
	 * Defaults to 0 and stores it; nothing here compares it with lockStartTime.
	 */
	public Integer getLockEndTime() {
		if (this.lockEndTime == null) {
			this.lockEndTime = 0;
		}
		return this.lockEndTime;
	}
	
	public UserInfo setLockEndTime(Integer lockEndTime) {
		this.lockEndTime = lockEndTime;
		return this;
	}
	
	public Boolean getIsMFAEnabled(boolean init) {
		if (init) {
			return getIsMFAEnabled();
		}
		return this.isMFAEnabled;
	}
	
	/**
	 * Defaults to false and stores it.
	 */
	public Boolean getIsMFAEnabled() {
		if (this.isMFAEnabled == null) {
			this.isMFAEnabled = false;
		}
		return this.isMFAEnabled;
	}
	
	public UserInfo setIsMFAEnabled(Boolean isMFAEnabled) {
		this.isMFAEnabled = isMFAEnabled;
		return this;
	}
	
	public Boolean getIsMFAAuthenticatorRegistered(boolean init) {
		if (init) {
			return getIsMFAAuthenticatorRegistered();
		}
		return this.isMFAAuthenticatorRegistered;
	}
	
	/**
	 * Defaults to false and stores it, independently of isMFAEnabled.
	 */
	public Boolean getIsMFAAuthenticatorRegistered() {
		if (this.isMFAAuthenticatorRegistered == null) {
			this.isMFAAuthenticatorRegistered = false;
		}
		return this.isMFAAuthenticatorRegistered;
	}
	
	public UserInfo setIsMFAAuthenticatorRegistered(Boolean isMFAAuthenticatorRegistered) {
		this.isMFAAuthenticatorRegistered = isMFAAuthenticatorRegistered;
		return this;
	}
	
	public Boolean getSyncADUserProps(boolean init) {
		if (init) {
			return getSyncADUserProps();
		}
		return this.syncADUserProps;
	}
	
	/**
	 * Defaults to false and stores it.
	 */
	public Boolean getSyncADUserProps() {
		if (this.syncADUserProps == null) {
			this.syncADUserProps = false;
		}
		return this.syncADUserProps;
	}
	
	public UserInfo setSyncADUserProps(Boolean syncADUserProps) {
		this.syncADUserProps = syncADUserProps;
		return this;
	}
	
	public String getUPN(boolean init) {
		if (init) {
			return getUPN();
		}
		return this.UPN;
	}
	
	/**
	 * Defaults to "" and stores it.
	 */
	public String getUPN() {
		if (this.UPN == null) {
			this.UPN = "";
		}
		return this.UPN;
	}
	
	public UserInfo setUPN(String UPN) {
		this.UPN = UPN;
		return this;
	}
	public UserConsoleTypes getRestrictConsoleTypes(boolean init) {
		if (init) {
			return getRestrictConsoleTypes();
		}
		return this.restrictConsoleTypes;
	}
	
	/**
	 * Creates and stores an empty UserConsoleTypes on first read.
	 */
	public UserConsoleTypes getRestrictConsoleTypes() {
		if (this.restrictConsoleTypes == null) {
			this.restrictConsoleTypes = new UserConsoleTypes();
		}
		return this.restrictConsoleTypes;
	}
	
	public UserInfo setRestrictConsoleTypes(UserConsoleTypes restrictConsoleTypes) {
		this.restrictConsoleTypes = restrictConsoleTypes;
		return this;
	}
	
	public String getAuthenticationMethod(boolean init) {
		if (init) {
			return getAuthenticationMethod();
		}
		return this.authenticationMethod;
	}
	
	/**
	 * Defaults to "" and stores it.
	 */
	public String getAuthenticationMethod() {
		if (this.authenticationMethod == null) {
			this.authenticationMethod = "";
		}
		return this.authenticationMethod;
	}
	
	public UserInfo setAuthenticationMethod(String authenticationMethod) {
		this.authenticationMethod = authenticationMethod;
		return this;
	}
	public IdentityServer getCurrentAuthenticator(boolean init) {
		if (init) {
			return getCurrentAuthenticator();
		}
		return this.currentAuthenticator;
	}
	
	/**
	 * Lazily creates an IdentityServer that is not added to the authenticators list.
	 */
	public IdentityServer getCurrentAuthenticator() {
		if (this.currentAuthenticator == null) {
			this.currentAuthenticator = new IdentityServer();
		}
		return this.currentAuthenticator;
	}
	
	public UserInfo setCurrentAuthenticator(IdentityServer currentAuthenticator) {
		this.currentAuthenticator = currentAuthenticator;
		return this;
	}
	public List<IdentityServer> getAuthenticators(boolean init) {
		if (init) {
			return getAuthenticators();
		}
		return this.authenticators;
	}
	
	/**
	 * Returns the live list, creating and storing an empty one first when it is null.
	 */
	public List<IdentityServer> getAuthenticators() {
		if (this.authenticators == null) {
			this.authenticators = new ArrayList<IdentityServer>();
		}
		return this.authenticators;
	}
	
	public UserInfo setAuthenticators(List<IdentityServer> authenticators) {
		this.authenticators = authenticators;
		return this;
	}
	
	public Boolean getIsPrimaryContact(boolean init) {
		if (init) {
			return getIsPrimaryContact();
		}
		return this.isPrimaryContact;
	}
	
	/**
	 * Defaults to false and stores it.
	 */
	public Boolean getIsPrimaryContact() {
		if (this.isPrimaryContact == null) {
			this.isPrimaryContact = false;
		}
		return this.isPrimaryContact;
	}
	
	public UserInfo setIsPrimaryContact(Boolean isPrimaryContact) {
		this.isPrimaryContact = isPrimaryContact;
		return this;
	}
	
	public Boolean getIsLoginBackupCodeEnabled(boolean init) {
		if (init) {
			return getIsLoginBackupCodeEnabled();
		}
		return this.isLoginBackupCodeEnabled;
	}
	
	/**
	 * Defaults to false and stores it.
	 */
	public Boolean getIsLoginBackupCodeEnabled() {
		if (this.isLoginBackupCodeEnabled == null) {
			this.isLoginBackupCodeEnabled = false;
		}
		return this.isLoginBackupCodeEnabled;
	}
	
	public UserInfo setIsLoginBackupCodeEnabled(Boolean isLoginBackupCodeEnabled) {
		this.isLoginBackupCodeEnabled = isLoginBackupCodeEnabled;
		return this;
	}
	
	public Boolean getAutoCreatedBySync(boolean init) {
		if (init) {
			return getAutoCreatedBySync();
		}
		return this.autoCreatedBySync;
	}
	
	/**
	 * Defaults to false and stores it.
	 */
	public Boolean getAutoCreatedBySync() {
		if (this.autoCreatedBySync == null) {
			this.autoCreatedBySync = false;
		}
		return this.autoCreatedBySync;
	}
	
	public UserInfo setAutoCreatedBySync(Boolean autoCreatedBySync) {
		this.autoCreatedBySync = autoCreatedBySync;
		return this;
	}
	public NameValueMaps getClaimAttributes(boolean init) {
		if (init) {
			return getClaimAttributes();
		}
		return this.claimAttributes;
	}
	
	/**
	 * Creates and stores an empty NameValueMaps, separate from userProps.
	 */
	public NameValueMaps getClaimAttributes() {
		if (this.claimAttributes == null) {
			this.claimAttributes = new NameValueMaps();
		}
		return this.claimAttributes;
	}
	
	public UserInfo setClaimAttributes(NameValueMaps claimAttributes) {
		this.claimAttributes = claimAttributes;
		return this;
	}
	public ProviderEntity getSamlProvider(boolean init) {
		if (init) {
			return getSamlProvider();
		}
		return this.samlProvider;
	}
	
	/**
	 * Creates and stores its own empty ProviderEntity.
	 */
	public ProviderEntity getSamlProvider() {
		if (this.samlProvider == null) {
			this.samlProvider = new ProviderEntity();
		}
		return this.samlProvider;
	}
	
	public UserInfo setSamlProvider(ProviderEntity samlProvider) {
		this.samlProvider = samlProvider;
		return this;
	}
	
	public Integer getUserFlags(boolean init) {
		if (init) {
			return getUserFlags();
		}
		return this.userFlags;
	}
	
	/**
	 * Defaults to 0 and stores it.
	 */
	public Integer getUserFlags() {
		if (this.userFlags == null) {
			this.userFlags = 0;
		}
		return this.userFlags;
	}
	
	public UserInfo setUserFlags(Integer userFlags) {
		this.userFlags = userFlags;
		return this;
	}
	public NameValueMaps getUserProps(boolean init) {
		if (init) {
			return getUserProps();
		}
		return this.userProps;
	}
	
	/**
	 * Creates and stores an empty NameValueMaps, separate from claimAttributes.
	 */
	public NameValueMaps getUserProps() {
		if (this.userProps == null) {
			this.userProps = new NameValueMaps();
		}
		return this.userProps;
	}
	
	public UserInfo setUserProps(NameValueMaps userProps) {
		this.userProps = userProps;
		return this;
	}
	public LoginProps getLoginInfo(boolean init) {
		if (init) {
			return getLoginInfo();
		}
		return this.loginInfo;
	}
	
	/**
	 * Creates and stores an empty LoginProps on first read.
	 */
	public LoginProps getLoginInfo() {
		if (this.loginInfo == null) {
			this.loginInfo = new LoginProps();
		}
		return this.loginInfo;
	}
	
	public UserInfo setLoginInfo(LoginProps loginInfo) {
		this.loginInfo = loginInfo;
		return this;
	}
	
	public String getSecret(boolean init) {
		if (init) {
			return getSecret();
		}
		return this.secret;
	}
	
	/**
	 * Defaults to "" and stores it.
	 */
	public String getSecret() {
		if (this.secret == null) {
			this.secret = "";
		}
		return this.secret;
	}
	
	public UserInfo setSecret(String secret) {
		this.secret = secret;
		return this;
	}
	
	public PlanUserRole getUserRole(boolean init) {
		if (init) {
			return getUserRole();
		}
		return this.userRole;
	}
	
	/**
	 * Has no default, so it returns null when unset and stores nothing.
	 */
	public PlanUserRole getUserRole() {
		return this.userRole;
	}
	
	public UserInfo setUserRole(PlanUserRole userRole) {
		this.userRole = userRole;
		return this;
	}
	
	public String getDeniedNavItems(boolean init) {
		if (init) {
			return getDeniedNavItems();
		}
		return this.deniedNavItems;
	}
	
	/**
	 * Defaults to "" and stores it.
	 */
	public String getDeniedNavItems() {
		if (this.deniedNavItems == null) {
			this.deniedNavItems = "";
		}
		return this.deniedNavItems;
	}
	
	public UserInfo setDeniedNavItems(String deniedNavItems) {
		this.deniedNavItems = deniedNavItems;
		return this;
	}
	
	public String getIncludeNavItems(boolean init) {
		if (init) {
			return getIncludeNavItems();
		}
		return this.includeNavItems;
	}
	
	/**
	 * Defaults to "" and stores it, independently of deniedNavItems.
	 */
	public String getIncludeNavItems() {
		if (this.includeNavItems == null) {
			this.includeNavItems = "";
		}
		return this.includeNavItems;
	}
	
	public UserInfo setIncludeNavItems(String includeNavItems) {
		this.includeNavItems = includeNavItems;
		return this;
	}
	
	/**
	 * Creates and stores an empty list on first read, then returns the live list.
	 */
	public List<NameValue> getMetaInfo() {
		if (this.metaInfo == null) {
			this.metaInfo = new ArrayList<>();
		}
		return this.metaInfo;
	}
	
	/**
	 * Declared after its lazy counterpart but follows the same contract: true may create the list,
	 * false returns the field, possibly null.
	 */
	public List<NameValue> getMetaInfo(boolean init) {
		if (init) {
			return getMetaInfo();
		}
		return this.metaInfo;
	}
	
	public UserInfo setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}
	
	/**
	 * Goes through getMetaInfo(), so it works even when no list exists yet. Entries are appended
	 * without checking for duplicates, and a null argument is added as an element.
	 */
	public UserInfo addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}

	public UserInfo addMetaInfo(String name, String val) {
		// Builds the entry with chained setters and adds it. For example, addMetaInfo("a",
		// "1").addMetaInfo("a", "2") leaves two entries, both named "a", in that order.
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}
	
	/**
	 * All properties for class: UserInfo.
	 *
	 * @return the all fields
	 */
	public static List<String> getAllFields() {
		// Builds a new list on every call, so a caller that changes the result does not affect
		// later calls.
		ArrayList<String> list = new ArrayList<String>();
		// Names follow the field declaration order and match the constants in Fields, including
		// the two names that begin with a capital letter, which are kept exactly as the fields
		// spell them.
		list.add("validationParameters");
		list.add("userEntity");
		list.add("password");
		list.add("confirmPassword");
		list.add("fullName");
		list.add("description");
		list.add("email");
		list.add("enableUser");
		list.add("agePasswordDays");
		list.add("associatedUserGroups");
		list.add("associatedExternalUserGroupsOperationType");
		list.add("associatedExternalUserGroups");
		list.add("associatedUserGroupsOperationType");
		list.add("companyName");
		list.add("securityAssociations");
		list.add("userSecurity");
		list.add("pagerAddress");
		list.add("loggedInMode");
		list.add("idleTime");
		list.add("transferInfo");
		list.add("inheritGroupQuotaSettings");
		list.add("enforceFSQuota");
		list.add("quotaLimitInGB");
		list.add("validationParametersFromGui");
		list.add("lastLogIntime");
		list.add("profile");
		list.add("numDevices");
		list.add("spaceConsumed");
		list.add("plan");
		list.add("provider");
		list.add("serviceType");
		list.add("myApplications");
		list.add("additionalSettings");
		list.add("preferenceMachineCentricClient");
		list.add("currentSessionId");
		list.add("removeOtherActiveSessions");
		list.add("hashPassword");
		list.add("salt");
		list.add("inviteSent");
		list.add("inviteTime");
		list.add("LinkedTelnerexUser");
		list.add("inheritGroupEdgeDriveQuotaSettings");
		list.add("enforceEdgeDriveQuota");
		list.add("edgeDriveQuotaLimitInGB");
		list.add("planOperationType");
		list.add("systemGeneratePassword");
		list.add("enforcePasswordChange");
		list.add("apiQuota");
		list.add("company");
		list.add("isLaptopUser");
		list.add("isAccountLocked");
		list.add("istfaEnabled");
		list.add("lockStartTime");
		list.add("lockEndTime");
		list.add("isMFAEnabled");
		list.add("isMFAAuthenticatorRegistered");
		list.add("syncADUserProps");
		list.add("UPN");
		list.add("restrictConsoleTypes");
		list.add("authenticationMethod");
		list.add("currentAuthenticator");
		list.add("authenticators");
		list.add("isPrimaryContact");
		list.add("isLoginBackupCodeEnabled");
		list.add("autoCreatedBySync");
		list.add("claimAttributes");
		list.add("samlProvider");
		list.add("userFlags");
		list.add("userProps");
		list.add("loginInfo");
		list.add("secret");
		list.add("userRole");
		list.add("deniedNavItems");
		list.add("includeNavItems");
		// Returns a plain ArrayList that the caller owns.
		return list;
	}
	
	/**
	 * All properties for class: UserInfo.
	 */
	public interface Fields {
		
		/** The Constant VALIDATION_PARAMETERS. */
		public static final String VALIDATION_PARAMETERS = "validationParameters";
		
		/** The Constant USER_ENTITY. */
		public static final String USER_ENTITY = "userEntity";
		
		/** The Constant PASSWORD. */
		public static final String PASSWORD = "password";
		
		/** The Constant CONFIRM_PASSWORD. */
		public static final String CONFIRM_PASSWORD = "confirmPassword";
		
		/** The Constant FULL_NAME. */
		public static final String FULL_NAME = "fullName";
		
		/** The Constant DESCRIPTION. */
		public static final String DESCRIPTION = "description";
		
		/** The Constant EMAIL. */
		public static final String EMAIL = "email";
		
		/** The Constant ENABLE_USER. */
		public static final String ENABLE_USER = "enableUser";
		
		/** The Constant AGE_PASSWORD_DAYS. */
		public static final String AGE_PASSWORD_DAYS = "agePasswordDays";
		
		/** The Constant ASSOCIATED_USER_GROUPS. */
		public static final String ASSOCIATED_USER_GROUPS = "associatedUserGroups";
		
		/** The Constant ASSOCIATED_EXTERNAL_USER_GROUPS_OPERATION_TYPE. */
		public static final String ASSOCIATED_EXTERNAL_USER_GROUPS_OPERATION_TYPE = "associatedExternalUserGroupsOperationType";
		
		/** The Constant ASSOCIATED_EXTERNAL_USER_GROUPS. */
		public static final String ASSOCIATED_EXTERNAL_USER_GROUPS = "associatedExternalUserGroups";
		
		/** The Constant ASSOCIATED_USER_GROUPS_OPERATION_TYPE. */
		public static final String ASSOCIATED_USER_GROUPS_OPERATION_TYPE = "associatedUserGroupsOperationType";
		
		/** The Constant COMPANY_NAME. */
		public static final String COMPANY_NAME = "companyName";
		
		/** The Constant SECURITY_ASSOCIATIONS. */
		public static final String SECURITY_ASSOCIATIONS = "securityAssociations";
		
		/** The Constant USER_SECURITY. */
		public static final String USER_SECURITY = "userSecurity";
		
		/** The Constant PAGER_ADDRESS. */
		public static final String PAGER_ADDRESS = "pagerAddress";
		
		/** The Constant LOGGED_IN_MODE. */
		public static final String LOGGED_IN_MODE = "loggedInMode";
		
		/** The Constant IDLE_TIME. */
		public static final String IDLE_TIME = "idleTime";
		
		/** The Constant TRANSFER_INFO. */
		public static final String TRANSFER_INFO = "transferInfo";
		
		/** The Constant INHERIT_GROUP_QUOTA_SETTINGS. */
		public static final String INHERIT_GROUP_QUOTA_SETTINGS = "inheritGroupQuotaSettings";
		
		/** The Constant ENFORCE_FSQUOTA. */
		public static final String ENFORCE_FSQUOTA = "enforceFSQuota";
		
		/** The Constant QUOTA_LIMIT_IN_GB. */
		public static final String QUOTA_LIMIT_IN_GB = "quotaLimitInGB";
		
		/** The Constant VALIDATION_PARAMETERS_FROM_GUI. */
		public static final String VALIDATION_PARAMETERS_FROM_GUI = "validationParametersFromGui";
		
		/** The Constant LAST_LOG_INTIME. */
		public static final String LAST_LOG_INTIME = "lastLogIntime";
		
		/** The Constant PROFILE. */
		public static final String PROFILE = "profile";
		
		/** The Constant NUM_DEVICES. */
		public static final String NUM_DEVICES = "numDevices";
		
		/** The Constant SPACE_CONSUMED. */
		public static final String SPACE_CONSUMED = "spaceConsumed";
		
		/** The Constant PLAN. */
		public static final String PLAN = "plan";
		
		/** The Constant PROVIDER. */
		public static final String PROVIDER = "provider";
		
		/** The Constant SERVICE_TYPE. */
		public static final String SERVICE_TYPE = "serviceType";
		
		/** The Constant MY_APPLICATIONS. */
		public static final String MY_APPLICATIONS = "myApplications";
		
		/** The Constant ADDITIONAL_SETTINGS. */
		public static final String ADDITIONAL_SETTINGS = "additionalSettings";
		
		/** The Constant PREFERENCE_MACHINE_CENTRIC_CLIENT. */
		public static final String PREFERENCE_MACHINE_CENTRIC_CLIENT = "preferenceMachineCentricClient";
		
		/** The Constant CURRENT_SESSION_ID. */
		public static final String CURRENT_SESSION_ID = "currentSessionId";
		
		/** The Constant REMOVE_OTHER_ACTIVE_SESSIONS. */
		public static final String REMOVE_OTHER_ACTIVE_SESSIONS = "removeOtherActiveSessions";
		
		/** The Constant HASH_PASSWORD. */
		public static final String HASH_PASSWORD = "hashPassword";
		
		/** The Constant SALT. */
		public static final String SALT = "salt";
		
		/** The Constant INVITE_SENT. */
		public static final String INVITE_SENT = "inviteSent";
		
		/** The Constant INVITE_TIME. */
		public static final String INVITE_TIME = "inviteTime";
		
		/** The Constant _LINKED_TELNEREX_USER. */
		public static final String _LINKED_TELNEREX_USER = "LinkedTelnerexUser";
		
		/** The Constant INHERIT_GROUP_EDGE_DRIVE_QUOTA_SETTINGS. */
		public static final String INHERIT_GROUP_EDGE_DRIVE_QUOTA_SETTINGS = "inheritGroupEdgeDriveQuotaSettings";
		
		/** The Constant ENFORCE_EDGE_DRIVE_QUOTA. */
		public static final String ENFORCE_EDGE_DRIVE_QUOTA = "enforceEdgeDriveQuota";
		
		/** The Constant EDGE_DRIVE_QUOTA_LIMIT_IN_GB. */
		public static final String EDGE_DRIVE_QUOTA_LIMIT_IN_GB = "edgeDriveQuotaLimitInGB";
		
		/** The Constant PLAN_OPERATION_TYPE. */
		public static final String PLAN_OPERATION_TYPE = "planOperationType";
		
		/** The Constant SYSTEM_GENERATE_PASSWORD. */
		public static final String SYSTEM_GENERATE_PASSWORD = "systemGeneratePassword";
		
		/** The Constant ENFORCE_PASSWORD_CHANGE. */
		public static final String ENFORCE_PASSWORD_CHANGE = "enforcePasswordChange";
		
		/** The Constant API_QUOTA. */
		public static final String API_QUOTA = "apiQuota";
		
		/** The Constant COMPANY. */
		public static final String COMPANY = "company";
		
		/** The Constant IS_LAPTOP_USER. */
		public static final String IS_LAPTOP_USER = "isLaptopUser";
		
		/** The Constant IS_ACCOUNT_LOCKED. */
		public static final String IS_ACCOUNT_LOCKED = "isAccountLocked";
		
		/** The Constant ISTFA_ENABLED. */
		public static final String ISTFA_ENABLED = "istfaEnabled";
		
		/** The Constant LOCK_START_TIME. */
		public static final String LOCK_START_TIME = "lockStartTime";
		
		/** The Constant LOCK_END_TIME. */
		public static final String LOCK_END_TIME = "lockEndTime";
		
		/** The Constant IS_MFAENABLED. */
		public static final String IS_MFAENABLED = "isMFAEnabled";
		
		/** The Constant IS_MFAAUTHENTICATOR_REGISTERED. */
		public static final String IS_MFAAUTHENTICATOR_REGISTERED = "isMFAAuthenticatorRegistered";
		
		/** The Constant SYNC_ADUSER_PROPS. */
		public static final String SYNC_ADUSER_PROPS = "syncADUserProps";
		
		/** The Constant _UPN. */
		public static final String _UPN = "UPN";
		
		/** The Constant RESTRICT_CONSOLE_TYPES. */
		public static final String RESTRICT_CONSOLE_TYPES = "restrictConsoleTypes";
		
		/** The Constant AUTHENTICATION_METHOD. */
		public static final String AUTHENTICATION_METHOD = "authenticationMethod";
		
		/** The Constant CURRENT_AUTHENTICATOR. */
		public static final String CURRENT_AUTHENTICATOR = "currentAuthenticator";
		
		/** The Constant AUTHENTICATORS. */
		public static final String AUTHENTICATORS = "authenticators";
		
		/** The Constant IS_PRIMARY_CONTACT. */
		public static final String IS_PRIMARY_CONTACT = "isPrimaryContact";
		
		/** The Constant IS_LOGIN_BACKUP_CODE_ENABLED. */
		public static final String IS_LOGIN_BACKUP_CODE_ENABLED = "isLoginBackupCodeEnabled";
		
		/** The Constant AUTO_CREATED_BY_SYNC. */
		public static final String AUTO_CREATED_BY_SYNC = "autoCreatedBySync";
		
		/** The Constant CLAIM_ATTRIBUTES. */
		public static final String CLAIM_ATTRIBUTES = "claimAttributes";
		
		/** The Constant SAML_PROVIDER. */
		public static final String SAML_PROVIDER = "samlProvider";
		
		/** The Constant USER_FLAGS. */
		public static final String USER_FLAGS = "userFlags";
		
		/** The Constant USER_PROPS. */
		public static final String USER_PROPS = "userProps";
		
		/** The Constant LOGIN_INFO. */
		public static final String LOGIN_INFO = "loginInfo";
		
		/** The Constant SECRET. */
		public static final String SECRET = "secret";
		
		/** The Constant USER_ROLE. */
		public static final String USER_ROLE = "userRole";
		
		/** The Constant DENIED_NAV_ITEMS. */
		public static final String DENIED_NAV_ITEMS = "deniedNavItems";
		
		/** The Constant INCLUDE_NAV_ITEMS. */
		public static final String INCLUDE_NAV_ITEMS = "includeNavItems";
	}
}
