/*
 * Builds a form panel with a name field and an optional storage policy combo. Which rows it lays
 * out depends on the operation field. It gives its owner the trimmed name, the chosen policy's
 * id-name item and a name check. Policies come from the filtered standard device list, and a blank
 * entry means none.
 */
package telnerex.ida.IndexServers;

import telnerex.bizdata.ClientsUtil;
import telnerex.components.StringBank;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdNameItem;
import telnerex.ida.onepass.ExchangeOnePassClientPanel;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.msgs.App.ClientInfo;
import telnerex.msgs.App.StorageDevice;
import telnerex.schedule.restore.RestoreStringBank;
import telnerex.treenode.TreenodeStringBank;

import java.awt.GridBagLayout;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JTextField;

public class SolrClientGeneralPanel extends JPanel {

    
    private ClientInfo clientInfo;
    protected JSLabel clientNameLbl = new JSLabel(TreenodeStringBank.cloudName.getI18n());
    protected JTextField clientNameTxtField = new JTextField();
    private IContext context;
    
    protected JPanel dataStoragePolicyPanel;
    private SComboBox m_dataStoragePolicy = new SComboBox();

    /**
     * Filled by initStoragePolicy and then set on m_dataStoragePolicy.
     */
    SortedComboBoxModel m_dataStoragePolicyModel;
    private JSLabel m_storagePolicyLabel = new JSLabel(StringBank.STORAGE_POLICY_OPTIONAL.getI18n());
    
    /**
     * Already CREATE_CLIENT when the constructor body calls initUI, so both the name row and the
     * policy row are laid out.
     */
    ExchangeOnePassClientPanel.ExchClientOperation operation = ExchangeOnePassClientPanel.ExchClientOperation.CREATE_CLIENT;

    public SolrClientGeneralPanel(IContext context, ClientInfo clientInfo) {
        this.context = context;
        this.clientInfo = clientInfo;
        initUI();
    }

    private IContext getContext() {
        return context;
    }

    public String getIndexServerName() {
        return clientNameTxtField.getText().trim();
    }
    
    /**
     * Returns null when nothing or the blank entry is chosen. Any other entry is cast to
     * DeviceNode, which holds because the model holds only DeviceNode items and the blank string.
     */
    public IdNameItem getSelectedDataStoragePolicyIdName() {
        if (m_dataStoragePolicy.getSelectedItem() != null && ! m_dataStoragePolicy.getSelectedItem().toString().trim().isEmpty()) {
            return  ((DeviceNode) m_dataStoragePolicy.getSelectedItem()).getIdNameItem();
        }
        return null;
    }
    
    /**
     * Keeps only the DeviceNode entries of the standard device list, drops those carrying the flag
     * checked below, and adds the blank entry. For an existing client it selects the device whose
     * id matches the stored data backup policy id; otherwise the selection is cleared.
     */
    private void initStoragePolicy() {
        Vector storageDevices = DevicesNode.instance(getContext()).getStandardDevices();
        Vector filteredStorageDevices = new Vector();
        for(int i = 0; i < storageDevices.size(); i++ ) {
            if(storageDevices.get(i) instanceof DeviceNode) {
                int flags = ((DeviceNode) storageDevices.get(i)).getArchiveGroupFlags();
                if ((flags & 0x00010000) > 0) // skip policies with this archive group flag set
                    continue;
                filteredStorageDevices.addElement(storageDevices.get(i));
            }
        }

        m_dataStoragePolicyModel = new SortedComboBoxModel(filteredStorageDevices);
        m_dataStoragePolicyModel.addElement("");
        m_dataStoragePolicy.setModel(m_dataStoragePolicyModel);
        
        if(clientInfo != null) {
            StorageDevice storageDevice = clientInfo.getPseudoClientInfo().getDistributedClusterInstanceProperties().getStorageDevice();
            m_dataStoragePolicy.setSelectedItem((DeviceNode)DevicesNode.instance(getContext()).getChildOfId(storageDevice.getDataBackupStoragePolicy().getStoragePolicyId()));
        } else {
            m_dataStoragePolicy.setSelectedItem(null);
        }
        
    }

    
    private void initUI() {
        setLayout(new GridBagLayout());
        // CREATE_AGENT lays out only the policy row, and any other operation lays out no rows at
        // all.
        if (operation == ExchangeOnePassClientPanel.ExchClientOperation.CREATE_CLIENT) {
            LayoutUtils.addRow(this, clientNameLbl, clientNameTxtField, true);
            initStoragePolicy();
            LayoutUtils.addRow(this, m_storagePolicyLabel, m_dataStoragePolicy, true);
        } else if (operation == ExchangeOnePassClientPanel.ExchClientOperation.CREATE_AGENT) {
            initStoragePolicy();
            LayoutUtils.addRow(this, m_storagePolicyLabel, m_dataStoragePolicy, true);
        }
        updateUIWithInfo();
    }

    /**
     * Checks only the trimmed name through ClientsUtil with the Solr client label; the storage
     * policy is optional and is not checked.
     */
    public boolean isUserInputValid() {
        if (!ClientsUtil.getInstance(getContext()).isValidClientName(clientNameTxtField.getText().trim(), RestoreStringBank.New_Solr_Client.getI18n())) {
            clientNameTxtField.requestFocus();
            return false;
        }       
        return true;
    }
    private void updateUIWithInfo() {

    }
}
