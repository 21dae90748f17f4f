/*
 * Runs one step of a workflow process. It is built from the step definition row, the per-run
 * process-step row and the transition that led to the step. It loads the activity class by
 * reflection, decodes the step's scripts, post operations, schema and form properties, and loads
 * the inbound and outbound transitions. While the step runs it serves as the activity's context:
 * variables, identity, logging and caching go to the parent process context, while status, state,
 * counters, flags and outputs are kept on the process-step row, which save() writes under a shared
 * lock. Timeouts, restart limits and repeat intervals are resolved in order: user overrides, then
 * step settings, then job settings.
 */
package telnerex.cte.workflow;

import telnerex.cte.common.schema.SchemaDocument;
import telnerex.cte.common.schema.SchemaProperty;
import telnerex.cte.common.schema.SchemaType;
import telnerex.cte.common.schema.SchemaTypeSystem;
import telnerex.cte.common.schema.util.SchemaEncoder;
import telnerex.cte.common.workflow.ProcessStatus;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.db.CTEDBException;
import telnerex.cte.db.CTEDBReservation;
import telnerex.cte.workflow.utils.WorkflowUtils;
import telnerex.cte.workflow.activity.Activity;
import telnerex.cte.workflow.activity.PhaseHandler;
import telnerex.cte.workflow.activity.StatusChangeHandler;
import telnerex.cte.workflow.db.DataAccessLayer;
import telnerex.cte.workflow.db.cs.JMAdminJobAttemptInfoTable_t;
import telnerex.cte.workflow.db.engine.WF_ProcessSteps_t;
import telnerex.cte.workflow.db.engine.WF_ProcessTransitions_t;
import telnerex.cte.workflow.db.engine.WF_Steps_t;
import telnerex.cte.workflow.dom.OutputElement;
import telnerex.cte.workflow.dom.WorkflowElement;
import telnerex.cte.workflow.dom.WorkflowExecution;
import telnerex.cte.workflow.eval.EvalManager;
import telnerex.cte.workflow.eval.WorkflowEvaluator;
import telnerex.cte.workflow.handler.DetermineInputs;
import telnerex.cte.workflow.handler.DetermineTransitions;
import telnerex.cte.workflow.handler.ExecuteActivity;
import telnerex.cte.workflow.handler.ProcessCommentedActivity;
import telnerex.cte.workflow.handler.ProcessHandler;
import telnerex.cte.workflow.handler.ProcessInputs;
import telnerex.cte.workflow.handler.ProcessOnEnter;
import telnerex.cte.workflow.handler.ProcessOnExit;
import telnerex.cte.workflow.handler.RepeatActivity;
import telnerex.cte.workflow.handler.RetrieveOutputs;
import telnerex.cte.workflow.handler.SetActivityInputs;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.cte.workflow.schema.SchemaManager;
import telnerex.cte.workflow.stream.Marshaller;
import telnerex.cte.workflow.utils.JDOMUtil;
import telnerex.cte.workflow.utils.ReflectionUtils;
import telnerex.cte.workflow.utils.WorkflowUtils;
import telnerex.msgs.Workflow.ActivityDefinition;
import telnerex.msgs.Workflow.ActivitySchema;
import telnerex.msgs.Workflow.FormProperties;
import telnerex.msgs.Workflow.ProcessUpdate;
import telnerex.msgs.Workflow.ScriptDefinition;
import telnerex.msgs.Workflow.StepFlags;
import telnerex.msgs.Workflow.TransitionDefinition;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * Serves as both the activity's context and its phase handler, so the engine drives the step
 * through getExecutionPhases() and the activity reaches everything else through this object.
 */
public class WorkflowStep implements ActivityContext, PhaseHandler
{
    private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(WorkflowStep.class);

    /**
     * Definition row for the step. Class name, scripts, flags, timeout and restart settings are
     * read from it, and setDefinition() rewrites it through DeploymentManager.populateStepRow
     * before re-running initialize().
     */
    private final WF_Steps_t step;
    /**
     * Per-run row that every mutable runtime value goes into: status, execution state, start and
     * end times, counters, phase, flags, outputs and failure text. Setters change it only in
     * memory, and nothing is persisted until save() calls processStep.save().
     */
    private final WF_ProcessSteps_t processStep;
    /**
     * May be null. In that case getTransitionId, getPreviousStepId and getSourceActivity all
     * return null.
     */
    private final WF_ProcessTransitions_t sourceTransition;

    private final ProcessContext parent;
    private final EvalManager eval;
    /**
     * May be null at construction; initialize() checks for this before reading isDebugNext.
     * setContextInstance() replaces it later.
     */
    private SessionContext context;
    /**
     * Decoded from the step's Outputs column only while still null, so a later initialize() keeps
     * the first decoded value.
     */
    private ProcessUpdate postOperation = null;

    /**
     * Most recent failure passed to setFailureReason. removeFailure and clearFailures leave it
     * unchanged.
     */
    private EvFailureReason lastFailure = null;
    /**
     * Synchronized set of this step's failures. Iterating it still needs a synchronized block on
     * the set, which getFailureReason and removeFailures provide.
     */
    private final Set<EvFailureReason> failures = Collections.synchronizedSet(new HashSet<EvFailureReason>());
    /**
     * Replaced by a freshly loaded array on every initialize() call. Transitions are matched
     * against it by target activity name.
     */
    private WorkflowTransition[] outboundTransitions;
    private WorkflowTransition[] inboundTransitions;

    private ScriptDefinition onEnter;
    private ScriptDefinition onExit;
    private FormProperties formProperties;
    private Activity activity;
    /**
     * Used by getActivityTimeout only when neither the user override nor the step timeout is
     * positive.
     */
    private int definitionTimeout = 0;

    /**
     * Null until an activity sets outputs or save() recovers them from processStep.Outputs. save()
     * also creates an empty one when the step completes without any.
     */
    private OutputElement activityOutputs;
    private WorkflowElement activityInputs;

    private int forEachCount = 0;
    /**
     * Held only in memory. getDefinition() queries by step.ActivityId rather than by this value.
     */
    private int activityId = 0;

    /**
     * Null means "fall back to the restart interval". Both getRepeatInterval and
     * getRawRepeatInterval rely on that.
     */
    private Integer repeatInterval = null;

    /**
     * Transitions selected to follow after this step. setTransition replaces the whole selection,
     * addTransitionTo appends to it, and setDefinition clears it.
     */
    private final List<WorkflowTransition> transitionTo = new ArrayList<WorkflowTransition>();

    /**
     * Boxed so that getAttemptStart can return null until setAttemptStart has been called.
     */
    private Long attemptStart;

