/*
 * Represents one running workflow job as the root ProcessContext that its activities run against.
 * It wraps the job's process row and the workflow's deployment row. The constructor reads only
 * cheap values from these rows. initialize() must then run to decode the start request, schema,
 * imports and onStart/onComplete scripts, load the schedule and configuration, and build the
 * SessionContext and WorkflowExecution document. Inputs, variables, configuration and outputs are
 * read through that document by XPath under /workflow and converted by the marshaller. Status,
 * state, flags and times change only in memory on processRow until save() writes them under the
 * shared lock.
 */
package telnerex.cte.workflow;

import telnerex.cte.common.workflow.ProcessStatus;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.db.CTEDBException;
import telnerex.cte.workflow.utils.WorkflowUtils;
import telnerex.cte.workflow.db.ApplicationDatabase;
import telnerex.cte.workflow.db.DataAccessLayer;
import telnerex.cte.workflow.db.OnDemandDatabase;
import telnerex.cte.workflow.db.cs.TM_SubTaskXMLOptions_t;
import telnerex.cte.workflow.db.engine.GetCompletionPercentage_p;
import telnerex.cte.workflow.db.engine.GetCompletionPercentage_t;
import telnerex.cte.workflow.db.engine.WF_Deployments_t;
import telnerex.cte.workflow.db.engine.WF_ProcessSteps_t;
import telnerex.cte.workflow.db.engine.WF_Process_t;
import telnerex.cte.workflow.db.engine.WF_Steps_t;
import telnerex.cte.workflow.dom.WorkflowElement;
import telnerex.cte.workflow.dom.WorkflowExecution;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.cte.workflow.stream.Marshaller;
import telnerex.cte.workflow.stream.XMLStream;
import telnerex.cte.workflow.utils.CommServUtils;
import telnerex.cte.workflow.utils.WorkflowUtils;
import telnerex.msgs.App.XMLSchema;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.UserEntity;
import telnerex.msgs.Workflow.DeploymentFlags;
import telnerex.msgs.Workflow.OutputFormat;
import telnerex.msgs.Workflow.ProcessFlags;
import telnerex.msgs.Workflow.SchemaDefinition;
import telnerex.msgs.Workflow.ScriptDefinition;
import telnerex.msgs.Workflow.StartWorkflow;
import telnerex.msgs.Workflow.StepFlags;
import telnerex.msgs.Workflow.WorkflowFlags;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * This is the root of its own context tree. getParent, getRoot and getParentWorkflow all return
 * this, and parent or local variable lookups read this process's own variables.
 */
public class WorkflowProcess implements ProcessContext
{
	private static final CTELogger.LoggerInstance logger = CTELogger
			.getLogger(WorkflowProcess.class);
	/**
	 * Created once in the constructor and used by every typed or untyped decode of a selected
	 * node.
	 */
	private final Marshaller marshaller;
	private WorkflowExecution workflowExecution;
	private SessionContext context;
	private final DataAccessLayer database;
	/**
	 * Holds the job's mutable state: status, state, flags, times, outputs and log file. Setters
	 * here only change the in-memory columns; nothing reaches the database until save() calls
	 * processRow.save().
	 */
	private final WF_Process_t processRow;
	private final WF_Deployments_t deployment;
	private String configurationXml;
	/**
	 * Bit mask passed to the constructor. A null argument leaves it 0. Only the DISABLED bit is
	 * read, by isDisabled.
	 */
	private int globalFlags = 0;
	private int resumeInterval = 0;
	private List<WorkflowImport> imports = null;
	private ScriptDefinition onStart;
	private ScriptDefinition onComplete;
	private final UserEntity executor;
	private UserEntity creator = null;
	/**
	 * Every caller shares this live synchronized set, which getFailures returns directly.
	 * Iterating it must be done inside synchronized(failures), as getFailureReason does.
	 */
	private final Set<EvFailureReason> failures = Collections
			.synchronizedSet(new HashSet<EvFailureReason>());
	/**
	 * Most recently recorded failure. It is kept apart from the set so callers can tell which one
	 * came last.
	 */
	private EvFailureReason lastFailure;
	/**
	 * Guards save, setStatus and setRunning against each other. It is exposed through getLock so
	 * other code can join the same critical sections.
	 */
	private final Object lock = new Object();
	private JobManagerContext jobManager;
	private JobSettings settings = new CommCellSettings();
	private ScheduleView scheduleView;
	private SchemaDefinition schemaDefinition = null;
	/**
	 * Starts true. isRunning also requires the engine as a whole to be running.
	 */
	private boolean running = true;
	private StartWorkflow startWorklowRequest;
	/**
	 * Raised by the logging and log-file setters so callers know the execution needs persisting.
	 */
	private boolean saveExecution = false;
	private boolean debug;
	/**
	 * Comma-separated "uniqueName(threadId)" entries appended by addFailedActivity. Example:
	 * activities A on thread 1 then B on thread 2 give "A(1),B(2)".
	 */
	private StringBuilder failureReport = new StringBuilder();
	private Map<String, Object> cacheMap = Collections
			.synchronizedMap(new HashMap<String, Object>());
	/**
	 * Capped at 50 entries by addDebugMessage.
	 */
	private List<String> debugLog = new ArrayList<String>();
	/**
	 * Random per object, so two objects built for the same job id get different instance ids.
	 */
	private String instanceId = UUID.randomUUID().toString();
	private boolean autoCloseSessions = true;
	/**
	 * Child contexts keyed by their process step id.
	 */
	private ConcurrentHashMap<Integer, ProcessContext> childWorkflows = new ConcurrentHashMap<Integer, ProcessContext>();
	private boolean switchToJob = false;
	/**
	 * Null means the job options have not been read yet. After the first read,
	 * startWhenActivityIsLow caches true or false here.
	 */
	private Boolean startWhenActivityIsLow;
	private String callerIP = "";
	private boolean autoEnableLogging;
	/**
	 * Fixed at construction from the deployment flags. It chooses which source
	 * getCompletionPercentage uses.
	 */
	private boolean manualPercentComplete = false;
	private boolean systemExecution = false;
	/**
	 * Zero means not yet stamped. The first getTimeKilledPending call fills it.
	 */
	private int timeKilledPending = 0;

	
	/**
	 * Copies the rows and executor and sets up per-job logging. From the stored start request it
	 * takes only the caller IP and whether a context id is present. Everything that can fail in a
	 * way that stops the job is left to initialize().
	 */
	public WorkflowProcess(DataAccessLayer database,
			WF_Deployments_t deployment, WF_Process_t processRow,
			UserEntity executor, Integer globalFlags)
	{
		logger.trace(processRow.jobId.get(), "intializing workflow process");

		// Placeholder creator (id -1, "Unknown") so getCreator and getCreatorId return something
		// before initialize() replaces it.
		UserEntity userEntity = new UserEntity();
		userEntity.setUserId(-1);
		userEntity.setUserName("Unknown");
		userEntity.set_type_(EntityType.USER_ENTITY);
		this.creator = new UserModel(userEntity);

		this.database = database;
		this.deployment = deployment;
		this.processRow = processRow;
		this.executor = executor;
		// The test is a nonzero bitwise AND, so any bit shared with MANUAL_PERCENT_COMPLETE
		// switches progress to the value stored in processRow.completed.
		this.manualPercentComplete = (deployment.flags.get() & DeploymentFlags.MANUAL_PERCENT_COMPLETE
				.getEnumValue()) > 0;

		// Job output is redirected to a file only when the row names a non-empty one. If that
		// fails, logging is reset to the default so construction still succeeds.
		if (!this.processRow.logFile.isNull()
				&& this.processRow.logFile.get().length() > 0)
		{
			try
			{
				logger.setLogFile(this.processRow.jobId.get(),
						this.processRow.logFile.get());
			}
			catch (Throwable excep)
			{
				logger.resetLogFile(this.processRow.jobId.get());
				logger.error(
						"failed to initialize logger for file ["
								+ this.processRow.logFile.get() + "]", excep);
			}
		}

		if (globalFlags != null)
			this.globalFlags = globalFlags;

		// A decode failure is only logged. callerIP then stays "" and systemExecution stays false.
		if (!processRow.xmlJobInfo.isNull()
				&& processRow.xmlJobInfo.get().length() > 0)
		{
			try
			{
				StartWorkflow sw = (StartWorkflow) XMLDecoder.decode(processRow.xmlJobInfo.get(), new StartWorkflow());
				callerIP = sw.getCallerIP();
				// Any non-empty context id in the start request marks the run as a system
				// execution.
				systemExecution = sw.getContextId().length() > 0;
			}
			catch (Exception excep)
			{
				logger.error("failed to decode Start Workflow request", excep);
			}
		}

		logger.trace(getJobId(), "intializing xml stream");
		this.marshaller = new XMLStream();

	}

