/*
 * Builds an erase-media task for one library and media agent, lets the user edit it in a task
 * dialog, and submits it only when the dialog returns OK. The constructor only stores its four
 * arguments. actionPerformed creates the task from the stored context, applies default library
 * options, and then replaces the library, erase library type and media agent with the stored
 * values, so these values take precedence over the defaults. A RemoteException from submission is
 * shown to the user as an error message and is not rethrown.
 */
package telnerex.schedule.admin;

import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.CvEntities.LibraryEntity;
import telnerex.msgs.CvEntities.MediaAgentEntity;
import telnerex.msgs.TMMsg.LibraryType;
import telnerex.schedule.CVTask;
import telnerex.schedule.TaskPanelFactory;
import telnerex.schedule.common.TaskDialog;

import java.awt.event.ActionEvent;
import java.rmi.RemoteException;

public class EraseSpareMediaAction
    extends XMLAction
    implements CommCellAware
{
    //--------------------------------------------------------------------------
    // FIELDS
    //--------------------------------------------------------------------------

    private IContext context;
    private LibraryEntity library;
    private LibraryType libraryType;
    private MediaAgentEntity mediaAgent;
    
    //--------------------------------------------------------------------------
    // CONSTRUCTORS
    //--------------------------------------------------------------------------

    /**
     * The constructor.
     * @param context The context.
     */
    public EraseSpareMediaAction( IContext context, LibraryEntity library, LibraryType libraryType, MediaAgentEntity mediaAgent )
    {
        // The action's label is the localized erase-spare-media string.
        super( AdminStringBank.eraseSpareMedia.getI18n() );
        this.context = context;
        this.library = library;
        this.libraryType = libraryType;
        this.mediaAgent = mediaAgent;
    }
    
    //--------------------------------------------------------------------------
    // ACTIONS
    //--------------------------------------------------------------------------

    @SuppressWarnings("deprecation")
    @Override
    public void actionPerformed( ActionEvent event )
    {
        CVTask task = AdminTaskUtil.createEraseMediaTask( getContext() );
        setDefaultValuesForLibraryOptions(task.getJob( ).getOptions( ).getAdminOpts( ).getLibraryOption( ));
        task.getJob().getOptions().getAdminOpts().getLibraryOption().setLibrary( library );
        task.getJob().getOptions().getAdminOpts().getLibraryOption().getEraseMedia().setLibraryType( libraryType );
        task.getJob().getOptions().getAdminOpts().getLibraryOption().setMediaAgent(mediaAgent);
        // The cast expects the factory created for an erase-media task to be an
        // EraseSpareMediaTaskPanelFactory; any other factory type throws ClassCastException here.
        EraseSpareMediaTaskPanelFactory tpf = (EraseSpareMediaTaskPanelFactory) TaskPanelFactory.createFactory( task );
        // Any result other than OK discards the task without submitting it.
        if ( TaskDialog.showDialog( tpf ) == TaskDialog.OK )
        {
            try
            {
                submitTask( task );
            }
            
            catch ( RemoteException e )
            {
                Utilities.showErrorMessage( e.getMessage() ); 
            }
        }
    }
    
    //--------------------------------------------------------------------------
    // ACCESSORS
    //--------------------------------------------------------------------------

    public IContext getContext() {
		return context;
	}

}
