/*
 * Builds the general tab of a live-sync restore task: it shows the source client and instance and
 * lets the user pick a destination client, a destination instance, the baseline backup and a
 * stream count. init binds the combos, radio buttons and stream field to the task's restore
 * options through JGoodies presentation models, so user choices are written straight into the
 * task. getDestinationClients loads the client list on a shared pool thread, then calls
 * populateDestInstance, which reads the chosen client's tree node to list its instances;
 * itemStateChanged repeats that whenever the destination client changes. init must run before
 * initLayout, because the layout adds the combos and radio buttons that init creates.
 */
package telnerex.schedule.restore.oracle;

import com.jgoodies.binding.PresentationModel;
import com.jgoodies.binding.adapter.ComboBoxAdapter;
import com.jgoodies.binding.value.AbstractValueModel;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdIdNameItem;
import telnerex.net.IdNameItem;
import telnerex.frame.BaseFrame;
import telnerex.ida.distributed.DistributedClientUtils;
import telnerex.ida.oraclerac.OracleRACUtils;
import telnerex.ida.postgresql.PostgresqlStringBank;
import telnerex.ida.sql.CVSqlInstanceNode;
import telnerex.ida.sql.SqlInstanceObject;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.msgs.TMMsg.BaselineBackup;
import telnerex.net.GetRestoreClients;
import telnerex.schedule.CVTask;
import telnerex.schedule.common.TaskDialog;
import telnerex.schedule.restore.DbRestoreOptionsPanel;
import telnerex.schedule.restore.RestoreStringBank;
import telnerex.sys.ThreadPoolManager;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.Border;

public class DbLiveSyncGeneralPanel extends DbRestoreOptionsPanel implements ItemListener {
    protected JLabel srcLb = new JLabel(StringBank.SOURCE_CLIENT_2.getI18n());
    protected JLabel srcTf = new JLabel();
    protected JLabel srcInstLb = new JLabel(RestoreStringBank.Source_Instance7.getI18n());
    protected JLabel srcInstTf = new JLabel();
    protected JLabel destLb = new JLabel(StringBank.DESTINATION_CLIENT_2.getI18n());
    protected JSLabel instanceLb = new JSLabel(RestoreStringBank.Destination_Instance7.getI18n());
    protected SortedComboBoxModel destModel = new SortedComboBoxModel();
    protected SortedComboBoxModel instModel = new SortedComboBoxModel();
    /**
     * Created in init and null until then; the layout code and the background loader both depend
     * on it existing.
     */
    protected JComboBox destCombo;
    protected JComboBox instCombo;
    protected JPanel topPanel = new JPanel();
    protected JPanel bottomPanel = new JPanel();
    protected JLabel useLastFullBackupNote1 = new JLabel();
    protected JRadioButton useLastFullBackupRb = new JRadioButton();
    protected JRadioButton runNewFullBackupRb = new JRadioButton();
    protected CVTask task;
    protected JSLabel streamLb = new JSLabel(RestoreStringBank.Number_Of_Streams.getI18n());
    protected JNumericTextField streamTf = new JNumericTextField();
    /**
     * When set, populateDestInstance drops every instance whose version string compares greater
     * than or equal to this object's version name.
     */
    protected SqlInstanceObject sqlInstObj = null;
    /**
     * Counts background loads still running, guarded by startEnd; the busy cursor is reset only
     * when the count returns to zero.
     */
    private int outStandingWait = 0;

    /**
     * Passing init as false skips init and initLayout, so a caller doing that must run both
     * itself, init first.
     */
    protected DbLiveSyncGeneralPanel(CVTask cvTask, TaskDialog taskDialog, boolean init) {
        super(taskDialog);

        task = cvTask;
        // When editing a task whose entity has no client, copy it from the
        // first association.
        if (cvTask.isEditing()
                && cvTask.getEntity().getClientId() == 0
                && cvTask.getTaskInfo().getAssociations().size() > 0) {
            GenericEntity g1 = cvTask.getTaskInfo().getAssociations().get(0);
            GenericEntity g2 = cvTask.getEntity();
            g2.setClientId(g1.getClientId());
            g2.setClientName(g1.getClientName());
            g2.setApplicationId(g1.getApplicationId());
            g2.setAppName(g1.getAppName());
            g2.setInstanceId(g1.getInstanceId());
            g2.setInstanceName(g1.getInstanceName());
            g2.setBackupsetId(g1.getBackupsetId());
            g2.setBackupsetName(g1.getBackupsetName());
            g2.setSubclientId(g1.getSubclientId());
            g2.setSubclientName(g1.getSubclientName());
            g2.setClientGroupId(g1.getClientGroupId());
            g2.setClientGroupName(g1.getClientGroupName());
        }

        // The entity fix-up above runs before init, so anything init reads from the task already
        // sees the copied client, instance and subclient values.
        if (init) {
            init();
            initLayout();
        }
    }

