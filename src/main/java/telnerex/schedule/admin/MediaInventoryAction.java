/*
 * Creates a verify-inventory task for one medium in one library, using the media agent and
 * location given at construction, and submits it at once without a dialog. The constructor only
 * stores the four entities. Each call to actionPerformed builds a fresh task from them.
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

public class MediaInventoryAction extends XMLAction implements CommCellAware {
	private IContext context;

	public IContext getContext(){
		return context;
	}
		
	private LibraryEntity library;
	private MediaAgentEntity mediaAgent;
	private MediaEntity media;
	private LocationEntity location;
	
	public MediaInventoryAction(IContext context, LibraryEntity library, MediaAgentEntity mediaAgent, MediaEntity media, LocationEntity location) {
		super(AdminStringBank.media_inventory_action.getI18n());
		this.context = context;
		this.library = library;
		this.mediaAgent = mediaAgent;
		this.media = media;
		this.location = location;
	}
	
	/* (non-Javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed(ActionEvent event) {
		CVTask task = AdminTaskUtil.createMediaInventoryTask(getContext());
		// Defaults go in first, so the specific setters below replace any of the same fields the
		// defaults fill.
		setDefaultValuesForLibraryOptions(task.getJob().getOptions().getAdminOpts().getLibraryOption());
		task.getJob().getOptions().getAdminOpts().getLibraryOption().setLibrary(library);
		task.getJob().getOptions().getAdminOpts().getLibraryOption().setMediaAgent(mediaAgent);
		// The task takes a list of media; this action sends a one-element list.
		List<MediaEntity> mediaList = new ArrayList<MediaEntity>();
		mediaList.add(media);
		task.getJob().getOptions().getAdminOpts().getLibraryOption().setMedia(mediaList);
		// The location is set on the verify-media part of the library option, not on the library
		// option itself.
		task.getJob().getOptions().getAdminOpts().getLibraryOption().getVerifyMedia().setLocation(location);
		task.getJob().getOptions().getAdminOpts().getLibraryOption().setOperation(LibraryOperationType.VERIFY_INVENTORY);
		try {
			submitTask(task);
		} catch (RemoteException e) {
			// A failed submission is only printed; the user sees no message.
			e.printStackTrace();
		}
	}
}
