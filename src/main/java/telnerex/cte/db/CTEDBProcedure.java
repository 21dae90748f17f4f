/*
 * Runs a named stored procedure through a reservation taken from the connection, binding m_params
 * in list order to positional placeholders. executeQuery loads the first returned row into a
 * storage by column index, execute runs the procedure for its effects, and executeFunction reads
 * one return value from an out parameter. Each call opens its own reservation and statement and
 * closes them in finally, so nothing is held between calls. Subclasses fill m_params before
 * calling.
 */
package telnerex.cte.db;

import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

public abstract class CTEDBProcedure
{
	protected final CTEDBConnection m_conn;
	/**
	 * Order matters: entry i is bound to placeholder i + 1, so the list must follow the
	 * procedure's parameter order.
	 */
	protected List<CTEDBColumn> m_params = new ArrayList<CTEDBColumn>();

	public abstract String getName();

	public abstract CTEDBStorageType getType();

	public CTEDBProcedure(CTEDBConnection conn)
	{
		m_conn = conn;
	}

	public CTEDBConnection getConnection()
	{
		return m_conn;
	}

	protected List executeList(CTEDBStorage to)
	{
		return null;
	}

	/**
	 * Returns the same storage filled from the first row, or null when no row came back; any rows
	 * after the first are not read.
	 */
	protected CTEDBStorage executeQuery(CTEDBStorage to) throws CTEDBException
	{
		CTEDBReservation rsv = m_conn.createReservation();
		PreparedStatement stmt = null;
		ResultSet r = null;

		try
		{
			String sCall = buildProcStatement();
			try
			{
				stmt = rsv.createStatement(sCall);
			}
			catch (CTEDBException e)
			{
				throw new CTEDBException("error creating statement for procedure [" + getName() + "]",
						e);
			}
			for (int i = 0; i < m_params.size(); i++)
				m_params.get(i).setParameter(stmt, i + 1);

			try
			{
				r = stmt.executeQuery();
			}
			catch (SQLException e)
			{
				throw new CTEDBException("error executing procedure [" + getName() + "]", e);
			}

			try
			{
				if (r.next())
				{
					// initialize runs before any column is loaded, and populateIndex reads each
					// column at its own index, so those indexes must match the procedure's result
					// layout.
					to.initialize();

					to.populateIndex(r);
				}
				else
					to = null;
			}
			catch (SQLException e)
			{
				throw new CTEDBException("error reading resultset from procedure [" + getName() + "]", e);
			}
		}
		finally
		{
			// Closes the result set, then the statement, then the reservation; close failures are
			// swallowed so the reservation is released even after an error.
			if (r != null)
				try
				{
					r.close();
				}
				catch (SQLException e)
				{
				}
			if (stmt != null)
				try
				{
					stmt.close();
				}
				catch (SQLException e)
				{
				}

			rsv.close();
		}

		return to;
	}

	/**
	 * Same flow as executeQuery but reads no result, so it suits procedures run only for their
	 * effect.
	 */
	public void execute() throws CTEDBException
	{
		CTEDBReservation rsv = m_conn.createReservation();
		PreparedStatement stmt = null;

		try
		{
			String sCall = buildProcStatement();
			try
			{
				stmt = rsv.createStatement(sCall);
			}
			catch (CTEDBException e)
			{
				throw new CTEDBException("error creating statement for procedure [" + getName() + "]",
						e);
			}
			for (int i = 0; i < m_params.size(); i++)
				m_params.get(i).setParameter(stmt, i + 1);

			try
			{
				stmt.execute();
			}
			catch (SQLException e)
			{
				throw new CTEDBException("error executing procedure [" + getName() + "]", e);
			}
		}
		finally
		{
			if (stmt != null)
				try
				{
					stmt.close();
				}
				catch (SQLException e)
				{
				}

			rsv.close();
		}
	}

