/*
 * When the engine starts, fills in the missing ConfigForm of the newest deployment of each
 * workflow that has a non-empty configuration. onEngineStart only hands an UpdateTask to the
 * ThreadManager. The task reads workflow IDs from the engine database, then queries the CommCell
 * database for matching latest deployments. For each one it builds a form from the stored input
 * schema and writes it back. Every step opens and closes its own reservation, and a failure on one
 * deployment is logged while the rest continue.
 */
package telnerex.cte.workflow.events.engine;

import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.db.CTEDBReservation;
import telnerex.cte.workflow.ThreadManager;
import telnerex.cte.workflow.WorkflowProperties;
import telnerex.cte.workflow.events.EngineStartHandler;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.cte.workflow.utils.WorkflowUtils;
import telnerex.msgs.Workflow.InputForm;
import telnerex.msgs.Workflow.SchemaWrapper;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * This will update the deployments with a missing config form.
 */
public class UpdateConfigForm implements EngineStartHandler {
	
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(UpdateConfigForm.class);
	
	@Override
	public void onEngineStart() {
		
		ThreadManager.getInstance().execute(new UpdateTask());
		
	}
	
	private static class UpdateTask implements Runnable {

		@Override
		public void run() {
			
			// These IDs come from the engine connection but the deployments are on the CommCell
			// connection, so the two sets are matched through a parameter string rather than a SQL
			// join.
			List<Integer> workflows = getWorkflowsWithConfiguration();
			
			// An empty list also comes back when the lookup failed, so the task ends quietly in
			// that case too.
			if (workflows.size() == 0) {
				return;
			}
			
			// The inner query keeps, per WorkflowId, only the row with the highest Version where
			// clientId = 2. The outer filter keeps IDs from the list and rows whose ConfigForm is
			// still NULL, so a later start skips rows already filled.
			String sql = "Select d.DeployId, d.WorkflowId, d.InputSchema " +
					"FROM (Select d.DeployId, d.WorkflowId, d.InputSchema, d.ConfigForm From WF_Deploy d " +
					"INNER JOIN (select WorkflowId, Max(Version) As Version from WF_Deploy Group by WorkflowId) a ON " +
					"d.WorkflowId = a.WorkflowId AND d.Version = a.Version Where clientId = 2) d " +
					"Where d.WorkflowId in (select data from dbo.split(?, ',')) AND d.ConfigForm IS NULL";
			
			// For example, [4, 9, 12] becomes "4,9,12", which is bound as one string and split
			// back into rows by dbo.split.
			String param = StringUtils.join(workflows, ",");
			
			CTEDBReservation res = WorkflowProperties.getInstance().getCommCellConnection().createReservation();
			
			try {
				
				PreparedStatement stmt = res.createStatement(sql);
				stmt.setString(1, param);
				
				ResultSet rs = stmt.executeQuery();
				
				while (rs.next()) {
					
					int deployId = rs.getInt("DeployId");
					
					// The per-row try means a schema that fails to decode or encode skips only
					// that deployment.
					try {
						updateConfigForm(rs.getInt("DeployId"), rs.getInt("WorkflowId"), rs.getString("InputSchema"));
					} catch (Exception e) {
						logger.error("failed to update config form deploy id [" + deployId + "]", e);
					}
				}
				
			} catch (Exception excep) {
				logger.error("failed to execute query [" + sql + "] with parameter [" + param + "]", excep);
			} finally {
				// Runs whether the query succeeds or throws, so the reservation is always
				// released.
				res.close();
			}
		}
		
		/**
		 * Decodes the InputSchema XML into a SchemaWrapper, derives the form with buildConfigForm,
		 * encodes it under the name "configForm" and stores it on that DeployId. It opens a second
		 * reservation while the caller's result set is still open. Any exception goes up to the
		 * per-row catch in run.
		 */
		private void updateConfigForm(int deployId, int workflowId, String configSchema) throws Exception {
			
			SchemaWrapper wrapper = (SchemaWrapper) XMLDecoder.decode(configSchema, new SchemaWrapper());
			InputForm form = WorkflowUtils.buildConfigForm(wrapper);
			
			String encodedForm = WorkflowUtils.encodeMessageAsString(form, "configForm");
			
			String sql = "Update WF_Deploy Set ConfigForm = ? Where DeployId = ?";
			
			CTEDBReservation res = WorkflowProperties.getInstance().getCommCellConnection().createReservation();
			
			try {
				
				PreparedStatement stmt = res.createStatement(sql);
				stmt.setString(1, encodedForm);
				stmt.setInt(2, deployId);
				
				stmt.executeUpdate();
				
			} finally {
				res.close();
			}
		}
		
		/**
		 * Picks the row with the highest DeploymentId for each WorkflowId and keeps it only if
		 * Configuration is not exactly '<configuration />'. On a query failure it logs the error
		 * and returns the IDs read so far, so the result is never null but may be partial or
		 * empty.
		 */
		private List<Integer> getWorkflowsWithConfiguration() {
			
			List<Integer> workflows = new ArrayList<Integer>();
			
			String sql = "Select d.WorkflowId " +
					"From WF_Deployments d " +
					"INNER JOIN (Select Max(DeploymentId) As DeploymentId, WorkflowId From WF_Deployments Group By WorkflowId) m ON " +
					"d.DeploymentId = m.DeploymentId " + 
					"Where d.Configuration <> '<configuration />'";
			
			CTEDBReservation res = WorkflowProperties.getInstance().getEngineConnection().createReservation();
			
			try {
				
				PreparedStatement stmt = res.createStatement(sql);
				
				ResultSet rs = stmt.executeQuery();
				
				while (rs.next()) {
					workflows.add(rs.getInt(1));
				}
				
			} catch (Exception excep) {
				logger.error("failed to retrieve workflows with configurations", excep);
			} finally {
				res.close();
			}
			
			return workflows;
		}
	}
}
