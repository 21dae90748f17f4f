/*
 * Source of JDBC connections and reservations, plus a liveness check.
 */
package telnerex.cte.db;

import java.sql.Connection;

public interface CTEDBConnection
{
	Connection createConnection() throws InterruptedException;

	CTEDBReservation createReservation();

	void checkAlive() throws Exception;
}