	/**
	 * Loads everything the process needs to run. Schema, import and onStart/onComplete decode
	 * errors throw EvFailureException. Creator, schedule and configuration errors are logged and
	 * replaced with fallbacks.
	 */
	protected void initialize() throws EvFailureException
	{
		try
		{
			// Failure leaves startWorklowRequest null, and getOutputFormat then falls back to XML.
			this.startWorklowRequest = (StartWorkflow) XMLDecoder.decode(this.processRow.xmlJobInfo.get());
		}
		catch (Exception excep)
		{
			logger.error(getJobId(), "failed to decode Workflow::StartWorkflow request", excep);
		}

		try
		{
			logger.trace(this.getJobId(), "loading creator user id [%s]",
					deployment.Creator.get());
			// If the creator cannot be loaded, the executor stands in as creator.
			this.creator = CommServUtils.getCreatorForWorkflow(deployment.WorkflowId
					.get());
		}
		catch (Exception excep)
		{
			logger.error(
					getJobId(),
					"failed to load creator from deployment id ["
							+ deployment.Creator.get() + "]", excep);
			this.creator = this.executor;
		}

		// A stored schema that fails to decode stops initialization. A missing schema gets an
		// empty SchemaDefinition, so the schema getters still have an object to read from.
		if (!deployment.SchemaDefinition.isNull())
		{
			try
			{
				schemaDefinition = (SchemaDefinition) WorkflowUtils.decodeMessage(
						deployment.SchemaDefinition.get(),
						new SchemaDefinition());
			}
			catch (Exception excep)
			{
				logger.error(
						getJobId(),
						"failed to decode Workflow::SchemaDefinition from xml ["
								+ deployment.SchemaDefinition.get() + "]",
						excep);
				throw new EvFailureException(
						new EvMessageContainer(excep.getMessage()));
			}
		}
		else
		{
			logger.warn(getJobId(),
					"no schema definition present for workflow [%s]",
					getName());
			schemaDefinition = new SchemaDefinition();
		}

		try
		{
			logger.trace(getJobId(),
					"retrieving imports from workflow definition");
			// Import lookup errors stop initialization, so imports is non-null once it completes.
			imports = WorkflowImport.convert(database
					.getImports(deployment.DeploymentId.get()));
		}
		catch (CTEDBException excep)
		{
			logger.error(getJobId(), "error retrieving imports", excep);
			throw new EvFailureException(
					new EvMessageContainer(excep.getMessage()));
		}

		// Scripts are decoded only when the column is non-empty. Otherwise onStart or onComplete
		// stays null.
		if (!this.deployment.OnStart.isNull()
				&& this.deployment.OnStart.get().length() > 0)
		{
			try
			{
				logger.trace(getJobId(),
						"decoding workflow onStart script");
				onStart = (ScriptDefinition) XMLDecoder.decode(
						this.deployment.OnStart.get(),
						new ScriptDefinition());
			}
			catch (Exception excep)
			{
				logger.error(getJobId(),
						"error decoding workflow onStart ["
								+ this.deployment.OnStart.get() + "]", excep);
				throw new EvFailureException(
						new EvMessageContainer(excep.getMessage()));
			}
		}

		if (!this.deployment.OnComplete.isNull()
				&& this.deployment.OnComplete.get().length() > 0)
		{
			try
			{
				logger.trace(getJobId(),
						"decoding workflow onComplete script");
				onComplete = (ScriptDefinition) XMLDecoder.decode(
						this.deployment.OnComplete.get(),
						new ScriptDefinition());
			}
			catch (Exception excep)
			{
				logger.error(getJobId(),
						"error decoding workflow onComplete ["
								+ this.deployment.OnComplete.get() + "]", excep);
				throw new EvFailureException(
						new EvMessageContainer(excep.getMessage()));
			}
		}

		try
		{
			// Failure is only logged and leaves scheduleView null, which getScheduleView then
			// returns.
			this.scheduleView = CommServUtils
					.getScheduleView(getSubTaskId());
		}
		catch (Exception excep)
		{
			logger.error(getJobId(),
					"failed to retrieve schedule information for subtask id ["
							+ this.getSubTaskId() + "]", excep);
		}

		try
		{
			// Failure is only logged and leaves configurationXml null. That null is what
			// mergeConfiguration would then receive below.
			this.configurationXml = CommServUtils
					.getConfigurationSettings(this.getWorkflowId());
		}
		catch (Exception excep)
		{
			logger.error(
					getJobId(),
					"failed to retrieve configuration settings from APP_ComponentProp table for workflow id ["
							+ this.getWorkflowId() + "]");
		}

		logger.trace(this.getJobId(), "loading session context");
		// Session context and execution document are created only after the decoded fields above
		// are in place, because both are built from this object.
		context = SessionContext.getInstance(this);
		logger.trace(this.getJobId(), "loading execution document");
		workflowExecution = WorkflowExecution.createInstance(this);

		// Stored configuration settings are merged only when the execution document has a
		// configuration part. A merge error is logged and does not stop the job.
		if (workflowExecution.getConfiguration() != null)
		{
			try
			{
				workflowExecution.mergeConfiguration(configurationXml);
			}
			catch (Exception e)
			{
				logger.error(this.getJobId(),
						"failed to merge configuration settings workflow id ["
								+ this.getWorkflowId() + "]", e);
			}
		}
	}

