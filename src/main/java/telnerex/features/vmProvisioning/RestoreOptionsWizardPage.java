/*
 * Builds and refreshes a wizard page for optional physical-machine restore settings: a
 * checkbox-driven toggle panel that holds an ISO panel and a network drop-down. On the first
 * activation the page lays out its widgets, and on later activations it only reloads them. The ESX
 * servers, datastores and data centers come from other pages reached through the controller, or
 * the datastores come from a server request when no datastore page exists. getPolicy copies the
 * chosen values back into a policy, and the static convertToHTML renders those values for a
 * summary.
 */
package telnerex.features.vmProvisioning;

import telnerex.commcell.CommCellAware;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.dialog.Dialog2StringBank;
import telnerex.features.FeatureStringBank;
import telnerex.frame.BaseFrame;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.CvEntities.DataCenterEntity;
import telnerex.msgs.CvEntities.DataStoreEntity;
import telnerex.msgs.Ida.GetDataStoreListReq;
import telnerex.msgs.Ida.GetDataStoreListResp;
import telnerex.msgs.Ida.IsoInfo;
import telnerex.msgs.Ida.VMAllocationPolicy;
import telnerex.net.XMLServerObject;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.stream.Collectors;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class RestoreOptionsWizardPage extends VMProvisioningWizardPage {
    
    private static final long serialVersionUID = 8501666468489254374L;
    
    /** A Contexts */
    private final IContext context = telnerex.commcell.CommCellAware.ASSIGNED;

    /**
     * Collapsible container shown or hidden by enableRestorePanel; the ISO panel and the network
     * row are both added into it, so it must exist before either of them is built.
     */
    protected TogglePanel restorePanel;
    
    protected JCheckBox enableRestorePanel;
    
    /**
     * Non-null once the page has been built, which actualActivatedAction uses to tell a first
     * activation from a later one.
     */
    protected ISOPanel isoPanel;
    
    /**
     * Holds an empty first entry followed by the host network names, so its indices run one ahead
     * of the name list.
     */
    protected JComboBox<String> networkNamesCB;
    
    public RestoreOptionsWizardPage(VMProvisioningWizardDialog wizard, String title, VMAllocationPolicy data) {
        super(wizard, title, data);
    }
    
    @Override
    protected void actualActivatedAction()
    {
        mtc();
        // A later activation keeps the existing widgets and only reloads their contents from the
        // current selections on other pages.
        if (isoPanel != null) {
            updateISOPanel();
            updateNetworkList();
        } 
        else {
            // The build order matters: the toggle panel must exist before the ISO panel and the
            // network row are added into it, and the empty stretched panel goes last to take up
            // the spare space.
            setLayout(new GridBagLayout());
            createPageTitle(Dialog2StringBank.RestoreOptionsTitle.getI18n());
            createTogglePanel();
            createAndAddISOPanel();
            createNetworkField();
            GridbagHelper.addPanelStretched(this, new JPanel());
        }
    }
    
    protected void createTogglePanel() {
        enableRestorePanel = new JCheckBox(Dialog2StringBank.Restore_Physical_Machine.getI18n());
        // The checkbox starts ticked when p already carries ISO entries or a non-empty restore
        // network name; when p is null it starts unticked.
        if (this.p != null) {
            boolean isChecked = (!this.p.getIsoInfo().isEmpty() || !this.p.getRestoreNetworkName().isEmpty());
            enableRestorePanel.setSelected(isChecked);
        }
        restorePanel = new TogglePanel(enableRestorePanel);
        LayoutUtils.addRow(this, restorePanel);
    }
    
    protected void createAndAddISOPanel() {
        isoPanel = new ISOPanel(this.context, this.p, getSelectedESXServers(), getSelectedDataStores(), getDataCenterList(), getSelectedDataCenter());
        LayoutUtils.addRow(restorePanel, isoPanel.getISOPanel());
    }
    
    protected void updateISOPanel() {
        if (isoPanel == null) {
            createAndAddISOPanel();
        } else {
            // Selections are cleared before the lists are replaced, so no earlier choice is kept
            // against the new lists.
            isoPanel.clearSelectedValues();
            isoPanel.setEsxServersList(getSelectedESXServers());
            isoPanel.setDataStoresList(getSelectedDataStores());
            isoPanel.setDataCenterList(getDataCenterList());
            isoPanel.setSelectedDataCenter(getSelectedDataCenter());
        }
    }
    
    protected void createNetworkField() {
        mtc();
        // When called again after the combo exists, this only reloads its items instead of adding
        // a second row.
        if (networkNamesCB != null) {
            updateNetworkList();
            return;
        }
        GridBagConstraints gc = new GridBagConstraints();
        gc.anchor = GridBagConstraints.NORTHWEST;
        gc.insets = new Insets(6, 10, 6, 10);
        
        JLabel labNetworkLabel = new JLabel(IdasStringBank.Network.getI18n());
        networkNamesCB = new JComboBox<String>();
        // The long prototype string fixes the combo's preferred width, so the width does not
        // follow whatever names are loaded.
        networkNamesCB.setPrototypeDisplayValue("XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX");
        updateNetworkList();
        
        LayoutUtils.addRow(restorePanel, labNetworkLabel, networkNamesCB);
    }
    
    protected void updateNetworkList() {
        // The response is also stored in the inherited field hostNetworkResp; when it is null the
        // combo keeps its current items.
        hostNetworkResp = getHostNetworkResp();
        if (hostNetworkResp != null) {
            networkNamesCB.removeAllItems();
            // The empty first item lets the user pick no network, and getPolicy then writes an
            // empty name.
            networkNamesCB.addItem("");
            
            List<String> networkNames = hostNetworkResp.getNetworkNames();
            for (String networkName : networkNames) {
                networkNamesCB.addItem(networkName);
            }
            
            if (p != null) {
                // Example: names [lan, dmz] and a saved name dmz give indexOf 1 and combo index 2.
                // When the saved name is not in the list, this code makes no explicit selection.
                if (networkNames.contains(p.getRestoreNetworkName())) {
                    // index shifted by one for the leading empty entry
                    networkNamesCB.setSelectedIndex(networkNames.indexOf(p.getRestoreNetworkName()) + 1);
                }
            } else {
                networkNamesCB.setSelectedIndex(0);
            }
        }
    }
    
    /**
     * Merges the ESX host page's lists: when its select-all box is ticked, the available entries
     * come first, then the selected ones. Any exception, such as an absent page, is logged and the
     * list gathered so far is returned, so the result is never null but may be empty or partial.
     */
    protected List<String> getSelectedESXServers() {
        VMProvisioningWizardPage ESXHostSelectionPage = getController().ESXHostsSelectionPage;
        List<String> esxServerList = new ArrayList<String>();
        try {
            if (ESXHostSelectionPage.selectAllCheckBox.isSelected()) {
                esxServerList.addAll(ESXHostSelectionPage.doubleListPanel.getAvailableList());
            }
            esxServerList.addAll(ESXHostSelectionPage.doubleListPanel.getSelectedList());
        } catch (Exception e) {
            Logger.instance().println(Level.WARNING, "Error fetching ESX Servers list. " + e.getMessage());
            e.printStackTrace();
        }
        return esxServerList;
    }
    
    protected List<String> getSelectedDataStores() {
        VMProvisioningWizardPage dataStoresSelectionPage = getController().dataStoresSelectionPage;
        List<String> datastoreList = new ArrayList<String>();
        try {
            // Without a datastore page, the names are fetched from the server for the chosen ESX
            // hosts; otherwise the same select-all merge as for ESX servers is used.
            if (dataStoresSelectionPage == null) {
                datastoreList = getDataStoresList();
            } else {
                if (dataStoresSelectionPage.selectAllCheckBox.isSelected()) {
                    datastoreList.addAll(dataStoresSelectionPage.doubleListPanel.getAvailableList());
                }
                datastoreList.addAll(dataStoresSelectionPage.doubleListPanel.getSelectedList());
            }
        } catch (Exception e) {
            Logger.instance().println(Level.WARNING, "Error fetching DataStores list. " + e.getMessage());
            e.printStackTrace();
        }
        return datastoreList;
    }
    
    /**
     * Any exception while reading the data center page's response yields an empty list instead.
     */
    protected List<DataCenterEntity> getDataCenterList() {
        VMProvisioningWizardPage dataCenterOrRegionsPage = getDataCenterOrRegionPage();
        List<DataCenterEntity> dataCenterList = null;
        try {
            dataCenterList = dataCenterOrRegionsPage.dataCenterResp.getDataCenterList();
        } catch (Exception e) {
            dataCenterList = new ArrayList<DataCenterEntity>();
            Logger.instance().println(Level.WARNING, "Error fetching Data Center list. " + e.getMessage());
            e.printStackTrace();
        }
        return dataCenterList;
    }
    
    /**
     * There are three outcomes: the selected item's text, null when there is no combo or no
     * selection, or an empty string when reading it throws.
     */
    protected String getSelectedDataCenter() {
        VMProvisioningWizardPage dataCenterOrRegionsPage = getDataCenterOrRegionPage();
        String selectedDataCenter = null;
        try {
            if (dataCenterOrRegionsPage.dataCenterComboBox != null && dataCenterOrRegionsPage.dataCenterComboBox.getSelectedItem() != null) {
                selectedDataCenter = dataCenterOrRegionsPage.dataCenterComboBox.getSelectedItem().toString();
            }
        } catch (Exception e) {
            selectedDataCenter = "";
            Logger.instance().println(Level.WARNING, "Error fetching the selected Data Center. " + e.getMessage());
            e.printStackTrace();
        }
        return selectedDataCenter;
    }
    
    protected List<String> getDataStoresList() {
        GetDataStoreListReq getDataStoreListReq = new GetDataStoreListReq();
        List<String> esxServerList = getSelectedESXServers();
        if (esxServerList != null) {
            // The cast holds for the list built by getSelectedESXServers, which is always an
            // ArrayList.
            ArrayList<String> selectedESXServers = (ArrayList<String>) esxServerList;
            getDataStoreListReq.setESXServerList(getEsxServerEntities(selectedESXServers));
            // The reply is returned by this call; a null reply or any other reply type falls
            // through to an empty list.
            Object objResp = XMLServerObject.getInstance(context).sendRequestAndHandleError(getDataStoreListReq, BaseFrame.instance(), null);
            if (objResp != null && objResp instanceof GetDataStoreListResp) {
                // The response is kept in dataStoreResp, and the names are returned in natural
                // sort order.
                dataStoreResp = (GetDataStoreListResp) objResp;
                List<DataStoreEntity> dataStoreList = dataStoreResp.getDataStoreList();
                return (List<String>) dataStoreList.stream().map((f) -> f.getDataStoreName()).sorted().collect(Collectors.toList());
            }   
        }
        return new ArrayList<String>();
    }
    
    /**
     * Renders a policy's restore settings as HTML. The section header is added once if either ISO
     * entries or a network name is present, and an empty string is returned when neither is.
     */
    public static String convertToHTML(VMAllocationPolicy vmAllocPolicy) {
        String html = "";
        boolean restoreOptionsHeaderAdded = false;
        List <IsoInfo> isoInfoList = vmAllocPolicy.getIsoInfo();
        if (isoInfoList != null && isoInfoList.size() > 0) {
            html += makeHTMLHeader(Dialog2StringBank.RestoreOptionsTitle.getI18n());
            restoreOptionsHeaderAdded = true;
            StringBuilder isoPath = new StringBuilder();
            // Each entry becomes path/osType followed by a comma and a space, and the trailing two
            // characters are cut next. Example: /iso/a.iso with Linux and /iso/b.iso with Windows
            // give /iso/a.iso/Linux, /iso/b.iso/Windows.
            isoInfoList.forEach(item -> isoPath.append(item.getIsoPath() + "/" + item.getOsType() + ", "));

            html += convertFieldToHTML(FeatureStringBank.Iso_Mount_Path.getI18n(), isoPath.substring(0, isoPath.length() - 2));
        }
        String restoreNetworkName = vmAllocPolicy.getRestoreNetworkName();
        // getRestoreNetworkName must not return null here, since isEmpty is called on it directly.
        if (!restoreNetworkName.isEmpty()) {
            if (!restoreOptionsHeaderAdded) {
                html += makeHTMLHeader(Dialog2StringBank.RestoreOptionsTitle.getI18n());
            }
            html += convertFieldToHTML(Dialog2StringBank.Physical_Machine_Restore_Network_Name.getI18n(), restoreNetworkName);
        }
        return html;
    }
    
    /**
     * Writes into and returns the passed policy. Nothing is changed when the restore checkbox is
     * unticked, so earlier values stay. The page must have been activated first, because
     * enableRestorePanel is created there.
     */
    public VMAllocationPolicy getPolicy(VMAllocationPolicy policy) {
        if (this.enableRestorePanel.isSelected()) {
            if(isoPanel != null) policy.setIsoInfo(isoPanel.getIsoInfo());
            if(networkNamesCB != null && networkNamesCB.getSelectedItem() != null) 
                policy.setRestoreNetworkName(String.valueOf(networkNamesCB.getSelectedItem()));
        }
        return policy;
    }
}
