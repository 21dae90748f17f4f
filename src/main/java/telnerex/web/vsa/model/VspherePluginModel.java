package telnerex.web.vsa.model;

public class VspherePluginModel
{
	private String hostName;
	private String userName;
	private String password;
	private String webConsoleHost;
	private String contextPath;
	private Integer version;
	private boolean useSAML;
	private String appKey;
	private String clientId;
	private boolean trustAll;

	public String getHostName()
	{
		return hostName;
	}

	public String getUserName()
	{
		return userName;
	}

	public String getPassword()
	{
		return password;
	}

	public String getWebConsoleHost()
	{
		return webConsoleHost;
	}

	public String getContextPath()
	{
		return contextPath;
	}

	public Integer getVersion()
	{
		return version;
	}

	public boolean isUseSAML()
	{
		return useSAML;
	}

	public String getAppKey()
	{
		return appKey;
	}

	public void setAppKey(String appKey)
	{
		this.appKey = appKey;
	}

	public String getClientId()
	{
		return clientId;
	}

	public void setHostName(String hostName)
	{
		this.hostName = hostName;
	}

	public void setPassword(String password)
	{
		this.password = password;
	}

	public void setWebConsoleHost(String webConsoleHost)
	{
		this.webConsoleHost = webConsoleHost;
	}

	public void setContextPath(String contextPath)
	{
		this.contextPath = contextPath;
	}

	/** Whether the vCenter's certificate is trusted whatever it is (the page's choice). */
	public boolean isTrustAll()
	{
		return trustAll;
	}
}
