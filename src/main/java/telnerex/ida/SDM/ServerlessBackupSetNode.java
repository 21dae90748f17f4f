/*
 * Backs the hidden default backup set of a ServerlessApplicationNode. Notifications and lock
 * releases go up to that parent, which copies this node's child vector and loading flags, so the
 * application node's explorers show this node's subclients. The class creates
 * ServerlessSubClientNode children, trims restore entries from the All Tasks menu, confirms and
 * opens an all-subclients backup dialog, and keeps the Default name reserved. getEntity resolves
 * an entity from the nearest parent that has one and records this backup set on it.
 */
package telnerex.ida.SDM;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.common.backup.BackupTypeOptionDialog;
import telnerex.net.CvEntity;
import telnerex.net.IdNameItem;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SubClientNode;

import java.text.MessageFormat;
import java.util.List;
import java.util.Vector;

import javax.swing.Icon;

public class ServerlessBackupSetNode extends BackupSetNode {
  protected static String[] popupStrings = {
    Utilities.EXPLORE,
    "",
    StringBank.BACKUP_ALL_SUBCLIENTS.getI18n(),
    StringBank.BROWSE_BACKUP_DATA.getI18n(),
    Utilities.getFindMediaMenuString(),
    "",
  Utilities.VIEW_BACKUP_HISTORY,
  Utilities.VIEW_RESTORE_HISTORY,
  Utilities.VIEW_SCHEDULES,
  "",
    StringBank.NEW_SUBCLIENT.getI18n(),
    Utilities.DELETE,
    "",
    Utilities.PROPERTIES,
  };
  /**
   * Same entries as popupStrings except that Delete is left out.
   */
  protected static String[] popupStrings2 = {
     Utilities.EXPLORE,
     "",
     StringBank.BACKUP_ALL_SUBCLIENTS.getI18n(),
     StringBank.BROWSE_BACKUP_DATA.getI18n(),
     Utilities.getFindMediaMenuString(),
     "",
     Utilities.VIEW_BACKUP_HISTORY,
     Utilities.VIEW_RESTORE_HISTORY,
     Utilities.VIEW_SCHEDULES,
     "",
     StringBank.NEW_SUBCLIENT.getI18n(),
     "",
     Utilities.PROPERTIES,
   };

  public ServerlessBackupSetNode(IContext context, final String name, final int id) {
    super(context, name, id, null);
  }
  public ServerlessBackupSetNode(IContext context, final String name, final int id,
                                 final CommNetTreeNode parentNode) {
    super(context, name, id, parentNode);
  }

  public void newAction() {
    // The new subclient starts with an empty name, id -1 and this set's timestamp, and the
    // property dialog opens only if getLock succeeds.
    ServerlessSubClientNode newSC = new ServerlessSubClientNode(getContext(), "", -1, this, "");
    newSC.setTimeStamp(timeStamp);
    if (newSC.getLock()) {
      new ServerlessSubClientPropertyDialog(newSC, true).setVisible(true);
    }
  }

  protected SubClientNode newSubClientNode(final String name, final int id) {
    return new ServerlessSubClientNode(getContext(), name, id);
  }

  protected void restoreAction() {
    String strTemp = StringBank.YOU_HAVE_CHOSEN_WARNING.getI18n() + " ";
    int result = Utilities.showOKCancelMessage(strTemp, StringBank.CONFIRMATION_1.getI18n(), 3);
    if (result == 0) {
    }
  }

  protected List getAllTasksMenus() {
    List menus = super.getAllTasksMenus();
    // Drops the Restore and Full IDA Restore entries from the inherited list; an entry that is not
    // present is simply not removed.
    menus.remove(StringBank.RESTORE.getI18n());
    menus.remove(StringBank.FULL_IDA_RESTORE.getI18n());
    return menus;
  }

  public void backupAction() {
    String strTemp = SDMStringBank.treenode_ServerlessBackupSetNode_key2.getI18n() + " ";
    int result = Utilities.showYesNoMessage(strTemp, StringBank.BACKUP_ALL_SUBCLIENTS.getI18n());
    // Proceeds only when the yes/no answer is 0, then opens a backup type dialog titled with the
    // parent's name and scoped to this client, app type and backup set, with an item of id 0
    // labelled All Subclients.
    if (result == 0) {
      strTemp = MessageFormat.format(StringBank.BACKUP_OPTIONS_2.getI18n(),
                                   new Object[] {getParent().toString()});
      int jobType = getDefaultOption2();
      BackupTypeOptionDialog dialog = null;

      dialog = new BackupTypeOptionDialog(getContext(), strTemp, jobType, new IdNameItem(getClientId(),
          getClientName()), new IdNameItem(getAppTypeId(), getAppTypeName()),
          0, getIdNameItem(), new IdNameItem(0, StringBank.ALL_SUBCLIENTS.getI18n()));
      dialog.setCurrentSelection(2); // default
      dialog.setVisible(true);
    }
  }

