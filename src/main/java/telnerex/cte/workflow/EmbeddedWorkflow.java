/*
 * Runs a deployed workflow as an embedded super process inside a parent activity, reading its
 * definition from a deployment record and its steps from the data access layer. The constructor
 * only stores references. initialize() must then load the creator, schema, imports, start and
 * completion scripts and configuration, and last build the execution document. Only after that may
 * the schema getters or the variable, input and output setters be used. Step queries go to the
 * data access layer keyed by the deployment id, while variables, inputs and outputs live in the
 * execution document. save() writes that document back into the super process record while holding
 * the parent's lock.
 */
package telnerex.cte.workflow;

import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.db.CTEDBException;
import telnerex.cte.workflow.db.DataAccessLayer;
import telnerex.cte.workflow.db.engine.WF_Deployments_t;
import telnerex.cte.workflow.db.engine.WF_ProcessSteps_t;
import telnerex.cte.workflow.db.engine.WF_Steps_t;
import telnerex.cte.workflow.db.engine.WF_SuperProcess_t;
import telnerex.cte.workflow.dom.WorkflowElement;
import telnerex.cte.workflow.dom.WorkflowExecution;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.cte.workflow.utils.CommServUtils;
import telnerex.cte.workflow.utils.WorkflowUtils;
import telnerex.msgs.App.XMLSchema;
import telnerex.msgs.CvEntities.UserEntity;
import telnerex.msgs.Workflow.SchemaDefinition;
import telnerex.msgs.Workflow.ScriptDefinition;

import java.util.ArrayList;
import java.util.List;

public class EmbeddedWorkflow extends SuperProcess {
    private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(EmbeddedWorkflow.class);

    /**
     * Enclosing activity; it supplies the lock that save() holds and, through getParent(), the
     * workflow that getParentWorkflow() returns.
     */
    private final ActivityContext   parent;
    private final String            jobInputs;
    /**
     * Deployed definition row; name, version, ids, description and the raw inputs, outputs,
     * variables and configuration strings are read from it on every call rather than cached.
     */
    private final WF_Deployments_t  deployment;

    /**
     * Stays null when configuration retrieval fails in initialize(), because that failure is only
     * logged.
     */
    private String                  configurationXml;
    private WorkflowExecution       workflowExecution;
    /**
     * Null until initialize() runs, and the four schema getters dereference it, so they must not
     * be called earlier; afterwards it is never null, because a missing definition yields an empty
     * SchemaDefinition.
     */
    private SchemaDefinition        schemaDefinition            = null;
    private List<WorkflowImport>    imports                     = null;

    /**
     * Both scripts stay null when the deployment column is null or empty, so callers of getOnStart
     * and getOnComplete must handle null.
     */
    private ScriptDefinition        onStart;
    private ScriptDefinition        onComplete;
    
    private UserEntity              creator                     = null;

    private DataAccessLayer     database;
    private String                      outputs;
    /**
     * Defaults to false and is only stored and returned; nothing in this class acts on it.
     */
    private boolean                     saveExecution           = false;

    /**
     * Constructor
     * 
     * @param parent
     * @param deployment
     * @param superProcessRecord
     * @param database
     * @param jobInputs
     */
    public EmbeddedWorkflow(ActivityContext parent, 
                            WF_Deployments_t deployment, 
                            WF_SuperProcess_t superProcessRecord,                            
                            DataAccessLayer database,
                            String jobInputs) throws EvFailureException {
        // initialize() is not called here; the caller must invoke it after construction and before
        // using schema, script, import or execution state.
        super(parent, superProcessRecord);
        this.parent = parent;
        this.jobInputs = jobInputs;
        this.deployment = deployment;
        this.database = database;
    }

    /**
     * Nothing to build here, because steps are fetched on each call from the data access layer by
     * deployment id.
     */
    @Override
    protected void initProcessElements() {
    }

