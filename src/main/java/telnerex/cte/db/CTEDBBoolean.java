/*
 * Wraps a nullable Boolean column: reads go through getBoolean, binds go through setBoolean or a
 * BOOLEAN-typed null, and zero resets the value to false. Each set passes through the base value
 * slot and marks the column modified.
 */
package telnerex.cte.db;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

public class CTEDBBoolean extends CTEDBColumn
{
	public CTEDBBoolean(String colName, boolean key, boolean isIdent)
	{
		super(colName, key, isIdent);
	}

	public CTEDBBoolean(String colName, int index, boolean key, boolean isIdent)
	{
		super(colName, index, key, isIdent);
	}

	public Boolean get()
	{
		return (Boolean) getValue();
	}

	public void set(Boolean value)
	{
		setValue(value);
	}

	/**
	 * getBoolean yields false for SQL NULL, so a null stays distinct from false only because the
	 * base set checks getObject first and never calls this for a null.
	 */
	@Override
	protected void fromResult(ResultSet result) throws CTEDBException
	{
		try
		{
			set(result.getBoolean(getColumnName()));
		}
		catch (SQLException e)
		{
			throw new CTEDBException("error retrieving boolean value from result set for column ["
					+ getColumnName() + "]", e);
		}
	}

	@Override
	protected void fromResult(ResultSet result, int resultIndex) throws CTEDBException
	{
		try
		{
			set(result.getBoolean(resultIndex));
		}
		catch (SQLException e)
		{
			throw new CTEDBException("error retrieving boolean value from result set for column index ["
					+ resultIndex + "], col [" + getColumnName() + "]", e);
		}
	}

	/**
	 * get() is unboxed for setBoolean only after the null check, so an unset column is bound as
	 * NULL rather than throwing a NullPointerException.
	 */
	@Override
	protected void setParameter(PreparedStatement stmt, int parameterIndex) throws CTEDBException
	{
		try
		{
			if (get() == null)
				stmt.setNull(parameterIndex, Types.BOOLEAN);
			else
				stmt.setBoolean(parameterIndex, get());
		}
		catch (SQLException e)
		{
			throw new CTEDBException("error adding boolean parameter [" + get() + "] for index ["
					+ parameterIndex + "], col [" + getColumnName() + "]", e);
		}
	}

	@Override
	protected void zero()
	{
		set(false);
	}
}
