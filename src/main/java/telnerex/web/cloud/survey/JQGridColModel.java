package telnerex.web.cloud.survey;

/** One column of a jqGrid table (the grid's colModel entry); serialized to JSON as is. */
public class JQGridColModel
{
	private String name;
	private String index;
	private int width;
	private boolean search;
	private String sorttype;
	private String sqlType;
	private boolean hidden;
	private boolean doNotShow;
	private String editable;

	public void setName(String name)
	{
		this.name = name;
	}

	public void setIndex(String index)
	{
		this.index = index;
	}

	public void setWidth(int width)
	{
		this.width = width;
	}

	public void setSearch(boolean search)
	{
		this.search = search;
	}

	public void setSorttype(String sorttype)
	{
		this.sorttype = sorttype;
	}

	public void setSqlType(String sqlType)
	{
		this.sqlType = sqlType;
	}

	public void setHidden(boolean hidden)
	{
		this.hidden = hidden;
	}

	public void setDoNotShow(boolean doNotShow)
	{
		this.doNotShow = doNotShow;
	}

	public void setEditable(String editable)
	{
		this.editable = editable;
	}
}
