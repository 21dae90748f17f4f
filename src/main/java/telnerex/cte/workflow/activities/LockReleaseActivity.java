/*
 * Releases a lock taken by the acquire activity, following the same global-or-local choice from
 * the context. A global lock is removed by deleting the WF_Lock row that matches both the name and
 * this job's id, so only a lock recorded for the current job is released. A missing row only logs
 * a warning and still succeeds. A local lock is handed to WorkflowLock, and errors from either
 * path become the failure reason and fail the attempt.
 */
package telnerex.cte.workflow.activities;

import telnerex.cte.db.CTEDBReservation;
import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.EvMessageContainer;
import telnerex.cte.workflow.WorkflowLock;
import telnerex.cte.workflow.WorkflowProperties;
import telnerex.cte.workflow.activity.Activity;
import telnerex.cte.common.workflow.annotations.InputOutput;
import telnerex.cte.workflow.logger.CTELogger;

import java.sql.PreparedStatement;

/**
 * Activity which can release a local or global lock
 * 
 *
 */
public class LockReleaseActivity implements Activity {
    private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(LockReleaseActivity.class);
    /**
     * The delete is keyed on name and job id only, not on step or client, so any step of the same
     * job can release a lock taken by another of its steps.
     */
    private static final String DELETE_LOCK_QUERY = "DELETE FROM WF_Lock WHERE name = ? AND jobId = ?";
    
    @InputOutput(documentation = "the name of the lock you want to release")
    public String name;
    
    /**
     * Executes the activity to release a lock
     * 
     * @param context context of the running activity
     * 
     * @return success if the activity executed normally
     * 
     * @throws InterruptedException
     */
    @Override
    public AttemptStatus execute(ActivityContext context) throws InterruptedException {
         try {
             if (context.isGlobalLock()) {
                 // false means zero rows were deleted, for example a name that was never locked or
                 // was already released.
                 if (deleteLock(context)) {
                     logger.info(context.getJobId(), "released lock for name [%s]", this.name);
                 }
                 else {
                     logger.warn("could not find lock entry to remove for name [" + this.name+
                             "] and job id [" +context.getJobId() + "]");
                 }
             }
             else {
                 // release the lock
                 WorkflowLock.getInstance().releaseLock(context, this.name);
                 logger.info(context.getJobId(), "released lock for name [%s]", this.name);
             }
         }
         catch (EvFailureException excep) {
             context.setFailureReason(excep.getMessageContainer());
             return AttemptStatus.FAILED;
         }
         
         return AttemptStatus.SUCCESS;
    }
    
    private boolean deleteLock(ActivityContext context) throws EvFailureException {
        CTEDBReservation res = WorkflowProperties.getInstance().getCommCellConnection().createReservation();
        
        try {
            PreparedStatement stmt = res.createStatement(DELETE_LOCK_QUERY);
            stmt.setString(1, name);
            stmt.setInt(2,(int) context.getJobId() );

            // executeUpdate returns the number of affected rows; any positive count means the lock
            // row existed.
            return (stmt.executeUpdate() > 0);
        }
        catch (Exception excep) {
            logger.error("failed to remove the lock on [" + this.name +"]", excep);
            throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
        }
        finally {
            res.close();
        }
    }
}
