/*
 * On engine start, imports workflow definition XML files from the definitions folder under the
 * install folder into the CommCell. Each .xml file is decoded. A WorkflowDefinition is compared by
 * revision with the current WF_Definition row, found by unique GUID first and then by name, and is
 * sent to the WFSetWorkflow stored procedure only when the revisions differ. A file is deleted
 * whenever importFile returns without throwing, including when it was skipped as up to date or as
 * another type. A file whose import throws is kept, so it is tried again on the next start.
 */
package telnerex.cte.workflow.events.engine;

import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.cte.db.CTEDBReservation;
import telnerex.cte.workflow.WorkflowProperties;
import telnerex.cte.workflow.WorkflowRegistry;
import telnerex.cte.workflow.events.EngineStartHandler;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.msgs.Workflow.SetWorkflowRequest;
import telnerex.msgs.Workflow.WorkflowDefinition;
import telnerex.msgs.Workflow.WorkflowFlags;

import java.io.File;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import org.apache.commons.io.FileUtils;

/**
 Checks the definition folder and imports all XML files found in that folder.
 */
public class ImportWorkflowsEvent implements EngineStartHandler
{
    private final static CTELogger.LoggerInstance logger = CTELogger.getLogger( ImportWorkflowsEvent.class );
    private final static String IMPORT_FOLDER = "definitions";

    private final static String XML_FILE = ".xml";

    @Override
    public void onEngineStart()
    {
        File importFolder = new File( WorkflowRegistry.getInstance().getInstallFolder(), IMPORT_FOLDER );

        if ( importFolder.exists() && importFolder.isDirectory() )
        {
            // The logged count comes from list(), which also includes subfolders and non-XML
            // files, so it can exceed the number actually imported.
            logger.info( "importing [" + importFolder.list().length + "] workflow definitions from folder [" + importFolder.getAbsolutePath() + "]" );

            File[] files = importFolder.listFiles();

            for ( File f : files )
            {
                // Only readable regular files are considered, and the extension check is
                // case-insensitive, so .XML matches too.
                if ( f.isFile() && f.canRead() )
                {
                    if ( f.getName().toLowerCase().endsWith( ImportWorkflowsEvent.XML_FILE ) )
                    {
                        try
                        {
                            // Each file has its own try, so one bad file is logged and the loop
                            // goes on to the rest.
                            importFile( f );

                            if ( ! f.delete() )
                            {
                                logger.warn( "could not delete file [" + f.getAbsolutePath() + "]" );
                            }
                        }
                        catch ( Exception excep )
                        {
                            logger.error("failed to import xml file [" + f.getAbsolutePath() + "]", excep );
                        }
                    }
                }
            }
        }
        else
        {
            logger.info( "skip importing workflow definitions since folder [" + importFolder.getAbsolutePath() + "] doesn't exist" );
        }
    }

    private void importFile( File file ) throws Exception
    {
        String fileData = FileUtils.readFileToString( file, "UTF-8" );
        // The class of the decoded object decides the handling; anything other than a
        // WorkflowDefinition is logged by its class name and not imported.
        Object obj = XMLDecoder.decode( fileData );

        if ( obj instanceof WorkflowDefinition )
        {
            importWorkflow( file, (WorkflowDefinition) obj );
        }
        else
        {
            logger.error( "unknown file type [" + obj.getClass().getSimpleName() + "] from file [" + file.getAbsolutePath() + "]" );
        }
    }

    /**
     * Runs a query with one string parameter and returns the first column of the first row, or
     * null when there is no row. The reservation is closed in finally.
     */
    private String getCurrentRevisionSql( String sql, String param ) throws Exception
    {
        CTEDBReservation res = WorkflowProperties.getInstance().getCommCellConnection().createReservation();

        try
        {
            PreparedStatement stmt = res.createStatement( sql );
            stmt.setString( 1, param );

            ResultSet rs = stmt.executeQuery();
            if ( ! rs.next() )
                return null;

            return rs.getString( 1 );
        }
        finally
        {
            res.close();
        }
    }

    /**
     * The GUID lookup takes priority. The name lookup is used only when the GUID finds no row or
     * an empty revision.
     */
    private String getCurrentRevision( String workflowName, String workflowGuid ) throws Exception
    {
        String revision = getCurrentRevisionSql( "Select revision from WF_Definition Where uniqueGuid = ?", workflowGuid );

        if ( ( revision != null ) && ( revision.length() > 0 ) )
        {
            return revision;
        }

        revision = getCurrentRevisionSql( "Select revision from WF_Definition Where name = ?", workflowName );

        if ( ( revision != null ) && ( revision.length() > 0 ) )
        {
            return revision;
        }

        logger.debug( "could not find current definition for workflow [" + workflowName + "], guid [" + workflowGuid + "]," +
            " assuming new definition" );

        // The caller calls equals on this result directly, so this method must never return null.
        return "";  // empty string rather than null
    }

    private void importWorkflow( File file, WorkflowDefinition def ) throws Exception
    {
        if ( def.getName().length() == 0 )
        {
            logger.info( "xml file [" + file.getAbsolutePath() + "] does not appear to be a valid workflow definition" );
        }

        String curRev = getCurrentRevision( def.getName(), def.getUniqueGuid() );

        // When the file's revision equals the CommCell revision, this returns early and the caller
        // still deletes the file.
        if ( curRev.equals( def.getRevision() ) )
        {
            // the same workflow and revision already exists
            logger.debug( "skip importing workflow definition [" + def.getName() + "], guid [" + def.getUniqueGuid() + "] since revision [" +
                def.getRevision() + "] already exists on CommCell" );
            return;
        }

        logger.info( "importing workflow definition [" + def.getName() + "]," +
                " guid [" + def.getUniqueGuid() + "]," +
                " revision [" + def.getRevision() + "]" +
                " from file [" + file.getAbsolutePath() + "]" );

        // Every import carries CV_WORKFLOW, with the other bits ORed in from the definition; a
        // disabled, hidden definition gets CV_WORKFLOW | DISABLED | HIDDEN.
        int flags = WorkflowFlags.CV_WORKFLOW.getEnumValue();

        if ( def.getDisabled() )
            flags |= WorkflowFlags.DISABLED.getEnumValue();

        if ( def.getReadOnly() )
            flags |= WorkflowFlags.READONLY.getEnumValue();

        if ( def.getHidden() )
            flags |= WorkflowFlags.HIDDEN.getEnumValue();

        SetWorkflowRequest req = new SetWorkflowRequest();
        req.setWorkflow( def );
        req.setFlags( flags );

        // The request is serialized without an XML header and bound as the only parameter of the
        // stored procedure call.
        String reqXml = XMLEncoder.encodeWithoutXmlHeader( req );

        // Uses JDBC call escape syntax; only the first argument is bound, and the other two are
        // fixed in the text.
        String sql = "{call WFSetWorkflow(?,1,0)}";

        CTEDBReservation res = WorkflowProperties.getInstance().getCommCellConnection().createReservation();

        try
        {
            PreparedStatement stmt = res.createStatement( sql );
            stmt.setString( 1, reqXml );
            stmt.execute();
        }
        finally
        {
            res.close();
        }
    }
}
