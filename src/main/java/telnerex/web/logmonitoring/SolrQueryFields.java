package telnerex.web.logmonitoring;

import java.util.List;

public class SolrQueryFields
{
	private String policyQuery;
	private String searchQuery;
	private List<String> filterQueries;

	public String getPolicyQuery()
	{
		return policyQuery;
	}

	public void setPolicyQuery(String policyQuery)
	{
		this.policyQuery = policyQuery;
	}

	public String getSearchQuery()
	{
		return searchQuery;
	}

	public void setSearchQuery(String searchQuery)
	{
		this.searchQuery = searchQuery;
	}

	public List<String> getFilterQueries()
	{
		return filterQueries;
	}

	public void setFilterQueries(List<String> filterQueries)
	{
		this.filterQueries = filterQueries;
	}
}
