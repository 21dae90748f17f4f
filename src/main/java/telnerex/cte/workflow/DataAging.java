/*
 * Singleton housekeeping task that purges old workflow data from the engine and CommCell
 * databases. run compares the last recorded aging time with the registry interval and calls
 * execute when it is due. execute records the time and starts one background thread that runs five
 * cleanup steps in a fixed order, each inside its own catch so that a failure is logged and the
 * later steps still run. The agingThread field serves as the running flag: it is set by execute
 * and cleared by the thread when it finishes.
 */
package telnerex.cte.workflow;

import telnerex.cte.db.CTEDBConnection;
import telnerex.cte.db.CTEDBException;
import telnerex.cte.db.CTEDBReservation;
import telnerex.cte.workflow.utils.WorkflowUtils;
import telnerex.cte.workflow.db.cs.WFCleanHistory_p;
import telnerex.cte.workflow.logger.CTELogger;

import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

public class DataAging implements Repeatable {
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(DataAging.class);

	private static final DataAging instance = new DataAging();
	public static DataAging getInstance() {
		return instance;
	}
	private DataAging() {}
	
	/**
	 * The value getInterval hands back to the Repeatable scheduler.
	 */
	private static int CHECK_INTERVAL = 300;

	private Thread agingThread;
		
	public void run() {
		Integer lastDataAging = EngineProperties.getInstance().getLastDataAging();

		// Runs when nothing has been recorded yet or the interval has passed. Example: last 1000
		// and interval 86400 means it runs once getNow passes 87400.
		if (lastDataAging == null || WorkflowUtils.getNow() > (lastDataAging + WorkflowRegistry.getInstance().getDataAgingInterval())) {
			this.execute();
		}
	}

	public void execute() {
		if (this.agingThread != null) {
			logger.error("cannot start the data aging process since it is already running");
			return;
		}
		
		logger.info("data aging job started");
		// The time is stored before the work starts, so a run that fails or is still going counts
		// as the latest one, and run will not start another until the interval passes again.
		EngineProperties.getInstance().setLastDataAging(WorkflowUtils.getNow());
		
		this.agingThread = new Thread(new Runnable() {

			@Override
			public void run() {
				try {
					doWork();
				} catch (Throwable excep) {
					logger.error("uncaught exception executing data aging", excep);
				}
				
				try {
					cleanMessages();
				} catch (Throwable excep) {
					logger.error("uncaught exception cleaning message", excep);
				}
				
				try {
					cleanDefinitionHistory();
				} catch (Throwable excep) {
					logger.error("uncaught exception cleaning definition history", excep);
				}
	
				try {
					cleanInteractions();
				} catch (Throwable excep) {
					logger.error("uncaught exception cleaning interactions", excep);
				}

				try {
					checkDanglingJobs();
				} catch (Throwable excep) {
					logger.error("uncaught exception checking for dangling jobs", excep);
				}
								
				logger.info("data aging job completed");
				// Clearing the field lets a later execute start a new thread.
				agingThread = null;
			}
			
		}, "DataAging");
		this.agingThread.start();
	}
	
	/**
	 * Takes this client's job ids from the CommCell database and passes the engine database any
	 * that have no WF_Process row with State below 3. Each id returned is handed to
	 * JobManager.killJob.
	 */
	private void checkDanglingJobs() {
		// Before killing any jobs, find the possible jobs that need clean up
		String csjobs = this.getCSJobs();
		// An empty list means the query fails or finds no jobs, so there is nothing to compare.
		if (csjobs.length() == 0) {
			return;
		}
		String sql = "Select Data From dbo.split(?, ',') Where Data not in (Select jobId From WF_Process with(nolock) Where (State < 3))";
		CTEDBReservation res = WorkflowProperties.getInstance().getEngineConnection().createReservation();
		try {
			PreparedStatement stmt = res.createStatement(sql);
			stmt.setString(1, csjobs);
			ResultSet rs = stmt.executeQuery();
			
			while (rs.next()) {
				JobManager.killJob(rs.getInt(1), 2, 1);
			}
		} catch (Exception excep) {
			logger.error("failed to clean dangling jobs", excep);
		} finally {
			res.close();
		}
	}
	
