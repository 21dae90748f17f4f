/*
 * The filters of a dashboard request, read from its JSON: "filters" holds the drill-down and
 * chart selections, "facetFilters" the facet selections.
 */
package telnerex.web.cireports.dashboard.model;

import java.util.List;

public class FacetFilters
{
	private List<FacetFilter> filters = null;
	private List<FacetFilter> facetFilters = null;

	public List<FacetFilter> getFilter()
	{
		return filters;
	}

	public List<FacetFilter> getFacetFilters()
	{
		return facetFilters;
	}
}
