/*
 * Holds a nullable Long column, read with getLong by name or position and bound with setLong or a
 * BIGINT-typed null. getLongValue maps null to 0, and zero stores 0 through the base value slot,
 * which marks the column modified.
 */
package telnerex.cte.db;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

public class CTEDBLong extends CTEDBColumn
{
	public CTEDBLong(String colName, boolean key, boolean isIdent)
	{
		super(colName, key, isIdent);
	}

	public CTEDBLong(String colName, int index, boolean key, boolean isIdent)
	{
		super(colName, index, key, isIdent);
	}

	public Long get()
	{
		return (Long) getValue();
	}

	/**
	 * Returns a boxed 0 for a null value, so callers can unbox the result without their own null
	 * check.
	 */
	public Long getLongValue()
	{
		if (getValue() == null)
			return 0l;
		return get();
	}

	public void set(Long value)
	{
		setValue(value);
	}

	/**
	 * getLong reports 0 for SQL NULL; the base set's getObject probe stores null for that case
	 * before this method is reached.
	 */
	@Override
	protected void fromResult(ResultSet result) throws CTEDBException
	{
		try
		{
			set(result.getLong(getColumnName()));
		}
		catch (SQLException e)
		{
			throw new CTEDBException("error retrieving long value from result set for column ["
					+ getColumnName() + "]", e);
		}
	}

	@Override
	protected void fromResult(ResultSet result, int resultIndex) throws CTEDBException
	{
		try
		{
			set(result.getLong(resultIndex));
		}
		catch (SQLException e)
		{
			throw new CTEDBException("error retrieving long value from result set for column index ["
					+ resultIndex + "], col [" + getColumnName() + "]", e);
		}
	}

	/**
	 * The null check keeps get() from being unboxed into setLong when the column is empty.
	 */
	@Override
	protected void setParameter(PreparedStatement stmt, int parameterIndex) throws CTEDBException
	{
		try
		{
			if (get() == null)
				stmt.setNull(parameterIndex, Types.BIGINT);
			else
				stmt.setLong(parameterIndex, get());
		}
		catch (SQLException e)
		{
			throw new CTEDBException("error adding long parameter [" + get() + "] for index ["
					+ parameterIndex + "], col [" + getColumnName() + "]", e);
		}
	}

	@Override
	protected void zero()
	{
		set(0l);
	}
}
