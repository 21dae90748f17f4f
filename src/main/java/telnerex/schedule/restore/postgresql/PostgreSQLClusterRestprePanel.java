/*
 * Builds a Swing panel for PostgreSQL cluster restore options. It finds the cluster instance of
 * the destination client (or of the source client), then browses the backup for data paths; its
 * widgets are built in init only after that browse ends or errors with a message. Restore options
 * for each node are kept in a map keyed by client id. Either all of them go into the task (full
 * cluster restore) or only the entry for the node picked in the combo. Changing the node swaps a
 * ServerPanel bound to that node's entry, and updateNodes reloads the nodes when the destination
 * client changes.
 */
package telnerex.schedule.restore.postgresql;

import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.util.Logger;
import telnerex.ida.IdaUtils;
import telnerex.ida.postgresql.PostgresqlStringBank;
import telnerex.msgs.App.DBClusterManagerType;
import telnerex.msgs.App.InstanceInformation;
import telnerex.msgs.App.PostGreSQLInstance;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.TMMsg.PostgreSQLDBClusterRestoreOptions;
import telnerex.msgs.TMMsg.PostgresRstOption;
import telnerex.msgs.databrowse.BrowseData;
import telnerex.msgs.databrowse.BrowseOperation;
import telnerex.msgs.databrowse.BrowsePath;
import telnerex.msgs.databrowse.BrowseRequest;
import telnerex.msgs.databrowse.BrowseResponse;
import telnerex.msgs.databrowse.BrowseResponseType;
import telnerex.msgs.databrowse.Query;
import telnerex.msgs.databrowse.QueryType;
import telnerex.net.AbstractXmlResponseReceiver;
import telnerex.net.XMLServerObject;
import telnerex.schedule.CVTask;
import telnerex.schedule.restore.mysql.MySqlPostgreRedirectPanel;
import telnerex.treenode.ClientsNode;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class PostgreSQLClusterRestprePanel extends BindingPanel implements PostgresRstOption.Fields {
    private static final long serialVersionUID = 5887578630335830334L;
    private JCheckBox fullRestoreCb;
    private JCheckBox cleanupDirs;
    private CVTask task;
    private SComboBox partialNodes1;
    private SortedComboBoxModel partialNodesModel;
    private JLabel comboLabel1 = new JLabel(PostgresqlStringBank.Cluster_Node.getI18n());
    /**
     * Per-node restore options keyed by client id. populateMap and updateNodes fill it;
     * updateClusterTaskOptions and updateServerOptions read it, so each node's edits live in one
     * shared object.
     */
    private Map<Integer, PostgreSQLDBClusterRestoreOptions> map = new HashMap<Integer, PostgreSQLDBClusterRestoreOptions>();
    /**
     * Caches the cluster instance per client id so updateNodes looks up a client only once.
     */
    private Map<Integer, PostGreSQLInstance> clusterMap = new HashMap<>();
    private JPanel serverPanel = new JPanel(new GridBagLayout());
    private ServerPanel spanel;
    private InstanceInformation info;
    private DBClusterManagerType clusterType;
    /**
     * Browse results shared by every option object created afterwards; loadData replaces this list
     * when data arrives.
     */
    private List<String> redirectPaths = new ArrayList<>();
    private List<ClientEntity> clusterClients;

    public PostgreSQLClusterRestprePanel(CVTask task_) {
        super(task_.getRestoreOptions().getPostgresRstOption());
        this.task = task_;
        // A destination client id of zero or less means none was chosen, so the source client is
        // used instead.
        int clientId = task.getRestoreOptions().getDestination().getDestClient().getClientId();
        if (clientId <= 0) {
            clientId = task_.getSourceAppId().getClientId();
        }
        InstanceInformation info = IdaUtils.getFirstInstanceInfo(task.getContext(), clientId, 125);
        clusterType = info.getPostGreSQLInstance().getDbClusterManager();
        clusterClients = info.getPostGreSQLInstance().getNodes().stream().map(n -> n.getPhysicalClient())
                .collect(Collectors.toList());
        // Seeds the cache so a later updateNodes call for the same client skips the lookup.
        clusterMap.put(clientId, info.getPostGreSQLInstance());
        // The browse is asynchronous, so the widgets do not exist yet when the constructor
        // returns.
        loadData(task_);
        this.setPreferredSize(new Dimension(400, 450));
    }

    private void loadData(CVTask task_) {
        List<String> redirectionPaths = new ArrayList<String>();
        boolean vsVolumeRestore = task_.getRestoreOptions().getVolumeRstOption(false) != null
                && task_.getRestoreOptions().getVolumeRstOption().getVolumeLeveRestore();
        boolean isWin = ClientsNode.instance(task_.getContext())
                .getClientForId(task_.getSourceAppId().getClientId()).isWindowsOS();
        // For a non-volume restore the search is rooted at this prefix and its files are matched
        // recursively.
        String dbDir = "/+DBDIR+";
        String searchString = dbDir + "/**/*";
        searchString = vsVolumeRestore ? "/**/*" : (isWin ? searchString.replace("/", "\\") : searchString);
        // Turns a browsed path into a redirect path by cutting the prefix. The prefix is 8
        // characters, so on Windows "\+DBDIR+\data\base" loses 9 and becomes "data\base", and
        // elsewhere "/+DBDIR+/data/base" becomes "/data/base". Volume paths are kept whole.
        Function getPath = (Function<String, String>) path -> {
            if (vsVolumeRestore) {
                return path;
            }
            return path.substring(dbDir.length() + (isWin ? 1 : 0));
        };
        BrowseRequest request = new BrowseRequest();
        request.setEntity(task_.getEntity());
        request.setOpType(BrowseOperation.Find);
        request.getOptions().setVsVolumeBrowse(vsVolumeRestore);
        BrowsePath browsePath = new BrowsePath();
        browsePath.setPath(searchString);
        request.getPaths().add(browsePath);
        Query query = new Query();
        query.setType(QueryType.DATA);
        request.getQueries().add(query);
        request.getOptions().setLiveBrowse(false);
        if (vsVolumeRestore) {
            // Volume browses take extra request options from the shared redirect panel helper.
            MySqlPostgreRedirectPanel.setPgVolumeBrowseOption(request);
        }
        // Limits the browse to the same time range the restore uses, so the listed paths match the
        // backup being restored.
        request.getTimeRange().setFromTime(task_.getRestoreOptions().getBrowseOption().getTimeRange().getFromTime());
        request.getTimeRange().setToTime(task_.getRestoreOptions().getBrowseOption().getTimeRange().getToTime());
        request.getOptions().setRestoreIndex(true);
        try {
            // The receiver can be called several times: Data responses add paths, and End or a
            // reported Error finally builds the panel.
            XMLServerObject.getInstance(task_.getContext()).requestServer(request, new AbstractXmlResponseReceiver() {
                @Override
                public void processResponse(Object response) {
                    if (response instanceof BrowseResponse) {
                        BrowseResponse bResp = (BrowseResponse) response;
                        if (bResp.getRespType() == BrowseResponseType.Data) {
                            for (BrowseData mData : bResp.getBrowseResult().getDataResultSet()) {
                                // Mount points are kept only under a volume restore. Any other
                                // entry is kept if it is a file, is not a directory, or carries
                                // dependent tables.
                                if (vsVolumeRestore && mData.getFlags().getMountPoint()) {
                                    redirectionPaths.add((String) getPath.apply(mData.getPath()));
                                } else if (mData.getFlags().getFile() || !mData.getFlags().getDirectory()
                                        || !mData.getAdvancedData().getBrowseMetaData().getOracle().getDepTables().isEmpty()) {
                                    redirectionPaths.add((String) getPath.apply(mData.getPath()));
                                }
                            }
                            // The same local list is assigned each time, so later Data responses
                            // still add to the field's list.
                            PostgreSQLClusterRestprePanel.this.redirectPaths = redirectionPaths;
                        } else if (bResp.getRespType() == BrowseResponseType.End) {
                            PostgreSQLClusterRestprePanel.this.init();
                        } else if (bResp.getRespType() == BrowseResponseType.Error) {
                            // An Error response without messages neither logs nor builds the
                            // widgets.
                            if (bResp.getMessages().size() != 0) {
                                Logger.instance().println(Logger.ERROR, bResp.getMessages().get(0).getErrorMessage());
                                PostgreSQLClusterRestprePanel.this.init();
                            }
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs once the browse is over. populateMap must come before the combo and the task writes
     * because both read the map.
     */
    private void init() {
        fullRestoreCb = createCheckBox("fullClusterRestore");
        fullRestoreCb.addActionListener(e -> updateClusterTaskOptions());
        cleanupDirs = createCheckBox("cleanUpPgDirs");
        cleanupDirs.setText(PostgresqlStringBank.Cleanup_Dirs.getI18n());
        // Done after redirectPaths is set, so new option objects get the browsed paths.
        populateMap();
        partialNodes1 = createSComboBox("destNode", partialNodesModel = new SortedComboBoxModel(clusterClients.toArray()));
        partialNodes1.setRenderer(new ClientRenderer());
        partialNodes1.addActionListener(e -> updateServerOptions());
        int isVolumeLevelRestore = task.getRestoreOptions().getVolumeRstOption(false) != null
                && task.getRestoreOptions().getVolumeRstOption().getVolumeLeveRestore() ? 1 : 0;
        // A volume-level restore can't be a full cluster restore, so the box is cleared and
        // locked.
        if (isVolumeLevelRestore!=0) {
            fullRestoreCb.setSelected(false);
            fullRestoreCb.setEnabled(false);

        }
        // A new non-volume task defaults to full restore with every node. Selecting index 0 fires
        // the combo listener, which shows the first node's server panel.
        if (!task.isEditing() && isVolumeLevelRestore==0) {
            fullRestoreCb.setSelected(true);
            task.getRestoreOptions().getPostgresRstOption()
                    .setDbClusterRestoreOptions(map.values().stream().collect(Collectors.toList()));
            partialNodes1.setSelectedIndex(0);
        } else {
            // When editing, or for a volume restore, the saved selection is kept and only the
            // server panel is refreshed.
            updateServerOptions();
        }
        // Writes the node options into the task for whichever mode is now selected.
        updateClusterTaskOptions();
        layoutComponents();
    }

    private void layoutComponents() {
        // The full-restore and cleanup row is shown only when the restore is not volume-level,
        // matching the lock in init.
        if (!task.getRestoreOptions().getVolumeRstOption().getVolumeLeveRestore()) {
            LayoutUtils.addRow(this, fullRestoreCb, cleanupDirs);
        }
        LayoutUtils.addRow(this, comboLabel1, partialNodes1, true);
        LayoutUtils.addRowWithoutInsets(this, serverPanel, true);
        LayoutUtils.fillRemaining(this);
    }

    /**
     * Reloads the node list for the current destination client. Every node's options are rebuilt
     * from scratch, so edits made for the old nodes are dropped.
     */
    public void updateNodes() {
        int clientId = task.getRestoreOptions().getDestination().getDestClient().getClientId();
        if (clusterMap.containsKey(clientId)) {
            PostGreSQLInstance instance = clusterMap.get(clientId);
            clusterType = instance.getDbClusterManager();
            clusterClients = instance.getNodes().stream().map(n -> n.getPhysicalClient()).collect(Collectors.toList());
        } else {
            InstanceInformation info = IdaUtils.getFirstInstanceInfo(task.getContext(), clientId, 125);
            clusterType = info.getPostGreSQLInstance().getDbClusterManager();
            clusterClients = info.getPostGreSQLInstance().getNodes().stream().map(n -> n.getPhysicalClient())
                    .collect(Collectors.toList());
            clusterMap.put(clientId, info.getPostGreSQLInstance());
        }
        partialNodesModel.removeAllElements();
        partialNodesModel.addAll(clusterClients.toArray());
        // Picks the first node of the reloaded list, firing the same listener as a user selection.
        partialNodes1.setSelectedIndex(0);
        map.clear();
        for (ClientEntity node : clusterClients) {
            PostgreSQLDBClusterRestoreOptions dbClusterRestoreOptions = new PostgreSQLDBClusterRestoreOptions();
            dbClusterRestoreOptions.setNode(node);
            dbClusterRestoreOptions.setRedirectionPaths(redirectPaths);
            map.put(node.getClientId(), dbClusterRestoreOptions);
        }
        updateServerOptions();
        updateClusterTaskOptions();
    }

    /**
     * Full mode sends every node's options and raises the stream count to at least the node count,
     * so 3 nodes with 2 streams give 3 while 4 streams stay 4. Partial mode sends only the
     * selected node's entry and sets streams to 2. In full mode the list follows the HashMap's
     * iteration order.
     */
    private void updateClusterTaskOptions() {
        if (fullRestoreCb.isSelected()) {
            if (task.getRestoreOptions().getDestination().getNoOfStreams() < clusterClients.size()) {
                task.getRestoreOptions().getDestination().setNoOfStreams(clusterClients.size());
            }
            List<PostgreSQLDBClusterRestoreOptions> dbClusterRestoreOptions = map.values().stream()
                    .collect(Collectors.toList());
            task.getRestoreOptions().getPostgresRstOption().setDbClusterRestoreOptions(dbClusterRestoreOptions);
        } else {
            List<PostgreSQLDBClusterRestoreOptions> dbClusterRestoreOptions = new ArrayList<>();
            dbClusterRestoreOptions.add(map.get(((ClientEntity) partialNodes1.getSelectedItem()).getClientId()));
            task.getRestoreOptions().getPostgresRstOption().setDbClusterRestoreOptions(dbClusterRestoreOptions);
            task.getRestoreOptions().getDestination().setNoOfStreams(2);
        }
        if (spanel != null) {
            // Keeps the shown server panel in step with the current full or partial mode.
            spanel.updateClusterCommand(fullRestoreCb.isSelected());
        }
    }

    @Override
    public void updateCVTask() {
        // Fields are bound first, then the cluster options are written again, and the server panel
        // pushes its values last.
        super.updateCVTask();
        updateClusterTaskOptions();
        if (spanel != null) {
            spanel.updateOptions(true);
        }

    }

    private void updateServerOptions() {
        // Acts only once this panel has a parent and the combo holds a client with a positive id.
        if (getParent() != null && partialNodes1.getSelectedItem() instanceof ClientEntity
                    && ((ClientEntity) partialNodes1.getSelectedItem()).getClientId() > 0) {
                // Flushes the outgoing panel into its node's options before it is removed, so
                // edits made there are not lost.
                if (spanel != null) spanel.updateOptions(false);
                serverPanel.removeAll();
                PostgreSQLDBClusterRestoreOptions current = map.get(((ClientEntity) partialNodes1.getSelectedItem()).getClientId());
                if (current != null) {
                    // The new panel edits the map entry itself, so its changes reach the task
                    // through the shared object.
                    LayoutUtils.addRow(serverPanel, spanel = new ServerPanel(task, current, clusterType),
                            true);
                    spanel.updateClusterCommand(fullRestoreCb.isSelected());
                    LayoutUtils.fillRemaining(serverPanel);
                    serverPanel.repaint();
                    serverPanel.revalidate();
                }
        }
    }

    private void populateMap() {
        // When editing, saved options come first so their paths and settings survive. Nodes with
        // no saved entry get new objects, and saved entries for nodes no longer in the cluster
        // stay in the map.
        if (task.isEditing()) {
            for (PostgreSQLDBClusterRestoreOptions dbClusterRest : task.getRestoreOptions().getPostgresRstOption()
                    .getDbClusterRestoreOptions()) {
                map.put(dbClusterRest.getNode().getClientId(), dbClusterRest);
            }
            for (ClientEntity node : clusterClients) {
                if (!map.containsKey(node.getClientId())) {
                    PostgreSQLDBClusterRestoreOptions dbClusterRestoreOptions = new PostgreSQLDBClusterRestoreOptions();
                    dbClusterRestoreOptions.setNode(node);
                    dbClusterRestoreOptions.setRedirectionPaths(redirectPaths);
                    map.put(node.getClientId(), dbClusterRestoreOptions);
                }
            }
        } else {
            for (ClientEntity node : clusterClients) {
                PostgreSQLDBClusterRestoreOptions dbClusterRestoreOptions = new PostgreSQLDBClusterRestoreOptions();
                dbClusterRestoreOptions.setNode(node);
                dbClusterRestoreOptions.setRedirectionPaths(redirectPaths);
                map.put(node.getClientId(), dbClusterRestoreOptions);
            }
        }
    }

    /**
     * Builds the text shown for the redirects: each node's name in bold, then its paths, then a
     * fixed archive log line, all joined with "<br>". The current server panel is flushed first so
     * the text reflects pending edits.
     */
    public String getClusterRedirectItemString() {
        if (spanel != null) {
            spanel.updateOptions(false);
        }
        List<String> ret = new ArrayList();
        boolean redirectCheck = task.getRestoreOptions().getPostgresRstOption().getRedirectEnabled();
        // redirected entries hold the source and the destination path separated by this control character
        String splitDelimiter = new String(new char[]{'\u0015'});
        for (PostgreSQLDBClusterRestoreOptions clusterOptions : task.getRestoreOptions().getPostgresRstOption().getDbClusterRestoreOptions()) {
            ret.add("<B>" + clusterOptions.getNode().getClientName() + "</B>");
            for (String redirectPath : clusterOptions.getRedirectionPaths()) {
                if (redirectCheck && redirectPath.contains(splitDelimiter)) {
                    String tokens[] = redirectPath.split(splitDelimiter);
                    if (tokens.length ==2 && tokens[1] != null && !tokens[1].isEmpty()) {
                        ret.add(tokens[1]);
                    }
                }  else
                ret.add(redirectPath);
            }
            ret.add("Archive Log Directory");
        }
        return String.join("<br>", ret);
    }
}
