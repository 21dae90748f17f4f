/*
 * Builds and reads the selection trees that tie schedule policies and alerts to client groups,
 * clients, storage policies and other entities. A NodeType template tree describes the levels and
 * is chosen per policy type or alert type. getEntity then walks a flat list of beans, groups them
 * by the id property named at each level and creates child Entity objects under an EntityImpl
 * root, one level at a time. The reverse path (getAssociation, entityToGEntity,
 * getAssociationsForSchedulePolicy) climbs from selected or excepted nodes to the root and copies
 * each level's id and name back into a GenericEntity through a BeanAdapter. Other helpers filter
 * flat GenericEntity lists by their flags, map policy types to new job settings, convert
 * application group selections and copy selected branches into a browse tree.
 */
package telnerex.schedule.policy;

import com.jgoodies.binding.beans.BeanAdapter;

import telnerex.bizdata.CVEntityLoader;
import telnerex.bizdata.appgroup.IGroupContext;
import telnerex.clientgroup.ClientGroupsNode;
import telnerex.clientgroup.GroupNode;
import telnerex.components.StringBank;
import telnerex.controlpanel.ControlpanelStringBank;
import telnerex.cte.common.xml.AppGroupDef;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.tree.CommNetBrowseBaseNode;
import telnerex.cte.component.tree.Entity;
import telnerex.cte.component.tree.EntityImpl;
import telnerex.cte.component.tree.EntityTreeNode;
import telnerex.cte.component.tree.NodeType;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.msgs.App.LMDataType;
import telnerex.msgs.CvEntities.EntityFlags;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.IDAGroupEntity;
import telnerex.msgs.TMMsg.AppGroupSelection;
import telnerex.msgs.TMMsg.DDBVerificationLevel;
import telnerex.msgs.TMMsg.JobOption;
import telnerex.msgs.TMMsg.PolicyType;
import telnerex.msgs.TMMsg.SubTaskInfo;
import telnerex.msgs.TMMsg.SubTaskType;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.net.IdNameItem;
import telnerex.net.SelfAppIdItem;
import telnerex.scp.ScpStringBank;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.TreenodeStringBank;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds only static methods and no fields, so calls share no state beyond the objects passed in.
 */
public class PolicyUtils implements GenericEntity.Fields
{
    
