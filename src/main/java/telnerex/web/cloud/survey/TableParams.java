package telnerex.web.cloud.survey;

import telnerex.msgs.web.WebReport.SortDirection;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/**
 * The options a user set on one table of a survey view: the filter clause (a JSON object of
 * column label to filter text), the sort column and direction, and the visible columns.
 */
public class TableParams
{
	private static final Type FILTER_TYPE = new TypeToken<Map<String, String>>() {}.getType();

	private String filterClause;
	private String sortCol;
	private SortDirection sortDir = SortDirection.ascending;
	private ArrayList<String> visibleColumns;

	public void setFilterClause(String filterClause)
	{
		this.filterClause = filterClause;
	}

	/** The filter text of each column label; empty when no filter was set. */
	public Map<String, String> getFilter()
	{
		if (filterClause == null || filterClause.trim().isEmpty())
			return new HashMap<String, String>();
		Map<String, String> filter = new Gson().fromJson(filterClause, FILTER_TYPE);
		return filter == null ? new HashMap<String, String>() : filter;
	}

	public String getSortCol()
	{
		return sortCol;
	}

	public void setSortCol(String sortCol)
	{
		this.sortCol = sortCol;
	}

	public SortDirection getSortDir()
	{
		return sortDir;
	}

	/** "desc" (any case) sorts descending; anything else ascending. */
	public void setSortDir(String sortDir)
	{
		this.sortDir = "desc".equalsIgnoreCase(sortDir) || "descending".equalsIgnoreCase(sortDir)
				? SortDirection.descending : SortDirection.ascending;
	}

	public ArrayList<String> getVisibleColumns()
	{
		return visibleColumns;
	}

	public void setVisibleColumns(ArrayList<String> visibleColumns)
	{
		this.visibleColumns = visibleColumns;
	}
}
