/*
 * Supplies the option lists for an XML editor's fields: storage policies, client groups,
 * replication policy names, global filters, subclient policies, content indexing clusters and
 * proxy client names. Each getter reaches a data service or the server through the stored context
 * and maps the results into entity objects or strings. Storage policies, subclient policies and
 * clouds also get a blank-named entry with id 0 when the list is not empty, and then a
 * case-insensitive sort by name. The context is set in the constructor, can be swapped with
 * setContext, and is read afresh on every lookup.
 */
package telnerex.features.xmleditor;

import telnerex.bizdata.IClientGroup;
import telnerex.bizdata.impl.DataService;
import telnerex.bizdata.scp.FileSystemType;
import telnerex.bizdata.scp.ISubclientPolicy;
import telnerex.components.Utilities;
import telnerex.cte.binder.CVPresentationModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.EnumUtil;
import telnerex.features.pushinstall.InstallerRecommendedSettingsPage;
import telnerex.ida.workstation.WorkstationPoliciesNode;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.msgs.App.GetFirewallProxyClientsForTppmReq;
import telnerex.msgs.App.GetFirewallProxyClientsForTppmReqType;
import telnerex.msgs.App.GetFirewallProxyClientsForTppmResp;
import telnerex.msgs.CVInstallManager.CommonInfoForComponents;
import telnerex.msgs.CvEntities.ClientGroupEntity;
import telnerex.msgs.CvEntities.ContentIndexingClusterEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.StoragePolicyEntity;
import telnerex.msgs.CvEntities.SubclientPolicyEntity;
import telnerex.msgs.EVGui.Clouds;
import telnerex.msgs.EVGui.FASTCloudListReq;
import telnerex.msgs.EVGui.FASTCloudListResp;
import telnerex.msgs.EVGui.IndexType;
import telnerex.msgs.TMMsg.PushInstallMode;
import telnerex.net.XMLServerObject;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

