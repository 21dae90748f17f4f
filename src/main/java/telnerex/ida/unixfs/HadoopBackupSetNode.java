/*
 * Tree node for a Hadoop backup set that sits under a Hadoop instance node and holds subclient
 * nodes. It turns server-side subclient descriptions into child SubClientNodes, copying their
 * storage, snapshot, file system and distributed properties. The default subclient's data access
 * nodes are kept here and also pushed up to the parent instance. The popup menu and instance
 * vendor come from the parent HadoopInstanceNode, with the inherited behaviour used when the
 * parent is of another type.
 */
package telnerex.ida.unixfs;

import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.common.ICContext;
import telnerex.ida.common.subclient.SubClientPropertyDialogXml;
import telnerex.ida.common.subclient.SubClientType;
import telnerex.ida.common.subclient.SubclientContextFactory;
import telnerex.ida.distributed.HadoopInstanceNode;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.msgs.App.DataAccessNodes;
import telnerex.msgs.App.DistributedClusterType;
import telnerex.msgs.App.SubClientInfo;
import telnerex.msgs.CvEntities.SubClientEntity;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.SubClientNode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.tree.TreeNode;

public class HadoopBackupSetNode extends UnixBackupSetNode {

    /**
     * Data access nodes of the default subclient; set while populating or through the setter, and
     * read back only as a copy.
     */
    private DataAccessNodes defaultSubclientDataAcessNodes;

    public HadoopBackupSetNode(IContext context, String clientName, int clientid) {
        super(context, clientName, clientid);
    }

    @Override
    public ClientNode getClientNode() {
        // The client node is taken as the third ancestor, so this relies on the fixed
        // client/instance/backup set tree layout. getSelfProperty() is called for its effect on
        // the node before returning it; its result is not used.
        ClientNode clientNode = (ClientNode) (ClientNode) getParent().getParent().getParent();
        clientNode.getSelfProperty();
        return clientNode;
    }

    /**
     * Starts from a copy of the parent instance's menu so the parent's array is not changed by the
     * insert or the null removal below.
     */
    public String[] getPopupStrings() {
        TreeNode parent = getParent();
        if (parent instanceof HadoopInstanceNode) {
            List<String> popupStringL = new ArrayList<String>(Arrays.asList(((HadoopInstanceNode) parent).getPopupStrings()));
            int index = popupStringL.indexOf(StringBank.DELETE.getI18n());
            // New Subclient is inserted just before Delete; if Delete is missing (-1) or is the
            // first entry (0), no item is added.
            if (index > 0) {
                popupStringL.add(index, StringBank.NEW_SUBCLIENT.getI18n());
            }
            // Null entries from the parent's menu are dropped so the returned array holds only
            // real menu labels.
            popupStringL.removeIf(s -> (s == null));
            return popupStringL.toArray(new String[0]);
        }
        return super.getPopupStrings();
    }

