package telnerex.schedule.restore;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.subclient.SubClientDataHelper;
import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.BrowseInformation;
import telnerex.commcell.CommCellAware;
import telnerex.components.FSTextField;
import telnerex.components.UncStringPath;
import telnerex.components.Utilities;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.XMLBrowseString;
import telnerex.ida.idas.vmw.UserPasswordPanel;
import telnerex.msgs.App.MemberServer;
import telnerex.msgs.App.MemberServers;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.EVGui.VirtaulServerInstanceInfo;
import telnerex.msgs.TMMsg.ExchangeRestoreChoice;
import telnerex.msgs.TMMsg.RestoreACLsType;
import telnerex.msgs.TMMsg.RestoreDestination;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.schedule.CVTask;
import telnerex.treenode.ClientApplicationTypeNode;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SubClientNode;
import java.awt.Component;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.stream.Collectors;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;

public class RestoreDestinationPanel extends BindingPanel implements ItemListener, RestoreDestination.Fields, BrowsePath, CommCellAware, XMLBrowseString, BrowseInformation.CustomizeBrowseRequestPlugin
{

    private IContext context;

    protected CVTask task = null;
    private int appId = 0;
    public JCheckBox restoreToSamePathChk = null;
    protected Vector destList = null;
    public JButton browseBtn = null;
    public FSTextField destPathField = null;
    public JSLabel destPathLbl = null;
    private RestoreOptionPanel.NotificationListener notificationListener;
    private boolean isNdmpRestoreToFS = false;
    private boolean isMultiRestoreApplicable = false;
    private final Map<Integer, List> destClientsCache = new HashMap<>();
    protected Map<String, List> destClientsCache2 = new HashMap<>();

    protected VirtaulServerInstanceInfo instanceProperty;
    protected RestoreToVMPanel restoreToVMPanel;
    private boolean isVMConversionToVirtualLab;
    private boolean isMeditechVolumeLevelRestore = false;

    private boolean isCopyToOperation = false;
    private SComboBox destinationBackupsetCombx = null;

    private JPanel parent;

