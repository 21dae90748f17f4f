package telnerex.schedule.restore;
import com.jgoodies.binding.value.ValueModel;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.IClient;
import telnerex.bizdata.impl.DataService;
import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.BrowseInformation;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.client.clientbrowse.ClientBrowseDialog4Mining;
import telnerex.commcell.CommCellAware;
import telnerex.components.BackedupDataElement;
import telnerex.components.FSTextField;
import telnerex.components.StringPath;
import telnerex.components.Utilities;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.databrowse.DataBrowserDialog;
import telnerex.features.vmProvisioning.VMLabPoliciesNode;
import telnerex.ida.IdaStringBank;
import telnerex.ida.XMLBrowseString;
import telnerex.ida.cloudConnector.CCApplicationNode;
import telnerex.ida.db2.DB2InstanceNode;
import telnerex.ida.distributed.DistributedClientUtils;
import telnerex.ida.oracle.OracleInstance;
import telnerex.ida.oraclerac.OracleRACUtils;
import telnerex.ida.xChange.db.XdbApplicationNode;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.BackupSetEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.SubClientEntity;
import telnerex.msgs.Ida.VMAllocationPolicy;
import telnerex.msgs.TMMsg.ExchangeRestoreChoice;
import telnerex.msgs.TMMsg.RestoreDestination;
import telnerex.msgs.TMMsg.SubTaskInfo;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.msgs.databrowse.Criteria;
import telnerex.net.GUIMessage;
import telnerex.net.IdIdItem;
import telnerex.net.IdNameItem;
import telnerex.net.SelfAppIdItem;
import telnerex.schedule.CVTask;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import java.awt.event.ItemListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import java.util.stream.Collectors;
import javax.swing.JDialog;
import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * Swing panel that chooses where a restore task writes its data: destination client, path, backup
 * set and browse dialogs, chosen by the source application type of the task.
 */