	/**
	 * Builds a comma-separated id list, for example "5,9", for dbo.split in checkDanglingJobs. On
	 * a query failure it logs the error and returns the ids gathered so far, which may be none.
	 */
	private String getCSJobs() {
		StringBuffer sb = new StringBuffer();
	
		String sql = "Select jobId from JMAdminJobInfoTable with(nolock) Where opType = 90 and cloudId = ?";
		CTEDBReservation res = WorkflowProperties.getInstance().getCommCellConnection().createReservation();
		try {
			PreparedStatement stmt = res.createStatement(sql);
			stmt.setInt(1, WorkflowProperties.getInstance().getClient().getClientId());
			
			ResultSet rs = stmt.executeQuery();
			while (rs.next()) {
				if (sb.length() > 0) sb.append(",");
				sb.append(rs.getInt(1));
			}
		} catch (Exception excep) {
			logger.error("failed to retrieve workflow jobs using query [" + sql + "]", excep);
		} finally {
			res.close();
		}

		return sb.toString();
	}
	
	private void cleanInteractions() {
		// Deletes this client's interactions with status above zero that were created more than
		// the registry's retention days ago. The cutoff is turned into Unix time to match the
		// created column.
		String sql = String.format("DELETE FROM WF_Interaction Where clientId = %s AND status > 0 AND created < dbo.GetUnixTime(DATEADD(Day, -%s, GETUTCDATE()))", 
				WorkflowProperties.getInstance().getClient().getClientId(), WorkflowRegistry.getInstance().getInteractionRetentionDays());
		CTEDBReservation res = WorkflowProperties.getInstance().getCommCellConnection().createReservation();
		try {
			PreparedStatement stmt = res.createStatement(sql);
			stmt.executeUpdate();
		} catch (Exception excep) {
			logger.error("failed to clean interactions using query [" + sql + "]", excep);
		} finally {
			res.close();
		}
	}
	
	private void cleanMessages() {
		// Messages are kept for a fixed 7 days after completion, measured from UTC now.
		String sql = String.format("DELETE FROM WF_MessageQueue WHERE Completed < DATEADD(Day, -%s, GETUTCDATE())", 7);
		CTEDBReservation res = WorkflowProperties.getInstance().getEngineConnection().createReservation();
		try {
			PreparedStatement stmt = res.createStatement(sql);
			stmt.executeUpdate();
		} catch (Exception excep) {
			logger.error("failed to clean message queue using query [" + sql + "]", excep);
		} finally {
			res.close();
		}
	}
	
	private void cleanDefinitionHistory() {
		logger.trace("performing data aging for workflow definition history [WFCleanHistory]");
		WFCleanHistory_p proc = new WFCleanHistory_p();
		// Definition history is purged with fixed values for days and revisions to keep.
		proc.daysToKeep.set(30);
		proc.revisionsToKeep.set(0);
		try {
			proc.execute();
		} catch (CTEDBException excep) {
			logger.error("failed to execute stored procedure [WFCleanHistory]", excep);
		}
	}
	
	private void doWork() {
		logger.trace("performing data aging for workflow jobs and deployments");
		int daysToKeep = WorkflowRegistry.getInstance().getJobRetentionDays();
		// A zero or negative retention is refused rather than passed to WFDataAging.
		if (daysToKeep <= 0) {
			logger.error("cannot run data aging, settings for days to keep is less then or equal to zero [" + daysToKeep + "]");
			return;
		}

		CTEDBConnection conn = WorkflowProperties.getInstance().getEngineConnection();
		CTEDBReservation res = conn.createReservation();
		try {
			CallableStatement stmt = res.createCallableStatement("{call WFDataAging(?)}");
			stmt.setInt(1, daysToKeep);
			stmt.execute();
		} catch (Exception excep) {
			logger.error("failed to run data aging", excep);
		} finally {
			res.close();
		}
	}

	public int getInterval() {
		return CHECK_INTERVAL;
	}
}
