/*
 * Builds and reads back a Swing wizard page that configures a live mount or virtual lab operation
 * for a set of selected machines. initPage rebuilds the page from the selected rows. It takes
 * either a policy picked from a filtered combo box or a fixed lab template policy, and when a
 * saved VirtualApp is given, processData restores its boot groups, scripts and masquerade range
 * into table rows and bootingOrderMap. The table editors, itemStateChanged and focusLost adjust
 * that state while the user works. loadApp then groups machines by the priorities in
 * bootingOrderMap and writes them, with the group options and masquerade range, into the
 * VirtualApp. initPage must run before validateSelection, loadApp or the listeners, because they
 * read the spinners, checkboxes and table it creates.
 */
package telnerex.features.virtualapp.operation;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.CteStringBank;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.databrowse.DatabrowseStringBank;
import telnerex.features.FeatureStringBank;
import telnerex.features.virtualapp.AbstractOperationPanel;
import telnerex.features.virtualapp.VAppHelper;
import telnerex.features.virtualapp.VAppLibrary;
import telnerex.features.vmProvisioning.IPAddressSettingsHelper;
import telnerex.ida.IdaStringBank;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.Api.VirtualApp;
import telnerex.msgs.App.ScriptType;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.msgs.CvEntities.VMAllocationPolicyType;
import telnerex.msgs.CvEntities.VirtualMachineEntity;
import telnerex.msgs.Ida.InstanceTypeDetails;
import telnerex.msgs.Ida.NetworkCard;
import telnerex.msgs.Ida.VAppOperation;
import telnerex.msgs.Ida.VMAllocationPolicy;
import telnerex.msgs.Ida.VMIPRangeSettings;
import telnerex.msgs.ResponseFile.HardwareConfig;
import telnerex.msgs.ResponseFile.ResponseFileBean;
import telnerex.msgs.TMMsg.VMDependencyOrder;
import telnerex.msgs.TMMsg.VMGroup;
import telnerex.msgs.TMMsg.VMIPAddressOptions;
import telnerex.msgs.TMMsg.VMScript;
import telnerex.msgs.TMMsg.VSAVirtualLabOption;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import javax.swing.ComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SpinnerNumberModel;
import javax.swing.border.TitledBorder;
import javax.swing.table.JTableHeader;

/**
 * Acts as the boot panel for the boot-order table: each VMBootModel created in processData
 * receives this instance. It also listens to the policy combo and the power-on checkbox as an
 * ItemListener, and to the source IP field as a FocusListener.
 */
public class VAppLiveMountPanel extends AbstractOperationPanel implements VAppLibrary.IVBootPanel, ItemListener, FocusListener {
    private static final long serialVersionUID = 1L;
    /**
     * Holds only policies whose type equals policyType. Its selection drives virtualizationClient,
     * the masquerade ranges and the policy that loadApp stores. It stays empty for lab templates.
     */
    JComboBox<PolicyWrapper> policiesComboBox = new JComboBox<PolicyWrapper>();
    /**
     * Holds the MachineRow objects given to setSelectedMachines. The list is typed as Object
     * because it is handed to the table model, and processData and loadApp cast its elements back
     * to MachineRow.
     */
    List<Object> selectedVMs = new ArrayList<Object>();
    List<List<VAppLibrary.VMBootModel>> bootingOrder;
    /**
     * Maps each row's boot model to its 1-based priority, in the order of selectedVMs. loadApp
     * builds the boot groups from these values rather than from the table rows.
     */
    LinkedHashMap<VAppLibrary.VMBootModel, Integer> bootingOrderMap;
    private NTable bootOrderTable;
    private VAppLibrary.BootOrderModel bootOrderModel;
    ClientEntity clientEntity = null;
    GenericEntity genericEntity = null;
    /**
     * Set by initVClient to the instance entity of the selected policy's data center. Until a
     * policy is chosen it is an empty entity.
     */
    InstanceEntity virtualizationClient = new InstanceEntity();
    /**
     * Starts as VMW_LIVEMOUNT. setupPolicyInfo recomputes it from the vendor of the first row, and
     * a lab template replaces it with the template's own type.
     */
    VMAllocationPolicyType policyType = VMAllocationPolicyType.VMW_LIVEMOUNT;
    private JCheckBox proceedOnFailureCB;
    private JCheckBox shouldPowerOn;
    /**
     * Chooses the lab or live mount labels, the VMW policy type in getPolicyType, whether the
     * masquerading panel can appear, and whether loadApp stores a network card or marks the app as
     * a lab.
     */
    boolean virtualLab = false;
    /**
     * True only after initPage receives a fixed policy. In that case the page hides the policy
     * combo, shows an instance type column, and skips copy precedence, masquerading and the policy
     * validation.
     */
    private boolean isLabTemplate = false;
    /**
     * The previously saved app whose config processData restores. It is null when a new app is
     * being configured.
     */
    VirtualApp savedApp;
    VSVendor vendor = VSVendor.VMW;
    private JSpinner delay1Spinner;
    private JSpinner copyPrecedenceSpinner;
    List<String> validationCache;
    boolean hasPhysicalMachines = false;

    VMAllocationPolicy selectedPolicy;

    public HashSet<String> selectedRows = new HashSet<String>();
    /**
     * Instance type names, filled only for Amazon lab templates. processData gives every row the
     * first name as its default.
     */
    List<String> instanceTypes = new ArrayList<String>();
    JPanel bootOptionsPanel;
    private JLabel sourceIPLabel, masqueradeIPLabel;
    private JTextField sourceIPAddressRange;
    private JComboBox masqueradeIPAddressRange;
    private JCheckBox enableIPMasquerading;
    private IPAddressSettingsHelper ipSettingsHelper = new IPAddressSettingsHelper();
    private TogglePanel masqueradingTogglePanel = null;
    /**
     * Set to true by processIPAddressSettings when the policy carries IP range settings, and back
     * to false when it does not.
     */
    boolean isIPSettingsEnabled = false;
    /**
     * Set only when the masquerading panel is actually built. itemStateChanged refreshes the
     * masquerade ranges only in that case.
     */
    boolean isMasqueradingComponentsInitialized = false;
    /**
     * Keyed by the range string shown in masqueradeIPAddressRange. loadApp looks up the selected
     * combo item here to fill the destination network, subnet and gateway.
     */
    HashMap<String, VMIPRangeSettings> vmMasqueradingSettings = new HashMap<String, VMIPRangeSettings>();
    /**
     * Keyed by network name, which updateSelectedIPRange takes from the AlternateDNS field of the
     * options.
     */
    LinkedHashMap<String, VMIPAddressOptions> selectedNetworkMap = new LinkedHashMap<String, VMIPAddressOptions>();
    VMIPRangeSettings selectedIPRange = null;
    /**
     * The saved masquerade source and destination IPs. processData reads them from the saved
     * config and processIPAddressSettings puts them back into the controls.
     */
    private String masqueradeSourceIP = "";
    private String masqueradeDestinationIP = "";

