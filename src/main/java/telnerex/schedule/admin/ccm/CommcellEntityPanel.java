/*
 * Builds the capture panel where the user picks a CommServe database and the entities to export
 * from it. The constructor lays out the export-from-other-SQL sub-panel, a combo of databases
 * fetched from the server, two option checkboxes, and the entity tree from the superclass.
 * Changing the database runs populateCommcellTree: it writes the choice into the first subtask's
 * capture options, picks the default loader or an offline loader fed by a per-database cached
 * server reply, and rebuilds the tree. Each rebuild attaches a fresh CommcellChangeEventListener,
 * which toggles the capture panel's time range and prunes clients on expansion.
 */
package telnerex.schedule.admin.ccm;

import telnerex.bizdata.CVEntityLoader;
import telnerex.bizdata.IClient;
import telnerex.bizdata.appgroup.IGroupContext;
import telnerex.bizdata.impl.Client;
import telnerex.bizdata.impl.DataService;
import telnerex.components.StringBank;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.events.CTEAction;
import telnerex.cte.component.tree.CVFilterableTreeModel;
import telnerex.cte.component.tree.CommNetBrowseBaseNode;
import telnerex.cte.component.tree.EntityImpl;
import telnerex.cte.component.tree.EntityTreeNode;
import telnerex.cte.util.EnumUtil;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.EVGui.CCMCommCellInfo;
import telnerex.msgs.EVGui.getCCMCommCellInfoReq;
import telnerex.msgs.TMMsg.CommServDBInfo;
import telnerex.msgs.TMMsg.GetCommServDBListReq;
import telnerex.msgs.TMMsg.GetCommServDBListResp;
import telnerex.msgs.TMMsg.SubTaskInfo;
import telnerex.net.XMLServerObject;
import telnerex.schedule.CVTask;
import telnerex.schedule.admin.AdminStringBank;
import telnerex.schedule.policy.PolicyEntityPanel;
import telnerex.schedule.policy.PolicyEntityTreeFilter;
import telnerex.schedule.policy.PolicyUtils;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTree;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.tree.TreePath;

/**
 * The panel lays out its own rows, replacing whatever the superclass placed in it, but reuses the
 * superclass tree tab and entity-loading machinery.
 */
public class CommcellEntityPanel extends PolicyEntityPanel {

    /**
     * Root captured right after the superclass builds the tree; the listener built in the
     * constructor scans its first child.
     */
    EntityTreeNode root;
    CaptureOptionsPanel capturePanel;
    private CCMExportFromSQLInstancePanel exportFromOtherSqlInstance;
    private SComboBox csDBListCombo;
    private SortedComboBoxModel csDBListModel;
    private JSLabel chooseDBToCapture;
    protected CVTask task;

    /**
     * Kept so that switching back to the local database can restore the loader the superclass
     * started with.
     */
    private final CVEntityLoader defaultLoader;
    /**
     * Reused across database switches and fed either a cached or a freshly requested commcell
     * tree.
     */
    private final OfflineDBCVEntityLoader offlineDBLoader;
    /**
     * The superclass's selected tree tab, re-added as the last row and refilled by loadTreePanel
     * on every database change.
     */
    private JComponent treePanel;
    private GetCommServDBListResp getCSDBListResp;
    /**
     * Caches one server reply per non-local database, so reselecting that database skips the
     * request.
     */
    private Map<CommServDBInfo, CCMCommCellInfo> dbToEntityTreeMap = new HashMap<CommServDBInfo, CCMCommCellInfo>();

