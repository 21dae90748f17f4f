/*
 * Holds one page of grid rows together with page and record counts and optional name/value user
 * data, and turns itself into JSON with Gson through toString or toJson. With repeatItems false
 * and a field order, serialising first replaces every row with an id and a cell list. The cell
 * list holds that row's getter results in field order, so the JSON carries positional cells
 * instead of named properties. The default constructor keeps the rows as they are.
 */
package telnerex.web.model;

import com.google.gson.Gson;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class JQTableData implements Jsonizable
{
	private static Logger logger = LoggerFactory.getLogger(JQTableData.class);

	/**
	 * Property names whose public getters fill each cell, in this order; reshaping is skipped when
	 * this is null.
	 */
	private final String[] fieldOrder;
	private final boolean repeatItems;
	private int currentPage;
	private int totalPages;
	private int totalRecords;
	private List<?> rows;
	private Map<String, String> userdata;

	public JQTableData()
	{
		// The empty varargs call leaves fieldOrder as an empty array, and repeatItems true means
		// rows are serialised unchanged.
		this(true);
	}

	public JQTableData(boolean repeatItems, String... fieldOrder)
	{
		this.repeatItems = repeatItems;
		this.fieldOrder = fieldOrder;
	}

	public int getCurrentPage()
	{
		return currentPage;
	}

	public void setCurrentPage(int currentPage)
	{
		this.currentPage = currentPage;
	}

	public int getTotalPages()
	{
		return totalPages;
	}

	public void setTotalPages(int totalPages)
	{
		this.totalPages = totalPages;
	}

	public int getTotalRecords()
	{
		return totalRecords;
	}

	public void setTotalRecords(int totalRecords)
	{
		this.totalRecords = totalRecords;
	}

	public List<?> getRows()
	{
		return rows;
	}

	public void setRows(List<?> rows)
	{
		this.rows = rows;
	}

	public Map<String, String> getUserdata()
	{
		return userdata;
	}

	public void addUserdata(String name, String value)
	{
		if(userdata == null)
			userdata = new HashMap<>();
		userdata.put(name, value);
	}

	public void setUserdata(Map<String, String> userdata)
	{
		this.userdata = userdata;
	}

	@Override
	public String toString()
	{
		// fixRows overwrites the rows field, so calls after the first see RowWithCell objects
		// instead of the caller's rows.
		if( repeatItems == false && fieldOrder != null ) {
			try
			{
				fixRows();
			}
			catch(Exception e)
			{
				logger.error("Error", e);
				// toString cannot throw checked exceptions, so a missing getter or a failed invoke
				// is logged and rethrown unchecked.
				throw new RuntimeException(e);
			}
		}
		return new Gson().toJson(this);
	}
	
	// Converts each row into an id plus a cell list holding the getter values in fieldOrder
	private void fixRows() throws Exception
	{
		List<RowWithCell> newRows = new ArrayList<RowWithCell>();
		// Ids start at the current nanoTime and rise by one per row, e.g. three rows get t, t+1
		// and t+2, unique within one call.
		long id = System.nanoTime();
		Class<?> clazz = null;
		Map<String, Method> methods = new HashMap<>();
		
		for(Object row : rows) {
			RowWithCell rwc = new RowWithCell(id++);
			// Getters are looked up on the first row's class only, so every later row must be an
			// instance that accepts those same Method objects.
			if( clazz == null )
				clazz = row.getClass();

			for(String field : fieldOrder) {
				Method method = getMethod(field, methods, clazz);
				rwc.getCell().add(method.invoke(row));
			}
			
			newRows.add(rwc);
		}
		
		setRows(newRows);
	}

	/**
	 * Resolves a field to its public no-argument getter, e.g. "name" to getName, and caches it per
	 * field so each lookup happens once per reshaping.
	 */
	private Method getMethod(String field, Map<String, Method> methods, Class<?> clazz) throws Exception
	{
		if( methods.containsKey(field) )
			return methods.get(field);
		
		String getterName = "get" + StringUtils.capitalize(field);
		Method meth = clazz.getMethod(getterName, (Class[])null);
		methods.put(field, meth);
		return meth;
	}

	@Override
	public String toJson()
	{
		return toString();
	}

	public boolean isRepeatItems()
	{
		return repeatItems;
	}

	static class RowWithCell 
	{
		private long id;
		private List<Object> cell;

		RowWithCell(long id)
		{
			this.id = id;
			this.cell = new ArrayList<Object>();
		}

		public long getId()
		{
			return id;
		}

		public void setId(long id)
		{
			this.id = id;
		}

		public List<Object> getCell()
		{
			return cell;
		}

		public void setCell(List<Object> cell)
		{
			this.cell = cell;
		}

	}
}