    /**
     * Stores the context for the helper calls and the settings cell editor. It builds no
     * components; initPage does that.
     */
    public VAppLiveMountPanel(VAppOperation opType, IContext context, boolean useVirtualLab) {
        super(opType);
        this.context = context;
        virtualLab = useVirtualLab;
    }

    @Override
    public boolean initPage(List<VAppLibrary.MachineRow> rows, VirtualApp app, VMAllocationPolicy vmPolicy) {
        removeAll();
        savedApp = app;
        setLayout(new GridBagLayout());
        // The rows must be copied in before processData runs, because each selected machine
        // becomes one table row.
        setSelectedMachines(rows);
        String text = FeatureStringBank.VappLMConfig.getI18n();
        if (virtualLab) {
            text = FeatureStringBank.VappVLabConfig.getI18n();
        }
        JLabel header = new JLabel(text);
        addTitle(this, header);
        GridbagHelper.addGapBetweenRows(this);

        // A non-null policy means a fixed lab template. The operation switches to VirtualLab and
        // the combo box is never filled.
        if (vmPolicy != null) {
            isLabTemplate = true;
            setOpType(VAppOperation.VirtualLab);
            selectedPolicy = vmPolicy;
            initVClient(selectedPolicy);

            //Get Instance Type model and populate list to be used in table model
            if (selectedPolicy.getEntity().getPolicyType() == VMAllocationPolicyType.AMAZON) {
                // Amazon templates need instance type names so that the table's instance type
                // column has choices and processData has a default for each row.
                List<InstanceTypeDetails> amz = VAppHelper.getInstanceTypes(context, selectedPolicy);
                amz.forEach(type -> instanceTypes.add(type.getInstanceType().getVmInstanceTypeName()));

            }
            // For templates the policy type comes from the template itself instead of from the
            // machines' vendor.
            policyType = selectedPolicy.getEntity().getPolicyType();
        }

        if (!isLabTemplate) {
            //Set Policy Types
            setupPolicyInfo(rows);

            String labelText;
            if (virtualLab) {
                labelText = FeatureStringBank.VirtualLabPolicy.getI18n();
            } else {
                labelText = FeatureStringBank.LiveMountPolicy.getI18n();
            }
            JLabel policyLabel = new JLabel(labelText);
            // The combo is a field that survives removeAll, so a repeated initPage call has to
            // empty it before refilling.
            if (policiesComboBox.getItemCount() > 0) {
                policiesComboBox.removeAllItems();
            }

            List<VMAllocationPolicy> list = VAppHelper.getVMAllocationPolicy(0, hasPhysicalMachines).getPolicy();
            for (VMAllocationPolicy p : list) {
                if (p.getEntity().getPolicyType() == policyType) {
                    policiesComboBox.addItem(new PolicyWrapper(p));
                }
            }

            // The first policy is taken only for a new app. For a saved app, processData later
            // selects the saved policy by name.
            if ((policiesComboBox.getItemCount() > 0) && (savedApp == null)) {
                selectedPolicy = getSelectedPolicy().getPolicy();
                initVClient(selectedPolicy);
            }

            // Returning here skips processData and the table, so the caller gets false and the
            // page stays incomplete.
            if (policiesComboBox.getItemCount() < 1) {
                return false;
            }
            LayoutUtils.addRow(this, policyLabel, policiesComboBox);
            // The listener is registered only after the combo is filled, so filling it on the
            // first call does not reach itemStateChanged.
            policiesComboBox.addItemListener(this);
        }

        bootOptionsPanel = new JPanel(new GridBagLayout());
        bootOptionsPanel.setBorder(new TitledBorder(""));

        //Initialize Spinners
        delay1Spinner = new JSpinner(new SpinnerNumberModel(new Integer(2), new Integer(0), new Integer(60), new Integer(1)));
        copyPrecedenceSpinner = new JSpinner(new SpinnerNumberModel(new Integer(0), new Integer(0), new Integer(10), new Integer(1)));

        //Initialize Table Headers
        String[] headerNames = {IdasStringBank.Virtual_machine.getI18n(), IdasStringBank.Priority.getI18n(), ""};
        if (isLabTemplate) {
            headerNames[headerNames.length - 1] = IdasStringBank.Instance_Type.getI18n();
            headerNames = VAppHelper.concatenate(headerNames, new String[]{IdasStringBank.Settings.getI18n()});
            // Both variants start ticked, so by default a failure in one priority group does not
            // stop the following groups.
            proceedOnFailureCB = new JCheckBox(FeatureStringBank.CONTINUE_ON_PRIORITY_FAILURE.getI18n(), true);
        } else {
            headerNames[headerNames.length - 1] = IdasStringBank.Settings.getI18n();
            proceedOnFailureCB = new JCheckBox(IdasStringBank.PROCEED_ON_PRIORITY_FAILURE.getI18n(), true);
        }

        //Initialize Boot Order Table model
        bootOrderModel = new VAppLibrary.BootOrderModel(selectedVMs, headerNames, instanceTypes);
        processData();
        initTable();
        bootOrderModel.fireTableDataChanged();

        //Add Components to layout
        shouldPowerOn = new JCheckBox(FeatureStringBank.POWER_ON_VM.getI18n());
        // Power-on starts ticked. Its listener is added at the end of initPage so that this
        // initial setSelected does not run itemStateChanged.
        shouldPowerOn.setSelected(true);
        new JPanel();
        LayoutUtils.addRow(this, shouldPowerOn);
        LayoutUtils.addRow(this, bootOrderTable);



        //Init and add 1-1 IP Masquerading Components
        sourceIPLabel = new JLabel(IdasStringBank.Source_IP_Range.getI18n());
        masqueradeIPLabel = new JLabel(IdasStringBank.Masquerade_IP_Range.getI18n());
        sourceIPAddressRange = new JTextField();
        // On focus loss, focusLost normalizes a valid source address into a range.
        sourceIPAddressRange.addFocusListener(this);
        sourceIPAddressRange.setPreferredSize(new Dimension(100, 20));
        masqueradeIPAddressRange = new JComboBox();
        enableIPMasquerading = new JCheckBox(IdasStringBank.Enable_IP_Masquerading.getI18n(), false);

        // The masquerading panel appears only for a non-template virtual lab, and only when
        // masquerading is enabled globally.
        if (!isLabTemplate && virtualLab) {
            if(Utilities.isIPMasqueradingEnabled()) {
                isMasqueradingComponentsInitialized = true;
                //Enable option if configured
                JPanel masqueradingPanel = addIPMasqueradingPanel();
                LayoutUtils.addRow(bootOptionsPanel, masqueradingPanel, false);
            }
        }

        //Add Boot Options if VMs are selected
        if (!selectedVMs.isEmpty()) {
            LayoutUtils.addRow(bootOptionsPanel, proceedOnFailureCB, false);
            // Passing null for the right column leaves only the delay row with its minutes label.
            addComponentsInTwoColumns(bootOptionsPanel, new JLabel(IdasStringBank.PRIORITY_INTERVAL.getI18n()), delay1Spinner, null, null);

            // Copy precedence is offered only outside lab templates, but loadApp writes the
            // spinner value for every machine either way.
            if (!isLabTemplate) {
                JPanel copyPrecedencePanel = new JPanel(new GridBagLayout());
                LayoutUtils.addRow(copyPrecedencePanel, new JComponent[]{new JLabel(StringBank.COPY_PRECEDENCE_1.getI18n()), copyPrecedenceSpinner}, 20, false);
                LayoutUtils.addRow(bootOptionsPanel, new JComponent[]{copyPrecedencePanel}, 0, false);
                LayoutUtils.addRow(bootOptionsPanel, new JComponent[]{new JLabel(IdaStringBank.copy_precedence_notes.getI18n())}, true);
            }

            LayoutUtils.addRow(this, bootOptionsPanel);
        }

        // The ranges are loaded after the components exist. If processData found a saved source
        // IP, processIPAddressSettings pre-ticks masquerading and restores the saved range.
        if(!isLabTemplate) {
            if (getSelectedPolicy() != null) {
                if (Utilities.isIPMasqueradingEnabled()) {
                    processIPAddressSettings(getSelectedPolicy().getPolicy());
                }
            }
        }

        // Added last so that none of the setup above triggers the power-on handling.
        shouldPowerOn.addItemListener(this);
        return true;
    }

