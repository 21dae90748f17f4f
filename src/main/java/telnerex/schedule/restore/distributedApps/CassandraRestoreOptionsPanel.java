/*
 * Builds the Swing panel that edits a restore task's Cassandra options: destination instance, a
 * table mapping source nodes to destination nodes, the restore-mode checkboxes and radio buttons,
 * staging location, stream count and an optional point in time. The constructor binds the panel to
 * the task's Cassandra restore options bean. preInit fills the destination list, initComponents
 * creates the controls and the mapping table, and constructUI lays them out. The mapping table,
 * the replace-dead-node check, validation and updateCVTask all work on the same bean list under
 * "dockerNodeMap". Every checkbox change runs setComponentStates, which re-applies the
 * enable/select rules between the options; updateCVTask copies the results into the task.
 */
package telnerex.schedule.restore.distributedApps;

import com.jgoodies.binding.PresentationModel;
import com.jgoodies.binding.adapter.ComboBoxAdapter;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.xml.EncoderUtil;
import telnerex.cte.common.xml.Suppress;
import telnerex.cte.component.FSTextField;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.calender.TimeChooser;
import telnerex.cte.component.calender.TimeZonePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.CVTableModel;
import telnerex.cte.component.table.NTable;
import telnerex.cte.component.table.ShowPopupInterface;
import telnerex.net.IdNameItem;
import telnerex.cte.util.Application;
import telnerex.cte.util.DateUtilities;
import telnerex.cte.util.EnumUtil;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.PropertyDialogEx;
import telnerex.ida.IdaStringBank;
import telnerex.ida.distributed.DistributedClientUtils;
import telnerex.ida.sybase.SybaseStringBank;
import telnerex.msgs.App.CassandraClientMap;
import telnerex.msgs.App.CassandraClientMapEntity;
import telnerex.msgs.App.CassandraConfig;
import telnerex.msgs.App.CassandraDockerClientMap;
import telnerex.msgs.App.CassandraNode;
import telnerex.msgs.App.CassandraRestoreOptions;
import telnerex.msgs.App.DistributedClusterType;
import telnerex.msgs.CvEntities.CVDate;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.schedule.CVTask;
import telnerex.schedule.restore.RestoreStringBank;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.TimeZone;

import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;
import javax.swing.table.TableCellRenderer;

/**
 * UI that shows Cassandra specific restore options
 */
public class CassandraRestoreOptionsPanel extends BindingPanel implements CassandraRestoreOptions.Fields {

    /**
     * Ticks the out-of-place restore. Unchecked, several options stay open that setComponentStates
     * would otherwise lock, such as disaster recovery.
     */
    private JCheckBox m_outOfPlaceRestoreCb;
    /**
     * Destination instance chooser over m_destInst. Its selection is bound to the task
     * destination's "destinationInstance" property through a ComboBoxAdapter.
     */
    private JComboBox<InstanceEntity> destInstanceList;
    private JCheckBox replaceDeadNode;
    /**
     * Both buttons are made by createRadioButton on the "recover" property, one for true and one
     * for false, so selecting one deselects the other.
     */
    private JRadioButton m_recoverModeRb, m_doNotRecoverModeRb;
    private FSTextField m_stagingLocationFST;
    /**
     * Valid destination instances. preInit fills it and selects the current one before
     * destInstanceList is built on top of it.
     */
    private SortedComboBoxModel m_destInst = new SortedComboBoxModel(false);
    /**
     * Holds the gateway client of the destination cluster. getCassandraNodeClients sets it when it
     * loads target nodes. getTargetClientListForMap resets its id to 0 first.
     */
    private ClientEntity ceForBrowse = new ClientEntity();
    private TableBindingPanel mapTable;
    private JNumericTextField noOfStreamsNtf;
    private JCheckBox m_pointInTimeCb;
    private TimeChooser m_timeChooser;
    private TimeZonePanel m_timeZonePanel;
    private JPanel m_timeComboHolder = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
    /**
     * Shared model for the mapping table's cell editor combo and the Set Target dialog, so both
     * offer the same destination nodes. It is refilled when the destination instance changes.
     */
    private SortedComboBoxModel targetClientList = new SortedComboBoxModel(false);
    private CVTask task;
    private JCheckBox m_bUseSSTableLoader;
    private JCheckBox m_bCommitLogRestore;
    private JCheckBox m_bStageFreeRestore;
    private JCheckBox m_bTruncateTables;
    private JCheckBox drOptionDb;
    /**
     * Set to true by getCassandraNodeClients when a source (or target) node has an agent instance
     * name. No code here sets either back to false. setInitialClientMap reads sourceDocker to
     * decide how to match and sort rows.
     */
    private boolean sourceDocker = false, targetDocker = false;

    /**
     * The task must be stored before initUI, because every init step reads destination and entity
     * data from it.
     */
    public CassandraRestoreOptionsPanel(CVTask task) {
        super(task.getRestoreOptions().getDistributedAppsRestoreOptions().getCassandraRestoreOptions());
        this.task = task;
        initUI();
    }

    private IContext getContext() {
        return task.getContext();
    }

