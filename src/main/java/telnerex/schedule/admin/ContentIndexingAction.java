/*
 * Starts a content indexing task from whichever browse tree node the action was created on. The
 * constructor tests the node's type and records one level with the ids it needs: storage policy,
 * instance, subclient (possibly mailbox level), client, client group or content indexing policy.
 * actionPerformed copies those ids into a GenericEntity and creates either a content indexing
 * policy task or a content indexing task for that entity. For mailbox-level subclients it adds the
 * Exchange mailbox, database or AD group selections. It then shows the matching task dialog,
 * submits on OK and shows any remote failure as an error message.
 */
package telnerex.schedule.admin;

import telnerex.client.ClientNode;
import telnerex.clientgroup.GroupNode;
import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.cloudConnector.CCDummyInstanceNode;
import telnerex.ida.cloudConnector.CloudAppSubclientNode;
import telnerex.ida.filesystem.FileSystemPolicyNode;
import telnerex.ida.xChange.ExchangeUserMailBoxNode;
import telnerex.ida.xChange.ExchangeUserMailBoxesNode;
import telnerex.ida.xChange.mailbox.XmbBackupSetNode;
import telnerex.ida.xChange.mailbox.XmbSubClientNode;
import telnerex.ida.xChange.op.ExchangeOnePassAutoDiscoverNode;
import telnerex.ida.xChange.pb.XPBSubClientNode;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.ClientGroupEntity;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.Ida.ADGroupsInfo;
import telnerex.msgs.Ida.ConfigurationPolicyType;
import telnerex.msgs.Ida.ContentStoreMailboxInfo;
import telnerex.msgs.Ida.EmailDiscoverByType;
import telnerex.msgs.Ida.ExchangeDatabaseInfo;
import telnerex.msgs.Ida.IDAConfigurationPolicyType;
import telnerex.msgs.Ida.UserMailBoxInfo;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.schedule.CVTask;
import telnerex.schedule.TaskPanelFactory;
import telnerex.schedule.common.TaskDialog;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.TTSubClientNode;