    /**
     * Builds the level template for one policy type. Each NodeType names the bean property that
     * holds the id and the one that holds the display name, plus an EntityType value. A null id
     * property marks a grouping level whose name is a fixed localized label. The shape decides
     * what getEntity can place. With SUBCLIENT_FILTER, for instance, a bean needs a positive
     * clientId to enter the client computers level, and is then split by clientId, applicationId,
     * instanceId, backupsetId and subclientId in turn. Types without a case of their own fall to
     * default.
     */
    public static NodeType createNodeHierarchy(PolicyType policyType)
    {
        
        // The root has no id or name property; it is matched only through its child node types.
        NodeType rootNode = new NodeType(EntityType.ROOT_ENTITY.getEnumValue(), 0);
        
        // addChild returns the node it adds, so each chained call goes one level deeper, while a
        // fresh call on rootNode starts a sibling branch whose order decides which branch
        // getEntity fills first.
        switch(policyType)
        {
            case CONTENT_INDEX:
                // Content indexing lists storage policies directly under the root, with no
                // grouping label above them.
                rootNode.addChild(new NodeType("storagePolicyId", "storagePolicyName", EntityType.STORAGE_POLICY_ENTITY.getEnumValue()));
            break;
            // Single instancing and deferred cataloging share the one-level storage policy layout.
            case SINGLE_INSTANCING:
            case DEFERRED_CATALOGING:
                rootNode.addChild(new NodeType("storagePolicyId", "storagePolicyName", EntityType.STORAGE_POLICY_ENTITY.getEnumValue()));
            break;
            case AUX_COPY:
                // Aux copy has a labelled storage policies level, then each policy and its copies,
                // so a bean is placed by storagePolicyId and then by copyId.
                rootNode.addChild(new NodeType(null, StringBank.STORAGE_POLICIES_1.getI18n(), EntityType.STORAGE_POLICIES_ENTITY.getEnumValue()))
                    .addChild(new NodeType("storagePolicyId", "storagePolicyName", EntityType.STORAGE_POLICY_ENTITY.getEnumValue()))
                        .addChild(new NodeType("copyId", "copyName", EntityType.STORAGE_POLICY_COPY_ENTITY.getEnumValue()));
            break;
            case SRM_REPORT:
                // SRM reports hang under a fixed reports label and are keyed by srmTemplateId.
                rootNode.addChild(new NodeType(null, PolicyStringBank.My_SRM_Reports.getI18n(),  EntityType.SRM_REPORTS_ENTITY.getEnumValue()))
                    .addChild(new NodeType("srmTemplateId", "srmTemplateName",  EntityType.SRM_REPORT_ENTITY.getEnumValue()));
            break;
            // Subclient filter and index copy expose only the client chain, down to the subclient.
            case SUBCLIENT_FILTER:
            case INDEX_COPY:
                // The override decides who enters this grouping level. A GenericEntity enters when
                // it is itself the all-clients marker or names a client, so type ALL_CLIENTS gives
                // true, clientId 12 gives true, and clientId 0 with clientGroupId 4 gives false.
                NodeType clientComputerNode1 = rootNode.addChild(new NodeType(null, StringBank.CLIENT_COMPUTERS_1.getI18n(), EntityType.ALL_CLIENTS.getEnumValue()){
                    @Override
                    public boolean isMatched(Object bean)
                    {
                        if (bean instanceof GenericEntity)
                        {
                            GenericEntity gEntity = (GenericEntity)bean;
                            if (gEntity.get_type_() == EntityType.ALL_CLIENTS || gEntity.getClientId() > 0)
                                return true;
                            else
                                return false;
                        }
                        // Beans that aren't GenericEntity fall back to the base NodeType rule.
                        return super.isMatched(bean);
                    }
                });
        
                // Below the grouping level every level is keyed by its id property, so a subclient
                // bean nests under the client, application, instance and backupset whose ids it
                // carries.
                clientComputerNode1.addChild(new NodeType("clientId", "clientName", EntityType.CLIENT_ENTITY.getEnumValue()))
                          .addChild(new NodeType("applicationId", "appName", EntityType.APPTYPE_ENTITY.getEnumValue()))
                            .addChild(new NodeType("instanceId", "instanceName", EntityType.INSTANCE_ENTITY.getEnumValue()))
                                .addChild(new NodeType("backupsetId", "backupsetName", EntityType.BACKUPSET_ENTITY.getEnumValue()))
                                    .addChild(new NodeType("subclientId", "subclientName", EntityType.SUBCLIENT_ENTITY.getEnumValue()));
            break;
            // DEFAULT, monitoring and network throttle offer groups one level deep beside clients
            // one level deep, so a bean with application ids still stops at its client.
            case DEFAULT:
            case MONITORING_POLICY:
            case NETWORK_THROTTLE:

                // A bean joins the groups branch when it is the all-groups marker or has a
                // positive clientGroupId; a bean with only a client id is left for the clients
                // branch.
                NodeType clientGroupsNode1 = new NodeType(null, StringBank.Client_Computer_Groups.getI18n(), EntityType.ALL_CLIENT_GROUPS_ENTITY.getEnumValue()){
                    @Override
                    public boolean isMatched(Object bean)
                    {
                        if (bean instanceof GenericEntity)
                        {
                            GenericEntity gEntity = (GenericEntity)bean;
                            if (gEntity.get_type_() == EntityType.ALL_CLIENT_GROUPS_ENTITY)//all groups selected
                            {
                                return true;
                            }
                            else if (gEntity.getClientGroupId() > 0)
                            {
                                return true;
                            }
                            else
                            {
                                return false;
                            }
                        }
                        return super.isMatched(bean);
                    }
                };

                // The groups branch is added first, and getEntity removes the beans it places
                // under a grouping level from the working list. A bean with both clientGroupId 4
                // and clientId 9 therefore ends up under group 4 and is gone before the clients
                // branch is matched.
                rootNode.addChild(clientGroupsNode1)
                    .addChild(new NodeType("clientGroupId", "clientGroupName", EntityType.CLIENT_GROUP_ENTITY.getEnumValue()));
                
                // The clients branch only sees the beans the groups branch did not take.
                rootNode.addChild(new NodeType(null, StringBank.CLIENT_COMPUTERS_1.getI18n(), EntityType.ALL_CLIENTS.getEnumValue()){
                    @Override
                    public boolean isMatched(Object bean)
                    {
                        if (bean instanceof GenericEntity)
                        {
                            GenericEntity gEntity = (GenericEntity)bean;
                            if (gEntity.get_type_() == EntityType.ALL_CLIENTS)//indicate all clients selected
                            {
                                return true;
                            }
                            else if (gEntity.getClientId() > 0)
                            {
                                return true;
                            }
                            else
                            {
                                return false;
                            }
                        }
                        return super.isMatched(bean);
                    }
                    
                }).addChild(new NodeType("clientId", "clientName", EntityType.CLIENT_ENTITY.getEnumValue()));
            break;
            // Install updates puts a client level beneath each group, so a bean with clientGroupId
            // 4 and clientId 9 shows as client 9 inside group 4.
            case INSTALL_UPDATES:
                // Same membership rule as the other group grouping levels: the all-groups marker
                // or a positive clientGroupId.
                NodeType clientGroupsNode2 = new NodeType(null, StringBank.Client_Computer_Groups.getI18n(), EntityType.ALL_CLIENT_GROUPS_ENTITY.getEnumValue()){
                    @Override
                    public boolean isMatched(Object bean)
                    {
                        if (bean instanceof GenericEntity)
                        {
                            GenericEntity gEntity = (GenericEntity)bean;
                            if (gEntity.get_type_() == EntityType.ALL_CLIENT_GROUPS_ENTITY)//all groups selected
                            {
                                return true;
                            }
                            else if (gEntity.getClientGroupId() > 0)
                            {
                                return true;
                            }
                            else
                            {
                                return false;
                            }
                        }
                        return super.isMatched(bean);
                    }
                };
                rootNode.addChild(clientGroupsNode2)
                    .addChild(new NodeType("clientGroupId", "clientGroupName", EntityType.CLIENT_GROUP_ENTITY.getEnumValue()))
                        .addChild(new NodeType("clientId", "clientName", EntityType.CLIENT_ENTITY.getEnumValue()));
                
                // Client beans without a group reach this branch and stop at the client level.
                rootNode.addChild(new NodeType(null, StringBank.CLIENT_COMPUTERS_1.getI18n(), EntityType.ALL_CLIENTS.getEnumValue()){
                    @Override
                    public boolean isMatched(Object bean)
                    {
                        if (bean instanceof GenericEntity)
                        {
                            GenericEntity gEntity = (GenericEntity)bean;
                            if (gEntity.get_type_() == EntityType.ALL_CLIENTS)//indicate all clients selected
                            {
                                return true;
                            }
                            else if (gEntity.getClientId() > 0)
                            {
                                return true;
                            }
                            else
                            {
                                return false;
                            }
                        }
                        return super.isMatched(bean);
                    }
                    
                }).addChild(new NodeType("clientId", "clientName", EntityType.CLIENT_ENTITY.getEnumValue()));
            break;
            case DDB_SPACE_RECLAMATION:
            case DATA_VERIFICATION:
                // Deduplication tasks go storage policy, then copy, then store, keyed by
                // sidbStoreId at the bottom.
                rootNode.addChild(new NodeType(null, MediamanagementStringBank.DeDupEngines.getI18n(), EntityType.ALL_SIDB_STORES_ENTITY.getEnumValue()))
                        .addChild(new NodeType("storagePolicyId", "storagePolicyName", EntityType.STORAGE_POLICY_ENTITY.getEnumValue()))
                            .addChild(new NodeType("copyId", "copyName", EntityType.STORAGE_POLICY_COPY_ENTITY.getEnumValue()))
                                .addChild(new NodeType("sidbStoreId", "sidbStoreName", EntityType.SIDB_STORE_ENTITY.getEnumValue()));
            break;
            case CONTENT_INDEX_SUBCLIENT:
                // Content index from subclient uses the client chain alone, with the same
                // membership rule as the subclient filter case.
                NodeType clientComputerNode2 = rootNode.addChild(new NodeType(null, StringBank.CLIENT_COMPUTERS_1.getI18n(), EntityType.ALL_CLIENTS.getEnumValue()){
                    @Override
                    public boolean isMatched(Object bean)
                    {
                        if (bean instanceof GenericEntity)
                        {
                            GenericEntity gEntity = (GenericEntity)bean;
                            if (gEntity.get_type_() == EntityType.ALL_CLIENTS)//indicate all clients selected
                            {
                                return true;
                            }
                            else if (gEntity.getClientId() > 0)
                            {
                                return true;
                            }
                            else
                            {
                                return false;
                            }
                        }
                        return super.isMatched(bean);
                    }
                });   
                
                clientComputerNode2.addChild(new NodeType("clientId", "clientName", EntityType.CLIENT_ENTITY.getEnumValue()))
                          .addChild(new NodeType("applicationId", "appName", EntityType.APPTYPE_ENTITY.getEnumValue()))
                            .addChild(new NodeType("instanceId", "instanceName", EntityType.INSTANCE_ENTITY.getEnumValue()))
                                .addChild(new NodeType("backupsetId", "backupsetName", EntityType.BACKUPSET_ENTITY.getEnumValue()))
                                    .addChild(new NodeType("subclientId", "subclientName", EntityType.SUBCLIENT_ENTITY.getEnumValue()));
            break;


            case SRM_JOBS:
                // SRM jobs put groups one level deep beside the full client chain down to the
                // subclient.
                NodeType clientGroupsNode3 = new NodeType(null, StringBank.Client_Computer_Groups.getI18n(), EntityType.ALL_CLIENT_GROUPS_ENTITY.getEnumValue()){
                    @Override
                    public boolean isMatched(Object bean)
                    {
                        if (bean instanceof GenericEntity)
                        {
                            GenericEntity gEntity = (GenericEntity)bean;
                            if (gEntity.get_type_() == EntityType.ALL_CLIENT_GROUPS_ENTITY)//all groups selected
                            {
                                return true;
                            }
                            else if (gEntity.getClientGroupId() > 0)
                            {
                                return true;
                            }
                            else
                            {
                                return false;
                            }
                        }
                        return super.isMatched(bean);
                    }
                };

                rootNode.addChild(clientGroupsNode3)
                    .addChild(new NodeType("clientGroupId", "clientGroupName", EntityType.CLIENT_GROUP_ENTITY.getEnumValue()));
                
                // Beans left over after the groups branch are placed down to the subclient by
                // their ids.
                rootNode.addChild(new NodeType(null, StringBank.CLIENT_COMPUTERS_1.getI18n(), EntityType.ALL_CLIENTS.getEnumValue()){
                    @Override
                    public boolean isMatched(Object bean)
                    {
                        if (bean instanceof GenericEntity)
                        {
                            GenericEntity gEntity = (GenericEntity)bean;
                            if (gEntity.get_type_() == EntityType.ALL_CLIENTS)//indicate all clients selected
                            {
                                return true;
                            }
                            else if (gEntity.getClientId() > 0)
                            {
                                return true;
                            }
                            else
                            {
                                return false;
                            }
                        }
                        return super.isMatched(bean);
                    }
                    
                }).addChild(new NodeType("clientId", "clientName", EntityType.CLIENT_ENTITY.getEnumValue()))
                  .addChild(new NodeType("applicationId", "appName", EntityType.APPTYPE_ENTITY.getEnumValue()))
                    .addChild(new NodeType("instanceId", "instanceName", EntityType.INSTANCE_ENTITY.getEnumValue()))
                        .addChild(new NodeType("backupsetId", "backupsetName", EntityType.BACKUPSET_ENTITY.getEnumValue()))
                            .addChild(new NodeType("subclientId", "subclientName", EntityType.SUBCLIENT_ENTITY.getEnumValue()));
            break;
            
             // Here the groups chain itself reaches down to the subclient beside the full client
             // chain. A bean that the groups branch takes is removed before the client chain is
             // matched.
             default:
                NodeType clientGroupsNode4 = new NodeType(null, StringBank.Client_Computer_Groups.getI18n(), EntityType.ALL_CLIENT_GROUPS_ENTITY.getEnumValue()){
                    @Override
                    public boolean isMatched(Object bean)
                    {
                        if (bean instanceof GenericEntity)
                        {
                            GenericEntity gEntity = (GenericEntity)bean;
                            if (gEntity.get_type_() == EntityType.ALL_CLIENT_GROUPS_ENTITY)//all groups selected
                            {
                                return true;
                            }
                            else if (gEntity.getClientGroupId() > 0)
                            {
                                return true;
                            }
                            else
                            {
                                return false;
                            }
                        }
                        return super.isMatched(bean);
                    }
                };

                rootNode.addChild(clientGroupsNode4)
                    .addChild(new NodeType("clientGroupId", "clientGroupName", EntityType.CLIENT_GROUP_ENTITY.getEnumValue()))
                        .addChild(new NodeType("clientId", "clientName", EntityType.CLIENT_ENTITY.getEnumValue()))
                            .addChild(new NodeType("applicationId", "appName", EntityType.APPTYPE_ENTITY.getEnumValue()))
                              .addChild(new NodeType("instanceId", "instanceName", EntityType.INSTANCE_ENTITY.getEnumValue()))
                                  .addChild(new NodeType("backupsetId", "backupsetName", EntityType.BACKUPSET_ENTITY.getEnumValue()))
                                      .addChild(new NodeType("subclientId", "subclientName", EntityType.SUBCLIENT_ENTITY.getEnumValue()));
            
                
               // addChild's return value gives the client computers grouping node so the id chain
               // can be attached in a separate statement.
               NodeType clientComputerNode = rootNode.addChild(new NodeType(null, StringBank.CLIENT_COMPUTERS_1.getI18n(), EntityType.ALL_CLIENTS.getEnumValue()){
                    @Override
                    public boolean isMatched(Object bean)
                    {
                        if (bean instanceof GenericEntity)
                        {
                            GenericEntity gEntity = (GenericEntity)bean;
                            if (gEntity.get_type_() == EntityType.ALL_CLIENTS)//indicate all clients selected
                            {
                                return true;
                            }
                            else if (gEntity.getClientId() > 0)
                            {
                                return true;
                            }
                            else
                            {
                                return false;
                            }
                        }
                        return super.isMatched(bean);
                    }
                });   
                
                clientComputerNode.addChild(new NodeType("clientId", "clientName", EntityType.CLIENT_ENTITY.getEnumValue()))
                          .addChild(new NodeType("applicationId", "appName", EntityType.APPTYPE_ENTITY.getEnumValue()))
                            .addChild(new NodeType("instanceId", "instanceName", EntityType.INSTANCE_ENTITY.getEnumValue()))
                                .addChild(new NodeType("backupsetId", "backupsetName", EntityType.BACKUPSET_ENTITY.getEnumValue()))
                                    .addChild(new NodeType("subclientId", "subclientName", EntityType.SUBCLIENT_ENTITY.getEnumValue()));
            break;
        }
        
        
        
        // The template holds no entities yet; createRootEntity pairs it with getEntity.
        return rootNode;
    }
    
    
    /**
     * Builds the template for the policy type, wraps it in an EntityImpl root and lets getEntity
     * hang the beans of list beneath it. The list itself is handed on, so beans that getEntity
     * places under grouping levels are removed from the caller's list.
     */
    public static <T> Entity createRootEntity(IContext ctx, List<T> list, PolicyType type, boolean exceptionalAssociations)
    {
        NodeType root = createNodeHierarchy(type);
        
        EntityImpl rootEntity = new EntityImpl(root);
        
        getEntity(ctx, rootEntity, list, exceptionalAssociations);
        
        return rootEntity;
    }
    
    
    /**
     * Returns the non-excluded entries in list order, or null for a null list. The scan depends on
     * order: once an ALL_CLIENTS entry has been kept, later entries with clientGroupId 0 are
     * dropped. Example: [group 4, ALL_CLIENTS, client 9 in group 0, client 7 in group 4] gives
     * [group 4, ALL_CLIENTS, client 7].
     */
    public static List<GenericEntity> extractSelectedEntities(List<GenericEntity> list)
    {
        if (list == null)
            return null;
        
        List<GenericEntity> associations = new ArrayList<GenericEntity>();
        
        boolean clientOrGrpClients = false;
        for(GenericEntity gentity : list)
        {
             // A missing flags object counts as not excluded.
             EntityFlags gEntityFlag = gentity.getFlags();
             boolean exclude = false;
             
             if(gEntityFlag != null)
                 exclude = gEntityFlag.getExclude();
             
            if (!exclude)
            {
                 // The ALL_CLIENTS entry itself is kept; only entries after it are affected.
                 if (gentity.get_type_().equals(EntityType.ALL_CLIENTS))
                     clientOrGrpClients = true;
                 else if (clientOrGrpClients && gentity.getClientGroupId() == 0)//after all clients, skip entities outside a client group
                     continue;

                 associations.add(gentity);
            }
        }
        return associations;
    }
    
