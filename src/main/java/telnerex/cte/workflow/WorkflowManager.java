/*
 * Drives one workflow job from setup to its final status. The constructor creates and registers a
 * job manager, initializes the workflow and fires the start event. If any of these steps fails, or
 * the activity is disabled, it sets a failure reason, leaves the workflow PENDING and stops.
 * start() spawns a dedicated WorkflowThread that runs worker(), which uploads input files, runs
 * the inherited step loop and then calls complete() to settle the status, persist it and emit
 * events and alerts. When that thread ends it deregisters itself, clears the thread field and
 * hands the manager back to WorkflowEngine. The workflow lock guards save() and isResumable().
 */
package telnerex.cte.workflow;

import telnerex.cte.common.workflow.ProcessStatus;
import telnerex.cte.db.CTEDBException;
import telnerex.cte.workflow.db.cs.JMJobOptions_t;
import telnerex.cte.workflow.db.cs.JMMisc_t;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.cte.workflow.utils.CommServUtils;
import telnerex.msgs.App.EventSeverity;
import telnerex.msgs.Workflow.AlertType;

public class WorkflowManager extends ProcessManager {
    private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(WorkflowManager.class);
    /**
     * Stays null when createJobManager throws in the constructor, which is why save() checks it
     * before use.
     */
    private JobManagerContext jobManager;
    /**
     * Set by start() before the thread runs and cleared by the thread's own task at the end, so a
     * non-null value means a manager thread is active.
     */
    private WorkflowThread thread;
    protected volatile EngineQueue queue = null;
    protected int cleanupTime;
    /**
     * When true, worker() sets SUSPEND_PENDING just before the step loop, so complete() ends the
     * job as SUSPENDED instead of running it to completion.
     */
    private boolean startInSuspendedState;

    protected WorkflowManager(WorkflowProcess workflow) {
        this(workflow, false);
    }

    /**
     * Each failing step records a failure reason, sets PENDING and returns, so the later steps
     * never run. For example, a CTEDBException from createJobManager leaves jobManager null and
     * initialize() is never called.
     */
    protected WorkflowManager(WorkflowProcess workflow, boolean startInSuspendedState) {
        super(workflow);
        this.startInSuspendedState = startInSuspendedState;
        logger.debug(this.getJobId(), "initializing workflow manager for [%s], workflow [%s]", this.getJobId(), this.getName());
        try {
            this.jobManager = this.createJobManager(workflow);
            workflow.registerJobManager(this.jobManager);
        } catch (CTEDBException excep) {
            logger.error(this.getJobId(), "failed to initialize job manager for workflow [" + this.getName() + "]", excep);
            this.workflow.setFailureReason(new EvMessageContainer(excep.getMessage()));
            this.workflow.setStatus(ProcessStatus.PENDING);
            return;
        }

        try {
            workflow.initialize();
        } catch (EvFailureException excep) {
            this.workflow.setFailureReason(excep.getMessageContainer());
            this.workflow.setStatus(ProcessStatus.PENDING);
            return;
        }

        // A disabled workflow gets error code 1301 and PENDING, and the start event is never fired
        // for it.
        if (workflow.isDisabled()) {
            logger.error(workflow.getJobId(), "cannot start workflow [" + this.getName() + "] because activity is disabled");
            EvMessageContainer container = new EvMessageContainer("workflow activity is disabled");
            container.setErrorCode(1301);
            workflow.setFailureReason(container);
            workflow.setStatus(ProcessStatus.PENDING);
        } else {
            // The start event fires only when the execution state is STARTING and the status is
            // not already FAILED; any other execution state skips it.
            if (this.workflow.getExecutionState() == ExecutionState.STARTING && this.workflow.getStatus() != ProcessStatus.FAILED) {
                logger.info(this.getJobId(), "initializing job [%s] for workflow [%s]", this.getJobId(), this.getName());

                try {
                    EventManager.getInstance().fireWorkflowStartEvent(workflow);
                } catch (Throwable excep) {
                    logger.error(this.getJobId(), "failed to initialize workflow [" + this.getName() + "]", excep);
                    this.workflow.setFailureReason(new EvMessageContainer(excep.getMessage()));
                    this.workflow.setStatus(ProcessStatus.PENDING);
                    return;
                }

            }

        }
    }

