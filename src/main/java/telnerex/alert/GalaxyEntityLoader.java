/*
 * Converts between a tree of alert entities and the XML form of a CommCellTreeNode message that
 * records which entities are selected. createXMLEntity takes the selected nodes under a parent
 * entity, sorts each one by its entity type into the message's per-category lists or include-all
 * flags, and serialises the result. loadXMLEntities goes the other way: it parses the XML and
 * either hands the non-excluded association list to PolicyUtils, or rebuilds hidden child entities
 * by recursing through load, addChilds and the node-type hierarchy. getEntities1 narrows client
 * and app-type children to personal workstations when the current alert's status has bit 7 set.
 */
package telnerex.alert;

import telnerex.bizdata.CVEntityLoader;
import telnerex.bizdata.ICVSecuredObject;
import telnerex.bizdata.IClient;
import telnerex.bizdata.IDataService;
import telnerex.bizdata.impl.DataService;
import telnerex.components.Utilities;
import telnerex.cte.alert.AlertEntityContext;
import telnerex.cte.alert.model.AlertEntityLoader;
import telnerex.cte.alert.model.AlertListItem;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.tree.Entity;
import telnerex.cte.component.tree.EntityImpl;
import telnerex.cte.component.tree.NodeType;
import telnerex.net.IdNameItem;
import telnerex.cte.util.EnumUtil;
import telnerex.msgs.CVGui.BlrPairNode;
import telnerex.msgs.CVGui.BlrPairNodeTree;
import telnerex.msgs.CVGui.CGTreeNode;
import telnerex.msgs.CVGui.ClientGroupNode;
import telnerex.msgs.CVGui.ClientNode;
import telnerex.msgs.CVGui.ClientTreeNode;
import telnerex.msgs.CVGui.CommCellNode;
import telnerex.msgs.CVGui.CommCellTreeNode;
import telnerex.msgs.CVGui.LMCriteriaNode;
import telnerex.msgs.CVGui.LMCriteriaTreeNode;
import telnerex.msgs.CVGui.LibraryNode;
import telnerex.msgs.CVGui.LibraryTreeNode;
import telnerex.msgs.CVGui.MATreeNode;
import telnerex.msgs.CVGui.MediaAgentNode;
import telnerex.msgs.CVGui.ReplicationPairNode;
import telnerex.msgs.CVGui.ReplicationPairNodeTree;
import telnerex.msgs.CVGui.SPTreeNode;
import telnerex.msgs.CVGui.StoragePolicyNode;
import telnerex.msgs.CVGui.TrackingPolTreeNode;
import telnerex.msgs.CVGui.TrackingPolicyNode;
import telnerex.msgs.CVGui.WorkFlowNode;
import telnerex.msgs.CVGui.WorkFlowTreeNode;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.net.XMLServerObject;
import telnerex.schedule.policy.PolicyUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Relies on CVEntityLoader for createEntity, createEntities, getSelectedNodes and the default
 * getEntities1, all called here with the context passed to the constructor.
 */
public class GalaxyEntityLoader extends CVEntityLoader implements AlertEntityLoader
{
    /**
     * The context goes to the base loader; getContext() later passes it to XMLServerObject,
     * DataService, PolicyUtils and createEntity.
     */
    public GalaxyEntityLoader(IContext context)
    {
        super(context);
    }