    /**
     * The order matters. preInit must fill and select m_destInst before initComponents creates
     * destInstanceList over it. constructUI places components that initComponents creates.
     */
    private void initUI() {
        preInit();
        initComponents();
        constructUI();
    }

    /**
     * One listener shared by every option checkbox and the do-not-recover radio button. It passes
     * the event source so setComponentStates can tell a user click on the SSTable loader box from
     * other changes.
     */
    private class CustomActionListener implements ItemListener {

        @Override
        public void itemStateChanged(ItemEvent evt) {
            setComponentStates(evt.getSource());
        }
    }

    /**
     * Re-applies the option rules with no event source. Used after initialisation and after a
     * destination change.
     */
    private void setComponentStates() {
        setComponentStates(null);
    }


    /**
     * Keeps the options consistent. Each control is enabled from the others' selections, and any
     * control that ends up disabled is also deselected, so a hidden choice is never saved. The
     * checks run top to bottom, so later rules see the selections already changed above them.
     */
    private void setComponentStates(Object source) {
        // SSTable loader needs recover mode, no dead-node replacement and no stage-free restore.
        m_bUseSSTableLoader.setEnabled(!replaceDeadNode.isSelected()
                && !m_doNotRecoverModeRb.isSelected() && !m_bStageFreeRestore.isSelected());
        if (!m_bUseSSTableLoader.isEnabled()) {
            m_bUseSSTableLoader.setSelected(false);
        }
        // Stage-free restore and SSTable loader exclude each other. The loader's selection has
        // just been settled above.
        m_bStageFreeRestore.setEnabled(!m_doNotRecoverModeRb.isSelected() && !m_bUseSSTableLoader.isSelected());
        if (!m_bStageFreeRestore.isEnabled()) {
            m_bStageFreeRestore.setSelected(false);
        }

        // Disaster recovery is allowed only for a plain in-place, recover-mode restore with none
        // of the alternative restore methods ticked.
        drOptionDb.setEnabled(!m_outOfPlaceRestoreCb.isSelected() && !m_bCommitLogRestore.isSelected()
                && !m_bUseSSTableLoader.isSelected() && !m_bStageFreeRestore.isSelected() && !m_doNotRecoverModeRb.isSelected());
        if (!drOptionDb.isEnabled()) {
            drOptionDb.setSelected(false);
        }


        boolean bRestoringToDifferentInstance = false;

        int sourceInstanceId = task.getEntity().getInstanceId();
        InstanceEntity destInstance = (InstanceEntity) destInstanceList.getSelectedItem();
        int destInstanceId = destInstance.getInstanceId();

        // Example: source instance 5 and destination 7 with out-of-place ticked gives true. Same
        // ids, or out-of-place unticked, gives false.
        if (sourceInstanceId != destInstanceId && m_outOfPlaceRestoreCb.isSelected()) {
            bRestoringToDifferentInstance = true;
        }

        if (m_outOfPlaceRestoreCb.isSelected()) {
            if (m_bUseSSTableLoader.isEnabled()) {
                // Out-of-place selects the SSTable loader automatically unless the event came from
                // the loader box itself, so the user can still untick it for a same-instance
                // restore. For a different instance it is then disabled, locking it on.
                if (source != m_bUseSSTableLoader) {
                    m_bUseSSTableLoader.setSelected(true);
                    if (bRestoringToDifferentInstance) {
                        m_bUseSSTableLoader.setEnabled(false);
                    }
                }
            }
        }
        // Disaster recovery clears and disables the staging location. Without it the field is
        // editable again.
        if (drOptionDb.isSelected()) {
            m_stagingLocationFST.setText(UTF8String.emptyString);
            m_stagingLocationFST.setEnabled(false);
        } else {
            m_stagingLocationFST.setEnabled(true);
        }

        // Re-checked here because the out-of-place and destination state may have changed. The
        // truncate rule below depends on the result.
        setStateForReplaceDeadNode(model.getValue("dockerNodeMap"));
        m_bTruncateTables.setEnabled(!replaceDeadNode.isSelected() && !drOptionDb.isSelected());
        if (!m_bTruncateTables.isEnabled()) {
            m_bTruncateTables.setSelected(false);
        }
    }

