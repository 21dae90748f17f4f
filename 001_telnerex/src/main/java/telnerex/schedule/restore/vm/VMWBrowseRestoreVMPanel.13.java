package telnerex.schedule.restore.vm;
import com.jidesoft.grid.TreeTable;
import com.jidesoft.status.LabelStatusBarItem;
import com.jidesoft.swing.CheckBoxTree;
import telnerex.client.clientbrowse.DirNode;
import telnerex.commcell.CommCellAware;
import telnerex.components.ObserverParams;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.CVJViewPort;
import telnerex.cte.component.JSLabel;
import telnerex.databrowse.AbstractBrowseNode;
import telnerex.databrowse.BrowseOptionDialogBeta;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.dialog.BasicJDialog;
import telnerex.frame.BaseFrame;
import telnerex.ida.imagelevel.ImageFSBrowseDriveNode;
import telnerex.net.IdNameItem;
import telnerex.schedule.CVTask;
import telnerex.schedule.VMBrowsePathNode;
import telnerex.schedule.restore.RestoreStringBank;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.CommNetTreeRootNode;
import telnerex.treenode.TreenodeStringBank;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;
import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

/**
 * Restore panel for picking VMs from a browse tree; busy state and loading text are driven by the
 * nested handler, and all UI changes are posted to the event thread.
 */
public class VMWBrowseRestoreVMPanel extends JPanel implements CommCellAware {

    private CVTask task = null;

    private CVJViewPort viewPort = new CVJViewPort(true, StringBank.LOADING_DOTS.getI18n());

    private TreeTable jxTable;

    private DestinationPathModel jXmodel;

    private JComponent parentDialogComponent;

    private JPanel destinationPanel;

    private CommNetBrowseTreeNode root;

    final StringSplitTreeModel sstm = new StringSplitTreeModel();

    private boolean isAllowEditLivesyncConfig;

    private boolean isFailbackTask;

    private class BulkRequestHandler {

        /**
         * Pending browse nodes grouped by app id, then keyed by source path, so queuing the same
         * path twice keeps only the last node.
         */
        private HashMap<Integer, Map<String, ImageFSBrowseDriveNode>> browsePathQueue = new HashMap();
        private HashSet<String> pendingPathsToProcess = new HashSet<String>();
        /**
         * Upper bound on how many paths one bulk request is meant to carry.
         */
        public static final int MAX_BULK_REQUEST_COUNT = 500;
        private boolean isLoadRequest;
        /**
         * Replaced by the model passed to either constructor, so this default instance is never
         * the one used.
         */
        private StringSplitTreeModel sstm = new StringSplitTreeModel();


        private LinkedList<Object> afterLoadCleanupQueue = new LinkedList<Object>();

        public BulkRequestHandler(StringSplitTreeModel sstm) {
            this.sstm = sstm;
        }

        public BulkRequestHandler(boolean isLoadRequest, StringSplitTreeModel sstm) {
            this.isLoadRequest = isLoadRequest;
            this.sstm = sstm;
        }


        /**
         * Enters the busy state. Posted with invokeLater so it can be called from a worker thread
         * without touching Swing off the event thread.
         */
        private void setWait() {
            SwingUtilities.invokeLater(new Runnable() {

                @Override
                public void run() {
                    Utilities.setBusyCursor(BaseFrame.instance());
                    Utilities.setBusyCursor(VMWBrowseRestoreVMPanel.this);
                    if (parentDialogComponent != null) {
                        Utilities.setBusyCursor(parentDialogComponent);
                        // The parent dialog is disabled for the whole load, so resetWait must
                        // always follow or the dialog stays unusable.
                        parentDialogComponent.setEnabled(false);
                    }
                    // The destination panel is locked only when it is editable at all, which means
                    // outside a replication schedule or when live sync config may be edited.
                    if (destinationPanel != null && (!isReplicationSchedule() || isAllowEditLivesyncConfig)) {
                        telnerex.cte.component.Utilities.disableComponent(destinationPanel, true);
                        Utilities.setBusyCursor(destinationPanel);
                    }
                    if (viewPort != null) {
                        viewPort.setDisplayString(RestoreStringBank.Loading_Details.getI18n());
                    }
                    if (jXmodel != null) {
                        jXmodel.setLoading(true);
                    }
                }
            });
        }

