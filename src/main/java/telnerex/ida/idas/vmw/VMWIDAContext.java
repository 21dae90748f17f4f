/*
 * Holds the virtual server agent's tree shape and a set of static helpers that build request
 * messages, send them through the XMLServerObject for a given context, and cast the reply to the
 * expected type. Many helpers first resolve the parent VM instance with
 * Utilities.getParentVMinstanceEntity and use it in place of the passed entity when one is found.
 * The overloads of getVirtualMachineDestinations and getBrowseInventory fill missing arguments
 * with null or false and pass them down to one method that builds the request. Guest-host
 * associations of a backup set are read by getBackupsetProp, which records each current subclient
 * as the old one, and written by saveBackupSetProperty, which turns each modify into a delete plus
 * an add, so a modify only deletes the right association when the list came from getBackupsetProp.
 */
package telnerex.ida.idas.vmw;

import telnerex.bizdata.impl.DataService;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.tree.NodeType;
import telnerex.ida.idas.EntityDefinition;
import telnerex.ida.idas.IDAContext;
import telnerex.msgs.App.GetFBRMAList;
import telnerex.msgs.App.OSType;
import telnerex.msgs.App.ValidateVSCredentialsReq;
import telnerex.msgs.Common.OperationType;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.IDAEntity;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.msgs.CvEntities.PackageEntity;
import telnerex.msgs.EVGui.AppId;
import telnerex.msgs.EVGui.ApplicationProp;
import telnerex.msgs.EVGui.BackupsetProp;
import telnerex.msgs.EVGui.BrowseInventory;
import telnerex.msgs.EVGui.ESXSubclientServerDetails;
import telnerex.msgs.EVGui.GenericResp;
import telnerex.msgs.EVGui.GetApplicationPropertyReq;
import telnerex.msgs.EVGui.GetBackupsetPropertyReq;
import telnerex.msgs.EVGui.GetBrowseInventoryReq;
import telnerex.msgs.EVGui.GetVirtualMachineDestinationsReq;
import telnerex.msgs.EVGui.PreviewInventoryReq;
import telnerex.msgs.EVGui.SetApplicationPropertyReq;
import telnerex.msgs.EVGui.SetBackupsetPropertyReq;
import telnerex.msgs.EVGui.SetVMDynamicContentReq;
import telnerex.msgs.EVGui.SubClientsESXListReq;
import telnerex.msgs.EVGui.SubClientsESXListRes;
import telnerex.msgs.EVGui.VMBrowseReqType;
import telnerex.msgs.EVGui.VMEntitySubclientAssociation;
import telnerex.msgs.EVGui.VMInventoryInfo;
import telnerex.msgs.EVGui.VMSubclientDiskFilterList;
import telnerex.msgs.EVGui.VirtaulServerInstanceInfo;
import telnerex.msgs.EVGui.VirtualGuestHostList;
import telnerex.msgs.EVGui.VirtualMachineDestination;
import telnerex.msgs.TMMsg.GetClientsForPackage;
import telnerex.msgs.VirtualServer.VMSubClientEntity;
import telnerex.net.CvEntity;
import telnerex.net.IdNameItem;
import telnerex.net.SelfAppIdItem;
import telnerex.net.XMLServerObject;
import telnerex.schedule.restore.vm.RestoreVMOptionsPanel;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.VSInstanceNode;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Observer;

/**
 * The instance methods describe the tree shape for this agent; every other member is static, keeps
 * no state, and takes the context or entity that decides which server gets the request.
 */
public class VMWIDAContext extends IDAContext{

    /**
     * The application id goes to IDAContext unchanged.
     */
    public VMWIDAContext(int applicationId) {
        super(applicationId);
    }

    
    /**
     * Builds the chain app type, instance, backup set, subclient and returns its root; each
     * addChild result becomes the parent of the next node, so the tree has one branch four levels
     * deep.
     */
    @Override
    public NodeType getHierarchyDefintion() {
        NodeType apptype= new NodeType(EntityType.APPTYPE_ENTITY.getEnumValue(), 0);
        NodeType instance =  apptype.addChild(new NodeType(EntityType.INSTANCE_ENTITY.getEnumValue(), 0));
         instance.addChild(new NodeType(EntityType.BACKUPSET_ENTITY.getEnumValue(), 0))
                .addChild(new NodeType(EntityType.SUBCLIENT_ENTITY.getEnumValue(), 0));
        return apptype;
    }
    
