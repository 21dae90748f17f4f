/*
 * Builds the wizard page where the user picks the data center, virtualization client or Docker
 * host that a VM provisioning policy will use. Either page-action method lays out the page once,
 * asks the server for the data centers visible to the current user for a policy type, and fills a
 * sorted, de-duplicated combo box. It then adds an underlined refresh link and an
 * advanced-features button. Clicking the link maps the selected name back to its entity and
 * submits a template-discovery request, passing this page along;
 * dataCentersOrRegionsStartRefreshing resets the link caption and disables it. Selection changes
 * mark the next page for reload once the page has already been activated.
 */
package telnerex.features.vmProvisioning;

import telnerex.CX;
import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.component.CVFilterDnDList;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.DialogStringBank;
import telnerex.features.FeatureStringBank;
import telnerex.frame.BaseFrame;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.DataCenterEntity;
import telnerex.msgs.CvEntities.UserEntity;
import telnerex.msgs.CvEntities.VMAllocationPolicyEntity;
import telnerex.msgs.CvEntities.VMAllocationPolicyType;
import telnerex.msgs.Ida.GetDataCenterListReq;
import telnerex.msgs.Ida.GetDataCenterListResp;
import telnerex.msgs.Ida.VMAllocationPolicy;
import telnerex.net.XMLServerObject;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.ApplicationNode;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.List;
import java.util.Set;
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

public class VMProvisioningWizardPage extends AbstractVMProvisioningWizardPage implements ActionListener, DocumentListener, ListDataListener, CVFilterDnDList.DnDSelectionListener, ItemListener, ChangeListener, ListSelectionListener, BrowsePath {
    /**
     * Server context used for both the data-center list request and the discovery request, so both
     * go to the same CommCell.
     */
    private final IContext context = CommCellAware.ASSIGNED;
    JComboBox dataCenterComboBox;
    JTextField policyName;
    public JLabel discoverButton;
    JPanel advancedPanel;
    JButton advancedFeaturesButton;
    /**
     * Last list response received; the link handler searches it to turn the selected display name
     * back into an entity with an instance id.
     */
    public GetDataCenterListResp dataCenterResp;
    protected final VMAllocationPolicy p;
    /**
     * Only tested for null here; when it is set, a data-center change also repopulates the backup
     * sets.
     */
    private JComboBox<String> backupSetCombobox;

