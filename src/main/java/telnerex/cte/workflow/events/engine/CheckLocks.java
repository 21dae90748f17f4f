/*
 * Runs once at engine start as a single parameterised DELETE on a CommCell reservation. Any
 * failure is logged rather than thrown, and the reservation is closed in finally on both paths.
 */
package telnerex.cte.workflow.events.engine;

import telnerex.cte.db.CTEDBReservation;
import telnerex.cte.workflow.WorkflowProperties;
import telnerex.cte.workflow.events.EngineStartHandler;
import telnerex.cte.workflow.logger.CTELogger;

import java.sql.PreparedStatement;

// Removes rows in WF_Lock table of this client whose jobs are no longer known to the job controller.
public class CheckLocks implements EngineStartHandler
{
    private final static CTELogger.LoggerInstance logger = CTELogger.getLogger( CheckLocks.class );

    /**
     * The subquery reads with nolock, so it does not wait on locks held on the job table. Only the
     * client id is bound as a parameter.
     */
    private final static String SQL = "DELETE FROM WF_Lock WHERE clientId = ? AND " +
            "jobId NOT IN (SELECT jobId From JMAdminJobInfoTable with(nolock))";

    @Override
    public void onEngineStart()
    {
        CTEDBReservation res = WorkflowProperties.getInstance().getCommCellConnection().createReservation();

        try
        {
            PreparedStatement stmt = res.createStatement( CheckLocks.SQL );
            stmt.setInt( 1, WorkflowProperties.getInstance().getClient().getClientId() );

            // executeUpdate returns the number of deleted rows; nothing is logged when it is zero.
            int rows = stmt.executeUpdate();
            if ( rows > 0 )
            {
                logger.info( "removed [" + rows + "] rows from WF_Lock table since the jobs were no longer running" );
            }
        }
        catch ( Exception excep )
        {
            logger.error( "failed to check stale rows from WF_Lock table", excep );
        }
        finally
        {
            res.close();
        }
    }
}
