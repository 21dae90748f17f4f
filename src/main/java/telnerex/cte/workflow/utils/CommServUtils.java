/*
 * Static helpers that read and write the CommServ database for the workflow engine: commcell time,
 * web console URL discovery, workflow definition and deployment lookups, client entity mapping,
 * permission checks and session token creation. Most methods take a CTEDBReservation from
 * WorkflowProperties' CommCell connection or from a connection the caller passes in, run one
 * statement, and close the reservation in a finally block, so no reservation outlives its call.
 * Row classes such as WF_Deployments_t are filled from where-clause strings, and string values go
 * through escapeLiteral first. updateJobVersion chains several helpers: it remaps a running job's
 * steps to a newer deployment, then checkEmbeddedWorkflows runs getWorkflowDeployment and
 * updateEmbeddedWorkflows for each running embedded workflow.
 */
package telnerex.cte.workflow.utils;

import telnerex.cte.db.CTEDBConnection;
import telnerex.cte.db.CTEDBException;
import telnerex.cte.db.CTEDBReservation;
import telnerex.cte.workflow.Capability;
import telnerex.cte.workflow.DeploymentManager;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.EvMessageContainer;
import telnerex.cte.workflow.EventMessage;
import telnerex.cte.workflow.ExecutionState;
import telnerex.cte.workflow.ScheduleView;
import telnerex.cte.workflow.UserModel;
import telnerex.cte.workflow.WorkflowProperties;
import telnerex.cte.workflow.WorkflowRegistry;
import telnerex.cte.workflow.db.cs.APP_Client_t;
import telnerex.cte.workflow.db.cs.APP_ComponentProp_t;
import telnerex.cte.workflow.db.cs.GXGlobalParam_t;
import telnerex.cte.workflow.db.cs.WF_Definition_t;
import telnerex.cte.workflow.db.cs.WF_Deploy_t;
import telnerex.cte.workflow.db.engine.WF_Deployments_t;
import telnerex.cte.workflow.db.engine.WF_ProcessSteps_t;
import telnerex.cte.workflow.db.engine.WF_Process_t;
import telnerex.cte.workflow.db.engine.WF_Steps_t;
import telnerex.cte.workflow.db.engine.WF_SuperProcess_t;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.UserEntity;
import telnerex.msgs.CvEntities.WorkflowEntity;

import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/*
	CommServUtils Class

	This is a common class where all commserv
	database operations should go.
	
	All functions in this class are static.
*/

public class CommServUtils 
{
	// common logger instance
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(CommServUtils.class);

	/*
		getCommCellTimeUnix()

		Return:
			the current commcell time in unixtime format:
				Unix time is the number of seconds since January 1, 1970 (Midnight UTC/GMT).
	*/
	public static int getCommCellTimeUnix() 
	{
		// Takes the millisecond value from getCommCellTime, so a remote client also gets the
		// database clock here rather than its own.
		long currentTime = getCommCellTime();
		// Integer division drops the sub-second part, for example 86401999 ms becomes 86401
		// seconds.
		return (int)(currentTime / 1000);
	}
	
	/*
		getCommCellTime()

		Return:
			the current commcell time in milliseconds
	*/
	public static long getCommCellTime() 
	{
		// if running on the commcell, then simply return the current time
		if(WorkflowRegistry.getInstance().isCommServ())
		{
			// On the CommServ itself the local clock is used directly and no database round trip
			// is made.
			return Calendar.getInstance().getTimeInMillis();
		}
		logger.trace("retrieving time from commcell since we are on a remote client");
		// The query builds epoch milliseconds from whole UTC days since 1970 times 86400000, plus
		// the milliseconds elapsed since UTC midnight. For example, at 1970-01-02 00:00:01 UTC it
		// gives 1 * 86400000 + 1000 = 86401000.
		String sql = new StringBuilder("DECLARE @now datetime = GETUTCDATE() \n")
									   .append("select convert(numeric(30),datediff(dd,'1970-01-01 00:00:00.000',@now)) * 24 * 60 * 60 * 1000 + ")
									   .append("datediff(ms,convert(datetime,convert(date,@now)),@now)")
									   .toString();
		CTEDBReservation res = WorkflowProperties.getInstance().getCommCellConnection().createReservation();
		try {
			PreparedStatement stmt = res.createStatement(sql);
			ResultSet rs = stmt.executeQuery();
			// The statement returns exactly one row, so the result of next() is not checked before
			// the value is read.
			rs.next();
			return rs.getLong(1);
		} catch(Exception excep) {
			// Any failure, including a lost connection, is logged and answered with the local
			// clock, so callers always get a time value and never an exception.
			logger.error("failed to retrieve the current time from the commserv", excep);
			return Calendar.getInstance().getTimeInMillis();
		} finally {
			// The finally block releases the reservation on both the return path and the fallback
			// path.
			res.close();
		}
	}

	/**
	 * Returns true when the user's interaction list contains the given interaction id, as seen by
	 * the database function GetUserInteractions.
	 */
	public static boolean isInteractionApprover(int interactionId, int userId) throws Exception
	{
		logger.trace("checking if user [%s] is approver of interaction id [%s]", userId, interactionId);
		// Both ids are ints, so they are appended into the SQL text as plain digits. The second
		// argument, 1, is passed to GetUserInteractions unchanged.
		String sql = new StringBuilder("SELECT * FROM dbo.GetUserInteractions(")
								.append(userId)
								.append(", 1) WHERE InteractionId = ")
								.append(interactionId)
								.toString();
		CTEDBReservation res = WorkflowProperties.getInstance().getCommCellConnection().createReservation();
		try {
			PreparedStatement stmt = res.createStatement(sql);
			ResultSet rs = stmt.executeQuery();
			// Only the presence of a matching row matters; none of its column values are read.
			return rs.next();
		} finally {
			res.close();
		}
	}

