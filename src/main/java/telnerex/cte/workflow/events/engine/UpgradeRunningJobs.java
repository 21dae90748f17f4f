/*
 * When the engine starts, finds deployments that still have jobs in WF_Process with State < 3 and
 * whose DeployedRel is NULL or lower than the engine version. It redeploys each one and moves its
 * jobs to the new deployment. The query runs synchronously and calls updateRunningJob for each ID.
 * That method logs and returns at its first failing step, so one deployment's failure does not
 * stop the others.
 */
package telnerex.cte.workflow.events.engine;

import telnerex.cte.db.CTEDBException;
import telnerex.cte.db.CTEDBReservation;
import telnerex.cte.workflow.DeploymentManager;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.WorkflowProperties;
import telnerex.cte.workflow.db.engine.WF_Deployments_t;
import telnerex.cte.workflow.db.engine.WF_Process_t;
import telnerex.cte.workflow.events.EngineStartHandler;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.cte.workflow.utils.CommServUtils;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.List;

public class UpgradeRunningJobs implements EngineStartHandler {

	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(UpgradeRunningJobs.class);
	
	@Override
	public void onEngineStart() {
		
		logger.trace("checking for any job to upgrade");
		
		// A NULL DeployedRel counts as out of date, so a deployment with no recorded release is
		// always upgraded when it has qualifying jobs.
		String sql = String.format("Select DeploymentId from WF_Deployments Where (DeployedRel IS NULL OR DeployedRel < %s) AND DeploymentId IN (SELECT DeploymentId FROM WF_Process Where State < 3)", WorkflowProperties.getInstance().getVersion());
		
		CTEDBReservation res = WorkflowProperties.getInstance().getEngineConnection().createReservation();
		
		try {
			
			PreparedStatement stmt = res.createStatement(sql);
			
			ResultSet rs = stmt.executeQuery();
			
			while (rs.next()) {
				updateRunningJob(rs.getInt("DeploymentId"));
			}
			
		} catch (Exception excep) {
			logger.error("failed to upgrade running jobs", excep);
		} finally {
			res.close();
		}
	}
	
	/**
	 * The steps run in this order: load the current row, redeploy it, then list its jobs.
	 * updateJobVersion needs both the old and the new deployment records, so loading must come
	 * before redeploying. A failure on one job is logged with its job ID and the loop moves on.
	 */
	private void updateRunningJob(int deploymentId) {
		
		WF_Deployments_t currentDeployment = new WF_Deployments_t();
		
		
		try {
			currentDeployment.fill("DeploymentId = " + deploymentId);
		} catch (CTEDBException excep) {
			logger.error("failed to retrieve deployment for id [" + deploymentId + "]", excep);
			return;
		}
		
		WF_Deployments_t newDeployment;
		
		try {
			newDeployment = DeploymentManager.redeploy(currentDeployment);
		} catch (EvFailureException excep) {
			logger.error("failed to re-deploy workflow deployment id [" + deploymentId + "]", excep);
			return;
		}
		
		List<WF_Process_t> jobRecords;
		
		try {
			// Selects every job of the deployment, not only those with State < 3 that caused it to
			// be picked.
			jobRecords = WF_Process_t.select("DeploymentId = " + deploymentId);
		} catch (CTEDBException excep) {
			logger.error("failed to retrieve jobs for deployment id [" + deploymentId + "]", excep);
			return;
		}
		
		for (WF_Process_t j : jobRecords) {
			
			try {
				CommServUtils.updateJobVersion(j, currentDeployment, newDeployment);
			} catch (EvFailureException excep) {
				logger.error(j.jobId.get(), "failed to update deployment version for workflow [" + currentDeployment.WorkflowName.get() + "]", excep);
			}
		}
	}
}