    protected void destClientChanged()
    {
        ClientNode destClient = (ClientNode) getDestinationCombo().getSelectedItem();
        //Store the selected destination client in the task
        if(destClient != null)
        {
            task.getRestoreOptions().getDestination().getDestClient().setClientId(destClient.getId());
            task.getRestoreOptions().getDestination().getDestClient().setClientName(destClient.getName());
        }
        
        if(task.getRestoreOptions().getCommonOptions().getRestoreToDisk())
        {
            //Restore to disk: nothing else on the destination panel is updated
            return;
        }

        if(appId != 64)
        {
            if(restoreToVMPanel == null || !restoreToVMPanel.isRestoreToVMSelected())
            {
                // Unless restore-to-VM is selected, a new destination client clears the typed
                // path, because a path on the previous client does not carry over. App type 64
                // keeps both the path and the compatibility check.
                destPathField.setText("");
            }
            handleFileSystemCompatibleIssue();
        }
        if(isTargetMBEnabled())
        {
            populateMailBoxsList();
            return;
        }

        // A reference-copy source client never offers restore to the same path, so the checkbox is
        // cleared, disabled and hidden. A later branch in this method can make it visible again
        // for file-system app types.
        if(ClientsUtil.getInstance(context).getClient(task.getSourceAppId().getClientId()).isReferenceCopyClient())
        {
            restoreToSamePathChk.setSelected(false);
            restoreToSamePathChk.setEnabled(false);
            restoreToSamePathChk.setVisible(false);
        }

        if(appId == 91)
        {
            restoreToSamePathChk.setSelected(false);
            restoreToSamePathChk.setEnabled(false);
            destPathLbl.setEnabled(true);
            destPathField.setEnabled(true);
            browseBtn.setEnabled(true);
            // Same-path restore is only offered again when the destination is the client that owns
            // the browsed backupset. This dereferences destClient without a null check, so app 91
            // needs a selection in the combo.
            if(task.getRestoreOptions().getBrowseOption().getBackupset().getClientId() == destClient.getId())
            {
                restoreToSamePathChk.setEnabled(true);
            }
        }
        else if(!isRestoreToVMPanelApplicable() && appId == 106)
        {
            restoreToSamePathChk.setSelected(false);
            restoreToSamePathChk.setVisible(false);
        }

        // For NAS sources other than turbo backupsets, the panel switches between NDMP-to-NDMP and
        // NDMP-to-file-system modes depending on the destination's restore app type. Copy-to
        // operations skip this switch.
        if(GUIMessage.isNasAppType(appId) && !RestoreTaskUtil.isNASTurboBackupSet(task) && !isCopyToOperation)
        {
            if(destClient != null && destClient.getRestoreAppTypeId() != 13 && destClient.getRestoreAppTypeId() != 88)
            {
                // The flag makes the switch happen once per transition, so repeated selections of
                // file-system clients do not reset the controls again. The listener is still
                // notified on every selection.
                if(!isNdmpRestoreToFS)
                {
                    //Restore to file system
                    isNdmpRestoreToFS = true;

                    restoreToSamePathChk.setSelected(false);
                    restoreToSamePathChk.setEnabled(false);

                    destPathLbl.setEnabled(true);
                    destPathField.setEnabled(true);
                    browseBtn.setEnabled(true);
                }

                if(notificationListener != null)
                {
                    notificationListener.update(false, GUIMessage.isWindowsFileSystemIDA(destClient.getRestoreAppTypeId()));
                }
            }
            else
            {
                // Coming back from file-system mode puts the path controls back to match the
                // current same-path choice. Browse is then enabled only if the NDMP client
                // supports client browse.
                if(isNdmpRestoreToFS)
                {
                    boolean isRestoreToSamePath = restoreToSamePathChk.isSelected();
                    isNdmpRestoreToFS = false;

                    destPathLbl.setEnabled(!isRestoreToSamePath);
                    destPathField.setEnabled(!isRestoreToSamePath);

                    restoreToSamePathChk.setEnabled(true);
                    browseBtn.setEnabled(destClient.getNDMPCapabilities().isClientBrowseSupported());

                    if(notificationListener != null)
                    {
                        notificationListener.update(true, false);
                    }
                }
                else
                {
                    boolean browseEnabled = destClient.getNDMPCapabilities().isClientBrowseSupported();
                    browseBtn.setEnabled(browseEnabled);
                }
            }
        }

        ClientNode srcClientNode = ClientsNode.instance(task.getContext()).getClientForId(task.getSourceAppId().getClientId());
        // ACL restore is turned off whenever source and destination OS types differ, unless the
        // source is a pseudo virtual server. It is never turned back on here, so a later same-OS
        // selection keeps it off.
        if(destClient != null && srcClientNode != null && !srcClientNode.isPseudoVS() && !GUIMessage.isSourceandDestinationOSSame(srcClientNode.getOSType(), destClient.getOSType()))
        {
            task.getRestoreOptions().getCommonOptions().setRestoreACLs(false);
        }

        // Multi-stream state depends on the destination client just stored in the task, so it is
        // refreshed after the client id and name are set.
        enableMultiStream();

        //For a copy-to operation, replace the backupset list with the destination client's backupsets
        if(isCopyToOperation && destClient != null)
        {
            // 33 is passed as the app type for the destination client's backupset lookup.
            Vector destClientBackupsets = getBackupsetsForSelectedClient(destClient.getId(), 33);
            destinationBackupsetCombx.removeAllItems();
            destinationBackupsetCombx.addAllItems(destClientBackupsets.toArray());
        }
        
        if(isEndUserRestore())
        {
            // End-user restore writes the VM name and GUID from destClient without a null check,
            // so it relies on a client being selected.
            task.getRestoreOptions().getVirtualServerRstOption().getFileLevelVMRestoreOption().setVmName(destClient.getName());
            task.getRestoreOptions().getVirtualServerRstOption().getFileLevelVMRestoreOption().setVmGuid(destClient.getVMStatusInfo().getStrGUID());
            
            
            //Enable the user password panel when the CommCell package is absent on the destination client
            if(getDestinationCombo() != null && getDestinationCombo().getSelectedItem() != null && ClientsUtil.getInstance(getContext()).
            		isCommCellPackageAbsent(((ClientNode) getDestinationCombo().getSelectedItem()).getId()))
        	{
    			enableUserPasswordPanel(true, this);
        	}
        	else
        	{
    			enableUserPasswordPanel(false, this);
        	}
        }
        
        if(GUIMessage.isFileSystemIDA(appId))
        {
            // For cloud-connector destinations same-path restore is never offered. Any other
            // destination re-enables and shows the checkbox, which can override the reference-copy
            // hiding above.
            if(GUIMessage.isCloudConnectorAppType(getSelectedDestinatinClient().getRestoreAppTypeId())) {
                restoreToSamePathChk.setSelected(false);
                restoreToSamePathChk.setEnabled(false);
                restoreToSamePathChk.setVisible(false);
            } else {
                restoreToSamePathChk.setEnabled(true);
                restoreToSamePathChk.setVisible(true);
            }
            // This runs last because the ACL/data choice reads the final same-path checkbox state.
            handleRestoreACLandDataOptions();
        }

    }
    
    
    