	/**
	 * Lazily rebuilds the execution document, for example after dispose() cleared it. Any creation
	 * failure is rethrown unchecked.
	 */
	public WorkflowExecution getWorkflowExecution()
	{
		if (workflowExecution == null)
		{
			try
			{
				workflowExecution = WorkflowExecution.createInstance(this);
			}
			catch (Throwable e)
			{
				throw new RuntimeException("failed to load WorkflowExecution",
						e);
			}
		}

		return workflowExecution;
	}

	/**
	 * Also asks the job manager to recompute its pending reason, so registerJobManager must have
	 * been called first.
	 */
	public void clearFailures()
	{
		this.failures.clear();
		getJobManager().updatePendingReason();
	}
	
	public void clearFailureReport()
	{
		this.failureReport = new StringBuilder();
	}

	/**
	 * Appends "uniqueName(threadId)" with a comma before every entry except the first.
	 */
	public void addFailedActivity(ActivityContext context)
	{
		if (this.failureReport.length() > 0)
			this.failureReport.append(',');

		this.failureReport.append(context.getUniqueName()).append('(')
				.append(context.getThreadId()).append(')');
	}

	public String getFailureReport()
	{
		return this.failureReport.toString();
	}

	/**
	 * Two processes are equal when both job id and cell id match, regardless of instanceId.
	 */
	public boolean equals(Object obj)
	{
		if (obj instanceof WorkflowProcess)
			return this.getJobId() == ((WorkflowProcess) obj).getJobId()
					&& this.getCommCellId() == ((WorkflowProcess) obj)
							.getCommCellId();
		else
			return false;
	}

	public int getCommCellId()
	{
		return this.processRow.commCellId.get();
	}

	public void setCompletionPercentage(int completionPercentage)
	{
		this.processRow.completed.set(completionPercentage);
	}

	public int getStatusCode()
	{
		if (this.processRow.statusCode.isNull())
			return 0;
		else
			return this.processRow.statusCode.get();
	}

	public void setStatusCode(int statusCode)
	{
		this.processRow.statusCode.set(statusCode);
	}

	public boolean isSystemExecution()
	{
		return this.systemExecution;
	}

	/**
	 * Manual mode reads the stored column, with null giving 0. Otherwise non-API jobs query a
	 * stored procedure whose fraction is scaled by 100, truncated and capped. Example: 0.456 gives
	 * 45 and 1.2 gives 120, capped to 100. API jobs and database errors give 0.
	 */
	public int getCompletionPercentage()
	{
		if (manualPercentComplete)
		{
			if (this.processRow.completed.isNull())
				return 0;
			else
				return this.processRow.completed.get();
		}
		else if (!this.isApiWorkflow())
		{
			try
			{
				GetCompletionPercentage_p proc = new GetCompletionPercentage_p();

				proc.i_jobId.set(this.getJobId());
				proc.i_commCellId.set(this.getCommCellId());

				GetCompletionPercentage_t result = proc.executeQuery();

				if (result.percentComplete.isNull())
					return 0;
				else
				{
					int c = (int) (result.percentComplete.get() * 100.0);
					if (c <= 100)
						return c;
					else
						return 100;
				}
			}
			catch (CTEDBException excep)
			{
				logger.error(this.getJobId(),
						"error retrieving completion percentage", excep);
				return 0;
			}
		}
		else
			return 0;
	}

	/**
	 * Same lazy rebuild as getWorkflowExecution. Creation failures surface as RuntimeException.
	 */
	public SessionContext getContext()
	{
		if (context == null)
		{
			try
			{
				context = SessionContext.getInstance(this);
			}
			catch (Throwable e)
			{
				throw new RuntimeException("failed to load context", e);
			}
		}

		return context;
	}

	public String getCreator()
	{
		return getCreatorModel().getUserName();
	}

	public int getCreatorId()
	{
		return getCreatorModel().getUserId();
	}

	public UserEntity getCreatorModel()
	{
		return creator;
	}

	/**
	 * Reads the context field directly rather than through getContext, so initialize() must have
	 * run.
	 */
	public String getCurrentUserToken()
	{
		return context.getCurrentUserToken();
	}

	public Integer getDeploymentId()
	{
		return this.processRow.DeploymentId.get();
	}

	public String getDescription()
	{
		if (deployment.Description.isNull())
			return "";
		else
			return deployment.Description.get();
	}

	public ExecutionState getExecutionState()
	{
		return ExecutionState.fromInt(this.processRow.State.get());
	}

	public String getExecutionXml()
	{
		return this.processRow.Execution.get();
	}

	public EvFailureReason getLastFailure()
	{
		return lastFailure;
	}

	/**
	 * Iterates the shared set under its own monitor so concurrent adds cannot break the iteration.
	 */
	public String getFailureReason()
	{
		String s;
		synchronized (failures)
		{
			s = WorkflowUtils.buildFailureReason(failures);
		}

		return s;
	}

	public Set<EvFailureReason> getFailures()
	{
		return this.failures;
	}

