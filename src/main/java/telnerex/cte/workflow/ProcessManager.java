/*
 * Drives one workflow process by moving its activities between in-memory pools: executors waiting
 * to start, executors running, activities waiting for a restart interval, repeating activities,
 * activities paused in a debugger, and activities held back until the workflow ends. The worker
 * loop first rebuilds the pools from saved process steps. Then, under the workflow lock, it checks
 * the running executors, starts whatever is due, saves when anything changed, and waits up to a
 * second. Executor threads report back through onCompleteExecutor, which chooses between retry,
 * pending, suspension, failure and transitions to the next steps. Debugger replies arrive through
 * actionPerformed and feed activities back into the same pools, so every pool access is meant to
 * hold workflow.getLock().
 */
package telnerex.cte.workflow;

import telnerex.cte.common.workflow.ProcessStatus;
import telnerex.cte.db.CTEDBException;
import telnerex.cte.workflow.activities.OnWorkflowCompleteActivity;
import telnerex.cte.workflow.db.engine.WF_ProcessSteps_t;
import telnerex.cte.workflow.db.engine.WF_StepTransitions_t;
import telnerex.cte.workflow.db.engine.WF_Steps_t;
import telnerex.cte.workflow.dom.OutputElement;
import telnerex.cte.workflow.dom.WorkflowElement;
import telnerex.cte.workflow.executor.AttemptExecutor;
import telnerex.cte.workflow.executor.ContinueExecutor;
import telnerex.cte.workflow.executor.Executor;
import telnerex.cte.workflow.executor.RepeatExecutor;
import telnerex.cte.workflow.executor.RestartExecutor;
import telnerex.cte.workflow.handler.SetActivityInputs;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.cte.workflow.queue.ImmediateActivty;
import telnerex.cte.workflow.queue.PendingActivity;
import telnerex.cte.workflow.queue.RepeatingActivity;
import telnerex.cte.workflow.queue.TimedActivity;
import telnerex.cte.workflow.utils.DebugHelper;
import telnerex.cte.workflow.utils.WorkflowUtils;
import telnerex.msgs.App.EventSeverity;
import telnerex.msgs.Workflow.ActivityDefinition;
import telnerex.msgs.Workflow.AlertType;
import telnerex.msgs.Workflow.DebugControl;
import telnerex.msgs.Workflow.DebugWorkflowRequest;
import telnerex.msgs.Workflow.DebugWorkflowResp;
import telnerex.msgs.Workflow.InteractiveRequest;
import telnerex.msgs.Workflow.TransitionDefinition;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Manages the execution mechanism for a workflow process defition
 *
 */
public class ProcessManager implements JobContext, InteractiveAction
{

    private static final CTELogger.LoggerInstance logger = CTELogger.getLogger( ProcessManager.class);

    /**
     * Process whose status, lock and persistence every method here reads and updates.
     */
    protected ProcessContext workflow;
    /**
     * Executors that have been started and have not yet reported completion. A shutting-down
     * workflow stays in the worker loop while this set is non-empty, and processQueues will not
     * start a queued executor whose step id matches one in here.
     */
    protected Set<Executor> executingSteps = new HashSet<>();
    /**
     * Executors waiting for the next processQueues pass. It is a list, so they are considered in
     * the order they were queued.
     */
    protected List<Executor> queuedSteps = new ArrayList<>();
    /**
     * Activities that ended PENDING and wait for their restart interval, or for an explicit
     * resume, before being requeued as a RestartExecutor.
     */
    protected Set<TimedActivity> pendingSteps = new HashSet<>();
    /**
     * Repeat activities that finished while still RUNNING; each is requeued as a RepeatExecutor
     * once its interval has elapsed.
     */
    protected Set<TimedActivity> repeatingSteps = new HashSet<>();
    /**
     * Activities whose state was sent to an interactive debugger and which await a reply in
     * actionPerformed. They count toward getSize, so the worker keeps looping while a reply is
     * outstanding.
     */
    private Set<ActivityContext> debugActivities = new HashSet<>();

    /**
     * Set once the on-complete activities have been queued. From then on checkExecution returns
     * true without applying its interrupt, suspend or kill handling.
     */
    private boolean completing = false;
    /**
     * Activities for OnWorkflowCompleteActivity steps, held back until every other pool is empty
     * and then queued as one batch.
     */
    private Set<ActivityContext> onCompleteSteps = new HashSet<>();
    /**
     * Seconds since the epoch when a suspend was first seen in this worker run; used to measure
     * the cleanup timeout, and reset to null at each worker start.
     */
    private Long interruptTime = null;
    /**
     * Dirty flag: pool and status changes set it, and the worker saves the workflow and clears it
     * at most once per pass.
     */
    protected boolean saveContext;
    /**
     * Wall-clock milliseconds at the start of the latest worker pass; zero until the first pass.
     */
    private long updateTime;
    /**
     * Set by onInteractiveSessionClosed. After that, every debugger reply fails its activity and
     * turns debugging off.
     */
    private boolean sessionClosed = false;


    /**
     * Binds to an existing process; the pools start empty and are filled by initQueues on the
     * first worker run.
     */
    public ProcessManager( ProcessContext workflow)
    {
        this.workflow = workflow;
    }