	/*
		getWebConsoleUrlFromClientProp()

		Parameter(s):
			conn - The database connection to the CommCell
	*/
	public static String getWebConsoleUrlFromClientProp(CTEDBConnection conn) throws Exception
	{
		// Skips empty and modified WebURL client properties and sorts by created descending, so
		// the most recently created valid URL comes first.
		String sql = "select attrVal from APP_ClientProp where attrName = 'WebURL' and attrVal <> '' and modified=0 order by created desc";
		CTEDBReservation res = conn.createReservation();
		try {
			PreparedStatement stmt = res.createStatement(sql);
			ResultSet rs = stmt.executeQuery();
			if(!rs.next())
			{
				// Null means no client property holds a usable URL. getWebConsoleUrl passes this
				// null on to its own caller.
				return null;
			}
			return rs.getString(1);
		} finally {
			res.close();
		}
	}

	/*
		getCreatorForWorkflow()

		Parameter(s):
			workflowId - The workflow id to retrieve the creator for
	*/
	public static UserModel getCreatorForWorkflow(int workflowId) throws Exception
	{
		// Reads the owning user id from the workflow definition row.
		String sql = "Select userId From WF_Definition Where WorkflowId = ?";
		CTEDBReservation res = WorkflowProperties.getInstance().getCommCellConnection().createReservation();
		try {
			PreparedStatement stmt = res.createStatement(sql);
			stmt.setInt(1, workflowId);
			ResultSet rs = stmt.executeQuery();
			if(rs.next())
			{
				// UserModel.load builds the full user model from the stored id.
				return UserModel.load(rs.getInt(1));
			}
			// If no definition row exists, the creator falls back to the admin user instead of
			// failing.
			return UserModel.loadAdmin(WorkflowProperties.getInstance().getCommCellConnection());
		} finally {
			res.close();
		}
	}

	/*
		getActivtyIdForWorkflow()

		Parameter(s):
			workflowName - the uniquename for the workflow to find the activityId for

		Return:
			the activityId for the specified workflow
	 */
	public static int getActivtyIdForWorkflow(String workflowName) throws Exception
	{
		// Looks the workflow up by its Name column, and only the first matching row is read.
		String sql = "Select ActivityId From WF_Definition Where Name = ?";
		CTEDBReservation res = WorkflowProperties.getInstance().getCommCellConnection().createReservation();
		try{
			PreparedStatement stmt = res.createStatement(sql);
			stmt.setString(1, workflowName);
			ResultSet rs = stmt.executeQuery();
			if(rs.next())
			{
				int n = rs.getInt(1);
				// An activity id of zero or less counts the same as a missing row and leads to the
				// exception below.
				if(n > 0)
				{
					return n;
				}
			}
		} finally {
			res.close();
		}
		// The throw comes after the finally block, so the reservation is already closed when the
		// exception is raised.
		throw new Exception("cannot find activity id for workflow [" + workflowName +"]");
	}
	
	/*
		getWebConsoleUrl()

		Parameter(s):
			conn - The database connection to the CommCell

		Description:
			This routine will read the web console URL global parameter
			and trim it to the root of the web console application.
			Falls back to the client property when the parameter is absent.
	*/
	public static String getWebConsoleUrl(CTEDBConnection conn) throws Exception
	{
		// Only unmodified rows of the WebConsoleURL global parameter are read.
		String sql = "select value from GXGlobalParam where name = 'WebConsoleURL' and modified=0";
		CTEDBReservation res = conn.createReservation();
		try {
			PreparedStatement stmt = res.createStatement(sql);
			ResultSet rs = stmt.executeQuery();
			if(rs.next())
			{
				String value = rs.getString(1);
				// A row whose value is null or empty returns null directly. Only a missing row
				// falls back to the client property.
				if(value != null && value.length() > 0)
				{
					// The search ignores case. The check is idx > 0, so a match at position zero
					// is treated as no match.
					int idx = value.toLowerCase().indexOf("webconsole");
					if(idx > 0)
					{
						return value.substring(0, idx + 10);
					}
					// This runs only when "webconsole" did not match after position zero.
					idx = value.toLowerCase().indexOf("clientdetails");
					if(idx > 0)
					{
						return value.substring(0, idx - 1);
					}
					// A value that contains neither marker is returned unchanged.
					return value;
				}
				return null;
			}else{
				// Falls back to the newest WebURL client property when the global parameter row is
				// absent.
				return CommServUtils.getWebConsoleUrlFromClientProp(conn);
			}
		} finally {
			res.close();
		}
	}

