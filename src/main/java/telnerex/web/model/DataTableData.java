/*
 * Builds the JSON reply for a paged table: an echo token, total and displayed record counts, row
 * data and optional user data. Row data comes straight from setAaData, or is rebuilt at each
 * toJson when the second constructor supplied rows and fieldOrder. That rebuild calls one getter
 * per field on every row. The rows and fieldOrder fields feed only that step and are left out of
 * the JSON.
 */
package telnerex.web.model;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;

import telnerex.web.core.net.CVGson;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DataTableData implements Jsonizable {
	
	private static Logger logger = LoggerFactory.getLogger(DataTableData.class);

	private String sEcho;
	private int iTotalRecords;
	private int iTotalDisplayRecords;
	private List<?> aaData;
		
	private Map<String,String> userdata;
	
	private String[] fieldOrder;
	private List<?> rows;

	public DataTableData( String sEcho) {
		super();
		this.sEcho = sEcho;
	}
	
	public DataTableData(String sEcho, List<?> rows, String... fieldOrder) {
		this(sEcho);
		this.fieldOrder = fieldOrder;
		this.rows = rows;
	}

	public String getsEcho() {
		return sEcho;
	}

	/**
	 * Normalizes the echo to a decimal integer string: "07" becomes "7", while "abc" or null
	 * becomes "0". The constructors store sEcho unchanged.
	 */
	public void setsEcho(String sEcho) {
		try {
			this.sEcho = ""+Integer.parseInt(sEcho);
		} catch(Exception e) {
			this.sEcho = "0";
		}
	}

	public int getiTotalRecords() {
		return iTotalRecords;
	}

	public void setiTotalRecords(int iTotalRecords) {
		this.iTotalRecords = iTotalRecords;
	}

	public int getiTotalDisplayRecords() {
		return iTotalDisplayRecords;
	}

	public void setiTotalDisplayRecords(int iTotalDisplayRecords) {
		this.iTotalDisplayRecords = iTotalDisplayRecords;
	}

	public List<?> getAaData() {
		return aaData;
	}

	public void setAaData(List<?> aaData) {
		this.aaData = aaData;		
	}	
	
		
	public Map<String, String> getUserdata() {
		return userdata;
	}

	public void setUserdata(Map<String, String> userdata) {
		this.userdata = userdata;
	}
	
	/**
	 * Creates the map on first use; a repeated name overwrites its earlier value.
	 */
	public void addUserdata(String name, String value) {
		if (userdata == null) {
			userdata = new HashMap<String, String>();
		}
		userdata.put(name, value);
	}
	
	@Override
	public String toJson() {
		// Each call rebuilds and overwrites aaData, and toString also lands here. A getter failure
		// is logged and rethrown as RuntimeException.
		if (fieldOrder != null) {
			try {
				fixRows();
			} catch(Exception e) {
				logger.error("Error", e);
				throw new RuntimeException(e);
			}
		}
		Gson gson = CVGson.buildGson(new ExclusionStrategy[] { new ExclusionStrategy() {
		    public boolean shouldSkipField(FieldAttributes f) {
		        return (f.getName().equals("rows") || f.getName().equals("fieldOrder"));
		    }

		    public boolean shouldSkipClass(Class<?> clazz) {
		        return false;
		    }
		} });
		return gson.toJson(this);
	}
	
	public String toString() {
		return toJson();
	}
	
	/**
	 * Turns each row into a String array in fieldOrder order. With fields name and size, a row
	 * whose getName() is a and getSize() is 10 gives [a, 10]. A null getter result becomes the
	 * text null. The first row's class fixes the getters used for every row, and empty rows give
	 * an empty aaData.
	 */
	private void fixRows() throws Exception {
		List<String[]> newRows = new ArrayList<>();
		Class<?> clazz = null;
		Method method;
		Map<String, Method> methods = new HashMap<>();
		for(Object row:rows) {
			String[] rowData = new String[fieldOrder.length];
			if (clazz == null) {
				clazz = row.getClass();
			}
			int idx = 0;
			for(String field:fieldOrder) {
				method = getMethod(field, methods, clazz);
				rowData[idx++] = String.valueOf(method.invoke(row));
			}
			newRows.add(rowData);	
		}
		setAaData(newRows);
	}
	
	/**
	 * Caches one public no-argument getter per field, found as get plus the capitalized field
	 * name. A missing getter throws NoSuchMethodException.
	 */
	private Method getMethod(String field, Map<String, Method> methods, Class<?> clazz) throws Exception {
		if (methods.containsKey(field)) {
			return methods.get(field);
		}
		String getterName = "get" + StringUtils.capitalize(field);
		Method meth = clazz.getMethod(getterName, (Class[])null);
		methods.put(field, meth);
		return meth;
	}
}
