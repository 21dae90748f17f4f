package telnerex.schedule.restore.vm;

import com.jidesoft.grid.Row;
import com.jidesoft.grid.TreeTable;
import com.jidesoft.status.LabelStatusBarItem;
import com.jidesoft.status.StatusBar;
import com.jidesoft.swing.CheckBoxTree;
import com.jidesoft.swing.Searchable;
import com.jidesoft.swing.SearchableBar;
import com.jidesoft.swing.SearchableUtils;
import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.SwingWorkerEx;
import telnerex.cte.component.CVJViewPort;
import telnerex.cte.component.JSLabel;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.dialog.BasicJDialog;
import telnerex.ida.imagelevel.ImageFSBrowseDriveNode;
import telnerex.msgs.App.GetVSAReplicationReq;
import telnerex.msgs.App.GetVSAReplicationResp;
import telnerex.msgs.App.ListPropertyLevels;
import telnerex.msgs.App.VSAReplicationInfo;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.SubClientEntity;
import telnerex.net.XMLServerObject;
import telnerex.schedule.CVTask;
import telnerex.schedule.VMBrowsePathNode;
import telnerex.schedule.restore.RestoreStringBank;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.CommNetTreeNode;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.Set;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreePath;

/**
 * This class implements the orchestration between the repository browse tree
 * and the method that we chose for adding VMs to schedules for live sync.
 */
public class VMWBrowseRestoreVMPanel extends JPanel implements CommCellAware {

    private CVTask task = null;
    private TreeTable jxTable;
    private DestinationPathModel jXmodel;
    private HashMap<String, VMBrowsePathNode> cache = new HashMap<>();
    private HashSet<TreeNode> selectedRows = new HashSet<>();
    private CommNetBrowseTreeNode root;
    final StringSplitTreeModel sstm = new StringSplitTreeModel();

    /**
     * This class groups together all the UI components used for adding new VMs
     * that would later be added to live sync schedules.
     */
    private class LiveSyncUIComponents {
        JButton remVMsButton;

