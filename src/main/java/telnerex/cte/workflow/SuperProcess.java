/*
 * Presents one stored super-process record as a ProcessContext for a block of steps running inside
 * an owning activity. The constructor parses the record's execution XML into a "workflow" tree and
 * its local variables into a "variables" tree, then binds a session context. Input, variable,
 * output and object lookups are XPath-style selections against that execution tree, decoded by the
 * activity's marshaller. Local variables are edited in memory and only written back to the record
 * by save() or complete(). Nearly every other query or mutation is forwarded to the activity or to
 * the activity's parent, and record writes in complete() are guarded by the activity's lock.
 */
package telnerex.cte.workflow;

import telnerex.cte.common.workflow.ProcessStatus;
import telnerex.cte.db.CTEDBException;
import telnerex.cte.workflow.utils.WorkflowUtils;
import telnerex.cte.workflow.db.DataAccessLayer;
import telnerex.cte.workflow.db.engine.WF_ProcessSteps_t;
import telnerex.cte.workflow.db.engine.WF_Steps_t;
import telnerex.cte.workflow.db.engine.WF_SuperProcess_t;
import telnerex.cte.workflow.dom.WorkflowElement;
import telnerex.cte.workflow.dom.WorkflowExecution;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.cte.workflow.stream.Marshaller;
import telnerex.cte.workflow.utils.WorkflowUtils;
import telnerex.msgs.App.XMLSchema;
import telnerex.msgs.Workflow.OutputFormat;
import telnerex.msgs.Workflow.ScriptDefinition;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

public class SuperProcess implements ProcessContext {
    private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(SuperProcess.class);

    /**
     * Owning activity: the target of most delegated calls, and the source of the lock, marshaller,
     * data access layer and workflow execution used here.
     */
    protected ActivityContext activity;
    /**
     * Optional extra element set by setProcessXml; when non-null, getProcessXml appends it after
     * the parent's elements.
     */
    protected WorkflowElement parellelElement;
    /**
     * Backing database row; this class reads and writes its Execution, Variables, State,
     * Completed, ContextId, LoopIndex and SuperProcessId columns.
     */
    protected WF_SuperProcess_t superProcessRecord;
    protected SessionContext context;
    /**
     * Root of the parsed execution XML. It stays null when the Execution column does not parse or
     * its root is not named "workflow", and in that case the lookups below pass a null tree to
     * select.
     */
    protected WorkflowElement process = null;
    /**
     * After initProcessElements this is never null: it is either the parsed "variables" element or
     * a new empty one.
     */
    protected WorkflowElement variables = null;

    /**
     * Order matters: the element trees are parsed first, and then the session context is bound. A
     * newly created context id is only set on the record here, so it reaches the database only
     * when save() or complete() later saves the record.
     */
    public SuperProcess(ActivityContext activity, WF_SuperProcess_t superProcessRecord) throws EvFailureException {
        this.activity = activity;
        this.superProcessRecord = superProcessRecord;
        initProcessElements();

        if (superProcessRecord.ContextId.isNull()) {
            // no session context stored yet: create one and remember its id on the record
            context = activity.getContext().newInstance();
            superProcessRecord.ContextId.set(context.getId());
        } else {
            // Reuses the session context whose id was stored by an earlier run of this block.
            context = activity.getContext().getInstance(this.superProcessRecord.ContextId.get().intValue());
        }
    }


	/**
	 * Both parses tolerate bad input, because a null result is checked. A root with the wrong name
	 * is discarded the same way, so Execution "<other/>" leaves process null.
	 */
	protected void initProcessElements() {
		WorkflowElement temp = WorkflowElement.parseQuite(superProcessRecord.Execution.get());
		
		if (temp != null && temp.getName().equals("workflow"))
			process = temp;
		
		WorkflowElement var = WorkflowElement.parseQuite(superProcessRecord.Variables.get());
		
		// The fallback empty element keeps the local-variable methods from dereferencing null when
		// the Variables column is empty or malformed.
		if (var != null && var.getName().equals("variables"))
			variables = var;
		else
			variables = new WorkflowElement("variables");
	}

