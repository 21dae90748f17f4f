/*
 * Builds the Swing panel for PostgreSQL restore options and keeps it in step with the task's
 * restore options. It shows the source, destination client and instance pickers, a stream count,
 * point-in-time, cleanup and start-server controls, and a database list. The constructor fixes the
 * order: initComponents creates the time, stream and combo components, then addComponents lays
 * them out and, through the inner OptionsPanel, creates the controls named after PostgresRstOption
 * fields, then setComponentValues loads saved times. Listeners on the destination client combo and
 * on option properties refresh the instance list, stream minimum and cleanup visibility.
 * isUserInputValid checks the form before updateDataWithUserInput writes the selections into the
 * task.
 */
package telnerex.schedule.restore.postgresql;

import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.BrowseString;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SList;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.calender.TimeChooser;
import telnerex.cte.component.calender.TimeZonePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.UTF8String;
import telnerex.ida.common.services.DbSubClientNode;
import telnerex.ida.mySql.MySqlStringBank;
import telnerex.ida.postgresql.PostgreSQLBackupSetNode;
import telnerex.ida.postgresql.PostgreSQLInstanceNode;
import telnerex.ida.postgresql.PostgresqlStringBank;
import telnerex.ida.sybase.SybaseStringBank;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.msgs.TMMsg.PostgresRstOption;
import telnerex.net.CvEntity;
import telnerex.net.IdNameItem;
import telnerex.schedule.CVTask;
import telnerex.schedule.common.TaskDialog;
import telnerex.schedule.restore.DbRestoreOptionsPanel;
import telnerex.schedule.restore.RestoreStringBank;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.text.MessageFormat;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Supplier;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

/**
 * The CVTask's restore options hold most state; this panel reads them when built, is updated by
 * their property listeners, and writes them back in updateDataWithUserInput.
 */
public class PostgreSQLRestoreOptionsPanel extends DbRestoreOptionsPanel {
    /**
     * Its selection drives the instance combo through the listener in OptionsPanel, and it decides
     * the destination used by isPgCluster, isShowCleanupDirs and getDestinationEntity.
     */
    private JComboBox<IdNameItem> m_destinationServerComboBox = new JComboBox<IdNameItem>();
    /**
     * Reloaded from data whenever a client with a positive id is picked in the client combo.
     */
    private JComboBox<IdNameItem> m_destinationServerComboBox2 = new JComboBox<IdNameItem>();
    private PostgresqlRestoreOptionsData data;
    private SList m_restoreDatabaseList;
    /**
     * Created by OptionsPanel only for instance or file-system backup-set restores and null
     * otherwise, so code using it checks for null first.
     */
    private JCheckBox m_pointInTimeCb;
    /**
     * Created, along with cleanupDirs, only when the source client passes is110OrMoreRecentClient
     * and the restore is not table level.
     */
    private JCheckBox m_startServerCb = null;
    private JTextField startupCommand = new JTextField();
    private JCheckBox cleanupDirs = null;
    /**
     * Replaced by a new chooser in initDatabaseComponents; only that replacement is registered
     * with the time-zone panel.
     */
    private TimeChooser m_timeChooser = new TimeChooser(true);
    private JPanel m_timeComboHolder = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
    private TimeZonePanel m_timeZonePanel;
    /**
     * Starting value of the stream field. updateStreamsOptions uses the same value of 2 as the
     * previous count when a change carries no old value.
     */
    public static final int DEFAULT_NO_STREAM = 2;
    private JNumericTextField multiStreamReastoreTf;
    private JSLabel multiStreamRestoreLb = new JSLabel(RestoreStringBank.Number_Of_Streams.getI18n());
    private CVTask task;
    /**
     * Holds the last destination client id seen by the client combo listener. It starts at 0, so
     * the first positive-id selection counts as a change.
     */
    private int clientId;
    /**
     * Unix time of the chooser at construction, used as the reference time when none is saved.
     */
    private int currentTime;
    private boolean isAuthenticationApplicable = false;
    private PostgreSQLDumpParallelRestorePanel userPanel;
    private boolean isShowGlobalObjects;
    private AdditionalOptionsPanel additionalOptionsPanel;
    /**
     * Both suppliers give the cleanup location for the warning in getRedirectString; they are set
     * from outside and may stay null.
     */
    private Supplier<String> redirectSupplier;
    private Supplier<String> clusterRedirectSupplier;
    private CleanupOptionsPanel cleanupOptionsPanel;
    /**
     * Receives whether the newly chosen destination client is a PostgreSQL cluster each time the
     * client combo fires.
     */
    private Consumer<Boolean> prepostConsumer;