    @Override
    public void useVirtualLab(boolean usevirtualLab) {
        virtualLab = usevirtualLab;
    }

    @Override
    public void setHasPhysical(boolean has) {
        this.hasPhysicalMachines = has;
    }

    public boolean isIPSettingsEnabled() {
        return isIPSettingsEnabled;
    }

    /**
     * Combo box item for a policy. toString supplies both the shown name and the name processData
     * uses to find the saved policy. createLab copies virtualLab at the moment the wrapper is
     * constructed.
     */
    public class PolicyWrapper {
        private VMAllocationPolicy policy;
        private boolean createLab = false;

        PolicyWrapper(VMAllocationPolicy policyToUse) {
            policy = policyToUse;
            if (virtualLab)
                this.createLab = true;
        }

        public VMAllocationPolicy getPolicy() {
            return policy;
        }

        public void setPolicy(VMAllocationPolicy policy) {
            this.policy = policy;
        }

        public boolean isCreateLab() {
            return createLab;
        }

        public void setCreateLab(boolean createLab) {
            this.createLab = createLab;
        }

        @Override
        public String toString() {
            return policy.getEntity().getVmAllocPolicyName();
        }

        /**
         * Both helpers read the client of the policy's data center instance, the same entity that
         * initVClient stores.
         */
        public String getVClientName() {
            return policy.getDataCenter().getInstanceEntity().getClientName();
        }

        public int getVClientId() {
            return policy.getDataCenter().getInstanceEntity().getClientId();
        }
    }

    /**
     * Builds one VMBootModel per selected machine. Each row starts from defaults: group 0
     * (priority 1), the first instance type, and no scripts. When the saved app has groups, the
     * first matching saved entry overwrites these values. Saved group ids are 1-based while the
     * model uses 0-based ids, so a saved groupId of 3 gives vmGroupId 2 and a map value of 3
     * again.
     */
    private void processData() {
        List<VMGroup> dependencies = null;
        List<VAppLibrary.VMBootModel> rows = new ArrayList<VAppLibrary.VMBootModel>();
        VSAVirtualLabOption virtualLabConfig = null;
        if (savedApp != null) {
            virtualLabConfig = savedApp.getConfig();
            if (virtualLabConfig != null) {
                dependencies = virtualLabConfig.getVmGroups();
                // Keeps the saved masquerade range so that processIPAddressSettings can re-select
                // it once the policy's ranges are loaded.
                masqueradeSourceIP = virtualLabConfig.getVmIPMasqueradeRange().getSourceIP();
                masqueradeDestinationIP = virtualLabConfig.getVmIPMasqueradeRange().getDestinationIP();
            }
        }
        // Clearing the map means a repeated initPage call does not keep boot models from an
        // earlier set of rows.
        if (bootingOrderMap != null && !bootingOrderMap.isEmpty())
            bootingOrderMap.clear();
        for (Object vm : selectedVMs) {
            int vmGroupId = 0;
            boolean isExist = false;
            // An empty string is used when no instance types were loaded, which is the case
            // outside Amazon templates.
            String amazonInstanceId = instanceTypes != null && instanceTypes.size() > 0 ? instanceTypes.get(0) : "";
            String preScript = null;
            String postScript = null;
            ScriptType postScriptType = null;
            NetworkCard networkCard = null;
            List<telnerex.msgs.TMMsg.VMIPAddressOptions> vmIPConfigOptions = null;
            ClientEntity clientEntity = null;
            String postScriptContent = "";
            UserPassword userImpersonation = null;
            VAppLibrary.MachineRow node = (VAppLibrary.MachineRow) vm;
            boolean vmIsPhysical = false;
            // A row counts as physical when it is neither a VM nor a VM template. A matching saved
            // entry can override this.
            if (!node.isVirtualMachine() && !node.isVMTemplate()) {
                vmIsPhysical = true;
            }
            boolean enableOnlyBootDisk = false;
            HardwareConfig hwConfig = null;
            if (dependencies != null && !dependencies.isEmpty()) {
                // A lab takes the policy name from the lab config, while a live mount takes it
                // from the saved app's policy.
                String policyName = null;
                if (virtualLab) {
                    policyName = virtualLabConfig.getVmPolicy().getVmAllocPolicyName();
                } else {
                    policyName = savedApp.getPolicy().getEntity().getVmAllocPolicyName();
                }
                // Re-selects the saved policy in the combo and updates virtualizationClient. This
                // runs once per machine and lands on the same index each time.
                if ((policyName != null) && (!isLabTemplate)) {
                    ComboBoxModel list = policiesComboBox.getModel();
                    int listsize = list.getSize();
                    boolean policyNotFound = true;
                    VMAllocationPolicy policy = null;
                    for (int i = 0; i < listsize; i++) {
                        PolicyWrapper el = (PolicyWrapper) list.getElementAt(i);
                        if (el.toString().equals(policyName)) {
                            policiesComboBox.setSelectedIndex(i);
                            policy = el.getPolicy();
                            policyNotFound = false;
                            break;
                        }
                    }
                    // If no combo entry has the saved name, the current selection is kept, which
                    // is the first policy after initPage filled the combo.
                    if (policyNotFound) {
                        policy = ((PolicyWrapper) policiesComboBox.getSelectedItem()).getPolicy();
                    }
                    initVClient(policy);
                }
                for (VMGroup group : dependencies) {
                    for (VMDependencyOrder seq : group.getVmSequence()) {
                        // Physical entries are matched by VM name against the row's client name;
                        // all other entries are matched by GUID.
                        if (seq.getIsPhysical()) {
                            if (seq.getVmInfo().getVmName().equals(node.getClientName())) {
                                vmGroupId = group.getGroupId() - 1;
                                amazonInstanceId = seq.getVmInfo().getAmazonInstanceId();
                                postScript = seq.getPostScript().getScript();
                                vmIPConfigOptions = seq.getVmStaticIPAddressOptions();
                                List<NetworkCard> cards = seq.getNetworkCards();
                                // The group options and copy precedence are single controls shared
                                // by all rows, so the last machine that matched decides their
                                // values.
                                proceedOnFailureCB.setSelected(group.getContinueOnFailure());
                                delay1Spinner.setValue(group.getDelay());
                                copyPrecedenceSpinner.setValue(seq.getCopyPrecedence());
                                postScriptType = seq.getPostScript().getType();
                                postScriptContent = seq.getPostScript().getScriptContent();
                                // Physical, boot-disk and hardware values are restored only when
                                // getIsPhysical(false) returns non-null.
                                if (seq.getIsPhysical(false) != null) {
                                    vmIsPhysical = seq.getIsPhysical();
                                    enableOnlyBootDisk = seq.getEnableOnlyBootDisk();
                                    if (seq.getHwconfig(false) != null) {
                                        hwConfig = seq.getHwconfig();
                                    }
                                }
                                // Only the first saved network card is carried into the row's
                                // options.
                                if (cards != null && !cards.isEmpty())
                                    networkCard = cards.get(0);
                                // The client and impersonation account are kept only when a
                                // post-script path exists and the page is not a lab template.
                                if (!postScript.isEmpty() && !isLabTemplate) {
                                    clientEntity = seq.getPostScript().getClientDetails();
                                    userImpersonation = seq.getPostScript().getUserImpersonation();
                                }
                                isExist = true;
                                break;
                            }
                        } else {
                            if (seq.getVmInfo().getVmGUID().equals(node.getVAppClientGuid())) {
                                vmGroupId = group.getGroupId() - 1;
                                amazonInstanceId = seq.getVmInfo().getAmazonInstanceId();
                                postScript = seq.getPostScript().getScript();
                                vmIPConfigOptions = seq.getVmStaticIPAddressOptions();
                                List<NetworkCard> cards = seq.getNetworkCards();
                                proceedOnFailureCB.setSelected(group.getContinueOnFailure());
                                delay1Spinner.setValue(group.getDelay());
                                copyPrecedenceSpinner.setValue(seq.getCopyPrecedence());
                                postScriptType = seq.getPostScript().getType();
                                postScriptContent = seq.getPostScript().getScriptContent();
                                if (seq.getIsPhysical(false) != null) {
                                    vmIsPhysical = seq.getIsPhysical();
                                    enableOnlyBootDisk = seq.getEnableOnlyBootDisk();
                                    if (seq.getHwconfig(false) != null) {
                                        hwConfig = seq.getHwconfig();
                                    }
                                }
                                if (cards != null && !cards.isEmpty())
                                    networkCard = cards.get(0);
                                if (!postScript.isEmpty() && !isLabTemplate) {
                                    clientEntity = seq.getPostScript().getClientDetails();
                                    userImpersonation = seq.getPostScript().getUserImpersonation();
                                }
                                isExist = true;
                                break;
                            }
                        }
                    }
                    // The search stops at the first matching entry across all groups.
                    if (isExist)
                        break;
                }
            }
            VAppLibrary.VMConfigureOptions configOptions = null;
            // preScript is never set in this loop, so restored rows start without a pre-script.
            VAppLibrary.LMConfigOptions lmConfigObject = new LMConfigObject(preScript, postScript, vmIPConfigOptions, clientEntity, userImpersonation, networkCard, postScriptType, postScriptContent, vmIsPhysical, hwConfig, enableOnlyBootDisk);
            configOptions = new VAppLibrary.VMConfigureOptions(vm, lmConfigObject);
            // The boot model receives this panel, which connects the table editors back to the
            // panel's state.
            VAppLibrary.VMBootModel bootModel = new VAppLibrary.VMBootModel(vm, null, vmGroupId, configOptions, this, amazonInstanceId);
            rows.add(bootModel);
            if (bootingOrderMap == null) {
                bootingOrderMap = new LinkedHashMap<VAppLibrary.VMBootModel, Integer>();
            }
            // Stores the 1-based priority. loadApp later groups machines by this value.
            bootingOrderMap.put(bootModel, vmGroupId + 1);
        }
        this.bootOrderModel.setData(rows);
    }