    /**
     * Load any running activities into the queues
     */
    private void initQueues()
    {
        List<WF_ProcessSteps_t> processSteps;

        try
        {
            logger.debug( getJobId(), "looking for any uncompleted activities for workflow [%s], class [%s]", getName(), workflow.getClass());
            // Persisted steps that are not yet complete. If loading them fails, the workflow is
            // parked as PENDING with the failure reason and nothing is queued.
            processSteps = workflow.getExecutingSteps();
        }
        catch( EvFailureException excep)
        {
            workflow.setFailureReason( excep.getMessageContainer());
            workflow.setStatus( ProcessStatus.PENDING);
            return;
        }

        // STARTING with no saved steps is a fresh run: build the start step and the on-complete
        // steps, then mark the workflow RUNNING. STARTING with saved steps is treated as a run
        // already under way: the state is forced to RUNNING and the RUNNING branch below reloads
        // them.
        if( workflow.getExecutionState() == ExecutionState.STARTING)
        {
            if( processSteps.size() == 0)
            {
                try
                {
                    WF_Steps_t startStep = workflow.getStartStep();
                    // The start step has no source activity, shares the workflow's own context,
                    // and is queued as a first attempt.
                    ActivityContext activity = StepBuilder.create( workflow, null, startStep, null, workflow.getContext());
                    queueActivity( new AttemptExecutor( activity, this));
                }
                catch( EvFailureException excep)
                {
                    workflow.setFailureReason( excep.getMessageContainer());
                    workflow.setStatus( ProcessStatus.PENDING);
                    return;
                }
                catch( Throwable excep)
                {
                    logger.error( "failed to create start step", excep);
                    workflow.setStatus( ProcessStatus.PENDING);
                    return;
                }

                try
                {
                    // On-complete steps are built now but kept aside; the worker queues them only
                    // after all other pools drain.
                    List<WF_Steps_t> onCompleteSteps = workflow.getEventSteps( OnWorkflowCompleteActivity.class.getName());
                    for( WF_Steps_t s : onCompleteSteps)
                    {
                        ActivityContext activity = StepBuilder.create( workflow, null, s, null, workflow.getContext());
                        this.onCompleteSteps.add( activity);
                    }
                }
                catch( EvFailureException excep)
                {
                    workflow.setFailureReason( excep.getMessageContainer());
                    workflow.setStatus( ProcessStatus.PENDING);
                    return;
                }
                catch( Throwable excep)
                {
                    logger.error( "failed to create start step", excep);
                    workflow.setStatus( ProcessStatus.PENDING);
                    return;
                }

                // Saving persists the RUNNING state, so a later initQueues on this workflow takes
                // the reload path instead of building the start step again.
                workflow.setExecutionState( ExecutionState.RUNNING);
                save();
                return;
            }
            else
            {
                logger.warn( getJobId(), "workflow [%s] has a state of [%s] but contains executing steps, switching state to [%s]",
                             getName(), ExecutionState.STARTING, ExecutionState.RUNNING);
                workflow.setExecutionState( ExecutionState.RUNNING);
                save();
            }
        }

        // Reached for a resumed workflow or after the STARTING correction above; every saved step
        // is rebuilt and placed according to its recorded status.
        if( workflow.getExecutionState() == ExecutionState.RUNNING)
        {
            try
            {
                if(  processSteps != null && processSteps.size() > 0)
                {
                    for( WF_ProcessSteps_t ps : processSteps)
                    {
                        logger.debug( getJobId(), "initializing uncompleted activity [%s]", ps.Name.get());
                        ActivityContext activity = StepBuilder.create(workflow, ps);
                        // Saved on-complete steps go back to the deferred set rather than running
                        // now.
                        if( activity.getClassName().equals( OnWorkflowCompleteActivity.class.getName()))
                        {
                            onCompleteSteps.add( activity);
                        }
                        else
                        {
                            if( activity.getStatus() == ProcessStatus.PENDING)
                            {
                                // A step saved as PENDING waits in pendingSteps as an
                                // ImmediateActivty; processQueues requeues it once its timing says
                                // it is due or it is flagged for resume.
                                pendingSteps.add( new ImmediateActivty(activity));
                            }
                            else if( activity.getStatus() == ProcessStatus.SUSPENDED)
                            {
                                // SUSPENDED steps resume through a ContinueExecutor; steps with
                                // any other status get a new AttemptExecutor.
                                queueActivity( new ContinueExecutor( activity, this));
                            }
                            else
                            {
                                queueActivity( new AttemptExecutor(activity, this));
                            }
                        }
                    }
                }
                else
                {
                    logger.info( getJobId(), "could not find any running activities for workflow [%s]", getName());
                }
            }
            catch( EvFailureException excep)
            {
                workflow.setFailureReason( excep.getMessageContainer());
                workflow.setStatus( ProcessStatus.PENDING);
            }
        }
    }

    /**
     * Persists the whole workflow. It is called once per worker pass when a save was requested,
     * and from initQueues after an execution-state change.
     */
    public void save()
    {
        workflow.save();
    }

    public ProcessContext getWorkflow()
    {
        return workflow;
    }

    /**
     * This is the primary block of execution for a workflow. It will continue to loop and process queued activities until
     * all queues are empty, process is signalled to be shutdown, or the process is in a pending status but all activities
     * are also in a pending status.
     */
    protected void worker()
    {
        // Queues are rebuilt only for an unfinished job whose pools are empty, so a second worker
        // run with activities still held in memory does not duplicate them.
        if( !workflow.getStatus().isJobComplete() && getSize() == 0)
        {
            initQueues();
        }
        // Each worker run opens a fresh suspend cleanup window, and the first pass always saves.
        interruptTime = null;
        saveContext = true; // save initial status
        
        while( true)
        {
            updateTime = Calendar.getInstance().getTimeInMillis();

            // A QUEUED workflow becomes RUNNING on the first pass, before any activity starts.
            if( workflow.getStatus() == ProcessStatus.QUEUED)
            {
                logger.debug( getJobId(), "switching workflow [%s] to running state", getName(), workflow.getStatus());
                workflow.setStatus( ProcessStatus.RUNNING);
                saveContext = true;
            }
            
            // For a WorkflowProcess left in KILL_PENDING, once WorkflowUtils.getNow() is more than
            // 300 past the kill request, the job is removed from the job controller. A failure is
            // only logged, and the check repeats on the next pass.
            if( workflow instanceof WorkflowProcess && workflow.getStatus() == ProcessStatus.KILL_PENDING)
            {
                if( WorkflowUtils.getNow() - ((WorkflowProcess) workflow).getTimeKilledPending() > 300)
                {
                    try
                    {
                        logger.info( getJobId(), "removing killed job from the job controller");
                        JobManager.killJob( getJobId(), 2, 1);
                    }
                    catch( CTEDBException excep)
                    {
                        logger.error( getJobId(), "failed to remove killed job from job controller", excep);
                    }

                }
            }

            // The rest of the pass holds the same lock that onCompleteExecutor, actionPerformed,
            // resumePendingActivities and the size queries take, so pools do not change mid-pass.
            synchronized( workflow.getLock())
            {
                // checkExecution returns false while interrupting, suspending or killing, and in
                // that case nothing new is started this pass.
                if( checkExecution())
                {
                    processQueues();
                }

                // One save covers both a request from the workflow and any change recorded in
                // saveContext during this pass.
                if( workflow.isSaveExecution() || saveContext)
                {
                    save();
                    workflow.setSaveExecution( false);
                    saveContext = false;
                }

                // Once the workflow stops running, the loop ends as soon as executingSteps is
                // empty; queued or pending entries do not keep it alive.
                if( !workflow.isRunning() && executingSteps.size() == 0)
                {
                    logger.debug( workflow.getJobId(), "exiting process manager for [%s] since workflow is shutting down", getName());
                    break;
                }

                // With every pool empty, the deferred on-complete activities get their single
                // chance to run unless a suspend is in progress. processQueues is called
                // immediately so they start in this same pass.
                if( getSize() == 0)
                {
                    if( getWorkflow().getStatus() != ProcessStatus.SUSPEND_PENDING &&
                        getWorkflow().getStatus() != ProcessStatus.SUSPENDED && onCompleteSteps.size() > 0)
                    {
                        for( ActivityContext activity : onCompleteSteps)
                        {
                            logger.info( workflow.getJobId(), "queing onComplete activity [%s] in workflow [%s]", activity.getFriendlyName(), getName());
                            queuedSteps.add( new AttemptExecutor( activity, ProcessManager.this));
                        }
                        // Clearing the set means the batch is queued only once per worker run.
                        onCompleteSteps.clear();

                        completing = true;

                        processQueues();

                    }

                    // Checked again after queuing the on-complete work: the loop exits only if
                    // nothing was queued or started.
                    if( getSize() == 0)
                    {
                        logger.debug( workflow.getJobId(), "exiting manager for process [%s] since all queues are empty", getName());
                        break;
                    }

                }

                // A PENDING workflow with nothing executing and no debugger reply outstanding has
                // only restart-waiting activities left. The loop exits and leaves them for a later
                // worker run; isResumable reports when one of them is due.
                if( executingSteps.size() == 0 && debugActivities.size() == 0 && workflow.getStatus() == ProcessStatus.PENDING)
                {
                    logger.debug( workflow.getJobId(), "exiting manager for process [%s] since it has a status of [%s]", getName(), workflow.getStatus().toString());
                    break;
                }

                try
                {
                    // wait releases the lock so executor completions and debugger replies can get
                    // in. The notifyAll in onCompleteExecutor wakes the loop early; otherwise it
                    // polls once a second.
                    workflow.getLock().wait( 1000);
                }
                catch( InterruptedException excep)
                {
                }
            }
        }
    }