    /**
     * The exceptions variant of getAssociation, so every returned entity carries an exclude flag.
     */
    public static List<GenericEntity> getExclusions(Entity node)
    {
        return getAssociation(node, true);
    }
    
    
    
    
    /**
     * The selected-nodes variant: the returned entities carry no flags.
     */
    public static List<GenericEntity> getAssociation(Entity node)
    {
        return getAssociation(node, false);
    }
    
    //traverse an entity node and retrieve the child exceptions for all its children
    public static List<GenericEntity> getExclusions(EntityTreeNode rootEntity)
    {
        // Walks the tree depth first and concatenates the results in child order. A node without
        // tree children asks its own EntityTreeNode for the excluded children of its entity.
        // Otherwise an excluded child is converted whole through entityToGEntity and its subtree
        // is not visited, while any other child is searched in turn.
        List<GenericEntity> associations = new ArrayList<GenericEntity>();

        if (rootEntity.getChildCount() == 0)
        {
            EntityTreeNode entTR = rootEntity;
            Entity rootEnt = entTR.getEntity();

            // isAnyChildExcluded guards getExcludedChild so that leaves with nothing excluded add
            // nothing.
            if (entTR.isAnyChildExcluded(rootEnt))
            {
                associations.addAll(entTR.getExcludedChild(rootEnt));
            }

        }
        else
        {
            for (int i = 0; i < rootEntity.getChildCount(); i++)
            {
                EntityTreeNode childEntityTree = (EntityTreeNode) rootEntity.getChildAt(i);

                // Stopping at an excluded child means exclusions nested inside an already excluded
                // branch are not reported separately.
                if (childEntityTree.getEntity().isExcluded())
                {
                    GenericEntity exception = entityToGEntity(childEntityTree.getEntity());

                    associations.add(exception);
                }
                else
                {
                    associations.addAll(getExclusions(childEntityTree));
                }


            }
        }

        return associations;
    }
    
    /**
     * Drops entries whose flags mark them excluded and keeps everything else in order. Unlike
     * extractSelectedEntities there is no ALL_CLIENTS rule, so group and client entries are kept
     * alike. A null list gives null.
     */
    public static List<GenericEntity> extractSelectedEntitiesIncludingGroups(List<GenericEntity> list)//returns associations including client groups
    {
         if(list == null)
             return null;
         
        List<GenericEntity> associations = new ArrayList<GenericEntity>();
        
        for(GenericEntity gentity : list)
        {
             EntityFlags gEntityFlag = gentity.getFlags();
             boolean exclude = false;
             
             if(gEntityFlag != null)
                 exclude = gEntityFlag.getExclude();
             
            if (!exclude)
            {
                associations.add(gentity);
            }
        }
        return associations;

    }
    
    /**
     * Keeps the entries whose include flag is set, so entries without flags are left out. As a
     * side effect it writes a name onto each kept entry from clientGroupsList. clientGroupsList is
     * only iterated once some entry qualifies, and it must then be non-null.
     */
    public static List<GenericEntity> getSelectedEntitiesIncludingGroups(List<GenericEntity> list, List<GenericEntity> clientGroupsList)//returns associations including client groups
    {
        if(list == null)
             return null;
        
        List<GenericEntity> associations = new ArrayList<GenericEntity>();
        
        for(GenericEntity gentity : list)
        {
             EntityFlags gEntityFlag = gentity.getFlags();
             boolean include = false;
             
             if(gEntityFlag != null)
                 include = gEntityFlag.getInclude();
             
            if (include)
            {
                associations.add(gentity);
                
                // The first matching candidate ends the search. A CLIENT_GROUP_ENTITY candidate
                // matches on clientGroupId and copies the group name; any other candidate matches
                // on clientId and copies the client name. Example: an entry with clientGroupId 4
                // and clientId 0, checked against [client 9, group 4], passes client 9 (0 is not
                // 9) and takes group 4's name. An entry with no match keeps its existing names.
                for(GenericEntity clientGrp : clientGroupsList)//look up the client group name
                {
                    if(clientGrp.get_type_() == EntityType.CLIENT_GROUP_ENTITY) 
                    {
                      if((clientGrp.getClientGroupId() == gentity.getClientGroupId()))//found, set name & break
                      {
                          gentity.setClientGroupName(clientGrp.getClientGroupName());
                          break;
                      }
                    }
                    else//look up the client name
                    {
                        if((clientGrp.getClientId() == gentity.getClientId()))
                        {
                          gentity.setClientName(clientGrp.getClientName());
                          break;
                        }
                    }
                }
            }
        }
     
        return associations;
    }
    
    /**
     * Same as getSelectedEntitiesIncludingGroups but keyed on the disabled flag. Qualifying
     * entries get their group or client name from clientGroupsList in the same first-match way.
     */
    public static List<GenericEntity> getDisabledEntitiesIncludingGroups(List<GenericEntity> list, List<GenericEntity> clientGroupsList)//returns associations including client groups
    {
        if(list == null)
             return null;
        
        List<GenericEntity> associations = new ArrayList<GenericEntity>();
        
        for(GenericEntity gentity : list)
        {
             EntityFlags gEntityFlag = gentity.getFlags();
             boolean disabled = false;
             
             if(gEntityFlag != null)
                 disabled = gEntityFlag.getDisabled();
             
            if (disabled)
            {
                associations.add(gentity);
                
                for(GenericEntity clientGrp : clientGroupsList)//look up the client group name
                {
                    if(clientGrp.get_type_() == EntityType.CLIENT_GROUP_ENTITY) 
                    {
                      if((clientGrp.getClientGroupId() == gentity.getClientGroupId()))//found, set name & break
                      {
                          gentity.setClientGroupName(clientGrp.getClientGroupName());
                          break;
                      }
                    }
                    else//look up the client name
                    {
                        if((clientGrp.getClientId() == gentity.getClientId()))
                        {
                          gentity.setClientName(clientGrp.getClientName());
                          break;
                        }
                    }
                }
            }
        }
     
     return associations;
    }
    
