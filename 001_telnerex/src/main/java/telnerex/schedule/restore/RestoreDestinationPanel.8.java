package telnerex.schedule.restore;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.BrowseInformation;
import telnerex.clientgroup.ClientGroupsNode;
import telnerex.clientgroup.GroupNode;
import telnerex.commcell.CommCellAware;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.EnumUtil;
import telnerex.ida.XMLBrowseString;
import telnerex.ida.cloudConnector.CloudAppClientUtils;
import telnerex.ida.distributed.DistributedClientUtils;
import telnerex.ida.idas.vmw.VMWIDAContext;
import telnerex.msgs.App.Associations;
import telnerex.msgs.App.CapabilityOperationType;
import telnerex.msgs.App.ClientInfo;
import telnerex.msgs.App.ClientType;
import telnerex.msgs.App.CloudAppsInstanceType;
import telnerex.msgs.App.ExtendedClientFilter;
import telnerex.msgs.App.GetClientPropertiesRequest;
import telnerex.msgs.App.GetClientPropertiesResponse;
import telnerex.msgs.App.ListOptions;
import telnerex.msgs.App.ListPropertyLevels;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.msgs.CvEntities.SubClientEntity;
import telnerex.msgs.EVGui.VirtaulServerInstanceInfo;
import telnerex.msgs.TMMsg.RestoreDestination;
import telnerex.msgs.TMMsg.VolumeLevelRestoreType;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.XMLServerObject;
import telnerex.schedule.CVTask;
import telnerex.schedule.VMBrowsePathNode;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SubClientNode;
import java.awt.event.ItemListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JTextField;

public class RestoreDestinationPanel extends BindingPanel implements ItemListener, RestoreDestination.Fields, BrowsePath, CommCellAware, XMLBrowseString, BrowseInformation.CustomizeBrowseRequestPlugin {
    private IContext context;
    protected CVTask task = null;

    private int appId = 0;

    private JCheckBox useMultipleNodesCb = null;
    protected VirtaulServerInstanceInfo instanceProperty;
    private boolean isVMConversionToHyperv = false;
    private boolean isVMConversionToAmazon = false;
    private JComboBox destinationAspCombo = null;
    private JTextField destinationAspTF = null;
    private JNumericTextField multiStreamRestoreTf = null;
    private boolean isSolarIndexClient = false;

    private boolean isCopyToOperation = false;

    /**
     * Copy-to restores always go out of place to the default path. The stream count is the entered
     * value, or 1 when the value is 0 or less or there is no field.
     */
    public void updateCopyToOptions() {
        if (isCopyToOperation) {
            task.getRestoreOptions().getDestination().setDestPath(null);
            task.getRestoreOptions().getDestination().setInPlace(false);
            task.getRestoreOptions().getDestination().setNoOfStreams(multiStreamRestoreTf != null && multiStreamRestoreTf.getIntValue() > 0 ? multiStreamRestoreTf.getIntValue() : 1);
            //update the destination subclient also..
            List<SubClientEntity> subclientList = getSubclientsForSelectedBackupset(task.getRestoreOptions().getDestination().getDestClient().getClientId(), 33, task.getRestoreOptions().getDestination().getDestinationBackupset().getBackupsetId());
            SubClientEntity subclientEntity = subclientList != null && subclientList.size() > 0 ? subclientList.get(0) : null;
            if (subclientEntity != null) {
                task.getRestoreOptions().getDestination().setDestinationSubclient(subclientEntity);
            }
        }
    }

    private ClientNode getDestinationClientNode() {
        ClientNode clientNode = null;

        if (task.getRestoreOptions().getDestination().getDestClient() != null) {
            ClientEntity clientEntity = task.getRestoreOptions().getDestination().getDestClient();

            clientNode = ClientsNode.instance(getContext()).getClientForId(clientEntity.getClientId());
        }
        return clientNode;
    }