    /**
     * Creation order is load-bearing. destInstanceList must exist before the map table, since
     * building the table calls getCassandraNodeClients, which reads the selection. mapTable must
     * exist before setComponentsAndValues reads its size. All controls must exist before
     * setComponentStates. Listeners are added last so the initial setup fires none of them.
     */
    private void initComponents() {
        CustomActionListener customActionListener = new CustomActionListener();
        // createCheckBox binds each box to the bean property with the given name.
        m_outOfPlaceRestoreCb = createCheckBox("outofPlaceRestore");
        PresentationModel pm = new PresentationModel(task.getRestoreOptions().getDestination());
        ComboBoxAdapter cba = new ComboBoxAdapter(m_destInst, pm.getModel("destinationInstance"));

        destInstanceList = new JComboBox<InstanceEntity>(cba);
        destInstanceList.setSelectedItem(m_destInst.getSelectedItem());

        replaceDeadNode = createCheckBox("replaceDeadNode");

        // Runs before the options are wired up. It only needs replaceDeadNode, destInstanceList
        // and the out-of-place box, which already exist.
        setStateForReplaceDeadNode(model.getValue("dockerNodeMap"));

        drOptionDb = createCheckBox("runDRecovery");

        m_recoverModeRb = createRadioButton("recover", true);
        m_recoverModeRb.setText(StringBank.RECOVER.getI18n());
        m_doNotRecoverModeRb = createRadioButton("recover", false);
        m_doNotRecoverModeRb.setText(RestoreStringBank.Do_Not_Recover.getI18n());

        m_bStageFreeRestore = createCheckBox("runStageFreeRestore");
        m_bStageFreeRestore.setEnabled(!m_doNotRecoverModeRb.isSelected());

        // The staging path field is bound to "stagingLocation" on the options bean, with "/"
        // passed as an argument.
        m_stagingLocationFST = UIFactory.createFSTextField(model.getBean(), "stagingLocation", "/", 0);
        m_bUseSSTableLoader = createCheckBox("useSSTableLoader");
        m_bUseSSTableLoader.setEnabled(!m_doNotRecoverModeRb.isSelected());

        m_bUseSSTableLoader.setEnabled(!replaceDeadNode.isSelected());
        m_bTruncateTables = createCheckBox("truncateTables");
        m_bTruncateTables.setEnabled(!replaceDeadNode.isSelected());
        m_bTruncateTables.setEnabled(!drOptionDb.isSelected());

        // Builds the mapping table on the bean's own dockerNodeMap list. Edits made in the table
        // go straight into the list that validation and updateCVTask read.
        mapTable = getDetailPanel(CassandraRestoreOptions.class, model.getValue("dockerNodeMap"), "dockerNodeMap");

        m_pointInTimeCb = createCheckBox("pointInTime");
        m_timeZonePanel = new TimeZonePanel(false);
        m_timeChooser = new TimeChooser(true);
        m_timeZonePanel.addTimZoneListener(m_timeChooser);
        //dummy number, updated later in setComponentsAndValues()
        noOfStreamsNtf = UIFactory.createNumericTF("1", new PresentationModel(task.getRestoreOptions().getDestination())
                .getModel("noOfStreams"), 1, 100, "");
        noOfStreamsNtf.setColumns(4);

        setComponentsAndValues();

        //nodes of the destination instance, offered as targets in the map table
        targetClientList.addElement(new CassandraClientMapEntity());
        targetClientList.addAll(getTargetClientListForMap().toArray());
        m_bCommitLogRestore = createCheckBox("runLogRestore");
        m_bCommitLogRestore.setText(RestoreStringBank.Restore_Commit_Log.getI18n());
        setComponentStates();

        // A new destination makes the old targets meaningless. The node list is reloaded, the
        // table's targets are cleared and the option rules run again.
        destInstanceList.addItemListener(e -> {
            if (e.getStateChange() == ItemEvent.SELECTED) {
                targetClientList.removeAllElements();
                List<CassandraClientMapEntity> list = getTargetClientListForMap();
                targetClientList.addAll(list.toArray());
                mapTable.resetTable(true);
                setComponentStates();
            }
        });


        m_outOfPlaceRestoreCb.addItemListener(customActionListener);
        m_doNotRecoverModeRb.addItemListener(customActionListener);
        replaceDeadNode.addItemListener(customActionListener);
        m_bStageFreeRestore.addItemListener(customActionListener);
        m_bUseSSTableLoader.addItemListener(customActionListener);
        m_bCommitLogRestore.addItemListener(customActionListener);
        drOptionDb.addItemListener(customActionListener);

        m_bTruncateTables.addItemListener(customActionListener);
    }

    /**
     * Replace dead node is allowed only for an out of place restore to the same instance
     * where at least one source node is mapped to a different target node.
     */
    private void setStateForReplaceDeadNode(Object nodeMapData) {

        // Called during initComponents and from the table editor before the map may exist. A null
        // value means there is nothing to judge yet.
        if (nodeMapData == null) {
            return;
        }
        List<CassandraDockerClientMap>  nodeMapList = (List<CassandraDockerClientMap>) nodeMapData;

        int sourceInstanceId = task.getEntity().getInstanceId();
        InstanceEntity destInstance = (InstanceEntity) destInstanceList.getSelectedItem();
        int destInstanceId = destInstance.getInstanceId();
        boolean enableReplace = sourceInstanceId == destInstanceId && m_outOfPlaceRestoreCb.isSelected();

        if (enableReplace) {
            enableReplace = false;
            for (CassandraDockerClientMap clientMap: nodeMapList) {
                // Rows without a target (client id 0) are ignored and can neither enable nor block
                // the option.
                if (clientMap.getTarget().getClient().getClientId() == 0) {
                    continue;
                }
                // Nodes are compared by agent instance name, falling back to client name when it
                // is empty. Example: source agent "" with client "n1" against target agent "" with
                // client "n2" gives "n1" and "n2", which differ and enable the option.
                String sourceName = clientMap.getSource().getAgentInstanceName().isEmpty() ? clientMap.getSource().getClient().getClientName() : clientMap.getSource().getAgentInstanceName();
                String targetName = clientMap.getTarget().getAgentInstanceName().isEmpty() ? clientMap.getTarget().getClient().getClientName() : clientMap.getTarget().getAgentInstanceName();
                if (!Objects.equals(sourceName, targetName)) {
                    enableReplace = true;
                    break;
                }
            }
        }
        replaceDeadNode.setEnabled(enableReplace);
        if (!replaceDeadNode.isEnabled()) {
            replaceDeadNode.setSelected(false);
        }
    }