    public DbLiveSyncGeneralPanel(CVTask cvTask, TaskDialog taskDialog) {
        this(cvTask, taskDialog, true);
    }

    /**
     * Builds two grid-bag rows: label, value, a spacer panel, the destination label and its combo,
     * then a REMAINDER spacer that ends the row. The first row's spacer is 60 pixels wide; the
     * second row's middle spacer has no preferred size set.
     */
    protected void initTopPanelLayout() {
        topPanel.setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();

        gbc.insets = new Insets(10, 15, 0, 0);
        gbc.anchor = GridBagConstraints.WEST;
        gbc.weightx = 0;
        topPanel.add(srcLb, gbc);
        topPanel.add(srcTf, gbc);

        topPanel.add(new JPanel(), gbc);
        topPanel.getComponent(topPanel.getComponentCount() - 1).setPreferredSize(new Dimension(60, 0));

        topPanel.add(destLb, gbc);
        // Only the destination combo gets horizontal weight; fill stays HORIZONTAL for every
        // component added after it, including the second row.
        gbc.weightx = 1.0f;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        topPanel.add(destCombo, gbc);

        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weightx = 0;
        gbc.insets = new Insets(10, 0, 0, 0);
        topPanel.add(new JPanel(), gbc);
        topPanel.getComponent(topPanel.getComponentCount() - 1).setPreferredSize(new Dimension(15, 0));

        gbc.insets = new Insets(10, 15, 0, 0);
        gbc.gridwidth = 1;
        topPanel.add(srcInstLb, gbc);
        topPanel.add(srcInstTf, gbc);

        topPanel.add(new JPanel(), gbc);

        topPanel.add(instanceLb, gbc);
        topPanel.add(instCombo, gbc);

        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.insets = new Insets(10, 0, 0, 0);
        topPanel.add(new JPanel(), gbc);
        topPanel.getComponent(topPanel.getComponentCount() - 1).setPreferredSize(new Dimension(15, 0));

        destCombo.setPreferredSize(new Dimension(156, (int)destCombo.getPreferredSize().getHeight()));
        // Both combos get a fixed 156-pixel width, and the instance combo takes its height from
        // the destination combo so the two rows line up.
        instCombo.setPreferredSize(new Dimension(156, (int)destCombo.getPreferredSize().getHeight()));

        LayoutUtils.fillRemaining(topPanel);
    }

    /**
     * Nests a titled panel holding the two baseline radio buttons inside the titled live-sync
     * options panel, then adds the stream label and field as a further row.
     */
    protected void initBottomPanelLayout() {
        JPanel panel = new JPanel();
        panel.setLayout(new GridBagLayout());
        Border border = BorderFactory.createTitledBorder(RestoreStringBank.Baseline_For_Sync.getI18n());
        panel.setBorder(border);

        bottomPanel.setLayout(new GridBagLayout());
        border = BorderFactory.createTitledBorder(RestoreStringBank.Live_Sync_Options.getI18n());
        bottomPanel.setBorder(border);

        LayoutUtils.addRow(panel, useLastFullBackupRb, true);

        useLastFullBackupNote1.setText(RestoreStringBank.Job_Id_Backup_Time.getI18n());

        LayoutUtils.fillRemaining(panel, runNewFullBackupRb);

        LayoutUtils.addRow(bottomPanel, panel, true);
        // Fixing the stream label at 150 pixels keeps the numeric field from starting right after
        // the label text.
        streamLb.setPreferredSize(new Dimension(150, (int)streamLb.getPreferredSize().getHeight()));
        LayoutUtils.addRow(bottomPanel, streamLb, streamTf, false);
        LayoutUtils.fillRemaining(bottomPanel);

        useLastFullBackupRb.setText(RestoreStringBank.Use_Most_Recent_Full_Backup.getI18n());
        runNewFullBackupRb.setText(RestoreStringBank.Run_A_New_Full_Backup.getI18n());
    }

