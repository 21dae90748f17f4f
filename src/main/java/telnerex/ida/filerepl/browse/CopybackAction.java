package telnerex.ida.filerepl.browse;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.filerepl.net.MsgSendCopybackCommand;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.net.RestoreOptionsItem;
import telnerex.schedule.CVTask;
import telnerex.schedule.common.SaveAsScriptDialog;
import telnerex.schedule.restore.RestoreTaskUtil;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JFrame;

/*
 * Data structures used
 * 1. CopybackPath : It is a pojo which hold all the information related to one row in copyback paths (copyback tab in Select date paths dialog.
 * 2. CopybackPaths : It is a ptr to list of CopybackPath and holds additional information related to all rows. used to pass displayed information.
 * 3. CopybackPathsDialog : A dialog which shows the copyback paths dialog
 * 4. ICopybackPathsView : interface to interact with the dialog
 * 5. CopybackPathsPresenter : It is a logic making class which interacts with the view. It manages model by changing it based on what is done in the view.
 * 6. CopybackPathsTableModel : A table model for table in copyback paths
 */
public class CopybackAction extends AbstractConsistencyPointAction implements CommCellAware {
  public CopybackAction(final IContext context, final int apptypeId) {
    super(context, apptypeId);
  }

  /**
   * Runs off the event thread; the busy cursor is set before the dialog is built and reset only
   * after the whole flow, including submission, has returned.
   */
  public void actionPerformedInNewThread(final ActionEvent e) {
    Utilities.setBusyCursor(owner);

    // An exception thrown here skips the cursor reset below, leaving the owner with a busy cursor.
    this.actualAction();

    Utilities.resetBusyCursor(owner);
  }

  /**
   * Order matters: the checkpoint paths must be loaded before CopybackPaths is built from them,
   * and both before the presenter is created.
   */
  private void actualAction() {
    initCpPaths();
    this.initCopybackPaths();
    this.initCopybackHelper();

    CopybackPathsDialog dialog = null;

    // The owner is either a JDialog or a JFrame; any other owner type fails the JFrame cast.
    if (owner instanceof JDialog) {
      dialog = new CopybackPathsDialog(getContext(), (JDialog) owner);
    } else {
      dialog = new CopybackPathsDialog(getContext(), (JFrame) owner);
    }

    // The dialog is modal, so the presenter is expected to show it and return only after it
    // closes; the flags checked below are read after that.
    new CopybackPathsPresenter(copybackPaths, dialog, copybackPathsHelper);

    // Save as script takes precedence over OK; with the old scheduler neither a script nor a job
    // is produced on this path.
    if (dialog.isSaveAsScriptSelected()){
      if (!UserPreferences.instance().isOldScheduler()) // New Scheduler
      {
        final SaveAsScriptDialog saveAsScriptDialog = new SaveAsScriptDialog(getCVTask(), StringBank.COPYBACK_1.getI18n());
        saveAsScriptDialog.setVisible(true);
      }
    } else if (dialog.isOkClickedAndAccepted()) {
      if (!UserPreferences.instance().isOldScheduler()) // New Scheduler
      {
        actualActionXmlProtocol();
      } else {
        oldSchedulerAction();
      }
    }
  }

  private void actualActionXmlProtocol() {
    RestoreTaskUtil.submitTask(getCVTask());


  }

  /**
   * Builds the restore task from the model after the dialog closes, so the copy-to client,
   * overwrite flag and included rows reflect the user's edits.
   */
  private CVTask getCVTask() {
    // separates the destination path from the copy-to path in each source item
    final String SEPARATOR=new String(new char[] {0x15});
    // The restore runs against the copy-to client chosen in the combo, not the source client.
    final RestoreOptionsItem restoreSpecs =  new RestoreOptionsItem(getContext(), copybackPaths.getCopyToClient().getId(), copybackPaths.getApptypeId(), 1, copybackPaths.getReplicationSet().getId());
    final ClientEntity destClientEntity = new ClientEntity();
    destClientEntity.setClientId(copybackPaths.getDestClient().getId());
    destClientEntity.set_type_(EntityType.CLIENT_ENTITY);

    final CVTask task = RestoreTaskUtil.createTask(restoreSpecs);

    task.getRestoreOptions().getCommonOptions().setUnconditionalOverwrite(copybackPaths.isUnconditionalOverwrite());

    task.getRestoreOptions().getDestination().setDestClient(destClientEntity);
    task.getRestoreOptions().getCdrRestoreOption().setIsFlrCopyBackup(true);
    task.getRestoreOptions().getCdrRestoreOption().setRecoverypointId(copybackPaths.getRecoveryPointId());
    final List<String> sourceItems = new ArrayList<>();
    // Only included rows become source items; each item is the destination path, then the
    // separator, then the copy-to path. For dest "D:\a" and copy-to "C:\a" the item is "D:\a" +
    // 0x15 + "C:\a".
    for (int i = 0; i < copybackPaths.getIncludedPaths().length; i++) {
      // getCopyToPath returns "" when unset, so an item never carries the text "null".
      sourceItems.add(copybackPaths.getIncludedPaths()[i].getDestPath() + SEPARATOR + copybackPaths.getIncludedPaths()[i].getCopyToPath());
    }
    
    task.getRestoreOptions().getFileOption().setSourceItem(sourceItems);

    return task;
  }

  /**
   * Errors gathered while sending are shown to the owner window.
   */
  private void oldSchedulerAction() {
    final ArrayList errorVec = new ArrayList();
    MsgSendCopybackCommand.send(getContext(), copybackPaths, errorVec);
    Utilities.showErrorMessage(owner, errorVec);
  }

  private void initCopybackHelper() {
    copybackPathsHelper = new CopybackPathsHelper(getContext(), client, apptypeId);
  }

  /**
   * The source client must be set before initCopyToHostWithSourceHost, which copies it; each row's
   * copy-to path starts equal to its source path.
   */
  private void initCopybackPaths() {
    copybackPaths = new CopybackPaths(apptypeId);
    for (int i = 0; i < cpPaths.size(); i++) {
      final CopybackPath path = new CopybackPath();
      path.setSourcePath(cpPaths.getSourcePath(i));
      path.setDestPath(cpPaths.getDestPath(i));
      this.copybackPaths.add(path);
    }
    copybackPaths.setSourceClient(client);
    copybackPaths.setDestClient(destinationClient);
    copybackPaths.initCopyToHostWithSourceHost();
    copybackPaths.initCopyToPathsWithSourcePaths();
    copybackPaths.setRecoveryPointId(consistencyPoint.getId());
    copybackPaths.setReplicationSet(replicationSet);
  }
  private CopybackPaths copybackPaths;
  private CopybackPathsHelper copybackPathsHelper;
}
