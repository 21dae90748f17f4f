/*
 * One selection of a dashboard request: the facet or field name, the value picked (URL encoded
 * as the page sends it) and its display text. facet marks a facet pick rather than a drill-down,
 * custom a custom bucket, hideFromBreadCrumb one kept out of the drill path; factor and count
 * give the paging of a chart's Others bucket.
 */
package telnerex.web.cireports.dashboard.model;

public class FacetFilter
{
	private String filterName = null;
	private String filterValue = null;
	private String filterDisp = null;
	private boolean facet = false;
	private boolean custom = false;
	private boolean hideFromBreadCrumb = false;
	private int factor = 0;
	private int count = 0;

	public String getFilterName()
	{
		return filterName;
	}

	public String getFilterValue()
	{
		return filterValue;
	}

	public String getFilterDisp()
	{
		return filterDisp;
	}

	public boolean isFacet()
	{
		return facet;
	}

	public boolean isCustom()
	{
		return custom;
	}

	public boolean isHideFromBreadCrumb()
	{
		return hideFromBreadCrumb;
	}

	public int getFactor()
	{
		return factor;
	}

	public int getCount()
	{
		return count;
	}
}
