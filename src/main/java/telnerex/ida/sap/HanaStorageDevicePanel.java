/*
 * Provides a Swing panel for choosing a storage policy from the standard devices. It shows the
 * incremental storage policy of the chosen device and can open a data-paths dialog for it. The
 * constructor lays out rows (caption, combo box with an optional Show Data Paths button,
 * incremental-policy label), then init fills the combo box and preselects the policy of the
 * StoragePolicyEntity it was given. An item listener on the combo box calls showIncrementalPolicy
 * on each selection change. The panel also holds a stream count, a threshold check box and a
 * backup prefix, with accessors, and getStoragePolicy reports the current selection.
 */
package telnerex.ida.sap;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.CTEAction;
import telnerex.cte.util.UTF8String;
import telnerex.ida.common.Utils;
import telnerex.ida.common.subclient.DataPathsDialog;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.msgs.CvEntities.StoragePolicyEntity;
import telnerex.net.CvEntity;
import telnerex.net.IdNameItem;
import telnerex.treenode.CommNetTreeNode;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class HanaStorageDevicePanel extends JPanel implements ActionListener {
    private IContext context;

    private SComboBox spsCombo;
    JSLabel m_incrementalstoragePolicyLabel = new JSLabel(
            StringBank.INCREMENTAL_STORAGE_POLICY_1.getI18n());
    JSLabel m_incrementalstoragePolicyLabelVal = new JSLabel();
    JButton m_incrshowDataPaths = new JButton(
            new CTEAction(StringBank.SHOWDATAPATH.getI18n(), this));

    JButton m_showDataPaths = new JButton(new CTEAction(StringBank.SHOWDATAPATH
            .getI18n(), this));


    /**
     * The stream-count field starts at "1" and its NumericDocument is built with the bounds 1 and
     * 32.
     */
    JNumericTextField streamsNTf = new JNumericTextField("1",
            new NumericDocument(1L, 32L));
    JCheckBox dateThresholdstreamsCB = new JCheckBox();
    JTextField backupPrefixTF = new JTextField(20);
    JLabel backupProxyLB = new JLabel(StringBank.Backup_Prefix.getI18n());
    StoragePolicyEntity storageDevice;
    CvEntity entity;
    /**
     * Passed unchanged to DataPathsDialog along with the entity.
     */
    int compressionWhere;

    public HanaStorageDevicePanel(final IContext context, final String label,
            final StoragePolicyEntity storageDevice, final CvEntity entity,
            int compWhereVal, boolean showDataPaths) {
        super(new GridBagLayout());
        this.context = context;
        this.entity = entity;
        compressionWhere = compWhereVal;
        this.storageDevice = storageDevice;
        // Rows are added in order (caption, combo row, incremental label), and fillRemaining comes
        // after the last row.
        Utils.addRow(this, null, new JSLabel(label));
        spsCombo = new SComboBox();
        if (showDataPaths) {
            Utils.addRow(this, spsCombo, m_showDataPaths, false);
        } else {
            Utils.addRow(this, spsCombo, false);
        }
        Utils.addRow(this, null, m_incrementalstoragePolicyLabel);
        Utils.fillRemaining(this);
        // A prototype value sizes the combo box from this fixed string rather than from the
        // longest policy name.
        spsCombo.setPrototypeDisplayValue("ABC DEF GHI JKL MNO PQR STU PQR STU");
        spsCombo.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent itemevent) {

                // An empty selection maps to id 0, so showIncrementalPolicy finds no device and
                // hides the incremental labels.
                DeviceNode comboItem = (DeviceNode) spsCombo.getSelectedItem();
                int id = 0;
                if (comboItem != null) {
                    id = comboItem.getId();
                }
                showIncrementalPolicy(id);
            }
        });
        // storageDevice must be non-null, because its id and name form the item preselected by
        // init.
        init(new IdNameItem(storageDevice.getStoragePolicyId(), storageDevice
                .getStoragePolicyName()));
    }

    public IContext getContext() {
        return context;
    }

    public SComboBox getSPCombo() {
        return spsCombo;
    }

    public void setThresholdLabel(String string) {
        dateThresholdstreamsCB.setText(string);
    }

    private void init(final IdNameItem checkOpt) {
        Vector spNodes = DevicesNode.instance(getContext()).getStandardDevices();
        Vector data = new Vector(spNodes.size());

        for (int i = 0; i < spNodes.size(); i++) {
            DeviceNode d = (DeviceNode) spNodes.get(i);
            // the preselected policy is kept even when it is a secondary one
            if (checkOpt != null && (d.getId() == checkOpt.getId() || (d.getArchiveGroupFlags() & 0x10000) <= 0)) {
                data.addElement(d);
            } else if (checkOpt == null && (d.getArchiveGroupFlags() & 0x10000) <= 0) {
                data.addElement(d);
            }

        }

        SortedComboBoxModel model = new SortedComboBoxModel(data);
        spsCombo.setModel(model);
        Object select = null;
        // select stays null when no listed device matches checkOpt, which leaves the combo box
        // with no selection.
        for (int i = 0; checkOpt != null && i < data.size(); i++) {
            DeviceNode d = (DeviceNode) data.get(i);
            if (d.getId() == checkOpt.getId()) {
                select = data.get(i);
                break;
            }

        }

        spsCombo.setSelectedItem(select);
        int id = 0;
        if (checkOpt != null) {
            id = checkOpt.getId();
        }
        // Called with checkOpt's id directly, so the incremental label is set even when setting
        // the selection fires no item event.
        showIncrementalPolicy(id);

    }
     public int getStreams() {
        return streamsNTf.getIntValue();
    }

    public void setStreams(int streams) {
        streamsNTf.setIntValue(streams);
    }


    public boolean isStreamsSelected() {
        return dateThresholdstreamsCB.isSelected();
    }

    public void setStreamsSelected(boolean sel) {
        dateThresholdstreamsCB.setSelected(sel);
    }


     public String getBackupPrefix() {
        return backupPrefixTF.getText();
    }

    public void setBackupPrefix(String backupPrefix) {
        backupPrefixTF.setText(backupPrefix);
    }

    private void showIncrementalPolicy(final int id) {
        boolean isVisible = false;
        String pol = UTF8String.emptyString;
        // Refreshes the device list before looking up the id. The incremental labels and button
        // become visible only when a device with that id exists and its incremental policy id is
        // non-zero; otherwise they are hidden and the text is empty.
        DevicesNode.instance(getContext()).populate();
        DeviceNode devNode = (DeviceNode) (Object) DevicesNode.instance(getContext()).getChildOfId(id);
        if (devNode != null) {
            IdNameItem incrPolicy = devNode.getIncrementalSP();
            if (incrPolicy.getId() != 0) {
                isVisible = true;
                pol = incrPolicy.getName();
            } else {
                pol = UTF8String.emptyString;
                isVisible = false;
            }

        }

        m_incrementalstoragePolicyLabelVal.setText(pol);
        m_incrementalstoragePolicyLabel.setVisible(isVisible);
        m_incrementalstoragePolicyLabelVal.setVisible(isVisible);
        m_incrshowDataPaths.setVisible(isVisible);
    }


    public void actionPerformed(ActionEvent actionevent) {
        // Both Show Data Paths buttons share this handler. For the incremental button, the
        // selected device is swapped for the device of its incremental policy before the checks
        // below.
        Object node = (Object) spsCombo.getSelectedItem();
        if (actionevent.getSource() == m_incrshowDataPaths) {
            node = (DevicesNode.instance(getContext()).

                    getChildOfId(((DeviceNode) node).getIncrementalSP().getId()));
        }
        // No node (nothing selected, or no device found for the incremental policy) gives an error
        // message instead of a dialog.
        if (node == null) {
            Utilities.showErrorMessage(StringBank.YOU_NEED_TO_SELECT_1.getI18n());
            return;
        }
        if (node instanceof DeviceNode) {
            IdNameItem item = ((DeviceNode) node).getIdNameItem();
            new DataPathsDialog(item, entity, compressionWhere).setVisible(true);
        }
    }

    public IdNameItem getStoragePolicy() {
        // Returns null when nothing is selected; otherwise returns the id and name of the selected
        // node.
        if (spsCombo.getSelectedItem() == null) {
            return null;
        }
        CommNetTreeNode node = (CommNetTreeNode) spsCombo.getSelectedItem();
        return node.getIdNameItem();
    }

}
