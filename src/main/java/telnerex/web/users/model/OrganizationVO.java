package telnerex.web.users.model;

import java.util.List;
import telnerex.msgs.web.Api.PlanSummary;
import telnerex.msgs.web.Api.PremiseStorageType;
import telnerex.msgs.web.Api.TwoFactorAuthenticationInfo;
import telnerex.msgs.web.App.AutoRetireDevices;
import telnerex.msgs.web.App.GlobalFiltersInfo;
import telnerex.msgs.web.App.ManageInactiveDevices;
import telnerex.msgs.web.CvEntities.UserEntity;
import telnerex.msgs.web.CvEntities.UserGroupEntity;
import telnerex.web.settings.model.Theme;

public class OrganizationVO
{
	private Integer id;
	private Theme theme;
	private Integer serverPlan;
	private Integer laptopPlan;
	private Integer fsServerPlan;
	private Integer dbPlan;
	private List<PlanSummary> planDetails;
	private Boolean alwaysActivateWithDefaultPlan;
	private String connectName;
	private List<String> emailDomainNames;
	private Boolean isJobStartTimeEnabled;
	private Long jobStartTime;
	private String name;
	private Boolean enableGenerateCode;
	private String domain;
	private PremiseStorageType infrastructuretype;
	private Integer agePasswordDays;
	private Integer loginSessionTimeoutInMinutes;
	private Boolean preferenceMachineCentricClient;
	private Boolean useUPNForEmail;
	private Boolean allowUsersToEnablePrivacy;
	private Boolean enableTwoFactorAuthentication;
	private GlobalFiltersInfo globalFiltersInfo;
	private Boolean useCompanyGlobalFilter;
	private Boolean showDLP;
	private Boolean enableAutoDiscover;
	private String subDomain;
	private String fromEmail;
	private String fromName;
	private List<Integer> users;
	private List<UserEntity> userOperators;
	private List<UserGroupEntity> groupOperators;
	private Integer operatorRole;
	private String encryptionSettings;
	private String directMediaAccess;
	private String cipherType;
	private String encryptKeyLength;
	private Boolean enableDataSecurity;
	private TwoFactorAuthenticationInfo twoFactorAuthenticationInfo;
	private ManageInactiveDevices manageInactiveDevices;
	private AutoRetireDevices autoRetireDevices;

	public Integer getId()
	{
		return id;
	}

	public void setId(Integer id)
	{
		this.id = id;
	}

	public Theme getTheme()
	{
		return theme;
	}

	public Integer getServerPlan()
	{
		return serverPlan;
	}

	public Integer getLaptopPlan()
	{
		return laptopPlan;
	}

	public Integer getfsServerPlan()
	{
		return fsServerPlan;
	}

	public Integer getDbPlan()
	{
		return dbPlan;
	}

	public List<PlanSummary> getPlanDetails()
	{
		return planDetails;
	}

	public Boolean getAlwaysActivateWithDefaultPlan()
	{
		return alwaysActivateWithDefaultPlan;
	}

	public String getConnectName()
	{
		return connectName;
	}

	public List<String> getEmailDomainNames()
	{
		return emailDomainNames;
	}

	public Boolean getIsJobStartTimeEnabled()
	{
		return isJobStartTimeEnabled;
	}

	public Long getJobStartTime()
	{
		return jobStartTime;
	}

	public String getName()
	{
		return name;
	}

	public Boolean getEnableGenerateCode()
	{
		return enableGenerateCode;
	}

	public String getDomain()
	{
		return domain;
	}

	public PremiseStorageType getInfrastructuretype()
	{
		return infrastructuretype;
	}

	public Integer getAgePasswordDays()
	{
		return agePasswordDays;
	}

	public Integer getLoginSessionTimeoutInMinutes()
	{
		return loginSessionTimeoutInMinutes;
	}

	public Boolean getPreferenceMachineCentricClient()
	{
		return preferenceMachineCentricClient;
	}

	public Boolean getUseUPNForEmail()
	{
		return useUPNForEmail;
	}

	public Boolean getAllowUsersToEnablePrivacy()
	{
		return allowUsersToEnablePrivacy;
	}

	public Boolean getEnableTwoFactorAuthentication()
	{
		return enableTwoFactorAuthentication;
	}

	public GlobalFiltersInfo getGlobalFiltersInfo()
	{
		return globalFiltersInfo;
	}

	public Boolean getUseCompanyGlobalFilter()
	{
		return useCompanyGlobalFilter;
	}

	public Boolean getShowDLP()
	{
		return showDLP;
	}

	public Boolean getEnableAutoDiscover()
	{
		return enableAutoDiscover;
	}

	public String getSubDomain()
	{
		return subDomain;
	}

	public String getFromEmail()
	{
		return fromEmail;
	}

	public String getFromName()
	{
		return fromName;
	}

	public List<Integer> getUsers()
	{
		return users;
	}

	public List<UserEntity> getUserOperators()
	{
		return userOperators;
	}

	public List<UserGroupEntity> getGroupOperators()
	{
		return groupOperators;
	}

	public Integer getOperatorRole()
	{
		return operatorRole;
	}

	public String getEncryptionSettings()
	{
		return encryptionSettings;
	}

	public String getDirectMediaAccess()
	{
		return directMediaAccess;
	}

	public String getCipherType()
	{
		return cipherType;
	}

	public String getEncryptKeyLength()
	{
		return encryptKeyLength;
	}

	public Boolean getEnableDataSecurity()
	{
		return enableDataSecurity;
	}

	public TwoFactorAuthenticationInfo getTwoFactorAuthenticationInfo()
	{
		return twoFactorAuthenticationInfo;
	}

	public ManageInactiveDevices getManageInactiveDevices()
	{
		return manageInactiveDevices;
	}

	public AutoRetireDevices getAutoRetireDevices()
	{
		return autoRetireDevices;
	}
}
