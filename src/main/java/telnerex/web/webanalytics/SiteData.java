package telnerex.web.webanalytics;


/** A web analytics site as the registration page lists it (its name, its first domain as the url, its GUID as the id, the client it is registered on, when it was created and last changed). */
public class SiteData
{
	private String name;
	private String url;
	private String id;
	private String clientName;
	private Long createdTime;
	private Long modifiedTime;

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public String getUrl()
	{
		return url;
	}

	public void setUrl(String url)
	{
		this.url = url;
	}

	public String getId()
	{
		return id;
	}

	public void setId(String id)
	{
		this.id = id;
	}

	public String getClientName()
	{
		return clientName;
	}

	public void setClientName(String clientName)
	{
		this.clientName = clientName;
	}

	public Long getCreatedTime()
	{
		return createdTime;
	}

	public void setCreatedTime(Long createdTime)
	{
		this.createdTime = createdTime;
	}

	public Long getModifiedTime()
	{
		return modifiedTime;
	}

	public void setModifiedTime(Long modifiedTime)
	{
		this.modifiedTime = modifiedTime;
	}
}
