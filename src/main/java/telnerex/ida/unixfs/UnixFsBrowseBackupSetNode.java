/*
 * Builds the browse tree under a Unix file-system backup set from a stream of BrowseItem replies.
 * handleItem turns each reply into a symlink, file, stub or directory child. Items flagged unknown
 * are not added at once but queued in unknownChildren. When the end message arrives,
 * receivedEndMessage pops one queued entry into pendingUnknown and browses its path. The next item
 * handled while pendingUnknown is set takes the queued name instead of its own, and pendingUnknown
 * is then cleared. Added directory and drive children have their columns revalidated right after
 * insertion. The node also supplies its popup menu, column widths and a confirmed full-restore
 * action.
 */
package telnerex.ida.unixfs;

import telnerex.components.StringBank;
import telnerex.components.UnknownBrowseInfoHolder;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.databrowse.AbstractBrowseNode;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.dialog.UnixRegistryRestoreDialog;
import telnerex.ida.distributed.DistributedClientUtils;
import telnerex.ida.distributed.browse.CassClusterBrowseNode;
import telnerex.msgs.App.DistributedClusterType;
import telnerex.net.BrowseItem;
import telnerex.schedule.backup.BackupTaskUtil;
import telnerex.treenode.BrowseDriveNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.FsBrowseBackupSetNode;

import java.util.Vector;

import javax.swing.tree.TreeNode;

public class UnixFsBrowseBackupSetNode extends FsBrowseBackupSetNode {

   /**
    * Queue of items whose type was reported as unknown. It is created lazily on the first such
    * item and drained front-first by handleUnknown.
    */
   private Vector unknownChildren;
   /**
    * Set by handleUnknown and cleared by the first symlink, file, stub or directory item handled
    * after it. An unknown item handled meanwhile leaves it unchanged.
    */
   private UnknownBrowseInfoHolder pendingUnknown;

   public UnixFsBrowseBackupSetNode(IContext context) {
      super(context);
   }

   public UnixFsBrowseBackupSetNode(CommNetTreeNode parent) {
      super(parent);
      // Only this constructor appends the MODIFIED column; the context-only constructor leaves
      // columnNames as the superclass built it.
      columnNames.addElement(StringBank.MODIFIED.getI18n());
   }

   public String[] getPopupStrings() {
      // With the browse chart enabled, an empty menu is returned. When the tree root is a
      // CommNetTreeNode in EZ operation, null is returned instead of the menu.
      if (isEnableBrowseChart()) {
         return new String[] {};
      } else {
         TreeNode root = getRoot();
         if (root instanceof CommNetTreeNode && ((CommNetTreeNode) root).isEZOperation()) {
            return null;
         }
         return new String[] { StringBank.EXPLORE.getI18n(), "", '*' + StringBank.FULL_IDA_RESTORE.getI18n(),
                 StringBank.RESTORE_ALL_SELECTED.getI18n() };
      }
   }

   public int[] getColumnSizeMap() {
      if (isEnableBrowseChart()) {
         return null;
      }
      // Six widths for the table columns; the whole map is replaced by null when the browse chart
      // is enabled.
      return new int[] { 20, 0, 130, 100, 70, 180 };
   }

   public void fullRestoreAction() {
      // The restore dialog opens only when the yes/no prompt returns 0.
      if (Utilities.showYesNoMessage(StringBank.YOU_HAVE_CHOSEN_WARNING.getI18n() + " ", StringBank.WARNING.getI18n(), 3) == 0)
         new UnixRegistryRestoreDialog(this).setVisible(true);
   }

   protected CommNetBrowseTreeNode newBrowseDirNode(String s, long l, String s1, int i, int j) {

      UnixBrowseDirNode node;
      // When the app type id is 64 and the client's cluster type is CASSANDRA, a
      // CassClusterBrowseNode is built. It is held in a UnixBrowseDirNode variable, so it must be
      // a subtype, and it is built without the type string s1.
      if (getAppTypeId() == 64
         && DistributedClientUtils.getClusterType(getContext(), getClientId()) == DistributedClusterType.CASSANDRA)
         node = new CassClusterBrowseNode(getContext(), s, l, i, j);
      else
         node = new UnixBrowseDirNode(getContext(), s, l, s1, i, j);
      // Each new directory node records this node's source path as its relative path and inherits
      // the browse-chart setting.
      node.setRelativePath(getSourcePath());
      node.setEnableBrowseChart(isEnableBrowseChart());
      return node;
   }

   /**
    * Assumes unknownChildren holds at least one entry, which receivedEndMessage checks before
    * calling. The browsed path is this node's source path with the queued name appended directly.
    */
   protected void handleUnknown() {
      // next unknown dir
      pendingUnknown = (UnknownBrowseInfoHolder) unknownChildren.remove(0);
      dotBrowse(getSourcePath() + pendingUnknown.string);
   }