	public List<WorkflowImport> getImports()
	{
		return imports;
	}

	public CVInitiatedFrom getInitFrom()
	{
		return CVInitiatedFrom.fromInitType(this.processRow.initFrom
				.get().intValue());
	}

	public Object selectSingleNode(String query) throws Exception
	{
		return getWorkflowExecution().selectSingleNode(query);
	}

	@SuppressWarnings("rawtypes")
	public List select(String query) throws Exception
	{
		return getWorkflowExecution().select(query);
	}

	/**
	 * Selects "/workflow/inputs/" + name from the execution document and decodes it; "count"
	 * selects /workflow/inputs/count. Any selection or decode error is logged and rethrown as
	 * EvFailureException carrying the message.
	 */
	public Object getInput(String name) throws EvFailureException
	{
		try
		{
			return getMarshaller().decode(
					workflowExecution.select("/workflow/inputs/" + name));
		}
		catch (Exception e)
		{
			logger.error("failed to retrieve elements path [/workflow/inputs/"
					+ name + "]", e);
			throw new EvFailureException(new EvMessageContainer(e.getMessage()));
		}
	}

	/**
	 * A null class falls back to the untyped decode instead of failing.
	 */
	public Object getInput(String name, Class<?> clazz)
			throws EvFailureException
	{
		if (clazz == null)
			return getInput(name);

		try
		{
			return getMarshaller().decode(
					workflowExecution.select("/workflow/inputs/" + name), clazz);
		}
		catch (Exception e)
		{
			logger.error("failed to retrieve elements path [/workflow/inputs/"
					+ name + "]", e);
			throw new EvFailureException(new EvMessageContainer(e.getMessage()));
		}
	}

	public XMLSchema getInputSchema()
	{
		return schemaDefinition.getInputs();
	}

	public XMLSchema getVariableSchema()
	{
		return schemaDefinition.getVariables();
	}

	public XMLSchema getConfigurationSchema()
	{
		return schemaDefinition.getConfig();
	}

	public long getJobId()
	{
		return processRow.jobId.get();
	}

	public String getProcessId()
	{
		return processRow.processId.get();
	}

	public String getConfigurationXml()
	{
		return configurationXml;
	}

	public String getName()
	{
		if (deployment.WorkflowName.isNull()
				|| deployment.WorkflowName.get().length() == 0)
			return "New Workflow";
		else
			return deployment.WorkflowName.get();
	}

	/**
	 * Same as the input readers, but takes a caller-supplied XPath as is.
	 */
	public Object getObject(String xpath) throws EvFailureException
	{
		try
		{
			return getMarshaller().decode(workflowExecution.select(xpath));
		}
		catch (Exception e)
		{
			logger.error("failed to retrieve elements path [" + xpath + "]", e);
			throw new EvFailureException(new EvMessageContainer(e.getMessage()));
		}
	}

	public Object getObject(String xpath, Class<?> clazz)
			throws EvFailureException
	{
		if (clazz == null)
			return getObject(xpath);

		try
		{
			return getMarshaller().decode(workflowExecution.select(xpath),
					clazz);
		}
		catch (Exception e)
		{
			logger.error("failed to retrieve elements path [" + xpath + "]", e);
			throw new EvFailureException(new EvMessageContainer(e.getMessage()));
		}
	}

	public ScriptDefinition getOnComplete()
	{
		return this.onComplete;
	}

	public ScriptDefinition getOnStart()
	{
		return this.onStart;
	}

	public ProcessContext getParent()
	{
		return this;
	}

	/**
	 * The root process has no step, so it reports no step id.
	 */
	public Integer getProcessStepId()
	{
		return null;
	}

	public Date getStartTime()
	{
		// The column holds seconds. It is widened to long before multiplying by 1000, because any
		// value above about 2,147,483 seconds would overflow an int product.
		return new Date((long) this.processRow.StartTime.get() * 1000);
	}

	public Integer getStartTimeUnix()
	{
		return this.processRow.StartTime.get();
	}

	/**
	 * A job that has not ended has a null EndTime column, and null is returned instead of a date.
	 */
	public Date getEndTime()
	{
		if (this.processRow.EndTime.isNull())
			return null;
		else
			return new Date((long) this.processRow.EndTime.get() * 1000);
	}

	public ProcessStatus getStatus()
	{
		return ProcessStatus.fromInt(this.processRow.Status.get());
	}

	public int getSubTaskId()
	{
		return this.processRow.subTaskId.get();
	}

	public int getTaskId()
	{
		return this.processRow.taskId.get();
	}

	public String getUniqueName()
	{
		return null;
	}

	public String getFriendlyName()
	{
		return getName();
	}

	public String getExecutor()
	{
		return getExecutorModel().getUserName();
	}

	public int getExecutorId()
	{
		return getExecutorModel().getUserId();
	}

	public UserEntity getExecutorModel()
	{
		return executor;
	}

	public int getLocaleId()
	{
		return this.processRow.localeId.get();
	}

	public Object getVariable(String name) throws EvFailureException
	{
		try
		{
			return getMarshaller().decode(
					workflowExecution.select("/workflow/variables/" + name));
		}
		catch (Exception e)
		{
			logger.error(
					"failed to retrieve elements path [/workflow/variables/"
							+ name + "]", e);
			throw new EvFailureException(new EvMessageContainer(e.getMessage()));
		}
	}

	public Object getVariable(String name, Class<?> clazz)
			throws EvFailureException
	{
		if (clazz == null)
			return getVariable(name);

		try
		{
			return getMarshaller().decode(
					workflowExecution.select("/workflow/variables/" + name),
					clazz);
		}
		catch (Exception e)
		{
			logger.error(
					"failed to retrieve elements path [/workflow/variables/"
							+ name + "]", e);
			throw new EvFailureException(new EvMessageContainer(e.getMessage()));
		}
	}

	/**
	 * At the root, local and parent variables are simply the workflow variables, so these
	 * overloads delegate to getVariable and setVariable.
	 */
	public Object getLocalVariable(String name) throws EvFailureException
	{
		return this.getVariable(name);
	}

	public Object getLocalVariable(String name, Class<?> clazz)
			throws EvFailureException
	{
		return this.getVariable(name, clazz);
	}

	public void setLocalVariable(String name, Object obj)
			throws EvFailureException
	{
		this.setVariable(name, obj);
	}

	public Object getParentVariable(String name) throws EvFailureException
	{
		return this.getVariable(name);
	}