    /**
     * initialize()
     * 
     * @throws EvFailureException
     */
    public void initialize() throws EvFailureException {
        // The creator is loaded first, and a failure is logged and rethrown unchanged, so nothing
        // after it is initialized.
        try {
            logger.trace("loading creator user id [%s]", deployment.Creator.get());
            creator = UserModel.load(deployment.Creator.get().intValue());

        } catch (EvFailureException excep) {
            logger.error("failed to load creator user from id [" + deployment.Creator.get() + "]");
            throw excep;
        }

        // A missing schema is tolerated by substituting an empty SchemaDefinition, so the schema
        // getters never hit a null definition after initialize().
        if (!deployment.SchemaDefinition.isNull()) {
            try {
                schemaDefinition = (SchemaDefinition) WorkflowUtils.decodeMessage(deployment.SchemaDefinition.get(),
                                                                                  new SchemaDefinition());

            } catch (Exception excep) {
                logger.error("failed to decode Workflow::SchemaDefinition from xml [" +
                                     deployment.SchemaDefinition.get() + "]", excep);
                // Any decode failure is rewrapped carrying only its message and aborts
                // initialize() before imports are read.
                throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
            }

        } else {
            logger.warn(getJobId(), "no schema definition present for workflow [%s]", getName());
            schemaDefinition = new SchemaDefinition();
        }

        try {
            logger.trace("retrieving imports from workflow definition");
            // Imports are fetched by deployment id and converted once here; a database error
            // aborts initialization with the original message.
            imports = WorkflowImport.convert(database.getImports(deployment.DeploymentId.get()));

        } catch (CTEDBException excep) {
            logger.error(getJobId(), "error retrieving imports", excep);
            throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
        }

        // Both checks are needed: an empty string is treated the same as no script and leaves
        // onStart null instead of being decoded.
        if (!deployment.OnStart.isNull() && deployment.OnStart.get().length() > 0) {
            try {
                logger.trace("decoding workflow onStart script");
                onStart = (ScriptDefinition) XMLDecoder.decode(deployment.OnStart.get(), new ScriptDefinition());

            } catch (Exception excep) {
                logger.error(getJobId(), "error decoding workflow onStart [" + deployment.OnStart.get() + "]", excep);
                throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
            }
        }

        // Same rule as onStart: a null or empty column leaves onComplete null, and a decode error
        // aborts initialize().
        if (!deployment.OnComplete.isNull() && deployment.OnComplete.get().length() > 0) {
            try {
                logger.trace("decoding workflow onComplete script");
                onComplete = (ScriptDefinition) XMLDecoder.decode(deployment.OnComplete.get(), new ScriptDefinition());

            } catch (Exception excep) {
                logger.error(getJobId(), "error decoding workflow onComplete [" + deployment.OnComplete.get() + "]",
                             excep);
                throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
            }
        }
        
        // Unlike the steps above, a failure here is logged and initialization continues with
        // configurationXml left null.
        try {
            configurationXml = CommServUtils.getConfigurationSettings(getWorkflowId());
            
        } catch (Exception excep) {
            logger.error(getJobId(), "failed to retrieve configuration settings from APP_ComponentProp table for workflow id [" + getWorkflowId()+ "]", excep);
        }

        logger.trace("loading execution document");
        // Built last, so every field set above already holds its value when createInstance
        // receives this.
        workflowExecution = WorkflowExecution.createInstance(this);

        // Merging runs only when the execution document already has a configuration; a merge
        // failure is logged, not thrown.
        if (workflowExecution.getConfiguration() != null)
        {
            try
            {
                workflowExecution.mergeConfiguration(configurationXml);                
            }
            catch (Exception e)
            {
                logger.error(getJobId(), "failed to merge configuration settings workflow id ["+getWorkflowId()+"]", e);
            }
        }

    }

    /**
     * getStartStep()
     * 
     * @return The start step for the workflow associated with this embedded execution.
     * @throws EvFailureException
     */
    @Override
    public WF_Steps_t getStartStep() throws EvFailureException {
        WF_Steps_t startStep;
        try {
            startStep = getDataAccess().getStartStep(getDeploymentId(), null);

        } catch (CTEDBException excep) {
            logger.error(getJobId(), "error retrieving workflow start activity", excep);
            throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
        }

        // A missing start step is reported with the JM_WORKFLOW_FAILED_RETRIEVE_START message,
        // which keeps it apart from a database error, whose text is passed through unchanged.
        if (startStep == null) {
            logger.error(getJobId(), "could not find workflow start for workflow [" + getName() + "]");
            EvMessageContainer container = EventMessage.getContainer("JM_WORKFLOW_FAILED_RETRIEVE_START");
            throw new EvFailureException(container);
        }

        return startStep;
    }