     /**
      * Rewrites the guest-host list and sends the request, and the server's reply is discarded.
      * Example: [A MODIFY, B NONE, C ADD] becomes [A-copy DELETE on A's old subclient, A ADD, C
      * ADD]. NONE entries are dropped, so unchanged associations are never sent. The passed
      * request is changed in place: its list is replaced and each modified item is left marked
      * ADD.
      */
     public static void saveBackupSetProperty(IContext context, SetBackupsetPropertyReq setBackupSetReq) throws RemoteException {
           List<VMEntitySubclientAssociation> guestHost=new ArrayList<>();
           for(VMEntitySubclientAssociation ghItem: (List<VMEntitySubclientAssociation>) (List) setBackupSetReq.getBackupSetProp().getGuestHosts2())
           {
               // a modified association is sent as a delete of the old subclient plus an add of the new one
               if (ghItem.getOpType()== OperationType.MODIFY){
                   // The copy carries the delete, so ghItem keeps its new subclient for the add
                   // that follows.
                   VMEntitySubclientAssociation deletedGGHItem=new VMEntitySubclientAssociation(ghItem); 
                   deletedGGHItem.setSubclient(deletedGGHItem.getOldSubclient());
                   deletedGGHItem.setOpType(OperationType.DELETE);
                   guestHost.add(deletedGGHItem);
                   // Now ADD, the item passes the NONE check below and is added after its delete
                   // entry.
                   ghItem.setOpType(OperationType.ADD);
               }
               if (ghItem.getOpType()!= OperationType.NONE){
                   guestHost.add(ghItem);
               }
           }
           setBackupSetReq.getBackupSetProp().setGuestHosts2(guestHost);
            XMLServerObject.getInstance(context).requestServer(setBackupSetReq);
        }
    
    
        /**
         * Takes the vendor cached on the instance tree node when the node is a VSInstanceNode and
         * has one. Otherwise it makes a server round trip through getInstanceProperty, which
         * resolves the parent instance again by itself.
         */
        public static VSVendor getInstanceVendor(CvEntity cvEntity) throws RemoteException {
        VSVendor vSVendor;
        // A child entity such as a subclient is mapped to its parent VM instance; when no parent
        // is found the entity itself is used.
        CvEntity newCvEntity = Utilities.getParentVMinstanceEntity(cvEntity);
        if (newCvEntity == null) newCvEntity = cvEntity;
        CommNetTreeNode node = ClientsNode.instance(cvEntity.getContext()).getInstanceNodeFromAppIdItem(newCvEntity);     
        if (node instanceof VSInstanceNode && ((VSInstanceNode) node).getInstanceVendor() != null) {
            vSVendor = ((VSInstanceNode) node).getInstanceVendor();
        }
        else vSVendor = VMWIDAContext.getInstanceProperty(cvEntity).getVendor();
        return vSVendor;
    }

    /**
     * Queries the properties of the resolved parent instance but stamps the returned info with the
     * app id of the passed entity. Since save sends to vmInfo.getAppId(), a save after this call
     * addresses the passed entity, not the resolved instance.
     */
    public static VirtaulServerInstanceInfo getInstanceProperty(CvEntity infoObject) throws RemoteException {
        GetApplicationPropertyReq appPropReq = new GetApplicationPropertyReq();
        CvEntity instanceEntity = Utilities.getParentVMinstanceEntity(infoObject);
        if (instanceEntity == null) instanceEntity = infoObject;
        appPropReq.setAppId(instanceEntity.createAppId());
        ApplicationProp appProp = (ApplicationProp) XMLServerObject.getInstance(infoObject.getContext()).requestServer(appPropReq);
        appProp.getVirtualServerInfo().setAppId(infoObject.createAppId());
        return appProp.getVirtualServerInfo();
    }
    
