/*
 * Deploys, on engine start, each selected WF_Definition row whose workflow id and version are not
 * present in both the WF_Deployments and WF_Deploy tables. The work runs as a task on
 * ThreadManager, so engine start does not wait for it. A first pass deploys every such definition.
 * Definitions that failed only because manager.missingWorkflowActivity was set are collected and
 * deployed once more in a second pass. When the auto-deployment property was unset or zero, a
 * completed run sets it to 1, so later starts look only at CV_WORKFLOW definitions.
 */
package telnerex.cte.workflow.events.engine;

import telnerex.cte.db.CTEDBException;
import telnerex.cte.workflow.DeploymentManager;
import telnerex.cte.workflow.EngineProperties;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.ThreadManager;
import telnerex.cte.workflow.db.cs.WF_Definition_t;
import telnerex.cte.workflow.db.cs.WF_Deploy_t;
import telnerex.cte.workflow.db.engine.WF_Deployments_t;
import telnerex.cte.workflow.events.EngineStartHandler;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.cte.workflow.schema.SchemaManager;
import telnerex.msgs.CvEntities.UserEntity;
import telnerex.msgs.Workflow.WorkflowFlags;

import java.util.ArrayList;
import java.util.List;

public class AutoDeploymentCheck implements EngineStartHandler
{
    private final static CTELogger.LoggerInstance logger = CTELogger.getLogger( AutoDeploymentCheck.class );

    @Override
    public void onEngineStart()
    {
        // Handing the task to ThreadManager lets onEngineStart return at once; every failure
        // inside the task is only logged.
        ThreadManager.getInstance().execute( new DeploymentTask() );
    }

    private static class DeploymentTask implements Runnable
    {
        public void run()
        {
            // Null or 0 means auto deployment has not been switched off yet; that state both
            // widens the selection below and is cleared at the end of run.
            Integer ad = EngineProperties.getInstance().getAutoDeployment();

            String sWhere;

            if ( ( ad == null ) || ( ad.intValue() == 0 ) )
            {
                // Matches rows with either the AUTODEPLOY or the CV_WORKFLOW bit set; each test
                // masks a single bit and compares it with itself, so other flag bits never affect
                // the match.
                sWhere = String.format("((flags & %s) = %s) OR ((flags & %s) = %s)",
                    WorkflowFlags.AUTODEPLOY.getEnumValue(), WorkflowFlags.AUTODEPLOY.getEnumValue(),
                    WorkflowFlags.CV_WORKFLOW.getEnumValue(), WorkflowFlags.CV_WORKFLOW.getEnumValue() );
            }
            else
            {
                // Once auto deployment is off, only CV_WORKFLOW definitions are checked on each
                // start.
                sWhere = String.format("(flags & %s) = %s",
                    WorkflowFlags.CV_WORKFLOW.getEnumValue(), WorkflowFlags.CV_WORKFLOW.getEnumValue() );

            }

            List<WF_Definition_t> definitions;

            try
            {
                definitions = WF_Definition_t.select( sWhere );
            }
            catch ( CTEDBException excep )
            {
                logger.error("failed to select from WF_Definition table using where clause [" + sWhere + "]", excep );
                // Returning here skips the property update at the end, so the wider selection is
                // tried again on the next start.
                return;
            }

            // An empty selection also returns before the property update.
            if ( definitions.size() == 0 )
                return;

            SchemaManager schemaManager;

            try
            {
                schemaManager = SchemaManager.newInstance();
            }
            catch ( EvFailureException excep )
            {
                logger.error("failed to auto deploy workflows" );
                return;
            }

            // Deployments are made as the user with id 1; no other field of the entity is set.
            UserEntity user = new UserEntity();
            user.setUserId( 1 );

            try
            {
                // The second pass runs with retry true, so it collects nothing further and its
                // failures are logged as errors.
                List<WF_Definition_t> retry = deployDefinitions( definitions, schemaManager, user, false );

                if ( retry.size() > 0 )
                    deployDefinitions( retry, schemaManager, user, true );
            }
            finally
            {
                // Closing in finally releases the schema manager after both passes, even if a
                // deploy call throws an unchecked exception.
                schemaManager.close();
            }

            // The property is switched off even when some deployments failed, because
            // per-definition failures are only logged and never reach this point.
            if ( ( ad == null ) || ( ad.intValue() == 0 ) )
            {
                // turn off auto deploy
                EngineProperties.getInstance().setAutoDeployment( 1 );
            }
        }

        /**
         * Returns the definitions that threw with missingWorkflowActivity set while retry is
         * false; a database error during the version check skips that definition without deploying
         * it.
         */
        private List<WF_Definition_t> deployDefinitions( List<WF_Definition_t> definitions, SchemaManager schemaManager, UserEntity user, boolean retry )
        {
            List<WF_Definition_t> retryList = new ArrayList<>();

            for ( WF_Definition_t d : definitions )
            {
                boolean versionDeployed;

                try
                {
                    // Both tables must hold the id and version. Because && short-circuits,
                    // WF_Deploy is queried only when WF_Deployments already has the row. A row in
                    // WF_Deployments but not in WF_Deploy still leads to a deploy.
                    versionDeployed =
                            isVersionDeployed( d.WorkflowId.get(), d.Version.get() ) &&
                                    isCSVersionDeployed( d.WorkflowId.get(), d.Version.get() );
                }
                catch ( CTEDBException excep )
                {
                    logger.error( "error checking deployment information from WF_Deployments", excep );
                    continue;
                }

                if ( ! versionDeployed )
                {
                    DeploymentManager manager = new DeploymentManager( schemaManager, new DeploymentManager.WFDefinition( d ), user );

                    try
                    {
                        logger.info( "auto deploying workflow [%s] with version [%s]", d.Name.get(), d.Version.get() );

                        DeploymentManager.deploy(manager, d, user, schemaManager );
                    }
                    catch ( EvFailureException excep )
                    {
                        // The flag is read from the manager built for this definition, and a new
                        // manager is created per definition, so the flag never carries over from
                        // an earlier one.
                        if ( manager.missingWorkflowActivity && ! retry )
                        {
                            logger.info( "could not deploy workflow [%s] due to missing activty, will retry", d.Name.get() );
                            retryList.add( d );
                        }
                        else
                        {
                            logger.error("failed to auto deploy workflow [" + d.Name.get() + "]");
                        }

                        continue;
                    }
                }
                else
                {
                    logger.trace( "internal workflow [%s] with version [%s] is up to date", d.Name.get(), d.Version.get() );
                }
            }

            return retryList;
        }

        /**
         * Uses fill's boolean result as the answer to whether a WF_Deployments row matches the id
         * and version.
         */
        private boolean isVersionDeployed( int workflowId, int version ) throws CTEDBException
        {
            WF_Deployments_t deployment = new WF_Deployments_t();
            String depWhere = String.format("WorkflowId = %s AND Version = %s", workflowId, version );

            return deployment.fill( depWhere );
        }

        /**
         * Runs the same check against WF_Deploy.
         */
        private boolean isCSVersionDeployed( int workflowId, int version ) throws CTEDBException
        {
            WF_Deploy_t deployment = new WF_Deploy_t();
            String depWhere = String.format("WorkflowId = %s AND Version = %s", workflowId, version );

            return deployment.fill( depWhere );
        }
    }
}
