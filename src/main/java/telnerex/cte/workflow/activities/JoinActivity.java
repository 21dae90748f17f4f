/*
 * Joins several inbound branches: each arriving branch runs execute, which checks whether every
 * inbound transition's source activity already has a completed transition for this step. If some
 * are missing, the arriving branch is marked SKIPPED with a failure reason naming the activities
 * still awaited, and its transitions are cancelled. The branch that finds all of them complete
 * records the join as completed and lets transitions run. Later arrivals see that record and are
 * skipped, so the join lets only one branch through.
 */
package telnerex.cte.workflow.activities;

import telnerex.cte.common.workflow.ProcessStatus;
import telnerex.cte.db.CTEDBException;
import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.EvFailureReason;
import telnerex.cte.workflow.EvMessageContainer;
import telnerex.cte.workflow.EventMessage;
import telnerex.cte.workflow.WorkflowTransition;
import telnerex.cte.workflow.activity.Activity;
import telnerex.cte.workflow.db.engine.WF_ProcessTransitions_t;
import telnerex.cte.workflow.logger.CTELogger;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * 
 * Activity which ensures that all inbound transition have succeeded prior to
 * continuing execution
 * 
 * <p>
 * if all inbound transitions have succeeded then the transition is allowed to
 * succeed
 * 
 * <p>
 * if any of the transitions have not been executed the the transition is
 * cancel and the join activity gets the status SKIPPED
 */
public class JoinActivity implements Activity {

    private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(JoinActivity.class);

    @Override
    public AttemptStatus execute(ActivityContext context) throws InterruptedException {

        // Locking on the shared data access object makes branches that arrive together check and
        // mark the join one at a time.
        synchronized (context.getDataAccess()) {

            List<String> waitingActivities = new ArrayList<String>();

            // Inside a for-each branch the super process id is appended, so each branch keeps its
            // own join record; for example join1 in super process 7 becomes join1_7.
            String joinName = context.getUniqueName();
            if (context.getSuperProcessId() != null) {
                joinName += "_" + context.getSuperProcessId();
            }

            try {
                if (context.getWorkflowExecution().isJoinCompleted(joinName)) {
                    logger.debug("join was already completed");
                    context.setStatus(ProcessStatus.SKIPPED);
                    context.setTransitionCancelled(true);
                    return AttemptStatus.SUCCESS;
                }
            } catch (EvFailureException excep) {
                context.setFailureReason(excep.getMessageContainer());
                return AttemptStatus.FAILED;
            }

            logger.info(context.getJobId(), "completing inbound activity [%s]", context.getSourceActivity());

            // get the completed transitions for this step

            List<WF_ProcessTransitions_t> completedSteps;
            try {
                // Completed transitions are fetched by this step's id together with the parent
                // context's id.
                completedSteps = context.getDataAccess().getCompletedTransitions(context.getStepId(), context.getParent().getContext().getId());

            } catch (CTEDBException excep) {
                logger.error(context.getJobId(), "failed to get completed transitions", excep);
                context.setFailureReason(new EvMessageContainer(excep.getMessage()));
                return AttemptStatus.FAILED;
            }

            for (WorkflowTransition t : context.getInboundTransitions()) {

                boolean found = false;
                // The inner loop does not stop at the first match; a repeated source only sets
                // found again.
                for (WF_ProcessTransitions_t c : completedSteps) {
                    if (t.getSourceActivity().equals(c.SourceActivity.get())) {
                        logger.debug(context.getJobId(), "inbound transition [%s] has completed", t.getSourceActivity());
                        found = true;
                    }
                }

                if (!found) {
                    logger.info(context.getJobId(), "join activity is still waiting on inbound activity(s) [%s]",
                            t.getSourceActivity());

                    waitingActivities.add(t.getSourceActivity());
                }
            }

            // Example: inbound sources A, B and C with only A completed leave B and C waiting,
            // reported as "B,C".
            if (waitingActivities.size() > 0) {

                String waitinOn = getJoinJPR(waitingActivities);

                EvMessageContainer container = EventMessage.getContainer("JM_WORKFLOW_WAITING_JOIN",
                        new Object[] { waitinOn });

                EvFailureReason failure = new EvFailureReason(context, container);
                // The step id is attached to the failure as its user object.
                failure.setUserObject(context.getStepId());

                context.setFailureReason(failure);
                context.setStatus(ProcessStatus.SKIPPED);

                // cancel the transition processing
                context.setTransitionCancelled(true);

            } else {
                logger.info(context.getJobId(), "all inbound transitions have completed");
                // Marked only when nothing is waiting, so the first branch to see every inbound
                // complete is the one that passes.
                context.getWorkflowExecution().setJoinCompleted(joinName);
            }
        }

        return AttemptStatus.SUCCESS;
    }

    /**
     * Joins names with commas and no spaces; an empty list gives an empty string, though execute
     * calls it only with at least one name.
     */
    private String getJoinJPR(List<String> waitingActivities) {
        StringBuffer sb = new StringBuffer();

        boolean appendComma = false;
        for (String s : waitingActivities) {
            if (appendComma) {
                sb.append(',');
            } else {
                appendComma = true;
            }

            sb.append(s);
        }

        return sb.toString();
    }
}