    /**
     * Fills the category containers of commCellTreeNode from that node's own association list,
     * skipping excluded associations. The subclient, backup set, instance and app-type cases fall
     * through to the client case, so one association fills every level from its own type upward
     * and then adds one ClientNode. A storage policy copy association only stores its copy, which
     * the next storage policy association attaches. The containers must already exist on
     * commCellTreeNode, because each case writes into them without a null check.
     */
    private void  loadGenericEntites(CommCellTreeNode commCellTreeNode)
    {
        List<GenericEntity> assos =
         (List<GenericEntity>) commCellTreeNode.getAssociations();
        // Pending ids and names live across loop iterations. The client and storage-policy cases
        // reset them after building a node, so values from one association reach only the node
        // built for it, or for copies the next policy node.
        int subclientId = 0;
        int idaTypeId = 0;
        int instanceId = 0;
        int backupSetId = 0;
        int copyId = 0;
        String subClientName = "";
        String idaName = "";
        String instanceName = "";
        String backupSetName = "";
        String copyName = "";
        
        for (GenericEntity assocition : assos)
        {
            // Excluded associations add nothing to any category.
            if (assocition.getFlags().getExclude()) continue;
    
            switch (assocition.get_type_())
            {
                case ALL_CLIENT_GROUPS_ENTITY:
                {
                    // Include-all is stored as the integer 1, which is the value load later
                    // compares against.
                    commCellTreeNode.getClientGroups().setIncludeAll(1);
                    break;
                }

                case CLIENT_GROUP_ENTITY:
                {
                    ClientGroupNode cgNode = new ClientGroupNode();
                    cgNode.setClientGroupId(assocition.getClientGroupId());
                    cgNode.setName(assocition.getClientGroupName());

                    commCellTreeNode.getClientGroups().getClientGroups().add(cgNode);
                    break;
                }

                case ALL_MACHINES_ENTITY:
                case ALL_CLIENTS:
                {
                    commCellTreeNode.getClients().setIncludeAll(1);
                    break;
                }

                // No break here or in the next three cases. Control falls into CLIENT_ENTITY, so
                // each level is read from this same association before one ClientNode is built.
                // Example: a BACKUPSET_ENTITY association sets the backup set, instance, app type
                // and client ids and leaves subclientId at 0.
                case SUBCLIENT_ENTITY:
                {
                    subclientId = assocition.getSubclientId();
                    subClientName = assocition.getSubclientName();
                }
                case BACKUPSET_ENTITY:
                {
                    backupSetId = assocition.getBackupsetId();
                    backupSetName = assocition.getBackupsetName();
                }

                case INSTANCE_ENTITY:
                {
                    instanceId = assocition.getInstanceId();
                    instanceName = assocition.getInstanceName();
                }
                case APPTYPE_ENTITY:
                {
                    idaTypeId = assocition.getApplicationId();
                    idaName = assocition.getAppName();
                }
                case MACHINE_ENTITIY:
                case CLIENT_ENTITY:
                {
                    // The client id and name are always set, even when the association began at a
                    // lower level.
                    ClientNode clientNode = new ClientNode();
                    clientNode.setClientId(assocition.getClientId());
                    clientNode.setClientName(assocition.getClientName());
                    // A level is written to the node only when its id is positive. A plain
                    // CLIENT_ENTITY association therefore gives a node with only the client id and
                    // name.
                    if (idaTypeId > 0)
                    {
                        clientNode.setIdaName(idaName);
                        clientNode.setIdaTypeId(idaTypeId);
                    }

                    if (instanceId > 0)
                    {
                        clientNode.setInstanceId(instanceId);
                        clientNode.setInstanceName(instanceName);
                    }

                    if (backupSetId > 0)
                    {
                        clientNode.setBackupsetId(backupSetId);
                        clientNode.setBackupsetName(backupSetName);
                    }

                    if (subclientId > 0)
                    {
                        clientNode.setSubclientId(subclientId);
                        clientNode.setSubclientName(subClientName);
                    }

                    commCellTreeNode.getClients().getClients().add(clientNode);
                    
                    // Reset so this association's levels cannot carry into a later client
                    // association. copyId is tracked separately and is not touched here.
                    subclientId = 0;
                    idaTypeId = 0;
                    instanceId = 0;
                    backupSetId = 0;
                    
                    subClientName = "";
                    idaName = "";
                    instanceName = "";
                    backupSetName = "";

                    break;
                }

                case LIBRARIES_ENTITY:
                {
                    commCellTreeNode.getLibraries().setIncludeAll(1);

                    break;
                }

                case LIBRARY_ENTITY:
                {
                    LibraryNode lnode = new LibraryNode();
                    lnode.setLibraryID(assocition.getLibraryId());
                    lnode.setName(assocition.getLibraryName());

                    commCellTreeNode.getLibraries().getLibraries().add(lnode);
        
                    break;
                }

                case ALL_MEDIAAGENTS:
                {
                    commCellTreeNode.getMediaAgents().setIncludeAll(1);
                    break;
                }

                case MEDIAAGENT_ENTITY:
                {
                    MediaAgentNode manode = new MediaAgentNode();
                    manode.setMediaAgentId(assocition.getMediaAgentId());
                    manode.setName(assocition.getMediaAgentName());

                    commCellTreeNode.getMediaAgents().getMediaAgents().add(manode);
                    break;
                }

                case STORAGE_POLICIES_ENTITY:
                {
                    commCellTreeNode.getStoragePolcies().setIncludeAll(1);
                    break;
                }

                case STORAGE_POLICY_COPY_ENTITY:
                {
                    // No node is built here. The copy waits for the next STORAGE_POLICY_ENTITY
                    // association, so in the list a copy must come before its policy to be
                    // attached to it.
                    copyId = assocition.getCopyId();
                    copyName = assocition.getCopyName();
                    break;
                }

                case STORAGE_POLICY_ENTITY:
                {
                    StoragePolicyNode spNode = new StoragePolicyNode();
                    spNode.setStoragePolicyId(assocition.getStoragePolicyId());
                    spNode.setSpName(assocition.getStoragePolicyName());
                    // The pending copy is attached only when its id is positive; otherwise the
                    // policy node carries no copy.
                    if (copyId > 0)
                    {
                        spNode.setCopyId(copyId);
                        spNode.setCopyName(copyName);
                    }

                    commCellTreeNode.getStoragePolcies().getPolicies().add(spNode);

                    // Cleared so the copy attaches to only one policy node.
                    copyId = 0;
                    copyName = "";

                    break;
                }

                case TRACKING_POLICIES_ENTITY:
                {
                    commCellTreeNode.getTrackingPolicies().setIncludeAll(1);

                    break;
                }

                case TRACKING_POLICY_ENTITY:
                {
                    TrackingPolicyNode tnode = new TrackingPolicyNode();
                    tnode.setTrackingPolicyId(assocition.getTrackingPolicyId());
                    tnode.setName(assocition.getTrackingPolicyName());

                    commCellTreeNode.getTrackingPolicies().getPolicies().add(tnode);

                    break;
                }

                case LM_ALL_CRITERIAS_ENTITY:
                {
                    commCellTreeNode.getCriterias().setIncludeAll(1);
                    break;
                }

                case LM_CRITERIA_ENTITY:
                {
                    LMCriteriaNode criteria = new LMCriteriaNode();
                    criteria.setCriteriaId(assocition.getCriteriaId());
                    criteria.setCriteriaName(assocition.getCriteriaName());

                    commCellTreeNode.getCriterias().getCriterias().add(criteria);

                    break;
                }

                case ALL_WORKFLOW:
                {
                    commCellTreeNode.getWorkflows().setIncludeAll(1);
                    break;
                }

                case WORKFLOW_ENTITY:
                {
                    WorkFlowNode wf = new WorkFlowNode();
                    wf.setWorkflowId(assocition.getWorkflowId());
                    wf.setWorkflowName(assocition.getWorkflowName());

                    commCellTreeNode.getWorkflows().getWorkflows().add(wf);

                    break;
                }

                // EXTERNAL_QUERY_ENTITY sets the commcell include-all flag and CUSTOM_QUERY_ENTITY
                // adds to the commcell list, the same mapping used by load and createXMLEntity.
                case EXTERNAL_QUERY_ENTITY:
                {
                    commCellTreeNode.getCommcells().setIncludeAll(1);
                    break;
                }

                case CUSTOM_QUERY_ENTITY:
                {
                    CommCellNode cn = new CommCellNode();
                    cn.setCommcellId(assocition.getCommCellId());
                    cn.setCommcellName(assocition.getCommCellName());

                    commCellTreeNode.getCommcells().getCommcells().add(cn);
                    break;
                }
                
                // Types with no case here, including the replication and BLR pair types, add
                // nothing.
                default:
                {
                }
            }
        }
    }