    protected void initLayout() {
        setLayout(new GridBagLayout());

        // Fill the top panel
        initTopPanelLayout();
        LayoutUtils.addRow(this, topPanel, true);

        initBottomPanelLayout();
        LayoutUtils.addRow(this, bottomPanel, true);
        LayoutUtils.fillRemaining(this);
    }

    /**
     * Each combo wraps a sorted model in a ComboBoxAdapter tied to a property of the destination
     * options (destClient, destinationInstance), so selecting an item writes it into the task.
     */
    protected void init() {
        PresentationModel model = new PresentationModel(task.getRestoreOptions().getDestination());

        srcTf.setText(task.getSourceAppId().getClientName());

        srcInstTf.setText(task.getSourceAppId().getInstanceName());
        AbstractValueModel avm = model.getModel("destClient");
        destCombo = new JComboBox(new ComboBoxAdapter(destModel, avm));
        // The listener is added before the client list loads; the background job removes and
        // re-adds it around repopulation.
        destCombo.addItemListener(this);
        getDestinationClients();
        destCombo.setRenderer(new DistributedClientUtils.MultiNodeClientComboBoxRenderer(getContext()));
        avm = model.getModel("destinationInstance");
        instCombo = new JComboBox(new ComboBoxAdapter(instModel, avm));
        if(task.isEditing()){
        	destCombo.setEnabled(false);
        	instCombo.setEnabled(false);
        }
        instCombo.addItemListener(this);

        model = new PresentationModel(task.getRestoreOptions().getCommonOptions());
        avm = model.getModel("baselineBackup");

        // These calls replace the radio buttons created at field initialisation, which is why
        // initLayout has to run afterwards to place the bound buttons. Both buttons share the
        // baselineBackup value model, with LAST_FULL and NEW_FULL as their values.
        useLastFullBackupRb = UIFactory.createRadioButton(avm, BaselineBackup.LAST_FULL,
                RestoreStringBank.Use_Most_Recent_Full_Backup.getI18n());
        runNewFullBackupRb = UIFactory.createRadioButton(avm, BaselineBackup.NEW_FULL,
                RestoreStringBank.Run_A_New_Full_Backup.getI18n());

        model = new PresentationModel(task.getRestoreOptions().getDestination());
        avm = model.getModel("noOfStreams");

        // The stream field accepts values from 1 to 50 and writes through the noOfStreams property
        // of the destination options.
        streamTf = UIFactory.createNumericTF(avm, 1, 50);
        if (streamTf.getInt() == 0) {
            streamTf.setInt(1); // default to one stream when the field is empty
        }
        
        // For source application id 125 the stream row is hidden, while its bound value stays in
        // the task options.
        if (task.getSourceAppId().getApplicationId() == 125) {
        	streamLb.setVisible(false);
        	streamTf.setVisible(false);
        }
    }

    /**
     * startEnd(true) runs on the calling thread and the matching startEnd(false) inside the pool
     * job, so the busy cursor lasts for the whole load.
     */
    protected void getDestinationClients() {
        startEnd(true);
        ThreadPoolManager.runJobInSharedInstance(new Runnable() {
            public void run() {
                // Detaching the listener stops each addElement or setSelectedItem from triggering
                // populateDestInstance while the list is rebuilt.
                destCombo.removeItemListener(DbLiveSyncGeneralPanel.this);
                // Copying into a HashSet drops duplicate entries before they reach the model.
                Set set = new HashSet<>(getDestClients());
                Object select = null;
                int clientId = task.getRestoreOptions().getDestination().getDestClient().getClientId();
                destModel.removeAllElements();
                Object elem;
                Iterator itr = set.iterator();
                while (itr.hasNext()) {
                    elem = itr.next();
                    destModel.addElement(elem);
                    // Only ClientEntity items are compared with the stored destination client id,
                    // and the first match is kept. If none matches, the selection is left as the
                    // model has it.
                    if (select == null && elem instanceof ClientEntity) {
                        if (((ClientEntity)elem).getClientId() == clientId) {
                            select = elem;
                        }
                    }
                }

                if (select != null) {
                    destCombo.setSelectedItem(select);
                }
                startEnd(false);
                destCombo.addItemListener(DbLiveSyncGeneralPanel.this);
                // populate instance...
                if (task.getSourceAppId().getApplicationId() != 81)
                    populateDestInstance();
            }
        });
    }