    /**
     * Same pattern keyed on the exclude flag, so it returns what
     * extractSelectedEntitiesIncludingGroups leaves out, with names filled in.
     */
    public static List<GenericEntity> getExcludedEntitiesIncludingGroups(List<GenericEntity> list, List<GenericEntity> clientGroupsList)//returns associations including client groups
    {
        if(list == null)
             return null;
        
        List<GenericEntity> associations = new ArrayList<GenericEntity>();
        
        for(GenericEntity gentity : list)
        {
             EntityFlags gEntityFlag = gentity.getFlags();
             boolean exclude = false;
             
             if(gEntityFlag != null)
                 exclude = gEntityFlag.getExclude();
             
            if (exclude)
            {
                associations.add(gentity);
                
                for(GenericEntity clientGrp : clientGroupsList)//look up the client group name
                {
                    if(clientGrp.get_type_() == EntityType.CLIENT_GROUP_ENTITY) 
                    {
                      if((clientGrp.getClientGroupId() == gentity.getClientGroupId()))//found, set name & break
                      {
                          gentity.setClientGroupName(clientGrp.getClientGroupName());
                          break;
                      }
                    }
                    else//look up the client name
                    {
                        if((clientGrp.getClientId() == gentity.getClientId()))
                        {
                          gentity.setClientName(clientGrp.getClientName());
                          break;
                        }
                    }
                }
            }
        }
     
     return associations;
    }
    
    /**
     * Removes duplicates as judged by GenericEntity.equals, keeping the first of each in the
     * original order. Each contains check scans the result built so far, so the cost grows with
     * the square of the list length. A null list gives null.
     */
    public static List<GenericEntity> getAssocaitions(List<GenericEntity> list)
    {
         if(list == null)
             return null;
         
        List<GenericEntity> associations = new ArrayList<GenericEntity>();
        
        for(GenericEntity gentity : list)
        {
            if (!associations.contains(gentity))//remove duplicates
            {
                associations.add(gentity);

            }
        }
        return associations;

    }
    
    
    
    /**
     * Rebuilds a GenericEntity from a tree entity by climbing to the root. Every level with an id
     * property writes its id and display text under that level's property names. A subclient
     * entity therefore fills subclientId/subclientName, then backupsetId/backupsetName, and so on
     * up to clientId/clientName. The result carries an exclude flag, since it stands for an
     * excluded branch.
     */
    private static GenericEntity entityToGEntity(Entity entity)
    {

        boolean typeSet = true;

        GenericEntity gentity = new GenericEntity();
        // The BeanAdapter writes to gentity through its bean properties, so each id and name
        // property used in the templates must exist on GenericEntity.
        BeanAdapter<GenericEntity> adapter = new BeanAdapter<GenericEntity>(gentity);
        Entity child = entity;

        while (child != null)
        {
            // Grouping levels have no id property and add nothing to the entity.
            if (child.getNodeType().getIdDef() != null)
            {
                adapter.setValue(child.getNodeType().getIdDef(), child.getId());
                adapter.setValue(child.getNodeType().getNodeName(), child.toString());
            }

            // _type_ comes from the first level on the way up whose node type value matches an
            // EntityType, normally the entity's own level. Once typeSet is false the rest of the
            // scan has no effect.
            for (EntityType etype : EntityType.values())
            {
                if (typeSet && etype.getEnumValue() == child.getNodeType().getNodeType())
                {
                    adapter.setValue("_type_", etype);
                    typeSet = false;
                }
            }

            // A fresh flags object replaces the previous one on each step up; what remains is one
            // flags object with exclude set.
            EntityFlags flags = new EntityFlags();
            flags.setExclude(true);
            gentity.setFlags(flags);
            
            child = child.getParentEntity();
        }

        return gentity;
    }
    
    /**
     * Collects either the exceptions (true) or the selected nodes (false) under node as
     * GenericEntity objects. Each is built the same way as in entityToGEntity, but the exclude
     * flag is set only for exceptions.
     */
    public static List<GenericEntity> getAssociation(Entity node, boolean exceptionalAssociations)
    {
        List<GenericEntity> associations = new ArrayList<GenericEntity>();

        List<Entity> childList =  node.getChildren();
        // Only the first restricted direct child is deselected, and the loop stops there. This
        // happens before the loader gathers nodes, so that child's selection is not reported. Null
        // children skip the step.
        if(childList != null)
        {
        for(Entity tmpChild : childList)
        {
            if(tmpChild.isRestricted())
            {
                    tmpChild.setSelected(false);
                    break;
            }
        }
        }

        // The CVEntityLoader call decides which entities become associations; the loop below only
        // converts them.
        List<Entity> eList = exceptionalAssociations ? CVEntityLoader.getExceptions(node) : CVEntityLoader.getSelectedNodes(node);

        for (Entity lastNode : eList)
        {

            boolean typeSet = true;

            GenericEntity gentity = new GenericEntity();
            BeanAdapter<GenericEntity> adapter = new BeanAdapter<GenericEntity>(gentity);
            Entity child = lastNode;

            // Walking from the picked node to the root fills in the ids of every ancestor level,
            // so an instance node yields clientId, applicationId and instanceId together.
            while (child != null)
            {
                if (child.getNodeType().getIdDef() != null)
                {
                    adapter.setValue(child.getNodeType().getIdDef(), child.getId());
                    adapter.setValue(child.getNodeType().getNodeName(), child.toString());
                }

                for (EntityType etype : EntityType.values())
                {
                    if (typeSet && etype.getEnumValue() == child.getNodeType().getNodeType())
                    {
                        adapter.setValue("_type_", etype);
                        typeSet = false;
                    }
                }


                if (exceptionalAssociations)
                {
                    EntityFlags flags = new EntityFlags();
                    flags.setExclude(true);
                    gentity.setFlags(flags);
                }

                child = child.getParentEntity();
            }
            // One GenericEntity per loader entity, in the loader's order.
            associations.add(gentity);
        }


        return associations;
    }
    
    //traverse an entity node and retrieve the child exceptions for all its children
    public static List<GenericEntity> getExceptions(EntityTreeNode rootEntity)
    {
        // Unlike getExclusions, this never turns an intermediate excluded node into an entry. It
        // recurses through every child, and only nodes without tree children report the excluded
        // children of their entity through their EntityTreeNode.
        List<GenericEntity> associations = new ArrayList<GenericEntity>();
        
        if(rootEntity.getChildCount() == 0)
        {
            EntityTreeNode entTR = rootEntity;
            Entity rootEnt = entTR.getEntity();
                        
            if(entTR.isAnyChildExcluded(rootEnt)) 
            {
                associations.addAll(entTR.getExcludedChild(rootEnt));
            }
                
        }
        else
        {
        for(int i = 0; i < rootEntity.getChildCount(); i++)
        {
            EntityTreeNode childEntityTree = (EntityTreeNode)rootEntity.getChildAt(i);

            associations.addAll(getExceptions(childEntityTree));
            

        }
    }
  
        return associations;
    }
    
    /**
     * Starts placement with a fresh visited set.
     */
    public static <T> List<T> getEntity(IContext ctx, Entity rootEntity, List<T> entities, boolean exceptionalAssociations)
    {
        return getEntity(ctx, rootEntity, entities, exceptionalAssociations, new HashSet());
    }
    
