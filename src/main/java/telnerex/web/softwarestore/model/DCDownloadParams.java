package telnerex.web.softwarestore.model;

import telnerex.msgs.web.CvEntities.CVDate;

/** What a download from the download center takes: the package, platform and download type, where it goes (a server's location or the store), and the link's token, console address and expiry. */
public class DCDownloadParams
{
	private Integer packageId;
	private Integer platformId;
	private String platformName;
	private String downloadTypeName;
	private boolean store;
	private String location;
	private Integer serverId;
	private String authToken;
	private String webConsoleUrl;
	private CVDate expirationTime;

	public Integer getPackageId()
	{
		return packageId;
	}

	public void setPackageId(Integer packageId)
	{
		this.packageId = packageId;
	}

	public Integer getPlatformId()
	{
		return platformId;
	}

	public void setPlatformId(Integer platformId)
	{
		this.platformId = platformId;
	}

	public String getPlatformName()
	{
		return platformName;
	}

	public void setPlatformName(String platformName)
	{
		this.platformName = platformName;
	}

	public String getDownloadTypeName()
	{
		return downloadTypeName;
	}

	public void setDownloadTypeName(String downloadTypeName)
	{
		this.downloadTypeName = downloadTypeName;
	}

	public boolean isStore()
	{
		return store;
	}

	public void setStore(boolean store)
	{
		this.store = store;
	}

	public String getLocation()
	{
		return location;
	}

	public void setLocation(String location)
	{
		this.location = location;
	}

	public Integer getServerId()
	{
		return serverId;
	}

	public void setServerId(Integer serverId)
	{
		this.serverId = serverId;
	}

	public String getAuthToken()
	{
		return authToken;
	}

	public void setAuthToken(String authToken)
	{
		this.authToken = authToken;
	}

	public String getWebConsoleUrl()
	{
		return webConsoleUrl;
	}

	public void setWebConsoleUrl(String webConsoleUrl)
	{
		this.webConsoleUrl = webConsoleUrl;
	}

	public CVDate getExpirationTime()
	{
		return expirationTime;
	}

	public void setExpirationTime(CVDate expirationTime)
	{
		this.expirationTime = expirationTime;
	}
}