    /**
     * Plain holder that implements LMConfigOptions for one row, filled by processData from saved
     * data or defaults. getResponseFileBean always returns null.
     */
    class LMConfigObject implements VAppLibrary.LMConfigOptions {
        String preScriptFilePath, postScriptFilePath;
        List<VMIPAddressOptions> ipAddressOptions;
        ClientEntity clientEntity;
        UserPassword userImpersonation;
        NetworkCard card;
        ScriptType postScriptType;
        String postScriptContent;
        private HardwareConfig hwConfig = null;
        private Boolean enableOnlyBootDisk = null;
        private Boolean isPhysical = null;

        public LMConfigObject(String preScript,
                              String postScript,
                              List<telnerex.msgs.TMMsg.VMIPAddressOptions> vmIPConfigOptions,
                              ClientEntity clientEntity,
                              UserPassword userImpersonation,
                              NetworkCard networkCard,
                              ScriptType postScriptType,
                              String postScriptContent,
                              Boolean vmIsPhysical,
                              HardwareConfig hwConfig,
                              Boolean enableOnlyBootDisk) {
            this.preScriptFilePath = preScript;
            this.postScriptFilePath = postScript;
            this.ipAddressOptions = vmIPConfigOptions;
            this.clientEntity = clientEntity;
            this.userImpersonation = userImpersonation;
            this.card = networkCard;
            this.postScriptType = postScriptType;
            this.postScriptContent = postScriptContent;
            this.isPhysical = vmIsPhysical;
            this.hwConfig = hwConfig;
            this.enableOnlyBootDisk = enableOnlyBootDisk;
        }

        @Override
        public String getPreScriptFilePath() {
            return preScriptFilePath;
        }

        @Override
        public String getPostScriptFilePath() {
            return postScriptFilePath;
        }

        @Override
        public List<VMIPAddressOptions> getIPAddressOptions() {
            return ipAddressOptions;
        }

        @Override
        public ClientEntity getClientDetails() {
            return clientEntity;
        }

        @Override
        public UserPassword getAccountDetails() {
            return userImpersonation;
        }

        @Override
        public NetworkCard getNetworkCard() {
            return card;
        }

        @Override
        public ScriptType getPostScriptType() {
            return postScriptType;
        }

        @Override
        public String getPostScriptContent() {
            return postScriptContent;
        }

        @Override
        public Boolean getIsPhysical() {
            return isPhysical;
        }

        @Override
        public HardwareConfig getHwConfig() {
            return hwConfig;
        }

        @Override
        public ResponseFileBean getResponseFileBean() {
            return null;
        }

        @Override
        public Boolean getEnableOnlyBootDisk() {
            return enableOnlyBootDisk;
        }
    }