    /**
     * Rebuilds under parentEntity the entities stored in xmlString. The parsed message is cast to
     * CommCellTreeNode, so XML of any other message type fails with ClassCastException.
     */
    public void loadXMLEntities(Entity parentEntity,
                                String                      xmlString)
    {
        XMLServerObject xmlServerObject =
         XMLServerObject.getInstance(getContext());
        CommCellTreeNode cellTree =
         (CommCellTreeNode) xmlServerObject.getMessage(xmlString);

        // When this call returns a list, the association path is taken and the per-category lists
        // of the message are not read at all.
        if (cellTree.getAssociations(false) != null)
        {
            List<GenericEntity> assos = new ArrayList<GenericEntity>();
            List<GenericEntity> tempAssos = 
             (List<GenericEntity>) cellTree.getAssociations();
            
            // The second getter result is checked separately; if it is null, PolicyUtils receives
            // an empty list.
            if (tempAssos != null)
            {
                for (GenericEntity genericEntity : tempAssos)
                {
                    // Excluded associations are dropped before PolicyUtils sees them, the same
                    // filter loadGenericEntites applies.
                    if (genericEntity.getFlags().getExclude()) continue;
        
                    assos.add(genericEntity);
                }
            }

            // The filtered list is passed with true as the last argument; what entities appear
            // under parentEntity is then decided inside PolicyUtils.getEntity.
            PolicyUtils.getEntity(getContext(),
                                  parentEntity, 
                                  assos, true);
        }
        else
        {
            // A message without an association list is expanded one category at a time from its
            // per-category lists.
            load(parentEntity, cellTree);
        }
    }