	public Integer returnInteger() throws CTEDBException
	{
		// The cast holds because executeFunction reads INTEGER returns with getInt, which is boxed
		// to Integer; a SQL NULL return comes back as 0.
		return (Integer) executeFunction(Types.INTEGER);
	}

	/**
	 * Registers the return slot as out parameter 1 with the given SQL type, binds m_params,
	 * executes, then reads slot 1.
	 */
	protected Object executeFunction(int registerType) throws CTEDBException
	{
		CTEDBReservation rsv = m_conn.createReservation();
		CallableStatement stmt = null;

		try
		{
			try
			{
				stmt = rsv.createCallableStatement(buildFunctionStatement());
			}
			catch (CTEDBException e)
			{
				throw new CTEDBException("error creating callable statement for procedure [" + getName()
						+ "]", e);
			}

			try
			{
				stmt.registerOutParameter(1, registerType);
				for (int i = 0; i < m_params.size(); i++)
					m_params.get(i).setParameter(stmt, i + 1);
			}
			catch (SQLException e)
			{
				throw new CTEDBException("error registering out parameter in stored procedure ["
						+ getName() + "] with sql type [" + registerType + "]", e);
			}

			try
			{
				stmt.execute();
			}
			catch (SQLException e)
			{
				throw new CTEDBException("error executing procedure [" + getName() + "]", e);
			}

			// Steps past any further result sets before the out value is read; SQLExceptions
			// raised while stepping are ignored.
			try
			{
				while (stmt.getMoreResults());
			}
			catch (SQLException e)
			{
			}

			try
			{
				// INTEGER returns use getInt so the caller gets a boxed Integer; other types get
				// whatever object the driver maps the value to.
				if (registerType == Types.INTEGER)
					return stmt.getInt(1);

				return stmt.getObject(1);
			}
			catch (SQLException e)
			{
				throw new CTEDBException("error reading returned object from procedure [" + getName()
						+ "], sql type [" + registerType + "]", e);
			}
		}
		finally
		{
			if (stmt != null)
				try
				{
					stmt.close();
				}
				catch (SQLException e)
				{
				}

			rsv.close();
		}
	}

	/**
	 * Builds the JDBC escape call with one placeholder per parameter: three parameters give {call
	 * name(?,?,?)}, and none give {call name()}.
	 */
	protected String buildProcStatement()
	{
		StringBuilder sb = new StringBuilder();
		if (m_params.size() > 0)
			for (int j = 0; j < m_params.size(); j++)
			{
				if (j > 0)
					sb.append(",");
				sb.append("?");
			}

		return String.format("{call %s(%s)}", getName(), sb.toString());
	}

	/**
	 * Same placeholder list behind a return slot; for example, two parameters give {? = call
	 * name(?,?)}.
	 */
	private String buildFunctionStatement()
	{
		StringBuilder sb = new StringBuilder();
		if (m_params.size() > 0)
			for (int j = 0; j < m_params.size(); j++)
			{
				if (j > 0)
					sb.append(",");
				sb.append("?");
			}

		return String.format("{? = call %s(%s)}", getName(), sb.toString());
	}

	/**
	 * Binds each parameter at its 1-based list position, just as the execute methods do inline.
	 */
	protected void setParameters(PreparedStatement stmt) throws CTEDBException
	{
		for (int i = 0; i < m_params.size(); i++)
			m_params.get(i).setParameter(stmt, i + 1);
	}

	/**
	 * Advances to the first row and, if one exists, initializes the storage and loads it by column
	 * index.
	 */
	protected void populateResult(ResultSet r, CTEDBStorage to) throws CTEDBException
	{

		try
		{
			if (r.next())
			{
				to.initialize();

				to.populateIndex(r); // stored procedures must match index to
										// storage
			}
			else
				to = null;
		}
		catch (SQLException e)
		{
			throw new CTEDBException("error reading resultset from procedure [" + getName() + "]", e);
		}

	}
}
