/*
 * Response listing table and view names; both lists start empty and are filled through their
 * getters.
 */
package telnerex.web.reportsplus.common.dto;

import java.util.ArrayList;
import java.util.List;

public class DatabaseSchema implements ReportPlusResponse
{
	private final List<String> tables = new ArrayList<>();
	private final List<String> views = new ArrayList<>();

	/**
	 * Returns the live list, so callers add names to it directly.
	 */
	public List<String> getTables()
	{
		return tables;
	}

	public List<String> getViews()
	{
		return views;
	}
}