    /**
     * Looks up the column indices by header text; the instance type and settings indices depend on
     * isLabTemplate. It then fixes the column widths, disables resizing and reordering, and
     * installs the priority, instance type and configure-button editors. It must run after
     * bootOrderModel is created, because the table wraps that model.
     */
    private void initTable() {
        //Get Header Column column indices
        int vmColIndex = VAppLibrary.getBootModelColIndex(IdasStringBank.Virtual_machine.getI18n());
        int priorityColIndex = VAppLibrary.getBootModelColIndex(IdasStringBank.Priority.getI18n());
        int instanceTypeColIndex = VAppLibrary.getBootModelColIndex(IdasStringBank.Instance_Type.getI18n(), isLabTemplate);
        int settingsColIndex = VAppLibrary.getBootModelColIndex(IdasStringBank.Settings.getI18n(), isLabTemplate);

        bootOrderTable = new NTable(bootOrderModel);
        bootOrderTable.setMinimumSize(new Dimension(750, 150));
        bootOrderTable.getTable().setIntercellSpacing(new Dimension(5, 0));
        bootOrderTable.getTable().setDefaultRenderer(Object.class, new VAppLibrary.BootTableRenderer());
        bootOrderTable.getTable().setShowHorizontalLines(true);
        bootOrderTable.setHorizontalScrollEnabled(false);
        bootOrderTable.setSorting(false);

        if (isLabTemplate) {
            // Templates cap the instance type column at 150 and the settings column at 100.
            // Otherwise the caps are Priority 100 and Settings 200.
            bootOrderTable.getActualTable().getColumnModel().getColumn(instanceTypeColIndex).setPreferredWidth(150);
            bootOrderTable.getActualTable().getColumnModel().getColumn(instanceTypeColIndex).setMaxWidth(150);
            bootOrderTable.getActualTable().getColumnModel().getColumn(settingsColIndex).setPreferredWidth(100);
            bootOrderTable.getActualTable().getColumnModel().getColumn(settingsColIndex).setMaxWidth(100);
            bootOrderTable.getActualTable().getColumnModel().getColumn(instanceTypeColIndex).setResizable(true);
        } else {
            bootOrderTable.getActualTable().getColumnModel().getColumn(priorityColIndex).setPreferredWidth(100);
            bootOrderTable.getActualTable().getColumnModel().getColumn(priorityColIndex).setMaxWidth(100);
            bootOrderTable.getActualTable().getColumnModel().getColumn(settingsColIndex).setPreferredWidth(200);
            bootOrderTable.getActualTable().getColumnModel().getColumn(settingsColIndex).setMaxWidth(200);
        }

        bootOrderTable.setAllowCustomFilter(false);
        bootOrderTable.setActionBarVisible(false);
        bootOrderTable.setAutoFilter(false);
        bootOrderTable.setGroupingEnabled(false);
        bootOrderTable.setGroupingSupported(false);
        JTableHeader tableHeader = bootOrderTable.getActualTable().getTableHeader();
        tableHeader.setReorderingAllowed(false);
        bootOrderTable.getActualTable().getColumnModel().getColumn(vmColIndex).setResizable(false);
        bootOrderTable.getActualTable().getColumnModel().getColumn(priorityColIndex).setResizable(false);
        bootOrderTable.getActualTable().getColumnModel().getColumn(settingsColIndex).setResizable(false);
        // Priority edits go through VMGroupCellEditor. That is how a row moves to another boot
        // group.
        bootOrderTable.getActualTable().getColumnModel().getColumn(priorityColIndex).setCellEditor(new VAppLibrary.VMGroupCellEditor());
        bootOrderTable.getActualTable().setRowSelectionAllowed(true);
        bootOrderTable.getTable().setRowSelectionAllowed(true);
        bootOrderTable.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        bootOrderTable.setColumnSortable(vmColIndex, true);

        if(isLabTemplate) {
            bootOrderTable.getActualTable().getColumnModel().getColumn(instanceTypeColIndex).setCellEditor(new VAppLibrary.VMInstanceTypesCellEditor());
            bootOrderTable.setColumnSortable(instanceTypeColIndex, true);
        }

        // The settings column's button editor receives the context so it can open the per-machine
        // configuration.
        bootOrderTable.getActualTable().getColumnModel().getColumn(settingsColIndex).setCellEditor(new VAppLibrary.VMConfigureButtonCellEditor(context));

        bootOrderTable.getActualTable().addMouseListener(new VAppLibrary.MultiSelectListener(1));

        // The intercell spacing is set again here to 7 by 1, this time on getActualTable.
        Dimension d = new Dimension(7, 1);
        bootOrderTable.getActualTable().setIntercellSpacing(new Dimension(d));
    }

    @Override
    public List<String> validateSelection(List<VAppLibrary.MachineRow> rows) {
        List<String> errorList = new ArrayList<String>();
        setupPolicyInfo(rows);
        if(!isLabTemplate) {
            // VMW_LIVEMOUNT produces the live mount message; every other policy type produces the
            // virtual lab message.
            if (!VAppHelper.isVMAPolicyAvailable(policyType, hasPhysicalMachines)) {
                switch (policyType) {
                    case VMW_LIVEMOUNT:
                        errorList.add(DatabrowseStringBank.No_LiveMount_Policy_Error.getI18n());
                        break;
                    default:
                        if (hasPhysicalMachines) {
                            errorList.add(DatabrowseStringBank.No_VirtualLab_Policy_Error.getI18n());
                        } else {
                            errorList.add(DatabrowseStringBank.No_VirtualLab_Policy_Error.getI18n());
                        }
                        break;
                }
            }

            if (getSelectedPolicy() != null) {
                if (this.isPolicyHasIPAddressSettings(getSelectedPolicy().getPolicy())) {
                    if (this.enableIPMasquerading != null) {
                        if (this.enableIPMasquerading.isSelected()) {
                            // When masquerading is ticked, at most one message is added, from the
                            // first check that fails: empty source, invalid source, or source
                            // equal to the selected destination range.
                            if (this.sourceIPAddressRange.getText().length() == 0) {
                                errorList.add(IdasStringBank.Please_select_Source_IP.getI18n());
                            } else if (!ipSettingsHelper.isValidIPAddress(this.sourceIPAddressRange.getText(), true)) {
                                errorList.add(IdasStringBank.Source_IP_Is_Invalid.getI18n());
                            } else if (this.sourceIPAddressRange.getText().equals(this.masqueradeIPAddressRange.getSelectedItem().toString())) {
                                errorList.add(MessageFormat.format(IdasStringBank.Source_IP_And_Destination_IP_Cannot_Same.getI18n(), IdasStringBank.Address.getI18n()));
                            }
                        }
                    }
                }
            }
        }
        return errorList;
    }

