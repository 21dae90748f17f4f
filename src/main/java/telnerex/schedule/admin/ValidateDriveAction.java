/*
 * Starts an exhaustive drive validation job for the single drive behind an LDriveNode.
 * actionPerformed builds a validate-drive task and gives the panel factory the drive node. It then
 * fills the library option with defaults, the operation type, a library entity and a one-entry
 * drive list. It shows the task dialog and submits the task only when the user confirms with OK.
 */
package telnerex.schedule.admin;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.mediamanagement.treenode.LDriveNode;
import telnerex.msgs.CvEntities.DriveEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.LibraryEntity;
import telnerex.msgs.TMMsg.LibraryOperationType;
import telnerex.schedule.CVTask;
import telnerex.schedule.TaskPanelFactory;
import telnerex.schedule.common.TaskDialog;

import java.awt.event.ActionEvent;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class ValidateDriveAction extends XMLAction implements CommCellAware
{

    private IContext context;
    private LDriveNode node;

    /**
     * <p> Returns the context</p>
     * @return IContext reference
     */
    public IContext getContext()
    {
        return context;
    }


    /**
     * <p>Creates a new ValidateDriveAction instance.</p>
     */
    public ValidateDriveAction(LDriveNode node)
    {

        super(AdminStringBank.clean_drives.getI18n());
        // The context is taken from the node, so the node must be non-null and already attached to
        // a context.
        this.context = node.getContext();
        this.node = node;
    }

    /**
     * <p>The popup action event handler action for validating the drive.</p>
     */
    public void actionPerformed(ActionEvent e)
    {

        CVTask task = AdminTaskUtil.createValidateDriveTask(getContext());
        ValidateDrivesTaskPanelFactory factory = (ValidateDrivesTaskPanelFactory) TaskPanelFactory.createFactory(task);
        // The factory receives the drive node before the dialog is shown, so its panels can work
        // from this drive.
        factory.setLibraryDriveNode(this.node);


        // Defaults are applied first; the file marker, operation, library and drive set after this
        // line take precedence over anything the default step wrote to the same fields.
        setDefaultValuesForLibraryOptions(task.getJob().getOptions().getAdminOpts().getLibraryOption());

        // start validation at file marker 1
        task.getJob().getOptions().getAdminOpts().getLibraryOption().getValidateDrive().setFileMarkerToStart(1);

        task.getJob().getOptions().getAdminOpts().getLibraryOption().setOperation(LibraryOperationType.MM_LIBRARY_EXHAUSTIVE_DRIVE_VALIDATION);

        // The library entity is built from the drive node's own library id and the library node's
        // display text.
        LibraryEntity libraryEntity = new LibraryEntity();
        libraryEntity.setLibraryId(node.getLibraryID());
        libraryEntity.setNewName(node.getLibraryNode().toString());
        libraryEntity.set_type_(EntityType.LIBRARY_ENTITY);

        task.getJob().getOptions().getAdminOpts().getLibraryOption().setLibrary(libraryEntity);

        // The drive list holds exactly this one drive, carrying its id, name and drive entity
        // type.
        List<DriveEntity> driveList = new ArrayList();
        DriveEntity de = new DriveEntity();
        de.setDriveId(node.getId());
        de.setDriveName(node.getIdNameItem().getName());
        de.set_type_(EntityType.DRIVE_ENTITY);
        driveList.add(de);
        task.getJob().getOptions().getAdminOpts().getLibraryOption().setDriveIds(driveList);

        if(TaskDialog.showDialog(factory) == TaskDialog.OK)
        {
            try
            {
                // Submission happens only on OK; a RemoteException is printed, and the task is
                // dropped.
                submitTask(task);
            }
            catch (RemoteException e1)
            {
                e1.printStackTrace();
            }
        }

    }
}
