/*
 * Helpers for the distributed-cluster and multi-node screens: they map cluster types to display
 * names, ask the server for distributed clients, instances and cluster properties, and resolve
 * tree nodes into data access nodes, separators and cluster types. Server lookups go through
 * getDistributedClients, which most list-building methods call once per cluster type and request
 * kind. Restore-client and icon lookups share the static clientsMap cache, which loadclientsMap
 * rebuilds whenever isClientsModified is set (initially true, or again through
 * setClientsModified). getClientType, isCloudStorageClient and getMultiNodeClientIcon only read
 * that cache, so they find nothing until getMultiNodeRestoreClients has loaded it. The nested
 * renderers and the comparator present these entities in Swing lists and combo boxes.
 */
package telnerex.ida.distributed;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.IClient;
import telnerex.bizdata.impl.DataService;
import telnerex.client.ClientNode;
import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.EnumUtil;
import telnerex.cte.util.Logger;
import telnerex.ida.IdaStringBank;
import telnerex.ida.cloudConnector.CloudAppClientUtils;
import telnerex.ida.unixfs.HadoopBackupSetNode;
import telnerex.ida.unixfs.UnixApplicationNode;
import telnerex.msgs.App.Associations;
import telnerex.msgs.App.AttributeInfo;
import telnerex.msgs.App.BackupConfigurationNodes;
import telnerex.msgs.App.ClientType;
import telnerex.msgs.App.CloudAppsInstanceType;
import telnerex.msgs.App.DFSSubclientProp;
import telnerex.msgs.App.DataAccessNodes;
import telnerex.msgs.App.DistributedClientReqType;
import telnerex.msgs.App.DistributedClusterInstance;
import telnerex.msgs.App.DistributedClusterInstanceReq;
import telnerex.msgs.App.DistributedClusterInstanceResp;
import telnerex.msgs.App.DistributedClusterType;
import telnerex.msgs.App.DistributedOperationType;
import telnerex.msgs.App.GenericEntityResponse;
import telnerex.msgs.App.GetDistributedAppsClientsRequest;
import telnerex.msgs.App.GetDistributedAppsClientsResponse;
import telnerex.msgs.App.GetInstancePropertiesRequest;
import telnerex.msgs.App.GetInstancePropertiesResponse;
import telnerex.msgs.App.HadoopAppType;
import telnerex.msgs.App.InstanceInformation;
import telnerex.msgs.App.ListOptions;
import telnerex.msgs.App.ListPropertyLevels;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.ClientGroupEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.msgs.CvEntities.SubClientEntity;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.net.SelfAppIdItem;
import telnerex.net.XMLServerObject;
import telnerex.schedule.CVTask;
import telnerex.schedule.restore.RestoreTaskUtil;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.ApplicationNode;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SubClientNode;
import telnerex.treenode.TTApplicationNode;

import java.awt.Component;
import java.awt.Font;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.Vector;
import java.util.stream.Collectors;

import javax.swing.DefaultListCellRenderer;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

public class DistributedClientUtils {
    /**
     * Default database name and port for Greenplum connections, kept here as plain constants.
     */
    public static final String DEFAULT_GREENPUM_DATABASE = "template1";
    public static final int DEFAULT_GREENPLUM_PORT = 5432;
    /**
     * Key names shared by callers for the member lists of a cluster (segments, nodes, server
     * lists, sites, cluster nodes).
     */
    public static final String SEGMENTS = "segments";
    public static final String NODES = "nodes";
    public static final String MDBSERVERLIST = "mdbServerList";
    public static final String HADOOPSITES = "hadoopSites";
    public static final String CLUSTERNODES = "clusterNodes";
    /**
     * Attribute name that getClusterType(List) looks for; the attribute's value holds the numeric
     * cluster type.
     */
    private static final String IDA_STRING = "Distributed Cluster Type"; // NOI18N

    /**
     * Client kind codes taken by getInstancesForMultiNodeClient and getClientType(int), and
     * returned by getClientType(ClientNode); UNKNOWN_CLIENT falls to the default branch of
     * getClientType(int).
     */
    public static final int UNKNOWN_CLIENT = 0;
    public static final int FS_CLIENT = 1;
    public static final int DISTRIBUTED_CLIENT = 2;
    public static final int NETWORKSHARE_CLIENT = 3;

    /**
     * Instance names used for network share clients (WINDOWS, UNIX) and file system clients
     * (DEFAULT_INSTANCE) by getInstancesForMultiNodeClient.
     */
    public static final String WINDOWS = "Windows"; // NOI18N
    public static final String UNIX = "Unix"; // NOI18N
    public static final String DEFAULT_INSTANCE = "DefaultInstanceName"; // NOI18N

    /**
     * Per-object context, set to CommCellAware.ASSIGNED and exposed only through getContext; the
     * static methods take their context as a parameter instead.
     */
    private IContext context = CommCellAware.ASSIGNED;


    /**
     * Shared comparator used to sort the client lists built by getClients; created once in the
     * static block below.
     */
    public static ClientEntityComparator clientComapartor;
    
    static {
        clientComapartor = new ClientEntityComparator();
    }
    
    /**
     * Keys of clientsMap, one for each group of clients that loadclientsMap fills.
     */
    private enum MapClientType {
        ALL_FS, WINFS, UXFS, GPFS, HADOOP, NETWORK_SHARE, GLUSTERFS, LUSTREFS, CLOUD_STORAGE
    };

    /**
     * Cache of client lists keyed by group; TreeMap orders the keys by enum declaration. A missing
     * key means the group was not loaded (for example NETWORK_SHARE when the console key is off),
     * and readers treat that as an empty group.
     */
    private static Map<MapClientType, List<ClientEntity>> clientsMap = new TreeMap<>();
    /**
     * Set when the cached client lists must be reloaded; volatile so a change made by
     * setClientsModified is seen by the next getMultiNodeRestoreClients on any thread.
     */
    private static volatile boolean isClientsModified = true;
    

    public IContext getContext() {
        return context;
    }

    private DistributedClientUtils() {
    }

    /**
     * Returns the localized name of the cluster type without the '*' marker for unmapped types.
     */
    public static String getClusterName(DistributedClusterType clusterType) {
        return getClusterName(clusterType, false);
    }

    /**
     * Returns the localized vendor name of the cluster type.
     * @param clusterType, cluster type as input.
     * @param defaultMore, prefix the raw type name with '*' when no localized name is known.
     * @return Vendor name as string, this is representable in gui.
     */
    public static String getClusterName(DistributedClusterType clusterType, boolean defaultMore) {
        // Built before the switch and returned only from the default branch, e.g. an unmapped type
        // named SOLRINDEXSERVER gives "*SOLRINDEXSERVER" when defaultMore is true and
        // "SOLRINDEXSERVER" when false.
        String defaultButSame = defaultMore ? '*' + clusterType.toString() : clusterType.toString();
        switch (clusterType) {
        case GREENPLUM:
            return IdaStringBank.Greenplum.getI18n();
        case HADOOP:
            return IdaStringBank.Haddop.getI18n();
        case GPFS:
            return IdaStringBank.GPFS.getI18n();
        case UXFS:
            return IdaStringBank.UXFS.getI18n();
        case WINFS:
            return IdaStringBank.WINFS.getI18n();
        case CASSANDRA:
            return IdaStringBank.CASSANDRA.getI18n();
        case GLUSTERFS:
            return IdaStringBank.GLUSTERFS.getI18n();
        case LUSTREFS:
            return IdaStringBank.LUSTREFS.getI18n();
        case MONGODB:
            return IdaStringBank.Mongo_DB.getI18n();
        default:
            return defaultButSame;
        }
    }