    private boolean repeatStep = false;
    private boolean forkTransitions = false;
    /**
     * Monitor shared by save() and setStatus(), and exposed through getLock(). Java monitors are
     * reentrant, so save() can call setStatus() on the same thread without blocking.
     */
    private Object lock = new Object();

    /**
     * Copied into the "timedOut" system output on every save().
     */
    private boolean timedOut = false;

    private ActivitySchema schema = null;

    /**
     * When true, save() keeps recorded failures even if the status is COMPLETED.
     */
    private boolean completedWithErrors = false;

    /**
     * Resolved once in initialize(), either from the evaluated DisplayName column or from the step
     * name.
     */
    private String displayName;

    private long threadId;

    private boolean transitionCancelled = false;
    /**
     * Lazy cache for getDefinition(). Once it holds an empty string, later calls skip the
     * database.
     */
    private String activityDefinition;

    /**
     * One attempt row per step instance, handed out live by getAttemptRow().
     */
    private final JMAdminJobAttemptInfoTable_t attemptRow = new JMAdminJobAttemptInfoTable_t();
    /**
     * User overrides from setMaxRestarts, setContinueAfterMaxRestarts and setTimeout. Null means
     * not set, and they are never written to either row.
     */
    private Integer userMaxRestarts = null;
    private Boolean userContinueAfterMaxRestarts = null;
    private Integer userTimeout = null;


    /**
     * Order matters here. The activity must exist before EvalManager is built, and inbound
     * transitions are loaded with this step as owner. initialize() then loads outbound transitions
     * and decodes the step columns. Any failure surfaces as EvFailureException.
     */
    protected WorkflowStep(ProcessContext parent, WF_Steps_t step, WF_ProcessSteps_t processStep, WF_ProcessTransitions_t sourceTransition, SessionContext context) throws EvFailureException
    {
        this.parent = parent;
        this.step = step;
        this.processStep = processStep;
        this.sourceTransition = sourceTransition;
        this.context = context;

        // activity class name
        try
        {
            logger.debug(getJobId(), "instantiating activity class [%s]", getClassName());
            // Loads through this class's own class loader, so the activity class must be visible
            // to it. A missing class, constructor failure or failed cast to Activity becomes an
            // EvFailureException carrying the exception message.
            Class<?> activityClass = this.getClass().getClassLoader().loadClass(getClassName());
            this.activity = (Activity) ReflectionUtils.newInstance(activityClass);
        } catch (Exception excep)
        {
            logger.error(getJobId(), "error instantiating activity class [" + getClassName() + "]", excep);
            throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
        }

        // create the eval instance
        this.eval = new EvalManager(this, activity);

        try
        {
            logger.trace(getJobId(), "loading inbound transitions");

            // determine the inbound-transitions that connect to this activity
            this.inboundTransitions = WorkflowTransition.load(this, getDataAccess().getStepTransitionsForTarget(getStepId()));
        } catch (CTEDBException excep)
        {
            logger.error(getJobId(), "error retrieving inbound transitions", excep);
            throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
        } catch (EvFailureException excep)
        {
            logger.error(getJobId(), "failed to load inbound transitions");
            throw excep;
        }

        // record the workflow job id on the process step
        processStep.wfJobId.set(getWorkflowJobId());

        initialize();
    }

    /**
     * Also called again from setDefinition(). Each call reloads outbound transitions. Each
     * optional XML column is decoded only when it is present and non-empty, and scripts and post
     * operations only while their field is still null.
     */
    private void initialize() throws EvFailureException
    {
        // determine the outbound transitions that connect to this activity
        try
        {
            logger.trace(getJobId(), "loading outbound transitions");
            outboundTransitions = WorkflowTransition.load(this, getDataAccess().getStepTransitions(getStepId()));
        } catch (CTEDBException excep)
        {
            logger.error(getJobId(), "error retrieving outbound transitions", excep);
            throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
        } catch (EvFailureException excep)
        {
            logger.error(getJobId(), "failed to load outbound transitions");
            throw excep;
        }

        // A null or empty OnEnter column leaves onEnter null, which getOnEnter() then returns.
        if (!step.OnEnter.isNull() && step.OnEnter.get().length() > 0 && onEnter == null)
        {
            // decode the script definition
            try
            {
                onEnter = (ScriptDefinition) XMLDecoder.decode(step.OnEnter.get(), new ScriptDefinition());
            } catch (Exception excep)
            {
                logger.error(getJobId(), "failed to decode Workflow::ScriptDefinition from xml [" + step.OnEnter.get() + "]", excep);
                throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
            }
        }

        if (!step.OnExit.isNull() && step.OnExit.get().length() > 0 && onExit == null)
        {
            // decode the script definition
            try
            {
                onExit = (ScriptDefinition) XMLDecoder.decode(step.OnExit.get(), new ScriptDefinition());
            } catch (Exception excep)
            {
                logger.error(getJobId(), "failed to decode Workflow::ScriptDefinition from xml [" + step.OnExit.get() + "]", excep);
                throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
            }
        }

        // decode the post operations stored in the step outputs column
        if (!step.Outputs.isNull() && step.Outputs.get().length() > 0 && postOperation == null)
        {
            try
            {
                // A decode failure aborts initialization with the decoder's message rather than
                // continuing without post operations.
                postOperation = (ProcessUpdate) XMLDecoder.decode(step.Outputs.get(), new ProcessUpdate());
            } catch (Exception excep)
            {
                logger.error(getJobId(), "failed to decode Workflow::ProcessUpdate from xml [" + step.Outputs.get() + "]", excep);
                throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
            }
        }

        // With no stored ActivitySchema, the schema comes from the XSD inside the step XML.
        // Otherwise the stored schema is decoded through WorkflowUtils.decodeMessage rather than
        // XMLDecoder.
        if (step.ActivitySchema.isNull())
        {
            // decode the activity definiton
            ActivityDefinition activityDefinition;
            try
            {
                activityDefinition = (ActivityDefinition) XMLDecoder.decode(step.StepXml.get(), new ActivityDefinition());
            } catch (Exception excep)
            {
                logger.error(getJobId(), "activity [" + getFriendlyName()
                        + "] failed to decode Workflow::ActivityDefinition from xml [" + step.StepXml.get() + "]", excep);
                throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
            }

            // parse the activity schema xml
            String xsdSchema = activityDefinition.getSchema();
            // The global schema type is looked up under the step name returned by getName(), not
            // under the unique or display name.
            schema = this.getActivitySchema(xsdSchema, this.getName());
        }
        else
        {
            // decode the stored activity schema
            try
            {
                schema = (ActivitySchema) WorkflowUtils.decodeMessage(step.ActivitySchema.get(), new ActivitySchema());
            } catch (Exception excep)
            {
                logger.error(getJobId(), "failed to decode Workflow::ActivitySchema from xml [" + step.ActivitySchema.get() + "]", excep);
                throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
            }
        }

        // form properties
        if (!step.FormProperties.isNull())
        {
            // When the FormProperties column is null, formProperties stays null and
            // getFormProperties() returns null.
            try
            {
                formProperties = (FormProperties) WorkflowUtils.decodeMessage(step.FormProperties.get(), new FormProperties());
            } catch (Exception excep)
            {
                logger.error(getJobId(), "failed to decode Workflow::FormProperties from xml [" + step.FormProperties.get() + "]", excep);
                throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
            }
        }

        // break on this step when the session asks to debug the next step
        if (context != null && context.isDebugNext())
        {
            // Writes the BREAKPOINT bit into the process-step flags, not the definition flags.
            this.setBreakPoint(true);
        }

        if ((!step.DisplayName.isNull()) && (step.DisplayName.get().length() > 0))
        {
            // The display name is run through the step's evaluator, so any expression in it is
            // resolved once, at initialization, and not re-evaluated later.
            WorkflowEvaluator we = new WorkflowEvaluator(eval);
            displayName = we.parseString(step.DisplayName.get());
        }
        else
            displayName = this.getName();
    }