    /**
     * Overridable factory for the job manager; a CTEDBException thrown here is handled by the
     * constructor, which marks the workflow PENDING.
     */
    protected JobManagerContext createJobManager(WorkflowProcess workflow) throws CTEDBException {
        return new JobManager(workflow);
    }

    /**
     * Under the workflow lock, persists job manager state and then the workflow. For a suspended
     * non-API workflow it also upserts the JM tables: a JMMisc row of item type 21 stamped with
     * the current CommCell time and, when an auto-resume interval is set, a JMJobOptions row
     * holding that interval.
     */
    @Override
    public void save() {
        synchronized(this.workflow.getLock()) {
            if (this.jobManager != null) {
                this.jobManager.save();
            }

            this.workflow.save();
            if (this.getWorkflow().getStatus() == ProcessStatus.SUSPENDED && !this.getWorkflow().isApiWorkflow()) {
                logger.debug(this.getWorkflow().getJobId(), "configuring JM tables for suspending job");
                JMMisc_t misc = new JMMisc_t();

                try {
                    // fill returns false when no matching row exists, so a fresh row is zeroed and
                    // keyed. An existing row is reused and only its time value is refreshed.
                    if (!misc.fill("itemType = 21 and jobid=" + this.workflow.getJobId())) {
                        misc.zero();
                        // The long job id is narrowed with intValue(), which keeps only its low 32
                        // bits.
                        misc.jobId.set(Long.valueOf(this.workflow.getJobId()).intValue());
                        misc.itemType.set(21);
                        misc.data.set("");
                        misc.commcellId.set(2);
                    }

                    misc.intData.set(CommServUtils.getCommCellTimeUnix());
                    misc.save();
                } catch (CTEDBException excep) {
                    logger.error(this.workflow.getJobId(), "failed to update JMMisc table with suspend information", excep);
                    // Returning here also skips the auto-resume row whenever the misc row could
                    // not be written.
                    return;
                }

                // An interval of zero or less writes no auto-resume row.
                if (this.workflow.getAutoResumeInterval() > 0) {
                    JMJobOptions_t options = new JMJobOptions_t();

                    try {
                        // Same upsert pattern: a missing row is keyed with attribute id 42 and its
                        // name, and only attributeValueInt is updated on every save.
                        if (!options.fill("attributeName='Job AutoResume interval' and jobid=" + this.workflow.getJobId())) {
                            options.jobId.set(Long.valueOf(this.workflow.getJobId()).intValue());
                            options.commCellId.set(2);
                            options.attributeId.set(42);
                            options.attributeName.set("Job AutoResume interval");
                            options.attributeValue.set("");
                        }

                        options.attributeValueInt.set((long)this.workflow.getAutoResumeInterval());
                        options.save();
                    } catch (CTEDBException excep) {
                        logger.error(this.workflow.getJobId(), "failed to update JMJobOptions table with auto resume information", excep);
                    }
                }

            }
        }
    }

    @Override
    public WorkflowProcess getWorkflow() {
        return (WorkflowProcess)super.getWorkflow();
    }

    public void dispose() {
        ((WorkflowProcess)this.workflow).dispose();
    }

