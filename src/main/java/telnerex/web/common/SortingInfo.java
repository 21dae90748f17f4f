package telnerex.web.common;


/** The sort of a list as a list page sends it: the field and the direction (asc or desc). */
public class SortingInfo
{
	private String sortField;
	private String sortdir;

	public String getSortField()
	{
		return sortField;
	}

	public void setSortField(String sortField)
	{
		this.sortField = sortField;
	}

	public String getSortdir()
	{
		return sortdir;
	}

	public void setSortdir(String sortdir)
	{
		this.sortdir = sortdir;
	}
}
