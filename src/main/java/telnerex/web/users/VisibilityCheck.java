package telnerex.web.users;

public class VisibilityCheck
{
	private String clazz;
	private String method;

	public String getClazz()
	{
		return clazz;
	}

	public String getMethod()
	{
		return method;
	}
}