    public CommcellEntityPanel(CVTask task, IGroupContext ctx, CaptureOptionsPanel capturePanel) {
        super(task.getTaskInfo(), ctx, new PolicyEntityTreeFilter(task, ctx), true);
        this.capturePanel = capturePanel;

        this.task = task;
        setDefaultTab();

        // Read before removeAll, which only strips the components and leaves the tree model
        // intact.
        root = (EntityTreeNode) getRoot();

        // Discards the layout the superclass built so the rows below can be added in their own
        // order.
        this.removeAll();
        this.setLayout(new GridBagLayout());

        offlineDBLoader = new OfflineDBCVEntityLoader(ctx.getContext());
        defaultLoader = (CVEntityLoader) getEntityLoader();

        //CCM extractor from other SQL
        chooseDBToCapture = new JSLabel(StringBank.Export_entities_from.getI18n());
        exportFromOtherSqlInstance = new CCMExportFromSQLInstancePanel(this.task, this);
        LayoutUtils.addRow(this, exportFromOtherSqlInstance, true);

        // Runs during construction, so the server is contacted as soon as the panel is created.
        getCSDBListResp = sendCommserveDbListRequestToServer();

        csDBListModel = new SortedComboBoxModel(getCSDBListResp.getCsDBList().toArray());// db list
        csDBListCombo = new SComboBox(csDBListModel);

        // Preselects the entry whose name matches the local CommServe name, ignoring case; with no
        // match the combo keeps its default selection.
        for (int i = 0; i < csDBListCombo.getItemCount(); i++) {
            if (((CommServDBInfo) csDBListCombo.getItemAt(i)).getCsDbName().equalsIgnoreCase(StringBank.CCM_Commserv.getI18n())) {
                csDBListCombo.setSelectedIndex(i);
                break;
            }
        }
        // Added after the preselection so that step does not trigger a tree load; Swing fires an
        // item event for the deselected and for the newly selected entry, so this runs once for
        // each.
        csDBListCombo.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(final ItemEvent e) {
                populateCommcellTree();
            }
        });
        // Shows the database name rather than the object's toString text.
        csDBListCombo.setRenderer(new CSDBListCellRenderer());
        LayoutUtils.addRow(this, new JComponent[]{chooseDBToCapture, csDBListCombo}, false);

        JSLabel labelTree = new JSLabel(AdminStringBank.Select_Associations.getI18n());

        LayoutUtils.addRow(this, labelTree);

        // The first box is inverted: checking it clears exportMediaAgents and disables the media
        // agent nodes under the root's first child.
        JComponent[] stateButtons = new JComponent[]{
            new JCheckBox(new CTEAction(StringBank.Do_not_export_Media_Agents.getI18n(), new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent ie) {
                    exportMediaAgents = !((JCheckBox) ie.getSource()).isSelected();
                    disableMediaAgentNodes((EntityTreeNode) (CommcellEntityPanel.this.getRoot()).getChildAt(0), !exportMediaAgents);
                }
            })),
            new JCheckBox(new CTEAction(StringBank.Autopick_Complete_Cluster.getI18n(), new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent ie) {
                    autopickCluster = ((JCheckBox) ie.getSource()).isSelected();
                }
            }))
        };

        // Restores saved choices only when the capture options hold a non-null value; the first
        // box shows the inverse of the saved capture-media-agents flag.
        if (((SubTaskInfo) (task.getTaskInfo().getSubTasks().get(0))).getOptions().getAdminOpts().getCcmOption().getCaptureOptions().getCaptureMediaAgents(false) != null) {
            ((JCheckBox) stateButtons[0]).setSelected(!((SubTaskInfo) (task.getTaskInfo().getSubTasks().get(0))).getOptions().getAdminOpts().getCcmOption().getCaptureOptions().getCaptureMediaAgents(false));
        }

        if (((SubTaskInfo) (task.getTaskInfo().getSubTasks().get(0))).getOptions().getAdminOpts().getCcmOption().getCaptureOptions().getAutopickCluster(false) != null) {
            ((JCheckBox) stateButtons[1]).setSelected(((SubTaskInfo) (task.getTaskInfo().getSubTasks().get(0))).getOptions().getAdminOpts().getCcmOption().getCaptureOptions().getAutopickCluster(false));
        }
        LayoutUtils.addRow(this, stateButtons, true);

        // Taken from the superclass tab pane; the panel keeps the reference, and loadTreePanel
        // refills it later.
        treePanel = (JComponent) getTreeTabs().getSelectedComponent();
        LayoutUtils.addRow(this, treePanel);

        final CommcellChangeEventListener listener = this.new CommcellChangeEventListener(root);

        // The tree may not exist yet, in which case no listener is attached.
        final JTree tree = root.getTree();
        if (tree != null) {
            tree.addPropertyChangeListener(listener);
            tree.addTreeExpansionListener(listener);
        }
    }

    /**
     * Listens to one tree: selection changes decide whether the capture panel's time range is
     * enabled, and expansion reapplies media agent state and prunes clients.
     */
    class CommcellChangeEventListener implements PropertyChangeListener, TreeExpansionListener {

        /**
         * Set when an examined client-type node is selected; reset before each property change is
         * handled.
         */
        private boolean flag = false;
        /**
         * Makes the client pruning happen once per listener; each rebuild creates a new listener,
         * so pruning runs again after a reload.
         */
        private boolean isClientLoaded = false;

        /**
         * Scans the direct children of the commcell node: each unselected client-type child
         * disables the time range and any selected one enables it at the end. Example: children A
         * unselected, B selected gives disable for A, then enable.
         */
        public CommcellChangeEventListener(EntityTreeNode root) {

            EntityTreeNode commcellNode = (EntityTreeNode) root.getChildAt(0);

            for (int i = 0; i < commcellNode.getChildCount(); i++) {
                EntityTreeNode tn = (EntityTreeNode) commcellNode.getChildAt(i);
                isClientSelected(tn);
            }

            if (flag) {
                capturePanel.enableTimeRange(true);
            }
        }

        @Override
        public void propertyChange(final PropertyChangeEvent evt) {


            // The event's new value carries the node whose state changed; only that node is
            // examined, so a selected client-type node enables the range, an unselected one
            // disables it, and other types leave it unchanged.
            if (evt.getPropertyName().equals("stateChange")) {
                flag = false;
                EntityTreeNode me = (EntityTreeNode) evt.getNewValue();
                me.getParent();

                isClientSelected(me);

                if (flag) {
                    capturePanel.enableTimeRange(true);
                }

            }
        }

        /**
         * Only the listed container and client-level node types affect the time range; any other
         * type falls through the switch with no effect.
         */
        private void isClientSelected(EntityTreeNode tn) {
            switch ((EntityType) EnumUtil.getEnum(EntityType.class, tn.getEntity().getNodeType().getNodeType())) {
                case COMMCELL_ENTITY:
                case ALL_CLIENT_COMPUTERS:
                case ALL_CLIENTS:
                case ALL_CLIENT_GROUPS_ENTITY:
                case CLIENT_ENTITY:
                case CLIENT_GROUP_ENTITY:
                case APPTYPE_ENTITY:
                case INSTANCE_ENTITY:
                case SUBCLIENT_ENTITY:
                case BACKUPSET_ENTITY:
                    if (tn.isSelected()) {
                        flag = true;
                        return;
                    }
                    capturePanel.enableTimeRange(false);
                    break;
            }
        }

        @Override
        public void treeCollapsed(TreeExpansionEvent tee) {
        }

        @Override
        public void treeExpanded(TreeExpansionEvent event) {
            // Reapplied on every expansion so nodes created by the expansion also reflect the
            // current media agent checkbox.
            disableMediaAgentNodes((EntityTreeNode) (CommcellEntityPanel.this.getRoot()).getChildAt(0), !exportMediaAgents);
            if (event.getSource() instanceof JTree) {
                JTree jTree = (JTree) event.getSource();
                TreePath selPath = event.getPath();
                if (selPath != null) {
                    Object obj = selPath.getLastPathComponent();
                    if (obj instanceof EntityTreeNode) {
                        EntityTreeNode node = (EntityTreeNode) selPath.getLastPathComponent();
                        // Pruning applies only to the all-clients node and only the first time it
                        // is expanded for this listener.
                        if (node.getEntity() != null && node.getEntity().getNodeType() != null
                                && node.getEntity().getNodeType().getNodeType() == EntityType.ALL_CLIENTS.getEnumValue()
                                && !isClientLoaded) {
                            removeUnwantedClients(node);
                            // Reloading from the pruned node makes the tree show the removals.
                            CVFilterableTreeModel treeModel = (CVFilterableTreeModel) root.getTree().getModel();
                            treeModel.reload(node);
                            isClientLoaded = true;
                        }
                    }
                }
            }
        }
    }

    public void validatePanel() {
        this.validate();
    }

    /**
     * Renders CommServDBInfo entries by database name; any other value keeps the default
     * rendering.
     */
    static class CSDBListCellRenderer extends DefaultListCellRenderer {

        @Override
        public Component getListCellRendererComponent(
                JList list, Object value, int index, boolean isSelected,
                boolean cellHasFocus) {

            Component component = super.getListCellRendererComponent(
                    list, value, index, isSelected, cellHasFocus);
            if (value instanceof CommServDBInfo) {
                if (component instanceof JLabel) {
                    ((JLabel) component).setText(((CommServDBInfo) value).getCsDbName());
                }
                return component;
            }
            return component;
        }
    }

    /**
     * Copies the other-SQL-instance flag and the linked server name, user and password from the
     * first subtask's common options into the request. On RemoteException it returns the freshly
     * constructed response instead of a server reply.
     */
    private GetCommServDBListResp sendCommserveDbListRequestToServer() {
        GetCommServDBListReq gReq = new GetCommServDBListReq();

        gReq.setOtherSqlInstance(((SubTaskInfo) (task.getTaskInfo().getSubTasks().get(0))).getOptions().getAdminOpts().getCcmOption().getCommonOptions().getOtherSqlInstance());
        gReq.getSqlLinkedServer().setSqlServerName(((SubTaskInfo) (task.getTaskInfo().getSubTasks().get(0))).getOptions().getAdminOpts().getCcmOption().getCommonOptions().getSqlLinkedServer().getSqlServerName());
        gReq.getSqlLinkedServer().getSqlUserAccount().setUserName(((SubTaskInfo) (task.getTaskInfo().getSubTasks().get(0))).getOptions().getAdminOpts().getCcmOption().getCommonOptions().getSqlLinkedServer().getSqlUserAccount().getUserName());
        gReq.getSqlLinkedServer().getSqlUserAccount().setPassword(((SubTaskInfo) (task.getTaskInfo().getSubTasks().get(0))).getOptions().getAdminOpts().getCcmOption().getCommonOptions().getSqlLinkedServer().getSqlUserAccount().getPassword());

        GetCommServDBListResp response = new GetCommServDBListResp();

        try {
            response = (GetCommServDBListResp) XMLServerObject.getInstance(task.getContext()).requestServer(gReq);
        } catch (RemoteException ex) {
            ex.printStackTrace();
        }

        return response;
    }

    /*
     Method to populate the commserv db name list
     */
    public void populateCommserveDBList() {
        // Refetches the list, for example after the other-SQL settings change; an empty list
        // clears the other-SQL option, shows an error and leaves the old combo model in place.
        getCSDBListResp = sendCommserveDbListRequestToServer();

        if (getCSDBListResp.getCsDBList().size() == 0) {
            exportFromOtherSqlInstance.setExportFromOtherSqlInstanceSelected(false);
            Utilities.showErrorMessage(StringBank.Failed_To_Connect_To_Sql_Server.getI18n());
            return;
        }
        csDBListCombo.setModel(new SortedComboBoxModel(getCSDBListResp.getCsDBList().toArray()));
        // Selects the first entry in the server's order, which need not be first in the sorted
        // combo.
        csDBListCombo.setSelectedItem(getCSDBListResp.getCsDBList().get(0));
        // Rebuilds the tree explicitly, in addition to any run the selection change triggers
        // through the item listener.
        populateCommcellTree();
    }

    /**
     * Shows a wait cursor that only loadTreePanel resets; the chosen database is stored in the
     * capture options before the tree is rebuilt from the saved entity list.
     */
    public void populateCommcellTree() {
        CommServDBInfo db = (CommServDBInfo) csDBListCombo.getSelectedItem();
        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

        ((SubTaskInfo) (task.getTaskInfo().getSubTasks().get(0))).getOptions().getAdminOpts().getCcmOption().getCaptureOptions().setCaptureFromDB(db);
        List einfo = ((SubTaskInfo) (task.getTaskInfo().getSubTasks().get(0))).getOptions().getAdminOpts().getCcmOption().getCaptureOptions().getEntities();
        // The local database uses the default loader; any other database, or export from another
        // SQL instance, goes through the offline loader.
        if (isLocalCommserveDB()) {
            setEntityLoader(defaultLoader);
            rootEntity = PolicyUtils.createCcmRootEntity(getContext(), new ArrayList<>(einfo), task.getTask().getPolicyType(), ((SubTaskInfo) (task.getTaskInfo().getSubTasks().get(0))).getSubTask().getOperationType());
        } else {
            // populate entity info of selected commcell db
            if (dbToEntityTreeMap.containsKey(db)) {
                offlineDBLoader.setCommcellEntityTree(dbToEntityTreeMap.get(db));
            } else {
                // Requests the commcell entity tree of the selected database, telling the server
                // whether it lives on another SQL instance.
                getCCMCommCellInfoReq req = new getCCMCommCellInfoReq();
                req.setCommServDbName(db.getCsDbName());
                req.setIsExportFromOtherSQLInstance(exportFromOtherSqlInstance.isExportFromOtherSQL());

                CCMCommCellInfo response = new CCMCommCellInfo();
                try {
                    response = (CCMCommCellInfo) XMLServerObject.getInstance(task.getContext()).requestSPFromServer(req);
                } catch (RemoteException ex) {
                    ex.printStackTrace();
                }

                // Whatever object ends up in response is cached, including the empty one created
                // above when the request throws, so later selections of this database reuse it.
                dbToEntityTreeMap.put(db, response);
                offlineDBLoader.setCommcellEntityTree(response);
            }
            offlineDBLoader.setDbToLoadEntities(db); //set db name for which entity tree is expanded
            setEntityLoader(offlineDBLoader);
            rootEntity = PolicyUtils.createCcmRootEntityForOfflineDB(getContext(), new ArrayList<>(einfo), task.getTask().getPolicyType(), ((SubTaskInfo) (task.getTaskInfo().getSubTasks().get(0))).getSubTask().getOperationType(), false);
        }
        loadTreePanel();

    }

    /**
     * Rebuilds the edit tree into the existing tree panel, then attaches a new listener to the
     * rebuilt root's tree.
     */
    private void loadTreePanel() {
        treePanel.removeAll();
        loadEditTree((JPanel) treePanel);
        validatePanel();
        setCursor(Cursor.getDefaultCursor());
        final CommcellChangeEventListener listener = this.new CommcellChangeEventListener(getRoot());
        final JTree tree = getRoot().getTree();
        if (tree != null) {
            tree.addPropertyChangeListener(listener);
            tree.addTreeExpansionListener(listener);
        }
    }

    /**
     * Validity is decided only by the other-SQL-instance sub-panel.
     */
    public boolean isUserInputValid() {
        return exportFromOtherSqlInstance.isUserInputValid();
    }

    /**
     * Removes child nodes whose entity id matches an index server, ctree server, or VSA-discovered
     * client that is neither CCM-allowed nor an indexing V2 VSA.
     */
    public void removeUnwantedClients(final EntityTreeNode pNode) {
        EntityTreeNode node = pNode;
        if (node != null) {
            final IClient clients[] = DataService.getInstance(getContext()).getDataService().getAllClients();
            int count = node.getChildCount();
            // The index advances only when nothing was removed. Example: children a, b, c with b
            // removed at i=1 drops count to 2 and keeps i=1, so c, now in slot 1, is checked next.
            for (int i = 0; i < count;) {
                final EntityTreeNode tn = (EntityTreeNode) node.getChildAt(i);
                for (int j = 0; j < clients.length; j++) {
                    if (tn.getEntity() != null && clients[j].getId() == tn.getEntity().getId()
                            && (clients[j].isIndexServerClient()
                            || clients[j].isCtreeServerClient()
                            || (clients[j].isVirtualServerDiscoveredClient()
                            && !clients[j].isClientCCMAllowed() && !isIndexingV2VSA(clients[j])))) {
                        node.remove(tn);
                        break;
                    }
                }
                if (count > node.getChildCount()) {
                    count = node.getChildCount();
                } else {
                    i++;
                }
            }
        }
    }

    /**
     * Only the Client implementation can report indexing V2 VSA; any other IClient counts as
     * false.
     */
    private boolean isIndexingV2VSA(IClient client) {
        if (client != null && client instanceof telnerex.bizdata.impl.Client) {
            return ((Client) client).isIndexingV2VSA();
        }
        return false;
    }

    /**
     * Finds the all-clients node, either under the all-client-computers child or, for a non-local
     * database, directly under tn, taking the first match in child order. It then toggles every
     * media agent node found two levels below it.
     */
    public void disableMediaAgentNodes(EntityTreeNode tn, boolean disable) {
        EntityTreeNode node = tn;
        EntityTreeNode tempNode = null;
        for (int i = 0; i < node.getChildCount(); i++) {
            if (((EntityTreeNode) node.getChildAt(i)).getEntity().getNodeType().getNodeType() == EntityType.ALL_CLIENT_COMPUTERS.getEnumValue()) {
                EntityTreeNode clientComputersNode = (EntityTreeNode) node.getChildAt(i);
                for (int j = 0; j < clientComputersNode.getChildCount(); j++) {
                    if (((EntityTreeNode) clientComputersNode.getChildAt(j)).getEntity().getNodeType().getNodeType() == EntityType.ALL_CLIENTS.getEnumValue()) {
                        tempNode = (EntityTreeNode) clientComputersNode.getChildAt(j);
                        break;
                    }
                }
                // Stops at the first all-client-computers child even if it has no all-clients
                // node, leaving nothing to change.
                break;
            } else if (!isLocalCommserveDB() && ((EntityTreeNode) node.getChildAt(i)).getEntity().getNodeType().getNodeType() == EntityType.ALL_CLIENTS.getEnumValue()) {
                tempNode = (EntityTreeNode) node.getChildAt(i);
                break;
            }
        }
        if (tempNode != null) {
            for (int i = 0; i < tempNode.getChildCount(); i++) {
                for (int j = 0; j < tempNode.getChildAt(i).getChildCount(); j++) {
                    if (((EntityTreeNode) tempNode.getChildAt(i).getChildAt(j)).getEntity().getNodeType().getNodeType() == EntityType.MEDIAAGENT_ENTITY.getEnumValue()) {
                        EntityTreeNode mediaAgentNode;
                        mediaAgentNode = (EntityTreeNode) tempNode.getChildAt(i).getChildAt(j);
                        // Disabling also clears the selection; enabling restores the normal icon
                        // and reapplies the node's stored state. Both set the entity's restricted
                        // flag.
                        if (disable) {
                            mediaAgentNode.setSelected(false);
                            mediaAgentNode.setTreeIcon(CommNetBrowseBaseNode.EMPTY_DISABLED_ICON);
                        } else {
                            mediaAgentNode.setTreeIcon(CommNetBrowseBaseNode.EMPTY_ICON);
                            mediaAgentNode.applyState();
                        }
                        final EntityImpl info = (EntityImpl) mediaAgentNode.getEntity();
                        info.setRestricted(disable);
                    }
                }
            }
        }
        // Refreshes the tree panel even when no media agent node was found.
        treePanel.updateUI();
    }

    /**
     * True only when the selected database has the local CommServe name, ignoring case, and export
     * from another SQL instance is off.
     */
    private boolean isLocalCommserveDB() {
        return ((CommServDBInfo) csDBListCombo.getSelectedItem()).getCsDbName().equalsIgnoreCase(StringBank.CCM_Commserv.getI18n()) && !exportFromOtherSqlInstance.isExportFromOtherSQL() ? true : false;
    }

    /**
     * Because isLocalCommserveDB already requires the other-SQL option to be off, this returns the
     * negation of isLocalCommserveDB.
     */
    public boolean isExternalDbExport() {
        if (!exportFromOtherSqlInstance.isExportFromOtherSQL() && isLocalCommserveDB()) {
            return false;
        } else {
            return true;
        }
    }

}