	public Object getParentVariable(String name, Class<?> clazz)
			throws EvFailureException
	{
		return this.getVariable(name, clazz);
	}

	public Object getConfiguration(String name) throws EvFailureException
	{
		try
		{
			return getMarshaller().decode(
					workflowExecution.select("/workflow/configuration/" + name));
		}
		catch (Exception e)
		{
			logger.error(
					"failed to retrieve elements path [/workflow/configuration/"
							+ name + "]", e);
			throw new EvFailureException(new EvMessageContainer(e.getMessage()));
		}
	}

	public Object getConfiguration(String name, Class<?> clazz)
			throws EvFailureException
	{
		if (clazz == null)
			return getConfiguration(name);

		try
		{
			return getMarshaller().decode(
					workflowExecution
							.select("/workflow/configuration/" + name), clazz);
		}
		catch (Exception e)
		{
			logger.error(
					"failed to retrieve elements path [/workflow/configuration/"
							+ name + "]", e);
			throw new EvFailureException(new EvMessageContainer(e.getMessage()));
		}
	}

	public Object getOutput(String name) throws EvFailureException
	{
		try
		{
			return getMarshaller().decode(
					workflowExecution.select("/workflow/outputs/" + name));
		}
		catch (Exception e)
		{
			logger.error("failed to retrieve elements path [/workflow/outputs/"
					+ name + "]", e);
			throw new EvFailureException(new EvMessageContainer(e.getMessage()));
		}
	}

	public Object getOutput(String name, Class<?> clazz)
			throws EvFailureException
	{
		if (clazz == null)
			return getOutput(name);

		try
		{
			return getMarshaller().decode(
					workflowExecution.select("/workflow/outputs/" + name),
					clazz);
		}
		catch (Exception e)
		{
			logger.error("failed to retrieve elements path [/workflow/outputs/"
					+ name + "]", e);
			throw new EvFailureException(new EvMessageContainer(e.getMessage()));
		}
	}

	public int getVersion()
	{
		return this.deployment.Version.get();
	}

	public int getWorkflowId()
	{
		return deployment.WorkflowId.get();
	}

	public String getXmlJobInfo()
	{
		return this.processRow.xmlJobInfo.get();
	}

	/**
	 * The impersonation calls delegate to the context field created in initialize(). Their results
	 * and failures come from SessionContext.
	 */
	public String impersonateCommCell(String commCell)
			throws EvFailureException
	{
		return context.impersonateCommCell(commCell);
	}

	public String impersonateCreator() throws EvFailureException
	{
		return context.impersonateCreator();
	}

	public String impersonateLogin(String commCell, String userName,
			String password) throws EvFailureException
	{
		return context.impersonateLogin(commCell, userName, password);
	}

	public String impersonateLogin(String userName, String password)
			throws EvFailureException
	{
		return context.impersonateLogin(userName, password);
	}

	public String impersonateExecutor() throws EvFailureException
	{
		return context.impersonateExecutor();
	}

	public void logoutImpersonatedUser()
	{
		context.logoutImpersonatedUser();
	}

	public void removeFailure(EvFailureReason failure)
	{
		failures.remove(failure);
	}

	/**
	 * The monitor taken here is the passed-in set, which shadows the field name. Removal targets
	 * the field this.failures.
	 */
	public void removeFailures(Set<EvFailureReason> failures)
	{
		synchronized (failures)
		{
			for (EvFailureReason f : failures)
				this.failures.remove(f);
		}
	}

	/**
	 * Persists the process under the shared lock. It first updates the execution document and
	 * serializes it into the Execution column. Then it maintains pendingTime, stamps EndTime once
	 * the status counts as complete, always stamps Modified, and saves the row. Database errors
	 * are logged and not thrown.
	 */
	public void save()
	{
		synchronized (lock)
		{
			try
			{
				if (getWorkflowExecution() != null)
				{
					getWorkflowExecution().update();

					try
					{
						// A serialization failure is swallowed, and the Execution column keeps
						// whatever value it already held.
						this.processRow.Execution.set(getWorkflowExecution()
								.serialize());
					}
					catch (Throwable t)
					{
					}
				}

				// pendingTime is re-stamped in milliseconds on every save while PENDING, so it
				// reflects the latest save. It is cleared on the first save in any other status.
				if (getStatus() == ProcessStatus.PENDING)
				{
					this.processRow.pendingTime.set(Calendar.getInstance()
							.getTimeInMillis());
				}

				else if (!this.processRow.pendingTime.isNull())
				{
					this.processRow.pendingTime.setNull();
				}

				if (this.getStatus().isJobComplete())
					this.processRow.EndTime.set(WorkflowUtils.getNow());

				this.processRow.Modified.set(WorkflowUtils.getNow());

				this.processRow.save();
			}
			catch (CTEDBException excep)
			{
				logger.error(getJobId(), "error saving workflow [" + getName()
						+ "]", excep);
			}
		}
	}

	/**
	 * Marks the end time and moves to CLEANUP in memory only. A later save() persists it.
	 */
	public void setCompleted()
	{
		this.processRow.EndTime.set(WorkflowUtils.getNow());
		this.setExecutionState(ExecutionState.CLEANUP);
	}

	public void setExecutionState(ExecutionState executionState)
	{
		this.processRow.State.set(executionState.toInt());
	}

	/**
	 * Records the message as a failure and becomes lastFailure, then sets FAILED. Neither change
	 * is persisted until save().
	 */
	public void setFailed(String errorMessage)
	{
		setFailureReason(new EvMessageContainer(errorMessage));
		setStatus(ProcessStatus.FAILED);
	}

	/**
	 * Only API-run workflows can switch. They get the switchToJob marker and SUSPEND_PENDING
	 * status. Other workflows just log and stay unchanged.
	 */
	public void setSwitchToJob()
	{
		if (this.isApiWorkflow())
		{
			switchToJob = true;
			setStatus(ProcessStatus.SUSPEND_PENDING);
		}
		else
		{
			logger.info("workflow is not running as an API");
		}
	}

	/**
	 * Records the message as the latest failure and asks for suspension through SUSPEND_PENDING.
	 */
	public void suspend(String message)
	{
		setFailureReason(new EvMessageContainer(message));
		setStatus(ProcessStatus.SUSPEND_PENDING);
	}

	public boolean isGlobalLock()
	{
		return hasFlag(ProcessFlags.GLOBAL_LOCK);
	}