    @Override
    public VirtualApp loadApp(VirtualApp app) {
        if (selectedVMs != null) {
            VSAVirtualLabOption options = new VSAVirtualLabOption();
            VMGroup group = null;
            // priority starts at 0, below the 1-based values processData stores, so the first
            // entry opens the first group.
            int priority = 0, rowNumber = 1;

            List<Entry<VAppLibrary.VMBootModel, Integer>> bootOrderEntryList = new LinkedList<Entry<VAppLibrary.VMBootModel, Integer>>(bootingOrderMap.entrySet());
            // Sorting the list based on values
            Collections.sort(bootOrderEntryList, new Comparator<Entry<VAppLibrary.VMBootModel, Integer>>() {
                public int compare(Map.Entry<VAppLibrary.VMBootModel, Integer> o1, Map.Entry<VAppLibrary.VMBootModel, Integer> o2) {
                    return ((Comparable<Integer>) o1.getValue()).compareTo(o2.getValue());
                }
            });

            // A non-template takes the policy from the combo. A template keeps its fixed policy
            // and stamps the app with the VirtualLab operation.
            if (!isLabTemplate) {
                selectedPolicy = getSelectedPolicy().getPolicy();
            }else {
                app.setOperationType(getOpType());
            }

            // Templates never carry a masquerade range.
            boolean isPolicyConfiguredWithIP = isLabTemplate?false:isPolicyHasIPAddressSettings(selectedPolicy);
            if(isPolicyConfiguredWithIP) {
                if (this.enableIPMasquerading != null) {
                    if (this.enableIPMasquerading.isSelected()) {
                        VMIPAddressOptions selectedIPAddressOptions = new VMIPAddressOptions();
                        selectedIPAddressOptions.setSourceIP(this.sourceIPAddressRange.getText());
                        // The network name is stored in the AlternateDNS field.
                        // updateSelectedIPRange reads it back from the same field.
                        selectedIPAddressOptions.setAlternateDNS(this.vmMasqueradingSettings.get(this.masqueradeIPAddressRange.getSelectedItem()).getNetworkName());
                        selectedIPAddressOptions.setDestinationIP(this.vmMasqueradingSettings.get(this.masqueradeIPAddressRange.getSelectedItem()).getIpAddressRange());
                        selectedIPAddressOptions.setDestinationSubnet(this.vmMasqueradingSettings.get(this.masqueradeIPAddressRange.getSelectedItem()).getSubnetMask());
                        selectedIPAddressOptions.setDestinationGateway(this.vmMasqueradingSettings.get(this.masqueradeIPAddressRange.getSelectedItem()).getDefaultGatewayIP());
                        options.setVmIPMasqueradeRange(selectedIPAddressOptions);
                    }
                }
            }

            for (Entry<VAppLibrary.VMBootModel, Integer> entry : bootOrderEntryList) {
                // A new group starts each time the sorted priority changes, and its group id is
                // that priority.
                if (priority != entry.getValue()) {
                    priority = entry.getValue();
                    rowNumber = 1;
                    group = new VMGroup();
                    // This is true only when the checkbox is both enabled and ticked. Unticking
                    // power-on disables the checkbox, so the groups are then saved with
                    // continueOnFailure false. Every group gets the same delay.
                    group.setContinueOnFailure(proceedOnFailureCB.isEnabled() && proceedOnFailureCB.isSelected());
                    group.setDelay((Integer) delay1Spinner.getValue());
                    group.setGroupId(entry.getValue());
                    options.getVmGroups().add(group);
                }
                VMDependencyOrder order = new VMDependencyOrder();
                VirtualMachineEntity vmentity = new VirtualMachineEntity();
                vmentity.setVmName(((VAppLibrary.MachineRow) entry.getKey().getNode()).getClientName());
                String guid = "";

                // AWS Lab booting requires instance Id instead of VM GUID
                if(isLabTemplate && selectedPolicy.getEntity().getPolicyType() == VMAllocationPolicyType.AMAZON) {
                    guid = ((VAppLibrary.MachineRow) entry.getKey().getNode()).getVappClient().getClient().getClientGUID();
                    vmentity.setAmazonInstanceId(entry.getKey().getInstanceId());
                } else {
                    guid = ((VAppLibrary.MachineRow) entry.getKey().getNode()).getVAppClientGuid();
                }


                vmentity.setVmGUID(guid);

                if(entry.getKey().getVMConfigureOptions() != null) {
                    if (entry.getKey().getVMConfigureOptions().getPreScriptFilePath() != null && !entry.getKey().getVMConfigureOptions().getPreScriptFilePath().isEmpty()) {
                        VMScript preScript = new VMScript();
                        preScript.setClientDetails(entry.getKey().getVMConfigureOptions().getClientDetails());
                        preScript.setScript(entry.getKey().getVMConfigureOptions().getPreScriptFilePath());
                        preScript.setUserImpersonation(entry.getKey().getVMConfigureOptions().getAccountDetails());
                        order.setPreScript(preScript);
                    }
                    // A post-script is written when either a path or inline content is present,
                    // and the content is copied only when it is non-empty.
                    if ((entry.getKey().getVMConfigureOptions().getPostScriptFilePath() != null && !entry.getKey().getVMConfigureOptions().getPostScriptFilePath().isEmpty())
                            || (entry.getKey().getVMConfigureOptions().getPostScriptContent() != null && !entry.getKey().getVMConfigureOptions().getPostScriptContent().isEmpty())) {
                        VMScript postScript = new VMScript();
                        postScript.setClientDetails(entry.getKey().getVMConfigureOptions().getClientDetails());
                        postScript.setScript(entry.getKey().getVMConfigureOptions().getPostScriptFilePath());
                        postScript.setUserImpersonation(entry.getKey().getVMConfigureOptions().getAccountDetails());
                        if (entry.getKey().getVMConfigureOptions().getPostScriptContent() != null && !entry.getKey().getVMConfigureOptions().getPostScriptContent().isEmpty()) {
                            postScript.setScriptContent(entry.getKey().getVMConfigureOptions().getPostScriptContent());
                        }
                        if(entry.getKey().getVMConfigureOptions().getPostScriptType() != null){
                            postScript.setType(entry.getKey().getVMConfigureOptions().getPostScriptType());
                        }
                        order.setPostScript(postScript);
                    }

                    NetworkCard networkCard = entry.getKey().getVMConfigureOptions().getNetworkCard();
                    // A network card is stored only for live mounts; virtual labs drop it.
                    if (networkCard != null && !virtualLab) {
                        List<NetworkCard> cards = new ArrayList<NetworkCard>();
                        cards.add(networkCard);
                        order.setNetworkCards(cards);
                    }

                    // Per-VM static IPs are written only when masquerading is off and the policy
                    // has IP settings. A masquerade range replaces them.
                    if(this.enableIPMasquerading == null || !this.enableIPMasquerading.isSelected()) {
                        if (isPolicyConfiguredWithIP) {
                            if (entry.getKey().getVMConfigureOptions().getIPAddressOptions() != null) {
                                if (entry.getKey().getVMConfigureOptions().getIPAddressOptions().size() > 0) {
                                    order.setVmStaticIPAddressOptions(entry.getKey().getVMConfigureOptions().getIPAddressOptions());
                                }
                            }
                        }
                    }

                    // The physical flag and boot-disk option are written only for physical
                    // machines; virtual machines leave them unset.
                    if ((entry.getKey().getVMConfigureOptions().getIsPhysical() != null)) {
                        if (entry.getKey().getVMConfigureOptions().getIsPhysical()) {
                            order.setIsPhysical(entry.getKey().getVMConfigureOptions().getIsPhysical());
                            order.setEnableOnlyBootDisk(entry.getKey().getVMConfigureOptions().getEnableOnlyBootDisk());
                        }
                    }
                }

                order.setVmInfo(vmentity);
                // Every machine gets the same copy precedence from the single spinner.
                order.setCopyPrecedence((Integer) copyPrecedenceSpinner.getValue());
                // rowNumber restarts at 1 in each group, so the preference order is the machine's
                // position within its group.
                order.setPrivateIpPreferenceOrder(rowNumber);
                group.getVmSequence().add(order);
                rowNumber++;
            }
            options.setPowerOnVirtualLabAfterRestore(shouldPowerOn.isSelected());
            // A plain live mount stores no policy in the options. A lab or template stores the
            // policy entity there and marks the app as a virtual lab.
            if (!virtualLab && !isLabTemplate) {
                app.setIsVirtualLab(false);
            } else {
                options.setVmPolicy(selectedPolicy.getEntity());
                app.setIsVirtualLab(true);
            }
            app.setPolicy(selectedPolicy);
            app.setConfig(options);
        }
        return app;
    }