    /**
     * Recursively expands parentEntity. For each child node type declared by its NodeType, the
     * code checks cellTree to decide whether children exist and which ones, and calls addChilds
     * for each. addChilds creates a hidden entity and calls load on it again. Category types add
     * one placeholder child, named after the node type, when include-all is 1 or the list is
     * non-empty. Item types add one child per stored id. Recursion ends at node types with no
     * child types, or where no case adds a child.
     */
    private void load(Entity parentEntity,
                      CommCellTreeNode cellTree)
    {
        // Only the COMMCELL_ENTITY case uses this service, to take the id and name of the
        // commcell.
        IDataService ds =
         DataService.getInstance(getContext()).getDataService(2);
        
        NodeType childNode = parentEntity.getNodeType();
        
        /* Array of all child node etype */
        Iterator<NodeType> iter =
                 childNode.getChildNodeTypes().iterator();
        NodeType type = null;
        
        // Ids taken from the parent chain to filter clients and storage policies. subclientId and
        // copyId are never assigned in this method, so they stay 0, which getClients and
        // getStoragePolicies read as match-any.
        int clientId = 0;
        int subclientId = 0;
        int idaTypeId = 0;
        int instanceId = 0;
        int backupSetId = 0;
        int spId = 0;
        int copyId = 0;
        int ltId = 0;
        int lp = 0;
        
        // Starts at parentEntity and is moved upward by the client fall-through cases below. It is
        // not reset between loop iterations.
        Entity ent = parentEntity;
        
        /* 
         * Add all the children
         * */
        while (iter.hasNext())
        {
            type = iter.next();
            
            // Each child node type number is converted back to the EntityType constant that picks
            // the case.
            switch ((EntityType) EnumUtil.getEnum(EntityType.class,
                                                  type.getNodeType()))
            {
                case COMMCELL_ENTITY:
                {
                    // Only the first commcell returned by the data service is used for the root
                    // child's id and name.
                    IdNameItem item =
                     new IdNameItem(ds.getCommCells()[0].getId(),
                                    ds.getCommCells()[0].getName()); 
                    addChilds(item, type, parentEntity, cellTree);
                    break;
                }

                case ALL_CLIENT_GROUPS_ENTITY:
                {
                    // The group placeholder is added only if the message selects all groups or
                    // lists at least one. Otherwise continue skips to the next child type, which
                    // here has the same effect as break.
                    if ((cellTree.getClientGroups().getIncludeAll() == 1)
                      || (cellTree.getClientGroups().getClientGroups().size() != 0))
                    {
                        addChilds(type, parentEntity, cellTree);
                    }
                    else
                    {
                        continue;
                    }

                    break;
                }

                case CLIENT_GROUP_ENTITY:
                {
                    List<ClientGroupNode> clntGrps = cellTree.getClientGroups().getClientGroups();
                    
                    // One child per stored group, with the group id and name taken from the
                    // message.
                    for (ClientGroupNode node: clntGrps)
                    {
                        IdNameItem item =
                         new IdNameItem(node.getClientGroupId(), node.getName()); 
                        addChilds(item, type, parentEntity, cellTree);
                    }

                    break;
                }

                case ALL_MACHINES_ENTITY:
                case ALL_CLIENTS:
                {
                    // ALL_MACHINES_ENTITY and ALL_CLIENTS share this check against the single
                    // client container.
                    if ((cellTree.getClients().getIncludeAll() == 1)
                      || (cellTree.getClients().getClients().size() != 0))
                    {
                        addChilds(type, parentEntity, cellTree);
                    }
                    else
                    {
                        continue;
                    }

                    break;
                }

                /* The parent chain holds the ids of the levels above the child type */
                case SUBCLIENT_ENTITY:
                {
                    // Fall-through. For SUBCLIENT children, parentEntity is the backup set, and
                    // its parents are the instance, the app type and the client. Each case records
                    // one level and steps up. Example: under backup set 7, instance 5, app type 4
                    // and client 2 this gives backupSetId 7, instanceId 5, idaTypeId 4 and
                    // clientId 2.
                    backupSetId = ent.getId();
                    ent = ent.getParentEntity();
                }
                case BACKUPSET_ENTITY:
                {
                    instanceId = ent.getId();
                    ent = ent.getParentEntity();
                }

                case INSTANCE_ENTITY:
                {
                    idaTypeId = ent.getId();
                    ent = ent.getParentEntity();
                }
                case APPTYPE_ENTITY:
                {
                    // For APPTYPE children only the client id is taken from the parent, so the
                    // lower levels stay 0 and getClients returns the app types of that client.
                    clientId = ent.getId();
                }
                case MACHINE_ENTITIY:
                case CLIENT_ENTITY:
                {
                    // When the parent is a client group, no client children are built from the
                    // message.
                    if (parentEntity.getNodeType().getNodeType() != EntityType.CLIENT_GROUP_ENTITY.getEnumValue())
                    {
                        // getClients returns the distinct items one level below the fixed ids, and
                        // each becomes one child that load expands again.
                        Collection<IdNameItem> items = getClients(cellTree,
                                                                  clientId,
                                                                  idaTypeId,
                                                                  instanceId,
                                                                  backupSetId,
                                                                  subclientId);
                        for (IdNameItem item: items)
                        {
                            addChilds(item, type, parentEntity, cellTree);
                        }
                    }

                    break;
                }

                case LIBRARIES_ENTITY:
                {
                    // The library placeholder follows the same rule as the other categories:
                    // include-all 1 or at least one stored library.
                    if ((cellTree.getLibraries().getIncludeAll() == 1)
                      || (cellTree.getLibraries().getLibraries().size() != 0))
                    {
                        addChilds(type, parentEntity, cellTree);
                    }
                    else
                    {
                        continue;
                    }

                    break;
                }

                case LIBRARY_ENTITY:
                {
                    List<LibraryNode> libraries = cellTree.getLibraries().getLibraries();
                    
                    // One child per stored library id, whether or not include-all was also set.
                    for (LibraryNode node: libraries)
                    {
                        IdNameItem item =
                         new IdNameItem(node.getLibraryID(), node.getName()); 
                        addChilds(item, type, parentEntity, cellTree);
                    }

                    break;
                }

                case ALL_MEDIAAGENTS:
                {
                    // The media-agent placeholder is added only when include-all is 1 or the media
                    // agent list is non-empty.
                    if ((cellTree.getMediaAgents().getIncludeAll() == 1)
                      || (cellTree.getMediaAgents().getMediaAgents().size() != 0))
                    {
                        addChilds(type, parentEntity, cellTree);
                    }
                    else
                    {
                        continue;
                    }

                    break;
                }

                case MEDIAAGENT_ENTITY:
                {
                    List<MediaAgentNode> mediaAgents = cellTree.getMediaAgents().getMediaAgents();
                    
                    for (MediaAgentNode node: mediaAgents)
                    {
                        IdNameItem item =
                         new IdNameItem(node.getMediaAgentId(), node.getName()); 
                        addChilds(item, type, parentEntity, cellTree);
                    }

                    break;
                }

                case STORAGE_POLICIES_ENTITY:
                {
                    if ((cellTree.getStoragePolcies().getIncludeAll() == 1)
                      || (cellTree.getStoragePolcies().getPolicies().size() != 0))
                    {
                        addChilds(type, parentEntity, cellTree);
                    }
                    else
                    {
                        continue;
                    }

                    break;
                }

                // A copy child's parent is its storage policy, whose id narrows getStoragePolicies
                // to that policy's copies. No break, so control falls into the policy case.
                case STORAGE_POLICY_COPY_ENTITY:
                {
                    spId = parentEntity.getId();
                }

                case STORAGE_POLICY_ENTITY:
                {
                    // With spId 0 (policy children) this returns the distinct policies. With spId
                    // set (copy children) it returns that policy's copies.
                    Collection<IdNameItem> items = getStoragePolicies(cellTree, spId, copyId);
                    
                    for (IdNameItem item: items)
                    {
                        addChilds(item, type, parentEntity, cellTree);
                    }

                    break;
                }

                case TRACKING_POLICIES_ENTITY:
                {
                    if ((cellTree.getTrackingPolicies().getIncludeAll() == 1)
                      || (cellTree.getTrackingPolicies().getPolicies().size() != 0))
                    {
                        // The placeholder is built inline, exactly as the three-argument addChilds
                        // would build it.
                        IdNameItem item =
                         new IdNameItem(type.getNodeType(), type.getNodeName());
                        
                        addChilds(item, type, parentEntity, cellTree);
                    }
                    else
                    {
                        continue;
                    }

                    break;
                }

                case TRACKING_POLICY_ENTITY:
                {
                    List<TrackingPolicyNode> policies = cellTree.getTrackingPolicies().getPolicies();
                    
                    for (TrackingPolicyNode node: policies)
                    {
                        IdNameItem item =
                         new IdNameItem(node.getTrackingPolicyId(), node.getName()); 
                        addChilds(item, type, parentEntity, cellTree);
                    }

                    break;
                }

                case LM_ALL_CRITERIAS_ENTITY:
                {
                    if ((cellTree.getCriterias().getIncludeAll() == 1)
                      || (cellTree.getCriterias().getCriterias().size() != 0))
                    {
                        // With include-all, the stored criteria are cleared before recursion.
                        // cellTree is shared by the whole recursion, so the LM_CRITERIA_ENTITY
                        // case below then finds an empty list and adds no individual children.
                        if (cellTree.getCriterias().getIncludeAll() == 1) 
                            cellTree.getCriterias().getCriterias().clear();

                        IdNameItem item =
                         new IdNameItem(type.getNodeType(), type.getNodeName());
                        
                        addChilds(item, type, parentEntity, cellTree);
                    }
                    else
                    {
                        continue;
                    }

                    break;
                }

                case LM_CRITERIA_ENTITY:
                {
                    List<LMCriteriaNode> policies = cellTree.getCriterias().getCriterias();
                    
                    for (LMCriteriaNode node: policies)
                    {
                        IdNameItem item =
                         new IdNameItem((int) node.getCriteriaId(),
                                        node.getCriteriaName()); 
                        addChilds(item, type, parentEntity, cellTree);
                    }

                    break;
                }

                case ALL_WORKFLOW:
                {
                    if ((cellTree.getWorkflows().getIncludeAll() == 1)
                      || (cellTree.getWorkflows().getWorkflows().size() != 0))
                    {
                        // Same clearing as for criteria: selecting all workflows suppresses the
                        // individual workflow children.
                        if (cellTree.getWorkflows().getIncludeAll() == 1) 
                            cellTree.getWorkflows().getWorkflows().clear();
                        
                        IdNameItem item =
                         new IdNameItem(type.getNodeType(), type.getNodeName());
                        
                        addChilds(item, type, parentEntity, cellTree);
                    }
                    else
                    {
                        continue;
                    }

                    break;
                }

                case WORKFLOW_ENTITY:
                {
                    List<WorkFlowNode> items = cellTree.getWorkflows().getWorkflows();
                    
                    for (WorkFlowNode node: items)
                    {
                        IdNameItem item =
                         new IdNameItem((int) node.getWorkflowId(),
                                        node.getWorkflowName()); 
                        addChilds(item, type, parentEntity, cellTree);
                    }

                    break;
                }

                case EXTERNAL_QUERY_ENTITY:
                {
                    if ((cellTree.getCommcells().getIncludeAll() == 1)
                      || (cellTree.getCommcells().getCommcells().size() != 0))
                    {
                        // Same clearing: include-all for commcells means no individual
                        // CUSTOM_QUERY_ENTITY children are built.
                        if (cellTree.getCommcells().getIncludeAll() == 1) 
                            cellTree.getCommcells().getCommcells().clear();
                        
                        IdNameItem item =
                         new IdNameItem(type.getNodeType(), type.getNodeName());
                        
                        addChilds(item, type, parentEntity, cellTree);
                    }
                    else
                    {
                        continue;
                    }

                    break;
                }

                case CUSTOM_QUERY_ENTITY:
                {
                    List<CommCellNode> items = cellTree.getCommcells()
                                                       .getCommcells();
                    
                    for (CommCellNode node: items)
                    {
                        IdNameItem item =
                         new IdNameItem((int) node.getCommcellId(),
                                        node.getCommcellName()); 
                        addChilds(item, type, parentEntity, cellTree);
                    }

                    break;
                }

                case REPLICATION_PAIRS_ENTITY:
                {
                    // The pairs placeholder appears when include-all is set or when either the
                    // replication pair list or the BLR pair list is non-empty, because both kinds
                    // of pair sit under it.
                    if ((cellTree.getReplicationPairs().getIncludeAll() ==
                            1) || (cellTree.getReplicationPairs()
                            .getReplicationPairNodes().size() != 0)
                            || (cellTree.getBlrPairs().getBlrPairNodes()
                            .size() != 0))
                    {
                        addChilds(type, parentEntity, cellTree);
                    }
                    else
                    {
                        continue;
                    }

                    break;
                }

                case REPLICATION_PAIR_ENTITY:
                {
                    List<ReplicationPairNode> items =
                    cellTree.getReplicationPairs().getReplicationPairNodes();

                    for (ReplicationPairNode node: items)
                    {
                        IdNameItem item =
                        new IdNameItem((int) node.getReplicationId(),
                                node.getSourceDestinationName());
                        addChilds(item, type, parentEntity, cellTree);
                    }

                    break;
                }

                case BLR_PAIR_ENTITY:
                {
                    // BLR pairs are listed by pair id, with the source-destination name as the
                    // label.
                    List<BlrPairNode> items =
                            cellTree.getBlrPairs().getBlrPairNodes();

                    for (BlrPairNode node: items)
                    {
                        IdNameItem item =
                                new IdNameItem((int) node.getPairId(),
                                        node.getSourceDestinationName());
                        addChilds(item, type, parentEntity, cellTree);
                    }

                    break;
                }

                default:
                {
                    // Other types are matched against the generic entity list by their own type
                    // and by childNode, which is parentEntity's NodeType.
                    IdNameItem item = findEntitiesFor(type, childNode.getNodeType(), cellTree);
                    if (item != null)
                    {
                        addChilds(item, type, parentEntity, cellTree);
                    }
                }
            }
        } 
    }