    /**
     * Every route into queuedSteps except initQueues' on-complete batch, repeats, restarts and
     * debugger retries goes through here.
     */
    protected void queueActivity( Executor executor)
    {
        logger.trace( workflow.getJobId(), "added activity [%s] to queued pool in process [%s]", executor.getActivityContext().getFriendlyName(), getName());
        // Marking the activity QUEUED on entry keeps its status in line with its place in the
        // pools.
        executor.getActivityContext().setStatus( ProcessStatus.QUEUED);
        queuedSteps.add( executor);
    }

    /**
     * Called from an activity thread when it completes execution. This method will remove the activity from the running
     * queue and deternime what the next course of action should be (retry, transitions, complete, ect)
     * @param executor
     *      the executor instance that is complete
     */
    public void onCompleteExecutor( Executor executor)
    {
        synchronized( workflow.getLock())
        {
            // Only an executor still in executingSteps is handled. A second call for the same
            // executor, or one already removed by clearQueues, is logged and otherwise ignored.
            if( executingSteps.remove( executor))
            {
                saveContext = true;

                // In debug mode the activity goes to the debugger instead of being completed when
                // it hit a breakpoint and is not suspending, or when it ended PENDING. What
                // happens next then depends on the reply handled in actionPerformed.
                if( workflow.isDebug() &&
                    (executor.getActivityContext().isBreakPoint() &&
                     executor.getActivityContext().getStatus() != ProcessStatus.SUSPENDED &&
                     executor.getActivityContext().getStatus() != ProcessStatus.SUSPEND_PENDING
                     ||
                     executor.getActivityContext().getStatus() == ProcessStatus.PENDING))
                {
                    logger.debug( workflow.getJobId(), "creating debug handler");
                    executor.getActivityContext().save();
                    sendDebugMessage( executor.getActivityContext());
                }
                else
                {
                    try
                    {
                        // Completion runs on the reporting executor's call while holding the lock,
                        // and its thread is passed on so transitions can reuse it. Any error is
                        // logged so that notifyAll below still runs.
                        completeActivity( executor.getActivityContext(), false, executor.getThread());
                    }
                    catch( Throwable excep)
                    {
                        logger.error( executor.getActivityContext().getJobId(), "failed to complete activity [" + executor.getActivityContext().getFriendlyName() + "]", excep);
                    }
                }
            }
            else
            {
                logger.error( workflow.getJobId(), "onComplete called for activity [" + executor.getActivityContext().getFriendlyName() + "] which doesn't exist in executor pool");
            }

            // Wakes the worker so freed slots and newly queued steps are handled without waiting
            // out the one-second poll.
            workflow.getLock().notifyAll();
        }
    }

    /**
     * Called to perform cleanup and next course of action for a given activity
     *
     * @param activity
     *      the completed activity instance
     * @param autoResume
     *      flag to indicate if the activity should be reqaued immediately
     */
    protected void completeActivity( ActivityContext activity, boolean autoResume, WorkflowThread thread)
    {
        // A repeat activity that finished still RUNNING is parked in repeatingSteps, with no
        // transition, save or alert. A repeat activity with any other status falls through to
        // normal handling.
        if( activity.isRepeat())
        {
            if( activity.getStatus() == ProcessStatus.RUNNING)
            {
                logger.debug( activity.getJobId(), "activity [%s] will repeat in [%s] seconds",
                              activity.getFriendlyName(), activity.getRepeatInterval());
                repeatingSteps.add( new RepeatingActivity( activity));
                return;
            }
            else
            {
                logger.debug( activity.getJobId(), "cannot repeat activity [%s] with a status of [%s]", activity.getFriendlyName(), activity.getStatus());
            }
        }

        // Transitions follow only COMPLETED, SKIPPED, continue-on-failure failures, and
        // SUSPEND_PENDING turned into COMPLETED below.
        boolean transition = false;

        if( activity.getStatus() == ProcessStatus.COMPLETED ||
            activity.getStatus() == ProcessStatus.SKIPPED)
        {
            transition = true;
        }
        else if( activity.getStatus() == ProcessStatus.PENDING)
        {
            // Restart budget check: with getMaxRestarts() of 3, an activity whose restart count
            // has reached 3 has no retries left. With 0, the first PENDING result is already
            // final.
            if( activity.getRestarts() >= activity.getMaxRestarts().intValue())
            {
                if( activity.isContinueOnFailure())
                {
                    logger.debug(activity.getJobId(), "activity [%s] completed with status [%s], " +
                                                      "maximum restarts reached [%s], continuing process [%s]",
                                 activity.getFriendlyName(), activity.getStatus(), activity.getMaxRestarts(), workflow.getName());
                    activity.setStatus( ProcessStatus.FAILED);
                    transition = true;
                }
                else
                {
                    logger.warn( activity.getJobId(), "activity [%s] completed with status [%s], " +
                                                      "maximum restarts reached [%s], failing process [%s]",
                                 activity.getFriendlyName(), activity.getStatus(), activity.getMaxRestarts(), workflow.getName());

                    // The max-restarts failure reason is attached only when restarts were allowed
                    // at all; with 0 the activity keeps whatever failure reason it already had.
                    if( activity.getMaxRestarts() > 0)
                    {
                        EvMessageContainer container = EventMessage.getContainer( "JM_WORKFLOW_MAX_RESTARTS", activity.getMaxRestarts().toString());
                        activity.setFailureReason( container);
                    }

                    activity.setStatus( ProcessStatus.FAILED);
                    // Without continue-on-failure, exhausted restarts fail the workflow:
                    // INTERRUPT_PENDING makes checkExecution interrupt the other executors and
                    // clear the queues.
                    workflow.setStatus( ProcessStatus.INTERRUPT_PENDING);
                }
            }
            else
            {
                // When a parent limit from getCalculatedMaxRestarts is lower than the activity's
                // own limit, only a warning is logged; the retry path below is the same either
                // way.
                Integer calcRestarts = activity.getCalculatedMaxRestarts();

                if( activity.getMaxRestarts() > calcRestarts && activity.isContinueOnFailure())
                {
                    logger.warn( activity.getJobId(), "activity [%s] is configured to continue on failure with a max restarts of [%s] but a parent process has a max restarts of [%s] so continue will not happend", activity.getFriendlyName(), activity.getMaxRestarts(), calcRestarts);
                }
                else
                {
                    logger.debug(activity.getJobId(), "activity [%s] completed with status [%s], moving to pending queue", activity.getFriendlyName(), activity.getStatus());
                }

                // With autoResume, used for debugger replies, the activity is requeued at once as
                // a RestartExecutor; otherwise it waits in pendingSteps for its restart interval.
                if( autoResume)
                {
                    activity.setStatus( ProcessStatus.QUEUED);
                    queuedSteps.add( new RestartExecutor( activity, this, thread));
                }
                else
                {
                    pendingSteps.add( new PendingActivity( activity));
                }
            }
        }
        else if( activity.getStatus() == ProcessStatus.FAILED ||
                 activity.getStatus() == ProcessStatus.INTERRUPT_PENDING ||
                 activity.getStatus() == ProcessStatus.KILL_PENDING ||
                 activity.getStatus() == ProcessStatus.KILLED)
        {
            // Without continue-on-failure, the workflow is interrupted only from RUNNING or
            // WAITING, so a failure arriving during a suspend, kill or earlier interrupt does not
            // overwrite that state.
            if( activity.isContinueOnFailure())
            {
                logger.info(activity.getJobId(), "activity [%s] completed with status [%s] but is configured to continue on failure", activity.getFriendlyName(), activity.getStatus());
                transition = true;

            }
            else
            {
                if( workflow.getStatus() == ProcessStatus.RUNNING ||
                    workflow.getStatus() == ProcessStatus.WAITING)
                {
                    logger.warn(activity.getJobId(), "activity [%s] completed with status [%s], interrupting parent process [%s]",
                                activity.getFriendlyName(), activity.getStatus(), getName());
                    workflow.setStatus( ProcessStatus.INTERRUPT_PENDING);
                }
                else
                {
                    logger.debug(activity.getJobId(), "activity [%s] completed with status [%s], cannot update process [%s] since it has a status of [%s]",
                                 activity.getFriendlyName(), activity.getStatus(), getName(), workflow.getStatus().toString());
                }
            }
        }
        else if( activity.getStatus() == ProcessStatus.SUSPEND_PENDING ||
                 activity.getStatus() == ProcessStatus.SUSPENDED)
        {
            // An activity reporting SUSPEND_PENDING or SUSPENDED suspends a RUNNING or WAITING
            // workflow.
            if( workflow.getStatus() == ProcessStatus.RUNNING ||
                workflow.getStatus() == ProcessStatus.WAITING)
            {
                logger.info( activity.getJobId(), "activity [%s] completed with status [%s], suspending process [%s]",
                             activity.getFriendlyName(), activity.getStatus(), getName());
                workflow.setStatus( ProcessStatus.SUSPEND_PENDING);
            }
            else
            {
                logger.debug( activity.getJobId(), "activity [%s] completed with status [%s], cannot update process [%s] since it has a status of [%s]",
                              activity.getFriendlyName(), activity.getStatus(), getName(), workflow.getStatus().toString());
            }

            // An activity that was only asked to suspend counts as finished and transitions on.
            // One that actually reached SUSPENDED keeps that status; initQueues later resumes such
            // steps with a ContinueExecutor.
            if( activity.getStatus() == ProcessStatus.SUSPEND_PENDING)
            {
                activity.setStatus( ProcessStatus.COMPLETED);
                transition = true;
            }
        }
        else
        {
            // Any status not handled above, such as a non-repeat activity still RUNNING, is
            // treated as abnormal termination and fails the workflow.
            logger.warn( activity.getJobId(), "cannot handle completion status of [%s] from activity [%s], interrupting parent process [%s]",
                         activity.getStatus(), activity.getFriendlyName(), getName());
            activity.setFailureReason( EventMessage.getContainer( "JM_WORKFLOW_ACTIVITY_ABNORMAL_TERMINATION"));
            activity.setStatus( ProcessStatus.FAILED);
            workflow.setStatus( ProcessStatus.INTERRUPT_PENDING);
        }

        // The alert and failed-activity record are written for every PENDING attempt as well as
        // for final failures, so a retried activity raises one alert per failed attempt.
        if( activity.getStatus() == ProcessStatus.PENDING ||
            activity.getStatus() == ProcessStatus.FAILED ||
            activity.getStatus() == ProcessStatus.INTERRUPT_PENDING)
        {
            WorkflowAlert alertCriteria = new WorkflowAlert( AlertType.NT_FAILURE_ATTEMTS, activity); 
            workflow.getJobManager().writeAlert( alertCriteria);
            workflow.addFailedActivity( activity);
        }

        // The activity is saved before transitions build the next steps.
        activity.save();

        if( transition)
        {
            // When the activity has cancelled its outgoing transitions, its branch ends here.
            if( activity.isTransitionCancelled())
            {
                logger.info( workflow.getJobId(), "transition out of activity [%s] has been terminated", activity.getFriendlyName());
            }
            else
            {
                processTransitions(activity, thread);
            }
        }
        else if( activity.getTransitions().length > 0)
        {
            // Transitions exist but the status does not allow them; this is only logged and the
            // branch ends.
            logger.warn( workflow.getJobId(), "activity [%s] had pending transitions but finished with a status of [%s] which doesn't allow transitioning", activity.getFriendlyName(), activity.getStatus().toString());
        }
    }

