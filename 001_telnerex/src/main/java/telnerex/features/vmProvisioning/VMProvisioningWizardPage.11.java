/*
 * Builds and drives a VM provisioning wizard page where the user picks a client (instance) and a
 * region, and refreshes data center or region lists from the server. regionsPageAction lays the
 * page out once, fetching the region and instance lists synchronously and wiring a client-combo
 * listener that narrows regions to the selected instance. Clicking the refresh link submits a
 * discover request with this page as the target. dataCentersOrRegionsRefreshed re-queries the
 * server per vendor, refills the combos while keeping the prior choice where it can, and
 * re-enables the link. The cached responses regionListResp, instancesListResp and dataCenterResp
 * are shared between these steps and the listeners.
 */
package telnerex.features.vmProvisioning;

import telnerex.CX;
import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.component.CVFilterDnDList;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.DialogStringBank;
import telnerex.features.FeatureStringBank;
import telnerex.frame.BaseFrame;
import telnerex.msgs.CVGui.GenericResp;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.DataCenterEntity;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.msgs.CvEntities.UserEntity;
import telnerex.msgs.CvEntities.VMAllocationPolicyEntity;
import telnerex.msgs.CvEntities.VMAllocationPolicyType;
import telnerex.msgs.Ida.GetDataCenterListReq;
import telnerex.msgs.Ida.GetDataCenterListResp;
import telnerex.msgs.Ida.GetInstanceListReq;
import telnerex.msgs.Ida.GetInstanceListResp;
import telnerex.msgs.Ida.GetRegionListReq;
import telnerex.msgs.Ida.GetRegionListResp;
import telnerex.msgs.Ida.RegionInfo;
import telnerex.msgs.Ida.VMAllocationPolicy;
import telnerex.net.XMLServerObject;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.ApplicationNode;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.TreeSet;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionListener;

/**
 * The advanced-features button uses this class as its ActionListener; the region, client and
 * refresh controls use their own anonymous listeners.
 */