    /**
     * Runs entirely under the activity lock. It stamps the completion time and the COMPLETED
     * state, serializes the local variables into the record, and saves the record. If the save
     * fails, the activity is set to PENDING through setStatus, which also logs a warning, and the
     * database message becomes the failure reason. The in-memory record still holds COMPLETED
     * after a failure.
     */
    public void complete() {
        synchronized (activity.getLock()) {
            logger.debug(getJobId(), "completing process block");

            superProcessRecord.Completed.set(WorkflowUtils.getNow());
            superProcessRecord.State.set(ExecutionState.COMPLETED.toInt());

            if(variables != null)
            	superProcessRecord.Variables.set(variables.toString());

            try {
                superProcessRecord.save();
            } catch(CTEDBException excep) {
                logger.error(getJobId(), "failed to save super process entry for process step id [" + activity.getProcessStepId() + "]", excep);
                setStatus(ProcessStatus.PENDING);
                setFailureReason(new EvMessageContainer(excep.getMessage()));
            }
        }
    }

    /**
     * Resolved against this block's own execution tree rather than the top-level workflow.
     */
    public Object selectSingleNode(String query) throws Exception {
        return getWorkflowExecution().selectSingleNode(query, process);
    }
    
    @Override
	public List select(String query) throws Exception {
		return getWorkflowExecution().select(query, process);
	}

    /**
     * The path is built by plain concatenation, so name "count" selects "/workflow/inputs/count".
     * Any further steps or predicates inside name pass straight into the query. Every exception,
     * including a decode failure, is logged and rethrown as an EvFailureException carrying only
     * the message.
     */
    @Override
    public Object getInput(String name) throws EvFailureException {
        try {
            return getMarshaller().decode(getWorkflowExecution().select("/workflow/inputs/" + name, process));
        } catch (Exception e) {
            logger.error("failed to retrieve elements path [/workflow/inputs/" + name + "]", e);
            throw new EvFailureException(new EvMessageContainer(e.getMessage()));
        }
    }

    /**
     * A null clazz falls back to the untyped decode instead of failing. The same null-class
     * fallback is used by each typed getter below.
     */
    @Override
    public Object getInput(String name, Class<?> clazz) throws EvFailureException {
        if (clazz == null)
            return getInput(name);

        try {
            return getMarshaller().decode(getWorkflowExecution().select("/workflow/inputs/" + name, process), clazz);
        } catch (Exception e) {
            logger.error("failed to retrieve elements path [/workflow/inputs/" + name + "]", e);
            throw new EvFailureException(new EvMessageContainer(e.getMessage()));
        }
    }

    /**
     * Takes a caller-supplied path as is, so the caller can reach any part of the execution tree,
     * not only the inputs, variables or outputs sections.
     */
    @Override
    public Object getObject(String xpath) throws EvFailureException {
        try {
            return getMarshaller().decode(getWorkflowExecution().select(xpath, process));
        } catch (Exception e) {
            logger.error("failed to retrieve elements path [" + xpath + "]", e);
            throw new EvFailureException(new EvMessageContainer(e.getMessage()));
        }
    }

    @Override
    public Object getObject(String xpath, Class<?> clazz) throws EvFailureException {
        if (clazz == null) {
            return getObject(xpath);
        }
        try {
            return getMarshaller().decode(getWorkflowExecution().select(xpath, process), clazz);
        } catch (Exception e) {
            logger.error("failed to retrieve elements path [" + xpath + "]", e);
            throw new EvFailureException(new EvMessageContainer(e.getMessage()));
        }
    }

    /**
     * Reads workflow-level variables from the execution tree under /workflow/variables. These are
     * separate from this block's local variables, which getLocalVariable reads from the variables
     * element.
     */
    @Override
    public Object getVariable(String name) throws EvFailureException {
	
		try {
			return getMarshaller().decode(getWorkflowExecution().select("/workflow/variables/" + name, process));
		}
		catch(Exception e)
		{
			logger.error("failed to retrieve elements path [/workflow/variables/" + name + "]", e);
			throw new EvFailureException(new EvMessageContainer(e.getMessage()));
		}
	}
	
	@Override
	public Object getVariable(String name, Class<?> clazz) throws EvFailureException
	{
	    if (clazz == null)
	        return getVariable(name);

		try {
			return getMarshaller().decode(getWorkflowExecution().select("/workflow/variables/" + name, process), clazz);
		}
		catch(Exception e)
		{
			logger.error("failed to retrieve elements path [/workflow/variables/" + name + "]", e);
			throw new EvFailureException(new EvMessageContainer(e.getMessage()));
		}
	}
	
