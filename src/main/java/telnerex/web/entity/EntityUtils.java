/*
 * Converts typed entity messages into GenericEntity values and builds a selection tree of
 * IVHSelectionTreeNode objects from a client down to its subclients. Each getChildrensFor method
 * asks EntityService for one level, and asks AgentService which levels an agent supports. It wraps
 * every item as a node carrying its GenericEntity. When loadChildren is true it calls the method
 * for the next level, so the whole subtree is built at once. Only subclient nodes are selectable,
 * and every node is marked expanded.
 */
package telnerex.web.entity;

import telnerex.msgs.web.App.BackupSetInfo;
import telnerex.msgs.web.App.IDAInfo;
import telnerex.msgs.web.App.InstanceInformation;
import telnerex.msgs.web.App.SubClientInfo;
import telnerex.msgs.web.CvEntities.BackupSetEntity;
import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.EntityType;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.IDAEntity;
import telnerex.msgs.web.CvEntities.InstanceEntity;
import telnerex.msgs.web.CvEntities.SubClientEntity;
import telnerex.web.common.IVHSelectionTreeNode;
import telnerex.web.commonForAllAgents.AgentService;
import telnerex.web.core.CVCoreUtil;

import java.util.ArrayList;
import java.util.List;

public class EntityUtils {

    /**
     * Both services are resolved once, when the class is initialized, and are shared by every
     * static method here.
     */
    private static EntityService entityService = (EntityService) CVCoreUtil.lookup(EntityService.class);
    private static AgentService agentServie = (AgentService) CVCoreUtil.lookup(AgentService.class);

    /**
     * Copies only the client id and name and tags the result with the CLIENT_ENTITY type name.
     * Each converter below adds one more level of ids and names on top of the same fields.
     */
    public static GenericEntity ClientEntityToGenericEntity (ClientEntity cEntity) {
        GenericEntity clientEntity = new GenericEntity();
        clientEntity.setEntityTypeName(EntityType.CLIENT_ENTITY.name());
        clientEntity.setClientId(cEntity.getClientId());
        clientEntity.setClientName(cEntity.getClientName());
        return clientEntity;
    }

    /**
     * The application id and name set here become the agent tree node's id and label.
     */
    public static GenericEntity getAppEntityToGenericEntity (IDAEntity appEntity) {
        GenericEntity appTypeEntity = new GenericEntity();
        appTypeEntity.setEntityTypeName(EntityType.APPTYPE_ENTITY.name());
        appTypeEntity.setClientId(appEntity.getClientId());
        appTypeEntity.setClientName(appEntity.getClientName());
        appTypeEntity.setApplicationId(appEntity.getApplicationId());
        appTypeEntity.setAppName(appEntity.getAppName());
        return appTypeEntity;
    }
    
    /**
     * Adds the instance id and name. The agent-level tree method passes the nested instance from
     * InstanceInformation here and uses the same instance for the node's id and label.
     */
    public static GenericEntity getInstanceEntityToGenericEntity (InstanceEntity isEntity) {
        GenericEntity instanceEntity = new GenericEntity();
        instanceEntity.setEntityTypeName(EntityType.INSTANCE_ENTITY.name());
        instanceEntity.setClientId(isEntity.getClientId());
        instanceEntity.setClientName(isEntity.getClientName());
        instanceEntity.setApplicationId(isEntity.getApplicationId());
        instanceEntity.setAppName(isEntity.getAppName());
        instanceEntity.setInstanceId(isEntity.getInstanceId());
        instanceEntity.setInstanceName(isEntity.getInstanceName());
        return instanceEntity;
    }
    
    /**
     * Keeps the client, agent and instance ids as well, so a subclient lookup under this backup
     * set can pass the full path.
     */
    public static GenericEntity getBackupsetEntityToGenericEntity (BackupSetEntity bsEntity) {
        GenericEntity backupsetEntity = new GenericEntity();
        backupsetEntity.setEntityTypeName(EntityType.BACKUPSET_ENTITY.name());
        backupsetEntity.setClientId(bsEntity.getClientId());
        backupsetEntity.setClientName(bsEntity.getClientName());
        backupsetEntity.setApplicationId(bsEntity.getApplicationId());
        backupsetEntity.setAppName(bsEntity.getAppName());
        backupsetEntity.setInstanceId(bsEntity.getInstanceId());
        backupsetEntity.setInstanceName(bsEntity.getInstanceName());
        backupsetEntity.setBackupsetId(bsEntity.getBackupsetId());
        backupsetEntity.setBackupsetName(bsEntity.getBackupsetName());
        return backupsetEntity;
    }
    