    /**
     * Builds the placeholder item whose id is the node type number and whose name is the node
     * type's name.
     */
    private void addChilds(NodeType type, Entity parentEntity,
                           CommCellTreeNode cellTree)
    {
        IdNameItem item = new IdNameItem(type.getNodeType(), type.getNodeName());

        addChilds(item, type, parentEntity, cellTree);
    }

    /**
     * Returns an item for type when cellTree stores a generic entity with that node type whose
     * parent type is nodeType; the item takes its name from the stored entity. If there is none
     * and type is an action or VaultTracker jobs type, it checks the child types of type instead:
     * a child that is libraries or tracking policies with content, or a child matched recursively,
     * gives a placeholder for type. Otherwise it returns null.
     */
    private IdNameItem  findEntitiesFor(NodeType type,
                                        int                         nodeType,
                                        CommCellTreeNode cellTree)
    {
        List<telnerex.msgs.CVGui.Entity> entities = cellTree.getEntities();

        for (telnerex.msgs.CVGui.Entity entity: entities)
        {
            if (entity.getNodeType() == type.getNodeType() &&
                entity.getParentNodeType() == nodeType)
            {
                // The item id is the node type number, not an entity id. Generic entities are
                // therefore told apart only by type and parent type, and the first match wins.
                IdNameItem item =
                 new IdNameItem(type.getNodeType(), entity.getNodeName());

                return item;
            }
        }

        /* Try for special case */
        /* For action */
        if (type.getNodeType() == EntityType.ALL_ACTION_ENTITY.getEnumValue()
         || type.getNodeType() == EntityType.VAULTRACKER_JOBS.getEnumValue())
        {
            List<NodeType> nodeTypes = type.getChildNodeTypes();

            for (NodeType nodetype: nodeTypes)
            {
                // A libraries child counts only when include-all is 1 or the library list is
                // non-empty, the same test load uses for LIBRARIES_ENTITY.
                if (nodetype.getNodeType() == EntityType.LIBRARIES_ENTITY
                                                 .getEnumValue() && 
                        (((cellTree.getLibraries().getIncludeAll() == 1) || cellTree.getLibraries().getLibraries().size() != 0)))
                {
                    IdNameItem item =
                     new IdNameItem(type.getNodeType(), type.getNodeName());
                    
                    return item;
                }
                else if (nodetype.getNodeType() == EntityType.TRACKING_POLICIES_ENTITY
                                                      .getEnumValue() &&
                        (((cellTree.getTrackingPolicies().getIncludeAll() == 1) || cellTree.getTrackingPolicies().getPolicies().size() != 0)))
                {
                    IdNameItem item =
                     new IdNameItem(type.getNodeType(), type.getNodeName());
                    
                    return item;
                }
                else
                {
                    // The recursion passes this type as the parent type, which matches how
                    // createXMLEntity records a generic entity's parent node type.
                    IdNameItem ret = findEntitiesFor(nodetype,
                                                     type.getNodeType(),
                                                     cellTree);
                    if (ret != null)
                    {
                        IdNameItem item = new IdNameItem(type.getNodeType(),
                                                         type.getNodeName());
                        
                        return item;
                    }
                }
            }
        }

        return null;
    }

