/*
 * Moves Qr subclient data between the client tree and the RDQrSubClientData objects that are
 * edited. The client tree runs from ClientsNode through ClientNode and ReplicationApplicationNode
 * to its ReplicationSubClientNode children. Lookups go by client id, then app type id, and
 * repopulate the application node before reading its children. The two convert methods copy the
 * same set of fields in opposite directions, turning each volume item into its counterpart. An
 * instance caches the subclient list of one application on first use, and its mutual-exclusion and
 * name checks test a subclient against its siblings. getApplicableQrPolicies picks a policy list
 * from QrPoliciesCache by volume kind and application type.
 */
package telnerex.ida.recdir;

import telnerex.client.ClientNode;
import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.decorator.Capacity;
import telnerex.net.IdNameItem;
import telnerex.snrconfig.GenericEnablerScriptsData;
import telnerex.snrconfig.QrPoliciesCache;
import telnerex.snrconfig.ReplicationApplicationNode;
import telnerex.snrconfig.ReplicationSubClientData;
import telnerex.snrconfig.ReplicationSubClientNode;
import telnerex.snrconfig.ReplicationSubClientVolumeItem;
import telnerex.snrconfig.SNRVolume;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public class RDQrSubClientHelper implements CommCellAware
{
    private IContext context;

    public IContext getContext()
    {
        return context;
    }

    public RDQrSubClientHelper(IContext ctx)
    {
        context = ctx;
    }

    /**
     * Filled by the first successful getAllSubClientData call. Nothing in this class resets it, so
     * later calls return the same list even when given a different subclient.
     */
    private List allSubClients;

    public List getAllSubClientData(RDQrSubClientData qrSubClientData)
    {
        if (allSubClients == null)
        {
            int clientId = qrSubClientData.getClient().getId();
            ClientNode clientNode = (ClientNode) ClientsNode.instance(getContext(qrSubClientData.getContext())).getChildOfId(clientId);
            ReplicationApplicationNode replAppNode =
                    (ReplicationApplicationNode) clientNode.getChildOfId(qrSubClientData.getAppType().getId());
            // When the client has no such application node, an empty list is returned and nothing
            // is cached, so the next call tries the lookup again.
            if (replAppNode == null)
            {
                return new ArrayList();
            }
            // Repopulating before counting makes the children reflect the current subclients
            // rather than an earlier load.
            replAppNode.repopulate();
            int n = replAppNode.getLogicalChildCount();
            List subclientList = new ArrayList();
            for (int i = 0; i < n; ++i)
            {
                ReplicationSubClientNode replSubClientNode = (ReplicationSubClientNode) replAppNode.getLogicalChildAt(i);
                RDQrSubClientData rdQrSubClientData = convert(replSubClientNode.getSubclientData());
                subclientList.add(rdQrSubClientData);
            }
            allSubClients = subclientList;
        }
        return allSubClients;
    }

    /**
     * Returns its argument unchanged; every tree lookup in this class passes its context through
     * here.
     */
    private static IContext getContext(IContext ctx)
    {
        return ctx;
    }

    /**
     * Builds an RDQrSubClientData from tree data field by field; the convert overload below copies
     * the same fields back the other way.
     */
    private static RDQrSubClientData convert(ReplicationSubClientData replSubData)
    {
        IdNameItem client = replSubData.getClient();
        IdNameItem appType = replSubData.getAppType();
        int instanceId = replSubData.getInstanceId();
        int backupSetId = replSubData.getBackupSetId();
        int subclientId = replSubData.getSubClientId();
        String subclientName = replSubData.getSubClientName();

        RDQrSubClientData rdQrData =
                new RDQrSubClientData(replSubData.getContext(), client, appType, instanceId, backupSetId);
        rdQrData.setSubclient(new IdNameItem(subclientId, subclientName));
        rdQrData.setRepPolicyItem(replSubData.getReplicationPolicy());
        rdQrData.setDefaultImportHost(replSubData.getDefaultImportHost());
        rdQrData.setPreScanProcess(replSubData.getPreScanProcess());
        rdQrData.setPostScanProcess(replSubData.getPostScanProcess());
        rdQrData.setPreBackupProcess(replSubData.getPreBackupProcess());
        rdQrData.setPostBackupProcess(replSubData.getPostBackupProcess());
        rdQrData.setPrePostUser(replSubData.getPrePostUser());
        rdQrData.setPrePostPassword(replSubData.getPrePostPassword());
        rdQrData.setSubClientPropertiesFlagsItem(replSubData.getSubClientPropertiesFlagsItem());
        rdQrData.setCompressionWhere(replSubData.getCompressionWhere());
        rdQrData.setNetworkAgents(replSubData.getNetworkAgents());
        rdQrData.setNetworkThrottle(replSubData.getNetworkThrottle());
        rdQrData.setEncryptionType(replSubData.getEncryptionType());
        rdQrData.setTimeStamp(replSubData.getTimeStamp());

        // When contents is null, the volume list keeps whatever the RDQrSubClientData constructor
        // set.
        if (replSubData.contents != null)
        {
            // contents is the list of volumes associated with this subclient
            List replVolumeList = replSubData.contents;
            List rdVolumeList = new ArrayList();
            for (Iterator it = replVolumeList.iterator(); it.hasNext();)
            {
                ReplicationSubClientVolumeItem replVolume = (ReplicationSubClientVolumeItem) it.next();
                RDSubClientVolumeItem rdVolume = convertToRdVolumeItem(replVolume);
                rdVolumeList.add(rdVolume);
            }
            rdQrData.setVolumeList(rdVolumeList);
        }
        rdQrData.setGenericEnablerScriptsData(replSubData.getGenericEnablerScriptsData());
        return rdQrData;
    }

    /**
     * Builds a new ReplicationSubClientData and node from the edited data instead of updating an
     * existing tree node; the caller gets the node, and the data is reachable through it.
     */
    public static final ReplicationSubClientNode convert(RDQrSubClientData rdQrSubClientData)
    {
        IdNameItem client = rdQrSubClientData.getClient();
        IdNameItem appType = rdQrSubClientData.getAppType();
        int instanceId = rdQrSubClientData.getInstanceId();
        int backupSetId = rdQrSubClientData.getBackupSetId();
        ReplicationSubClientData replSubData =
                new ReplicationSubClientData(rdQrSubClientData.getContext(), client, appType, instanceId, backupSetId);

        ReplicationSubClientNode replSubNode = new ReplicationSubClientNode(replSubData);
        // link the data back to its node
        replSubData.setReplicationSubClientNode(replSubNode);

        replSubData.subclient = rdQrSubClientData.getSubclient();
        replSubData.replicationPolicy = rdQrSubClientData.getRepPolicyItem();
        replSubData.setDefaultImportHost(rdQrSubClientData.getDefaultImportHost());
        replSubData.preScanProcess = rdQrSubClientData.getPreScanProcess();
        replSubData.postScanProcess = rdQrSubClientData.getPostScanProcess();
        replSubData.preBackupProcess = rdQrSubClientData.getPreBackupProcess();
        replSubData.postBackupProcess = rdQrSubClientData.getPostBackupProcess();
        replSubData.m_idPrepostUser = rdQrSubClientData.getPrePostUser();
        replSubData.m_strPrepostPassword = rdQrSubClientData.getPrePostPassword();
        replSubData.setSubClientPropertiesFlagsItem(rdQrSubClientData.getSubClientPropertiesFlagsItem());
        replSubData.setCompressionWhere(rdQrSubClientData.getCompressionWhere());
        replSubData.setTimeStamp(rdQrSubClientData.getTimeStamp());

        // The volume list must not be null here, since size() is called on it.
        List rdVolumes = rdQrSubClientData.getVolumeList();
        // contents is always replaced with a new Vector, so a subclient with no volumes ends with
        // an empty list rather than null.
        replSubData.contents = new Vector();
        int numVolumes = rdVolumes.size();
        for (int i = 0; i < numVolumes; ++i)
        {
            RDSubClientVolumeItem volume = (RDSubClientVolumeItem) rdVolumes.get(i);
            ReplicationSubClientVolumeItem replVolume =
                    convertToReplVolumeItem(rdQrSubClientData.getContext(), volume);
            replSubData.contents.add(replVolume);
        }

        replSubData.setNetworkAgents(rdQrSubClientData.getNetworkAgents());
        replSubData.setNetworkThrottle(rdQrSubClientData.getNetworkThrottle());
        replSubData.setEncryptionType(rdQrSubClientData.getEncryptionType());
        replSubData.setGenericEnablerScriptsData(rdQrSubClientData.getGenericEnablerScriptsData());

        return replSubNode;
    }

    /**
     * The volume IdNameItem is passed by reference, while the application lists are copied into
     * new collections, so later changes to one list do not change the other.
     */
    private static ReplicationSubClientVolumeItem convertToReplVolumeItem(IContext ctx,
                                                                          RDSubClientVolumeItem volume)
    {

        ReplicationSubClientVolumeItem replVolumeItem = new ReplicationSubClientVolumeItem(ctx);

        replVolumeItem.volume = volume.volume();
        // A null application list stays null.
        replVolumeItem.iDAs = volume.apps() != null ? new Vector(volume.apps()) : null ;
        // User-defined apps are added only when present; otherwise the new item keeps its own.
        if (volume.userDefinedApps() != null)
        {
            replVolumeItem.addUserDefinedApps(new ArrayList(volume.userDefinedApps()));
        }

        replVolumeItem.setIsStale(volume.isStale());
        replVolumeItem.setCapacity(volume.getCapacity());
        return replVolumeItem;
    }

    /**
     * Mirror of convertToReplVolumeItem: both lists are copied into ArrayLists with null kept as
     * null, and the volume id and capacity are passed through.
     */
    private static RDSubClientVolumeItem convertToRdVolumeItem(ReplicationSubClientVolumeItem replVolume)
    {
        IdNameItem volumeId = replVolume.volume;
        boolean isStale = replVolume.isStale();
        List iDAs = null;
        if (replVolume.iDAs != null)
        {
            iDAs = new ArrayList(replVolume.iDAs);
        }
        List userDefinedApps = null;
        if (replVolume.getUserDefinedApps() != null)
        {
            userDefinedApps = new ArrayList(replVolume.getUserDefinedApps());
        }
        Capacity capacity = replVolume.getCapacity();
        RDSubClientVolumeItem rdVolume = new RDSubClientVolumeItem(volumeId, isStale, iDAs, userDefinedApps, capacity);
        return rdVolume;
    }

    /**
     * Returns null when the application node or the subclient cannot be found; otherwise it
     * returns a newly converted RDQrSubClientData, not the tree's own data object.
     */
    public static RDQrSubClientData getQrSubClientData(IContext ctx, int clientId, int appTypeId, int subclientId,
                                                       boolean create)
    {
        ReplicationSubClientNode node = getReplicationSubClientNode(ctx, clientId, appTypeId, subclientId, create);
        RDQrSubClientData result = null;
        if (node != null)
        {
            result = convert(node.getSubclientData());
        }
        return result;
    }

    /**
     * Repopulates the application node, then walks its logical children and returns the first
     * whose subclient id matches, or null. For example, with children ids 2, 5 and 9 and
     * subclientId 5, the loop stops at the second child.
     */
    public static ReplicationSubClientNode getReplicationSubClientNode(IContext ctx, int clientId, int appTypeId,
                                                                       int subclientId, boolean create)
    {
        ReplicationApplicationNode replAppNode = getApplicationNode(ctx, clientId, appTypeId);
        if (replAppNode == null)
        {
            return null;
        }
        replAppNode.repopulate();
        int n = replAppNode.getLogicalChildCount();
        ReplicationSubClientNode result = null;
        for (int i = 0; i < n; ++i)
        {
            ReplicationSubClientNode replSubClientNode = (ReplicationSubClientNode) replAppNode.getLogicalChildAt(i);
            if (replSubClientNode.getSubclientData().getSubClientId() == subclientId)
            {
                result = replSubClientNode;
                break;
            }
        }
        return result;
    }

    /**
     * Finds the client under the ClientsNode for the context, then the application by app type id;
     * the result is null when the client has no child with that id.
     */
    public static ReplicationApplicationNode getApplicationNode(IContext ctx, int clientId, int appTypeId)
    {
        ClientNode clientNode = (ClientNode) ClientsNode.instance(getContext(ctx)).getChildOfId(clientId);

        ReplicationApplicationNode replAppNode =
                (ReplicationApplicationNode) clientNode.getChildOfId(appTypeId);
        return replAppNode;
    }

    public static void refreshApplicationNode(IContext ctx, int clientId, int appTypeId)
    {
        ReplicationApplicationNode replAppNode = getApplicationNode(ctx, clientId, appTypeId);
        if (replAppNode != null)
        {
            replAppNode.repopulate();
        }
    }

    /**
     * Starts a new subclient with instance and backup set ids 0, subclient id -1 and an empty
     * name. Because of the -1 id, conflictingName and satisfiesMutualExclusion compare it against
     * every existing subclient whose id is not -1.
     */
    public static RDQrSubClientData getNewSubClientData(IContext ctx, IdNameItem client,
                                                        IdNameItem appType)
    {
        RDQrSubClientData subClientData =
                new RDQrSubClientData(ctx, client, appType, 0, 0);
        subClientData.setSubclient(new IdNameItem(-1, ""));
        GenericEnablerScriptsData genericEnablerScriptsData = new GenericEnablerScriptsData();
        // The scripts data gets its own copy of the client item.
        genericEnablerScriptsData.setClient(client.copy());
        subClientData.setGenericEnablerScriptsData(genericEnablerScriptsData);
        //Refresh app node when there are no subclients only.
        ReplicationApplicationNode appNode = getApplicationNode(ctx, client.getId(), appType.getId());
        if (appNode != null&& appNode.getChildCount() == 0)
        {
            refreshApplicationNode(ctx, client.getId(), appType.getId());
        }
        return subClientData;
    }

    /**
     * Returns 0 when there is no application node.
     */
    public static int getTimeStamp(IContext ctx, int clientId, int appTypeId)
    {
        ReplicationApplicationNode appNode = getApplicationNode(ctx, clientId, appTypeId);
        if (appNode != null)
        {
            return appNode.getTimeStamp();
        }
        else
        {
            return 0;
        }
    }

    /**
     * Returns false as soon as another subclient that does not have incrementals disabled contains
     * one of this subclient's volumes by id. For example, if this subclient lists volume 7 and
     * subclient 3, with bit 0x0020 clear, also lists 7, the result is false; with that bit set,
     * subclient 3 is skipped. The comparison uses the list cached by getAllSubClientData.
     */
    public boolean satisfiesMutualExclusion(RDQrSubClientData qrSubClientData, boolean alwaysPermit)
    {
        if (alwaysPermit)
        {
            return true;
        }

        List qrSubClientList = getAllSubClientData(qrSubClientData);
        for (int i = 0, n = qrSubClientList.size(); i < n; ++i)
        {
            RDQrSubClientData otherSubClientData = (RDQrSubClientData) qrSubClientList.get(i);

            // Skipping the subclient's own id keeps an existing subclient from conflicting with
            // its own saved volumes.
            if (otherSubClientData.getSubclient().getId() != qrSubClientData.getSubclient().getId() &&
                    !otherSubClientData.isDisableIncrementals())
            {
                List volumeList = qrSubClientData.getVolumeList();
                for (int j = 0, m = volumeList.size(); j < m; ++j)
                {
                    if (otherSubClientData.containsVolume((RDSubClientVolumeItem) volumeList.get(j)))
                    {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * True only when the application already has a child named potentialName that is not this
     * subclient. Keeping an existing subclient's own name gives false, and so does a missing
     * application node.
     */
    public boolean conflictingName(RDQrSubClientData qrSubClientData, String potentialName)
    {
        int clientId = qrSubClientData.getClient().getId();
        ClientNode clientNode = (ClientNode) ClientsNode.instance(getContext(qrSubClientData.getContext())).getChildOfId(clientId);
        ReplicationApplicationNode replAppNode =
                (ReplicationApplicationNode) clientNode.getChildOfId(qrSubClientData.getAppType().getId());
        if (replAppNode == null)
        {
            return false;
        }
        CommNetTreeNode child = replAppNode.getChildOfName(potentialName);
        return (child != null && child.getId() != qrSubClientData.getSubclient().getId());
    }

    /**
     * Only the first selected volume found among the client's volumes decides the kind, because
     * the loop breaks after it whatever it is; volumes not found are skipped. For example, with
     * volumes 5 and 9, where 5 is unknown and 9 is a Snapvault primary, the result is the
     * SnapVault list. If 9 were neither kind, the app-type branch would decide even if a later
     * volume were Echoview.
     */
    public static List getApplicableQrPolicies(RDQrSubClientData qrSubClientData)
    {
        boolean hasEchoview = false;
        boolean hasSnapvault = false;
        List volumeList = qrSubClientData.getVolumeList();
        for (int i = 0, n = volumeList.size(); i < n; ++i)
        {
            RDSubClientVolumeItem volumeItem = (RDSubClientVolumeItem) volumeList.get(i);
            int volId = volumeItem.volume().getId();
            SNRVolume volume = qrSubClientData.getClientVolumes().getVolume(volId);
            if (volume != null)
            {
                // Echoview is tested first, so a volume that reports both kinds counts as
                // Echoview.
                if (volume.isEchoviewProtectedVolume())
                {
                    hasEchoview = true;
                }
                else if (volume.isSnapvaultPrimaryVolume())
                {
                    hasSnapvault = true;
                }
                break;
            }
        }

        Vector validList = null;
        if (hasEchoview)
        {
            validList = QrPoliciesCache.getInstance(qrSubClientData.getContext()).getEchoviewReplicationPolicyIdNames();
        }
        else if (hasSnapvault)
        {
            validList = QrPoliciesCache.getInstance(qrSubClientData.getContext()).getSnapVaultReplicationPolicyIdNames();
        }
        else
        {
            // With neither volume kind found, the app type decides, and for types other than 50 so
            // does whether the application node is .NET based.
            int appTypeId = qrSubClientData.getAppType().getId();
            if (appTypeId == 50) // solaris
            {
                validList =
                        QrPoliciesCache.getInstance(qrSubClientData.getContext()).getSolarisCompatibleReplicationPolicyIdNames();
            }
            else
            {
                int clientId = qrSubClientData.getClient().getId();
                ClientNode clientNode = (ClientNode) ClientsNode.instance(getContext(qrSubClientData.getContext())).getChildOfId(clientId);
                ReplicationApplicationNode replAppNode = (ReplicationApplicationNode) clientNode.getChildOfId(appTypeId);
                if (replAppNode != null)
                {
                    if (replAppNode.isDotNetBased())
                    {
                        validList = QrPoliciesCache.getInstance(qrSubClientData.getContext())
                                .getDotNetCompatibleReplicationPolicyIdNames();
                    }
                    else
                    {
                        validList = QrPoliciesCache.getInstance(qrSubClientData.getContext())
                                .getWindowsExcludeDotNetCompatibleReplicationPolicyIdNames();
                    }
            }
                else
            {
                    // An unknown application yields an empty Vector rather than null.
                    validList = new Vector();
                }
            }
        }
        return validList;
    }
}