    /**
     * Builds the next step or steps after a finished activity. A failure to build any of them sets
     * the workflow to INTERRUPT_PENDING with the failure reason.
     */
    protected void processTransitions( ActivityContext activity, WorkflowThread thread)
    {
        try
        {
            if( activity.getTransitions().length > 0)
            {
                // Forking starts one branch per transition, each with its own context from
                // newInstance(). Without forking, only the first transition is followed, and the
                // next step shares the current context.
                if( activity.isForkTransitions())
                {
                    boolean first = true;
                    
                    for( WorkflowTransition t : activity.getTransitions())
                    {
                        logger.debug( workflow.getJobId(), "forking from step [%s] to step [%s] ", activity.getFriendlyName(), t.getTargetActivity());
                        ActivityContext step = StepBuilder.create( workflow, activity, t,  activity.getContext().newInstance());
                        // With thread reuse on, the next step starts inside this call, skipping
                        // the queue and the duplicate step-id check in processQueues. Only the
                        // first fork receives the finishing thread; later forks pass null.
                        if( WorkflowRegistry.getInstance().isReuseThreads())
                        {
                            AttemptExecutor exec;
                            
                            if( first)
                            {
                                exec = new AttemptExecutor( step, this, thread);
                                first = false;
                            }
                            else
                            {
                                exec = new AttemptExecutor( step, this, null);
                            }
                            executingSteps.add( exec);
                            exec.start();
                            saveContext = true;
                        }
                        else
                        {
                            // Without reuse, the step waits for the worker's next processQueues
                            // pass.
                            queueActivity(  new AttemptExecutor( step, this));
                        }
                    }
                }
                else
                {
                    logger.debug( workflow.getJobId(), "transitioning from step [%s] to step [%s] ", activity.getFriendlyName(), activity.getTransitions()[0].getTargetActivity());
                    ActivityContext step = StepBuilder.create( workflow, activity, activity.getTransitions()[0],  activity.getContext());
                    if( WorkflowRegistry.getInstance().isReuseThreads())
                    {
                        AttemptExecutor exec = new AttemptExecutor( step, this, thread);
                        executingSteps.add( exec);
                        exec.start();
                        saveContext = true;
                    }
                    else
                    {
                        queueActivity(  new AttemptExecutor( step, this));
                    }
                }
            }
            else
            {
                logger.debug( workflow.getJobId(), "no transitions to handle from activity [%s]", activity.getFriendlyName());
            }
        }
        catch( EvFailureException excep)
        {
            // Forks already started before the failure keep running until checkExecution
            // interrupts them on the next pass.
            logger.error( workflow.getJobId(), "failed to process transition from activity ["+activity.getFriendlyName()+"], interrupting parent process");
            workflow.setFailureReason( excep.getMessageContainer());
            workflow.setStatus( ProcessStatus.INTERRUPT_PENDING);
        }
    }