        /**
         * Undoes setWait in the same conditions, so the two must stay paired.
         */
        private void resetWait() {
            SwingUtilities.invokeLater(new Runnable() {

                @Override
                public void run() {
                    Utilities.resetBusyCursor(BaseFrame.instance());
                    Utilities.resetBusyCursor(VMWBrowseRestoreVMPanel.this);
                    if (parentDialogComponent != null) {
                        parentDialogComponent.setEnabled(true);
                        Utilities.resetBusyCursor(parentDialogComponent);
                    }
                    if (destinationPanel != null && (!isReplicationSchedule() || isAllowEditLivesyncConfig)) {
                        // A failback task keeps the destination panel disabled after loading; only
                        // its cursor is restored.
                        if (!isFailbackTask) telnerex.cte.component.Utilities.disableComponent(destinationPanel, false);
                        Utilities.resetBusyCursor(destinationPanel);
                    }


                    if (jXmodel != null) {
                        jXmodel.setLoading(false);
                    }
                    // Once loading ends, the viewport shows the prompt to add VMs, but only once
                    // the table exists.
                    if (jxTable != null && viewPort != null) {
                        viewPort.setDisplayString(StringBank.Please_AddVMs_To_Replicate.getI18n());
                    }

                }
            });
        }

        /**
         * Items registered here are emptied or notified after a load finishes. Null is ignored.
         * Access is synchronized because loads can finish on another thread.
         */
        public void addToAfterLoadCleanupQueue(Object item) {
            synchronized (afterLoadCleanupQueue) {
                if (item != null) {
                    afterLoadCleanupQueue.add(item);
                }
            }
        }

        /**
         * Collections and maps are cleared. Observers get update(null, handler), so they can tell
         * the call came from the cleanup. After one pass the queue is emptied, so each item is
         * handled once per load.
         */
        private void cleanupAfterLoadQueue() {
            synchronized (afterLoadCleanupQueue) {

                for (Object item : afterLoadCleanupQueue) {

                    if (item instanceof Collection) {
                        ((Collection) item).clear();
                    } else if (item instanceof Map) {
                        ((Map) item).clear();
                    } else if (item instanceof Observer) {
                        ((Observer) item).update(null, this);
                    }

                }
                afterLoadCleanupQueue.clear();
            }
        }

        /**
         * Ends a bulk load. Clearing the root's bulk paths first keeps the next expansion from
         * reusing them. The busy state is reset last, after cleanup and sorting.
         */
        private void afterLoadEvent(VSLiveSyncBrowseBackupSetNode root) {

            root.setBulkExtendBrowseRequestPaths(null);
            cleanupAfterLoadQueue();

            // Requires jxTable to be set; there is no null check here, unlike in resetWait.
            jxTable.sortColumn(0);
            resetWait();

        }


        /**
         * Nodes without a browse item are ignored, because their app id is needed as the queue
         * key.
         */
        public void addVMNodeToBrowseQueue(ImageFSBrowseDriveNode node) {
            if (node == null || node.getBrowseItem() == null) {
                return;
            }

            Integer appId = node.getBrowseItem().getAppid();
            Map<String, ImageFSBrowseDriveNode> queueItem = null;
            if (browsePathQueue.containsKey(appId)) {
                queueItem = browsePathQueue.get(appId);
            }

            if (queueItem == null) {
                queueItem = new HashMap<String, ImageFSBrowseDriveNode>();
                browsePathQueue.put(appId, queueItem);
            }

            // The source path is also recorded in the pending set, which does not tell one app id
            // from another.
            queueItem.put(node.getSourcePath(), node);
            pendingPathsToProcess.add(node.getSourcePath());
        }

