/*
 * Holds a nullable String column, read with getString by name or position and bound with
 * setString. zero stores the empty string, and each set marks the column modified through the base
 * value slot.
 */
package telnerex.cte.db;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class CTEDBString extends CTEDBColumn
{
	public CTEDBString(String colName, boolean key, boolean isIdent)
	{
		super(colName, key, isIdent);
	}

	public CTEDBString(String colName, int index, boolean key, boolean isIdent)
	{
		super(colName, index, key, isIdent);
	}

	public String get()
	{
		return (String) getValue();
	}

	public void set(String value)
	{
		setValue(value);
	}

	/**
	 * Reached from the base set only when getObject saw a non-null value.
	 */
	@Override
	protected void fromResult(ResultSet result) throws CTEDBException
	{
		try
		{
			set(result.getString(getColumnName()));
		}
		catch (SQLException e)
		{
			throw new CTEDBException("error retrieving string value from result set for column ["
					+ getColumnName() + "]", e);
		}
	}

	@Override
	protected void fromResult(ResultSet result, int resultIndex) throws CTEDBException
	{
		try
		{
			set(result.getString(resultIndex));
		}
		catch (SQLException e)
		{
			throw new CTEDBException("error retrieving string value from result set for column index ["
					+ resultIndex + "], col [" + getColumnName() + "]", e);
		}
	}

	/**
	 * There is no setNull branch here: a null value is passed directly to setString.
	 */
	@Override
	protected void setParameter(PreparedStatement stmt, int parameterIndex) throws CTEDBException
	{
		try
		{
			stmt.setString(parameterIndex, get());
		}
		catch (SQLException e)
		{
			throw new CTEDBException("error adding string parameter [" + get() + "] for index ["
					+ parameterIndex + "], col [" + getColumnName() + "]", e);
		}
	}

	@Override
	protected void zero()
	{
		set("");
	}
}
