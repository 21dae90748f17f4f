package telnerex.web.users;

/** A user's settings for one column of a table: hidden, width and sort direction. */
public class TableColumnPreference
{
	private String name;
	private Boolean hidden;
	private String width;
	private String sortDirection;

	public TableColumnPreference(String name)
	{
		this.name = name;
	}

	public String getName()
	{
		return name;
	}

	public boolean isHidden()
	{
		return hidden != null && hidden;
	}

	public void setHidden(Boolean hidden)
	{
		this.hidden = hidden;
	}

	public String getWidth()
	{
		return width;
	}

	public void setWidth(String width)
	{
		this.width = width;
	}

	public String getSortDirection()
	{
		return sortDirection;
	}

	public void setSortDirection(String sortDirection)
	{
		this.sortDirection = sortDirection;
	}
}
