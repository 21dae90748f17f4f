/*
 * Presents a serverless application type in the client tree as if it held subclients directly, by
 * keeping one hidden default backup set node and delegating loading, population, backups and new
 * subclients to it. The backup set's notifications come back through childNotifyAllChildren and
 * synchronizeData, which copy its child vector and its virgin and loading flags onto this node
 * before explorers are told. The default backup set id is fetched from the server on first use,
 * blocking the calling thread, and ServerlessBackupSetNode children passed to add() only record
 * their id and name. Menu commands are routed to backup, browse, find or new-subclient flows, and
 * expertRestore prompts for a volume and feeds it either to the old restore dialog or to a new
 * scheduled task.
 */
package telnerex.ida.SDM;

import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.databrowse.BrowseOptionDialogBeta;
import telnerex.dialog.NewBackupSetDialog;
import telnerex.frame.BaseFrame;
import telnerex.net.GUIMessage;
import telnerex.net.RestoreOptionsItem;
import telnerex.oldschedule.ida.common.restore.RestoreOptionFactory;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;
import telnerex.schedule.CVTask;
import telnerex.schedule.common.TaskDialog;
import telnerex.schedule.restore.RestoreTaskUtil;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.treenode.ApplicationNode;
import telnerex.treenode.ClientApplicationTypeNode;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.CommNetTreeNode;

import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.JOptionPane;

public class ServerlessApplicationNode extends ClientApplicationTypeNode {
  /**
   * Created lazily by getDefaultBackupSetNode and null until then; synchronizeData does nothing
   * while it is null.
   */
  protected ServerlessBackupSetNode defaultBackupSetNode;
  /**
   * -1 means not yet known, and getDefaultBackupSetId queries the server each time it still finds
   * -1.
   */
  protected int defaultBackupSetId = -1;
  /**
   * Set by add() when a ServerlessBackupSetNode arrives and used as the name when the default node
   * is created.
   */
  protected String defaultBackupSetName = UTF8String.emptyString;
  /**
   * Shared by all instances and returned unchanged by getPopupStrings in the normal case; entries
   * ending in "->" and the "<-" entries mark the start and end of the All Tasks and View groups.
   */
  protected static String[] popupStrings = {
    StringBank.ALL_TASKS.getI18n() + "->",
    StringBank.BACKUP_ALL_SUBCLIENTS.getI18n(),
    Utilities.getFindMediaMenuString(),
    StringBank.RESTORE.getI18n(),
    StringBank.NEW_SUBCLIENT.getI18n(),
    Utilities.CLEANCLIENT,
    Utilities.getOperationWindowsMenu(),
    "<-",
    StringBank.VIEW_1.getI18n() + "->",
    Utilities.VIEW_BACKUP_HISTORY,
    Utilities.VIEW_RESTORE_HISTORY,
    Utilities.VIEW_SCHEDULES,
    "<-",
    Utilities.PROPERTIES  };

  public ServerlessApplicationNode(final IContext context, final String name, final int id) {
    super(context, name);
    
    this.Id = id;
    
    // Replaces the inherited columns with exactly two, subclient name and storage policy.
    columnNames.clear();
    columnNames.addElement(getColumnName());
    columnNames.addElement(StringBank.STORAGE_POLICY.getI18n());
    // The subclient list reaches this node through setLogicalChild in synchronizeData rather than
    // as tree children.
    setAllowsChildren(false);
  }

  /**
   * Makes any backup set the superclass creates through this factory a ServerlessBackupSetNode
   * parented to this node.
   */
  protected BackupSetNode newBackupSetNode(final IContext context, final String name, final int id) {
    return new ServerlessBackupSetNode(context, name, id, this);
  }

  /**
   * Both backup commands are forwarded to the default backup set as BACKUP_ALL_SUBCLIENTS; RESTORE
   * and BROWSE open the browse dialog in restore mode, FIND opens it in find mode, and unmatched
   * commands go to the superclass.
   */
  public void menuAction(final String strCommand) {
    if (strCommand.equals(StringBank.BACKUP.getI18n())
        || strCommand.equals(StringBank.BACKUP_ALL_SUBCLIENTS.getI18n())) {
      getDefaultBackupSetNode().menuAction(StringBank.BACKUP_ALL_SUBCLIENTS.getI18n());
    } else if (strCommand.equals(StringBank.RESTORE.getI18n())
               || strCommand.equals(StringBank.BROWSE.getI18n())) {
      browseAction(false, false, true);
    } else if (strCommand.equals(StringBank.FIND.getI18n())) {
      browseAction(false, false, false);
    } else if (strCommand.equals(StringBank.NEW_SUBCLIENT.getI18n())) {
      newSubClientAction();
    } else if (strCommand.equals(StringBank.RESTORE.getI18n())) {
      expertRestore();
    } else {
      super.menuAction(strCommand);
    }
  }

