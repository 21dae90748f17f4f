/*
 * Builds one page of a VM provisioning policy wizard. It keeps paired min/max resource spinners
 * consistent and resets the disk-size floor when an Amazon volume type is picked. It also finds
 * the instance behind the selected region or data center and lays out the VPC network and gateway
 * template panels. Region and data center lists are fetched from the server on first need and
 * cached in regionListResp and dataCenterResp. The network panel resolves its instance through
 * fetchInstanceEntity and reads its selections from the region combo of the data center/region
 * page and from the availability zones page of the Amazon controller.
 */
package telnerex.features.vmProvisioning;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.component.CVFilterDnDList;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.help.HelpManager;
import telnerex.features.FeatureStringBank;
import telnerex.frame.BaseFrame;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.DataCenterEntity;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.msgs.CvEntities.VMAllocationPolicyEntity;
import telnerex.msgs.CvEntities.VirtualMachineEntity;
import telnerex.msgs.Ida.AmazonVolumeType;
import telnerex.msgs.Ida.GetDataCenterListReq;
import telnerex.msgs.Ida.GetDataCenterListResp;
import telnerex.msgs.Ida.GetRegionListReq;
import telnerex.msgs.Ida.GetRegionListResp;
import telnerex.msgs.Ida.RegionInfo;
import telnerex.msgs.TMMsg.SubTaskInfo;
import telnerex.net.CvEntity;
import telnerex.net.XMLServerObject;
import telnerex.schedule.CVTask;
import telnerex.schedule.restore.vm.VMInfoCacheHandler;
import telnerex.schedule.restore.vm.components.NetworkInventoryBox;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionListener;

public class VMProvisioningWizardPage extends AbstractVMProvisioningWizardPage implements ActionListener, DocumentListener, ListDataListener, CVFilterDnDList.DnDSelectionListener, ItemListener, ChangeListener, ListSelectionListener, BrowsePath {
    
    
    /**
     * Shared by every server request, browse entity and task this page creates, so they all target
     * the same assigned context.
     */
    private final IContext context = CommCellAware.ASSIGNED;
    private JComboBox<String> availabilityZonesCB;

    /**
     * Min/max pairs. stateChanged makes each min spinner's value the lower bound of its max
     * spinner, and each max spinner's value the upper bound of its min spinner.
     */
    JSpinner diskSpaceMinSpinner;
    JSpinner diskSpaceMaxSpinner;
    JSpinner cpuRangeMinSpinner;
    JSpinner cpuRangeMaxSpinner;
    JSpinner memoryRangeMinSpinner;
    JSpinner memoryRangeMaxSpinner;
    JSpinner nicRangeMinSpinner;
    JSpinner nicRangeMaxSpinner;
    
    JCheckBox selectAllCheckBox;
    
    CNFilterListSelectionPanelWizardPage doubleListPanel;
    
    /**
     * Cached reply, reused as long as it holds at least one data center; an empty or missing list
     * triggers a new request.
     */
    public GetDataCenterListResp dataCenterResp;
    GetRegionListResp regionListResp;

    /**
     * Replaced each time prepareNetworkSelectionPanel runs, together with browseTask, and handed
     * to the NetworkInventoryBox built there.
     */
    protected VMInfoCacheHandler vmInfoCacheHandler = null;
    protected CVTask browseTask = null;

    private JButton gatewayTemplateBrowseButton;
    private JLabel selectedGatewayTemplateVMName;
    /**
     * Starts as an empty entity rather than null, so getGatewayTemplateEntity never returns null.
     */
    private VirtualMachineEntity gatewayTemplateEntity = new VirtualMachineEntity();
    private NetworkInventoryBox vpcSelectionInterface;
    
    
    @Override
    public void stateChanged(ChangeEvent e) {
        // mtc() runs before the source check, so it runs for every change event, not just spinner
        // events.
        mtc();

        if (e.getSource() instanceof JSpinner) {
            JSpinner src = (JSpinner) e.getSource();

            // Example: moving diskSpaceMinSpinner to 50 makes 50 the minimum of
            // diskSpaceMaxSpinner, so the max can no longer be stepped below the min. Changing a
            // SpinnerNumberModel bound does not change its current value.
            if (src == diskSpaceMinSpinner) {
                ((SpinnerNumberModel) diskSpaceMaxSpinner.getModel()).setMinimum((Comparable<?>) src.getValue());
            } else if (src == diskSpaceMaxSpinner) {
                ((SpinnerNumberModel) diskSpaceMinSpinner.getModel()).setMaximum((Comparable<?>) src.getValue());
            } else if (src == cpuRangeMinSpinner) {
                ((SpinnerNumberModel) cpuRangeMaxSpinner.getModel()).setMinimum((Comparable<?>) src.getValue());
            } else if (src == cpuRangeMaxSpinner) {
                ((SpinnerNumberModel) cpuRangeMinSpinner.getModel()).setMaximum((Comparable<?>) src.getValue());
            } else if (src == memoryRangeMinSpinner) {
                ((SpinnerNumberModel) memoryRangeMaxSpinner.getModel()).setMinimum((Comparable<?>) src.getValue());
            } else if (src == memoryRangeMaxSpinner) {
                 ((SpinnerNumberModel) memoryRangeMinSpinner.getModel()).setMaximum((Comparable<?>) src.getValue());
            } else if (src == nicRangeMinSpinner) {
                ((SpinnerNumberModel) nicRangeMaxSpinner.getModel()).setMinimum((Comparable<?>) src.getValue());
            } else if (src == nicRangeMaxSpinner) {
                ((SpinnerNumberModel) nicRangeMinSpinner.getModel()).setMaximum((Comparable<?>) src.getValue());
            }
         }
    }