    /**
     * getEventSteps()
     * 
     * @param className
     *            Class name of the event steps to retrieve
     * 
     * @return List of steps
     * 
     * @throws EvFailureException
     *             if error occurs retrieving steps
     */
    @Override
    public List<WF_Steps_t> getEventSteps(String className) throws EvFailureException {
        try {
            // className selects which event steps of this deployment are returned; database errors
            // become EvFailureException carrying the original message.
            return getDataAccess().getEventSteps(getDeploymentId(), className);

        } catch (CTEDBException excep) {
            logger.error(getJobId(), "error retrieving onComplete activities", excep);
            throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
        }
    }

    /**
     * getExecutingSteps()
     * 
     * @return List of steps currently executing for this embedded compound activity
     * 
     * @throws EvFailureException
     *             if error occurs retrieving steps
     */
    @Override
    public List<WF_ProcessSteps_t> getExecutingSteps() throws EvFailureException {
        try {

            logger.debug("getting executing steps for super process id [%s], data access [%s]", 
                                 getSuperProcessId(), 
                                 getDataAccess().getClass());

            // Only steps belonging to this job and this super process, and in the RUNNING state,
            // are returned.
            return getDataAccess().getProcessSteps(
            		getJobId(), 
            		getSuperProcessId(),
                                                   ExecutionState.RUNNING);
            
        } catch (CTEDBException excep) {
            logger.error(getJobId(), "error retrieving current activities for process block", excep);
            throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
        }
    }

    /**
     * getProcessXml()
     * 
     * embedded compound activity does not retrieve a list of elements to process. thus simply return empty collection
     * 
     */
    @Override
    public List<WorkflowElement> getProcessXml() {
        // A new empty list is returned on each call, so a caller may modify it without affecting
        // later calls.
        return new ArrayList<WorkflowElement>();
    }

    /**
     * setTransitionCancelled()
     * 
     * @param cancelled
     */
    @Override
    public void setTransitionCancelled(boolean cancelled) {
    }

    /**
     * getInputSchema()
     * 
     * @return Input schema definition
     */
    @Override
    public XMLSchema getInputSchema() {
        // Requires initialize() to have run; the same holds for the variable, output and
        // configuration schema getters below.
        return schemaDefinition.getInputs();
    }

    /**
     * getVariableSchema()
     * 
     * @return Variable schema definition
     */
    @Override
    public XMLSchema getVariableSchema() {
        return schemaDefinition.getVariables();
    }

    /**
     * getOutputSchema()
     * 
     * @return Output schema definition
     */
    @Override
    public XMLSchema getOutputSchema() {
        return schemaDefinition.getOutputs();
    }

    /**
     * getConfigurationSchema()
     * 
     * @return Configuration schema definition
     */
    @Override
    public XMLSchema getConfigurationSchema() {
        return schemaDefinition.getConfig();
    }

    /**
     * getOnComplete()
     * 
     * @return The onComplete script
     */
    @Override
    public ScriptDefinition getOnComplete() {
        // Null when the deployment has no onComplete script, or when initialize() has not run.
        return onComplete;
    }

    /**
     * getOnStart()
     * 
     * @return The onStart script
     */
    @Override
    public ScriptDefinition getOnStart() {
        return onStart;
    }

    /**
     * getImports()
     * 
     * @return List of imports for this workflow
     */
    @Override
    public List<WorkflowImport> getImports() {
        // Null before initialize(); afterwards it is whatever WorkflowImport.convert produced for
        // this deployment.
        return imports;
    }

    /**
     * getWorkflowExecution()
     * 
     * @return Workflow execution document associated with this compound activity
     */
    @Override
    public WorkflowExecution getWorkflowExecution() {
        return workflowExecution;
    }

    /**
     * getDataAccess()
     * 
     * @return The data access layer
     */
    @Override
    public DataAccessLayer getDataAccess() {
        return database;
    }

