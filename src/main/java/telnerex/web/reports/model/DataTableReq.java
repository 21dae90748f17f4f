package telnerex.web.reports.model;

import telnerex.msgs.web.WebReport.SortDirection;

/** The page, sort column and sort direction a report table asks for. */
public class DataTableReq
{
	private final int pageNo;
	private final String sortColumn;
	private final SortDirection sortDirection;

	public DataTableReq(int pageNo, String sortColumn, SortDirection sortDirection)
	{
		this.pageNo = pageNo;
		this.sortColumn = sortColumn;
		this.sortDirection = sortDirection;
	}

	public int getPageNo()
	{
		return pageNo;
	}

	public String getSortColumn()
	{
		return sortColumn;
	}

	public SortDirection getSortDirection()
	{
		return sortDirection;
	}
}