    /**
     * Keeps the workflow's RUNNING or WAITING status in step with its executing activities; other
     * workflow statuses are never changed here.
     */
    protected void checkWaiting()
    {
        // With nothing executing there can be no waiting activity, so a WAITING workflow goes back
        // to RUNNING.
        if( executingSteps.size() == 0)
        {
            if( workflow.getStatus() == ProcessStatus.WAITING)
            {
                logger.debug( getJobId(), "switching process [%s] back to running state since there are no more waiting activities", getWorkflow().getName());
                saveContext = true;
                workflow.setStatus( ProcessStatus.RUNNING);
            }

            return;
        }

        // WAITING is all-or-nothing. Example: with 3 executing and 3 waiting, the workflow becomes
        // WAITING; when one resumes and only 2 of 3 wait, it returns to RUNNING.
        int waitingSteps = 0;

        for( Executor e : executingSteps)
        {
            if( e.getActivityContext().getStatus() == ProcessStatus.WAITING)
            {
                waitingSteps++;
            }
        }

        if( workflow.getStatus() == ProcessStatus.RUNNING)
        {
            if( waitingSteps == executingSteps.size())
            {
                logger.debug( getJobId(), "switching process [%s] to waiting status since all executing activities are in a waiting state", getWorkflow().getName());
                workflow.setStatus( ProcessStatus.WAITING);
                saveContext = true;
            }
        }
        else if( workflow.getStatus() == ProcessStatus.WAITING)
        {
            if( waitingSteps != executingSteps.size())
            {
                logger.debug( getJobId(), "switching process [%s] back to running state since there is at least one non-waiting activity", getWorkflow().getName());
                workflow.setStatus( ProcessStatus.RUNNING);
                saveContext = true;
            }
        }
    }

    /**
     * Runs each pass before processQueues: it applies suspend and timeout rules to live executors,
     * then reacts to the workflow status. It returns true only when new work may start.
     */
    private boolean checkExecution()
    {
        // Only executors whose thread is alive are checked. A single one that is suspending moves
        // a RUNNING or WAITING workflow to SUSPEND_PENDING.
        for( Iterator<Executor> esIt = executingSteps.iterator(); esIt.hasNext();)
        {
            Executor e = esIt.next();
            if( e.isAlive())
            {
                if( (getWorkflow().getStatus() == ProcessStatus.RUNNING ||
                     getWorkflow().getStatus() == ProcessStatus.WAITING) &&
                    (e.getActivityContext().getStatus() == ProcessStatus.SUSPEND_PENDING ||
                     e.getActivityContext().getStatus() == ProcessStatus.SUSPENDED))
                {
                    logger.info( workflow.getJobId(), "suspending process [%s] since executing activity [%s] has a status of [%s]",
                                 getWorkflow().getName(), e.getActivityContext().getName(), e.getActivityContext().getStatus());

                    getWorkflow().setStatus( ProcessStatus.SUSPEND_PENDING);
                    saveContext = true;
                }
                
                // Running-time limit: seconds since the executor started are compared with
                // getTimeout(). Example: a timeout of 150 with a start 151 seconds ago times out
                // and is reported as 2 minutes by integer division. setTimedOut makes this fire
                // once per activity.
                if( e.getActivityContext().isEnableTotalRunningTime())
                {
                    if( !e.getActivityContext().isTimedOut())
                    {
                        long length = (Calendar.getInstance().getTimeInMillis() - e.getExecutionStart()) / 1000;
                        if( length > e.getActivityContext().getTimeout())
                        {
                            Integer timeoutLength = e.getActivityContext().getTimeout() / 60;
                            e.getActivityContext().setTimedOut( true);

                            EvMessageContainer container = EventMessage.getContainer( "JM_WORKFLOW_ACTIVITY_TIMEOUT", e.getActivityContext().getFriendlyName(), timeoutLength.toString());
                            workflow.getJobManager().writeEvent( EventSeverity.MAJOR, container);
                            
                            // Only when configured is the executor interrupted and the timeout
                            // recorded as the failure reason; otherwise a MAJOR event is the only
                            // effect.
                            if( e.getActivityContext().isKillJobIfRunningTimeExpires())
                            {
                                logger.warn( e.getActivityContext().getJobId(), "interrupting activity [%s] since runtime has exceeded total running time of [%s] minutes",
                                             e.getActivityContext().getFriendlyName(), timeoutLength);
                                e.interrupt();
                                e.getActivityContext().setFailureReason( container);
                            }
                            else
                            {
                                logger.warn ( e.getActivityContext().getJobId(), "runtime for activity [%s] has exceeded total running time of [%s] minutes",
                                              e.getActivityContext().getFriendlyName(), timeoutLength);
                            }
                        }
                    }
                }
            }
        }

        // While on-complete work runs, status handling is skipped and the worker always processes
        // queues.
        if( completing)
        {
            return true;
        }

        checkWaiting();

        // For any status other than RUNNING or WAITING, or when the workflow stops running, every
        // executor is signalled on each pass.
        if( (workflow.getStatus() != ProcessStatus.RUNNING && workflow.getStatus() != ProcessStatus.WAITING) || !workflow.isRunning())
        {
            for( Executor a : executingSteps)
            {
                a.signal();
            }
        }

        // On failure, interrupt or workflow timeout, active activities are marked
        // INTERRUPT_PENDING and each executor is interrupted once. Queued, debugged and repeating
        // activities are saved as INTERRUPT_PENDING, and pending ones are dropped.
        if( workflow.getStatus() == ProcessStatus.FAILED ||
            workflow.getStatus() == ProcessStatus.INTERRUPT_PENDING ||
            workflow.isTimedOut())
        {
            for( Executor a : executingSteps)
            {
                if( !a.isInterrupted())
                {
                    if( a.getActivityContext().getStatus() == ProcessStatus.RUNNING ||
                        a.getActivityContext().getStatus() == ProcessStatus.WAITING ||
                        a.getActivityContext().getStatus() == ProcessStatus.SUSPEND_PENDING)
                    {
                        a.getActivityContext().setStatus( ProcessStatus.INTERRUPT_PENDING);
                    }
                    logger.warn( a.getActivityContext().getJobId(), "interrupting activity [%s] since process [%s] has a status of [%s]", a.getActivityContext().getFriendlyName(), getName(), workflow.getStatus().toString());
                    a.interrupt();
                }
            }

            clearQueues( ProcessStatus.INTERRUPT_PENDING);
            return false;
        }
        else if( workflow.getStatus() == ProcessStatus.SUSPENDED || workflow.getStatus() == ProcessStatus.SUSPEND_PENDING)
        {
            logger.trace( getJobId(), "attempting to suspend process [%s]", getName());

            // The cleanup window starts at the first pass that sees the suspend and is not reset
            // until the next worker run.
            if( interruptTime == null)
            {
                interruptTime = Calendar.getInstance().getTimeInMillis() / 1000;
            }

            long now = Calendar.getInstance().getTimeInMillis() / 1000;
            // getCleanupTimeout is in milliseconds and is converted to seconds. Example: 60000
            // with a suspend first seen 45 seconds ago leaves 15 seconds; after 61 seconds the
            // result is -1 and every executor is interrupted.
            long remainingTime = workflow.getJobSettings().getCleanupTimeout() / 1000 - (now - interruptTime);

            for( Executor a : executingSteps)
            {
                if( a.getActivityContext().getStatus() == ProcessStatus.RUNNING ||
                    a.getActivityContext().getStatus() == ProcessStatus.WAITING)
                {
                    // Running activities are asked to suspend first and are interrupted only once
                    // the window runs out.
                    a.getActivityContext().setStatus( ProcessStatus.SUSPEND_PENDING);
                }

                if( remainingTime <= 0)
                {
                    if( !a.isInterrupted())
                    {
                        logger.warn( a.getActivityContext().getJobId(), "interrupting activity [%s] since process [%s] has a status of [%s] and cleanup timeout has exceeded", a.getActivityContext().getFriendlyName(), getName(), workflow.getStatus().toString());
                        a.interrupt();
                    }
                }
                else
                {
                    logger.trace( workflow.getJobId(), "activity [%s] is still executing will be terminated in [%s] seconds", a.getActivityContext().getFriendlyName(), remainingTime);
                }
            }

            // Executors stay in executingSteps until they report completion; only the other pools
            // are emptied.
            clearQueues( ProcessStatus.SUSPENDED);
            return false;
        }
        else if( workflow.getStatus() == ProcessStatus.KILLED || workflow.getStatus() == ProcessStatus.KILL_PENDING)
        {
            // A kill has no grace period: every executor is interrupted on the first pass that
            // sees it.
            logger.trace( getJobId(), "attempting to kill process [%s]", getName());

            for( Executor a : executingSteps)
            {
                if( a.getActivityContext().getStatus() == ProcessStatus.RUNNING ||
                    a.getActivityContext().getStatus() == ProcessStatus.WAITING ||
                    a.getActivityContext().getStatus() == ProcessStatus.SUSPEND_PENDING)
                {
                    a.getActivityContext().setStatus( ProcessStatus.KILL_PENDING);
                }

                if( !a.isInterrupted())
                {
                    logger.warn( a.getActivityContext().getJobId(), "interrupting activity [%s] since process [%s] has a status of [%s]", a.getActivityContext().getFriendlyName(), getName(), workflow.getStatus().toString());
                    a.interrupt();
                }
            }

            clearQueues( ProcessStatus.KILLED);

            return false;
        }

        // True for every status not handled above, including RUNNING, WAITING and PENDING.
        return true;
    }

