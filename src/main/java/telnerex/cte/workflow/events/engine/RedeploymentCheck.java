/*
 * On engine start, redeploys the newest WF_Deployments record of every workflow in WF_Definition
 * when the redeployment property is non-zero. It then resets the property to 0, so each request
 * runs once. A null property is set to 0 and nothing is redeployed.
 */
package telnerex.cte.workflow.events.engine;

import telnerex.cte.db.CTEDBException;
import telnerex.cte.workflow.DeploymentManager;
import telnerex.cte.workflow.EngineProperties;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.db.cs.WF_Definition_t;
import telnerex.cte.workflow.db.engine.WF_Deployments_t;
import telnerex.cte.workflow.events.EngineStartHandler;
import telnerex.cte.workflow.logger.CTELogger;

import java.util.List;

public class RedeploymentCheck implements EngineStartHandler
{
    private final static CTELogger.LoggerInstance logger = CTELogger.getLogger( RedeploymentCheck.class );

    @Override
    public void onEngineStart()
    {
        Integer rd = EngineProperties.getInstance().getReDeployment();

        if ( rd == null )
        {
            // no redeployment

            EngineProperties.getInstance().setReDeployment( 0 );
            return;
        }

        // Any non-zero value requests redeployment.
        if ( rd.intValue() == 0 )
            return;

        logger.info( "redeploying the latest deployed version of all workflows" );

        List<WF_Definition_t> definitions;

        try
        {
            definitions = WF_Definition_t.select();
        }
        catch ( CTEDBException excep )
        {
            logger.error( "failed to retrieve workflows from WF_Definition table", excep );
            // Returning here leaves the property non-zero, so redeployment is tried again on the
            // next start.
            return;
        }

        for ( WF_Definition_t d : definitions )
        {
            WF_Deployments_t deployment = new WF_Deployments_t();
            String depWhere = String.format( "WorkflowId = %s", d.WorkflowId.get() );

            try
            {
                // Ordering by DeploymentId DESC gives fill the highest id first, which is taken as
                // the latest deployment. Workflows with no deployment row are skipped.
                if ( ! deployment.fill( depWhere, "DeploymentId DESC" ) )
                {
                    logger.debug( "no deployment information found for workflow [%s]", d.Name.get() );
                    continue;
                }
            }
            catch ( CTEDBException excep )
            {
                logger.error( "failed to retrieve WF_Deployments record for workflow id [" + d.WorkflowId.get() + "]", excep );
                continue;
            }

            try
            {
                DeploymentManager.redeploy( deployment );
            }
            catch ( EvFailureException excep )
            {
                // A failed redeploy is logged and the loop moves on. The property is still reset
                // afterwards, so failed workflows are not retried automatically.
                logger.error( "failed to re-deploy workflow [" + d.Name.get() + "], deploymentId [" + deployment.DeploymentId.get() + "]" );
            }
        }

        // redeployment finished, turn off the redeployment

        EngineProperties.getInstance().setReDeployment( 0 );
    }
}
