/*
 * Holds a nullable Integer column, read with getInt by name or position and bound with setInt or
 * an INTEGER-typed null. getIntValue gives callers a primitive that treats null as 0. zero stores
 * 0 through the base value slot, which marks the column modified.
 */
package telnerex.cte.db;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

public class CTEDBInteger extends CTEDBColumn
{
	public CTEDBInteger(String colName, boolean key, boolean isIdent)
	{
		super(colName, key, isIdent);
	}

	public CTEDBInteger(String colName, int index, boolean key, boolean isIdent)
	{
		super(colName, index, key, isIdent);
	}

	public Integer get()
	{
		return (Integer) getValue();
	}

	/**
	 * Checks for null before unboxing, so an unset or SQL NULL column returns 0 instead of
	 * throwing.
	 */
	public int getIntValue()
	{
		if (getValue() == null)
			return 0;
		return get();
	}

	public void set(Integer value)
	{
		setValue(value);
	}

	/**
	 * getInt reports 0 for SQL NULL. When this is called from the base set, the getObject probe
	 * has already handled nulls, so a stored 0 here means the database held 0.
	 */
	@Override
	protected void fromResult(ResultSet result) throws CTEDBException
	{
		try
		{
			set(result.getInt(getColumnName()));
		}
		catch (SQLException e)
		{
			throw new CTEDBException("error retrieving integer value from result set for column ["
					+ getColumnName() + "]", e);
		}
	}

	@Override
	protected void fromResult(ResultSet result, int resultIndex) throws CTEDBException
	{
		try
		{
			set(result.getInt(resultIndex));
		}
		catch (SQLException e)
		{
			throw new CTEDBException("error retrieving integer value from result set for column index ["
					+ resultIndex + "], col [" + getColumnName() + "]", e);
		}
	}

	/**
	 * The null check stops get() from being unboxed into setInt when no value is set.
	 */
	@Override
	protected void setParameter(PreparedStatement stmt, int parameterIndex) throws CTEDBException
	{
		try
		{
			if (get() == null)
				stmt.setNull(parameterIndex, Types.INTEGER);
			else
				stmt.setInt(parameterIndex, get());
		}
		catch (SQLException e)
		{
			throw new CTEDBException("error adding integer parameter [" + get() + "] for index ["
					+ parameterIndex + "], col [" + getColumnName() + "]", e);
		}
	}

	@Override
	protected void zero()
	{
		set(0);
	}
}
