/*
 * Shows a small dialog that adds one network interface entry to a shared table model of
 * VMWAdvancedRestoreOptionsNic rows. It offers the interface names eth0 to eth7 not yet present in
 * the table, and the networks on the given host that no table row uses yet. The network list comes
 * from the VMInfoCacheHandler and is fetched for the destination client when the cache has none.
 * On OK it builds a NIC entry from the two combo boxes and the static IP field, appends it to the
 * table model's data and fires a data change. The constructor stores all its inputs before
 * building the UI because both loaders read them.
 */
package telnerex.schedule.restore.vm.components;

import telnerex.components.Utilities;
import telnerex.cte.component.IPTextField;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.CVTableModel;
import telnerex.dialog.PDialog;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.EVGui.VMBrowseReqType;
import telnerex.msgs.EVGui.VMNetworkInfo;
import telnerex.msgs.TMMsg.VMWAdvancedRestoreOptionsNic;
import telnerex.net.CvEntity;
import telnerex.schedule.CVTask;
import telnerex.schedule.restore.RestoreStringBank;
import telnerex.schedule.restore.vm.VMInfoCacheHandler;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListCellRenderer;

/**
 * Dialog for configuring an interface's network and static IP
 * for an Oracle Cloud VM.
 */
class IPAddressSettingDialog
    extends PDialog
    implements ActionListener {

    private JComboBox<String> vNicCmbBx;
    private DefaultComboBoxModel<String> vNicCmbBxModel;
    private JComboBox<VMNetworkInfo> networkCmbbx;
    private DefaultComboBoxModel<VMNetworkInfo> networkCmbBxModel;
    private IPTextField IpAddrTextBox;
    /**
     * The caller's table model: read to exclude used interfaces and networks, and appended to when
     * OK is pressed.
     */
    private CVTableModel<VMWAdvancedRestoreOptionsNic> ipSettingsTableModel;
    private CvEntity cvEntity;
    private CVTask task;
    private String esxName;
    private VMInfoCacheHandler vmInfoCacheHandler;

    public IPAddressSettingDialog(IContext context, Component parent, CVTableModel<VMWAdvancedRestoreOptionsNic> ipSettingsTableModel,
                                  CvEntity cvEntity, final CVTask task, final String esxName, final VMInfoCacheHandler vmInfoCacheHandler) {
        super(context);
        setLocationRelativeTo(parent);
        this.ipSettingsTableModel = ipSettingsTableModel;
        this.vmInfoCacheHandler = vmInfoCacheHandler;
        this.esxName = esxName;
        this.task = task;
        this.cvEntity = cvEntity;
        // Runs last since loadInterfaces and loadIPNetworks depend on the fields assigned above.
        initUI();
    }

    private void initUI() {
        setTitle(RestoreStringBank.Oracle_Cloud_Configure_Interface.getI18n());
        JPanel parent = new JPanel(new GridBagLayout());

        JLabel networkNameLabel = new JLabel(RestoreStringBank.Oracle_Cloud_Interface.getI18n());
        // The interface model is built before its combo box so the box starts with the filtered
        // names.
        vNicCmbBxModel = loadInterfaces();
        vNicCmbBx = new JComboBox<>(vNicCmbBxModel);
        LayoutUtils.addRow(parent, new JComponent[]{networkNameLabel, vNicCmbBx}, 20, true, 0);

        JLabel networkLabel = new JLabel(IdasStringBank.Network.getI18n());
        networkCmbBxModel = loadIPNetworks();
        networkCmbbx = new JComboBox<>(networkCmbBxModel);
        LayoutUtils.addRow(parent, new JComponent[]{networkLabel, networkCmbbx}, 20, true, 0);

        JLabel IpAddrLabel = new JLabel(IdasStringBank.Static_IP.getI18n());
        IpAddrTextBox = new IPTextField();
        LayoutUtils.addRow(parent, new JComponent[]{IpAddrLabel, IpAddrTextBox}, 20, true, 0);

        // Renders each network by its name rather than the object's toString; a null value renders
        // as an empty string.
        networkCmbbx.setRenderer(new ListCellRenderer<VMNetworkInfo>() {
            @Override
            public Component getListCellRendererComponent(final JList<? extends VMNetworkInfo> list, final VMNetworkInfo value, final int i, final boolean isSelected, final boolean cellHasFocus) {
                String s = value != null ? value.getNetworkName() : "";
                return new DefaultListCellRenderer().getListCellRendererComponent(list, s, i, isSelected, cellHasFocus);
            }
        });

        add (parent);
        LayoutUtils.fillRemaining(parent);

        // Fixed 240x180 preferred size, applied before pack.
        Dimension dim = new Dimension(240,180);

        this.setPreferredSize(dim);
        pack();
    }

    private DefaultComboBoxModel<VMNetworkInfo> loadIPNetworks () {
        // Get Network List.
        List<VMNetworkInfo> networkList = new ArrayList<VMNetworkInfo>();

        DefaultComboBoxModel<VMNetworkInfo> networkCmbBxModel = new DefaultComboBoxModel<VMNetworkInfo>();

        try {
            Utilities.setBusyCursor();

            // On a cache miss the networks on this host are requested for the restore
            // destination's client, then read back from the cache.
            if (vmInfoCacheHandler.getNetworkCards(esxName) == null) {
                // Populate data here.
                vmInfoCacheHandler.populateCache(task.getRestoreOptions ().getDestination().getDestClient().getClientId(),
                        cvEntity,
                        esxName,
                        VMBrowseReqType.NETWORKS_ON_HOST,
                        false,
                        null,
                        null);
            }
            networkList= vmInfoCacheHandler.getNetworkCards(esxName.toString());

            Utilities.resetBusyCursor();

            boolean addIt;
            // A network is skipped when any table row's network name equals its network ID,
            // matching how getNicOption stores the ID in setNetworkName.
            for (VMNetworkInfo networkInfo : networkList) {
                addIt = true;

                for (VMWAdvancedRestoreOptionsNic nicInfo : ipSettingsTableModel.getDatas()) {
                    if (nicInfo.getNetworkName().equals(networkInfo.getNetworkId())) {
                        // We found a match.
                        addIt = false;
                    }
                }

                if (addIt) {
                    // Add it to the list.
                    networkCmbBxModel.addElement(networkInfo);
                }
            }
        } catch(Exception e) {
            // On any exception the busy cursor is reset and an empty model is returned, so the
            // dialog still opens with no networks listed.
            e.printStackTrace();
            Utilities.resetBusyCursor();
            return new DefaultComboBoxModel<VMNetworkInfo>();
        }

        return networkCmbBxModel;
    }

    /**
     * This method load available interfaces
     */
    private DefaultComboBoxModel<String> loadInterfaces () {
        boolean addIt;
        DefaultComboBoxModel<String> interfaceCmbBxModel = new DefaultComboBoxModel<String>();

        // Offers eth0 through eth7 minus names already in the table; for example, with eth0 and
        // eth2 in use the box lists eth1 and eth3 to eth7.
        for (int interfaceCntr = 0; interfaceCntr < 8; interfaceCntr++) {
            addIt = true;
            String interf = "eth" + Integer.toString(interfaceCntr);

            for (VMWAdvancedRestoreOptionsNic networkInfo : ipSettingsTableModel.getDatas()) {
                if (networkInfo.getName().equals(interf)) {
                    // We found a match.
                    addIt = false;
                }
            }

            if (addIt) {
                // Add it to the list.
                interfaceCmbBxModel.addElement(interf);
            }
        }

        return interfaceCmbBxModel;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // Only the OK button adds a row; every action, OK included, then goes on to the base
        // dialog's handling.
        if (e.getSource() == okButton) {
            VMWAdvancedRestoreOptionsNic nicInfo = getNicOption();
            if (isValidNicOption(nicInfo)) {
                ipSettingsTableModel.getDatas().add(nicInfo);
                ipSettingsTableModel.fireTableDataChanged();
            }
        }
        super.actionPerformed(e);
    }

    private boolean isValidNicOption(VMWAdvancedRestoreOptionsNic nicInfo) {
        // TODO: verify IP scheme
        return true;
    }

    private VMWAdvancedRestoreOptionsNic getNicOption () {
        VMWAdvancedRestoreOptionsNic nicInfo = new VMWAdvancedRestoreOptionsNic();

        nicInfo.setName((String)vNicCmbBx.getSelectedItem());
        VMNetworkInfo selectedNetwork = (VMNetworkInfo)networkCmbbx.getSelectedItem();
        // The display name comes from the network's name while the stored network name is its ID,
        // which is what loadIPNetworks compares against.
        nicInfo.setNetworkDisplayName(selectedNetwork.getNetworkName());
        nicInfo.setNetworkName(selectedNetwork.getNetworkId());
        if (!IpAddrTextBox.getText().equals("0.0.0.0"))
            nicInfo.setPrivateIPaddress(IpAddrTextBox.getText());

        return nicInfo;
    }
}
