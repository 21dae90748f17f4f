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
        @Override
        public void itemStateChanged(ItemEvent e) {
            // Null or empty selections are ignored, so the option keeps its last network setting.
            String selectedItem = (String) networkSettings.getSelectedItem();
            if (selectedItem != null && !selectedItem.equals("")) {
                virtualServerRestoreOption.getDiskLevelVMRestoreOption().setNetworkSettings(selectedItem);
            }
        }
    }

    private JButton vmdestSelection;
    private JTextField dataCenter;
    private JTextField hostCluster;
    private JTextField vmFolderName;
    private JComboBox networkSettings;
    private NetworkSettingsItemListener listener = new NetworkSettingsItemListener();

    private DataStoreInfoPanel dataStoreInfoPanel;
    private InstantVMRestoreUsingVMotionPanel instantVMRestorePanel;
    protected VirtualServerRestoreOption virtualServerRestoreOption;
    private RestoreOption restoreOption;
    private int clientID;
    private IContext context;
    protected VirtaulServerInstanceInfo serverInstanceInfo;
    private SubClientsESXListRes subclientListRes = null;
    protected IGroupContext groupContext = null;
    private boolean isAdvanceTab = false;
    private JPanel vmConfigPanel = null;
    private ButtonGroup optionButtonGroup = new ButtonGroup();
    private JRadioButton defaultConfig;
    private JRadioButton overrideDefault;
    private ESXServerListPanel esxServerListPanel = null;
    protected CVTask task = null;
    private JCheckBox overrideDef = null;
    private JComboBox diskOptionCombo = null;
    private JComboBox amazonBucket = null;
    private JLabel amazonBucketLabel = null;
    private boolean isAmazonProxy = false;
    private Set amazonClients = new HashSet();
    private JCheckBox powerOnChkBox = null;
    private JCheckBox launchVMImmediatelyChkBox = null;
    private JCheckBox overwriteVMChkBox = null;
    private JCheckBox distributeWorkloadChk = null;
    private JSLabel vmPerJobLbl = null;
    private JSpinner numOfVMsPerJob = null;
    protected VMInfoCacheHandler vmInfoCacheHandler = null;
    private VMWBrowseRestoreVMPanel vmBrowsePanel = null;
    private VMWBrowseRestoreVMPanel vmBrowsePanelForDisk = null;
    private boolean allowVMRestore = false;
    private boolean allowAttachToDiskRestore = false;
    private JCheckBox restoreInPlaceBox = new JCheckBox(IdasStringBank.Restore_in_place.getI18n());
    private JTextField vmName = null;
    private JLabel vmNameLabel = null;
    private JPanel vmNamePanel = null;
    private JPanel distributeWorkloadPanel = null;
    private boolean someNoMetadata = false;
    private JComboBox vmWareTrasportCombo;
    private JLabel transportComboLabel;
    private JRadioButton restoreInPlaceChk;
    private JRadioButton defaultDestPathChk;
    private JRadioButton customDestPathChk;
    private JPanel destinationPanel;
    private JComponent parentDialogComponent;
    private UserPasswordPanel upPanel = null;
    private static final int MIN_NUM_OF_VMS_PER_JOB = 0;
    private static final int DEFUALT_NUM_OF_VMS_PER_JOB = 2;

    private boolean isFailbackTask = false;
    private VSABrowseRestorePanelBase vsaBrowsePanel;
    private VSABrowseRestorePanelBase vsaBrowsePanelForDisk;
    private boolean isVMConversion;
    private VSVendor destVendor;
    private VSVendor srcVendor;
    private Set<String> existingBlockReplicationPairSet = new HashSet<String>();
    private ExecutorService executor = Executors.newSingleThreadExecutor();
    private Future<List<DataStoreItem>> futureBucketList;
    private JCheckBox restoreVappConfig = null;
    private TogglePanel blrReplicationPanel = null;
    private JCheckBox blrEnableReplicationCb = null;
    private boolean hideRestoreInPlace = false;

    /**
     * Keeps defaultConfig and overrideDefault mutually exclusive even if they are not in a shared
     * ButtonGroup.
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
     * Shorthand for the simple-tab case: no advanced tab, no destination panel, no parent dialog
     * and not a failback task.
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
         * Returns null on success and an empty list only on failure. The combo box is filled as a
         * side effect, not from the returned list.
         */
        @Override
        public List<DataStoreItem> call() throws Exception {
            ArrayList<DataStoreItem> list = null;
            if (amazonBucket != null) {
                try {
                    // The server lookup only runs when the cache has no conversion info for the
                    // chosen ESX server, so later calls reuse the cached data.
                    if (vmInfoCacheHandler.getConversionInfo(task.getRestoreOptions().getVirtualServerRstOption()
                        .getDiskLevelVMRestoreOption().getEsxServerName()) == null) {
                        populateConversionInfo(task.getRestoreOptions().getVirtualServerRstOption()
                            .getDiskLevelVMRestoreOption().getEsxServerName());
                        // Data stores are reloaded only when the bucket box is active and an
                        // Amazon browse panel exists, starting from its first ESX node.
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
     * Same as the shorter constructor, but keeps the given restore destination panel.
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
        // The binding target is the disk-level option inside the same restore option that the
        // fields below keep, so bound controls and direct setters edit one object.
        super(restoreOption.getVirtualServerRstOption().getDiskLevelVMRestoreOption());
        this.task = task;
        this.context = context;
        this.virtualServerRestoreOption = restoreOption.getVirtualServerRstOption();
        this.restoreOption = restoreOption;
        this.serverInstanceInfo = serverInstanceInfo;
        this.clientID = clientID;
        // Repeats the assignment above; context is already set.
        this.context = context;
        this.isAdvanceTab = isAdvanceTab;
        this.groupContext = groupContext;
        this.destinationPanel = destinationPanel;
        this.parentDialogComponent = parentDialogComponent;
        this.isFailbackTask = isFailbackTask;
        // Source and destination start as the same vendor; setConversionFields may change the
        // destination later during init.
        srcVendor = serverInstanceInfo.getVendor();
        destVendor = serverInstanceInfo.getVendor();
    }

    /**
     * Order matters: setConversionFields must run first because loadSubClientESXList skips its
     * server query for a conversion. The advanced-tab radio buttons must exist before initPanel,
     * which may disable defaultConfig.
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
     * Only a volume-level restore of type VIRTUAL_MACHINE can change the destination vendor. A
     * destination of NONE falls back to the source vendor, so isVMConversion is true only for a
     * real, different destination vendor.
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
     * Builds the two radio buttons for default or overridden ESX selection. toggleListener keeps
     * exactly one of them selected.
     */
    private void initAdvancedTabOptions() {

        defaultConfig = new JRadioButton(IdasStringBank.Default_Selection.getI18n(), true);
        defaultConfig.addActionListener(toggleListener);

        overrideDefault = new JRadioButton(IdasStringBank.Override_Default_Selection.getI18n(), false);
        overrideDefault.addActionListener(toggleListener);

        esxServerListPanel = new ESXServerListPanel(defaultConfig, restoreOption.getVirtualServerRstOption(), context,
            groupContext);
        // Takes the subclient list from the ESX panel; loadSubClientESXList has already run and
        // may have set its own result, which this replaces.
        this.subclientListRes = esxServerListPanel.getSubclientListRes();

    }

    /**
     * Not run for a VM conversion, so in that case subclientListRes stays null unless the advanced
     * tab set it.
     */
    private void loadSubClientESXList() {
        if (!isVMConversion) {
            SubClientsESXListReq req = new SubClientsESXListReq();
            // A positive subclient id on the entity asks for that subclient; otherwise the request
            // is made for the backup set.
            if (groupContext.getEntity() != null && groupContext.getEntity().getSubclientId() > 0) {
                req.setSubclient(RestoreVMOptionsPanel.createSubclientEntity(groupContext.getEntity()));
            } else {
                req.setBackupSet(RestoreVMOptionsPanel.createBackupSetEntity(groupContext.getEntity()));
            }
            try {
                subclientListRes = (SubClientsESXListRes) XMLServerObject.getInstance(context).requestServer(req);
                // Only the first server in the list is used. It sets the ESX server, its
                // credentials and the host or cluster for the restore.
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
     * Each listed vendor gets only the disk provisioning types it offers; VMware adds eager-zeroed
     * thick. Any other vendor gets every DiskOption value.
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
     * The layout chosen depends on the destination vendor, not the source, so a conversion shows
     * the target hypervisor's options. Vendors not listed get no vendor section.
     */
    public void initPanel() {
        if (!isAdvanceTab) {
            this.setBorder(BorderFactory.createEmptyBorder());
        }
        initVMnamePanel();
        if (RestoreTaskUtil.isReplicationTask(task) && !isFailbackTask) {
            initDistributeWorkloadPanel();
        }
        // With no ESX servers there is no default to pick, so the default option is turned off and
        // override is forced. subclientListRes may be null here if the first check is false.
        if (isAdvanceTab && subclientListRes.getEsxServerList() != null && subclientListRes.getEsxServerList().size() == 0) {
            defaultConfig.setEnabled(false);
            defaultConfig.setSelected(false);
            overrideDefault.setSelected(true);
        }

        // These vendors share one generic template layout.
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

        // Runs after the vendor layout so that the valid options and the in-place lock apply to
        // the controls that layout created.
        LayoutUtils.fillRemaining(this);
        setValidOptions();
        enableDisableRestoreInplace();
    }

    /**
     * Runs last in initPanel so the lock is applied after every layout has built its controls.
     */
    private void enableDisableRestoreInplace() {
        // When the console setting is on and the selected subclient or backup set does not allow
        // out-of-place restores, restore in place is forced and locked.
        if ((Boolean) Utilities.getConsoleSettingKeyValue("bEnableOutOfPlaceRestoreCheckForVSA", false)) {
            GenericEntity entity = groupContext.getEntity();

            // The subclient check comes first; the backup set is checked only when no positive
            // subclient id is set.
            if (entity.getSubclientId(false) != null && entity.getSubclientId() > 0) {
                CommNetTreeNode node = ClientsNode.instance(getContext()).getTreeNodeOfAppIdItem(entity);
                if ((Object) node instanceof SubClientNode && !((SubClientNode) (Object) node).isOuttOfPlaceRestoreEnabledForVSA()) {
                    restoreInPlaceBox.setSelected(true);
                    restoreInPlaceBox.setEnabled(false);

                    // The destination radio buttons exist only in some layouts; when
                    // restoreInPlaceChk exists, the two path buttons are assumed to exist as well.
                    if (restoreInPlaceChk != null) {
                        restoreInPlaceChk.setSelected(true);
                        restoreInPlaceChk.setEnabled(false);
                        customDestPathChk.setEnabled(false);
                        defaultDestPathChk.setEnabled(false);
                    }
                }
            } else if (entity.getBackupsetId(false) != null && entity.getBackupsetId() > 0) {
                // This clears the subclient id on the shared group entity so the tree lookup
                // resolves to the backup set node. The change stays on the entity after this call.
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

    @Override
    public JPanel getVmConfigPanel() {
        return vmConfigPanel;
    }

    public void setVmConfigPanel(JPanel vmConfigPanel) {
        this.vmConfigPanel = vmConfigPanel;
    }
}