    /**
     * Out-of-place settings (destination, mapping table, replace dead node and its note) sit in a
     * TogglePanel built on the out-of-place checkbox. The remaining options follow as rows on this
     * panel.
     */
    private void constructUI() {
        TogglePanel tp = new TogglePanel(m_outOfPlaceRestoreCb);

        JPanel destInstPanel = new JPanel(new GridBagLayout());
        LayoutUtils.addRow(destInstPanel, new JLabel(RestoreStringBank.Destination_Instance.getI18n()), destInstanceList, true);
        LayoutUtils.addRow(tp, destInstPanel);


        LayoutUtils.addRow(tp, mapTable);
        LayoutUtils.addRow(tp, replaceDeadNode);
        LayoutUtils.addRow(tp, new JLabel(RestoreStringBank.Replace_Dead_Node_Note.getI18n()));
        LayoutUtils.addRow(this, tp);

        LayoutUtils.addRow(this, drOptionDb, true);
        LayoutUtils.addRow(this, m_bUseSSTableLoader, true);
        LayoutUtils.addRow(this, m_bStageFreeRestore, true);
        LayoutUtils.addRow(this, m_bCommitLogRestore, true);
        LayoutUtils.addRow(this, m_bTruncateTables, true);
        LayoutUtils.addRow(this, m_recoverModeRb, m_doNotRecoverModeRb);
        LayoutUtils.addRow(this, new JLabel(StringBank.Staging_Location.getI18n()), m_stagingLocationFST, true);
        LayoutUtils.addRow(this, new JLabel(RestoreStringBank.Path_Will_be_Created_in_all_Nodes.getI18n()));
        LayoutUtils.addRow(this, new JLabel(RestoreStringBank.Number_Of_Streams.getI18n()), noOfStreamsNtf);

        TogglePanel tgPanel = new TogglePanel(m_pointInTimeCb);
        LayoutUtils.addRow(tgPanel, getRestoreTimePanel());

        // The point-in-time section is added only when the console key "bEnableCassandraCommitLog"
        // is enabled. Its components are still created and read either way.
        if (Utilities.isConsoleKeyEnabled("bEnableCassandraCommitLog")) {
            LayoutUtils.addRow(this, tgPanel);
        }

        LayoutUtils.fillRemaining(tp);
        LayoutUtils.fillRemaining(tgPanel);
        LayoutUtils.fillRemaining(this);
    }

    /**
     * Chooses which destination to preselect. An edited task keeps its saved destination client
     * and instance. A new task defaults to the source entity's own instance. Every valid
     * destination is wrapped in a CustomInstanceEntity before it is added. If no entry matches
     * both ids, this loop selects nothing.
     */
    private void preInit() {
        List<InstanceEntity> validInstances = DistributedClientUtils.getCassandraRestoreDestinations(task.getContext());
        int clientId,
            instanceId;
        if (task.isEditing()) {
            clientId = task.getRestoreOptions().getDestination().getDestClient().getClientId();
            instanceId = task.getRestoreOptions().getDestination().getDestinationInstance().getInstanceId();
        } else {
            clientId = task.getEntity().getClientId();
            instanceId = task.getEntity().getInstanceId();
        }

        m_destInst.removeAllElements();
        for (InstanceEntity instance : validInstances) {
            CustomInstanceEntity customInstanceEntity = new CustomInstanceEntity();
            customInstanceEntity.setCustomInstanceEntity(instance);
            m_destInst.addElement(customInstanceEntity);
            if (clientId == customInstanceEntity.getClientId()
                    && instanceId == customInstanceEntity.getInstanceId())
            {
                m_destInst.setSelectedItem(customInstanceEntity);
            }
        }
    }

    /**
     * Finds the declared field named fieldName on className by reflection and wraps listobj in a
     * TableBindingPanel for it. Returns null when any argument is null or the table cannot be
     * built; the exception is printed.
     */
    private TableBindingPanel getDetailPanel(Class className, Object listobj, String fieldName) {
        Field listField = null;
        if (className != null && listobj != null && fieldName != null) {
            Field fieldList[] = className.getDeclaredFields();
            for (Field field : fieldList) {
                if (field.getName().equals(fieldName)) {
                    listField = field;
                    break;
                }
            }

            TableBindingPanel bp;
            try {
                bp = new TableBindingPanel(listField, listobj);
            } catch (Exception ex) {
                ex.printStackTrace();
                return null;
            }
            return bp;
        }
        return null;
    }

    /**
     * The time chooser is placed in m_timeComboHolder, a left-aligned flow panel, rather than
     * directly in the grid row.
     */
    protected JPanel getRestoreTimePanel() {
        JPanel timePanel = new JPanel(new GridBagLayout());
        timePanel.setBorder(new TitledBorder(SybaseStringBank.Restore_Time_and_Time_zone.getI18n()));
        m_timeComboHolder.add(m_timeChooser);
        m_timeZonePanel.setBorder(null);
        LayoutUtils.addRow(timePanel, new JSLabel(StringBank.RESTORE_TIME_1.getI18n()), m_timeComboHolder, true);
        LayoutUtils.addRow(timePanel, new JSLabel(StringBank.TIME_ZONE_COLON_1.getI18n()), m_timeZonePanel, true);
        return timePanel;
    }