	/*
		updateJobVersion()

		Parameter(s):
			processRow - The WF_Process_t row for the workflow running the event
			currentDeployment - The WF_Deployments_t row for the currently running deployment for the workflow
			newDeployment - The WF_Deployments_t row for the newly deployed deployment for the workflow

		Description:
			This routine handles updating the current running WF_Process_t row
			for the currently running workflow job. It effectively "upgrades"
			the job to match the current version of the assoicated workflow
			definition in the CommCell.
	*/
	public static void updateJobVersion(WF_Process_t processRow, WF_Deployments_t currentDeployment, WF_Deployments_t newDeployment) throws EvFailureException
	{
		// get all running steps for the job
		String psWhere = String.format("jobId = %s AND wfJobId = 0 AND State = %s",
											processRow.jobId.get(), ExecutionState.RUNNING.toInt());
		// Steps are matched on wfJobId = 0, so only the top-level job's running steps are picked
		// up. Steps of embedded workflows are handled by checkEmbeddedWorkflows.
		List<WF_ProcessSteps_t> runningSteps;
		try{
			// load running steps
			runningSteps = WF_ProcessSteps_t.select(psWhere);
		} catch(CTEDBException excep) {
			logger.error(processRow.jobId.get(), "failed to retrieve running steps for job id [" + processRow.jobId.get() + "]", excep);
			throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
		}
		// Every running step must have a step with the same unique name in the new deployment. Any
		// miss throws before anything is saved, so a failed lookup leaves the job unchanged. Step
		// ids are changed only in memory in this loop.
		for(WF_ProcessSteps_t ps : runningSteps)
		{
			// for each running step, lookup the corresponding stepId for the new deployment (if it exists)
			WF_Steps_t newStep = new WF_Steps_t();
			String stepWhere = String.format("UniqueName = '%s' AND DeploymentId = %s",
													escapeLiteral(ps.Name.get()), newDeployment.DeploymentId.get());
			try {
				// load the step for the new deployment by matching on the running step unique name
				if(!newStep.fill(stepWhere))
				{
					logger.error(processRow.jobId.get(),
										"failed to retrieve step for workflow id [" + currentDeployment.WorkflowId.get() +
										"], step [" + ps.Name.get() + "]");
					EvMessageContainer container =
										new EvMessageContainer("step [%s] does not exist in workflow [%s]", ps.Name.get(), newDeployment.WorkflowName.get());
					throw new EvFailureException(container);
				}
			} catch(CTEDBException excep) {
				logger.error(processRow.jobId.get(),
									"failed to retrieve step for workflow id [" + currentDeployment.WorkflowId.get() +
									"], step [" + ps.Name.get() + "]", excep);
				throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
			}
			// set the corresponding new step id on the row
			ps.StepId.set(newStep.StepId.get());
		}

		// set new deployment id on process row
		processRow.DeploymentId.set(newDeployment.DeploymentId.get());
		// update the process row for the deployment id
		try {
			// The process row is saved before the steps. If this save fails, the step rows are
			// never written.
			processRow.save();
		} catch(CTEDBException excep) {
			logger.error(processRow.jobId.get(),
								"failed to update deployment information for job Id [" + processRow.jobId.get() + "]", excep);
			throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
		}

		// update running steps for new corresponding current step id
		for(WF_ProcessSteps_t ps : runningSteps)
		{
			try {
				ps.save();
			} catch(CTEDBException excep) {
				logger.error(processRow.jobId.get(),
										"failed to update process step [" + ps.ProcessStepId.get() + "], unique name [" + ps.Name.get() + 
										"] with new deployed step id [" + ps.StepId.get() + "]", excep);
			}
		}
		// Runs after the top-level job is remapped, so embedded workflows of the same job are
		// brought up to date as well.
		checkEmbeddedWorkflows(processRow.jobId.get());
	}

	/**
	 * Upgrades each running embedded workflow of the job. For each one it loads the deployment it
	 * currently runs, looks up the latest active deployment of the same workflow, and hands both
	 * to updateEmbeddedWorkflows. The first lookup or update failure stops the loop with an
	 * EvFailureException.
	 */
	public static void checkEmbeddedWorkflows(long jobId) throws EvFailureException
	{
		WF_Deployments_t currentDeployment;
		// Only super-process rows that are running and have a deployment id are chosen. Rows with
		// a null DeploymentId could not be looked up below.
		String supWhere = String.format("jobId = %s AND DeploymentId IS NOT NULL AND State = %s", jobId, ExecutionState.RUNNING.toInt());
		List<WF_SuperProcess_t> runningEmbeddedWorkflows;
		// retrieve all embedded workflow rows for the specified job id
		try {
			runningEmbeddedWorkflows = WF_SuperProcess_t.select(supWhere);
		} catch(CTEDBException excep) {
			// failed to retrieve deployment information
			logger.error(jobId, "failed to retrieve embedded workflows for job id [" + jobId + "]", excep);
			throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
		}
		// The where clause is logged together with the count to help trace why no embedded
		// workflow was picked up.
		logger.debug("EMBEDDED WORKFLOWS: [" + runningEmbeddedWorkflows.size() + "], where: [" + supWhere + "]");
		for(WF_SuperProcess_t s : runningEmbeddedWorkflows)
		{
			// lookup deployment information for the current version of the embedded workflow
			currentDeployment = new WF_Deployments_t();
			String depWhere = String.format("DeploymentId = %s", s.DeploymentId.get());
			try {
				// load the current deployment of the embedded workflow
				if(!currentDeployment.fill(depWhere))
				{
					// failed to find current deployment information
					logger.error("could not find deployment information for super process id [" + s.SuperProcessId.get() + "], deployment id [" + s.DeploymentId.get() + "]");
					// A missing deployment row is reported with the shared
					// JM_WORKFLOW_FAILED_RETRIEVE_DEPLOYMENT message container.
					EvMessageContainer container = EventMessage.getContainer("JM_WORKFLOW_FAILED_RETRIEVE_DEPLOYMENT");
					throw new EvFailureException(container);
				}
			} catch(CTEDBException excep) {
				// failed to retrieve deployment information
				logger.error("error looking up deployment for super process id [" + s.SuperProcessId.get() + "], deployment id [" + s.DeploymentId.get() + "]", excep);
				throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
			}
			// retrieve latest active deployment information for embedded workflow
			WF_Deployments_t newDeployment = getWorkflowDeployment(currentDeployment.WorkflowId.get(), 0);
			updateEmbeddedWorkflows(s, currentDeployment, newDeployment);
		}
	}

