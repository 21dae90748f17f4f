/*
 * Represents one fan-in destination volume as a tree node whose children are its recovery points,
 * and adds a popup action that asks the server to create a new recovery point for that volume.
 * Children come from the shared FanInCache, which is reset and reloaded for the volume on each
 * server load. Messages are parented to the owner dialog of the DestinationVolumesNode root. The
 * popup action, run through ActionInNewThread, takes one of two paths chosen by the old-scheduler
 * user preference: a presenter-driven dialog that submits through the GUI server, or a backup task
 * dialog whose task is sent as an XML request.
 */
package telnerex.ida.filerepl.fanin.tree;

import telnerex.bizdata.impl.ResponseItemObserver;
import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.ActionInNewThread;
import telnerex.net.IdIdNameItem;
import telnerex.ida.common.Utils;
import telnerex.ida.filerepl.FilereplStringBank;
import telnerex.ida.filerepl.fanin.CreateFanInRecoveryPointData;
import telnerex.ida.filerepl.fanin.CreateFanInRecoveryPointDialog;
import telnerex.ida.filerepl.fanin.CreateFanInRecoveryPointHelper;
import telnerex.ida.filerepl.fanin.CreateFanInRecoveryPointPresenter;
import telnerex.ida.filerepl.fanin.DestinationVolume;
import telnerex.ida.filerepl.fanin.FanInCache;
import telnerex.ida.filerepl.fanin.RecoveryPoint;
import telnerex.ida.filerepl.fanin.qexplorer.QAbstractNode;
import telnerex.ida.filerepl.fanin.qexplorer.QRootNode;
import telnerex.ida.filerepl.fanin.qexplorer.TableDataContainer;
import telnerex.ida.filerepl.fanin.qexplorer.TableRowEntry;
import telnerex.msgs.TMMsg.AppTypes;
import telnerex.msgs.TMMsg.BackupLevel;
import telnerex.msgs.TMMsg.CreateTaskReq;
import telnerex.msgs.TMMsg.SubTaskInfo;
import telnerex.msgs.TMMsg.SubTaskType;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.net.CvEntity;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.oldschedule.ScheduleDetailDialog;
import telnerex.schedule.CVTask;
import telnerex.schedule.backup.BackupTaskPanelFactory;
import telnerex.schedule.common.CommonTaskUtil;
import telnerex.schedule.common.TaskDialog;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.image.ImageManager;

import java.awt.event.ActionEvent;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPopupMenu;
import javax.swing.JSeparator;

public class DestinationVolumeNode extends FanInAbstractNode {
  private static final String MOUNTED = FilereplStringBank.Mounted.getI18n();
  private static final String CREATION_TIME = StringBank.CREATION_TIME_1.getI18n();
  private static final String RECOVERY_POINT = FilereplStringBank.Recovery_Point.getI18n();
  private static final String CREATE_RECOVERY_POINT = StringBank.CREATE_RECOVERY_POINT.getI18n();
  private static final String REQUEST_SUBMITTED = FilereplStringBank.Request_submitted.getI18n();
  private static final String RECOVERY_POINT_CREATION_REQUEST_HAS_BEEN_SUBMITTED = FilereplStringBank.ida_filerepl_fanin_tree_DestinationVolumeNode_key5.getI18n();

  /**
   * The volume shown by this node; the same object is passed to the superclass as the node's user
   * object.
   */
  private DestinationVolume volume;

  public   DestinationVolumeNode(DestinationVolume volume, FanInCache cache, QRootNode root) {
    super(volume, true, cache, root);

    this.volume = volume;
    setTreeCellIcon(ImageManager.getInstance().getIcon("mmShareDriveIcon"));
  }

  @Override
  public TableRowEntry createTableRowEntry() {
    // The row carries just the volume object as its single value.
    return createDefaultTableRowEntry(new Object[] {volume });
  }

  @Override
  protected void initTableDataContainer() {
    // Header order here is the column order of the table; the mount point label is looked up on
    // each call rather than held in a constant.
    tableDataContainer = new TableDataContainer(new String[] {
      RECOVERY_POINT,
      CREATION_TIME,
      MOUNTED,
      StringBank.MOUNT_POINT.getI18n()
    });
  }

  @Override
  protected List<QAbstractNode> loadChildrenFromServer() {
    // The cache entry for this volume is reset and then loaded, with the root's owner dialog
    // passed in, before its points are read below.
    cache.resetRecoveryPoints(volume);
    cache.loadRecoveryPoints(volume, getContainingDialog());

    List<RecoveryPoint> recoveryPoints = cache.getRecoveryPoints(volume).getPoints();
    List<QAbstractNode> result = new ArrayList<QAbstractNode>();
    // One RecoveryPointNode per cached point, in the cache's order, each sharing this node's cache
    // and root; an empty point list yields no children.
    for (RecoveryPoint rp : recoveryPoints) {
      result.add(new RecoveryPointNode(rp, cache, getRoot()));
    }

    return result;
  }

  public JPopupMenu getPopupMenu() {
    // Extends the inherited menu, after a separator, with the create-recovery-point action; a new
    // action is built on each call with this node's context.
    JPopupMenu popup = super.getPopupMenu();
    popup.add(new JSeparator());
    popup.add(new CreateRecoveryPointAction(getContext()));

    return popup;
  }

  /**
   * Menu action that creates a recovery point for the enclosing node's volume; its work is done in
   * actionPerformedInNewThread, and the context is kept so getContext can return it for
   * CommCellAware.
   */
  private class CreateRecoveryPointAction extends ActionInNewThread implements CommCellAware {
    private IContext context;