  private void newSubClientAction() {
    // The parent must be a ClientNode for this cast. Creation is refused with an error when
    // Recovery Director is installed there and this app type is a Recovery Director member;
    // otherwise the default backup set creates the subclient.
    if (Utilities.isRecoveryDirectorInstalledOnClient( (ClientNode)getParent()) &&
        (GUIMessage.isRecoveryDirectorMemberIda(getId()))) {
      Utilities.showErrorMessage(Utilities.getActiveWindow(),
                                 SUBCLIENT_CREATION_ERROR_FOR_RECOVERY_DIRECTOR);
    } else {
      getDefaultBackupSetNode().menuAction(StringBank.NEW_SUBCLIENT.getI18n());
    }
  }

  public void expertRestore() {
    // Loads the default backup set's subclients before the restore is set up.
    populate();
    RestoreOptionsArgument argument = null;
    String strVolumeName = JOptionPane.
        showInputDialog(BaseFrame.instance(),
                        SDMStringBank.Please_enter_the_volume_you_want_to_restore6.getI18n(),
                        SDMStringBank.Enter_Volume.getI18n(),
                        JOptionPane.PLAIN_MESSAGE);
    
    // Null means the user cancelled the input dialog, so nothing is restored.
    if (strVolumeName == null) {
      return;
    }
    
    strVolumeName = strVolumeName.trim();
    // SDM-like app types get a trailing backslash, so "D:" becomes "D:\" while "D:\" is left as
    // is.
    if ( GUIMessage.isSDMLikeIDA(getId()) ) {
      if (!strVolumeName.endsWith("\\")) {
        strVolumeName += "\\";
      }
    }
    
    Vector srcPaths = new Vector(1);
    srcPaths.addElement(strVolumeName);
    
    //Restore Option Item
    RestoreOptionsItem restoreOptionsItem =
        new RestoreOptionsItem(getContext(), getClientID(),
                               getId(), 0, getDefaultBackupSetId());
    //Restore Option Argument
    argument = new RestoreOptionsArgument(restoreOptionsItem);
    argument.setAppTypeId(getId());
    argument.setSrcPaths(srcPaths);
    argument.setFilterPaths(new Vector());
    // The user preference picks the flow: the old scheduler shows a restore option dialog built
    // from argument, while the new one builds a CVTask whose file option source is the single
    // entered volume.
    if (UserPreferences.instance().isOldRestoreScheduler()) {
      RestoreOptionFactory.getRestoreOptionDialog(getContext(),
          argument).setVisible(true);
    } else {
      // new schedule
      CVTask task = RestoreTaskUtil.createTask(this);
      Vector items = new Vector();
      items.add(strVolumeName);
      task.getRestoreOptions().getFileOption().setSourceItem(items);
      TaskDialog.showDialog(task);
    }
  }

  public void newAction() {
    // Builds an unsaved backup set with an empty name and id -1 for the new backup set dialog to
    // fill in.
    ServerlessBackupSetNode newBS = new ServerlessBackupSetNode(getContext(), "", -1, this);
    new NewBackupSetDialog(newBS).setVisible(true);
  }

  public void repopulate() {
    // Like populate and loadFromServer, this acts on the default backup set, and creating that
    // node may first run the blocking id lookup in getBackupSetIdFromServer.
    getDefaultBackupSetNode().repopulate();
  }

  public void populate() {
    getDefaultBackupSetNode().populate();
  }

  public void loadFromServer() {
    ServerlessBackupSetNode defaultBackupSetNode = getDefaultBackupSetNode();
    // Marks this node as unloaded and loading before the backup set starts; synchronizeState later
    // replaces both flags with the backup set's own.
    this.isVirgin = true;
    this.isLoading = true;
    defaultBackupSetNode.loadFromServer();
  }

  public void reloadChildren() {
    // Clears this node's rows and notifies explorers first, so they see the empty list before the
    // backup set reloads its children.
    removeAll();
    notifyAllExplorers(-1);
    getDefaultBackupSetNode().reloadChildren();
  }