    /**
     * Parses the XSD and keeps only the "inputs" and "outputs" properties of the global type named
     * after the activity. An empty schema, a parse failure or a missing type is logged and yields
     * an empty ActivitySchema, so the step can still run.
     */
    private ActivitySchema getActivitySchema(String schema, String name) throws EvFailureException
    {
        ActivitySchema activitySchema = new ActivitySchema();

        // An empty string short-circuits before a SchemaManager is created.
        if (schema.length() == 0)
            return activitySchema;

        // parse the xsd schema
        SchemaManager schemaManager = SchemaManager.newInstance();

        SchemaDocument sd;
        try
        {
            sd = SchemaTypeSystem.parse(JDOMUtil.parseXml(schema), schemaManager);
        } catch (Exception excep)
        {
            logger.error("failed to parse schema for activity [" + name + "], schema [" + schema + "]", excep);
            // continuing - allowing to try and run without a schema
            return activitySchema;
        }

        // find the global type matching this activity by name
        SchemaType root = sd.getType(name);
        // A schema that parses but has no type with this name is treated the same as no schema.
        if (root == null)
        {
            logger.warn("failed to locate schema type for activity name [%s], schema [%s]", name, schema);
            // continuing - allowing to try and run without a schema
            return activitySchema;
        }

        // encode our properties into a new schema document
        if (root.getProperties() != null)
        {
            for (SchemaProperty p : root.getProperties())
            {
                // The match ignores case and uses only the local part, so "Inputs" and "inputs"
                // both match. Other properties are ignored, and if two properties match, the later
                // one overwrites the earlier.
                if (p.getName().getLocalPart().equalsIgnoreCase(("inputs")))
                {
                    activitySchema.setInputs(SchemaEncoder.encode(p));
                }
                else if (p.getName().getLocalPart().equalsIgnoreCase(("outputs")))
                {
                    activitySchema.setOutputs(SchemaEncoder.encode(p));
                }
            }
        }

        return activitySchema;
    }

    /**
     * Finalizes pending statuses, fills in outputs, stamps completion, updates system outputs and
     * the modified time, saves the attempt row and then the process-step row. The whole sequence
     * runs under lock so that concurrent saves do not interleave.
     */
    @Override
    public void save()
    {
        // we want to make sure only one thread is saving step at a time
        synchronized (lock)
        {
            // failures are kept only when the activity completed with errors
            if (this.getStatus() == ProcessStatus.COMPLETED && !this.isCompletedWithErrors())
            {
                clearFailures();
            }

            // Pending kill and suspend become final here. setStatus re-enters the same lock and
            // also notifies a StatusChangeHandler activity.
            if (getStatus() == ProcessStatus.KILL_PENDING)
                setStatus(ProcessStatus.KILLED);

            if (getStatus() == ProcessStatus.SUSPEND_PENDING)
                setStatus(ProcessStatus.SUSPENDED);

            // check if activity needs outputs assigned
            if (activityOutputs == null)
            {
                logger.trace(getJobId(), "activity is missing outputs, creating one for system outputs");
                try
                {
                    // reuse the previously stored outputs first
                    activityOutputs = OutputElement.parse(processStep.Outputs.getString());
                } catch (EvFailureException excep)
                {
                    logger.warn(getJobId(), "failed to parse previous activity outputs xml [" + processStep.Outputs.get() + "]");
                }
            }

            // check if activity is done - then set to completed
            if (this.getStatus().isJobComplete() || this.getStatus() == ProcessStatus.INTERRUPT_PENDING)
            {
                if (activityOutputs == null)
                {
                    // Completion guarantees an outputs element, named after the step's unique
                    // name, so the system outputs always have somewhere to go.
                    activityOutputs = new OutputElement(getUniqueName());
                }

                processStep.EndTime.set(WorkflowUtils.getNow());
                processStep.State.set(ExecutionState.COMPLETED.toInt());
                logger.info(getJobId(), "completing activity with status [%s], outputs [%s]", getStatus().getCompletionStatus().toString(), getActivityOutput());
            }

            // check if activity has outputs to save
            if (activityOutputs != null)
            {
                // re-write system outputs
                activityOutputs.getSystemOutputs().set("startTime", getStartTimeUnix());
                // System outputs are overwritten on every save, so they always mirror the current
                // row values and timedOut flag rather than what an activity wrote.
                activityOutputs.getSystemOutputs().set("endTime", getEndTimeUnix());
                activityOutputs.getSystemOutputs().set("timedOut", isTimedOut());
                activityOutputs.getSystemOutputs().set("status", getStatus().toString());
                processStep.Outputs.set(activityOutputs.getElement());
            }

            // modified time
            processStep.Modified.set(WorkflowUtils.getNow());

            // save the attempt row
            getJobManager().saveAttempt(this);

            // Database errors are only logged. The caller gets no indication that the row was not
            // persisted.
            try
            {
                processStep.save();
            } catch (CTEDBException excep)
            {
                logger.error(getJobId(), "error saving process step to database", excep);
            }
        }
    }

    /**
     * A commented step runs only ProcessCommentedActivity. An activity that is itself a
     * PhaseHandler supplies its own phases. Otherwise the fixed pipeline runs in order: inputs,
     * onEnter script, execute, onExit script, outputs, repeat check and transitions. New handler
     * instances are created on each call.
     */
    @Override
    public ProcessHandler[] getExecutionPhases()
    {
        // dynamically determine the execution phases based on whether the activity is a phasehandler 
        if (isCommented())
            return new ProcessHandler[]
                { new ProcessCommentedActivity() };

        if (activity instanceof PhaseHandler)
        {
            return ((PhaseHandler) activity).getExecutionPhases();
        }
        return new ProcessHandler[]
            { new DetermineInputs(), new ProcessInputs(), new SetActivityInputs(), new ProcessOnEnter(), new ExecuteActivity(), new ProcessOnExit(),
                    new RetrieveOutputs(), new RepeatActivity(), new DetermineTransitions() };
    }

