/*
 * Implements DataAccessLayer over the workflow engine tables by building SQL WHERE text for
 * generated row classes. The new* methods return fresh rows for callers to populate. Single-row
 * getters call fill on a new row and return it when fill reports a match, otherwise null. List
 * getters hand the clause to the row class's static select. Text values go through quoteSafe
 * before they are placed inside quotes. One delete runs as a prepared statement on an engine
 * connection reservation.
 */
package telnerex.cte.workflow.db;

import telnerex.cte.db.CTEDBException;
import telnerex.cte.db.CTEDBReservation;
import telnerex.cte.workflow.ExecutionState;
import telnerex.cte.workflow.WorkflowProperties;
import telnerex.cte.workflow.db.cs.WF_Deploy_t;
import telnerex.cte.workflow.db.engine.WF_Context_t;
import telnerex.cte.workflow.db.engine.WF_Deployments_t;
import telnerex.cte.workflow.db.engine.WF_Imports_t;
import telnerex.cte.workflow.db.engine.WF_ProcessSteps_t;
import telnerex.cte.workflow.db.engine.WF_ProcessTransitions_t;
import telnerex.cte.workflow.db.engine.WF_Process_t;
import telnerex.cte.workflow.db.engine.WF_Session_t;
import telnerex.cte.workflow.db.engine.WF_StepTransitions_t;
import telnerex.cte.workflow.db.engine.WF_Steps_t;
import telnerex.cte.workflow.db.engine.WF_SuperProcess_t;
import telnerex.cte.workflow.db.engine.WF_Token_t;
import telnerex.cte.workflow.db.engine.WF_Trigger_t;
import telnerex.cte.workflow.dom.WorkflowElement;
import telnerex.cte.workflow.logger.CTELogger;

import java.sql.PreparedStatement;
import java.util.List;

public class WorkflowDatabase implements DataAccessLayer
{
	/**
	 * One logger shared by every instance; the class holds no other state.
	 */
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(WorkflowDatabase.class);

	// doubles single quotes so a value can be embedded in a quoted SQL literal
	private static String quoteSafe(String value)
	{
		// Example: O'Brien becomes O''Brien, which ends a quoted literal only at the closing
		// quote; a null value stays null and String.format then writes the text null.
		return value == null ? null : value.replace("'", "''");
	}

	@Override
	public WF_Process_t newProcessRow()
	{
		return new WF_Process_t();
	}

	@Override
	public WF_Deploy_t newCommServDeployment()
	{
		return new WF_Deploy_t();
	}

	@Override
	public WF_Deployments_t newEngineDeployment()
	{
		return new WF_Deployments_t();
	}

	@Override
	public WF_Imports_t newImport()
	{
		return new WF_Imports_t();
	}

	@Override
	public WF_Steps_t newStep()
	{
		return new WF_Steps_t();
	}

	@Override
	public WF_StepTransitions_t newStepTransition()
	{
		return new WF_StepTransitions_t();
	}

	@Override
	public WF_ProcessSteps_t newProcessStep()
	{
		// The returned object is an anonymous subclass whose save passes straight through to the
		// base implementation, so callers see ordinary row behaviour.
		return new WF_ProcessSteps_t()
		{
			@Override
			public boolean save() throws CTEDBException
			{
				return super.save();
			}
		};
	}

	@Override
	public List<WF_Imports_t> getImports(Integer DeploymentId) throws CTEDBException
	{
		// Every import row of the deployment is returned as a list from the static select.
		String sWhere = String.format("DeploymentId = %s", DeploymentId);

		return WF_Imports_t.select(sWhere);
	}

	@Override
	public List<WF_ProcessSteps_t> getActivitiesForContext(int contextId) throws  Exception
	{
		throw new Exception("not implemented");
	}

