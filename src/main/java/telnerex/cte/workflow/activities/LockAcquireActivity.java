/*
 * Acquires a named lock for a workflow step, polling until it succeeds. When the context reports a
 * global lock, a row in the WF_Lock table claims the name for this client and step; otherwise the
 * in-process WorkflowLock is used. While it waits, the job is marked WAITING with a pending
 * reason. Each pass under the context lock tries once, checks the timeout, and then waits on that
 * same lock. The loop also ends with success and a zero repeat when the job leaves WAITING or the
 * engine stops running, with lockAquired left false.
 */
package telnerex.cte.workflow.activities;

import telnerex.cte.common.workflow.ProcessStatus;
import telnerex.cte.db.CTEDBReservation;
import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.EvMessageContainer;
import telnerex.cte.workflow.WorkflowLock;
import telnerex.cte.workflow.WorkflowProperties;
import telnerex.cte.workflow.activity.Activity;
import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.common.workflow.annotations.InputOutput;
import telnerex.cte.common.workflow.annotations.Output;
import telnerex.cte.workflow.logger.CTELogger;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Calendar;

/**
 * Activity which is used to acquire a named lock, either local or shared among all CTE clients
 * 
 *
 */
public class LockAcquireActivity implements Activity {
    private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(LockAcquireActivity.class);
    /**
     * The batch checks first, then inserts. If a row for the name exists, it returns that holder's
     * clientId and stepId; otherwise it inserts a row owned by this step, job and client and
     * returns those same ids. Ownership is decided by comparing the returned pair with the
     * caller's, so a step that already holds the row sees its own ids and counts as acquiring it
     * again. Parameters bind by position: name, step id, job id, client id.
     */
    private static final String GAIN_LOCK_QUERY = "SET NOCOUNT ON \n"+
        "DECLARE @name nvarchar(255) = ? \n"+        
        "DECLARE @stepId int = ? \n"+        
        "DECLARE @jobId int = ? \n"+        
        "DECLARE @clientId int = ? \n"+        
        "IF EXISTS(Select stepId From WF_Lock Where name = @name) \n"+   
        "   SELECT clientId, stepId From WF_Lock Where name = @name \n"+   
        "ELSE \n"+   
        "BEGIN \n"+   
        "   INSERT INTO WF_Lock(stepId,jobId,apiId,name,clientId,createdTime) \n"+   
        "   VALUES (@stepId,@jobId,'',@name,@clientId,dbo.GetUnixTime(GETUTCDATE())) \n"+   
        "   SELECT @clientId As clientId, @stepId As stepId \n"+   
        "END \n";
    /**
     * This is the poll interval in milliseconds between attempts; a notify on the context lock can
     * end the wait sooner.
     */
    private static long SLEEP_TIME = 10000;
    
    @InputOutput(documentation = "the name you want to lock on")
    public String name;
    /**
     * This value is only handed to the local WorkflowLock; the database path does not use it.
     */
    @Input(defaultValue = "true", documentation = "releases the lock automatically when the workflow completes")
    public Boolean releaseLockOnCompletion;
    /**
     * A null timeout means wait without limit.
     */
    @Input(documentation = "timeout in minutes for trying to acquire the lock")
    public Integer timeout;
    
    /**
     * This is reset to false at the start of every execute, so it is true only when this call took
     * the lock.
     */
    @Output
    public boolean lockAquired;
    
    /**
     * The mode is read from the context once per execute and decides the branch on every pass of
     * the loop.
     */
    private boolean globalLock;

