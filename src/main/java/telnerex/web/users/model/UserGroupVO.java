package telnerex.web.users.model;

import java.util.List;
import telnerex.msgs.web.App.RegistryKeyInfo;
import telnerex.msgs.web.CvEntities.UserEntity;
import telnerex.msgs.web.CvEntities.UserGroupEntity;

public class UserGroupVO
{
	private Integer userGroupId;
	private List<UserEntity> selUserEntityList;
	private List<UserEntity> removedUserEntityList;
	private String serviceType;
	private Integer providerId;
	private List<RegistryKeyInfo> additionalSettings;
	private String userGroupGUID;
	private String userGroupName;
	private Boolean enabled;
	private String description;
	private Boolean enforceFSQuota;
	private String preferenceMachineCentricClient;
	private String enableTwoFactorAuthentication;
	private String isBlackListed;
	private Integer quotaLimitInGB;
	private List<UserGroupEntity> localUserGroups;
	private Integer planId;

	public Integer getUserGroupId()
	{
		return userGroupId;
	}

	public void setUserGroupId(Integer userGroupId)
	{
		this.userGroupId = userGroupId;
	}

	public List<UserEntity> getSelUserEntityList()
	{
		return selUserEntityList;
	}

	public void setSelUserEntityList(List<UserEntity> selUserEntityList)
	{
		this.selUserEntityList = selUserEntityList;
	}

	public List<UserEntity> getRemovedUserEntityList()
	{
		return removedUserEntityList;
	}

	public void setRemovedUserEntityList(List<UserEntity> removedUserEntityList)
	{
		this.removedUserEntityList = removedUserEntityList;
	}

	public String getServiceType()
	{
		return serviceType;
	}

	public void setServiceType(String serviceType)
	{
		this.serviceType = serviceType;
	}

	public Integer getProviderId()
	{
		return providerId;
	}

	public void setProviderId(Integer providerId)
	{
		this.providerId = providerId;
	}

	public List<RegistryKeyInfo> getAdditionalSettings()
	{
		return additionalSettings;
	}

	public void setAdditionalSettings(List<RegistryKeyInfo> additionalSettings)
	{
		this.additionalSettings = additionalSettings;
	}

	public String getUserGroupGUID()
	{
		return userGroupGUID;
	}

	public void setUserGroupGUID(String userGroupGUID)
	{
		this.userGroupGUID = userGroupGUID;
	}

	public String getUserGroupName()
	{
		return userGroupName;
	}

	public void setUserGroupName(String userGroupName)
	{
		this.userGroupName = userGroupName;
	}

	public Boolean getEnabled()
	{
		return enabled;
	}

	public String getDescription()
	{
		return description;
	}

	public Boolean getEnforceFSQuota()
	{
		return enforceFSQuota;
	}

	public String getPreferenceMachineCentricClient()
	{
		return preferenceMachineCentricClient;
	}

	public String getEnableTwoFactorAuthentication()
	{
		return enableTwoFactorAuthentication;
	}

	public String getIsBlackListed()
	{
		return isBlackListed;
	}

	public Integer getQuotaLimitInGB()
	{
		return quotaLimitInGB;
	}

	public List<UserGroupEntity> getLocalUserGroups()
	{
		return localUserGroups;
	}

	public Integer getPlanId()
	{
		return planId;
	}
}