    /**
     * Only the first RestoreToVMPanel that is a direct child is searched, and only its first
     * direct UserPasswordPanel child. A panel nested any deeper is not affected.
     */
    protected void enableUserPasswordPanel(boolean enablePassword, RestoreDestinationPanel restoreDestinationPanel)
	{
		Collection<Component> components = Arrays.asList(restoreDestinationPanel.getComponents());
		for (final Component component : components)
		{
			if (component instanceof RestoreToVMPanel)
			{
				RestoreToVMPanel rtVMPanel = (RestoreToVMPanel) component;
				Collection<Component> childcomponets = Arrays.asList(rtVMPanel.getComponents());
				for (final Component component1 : childcomponets)
				{
					if (component1 instanceof UserPasswordPanel)
					{
						UserPasswordPanel passwordPanel = (UserPasswordPanel) component1;
						telnerex.cte.component.Utilities.disableComponent(passwordPanel,!enablePassword);
						break;
					}
				}
				break;
			}
		}
	}

    /**
     * Picks the default ACL/data restore type for file-system restores. It is skipped when
     * editing, resubmitting, doing volume-level or distributed restores, or after the user has set
     * the option by hand, so a user choice is never overwritten.
     */
    private void handleRestoreACLandDataOptions()
    {
        ClientNode destClient = (ClientNode) getDestinationCombo().getSelectedItem();
        ClientNode sourceClient = ClientsNode.instance(task.getContext()).getClientForId(task.getSourceAppId().getClientId());
        boolean isUserModifiedRestoreACLDataOptions = false;
        if(parent instanceof RestoreOptionPanel)
        {
            isUserModifiedRestoreACLDataOptions = ((RestoreOptionPanel) parent).isUserModifiedRestoreACLDataOptionSet();
        }

        if(GUIMessage.isFileSystemIDA(appId)
                && !task.isEditing()
                && !task.isResubmitJob()
                && destClient != null
                && sourceClient != null
                && restoreToSamePathChk != null
                && !isUserModifiedRestoreACLDataOptions
                && !RestoreTaskUtil.isVolumeLevelRestore(task)
                && !GUIMessage.isDistributedAppType(appId))
        {
            boolean isUNCBrowseOption = false;
            boolean isAutoMountPathValid = false;

            if(!RestoreTaskUtil.isNASTurboBackupSet(task))
            {
                for(Object item : task.getRestoreOptions().getFileOption().getSourceItem())
                {
                    // A source item counts as UNC only when it is a UncStringPath whose text
                    // contains the UNC-NT_ marker.
                    if(item instanceof UncStringPath && item.toString().contains("UNC-NT_"))
                    {
                        isUNCBrowseOption = true;
                        break;
                    }
                }
            }
            else
            {
                // Turbo NAS backupsets always count as UNC. The auto-mount flag is then recomputed
                // from the typed path, so an empty or invalid path leaves it false.
                isAutoMountPathValid = isUNCBrowseOption = true;

                if(isUNCBrowseOption)
                {
                    String autoMountPath = destPathField != null? destPathField.getText().trim() : "";
                    isAutoMountPathValid = SubClientDataHelper.isNSAutoMountPathValid(autoMountPath);
                }
            }

            // Same path: data only when restoring a non-UNC source to a different client,
            // otherwise ACL plus data. Out of place: a UNC target (leading \\), a valid auto-mount
            // path or a different client all mean data only.
            if(restoreToSamePathChk.isSelected())
            {
                if(!isUNCBrowseOption && destClient.getId() != sourceClient.getId())
                {
                    task.getRestoreOptions().setRestoreACLsType(RestoreACLsType.DATA_ONLY);
                }
                else
                {
                    task.getRestoreOptions().setRestoreACLsType(RestoreACLsType.ACL_DATA);
                }

            }
            else
            {
                boolean isUNCPathSpecified = destPathField != null? destPathField.getText().trim().startsWith("\\\\") : false;
                if(isUNCPathSpecified || isAutoMountPathValid || destClient.getId() != sourceClient.getId())
                {
                    task.getRestoreOptions().setRestoreACLsType(RestoreACLsType.DATA_ONLY);
                }
                else
                {
                    task.getRestoreOptions().setRestoreACLsType(RestoreACLsType.ACL_DATA);
                }
            }
        }
    }