	/**
	 * Parent variables are resolved entirely by the activity; this class adds no path or decoding
	 * of its own.
	 */
	@Override
	public Object getParentVariable(String name) throws EvFailureException {
		return activity.getParentVariable(name);
	}

	@Override
	public Object getParentVariable(String name, Class<?> clazz) throws EvFailureException {
		return activity.getParentVariable(name, clazz);
	}

	/**
	 * Uses the one-argument select, so this path is resolved by the workflow execution without
	 * this block's process tree. The typed overload below does the same.
	 */
	@Override
	public Object getConfiguration(String name) throws EvFailureException {

		try {
		    return getMarshaller().decode(getWorkflowExecution().select("/workflow/configuration/" + name));
		}
		catch(Exception e)
		{
			logger.error("failed to retrieve elements path [/workflow/configuration/" + name + "]", e);
			throw new EvFailureException(new EvMessageContainer(e.getMessage()));
		}
	}

	@Override
	public Object getConfiguration(String name, Class<?> clazz) throws EvFailureException {
        if (clazz == null)
            return getConfiguration(name);

        try {
			return getMarshaller().decode(getWorkflowExecution().select("/workflow/configuration/" + name), clazz);
		}
		catch(Exception e)
		{
			logger.error("failed to retrieve elements path [/workflow/configuration/" + name + "]", e);
			throw new EvFailureException(new EvMessageContainer(e.getMessage()));
		}
	}

	/**
	 * Outputs are read from this block's execution tree, while setOutput forwards writes to the
	 * activity.
	 */
	@Override
	public Object getOutput(String name) throws EvFailureException {

		try {
		    return getMarshaller().decode(getWorkflowExecution().select("/workflow/outputs/" + name, process));
		}
		catch(Exception e)
		{
			logger.error("failed to retrieve elements path [/workflow/outputs/" + name + "]", e);
			throw new EvFailureException(new EvMessageContainer(e.getMessage()));
		}
	}

	@Override
	public Object getOutput(String name, Class<?> clazz) throws EvFailureException {
        if (clazz == null)
            return getOutput(name);

        try {
			return getMarshaller().decode(getWorkflowExecution().select("/workflow/outputs/" + name, process), clazz);
		}
		catch(Exception e)
		{
			logger.error("failed to retrieve elements path [/workflow/outputs/" + name + "]", e);
			throw new EvFailureException(new EvMessageContainer(e.getMessage()));
		}
	}

	/**
	 * The state is stored as an int on the record and converted through ExecutionState. The setter
	 * below changes only the in-memory record, and nothing is persisted until a later save.
	 */
	@Override
	public ExecutionState getExecutionState() {
        return ExecutionState.fromInt(superProcessRecord.State.get());
	}

	@Override
	public void setExecutionState(ExecutionState executionState) {
        superProcessRecord.State.set(executionState.toInt());
	}

	@Override
	public Integer getSuperProcessId() {
		return superProcessRecord.SuperProcessId.get();
	}

	/**
	 * The activity is saved under its lock first. The local variables are then serialized and the
	 * record is saved outside the lock, and a database error there is only logged, never thrown.
	 * Finally setSaveExecution is called, which always passes true to the parent.
	 */
	@Override
	public void save() {
        synchronized (activity.getLock()) {
            activity.save();
        }

        if(variables != null)
        	superProcessRecord.Variables.set(variables.toString());
        
    	try {
        	superProcessRecord.save();
        }
        catch(CTEDBException excep) {
        	logger.error(getJobId(), "error saving super process row [" + getSuperProcessId() + "]", excep);
        }

        setSaveExecution(true);
	}

	/**
	 * The loop index comes straight from the record and may be null if the column is unset.
	 */
	public Integer getLoopIndex() {
		return superProcessRecord.LoopIndex.get();
	}

	@Override
	public SessionContext getContext() {
		return context;
	}

	@Override
	public void clearFailures() {
		activity.clearFailures();
	}

	@Override
	public String getCreator() {
		return activity.getCreator();
	}

	@Override
	public String getDescription() {
		 return activity.getDescription();
	}

	@Override
	public Set<EvFailureReason> getFailures() {
		return activity.getFailures();
	}

	@Override
	public CVInitiatedFrom getInitFrom() {
		return activity.getInitFrom();
	}

