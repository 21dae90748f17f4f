package telnerex.web.logmonitoring;

public class FacetQueryParams
{
	private String facetField;
	private Integer limit;
	private Integer pageNo;
	private String sortField;
	private Boolean exactCount;
	private Integer minCount;
	private String facetPrefix;
	private String sortDirection;

	public String getFacetField()
	{
		return facetField;
	}

	public void setFacetField(String facetField)
	{
		this.facetField = facetField;
	}

	public Integer getLimit()
	{
		return limit;
	}

	public void setLimit(Integer limit)
	{
		this.limit = limit;
	}

	public Integer getPageNo()
	{
		return pageNo;
	}

	public void setPageNo(Integer pageNo)
	{
		this.pageNo = pageNo;
	}

	public String getSortField()
	{
		return sortField;
	}

	public void setSortField(String sortField)
	{
		this.sortField = sortField;
	}

	public Boolean getExactCount()
	{
		return exactCount;
	}

	public void setExactCount(Boolean exactCount)
	{
		this.exactCount = exactCount;
	}

	public Integer getMinCount()
	{
		return minCount;
	}

	public void setMinCount(Integer minCount)
	{
		this.minCount = minCount;
	}

	public String getFacetPrefix()
	{
		return facetPrefix;
	}

	public void setFacetPrefix(String facetPrefix)
	{
		this.facetPrefix = facetPrefix;
	}

	public String getSortDirection()
	{
		return sortDirection;
	}

	public void setSortDirection(String sortDirection)
	{
		this.sortDirection = sortDirection;
	}

	public FacetQueryParams()
	{
	}

	/** A copy of the given parameters. */
	public FacetQueryParams(FacetQueryParams other)
	{
		this.facetField = other.facetField;
		this.limit = other.limit;
		this.pageNo = other.pageNo;
		this.sortField = other.sortField;
		this.exactCount = other.exactCount;
		this.minCount = other.minCount;
		this.facetPrefix = other.facetPrefix;
		this.sortDirection = other.sortDirection;
	}

}
