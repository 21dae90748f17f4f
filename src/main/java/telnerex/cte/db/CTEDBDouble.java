/*
 * Holds a nullable Double column, read with getDouble by name or position and bound with setDouble
 * or a DOUBLE-typed null. zero stores 0.0, and each set passes through the base value slot,
 * marking the column modified.
 */
package telnerex.cte.db;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

public class CTEDBDouble extends CTEDBColumn
{
	public CTEDBDouble(String colName, boolean key, boolean isIdent)
	{
		super(colName, key, isIdent);
	}

	public CTEDBDouble(String colName, int index, boolean key, boolean isIdent)
	{
		super(colName, index, key, isIdent);
	}

	public Double get()
	{
		return (Double) getValue();
	}

	public void set(Double value)
	{
		setValue(value);
	}

	/**
	 * getDouble returns 0.0 for SQL NULL, so the null case is settled earlier by the base set's
	 * getObject probe before this runs.
	 */
	@Override
	protected void fromResult(ResultSet result) throws CTEDBException
	{
		try
		{
			set(result.getDouble(getColumnName()));
		}
		catch (SQLException e)
		{
			throw new CTEDBException("error retrieving double value from result set for column ["
					+ getColumnName() + "]", e);
		}
	}

	@Override
	protected void fromResult(ResultSet result, int resultIndex) throws CTEDBException
	{
		try
		{
			set(result.getDouble(resultIndex));
		}
		catch (SQLException e)
		{
			throw new CTEDBException("error retrieving double value from result set for column index ["
					+ resultIndex + "], col [" + getColumnName() + "]", e);
		}
	}

	/**
	 * The null check keeps get() from being unboxed into setDouble when the column holds no value.
	 */
	@Override
	protected void setParameter(PreparedStatement stmt, int parameterIndex) throws CTEDBException
	{
		try
		{
			if (get() == null)
				stmt.setNull(parameterIndex, Types.DOUBLE);
			else
				stmt.setDouble(parameterIndex, get());
		}
		catch (SQLException e)
		{
			throw new CTEDBException("error adding double parameter [" + get() + "] for index ["
					+ parameterIndex + "], col [" + getColumnName() + "]", e);
		}
	}

	@Override
	protected void zero()
	{
		set(0D);
	}
}
