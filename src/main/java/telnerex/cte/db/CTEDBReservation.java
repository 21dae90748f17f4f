/*
 * A checked-out unit of database work: procedure code creates statements from it, runs them, and
 * then calls close in a finally block, so the reservation is released on both success and failure.
 */
package telnerex.cte.db;

import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;

public interface CTEDBReservation
{
	PreparedStatement createStatement(String query) throws CTEDBException;

	CallableStatement createCallableStatement(String query) throws CTEDBException;

	PreparedStatement createStatement(String query, boolean b) throws CTEDBException;

	Statement createStatement() throws CTEDBException;

	ResultSet executeQuery(String query) throws CTEDBException;

	boolean execute(String query) throws CTEDBException;

	boolean execute(String query, Object... params) throws CTEDBException;

	int executeUpdate(String query) throws CTEDBException;

	void close();
}
