/*
 * Static helpers for the SAP HANA agent that walk the client tree, query the server for instance
 * properties, and classify instances, backupsets and subclients. getInstanceInfo asks for all
 * properties of one instance and falls back to a stub holding only the ids. getPhysicalClientNode
 * reads the first DB instance in that reply to find a client node, and browseAction opens a browse
 * dialog on it. getInstanceNode looks up the cached tree node, and isMultiTenant and
 * isHideBackupset build on it. Name checks use the SYSTEMDB and default constants, and the class
 * keeps no state between calls.
 */
package telnerex.ida.sap;

import telnerex.bizdata.IClient;
import telnerex.bizdata.impl.DataService;
import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.tree.EntityImpl;
import telnerex.ida.oracle.OInstanceNode;
import telnerex.ida.oracle.OSubClientNode;
import telnerex.msgs.App.Associations;
import telnerex.msgs.App.GenericEntityResponse;
import telnerex.msgs.App.GetInstancePropertiesRequest;
import telnerex.msgs.App.GetInstancePropertiesResponse;
import telnerex.msgs.App.InstanceInformation;
import telnerex.msgs.App.ListOptions;
import telnerex.msgs.App.ListPropertyLevels;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.net.CvEntity;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SubClientNode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.tree.TreeNode;

public class SapHanaUtils
{
    /**
     * The private constructor keeps this helper class from being instantiated.
     */
    private SapHanaUtils()
    {

    }

    /**
     * This method is used to determine the parent of required class for given
     * node. It traverses through the list of parents of given node, till it
     * reaches the given class. So, the parent should be a subclass instance
     * of the class to return else returns null.
     * 
     * @param node
     * @param clazz
     * @return TreeNode
     */
    public static TreeNode getParentOfClass(TreeNode node, Class clazz)
    {
        // check whether parent class are instance of clazz
        if (node != null && (!clazz.equals(node.getClass()))
                && (!clazz.isInstance(node))) {
            // Climbs one parent per call until a node matches the class or the root's null parent
            // is reached. A node that already matches is returned unchanged, so a subclient under
            // a backupset under an instance yields the instance node.
            return getParentOfClass(node.getParent(), clazz);
        }
        return node;
    }

    /**
     * gets InstanceInformation for given client id and instance id.
     * 
     * @param clientId
     * @param instanceId
     * @return InstanceInformation
     */
    public static InstanceInformation getInstanceInfo(IContext context,
            int clientId, int instanceId)
    {

        // default instance information with clientId and instanceId of
        // input object
        InstanceInformation instanceInfo = new InstanceInformation();
        // This stub is returned when the reply is empty, has no matching instance, is an error, or
        // is of another type, so the method never returns null.
        instanceInfo.getInstance().setClientId(clientId);
        instanceInfo.getInstance().setInstanceId(instanceId);

        Object response = null;
        GetInstancePropertiesResponse instancePropsResponse = null;

        try {
            GetInstancePropertiesRequest instanceRequest = new GetInstancePropertiesRequest();

            ListOptions listOptions = new ListOptions();
            listOptions.setPropertyLevel(ListPropertyLevels.AllProperties);
            instanceRequest.setFilterOptions(listOptions);

            GenericEntity entity = new GenericEntity();
            entity.setClientId(clientId);
            // The same application id 135 is used by getInstanceNode, getBackupsets, browseAction
            // and the clone checks.
            entity.setApplicationId(135);
            entity.setInstanceId(instanceId);
            entity.set_type_(EntityType.INSTANCE_ENTITY);

            List<GenericEntity> entityList = new ArrayList<GenericEntity>();
            entityList.add(entity);

            Associations associations = new Associations();
            associations.setEntity(entityList);
            instanceRequest.setAssociation(associations);

            // request for instance properties
            response = XMLServerObject.getInstance(context).requestServer(
                    instanceRequest);

            if (response instanceof GetInstancePropertiesResponse) {
                instancePropsResponse = (GetInstancePropertiesResponse) response;

                // A reply with no property list returns the stub right away.
                if (instancePropsResponse.getInstanceProperties(false) == null) {
                    return instanceInfo;
                }

                Iterator instanceIter = instancePropsResponse.getInstanceProperties()
                        .iterator();
                // Only the entry whose instance id equals the requested one is returned; if none
                // matches, the loop ends and the stub is returned.
                while (instanceIter.hasNext()) {
                    InstanceInformation tempInstanceInfo = (InstanceInformation) instanceIter
                            .next();
                    if (tempInstanceInfo.getInstance().getInstanceId() == instanceId)
                        return tempInstanceInfo;
                }
            } else if (response instanceof GenericEntityResponse) {
                // A positive error code from the server is shown to the user, and the method then
                // falls through to the stub.
                if (((GenericEntityResponse)response).getErrorCode() > 0) {
                    Utilities
                            .showErrorMessage(((GenericEntityResponse)response).getErrorString());
                    response = null;
                }
            }

        } catch (Exception ex) {
            // Any exception, including one thrown while reading the reply, is shown as a message
            // and leads to the stub.
            Utilities.showErrorMessage(ex.getMessage());
            response = null;
        }

        return instanceInfo;
    }