	/**
	 * Works like updateJobVersion for a single embedded workflow row, but it first compares
	 * versions and steps are selected by this super process id.
	 */
	public static void updateEmbeddedWorkflows(WF_SuperProcess_t processRow, WF_Deployments_t currentDeployment, WF_Deployments_t newDeployment) throws EvFailureException
	{
		// Nothing is done unless the new version is strictly higher. For example, a current
		// version 3 and a new version 3 return here without touching any row.
		if(newDeployment.Version.get() <= currentDeployment.Version.get())
		{
			logger.debug("not upgrading embedded workflow super process id [" + processRow.SuperProcessId.get() + "] since it's up to date");
			return;
		}
		logger.info("upgrading embedded workflow [" + currentDeployment.WorkflowName.get() + "] super process id [" + processRow.SuperProcessId.get() + "] to version [" + newDeployment.Version.get() + "]");

		// get all running steps for the job
		String psWhere = String.format("jobId = %s AND wfJobId = %s AND State = %s",
											processRow.jobId.get(), processRow.SuperProcessId.get(), ExecutionState.RUNNING.toInt());
		List<WF_ProcessSteps_t> runningSteps;
		try{
			// load running steps
			runningSteps = WF_ProcessSteps_t.select(psWhere);
		} catch(CTEDBException excep) {
			logger.error(processRow.jobId.get(), "failed to retrieve running steps for super process id [" + processRow.SuperProcessId.get() + "]", excep);
			throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
		}
		// As in updateJobVersion, all step lookups finish before any save, so a step missing from
		// the new deployment aborts with nothing written.
		for(WF_ProcessSteps_t ps : runningSteps)
		{
			// for each running step, lookup the corresponding stepId for the new deployment (if it exists)
			WF_Steps_t newStep = new WF_Steps_t();
			String stepWhere = String.format("UniqueName = '%s' AND DeploymentId = %s",
													escapeLiteral(ps.Name.get()), newDeployment.DeploymentId.get());
			try {
				// load the step for the new deployment by matching on the running step unique name
				if(!newStep.fill(stepWhere))
				{
					logger.error(processRow.jobId.get(),
										"failed to retrieve step for workflow id [" + currentDeployment.WorkflowId.get() +
										"], step [" + ps.Name.get() + "]");
					EvMessageContainer container =
										new EvMessageContainer("step [%s] does not exist in workflow [%s]", ps.Name.get(), newDeployment.WorkflowName.get());
					throw new EvFailureException(container);
				}
			} catch(CTEDBException excep) {
				logger.error(processRow.jobId.get(),
									"failed to retrieve step for workflow id [" + currentDeployment.WorkflowId.get() +
									"], step [" + ps.Name.get() + "]", excep);
				throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
			}
			// set the corresponding new step id on the row
			ps.StepId.set(newStep.StepId.get());
		}

		// set new deployment id on process row
		processRow.DeploymentId.set(newDeployment.DeploymentId.get());
		// update the process row for the deployment id
		try {
			// The super-process row is saved first, and its failure aborts before any step row is
			// saved.
			processRow.save();
		} catch(CTEDBException excep) {
			logger.error(processRow.jobId.get(),
								"failed to update deployment information for job Id [" + processRow.jobId.get() + "]", excep);
			throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
		}

		// update running steps for new corresponding current step id
		for(WF_ProcessSteps_t ps : runningSteps)
		{
			try {
				ps.save();
			} catch(CTEDBException excep) {
				logger.error(processRow.jobId.get(),
										"failed to update process step [" + ps.ProcessStepId.get() + "], unique name [" + ps.Name.get() + 
										"] with new deployed step id [" + ps.StepId.get() + "]", excep);
			}
		}
	}

	/*
		getGlobalParameterValue()

		Parameter(s):
			name - The name of of the global parameter to
			retrieve and return

		Description:
			This routine will retrieve the specified global
			parameter value from the commserv
	*/
	public static String getGlobalParameterValue(String name)
	{
		// Returns the value of the named global parameter. Null means either a missing row or a
		// database error, which is logged and not thrown.
		GXGlobalParam_t param = new GXGlobalParam_t();
		// The name is escaped so that a quote inside it stays within the SQL literal.
		String sWhere = String.format("name = '%s'", escapeLiteral(name));
		try{
			if(!param.fill(sWhere))
			{
				return null;
			}
			return param.value.get();
		} catch(CTEDBException excep) {
			logger.error("failed to retrieve GxGlobal Parameter [" + name + "]", excep);
		}
		return null;
	}