    /**
     * Unlike getInstanceProperty, no parent lookup is done: the request and the stamped app id
     * both use exactly the passed entity.
     */
    public static ApplicationProp getApplicationProperty(CvEntity infoObject) throws RemoteException {
        GetApplicationPropertyReq appPropReq = new GetApplicationPropertyReq();
        appPropReq.setAppId(infoObject.createAppId());
        ApplicationProp appProp = (ApplicationProp) XMLServerObject.getInstance(infoObject.getContext()).requestServer(appPropReq);
        appProp.getVirtualServerInfo().setAppId(infoObject.createAppId());
        return appProp;
    }

    /**
     * As getApplicationProperty(CvEntity), but the request goes to the CommServe of the given
     * client; with no client the entity's own context is used.
     */
    public static ApplicationProp getApplicationProperty(CvEntity infoObject, telnerex.client.ClientNode client) throws RemoteException {
        if (client == null)
            return getApplicationProperty(infoObject);
        GetApplicationPropertyReq appPropReq = new GetApplicationPropertyReq();
        appPropReq.setAppId(infoObject.createAppId());
        ApplicationProp appProp = (ApplicationProp) XMLServerObject.getInstance(client.getContext()).requestServer(appPropReq);
        appProp.getVirtualServerInfo().setAppId(infoObject.createAppId());
        return appProp;
    }
    
    /**
     * Returns true only when the reply is a GenericResp with error code 0; a reply of any other
     * type gives false, and a RemoteException reaches the caller. When viewWindow is given, the
     * overload that takes the observer is used instead.
     */
    public static boolean validateCredentials(String clientName, VSVendor instanceType, int proxyClientId, UserPassword password, IContext iViewContext, Observer viewWindow) throws java.rmi.RemoteException {
        ValidateVSCredentialsReq credentialsReq = new ValidateVSCredentialsReq();
        credentialsReq.setServerName(clientName);
        credentialsReq.setVsInstanceType(instanceType);
        ClientEntity proxyEntity = new ClientEntity();
        proxyEntity.setClientId(proxyClientId);
        credentialsReq.setProxyClientEntity(proxyEntity);
        // The user name rewrite below is applied to clonedPwd, the object built from password, and
        // not to password itself.
        UserPassword clonedPwd = new UserPassword(password);
        // OpenStack expects the user name qualified by its domain
        if (instanceType == VSVendor.OPENSTACK && clonedPwd.getDomainName(false) != null && 
            !clonedPwd.getDomainName(false).isEmpty()) {
            // Example: domain "corp" and user "admin" give the user name "corp\admin".
            StringBuffer str = new StringBuffer();
            str.append(password.getDomainName(false)).append('\\').append(password.getUserName());
            clonedPwd.setUserName(str.toString());
        }
        credentialsReq.setUserPassword(clonedPwd);
        Object response = (viewWindow == null) ?
                XMLServerObject.getInstance(iViewContext).requestServer(credentialsReq) :
                XMLServerObject.getInstance(iViewContext).requestServer(credentialsReq, viewWindow);

        return (response instanceof GenericResp && ((GenericResp)response).getErrorCode() == 0 ) ? true : false;
    }

    /**
     * Returns the name of only the first ESX server in the reply, or an empty string when the list
     * is empty.
     */
    public static String getSubClientsESXList(CvEntity subclientEntity) throws RemoteException {
        SubClientsESXListReq fetchSubClientsESXListReq = new SubClientsESXListReq();
        fetchSubClientsESXListReq.setSubclient(RestoreVMOptionsPanel.createSubclientEntity(subclientEntity));
        SubClientsESXListRes subClientsESXListRes = null;
        subClientsESXListRes = (SubClientsESXListRes) XMLServerObject.getInstance(subclientEntity.getContext()).requestServer(fetchSubClientsESXListReq);
        if(subClientsESXListRes.getEsxServerList().size() == 0)
            return new String();
        return ((ESXSubclientServerDetails) subClientsESXListRes.getEsxServerList().get(0)).getEsxServerName();
    }

    /**
     * Wraps vmInfo in a property request keyed by vmInfo's own app id; this pairs with
     * getInstanceProperty, which sets that id.
     */
    public static AppId save(IContext context, VirtaulServerInstanceInfo vmInfo) throws RemoteException
    {
        SetApplicationPropertyReq setAppReq=new SetApplicationPropertyReq();
        setAppReq.getProp().setAppId(vmInfo.getAppId());
        setAppReq.getProp().setVirtualServerInfo(vmInfo);
        return (AppId) XMLServerObject.getInstance(context).requestServer(setAppReq);
    }
    