    /**
     * The database list must exist before initComponents builds the list widget, and addComponents
     * must follow initComponents because it lays out the stream field and additional options panel
     * created there.
     */
    public PostgreSQLRestoreOptionsPanel(CVTask task, TaskDialog taskDialog, PostgresqlRestoreOptionsData data) {
        super(taskDialog);
        this.task = task;
        this.data = data;
        isAuthenticationApplicable = PostgreSQLDumpParallelRestorePanel.isAuthenticationApplicable(task);
        isShowGlobalObjects = PostGreSQLTableRestoreOptionsPanel.isShowGlobalOption(task);
        data.createDatabaseList();
        initComponents();
        addComponents();
        setComponentValues();
    }

    /**
     * A single entry of "/" counts as a backup-set restore, while an empty list or several entries
     * give false. File-system backup-set restores always count.
     */
    private boolean isBackupSetRestore() {
        if (isFsBackupsetRestore()) return Boolean.TRUE;
        List listOfDatabases = data.getListOfDatabases();
        if (listOfDatabases.size() == 1)
            return listOfDatabases.get(0).equals("/");
        else
            return Boolean.FALSE;
    }

    /**
     * Stacks a top panel (source, destination pickers and optional controls), then a bottom panel
     * (point-in-time and cleanup controls). The database list is added only when the restore is
     * neither an instance nor a backup-set restore.
     */
    private void addComponents() {
        setLayout(new GridBagLayout());
        putClientProperty("taskDialogIsScrollBarRequired", true);
        putClientProperty("taskDialogKeepPreferredSIZE", true);

        JPanel topPanelHolder = new JPanel(new GridBagLayout());
        CvEntity sourceapp = task.getSourceAppId();
        String instanceNames = sourceapp.getClientName() + "/" + sourceapp.getInstanceName();
        LayoutUtils.addRow(topPanelHolder, new JSLabel(SybaseStringBank.Source_Server7.getI18n()),
                new JSLabel(instanceNames), true);
        LayoutUtils.addRow(topPanelHolder, new JSLabel(StringBank.DESTINATION_CLIENT_2.getI18n()),
                m_destinationServerComboBox, true);
        LayoutUtils.addRow(topPanelHolder, new JSLabel(MySqlStringBank.Destination_Server7.getI18n()),
                m_destinationServerComboBox2, true);

        // The user panel's callback runs updateListener again whenever its options change, and the
        // immediate call syncs the additional options right away.
        if (isAuthenticationApplicable) {
            userPanel = new PostgreSQLDumpParallelRestorePanel(task, topPanelHolder, event -> updateListener());
            updateListener();
        }

        // For a new task, an in-place restore locks both combos on their preselected values, while
        // other restores clear them so the user must choose; isUserInputValid then rejects an
        // empty choice.
        if (!task.isEditing()) {
            if (data.getRestoreType() == PostgresqlRestoreOptionsData.PostgresRestoreType.IN_PLACE_RESTORE) {
                m_destinationServerComboBox.setEnabled(false);
                m_destinationServerComboBox2.setEnabled(false);
            } else {
                m_destinationServerComboBox.setSelectedItem(null);
                m_destinationServerComboBox2.setSelectedItem(null);
                if (this.userPanel != null) {
                    userPanel.updateUIOptions();
                    updateListener();
                }
            }
        }

        // Shown only for instance and backup-set restores; updateDataWithUserInput saves the count
        // under the same condition.
        if (showStream()) {
            LayoutUtils.addRow(topPanelHolder, multiStreamRestoreLb, multiStreamReastoreTf, false);
        }

        if (isShowGlobalObjects) {
            LayoutUtils.addRow(topPanelHolder, additionalOptionsPanel);
        }

        // Builds the bound option controls; the returned panel is currently always null
        JPanel postgresOptionsPanel = new OptionsPanel(task).getComponentsPanel();
        if (postgresOptionsPanel != null) {
            LayoutUtils.addRow(topPanelHolder, postgresOptionsPanel, true);
            LayoutUtils.addRow(topPanelHolder, new JSLabel(), true);
        }

        LayoutUtils.addRow(this, topPanelHolder, true);
        JPanel bottomPanel = new JPanel(new GridBagLayout());

        // Non-null only after OptionsPanel ran for an instance or backup-set restore;
        // CleanupOptionsPanel also uses cleanupDirs and m_startServerCb from that same step.
        if (m_pointInTimeCb != null) {
            cleanupOptionsPanel = new CleanupOptionsPanel(bottomPanel);
            LayoutUtils.addRow(bottomPanel, m_pointInTimeCb);
            LayoutUtils.addRow(bottomPanel, getRestoreTimePanel());
        }

        JPanel restoredblist = new JPanel(new GridBagLayout());
        restoredblist.setBorder(BorderFactory.createTitledBorder(SybaseStringBank.Database_List7.getI18n()));
        LayoutUtils.addRow(restoredblist, new JScrollPane(m_restoreDatabaseList), true);

        if (data.isInstanceRestore() || isBackupSetRestore()) {
            LayoutUtils.fillRemaining(bottomPanel);
            LayoutUtils.addRow(this, bottomPanel, true);
        } else {
            LayoutUtils.addRow(bottomPanel, restoredblist, true);
            LayoutUtils.fillRemaining(bottomPanel);
            LayoutUtils.addRow(this, bottomPanel, true);
        }
        LayoutUtils.fillRemaining(this);

    }

