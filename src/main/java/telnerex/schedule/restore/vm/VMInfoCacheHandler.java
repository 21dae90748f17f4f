/*
 * Caches virtual-machine destination data (datastores, resource pools, networks, inventories,
 * templates, vCloud objects, key pairs, roles, guest OS lists and proxies) fetched through
 * VMWIDAContext.getVirtualMachineDestinations, so restore pages can reuse the results without
 * querying again. The populate methods send one query built from the task's restore options or
 * from caller-supplied values, then reshape the returned VirtualMachineDestination and file it
 * into the Hashtable chosen by the request type. The getters only read those tables and return
 * null on a miss. Entries are never evicted, so a later populate for the same key replaces the
 * earlier value.
 */
package telnerex.schedule.restore.vm;

import telnerex.client.ClientNode;
import telnerex.components.Utilities;
import telnerex.cte.common.SwingWorkerEx;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.idas.vmw.VMWIDAContext;
import telnerex.ida.onetouch.config.VirtualMachineLocationPage;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.EVGui.BrowseInventory;
import telnerex.msgs.EVGui.GuestOSInfo;
import telnerex.msgs.EVGui.KeyPairInfo;
import telnerex.msgs.EVGui.RoleInfo;
import telnerex.msgs.EVGui.VMBrowseReqType;
import telnerex.msgs.EVGui.VMDataStoreInfo;
import telnerex.msgs.EVGui.VMHostInfo;
import telnerex.msgs.EVGui.VMInventoryInfo;
import telnerex.msgs.EVGui.VMNetworkInfo;
import telnerex.msgs.EVGui.VMResourcePoolInfo;
import telnerex.msgs.EVGui.VMSecurityGroupInfo;
import telnerex.msgs.EVGui.VirtualMachineDestination;
import telnerex.msgs.TMMsg.RestoreOption;
import telnerex.msgs.TMMsg.SubTaskInfo;
import telnerex.msgs.VirtualServer.VSObjType;
import telnerex.net.CvEntity;
import telnerex.schedule.CVTask;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.ExecutionException;

import javax.swing.SwingUtilities;

public class VMInfoCacheHandler implements Cloneable {

    /**
     * Source of the default destination client id, ESX server name and credentials for every query
     * that is not given explicit values.
     */
    private CVTask task = null;
    
    private CvEntity cvEntity = null;
    
    private final IContext context;

    /**
     * Maps a host name to its datacenter: populateConversionInfo stores the datacenter name, while
     * populateInventoryCache stores the datacenter node's GUID.
     */
    Hashtable<String, String> dataCenterCache = new Hashtable<String, String>();

    /**
     * Keyed by ESX host name when filled per host, or by proxy name when filled by populateCache,
     * in which case it holds the datastores of every returned host merged into one sorted vector.
     */
    Hashtable<String, Vector<DataStoreItem>> dataStoreCache = new Hashtable<String, Vector<DataStoreItem>>();

    Hashtable<String, List<VMResourcePoolInfo>> resourcePoolCache = new Hashtable<String, List<VMResourcePoolInfo>>();

    Hashtable<String, List<VMResourcePoolInfo>> vmsCache = new Hashtable<String, List<VMResourcePoolInfo>>();
    
    /**
     * Host lists keyed by vCenter name (populateConversionInfo) or by datacenter name
     * (populateHostListCache).
     */
    Hashtable<String,List<VMHostInfo>> conversionInfoMap= new Hashtable<String, List<VMHostInfo>>();

    Hashtable<String, VirtualMachineDestination> vmInventoryCache = new Hashtable<String, VirtualMachineDestination>();
    
    Hashtable<String, VirtualMachineDestination> vmInventoryCacheForCinderZones = new Hashtable<String, VirtualMachineDestination>();
    
    Hashtable<String, VirtualMachineDestination> inventoryCache = new Hashtable<String, VirtualMachineDestination>();
    
    Hashtable<String, List<VMInventoryItem>> templateCache = new Hashtable<String, List<VMInventoryItem>>();

    Hashtable<String, VirtualMachineDestination> vmSizesCache = new Hashtable<String, VirtualMachineDestination>();

    Hashtable<String, List<VMNetworkInfo>> networkCache = new Hashtable<String, List<VMNetworkInfo>>();

    Hashtable<String, List<VMSecurityGroupInfo>> nsgCache = new Hashtable<String, List<VMSecurityGroupInfo>>();

    Hashtable<String, VirtualMachineDestination> vCloudVdcCache = new Hashtable<String, VirtualMachineDestination>();

    Hashtable<String, List<VMInventoryInfo>> vCloudVAppCache = new Hashtable<String, List<VMInventoryInfo>>();

    Hashtable<String, List<VMInventoryInfo>> vCloudVAppOwnerCache = new Hashtable<String, List<VMInventoryInfo>>();