	@Override
	public List<WorkflowImport> getImports() {
		return activity.getImports();
	}

	@Override
	public Marshaller getMarshaller() {
		return activity.getMarshaller();
	}
	
	@Override
	public ProcessContext getParent() {
		return activity.getParent();
	}

	@Override
	public Integer getProcessStepId() {
		return activity.getProcessStepId();
	}

	@Override
	public Date getStartTime() {
		return activity.getStartTime();
	}
	
	@Override
	public Integer getStartTimeUnix() {
		return activity.getStartTimeUnix();
	}

	@Override
	public Date getEndTime() {
		return activity.getEndTime();
	}
	
	@Override
	public ProcessStatus getStatus() {
		return activity.getStatus();
	}

	@Override
	public int getSubTaskId() {
		return activity.getSubTaskId();
	}
	
	@Override
	public int getTaskId() {
		return activity.getTaskId();
	}

	@Override
	public String getUniqueName() {
		return activity.getUniqueName();
	}

	@Override
	public String getFriendlyName() {
		return activity.getFriendlyName();
	}
	
	@Override
	public String getExecutor() {
		return activity.getExecutor();
	}
	
	@Override
	public int getExecutorId() {
		return activity.getExecutorId();
	}
	
	@Override
	public int getCreatorId() {
		return activity.getCreatorId();
	}
	
	@Override
	public int getLocaleId() {
		return activity.getLocaleId();
	}

	@Override
	public void setOutput(String name, Object obj) throws EvFailureException {
		activity.setOutput(name, obj);
	}

	@Override
	public WorkflowExecution getWorkflowExecution() {
		return activity.getWorkflowExecution();
	}
	
	@Override
	public String getWorkflowName() {
		return activity.getWorkflowName();
	}

	@Override
	public void removeFailure(EvFailureReason failure) {
		activity.removeFailure(failure);
	}

	@Override
	public void removeFailures(Set<EvFailureReason> failures) {
		activity.removeFailures(failures);
	}

	@Override
	public void setFailed(String errorMessage) {
		activity.setFailed(errorMessage);
	}

    @Override
    public void setCompletedWithErrors(boolean completedWithErrors) {
        activity.setCompletedWithErrors(completedWithErrors);
    }

    @Override
    public boolean isCompletedWithErrors() {
        return activity.isCompletedWithErrors();
    }

	@Override
	public void setFailureReason(EvFailureReason failure) {
		activity.setFailureReason(failure);
	}

	@Override
	public void setFailureReason(EvMessageContainer container) {
		activity.setFailureReason(container);
	}

	@Override
	public void setInput(String name, Object obj) throws EvFailureException {
		activity.setInput(name, obj);
	}
	
	@Override
	public void setVariable(String name, Object obj) throws EvFailureException {
		activity.setVariable(name, obj);
	}

	@Override
	public int getAutoResumeInterval() {
		return activity.getAutoResumeInterval();
	}

	@Override
	public void setAutoResumeInterval(int resumeInterval) {
		activity.setAutoResumeInterval(resumeInterval);
	}

	/**
	 * Records the message as the failure reason and then sets SUSPEND_PENDING directly on the
	 * activity. This bypasses this class's setStatus, so no warning is logged.
	 */
	@Override
	public void suspend(String message) {
        activity.setFailureReason(new EvMessageContainer(message));
        activity.setStatus(ProcessStatus.SUSPEND_PENDING);
	}

	@Override
	public String impersonateLogin(String commCell, String userName, String password) throws EvFailureException {
		return getContext().impersonateLogin(commCell, userName, password);
	}

	@Override
	public String impersonateLogin(String userName, String password) throws EvFailureException {
		return getContext().impersonateLogin(userName, password);
	}

	@Override
	public String impersonateCommCell(String commCell) throws EvFailureException { return getContext().impersonateCommCell(commCell); }

	@Override
	public String impersonateCreator() throws EvFailureException { return getContext().impersonateCreator(); }

    @Override
    public String impersonateExecutor() throws EvFailureException { return getContext().impersonateExecutor(); }

    @Override
    public String getCurrentUserToken() { return getContext().getCurrentUserToken(); }

    @Override
    public void logoutImpersonatedUser() { getContext().logoutImpersonatedUser(); }

    /**
     * The name is the activity's unique name, the same value getUniqueName returns.
     */
    @Override
	public String getName() {
		return activity.getUniqueName();
	}

