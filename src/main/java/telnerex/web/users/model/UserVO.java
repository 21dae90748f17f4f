package telnerex.web.users.model;

import java.util.List;

public class UserVO
{
	private String password;
	private String currentPasskey;
	private String companyName;
	private Integer userId;
	private String groupServiceType;
	private Boolean systemGeneratePassword;
	private boolean sendInvite;
	private boolean enabled;
	private String email;
	private String fullName;
	private List<GroupVO> userGroups;
	private String userName;
	private String newUserName;
	private String userGuid;
	private Integer planId;
	private String currentUserPassword;
	private Integer providerId;

	public String getPassword()
	{
		return password;
	}

	public String getCurrentPasskey()
	{
		return currentPasskey;
	}

	public String getCompanyName()
	{
		return companyName;
	}

	public void setCompanyName(String companyName)
	{
		this.companyName = companyName;
	}

	public Integer getUserId()
	{
		return userId;
	}

	public String getGroupServiceType()
	{
		return groupServiceType;
	}

	public Boolean getSystemGeneratePassword()
	{
		return systemGeneratePassword;
	}

	public boolean isSendInvite()
	{
		return sendInvite;
	}

	public boolean isEnabled()
	{
		return enabled;
	}

	public String getEmail()
	{
		return email;
	}

	public String getFullName()
	{
		return fullName;
	}

	public List<GroupVO> getUserGroups()
	{
		return userGroups;
	}

	public String getUserName()
	{
		return userName;
	}

	public String getNewUserName()
	{
		return newUserName;
	}

	public String getUserGuid()
	{
		return userGuid;
	}

	public Integer getPlanId()
	{
		return planId;
	}

	public String getCurrentUserPassword()
	{
		return currentUserPassword;
	}

	public Integer getProviderId()
	{
		return providerId;
	}

	/** A user group selected for the user, with the directory service it comes from. */
	public static class GroupVO
	{
		private String groupServiceType;
		private Integer userGroupId;
		private String userGroupName;
		private String GUID;
		private String providerName;

		public String getGroupServiceType()
		{
			return groupServiceType;
		}

		public Integer getUserGroupId()
		{
			return userGroupId;
		}

		public String getUserGroupName()
		{
			return userGroupName;
		}

		public String getGUID()
		{
			return GUID;
		}

		public String getProviderName()
		{
			return providerName;
		}
	}
}
