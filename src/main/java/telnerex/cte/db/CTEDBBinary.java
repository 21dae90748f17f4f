/*
 * Holds a nullable byte array column value, read from JDBC result sets by name or by position and
 * bound to prepared statements as VARBINARY. Every write goes through the base class's
 * synchronized value slot, so each set marks the column modified.
 */
package telnerex.cte.db;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

public class CTEDBBinary extends CTEDBColumn
{
	public CTEDBBinary(String colName, boolean key, boolean isIdent)
	{
		super(colName, key, isIdent);
	}

	public CTEDBBinary(String colName, int index, boolean key, boolean isIdent)
	{
		super(colName, index, key, isIdent);
	}

	public byte[] get()
	{
		return (byte[]) getValue();
	}

	public void set(byte[] value)
	{
		setValue(value);
	}

	/**
	 * Reached from the base set only after its getObject probe found a non-null value, so the
	 * array stored here is whatever getBytes returns for that column.
	 */
	@Override
	protected void fromResult(ResultSet result) throws CTEDBException
	{
		try
		{
			set(result.getBytes(getColumnName()));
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
			set(result.getBytes(resultIndex));
		}
		catch (SQLException e)
		{
			throw new CTEDBException("error retrieving boolean value from result set for column index ["
					+ resultIndex + "], col [" + getColumnName() + "]", e);
		}
	}

	/**
	 * A null array is bound with setNull typed VARBINARY; otherwise the same array reference is
	 * passed to setBytes.
	 */
	@Override
	protected void setParameter(PreparedStatement stmt, int parameterIndex) throws CTEDBException
	{
		try
		{
			if (get() == null)
				stmt.setNull(parameterIndex, Types.VARBINARY);
			else
				stmt.setBytes(parameterIndex, get());
		}
		catch (SQLException e)
		{
			throw new CTEDBException("error adding boolean parameter [" + get() + "] for index ["
					+ parameterIndex + "], col [" + getColumnName() + "]", e);
		}
	}

	@Override
	public String toString()
	{
		return String.valueOf(getValue());
	}

	/**
	 * Leaves both the value and the modified flag unchanged.
	 */
	@Override
	protected void zero()
	{
	}
}
