/*
 * Collects the ids of other running jobs of the current workflow from the job tables, using a
 * database reservation taken for one query and released afterwards. Both the instance check and
 * the wait loop call it each time they need a fresh answer, so nothing is cached.
 */
package telnerex.cte.workflow.supplemental.job;

import telnerex.cte.db.CTEDBReservation;
import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.EvMessageContainer;
import telnerex.cte.workflow.WorkflowProperties;
import telnerex.cte.workflow.logger.CTELogger;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

public class JobUtil {
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(JobUtil.class);
	
	public static List<Long> getRunningInstances(ActivityContext context)throws EvFailureException {
		List<Long> jobs = new ArrayList<>();
		
		// Keeps rows with this workflow id, stats status 1, a job id other than this job's, and a
		// current phase name other than this step's name; other jobs whose current phase is this
		// step are therefore not counted.
		String sql = "Select a.jobId From JMAdminJobInfoTable a INNER JOIN JMJobInfo j ON a.jobId = j.jobId INNER JOIN JMJobStats s ON a.jobId = s.jobId Where s.status = 1 AND a.workFlowId = ? AND a.jobId <> ? AND Cast(j.currentPhaseName as nvarchar(255)) <> ?";
		
		CTEDBReservation res = WorkflowProperties.getInstance().getCommCellConnection().createReservation();
		try {
			PreparedStatement stmt = res.createStatement(sql);
			stmt.setInt(1, context.getWorkflowId());
			stmt.setLong(2, context.getJobId());
			stmt.setString(3, context.getStepName());
			ResultSet rs = stmt.executeQuery();
			while (rs.next()) {
				jobs.add(rs.getLong(1));
			}
		} catch(Exception e) {
			// Any failure, SQL or otherwise, is logged with the workflow name and rethrown
			// carrying only the message text.
			logger.error(context.getJobId(), "failed to check for another running instance of workflow [" + context.getWorkflowName() + "]", e);
			throw new EvFailureException(new EvMessageContainer(e.getMessage()));
		} finally {
			// Runs on every path, so the reservation is given back whether the query returns rows
			// or throws.
			res.close();
		}
		
		return jobs;
	}
}
