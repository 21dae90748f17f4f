/*
 * Builds two wizard pages for a VM allocation policy: a network-security page (security group, key
 * pair, optional isolated network) and a resources page (CPU, memory and NIC ranges, optional
 * costs, shared Docker volumes). Each builder runs on every visit but lays out its components only
 * once, using a field it creates as the marker, and on later visits only refreshes what depends on
 * earlier pages. The security groups come from a server request keyed by the data center and
 * region read from the controller's other pages, so those selections must exist first. When p is
 * non-null, its getters seed the new controls, and the page is the listener for its own controls.
 */
package telnerex.features.vmProvisioning;
import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.component.CNFilterListSelectionPanel;
import telnerex.cte.component.CVFilterDnDList;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.CVTableModel;
import telnerex.cte.component.table.NTable;
import telnerex.dialog.DialogStringBank;
import telnerex.features.FeatureStringBank;
import telnerex.frame.BaseFrame;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.SecurityGroupEntity;
import telnerex.msgs.CvEntities.VMAllocationPolicyType;
import telnerex.msgs.Ida.GetSecurityGroupListReq;
import telnerex.msgs.Ida.GetSecurityGroupListResp;
import telnerex.msgs.Ida.NetworkCard;
import telnerex.msgs.Ida.VMAllocationPolicy;
import telnerex.msgs.Ida.VMResource;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.schedule.restore.vm.components.NetworkInventoryBox;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * One class backs both the network-security page and the resources page; which one appears depends
 * on which builder method is called. The page registers itself as the action, item and change
 * listener on the combo boxes, check box, spinners and buttons it creates.
 */
