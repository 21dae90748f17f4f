/*
 * Runs caller-supplied SQL on behalf of a SecurityContext, but only when that context's user is a
 * CommCell admin. Each call reserves a connection, executes the query, wraps any result sets as
 * DataSets tagged with the CommCell from WorkflowProperties, and releases the reservation in
 * finally. When the first result is not a result set, the query methods return null rather than an
 * empty value.
 */
package telnerex.cte.workflow.db;

import telnerex.cte.db.CTEDBConnection;
import telnerex.cte.db.CTEDBException;
import telnerex.cte.db.CTEDBReservation;
import telnerex.cte.workflow.Capability;
import telnerex.cte.workflow.SecurityContext;
import telnerex.cte.workflow.WorkflowProperties;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.cte.workflow.utils.WorkflowUtils;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import workflow.types.SQLParameter;
import workflow.types.data.DataSet;

public class DatabaseQuery implements QueryContext {

	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(DatabaseQuery.class);
	private CTEDBConnection connection;
	private SecurityContext context;
	
	public DatabaseQuery(SecurityContext context, CTEDBConnection connection) {
		this.connection = connection;
		this.context = context;
	}

	@Override
	public List<DataSet> executeBatch(String query, List<SQLParameter> parameters) throws CTEDBException {
		// A non-admin context gets a CTEDBException naming the user and the
		// ADMINISTRATIVE_MANAGEMENT capability, and no connection is reserved. Every method
		// repeats this check first.
		if (!this.context.isCommCellAdmin()) {
			throw new CTEDBException("impersonated user [" + this.context.getUser().getUserName() + "] does not have required capability [" + Capability.ADMINISTRATIVE_MANAGEMENT.getDisplayName() + "]");
		}
		
		CTEDBReservation res = this.connection.createReservation();
		try {
			PreparedStatement stmt = res.createStatement(query);
			// A null parameter list skips binding. Any binding failure from WorkflowUtils is
			// wrapped as a CTEDBException.
			if (parameters != null) {
				try {
					WorkflowUtils.setSQLParameters(stmt, parameters);
				} catch (Exception excep) {
					throw new CTEDBException("failed to set sql parameters", excep);
				}
			}

			// By JDBC, execute() returns false when the first result is an update count or there
			// is no result at all, so for example an UPDATE followed by a SELECT yields null.
			if (!stmt.execute()) {
				return null;
			}

			List<DataSet> results = new ArrayList<DataSet>();
			// Each ResultSet is wrapped before the next getMoreResults call, which by JDBC default
			// closes the current one. The loop also stops at the first update count, so "SELECT a;
			// SELECT b" gives two DataSets, while any result sets after an update count are not
			// collected.
			results.add(new DataSet(stmt.getResultSet(), WorkflowProperties.getInstance().getCommCell()));
			while (stmt.getMoreResults()) {
				results.add(new DataSet(stmt.getResultSet(), WorkflowProperties.getInstance().getCommCell()));
			}
			return results;

		} catch (SQLException excep) {
			throw new CTEDBException(excep);
		} finally {
			res.close();
		}

	}

	@Override
	public List<DataSet> executeBatch(String query) throws CTEDBException {
		if (!this.context.isCommCellAdmin()) {
			throw new CTEDBException("impersonated user [" + this.context.getUser().getUserName() + "] does not have required capability [" + Capability.ADMINISTRATIVE_MANAGEMENT.getDisplayName() + "]");
		}
		
		CTEDBReservation res = this.connection.createReservation();
		try {
			Statement stmt = res.createStatement();
			if (!stmt.execute(query)) {
				return null;
			}

			List<DataSet> results = new ArrayList<DataSet>();
			results.add(new DataSet(stmt.getResultSet(), WorkflowProperties.getInstance().getCommCell()));
			while (stmt.getMoreResults()) {
				results.add(new DataSet(stmt.getResultSet(), WorkflowProperties.getInstance().getCommCell()));
			}
			return results;

		} catch (SQLException excep) {
			throw new CTEDBException(excep);
		} finally {
			res.close();
		}
	}

	/**
	 * Returns only the first result set. Any further results are never read.
	 */
	@Override
	public DataSet execute(String query) throws CTEDBException {
		if (!this.context.isCommCellAdmin()) {
			throw new CTEDBException("impersonated user [" + this.context.getUser().getUserName() + "] does not have required capability [" + Capability.ADMINISTRATIVE_MANAGEMENT.getDisplayName() + "]");
		}
		
		CTEDBReservation res = this.connection.createReservation();
		try {
			Statement stmt = res.createStatement();
			if (!stmt.execute(query)) {
				return null;
			}
			return new DataSet(stmt.getResultSet(), WorkflowProperties.getInstance().getCommCell());
		} catch (SQLException excep) {
			throw new CTEDBException(excep);
		} finally {
			res.close();
		}
	}

	/**
	 * Returns the JDBC update count for the statement, with no admin-free path.
	 */
	@Override
	public int executeUpdate(String query) throws CTEDBException {
		if (!this.context.isCommCellAdmin()) {
			throw new CTEDBException("impersonated user [" + this.context.getUser().getUserName() + "] does not have required capability [" + Capability.ADMINISTRATIVE_MANAGEMENT.getDisplayName() + "]");
		}
		
		CTEDBReservation res = this.connection.createReservation();
		try {
			Statement stmt = res.createStatement();
			return stmt.executeUpdate(query);
		} catch (SQLException excep) {
			throw new CTEDBException(excep);
		} finally {
			res.close();
		}
	}

}