   protected void handleItem(BrowseItem item) {
      // Flags are tested in a fixed order: symlink, then file, then stub, then directory or mount
      // point, then unknown. An item carrying several flags becomes only the first matching kind.
      if (item.getFlags().getSymLink()) {
         if (pendingUnknown != null) {
            UnixBrowseSymNode n = new UnixBrowseSymNode(getContext(), pendingUnknown.string, item.getSize(), UnixBrowseSymNode.SYMLINK,
                  item.getModificationTime(), item.getBackupTime());
            n.setBrowseItem(item);
            n.setEnableBrowseChart(isEnableBrowseChart());
            addLogicalChild(n);
            pendingUnknown = null;
         } else {
            UnixBrowseSymNode n = new UnixBrowseSymNode(getContext(), item.getName(), item.getSize(), UnixBrowseSymNode.SYMLINK,
                  item.getModificationTime(), item.getBackupTime());
            n.setBrowseItem(item);
            n.setEnableBrowseChart(isEnableBrowseChart());
            addLogicalChild(n);
         }
         notifyAllExplorers(getRowCount());
      } else if (item.getFlags().getFile()) {
         if (pendingUnknown != null) {
            UnixBrowseFileNode n = new UnixBrowseFileNode(getContext(),  pendingUnknown.string, item.getSize(), StringBank.FILE.getI18n(),
                  item.getModificationTime(), item.getBackupTime());
            n.setBrowseItem(item);
            n.setEnableBrowseChart(isEnableBrowseChart());
            addLogicalChild(n);
            pendingUnknown = null;
         } else {
            String type = StringBank.FILE.getI18n();
            // For Greenplum entities under app type 64, files are labelled DATABASE instead of
            // FILE. This applies only when no unknown entry is pending.
            if (getAppTypeId()==64 && BackupTaskUtil.isGreenplum(getEntity())) {
                type = StringBank.DATABASE.getI18n();
            }
            UnixBrowseFileNode n = new UnixBrowseFileNode(getContext(),  item.getName(), item.getSize(), type,
                  item.getModificationTime(), item.getBackupTime());
            n.setBrowseItem(item);
            n.setEnableBrowseChart(isEnableBrowseChart());
            addLogicalChild(n);
         }
         notifyAllExplorers(getRowCount());
      } else if (item.getFlags().getStub()) {
         if (pendingUnknown != null) {
            UnixBrowseFileNode n = new UnixBrowseFileNode(getContext(), pendingUnknown.string, item.getSize(), StringBank.STUB.getI18n(),
                  item.getModificationTime(), item.getBackupTime());
            n.setBrowseItem(item);
            addLogicalChild(n);
            pendingUnknown = null;
         } else {
            UnixBrowseFileNode n = new UnixBrowseFileNode(getContext(), item.getName(), item.getSize(), StringBank.STUB.getI18n(),
                  item.getModificationTime(), item.getBackupTime());
            n.setBrowseItem(item);
            addLogicalChild(n);
         }
         notifyAllExplorers(getRowCount());
      } else if (item.getFlags().getDirectory() || item.getFlags().getMountPoint()) {
         long size = 0;
         // With the chart enabled, the size is the indexed folder size when indexing metadata
         // exists, and 0 otherwise. Without the chart, the item's own size is used.
         if (isEnableBrowseChart()) {
            if (item.getBrowseMetaData(false)!=null &&
                    item.getBrowseMetaData().getIndexing(false) != null) {
               size = item.getBrowseMetaData().getIndexing().getFolderSize();
            }
         } else {
            size = item.getSize();
         }
         if (pendingUnknown != null) {
            CommNetBrowseTreeNode n = newBrowseDirNode(pendingUnknown.string, size, getFolderNameBasedOnFileType(item),
                  item.getModificationTime(), item.getBackupTime());
            add(n);
            n.setBrowseItem(item);
            n.setEnableBrowseChart(isEnableBrowseChart());
            pendingUnknown = null;
         } else {
            CommNetBrowseTreeNode node = newBrowseDirNode(item.getName(), size, getFolderNameBasedOnFileType(item),
                    item.getModificationTime(), item.getBackupTime());
            node.setBrowseItem(item);
            node.setEnableBrowseChart(isEnableBrowseChart());
            // A non-empty indexed display name wins over the item's display name. The
            // pending-unknown branch above sets no display name at all.
            if(item.getBrowseMetaData().getIndexing().getDisplayName(false)!=null && !item.getBrowseMetaData().getIndexing().getDisplayName(false).equals("")) {
               ((AbstractBrowseNode) node).setDisplayName(item.getBrowseMetaData().getIndexing().getDisplayName());
            }else {
               ((AbstractBrowseNode)node).setDisplayName(item.getDisplayName());
            }
            add(node);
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
      // Each end message resolves one queued unknown entry, so the queue is worked through one
      // browse round at a time.
      if (unknownChildren != null && unknownChildren.size() > 0) {
         handleUnknown();
      } else if (getRowCount() == 0 && !isErrorResponseReceived()) {
         showNoDataMessage();
      }
   }

   public void add(CommNetBrowseTreeNode node) {
      super.add(node);
      // Only UnixBrowseDirNode children are revalidated, and only after the superclass has
      // attached them.
      if (node instanceof UnixBrowseDirNode) {
         ((UnixBrowseDirNode) node).revalidateColumnsAndValues();
      }
   }

   public void addLogicalChildUnsorted(CommNetBrowseTreeNode node) {
      super.addLogicalChildUnsorted(node);
      // Drive nodes added through the unsorted path are revalidated after insertion.
      if (node instanceof BrowseDriveNode) {
         ((BrowseDriveNode) node).revalidateColumnsAndValues();
      }
   }

}
