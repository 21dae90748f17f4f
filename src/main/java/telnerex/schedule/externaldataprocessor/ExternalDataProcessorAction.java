/*
 * A menu action that builds backup, preparation, archive and external data processor tasks from
 * one tree node and hands them to ExternalDataProcessorDialog in a map keyed by operation type.
 * Only when the dialog returns OK is the external data processor task from that map sent to the
 * server as a CreateTaskReq; the other three tasks are never submitted here. setDefaultValues
 * presets options from the source node on the backup and archive tasks only, before the dialog
 * opens.
 */
package telnerex.schedule.externaldataprocessor;

import telnerex.bizdata.appgroup.IGroupContext;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.events.CTEAction;
import telnerex.mediamanagement.treenode.CopyNode;
import telnerex.msgs.TMMsg.AppTypes;
import telnerex.msgs.TMMsg.CreateTaskReq;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.net.GUIMessage;
import telnerex.net.XMLServerObject;
import telnerex.schedule.CVTask;
import telnerex.schedule.backup.BackupTaskUtil;
import telnerex.treenode.CommNetBrowserRootNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SubClientNode;

import java.awt.event.ActionEvent;
import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Map;

public class ExternalDataProcessorAction extends CTEAction {
    
    /**
     * Source node for task.
     */
    private CommNetTreeNode source;    

    public ExternalDataProcessorAction(CommNetTreeNode s) {
        super(StringBank.EXTERNAL_DATA_PROCESSOR.getI18n());

        this.source = s;
    }
    
    /* (non-Javadoc)
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    @Override
    public void actionPerformed(ActionEvent e) {
        // Fresh tasks and a fresh map are built on every invocation, so edits from an earlier
        // dialog are not carried over.
        Map<Object, CVTask> hashTaskMap = new HashMap<Object, CVTask>();
        CVTask task = BackupTaskUtil.createTask(source, TaskOperationType.BACKUP);
        setDefaultValues(task, source);
        hashTaskMap.put(TaskOperationType.BACKUP, task);

        // The preparation task gets no defaults from setDefaultValues, unlike the backup and
        // archive tasks.
        CVTask prepTask = BackupTaskUtil.createTask(source, TaskOperationType.PREPARATION);
        hashTaskMap.put(TaskOperationType.PREPARATION, prepTask);

        CVTask archiveTask = BackupTaskUtil.createTask(source, TaskOperationType.ARCHIVE);
        setDefaultValues(archiveTask, source);
        hashTaskMap.put(TaskOperationType.ARCHIVE, archiveTask);

        CVTask externalDataProcessorTask = BackupTaskUtil.createTask(source, TaskOperationType.EXTERNAL_DATA_PROCESSOR);
        // Marks the task as started from the browser root node, which is only known here from the
        // source's type.
        if (source instanceof CommNetBrowserRootNode) {
            externalDataProcessorTask.getTask().setIsFromCommNetBrowserRootNode(true);
        }
        hashTaskMap.put(TaskOperationType.EXTERNAL_DATA_PROCESSOR, externalDataProcessorTask);

        if (ExternalDataProcessorDialog.showDialog(source, hashTaskMap) == ExternalDataProcessorDialog.OK) {
            try {
                // The task is looked up again from the map after the dialog closes. A
                // RemoteException is shown as an error message instead of being thrown.
                submitTask(hashTaskMap.get(TaskOperationType.EXTERNAL_DATA_PROCESSOR));
            } catch (RemoteException ex) {
                Utilities.showErrorMessage(ex.getMessage());
            }
        }
    }
    
    /**
     * Submit task to CreateTaskReq
     * @param task
     * @throws RemoteException
     */
    public void submitTask(CVTask task) throws RemoteException {
        // Only the task info is copied into the request. It is sent through the server object for
        // the task's context, and the reply is not inspected.
        CreateTaskReq req = new CreateTaskReq();
        req.setTaskInfo(task.getTaskInfo());
        XMLServerObject server = XMLServerObject.getInstance(task.getContext());
        server.requestServer(req);
    }

    /**
     * A null source leaves the task's defaults unchanged. The context is read before that check,
     * so the task itself must not be null.
     */
    private void setDefaultValues(CVTask task, CommNetTreeNode source) {
        IGroupContext ctx = task.getAppGroupContext();
        if (source == null) {
            return;
        }

        if (ctx.isGroupExists(AppTypes.APPGRP_DMA)
            && task.getSourceAppId().getSubclientId() == 0
            && (task.getSourceAppId().getSubclientId() == 58
                || task.getSourceAppId().getSubclientId() == 83
                || GUIMessage.isArchiver(task.getSourceAppId().getSubclientId()))) {
            task.getBackupOpts().setBkpExceptDefaultSubclient(true);
        }

        if ((Object) source instanceof SubClientNode) {
            SubClientNode s = (SubClientNode) (Object) source;
            // When the subclient's system state value is 1, files protected by the file system are
            // included. Without VSS, the DHCP and Windows services are also set to be stopped.
            if (s.getBackupSystemState() == 1) {
                task.getBackupOpts().getDataOpt().setBkpFilesProctedByFS(true);
                if (!s.isVssSelected()) {
                    task.getBackupOpts().getDataOpt().setStopDhcpService(true);
                    task.getBackupOpts().getDataOpt().setStopWinService(true);
                }
            }

            // new index should be selected by default
            if (!ctx.isGroupExists(AppTypes.APPGRP_DB2) && !ctx.isGroupExists(AppTypes.APPGRP_Sybase)) {
                if (s.getCreatIndex()) {
                    task.getBackupOpts().getDataOpt().setCreateNewIndex(true);
                }
            }

        }
        task.getBackupOpts().getIsSpHasInLineCopy(true);

        // SILO backup is turned on exactly when the source is a CopyNode and turned off otherwise.
        task.getBackupOpts().setRunSILOBackup((Object) source instanceof CopyNode);

    }

}
