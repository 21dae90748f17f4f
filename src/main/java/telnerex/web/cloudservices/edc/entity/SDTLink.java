package telnerex.web.cloudservices.edc.entity;


/** A link (name and value) that a solution design request keeps, with the outcome of saving it. */
public class SDTLink
{
	private Integer id;
	private Integer requestId;
	private String linkName;
	private String linkValue;
	private String userName;
	private Integer errorCode;
	private String errorString;

	public Integer getId()
	{
		return id;
	}

	public void setId(Integer id)
	{
		this.id = id;
	}

	public Integer getRequestId()
	{
		return requestId;
	}

	public void setRequestId(Integer requestId)
	{
		this.requestId = requestId;
	}

	public String getLinkName()
	{
		return linkName;
	}

	public void setLinkName(String linkName)
	{
		this.linkName = linkName;
	}

	public String getLinkValue()
	{
		return linkValue;
	}

	public void setLinkValue(String linkValue)
	{
		this.linkValue = linkValue;
	}

	public String getUserName()
	{
		return userName;
	}

	public void setUserName(String userName)
	{
		this.userName = userName;
	}

	public Integer getErrorCode()
	{
		return errorCode;
	}

	public void setErrorCode(Integer errorCode)
	{
		this.errorCode = errorCode;
	}

	public String getErrorString()
	{
		return errorString;
	}

	public void setErrorString(String errorString)
	{
		this.errorString = errorString;
	}
}