    /**
     * getDeploymentId()
     * 
     * @return The deployment id associated with this compound activity
     */
    @Override
    public Integer getDeploymentId() {
        // This id keys every step query made in this class.
        return deployment.DeploymentId.get();
    }

    /**
     * isDebug()
     */
    @Override
    public boolean isDebug() {
        // Embedded runs always report that they are not in debug mode.
        return false;
    }

    /**
     * getJobInputs()
     */
    @Override
    public String getJobInputs() {
        return jobInputs;
    }

    /**
     * getConfigurationXml()
     */
    @Override
    public String getConfigurationXml() {
        return configurationXml;
    }

    /**
     * getOutputs()
     */
    @Override
    public String getOutputs() {
        return outputs;
    }

    /**
     * setOutputs()
     */
    @Override
    public void setOutputs(String outputs) {
        this.outputs = outputs;
    }

    /**
     * getDescription()
     */
    @Override
    public String getDescription() {
        // A null description is returned as an empty string, so callers need no null check.
        if (deployment.Description.isNull()) {
            return "";
        } else {
            return deployment.Description.get();
        }
    }

    /**
     * getWorkflowName()
     */
    @Override
    public String getWorkflowName() {
        return getName();
    }

    /**
     * getName()
     * 
     * @return The name of the workflow definition associated with this embedded compound activity
     */
    @Override
    public String getName() {
        return deployment.WorkflowName.get();
    }

    /**
     * getVersion()
     * 
     * @return The version of the workflow definition associated with this embedded compound activity
     */
    @Override
    public int getVersion() {
        return deployment.Version.get();
    }

    /**
     * getWorkflowId()
     * 
     * @return The workflow id definition associated with this embedded compound activity
     */
    @Override
    public int getWorkflowId() {
        return deployment.WorkflowId.get();
    }

    /**
     * getOutputXml()
     */
    @Override
    public String getOutputXml() {
        // The raw column value is returned as stored, with no decoding, unlike the schema
        // definition parsed in initialize().
        return deployment.Outputs.get();
    }

    /**
     * getDefinitionInputs()
     */
    @Override
    public String getDefinitionInputs() {
        return deployment.Inputs.get();
    }

    /**
     * getDefinitionVariables()
     */
    @Override
    public String getDefinitionVariables() {
        return deployment.Variables.get();
    }

    /**
     * getDefinitionConfiguration()
     */
    @Override
    public String getDefinitionConfiguration() {
        return deployment.Configuration.get();
    }

    /**
     * save()
     * 
     * Save this embedded compound activity. only thing we need to worry about is saving the execution document.
     */
    @Override
    public void save() {
        // Holding the parent's lock keeps serialization and the record save from interleaving with
        // other code that synchronizes on the same lock.
        synchronized (parent.getLock()) {

            // The whole execution document is serialized; no other column of the record is changed
            // here.
            String executionDoc = getWorkflowExecution().serialize();

            superProcessRecord.Execution.set(executionDoc);

            try {
                // A database failure is only logged, so callers cannot tell that the save failed.
                superProcessRecord.save();

            } catch (CTEDBException excep) {
                logger.error(getJobId(), "error saving super process [" + getFriendlyName() + "]", excep);
            }
        }
    }

    /**
     * getParentVariable()
     * 
     * @param name
     *            Name of the variable (empty or null is not valid)
     * 
     * @return Object type
     * @throws EvFailureException
     *             if parent is not available to retrieve variable from or variable does not exist
     */
    @Override
    public Object getParentVariable(String name) throws EvFailureException {

        // check whether the variable exists in the workflow
        if (getWorkflowExecution().isVariableExists(name)) {
            // A variable defined in this workflow shadows one of the same name further up; only
            // names missing here fall through to activity.getParentVariable.
            return getVariable(name);
        }

        // else check whether the variable exists in parent
        // use parent object to retrieve variable...
        return activity.getParentVariable(name);
    }