    /**
     * Creates the child entity through the base loader, hides it, and recurses into load so the
     * child's own children are built from the same cellTree. The depth follows the node-type
     * hierarchy.
     */
    private void addChilds(IdNameItem item, NodeType type,
                          Entity parentEntity, CommCellTreeNode cellTree)
    {
        EntityImpl ent = createEntity(getContext(), item, type, parentEntity);
        ent.setVisible(false);

        load(ent, cellTree);
    }

    /**
     * Returns distinct items one level below the filter. With spId 0 it returns every policy with
     * a non-zero id; with spId set it returns the non-zero copies of that policy. copyId 0 accepts
     * any copy. Example: nodes (sp 4, copy 0), (sp 4, copy 9) and (sp 5, copy 0) give policies 4
     * and 5 for spId 0, and copy 9 for spId 4. The HashSet drops duplicates only as far as
     * IdNameItem defines equality.
     */
    private Collection  getStoragePolicies(CommCellTreeNode  parseTree,
                                                    int spId, int copyId)
    {
        Iterator<StoragePolicyNode> iter = parseTree.getStoragePolcies()
                                                    .getPolicies()
                                                    .iterator();
        StoragePolicyNode node = null;
        Set<IdNameItem>          items = new HashSet<IdNameItem>();
        while (iter.hasNext())
        {
            node = iter.next();
            if (spId == node.getStoragePolicyId() || spId == 0)
            {
                if (copyId == node.getCopyId() || copyId == 0)
                {
                    // When the policy is not fixed, the policy level is reported and the copy is
                    // ignored, even on nodes that carry one.
                    if (spId == 0 &&
                            node.getStoragePolicyId() != 0)
                    {
                        items.add(new IdNameItem(node.getStoragePolicyId(),
                                                 node.getSpName()));
                    }
                    else if (copyId == 0 &&
                                spId != 0  &&
                                node.getCopyId() != 0)
                    {
                        items.add(new IdNameItem(node.getCopyId(),
                                                 node.getCopyName()));
                    }
                }
            }
        }

        return items;
    }

    /**
     * Keeps client nodes that match every non-zero filter id, then adds for each one the first
     * level whose filter is 0 and whose node id is non-zero. That is the level just below the
     * fixed ids. Example: with clientId 2 and the rest 0, a node (client 2, app 4) gives item 4,
     * and a node (client 2, app 0) adds nothing. With every filter 0, each client is listed.
     */
    private Collection  getClients(CommCellTreeNode cellTree,
                                            int           clientId,
                                            int           idaTypeId,
                                            int           instanceId,
                                            int           backupSetId,
                                            int           subclientId)
    {
        Iterator<ClientNode> iter = cellTree.getClients()
                                            .getClients()
                                            .iterator();
        ClientNode node = null;
        Set<IdNameItem>          items = new HashSet<IdNameItem>();

        while (iter.hasNext())
        {
            node = iter.next();
            if ((clientId == node.getClientId() || clientId == 0)
              && (node.getIdaTypeId() == idaTypeId || idaTypeId == 0)
              && (node.getInstanceId() == instanceId || instanceId == 0)
              && (node.getBackupsetId() == backupSetId || backupSetId == 0)
              && (node.getSubclientId() == subclientId || subclientId == 0))
            {
                // The else-if chain means each node contributes at most one item, always from the
                // highest unfixed level.
                if (clientId == 0 &&
                        node.getClientId() != 0)
                {
                    items.add(new IdNameItem(node.getClientId(),
                                             node.getClientName()));
                }
                else if (idaTypeId == 0 &&
                            node.getIdaTypeId() != 0)
                {
                    items.add(new IdNameItem(node.getIdaTypeId(),
                                             node.getIdaName()));
                }
                else if (instanceId == 0 &&
                            node.getInstanceId() != 0)
                {
                    items.add(new IdNameItem(node.getInstanceId(),
                                             node.getInstanceName()));
                }
                else if (backupSetId == 0 &&
                            node.getBackupsetId() != 0)
                {
                    items.add(new IdNameItem(node.getBackupsetId(),
                                             node.getBackupsetName()));
                }
                else if (subclientId == 0 &&
                            node.getSubclientId() != 0)
                {
                    items.add(new IdNameItem(node.getSubclientId(),
                                             node.getSubclientName()));
                }
            }
        }

        return items;
    }

