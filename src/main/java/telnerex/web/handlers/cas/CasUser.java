package telnerex.web.handlers.cas;

public class CasUser
{
	private String userName;
	private String domainName;
	private String email;
	private String domainId;
	private String userId;
	private Boolean isAdmin;

	public String getUserName()
	{
		return userName;
	}

	public void setUserName(String userName)
	{
		this.userName = userName;
	}

	public String getDomainName()
	{
		return domainName;
	}

	public void setDomainName(String domainName)
	{
		this.domainName = domainName;
	}

	public String getEmail()
	{
		return email;
	}

	public void setEmail(String email)
	{
		this.email = email;
	}

	public String getDomainId()
	{
		return domainId;
	}

	public void setDomainId(String domainId)
	{
		this.domainId = domainId;
	}

	public String getUserId()
	{
		return userId;
	}

	public void setUserId(String userId)
	{
		this.userId = userId;
	}

	public Boolean getIsAdmin()
	{
		return isAdmin;
	}

	public void setIsAdmin(Boolean isAdmin)
	{
		this.isAdmin = isAdmin;
	}
}
