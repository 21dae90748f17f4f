package telnerex.web.users;

/** A filter on one column of a table view: the column, the value, and the condition (e.g. equals). */
public class TableColumnFilter
{
	private String name;
	private String value;
	private String condition;

	public TableColumnFilter(String name, String value, String condition)
	{
		this.name = name;
		this.value = value;
		this.condition = condition;
	}

	public String getName()
	{
		return name;
	}

	public String getValue()
	{
		return value;
	}

	public String getCondition()
	{
		return condition;
	}
}
