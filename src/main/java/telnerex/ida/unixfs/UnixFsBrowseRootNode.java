/*
 * Builds the "/" root of a Unix file-system browse under a backup-set parent, and fills it from
 * BrowseItem replies. The constructor resets the properties to a blank entry, "/" and the
 * free-space capacity, and adds SIZE and MODIFIED columns. The app type id and the backup-set node
 * are both read from the parent. Unknown items are queued and resolved one per end message, just
 * as in UnixFsBrowseBackupSetNode: handleUnknown browses the queued name, and the next item
 * handled takes that name through pendingUnknown.
 */
package telnerex.ida.unixfs;

import telnerex.components.StringBank;
import telnerex.components.UnknownBrowseInfoHolder;
import telnerex.components.Utilities;
import telnerex.cte.component.table.decorator.Capacity;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.dialog.UnixRegistryRestoreDialog;
import telnerex.features.supersearch.Util;
import telnerex.net.BrowseItem;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.FsBrowseBackupSetNode;

import java.util.Vector;

import javax.swing.tree.TreeNode;

public class UnixFsBrowseRootNode extends FsBrowseBackupSetNode {

   private Vector unknownChildren;
   private UnknownBrowseInfoHolder pendingUnknown;

   public UnixFsBrowseRootNode(CommNetTreeNode entity, long freeSize) {
      super(entity);
      // SIZE is inserted at index 2, shifting later columns right, and MODIFIED is appended at the
      // end.
      columnNames.insertElementAt(StringBank.SIZE.getI18n(), 2);
      columnNames.addElement(StringBank.MODIFIED.getI18n());

      // Replaces whatever the superclass stored, so the root carries exactly three properties, the
      // last being a Capacity built from freeSize.
      properties.removeAllElements();
      properties.addElement("");
      properties.addElement("/");
      properties.addElement(new Capacity(freeSize));

      setUserObject("/");

   }

   public String[] getPopupStrings() {
      TreeNode root = getRoot();
      // Returns null for EZ-operation trees. Otherwise the menu adds FIND and the value of
      // Util.isCIFindMenu(this) to the restore entries.
      if (root instanceof CommNetTreeNode && ((CommNetTreeNode) root).isEZOperation()) {
         return null;
      }
      return new String[] { StringBank.EXPLORE.getI18n(), "", '*' + StringBank.FULL_IDA_RESTORE.getI18n(),
              StringBank.RESTORE_ALL_SELECTED.getI18n(), StringBank.FIND.getI18n(), Util.isCIFindMenu(this) };

   }

   public int getAppTypeId() {
      // Requires the parent to be a CommNetBrowseTreeNode; any other parent causes a
      // ClassCastException.
      return ((CommNetBrowseTreeNode) getParent()).getAppTypeId();
   }

   public final FsBrowseBackupSetNode getBrowseBackupSetNode() {
      return (FsBrowseBackupSetNode) getParent();
   }

   public int[] getColumnSizeMap() {
      // Five widths, one fewer than the backup-set node's map, and never replaced by null.
      return new int[] { 20, 130, 100, 70, 180 };
   }

   public void fullRestoreAction() {
      if (Utilities.showYesNoMessage(StringBank.YOU_HAVE_CHOSEN_WARNING.getI18n() + " ", StringBank.WARNING.getI18n(), 3) == 0)
         new UnixRegistryRestoreDialog(this).setVisible(true);
   }

   protected void handleUnknown() {
      // next unknown dir
      pendingUnknown = (UnknownBrowseInfoHolder) unknownChildren.remove(0);
      dotBrowse(getSourcePath() + pendingUnknown.string);
   }

   protected CommNetBrowseTreeNode newBrowseDirNode(String s, long l, String s1, int i, int j) {
      UnixBrowseDirNode node = new UnixBrowseDirNode(getContext(), s, l, s1, i, j);
      node.setRelativePath(getSourcePath());
      return node;
   }