	/*
		getWorkflowNameFromGUID()

		Parameter(s):
			guid - The unique GUID of the workflow definition
			to attempt to retrieve from the commcell	
	 */
	public static String getWorkflowNameFromGUID(String guid) throws EvFailureException
	{
		// Resolves a workflow GUID to its definition Name. getWorkflowDeployment uses this when
		// the entity's name field holds a GUID.
		WF_Definition_t commCellDefinition = new WF_Definition_t();
		try {
			logger.trace("retrieving workflow definition from commcell");
			// load the workflow definition with the specified guid from the commcell
			String defWhere = String.format("uniqueGuid = '%s'", escapeLiteral(guid));
			if(!commCellDefinition.fill(defWhere))
			{
				// failed to find workflow definition information
				logger.error("unable to find workflow name from guid [" + guid + "]");
				// An unknown GUID is reported as an EvFailureException carrying the GUID in its
				// message.
				EvMessageContainer container = new EvMessageContainer("invalid workflow guid [" + guid + "]");
				throw new EvFailureException(container);
			}
			return commCellDefinition.Name.get();
		} catch(CTEDBException excep) {
			logger.error("failed to retrieve workflow name from guid [" + guid + "]", excep);
			// Database errors are wrapped into an EvFailureException carrying the original
			// message, so callers handle a single exception type.
			EvMessageContainer container = new EvMessageContainer(excep.getMessage());
			throw new EvFailureException(container);
		}
	}
	
	/*
		getWorkflowDeployment()

		Parameter(s):
			workflowId - The workflow id to retrieve the latest
			deployment information for.

		Description:
			This routine will return a WF_Deployments_t row for
			the active deployment for the specified workflow id.
	*/
	public static WF_Deployments_t getWorkflowDeployment(int workflowId, int version) throws EvFailureException
	{
		// Wraps the id in a WorkflowEntity so that both overloads share one lookup path.
		WorkflowEntity entity = new WorkflowEntity();
		entity.setWorkflowId(workflowId);
		return getWorkflowDeployment(entity, version);
	}
	
	/*
		getWorkflowDeployment()

		Parameter(s):
			workflow - The workflow entity to retrieve the latest
			deployment information for.
			version - The specific version of the workflow deployment
			to retrieve.

		Description:
			This routine will return a WF_Deployments_t row for
			the active deployment for the specified workflow id.
	*/
	public static WF_Deployments_t getWorkflowDeployment(WorkflowEntity workflow, int version) throws EvFailureException
	{
		String sWhere;
		// A positive workflow id takes precedence. The name is used only when the id is zero or
		// negative.
		if(workflow.getWorkflowId() > 0)
		{
			// lookup workflow deployment information by workflow id
			sWhere = String.format("WorkflowId = %s AND Status = 1", workflow.getWorkflowId());
		}else if(workflow.getWorkflowName().length() > 0) {
			String name = null;
			// lookup workflow deployment information by name
			if(WorkflowUtils.isGuid(workflow.getWorkflowName()))
			{
				name = getWorkflowNameFromGUID(workflow.getWorkflowName());
			}else{
				name = workflow.getWorkflowName();
			}
			sWhere = String.format("WorkflowName = '%s' AND Status = 1", escapeLiteral(name));
		}else{
			// An entity with neither a positive id nor a non-empty name cannot be looked up.
			throw new EvFailureException(new EvMessageContainer("invalid workflow entity"));
		}
		// A version of zero or less leaves out the version filter. Every lookup still requires
		// Status = 1.
		if(version > 0)
		{
			sWhere += String.format(" AND Version = %s", version);
		}
		WF_Deployments_t deployment = new WF_Deployments_t();
		try {
			// The DeploymentId desc argument orders the matches so the highest deployment id is
			// filled when several rows match, such as several versions when no version is given.
			if(!deployment.fill(sWhere, "DeploymentId desc"))
			{
				logger.error("failed to retrieve workflow deployment information via where clause [" + sWhere + "]");
				EvMessageContainer container = EventMessage.getContainer("JM_WORKFLOW_FAILED_RETRIEVE_DEPLOYMENT");
				throw new EvFailureException(container);
			}
		} catch(CTEDBException excep) {
			logger.error("failed to retrieve workflow deployment information via where clause [" + sWhere + "]", excep);
			throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
		}
		// A record is treated as stale when it has no DeployedRel, a DeployedRel below the running
		// WorkflowProperties version, or no SchemaDefinition. Such a record is redeployed.
		if(deployment.DeployedRel.isNull() || deployment.DeployedRel.get() < WorkflowProperties.getInstance().getVersion() || deployment.SchemaDefinition.isNull())
		{
			logger.info("re-deploying workflow [%s] since that deployment record is from a prior release", deployment.WorkflowName.get());
			// Callers receive the row returned by DeploymentManager.redeploy in place of the stale
			// one.
			deployment = DeploymentManager.redeploy(deployment);
		}
		return deployment;
	}

	/*
		getCommCellDefinition()

		Parameter(s):
			deployment - The WF_Deployments_t row which
			represents a version of the workflow deployment.
			
		Description:
			This routine is responsible for returning the WF_Definition_t
			object from the CommCell for the corresponding workflow
			associated with the provided WF_Deployments_t row.
	*/
	public static WF_Definition_t getCommCellDefinition(WF_Deployments_t deployment) throws EvFailureException
	{
		// Loads the WF_Definition row by the deployment's WorkflowId. A missing row means the
		// workflow was removed after this deployment was recorded.
		WF_Definition_t commCellDefinition = new WF_Definition_t();
		try {
			logger.trace("retrieving workflow definition from commcell");
			// load the definition for the deployment's workflow id from the commcell
			String defWhere = String.format("WorkflowId = %s", deployment.WorkflowId.get());
			if(!commCellDefinition.fill(defWhere))
			{
				// failed to find definition information
				logger.error("the definition for workflow [" + deployment.WorkflowName.get() + "] was removed from the commcell");
				// A missing row uses the same deployment-failure message container as the
				// deployment lookups.
				EvMessageContainer container = EventMessage.getContainer("JM_WORKFLOW_FAILED_RETRIEVE_DEPLOYMENT");
				throw new EvFailureException(container);
			}
			return commCellDefinition;
		} catch(CTEDBException excep) {
			logger.error("failed to load WF_Definition row for workflow [" + deployment.WorkflowName.get() + "]", excep);
			EvMessageContainer container = new EvMessageContainer(excep.getMessage());
			throw new EvFailureException(container);
		}
	}