    /**
     * Moves due repeating and pending activities into queuedSteps, then starts the queued
     * executors that are allowed to run, and finally adjusts the workflow status.
     */
    private void processQueues()
    {
        // Nothing new starts once the workflow is shutting down.
        if( !workflow.isRunning())
        {
            logger.trace( workflow.getJobId(), "skip processing of queues in workflow [%s] since workflow is shutting down", workflow.getName());
            return;
        }

        // Seconds, the same unit used with getInTime and getRestartInterval below.
        long now = Calendar.getInstance().getTimeInMillis() / 1000;

        if( repeatingSteps.size() > 0)
        {
            for( Iterator<TimedActivity> rsIt = repeatingSteps.iterator(); rsIt.hasNext();)
            {
                TimedActivity a = rsIt.next();

                // Example: entered at 1000 with an interval of 30, at now 1025 there are 5 seconds
                // left; at 1030 the result is 0 and the activity is requeued.
                long timeLeft = a.getInTime() + a.getRestartInterval() - now;
                if( timeLeft <= 0)
                {
                    logger.debug( a.getJobId(), "restarting repeat activity [%s]", a.getUniqueName());
                    // Removal goes through the iterator because the set is changed while it is
                    // being walked.
                    rsIt.remove();
                    queuedSteps.add( new RepeatExecutor( a.getActivity(), this));
                }
                else
                {
                    logger.trace( a.getJobId(), "activity [%s] has [%s] seconds(s) until repeat", a.getUniqueName(), timeLeft);
                }
            }
        }

        if( pendingSteps.size() > 0)
        {
            for( Iterator<TimedActivity> psIt = pendingSteps.iterator(); psIt.hasNext();)
            {
                TimedActivity a = psIt.next();

                long timeLeft = a.getInTime() + a.getRestartInterval() - now;
                // A pending activity moves as soon as its interval has passed or
                // resumePendingActivities has flagged it.
                if( timeLeft <= 0 || a.isResume())
                {
                    logger.debug( a.getJobId(), "moving pending activity [%s] to queued queue", a.getUniqueName());
                    psIt.remove();
                    ActivityContext activity = a.getActivity();
                    activity.setStatus(  ProcessStatus.QUEUED);
                    queuedSteps.add( new RestartExecutor( activity, this));
                }
                else
                {
                    logger.trace( a.getJobId(), "pending activity [%s] has [%s] seconds(s) until restart", a.getUniqueName(), timeLeft);
                }
            }
        }

        if( queuedSteps.size() > 0)
        {
            for( Iterator<Executor> qsIt = queuedSteps.iterator(); qsIt.hasNext();)
            {
                Executor q = qsIt.next();

                boolean startable = true;

                // Only one executing instance per step id is allowed. A blocked executor stays
                // queued for a later pass, and later entries in the list may still start.
                for( Executor e : executingSteps)
                {
                    if( q.getStepId() == e.getStepId())
                    {
                        logger.debug( q.getActivityContext().getJobId(), "cannot start activity [%s] since another step with id [%s] is already executing", q.getActivityContext().getFriendlyName(), q.getStepId());
                        startable = false;
                        break;
                    }
                }

                if( startable)
                {
                    saveContext = true;
                    // The executor is added to executingSteps before start, so its completion call
                    // finds it there.
                    qsIt.remove();
                    executingSteps.add( q);
                    q.start();
                }
            }
        }

        // The workflow status then follows whatever work is left.
        checkQueues();
    }

    /**
     * Switches between PENDING and RUNNING. getExecutingSize counts executing, queued and
     * repeating work but not pending or debug entries. A PENDING workflow with such work becomes
     * RUNNING; a RUNNING one with only pending activities left becomes PENDING, which lets the
     * worker exit.
     */
    protected void checkQueues()
    {
        if( getExecutingSize() > 0)
        {
            if( workflow.getStatus() == ProcessStatus.PENDING)
            {
                logger.debug( getJobId(), "switching workflow [%s] to running status since we still have activities to execute", getName());
                workflow.setStatus( ProcessStatus.RUNNING);
                saveContext = true;
            }
        }
        else if(  pendingSteps.size() > 0 && workflow.getStatus() == ProcessStatus.RUNNING)
        {
            logger.debug( getJobId(), "switching workflow [%s] to pending status since no other activities are executing", getName());
            workflow.setStatus( ProcessStatus.PENDING);
            saveContext = true;
        }
    }

    /**
     * Only flags the pending entries; processQueues moves them to the queue on its next pass.
     */
    public void resumePendingActivities()
    {
        synchronized( workflow.getLock())
        {
            for( TimedActivity a : pendingSteps)
            {
                logger.info( a.getJobId(), "resuming pending activity [%s] in workflow [%s]", a.getUniqueName(), getName());
                a.setResume( true);
            }
        }
    }

    /**
     * Drops every pool, including the deferred on-complete set, without changing or saving any
     * activity status.
     */
    protected void clearQueues()
    {
        logger.debug( workflow.getJobId(), "clearing activity queues");
        debugActivities.clear();
        executingSteps.clear();
        queuedSteps.clear();
        pendingSteps.clear();
        repeatingSteps.clear();
        onCompleteSteps.clear();
    }