public class VMProvisioningWizardPage extends AbstractVMProvisioningWizardPage implements ActionListener,
        DocumentListener, ListDataListener, CVFilterDnDList.DnDSelectionListener, ItemListener, ChangeListener, ListSelectionListener,
        BrowsePath
{
    /**
     * Every server request and the discover submission in this page go through this one context,
     * so all lists come from the same assigned source.
     */
    private final IContext context = CommCellAware.ASSIGNED;

    JComboBox regionComboBox;
    /**
     * Holds instance (client) names; its current selection decides which regions regionComboBox
     * lists.
     */
    public JComboBox amazonRegionInstanceComboBox;
    private JComboBox<String> clientsComboBox;

    JTextField policyName;
    /**
     * A JLabel styled as an underlined link; its text and enabled state switch between idle and
     * refreshing while a discover runs.
     */
    public JLabel discoverButton;
    JPanel advancedPanel;
    JButton advancedFeaturesButton ;
    /**
     * Kept from the latest refresh so later code can read the full data center list.
     */
    public GetDataCenterListResp dataCenterResp;
    /**
     * Read by the client combo listener each time the selected instance changes, so it must be set
     * before regions can be filtered.
     */
    GetRegionListResp regionListResp;
    /**
     * Used when the refresh link is clicked to map the selected instance name to its instance id.
     */
    GetInstanceListResp instancesListResp;
    /**
     * When non-null, regionsPageAction preselects its entity's vCenter and data center names as
     * client and region.
     */
    protected final VMAllocationPolicy p;
    /**
     * Stays empty while the selected instance has regions, and shows getWarningMessage when it has
     * none.
     */
    private JLabel updateWarningLabel = new JLabel();
    VMProvisioningWizardDialog dialog ;

    /**
     * Populates the data centers or regions after a refresh.
     * @param returnedType
     * @param vCenterList
     */
    public void dataCentersOrRegionsRefreshed(Object returnedType, ArrayList<String> vCenterList, VSVendor vendor) {
        if( (returnedType instanceof GenericResp) && (returnedType != null) ) {

            //Populate DataCenter combo box
            Object reqObject = null ;
            // The policy name and type tell the server which kind of list to return; the name is
            // read live from the name page, so it reflects the user's current text.
            VMAllocationPolicyEntity plc = new VMAllocationPolicyEntity();
            plc.setVmAllocPolicyName(getController().namePage.policyName.getText());
            plc.setPolicyType(getPolicyType(getController()));
            UserEntity user = new UserEntity();
            user.setUserGUID(RuntimeContext.getUserGuid());
            user.setUserName(CX.ConsoleParams.userName);
            // VMware and Hyper-V ask for data centers, while Amazon and the Azure types ask for
            // regions; for any other vendor reqObject stays null.
            if( vendor == VSVendor.VMW ||  vendor == VSVendor.MICROSOFT) {
                GetDataCenterListReq getDataCenterListReq = new GetDataCenterListReq();
                getDataCenterListReq = new GetDataCenterListReq();
                getDataCenterListReq.setUser(user);
                getDataCenterListReq.setPolicyType(plc);
                reqObject = getDataCenterListReq;
            } else if(vendor == VSVendor.AMAZON || vendor == VSVendor.AZURE || vendor == VSVendor.AZURE_V2 || vendor == VSVendor.AZURE_STACK) {
                GetRegionListReq getRegionsListReq = new GetRegionListReq() ;
                getRegionsListReq.setUser(user);
                getRegionsListReq.setPolicyType(plc);
                reqObject = getRegionsListReq;
            }

            // Blocking call whose errors are reported against the main frame; a null result skips
            // all repopulation, but the link reset at the end still runs.
            Object respObject = XMLServerObject.getInstance(context).
                    sendRequestAndHandleError(reqObject, BaseFrame.instance(), null);
            if( respObject != null ) {
                if( respObject instanceof GetDataCenterListResp ) {
                    dataCenterResp = (GetDataCenterListResp) respObject;
                    // Case-insensitive sets both sort and de-duplicate names, so "dc1" and "DC1"
                    // collapse into one entry and the first one seen is kept.
                    TreeSet<String> datacenters = new TreeSet<String>(String.CASE_INSENSITIVE_ORDER);
                    HashMap<String,String> vCenterClientMap = new HashMap<String,String>();
                    TreeSet<String> clients = new TreeSet<String>(String.CASE_INSENSITIVE_ORDER);
                    for (DataCenterEntity dcInfo : dataCenterResp.getDataCenterList()) {
                        datacenters.add(dcInfo.getVCenterName());
                        clients.add(dcInfo.getInstanceEntity().getClientName());
                        // Keyed by client name, so a client listed with several data centers keeps
                        // only the vCenter name of the last one in the response.
                        vCenterClientMap.put(dcInfo.getInstanceEntity().getClientName(), dcInfo.getVCenterName());
                    }
                    String selectedItem = "";
                    String selectedClient = "";
                    // Only a selection past index 0 is remembered as the user's choice, and it is
                    // read before the combo is cleared.
                    if( dialog.getvCenter() != null && vendor == VSVendor.VMW ) {
                        if(clientsComboBox != null && clientsComboBox.getSelectedIndex() > 0 ) {
                            selectedClient = (String)clientsComboBox.getSelectedItem() ;
                            dialog.getvCenter((String)clientsComboBox.getSelectedItem()) ;
                        }
                        clientsComboBox.removeAllItems();
                        // The dialog's map is replaced only when the response had entries, so an
                        // empty reply leaves the earlier mapping in place.
                        if( vCenterClientMap.size() > 0 ) {
                            dialog.setvCenter(vCenterClientMap);
                        }
                        for( String st :clients ) {
                            clientsComboBox.addItem(st);
                        }

                        // Restores the earlier client if it is still listed, otherwise falls back
                        // to the first one; for example, a prior "esx2" with a new list [esx1,
                        // esx3] selects esx1.
                        if( clients.size() > 0 ) {
                            if( clients.contains(selectedClient)) {
                                clientsComboBox.setSelectedItem(selectedClient);
                            } else {
                                clientsComboBox.setSelectedIndex(0);
                            }
                        }

                    } else if( vendor == VSVendor.MICROSOFT){
                        if( getWizardController().dataCenterPage.dataCenterComboBox != null) {
                            selectedClient = (String)getWizardController().dataCenterPage.dataCenterComboBox.getSelectedItem();
                        }
                        getWizardController().dataCenterPage.dataCenterComboBox.removeAllItems();
                        for( String st :datacenters ) {
                            getWizardController().dataCenterPage.dataCenterComboBox.addItem(st);
                        }

                        if( datacenters.size() > 0 ) {
                            if( datacenters.contains(selectedClient)) {
                                getWizardController().dataCenterPage.dataCenterComboBox.setSelectedItem(selectedClient);;
                            } else {
                                getWizardController().dataCenterPage.dataCenterComboBox.setSelectedIndex(0);
                            }
                        }
                    }
                } else if( respObject instanceof GetRegionListResp ) {
                    // Only instance names are loaded here; selecting the first one triggers the
                    // client listener set up in regionsPageAction, which then fills regionComboBox
                    // from this cached response.
                    regionListResp = (GetRegionListResp) respObject;
                    TreeSet<String> instances = new TreeSet<String>(String.CASE_INSENSITIVE_ORDER);
                    for(RegionInfo rInfo : regionListResp.getRegionList()) {
                        instances.add(rInfo.getInstance().getInstanceName());
                    }
                    amazonRegionInstanceComboBox.removeAllItems();
                    for( String st :instances)
                        amazonRegionInstanceComboBox.addItem(st);
                    if( instances.size() > 0 ) {
                        amazonRegionInstanceComboBox.setSelectedIndex(0);
                    }
                }
            }
        }

        // Puts back the idle link text that the click handler replaced with the refreshing
        // message, worded for the vendor.
        if( vendor == VSVendor.AMAZON ) {
            discoverButton.setText("<html><u>"+DialogStringBank.Refresh_Region_Information.getI18n()+"</u></html>");
        } else if (vendor == VSVendor.MICROSOFT){
            getWizardController().dataCenterPage.discoverButton.setText("<html><u>"+DialogStringBank.Refresh_HyperVDatacenter_Information.getI18n()+"</u></html>");
        } else if( vendor == VSVendor.AZURE || vendor == VSVendor.AZURE_V2 || vendor == VSVendor.AZURE_STACK) {
            discoverButton.setText("<html><u>"+DialogStringBank.Refresh_Region_Information.getI18n()+"</u></html>");
        } else if( vendor == VSVendor.ORACLE_CLOUD ) {
            discoverButton.setText("<html><u>"+DialogStringBank.Refresh_Oracle_Cloud.getI18n()+"</u></html>");
        } else if( vendor == VSVendor.DOCKER ) {
            discoverButton.setText("<html><u>"+DialogStringBank.Refresh_Docker.getI18n()+"</u></html>");
        } else {
            discoverButton.setText("<html><u>"+DialogStringBank.Refresh_Datacenter_Information.getI18n()+"</u></html>");
        }

        // Re-enables whichever link started the refresh: the data center page's for Hyper-V, this
        // page's for the others, undoing the disable done on click.
        if( vendor == VSVendor.MICROSOFT){
            Utilities.disableComponent(getWizardController().dataCenterPage.discoverButton, false);
        } else {
            Utilities.disableComponent(discoverButton, false);
        }
    }

    /**
     * Fills the update warning pattern with the entity words for the current vendor; Hyper-V and
     * any vendor not listed get an empty string.
     */
    private String getWarningMessage() {
        String warningMessage = "";
        if( getVSVendor() == VSVendor.VMW ) {
            warningMessage =  java.text.MessageFormat.format(DialogStringBank.updateClientWarning.getI18n(),
                    DialogStringBank.VCENTER.getI18n(), DialogStringBank.datacenters.getI18n());
        } else if( getVSVendor() == VSVendor.MICROSOFT) {
            warningMessage =  "";
        } else if(getVSVendor() == VSVendor.AMAZON ) {
            warningMessage =  java.text.MessageFormat.format(DialogStringBank.updateClientWarning.getI18n(),
                    StringBank.CLIENT.getI18n().toLowerCase(), DialogStringBank.REGIONS.getI18n().toLowerCase());
        } else if( getVSVendor() == VSVendor.AZURE ||
                getVSVendor() == VSVendor.AZURE_V2 || getVSVendor() == VSVendor.AZURE_STACK ) {
            warningMessage =  java.text.MessageFormat.format(DialogStringBank.updateClientWarning.getI18n(),
                    StringBank.CLIENT.getI18n().toLowerCase(), DialogStringBank.REGIONS.getI18n().toLowerCase());
        }
        return warningMessage;
    }

    protected void regionsPageAction() {
        mtc() ;


        // regionComboBox is created below, so everything after this guard runs only on the first
        // call; later calls only run mtc().
        if (regionComboBox != null) return;

        setLayout(new GridBagLayout());
        createPageTitle(FeatureStringBank.PageTitleRegion.getI18n());
        GridbagHelper.addGapBetweenRows(this) ;

        regionComboBox = new JComboBox();
        // A fixed prototype sets the combo's width no matter how long or short the region names
        // are.
        regionComboBox.setPrototypeDisplayValue("XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX");
        // A region change marks the next page for reload, but only if that page was already
        // activated for the matching controller type; the casts rely on the policy type matching
        // the controller class.
        regionComboBox.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                if( VMProvisioningWizardPage.getPolicyType(getController()) == VMAllocationPolicyType.AMAZON &&
                        ((VMAmazonProvisioningWizardController)getController()).availabilityZonesPage.isActivatedAlreadyCalled()) {
                    setNextReload();
                }
                if( VMProvisioningWizardPage.getPolicyType(getController()) == VMAllocationPolicyType.AZURE &&
                        ((VMAzureProvisioningWizardController)getController()).cloudServiceAndStorageAccountPage.isActivatedAlreadyCalled()) {
                    setNextReload();
                }
                if(( VMProvisioningWizardPage.getPolicyType(getController()) == VMAllocationPolicyType.AZURE_RESOURCE_MANAGER ||
                        VMProvisioningWizardPage.getPolicyType(getController()) == VMAllocationPolicyType.AZURE_STACK ) &&
                        ((VMAzureRMProvisioningWizardController)getController()).resourceGroupAndStorageAccountPage.isActivatedAlreadyCalled()) {
                    setNextReload();
                }
            }
        });
        // Checks run in order, so the controller class tests sit between the type tests; for
        // example, a VMProvisioningLiveWizardController that reports neither AMAZON nor AZURE gets
        // VMW_LIVEMOUNT, and anything unmatched becomes VMWARE.
        VMAllocationPolicyEntity plc = new VMAllocationPolicyEntity();
        plc.setVmAllocPolicyName(getController().namePage.policyName.getText());
        if( getPolicyType(getController()) == VMAllocationPolicyType.AMAZON) {
            plc.setPolicyType(VMAllocationPolicyType.AMAZON);
        } else if( getController() instanceof VMHyperVProvisioningWizardController) {
            plc.setPolicyType(VMAllocationPolicyType.MICROSOFT);
        } else if( getPolicyType(getController()) == VMAllocationPolicyType.AZURE) {
            plc.setPolicyType(VMAllocationPolicyType.AZURE);
        } else if( getController() instanceof VMProvisioningLiveWizardController) {
            plc.setPolicyType(VMAllocationPolicyType.VMW_LIVEMOUNT);
        } else if( getPolicyType(getController()) == VMAllocationPolicyType.AZURE_RESOURCE_MANAGER) {
            plc.setPolicyType(VMAllocationPolicyType.AZURE_RESOURCE_MANAGER);
        } else if( getPolicyType(getController()) == VMAllocationPolicyType.AZURE_STACK) {
            plc.setPolicyType(VMAllocationPolicyType.AZURE_STACK);
        } else {
            plc.setPolicyType(VMAllocationPolicyType.VMWARE);
        }

        amazonRegionInstanceComboBox = new JComboBox();
        // Rebuilds the region list from regionListResp for the newly selected instance; a null
        // selection, as while the combo is being cleared, leaves regions untouched.
        amazonRegionInstanceComboBox.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                if( regionListResp != null ) {
                    String selectedInstanceName = (String)amazonRegionInstanceComboBox.getSelectedItem() ;
                    if( selectedInstanceName != null ) {
                        TreeSet<String> regions = new TreeSet<String>();
                        TreeSet<String> instances = new TreeSet<String>();
                        regionComboBox.removeAllItems();
                        for(RegionInfo rInfo : regionListResp.getRegionList()) {
                            // Regions with an empty name are skipped, so an instance whose only
                            // regions are unnamed ends up with an empty list.
                            if( rInfo.getInstance().getInstanceName().equals(selectedInstanceName) && !rInfo.getRegion().getRegionName().isEmpty()) {
                                regionComboBox.addItem(rInfo.getRegion().getRegionName());
                            }
                        }
                        if( regionComboBox.getItemCount() > 0 ) {
                            regionComboBox.setSelectedIndex(0);
                            // Regions are available: enable the Next button (index 2) and clear the warning.
                            wizard.setEnableButton(2, true);
                            updateWarningLabel.setText("");
                        } else {
                            // No usable region for this instance: Next stays off and the vendor
                            // warning is shown until a client with regions is chosen.
                            wizard.setEnableButton(2, false);
                            updateWarningLabel.setText(getWarningMessage());
                        }

                    }
                }
            }
        });

        // The first region fill lists every region for every instance; once an instance becomes
        // selected, the client listener narrows it to that instance's regions.
        GetRegionListReq getRegionsListReq = new GetRegionListReq() ;
        getRegionsListReq.setPolicyType(plc);
        Object respObject = XMLServerObject.getInstance(context).
                sendRequestAndHandleError(getRegionsListReq, BaseFrame.instance(), null);
        if( respObject != null && (respObject instanceof GetRegionListResp)) {

            regionListResp = (GetRegionListResp) respObject;

            for(RegionInfo rInfo : regionListResp.getRegionList())
                regionComboBox.addItem(rInfo.getRegion().getRegionName());
        }

        // This response is cached because the refresh handler later needs each instance's id, not
        // just its name.
        GetInstanceListReq getInstanceListReq = new GetInstanceListReq() ;
        getInstanceListReq.setPolicyType(plc);
        respObject = XMLServerObject.getInstance(context).
                sendRequestAndHandleError(getInstanceListReq, BaseFrame.instance(), null);
        if( respObject != null && (respObject instanceof GetInstanceListResp)) {

            instancesListResp = (GetInstanceListResp) respObject;
            // Adding the first item to the empty combo selects it, which fires the client listener
            // and filters the region list right away.
            for(InstanceEntity instanceInfo : instancesListResp.getAmazonInstanceList())
                amazonRegionInstanceComboBox.addItem(instanceInfo.getInstanceName());
        }


        JLabel label = new JLabel(DialogStringBank.Client.getI18n());
        label.setLabelFor(amazonRegionInstanceComboBox);
        // The client row is added before the region row, so the page reads client first, then
        // region.
        addLabelTextField(this, label, amazonRegionInstanceComboBox) ;

        JLabel label2 = new JLabel(DialogStringBank.REGION.getI18n());
        label2.setLabelFor(regionComboBox);
        addLabelTextField(this, label2, regionComboBox) ;

        // Starts with the region wording, and the refresh callback later rewrites it by vendor.
        discoverButton = new JLabel("<html><u>"+DialogStringBank.Refresh_Region_Information.getI18n()+"</u></html>");
        discoverButton.addMouseListener(new MouseListener() {
            @Override
            public void mouseClicked(MouseEvent e) {
                // Clicks are ignored while the link is disabled, so a second discover cannot start
                // until the refresh callback re-enables it.
                if( discoverButton.isEnabled()) {
                    Utilities.disableComponent(discoverButton, true);
                    discoverButton.setText(DialogStringBank.RefreshingRegionInfo.getI18n());
                    // Defaults to Amazon, and the three Azure policy types each switch to their
                    // own vendor value.
                    VSVendor vendor = VSVendor.AMAZON ;
                    if( getPolicyType(getController()) == VMAllocationPolicyType.AZURE) {
                        vendor = VSVendor.AZURE ;
                    } else if( getPolicyType(getController()) == VMAllocationPolicyType.AZURE_RESOURCE_MANAGER) {
                        vendor = VSVendor.AZURE_V2 ;
                    } else if( getPolicyType(getController()) == VMAllocationPolicyType.AZURE_STACK) {
                        vendor = VSVendor.AZURE_STACK ;
                    }
                    String instanceName = (String)amazonRegionInstanceComboBox.getSelectedItem();
                    // Stays 0 when no cached instance matches the selected name, for example when
                    // nothing is selected.
                    int instanceId = 0 ;
                    for( InstanceEntity instanceEntity : instancesListResp.getAmazonInstanceList()) {
                        if( instanceEntity.getInstanceName().equals(instanceName)) {
                            instanceId = instanceEntity.getInstanceId();
                            break ;
                        }
                    }
                    // This page is passed to the discover request together with the vendor, so the
                    // result can be applied back to this page.
                    ApplicationNode.submitDiscoverVMTemplatesRequest(false, instanceName, instanceId, context,
                            VMProvisioningWizardPage.this, vendor, 1);
                }
            }

            @Override
            public void mousePressed(MouseEvent e) {}

            @Override
            public void mouseReleased(MouseEvent e) {}

            @Override
            public void mouseEntered(MouseEvent e) {
                // The hand cursor appears only while the link is enabled, and leaving always
                // resets it.
                if( discoverButton.isEnabled()) setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR)); }

            @Override
            public void mouseExited(MouseEvent e) { setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR)); }
        });
        GridBagConstraints gb1 = new GridBagConstraints();
        gb1.weightx = 1 ;
        gb1.fill = GridBagConstraints.HORIZONTAL ;
        gb1.gridwidth = GridBagConstraints.REMAINDER ;
        gb1.insets = new Insets(10,10,0,10) ;
        // A fixed 20-pixel height reserves the row, so the layout does not shift when the warning
        // text appears or is cleared.
        updateWarningLabel.setPreferredSize(new Dimension(updateWarningLabel.getPreferredSize().width,20));
        this.add(updateWarningLabel, gb1);

        gb1 = new GridBagConstraints();
        gb1.weightx = 1 ;
        gb1.fill = GridBagConstraints.HORIZONTAL ;
        gb1.gridwidth = GridBagConstraints.REMAINDER ;
        // The large left inset pushes the refresh link toward the right side of the page.
        gb1.insets = new Insets(6,250,6,10) ;

        this.add(discoverButton, gb1);
        // A stretched empty panel takes up the leftover vertical space, keeping the rows pinned to
        // the top.
        GridbagHelper.addPanelStretched(this, new JPanel()) ;

        // Selecting the client first refills the regions for that client before the region is
        // chosen, so this order matters. If either saved value is not in its list, the combo keeps
        // its current item, the comparison fails, and the next page is marked to reload.
        if( p != null ) {
            amazonRegionInstanceComboBox.setSelectedItem(p.getEntity().getVCenterName()) ;
            regionComboBox.setSelectedItem(p.getEntity().getDataCenterName()) ;
            if(!p.getEntity().getVCenterName().equals(amazonRegionInstanceComboBox.getSelectedItem()) || !p.getEntity().getDataCenterName().equals(regionComboBox.getSelectedItem())) {
                setNextReload();
            }
        }

        // The advanced button and its panel are built only once; its "advanced" command is handled
        // by this class's own actionPerformed.
        if (advancedFeaturesButton == null) {
            GridbagHelper.addGapBetweenRows(this);
            advancedFeaturesButton = new JButton(FeatureStringBank.advancedFeatures.getI18n());
            gb1 = new GridBagConstraints();
            gb1.gridwidth = GridBagConstraints.REMAINDER;
            gb1.weightx = 1.0f;
            gb1.anchor = GridBagConstraints.EAST;
            gb1.insets = new Insets(10, 5, 40, 20);
            add(advancedFeaturesButton, gb1);
            advancedFeaturesButton.setActionCommand("advanced");
            advancedFeaturesButton.addActionListener(this);
            advancedPanel = advancedFeaturesPanel();
        }
    }
}