    // gets the physical client node of the given instance
    public static ClientNode getPhysicalClientNode(IContext context,
        int clientId, int instanceId)
    {
        InstanceInformation instanceInfo = getInstanceInfo(context, clientId, instanceId);

        ClientEntity clientEntity = new ClientEntity();
        // If the instance lists no DB instances, the tree lookup runs on a new ClientEntity that
        // has no values set.
        if (instanceInfo != null
                && instanceInfo.getSaphanaInstance().getDBInstances().size() > 0) {
            // Only the first DB instance entry decides which client node is returned.
            clientEntity = (ClientEntity) instanceInfo.getSaphanaInstance().getDBInstances()
                    .get(0);
        }

        ClientNode clientNode = ClientsNode.instance(context).getClientForId(clientEntity.getClientId());

        return clientNode;
    }
    
    public static void browseAction(IContext context, BrowsePath browsePath, int clientId,
            int instanceId, String title)
    {
        // When no client node is found, no dialog is shown.
        ClientNode clientNode = getPhysicalClientNode(context, clientId, instanceId);
        if (clientNode != null) {
            ClientBrowseDialog cbd = new ClientBrowseDialog(browsePath,
                    clientNode,
                    1025, // browse mode mask
                    135);
            cbd.setTitle(title);
            cbd.setVisible(true);
        }

    }

    /**
     * Checks whether clone is supported for the given HANA tree object.
     * 
     * @param obj
     *            current selected node to check
     */
    public static boolean isCloneSupported(IContext context, Object obj)
    {
        // Three node kinds are handled. An instance node needs application id 135, clone
        // applicability and at least one subclient child with snap enabled. A backupset node first
        // returns false for SYSTEMDB or multi-DB v1 and then applies the same child check without
        // testing the application id. A subclient node returns its own snap flag, and any other
        // object returns false.
        if (obj instanceof OInstanceNode) {

            OInstanceNode iNode = (OInstanceNode) obj;

            if (iNode.getAppTypeId() == 135
                    && Utilities.isCloneApplicable(context, iNode.getClientId(),
                            iNode.getAppTypeId())) {
                // The raw double cast lets the untyped child list be iterated as CommNetTreeNode;
                // each element is still type-checked before use.
                for (CommNetTreeNode node : (List<CommNetTreeNode>) (List) iNode.getChildrens()) {
                    if (node instanceof OSubClientNode
                            && ((OSubClientNode) node).isSnapOptionEnabled()) {
                        return true;
                    }
                }
            }

        } else if (obj instanceof HanaBackupsetNode) {
            HanaBackupsetNode bNode = (HanaBackupsetNode) obj;

            if (bNode.isSystemDB() || bNode.isMultiDbV1()) {
                return false;
            }

            if (Utilities.isCloneApplicable(context, bNode.getClientId(), bNode.getAppTypeId())) {
                for (CommNetTreeNode node : (List<CommNetTreeNode>) (List) bNode.getChildrens()) {
                    if (node instanceof OSubClientNode
                            && ((OSubClientNode) node).isSnapOptionEnabled()) {
                        return true;
                    }
                }
            }

        } else if (obj instanceof OSubClientNode) {
            OSubClientNode sNode = (OSubClientNode) obj;

            if (sNode.getAppTypeId() == 135
                    && Utilities.isCloneApplicable(context, sNode.getClientId(),
                            sNode.getAppTypeId())) {
                return sNode.isSnapOptionEnabled();
            }
        }
        return false;
    }
    
    /**
     * Any level other than 0 or 1 maps to the unknown label. A level of 2, for example, shows as
     * unknown here, yet the general panel treats it as high because it tests for a level above
     * zero.
     */
    public final static int LOW_ISOLATION = 0;
    public final static int HIGH_ISOLATION = 1;
    
    public static String getIsolationLevel (int level)
    {
        switch (level) {
        case LOW_ISOLATION:
            return StringBank.LOW.getI18n();
        case HIGH_ISOLATION:
            return StringBank.HIGH.getI18n();
        }
        return StringBank.UNKNOWN_1.getI18n();
    }
    

    /**
     * Mode values other than 0 and 1 map to the unknown label.
     */
    public final static int SINGLE_MODE = 0;
    public final static int MULTI_MODE = 1;
    public static String getDBContainerMode(int mode)
    {
        switch(mode) {
        case SINGLE_MODE:
            return SapStringBank.Single.getI18n();
        case MULTI_MODE:
            return SapStringBank.Multi.getI18n();
        }
        return StringBank.UNKNOWN_1.getI18n();
    }