        /**
         * Button for adding new VMs to current browse visible in browse table.
         */
        private JButton getAddButton() {
            final JButton browseButton = new JButton(StringBank.Add_VMs.getI18n(), ImageManager.getInstance().getIcon("virtualMachineIcon"));
            browseButton.setPreferredSize(new Dimension(75, 25));
            browseButton.setBorder(null);
            browseButton.setOpaque(false);
            browseButton.setContentAreaFilled(false);
            browseButton.setToolTipText(StringBank.Add_VMs.getI18n());
            browseButton.addMouseListener(new MouseAdapter() {

                public void mouseExited(MouseEvent e) {
                    browseButton.setBorder(null);
                }

                public void mouseEntered(MouseEvent e) {
                    browseButton.setBorder(BorderFactory.createLineBorder(Color.BLACK));
                }
            });
            browseButton.addActionListener(new ActionListener() {

                // These listener fields outlive a single click, so a root found once is reused on
                // later clicks without being looked up again.
                CommNetBrowseTreeNode root = null;
                // This set is filled only on the first click and reused afterwards. If the server
                // request fails it stays empty and is not requested again.
                HashSet<String> scheduledVMsGUIDs;//Holds the GUIDs of VMs already added to schedule for live sync.

                @Override
                public void actionPerformed(ActionEvent e) {
                    //Ignore clicks while the browse table is loading.
                    if (jXmodel != null && jXmodel.isLoading()) {
                        return;
                    }

                    SwingWorkerEx swe = new SwingWorkerEx() {

                        @Override
                        protected Object doInBackground() throws Exception {
                            try {

                                // The reset in the finally block restores the cursor on every exit
                                // path, including the early returns.
                                Utilities.setBusyCursor(VMWBrowseRestoreVMPanel.this);
                                //Find out the VMs already assigned to the schedule. This way the ones that 
                                //don't need to be added can be removed from the available vms for addition.
                                if (scheduledVMsGUIDs == null) {
                                    // The set is created before the request is sent. A failed
                                    // request therefore still leaves a non-null set, and the
                                    // lookup is not repeated.
                                    scheduledVMsGUIDs = new HashSet<>();
                                    GetVSAReplicationReq req = new GetVSAReplicationReq();
                                    // The entity is built from the app group's ids, so the request
                                    // asks only about this subclient's replication sites.
                                    VSAReplicationInfo info = req.getSiteInfo();
                                    GenericEntity gEnt = task.getAppGroupContext().getEntity();
                                    SubClientEntity subE = new SubClientEntity();
                                    subE.setClientId(gEnt.getClientId());
                                    subE.setApplicationId(gEnt.getApplicationId());
                                    subE.setBackupsetId(gEnt.getBackupsetId());
                                    subE.setInstanceId(gEnt.getInstanceId());
                                    subE.setSubclientId(gEnt.getSubclientId());
                                    info.setEntity(subE);
                                    req.setPropertyLevel(ListPropertyLevels.BasicProperties);
                                    try {
                                        GetVSAReplicationResp resp = (GetVSAReplicationResp) XMLServerObject.getInstance(CommCellAware.ASSIGNED).requestSPFromServer(req);
                                        List<VSAReplicationInfo> infoArray = (List<VSAReplicationInfo>) (List) resp.getSiteInfo();
                                        for (VSAReplicationInfo i : infoArray) {
                                            // Only entries with a non-empty subtask name count as
                                            // already scheduled. Entries without one stay
                                            // available for addition.
                                            if (i.getSubTask().getSubtaskName() != null && !i.getSubTask().getSubtaskName().isEmpty()) {
                                                scheduledVMsGUIDs.add(i.getSourceGuid());
                                            }
                                        }
                                    } catch (Exception ex) {
                                        //Failures are ignored.
                                    }

                                }
                                if (task == null) {
                                    return new Object();
                                }
                                // The task's user object takes priority over the panel's root when
                                // both are present.
                                if (task.getUserObject() instanceof CommNetBrowseTreeNode) {
                                    root = (CommNetBrowseTreeNode) task.getUserObject();
                                }

                                if (root == null && VMWBrowseRestoreVMPanel.this.root != null) {
                                    root = VMWBrowseRestoreVMPanel.this.root;
                                }
                                // A root that is missing or not yet browsed is populated first.
                                // The panel's root is then read again because populating sets it
                                // there.
                                if (root == null || root.isVirgin()) {
                                    //Populating root node at this point.
                                    new BulkRequestHandler(true, sstm).populateReplicationRootNode(null);
                                    root = VMWBrowseRestoreVMPanel.this.root;
                                }
                                if (root == null) {
                                    //The root could not be found.
                                    return new Object();
                                }

                                // The dialog receives the panel's cache map itself, so VMs already
                                // listed in the table are skipped when picking new ones.
                                JDialog backupVmsBrowseDialog = new BackupVMsBrowseDialog(root, cache, scheduledVMsGUIDs);
                                backupVmsBrowseDialog.setTitle(StringBank.Select_VMs_For_Replication.getI18n());
                                backupVmsBrowseDialog.pack();
                                backupVmsBrowseDialog.setLocationRelativeTo(VMWBrowseRestoreVMPanel.this);
                                backupVmsBrowseDialog.toFront();
                                backupVmsBrowseDialog.setVisible(true);


                            } finally {

                                Utilities.resetBusyCursor(VMWBrowseRestoreVMPanel.this);
                            }

                            return new Object();
                        }
                    };
                    swe.execute();
                }
            });

            return browseButton;

        }