        /**
         * Builds a non-modal browse option dialog for this task's application. It is scoped to the
         * task's subclient only when useSubclient is true.
         */
        private BrowseOptionDialogBeta getDialog(CommNetTreeNode root, final boolean isLiveSync, final boolean useSubclient) {
            BrowseOptionDialogBeta dialog = new BrowseOptionDialogBeta(false, false, root, false);
            dialog.setAppID(task.getAppGroupContext().getEntity().getApplicationId());
            if(useSubclient) {
                dialog.setSubClientIdForBrowse(
                        new IdNameItem(task.getAppGroupContext().getEntity().getSubclientId(), task.getAppGroupContext().getEntity().getSubclientName()));
            }
            // Numeric extended options are passed as given. Option 97 is set only for live sync.
            dialog.setExtendedOption(91, true);
            dialog.setExtendedOption(59, false);
            dialog.setExtendedOption(60, true);
            if (isLiveSync) {
                dialog.setExtendedOption(97, true);
            }
            dialog.setExtendedOption(98, true);

            return dialog;
        }

        /**
         * The dialog is created only to get its browse root, and is then discarded.
         */
        private CommNetTreeNode getLiveSyncRoot(CommNetTreeNode root, final boolean isLiveSync, final boolean useSubclient) {
            return getDialog(root, isLiveSync, useSubclient).getRoot();
        }


    }



    /**
     * Callback a browse observer runs when a node has finished loading.
     */
    interface CallBack {
        void call(CommNetTreeNode node);
    }




    /**
     * Keyed by VM display name. Names found here are treated as already added to the task.
     */
    private HashMap<String, VMBrowsePathNode> cache = new HashMap<String, VMBrowsePathNode>();
    private class LiveSyncUIComponents {

        private class BackupVMsBrowseDialog extends BasicJDialog {
            final LabelStatusBarItem noOfVMsSelected = new LabelStatusBarItem();
            final LabelStatusBarItem msgStatus = new LabelStatusBarItem();
            final JSLabel totalVMs = new JSLabel();
            CommNetBrowseTreeNode root;
            CheckBoxTree cbTree;
            JPanel innerPanel;
            /**
             * Same key as the outer cache: VM display name. Entries here are greyed out and cannot
             * stay checked.
             */
            HashMap<String, VMBrowsePathNode> cache = new HashMap<String, VMBrowsePathNode>();
            /**
             * Holds the GUIDs of VMs that already have a schedule. The renderer compares them with
             * the node's user object.
             */
            HashSet<String> scheduledVMsGUIDs = new HashSet<String>();
            private CVJViewPort viewPort = new CVJViewPort(true);


            /**
             * Builds the checkbox tree from the parent of root. The tree is placed in the scroll
             * pane right away, or only after the browse observer reports that loading is done.
             */
            private void initTree() {

                DefaultTreeCellRenderer leafNodeRenderer = new DefaultTreeCellRenderer() {

                    @Override
                    public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel, boolean expanded,
                                                                  boolean leaf, int row, boolean hasFocus) {
                        JLabel label = (JLabel) super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);
                        if (value instanceof ImageFSBrowseDriveNode) {
                            //this is a virtual machine
                            if (scheduledVMsGUIDs != null && scheduledVMsGUIDs.contains(((ImageFSBrowseDriveNode) value).getUserObject())) {
                                label.setIcon(ImageManager.getInstance().getIcon("vmScheduledIcon")); // Already Scheduled
                            } else {
                                label.setIcon(ImageManager.getInstance().getIcon("virtualMachineIcon"));
                            }
                            // VMs already in the cache are drawn disabled. The renderer does not
                            // stop them from being checked; the selection listener undoes that.
                            label.setEnabled(!cache.containsKey(((ImageFSBrowseDriveNode) value).getDisplayName()));
                        }
                        return label;
                    }


                };

