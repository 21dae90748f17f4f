/*
 * On engine start, re-imports the workflow_apiActivities.jar package when the jar is newer than
 * the CommCell's record of it. It reads the jar's BuildDate manifest attribute as Unix seconds and
 * compares that with Modified on the matching WF_SchemaLocation row. If the jar is newer, it
 * refreshes the package through PackageImporter and saves the build time as the new Modified.
 * Every failure is logged and ends the step.
 */
package telnerex.cte.workflow.events.engine;

import telnerex.cte.db.CTEDBException;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.PackageImporter;
import telnerex.cte.workflow.db.cs.WF_SchemaLocation_t;
import telnerex.cte.workflow.events.EngineStartHandler;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.cte.workflow.utils.WorkflowUtils;
import telnerex.msgs.CvEntities.UserEntity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.jar.Attributes;
import java.util.jar.JarFile;

public class ImportAPIActivities implements EngineStartHandler
{
    private final static CTELogger.LoggerInstance logger = CTELogger.getLogger( ImportAPIActivities.class );

    private final static String api_activities = "workflow_apiActivities.jar";

    @Override
    public void onEngineStart()
    {
        // find the WF_SchemaLocation record
        WF_SchemaLocation_t schemaLocation = new WF_SchemaLocation_t();

        // The jar file name is matched as LocationUrl, so the row must be stored under exactly
        // that name.
        String sWhere = String.format("LocationUrl = '%s'", api_activities );

        try
        {
            if ( ! schemaLocation.fill( sWhere ) )
            {
                logger.error( "cannot find WF_SchemaLocation package [" + api_activities + "]" );
                return;
            }
        }
        catch ( CTEDBException e )
        {
            logger.error( "failed to retrieve WF_SchemaLocation package [" + api_activities + "]", e );
            return;
        }

        int pt;

        try
        {
            // The build time must be strictly greater than Modified. An equal value counts as up
            // to date, so after a successful import and save, later starts skip it.
            pt = getPackageTimestamp();
        }
        catch ( Exception e )
        {
            logger.error( "failed to retrieve build time of package [" + api_activities + "]", e );
            return;
        }

        // compare timestamp on WF_SchemaLocation and jar manifest
        if ( pt > schemaLocation.Modified.get() )
        {
            // The import runs as user name admin with id 2.
            UserEntity user = new UserEntity();
            user.setUserName( "admin" );
            user.setUserId( 2 );

            try
            {
                PackageImporter.refresh( schemaLocation, user );
            }
            catch ( EvFailureException e )
            {
                logger.error( "failed to import api activity package [" + api_activities + "]" );
                // Returning before the save keeps the old Modified value, so the import is tried
                // again on the next start.
                return;
            }

            // If the save below fails, the import has already taken effect and the next start
            // imports again.
            schemaLocation.Modified.set( pt );

            try
            {
                schemaLocation.save();
            }
            catch ( CTEDBException e )
            {
                logger.error( "failed to save WF_SchemaLocation for package [" + api_activities + "]", e );
            }
        }
        else
        {
            logger.info( "package [" + api_activities + "] up to date" );
        }
    }

    private int getPackageTimestamp() throws Exception
    {
        // Finds the jar beside the code source that holds this class, in the same parent folder.
        File installFolder = new File( ImportAPIActivities.class.getProtectionDomain().getCodeSource().getLocation().toURI() ).getParentFile();
        JarFile jar = new JarFile( new File( installFolder, api_activities ) );

        try
        {
            Attributes attributes = jar.getManifest().getMainAttributes();
            SimpleDateFormat sdf = new SimpleDateFormat( "MM/dd/yyyy HH:mm" );
            // BuildDate must follow MM/dd/yyyy HH:mm and is parsed in the default time zone. A
            // missing manifest or attribute throws here and is reported as a failure to read the
            // build time.
            Date date = sdf.parse( attributes.getValue("BuildDate") );

            // The seconds value is narrowed to int to match Modified.
            return Long.valueOf( WorkflowUtils.getUnixTime( date ) ).intValue();
        }
        finally
        {
            // Closing in finally releases the jar whether or not parsing succeeds.
            jar.close();
        }
    }
}