    /**
     * Sets the destination application type for file-system and cloud connector sources. For a
     * distributed restore it also sets the distributed flag and the destination instance. Nothing
     * changes if the destination client is not in the tree.
     */
    public void updateDestinationAppType() {
        // check to see if the selected client is valid
        ClientNode clientNode = getDestinationClientNode();
        if (clientNode != null) {

            int appTypeId = getAppTypeId();
            // This checks appId, while appTypeId is used for the values set below.
            if (GUIMessage.isFileSystemIDA(appId) || GUIMessage.isCloudConnectorAppType(appId)) {
                boolean distributedRestore = useMultipleNodesCb != null && useMultipleNodesCb.isSelected();
                boolean isMultiStreamSelected = multiStreamRestoreTf != null && multiStreamRestoreTf.getIntValue() > 1;

                if (distributedRestore) {

                    ClientType clientType = task.getRestoreOptions().getDistributedAppsRestoreOptions().getClientType();
                    // Non-NDMP distributed restores take their application type from the
                    // destination instance name. Names other than "Windows" and "Unix" leave the
                    // type unchanged.
                    if (clientType == ClientType.NON_NDMP_CLIENT) {
                        // in case of FSInstance we need to set the appid accordingly.
                        InstanceEntity instanceEntity = task.getRestoreOptions().getDestination().getDestinationInstance();
                        if (instanceEntity.getInstanceName().equals("Windows")) {
                            task.getRestoreOptions().getQrOption().setDestAppTypeId(33);
                            task.getRestoreOptions().getDestination().setDestAppId(33);
                        } else if (instanceEntity.getInstanceName().equals("Unix")) {
                            task.getRestoreOptions().getQrOption().setDestAppTypeId(29);
                            task.getRestoreOptions().getDestination().setDestAppId(29);
                        }
                    } else if (clientType == ClientType.DISTRIBUTED_IDA) {
                        task.getRestoreOptions().getQrOption().setDestAppTypeId(64);
                        task.getRestoreOptions().getDistributedAppsRestoreOptions().setDistributedRestore(true);
                        // Distributed IDA restores copy the backup nodes into the data nodes, so
                        // that the same nodes handle the restore.
                        DistributedClientUtils.copyBackupNodesToDataNodes(task);
                    } else {
                        task.getRestoreOptions().getQrOption().setDestAppTypeId(appTypeId);
                    }
                } else if (isMultiStreamSelected) {
                    if (isSolarIndexClient) {
                        task.getRestoreOptions().getQrOption().setDestAppTypeId(64);
                    } else {
                        task.getRestoreOptions().getQrOption().setDestAppTypeId(appTypeId);
                        task.getRestoreOptions().getDistributedAppsRestoreOptions().setDistributedRestore(false);
                    }
                } else {
                    task.getRestoreOptions().getDistributedAppsRestoreOptions().setDistributedRestore(false);
                }
                // This runs after the branches above and overrides them. The restore always
                // becomes distributed IDA into the source instance.
                if (isSolarIndexClient) {
                    task.getRestoreOptions().getDistributedAppsRestoreOptions().setClientType(ClientType.DISTRIBUTED_IDA);
                    task.getRestoreOptions().getDistributedAppsRestoreOptions().setDistributedRestore(true);
                    InstanceEntity destinationInstance = new InstanceEntity();
                    destinationInstance.setInstanceId(task.getSourceAppId().getInstanceId());
                    destinationInstance.setInstanceName(task.getSourceAppId().getInstanceName());
                    task.getRestoreOptions().getDestination().setDestinationInstance(destinationInstance);
                }
                // Cloud storage always forces type 134 and a distributed restore, and raises the
                // stream count to at least 2. This assumes multiStreamRestoreTf exists.
                if (isCloudstorageType()) {
                    CloudAppsInstanceType cloudAppsInstanceType = CloudAppClientUtils.getCloudInstanceType(clientNode);
                    task.getRestoreOptions().getCloudAppsRestoreOptions().setInstanceType(cloudAppsInstanceType);

                    task.getRestoreOptions().getQrOption().setDestAppTypeId(134);
                    task.getRestoreOptions().getDistributedAppsRestoreOptions().setDistributedRestore(true);
                    if (multiStreamRestoreTf.getInt() <= 1) {
                        multiStreamRestoreTf.setInt(Integer.parseInt("2"));
                    }
                }
            }
        }
    }

    /**
     * Both the ASP combo and the text field must exist; if either one is missing, the task keeps
     * its previous ASP values.
     */
    public void updateTaskForISeries() {
        if (destinationAspCombo != null && destinationAspTF != null) {
            task.getRestoreOptions().getDestination().setISeriesDestinationAsp((String) destinationAspCombo.getSelectedItem());
            task.getRestoreOptions().getDestination().setISeriesDestinationAspValue(destinationAspTF.getText());
        }
    }