    @Override
    public VAppOperation getOpType() {
        return opType;
    }

    /**
     * Returns null when the combo is empty, which is always the case for lab templates. Callers
     * check isLabTemplate or the item count first.
     */
    public PolicyWrapper getSelectedPolicy() {
        return (PolicyWrapper) policiesComboBox.getSelectedItem();
    }

    @Override
    public List<List<VAppLibrary.VMBootModel>> getbootingOrderList() {
        return bootingOrder;
    }

    @Override
    public Map<VAppLibrary.VMBootModel, Integer> getbootingOrderMap() {
        return bootingOrderMap;
    }

    @Override
    public NTable getbootOrderTable() {
        return bootOrderTable;
    }

    public ClientEntity getClientEntity() {
        return clientEntity;
    }

    public GenericEntity getGenericEntity() {
        return genericEntity;
    }

    public InstanceEntity getInstanceEntity() {
        return virtualizationClient;
    }

    @Override
    public VAppLibrary.BootOrderModel getbootOrderModel() {
        return bootOrderModel;
    }

    public void setOpType(VAppOperation type) {
        this.opType = type;
    }

    /**
     * The vendor comes from the first row only. An empty list keeps the previous vendor. For
     * example, VMW rows with virtualLab set give VMW_BACKUP_LABTEMPLATE.
     */
    public void setupPolicyInfo(List<VAppLibrary.MachineRow> rows) {
        if (!rows.isEmpty()) {
            vendor = (VSVendor) rows.get(0).getVendor();
        }
        this.policyType = getPolicyType(vendor);
    }

    /**
     * Vendors other than VMW and AMAZON keep the current policyType.
     */
    private VMAllocationPolicyType getPolicyType(VSVendor vendor) {
        switch (vendor) {
            case VMW:
                return virtualLab ? VMAllocationPolicyType.VMW_BACKUP_LABTEMPLATE : VMAllocationPolicyType.VMW_LIVEMOUNT;
            case AMAZON:
                return VMAllocationPolicyType.AMAZON;
            default:
                return policyType;
        }
    }

    /**
     * Wraps the enable checkbox in a TogglePanel. The source label and field are placed in grid
     * row 2 and the masquerade label and range combo in grid row 3.
     */
    private JPanel addIPMasqueradingPanel() {
        JPanel panel = new JPanel();
        GridBagConstraints gridc;
        int gap_left = 2;
        int gap_bottom = 6;


        this.masqueradingTogglePanel = new TogglePanel(enableIPMasquerading);
        masqueradingTogglePanel.setLayout(new GridBagLayout());


        GridBagConstraints masqueradingGBC = new GridBagConstraints();
        masqueradingGBC.gridy = 5;
        masqueradingGBC.gridwidth = 2;
        masqueradingGBC.fill = GridBagConstraints.HORIZONTAL;
        panel.add(masqueradingTogglePanel, masqueradingGBC);

        GridBagConstraints gbc1 = new GridBagConstraints();
        gbc1.anchor = GridBagConstraints.WEST;
        gbc1.gridy = 2;
        gbc1.weightx = 0.5;
        gbc1.insets = new Insets(gap_left, 20, gap_bottom, 10);
        this.masqueradingTogglePanel.add(this.sourceIPLabel, gbc1);

        gridc = new GridBagConstraints();
        gridc.gridy = 2;
        gridc.fill = GridBagConstraints.HORIZONTAL;
        gridc.insets = new Insets(gap_left, 20, gap_bottom, 5);
        gridc.ipadx = 5;
        this.masqueradingTogglePanel.add(this.sourceIPAddressRange, gridc);



        gbc1 = new GridBagConstraints();
        gbc1.anchor = GridBagConstraints.WEST;
        gbc1.gridy = 3;
        gbc1.weightx = 0.5;
        gbc1.insets = new Insets(gap_left, 20, gap_bottom, 10);
        this.masqueradingTogglePanel.add(this.masqueradeIPLabel, gbc1);

        gridc = new GridBagConstraints();
        gridc.gridy = 3;
        gridc.fill = GridBagConstraints.HORIZONTAL;
        gridc.insets = new Insets(gap_left, 20, gap_bottom, 5);
        gridc.ipadx = 5;
        this.masqueradingTogglePanel.add(this.masqueradeIPAddressRange, gridc);


        panel.add(masqueradingTogglePanel);

        return panel;
    }

    public boolean isMasqueradeEnabled() {
        return (this.enableIPMasquerading != null?(this.enableIPMasquerading.isSelected()):false);
    }

    /**
     * All three conditions must hold: an isolated network, a non-empty gateway template GUID, and
     * at least one IP range.
     */
    public boolean isPolicyHasIPAddressSettings(VMAllocationPolicy policy) {
        if (policy.getCreateIsolatedNetwork() && !policy.getGatewayTemplate().getVmGUID().equals("") && policy.getVmIPRangeSettings().size() > 0) {
            return true;
        }
        return false;
    }