	@Override
	public long getJobId() {
		return activity.getJobId();
	}
	
	@Override
	public String getProcessId() {
		return activity.getProcessId();
	}
	
	@Override
	public int getCommCellId() {
		return activity.getCommCellId();
	}

	@Override
	public EvFailureReason getLastFailure() {
		return activity.getLastFailure();
	}

	@Override
	public Object getLock() {
		return activity.getLock();
	}

	/**
	 * A super process keeps no job inputs or configuration XML of its own, so both of these
	 * getters return null.
	 */
	@Override
	public String getJobInputs() {
		return null;
	}

	@Override
	public String getConfigurationXml() {
		return null;
	}

	/**
	 * Looks up the first step of this block by the deployment id and the activity's step id. A
	 * database error is wrapped with its message. A missing step fails with the
	 * JM_WORKFLOW_FAILED_RETRIEVE_START message container, so callers never receive null.
	 */
	@Override
	public WF_Steps_t getStartStep() throws EvFailureException {
		WF_Steps_t startStep = null;

		try {
			startStep = getDataAccess().getStartStep(getDeploymentId(), activity.getStepId());
		}
		catch(CTEDBException excep) {
			logger.error(getJobId(), "error retrieving process start activity", excep);
			throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
		}

		if (startStep == null) {
			logger.error(getJobId(), "could not find process start activity for super process [" + getName() + "], step id [" + activity.getStepId() + "]");
            EvMessageContainer container = EventMessage.getContainer("JM_WORKFLOW_FAILED_RETRIEVE_START");
            throw new EvFailureException(container);
		}

		return startStep;
	}

	/**
	 * Status always goes to the activity. FAILED and PENDING also log a warning with the display
	 * name, and complete() relies on this when its save fails.
	 */
	@Override
	public void setStatus(ProcessStatus status) {
        activity.setStatus(status);

        if (status == ProcessStatus.FAILED || status == ProcessStatus.PENDING) {
            logger.warn(getJobId(), "failing super process [%s]", getDisplayName());
        }
	}

	/**
	 * Returns only steps in RUNNING state that belong to both this job id and this super process
	 * id. A database error is rethrown as an EvFailureException.
	 */
	@Override
	public List<WF_ProcessSteps_t> getExecutingSteps() throws EvFailureException {
		try {
		    logger.debug("getting executing steps for super process id [%s], data access [%s]", getSuperProcessId(), getDataAccess().getClass());
			return getDataAccess().getProcessSteps(getJobId(), getSuperProcessId(), ExecutionState.RUNNING);
		}
		catch(CTEDBException excep) {
			logger.error(getJobId(), "error retrieving current activities for process block", excep);
			throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
		}
	}

	@Override
	public String getCommCell() { return activity.getCommCell(); }

	@Override
	public JobManagerContext getJobManager() { return activity.getJobManager(); }

	@Override
	public boolean isRunning() { return activity.isRunning(); }

	@Override
	public int getVersion() { return activity.getVersion(); }

	@Override
	public int getWorkflowId() { return activity.getWorkflowId(); }

	@Override
	public String getJobDescription() { return activity.getJobDescription(); }

	@Override
	public void setJobDescription(String jobDescription) { activity.setJobDescription(jobDescription); }

	@Override
	public JobSettings getJobSettings() {
		return activity.getJobSettings();
	}

	@Override
	public void interrupt() { activity.interrupt(); }

	@Override
	public boolean isAutoEnableLogging() {
		// Answered by the activity's parent, while setLoggingDisabled and isLoggingDisabled below
		// go to the activity itself.
		return getParent().isAutoEnableLogging();
	}

	@Override
	public void setLoggingDisabled(boolean disabled) {
		activity.setLoggingDisabled(disabled);
	}
	
	@Override
	 public void setLoggingDisabled(boolean disabled, boolean autoEnable) {
		 activity.setLoggingDisabled(disabled, autoEnable);
	 }

	@Override
	public boolean isLoggingDisabled() {
		return activity.isLoggingDisabled();
	}

	@Override
	public boolean isLogRedirected() {
		return activity.isLogRedirected();
	}

	@Override
	public void setLogFile(String fileName) throws Exception {
		activity.setLogFile(fileName);
	}

	@Override
	public void resetLogFile() { activity.resetLogFile(); }

