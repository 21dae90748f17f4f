package telnerex.web.logmonitoring;

public class Facet
{
	private String name;

	public String getName()
	{
		return name;
	}
}