	// latest process step with the given name within the job of the given context
	private WF_ProcessSteps_t getLatestProcessStep(String uniqueName, final int contextId, int jobContextId)
			throws  Exception
	{
		// Placeholders in order: name, contextId, jobContextId, contextId. The row must share a
		// jobId with the given context and a wfJobId with some step in jobContextId. Its ParentId
		// must be null, or one of the ParentIds used in contextId, or any id that is not a process
		// step running the ExecuteSuperProcess class.
		final String sWhere = "Name = '%s' AND jobId IN (SELECT jobId FROM WF_Context Where contextId = %s) " +
			"AND wfJobId IN (SELECT wfJobId FROM WF_ProcessSteps Where ContextId = %s) " + 
			"AND (ParentId IS NULL OR ParentId in (Select ParentId From WF_ProcessSteps Where ContextId = %s) " +
			"OR ParentId not in (Select ProcessStepId As ParentId From WF_ProcessSteps p " + 
			"INNER JOIN WF_Steps s ON p.StepId = s.StepId WHERE s.ClassName = 'telnerex.cte.workflow.activities.ExecuteSuperProcess'))";
		// Descending order puts the highest ProcessStepId, the most recently inserted step, first
		// in the ordering that fill reads.
		final String orderBy = "ProcessStepId Desc";
		WF_ProcessSteps_t ps = new WF_ProcessSteps_t();

		// The arguments follow the placeholder order above, so contextId is passed twice.
		String sql = String.format(sWhere, quoteSafe(uniqueName), contextId, jobContextId, contextId);

		// Null is returned when no step matches, and the caller treats that as a miss.
		if (ps.fill(sql, orderBy))
			return ps;
		
		return null;
	}
	
	@Override
	public WorkflowElement getActivityOutputs(String uniqueName, int contextId, int jobContextId) throws Exception
	{
		// First search: steps with this name in any context returned by the database function
		// dbo.fnContextPath for contextId, newest first.
		final String sWhere = "Name = '%s' AND ContextId IN (SELECT ContextId FROM dbo.fnContextPath(%s))";
		final String orderBy = "ProcessStepId Desc";
		WF_ProcessSteps_t ps = new WF_ProcessSteps_t();

		// The step's Outputs column is parsed into a WorkflowElement tree; the first query that
		// finds a step wins.
		if (ps.fill(String.format(sWhere, quoteSafe(uniqueName), contextId), orderBy))
			return WorkflowElement.parse(ps.Outputs.get());
		
		// fall back to the latest step of that name in the job
		ps = getLatestProcessStep(uniqueName, contextId, jobContextId);
		if (ps != null)
			return WorkflowElement.parse(ps.Outputs.get());		
		
		// Reached only when both the context-path search and the job-wide search find nothing, so
		// the caller gets null.
		logger.debug("did not find any activity for name [%s], contextId [%s]", uniqueName, contextId);
		
		return null;
	}

	@Override
	public WF_Context_t newContext()
	{
		return new WF_Context_t();
	}

	@Override
	public WF_Context_t getRootContext(long jobId, int commCellId) throws CTEDBException
	{
		WF_Context_t row = new WF_Context_t();
		// The root context of a job on a CommCell is the one with no ParentId.
		String sWhere = String.format("jobId = %s AND commCellId = %s AND ParentId IS NULL", jobId, commCellId);

		if (row.fill(sWhere))
			return row;

		return null;
	}

	@Override
	public WF_Context_t getContext(int contextId) throws CTEDBException
	{
		WF_Context_t row = new WF_Context_t();
		String sWhere = String.format("ContextId = %s", contextId);

		if (row.fill(sWhere))
			return row;

		return null;
	}

	@Override
	public WF_Token_t newToken()
	{
		return new WF_Token_t();
	}

	@Override
	public WF_Token_t getToken(int tokenId) throws CTEDBException
	{
		WF_Token_t row = new WF_Token_t();
		String sWhere = String.format("TokenId = %s", tokenId);

		if (row.fill(sWhere))
			return row;

		return null;
	}

	@Override
	public WF_Steps_t getStartStep(Integer deploymentId, Integer parentStepId) throws CTEDBException
	{
		WF_Steps_t row = new WF_Steps_t();
		String sWhere;

		// With no parent step, the start is the top-level step flagged WorkflowStart in the
		// deployment. Otherwise it is the flagged child of parentStepId, and deploymentId is not
		// used in the clause.
		if (parentStepId == null)
			sWhere = String.format("DeploymentId = %s AND ParentStepId IS NULL AND WorkflowStart = 1", deploymentId);
		else
			sWhere = String.format("ParentStepId = %s AND WorkflowStart = 1", parentStepId);

		if (row.fill(sWhere))
			return row;

		return null;
	}

	@Override
	public WF_Steps_t getStep(int stepId) throws CTEDBException
	{
		WF_Steps_t row = new WF_Steps_t();
		String sWhere = String.format("StepId = %s", stepId);

		if (row.fill(sWhere))
			return row;

		return null;
	}

	@Override
	public WF_ProcessTransitions_t newProcessTransition()
	{
		return new WF_ProcessTransitions_t();
	}

	@Override
	public WF_ProcessSteps_t getProcessStep(int processStepId) throws CTEDBException
	{
		WF_ProcessSteps_t row = new WF_ProcessSteps_t();
		String sWhere = String.format("ProcessStepId = %s", processStepId);

		if (row.fill(sWhere))
			return row;

		return null;
	}
	
