/*
 * A Swing panel that edits the disk-level part of a virtual machine restore and binds its controls
 * to the task's DiskLevelVMRestoreOption. Construction only stores the task, context and vendor
 * data; init() must then run, in this order, the conversion check, the subclient ESX lookup, the
 * advanced-tab setup and initPanel, which builds the VM option box and picks a layout by
 * destination vendor. Every layout shares the restore-in-place check box, the browse panels and
 * one VMInfoCacheHandler, and keeps them in step through property listeners on the bound option.
 * showVMConfigOptions switches the panel between whole-VM and disk-attach mode. updateCVTask
 * writes the controls back into the task, and validateUserInput checks them and asks the
 * confirmation questions.
 */
package telnerex.schedule.restore.vm;
import telnerex.bizdata.appgroup.IGroupContext;
import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.idas.IdasStringBank;
import telnerex.ida.idas.vmw.UserPasswordPanel;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.EVGui.ESXSubclientServerDetails;
import telnerex.msgs.EVGui.SubClientsESXListReq;
import telnerex.msgs.EVGui.SubClientsESXListRes;
import telnerex.msgs.EVGui.VirtaulServerInstanceInfo;
import telnerex.msgs.TMMsg.DiskLevelVMRestoreOption;
import telnerex.msgs.TMMsg.DiskOption;
import telnerex.msgs.TMMsg.RestoreOption;
import telnerex.msgs.TMMsg.VirtualServerRestoreOption;
import telnerex.msgs.TMMsg.VolumeLevelRestoreType;
import telnerex.net.XMLServerObject;
import telnerex.schedule.CVTask;
import telnerex.schedule.restore.RestoreDestinationPanel;
import telnerex.schedule.restore.RestoreTaskUtil;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SubClientNode;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.appgroup.AppGroupContext;
import telnerex.msgs.TMMsg.TaskType;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import telnerex.components.IUserPasswordChecker;
import telnerex.components.StringBank;
import telnerex.frame.BaseFrame;
import telnerex.ida.idas.vmw.VMWIDAContext;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.msgs.EVGui.ApplicationProp;
import telnerex.msgs.TMMsg.VMWAdvancedRestoreOptions;
import telnerex.net.CvEntity;
import java.awt.Dimension;
import java.util.Iterator;
import telnerex.cte.common.SwingWorkerEx;
import telnerex.ida.IdaStringBank;
import telnerex.msgs.EVGui.VMDataStoreInfo;
import telnerex.msgs.EVGui.VMHostInfo;
import java.awt.Component;
import java.util.Collections;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import com.jgoodies.binding.list.SelectionInList;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.util.EnumUtil;
import telnerex.ida.idas.vmw.VSACommonUtils;
import telnerex.msgs.TMMsg.VmWareTransportMode;
import telnerex.schedule.restore.RestoreStringBank;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;
import telnerex.msgs.EVGui.ESXServer;
import java.util.Arrays;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.IDAEntity;
import telnerex.msgs.CvEntities.PackageEntity;
import telnerex.msgs.TMMsg.GetClientsForPackage;
import telnerex.schedule.VMBrowsePathNode;
import java.util.Vector;
import com.jgoodies.binding.adapter.ComboBoxAdapter;
import com.jgoodies.binding.value.AbstractConverter;
import com.jgoodies.binding.value.AbstractValueModel;
import com.jgoodies.binding.value.ValueModel;
import com.jgoodies.validation.Severity;
import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.view.ValidationResultViewFactory;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.msgs.EVGui.VMBrowseReqType;
import java.awt.Color;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.SwingConstants;
import javax.swing.plaf.basic.BasicComboPopup;
import java.util.UUID;
import telnerex.msgs.EVGui.VMNetworkInfo;
import telnerex.msgs.TMMsg.DiskLevelVMDataStoreInfo;
import telnerex.reports.util.Capacity;
import java.awt.BorderLayout;
import java.util.regex.Pattern;
import javax.swing.JSeparator;

/*
 * Disk-level options panel for restoring virtual machines; lays out the panel
 * that fits the destination hypervisor.
 */