    /**
     * Fills every level of ids and names from client down to subclient.
     */
    public static GenericEntity getSubclientEntityToGenericEntity (SubClientEntity subEntity) {
        GenericEntity subclientEntity = new GenericEntity();
        subclientEntity.setEntityTypeName(EntityType.SUBCLIENT_ENTITY.name());
        subclientEntity.setClientId(subEntity.getClientId());
        subclientEntity.setClientName(subEntity.getClientName());
        subclientEntity.setApplicationId(subEntity.getApplicationId());
        subclientEntity.setAppName(subEntity.getAppName());
        subclientEntity.setInstanceId(subEntity.getInstanceId());
        subclientEntity.setInstanceName(subEntity.getInstanceName());
        subclientEntity.setBackupsetId(subEntity.getBackupsetId());
        subclientEntity.setBackupsetName(subEntity.getBackupsetName());
        subclientEntity.setSubclientId(subEntity.getSubclientId());
        subclientEntity.setSubclientName(subEntity.getSubclientName());
        return subclientEntity;
    }
    
    /**
     * Lists the client's agents as tree nodes. With loadChildren true the build is eager and costs
     * one service call per non-leaf node. For example, a client with 2 agents, each having 3
     * instances, needs 1 call for the agents, 2 for the instances and 6 more for the instances'
     * children. With false, children stay unset and childrenLoaded is not touched.
     */
    public static ArrayList<IVHSelectionTreeNode> getChildrensForClientNode(GenericEntity genericEntity,Boolean loadChildren) {
        ArrayList<IVHSelectionTreeNode> entitySelectionTree = new ArrayList<IVHSelectionTreeNode>();
        List<IDAInfo> idasList = entityService.getAgentsForClient(genericEntity.getClientId());
        for (IDAInfo idaInfo : idasList) {
            GenericEntity entity = EntityUtils.getAppEntityToGenericEntity(idaInfo.getIdaEntity());
            IVHSelectionTreeNode idaNode = new IVHSelectionTreeNode();
            idaNode.setId(entity.getApplicationId());
            idaNode.setLabel(entity.getAppName());
            idaNode.set__ivhTreeviewExpanded(true);
            // Agent nodes only group their children; selection happens at the subclient level.
            idaNode.setNodeSelectable(false);
            if (loadChildren) {
                ArrayList<IVHSelectionTreeNode> instanceList = EntityUtils.getChildrensForAgentNode(entity, loadChildren);
                idaNode.setChildren(instanceList);
                idaNode.setChildrenLoaded(true);
            }
            // The entity is attached whether or not children were loaded, so the node carries the
            // ids needed to fetch its children.
            idaNode.setEntity(entity);
            entitySelectionTree.add(idaNode);
        }
        return entitySelectionTree;
    }
    
    public static ArrayList<IVHSelectionTreeNode> getChildrensForAgentNode(GenericEntity genericEntity,Boolean loadChildren) {
        ArrayList<IVHSelectionTreeNode> entitySelectionTree = new ArrayList<IVHSelectionTreeNode>();
        // The agent's support decides the next level. If instances are supported, instances are
        // listed; otherwise, if backup sets are supported, backup sets are listed. If neither is
        // supported, the agent has no children and an empty list is returned.
        if (agentServie.isInstanceSupported(genericEntity.getApplicationId())) {
            List<InstanceInformation> instances = entityService.getInstancesForClient(genericEntity.getClientId(),
                    genericEntity.getApplicationId());
            for (InstanceInformation instanceInfo : instances) {
                GenericEntity entity = EntityUtils.getInstanceEntityToGenericEntity(instanceInfo.getInstance());
                IVHSelectionTreeNode insNode = new IVHSelectionTreeNode();
                insNode.setId(instanceInfo.getInstance().getInstanceId());
                insNode.setLabel(instanceInfo.getInstance().getInstanceName());
                insNode.set__ivhTreeviewExpanded(true);
                insNode.setNodeSelectable(false);
                if (loadChildren) {
                    // Recursion continues with the same loadChildren flag, so the whole tree below
                    // this instance is built within this one call.
                    ArrayList<IVHSelectionTreeNode> childreen = EntityUtils.getChildrensForInstanceNode(entity, loadChildren);
                    insNode.setChildren(childreen);
                    insNode.setChildrenLoaded(true);
                }
                insNode.setEntity(entity);
                entitySelectionTree.add(insNode);
            }
        } else if (agentServie.isBackupSetSupported(genericEntity.getApplicationId())) {
            List<BackupSetInfo> backupsets = entityService.getBackupSetsByInstance(genericEntity.getClientId(), genericEntity.getApplicationId(),
                    genericEntity.getInstanceId());
            for (BackupSetInfo backupInfo : backupsets) {
                // A backup set named exactly "Indexing BackupSet" never appears in the tree. The
                // same filter is applied under instance nodes.
                if (backupInfo.getBackupSetEntity().getBackupsetName().equals("Indexing BackupSet")) {
                    continue;
                }
                GenericEntity entity = EntityUtils.getBackupsetEntityToGenericEntity(backupInfo.getBackupSetEntity());
                IVHSelectionTreeNode backupsetNode = new IVHSelectionTreeNode();
                backupsetNode.setId(entity.getBackupsetId());
                backupsetNode.setLabel(entity.getBackupsetName());
                backupsetNode.set__ivhTreeviewExpanded(true);
                backupsetNode.setNodeSelectable(false);
                if (loadChildren) {
                    ArrayList<IVHSelectionTreeNode> subclientList = EntityUtils.getChildrensForBackupsetNode(entity, loadChildren);
                    backupsetNode.setChildren(subclientList);
                    backupsetNode.setChildrenLoaded(true);
                }
                backupsetNode.setEntity(entity);
                entitySelectionTree.add(backupsetNode);
            }
        }
        return entitySelectionTree;
    }
    