        /**
         * Creates the button that removes the VMs from the browse table.
         *
         * @return {@link JButton}
         */
        private JButton getDelVMsButton() {
            // This button is enabled only while the table holds more than one row, which keeps at
            // least one VM in the schedule.
            final JButton delVMsButton = new JButton(StringBank.Remove_Vms.getI18n(), ImageManager.getInstance().getIcon("Close"));
            delVMsButton.setPreferredSize(new Dimension(85, 25));
            delVMsButton.setBorder(null);
            delVMsButton.setOpaque(false);
            delVMsButton.setContentAreaFilled(false);
            delVMsButton.setToolTipText(StringBank.Remove_Vms.getI18n());
            delVMsButton.addMouseListener(new MouseAdapter() {

                public void mouseExited(MouseEvent e) {
                    delVMsButton.setBorder(null);
                }

                public void mouseEntered(MouseEvent e) {
                    delVMsButton.setBorder(BorderFactory.createLineBorder(Color.BLACK));
                }
            });
            delVMsButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    //Ignore clicks while the browse table is loading.
                    if (jXmodel != null && jXmodel.isLoading()) {
                        return;
                    }

                    if (jxTable == null) {
                        return;
                    }

                    int[] selRows = jxTable.getSelectedRows();

                    if (selRows == null || selRows.length == 0) {
                        //show error message that no enough selection has been done, so you can't remove nothing.
                        telnerex.cte.component.Utilities.showErrorMessage(VMWBrowseRestoreVMPanel.this, StringBank.Please_Select_VM.getI18n());
                        return;
                    }

                    //At least one row is selected so we ask user to confirm deletion.
                    if (cache.size() > 1) {
                        if (telnerex.cte.component.Utilities.showYesNoMessage(VMWBrowseRestoreVMPanel.this, StringBank.Remove_VM_Confirmation.getI18n(), StringBank.CONFIRM.getI18n()) != JOptionPane.YES_OPTION) {
                            return;
                        }
                    }

                    TreeNode parentTN = null;
                    Set<Row> selNodesSet = new HashSet<>();
                    for (int rowIndex : selRows) {
                        Object rowContent = jxTable.getValueAt(rowIndex, 0);
                        if (rowContent instanceof TreeNode) {
                            // A row below level 0 is resolved to its parent VM node. Selecting a
                            // disk row therefore removes the whole VM.
                            if (((TreeNode) rowContent).getLevela() != 0) {
                                parentTN = ((TreeNode) rowContent).getParent();
                            } else {
                                parentTN = ((TreeNode) rowContent);
                            }
                        } else {
                            //this should never happen.
                            continue;
                        }

                        // The last remaining VM is never removed. The loop stops at this point,
                        // but VMs removed in earlier iterations stay removed.
                        if (cache.size() == 1 && cache.containsKey(parentTN.getDisplayName())) {
                            telnerex.cte.component.Utilities.showErrorMessage(VMWBrowseRestoreVMPanel.this, MessageFormat.format(StringBank.LiveSync_Schedule_Empty_Msg.getI18n(), parentTN.toString()));
                            break;
                        }

                        TreeNode selTN = (TreeNode) parentTN;

                        selNodesSet.add(selTN);
                        // The cache is keyed by display name, so this frees the name for a later
                        // re-add through the dialog.
                        cache.remove(selTN.getDisplayName());

                        //If the string split tree model was used to populate the nodes we need to remove them from 
                        //String Split Tree Model as well.
                        if (sstm != null) {
                            if (selTN.getChildrenCount() > 0) {
                                for (TreeNode node : selTN.getChildren()) {
                                    if (node != null) {
                                        //Remove the diskDrive node from the cache and the root trees.
                                        sstm.deleteNodeFromCache(1, node);
                                    }
                                }
                            }

                            sstm.deleteNodeFromCache(0, selTN);
                        }


                        String vmGUID = selTN.getVmGuid();
                        ArrayList<VMBrowsePathNode> toremove = new ArrayList<>();
                        // Every browse path carrying this VM's GUID is removed, not only the first
                        // match.
                        for (VMBrowsePathNode p : task.getVmbrowsePaths()) {
                            if (p.getVMGuid().equals(vmGUID)) {
                                toremove.add(p);
                            }
                        }

                        // The paths are collected first and removed afterwards, so the list is not
                        // changed while it is being iterated.
                        task.getVmbrowsePaths().removeAll(toremove);

                    }

                    // The selected rows are removed from the model's row list in one pass after
                    // the loop. This means a VM picked through several of its rows is handled
                    // once.
                    List<Row> rows = jXmodel.getOriginalRows();

                    for (Row r : selNodesSet) {
                        rows.remove(r);
                    }

                    //We pass the rows without the ones we deleted from cache.
                    jXmodel.setOriginalRows(rows);
                    // One row or fewer disables removal, matching the rule that the last VM stays.
                    delVMsButton.setEnabled(rows.size() > 1);
                    jXmodel.refresh();
                }
            });

            return delVMsButton;
        }

        /**
         * This iner class extends {@link BasicJDialog} and shows the repository
         * browser in the tree the VMs that can be selected. After selecting one
         * or more VMs in the tree and clicking on OK button the selected VMs
         * are added to the browse table.
         */
        private class BackupVMsBrowseDialog extends BasicJDialog {

            final JPanel buttonPanel = new JPanel(new BorderLayout());
            final LabelStatusBarItem noOfVMsSelected = new LabelStatusBarItem();
            final LabelStatusBarItem msgStatus = new LabelStatusBarItem();
            final JSLabel totalVMs = new JSLabel();
            StatusBar statusBar = new StatusBar();
            JButton okButton;
            JButton cancelButton;
            CommNetBrowseTreeNode root;//Repository browser root node.
            CheckBoxTree cbTree;
            JPanel innerPanel;
            /**
             * This field is replaced in the constructor by the map passed in, so both the panel
             * and the dialog work on the same entries.
             */
            HashMap<String, VMBrowsePathNode> cache = new HashMap<>();
            HashSet<String> scheduledVMsGUIDs = new HashSet<>();
            private CVJViewPort viewPort = new CVJViewPort(true);
            private boolean islocked = false;
            private int pathsToAdd;


            /**
             * Creates a new instance of this dialog
             *
             * @param root {@link CommNetBrowseTreeNode} repository browse root
             * node.
             */
            public BackupVMsBrowseDialog(CommNetBrowseTreeNode root, HashMap<String, VMBrowsePathNode> cache, HashSet<String> scheduledVMsGUIDs) {
                // The dialog is owned by the window that contains this panel.
                super(SwingUtilities.getWindowAncestor(VMWBrowseRestoreVMPanel.this));
                this.root = root;
                this.cache = cache;
                this.scheduledVMsGUIDs = scheduledVMsGUIDs;
                initTree();
                initButtonPanel();
                innerPanel.add(buttonPanel, BorderLayout.SOUTH);
                getContentPane().add(statusBar, BorderLayout.PAGE_END);
                getContentPane().add(innerPanel, BorderLayout.CENTER);
                // The preferred size is set on the content pane rather than on the dialog, and
                // pack() in the caller sizes the dialog around it.
                getContentPane().setPreferredSize(new Dimension(520, 600));
                setLocationRelativeTo(VMWBrowseRestoreVMPanel.this);
            }

            private void installSearchBar() {
                Searchable searchable = SearchableUtils.installSearchable(cbTree);
                final SearchableBar searchableBar = new SearchableBar(searchable);
                searchableBar.setInstaller(new SearchableBar.Installer() {
                    public void openSearchBar(SearchableBar searchableBar) {
                        JComponent topPanel = buttonPanel;
                        // The search bar is placed inside the button panel, above its existing
                        // contents, only while it is open.
                        topPanel.add(searchableBar, BorderLayout.BEFORE_FIRST_LINE);
                        topPanel.invalidate();
                        topPanel.revalidate();
                    }

                    public void closeSearchBar(SearchableBar searchableBar) {
                        JComponent topPanel = buttonPanel;
                        topPanel.remove(searchableBar);
                        topPanel.invalidate();
                        topPanel.revalidate();
                    }
                });
                JComponent panel = (JComponent) getContentPane();
                // Ctrl+F opens the search bar from anywhere inside the dialog that has focus.
                panel.registerKeyboardAction(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        searchableBar.getInstaller().openSearchBar(searchableBar);
                        searchableBar.focusSearchField();
                    }
                }, KeyStroke.getKeyStroke(KeyEvent.VK_F, KeyEvent.CTRL_DOWN_MASK), JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
            }

            /**
             * Initializes this dialog's button panel.
             */
            private void initButtonPanel() {
                buttonPanel.add(totalVMs, BorderLayout.WEST);
                JPanel panel = new JPanel(new FlowLayout(FlowLayout.CENTER));

                panel.add(okButton = new JButton(OK));
                panel.add(cancelButton = new JButton(CANCEL));
                buttonPanel.add(panel, BorderLayout.EAST);
                buttonPanel.setBorder(BorderFactory.createLineBorder(Color.LIGHT_GRAY));
                // The total counts every child of the root, including VMs already listed or
                // scheduled.
                totalVMs.setText(RestoreStringBank.Total_VMS.getI18n() + root.getChildCount());
                noOfVMsSelected.setText(RestoreStringBank.Selected_VMs.getI18n() + "0");
                statusBar.add(noOfVMsSelected, "flexible");
                statusBar.add(msgStatus, "flexible");
                okButton.addActionListener(new ActionListener() {

                    // An already-browsed VM needs no server request. Its nodes are built straight
                    // into the split-tree model and then copied into the table.
                    private void addNonVirginNode(ImageFSBrowseDriveNode listNode) {
                        addTomodel(listNode, sstm, false);
                        TreeNode rowsToBeAdded = sstm.getNodeFromCache(listNode.getDisplayName());
                        if (rowsToBeAdded != null) {
                            //Only add the row when the tree model's root nodes are not the model's original rows.
                            if (sstm.getRootNodes() != jXmodel.getOriginalRows()) {
                                //Add the rows that were added to the tree model into the table model.
                                jXmodel.addRow(rowsToBeAdded);
                            }
                        }

                    }

                    @Override
                    public void actionPerformed(ActionEvent e) {
                        //Collects the browse requests for the VMs that are not loaded yet.
                        BulkRequestHandler handler = new BulkRequestHandler(sstm);
                        msgStatus.setText(RestoreStringBank.Loading_Disks_Details.getI18n());
                        TreePath[] selectedVMs = cbTree.getCheckBoxTreeSelectionModel().getSelectionPaths();
                        // With nothing checked the dialog stays open so the user can pick again.
                        if (selectedVMs == null || selectedVMs.length == 0) {
                            telnerex.cte.component.Utilities.showErrorMessage(BackupVMsBrowseDialog.this, StringBank.Please_Select_Data.getI18n(), true);
                            return;
                        }

                        Utilities.setBusyCursor(BackupVMsBrowseDialog.this);

                        // A single check on the root or its parent stands for "all VMs", so every
                        // child of the root is considered.
                        if (selectedVMs.length == 1 && (selectedVMs[0].getLastPathComponent() == root || selectedVMs[0].getLastPathComponent() == root.getParent())) {
                            List<CommNetTreeNode> nodes = (List<CommNetTreeNode>) (List) root.getChildrens();
                            for (CommNetTreeNode node : nodes) {
                                // VMs whose display name is already cached are skipped, which
                                // stops duplicates across repeated additions.
                                if (node instanceof ImageFSBrowseDriveNode && !cache.containsKey(((ImageFSBrowseDriveNode) node).getDisplayName())) {
                                    // Nodes that already hold their children are added at once.
                                    // Only unbrowsed nodes are queued for the bulk request.
                                    if (!(((ImageFSBrowseDriveNode) node).isVirgin())) {
                                        addNonVirginNode((ImageFSBrowseDriveNode) node);
                                        continue;
                                    }
                                    handler.addVMNodeToBrowseQueue((ImageFSBrowseDriveNode) node);
                                }
                            }
                        } else {
                            TreePath selPath;
                            if (selectedVMs.length >= 1) {
                                for (int i = 0; i < selectedVMs.length; i++) {
                                    selPath = selectedVMs[i];
                                    if (selPath.getLastPathComponent() instanceof ImageFSBrowseDriveNode && !cache.containsKey(((ImageFSBrowseDriveNode) selPath.getLastPathComponent()).getDisplayName())) {
                                        if (!(((ImageFSBrowseDriveNode) (selPath.getLastPathComponent())).isVirgin())) {
                                            addNonVirginNode(((ImageFSBrowseDriveNode) (selPath.getLastPathComponent())));
                                            continue;
                                        }
                                        handler.addVMNodeToBrowseQueue(((ImageFSBrowseDriveNode) selPath.getLastPathComponent()));
                                    }
                                }
                            }
                        }

                        // The table is refreshed before the bulk load starts, so VMs that were
                        // already loaded show at once.
                        jXmodel.fireTableDataChanged();
                        // When requests are pending, the remove button is updated by the observer
                        // after loading finishes, not now.
                        if (handler.isRequestPending()) {
                            handler.processBrowseAllPaths();
                            //Add an observer that updates the remove button once all paths have been loaded.
                            handler.addToAfterLoadCleanupQueue(new Observer() {
                                @Override
                                public void update(Observable paramObservable, Object paramObject) {
                                    // Only notifications carrying the handler itself mean that
                                    // loading has finished.
                                    if (paramObject instanceof BulkRequestHandler) {
                                        remVMsButton.setEnabled(jXmodel != null && jXmodel.getOriginalRows() != null && jXmodel.getOriginalRows().size() > 1);
                                    }
                                }
                            });
                        } else {
                            // With nothing to load, the row count is final and the button can be
                            // updated at once.
                            remVMsButton.setEnabled(jXmodel != null && jXmodel.getOriginalRows() != null && jXmodel.getOriginalRows().size() > 1);
                        }

                        Utilities.resetBusyCursor(BackupVMsBrowseDialog.this);
                        // The dialog closes without waiting for the bulk load, and rows keep
                        // arriving in the table afterwards.
                        BackupVMsBrowseDialog.this.dispose();
                        msgStatus.setText("");
                    }
                });
                cancelButton.addActionListener(new ActionListener() {

                    @Override
                    public void actionPerformed(ActionEvent e) {
                        BackupVMsBrowseDialog.this.dispose();
                    }
                });
                installSearchBar();
            }
        }
    }
}