    /**
     * Places the beans of entities under rootEntity one NodeType level at a time and returns the
     * beans it placed. For each child level, the beans that match are grouped by the level's key
     * from getValueId. Each bean with a usable id makes a child entity through
     * CVEntityLoader.createEntity, and the bean's group is then placed beneath that entity.
     * visited holds entities already expanded; rootEntity joins it once its levels are done.
     */
    public static <T> List<T> getEntity(IContext ctx, Entity rootEntity, List<T> entities, boolean exceptionalAssociations, Set visited)
    {
        List<T> processed = new ArrayList<T>();
        // The double cast adapts the returned child node type list so it can be iterated as
        // NodeType.
        for(NodeType child : (List<NodeType>) (List) rootEntity.getNodeType().getChildNodeTypes())
        {        
            // group the matching entities by their id at this level
            HashMap<Object,List<T>> map = new HashMap<Object,List<T>>();
            for (T e : entities)
            {
                // Beans rejected by the level's isMatched are not placed on this branch at all.
                if(!child.isMatched(e))
                {
                    continue;
                }
                Object entitId = getValueId(child, new BeanAdapter(e));
                
                // Beans with equal keys share one list, so two subclient beans with clientId 9
                // travel together into client 9's subtree.
                List<T> entList = map.get(entitId);
                if (entList == null)
                {
                    entList = new ArrayList<T>();                    
                    map.put(entitId, entList);
                }
                entList.add(e);
            }
            
            for (List<T> group : map.values())

            {            
                // Iterates over a snapshot, because the recursive call below receives group as its
                // list and may remove beans from it.
                for (T elem : new CopyOnWriteArrayList<T>(group))
                {
                    BeanAdapter adapter = new BeanAdapter(elem);
                    
                    // The key is recomputed per bean: the negated node type value for grouping
                    // levels, the id property for id levels.
                    Object id = getValueId(child, adapter);
                            
                    // For a grouping level the name is the fixed label carried as the node name;
                    // for an id level it is the bean property the node name points to.
                    Object nodeVal = null;
                    if (child.getIdDef() == null)
                    {
                        if (child.getNodeName() == null)                        
                            nodeVal = null;                        
                        else
                           nodeVal = child.getNodeName();
                    }
                    else
                        nodeVal = adapter.getValue(child.getNodeName());

                    // An id that is neither Integer nor Long stays -1; Long ids are narrowed with
                    // intValue.
                    int nodeId = -1;
                    if (id != null && id instanceof Integer)
                        nodeId = (Integer) id;
                    else if (id != null && id instanceof Long)
                        nodeId = ((Long) id).intValue();

                    // An id of 0 or -1 means the bean has nothing at this level and gets no node
                    // here, so a bean with clientId 0 is never placed under a client.
                    boolean valid = nodeId != -1 && nodeId != 0;
                    if (valid)
                    {
                        // Valid beans are reported to the caller, which uses the list at grouping
                        // levels to know what was placed.
                        processed.add((T) adapter.getBean());

                        String nodeName = null;
                        if (nodeVal != null)
                        {
                            nodeName = nodeVal.toString();
                        }

                        // Grouping keys are negated node type values, so abs turns a key of -7
                        // back into 7 for the node id.
                        nodeId = Math.abs(nodeId);
                        IdNameItem node = new IdNameItem(nodeId, nodeName);

                        boolean excluded = false;
                        if ((adapter.getBean() != null) && adapter.getBean() instanceof GenericEntity)
                        {
                            GenericEntity bean = (GenericEntity) adapter.getBean();

                            EntityFlags flags = bean.getFlags();
                            if ((flags != null && flags.getExclude()))
                            {
                                excluded = true;
                            }
                            
                            // For GenericEntity beans the node is rebuilt from the bean's client,
                            // application, instance, backupset and subclient ids plus its group
                            // id. This replaces the IdNameItem made above.
                            SelfAppIdItem appId = new SelfAppIdItem(ctx, bean.getClientId(), bean.getApplicationId(), bean.getInstanceId(), bean.getBackupsetId(), bean.getSubclientId(), node);
                            appId.setClientGroupId(bean.getClientGroupId());
                            
                            // A client group bean whose SelfAppIdItem prints as blank takes its
                            // name from the matching child of ClientGroupsNode. If no such child
                            // exists, node keeps the id and name built above.
                            if(bean.get_type_() == EntityType.CLIENT_GROUP_ENTITY && appId.toString().trim().length() <= 0)
                            {
                                CommNetTreeNode groupNode = ClientGroupsNode.instance(ctx).getChildOfId(bean.getClientGroupId());
                                if(groupNode != null)
                                {
                                     // The group's user object supplies the display name only when
                                     // present; otherwise the name in appId is left as it was.
                                     if (((GroupNode) (Object) groupNode).getUserObject() != null)
                                     {
                                         appId.setClientGroupName(((GroupNode) (Object) groupNode).getUserObject().toString());
                                     }
                                     
                                     node = new IdNameItem(appId.getId(), appId.getClientGroupName());
                                    
                                }
                            }
                            else
                                node = new IdNameItem(appId.getId(), appId.toString());
                        }
                        // The new entity is attached under rootEntity for level child; whether
                        // repeated calls return equal entities rests with CVEntityLoader.
                        EntityImpl childEntity = CVEntityLoader.createEntity(ctx, node, child, rootEntity);
                       
                        List<T> childrenList = null;
                        // An equal entity that was already expanded is not expanded again. This
                        // stops repeated work when several beans in one group produce the same
                        // node, and across calls sharing visited.
                        if (!visited.contains(childEntity))
                        {
                            // Recursive calls always pass false for exceptionalAssociations and
                            // hand down only this bean's group.
                            childrenList = getEntity(ctx, childEntity, group, false, visited);

                            // levels without an id field take over the entities placed beneath them
                            if (child.getIdDef() == null)
                            {
                                // The bean is appended to processed once more, and every bean
                                // placed below the grouping level is removed from the caller's
                                // list, so later sibling levels in this loop no longer see them.
                                // Example: with the DEFAULT template, a bean with clientGroupId 4
                                // and clientId 9 is taken by the groups branch and is missing when
                                // the clients branch builds its map.
                                processed.add((T) adapter.getBean());
                                entities.removeAll(childrenList);
                            }
                        }
                    }
                }
            }
        }
        // Recording after the loop means an entity counts as visited only once all its levels have
        // been filled.
        visited.add(rootEntity);
        return processed;
    }
    
    /**
     * Grouping levels use one key per level, the negated node type value boxed as an Integer, so
     * every matching bean lands in one group. Id levels key by the bean property named by
     * getIdDef, such as clientId.
     */
    private static <T> Object getValueId(NodeType child, BeanAdapter<T> adapter)
    {
        Object entitId = child.getIdDef() == null ? new Integer(-child.getNodeType()) : adapter.getValue(child.getIdDef());
        return entitId;
    }
     
    /**
     * Starts a SubTaskInfo and sets its operation type and subtask type from policyType. Types
     * without a case keep whatever a new SubTaskInfo holds.
     */
    public static SubTaskInfo createNewJob(IGroupContext ctx, PolicyType policyType, JobOption jobInfoOption)
    {
        SubTaskInfo newJob = new SubTaskInfo();
      
        switch (policyType)
        {
            case CONTENT_INDEX:
                newJob.getSubTask().setOperationType(TaskOperationType.OFFLINE_CONTENT_INDEX);
                newJob.getSubTask().setSubTaskType(SubTaskType.ADMIN);
            break;
            case SINGLE_INSTANCING:
                newJob.getSubTask().setOperationType(TaskOperationType.SNAP_TO_TAPE);
                newJob.getSubTask().setSubTaskType(SubTaskType.ADMIN);
            break;
            case DEFERRED_CATALOGING:
                newJob.getSubTask().setOperationType(TaskOperationType.DELAYED_CATALOGING);
                newJob.getSubTask().setSubTaskType(SubTaskType.ADMIN);
            break;
            case AUX_COPY:
                newJob.getSubTask().setOperationType(TaskOperationType.AUX_COPY);
                newJob.getSubTask().setSubTaskType(SubTaskType.ADMIN);
            break;
            case SRM_REPORT:
                newJob.getSubTask().setOperationType(TaskOperationType.SRM_REPORT);
                newJob.getSubTask().setSubTaskType(SubTaskType.ADMIN);
            break;
            case SRM_JOBS:
                newJob.getSubTask().setOperationType(TaskOperationType.SRM);
                newJob.getSubTask().setSubTaskType(SubTaskType.BACKUP);
            break;
             case DDB_SPACE_RECLAMATION:
                // Space reclamation and data verification both run ARCHIVE_CHECK; only the DDB
                // verification level set on the archive check option tells them apart.
                newJob.getSubTask().setOperationType(TaskOperationType.ARCHIVE_CHECK);
                newJob.getSubTask().setSubTaskType(SubTaskType.ADMIN);
                newJob.getOptions().getAdminOpts().getArchiveCheckOption().setDdbVerificationLevel(DDBVerificationLevel.DDB_DEFRAGMENTATION);
                
             break;
             case DATA_VERIFICATION:
                newJob.getSubTask().setOperationType(TaskOperationType.ARCHIVE_CHECK);
                newJob.getSubTask().setSubTaskType(SubTaskType.ADMIN);
                newJob.getOptions().getAdminOpts().getArchiveCheckOption().setDdbVerificationLevel(DDBVerificationLevel.QUICK_DDB_VERIFICATION);
             break;
             case CONTENT_INDEX_SUBCLIENT:
                newJob.getSubTask().setOperationType(TaskOperationType.CONTENT_INDEX_FROM_SUBCLIENT);
                newJob.getSubTask().setSubTaskType(SubTaskType.ADMIN);
             break;
             case DATA_PROTECTION:
                // Data protection and SRM jobs are the only cases here that use the BACKUP subtask
                // type; every other case uses ADMIN.
                newJob.getSubTask().setOperationType(TaskOperationType.BACKUP);
                newJob.getSubTask().setSubTaskType(SubTaskType.BACKUP);
             break;
             case WORKFLOW:
                newJob.getSubTask().setOperationType(TaskOperationType.WORK_FLOW);
                newJob.getSubTask().setSubTaskType(SubTaskType.ADMIN);
             break;
            default:break;
         }
        return newJob;
    }
        
    
    /**
     * Converts each application group definition into an IDAGroupEntity of type APPGROUP_ENTITY
     * carrying only its group id, in the set's iteration order. An empty set gives an empty
     * selection.
     */
    public static  AppGroupSelection createAppGroupSelection(Set<AppGroupDef> appGrpList)
    {
        AppGroupSelection appGroupSelect = new AppGroupSelection();
        
        for(AppGroupDef appGrp: appGrpList)
        {
            IDAGroupEntity idaGroupEntity = new IDAGroupEntity();
            idaGroupEntity.set_type_(EntityType.APPGROUP_ENTITY);
            idaGroupEntity.setAppGroupId(appGrp.getAppGroup());
            appGroupSelect.getAppGroups().add(idaGroupEntity);
        }
        
        return appGroupSelect;
    }
    