    protected void handleFileSystemCompatibleIssue()
    {
        ClientNode destClientNode = (ClientNode) getDestinationCombo().getSelectedItem();
        if(destClientNode == null)
        {
            return;
        }

        int destAppType = destClientNode.getRestoreAppTypeId();
        // Restoring between Unix and non-Unix app types cannot use the source path. doClick is
        // used rather than setSelected so the checkbox's listeners run as if the user had
        // unchecked it.
        if(((GUIMessage.isUnixAppType(appId) && !GUIMessage.isUnixAppType(destAppType)) ||
                (GUIMessage.isUnixAppType(destAppType) && !GUIMessage.isUnixAppType(appId))) && !isCopyToOperation)
        {
            if(restoreToSamePathChk.isSelected())
            {
                restoreToSamePathChk.doClick();
            }
            restoreToSamePathChk.setEnabled(false);
        }
        else if((GUIMessage.isW2KXmbLikeAppType(appId) || GUIMessage.isExchangeMailboxAppType(appId)
                || GUIMessage.isExchangeComplainceArchiver(appId) || GUIMessage.isXchangeDMA(appId))
                && task.getRestoreOptions().getExchangeOption().getExchangeRestoreChoice() != ExchangeRestoreChoice.TO_MAILBOX)
        {
            restoreToSamePathChk.setEnabled(false);
        }
        else
        {
            if(!ClientsUtil.getInstance(context).getClient(task.getSourceAppId().getClientId()).isReferenceCopyClient() && !isMeditechVolumeLevelRestore)
            {
                restoreToSamePathChk.setEnabled(true);
            }
        }

    }

    /**
     * The listener is added to both the combo and the checkbox, so it fires for a client change
     * and for a same-path toggle.
     */
    public void addDestComboItemChangeListener(ItemListener listener)
    {
        getDestinationCombo().addItemListener(listener);
        restoreToSamePathChk.addItemListener(listener);
    }

    public boolean isNdmpRestoreToFS()
    {
        return isNdmpRestoreToFS;
    }

    protected void oopTenantRestoreAction()
    {
        //do nothing
    }

    /**
     * Unchecking same path re-enables browse and the destination combo; app 53 keeps the combo in
     * its current state. Checking it clears the stored destination path so the source path is
     * used.
     */
    protected void restoreToSamePathAction()
    {
        if(!isCopyToOperation)
        {
            if(!restoreToSamePathChk.isSelected())
            {
                enableBrowse();
                //destination client is dependent on restore same path
                //this is applicable when restore same path is checked initially
                if(appId != 53)
                {
                    getDestinationCombo().setEnabled(true);
                }
            }
            else
            {
                task.getRestoreOptions().getDestination().setDestPath(null);
            }
        }

    }

