/*
 * Shared driver for loop activities: subclasses pass a list of inputs, a limit on parallel runs
 * and a continue-on-failure flag, and execute hands them to a ForEachProcessManager. Before
 * running, it reloads every super process of this step still recorded as RUNNING, rebuilding each
 * from its stored execution XML so a repeated loop picks up the branches already in flight. After
 * the manager's worker returns, the context status decides whether the step is repeated, suspended
 * or finished. getExecutionPhases fixes the order of handlers this activity passes through.
 */
package telnerex.cte.workflow.activities;

import telnerex.cte.common.workflow.ProcessStatus;
import telnerex.cte.db.CTEDBException;
import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.EvMessageContainer;
import telnerex.cte.workflow.ExecutionState;
import telnerex.cte.workflow.ForEachParallelProcess;
import telnerex.cte.workflow.ForEachProcessManager;
import telnerex.cte.workflow.ParellelProcess;
import telnerex.cte.workflow.activity.Activity;
import telnerex.cte.workflow.activity.PhaseHandler;
import telnerex.cte.workflow.db.engine.WF_SuperProcess_t;
import telnerex.cte.workflow.dom.WorkflowElement;
import telnerex.cte.workflow.handler.DetermineInputs;
import telnerex.cte.workflow.handler.DetermineTransitions;
import telnerex.cte.workflow.handler.ExecuteActivity;
import telnerex.cte.workflow.handler.ProcessHandler;
import telnerex.cte.workflow.handler.ProcessInputs;
import telnerex.cte.workflow.handler.ProcessOnEnter;
import telnerex.cte.workflow.handler.ProcessOnExit;
import telnerex.cte.workflow.handler.SetActivityInputs;
import telnerex.cte.workflow.logger.CTELogger;

import java.util.List;

/**
 * <p>
 * loop activity which provides common functionality to iterate over data
 * collection with in a workflow activity
 * </p>
 */
public abstract class IterableActivity implements Activity, PhaseHandler {

    private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(IterableActivity.class);