   protected void handleItem(BrowseItem item) {
      // Deleted symlinks are checked first but are built exactly like other symlinks. Symlink
      // nodes receive the item through setActualBrowseItem, not setBrowseItem.
      if (item.getFlags().getDeleted() && item.getFlags().getSymLink()) {
         if (pendingUnknown != null) {
            UnixBrowseSymNode n = new UnixBrowseSymNode(getContext(), pendingUnknown.string, item.getSize(), UnixBrowseSymNode.SYMLINK,
                  item.getModificationTime(), item.getBackupTime());
            n.setActualBrowseItem(item);
            addLogicalChild(n);
            pendingUnknown = null;
         } else {
            UnixBrowseSymNode n = new UnixBrowseSymNode(getContext(), item.getName(), item.getSize(), UnixBrowseSymNode.SYMLINK,
                  item.getModificationTime(), item.getBackupTime());
            n.setActualBrowseItem(item);
            addLogicalChild(n);
         }
         notifyAllExplorers(getRowCount());
      } else if (item.getFlags().getSymLink()) {
         if (pendingUnknown != null) {
            UnixBrowseSymNode n = new UnixBrowseSymNode(getContext(), pendingUnknown.string, item.getSize(), UnixBrowseSymNode.SYMLINK,
                  item.getModificationTime(), item.getBackupTime());
            n.setActualBrowseItem(item);
            addLogicalChild(n);
            pendingUnknown = null;
         } else {
            UnixBrowseSymNode n = new UnixBrowseSymNode(getContext(), item.getName(), item.getSize(), UnixBrowseSymNode.SYMLINK,
                  item.getModificationTime(), item.getBackupTime());
            n.setActualBrowseItem(item);
            addLogicalChild(n);
         }
         notifyAllExplorers(getRowCount());
      } else if (item.getFlags().getFile()) {
         if (pendingUnknown != null) {
            // File and stub nodes here receive neither the browse item nor a browse-chart setting.
            addLogicalChild(new UnixBrowseFileNode(getContext(), pendingUnknown.string, item.getSize(), StringBank.FILE.getI18n(),
                  item.getModificationTime(), item.getBackupTime()));
            pendingUnknown = null;
         } else {
            addLogicalChild(new UnixBrowseFileNode(getContext(), item.getName(), item.getSize(), StringBank.FILE.getI18n(),
                  item.getModificationTime(), item.getBackupTime()));
         }
         notifyAllExplorers(getRowCount());
      } else if (item.getFlags().getStub()) {
         if (pendingUnknown != null) {
            addLogicalChild(new UnixBrowseFileNode(getContext(), pendingUnknown.string, item.getSize(), StringBank.STUB.getI18n(),
                  item.getModificationTime(), item.getBackupTime()));
            pendingUnknown = null;
         } else {
            addLogicalChild(new UnixBrowseFileNode(getContext(), item.getName(), item.getSize(), StringBank.STUB.getI18n(),
                  item.getModificationTime(), item.getBackupTime()));
         }
         notifyAllExplorers(getRowCount());
      } else if (item.getFlags().getDirectory() || item.getFlags().getMountPoint()) {
         // Directory nodes always use the item's own size; no indexed folder size is read here.
         if (pendingUnknown != null) {
            add(newBrowseDirNode(pendingUnknown.string, item.getSize(), getFolderNameBasedOnFileType(item), item.getModificationTime(),
                  item.getBackupTime()));
            pendingUnknown = null;
         } else {
            add(newBrowseDirNode(item.getName(), item.getSize(), getFolderNameBasedOnFileType(item), item.getModificationTime(),
                  item.getBackupTime()));
         }
         notifyAllExplorers(getRowCount());
      } else if (item.getFlags().getUnknown()) {
         if (unknownChildren == null) {
            unknownChildren = new Vector();
         }
         UnknownBrowseInfoHolder uNode = new UnknownBrowseInfoHolder(item.getName(), item.getSize(), item.getModificationTime());
         unknownChildren.addElement(uNode);
      }

   }

   protected void receivedEndMessage() {
      // Unlike the backup-set node, an empty result shows the no-data message without checking for
      // an error response.
      if (unknownChildren != null && unknownChildren.size() > 0) {
         handleUnknown();
      } else if (getRowCount() == 0) {
         showNoDataMessage();
      }
   }

}
