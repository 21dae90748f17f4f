/*
 * Builds a media inventory task that discovers new media in a library. It works in one of two
 * modes: a count of media, set by the first constructor, or a single slot, set by the second. Each
 * constructor stores the context, creates the task, applies default library options and then
 * writes its mode's settings. actionPerformed opens the task dialog through the factory created
 * for this task and tells the factory which mode is in use. It submits the task only when the
 * dialog is confirmed.
 */
package telnerex.schedule.admin;

import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.CvEntities.LibraryEntity;
import telnerex.msgs.CvEntities.LocationEntity;
import telnerex.msgs.CvEntities.SpareMediaGroupEntity;
import telnerex.msgs.TMMsg.LibraryOperationType;
import telnerex.msgs.TMMsg.LibraryOption;
import telnerex.schedule.CVTask;
import telnerex.schedule.TaskPanelFactory;
import telnerex.schedule.common.TaskDialog;

import java.awt.event.ActionEvent;
import java.rmi.RemoteException;

public class DiscoverNewMediaAction extends XMLAction implements CommCellAware {


    private IContext context;
    
    public IContext getContext()
    {
	    return this.context;
	} 

    private CVTask task;
    /**
     * Only the slot constructor sets this to true. The value is passed to the panel factory so
     * that the dialog matches the mode.
     */
    private boolean discoverBySlot = false;
   
  
    
    public DiscoverNewMediaAction(IContext context, int noOfMedia, LibraryEntity lib,
            SpareMediaGroupEntity group, boolean importMedia, boolean cleaningMedia)
    {
        super(AdminStringBank.discoverNewMedia.getI18n());
        
        this.context = context;
		task = AdminTaskUtil.createMediaInventoryTask(getContext());
        // The defaults go in before the operation and the specific options, so those later writes
        // win.
        setDefaultValuesForLibraryOptions(task.getJob().getOptions().getAdminOpts().getLibraryOption());
        task.getJob().getOptions().getAdminOpts().getLibraryOption().setOperation(LibraryOperationType.DISCOVER_INVENTORY);
        LibraryOption option = task.getJob().getOptions().getAdminOpts().getLibraryOption();
        option.setLibrary(lib);
        // In count mode the requested count and the import and cleaning flags are all written to
        // the DiscoverNewMediaOption.
        option.getDiscoverNewMediaOption().setNumberOfMediaToDiscover(noOfMedia);
        option.getDiscoverNewMediaOption().setImportingMedia(importMedia);
        option.getDiscoverNewMediaOption().setCleaningMedia(cleaningMedia);

            
    }
    
    public DiscoverNewMediaAction(IContext context, LibraryEntity lib, LocationEntity slot,
            boolean cleaningMedia)
    {
        super(AdminStringBank.discoverNewMedia.getI18n());
        
        this.context = context;
        this.discoverBySlot = true;
		task = AdminTaskUtil.createMediaInventoryTask(getContext());
		setDefaultValuesForLibraryOptions(task.getJob().getOptions().getAdminOpts().getLibraryOption());
        task.getJob().getOptions().getAdminOpts().getLibraryOption().setOperation(LibraryOperationType.DISCOVER_INVENTORY);
        LibraryOption option = task.getJob().getOptions().getAdminOpts().getLibraryOption();
        option.setLibrary(lib);
        // In slot mode the count is fixed at 1 on the count option. The cleaning flag, the slot
        // and a default group id of -1 go to the by-slot option instead.
        option.getDiscoverNewMediaOption().setNumberOfMediaToDiscover(1);
        option.getDiscoverNewMediaBySlot().setCleaningMedia(cleaningMedia);
        option.getDiscoverNewMediaBySlot().setLibrarySlot(slot);
        option.getDiscoverNewMediaBySlot().setDefaultGroupId(-1);
    }
    
    public void actionPerformed(ActionEvent e)
    {
    		
    		
        // The cast assumes createFactory returns a DiscoverNewMediaTaskPanelFactory for this task.
        // Any other factory type would throw ClassCastException.
        DiscoverNewMediaTaskPanelFactory factory = (DiscoverNewMediaTaskPanelFactory)TaskPanelFactory.createFactory(task);
        factory.setDiscoverBySlot(discoverBySlot);
        final String ret = TaskDialog.showDialog(factory);
        // The task is submitted only when the result is the TaskDialog.OK constant. Any other
        // result leaves the task unsubmitted.
        if (ret == TaskDialog.OK) {
            try {
               submitTask(task);
            } catch (RemoteException ex) {
                // A remote failure is shown to the user as an error dialog with the exception's
                // message.
                Utilities.showErrorMessage(ex.getMessage());
            }
        }
    }
}
