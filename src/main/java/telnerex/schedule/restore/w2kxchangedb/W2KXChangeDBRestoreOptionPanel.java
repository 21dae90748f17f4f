/*
 * Builds the general tab for an Exchange database restore. It lays out the job details, an options
 * box for the information store, an out-of-place path panel and either a destination panel or a
 * same/different client choice. Which parts appear depends on ez mode, on the source client's
 * version and on the application type. setInforStore, the version checks and setMountButtonsStatus
 * run in that order, each overriding the enabled state of the mount boxes set before it.
 * updateDataWithUserInput copies the chosen destination and DAG client into the task, and
 * isUserInputValid asks whichever out-of-place panel exists.
 */
package telnerex.schedule.restore.w2kxchangedb;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.common.Utils;
import telnerex.ida.xChange.db.XdbApplicationNode;
import telnerex.msgs.TMMsg.ExchangeRestoreLogOption;
import telnerex.msgs.TMMsg.RestoreCommonOptions;
import telnerex.schedule.CVTask;
import telnerex.schedule.common.TaskDialog;
import telnerex.schedule.restore.DbRestoreOptionsData;
import telnerex.schedule.restore.ExchDBRestoreDestinationPanel;
import telnerex.schedule.restore.RestoreDestinationPanel;
import telnerex.schedule.restore.RestoreStringBank;
import telnerex.schedule.restore.xchangedb.XChangeDBRestoreOptionsPanel;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.text.MessageFormat;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class W2KXChangeDBRestoreOptionPanel extends XChangeDBRestoreOptionsPanel {
    /**
     * Inner panel that creates the mount, dismount, auto-dismount and no-loss check boxes, so it
     * must be built before any code that touches them.
     */
    private InfoStorePanelPanel infoStorePanel;

    private JCheckBox mount, dismount;
    private JCheckBox autoDismount;
    /**
     * Text that source paths are searched for in setInforStore; it is also set into the options
     * box title, so it is assigned before that panel is built.
     */
    public static String INFORSTORE;

    /**
     * At most one of the two out-of-place panels is created, chosen by client version in
     * initializePanel; the other stays null.
     */
    private OutOfPlacePathSelectionOnE12 outOfPlacePanel = null;
    private OutOfPlacePathSelectionIndexOnE12 outOfPlacePanel2 = null;

    /**
     * Created lazily by getDestinationPanel; it stays null when neither the out-of-place branch
     * nor the newer destination branch asks for it.
     */
    private RestoreDestinationPanel restoreDestinationPanel;

    public W2KXChangeDBRestoreOptionPanel(CVTask task,
            DbRestoreOptionsData prevData, TaskDialog dialog) {
        super(task, prevData, dialog);
        initializePanel();
    }

    @Override
    protected void initialize() {

        super.initialize();
    }

    @Override
    protected void initPanel() {
    }

    private boolean isE12orE14RestoreorDAGVersion() {
        return data.isE12orE14RestoreorDAGVersion();
    }

    /**
     * Returns false when the data has no application node, so a missing node is treated as a
     * non-DAG setup.
     */
    private boolean isDAGVersion() {
        XdbApplicationNode appNode = (XdbApplicationNode) data.getAppNode();
        if (appNode != null) {
            return appNode.isDAGVersion();
        }
        return Boolean.FALSE;
    }

    protected void initializePanel() {
        // Must be set before InfoStorePanelPanel is constructed, because that panel formats this
        // text into its border title.
        INFORSTORE = "Microsoft Information Store";
        infoStorePanel = new InfoStorePanelPanel(task);
        infoStorePanel.setPreferredSize(new Dimension(300, 140));
        JPanel storeJpanel = new JPanel(new GridBagLayout());
        JSLabel jobDetails = new JSLabel(
                RestoreStringBank.Job_Details7.getI18n());
        JTextArea jobDetailsDis = new JTextArea(getJobDis());
        jobDetailsDis.setEnabled(false);
        jsp.getViewport().add(jobDetailsDis);
        jsp.getViewport().setViewSize(new Dimension(450, 140));
        jsp.setMinimumSize(new Dimension(450, 140));
        jsp.setPreferredSize(new Dimension(450, 140));
        // For E12, E14 or DAG sources the job details area is left off the layout.
        if (!isE12orE14RestoreorDAGVersion()) {
            Utils.addRowNoFillLeftAligned(storeJpanel, null, jobDetails);
            Utils.addRow(storeJpanel, null, jsp, true, true);
        }

        // For the same sources the information store options box is also left off.
        if (!isE12orE14RestoreorDAGVersion()) {
            Utils.addRow(storeJpanel, null, infoStorePanel, true, false);
        }

        TogglePanel togglePanel = new TogglePanel(restoreDifferentClientRB);
        togglePanel.setLayout(new GridBagLayout());
        selectClientCMB.setPreferredSize(new Dimension(150, 22));
        Utils.addRow(togglePanel, selectClientLb, selectClientCMB, true);

        // the option panel is hidden in ez mode.
        if (!data.isEz()) {
            // Clients at version 11 or later get the index variant of the out-of-place panel;
            // older clients get the plain one. Both construct the destination panel through
            // getDestinationPanel.
            if (ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(
                    data.getSrcClientId())) {
                outOfPlacePanel2 = 
                    new OutOfPlacePathSelectionIndexOnE12(
                            data, (RestoreDestinationPanel) getDestinationPanel(),
                            isE12orE14RestoreorDAGVersion());
                Utils.addRow(storeJpanel, outOfPlacePanel2);
                outOfPlacePanel2.setDAGVersion(isDAGVersion());

            } else {
                outOfPlacePanel = 
                    new OutOfPlacePathSelectionOnE12(
                            data, (RestoreDestinationPanel) getDestinationPanel(),
                            isE12orE14RestoreorDAGVersion());
                Utils.addRow(storeJpanel, outOfPlacePanel);
                outOfPlacePanel.setDAGVersion(isDAGVersion());
            }
        }

        // Exchange database restore on newer clients shows the destination panel.
        if (ClientsUtil.getInstance(getContext()).is80OrMoreRecentClient(data.getSrcClientId())
                && data.getAppTypeId() == 53) {
            // Version 8.0 or later clients with application type 53 show the destination panel and
            // a scrollable source path panel. All other clients show the same-client radio button
            // and the different-client toggle instead.
            Utils.addRow(storeJpanel, null, getDestinationPanel(), true, false);
            Utils.addRow(storeJpanel, null, new JScrollPane(getSourceDBPathPanel()), true, true);
        } else {
            Utils.addRowNoFillLeftAligned(storeJpanel, null, restoreSameClientRB);
            Utils.addRow(storeJpanel, null, togglePanel, true, false);
        }

        // Must follow the InfoStorePanelPanel construction, since it enables the check boxes that
        // panel created.
        setInforStore();

        // dismount and auto dismount are available only on
        // 59 or more recent clients
        dismount.setEnabled((ClientsUtil.getInstance(getContext())
                .is59OrMoreRecentClient(data.getSrcClientId())));
        autoDismount.setEnabled((ClientsUtil.getInstance(getContext())
                .is59OrMoreRecentClient(data.getSrcClientId())));

        setLayout(new BorderLayout());
        add(storeJpanel, BorderLayout.CENTER);
        
        JPanel destinationDummy = new JPanel();
		destinationDummy.setPreferredSize(new Dimension(20,3));
		add(destinationDummy, BorderLayout.SOUTH);

        // In ez mode the job details are still built but hidden.
        if (data.isEz()) {
            jobDetails.setVisible(false);
            jsp.setVisible(false);
        }

        if (restoreDestinationPanel != null) {
            // Only reached when one of the branches above created the destination panel.
            restoreDestinationPanel.setDisplayOptions(1);
        }
        
        // Runs last, so for Exchange 2003 or 2007 sources it can switch off mount and dismount
        // even after the earlier steps enabled them.
        setMountButtonsStatus();
    }

    /**
     * Prefers the index variant's path panel. If no out-of-place panel was created, which is the
     * ez case, the dereference fails, so callers rely on one of them existing.
     */
    private Component getSourceDBPathPanel() {
        if (outOfPlacePanel2 != null) {
            return outOfPlacePanel2.getSourceDBPathPanel();
        }
        return outOfPlacePanel.getSourceDBPathPanel();
    }

    @Override
    public IContext getContext() {
        return task.getContext();
    }

    /*
     * check to see if Microsoft Information Store is to be restored, then enable
     * the mount, dismount and no loss options. 
     */
    private void setInforStore() {
        // Scans every source path as a string and stops at the first one containing INFORSTORE.
        // With two paths where only the second contains it, found becomes true on the second pass.
        boolean found = false;
        for (int i = 0; i < srcPaths.size(); i++) {
            int index = srcPaths.get(i).toString().indexOf(INFORSTORE);
            if (index >= 0) {
                found = true;
                break;
            }
        }

        // A nonzero reference time always disables the no-loss option, whatever the paths contain.
        if (data.getRefTime() != 0) {
            noLossCB.setEnabled(false);
        } else {
            noLossCB.setEnabled(found);
        }
        mount.setEnabled(found);
        dismount.setEnabled(found);

        infoStorePanel.setEnabled(found);
    }

    @Override
    protected SComboBox newSComboBox() {
        // Copies the restore-eligible clients for this application type into a new Vector, so
        // removing the source client does not change ClientsNode's list.
        Vector<CommNetTreeNode> restoreClients = new Vector<CommNetTreeNode>(
            ClientsNode.instance(getContext()).getRestoreClients(data.getAppTypeId(), 
                                                                 data.getSrcClientId()));
        // remove the source client from the list
        for (int i = 0; i < restoreClients.size(); i++) {
            // Removes only the first entry whose id matches the source client, then stops. For
            // example, a list of source client A and client B becomes just B, and the same-client
            // option is enabled.
            CommNetTreeNode node = (CommNetTreeNode) restoreClients.elementAt(i);
            if (node.getId() == data.getSrcClientId()) {
                restoreClients.remove(i);

                // enable the same client restore option.
                restoreSameClientRB.setEnabled(true);

                break;
            }
        }

        // If the source client was the only entry, the list is now empty and restoring to a
        // different client is turned off.
        if (restoreClients.size() == 0) {
            // no other clients to restore to, so disable the
            // different client restore option
            restoreDifferentClientRB.setEnabled(false);
        }
        SComboBox combo = new SComboBox(restoreClients);
        return combo;
    }

    @Override
    protected void checkAcrossMachineOption() {
        // Does nothing before source paths exist or when the different-client option is already
        // disabled; it never re-enables the option.
        if (srcPaths == null)
            return;
        if (!restoreDifferentClientRB.isEnabled())
            return;
        if (selectClientCMB.getItemCount() == 0)
            restoreDifferentClientRB.setEnabled(false);
    }

    protected List<String> getSourcePaths() {
        // Source paths come from the index out-of-place panel first, then the plain one, and fall
        // back to the superclass when neither was created.
        if (outOfPlacePanel2 != null) {
            return outOfPlacePanel2.getSourcePaths();
        }
        if (outOfPlacePanel != null) {
            return outOfPlacePanel.getSourcePaths();
        }
        return super.getSourcePaths();
    }

    @Override
    public void updateDataWithUserInput() {
        // The superclass writes its inputs first; the destination values below are applied on top
        // of them.
        super.updateDataWithUserInput();

        if (restoreDestinationPanel != null) {
            ClientNode selectedDestinatinClient = restoreDestinationPanel.getSelectedDestinatinClient();
            if (selectedDestinatinClient != null) {
                // Only application type 53 records the destination client in the restore data and
                // updates the DAG client.
                if (data.getAppTypeId() == 53) {
                    data.setDestinationClient(selectedDestinatinClient);
                    /* update the DAG client */
                    if (ClientsUtil.getInstance(getContext())
                            .is11OrMoreRecentClient(data.getSrcClientId())) {
                        // The cast holds because getDestinationPanel creates an
                        // ExchDBRestoreDestinationPanel under the same version-11 check on the
                        // same source client.
                        ClientNode dagClient = ((ExchDBRestoreDestinationPanel) restoreDestinationPanel)
                                .getDagClient();
                        if (dagClient != null) {
                            task.getRestoreOptions().getExchangeOption().getDagClient().setClientId(
                                    dagClient.getId());
                            task.getRestoreOptions().getExchangeOption().getDagClient().setClientName(
                                    dagClient.getName());
                        } else {
                            // With no DAG client chosen, the exchange option's DAG client is
                            // cleared to null.
                            task.getRestoreOptions().getExchangeOption().setDagClient(null);
                        }
                    }
                }
                // For every application type with a selected destination, the task's destination
                // client id and name follow the selection.
                task.getRestoreOptions().getDestination().getDestClient().setClientId(
                        selectedDestinatinClient.getId());
                task.getRestoreOptions().getDestination().getDestClient().setClientName(
                        selectedDestinatinClient.getName());
            }
        }
    }

    @Override
    public String getOptionsSummmary(boolean MultiMode) {
        // Builds one table row each for mount and dismount as Yes or No. It then adds either the
        // same-client label alone or the restore-to-client label followed by the selected client.
        StringBuilder output = new StringBuilder();
        output.append(buildTableRow(false, null, new String[]{
                mount.getText() + ":",
                mount.isSelected() ? StringBank.YES.getI18n()
                        : StringBank.NO.getI18n()}));

        output.append(buildTableRow(false, null, new String[]{
                dismount.getText() + ":",
                dismount.isSelected() ? StringBank.YES.getI18n()
                        : StringBank.NO.getI18n()}));

        if (restoreSameClientRB.isSelected())
            output.append(buildTableRow(true, "", 2, new String[]{restoreSameClientRB.getText()}));
        else
            output.append(buildTableRow(false, null, new String[]{
                    StringBank.RESTORE_TO_CLIENT.getI18n(),
                    String.valueOf(selectClientCMB.getSelectedItem())}));
        return output.toString();
    }

    private JPanel getDestinationPanel() {
        // Created once and reused, so both the out-of-place panel and this layout share the same
        // destination panel. Version 11 or later clients get the Exchange-specific subclass with
        // DAG client support.
        if (restoreDestinationPanel == null) {
            if (ClientsUtil.getInstance(getContext())
                    .is11OrMoreRecentClient(data.getSrcClientId())) {
                restoreDestinationPanel = new ExchDBRestoreDestinationPanel(data
                        .getCVTask());
            } else {
                restoreDestinationPanel = new RestoreDestinationPanel(data
                        .getCVTask());
            }
        }
        return restoreDestinationPanel;
    }

    /**
     * Binds the created check boxes to the task's common restore options and fills the outer
     * class's check box fields, which the rest of the outer class reads.
     */
    public class InfoStorePanelPanel extends BindingPanel implements
            RestoreCommonOptions.Fields {

        public InfoStorePanelPanel(CVTask task) {
            super(task.getRestoreOptions().getCommonOptions());
            initUI();
        }

        private void initUI() {
            mount = createCheckBox("recreateMountPoints");
            dismount = createCheckBox("exchangeDismountStore");
            autoDismount = createCheckBox("autoDismountRestore");
            // Auto-dismount is created and labelled here but not added to this panel's layout.
            autoDismount.setText(RestoreStringBank.Automatic_Dismount.getI18n());
            noLossCB = createCheckBox("noLossRestore");

            setBorder(BorderFactory
                    .createTitledBorder(MessageFormat
                            .format(
                                    RestoreStringBank.Options_for_10012
                                            .getI18n(), INFORSTORE)));
            
            // The no-loss option is shown only outside ez mode and outside one-pass restores.
            if(!W2KXChangeDBRestoreOptionPanel.this.data.isEz() &&  !W2KXChangeDBRestoreOptionPanel.this.data.isOnePassRestore()){
            	Utils.addRowNoFillLeftAligned(this, null, noLossCB);
            }              
            
            Utils.addRowNoFillLeftAligned(this, null, dismount);
            Utils.addRowNoFillLeftAligned(this, null, mount);
            Utils.fillRemainingRows(this);
        }

    }

    @Override
    public boolean isUserInputValid() {

        // popup if no destination client is selected
        if (isDAGVersion() && restoreDestinationPanel != null
                && restoreDestinationPanel.getSelectedDestinatinClient() == null) {
            Utilities.showErrorMessage(RestoreStringBank.Please_select_a_destination_computer6
                    .getI18n());
            return false;
        }

        // 	popup if necessary destination fields are not populated
        if (outOfPlacePanel != null) {
            return outOfPlacePanel.isUserInputValid();
        } else if (outOfPlacePanel2 != null) {
            return outOfPlacePanel2.isUserInputValid();
        }

        return true;
    }

    public void setMountButtonsStatus(boolean value) {
        // Clearing a box's selection when it is disabled keeps a hidden choice from staying set in
        // the bound options.
        mount.setEnabled(value);
        if (!value) {
            mount.setSelected(value);
        }
        dismount.setEnabled(value);
        if (!value) {
            dismount.setSelected(value);
        }
    }

    /**
     * To disable mount and dismount options 
     * if necessary (for Ex2003 / 2007 no-logs-restore option)
     */
    public void setMountButtonsStatus() {
        // Only acts when logs are not restored to a separate location and the source node is an
        // Exchange 2003 or 2007 database node. It can only disable the boxes, never re-enable
        // them.
        if (task.getRestoreOptions().getExchangeOption()
                .getExchangeRestoreLogOption() != ExchangeRestoreLogOption.RESTORE_LOGS_TO_A_SEPERATE_LOCATION) {
            CommNetTreeNode appNode = ClientsNode.instance(getContext())
                    .getApplicationNodeFromAppIdItem(
                            task.getSourceAppId());
            if (appNode instanceof XdbApplicationNode) {
                if (((XdbApplicationNode) appNode).isEx2003Or2007()) {
                    mount.setEnabled(false);
                    dismount.setEnabled(false);
                }
            }
        }
    }
}