    /**
     * Handles the Amazon volume type radio buttons, identifying the type by comparing the action
     * command with the AmazonVolumeType constant name.
     */
    private class AmazonButtonListener implements ActionListener {
        @Override
        public void actionPerformed(ActionEvent e){
            // iv becomes the new minimum and aiv the new value of the disk min spinner: 1 for
            // every type, 10 for ProvisionedIOPS.
            int iv = 1;
            int aiv = 1;
            if(e.getActionCommand().equals(AmazonVolumeType.ProvisionedIOPS.name())){
                iv = 10;
                aiv = 10;
            }
            
            // Only the button being selected acts; deselection events leave the spinner untouched.
            // Example: choosing ProvisionedIOPS while the min shows 4 sets minimum 10 and value
            // 10, and choosing another type afterwards resets both to 1.
            if(((JRadioButton)e.getSource()).isSelected()){
                SpinnerNumberModel sm = (SpinnerNumberModel)diskSpaceMinSpinner.getModel();
                sm.setMinimum(iv);
                sm.setValue(aiv);
            }
            
        }
    }
    
    /**
     * Has a side effect: it sets the shared HelpManager's current ID to the lifecycle management
     * topic and then returns that topic's URL.
     */
    public static String getVMLifecycleManagementURL() {
        HelpManager helpManager = HelpManager.getInstance();
        helpManager.setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-VMLifecycleManagement_Advanced");
        return helpManager.getHelpBroker().getHelpUrl();
    }

    @Override
    public String getHelpLink() {
        // Under the live mount controller, the help ID ends with the page title with spaces turned
        // into underscores, e.g. "Network Settings" gives "Network_Settings". Other controllers
        // use the inherited link.
        if ((wizard.getWizardController() != null) && wizard.getWizardController() instanceof VMProvisioningLiveWizardController) {
            return "english-en-us-main-nt-NO_TOCHEADINGS.txt-vmprovisioning-livemount-policy_" + getTitle().replace(" ", "_");
        } else {
            return super.getHelpLink();
        }
    }

    /**
     * Builds a fresh entity carrying only the controller's policy type; both list requests send it
     * to scope the reply.
     */
    protected VMAllocationPolicyEntity getVMAllocationPolicyEntity() {
        VMAllocationPolicyEntity allocationPolicy = new VMAllocationPolicyEntity();
        allocationPolicy.setPolicyType(getPolicyType(getController()));
        return allocationPolicy;
    }
 
    /**
     * Falls back to an empty string when the data center/region page has not created its region
     * combo.
     */
    private String fetchRegionName() {
        if (getDataCenterOrRegionPage().regionComboBox != null) {
            return (String) getDataCenterOrRegionPage().regionComboBox.getSelectedItem();
        }

        return "";
    }