public class VMProvisioningWizardPage extends AbstractVMProvisioningWizardPage implements ActionListener,
                DocumentListener, ListDataListener, CVFilterDnDList.DnDSelectionListener, ItemListener, ChangeListener,
                ListSelectionListener, BrowsePath {

        /**
         * Used both for the server object that sends the security-group request and for looking up
         * the currency symbol shown in the cost labels.
         */
        private final IContext context = CommCellAware.ASSIGNED;

        JComboBox dataCenterComboBox;

        JComboBox regionComboBox;

        JComboBox keyPairComboBox;

        /**
         * Shown in red under the key-pair row, and only while RSAKeyExists() returns false.
         */
        JLabel lblKeyPairMissing = new JLabel(DialogStringBank.KEYPAIR_MISSING.getI18n());
        /**
         * Public so other pages can read its selection; the network-security page reads it through
         * getDataCenterOrRegionPage() as the data center for the AMAZON policy type.
         */
        public JComboBox amazonRegionInstanceComboBox;
        /**
         * Read from the controller's availabilityZonesPage to point the VPC selector at the chosen
         * zone.
         */
        private JComboBox<String> availabilityZonesCB;
        JComboBox securityGroupComboBox;

        CNFilterListSelectionPanel networkNamesDoubleListPanel;

        JSpinner cpuRangeMinSpinner,  cpuRangeMaxSpinner;

        JSpinner memoryRangeMinSpinner,  memoryRangeMaxSpinner;

        JSpinner nicRangeMinSpinner,  nicRangeMaxSpinner;

        /**
         * Holds the last successful security-group response; it stays null when the request
         * returns nothing or another type.
         */
        public GetSecurityGroupListResp securityGroupListResp;

        protected final VMAllocationPolicy p;
        private JSpinner costPerCPUSpinner;
        private JSpinner costPerGBSpinner;
        private NTable dockerVolsTable;

        private CVTableModel<String> dockerVolsTableModel;

        private JTextField volumeField;

        private JButton deleteDockerVolButton;
        private JButton addDockerVolButton;

        private JCheckBox isolateNetworkCB;
        private NetworkInventoryBox vpcSelectionInterface;
        /**
         * The security group restored from p when no isolated network is requested; the item is
         * built from the first stored group's id and name.
         */
        private IdNameItem selectedSecurityGroupItem;
        /**
         * The first network card restored from p when an isolated network is requested and that
         * card has a non-empty network name.
         */
        private NetworkCard selectedVPCNetworkCard;

        /**
         * The unchecked warnings come from the raw JComboBox and Iterator types used to fill the
         * security-group list.
         */
        @SuppressWarnings("unchecked")
        protected void amazonResourcePageAction() {
                mtc();
                String selectedRegion;
                List<SecurityGroupEntity> list;
                // For the Oracle cloud controller, key pairs are rebuilt on each visit whenever
                // its network-security page has reloadNecessary set, using the no-argument
                // overload.
                if (getController() instanceof VMOracleCloudWizardController) {
                        VMProvisioningWizardPage networkSecuriryPage = ((VMOracleCloudWizardController) getController()).networkSecuriryPage;
                        if (networkSecuriryPage != null) {
                                if (networkSecuriryPage.reloadNecessary) {
                                        buildNetworkSecurityKeyPairComboBox();
                                }
                        }
                }
               
                // When a VPC selector exists, it is pointed at the zone currently chosen on the
                // availability-zone page, so a zone changed on that page reaches this page on the
                // next visit.
                if (null != vpcSelectionInterface) {
                        VMProvisioningWizardPage availabilityZonesPage = ((VMAmazonProvisioningWizardController) getController()).availabilityZonesPage;
                        if (availabilityZonesPage != null) {
                                String azSelected = (String) ((VMAmazonProvisioningWizardController) getController()).availabilityZonesPage.availabilityZonesCB.getSelectedItem();
                                vpcSelectionInterface.setServer(azSelected);
                                // The server name is the availability zone without its trailing letter
                                int azSelectedSize = azSelected.length();
                                // Example: a selected zone "zone1a" of length 6 gives the server
                                // name "zone1"; a one-letter or empty zone is used unchanged.
                                if (azSelectedSize > 1) {
                                        vpcSelectionInterface.setEsxServerName(azSelected.substring(0, azSelectedSize - 1));
                                } else {
                                        vpcSelectionInterface.setEsxServerName(azSelected);
                                }
                        }
                }
                // keyPairComboBox is created further down, so a non-null value means the page is
                // already built and only the refresh steps above run.
                if (keyPairComboBox != null) {
                        return;
                }
                setLayout(new GridBagLayout());
                createPageTitle(FeatureStringBank.Network_Security.getI18n());

                isolateNetworkCB = new JCheckBox(IdasStringBank.Create_Isolated_Network.getI18n());
                isolateNetworkCB.addItemListener(this);
                // The isolate-network check box heads a toggle panel; on the virtual-lab path the
                // network selection panel sits inside it.
                TogglePanel togglePanel = new TogglePanel(isolateNetworkCB);

                securityGroupComboBox = new JComboBox();
                // The prototype value fixes the combo's width from that string rather than from
                // the widest security-group name.
                securityGroupComboBox.setPrototypeDisplayValue("XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX");
                securityGroupComboBox.addItemListener(this);

                // Both values start empty so the request and the key-pair load still get strings
                // when the policy type is neither AMAZON nor the Oracle cloud controller's.
                String selectedDataCenter = "";
                selectedRegion = "";
                // For the AMAZON policy type the data center comes from the region-instance combo
                // and the region from the region combo, both on getDataCenterOrRegionPage().
                if (VMProvisioningWizardPage.getPolicyType(getController()) == VMAllocationPolicyType.AMAZON) {
                        selectedDataCenter = (String) getDataCenterOrRegionPage().amazonRegionInstanceComboBox.getSelectedItem();
                        selectedRegion = (String) getDataCenterOrRegionPage().regionComboBox.getSelectedItem();
                        final boolean isAmazonVirtualLabSupported = ((VMAmazonProvisioningWizardController) getController()).isAmazonVirtualLabSupported();
                        // The isolated-network toggle, its network selection panel and a red note
                        // appear only when the controller reports virtual-lab support.
                        if (isAmazonVirtualLabSupported) {
                                JPanel networkSelectionPanel = prepareNetworkSelectionPanel();

                                LayoutUtils.addRow(togglePanel, networkSelectionPanel);
                                LayoutUtils.addRow(this, togglePanel);
                                JLabel noteLabel = new JLabel(FeatureStringBank.Virtual_Lab_Note.getI18n());
                                GridBagConstraints constraints = new GridBagConstraints();
                                constraints.gridwidth = GridBagConstraints.REMAINDER;
                                constraints.anchor = GridBagConstraints.WEST;
                                constraints.fill = GridBagConstraints.BOTH;
                                constraints.insets = new Insets(0, 10, 6, 10);
                                add(noteLabel, constraints);

                                noteLabel.setForeground(Color.RED);
                                LayoutUtils.addRow(this, noteLabel);
                        }
                } else {
                        // For other policy types only the Oracle cloud controller supplies a data
                        // center, taken from its data-center page; the region stays empty.
                        if (getController() instanceof VMOracleCloudWizardController) {
                                selectedDataCenter = (String) ((VMOracleCloudWizardController) getController()).dataCenterPage.dataCenterComboBox.getSelectedItem();
                        }
                }

                // Requests the security groups for the region entity built from the chosen data
                // center and region; errors are handled by sendRequestAndHandleError with
                // BaseFrame as parent, and a null or unexpected result leaves the combo empty.
                GetSecurityGroupListReq secGroupRequest = new GetSecurityGroupListReq();
                secGroupRequest.setRegion(getRegionEntity(selectedDataCenter, selectedRegion));
                XMLServerObject serverObject = XMLServerObject.getInstance(context);
                Object result = serverObject.sendRequestAndHandleError(secGroupRequest, BaseFrame.instance(), null);
                if (result != null) {
                        if (result instanceof GetSecurityGroupListResp) {
                                securityGroupListResp = (GetSecurityGroupListResp) result;
                                list = securityGroupListResp.getSecurityGroup();
                                // Each group becomes an IdNameItem of id and name, added in the
                                // order the server returned them.
                                for (Iterator iterator = list.iterator(); iterator.hasNext();) {
                                        SecurityGroupEntity securityGroupEntity = (SecurityGroupEntity) iterator.next();
                                        securityGroupComboBox.addItem(new IdNameItem(securityGroupEntity.getSecurityGroupId(),
                                                        securityGroupEntity.getSecurityGroupName()));                                        
                                }

                        }
                }

                // The row label reads as security groups for the AMAZON policy type and as
                // security list for every other type, over the same combo.
                LayoutUtils.addRow(
                                this,
                                new JSLabel(getPolicyType(getController()) == VMAllocationPolicyType.AMAZON ? DialogStringBank.SECURITY_GROUPS.getI18n() : DialogStringBank.SECURITY_LIST.getI18n()),
                                securityGroupComboBox);

                // Created only here, so this combo is also the built-once marker tested at the top
                // of the method.
                keyPairComboBox = new JComboBox();
                keyPairComboBox.setPrototypeDisplayValue("XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX");
                JLabel keyPairLabel = new JLabel(
                                getPolicyType(getController()) == VMAllocationPolicyType.AMAZON ? DialogStringBank.KEYPAIR.getI18n() : DialogStringBank.SSH_KEY.getI18n());
                keyPairLabel.setLabelFor(keyPairComboBox);
                JButton button = new JButton(FeatureStringBank.AddNewKeyPairFile.getI18n());
                // The browse button and the key-pair combo share this page's ActionListener and
                // are told apart by the commands "browse" and "keypair".
                button.setActionCommand("browse");
                button.addActionListener(this);
                keyPairComboBox.setActionCommand("keypair");
                keyPairComboBox.addActionListener(this);

                // Fixes the width at 320 pixels while keeping the height the look and feel
                // computes.
                keyPairComboBox.setPreferredSize(new Dimension(320, (int) keyPairComboBox.getPreferredSize().getHeight()));
                LayoutUtils.addRow(this, new JComponent[]{keyPairLabel,
                                        keyPairComboBox,
                                        button}, false);
                // The empty label fills the left column so the missing-key warning lines up under
                // the key-pair combo.
                add(new JLabel(""), LayoutUtils.getLeftConstraints(1, 1, false));
                add(lblKeyPairMissing, LayoutUtils.getRightConstraints(17, true, 15, 1, 10));
                lblKeyPairMissing.setForeground(Color.RED);
                lblKeyPairMissing.setVisible(!RSAKeyExists());
                // Loads key pairs only after the combo is in the layout, with the same data center
                // and region that keyed the security-group request.
                buildNetworkSecurityKeyPairComboBox(selectedDataCenter, selectedRegion);

                // When p is non-null, the stored key-pair name is selected first; then either the
                // isolated-network choice with its first network card is restored, or, without it,
                // the first stored security group.
                if (p != null) {
                        keyPairComboBox.setSelectedItem(p.getAmazonPolicy().getKeyPair().getKeyPairName());
                        if (p.getCreateIsolatedNetwork()) {
                                isolateNetworkCB.setSelected(p.getCreateIsolatedNetwork());
                                if (vpcSelectionInterface != null) {
                                        // The first network card is used only when it exists and
                                        // has a non-empty network name; its label fills both the
                                        // text and the tooltip of the VPC network field.
                                        if (p.getNetworkInfo().size() > 0) {
                                                if (((NetworkCard) p.getNetworkInfo().get(0)).getNetworkName().length() > 0) {
                                                        selectedVPCNetworkCard = (NetworkCard) p.getNetworkInfo().get(0);
                                                        vpcSelectionInterface.getNetworkTxtField().setText(selectedVPCNetworkCard.getLabel());
                                                        vpcSelectionInterface.getNetworkTxtField().setToolTipText(selectedVPCNetworkCard.getLabel());
                                                }
                                        }
                                }
                        } else if (p.getAmazonPolicy().getSecurityGroups().size() > 0) {
                                IdNameItem item = new IdNameItem();
                                SecurityGroupEntity entity = (SecurityGroupEntity) p.getAmazonPolicy().getSecurityGroups().get(0);
                                item.setId(entity.getSecurityGroupId());
                                item.setName(entity.getSecurityGroupName());
                                // Selects a freshly built item with the stored id and name, and
                                // keeps it in selectedSecurityGroupItem.
                                securityGroupComboBox.setSelectedItem(item);
                                selectedSecurityGroupItem = item;
                        }
                }
                // A stretched empty panel takes the leftover height so the rows stay at the top of
                // the page.
                GridbagHelper.addPanelStretched(this, new JPanel());
        }

        /**
         * Builds the resources page once and, on every visit, refreshes the network list when the
         * policy type needs one. The spinners are created only outside the live controller, and
         * cost spinners only when isCostApplicable is true for the policy type.
         */
        protected void resourcePageAction() {
                mtc();
                String currency = Utilities.getCurrencySymbol(context);
                VSVendor vsVendor = getVSVendor();
                VMAllocationPolicyType policyType = getPolicyType(getController());
                boolean isAmazon = vsVendor == VSVendor.AMAZON;
                boolean isAzure = (vsVendor == VSVendor.AZURE);
                boolean isDocker = (policyType == VMAllocationPolicyType.DOCKER);
                // Docker and lab-template policies have no network list; every other type
                // refreshes it through updateNetworkList.
                boolean isNetworkListRequired = !isDocker && !isLabTemplatePolicy(policyType);

                // A non-null max CPU spinner means the page is already built, so later visits only
                // refresh the network list.
                if (cpuRangeMaxSpinner != null) {
                        if (isNetworkListRequired) {
                                updateNetworkList();
                        }
                        return;
                }

                // The layout and title are set only while neither the network panel nor the
                // spinners exist, so a second pass does not add a second title.
                if ((networkNamesDoubleListPanel == null) && (cpuRangeMaxSpinner == null)) {
                        this.setLayout(new GridBagLayout());
                        createPageTitle(FeatureStringBank.PageTitleResources.getI18n());

                        GridbagHelper.addGapBetweenRows(this);
                }

                // With the live controller none of the range rows are added, so the page shows
                // only the title and the network list or filler.
                if (!(getController() instanceof VMProvisioningLiveWizardController)) {

                        JLabel cpuLabel = new JLabel(DialogStringBank.CPURANGE.getI18n());
                        JPanel CPUValuesPanel = new JPanel();
                        CPUValuesPanel.add(new JLabel(DialogStringBank.Min.getI18n()));
                        cpuRangeMinSpinner = new JSpinner();
                        // CPU minimum starts at 1 within 1 to 16; the maximum below starts at 4
                        // within 1 to 32, and each change goes to this page's ChangeListener.
                        cpuRangeMinSpinner.setModel(new SpinnerNumberModel(new Integer(1),
                                        new Integer(1), new Integer(16), new Integer(1)));
                        cpuRangeMinSpinner.addChangeListener(this);
                        CPUValuesPanel.add(cpuRangeMinSpinner);

                        CPUValuesPanel.add(new JLabel(DialogStringBank.Max.getI18n()));
                        cpuRangeMaxSpinner = new JSpinner();
                        cpuRangeMaxSpinner.setModel(new SpinnerNumberModel(new Integer(4),
                                        new Integer(1), new Integer(32), new Integer(1)));
                        cpuRangeMaxSpinner.addChangeListener(this);
                        
                        CPUValuesPanel.add(cpuRangeMaxSpinner);
                       
                        // The cost-per-CPU spinner starts at 1 within 0 to 10000, with the
                        // currency symbol filled into the label through MessageFormat.
                        if (isCostApplicable(policyType)) {
                                CPUValuesPanel.add(new JLabel(MessageFormat.format(DialogStringBank.Cost_per_CPU.getI18n(), currency)));
                                costPerCPUSpinner = new JSpinner();
                                costPerCPUSpinner.setModel(new SpinnerNumberModel(new Integer(1), new Integer(0), new Integer(10000), new Integer(1)));
                                CPUValuesPanel.add(costPerCPUSpinner);
                        }

                        LayoutUtils.addRow(this, cpuLabel, CPUValuesPanel, 17, 17, 10, 0, 10, false);
                        // Stored core counts replace the default spinner values after the row is
                        // laid out.
                        if (p != null) {
                                cpuRangeMinSpinner.setValue(p.getMinCores());
                                cpuRangeMaxSpinner.setValue(p.getMaxCores());                               
                        }

                        GridbagHelper.addGapBetweenRows(this);

                        JLabel memoryLabel = new JLabel(DialogStringBank.MemoryRange.getI18n());
                        JPanel memoryPanel = new JPanel(new GridBagLayout());
                        GridBagConstraints constraints = new GridBagConstraints();
                        constraints.fill = GridBagConstraints.HORIZONTAL;
                        constraints.anchor = GridBagConstraints.WEST;
                        constraints.insets = new Insets(0, 5, 0, 0);
                        memoryPanel.add(new JLabel(DialogStringBank.Min.getI18n()), constraints);
                        memoryRangeMinSpinner = new JSpinner();
                        // Memory minimum starts at 1 within 1 to 32; the maximum starts at 4
                        // within 1 to 128.
                        memoryRangeMinSpinner.setModel(new SpinnerNumberModel(new Integer(1),
                                        new Integer(1), new Integer(32), new Integer(1)));
                        memoryRangeMinSpinner.addChangeListener(this);
                        constraints = new GridBagConstraints();
                        constraints.insets = new Insets(0, 5, 0, 0);
                        memoryPanel.add(memoryRangeMinSpinner, constraints);
                        constraints = new GridBagConstraints();
                        constraints.insets = new Insets(0, 5, 0, 0);
                        memoryPanel.add(new JLabel(DialogStringBank.Max.getI18n()), constraints);
                        memoryRangeMaxSpinner = new JSpinner();
                        memoryRangeMaxSpinner.setModel(new SpinnerNumberModel(new Integer(4),
                                        new Integer(1), new Integer(128), new Integer(1)));
                        memoryRangeMaxSpinner.addChangeListener(this);
                        constraints = new GridBagConstraints();
                        constraints.insets = new Insets(0, 5, 0, 0);
                        memoryPanel.add(memoryRangeMaxSpinner, constraints);

                        constraints = new GridBagConstraints();
                        constraints.insets = new Insets(0, 10, 0, 0);
                        // Both cost spinners are created under the same isCostApplicable check on
                        // the same policy type, so the later cost seeding can use them without a
                        // null check.
                        if (isCostApplicable(policyType)) {                               
                                memoryPanel.add(new JLabel(MessageFormat.format(DialogStringBank.Cost_per_GB.getI18n(), currency)), constraints);
                                costPerGBSpinner = new JSpinner();
                                costPerGBSpinner.setModel(new SpinnerNumberModel(new Integer(1), new Integer(0), new Integer(10000), new Integer(1)));
                                constraints = new GridBagConstraints();
                                constraints.insets = new Insets(0, 10, 0, 0);
                                memoryPanel.add(costPerGBSpinner, constraints);
                        }

                        LayoutUtils.addRow(this, memoryLabel, memoryPanel, 17, 17, 10, 0, 10, false);
                        if (p != null) {
                                // The stored memory values are cast to int so the spinners hold
                                // Integer values like the bounds of their models.
                                memoryRangeMinSpinner.setValue((int) p.getMinMemory());
                                memoryRangeMaxSpinner.setValue((int) p.getMaxMemory());
                        }
                        GridbagHelper.addGapBetweenRows(this);

                        // Docker policies get the shared-volume panel in place of the NIC row, so
                        // the NIC spinners stay null for them.
                        if (isDocker) {
                                constraints = new GridBagConstraints();
                                constraints.gridwidth = GridBagConstraints.REMAINDER;
                                constraints.weightx = 1.0;
                                constraints.weighty = 2.0;
                                constraints.fill = GridBagConstraints.HORIZONTAL;
                                constraints.insets = new Insets(6, 10, 6, 20);
                                add(addDockerVolumeSelectionPanel(), constraints);
                        } else {
                                JLabel label = new JLabel(DialogStringBank.NICsRange.getI18n());
                                JPanel nicLabelPanel = new JPanel();
                                nicLabelPanel.add(new JLabel(DialogStringBank.Min.getI18n()));
                                nicRangeMinSpinner = new JSpinner();
                                // NIC minimum starts at 1 and maximum at 4, both within 1 to 10.
                                SpinnerNumberModel spinnerModel = new SpinnerNumberModel(new Integer(1), new Integer(1), new Integer(10), new Integer(1));
                                nicRangeMinSpinner.setModel(spinnerModel);
                                nicRangeMinSpinner.addChangeListener(this);
                                nicLabelPanel.add(nicRangeMinSpinner);
                                nicLabelPanel.add(new JLabel(DialogStringBank.Max.getI18n()));
                                nicRangeMaxSpinner = new JSpinner();
                                nicRangeMaxSpinner.setModel(new SpinnerNumberModel(new Integer(4), new Integer(1), new Integer(10), new Integer(1)));
                                nicRangeMaxSpinner.addChangeListener(this);
                                nicLabelPanel.add(nicRangeMaxSpinner);

                                LayoutUtils.addRow(this, label, nicLabelPanel, 17, 17, 10, 0, 10, false);
                                if (p != null) {
                                        nicRangeMinSpinner.setValue(p.getMinNICs());
                                        nicRangeMaxSpinner.setValue(p.getMaxNICs());
                                }
                                GridbagHelper.addGapBetweenRows(this);
                        }

                        if (p != null) {
                                if (isCostApplicable(policyType)) {
                                        // Cost seeding looks up the stored price for each resource
                                        // through getPriceForResource, CPU first, then memory.
                                        costPerCPUSpinner.setValue(getPriceForResource(p, VMResource.CPU));
                                        costPerGBSpinner.setValue(getPriceForResource(p, VMResource.MEMORY));                                        
                                }
                                // The volume table model exists here because the Docker panel was
                                // built above under the same isDocker check.
                                if (isDocker == true) {
                                        dockerVolsTableModel.setDatas(p.getDockerVolumes());
                                        dockerVolsTableModel.fireTableDataChanged();
                                }
                        }
                }

                // Non-network pages get a stretched filler panel so their rows stay at the top.
                if (isNetworkListRequired) {
                        updateNetworkList();
                } else {
                        GridbagHelper.addPanelStretched(this, new JPanel());
                }
        }

        /**
         * Builds the shared host volume panel: a note, a text field with an Add button, a
         * three-row volume table and a Delete button under it. Add and Delete send
         * "addDockerVolume" and "deleteDockerVolume" to this page's ActionListener. The table
         * model is stored in a field so resourcePageAction can seed it from p afterwards.
         */
        private JPanel addDockerVolumeSelectionPanel() {

                JPanel dockerVolumesPanel = new JPanel(new BorderLayout());
                dockerVolumesPanel.setBorder(BorderFactory.createTitledBorder(FeatureStringBank.Shared_Host_Vols.getI18n()));
                JLabel noteLabel = new JLabel(FeatureStringBank.Shared_Host_Vols_Description.getI18n());
                JLabel volumeLabel = new JLabel("");
                volumeField = new JTextField(40);
                addDockerVolButton = new JButton(IdasStringBank.Add.getI18n());
                addDockerVolButton.setActionCommand("addDockerVolume");

                dockerVolsTableModel = createDockerVolumeModel();
                // Starting with an empty list keeps getDatas() non-null, so the selection listener
                // below can check its size.
                dockerVolsTableModel.setDatas(new ArrayList<String>());
                dockerVolsTable = new NTable(dockerVolsTableModel);
                // The table shows no search-bar buttons and only three rows at a time.
                dockerVolsTable.setSearchBarVisibleButtons(0);
                dockerVolsTable.setNumberOfRowsVisible(3);
                deleteDockerVolButton = new JButton(IdasStringBank.Delete.getI18n());
                deleteDockerVolButton.setActionCommand("deleteDockerVolume");

                addDockerVolButton.addActionListener(this);
                deleteDockerVolButton.addActionListener(this);
                JPanel volPanel = new JPanel(new GridBagLayout());
                GridBagConstraints volPnlconstraints = new GridBagConstraints();
                volPnlconstraints.anchor = GridBagConstraints.WEST;
                volPnlconstraints.insets = new Insets(6, 5, 6, 10);
                volPnlconstraints.weightx = 1.0;
                volPnlconstraints.gridy = 0;
                volPanel.add(noteLabel, volPnlconstraints);
                volPnlconstraints = new GridBagConstraints();
                volPnlconstraints.anchor = GridBagConstraints.WEST;
                volPnlconstraints.insets = new Insets(6, 5, 6, 10);
                volPnlconstraints.weightx = 1.0;
                volPnlconstraints.gridy = 1;
                volPnlconstraints.fill = GridBagConstraints.HORIZONTAL;
                volPanel.add(volumeField, volPnlconstraints);
                volPnlconstraints = new GridBagConstraints();
                volPnlconstraints.weightx = 0.0;
                volPnlconstraints.gridy = 1;
                volPnlconstraints.insets = new Insets(6, 5, 6, 20);
                volPanel.add(addDockerVolButton, volPnlconstraints);
                dockerVolumesPanel.add(volPanel, BorderLayout.NORTH);
                dockerVolumesPanel.add(dockerVolsTable, BorderLayout.CENTER);

                JPanel deletePanel = new JPanel(new FlowLayout(FlowLayout.CENTER));
                deletePanel.add(deleteDockerVolButton);
                dockerVolumesPanel.add(deletePanel, BorderLayout.SOUTH);

                // Grouping and column reordering are turned off, and Delete starts disabled until
                // a row is selected.
                dockerVolsTable.getTable().changeSelection(0, 0, false, false);
                dockerVolsTable.setGroupingSupported(false);
                dockerVolsTable.getTable().getTableHeader().setReorderingAllowed(false);
                deleteDockerVolButton.setEnabled(false);

                // Delete is enabled only while at least one volume row is selected
                dockerVolsTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {

                        @Override
                        public void valueChanged(ListSelectionEvent e) {
                                // Events still marked as adjusting are skipped, so the button
                                // updates once per completed selection.
                                if (!e.getValueIsAdjusting()) {
                                        List selectedRows = null;
                                        // Selected rows are read only when the table has data;
                                        // with an empty table selectedRows stays null and Delete
                                        // is disabled.
                                        if (dockerVolsTableModel.getDatas() != null && dockerVolsTableModel.getDatas().size() > 0) {
                                                selectedRows = dockerVolsTableModel.getSelectedRows(dockerVolsTable);
                                        }
                                        deleteDockerVolButton.setEnabled(selectedRows != null && selectedRows.size() > 0);
                                }
                        }
                });
                return dockerVolumesPanel;
        }
}
