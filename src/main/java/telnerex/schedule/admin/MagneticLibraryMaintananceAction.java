/*
 * Builds and submits a magnetic library task for one library, choosing the kind by the copy id
 * given at construction. A nonzero copy id produces a volume reconciliation task that is
 * associated with that copy and submitted at once, without a dialog. A zero copy id produces a
 * maintenance task that is shown in the task dialog and submitted only if the user confirms. The
 * single action passed to the constructor is carried into the reconciliation task's action list.
 */
package telnerex.schedule.admin;

import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.CvEntities.DriveEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.LibraryEntity;
import telnerex.msgs.TMMsg.LibraryOperationType;
import telnerex.schedule.CVTask;
import telnerex.schedule.TaskPanelFactory;
import telnerex.schedule.common.TaskDialog;

import java.awt.event.ActionEvent;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class MagneticLibraryMaintananceAction extends XMLAction implements CommCellAware {
	private IContext context;

	public IContext getContext(){
		return context;
	}
		
	protected LibraryEntity library;
	protected CVTask task;
	
	public MagneticLibraryMaintananceAction(IContext context, LibraryEntity library, int archiveGroupCopyId, int action) {
		super(AdminStringBank.export_media_location.getI18n());
		this.context = context;
		this.library = library;
		this.archiveGroupCopyId = archiveGroupCopyId;
		// The constructor adds exactly one action, so the list handed to the reconciliation task
		// holds just this value.
		actions.add(action);
		DriveEntity drive = new DriveEntity();
		// The copy id is stored as the drive id of the single drive entity; the reconciliation
		// branch sends this list through setDriveIds.
		drive.setDriveId(this.archiveGroupCopyId);
		drive.setDriveName("");
		drive.set_type_(EntityType.DRIVE_ENTITY);
		driveIds.add(drive);
	}
	
	int archiveGroupCopyId = 0;
	List<Integer> actions = new ArrayList<Integer>();
	List<DriveEntity> driveIds = new ArrayList<DriveEntity>();
	
	/* (non-Javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed(ActionEvent event) {
		// Zero is the field's default and selects the dialog-driven maintenance path below.
		if(this.archiveGroupCopyId != 0)
		{
			task = AdminTaskUtil.createMagneticLibVolReconTask(getContext());
			// Defaults are applied before the specific setters below, so any of those fields the
			// defaults fill are then replaced.
			this.setDefaultValuesForLibraryOptions(task.getJob().getOptions().getAdminOpts().getLibraryOption());
			task.getJob().getOptions().getAdminOpts().getLibraryOption().setLibrary(library);
			GenericEntity activity = new GenericEntity();
			activity.setCopyId(this.archiveGroupCopyId);
			List<GenericEntity> activities = new ArrayList<GenericEntity>();
			activities.add(activity);
			task.getTaskInfo().setAssociations(activities);
			task.getJob().getOptions().getAdminOpts().getLibraryOption().setOperation(LibraryOperationType.MM_MAG_LIB_VOL_RECON);
			task.getJob().getOptions().getAdminOpts().getLibraryOption().getMagneticLibraryMaintananceOption().setActions(actions);
			task.getJob().getOptions().getAdminOpts().getLibraryOption().setDriveIds(driveIds);

			try {
				submitTask(task);
			} catch (RemoteException e) {
				// In this branch a failed submission is only printed; the maintenance branch shows
				// it to the user instead.
				e.printStackTrace();
			}
		}
		else{
			task = AdminTaskUtil.createMagneticLibraryMaintananceTask(getContext());
			// The cast needs createFactory to return the maintenance factory for this task, or it
			// throws ClassCastException.
			MagneticLibraryMaintenanceTaskPanelFactory factory = (MagneticLibraryMaintenanceTaskPanelFactory) TaskPanelFactory.createFactory(task);
			this.setDefaultValuesForLibraryOptions(task.getJob().getOptions().getAdminOpts().getLibraryOption());
			task.getJob().getOptions().getAdminOpts().getLibraryOption().setLibrary(library);
			task.getJob().getOptions().getAdminOpts().getLibraryOption().setOperation(LibraryOperationType.MM_MAG_LIB_MAINTENANCE);
			if (TaskDialog.showDialog(factory) == TaskDialog.OK) {
				try {
					submitTask(task);
				} catch (RemoteException e) {
					Utilities.showErrorMessage(e.getMessage());
				}
			}
		}
	}
}