      /**
       * Sends prop as it is, so the target is whatever app id prop already holds.
       */
      public static AppId saveInstanceProperties(IContext context, ApplicationProp prop) throws RemoteException
    {
        SetApplicationPropertyReq setAppReq=new SetApplicationPropertyReq();
        setAppReq.setProp(prop);
        return (AppId) XMLServerObject.getInstance(context).requestServer(setAppReq);
    }
    
    /**
     * Reads subclients from the local DataService for the entity's client, application, instance
     * and backup set ids, with no server request here; an empty array gives an empty list, and the
     * order is kept.
     */
    public static List<IdNameItem> getSubClients(CvEntity cvEntity) {

        final telnerex.cte.component.dock.IContext context = cvEntity.getContext();

        SelfAppIdItem[] subClients = DataService.getInstance(context).getDataService().getSubclients(cvEntity.getClientId(), cvEntity.getApplicationId(), cvEntity.getInstanceId(), cvEntity.getBackupsetId(), true);
        List<IdNameItem> subClientList = new ArrayList<>();
        for (SelfAppIdItem item : subClients) {
            subClientList.add(item.getIdName());
        }
        return subClientList;
    }
    
     /**
      * True for the listed vendors only; any other value, including null, gives false.
      */
     public static boolean isFBRMAApplicable(VSVendor vendor)
    {
       return vendor==VSVendor.VMW || vendor==VSVendor.REDHAT || vendor==VSVendor.NUTANIX|| vendor==VSVendor.AZURE 
               || vendor==VSVendor.AMAZON || 
       		   vendor==VSVendor.FUSIONCOMPUTE||vendor==VSVendor.ORACLE_VM ||
                        vendor==VSVendor.OPENSTACK|| vendor==VSVendor.XEN_SERVER||vendor==VSVendor.AZURE_V2||vendor==VSVendor.AZURE_STACK||vendor==VSVendor.MICROSOFT|| vendor==VSVendor.ORACLE_CLOUD || vendor==VSVendor.GOOGLE_CLOUD||vendor==VSVendor.VCLOUD; 
    }
    
    /**
     * Asks for clients that have the given package, with the application id fixed at 106 and the
     * vendor sent only when not null. A RemoteException is printed and swallowed, and the method
     * then returns an empty list. When a set is passed, each returned client id is added to it, so
     * the caller's set builds up over calls and repeated ids collapse. The list returned on
     * success is the reply's own list.
     */
    public static List<ClientEntity> getClientsWithVSAPackage(HashSet<Integer> clientGUIDSet, IContext appContext,int packageID, VSVendor vendor)
    {
        IDAEntity app  = new IDAEntity();
        app.setApplicationId(106);
        GetClientsForPackage req= new GetClientsForPackage();
        req.setAppType(app);
        PackageEntity pkgEntity = new PackageEntity();
        pkgEntity.setPackageId(packageID);
        req.setPackageInfo(pkgEntity);
        if(vendor != null)
            req.setVendor(vendor);
        GetClientsForPackage reqResult= null;
        try {
            reqResult=(GetClientsForPackage) XMLServerObject.getInstance(appContext).requestSPFromServer(req);
        } catch (RemoteException ex) {
            ex.printStackTrace();
        }
        if(reqResult!=null && clientGUIDSet!=null)
        {
            for(ClientEntity client:(List<ClientEntity>) (List) reqResult.getClients())
            {
                clientGUIDSet.add(client.getClientId(false));
            }
        }
        return reqResult!=null?reqResult.getClients():new ArrayList<ClientEntity>();
    }
    
    /**
     * Gives no entity definition for any node type.
     */
    @Override
    public EntityDefinition getEntityDefinition(NodeType NodeType) {
        return null;     
    }
    
