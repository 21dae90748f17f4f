/*
 * Menu action that schedules cleaning for drives picked from a whole library. It builds a
 * clean-drive task, marks it as invoked from LIBRARY and applies the default library option
 * values. It then obtains the dialog factory and sets the library, the scheduled drive-cleaning
 * operation and a media agent entity with ID 0 and an empty name. No drive list is set here: the
 * dialog's CleanMultipleDrivesPanel writes the selected drives into the task. The task is
 * submitted only when the dialog returns OK.
 */
package telnerex.schedule.admin;

import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.LibraryEntity;
import telnerex.msgs.CvEntities.MediaAgentEntity;
import telnerex.msgs.TMMsg.InvokedFrom;
import telnerex.msgs.TMMsg.LibraryOperationType;
import telnerex.schedule.CVTask;
import telnerex.schedule.TaskPanelFactory;
import telnerex.schedule.common.TaskDialog;

import java.awt.event.ActionEvent;
import java.rmi.RemoteException;

public class  CleanMultipleDrivesAction extends XMLAction implements CommCellAware {


    private IContext context ;
    public IContext getContext() {
        return context;
    }

    private LibraryEntity library ;
 
    public CleanMultipleDrivesAction(IContext context, LibraryEntity library ) {
        super(AdminStringBank.clean_drives.getI18n());
        this.context = context;
        this.library = library;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
       CVTask task = AdminTaskUtil.createCleanDriveTask(getContext()) ;
       task.getJob().getOptions().getAdminOpts().getLibraryOption().getCleanDrivesOption().setInvokedFrom(InvokedFrom.LIBRARY);
       
       // SET BASIC VALUES HERE
       setDefaultValuesForLibraryOptions(task.getJob().getOptions().getAdminOpts().getLibraryOption()) ;
     
       // The cast requires createFactory to return a CleanMultipleDrivesTaskPanelFactory for a
       // clean-drive task; any other factory type raises ClassCastException here.
       CleanMultipleDrivesTaskPanelFactory taskPanelFactory = (CleanMultipleDrivesTaskPanelFactory)TaskPanelFactory.createFactory(task);

       // The library must be set before the dialog builds its panel, because
       // CleanMultipleDrivesPanel looks up the library node by this ID in its constructor.
       task.getJob().getOptions().getAdminOpts().getLibraryOption().setLibrary(library);
       task.getJob().getOptions().getAdminOpts().getLibraryOption().setOperation(LibraryOperationType.MM_LIBARAY_SCHEDULED_DRIVE_CLEANING);
       // With no single media agent chosen, the option carries a media agent entity with ID 0, an
       // empty name and the media-agent entity type.
       MediaAgentEntity mediaAgent = new MediaAgentEntity();
       mediaAgent.setMediaAgentId(0);
       mediaAgent.setMediaAgentName("");
       
       mediaAgent.set_type_(EntityType.MEDIAAGENT_ENTITY);
       task.getJob().getOptions().getAdminOpts().getLibraryOption().setMediaAgent(mediaAgent);

      

       if ( TaskDialog.showDialog(taskPanelFactory) == TaskDialog.OK) {
           try {
               submitTask(task);
           } catch (RemoteException ex) {
               Utilities.showErrorMessage(ex.getMessage());
           }
       }
    }
}