    protected void enableBrowse()
    {
        if(isCopyToOperation)
        {
            return;
        }
        if(restoreToSamePathChk != null && !restoreToSamePathChk.isSelected())
        {
            // For NDMP (13, non-turbo) and app 88, browse follows the client's NDMP capability.
            // With a null client the condition is true and the next line dereferences it.
            if(appId == 13 && !RestoreTaskUtil.isNASTurboBackupSet(task) || appId == 88)
            {
                ClientNode recClient = getSelectedDestinatinClient();
                if(recClient == null || recClient.getRestoreAppTypeId() == 13 && !RestoreTaskUtil.isNASTurboBackupSet(task))
                {
                    browseBtn.setEnabled(recClient.getNDMPCapabilities().isClientBrowseSupported());
                }
            }
            else
            {
                browseBtn.setEnabled(true);
            }
        }
    }

    /**
     * When creating a task the default is the backupset's client. For NAS or network-share sources
     * with multi-restore, it is the first client-type data access node instead, or null if there
     * is none. When editing, the task's stored destination client is used.
     */
    public ClientNode initDestCboClient()
    {
        ClientNode default_ClientNode = null;
        if(!task.isEditing())
        {
            int default_cbo_clientId = task.getRestoreOptions().getBrowseOption().getBackupset().getClientId();
            ClientsNode clientsStore = ClientsNode.instance(task.getContext());
            ClientNode client = clientsStore.getClientForId(default_cbo_clientId);
            // client is not null-checked, so the backupset's client id has to resolve in the
            // clients store.
            if(isMultiRestoreApplicable && (client.isNasClient() || client.isNetworkShareClient(default_cbo_clientId)))
            {
                CommNetTreeNode treeNode = clientsStore.getTreeNodeOfAppIdItem(task.getSourceAppId());
                if(treeNode instanceof SubClientNode)
                {
                    SubClientNode subClientNode = (SubClientNode) treeNode;
                    List<GenericEntity> dataAccessNodes = subClientNode.getBackupConfigNodes() != null ? subClientNode.getBackupConfigNodes().getBackupDataAccessNodes() : new ArrayList<>();
                    if(dataAccessNodes.size() > 0)
                    {
                        for(GenericEntity node : dataAccessNodes)
                        {
                            if(node.get_type_() == EntityType.CLIENT_ENTITY)
                            {
                                default_ClientNode = ClientsNode.instance(task.getContext()).getClientForId(node.getClientId()); //clientId
                                break;
                            }
                        }

                    }
                }
            }
            else
            {
                default_ClientNode = client;
            }

        }
        else
        {
            default_ClientNode = ClientsNode.instance(task.getContext()).getClientForId(task.getRestoreOptions().getDestination().getDestClient().getClientId());
        }
        return default_ClientNode;

    }

    /**
     * Returns null unless the task is being edited and its destination instance id matches an item
     * in the instance combo.
     */
    public IdNameItem initInstance()
    {
        IdNameItem default_instance = null;

        for(int j = 0; j < getInstanceCombo().getItemCount(); j++)
        {
            IdNameItem instance = (IdNameItem) getInstanceCombo().getItemAt(j);
            if(task.isEditing())
            {
                int inst_id = task.getRestoreOptions().getDestination().getDestinationInstance().getInstanceId();
                if(instance.getId() == inst_id)
                {
                    default_instance = instance;
                    break;
                }
            }
        }

        return default_instance;
    }

    /**
     * Bit 1 shows the destination client combo and bit 2 shows the path controls. For example, 3
     * shows both and 2 shows only the path controls. Virtual-lab conversion never changes the
     * combo's visibility.
     */
    public void setDisplayOptions(int displayOptions)
    {
        boolean destClientVisible = false;
        if((displayOptions & 1) == 1)
        {
            destClientVisible = true;
        }

        if(isVMConversionToVirtualLab)
        {
           //do not toggle destination client visiblity
        }
        else
        {
            getDestinationCombo().setVisible(destClientVisible);
        }

        boolean RestorePathOptionVisible = false;
        if((displayOptions & 2) == 2)
        {
            RestorePathOptionVisible = true;
        }
        restoreToSamePathChk.setVisible(RestorePathOptionVisible);
        destPathLbl.setVisible(RestorePathOptionVisible);
        browseBtn.setVisible(RestorePathOptionVisible);
        destPathField.setVisible(RestorePathOptionVisible);

        // VMware replication tasks never offer same path, even when bit 2 asks for the path
        // controls.
        if(isReplicationTask() && instanceProperty != null && instanceProperty.getVendor() == VSVendor.VMW)
        {
        	restoreToSamePathChk.setSelected(false);
			restoreToSamePathChk.setEnabled(false);
			restoreToSamePathChk.setVisible(false);
        }

    }