    /**
     * With a user panel, additional options are shown only when staging is not selected, and the
     * cloud flag comes from that panel. Without one, options are always shown and the cloud flag
     * comes from the ClientNode of the last seen client id, which is false when that client is
     * unknown. Outside a cluster the stream minimum goes back to 1.
     */
    private void updateListener() {
        if (additionalOptionsPanel != null) {
            if (userPanel != null) {
                additionalOptionsPanel.showHideOptions(!userPanel.isStagingSelected(), userPanel.isCloudClient());
            } else {
                ClientNode node = ClientsNode.instance(task.getContext()).getClientForId(clientId);
                additionalOptionsPanel.showHideOptions(true, (node != null && node.isCloudDBClient()));
            }
        }
        if (multiStreamReastoreTf != null && !isPgCluster()) {
            multiStreamReastoreTf.setMinValue(1);
        }
    }

    /**
     * Returns null when nothing is selected or the selection is not an IdNameItem; callers then
     * fall back to the source client.
     */
    public IdNameItem getSelectedClient() {
        IdNameItem iidNameItem = null;
        if (m_destinationServerComboBox != null) {
            if (m_destinationServerComboBox.getSelectedItem() instanceof IdNameItem) {
                iidNameItem = (IdNameItem) m_destinationServerComboBox.getSelectedItem();
            }
        }
        return iidNameItem;
    }

    public IdNameItem getSelectedInstance() {
        IdNameItem iidNameItem = null;
        if (m_destinationServerComboBox2 != null) {
            if (m_destinationServerComboBox2.getSelectedItem() instanceof IdNameItem) {
                iidNameItem = (IdNameItem) m_destinationServerComboBox2.getSelectedItem();
            }
        }
        return iidNameItem;
    }

    /**
     * Wraps the chooser and the time-zone panel under a titled border, and adds a note for
     * synthetic-job browses.
     */
    private JPanel getRestoreTimePanel() {
        JPanel restoretTimePanel = new JPanel(new GridBagLayout());
        restoretTimePanel.setBorder(BorderFactory.createTitledBorder(RestoreStringBank.restoreTime.getI18n()));

        setTimeComboHolderComponent(m_timeChooser);
        LayoutUtils.addRow(restoretTimePanel, m_timeComboHolder);
        LayoutUtils.addRow(restoretTimePanel, m_timeZonePanel);

        if (task.isFromSyntheticJobBrowse())
            LayoutUtils.addRow(restoretTimePanel, new JSLabel(MySqlStringBank.Synthetic_Job_Restore_Note.getI18n()),
                    true);

        return restoretTimePanel;
    }

    private int getTime() {
        return m_timeChooser.getUnixTime();
    }