                cbTree = new CheckBoxTree(root.getParent());
                cbTree.setCellRenderer(leafNodeRenderer);
                // Checking a parent selects all of its children, not just part of them.
                cbTree.setSelectPartialOnToggling(false);

                cbTree.getCheckBoxTreeSelectionModel().addTreeSelectionListener(new TreeSelectionListener() {


                    @Override
                    public void valueChanged(final TreeSelectionEvent e) {

                        // A single selection on root's parent means the select-all box was
                        // checked. The count shown then is the full child count, before cached VMs
                        // are removed from the selection.
                        if (cbTree.getCheckBoxTreeSelectionModel().getSelectionCount() == 1 && e.getPath().getLastPathComponent() == root.getParent() ) {     //VM chkbx is checked in order to select all


                            noOfVMsSelected.setText(RestoreStringBank.Selected_VMs.getI18n() + root.getChildCount());
                            int index = 0;
                            // Remove all paths already added for scheduled VMs Or already present in Task for display.

                            TreePath[] unSelectScheduledNodes = new TreePath[cache.size()];
                            for (VMBrowsePathNode vmBrowsePathNode : cache.values()) {
                                unSelectScheduledNodes[index++] = new TreePath(new Object[]{root.getParent(), root, vmBrowsePathNode.getBrowseNode()});
                            }
                            cbTree.getCheckBoxTreeSelectionModel().removeSelectionPaths(unSelectScheduledNodes);
                        } else {
                            // The count comes from the raw selection size, taken before a cached
                            // VM is unselected below.
                            noOfVMsSelected.setText(RestoreStringBank.Selected_VMs.getI18n() + cbTree.getCheckBoxTreeSelectionModel().getSelectionCount());
                            if (e.getPath().getLastPathComponent() instanceof ImageFSBrowseDriveNode && cache.containsKey(((ImageFSBrowseDriveNode) e.getPath().getLastPathComponent()).getDisplayName())) {
                                // This VM is already in list of task or already added via scheduledVMsGUIDs list. So unselect it, otherwise it will appear as checked on UI.
                               cbTree.getCheckBoxTreeSelectionModel().removeSelectionPath(e.getPath());
                            }
                        }
                    }
                });


                final JScrollPane scrollPane = new JScrollPane(viewPort);
                scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
                scrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);



                innerPanel = new JPanel(new BorderLayout());
                innerPanel.setBorder(BorderFactory.createEtchedBorder());


                // Empty panel kept in the north slot as a spacer.
                innerPanel.add(new JPanel(), BorderLayout.NORTH);
                innerPanel.add(scrollPane, BorderLayout.CENTER);


