/*
 * An action that submits a media inventory job set to DISCOVER_INVENTORY for one given media in a
 * library, through a given media agent and slot. The public constructor chains to the private one,
 * which stores the context and creates the task. It then fills in the task's library options.
 * actionPerformed submits the task directly, with no dialog.
 */
package telnerex.schedule.admin;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.CvEntities.LibraryEntity;
import telnerex.msgs.CvEntities.LocationEntity;
import telnerex.msgs.CvEntities.MediaAgentEntity;
import telnerex.msgs.CvEntities.MediaEntity;
import telnerex.msgs.TMMsg.LibraryOperationType;
import telnerex.schedule.CVTask;

import java.awt.event.ActionEvent;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class DiscoverMediaAction extends XMLAction implements CommCellAware {


    private IContext context;
    
    public IContext getContext()
	    {
		    return this.context;
		} 
    
    private DiscoverMediaAction(IContext context)
    {
        super(AdminStringBank.discoverMedia.getI18n());
        
        this.context = context;
        
		// getContext reads the field assigned just above, so this assignment must come first.
		task = AdminTaskUtil.createMediaInventoryTask(getContext());
        
    }

    private CVTask task;
 
    
    public DiscoverMediaAction(IContext context, LibraryEntity lib,
            MediaAgentEntity ma, MediaEntity media, LocationEntity slot) {
        
        this(context);
        // The defaults are set first so that the specific values written below override them.
        setDefaultValuesForLibraryOptions(task.getJob().getOptions().getAdminOpts().getLibraryOption());
               
        task.getJob().getOptions().getAdminOpts().getLibraryOption().setMediaAgent(ma);
        task.getJob().getOptions().getAdminOpts().getLibraryOption().setLibrary(lib);
        // The media list always holds exactly one entry, the media that was passed in.
        List list = new ArrayList();
        list.add(media);
        task.getJob().getOptions().getAdminOpts().getLibraryOption().setMedia(list);
        task.getJob().getOptions().getAdminOpts().getLibraryOption().getDiscoverBlindMedia().setLibrarySlot(slot);  
        task.getJob().getOptions().getAdminOpts().getLibraryOption().setOperation(LibraryOperationType.DISCOVER_INVENTORY);
    }
    
    public void actionPerformed(ActionEvent e) {

        try {
			submitTask(task);
        } catch (RemoteException ex) {
             // A remote failure is only printed to the error stream, and the user sees no message.
             ex.printStackTrace();
        }
    }
}
