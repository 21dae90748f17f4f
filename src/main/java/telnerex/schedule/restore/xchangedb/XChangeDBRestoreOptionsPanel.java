/*
 * Builds the general options panel for an Exchange database restore: a read-only job summary, a
 * no-loss checkbox, and a choice between restoring to the source client or to another client
 * picked from a combo box. initialize builds the combo first, because newSComboBox decides which
 * radio buttons stay enabled, then lays out the rows and wires listeners. Those listeners call
 * selectClient, which writes the chosen destination into both the shared DbRestoreOptionsData and
 * the task's restore options. updateDataWithUserInput later copies paths, cleared credentials, and
 * the destination and in-place settings into that same data object.
 */
package telnerex.schedule.restore.xchangedb;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.UTF8String;
import telnerex.ida.common.Utils;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.TMMsg.AppTypes;
import telnerex.msgs.TMMsg.RestoreCommonOptions;
import telnerex.net.CvEntity;
import telnerex.schedule.CVTask;
import telnerex.schedule.common.TaskDialog;
import telnerex.schedule.restore.DbRestoreOptionsData;
import telnerex.schedule.restore.DbRestoreOptionsPanel;
import telnerex.schedule.restore.RestoreStringBank;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.List;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class XChangeDBRestoreOptionsPanel extends DbRestoreOptionsPanel {
    protected List<String> srcPaths;
    protected int dstClientId;
    private int destClientAppId;
    protected List<String> filterPathStrings;
    protected JScrollPane jsp;
    /**
     * Stays null until initialize replaces it through newSComboBox, which must happen before
     * initRestoreInfoPanel attaches listeners to it.
     */
    protected SComboBox selectClientCMB = null;
    protected JSLabel selectClientLb = new JSLabel(RestoreStringBank.Select_a_Client.getI18n());
    /**
     * Assigned only by NoLossPanel.initUI, so it is null until a NoLossPanel has been constructed.
     */
    protected JCheckBox noLossCB;
    protected JRadioButton restoreDifferentClientRB = new JRadioButton(StringBank.RESTORE_TO_DIFFERENT_CLIENT_1.getI18n());

    protected JRadioButton restoreSameClientRB = new JRadioButton(StringBank.RESTORE_ORIGINAL_CLIENT_1.getI18n());
    protected DbRestoreOptionsData data;
    protected CVTask task;

    /**
     * task and data are stored before initialize runs because initialize reads both, including the
     * context lookups made through getContext.
     */
    public XChangeDBRestoreOptionsPanel(CVTask task, DbRestoreOptionsData data, TaskDialog taskSettings) {
        super(taskSettings);
        this.task = task;
        this.data = data;
        initialize();
    }

    /**
     * Copies the client id, client name, CommCell id and CommCell name into a new ClientEntity
     * tagged as CLIENT_ENTITY, the form stored as the task's destination client.
     */
    private ClientEntity makeClientEntity(CvEntity entity) {
        ClientEntity cn = new ClientEntity();
        cn.set_type_(EntityType.CLIENT_ENTITY);
        cn.setClientId(entity.getClientId());
        cn.setClientName(entity.getClientName());
        cn.setCommCellId(entity.getCommCellId());
        cn.setCommCellName(entity.getCommCellName());
        return cn;
    }

    /* populate GUI list values */
    protected void initialize() {
        srcPaths = data.getSrcPaths();
        filterPathStrings = data.getFilterPaths();

        // jsp must exist before initJobDetailsPanel, which places the summary text area in its
        // viewport.
        jsp = new JScrollPane();

        // Constructing NoLossPanel assigns noLossCB, which initRestoreInfoPanel adds and
        // configures, so this must come first.
        JPanel mainPanel = new NoLossPanel(task);
        mainPanel.setLayout(new GridBagLayout());

        initJobDetailsPanel(mainPanel);
        selectClientCMB = newSComboBox();
        initRestoreInfoPanel(mainPanel);

        // Runs with same-client selected (set at the end of initRestoreInfoPanel), so a new task
        // starts with the source client as its destination.
        selectClient();
        checkAcrossMachineOption();

        // If the source client is not a valid target, fall back: doClick selects different-client
        // and fires its listener, which enables the combo and calls selectClient. If neither
        // option is available, the user is told no restore is possible.
        if (!restoreSameClientRB.isEnabled()) {
            if (restoreDifferentClientRB.isEnabled())
                restoreDifferentClientRB.doClick();
            else {
                // No Client Available to restore this job.
                Utilities.showInfoMessage(RestoreStringBank.No_destination_machines_to_restore_to6.getI18n(),
                        StringBank.CANT_PERFORM_RESTORE_1.getI18n());
            }
        }

        setLayout(new BorderLayout());
        add(mainPanel, BorderLayout.NORTH);
    }

    protected void initPanel() {
    }

    /**
     * Returns at the first source path that starts with "DSA"; if the combo is empty at that
     * point, different-client is disabled. Example: paths ["DSA..."] with no other clients leaves
     * only same-client.
     */
    protected void checkAcrossMachineOption() {
        if (srcPaths == null) {
            return;
        }
        if (!restoreDifferentClientRB.isEnabled()) {
            return;
        }
        for (int i = 0; i < srcPaths.size(); i++) {
            // check whether DSA path is selected
            if (srcPaths.get(i).toString().indexOf("DSA") == 0)//$NON-NLS-1$
            {
                if (selectClientCMB.getItemCount() == 0) {
                    restoreDifferentClientRB.setEnabled(false);
                }
                return;
            }
        }
    }

    protected void initJobDetailsPanel(JPanel mainPanel) {
        // Job Information
        Utils.addRow(mainPanel, null, new JSLabel(RestoreStringBank.Job_Details7.getI18n()), true);

        JTextArea rpDescTA = new JTextArea();
        // Disabled so the job summary is shown read-only.
        rpDescTA.setEnabled(false);

        rpDescTA.setText(getJobDis());
        jsp.getViewport().add(rpDescTA);
        jsp.setPreferredSize(new Dimension(280, 120));

        Utils.addRow(mainPanel, null, jsp, true, 20);
    }

    protected void initRestoreInfoPanel(JPanel mainPanel) {
        Utils.addRow(mainPanel, null, noLossCB);

        // A nonzero reference time keeps no-loss unavailable, and the radio listeners re-enable it
        // only when that time is zero.
        if (data.getRefTime() != 0) {
            noLossCB.setEnabled(false);
        }

        Utils.addRow(mainPanel, null, restoreSameClientRB);
        Utils.addRow(mainPanel, null, restoreDifferentClientRB);
        Utils.addRow(mainPanel, selectClientLb, selectClientCMB);

        // The group makes the buttons exclusive, so one switch fires both listeners, one for
        // deselection and one for selection.
        ButtonGroup bg = new ButtonGroup();
        bg.add(restoreDifferentClientRB);
        bg.add(restoreSameClientRB);

        // disable the restore same client option
        ClientsNode clients = ClientsNode.instance(getContext());
        CommNetTreeNode clientNode = clients.getTreeNodeOfAppIdItem(data.getSourceAppIdItem());

        // A source client marked for delete cannot be chosen as the destination.
        if (clientNode != null && clientNode.isMarkedForDelete()) {
            restoreSameClientRB.setEnabled(false);
        }

        // Both radio listeners do the same work: choosing different-client clears and disables
        // no-loss and enables the client picker, and each event re-runs selectClient.
        restoreSameClientRB.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                selectClientLb.setEnabled(restoreDifferentClientRB.isSelected());
                selectClientCMB.setEnabled(restoreDifferentClientRB.isSelected());
                if (restoreDifferentClientRB.isSelected()) {
                    noLossCB.setSelected(false);
                    noLossCB.setEnabled(false);
                } else if (data.getRefTime() == 0)
                    noLossCB.setEnabled(true);
                selectClient();
            }
        });

        restoreDifferentClientRB.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                selectClientLb.setEnabled(restoreDifferentClientRB.isSelected());
                selectClientCMB.setEnabled(restoreDifferentClientRB.isSelected());
                if (restoreDifferentClientRB.isSelected()) {
                    noLossCB.setSelected(false);
                    noLossCB.setEnabled(false);
                } else if (data.getRefTime() == 0)
                    noLossCB.setEnabled(true);
                selectClient();
            }
        });

        selectClientCMB.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                // Ignores the DESELECTED event a combo fires for the old item, so selectClient
                // runs once per new choice.
                if (e.getStateChange() == ItemEvent.SELECTED) {
                    selectClient();
                }
            }
        });

        selectClientLb.setEnabled(false);
        selectClientCMB.setEnabled(false);
        // The listeners are already attached, so this selection fires the same-client listener as
        // well.
        restoreSameClientRB.setSelected(true);
    }

    /**
     * When not editing and same-client is selected, the destination is the source client, looked
     * up by id. Otherwise, unless the task is being edited with app type 53, the combo's item is
     * used; this includes editing with same-client selected. Editing with app type 53 leaves the
     * stored destination untouched.
     */
    private void selectClient() {
        if (!task.isEditing() && restoreSameClientRB.isSelected()) {
            data.setDestinationClient((ClientNode) (Object) ClientsNode.instance(getContext()).getChildOfId(data.getSrcClientId()));
            task.getRestoreOptions().getDestination().setDestClient(makeClientEntity(data.getDestinationClient().getEntity()));
        } else if (!task.isEditing() || data.getAppTypeId() != 53) {
            ClientNode node = (ClientNode) selectClientCMB.getSelectedItem();

            data.setDestinationClient(node);
            task.getRestoreOptions().getDestination().setDestClient(makeClientEntity(data.getDestinationClient().getEntity()));
        }
    }

    /**
     * Builds tab-aligned lines: job type, source client, agent and the first source path. Each
     * further path is put on its own indented line; for example, paths [A, B] give "...\t: A\n\t
     * B\n". The source client and its app node must both exist under the clients tree.
     */
    protected String getJobDis() {
        String jobDetailsText = null;
        String jobTypeText = null;
        String sourceClientText = null;
        String applText = null;
        String sourcePathText = null;
        String otherPathsText = "";

        jobTypeText = StringBank.JOB_TYPE_1.getI18n() + "\t: " + StringBank.RESTORE.getI18n();

        // Get Source Client
        ClientsNode clients = ClientsNode.instance(getContext());
        CommNetTreeNode clientNode = (CommNetTreeNode) clients.getChildOfId(data.getSrcClientId());
        sourceClientText = StringBank.SOURCE_CLIENT_1.getI18n() + "\t: " + clientNode.toString();
        CommNetTreeNode appNode = clientNode.getChildOfId(data.getAppTypeId());
        applText = StringBank.IDATAAGENT.getI18n() + "\t: " + appNode.toString();
        sourcePathText = StringBank.SOURCE_PATHS_1.getI18n() + "\t: ";

        if (srcPaths.size() > 0) {
            sourcePathText += srcPaths.get(0).toString();
        }

        if (srcPaths.size() > 1) {
            for (int i = 1; i < srcPaths.size(); i++) {
                otherPathsText += "\t  " + srcPaths.get(i).toString() + "\n";
            }
        }

        jobDetailsText = jobTypeText + "\n" + sourceClientText + "\n" + applText + "\n" + sourcePathText + "\n" + otherPathsText;
        return jobDetailsText;
    }

    /**
     * Same-client starts disabled and is enabled only if the source client appears among the
     * restore clients for this app type. The filter value passed is 0, or 4 for
     * search-and-retrieve.
     */
    protected SComboBox newSComboBox() {
        restoreSameClientRB.setEnabled(false);

        Integer isVirtualClient = new Integer(0);
        if (data.isSearchAndRetrieve()) {
            isVirtualClient = 4;
        }

        Vector<CommNetTreeNode> clients = null;

        clients = new Vector<CommNetTreeNode>(ClientsNode.instance(getContext()).getRestoreClients(data.getAppTypeId(), data.getSrcClientId(), isVirtualClient));

        for (int i = 0; i < clients.size(); i++) {
            if (clients.elementAt(i).getId() == data.getSrcClientId()) {
                // Only the first match is removed, and break stops the loop before shifted indices
                // are revisited; the combo thus lists only other clients.
                clients.remove(i);
                restoreSameClientRB.setEnabled(true); // The source client is also there in the list of destination clients,
                // so need to enable restore same client radio button.
                break;
            }
        }

        // With no other clients, different-client cannot be chosen.
        if (clients.size() == 0)
            restoreDifferentClientRB.setEnabled(false);

        SComboBox newList = new SComboBox(clients);
        newList.setPreferredSize(new Dimension(260, 26));
        return newList;
    }

    public boolean isUserInputValid() {
        return true;
    }

    protected List<String> getSourcePaths() {
        return srcPaths;
    }

    /**
     * Clears the user and password, sets the stream count to -1 and the strip level to 0, then
     * resolves the destination.
     */
    public void updateDataWithUserInput() {
        data.setSrcPaths(getSourcePaths());
        data.setFilterPaths(filterPathStrings);

        data.setNTUserId(UTF8String.emptyString);
        data.setNTUserPassword(UTF8String.emptyString);

        data.setRestoreStreamCount(-1);
        data.setPreserveOrStripLevel(0);

        dstClientId = data.getSrcClientId();

        // For a client reported as 80-or-newer and an app in the Exchange DB group, in-place is
        // derived only by comparing the task's destination client id with the source id; the
        // data's destination id is not set here.
        if (ClientsUtil.getInstance(task.getContext()).is80OrMoreRecentClient(data.getSrcClientId()) && AppTypes.APPGRP_XchangeDB.isIdExists(data.getAppTypeId())) {
            if (task.getRestoreOptions().getDestination().getDestClient() .getClientId() != data.getSrcClientId()) // Setting inplace flag
            {
                data.setInPlaceRestore(false);
            } else {
                data.setInPlaceRestore(true);
            }
        } else {
            data.setDestClientId(dstClientId);
            // When a different client is picked, the destination id and restore app type come from
            // the combo node. In-place is set only if that node turns out to be the source client;
            // otherwise the flag keeps its earlier value.
            if (restoreDifferentClientRB.isSelected()) {
                ClientNode cNode = (ClientNode) selectClientCMB.getSelectedItem();
                data.setDestinationClient(cNode);

                if (cNode.getId() != data.getSrcClientId()) {
                    dstClientId = cNode.getId();
                    destClientAppId = cNode.getRestoreAppTypeId();
                    data.setDestClientId(dstClientId);
                } else
                    data.setInPlaceRestore(true); // Setting inplace flag
            } else {
                data.setInPlaceRestore(true); // Setting inplace flag
                data.setDestClientId(dstClientId);

            }
        }

        // App types 27 and 31 always get wildcard restore, whichever branch ran above.
        if( (data.getAppTypeId() == 27) || (data.getAppTypeId() == 31)) {
            data.setWildcardRestore(true) ;
        }
    }

    public String getOptionsSummmary(boolean isFileManager) {
        // Returns the not-set summary text whatever isFileManager is.
        return StringBank.SUMMARY_NOT_SET.getI18n();
    }

    /**
     * Binds to the task's common restore options; initUI creates the checkbox under the field key
     * "noLossRestore" and publishes it to the enclosing panel's noLossCB.
     */
    public class NoLossPanel extends BindingPanel implements RestoreCommonOptions.Fields {

        public NoLossPanel(CVTask task) {
            super(task.getRestoreOptions().getCommonOptions());
            initUI();
        }

        private void initUI() {
            noLossCB = createCheckBox("noLossRestore");
        }
    }

    public IContext getContext() {
        return task.getContext();
    }
}