    /**
     * Used for interrupt, suspend and kill. Queued, debugged and repeating activities are saved
     * with the given status and removed, pending entries are removed with their status unchanged,
     * and executingSteps is left alone because those executors still report completion.
     */
    private void clearQueues( ProcessStatus status)
    {
        logger.trace( workflow.getJobId(), "clearing queues with status [%s]", status.toString());

        for( Iterator<Executor> qsIt = queuedSteps.iterator(); qsIt.hasNext();)
        {
            Executor a = qsIt.next();
            ActivityContext activity = a.getActivityContext();

            logger.debug( activity.getJobId(), "updating queued activity [%s] with status [%s]", activity.getFriendlyName(), status.toString());
            activity.setStatus( status);
            activity.save();
            qsIt.remove();
        }

        for( Iterator<TimedActivity> psIt = pendingSteps.iterator(); psIt.hasNext();)
        {
            TimedActivity a = psIt.next();
            logger.debug( a.getJobId(), "removing activity [%s] from pending queue", a.getUniqueName());
            psIt.remove();
        }

        for( Iterator<ActivityContext> dbgIt = debugActivities.iterator(); dbgIt.hasNext();)
        {
            ActivityContext activity = dbgIt.next();
            logger.debug( activity.getJobId(), "updating debugged activity [%s] with status [%s]", activity.getUniqueName(), status.toString());
            activity.setStatus( status);
            activity.save();
            dbgIt.remove();
        }

        for( Iterator<TimedActivity> rsIt = repeatingSteps.iterator(); rsIt.hasNext();)
        {
            TimedActivity a = rsIt.next();
            logger.debug( a.getJobId(), "updating repeating activity [%s] with status [%s]", a.getUniqueName(), status.toString());
            ActivityContext activity = a.getActivity();
            activity.setStatus( status);
            activity.save();
            rsIt.remove();
        }
    }

    /**
     * Derived from the workflow's job id.
     */
    @Override
    public int hashCode()
    {
        return new Long( workflow.getJobId()).hashCode();
    }

    @Override
    public String getName()
    {
        return workflow.getName();
    }

    @Override
    public long getJobId()
    {
        return workflow.getJobId();
    }

    @Override
    public int getCommCellId()
    {
        return workflow.getCommCellId();
    }

    /**
     * Sum of all pools except the deferred on-complete set. Zero means nothing is left to run, so
     * the worker may queue the on-complete activities or exit.
     */
    public int getSize()
    {
        synchronized( workflow.getLock())
        {
            return executingSteps.size() + pendingSteps.size() + queuedSteps.size() +  repeatingSteps.size() + debugActivities.size();
        }
    }

    /**
     * Counts only work that needs neither a timer nor a debugger reply; it is used by checkQueues.
     */
    public int getExecutingSize()
    {
        synchronized( workflow.getLock())
        {
            return executingSteps.size() + queuedSteps.size() +  repeatingSteps.size();
        }
    }

    /**
     * Lets callers see whether the worker loop is still cycling.
     */
    public long getLastUpdateFromManager()
    {
        return updateTime;
    }

    /**
     * Returns false only for a PENDING workflow whose pending activities are all inside their
     * restart interval and not flagged for resume. Any other status, or PENDING with no pending
     * activities, counts as resumable.
     */
    public boolean isResumable()
    {
        synchronized( workflow.getLock())
        {
            if( workflow.getStatus() == ProcessStatus.PENDING && getPendingCount() > 0)
            {
                long now = Calendar.getInstance().getTimeInMillis() / 1000;

                for( TimedActivity a : pendingSteps)
                {
                    long timeLeft = a.getInTime() + a.getRestartInterval() - now;
                    if( a.isResume() || timeLeft <= 0)
                    {
                        return true;
                    }
                    else
                    {
                        logger.trace( a.getJobId(), "pending activity [%s] in workflow [%s] has [%s] seconds(s) until restart", a.getUniqueName(), getName(), timeLeft);
                    }
                }

                return false;
            }
            else
            {
                return true;
            }
        }
    }

    public int getPendingCount()
    {
        synchronized( workflow.getLock())
        {
            return pendingSteps.size();
        }
    }
    
    /**
     * Merges debugger-edited workflow inputs, then variables, into the execution. A parse failure
     * in one is logged and does not stop the other.
     */
    protected void update( DebugWorkflowRequest request)
    {
        try
        {
            logger.debug( getWorkflow().getJobId(), "retrieved debug inputs from request [%s]", request.getWorkflowInputs());
            WorkflowElement inputs = WorkflowElement.parse( request.getWorkflowInputs());
            getWorkflow().getWorkflowExecution().mergeInputs( inputs);
        }
        catch( EvFailureException excep)
        {
            // FIXME: set an attribute on the debug request about missing inputs
            logger.error( getWorkflow().getJobId(), "failed to parse inputs from debug request");
        }
        
        try
        {
            logger.debug( getWorkflow().getJobId(), "retrieved debug variables from request [%s]", request.getWorkflowVariables());
            WorkflowElement variables = WorkflowElement.parse( request.getWorkflowVariables());
            getWorkflow().getWorkflowExecution().mergeVariables( variables);
        }
        catch( EvFailureException excep)
        {
            // FIXME: set an attribute on the debug request about missing variables
            logger.error( getWorkflow().getJobId(), "failed to parse variables from debug request");
        }
    }