    @Override
    public void setRepeat(boolean repeat)
    {
        // Only the flag changes; any repeatInterval set earlier is kept.
        repeatStep = repeat;
    }

    @Override
    public void repeat()
    {
        // Fixes the currently resolved interval into repeatInterval. For example, with no repeat
        // interval and a step RestartInterval of 5, repeatInterval becomes 5.
        this.repeat(getRepeatInterval());
    }

    @Override
    public void repeat(Integer interval)
    {
        // A null interval is allowed; getRepeatInterval then falls back to the restart interval
        // again.
        repeatInterval = interval;
        repeatStep = true;
    }

    @Override
    public boolean isRepeat()
    {
        return repeatStep;
    }

    @Override
    public void setFailureReason(String message)
    {
        // All failure overloads funnel into setFailureReason(EvFailureReason).
        EvMessageContainer container = new EvMessageContainer(message);

        this.setFailureReason(container);
    }

    @Override
    public void setFailureReason(String message, Object... args)
    {
        // The message is a String.format pattern, so format specifiers must match args or
        // String.format throws.
        this.setFailureReason(String.format(message, args));
    }

    @Override
    public void setFailureReason(EvMessageContainer container)
    {
        EvFailureReason failure = new EvFailureReason(this, container);
        this.setFailureReason(failure);
    }

    @Override
    public Activity getActivity()
    {
        return activity;
    }

    @Override
    public OutputElement getActivityOutput()
    {
        return activityOutputs;
    }

    @Override
    public EvalManager getEvaluator()
    {
        return eval;
    }

    @Override
    public WorkflowElement getActivityInputs()
    {
        return activityInputs;
    }

    @Override
    public void setDefinition(ActivityDefinition definition) throws EvFailureException
    {
        activityInputs = null;
        transitionTo.clear();

        DeploymentManager.populateStepRow(definition, step);
        this.initialize();

        for (WorkflowTransition t : this.outboundTransitions)
        {
            for (TransitionDefinition d : definition.getTransition())
            {
                if (t.getTargetActivity().equalsIgnoreCase(d.getActivity()))
                {
                    t.setDefinition(d);
                    break;
                }
            }
        }
    }

    @Override
    public void setActivityInputs(WorkflowElement inputs)
    {
        // A null argument becomes an empty "inputs" element, so getActivityInputs() is non-null
        // after this call.
        activityInputs = inputs;

        if (activityInputs == null)
        {
            // create empty inputs container for activity
            activityInputs = new WorkflowElement("inputs");
        }

        // only store inputs when debugging is enabled
        if (this.isDebug())
            processStep.Inputs.set(activityInputs.getElement());
    }

    /**
     * Returns the same object as getActivityOutput, seen through its WorkflowElement type.
     */
    public WorkflowElement getActivityOutputs()
    {
        return activityOutputs;
    }

    @Override
    public void setActivityOutputs(OutputElement activityOutputs)
    {
        // Every output assignment triggers a full save(), including the attempt row and the
        // database write.
        this.activityOutputs = activityOutputs;

        // save to database
        this.save();
    }

    @Override
    public WorkflowTransition[] getTransitions()
    {
        // Returns a copy, so changing the array does not affect the selected transitions.
        return transitionTo.toArray(new WorkflowTransition[0]);
    }

    @Override
    public void setTransition(String targetActivity)
    {
        WorkflowTransition transition = findOutboundTransition(targetActivity);
        if (transition != null)
        {
            logger.info(getJobId(), "setting transiton to target activity [%s]", targetActivity);

            if (transitionTo.size() > 0)
            {
                logger.info(getJobId(), "clearing current transitions %s", transitionTo.toString());
                transitionTo.clear();
            }

            transitionTo.add(transition);
        }
        else
        {
            logger.warn(getJobId(), "could not find transition for target activity [%s]", targetActivity);
        }
    }

    @Override
    public void setRepeatInterval(Integer interval)
    {
        repeatInterval = interval;
    }

    @Override
    public Integer getRepeatInterval()
    {
        // Falls back to the restart interval, which in turn falls back to job settings. A set
        // repeatInterval always wins.
        if (repeatInterval == null)
            return this.getRestartInterval();

        return repeatInterval;
    }

    @Override
    public Integer getRestartInterval()
    {
        // A value on the step overrides the job-level restart interval.
        if (step.RestartInterval.isNull())
            return getJobSettings().getRestartInterval();

        return step.RestartInterval.get();
    }

    @Override
    public Integer getMaxRestarts()
    {
        if (userMaxRestarts != null)
            return userMaxRestarts;

        if (step.MaxRestarts.isNull())
        {
            if (getParent().isApiWorkflow())
                return 0;
            else
                return getJobSettings().getMaxRestarts();
        }

        return step.MaxRestarts.get();
    }

    @Override
    public Integer getCalculatedMaxRestarts()
    {
        // Takes the smaller of the parent limit and this step's limit, or this step's limit when
        // the parent has none. Example: parent 3 and step 5 gives 3; parent 5 and step 2 gives 2;
        // parent null and step 4 gives 4.
        Integer parentRestarts = this.getParent().getCalculatedMaxRestarts();
        Integer maxRestarts = getMaxRestarts();

        // maxRestarts will be defined over parent if one of two conditions are met
        // 1. no parent retry limit has been set
        // 2. activity has a lower setting than parent
        if (parentRestarts != null && parentRestarts <= maxRestarts)
            return parentRestarts;

        return maxRestarts;
    }

    @Override
    public void addTransitionTo(WorkflowTransition transition)
    {
        // Appends without checking for duplicates or clearing, unlike setTransition.
        transitionTo.add(transition);
    }

    @Override
    public void setAttemptStart(long attemptStart)
    {
        this.attemptStart = attemptStart;
    }

    @Override
    public Long getAttemptStart()
    {
        return attemptStart;
    }

    @Override
    public String toString()
    {
        // Produces, for example, "MyStep (42)" for unique name MyStep and process step id 42.
        return getUniqueName() + " (" + getProcessStepId() + ")";
    }

    @Override
    public boolean equals(Object obj)
    {
        // Equality and hashCode both rest only on the process step id, so two instances for the
        // same row are equal.
        return Objects.equals(this.getProcessStepId(), ((WorkflowStep) obj).getProcessStepId());
    }