    /**
     * Reverse of getClusterName: compares the text with each localized vendor name in turn and
     * returns the first match. Text for a type outside these nine, including the raw or
     * '*'-prefixed names from the default branch of getClusterName, matches none of them and gives
     * UNKNOWN.
     */
    public static DistributedClusterType getEnumForString(String vendorString) {
        DistributedClusterType type = DistributedClusterType.UNKNOWN;
        if (vendorString.equals(IdaStringBank.Greenplum.getI18n()))
            return DistributedClusterType.GREENPLUM;
        if (vendorString.equals(IdaStringBank.Haddop.getI18n()))
            return DistributedClusterType.HADOOP;
        if (vendorString.equals(IdaStringBank.GPFS.getI18n()))
            return DistributedClusterType.GPFS;
        if (vendorString.equals(IdaStringBank.UXFS.getI18n()))
            return DistributedClusterType.UXFS;
        if (vendorString.equals(IdaStringBank.WINFS.getI18n()))
            return DistributedClusterType.WINFS;
        if (vendorString.equals(IdaStringBank.CASSANDRA.getI18n()))
            return DistributedClusterType.CASSANDRA;
        if (vendorString.equals(IdaStringBank.GLUSTERFS.getI18n()))
            return DistributedClusterType.GLUSTERFS;
        if (vendorString.equals(IdaStringBank.LUSTREFS.getI18n()))
            return DistributedClusterType.LUSTREFS;
        if (vendorString.equals(IdaStringBank.Mongo_DB.getI18n()))
            return DistributedClusterType.MONGODB;

        return type;
    }

    /**
     * Returns the cluster name used in menus.
     * @param clusterType, to get the menu string.
     */
    public static String getClusterNameMenuString(DistributedClusterType clusterType) {
        // Same text as getClusterName(clusterType, false).
        return getClusterName(clusterType, false);
    }

    /**
     * Returns the data access node clients of a particular distributed cluster type.
     * 
     * @param clusterType
     * @param showEmptyEntity adds an empty entity at the start of the list
     */
    public static Vector<ClientEntity> getClients(IContext context, DistributedClusterType clusterType, boolean showEmptyEntity) {
        // Delegates with no exclusions.
        return getClients(context, clusterType, showEmptyEntity, null);
    }

    /**
     * Fetches the data access node clients of the type from the server, rebuilds each as an entity
     * whose toString shows the display name (or the client name when the display name is null or
     * empty), removes the excluded clients by id, and sorts the result with clientComapartor.
     */
    public static Vector<ClientEntity> getClients(IContext context, DistributedClusterType clusterType, boolean showEmptyEntity,
        List<ClientEntity> excludeList) {
        Vector<ClientEntity> entities = new Vector<ClientEntity>();
        if (showEmptyEntity) {
            entities.add(new ClientEntity());
        }

        // Server call; on failure the list is empty and an error may already have been shown.
        List<ClientEntity> clients = getDistributedClients(clusterType, DistributedClientReqType.DATA_ACCESS_NODE);

        List<ClientEntity> localCompatibleClients = new ArrayList<ClientEntity>();
        // the host name is not needed here, clear it
        clients = clients.stream().map(c -> {
            // This changes the entities returned by the server in place; only id, name and display
            // name are copied below.
            c.setHostName(null);
            return c;
        }).collect(Collectors.toList());
        ClientEntity localEntity = null;
        for (ClientEntity clientEntity : clients) {
            // Anonymous subclass so that combo boxes show the display name; a subclass of this
            // kind is also used in getClientEntityForId.
            localEntity = new ClientEntity() {
                private static final long serialVersionUID = -4326735028172827898L;

                public String toString() {
                    return !(displayName == null || displayName.isEmpty()) ? displayName : clientName;
                }
            };
            localEntity.setClientId(clientEntity.getClientId());
            localEntity.setClientName(clientEntity.getClientName());
            localEntity.setDisplayName(clientEntity.getDisplayName());
            localCompatibleClients.add(localEntity);
        }
        // remove the list of the entity to be excluded.
        Map<Integer, ClientEntity> clientEntityMap = new HashMap<Integer, ClientEntity>();
        localCompatibleClients.forEach(ce -> {
            clientEntityMap.put(ce.getClientId(), ce);
        });

        if (excludeList != null && excludeList.size() > 0) {
            // Each excluded entity is swapped for the rebuilt entity with the same id, which
            // removeAll then finds. Example: exclude ids 5 and 9 where only 5 is listed, so the
            // list passed to removeAll holds the entity for 5 and a null for 9, and only the
            // entity for 5 is removed.
            localCompatibleClients.removeAll(excludeList.stream().map(c -> clientEntityMap.get(c.getClientId())).collect(Collectors.toList()));
        }
        entities.addAll(localCompatibleClients);

        // The sort runs over the whole vector, including the optional empty entity added at the
        // start.
        Collections.sort(entities, clientComapartor);
        return entities;
    }

    /**
     * Looks the client up by id among all clients of the data service and copies its id, name and
     * display name into an entity that prints its display name, falling back to the client name.
     */
    public static ClientEntity getClientEntityForId(IContext context, int clientId) {
        ClientEntity clientEntity = new ClientEntity() {

            public String toString() {
                return !(displayName == null || displayName.isEmpty()) ? displayName : clientName;
            }
        };
        // Values returned when no client has the id: id 0 and an empty name.
        clientEntity.setClientId(0);
        clientEntity.setClientName("");

        for (IClient client : DataService.getInstance(context).getDataService().getAllClients()) {
            if (client.getId() == clientId) {
                clientEntity.setClientId(client.getId());
                clientEntity.setClientName(client.getName());
                clientEntity.setDisplayName(client.getDisplayName());
                return clientEntity;
            }
        }
        return clientEntity;
    }

    /**
     * Renders client group entities by their group name.
     */
    public static class MyCellRenderer extends DefaultListCellRenderer {
        public MyCellRenderer() {
            setOpaque(true);
        }

