package telnerex.web.logmonitoring;

import java.util.ArrayList;
import java.util.List;

/** A search of log monitoring: a new one is the empty search (no search text, no filters), as its callers read it. */
public class SolrQueryFields
{
	private String policyQuery;
	private String searchQuery = "";
	private List<String> filterQueries = new ArrayList<String>();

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