    /**
     * Loads saved values into controls that have no direct binding. A non-zero restoreTime ticks
     * point-in-time and sets the chooser. The time zone follows the user's date format setting or
     * else the CommServe zone.
     */
    public void setComponentsAndValues() {
        CVDate pitValue = (CVDate) model.getValue("restoreTime");
        if (pitValue != null) {
            int unixTime = pitValue.getTime();
            if (unixTime != 0) {
                m_pointInTimeCb.setSelected(true);
                m_timeChooser.setTime(unixTime);
            }
        }
        TimeZone selectedTimeZone;
        if (DateUtilities.useUserDateFormat) {
            selectedTimeZone = DateUtilities.getTimeZone();
        } else {
            selectedTimeZone = Application.commServerTimeZone;
        }
        m_timeZonePanel.setBrowseTimeZone(selectedTimeZone);
        m_timeZonePanel.setBrowseTimeZone();

        // Only new tasks get a default stream count, so an edited task keeps its saved value. The
        // default is the number of mapped nodes, at least 2: 0 or 1 rows give 2, and 3 rows give
        // 3.
        if (!task.isEditing()) {
            int mapSize = mapTable.getDataSize();
            if (mapSize <= 1) {
                mapSize = 2;
            }
            noOfStreamsNtf.setIntValue(mapSize);
        }
    }

    /**
     * Fills an empty node map with one row per source node, each without a target. A list that
     * already has rows is left as is, apart from optionally clearing every target.
     */
    private void setInitialClientMap(boolean clearTarget) {

        //retrieve existing map from task
        List<CassandraDockerClientMap> nodeMapData = (List<CassandraDockerClientMap>) model.getValue("dockerNodeMap");
        if (nodeMapData.isEmpty()) {
            List<String> sourceList = task.getRestoreOptions().getFileOption().getSourceItem();

            List<String> clientContainerList = new ArrayList<>();
            // Takes the fourth "/"-separated segment of each source item, skipping duplicates.
            // Example: "/p/q/r/s" splits into "", "p", "q", "r", "s", so values[3] is "r". Items
            // with four segments or fewer are skipped.
            for (String pair : sourceList) {
                String[] values = pair.split("/");
                if (values.length > 3 && !clientContainerList.contains(values[3])) {
                    clientContainerList.add(values[3]);
                }
            }

            // This call also sets sourceDocker, so it must run before the loop below tests the
            // flag.
            List<CassandraClientMapEntity> clientList = getCassandraNodeClients(task.getEntity().getInstanceId());

            for (String clientName : clientContainerList) {

                String containerClientName = clientName;
                String containerFullName = clientName;
                CassandraClientMapEntity clientMapEntity = new CassandraClientMapEntity();

                // For docker sources the segment is matched against agent instance names, and the
                // display client name is cut at the last underscore: "abc_1" becomes "abc". Other
                // sources are matched against client names.
                if (sourceDocker) {
                    int i = clientName.lastIndexOf('_');
                    containerClientName = clientName.substring(0, i);
                    clientMapEntity = clientList.stream().filter(clientWithAgent -> clientWithAgent.getAgentInstanceName().equals(containerFullName)).findFirst().orElse(null);
                } else {
                    clientMapEntity = clientList.stream().filter(client-> client.getClient().getClientName().equals(containerFullName)).findFirst().orElse(null);
                }

                CassandraDockerClientMap map = new CassandraDockerClientMap();
                // A segment that matches no known node still gets a row, with a synthesized client
                // entity that carries only the name and the client entity type.
                if (clientMapEntity == null) {
                    clientMapEntity = new CassandraClientMapEntity();
                    ClientEntity clientEntityM = new ClientEntity();
                    clientEntityM.setClientName(containerClientName);
                    clientEntityM.set_type_(EntityType.CLIENT_ENTITY);
                    clientMapEntity.setClient(clientEntityM);
                    clientMapEntity.setAgentInstanceName(containerFullName);
                }
                map.setSource(clientMapEntity);
                nodeMapData.add(map);

                //docker sources are sorted by container name, others by client name
                if (sourceDocker) {
                    nodeMapData.sort(new Comparator<CassandraDockerClientMap>() {
                        @Override
                        public int compare(CassandraDockerClientMap m1, CassandraDockerClientMap m2) {
                            return m1.getSource().getAgentInstanceName().compareTo(m2.getSource().getAgentInstanceName());
                        }
                    });
                }else {
                    nodeMapData.sort(new Comparator<CassandraDockerClientMap>() {
                        @Override
                        public int compare(CassandraDockerClientMap m1, CassandraDockerClientMap m2) {
                            return m1.getSource().getClient().getClientName().compareTo(m2.getSource().getClient().getClientName());
                        }
                    });
                }
            }
        } else {
            // Used when the destination instance changes. Each row gets a fresh empty target while
            // its source is kept.
            if (clearTarget) {
                //clear target
                for (CassandraDockerClientMap nodeMap : nodeMapData) {
                    nodeMap.setTarget(new CassandraClientMapEntity());
                }
            }
        }
    }