	/*
		getCommCellDeployment()

		Parameter(s):
			deployment - The WF_Deployments_t row which
			represents a version of the workflow deployment.
			
		Description:
			This routine is responsible for returning the WF_Deploy_t
			object from the CommCell for the corresponding workflow
			associated with the provided WF_Deployments_t row.
	*/
	public static WF_Deploy_t getCommCellDeployment(WF_Deployments_t deployment) throws EvFailureException
	{
		// Loads the WF_Deploy row by the DeployId stored on the engine's deployment record.
		WF_Deploy_t commCellDeployment = new WF_Deploy_t();
		try {
			logger.trace("retrieving deployment from commcell");
			// load the specified deploy id from the commcell
			String depWhere = String.format("DeployId = %s", deployment.DeployId.get());
			// Returns false when no deploy row matches the id, which the code reports as removed
			// from the commcell.
			if(!commCellDeployment.fill(depWhere))
			{
				// failed to find deployment information
				logger.error("the deployment information for deploy id [" + deployment.DeployId.get() + "] was removed from the commcell");
				EvMessageContainer container = EventMessage.getContainer("JM_WORKFLOW_FAILED_RETRIEVE_DEPLOYMENT");
				throw new EvFailureException(container);
			}
			return commCellDeployment;
		} catch(CTEDBException excep) {
			logger.error("failed to load WF_Deploy row for workflow [" + deployment.WorkflowName.get() + "]", excep);
			EvMessageContainer container = new EvMessageContainer(excep.getMessage());
			throw new EvFailureException(container);
		}
	}

	/**
	 * Returns true only when the user has MANAGE_OPERATION on the workflow id. A database error is
	 * logged and answered with false.
	 */
	public static boolean canManageWorkflow(int workflowId, String workflowName, UserEntity user)
	{
		try {
			if(isWorkflowCapability(user.getUserId(), workflowId, Capability.MANAGE_OPERATION))
			{
				return true;
			}
		} catch(CTEDBException excep) {
			logger.error("error retrieving workflow capabilities for user id [" + user.getUserId() + "]", excep);
		}
		return false;
	}
	
	/*
		getInstalledEngines()

		Return:
			a list of all clients that have package 808 installed
	*/
	public static List<ClientEntity> getInstalledEngines() throws Exception
	{
		// Collects entities for every client whose installed packages include package 808, as
		// listed by simInstalledPackages. The list is empty when none match.
		List<ClientEntity> installedClients = new ArrayList<ClientEntity>();

		String sWhere = String.format("id IN (SELECT ClientId FROM dbo.simInstalledPackages WHERE simPackageID in (808))");
		// The where clause is a subquery on client ids, so each matching client row is returned
		// once, however many package rows it has.
		List<APP_Client_t> clientList = APP_Client_t.select(sWhere);
		for(APP_Client_t row : clientList)
		{
			installedClients.add(getEntity(row));
		}

		return installedClients;
	}

	/*
		getScheduleView()

		Parameter(s):
			subTaskId - The scheduler id to retrieve the schedule view for

		Description:
			This function returns the ScheduleView object corresponding to
			the provided scheduler id

		Return:
			the ScheduleView object correspond to the provided schduler id
	*/
	public static ScheduleView getScheduleView(int subTaskId) throws Exception
	{
		// A scheduler id of 0 returns null at once without touching the database.
		if(subTaskId == 0)
		{ return null; }

		// The five columns are passed to ScheduleView in select order, and the last one is read as
		// a date.
		String sql = "select schedpattern, schedinterval, schedday, schedTime, schednexttime from CommCellAdminSchedule Where scheduleId = ?";
		CTEDBReservation res = WorkflowProperties.getInstance().getCommCellConnection().createReservation();
		try {
			PreparedStatement stmt = res.createStatement(sql);
			stmt.setInt(1, subTaskId);
			ResultSet rs = stmt.executeQuery();
			if(!rs.next())
			{
				// Null is returned when no schedule row exists for the id.
				return null;
			}
			return new ScheduleView(rs.getString(1), rs.getString(2), rs.getString(3), rs.getString(4), rs.getDate(5));
		} finally {
			res.close();
		}
	}

	/*
		updateInteractionClientId()

		Parameter(s):
			oldClientId - the old clientId to change
			newClientId - the new clientId value to uses
	*/
	public static void updateInteractionClientId(int oldClientId, int newClientId) throws Exception
	{
		// Moves every interaction row from the old client id to the new one. If no row matches,
		// the update changes nothing and no error is raised.
		String sql = "Update WF_Interaction Set clientId = ? Where clientId = ?";
		CTEDBReservation res = WorkflowProperties.getInstance().getCommCellConnection().createReservation();
		try {
			PreparedStatement stmt = res.createStatement(sql);
			stmt.setInt(1, newClientId);
			stmt.setInt(2, oldClientId);
			stmt.executeUpdate();
		} finally {
			res.close();
		}
	}

