package telnerex.web.cloud.survey;

import java.util.ArrayList;
import java.util.List;

/**
 * The JSON model of a jqGrid table: the column names and models, and the data in the grid's
 * JSON reader layout (page, total, records, rows of id and cell values). Cell is one value of a
 * result row with its column name, sort type and SQL type.
 */
public class JQGridModel
{
	private List<String> colNames = new ArrayList<String>();
	private List<JQGridColModel> colModel = new ArrayList<JQGridColModel>();
	private ColData coldata;
	private String dataURL;
	private String error;
	private boolean enableDrilldown;
	private String dbQuery;
	private int maxRows;
	private int totalRows;
	private String sqlExportKey;

	public List<String> getColNames()
	{
		return colNames;
	}

	public void setColNames(List<String> colNames)
	{
		this.colNames = colNames;
	}

	public List<JQGridColModel> getColModel()
	{
		return colModel;
	}

	public void setColModel(List<JQGridColModel> colModel)
	{
		this.colModel = colModel;
	}

	public ColData getColdata()
	{
		return coldata;
	}

	public void setColdata(ColData coldata)
	{
		this.coldata = coldata;
	}

	public String getDataURL()
	{
		return dataURL;
	}

	public void setDataURL(String dataURL)
	{
		this.dataURL = dataURL;
	}

	public String getError()
	{
		return error;
	}

	public void setError(String error)
	{
		this.error = error;
	}

	public boolean isEnableDrilldown()
	{
		return enableDrilldown;
	}

	public void setEnableDrilldown(boolean enableDrilldown)
	{
		this.enableDrilldown = enableDrilldown;
	}

	public String getdbQuery()
	{
		return dbQuery;
	}

	public void setdbQuery(String dbQuery)
	{
		this.dbQuery = dbQuery;
	}

	public int getMaxRows()
	{
		return maxRows;
	}

	public void setMaxRows(int maxRows)
	{
		this.maxRows = maxRows;
	}

	public int getTotalRows()
	{
		return totalRows;
	}

	public void setTotalRows(int totalRows)
	{
		this.totalRows = totalRows;
	}

	public String getSqlExportKey()
	{
		return sqlExportKey;
	}

	public void setSqlExportKey(String sqlExportKey)
	{
		this.sqlExportKey = sqlExportKey;
	}

	/** The grid's data: the page shown, the page count, the record count and the rows. */
	public static class ColData
	{
		private int page;
		private int total;
		private int records;
		private List<Row> rows = new ArrayList<Row>();

		public int getPage()
		{
			return page;
		}

		public void setPage(int page)
		{
			this.page = page;
		}

		public int getTotal()
		{
			return total;
		}

		public void setTotal(int total)
		{
			this.total = total;
		}

		public int getRecords()
		{
			return records;
		}

		public void setRecords(int records)
		{
			this.records = records;
		}

		public List<Row> getRows()
		{
			return rows;
		}

		public void setRows(List<Row> rows)
		{
			this.rows = rows;
		}
	}

	/** One grid row: its id and its cell values in column order. */
	public static class Row
	{
		private String id;
		private List<String> cell = new ArrayList<String>();

		public String getId()
		{
			return id;
		}

		public void setId(String id)
		{
			this.id = id;
		}

		public List<String> getCell()
		{
			return cell;
		}

		public void setCell(List<String> cell)
		{
			this.cell = cell;
		}
	}

	/** One value of a result row, with its column's name, sort type and SQL type. */
	public static class Cell
	{
		public String name;
		public Object value;
		public String type;
		private String sqlType;
		private String propName;

		public Cell(String name, Object value)
		{
			this.name = name;
			this.value = value;
		}

		public Cell(String name, Object value, String type, String sqlType)
		{
			this.name = name;
			this.value = value;
			this.type = type;
			this.sqlType = sqlType;
		}

		public String getName()
		{
			return name;
		}

		public void setName(String name)
		{
			this.name = name;
		}

		public Object getValue()
		{
			return value;
		}

		public void setValue(Object value)
		{
			this.value = value;
		}

		public String getType()
		{
			return type;
		}

		public String getSqlType()
		{
			return sqlType;
		}

		public String getPropName()
		{
			return propName;
		}

		public void setPropName(String propName)
		{
			this.propName = propName;
		}

		@Override
		public String toString()
		{
			return String.valueOf(value);
		}
	}
}