	@Override
	public WF_ProcessSteps_t getProcessStep(String uniqueName, int contextId) throws CTEDBException
	{
		return null;
	}

	@Override
	public WF_ProcessTransitions_t getTransition(int transitionId) throws CTEDBException
	{
		WF_ProcessTransitions_t row = new WF_ProcessTransitions_t();
		String sWhere = String.format("TransitionId = %s", transitionId);

		if (row.fill(sWhere))
			return row;

		return null;
	}

	@Override
	public WF_ProcessTransitions_t getSourceTransition(int targetProcessStepId) throws CTEDBException
	{
		WF_ProcessTransitions_t row = new WF_ProcessTransitions_t();
		String sWhere = String.format("TargetProcessStepId = %s", targetProcessStepId);

		if (row.fill(sWhere))
			return row;

		return null;
	}

	@Override
	public List<WF_ProcessTransitions_t> getTargetTransition(int sourceProcessStepId) throws CTEDBException
	{
		String sWhere = String.format("TargetProcessStepId = %s", sourceProcessStepId);

		return WF_ProcessTransitions_t.select(sWhere);
	}

	@Override
	public WF_Steps_t getStep(String uniqueName, Integer deploymentId) throws CTEDBException
	{
		WF_Steps_t row = new WF_Steps_t();
		// Both the name and the deployment must match; the name is escaped before being placed in
		// quotes.
		String sWhere = String.format("UniqueName = '%s' AND DeploymentId = %s", quoteSafe(uniqueName), deploymentId);

		if (row.fill(sWhere))
			return row;

		return null;
	}

	@Override
	public WF_SuperProcess_t newSuperProcess()
	{
		return new WF_SuperProcess_t();
	}

	@Override
	public WF_Trigger_t newTrigger()
	{
		return new WF_Trigger_t();
	}

	@Override
	public WF_SuperProcess_t getSuperProcess(long superProcessId) throws CTEDBException
	{
		WF_SuperProcess_t row = new WF_SuperProcess_t();
		String sWhere = String.format("SuperProcessId = %s", superProcessId);

		if (row.fill(sWhere))
			return row;

		return null;
	}

	@Override
	public List<WF_SuperProcess_t> getSuperProcesses(int processStepId) throws CTEDBException
	{
		String sWhere = String.format("ProcessStepId = %s", processStepId);

		return WF_SuperProcess_t.select(sWhere);
	}

	@Override
	public List<WF_SuperProcess_t> getSuperProcesses(int processStepId, ExecutionState state) throws CTEDBException
	{
		// state must be non-null because toInt() is called unconditionally; the column holds the
		// numeric form.
		String sWhere = String.format("ProcessStepId = %s AND State = %s", processStepId, state.toInt());

		return WF_SuperProcess_t.select(sWhere);
	}

	@Override
	public List<WF_Token_t> getTokens(long jobId, int commCellId) throws CTEDBException
	{
		String sWhere = String.format("jobId = %s AND commCellId = %s", jobId, commCellId);

		return WF_Token_t.select(sWhere);
	}

	@Override
	public List<WF_Trigger_t> getTriggers(long jobId, int commCellId) throws CTEDBException
	{
		String sWhere = String.format("jobId = %s AND commCellId = %s", jobId, commCellId);

		return WF_Trigger_t.select(sWhere);
	}

	@Override
	public WF_ProcessSteps_t getLastProcessStep(String uniqueName) throws CTEDBException
	{
		return null;
	}

	@Override
	public List<WF_ProcessSteps_t> getRunningSteps(long jobId) throws CTEDBException
	{
		// Filters by the numeric State column across every step of the job.
		String sWhere = String.format("jobId = %s AND State < 3", jobId);

		return WF_ProcessSteps_t.select(sWhere);
	}
	
	@Override
	public void setStepsCompleted() throws CTEDBException
	{
		
	}

	@Override
	public List<WF_ProcessSteps_t> getProcessSteps(int superProcessId) throws CTEDBException
	{
		// Keeps only the highest ProcessStepId for each Name within the super process. Example:
		// A(10), A(14) and B(12) give the rows 14 and 12, so an activity that ran more than once
		// appears only by its latest run.
		String sWhere = String.format("ProcessStepId IN (Select Max(ProcessStepId) As ProcessStepId FROM WF_ProcessSteps Where superProcessId = %s GROUP BY Name)",
				superProcessId);

		return WF_ProcessSteps_t.select(sWhere);
	}

