/*
 * Keeps the client id saved in EngineProperties in step with the client the engine runs as. On
 * first boot it only records the id. When the saved id differs, it moves WF_Interaction records to
 * the new id through CommServUtils and then saves the new id.
 */
package telnerex.cte.workflow.events.engine;

import telnerex.cte.workflow.EngineProperties;
import telnerex.cte.workflow.WorkflowProperties;
import telnerex.cte.workflow.events.EngineStartHandler;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.cte.workflow.utils.CommServUtils;

public class CheckClientChange implements EngineStartHandler
{
    private final static CTELogger.LoggerInstance logger = CTELogger.getLogger( CheckClientChange.class );

    @Override
    public void onEngineStart()
    {
        Integer cid = EngineProperties.getInstance().getClientId();

        if ( cid == null )
        {
            // first boot, set client id
            EngineProperties.getInstance().setClientId( WorkflowProperties.getInstance().getClient().getClientId() );
            return;
        }

        // cid is a boxed Integer, so equals compares the values where == would compare references.
        if ( ! cid.equals( WorkflowProperties.getInstance().getClient().getClientId() ) )
        {
            logger.info( "client id has changed from [" + cid + "] to [" + WorkflowProperties.getInstance().getClient().getClientId() + "]" +
                ", updating CommServ database" );

            try
            {
                CommServUtils.updateInteractionClientId( cid, WorkflowProperties.getInstance().getClient().getClientId() );
                // The id is saved only after the update succeeds, so a failed update keeps the old
                // id and the move is tried again on the next start.
                EngineProperties.getInstance().setClientId( WorkflowProperties.getInstance().getClient().getClientId() );
            }
            catch ( Exception excep )
            {
                logger.error( "failed to update client id information in WF_Interaction table", excep );
            }
        }
    }
}