    Hashtable<String, List<VMInventoryInfo>> vCloudVAppNetworksCache = new Hashtable<String, List<VMInventoryInfo>>();
    
    Hashtable<String, BrowseInventory> browseInventoryCache = new Hashtable<String, BrowseInventory>();
    
    Hashtable<String,List<KeyPairInfo>> keyPairs = new Hashtable<String, List<KeyPairInfo>>();
    
    Hashtable<String, List<RoleInfo>> roleCache = new Hashtable<String, List<RoleInfo>>();
    
    Hashtable<String, List<ClientNode>> blrHeadProxy = new Hashtable<String, List<ClientNode>>();
    
    Hashtable<String, List<GuestOSInfo>> guestOSCache = new Hashtable<String, List<GuestOSInfo>>();

    VirtualMachineLocationPage.VCenterItem vCenterItem;

    /**
     * Display label for the extra entry that getDataStores(String, boolean) puts at index 0.
     */
    public final static String DONOTATTACH = "-- Do Not Attach --";

    public VMInfoCacheHandler(CVTask ot, CvEntity cvEntity2, IContext context) {
        this.task = ot;
        this.cvEntity = cvEntity2;
        this.context = context;
    }

    /**
     * Object.clone copies fields by reference, so every cache table, the context and vCenterItem
     * are shared with the original object. Only the task, its job, its restore options and the
     * entity are replaced with new instances built from the originals. A
     * CloneNotSupportedException is printed and makes the method return null.
     */
    public VMInfoCacheHandler clone() {
        VMInfoCacheHandler loc = null;
        try {
            loc = (VMInfoCacheHandler) super.clone();
            
            if (task != null) {
                loc.task = new CVTask(this.task);
                loc.task.setJob(new SubTaskInfo(loc.task.getJob()));
                loc.task.getJob().getOptions().setRestoreOptions(new RestoreOption(loc.task.getRestoreOptions()));
            }
            if(cvEntity != null) {
                loc.cvEntity = cvEntity.getCopy();
            }

        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return loc;
    }

    /**
     * Returns null when the host has no cached datastores. Otherwise it returns a new vector, so
     * the cached one is left unchanged, with a "Do Not Attach" item placed first. That item's
     * datastore has an empty name and type and zero sizes. Example: a cached [A, B] is returned as
     * [DONOTATTACH, A, B].
     */
    public Vector<DataStoreItem> getDataStores(String strHost, boolean addNone) {
        if (dataStoreCache.get(strHost) == null) {
        	return null;
        }
            //We will always be passing DONOTATTACH
            DataStoreItem doNotAttach = new DataStoreItem(DONOTATTACH);
            VMDataStoreInfo doNotAttachObj = new VMDataStoreInfo();
            doNotAttachObj.setDataStoreName("");
            doNotAttachObj.setDataStoreType("");
            doNotAttachObj.setFreeSpaceInBytes(0l);
            doNotAttachObj.setTotalSizeInBytes(0l);
            doNotAttach.setDataStoreObj(doNotAttachObj);

            Vector<DataStoreItem> dataStoreList = new Vector<DataStoreItem>(dataStoreCache.get(strHost));
            dataStoreList.add(0,doNotAttach);
            return dataStoreList;
        
    }
    
    public Vector<DataStoreItem> getDataStores(String strHost) {
    	return dataStoreCache.get(strHost);
    }
    
    public Vector<DataStoreItem> getDataStoresForDataCenter(String strDataCenterName){
    	return  dataStoreCache.get(strDataCenterName);
    }

    public List<VMResourcePoolInfo> getResourcePools(String strHost) {
        return resourcePoolCache.get(strHost);
    }

    /**
     * A missing host gives the empty string rather than null, so callers can compare the result
     * without a null check.
     */
    public String getDataCenter(String strHost) {
        if (dataCenterCache.get(strHost) == null) {
            return "";
        }
        return dataCenterCache.get(strHost);
    }

    public List<VMResourcePoolInfo> getVMs(String strResourcePool) {
        return vmsCache.get(strResourcePool);
    }

    /**
     * Goes through the background-worker overload of populateCache, which handles
     * ExecutionException itself. Any RemoteException reaching here is printed and not rethrown, so
     * a failure just leaves the cache without an entry.
     */
    public void populateDataStoreCache(String strHost) {
        try {
            populateCache(strHost, VMBrowseReqType.DATASTORES_ON_HOST, false);
        } catch (RemoteException e) {

            e.printStackTrace();
        }
    }
    
    /**
     * Drops the first space-separated token and prefixes "<html>" so Swing renders the rest.
     * Example: "Error 42: disk full" becomes "<html>42: disk full". A string with no space has
     * only one token, so reading arr[1] throws ArrayIndexOutOfBoundsException.
     */
    public static String formatString(String str){
    	String OrigStr = str;
    	StringBuilder modStr = new StringBuilder();
    	String[] arr = OrigStr.split(" ");
    	modStr.append("<html>");
    	modStr.append(arr[1]);
    	for(int i=2; i <arr.length;i++){
    		modStr.append(" ").append(arr[i]);
    	}
    	return modStr.toString();
    }
    
    /**
     * Always returns false, so a validation method can end with return showError(msg).
     */
    public boolean showError(String strErr){
    	String strErr1 = formatString(strErr);
    	Utilities.showErrorMessage(strErr1);
    	return false;
    }

    /**
     * Queries with the task's destination client, ESX server and credentials. For each returned
     * host it caches a sorted vector of that host's datastores under the host's ESX server name,
     * replacing any earlier entry. The raw destination is returned so the caller can also read
     * other data from it.
     */
    public VirtualMachineDestination populateDataStoreCacheandGet(String strHost, VMBrowseReqType reqType) throws Exception{
        
        VirtualMachineDestination vdest = null;
      vdest = VMWIDAContext.getVirtualMachineDestinations(cvEntity, 
            context, 
            task.getRestoreOptions().getDestination().getDestClient().getClientId(), 
            task.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption().getEsxServerName(), 
            task.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption().getUserPassword(), 
            reqType,
            strHost, 
            false);
        
        if (vdest != null) {
            for (VMHostInfo hostInfo : vdest.getHostInfo()) {
                Vector<DataStoreItem> dataStores = new Vector<DataStoreItem>();
				for (VMDataStoreInfo vmDSinfo : hostInfo.getDataStore()) {
                	dataStores.add(new DataStoreItem(vmDSinfo));
                }
				Collections.sort(dataStores);
                dataStoreCache.put(hostInfo.getEsxServerName(), dataStores);
            }
        }
        
        return vdest;      
    }

    /**
     * Does the same as the overload above but takes the entity, context, client, server and
     * credentials from the caller rather than from the task. The context parameter hides the field
     * here.
     */
    public VirtualMachineDestination populateDataStoreCacheandGet(CvEntity entity, IContext context, int clientId, String esxServerName, UserPassword password, VMBrowseReqType reqType, String strHost) throws Exception{

        VirtualMachineDestination vdest = null;
      vdest = VMWIDAContext.getVirtualMachineDestinations(entity, 
            context, 
            clientId, 
            esxServerName,
            password, 
            reqType,
            strHost, 
            false);

        if (vdest != null) {
            for (VMHostInfo hostInfo : vdest.getHostInfo()) {
            	Vector<DataStoreItem> dataStores = new Vector<DataStoreItem>();
                for (VMDataStoreInfo dsInfo : hostInfo.getDataStore()) {
                	dataStores.add(new DataStoreItem(dsInfo));
                }
                Collections.sort(dataStores);
                dataStoreCache.put(hostInfo.getEsxServerName(), dataStores);
            }
        }

        return vdest;
    }
    /*
     * populates the resouce pool cache
     */
    public void populateResourcePoolCache(String strHost) {
        // Sends RESOURCE_POOLS_ON_HOST with includeVMs false, so populateCache stores the result
        // in resourcePoolCache.
        try {
            populateCache(strHost, VMBrowseReqType.RESOURCE_POOLS_ON_HOST, false);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the same request type as populateResourcePoolCache but with includeVMs true, which
     * makes populateCache store the result in vmsCache instead.
     */
    public void populateVMsCache(String strHost) {
        try {
            populateCache(strHost, VMBrowseReqType.RESOURCE_POOLS_ON_HOST, true);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends FILES_ON_DATASTORE for the given path id through the proxy. It returns the file paths
     * of the first datastore of the first host that reports any datastore, or null when there is
     * no result or no host has one.
     */
    public List<String> getISOFiles(String strPathId, String strProxyName) throws Exception{
        VirtualMachineDestination vdest = null;
            vdest = VMWIDAContext.getVirtualMachineDestinations(cvEntity, 
                context, 
                task.getRestoreOptions().getDestination().getDestClient().getClientId(), 
                task.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption().getEsxServerName(), 
                task.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption().getUserPassword(), 
                VMBrowseReqType.FILES_ON_DATASTORE, 
                strProxyName, 
                false,
                strPathId,
                true);
        
        if (vdest != null) {
            for (VMHostInfo hostInfo : vdest.getHostInfo()) {
                if (hostInfo.getDataStore().size() > 0) {
                    return hostInfo.getDataStore().get(0).getFilepath();
                }
            }
        }
        return null;
    }
    /**
     * Passes null server and password, so the synchronous populateCache falls back to the task's
     * ESX server and credentials.
     */
    public void populateCacheForConversion(int clientId,CvEntity cvEntity2, String strProxyName, VMBrowseReqType resourcePoolsOnHost, boolean b) throws RemoteException {
        populateCache(clientId,cvEntity2, strProxyName, resourcePoolsOnHost, b, null, null);      
    }

    /**
     * Runs the query on the calling thread and lets RemoteException propagate to the caller. When
     * the server or password is null, the task's values are used instead. A null result caches
     * nothing. Request types without a case below leave every cache unchanged.
     */
    public void populateCache(int clientId, CvEntity cvEntity, String strProxyName, VMBrowseReqType reqType, boolean includeVMs, String esxServerName, UserPassword password) throws RemoteException {
        VirtualMachineDestination vdest = null;
        
            vdest = VMWIDAContext.getVirtualMachineDestinations(cvEntity, 
                context, 
                clientId, 
                esxServerName != null ? esxServerName : task.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption().getEsxServerName(), 
                password != null ? password : task.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption().getUserPassword(), 
                reqType, 
                strProxyName, 
                includeVMs);
        if (vdest == null)
            return;

        Vector<DataStoreItem> dataStores;
        List<VMResourcePoolInfo> resourcePools;
        switch (reqType) {
        case DATASTORES_ON_HOST:
            dataStores = createStoreList(vdest);
            // The proxy name is the key, and the value merges the datastores of all returned hosts
            // (see createStoreList).
            dataStoreCache.put(strProxyName, dataStores);
            break;
        case RESOURCE_POOLS_ON_HOST:
            if (includeVMs) {
                resourcePools = createVMsList(vdest);
                vmsCache.put(strProxyName, resourcePools);
            } else {
                resourcePools = createPoolList(vdest);
                resourcePoolCache.put(strProxyName, resourcePools);
            }
            break;
        case VM_INVENTORY_FROM_HOST:
            vmInventoryCache.put(strProxyName, vdest);
            break;

        case AVAILABLE_VM_SIZE:
            vmSizesCache.put(strProxyName, vdest);
            break;
        case NETWORKS_ON_HOST:
            if (createNetworkList(vdest) != null) {
                networkCache.put(strProxyName, createNetworkList(vdest));
            }
            break;
            
        case NETWORK_SECURITY_GROUPS_ON_HOST:
        	if (createNetworkSecuirtyGroupList(vdest) != null) {
        		nsgCache.put(strProxyName, createNetworkSecuirtyGroupList(vdest));
        	}
            break;
            
        case INVENTORY:
            // Unlike the other cases, this one is keyed by the ESX server name used for the query
            // rather than by the proxy name.
            String server = esxServerName != null ? esxServerName : task.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption().getEsxServerName();
            inventoryCache.put(server, vdest);
            break;
        case KEYPAIRS_ON_HOST:
            List<KeyPairInfo>  keyPairsInfo = createKeyPairList(vdest);
            if(keyPairsInfo != null) {
                keyPairs.put(strProxyName, keyPairsInfo);
            }
            break;
        case ROLES_ON_HOST :
        	List<RoleInfo> roleList =  createRoleList(vdest);
        	if(roleList != null) {
        		roleCache.put(strProxyName, roleList);
        	}
        	break;
        	
        case SUPPORTED_GUEST_OS :
        	List<GuestOSInfo> guestOSlist = createGuestOSList(vdest);
        	if(guestOSlist != null) {
        		guestOSCache.put(strProxyName, guestOSlist);
        	}
        	break;
        }
    }

    /**
     * Delegates with null server and password, which means the task's values are used.
     */
    public void populateCache(String strProxyName, VMBrowseReqType reqType, boolean includeVMs) throws RemoteException {
        populateCache(strProxyName, reqType, includeVMs, null, null);
    }   

    public void populateCache(final String strProxyName, final VMBrowseReqType reqType, final boolean includeVMs, final String esxServerName,
            final UserPassword password) throws RemoteException {
        // A client id of -1 means the task's destination client is used.
        populateCache(strProxyName, reqType, includeVMs, esxServerName, password, -1);
    }

    /**
     * Runs the query in a SwingWorkerEx and then waits on get(), so the calling thread blocks
     * until the result arrives. This overload handles the two vCloud request types but has no
     * cases for network security groups, key pairs or roles. Those are cached only by the
     * synchronous overload that takes a client id first.
     */
    public void populateCache(final String strProxyName, final VMBrowseReqType reqType, final boolean includeVMs, final String esxServerName,
            final UserPassword password, final int clientId) throws RemoteException {
        
        VirtualMachineDestination vdest1 = null;
        SwingWorkerEx<VirtualMachineDestination, Void> task1 = new SwingWorkerEx<VirtualMachineDestination, Void> () {
            @Override
            protected VirtualMachineDestination doInBackground() throws Exception {
                return VMWIDAContext.getVirtualMachineDestinations(cvEntity, 
                        context, 
                        clientId != -1 ? clientId : task.getRestoreOptions().getDestination().getDestClient().getClientId(), 
                        esxServerName != null ? esxServerName : task.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption().getEsxServerName(), 
                        password != null ? password : task.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption().getUserPassword(), 
                        reqType, 
                        strProxyName, 
                        includeVMs);
                
            };
        };
       try {
           task1.execute();
           vdest1 = task1.get();
       } catch (ExecutionException ex1){
           // The error dialog is queued on the event dispatch thread, and the message passes
           // through formatString. vdest1 stays null, so the method returns below without caching
           // anything.
           SwingUtilities.invokeLater(new Runnable() {
               
            @Override
            public void run() {
                showError(ex1.getMessage());
            }
           });
           ex1.printStackTrace();
      } catch (InterruptedException e) {
        e.printStackTrace();
    }

    if(vdest1 == null)
        return;
    
        Vector<DataStoreItem> dataStores;
        List<VMResourcePoolInfo> resourcePools;
        switch (reqType) {
        case DATASTORES_ON_HOST:
            dataStores = createStoreList(vdest1);
            dataStoreCache.put(strProxyName, dataStores);
            break;
        case RESOURCE_POOLS_ON_HOST:
            if (includeVMs) {
                resourcePools = createVMsList(vdest1);
                vmsCache.put(strProxyName, resourcePools);
            } else {
                resourcePools = createPoolList(vdest1);
                resourcePoolCache.put(strProxyName, resourcePools);
            }
            break;
        case VM_INVENTORY_FROM_HOST:
            vmInventoryCache.put(strProxyName, vdest1);
            break;

        case AVAILABLE_VM_SIZE:
            vmSizesCache.put(strProxyName, vdest1);
            break;
        case NETWORKS_ON_HOST:
            if (createNetworkList(vdest1) != null) {
                networkCache.put(strProxyName, createNetworkList(vdest1));
            }
            break;

        
            
        case INVENTORY:
            String server = esxServerName != null ? esxServerName : task.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption().getEsxServerName();
            inventoryCache.put(server, vdest1);
            break;
            
        case SUPPORTED_GUEST_OS :
        	List<GuestOSInfo> guestOSlist = createGuestOSList(vdest1);
        	if(guestOSlist != null) {
        		guestOSCache.put(strProxyName, guestOSlist);
        	}
        	break;
        case VCLOUD_USER_IN_ORG:
            // The inventory list is stored directly, with no filtering by host.
            vCloudVAppOwnerCache.put(strProxyName, vdest1.getInventoryInfo());
            break;
        
        case VCLOUD_NETWORK_IN_VAPP:
            vCloudVAppNetworksCache.put(strProxyName, vdest1.getInventoryInfo());
            break;
        }
         
    }
	/**
	 * Reverse lookup over dataCenterCache: returns every host whose stored datacenter value equals
	 * the argument. Example: {h1→dc1, h2→dc1, h3→dc2} with "dc1" gives h1 and h2, in the
	 * unspecified order of the Hashtable's key set. A null argument matches nothing and gives an
	 * empty list.
	 */
	private List<String> GetHostsUnderDatacenter(String DatacenterName) {
		if (dataCenterCache == null )
			return null;
		List<String> hostname = new ArrayList<String>();
		for (String hostname1 : dataCenterCache.keySet()) {
			if (dataCenterCache.get(hostname1).equals(DatacenterName)) {
				hostname.add(hostname1);
			}
		}
		return hostname;
	}

	/**
	 * Walks the inventory tree recursively. Each SERVER node is appended as a host entry under
	 * dataCenterName, and any other node type is descended into. Nothing is reset first, so
	 * calling this twice with the same tree lists each host twice.
	 */
	public void populateHostListCache(String dataCenterName, List<VMInventoryInfo> inventoryInfo) {
	    
	    if(inventoryInfo == null ||inventoryInfo.isEmpty()) {
	        return;
	    }
	    for(VMInventoryInfo vMInventoryInfo : inventoryInfo) {
	        if(vMInventoryInfo.getType() == VSObjType.SERVER) {
	            VMHostInfo info = new VMHostInfo();
	            info.setEsxServerName(vMInventoryInfo.getName());
	            List<VMHostInfo> lst = conversionInfoMap.get(dataCenterName);
	            if(lst == null) {
	                lst = new ArrayList<VMHostInfo>();
	            }
	            lst.add(info);
	            conversionInfoMap.put(dataCenterName,lst);
	        }else {
	            populateHostListCache(dataCenterName, vMInventoryInfo.getInventoryInfo());
	        }
	    }
    }
	
    /**
     * Returns the host names cached under the datacenter, or an empty vector when none are cached.
     * It never returns null.
     */
    public Vector<String> GetAllHosts(String strdataCenter) {
        Vector<String> hosts = new Vector<String>();
        if (conversionInfoMap == null) {
            return hosts;
            }
        List<VMHostInfo> hostInfo = conversionInfoMap.get(strdataCenter);
        if (hostInfo != null) {
            for (VMHostInfo host : hostInfo) {
                hosts.add(host.getEsxServerName());
            }
        }
        return hosts;

    }
    
    /**
     * First looks up the datacenter's stored value in dataCenterCache, then finds the hosts mapped
     * to that same value. If any of those hosts already has templates cached, that list is reused
     * under datacenterName and no query is sent. Otherwise it queries TEMPLATE_VM_ON_HOST, keeps
     * only template VMs that are not shared, and caches them. A RemoteException leaves the cache
     * untouched.
     */
    public void populateAMIinfo(int clientId,CvEntity cvEntity,String datacenterName) {
        List<String> hostNames = GetHostsUnderDatacenter(dataCenterCache.get(datacenterName));
        if (hostNames != null) {
            for (String host : hostNames)
                if (templateCache.get(host) != null) {
                    templateCache.put(datacenterName, templateCache.get(host));
                    return;
                }
        }
        VirtualMachineDestination vdest1 = null;
        try {
            vdest1 = VMWIDAContext.getVirtualMachineDestinations(cvEntity,
                    context,
                    clientId, task.getRestoreOptions().getVirtualServerRstOption()
                            .getDiskLevelVMRestoreOption().getEsxServerName(), task.getRestoreOptions()
                            .getVirtualServerRstOption().getDiskLevelVMRestoreOption()
                            .getUserPassword(),
                    VMBrowseReqType.TEMPLATE_VM_ON_HOST, datacenterName, false);
        } catch (RemoteException e) {
            e.printStackTrace();
            return;
        }
        
        Vector<VMInventoryItem> templates = new Vector<VMInventoryItem>();
        for (VMInventoryInfo vmInventoryInfo : vdest1.getInventoryInfo()) {
            if( vmInventoryInfo.getTemplateVM() && ! vmInventoryInfo.getIsSharedTemplate()) {
                templates.add(new VMInventoryItem(vmInventoryInfo));
            }
        }

        templateCache.put(datacenterName, templates);
    }
    /**
     * Does nothing for a null name or for a vCenter already present in conversionInfoMap, so a
     * DEFAULT query is sent only until one result has been stored. One query fills four caches:
     * the host list under strVC, and each host's sorted datastores, networks and datacenter name
     * under that host's ESX server name.
     */
    public void populateConversionInfo(String strVC, int clientId,CvEntity cvEntity) {
    	
    	if(strVC == null){
    		return;
    	}
        if (conversionInfoMap.containsKey(strVC))
            return;
        VirtualMachineDestination vdest1 = null;
        try {
            vdest1 = VMWIDAContext.getVirtualMachineDestinations(cvEntity, 
                context, 
                clientId, 
                task.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption().getEsxServerName(), 
                task.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption().getUserPassword(), 
                VMBrowseReqType.DEFAULT, 
                "", 
                false);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        if(vdest1 == null){
        	return;
        }
        if (vdest1 != null && vdest1.getHostInfo(false)!=null) {
            conversionInfoMap.put(strVC, vdest1.getHostInfo());
        	for (VMHostInfo vmHostInfo : vdest1.getHostInfo(false)) {
			 
        		if(vmHostInfo!=null && vmHostInfo.getDataStore(false)!=null){
        			Vector<DataStoreItem> dataStores = new Vector<DataStoreItem>();
        			for (VMDataStoreInfo vmDSinfo : vmHostInfo.getDataStore()) {
        				dataStores.add(new DataStoreItem(vmDSinfo));
        			}
        			Collections.sort(dataStores);
        			dataStoreCache.put(vmHostInfo.getEsxServerName(), dataStores);
        		}
        		if(vmHostInfo!=null && vmHostInfo.getNetworkSettings(false)!=null)
        			networkCache.put(vmHostInfo.getEsxServerName(), vmHostInfo.getNetworkSettings(false));
        		if(vmHostInfo.getDataCenterName()!=null)
        			dataCenterCache.put(vmHostInfo.getEsxServerName(),vmHostInfo.getDataCenterName());
			}
        }
    }

    public List<VMHostInfo> getConversionInfo(String strVC) {
        return conversionInfoMap.get(strVC);
    }
    public void populateVMInventoryCache(String strVC, VirtualMachineDestination vdest) {
        vmInventoryCache.put(strVC, vdest);
    }
    
    public void populateVMInventoryCacheWithCinderZones(String strVC, VirtualMachineDestination vdest) {
        vmInventoryCacheForCinderZones.put(strVC, vdest);
    }
    
    public void populateBrowseInventoryCache(String strHost, BrowseInventory baseInventory){
        if(baseInventory != null){
            browseInventoryCache.put(strHost, baseInventory);
        }
    }
    
    public BrowseInventory getBrowseInventoryCache(String serverName){
    	return browseInventoryCache.get(serverName);
    }
    
    public VirtualMachineDestination getVMFoldersFromCache(String strHostName) {
        return vmInventoryCache.get(strHostName);
    }
    public VirtualMachineDestination getVMInventoryFromCache(String strHostName) {
        return vmInventoryCache.get(strHostName);
    }
    
    public VirtualMachineDestination getVMInventoryFromCacheForCinderZones(String strHostName) {
        return vmInventoryCacheForCinderZones.get(strHostName);
    }

    /**
     * Stores the inventory, then maps each child of every DATACENTER node to that node's GUID in
     * dataCenterCache. Example: a datacenter with GUID g1 and children hostA and hostB adds
     * hostA→g1 and hostB→g1.
     */
    public void populateInventoryCache(String strHostName, VirtualMachineDestination inventory) {
        inventoryCache.put(strHostName, inventory);
        for (VMInventoryInfo info : inventory.getInventoryInfo()) {
            if (info.getType() ==  VSObjType.DATACENTER && info.getInventoryInfo() != null) {
                for (VMInventoryInfo vmInfo : info.getInventoryInfo()) {
                    dataCenterCache.put(vmInfo.getName(), info.getStrGUID());
                }
            }
        }
    }
    
    public List<ClientNode> getBLRHeadProxy(String libraryName){
        return blrHeadProxy.get(libraryName);
    }
    
    /**
     * Ignores a null or empty library name and a null list, so a lookup never returns a list
     * stored under an empty key.
     */
    public void populateVSAProxyCache(String libName, List<ClientNode>  proxyList){
        if(libName != null && !libName.isEmpty() && proxyList != null){
         blrHeadProxy.put(libName, proxyList);
        }
    }

    public VirtualMachineDestination getInventoryCache(String strHostName) {
        return inventoryCache.get(strHostName);
    }
    
    public List<VMInventoryItem> getTemplateCache(String strHostName) {
        return templateCache.get(strHostName);
    }

    /**
     * Flattens the datastores of all hosts into one sorted vector. Example: hosts with 2 and 3
     * datastores give a single vector of 5. Sorting relies on DataStoreItem being Comparable.
     */
    private Vector<DataStoreItem> createStoreList(VirtualMachineDestination vdest1) {
        Vector<DataStoreItem> dataStores = new Vector<DataStoreItem>();
        for (VMHostInfo hostInfo : vdest1.getHostInfo()) {
            for (VMDataStoreInfo vmDSinfo : hostInfo.getDataStore()) {
                dataStores.add(new DataStoreItem(vmDSinfo));
            }
        }
        Collections.sort(dataStores);
        return dataStores;
    }

    /**
     * Reads only the first host's resources. Returns null when there is no destination or no host,
     * and populateCache then stores nothing, because Hashtable.put rejects a null value.
     */
    private List<VMResourcePoolInfo> createPoolList(VirtualMachineDestination destination) {
        if (destination == null)
            return null;
        if (destination.getHostInfo() == null || destination.getHostInfo().size() == 0)
            return null;
        return destination.getHostInfo().get(0).getResources();
    }

    /**
     * The body is the same as createPoolList. Pools and VMs differ only in the includeVMs flag
     * sent with the query and in which cache populateCache fills.
     */
    private List<VMResourcePoolInfo> createVMsList(VirtualMachineDestination destination) {
        if (destination == null)
            return null;
        if (destination.getHostInfo() == null || destination.getHostInfo().size() == 0)
            return null;
        return destination.getHostInfo().get(0).getResources();
    }

    public void setCvEntity(CvEntity cvEntity) {
        this.cvEntity = cvEntity;
    }

    public void setVCenterItem(VirtualMachineLocationPage.VCenterItem vCenterItem) {
        this.vCenterItem = vCenterItem;
    }

    public VirtualMachineLocationPage.VCenterItem getVCenterItem() {
        return vCenterItem;
    }

    /**
     * The populate methods read the client id from the task whenever the caller gives none, so
     * setting it here changes the proxy used by later queries. With no task, this does nothing.
     */
    public void setProxyClientID(int clientID) {
        if (task == null)
            return;
        task.getRestoreOptions().getDestination().getDestClient().setClientId(clientID);
    }
    /**
     * Returns 0 when there is no task.
     */
    public int getProxyClientID() {
        if (task == null)
            return 0;
        return task.getRestoreOptions().getDestination().getDestClient().getClientId();
    }

    /**
     * Like the other create*List helpers, it reads only the first host and returns null when there
     * is no destination or no host.
     */
    private List<VMNetworkInfo> createNetworkList(VirtualMachineDestination destination) {
        if (destination == null)
            return null;

        if (destination.getHostInfo() == null || destination.getHostInfo().size() == 0)
            return null;
        return destination.getHostInfo().get(0).getNetworkSettings();
    }
    
    private List<VMSecurityGroupInfo> createNetworkSecuirtyGroupList(VirtualMachineDestination vdest) {
        if (vdest == null)
            return null;

        if (vdest.getHostInfo() == null || vdest.getHostInfo().size() == 0)
            return null;
        return vdest.getHostInfo().get(0).getNetworkSecurityGroupInfoList();
    }

    public List<VMNetworkInfo> getNetworkCards(String strHostName) {
        return networkCache.get(strHostName);
    }
    
    public List<VMSecurityGroupInfo> getNetworkSecurityGroups(String strHostName) {
        return nsgCache.get(strHostName);
    }

    /**
     * Caches nothing when the inventory has no host, so any earlier entry for the host stays in
     * place.
     */
    public void populateNetworkCard(String strHostName, VirtualMachineDestination inventory) {
        List<VMNetworkInfo> networks = createNetworkList(inventory);
        if (networks != null) {
            networkCache.put(strHostName, networks);
        }
    }

    public List<VMInventoryInfo> getVCloudNetworks(String orgNetworkInVAppKey) {
        return vCloudVAppNetworksCache.get(orgNetworkInVAppKey);
    }

    public VirtualMachineDestination getVCloudVdcs(String vCloudVdcKey) {
       return vCloudVdcCache.get(vCloudVdcKey);
    }
    
    public List<VMInventoryInfo> getVCloudVApps(String vCloudVAppKey) {
        return vCloudVAppCache.get(vCloudVAppKey);
     }
    
    public List<VMInventoryInfo> getVCloudVAppOwners(String vCloudVAppKey) {
        return vCloudVAppOwnerCache.get(vCloudVAppKey);
     }

    public void populateVdcInVCloudCache(VirtualMachineDestination vdestAvailableResources,  String vCloudName) {
        if (vdestAvailableResources == null)
            return;
        vCloudVdcCache.put(vCloudName, vdestAvailableResources);
        if (vdestAvailableResources.getInventoryInfo(false) != null) {
            StringBuffer tagId = new StringBuffer();
            tagId.append(vCloudName).append('\u0012');
            String folderName = tagId.toString();
            tagId.setLength(0);
            for (VMInventoryInfo inventory : vdestAvailableResources.getInventoryInfo(false)) {
                if (inventory == null || inventory.getName() == null)
                    continue;
                tagId.append(folderName).append(inventory.getName());
                Vector<VMInventoryInfo> vApps = new Vector<VMInventoryInfo>();
                vApps.addAll(inventory.getInventoryInfo());
                vCloudVAppCache.put(tagId.toString(), vApps);
                tagId.setLength(0);
            }
        }
    }    

    public VirtualMachineDestination getVMSizesFromCache(String strHostName) {
        return vmSizesCache.get(strHostName);
    }
    
    public List<KeyPairInfo> getKeyPais(String strHostNameame){
     return keyPairs.get(strHostNameame);
    }
    
    /**
     * Returns the first host's key pairs. On a null list, populateCache skips the put.
     */
    private List<KeyPairInfo> createKeyPairList(VirtualMachineDestination vdest) {
        if (vdest == null) {
            return null;
            }
        if (vdest.getHostInfo() == null || vdest.getHostInfo().size() == 0) {
            return null;
        }
        return vdest.getHostInfo().get(0).getKeypairList(false);
    }
    
    /**
     * Returns the first host's roles, or null when there is no destination or no host.
     */
    private List<RoleInfo> createRoleList(VirtualMachineDestination vdest) {
        if (vdest == null) {
            return null;
            }
        if (vdest.getHostInfo() == null || vdest.getHostInfo().size() == 0) {
            return null;
        }
        return vdest.getHostInfo().get(0).getRoleList(false);
    }
    
    public List<RoleInfo> getRoleList(String strroleInfoQuery){
        return roleCache.get(strroleInfoQuery);
    }
    
    /**
     * Returns the first host's supported guest OS list, with the same null rules as the other
     * first-host helpers.
     */
    private List<GuestOSInfo> createGuestOSList(VirtualMachineDestination vdest) {
        if (vdest == null) {
            return null;
            }
        if (vdest.getHostInfo() == null || vdest.getHostInfo().size() == 0) {
            return null;
        }
        return vdest.getHostInfo().get(0).getGuestOSList();
    }
    
    public List<GuestOSInfo> getGuestOSListFromCache(String paasGuestOSlistQuery) {
		return guestOSCache.get(paasGuestOSlistQuery);
		 
	}

}