        public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
            JLabel instance = null;
            if (value instanceof ClientGroupEntity) {
                instance = (JLabel) super.getListCellRendererComponent(list, ((ClientGroupEntity) value).getClientGroupName(), index,
                        isSelected, cellHasFocus);
                instance.setFont(instance.getFont().deriveFont(Font.PLAIN));
            } else {
                instance = (JLabel) super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
            }
            return instance;
        }
    }

    /**
     * Orders entities by display name, case-insensitively, when both have a non-empty display
     * name, and otherwise by client name. Example: display names "Zed" and "" give a comparison of
     * the client names, so client "alpha" sorts before client "beta" whatever the display names
     * are.
     */
    static class ClientEntityComparator implements Comparator<ClientEntity> {
        public int compare(ClientEntity c1, ClientEntity c2) {
            // A null on either side counts as equal, so nulls keep their place relative to their
            // neighbours.
            if (c1 == null || c2 == null)
                return 0;
            return (c1.getDisplayName() != null && !c1.getDisplayName().isEmpty() && c2.getDisplayName() != null
                    && !c2.getDisplayName().isEmpty() ? c1.getDisplayName().compareToIgnoreCase(c2.getDisplayName()) : c1.getClientName()
                            .compareToIgnoreCase(c2.getClientName()));
        }
    }

    /**
     * Reads the distributed cluster type from the given attribute list.
     * 
     * @param attributeInfoList
     * @return UNKNOWN if the attribute is not present
     */
    public static DistributedClusterType getClusterType(List<AttributeInfo> attributeInfoList) {
        // Returns on the first attribute with the cluster type name; later attributes with the
        // same name are ignored.
        for (AttributeInfo attributeInfo : attributeInfoList) {
            if (attributeInfo.getName().equals(IDA_STRING)) {
                int clusterType = 0;
                try {
                    // A value that does not parse leaves the default 0, which is then passed to
                    // getEnumByValue like any other number.
                    clusterType = Integer.parseInt(attributeInfo.getValue());
                } catch (NumberFormatException n) {
                }
                return DistributedClusterType.getEnumByValue(clusterType);
            }
        }
        return DistributedClusterType.UNKNOWN;
    }

    /**
     * Gets the id of the default backup set from the server.
     * 
     * @param clientId
     * @param instanceId
     */
    public static int getDefaultBackusetId(IContext context, int clientId, int instanceId) {
        // Id of the entry from getDefaultBackusetItem, i.e. the id of IdNameItem.DEFAULT when the
        // instance has no backup sets.
        return getDefaultBackusetItem(context, clientId, instanceId).getId();
    }

    /**
     * Gets the id,name pair of the default backup set from the server.
     * 
     * @param clientId
     * @param instanceId
     */
    public static IdNameItem getDefaultBackusetItem(IContext context, int clientId, int instanceId) {
        // Asks the data service for the backup sets of the client, application id 64 and the
        // instance, and takes the first entry as the default.
        SelfAppIdItem[] backupSetAppIds = DataService.getInstance(context).getDataService().getBackupSets(clientId,
                64, instanceId);
        if (backupSetAppIds != null && backupSetAppIds.length > 0) {
            return new IdNameItem(backupSetAppIds[0].getId(), backupSetAppIds[0].getName());

        }
        // Returned when the server gives null or an empty array.
        return IdNameItem.DEFAULT;
    }

    /**
     * Gets the list of instances for a distributed virtual client.
     * 
     * @param context
     * @param clientId
     */
    public static List<InstanceInformation> getInstanceInformation(IContext context, int clientId) {
        // Same as getInstanceInformationForAppId with application id 64.
        return getInstanceInformationForAppId(context, clientId, 64);
    }

    /**
     * Gets the list of instances of the given application on a client.
     * 
     * @param context
     * @param clientId
     * @param applicationId
     */
    public static List<InstanceInformation> getInstanceInformationForAppId(IContext context, int clientId, int applicationId) {
        // Builds an instance-properties request with all property levels, filtered to one generic
        // entity of type INSTANCE_ENTITY for the client and application.
        GetInstancePropertiesRequest getInstanceInformationRequest = new GetInstancePropertiesRequest();
        ListOptions options = new ListOptions();
        options.setPropertyLevel(ListPropertyLevels.AllProperties);
        getInstanceInformationRequest.setFilterOptions(options);
        GenericEntity entity = new GenericEntity();
        entity.setClientId(clientId);
        entity.setApplicationId(applicationId);
        entity.set_type_(EntityType.INSTANCE_ENTITY);
        List<GenericEntity> entities = new ArrayList<GenericEntity>();
        entities.add(entity);

        Associations associations = new Associations();
        associations.setEntity(entities);

        getInstanceInformationRequest.setAssociation(associations);

        try {
            Object obj = XMLServerObject.getInstance(context).requestServer(getInstanceInformationRequest);
            // A response of another type is not usable; an error dialog appears only when it is a
            // GenericEntityResponse with a positive error code, and null is returned either way.
            if (!(obj instanceof GetInstancePropertiesResponse)) {
                if (obj != null && obj instanceof GenericEntityResponse) {
                    if (((GenericEntityResponse) obj).getErrorCode() > 0)
                        Utilities.showErrorMessage(((GenericEntityResponse) obj).getErrorString());
                }
                return null;
            }
            GetInstancePropertiesResponse getInstanceInformationResponse = (GetInstancePropertiesResponse) obj;
            // The call with false serves only as a null check; null means the server sent no
            // instance list.
            if (getInstanceInformationResponse.getInstanceProperties(false) == null)
                return null;
            return getInstanceInformationResponse.getInstanceProperties();
        } catch (RemoteException re) {
            // A remote failure is shown to the user and the method then falls through to return
            // null.
            Utilities.showErrorMessage(re.getMessage());
        }
        return null;
    }

    public static InstanceInformation getInstanceInformation(IContext context, int clientId, int instanceId) {
        // Looks up one instance of application id 64 on the client.
        return getInstanceInformationForInstanceId(context, clientId, 64, instanceId);
    }

    public static InstanceInformation getInstanceInformationForInstanceId(IContext context, int clientId, int applicationId,
        int instanceId) {
        // Fetches every instance of the application and scans for the id; null when the fetch
        // failed or no instance matches. Null entries in the list are skipped.
        List<InstanceInformation> instanceInfoList = getInstanceInformationForAppId(context, clientId, applicationId);
        if (instanceInfoList != null) {
            for (InstanceInformation instanceInfo : instanceInfoList) {
                if (instanceInfo != null && instanceInfo.getInstance().getInstanceId() == instanceId)
                    return instanceInfo;
            }
        }
        return null;
    }

    /**
     * get the clients associated with the virtual greenplum instances for restore operations.
     * 
     * @param context
     */
    public static List<InstanceEntity> getGreenplumRestoreClients(IContext context) {
        // Restore destinations for Greenplum, as instance entities.
        return getRestoreDestinationInstanceEntities(context, DistributedClusterType.GREENPLUM);
    }

    /**
     * Restore destinations for Cassandra, as instance entities.
     */
    public static List<InstanceEntity> getCassandraRestoreDestinations(IContext context) {
        return getRestoreDestinationInstanceEntities(context, DistributedClusterType.CASSANDRA);
    }

    /**
     * For each restore client of the type, finds its application node (application id 64) in the
     * client tree; when that node is a distributed application node of the same type, each of its
     * children becomes one instance entity. Clients whose node is missing or of another type add
     * nothing.
     */
    public static List<InstanceEntity> getRestoreDestinationInstanceEntities(IContext context, DistributedClusterType type) {
        List<InstanceEntity> list = new ArrayList<InstanceEntity>();
        for (ClientEntity entity : DistributedClientUtils.getDistributedClients(type, DistributedClientReqType.RESTORE_CLIENTS)) {
            GenericEntity instEntity = new GenericEntity();
            instEntity.setClientId(entity.getClientId());
            instEntity.setApplicationId(64);
            CommNetTreeNode clientNode = ClientsNode.instance(context).getTreeNodeOfAppIdItem(instEntity);
            if (clientNode instanceof DistibutedApplicationNode) {
                DistibutedApplicationNode appNode = (DistibutedApplicationNode) clientNode;
                if (appNode.getType() == type) {
                    Vector<IdNameItem> children = clientNode.getChildrensIdName();
                    for (IdNameItem idName : children) {
                        InstanceEntity ie = new InstanceEntity();
                        ie.set_type_(EntityType.INSTANCE_ENTITY);
                        ie.setClientId(entity.getClientId());
                        ie.setClientName(entity.getClientName());
                        ie.setApplicationId(64);
                        ie.setInstanceId(idName.getId());
                        ie.setInstanceName(idName.getName());
                        list.add(ie);
                    }
                }
            }
        }
        // Sorted by client name and then instance name, both ignoring case, e.g. (b, x), (A, z),
        // (A, y) become (A, y), (A, z), (b, x).
        Collections.sort(list, Comparator.<InstanceEntity, String>comparing(InstanceEntity::getClientName, String.CASE_INSENSITIVE_ORDER).thenComparing(
                Comparator.comparing(InstanceEntity::getInstanceName, String.CASE_INSENSITIVE_ORDER)));
        return list;
    }

    /**
     * get the clients associated with the virtual distributed instances for restore operations.
     * 
     * @param cvtask
     */
    public static Vector getRestoreClients(CVTask cvtask) {
        // Collects the tree nodes of the clients that can take a restore of the task's source
        // instance.
        Vector<ClientNode> vRestCL = new Vector<ClientNode>();

        ClientsNode cns = ClientsNode.instance(cvtask.getContext());
        CommNetTreeNode cnt = ClientsNode.instance(cvtask.getContext()).getTreeNodeOfAppIdItem(cvtask.getSourceAppId());
        // HADOOP is the cluster type used when the source node is not a distributed instance node.
        DistributedClusterType clusterType = DistributedClusterType.HADOOP;
        if (cnt instanceof DistributedInstanceNode)
            clusterType = ((DistributedInstanceNode) cnt).getInstanceVendor();

        List<ClientEntity> clientEntities = new ArrayList<ClientEntity>();
        // For HADOOP, GPFS, GLUSTERFS and LUSTREFS sources, the restore clients of all four types
        // are gathered; any other type uses only its own restore clients.
        if (clusterType == DistributedClusterType.HADOOP || clusterType == DistributedClusterType.GPFS
                || clusterType == DistributedClusterType.GLUSTERFS || clusterType == DistributedClusterType.LUSTREFS) {
            clientEntities.addAll(DistributedClientUtils.getDistributedClients(DistributedClusterType.HADOOP,
                    DistributedClientReqType.RESTORE_CLIENTS));
            clientEntities.addAll(DistributedClientUtils.getDistributedClients(DistributedClusterType.GPFS,
                    DistributedClientReqType.RESTORE_CLIENTS));
            clientEntities.addAll(DistributedClientUtils.getDistributedClients(DistributedClusterType.GLUSTERFS,
                    DistributedClientReqType.RESTORE_CLIENTS));
            clientEntities.addAll(DistributedClientUtils.getDistributedClients(DistributedClusterType.LUSTREFS,
                    DistributedClientReqType.RESTORE_CLIENTS));
        } else {
            clientEntities
                    .addAll(DistributedClientUtils.getDistributedClients(clusterType, DistributedClientReqType.RESTORE_CLIENTS));
        }

        // Clients without a node in the client tree are left out.
        for (ClientEntity clientEntity : clientEntities) {
            ClientNode clientNode = cns.getClientForId(clientEntity.getClientId());
            if (clientNode != null) {
                vRestCL.add(clientNode);
            }
        }
        return vRestCL;
    }

    /**
     * Path separator for the client's distributed application (application id 64): backslash for
     * WINFS and ANALYZERSERVER, the node's own separator for SOLRINDEXSERVER, and "/" for every
     * other type and for clients that are not distributed application nodes.
     */
    public static String getSeparator(IContext context, int clientId, String defaultValue) {
        GenericEntity entity = new GenericEntity();
        entity.setClientId(clientId);
        entity.setApplicationId(64);
        CommNetTreeNode clientNode = ClientsNode.instance(context).getTreeNodeOfAppIdItem(entity);
        if (clientNode instanceof DistibutedApplicationNode) {
            DistributedClusterType clusterType = ((DistibutedApplicationNode) clientNode).getType();

            if (clusterType == DistributedClusterType.WINFS || clusterType == DistributedClusterType.ANALYZERSERVER)
                return "\\";
            else if (clusterType == DistributedClusterType.SOLRINDEXSERVER) {
                return ((DistibutedApplicationNode) clientNode).getSeparator();
            }
        } else
            return "/";

        return "/";
    }

    /**
     * Looks up the tree node for the item's client and application; returns its cluster type only
     * for a distributed application node, and null for a null item or any other node.
     */
    public static DistributedClusterType getclusterTypeFromAppItem(SelfAppIdItem appItem) {
        if (appItem == null)
            return null;

        GenericEntity instEntity = new GenericEntity();
        instEntity.setClientId(appItem.getClientId());
        instEntity.setApplicationId(appItem.getApplicationId());
        CommNetTreeNode clientNode = ClientsNode.instance(appItem.getContext()).getTreeNodeOfAppIdItem(instEntity);
        if (clientNode instanceof DistibutedApplicationNode) {
            return ((DistibutedApplicationNode) clientNode).getType();
        }
        return null;
    }

    public static DistributedClusterType getclusterTypeFromTask(CVTask cvtask) {
        if (cvtask != null) {            
            // Only the client id of the source item is used; the application id 64 is applied by
            // getClusterType.
            return getClusterType(cvtask.getContext(), cvtask.getSourceAppId().getClientId());
        }

        return null;
    }

    /**
     * Wraps the client id and application id 64 in an item and resolves it through the client
     * tree; null when the client has no distributed application node.
     */
    public static DistributedClusterType getClusterType(IContext context, int clientId) {
        CvEntity task = new CvEntity(context);
       task.setClientId(clientId);
       task.setApplicationId(64);
       return getclusterTypeFromAppItem(new SelfAppIdItem(task, null));
    }

    /**
     * Sends a stored-procedure request for the clients of the cluster type and request kind with
     * application type 64, over the CommCellAware.ASSIGNED context rather than a caller's context.
     */
    public static List<ClientEntity> getDistributedClients(DistributedClusterType clusterType, DistributedClientReqType clientReqType) {
        List<ClientEntity> clientList = new ArrayList<ClientEntity>();
        GetDistributedAppsClientsRequest request = new GetDistributedAppsClientsRequest();
        GetDistributedAppsClientsResponse response = new GetDistributedAppsClientsResponse();
        request.setClusterType(clusterType);
        request.setRequestType(clientReqType);
        request.setAppType(64);
        try {
            response = (GetDistributedAppsClientsResponse) XMLServerObject.getInstance(CommCellAware.ASSIGNED).requestSPFromServer(
                    request);

            // A null client list from the server leaves the empty list.
            if (response.getClients() != null)
                clientList = response.getClients();
        } catch (RemoteException re) {
            // A remote failure is only printed; the error check below then runs on the response
            // object created above.
            re.printStackTrace();
        }

        // A non-zero error code is logged and shown as an error dialog, but the clients received,
        // if any, are still returned.
        if (response.getResponse().getErrorCode() != 0) {
            Object[] o = { "Error Code: " + response.getResponse().getErrorCode(),
                    "Error Message: " + response.getResponse().getErrorMessage() };
            Logger.instance().println(o);
            Utilities.showErrorMessage(response.getResponse().getErrorMessage());
        }
        return clientList;
    }

    /**
     * Picks the data access nodes for the selected entity: a subclient node gives those of its
     * distributed subclient properties, and an instance node those chosen by cluster type.
     */
    public static DataAccessNodes getSelectedDataAccessNodes(IContext context, GenericEntity instanceEntity) {

        CommNetTreeNode clientNode = ClientsNode.instance(context).getTreeNodeOfAppIdItem(instanceEntity);
        if (clientNode instanceof SubClientNode) {
            DFSSubclientProp subclientProps = ((SubClientNode) clientNode).getDistributedSubclientProp();
            // A subclient without distributed properties falls through to the empty object at the
            // end.
            if (subclientProps != null)
                return subclientProps.getDistributedDataAccessNodes();
        } 
        else if (clientNode instanceof DistributedInstanceNode) {
            InstanceInformation instanceProperties = ((DistributedInstanceNode) clientNode).getInstanceInformation();
            DistributedClusterInstance dcInstance = instanceProperties.getDistributedClusterInstance();
            DistributedClusterType clusterType = dcInstance.getClusterType();
            // GLUSTERFS and LUSTREFS keep their data access nodes on the instance; every other
            // type uses those of the default subclient.
            if (clusterType != null
                    && (clusterType == DistributedClusterType.GLUSTERFS || clusterType == DistributedClusterType.LUSTREFS)) {
                return ((DistributedInstanceNode) clientNode).getInstanceDataAccessNodes();
            } else {
                return ((DistributedInstanceNode) clientNode).getDefaultSubclientDataAcessNodes();
            }
        }
        // Empty result for any other node, including none found.
        return new DataAccessNodes();
    }

    public static DistributedClusterInstance getDistributedInstanceProp(DistributedClusterType Type, int instanceId) {
        // Reads the cluster instance properties with the GET operation.
        return getDistributedInstanceProp(Type, DistributedOperationType.GET, instanceId);
    }

    public static DistributedClusterInstance getDistributedInstanceProp(DistributedClusterType Type, DistributedOperationType opType,
            int instanceId) {
        // The cluster type, operation and instance id are written into the request's own cluster
        // instance object before it is sent.
        DistributedClusterInstanceReq request = new DistributedClusterInstanceReq();
        DistributedClusterInstanceResp response = new DistributedClusterInstanceResp();
        request.getDcInstance().setClusterType(Type);
        request.getDcInstance().setOpType(opType);
        request.getDcInstance().getInstance().setInstanceId(instanceId);

        try {
            // On a remote failure the response created above is kept and its cluster instance is
            // what is returned.
            response = (DistributedClusterInstanceResp) XMLServerObject.getInstance(CommCellAware.ASSIGNED).requestServer(request);
        } catch (RemoteException rm) {
            rm.printStackTrace();
        }

        // Errors are logged and shown, and the response's cluster instance is still returned.
        if (response.getResponse().getErrorCode() != 0) {
            Object[] o = { "Error Code: " + response.getResponse().getErrorCode(),
                    "Error Message: " + response.getResponse().getErrorMessage() };
            Logger.instance().println(o);
            Utilities.showErrorMessage(response.getResponse().getErrorMessage());
        }
        return response.getDcInstance();
    }

    /**
     * Params: iContext, clientId, clientType(FS_CLIENT, DISTRIBUTED_CLIENT, NETWORKSHARE_CLIENT) Instance name(For Network shared client:
     * Unix or Windows)
     * 
     * @return List<IdNameItem>
     */
    public static List<IdNameItem> getInstancesForMultiNodeClient(IContext context, int clientId, int clientType) {
        // Returns an empty list when the client is not in the client tree.
        List<IdNameItem> instances = new ArrayList<IdNameItem>();
        ClientNode clientNode = ClientsNode.instance(context).getClientForId(clientId);
        if (clientNode != null) {
            if (clientType == DistributedClientUtils.NETWORKSHARE_CLIENT) {
                // One entry per Windows (TTApplicationNode) or Unix application child, both with
                // id 1, so a share with both gives two entries.
                for (CommNetTreeNode child : clientNode.getChildrens()) {
                    if (child instanceof TTApplicationNode) {
                        instances.add(new IdNameItem(1, DistributedClientUtils.WINDOWS));
                    } else if (child instanceof UnixApplicationNode) {
                        instances.add(new IdNameItem(1, DistributedClientUtils.UNIX));
                    }
                }
            } else if (clientType == DistributedClientUtils.DISTRIBUTED_CLIENT || DistributedClientUtils.isCloudStorageClient(clientId)) {
                // Application id 64 is queried for distributed clients and 134 for cloud storage
                // clients.
                int appId = (clientType == DistributedClientUtils.DISTRIBUTED_CLIENT ? 64 : 134);
                SelfAppIdItem[] instanceIds = DataService.getInstance(context).getDataService().getInstances(clientId, appId);
                for (SelfAppIdItem appIdItem : instanceIds) {
                    instances.add(appIdItem.getIdName());
                }
            } else if (clientType == DistributedClientUtils.FS_CLIENT)
                instances.add(new IdNameItem(1, DistributedClientUtils.DEFAULT_INSTANCE));
        }
        return instances;
    }

    /**
     * Returns a copy of the cached WINFS data access node list for application id 33 or the UXFS
     * list for application id 29, fetching it on first use; any other id gives an empty list.
     */
    public static List<ClientEntity> getMultiNodeSelectionClients(IContext context, int applicationId) {
        List<ClientEntity> cList = new ArrayList<ClientEntity>();
        if (applicationId == 33) {
            // Lazily fills the cache; the entry stays until loadclientsMap clears and reloads the
            // map.
            if (clientsMap.get(MapClientType.WINFS) == null) {
                clientsMap.put(MapClientType.WINFS,
                        getDistributedClients(DistributedClusterType.WINFS, DistributedClientReqType.DATA_ACCESS_NODE));
            }
            cList.addAll(clientsMap.get(MapClientType.WINFS));
        } else if (applicationId == 29) {
            if (clientsMap.get(MapClientType.UXFS) == null) {
                clientsMap.put(MapClientType.UXFS,
                        getDistributedClients(DistributedClusterType.UXFS, DistributedClientReqType.DATA_ACCESS_NODE));
            }
            cList.addAll(clientsMap.get(MapClientType.UXFS));
        }
        return cList;
    }

    public static Vector<ClientNode> getMultiNodeRestoreClients(IContext context) {
        // Reloads every cached group first when the clients were marked modified.
        if (isClientsModified)
            loadclientsMap(context);

        Vector<ClientNode> vRestoreNodes = new Vector<ClientNode>();
        List<ClientEntity> clientEntities = new ArrayList<ClientEntity>();

        // Groups are joined in a fixed order: all file system clients, GPFS, HADOOP, network share
        // when enabled, GLUSTERFS, LUSTREFS.
        if (clientsMap.get(MapClientType.ALL_FS) != null)
            clientEntities.addAll(clientsMap.get(MapClientType.ALL_FS));

        if (clientsMap.get(MapClientType.GPFS) != null)
            clientEntities.addAll(clientsMap.get(MapClientType.GPFS));

        if (clientsMap.get(MapClientType.HADOOP) != null)
            clientEntities.addAll(clientsMap.get(MapClientType.HADOOP));
        
        // Network share clients are listed only when bEnableNWShareMultiNodeRestore is enabled.
        if (isNetworkShareClientsApplicable()) {
            if (clientsMap.get(MapClientType.NETWORK_SHARE) != null)
                clientEntities.addAll(clientsMap.get(MapClientType.NETWORK_SHARE));
        }
        
        if (clientsMap.get(MapClientType.GLUSTERFS) != null)
            clientEntities.addAll(clientsMap.get(MapClientType.GLUSTERFS));

        if (clientsMap.get(MapClientType.LUSTREFS) != null)
            clientEntities.addAll(clientsMap.get(MapClientType.LUSTREFS));

        int clientsSize = clientEntities.size();
        for (int i = 0; i < clientsSize; i++) {
            ClientEntity clientEntity = clientEntities.get(i);
            ClientNode cnode = null;

            // The node is looked up by id together with the client's current display name, or the
            // cached client name when ClientsUtil does not know the client; entities without a
            // matching node are left out.
            IClient client = ClientsUtil.getInstance(context).getClient(clientEntity.getClientId());
            cnode = (ClientNode) ClientsNode.instance(context).getChild(
                    new IdNameItem(clientEntity.getClientId(), client == null ? clientEntity.getClientName() : client.getDisplayName()));
            if (cnode != null)
                vRestoreNodes.add(cnode);
        }
        // The nodes are sorted with the program's Utilities.sort before being returned.
        Utilities.sort(vRestoreNodes);
        return vRestoreNodes;
    }

    /**
     * Returns the data access nodes of a distributed instance node; an empty object for any other node.
     * 
     * @param context
     * @param selectedSubClientEntity
     */
    public static DataAccessNodes getDataAccessNodes(IContext context, GenericEntity selectedSubClientEntity) {
        // Stays empty unless the entity resolves to a distributed instance node.
        DataAccessNodes dataNodes = new DataAccessNodes();
        CommNetTreeNode clientNode = ClientsNode.instance(context).getTreeNodeOfAppIdItem(selectedSubClientEntity);
        if (clientNode instanceof DistributedInstanceNode) {
            InstanceInformation instanceProperties = ((DistributedInstanceNode) clientNode).getInstanceInformation();

            DistributedClusterInstance dcInstance = instanceProperties.getDistributedClusterInstance();
            DistributedClusterType clusterType = dcInstance.getClusterType();
            // GLUSTERFS and LUSTREFS use instance-level data access nodes, other types those of
            // the default subclient, as in getSelectedDataAccessNodes.
            if (clusterType != null
                    && (clusterType == DistributedClusterType.GLUSTERFS || clusterType == DistributedClusterType.LUSTREFS)) {
                dataNodes = ((DistributedInstanceNode) clientNode).getInstanceDataAccessNodes();
            } else {
                dataNodes = ((DistributedInstanceNode) clientNode).getDefaultSubclientDataAcessNodes();
            }
        }

        return dataNodes;
    }

    /**
     * Builds the backup data access nodes for the selected entity, from the instance's data access
     * nodes or from an application node's backup configuration.
     */
    public static BackupConfigurationNodes getBackupConfigurationNodes(IContext context, GenericEntity selectedSubClientEntity) {
        BackupConfigurationNodes backupNodes = new BackupConfigurationNodes();
        CommNetTreeNode clientNode = ClientsNode.instance(context).getTreeNodeOfAppIdItem(selectedSubClientEntity);
        if (clientNode instanceof DistributedInstanceNode) {
            InstanceInformation instanceProperties = ((DistributedInstanceNode) clientNode).getInstanceInformation();
            DataAccessNodes dataNodes = null;
            DistributedClusterInstance dcInstance = instanceProperties.getDistributedClusterInstance();
            DistributedClusterType clusterType = dcInstance.getClusterType();
            if (clusterType != null
                    && (clusterType == DistributedClusterType.GLUSTERFS || clusterType == DistributedClusterType.LUSTREFS)) {
                dataNodes = ((DistributedInstanceNode) clientNode).getInstanceDataAccessNodes();
            } else {
                dataNodes = ((DistributedInstanceNode) clientNode).getDefaultSubclientDataAcessNodes();
            }

            // For Hadoop instances, a backup set child whose name equals the entity's backup set
            // name replaces the nodes chosen above with its own default subclient nodes; if
            // several children match, the last one wins.
            if (clientNode instanceof HadoopInstanceNode) {
                for (CommNetTreeNode n : (((HadoopInstanceNode) clientNode).getChildren())) {
                    if (n instanceof HadoopBackupSetNode) {
                        if ((n.getIdNameItem().getName()).equals(selectedSubClientEntity.getBackupsetName())) {
                            dataNodes = ((HadoopBackupSetNode) n).getDefaultSubclientDataAcessNodes();
                        }
                    }
                }
            }
            // Each client entity is converted with mapClientEntityToGenericEntity and appended to
            // the result.
            backupNodes.getBackupDataAccessNodes().addAll(
                    dataNodes.getDataAccessNodes().stream().map(d -> mapClientEntityToGenericEntity(d)).collect(Collectors.toList()));

        } else if (clientNode instanceof ApplicationNode) {
            // Application nodes contribute the generic entities of their stored backup
            // configuration, copied one by one into the new object.
            for (GenericEntity generic : ((ApplicationNode) clientNode).getIdaInfo().getBackupConfiguration().getBackupDataAccessNodes()) {
                backupNodes.getBackupDataAccessNodes().add(generic);
            }
        }
        return backupNodes;
    }

    /**
     * Keeps only the client id and name, tagged as a client entity.
     */
    private static GenericEntity mapClientEntityToGenericEntity(ClientEntity clientEntity) {
        GenericEntity gen = new GenericEntity();
        gen.set_type_(EntityType.CLIENT_ENTITY);
        gen.setClientId(clientEntity.getClientId());
        gen.setClientName(clientEntity.getClientName());
        return gen;
    }

    /** 
     * Returns true if the backup set of the entity is an HBase app.
     * @param entity
     */
    public static boolean isHBaseApp(CvEntity entity) {
        // True when the backup set name matches the localized name of HBASE; both overloads use
        // the same test.
        return (getHadoopAppType(entity.getBackupsetName()) == HadoopAppType.HBASE);
    }
    
    public static boolean isHBaseApp(SubClientEntity entity) {
        return (getHadoopAppType(entity.getBackupsetName()) == HadoopAppType.HBASE);
    }

    /**
     * Verifies if multinode restore is applicable for the given task.
     */
    public static boolean isMultiNodeRestoreApplicable(CVTask cvtask) {
        // A missing task never allows multi-node restore.
        if (cvtask == null) {
            return false;
        }

        // Restore by job is allowed only for distributed apps.
        if (RestoreTaskUtil.isRestoreByJob(cvtask)) {
            // A restore by job passes this check only when the task's application id is 64; the
            // file system check below still applies.
            if (cvtask.getEntity().getApplicationId() != 64) {
                return false;
            }
        }

        int clientId = cvtask.getEntity().getClientId();
        int appId = cvtask.getEntity().getApplicationId();

        // Application ids 38 and 12 and Linux OES file systems are excluded before the file system
        // check.
        if (appId == 38 || appId == 12 || GUIMessage.isLinuxOESFileSystem(appId)) {
            return false;
        }

        if (GUIMessage.isFileSystemIDA(appId)) {
            // Volume level restore is not supported.
            if (cvtask.getRestoreOptions().getVolumeRstOption().getVolumeLeveRestore())
                return false;
            // For file system apps without volume-level restore, the answer depends only on
            // whether the client passes is11OrMoreRecentClient.
            return ClientsUtil.getInstance(cvtask.getContext()).is11OrMoreRecentClient(clientId);
        }
        // Every application that is not a file system app ends here.
        return false;
    }
    
    public static boolean isNetworkShareClientsApplicable() {
        // Reads the console key that gates network share clients in multi-node restore.
        return Utilities.isConsoleKeyEnabled("bEnableNWShareMultiNodeRestore");
    }

    /**
     * Linear scan by client id; a null list, as for a group that was never loaded, counts as not
     * present.
     */
    private static boolean isclientPresent(List<ClientEntity> list, int clientId) {
        if (list != null) {
            for (ClientEntity ca : list) {
                if (ca.getClientId() == clientId)
                    return true;
            }
        }
        return false;
    }

    public static boolean isCloudStorageClient(int clientId) {
        // Reads only the cache, so it returns false until loadclientsMap has filled CLOUD_STORAGE.
        return isclientPresent(clientsMap.get(MapClientType.CLOUD_STORAGE), clientId);
    }

    /**
     * Only pseudo clients are checked against the cache: network share first, then GPFS, HADOOP,
     * GLUSTERFS and LUSTREFS as distributed clients. Every other client, including a null node, is
     * FS_CLIENT.
     */
    public static int getClientType(ClientNode cnode) {
        if (cnode != null && cnode.isPsuedoClient()) {
            int clientId = cnode.getId();
            if (isclientPresent(clientsMap.get(MapClientType.NETWORK_SHARE), clientId)) {
                return NETWORKSHARE_CLIENT;
            } else if (isclientPresent(clientsMap.get(MapClientType.GPFS), clientId)) {
                return DISTRIBUTED_CLIENT;
            } else if (isclientPresent(clientsMap.get(MapClientType.HADOOP), clientId)) {
                return DISTRIBUTED_CLIENT;
            } else if (isclientPresent(clientsMap.get(MapClientType.GLUSTERFS), clientId)) {
                return DISTRIBUTED_CLIENT;
            } else if (isclientPresent(clientsMap.get(MapClientType.LUSTREFS), clientId)) {
                return DISTRIBUTED_CLIENT;
            }
        }
        return FS_CLIENT;
    }

    /**
     * Maps a client kind code to the message enum; UNKNOWN_CLIENT and any unlisted code map to
     * WINDOWS, the same as FS_CLIENT.
     */
    public static ClientType getClientType(int clientType) {
        switch (clientType) {
        case DistributedClientUtils.FS_CLIENT:
            return ClientType.WINDOWS;
        case DistributedClientUtils.NETWORKSHARE_CLIENT:
            return ClientType.NON_NDMP_CLIENT;
        case DistributedClientUtils.DISTRIBUTED_CLIENT:
            return ClientType.DISTRIBUTED_IDA;
        default:
            return ClientType.WINDOWS;
        }
    }
    public static boolean isAdhocbackupSupported(CVTask task, SubClientNode node) {
        boolean bSupported = false;
        // The cluster type comes from the client of the task's source item.
        DistributedClusterType clustertype = DistributedClientUtils.getclusterTypeFromTask(task);
        switch (clustertype) {
        case HADOOP:
        case GLUSTERFS:
        case LUSTREFS:
            bSupported = true;
            break;
        case GPFS:
            // GPFS allows ad hoc backup only when the subclient does not have GPFS snapshots
            // enabled.
            bSupported = node.isGPFSSnapEnabled() ? false : true;

            break;
        case WINFS:
        case UXFS:
        default:
            bSupported = false;
            break;
        }

        return bSupported;
    }

    /**
     * Synchronized on the class so two reloads cannot interleave; the map is cleared first, so a
     * group not put back (network share with the key off) reads as null afterwards.
     */
    private synchronized static void loadclientsMap(IContext context) {
        clientsMap.clear();

        List<ClientEntity> clientEntities = new ArrayList<ClientEntity>();
        // The ALL_FS group is built from the client tree's restore clients for argument 1, keeping
        // only id and name.
        Vector<ClientNode> restoreNodeList = ClientsNode.instance(context).getRestoreClients(1);
        int cSize = restoreNodeList.size();
        for (int i = 0; i < cSize; i++) {
            ClientNode clientNode = restoreNodeList.get(i);
            ClientEntity c = new ClientEntity();
            c.set_type_(EntityType.CLIENT_ENTITY);
            c.setClientId(clientNode.getIdNameItem().getId());
            c.setClientName(clientNode.getIdNameItem().getName());
            clientEntities.add(c);
        }
        clientsMap.put(MapClientType.ALL_FS, clientEntities); // All Clients

        // WINFS and UXFS hold data access node clients, while GPFS, HADOOP, GLUSTERFS and LUSTREFS
        // hold restore clients; each entry costs one server request.
        clientsMap.put(MapClientType.WINFS,
                getDistributedClients(DistributedClusterType.WINFS, DistributedClientReqType.DATA_ACCESS_NODE)); // All Windows File System
        clientsMap.put(MapClientType.UXFS,
                getDistributedClients(DistributedClusterType.UXFS, DistributedClientReqType.DATA_ACCESS_NODE));// All UX File System

        clientsMap.put(MapClientType.GPFS, getDistributedClients(DistributedClusterType.GPFS, DistributedClientReqType.RESTORE_CLIENTS));
        clientsMap.put(MapClientType.HADOOP,
                getDistributedClients(DistributedClusterType.HADOOP, DistributedClientReqType.RESTORE_CLIENTS));
        clientsMap.put(MapClientType.GLUSTERFS,
                getDistributedClients(DistributedClusterType.GLUSTERFS, DistributedClientReqType.RESTORE_CLIENTS));

        clientsMap.put(MapClientType.LUSTREFS,
                getDistributedClients(DistributedClusterType.LUSTREFS, DistributedClientReqType.RESTORE_CLIENTS));

        if (DistributedClientUtils.isNetworkShareClientsApplicable()) {
            // Network share clients are requested with the UNKNOWN cluster type.
            clientsMap.put(MapClientType.NETWORK_SHARE,
                    getDistributedClients(DistributedClusterType.UNKNOWN, DistributedClientReqType.RESTORE_CLIENTS)); // All Network share clients
        }
        // Cloud storage holds the compatible cloud connector pseudo clients for AMAZON_S3
        // instances.
        clientsMap.put(MapClientType.CLOUD_STORAGE,
                CloudAppClientUtils.getCompatibleCloudConnectorPseudoClientEntities(context, CloudAppsInstanceType.AMAZON_S3));
        // Cleared only after every group is stored, so a failure part way leaves the flag set and
        // the next call reloads again.
        isClientsModified = false;
    }

    /**
     * Copies the restore options' backup data access nodes into their data access node list as
     * client entities with the same type, id and name, replacing the old list; nothing changes
     * when the backup configuration is null.
     */
    public static void copyBackupNodesToDataNodes(CVTask cvtask) {

        BackupConfigurationNodes backupconfigurationNodes = cvtask.getRestoreOptions().getDistributedAppsRestoreOptions().getBackupConfiguration();
        if (backupconfigurationNodes != null) {
            // assign the list
            List<ClientEntity> clientEntities = new ArrayList<ClientEntity>();

            for (GenericEntity entity : backupconfigurationNodes.getBackupDataAccessNodes()) {
                ClientEntity clientEntity = new ClientEntity();
                clientEntity.set_type_(entity.get_type_());
                clientEntity.setClientId(entity.getClientId());
                clientEntity.setClientName(entity.getClientName());
                clientEntities.add(clientEntity);
            }
            cvtask.getRestoreOptions().getDistributedAppsRestoreOptions().getDataAccessNodes().setDataAccessNodes(clientEntities);
        }
    }

    /**
     * Reverse of copyBackupNodesToDataNodes: only when there are no backup data access nodes but
     * there are data access nodes, they are copied into the backup configuration as generic
     * entities with the same type, id and name.
     */
    public static void updateBackupNodesFromTask(CVTask cvtask) {
        BackupConfigurationNodes backupconfigurationNodes = cvtask.getRestoreOptions().getDistributedAppsRestoreOptions()
                .getBackupConfiguration();

        if (backupconfigurationNodes == null || backupconfigurationNodes.getBackupDataAccessNodes().size() <= 0) {
            List<ClientEntity> dataAccessNodes = cvtask.getRestoreOptions().getDistributedAppsRestoreOptions().getDataAccessNodes()
                    .getDataAccessNodes();
            if (dataAccessNodes.size() > 0) {
                List<GenericEntity> clientEntities = new ArrayList<GenericEntity>();
                for (ClientEntity entity : dataAccessNodes) {
                    GenericEntity genericEntity = new GenericEntity();
                    genericEntity.set_type_(entity.get_type_());
                    genericEntity.setClientId(entity.getClientId());
                    genericEntity.setClientName(entity.getClientName());
                    clientEntities.add(genericEntity);
                }
                cvtask.getRestoreOptions().getDistributedAppsRestoreOptions().getBackupConfiguration().setBackupDataAccessNodes(clientEntities);
            }
        }

    }
    /**
     * Passing true makes the next getMultiNodeRestoreClients reload every cached group.
     */
    public static void setClientsModified(boolean modified) {
        isClientsModified = modified;
    }

    /**
     * Starts from the node's tree icon; for pseudo distributed clients, the first cached group
     * containing the id (GPFS, HADOOP, GLUSTERFS, then LUSTREFS) picks the instance icon. Returns
     * null for a null node.
     */
    public static ImageIcon getMultiNodeClientIcon(ClientNode cnode) {
        if (cnode != null) {
            ImageIcon icon = (ImageIcon) cnode.getTreeIcon();
            if (cnode.isPseudoDistributedClient()) {
                if (clientsMap.get(MapClientType.GPFS) != null && DistributedClientUtils.isclientPresent(clientsMap.get(MapClientType.GPFS), cnode.getId())) {
                    icon = ImageManager.getInstance().getIcon("gpfs_instance");
                } else if (clientsMap.get(MapClientType.HADOOP) != null && DistributedClientUtils.isclientPresent(clientsMap.get(MapClientType.HADOOP), cnode.getId())) {
                    icon = ImageManager.getInstance().getIcon("hadoop_instance");
                } else if (clientsMap.get(MapClientType.GLUSTERFS) != null && DistributedClientUtils.isclientPresent(clientsMap.get(MapClientType.GLUSTERFS), cnode.getId())) {
                    icon = ImageManager.getInstance().getIcon("glusterfs_instance");
                } else if (clientsMap.get(MapClientType.LUSTREFS) != null && DistributedClientUtils.isclientPresent(clientsMap.get(MapClientType.LUSTREFS), cnode.getId())) {
                    icon = ImageManager.getInstance().getIcon("lustrefs_instance");
                }
            }
            return icon;
        }
        return null;
    }

    /**
     * Combo box renderer for multi-node clients: a client entity is resolved to its node through
     * the client tree of the given context, and a node is shown by name with the icon from
     * getMultiNodeClientIcon.
     */
    public static class MultiNodeClientComboBoxRenderer extends JLabel implements ListCellRenderer {
        private IContext context;
        
        public MultiNodeClientComboBoxRenderer(IContext context) {
            this.context = context;
            setOpaque(true);
            setHorizontalAlignment(LEFT);
            setVerticalAlignment(TOP);
        }
        /**
         * One label is reused for every cell, so text and colours are set on each call from the
         * list's selection or normal colours.
         */
        public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
            ClientNode clientNode = null;
            if (value instanceof ClientEntity) {
                ClientEntity clientEntity = (ClientEntity) value;
                clientNode = ClientsNode.instance(context).getClientForId(clientEntity.getClientId());
            } else if (value instanceof ClientNode) {
                clientNode = (ClientNode) value;
            }
            if (clientNode != null) {
                ImageIcon oicon = DistributedClientUtils.getMultiNodeClientIcon(clientNode);
                if (oicon != null)
                    setIcon(oicon);
                setText(clientNode.getName());
            } else {
                // Values that are neither client entities nor known client nodes render as a blank
                // cell with no icon.
                setIcon(null);
                setText("");
            }

            if (isSelected) {
                setBackground(list.getSelectionBackground());
                setForeground(list.getSelectionForeground());
            } else {
                setBackground(list.getBackground());
                setForeground(list.getForeground());
            }
            return this;
        }
    }

    /**
     * Renders instance entities as "client / instance" and anything else as blank text.
     */
    public static class MongoDbComboRenderer extends JLabel implements ListCellRenderer {
        public MongoDbComboRenderer() {
            setOpaque(true);
            setHorizontalAlignment(LEFT);
            setVerticalAlignment(TOP);
        }

        @SuppressWarnings("rawtypes")
        public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {

            if (value instanceof InstanceEntity) {
                InstanceEntity instEntity = (InstanceEntity) value;
                setText(instEntity.getClientName() + " / " + instEntity.getInstanceName());
            } else {
                setText("");
            }

            if (isSelected) {
                setBackground(list.getSelectionBackground());
                setForeground(list.getSelectionForeground());
            } else {
                setBackground(list.getBackground());
                setForeground(list.getForeground());
            }
            return this;
        }
    }
    
    /**
     * Builds a new map on each call; only HBASE has an image key.
     */
    public static HashMap getHadoopImageMap() {
        HashMap<HadoopAppType, String> imageMap = new HashMap<HadoopAppType, String>();
        imageMap.put(HadoopAppType.HBASE, "hbase_app"); // NOI18N
        return imageMap;
    }

    /**
     * Matches the name against the localized text of each Hadoop app type, ignoring case; an empty
     * name or no match gives null.
     */
    public static HadoopAppType getHadoopAppType(String appName) {
        if (!appName.isEmpty()) {
            for (HadoopAppType hAppType : HadoopAppType.values()) {
                if (appName.equalsIgnoreCase(EnumUtil.getI18n(hAppType))) {
                    return hAppType;
                }
            }
        }
        return null;
    }
    
    /* return true if client cluster is hadoop, otherwise return false */
    public static boolean isHadoopClient(IContext context, int clientId) {
        // False also when the client has no distributed application node, since getClusterType
        // then gives null.
        return DistributedClusterType.HADOOP == getClusterType(context, clientId);
    }

    /* return true if client cluster is cassandra, otherwise return false */
    public static boolean isCassandraClient(IContext context, int clientId) {
        // False also when the client has no distributed application node, since getClusterType
        // then gives null.
        return DistributedClusterType.CASSANDRA == getClusterType(context, clientId);

    }

    /**
     * Instance entity built from another one whose toString shows "client / instance", e.g. "node1
     * / inst2".
     */
    public static class CustomInstanceEntity extends InstanceEntity {

        public CustomInstanceEntity(InstanceEntity instanceEntity) {
            super(instanceEntity);
        }

        @Override
        public String toString() {
            return getClientName() + " / " + getInstanceName();
        }
    }
}