    /**
     * getParentVariable()
     * 
     * @param name
     *            Name of the variable
     * 
     * @param javaClass
     *            The java class type to cast variable to (empty or null is not valid)
     * @return casted object type
     * @throws EvFailureException
     *             if parent is not available to retrieve variable from or variable does not exist
     */
    @Override
    public Object getParentVariable(String name, Class<?> javaClass) throws EvFailureException {
        // check whether the variable exists in the workflow
        if (getWorkflowExecution().isVariableExists(name)) {
            // Same lookup order as the single-argument form, with the cast type passed along on
            // either path.
            return getVariable(name, javaClass);
        }

        // else check whether the variable exists in parent
        // use parent object to retrieve variable
        return activity.getParentVariable(name, javaClass);
    }

    /**
     * setVariable()
     * 
     * @param name
     *            Name of the variable
     * @param obj
     *            Object value
     * 
     * @throws EvFailureException
     *             if parent is not available to retrieve variable from or variable does not exist
     */
    @Override
    public void setVariable(String name, Object obj) throws EvFailureException {
        // Writes go only to this workflow's execution document, never to the parent, unlike the
        // fallback in getParentVariable; this requires initialize() to have run.
        workflowExecution.setVariable(name, obj);
    }

    /**
     * setInput()
     * 
     * @param name
     *            Name of the variable/input
     * @param obj
     *            Object value
     * 
     * @throws EvFailureException
     *             if parent is not available to retrieve variable from or variable does not exist
     */
    @Override
    public void setInput(String name, Object obj) throws EvFailureException {
        // Inputs are stored in the execution document, so they are persisted by the next save().
        workflowExecution.setInput(name, obj);
    }

    /**
     * setOutput()
     * 
     * @param name
     *            Name of the variable/output
     * @param obj
     *            Object value
     * 
     * @throws EvFailureException
     *             if parent is not available to retrieve variable from or variable does not exist
     */
    @Override
    public void setOutput(String name, Object obj) throws EvFailureException {
        // Outputs likewise go into the execution document, not into the outputs string set by
        // setOutputs.
        workflowExecution.setOutput(name, obj);
    }

    /**
     * getLocalVariable()
     * 
     * @param name
     *            Name of the variable
     * 
     * @return Object type
     * 
     * @throws EvFailureException
     *             if parent is not available to retrieve variable from or variable does not exist
     */
    @Override
    public Object getLocalVariable(String name) throws EvFailureException {
        // There is no fallback to the parent here, unlike getParentVariable, so a name defined
        // only further up is not found.
        return getVariable(name);
    }

    /**
     * getLocalVariable()
     * 
     * @param name
     *            Name of the variable
     * @param javaClass
     *            The java class type to cast variable to (empty or null is not valid)
     * 
     * @return Object type
     * 
     * @throws EvFailureException
     *             if parent is not available to retrieve variable from or variable does not exist
     */
    @Override
    public Object getLocalVariable(String name, Class<?> javaClass) throws EvFailureException {
        return getVariable(name, javaClass);
    }

    /**
     * setLocalVariable()
     * 
     * @param name
     *            Name of the variable
     * @param obj
     *            Object value
     * 
     * @throws EvFailureException
     *             if parent is not available to retrieve variable from or variable does not exist
     */
    @Override
    public void setLocalVariable(String name, Object obj) throws EvFailureException {
        // Routes through setVariable, so any override of setVariable applies here too.
        setVariable(name, obj);
    }

    /**
     * getParentWorkflow()
     * 
     * @return The parent workflow activity context
     */
    @Override
    public ProcessContext getParentWorkflow() {
        // Skips one level: it returns the workflow that owns the parent activity, not the activity
        // itself.
        return parent.getParent();
    }

    /**
     * getWorkflowJobId()
     * 
     * In embedded workflows this returns the super process id.
     */
    @Override
    public long getWorkflowJobId() {
        // Uses the super process id instead of the job id from getJobId(); for example, super
        // process 42 yields 42L.
        return getSuperProcessId().intValue();
    }

    /**
     * setSaveExecution
     * 
     * @param saveExecution
     */
    @Override
    public void setSaveExecution(boolean saveExecution) {
        this.saveExecution = saveExecution;
    }

    /**
     * isSaveExecution()
     */
    @Override
    public boolean isSaveExecution() {
        return saveExecution;
    }
}