    /**
     * For AMAZON, AZURE_V2 and AZURE_STACK, matches the region name exactly and returns that
     * region's instance. For VMW and MICROSOFT, matches the instance client name ignoring case.
     * The first match wins. Any other vendor, or no match, returns null.
     */
    private InstanceEntity fetchInstanceEntity(String name) {

        InstanceEntity cEntity = null;

        if (getVSVendor() == VSVendor.AMAZON || getVSVendor() == VSVendor.AZURE_V2 || getVSVendor() == VSVendor.AZURE_STACK) {

            // Queries the server only when nothing usable is cached; after that, lookups read the
            // cached list.
            if (regionListResp == null || regionListResp.getRegionList().size() == 0) {
                fetchRegionList();
            }

            for (RegionInfo info : regionListResp.getRegionList()) {
                if (info.getRegion().getRegionName().equals(name)) {
                    cEntity = info.getInstance();
                    break;
                }
            } 
        } else if (getVSVendor() == VSVendor.VMW || getVSVendor() == VSVendor.MICROSOFT) {

            if (dataCenterResp == null || dataCenterResp.getDataCenterList().size() == 0) {
                fetchDataCenterList();
            }

            for (DataCenterEntity info : dataCenterResp.getDataCenterList()) {
                // Data centers without an instance entity are skipped, so they can never match.
                if(info.getInstanceEntity() != null) {
                    if (info.getInstanceEntity().getClientName().equalsIgnoreCase(name)) {
                        cEntity = info.getInstanceEntity();
                        break;
                    }
                }
            }
        }
        return cEntity;
    }

    /**
     * Repeats the empty-cache check, so calling it while a non-empty list is cached sends no
     * request. A reply of any other type leaves regionListResp as it was.
     */
    private void fetchRegionList() {
        if (regionListResp == null || regionListResp.getRegionList().size() == 0) {
            GetRegionListReq regReq = new GetRegionListReq();
            regReq.setPolicyType(getVMAllocationPolicyEntity());

            Object regResponse = XMLServerObject.getInstance(context).sendRequestAndHandleError(regReq,  BaseFrame.instance(), null);
            if ((regResponse != null && regResponse instanceof  GetRegionListResp)) {
                regionListResp = (GetRegionListResp) regResponse;
            }
        }
    }

    /**
     * Same pattern as fetchRegionList: request only on an empty cache, and keep the previous value
     * unless the reply is a GetDataCenterListResp.
     */
    private void fetchDataCenterList() {
        if (dataCenterResp == null || dataCenterResp.getDataCenterList().size() == 0) {
            GetDataCenterListReq dcReq = new GetDataCenterListReq();
            dcReq.setPolicyType(getVMAllocationPolicyEntity());

            Object dcResponse = XMLServerObject.getInstance(context).sendRequestAndHandleError(dcReq,  BaseFrame.instance(), null);
            if ((dcResponse != null && dcResponse instanceof  GetDataCenterListResp)) {
                dataCenterResp = (GetDataCenterListResp) dcResponse;
            }
        }
    }

    @SuppressWarnings("serial")
    public JPanel prepareNetworkSelectionPanel() {
        JPanel vpcSelectionPanel = new JPanel();
        vpcSelectionPanel.setLayout(new GridBagLayout());

        JLabel vpcSelectionLabel = new JLabel(FeatureStringBank.Virtual_Private_Cloud.getI18n());

        // Resolves the instance behind the region currently selected on the data center/region
        // page.
        InstanceEntity cInfo  = fetchInstanceEntity(fetchRegionName());
        String availabilityZone = null;
        // availabilityZone stays null when the Amazon controller has not created its availability
        // zones page.
        if (((VMAmazonProvisioningWizardController)getController()).availabilityZonesPage != null) {
            availabilityZone  = (String)((VMAmazonProvisioningWizardController) getController()).availabilityZonesPage.availabilityZonesCB.getSelectedItem();
        }

        // Browse entity built from the resolved instance's client id and instance id; the
        // NetworkInventoryBox and the cache handler both use it.
        CvEntity e = new CvEntity(context, cInfo.getClientId(), 106, cInfo.getInstanceId(), 0, 0);
        // A new task each time, so any earlier browseTask and its destination settings are
        // discarded.
        browseTask = new CVTask(context);
        browseTask.setJob(new SubTaskInfo());
        // The destination client and ESX server name are set only when the task has restore
        // options with a destination.
        if(browseTask.getRestoreOptions() != null && browseTask.getRestoreOptions().getDestination() != null) {
            ClientEntity dcEntity = new ClientEntity();
            dcEntity.setClientId(cInfo.getClientId());
            dcEntity.setClientName(cInfo.getClientName());
            browseTask.getRestoreOptions().getDestination().setDestClient(dcEntity);
            // The server name is the availability zone without its last character
            int idx = availabilityZone.length();
            // Example: zone "us-east-1a" gives "us-east-1"; a one-character zone is kept whole.
            String esxServerName = availabilityZone;
            if(idx > 1) {
                esxServerName = availabilityZone.substring(0, idx-1);
            }
            if(browseTask.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption() != null) {
                browseTask.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption().setEsxServerName(esxServerName);
            }
        }

        // vmInfoCacheHandler is assigned inside the argument list, so the field and the box share
        // one handler built on the same task and entity.
        vpcSelectionInterface = new NetworkInventoryBox(context, e, browseTask, null, availabilityZone, 
                                                        getVSVendor(), vmInfoCacheHandler= new VMInfoCacheHandler(browseTask, e, context), true, "lab_vpc");
        // All three document events route through updateDetails, so every edit of the network text
        // recomputes the selected VPC card and then the Next/Finish state, in that order.
        vpcSelectionInterface.getNetworkTxtField().getDocument().addDocumentListener(new DocumentListener() {
            
            @Override
            public void changedUpdate(DocumentEvent e) {
                updateDetails();           
            }

            @Override
            public void removeUpdate(DocumentEvent e) {
                updateDetails();            
            }

            @Override
            public void insertUpdate(DocumentEvent e) {
                updateDetails();
            }

            public void updateDetails() {
                setSelectedVPCNetworkCard();
                setEnableNextAndFinishButton();
            }
        });
        
        LayoutUtils.addRow(vpcSelectionPanel, new JComponent[] { vpcSelectionLabel, vpcSelectionInterface }, 10, true);
        return vpcSelectionPanel;
    }

