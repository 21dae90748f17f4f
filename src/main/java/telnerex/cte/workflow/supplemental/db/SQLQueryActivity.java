/*
 * Runs one SQL text against a database and returns its result sets to the workflow. execute builds
 * a jdbc:sqlserver URL from the inputs, decrypts the password and passes everything to
 * executeBatch. executeBatch opens a connection, runs the text, wraps each result set as a DataSet
 * and then closes the statement and connection. A CTEDBException from executeBatch sets errorCode
 * and errorMessage and makes the attempt FAILED.
 */
package telnerex.cte.workflow.supplemental.db;

import telnerex.cte.db.CTEDBException;
import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.activity.Activity;
import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.common.workflow.annotations.Output;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.msgs.CvEntities.CommCellEntity;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import workflow.types.EncryptedString;
import workflow.types.data.DataSet;

public class SQLQueryActivity implements Activity
{
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(SQLQueryActivity.class);
	@Input(documentation="the server and instance with database on it")
	public String server;
	@Input(documentation="the name of the database to execute the query on")
	public String databaseName;
	@Input(documentation="the username to connect to the database")
	public String userName;
	@Input(documentation="the password to connect to the database")
	public EncryptedString password;
	@Input(documentation="the sql query to execute on the database")
	public String query;
	
	@Output
	public List<DataSet> resultSets;
	@Output
	public int errorCode;
	@Output
	public String errorMessage;
	
	
	@Override
	public AttemptStatus execute ( ActivityContext context ) throws InterruptedException
	{
		// These are cleared first so that a successful run reports code 0 and an empty message.
		errorCode=0;
		errorMessage="";
		
		// A null or empty query is logged as a warning and still succeeds; resultSets is left as
		// it was.
		if(query == null || query.length()==0)
		{
			logger.warn(context.getJobId(), "no query to execute in activity [%s]", context.getFriendlyName());
			return AttemptStatus.SUCCESS;
		}
		
		String url = String.format("jdbc:sqlserver://%s;databaseName=%s;", server, databaseName);
		
		try 
		{
			resultSets = executeBatch(url, userName, password.getPlainText(), query);
		}
		catch (CTEDBException excep) 
		{
			errorCode=excep.getErrorCode();
			errorMessage=excep.getMessage();
			logger.error(context.getJobId(),"failed to execute database query ["+query+"]",excep);
			context.setFailureReason(excep.getMessage());
			return AttemptStatus.FAILED;
		}
		return AttemptStatus.SUCCESS;
	}
	
	public List<DataSet> executeBatch(String url, String user, String pass,String query) throws CTEDBException 
	{
		Connection connection;
		try 
		{
			connection = DriverManager.getConnection(url, user, pass);
		}
		catch (SQLException excep) 
		{
			throw new CTEDBException(excep);
		}

		Statement stmt=null;
		try 
		{
			stmt = connection.createStatement();
			// execute returns false when the first result is an update count or there is no
			// result; in that case null is returned, not an empty list.
			if(!stmt.execute(query))
				return null;
			
			List<DataSet> results = new ArrayList<DataSet>();
			results.add(new DataSet(stmt.getResultSet(), (CommCellEntity)null));
			// getMoreResults returns false at the end and also when the next result is an update
			// count, so collection stops at the first update count.
			while(stmt.getMoreResults())
				results.add(new DataSet(stmt.getResultSet(), (CommCellEntity)null));
			
			return results;
		}
		catch (SQLException excep) 
		{
			throw new CTEDBException(excep);
		}
		finally 
		{
			// The statement is closed before the connection. Errors while closing are ignored so
			// they cannot replace the returned list or the exception already being thrown.
			if (stmt != null)
			{
				try {stmt.close();} 
				catch (SQLException e) {}
			}
			if(connection != null)
			{
				try {connection.close();} 
				catch (SQLException e) {}
			}
		}
	}
}