    /**
     * Serialises the selected descendants of parentEntity into the CommCellTreeNode XML that
     * loadXMLEntities reads back. Each selected entity fills one category according to its type.
     * Leaf types walk up their parent chain so that one node records every level above them.
     */
    public String  createXMLEntity(Entity parentEntity)
    {
        List<Entity> entities = getSelectedNodes(parentEntity);
        Iterator<Entity> iter = entities.iterator();
        Entity ent = null;
        
        CommCellTreeNode cellTree = new CommCellTreeNode();
        
        /* Default */
        cellTree.setClients(new ClientTreeNode());
        // Every category here gets an empty container, so the cases below can add to it directly.
        // Client groups are the exception and are created on first use.
        cellTree.setLibraries(new LibraryTreeNode());
        cellTree.setStoragePolcies(new SPTreeNode());
        cellTree.setMediaAgents(new MATreeNode());
        cellTree.setTrackingPolicies(new TrackingPolTreeNode());
        cellTree.setCriterias(new LMCriteriaTreeNode());
        cellTree.setWorkflows(new WorkFlowTreeNode());
        cellTree.setReplicationPairs(new ReplicationPairNodeTree());
        cellTree.setBlrPairs(new BlrPairNodeTree());
        
        while (iter.hasNext())
        {
            ent = iter.next();
            // Fresh nodes for each entity. The client and storage-policy cases fill them across
            // fall-through levels and add each one once.
            ClientNode csNode = new ClientNode();
            StoragePolicyNode spNode = new StoragePolicyNode();
            
            switch ((EntityType) EnumUtil.getEnum(EntityType.class,
                                                  ent.getNodeType().getNodeType()))
            {
                case ALL_CLIENT_GROUPS_ENTITY:
                {
                    // The group container is created lazily, so a message with no selected groups
                    // has no group container.
                    if (cellTree.getClientGroups() == null)
                    {
                        cellTree.setClientGroups(new CGTreeNode());
                    }
                    cellTree.getClientGroups().setIncludeAll(1);
                    break;
                }

                case CLIENT_GROUP_ENTITY:
                {
                    ClientGroupNode node = new ClientGroupNode();
                    node.setClientGroupId(ent.getId());
                    node.setName(ent.toString());
                    
                    if (cellTree.getClientGroups() == null)
                    {
                        cellTree.setClientGroups(new CGTreeNode());
                    }
                    cellTree.getClientGroups().getClientGroups().add(node);
                    break;
                }

                case ALL_MACHINES_ENTITY:
                case ALL_CLIENTS:
                {
                    cellTree.getClients().setIncludeAll(1);
                    break;
                }

                // Fall-through. A selected subclient fills its own level and then moves ent to the
                // backup set, instance, app type and client, so the node records the whole path.
                // Example: selecting a backup set fills the backup set, instance, app type and
                // client fields and leaves the subclient fields unset. Reassigning ent does not
                // move the iterator.
                case SUBCLIENT_ENTITY:
                {
                    csNode.setSubclientId(ent.getId());
                    csNode.setSubclientName(ent.toString());

                    ent = ent.getParentEntity();
                }
                case BACKUPSET_ENTITY:
                {
                    csNode.setBackupsetId(ent.getId());
                    csNode.setBackupsetName(ent.toString());

                    ent = ent.getParentEntity();
                }
                case INSTANCE_ENTITY:
                {
                    csNode.setInstanceId(ent.getId());
                    csNode.setInstanceName(ent.toString());

                    ent = ent.getParentEntity();
                }
                case APPTYPE_ENTITY:
                {
                    csNode.setIdaTypeId(ent.getId());
                    csNode.setIdaName(ent.toString());

                    ent = ent.getParentEntity();
                }
                case CLIENT_ENTITY:
                case MACHINE_ENTITIY:
                {
                    csNode.setClientId(ent.getId());
                    csNode.setClientName(ent.toString());

                    // Only the client case adds the node, so each selected client-chain entity
                    // becomes exactly one ClientNode.
                    cellTree.getClients().getClients().add(csNode);
                    break;
                }

                case LIBRARY_ENTITY:
                {
                    LibraryNode node = new LibraryNode();
                    node.setLibraryID(ent.getId());
                    cellTree.getLibraries().getLibraries().add(node);
                    
                    // The name is set after the node is added. The list holds the same object, so
                    // the stored node still gets the name.
                    node.setName(ent.toString());
                    break;
                }

                case LIBRARIES_ENTITY:
                {
                    cellTree.getLibraries().setIncludeAll(1);
                    break;
                }

                case ALL_MEDIAAGENTS:
                {
                    cellTree.getMediaAgents().setIncludeAll(1);
                    break;
                }

                case MEDIAAGENT_ENTITY:
                {
                    MediaAgentNode node = new MediaAgentNode();
                    node.setMediaAgentId(ent.getId());
                    cellTree.getMediaAgents().getMediaAgents().add(node);
                    
                    node.setName(ent.toString());
                    break;
                }

                // A copy records itself and moves ent to its parent policy, then falls into the
                // policy case, which fills the policy fields of the same node.
                case STORAGE_POLICY_COPY_ENTITY:
                {
                    spNode.setCopyId(ent.getId());
                    spNode.setCopyName(ent.toString());
                    ent = ent.getParentEntity();
                }
                case STORAGE_POLICY_ENTITY:
                {
                    spNode.setStoragePolicyId(ent.getId());
                    spNode.setSpName(ent.toString());
                    
                    cellTree.getStoragePolcies().getPolicies().add(spNode);
                    break;
                }

                case STORAGE_POLICIES_ENTITY:
                {
                    cellTree.getStoragePolcies().setIncludeAll(1);
                    break;
                }

                case TRACKING_POLICY_ENTITY:
                {
                    TrackingPolicyNode node = new TrackingPolicyNode();
                    node.setName(ent.toString());
                    node.setTrackingPolicyId(ent.getId());

                    cellTree.getTrackingPolicies().getPolicies().add(node);
                    break;
                }

                case TRACKING_POLICIES_ENTITY:
                {
                    cellTree.getTrackingPolicies().setIncludeAll(1);
                    break;
                }

                case LM_ALL_CRITERIAS_ENTITY:
                {
                    // Include-all also records each child criterion. On load these are cleared
                    // again when include-all is 1, so only the placeholder is rebuilt.
                    cellTree.getCriterias().setIncludeAll(1);

                    List<Entity> children = ent.getChildren();

                    for (Entity child : children)
                    {
                        LMCriteriaNode criteria = new LMCriteriaNode();
                        criteria.setCriteriaName(child.toString());
                        criteria.setCriteriaId(child.getId());

                        cellTree.getCriterias().getCriterias().add(criteria);
                    }
                
                    break;
                }

                case LM_CRITERIA_ENTITY:
                {
                    LMCriteriaNode criteria = new LMCriteriaNode();
                    criteria.setCriteriaName(ent.toString());
                    criteria.setCriteriaId(ent.getId());

                    cellTree.getCriterias().getCriterias().add(criteria);
                
                    break;
                }

                case ALL_WORKFLOW:
                {
                    // As with criteria, the children are stored along with the include-all flag.
                    cellTree.getWorkflows().setIncludeAll(1);

                    List<Entity> children = ent.getChildren();
                    for (Entity child : children)
                    {
                        WorkFlowNode workflow = new WorkFlowNode();
                        workflow.setWorkflowName(child.toString());
                        workflow.setWorkflowId(child.getId());
                        cellTree.getWorkflows().getWorkflows().add(workflow);
                    }

                    break;
                }

                case WORKFLOW_ENTITY:
                {
                    WorkFlowNode workflow = new WorkFlowNode();
                    workflow.setWorkflowName(ent.toString());
                    workflow.setWorkflowId(ent.getId());
                    cellTree.getWorkflows().getWorkflows().add(workflow);
                
                    break;
                }

                case EXTERNAL_QUERY_ENTITY:
                {
                    // The commcell container is read here directly, so it must already exist on
                    // cellTree when this case runs.
                    cellTree.getCommcells().setIncludeAll(1);

                    List<Entity> children = ent.getChildren();
                    for (Entity child : children)
                    {
                        CommCellNode commcell = new CommCellNode();
                        commcell.setCommcellName(child.toString());
                        commcell.setCommcellId(child.getId());
                        cellTree.getCommcells().getCommcells().add(commcell);
                    }

                    break;
                }

                case CUSTOM_QUERY_ENTITY:
                {
                    CommCellNode commcell = new CommCellNode();
                    commcell.setCommcellId(ent.getId());
                    commcell.setCommcellName(ent.toString());
                    cellTree.getCommcells().getCommcells().add(commcell);
                
                    break;
                }

                case REPLICATION_PAIRS_ENTITY:
                {
                    // The pairs category covers both replication and BLR pairs, so both
                    // include-all flags are set.
                    cellTree.getReplicationPairs().setIncludeAll(1);
                    cellTree.getBlrPairs().setIncludeAll(1);
                    break;
                }

                case REPLICATION_PAIR_ENTITY:
                {
                    ReplicationPairNode node = new ReplicationPairNode();
                    node.setReplicationId(ent.getId());
                    node.setSourceDestinationName(ent.toString());
                    cellTree.getReplicationPairs().getReplicationPairNodes().add(node);

                    break;
                }

                case BLR_PAIR_ENTITY:
                {
                    BlrPairNode node = new BlrPairNode();
                    node.setPairId(ent.getId());
                    node.setSourceDestinationName(ent.toString());
                    cellTree.getBlrPairs().getBlrPairNodes().add(node);

                    break;
                }

                default:
                {
                    // Any other type is stored as a generic entity with its name and its parent's
                    // node type, which findEntitiesFor matches on when loading. This needs ent to
                    // have a parent entity.
                    telnerex.msgs.CVGui.Entity entity =
                     new telnerex.msgs.CVGui.Entity();
                    entity.setNodeName(ent.toString());
                    entity.setNodeType(ent.getNodeType().getNodeType());
                    entity.setParentNodeType(ent.getParentEntity()
                                                .getNodeType()
                                                .getNodeType());
                    cellTree.getEntities().add(entity);
                }
            }
        }

        // The XML string returned here is what loadXMLEntities later parses through
        // XMLServerObject.
        String xml = Utilities.serialiseToXML(cellTree);
        return xml;
    }
    