    @Override
    public int hashCode()
    {
        return getProcessStepId().hashCode();
    }

    @Override
    public void setFailed(String errorMessage)
    {
        // Records the message as a failure and moves the step to PENDING rather than a terminal
        // status.
        this.setFailureReason(new EvMessageContainer(errorMessage));
        this.setStatus(ProcessStatus.PENDING);
    }

    @Override
    public int getAutoResumeInterval()
    {
        // The auto-resume interval belongs to the parent process, so setting it from one step
        // affects the whole process.
        return getParent().getAutoResumeInterval();
    }

    @Override
    public void setAutoResumeInterval(int resumeInterval)
    {
        getParent().setAutoResumeInterval(resumeInterval);
    }

    @Override
    public void suspend(String message)
    {
        // Records the reason before the status changes, so a StatusChangeHandler sees the failure
        // already present.
        this.setFailureReason(new EvMessageContainer(message));
        this.setStatus(ProcessStatus.SUSPENDED);
    }

    @Override
    public void setCompletedWithErrors(boolean completedWithErrors)
    {
        // Propagated to the parent first, whether true or false. The local flag is what save()
        // checks when deciding whether to keep failures.
        getParent().setCompletedWithErrors(completedWithErrors);

        this.completedWithErrors = completedWithErrors;
    }

    @Override
    public boolean isCompletedWithErrors()
    {
        return completedWithErrors;
    }

    @Override
    public String impersonateLogin(String commCell, String userName, String password) throws EvFailureException
    {
        // Impersonation is delegated to the session context, so a context must have been supplied.
        return this.getContext().impersonateLogin(commCell, userName, password);
    }

    @Override
    public String impersonateLogin(String userName, String password) throws EvFailureException
    {
        return this.getContext().impersonateLogin(userName, password);
    }

    @Override
    public String impersonateCommCell(String commCell) throws EvFailureException
    {
        return this.getContext().impersonateCommCell(commCell);
    }

    @Override
    public String impersonateCreator() throws EvFailureException
    {
        return this.getContext().impersonateCreator();
    }

    @Override
    public String impersonateExecutor() throws EvFailureException
    {
        return this.getContext().impersonateExecutor();
    }

    @Override
    public String getCurrentUserToken()
    {
        return this.getContext().getCurrentUserToken();
    }

    @Override
    public void logoutImpersonatedUser()
    {
        this.getContext().logoutImpersonatedUser();
    }

    @Override
    public Object getVariable(String name) throws EvFailureException
    {
        // Variables, inputs, outputs, configuration and local variables are all held by the parent
        // context. This step keeps none itself and forwards each accessor unchanged.
        return getParent().getVariable(name);
    }

    @Override
    public Object getInput(String name) throws EvFailureException
    {
        return getParent().getInput(name);
    }

    @Override
    public Object getObject(String xpath) throws EvFailureException
    {
        return getParent().getObject(xpath);
    }

    @Override
    public Object getVariable(String name, Class<?> clazz) throws EvFailureException
    {
        return getParent().getVariable(name, clazz);
    }

    @Override
    public Object getInput(String name, Class<?> clazz) throws EvFailureException
    {
        return getParent().getInput(name, clazz);
    }

    @Override
    public Object getObject(String xpath, Class<?> clazz) throws EvFailureException
    {
        return getParent().getObject(xpath, clazz);
    }

    @Override
    public Object getConfiguration(String name) throws EvFailureException
    {
        return getParent().getConfiguration(name);
    }

    @Override
    public Object getConfiguration(String name, Class<?> clazz) throws EvFailureException
    {
        return getParent().getConfiguration(name, clazz);
    }

    @Override
    public Object getParentVariable(String name) throws EvFailureException
    {
        return getParent().getParentVariable(name);
    }

    @Override
    public Object getParentVariable(String name, Class<?> clazz) throws EvFailureException
    {
        return getParent().getParentVariable(name, clazz);
    }

    @Override
    public void setVariable(String name, Object obj) throws EvFailureException
    {
        getParent().setVariable(name, obj);
    }

    @Override
    public Object getLocalVariable(String name) throws EvFailureException
    {
        return getParent().getLocalVariable(name);
    }

    @Override
    public Object getLocalVariable(String name, Class<?> clazz) throws EvFailureException
    {
        return getParent().getLocalVariable(name, clazz);
    }

    @Override
    public void setLocalVariable(String name, Object obj) throws EvFailureException
    {
        getParent().setLocalVariable(name, obj);
    }

    @Override
    public void setInput(String name, Object obj) throws EvFailureException
    {
        getParent().setInput(name, obj);
    }

    @Override
    public Object getOutput(String name) throws EvFailureException
    {
        return getParent().getOutput(name);
    }

    @Override
    public Object getOutput(String name, Class<?> clazz) throws EvFailureException
    {
        return getParent().getOutput(name, clazz);
    }

    @Override
    public void setOutput(String name, Object obj) throws EvFailureException
    {
        getParent().setOutput(name, obj);
    }

    @Override
    public String getExecutor()
    {
        return getParent().getExecutor();
    }

    @Override
    public String getCreator()
    {
        return getParent().getCreator();
    }

    @Override
    public int getExecutorId()
    {
        return getParent().getExecutorId();
    }

    @Override
    public int getCreatorId()
    {
        return getParent().getCreatorId();
    }

    @Override
    public int getLocaleId()
    {
        return getParent().getLocaleId();
    }

    @Override
    public String getStepName()
    {
        // Returns the evaluated display name, not the raw step Name column.
        return getDisplayName();
    }

    @Override
    public Integer getProcessStepId()
    {
        return processStep.ProcessStepId.get();
    }

    public Integer getTransitionId()
    {
        // Returns the definition-level transition id of the source transition, or null for a step
        // with no source transition.
        if (sourceTransition != null)
            return sourceTransition.TransitionId.get();

        return null;
    }

    public Integer getPreviousStepId()
    {
        // Returns the source transition's ProcessTransitionId, or null when there is none.
        if (sourceTransition != null)
            return sourceTransition.ProcessTransitionId.get();

        return null;
    }

    @Override
    public WorkflowTransition[] getInboundTransitions()
    {
        // Returns the internal array, so callers share it rather than getting a copy.
        return inboundTransitions;
    }

    @Override
    public WorkflowTransition[] getOutboundTransitions()
    {
        return outboundTransitions;
    }

    private WorkflowTransition findOutboundTransition(String targetActivity)
    {
        // Exact, case-sensitive match; the first transition with that target wins.
        for (WorkflowTransition t : getOutboundTransitions())
        {
            if (t.getTargetActivity().equals(targetActivity))
            {
                return t;
            }
        }
        return null;
    }

    @Override
    public String getInputDefinition()
    {
        return step.Inputs.get();
    }

