package telnerex.web.common;

public class PagingInfo
{
	private String filters;
	private Integer limit;
	private Integer page;
	private Integer sortDir;
	private String sortField;

	public String getFilters()
	{
		return filters;
	}

	public Integer getLimit()
	{
		return limit;
	}

	public Integer getPage()
	{
		return page;
	}

	public Integer getSortDir()
	{
		return sortDir;
	}

	public String getSortField()
	{
		return sortField;
	}

	public void setFilters(String filters)
	{
		this.filters = filters;
	}

	public void setLimit(Integer limit)
	{
		this.limit = limit;
	}

	public void setPage(Integer page)
	{
		this.page = page;
	}

	public void setSortDir(Integer sortDir)
	{
		this.sortDir = sortDir;
	}

	public void setSortField(String sortField)
	{
		this.sortField = sortField;
	}
}