    /**
     * Uses the workstation-only list for client and app-type node types when the current alert's
     * details have status bit 7 set. 1 << 7 binds before &, so the test is status & 128. With no
     * alert, no details, another type or the bit clear, the base class is used.
     */
    @Override
    protected Entity[] getEntities1(NodeType type,
                                    Entity parentEntity,
                                    IDataService ds,
                                    int          forAssociation)
    {
        AlertListItem item = null;
        
        if (AlertEntityContext.getAlert() != null)
        {
            item = AlertEntityContext.getAlert().getAlertDetails();
        }
        
        if (item != null)
        {
            if (((item.getStatus() & 1 << 7) > 0) &&
                (type.getNodeType() == EntityType.CLIENT_ENTITY.getEnumValue() ||
                 type.getNodeType() == EntityType.APPTYPE_ENTITY.getEnumValue()))
            {
                return getSubscriptionBasedEntities(type, parentEntity, ds, forAssociation);
            }
        }

        return super.getEntities1(type, parentEntity, ds, forAssociation);
    }

    /**
     * Under a client group, the group's clients are the candidates. Elsewhere app-type children
     * are suppressed with an empty array, and the candidates come from getFilteredClients. Only
     * non-null clients that report isPersonalWorkstation are kept.
     */
    private Entity[] getSubscriptionBasedEntities(NodeType type,
                                                  Entity parentEntity,
                                                  IDataService ds,
                                                  int          forAssociation)
    {
        Entity[] entities = null;
        IClient[] objects = null;
        if (parentEntity.getNodeType().getNodeType() == EntityType.CLIENT_GROUP_ENTITY.getEnumValue())
        {
            objects = (IClient[]) ds.getClientsForGroup(parentEntity.getId());
        }
        else
        {
            if (type.getNodeType() == EntityType.APPTYPE_ENTITY.getEnumValue())
            {
                // Outside a client group, app-type nodes get no children in subscription mode.
                return new Entity[0];
            }

            objects = (IClient[]) ds.getFilteredClients(forAssociation, true);
        }

        List<ICVSecuredObject> temp = new ArrayList<ICVSecuredObject>();
        if (objects != null)
        {
            for (int i = 0; i < objects.length; i++)
            {
                if (objects[i] != null && objects[i].isPersonalWorkstation())
                {
                    temp.add(objects[i]);
                }
            }
        }
        // When no client qualifies, the grandparent entity's association selection state is set to
        // false. This requires parentEntity to have a parent.
        if (temp.isEmpty())
        {
            parentEntity.getParentEntity().setAssociationSelectionState(false);
        }
        // toArray with an IClient[] template gives an IClient array. Array covariance lets it pass
        // as ICVSecuredObject[] to createEntities, which builds one child per client. With no
        // qualifying clients the array is empty.
        entities = createEntities((ICVSecuredObject[]) temp.toArray(new IClient[]{}), type, parentEntity);

        return entities;
    }
}