	/**
	 * True only when every bit of the flag is set. A null flags column counts as no flags.
	 */
	private boolean hasFlag(ProcessFlags flag)
	{
		if (this.processRow.flags.isNull())
			return false;
		else
			return (this.processRow.flags.get() & flag.getEnumValue()) == flag
					.getEnumValue();
	}

	/**
	 * Treats a null column as 0 and sets or clears only this flag's bits. Example: flags 0b0101
	 * with the 0b0100 flag cleared gives 0b0001.
	 */
	private void setFlag(ProcessFlags flag, boolean on)
	{
		int f = 0;

		if (!this.processRow.flags.isNull())
			f = this.processRow.flags.get();

		if (on)
		{
			f |= flag.getEnumValue();
		}
		else
		{
			f &= ~flag.getEnumValue();
		}

		this.processRow.flags.set(f);
	}

	public void setCompletedWithErrors(boolean completedWithErrors)
	{
		setFlag(ProcessFlags.ERRORS, completedWithErrors);
	}

	public boolean isCompletedWithErrors()
	{
		return hasFlag(ProcessFlags.ERRORS);
	}

	public void setFailureReason(EvFailureException failure)
	{
		setFailureReason(failure.getMessageContainer());
	}

	public void setFailureReason(EvFailureReason failure)
	{
		setFailureReason(failure, true);
	}

	/**
	 * Null is ignored. With setLastFailure false, lastFailure is filled only if nothing was
	 * recorded before.
	 */
	public void setFailureReason(EvFailureReason failure, boolean setLastFailure)
	{
		if (failure != null)
		{
			this.failures.add(failure);
			if (lastFailure == null || setLastFailure)
				lastFailure = failure;
		}
	}

	public void setFailureReason(EvMessageContainer container)
	{
		setFailureReason(container, true);
	}

	/**
	 * Wraps the message in a reason owned by this process before recording it.
	 */
	public void setFailureReason(EvMessageContainer container,
			boolean setLastFailure)
	{
		EvFailureReason failure = new EvFailureReason(this, container);
		setFailureReason(failure, setLastFailure);
	}

	public void setInput(String name, Object obj) throws EvFailureException
	{
		workflowExecution.setInput(name, obj);
	}

	/**
	 * FAILED and PENDING are logged as warnings, and other statuses at trace level. The new status
	 * is in memory until save().
	 */
	@Override
	public void setStatus(ProcessStatus status)
	{
		synchronized (lock)
		{
			if (status == ProcessStatus.FAILED
					|| status == ProcessStatus.PENDING)
				logger.warn(getJobId(), "failing workflow job [%s]", getName());
			else
				logger.trace(getJobId(),
						"updating workflow job [%s] with status [%s]",
						getJobId(), status.toString());

			this.processRow.Status.set(status.toInt());
		}
	}

	public void setVariable(String name, Object obj) throws EvFailureException
	{
		workflowExecution.setVariable(name, obj);
	}

	public void setOutput(String name, Object obj) throws EvFailureException
	{
		workflowExecution.setOutput(name, obj);
	}

	public String getJobInputs()
	{
		return this.processRow.Inputs.get();
	}

	public String getOutputs()
	{
		return this.processRow.outputs.get();
	}

	public void setOutputs(String outputs)
	{
		this.processRow.outputs.set(outputs);
	}

	public XMLSchema getOutputSchema()
	{
		return schemaDefinition.getOutputs();
	}

	public String getOutputXml()
	{
		return deployment.Outputs.get();
	}

	@Override
	public String getJobDescription()
	{
		if (this.processRow.jobDescription.isNull())
			return "";
		else
			return this.processRow.jobDescription.get();
	}

	@Override
	public void setJobDescription(String jobDescription)
	{
		this.processRow.jobDescription.set(jobDescription);
	}

	@Override
	public String getDefinitionInputs()
	{
		return this.deployment.Inputs.get();
	}

	@Override
	public String getDefinitionVariables()
	{
		return this.deployment.Variables.get();
	}

	@Override
	public String getDefinitionConfiguration()
	{
		return this.deployment.Configuration.get();
	}

	@Override
	public String getDisplayName()
	{
		return getName();
	}

	@Override
	public String getWorkflowName()
	{
		return getName();
	}

	@Override
	public Marshaller getMarshaller()
	{
		return this.marshaller;
	}

	/**
	 * Looks up the deployment's start step. A database error or a missing step throws
	 * EvFailureException, the latter with the JM_WORKFLOW_FAILED_RETRIEVE_START message. The
	 * returned row also gets the BREAKPOINT bit added in memory.
	 */
	@Override
	public WF_Steps_t getStartStep() throws EvFailureException
	{
		WF_Steps_t startStep;

		try
		{
			startStep = getDataAccess().getStartStep(this.getDeploymentId(),
					null);
		}
		catch (CTEDBException excep)
		{
			logger.error(this.getJobId(),
					"error retrieving workflow start activity", excep);
			throw new EvFailureException(new EvMessageContainer(
					excep.getMessage()));
		}

		if (startStep == null)
		{
			logger.error(getJobId(), "could not find workflow start for workflow ["
					+ getName() + "]");
			EvMessageContainer container = EventMessage
					.getContainer("JM_WORKFLOW_FAILED_RETRIEVE_START");
			throw new EvFailureException(container);
		}

		startStep.flags.set(startStep.flags.get().intValue()
				| StepFlags.BREAKPOINT.getEnumValue());

		return startStep;
	}

	/**
	 * Returns this job's step rows still in RUNNING state. Lookup errors are rethrown as
	 * EvFailureException.
	 */
	@Override
	public List<WF_ProcessSteps_t> getExecutingSteps()
			throws EvFailureException
	{
		try
		{
			return getDataAccess().getProcessSteps(this.getJobId(), null,
					ExecutionState.RUNNING);
		}
		catch (CTEDBException excep)
		{
			logger.error(getJobId(),
					"error retrieving uncompleted activities for workflow ["
							+ getName() + "]", excep);
			throw new EvFailureException(new EvMessageContainer(
					excep.getMessage()));
		}
	}

	/**
	 * Returns the deployment's steps registered for the given class name.
	 */
	@Override
	public List<WF_Steps_t> getEventSteps(String className)
			throws EvFailureException
	{
		try
		{
			return getDataAccess().getEventSteps(this.getDeploymentId(),
					className);
		}
		catch (CTEDBException excep)
		{
			logger.error(getJobId(), "error retrieving onComplete activities",
					excep);
			throw new EvFailureException(new EvMessageContainer(
					excep.getMessage()));
		}
	}