    /**
     * Fetches the backup set properties for the entity's app id. This is the only place
     * oldSubclient is filled, so a list passed to saveBackupSetProperty with MODIFY entries must
     * come from here.
     */
    public static BackupsetProp getBackupsetProp(CvEntity subClientEntity) throws RemoteException {
        GetBackupsetPropertyReq backupsetPropertyReq = new GetBackupsetPropertyReq();

        backupsetPropertyReq.setAppId(subClientEntity.createAppId());

        BackupsetProp backupsetProp = (BackupsetProp) XMLServerObject.getInstance(subClientEntity.getContext()).requestServer(backupsetPropertyReq);
        // remember the current subclient so a later modify can delete the old association
        for (VMEntitySubclientAssociation vmEntity : (List<VMEntitySubclientAssociation>) (List) backupsetProp.getGuestHosts2()) {
            vmEntity.setOldSubclient(vmEntity.getSubclient());
        }

        return backupsetProp;

    }
    
    /**
     * Copies the identity fields of the entity into a new InstanceEntity. Backup set and subclient
     * ids are not copied, so the result addresses the instance level only.
     */
    public static InstanceEntity createInstanceEntity(CvEntity cvEntity)
    {
        InstanceEntity vsInstanceEntity = new InstanceEntity();
        vsInstanceEntity.setApplicationId(cvEntity.getApplicationId());
        vsInstanceEntity.setAppName(cvEntity.getAppName());
        vsInstanceEntity.setClientId(cvEntity.getClientId());
        vsInstanceEntity.setClientName(cvEntity.getClientName());
        vsInstanceEntity.setCommCellId(cvEntity.getCommCellId());
        vsInstanceEntity.setCommCellName(cvEntity.getCommCellName());
        vsInstanceEntity.setCsGUID(cvEntity.getCsGUID());
        vsInstanceEntity.setFlags(cvEntity.getFlags());
        vsInstanceEntity.setGUID(cvEntity.getGUID());
        vsInstanceEntity.setHostName(cvEntity.getHostName());
        vsInstanceEntity.setInstanceId(cvEntity.getInstanceId());
        vsInstanceEntity.setInstanceName(cvEntity.getInstanceName());
        vsInstanceEntity.setType(cvEntity.getType());
        return vsInstanceEntity;
    }
    
    /**
     * Defaults browseHost to null and includeVMs to false.
     */
    public static VirtualMachineDestination getVirtualMachineDestinations(CvEntity instanceEntity, IContext iviewContext, int proxyClientId, String esxServerName, UserPassword credentials, VMBrowseReqType reqType) throws RemoteException 
    {  
      return getVirtualMachineDestinations(instanceEntity, iviewContext, proxyClientId, esxServerName, credentials, reqType, null, false); 
    }
    
    /**
     * Defaults browseDataStore to null and filterIsos to false.
     */
    public static VirtualMachineDestination getVirtualMachineDestinations(CvEntity instanceEntity, IContext iviewContext, int proxyClientId, 
            String esxServerName, UserPassword credentials, VMBrowseReqType reqType, String browseHost, boolean includeVMs) throws RemoteException {
        return getVirtualMachineDestinations(instanceEntity, iviewContext, proxyClientId, esxServerName, credentials, reqType, browseHost, includeVMs, null, false); 
    }
    
    /**
     * Converts the CvEntity to an InstanceEntity and leaves the vendor null.
     */
    public static VirtualMachineDestination getVirtualMachineDestinations(CvEntity instanceEntity, IContext iviewContext, int proxyClientId, 
            String esxServerName, UserPassword credentials, VMBrowseReqType reqType, String browseHost, boolean includeVMs, String browseDataStore, boolean filterIsos) throws RemoteException {
        return getVirtualMachineDestinations(VMWIDAContext.createInstanceEntity(instanceEntity), iviewContext, proxyClientId, 
            esxServerName, credentials, reqType, browseHost, includeVMs, browseDataStore, filterIsos,null);
    }
    