    @Override
    public ExecutionState getExecutionState()
    {
        // The execution state is stored as an int in the row and converted through
        // ExecutionState.fromInt.
        return ExecutionState.fromInt(processStep.State.get());
    }

    @Override
    public void setExecutionState(ExecutionState state)
    {
        processStep.State.set(state.toInt());
    }

    @Override
    public ProcessStatus getStatus()
    {
        // Always read back from the row, so it reflects any status set by setStatus before a save.
        return ProcessStatus.fromInt(processStep.Status.get());
    }

    @Override
    public void setStatus(ProcessStatus status)
    {
        synchronized (lock)
        {
            logger.trace(getJobId(), "updating status to [%s]", status.toString());
            processStep.Status.set(status.toInt());

            // check if the activity was configured as a status change handler
            if (activity instanceof StatusChangeHandler)
            {
                logger.trace(getJobId(), "activity [%s] is configured as a %s, passing new status [%s] to it", activity.getClass(), StatusChangeHandler.class.getName(),
                        this.getStatus().toString());

                // notify the activity of the status change
                ((StatusChangeHandler) activity).onStatusChanged(this);
            }
        }
    }

    @Override
    public Long getSubJobId()
    {
        return processStep.subJobId.get();
    }

    @Override
    public void setSubJobId(long subJobId)
    {
        processStep.subJobId.set(subJobId);
    }

    @Override
    public SessionContext getContext()
    {
        return context;
    }

    @Override
    public void setContextInstance(SessionContext context)
    {
        // Expects a non-null context, since its id is written to the row's ContextId.
        this.context = context;
        processStep.ContextId.set(context.getId());
    }

    @Override
    public String getFailureReason()
    {
        synchronized (failures)
        {
            StringBuffer b = new StringBuffer();
            for (EvFailureReason f : this.failures)
            {
                String fid = f.getFailureId();
                if (b.length() + fid.length() < 256)
                {
                    b.append(fid);
                }
                else
                {
                    logger.warn(getJobId(), "max failure reason length reached [256] from total number of failures [%s]", failures.size());
                    return b.toString();
                }
            }
            return b.toString();
        }
    }

    @Override
    public Set<EvFailureReason> getFailures()
    {
        return failures;
    }

    @Override
    public void setFailureReason(EvFailureReason failure)
    {
        failures.add(failure);

        // place in parent failures
        getParent().setFailureReason(failure);

        // set last failure
        this.lastFailure = failure;

        // update data field
        processStep.failureReason.set(failure.getMessage());
    }

    @Override
    public void removeFailure(EvFailureReason failure)
    {
        this.failures.remove(failure);

        getParent().removeFailure(failure);
    }

    @Override
    public void clearFailures()
    {
        getParent().removeFailures(this.failures);

        this.failures.clear();
    }

    @Override
    public void removeFailures(Set<EvFailureReason> failures)
    {
        synchronized (this.failures)
        {
            for (EvFailureReason f : failures)
                this.failures.remove(f);
        }

        getParent().removeFailures(failures);
    }

    @Override
    public ProcessContext getParent()
    {
        return parent;
    }

    @Override
    public void setExecutionCount(int executionCount)
    {
        processStep.Executions.set(executionCount);
    }

    @Override
    public int getExecutionCount()
    {
        return processStep.Executions.get();
    }

    @Override
    public int getAttemptCount()
    {
        return processStep.Attempts.get();
    }

    @Override
    public void setAttemptCount(int attempts)
    {
        processStep.Attempts.set(attempts);
    }

    @Override
    public long getJobId()
    {
        return getParent().getJobId();
    }

    @Override
    public String getProcessId()
    {
        return getParent().getProcessId();
    }

    @Override
    public int getCommCellId()
    {
        return getParent().getCommCellId();
    }

    @Override
    public int getStepId()
    {
        return step.StepId.get();
    }

    @Override
    public String getDisplayName()
    {
        return displayName;
    }

    @Override
    public String getUniqueName()
    {
        return step.UniqueName.get();
    }

    @Override
    public String getFriendlyName()
    {
        // Combines display and unique name, for example "Copy Files (CopyFiles_1)".
        return String.format("%s (%s)", getDisplayName(), step.UniqueName.get());
    }

    @Override
    public String getRepeatExpression()
    {
        return step.RepeatUntil.get();
    }

    @Override
    public void setActivityId(int activityId)
    {
        this.activityId = activityId;
    }

    @Override
    public int getActivityId()
    {
        return activityId;
    }

    @Override
    public String getOperation()
    {
        return step.Operation.get();
    }

    @Override
    public int getLocationId()
    {
        return step.LocationId.get();
    }

    @Override
    public String getServiceLocation()
    {
        return step.ServiceLocation.get();
    }

    @Override
    public boolean isSuperProcess()
    {
        return step.SuperProcess.get();
    }

    @Override
    public Date getStartTime()
    {
        // The row stores seconds. Multiplying by 1000L is done in long arithmetic, so large second
        // counts do not overflow int; a StartTime of 90 gives a Date 90,000 ms after the epoch.
        return new Date(processStep.StartTime.get() * 1000L);
    }

    @Override
    public Integer getStartTimeUnix()
    {
        return processStep.StartTime.get();
    }

    @Override
    public Date getEndTime()
    {
        // An unset EndTime gives null rather than the epoch.
        if (processStep.EndTime.isNull())
            return null;

        return new Date(processStep.EndTime.get() * 1000L);
    }

    public Integer getEndTimeUnix()
    {
        return processStep.EndTime.get();
    }

    @Override
    public String getDescription()
    {
        return step.Description.get();
    }

    @Override
    public String getName()
    {
        return step.Name.get();
    }

    @Override
    public String getNamespace()
    {
        return step.Namespace.get();
    }

    @Override
    public String getClassName()
    {
        return step.ClassName.get();
    }

    @Override
    public boolean isContinueOnFailure()
    {
        // check if the user has asked to continue after max restarts
        if (this.userContinueAfterMaxRestarts != null)
            return this.userContinueAfterMaxRestarts;

        return step.ContinueOnFailure.get();
    }

    @Override
    public String getSourceActivity()
    {
        if (sourceTransition != null)
        {
            return sourceTransition.SourceActivity.get();
        }
        return null;
    }

    @Override
    public ScriptDefinition getOnEnter()
    {
        return onEnter;
    }

    @Override
    public ScriptDefinition getOnExit()
    {
        return onExit;
    }

    @Override
    public ProcessUpdate getPostOperations()
    {
        return postOperation;
    }

    /**
     * True when the outbound transitions of this activity are forked.
     */
    @Override
    public boolean isForkTransitions()
    {
        return forkTransitions;
    }