    /**
     * For a new task the destination client id is seeded with the source client before
     * data.requestDestinationClients builds the combo model. Instances are then loaded for the
     * combo's selected client, or the source client when the model selects none.
     */
    private void initComponents() {
        m_timeZonePanel = new TimeZonePanel(false);
        m_timeZonePanel.setBrowseTimeZone();

        initDatabaseComponents();
        if (!task.isEditing()) {
            task.getRestoreOptions().getDestination().getDestClient()
                    .setClientId(task.getSourceAppId().getClientIdNameItem().getId());
        }
        m_destinationServerComboBox.setModel(data.requestDestinationClients());

        IdNameItem clientItem = m_destinationServerComboBox.getSelectedItem() != null ? (IdNameItem) m_destinationServerComboBox.getSelectedItem()
                : task.getSourceAppId().getClientIdNameItem();
        m_destinationServerComboBox2.setModel(data.requestDestinationInstances(clientItem, true));

        // NumericDocument limits input to 1 through 100. An edited task loads its saved count only
        // when it is present and positive.
        multiStreamReastoreTf = new JNumericTextField(String.valueOf(DEFAULT_NO_STREAM),
                new NumericDocument(1L, 100L), "");
        multiStreamReastoreTf.setColumns(5);
        if (task.isEditing() && task.getRestoreOptions().getDestination().getNoOfStreams(false) != null
                && task.getRestoreOptions().getDestination().getNoOfStreams() > 0)
            multiStreamReastoreTf.setIntValue(task.getRestoreOptions().getDestination().getNoOfStreams());

        // Both listeners adjust the stream field's minimum: noOfStreams changes go through
        // updateStreamsOptions, and turning full cluster restore off resets the minimum to 1.
        task.getRestoreOptions().getDestination().addPropertyChangeListener("noOfStreams",
                this::updateStreamsOptions);
        task.getRestoreOptions().getPostgresRstOption()
                .addPropertyChangeListener("fullClusterRestore", event -> {
                    Boolean newValue = (Boolean) event.getNewValue();
                    if (!newValue) {
                        multiStreamReastoreTf.setMinValue(1);
                    }
                });
        // Must exist before addComponents, which adds it to the top panel.
        if (isShowGlobalObjects)
            additionalOptionsPanel = new AdditionalOptionsPanel(task, this::getSelectedClient);
    }

    /**
     * During a full cluster restore to a cluster destination the count can only rise. For example,
     * going from 2 to 4 sets both the field and its minimum to 4, while going from 4 to 3 changes
     * neither. Every other case resets the minimum to 1.
     */
    private void updateStreamsOptions(PropertyChangeEvent event) {
        int old = event.getOldValue() != null ? (int) event.getOldValue() : 2;
        int newValue = (int) event.getNewValue();

        if (isPgCluster() && task.getRestoreOptions().getPostgresRstOption().getFullClusterRestore()) {
            if (newValue > old) {
                multiStreamReastoreTf.setIntValue(newValue);
                multiStreamReastoreTf.setMinValue((int) newValue);
            }
        } else {
            multiStreamReastoreTf.setMinValue((int) 1);
        }
    }

    /**
     * The list only displays the databases being restored and cannot be edited. The chooser
     * created here is the one the time-zone panel notifies on zone changes, and currentTime
     * records its starting value.
     */
    private void initDatabaseComponents() {
        m_restoreDatabaseList = new SList(data.getListOfDatabases().toArray());
        m_restoreDatabaseList.setVisibleRowCount(10);
        m_restoreDatabaseList.setEnabled(false);
        m_restoreDatabaseList.setPrototypeCellValue("ABC DEF GHI JKL MNO PQ");
        m_timeChooser = new TimeChooser(true);

        m_timeZonePanel.addTimZoneListener(m_timeChooser);
        currentTime = m_timeChooser.getUnixTime();
    }