    /**
     * For a policy with ranges, this refills the range combo and lookup map and enables the
     * checkbox. If a saved source IP exists, it restores the saved destination and source and
     * ticks the checkbox. It never unticks in this branch, so a ticked box stays ticked when
     * switching to another policy with ranges. A policy without ranges clears and disables
     * everything.
     */
    public void processIPAddressSettings(VMAllocationPolicy policy) {
        if (isPolicyHasIPAddressSettings(policy)) {
            List<String> ipRanges = new ArrayList<String>();
            List<VMIPRangeSettings> settings = policy.getVmIPRangeSettings();

            masqueradeIPAddressRange.removeAllItems();
            this.vmMasqueradingSettings.clear();

            for (VMIPRangeSettings ipRange : settings) {
                masqueradeIPAddressRange.addItem(ipRange.getIpAddressRange());
                this.vmMasqueradingSettings.put(ipRange.getIpAddressRange(), ipRange);
            }
            isIPSettingsEnabled = true;

            if (settings.size() > 0) {
                this.enableIPMasquerading.setEnabled(true);
                if(this.masqueradeSourceIP!=null && !this.masqueradeSourceIP.isEmpty()) {
                    if (this.masqueradeDestinationIP != null && !this.masqueradeDestinationIP.isEmpty()) {
                        this.masqueradeIPAddressRange.setSelectedItem(this.masqueradeDestinationIP);
                    }
                    this.sourceIPAddressRange.setText(this.masqueradeSourceIP);
                    this.enableIPMasquerading.setSelected(true);
                }
            }
        } else {
            masqueradeIPAddressRange.removeAllItems();
            this.vmMasqueradingSettings.clear();
            sourceIPAddressRange.setText("");
            enableIPMasquerading.setSelected(false);
            enableIPMasquerading.setEnabled(false);
            isIPSettingsEnabled = false;
        }
    }

    /**
     * The existing list is cleared and refilled, not replaced, because bootOrderModel holds a
     * reference to this same list.
     */
    public void setSelectedMachines(List<VAppLibrary.MachineRow> selectedMachines) {
        selectedVMs.clear();
        for (VAppLibrary.MachineRow row : selectedMachines) {
            selectedVMs.add(row);
        }
    }

    /**
     * With a null rightLabel the right panel stays empty, which leaves only the left label,
     * spinner and minutes label.
     */
    private void addComponentsInTwoColumns(JPanel panel, JLabel leftLabel, JComponent leftSpinner, JLabel rightLabel, JComponent rightSpinner) {
        JPanel priorityPanel = new JPanel(new GridBagLayout());
        LayoutUtils.addRow(priorityPanel, new JComponent[]{leftLabel, leftSpinner, new JLabel(CteStringBank._Minutes_.getI18n())}, 20, false);
        JPanel proceedPanel = new JPanel(new GridBagLayout());
        if (rightLabel != null) {
            LayoutUtils.addRow(proceedPanel, new JComponent[]{rightLabel, rightSpinner, new JLabel(CteStringBank._Minutes_.getI18n())}, 20, false);
        }
        LayoutUtils.addRow(panel, new JComponent[]{priorityPanel, new JLabel(), proceedPanel}, 0, true);
    }

    /**
     * A null policy leaves the previous client unchanged.
     */
    private void initVClient(VMAllocationPolicy policy) {
        if (policy != null)
            this.virtualizationClient = policy.getDataCenter().getInstanceEntity();
    }

    @Override
    public boolean getIsLabTemplate() {
        return isLabTemplate;
    }

    @Override
    public void itemStateChanged(ItemEvent e) {
        if (e.getSource() == policiesComboBox) {
            if (policiesComboBox.getItemCount() > 0) {
                VMAllocationPolicy policy = getSelectedPolicy().getPolicy();
                initVClient(policy);
                if(isMasqueradingComponentsInitialized) {
                    processIPAddressSettings(policy);

                    // Keeps masquerading disabled while power-on is unticked, even after switching
                    // to a policy with ranges.
                    if (!shouldPowerOn.isSelected()) {
                        this.enableIPMasquerading.setEnabled(false);
                    }
                }
            }
        } else if (e.getSource() == shouldPowerOn) {
            // Power-on enables or disables the table, delay, continue-on-failure and masquerade
            // controls together; the copy precedence spinner is not affected.
            boolean enable = shouldPowerOn.isSelected();
            if (bootOrderTable != null && bootOptionsPanel != null) {
                bootOptionsPanel.setEnabled(enable);
                bootOrderTable.getTable().setEnabled(enable);
                delay1Spinner.setEnabled(enable);
                proceedOnFailureCB.setEnabled(enable);
                enableIPMasquerading.setEnabled(enable);
            }
            // After re-enabling, masquerading is disabled again when the selected policy has no IP
            // settings, so ticking power-on cannot enable it for such a policy.
            if (!isLabTemplate) {
                if (policiesComboBox.getItemCount() > 0) {
                    if (!isPolicyHasIPAddressSettings(getSelectedPolicy().getPolicy())) {
                        if (enableIPMasquerading != null) {
                            enableIPMasquerading.setEnabled(false);
                        }
                    }
                }
            }
        }
    }

    /**
     * Converts the chosen options into range settings, taking the network name from AlternateDNS
     * to match loadApp. The result is stored under that network name and becomes the current
     * selected range.
     */
    public void updateSelectedIPRange(VMIPAddressOptions selectedIP) {
        VMIPRangeSettings ip = new VMIPRangeSettings();
        ip.setDefaultGatewayIP(selectedIP.getDestinationGateway());
        ip.setIpAddressRange(selectedIP.getDestinationIP());
        ip.setNetworkName(selectedIP.getAlternateDNS());
        ip.setSubnetMask(selectedIP.getDestinationSubnet());
        this.selectedIPRange = ip;
        this.selectedNetworkMap.put(ip.getNetworkName(), selectedIP);
    }

    public void removeSelectedIPRange(VMIPAddressOptions selectedIP) {
        // The two-argument remove deletes the entry only when the network name still maps to an
        // equal options object. selectedIPRange is cleared only once the map is empty; otherwise
        // it keeps the most recently added range.
        this.selectedNetworkMap.remove(selectedIP.getAlternateDNS(), selectedIP);
        if (this.selectedNetworkMap.size() == 0) {
            this.selectedIPRange = null;
        }
    }

    public VMIPRangeSettings getSelectedIPRange() {
        return this.selectedIPRange;
    }

    public HashMap<String, VMIPRangeSettings> getVMasqueradingSettings() {
        return this.vmMasqueradingSettings;
    }

    @Override
    public void focusGained(FocusEvent focusEvent) {

    }

    @Override
    public void focusLost(FocusEvent focusEvent) {
        // Only valid, non-empty text is normalized. Invalid text is left as typed, so
        // validateSelection reports it.
        if (focusEvent.getSource() == this.sourceIPAddressRange) {
            if (this.sourceIPAddressRange.getText().length() != 0) {
                if (ipSettingsHelper.isValidIPAddress(this.sourceIPAddressRange.getText(), true)) {
                    this.sourceIPAddressRange.setText(ipSettingsHelper.getValidIPRange(this.sourceIPAddressRange.getText()));
                }
            }
        }
    }

    @Override
    public String getSummary(VirtualApp app) {
        String summary = "";
        summary += VAppHelper.convertFieldToHTML(FeatureStringBank.VappType.getI18n(), app.getOperationType().name());

        String policyName = null;
        String policyTypeDisplayString = null;
        if (app.getIsVirtualLab()) {
            policyName = app.getConfig().getVmPolicy().getVmAllocPolicyName();
            policyTypeDisplayString = "Virtual Lab Policy";
        } else {
            policyName = app.getPolicy().getEntity().getVmAllocPolicyName();
            policyTypeDisplayString = "Live Mount Policy";
        }
        summary += VAppHelper.convertFieldToHTML(policyTypeDisplayString, policyName);

        return summary;
    }
}
