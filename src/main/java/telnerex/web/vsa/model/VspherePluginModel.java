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
}