public class RestoreVMDiskLevelOptionsPanelEx extends BindingPanel implements BrowsePath,
    CommCellAware,
    RestoreVMDiskLevelPanel,
    DiskLevelVMRestoreOption.Fields
{
    // Copies the selected network setting into the disk-level restore option.
    private class NetworkSettingsItemListener implements ItemListener {
        /**
         * Only null or empty selections are skipped, so the "none" entry is copied like any
         * network name. Swing sends a deselect and a select event for one change; both read the
         * combo's current selection, so the same new value is written each time.
         */
        @Override
        public void itemStateChanged(ItemEvent e) {
            String selectedItem = (String) networkSettings.getSelectedItem();
            if (selectedItem != null && !selectedItem.equals("")) {
                virtualServerRestoreOption.getDiskLevelVMRestoreOption().setNetworkSettings(selectedItem);
            }
        }
    }

    /**
     * Browse button of the older Xen layout only; setSrcPath re-enables it, so setSrcPath expects
     * that layout to have been built.
     */
    private JButton vmdestSelection;
    /**
     * The data-center, host and VM folder fields are built by layoutVMWarePanel through the
     * binding panel and are read-only there; setSrcPath overwrites their text after a destination
     * is browsed.
     */
    private JTextField dataCenter;
    private JTextField hostCluster;
    private JTextField vmFolderName;
    /**
     * Built in layoutVMWarePanel or layoutNetworkPanel with a single "none" entry; setSrcPath
     * refills it from the browsed host's networks.
     */
    private JComboBox networkSettings;
    /**
     * One shared listener instance, so setSrcPath can detach exactly what was added while it
     * rebuilds the combo and then attach it again.
     */
    private NetworkSettingsItemListener listener = new NetworkSettingsItemListener();

    private DataStoreInfoPanel dataStoreInfoPanel;
    /**
     * Set only when isInstantVMRestoreUsingVMotionApplicable holds while the VMware layout runs;
     * when set, updateCVTask and validateUserInput hand the instant-restore settings over to it.
     */
    private InstantVMRestoreUsingVMotionPanel instantVMRestorePanel;
    /**
     * The virtual-server part of restoreOption; its DiskLevelVMRestoreOption is the model this
     * panel binds to, so edits here change the task directly.
     */
    protected VirtualServerRestoreOption virtualServerRestoreOption;
    private RestoreOption restoreOption;
    /**
     * Client whose version checks decide several layout branches, such as the Hyper-V browse panel
     * and the Xen datastore check.
     */
    private int clientID;
    private IContext context;
    protected VirtaulServerInstanceInfo serverInstanceInfo;
    /**
     * ESX server list for the selected subclient or backup set; filled by loadSubClientESXList or,
     * on the advanced tab, by ESXServerListPanel, and replaced by an empty response on any lookup
     * error.
     */
    private SubClientsESXListRes subclientListRes = null;
    protected IGroupContext groupContext = null;
    private boolean isAdvanceTab = false;
    private JPanel vmConfigPanel = null;
    private ButtonGroup optionButtonGroup = new ButtonGroup();
    private JRadioButton defaultConfig;
    private JRadioButton overrideDefault;
    /**
     * Exists only on the advanced tab, where its panel is placed above the TogglePanel that
     * overrideDefault controls.
     */
    private ESXServerListPanel esxServerListPanel = null;
    protected CVTask task = null;
    /**
     * Override check box of the older Xen layout; while unchecked, the server field and credential
     * button stay locked, and validateUserInput blanks the server name.
     */
    private JCheckBox overrideDef = null;
    /**
     * Disk provisioning combo; built only for VMware, Red Hat, Oracle VM, Nutanix, FusionCompute
     * and non-replication Hyper-V, so every use is null-checked.
     */
    private JComboBox diskOptionCombo = null;
    /**
     * Bucket combo, created by initAmazonBucket only when a VM is converted into Amazon; most
     * methods return early or skip when it is null or disabled.
     */
    private JComboBox amazonBucket = null;
    private JLabel amazonBucketLabel = null;
    private boolean isAmazonProxy = false;
    /**
     * Raw set, replaced by the Integer client ids that getVendorSpecificClients returns;
     * checkAmazonProxy looks up the destination client in it.
     */
    private Set amazonClients = new HashSet();
    private JCheckBox powerOnChkBox = null;
    private JCheckBox launchVMImmediatelyChkBox = null;
    private JCheckBox overwriteVMChkBox = null;
    private JCheckBox distributeWorkloadChk = null;
    private JSLabel vmPerJobLbl = null;
    private JSpinner numOfVMsPerJob = null;
    /**
     * Created by whichever layout runs; the browse panels, the bucket loading and the
     * instant-restore datastore popup all read hosts and datastores through this one cache.
     */
    protected VMInfoCacheHandler vmInfoCacheHandler = null;
    /**
     * Destination browser for a whole-VM restore; it is set to null for block-level replication,
     * so code falls back to vsaBrowsePanel when it is absent.
     */
    private VMWBrowseRestoreVMPanel vmBrowsePanel = null;
    /**
     * Destination browser for disk restores, built with the whole-VM flag off; showVMConfigOptions
     * shows it only in disk mode.
     */
    private VMWBrowseRestoreVMPanel vmBrowsePanelForDisk = null;
    /**
     * Both flags are computed from the task's browse paths in setValidOptions and exposed through
     * allowFullVMRestore and allowAttachToDiskRestore.
     */
    private boolean allowVMRestore = false;
    private boolean allowAttachToDiskRestore = false;
    /**
     * Built at field initialization so it is never null; the VMware, new Xen and template layouts
     * replace it with a new box, and listeners attached later belong to the replacement.
     */
    private JCheckBox restoreInPlaceBox = new JCheckBox(IdasStringBank.Restore_in_place.getI18n());
    private JTextField vmName = null;
    private JLabel vmNameLabel = null;
    private JPanel vmNamePanel = null;
    private JPanel distributeWorkloadPanel = null;
    /**
     * Set when any selected disk file or drive node has no metadata; in resubmitted or scheduled
     * jobs it reverses how the browse panels are enabled for the saved in-place value.
     */
    private boolean someNoMetadata = false;
    private JComboBox vmWareTrasportCombo;
    private JLabel transportComboLabel;
    /**
     * The three Hyper-V location buttons exist only when layoutHypervPanel runs for a client at
     * version 10 or later; enableDisableRestoreInplace checks restoreInPlaceChk for null before
     * touching any of them.
     */
    private JRadioButton restoreInPlaceChk;
    private JRadioButton defaultDestPathChk;
    private JRadioButton customDestPathChk;
    /**
     * Caller's destination panel, passed to the browse panels and locked or unlocked when a
     * scheduled replication task is edited.
     */
    private JPanel destinationPanel;
    private JComponent parentDialogComponent;
    /**
     * VMware credential panel; showVCloudOptions forwards to it. The Xen layout builds its own
     * local panel instead of setting this field.
     */
    private UserPasswordPanel upPanel = null;
    private static final int MIN_NUM_OF_VMS_PER_JOB = 0;
    private static final int DEFUALT_NUM_OF_VMS_PER_JOB = 2;

    private boolean isFailbackTask = false;
    /**
     * Vendor-specific browse panels, used where no VMW browse panel is built: the cloud and other
     * template vendors, and block-level replication.
     */
    private VSABrowseRestorePanelBase vsaBrowsePanel;
    private VSABrowseRestorePanelBase vsaBrowsePanelForDisk;
    /**
     * True only for a VM restore whose destination vendor is set, is not NONE and differs from the
     * source vendor; it decides the layout branches and skips the ESX list lookup.
     */
    private boolean isVMConversion;
    private VSVendor destVendor;
    private VSVendor srcVendor;
    /**
     * Filled only when a scheduled VMware block-level replication task is edited; an empty set
     * means no pairs exist yet, which unlocks the destination and disk options again.
     */
    private Set<String> existingBlockReplicationPairSet = new HashSet<String>();
    /**
     * Single worker thread used to run FetchBucketInfoList off the caller's thread.
     */
    private ExecutorService executor = Executors.newSingleThreadExecutor();
    private Future<List<DataStoreItem>> futureBucketList;
    /**
     * Created hidden and disabled in initVMnamePanel for non-replication VMware restores; shown
     * when a vCloud host is known, enabled only while useVcloudCredentials is true, and applied to
     * every advanced restore option in updateCVTask.
     */
    private JCheckBox restoreVappConfig = null;
    private TogglePanel blrReplicationPanel = null;
    private JCheckBox blrEnableReplicationCb = null;
    /**
     * Set for an Azure V2 failback when the out-of-place failback console setting is off;
     * showVMConfigOptions then keeps the in-place box hidden in VM mode.
     */
    private boolean hideRestoreInPlace = false;

    /**
     * The two radio buttons are not placed in a ButtonGroup here, so this listener does the
     * exclusion by hand: clicking either selects it and clears the other.
     */
    private ActionListener toggleListener = new ActionListener() {
        @Override
        public void actionPerformed(ActionEvent e) {
            if (e.getSource().equals(defaultConfig)) {
                defaultConfig.setSelected(true);
                overrideDefault.setSelected(false);
            } else if (e.getSource().equals(overrideDefault)) {
                defaultConfig.setSelected(false);
                overrideDefault.setSelected(true);
            }
        }
    };

    /**
     * Same as the main constructor with the advanced tab off, no destination or parent panel, and
     * no failback.
     */
    public RestoreVMDiskLevelOptionsPanelEx(IContext context,
        RestoreOption restoreOption,
        VirtaulServerInstanceInfo serverInstanceInfo,
        int clientID,
        IGroupContext groupContext,
        CVTask task) {
        this(context, restoreOption, serverInstanceInfo, clientID, false, groupContext, task, null, null, false);
    }

    // Loads the conversion info of the destination server when it is not cached yet.
    class FetchBucketInfoList implements Callable<List<DataStoreItem>> {
        /**
         * Runs on the executor thread. Only when the cache holds no conversion info for the
         * option's current server name does it start populateConversionInfo and then refill the
         * bucket combo from the first ESX node of the Amazon browse panel. Exceptions are printed
         * and swallowed, and an empty list is used in their place.
         */
        @Override
        public List<DataStoreItem> call() throws Exception {
            ArrayList<DataStoreItem> list = null;
            // A null bucket combo means this is not a VM conversion into Amazon, so nothing is
            // loaded.
            if (amazonBucket != null) {
                try {
                    if (vmInfoCacheHandler.getConversionInfo(task.getRestoreOptions().getVirtualServerRstOption()
                        .getDiskLevelVMRestoreOption().getEsxServerName()) == null) {
                        populateConversionInfo(task.getRestoreOptions().getVirtualServerRstOption()
                            .getDiskLevelVMRestoreOption().getEsxServerName());
                        if (amazonBucket.isEnabled() && vsaBrowsePanel != null) {
                            populateDataStoreComboBox(((VSABrowseRestorePanelAmazon) vsaBrowsePanel).getFirstNodeEsx(), "");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    list = new ArrayList<>();
                }
            }
            return list;
        }
    }

    /**
     * Same as the main constructor, with a destination panel but no advanced tab, no parent dialog
     * and no failback.
     */
    public RestoreVMDiskLevelOptionsPanelEx(IContext context,
        RestoreOption restoreOption,
        VirtaulServerInstanceInfo serverInstanceInfo,
        int clientID,
        IGroupContext groupContext,
        CVTask task,
        RestoreDestinationPanel destinationPanel) {
        this(context, restoreOption, serverInstanceInfo, clientID, false, groupContext, task, destinationPanel, null, false);
    }

    /**
     * Only stores its arguments; no component is built until init() runs. The super call binds the
     * panel to the disk-level option, so restoreOption must already carry a virtual-server option
     * with that child.
     */
    public RestoreVMDiskLevelOptionsPanelEx(IContext context,
        RestoreOption restoreOption,
        VirtaulServerInstanceInfo serverInstanceInfo,
        int clientID,
        boolean isAdvanceTab,
        IGroupContext groupContext,
        CVTask task,
        JPanel destinationPanel,
        JComponent parentDialogComponent,
        boolean isFailbackTask) {
        super(restoreOption.getVirtualServerRstOption().getDiskLevelVMRestoreOption());
        this.task = task;
        this.context = context;
        this.virtualServerRestoreOption = restoreOption.getVirtualServerRstOption();
        this.restoreOption = restoreOption;
        this.serverInstanceInfo = serverInstanceInfo;
        this.clientID = clientID;
        this.context = context;
        this.isAdvanceTab = isAdvanceTab;
        this.groupContext = groupContext;
        this.destinationPanel = destinationPanel;
        this.parentDialogComponent = parentDialogComponent;
        this.isFailbackTask = isFailbackTask;
        // Both vendors start as the instance's vendor; setConversionFields may later change
        // destVendor from the task's volume options.
        srcVendor = serverInstanceInfo.getVendor();
        destVendor = serverInstanceInfo.getVendor();
    }

    /**
     * The order is required: setConversionFields sets destVendor and isVMConversion, which decide
     * whether the ESX list is queried and which layout initPanel picks, and the advanced-tab
     * controls must exist before initPanel reads defaultConfig and the ESX list.
     */
    @Override
    public void init() {
        setConversionFields();
        loadSubClientESXList();
        if (isAdvanceTab) {
            initAdvancedTabOptions();
        }
        initPanel();
    }

    /**
     * Only a VIRTUAL_MACHINE volume restore can change destVendor. For example, source VMW with
     * destination AMAZON gives isVMConversion true; destination NONE falls back to the source
     * vendor and gives false; a missing destination vendor keeps the source vendor.
     */
    private void setConversionFields() {
        if (task.getRestoreOptions().getVolumeRstOption(false) != null) {
            if (task.getRestoreOptions().getVolumeRstOption(false).getVolumeLevelRestoreType(false) == VolumeLevelRestoreType.VIRTUAL_MACHINE) {
                if (task.getRestoreOptions().getVolumeRstOption(false).getDestinationVendor(false) != null) {
                    destVendor = task.getRestoreOptions().getVolumeRstOption(false).getDestinationVendor();
                }

                if (destVendor == VSVendor.NONE) {
                    destVendor = srcVendor;
                }

                isVMConversion = (destVendor != VSVendor.NONE && destVendor != srcVendor);
            }
        }
    }

    /**
     * Builds the default and override radio buttons and the ESX server list panel for the advanced
     * tab; that panel's response replaces subclientListRes, so initPanel reads the advanced-tab
     * list.
     */
    private void initAdvancedTabOptions() {

        defaultConfig = new JRadioButton(IdasStringBank.Default_Selection.getI18n(), true);
        defaultConfig.addActionListener(toggleListener);

        overrideDefault = new JRadioButton(IdasStringBank.Override_Default_Selection.getI18n(), false);
        overrideDefault.addActionListener(toggleListener);

        esxServerListPanel = new ESXServerListPanel(defaultConfig, restoreOption.getVirtualServerRstOption(), context,
            groupContext);
        this.subclientListRes = esxServerListPanel.getSubclientListRes();

    }

    /**
     * Skipped for conversions. A subclient id above zero queries by subclient, anything else by
     * backup set. The first listed ESX server supplies the default server, credentials and host or
     * cluster; an empty list or any failure leaves an empty response and the defaults unset.
     */
    private void loadSubClientESXList() {
        if (!isVMConversion) {
            SubClientsESXListReq req = new SubClientsESXListReq();
            if (groupContext.getEntity() != null && groupContext.getEntity().getSubclientId() > 0) {
                req.setSubclient(RestoreVMOptionsPanel.createSubclientEntity(groupContext.getEntity()));
            } else {
                req.setBackupSet(RestoreVMOptionsPanel.createBackupSetEntity(groupContext.getEntity()));
            }
            try {
                subclientListRes = (SubClientsESXListRes) XMLServerObject.getInstance(context).requestServer(req);
                ESXSubclientServerDetails esxDetails = (ESXSubclientServerDetails) subclientListRes.getEsxServerList().get(0);
                virtualServerRestoreOption.setEsxServer(esxDetails.getEsxServerName());
                virtualServerRestoreOption.setUserPassword(esxDetails.getUserPassword());
                virtualServerRestoreOption.getDiskLevelVMRestoreOption().setHostOrCluster(esxDetails.getEsxServerName());

            } catch (RemoteException re) {
                subclientListRes = new SubClientsESXListRes();
            } catch (ArrayIndexOutOfBoundsException ae) {
                subclientListRes = new SubClientsESXListRes();
            } catch (Exception e) {
                subclientListRes = new SubClientsESXListRes();
            }
        }
    }

    /**
     * Red Hat, Oracle VM and Hyper-V get Auto, Thin and Thick; VMware adds ThickEagerZero; any
     * other vendor, such as Nutanix or FusionCompute, gets every DiskOption value. Auto comes
     * first in each explicit list, so index 0 means Auto.
     */
    private DiskOption[] getDiskOptionList() {
        if (destVendor == VSVendor.REDHAT || destVendor == VSVendor.ORACLE_VM || destVendor == VSVendor.MICROSOFT) {
            return new DiskOption[]{DiskOption.Auto, DiskOption.Thin, DiskOption.Thick};
        } else if (destVendor == VSVendor.VMW) {
            return new DiskOption[]{DiskOption.Auto, DiskOption.Thin, DiskOption.Thick, DiskOption.ThickEagerZero};
        } else {
            return DiskOption.values();
        }
    }

    /**
     * The VM option box is built first because each layout embeds it, and the workload panel
     * exists only for non-failback replication. Vendors outside the switch get no destination
     * layout. setValidOptions runs after the layout so the browse panels exist, and the
     * out-of-place lock runs last so it overrides earlier selections.
     */
    public void initPanel() {
        if (!isAdvanceTab) {
            this.setBorder(BorderFactory.createEmptyBorder());
        }
        initVMnamePanel();
        if (RestoreTaskUtil.isReplicationTask(task) && !isFailbackTask) {
            initDistributeWorkloadPanel();
        }
        // With zero ESX servers on the advanced tab there is no default to fall back on, so the
        // default choice is disabled and override is forced on.
        if (isAdvanceTab && subclientListRes.getEsxServerList() != null && subclientListRes.getEsxServerList().size() == 0) {
            defaultConfig.setEnabled(false);
            defaultConfig.setSelected(false);
            overrideDefault.setSelected(true);
        }

        switch (destVendor) {
            case XEN_SERVER:
                layoutXenPanel();

                break;
            case VMW:
                layoutVMWarePanel();
                break;
            case MICROSOFT:
                layoutHypervPanel();
                break;
            case AMAZON:
            case AZURE:
            case AZURE_V2:
            case AZURE_STACK:
            case NUTANIX:
            case REDHAT:
            case ORACLE_VM:
            case OPENSTACK:
            case DOCKER:
            case FUSIONCOMPUTE:
            case ORACLE_CLOUD:
                initLayoutTemplate();
                break;
            default:
                break;
        }

        LayoutUtils.fillRemaining(this);
        setValidOptions();
        enableDisableRestoreInplace();
    }

    private void enableDisableRestoreInplace() {
        // When the console setting is on and the selected subclient or backup set does not allow
        // out-of-place restores, restore in place is forced and locked.
        if ((Boolean) Utilities.getConsoleSettingKeyValue("bEnableOutOfPlaceRestoreCheckForVSA", false)) {
            // The lookup uses the group's own entity; the backup-set branch below sets its
            // subclient id to 0 on that shared object before the tree lookup.
            GenericEntity entity = groupContext.getEntity();

            // A subclient id above zero is checked against the subclient node's out-of-place
            // setting; otherwise a backup-set id above zero is checked against the backup-set
            // node.
            if (entity.getSubclientId(false) != null && entity.getSubclientId() > 0) {
                CommNetTreeNode node = ClientsNode.instance(getContext()).getTreeNodeOfAppIdItem(entity);
                if ((Object) node instanceof SubClientNode && !((SubClientNode) (Object) node).isOuttOfPlaceRestoreEnabledForVSA()) {
                    restoreInPlaceBox.setSelected(true);
                    restoreInPlaceBox.setEnabled(false);

                    // The radio buttons exist only in the Hyper-V layout for newer clients, so the
                    // two sibling buttons are locked too and the user cannot choose a new
                    // location.
                    if (restoreInPlaceChk != null) {
                        restoreInPlaceChk.setSelected(true);
                        restoreInPlaceChk.setEnabled(false);
                        customDestPathChk.setEnabled(false);
                        defaultDestPathChk.setEnabled(false);
                    }
                }
            } else if (entity.getBackupsetId(false) != null && entity.getBackupsetId() > 0) {
                // Clearing the subclient id makes the tree lookup resolve the backup-set node
                // instead of a subclient node.
                entity.setSubclientId(0);
                CommNetTreeNode node = ClientsNode.instance(getContext()).getTreeNodeOfAppIdItem(entity);
                if (((Object) node instanceof BackupSetNode && !((BackupSetNode) (Object) node).isOuttOfPlaceRestoreEnabledForVSA())) {
                    restoreInPlaceBox.setSelected(true);
                    restoreInPlaceBox.setEnabled(false);

                    if (restoreInPlaceChk != null) {
                        restoreInPlaceChk.setSelected(true);
                        restoreInPlaceChk.setEnabled(false);
                        customDestPathChk.setEnabled(false);
                        defaultDestPathChk.setEnabled(false);
                    }
                }
            }

        }
    }

    /**
     * Returns the field, which only the older Xen layout and the setter assign; the VMware and
     * template layouts build local config panels that do not touch it.
     */
    @Override
    public JPanel getVmConfigPanel() {
        return vmConfigPanel;
    }

    public void setVmConfigPanel(JPanel vmConfigPanel) {
        this.vmConfigPanel = vmConfigPanel;
    }

    /**
     * true shows the whole-VM controls and false the disk-attach controls. Non-replication
     * Hyper-V, and non-replication conversions into Azure or Amazon, only relabel the overwrite
     * box and show or hide the entire panel. Every other case toggles each browse panel, power-on,
     * in-place and workload control, resets them through showVMBrowsePanels, and applies the
     * out-of-place lock again at the end.
     */
    @Override
	public void showVMConfigOptions(boolean bShow) {
        if(((destVendor == VSVendor.MICROSOFT)&& !RestoreTaskUtil.isReplicationTask(task)) ||
				(isVMConversion && (destVendor == VSVendor.AZURE || destVendor == VSVendor.AZURE_V2  || destVendor == VSVendor.AZURE_STACK || destVendor == VSVendor.AMAZON) && !RestoreTaskUtil.isReplicationTask(task))) {
			if (destVendor == VSVendor.AMAZON) {
				overwriteVMChkBox.setText(IdasStringBank.Unconditionally_overwrite_VM_with_the_same_name_and_UUID_Amazon.getI18n());
			}
			else if (destVendor == VSVendor.AZURE || destVendor == VSVendor.AZURE_V2 || destVendor == VSVendor.AZURE_STACK) {
                overwriteVMChkBox.setText(IdasStringBank.Unconditionally_overwrite_Azure_VM_with_the_same_name_and_UUID.getI18n());
			}
			else {
                overwriteVMChkBox.setText(IdasStringBank.Unconditionally_overwrite_VM_with_the_same_name_and_UUID.getI18n());
			}
            // For these vendors the whole panel follows the mode and none of the per-control steps
            // below run.
            setVisible(bShow);
          	return;
        }

        powerOnChkBox.setVisible(bShow);

		String checkBoxStr = IdasStringBank.Unconditionally_overwrite_VM_with_the_same_name.getI18n();
		if (destVendor == VSVendor.AMAZON) {
			checkBoxStr = IdasStringBank.Unconditionally_overwrite_VM_with_the_same_name_Amazon.getI18n();
		}
		
		// A disk-attach restore talks about overwriting a disk rather than a VM, with its own
		// Amazon wording.
		if(task != null && task.getRestoreOptions() != null && 
				(task.getRestoreOptions().getVolumeRstOption().getVolumeLevelRestoreType() == VolumeLevelRestoreType.DISK_ATTACH)) {
			if (destVendor == VSVendor.AMAZON) {
				checkBoxStr = IdasStringBank.Unconditionally_overwrite_Disk_with_the_same_name_Amazon.getI18n();
			}
			else {
				checkBoxStr = IdasStringBank.Unconditionally_overwrite_Disk_with_the_same_name.getI18n();
			}
		}
		
		// In disk mode the label is wrapped in HTML so a long label can wrap onto more lines.
		if (!bShow) {
			checkBoxStr = "<html><p>" + checkBoxStr + "</p></html>";
		}

		overwriteVMChkBox.setText(checkBoxStr);
		
		// The whole-VM browse panels follow bShow and the disk panels follow its opposite, so only
		// one destination browser shows at a time.
		if(vmBrowsePanel!=null)
			vmBrowsePanel.setVisible(bShow);
		
		if(vsaBrowsePanel!=null)
			vsaBrowsePanel.setVisible(bShow);
		
		if(vmBrowsePanelForDisk!=null)
			vmBrowsePanelForDisk.setVisible(!bShow);
		
		if(vsaBrowsePanelForDisk!=null) {
			vsaBrowsePanelForDisk.setVisible(!bShow);
			//hide power on in case of amazon in file level
			if (srcVendor == VSVendor.AMAZON) {
				// For an Amazon source the power-on box is shown only in disk mode, the reverse of
				// its earlier setting.
				powerOnChkBox.setVisible(!bShow);
			}
		}
		
		// Resets the in-place box and browse panel states for the job kind before the
		// mode-specific tweaks below adjust them.
		showVMBrowsePanels();
		if(!bShow) {
			// Disk mode always restores out of place: the in-place box is hidden, and the disk
			// browse panels are enabled and marked as not in place.
			restoreInPlaceBox.setVisible(false);
			if(vmBrowsePanelForDisk!=null) {
				vmBrowsePanelForDisk.setEnabled(true);
				vmBrowsePanelForDisk.setRestoreInPace(false);
			}
			if(vsaBrowsePanelForDisk!=null) {
				vsaBrowsePanelForDisk.setEnabled(true);
				vsaBrowsePanelForDisk.setRestoreInPace(false);
			}
			if (distributeWorkloadChk != null)
				distributeWorkloadChk.setVisible(false);
			if (numOfVMsPerJob != null)
				numOfVMsPerJob.setVisible(false);
			if (vmPerJobLbl != null)
				vmPerJobLbl.setVisible(false);
		}else {
			// In VM mode the disk panels are locked, and the workload controls return only for
			// non-failback replication.
			restoreInPlaceBox.setVisible(!hideRestoreInPlace);
			if(vmBrowsePanelForDisk!=null) {
				vmBrowsePanelForDisk.setEnabled(false);
			}

			if(vsaBrowsePanelForDisk!=null) {
				vsaBrowsePanelForDisk.setEnabled(false);
			}

			if (RestoreTaskUtil.isReplicationTask(task) && !isFailbackTask)
			{
				if (distributeWorkloadChk != null)
                    distributeWorkloadChk.setVisible(true);

				if (numOfVMsPerJob != null)
				   numOfVMsPerJob.setVisible(true);

				if (vmPerJobLbl != null)
					vmPerJobLbl.setVisible(true);
			}
		}		
		// VMware block-level replication never restores in place and offers no overwrite choice.
		if(RestoreTaskUtil.isVMWareBlockLevelReplicationTask(task) ) {
			//DR case						
			if (restoreInPlaceBox != null) {
				restoreInPlaceBox.setSelected(false);
			}
			
			if (vsaBrowsePanel != null) {
				vsaBrowsePanel.setRestoreInPace(false);
			}
			
			
			if (overwriteVMChkBox != null) {
				overwriteVMChkBox.setVisible(false);
			}
			
		}

		// Disk restores into Azure or Azure V2 hide the overwrite box in either mode.
		if (isDiskRestore() && (destVendor == VSVendor.AZURE_V2 || destVendor == VSVendor.AZURE)) {
			overwriteVMChkBox.setVisible(false);
		}

		revalidate();
		// Runs again because showVMBrowsePanels may have re-enabled the in-place box that the
		// console setting must keep locked.
		enableDisableRestoreInplace();
    }

	public VMWBrowseRestoreVMPanel getVmBrowsePanel() {
		return vmBrowsePanel;
	}

	/**
	 * Clients older than version 10 get only the VM option box. Newer ones get a browse panel and
	 * three grouped location choices: in place, a new folder, or the default host folder. The
	 * choices and the task's in-place flag are kept in step through the listeners below.
	 */
	private void layoutHypervPanel()
	{
		if (ClientsUtil.getInstance(context).is10OrMoreRecentClient(clientID)) {
			
			// The cache handler is keyed by the source application and shared with the browse
			// panel built below.
			vmInfoCacheHandler = new VMInfoCacheHandler(task,((AppGroupContext) groupContext).getSourceAppId(), getContext());
			
			GridBagLayout layout = new GridBagLayout();
			JPanel mainPanel = new JPanel(layout);

			GridBagConstraints gcons= LayoutUtils.getConstraints(new GridBagConstraints(), -1, -1, 0, 1, /*weight = */ 0.0, /*weight = */1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(10,0,0,0));

			if (isVMConversion) {
				// For conversions, a change of destination server drops the browse tree built for
				// the previous server.
				virtualServerRestoreOption.getDiskLevelVMRestoreOption().addPropertyChangeListener("esxServerName",new PropertyChangeListener() {
					@Override
					public void propertyChange(PropertyChangeEvent event) {
						if (vmBrowsePanel != null) {
							vmBrowsePanel.clearModel();
						}
						else if (vsaBrowsePanel != null) {
							vsaBrowsePanel.clearModel();
						}
					}
				});

			}
			
			vmBrowsePanel = new VMWBrowseRestoreVMPanel(task, 
														groupContext, 
														true,
														  vmInfoCacheHandler, srcVendor, restoreOption.getDestination().getDestClient().getClientId(), isFailbackTask);

			restoreInPlaceChk =  new JRadioButton(IdasStringBank.Restore_location_In_Place.getI18n());
			customDestPathChk =  new JRadioButton(IdasStringBank.Restore_location_New_Folder.getI18n());
			defaultDestPathChk = new JRadioButton(IdasStringBank.Restore_location_Default_host_folder.getI18n());

			ButtonGroup bg = new ButtonGroup();
			bg.add(restoreInPlaceChk);
			bg.add(defaultDestPathChk);
			bg.add(customDestPathChk);

			vmBrowsePanel.setEnabled(false);
			// A new job that is not a schedule picks a default: in place, unless this is a
			// conversion, replication, or a VHD or VMDK file restore; conversions and replication
			// start on the new-folder choice. A resubmitted or scheduled job restores its saved
			// in-place and default-host choices.
			if ((!task.isResubmitJob()) && (task.getTask().getTaskType() != TaskType.SCHEDULE)) {
				if (!isVMConversion && !(RestoreTaskUtil.isReplicationTask(task))) {
					VolumeLevelRestoreType type = task.getRestoreOptions().getVolumeRstOption().getVolumeLevelRestoreType();
					if (type != VolumeLevelRestoreType.VIRTUAL_HARD_DISKS && type != VolumeLevelRestoreType.VMDK_FILES) {
						restoreInPlaceChk.setSelected(!(RestoreTaskUtil.isReplicationTask(task)));
					}					
				}
				else {
					customDestPathChk.setSelected(true);
				}
			}
			else {													
				restoreInPlaceChk.setSelected(task.getRestoreOptions().getDestination().getInPlace());
				if (isVMConversion || (RestoreTaskUtil.isReplicationTask(task))) {					
					defaultDestPathChk.setSelected(virtualServerRestoreOption.getDiskLevelVMRestoreOption().getRestoreToDefaultHost());
					// Editing a live sync schedule without permission locks both out-of-place
					// choices.
					if (RestoreTaskUtil.isReplicationTask(task) && task.isEditing() && !Utilities.isEditLivesyncConfigAllowed()) {
						customDestPathChk.setEnabled(false);
						defaultDestPathChk.setEnabled(false);
					}					
				}												
			}
			// The task's in-place flag is synced to the button before the browse panel is set up.
			task.getRestoreOptions().getDestination().setInPlace(restoreInPlaceChk.isSelected());
			if(!restoreInPlaceChk.isSelected()){
				// When not in place, the saved restoreToDefaultHost flag chooses between the
				// default folder, with its path fields locked, and the new-folder choice.
				if (virtualServerRestoreOption.getDiskLevelVMRestoreOption().getRestoreToDefaultHost()) {
					defaultDestPathChk.setSelected(true);					
					vmBrowsePanel.setRestoreToDefaultHost(true);
					vmBrowsePanel.setEnabled(true);
					vmBrowsePanel.enableDestinationPath(false);
				}
				else {
					vmBrowsePanel.setRestoreToDefaultHost(false);
					customDestPathChk.setSelected(true);
					vmBrowsePanel.setEnabled(true);
				}
			}															
			vmBrowsePanel.setRestoreInPace(restoreInPlaceChk.isSelected());

			restoreInPlaceChk.addActionListener(new ActionListener() {
				
				@Override
				public void actionPerformed(ActionEvent e) {
					//Restore Panel Listener										
					task.getRestoreOptions().getDestination().setInPlace(restoreInPlaceChk.isSelected());
					// In place leaves nothing to browse, so the browse panel is enabled only while
					// out of place.
					vmBrowsePanel.setEnabled(!restoreInPlaceChk.isSelected());					
					vmBrowsePanel.setRestoreInPace(restoreInPlaceChk.isSelected());
				}
			});

			defaultDestPathChk.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(ActionEvent e) {	
					// The default host folder locks the path fields and resets them to defaults;
					// it also clears the task's in-place flag.
					vmBrowsePanel.enableDestinationPath(!defaultDestPathChk.isSelected());
					vmBrowsePanel.setRestoreToDefaultHost(defaultDestPathChk.isSelected());
					if(defaultDestPathChk.isSelected()) {
						vmBrowsePanel.resetDestinationToDefault();
					}
					if(defaultDestPathChk.isSelected()) {
						task.getRestoreOptions().getDestination().setInPlace(false);
						vmBrowsePanel.setRestoreInPace(false);
					}
				}
			});
			customDestPathChk.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(ActionEvent e) {
					// The new-folder choice unlocks the path fields but resets them to defaults
					// first, then clears the task's in-place flag.
					vmBrowsePanel.enableDestinationPath(customDestPathChk.isSelected());					
					vmBrowsePanel.setRestoreToDefaultHost(false);
					vmBrowsePanel.resetDestinationToDefault();					
					if (customDestPathChk.isSelected()) {
						task.getRestoreOptions().getDestination().setInPlace(false);
						vmBrowsePanel.setRestoreInPace(false);
					}
				}
			});
			
			JPanel tmpPanel = new JPanel(new GridBagLayout());
            if(RestoreTaskUtil.isReplicationTask(task))
                tmpPanel.setBorder(BorderFactory.createTitledBorder(IdasStringBank.Live_Sync_Location.getI18n()));
            else
                tmpPanel.setBorder(BorderFactory.createTitledBorder(IdasStringBank.Restore_Location.getI18n()));

			// Conversions and replication never offer in place, so that button is left out of the
			// layout.
			if (!isVMConversion && !(RestoreTaskUtil.isReplicationTask(task))) {
				LayoutUtils.addRow(tmpPanel, restoreInPlaceChk);
				LayoutUtils.addComponent(tmpPanel, restoreInPlaceChk, LayoutUtils.getLeftConstraints());
			}
			LayoutUtils.addRow(tmpPanel,customDestPathChk);
			LayoutUtils.addComponent(tmpPanel,customDestPathChk, LayoutUtils.getLeftConstraints());			
			LayoutUtils.addRow(tmpPanel, defaultDestPathChk, new JLabel(), true);

			LayoutUtils.addComponent(mainPanel, tmpPanel, gcons);            

			// Hyper-V replication always enables browsing, whatever was chosen above.
			if(RestoreTaskUtil.isReplicationTask(task) && (destVendor == VSVendor.MICROSOFT)) {
				vmBrowsePanel.setEnabled(true);
			}
			LayoutUtils.addComponent(mainPanel, vmBrowsePanel, gcons);
			LayoutUtils.fillRemaining(mainPanel);
			// The same constraints object is reused with a smaller top inset to place the main
			// panel on this panel.
			gcons.insets.top = 1;
			LayoutUtils.addComponent(this, mainPanel, gcons);
			// With no destination path available, in place cannot be used, so a selected in-place
			// choice switches to the new folder and the in-place button is locked for every job.
			if(vmBrowsePanel.noDestinationPathFound()){
				if(restoreInPlaceChk.isSelected()) {
					customDestPathChk.setSelected(true);
					vmBrowsePanel.setRestoreInPace(false);					
					vmBrowsePanel.enableDestinationPath(true);					
					task.getRestoreOptions().getDestination().setInPlace(false);					
				}
				restoreInPlaceChk.setEnabled(false);	
			}
		}		
		
        // The VM option box is added for every client, left-aligned and not stretched.
        GridBagConstraints gcons1= LayoutUtils.getConstraints(new GridBagConstraints(), -1, -1, 0, 1, /*weight = */ 0.0, /*weight = */0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 8,0,0));

		LayoutUtils.addComponent(this, vmNamePanel, gcons1);
	}

  /**
   * Builds the VMware restore layout: fills in server and credential defaults, creates the
   * credential and browse panels, wires the property listeners and adds the destination,
   * VM configuration and network settings groups.
   */
  private void layoutVMWarePanel() {
    // The cache handler is keyed by the source application and shared with every browse panel
    // built below.
    vmInfoCacheHandler = new VMInfoCacheHandler(task, ((AppGroupContext)groupContext).getSourceAppId(), getContext());
    Object object = null;
    JPanel panel;
    // On the advanced tab the options sit in a TogglePanel driven by overrideDefault, with the ESX
    // server list placed above it.
    if (isAdvanceTab) {
      panel = new TogglePanel(overrideDefault);
      ((TogglePanel)panel).setBorder(BorderFactory.createTitledBorder(IdasStringBank.Virtual_Machine_Restore_Options.getI18n()));
      LayoutUtils.addRow(this, esxServerListPanel);
    } else {
      panel = new JPanel(new GridBagLayout());
    }
    
    
    // The local copy falls back to loading the instance properties when none were passed in; the
    // rest of the method reads this local, while the vCloud and browse panel steps use the field.
    VirtaulServerInstanceInfo serverInstanceInfo = this.serverInstanceInfo;
    if (serverInstanceInfo == null) {
      try {
        serverInstanceInfo = VMWIDAContext.getInstanceProperty(((AppGroupContext)groupContext).getSourceAppId());
      } catch (Exception e1) {
        e1.printStackTrace();
      }
    }

    // A vCenter instance fills an empty server name with the vCenter host and missing credentials
    // with the vCenter credentials. A standalone instance uses the first ESX server's name and
    // credentials instead, and only when the instance lists at least one server.
    if (serverInstanceInfo.getVirtualCenter()) {
      if ((virtualServerRestoreOption.getDiskLevelVMRestoreOption().getEsxServerName(false) == null)
          || (virtualServerRestoreOption.getDiskLevelVMRestoreOption().getEsxServerName(false).length() == 0))
        virtualServerRestoreOption.getDiskLevelVMRestoreOption().setEsxServerName(serverInstanceInfo.getHostName());

      // Credentials count as missing when the object, the user name or the password is null or
      // empty, so a partly filled entry is replaced as a whole.
      if (virtualServerRestoreOption.getDiskLevelVMRestoreOption().getUserPassword(false) == null
          || virtualServerRestoreOption.getDiskLevelVMRestoreOption().getUserPassword().getUserName(false) == null
          || virtualServerRestoreOption.getDiskLevelVMRestoreOption().getUserPassword().getUserName().length() == 0
          || virtualServerRestoreOption.getDiskLevelVMRestoreOption().getUserPassword().getPassword(false) == null
          || virtualServerRestoreOption.getDiskLevelVMRestoreOption().getUserPassword().getPassword().length == 0) {
        virtualServerRestoreOption.getDiskLevelVMRestoreOption().setUserPassword(serverInstanceInfo.getVcPassword());
      }
    } else {
      if ((serverInstanceInfo.getEsxServers() != null)
          && (serverInstanceInfo.getEsxServers().size() > 0)) {
        if ((virtualServerRestoreOption.getDiskLevelVMRestoreOption().getEsxServerName(false) == null)
            || (virtualServerRestoreOption.getDiskLevelVMRestoreOption().getEsxServerName(false).length() == 0))
          virtualServerRestoreOption.getDiskLevelVMRestoreOption().setEsxServerName((serverInstanceInfo.getEsxServers().get(0)).getServerName());

        UserPassword up = new UserPassword();
        up.setUserName((serverInstanceInfo.getEsxServers().get(0)).getUserName());
        up.setPassword((serverInstanceInfo.getEsxServers().get(0)).getPassword());

        if (virtualServerRestoreOption.getDiskLevelVMRestoreOption().getUserPassword(false) == null
            || virtualServerRestoreOption.getDiskLevelVMRestoreOption().getUserPassword().getUserName(false) == null
            || virtualServerRestoreOption.getDiskLevelVMRestoreOption().getUserPassword().getUserName().length() == 0
            || virtualServerRestoreOption.getDiskLevelVMRestoreOption().getUserPassword().getPassword(false) == null
            || virtualServerRestoreOption.getDiskLevelVMRestoreOption().getUserPassword().getPassword().length == 0) {
          virtualServerRestoreOption.getDiskLevelVMRestoreOption().setUserPassword(up);
        }
      }
    }

    GridBagConstraints gridBagConstraints = new GridBagConstraints();
    GridBagConstraints c = LayoutUtils.getConstraints(gridBagConstraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 0.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(10, 0, 0, 0));

    // When the instance has a vCloud host, its host and credentials are copied in unless the
    // option already says to use vCloud credentials; the vApp box is then shown for
    // non-replication VMware restores.
    if (this.serverInstanceInfo != null && this.serverInstanceInfo.getVcloudhostName(false)
        != null && (!this.serverInstanceInfo.getVcloudhostName().equals(""))) {
      DiskLevelVMRestoreOption esxOption = virtualServerRestoreOption.getDiskLevelVMRestoreOption();

      if(esxOption.getUseVcloudCredentials(false) == null || esxOption.getUseVcloudCredentials(false) != true) {
        String vcloudHostname = this.serverInstanceInfo.getVcloudhostName();
        esxOption.setVcloudHostName(vcloudHostname);
        esxOption.setVcloudUserPassword(this.serverInstanceInfo.getVcloudPassword());
      }

      if (!RestoreTaskUtil.isReplicationTask(task) && destVendor == VSVendor.VMW) {
        if ((restoreVappConfig != null) && ((esxOption.getVcloudHostName(false) != null) && (!esxOption.getVcloudHostName(false).isEmpty()))) {
            restoreVappConfig.setVisible(true);
        }
      }
    }

    // Passed to the credential panel: true for a VM restore into VMware through a client at
    // version 10 or later.
    boolean isVMWareBlockRecovert = false;
    if ((ClientsUtil.getInstance(context).is10OrMoreRecentClient(clientID))
        && (isVMRestore() && (destVendor == VSVendor.VMW))){
      isVMWareBlockRecovert = true;
    	
    }
    // This layout is reached only from the VMW case in initPanel, so this flag is true here.
    boolean isVMWareOutOfPlaceRestore = false;
    if (destVendor == VSVendor.VMW) {
      isVMWareOutOfPlaceRestore = true;
    }
    
    boolean showVSAOutofPlaceRestoreMessage = false;
    
    boolean isOuttOfPlaceRestoreEnabledForVSA = true;
    // With the console setting on, the subclient node, or otherwise the backup-set node, decides
    // whether out-of-place restore is allowed; a VMware VM restore that is not allowed asks the
    // credential panel to show a message.
    boolean enableOutOfPlaceRestoreCheckForVSA = (Boolean) Utilities.getConsoleSettingKeyValue("bEnableOutOfPlaceRestoreCheckForVSA", false);     
    if (enableOutOfPlaceRestoreCheckForVSA){
    	GenericEntity g = groupContext.getEntity();
		if ((g.getSubclientId(false) != null) && (g.getSubclientId() > 0)) {
			CommNetTreeNode given = ClientsNode.instance(getContext()).getTreeNodeOfAppIdItem(g);
			if (given instanceof SubClientNode) {
				isOuttOfPlaceRestoreEnabledForVSA = ((SubClientNode)given).isOuttOfPlaceRestoreEnabledForVSA();		
				if (!isOuttOfPlaceRestoreEnabledForVSA){
					if (isVMRestore() && (destVendor == VSVendor.VMW))
						showVSAOutofPlaceRestoreMessage = true;
				}
			}
		} else if ((g.getBackupsetId(false) != null) && (g.getBackupsetId() > 0)){
			// As in enableDisableRestoreInplace, the shared entity's subclient id is cleared so
			// the lookup returns the backup-set node.
			g.setSubclientId(0);
			CommNetTreeNode  given = ClientsNode.instance(getContext()).getTreeNodeOfAppIdItem(g);
			if (given instanceof BackupSetNode) {				
				isOuttOfPlaceRestoreEnabledForVSA = ((BackupSetNode)given).isOuttOfPlaceRestoreEnabledForVSA();
				if (!isOuttOfPlaceRestoreEnabledForVSA){
					if (isVMRestore() && (destVendor == VSVendor.VMW))
						showVSAOutofPlaceRestoreMessage = true;
				}
			}
		}			
    	
    }
    upPanel = new UserPasswordPanel(virtualServerRestoreOption.getDiskLevelVMRestoreOption().getUserPassword()    		                       
                                     , virtualServerRestoreOption.getDiskLevelVMRestoreOption()
                                     , isVMWareBlockRecovert, isVMWareOutOfPlaceRestore, showVSAOutofPlaceRestoreMessage );

    // The checker rejects only an empty password; the user name is not checked here.
    upPanel.setUserPasswordChecker(new IUserPasswordChecker() {
      public boolean isUserNamePasswordValid(UserPassword up) {
        if(up.getPassword().length <= 0) {
          Utilities.showErrorMessage(IdasStringBank.Please_enter_a_password.getI18n());
          return false; 
        }

        return true;
      }
    });

    if (destVendor == VSVendor.VMW) {

      // For replication the vCloud options follow the saved useVcloudCredentials flag; otherwise
      // they show when a vCloud host name is present. Editing a live sync schedule without
      // permission locks the whole credential panel.
      if (RestoreTaskUtil.isReplicationTask(task) ) {

        boolean bUseCloud = (virtualServerRestoreOption.getDiskLevelVMRestoreOption().getUseVcloudCredentials(false) != null) && (virtualServerRestoreOption.getDiskLevelVMRestoreOption().getUseVcloudCredentials(false));
        upPanel.showVCloudOptions(bUseCloud);

        if (task.getTask().getTaskType() == TaskType.SCHEDULE) {
          if (task.isEditing() && !Utilities.isEditLivesyncConfigAllowed()) {
            Utilities.disableComponent(upPanel, true);
          }
        }
      }
      else {
        upPanel.showVCloudOptions(((virtualServerRestoreOption.getDiskLevelVMRestoreOption().getVcloudHostName(false) != null) && (!virtualServerRestoreOption.getDiskLevelVMRestoreOption().getVcloudHostName().isEmpty())));
      }
    }
    LayoutUtils.addComponent(panel, upPanel, c);
    // The starting server name, captured once; the listener below re-enables in place only when
    // the server returns to this name.
    final String origVCenterName = virtualServerRestoreOption
                                                             .getDiskLevelVMRestoreOption().getEsxServerName();
    virtualServerRestoreOption.getDiskLevelVMRestoreOption()
                                                 .addPropertyChangeListener("esxServerName",
                                                                               new PropertyChangeListener() {
      public void propertyChange(PropertyChangeEvent evt) {
        // Any server change turns in place off first and pushes that through restoreInPlaceAction.
        // For example, moving from vc1 to vc2 unchecks and disables the box; moving back to VC1
        // enables it again, since the match ignores case, but does not re-check it.
        if (restoreInPlaceBox.isSelected()) {
          restoreInPlaceBox.setSelected(false);
          restoreInPlaceAction();
        }
        if(evt.getNewValue() != null && evt.getNewValue().toString().equalsIgnoreCase(origVCenterName)) {
          restoreInPlaceBox.setEnabled(true);
        } else {
          restoreInPlaceBox.setEnabled(false);
        }

        String vCenterName = origVCenterName;
        // The old value is the comparison base; when a vCenter instance is selected, that
        // instance's host name from its application properties replaces it, and a failed lookup
        // keeps the old value.
        if(evt.getOldValue() != null) {
          vCenterName = evt.getOldValue().toString(); 
          if(virtualServerRestoreOption.getVCenterInstance(false) != null) {
            CvEntity backupSrcEntity = new CvEntity(getContext());
            InstanceEntity vCenterEntity = virtualServerRestoreOption.getVCenterInstance(false);
            backupSrcEntity.setClientId(vCenterEntity.getClientId());
            backupSrcEntity.setApplicationId(vCenterEntity.getApplicationId());
            backupSrcEntity.setInstanceId(vCenterEntity.getInstanceId());
            ApplicationProp applicationProp;
            try {
              applicationProp = VMWIDAContext.getApplicationProperty(backupSrcEntity);                    
              if(applicationProp != null) {
                vCenterName = 
                  applicationProp.getVirtualServerInfo()
                    .getHostName();
              }
            } catch (RemoteException e) {
              e.printStackTrace();
            }
          }
        }
        // The browse models are cleared only when the new name differs from that base, so
        // switching to the same vCenter by another route keeps the loaded tree.
        if ((evt.getNewValue() != null)
            && !evt.getNewValue().toString().equalsIgnoreCase(vCenterName)) {
          if (vmBrowsePanel != null) {
            vmBrowsePanel.clearModel();              
          }
          if (vmBrowsePanelForDisk != null) {
            vmBrowsePanelForDisk.clearModel();
          }
          if (vsaBrowsePanel != null)
            vsaBrowsePanel.clearModel();
        }
        
        
        // Keeps the credential panel's server field showing the current name without setting it
        // again when it already matches, ignoring case.
        if(!evt.getNewValue().toString().equalsIgnoreCase(upPanel.getESXServername()))
          upPanel.setESXServername(evt.getNewValue().toString());
        
      }
    });

    // vApp configuration can be restored only with vCloud credentials: a value of "true", in any
    // case, enables the box, and anything else clears and disables it.
    virtualServerRestoreOption.getDiskLevelVMRestoreOption().addPropertyChangeListener("useVcloudCredentials", 
        new PropertyChangeListener() {
      public void propertyChange(PropertyChangeEvent evt) {
        if(restoreVappConfig == null) {
          return;
        }
        
        if((evt.getNewValue() != null) && evt.getNewValue().toString().equalsIgnoreCase("true")) {
          restoreVappConfig.setEnabled(true);
        } else {
          restoreVappConfig.setSelected(false);
          restoreVappConfig.setEnabled(false);
        }
      }
    });
    
    // The busy cursor and hourglass cover the construction of the browse panels and are reset
    // after the block-level branch.
    Utilities.setBusyCursor(BaseFrame.instance());
    BaseFrame.instance().getStatusBar().setHourGlass();
    this.vmBrowsePanel = new VMWBrowseRestoreVMPanel(task
        , groupContext , true
        , vmInfoCacheHandler
        , srcVendor
        , restoreOption.getDestination().getDestClient().getClientId()
        , this.serverInstanceInfo
        , parentDialogComponent
        , destinationPanel            
        , isFailbackTask);
        
    
    // Block-level replication uses its own browse panel and drops the VMW panel, so later code
    // that prefers vmBrowsePanel falls back to this one; it never restores in place.
    if (restoreOption.getVirtualServerRstOption().getIsBlockLevelReplication()) {
    	this.vsaBrowsePanel = new VSABrowseRestoreBlockLevelPanel(task
   	            , groupContext 
   	            , true
   	            , vmInfoCacheHandler
   	            , srcVendor
   	            , restoreOption.getDestination().getDestClient().getClientId()
   	            , this.serverInstanceInfo
   	            , null
   	            , destinationPanel);
    	this.vmBrowsePanel = null;
    	this.vsaBrowsePanel.setRestoreInPace(false);
    }
    
    Utilities.resetBusyCursor(BaseFrame.instance());
    BaseFrame.instance().getStatusBar().resetHourGlass();
    // Replication jobs restore whole VMs only, so no disk browse panel is built for them.
    if (!RestoreTaskUtil.isReplicationTask(task)) {
      this.vmBrowsePanelForDisk = new VMWBrowseRestoreVMPanel(task
          , groupContext , false
          , vmInfoCacheHandler
          , srcVendor
          , restoreOption.getDestination().getDestClient().getClientId()
          , isFailbackTask);
    }

    // Replaces the field's box; the listeners and layout below use this new instance.
    restoreInPlaceBox = new JCheckBox(IdasStringBank.Restore_in_place.getI18n());

    // A new job that is not a schedule starts in place unless it restores VMDK or VHD files, and a
    // useVcloudCredentials flag that is already set becomes true. A resubmitted or scheduled job
    // restores the saved in-place flag and passes the vCloud flag to the credential panel's edit
    // or resubmit setup.
    if (!task.isResubmitJob() && task.getTask().getTaskType() != TaskType.SCHEDULE) {
      VolumeLevelRestoreType restoreType = task.getRestoreOptions().getVolumeRstOption().getVolumeLevelRestoreType();
      if (restoreType != VolumeLevelRestoreType.VMDK_FILES && restoreType!= VolumeLevelRestoreType.VIRTUAL_HARD_DISKS) {
        restoreInPlaceBox.setSelected(true);
      } 
      if (virtualServerRestoreOption.getDiskLevelVMRestoreOption().getUseVcloudCredentials(false)!=null) {
        virtualServerRestoreOption.getDiskLevelVMRestoreOption().setUseVcloudCredentials(true);
      }
          }
    else {     
      restoreInPlaceBox.setSelected(task.getRestoreOptions().getDestination().getInPlace());   
      if (task.isEditing()) {
        upPanel.setVCloudOptionsForEditJob(virtualServerRestoreOption.getDiskLevelVMRestoreOption().getUseVcloudCredentials());
      }
      else {
        upPanel.setVCloudOptionsForResubmitJob(virtualServerRestoreOption.getDiskLevelVMRestoreOption().getUseVcloudCredentials());
      }
    
      // The vApp choice is read from the first advanced restore option only.
      if (!RestoreTaskUtil.isReplicationTask(task) && restoreVappConfig != null) {
        restoreVappConfig.setEnabled(virtualServerRestoreOption.getDiskLevelVMRestoreOption().getUseVcloudCredentials());
        Iterator<VMWAdvancedRestoreOptions> itAdvancedRestoreOptions = virtualServerRestoreOption.getDiskLevelVMRestoreOption().getAdvancedRestoreOptions().iterator();
        if(itAdvancedRestoreOptions.hasNext()) {
          VMWAdvancedRestoreOptions advancedRstOptions = itAdvancedRestoreOptions.next();
          restoreVappConfig.setSelected(advancedRstOptions.getRestoreVappConfig());
        }
      }
    }

    // The task's in-place flag now matches the box before any listener can fire.
    task.getRestoreOptions().getDestination().setInPlace(restoreInPlaceBox.isSelected());


    // Only VM and disk-attach restores get the in-place box, and non-failback VMware replication
    // leaves it out of the layout.
    if (isVMRestore() || isDiskRestore()) {

      GridBagConstraints c1 = LayoutUtils.getConstraints(new GridBagConstraints(),
          GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 0.0,
          1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(10, 5, 0, 0));
      if(!RestoreTaskUtil.isReplicationTask(task) || (destVendor != VSVendor.VMW)
          || ((isFailbackTask) && (destVendor == VSVendor.VMW)))
      {
        // The fill is switched to vertical so the box does not stretch across the row, then
        // restored for the panels added after it.
        int gridBagCnstrFill = c1.fill;
        c1.fill = GridBagConstraints.VERTICAL;
        LayoutUtils.addComponent(panel, restoreInPlaceBox, c1);
        c1.fill = gridBagCnstrFill;
      }
      if (this.vmBrowsePanel != null) { 
        // Starts disabled; restoreInPlaceAction and showVMBrowsePanels set its final state.
        this.vmBrowsePanel.setEnabled(false);
      }
          restoreInPlaceBox.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          restoreInPlaceAction();

        }
      });

      if (virtualServerRestoreOption.getDiskLevelVMRestoreOption(true) != null) {
        // When spareBool2 becomes true, in place is forced on and the box is locked; when it turns
        // false the box is only unlocked again.
        virtualServerRestoreOption.getDiskLevelVMRestoreOption().addPropertyChangeListener(new PropertyChangeListener() {
          public void propertyChange(PropertyChangeEvent evt) {
            if (evt.getPropertyName().equalsIgnoreCase("spareBool2")) {
              boolean isFileRecoveryOrCCRSelected = virtualServerRestoreOption.getDiskLevelVMRestoreOption().getSpareBool2();
              restoreInPlaceBox.setEnabled(!isFileRecoveryOrCCRSelected);
              if (isFileRecoveryOrCCRSelected && !restoreInPlaceBox.isSelected()) {
                restoreInPlaceBox.setSelected(true);
                restoreInPlaceAction();
              }
            }
          }
        });
      }
    }
    
    // Non-failback VMware live sync always goes out of place, so the box is cleared, hidden, and
    // the browse panel is opened.
    if ( RestoreTaskUtil.isReplicationTask(task)) {
      if ((destVendor == VSVendor.VMW)
          && (!isFailbackTask)) { 
        restoreInPlaceBox.setSelected(false);
        restoreInPlaceBox.setVisible(false);
        if (this.vmBrowsePanel != null) { 
          this.vmBrowsePanel.setEnabled(true);
        }
        if (this.vsaBrowsePanel != null)
            this.vsaBrowsePanel.setEnabled(true);
      }
    } 
    
    

    // Only one destination browser is placed: the VMW panel if it exists, otherwise the vendor
    // panel.
    if (this.vmBrowsePanel != null) { 
      LayoutUtils.addComponent(panel, this.vmBrowsePanel, c);
    } else if (vsaBrowsePanel != null) {
    	LayoutUtils.addComponent(panel, this.vsaBrowsePanel, c);
    }
    
    if (this.vmBrowsePanelForDisk != null) { 
      LayoutUtils.addComponent(panel, vmBrowsePanelForDisk, c);
    }

    LayoutUtils.fillRemaining(panel);

    c.insets.top = 1;
    LayoutUtils.addComponent(this, panel, c);
    // The disk browser stays hidden until showVMConfigOptions switches to disk mode.
    if (this.vmBrowsePanelForDisk != null) { 
      vmBrowsePanelForDisk.setVisible(false);
    }

    // This local panel hides the destinationPanel field; it holds the bound data-center,
    // data-store and host fields that setSrcPath later fills.
    JPanel destinationPanel = new JPanel(new GridBagLayout());
    destinationPanel.setBorder(BorderFactory.createTitledBorder(IdasStringBank.VM_DESTINATION.getI18n()));

    dataCenter = createTextField("dataCenterName");
    
    LayoutUtils.addRow(destinationPanel, new JSLabel(getLabel("dataCenterName")), dataCenter, true );

    dataStoreInfoPanel = new DataStoreInfoPanel(virtualServerRestoreOption.getDiskLevelVMRestoreOption().getDataStore());
    LayoutUtils.addRow(destinationPanel, dataStoreInfoPanel, true);

    hostCluster = createTextField("hostOrCluster");

    LayoutUtils.addRow(destinationPanel, new JSLabel(getLabel("hostOrCluster")), hostCluster
                      , true);

    // The folder field is bound and filled by setSrcPath but set invisible below and never placed.
    vmFolderName = createTextField("vmFolderName");

    
    // Virtual Machine Config Panel
    JPanel vmConfigPanel = new JPanel(new GridBagLayout());
    vmConfigPanel.setBorder(BorderFactory.createEmptyBorder());

    // The title depends on the job: block-level replication, then live sync, then the plain VM
    // configuration title.
    if (!isAdvanceTab) {
      String vmConfigPanelTitle = new String(IdasStringBank.VM_CONFIG.getI18n());
      if (RestoreTaskUtil.isVMWareBlockLevelReplicationTask(task))
        vmConfigPanelTitle = IdasStringBank.VMware_Block_Level_Destination_Recovery_Option.getI18n();
      else if (RestoreTaskUtil.isReplicationTask(task))
        vmConfigPanelTitle = IdasStringBank.Live_Sync_Options.getI18n();

      vmConfigPanel.setBorder(BorderFactory.createTitledBorder(vmConfigPanelTitle));
      // The instant-restore panel sits beside the VM option box when it applies; otherwise
      // non-replication jobs show the option box alone, and replication jobs that have one show it
      // beside the workload panel.
      if (isInstantVMRestoreUsingVMotionApplicable()) {
        LayoutUtils.addRow(vmConfigPanel, vmNamePanel, (instantVMRestorePanel = new InstantVMRestoreUsingVMotionPanel(restoreOption.getVirtualServerRstOption().getDiskLevelVMRestoreOption())), -1, -1, 1, -1, 1, true);
      } 
      else if (RestoreTaskUtil.isReplicationTask(task) && (distributeWorkloadPanel != null)) {
        // A fixed size keeps the option box from squeezing the workload panel placed next to it.
        vmNamePanel.setPreferredSize(new Dimension(300,150));
        LayoutUtils.addRow(vmConfigPanel, vmNamePanel, distributeWorkloadPanel, true, true);
      } 
      else {
        LayoutUtils.addRow(vmConfigPanel, null, vmNamePanel, -1, -1, 1, -1, 1, true);
      }
      LayoutUtils.fillRemaining(vmConfigPanel);
    }

    dataCenter.setEditable(false);
    hostCluster.setEditable(false);
    vmFolderName.setVisible(false);

    //Network Settings Panel
    JPanel srcNetSettingsPanel = new JPanel(new GridBagLayout());
    // The network settings panel is built and its combo wired to the listener here.
    srcNetSettingsPanel.setBorder(BorderFactory.createTitledBorder(IdasStringBank.Network_Settings.getI18n()));

    networkSettings = new JComboBox<>(new String[] {StringBank.NONE_1.getI18n()});
    networkSettings.addItemListener(listener);
    networkSettings.setSelectedIndex(0);
    LayoutUtils.addRow(srcNetSettingsPanel, new JSLabel(getLabel("networkSettings")), networkSettings, true);
     // The config panel is placed with right-hand constraints that anchor it to the north-west of
     // its cell.
     c = LayoutUtils.getRightConstraints(GridBagConstraints.NORTHWEST, true,  GridBagConstraints.VERTICAL, 1, 1);
    LayoutUtils.addComponent(this, vmConfigPanel, c);

    
  }

	/**
	 * Xen sources at version 10 or later get the same browse and in-place design as VMware. Older
	 * ones get an override check box, a server field, credentials and a browse button that opens a
	 * dialog, and validateUserInput then checks the datastore path.
	 */
	private void layoutXenPanel() {
		JPanel ESXPanel;
		boolean is10OrMoreRecentClient = ClientsUtil.getInstance(this.getContext()).is10OrMoreRecentClient(serverInstanceInfo.getAppId().getClientId());
		
		ESXPanel = new JPanel(new GridBagLayout());

		if(!is10OrMoreRecentClient){
			ESXPanel.setBorder(BorderFactory.createTitledBorder(IdasStringBank.Virtual_Machine_Restore_Options.getI18n()));
		}			
		// The bound server field is created for both variants but placed only in the older layout.
		final JTextField esxServerName = createTextField("esxServerName");
		
		// If no credentials exist after the instance defaults are applied, an empty user and
		// password are set so the credential panel has an object to bind.
		populateCredentialsFromInstProperties();
		
		if(virtualServerRestoreOption.getDiskLevelVMRestoreOption().getUserPassword() == null){
			UserPassword up = new UserPassword();
			up.setUserName("");
			up.setPassword(new byte[0]);
			up.setConfirmPassword(new byte[0]);
			virtualServerRestoreOption.getDiskLevelVMRestoreOption().setUserPassword(up);
		}
		
		if(is10OrMoreRecentClient){
			GridBagConstraints s = LayoutUtils.getConstraints(new GridBagConstraints(), -1,-1, 0,1,0.0,1.0, 
													GridBagConstraints.WEST,GridBagConstraints.BOTH, new Insets(10,0,0,0));
			
			//pass extra argumnet for querying pool Info
			UserPasswordPanel upPanel = new UserPasswordPanel(virtualServerRestoreOption.getDiskLevelVMRestoreOption().getUserPassword(), true,virtualServerRestoreOption.getDiskLevelVMRestoreOption(),IdaStringBank.Xen_Pool.getI18n(),true,this.destVendor);
			// The local upPanel hides the field, so showVCloudOptions does not reach this panel;
			// the checker rejects only an empty password.
			upPanel.setUserPasswordChecker(new IUserPasswordChecker(){
	
				public boolean isUserNamePasswordValid(UserPassword up) {
					
					if (up.getPassword().length <= 0){
						Utilities.showErrorMessage(IdasStringBank.Please_enter_a_password.getI18n());
						return false;
					}
					
					return true;
				}
				
			});
	
			LayoutUtils.addComponent(ESXPanel, upPanel,s);
			
			// Same rule as in the VMware layout: any server change drops in place, and only a
			// return to this starting name re-enables the box. The listener uses vmBrowsePanel,
			// which is assigned further down in this branch.
			final String origVCenterName =  virtualServerRestoreOption.getDiskLevelVMRestoreOption().getEsxServerName();
	
			virtualServerRestoreOption.getDiskLevelVMRestoreOption().addPropertyChangeListener("esxServerName", new PropertyChangeListener() {
				
				public void propertyChange(PropertyChangeEvent p) {
					if( restoreInPlaceBox.isSelected()) {
						restoreInPlaceBox.setSelected(false);
						restoreInPlaceAction();
					}
					if( p.getNewValue() != null && p.getNewValue().toString().equalsIgnoreCase(origVCenterName) ) {
						restoreInPlaceBox.setEnabled(true);
					} else {
						restoreInPlaceBox.setEnabled(false);
					}
					
					vmBrowsePanel.clearModel();
					if( vmBrowsePanelForDisk != null )
						vmBrowsePanelForDisk.clearModel();  // updating vmBrowsePanelForDisk.rootNode with updated esx server

					if(p.getNewValue() != null && !p.getNewValue().toString().equalsIgnoreCase(upPanel.getESXServername()))
						upPanel.setESXServername(p.getNewValue().toString());
				}
			});
							
			this.vmInfoCacheHandler = new VMInfoCacheHandler(task, ((AppGroupContext)groupContext).getSourceAppId(), getContext());
										
			this.vmBrowsePanel = new VMWBrowseRestoreVMPanel(this.task, this.groupContext,
									true, vmInfoCacheHandler, srcVendor, restoreOption.getDestination().getDestClient().getClientId(), false);
					
			//create a restore in place box for selection by user
			restoreInPlaceBox = new JCheckBox(IdasStringBank.Restore_in_place.getI18n());
			
			if(!this.task.isResubmitJob() && (this.task.getTask().getTaskType() != TaskType.SCHEDULE) ) {
				restoreInPlaceBox.setSelected(true);
				restoreInPlaceAction();
				if( virtualServerRestoreOption.getDiskLevelVMRestoreOption().getUseVcloudCredentials(false) != null)
					virtualServerRestoreOption.getDiskLevelVMRestoreOption().setUseVcloudCredentials(true);
			}else{
				restoreInPlaceBox.setSelected(this.task.getRestoreOptions().getDestination().getInPlace());
				restoreInPlaceAction();
			}
			
			// Writes the task's in-place flag again after either branch, so it matches the box
			// whatever restoreInPlaceAction set.
			this.task.getRestoreOptions().getDestination().setInPlace(restoreInPlaceBox.isSelected());

			
			if(isVMRestore() || isDiskRestore()){ 			 
				int previousValue = s.fill;
				// Let the check box stretch vertically only
				s.fill = GridBagConstraints.VERTICAL;

				LayoutUtils.addComponent(ESXPanel, restoreInPlaceBox, s);
				s.fill = previousValue;
			
				restoreInPlaceBox.addActionListener(new ActionListener (){
							public void actionPerformed(ActionEvent e) {
								restoreInPlaceAction();
							}
						});
			
				// As in the VMware layout, spareBool2 becoming true forces in place and locks the
				// box.
				if( virtualServerRestoreOption.getDiskLevelVMRestoreOption(true) != null ) {
					virtualServerRestoreOption.getDiskLevelVMRestoreOption().addPropertyChangeListener(new PropertyChangeListener() {
		
						public void propertyChange(PropertyChangeEvent p) {
							if( p.getPropertyName().equalsIgnoreCase("spareBool2") ) {
								boolean disable = virtualServerRestoreOption.getDiskLevelVMRestoreOption().getSpareBool2();
								restoreInPlaceBox.setEnabled(!disable); 
								if( disable && !restoreInPlaceBox.isSelected() ) {
									restoreInPlaceBox.setSelected(true);
									restoreInPlaceAction();
								}
							}
						}
					});
				}
	
			}
			LayoutUtils.addComponent(ESXPanel, vmBrowsePanel, s);
			
			LayoutUtils.fillRemaining(ESXPanel);
			
			s.insets.top = 1;
			LayoutUtils.addComponent(this, ESXPanel, s);
			
			// The VM option box goes into a separate config panel beside the Xen panel.
			layoutVMConfigPanel();
	
	
		}else{				
			// Older layout: the override box unlocks the server field and the credential button;
			// clients older than 9.0 force override on and lock it.
			UserPasswordPanel upPanel = new UserPasswordPanel(virtualServerRestoreOption.getDiskLevelVMRestoreOption().getUserPassword(), true);
			overrideDef = new JCheckBox(IdasStringBank.Override_Default_Selection.getI18n());
			overrideDef.addChangeListener(new ChangeListener(){
				public void stateChanged(ChangeEvent ce) {
					if (overrideDef.isSelected()){
						esxServerName.setEditable(true);
						upPanel.getConfigBtn().setEnabled(true);
					}else{
						esxServerName.setEditable(false);
						upPanel.getConfigBtn().setEnabled(false);
					}
				}
			});
	
			
			
			LayoutUtils.addRow(ESXPanel, overrideDef);
			if (!ClientsUtil.getInstance(this.getContext()).is90OrMoreRecentClient(serverInstanceInfo.getAppId().getClientId())){
				overrideDef.setSelected(true);
				overrideDef.setEnabled(false);
			}
						
			LayoutUtils.addRow(ESXPanel, new JSLabel(IdasStringBank.Xen_Server_Host.getI18n()),esxServerName, true);
			esxServerName.setEditable(false);
	
			upPanel.getConfigBtn().setEnabled(false);
			LayoutUtils.addRow(ESXPanel, new JSLabel(getLabel("userPassword")), upPanel);
		
			// The browse button opens the destination dialog, which reports its choice back
			// through setSrcPath.
			vmdestSelection = new JButton(IdasStringBank.VM_BROWSE_TEXT_XEN.getI18n());
			LayoutUtils.addRow(ESXPanel, createRightAlignedComponent(vmdestSelection));
		
			LayoutUtils.addRow(this, ESXPanel);
			vmdestSelection.addActionListener(new ActionListener () {
				public void actionPerformed(ActionEvent e) {
					browseActionPerformed();
				}
			}
			);
			
		
			// vm config Panel created.. which helps to manage layout of the components kept in vmNamePanel.
			LayoutUtils.addRow(this, ESXPanel);
		
			// The only layout that assigns the vmConfigPanel field returned by getVmConfigPanel.
			vmConfigPanel = new JPanel(new GridBagLayout());
			vmConfigPanel.setBorder(BorderFactory.createTitledBorder(IdasStringBank.VM_CONFIG.getI18n()));
			LayoutUtils.addRow(vmConfigPanel, vmNamePanel);
	
			LayoutUtils.addRow(this, vmConfigPanel);
	
	
		}
	}

	/**
	 * Returns null when no vCenter instance is selected; otherwise it builds an entity from that
	 * instance's client, instance and name with a fixed application id.
	 */
	private CvEntity getSelectedVCenterEntity() {
		InstanceEntity ent = this.task.getRestoreOptions().getVirtualServerRstOption().getVCenterInstance(false); 
		if (ent == null) return null;
		CvEntity retVal = new CvEntity(groupContext.getContext());
		retVal.setApplicationId(106);
		retVal.setClientId(ent.getClientId());
		retVal.setInstanceId(ent.getInstanceId());
		retVal.setClientName(ent.getClientName());
		return retVal;
	}

	/**
	 * While the combo is enabled it shows a loading entry at once. The worker then asks the cache
	 * to load conversion info for the option's current server, the destination client and the
	 * selected vCenter, and skips the load when either is missing. Afterwards it refills the combo
	 * from the Amazon panel's first ESX node.
	 */
	private void populateConversionInfo(final String vCenterName) {
		
		if( amazonBucket.isEnabled() )
			amazonBucket.setModel(new DefaultComboBoxModel(new String[] { StringBank.LOADING_DOTS.getI18n() }));
		
		new SwingWorkerEx() {
			
			@Override
			protected Object doInBackground() throws Exception {
				
				Utilities.setBusyCursor(amazonBucket);
				CvEntity vCenter = getSelectedVCenterEntity();
				
				int destClient = task.getRestoreOptions().getDestination().getDestClient().getClientId();
				
				if(vCenter != null && vmInfoCacheHandler != null) {
					vmInfoCacheHandler.populateConversionInfo(task.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption().getEsxServerName(),destClient,vCenter);
				}
				
				Utilities.resetBusyCursor(amazonBucket);
				if( amazonBucket.isEnabled() ) {
					
					amazonBucket.hidePopup();
					
					if(vsaBrowsePanel != null)
						populateDataStoreComboBox(((VSABrowseRestorePanelAmazon)vsaBrowsePanel).getFirstNodeEsx(), "");	

					if(vmNamePanel != null) {
						vmNamePanel.repaint();
					}
				}
	
				return new Object();
				
			}
		}.execute();
		
	}

	/**
	 * Sets the tooltip of the whole list to the entry at the index being drawn, so the tooltip
	 * list must be in the same order as the combo model.
	 */
	private class  ComboboxToolTipRenderer extends DefaultListCellRenderer {
		ArrayList tooltips;
 
 
		public Component getListCellRendererComponent(JList list, Object value,
			int index, boolean isSelected, boolean cellHasFocus) {
 
			JComponent comp = (JComponent) super
				.getListCellRendererComponent(list, value, index, isSelected,
					cellHasFocus);
 
			if(-1 < index && null != tooltips && index < tooltips.size()) {
				list.setToolTipText(tooltips.get(index).toString());
			}
			    return comp;
		}
 
		public void setTooltips(ArrayList tooltips) {
			this.tooltips = tooltips;
		}
	}

	/**
	 * Populate the Data Store combo box by the ESX Server.
	 * @param esxHost - Selected Esx Host.
	 * @param dataStoreName - Datastore of the selected VM.
	 */
	
	private void populateDataStoreComboBox(String esxHost, String dataStoreName) {
		
		//if bucket is not enabled ,return
		if( amazonBucket == null || !amazonBucket.isEnabled() ) {
			return;
		}
		
		//Tooltips added
		ComboboxToolTipRenderer renderer = new ComboboxToolTipRenderer();
 
		// Tooltip texts, collected in step with the entries placed in the combo.
		ArrayList<String>dataStors = new ArrayList<String>();
 
		// Kept so a rebuilt list can return to the user's earlier choice.
		Object previouslySelectedItem = amazonBucket.getSelectedItem();
 
		// An empty name means rebuild from the cache for esxHost; a given name, such as the Select
		// text passed from addAmazonItems, makes that name the only entry.
		if (dataStoreName == null || dataStoreName.length() == 0)
		{
			amazonBucket.setModel(new DefaultComboBoxModel( new String[] { IdasStringBank.Select.getI18n() }));
			
			dataStors.add(IdasStringBank.Select.getI18n());
			
			if(esxHost!=null){
				String vCenterName = virtualServerRestoreOption.getDiskLevelVMRestoreOption().getEsxServerName();

				// Uses the first cached host whose name equals esxHost exactly and stops there.
				// For example, datastores b, A and c become the entries Select, A, b, c, sorted
				// with case ignored and Select first.
				List dataList = vmInfoCacheHandler.getConversionInfo(vCenterName);
				if(dataList != null){
					List<String> entries = new ArrayList<String>();
					Iterator iter = dataList.iterator();
					while(iter.hasNext()){
						VMHostInfo esxInfo = (VMHostInfo)iter.next();
						if (!esxInfo.getEsxServerName().equals(esxHost)){
							continue;
						}
						Iterator dataStores = esxInfo.getDataStore().iterator();
						while(dataStores.hasNext()){
							VMDataStoreInfo dataStore = (VMDataStoreInfo)dataStores.next();
							entries.add(dataStore.getDataStoreName());
						}
						break;
					}
					if(entries != null && !entries.isEmpty()){
						Collections.sort(entries, String.CASE_INSENSITIVE_ORDER);
						entries.add(0, IdasStringBank.Select.getI18n());
						dataStors.addAll(entries);
						amazonBucket.setModel(new DefaultComboBoxModel(entries.toArray()));
					}
				}
				else {
					// Nothing is cached yet, so the load is started; its worker calls this method
					// again once the data is in.
					populateConversionInfo(vCenterName);
				}
				
				// Reselects the earlier item when it is still in the new list, for example when
				// the same ESX host is chosen again.
				if(previouslySelectedItem != null && previouslySelectedItem.toString() != null){
					// Keep the previous selection when it is still in the list, e.g. when the same ESX is selected again.
					DefaultComboBoxModel model = (DefaultComboBoxModel)amazonBucket.getModel();
					if(model.getIndexOf(previouslySelectedItem) != -1){
						amazonBucket.setSelectedItem(previouslySelectedItem);
					}
				}
			}
		}
		else
		{
			amazonBucket.setModel(new DefaultComboBoxModel( new String[] { dataStoreName }));
			dataStors.add(dataStoreName);
		}
		
		amazonBucket.setRenderer(renderer);		
		
		// Ensures at least one tooltip exists even when no entries were added.
		if (dataStors.size() == 0) { 
			dataStors.add(IdasStringBank.Select.getI18n());
		}
		
		renderer.setTooltips(dataStors);
		
		// Passes the chosen bucket to the Amazon browse panel's nodes; the cast assumes
		// vsaBrowsePanel is the Amazon panel.
		if((vsaBrowsePanel != null) & (amazonBucket != null))
			if(amazonBucket.getSelectedItem() != null)
				((VSABrowseRestorePanelAmazon)vsaBrowsePanel).setDatastoreInNodes(amazonBucket.getSelectedItem().toString());
	}

	/**
	 * Builds the VM option box that every layout embeds. The constraints span the rest of the row,
	 * so each check box gets its own line. The vendor decides which boxes are placed and how they
	 * are labelled, and the disk and transport combos are added last.
	 */
	private void initVMnamePanel() {
		boolean isNewClient = ClientsUtil.getInstance(getContext())
		.is10OrMoreRecentClient(serverInstanceInfo.getAppId().getClientId());
		GridBagConstraints c = LayoutUtils.getConstraints(new GridBagConstraints(),
				-1, -1, GridBagConstraints.REMAINDER, 1, 0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 8,
						0, 0));
		vmNamePanel = new JPanel(new GridBagLayout());
		if (destVendor == VSVendor.MICROSOFT) {
			if (RestoreTaskUtil.isReplicationTask(task)) {
				vmNamePanel.setBorder(BorderFactory.createTitledBorder(IdasStringBank.Live_Sync_Options.getI18n()));
			} else
				vmNamePanel.setBorder(BorderFactory
						.createTitledBorder(IdasStringBank.Virtual_Machine_Restore_Options.getI18n()));
		}
		
		vmName = createTextField("vmName");
		vmNameLabel = new JSLabel(getLabel("vmName"));
		// The VM name row appears only for Xen sources older than version 10 and for Hyper-V on
		// 9.0 clients.
		if (((destVendor == VSVendor.XEN_SERVER) && !isNewClient)
				                      ||
		    (destVendor == VSVendor.MICROSOFT) && ClientsUtil.getInstance(context).is90Client(clientID))
			LayoutUtils.addRow(vmNamePanel, vmNameLabel, vmName, true);

		// The power-on and overwrite boxes are bound to the powerOnVmAfterRestore and
		// passUnconditionalOverride fields, so their state goes straight into the option.
		powerOnChkBox = this.createCheckBox("powerOnVmAfterRestore");
		overwriteVMChkBox = this.createCheckBox("passUnconditionalOverride");
		if (destVendor == VSVendor.OPENSTACK) {
			overwriteVMChkBox.setText(IdasStringBank.Unconditionally_overwrite_VM_with_the_same_name_Amazon.getI18n());
			powerOnChkBox.setText(IdasStringBank.Power_on_VM_Amazon.getI18n());
		} else if (destVendor == VSVendor.DOCKER) {
			overwriteVMChkBox.setText(IdasStringBank.Unconditionally_overwrite_Conatiner_with_the_same_name.getI18n());
			powerOnChkBox.setText(IdasStringBank.Power_on_VM_Conatiner.getI18n());
		}
		// For non-failback replication the power-on box means validating the destination VM, and
		// it starts checked only for a new job.
		if (RestoreTaskUtil.isReplicationTask(task) && !isFailbackTask) {
			powerOnChkBox.setText(IdasStringBank.Validate_Destination_VM.getI18n());
			if (!task.isResubmitJob() && !task.isEditing()) {
				powerOnChkBox.setSelected(true);
			}
		}
		switch (destVendor) {
		case REDHAT:
		case ORACLE_VM:
		case NUTANIX:
		case OPENSTACK:
		case DOCKER:
		case FUSIONCOMPUTE:
		case VMW:
			// VMware block-level replication hides and clears power-on; the overwrite box is still
			// placed, and showVMConfigOptions hides it later.
			if(RestoreTaskUtil.isVMWareBlockLevelReplicationTask(task) && powerOnChkBox != null) {
				powerOnChkBox.setVisible(false);
				powerOnChkBox.setSelected(false);
			} else {
				LayoutUtils.addComponent(vmNamePanel, powerOnChkBox, c);
			}
			LayoutUtils.addComponent(vmNamePanel, overwriteVMChkBox, c);
			break;
		case AMAZON:
			initAmazonVMOptionPanel();
			break;
		case AZURE:
		case AZURE_V2: 
		case AZURE_STACK:
			// Azure replication that is not failback has no power-on box; new non-replication jobs
			// start with power-on checked.
			if(!RestoreTaskUtil.isReplicationTask(task) || isFailbackTask)
				LayoutUtils.addComponent(vmNamePanel, powerOnChkBox, c);
			LayoutUtils.addComponent(vmNamePanel, overwriteVMChkBox, c);
			if (!task.isResubmitJob() && !task.isEditing() && !RestoreTaskUtil.isReplicationTask(task))
				powerOnChkBox.setSelected(true);
			overwriteVMChkBox
					.setText(IdasStringBank.Unconditionally_overwrite_Azure_VM_with_the_same_name_and_UUID.getI18n());
			powerOnChkBox.setText(IdasStringBank.Power_On_Azure_VM_After_Restore.getI18n());
			break;
		case ORACLE_CLOUD:
			// Oracle Cloud places neither box here; power-on is only pre-checked for new jobs.
			if (!task.isResubmitJob() && !task.isEditing())
				powerOnChkBox.setSelected(true);
			break;
		case XEN_SERVER:
			LayoutUtils.addComponent(vmNamePanel, powerOnChkBox, c);
			// Only Xen sources at version 10 or later offer overwrite.
			if (isNewClient) {
				LayoutUtils.addComponent(vmNamePanel, overwriteVMChkBox, c);
			}
			break;
		case MICROSOFT:
			LayoutUtils.addRow(vmNamePanel, powerOnChkBox);
			overwriteVMChkBox.setText(IdasStringBank.Unconditionally_overwrite_VM_with_the_same_name_and_UUID
					.getI18n());
			if (ClientsUtil.getInstance(context)
					.is10OrMoreRecentClient(clientID)) {
				LayoutUtils.addRow(vmNamePanel, overwriteVMChkBox);
			}
			break;
		default:
			LayoutUtils.addRow(vmNamePanel, powerOnChkBox);
			break;
		}

		if(!RestoreTaskUtil.isReplicationTask(task)) {
			if (destVendor == VSVendor.VMW) {
				restoreVappConfig  = new JCheckBox(IdasStringBank.Restore_VApp_Configuration.getI18n());
				restoreVappConfig.setEnabled(false);
				LayoutUtils.addComponent(vmNamePanel, restoreVappConfig, c);
				restoreVappConfig.setVisible(false);
			}
		}
		// Hyper-V shows disk provisioning only when isDiskProvisionSupportedForMicrosoft allows
		// it.
		if (destVendor == VSVendor.VMW
				|| destVendor == VSVendor.REDHAT
				|| destVendor == VSVendor.ORACLE_VM
				|| destVendor == VSVendor.NUTANIX
				|| destVendor == VSVendor.FUSIONCOMPUTE
				|| (destVendor == VSVendor.MICROSOFT && isDiskProvisionSupportedForMicrosoft())) {
			diskOptionCombo = UIFactory.createComboBox(new SelectionInList(
					getDiskOptionList()));
			// lock restore options when editing a scheduled replication task
			if (RestoreTaskUtil.isReplicationTask(task)
					&& task.getTask().getTaskType() == TaskType.SCHEDULE && task.isEditing()) {

				if(RestoreTaskUtil.isVMWareBlockLevelReplicationTask(task)) {
					diskOptionCombo.setEnabled(false);
					Utilities.disableComponent(destinationPanel, true);
					if(existingBlockReplicationPairSet.isEmpty())
						VSACommonUtils.getExistingPairsForBlockReplication(task, existingBlockReplicationPairSet);

					Utilities.isVMwareBlockLevelReplicationEditConfigAllowed();
					// re-enable the options only when no replication pairs exist yet
					if(existingBlockReplicationPairSet.isEmpty() && destinationPanel != null) {
						Utilities.disableComponent(destinationPanel, false);
					}
					if(existingBlockReplicationPairSet.isEmpty() && diskOptionCombo != null) {
						Utilities.disableComponent(diskOptionCombo, false);
					}
				} else {
					if(destinationPanel != null && !Utilities.isEditLivesyncConfigAllowed()) {
						Utilities.disableComponent(destinationPanel, true);
					}
					Utilities.disableComponent(diskOptionCombo, true);
				}
				if (isFailbackTask && restoreInPlaceBox.isSelected()) {
					diskOptionCombo.setEnabled(false);
				}
			}
			// Relabels Thick and Thin, and ThickEagerZero for FusionCompute, with each vendor's
			// own terms; other values use the enum's localized name.
			diskOptionCombo.setRenderer(new DefaultListCellRenderer() {
				public Component getListCellRendererComponent(JList list,
						Object value, int index, boolean isSelected,
						boolean cellHasFocus) {
					JLabel renderer = (JLabel) super
							.getListCellRendererComponent(list, value, index,
									isSelected, cellHasFocus);
					if (destVendor == VSVendor.REDHAT
							&& value instanceof DiskOption
							&& value == DiskOption.Thick)
						renderer.setText(RestoreStringBank.Pre_Allocated
								.getI18n());
					else if (destVendor == VSVendor.REDHAT
							&& value instanceof DiskOption
							&& value == DiskOption.Thin)
						renderer.setText(RestoreStringBank.Thin_Provisioned
								.getI18n());
					else if (destVendor == VSVendor.ORACLE_VM
							&& value instanceof DiskOption
							&& value == DiskOption.Thick)
						renderer.setText(RestoreStringBank.Non_Sparse
								.getI18n());
					else if (destVendor == VSVendor.ORACLE_VM
							&& value instanceof DiskOption
							&& value == DiskOption.Thin)
						renderer.setText(RestoreStringBank.Sparse.getI18n());
					else if (destVendor == VSVendor.FUSIONCOMPUTE
							&& value instanceof DiskOption
							&& value == DiskOption.ThickEagerZero)
						renderer.setText(RestoreStringBank.FusionCompute_Thick_Provision.getI18n());
					else if (destVendor == VSVendor.MICROSOFT
							&& value instanceof DiskOption
							&& value == DiskOption.Thick)
						renderer.setText(RestoreStringBank.Fixed
								.getI18n());
					else if (destVendor == VSVendor.MICROSOFT
							&& value instanceof DiskOption
							&& value == DiskOption.Thin)
						renderer.setText(RestoreStringBank.Dynamic
								.getI18n());
					else if (renderer != null && value instanceof Enum)
						renderer.setText(EnumUtil.getI18n((Enum<?>) value));
					return renderer;
				}
			});
			// Restores the saved disk option, otherwise picks the first entry, which is Auto for
			// every vendor list in getDiskOptionList.
			if (virtualServerRestoreOption.getDiskLevelVMRestoreOption()
					.getDiskOption(false) != null) {
				diskOptionCombo
						.setSelectedItem(virtualServerRestoreOption
								.getDiskLevelVMRestoreOption().getDiskOption(
										false));
			} else {
				diskOptionCombo.setSelectedIndex(0);
			}
			transportComboLabel = new JSLabel(
					IdasStringBank.Transport_mode.getI18n());
			// Offers only the transport modes that pass isUIField.
			vmWareTrasportCombo = new JComboBox();
			for (VmWareTransportMode val : VmWareTransportMode.values()) {
				if (telnerex.cte.component.Utilities.isUIField(
						VmWareTransportMode.class, val.toString())) {
					vmWareTrasportCombo.addItem(val);
				}
			}
			// Replaces underscores with spaces in the shown text, so a value named X_Y is shown as
			// X Y.
			vmWareTrasportCombo.setRenderer(new DefaultListCellRenderer() {
				public void setText(String val) {
					String newString = val;
					if (val.contains("_"))
						newString = val.replaceAll("_", " ");
					super.setText(newString);
				}
			});
			if (virtualServerRestoreOption.getDiskLevelVMRestoreOption()
					.getTransportMode(false) != null) {
				vmWareTrasportCombo.setSelectedItem(virtualServerRestoreOption
						.getDiskLevelVMRestoreOption().getTransportMode(false));
			} else {
				vmWareTrasportCombo.setSelectedIndex(0);
			}
			// Red Hat and Oracle VM always start on the first transport mode, whatever was saved.
			if (destVendor == VSVendor.REDHAT
					|| destVendor == VSVendor.ORACLE_VM) {
				vmWareTrasportCombo.setSelectedIndex(0);
			}
			// Nutanix gets no disk option row, but the combo still exists and updateCVTask still
			// writes its choice.
			if (destVendor != VSVendor.NUTANIX) {
				GridbagHelper
						.addComponent(
								vmNamePanel,
								new JLabel(
										IdasStringBank.DiskOption.getI18n()),
								new Insets(8, 12, 0, 0));
				GridbagHelper.addLastInRowComponent(vmNamePanel, diskOptionCombo,
						new Insets(5, 8, 0, 0), 0);
			}

			// Of the vendors reaching this block only VMware is not excluded, so only VMware shows
			// the transport row.
			if (!(destVendor == VSVendor.REDHAT
					|| destVendor == VSVendor.ORACLE_VM || destVendor == VSVendor.NUTANIX || 
					destVendor == VSVendor.FUSIONCOMPUTE || 
					destVendor == VSVendor.MICROSOFT)) {
				GridbagHelper.addComponent(vmNamePanel, transportComboLabel,
						new Insets(8, 12, 0, 0));
				GridbagHelper.addLastInRowComponent(vmNamePanel, vmWareTrasportCombo,
						new Insets(5, 8, 0, 0), 0);
			}

			if(RestoreTaskUtil.isVMWareBlockLevelReplicationTask(task)) {
				if (vmWareTrasportCombo != null) {
					vmWareTrasportCombo.setVisible(false);
				}
				if (transportComboLabel != null) {
					transportComboLabel.setVisible(false);
				}
			}

			// Failback hides the transport choice, resets it to the first mode, and ties the disk
			// option's state to the in-place box; restoreInPlaceAction sets it again later.
			if (isFailbackTask) {
				if (vmWareTrasportCombo != null) {
					vmWareTrasportCombo.setVisible(false);
					if (vmWareTrasportCombo.getItemCount() > 0)
						vmWareTrasportCombo.setSelectedIndex(0);
				}
				if (transportComboLabel != null) {
					transportComboLabel.setVisible(false);
				}
				diskOptionCombo.setEnabled(restoreInPlaceBox.isSelected());
			}

		}
		LayoutUtils.fillRemaining(vmNamePanel);
	}

	@SuppressWarnings("unused")
	private void initAmazonBucket() {
		// The Amazon proxy client ids load before any early return, so checkAmazonProxy has them
		// for every restore.
		amazonClients = getVendorSpecificClients(VSVendor.AMAZON);
		// Only a VM restore into a different vendor, here Amazon, gets a bucket combo.
		if (!isVMRestore() || srcVendor == destVendor)
			return;

		if (destVendor == VSVendor.AMAZON) {
			amazonBucket = new JComboBox();
			amazonBucket.setPreferredSize(new Dimension(100, 20));
			// A resubmitted or edited job shows the first advanced option's datastore, or Select
			// when that is empty; with no advanced options the combo stays empty. New jobs start
			// on Select.
			if (task.isResubmitJob() || task.isEditing()) {
				if (virtualServerRestoreOption.getDiskLevelVMRestoreOption().getAdvancedRestoreOptions() != null
						&& virtualServerRestoreOption.getDiskLevelVMRestoreOption().getAdvancedRestoreOptions().size() != 0) {
					String datastoreName = ((VMWAdvancedRestoreOptions) virtualServerRestoreOption.getDiskLevelVMRestoreOption().getAdvancedRestoreOptions().get(0)).getDatastore();
					if (datastoreName.isEmpty())
						datastoreName = IdasStringBank.Select.getI18n();
					amazonBucket.setModel(new DefaultComboBoxModel(
							new String[] { datastoreName }));
				}
			} else {
				amazonBucket.setModel(new DefaultComboBoxModel(
						new String[] { IdasStringBank.Select.getI18n() }));
			}
			// Each new selection is passed to the Amazon browse panel's nodes.
			amazonBucket.addItemListener(new ItemListener() {

				@Override
				public void itemStateChanged(ItemEvent e) {
					if (e.getStateChange() == ItemEvent.SELECTED && vsaBrowsePanel != null) {
						if (amazonBucket != null
								&& amazonBucket.getSelectedItem() != null) {
							((VSABrowseRestorePanelAmazon) vsaBrowsePanel)
									.setDatastoreInNodes(amazonBucket
											.getSelectedItem().toString());
						}
					}
				}
			});
			

			amazonBucket.addPopupMenuListener(new PopupMenuListener() {

				@Override
				public void popupMenuCanceled(PopupMenuEvent e) {
				}

				@Override
				public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
				}

				@Override
				public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
					load();
				}

				// Buckets load when the popup opens; with no availability zone chosen on the first
				// node, the list resets to Select and an error is shown.
				private void load() {
					if (vsaBrowsePanel != null) {

						String firstNodeEsx = ((VSABrowseRestorePanelAmazon) vsaBrowsePanel).getFirstNodeEsx();
						if (firstNodeEsx.isEmpty()) {
							if (amazonBucket != null) {
								amazonBucket.setModel(new DefaultComboBoxModel(
										new String[] { IdasStringBank.Select.getI18n() }));
							}
							Utilities.showErrorMessage(IdasStringBank.Please_enter_Amazon_AvailabilityZone.getI18n());
							return;
						} else {
							populateDataStoreComboBox(firstNodeEsx, "");
						}
					}
				}
			});
			// Editing a live sync task without permission locks the bucket, except on failback.
			if (RestoreTaskUtil.isReplicationTask(task) && (task.isEditing()) && !Utilities.isEditLivesyncConfigAllowed()
					&& !isFailbackTask) {
				amazonBucket.setEnabled(false);
			}
			amazonBucketLabel = new JSLabel(
					IdasStringBank.Amazon_Bucket.getI18n());
			
			if (isVMRestore() && srcVendor == VSVendor.AMAZON) {
				checkAmazonProxy("");
			}

		}

	}

    /**
     * Amazon's option box: overwrite first, then the bucket combo from initAmazonBucket.
     * Non-failback live sync with the launch console setting adds a launch-immediately box that
     * drives power-on. The bucket label and combo are added only when a conversion created them.
     */
    private void initAmazonVMOptionPanel()
    {
        GridBagConstraints constraints = new GridBagConstraints();
       constraints = LayoutUtils.getConstraints(constraints, -1, -1, 0, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0));
       LayoutUtils.addComponent(vmNamePanel, overwriteVMChkBox, constraints);
       overwriteVMChkBox.setText(IdasStringBank.Unconditionally_overwrite_VM_with_the_same_name_Amazon.getI18n());     
       initAmazonBucket();
       if(RestoreTaskUtil.isReplicationTask(task) && !isFailbackTask && (Boolean)Utilities.getConsoleSettingKeyValue("bEnableAmazonLiveSyncLaunchVM", false)) { 
           launchVMImmediatelyChkBox = createCheckBox("launchVMImmediately");
           launchVMImmediatelyChkBox.setText(IdasStringBank.Launch_VM_Immediately.getI18n());
           // Power-on follows launch-immediately in both its state and its checked value.
           launchVMImmediatelyChkBox.addActionListener(new ActionListener(){
               public void actionPerformed(ActionEvent e)
                {
                    powerOnChkBox.setEnabled(launchVMImmediatelyChkBox.isSelected());
                    powerOnChkBox.setSelected(launchVMImmediatelyChkBox.isSelected());
                }
           });
           LayoutUtils.addComponent(vmNamePanel, launchVMImmediatelyChkBox, constraints);
           GridbagHelper.addLastInRowComponent(vmNamePanel, powerOnChkBox, new Insets(2, 20, 0, 0));
           // A new live sync job starts with both boxes cleared and power-on locked.
           if(!task.isResubmitJob() && !task.isEditing()){
               launchVMImmediatelyChkBox.setSelected(false);
               powerOnChkBox.setEnabled(false);
               powerOnChkBox.setSelected(false);
           }
       } else {
           LayoutUtils.addComponent(vmNamePanel, powerOnChkBox, constraints);
           // Other new jobs start with power-on checked, but a disk restore not attached to a new
           // VM clears it.
           if(!task.isResubmitJob() && !task.isEditing()) {
               powerOnChkBox.setSelected(true);
           }
           
           if((!isVMRestore() && !task.getRestoreOptions().getVirtualServerRstOption().getIsAttachToNewVM())){
               powerOnChkBox.setSelected(false);
           }          
       }
       
        if(RestoreTaskUtil.isReplicationTask(task) && !isFailbackTask){
            powerOnChkBox.setText(IdasStringBank.Validate_Destination_Instance.getI18n());
        }else{
            powerOnChkBox.setText(IdasStringBank.Power_on_VM_Amazon.getI18n());             
        }
        if(amazonBucketLabel !=null){
            GridbagHelper.addComponent(vmNamePanel, amazonBucketLabel, new Insets(8, 12, 0, 0));
        }
        if(amazonBucket !=null){
            GridbagHelper.addLastInRowComponent(vmNamePanel, amazonBucket, new Insets(5, 8, 0, 0),0); 
        }
    }

    /**
     * Block-level replication has no workload split. The spinner is bound to maxNumOfVMPerJob with
     * a minimum of 0, and a stored value above 0 starts the box checked. For example, a stored 4
     * shows checked with 4; unchecking writes 0 and locks the spinner; checking again writes 2.
     */
    private void initDistributeWorkloadPanel(){
        if(RestoreTaskUtil.isVMWareBlockLevelReplicationTask(task)){
            return;
        }
        GridBagConstraints constraints = new GridBagConstraints();
        constraints = LayoutUtils.getConstraints(constraints, -1, -1, 0, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 8, 0, 0));
        distributeWorkloadPanel = new JPanel(new GridBagLayout());

        distributeWorkloadChk = new JCheckBox(IdasStringBank.Distribute_VM_Workload.getI18n());
        numOfVMsPerJob = createNumberSpinner("maxNumOfVMPerJob", 0, 0, Integer.MAX_VALUE, 1);
        numOfVMsPerJob.setPreferredSize(new Dimension(50, 20));
        LayoutUtils.addComponent(distributeWorkloadPanel, distributeWorkloadChk, constraints);
        vmPerJobLbl = new JSLabel(IdasStringBank.Virtual_Machines_Per_Job.getI18n());
        
        GridbagHelper.addComponent(distributeWorkloadPanel, vmPerJobLbl, new Insets(2, 30, 0, 0));
        GridbagHelper.addLastInRowComponent(distributeWorkloadPanel, numOfVMsPerJob, new Insets(2, 8, 0, 0), 0);
        LayoutUtils.fillRemaining(distributeWorkloadPanel);

        if(virtualServerRestoreOption.getDiskLevelVMRestoreOption().getMaxNumOfVMPerJob()>0){
            distributeWorkloadChk.setSelected(true);
        }else{
            distributeWorkloadChk.setSelected(false);
        }

        numOfVMsPerJob.setValue(virtualServerRestoreOption.getDiskLevelVMRestoreOption().getMaxNumOfVMPerJob());
        numOfVMsPerJob.setEnabled(distributeWorkloadChk.isSelected());
        vmPerJobLbl.setEnabled(distributeWorkloadChk.isSelected());
        distributeWorkloadChk.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                numOfVMsPerJob.setEnabled(distributeWorkloadChk.isSelected());
                vmPerJobLbl.setEnabled(distributeWorkloadChk.isSelected());
                if(!distributeWorkloadChk.isSelected()){
                    virtualServerRestoreOption.getDiskLevelVMRestoreOption().setMaxNumOfVMPerJob(0);
                }else{
                    virtualServerRestoreOption.getDiskLevelVMRestoreOption().setMaxNumOfVMPerJob(2);
                }
            }           
        });
        
        // Keeps the box in step with the model: when the value becomes 0, for example when the
        // spinner is turned down to 0, the box is cleared and the spinner locked.
        virtualServerRestoreOption.getDiskLevelVMRestoreOption().addPropertyChangeListener("maxNumOfVMPerJob", new PropertyChangeListener(){
            @Override
            public void propertyChange(PropertyChangeEvent evt){
                if(evt.getNewValue() instanceof Integer){
                    int val = ((Integer)evt.getNewValue()).intValue();
                    if (val == 0){
                        distributeWorkloadChk.setSelected(false); 
                        numOfVMsPerJob.setEnabled(false);
                        vmPerJobLbl.setEnabled(false);
                    }

                }

            }
        });
    }

    /**
     * Fills an empty server name and missing credentials from the instance, loading the properties
     * if none were passed and returning when none can be loaded. vCenter instances use the vCenter
     * host and credentials. Standalone sources older than version 10 use the first ESX server;
     * newer ones use the instance host name and a copy of the vCenter user, password and domain.
     */
    protected void populateCredentialsFromInstProperties()
    {
        VirtaulServerInstanceInfo info = serverInstanceInfo;
        if(info==null)
        {
            try
            {
                info = VMWIDAContext.getInstanceProperty(((AppGroupContext)groupContext).getSourceAppId());
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
        }
        if(info == null) {
            return;
        }
        if(info.getVirtualCenter())
        {
            if((virtualServerRestoreOption.getDiskLevelVMRestoreOption().getEsxServerName(false) == null) ||
                    (virtualServerRestoreOption.getDiskLevelVMRestoreOption().getEsxServerName().length() == 0))
            {
                virtualServerRestoreOption.getDiskLevelVMRestoreOption().setEsxServerName(info.getHostName());
            }
            if((virtualServerRestoreOption.getDiskLevelVMRestoreOption().getUserPassword(false) == null) ||
                    (virtualServerRestoreOption.getDiskLevelVMRestoreOption().getUserPassword().getUserName(false) == null) ||
                    (virtualServerRestoreOption.getDiskLevelVMRestoreOption().getUserPassword().getUserName().length() == 0) ||
                    (virtualServerRestoreOption.getDiskLevelVMRestoreOption().getUserPassword().getPassword(false) == null) ||
                    (virtualServerRestoreOption.getDiskLevelVMRestoreOption().getUserPassword().getPassword().length == 0))
            {
                virtualServerRestoreOption.getDiskLevelVMRestoreOption().setUserPassword(info.getVcPassword());
            }
        }
        else
        {
            if((info.getEsxServers() != null) && (info.getEsxServers().size() > 0)&&(!ClientsUtil.getInstance(context).is10OrMoreRecentClient(((AppGroupContext)groupContext).getSourceAppId().getClientId())))
            {
                if((virtualServerRestoreOption.getDiskLevelVMRestoreOption().getEsxServerName(false) == null) ||
                   (virtualServerRestoreOption.getDiskLevelVMRestoreOption().getEsxServerName().length() == 0))
                {
                    virtualServerRestoreOption.getDiskLevelVMRestoreOption().setEsxServerName(((ESXServer)info.getEsxServers().get(0)).getServerName());
                }
                UserPassword up = new UserPassword();
                up.setUserName(((ESXServer)info.getEsxServers().get(0)).getUserName());
                up.setPassword(((ESXServer)info.getEsxServers().get(0)).getPassword());
                
                if((virtualServerRestoreOption.getDiskLevelVMRestoreOption().getUserPassword(false) == null) ||
                   (virtualServerRestoreOption.getDiskLevelVMRestoreOption().getUserPassword().getUserName(false) == null) ||
                   (virtualServerRestoreOption.getDiskLevelVMRestoreOption().getUserPassword().getUserName().length() == 0) ||
                   (virtualServerRestoreOption.getDiskLevelVMRestoreOption().getUserPassword().getPassword(false) == null) ||
                   (virtualServerRestoreOption.getDiskLevelVMRestoreOption().getUserPassword().getPassword().length == 0))
                {
                    virtualServerRestoreOption.getDiskLevelVMRestoreOption().setUserPassword(up);
                }
            }
            if((ClientsUtil.getInstance(context)).is10OrMoreRecentClient(((AppGroupContext)groupContext).getSourceAppId().getClientId())){
          
                if((virtualServerRestoreOption.getDiskLevelVMRestoreOption().getEsxServerName(false) == null) ||
                    (virtualServerRestoreOption.getDiskLevelVMRestoreOption().getEsxServerName().length() == 0))
                 {
                     virtualServerRestoreOption.getDiskLevelVMRestoreOption().setEsxServerName(info.getHostName());
                 }
                if((virtualServerRestoreOption.getDiskLevelVMRestoreOption().getUserPassword(false) == null) ||
                        (virtualServerRestoreOption.getDiskLevelVMRestoreOption().getUserPassword().getUserName(false) == null) ||
                        (virtualServerRestoreOption.getDiskLevelVMRestoreOption().getUserPassword().getUserName().length() == 0) ||
                        (virtualServerRestoreOption.getDiskLevelVMRestoreOption().getUserPassword().getPassword(false) == null) ||
                        (virtualServerRestoreOption.getDiskLevelVMRestoreOption().getUserPassword().getPassword().length == 0))
                 {
                      UserPassword up=new UserPassword();
                      if(info.getVcPassword() != null)
                      {
                          up.setUserName(info.getVcPassword().getUserName());
                          if(info.getVcPassword().getPassword() != null)
                          {
                              // The password bytes are copied, so later edits to the option's
                              // password do not reach the instance's array.
                              up.setPassword(Arrays.copyOf(info.getVcPassword().getPassword(), info.getVcPassword().getPassword().length));
                          }
                          up.setDomainName(info.getVcPassword().getDomainName());
                      }
                      virtualServerRestoreOption.getDiskLevelVMRestoreOption().setUserPassword(up);
                 }
            
            }
            
        }
    }

    /**
     * In-place setup for the template vendors: a new job that is not a schedule starts in place
     * for same-vendor non-replication restores. An Azure V2 failback without the out-of-place
     * console setting is forced in place and hidden. Resubmitted or scheduled jobs restore the
     * saved flag. The browse panels do not exist yet, so the listeners check each one for null.
     */
    private void initRestoreInPlaceControl()
    {
        boolean bShowOutOfPlaceFailback = (Boolean)Utilities.getConsoleSettingKeyValue("bShowAzureToAzureOutOfPlaceFailback", false);

        restoreInPlaceBox = new JCheckBox(IdasStringBank.Restore_in_place.getI18n());
    	
        if (!task.isResubmitJob() && task.getTask().getTaskType() != TaskType.SCHEDULE) {
            if (!isVMConversion && !RestoreTaskUtil.isReplicationTask(task)) {
                restoreInPlaceBox.setSelected(true);
            } else if (RestoreTaskUtil.isReplicationTask(task) &&
            	isFailbackTask && destVendor == VSVendor.AZURE_V2 && !bShowOutOfPlaceFailback) {
            	
                /* Hiding the restore in place option */
            	restoreInPlaceBox.setSelected(true);
                hideRestoreInPlace = true;
            }
            if (virtualServerRestoreOption.getDiskLevelVMRestoreOption().getUseVcloudCredentials(false) != null)
            {
                virtualServerRestoreOption.getDiskLevelVMRestoreOption().setUseVcloudCredentials(true);
            }
        }
        else
        {
            restoreInPlaceBox.setSelected(task.getRestoreOptions().getDestination().getInPlace());
        }
    	task.getRestoreOptions().getDestination().setInPlace(restoreInPlaceBox.isSelected());
        
    	final String origVCenterName = virtualServerRestoreOption.getDiskLevelVMRestoreOption().getEsxServerName();
        virtualServerRestoreOption.getDiskLevelVMRestoreOption().addPropertyChangeListener("esxServerName", new PropertyChangeListener()
        {
            @Override
            public void propertyChange(PropertyChangeEvent evt)
            {
                // As in the VMware layout, a server change drops in place and only the starting
                // name re-enables the box; it also clears all four browse models and resets the
                // bucket to Select.
                if(restoreInPlaceBox.isSelected())
                {
                    restoreInPlaceBox.setSelected(false);
                    restoreInPlaceAction();
                }
                if(evt.getNewValue() != null && evt.getNewValue().toString().equalsIgnoreCase(origVCenterName))
                {
                    restoreInPlaceBox.setEnabled(true);
                }
                else
                {
                    restoreInPlaceBox.setEnabled(false);
                }
                if(vmBrowsePanel != null)
                {
                    vmBrowsePanel.clearModel();
                }
                if(vsaBrowsePanel != null)
                {
                    vsaBrowsePanel.clearModel();
                }
                if(vmBrowsePanelForDisk != null)
                {
                    vmBrowsePanelForDisk.clearModel();       
                }
                if(vsaBrowsePanelForDisk != null)
                {
                    vsaBrowsePanelForDisk.clearModel();
                }
                if(amazonBucket!=null)
                {
                    amazonBucket.setModel(new DefaultComboBoxModel<>(new String[]{IdasStringBank.Select.getI18n()}));
                }
            }
        });
        restoreInPlaceBox.addActionListener(new ActionListener()
        {
            @Override
            public void actionPerformed(ActionEvent e)
            {
                restoreInPlaceAction();
            }
       });
       
      // Only VM and disk-attach restores get the spareBool2 rule that forces in place and locks
      // the box.
      if(isVMRestore() || isDiskRestore())
        {
            if(virtualServerRestoreOption.getDiskLevelVMRestoreOption(true)!=null){
                virtualServerRestoreOption.getDiskLevelVMRestoreOption().addPropertyChangeListener(new PropertyChangeListener() {
                    @Override
                    public void propertyChange(PropertyChangeEvent evt) {
                        if (evt.getPropertyName().equalsIgnoreCase("spareBool2"))
                        {
                            boolean isrestoreon = virtualServerRestoreOption.getDiskLevelVMRestoreOption().getSpareBool2();
                            restoreInPlaceBox.setEnabled(!isrestoreon);
                            if(isrestoreon && !restoreInPlaceBox.isSelected())
                            {
                                restoreInPlaceBox.setSelected(true);
                                restoreInPlaceAction();
                            }
                        }
                    }
                });
            }
        
        }
    }

    /**
     * Marks the destination as an Amazon proxy when its client id is among the loaded Amazon
     * clients. A non-empty name replaces the bucket list with that single entry: addAmazonItems
     * passes an empty name, which keeps the list, and the Select text, which resets it. The result
     * goes to the vendor browse panel.
     */
    public void checkAmazonProxy(String esxServerName)
    {
        int nClientId = task.getRestoreOptions().getDestination().getDestClient().getClientId();
        isAmazonProxy = false;
        if (amazonClients != null && amazonClients.contains(nClientId)) {
            isAmazonProxy = true;
        }
        if(amazonBucket != null && esxServerName != null && esxServerName.length() != 0) {
            amazonBucket.setModel(new DefaultComboBoxModel(new String[]{esxServerName}));
        }
        if(vsaBrowsePanel != null)
            vsaBrowsePanel.setIsHypervisorProxy(isAmazonProxy);
    }

    /**
     * Asks the server for the clients with a fixed application and package id, filtered by vendor
     * unless it is null or NONE; a remote failure yields an empty set.
     */
    public Set<Integer> getVendorSpecificClients(VSVendor vendor) {
         Set<Integer> set = new HashSet<Integer>();
        GetClientsForPackage spReq = new GetClientsForPackage();
        IDAEntity idaEntity = new IDAEntity();
        idaEntity.setApplicationId(106);
        spReq.setAppType(idaEntity);
        PackageEntity packageInfo = new PackageEntity();
        packageInfo.setPackageId(713);
        spReq.setPackageInfo(packageInfo);
        if(vendor != null && vendor != VSVendor.NONE)
            spReq.setVendor(vendor);
        GetClientsForPackage spOutMsg = null;
        try {
            spOutMsg = (GetClientsForPackage) XMLServerObject.getInstance(context).requestSPFromServer(spReq);

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        if (spOutMsg != null) {
            List<ClientEntity> clientList = (List<ClientEntity>) (List) spOutMsg.getClients();
            for (ClientEntity client : clientList) {
                set.add(client.getClientId());
            }
        }
        return set;
    }

    /**
     * Builds the destination part for the template vendors. Non-failback replication is forced out
     * of place first. Each vendor gets its own browse panel: the cloud vendors build a disk panel
     * instead for disk-attach restores, and Red Hat and Oracle VM fall to the VMW panel. The
     * in-place box and the chosen panels are then placed.
     */
    private void layoutVMRedirPanel()
    {
        final JPanel destPanel;
        if (isAdvanceTab) {
            destPanel = new TogglePanel(overrideDefault);
            destPanel.setBorder(BorderFactory.createTitledBorder(IdasStringBank.Virtual_Machine_Restore_Options.getI18n()));
            // Layout esx server list
            LayoutUtils.addRow(this, esxServerListPanel);
        } else {
            destPanel = new JPanel(new GridBagLayout());
        }

        // Layout virtual machine browse restore panel
        if (RestoreTaskUtil.isReplicationTask(task) && !isFailbackTask && restoreInPlaceBox != null) {
            restoreInPlaceBox.setSelected(false);
            task.getRestoreOptions().getDestination().setInPlace(false);
        }
        switch (destVendor) {
            case NUTANIX:
                vsaBrowsePanel = new VSABrowseRestorePanelNutanix(task, groupContext, true, vmInfoCacheHandler, srcVendor, restoreOption.getDestination().getDestClient().getClientId(), serverInstanceInfo, null, destinationPanel, isFailbackTask);
                break;
            case AMAZON:
                if (isVMRestore()) {
                    vsaBrowsePanel = new VSABrowseRestorePanelAmazon(task, groupContext, true, vmInfoCacheHandler, srcVendor, restoreOption.getDestination().getDestClient().getClientId(), serverInstanceInfo, null, destinationPanel, isFailbackTask);
                } else if (isDiskRestore())
                    vsaBrowsePanelForDisk = new VSABrowseRestorePanelAmazon(task, groupContext, false, vmInfoCacheHandler, destVendor, restoreOption.getDestination().getDestClient().getClientId(), isFailbackTask);
                // Wires the bucket to the Amazon browse panel; it does nothing unless this is an
                // Amazon VM restore with a browse panel.
                addAmazonItems();
                break;
            case OPENSTACK:
                vsaBrowsePanel = new VSABrowseRestorePanelOpenstack(task, groupContext, true, vmInfoCacheHandler, srcVendor, restoreOption.getDestination().getDestClient().getClientId(), serverInstanceInfo, null, destinationPanel, isFailbackTask);
                break;
            case DOCKER:
                vsaBrowsePanel = new VSABrowseRestorePanelDocker(task, groupContext, true, vmInfoCacheHandler, srcVendor, restoreOption.getDestination().getDestClient().getClientId(), serverInstanceInfo, null, destinationPanel, isFailbackTask);
                break;
            case FUSIONCOMPUTE:
                vsaBrowsePanel = new VSABrowseRestorePanelFusionCompute(task, groupContext, true, vmInfoCacheHandler, srcVendor, restoreOption.getDestination().getDestClient().getClientId(), serverInstanceInfo, null, destinationPanel, isFailbackTask);
                break;
            case AZURE:
                if (isVMRestore())
                    vsaBrowsePanel = new VSABrowseRestorePanelAzure(task, groupContext, true, vmInfoCacheHandler, srcVendor, restoreOption.getDestination().getDestClient().getClientId(), serverInstanceInfo, null, destinationPanel, isFailbackTask);
                else if (isDiskRestore()) {
                    vsaBrowsePanelForDisk = new VSABrowseRestorePanelAzure(task, groupContext, false, vmInfoCacheHandler, destVendor, restoreOption.getDestination().getDestClient().getClientId(), isFailbackTask);
                }
                break;
            case AZURE_V2:
                if (isVMRestore())
                    vsaBrowsePanel = new VSABrowseRestorePanelAzureV2(task, groupContext, true, vmInfoCacheHandler, srcVendor, restoreOption.getDestination().getDestClient().getClientId(), serverInstanceInfo, null, destinationPanel, isFailbackTask);
                else if (isDiskRestore()) {
                    vsaBrowsePanelForDisk = new VSABrowseRestorePanelAzureV2(task, groupContext, false, vmInfoCacheHandler, destVendor, restoreOption.getDestination().getDestClient().getClientId(), isFailbackTask);
                }
                break;
            case AZURE_STACK:
                if (isVMRestore())
                    vsaBrowsePanel = new VSABrowseRestorePanelAzureStack(task, groupContext, true, vmInfoCacheHandler, srcVendor, restoreOption.getDestination().getDestClient().getClientId(), serverInstanceInfo, null, destinationPanel, isFailbackTask);
                else if (isDiskRestore()) {
                    vsaBrowsePanelForDisk = new VSABrowseRestorePanelAzureStack(task, groupContext, false, vmInfoCacheHandler, destVendor, restoreOption.getDestination().getDestClient().getClientId(), isFailbackTask);
                }
                break;
            case ORACLE_CLOUD:
                vsaBrowsePanel = new VSABrowseRestorePanelOracleCloud(task, groupContext, true, vmInfoCacheHandler, srcVendor, restoreOption.getDestination().getDestClient().getClientId(), serverInstanceInfo, null, destinationPanel, isFailbackTask);
                break;
            default:
                vmBrowsePanel = new VMWBrowseRestoreVMPanel(
                        task, groupContext, true, vmInfoCacheHandler, srcVendor, restoreOption.getDestination().getDestClient().getClientId(), serverInstanceInfo, null, destinationPanel, isFailbackTask);
                break;
        }

        // Enablement follows out of place and the in-place mark follows the box, except that the
        // Azure V2 panel's enablement is left alone.
        if (vmBrowsePanel != null) {
            vmBrowsePanel.setEnabled(restoreInPlaceBox != null && !restoreInPlaceBox.isSelected());
            vmBrowsePanel.setRestoreInPace(restoreInPlaceBox != null && restoreInPlaceBox.isSelected());
        } else if (vsaBrowsePanel != null) {
            if (destVendor != VSVendor.AZURE_V2)
                vsaBrowsePanel.setEnabled(restoreInPlaceBox != null && !restoreInPlaceBox.isSelected());
            vsaBrowsePanel.setRestoreInPace(restoreInPlaceBox != null && restoreInPlaceBox.isSelected());

        }

        GridBagConstraints constraints = LayoutUtils.getConstraints(new GridBagConstraints(),
                GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 0, 1,
                GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(10, 0, 0, 0));

        // The in-place box is placed only for same-vendor VM or disk-attach restores that are not
        // non-failback replication.
        if ((isVMRestore() || isDiskRestore()) && restoreInPlaceBox != null && !isVMConversion && !(RestoreTaskUtil.isReplicationTask(task) && !isFailbackTask)) {
            GridBagConstraints cons = LayoutUtils.getConstraints(new GridBagConstraints(),
                    GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 0, 1,
                    GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(10, 5, 0, 0));
            cons.fill = GridBagConstraints.VERTICAL;
            LayoutUtils.addComponent(destPanel, restoreInPlaceBox, cons);
        }

        constraints.insets.top = 1;
        if (vmBrowsePanel != null) {
            LayoutUtils.addComponent(destPanel, vmBrowsePanel, constraints);
        } else if (vsaBrowsePanel != null) {
            LayoutUtils.addComponent(destPanel, vsaBrowsePanel, constraints);
        }

        if (vsaBrowsePanelForDisk != null) {
            switch (destVendor) {
                case AZURE:
                case AZURE_V2:
                case AZURE_STACK:
                    LayoutUtils.addComponent(destPanel, vsaBrowsePanelForDisk, constraints);
                    // Adding the overwrite box here moves it out of the VM option box, since a
                    // Swing component has one parent.
                    LayoutUtils.addComponent(destPanel, overwriteVMChkBox, constraints);
                    break;
                case AMAZON:
                    LayoutUtils.addComponent(destPanel, vsaBrowsePanelForDisk, constraints);
                    break;
            }
        }

        // Ensure correct display
        LayoutUtils.fillRemaining(destPanel);
        // The finished destination part is placed on this panel.
        LayoutUtils.addComponent(this, destPanel, constraints);
    }

    private void addAmazonItems() {
        if (!isVMRestore() || vsaBrowsePanel == null) return;
        else {
            if (destVendor != VSVendor.AMAZON) return;
            // When the ESX node changes to a different name, the bucket list becomes just the
            // Select entry, because a non-empty name is passed; for example, moving from zone a to
            // zone b leaves only Select until the popup loads again.
            vsaBrowsePanel.addChangeListener(VSABrowseRestorePanelBase.ChangeEvent.ESX_CHANGE, new PropertyChangeListener() {
                public void propertyChange(PropertyChangeEvent propertychangeevent) {
                    String bucket_name = "";
                    if (propertychangeevent.getPropertyName().equalsIgnoreCase(VMWBrowseRestoreVMPanel.ChangeEvent.ESX_CHANGE.name())) {
                        if(propertychangeevent.getOldValue().toString().trim().equalsIgnoreCase(propertychangeevent.getNewValue().toString().trim())) {
                            return;
                        } else {
                            bucket_name = propertychangeevent.getNewValue().toString().trim();
                            populateDataStoreComboBox(bucket_name, telnerex.ida.idas.IdasStringBank.Select.getI18n());
                        }
                    }
                }
            });
            if(amazonBucket != null && amazonBucket.isEnabled() && amazonBucket.getSelectedItem() != null) {
                ((VSABrowseRestorePanelAmazon)vsaBrowsePanel).setDatastoreInNodes(amazonBucket.getSelectedItem().toString());
            }
            checkAmazonProxy("");
            // A new destination client re-checks the proxy state and resets the bucket list to
            // Select.
            task.getRestoreOptions().getDestination().getDestClient().addPropertyChangeListener("clientId", new PropertyChangeListener() {
                public void propertyChange(PropertyChangeEvent propertychangeevent) {
                    checkAmazonProxy(telnerex.ida.idas.IdasStringBank.Select.getI18n());
                }
            });
            if (RestoreTaskUtil.isReplicationTask(task) && task.isEditing() && !Utilities.isEditLivesyncConfigAllowed() && !isFailbackTask)
                amazonBucket.setEnabled(false);
        }
    }

    /**
     * Places the VM option box in a titled config panel beside the destination. Cloud disk
     * restores not attached to a new VM and Oracle Cloud get no config panel. The advanced tab
     * gets an empty, untitled one.
     */
    private void layoutVMConfigPanel()
    {
        if (vmNamePanel == null) {
            return;
        }
        if ((destVendor == VSVendor.AMAZON || destVendor == VSVendor.AZURE_V2 || destVendor == VSVendor.AZURE_STACK || destVendor == VSVendor.AZURE) && !isVMRestore() && !task.getRestoreOptions().getVirtualServerRstOption().getIsAttachToNewVM())
            return;
        if (destVendor == VSVendor.ORACLE_CLOUD)
            return;
        JPanel vmConfigPanel = new JPanel(new GridBagLayout());

        vmConfigPanel.setBorder(BorderFactory.createEmptyBorder());
        if (!isAdvanceTab) {
            if (RestoreTaskUtil.isReplicationTask(task)) {
                vmConfigPanel.setBorder(BorderFactory.createTitledBorder(IdasStringBank.Live_Sync_Options.getI18n()));
                if (distributeWorkloadPanel != null)
                    LayoutUtils.addRow(vmConfigPanel, vmNamePanel, distributeWorkloadPanel, true, true);
                else
                    LayoutUtils.addRow(vmConfigPanel, null, vmNamePanel, -1, -1, 1, -1, 1, true);
            } else {
                if (destVendor == VSVendor.AMAZON || destVendor == VSVendor.OPENSTACK){
                    vmConfigPanel.setBorder(BorderFactory.createTitledBorder(IdasStringBank.VM_CONFIG_Instance.getI18n()));
                }
                else if (destVendor == VSVendor.DOCKER)
                    vmConfigPanel.setBorder(BorderFactory.createTitledBorder(telnerex.ida.idas.IdasStringBank.VM_CONFIG_DOCKER.getI18n()));
                else {
                    vmConfigPanel.setBorder(BorderFactory.createTitledBorder(IdasStringBank.VM_CONFIG.getI18n()));
                }
                LayoutUtils.addRow(vmConfigPanel, null, vmNamePanel, -1, -1, 1, -1, 1, true);
            }
        }

        LayoutUtils.addComponent(this, vmConfigPanel, LayoutUtils.getRightConstraints(GridBagConstraints.NORTHWEST, true, 3, 1, 1));
    }

    /**
     * Builds a network settings panel whose combo starts with the "none" entry and is wired to the
     * shared listener.
     */
    private JPanel layoutNetworkPanel() {
        JPanel networkSettingPanel = new JPanel(new GridBagLayout());


        networkSettingPanel.setBorder(BorderFactory.createTitledBorder(IdasStringBank.Network_Settings.getI18n()));

        networkSettings = new JComboBox(new String[] {StringBank.NONE_1.getI18n()});
        networkSettings.addItemListener(listener);
        networkSettings.setSelectedIndex(0);
        LayoutUtils.addRow(networkSettingPanel, new JSLabel(getLabel("networkSettings")), networkSettings, true);

        return networkSettingPanel;
    }

    protected void initLayoutTemplate()
    {
        // Build VM cache handler
        vmInfoCacheHandler = new VMInfoCacheHandler(
                task, ((AppGroupContext)groupContext).getSourceAppId(), getContext());
        // A new Amazon conversion starts fetching buckets in the background; the bucket combo
        // already exists because initPanel built the VM option box first.
        if (destVendor == VSVendor.AMAZON && !task.isResubmitJob() && !task.isEditing() && srcVendor != destVendor) {
            futureBucketList = executor.submit(new FetchBucketInfoList());
        }
         // Same-vendor restores need the instance credentials and the in-place box before
         // layoutVMRedirPanel reads that box; conversions keep the field's initial box and are set
         // out of place below.
         if (!isVMConversion) {

            populateCredentialsFromInstProperties();

            initRestoreInPlaceControl();
        }
        // Layout VM redirection panel
        layoutVMRedirPanel();

        // Layout VM config panel
        layoutVMConfigPanel();

        // For VM conversion, reset the browse selections when the ESX server changes
        if ( isVMConversion )
        {
            task.getRestoreOptions().getDestination().setInPlace(false);
            virtualServerRestoreOption.getDiskLevelVMRestoreOption().addPropertyChangeListener("esxServerName",
                    new PropertyChangeListener() {
                        public void propertyChange(PropertyChangeEvent evt) {
                            if(vmBrowsePanel != null)
                                vmBrowsePanel.clearModel();
                            else if ( vsaBrowsePanel != null )
                                vsaBrowsePanel.clearModel();
                            if(amazonBucket != null)
                                amazonBucket.setModel(new DefaultComboBoxModel(new String[]{telnerex.ida.idas.IdasStringBank.Select.getI18n()}));
                        }
                    });

        }

    }

    /**
     * True only when vMotion restore is allowed, disks were browsed, this is a non-replication VM
     * restore and the browse paths hold at most one drive node. For example, a VM node and one
     * drive gives true, two drives give false, and no paths gives false.
     */
    public boolean isInstantVMRestoreUsingVMotionApplicable()
    {
        if (Utilities.isVMotionRestoreAllowed() && task.getRestoreOptions().getVirtualServerRstOption().getIsDiskBrowse()
                && isVMRestore() && !RestoreTaskUtil.isReplicationTask(task))
        {
            Vector vmDiskBrowsePaths = task.getVmbrowsePaths();
            if ( vmDiskBrowsePaths == null || vmDiskBrowsePaths.size() == 0 )
                return false;
            int nDriveCount = 0;
            for ( Iterator iter = vmDiskBrowsePaths.iterator(); iter.hasNext(); )
            {
                VMBrowsePathNode vmBrowseNode = (VMBrowsePathNode) iter.next();
                if ( vmBrowseNode.isDriveNode() )
                {
                    nDriveCount++;
                    if ( nDriveCount > 1 )
                    {
                        return false;
                    }
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Instant restore options bound to the same disk-level option: a redirect-writes datastore
     * combo and a migration delay spinner inside a TogglePanel that the vMotion check box
     * controls. The outer panel calls its validateUserInput and updateCVTask.
     */
    private class InstantVMRestoreUsingVMotionPanel extends BindingPanel
            implements DiskLevelVMRestoreOption.Fields {
        private DiskLevelVMRestoreOption diskLevelOptions;
        private JCheckBox restoreVMCB;
        private ArrayList<String> dataStoreNames = new ArrayList<String>();

        /**
         * hrs and mins are tag values 0 and 1; defaultSelected is fixed to hrs, so the spinner
         * works in hours. For example, 2 hours becomes 120 minutes, and 150 stored minutes show as
         * 2, since integer division drops the rest.
         */
        private class TimeUnit {

            public int hrs = 0;
            public int mins = 1;
            public int defaultSelected = hrs;

            public String getTimeUnitString() {
                if (defaultSelected == hrs) {
                    return RestoreStringBank.hrs.getI18n();
                }
                return RestoreStringBank.mins.getI18n();
            }

            public int convertToMin(int delay) {
                if (defaultSelected == hrs) {
                    return delay * 60;
                } else {
                    return delay;
                }
            }

            public int invertFromMin(int minDelay) {
                if (defaultSelected == hrs) {
                    return minDelay / 60;
                } else {
                    return minDelay;
                }
            }
        }
        /**
         * The spinner's bounds in the current unit: 0 to 12 hours.
         */
        private static final int MAX_DELAY_MIGRATION = 12;
        private static final int MIN_DELAY_MIGRATION = 0;
        TimeUnit unit = new TimeUnit();
        /**
         * Host whose datastores the combo loads; taken from the last drive node in the browse
         * paths and replaced when the browse panel reports an ESX change.
         */
        private String curESXHost = "";
        /**
         * Kept so the check box can run the proxy check directly when it is selected.
         */
        private PropertyChangeListener destClientListener;

        public InstantVMRestoreUsingVMotionPanel(DiskLevelVMRestoreOption diskLevelOptions) {
            super(diskLevelOptions);
            this.diskLevelOptions = diskLevelOptions;
            init();
        }

        private void init() {

            JPanel maincontainer = new JPanel(new GridBagLayout());

            LayoutUtils.addRow(maincontainer,
                    new JSLabel(super.getLabel("redirectWritesToDatastore")),
                    getDataStoreCombo(), true);

            String labelStr = super.getLabel("delayMigrationMinutes");
            String timeUnitStr = unit.getTimeUnitString();

            JSpinner delaySpinner = getSpinner();

            LayoutUtils.addRow(maincontainer,
                    new JComponent[]{new JSLabel(labelStr.trim()),
                        delaySpinner,
                        new JSLabel(timeUnitStr.trim())}, false);

            restoreVMCB = getRestoreVMWithVMotionCheckbox();
            TogglePanel toggleVMWareRestoreMethodPanel = new TogglePanel(restoreVMCB);
            toggleVMWareRestoreMethodPanel.setLayout(new GridBagLayout());
            addDestinationClientListener();
            LayoutUtils.fillRemaining(maincontainer);
            toggleVMWareRestoreMethodPanel.add(maincontainer);
            add(toggleVMWareRestoreMethodPanel);

        }

        /**
         * Ignores values that are not integers or are 0; otherwise, with the vMotion box checked,
         * warns when the new proxy is older than version 10.
         */
        private void addDestinationClientListener() {
            restoreOption.getDestination().getDestClient().addPropertyChangeListener("clientId", destClientListener = new PropertyChangeListener() {

                @Override
                public void propertyChange(PropertyChangeEvent evt) {
                    Integer newVal;
                    if (!(evt.getNewValue() instanceof Integer)
                            || (newVal = (Integer) evt.getNewValue()) == 0) {
                        return;
                    }
                    if (restoreVMCB.isSelected()
                            && !ClientsUtil.getInstance(task.getContext()).is10OrMoreRecentClient(newVal)) {
                        Utilities.showErrorMessage(RestoreStringBank.Restore_VM_Proxy_Selection_Error.getI18n());
                    }
                }
            });
        }

        /**
         * Selecting the box saves the power-on label, replaces it with the during-restore label
         * and runs the proxy check; clearing it puts the saved label back. It starts checked for a
         * resubmitted job or an edited schedule that has a delay and a non-blank redirect
         * datastore. The listener is run once by hand because setSelected(false) on a box that is
         * already clear sends no event.
         */
        private JCheckBox getRestoreVMWithVMotionCheckbox() {
            String text = RestoreStringBank.Restore_VM_With_VMotion.getI18n();
            JCheckBox restoreVMCB = new JCheckBox(text);
            ItemListener listener = new ItemListener() {

                /**
                 * Text of the power-on check box before it was replaced on selection;
                 * it is set back when the check box is deselected.
                 */
                private String currentPowerOnStr;
                private Color labelForeGround;

                public void itemStateChanged(ItemEvent ie) {
                    if (ie.getStateChange() == ItemEvent.SELECTED) {
                        if(powerOnChkBox == null){
                            return;
                        }
                        
                        currentPowerOnStr = powerOnChkBox.getText();
                        powerOnChkBox.setText(RestoreStringBank.Power_On_VM_During_Restore.getI18n());
                        if (destClientListener != null) {
                            destClientListener.propertyChange(new PropertyChangeEvent(
                                    restoreVMCB, "clientId", 0, restoreOption.getDestination().getDestClient().getClientId()));
                        }
                    } else {
                        if (currentPowerOnStr != null) {
                            powerOnChkBox.setText(currentPowerOnStr);
                        }
                    }
                }
            };
            restoreVMCB.addItemListener(listener);
            restoreVMCB.setSelected((task != null) && (task.isResubmitJob() || task.getTask().getTaskType() == TaskType.SCHEDULE
                    && task.isEditing()) && (diskLevelOptions != null)
                    && (diskLevelOptions.getDelayMigrationMinutes(false) != null)
                    && (diskLevelOptions.getRedirectWritesToDatastore(false) != null)
                    && (!diskLevelOptions.getRedirectWritesToDatastore(false).trim().isEmpty()));
            listener.itemStateChanged(new ItemEvent(restoreVMCB,
                    ItemEvent.ITEM_STATE_CHANGED, restoreVMCB, restoreVMCB.isSelected() ? ItemEvent.SELECTED : ItemEvent.DESELECTED));
            return restoreVMCB;
        }

        /**
         * The stored delay is in minutes, so it is turned into hours before the spinner binds to
         * it, and updateCVTask turns it back; for example, 180 minutes shows as 3. Typed text that
         * is empty, not a number or outside 0 to 12, such as 15, is reset to 0.
         */
        private JSpinner getSpinner() {
            diskLevelOptions.setDelayMigrationMinutes(unit.invertFromMin(diskLevelOptions.getDelayMigrationMinutes()));
            JSpinner spinner = super.createNumberSpinner("delayMigrationMinutes", 0, MIN_DELAY_MIGRATION,
                    MAX_DELAY_MIGRATION, 1);
            final JTextField field = ((JSpinner.DefaultEditor) spinner.getEditor()).getTextField();
            field.addKeyListener(new KeyAdapter() {

                public void keyReleased(KeyEvent ke) {
                    String text = field.getText().trim();
                    if (text.isEmpty()) {
                        field.setText("0");
                    }
                    int val = -1;
                    try {
                        val = Integer.parseInt(text);
                    } catch (Exception e) {
                    }
                    if (val < 0 || val > MAX_DELAY_MIGRATION) {
                        field.setText("0");
                    }
                }
            });
            spinner.setPreferredSize(new Dimension(50, 20));
            return spinner;
        }

        /**
         * The converter writes the chosen item's text into redirectWritesToDatastore, and the list
         * starts with one blank entry. Datastores of the browsed paths go into dataStoreNames,
         * which validation forbids as targets. Without browse paths or a drive node the combo has
         * no loader.
         */
        private JComboBox getDataStoreCombo() {

            VMBrowsePathNode vmBrowsePath = null;
            AbstractValueModel valModel1 = super.model.getModel("redirectWritesToDatastore");
            AbstractConverter converter = new AbstractConverter(valModel1) {

                @Override
                public void setValue(Object value) {
                    ((ValueModel) valModel1).setValue(value.toString());
                }

                @Override
                public Object convertFromSubject(Object subjectValue) {
                    return subjectValue;
                }
            };
            SortedComboBoxModel comboModel = new SortedComboBoxModel(new String[]{""});
            final JComboBox dsCombo = new SComboBox(new ComboBoxAdapter(comboModel, converter));
            dsCombo.setPrototypeDisplayValue(" ----------------------------------- ");

            if (task.getVmbrowsePaths() == null) {
                return dsCombo;
            }

            for (VMBrowsePathNode browsePath : task.getVmbrowsePaths()) {

                if (browsePath.getDatastore() != null && !browsePath.getDatastore().trim().isEmpty()) {
                    dataStoreNames.add(browsePath.getDatastore());
                }

                if (!browsePath.isDriveNode()) {
                    continue;
                }
                vmBrowsePath = browsePath;
            }

            if (vmBrowsePath == null) {
                return dsCombo;
            }
            curESXHost = vmBrowsePath.getEsxHost();

            dsCombo.addPopupMenuListener(new PopupMenuListener() {

                String loadedHost;
                JScrollPane statusPan = new JScrollPane();

                public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
                    load();

                }

                public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
                }

                public void popupMenuCanceled(PopupMenuEvent e) {
                }

                // Loads at most once per host: loadedHost is set only after a non-empty result, so
                // a failed or empty load is tried again on the next opening.
                private void load() {
                    if (loadedHost != null
                            && loadedHost.equals(curESXHost)) {
                        return;
                    }

                    Utilities.setBusyCursor(InstantVMRestoreUsingVMotionPanel.this);
                    try {
                        vmInfoCacheHandler.getDataStores(curESXHost);
                        Vector dataStores = null;
                        if (dataStores == null || dataStores.isEmpty()) {
                            // Reaches the popup as the combo's first accessible child, which
                            // assumes the basic popup class.
                            BasicComboPopup popup = (javax.swing.plaf.basic.BasicComboPopup) dsCombo.getAccessibleContext().getAccessibleChild(0);
                            popup.setPreferredSize(new Dimension(dsCombo.getPreferredSize().width, 70));

                            try {
                                // Removes any earlier error pane and shows the list again before
                                // querying the cache for the host's datastores.
                                popup.remove(statusPan);
                                popup.getComponent(0).setVisible(true);
                                vmInfoCacheHandler.populateCache(curESXHost, VMBrowseReqType.DATASTORES_ON_HOST, false);

                                dataStores = vmInfoCacheHandler.getDataStores(curESXHost);

                            } catch (RemoteException ex) {
                                // On a remote error the popup shows the message with an error icon
                                // in place of the list, and is made taller to fit it.
                                JTextPane text = new JTextPane();
                                JLabel icon = new JLabel(ValidationResultViewFactory.getIcon(Severity.ERROR), SwingConstants.LEFT);
                                icon.setPreferredSize(new Dimension(20, 20));
                                text.setPreferredSize(new Dimension(dsCombo.getPreferredSize().width - 20, 150));
                                text.setText((ex.getMessage()));
                                text.setBorder(BorderFactory.createEmptyBorder());
                                text.setOpaque(false);
                                text.setCaretPosition(0);
                                text.setToolTipText(Utilities.wrapStringInHtml(ex.getMessage(), true));
                                JPanel p = new JPanel(new GridBagLayout());
                                LayoutUtils.addRow(p, icon, text, 23);
                                p.setBackground(Color.WHITE);
                                statusPan.getViewport().removeAll();
                                statusPan.getViewport().add(p, 0);
                                ((JScrollPane) popup.getComponent(0)).setVisible(false);
                                popup.add(statusPan, 1);

                                popup.setPreferredSize(new Dimension(dsCombo.getPreferredSize().width, 150));
                            }
                        }
                        // The list always starts with a blank entry, followed by the loaded
                        // datastores.
                        comboModel.removeAllElements();
                        comboModel.insertElementAt("", 0);
                        if (dataStores != null && !dataStores.isEmpty()) {
                            comboModel.addAll(dataStores);
                            loadedHost = curESXHost;
                        }

                    } finally {
                        Utilities.resetBusyCursor(InstantVMRestoreUsingVMotionPanel.this);
                    }
                }
            });

            if (vmBrowsePanel == null) {
                return dsCombo;
            }

            vmBrowsePanel.addChangeListener(VMWBrowseRestoreVMPanel.ChangeEvent.ESX_CHANGE, new PropertyChangeListener() {

                @Override
                public void propertyChange(PropertyChangeEvent evt) {
                    if (evt.getPropertyName().equalsIgnoreCase(VMWBrowseRestoreVMPanel.ChangeEvent.ESX_CHANGE.name())) {

                        if (evt.getOldValue().toString().trim().equalsIgnoreCase(evt.getNewValue().toString().trim())) {
                            return;
                        }
                        // A different ESX host clears the chosen redirect datastore and the
                        // forbidden names, and points the next load at the new host.
                        curESXHost = evt.getNewValue().toString().trim();
                        diskLevelOptions.setRedirectWritesToDatastore("");
                        dataStoreNames.clear();
                    }
                }

            });

            vmBrowsePanel.addChangeListener(VMWBrowseRestoreVMPanel.ChangeEvent.DATASTORE_CHANGE, new PropertyChangeListener() {

                @Override
                public void propertyChange(PropertyChangeEvent evt) {
                    if (evt.getPropertyName().equalsIgnoreCase(VMWBrowseRestoreVMPanel.ChangeEvent.DATASTORE_CHANGE.name())) {

                        // Keeps dataStoreNames matching the destination datastore chosen in the
                        // browse panel: the new one is added and the old one removed.
                        if (evt.getOldValue() != evt.getNewValue()) {
                            if (evt.getNewValue() instanceof DataStoreItem) {
                                dataStoreNames.add(evt.getNewValue().toString());
                            }
                            if (evt.getOldValue() instanceof DataStoreItem) {
                                dataStoreNames.remove(evt.getOldValue().toString());
                            }
                        }
                    }

                }

            });

            return dsCombo;
        }

        /**
         * Checks only while the vMotion box is checked. With the datastore check on, a datastore
         * must be chosen. It must not be one of the source or destination datastores in
         * dataStoreNames. The proxy must be at version 10 or later.
         */
        public void validateUserInput() {
            ValidationResult result = super.createValidationResult();

            if (restoreVMCB == null || !restoreVMCB.isSelected()) {
                return;
            }

            if(Utilities.isVMotionDSCheckEnabled()) {
                if (diskLevelOptions.getRedirectWritesToDatastore(false) == null
                        || diskLevelOptions.getRedirectWritesToDatastore(false).trim().isEmpty()) {
                    result.addError(RestoreStringBank.Restore_VM_VMotion_DataStore_Err1.getI18n());
                }
            }

            if (dataStoreNames.contains(diskLevelOptions.getRedirectWritesToDatastore())) {
                result.addError(RestoreStringBank.Restore_VM_VMotion_DataStore_Err2.getI18n());
            }
            
            if (restoreVMCB.isSelected() && !ClientsUtil.getInstance(task.getContext()).is10OrMoreRecentClient(restoreOption.getDestination().getDestClient().getClientId())) {
                result.addError(RestoreStringBank.Restore_VM_Proxy_Selection_Error.getI18n());
            }

        }

        /**
         * Unchecked clears the delay and datastore and sets the restore type to VIRTUAL_MACHINE.
         * Checked sets INSTANT_VM and turns the delay into minutes, so it expects the bound value
         * to still be in hours, as getSpinner left it.
         */
        public void updateCVTask() {

            if (restoreVMCB == null || !restoreVMCB.isSelected()) {
                diskLevelOptions.setDelayMigrationMinutes(0);
                diskLevelOptions.setRedirectWritesToDatastore(null);
                task.getRestoreOptions().getVolumeRstOption().setVolumeLevelRestoreType(VolumeLevelRestoreType.VIRTUAL_MACHINE);
                return;
            }
            task.getRestoreOptions().getVolumeRstOption().setVolumeLevelRestoreType(VolumeLevelRestoreType.INSTANT_VM);
            diskLevelOptions.setDelayMigrationMinutes(unit.convertToMin(diskLevelOptions.getDelayMigrationMinutes()));
        }
    }

        /**
    *
    * Which VM options can be restored depends on datapath type (vm/disks)
    */
    private void setValidOptions(){
        // The first pass sets someNoMetadata and allowAttachToDiskRestore. The second pass walks
        // each run of nodes for one VM that starts at a drive node; any disk file in that run
        // allows a full VM restore. For example, a drive of VM A followed by a.vmdk of VM A sets
        // allowVMRestore.
        Vector  vmbrowsePaths = task.getVmbrowsePaths();
        for(Object o : vmbrowsePaths){
            VMBrowsePathNode ivmbrowsePath = (VMBrowsePathNode) o;
            String bpath = ivmbrowsePath.getBrowsePath();
            if((this.isDiskFile(bpath) || ivmbrowsePath.isDriveNode()) && !ivmbrowsePath.isMetadataAvailable())
                this.someNoMetadata = true;
            if(this.isDiskFile(bpath))
                this.allowAttachToDiskRestore = true;
        }
        
        for(int idx = 0; idx < vmbrowsePaths.size(); idx++){
            VMBrowsePathNode vmbrowsePath = (VMBrowsePathNode)vmbrowsePaths.get(idx);
            if (!vmbrowsePath.isDriveNode()) continue;
            
            boolean diskfile = false;
            for(int jdx = idx; jdx < vmbrowsePaths.size(); jdx++, idx++){                
                VMBrowsePathNode ivmbrowsePath = (VMBrowsePathNode) vmbrowsePaths.get(jdx);
                if(!vmbrowsePath.getVMGuid().equals(ivmbrowsePath.getVMGuid())){
                    // When the run reaches another VM, idx steps back one so the outer loop's
                    // increment lands on that node.
                    idx--;
                    break;
                }
                if(this.isDiskFile(ivmbrowsePath.getBrowsePath())){
                    diskfile = true;
                    break;
                }                  
            }
            if(diskfile){
                this.allowVMRestore=true;
                break;
            }
        }
        
        // Resets the in-place box and browse panels for the job kind now that the flags are known.
        this.showVMBrowsePanels();
        
        // Amazon-to-Amazon failback always restores in place and locks the Amazon browse panel.
        if (this.isFailbackTask && this.srcVendor == this.destVendor && this.destVendor == VSVendor.AMAZON) {
            this.restoreInPlaceBox.setSelected(true);
            this.vsaBrowsePanel.setEnabled(false);
        }
    }

    /**
     * Matches anywhere in the path: .vmdk for any source, and .vhd, .vhdx or .avhd too when the
     * source is Hyper-V. For example, disk.vhdx counts only for a Hyper-V source.
     */
    private boolean isDiskFile(String path){
        if (this.srcVendor == VSVendor.MICROSOFT && (path.indexOf(".vhd") != -1 || path.indexOf(".vhdx") != -1 || path.indexOf(".avhd") != -1))
            return true;
        else
            return path.indexOf(".vmdk") != -1 ? true : false;
    }

    /**
     * Sets the in-place box and the browse panels for the job kind. Hyper-V non-replication,
     * failback, Xen, Amazon, Azure and conversions keep their own settings and return at once.
     * Block-level replication always leaves the vendor browse panel enabled.
     */
    private void showVMBrowsePanels() {
        if ((destVendor == VSVendor.MICROSOFT && !RestoreTaskUtil.isReplicationTask(task)) ||
                isFailbackTask || destVendor == VSVendor.XEN_SERVER ||
                destVendor == VSVendor.AMAZON || destVendor == VSVendor.AZURE 
                || destVendor == VSVendor.AZURE_V2 || destVendor == VSVendor.AZURE_STACK
                || isVMConversion) {
            return;
        }
        
        // A resubmitted or scheduled job restores the saved flag and locks the box when the revert
        // option is set. Normally panels are enabled only out of place; with someNoMetadata the
        // pairing is reversed, so they are enabled and marked not in place when the saved flag
        // says in place.
        if (task.isResubmitJob() || task.getTask().getTaskType() == TaskType.SCHEDULE) {
            boolean booleanValue = task.getRestoreOptions().getDestination(false).getInPlace(false);
            restoreInPlaceBox.setSelected(booleanValue);
            restoreInPlaceBox.setEnabled(true);
            if(task.getRestoreOptions().getCommonOptions(false)!=null)
                restoreInPlaceBox.setEnabled(!task.getRestoreOptions().getCommonOptions().getRevert());
            if (someNoMetadata) {
                if (vmBrowsePanel != null) {
                    vmBrowsePanel.setEnabled(booleanValue);
                    vmBrowsePanel.setRestoreInPace(!booleanValue);
                }
                if (vsaBrowsePanel != null) {
                    vsaBrowsePanel.setEnabled(booleanValue);
                    vsaBrowsePanel.setRestoreInPace(!booleanValue);
                }
                
                if(vmBrowsePanelForDisk!=null){
                    vmBrowsePanelForDisk.setEnabled(booleanValue);
                    vmBrowsePanelForDisk.setRestoreInPace(!booleanValue);
                }
                if(vsaBrowsePanelForDisk!=null){
                    vsaBrowsePanelForDisk.setEnabled(booleanValue);
                    vsaBrowsePanelForDisk.setRestoreInPace(!booleanValue);
                }
            } else {
                if (vmBrowsePanel != null) {
                    vmBrowsePanel.setEnabled(!booleanValue);
                    vmBrowsePanel.setRestoreInPace(booleanValue);
                }
                if (vsaBrowsePanel != null) {
                    vsaBrowsePanel.setEnabled(!booleanValue);
                    vsaBrowsePanel.setRestoreInPace(booleanValue);
                }
                if(vmBrowsePanelForDisk!=null){
                    vmBrowsePanelForDisk.setEnabled(!booleanValue);
                    vmBrowsePanelForDisk.setRestoreInPace(booleanValue);
                }
                if(vsaBrowsePanelForDisk!=null){
                    vsaBrowsePanelForDisk.setEnabled(!booleanValue);
                    vsaBrowsePanelForDisk.setRestoreInPace(booleanValue);
                }
            }
        } else {
            // New jobs start in place with the VM panels locked, except replication, where the VM
            // panel is marked not in place; the disk panels are locked and marked in place.
            restoreInPlaceBox.setSelected(true);
            restoreInPlaceBox.setEnabled(true);
            if(!RestoreTaskUtil.isReplicationTask(task)){
                if (vmBrowsePanel != null) {
                    vmBrowsePanel.setEnabled(false);
                    vmBrowsePanel.setRestoreInPace(true);
                }
                if (vsaBrowsePanel != null) {
                    vsaBrowsePanel.setEnabled(false);
                    vsaBrowsePanel.setRestoreInPace(true);
                }
            }
            if(RestoreTaskUtil.isReplicationTask(task) && !isFailbackTask){
                if (vmBrowsePanel != null) {
                    vmBrowsePanel.setRestoreInPace(false);
                }else if(vsaBrowsePanel != null){
                    vsaBrowsePanel.setRestoreInPace(false);
                }
            }
            if(vmBrowsePanelForDisk!=null){
                vmBrowsePanelForDisk.setEnabled(false);
                vmBrowsePanelForDisk.setRestoreInPace(true);
            }
            if(vsaBrowsePanelForDisk!=null){
                vsaBrowsePanelForDisk.setEnabled(false);
                vsaBrowsePanelForDisk.setRestoreInPace(true);
            }
        }
        if (RestoreTaskUtil.isVMWareBlockLevelReplicationTask(task)) {
            if (vsaBrowsePanel != null)
                vsaBrowsePanel.setEnabled(true);
        }
    }

    /**
     * Central handler for the in-place box: it writes the task's flag and sets each browse panel's
     * state from it. For failback it also locks the disk option to its first entry while in place.
     * The Azure V2 panel's enablement is left alone.
     */
    private void restoreInPlaceAction() {
        if (isFailbackTask && diskOptionCombo != null) {
            diskOptionCombo.setEnabled(!restoreInPlaceBox.isSelected());
            if (restoreInPlaceBox.isSelected()) {
                diskOptionCombo.setSelectedIndex(0);
            }
        }
        task.getRestoreOptions().getDestination().setInPlace((restoreInPlaceBox.isSelected()));
        
        if (vmBrowsePanel != null) {
            vmBrowsePanel.setEnabled(!restoreInPlaceBox.isSelected());
            vmBrowsePanel.setRestoreInPace(restoreInPlaceBox.isSelected());
        } else if (vsaBrowsePanel != null) {
            if (destVendor != VSVendor.AZURE_V2)
                vsaBrowsePanel.setEnabled(!restoreInPlaceBox.isSelected());
            vsaBrowsePanel.setRestoreInPace(restoreInPlaceBox.isSelected());
        } 
        if(vmBrowsePanelForDisk!=null){
            vmBrowsePanelForDisk.setEnabled(!restoreInPlaceBox.isSelected());
            vmBrowsePanelForDisk.setRestoreInPace(restoreInPlaceBox.isSelected());
        }else if(vsaBrowsePanelForDisk!=null){
            vsaBrowsePanelForDisk.setEnabled(!restoreInPlaceBox.isSelected());
            vsaBrowsePanelForDisk.setRestoreInPace(restoreInPlaceBox.isSelected());
        }
    }

    /**
     * Valid only after setValidOptions has run during initPanel.
     */
    public boolean allowAttachToDiskRestore() {
        return allowAttachToDiskRestore;
    }

    public boolean allowFullVMRestore() {
        return allowVMRestore;
    }

    /**
     * The button is disabled while the dialog is shown and re-enabled when setVisible returns;
     * setSrcPath also re-enables it.
     */
    private void browseActionPerformed() {
        if (isUserInputValidForBrowse()) {                            
            vmdestSelection.setEnabled(false);
            new VMWBrowseDestinationDialog(((AppGroupContext)groupContext).getSourceAppId(),
                            getContext(),
                            isAdvanceTab ? IdasStringBank.Browse_for_ESX_Server.getI18n() : IdasStringBank.Browse_for_Datastrore.getI18n(),
                            this,
                            restoreOption.getDestination().getDestClient().getClientId(),
                            isAdvanceTab,
                            virtualServerRestoreOption.getDiskLevelVMRestoreOption()).setVisible(true);
            vmdestSelection.setEnabled(true);
        }       
    }

    /**
     * A server name is always required, and a user name and password too on the advanced tab or
     * when override is checked.
     */
    private boolean isUserInputValidForBrowse(){
        if (virtualServerRestoreOption.getDiskLevelVMRestoreOption().getEsxServerName().trim().length() == 0) {
            Utilities.showErrorMessage(IdasStringBank.Please_enter_ESX_Server_name.getI18n());
            return false;
        }
        if (isAdvanceTab || (overrideDef != null && overrideDef.isSelected())) {
            if ((virtualServerRestoreOption.getDiskLevelVMRestoreOption().getUserPassword().getUserName() == null) ||
                    (virtualServerRestoreOption.getDiskLevelVMRestoreOption().getUserPassword().getUserName() != null &&
                    virtualServerRestoreOption.getDiskLevelVMRestoreOption().getUserPassword().getUserName().length() <= 0)) {                
                Utilities.showErrorMessage(IdasStringBank.Please_enter_user_name.getI18n());
                return false;
            } else if ((virtualServerRestoreOption.getDiskLevelVMRestoreOption().getUserPassword().getPassword() == null) ||
                    ((virtualServerRestoreOption.getDiskLevelVMRestoreOption().getUserPassword().getPassword() != null &&
                    virtualServerRestoreOption.getDiskLevelVMRestoreOption().getUserPassword().getPassword().length <= 0))) {
                Utilities.showErrorMessage(IdasStringBank.Password_cannot_be_empty.getI18n());
                return false;
            }
        }
        return true;
    }

    /**
     * Instant VM restores count as VM restores, so VM-only branches also run after the instant
     * panel sets the INSTANT_VM type.
     */
    public boolean isVMRestore() {
        return task.getRestoreOptions().getVolumeRstOption().getVolumeLevelRestoreType() == VolumeLevelRestoreType.VIRTUAL_MACHINE
                || isInstantVMRestore();
    }

    public boolean isInstantVMRestore() {
        return task.getRestoreOptions().getVolumeRstOption().getVolumeLevelRestoreType() == VolumeLevelRestoreType.INSTANT_VM;
    }

    public boolean isDiskRestore() {
        return task.getRestoreOptions().getVolumeRstOption().getVolumeLevelRestoreType() == VolumeLevelRestoreType.DISK_ATTACH;
    }

    @Override
    public void updateCVTask() {
        // The host or cluster starts as the ESX server; for VMware it is replaced below from the
        // browse paths or the advanced options.
        virtualServerRestoreOption.getDiskLevelVMRestoreOption().setHostOrCluster(virtualServerRestoreOption.getEsxServer());
        // The instant panel may change the restore type to INSTANT_VM; isVMRestore still treats
        // that as a VM restore, so advanced options are still collected.
        if (instantVMRestorePanel != null) {
            instantVMRestorePanel.updateCVTask();
        }
        if (diskOptionCombo != null) {
            virtualServerRestoreOption.getDiskLevelVMRestoreOption().setDiskOption((DiskOption) diskOptionCombo.getSelectedItem());
        }
        if (isVMRestore()) {
            if(vmBrowsePanel != null){
                virtualServerRestoreOption.getDiskLevelVMRestoreOption().setAdvancedRestoreOptions(vmBrowsePanel.getVMAdvancedRestoreOptions(task));
            } else if(vsaBrowsePanel != null){
                virtualServerRestoreOption.getDiskLevelVMRestoreOption().setAdvancedRestoreOptions(vsaBrowsePanel.getVMAdvancedRestoreOptions(task));
            }            
            // Hyper-V writes its location buttons into the task, which expects the newer-client
            // Hyper-V layout to have built them.
            if(destVendor == VSVendor.MICROSOFT){                
                task.getRestoreOptions().getDestination().setInPlace(restoreInPlaceChk.isSelected());
                virtualServerRestoreOption.getDiskLevelVMRestoreOption().setRestoreToDefaultHost(
                        defaultDestPathChk.isSelected());                
            }
        } else if(task.getRestoreOptions().getVolumeRstOption().getVolumeLevelRestoreType()==VolumeLevelRestoreType.DISK_ATTACH){
            if(vmBrowsePanelForDisk != null){
                virtualServerRestoreOption.getDiskLevelVMRestoreOption().setAdvancedRestoreOptions(vmBrowsePanelForDisk.getVMAdvancedRestoreOptions(task));
            } else if(vsaBrowsePanelForDisk != null){
                virtualServerRestoreOption.getDiskLevelVMRestoreOption().setAdvancedRestoreOptions(vsaBrowsePanelForDisk.getVMAdvancedRestoreOptions(task));
            }
        }

        if (destVendor == VSVendor.VMW) {
            // Disk and VMDK restores take the host of the first browse path; other VMware restores
            // take the host of the first advanced option, if any.
            if(isDiskRestore() || task.getRestoreOptions().getVolumeRstOption().getVolumeLevelRestoreType()==VolumeLevelRestoreType.VMDK_FILES){
                    virtualServerRestoreOption.getDiskLevelVMRestoreOption().setHostOrCluster(((VMBrowsePathNode) task.getVmbrowsePaths().get(0)).getEsxHost());                                                
            } else if (virtualServerRestoreOption.getDiskLevelVMRestoreOption().getAdvancedRestoreOptions() != null && virtualServerRestoreOption.getDiskLevelVMRestoreOption().getAdvancedRestoreOptions().size() != 0) {
                virtualServerRestoreOption.getDiskLevelVMRestoreOption().setHostOrCluster(((VMWAdvancedRestoreOptions) virtualServerRestoreOption.getDiskLevelVMRestoreOption().getAdvancedRestoreOptions().get(0)).getEsxHost());
            }
        }
        if (vmWareTrasportCombo != null) {
            virtualServerRestoreOption.getDiskLevelVMRestoreOption().setTransportMode((VmWareTransportMode) vmWareTrasportCombo.getSelectedItem());
        }
        // A replication task that is not resubmitted or edited as a schedule gets a new replication GUID.
        if (RestoreTaskUtil.isReplicationTask(task)
                && virtualServerRestoreOption != null
                && !task.isResubmitJob()
                && (task.getTask().getTaskType() != TaskType.SCHEDULE
                    || !task.isEditing())) {
            // Each such save gets a fresh random id.
            virtualServerRestoreOption.setReplicationGuid(UUID.randomUUID().toString());
        }
        // The vApp choice is applied to every advanced restore option, and only while the box is
        // enabled.
        if (restoreVappConfig != null && restoreVappConfig.isEnabled()) {
            for (VMWAdvancedRestoreOptions vmwAdvancedRestoreOption : (List<VMWAdvancedRestoreOptions>) (List) virtualServerRestoreOption.getDiskLevelVMRestoreOption().
                    getAdvancedRestoreOptions()) {
                vmwAdvancedRestoreOption.setRestoreVappConfig(restoreVappConfig.isSelected());
            }
        }
    }

	@Override
	public void validateUserInput() {
		// Older Xen clients need a non-blank datastore path containing an 8-4-4-4-12 group of
		// letters and digits joined by hyphens; find() accepts it anywhere in the path, for
		// example /sr/1a2b3c4d-1111-2222-3333-444455556666/disk.
		if(destVendor == VSVendor.XEN_SERVER &&  !ClientsUtil.getInstance(context).is10OrMoreRecentClient(clientID)) {
			if(virtualServerRestoreOption.getDiskLevelVMRestoreOption().getDataStore().getDataStoreName().trim().length() == 0) {
				addError(IdasStringBank.Please_enter_Data_Store_path.getI18n());
			} else {
				// the data store name must contain a UUID-formatted identifier
				String regex = "[0-9a-zA-Z]{8}[-][0-9a-zA-Z]{4}[-][0-9a-zA-Z]{4}[-][0-9a-zA-Z]{4}[-][0-9a-zA-Z]{12}";
				Pattern p = Pattern.compile(regex);
				if (!p.matcher(virtualServerRestoreOption.getDiskLevelVMRestoreOption().getDataStore().getDataStoreName().trim()).find()) {
					addError(IdasStringBank.Please_enter_Data_Store_path.getI18n());
				}
			}
		}
		// When the older Xen override is off and no errors were found, the server name is blanked.
		if(destVendor == VSVendor.XEN_SERVER && overrideDef != null && !overrideDef.isSelected() && getValidationResult().getErrors().size() == 0) {
			virtualServerRestoreOption.getDiskLevelVMRestoreOption().setEsxServerName("");
		}
		if(diskOptionCombo != null) {
			virtualServerRestoreOption.getDiskLevelVMRestoreOption().setDiskOption((DiskOption)diskOptionCombo.getSelectedItem());
		}
		
		// Errors added from here on are shown; the confirmation steps below turn this off when the
		// user backs out.
		setShowErrorMessage(true);

		// An invalid destination from the VM browse panel ends validation with that panel's
		// message.
		if(isVMRestore()) {
			if(vmBrowsePanel != null) {
				if(!vmBrowsePanel.isValidInput(overwriteVMChkBox.isSelected())) {
					addError(vmBrowsePanel.getErrorMessage());
					return;
				}
			} else if (vsaBrowsePanel != null) {
				if(!vsaBrowsePanel.isValidInput(overwriteVMChkBox.isSelected())) {
					addError(vsaBrowsePanel.getErrorMessage());
					return;
				}
			}
		}
		if (overwriteVMChkBox.isSelected() && isVMRestore()) {
			int count = 0;
			// for replication tasks a confirmed overwrite is remembered on the check box
			boolean alreadyAsked = RestoreTaskUtil.isReplicationTask(task) && overwriteVMChkBox.getClientProperty(overwriteVMChkBox) instanceof Integer
									&& (Integer)overwriteVMChkBox.getClientProperty(overwriteVMChkBox) == 0;
			// A returned 1 stops validation with an empty error and no message shown. For
			// replication a returned 0 is saved on the box under the box itself as key, so later
			// validations skip the question.
			if (!alreadyAsked) {
				String message = "";
 
                int width = destVendor == VSVendor.VMW ? 600 : -1;
                int height = destVendor == VSVendor.VMW ? 200 : -1;
                if (task != null && task.getRestoreOptions() != null && task.getRestoreOptions().getVolumeRstOption().getVolumeLevelRestoreType() ==
                VolumeLevelRestoreType.DISK_ATTACH){
                    if( destVendor == VSVendor.AMAZON) {
                        message = IdasStringBank.Unconditional_overrwrite_warning_Attach_disk_Amazon.getI18n();
                    } else {
                        message = IdasStringBank.Unconditional_overrwrite_warning_Attach_disk.getI18n();
                    }
                } else if ((destVendor == VSVendor.VMW || destVendor == VSVendor.MICROSOFT) && RestoreTaskUtil.isReplicationTask(task)){
					message = IdasStringBank.Unconditional_overrwrite_warning_repl.getI18n();
				} else {
				    if( destVendor == VSVendor.AMAZON) {
				        message = IdasStringBank.Unconditional_overrwrite_warning_Amazon.getI18n();
                    } else if( destVendor == VSVendor.AZURE || destVendor == VSVendor.AZURE_V2 || destVendor == VSVendor.AZURE_STACK) {
                        message = IdasStringBank.Unconditional_overrwrite_warning_Azure.getI18n();
                    } else {
                        message = destVendor == VSVendor.VMW ? IdasStringBank.Unconditional_overrwrite_warning_VMW.getI18n() :
						IdasStringBank.Unconditional_overrwrite_warning_Gen.getI18n();
                    }
                }
 
 				int ret = Utilities.showYesNoMessage(getContext(), this, Utilities.wrapStringInHtml(message, true), StringBank.CONFIRM.getI18n(), 2, 1, height, width);
				if (ret == 1) {
					addError("");
					setShowErrorMessage(false);
					return;
				} else if (RestoreTaskUtil.isReplicationTask(task) && ret == 0) {
					overwriteVMChkBox.putClientProperty(overwriteVMChkBox, 0);
				}
			}
		}

		// Differential disks prompt a confirmation, worded for Amazon, Azure or a generic
		// conversion, and a returned 1 stops validation.
		if ((isVMConversion && vmBrowsePanel != null && vmBrowsePanel.isDifferentialDiskFound())
			|| (vsaBrowsePanel != null && vsaBrowsePanel.isDifferentialDiskFound())) {
			String message = "";

			switch(destVendor) {
				case AMAZON:
					message = IdasStringBank.Amazon_DifferentialDsk_Not_Uploaded.getI18n();
					break;
				case AZURE:
				case AZURE_V2:
					message = IdasStringBank.Azure_DifferentialDsk_Not_Uploaded.getI18n();
					break;
				default:
					message = IdasStringBank.DifferentialDsk_Not_converted.getI18n();
					break;
			}
			int ret = Utilities.showYesNoMessage(getContext(), this, Utilities.wrapStringInHtml(message, true), StringBank.CONFIRM.getI18n(), 2, 1, -1, -1);
			if (ret == 1) {
				addError("");
				setShowErrorMessage(false);
				return;
			}
		}

		if (overwriteVMChkBox.isSelected() && isDiskRestore()) {
			String message = IdasStringBank.Unconditional_overrwrite_warning_disk.getI18n();
			// A disk-restore overwrite needs an OK; a returned 2 stops validation.
			int ret = Utilities.showOKCancelMessage(getContext(), this, message, StringBank.WARNING.getI18n(), 2, 2, 150);
			if (ret == 2) {
				addError("");
				setShowErrorMessage(false);
				return;
			}
		}

		if(restoreVappConfig != null && restoreVappConfig.isSelected()) {
			// Any answer but the first button clears the vApp box instead of failing validation.
			if(Utilities.showYesNoMessage(IdasStringBank.Restore_Vapp_Configuration_Confirmation.getI18n(), IdasStringBank.Restore_Copy_Confirm.getI18n()) != 0) {
				restoreVappConfig.setSelected(false);
			}
		}

    // Instant-restore errors are merged into this panel's result; without an instant panel,
    // disk-attach restores validate both disk browse panels.
    if (instantVMRestorePanel != null) {
      instantVMRestorePanel.validateUserInput();
      super.getValidationResult().addAll(instantVMRestorePanel.getValidationResult().getErrors());
    } else if (task.getRestoreOptions().getVolumeRstOption().getVolumeLevelRestoreType() == VolumeLevelRestoreType.DISK_ATTACH) {
			if(vmBrowsePanelForDisk != null) {
				if(!vmBrowsePanelForDisk.isValidInput(overwriteVMChkBox.isSelected())) {
					addError(vmBrowsePanelForDisk.getErrorMessage());
				}
			}
			if(vsaBrowsePanelForDisk != null) {
				if(!vsaBrowsePanelForDisk.isValidInput(overwriteVMChkBox.isSelected())) {
					addError(vsaBrowsePanelForDisk.getErrorMessage());
				}
			}
		}
	}

	/**
	 * Callback from the browse dialog. Only VMHostInfo is handled: the first datastore's name and
	 * sizes and the host go into the bound option, and the text fields and data store panel are
	 * refreshed. The network combo is rebuilt with its listener detached so the rebuild writes
	 * nothing. The browse button is re-enabled for any argument.
	 */
	@Override
	public void setSrcPath(Object obj) {
		if (obj instanceof VMHostInfo) {
			VMHostInfo vmInfo = (VMHostInfo) obj;
			dataCenter.setText(vmInfo.getDataCenterName());
			
			if (vmInfo.getDataStore().size() > 0) {
				VMDataStoreInfo temp = (VMDataStoreInfo) vmInfo.getDataStore().get(0);
				virtualServerRestoreOption.getDiskLevelVMRestoreOption().getDataStore().setDataStoreName(temp.getDataStoreName());
				virtualServerRestoreOption.getDiskLevelVMRestoreOption().getDataStore().setTotalSizeInBytes(temp.getTotalSizeInBytes());
				virtualServerRestoreOption.getDiskLevelVMRestoreOption().getDataStore().setFreeSpaceInBytes(temp.getFreeSpaceInBytes());
				
				virtualServerRestoreOption.getDiskLevelVMRestoreOption().setHostOrCluster(vmInfo.getEsxServerName());
			}
			hostCluster.setText(vmInfo.getEsxServerName());
			vmFolderName.setText(vmInfo.getVmFolderPath());
			
			networkSettings.removeItemListener(listener);
			networkSettings.removeAllItems();
			networkSettings.addItem(StringBank.NONE_1);
			List<VMNetworkInfo> networkList = (List<VMNetworkInfo>) (List) vmInfo.getNetworkSettings();
			for (VMNetworkInfo netInfo : networkList) {
				networkSettings.addItem(netInfo.getNetworkName());
			}
			networkSettings.addItemListener(listener);
			
			dataStoreInfoPanel.refreshData(virtualServerRestoreOption.getDiskLevelVMRestoreOption().getDataStore());
		}
		vmdestSelection.setEnabled(true);
	}

	/**
	 * The component sits at the east edge at its natural width.
	 */
	private JPanel createRightAlignedComponent(JComponent comp) {
		JPanel panel = new JPanel(new BorderLayout());
		panel.add(comp, BorderLayout.EAST);
		return panel;
	}

	/**
	 * Read-only data store view bound to the option's data store.
	 */
	private class DataStoreInfoPanel extends BindingPanel implements DiskLevelVMDataStoreInfo.Fields {
		private DiskLevelVMDataStoreInfo vmDataStoreInfo;
		private JSLabel usedSpace;
		private JSLabel freeSpace;
		private JSLabel totalSpace;

		public DataStoreInfoPanel(DiskLevelVMDataStoreInfo vmDataStoreInfo) {
			super(vmDataStoreInfo);
			this.vmDataStoreInfo = vmDataStoreInfo;
			initDataStorePanel();
			loadData();
		}
		
		private void initDataStorePanel() {
			this.setBorder(BorderFactory.createTitledBorder(IdasStringBank.Data_Store.getI18n()));
 
			JTextField temp = this.createTextField("dataStoreName");
			temp.setEditable(false);
			LayoutUtils.addRow(this, new JSLabel(getLabel("dataStoreName")), temp, true);

			usedSpace = new JSLabel();
			LayoutUtils.addRow(this, new JSLabel(IdasStringBank.Used_Space.getI18n()), usedSpace);

			freeSpace = new JSLabel();
			LayoutUtils.addRow(this, new JSLabel("freeSpaceInBytes"), freeSpace, true);
			
			LayoutUtils.addRow(this, new JSeparator(), true);

			totalSpace = new JSLabel();
			LayoutUtils.addRow(this, new JSLabel("totalSizeInBytes"), totalSpace, true);			

			LayoutUtils.fillRemaining(this);
		}
		
		/**
		 * Only the labels read the new object; the bound name field keeps its original model,
		 * which setSrcPath passes in again anyway.
		 */
		public void refreshData(DiskLevelVMDataStoreInfo vmDataStoreInfo) {
			this.vmDataStoreInfo = vmDataStoreInfo;
			loadData();
		}
		
		/**
		 * Used space is total minus free; for example, a total of 100 GB with 40 GB free shows 60
		 * GB used.
		 */
		private void loadData() {
			long usedSpaceBytes = vmDataStoreInfo.getTotalSizeInBytes() - vmDataStoreInfo.getFreeSpaceInBytes(); 
			usedSpace.setText((new Capacity(usedSpaceBytes)).toString());
			freeSpace.setText((new Capacity(vmDataStoreInfo.getFreeSpaceInBytes())).toString());
			totalSpace.setText((new Capacity(vmDataStoreInfo.getTotalSizeInBytes())).toString());
		}		
	}

	public IContext getContext() {
		return context;
	}

	// Disk provisioning is not supported for replication tasks
	boolean isDiskProvisionSupportedForMicrosoft() {
		if(RestoreTaskUtil.isReplicationTask(task)) {
			return false;
		}
		return true;
	}

	/**
	 * Either target may be null outside the VMware layout, so each is checked before use.
	 */
	public void showVCloudOptions(boolean flag) {
		if(upPanel != null) {
			upPanel.showVCloudOptions(flag);
		}
		if(restoreVappConfig != null) {
			restoreVappConfig.setVisible(flag);
		}
	}
}