    /**
     * Handles a debugger reply for an activity sent earlier by sendDebugMessage. The activity
     * leaves debugActivities first; each control then either resends it, queues it, completes it
     * or saves it as KILLED.
     */
    @Override
    public void actionPerformed( InteractiveRequest req, WorkflowContext context ) throws EvFailureException
    {
        synchronized( workflow.getLock())
        {
            ActivityContext activity = (ActivityContext) context;
            debugActivities.remove( activity);

            DebugWorkflowRequest request = (DebugWorkflowRequest) req;

            // Once the session is closed, the activity is completed as FAILED under the usual
            // continue-on-failure rules, and debugging is switched off so later breakpoints
            // complete normally.
            if( sessionClosed)
            {
                logger.warn( activity.getJobId(), "interactive session was closed");
                activity.setStatus( ProcessStatus.FAILED);
                workflow.setDebug( false);
                completeActivity( activity, true, null);
                return;
            }

            // During a kill the activity is only saved as KILLED and not completed, so no
            // transition follows.
            if( workflow.getStatus() == ProcessStatus.KILLED || workflow.getStatus() == ProcessStatus.KILL_PENDING)
            {
                logger.info( activity.getJobId(), "stopping debug action for activity [%s] since workflow is being killed", activity.getFriendlyName());
                activity.setStatus( ProcessStatus.KILLED);
                activity.save();
                return;
            }

            // Edited workflow inputs and variables are applied before any control is acted on.
            update( request);
            // EXEC_SCRIPT evaluates the script with the activity's evaluator. The result is only
            // logged, and the same activity is sent back to the debugger.
            if( request.getDebugControl() == DebugControl.EXEC_SCRIPT)
            {
                logger.info( workflow.getJobId(), "executing debug script [%s]", request.getScript().getScript());

                Object obj = null;

                try
                {
                    obj = activity.getEvaluator().evaluate( request.getScript());
                }
                catch( EvFailureException excep)
                {
                    // FIXME: set an attribute on the debug request about script evaluation
                    logger.error( workflow.getJobId(), "error evaluating debug script");
                }

                logger.info( workflow.getJobId(), "debug script returned value [%s]", String.valueOf( obj));
                sendDebugMessage( activity);
            }
            else if( request.getDebugControl() == DebugControl.RETRY)
            {
                logger.info( workflow.getJobId(), "retrying activity [%s]", activity.getFriendlyName());
                try
                {
                    activity.setDefinition( request.getActivity());
                }
                catch( EvFailureException excep)
                {
                    logger.error( workflow.getJobId(), "failed to update activity definition from retry request");
                }
                // RETRY reruns the activity with the possibly edited definition; the breakpoint
                // flag sends it back to the debugger when the rerun ends.
                activity.setStatus( ProcessStatus.QUEUED);
                activity.setBreakPoint( true);
                queuedSteps.add( new RepeatExecutor( activity, this));

            }
            else if( request.getDebugControl() == DebugControl.PREV_ACTIVITY)
            {
                // PREV_ACTIVITY steps back by rebuilding the source activity in the same context
                // id, which must have a transition to the current activity. Any failure resends
                // the current activity with error code 1.
                if( activity.getSourceActivity() == null)
                {
                    sendDebugMessage( activity, 1, "failed to load previous activity");
                    return;
                }

                ActivityContext prevStep;

                try
                {
                    prevStep = StepBuilder.create( workflow, activity.getSourceActivity(), activity.getContext().getId());
                }
                catch( EvFailureException excep)
                {
                    logger.error( activity.getJobId(), "failed to create actvity context for previous step [" + activity.getSourceActivity() +"]");
                    sendDebugMessage( activity, 1, "failed to load previous activity");
                    return;
                }

                if( prevStep.getContext().getId() != activity.getContext().getId())
                {
                    logger.error( activity.getJobId(), "previous activity [" + prevStep.getUniqueName() +"] with context id [" + prevStep.getContext().getId() +"] is not on the same thread line as activity [" + activity.getUniqueName() +"] with context id [" + activity.getContext().getId() +"]");
                    sendDebugMessage( activity, 1, "failed to load previous activity");
                    return;
                }

                boolean foundTransition = false;

                for( WorkflowTransition t : prevStep.getOutboundTransitions())
                {
                    if( t.getTargetActivity().equals( activity.getUniqueName()))
                    {
                        foundTransition = true;
                        // Records the transition that leads back to the current activity on the
                        // rebuilt step.
                        prevStep.addTransitionTo( t);
                        break;
                    }
                }

                if( !foundTransition)
                {
                    logger.error( activity.getJobId(), "could not find transition from previous activity [" + activity.getSourceActivity() +"] to current activity [" + activity.getUniqueName() + "]");
                    sendDebugMessage( activity, 1, "failed to load previous activity");
                    return;
                }

                try
                {
                    // The current step's saved record is deleted; if that fails, the error is
                    // logged and the step back continues.
                    workflow.getDataAccess().removeProcessStep( activity.getProcessStepId());
                }
                catch( CTEDBException excep)
                {
                    logger.error( activity.getJobId(), "failed to remove current activity [" + activity.getUniqueName() +"]", excep);
                }

                // prevStep becomes the current attempt and goes to the debugger, entering
                // debugActivities through sendDebugMessage; it is not queued here.
                workflow.getJobManager().setCurrentAttempt( prevStep);
                sendDebugMessage( prevStep);
            }
            else if( request.getDebugControl() == DebugControl.TERMINATE)
            {
                // TERMINATE fails the activity, ends debugging and completes it.
                logger.info( activity.getJobId(), "recieved terminate control from debugger");
                activity.setStatus( ProcessStatus.FAILED);
                workflow.setDebug( false);
                completeActivity( activity, true, null);
            }
            else if( request.getDebugControl() == DebugControl.NEXT_ACTIVITY ||
                     request.getDebugControl() == DebugControl.CONTINUE)
            {
                // An activity still RUNNING gets any edited inputs applied and continues through a
                // ContinueExecutor. A finished one gets its edited outputs and next-step
                // definitions, then is completed with autoResume.
                if( activity.getStatus() == ProcessStatus.RUNNING)
                {
                    if( request.getActivityInputs().length() > 0)
                    {
                        try
                        {
                            activity.setActivityInputs( WorkflowElement.parse( request.getActivityInputs()));
                            new SetActivityInputs().executeHandler( activity);
                        }
                        catch( Exception excep)
                        {
                            logger.error( activity.getJobId(), "failed to set debug inputs in activity [" + activity.getFriendlyName()  + "]");
                        }
                    }

                    queuedSteps.add( new ContinueExecutor( activity, this));
                }
                else
                {
                    // NEXT_ACTIVITY sets the context's debugNext flag, and CONTINUE clears it.
                    activity.getContext().setDebugNext( request.getDebugControl() == DebugControl.NEXT_ACTIVITY);

                    if( request.getActivityOutputs().length() > 0)
                    {
                        try
                        {
                            activity.setActivityOutputs( OutputElement.parse( request.getActivityOutputs()));
                        }
                        catch( EvFailureException excep)
                        {
                            logger.error( activity.getJobId(), "failed to set debug outputs in activity [" + activity.getFriendlyName()  + "]");
                        }
                    }

                    // Edited next activities are written into their stored step rows, and into the
                    // transition rows whose target matches ignoring case. Steps that are not found
                    // are skipped, and database errors are logged for each activity.
                    for( ActivityDefinition ad : request.getNextActivities())
                    {
                        try
                        {
                            WF_Steps_t step = workflow.getDataAccess().getStep( ad.getUniqueName(), workflow.getDeploymentId());
                            if( step != null)
                            {
                                DeploymentManager.populateStepRow( ad, step);
                                for( WF_StepTransitions_t t : workflow.getDataAccess().getStepTransitions(step.StepId.get()))
                                {
                                    for( TransitionDefinition td : ad.getTransition())
                                    {
                                        if( t.TargetActivity.get().equalsIgnoreCase( td.getActivity()))
                                        {
                                            DeploymentManager.populateStepTransition( t, td);
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                        catch( CTEDBException excep)
                        {
                            logger.error( activity.getJobId(), "failed to update definition for next activity [" + ad.getUniqueName() + "]", excep);
                        }
                    }

                    // With autoResume, a PENDING result is requeued at once instead of waiting in
                    // pendingSteps.
                    completeActivity( activity, true, null);
                }
            }
        }
    }

    /**
     * Only records the flag; its effect comes with the next debugger reply in actionPerformed.
     */
    @Override
    public void onInteractiveSessionClosed()
    {
        synchronized( workflow.getLock())
        {
            sessionClosed = true;
        }
    }
    
    public void sendDebugMessage( ActivityContext activity)
    {
        sendDebugMessage( activity, 0, "");
    }

    /**
     * Builds the thread snapshot and sends it through SessionManager with this manager as reply
     * handler. Only a successful send adds the activity to debugActivities. If building or sending
     * fails, the activity is completed with autoResume so the workflow does not stall on a
     * debugger.
     */
    public void sendDebugMessage( ActivityContext activity, int errorCode, String errorMessage)
    {
        DebugWorkflowResp resp;

        try
        {
            resp = DebugHelper.buildThreadResponse(activity);
        }
        catch( Exception excep)
        {
            logger.error( activity.getJobId(), "failed to create debug response for activity [" + activity.getFriendlyName() +"]", excep);
            completeActivity(activity, true, null);
            return;
        }

        // An errorCode of zero leaves the error fields unset.
        if( errorCode != 0)
        {
            resp.setErrorCode( errorCode);
            resp.setErrorMessage( errorMessage);
        }

        try
        {
            SessionManager.getInstance().sendResponse( activity, resp, this);
        }
        catch( EvFailureException excep)
        {
            logger.error( activity.getJobId(), "failed to respond to workflow for activity [" + activity.getFriendlyName() +"]");
            completeActivity( activity, true, null);
            return;
        }

        debugActivities.add( activity);
    }
}
