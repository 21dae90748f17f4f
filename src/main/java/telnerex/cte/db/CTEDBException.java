/*
 * Checked database error that carries the vendor error code of a wrapped SQLException or nested
 * CTEDBException, so callers can still test the code after several layers of wrapping. It stays -1
 * when the cause carries no code.
 */
package telnerex.cte.db;

import java.sql.SQLException;

public class CTEDBException extends Exception
{
	private int errorCode = -1;

	public CTEDBException(String msg, SQLException inner)
	{
		super(msg, inner);
		this.errorCode = inner.getErrorCode();
	}

	public CTEDBException(String msg, CTEDBException inner)
	{
		super(msg, inner);
		this.errorCode = inner.getErrorCode();
	}

	/**
	 * Chosen when the cause is typed only as Throwable; the instanceof checks still recover the
	 * code at run time, so a wrapped SQLException with code 1205 yields 1205.
	 */
	public CTEDBException(String msg, Throwable inner)
	{
		super(msg, inner);
		if (inner instanceof SQLException)
			this.errorCode = ((SQLException) inner).getErrorCode();
		if (inner instanceof CTEDBException)
			this.errorCode = ((CTEDBException) inner).getErrorCode();
	}

	public CTEDBException(String message)
	{
		super(message);
	}

	public CTEDBException(SQLException t)
	{
		super(t);
		this.errorCode = t.getErrorCode();
	}

	public CTEDBException(Throwable t)
	{
		super(t);
		if (t instanceof SQLException)
			this.errorCode = ((SQLException) t).getErrorCode();
		if (t instanceof CTEDBException)
			this.errorCode = ((CTEDBException) t).getErrorCode();
	}

	public int getErrorCode()
	{
		return this.errorCode;
	}
}
