/*
 * Builds and submits a one-drive stamp-media library task when its action fires. The handler fills
 * the new task's library option with the library, defaults, a single-entry drive list and the
 * stamp-media operation, then shows the task dialog. The task is submitted only if the user closes
 * that dialog with OK.
 */
package telnerex.schedule.admin;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.CvEntities.DriveEntity;
import telnerex.msgs.CvEntities.LibraryEntity;
import telnerex.msgs.TMMsg.LibraryOperationType;
import telnerex.schedule.CVTask;
import telnerex.schedule.TaskPanelFactory;
import telnerex.schedule.common.TaskDialog;

import java.awt.event.ActionEvent;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class StampMediaAction extends  XMLAction implements CommCellAware {


    /**
     * Context, library and drive are captured at construction, and every later run of the action
     * reuses them.
     */
    private IContext context;
    private LibraryEntity library;
    private DriveEntity drive;

    public IContext getContext()
    {
        return context;
    }

    public StampMediaAction(IContext context, LibraryEntity library, DriveEntity drive)
    {
        super(AdminStringBank.clean_drives.getI18n());
        this.context = context;
        this.library = library;
        this.drive = drive;
    }


    @Override
    public void actionPerformed(ActionEvent actionEvent)
    {
        // A fresh task is created on each action, so settings from an earlier dialog never carry
        // over.
        CVTask task = AdminTaskUtil.createStampMedia(getContext());
        //set the library option
        task.getJob().getOptions().getAdminOpts().getLibraryOption().setLibrary(library);

        setDefaultValuesForLibraryOptions(
                task.getJob().getOptions().getAdminOpts().getLibraryOption());

        //set the drives in the library
        List<DriveEntity> driveList = new ArrayList<DriveEntity>();
        driveList.add(drive);
        task.getJob().getOptions().getAdminOpts().getLibraryOption().setDriveIds(driveList);

        //set the operation
        task.getJob().getOptions().getAdminOpts().getLibraryOption().setOperation(
                LibraryOperationType.MM_LIBRARY_STAMP_MEDIA);

        // The dialog blocks until closed, and anything other than OK drops the prepared task
        // without submitting it.
        if (TaskDialog.showDialog(TaskPanelFactory.createFactory(task)) == TaskDialog.OK)
        { //create task
            try {
                submitTask(task);
            } catch (RemoteException e) {
                // A remote failure is only printed to standard error, and the user gets no
                // message.
                e.printStackTrace();
            }
        }

    }
}