public class RestoreDestinationPanel extends BindingPanel implements ItemListener, RestoreDestination.Fields, BrowsePath,
        CommCellAware, XMLBrowseString, BrowseInformation.CustomizeBrowseRequestPlugin {

    private IContext context;
    protected CVTask task = null;
    private int appId = 0;

    public FSTextField destPathField = null;
    public String destPathForSP = null;
    private SComboBox targetMailBoxList = null;
    private JRadioButton distributedRestore = new JRadioButton(IdaStringBank.Distributed_Client.getI18n());
    private boolean isMultiRestoreApplicable = false;
    /**
     * Destination client lists keyed by application type; getRestoreClients fills it for type 54
     * and type 75 and does not read it itself.
     */
    private final Map<Integer, List> destClientsCache = new HashMap<Integer, List>();
    /**
     * Keyed by "<appId>_<restoreFlags>", so the same application type with different flag values
     * keeps separate lists; the restore to mailbox branch stores 137 with flags 8 as "137_8".
     */
    protected Map<String, List> destClientsCache2 = new HashMap<String, List>();
    private boolean notesToExchMigration = false;
    private BrowseInformation.CustomizeBrowseRequestPlugin customizeBrowseRequestPlugin;
    private boolean isExchangeMining;
    private SComboBox destinationBackupsetCombx = null;
    private boolean isPFRestore;
    private boolean fsToOneDriveRestore = false;

    protected void browsePFAction()
    {

    }

    protected void browseMiningAction()
    {
        // The archiver check runs before the destination client check, so a missing mailbox is
        // reported first.
        if (GUIMessage.isArchiver(appId)) {
            if (targetMailBoxList != null && targetMailBoxList.getModel().getSize() == 0 && targetMailBoxList.getSelectedIndex() < 0) {
                Utilities.showErrorMessage(this, RestoreStringBank.Please_select_target_mailbox6.getI18n());
                return;
            }
        }

        int dlgStyle = -1;
        ClientNode cli = getSelectedDestinatinClient();
        if (cli == null) {
            Utilities.showErrorMessage(this, RestoreStringBank.Please_select_destination_client.getI18n());
            return;
        }

        int appType = cli.getRestoreAppTypeId();
        // The dialog browses the source client of the task, not the chosen destination; the
        // destination is passed in separately as the last argument.
        ClientNode node2Browse = ClientsNode.instance(getContext()).getClientForId(task.getSourceAppId().getClientId());
        // style flags of the browse dialog
        dlgStyle = 1025;

        Object[] str = new Object[] { "Browse Id=" + appType };
        Logger.instance().println(str);

        // The title names the source client being browsed; node2Browse is dereferenced here with
        // no null check, so a source client id unknown to ClientsNode throws.
        String bseDlgTitle = MessageFormat.format(RestoreStringBank.Browsing_for_destination_folder_on_10012.getI18n(), node2Browse.toString());
        BrowseInformation bi = new BrowseInformation();
        bi.setExDbMining(true);
        bi.setIsPFRestore(isPFRestore);
        
        ClientBrowseDialog browseDlg = new ClientBrowseDialog4Mining(false, this, node2Browse, 0, dlgStyle, 0, 0, bseDlgTitle, true, appType, false,
                (JDialog) SwingUtilities.getWindowAncestor(this), bi, cli);

        browseDlg.getExplorer().getTree().getTree().setCellRenderer(new DefaultTreeCellRenderer());
        browseDlg.enableWriteMode();
        browseDlg.setVisible(true);
    }

    protected void browseCloudAction()
    {
        CommNetTreeNode node = ClientsNode.instance(getContext()).getApplicationNodeFromAppIdItem(task.getSourceAppId());

        // Cloud connector apps other than Gmail/Google Drive and OneDrive use the Exchange style
        // browse instead of the cloud browse below.
        if ((Object) node instanceof CCApplicationNode && (!((CCApplicationNode) (Object) node).isGmailGdrive() && !((CCApplicationNode) (Object) node).isOneDrive())) {
            browseXchangeAction();
            return;
        }

        int dlgStyle = -1;
        ClientNode cli = getSelectedDestinatinClient();
        if (cli == null) {
            Utilities.showErrorMessage(this, RestoreStringBank.Please_select_destination_client.getI18n());
            return;
        }

        int appType = cli.getRestoreAppTypeId();
        // style flags of the browse dialog
        dlgStyle = 1025;

        Object[] str = new Object[] { "Browse Id=" + appType };
        Logger.instance().println(str);

        String bseDlgTitle = MessageFormat.format(RestoreStringBank.Browsing_for_destination_folder_on_10012.getI18n(), cli.toString());
        BrowseInformation bi = new BrowseInformation();
        // A file system to OneDrive restore makes this panel adjust the browse request itself;
        // otherwise the plugin stored in customizeBrowseRequestPlugin is used, which may be null.
        if (fsToOneDriveRestore) {
            bi.setCustomizeBrowseRequestPlugin(this);
        }
        else {
            bi.setCustomizeBrowseRequestPlugin(this.customizeBrowseRequestPlugin);
        }
        
        DataBrowserDialog.ResultConsumer consumer = new DataBrowserDialog.ResultConsumer() {
            @Override
            public void setSelectedPaths(BackedupDataElement[] paths)
            {
                // Only the first selected path is kept, written as the Google folder GUID; paths
                // is assumed to hold at least one element.
                task.getRestoreOptions().getCloudAppsRestoreOptions().getGoogleRestoreOptions().setFolderGuid(paths[0].getDisplayPath());
            }

            @Override
            public void setBrowseContext(CommNetTreeNode appNode)
            {
            }

            // Returning false here leaves the browse filter criteria unchanged from this panel.
            @Override
            public boolean setFilterCritieria(List<Criteria> criteria)
            {
                return false;
            }
        };
        
        ClientBrowseDialog browseDlg = new ClientBrowseDialog(false, this, cli, 0, dlgStyle, 0, 0, bseDlgTitle, true, appType, false,
                (JDialog) SwingUtilities.getWindowAncestor(this), bi, consumer);

        browseDlg.getExplorer().getTree().getTree().setCellRenderer(new DefaultTreeCellRenderer());
        browseDlg.setVisible(true);
    }

    /**
     * Combo box item for a VM allocation policy, shown and sorted by its policy name.
     */
    public class VirtualLabPolicyItem implements Comparable {
        private VMAllocationPolicy policy;

        public VirtualLabPolicyItem(VMAllocationPolicy policy) {
            // A null policy is replaced by an empty one, so getPolicy never returns null.
            if (policy == null) {
                this.policy = new VMAllocationPolicy();
            } else {
                this.policy = policy;
            }
        }

        public VMAllocationPolicy getPolicy() {
            return policy;
        }

        @Override
        public String toString() {
            if (policy == null) {
                return "";
            } else {
                return policy.getEntity().getVmAllocPolicyName();
            }
        }

        @Override
        public int compareTo(Object o) {
            // Non-matching or null objects sort before this item; names are compared
            // case-sensitively.
            if (o == null) {
                return -1;
            }
            if (!(o instanceof VirtualLabPolicyItem)) {
                return -1;
            } else {
                return this.toString().compareTo(((VirtualLabPolicyItem) o).toString());
            }
        }
    }

    private List<VirtualLabPolicyItem> getVirtualLabPolicies(VSVendor vendor) {
        // Microsoft vendors get policies filtered by vendor; every other vendor gets the
        // unfiltered list.
        List<VMAllocationPolicy> vmAllocPolicies = vendor == VSVendor.MICROSOFT ? VMLabPoliciesNode.getInstance(context).getRestoreLabPolicies(vendor, true)
                : VMLabPoliciesNode.getInstance(context).getRestoreLabPolicies(true);
        List<VirtualLabPolicyItem> policyItems = null;
        // parallelStream with Collectors.toList still keeps the source order in the result.
        policyItems = (List<VirtualLabPolicyItem>) vmAllocPolicies.parallelStream().map(e -> new VirtualLabPolicyItem(e)).collect(Collectors.toList());
        return policyItems;
    }



    /**
     * The parameter is ignored; the result depends only on the field appId, the client version and
     * the multi-restore flag.
     */
    private boolean isInstanceApplicable(int appId)
    {
        boolean ret = false;
        if ((GUIMessage.isNotes(this.appId) && is11orMoreClient()) || this.appId == 64 || isMultiRestoreApplicable) {
            ret = true;
        }
        return ret;

    }

    private boolean isReplicationTask()
    {
        if (task == null) {
            return false;
        }
        // Only the first sub task decides; a task with no sub tasks would throw here.
        SubTaskInfo taskInfo = (SubTaskInfo) task.getTaskInfo().getSubTasks().get(0);
        TaskOperationType type = taskInfo.getSubTask().getOperationType();
        return type != null && type == TaskOperationType.SITE_REPLICATION;
    }

    /**
     * Picks a default destination client: with is11orMore, the client of the first RAC instance;
     * otherwise the first partition client of a DB2 instance. Returns null when neither list gives
     * one.
     */
    private ClientNode initDestCboClientForRAC(boolean is11orMore)
    {
        ClientNode node = null;

        if (is11orMore) {
            List instances = OracleRACUtils.getRACInstances(getContext(), task.getSourceAppId().getClientId(), task.getSourceAppId().getApplicationId(), task.getSourceAppId()
                    .getInstanceId());
            if (instances.size() > 0) {
                OracleInstance oraIns = (OracleInstance) instances.get(0);
                node = (ClientNode) ClientsNode.instance(getContext()).getClientForId(oraIns.getClient().getId());

            }
        } else {
            CommNetTreeNode instanceNode = ClientsNode.instance(getContext()).getInstanceNodeFromAppIdItem(task.getSourceAppId());
            if ((Object) instanceNode instanceof DB2InstanceNode) {
                List partionIds = ((DB2InstanceNode) (Object) instanceNode).getDB2InstanceData().getCleintPartionIds();
                if (partionIds.size() > 0) {
                    IdIdItem parId = (IdIdItem) partionIds.get(0);
                    node = (ClientNode) ClientsNode.instance(getContext()).getClientForId(parId.getFirstId());
                }
            }
        }
        return node;
    }

    private void updateSrcPath(ValueModel vm)
    {
        // Exchange app types keep their source path untouched.
        if (isXchangeAppType()) {
            return;
        }

        String strPath = null;

        // A path set for destPathForSP takes priority over the text field.
        if (destPathForSP != null)
            strPath = destPathForSP.trim();
        else
            strPath = destPathField.getText().trim();

        if (strPath == null)
            strPath = "";

        StringPath srcPath = StringPath.getStringPath(appId, strPath, false);
        ArrayList vector = (ArrayList) vm.getValue();

        // An existing first path is replaced only when it differs from the new text; an empty or
        // null list always receives the new path.
        if (vector != null && vector.size() > 0) {
            String curPath = (String) vector.get(0);
            if (curPath != null && !curPath.equals(strPath))
                setSrcPath(StringPath.getStringPath(appId, strPath, false));
        } else {
            setSrcPath(srcPath);
        }
    }

    private boolean isVolumeSelected()
    {
        if (task.getRestoreOptions().getVolumeRstOption(false) != null) {
            return task.getRestoreOptions().getVolumeRstOption().getVolumeLeveRestore();
        }
        return false;
    }

    protected Vector<BackupSetEntity> getBackupsetsForSelectedClient(int clientId, int applicationId)
    {
        Vector<BackupSetEntity> bset = new Vector<BackupSetEntity>();
        SelfAppIdItem[] BackupsetIds;
        BackupSetEntity backupset=null;
          
            // Passes 0 as the third argument of getBackupSets; a null or empty result gives an
            // empty vector, never null.
            BackupsetIds= DataService.getInstance(getContext()).getDataService().getBackupSets(clientId, applicationId, 0);
                if (BackupsetIds != null && BackupsetIds.length > 0)
                {
                     for (SelfAppIdItem backupSetId : BackupsetIds)
                    {
                    backupset= new BackupSetEntity();
                    backupset.set_type_(EntityType.BACKUPSET_ENTITY);
                    backupset.setBackupsetId(backupSetId.getId());
                    backupset.setBackupsetName(backupSetId.getName());
                    bset.add(backupset);
                    }  
                }
            
        return bset;
    }
    
    protected Vector<SubClientEntity> getSubclientsForSelectedBackupset(int clientId, int applicationId, int backupsetId)
    {
        Vector<SubClientEntity> sset = new Vector<SubClientEntity>();
        SelfAppIdItem[] SubclientIds;
        SubClientEntity subclietnset=null;
          
        // Subclients are fetched for one backup set; null or empty results give an empty vector.
        SubclientIds= DataService.getInstance(getContext()).getDataService().getSubclients(clientId, applicationId, 0, backupsetId, true);
                {
                  if (SubclientIds != null && SubclientIds.length > 0)
                    {
                        for (SelfAppIdItem subclient : SubclientIds)
                        {
                            subclietnset= new SubClientEntity();
                            subclietnset.set_type_(EntityType.SUBCLIENT_ENTITY);
                            subclietnset.setSubclientId(subclient.getId());
                            subclietnset.setSubclientName(subclient.getName());
                            subclietnset.setApplicationId(subclient.getApplicationId());
                            sset.add(subclietnset);
                        }  
                    }
                }
            
        return sset;
    }
    
    public BackupSetEntity getDestinationBackupset()
    {
        
        // Returns the combo item whose id matches the task's destination backup set, or null if
        // none matches. destinationBackupsetCombx must be set before this is called.
        for(int i=0;i< destinationBackupsetCombx.getItemCount();i++)
        {
            
           BackupSetEntity bsetEntity= (destinationBackupsetCombx.getItemAt(i)instanceof BackupSetEntity) ? (BackupSetEntity) destinationBackupsetCombx.getItemAt(i):null;
            
            
           if (bsetEntity != null && bsetEntity.getBackupsetId() == task.getRestoreOptions().getDestination().getDestinationBackupset().getBackupsetId()) {
                
               return bsetEntity;
                   
            }
           
            
        }
        return null; 
       
    }
   
    public Vector<ClientNode> getCopyToClients()
    {
        Vector<ClientNode> nodes = new Vector<ClientNode>();
        // Only edge drive clients are offered as copy-to targets; new ClientNode objects are built
        // rather than taken from the tree.
        IClient[] allClients = DataService.getInstance(getContext()).getDataService().getAllClients();
        if (allClients != null && allClients.length > 0) {
            for (IClient client : allClients) {
                if (client.isEdgeDriveClient())
                    nodes.add(new ClientNode(getContext(), client.getName(), client.getId()));
            }
        }

        return nodes;
    }
    /**
     * Chooses the destination client list by source app type; the branches are tried in order and
     * the first that matches wins, so multi-node restore takes priority over every other rule.
     */
    protected Vector getRestoreClients()
    {

        Vector destClients = new Vector();
        if (isMultiRestoreApplicable) {
            destClients = DistributedClientUtils.getMultiNodeRestoreClients(task.getContext());
        } else if (appId == 64 && (distributedRestore.isSelected())) {

            if (RestoreTaskUtil.isSolrIndexClientRestore(task)) {
                destClients = ClientsNode.instance(getContext()).getWindowsRestoreClients(33, 0);
            } else {
                destClients = DistributedClientUtils.getRestoreClients(task);
            }
        } else if (GUIMessage.isUnixFileSystem(appId) && RestoreTaskUtil.isVolumeLevelRestore(task)) {
            destClients = getBlockVolumeLevelRestoreClients(task.getEntity().getClientId(), appId);
        } else if (GUIMessage.isWindowsFileSystemIDA(appId) && RestoreTaskUtil.isVolumeLevelRestore(task)) {
            destClients = getBlockVolumeLevelRestoreClients(task.getEntity().getClientId(), appId);
        } else if (task.getRestoreOptions().getCommonOptions().getRestoreToDisk()) {
            destClients = ClientsNode.instance(getContext()).getRestoreClients(1, 2);
        } else if (GUIMessage.isCloudConnectorAppType(appId)) {
            destClients = getCloudConnectorClients();
        } else {
            // Flag bits: 1 for restore by job, 4 for search and retrieve; 107 adds 0x40. For
            // example, a by-job search and retrieve gives 1 | 4 = 5.
            Integer restoreFlags = new Integer(0);
            if (RestoreTaskUtil.isRestoreByJob(task)) {
                restoreFlags = new Integer(1);
            }

            if (RestoreTaskUtil.isSearchAndRetrieve()) {
                restoreFlags |= 4;
            }
            destClients = new Vector();
            CommNetTreeNode appNode = ClientsNode.instance(getContext()).getApplicationNodeFromAppIdItem(task.getSourceAppId());
            // These five app types skip the general per-type rules below and use the Notes,
            // Exchange mining or default branches.
            if (appId != 13 && appId != 88 && appId != 10 && appId != 90 && appId != 53) {

                if (RestoreTaskUtil.isNASTurboBackupSet(task)) {
                    // A NAS turbo backup set defaults to type 33; for Unix sources it uses the
                    // source application id when that id is positive.
                    int appTypeID = 33;
                    if (GUIMessage.isUnixAppType(task.getSourceAppId().getApplicationId())) {
                        appTypeID = task.getSourceAppId().getApplicationId() > 0 ? task.getSourceAppId().getApplicationId() : 33;
                    }
                    destClients = ClientsNode.instance(getContext()).getWindowsRestoreClients(appTypeID, restoreFlags);
                } else if (appId == 107) {
                    restoreFlags = new Integer(restoreFlags.intValue() | 0x40);
                    // Goes through a HashSet to drop duplicate clients, which also loses the order
                    // returned by the tree.
                    Set set = new HashSet();
                    set.addAll(ClientsNode.instance(getContext()).getRestoreClients(
                            task.getSourceAppId().getApplicationId(),
                            task.getSourceAppId().getClientId(), restoreFlags));
                    destClients.addAll(set);

                } else if (appNode instanceof XdbApplicationNode && ((XdbApplicationNode) appNode).isDAGVersion()) {
                    destClients = ClientsNode.instance(getContext()).getRestoreClients(task.getSourceAppId().getApplicationId(), task.getSourceAppId().getClientId(), restoreFlags);
                } else if (appId == 137) {
                    if (isRestoreToMailbox()) {
                        // The restore to mailbox branch replaces all earlier flag bits with just
                        // 8.
                        restoreFlags = new Integer(8);
                        Vector clients = ClientsNode.instance(getContext()).getRestoreClients(appId, task.getSourceAppId().getClientId(), restoreFlags);
                        // A source client at 11.0 or later only allows destinations at 11.0 or
                        // later; older sources accept any returned client.
                        if (ClientsNode.instance(task.getContext()).getClientForId(task.getSourceAppId().getClientId()).is110OrMoreRecentClient()) {
                            for (int i = 0; i < clients.size(); i++) {
                                if (((ClientNode) clients.get(i)).is110OrMoreRecentClient()) {
                                    destClients.add(clients.get(i));
                                }
                            }
                        } else {
                            destClients = clients;
                        }
                        destClientsCache2.put(appId + "_" + restoreFlags, destClients);
                    } else {
                        destClients = ClientsNode.instance(getContext()).getRestoreClients(54, task.getSourceAppId().getClientId(), restoreFlags);
                        destClientsCache.put(54, destClients);
                    }
                } else if (appId == 106 && !isVolumeSelected()) {
                    // Request value 128, plus 1024 for a file browse when the source is version 10
                    // or later; version 8.0 sources use 8 instead.
                    int restoreRequest = 128;
                    int srcClientId = task.getSourceAppId().getClientId();
                    if (ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(srcClientId)) {
                        if (task.getRestoreOptions().getVirtualServerRstOption().getIsFileBrowse()) {
                            restoreRequest += 1024;
                        }
                    }
                    destClients = ClientsNode.instance(getContext()).getRestoreClients(task.getSourceAppId().getApplicationId(), srcClientId,
                            Integer.valueOf(ClientsUtil.getInstance(getContext()).is80Client(srcClientId) ? 8 : restoreRequest));
                } else {
                    destClients = ClientsNode.instance(getContext()).getRestoreClients(task.getSourceAppId().getApplicationId(), task.getSourceAppId().getClientId(), restoreFlags);
                }
            } else if (appId == 90 && RuntimeContext.instance().isEndUserEnabled() && !notesToExchMigration && !isExchangeMining) {
                // With end-user mode on, every client in the tree is offered for type 90 unless it
                // is Notes to Exchange migration or Exchange mining.
                for (IdNameItem idName : (Vector<IdNameItem>) (Vector) ClientsNode.instance(getContext()).getAllClients()) {
                    destClients.add(ClientsNode.instance(getContext()).getClientForId(idName.getId()));
                }
            } else if (notesToExchMigration) {
                // Notes to Exchange migration offers only Exchange (54) clients at version 11.0 or
                // later.
                Vector exchangeClientsTemp = ClientsNode.instance(getContext()).getRestoreClients(54, task.getSourceAppId().getClientId(), restoreFlags);
                for (int i = 0; i < exchangeClientsTemp.size(); i++) {
                    if (((ClientNode) exchangeClientsTemp.get(i)).is110OrMoreRecentClient()) {
                        destClients.add(exchangeClientsTemp.get(i));
                    }
                }
            } else if (isExchangeMining) {
                // Exchange mining offers only the browse backup set's client, and marks it to
                // restore as app type 53; this changes the shared tree node.
                ClientNode clientNode = (ClientNode) (Object) ClientsNode.instance(task.getContext()).getChildOfId(task.getRestoreOptions().getBrowseOption().getBackupset().getClientId());
                clientNode.setRestoreAppTypeId(53);
                destClients.add(clientNode);
            } else {
                destClients = ClientsNode.instance(getContext()).getRestoreClients(task.getSourceAppId().getApplicationId(), task.getSourceAppId().getClientId(), restoreFlags);
            }
            if (appId == 75)
                destClientsCache.put(appId, destClients);
        }

        return destClients;
    }

    private boolean isRestoreToMailbox()
    {
        if (task.getRestoreOptions().getExchangeOption(false) != null) {
            return task.getRestoreOptions().getExchangeOption().getExchangeRestoreChoice() == ExchangeRestoreChoice.TO_MAILBOX;
        }
        return false;
    }

    public ClientNode getSelectedDestinatinClient()
    {
        // Throws ClassCastException if the combo holds anything other than a ClientNode; returns
        // null when nothing is selected.
        return (ClientNode) getDestinationCombo().getSelectedItem();
    }
}