    /**
     * For each entry, creates a child node, adds it to the tree unless the user is a special user,
     * and copies its properties. The status bar progress is updated as entries are handled.
     */
    public void populateHadoopSubclients(List<SubClientInfo> subClients) {
        // add subclients to this backup set node
        if (subClients != null && subClients.size() > 0) {
            int s = subClients.size();
            int count = 0;
            for (SubClientInfo subClientInfo : subClients) {
                if (subClientInfo != null) {
                    SubClientEntity subClientEntity = subClientInfo.getSubClientEntity(false);
                    if (subClientEntity == null) {
                        continue;
                    }
                    // A blank or null subclient name falls back to the subclient id as text, e.g.
                    // id 42 gives the node name "42".
                    SubClientNode subClientNode = newSubClientNode(
                            (subClientEntity.getSubclientName() != null
                            && subClientEntity.getSubclientName().trim().length() != 0)
                            ? subClientEntity.getSubclientName()
                            : "" + subClientEntity.getSubclientId(), subClientEntity.getSubclientId());
                    subClientNode.setDistributedSubclientEntity(new CvEntity(getContext(),
                            new IdNameItem(subClientEntity.getClientId(), subClientEntity.getClientName()),
                            new IdNameItem(subClientEntity.getApplicationId(), subClientEntity.getAppName()),
                            new IdNameItem(subClientEntity.getInstanceId(), subClientEntity.getInstanceName()),
                            new IdNameItem(subClientEntity.getBackupsetId(), subClientEntity.getBackupsetName()),
                            new IdNameItem(subClientEntity.getSubclientId(), subClientEntity.getSubclientName())));

                    // For a special user the node is still built and configured but is not
                    // attached as a logical child.
                    if (!GUIMessage.isSpecialUser()) {
                        addLogicalChild(subClientNode);
                    }

                    if (subClientInfo.getCommonProperties() != null) {
                        // Storage policy and device are set only when the full chain is present
                        // and the policy id is above 1; otherwise the node keeps its defaults.
                        if (subClientInfo.getCommonProperties().getStorageDevice() != null &&
                                subClientInfo.getCommonProperties().getStorageDevice().getDataBackupStoragePolicy() != null &&
                                subClientInfo.getCommonProperties().getStorageDevice().getDataBackupStoragePolicy().getStoragePolicyId() > 1) {
                            subClientNode.setDataStoragePolicyName(subClientInfo.getCommonProperties().getStorageDevice().getDataBackupStoragePolicy().getStoragePolicyName());
                            subClientNode.setDeviceNode(new DeviceNode(getContext(), new IdNameItem(subClientInfo.getCommonProperties().getStorageDevice().getDataBackupStoragePolicy().getStoragePolicyId(), subClientInfo.getCommonProperties().getStorageDevice().getDataBackupStoragePolicy().getStoragePolicyName())));
                        }
                        subClientNode.setDescription(subClientInfo.getCommonProperties().getDescription());
                        subClientNode.setSnapEnabledOption(subClientInfo.getCommonProperties().getSnapCopyInfo().getIsSnapBackupEnabled());
                        subClientNode.setDefaultFlag(subClientInfo.getCommonProperties().getIsDefaultSubclient() ? 1 : 0);
                        subClientNode.setSnapshotVolumeUnit(new IdNameItem(subClientInfo.getCommonProperties().getAssociatedSnapShotSCId().getSubclientId(), subClientInfo.getCommonProperties().getAssociatedSnapShotSCId().getSubclientName()));
                        subClientNode.setIndexingBackupSubClient(subClientInfo.getCommonProperties().getIndexingBackupSubClient());
                    }
                    subClientNode.setBackupSystemState(subClientInfo.getFsSubClientProp().getBackupSystemState() ? 1 : 0);
                    subClientNode.setIsVssSelected(subClientInfo.getFsSubClientProp().getUseVSS());
                    subClientNode.setEnableDdbBackup(subClientInfo.getFsSubClientProp().getIsDDBSubclient());
                    subClientNode.setIsSystemStateSubClient(subClientInfo.getCommonProperties().getIsSystemStateSubclient());
                    subClientNode.setActivityControll(subClientInfo.getCommonProperties().getEnableBackup() ? 1 : 0);
                    subClientNode.setUseBlockLevelBackups(subClientInfo.getFsSubClientProp().getBlockLevelBackup() == 1);
                    subClientNode.setTurboSubClient(subClientInfo.getFsSubClientProp().getEnableOnePass());
                    subClientNode.setSelectedSnapEngineId(subClientInfo.getCommonProperties().getSnapCopyInfo().getSnapToTapeSelectedEngine().getSnapShotEngineId());
                    subClientNode.setMarkedForDelete(subClientInfo.getCommonProperties().getIsSubclientUninstalled());
                    subClientNode.setDistributedSubclientProp(subClientInfo.getDfsSubclientProp());
                    // Only the default subclient updates the stored data access nodes; if several
                    // are marked default, the last one seen wins.
                    if (subClientInfo.getCommonProperties().getIsDefaultSubclient()) {
                        setDefaultSubclientDataAcessNodes(subClientInfo.getDfsSubclientProp().getDistributedDataAccessNodes());
                    }
                    subClientNode.setGPFSSnapEnabled(subClientInfo.getDfsSubclientProp().getUseGPFSSnapshot());
                    subClientNode.setType(getInstanceVendor());
                }
                // Progress is reported before count is increased, so with 4 entries it shows 0,
                // 25, 50 and 75. Entries left by the continue above skip this step and do not
                // advance count; null entries still do.
                RuntimeContext.instance().getStatusBar().setProgress(100 * count / s);
                count++;
            }
        }
    }

    /**
     * Builds an unsaved node with id -1 and an empty name, carrying this set's timestamp and
     * instance vendor. The property dialog opens only when the node's lock is obtained.
     */
    public void newAction() {
        SubClientNode newSubclNode = new SubClientNode(getContext(), "", -1, this, "");
        newSubclNode.setTimeStamp(timeStamp);
        newSubclNode.setType(getInstanceVendor());
        if (newSubclNode.getLock()) {
            SubClientPropertyDialogXml.showDialog(SubclientContextFactory.getControlContext(ICContext.ContextType.FileSystem,
                    SubClientType.REGULAR, newSubclNode, newSubclNode.getLock()));
        }
    }

    /**
     * Stores the value here and forwards it to a parent HadoopInstanceNode, keeping both levels in
     * step.
     */
    public void setDefaultSubclientDataAcessNodes(DataAccessNodes dataAcessNodes) {
        defaultSubclientDataAcessNodes = dataAcessNodes;
        TreeNode parent = getParent();
        if (parent instanceof HadoopInstanceNode) {
            ((HadoopInstanceNode) parent).setDefaultSubclientDataAcessNodes(dataAcessNodes);
        }
    }

    /**
     * Anything other than a HadoopInstanceNode parent gives UNKNOWN.
     */
    public DistributedClusterType getInstanceVendor() {
        TreeNode parent = getParent();
        if (parent instanceof HadoopInstanceNode) {
            return ((HadoopInstanceNode) parent).getInstanceVendor();
        }
        return DistributedClusterType.UNKNOWN;
    }

    /**
     * Requires the default data access nodes to have been set and their list to be an ArrayList.
     * The returned object holds a shallow clone of that list, so adding or removing entries does
     * not touch the stored list, though the elements are shared.
     */
    public DataAccessNodes getDefaultSubclientDataAcessNodes() {
        DataAccessNodes dataAccessNodes = new DataAccessNodes();
        dataAccessNodes.setDataAccessNodes((List) ((ArrayList) defaultSubclientDataAcessNodes.getDataAccessNodes()).clone());
        return dataAccessNodes;
    }
}