    public void setEnabledOptions(boolean enable)
    {
        restoreToSamePathChk.setEnabled(enable);
        destPathLbl.setEnabled(enable);
        browseBtn.setEnabled(enable);
        destPathField.setEnabled(enable);
    }

    public void updateDestinationClients(int appTypeId, int clientId)
    {
        ClientNode default_cbo_client = this.initDestCboClient();
        // The client list is cached per app type when clientId is 0, and otherwise under the key
        // "appType_clientId", for example "33_12". A cached empty list is reused; only a missing
        // entry triggers a lookup.
        List clients = (clientId == 0) ? destClientsCache.get(appTypeId) : destClientsCache2.get(appTypeId + "_" + clientId);
        if(clients == null)
        {
            if(GUIMessage.isUnixFileSystem(appId) && RestoreTaskUtil.isVolumeLevelRestore(task))
            {
                //Clients for block volume level restore
                clients = getBlockVolumeLevelRestoreClients(task.getEntity().getClientId(), appId);
            }
            else
            {
                clients = ClientsNode.instance(getContext()).getRestoreClients(appTypeId, task.getEntity().getClientId(), clientId);
                if(clients != null && GUIMessage.isExchangeOnePassAppType(appId) && task.getRestoreOptions().getExchangeOption().getExchangeRestoreChoice() == ExchangeRestoreChoice.TO_DISK)
                {
                    // For Exchange OnePass restores to disk, only clients at version 11.0 or later
                    // are offered. The filtered list is what gets cached, so a later change of
                    // restore choice still sees this list.
                    clients = (List<ClientNode>) clients.stream().filter(client -> ((ClientNode) client).is110OrMoreRecentClient()).collect(Collectors.toList());
                }
            }
            if(clientId == 0)
            {
                destClientsCache.put(appTypeId, clients);
            }
            else
            {
                destClientsCache2.put(appTypeId + "_" + clientId, clients);
            }
        }
        // clients is dereferenced here, so a null result from the lookup would fail at this point.
        getDestinationCombo().setModel(new SortedComboBoxModel(clients.toArray()));
        if(!task.isEditing() && clients.size() > 0)
        {
            if(default_cbo_client != null)
            {
                getDestinationCombo().setSelectedItem(default_cbo_client);
            }
            // If the default client is not in the list, the first item is selected. However, the
            // task is only updated when the earlier selection was non-null, so in that fallback
            // case the task keeps its old destination.
            ClientNode destClientNode = (ClientNode) getDestinationCombo().getSelectedItem();
            if(destClientNode == null)
            {
                getDestinationCombo().setSelectedIndex(0);
            }
            if(destClientNode != null)
            {
                getDestinationCombo().setSelectedItem(destClientNode);
                task.getRestoreOptions().getDestination().getDestClient().setClientId(destClientNode.getId());
                task.getRestoreOptions().getDestination().getDestClient().setClientName(destClientNode.getName());
            }
        }

    }

    public void updateDestinationClients(String appClientIdKey)
    {
        ClientNode default_cbo_client = this.initDestCboClient();
        // This overload only reads the cache; the key has to have been filled already, or new
        // Vector(null) fails.
        List<ClientNode> clients = destClientsCache2.get(appClientIdKey);
        this.destList = new Vector<>(clients);
        this.setDestinationClientList();
        if(!task.isEditing() && clients.size() > 0)
        {
            if(default_cbo_client != null)
            {
                getDestinationCombo().setSelectedItem(default_cbo_client);
            }
            ClientNode destClientNode = (ClientNode) getDestinationCombo().getSelectedItem();
            if(destClientNode == null)
            {
                getDestinationCombo().setSelectedIndex(0);
            }
            if(destClientNode != null)
            {
                getDestinationCombo().setSelectedItem(destClientNode);
                task.getRestoreOptions().getDestination().getDestClient().setClientId(destClientNode.getId());
                task.getRestoreOptions().getDestination().getDestClient().setClientName(destClientNode.getName());
            }
        }
    }