    /**
     * Rows are indices into the model list. They match only because the table shows the list in
     * model order without sorting. Every selected row gets the same target object.
     */
    private void selectTargetForSelectedNodes(int[] rows, CassandraClientMapEntity target) {
        List<CassandraDockerClientMap> nodeMapData = (List<CassandraDockerClientMap>) model.getValue("dockerNodeMap");
        for (int row : rows) {
            CassandraDockerClientMap clientMap = nodeMapData.get(row);
            clientMap.setTarget(target);
        }
    }

    /**
     * Returns the destination instance's nodes as mapping targets, or an empty list when no
     * destination is selected. The gateway id is reset first, so no stale gateway remains in that
     * case.
     */
    private List<CassandraClientMapEntity> getTargetClientListForMap() {
        List<CassandraClientMapEntity> list = new ArrayList<>();
        ceForBrowse.setClientId(0);
        InstanceEntity instance = (InstanceEntity) destInstanceList.getSelectedItem();
        if (instance == null) {
            return list;
        }


        return getCassandraNodeClients(instance.getInstanceId(), true);
    }

    private List<CassandraClientMapEntity> getCassandraNodeClients(int instanceid) {
        return getCassandraNodeClients(instanceid, false);
    }

    /**
     * Reads the cluster configuration of the given instance and turns each node into a map entity.
     * As a side effect it updates the docker flags and, for targets, ceForBrowse. The node list
     * from the config is sorted in place.
     */
    private List<CassandraClientMapEntity> getCassandraNodeClients(int instanceid, boolean isTarget) {
        CassandraConfig cc = DistributedClientUtils.getDistributedInstanceProp(DistributedClusterType.CASSANDRA, instanceid)
                .getClusterConfig().getCassandraConfig();

        //remember the gateway of the target cluster
        if (isTarget) {
            ceForBrowse.setClientId(cc.getGateway().getNode().getClientNode().getClientId());
            ceForBrowse.setClientName(cc.getGateway().getNode().getClientNode().getClientName());
        }

        //sort nodes, placeholders first
        List<CassandraNode> nodeList = cc.getNodes();
        // Placeholder nodes sort ahead of the rest. The other nodes are ordered by client name.
        nodeList.sort((nodeX, nodeY) -> {
            if (nodeX.getIsPlaceHolder())
                return -1;
            if (nodeY.getIsPlaceHolder())
                return 1;
            else {
                return nodeX.getClientNode().getClientName().compareTo(nodeY.getClientNode().getClientName());
            }
        });

        List<CassandraClientMapEntity> list = new ArrayList();
        for (CassandraNode node : nodeList) {

            if (!isTarget && !node.getAgentInstanceName().isEmpty()) {
                sourceDocker = true;
            }
            if (isTarget && !node.getAgentInstanceName().isEmpty()) {
                targetDocker = true;
            }

            // The check uses the current destination selection for both source and target lookups.
            // Placeholders are kept only when the destination is the source's own instance.
            InstanceEntity instance1 = (InstanceEntity) destInstanceList.getSelectedItem();
            if (instance1 != null && task.getEntity().getInstanceId() != instance1.getInstanceId()) {
                //placeholder nodes are skipped for a different destination instance
                if (node.getIsPlaceHolder()) {
                    continue;
                }
            }

            CassandraClientMapEntity clientMapEntity = new CassandraClientMapEntity();
            clientMapEntity.setClient(node.getClientNode());
            // The agent instance name always ends up non-empty for a named client, falling back to
            // the client name. setStateForReplaceDeadNode compares these names.
            if (!node.getAgentInstanceName().isEmpty()) {
                clientMapEntity.setAgentInstanceName(node.getAgentInstanceName());
            } else {
                clientMapEntity.setAgentInstanceName(node.getClientNode().getClientName());
            }
            list.add(clientMapEntity);
        }

        return list;
    }