	@Override
	public Object getLock()
	{
		return this.lock;
	}

	/**
	 * The name comes from the registry singleton, not from this job's row.
	 */
	@Override
	public String getCommCell()
	{
		return WorkflowRegistry.getInstance().getCommCellName();
	}

	protected void registerJobManager(JobManagerContext jobManager)
	{
		this.jobManager = jobManager;
	}

	@Override
	public JobManagerContext getJobManager()
	{
		return jobManager;
	}

	/**
	 * Both attempt flags are cleared first. Then 1 enables forced attempts, 0 forces them off, and
	 * any other value leaves both cleared. Example: 2 sets neither flag.
	 */
	@Override
	public void setAttemptCreation(int value)
	{
		setFlag(ProcessFlags.ATTEMPTS_DISABLED, false);
		setFlag(ProcessFlags.ATTEMPTS_ENABLED, false);

		if (value == 1)
		{
			setFlag(ProcessFlags.ATTEMPTS_ENABLED, true);
		}
		else if (value == 0)
		{
			setFlag(ProcessFlags.ATTEMPTS_DISABLED, true);
		}
	}

	public boolean isForceWriteAttempts()
	{
		return hasFlag(ProcessFlags.ATTEMPTS_ENABLED);
	}

	public boolean isForceDisableAttempts()
	{
		return hasFlag(ProcessFlags.ATTEMPTS_DISABLED);
	}

	@Override
	public Integer getSuperProcessId()
	{
		return null;
	}

	/**
	 * Reads the constructor-supplied global flags, not the row flags.
	 */
	public boolean isDisabled()
	{
		return (this.globalFlags & WorkflowFlags.DISABLED.getEnumValue()) == WorkflowFlags.DISABLED
				.getEnumValue();
	}

	/**
	 * Drops the context, execution document and job manager. The first two are rebuilt lazily by
	 * their getters, while getJobManager returns null afterwards.
	 */
	public void dispose()
	{
		context = null;
		workflowExecution = null;
		jobManager = null;
	}

	@Override
	public JobSettings getJobSettings()
	{
		return settings;
	}

	/**
	 * Changed under the shared lock so it cannot interleave with save or setStatus.
	 */
	protected void setRunning(boolean running)
	{
		synchronized (getLock())
		{
			if (running == false)
				logger.info(this.getJobId(), "shutting down workflow [%s], job id [%s]", getName(), getJobId());
			else
				logger.debug(this.getJobId(), "setting workflow [%s] to running status", getName());
			
			this.running = running;
		}
	}

	/**
	 * False once this process is stopped or once the whole engine stops.
	 */
	@Override
	public boolean isRunning()
	{
		return running && WorkflowEngine.getInstance().isRunning();
	}

	
	@Override
	public int getAutoResumeInterval()
	{
		return resumeInterval;
	}

	@Override
	public void setAutoResumeInterval(int resumeInterval)
	{
		this.resumeInterval = resumeInterval;	
	}

	/**
	 * Interrupting the root process only logs a warning and has no other effect.
	 */
	@Override
	public void interrupt()
	{
		logger.warn(this.getJobId(), "illegal call to interrupt running workflow process");		
	}

	@Override
	public boolean isLoggingDisabled()
	{
		return hasFlag(ProcessFlags.LOGGING_DISABLED);
	}

	@Override
	public boolean isAutoEnableLogging()
	{
		return autoEnableLogging;
	}
	
	/**
	 * Updates the row flag and the auto-enable choice, raises saveExecution, then turns the logger
	 * on or off for this job.
	 */
	@Override
	public void setLoggingDisabled(boolean disabled, boolean autoEnable)
	{
		autoEnableLogging = autoEnable;
		setFlag(ProcessFlags.LOGGING_DISABLED, disabled);
		setSaveExecution(true);
		
		if (disabled)
			logger.setJobDisabled(getJobId());
		else
			logger.setJobEnabled(getJobId());
	}

	/**
	 * This overload always passes true for autoEnable.
	 */
	@Override
	public void setLoggingDisabled(boolean disabled)
	{
		setLoggingDisabled(disabled, true);	
	}

	@Override
	public boolean isLogRedirected()
	{
		return logger.isRedirected(getJobId());
	}

	/**
	 * The column and saveExecution change before the logger call. If the logger throws, they stay
	 * changed.
	 */
	@Override
	public void setLogFile(String fileName) throws Exception
	{
		this.processRow.logFile.set(fileName);
		setSaveExecution(true);
		logger.setLogFile(getJobId(), fileName);
	}

	/**
	 * An empty file name in the row means no redirect, matching the constructor's length check.
	 */
	@Override
	public void resetLogFile()
	{	
		this.processRow.logFile.set("");
		setSaveExecution(true);
		logger.resetLogFile(getJobId());
	}
	
	@Override
	public ScheduleView getScheduleView()
	{
		return scheduleView;
	}

	@Override
	public ProcessContext getRoot()
	{
		return this;
	}

	@Override
	public Integer getCalculatedMaxRestarts()
	{
		return null;
	}

	/**
	 * Executes the request through the session context under this job's id.
	 */
	@Override
	public String sendMessage(String xml) throws Exception
	{
		return WorkflowUtils.executeXml(xml, context, this.getJobId());
	}

	
	/**
	 * Uses the format from the decoded start request when one was given. Otherwise it returns XML.
	 */
	@Override
	public OutputFormat getOutputFormat()
	{
		if (this.startWorklowRequest != null
				&& this.startWorklowRequest.getOutputFormat() != null)
			return this.startWorklowRequest.getOutputFormat();
		else
			return OutputFormat.XML;
	}

	/**
	 * The root process has no process XML of its own and returns a fresh empty list each call.
	 */
	@Override
	public List<WorkflowElement> getProcessXml()
	{
		return new ArrayList<WorkflowElement>();
	}

	@Override
	public void setSaveExecution(boolean saveExecution)
	{
		this.saveExecution = saveExecution;	
	}

	@Override
	public boolean isSaveExecution()
	{
		return this.saveExecution;
	}

	@Override
	public String getProcessName()
	{
		return null;
	}

	@Override
	public boolean isRoot()
	{
		return true;
	}

