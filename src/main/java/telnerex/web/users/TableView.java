package telnerex.web.users;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A saved view of a table: its name and id, its column filters and advanced filters. */
public class TableView
{
	private String name;
	private String id;
	private boolean canBeDeleted;
	private boolean hiddenByDefault;
	private String description;
	private List<TableColumnFilter> filters = new ArrayList<TableColumnFilter>();
	private Map<String, String> advancedFilters;

	public TableView(String name, String id, boolean canBeDeleted)
	{
		this(name, id, canBeDeleted, new ArrayList<TableColumnFilter>(), null);
	}

	public TableView(String name, String id, String description, boolean canBeDeleted)
	{
		this(name, id, canBeDeleted);
		this.description = description;
	}

	public TableView(String name, String id, boolean canBeDeleted, List<TableColumnFilter> filters,
			Map<String, String> advancedFilters)
	{
		this.name = name;
		this.id = id;
		this.canBeDeleted = canBeDeleted;
		this.filters = filters;
		this.advancedFilters = advancedFilters;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public String getDescription()
	{
		return description;
	}

	public String getId()
	{
		return id;
	}

	public boolean canBeDeleted()
	{
		return canBeDeleted;
	}

	public void setCanBeDeleted(boolean canBeDeleted)
	{
		this.canBeDeleted = canBeDeleted;
	}

	public void setHiddenByDefault(boolean hiddenByDefault)
	{
		this.hiddenByDefault = hiddenByDefault;
	}

	public List<TableColumnFilter> getFilters()
	{
		return filters;
	}

	public void setFilters(List<TableColumnFilter> filters)
	{
		this.filters = filters;
	}

	public Map<String, String> getAdvancedFilters()
	{
		return advancedFilters;
	}

	public void setAdvancedFilters(Map<String, String> advancedFilters)
	{
		this.advancedFilters = advancedFilters;
	}

	public void addAdvancedFilter(String key, String value)
	{
		if (advancedFilters == null)
			advancedFilters = new LinkedHashMap<String, String>();
		advancedFilters.put(key, value);
	}
}