    public JPanel prepareGatewayTemplateSelectionPanel() {
        JPanel gatewayTemplatePanel = new JPanel();
        gatewayTemplatePanel.setLayout(new GridBagLayout());

        JLabel gatewayTemplate = new JLabel(FeatureStringBank.Gateway_Template.getI18n());
        
        // Fixed 180-pixel width at the label's own height, so the row keeps its size when the
        // template name text changes length.
        Dimension d = new Dimension(180, gatewayTemplate.getPreferredSize().height);
        
        selectedGatewayTemplateVMName = new JLabel();
        selectedGatewayTemplateVMName.setMinimumSize(d);
        selectedGatewayTemplateVMName.setPreferredSize(d);
        // The red placeholder is shown until a template is chosen through
        // GatewayBrowseButtonListener.
        selectedGatewayTemplateVMName.setText(FeatureStringBank.No_Gateway_Template_Selected.getI18n());
        selectedGatewayTemplateVMName.setForeground(Color.RED);
        
        gatewayTemplateBrowseButton = new JButton(StringBank.BROWSE.getI18n());
        gatewayTemplateBrowseButton.addActionListener(new GatewayBrowseButtonListener());
        
        JLabel gatewayNetworkLbl = new JLabel(FeatureStringBank.Gateway_Network.getI18n());
        // Recreated, empty, on every call, replacing any combo built earlier.
        primaryGatewayNetwork  = new JComboBox<String>();
        gatewayNetworkLbl.setLabelFor(primaryGatewayNetwork);
        // The prototype value fixes the combo's preferred width without measuring its items.
        primaryGatewayNetwork.setPrototypeDisplayValue("XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX");
        
        LayoutUtils.addRow(gatewayTemplatePanel, new JComponent[] { gatewayTemplate, selectedGatewayTemplateVMName, gatewayTemplateBrowseButton }, 10, true);
        LayoutUtils.addRow(gatewayTemplatePanel, new JComponent[] { gatewayNetworkLbl, primaryGatewayNetwork }, 10, true);
     
        return gatewayTemplatePanel;
    }
    /**
     * Returns the field itself, so callers see later changes to the selected template.
     */
    public VirtualMachineEntity getGatewayTemplateEntity() {
        return gatewayTemplateEntity;
    }
    
    private JCheckBox enableDataStorePanelCB;
    
    JComboBox<String> primaryGatewayNetwork;

    /**
     * Does nothing until the checkbox, select-all box and list panel all exist. Otherwise, with
     * new storage checked, the list panel is enabled only while select-all is unchecked, and with
     * new storage unchecked, both stay disabled.
     */
    private void enableDataStoreSelection() {

        if (enableDataStorePanelCB == null ||
            selectAllCheckBox == null ||
            doubleListPanel == null) {
            return;
        }

        boolean enableNewStorage = enableDataStorePanelCB.isSelected();

        // Disabling both first means only the branches below can turn them back on.
        selectAllCheckBox.setEnabled(false);
        doubleListPanel.setEnabled(false);

        if (enableNewStorage) {
            selectAllCheckBox.setEnabled(enableNewStorage);
            if (!selectAllCheckBox.isSelected()) {
                doubleListPanel.setEnabled(enableNewStorage);
            }
        } else {
            selectAllCheckBox.setEnabled(enableNewStorage);
        }
    }
}