    /**
     * Resolves the ids in groupSelect against the runtime hierarchy, reversing
     * createAppGroupSelection. Existing policies read the application group hierarchy; new ones
     * read the schedule hierarchy. Only definitions whose id appears in the selection are
     * returned, and selected ids with no definition are dropped.
     */
    public static  Set<AppGroupDef> getAppGroupList(IContext ctx, AppGroupSelection groupSelect, boolean createNewPolicy)
    {
        Set<AppGroupDef> appGrpList = null;
        
        if(!createNewPolicy)
         appGrpList = CommCellRuntimeContext.instance(ctx).getAppGrpHierarchy().getAllGroups();
        else
         appGrpList = CommCellRuntimeContext.instance(ctx).getScheduleAppGrpHierarchy().getAllGroups();
        
        Set<AppGroupDef> appGroupSet = new HashSet<AppGroupDef>(); 
        
        for(AppGroupDef appGrp : appGrpList)
        {
            // Compares every definition with every selected id; the HashSet keeps one copy when an
            // id is selected twice.
            for(IDAGroupEntity grpEntity : (List<IDAGroupEntity>) (List) groupSelect.getAppGroups())
            {
                if(grpEntity.getAppGroupId() == appGrp.getAppGroup())
                {
                    appGroupSet.add(appGrp);
                }
            }
        }
        
        return appGroupSet;
    }
    
    //returns Root node
    public static CommNetBrowseBaseNode createSelectionTreeNode(Entity node)
    {
        // Builds a browse tree that keeps only selected branches. The root mirrors node, and each
        // child is copied by populateSelectionTreeNode. A node with null children yields a lone
        // root.
        CommNetBrowseBaseNode root = new CommNetBrowseBaseNode(node.getId(), node.toString());
        
        if(node.getChildren() == null)
            return root;
        
        for(Object child : node.getChildren())
        {
           Entity childNode = (Entity) child;

           populateSelectionTreeNode(childNode, root);
        }
        
        return root;
    }
    
    /**
     * Returns whether node or anything beneath it is selected. A selected node is added as a leaf
     * and its subtree is not walked. An unselected node on a visible level gets its own browse
     * node, attached only if some descendant was selected. On a hidden level, its selected
     * descendants go straight to parent, so a hidden grouping level holding selected client 9 puts
     * client 9 directly under parent.
     */
    private static boolean populateSelectionTreeNode(Entity node, CommNetBrowseBaseNode parent)
    {
            String nodeName = node.toString();
        
        // For EntityImpl nodes a non-empty display name replaces toString as the label.
        if(node instanceof EntityImpl)
        {
            String label = ((EntityImpl)node).getDisplayName();
            if ((label != null) && (label.length() > 0))
                nodeName = label;
        }
            
        if(node.isSelected()) 
        {
            //create node & return
            CommNetBrowseBaseNode child = new CommNetBrowseBaseNode(node.getId(), nodeName);
            parent.add(child);
            return true;
            
        }
        else
        {
            // An unselected node with no children contributes nothing.
            if(node.getChildren() == null)
                return false;
            
            boolean hasSelected = false;
                    
            // The browse node is built up front but stays detached unless the level is visible and
            // a descendant is selected.
            CommNetBrowseBaseNode childNode = new CommNetBrowseBaseNode(node.getId(), nodeName);
            
            for(Object child : node.getChildren()) 
            {
                Entity entity = (Entity)child;
                
                
                    // Hidden levels pass their own parent down, which flattens them out of the
                    // browse tree.
                    boolean atleastOne = populateSelectionTreeNode(entity, node.isLevelVisible() ? childNode:parent);

                    if(atleastOne)
                        hasSelected = true;
                
            }
            
            
            if(node.isLevelVisible() && hasSelected)
               parent.add(childNode); 
            
            return hasSelected;
            
        }
        
        
    }
    
  /**
   * Builds a PlaceHolderNodeType tree rooted at commcells and places entities through getEntity
   * with exceptions off. Under each commcell it holds a client computers area (groups, plus
   * clients down to the subclient and media agents) and a configuration area of category levels.
   */
  public static Entity createCcmRootEntity(IContext ctx, ArrayList entities, PolicyType policyType, TaskOperationType taskType) {
        NodeType rootNode = new PlaceHolderNodeType(EntityType.ROOT_ENTITY.getEnumValue(), 0);
        
        
        NodeType commCellsNode = rootNode.addChild(new PlaceHolderNodeType("commCellId", "commCellName", EntityType.COMMCELL_ENTITY.getEnumValue()));
            PlaceHolderNodeType clientComputerNode0 = new PlaceHolderNodeType(null, StringBank.CLIENT_COMPUTERS_1.getI18n(), EntityType.ALL_CLIENT_COMPUTERS.getEnumValue());
            commCellsNode.addChild(clientComputerNode0);
                clientComputerNode0.addChild(new PlaceHolderNodeType(null, StringBank.Client_Computer_Groups.getI18n(), EntityType.ALL_CLIENT_GROUPS_ENTITY.getEnumValue()))
                      .addChild(new PlaceHolderNodeType("clientGroupId", "clientGroupName", EntityType.CLIENT_GROUP_ENTITY.getEnumValue()));
            // The client level gets two children, media agents and application types, visited in
            // that order; neither is a grouping level, so placing a bean under one does not remove
            // it from the other.
            PlaceHolderNodeType clientNode = new PlaceHolderNodeType("clientId", "clientName", EntityType.CLIENT_ENTITY.getEnumValue());
            clientNode.addChild(new PlaceHolderNodeType("mediaAgentId", "mediaAgentName", EntityType.MEDIAAGENT_ENTITY.getEnumValue()));
            
            clientComputerNode0.addChild(new PlaceHolderNodeType(null, StringBank.CLIENT_COMPUTERS_1.getI18n(),  EntityType.ALL_CLIENTS.getEnumValue()))
                  .addChild(clientNode)
                  .addChild(new PlaceHolderNodeType("applicationId", "appName", EntityType.APPTYPE_ENTITY.getEnumValue()))
                    .addChild(new PlaceHolderNodeType("instanceId", "instanceName", EntityType.INSTANCE_ENTITY.getEnumValue()))
                        .addChild(new PlaceHolderNodeType("backupsetId", "backupsetName", EntityType.BACKUPSET_ENTITY.getEnumValue()))
                            .addChild(new PlaceHolderNodeType("subclientId", "subclientName", EntityType.SUBCLIENT_ENTITY.getEnumValue()));
            
            // Apart from schedule policies, the configuration categories are grouping levels with
            // no children.
            PlaceHolderNodeType configurationNode = new PlaceHolderNodeType(null, StringBank.CONFIGURATION.getI18n(), EntityType.ALL_CONFIGURATION.getEnumValue());
            commCellsNode.addChild(configurationNode);
            configurationNode.addChild(new PlaceHolderNodeType(null, ScpStringBank.Subclient_Policies.getI18n(), EntityType.ALL_SUBCLIENT_POLICIES.getEnumValue()));
            configurationNode.addChild(new PlaceHolderNodeType(null, TreenodeStringBank.Schedule_Policies.getI18n(), EntityType.ALL_SCHEDULE_POLICIES.getEnumValue()))
                  .addChild(new PlaceHolderNodeType("schedulePolicyId", "schedulePolicyName", EntityType.SCHEDULE_POLICY_ENTITY.getEnumValue()));

            configurationNode.addChild(new PlaceHolderNodeType(null, StringBank.Users_User_Groups.getI18n(), EntityType.SECURITY.getEnumValue()));
            configurationNode.addChild(new PlaceHolderNodeType(null, ControlpanelStringBank.Alerts.getI18n(), EntityType.ALL_ALERTS.getEnumValue()));
            configurationNode.addChild(new PlaceHolderNodeType(null, StringBank.MEDIA_LOCATION_1.getI18n(),  EntityType.MEDIA_LOCATIONS.getEnumValue()));


        
        // The template is filled through the generic getEntity, so the same id and grouping rules
        // apply as for policy trees.
        EntityImpl rootEntity = new EntityImpl(rootNode);
        getEntity(ctx, rootEntity, entities, false);
        return rootEntity;
    }
  