    @Override
    public void setForkTransitions(boolean forkTransitions)
    {
        this.forkTransitions = forkTransitions;
    }

    /**
     * Like getRepeatInterval but without the job-settings fallback, so it can return the step's
     * unset raw value.
     */
    @Override
    public Integer getRawRepeatInterval()
    {
        if (repeatInterval == null)
            return this.getRawRestartInterval();

        return repeatInterval;
    }

    @Override
    public Integer getRawRestartInterval()
    {
        return step.RestartInterval.get();
    }

    @Override
    public int getRestarts()
    {
        return processStep.Restarts.get();
    }

    @Override
    public void setRestarts(int restart)
    {
        processStep.Restarts.set(restart);
    }

    @Override
    public String getWorkflowName()
    {
        return getParent().getWorkflowName();
    }

    @Override
    public CVInitiatedFrom getInitFrom()
    {
        return getParent().getInitFrom();
    }

    @Override
    public List<WorkflowImport> getImports()
    {
        return getParent().getImports();
    }

    @Override
    public int getSubTaskId()
    {
        return getParent().getSubTaskId();
    }

    @Override
    public int getTaskId()
    {
        return getParent().getTaskId();
    }

    @Override
    public WorkflowExecution getWorkflowExecution()
    {
        return getParent().getWorkflowExecution();
    }

    @Override
    public EvFailureReason getLastFailure()
    {
        return lastFailure;
    }

    @Override
    public Marshaller getMarshaller()
    {
        return getParent().getMarshaller();
    }

    @Override
    public int getCurrentPhase()
    {
        // An unset phase reads as 0.
        if (processStep.Phase.isNull())
            return 0;

        return processStep.Phase.get();
    }

    @Override
    public void setCurrentPhase(int phase)
    {
        processStep.Phase.set(phase);
    }

    @Override
    public Object getLock()
    {
        return lock;
    }

    @Override
    public String getCommCell()
    {
        return getParent().getCommCell();
    }

    @Override
    public String getDefinition()
    {
        if (activityDefinition == null)
        {
            if (step.Definition.isNull() || step.Definition.get().length() == 0)
            {
                activityDefinition = "";
                return activityDefinition;
            }

            // we have a definition so load it from database
            String sql = "Select Definition From WF_Activity Where activityId = " + step.ActivityId.get();
            CTEDBReservation res = WorkflowProperties.getInstance().getCommCellConnection().createReservation();

            try
            {
                PreparedStatement stmt = res.createStatement(sql);
                ResultSet rs = stmt.executeQuery();
                // The EvFailureException thrown for a missing row is caught by the catch below, so
                // it only logs and leads to the fallback.
                if (!rs.next())
                {
                    logger.error(getJobId(), "could not find activity definition for activity id [" + step.ActivityId.get() + "]");
                    EvMessageContainer container = EventMessage.getContainer("JM_WORKFLOW_FAILED_LOAD_DEFINITION");
                    throw new EvFailureException(container);
                }
                activityDefinition = rs.getString("Definition");
                return activityDefinition;
            } catch (Exception excep)
            {
                logger.error(getJobId(), "error retrieving activity definition for activity [" + step.ActivityId.get() + "]", excep);
            } finally
            {
                // Runs on the successful return as well, so the reservation is released on every
                // path.
                res.close();
            }

            // we hit an error so just return the step definition
            activityDefinition = step.Definition.get();
        }

        return activityDefinition;
    }

    @Override
    public JobManagerContext getJobManager()
    {
        return getParent().getJobManager();
    }

    @Override
    public boolean isRunning()
    {
        return getParent().isRunning();
    }

    @Override
    public int getVersion()
    {
        return getParent().getVersion();
    }

    @Override
    public int getWorkflowId()
    {
        return getParent().getWorkflowId();
    }

    @Override
    public String getJobDescription()
    {
        return getParent().getJobDescription();
    }

    @Override
    public void setJobDescription(String jobDescription)
    {
        getParent().setJobDescription(jobDescription);
    }

    @Override
    public JobSettings getJobSettings()
    {
        return getParent().getJobSettings();
    }

    private int getCurrentFlags()
    {
        // Null flags read as 0 so that the bit operations below always have a value.
        if (processStep.flags.isNull())
            return 0;

        return processStep.flags.get();
    }

    @Override
    public void interrupt()
    {
        // flag the process step as interrupted
        processStep.flags.set(getCurrentFlags() | StepFlags.INTERRUPTED.getEnumValue());
    }

    @Override
    public boolean interrupted()
    {
        return (getCurrentFlags() & StepFlags.INTERRUPTED.getEnumValue()) > 0;
    }

    @Override
    public void setLoggingDisabled(boolean disabled, boolean autoEnable)
    {
        getParent().setLoggingDisabled(disabled, autoEnable);
    }

    @Override
    public void setLoggingDisabled(boolean disabled)
    {
        getParent().setLoggingDisabled(disabled);
    }

    @Override
    public boolean isLoggingDisabled()
    {
        return getParent().isLoggingDisabled();
    }

    @Override
    public boolean isLogRedirected()
    {
        return getParent().isLogRedirected();
    }

    @Override
    public void setLogFile(String fileName) throws Exception
    {
        getParent().setLogFile(fileName);
    }

    @Override
    public void resetLogFile()
    {
        getParent().resetLogFile();
    }

    @Override
    public ScheduleView getScheduleView()
    {
        return getParent().getScheduleView();
    }

    @Override
    public int getActivityTimeout()
    {
        // check if user has set the activity timeout for job - if so use that value
        if (userTimeout != null && userTimeout > 0)
            return userTimeout;

        // check if activity level timeout has been configured -- will override process level timeout
        if (step.timeout.get() > 0)
            return step.timeout.get();

        // use the definition timeout value
        return this.definitionTimeout;
    }

    @Override
    public int getTimeout()
    {
        // A positive activity timeout is converted from minutes to seconds; for example, a step
        // timeout of 15 gives 900. Otherwise the job's total running time applies when enabled,
        // returned unchanged. 0 means no timeout.
        int timeout = getActivityTimeout();
        if (timeout > 0)
            return (timeout * 60);

        // check if the schedule has been configured for a total timeout
        if (getJobSettings().isEnableTotalRunningTime())
            return getJobSettings().getTotalRunningTime();

        // NO timeout has been configured
        return 0;
    }

    @Override
    public boolean isEnableTotalRunningTime()
    {
        // first check if an activity level timeout has been set -- must be configured for timeout
        if (this.getActivityTimeout() > 0)
            return true;

        // return job schedule timeout setting
        return getJobSettings().isEnableTotalRunningTime();
    }