    /**
     * Stops at the first failing check and shows its message. Both combos must be set, and a
     * point-in-time value must not be before the reference time. A same-server restore needs a
     * non-zero new port and a non-empty data directory, and the user and additional panels then
     * validate themselves. Instance and backup-set restores must also be confirmed with Yes.
     */
    @Override
    public boolean isUserInputValid() {
        // A saved reference time of 0 means none is stored, so the construction time is used. For
        // example, with refTime 1000 a selected 900 fails and 1000 passes.
        int refTime = task.getRestoreOptions().getPostgresRstOption().getRefTime().getTime();
        if (refTime == 0)
            refTime = currentTime;
        int selectedTime = m_timeChooser.getUnixTime();

        if ((IdNameItem) m_destinationServerComboBox.getSelectedItem() == null) {
            Utilities.showErrorMessage(MySqlStringBank.Destination_Client_Error_Message.getI18n());
            m_destinationServerComboBox.requestFocus();
            return false;
        }

        if ((IdNameItem) m_destinationServerComboBox2.getSelectedItem() == null) {
            Utilities.showErrorMessage(MySqlStringBank.Destination_Server_Error_Message.getI18n());
            m_destinationServerComboBox2.requestFocus();
            return false;
        }
        // Synthetic-job browses skip the time check.
        if (!task.isFromSyntheticJobBrowse() && m_pointInTimeCb != null) {
            if (m_pointInTimeCb.isSelected() && selectedTime < refTime) {
                Utilities.showErrorMessage(MySqlStringBank.Point_in_time_restore_time_error_message.getI18n());
                m_timeChooser.requestFocus();
                return false;
            }
        }

        if (task.getRestoreOptions().getPostgresRstOption().getRestoreToSameServer()) {
            if (task.getRestoreOptions().getPostgresRstOption().getNewPort() == 0) {
                Utilities.showErrorMessage(RestoreStringBank.INVALID_PORT_NUMBER.getI18n());
                return false;
            }
            if (task.getRestoreOptions().getPostgresRstOption().getNewDataDirectory()
                    .length() == 0) {
                Utilities.showErrorMessage(PostgresqlStringBank.You_need_to_enter_Data_Directory.getI18n());
                return false;
            }
        }
        if (this.userPanel != null && !this.userPanel.isUserInputValid()) {
            return false;
        }
        if (additionalOptionsPanel != null && !additionalOptionsPanel.isUserInputValid()) {
            return false;
        }

        // Restores that are neither instance nor backup-set restores need no confirmation.
        if (!data.isInstanceRestore() && !isFsBackupsetRestore())
            return true;
        String warningMessage = PostgresqlStringBank.fs_restore_job_warning_message.getI18n();
        // When cleanup is chosen, the warning names the cleanup location instead.
        if (isCleanupSelected())
            warningMessage = getRedirectString();

        // A result of 0 is the Yes button of YES_NO_OPTION; No or closing the dialog returns
        // false.
        if (0 == Utilities.showConfirmMessage(this, warningMessage, StringBank.WARNING.getI18n(),
                Integer.valueOf(JOptionPane.YES_NO_OPTION)))
            return true;
        return false;
    }

    /**
     * A non-zero saved reference time checks the point-in-time box and loads that time. When
     * editing, the saved point-of-time then overrides the chooser. The chooser and zone panel stay
     * enabled only while the box is checked.
     */
    private void setComponentValues() {
        if (task.getRestoreOptions().getPostgresRstOption().getRefTime().getTime() != 0) {
            m_pointInTimeCb.setSelected(true);
            m_timeChooser.setTime(task.getRestoreOptions().getPostgresRstOption().getRefTime().getTime());
        }

        if (m_pointInTimeCb == null || m_timeZonePanel == null)
            return;
        m_timeChooser.setEnabled(m_pointInTimeCb.isSelected());
        if (task.isEditing())
            m_timeChooser.setTime(task.getRestoreOptions().getPostgresRstOption().getPointOfTime()
                    .getTime());
        m_timeZonePanel.setEnabled(m_pointInTimeCb.isSelected());
    }

    /**
     * Keeps exactly one child in the holder, so setting a chooser again replaces it rather than
     * stacking.
     */
    private void setTimeComboHolderComponent(JComponent comp) {
        m_timeComboHolder.removeAll();
        m_timeComboHolder.add(comp);
    }

    /**
     * The destination instance takes the source's application id and name, plus the selected
     * client and instance. With no client selected the destination is left as it was, and with no
     * instance its instance id and name stay unset.
     */
    @Override
    public void updateDataWithUserInput() {
        IdNameItem clientItem = (IdNameItem) m_destinationServerComboBox.getSelectedItem();
        if (clientItem != null) {
            InstanceEntity srcAppId = new InstanceEntity();
            srcAppId.set_type_(EntityType.INSTANCE_ENTITY);
            srcAppId.setApplicationId((task.getSourceAppId().getApplicationId()));
            srcAppId.setAppName(task.getSourceAppId().getAppName());
            srcAppId.setClientId(clientItem.getId());
            srcAppId.setClientName(clientItem.getName());

            ClientEntity destClient = new ClientEntity();
            destClient.set_type_(EntityType.CLIENT_ENTITY);
            destClient.setClientId(clientItem.getId());
            destClient.setClientName(clientItem.getName());

            IdNameItem insItem = (IdNameItem) m_destinationServerComboBox2.getSelectedItem();
            if (insItem != null) {
                srcAppId.setInstanceId(insItem.getId());
                srcAppId.setInstanceName(insItem.getName());
            }
            task.getRestoreOptions().getDestination().setDestinationInstance(srcAppId);
            task.getRestoreOptions().getDestination().setDestClient(destClient);
        }

        // One chooser value goes into point-of-time, from-time, reference time and the browse
        // to-time, so all four agree.
        if (m_pointInTimeCb != null) {
            if (m_pointInTimeCb.isSelected()) {
                task.getRestoreOptions().getPostgresRstOption().getPointOfTime()
                        .setTime(getTime());
                task.getRestoreOptions().getPostgresRstOption().getFromTime()
                        .setTime(getTime());
                task.getRestoreOptions().getPostgresRstOption().getRefTime().setTime(getTime());
                task.getRestoreOptions().getBrowseOption().getTimeRange().setToTime(getTime());
            }
        }
        task.getRestoreOptions().getFileOption().setSourceItem(data.getSourcePaths());
        if (showStream())
            task.getRestoreOptions().getDestination().setNoOfStreams(multiStreamReastoreTf.getIntValue());
        if (userPanel != null) {
            userPanel.updateCVTask();
        }
        if (cleanupOptionsPanel != null)
            cleanupOptionsPanel.updateData();
    }