	@Override
	public DataAccessLayer getDataAccess()
	{
		return this.database;
	}

	
	/**
	 * On-demand and API modes are told apart only by the concrete type of the data access layer.
	 */
	@Override
	public boolean isOnDemand()
	{
		return getDataAccess() instanceof OnDemandDatabase;
	}
	
	@Override
	public boolean isDebug()
	{
		return this.debug;
	}

	@Override
	public void setDebug(boolean debug)
	{
		this.debug = debug;
	}

	@Override
	public ProcessStatus getWorkflowStatus()
	{
		return getStatus();
	}

	@Override
	public void addCache(String name, Object value)
	{
		this.cacheMap.put(name, value);		
	}

	@Override
	public Object getCache(String name)
	{
		return this.cacheMap.get(name);
	}

	@Override
	public int getCacheSize()
	{
		return this.cacheMap.size();
	}

	@Override
	public String getMaskedStep()
	{
		return null;
	}

	/**
	 * Keeps only the latest 50 messages. With 50 stored, adding one removes the oldest, at index
	 * 0, first.
	 */
	@Override
	public void addDebugMessage(String message)
	{
		synchronized (this.debugLog)
		{
			while (this.debugLog.size() >= 50)
				this.debugLog.remove(0);
			
			this.debugLog.add(message);
		}
	}

	/**
	 * Returns the live list. The lock covers only handing out the reference, so callers iterating
	 * it should synchronize on the list themselves.
	 */
	@Override
	public List<String> getDebugLog()
	{
		synchronized (this.debugLog)
		{
			return this.debugLog;
		}
	}

	@Override
	public String getSessionId()
	{
		return this.processRow.sessionId.get();
	}

	@Override
	public void setSessionId(String sessionId)
	{
		this.processRow.sessionId.set(sessionId);		
	}

	@Override
	public String getInstanceId()
	{
		return this.instanceId;
	}

	/**
	 * A process counts as API-run when its data access layer is an ApplicationDatabase. That
	 * choice drives getCompletionPercentage and setSwitchToJob.
	 */
	@Override
	public boolean isApiWorkflow()
	{
		return this.database instanceof ApplicationDatabase;
	}

	/**
	 * The root process never reports a cancelled transition, and the setter below ignores its
	 * argument.
	 */
	@Override
	public boolean isTransitionCancelled()
	{
		return false;
	}
	
	public void setTransitionCancelled(boolean cancelled)
	{
	}
	
	public boolean isAutoCloseSessions()
	{
		return autoCloseSessions;
	}

	public void setAutoCloseSessions(boolean autoCloseSessions)
	{
		this.autoCloseSessions = autoCloseSessions;
	}

	@Override
	public ProcessContext getParentWorkflow()
	{
		return this;
	}

	/**
	 * The root reports 0 as its workflow job id.
	 */
	@Override
	public long getWorkflowJobId()
	{
		return 0;
	}

	/**
	 * Children are keyed by process step id, so a second child with the same id replaces the
	 * first. ConcurrentHashMap rejects null keys, so a context whose step id is null cannot be
	 * registered.
	 */
	@Override
	public void registerChild(ProcessContext context)
	{
		childWorkflows.put(context.getProcessStepId(), context);
	}

	@Override
	public void removeChild(ProcessContext context)
	{
		childWorkflows.remove(context.getProcessStepId());
	}

	public ProcessContext getChildProcess(int processStepId)
	{
		return this.childWorkflows.get(processStepId);
	}

	
	/**
	 * Returns a snapshot array, so later registrations do not change it.
	 */
	public ProcessContext[] getChildProcesses()
	{
		return childWorkflows.values().toArray(new ProcessContext[0]);		
	}

	public boolean isSwitchToJob()
	{
		return switchToJob;
	}

	public WF_Process_t getProcessRow()
	{
		return this.processRow;
	}

	@Override
	public String getCallerIP()
	{
		return this.callerIP;
	}

	/**
	 * Only jobs with a positive subtask id are considered. The job options are read once and
	 * cached. The answer is true when the startWhenActivityIsLow attribute is "1" or "true" in any
	 * case. A missing row, a parse failure or any other value caches false.
	 */
	public boolean startWhenActivityIsLow()
	{
		if (this.getSubTaskId() > 0)
		{
			if (this.startWhenActivityIsLow == null)
			{
				String xml = this.getJobOptions(this.getJobId(),
						this.getSubTaskId());

				try
				{
					WorkflowElement element = WorkflowElement.parse(xml);

					if (element != null)
					{
						String activityOption = element
								.getText("/TMMsg_JobOption/commonOpts/startUpOpts/@startWhenActivityIsLow");

						if (activityOption != null
								&& (activityOption.equals("1") || activityOption
										.equalsIgnoreCase("true")))
						{
							this.startWhenActivityIsLow = true;
							return this.startWhenActivityIsLow;
						}
					}
				}
				catch (EvFailureException e)
				{
				}
				
				this.startWhenActivityIsLow = false;
			}

			return this.startWhenActivityIsLow;
		}
		else
			return false;
	}

	/**
	 * Builds the where clause from the integer subtask id; 42 gives "subTaskId = 42". It returns
	 * null when no row matches or the lookup fails.
	 */
	private String getJobOptions(long jobId, int subTaskId)
	{
		TM_SubTaskXMLOptions_t optionsRow = new TM_SubTaskXMLOptions_t();
		String sWhere = "subTaskId = " + subTaskId;

		try
		{
			if (!optionsRow.fill(sWhere))
			{
				logger.debug(
						"could not find TM_SubTaskXMLOptions_t for job [%s] using where clause [%s]",
						jobId, sWhere);
				return null;
			}
		}
		catch (CTEDBException excep)
		{
			logger.error("failed to retrieve subTask xml options for job ["
					+ jobId + "], subTaskId [" + subTaskId + "]", excep);
			return null;
		}

		return optionsRow.xmlValue.getString();
	}

	@Override
	public boolean isTimedOut()
	{
		return false;
	}

	@Override
	public boolean isSessionActive()
	{
		return SessionManager.getInstance().contains(getJobId());
	}

	/**
	 * The first call stamps the current time. Later calls return that same value while it is
	 * nonzero.
	 */
	public int getTimeKilledPending()
	{
		if (this.timeKilledPending == 0)
			this.timeKilledPending = WorkflowUtils.getNow();
		
		return this.timeKilledPending;
	}
		
}