    public void updateDestinationClientsForExchangeOnePass(int appTypeId, int clientId, ExchangeRestoreChoice exRestoreChoice)
    {
        List clients = (clientId == 0) ? destClientsCache.get(appTypeId) : destClientsCache2.get(appTypeId + "_" + clientId);
        if(clients == null)
        {
            clients = ClientsNode.instance(getContext()).getRestoreClients(appTypeId, task.getEntity().getClientId(), clientId);
            if(clients != null && GUIMessage.isExchangeOnePassAppType(appId) && task.getRestoreOptions().getExchangeOption().getExchangeRestoreChoice() == ExchangeRestoreChoice.TO_DISK)
            {
                clients = (List<ClientNode>) clients.stream().filter(client -> ((ClientNode) client).is110OrMoreRecentClient()).collect(Collectors.toList());
            }
            if(clientId == 0)
            {
                destClientsCache.put(appTypeId, clients);
            }
            else
            {
                destClientsCache2.put(appTypeId + "_" + clientId, clients);
            }
        }
        getDestinationCombo().setModel(new SortedComboBoxModel(clients.toArray()));

        int sourceClientId = task.getRestoreOptions().getBrowseOption().getBackupset().getClientId();
        ClientNode defaultClient = (ClientNode) ClientsNode.instance(task.getContext()).getChildOfId(sourceClientId);
        // For PST and disk restores the default becomes the first OnePass member server, because
        // the Exchange source client itself may not be in the list.
        if(exRestoreChoice == ExchangeRestoreChoice.TO_PST_FILE || exRestoreChoice == ExchangeRestoreChoice.TO_DISK)
        {

            CommNetTreeNode exchIdaNode = ClientsNode.instance(task.getContext()).getApplicationNodeFromAppIdItem(task.getSourceAppId());
            if(exchIdaNode != null && exchIdaNode instanceof ClientApplicationTypeNode)
            {
                MemberServers memberServers = ((ClientApplicationTypeNode) exchIdaNode).getIdaInfo().getOnePassProperties().getMemberServers();
                if(memberServers != null && memberServers.getMemberServers() != null && memberServers.getMemberServers().size() > 0)
                {
                    MemberServer mserver = (MemberServer) memberServers.getMemberServers().get(0);
                    if(mserver != null)
                    {
                        sourceClientId = mserver.getClient().getClientId();
                        defaultClient = (ClientNode) ClientsNode.instance(task.getContext()).getChildOfId(sourceClientId);
                    }

                }
            }
        }
        //While editing a task, prefer the task's destination client if it is in the list
        if(task.isEditing())
        {
            // When editing, the stored destination wins, but only if it is in the offered list.
            int destClientId = task.getRestoreOptions().getDestination().getDestClient().getClientId();
            ClientNode destClient = (ClientNode) ClientsNode.instance(task.getContext()).getChildOfId(destClientId);
            if(destClient != null && clients.contains(destClient))
                defaultClient = destClient;
        }

        if(clients.size() > 0)
        {
            if(defaultClient != null)
            {
                getDestinationCombo().setSelectedItem(defaultClient);
            }
            ClientNode destClientNode = (ClientNode) getDestinationCombo().getSelectedItem();
            if(destClientNode == null)
            {
                getDestinationCombo().setSelectedIndex(0);
            }
            if(destClientNode != null)
            {
                getDestinationCombo().setSelectedItem(destClientNode);
                task.getRestoreOptions().getDestination().getDestClient().setClientId(destClientNode.getId());
                task.getRestoreOptions().getDestination().getDestClient().setClientName(destClientNode.getName());
            }
        }
    }

    public void disableRestoreToSamePath()
    {
        restoreToSamePathChk.setSelected(false);
        restoreToSamePathChk.setVisible(false);
    }

}