                // While root is still loading, untouched, or waiting for an index restore, a
                // status message is shown and the tree is attached later by the root observer.
                // This only works when the tree root is a CommNetTreeRootNode, because that is
                // what gets observed.
                if ((root.isLoading() || root.isVirgin()
                        || ((root instanceof AbstractBrowseNode) && (!((AbstractBrowseNode) root).skipIndexrestore && ((AbstractBrowseNode) root).isRestoreIndex())))
                        && root.getRoot() instanceof CommNetTreeRootNode
                        ) {

                    setDisplayString(root);
                    ((CommNetTreeRootNode) root.getRoot()).addObserver(new BrowseObserver(new CallBack() {
                        @Override
                        public void call(CommNetTreeNode obj) {
                            TreeModel model = cbTree.getModel();
                            if (model instanceof DefaultTreeModel) {
                                ((DefaultTreeModel) model).reload(root);
                            }

                            scrollPane.setViewportView(cbTree);
                            totalVMs.setText(RestoreStringBank.Total_VMS.getI18n() + root.getChildCount());
                            msgStatus.setText("");

                        }
                    }));

                } else if (root instanceof AbstractBrowseNode && ((AbstractBrowseNode) root).getDisplayError() != null && !((AbstractBrowseNode) root).getDisplayError().isEmpty()) {

                    setDisplayString(root);

                } else {
                    scrollPane.setViewportView(cbTree);
                }

            }

            /**
             * A null model adds nothing and fires no event. A model with no root nodes still fires
             * a data-changed event.
             */
            private void addRootNodesToJXModel (StringSplitTreeModel sstm) {
                if (sstm == null) {
                    return;
                }
                if (sstm.getRootNodes() != null) {
                    for (TreeNode child : sstm.getRootNodes()) {

                        jXmodel.addRow(child);
                    }
                }

                jXmodel.fireTableDataChanged();
            }

            /**
             * Chooses the viewport message in priority order: index restore, browse error,
             * directory error, then row and column checks, then loading state. The first branch
             * that matches wins.
             */
            private void setDisplayString(CommNetTreeNode node) {


                if (node == null || viewPort == null) return;


                if (node instanceof AbstractBrowseNode && !((AbstractBrowseNode) node).skipIndexrestore && ((AbstractBrowseNode) node).isRestoreIndex()) {
                    viewPort.setDisplayParams(true, TreenodeStringBank.Please_wait_while_index_is_being_restored666.getI18n());
                    msgStatus.setText(node + " : " + viewPort.getDisplayString());
                } else if (node instanceof AbstractBrowseNode && ((AbstractBrowseNode) node).getDisplayError() != null) {
                    viewPort.setDisplayParams(true, ((AbstractBrowseNode) node).getDisplayError());
                    msgStatus.setText(node + " : " + viewPort.getDisplayString());
                } else if ((Object) node instanceof DirNode && (((DirNode) (Object) node).getDisplayError() != null)) {
                    viewPort.setDisplayParams(true, ((DirNode) (Object) node).getDisplayError());
                    msgStatus.setText(node + " : " + viewPort.getDisplayString());
                } else if (node.getRowCount() != 0) {
                    viewPort.setNoItemDisplay(false);
                } else if (node.getColumnCount() == 0) {
                    viewPort.setNoItemDisplay(false);
                } else if (node.isLoading() || node.isVirgin()) {
                    viewPort.setDisplayParams(true, StringBank.LOADING_DATA_DOTS.getI18n());
                } else if (!node.isVirgin()) {
                    viewPort.setNoItemDisplay(false);
                } else if (node.isLoading() || node.isVirgin() || node.getTotalChildCount() != 0) {
                    viewPort.setNoItemDisplay(false);
                } else {
                    viewPort.setDisplayParams(true, StringBank.THERE_ARE_NO_ITEMS_1.getI18n());
                }

            }

            private class BrowseObserver implements Observer {

                CallBack func;

                public BrowseObserver(CallBack func) {
                    this.func = func;
                }

                @Override
                public void update(Observable o, Object arg) {
                    // Assumes arg is always ObserverParams; any other type will throw
                    // ClassCastException.
                    ObserverParams obs = (ObserverParams) arg;
                    CommNetTreeNode node = obs.treeNode;
                    int row = obs.updateRow;
                    // negative rows are notification codes rather than row indexes
                    if (row == -4) {
                       setDisplayString(node);
                        return;
                    } else if (row == -40) {
                        return;
                    } else if (row == -7) {

                        // Repaint is posted to the event thread, because observer updates can
                        // arrive on other threads.
                        SwingUtilities.invokeLater(new Runnable() {
                            @Override
                            public void run() {
                                if (cbTree != null) cbTree.repaint();
                            }
                        });
                       return;
                    } else if (row == -30) {
                        setDisplayString(node);
                        return;
                    }

                    else if (row == -15) {
                        return;
                    } else if (row == -10) {
                        return;
                    } else if (row == -50) {
                        return;
                    }

                    // Only browse nodes trigger the callback. The display string is refreshed for
                    // every update that is not filtered out above.
                    if (node instanceof AbstractBrowseNode && func != null) {
                        func.call(node);
                    }

                    setDisplayString(node);
                }
            }

        }



    }



}
