/*
 * Acts as the browse root for a serverless or TimeFinder application and lists the backed-up
 * volumes of one backup set. The constructor takes the backup set id from the application's backup
 * set node, sets it on the application's entity, and keeps that entity for getEntity. Each
 * non-blank BrowseItem becomes a ServerlessBrowseVolumeNode; getBrowseNodes collects the selected
 * volumes, and doNewRestore builds a volume-level restore argument from the given paths. The path
 * separator and the restore option flags depend on the app type id.
 */
package telnerex.ida.SDM;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.util.Logger;
import telnerex.databrowse.AbstractBrowseNode;
import telnerex.databrowse.ClientRootNode2;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.ida.timerfinder.TimeFinderW2KApplicationNode;
import telnerex.net.BrowseItem;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;
import telnerex.treenode.CommNetTreeNode;

import java.util.Vector;

import javax.swing.tree.TreeNode;

public class ServerlessBrowseAppTypeNode extends AbstractBrowseNode {
  private static final String[] popupStrings =
      {
      Utilities.EXPLORE,
      "",
          StringBank.RESTORE_ALL_SELECTED.getI18n()};

  int backupSetId;
  private CvEntity appIdItem;

  public ServerlessBrowseAppTypeNode(CommNetTreeNode node) {
    // node must be a ServerlessApplicationNode or a TimeFinderW2KApplicationNode, otherwise the
    // cast throws; for the former, getDefaultBackupSetNode may block on the server id lookup.
    super(node.getContext(), node.toString(), node.getId());
    CommNetTreeNode defaultBackupSetNode = null;
    if (node instanceof ServerlessApplicationNode) {
      defaultBackupSetNode =
          ((ServerlessApplicationNode) node).getDefaultBackupSetNode();
    } else {
      defaultBackupSetNode =
          ((TimeFinderW2KApplicationNode) node).
          getBackupSetNode();
    }

    backupSetId = defaultBackupSetNode.getId();

    // Leaves a single volume column, and the properties hold only this node's name.
    columnNames.removeAllElements();
    columnNames.add(StringBank.VOLUME_1.getI18n());
    properties.removeAllElements();
    properties.add(this.toString());

    // node.getEntity() must not return null, because the backup set id is set on the result right
    // away.
    appIdItem = node.getEntity();
    appIdItem.setBackupsetId(backupSetId);
  }

  public String getDefaultString() {
    return Utilities.EXPLORE;
  }

  public String getSeparator() {
    // Forward slash for Unix image-level-like app types and app type 48, backslash otherwise;
    // getSourcePath applies the same rule.
    if (GUIMessage.isUnixImageLevelLikeIDA(getAppTypeId()) ||
        (getAppTypeId() == 48)) {
      return "/";
    }
    return "\\";
  }

  public String[] getPopupStrings() {
    TreeNode root = getRoot();
    // No popup menu is offered when the tree root is a CommNetTreeNode in EZ operation mode.
    if (root instanceof CommNetTreeNode &&
        ( (CommNetTreeNode) root).isEZOperation()) {
      return null;
    }
    return popupStrings;
  }

  protected void handleItem(BrowseItem item) {
    // Null or blank names are skipped. App type 65 gets a trailing backslash, so "E:" becomes
    // "E:\", and convertPath runs only after the node has been added as a logical child.
    if ( (item.getName() == null) || (item.getName().trim().length() == 0)) {
      return;
    }

    String volumeName = item.getName();
    if ( (getAppTypeId() == 65)) {
      if (!volumeName.endsWith("\\")) { 
        volumeName += "\\";
      }
    }
    Logger.instance().println(new Object[] {                                                          
                             "handleItem volumeName=" + volumeName});

    ServerlessBrowseVolumeNode node2 = new ServerlessBrowseVolumeNode(getContext(), volumeName);
    addLogicalChild(node2);
    node2.convertPath();
  }

  protected void receivedEndMessage() {
    // Runs when the browse reply ends, and shows the no-data message if no rows arrived.
    if (getRowCount() == 0) {
      showNoDataMessage();
    }
  }

  public RestoreOptionsArgument doNewRestore(Vector srcPaths,
                                             Vector filterPaths) {
    System.out.println("Coming from here.............");
    Logger.instance().println(new Object[] {srcPaths});
    Logger.instance().println(new Object[] {filterPaths});

    // Marks the restore as volume level on top of the given source and filter paths.
    RestoreOptionsArgument argument = new RestoreOptionsArgument(getRestoreOptionsItem());
    argument.setSrcPaths(srcPaths);
    argument.setFilterPaths(filterPaths);
    argument.setVolumeLevelRestore(true);

    return argument;
  }

  /**
   * Counts through getTotalChildCount and getTotalChildAt rather than the row-based methods used
   * elsewhere in this class.
   */
  public int getRowCount2() {
    return super.getTotalChildCount();
  }

  public CommNetTreeNode getLogicalChildAt2(int row) {
    return getTotalChildAt(row);
  }

  public int getAppTypeId() {
    return this.getId();
  }

  public int getInstanceId() {
    // The instance id is always 0 for this node.
    return 0;
  }

  public int getBackupSetId() {
    return backupSetId;
  }

  /**
   * Appends to and returns the caller's vector. When this node is unselected nothing is added;
   * otherwise each logical child in state 2 is appended and children in any other state are
   * skipped. Each child must be a CommNetBrowseTreeNode.
   */
  public Vector getBrowseNodes(Vector browseNodes) {
    // 0 = unselected, 2 = selected
    if (triState == 0) {
      return browseNodes;
    }

    CommNetBrowseTreeNode child = null;

    for (int i = 0; i < getRowCount(); i++) {
      child = (CommNetBrowseTreeNode) getLogicalChildAt(i);
      if (child.getTriState() == 2) {
        browseNodes.addElement(child);
      }
    }

    return browseNodes;
  }

  public String getSourcePath() {
     if(GUIMessage.isUnixImageLevelLikeIDA(getAppTypeId()) || ( getAppTypeId() == 48 ) ) {
       return "/";
     }
     return "\\";
    }

  /**
   * Adds a restore option flag for image-level app types when only volumes are browsed
   * @return the long
   */
  public long getRestoreOption() {
    long restoreOption = super.getRestoreOption();

    int appTypeId = getAppTypeId();
    // The root must be a ClientRootNode2 whenever the app type check passes, and the flag is ORed
    // in so the inherited bits are kept.
    if ( ( GUIMessage.isImageIDA(appTypeId) ||
          (appTypeId == 76) ||
          (appTypeId == 87)) &&
        ((ClientRootNode2) getRoot()).isBrowseOnlyVolumesOptionSet()) {
      restoreOption |= 0x4000000000000L;
    }
    return restoreOption;
  }

  public CvEntity getEntity() {
    // Falls back to the inherited entity only when none was captured in the constructor.
    if (appIdItem == null) {
      return super.getEntity();
    } else {
      return appIdItem;
    }
  }

}