    /**
     * Same condition under which OptionsPanel creates the point-in-time controls.
     */
    private boolean showStream() {
        if (data.isInstanceRestore() || isFsBackupsetRestore())
            return true;
        return false;
    }

    public IContext getContext() {
        return task.getContext();
    }

    private boolean isFsBackupsetRestore() {
        return task.getRestoreOptions().getPostgresRstOption().getFsBackupSetRestore();
    }

    public void setRedirectSupplier(Supplier<String> redirectSupplier) {
        this.redirectSupplier = redirectSupplier;
    }

    public void setClusterRedirectSupplier(Supplier<String> clusterRedirectSupplier) {
        this.clusterRedirectSupplier = clusterRedirectSupplier;
    }

    /**
     * Cleanup directories are offered only for a known destination that is not a cluster, passes
     * isValidClientVersion and isIndexingV2PgClient, and whose file-system backup set is neither
     * block level nor snap-enabled. The destination is the selected client when its id is
     * positive, and the source client otherwise.
     */
    private boolean isShowCleanupDirs() {
        int destClientId = task.getSourceAppId().getClientId();
        IdNameItem destClient = getSelectedClient();
        if (destClient != null && destClient.getId() > 0) {
            destClientId = destClient.getId();
        }
        ClientNode clientNode = ClientsNode.instance(getContext()).getClientForId(destClientId);
        return clientNode != null && !clientNode.isPgCluster() && isValidClientVersion(clientNode)
                && clientNode.isIndexingV2PgClient() && !isSnapOrBlockLevelSubclient(getDestinationEntity());
    }

    /**
     * Version 32 or higher qualifies on its own; 28 or higher also needs the
     * bEnablePostgresClusterBackup registry value under PostGres, looked up for the clientId
     * field.
     */
    private boolean isValidClientVersion(ClientNode client) {
        return client != null
                && client.is110OrMoreRecentClient()
                && (client.isEqualOrHigherThanVersion("32") || (client.isEqualOrHigherThanVersion("28")
                && Utilities.isRegistrySetOnClient(getContext(), clientId, "bEnablePostgresClusterBackup", "PostGres")));
    }

    /**
     * Each of client and instance falls back to the source's id when nothing with a positive id is
     * selected. With application id 125 they form the key for finding the instance tree node.
     */
    private CvEntity getDestinationEntity() {
        int clientId = task.getSourceAppId().getClientId();
        IdNameItem destClient = getSelectedClient();
        if (destClient != null && destClient.getId() > 0) {
            clientId = destClient.getId();
        }

        int instanceId = task.getSourceAppId().getInstanceId();
        IdNameItem destInstance = getSelectedInstance();
        if (destInstance != null && destInstance.getId() > 0) {
            instanceId = destInstance.getId();
        }

        CvEntity newEntity = new CvEntity(getContext());
        newEntity.setClientId(clientId);
        newEntity.setApplicationId(125);
        newEntity.setInstanceId(instanceId);
        return newEntity;
    }

    /**
     * Uses the first file-system backup set under the instance node and populates it first if
     * needed, so its first logical child exists. Utilities.resolve is given false as its fallback.
     * The result is false when the node is not a PostgreSQLInstanceNode or has no such backup set.
     */
    private boolean isSnapOrBlockLevelSubclient(CvEntity srcEntity) {
        CommNetTreeNode instanceNode = ClientsNode.instance(getContext()).getTreeNodeOfAppIdItem(srcEntity);
        if (instanceNode instanceof PostgreSQLInstanceNode) {
            for (CommNetTreeNode child : (List<CommNetTreeNode>) (List) instanceNode.getChildren()) {
                if (child instanceof PostgreSQLBackupSetNode && ((PostgreSQLBackupSetNode) child).isFSBackupSet()) {
                    if (child.isVirgin()) {
                        child.populate();
                    }
                    return (Boolean) Utilities.resolve(() -> ((DbSubClientNode) child.getLogicalChildAt(0)).getSubClientData().isBlockLevel()
                            || ((DbSubClientNode) child.getLogicalChildAt(0)).getSubClientData().isSnapEnabled(), false);

                }
            }
        }
        return false;
    }

