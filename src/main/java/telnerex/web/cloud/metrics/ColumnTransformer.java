/*
 * Describes one output column: its current and previous name, a rename flag, an MDataProp, a
 * position used for sorting, dependent column names and a DataType, plus a transform hook that
 * passes values through by default.
 */
package telnerex.web.cloud.metrics;

import telnerex.msgs.web.ReportPlus.DataType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ColumnTransformer implements Comparable<ColumnTransformer>
{
	private String colName;
	private String oldColName;
	/**
	 * Only the constructor sets this, to true when colName and oldColName differ; the one-argument
	 * constructor never sets it.
	 */
	private boolean colNameChanged = false;
	private MDataProp mdataProp;
	private int columnIndex;
	private List<String> dependentCols;
	private DataType type;

	public ColumnTransformer(String colName)
	{
		this(colName, colName);
	}

	public ColumnTransformer(String colName, String oldColName)
	{
		this.colName = colName;
		this.oldColName = oldColName;
		if (!colName.equals(oldColName))
			colNameChanged = true;
	}

	/**
	 * Same effect as setMdataProp, but returns this so calls can be chained after construction.
	 */
	public ColumnTransformer addMDaProp(MDataProp mdataProp)
	{
		this.mdataProp = mdataProp;
		return this;
	}

	public ColumnTransformer addDependentColumns(List<String> dependentCols)
	{
		this.dependentCols = dependentCols;
		return this;
	}

	/**
	 * Returns val unchanged; row and mDataProp are ignored at this level.
	 */
	public Object transform(Map<String, Object> row, String mDataProp, Object val)
	{
		return val;
	}

	public String getColName()
	{
		return colName;
	}

	public String getOldColName()
	{
		return oldColName;
	}

	public boolean isColNameChanged()
	{
		return colNameChanged;
	}

	public MDataProp getMdataProp()
	{
		return mdataProp;
	}

	public void setMdataProp(MDataProp mdataProp)
	{
		this.mdataProp = mdataProp;
	}

	public int getColumnIndex()
	{
		return columnIndex;
	}

	public void setColumnIndex(int columnIndex)
	{
		this.columnIndex = columnIndex;
	}

	public List<String> getDependentCols()
	{
		// A missing list yields a new empty list on each call, so adding to it never changes this
		// transformer.
		if (dependentCols == null)
			return new ArrayList<>();
		return dependentCols;
	}

	public void setDependentCols(List<String> dependentCols)
	{
		this.dependentCols = dependentCols;
	}

	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		// Equality and hashing use only colName and oldColName, so transformers that differ only
		// in index, type or dependencies are equal.
		result = prime * result + ((colName == null) ? 0 : colName.hashCode());
		result = prime * result + ((oldColName == null) ? 0 : oldColName.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		ColumnTransformer other = (ColumnTransformer) obj;
		if (colName == null)
		{
			if (other.colName != null)
				return false;
		}
		else if (!colName.equals(other.colName))
			return false;
		if (oldColName == null)
		{
			if (other.oldColName != null)
				return false;
		}
		else if (!oldColName.equals(other.oldColName))
			return false;
		return true;
	}

	@Override
	public int compareTo(ColumnTransformer o)
	{
		// Sorts by ascending columnIndex, e.g. 2 against 5 gives -3; this ordering ignores equals,
		// so equal objects may compare nonzero.
		return this.columnIndex - o.columnIndex;
	}

	public DataType getType()
	{
		return type;
	}

	public void setType(DataType type)
	{
		this.type = type;
	}
}