    @Override
    public void validateUserInput() {

        if (destInstanceList.getSelectedItem() == null) {
            destInstanceList.requestFocus();
            addError(RestoreStringBank.Please_Select_Destination_Instance.getI18n());
        }
        if (m_outOfPlaceRestoreCb.isSelected()) {
            List<CassandraDockerClientMap> nodeMapData = (List<CassandraDockerClientMap>) model.getValue("dockerNodeMap");
            // Turns false once any row has no target (client id 0), and stays false for the
            // remaining rows.
            boolean isEveryTargetDefined = true;
            List<CassandraClientMapEntity> existingTargets = new ArrayList<>();
            for (CassandraDockerClientMap nodeMap : nodeMapData) {
                if (isEveryTargetDefined) {
                    isEveryTargetDefined = nodeMap.getTarget().getClient().getClientId() == 0 ? false : true;
                }
                if (nodeMap.getTarget().getClient().getClientId() != 0) {
                    // Duplicate targets are rejected only in recover mode without SSTable loader.
                    // Example: targets A, B, A stop at the third row with the mapping error. With
                    // the loader ticked the same map passes. The match uses the entity's equals.
                    if (m_recoverModeRb.isSelected() && !m_bUseSSTableLoader.isSelected()) {
                        //in recover mode without sstable loader, each target may be used only once
                        if (existingTargets.contains(nodeMap.getTarget())) {
                            isEveryTargetDefined = false;
                            break;
                        } else {
                            existingTargets.add(nodeMap.getTarget());
                        }
                    }
                }
            }

            if (!isEveryTargetDefined) {
                addError(RestoreStringBank.Select_Mapping.getI18n());
            }
        }

        // A valid staging location is required whenever the SSTable loader, do-not-recover mode or
        // commit log restore is chosen.
        if ((m_bUseSSTableLoader.isSelected() || m_doNotRecoverModeRb.isSelected() || m_bCommitLogRestore.isSelected())
                && !m_stagingLocationFST.isValidText()) {
            addError(StringBank.Select_Valid_Staging_Location.getI18n());
        }
        if (m_bCommitLogRestore.isSelected()) {
            // The warning is only shown. It does not add an error or stop validation.
            Utilities.showWarningMessage(RestoreStringBank.Commit_Log_Warnig.getI18n());
        }


        super.validateUserInput();
    }

    @Override
    public void updateCVTask() {
        super.updateCVTask();
        task.getRestoreOptions().getDestination().setDestClient((ClientEntity) destInstanceList.getSelectedItem());
        task.getRestoreOptions().getDistributedAppsRestoreOptions().setDistributedRestore(true);
        // The time chooser has no binding, so its Unix time is copied into the bean's restoreTime
        // by hand. Without point-in-time, the stored value is left as loaded.
        if (m_pointInTimeCb.isSelected()) {
            ((CVDate) model.getValue("restoreTime")).setTime(m_timeChooser.getUnixTime());
        }
        // The first association's backup set is replaced with the default backup set that
        // DistributedClientUtils returns for its client and instance.
        GenericEntity ge = (GenericEntity) task.getTaskInfo().getAssociations().get(0);
        IdNameItem idNameItem = DistributedClientUtils.getDefaultBackusetItem(
                task.getContext(), ge.getClientId(), ge.getInstanceId());
        ge.setBackupsetId(idNameItem.getId());
        ge.setBackupsetName(idNameItem.getName());

        List<CassandraDockerClientMap> nodeMapData = (List<CassandraDockerClientMap>) model.getValue("dockerNodeMap");
        List<CassandraClientMap> cassandraClientMapList = task.getRestoreOptions().getDistributedAppsRestoreOptions().getCassandraRestoreOptions().getNodeMap(true);

        // Each table row becomes a CassandraClientMap holding only the source and target client
        // entities. Agent instance names are not carried over.
        for (CassandraDockerClientMap nodeMap: nodeMapData) {

            CassandraClientMap clientMap = new CassandraClientMap();
            clientMap.setSource(nodeMap.getSource().getClient());
            clientMap.setTarget(nodeMap.getTarget().getClient());
            cassandraClientMapList.add(clientMap);
        }

    }

    /**
     * Reflective table over the list passed in. Columns come from the element class's field names,
     * and the second column holds an editable combo of destination nodes. Right-clicking selected
     * rows offers Set Target, which assigns one node to all of them.
     */
    public class TableBindingPanel extends JPanel implements ShowPopupInterface {

        private Field field;
        private Object obj;
        private Class cls;
        private List<String> columns = new ArrayList<String>();
        private CVTableModel model;
        private NTable table;
        private TableCellRenderer originalRenderer;
        private JPopupMenu popup = new JPopupMenu();
        JMenuItem setTarget = new JMenuItem(IdaStringBank.Set_Target.getI18n());

        public TableBindingPanel(Field field, Object obj) throws Exception {
            this.field = field;
            this.obj = obj;
            init();
        }

        private void init() throws Exception {
            this.setLayout(new GridBagLayout());
            initTable();
            LayoutUtils.addRow(this, table, true);
            LayoutUtils.fillRemaining(this);
            table.setPreferredSize(new Dimension(450, 150));
        }

