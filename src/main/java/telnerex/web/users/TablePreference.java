package telnerex.web.users;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A user's preferences for one table, stored as JSON in the user's settings: the saved views by
 * id and their order, the default view, the column preferences, the table width and other
 * settings. Version 1 marks data of an earlier layout; new preferences carry VERSION.
 */
public class TablePreference
{
	public static final int VERSION = 2;

	private String tableName;
	private int version = VERSION;
	private Map<String, TableView> views = new LinkedHashMap<String, TableView>();
	private List<String> viewOrder = new ArrayList<String>();
	private String defaultView;
	private Map<String, TableColumnPreference> columnPrefs = new HashMap<String, TableColumnPreference>();
	private String tableWidth;
	private Map<String, String> additionalPrefs = new HashMap<String, String>();

	public TablePreference(String tableName)
	{
		this.tableName = tableName;
	}

	public String getTableName()
	{
		return tableName;
	}

	public int getVersion()
	{
		return version;
	}

	public Map<String, TableView> getViews()
	{
		return views;
	}

	/** Adds (or replaces) the view under its id and returns the id. */
	public String insertView(TableView view)
	{
		views.put(view.getId(), view);
		return view.getId();
	}

	public TableView getViewById(String id)
	{
		return id == null ? null : views.get(id);
	}

	public TableView getViewByName(String name)
	{
		for (TableView view : views.values()) {
			if (view.getName() != null && view.getName().equals(name))
				return view;
		}
		return null;
	}

	public void removeView(String id)
	{
		views.remove(id);
	}

	public List<String> getViewOrder()
	{
		return viewOrder;
	}

	public void setViewOrder(List<String> viewOrder)
	{
		this.viewOrder = viewOrder;
	}

	public void addToViewOrder(String id)
	{
		if (!viewOrder.contains(id))
			viewOrder.add(id);
	}

	public void removeFromViewOrder(String id)
	{
		viewOrder.remove(id);
	}

	public String getDefaultView()
	{
		return defaultView;
	}

	public void setDefaultView(String defaultView)
	{
		this.defaultView = defaultView;
	}

	public Map<String, TableColumnPreference> getColumnPrefs()
	{
		return columnPrefs;
	}

	public void setColumnPrefs(Map<String, TableColumnPreference> columnPrefs)
	{
		this.columnPrefs = columnPrefs;
	}

	public String getTableWidth()
	{
		return tableWidth;
	}

	public void setTableWidth(String tableWidth)
	{
		this.tableWidth = tableWidth;
	}

	public Map<String, String> getAdditionalPrefs()
	{
		return additionalPrefs;
	}

	public void setAdditionalPrefs(Map<String, String> additionalPrefs)
	{
		this.additionalPrefs = additionalPrefs;
	}

	public void putAdditionalPref(String key, String value)
	{
		if (additionalPrefs == null)
			additionalPrefs = new HashMap<String, String>();
		additionalPrefs.put(key, value);
	}
}