	/**
	 * Always returns a new empty list, whatever the class name is, so no event steps are ever
	 * reported for a super process.
	 */
	@Override
	public List<WF_Steps_t> getEventSteps(String className) throws EvFailureException {
        return new ArrayList<>();
	}

	@Override
	public ScheduleView getScheduleView() {
		return activity.getScheduleView();
	}

	@Override
	public String getFailureReason() {
		return activity.getFailureReason();
	}

	@Override
	public ProcessContext getRoot() { return activity.getRoot(); }

	@Override
	public Integer getDeploymentId() { return activity.getDeploymentId(); }

	@Override
	public Integer getCalculatedMaxRestarts() { return activity.getCalculatedMaxRestarts(); }

	/**
	 * Runs the XML request with this block's session context and job id, so any impersonation set
	 * on that context applies to the request.
	 */
	@Override
	public String sendMessage(String xml) throws Exception { return WorkflowUtils.executeXml(xml, getContext(), getJobId()); }

	/**
	 * Replaces any element set earlier; only the latest one is appended by getProcessXml.
	 */
	public void setProcessXml(WorkflowElement dynamicXml){

		 parellelElement = dynamicXml;
		}
		
		/**
		 * Appends parellelElement, when set, to the list obtained from the activity's parent and
		 * returns that same list.
		 */
		@Override
		public List<WorkflowElement> getProcessXml() {
			List<WorkflowElement>  elements =activity.getParent().getProcessXml();
			if (parellelElement != null) elements.add(parellelElement);
			return elements;
		}
		
		@Override
		public void setSaveExecution(boolean saveExecution) {
		  	getParent().setSaveExecution(true); //Always save execution - ignore save execution flag
			}
		
		/**
		 * Always reports false, even though setSaveExecution always forwards true to the parent.
		 */
		@Override
		public boolean isSaveExecution() {
			return false;
		}
		
		@Override
		public String getProcessName() {
			return null;
		}

        @Override
        public String getDisplayName() {
            return activity.getDisplayName();
        }

        /**
         * A super process is never the root context; getRoot forwards to the activity instead.
         */
        @Override
        public boolean isRoot() {
            return false;
        }

        /**
         * Failed activities are recorded on the activity's parent, not on this block or the
         * activity.
         */
        @Override
        public void addFailedActivity(ActivityContext context) {
            activity.getParent().addFailedActivity(context);
        }

    @Override
    public DataAccessLayer getDataAccess() { return activity.getDataAccess(); }

    @Override
    public boolean isOnDemand() { return activity.isOnDemand(); }

    @Override
    public boolean isDebug() { return activity.isDebug(); }

    @Override
    public void setDebug(boolean debug) { activity.setDebug(debug); }

    @Override
    public ProcessStatus getWorkflowStatus() { return activity.getWorkflowStatus(); }

    @Override
    public void addCache(String name, Object value) { activity.addCache(name, value); }

    @Override
    public Object getCache(String name) { return activity.getCache(name); }

    @Override
    public int getCacheSize() { return activity.getCacheSize(); }

    @Override
    public String getMaskedStep() { return null; }

    @Override
    public void addDebugMessage(String message) { activity.addDebugMessage(message); }

    @Override
    public List<String> getDebugLog() { return activity.getDebugLog(); }

    /**
     * Returns the raw Execution column as loaded, not a re-serialization of the parsed process
     * tree.
     */
    @Override
    public String getExecutionXml() {
        return superProcessRecord.Execution.get();
    }

    @Override
    public XMLSchema getInputSchema() {
        return activity.getParent().getInputSchema();
    }

    @Override
    public XMLSchema getVariableSchema() {
        return activity.getParent().getVariableSchema();
    }

    @Override
    public XMLSchema getConfigurationSchema() {
        return activity.getParent().getConfigurationSchema();
    }

    @Override
    public String getOutputXml() {
        return activity.getParent().getOutputXml();
    }

    @Override
    public String getDefinitionInputs() {
        return activity.getParent().getDefinitionInputs();
    }

    @Override
    public String getDefinitionVariables() {
        return activity.getParent().getDefinitionVariables();
    }

    @Override
    public String getDefinitionConfiguration() {
        return activity.getParent().getDefinitionConfiguration();
    }

    @Override
    public XMLSchema getOutputSchema() {
        return activity.getParent().getOutputSchema();
    }