    /**
     * Offline-DB variant with a single client computers level directly under the root. Without
     * application selection, clients also get a media agent level beside the application chain.
     */
    public static Entity createCcmRootEntityForOfflineDB(IContext ctx, ArrayList entities, PolicyType policyType, TaskOperationType taskType, boolean enableAppsel) {
        NodeType rootNode = new PlaceHolderNodeType(EntityType.ROOT_ENTITY.getEnumValue(), 0);
        
        PlaceHolderNodeType clientComputerNode = new PlaceHolderNodeType(null, StringBank.CLIENT_COMPUTERS_1.getI18n(), EntityType.ALL_CLIENTS.getEnumValue());
        rootNode.addChild(clientComputerNode);

        PlaceHolderNodeType clientNode = new PlaceHolderNodeType("clientId", "clientName", EntityType.CLIENT_ENTITY.getEnumValue());
        
        if(!enableAppsel)
            clientNode.addChild(new PlaceHolderNodeType("mediaAgentId", "mediaAgentName", EntityType.MEDIAAGENT_ENTITY.getEnumValue()));
            
        clientComputerNode.addChild(clientNode).addChild(new PlaceHolderNodeType("applicationId", "appName", EntityType.APPTYPE_ENTITY.getEnumValue()))
                    .addChild(new PlaceHolderNodeType("instanceId", "instanceName", EntityType.INSTANCE_ENTITY.getEnumValue()))
                        .addChild(new PlaceHolderNodeType("backupsetId", "backupsetName", EntityType.BACKUPSET_ENTITY.getEnumValue()))
                            .addChild(new PlaceHolderNodeType("subclientId", "subclientName", EntityType.SUBCLIENT_ENTITY.getEnumValue()));
        
        EntityImpl rootEntity = new EntityImpl(rootNode);
        getEntity(ctx, rootEntity, entities, false);
        return rootEntity;
    }
  
  
  /**
   * Like createCcmRootEntity, except clients sit directly under the client computers area with no
   * grouping label of their own. It has neither a media agent level nor a configuration area.
   */
  public static Entity createGRCMonitoringRootEntity(IContext ctx, ArrayList entities, PolicyType policyType, TaskOperationType taskType) {
        NodeType rootNode = new PlaceHolderNodeType(EntityType.ROOT_ENTITY.getEnumValue(), 0);
        
        
        NodeType commCellsNode = rootNode.addChild(new PlaceHolderNodeType("commCellId", "commCellName", EntityType.COMMCELL_ENTITY.getEnumValue()));
            PlaceHolderNodeType clientComputerNode0 = new PlaceHolderNodeType(null, StringBank.CLIENT_COMPUTERS_1.getI18n(), EntityType.ALL_CLIENT_COMPUTERS.getEnumValue());
            commCellsNode.addChild(clientComputerNode0);
                clientComputerNode0.addChild(new PlaceHolderNodeType(null, StringBank.Client_Computer_Groups.getI18n(), EntityType.ALL_CLIENT_GROUPS_ENTITY.getEnumValue()))
                      .addChild(new PlaceHolderNodeType("clientGroupId", "clientGroupName", EntityType.CLIENT_GROUP_ENTITY.getEnumValue()));
            
            
            clientComputerNode0.addChild(new PlaceHolderNodeType("clientId", "clientName", EntityType.CLIENT_ENTITY.getEnumValue()))
                  .addChild(new PlaceHolderNodeType("applicationId", "appName", EntityType.APPTYPE_ENTITY.getEnumValue()))
                    .addChild(new PlaceHolderNodeType("instanceId", "instanceName", EntityType.INSTANCE_ENTITY.getEnumValue()))
                        .addChild(new PlaceHolderNodeType("backupsetId", "backupsetName", EntityType.BACKUPSET_ENTITY.getEnumValue()))
                            .addChild(new PlaceHolderNodeType("subclientId", "subclientName", EntityType.SUBCLIENT_ENTITY.getEnumValue()));
        
        EntityImpl rootEntity = new EntityImpl(rootNode);
        getEntity(ctx, rootEntity, entities, false);
        return rootEntity;
    }
  
  
  /**
   * Holds only configuration categories, placed straight under the root. This is the only
   * placeholder builder here that passes true to getEntity.
   */
  public static Entity createPushBackConfigRootEntity(IContext ctx, ArrayList entities, PolicyType policyType, TaskOperationType taskType) {
        NodeType rootNode = new PlaceHolderNodeType(EntityType.ROOT_ENTITY.getEnumValue(), 0);
       
            rootNode.addChild(new PlaceHolderNodeType(null, ScpStringBank.Subclient_Policies.getI18n(), EntityType.ALL_SUBCLIENT_POLICIES.getEnumValue()));
            rootNode.addChild(new PlaceHolderNodeType(null, TreenodeStringBank.Schedule_Policies.getI18n(), EntityType.ALL_SCHEDULE_POLICIES.getEnumValue()))
                  .addChild(new PlaceHolderNodeType("schedulePolicyId", "schedulePolicyName", EntityType.SCHEDULE_POLICY_ENTITY.getEnumValue()));
           
            rootNode.addChild(new PlaceHolderNodeType(null, StringBank.Users_User_Groups.getI18n(), EntityType.SECURITY.getEnumValue()));
            rootNode.addChild(new PlaceHolderNodeType(null, ControlpanelStringBank.Alerts.getI18n(), EntityType.ALL_ALERTS.getEnumValue()));
            rootNode.addChild(new PlaceHolderNodeType(null, StringBank.MEDIA_LOCATION_1.getI18n(),  EntityType.MEDIA_LOCATIONS.getEnumValue()));

        EntityImpl rootEntity = new EntityImpl(rootNode);
        getEntity(ctx, rootEntity, entities, true);
        return rootEntity;
    }
    
    /**
     * Builds a template from the alert data type and fills it from list. A null or unhandled type
     * leaves only the root, so getEntity places nothing. The deeper types extend the client chain
     * one step each: APPTYPE_ENTITY stops at the application, INSTANCE_ENTITY at the instance,
     * BACKUP_SET_ENTITY at the backupset and SUBCLIENT_ENTITY at the subclient.
     */
    public static <T> Entity createCustomQueryAlert(IContext ctx, List<T> list, LMDataType alertType, boolean exceptionalAssociations)
    {
        NodeType rootNode = new NodeType(EntityType.ROOT_ENTITY.getEnumValue(), 0);
        
        if(alertType != null)
        {
            switch(alertType)
            {

                // Groups only, so beans without a positive clientGroupId are not placed.
                case CLIENT_GROUP:
                    NodeType clientGroupsNode = new NodeType(null, StringBank.Client_Computer_Groups.getI18n(), EntityType.ALL_CLIENT_GROUPS_ENTITY.getEnumValue()){
                        @Override
                        public boolean isMatched(Object bean)
                        {
                            if (bean instanceof GenericEntity)
                            {
                                GenericEntity gEntity = (GenericEntity)bean;
                                if (gEntity.get_type_() == EntityType.ALL_CLIENT_GROUPS_ENTITY)//all groups selected
                                {
                                    return true;
                                }
                                else if (gEntity.getClientGroupId() > 0)
                                {
                                    return true;
                                }
                                else
                                {
                                    return false;
                                }
                            }
                            return super.isMatched(bean);
                        }
                    };

                    rootNode.addChild(clientGroupsNode)
                        .addChild(new NodeType("clientGroupId", "clientGroupName", EntityType.CLIENT_GROUP_ENTITY.getEnumValue()));

                break;
                // ENTITY and CLIENT_ENTITY share the layout of groups beside clients, with the
                // client branch one level deep.
                case ENTITY:
                case CLIENT_ENTITY:

                    NodeType clientGroupsNode1 = new NodeType(null, StringBank.Client_Computer_Groups.getI18n(), EntityType.ALL_CLIENT_GROUPS_ENTITY.getEnumValue()){
                        @Override
                        public boolean isMatched(Object bean)
                        {
                            if (bean instanceof GenericEntity)
                            {
                                GenericEntity gEntity = (GenericEntity)bean;
                                if (gEntity.get_type_() == EntityType.ALL_CLIENT_GROUPS_ENTITY)//all groups selected
                                {
                                    return true;
                                }
                                else if (gEntity.getClientGroupId() > 0)
                                {
                                    return true;
                                }
                                else
                                {
                                    return false;
                                }
                            }
                            return super.isMatched(bean);
                        }
                    };

                    rootNode.addChild(clientGroupsNode1)
                        .addChild(new NodeType("clientGroupId", "clientGroupName", EntityType.CLIENT_GROUP_ENTITY.getEnumValue()));
                    
                    // Only the all-clients marker or a bean with a positive clientId enters, and
                    // only those not already taken by the groups branch.
                    rootNode.addChild(new NodeType(null, StringBank.CLIENT_COMPUTERS_1.getI18n(), EntityType.ALL_CLIENTS.getEnumValue()){
                        @Override
                        public boolean isMatched(Object bean)
                        {
                            if (bean instanceof GenericEntity)
                            {
                                GenericEntity gEntity = (GenericEntity)bean;
                                if (gEntity.get_type_() == EntityType.ALL_CLIENTS)//indicate all clients selected
                                {
                                    return true;
                                }
                                else if (gEntity.getClientId() > 0)
                                {
                                    return true;
                                }
                                else
                                {
                                    return false;
                                }
                            }
                            return super.isMatched(bean);
                        }

                    }).addChild(new NodeType("clientId", "clientName", EntityType.CLIENT_ENTITY.getEnumValue()));
                break;
                case APPTYPE_ENTITY:
                    NodeType clientGroupsNode2 = new NodeType(null, StringBank.Client_Computer_Groups.getI18n(), EntityType.ALL_CLIENT_GROUPS_ENTITY.getEnumValue()){
                        @Override
                        public boolean isMatched(Object bean)
                        {
                            if (bean instanceof GenericEntity)
                            {
                                GenericEntity gEntity = (GenericEntity)bean;
                                if (gEntity.get_type_() == EntityType.ALL_CLIENT_GROUPS_ENTITY)//all groups selected
                                {
                                    return true;
                                }
                                else if (gEntity.getClientGroupId() > 0)
                                {
                                    return true;
                                }
                                else
                                {
                                    return false;
                                }
                            }
                            return super.isMatched(bean);
                        }
                    };
                                
                    rootNode.addChild(clientGroupsNode2)
                        .addChild(new NodeType("clientGroupId", "clientGroupName", EntityType.CLIENT_GROUP_ENTITY.getEnumValue()));
                    // This client grouping level keeps the base NodeType matching rule, unlike the
                    // overridden one in the client case.
                    rootNode.addChild(new NodeType(null, StringBank.CLIENT_COMPUTERS_1.getI18n(), EntityType.ALL_CLIENTS.getEnumValue()))
                                .addChild(new NodeType("clientId", "clientName", EntityType.CLIENT_ENTITY.getEnumValue()))
                                    .addChild(new NodeType("applicationId", "appName", EntityType.APPTYPE_ENTITY.getEnumValue()));
                break;
                case INSTANCE_ENTITY:

                    NodeType clientGroupsNode3 = new NodeType(null, StringBank.Client_Computer_Groups.getI18n(), EntityType.ALL_CLIENT_GROUPS_ENTITY.getEnumValue()){
                        @Override
                        public boolean isMatched(Object bean)
                        {
                            if (bean instanceof GenericEntity)
                            {
                                GenericEntity gEntity = (GenericEntity)bean;
                                if (gEntity.get_type_() == EntityType.ALL_CLIENT_GROUPS_ENTITY)//all groups selected
                                {
                                    return true;
                                }
                                else if (gEntity.getClientGroupId() > 0)
                                {
                                    return true;
                                }
                                else
                                {
                                    return false;
                                }
                            }
                            return super.isMatched(bean);
                        }
                    };
                    rootNode.addChild(clientGroupsNode3)
                        .addChild(new NodeType("clientGroupId", "clientGroupName", EntityType.CLIENT_GROUP_ENTITY.getEnumValue()));
                     
                    rootNode.addChild(new NodeType(null, StringBank.CLIENT_COMPUTERS_1.getI18n(), EntityType.ALL_CLIENTS.getEnumValue()))
                                .addChild(new NodeType("clientId", "clientName", EntityType.CLIENT_ENTITY.getEnumValue()))
                                    .addChild(new NodeType("applicationId", "appName", EntityType.APPTYPE_ENTITY.getEnumValue()))
                                        .addChild(new NodeType("instanceId", "instanceName", EntityType.INSTANCE_ENTITY.getEnumValue()));
                break;
                case BACKUP_SET_ENTITY:

                    NodeType clientGroupsNode4 = new NodeType(null, StringBank.Client_Computer_Groups.getI18n(), EntityType.ALL_CLIENT_GROUPS_ENTITY.getEnumValue()){
                        @Override
                        public boolean isMatched(Object bean)
                        {
                            if (bean instanceof GenericEntity)
                            {
                                GenericEntity gEntity = (GenericEntity)bean;
                                if (gEntity.get_type_() == EntityType.ALL_CLIENT_GROUPS_ENTITY)//all groups selected
                                {
                                    return true;
                                }
                                else if (gEntity.getClientGroupId() > 0)
                                {
                                    return true;
                                }
                                else
                                {
                                    return false;
                                }
                            }
                            return super.isMatched(bean);
                        }
                    };
                    rootNode.addChild(clientGroupsNode4)
                        .addChild(new NodeType("clientGroupId", "clientGroupName", EntityType.CLIENT_GROUP_ENTITY.getEnumValue()));
                     
                    rootNode.addChild(new NodeType(null, StringBank.CLIENT_COMPUTERS_1.getI18n(), EntityType.ALL_CLIENTS.getEnumValue()))
                                .addChild(new NodeType("clientId", "clientName", EntityType.CLIENT_ENTITY.getEnumValue()))
                                    .addChild(new NodeType("applicationId", "appName", EntityType.APPTYPE_ENTITY.getEnumValue()))
                                        .addChild(new NodeType("instanceId", "instanceName", EntityType.INSTANCE_ENTITY.getEnumValue()))
                                            .addChild(new NodeType("backupsetId", "backupsetName", EntityType.BACKUPSET_ENTITY.getEnumValue()));
                 
                
                break;
                case SUBCLIENT_ENTITY:

                    NodeType clientGroupsNode5 = new NodeType(null, StringBank.Client_Computer_Groups.getI18n(), EntityType.ALL_CLIENT_GROUPS_ENTITY.getEnumValue()){
                        @Override
                        public boolean isMatched(Object bean)
                        {
                            if (bean instanceof GenericEntity)
                            {
                                GenericEntity gEntity = (GenericEntity)bean;
                                if (gEntity.get_type_() == EntityType.ALL_CLIENT_GROUPS_ENTITY)//all groups selected
                                {
                                    return true;
                                }
                                else if (gEntity.getClientGroupId() > 0)
                                {
                                    return true;
                                }
                                else
                                {
                                    return false;
                                }
                            }
                            return super.isMatched(bean);
                        }
                    };
                    rootNode.addChild(clientGroupsNode5)
                        .addChild(new NodeType("clientGroupId", "clientGroupName", EntityType.CLIENT_GROUP_ENTITY.getEnumValue()));
                    rootNode.addChild(new NodeType(null, StringBank.CLIENT_COMPUTERS_1.getI18n(), EntityType.ALL_CLIENTS.getEnumValue()))
                                .addChild(new NodeType("clientId", "clientName", EntityType.CLIENT_ENTITY.getEnumValue()))
                                   .addChild(new NodeType("applicationId", "appName", EntityType.APPTYPE_ENTITY.getEnumValue()))
                                        .addChild(new NodeType("instanceId", "instanceName", EntityType.INSTANCE_ENTITY.getEnumValue()))
                                            .addChild(new NodeType("backupsetId", "backupsetName", EntityType.BACKUPSET_ENTITY.getEnumValue()))
                                                .addChild(new NodeType("subclientId", "subclientName", EntityType.SUBCLIENT_ENTITY.getEnumValue()));
                break;
                default:
                break;
            }
        }
        
        EntityImpl rootEntity = new EntityImpl(rootNode);
        getEntity(ctx, rootEntity, list, exceptionalAssociations);
        return rootEntity;
    }
    