     /**
      * When an instance is given, it is remapped to its parent VM instance if the lookup gives
      * positive client and instance ids. That remap changes the passed InstanceEntity itself. A
      * null instanceEntity sends the request with no instance. credentials must not be null, and
      * it is changed in place below.
      */
     public static VirtualMachineDestination getVirtualMachineDestinations(InstanceEntity instanceEntity, IContext iviewContext, int proxyClientId, 
            String esxServerName, UserPassword credentials, VMBrowseReqType reqType, String browseHost, boolean includeVMs, String browseDataStore, boolean filterIsos, VSVendor vendor) throws RemoteException {
        GetVirtualMachineDestinationsReq reqDest = new GetVirtualMachineDestinationsReq();
        if(instanceEntity != null)	{
            CvEntity cvEntity = new CvEntity(iviewContext);
            cvEntity.setClientId(instanceEntity.getClientId());
            cvEntity.setInstanceId(instanceEntity.getInstanceId());
            CvEntity instanceEntity_Map = Utilities.getParentVMinstanceEntity(cvEntity);
            // A parent with a zero or negative id is ignored, and the ids the caller gave are
            // kept.
            if(instanceEntity_Map != null && instanceEntity_Map.getInstanceId() > 0 && instanceEntity_Map.getClientId() > 0) {
                instanceEntity.setClientId(instanceEntity_Map.getClientId());
                instanceEntity.setInstanceId(instanceEntity_Map.getInstanceId());
            }
            reqDest.setInstanceEntity(instanceEntity);
        }
        reqDest.setClientId(proxyClientId);
        reqDest.setEsxServerName(esxServerName);
        reqDest.setVendor(vendor);
        // Empty user names and empty password arrays are sent as null rather than as empty values.
        // Clearing the password also clears its confirmation copy.
        if(credentials.getUserName() != null && credentials.getUserName().length() == 0) credentials.setUserName(null);
        if(credentials.getPassword() != null && credentials.getPassword().length == 0) {
            credentials.setPassword(null);
            credentials.setConfirmPassword(null);
        }
        reqDest.setUserPassword(credentials);
        reqDest.setBrowseReqType(reqType);
        reqDest.setBrowseHost(browseHost);
        reqDest.setIncludeVMs(includeVMs);
        // The datastore is set only together with the "*.iso" filter set, so browseDataStore has
        // no effect when filterIsos is false.
        if(filterIsos) {
            reqDest.setFilterSet("*.iso");
            reqDest.setBrowseDatastore(browseDataStore);
        }
        return (VirtualMachineDestination) XMLServerObject.getInstance(iviewContext).requestServer(reqDest);
    }

    /**
     * Sends the content rules, the filter rules and the disk filters for one subclient id in a
     * single request, and returns the server's GenericResp.
     */
    public static GenericResp setVMDynamicContent(IContext context, int subclientId, VMSubClientEntity vmEntity, VMSubClientEntity vmFilterEntity, VMSubclientDiskFilterList diskFilterList) throws RemoteException {
        SetVMDynamicContentReq setVMDynamicContent = new SetVMDynamicContentReq();
        setVMDynamicContent.setSubclientId(subclientId);
        setVMDynamicContent.setContentEntity(vmEntity);
        setVMDynamicContent.setFilterEntity(vmFilterEntity);
        setVMDynamicContent.setDiskFilters(diskFilterList);
        return (GenericResp) XMLServerObject.getInstance(context).requestServer(setVMDynamicContent);
    }
    
    /**
     * Passes null server name and credentials on, which in turn pass a null proxy and a null
     * instance.
     */
    public static BrowseInventory getBrowseInventory(CvEntity appIDItem, String browsePath, VMInventoryInfo inventoryInfo) throws RemoteException {
        return getBrowseInventory(appIDItem, browsePath, inventoryInfo, null, null);
    }
    
    public static BrowseInventory getBrowseInventory(CvEntity appIDItem, Integer proxyClientId, String browsePath, VMInventoryInfo inventoryInfo, String serverName, UserPassword credentials) throws RemoteException {
        return getBrowseInventory(appIDItem, proxyClientId, browsePath, inventoryInfo, serverName, credentials, null);
    }
    