    public static ArrayList<IVHSelectionTreeNode> getChildrensForInstanceNode(GenericEntity genericEntity,Boolean loadChildren) {
        ArrayList<IVHSelectionTreeNode> entitySelectionTree = new ArrayList<IVHSelectionTreeNode>();
        // Here support is decided from the whole instance entity, not the application id alone.
        // When backup sets are not supported, subclients hang directly under the instance.
        if (agentServie.isBackupsetSupportForInstnace(genericEntity)) {
            List<BackupSetInfo> backupsets = entityService.getBackupSetsByInstance(genericEntity.getClientId(), genericEntity.getApplicationId(),
                    genericEntity.getInstanceId());
            for (BackupSetInfo backupInfo : backupsets) {
                if (backupInfo.getBackupSetEntity().getBackupsetName().equals("Indexing BackupSet")) {
                    continue;
                }
                GenericEntity entity = EntityUtils.getBackupsetEntityToGenericEntity(backupInfo.getBackupSetEntity());
                IVHSelectionTreeNode backupsetNode = new IVHSelectionTreeNode();
                backupsetNode.setId(entity.getBackupsetId());
                backupsetNode.setLabel(entity.getBackupsetName());
                backupsetNode.set__ivhTreeviewExpanded(true);
                backupsetNode.setNodeSelectable(false);
                if (loadChildren) {
                    ArrayList<IVHSelectionTreeNode> subclientList = EntityUtils.getChildrensForBackupsetNode(entity, loadChildren);
                    backupsetNode.setChildren(subclientList);
                    backupsetNode.setChildrenLoaded(true);
                }
                backupsetNode.setEntity(entity);
                entitySelectionTree.add(backupsetNode);
            }
        } else {
            // Subclient nodes are leaves: they are selectable and never get children, so
            // loadChildren has no effect in this branch.
            List<SubClientInfo> subclients = entityService.getSublientsForClient(genericEntity.getClientId(),
                    genericEntity.getApplicationId(), genericEntity.getInstanceId(), genericEntity.getBackupsetId(), true);
            for (SubClientInfo subInfo : subclients) {
                GenericEntity entity = EntityUtils.getSubclientEntityToGenericEntity(subInfo.getSubClientEntity());
                IVHSelectionTreeNode subclientNode = new IVHSelectionTreeNode();
                subclientNode.setId(entity.getSubclientId());
                subclientNode.setLabel(entity.getSubclientName());
                subclientNode.set__ivhTreeviewExpanded(true);
                subclientNode.setNodeSelectable(true);
                subclientNode.setEntity(entity);
                entitySelectionTree.add(subclientNode);
            }
        }
        return entitySelectionTree;
    }

    /**
     * Builds the last level of the tree. loadChildren is not read here, because subclient nodes
     * have no children.
     */
    private static ArrayList<IVHSelectionTreeNode> getChildrensForBackupsetNode(GenericEntity genericEntity,Boolean loadChildren) {
        ArrayList<IVHSelectionTreeNode> entitySelectionTree = new ArrayList<IVHSelectionTreeNode>();
        List<SubClientInfo> subclients = entityService.getSublientsForClient(genericEntity.getClientId(),
                genericEntity.getApplicationId(), genericEntity.getInstanceId(), genericEntity.getBackupsetId(), true);
        for (SubClientInfo subInfo : subclients) {
            GenericEntity entity = EntityUtils.getSubclientEntityToGenericEntity(subInfo.getSubClientEntity());
            IVHSelectionTreeNode subclientNode = new IVHSelectionTreeNode();
            subclientNode.setId(entity.getSubclientId());
            subclientNode.setLabel(entity.getSubclientName());
            subclientNode.set__ivhTreeviewExpanded(true);
            subclientNode.setNodeSelectable(true);
            subclientNode.setEntity(entity);
            entitySelectionTree.add(subclientNode);
        }
        return entitySelectionTree;
    }
    
    /**
     * Picks the id field that matches the entity's type. For example, an INSTANCE_ENTITY yields
     * its instanceId and a SUBCLIENT_ENTITY its subclientId.
     */
    public static int getEntityIdFromGenericEntity(GenericEntity genericEntity) {
      switch(genericEntity.get_type_()) {
        case CLIENT_GROUP_ENTITY:
            return genericEntity.getClientGroupId();
        case CLIENT_ENTITY:
            return genericEntity.getClientId();
        case APPTYPE_ENTITY:
            return genericEntity.getApplicationId();
        case INSTANCE_ENTITY:
            return genericEntity.getInstanceId();
        case BACKUPSET_ENTITY:
            return genericEntity.getBackupsetId();
        case SUBCLIENT_ENTITY:
            return genericEntity.getSubclientId();
        // Any type without a case above breaks out of the switch and falls back to the generic
        // entityId below.
        default:
          break;
      }
      return genericEntity.getEntityId();
    }
}
