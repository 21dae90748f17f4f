/*
 * Menu action that starts a mount-path move job. The constructor records the mount path into a
 * mount-path entity typed MOUNT_PATH_ENTITY. actionPerformed then builds a task from that entity,
 * prefills the task's move option with the mount path and its source device, and shows the task
 * dialog. After OK it asks the server whether the move can run and, only if it can, requests job
 * creation. updateTask writes into the task's library option, so the task must be created before
 * it is called.
 */
package telnerex.schedule.admin;

import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.TMMsg.MountPathMoveEntity;
import telnerex.msgs.TMMsg.MountPathMoveOption;
import telnerex.msgs.TMMsg.canMountPathMoveRunReq;
import telnerex.msgs.TMMsg.canMountPathMoveRunResp;
import telnerex.msgs.TMMsg.createMountPathMoveJobReq;
import telnerex.msgs.TMMsg.createMountPathMoveJobResp;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.schedule.CVTask;
import telnerex.schedule.TaskPanelFactory;
import telnerex.schedule.common.TaskDialog;

import java.awt.event.ActionEvent;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class MountPathMoveJobOperationPanel extends XMLAction  implements CommCellAware 
{
    private IContext context;
    IdNameItem mountPath;
    IdNameItem deviceItem;
    
    protected CVTask task;
    public IContext getContext() {
        return context;
    }
    /**
     * Used only as the seed for the task created on each action.
     */
    private GenericEntity entity =  new GenericEntity();
    
    public MountPathMoveJobOperationPanel(IContext context, IdNameItem mountPath,IdNameItem deviceItem) {
        super(AdminStringBank.MoveMountPath.getI18n());
        this.context = context;
        this.mountPath = mountPath;
        this.deviceItem = deviceItem;
        entity.setCommCellId(context.getCommCellId());
        entity.setMountPathId(mountPath.getId());
        entity.setMountPathName(mountPath.getName());
        entity.set_type_(EntityType.MOUNT_PATH_ENTITY);
    }
    public void actionPerformed(ActionEvent e) {
        // A new task is built on each invocation, so earlier dialogs leave no state behind.
        task = AdminTaskUtil.createMountPathMoveJobOperationTask(getContext(), entity);
        // Prefills the move list with this mount path so the dialog opens with it selected.
        updateTask();
        MountPathMoveTaskPanelFactory factory = (MountPathMoveTaskPanelFactory)TaskPanelFactory.createFactory(task);
        // Cancelling returns before any server call; OK copies the dialog input back into the
        // task.
        if(TaskDialog.showDialog(factory) == TaskDialog.OK)
        {
            factory.updateCVTaskWithUserInput();
        }
        else
            return;
        // Read after the dialog because the user's input may have changed the move list.
        MountPathMoveOption moveMPOption = task.getJob().getOptions().getAdminOpts().getLibraryOption().getMoveMPOption();
        List<MountPathMoveEntity> list = moveMPOption.getMountPathMoveList();
        // An empty list stops the action with an informational message instead of a server
        // request.
        if(list.size()==0) {
            Utilities.showInfoMessage(MediamanagementStringBank.Select_a_MountPath_to_Move.getI18n(), MediamanagementStringBank.Move_MountPath.getI18n());
            return;
        }
        canMountPathMoveRunReq msg = new canMountPathMoveRunReq();
        canMountPathMoveRunResp response = null;
        msg.setMPMoveOption(moveMPOption);
        try
        {
            response = (canMountPathMoveRunResp) XMLServerObject.getInstance(getContext()).requestServer(msg);
            // Any nonzero error code shows the server's message and skips job creation.
            if (response.getErrorCode() != 0)
            {
                Utilities.showErrorMessage(response.getErrorString());
                return;
            }

            MountPathMoveEntity mpEntity = list.get(0);
            createMountPathMoveJobReq createMsg = new createMountPathMoveJobReq();
            createMountPathMoveJobResp createResponse = null;
            // The same move option that passed the check is sent in the job creation request.
            createMsg.setMPMoveOption(task.getJob().getOptions().getAdminOpts().getLibraryOption().getMoveMPOption());
            createResponse = (createMountPathMoveJobResp) XMLServerObject.getInstance(getContext()).requestServer(createMsg);
            // Success returns silently; a failure shows the server's error string.
            if(createResponse.getErrorCode() == 0)
                return;
            else
            {
                Utilities.showErrorMessage(createResponse.getErrorString());
                return;
            }
        }
        catch(RemoteException re)
        {
            re.printStackTrace();
            return;
        }
      }
    /**
     * Replaces any existing move option with a single-entry list holding this mount path and its
     * source device.
     */
    public void updateTask()
    {
         MountPathMoveOption moveMP = new MountPathMoveOption();
         List<MountPathMoveEntity> list = new ArrayList<MountPathMoveEntity>();
         // This local entity hides the GenericEntity field of the same name; it describes one move
         // entry.
         MountPathMoveEntity entity = new MountPathMoveEntity();
         entity.setMountPathId(this.mountPath.getId());
         entity.setSourceDeviceId(deviceItem.getId());
         list.add(entity);
         moveMP.setMountPathMoveList(list);
         task.getJob().getOptions().getAdminOpts().getLibraryOption().setMoveMPOption(moveMP);
         
    }

   

}