    @Override
    public boolean isKillJobIfRunningTimeExpires()
    {
        // first check if a timeout has been configured on the activity
        if (this.getActivityTimeout() > 0)
            return true;

        // return the job level kill if timeout occurs setting
        return getJobSettings().isKillJobIfRunningTimeExpires();
    }

    @Override
    public boolean isTimedOut()
    {
        return timedOut;
    }

    @Override
    public void setTimedOut(boolean timedOut)
    {
        this.timedOut = timedOut;
    }

    @Override
    public ActivitySchema getSchema()
    {
        return schema;
    }

    @Override
    public ProcessContext getRoot()
    {
        return getParent().getRoot();
    }

    @Override
    public Integer getDeploymentId()
    {
        return getParent().getDeploymentId();
    }

    @Override
    public boolean isStartInteractiveSession()
    {
        // no interactive session is started while debugging
        return !this.isDebug()  && ((step.flags.get() & StepFlags.INTERACTIVE.getEnumValue()) == StepFlags.INTERACTIVE.getEnumValue());
    }

    @Override
    public boolean isCustomWait()
    {
        // The result is true only when every bit of the mask is set; isCommented and isBreakPoint
        // instead test for any bit.
        return (step.flags.get() & StepFlags.WAIT_OBJ.getEnumValue()) == StepFlags.WAIT_OBJ.getEnumValue();
    }

    @Override
    public boolean isSkipAttempt()
    {
        return (step.flags.get() & StepFlags.SKIP_ATTEMPT.getEnumValue()) == StepFlags.SKIP_ATTEMPT.getEnumValue();
    }

    @Override
    public boolean isJobMode()
    {
        return (step.flags.get() & StepFlags.JOB_MODE.getEnumValue()) == StepFlags.JOB_MODE.getEnumValue();
    }

    @Override
    public String sendMessage(String xml) throws Exception
    {
        // Runs the XML request under the step's current session context, tagged with the job id.
        return WorkflowUtils.executeXml(xml, context, getJobId());
    }

    @Override
    public Integer getSuperProcessId()
    {
        return getParent().getSuperProcessId();
    }

    @Override
    public long getThreadId()
    {
        return threadId;
    }

    @Override
    public void setThreadId(long id)
    {
        this.threadId = id;
    }

    @Override
    public DataAccessLayer getDataAccess()
    {
        return getParent().getDataAccess();
    }

    @Override
    public boolean isOnDemand()
    {
        return this.getParent().isOnDemand();
    }

    @Override
    public boolean isCommented()
    {
        return (step.flags.get() & StepFlags.COMMENTED.getEnumValue()) > 0;
    }

    @Override
    public boolean isDebug()
    {
        return this.getParent().isDebug();
    }

    @Override
    public void setDebug(boolean debug)
    {
        this.getParent().setDebug(debug);
    }

    @Override
    public boolean isBreakPoint()
    {
        // Breakpoints live in the per-run process-step flags, whereas commented, interactive and
        // wait flags come from the definition flags.
        return (this.getCurrentFlags() & StepFlags.BREAKPOINT.getEnumValue()) > 0;
    }

    @Override
    public void setBreakPoint(boolean breakpoint)
    {
        // Sets or clears only the BREAKPOINT bit and keeps the other flags.
        if (breakpoint)
            processStep.flags.set(getCurrentFlags() | StepFlags.BREAKPOINT.getEnumValue());
        else
            processStep.flags.set(getCurrentFlags() & ~StepFlags.BREAKPOINT.getEnumValue());
    }

    @Override
    public ProcessStatus getWorkflowStatus()
    {
        return getParent().getWorkflowStatus();
    }

    @Override
    public void addCache(String name, Object value)
    {
        getParent().addCache(name, value);
    }

    @Override
    public Object getCache(String name)
    {
        return getParent().getCache(name);
    }

    @Override
    public int getCacheSize()
    {
        return getParent().getCacheSize();
    }

    @Override
    public void addDebugMessage(String message)
    {
        getParent().addDebugMessage(message);
    }

    @Override
    public List<String> getDebugLog()
    {
        return getParent().getDebugLog();
    }

    @Override
    public int getCustomFlag()
    {
        // The custom flag is stored in the row's PathId column.
        return processStep.PathId.get();
    }

    @Override
    public void setCustomFlag(int flag)
    {
        processStep.PathId.set(flag);
    }

    @Override
    public String getSessionId()
    {
        return processStep.sessionId.get();
    }

    @Override
    public void setSessionId(String sessionId)
    {
        processStep.sessionId.set(sessionId);
    }

    @Override
    public String getInstanceId()
    {
        return getParent().getInstanceId();
    }

    public void setTimeout(int value) throws EvFailureException
    {
        // Held in memory only. Zero or negative values are ignored by getActivityTimeout, and
        // positive values are minutes.
        this.userTimeout = value;
    }

    public void setMaxRestarts(int value) throws EvFailureException
    {
        // Takes priority over the step and job restart limits in getMaxRestarts.
        this.userMaxRestarts = value;
    }

    public void setContinueAfterMaxRestarts(boolean value) throws EvFailureException
    {
        // Replaces the step's ContinueOnFailure value in isContinueOnFailure.
        this.userContinueAfterMaxRestarts = value;
    }

    @Override
    public boolean isTransitionCancelled()
    {
        return this.transitionCancelled;
    }

    @Override
    public void setTransitionCancelled(boolean cancelled)
    {
        logger.debug("setTransitionCancelled(%s) called", cancelled);
        this.transitionCancelled = cancelled;
    }

    @Override
    public ProcessContext getParentWorkflow()
    {
        return getParent().getParentWorkflow();
    }

    @Override
    public long getWorkflowJobId()
    {
        return getParent().getWorkflowJobId();
    }

    @Override
    public JMAdminJobAttemptInfoTable_t getAttemptRow()
    {
        // Returns the live row, so changes made by callers show up in the same instance later
        // passed to saveAttempt.
        return attemptRow;
    }

    @Override
    public void setAttemptCreation(int value)
    {
        getParent().setAttemptCreation(value);
    }

    @Override
    public boolean isGlobalLock()
    {
        return getParent().isGlobalLock();
    }

    @Override
    public boolean isSessionActive()
    {
        return getParent().isSessionActive();
    }

    @Override
    public void setCompletionPercentage(int completionPercentage)
    {
        getParent().setCompletionPercentage(completionPercentage);
    }

    @Override
    public int getCompletionPercentage()
    {
        return getParent().getCompletionPercentage();
    }

    @Override
    public FormProperties getFormProperties()
    {
        // Null when the step has no FormProperties column.
        return formProperties;
    }

    @Override
    public int getStatusCode()
    {
        return getParent().getStatusCode();
    }

    @Override
    public void setStatusCode(int statusCode)
    {
        getParent().setStatusCode(statusCode);
    }
}