      /**
       * Builds the inventory browse request from the entity's app id. The proxy id is set only
       * when given. When an instance is given, it is remapped to its parent VM instance, as in
       * getVirtualMachineDestinations, and the request's app id is then given that instance id and
       * the instance's client name. The passed InstanceEntity is changed in place.
       */
      public static BrowseInventory getBrowseInventory(CvEntity appIDItem, Integer proxyClientId, String browsePath, VMInventoryInfo inventoryInfo, String serverName, UserPassword credentials,InstanceEntity instanceEntity) throws RemoteException {
        GetBrowseInventoryReq reqInventory = new GetBrowseInventoryReq();
        reqInventory.setAppId(appIDItem.createAppId());
        if(proxyClientId != null) {
            ClientEntity clientEntity = new ClientEntity();
            clientEntity.setClientId(proxyClientId);
            reqInventory.setProxyClientId(proxyClientId);
        }
        
        if(instanceEntity != null)	{
            CvEntity cvEntity = new CvEntity(appIDItem.getContext());
            cvEntity.setClientId(instanceEntity.getClientId());
            cvEntity.setInstanceId(instanceEntity.getInstanceId());
            // The backup set id from the app id goes into the parent lookup along with the client
            // and instance ids.
            cvEntity.setBackupsetId(reqInventory.getAppId().getBackupsetId());
            CvEntity instanceEntity_Map = Utilities.getParentVMinstanceEntity(cvEntity);
            if(instanceEntity_Map != null && instanceEntity_Map.getInstanceId() > 0 && instanceEntity_Map.getClientId() > 0) {
                instanceEntity.setClientId(instanceEntity_Map.getClientId());
                instanceEntity.setInstanceId(instanceEntity_Map.getInstanceId());
            }
            
            reqInventory.setInstanceEntity(instanceEntity);
            // These overwrite the values that came from appIDItem, so the browse runs against the
            // remapped instance.
            reqInventory.getAppId().setInstanceId(instanceEntity.getInstanceId());
            reqInventory.getAppId().setClientName(instanceEntity.getClientName());
        }
        
        reqInventory.setBrowsePath(browsePath);
        reqInventory.setInventoryInfo(inventoryInfo);
        reqInventory.setServerName(serverName);
        reqInventory.setUserPassword(credentials);
        return (BrowseInventory) XMLServerObject.getInstance(appIDItem.getContext()).requestServer(reqInventory);
    }
    
    /**
     * Defaults the proxy client id to null.
     */
    public static BrowseInventory getBrowseInventory(CvEntity appIDItem, String browsePath, VMInventoryInfo inventoryInfo, String serverName, UserPassword credentials) throws RemoteException {
        return VMWIDAContext.getBrowseInventory(appIDItem, null, browsePath, inventoryInfo, serverName, credentials);
    }
    
    /**
     * Sends the content and filter rules for the entity's app id and returns the guest list the
     * server computes from them. The flag is passed to the server unchanged.
     */
    public static VirtualGuestHostList previewInventory(CvEntity appIDItem, VMSubClientEntity vmEntity, VMSubClientEntity filterEntity, boolean createClientForDiscoveredVms) throws RemoteException {
        PreviewInventoryReq previewReq = new PreviewInventoryReq();
        previewReq.setAppId(appIDItem.createAppId());
        previewReq.setContentEntity(vmEntity);
        previewReq.setFilterEntity(filterEntity);
        previewReq.setCreateClientsForDiscoveredVms(createClientForDiscoveredVms);
        return (VirtualGuestHostList) XMLServerObject.getInstance(appIDItem.getContext()).requestServer(previewReq);
    }
    
    /**
     * Defaults createClientForDiscoveredVms to false.
     */
    public static VirtualGuestHostList previewInventory(CvEntity appIDItem, VMSubClientEntity vmEntity, VMSubClientEntity filterEntity) throws RemoteException {
        return VMWIDAContext.previewInventory(appIDItem, vmEntity, filterEntity, false);
    }
    
      /**
       * Never returns null. A RemoteException is printed and swallowed, and then, like a reply of
       * another type or a null media agent list, it yields an empty list.
       */
      public static List<GenericEntity>  getFBRMAList(OSType  osType,IContext context) {
        GetFBRMAList request=new GetFBRMAList ();
        request.setOsType(osType);
        Object   result=null;
         try {
             result=XMLServerObject.getInstance(context).requestSPFromServer(request);
          } catch (RemoteException ex) {
             ex.printStackTrace();
         }
         if(!(result instanceof GetFBRMAList))
             return new ArrayList<>();
         List <GenericEntity> mediaAgents  =((GetFBRMAList)result).getMediaAgentList();
         if(mediaAgents!=null)
           return mediaAgents;
         return new ArrayList<>();
    }
}