	/**
	 * Reads one stored component property for the workflow id, using the fixed componentType and
	 * propertyTypeId values shown. Null is returned when that property is absent.
	 */
	public static String getConfigurationSettings(int workflowId) throws Exception
	{
		String sWhere = String.format("componentType = 13 and componentId = %s and propertyTypeId = 18", workflowId);
		APP_ComponentProp_t row = new APP_ComponentProp_t();
		if(!row.fill(sWhere))
		{
			// configuration setting does not exist
			return null;
		}
		// The settings are returned as the raw string value of the row.
		return row.stringVal.get();
	}

	/**
		getClientFromGUID()

		Parameter(s):
			guid - the guid of the client to find

		Return:
			a ClientEntity object for the corresponding client found
			via a lookup on the specified guid
	*/
	public static ClientEntity getClientFromGUID(String guid) throws Exception
	{
		// The GUID is escaped and matched exactly against the APP_Client GUID column.
		String sWhere = String.format("GUID = '%s'", escapeLiteral(guid));
		APP_Client_t row = new APP_Client_t();
		if(!row.fill(sWhere))
		{
			// Unlike the schedule and settings lookups, a missing client raises an exception
			// instead of returning null.
			throw new Exception("failed to find client information for guid [" + guid +"] from CommCell");
		}
		return getEntity(row);
	}

	/**
		getClientEntity()

		Parameter(s):
			clientName - the client name to find

		Return:
			a ClientEntity object for the corresponding client name specified
	 */
	public static ClientEntity getClientEntity(String clientName) throws Exception
	{
		// Uses the CommCell connection held by WorkflowProperties.
		return getClientEntity(clientName, WorkflowProperties.getInstance().getCommCellConnection());
	}

	/**
		getClientEntity()

		Parameter(s):
			clientId - the client id to find

		Return:
			a ClientEntity object for the corresponding client id specified
	 */
	public static ClientEntity getClientEntity(int clientId) throws Exception
	{
		// Uses the CommCell connection held by WorkflowProperties.
		return getClientEntity(clientId, WorkflowProperties.getInstance().getCommCellConnection());
	}
	
	/**
		getClientEntity()

		Parameter(s):
			clientId - the client id to find
			conn - the database connection object to the commcell

		Return:
			a ClientEntity object for the corresponding client id specified
	*/
	public static ClientEntity getClientEntity(int clientId, CTEDBConnection conn) throws Exception
	{
		// Looks the client up by its id column through the shared single-parameter query helper.
		return getClientEntity("Select * from APP_Client Where id = ?", clientId, conn);
	}

	
	/**
		getClientEntity()

		Parameter(s):
			clientName - the client name to find
			conn - the database connection object to the commcell

		Return:
			a ClientEntity object for the corresponding client name specified
	*/
	public static ClientEntity getClientEntity(String clientName, CTEDBConnection conn) throws Exception
	{
		// Looks the client up by its name column through the shared single-parameter query helper.
		return getClientEntity("Select * from APP_Client Where name = ?", clientName, conn);
	}


	/**
		getClientEntity()

		Parameter(s):
			sWhere - query for retrieving the client
			parameter - parameter for resulting prepared statement
			conn - the database connection object to the commcell

		Return:
			a ClientEntity object for the corresponding client found by the query
	*/
	public static ClientEntity getClientEntity(String sWhere, Object parameter, CTEDBConnection conn) throws Exception
	{
		// The sWhere argument holds a complete SELECT with exactly one placeholder. setObject
		// binds it whether the caller passed an int id or a String name.
		CTEDBReservation res = WorkflowProperties.getInstance().getCommCellConnection().createReservation();
		try {
			PreparedStatement stmt = res.createStatement(sWhere);
			stmt.setObject(1, parameter);
			ResultSet rs = stmt.executeQuery();
			if(!rs.next())
			{
				throw new Exception("failed to find client information for [" + parameter +"] from CommCell");
			}
			// The cursor has already been moved onto the first row, and the ResultSet form of
			// getEntity reads by column name. Only the first match is used.
			return getEntity(rs);
		} finally {
			res.close();
		}
	}
	
	/*
		getEntity()

		Parameter(s):
			clientRow - the APP_Client_t row object to generate the ClientEntity object for 

		Return:
			a ClientEntity object that represents the specified APP_Client_t row object
	*/
	private static String escapeLiteral(String value)
	{
		// Doubles each single quote so a value can sit inside a quoted SQL literal; for example,
		// O'Neil becomes O''Neil. Null stays null.
		return value == null ? null : value.replace("'", "''");
	}

	private static ClientEntity getEntity(APP_Client_t clientRow)
	{
		// Copies the same five client fields as the ResultSet overload and marks the entity as
		// CLIENT_ENTITY, so both lookup paths produce the same kind of entity.
		ClientEntity client = new ClientEntity();
		client.setClientGUID(clientRow.GUID.get());
		client.setClientId(clientRow.id.get());
		client.setClientName(clientRow.name.get());
		client.setCommCellId(clientRow.origCCId.get());
		client.setHostName(clientRow.net_hostname.get());
		client.set_type_(EntityType.CLIENT_ENTITY);
		return client;
	}

	/*
		getEntity()

		Parameter(s):
			clientRow - the APP_Client result set row to generate the ClientEntity object for 

		Return:
			a ClientEntity object that represents the current row of the result set
	*/
	private static ClientEntity getEntity(ResultSet clientRow) throws Exception
	{
		// Reads the row the cursor is on. The query must return the GUID, id, name, origCCId and
		// net_hostname columns, which is why callers select every column.
		ClientEntity client = new ClientEntity();
		client.setClientGUID(clientRow.getString("GUID"));
		client.setClientId(clientRow.getInt("id"));
		client.setClientName(clientRow.getString("name"));
		client.setCommCellId(clientRow.getInt("origCCId"));
		client.setHostName(clientRow.getString("net_hostname"));
		client.set_type_(EntityType.CLIENT_ENTITY);
		return client;
	}