    /**
     * The selected client decides, or the source client when none with a positive id is selected;
     * a client missing from the tree counts as not a cluster.
     */
    private boolean isPgCluster() {
        int clientId = task.getSourceAppId().getClientId();
        IdNameItem destClient = getSelectedClient();
        if (destClient != null && destClient.getId() > 0) {
            clientId = destClient.getId();
        }
        ClientNode destNode = ClientsNode.instance(getContext()).getClientForId(clientId);
        return destNode != null && destNode.isPgCluster();
    }

    /**
     * Cluster destinations use the flag stored in the options, while others use the cleanupDirs
     * checkbox, which is false when it was never created.
     */
    private boolean isCleanupSelected() {
        if (isPgCluster()) {
            return task.getRestoreOptions().getPostgresRstOption().getCleanUpPgDirs();
        }
        return cleanupDirs != null && cleanupDirs.isSelected();
    }

    /**
     * Cluster destinations use the cluster supplier, falling back to redirectSupplier when that is
     * null. An empty location gives the generic fallback warning; otherwise the location is
     * formatted into Cleanup_Warning.
     */
    private String getRedirectString() {
        String cleanupLoc = "";
        if (isPgCluster() && clusterRedirectSupplier != null) {
            cleanupLoc = clusterRedirectSupplier.get();
        } else if (redirectSupplier != null) {
            cleanupLoc = redirectSupplier.get();
        }
        if (!cleanupLoc.isEmpty()) {
            return MessageFormat.format(PostgresqlStringBank.Cleanup_Warning.getI18n(), cleanupLoc);
        }
        return PostgresqlStringBank.Fallback_Cleanup_Warning.getI18n();
    }

    /**
     * Bound to the task's PostgresRstOption, so its controls are created from that option's
     * property names. getComponentsPanel must run before CleanupOptionsPanel and
     * setComponentValues touch the controls it creates.
     */
    private class OptionsPanel extends BindingPanel implements PostgresRstOption.Fields, BrowseString {
        public OptionsPanel(CVTask task) {
            super(task.getRestoreOptions().getPostgresRstOption());
        }

        public JPanel getComponentsPanel() {
            // The state change is not checked, so both SELECTED and DESELECTED events run this. A
            // positive id reloads the instance combo. A new client id clears the new data
            // directory, stores the id in the task, updates the user panel and runs
            // updateListener. Cleanup visibility and the cluster consumer are refreshed on every
            // event.
            m_destinationServerComboBox.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(final ItemEvent event) {
                    final Object selectedItem = event.getItem();
                    if (selectedItem instanceof IdNameItem) {
                        final IdNameItem clientItem = (IdNameItem) selectedItem;
                        if (clientItem != null && clientItem.getId() > 0)
                            m_destinationServerComboBox2
                                    .setModel(PostgreSQLRestoreOptionsPanel.this.data.requestDestinationInstances(clientItem));
                        if (clientItem.getId() != clientId) {
                            setSrcPath(UTF8String.emptyString);
                            clientId = clientItem.getId();
                            task.getRestoreOptions().getDestination().getDestClient()
                                    .setClientId(clientId);
                            if (isAuthenticationApplicable) {
                                userPanel.setClientId(clientId);
                                userPanel.updateUIOptions();
                            }
                            updateListener();
                        }
                        if (cleanupOptionsPanel != null)
                            cleanupOptionsPanel.updateToggleOptions();
                        if (prepostConsumer != null) {
                            ClientNode clientForId = ClientsNode.instance(PostgreSQLRestoreOptionsPanel.this.getContext())
                                    .getClientForId(clientId);
                            prepostConsumer.accept(clientForId != null && clientForId.isPgCluster());
                        }
                    }
                }
            });

