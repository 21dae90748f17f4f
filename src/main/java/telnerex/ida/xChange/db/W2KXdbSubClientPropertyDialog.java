/*
 * Extends the subclient property dialog with two optional additions, each chosen once in the
 * constructor: a backup data stream count field appended to the storage policy panel, and a server
 * selection tab at index 2. The stream field's upper bound comes from the selected storage policy
 * and is recomputed whenever the policy panel reports a change to this class as its listener. The
 * server selection panel shares one Trigger with the dialog. OK commits the buffered edits through
 * it and copies the panel's DAGServerSelection bean into the subclient node, while dispose flushes
 * them. isModified and makeMin consult that panel before deferring to the superclass.
 */
package telnerex.ida.xChange.db;

import com.jgoodies.binding.value.Trigger;

import telnerex.bizdata.ClientsUtil;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.util.Logger;
import telnerex.ida.common.subclient.NewStorageDevicePanel;
import telnerex.ida.xChange.DAGSubClientLevelPanel;
import telnerex.ida.xChange.DAGUtils;
import telnerex.ida.xChange.XChangeStringBank;
import telnerex.mediamanagement.treenode.CopyNode;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.Ida.DAGServerSelection;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;

import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * Property page for subclients
 */
public class W2KXdbSubClientPropertyDialog extends XdbSubClientPropertyDialog implements NewStorageDevicePanel.DataStoragePolicyChangeListener {

    /**
     * Shared with the server selection panel: triggerCommit in okButtonActionPerformed writes its
     * buffered values into the bean, and triggerFlush in dispose discards them.
     */
    Trigger trigger = new Trigger();
    /**
     * Created only when isResourceStreamPanelApplicable holds; while it stays null,
     * getBackupStream falls back to the superclass value.
     */
    private JNumericTextField dataStreams;
    /**
     * Non-null only for pseudo DAG clients, until dispose clears it; each override below checks it
     * before touching the tab.
     */
    private DAGSubClientLevelPanel dagServerSelectiionPanel;

    public W2KXdbSubClientPropertyDialog(W2KXdbSubClientNode subClientNode,
                                         boolean newSubClient) {
        // The additions below use subClientNode, newspPanel and tabbedPane from the superclass, so
        // they must run after its construction.
        super(subClientNode, newSubClient);
        addResourceStreamPanel();
        addServerSelectionTab();
    }

    /**
     * Upper bound for the stream field: the policy's stream count times the multiplexing factor of
     * its primary copy. For example, 4 streams with factor 3 give 12, and with factor 0 (taken as
     * 1) give 4. A null policy is logged and yields 0.
     */
    private int getMaxDAGStreams(DeviceNode spNode) {
        if (spNode != null) {
            CopyNode primaryCopy = spNode.getPrimaryCopy();
            int multiplexing = primaryCopy.getMultiplexingIdItem();
            if (multiplexing == 0) {
                multiplexing = 1; //treat a zero factor as 1
                Logger.instance().println(new Object[]{"Multiplexing factor is ZERO for Storage Policy [" + spNode.toString() + "  ] Copy [ "+primaryCopy.toString() + "]"});
            }
            return spNode.getNoOfStreams() * (multiplexing == 0 ? 1 : multiplexing);
        } else {
            Logger.instance().println(new Object[]{"Storage Policy is NULL."});
        }
        return 0;
    }

    private void addResourceStreamPanel() {

        if (isResourceStreamPanelApplicable()) {
            JPanel panel = new JPanel(new GridBagLayout());
            dataStreams = new JNumericTextField();
            // Starts from the subclient's saved stream count, with a floor of 1.
            dataStreams.setInt(subClientNode.getBackupStream());
            dataStreams.setMinValue(1);
            // Only a DeviceNode selection sets a maximum; any other selection leaves the field
            // without an upper bound set here.
            Object obj = newspPanel.getSelectedDataStoragePolicy();
            if (obj != null && obj instanceof DeviceNode) {
                dataStreams.setMaxValue(getMaxDAGStreams((DeviceNode) obj));
            }
            // After this registration, later policy changes reset the field through
            // dataStoragePolicyChanged.
            newspPanel.setDataStoragePolicyChangeListener(this);
            LayoutUtils.addRow(panel, new JComponent[]{new JSLabel(XChangeStringBank.NO_OF_BACK_UP_DATA_STREAMS.getI18n()), dataStreams, new JSLabel()}, false);
            JPanel dataPolicyPanel = newspPanel.getDataPolicyPanel();
            LayoutUtils.addRow(dataPolicyPanel, panel, false);
            LayoutUtils.fillRemaining(dataPolicyPanel);
        } else {
            Logger.instance().println(new Object[]{"Streams  is NOT applicable for this Client"});
        }
    }