    /**
     * Builds the destination client candidates for a virtual server restore. It may also set the
     * browse backupset client to a chosen proxy, or show an error when none is found.
     */
    private Vector getVirtualServerRestoreClient(Vector<ClientNode> clientList) {
        Vector allClientsList = new Vector();
        boolean isVSClientBackupset = false;
        boolean isClientBackupset = false;

        //
        /// If Virtual Server client, filter out Pseudo Clients from Backup, Copy and Dest Clients.
        //
        for (ClientNode currClient : clientList) {

            if (!currClient.isPseudoVS()) {
                // Skip a client older than the source client. A source client on version 10 or
                // later needs a destination on 10 or later. A 9.0 source accepts 9.0 or 10+. An
                // 8.0 source needs 8.0. Otherwise only the 10+ rule applies.
                if ((ClientsUtil.getInstance(context).is10OrMoreRecentClient(task.getSourceAppId().getClientId()) && !ClientsUtil.getInstance(context).is10OrMoreRecentClient(
                        currClient.getId()))
                        ||
                        (ClientsUtil.getInstance(context).is90Client(task.getSourceAppId().getClientId()) ? !ClientsUtil.getInstance(context).is90Client(currClient.getId()) && !ClientsUtil.getInstance(context).is10OrMoreRecentClient(currClient.getId()) : ClientsUtil.getInstance(context).is80Client(task.getSourceAppId().getClientId()) && !ClientsUtil.getInstance(context).is80Client(currClient.getId()))) {
                    continue;
                }
                allClientsList.add(currClient);

                // This records whether a real (non-pseudo) candidate already owns the browse
                // backupset. If so, the proxy search below is skipped, unless a pseudo client
                // matched as well.
                if (currClient.getId() == task.getRestoreOptions().getBrowseOption().getBackupset().getClientId()) {
                    isClientBackupset = true;
                }
            } else if (currClient.getId() == task.getRestoreOptions().getBrowseOption().getBackupset().getClientId()) {
                isVSClientBackupset = true;
            }
        }


        // Prefer the cached instance properties and fetch them only when none are cached. A failed
        // fetch leaves this null, and the proxy grouping then returns an empty map.
        VirtaulServerInstanceInfo instanceInfo = instanceProperty;
        if (instanceInfo == null) {
            try {
                instanceInfo = VMWIDAContext.getInstanceProperty(task.getSourceAppId());
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        // This may append proxy clients to allClientsList itself. It must run before the VSA
        // filtering below, so that proxies are filtered too.
        HashMap<Integer, List<CommNetTreeNode>> groupedVMWareRestoreClients = getVMWareRestoreClientProxies(instanceInfo, allClientsList);
        VirtaulServerInstanceInfo vsInstanceInfo = null;
        try {
            if (instanceInfo != null) {
                vsInstanceInfo = instanceInfo;
            } else
                vsInstanceInfo = VMWIDAContext.getInstanceProperty(task.getSourceAppId());
        } catch (Exception e) {
            e.printStackTrace();
        }

        //filter the clients for VSA
        if (task.getRestoreOptions().getVirtualServerRstOption().getIsDiskBrowse()) {
            if (vsInstanceInfo != null && vsInstanceInfo.getVendor() == VSVendor.NUTANIX) {
                allClientsList = filterVSAClients(allClientsList, VSVendor.NUTANIX);
            } else if (vsInstanceInfo != null && vsInstanceInfo.getVendor() == VSVendor.AMAZON && task.getRestoreOptions().getVolumeRstOption().getVolumeLevelRestoreType() == VolumeLevelRestoreType.DISK_ATTACH) {
                allClientsList = filterVSAClients(allClientsList, VSVendor.AMAZON);
            } else if (vsInstanceInfo != null && vsInstanceInfo.getVendor() == VSVendor.DOCKER) {
                allClientsList = filterVSAClients(allClientsList, VSVendor.DOCKER);
            } else {
                allClientsList = filterVSAClients(allClientsList, null);
            }
        }

        // For a VM under a parent instance, read the instance properties from the parent. When the
        // parent has a positive instance id, those properties replace the vsInstanceInfo chosen
        // above.
        CvEntity tempEntity = task.getSourceAppId();
        SubClientEntity parentEntity = null;
        if (tempEntity != null) {
            SubClientEntity tempSCEntity = new SubClientEntity();
            tempSCEntity.setInstanceId(tempEntity.getInstanceId());
            tempSCEntity.setClientId(tempEntity.getClientId());
            tempSCEntity.setApplicationId(tempEntity.getApplicationId());
            tempSCEntity.setSubclientId(tempEntity.getSubclientId());
            tempSCEntity.setBackupsetId(tempEntity.getBackupsetId());
            parentEntity = telnerex.components.Utilities.getParentEntityForVMInstance(context, tempSCEntity);
            if (parentEntity != null && parentEntity.getInstanceId() > 0) {
                CvEntity pEntity = new CvEntity(context);
                pEntity.setInstanceId(parentEntity.getInstanceId());
                pEntity.setSubclientId(parentEntity.getSubclientId());
                pEntity.setBackupsetId(parentEntity.getBackupsetId());
                pEntity.setApplicationId(parentEntity.getApplicationId());
                pEntity.setClientId(parentEntity.getClientId());
                try {
                    vsInstanceInfo = VMWIDAContext.getInstanceProperty(pEntity);
                } catch (Exception exp) {
                    exp.printStackTrace();
                }
            }
        }

        // For VMware sources the current backupset client is never kept. The proxy search below
        // always runs when there are candidates.
        if (vsInstanceInfo != null) {
            if (vsInstanceInfo.getVendor() == VSVendor.VMW) {
                isClientBackupset = false;
            }
        }
        //checks whether any client is backupset client or not. If it is not, then set that
        if (isVSClientBackupset || !isClientBackupset) {
            if (allClientsList.size() > 0) {
                boolean proxyFound = false;

                if (vsInstanceInfo != null) {
                    //for Hyper-V select the destination client based on the host name of the VM's hypervisor
                    if ((!isVMConversionToAmazon) && (vsInstanceInfo.getVendor() == VSVendor.MICROSOFT || isVMConversionToHyperv)) {
                        ClientNode cNode = getHyperVRestoreClient(clientList);
                        if (cNode != null) {
                            task.getRestoreOptions().getBrowseOption().getBackupset().setClientId(cNode.getId());
                            proxyFound = true;
                        } else {
                            if (!task.getRestoreOptions().getVirtualServerRstOption().getIsFileBrowse()) {
                                return allClientsList;
                            }
                        }
                    }

                    // Search order: subclient proxies first, then the instance's associated
                    // proxies. The first one that is also a candidate wins.
                    if (!proxyFound) {

                        //Checking for Subclient destination proxies firstly
                        if (task.getEntity().getSubclientId() > 0) {
                            CommNetTreeNode subClientNode = null;
                            // The parent instance's subclient is used when it exists. Otherwise
                            // the task's own subclient node is used.
                            if ((parentEntity != null) && (parentEntity.getSubclientId() > 0)) {
                                GenericEntity subclientEntity = new GenericEntity();
                                subclientEntity.setInstanceId(parentEntity.getInstanceId());
                                subclientEntity.setSubclientId(parentEntity.getSubclientId());
                                subclientEntity.setBackupsetId(parentEntity.getBackupsetId());
                                subclientEntity.setApplicationId(parentEntity.getApplicationId());
                                subclientEntity.setClientId(parentEntity.getClientId());
                                subClientNode = ClientsNode.instance(task.getContext()).getTreeNodeOfAppIdItem(subclientEntity);
                            }
                            if (subClientNode == null) {
                                subClientNode = ClientsNode.instance(task.getContext()).getTreeNodeOfAppIdItem(task.getEntity());
                            }
                            List<GenericEntity> proxyEntityList = null;
                            if (subClientNode instanceof SubClientNode) {
                                proxyEntityList = ((SubClientNode) subClientNode).getVirtualServerSubclientProp() != null ? ((SubClientNode) subClientNode).getVirtualServerSubclientProp().getProxyServers() : null;
                            }
                            proxyFound = getDestinationVSAProxy(proxyEntityList, allClientsList, groupedVMWareRestoreClients);
                        }

                        //Instance properties will be checked if not getting any proxy from subclient level.
                        if (!proxyFound) {
                            List<GenericEntity> proxyEntityList = null;
                            // Amazon proxies may come from an admin account instance rather than
                            // from this one.
                            if (vsInstanceInfo.getVendor() == VSVendor.AMAZON) {
                                proxyEntityList = getProxiesForAWS(vsInstanceInfo);
                            } else {
                                proxyEntityList = vsInstanceInfo.getAssociatedMemberServer();
                            }
                            proxyFound = getDestinationVSAProxy(proxyEntityList, allClientsList, groupedVMWareRestoreClients);
                        }
                    }
                }

                // File-level browse needs no proxy, so the error appears only for other browse
                // types.
                if (!proxyFound && !task.getRestoreOptions().getVirtualServerRstOption().getIsFileBrowse()) {
                    telnerex.cte.component.Utilities.showErrorMessage(this, RestoreStringBank.No_Proxy_client_could_be_found_as_destination.getI18n());
                }
            } else {
                telnerex.cte.component.Utilities.showErrorMessage(this, RestoreStringBank.No_physical_client_could_be_found_as_destination.getI18n());
            }
        }
        return allClientsList;

    }

    /**
     * This returns the proxies associated with the instance. If the Amazon admin account is
     * enabled, the admin instance's proxies are returned instead. A failed lookup there returns
     * the proxies of an empty VirtaulServerInstanceInfo.
     */
    List<GenericEntity> getProxiesForAWS(VirtaulServerInstanceInfo virtaulServerInstanceInfo) {

        // incase of Developer Account associated proxies will come from EC2 account's proxies.
        // So getting EC2 account instance properties and return its proxies
        if (virtaulServerInstanceInfo.getAmazonInstanceInfo() != null) {
            if (virtaulServerInstanceInfo.getAmazonInstanceInfo().getEnableAdminAccount()) {
                VirtaulServerInstanceInfo adminInstanceInfo = new VirtaulServerInstanceInfo();
                int instanceId = (int) virtaulServerInstanceInfo.getAmazonInstanceInfo().getAdminInstanceId();
                CvEntity cvEntity = new CvEntity(context);
                cvEntity.setInstanceId(instanceId);
                try {
                    adminInstanceInfo = VMWIDAContext.getInstanceProperty(cvEntity);
                } catch (Exception exp) {
                    exp.printStackTrace();
                }
                return adminInstanceInfo.getAssociatedMemberServer();

            }
        }
        return virtaulServerInstanceInfo.getAssociatedMemberServer();
    }

    /**
     * Method returns VSA proxies.
     *
     * @param virtaulServerInstanceInfo VirtualServerInstanceInfo instance for selected Virtual server client.
     * @param allClientsList            Vector instance containing all VSA compatible clients.
     * @return HashMap that contains proxies grouped by client group Id.
     */
    private HashMap<Integer, List<CommNetTreeNode>> getVMWareRestoreClientProxies(VirtaulServerInstanceInfo virtaulServerInstanceInfo, Vector allClientsList) {
        // Adds the instance's proxy clients, and the members of proxy groups, to allClientsList.
        // It returns the group members keyed by group id. If the instance or its proxy list is
        // null, the map is empty and the list is unchanged.
        HashMap<Integer, List<CommNetTreeNode>> groupedClients = new HashMap<Integer, List<CommNetTreeNode>>();
        //check the vsinstance info if not null then get its proxy and add it to the allclient list
        if (virtaulServerInstanceInfo == null) {
            return groupedClients;
        }
        List<GenericEntity> assosciateClients = virtaulServerInstanceInfo.getAssociatedMemberServer();
        if (assosciateClients == null) {
            return groupedClients;
        }
        // Subclient proxies are appended to the instance's list. This adds them to the list object
        // returned by getAssociatedMemberServer.
        if (task.getAppGroupContext().getEntity().getSubclientId() > 0) {
            CommNetTreeNode subClientNode = ClientsNode.instance(task.getContext()).getTreeNodeOfAppIdItem(task.getEntity());
            if (subClientNode instanceof SubClientNode) {
                SubClientNode subClientNode1 = (SubClientNode) subClientNode;
                if (subClientNode1.getVirtualServerSubclientProp() != null) {
                    List<GenericEntity> assosciateClientsSubclient = subClientNode1
                            .getVirtualServerSubclientProp()
                            .getProxyServers();
                    if (assosciateClientsSubclient != null && assosciateClients != null) {
                        assosciateClients.addAll(assosciateClientsSubclient);
                    }
                }
            }
        }

        for (GenericEntity genericEntity : assosciateClients) {
            if (genericEntity.get_type_() == EntityType.CLIENT_ENTITY) {

                // Proxies in the instance properties may not be loaded as tree nodes. Each one
                // becomes a stand-alone node that reports version 15 and 10+, so it passes version
                // checks made later.
                ClientNode tempNode = new ClientNode(task.getContext(), genericEntity.getClientName(), genericEntity.getClientId()) {
                    @Override
                    public int getVersionID() {
                        return 15;
                    }

                    @Override
                    public boolean is100OrMoreRecentClient() {
                        return true;
                    }
                };
                tempNode.setHostName(genericEntity.getHostName());
                tempNode.setClientHostName(genericEntity.getHostName());
                //checks if client is not already added
                boolean proxyAlreadyAdded = false;
                // Skip a client id that is already a candidate, so that no client is listed twice.
                for (Object treeNode : allClientsList) {
                    if (treeNode instanceof ClientNode && tempNode.getId() == ((ClientNode) treeNode).getId()) {
                        proxyAlreadyAdded = true;
                        break;
                    }

                }
                if (!proxyAlreadyAdded) {
                    //adding client node to the list
                    allClientsList.add(tempNode);
                }
            } else if (genericEntity.get_type_() == EntityType.CLIENT_GROUP_ENTITY) {
                //this is a proxy group so get all its proxies and add in the list
                GetClientPropertiesRequest clientPropRequest = new GetClientPropertiesRequest();
                clientPropRequest.getProcessingInstructionInfo().setLocale(RuntimeContext.instance().getLoggedInLocaleInfo());


                //Set List Options
                ListOptions listOptions = new ListOptions();
                listOptions.setPropertyLevel(ListPropertyLevels.BasicProperties);
                if (genericEntity != null) {
                    Associations associateGroupToClient = new Associations();
                    List<GenericEntity> entityList = new ArrayList<GenericEntity>();
                    entityList.add(genericEntity);
                    associateGroupToClient.setEntity(entityList);
                    clientPropRequest.setAssociation(associateGroupToClient);
                    listOptions.setAllEntities(false);
                }
                listOptions.setCapabilityFlags((CapabilityOperationType) EnumUtil.getEnum(CapabilityOperationType.class, 0));
                clientPropRequest.setFilterOptions(listOptions);
                //extended filter options
                ExtendedClientFilter extendedClientFilter = new ExtendedClientFilter();
                extendedClientFilter.setIncludeCommnetClients(false);
                extendedClientFilter.setHiddenclients(false);
                clientPropRequest.setExtendedFilter(extendedClientFilter);

                // A response of any other type, or a failed response, leaves the group unexpanded
                // and absent from the map.
                Object object = XMLServerObject.sendRquestObject(getContext(), clientPropRequest, null, false);
                //we get the response in GetClientPropertiesResponse
                if (object instanceof GetClientPropertiesResponse) {
                    GetClientPropertiesResponse clientPropertiesResponse = (GetClientPropertiesResponse) object;
                    List<CommNetTreeNode> treenodeList = new ArrayList<CommNetTreeNode>();
                    for (ClientInfo clientInfo : clientPropertiesResponse.getClientProperties()) {
                        //add client to the node list

                        ClientNode tempNode = new ClientNode(task.getContext(), clientInfo.getClient().getClientEntity().getClientName(), clientInfo.getClient().getClientEntity().getClientId()) {
                            @Override
                            public int getVersionID() {
                                return 15;
                            }

                            @Override
                            public boolean is100OrMoreRecentClient() {
                                return true;
                            }
                        };
                        treenodeList.add(tempNode);
                        tempNode.setVersionID(15);
                        tempNode.setHostName(clientInfo.getClient().getClientEntity().getHostName());
                        tempNode.setClientHostName(clientInfo.getClient().getClientEntity().getHostName());
                        //checks if client is not already added
                        boolean proxyAlreadyAdded = false;
                        for (Object treeNode : allClientsList) {
                            if (treeNode instanceof ClientNode && tempNode.getId() == ((ClientNode) treeNode).getId()) {
                                proxyAlreadyAdded = true;
                                break;
                            }

                        }
                        if (!proxyAlreadyAdded) {
                            //adding client node to the list
                            allClientsList.add(tempNode);
                        }
                    }
                    // The members are keyed by group id. getDestinationVSAProxy uses them only
                    // when the group is not in the client groups tree.
                    groupedClients.put(genericEntity.getClientGroupId(), treenodeList);

                }
            }
        }
        return groupedClients;
    }

    /**
     * This sets the browse backupset client to the first proxy, in list order, that is also a
     * candidate, and returns true. A group yields its first member that is a candidate. A null
     * list, or no match, returns false and changes nothing.
     */
    private boolean getDestinationVSAProxy(List<GenericEntity> proxyEntityList, Vector allClientsList, HashMap<Integer, List<CommNetTreeNode>> groupedVMWareRestoreClients) {
        if (proxyEntityList == null) {
            return false;
        }
        int size = -1;
        boolean proxyFound = false;
        clientOuterloop:
        for (GenericEntity gEntity : proxyEntityList) {
            if (gEntity.get_type_() == EntityType.CLIENT_GROUP_ENTITY) {
                int groupId = gEntity.getClientGroupId();
                // Groups with a non-positive id are skipped.
                if (groupId <= 0) {
                    continue;
                }
                CommNetTreeNode clientGroupNode = ClientGroupsNode.instance(task.getContext()).getChildOfId(groupId);
                List<CommNetTreeNode> childrenList = null;
                if (clientGroupNode instanceof GroupNode) {
                    childrenList = ((GroupNode) clientGroupNode).getChildrens();
                }
                // The group is looked up in the tree first. If it is absent, the members fetched
                // from the server are used.
                if (clientGroupNode == null && groupedVMWareRestoreClients.get(groupId) != null) {
                    childrenList = groupedVMWareRestoreClients.get(groupId);
                }
                if (childrenList == null) {
                    continue;
                }
                for (CommNetTreeNode clientNode : childrenList) {
                    for (Object treeNode : allClientsList) {
                        if (treeNode instanceof ClientNode && clientNode.getId() == ((ClientNode) treeNode).getId()) {
                            task.getRestoreOptions().getBrowseOption().getBackupset().setClientId(clientNode.getId());
                            return true;
                        }
                    }
                }
            } else if (gEntity.get_type_() == EntityType.CLIENT_ENTITY && gEntity.getClientId() > 0) {
                for (Object treeNode : allClientsList) {
                    if (treeNode instanceof ClientNode && gEntity.getClientId() == ((ClientNode) treeNode).getId()) {
                        task.getRestoreOptions().getBrowseOption().getBackupset().setClientId(gEntity.getClientId());
                        proxyFound = true;
                        break clientOuterloop;
                    }
                }
            }
        }
        return proxyFound;
    }


    /**
     * This returns the first client whose host name starts with the hypervisor host, ignoring
     * case. Only the first drive node's host is used. An empty or null host gives null.
     */
    private ClientNode getHyperVRestoreClient(Vector<ClientNode> clientList) {
        ClientNode cClient = null;

        //get the hypervisor name of the VM- if multiple vm have been selected then check only for the 1st vm
        String hypervisorHost = "";
        for (VMBrowsePathNode vmbrowsePathNode : task.getVmbrowsePaths()) {
            if (vmbrowsePathNode.isDriveNode()) {
                hypervisorHost = vmbrowsePathNode.getEsxHost();
                break;
            }
        }
        if ((hypervisorHost != null) && (!hypervisorHost.equals(""))) {
            // Only the hypervisor host is trimmed; a client host name with leading spaces will not
            // match.
            hypervisorHost = hypervisorHost.trim().toLowerCase();


            for (ClientNode cNode : clientList) {
                //get the client name
                String cNodeHostName = cNode.getClient().getHostName();
                if (cNodeHostName != null && (!cNodeHostName.equals(""))) {

                    String cNodeName = cNodeHostName.toLowerCase();
                    // This is a prefix match, so "host1" also matches a client
                    // "host1.example.local", and also "host10".
                    if (cNodeName.startsWith(hypervisorHost)) {
                        cClient = cNode;
                        break;
                    }

                }

            }

        }
        return cClient;
    }
}