public class XMLPresentationModel extends CVPresentationModel implements
        IXmlEditorModel {
    /**
     * Context through which every lookup reaches DevicesNode, DataService, WorkstationPoliciesNode
     * and XMLServerObject.
     */
    private IContext context;

    public XMLPresentationModel(Object bean, IContext context) {
        super(bean);
        this.context = context;
    }

    /**
     * Name-keyed store behind getValue; Hashtable rejects null keys, so getValue(null) throws
     * NullPointerException instead of returning null.
     */
    Hashtable<Object,Object> maps = new Hashtable<Object,Object>();

    @Override
    public Object getValue(String fieldName) {
        return maps.get(fieldName);
    }

    public IContext getContext() {
        return context;
    }

    public void setContext(IContext context) {
        this.context = context;
    }

    /**
     * Maps each standard device's actual id and name to a storage policy entity. When the list is
     * non-empty it appends a blank " " entry with id 0 and sorts by name ignoring case, so
     * ["Tape", "disk"] becomes [" ", "disk", "Tape"]. The blank sorts ahead of names starting with
     * a letter or digit.
     */
    public List<StoragePolicyEntity> getStoragePolicies() {
        Vector stdDeviceVec = DevicesNode.instance(getContext()).getStandardDevices();
        List<StoragePolicyEntity> options = new ArrayList<StoragePolicyEntity>();

        // The cast is unchecked, so the vector must hold only DeviceNode elements; any other
        // element throws ClassCastException inside the loop.
        for (DeviceNode node : (Vector<DeviceNode>) stdDeviceVec)
        {
            StoragePolicyEntity storagePolicyEntity = new StoragePolicyEntity();
            storagePolicyEntity.setStoragePolicyId(node
                .getActualId());
            storagePolicyEntity.setStoragePolicyName(node
                .getName());
            storagePolicyEntity
                    .set_type_(EntityType.STORAGE_POLICY_ENTITY);
            options.add(storagePolicyEntity);
        }

        // An empty device list stays empty, because the blank choice is added only alongside real
        // ones.
        if (options.size() > 0) {
            StoragePolicyEntity entity = new StoragePolicyEntity();
            entity.setStoragePolicyId(0);
            entity.setStoragePolicyName(" ");
            entity.set_type_(EntityType.STORAGE_POLICY_ENTITY);
            options.add(entity);
        }

        Collections.sort(options, new Comparator<StoragePolicyEntity>() {

            public int compare(StoragePolicyEntity storagePolicyEntity1, StoragePolicyEntity storagePolicyEntity2) {
                return (storagePolicyEntity1.getStoragePolicyName()).compareToIgnoreCase(storagePolicyEntity2.getStoragePolicyName());
            }

        });

        return options;
    }

    /**
     * Keeps only groups that are neither smart groups nor add-in client groups, typed as client
     * group entities and sorted by name ignoring case. No blank entry is added here, so an empty
     * group array yields an empty list.
     */
    public List<ClientGroupEntity> getClientGroups() {
        DataService dataService = DataService.getInstance(getContext());
        IClientGroup[] allGroups = dataService.getDataService().getAllGroups();
        List<ClientGroupEntity> options = new ArrayList<ClientGroupEntity>();
        for (int i = 0; i < allGroups.length; i++)
        {
            if(!allGroups[i].isSmartGroup() && !allGroups[i].isAddinClientGroup())
            {
                ClientGroupEntity group = new ClientGroupEntity();
                group.setClientGroupId(allGroups[i].getId());
                group.setClientGroupName(allGroups[i].getName());
                group.set_type_(EntityType.CLIENT_GROUP_ENTITY);
                options.add(group);
            }

        }

        Collections.sort(options, new Comparator<ClientGroupEntity>() {

            public int compare(ClientGroupEntity clientGroupEntity1, ClientGroupEntity clientGroupEntity2) {
                return (clientGroupEntity1.getClientGroupName()).compareToIgnoreCase(clientGroupEntity2.getClientGroupName());
            }

        });
        return options;
    }

    public List<String> getReplicationPolicies() {
         // The node is populated before its workstation agent policy names are read; the returned
         // list is the one the node hands back.
         WorkstationPoliciesNode.getInstance(getContext()).populate();
        List<String> policies = WorkstationPoliciesNode.getInstance(getContext()).getWorkstationAgentPolicies();
        return policies;
    }

    public List<String> getGlobalFilterStrings() {
        // EnumUtil turns the global filters of a freshly built CommonInfoForComponents into a list
        // of value strings.
        return EnumUtil.getAllEnumValue(new CommonInfoForComponents()
            .getGlobalFilters());
    }

    public List<SubclientPolicyEntity> getSubclientPolicies() {
        // Null means no file system filter, so every DEFAULT subclient policy is offered.
        return getSubclientPolicies(null);
    }
    
    /**
     * The three-state flag picks the filter: null keeps every DEFAULT policy, true keeps only
     * DEFAULT Unix ones, and false keeps only DEFAULT Windows ones. Example: A(DEFAULT, Unix),
     * B(DEFAULT, Windows), C(other type, Unix). Null gives A and B, true gives A, and false gives
     * B; a blank entry is then added and the list is sorted.
     */
    public List<SubclientPolicyEntity> getSubclientPolicies(final Boolean isUnix ){
      
        List<SubclientPolicyEntity> options = null;
        
        if(isUnix == null ){
            options = new ArrayList<SubclientPolicyEntity>();
            DataService dataService = DataService.getInstance(getContext());
            ISubclientPolicy[] subclientPolicies = dataService
            .getSubclientService().getSubclientPolicies();
            for (int j = 0; j < subclientPolicies.length; j++) {
                
                // Policies whose subclient type is not DEFAULT are never offered, in either
                // branch.
                if(subclientPolicies[j].getSubClientType() == ISubclientPolicy.SubClientType.DEFAULT){                
                    SubclientPolicyEntity subclientPolicy = new SubclientPolicyEntity();
                    subclientPolicy.setSubclientPolicyId(subclientPolicies[j].getId());
                    subclientPolicy.setSubclientPolicyName(subclientPolicies[j].getName());
                    options.add(subclientPolicy);
                }    
            }
        }
        else{
            options = new ArrayList<SubclientPolicyEntity>();
            DataService dataService = DataService.getInstance(getContext());
            ISubclientPolicy[] subclientPolicies = dataService.getSubclientService().getSubclientPolicies();   
            
            // Unboxing is only reached in this branch, where isUnix is known to be non-null.
            FileSystemType nodeType = isUnix ? FileSystemType.Unix : FileSystemType.Windows ;
            for(int i = 0; i < subclientPolicies.length; i++){
              
                if(subclientPolicies[i].getSubClientType() == ISubclientPolicy.SubClientType.DEFAULT && 
                   subclientPolicies[i].getFileSystemType() ==  nodeType ){
                    SubclientPolicyEntity subclientPolicy = new SubclientPolicyEntity();
                    subclientPolicy.setSubclientPolicyId(subclientPolicies[i].getId());
                    subclientPolicy.setSubclientPolicyName(subclientPolicies[i].getName());
                    options.add(subclientPolicy);
                }
            }
        }

        // As with storage policies, the blank id-0 choice appears only when at least one real
        // policy matched, and the sort moves it to the front.
        if (options.size() > 0) {
            SubclientPolicyEntity entity = new SubclientPolicyEntity();
            entity.setSubclientPolicyId(0);
            entity.setSubclientPolicyName(" ");
            entity.set_type_(EntityType.SUBCLIENT_POLICY_ENTITY);
            options.add(entity);
        }

        Collections.sort(options, new Comparator<SubclientPolicyEntity>() {

         public int compare(SubclientPolicyEntity subclientPolicyEntity1, SubclientPolicyEntity subclientPolicyEntity2) {
             return (subclientPolicyEntity1.getSubclientPolicyName()).compareToIgnoreCase(subclientPolicyEntity2.getSubclientPolicyName());
         }

        });

        return options;
    }

    /**
     * Asks the server for the FAST cloud list and turns each usable cloud into a content indexing
     * cluster entity. A blank id-0 entry is added when any cluster is found, and the list is
     * sorted by name.
     */
    public List<ContentIndexingClusterEntity> getClouds() {
        List<ContentIndexingClusterEntity> contentIndexClusters = new ArrayList<ContentIndexingClusterEntity>();
        FASTCloudListReq fastCloudListReq = new FASTCloudListReq();
        // Only when the bean is an installer option in GALAXY push install mode does the request
        // ask to leave out clouds that are already at their maximum node limit.
        if (getBean() instanceof InstallerRecommendedSettingsPage.InstallerOption
            && ((InstallerRecommendedSettingsPage.InstallerOption) getBean()).getPushInstallMode() == PushInstallMode.GALAXY) {
            fastCloudListReq.setExcludeCloudWithMaxNodeLimit(true);
        }
        Object result = null;
        try {
            // A RemoteException is shown to the user and leaves result null, which falls through
            // to the empty-list return below.
            result = XMLServerObject.getInstance(getContext()).requestServer(fastCloudListReq);
        } catch (RemoteException e) {
            Utilities.showErrorMessage(e.getMessage());
        }

        if (result instanceof FASTCloudListResp) {
            for (int i = 0; i < ((FASTCloudListResp) result).getFastClouds().size(); i++) {
                Clouds cloud = (Clouds) ((FASTCloudListResp) result).getFastClouds().get(i);
                // Clouds with status 0, or with index type NONE, are skipped and never offered.
                if(cloud.getStatus() ==0 || ((Clouds) cloud).getIndexType() == IndexType.NONE){
                    continue;
                }
                ContentIndexingClusterEntity contentIndexingCluster = new ContentIndexingClusterEntity();
                contentIndexingCluster.setContentIndexingClusterId((int) cloud.getEntityInfo().getId());
                contentIndexingCluster.setContentIndexingClusterName(cloud.getEntityInfo().getName());
                contentIndexClusters.add(contentIndexingCluster);
            }
            if (contentIndexClusters.size() > 0) {
                ContentIndexingClusterEntity contentIndexingCluster = new ContentIndexingClusterEntity();
                contentIndexingCluster.setContentIndexingClusterName(" ");
                contentIndexingCluster.setContentIndexingClusterId(0);
                contentIndexingCluster.set_type_(EntityType.CONTENT_INDEXING_CLUSTER_ENTITY);
                contentIndexClusters.add(contentIndexingCluster);
            }
            Collections.sort(contentIndexClusters, new Comparator<ContentIndexingClusterEntity>() {

                public int compare(ContentIndexingClusterEntity contentIndexingCluster1, ContentIndexingClusterEntity contentIndexingCluster2) {
                    return (contentIndexingCluster1.getContentIndexingClusterName()).compareToIgnoreCase(contentIndexingCluster2.getContentIndexingClusterName());
                }

            });

        } else {
            // Any result that is not a FASTCloudListResp returns the still-empty list, including
            // null after a failed request.
            return contentIndexClusters;
        }


        return contentIndexClusters;
    }
    
    /**
     * Requests the firewall proxy clients using the DMZ request flag and collects each returned
     * entity's client name. A RemoteException is printed and the empty list is returned, and an
     * unexpected response type also yields an empty list.
     */
    public List<String> getProxyClients() {
        List<String> proxyStrList = new ArrayList<String>();
        GetFirewallProxyClientsForTppmReq reqObj = new GetFirewallProxyClientsForTppmReq();
        reqObj.setRequestFlag(GetFirewallProxyClientsForTppmReqType.DMZ
            .getEnumValue());
        try {
            // Reads the context field directly; it holds the same value that getContext returns.
            Object respObj = XMLServerObject.getInstance(context)
                .requestServer(reqObj);
            if (respObj != null
                && respObj instanceof GetFirewallProxyClientsForTppmResp) {
                GetFirewallProxyClientsForTppmResp resp = (GetFirewallProxyClientsForTppmResp) respObj;
                List<GenericEntity> proxyEntity = null;
                // The double cast retypes the response's list without checking it, so every
                // element must be a GenericEntity or the loop throws ClassCastException.
                proxyEntity = (List<GenericEntity>) (List) resp.getProxyEntities();
                for (GenericEntity entity : proxyEntity) {
                    proxyStrList.add(entity.getClientName());
                }
                    }

            } catch (RemoteException e) {
                e.printStackTrace();
            }
        return proxyStrList;
    }
}