  /**
   * Exposes the inherited default backup option
   * @return int
   */
  public int getDefaultOption2() {
    return super.getDefaultOption();
  }

  /**
   * Reaches the inherited notification directly, because this class's notifyAllExplorers redirects
   * to the parent instead.
   */
  public void superNotifyAllExplorers(int type) {
    super.notifyAllExplorers(type);
  }

  /**
   * Both icon setters are empty overrides, so inherited calls leave this node's icon unchanged.
   */
  public void setTreeIcon(Icon icon) {
  }

  public void setIcon() {
  }

  public void notifyAllExplorers(final int type) {
    // The parent must be a ServerlessApplicationNode or null, since any other parent type throws
    // ClassCastException here; with a null parent no one is notified.
    ServerlessApplicationNode parentNode = (ServerlessApplicationNode) this.getParent();
    if (parentNode != null) {
      parentNode.childNotifyAllChildren(type);
    }
  }

  public synchronized void releaseLock() {
    ServerlessApplicationNode parentNode = (ServerlessApplicationNode)this.getParent();
    if (parentNode != null) {
      // The parent's copy is synchronized before the inherited lock release, so the parent is up
      // to date by the time the lock is given up.
      parentNode.synchronizeData();
    }
    super.releaseLock();
  }

  public boolean hasMarkedForDeleteName(final String name) {
    // The Default name is rejected whatever its case; other names are rejected when they match a
    // marked-for-delete name case-insensitively, so "Sub1" matches "sub1". Each rejection shows an
    // error and returns true.
    if (name.equalsIgnoreCase(StringBank.DEFAULT.getI18n())) {
      Utilities.showErrorMessage(SDMStringBank.treenode_ServerlessBackupSetNode_key4.getI18n());
      return true;
    }
    for (int i = 0; i < markForDeleteName.size(); ++i) {
      if (((String)markForDeleteName.elementAt(i)).toString().equalsIgnoreCase(name)) {
        Utilities.showErrorMessage(SDMStringBank.treenode_ServerlessBackupSetNode_key5.getI18n());
        return true;
      }
    }
    return false;
  }

  public void addLogicalChild(CommNetTreeNode child) {
    // A child named exactly Default (case-sensitive) is not added; its name goes into
    // markForDeleteName instead, so hasMarkedForDeleteName rejects it as well.
    if (child.toString().equals(StringBank.DEFAULT.getI18n())) {
      markForDeleteName.addElement(StringBank.DEFAULT.getI18n());
    } else {
      super.addLogicalChild(child);
    }
  }

  /**
   * Method to get the cvEntity corresponding to this node
   * @return CvEntity
   */
  public CvEntity getEntity() {
      CvEntity cvEntity = null;

      // Prefers the parentNode field's entity, then the tree parent's, and otherwise builds an
      // entity with every id set to 0.
      if ( parentNode != null && parentNode.getEntity() != null ){
          cvEntity = parentNode.getEntity();
      } else if ( getParent() != null && ((CommNetTreeNode)getParent()).getEntity() != null ) {
          cvEntity = ((CommNetTreeNode)getParent()).getEntity();
      } else {
          cvEntity = new CvEntity( getContext(), 0, 0, 0, 0, 0 );
      }

      cvEntity.setBackupSetIdNameItem(getIdNameItem());

      if (cvEntity != null) {
          // An instance id of 0 or below is replaced by the old default instance id with an empty
          // name.
          if (cvEntity.getInstanceId() <= 0) {
              cvEntity.setInstanceIdNameItem(new IdNameItem(getOldDefaultInstanceId(), ""));
          }
      }

      return cvEntity;
  }

  public Vector childVector() {
    // Returns the inherited field itself, not a copy, and synchronizeData in the parent passes it
    // to setLogicalChild.
    return childVector;
  }
}