    /**
     * Looks up the selected client in the client tree. If that node is absent the method returns
     * early and the instance list keeps its old contents. Otherwise the list is cleared and
     * rebuilt from the application node's children.
     */
    protected void populateDestInstance() {
        Object dest = destCombo.getSelectedItem();
        if (dest != null && dest instanceof ClientEntity) {
            ClientsNode clients = ClientsNode.instance(getContext());
            ClientNode client = (ClientNode)clients.getChildOfId(((ClientEntity)dest).getClientId());
            if (client == null)
                return;

            CommNetTreeNode node = client.getChildOfId(task.getSourceAppId().getApplicationId());
            // For source application id 80, if the client has no child with that id, the child
            // with id 22 is used instead.
            if (task.getSourceAppId().getApplicationId() == 80 && node == null)
                node = client.getChildOfId(22);

            InstanceEntity instance = null;
            String curInstanceName = task.getRestoreOptions().getDestination().getDestinationInstance()
                    .getInstanceName();

            instModel.removeAllElements();
            instCombo.setSelectedIndex(-1);

            if (node != null) {
                // Child nodes are loaded on first use only, so getRowCount below sees the real
                // instance count.
                if (node.isVirgin()) {
                    node.populate();
                }
                CommNetTreeNode cnode;
                for (int i = 0; i < node.getRowCount(); i++) {
                    cnode = (CommNetTreeNode)node.getLogicalChildAt(i);
                    if (cnode instanceof CommNetTreeNode) {
                        IdNameItem inst = ((CommNetTreeNode)cnode).getIdNameItem();
                        // Leaves out the source instance itself when the destination client is the
                        // source client, so data cannot sync onto its own source.
                        if (client.getId() == task.getSourceAppId().getClientId()
                                && inst.getId() == task.getSourceAppId().getInstanceId()) {
                            // if client and instance is original client
                            // dont add it.
                            continue;
                        }
						if (OracleRACUtils.hideInstanceForRestore( task.getSourceAppId().getApplicationId(),
								inst.getName())) {
							continue;
						}
                        if(sqlInstObj != null
	                        && cnode instanceof CVSqlInstanceNode
	                        && ((CVSqlInstanceNode)cnode).getVersion().compareTo(sqlInstObj.m_version.getName())>=0) {
                        	continue;
                        }
                        if (task.getSourceAppId().getApplicationId() == 81){
                        	// Skip SQL instances that are Azure, AWS or Analysis Services instances.
							if (cnode instanceof CVSqlInstanceNode
									&& (((CVSqlInstanceNode) cnode).isSQLAzureInstance()
											|| ((CVSqlInstanceNode) cnode).isSQLAWSInstance()
											|| ((CVSqlInstanceNode) cnode).isSQLAnalysisServer())) {
                        		continue;
                        	}
                        }
                        // Each entry is built as an InstanceEntity for the destination client,
                        // carrying the application id of the node actually used, which may be the
                        // fallback node.
                        InstanceEntity newInstance = new InstanceEntity();
                        newInstance.setClientId(client.getId());
                        newInstance.setClientName(client.getName());
                        newInstance.setApplicationId(node.getId());
                        newInstance.setAppName(node.getUserObject().toString());
                        newInstance.setInstanceId(inst.getId());
                        newInstance.setInstanceName(inst.getName());
                        newInstance.set_type_(EntityType.INSTANCE_ENTITY);

                        instModel.addElement(newInstance);
                        // The stored instance is matched by display name. For example, if the task
                        // names an instance that is no longer listed, instance stays null and
                        // index 0 is selected below.
                        if (cnode.toString().equals(curInstanceName)) {
                            instance = newInstance;
                        }
                    }
                }
            }
            if (instance != null)
                instCombo.setSelectedItem(instance);
            else if (instCombo.getModel().getSize() > 0) {
                instCombo.setSelectedIndex(0);
            }
        }
    }