    public IContext getContext() {
      return context;
    }

    public CreateRecoveryPointAction(IContext context) {
      super(CREATE_RECOVERY_POINT);
      this.context = context;
    }

    @Override
    public void actionPerformedInNewThread(ActionEvent event) {

      showBusyCursor();

      // The old-scheduler preference picks both the dialog and the way the request is submitted;
      // the busy cursor is set before either path runs.
      if (UserPreferences.instance().isOldScheduler()) {
        actualAction();
      } else {
        actualActionXmlProtocol();
      }

      showDefaultCursor();
    }

    private void actualActionXmlProtocol() {

      CreateFanInRecoveryPointHelper helper = new CreateFanInRecoveryPointHelper(cache.getDefaultRepSet());

      // Builds the entity for the cache's destination client and the id and name of its default
      // rep set; the numeric ids are passed as they stand, with empty names.
      CvEntity cvEntity = new CvEntity(getContext(), cache.getDestinationClient(),
        new IdNameItem(84, ""),
        new IdNameItem(1, ""), cache.getDefaultRepSet().getIdName(),
        new IdNameItem(0, ""), new IdNameItem(0, ""));

      CVTask task = CommonTaskUtil.createTask(cvEntity);
      SubTaskInfo subtask = task.getJob();

      // These values are set before the task dialog is shown, so it opens with a full backup that
      // creates a recovery point on this node's one volume, with incremental off.
      subtask.getSubTask().setOperationType(TaskOperationType.BACKUP);
      subtask.getSubTask().setSubTaskType(SubTaskType.BACKUP);
      task.getBackupOpts().setBackupLevel(BackupLevel.FULL);

      ArrayList volumes = new ArrayList();
      volumes.add(volume.getVolume());
      task.getBackupOpts().getCdrOptions().setDestinationVolumes(volumes);
      task.getBackupOpts().getCdrOptions().setVolRecoveryPointCreation(true);
      task.getBackupOpts().getCdrOptions().setIncremental(false);

      BackupTaskPanelFactory factory = new BackupTaskPanelFactory(task);
      // Submits only when the dialog returns OK; a RemoteException from the request is shown as an
      // error message, and any other exception propagates.
      if (TaskDialog.showDialog(factory)==TaskDialog.OK) {
        try {
          submitTask(task);
        } catch (RemoteException rex) {
          Utilities.showErrorMessage(rex.getMessage());
        }
      }
    }

    public void submitTask(CVTask task) throws RemoteException {

      // When the app group context has no DMA group and the level is neither full nor synthetic
      // full, new-index creation is turned off; tasks built by actualActionXmlProtocol are full,
      // so for them this leaves the flag alone.
      if (!task.getAppGroupContext().isGroupExists(AppTypes.APPGRP_DMA) &&
        task.getBackupOpts().getBackupLevel() != BackupLevel.FULL &&
        task.getBackupOpts().getBackupLevel() != BackupLevel.SYNTHETIC_FULL)
        task.getBackupOpts().getDataOpt().setCreateNewIndex(false);
      CreateTaskReq createReq = new CreateTaskReq();
      createReq.setTaskInfo(task.getTaskInfo());
      // The second argument is true only when the task has a script, read with getScript(false).
      XMLServerObject.getInstance(getContext()).requestServer(createReq, (task.getTask().getScript(false)!=null));
    }

    private void actualAction() {
      // The presenter is given the model, view and helper; only the model and the view's OK state
      // are read afterwards, for the run mode and the task.
      CreateFanInRecoveryPointData model = new CreateFanInRecoveryPointData(cache, volume);
      CreateFanInRecoveryPointDialog view = new CreateFanInRecoveryPointDialog(getContext(), getRoot().getOwnerDialog());
      CreateFanInRecoveryPointHelper helper = new CreateFanInRecoveryPointHelper(cache.getDefaultRepSet());

      CreateFanInRecoveryPointPresenter presenter = new CreateFanInRecoveryPointPresenter(model, view, helper);

      // Nothing is submitted or scheduled unless OK was clicked on the view.
      if (!view.isOkButtonClicked()) {
        return;
      }

      if (model.isRunImmediate()) {
        // Filled by the observer with the server response; Utils.waitFor is called on the observer
        // before this item is read.
        IdIdNameItem firstIdItem = new IdIdNameItem();

        ResponseItemObserver observer = new ResponseItemObserver(getContext(), firstIdItem);
        CommCellRuntimeContext.instance(getContext()).getGUIServer().backup(
          model.getDestinationRecoveryPointTask(), observer);

        Utils.waitFor(observer);

        // A first id of 0 with a name set is treated as failure and the name is shown as the error
        // text; any other result, including 0 with no name, reports the request as submitted.
        if (firstIdItem.getFirstId() == 0 && firstIdItem.getName() != null) {
          Utilities.showErrorMessage(getContainingDialog(), firstIdItem.getName());
        } else {
          Utilities.showInfoMessage(getContainingDialog(),
            RECOVERY_POINT_CREATION_REQUEST_HAS_BEEN_SUBMITTED, REQUEST_SUBMITTED);
        }
      } else {
        // Without immediate run, the task goes to the schedule detail dialog instead of being sent
        // to the server here.
        ScheduleDetailDialog scheduleDetailDialog = new ScheduleDetailDialog(model.getDestinationRecoveryPointTask());
        scheduleDetailDialog.setVisible(true);
      }
    }
  }

  public DestinationVolume getVolume() {
    return volume;
  }
}
