/*
 * Menu action that schedules cleaning for specific drives of a library. When it runs, it builds a
 * clean-drive task from the context and applies the default library option values. It then sets
 * the invocation source to DRIVE and writes the library, media agent, drive list and scheduled
 * drive-cleaning operation into the task's library option. The task dialog comes from the factory
 * that TaskPanelFactory picks for that task, and the task is submitted only when the dialog
 * returns OK.
 */
package telnerex.schedule.admin;

import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.CvEntities.DriveEntity;
import telnerex.msgs.CvEntities.LibraryEntity;
import telnerex.msgs.CvEntities.MediaAgentEntity;
import telnerex.msgs.TMMsg.InvokedFrom;
import telnerex.msgs.TMMsg.LibraryOperationType;
import telnerex.schedule.CVTask;
import telnerex.schedule.TaskPanelFactory;
import telnerex.schedule.common.TaskDialog;

import java.awt.event.ActionEvent;
import java.rmi.RemoteException;
import java.util.List;

public class  CleanDrivesAction extends XMLAction implements CommCellAware {


    private IContext context ;
    public IContext getContext() {
        return context;
    }

    private LibraryEntity library ;
    private MediaAgentEntity mediaAgent ;
    private List<DriveEntity> drives ;


    /**
     * The library, media agent and drive list are kept as given and are copied into each new task
     * when the action runs.
     */
    public CleanDrivesAction(IContext context, LibraryEntity library, MediaAgentEntity mediaAgent, List<DriveEntity> drives) {
        super(AdminStringBank.clean_drives.getI18n());
        this.context = context;
        this.library = library;
        this.mediaAgent = mediaAgent;
        this.drives = drives;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
       CVTask task = AdminTaskUtil.createCleanDriveTask(getContext()) ;
       // Defaults are applied before the explicit settings below, so any field that both touch
       // ends with the explicit value.
       setDefaultValuesForLibraryOptions( task.getJob().getOptions().getAdminOpts().getLibraryOption()) ;
       task.getJob().getOptions().getAdminOpts().getLibraryOption().getCleanDrivesOption().setInvokedFrom(InvokedFrom.DRIVE);
       task.getJob().getOptions().getAdminOpts().getLibraryOption().setLibrary(library);
       task.getJob().getOptions().getAdminOpts().getLibraryOption().setMediaAgent(mediaAgent);
       task.getJob().getOptions().getAdminOpts().getLibraryOption().setDriveIds(drives);
       task.getJob().getOptions().getAdminOpts().getLibraryOption().setOperation(LibraryOperationType.MM_LIBARAY_SCHEDULED_DRIVE_CLEANING);
       // Cancelling the dialog leaves the task unsubmitted.
       if ( TaskDialog.showDialog(TaskPanelFactory.createFactory(task)) == TaskDialog.OK) {
           try {
               submitTask(task);
           } catch (RemoteException ex) {

               // A remote failure during submission is shown to the user as an error message
               // instead of being propagated out of the event handler.
               Utilities.showErrorMessage(ex.getMessage());
           }
       }
    }
}
