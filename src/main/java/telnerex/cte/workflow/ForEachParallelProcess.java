/*
 * Wraps the process run for one for-each item so that, when continueOnFailure is on, a FAILED or
 * PENDING status is held here instead of being passed to the parent class, and getStatus reports
 * that held value ahead of the parent's.
 */
package telnerex.cte.workflow;

import telnerex.cte.common.workflow.ProcessStatus;
import telnerex.cte.workflow.db.engine.WF_SuperProcess_t;
import telnerex.cte.workflow.logger.CTELogger;

public class ForEachParallelProcess  extends ParellelProcess
{
    private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(ForEachParallelProcess.class);

    /**
     * Null until a FAILED or PENDING status is held back; nothing here resets it, so once set it
     * overrides the parent's status in getStatus.
     */
    private ProcessStatus tempStatus = null;

    private boolean continueOnFailure;

    public ForEachParallelProcess(ActivityContext context, WF_SuperProcess_t superProcessRecord, boolean continueOnFailure) throws EvFailureException
    {
        super(context, superProcessRecord);

        this.continueOnFailure = continueOnFailure;
    }

    @Override
    public void setStatus(ProcessStatus status)
    {
        if(continueOnFailure)
        {
            if(status == ProcessStatus.FAILED || status == ProcessStatus.PENDING)
            {
                logger.debug(getJobId(), "skipping updating the status to [%s] since "+
                                            "continueOnFailure is set to true", status.toString());

                tempStatus = status;
                return;
            }
        }

        super.setStatus(status);
    }

    @Override
    public ProcessStatus getStatus()
    {
        if(tempStatus == null)
            return super.getStatus();

        return tempStatus;
    }

}