    /**
     * executes the activity to lock on a given ID.
     * 
     * @param context context of the running activity
     * 
     * @return success if the lock aquisition executed normally
     * 
     * @throws InterruptedException
     */
    @Override
    public AttemptStatus execute(ActivityContext context) throws InterruptedException {
        this.lockAquired = false;
        this.globalLock = context.isGlobalLock();
        
        // The check runs before the status changes to WAITING, so a rejected call never appears as
        // waiting.
        if (this.globalLock && context.getJobId() == 0) {
            // global locks are stored per job, so a job id is required
            String msg = "cannot aquire locks for jobs with no job id";
            logger.error(msg);
            context.setFailureReason( new EvMessageContainer(msg));
            return AttemptStatus.FAILED;
        }
        
        logger.info("acquiring lock on [" + this.name+"]");
        
        // WAITING also acts as the loop's stay signal: if anything else changes the status during
        // the wait, the next pass exits.
        context.setStatus(ProcessStatus.WAITING);
        context.setFailureReason("waiting to acquire lock [%s]" , this.name );
        
        // update the pending reason right now
        context.getJobManager().updatePendingReason();
        
        // get the time we started this guy up - this will be used for the timeout
        boolean timeoutEnabled = this.timeout != null;
        // Wall-clock start time, used to measure elapsed minutes for the timeout.
        long startTime = Calendar.getInstance().getTimeInMillis();
        
        while (true) {
            // Each attempt and the wait share context.getLock(). wait releases the monitor while
            // sleeping, so other threads can change the status or notify in the meantime.
            synchronized (context.getLock()) {
                if (this.globalLock == false) {
                    // local locks
                    try {
                        // An exception from the local lock fails the attempt at once, with no
                        // retry.
                        if (WorkflowLock.getInstance().aquireLock(context, this.name, this.releaseLockOnCompletion)) {
                            this.lockAquired = true;
                            logger.info( context.getJobId(), "retrieved lock for name [%s]", this.name);
                            return AttemptStatus.SUCCESS;
                        }
                        
                    } catch (EvFailureException excep) {
                        context.setFailureReason(excep.getMessageContainer());
                        return AttemptStatus.FAILED;
                    }
                }
                else {
                    // gainLock swallows its own errors and returns false, so a database failure is
                    // simply retried on the next pass until the timeout.
                    if (this.gainLock(context)) {
                        this.lockAquired = true;
                        logger.info( context.getJobId(), "retrieved lock for name [%s]", this.name);
                        return AttemptStatus.SUCCESS;
                    }
                }
                
                // check to see if we need to time out; a timeout of 0 fails right after the first attempt
                if (timeoutEnabled) {
                    // Elapsed time is truncated to whole minutes. With timeout 2, after 119
                    // seconds rtMin is 1, so the loop waits again; at 120 seconds it is 2 and the
                    // attempt fails. Because of the polling interval, the actual failure can come
                    // up to one interval later.
                    long rtMin = ((Calendar.getInstance().getTimeInMillis() - startTime) / (60 * 1000) );
                    if (this.timeout == 0 || rtMin >= this.timeout) {
                        // we timed out while waiting for this lock
                        logger.warn( context.getJobId(), "failing activity since acquire time has exceeded timeout value [%s]", this.timeout);
                        return AttemptStatus.FAILED;
                    }
                }
                
                if (context.getStatus() != ProcessStatus.WAITING) {
                    logger.info(context.getJobId(), "exiting activity since it has a status of [%s]", context.getStatus());
                    // repeat(0) together with SUCCESS ends the activity without acquiring the
                    // lock, and lockAquired stays false.
                    context.repeat(0);
                    return AttemptStatus.SUCCESS;
                }
                
                if (context.isRunning()) {
                    // wait a few seconds before trying to gain the lock again
                    context.getLock().wait(SLEEP_TIME);
                }
                else {
                    logger.info(context.getJobId(), "exiting activity since the workflow engine is shutting down");
                    context.repeat(0);
                    return AttemptStatus.SUCCESS;
                }
            }
        }
    }
    
    /**
     * Returns true only when the row the batch returns names this client and this process step.
     * Any exception is logged and turned into false.
     */
    private boolean gainLock(ActivityContext context) {
        // The reservation is closed in the finally block on every path, including the early
        // returns.
        CTEDBReservation res = WorkflowProperties.getInstance().getCommCellConnection().createReservation();
        
        try {
            PreparedStatement stmt = res.createStatement(GAIN_LOCK_QUERY);
            stmt.setString(1, name);
            stmt.setInt(2,context.getProcessStepId() );
            // The job id is narrowed to int to match the batch's int parameter.
            stmt.setInt(3,(int) context.getJobId() );
            stmt.setInt(4, WorkflowProperties.getInstance().getClient().getClientId());
            
            ResultSet rs = stmt.executeQuery();
            
            if (rs.next()) {
                if (rs.getInt("clientId") == WorkflowProperties.getInstance().getClient().getClientId() &&
                        rs.getInt("stepId") == context.getProcessStepId()) {
                    logger.info("successfully gained lock on [" + this.name +"]");
                    return (true);
                }
                else {
                    logger.debug("lock is currently held by step id [" + rs.getInt("stepId") +
                            "] on client [" + rs.getInt("clientId") + "]");
                    return (false);
                }
            }
            else {
                // No row should come back only if the batch itself misbehaves; it is treated as
                // not acquired, so the caller keeps polling.
                logger.error("no result returned from query [" + GAIN_LOCK_QUERY + "]");
                return (false);
            }
        }
        catch (Exception excep) {
            logger.error("failed to acquire the lock on [" + this.name +"], error: " +excep.getMessage());
            return (false);
        }
        finally {
            res.close();
        }
    }
}