    public static <T> Entity createQueryEntities(IContext ctx, List<T> list, boolean exceptionalAssociations)
    {
        NodeType rootNode = new NodeType(EntityType.ROOT_ENTITY.getEnumValue(), 0);
        
        // The first level groups external query beans; the level under it keys them by commCellId.
        // Both levels accept a GenericEntity that is their own marker type or names a commcell by
        // a positive commCellId.
        rootNode.addChild(new NodeType(null, ControlpanelStringBank.Commcells.getI18n(), EntityType.EXTERNAL_QUERY_ENTITY.getEnumValue()){
            @Override
            public boolean isMatched(Object bean)
            {
                if (bean instanceof GenericEntity)
                {
                    GenericEntity gEntity = (GenericEntity)bean;
                    if(gEntity.get_type_() == EntityType.EXTERNAL_QUERY_ENTITY)
                    {
                         return true;
                    }
                    else if (gEntity.getCommCellId() > 0)//specific commcell selected
                    {
                         return true;
                    }
                    else
                    {
                         return false;
                    }
                }
                return super.isMatched(bean);
            }
        }).addChild(new NodeType("commCellId", "commCellName", EntityType.CUSTOM_QUERY_ENTITY.getEnumValue()){
            @Override
            public boolean isMatched(Object bean)
            {
                if (bean instanceof GenericEntity)
                {
                    GenericEntity gEntity = (GenericEntity)bean;
                    if(gEntity.get_type_() == EntityType.CUSTOM_QUERY_ENTITY)
                    {
                         return true;
                    }
                    else if (gEntity.getCommCellId() > 0)//specific commcell selected
                    {
                         return true;
                    }
                    else
                    {
                         return false;
                    }
                }
                return super.isMatched(bean);
            }
        });
        
        
        EntityImpl rootEntity = new EntityImpl(rootNode);
        getEntity(ctx, rootEntity, list, exceptionalAssociations);
        return rootEntity;
    }
   /**
    * Gathers the selected associations for a schedule policy, like getAssociation(node, false)
    * with two differences. The ALL_CLIENTS and ALL_CLIENT_GROUPS_ENTITY children are passed over
    * when looking for the first restricted child to deselect, so they are never deselected here.
    * The resulting entities carry no flags.
    */
   public static List<GenericEntity> getAssociationsForSchedulePolicy(Entity node)
    {
        List<GenericEntity> associations = new ArrayList<GenericEntity>();

        List<Entity> childList =  node.getChildren();
        if(childList != null)
        {
        for(Entity tmpChild : childList)
        {
            	if (tmpChild.getNodeType().getNodeType() ==EntityType.ALL_CLIENTS.getEnumValue() || (tmpChild.getNodeType().getNodeType() ==EntityType.ALL_CLIENT_GROUPS_ENTITY.getEnumValue()))
			continue;
            if(tmpChild.isRestricted())
            {
                    tmpChild.setSelected(false);
                    break;
            }
        }
        }

        // Only selected nodes are gathered; exceptions are not part of this path.
        List<Entity> eList = CVEntityLoader.getSelectedNodes(node);

        for (Entity lastNode : eList)
        {

            boolean typeSet = true;

            GenericEntity gentity = new GenericEntity();
            BeanAdapter<GenericEntity> adapter = new BeanAdapter<GenericEntity>(gentity);
            Entity child = lastNode;

            while (child != null)
            {
                if (child.getNodeType().getIdDef() != null)
                {
                    adapter.setValue(child.getNodeType().getIdDef(), child.getId());
                    adapter.setValue(child.getNodeType().getNodeName(), child.toString());
                }

                // The type comes from the first level on the way up with a matching EntityType
                // value, while ids and names come from every level that has an id property.
                for (EntityType etype : EntityType.values())
                {
                    if (typeSet && etype.getEnumValue() == child.getNodeType().getNodeType())
                    {
                        adapter.setValue("_type_", etype);
                        typeSet = false;
                    }
                }
                child = child.getParentEntity();
            }
            associations.add(gentity);
        }


        return associations;
    }
    
    
}