  public ServerlessBackupSetNode getDefaultBackupSetNode() {
    // Creates the node on the first call from the current defaultBackupSetName and id, then
    // returns the same instance on every later call.
    if (defaultBackupSetNode == null) {
      defaultBackupSetNode = new ServerlessBackupSetNode(getContext(), defaultBackupSetName, getDefaultBackupSetId(), this);
    }
    return defaultBackupSetNode;
  }

  public void setDefaultBackupSetId(final int defaultBackupSetId) {
    this.defaultBackupSetId = defaultBackupSetId;
  }

  public int getDefaultBackupSetId() {
    if (defaultBackupSetId == -1) {
      getBackupSetIdFromServer();
    }
    return defaultBackupSetId;
  }

  /**
   * Sends a backup set list request with this node as receiver, then waits on this node's monitor;
   * the method is synchronized so wait() holds the monitor. It resumes when another thread
   * notifies this node, or when the wait is interrupted, in which case the exception is printed
   * and execution continues. add() is where an incoming backup set's id is stored into
   * defaultBackupSetId. The full busy cursor stays on for the whole wait.
   */
  public synchronized void getBackupSetIdFromServer() {
    BaseFrame.instance().setFullBusyCursor();
    int clientId = super.getClientID();
    CommCellRuntimeContext.instance(getContext()).getGUIServer().getBackupSetList(0,
                                        536870912, clientId, Id, 0, this);
    try {
      this.wait();
    } catch (Exception e1) {
      e1.printStackTrace();
    }

    Logger.instance().println(new Object[] {"defaultBackupSetId=", new Integer(defaultBackupSetId)});
    BaseFrame.instance().resetFullBusyCursor();
  }

  /**
   * Called by the backup set's notifyAllExplorers, and copies its data onto this node first so
   * explorers refresh with the current subclient list.
   */
  public void childNotifyAllChildren(final int type) {
    synchronizeData();
    super.notifyAllExplorers(type);
  }

  public void synchronizeData() {
    // Does nothing until the default backup set exists; otherwise it uses that node's child vector
    // as this node's logical children and mirrors its flags.
    if (defaultBackupSetNode == null) {
      return;
    }
    
    setLogicalChild(defaultBackupSetNode.childVector());
    synchronizeState();
  }

  /**
   * Requires defaultBackupSetNode to be non-null; synchronizeData checks this before calling.
   */
  public void synchronizeState() {
    isVirgin = defaultBackupSetNode.isVirgin();
    isLoading = defaultBackupSetNode.isLoading();
  }

  public void add(final CommNetTreeNode child) {
    // A ServerlessBackupSetNode child is never attached; only its id and name are kept for
    // getDefaultBackupSetNode, and other nodes are added normally.
    if (child instanceof ServerlessBackupSetNode) {
      defaultBackupSetId = child.getId();
      defaultBackupSetName = child.toString();
    } else {
      super.add(child);
    }
  }

  public String[] getPopupStrings() {
    // Special users get only Restore, nodes marked for delete get a reduced menu with Delete and
    // Reconfigure, and everyone else gets the shared popupStrings array.
    if ( GUIMessage.isSpecialUser() ) {
      return new String[] { StringBank.RESTORE.getI18n() };
    }
    
    if (isMarkedForDelete()) {
      return new String[] {
          StringBank.ALL_TASKS.getI18n() + "->",
          StringBank.RESTORE.getI18n(),
          Utilities.getFindMediaMenuString(),
          Utilities.DELETE,
          Utilities.RECONFIGURE,
          "<-",
          StringBank.VIEW_1.getI18n() + "->",
          Utilities.VIEW_BACKUP_HISTORY,
          Utilities.VIEW_RESTORE_HISTORY,
          "<-",
          Utilities.PROPERTIES  };
    }
    
    return popupStrings;
  }

  protected String getColumnName() {
    return StringBank.SUBCLIENT_NAME.getI18n();
  }

  public void browseAction(final boolean removeDeletedItems,
                           final boolean isDBApp, final boolean isRestore) {
    BrowseOptionDialogBeta dialog = new BrowseOptionDialogBeta(this, true, false, false,
                                                               removeDeletedItems, isRestore, null);
    dialog.setAppID(getId());
    dialog.setEnableBrowseChart(isDBApp);

    // Database-style browses confirm the dialog at once without showing it; other browses show it
    // only when isShowBrowseForVMWare returns true.
    if (isDBApp){
        dialog.okButtonActionPerformed((ActionEvent) null);
    } else {
        if(dialog.isShowBrowseForVMWare()) {
            dialog.setVisible(true);
        }
    }
  }

}