import java.awt.event.ActionEvent;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class ContentIndexingAction extends XMLAction implements CommCellAware {

    private IContext context;

    public IContext getContext() {
        return context;
    }

    /**
     * Storage policy target, taken from a device node or from a backup set's default archive
     * group; used when no other level applies, otherwise left at 0.
     */
    private int storagePolicyId = 0;
    String strogePolicyName;
    /**
     * Set only by the two-argument constructor; read for mailbox selections and handed to SPFLA
     * tasks.
     */
    private CommNetTreeNode topBrowseNode;
    /**
     * When true, the commcell id is not put on the entity up front, and the SPFLA dialog factory
     * is used.
     */
    private boolean isSPFla;

    /**
     * The constructor's if-else chain sets at most one of the client group, client, subclient,
     * instance and policy flags; isMailboxLevel is set only together with isSubClientLevel.
     */
    private boolean isClientGroupLevel;
    private boolean isClientLevel;
    private boolean isSubClientLevel;
    private boolean isMailboxLevel;
    private ClientEntity clientEntity;
    private ClientGroupEntity cgEntity;
    private CvEntity subClientEntity;
    private CvEntity instanceEntity;
    private boolean isContentIndexingPolicyLevel;
    private int ciPolicyId;
    private String ciPolicyName;
    private ConfigurationPolicyType ciPolicyType;
    private IDAConfigurationPolicyType ciPolicyDetailType;
    private boolean isInstanceLevel;

    /**
     * The first matching instanceof wins, so branch order decides the level. A node that matches
     * no branch leaves every flag false, and actionPerformed then falls through to the storage
     * policy case with id 0 and a null name.
     */
    public ContentIndexingAction(CommNetTreeNode browseTreeNode) {
        super(StringBank.CONTENT_INDEXING_1.getI18n());
        this.context = browseTreeNode.getContext();
        // Device nodes are taken directly as the storage policy.
        if (browseTreeNode instanceof DeviceNode) {
            storagePolicyId = ((DeviceNode) browseTreeNode).getId();
            strogePolicyName = ((DeviceNode) browseTreeNode).getName();
            this.context = browseTreeNode.getContext();
        } else if (browseTreeNode instanceof CCDummyInstanceNode) {
            this.isInstanceLevel = true;
            instanceEntity = ((CCDummyInstanceNode) browseTreeNode).getEntity();
        } else if (browseTreeNode instanceof CloudAppSubclientNode) {
            this.isSubClientLevel = true;
            subClientEntity = ((CloudAppSubclientNode) browseTreeNode).getEntity();
        } else if (browseTreeNode instanceof BackupSetNode) {
            storagePolicyId = ((BackupSetNode) browseTreeNode).getDefaultArchiveGroup().getId();
            strogePolicyName = ((BackupSetNode) browseTreeNode).getDefaultArchiveGroup().getName();
        } else if (browseTreeNode instanceof XmbBackupSetNode) {
            storagePolicyId = ((XmbBackupSetNode) browseTreeNode).getDefaultArchiveGroup().getId();
            strogePolicyName = ((XmbBackupSetNode) browseTreeNode).getDefaultArchiveGroup().getName();
        } else if (browseTreeNode instanceof ClientNode) {
            this.isClientLevel = true;
            this.clientEntity = new ClientEntity();
            clientEntity.setClientId(((ClientNode) browseTreeNode).getIdNameItem().getId());
            clientEntity.setClientName(((ClientNode) browseTreeNode).getIdNameItem().getName());
        } else if (browseTreeNode instanceof GroupNode) {
            this.isClientGroupLevel = true;
            this.cgEntity = new ClientGroupEntity();
            cgEntity.setClientGroupId(((GroupNode) browseTreeNode).getIdNameItem().getId());
            cgEntity.setClientGroupName(((GroupNode) browseTreeNode).getIdNameItem().getName());
        } else if (browseTreeNode instanceof XmbSubClientNode) {
            this.isSubClientLevel = true;
            subClientEntity = ((XmbSubClientNode) browseTreeNode).getEntity();
            // Within this branch, these three node types also mark mailbox level, and
            // actionPerformed then reads their selection from topBrowseNode.
            if (browseTreeNode instanceof ExchangeUserMailBoxNode || browseTreeNode instanceof ExchangeUserMailBoxesNode
                    || browseTreeNode instanceof ExchangeOnePassAutoDiscoverNode)
                this.isMailboxLevel = true;

        } else if (browseTreeNode instanceof FileSystemPolicyNode) {
            // The policy's id, name, type and detail type are kept for the policy option that
            // actionPerformed fills in.
            this.isContentIndexingPolicyLevel = true;
            ciPolicyId = ((FileSystemPolicyNode) browseTreeNode).getId();
            ciPolicyName = ((FileSystemPolicyNode) browseTreeNode).getName();
            ciPolicyType = ((FileSystemPolicyNode) browseTreeNode).getPolicy().getPolicyType();
            ciPolicyDetailType = ((FileSystemPolicyNode) browseTreeNode).getIdaConfigurationPolicyType();
        } else if (browseTreeNode instanceof XPBSubClientNode) {
            this.isSubClientLevel = true;
            subClientEntity = ((XPBSubClientNode) browseTreeNode).getEntity();
        } else if (browseTreeNode instanceof TTSubClientNode
                && GUIMessage.isVirtualServerIDA(((TTSubClientNode) browseTreeNode).getEntity().getApplicationId())) {
            this.isSubClientLevel = true;
            this.subClientEntity = ((TTSubClientNode) browseTreeNode).getEntity();
        }

    }

    /**
     * The one-argument constructor classifies the node first; this one then adds the SPFLA flag
     * and the node used for mailbox lookups.
     */
    public ContentIndexingAction(CommNetTreeNode topBrowseNode, boolean isSPFla) {
        this(topBrowseNode);
        this.isSPFla = isSPFla;
        this.topBrowseNode = topBrowseNode;
    }

    public void actionPerformed(ActionEvent event) {
        GenericEntity entity = new GenericEntity();
        // Outside SPFLA mode the context's commcell id is set here; the subclient branch later
        // overrides it with the subclient's own commcell id, even in SPFLA mode.
        if (!isSPFla)
            entity.setCommCellId(context.getCommCellId());
        if (isClientGroupLevel) {
            entity.setClientGroupId(cgEntity.getClientGroupId());
            entity.setClientGroupName(cgEntity.getClientGroupName());
        } else if (isClientLevel) {
            entity.setClientId(clientEntity.getClientId());
            entity.setClientName(clientEntity.getClientName());
        } else if (isSubClientLevel) {
            entity.setClientGroupIdForGUI(subClientEntity.getClientGroupIdForGUI(false));
            entity.setClientId(subClientEntity.getClientId());
            entity.setClientName(subClientEntity.getClientName());
            entity.setApplicationId(subClientEntity.getApplicationId());
            entity.setAppName(subClientEntity.getAppName());
            entity.setInstanceId(subClientEntity.getInstanceId());

            entity.setInstanceName(subClientEntity.getInstanceName());
            entity.setBackupsetId(subClientEntity.getBackupsetId());
            entity.setBackupsetName(subClientEntity.getBackupsetName());
            entity.setSubclientId(subClientEntity.getSubclientId());
            entity.setSubclientName(subClientEntity.getSubclientName());
            entity.setCommCellId(subClientEntity.getContext().getCommCellId());
            entity.set_type_(subClientEntity.get_type_());
        } else if (!isContentIndexingPolicyLevel) {
            if (isInstanceLevel) {
                entity.setClientGroupIdForGUI(instanceEntity.getClientGroupIdForGUI(false));
                entity.setClientId(instanceEntity.getClientId());
                entity.setClientName(instanceEntity.getClientName());
                entity.setApplicationId(instanceEntity.getApplicationId());
                entity.setAppName(instanceEntity.getAppName());
                entity.setInstanceId(instanceEntity.getInstanceId());
                entity.setInstanceName(instanceEntity.getInstanceName());
            } else {
                entity.setStoragePolicyId(storagePolicyId);
                entity.setStoragePolicyName(strogePolicyName);
            }
        }
        CVTask task = null;
        // A policy-level task is created from the context alone; every other task is created from
        // the entity and the SPFLA flag.
        if (this.isContentIndexingPolicyLevel)
            task = AdminTaskUtil.createContentIndexingPolicyTask(getContext());
        else
            task = AdminTaskUtil.createContentIndexingTask(getContext(), entity, isSPFla);

        // Subclient tasks switch to indexing from the subclient, except for application ids 134
        // and 78 and virtual server applications, which keep the operation type they were created
        // with.
        if (isSubClientLevel && subClientEntity.getApplicationId() != 134 && subClientEntity.getApplicationId() != 78
                && !GUIMessage.isVirtualServerIDA(subClientEntity.getApplicationId())) {
            task.getJob().getSubTask().setOperationType(TaskOperationType.CONTENT_INDEX_FROM_SUBCLIENT);
            // Mailbox selections come from topBrowseNode, which is null with the one-argument
            // constructor, so then no instanceof test matches and nothing is added. A single
            // mailbox node gives a one-element list, and a mailboxes node gives its current
            // selection.
            if (isMailboxLevel) {
                if (topBrowseNode instanceof ExchangeUserMailBoxNode) {
                    if (((ExchangeUserMailBoxNode) topBrowseNode).isContentStoreMailboxBackupset()) {
                        ContentStoreMailboxInfo mailbox = ((ExchangeUserMailBoxNode) topBrowseNode).getContentStoreMailBoxInfoForBackup();
                        List<ContentStoreMailboxInfo> mailboxes = new ArrayList<ContentStoreMailboxInfo>();
                        mailboxes.add(mailbox);
                        task.getBackupOpts().getExchOnePassOptions().setContentStoreMailboxes(mailboxes);
                    } else {
                        UserMailBoxInfo mailbox = ((ExchangeUserMailBoxNode) topBrowseNode).getUserMailBoxInfo();
                        List<UserMailBoxInfo> mailboxes = new ArrayList<UserMailBoxInfo>();
                        mailboxes.add(mailbox);
                        task.getBackupOpts().getExchOnePassOptions().setMailBoxes(mailboxes);
                    }
                }
                if (topBrowseNode instanceof ExchangeUserMailBoxesNode) {
                    if (((ExchangeUserMailBoxesNode) topBrowseNode).isContentStoreMailboxBackupset()) {
                        task.getBackupOpts().getExchOnePassOptions().setContentStoreMailboxes(((ExchangeUserMailBoxesNode) topBrowseNode).getSelectedContentStoreForBackup());
                    } else {
                        task.getBackupOpts().getExchOnePassOptions().setMailBoxes(((ExchangeUserMailBoxesNode) topBrowseNode).getSelectedMailboxesForBackup());
                    }
                }
                if (topBrowseNode instanceof ExchangeOnePassAutoDiscoverNode) {
                    // Any discover type other than DATABASE is treated as AD-group discovery and
                    // sends the node's AD group info.
                    if (((ExchangeOnePassAutoDiscoverNode) topBrowseNode).getDiscoverType() == EmailDiscoverByType.DATABASE) {
                        ExchangeDatabaseInfo database = ((ExchangeOnePassAutoDiscoverNode) topBrowseNode).getDatabaseInfo();
                        List<ExchangeDatabaseInfo> databases = new ArrayList<ExchangeDatabaseInfo>();
                        databases.add(database);
                        task.getBackupOpts().getExchOnePassOptions().setDatabases(databases);
                    } else {
                        ADGroupsInfo ad = ((ExchangeOnePassAutoDiscoverNode) topBrowseNode).getADInfo();
                        List<ADGroupsInfo> ads = new ArrayList<ADGroupsInfo>();
                        ads.add(ad);
                        task.getBackupOpts().getExchOnePassOptions().setAdGroups(ads);
                    }
                }
            }
        }

        // SPFLA mode takes priority over policy level when choosing the dialog factory.
        if (isSPFla) {
            task.setSPFla(isSPFla);
            task.setTopBrowseNode(topBrowseNode);
            if (TaskDialog.showDialog(TaskPanelFactory.createSPFLATaskFactory(task, isSPFla)) == TaskDialog.OK) {
                try {
                    submitTask(task);
                } catch (RemoteException e) {
                    Utilities.showErrorMessage(e.getMessage());
                }
            }
        } else if (isContentIndexingPolicyLevel) {
            // If any step to the policy option is null, the policy fields stay unset but the
            // dialog is still shown.
            if (task.getJob() != null && task.getJob().getOptions() != null && task.getJob().getOptions().getAdminOpts().getContentIndexingPolicyOption() != null) {
                task.getJob().getOptions().getAdminOpts().getContentIndexingPolicyOption().setPolicyId(ciPolicyId);
                task.getJob().getOptions().getAdminOpts().getContentIndexingPolicyOption().setPolicyName(ciPolicyName);
                task.getJob().getOptions().getAdminOpts().getContentIndexingPolicyOption().setPolicyType(ciPolicyType);
                task.getJob().getOptions().getAdminOpts().getContentIndexingPolicyOption().setPolicyDetailType(ciPolicyDetailType);
            }
            // Only OK submits; a RemoteException from submission is shown as an error message
            // rather than rethrown.
            if (TaskDialog.showDialog(TaskPanelFactory.createFactory(task)) == TaskDialog.OK)
                try {
                    submitTask(task);
                } catch (RemoteException e) {
                    Utilities.showErrorMessage(e.getMessage());
                }
        } else {
            if (TaskDialog.showDialog(TaskPanelFactory.createFactory(task)) == TaskDialog.OK)
                try {
                    submitTask(task);
                } catch (RemoteException e) {
                    Utilities.showErrorMessage(e.getMessage());
                }
        }

    }
}