	/*
		isWorkflowCapability()

		Parameter(s):
			userId - the current user id to check workflow capabilities for
			workflowId - the workflow to check the users capabilities on
			capability - the capability to check for the user on the provided workflow

		Return:
			true -if the user has the requested capability on the workflow
			false - if the user lacks the requested capability on the workflow
	*/
	public static boolean isWorkflowCapability(int userId, int workflowId, Capability capability) throws CTEDBException
	{
		// Delegates to checkPermissionOnEntity with the workflow entity type code.
		return checkPermissionOnEntity(userId, EntityType.WORKFLOW_ENTITY.getEnumValue(), workflowId, capability);
	}

	/*
		canEditWorkflow()

		Parameter(s):
			userId - the user id to check for edit permission on the specified workflow
			workflowId - the workflow id to check for edit permission

		Return:
			true - if the user has permission to edit the specified workflow
			false - if the user lacks edit permission on the specified workflow
	*/
	public static boolean canEditWorkflow(int userId, int workflowId) throws CTEDBException
	{
		// Asks the same permission procedure about EDIT_OPERATION on the workflow entity.
		return checkPermissionOnEntity(userId, EntityType.WORKFLOW_ENTITY.getEnumValue(), workflowId, Capability.EDIT_OPERATION);
	}

	/*
		checkPermissionOnEntity()

		Parameter(s):
			userId - the user id to check for the specified capability
			entityType - the corresponding entity type for the workflow T.CV_EntityName
			entityId - the entity id to check that the user has the corresponding capability on
			capability - the capability to check for the user on the specified entity

		Return:
			true - if the user has the specified capability on the requested workflow
			false - if the user lacks the specified capability on the requested workflow
	*/
	public static boolean checkPermissionOnEntity(int userId, int entityType, int entityId, Capability capability) throws CTEDBException
	{
		// Calls the stored procedure sec_checkPermissionOnEntity. Its third argument is the output
		// value, and the other four are inputs.
		String sql = "{call sec_checkPermissionOnEntity(?,?,?,?,?)}";
		CTEDBReservation res = WorkflowProperties.getInstance().getCommCellConnection().createReservation();
		try {
	        CallableStatement stmt = res.createCallableStatement(sql);
	        stmt.setInt(1, userId);
	        // The capability is passed as its bit index, not as the enum itself.
	        stmt.setInt(2, capability.getBitIndex());
	        stmt.registerOutParameter(3, java.sql.Types.INTEGER);
	        stmt.setInt(4, entityType);
	        stmt.setInt(5, entityId);
	        stmt.execute();
	        // Only an output value of exactly 1 counts as granted. Any other value, including 0,
	        // means denied.
	        return (stmt.getInt(3) == 1);
		}catch(SQLException excep) {
			// JDBC errors are wrapped into CTEDBException, which callers such as canManageWorkflow
			// catch.
			throw new CTEDBException(excep);	
		} finally {
			res.close();
		}
	}

	/*
		generateQSDKToken()

		Parameter(s):
			user - The user entity to create the qsdk token for
			conn - the database connection to use

		Return:
			the GUID of the created QSDK session, used as the login token

		Description:
			This routine will create a QSDK session for
			the specified user to be used when logging into the QSDK.
	*/
	public static String generateQSDKToken(UserEntity user, CTEDBConnection conn) throws Exception
	{
		// Inserts a new session row for the user and selects its GUID as text in the same batch.
		// NOCOUNT is on so the insert's row count does not come before the GUID result. @@IDENTITY
		// is read straight after the insert, so it refers to the id just generated.
		String sql =
				"SET NOCOUNT ON \n" +
				"DECLARE @curTime int \n" +
				"declare @qsdkSessionId int \n" +
				"SET @curTime  = (SELECT [CommServ].[dbo].[GetUnixTime](GETUTCDATE())) \n" +
				"Insert into UMQSDKSessions(userId,evmgrsSessionId,userName,password,created,lastAccessedTime,referenceCount,encryptedToken,sessionFileLocation,hostName,consoleType,timeout) \n" +
				"values (?,0,?,'<QSDK_SESSION_PASSWORD>',@curTime,@curTime,1,'','','',18,?) \n" +
				"set @qsdkSessionId = @@IDENTITY \n" +
				"select convert(varchar(255),UMQSDKSessions.GUId) from UMQSDKSessions where UMQSDKSessions.id = @qsdkSessionId \n" +
				"SET NOCOUNT OFF";
		CTEDBReservation res = conn.createReservation();
		try {
			PreparedStatement stmt = res.createStatement(sql);
			// The three placeholders, in order, are the user id, the user name and the session
			// timeout.
			stmt.setInt(1, user.getUserId());
			stmt.setString(2, user.getUserName());
			// The timeout comes from the WorkflowRegistry setting, so it can differ between
			// installations.
			stmt.setInt(3, WorkflowRegistry.getInstance().getQSDKSessionTimeout());
			ResultSet rs = stmt.executeQuery();
			if(!rs.next())
			{
				// An empty result means no GUID was returned, which is reported as a failure for
				// this user.
				throw new Exception("failed to generate qsdk token for user [" + user.getUserName() + "]");
			}
			// The GUID string is returned as the token and is used when logging into the QSDK.
			return rs.getString(1);
		} finally {
			res.close();
		}
	}
}
