package telnerex.schedule.restore.vm;
import telnerex.bizdata.appgroup.AppGroupContext;
import telnerex.bizdata.appgroup.IGroupContext;
import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.IDAEntity;
import telnerex.msgs.CvEntities.PackageEntity;
import telnerex.msgs.EVGui.VirtaulServerInstanceInfo;
import telnerex.msgs.TMMsg.DiskLevelVMRestoreOption;
import telnerex.msgs.TMMsg.GetClientsForPackage;
import telnerex.msgs.TMMsg.RestoreOption;
import telnerex.msgs.TMMsg.VirtualServerRestoreOption;
import telnerex.net.XMLServerObject;
import telnerex.schedule.CVTask;
import telnerex.schedule.VMBrowsePathNode;
import telnerex.schedule.restore.RestoreTaskUtil;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.rmi.RemoteException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * Disk-level VM restore options panel. Lays out the VM browse and redirect
 * panels, the VM configuration and network panels, wires Amazon-specific
 * behaviour, and checks whether an instant VMotion restore applies.
 */
public class RestoreVMDiskLevelOptionsPanelEx
        extends BindingPanel
        implements BrowsePath, CommCellAware, RestoreVMDiskLevelPanel, DiskLevelVMRestoreOption.Fields
{
    private JComboBox networkSettings;
    private NetworkSettingsItemListener listener = new NetworkSettingsItemListener();

    protected VirtualServerRestoreOption virtualServerRestoreOption;
    private RestoreOption restoreOption;
    private IContext context;

    protected VirtaulServerInstanceInfo serverInstanceInfo;

    // Group Context
    protected IGroupContext groupContext = null;

    private boolean isAdvanceTab = false;

    private JRadioButton overrideDefault;

    private ESXServerListPanel esxServerListPanel = null;

    protected CVTask task = null;

    private JComboBox amazonBucket = null;
    private boolean isAmazonProxy = false;

    private Set amazonClients = new HashSet();

    private JCheckBox overwriteVMChkBox = null;

    protected VMInfoCacheHandler vmInfoCacheHandler = null;

    private VMWBrowseRestoreVMPanel vmBrowsePanel = null;
    private JCheckBox restoreInPlaceBox = new JCheckBox(IdasStringBank.Restore_in_place.getI18n());
    private JPanel vmNamePanel = null, distributeWorkloadPanel = null;

    private JPanel destinationPanel;
    private boolean isFailbackTask = false;

    private VSABrowseRestorePanelBase vsaBrowsePanel, vsaBrowsePanelForDisk;
    private boolean isVMConversion;
    private VSVendor destVendor, srcVendor;

    private ExecutorService executor = Executors.newSingleThreadExecutor();
    private Future<List<DataStoreItem>> futureBucketList;

    public void checkAmazonProxy(String esxServerName)
    {
        // The destination client id decides the proxy flag, so the flag must be recomputed
        // whenever that client changes.
        int nClientId = task.getRestoreOptions().getDestination().getDestClient().getClientId();
        isAmazonProxy = false;
        if (amazonClients != null && amazonClients.contains(nClientId)) {
            isAmazonProxy = true;
        }
        // A non-empty name replaces the bucket combo with a single entry; an empty or null name
        // keeps the existing entries.
        if(amazonBucket != null && esxServerName != null && esxServerName.length() != 0) {
            amazonBucket.setModel(new DefaultComboBoxModel(new String[]{esxServerName}));
        }
        // The browse panel needs to know whether the destination is a hypervisor proxy; it exists
        // only for VM-level restores of some vendors.
        if(vsaBrowsePanel != null)
            vsaBrowsePanel.setIsHypervisorProxy(isAmazonProxy);
    }
    /**
     * Returns the ids of clients with the virtual server package for the given vendor; the set is
     * empty when nothing matches.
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
        // With no vendor or NONE the request carries no vendor filter, so clients of every vendor
        // for the package are returned.
        if(vendor != null && vendor != VSVendor.NONE)
            spReq.setVendor(vendor);
        GetClientsForPackage spOutMsg = null;
        try {
            spOutMsg = (GetClientsForPackage) XMLServerObject.getInstance(context).requestSPFromServer(spReq);

        } catch (RemoteException e) {
            // A failed request is only logged and the method returns an empty set, so callers
            // cannot tell a failure from a vendor with no clients.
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
        // Each vendor gets its own browse panel. VM restores use the constructor with the source
        // vendor, while disk restores get a separate disk panel built with the destination vendor.
        switch (destVendor) {
            case NUTANIX:
                vsaBrowsePanel = new VSABrowseRestorePanelNutanix(task, groupContext, true, vmInfoCacheHandler, srcVendor, restoreOption.getDestination().getDestClient().getClientId(), serverInstanceInfo, null, destinationPanel, isFailbackTask);
                break;
            case AMAZON:
                if (isVMRestore()) {
                    vsaBrowsePanel = new VSABrowseRestorePanelAmazon(task, groupContext, true, vmInfoCacheHandler, srcVendor, restoreOption.getDestination().getDestClient().getClientId(), serverInstanceInfo, null, destinationPanel, isFailbackTask);
                } else if (isDiskRestore())
                    vsaBrowsePanelForDisk = new VSABrowseRestorePanelAmazon(task, groupContext, false, vmInfoCacheHandler, destVendor, restoreOption.getDestination().getDestClient().getClientId(), isFailbackTask);
                // Amazon listeners are attached only after the browse panel exists, because
                // addAmazonItems needs it.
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
            // Vendors not listed above fall back to the VMware-style browse panel, which is the
            // only case that sets vmBrowsePanel.
            default:
                vmBrowsePanel = new VMWBrowseRestoreVMPanel(
                        task, groupContext, true, vmInfoCacheHandler, srcVendor, restoreOption.getDestination().getDestClient().getClientId(), serverInstanceInfo, null, destinationPanel, isFailbackTask);
                break;
        }

        if (vmBrowsePanel != null) {
            vmBrowsePanel.setEnabled(restoreInPlaceBox != null && !restoreInPlaceBox.isSelected());
            vmBrowsePanel.setRestoreInPace(restoreInPlaceBox != null && restoreInPlaceBox.isSelected());
        } else if (vsaBrowsePanel != null) {
            // For AZURE_V2 the panel keeps its own enabled state, and only the in-place flag is
            // passed on.
            if (destVendor != VSVendor.AZURE_V2)
                vsaBrowsePanel.setEnabled(restoreInPlaceBox != null && !restoreInPlaceBox.isSelected());
            vsaBrowsePanel.setRestoreInPace(restoreInPlaceBox != null && restoreInPlaceBox.isSelected());

        }

        GridBagConstraints constraints = LayoutUtils.getConstraints(new GridBagConstraints(),
                GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 0, 1,
                GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(10, 0, 0, 0));

        // The in-place check box is shown only for VM or disk restores that are not conversions
        // and not non-failback replication.
        if ((isVMRestore() || isDiskRestore()) && restoreInPlaceBox != null && !isVMConversion && !(RestoreTaskUtil.isReplicationTask(task) && !isFailbackTask)) {
            GridBagConstraints cons = LayoutUtils.getConstraints(new GridBagConstraints(),
                    GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 0, 1,
                    GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(10, 5, 0, 0));
            cons.fill = GridBagConstraints.VERTICAL;
            LayoutUtils.addComponent(destPanel, restoreInPlaceBox, cons);
        }

        // Browse panels sit one pixel below the previous row, not ten.
        constraints.insets.top = 1;
        if (vmBrowsePanel != null) {
            LayoutUtils.addComponent(destPanel, vmBrowsePanel, constraints);
        } else if (vsaBrowsePanel != null) {
            LayoutUtils.addComponent(destPanel, vsaBrowsePanel, constraints);
        }

        // The disk panel is placed only for Azure variants and Amazon; Azure also shows the
        // overwrite-VM check box.
        if (vsaBrowsePanelForDisk != null) {
            switch (destVendor) {
                case AZURE:
                case AZURE_V2:
                case AZURE_STACK:
                    LayoutUtils.addComponent(destPanel, vsaBrowsePanelForDisk, constraints);
                    LayoutUtils.addComponent(destPanel, overwriteVMChkBox, constraints);
                    break;
                case AMAZON:
                    LayoutUtils.addComponent(destPanel, vsaBrowsePanelForDisk, constraints);
                    break;
            }
        }

        // Ensure correct display
        LayoutUtils.fillRemaining(destPanel);
        LayoutUtils.addComponent(this, destPanel, constraints);
    }

    private void addAmazonItems() {
        // Amazon wiring needs a VM-level browse panel; disk restores build only the disk panel and
        // get no listeners here.
        if (!isVMRestore() || vsaBrowsePanel == null) return;
        else {
            if (destVendor != VSVendor.AMAZON) return;
            vsaBrowsePanel.addChangeListener(VSABrowseRestorePanelBase.ChangeEvent.ESX_CHANGE, new PropertyChangeListener() {
                public void propertyChange(PropertyChangeEvent propertychangeevent) {
                    String bucket_name = "";
                    // Only the ESX change property is handled; any other property name leaves the
                    // bucket combo untouched.
                    if (propertychangeevent.getPropertyName().equalsIgnoreCase(VMWBrowseRestoreVMPanel.ChangeEvent.ESX_CHANGE.name())) {
                        // The listener fires even when the server name is only re-set to the same
                        // value (case and surrounding spaces ignored); returning early avoids
                        // reloading the bucket list and losing the current selection.
                        if(propertychangeevent.getOldValue().toString().trim().equalsIgnoreCase(propertychangeevent.getNewValue().toString().trim())) {
                            return;
                        } else {
                            bucket_name = propertychangeevent.getNewValue().toString().trim();
                            populateDataStoreComboBox(bucket_name, telnerex.ida.idas.IdasStringBank.Select.getI18n());
                        }
                    }
                }
            });
            // Push an already chosen bucket into the browse nodes so they match the combo before
            // any change event fires.
            if(amazonBucket != null && amazonBucket.isEnabled() && amazonBucket.getSelectedItem() != null) {
                ((VSABrowseRestorePanelAmazon)vsaBrowsePanel).setDatastoreInNodes(amazonBucket.getSelectedItem().toString());
            }
            // Evaluate the proxy state once for the current destination client before the listener
            // below takes over; the empty name leaves the bucket combo model as it is.
            checkAmazonProxy("");
            // Later changes of the destination client id recompute the proxy flag and reset the
            // bucket combo to the "Select" entry.
            task.getRestoreOptions().getDestination().getDestClient().addPropertyChangeListener("clientId", new PropertyChangeListener() {
                public void propertyChange(PropertyChangeEvent propertychangeevent) {
                    checkAmazonProxy(telnerex.ida.idas.IdasStringBank.Select.getI18n());
                }
            });
            // While editing an existing live sync task without permission to edit its
            // configuration, the bucket cannot be changed; failback tasks are exempt.
            if (RestoreTaskUtil.isReplicationTask(task) && task.isEditing() && !Utilities.isEditLivesyncConfigAllowed() && !isFailbackTask)
                amazonBucket.setEnabled(false);
        }
    }

    private void layoutVMConfigPanel()
    {
        if (vmNamePanel == null) {
            return;
        }
        // Cloud disk restores that do not attach to a new VM have no VM configuration to show.
        if ((destVendor == VSVendor.AMAZON || destVendor == VSVendor.AZURE_V2 || destVendor == VSVendor.AZURE_STACK || destVendor == VSVendor.AZURE) && !isVMRestore() && !task.getRestoreOptions().getVirtualServerRstOption().getIsAttachToNewVM())
            return;
        if (destVendor == VSVendor.ORACLE_CLOUD)
            return;
        JPanel vmConfigPanel = new JPanel(new GridBagLayout());

        vmConfigPanel.setBorder(BorderFactory.createEmptyBorder());
        // On the advanced tab the panel is added empty and borderless.
        if (!isAdvanceTab) {
            if (RestoreTaskUtil.isReplicationTask(task)) {
                vmConfigPanel.setBorder(BorderFactory.createTitledBorder(IdasStringBank.Live_Sync_Options.getI18n()));
                // A live sync layout puts the workload panel beside the name panel when it exists.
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


    private JPanel layoutNetworkPanel() {
        JPanel networkSettingPanel = new JPanel(new GridBagLayout());


        networkSettingPanel.setBorder(BorderFactory.createTitledBorder(IdasStringBank.Network_Settings.getI18n()));

        // The combo starts with the single "none" entry, and the listener is attached before index
        // 0 is selected, so it sees that initial selection.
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
        // The bucket list is fetched in the background only for a fresh Amazon restore from
        // another vendor. Resubmitted or edited jobs, and Amazon-to-Amazon restores, skip the
        // fetch.
        if (destVendor == VSVendor.AMAZON && !task.isResubmitJob() && !task.isEditing() && srcVendor != destVendor) {
            futureBucketList = executor.submit(new FetchBucketInfoList());
        }
         // Conversions skip credential loading and the in-place control because they never restore
         // in place.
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
            // A conversion always targets a new location, so in-place is cleared before the
            // listener is attached.
            task.getRestoreOptions().getDestination().setInPlace(false);
            virtualServerRestoreOption.getDiskLevelVMRestoreOption().addPropertyChangeListener("esxServerName",
                    new PropertyChangeListener() {
                        // Changing the target server invalidates the browsed selections and
                        // bucket, so both are reset.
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


    public boolean isInstantVMRestoreUsingVMotionApplicable()
    {
        // All of these must hold: VMotion restore is allowed globally, the restore is driven by
        // disk browse, it is a full VM restore, and it is not a replication task.
        if (Utilities.isVMotionRestoreAllowed() && task.getRestoreOptions().getVirtualServerRstOption().getIsDiskBrowse()
                && isVMRestore() && !RestoreTaskUtil.isReplicationTask(task))
        {
            Vector vmDiskBrowsePaths = task.getVmbrowsePaths();
            // With no browse paths selected there is nothing to restore by VMotion, so an empty or
            // null vector means not applicable.
            if ( vmDiskBrowsePaths == null || vmDiskBrowsePaths.size() == 0 )
                return false;
            int nDriveCount = 0;
            for ( Iterator iter = vmDiskBrowsePaths.iterator(); iter.hasNext(); )
            {
                VMBrowsePathNode vmBrowseNode = (VMBrowsePathNode) iter.next();
                if ( vmBrowseNode.isDriveNode() )
                {
                    nDriveCount++;
                    // A second drive node ends the scan with false, so VMotion instant restore
                    // applies only when the browse paths hold at most one drive node. Non-drive
                    // nodes are not counted; a selection of folders alone with no drive node still
                    // returns true.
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
}