    /**
     * Runs at most one manager thread; a second call while the thread field is set only logs a
     * warning. The thread is added to ThreadManager before it starts, so the removal at the end of
     * its task always finds it.
     */
    public void start() {
        if (this.thread == null) {
            logger.debug(this.getJobId(), "starting thread manager for workflow [%s]", this.getName());
            Runnable managerTask = new Runnable() {
                @Override
                public void run() {
                    // Catching Throwable guarantees the logging and cleanup below run even when
                    // worker() fails.
                    try {
                        WorkflowManager.this.worker();
                    } catch (Throwable excep) {
                        WorkflowManager.logger.error(WorkflowManager.this.workflow.getJobId(), "uncaught exception in executing workflow manager, exiting workflow manager!", excep);
                    }

                    // A non-empty failure report adds the failed activities to the exit log line.
                    String fr = ((WorkflowProcess)WorkflowManager.this.workflow).getFailureReport();
                    if (fr.length() > 0) {
                        WorkflowManager.logger.info(WorkflowManager.this.getJobId(), "workflow [%s] exiting with status [%s], failed activities [%s]", WorkflowManager.this.workflow.getWorkflowName(), WorkflowManager.this.workflow.getStatus().toString(), fr);
                    } else {
                        WorkflowManager.logger.info(WorkflowManager.this.getJobId(), "workflow [%s] exiting with status [%s]", WorkflowManager.this.workflow.getWorkflowName(), WorkflowManager.this.workflow.getStatus().toString());
                    }

                    // Cleanup order matters: deregister the thread, clear the field so
                    // isResumable() can defer to the inherited check again, then hand the manager
                    // back to the engine.
                    ThreadManager.getInstance().remove(WorkflowManager.this.thread.getId());
                    WorkflowManager.this.thread = null;
                    WorkflowEngine.getInstance().completeManager(WorkflowManager.this);
                }
            };
            // The thread name embeds the job id, so job 1234 runs on "WorkflowThread-1234".
            this.thread = new WorkflowThread(managerTask, "WorkflowThread-" + this.workflow.getJobId(), this.workflow);
            ThreadManager.getInstance().add(this.thread);
            this.thread.start();
        } else {
            logger.warn(this.getJobId(), "workflow thread manager was already started");
        }

    }

    /**
     * Runs on the manager thread. It turns off job logging if requested and uploads inputs on a
     * fresh start, then runs the inherited step loop and calls complete().
     */
    @Override
    protected void worker() {
        // Job logging is turned off before anything else runs. It is turned back on after the step
        // loop if auto-enable is set, and always after complete().
        if (this.workflow.isLoggingDisabled()) {
            logger.info(this.getJobId(), "logging for job id [%s] is being disabled", this.getJobId());
            logger.setJobDisabled(this.getJobId());
        }

        // Uploads only on a fresh start that has an execution record. A failure or interrupt marks
        // the workflow FAILED and returns without calling complete(), so no save, event or alert
        // is issued here.
        if (this.workflow.getExecutionState() == ExecutionState.STARTING && this.workflow.getWorkflowExecution() != null) {
            try {
                FileUploadMonitor uploadMonitor = new FileUploadMonitor(this.workflow.getWorkflowExecution().getWorkflowInputs(), this.workflow);
                uploadMonitor.upload();
            } catch (EvFailureException excep) {
                logger.error(this.getJobId(), "failed to upload inputted files");
                this.workflow.setFailureReason(excep.getMessageContainer());
                this.workflow.setStatus(ProcessStatus.FAILED);
                return;
            } catch (InterruptedException excep) {
                logger.error(this.getJobId(), "file upload process was interrupted");
                this.workflow.setFailureReason(new EvMessageContainer("file upload process was interrupted"));
                this.workflow.setStatus(ProcessStatus.FAILED);
                return;
            }

            if (this.workflow.getJobInputs() != null) {
                logger.info(this.getJobId(), "starting workflow [%s] with inputs [%s]", this.getName(), this.workflow.getWorkflowExecution().getInputs());
            } else {
                logger.info(this.getJobId(), "starting workflow [%s] with inputs []", this.getName());
            }
        }

        ((WorkflowProcess)this.workflow).clearFailureReport();
        // Set just before the inherited loop runs; complete() later turns SUSPEND_PENDING into
        // SUSPENDED.
        if (this.startInSuspendedState) {
            this.workflow.setStatus(ProcessStatus.SUSPEND_PENDING);
        }

        // The inherited step loop runs synchronously; complete() settles statuses only if
        // getSize() is zero afterwards.
        super.worker();
        if (this.workflow.isAutoEnableLogging()) {
            logger.setJobEnabled(this.getJobId());
        }

        logger.debug(this.getJobId(), "process manager thread for workflow [%s] has completed with status [%s], step size [%s]", this.getName(), this.workflow.getStatus(), this.getSize());
        this.complete();
        logger.setJobEnabled(this.getJobId());
    }