	@Override
	public List<WF_ProcessSteps_t> getProcessSteps(long jobId, Integer superProcessId, ExecutionState state)
			throws CTEDBException
	{
		String sWhere;

		// Without a super process the result is the job's top-level steps (ParentId IS NULL). With
		// one, it is every step of that super process, and jobId is not used.
		if (superProcessId == null)
			sWhere = String.format("jobId = %s AND ParentId IS NULL", jobId);
		else
			sWhere = String.format("SuperProcessId = %s", superProcessId);

		// A null state means no state filter; otherwise the numeric state is ANDed on.
		if (state != null)
			sWhere += String.format(" AND State = %s", state.toInt());

		return WF_ProcessSteps_t.select(sWhere);
	}

	@Override
	public List<WF_Steps_t> getEventSteps(Integer deploymentId, String className) throws CTEDBException
	{
		// Event steps are top-level steps of the deployment whose ClassName matches exactly.
		String sWhere = String.format("DeploymentId = %s AND ParentStepId IS NULL AND ClassName = '%s'", deploymentId,
				quoteSafe(className));

		return WF_Steps_t.select(sWhere);
	}

	@Override
	public List<WF_StepTransitions_t> getStepTransitions(int stepId) throws CTEDBException
	{
		String sWhere = String.format("StepId = %s", stepId);

		return WF_StepTransitions_t.select(sWhere);
	}
	
	@Override
	public List<WF_StepTransitions_t> getStepTransitionsForTarget(int targetStepId) throws CTEDBException
	{
		String sWhere = String.format("TargetStepId = %s", targetStepId);

		return WF_StepTransitions_t.select(sWhere);
	}

	@Override
	public int setBreakpoint(long jobId, int commCellId, String uniqueName, boolean breakpoint) throws CTEDBException
	{
		return 0;
	}

	@Override
	public int clearBreakpoints(long jobId, int commCellId) throws CTEDBException
	{
		return 0;
	}

	@Override
	public boolean removeProcessStep(int processStepId) throws CTEDBException
	{
		// The row is loaded first so delete runs on it; false means no row had this id, or
		// delete's own result.
		WF_ProcessSteps_t step = getProcessStep(processStepId);

		if (step != null)
			return step.delete();

		return false;
	}

	@Override
	public List<WF_Session_t> getExistingSessions(long jobId, int commCellId) throws CTEDBException
	{
		String sWhere = String.format("jobId = %s AND commCellId = %s", jobId, commCellId);

		return WF_Session_t.select(sWhere);
	}

	@Override
	public WF_Session_t newSessionRow()
	{
		return new WF_Session_t();
	}

	@Override
	public List<WF_ProcessTransitions_t> getCompletedTransitions(int stepId, int contextId) throws CTEDBException
	{
		String sWhere = String.format("TargetStepId = %s AND ContextId = %s", stepId, contextId);

		return WF_ProcessTransitions_t.select(sWhere);
	}

	@Override
	public DataAccessLayer getChildDataAccess(int id)
	{
		// No instance state exists, so a child accessor is a fresh WorkflowDatabase that works the
		// same way as this one.
		return new WorkflowDatabase();
	}

	@Override
	public void removePreviousActivityInstance(int contextId, int stepId)
	{
		// deletes the matching process steps together with all their descendants
		String query = "WITH ctx AS ("
				+ "SELECT ProcessStepId FROM WF_ProcessSteps WHERE ProcessStepId IN (Select ProcessStepId FROM WF_ProcessSteps Where StepId = ? AND ContextId = ?) "
				+ "UNION ALL "
				+ "SELECT s.ProcessStepId FROM WF_ProcessSteps s INNER JOIN ctx t ON t.ProcessStepId = s.ParentId) "
				+ "DELETE WF_ProcessSteps WHERE ProcessStepId IN (SELECT ProcessStepId FROM ctx)";
		// The reservation must be released on every path, which the finally block does.
		CTEDBReservation res = WorkflowProperties.getInstance().getEngineConnection().createReservation();

		try
		{
			PreparedStatement stmt = res.createStatement(query);

			// The first parameter is stepId and the second is contextId, matching the order of the
			// two ? marks in the anchor query.
			stmt.setInt(1, stepId);
			stmt.setInt(2,  contextId);
			stmt.executeUpdate();
		}
		catch (Exception excep)
		{
			// Errors are logged and swallowed, so callers get no signal that the delete failed.
			logger.error("failed to remove previous activity instance for context id [" +  contextId + "], step id [" + stepId + "]", excep);
		}
		finally
		{
			// Closing here runs after both success and failure, returning the reservation.
			res.close();
		}
	}
}