    /**
     * The stream panel applies only to pseudo DAG clients that have the snap option off and are
     * older than version 11; the checks below reject each other case in turn.
     */
    protected boolean isResourceStreamPanelApplicable() {
        if (subClientNode.isSnapOptionEnabled()) {
            return false;
        }
        // if pseudo client then only the streams panel is applicable
        if (!isPseudoDAGClient()) {
            return false;
        }

        //V11 and later clients do not need this
        if (is11orMoreRecentClient()) {
            return false;
        }

        return true;
    }

    private boolean isPseudoDAGClient() {
        return DAGUtils.isPseudoDAGClient(getContext(), subClientNode.getEntity().getClientId());
    }

    /**
     * Rejects an empty name with an error. Otherwise it stores the name on the node, hands the
     * node's lock handle to the parent application node, and opens the configuration dialog for
     * both.
     */
    protected void configureAction() {
        String name = getSubClientName();
        if (name.length() == 0) {
            Utilities.showErrorMessage(this, StringBank.PLEASE_ENTER_SUBCLIENT_1.getI18n());
            return;
        }
        subClientNode.setUserObject(name);
        XdbApplicationNode appNode = (XdbApplicationNode) subClientNode.getParent();
        appNode.setLockHandle(subClientNode.getLockHandle());
        new W2KXdbConfigurationDialog(appNode, subClientNode, this, true).setVisible(true);
    }

    // listener method of the DataStoragePolicyChangeListener interface
    public void dataStoragePolicyChanged(DeviceNode newspNode) {
        // A null policy leaves the field as it was.
        if (newspNode == null) {
            return;
        }
        // Resets the count to the minimum of 1, which always lies within the new range.
        dataStreams.setInt(1);
        dataStreams.setMinValue(1);
        dataStreams.setMaxValue(getMaxDAGStreams(newspNode));
    }

    /**
     * Reports the edited stream count when the field exists, and otherwise whatever the superclass
     * returns.
     */
    protected int getBackupStream() {
        if (dataStreams != null) {
            return dataStreams.getInt();
        } else {
            return super.getBackupStream();
        }
    }

    private void addServerSelectionTab() {
        if (isPseudoDAGClient()) {
            dagServerSelectiionPanel =
                    new DAGSubClientLevelPanel((W2KXdbSubClientNode) subClientNode, this, trigger);
            // Inserted as the third tab (index 2), which is the index makeMin jumps to when input
            // is invalid.
            tabbedPane.insertTab(XChangeStringBank.serverSelection, null, dagServerSelectiionPanel, "", 2);
        } else {
            Logger.instance().println(new Object[]{"DAG SubClient Server Selection Panel is NOT applicable for this Client"});
        }
    }

    private ClientEntity getClientEntity() {
        return ClientsUtil.getClientEntity(subClientNode.getClient().getId(), subClientNode.getClient().getName(), "");
    }

    /**
     * Flushing discards uncommitted buffered edits before the panel is disposed. The field is then
     * nulled, so any later isModified or OK call skips the panel.
     */
    public void dispose() {
        if (dagServerSelectiionPanel != null) {
            if (getTrigger() != null) {
                getTrigger().triggerFlush();
            }
            dagServerSelectiionPanel.dispose();
            dagServerSelectiionPanel = null;
        }
        super.dispose();
    }

    protected boolean isModified() {
        if (dagServerSelectiionPanel != null) {
            if (dagServerSelectiionPanel.isModified()) {
                return true;
            }
        }
        return super.isModified();
    }

    /**
     * commit the buffered server selection into the subclient node
     */
    public void okButtonActionPerformed(ActionEvent evt) {
        if (dagServerSelectiionPanel != null) {
            // The commit must come before the bean is read, so the buffered edits reach it before
            // it is stored on the node. The superclass OK handling runs afterwards in every case.
            getTrigger().triggerCommit(); //commit data
            Object bean = dagServerSelectiionPanel.getBindingModel().getBean();
            if (subClientNode instanceof W2KXdbSubClientNode && bean instanceof DAGServerSelection) {
                ((W2KXdbSubClientNode) subClientNode).setDagSubClientProps((DAGServerSelection) bean);
            }
        }
        super.okButtonActionPerformed(evt);
    }

    protected boolean makeMin() {
        // Invalid server selection input switches to that tab and returns false without running
        // the superclass check.
        if (dagServerSelectiionPanel != null && !dagServerSelectiionPanel.isUserInputValid()) {
            goToTab(2);
            return false;
        }
        return super.makeMin();
    }

    public Trigger getTrigger() {
        return this.trigger;
    }

}
