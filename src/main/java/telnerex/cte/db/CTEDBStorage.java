/*
 * Base for row holders that own a column set and load one row into it, either by column name or by
 * each column's index. After either load, the row counts as bound; resetModfiedFlag clears every
 * column's modified flag.
 */
package telnerex.cte.db;

import java.sql.ResultSet;

public abstract class CTEDBStorage
{
	public abstract CTEDBStorageType getType();

	protected final CTEDBColumnStorage m_columns = new CTEDBColumnStorage();

	public abstract String getName();

	protected boolean m_bound = false;

	@Override
	public String toString()
	{
		return getName();
	}

	protected abstract void initialize();

	public CTEDBColumnStorage getColumnStorage()
	{
		return m_columns;
	}

	protected void populate(ResultSet result) throws CTEDBException
	{
		for (CTEDBColumn c : m_columns.getAllColumns())
			if (c.isSelectable())
				c.set(result);
		m_bound = true;
	}

	/**
	 * Unlike populate, this ignores isSelectable and reads every column at its stored index.
	 */
	protected void populateIndex(ResultSet result) throws CTEDBException
	{
		for (CTEDBColumn c : m_columns.getAllColumns())
			c.set(result, c.getIndex());
		m_bound = true;
	}

	protected void resetModfiedFlag()
	{
		for (CTEDBColumn col : m_columns.getAllColumns())
			col.resetModifiedFlag();
	}

	public boolean isRowBound()
	{
		return m_bound;
	}
}