    /**
     * Synchronized because it is called from both the calling thread and the pool thread. Example:
     * two loads raise the count to 2; when the first finishes the count drops to 1 and the cursor
     * stays busy; when the second finishes it reaches 0 and the cursor resets. The cursor is
     * touched only when a task dialog is present.
     */
    private synchronized void startEnd(boolean start) {
        if (start) {
            outStandingWait++;
            if (taskDialog != null) { // if dialog set it busy too.
                BaseFrame.instance().setFullBusyCursor();
            }
        } else {
            outStandingWait--;
            if (outStandingWait == 0) {
                if (taskDialog != null) // if dialog set it busy too.
                    BaseFrame.instance().resetFullBusyCursor();
            }
        }
    }

    /**
     * Turns the raw restore-client list into combo items. IdIdNameItem entries become IdNameItem
     * using their second id as the client id. IdNameItem entries become ClientEntity objects only
     * if ClientsUtil reports the client as version 11 or newer. ClientNode entries are kept as
     * they are if they pass their own version check, and any other element type is dropped.
     */
    protected Vector getDestClients() {
        Vector ret = new Vector();
        Vector v = getRestoreClients(task.getSourceAppId().getClientId(), task.getSourceAppId().getApplicationId(), "",
             0);
        for (Object elem : v) {
            if (elem instanceof IdIdNameItem) {
                elem = new IdNameItem(((IdIdNameItem)elem).getSecondId(), ((IdIdNameItem)elem).getName());
            }
            if (elem instanceof IdNameItem
                    && ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(((IdNameItem)elem).getId())) {
                IdNameItem u = (IdNameItem)elem;
                ClientEntity c = new ClientEntity();
                c.setClientId(u.getId());
                c.setClientName(u.getName());
                c.set_type_(EntityType.CLIENT_ENTITY);
                ret.add(c);
            }
            if (elem instanceof ClientNode) {
                ClientNode cn = (ClientNode)elem;
                if (cn.is110OrMoreRecentClient()) {
                    ret.add(elem);
                }
            }
        }
        return ret;
    }

    public IContext getContext() {
        return task.getContext();
    }

    /**
     * The checks run in order and only the first failure is reported. For source application id
     * 125, a warning asks the user to confirm, and only a yes answer (JOptionPane option 0) lets
     * the input pass.
     */
    public boolean isUserInputValid() {
        if (destCombo.getSelectedIndex() < 0) {
            Utilities.showErrorMessage(RestoreStringBank.Please_select_destination_client.getI18n());
            return false;
        } else if (instCombo.getSelectedIndex() < 0) {
            Utilities.showErrorMessage(RestoreStringBank.Please_Select_Destination_Instance.getI18n());
            return false;
        } else if (task.getSourceAppId().getApplicationId() == 125) {
        	int option = Utilities.showConfirmMessage(this,
        			PostgresqlStringBank.fs_sync_job_warning_message.getI18n(),
        			StringBank.WARNING.getI18n(), JOptionPane.YES_NO_OPTION);
        	if (option == 0) {
        		return true;
        	}
        	return false;
        } else {
            return true;
        }
    }

    /**
     * The combo, radio and stream selections already reach the task options through their
     * value-model bindings, so nothing is copied here.
     */
    public void updateDataWithUserInput() {
    }

    /**
     * Does nothing here; it is called after a destination or instance selection changes, so an
     * overriding subclass can react to the new selection.
     */
    protected void updateStreams() {
    }

    public void itemStateChanged(ItemEvent e) {
        // Only SELECTED events are handled, so a selection change that also fires a DESELECTED
        // event does its work once.
        if (e.getStateChange() == ItemEvent.SELECTED) {
            if (e.getSource() == destCombo) {
                populateDestInstance();
                updateStreams();
            } else if (e.getSource() == instCombo) {
                updateStreams();
            }
        }
    }

    /**
     * Asks for clients that can receive a restore of the source client and application, passing an
     * empty application name and restore type 0, then sorts the returned vector in place before it
     * is filtered.
     */
    protected Vector getRestoreClients(int srcClientId, int srcAppId, String appName, int restoreType) {
        Vector v = GetRestoreClients.instance(getContext()).getRestoreClients(srcClientId, srcAppId, appName, restoreType);
        Utilities.sort(v);
        return v;
    }

}