    @Override
    public ScriptDefinition getOnComplete() { return activity.getParent().getOnComplete(); }

    @Override
    public ScriptDefinition getOnStart() { return activity.getParent().getOnStart(); }

    @Override
    public String getOutputs() { return activity.getParent().getOutputs(); }

    @Override
    public void setOutputs(String outputs) { activity.getParent().setOutputs(outputs); }

    /**
     * The output format is fixed to XML no matter what the parent uses.
     */
    @Override
    public OutputFormat getOutputFormat() { return OutputFormat.XML; }

    @Override
    public String getSessionId() { return activity.getSessionId(); }

    @Override
    public void setSessionId(String sessionId) { activity.setSessionId(sessionId); }

    @Override
    public String getInstanceId() { return activity.getInstanceId(); }

    @Override
    public boolean isApiWorkflow() { return activity.getParent().isApiWorkflow(); }

    @Override
    public boolean isTransitionCancelled() { return activity.isTransitionCancelled(); }

    @Override
    public void setTransitionCancelled(boolean cancelled) { activity.setTransitionCancelled(cancelled); }

    @Override
    public ProcessContext getParentWorkflow() { return activity.getParentWorkflow(); }

    @Override
    public long getWorkflowJobId() { return activity.getWorkflowJobId(); }

    @Override
    public void registerChild(ProcessContext context) { getParent().registerChild(context); }

    @Override
    public void removeChild(ProcessContext context) { getParent().removeChild(context); }

    @Override
    public void setSwitchToJob() { getParent().setSwitchToJob(); }

    @Override
    public void setAttemptCreation(int value) { activity.setAttemptCreation(value); }

    @Override
    public boolean isTimedOut() { return activity.isTimedOut(); }

    @Override
    public String getCallerIP() { return getParent().getCallerIP(); }

    @Override
    public boolean isGlobalLock() { return activity.isGlobalLock(); }

    @Override
    public boolean isSessionActive() { return activity.isSessionActive(); }

    /**
     * The path is relative to the variables element, so name "x" selects "variables/x". Decode and
     * lookup failures are wrapped like the other getters.
     */
    @Override
	public Object getLocalVariable(String name) throws EvFailureException {
		try {
			return getMarshaller().decode(variables.select("variables/" + name));
		}
		catch(Exception e)
		{
			logger.error("failed to retrieve elements path [variables/" + name + "]", e);
			throw new EvFailureException(new EvMessageContainer(e.getMessage()));
		}
	}

	@Override
	public Object getLocalVariable(String name, Class<?> clazz) throws EvFailureException {
		if (clazz == null)
			return getLocalVariable(name);
		
		try
		{
			return getMarshaller().decode(variables.select("variables/" + name), clazz);
		}
		catch(Exception e)
		{
			logger.error("failed to retrieve elements path [variables/" + name + "]", e);
			throw new EvFailureException(new EvMessageContainer(e.getMessage()));
		}
	}

	/**
	 * Replaces every child with this name by the encoded value, carrying over the attributes of
	 * the first existing child. For example, an existing child x with attribute a="1", given a
	 * value that encodes to two x elements, becomes two x elements that both have a="1". A null
	 * encoding removes the variable and adds nothing. Changes stay in memory until save or
	 * complete.
	 */
	@Override
	public void setLocalVariable(String name, Object obj) throws EvFailureException {
		// The old child is captured before removeChildren discards it, because its attributes are
		// still needed for the copy.
		WorkflowElement child = variables.getChild(name);
		List<WorkflowElement> elements = getMarshaller().encode(name, obj);
		variables.removeChildren(name);
		if(elements != null){
			for (WorkflowElement e : elements) {
				if (child != null) {
					e.copyAttributesFrom(child);
				}
				// Each encoded element is cloned before it is added.
				variables.addContent(e.clone()); 
			}
		}
	}

    /**
     * Completion percentage and status code are kept on the activity. This block holds no copy of
     * either.
     */
    @Override
    public void setCompletionPercentage(int completionPercentage) {
        activity.setCompletionPercentage(completionPercentage);
    }

    @Override
    public int getCompletionPercentage() {
        return activity.getCompletionPercentage();
    }

    @Override
    public int getStatusCode() {
        return activity.getStatusCode();
    }

    @Override
    public void setStatusCode(int statusCode) {
        activity.setStatusCode(statusCode);
    }
}