    /**
     * When getSize() is zero, maps statuses as follows: RUNNING becomes COMPLETED or
     * COMPLETED_PARTIAL, INTERRUPT_PENDING becomes FAILED, KILL_PENDING becomes KILLED and
     * SUSPEND_PENDING becomes SUSPENDED. If steps remain, the status is left as it is. The failure
     * reason is set before save() so that it is persisted with the status.
     */
    protected void complete() {
        if (this.getSize() == 0) {
            if (this.workflow.getStatus() == ProcessStatus.RUNNING) {
                // For example, a run that reaches the end with errors recorded ends
                // COMPLETED_PARTIAL instead of COMPLETED.
                if (this.workflow.isCompletedWithErrors()) {
                    this.workflow.setStatus(ProcessStatus.COMPLETED_PARTIAL);
                } else {
                    this.workflow.setStatus(ProcessStatus.COMPLETED);
                }
            }

            if (this.workflow.getStatus() == ProcessStatus.INTERRUPT_PENDING) {
                this.workflow.setStatus(ProcessStatus.FAILED);
            }

            if (this.workflow.getStatus() == ProcessStatus.KILL_PENDING) {
                this.workflow.setStatus(ProcessStatus.KILLED);
            }

            if (this.workflow.getStatus() == ProcessStatus.SUSPEND_PENDING) {
                this.workflow.setStatus(ProcessStatus.SUSPENDED);
            }
        }

        // Only FAILED and COMPLETED_PARTIAL receive a failure reason; other complete statuses keep
        // whatever reason they already have.
        if (this.getWorkflow().getStatus().isJobComplete()) {
            if (this.workflow.getStatus() == ProcessStatus.FAILED) {
                this.getWorkflow().setFailureReason(EventMessage.getContainer("JM_WORKFLOW_JOB_FAILED", this.workflow.getName()), false);
            } else if (this.workflow.getStatus() == ProcessStatus.COMPLETED_PARTIAL) {
                this.getWorkflow().setFailureReason(EventMessage.getContainer("JM_WORKFLOW_JOB_COMPLETED_PARTIAL", this.workflow.getName()), false);
            }
        }

        this.save();
        // The event and alert match the outcome. FAILED gives a MAJOR event with NT_FAILED, and
        // COMPLETED_PARTIAL gives a MINOR event with NT_SUCCESS_WITH_ERRORS. Any other complete
        // status gives INFO with NT_SUCCEEDED, but only for workflows that are not API workflows.
        if (this.getWorkflow().getStatus().isJobComplete()) {
            if (this.workflow.getStatus() == ProcessStatus.FAILED) {
                EvMessageContainer container = EventMessage.getContainer("JM_WORKFLOW_JOB_FAILED", this.workflow.getName());
                this.workflow.getJobManager().writeEvent(EventSeverity.MAJOR, container);
                WorkflowAlert alertCriteria = new WorkflowAlert(AlertType.NT_FAILED, this.workflow);
                this.getWorkflow().getJobManager().writeAlert(alertCriteria);
            } else if (this.workflow.getStatus() == ProcessStatus.COMPLETED_PARTIAL) {
                EvMessageContainer container = EventMessage.getContainer("JM_WORKFLOW_JOB_COMPLETED_PARTIAL", this.workflow.getName());
                this.workflow.getJobManager().writeEvent(EventSeverity.MINOR, container);
                WorkflowAlert alertCriteria = new WorkflowAlert(AlertType.NT_SUCCESS_WITH_ERRORS, this.workflow);
                this.getWorkflow().getJobManager().writeAlert(alertCriteria);
            } else if (!this.workflow.isApiWorkflow()) {
                EvMessageContainer container = EventMessage.getContainer("JM_WORKFLOW_JOB_COMPLETED", this.workflow.getName());
                this.workflow.getJobManager().writeEvent(EventSeverity.INFO, container);
                WorkflowAlert alertCriteria = new WorkflowAlert(AlertType.NT_SUCCEEDED, this.workflow);
                this.getWorkflow().getJobManager().writeAlert(alertCriteria);
            }
        }

    }

    /**
     * Requires start() to have been called and the thread's task not to have finished yet;
     * otherwise the thread field is null.
     */
    public boolean isAlive() {
        return this.thread.isAlive();
    }

    /**
     * A manager whose thread field is set is never resumable. Otherwise the inherited check
     * decides, evaluated under the workflow lock that save() also holds.
     */
    @Override
    public boolean isResumable() {
        synchronized(this.workflow.getLock()) {
            return this.thread != null ? false : super.isResumable();
        }
    }

    /**
     * Null if the constructor failed to create the job manager.
     */
    protected JobManagerContext getJobManager() {
        return this.jobManager;
    }
}