    /**
     * 
     * runs inputs incrementally with x number of inputs running at any one time
     * 
     * @param context
     *            the activity executing the loop
     * 
     * @param sourceActivity
     *            name passed to the process manager
     * 
     * @param inputList
     *            the list of inputs to be run per branch
     * 
     * @param numberOfParallelExecutions
     *            number of inputs run at the same time
     * 
     * @param continueOnFailure
     *            whether to continue when an input fails
     */
    protected AttemptStatus execute(ActivityContext context, String sourceActivity, List inputList, Integer numberOfParallelExecutions,
            Boolean continueOnFailure) throws InterruptedException {

        // An interrupted context ends the loop quietly with SUCCESS rather than starting or
        // resuming any branch.
        if (context.interrupted()) {
            logger.info(context.getJobId(), "process context has been interrupted, exiting foreach process");
            return AttemptStatus.SUCCESS;
        }

        // An empty or null list is not an error; nothing is scheduled and the step succeeds.
        if (inputList == null || inputList.size() == 0) {
            logger.info(context.getJobId(), "no items exist in for each expression");
            return AttemptStatus.SUCCESS;
        }

        // if number of parallel is not set or value is invalid then default to
        // single process
        if (numberOfParallelExecutions == null || numberOfParallelExecutions <= 0) {
            numberOfParallelExecutions = 1;
        }

        // default continue on failure to false
        if (continueOnFailure == null) {
            continueOnFailure = false;
        }

        // The manager receives the defaulted values, so a null limit becomes 1 and a null flag
        // becomes false here.
        ForEachProcessManager manager = new ForEachProcessManager(context, sourceActivity, inputList, continueOnFailure, numberOfParallelExecutions);

        // retrieve the super processes of this step which are still in running
        // state
        List<WF_SuperProcess_t> existingProcesses;
        try {

            // Only super processes of this process step that are still RUNNING are reloaded;
            // finished branches are not revisited.
            existingProcesses = context.getDataAccess().getSuperProcesses(context.getProcessStepId(), ExecutionState.RUNNING);

        } catch (CTEDBException excep) {
            logger.error(context.getJobId(), "failed to retrieve executing super processes for step id [" + context.getProcessStepId()+ "]", excep);
            context.setFailureReason(new EvMessageContainer(excep.getMessage()));
            // A lookup failure fails the whole loop and stores the database message as the failure
            // reason.
            return AttemptStatus.FAILED;
        }

        // load the existing super processes into the manager and continue
        // execution
        if (existingProcesses.size() > 0) {

            for (WF_SuperProcess_t superProcessRecord : existingProcesses) {

                ForEachParallelProcess process;
                try {

                    // A record that cannot be loaded fails the loop at once, leaving the remaining
                    // records unloaded.
                    process = new ForEachParallelProcess(context, superProcessRecord, continueOnFailure);

                } catch (EvFailureException excep) {
                    logger.error(context.getJobId(), "failed to load super process entry for process step id [" + context.getProcessStepId() + "]", excep);
                    context.setFailureReason(new EvMessageContainer(excep.getMessage()));
                    return AttemptStatus.FAILED;
                }

                WorkflowElement te;
                try {

                    // The Execution column holds the branch's XML; a parse failure fails the loop
                    // with the parser's own message container.
                    te = WorkflowElement.parse(superProcessRecord.Execution.get());

                } catch (EvFailureException excep) {
                    logger.error(context.getJobId(), "failed to parse the foreach input xml for super process id [" + superProcessRecord.SuperProcessId.get() + "], xml [" + superProcessRecord.Execution.get() + "]");
                    context.setFailureReason(excep.getMessageContainer());
                    return AttemptStatus.FAILED;
                }

                WorkflowElement forEachElement;
                // The stored XML is either the loop element itself, named by the context's unique
                // name, or a wrapper holding it as a child; with no XML an empty element of that
                // name is used.
                if (te != null) {
                    if (te.getName().equals(context.getUniqueName())) {
                        forEachElement = te;
                    } else {
                        forEachElement = te.getChild(context.getUniqueName());
                    }

                } else {
                    forEachElement = new WorkflowElement(context.getUniqueName());
                }

                process.setProcessXml(forEachElement);
                // Reloaded branches join the manager alongside the inputs passed in, before worker
                // runs.
                manager.addProcess(process);

                logger.info(context.getJobId(), "continuing for-each process for item index [%s]", process.getLoopIndex());
            }
        }

        // run the processes held by the manager
        manager.worker();

        // Status is read after worker returns, so a suspend or failure raised while branches ran
        // decides the outcome here.
        if (context.getStatus() == ProcessStatus.RUNNING) {

            // determine if there are any running processes
            if (manager.isRunning()) {
                // While any branch is still running, the step asks for a repeat with repeat(0)
                // instead of finishing.
                logger.info(context.getJobId(), "for each block exiting with running threads");
                context.repeat(0);
            }

            // determine if there are any records that have not been executed
            else {
                // The sub job id is compared with the input count as the index of the next
                // unstarted input; null counts as 0. Example: with 10 inputs and a sub job id of
                // 4, the log reports 6 remaining and repeat(0) is called; at 10 the loop finishes.
                long idx = 0;

                if (context.getSubJobId() != null) {
                    idx = context.getSubJobId();
                }

                if (idx < inputList.size()) {
                    logger.info(context.getJobId(), "repeating foreach activity since there are [%s] more element(s) to process", inputList.size() - idx);
                    context.repeat(0);
                } else {

                    logger.info(context.getJobId(), "all for each inputs have been processed");
                }
            }
        } else if (context.getStatus() == ProcessStatus.SUSPEND_PENDING || context.getStatus() == ProcessStatus.SUSPENDED) {
            // A pending suspend is settled to SUSPENDED and the current phase is set to -1 before
            // returning.
            context.setStatus(ProcessStatus.SUSPENDED);
            context.setCurrentPhase(-1);

        } else {
            // Any other status is logged and repeat(0) is still called.
            logger.debug(context.getJobId(), "process block exited with status [%s]", context.getStatus().toString());
            context.repeat(0);
        }

        // SUCCESS is returned on every non-failure path; progress is expressed through repeat and
        // the status instead.
        return AttemptStatus.SUCCESS;
    }

    @Override
    public ProcessHandler[] getExecutionPhases() {
        // Phases run in array order: inputs are determined and processed and set on the activity,
        // on-enter handlers run, the activity executes, on-exit handlers run, and transitions are
        // determined last.
        return new ProcessHandler[] { new DetermineInputs(), new ProcessInputs(), new SetActivityInputs(), new ProcessOnEnter(), new ExecuteActivity(),
                new ProcessOnExit(), new DetermineTransitions() };
    }
}
