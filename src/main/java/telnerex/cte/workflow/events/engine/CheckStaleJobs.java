/*
 * Runs only when the registry's isEnableStateJobCheck flag is on. It builds a comma-separated list
 * of job ids from WF_Process rows with state 1. It then selects this client's JMAdminJobInfoTable
 * jobs of the registry's op type that are not in that list. Each match is logged, its WF_Process
 * record is fetched from the engine, and the record is passed to JobManager.completeJob.
 */
package telnerex.cte.workflow.events.engine;

import telnerex.cte.workflow.JobManager;
import telnerex.cte.workflow.WorkflowEngine;
import telnerex.cte.workflow.WorkflowProperties;
import telnerex.cte.workflow.WorkflowRegistry;
import telnerex.cte.workflow.db.cs.JMAdminJobInfoTable_t;
import telnerex.cte.workflow.db.engine.WF_Process_t;
import telnerex.cte.workflow.events.EngineStartHandler;
import telnerex.cte.workflow.logger.CTELogger;

import java.util.List;

// On engine start, completes jobs in Job Controller for this engine that are not running in WF_Process.
public class CheckStaleJobs implements EngineStartHandler
{
    private final static CTELogger.LoggerInstance logger = CTELogger.getLogger( CheckStaleJobs.class );

    @Override
    public void onEngineStart()
    {
        if ( WorkflowRegistry.getInstance().isEnableStateJobCheck() )
        {
            try
            {
                doWork();
            }
            catch ( Throwable excep )
            {
                // Catching Throwable keeps any failure, errors included, from leaving
                // onEngineStart.
                logger.error( "failed to check for stale jobs", excep );
            }
        }
    }

    /**
     * Joins the ids with commas and no spaces: jobs 101 and 102 give "101,102", and no rows give
     * an empty string.
     */
    private String getCurrentJobs() throws Exception
    {
        List<WF_Process_t> rows = WF_Process_t.select("state = 1" );

        StringBuilder sb = new StringBuilder();

        boolean appendComma = false;

        for ( WF_Process_t r : rows )
        {
            if ( appendComma )
            {
                sb.append(",");
            }
            else
            {
                appendComma = true;
            }

            sb.append( r.jobId.get() );
        }

        return sb.toString();
    }

    private void doWork() throws Exception
    {
        // retrieve list of all current running jobs from WF_Process table
        String currentJobs = getCurrentJobs();

        Integer cid = WorkflowProperties.getInstance().getClient().getClientId();

        String sWhere;

        // An empty list would produce NOT IN (), which is invalid SQL, so the clause is dropped
        // and every job of this op type for the client counts as stale.
        if ( currentJobs.length() > 0 )
        {
            sWhere = String.format("opType = %s AND cloudId = %s AND jobId NOT IN (%s)", WorkflowRegistry.getInstance().getJMOpType(), cid, currentJobs );
        }
        else
        {
            sWhere = String.format("opType = %s AND cloudId = %s", WorkflowRegistry.getInstance().getJMOpType(), cid );
        }

        List<JMAdminJobInfoTable_t> rows = JMAdminJobInfoTable_t.select( sWhere );

        for ( JMAdminJobInfoTable_t r : rows )
        {
            logger.warn( "found stale job in job controller [" + r.jobId.get() + "]" );

            // Each stale job's record comes from the engine and is completed one at a time; an
            // exception stops the loop and reaches the Throwable handler.
            WF_Process_t p = WorkflowEngine.getInstance().getJobRecord( r.jobId.get(), 2 );
            JobManager.completeJob( p );
        }
    }
}