            m_destinationServerComboBox2.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(final ItemEvent event) {
                    event.getItem();
                }
            });
            // Point-in-time, start-server and cleanup controls exist only for instance or
            // backup-set restores.
            if (PostgreSQLRestoreOptionsPanel.this.data.isInstanceRestore() || isFsBackupsetRestore()) {
                m_pointInTimeCb = createCheckBox("pointInTime");
                m_pointInTimeCb.addItemListener(new ItemListener() {
                    @Override
                    public void itemStateChanged(final ItemEvent e) {
                        final boolean enabled = e.getStateChange() == ItemEvent.SELECTED;
                        m_timeChooser.setEnabled(enabled);
                        m_timeZonePanel.setEnabled(enabled);
                    }
                });
                CvEntity sourceaid = task.getSourceAppId();
                ClientNode clientForId = ClientsNode.instance(PostgreSQLRestoreOptionsPanel.this.getContext())
                        .getClientForId(sourceaid.getClientId());
                // The source client, not the destination, decides whether the start-server and
                // cleanup controls are created.
                if (clientForId.is110OrMoreRecentClient() && !PostgreSQLRestoreOptionsPanel.this.data.isTableLevelRestore()) {
                    m_startServerCb = createCheckBox("startServer");
                    cleanupDirs = createCheckBox("cleanUpPgDirs");
                    cleanupDirs.setText(PostgresqlStringBank.Cleanup_Dirs.getI18n());
                    startupCommand = createTextField("startCommand");
                    startupCommand.setColumns(30);
                    // Volume-level restores hide cleanup, and updateToggleOptions applies the same
                    // rule later.
                    if (task.getRestoreOptions().getVolumeRstOption().getVolumeLeveRestore()) {
                        cleanupDirs.setVisible(false);
                    }
                }
            }
            return null;
        }

        /**
         * The client listener passes an empty string here, which clears the new data directory
         * when the destination client changes.
         */
        @Override
        public void setSrcPath(Object newPath) {
            model.getModel("newDataDirectory").setValue(newPath.toString());
        }

    }

    /**
     * Adds the cleanup checkbox, a toggle panel headed by the start-server checkbox that holds the
     * startup command field, and a plain start-server checkbox. isShowCleanupDirs picks which of
     * the two start-server controls is visible.
     */
    class CleanupOptionsPanel {
        private TogglePanel panel;
        /**
         * Kept in sync with the startServer option both ways: its clicks set the option, and
         * option changes set the checkbox.
         */
        private JCheckBox m_old_startServerCb = new JCheckBox();
        private boolean isShowCleanupDirs;

        CleanupOptionsPanel(JPanel parentPanel) {
            LayoutUtils.addRow(parentPanel, cleanupDirs);
            panel = new TogglePanel(m_startServerCb);
            LayoutUtils.fillHorizontal(startupCommand);
            LayoutUtils.addRow(panel,
                    new JComponent[]{new JLabel(PostgresqlStringBank.Server_Command.getI18n()), startupCommand},
                    true);
            LayoutUtils.addRow(parentPanel, panel);
            m_old_startServerCb.setText(m_startServerCb.getText());
            m_old_startServerCb.setSelected(m_startServerCb.isSelected());
            m_old_startServerCb.addActionListener(event -> task.getRestoreOptions().getPostgresRstOption()
                    .setStartServer(m_old_startServerCb.isSelected()));
            task.getRestoreOptions().getPostgresRstOption().addPropertyChangeListener("startServer",
                    event -> m_old_startServerCb.setSelected((boolean) event.getNewValue()));

            LayoutUtils.addRow(parentPanel, m_old_startServerCb);
            // Sets the first visibility here, because the client listener only refreshes it on
            // later selections.
            updateToggleOptions();
        }

        /**
         * Runs again on each destination client event.
         */
        public void updateToggleOptions() {
            isShowCleanupDirs = isShowCleanupDirs();
            cleanupDirs.setVisible(
                    isShowCleanupDirs && !task.getRestoreOptions().getVolumeRstOption().getVolumeLeveRestore());
            panel.setVisible(isShowCleanupDirs);
            m_old_startServerCb.setVisible(!isShowCleanupDirs);
        }

        /**
         * Clears options whose controls were hidden. The cleanup flag is reset unless cleanup was
         * offered or the destination is a cluster, and the start command is emptied when the
         * start-server box is off.
         */
        public void updateData() {
            if (!isShowCleanupDirs && !isPgCluster())
                task.getRestoreOptions().getPostgresRstOption().setCleanUpPgDirs(false);
            if (!m_startServerCb.isSelected())
                task.getRestoreOptions().getPostgresRstOption().setStartCommand("");

        }
    }

    /**
     * The consumer gets true when the chosen destination client is a PostgreSQL cluster.
     */
    public void setPrepostConsumer(Consumer<Boolean> prepostConsumer) {
        this.prepostConsumer = prepostConsumer;
    }

}