    public static HanaInstanceNode getInstanceNode(IContext context, int clientId, int instanceId)
    {
        // Builds a lookup key from client, application 135 and instance, and searches the cached
        // client tree.
        CvEntity cvEntity = new CvEntity(context);
        cvEntity.setClientId(clientId);
        cvEntity.setApplicationId(135);
        cvEntity.setInstanceId(instanceId);

        CommNetTreeNode node = ClientsNode.instance(context).getTreeNodeOfAppIdItem(cvEntity);

        // Returns null both when no node is found and when the node is of another type.
        if (node instanceof HanaInstanceNode) {
            return (HanaInstanceNode) node;
        }

        return null;
    }

    public static boolean isMultiTenant(IContext context, int clientId, int instanceId)
    {
        // The result stays false when the instance node is not in the tree.
        boolean result = false;
      
        HanaInstanceNode instanceNode = getInstanceNode(context, clientId, instanceId);
        if (instanceNode != null) {
            result = instanceNode.isMultiTenant();
        }
      
        return result;
    }


    /**
     * Returns true if backupset node is default and isMultiTenant is true for given instance node
     *
     * @param clientId
     * @param instanceId
     * @param backupSetName
     * @return
     */
    public static boolean isHideBackupset(IContext context, int clientId, int instanceId,
            String backupSetName)
    {
        // Matches only the exact lowercase name "default", and a null name gives false;
        // getBackupsets compares the same name without regard to case.
        return ( isMultiTenant(context, clientId, instanceId)
                && (backupSetName != null && backupSetName.equals(DEFAULT_BACKUPSET)));
    }

    /**
     * Returns true if backupset node is default and isMultiTenant is true for given ImplNode
     * @param implNode
     * @return
     */
    public static boolean isHideBackupset(IContext context, EntityImpl implNode)
    {
        try {
           // The parent entity is taken as the instance and the entity three levels up as the
           // client. Any failure along that chain, such as a missing parent, gives false.
           int instanceId = implNode.getParentEntity().getId();
           int clientId = implNode.getParentEntity().getParentEntity().getParentEntity().getId();
      
           return isHideBackupset(context, clientId, instanceId, implNode.getNodeName());
        } catch (Exception ex) {
           return false;
        }
    }
    
   
    public final static String SYSTEMDB = "SYSTEMDB";
    public final static String DEFAULT_BACKUPSET = "default";

    /**
     * Gets the list of SAP HANA pseudo clients.
     *
     * @return List<IClient> list of SAP HANA pseudo clients.
     */
    public static List<IClient> getSAPHanaPsedoClients(IContext context)
    {
        // Filters the cached client list down to those reporting isPseudoSAPHANA and returns the
        // result as a new list.
        return Arrays.asList(DataService.getInstance(context).getDataService().getAllClientsFromCache()).stream()
                .filter(client -> client.isPseudoSAPHANA())
                .collect(Collectors.toList());
    }

    /**
     * Gets all backupsets (excluding default) from the specified instance.
     *
     * @param clientId
     * @param instanceId
     * @param onlyCatalog
     * 							true to get only the SYSTEMDB backupset, otherwise false to get
     * 							the backupsets other than SYSTEMDB.
     * @return List<IdNameItem> List of backupsets
     */
    public static List<IdNameItem> getBackupsets(IContext context, int clientId, int instanceId, boolean onlyCatalog)
    {
        // Drops "default" in every case, then keeps only SYSTEMDB when onlyCatalog is true and
        // everything except SYSTEMDB when it is false, ignoring case. For the names default,
        // SYSTEMDB and TEN1, true gives [SYSTEMDB] and false gives [TEN1].
        return Arrays.asList(DataService.getInstance(context).getDataService().getBackupSets(clientId, 135, instanceId))
                .stream()
                .filter(bs -> !bs.getName().equalsIgnoreCase(DEFAULT_BACKUPSET) &&
                        (onlyCatalog ?
                                bs.getName().equalsIgnoreCase(SYSTEMDB) :
                                !bs.getName().equalsIgnoreCase(SYSTEMDB)))
                .map(bs -> new IdNameItem(bs.getBackupsetId(), bs.getName()))
                .collect(Collectors.toList());
    }
    
    public static boolean isSnapSupported(SubClientNode subclientNode){
        
        // A null subclient is reported as unsupported.
        if(subclientNode==null)
            return false;
        
        // SYSTEMDB not supported
        boolean isSystemDb =  subclientNode.getParent() instanceof HanaBackupsetNode
                        && subclientNode.getParent().toString().equals(SYSTEMDB);
        
        boolean isMultiTenantHANA1 = false;
        
        // The cast holds because getParentOfClass returns either a HanaInstanceNode or null.
        HanaInstanceNode hanaInstanceNode = (HanaInstanceNode)getParentOfClass(subclientNode,HanaInstanceNode.class);
        
        // With no instance ancestor, only the SYSTEMDB test decides the result.
        if(hanaInstanceNode!=null){
            // Multi tenant HANA 1.0 not supported
            isMultiTenantHANA1=(hanaInstanceNode.isMultiTenant() && hanaInstanceNode.isHanaVersion1());
        }
        
        return !isSystemDb && !isMultiTenantHANA1; 
    }
    
}