        /**
         * Builds the page for the controller's own policy type, which it derives from the
         * controller class and policy type, and refreshes backup sets on selection changes.
         */
        protected void hyperVDataCenterPageAction() {
            mtc();
            getPolicyType(getController());
            // The combo box is created only by the two page-action methods, so a later activation
            // keeps the existing layout and does not query the server again.
            if (dataCenterComboBox != null) {
                return;
            }
            setLayout(new GridBagLayout());
    
            createPageTitle(FeatureStringBank.PageTitleHyperVDataCenter.getI18n());
        GridbagHelper.addGapBetweenRows(this);
        dataCenterComboBox = new JComboBox<String>();
        dataCenterComboBox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // setNextReload runs only if the data-center page reports it was activated
                // already, so automatic selections made before that, such as the first-item
                // selection below, do not force a reload.
                if (getWizardController().dataCenterPage.isActivatedAlreadyCalled()){
                    setNextReload();
                }if(backupSetCombobox!=null){
                    populateBackupSets();
                }
            }
        });

        GetDataCenterListReq m = new GetDataCenterListReq();
        UserEntity u = new UserEntity();
            u.setUserGUID(RuntimeContext.getUserGuid());
            u.setUserName(CX.ConsoleParams.userName);
        m.setUser(u);
        VMAllocationPolicyEntity policyEntity = new VMAllocationPolicyEntity();
        policyEntity.setVmAllocPolicyName(getController().namePage.policyName.getText());
        // The order of tests decides the type. For example, a VMProvisioningLiveWizardController
        // whose policy type is AZURE_RESOURCE_MANAGER gets VMW_LIVEMOUNT, because the controller
        // test comes first. A Hyper-V controller or a lab template gets MICROSOFT, and anything
        // unmatched falls through to VMWARE.
        if (getPolicyType(getController()) == VMAllocationPolicyType.AMAZON) {
            policyEntity.setPolicyType(VMAllocationPolicyType.AMAZON);
        }
        else if (getController() instanceof VMHyperVProvisioningWizardController) {
            policyEntity.setPolicyType(VMAllocationPolicyType.MICROSOFT);
        }
        else if (getPolicyType(getController()) == VMAllocationPolicyType.AZURE) {
            policyEntity.setPolicyType(VMAllocationPolicyType.AZURE);
        }
        else if (getController() instanceof VMProvisioningLiveWizardController) {
            policyEntity.setPolicyType(VMAllocationPolicyType.VMW_LIVEMOUNT);
        }
        else if (getController().isLabTemplatePolicy()) {
            policyEntity.setPolicyType(VMAllocationPolicyType.MICROSOFT);
        }else if (getPolicyType(getController()) == VMAllocationPolicyType.AZURE_RESOURCE_MANAGER) {
            policyEntity.setPolicyType(VMAllocationPolicyType.AZURE_RESOURCE_MANAGER);
        }else if (getPolicyType(getController()) == VMAllocationPolicyType.AZURE_STACK) {
            policyEntity.setPolicyType(VMAllocationPolicyType.AZURE_STACK);
        }
        else {
            policyEntity.setPolicyType(VMAllocationPolicyType.VMWARE);
        }
        m.setPolicyType(policyEntity);
        // If the reply is null or not a data-center list, the combo stays empty and dataCenterResp
        // keeps its previous value.
        Object resp = XMLServerObject.getInstance(context).sendRequestAndHandleError(m, BaseFrame.instance(), null);
        if (resp != null && resp instanceof GetDataCenterListResp) {
            dataCenterResp = (GetDataCenterListResp) resp;
            // The TreeSet drops duplicate names and sorts the rest: entities named b, a, b give
            // the items a, b. When several entities share a name, the click handler uses the first
            // one that matches.
            Set<String> dcs = new TreeSet<String>();
            for (DataCenterEntity dc : (List<DataCenterEntity>) (List) dataCenterResp.getDataCenterList()) {
                dcs.add(dc.getVCenterName());
            }
            dataCenterComboBox.removeAllItems();
            for (String i : dcs) {
                dataCenterComboBox.addItem(i);
            }
            // Guarded because selecting index 0 on an empty combo box throws
            // IllegalArgumentException.
            if (dataCenterComboBox.getItemCount() > 0) {
                dataCenterComboBox.setSelectedIndex(0);
            }
        }
        JLabel dataCenterLabel = new JLabel(DialogStringBank.HYPERVDATACENTER.getI18n());
        dataCenterLabel.setLabelFor(dataCenterComboBox);
        addLabelTextField(this, dataCenterLabel, dataCenterComboBox);

                GridbagHelper.addGapBetweenRows(this);

                // A JLabel with HTML underlining and a mouse listener acts as a hyperlink; its
                // enabled state is used as the busy flag.
                discoverButton = new JLabel(
                        "<html><u>" + DialogStringBank.Refresh_HyperVDatacenter_Information.getI18n() + "</u></html>");
                discoverButton.addMouseListener(new MouseListener() {
                    @Override
                    public void mouseClicked(MouseEvent e) {
                        // A disabled label ignores clicks, and the first match disables it before
                        // submitting, so one click sends at most one discovery request.
                        if (discoverButton.isEnabled()) {
                            List<DataCenterEntity> dataCenterList = (List<DataCenterEntity>) (List) dataCenterResp.getDataCenterList();
                            for (DataCenterEntity dc : dataCenterList) {
                                // The entity is matched by display name against the selection; its
                                // instance entity supplies the id sent in the Hyper-V discovery
                                // request.
                                if (dc.getVCenterName().equals(dataCenterComboBox.getSelectedItem())) {
                                    Utilities.disableComponent(discoverButton, true);
                                    discoverButton.setText(DialogStringBank.RefreshingDCInfo.getI18n());
                                    ApplicationNode.submitDiscoverVMTemplatesRequest(false, "",
                                            dc.getInstanceEntity().getInstanceId(), context, VMProvisioningWizardPage.this, VSVendor.MICROSOFT, 16);
                                    // Returning after the first match keeps duplicate-named
                                    // entities from triggering further requests.
                                    return;
                                }

                            }
                            // Reached when nothing matches, for example when the combo is empty
                            // and the selection is null; no request is sent and the link stays
                            // enabled.
                            System.out.println(
                                    "dataCenter " + dataCenterComboBox.getSelectedItem() + " not found in " + dataCenterResp.getDataCenterList());
                        }
                    }

                    @Override
                    public void mousePressed(MouseEvent e) {
                    }

                    @Override
                    public void mouseReleased(MouseEvent e) {
                    }

                    @Override
                    public void mouseEntered(MouseEvent e) {
                        // setCursor here changes the cursor of the enclosing page, not the
                        // label's; the hand appears only while the link is enabled, and leaving
                        // the link always restores the default.
                        if (discoverButton.isEnabled()) {
                            setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
                        }
                    }

                    @Override
                    public void mouseExited(MouseEvent e) {
                        setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                    }
                });

                GridBagConstraints dConstraints = new GridBagConstraints();
                dConstraints.weightx = 1.0;
                dConstraints.fill = GridBagConstraints.HORIZONTAL;
                dConstraints.gridwidth = GridBagConstraints.REMAINDER;
                // REMAINDER ends the row, and the 240-pixel left inset pushes the link to the
                // right within that row.
                dConstraints.insets = new Insets(6, 240, 6, 10);
                add(discoverButton, dConstraints);
                GridbagHelper.addPanelStretched(this, new JPanel());

        // To restore an existing policy, its data center is preselected. A non-editable JComboBox
        // ignores setSelectedItem for an item that is not in the list, so a missing name leaves
        // the old selection, and the mismatch then marks the next page for reload.
        if (this.p != null) {
            dataCenterComboBox.setSelectedItem(p.getDataCenter().getDataCenterName());
            if (!p.getDataCenter().getDataCenterName().equals(dataCenterComboBox.getSelectedItem())) {
                setNextReload();
            }

        }

        // The button and advancedPanel are created only once; the page registers itself as the
        // listener and receives the "advanced" action command.
        if (advancedFeaturesButton == null) {

            GridbagHelper.addGapBetweenRows(this);
            advancedFeaturesButton = new JButton(FeatureStringBank.advancedFeatures.getI18n());

            GridBagConstraints advancedC = new GridBagConstraints();
            advancedC.gridwidth = GridBagConstraints.REMAINDER;
            advancedC.weightx = 1.0;
            advancedC.anchor = GridBagConstraints.EAST;
            advancedC.insets = new Insets(10, 5, 40, 20);

            add(advancedFeaturesButton, advancedC);
            advancedFeaturesButton.setActionCommand("advanced");
            advancedFeaturesButton.addActionListener(this);

            advancedPanel = advancedFeaturesPanel();
        }

    }
        /**
         * Same flow as the Hyper-V page, but driven by an explicit type: Docker gets its own
         * title, label and refresh wording, and selection changes do not touch backup sets.
         */
        protected void virtualClientPageAction(VMAllocationPolicyType ty) {
            mtc();
            if (dataCenterComboBox != null) {
                return;
            }
            setLayout(new GridBagLayout());

            if (ty == VMAllocationPolicyType.DOCKER) {
                createPageTitle(FeatureStringBank.PageTitleDockerHost.getI18n());
            } else {
                createPageTitle(FeatureStringBank.PageTitleHyperVDataCenter.getI18n());
            }

            GridbagHelper.addGapBetweenRows(this);
            dataCenterComboBox = new JComboBox<String>();
            dataCenterComboBox.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    if (getWizardController().dataCenterPage.isActivatedAlreadyCalled()) {
                        setNextReload();
                    }
                }
            });

            GetDataCenterListReq m = new GetDataCenterListReq();
            UserEntity u = new UserEntity();
            u.setUserGUID(RuntimeContext.getUserGuid());
            u.setUserName(CX.ConsoleParams.userName);
            m.setUser(u);
            VMAllocationPolicyEntity policyEntity = new VMAllocationPolicyEntity();
            policyEntity.setVmAllocPolicyName(getController().namePage.policyName.getText());
            // The caller's type is sent as is; the controller is not examined here.
            policyEntity.setPolicyType(ty);
            m.setPolicyType(policyEntity);
            Object resp = XMLServerObject.getInstance(context).sendRequestAndHandleError(m, BaseFrame.instance(), null);
            if (resp != null && resp instanceof GetDataCenterListResp) {
                dataCenterResp = (GetDataCenterListResp) resp;
                Set<String> dcs = new TreeSet<String>();
                for (DataCenterEntity dc : (List<DataCenterEntity>) (List) dataCenterResp.getDataCenterList()) {
                    dcs.add(dc.getVCenterName());
                }
                dataCenterComboBox.removeAllItems();
                for (String i : dcs) {
                    dataCenterComboBox.addItem(i);
                }
                if (dataCenterComboBox.getItemCount() > 0) {
                    dataCenterComboBox.setSelectedIndex(0);
                }
            }

            // Docker lists hosts under a Docker host label; every other type uses the
            // virtualization client label.
            JLabel dataCenterLabel = null;
            if(ty == VMAllocationPolicyType.DOCKER){
                dataCenterLabel = new JLabel(FeatureStringBank.DockerHost.getI18n());
            }
            else{
                dataCenterLabel = new JLabel(DialogStringBank.VIRTUALIZATION_CLIENT.getI18n());
            }
            dataCenterLabel.setLabelFor(dataCenterComboBox);
            addLabelTextField(this, dataCenterLabel, dataCenterComboBox);

            GridbagHelper.addGapBetweenRows(this);

            // Types other than Oracle Cloud and Docker get an empty caption, so the link shows no
            // text until dataCentersOrRegionsStartRefreshing sets one.
            String text = "";
            if (ty == VMAllocationPolicyType.ORACLE_CLOUD) {
                text = DialogStringBank.Refresh_Oracle_Cloud.getI18n();
            } else if (ty == VMAllocationPolicyType.DOCKER) {
                text = DialogStringBank.Refresh_Docker.getI18n();
            }
            discoverButton = new JLabel("<html><u>" + text + "</u></html>");
            discoverButton.addMouseListener(new MouseListener() {
                @Override
                public void mouseClicked(MouseEvent e) {
                    if (discoverButton.isEnabled()) {
                        List<DataCenterEntity> dataCenterList = (List<DataCenterEntity>) (List) dataCenterResp.getDataCenterList();
                        for (DataCenterEntity dc : dataCenterList) {
                            if (dc.getVCenterName().equals(dataCenterComboBox.getSelectedItem())) {
                                Utilities.disableComponent(discoverButton, true);
                                // The vendor sent with the request follows the same type test as
                                // the caption; unmatched types fall back to MICROSOFT with the
                                // data-center refreshing text.
                                VSVendor vendorType;
                                if (ty == VMAllocationPolicyType.ORACLE_CLOUD) {
                                    discoverButton.setText(DialogStringBank.RefreshingOracleCloudInfo.getI18n());
                                    vendorType = VSVendor.ORACLE_CLOUD;
                                } else if (ty == VMAllocationPolicyType.DOCKER) {
                                    discoverButton.setText(DialogStringBank.RefreshingDockerInfo.getI18n());
                                    vendorType = VSVendor.DOCKER;
                                } else {
                                    vendorType = VSVendor.MICROSOFT;
                                    discoverButton.setText(DialogStringBank.RefreshingDCInfo.getI18n());
                                }
                                ApplicationNode.submitDiscoverVMTemplatesRequest(false, "", dc.getInstanceEntity().getInstanceId(), context,
                                        VMProvisioningWizardPage.this, vendorType, 1);
                                return;
                            }

                        }
                        System.out.println("dataCenter " + dataCenterComboBox.getSelectedItem() + " not found in " + dataCenterResp.getDataCenterList());
                    }
                }

                @Override
                public void mousePressed(MouseEvent e) {
                }

                @Override
                public void mouseReleased(MouseEvent e) {
                }

                @Override
                public void mouseEntered(MouseEvent e) {
                    if (discoverButton.isEnabled()) {
                        setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
                    }
                }

                @Override
                public void mouseExited(MouseEvent e) {
                    setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                }
            });

            {
                GridBagConstraints dConstraints = new GridBagConstraints();
                dConstraints.weightx = 1.0;
                dConstraints.fill = GridBagConstraints.HORIZONTAL;
                dConstraints.gridwidth = GridBagConstraints.REMAINDER;
                dConstraints.insets = new Insets(6, 240, 6, 10);
                add(discoverButton, dConstraints);
            }

            GridbagHelper.addPanelStretched(this, new JPanel());

            // Same restore rule as on the Hyper-V page: if the saved name is not in the list, the
            // selection cannot match it, so the next page is marked for reload.
            if (p != null) {
                dataCenterComboBox.setSelectedItem(p.getDataCenter().getDataCenterName());
                if (!p.getDataCenter().getDataCenterName().equals(dataCenterComboBox.getSelectedItem())) {
                    setNextReload();
                }

            }

            if (advancedFeaturesButton == null) {

                GridbagHelper.addGapBetweenRows(this);
                advancedFeaturesButton = new JButton(FeatureStringBank.advancedFeatures.getI18n());

                GridBagConstraints advancedC = new GridBagConstraints();
                advancedC.gridwidth = GridBagConstraints.REMAINDER;
                advancedC.weightx = 1.0;
                advancedC.anchor = GridBagConstraints.EAST;
                advancedC.insets = new Insets(10, 5, 40, 20);

                add(advancedFeaturesButton, advancedC);
                advancedFeaturesButton.setActionCommand("advanced");
                advancedFeaturesButton.addActionListener(this);

                advancedPanel = advancedFeaturesPanel();
            }
        }

    /**
     * Sets the link caption by vendor: AMAZON, AZURE, AZURE_V2 and AZURE_STACK get the region
     * wording, MICROSOFT gets the Hyper-V data-center wording, and every other vendor, such as
     * ORACLE_CLOUD or DOCKER, gets the generic data-center wording.
     */
    public void dataCentersOrRegionsStartRefreshing(VSVendor vendor) {
        if (vendor == VSVendor.AMAZON || vendor == VSVendor.AZURE || vendor == VSVendor.AZURE_V2
                || vendor == VSVendor.AZURE_STACK) {
            discoverButton.setText(
                    "<html><u>" + DialogStringBank.Refresh_Region_Information.getI18n() + "</u></html>");
        } else if (vendor == VSVendor.MICROSOFT) {
            discoverButton.setText("<html><u>" + DialogStringBank.Refresh_HyperVDatacenter_Information.getI18n()
                    + "</u></html>");
        } else {
            discoverButton.setText(
                    "<html><u>" + DialogStringBank.Refresh_Datacenter_Information.getI18n() + "</u></html>");
        }
        // Disabling comes after the caption in every branch, so the link always ends up inert
        // whatever the vendor.
        Utilities.disableComponent(discoverButton, true);
    }

}
