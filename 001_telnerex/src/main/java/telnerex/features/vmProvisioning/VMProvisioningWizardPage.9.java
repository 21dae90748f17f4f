/*
 * Builds the data-center step of a VM provisioning wizard and the quota controls that go with it.
 * The page asks the server once for the data center list and keeps the response. It fills a client
 * combo box with the distinct client names. Each client selection refilters the data center combo
 * box from the stored response and tries to keep the previous data center choice. A link label
 * asks for rediscovery of the selected client's data center. The quota section shows either one
 * per-user count spinner, or a choice between a VM count and memory/CPU limits, depending on the
 * policy type. The static helpers add label-plus-component rows to GridBagLayout panels.
 */
package telnerex.features.vmProvisioning;

import telnerex.CX;
import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.component.CVFilterDnDList;
import telnerex.cte.component.LayoutUtils;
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

import java.awt.BorderLayout;
import java.awt.Component;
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
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionListener;

public class VMProvisioningWizardPage extends AbstractVMProvisioningWizardPage implements ActionListener, DocumentListener, ListDataListener,
        CVFilterDnDList.DnDSelectionListener, ItemListener, ChangeListener, ListSelectionListener, BrowsePath {

    /**
     * Context used both for the data center request and for the discovery request sent from the
     * refresh link.
     */
    private final IContext context = CommCellAware.ASSIGNED;

    /**
     * Besides holding the choices, a non-null value marks the page as already built, so
     * dataCenterPageAction returns early.
     */
    JComboBox dataCenterComboBox;
    private JComboBox<String> clientsComboBox;

    JTextField policyName;

    JSpinner numberOfAllowedVMsSpinner;
    JSpinner memoryQuotaSpinner;
    JSpinner cpuQuotaSpinner;
    JRadioButton vmsQuotaButton;
    JRadioButton memCPUQuotaButton;
    public JLabel discoverButton;
    JPanel advancedPanel;
    JButton advancedFeaturesButton;
    /**
     * The whole response is kept so each client change can refilter data centers without another
     * server request. It stays null if the request failed or returned another type, and the
     * listeners then do nothing.
     */
    public GetDataCenterListResp dataCenterResp;
    protected final VMAllocationPolicy p;
    /**
     * Shows the warning text when the selected client has no named data centers or no vCenter
     * mapping in the dialog; otherwise it holds an empty string, so the row keeps its height.
     */
    private JLabel updateWarningLabel = new JLabel();
    private JComboBox<String> backupSetCombobox;
    VMProvisioningWizardDialog dialog;
    /**
     * Last selected data center name, saved before the combo is cleared. A later client with an
     * exactly equal name gets it reselected. The empty string means nothing was remembered.
     */
    String oldSelectedDataCenter = "";

    /**
     * VMware and Microsoft policy types get a titled panel with radio buttons that choose between
     * a VM count and memory/CPU limits. All other types get a single row with the count spinner,
     * or an empty row when no spinner was created.
     */
    private void addQuotaPanel(boolean isLiveMount) {
        JLabel quotaLabel = new JLabel(FeatureStringBank.Quota.getI18n());
        // The count spinner is created only for controllers other than
        // VMExternalSnapWizardController; otherwise the field is left as it was.
        if (!(this.getController() instanceof VMExternalSnapWizardController)) {
            
            numberOfAllowedVMsSpinner = new JSpinner();
            numberOfAllowedVMsSpinner.setPreferredSize(
                    new Dimension(
                            60,
                            numberOfAllowedVMsSpinner.getPreferredSize().height
                    )
            );
            // Default 10, minimum 1, maximum 10000, step 1; the model refuses values outside that
            // range.
            numberOfAllowedVMsSpinner.setModel(
                    new SpinnerNumberModel(
                            new Integer(10),
                            new Integer(1),
                            new Integer(10000),
                            new Integer(1)
                    )
            );
        }

        JLabel quotaPerUserLabel = new JLabel();
        // Precedence: live mount wins over lab template, which wins over the plain VMs-per-user
        // wording.
        if(isLiveMount)
            quotaPerUserLabel.setText(FeatureStringBank.LiveMounts_Per_User.getI18n());
        else if(this.getController().isLabTemplatePolicy())
            quotaPerUserLabel.setText(FeatureStringBank.Labs_Per_User.getI18n());
        else
            quotaPerUserLabel.setText(FeatureStringBank.VMs_Per_User.getI18n());

        if (
                !getPolicyType(this.getController()).equals(VMAllocationPolicyType.VMWARE) &&
                !getPolicyType(this.getController()).equals(VMAllocationPolicyType.MICROSOFT)
        ) {
            // A null spinner means no count input exists here, so an empty panel takes the row
            // instead.
            if(null != numberOfAllowedVMsSpinner)
                LayoutUtils.addRow(this, new JComponent[]{quotaLabel, buildSpinnerPanel(numberOfAllowedVMsSpinner, quotaPerUserLabel)}, 20, false);
            else
                LayoutUtils.addRow(this, new JPanel(), true);
        } else {
            memoryQuotaSpinner = new JSpinner();
            memoryQuotaSpinner.setPreferredSize(
                    new Dimension(
                            60,
                            memoryQuotaSpinner.getPreferredSize().height
                    )
            );
            memoryQuotaSpinner.setModel(
                    new SpinnerNumberModel(
                            new Integer(10),
                            new Integer(1),
                            new Integer(10000),
                            new Integer(1)
                    )
            );

            cpuQuotaSpinner = new JSpinner();
            cpuQuotaSpinner.setPreferredSize(
                    new Dimension(
                            60,
                            cpuQuotaSpinner.getPreferredSize().height
                    )
            );
            cpuQuotaSpinner.setModel(
                    new SpinnerNumberModel(
                            new Integer(10),
                            new Integer(1),
                            new Integer(10000),
                            new Integer(1)
                    )
            );

            final JPanel quotaPanel = new JPanel();
            quotaPanel.setLayout(new GridBagLayout());
          
            // The width comes from the page's current size, which is zero before the page has been
            // laid out; the height is fixed at 125.
            quotaPanel.setMinimumSize(new Dimension((int) this.getSize().getWidth(), 125));
            quotaPanel.setPreferredSize(new Dimension((int) this.getSize().getWidth(), 125));
            // Fixed insets (top 0, left 10, bottom 5, right 10) replace the border's computed
            // ones, so the inner spacing does not depend on the title font.
            TitledBorder quotaBorder = new TitledBorder(quotaLabel.getText()) {
                @Override
                public Insets getBorderInsets(Component c) {
                    return new Insets(0, 10, 5, 10);
                }
            };
            quotaPanel.setBorder(quotaBorder);

            // The group keeps exactly one of the two quota modes selected.
            ButtonGroup buttonGroup = new ButtonGroup();
            vmsQuotaButton = new JRadioButton(FeatureStringBank.NumberofVMs.getI18n());
            memCPUQuotaButton = new JRadioButton(FeatureStringBank.MemoryandCPU.getI18n());

            buttonGroup.add(vmsQuotaButton);
            buttonGroup.add(memCPUQuotaButton);

            // Starts in VM-count mode: count spinner enabled, memory and CPU spinners disabled.
            // The memory and CPU spinners must already exist, because enableQuotaInputs touches
            // all three.
            vmsQuotaButton.setSelected(true);
            enableQuotaInputs(vmsQuotaButton.isSelected());

            LayoutUtils.addRow(quotaPanel, new JComponent[]{vmsQuotaButton}, 10, true);
            LayoutUtils.addRow(quotaPanel, new JComponent[]{numberOfAllowedVMsSpinner, quotaPerUserLabel}, 20, true, 2);
            LayoutUtils.addRow(quotaPanel, new JComponent[]{memCPUQuotaButton}, 10, true);
            LayoutUtils.addRow(
                    quotaPanel,
                    new JComponent[]{
                            memoryQuotaSpinner,
                            new JLabel(DialogStringBank.MemoryRange.getI18n()),
                            cpuQuotaSpinner,
                            new JLabel(DialogStringBank.CPURANGE.getI18n())
                    },
                    20, true, 2
            );
            LayoutUtils.addRow(this, new JComponent[]{quotaPanel}, 20, true);
            // The flag is decided by which button fired: the VM-count button gives true, the
            // memory/CPU button gives false. isSelected only counts for any other source.
            class SelectionListener implements ActionListener {

                @Override
                public void actionPerformed(ActionEvent e) {
                    JRadioButton button = (JRadioButton) e.getSource();
                    boolean enable = button.isSelected();
                    if(button.equals(vmsQuotaButton)) {
                        enable = true;
                    } else if(button.equals(memCPUQuotaButton)) {
                        enable = false;
                    }
                    enableQuotaInputs(enable);
                }

            }
            // Each button gets its own listener instance; they behave the same because the source
            // decides the result.
            vmsQuotaButton.addActionListener(new SelectionListener());
            memCPUQuotaButton.addActionListener(new SelectionListener());
        }
    }
    
    /**
     * One flag sets opposite states: true enables the count spinner and disables memory and CPU,
     * false does the reverse. All three spinners must be non-null.
     */
    private void enableQuotaInputs(boolean enable) {
        numberOfAllowedVMsSpinner.setEnabled(enable);
        cpuQuotaSpinner.setEnabled(!enable);
        memoryQuotaSpinner.setEnabled(!enable);
    }

    /**
     * Spinner on the left, label on the right, and a two-space label in the centre as a fixed gap.
     */
    private JPanel buildSpinnerPanel(JComponent spinner, JComponent label) {
        final JPanel spinnerPanel = new JPanel(new BorderLayout());
        spinnerPanel.add(spinner, BorderLayout.WEST);
        spinnerPanel.add(new JLabel("  "), BorderLayout.CENTER);
        spinnerPanel.add(label, BorderLayout.EAST);
        return spinnerPanel;
    }

    /**
     * Adds one full GridBag row: a label anchored west, then the component stretched horizontally
     * with weight 1. An empty filler with REMAINDER closes the row, so the next add starts a new
     * line. The panel must use GridBagLayout.
     */
    public static final void addLabelTextField(JPanel panel, JComponent label, JComponent textBoxComponent) {
        mtc();
        GridBagConstraints labelConstraints = new GridBagConstraints();
        labelConstraints.anchor = GridBagConstraints.WEST;
        labelConstraints.insets = new Insets(6, 10, 6, 10);

        GridBagConstraints textFieldConstraints = new GridBagConstraints();
        textFieldConstraints.weightx = 1.0;
        textFieldConstraints.fill = GridBagConstraints.HORIZONTAL;
        textFieldConstraints.insets = new Insets(6, 10, 6, 20);

        panel.add(label, labelConstraints);
        panel.add(textBoxComponent, textFieldConstraints);
        
        GridBagConstraints nameFieldConstraints = new GridBagConstraints();
        nameFieldConstraints.gridwidth = GridBagConstraints.REMAINDER;
        nameFieldConstraints.weightx = 1.0;
        nameFieldConstraints.fill = GridBagConstraints.HORIZONTAL;
        nameFieldConstraints.insets = new Insets(6, 10, 6, 20);

        // The filler shares spare width with the component because both have weightx 1.0.
        panel.add(new JLabel(), nameFieldConstraints);
    }

    /**
     * Lays out label, combo box and button on one row. The combo box's right inset of 10 and the
     * button's left inset of 0 keep the two close together.
     */
    public static final void addLabelComboBoxAndButton(JPanel panel, JComponent label, JComponent textBoxComponent,JButton button) {
        mtc();
        GridBagConstraints labelConstraints = new GridBagConstraints();
        labelConstraints.anchor = GridBagConstraints.WEST;
        labelConstraints.insets = new Insets(6, 10, 6, 10);

        GridBagConstraints textFieldConstraints = new GridBagConstraints();
        textFieldConstraints.weightx = 1.0;
        textFieldConstraints.fill = GridBagConstraints.HORIZONTAL;
        textFieldConstraints.insets = new Insets(6, 10, 6, 10);

        panel.add(label, labelConstraints);
        
        GridBagConstraints nameFieldConstraints = new GridBagConstraints();
        nameFieldConstraints.weightx = 1.0;
        nameFieldConstraints.fill = GridBagConstraints.HORIZONTAL;
        nameFieldConstraints.insets = new Insets(6, 0, 6, 10);

        
        panel.add(textBoxComponent, textFieldConstraints);
        panel.add(button, nameFieldConstraints);
        // GridBagLayout stores a copy of the constraints at add time. Setting REMAINDER after the
        // button is added therefore affects only the filler, which ends the row.
        nameFieldConstraints.gridwidth = GridBagConstraints.REMAINDER;
        panel.add(new JLabel(), nameFieldConstraints);        
       
    }

    /**
     * Builds the page only on the first call; later calls see the existing data center combo box
     * and return at once.
     */
    protected void dataCenterPageAction() {
        mtc();

        getPolicyType(getController());

        if (dataCenterComboBox != null) {
            return;
        }

        this.setLayout(new GridBagLayout());

        createPageTitle(FeatureStringBank.PageTitleDataCenter.getI18n());
        GridbagHelper.addGapBetweenRows(this);
        dataCenterComboBox = new JComboBox();
       // Selection changes mark the next page for reload only after this page has been activated.
       // Changes made during the first fill therefore don't force a reload.
       dataCenterComboBox.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent e) {
                final VMProvisioningWizardController controller = (VMProvisioningWizardController) getWizardController();
                if(controller.dataCenterPage.isActivatedAlreadyCalled()){
                    setNextReload();
                }
            }
        });
        clientsComboBox = new JComboBox();
        // Each client change rebuilds the data center list for that client from the stored
        // response, updates the warning, reselects a data center, enables or disables the wizard
        // button, and refreshes backup sets.
        clientsComboBox.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent e) {
                final VMProvisioningWizardController controller = (VMProvisioningWizardController) getWizardController();
                if(controller.dataCenterPage.isActivatedAlreadyCalled()){
                    setNextReload();
                }
                if(dataCenterResp != null) {
                    // The current choice must be captured before removeAllItems clears the
                    // selection.
                    if(dataCenterComboBox != null && dataCenterComboBox.getSelectedIndex() >= 0) {
                        oldSelectedDataCenter = (String) dataCenterComboBox.getSelectedItem();
                    }
                    dataCenterComboBox.removeAllItems();
                    String currentClient = (String) clientsComboBox.getSelectedItem();
                    // The case-insensitive set only removes duplicates; items keep response order.
                    // Example: "DC1" then "dc1" for the same client adds only "DC1".
                    Set<String> datacentermap = new TreeSet<String>(String.CASE_INSENSITIVE_ORDER); 
                    for (Iterator<DataCenterEntity> iter = ((List<DataCenterEntity>) (List) dataCenterResp.getDataCenterList()).iterator(); iter.hasNext();) {
                        DataCenterEntity entity = iter.next();
                        // Client names match ignoring case; entities with an empty data center
                        // name are skipped.
                        if(entity.getInstanceEntity().getClientName().equalsIgnoreCase(currentClient)) {
                            if(!datacentermap.contains(entity.getDataCenterName())) {
                                if(!entity.getDataCenterName().isEmpty()) {
                                    dataCenterComboBox.addItem(entity.getDataCenterName());
                                    datacentermap.add(entity.getDataCenterName());
                                }
                            }
                        }
                    }
                    // The dialog must already be assigned. The warning appears when the client has
                    // no data centers, no vCenter map was set, or the map has no entry for this
                    // client.
                    if(datacentermap.isEmpty() || null == dialog.getvCenter() ||
                            null == dialog.getvCenter(currentClient)) {
                        updateWarningLabel.setText(getWarningMessage());
                    } else {
                        updateWarningLabel.setText("");
                    }
                    
                    int dataCenterCount = dataCenterComboBox.getItemCount();
                    boolean isMatching = false;
                    // Example: "DC-A" was selected and the new client has ["DC-B", "DC-A"], so
                    // index 1 is chosen. With no match, index 0 is chosen; with an empty list,
                    // nothing is selected.
                    if(!oldSelectedDataCenter.equals("")) {
                        for(int i=0;i<dataCenterCount;i++) {
                            String item = (String) dataCenterComboBox.getItemAt(i);
                            if(item.equals(oldSelectedDataCenter)) {
                                dataCenterComboBox.setSelectedIndex(i);
                                isMatching = true;
                                break;
                            }
                        }
                    }
                    if(!isMatching) {
                        if(dataCenterCount > 0) {
                            dataCenterComboBox.setSelectedIndex(0);
                        }
                    }
                    // The wizard button at index 2 is enabled only while the selected client has
                    // at least one data center.
                    wizard.setEnableButton(2, !datacentermap.isEmpty());
                    // Backup sets are reloaded for the new selection only when that combo box has
                    // been created.
                    if(backupSetCombobox != null) {
                        populateBackupSets();
                    }
                }
            }
        });
        
        // The request identifies the user by GUID and console user name.
        final GetDataCenterListReq getDataCenterReq = new GetDataCenterListReq();
        final UserEntity user = new UserEntity();
        user.setUserGUID(RuntimeContext.getUserGuid());
        user.setUserName(CX.ConsoleParams.userName);
        getDataCenterReq.setUser(user);

        // The policy name is taken from the name page. The type follows a fixed order: Amazon,
        // then Hyper-V controller gives MICROSOFT, Azure, live controller gives VMW_LIVEMOUNT,
        // Azure Resource Manager, Azure Stack, else VMWARE. Earlier checks win, so a live
        // controller whose policy type is AZURE still sends AZURE.
        final VMAllocationPolicyEntity policyType1 = new VMAllocationPolicyEntity();
        policyType1.setVmAllocPolicyName(getController().namePage.policyName.getText());
        if(getPolicyType(this.getController()) == VMAllocationPolicyType.AMAZON) {
            policyType1.setPolicyType(VMAllocationPolicyType.AMAZON);
        } else if(this.getController() instanceof VMHyperVProvisioningWizardController) {
            policyType1.setPolicyType(VMAllocationPolicyType.MICROSOFT);
        } else if(getPolicyType(this.getController()) == VMAllocationPolicyType.AZURE) {
            policyType1.setPolicyType(VMAllocationPolicyType.AZURE);
        } else if(this.getController() instanceof VMProvisioningLiveWizardController) {
            policyType1.setPolicyType(VMAllocationPolicyType.VMW_LIVEMOUNT);
        } else if(getPolicyType(this.getController()) == VMAllocationPolicyType.AZURE_RESOURCE_MANAGER) {
            policyType1.setPolicyType(VMAllocationPolicyType.AZURE_RESOURCE_MANAGER);
        } else if(getPolicyType(this.getController()) == VMAllocationPolicyType.AZURE_STACK) {
            policyType1.setPolicyType(VMAllocationPolicyType.AZURE_STACK);
        } else {
            policyType1.setPolicyType(VMAllocationPolicyType.VMWARE);
        }
        getDataCenterReq.setPolicyType(policyType1);

        // On a null or unexpected response the combo boxes stay empty and the wizard button keeps
        // its current state.
        Object response = XMLServerObject.getInstance(context).sendRequestAndHandleError(getDataCenterReq, BaseFrame.instance(), null);
        if (response != null && response instanceof GetDataCenterListResp) {
            this.dataCenterResp = (GetDataCenterListResp) response;
            // Maps client name to vCenter name; a later entity for the same exact client name
            // overwrites the earlier one. Keys are case-sensitive, unlike the case-insensitive
            // client set beside it.
            HashMap<String, String> vCenterVsClient = new HashMap<String, String>();
            Set<String> map = new TreeSet<String>(String.CASE_INSENSITIVE_ORDER);                               
            for (final DataCenterEntity e : (List<DataCenterEntity>) (List) this.dataCenterResp.getDataCenterList()) {
                map.add(e.getInstanceEntity().getClientName());
                vCenterVsClient.put(e.getInstanceEntity().getClientName(), e.getVCenterName());
            }          
            // The dialog's vCenter map is replaced only when at least one entity came back.
            if(vCenterVsClient.size() > 0) {
                dialog.setvCenter(vCenterVsClient);
            }
            // Clients are added in case-insensitive sorted order, one per distinct name.
            for (String clientName : map) {
                clientsComboBox.addItem(clientName);   
            }

            // Selecting the first client drives the clients listener, which fills the data center
            // combo box for that client.
            if(map.size() > 0) {
                clientsComboBox.setSelectedIndex(0);
            }

            // The button at index 2 is enabled only when at least one client came back.
            wizard.setEnableButton(2, !map.isEmpty());
        }
        addLabelTextField(this, new JLabel(DialogStringBank.VIRTUALIZATION_CLIENT.getI18n()), clientsComboBox);
        JLabel label = new JLabel(DialogStringBank.DATACENTER.getI18n());
        label.setLabelFor(dataCenterComboBox);
        addLabelTextField(this, label, dataCenterComboBox);

        // Underlined HTML text makes the label look like a link; the mouse listener below provides
        // the click behaviour.
        final String dailySchedule = "<html><u>" + DialogStringBank.Refresh_Datacenter_Information.getI18n() + "</u></html>";

        discoverButton = new JLabel(dailySchedule);
        discoverButton.addMouseListener(new MouseListener() {
        public void mouseClicked(MouseEvent evt) {
            // Acts only while the link is enabled and a response is loaded. The first entity whose
            // vCenter and client both match the selected client (ignoring case) is used. The link
            // is disabled and relabelled, and one discovery request is sent with that entity's
            // instance id and this page.
            if(discoverButton.isEnabled() && dataCenterResp != null) {
                   // Refresh the first data center that belongs to the selected client and its vCenter
                   for(DataCenterEntity dcEntity: (List<DataCenterEntity>) (List) dataCenterResp.getDataCenterList()) {                   
                         if(dcEntity.getVCenterName().equalsIgnoreCase(dialog.getvCenter((String)clientsComboBox.getSelectedItem())) 
                                 && dcEntity.getInstanceEntity().getClientName().equalsIgnoreCase((String)clientsComboBox.getSelectedItem())) {
                             Utilities.disableComponent(discoverButton, true);
                             discoverButton.setText(DialogStringBank.RefreshingDCInfo.getI18n());
                             ApplicationNode.submitDiscoverVMTemplatesRequest(false, "", dcEntity.getInstanceEntity().getInstanceId(), context, VMProvisioningWizardPage.this, VSVendor.VMW, 1);
                             break;
                    }   
                } 
            }                
        }

        public void mousePressed(MouseEvent evt) {     
           
        }

        public void mouseReleased(MouseEvent evt) {

        }

        // The hand cursor is shown only while the link is enabled; leaving always restores the
        // default cursor.
        public void mouseEntered(MouseEvent evt) {
             if(discoverButton.isEnabled()) {
              setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
            }
        }

        public void mouseExited(MouseEvent evt) {
              setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }
    });
        
                
        // The warning label spans the full row, with a fixed height of 20, so the layout does not
        // jump when its text is empty.
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.weightx = 1.0;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        constraints.insets = new Insets(10, 10, 0, 10);
        updateWarningLabel.setPreferredSize(new Dimension(updateWarningLabel.getPreferredSize().width,20));
        
        add(updateWarningLabel, constraints);
        
        GridBagConstraints adhocJobConstraints = new GridBagConstraints();
        adhocJobConstraints.weightx = 1.0;
        adhocJobConstraints.fill = GridBagConstraints.HORIZONTAL;
        adhocJobConstraints.gridwidth = GridBagConstraints.REMAINDER;
        // The large left inset of 165 places the link further right than the label column.
        adhocJobConstraints.insets = new Insets(6, 165, 6, 10);

        this.add(discoverButton, adhocJobConstraints);
        GridbagHelper.addPanelStretched(this, new JPanel());

        // For an existing policy, the stored client is selected first, which refills the data
        // centers, and then the stored data center. Both matches ignore case.
        if (p != null) {           
            if(null != clientsComboBox && clientsComboBox.getItemCount() > 0) {
                for(int i=0;i<clientsComboBox.getItemCount();i++) {
                String data = clientsComboBox.getItemAt(i);
                if(data.equalsIgnoreCase(p.getDataCenter().getInstanceEntity().getClientName())) {
                    clientsComboBox.setSelectedItem(clientsComboBox.getItemAt(i));
                    break;
                }
                }
            }
            if(null != dataCenterComboBox && dataCenterComboBox.getItemCount() > 0) {
                for(int i=0;i<dataCenterComboBox.getItemCount();i++) {
                    String dc = (String) dataCenterComboBox.getItemAt(i);
                    if(dc.equalsIgnoreCase(p.getDataCenter().getDataCenterName())) {
                        dataCenterComboBox.setSelectedItem(dataCenterComboBox.getItemAt(i));
                        break;
                    }
                }
            }
           
            // The next page reloads if the vCenter, client or data center now shown differs from
            // the stored one. Example: the stored client is no longer listed, so the selection
            // stays on another client and the comparison fails.
            if(!p.getDataCenter().getVCenterName().equalsIgnoreCase(dialog.getvCenter((String)clientsComboBox.getSelectedItem()))
                    || !p.getDataCenter().getInstanceEntity().getClientName().equalsIgnoreCase((String)clientsComboBox.getSelectedItem())
                    || !p.getDataCenter().getDataCenterName().equalsIgnoreCase((String)dataCenterComboBox.getSelectedItem())) {
                this.setNextReload();
            }
        }
        
        // The advanced button and its panel are created only once. The "advanced" action command
        // sends clicks to this page's own actionPerformed.
        if(null == advancedFeaturesButton) {
			GridbagHelper.addGapBetweenRows(this);
			this.advancedFeaturesButton = new JButton(FeatureStringBank.advancedFeatures.getI18n());
			GridBagConstraints constraint = new GridBagConstraints();
			constraint.gridwidth = GridBagConstraints.REMAINDER;
			constraint.weightx = 1.0;
			constraint.anchor = 13;
			constraint.insets = new Insets(10, 5, 40, 20);
			add(advancedFeaturesButton, constraint);
			advancedFeaturesButton.setActionCommand("advanced");
			advancedFeaturesButton.addActionListener(this);
			advancedPanel= advancedFeaturesPanel();
		}
        
    }
}