        private void initTable() throws Exception {
            // The element class is what EncoderUtil.getTemplateClass derives from the list field.
            // For a primitive element type the table has one localized column.
            cls = EncoderUtil.getTemplateClass(field);

            if (EncoderUtil.isPrimitive(cls)) {
                String name = getExtenalizedString(field.getDeclaringClass().newInstance(), field);
                columns.add(name);
            } else {
                // getAllFields is called with a null target, so it must be a static method on the
                // element class.
                Method m = cls.getMethod("getAllFields");
                List<String> list = (List<String>) m.invoke(null);

                for (String name : list) {
                    //attribute which are annoted as suppress should not be shown in the table
                    if (cls.getDeclaredField(name).getAnnotation(Suppress.class) != null) {
                        continue;
                    }

                    columns.add(name);
                }
            }
            model = new CVTableModel(cls, columns, (List) obj);
            table = new NTable(model);
            table.getTable().setRowHeight(22);
            table.getTable().getTableHeader().setReorderingAllowed(false);
            table.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

            // The second column is the one made editable, so the element class must expose at
            // least two unsuppressed fields.
            String colName = columns.get(1);
            model.addEditingColumn(colName);
            originalRenderer = table.getActualTable().getDefaultRenderer(String.class);
            // Editable cells are drawn as a one-item combo box showing the current value, so they
            // look like the editor. Other cells use the table's original String renderer.
            table.getActualTable().setDefaultRenderer(String.class, new TableCellRenderer() {

                @Override
                public Component getTableCellRendererComponent(JTable tb, Object value, boolean isSelected, boolean hasFocus, int row, int col) {
                    if (model.isCellEditable(row, col)) {
                        JComboBox renderComp = new JComboBox(new Object[]{value});
                        return renderComp;
                    }
                    return originalRenderer.getTableCellRendererComponent(tb, value, isSelected, hasFocus, row, col);
                }
            });

            setTarget.addActionListener(e -> {
                SetTargetDialog targetDialog = new SetTargetDialog();
                boolean okPressed = targetDialog.showDialog();
                if (okPressed) {
                    CassandraClientMapEntity ti = targetDialog.getTargetClient();
                    selectTargetForSelectedNodes(table.getTable().getSelectedRows(), ti);
                    table.fireTableDataChanged();
                }
            });

            // Builds or loads the node map before the editor is attached. The model wraps the same
            // list, so the rows appear in the table.
            resetTable(false);

            JComboBox cb = new JComboBox(CassandraRestoreOptionsPanel.this.targetClientList);
            cb.addItemListener(new ItemListener() {

                @Override
                public void itemStateChanged(ItemEvent e) {
                    if (e.getStateChange() == ItemEvent.SELECTED) {
                        // Deferred with invokeLater so the replace-dead-node check runs after the
                        // current selection event has been processed.
                        SwingUtilities.invokeLater(new Runnable() {

                            public void run() {
                                CassandraRestoreOptionsPanel.this.setStateForReplaceDeadNode(obj);
                            }
                        });

                    }
                }
            });
            table.getTable().getColumn(colName).setCellEditor(new DefaultCellEditor(cb) {

                @Override
                public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
                    Utilities.disableComponent(editorComponent, false);
                    return super.getTableCellEditorComponent(table, value, isSelected, row, column);
                }
            });

            this.table.setShowPopupInterface(this);

        }

        /**
         * Rebuilds or clears the node map through setInitialClientMap, then tells the table its
         * data changed.
         */
        public void resetTable(boolean clearTarget) {
            setInitialClientMap(clearTarget);
            table.fireTableDataChanged();
        }

        /**
         * Looks up the key "SimpleName.fieldName" in the MessageBundle of the parent object's
         * package. Falls back to the raw field name when the lookup fails or returns null.
         */
        private String getExtenalizedString(Object parentObj, Field field) {
            String extField = null;
            try {
                String bundleName = parentObj.getClass().getPackage().getName() + "." + "MessageBundle";

                try {
                    extField = EnumUtil.getLocaleString(field.getDeclaringClass().getSimpleName() + "." + field.getName(), bundleName);
                } catch (Exception e) {
                    System.err.println("Resource Bundle error:" + e.getMessage());
                }

                if (extField == null) {
                    extField = field.getName();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return extField;
        }

        /**
         * Row count of the backing list, used for the default stream count.
         */
        public int getDataSize() {
            return ((List) obj).size();
        }

        @Override
        public void popupAction(MouseEvent e) {
            // The popup appears only when at least one row is selected, because Set Target acts on
            // the selection.
            if (table.getSelectedRowCount() > 0) {
                popup.removeAll();
                popup.add(setTarget);
                popup.show(e.getComponent(), e.getX(), e.getY());
            }

        }

        @Override
        public void defaultPopupAction() {
        }

        @Override
        public void tableRowSelect() {
        }

        /**
         * Lets the user pick one destination node from the shared targetClientList and reports
         * whether OK was pressed.
         */
        private class SetTargetDialog extends PropertyDialogEx {

            private boolean isOKPressed = false;
            private SComboBox targetClientCb = new SComboBox(CassandraRestoreOptionsPanel.this.targetClientList);


            public SetTargetDialog() {
            }

            /**
             * The components are laid out on every call, then the dialog is shown. It returns the
             * OK flag as it stands when setVisible returns.
             */
            public boolean showDialog() {
                initUI();
                super.setVisible(true);
                return isOKPressed;
            }

            private void initUI() {
                this.setTitle(IdaStringBank.Set_Target.getI18n());
                JPanel panel = (JPanel) getContentPane();
                panel.setLayout(new GridBagLayout());
                LayoutUtils.addRow(panel, new JLabel(IdaStringBank.Select_Target.getI18n()), targetClientCb, true);
                this.setMinimumSize(new Dimension(400, 120));
                this.setLocationRelativeTo(TableBindingPanel.this);
            }

            @Override
            public void okButtonActionPerformed(ActionEvent e) {
                // Only OK sets the flag. Closing the dialog any other way leaves it false, so no
                // target is applied.
                isOKPressed = true;
                dispose();
            }

            public CassandraClientMapEntity getTargetClient() {
                return (CassandraClientMapEntity) targetClientCb.getSelectedItem();
            }
        }
    }
}
