/*
 * Maps an alert's stored entity associations onto a tree of MultiStateTreeNode objects, and reads
 * the tree back into GenericEntity lists. applyEntitySelection splits the alert's entity list into
 * a selected list and an excluded list. isAssociated, isAnyChildAssociated and
 * getAssociatedChildren all match tree nodes against those two lists. fillTree walks the tree,
 * sets node states and icons, and pushes summary states up to ancestors through updateParent;
 * loadSelectionsAndExclusions runs the required order of clear, split, then fill. getSelections
 * and getExclusions rebuild entity lists from the filled tree, and getEntityNodes builds child
 * nodes filtered by the alert's selected application types.
 */
package telnerex.cte.alert;

import com.jgoodies.binding.beans.BeanAdapter;

import telnerex.cte.alert.model.Alert;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.tree.AlertMultiStateTreeNode;
import telnerex.cte.component.tree.Entity;
import telnerex.cte.component.tree.EntityTreeNode;
import telnerex.cte.component.tree.MultiStateTreeNode;
import telnerex.cte.component.tree.NodeState;
import telnerex.cte.component.tree.NodeType;
import telnerex.msgs.CvEntities.EntityFlags;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Alert entity context that also filters client and application-type nodes by the application
 * types the alert is limited to.
 */
public class AlertEntityAppTypeContext extends AlertEntityContext{
	Alert alert;
	int mode;
	/**
	 * Rebuilt by applyEntitySelection; both lists are read by every matching method below, so they
	 * must be filled before any fill or read-back call.
	 */
	List<GenericEntity> selectedList=new ArrayList<GenericEntity>();
	List<GenericEntity> excludedList=new ArrayList<GenericEntity>();
	
	
	/**
	 * Keyed by client entity id, giving the application type ids that client has. When null,
	 * getEntityNodes keeps every client node unfiltered.
	 */
	HashMap<Integer, List<Integer>> clientAppTypeEntitiesMap;

	
	public AlertEntityAppTypeContext(Alert alert,int mode, HashMap<Integer, List<Integer>> clientAppTypeEntitiesMap) {
		super(alert,mode);
		this.alert = alert;
		this.mode = mode;
		this.clientAppTypeEntitiesMap = clientAppTypeEntitiesMap; 
	}

	/**
	 * Both lists are cleared first, so repeated calls replace the previous split instead of adding
	 * to it. An entry is excluded only when its flags are non-null and have exclude set; entries
	 * without flags count as selections. A null source leaves both lists empty.
	 */
	public void applyEntitySelection(List<GenericEntity> source){
		selectedList.clear();
		excludedList.clear();
		if(source != null){
			for(GenericEntity entity: source){
				if(entity.getFlags() != null && entity.getFlags().getExclude()){
					excludedList.add(entity);
				}
			else
				selectedList.add(entity);
			}
		}

		// The inherited fields are pointed at these same list objects rather than at copies, so
		// later clears made here are visible through them too.
		selectedEntities  = (ArrayList<GenericEntity>) selectedList;
		excludedEntities  = (ArrayList<GenericEntity>) excludedList;

	}

	/**
	 * Returns true when the node itself is stored in the chosen list, considering only entries
	 * whose type equals the node's type. Collection nodes such as ALL_CLIENTS or LIBRARIES_ENTITY
	 * match any entry of their type. Specific nodes compare the node id with the id field for that
	 * level. Types missing from the switch never match.
	 */
	public boolean isAssociated(MultiStateTreeNode node,Boolean isExclusion){
		int type = node.getEntity().getNodeType().getNodeType();
		int id = node.getId();
		Boolean clientGroupParent = false;
		Boolean usergroupParent   = false;
		// Works on a copy, so the stored lists are not changed here.
		List<GenericEntity> list  = new ArrayList<GenericEntity>();
		if(isExclusion)
			list.addAll(excludedList);
		else
			list.addAll(selectedList);

		// The parent type is needed to tell a client or user under a group apart from the same
		// client or user listed at top level.
		if(node.getParent() != null && 
				((MultiStateTreeNode)node.getParent()).getEntity().getNodeType().getNodeType() == EntityType.CLIENT_GROUP_ENTITY.getEnumValue())
			clientGroupParent = true;
		else if(node.getParent()!= null &&
				((MultiStateTreeNode)node.getParent()).getEntity().getNodeType().getNodeType() == EntityType.USERGROUP_ENTITY.getEnumValue())
			usergroupParent = true;


		if(list != null)
			for(GenericEntity entity :list){
				if(entity.get_type_().getEnumValue() == type)
					switch (EntityType.getEnumByValue(type)) {
					case ALL_CLIENTS:	return true; 
					case ALL_CLIENT_GROUPS_ENTITY: return true;
					case CLIENT_ENTITY:  
						// A client under a group matches only an entry recorded with that group.
						// For example, node 7 under group 3 matches an entry with clientId 7 and
						// clientGroupId 3. A top-level client 7 needs clientGroupId 0, so the two
						// placements are stored separately.
						if(clientGroupParent){
							if(id == entity.getClientId() && ((MultiStateTreeNode)node.getParent()).getId() == entity.getClientGroupId())
								return true;
						}
						else 
							if(id == entity.getClientId() && entity.getClientGroupId() == 0) return true; 
						break;
					case  APPTYPE_ENTITY:
						// An application type node is identified by both its own id and its parent
						// client's id, because the same application id appears under many clients.
						if(id == entity.getApplicationId() && ((MultiStateTreeNode)node.getParent()).getId() == entity.getClientId() ) return true;
						break;
					case INSTANCE_ENTITY: 
						if(id == entity.getInstanceId()) return true; 
						break;
					case BACKUPSET_ENTITY: 
						if(id == entity.getBackupsetId()) return true;
						break;
					case SUBCLIENT_ENTITY:
						if(id == entity.getSubclientId()) return true;
						break;

					case CLIENT_GROUP_ENTITY : 
						if(id == entity.getClientGroupId()) 	return true;
						break;

					case LIBRARIES_ENTITY :
						return true;
					case LIBRARY_ENTITY : 
						if(id == entity.getLibraryId()) return true;
						break;

					case STORAGE_POLICIES_ENTITY : 
						return true;
					case STORAGE_POLICY_ENTITY : 
						if(id == entity.getStoragePolicyId()) return true;
						break;

					case STORAGE_POLICY_COPY_ENTITY: 
						if(id == entity.getCopyId()) return true;
						break;
					case ALL_MEDIAAGENTS:
						return true;
					case MEDIAAGENT_ENTITY:
						if(id == entity.getMediaAgentId()) return true;
						break;
					case EXTERNAL_QUERY_ENTITY:
						return true;
					case CUSTOM_QUERY_ENTITY:
						if(id == entity.getCommCellId()) return true;
						break;
					case ALL_WORKFLOW: 
						return true;
					case WORKFLOW_ENTITY:
						if(id == entity.getWorkflowId()) return true;
						break;
					case TRACKING_POLICIES_ENTITY:
						return true;
					case TRACKING_POLICY_ENTITY:
						if(id == entity.getTrackingPolicyId()) return true;
						break;
					case USERGROUPS_ENTITY:
						return true;
					case USERGROUP_ENTITY:
						if(id == entity.getUserGroupId()) return true;
						break;
					case  USERS_ENTITY:
						return true;
					case USER_ENTITY: 
						// Users follow the same placement rule as clients: under a user group the
						// entry must carry that group's id, otherwise its user group id must be 0.
						if(usergroupParent){
							if(id == entity.getUserId() && ((MultiStateTreeNode)node.getParent()).getId() == entity.getUserGroupId())
								return true;
						}
						else 
							if(id == entity.getUserId() && entity.getUserGroupId() == 0) return true; 
						break;
					case REPLICATION_PAIRS_ENTITY:
						return true;
					case REPLICATION_PAIR_ENTITY:
						if(id == entity.getReplicationPairId()) return true;
						break;
					case CONTINUOUS_REPLICATION_PAIRS:
						return true;
					case PERIODIC_REPLICATION_PAIRS:
						return true;
					case BLR_PAIR_ENTITY:
						if(id == entity.getReplicationPairId()) return true;
						break;
					case FS_REPLICATION_PAIR_ENTITY:
						if(id == entity.getReplicationPairId()) return true;
						break;
					}	

			}

		return false;
	}

	/**
	 * Reports whether a stored entry recorded at some other level falls inside this node's
	 * subtree; entries of the node's own type are skipped. Collection nodes only test that the
	 * relevant id is nonzero, while specific nodes compare their id. Unlike isAssociated, the id
	 * comes from the node's entity.
	 */
	public Boolean isAnyChildAssociated(MultiStateTreeNode node,Boolean isExclusion){
		int type = node.getEntity().getNodeType().getNodeType();
		Boolean clientGroupParent = false;
		Boolean usergroupParent   = false;
		int id = node.getEntity().getId();
		List<GenericEntity> list  = new ArrayList<GenericEntity>();
		if(isExclusion)
			list.addAll(excludedList);
		else
			list.addAll(selectedList);

		if(node.getParent() != null && 
				((MultiStateTreeNode)node.getParent()).getEntity().getNodeType().getNodeType() == EntityType.CLIENT_GROUP_ENTITY.getEnumValue())
			clientGroupParent = true;
		else if(node.getParent()!= null &&
				((MultiStateTreeNode)node.getParent()).getEntity().getNodeType().getNodeType() == EntityType.USERGROUP_ENTITY.getEnumValue())
			usergroupParent = true;

		for(GenericEntity entity :list){
			if(entity.get_type_().getEnumValue() != type)
				switch (EntityType.getEnumByValue(type)) {
				case ALL_CLIENTS:	
					// Example: an application-type entry for client 7 with group 0 counts under
					// ALL_CLIENTS. One with group 3 belongs to that group's subtree instead.
					if(entity.getClientId() != 0 && entity.getClientGroupId() == 0) 
						return true; 
					break;
				case ALL_CLIENT_GROUPS_ENTITY: 
					if(entity.getClientGroupId() != 0) return true;
					break;
				case CLIENT_ENTITY:  
					// A client under a group never reports entries here, because entries for
					// grouped clients carry a group id and are matched from the group node.
					if(!clientGroupParent && entity.getClientId() == id && entity.getClientGroupId() == 0) return true; 
					break;
				case  APPTYPE_ENTITY:
					if(id == entity.getApplicationId() && ((MultiStateTreeNode)node.getParent()).getId() == entity.getClientId() ) return true;
					break;
				case INSTANCE_ENTITY: 
					if(id == entity.getInstanceId()) return true; 
					break;
				case BACKUPSET_ENTITY: 
					if(id == entity.getBackupsetId()) return true;
					break;
				case SUBCLIENT_ENTITY:
					if(id == entity.getSubclientId()) return true;
					break;

				case CLIENT_GROUP_ENTITY : 
					if(id == entity.getClientGroupId()) 	return true;
					break;

				case LIBRARIES_ENTITY :
					if(entity.getLibraryId() != 0) return true;
					break;
				case LIBRARY_ENTITY : 
					if(id == entity.getLibraryId()) return true;
					break;

				case STORAGE_POLICIES_ENTITY : 
					if(entity.getStoragePolicyId() != 0) return true;
					break;
				case STORAGE_POLICY_ENTITY : 
					if(id == entity.getStoragePolicyId()) return true;
					break;

				case STORAGE_POLICY_COPY_ENTITY: 
					if(id == entity.getCopyId()) return true;
					break;
				case ALL_MEDIAAGENTS:
					if(entity.getMediaAgentId() != 0) return true;
					break;
				case MEDIAAGENT_ENTITY:
					if(id == entity.getMediaAgentId()) return true;
					break;
				case EXTERNAL_QUERY_ENTITY:
					if(entity.getCommCellId() != 0) return true;
					break;
				case CUSTOM_QUERY_ENTITY:
					if(id == entity.getCommCellId()) return true;
					break;
				case ALL_WORKFLOW: 
					if(entity.getWorkflowId() != 0) return true;
					break;
				case WORKFLOW_ENTITY:
					if(id == entity.getWorkflowId()) return true;
					break;
				case TRACKING_POLICIES_ENTITY:
					if(entity.getTrackingPolicyId() != 0) return true;
					break;
				case TRACKING_POLICY_ENTITY:
					if(id == entity.getTrackingPolicyId()) return true;
					break;
				case USERGROUPS_ENTITY:
					if(entity.getUserGroupId() != 0) return true;
					break;
				case USERGROUP_ENTITY:
					if(id == entity.getUserGroupId()) return true;
					break;
				case  USERS_ENTITY:
					if(entity.getUserId() != 0 && entity.getUserGroupId() == 0) return true;
					break;
				case USER_ENTITY: 
					if(!usergroupParent && entity.getUserId() == id && entity.getUserGroupId() == 0) return true; 
					break;
				// The three replication-pair collection nodes accept any entry with a nonzero pair
				// id, before sharing the specific pair comparison.
				case REPLICATION_PAIRS_ENTITY:
				case CONTINUOUS_REPLICATION_PAIRS:
				case PERIODIC_REPLICATION_PAIRS:
					if(entity.getReplicationPairId() != 0) return true;
					// falls through to the pair id check
				case REPLICATION_PAIR_ENTITY:
				case BLR_PAIR_ENTITY:
				case FS_REPLICATION_PAIR_ENTITY:
					if(entity.getReplicationPairId() == id ) return true;
					break;
					default :
						break;
				}	

		}

		return false;
	}

	/**
	 * Picks the plain or "with exclusions" variant by checking the exclusion list for entries
	 * under the node. Only a directly selected node gets its selected flag set. Nodes selected
	 * through a parent get the BecauseParent states, so getSelections emits one entry for the
	 * whole subtree instead of one per descendant.
	 */
	public void setSelected(MultiStateTreeNode node,Boolean isParentSelected){
		Boolean anyChildAssociated = isAnyChildAssociated(node, true);

		if(isParentSelected){
			node.setState(NodeState.SelectedBecauseParentIsSelected);
			node.setTreeIcon(Utilities.getIcon(NodeState.SelectedBecauseParentIsSelected.getIcon()));
			if(anyChildAssociated){
				node.setState(NodeState.SelectedWithExclusionsBecOfParent);
				node.setTreeIcon(Utilities.getIcon(NodeState.SelectedWithExclusionsBecOfParent.getIcon()));
			}
		}
		else{
			node.setState(NodeState.Selected);
			node.setTreeIcon(Utilities.getIcon(NodeState.Selected.getIcon()));
			node.setSelected(true);
			if(anyChildAssociated){
				node.setState(NodeState.SelectedWithExclusions);
				node.setTreeIcon(Utilities.getIcon(NodeState.SelectedWithExclusions.getIcon()));
				node.setSelected(true);
			}
		}

		// Every descendant is marked as selected through its parent, whatever its own stored
		// state.
		for(int i = 0 ; i < node.getChildCount(); i++)
			setSelected((MultiStateTreeNode)node.getChildAt(i),true);

	}

	/**
	 * Only the directly excluded node gets its entity's excluded flag, which getExclusions reads.
	 * Descendants only receive the inherited state and icon.
	 */
	public void setExcluded(MultiStateTreeNode node,Boolean isParentExcuded){
		if(isParentExcuded){
			node.setState(NodeState.ExcludedBecauseParentIsExcluded);
			node.setTreeIcon(Utilities.getIcon(NodeState.ExcludedBecauseParentIsExcluded.getIcon()));
		}
		else{
			node.setState(NodeState.Excluded);
			node.setTreeIcon(Utilities.getIcon(NodeState.Excluded.getIcon()));
			node.getEntity().setExcluded(true);
		}

		for(int i = 0 ; i < node.getChildCount(); i++)
			setExcluded((MultiStateTreeNode)node.getChildAt(i),true);
	}

	/**
	 * Walks up to the root, which stops the recursion because it has no parent. With true (after a
	 * selection), every ancestor becomes PartiallySelected. With false (after an exclusion),
	 * selected ancestors switch to their matching "with exclusions" variant and all others become
	 * PartiallySelected.
	 */
	void updateParent(MultiStateTreeNode node,Boolean isParentSelected){
		MultiStateTreeNode parentNode = (MultiStateTreeNode) node.getParent();
		if(parentNode != null){
			if(isParentSelected){
				parentNode.setState(NodeState.PartiallySelected);
				parentNode.setTreeIcon(Utilities.getIcon(NodeState.PartiallySelected.getIcon()));
				updateParent(parentNode,isParentSelected);
			}
			else{
				if(parentNode.getCurrentState() == NodeState.Selected ||parentNode.getCurrentState() == NodeState.SelectedWithExclusions){
					parentNode.setState(NodeState.SelectedWithExclusions);
					parentNode.setTreeIcon(Utilities.getIcon(NodeState.SelectedWithExclusions.getIcon()));
				}
				else if(parentNode.getCurrentState() == NodeState.SelectedBecauseParentIsSelected || parentNode.getCurrentState() == NodeState.SelectedWithExclusionsBecOfParent){
					parentNode.setState(NodeState.SelectedWithExclusionsBecOfParent);
					parentNode.setTreeIcon(Utilities.getIcon(NodeState.SelectedWithExclusionsBecOfParent.getIcon()));
				}
				else {
					parentNode.setState(NodeState.PartiallySelected);
					parentNode.setTreeIcon(Utilities.getIcon(NodeState.PartiallySelected.getIcon()));
				}
				updateParent(parentNode,isParentSelected);
			}

		}
	}
	/**
	 * A matching node stops the descent, because setSelected already covers its subtree. Otherwise
	 * children are filled first, and the node itself may become partial afterwards.
	 */
	public void fillSelections(MultiStateTreeNode node){
		if(isAssociated(node, false)){
			setSelected(node,false);
			updateParent(node,true);
		}
		else{
			for (int i = 0; i < node.getChildCount(); i++){
				fillSelections((MultiStateTreeNode)node.getChildAt(i));
			}

			// This check runs after the children are filled, so a PartiallySelected state already
			// set by updateParent from a selected descendant is not touched. Only nodes still
			// unselected but holding entries for unloaded descendants become partial here.
			if(node.getCurrentState() == NodeState.NotSelected){
				if(isAnyChildAssociated(node, false) ){
					node.setState(NodeState.PartiallySelected);
					node.setTreeIcon(Utilities.getIcon(NodeState.PartiallySelected.getIcon()));
				}
			}
		}
	}

	public void fillExclusions(MultiStateTreeNode node){
		if(isAssociated(node, true)){
			setExcluded(node, false);
			updateParent(node,false);
		}
		else
			for (int i = 0; i < node.getChildCount(); i++)
				fillExclusions((MultiStateTreeNode)node.getChildAt(i));
	}


	/**
	 * Selections must be filled before exclusions. That order lets setExcluded override inherited
	 * selection states inside an excluded subtree, and lets updateParent find Selected ancestors
	 * to turn into "with exclusions" states.
	 */
	public void fillTree(MultiStateTreeNode node){
		fillSelections(node);
		fillExclusions(node);
	}

	/**
	 * Resets only the descendants; the node passed in keeps its own state and icon.
	 */
	public void clearSelection(MultiStateTreeNode node ){
		int childCount =	node.getChildCount();
		for(int i = 0 ; i < childCount ;  i++){
			MultiStateTreeNode childNode = (MultiStateTreeNode)node.getChildAt(i);
			childNode.setState(NodeState.NotSelected);	
			childNode.setSelected(false);	
			childNode.getEntity().setExcluded(false);
			childNode.setTreeIcon(Utilities.getIcon(NodeState.NotSelected.getIcon()));	
			clearSelection(childNode);
		}
	}



	/**
	 * Loads the child entities for the alert type and keeps the ones allowed by the alert's
	 * application-type limits. Node types other than application type and client are always kept.
	 */
	@Override
	public List<EntityTreeNode> getEntityNodes(NodeType event, Entity obj) {

		List<EntityTreeNode> nodeList = new ArrayList<EntityTreeNode>();
		Entity[] entityList	= this.getEntityLoader().getEntities(event, obj,alert.getAlertType().getAlertTypeId() );

		// for alert type 65 in mode 1 the node with id 2 is pre-selected
		boolean autoSelectIronManNode = (this.getAlert().getAlertType().getAlertTypeId() == 65 && mode==1);

		// When the alert names no application types directly, they are derived from its filters.
		// Agent-type filters add their application id, and application-group filters add every
		// type the group maps to.
		List<Integer> selectedAppTypes = getAlert().getAllSelectedAppTypes();

		List<GenericEntity> appTypeFilters = getAlert().getAppTypeFilter();
		if((selectedAppTypes == null || selectedAppTypes.size() == 0) && appTypeFilters.size() > 0){
			HashMap<Integer,List<Integer>> appGroupTypeMap = getAlert().getAlertServerObject().getAppGroupTypeMap();
			for(int idx = 0; idx < appTypeFilters.size(); idx++){
				if (appTypeFilters.get(idx).get_type_() == EntityType.AGENTTYPE_ENTITY)
					selectedAppTypes.add(appTypeFilters.get(idx).getApplicationId());
				else if (appTypeFilters.get(idx).get_type_() == EntityType.APPGROUP_ENTITY){
					selectedAppTypes.addAll(appGroupTypeMap.get(appTypeFilters.get(idx).getAppGroupId()));
				}
			}
		}

		// Filtering example: with selected types [33], client 5 mapped to [29, 33] is kept, while
		// client 6 mapped to [29] is dropped. A client with no map entry is also dropped. An empty
		// selection keeps every application type and client node.
		for(Entity entity: entityList){
			if(autoSelectIronManNode && entity.getId() == 2) entity.setSelected(true);
			
			if (entity.getNodeType().getNodeType() == EntityType.APPTYPE_ENTITY.getEnumValue()){
				if(selectedAppTypes == null || selectedAppTypes.size() == 0)
					nodeList.add(new AlertMultiStateTreeNode(entity, this));
				else if(selectedAppTypes.contains(entity.getId()))
					nodeList.add(new AlertMultiStateTreeNode(entity, this));
			}
			else if (entity.getNodeType().getNodeType() == EntityType.CLIENT_ENTITY.getEnumValue() &&
					clientAppTypeEntitiesMap != null){
				List<Integer> clientAppTypes = clientAppTypeEntitiesMap.get(entity.getId());
				if (selectedAppTypes == null || selectedAppTypes.size() == 0)
					nodeList.add(new AlertMultiStateTreeNode(entity, this));
				else if (clientAppTypes != null && doesClientHaveSelectedAppType(clientAppTypes, selectedAppTypes)){
					nodeList.add(new AlertMultiStateTreeNode(entity, this));
				}
			}
			else{
				nodeList.add(new AlertMultiStateTreeNode(entity, this));
			}

		}
		return nodeList;
	}

	/**
	 * Linear scan that returns true at the first application type the two lists share.
	 */
	private boolean doesClientHaveSelectedAppType(List<Integer> clientAppTypes, List<Integer> selectedAppTypes){
		for(int idx = 0; idx < clientAppTypes.size(); idx++){
			if(selectedAppTypes.contains(clientAppTypes.get(idx)))
				return true;
		}
		return false;
	}

	/**
	 * States are cleared before the lists are rebuilt and the tree is filled, so results from an
	 * earlier load do not carry over.
	 */
	public void loadSelectionsAndExclusions(MultiStateTreeNode rootNode) {
		clearSelection(rootNode);	
		applyEntitySelection(getAlert().getEntitList());
		fillTree(rootNode);
	}

	/**
	 * A node with its selected flag set yields one entity built from its entity chain. Partial or
	 * Null nodes recurse into their children. Other states yield nothing, because an ancestor
	 * already covers them or they are not selected.
	 */
	public List<GenericEntity> getSelections(MultiStateTreeNode node){
		List<GenericEntity> classList = new ArrayList<GenericEntity>();
		NodeState selectionState = node.getCurrentState();
		List<GenericEntity> list = new ArrayList<GenericEntity>();

		if(node.isSelected()){	
			classList.add(getGenericEntity(node.getEntity(), false));
		} else if (selectionState == NodeState.PartiallySelected || selectionState == NodeState.Null ) { 

			// A partial node with no loaded children can only report what the stored list says
			// falls under it.
			if(node.getChildCount() == 0 ){
				if(isAnyChildAssociated(node,false)){
					list = getAssociatedChildren(node,false);
					classList.addAll(list);
				}
			}
			else{
				for (int i=0 ; i < node.getChildCount(); i++){
					list = getSelections((MultiStateTreeNode)node.getChildAt(i));
					classList.addAll(list);
				}

				// For ALL_CLIENTS and client nodes, stored entries that match no loaded child are
				// added as well. Example: ALL_CLIENTS with children 7 and 9 and stored entries for
				// clients 7 and 12. Entry 7 is dropped as already covered by the recursion, and
				// entry 12 is kept because its client was filtered out of the tree.
				int type = node.getEntity().getNodeType().getNodeType();
				if(type == EntityType.ALL_CLIENTS.getEnumValue() || type == EntityType.CLIENT_ENTITY.getEnumValue()){
					List<GenericEntity> currentList = getAssociatedChildren(node,false);
					for (int i=0 ; i < node.getChildCount(); i++){

						for(int j=0; j < currentList.size(); j++){
							if(type == EntityType.ALL_CLIENTS.getEnumValue())
								if((((GenericEntity)currentList.get(j)).getClientId() == ((MultiStateTreeNode)node.getChildAt(i)).getId())){
									// Stepping j back after a removal keeps the element that
									// shifts into slot j from being skipped.
									currentList.remove(j);
									j--;
								}
							if(type == EntityType.CLIENT_ENTITY.getEnumValue()){
								if((((GenericEntity)currentList.get(j)).getApplicationId() == ((MultiStateTreeNode)node.getChildAt(i)).getId())){
									currentList.remove(j);
									j--;
								}
							}
						}

					}
					classList.addAll(currentList);
				}
			}
		}
		return classList;
	}

	/**
	 * Mirrors getSelections for excluded nodes. More parent states are searched because an
	 * excluded node can sit under a selected, partially selected, with-exclusions or unselected
	 * node.
	 */
	public List<GenericEntity> getExclusions(MultiStateTreeNode node){
		List<GenericEntity> classList = new ArrayList<GenericEntity>();
		List<GenericEntity> list = new ArrayList<GenericEntity>();
		NodeState selectionState = node.getCurrentState();

		if(node.isExcluded()){
			classList.add(getGenericEntity(node.getEntity(),true));
		}
		else if(selectionState == NodeState.PartiallySelected || selectionState == NodeState.SelectedWithExclusions
				||selectionState == NodeState.SelectedWithExclusionsBecOfParent ||  selectionState == NodeState.Null ||  selectionState == NodeState.NotSelected) {
			if(node.getChildCount() == 0 ){
				if(isAnyChildAssociated(node,true)) {
					list = getAssociatedChildren(node,true);
					classList.addAll(list);
				}
			}
			else{
				for (int i=0 ; i < node.getChildCount(); i++){
					list = getExclusions((MultiStateTreeNode)node.getChildAt(i));
					classList.addAll(list);
				}	
				int type = node.getEntity().getNodeType().getNodeType();
				if(type == EntityType.ALL_CLIENTS.getEnumValue() || type == EntityType.CLIENT_ENTITY.getEnumValue()){
					// Keeps stored exclusions for clients or application types that have no loaded
					// child node, so they survive a read-back even when they are not visible in
					// the tree.
					List<GenericEntity> currentList = getAssociatedChildren(node,true);

					for (int i=0 ; i < node.getChildCount(); i++){
						for(int j=0; j < currentList.size(); j++){
							if(type == EntityType.ALL_CLIENTS.getEnumValue())
								if((((GenericEntity)currentList.get(j)).getClientId() == ((MultiStateTreeNode)node.getChildAt(i)).getId())){
									currentList.remove(j);
									j--;
								}
							if(type == EntityType.CLIENT_ENTITY.getEnumValue())
								if((((GenericEntity)currentList.get(j)).getApplicationId() == ((MultiStateTreeNode)node.getChildAt(i)).getId())){
									currentList.remove(j);
									j--;
								}
						}

					}
					classList.addAll(currentList);
				}
			}
		}

		return classList;
	}

	/**
	 * Walks from the entity up through its parent entities, writing each level's id and name into
	 * the GenericEntity properties named by that level's IdDef and NodeName through the
	 * BeanAdapter. For example, an application-type node under a client therefore carries both its
	 * application id and the client id. Levels whose IdDef is null add no id or name.
	 */
	private GenericEntity getGenericEntity(Entity entity,Boolean isExclusion){   
		GenericEntity genericEntity = new GenericEntity();
		BeanAdapter adaptor = new BeanAdapter(genericEntity);
		Entity currentEntity = entity;
		boolean typeNotSet = true;

		while(currentEntity != null){
			if(currentEntity.getNodeType().getIdDef() != null){
				adaptor.setValue(currentEntity.getNodeType().getIdDef(), currentEntity.getId());
				adaptor.setValue(currentEntity.getNodeType().getNodeName(), currentEntity.toString());
			}

			// The type is set only once, so the entry takes the type of the deepest level, which
			// is the node that was clicked. Ancestor types are ignored.
			for( EntityType type : EntityType.values() ){
				if(typeNotSet)
					if(type.getEnumValue() == currentEntity.getNodeType().getNodeType()){
						adaptor.setValue("_type_", type);
						typeNotSet = false;
					}
			}
			currentEntity = currentEntity.getParentEntity();

			// The exclude flag makes applyEntitySelection put this entry back into the excluded
			// list on the next load.
			if(isExclusion){
				EntityFlags entityFlag =new EntityFlags();
				entityFlag.setExclude(true);
				genericEntity.setFlags(entityFlag);
			}

		}


		return genericEntity;

	}

	/**
	 * Collects every stored entry, of any type, that falls under the given node. Unlike
	 * isAnyChildAssociated, entry types are not filtered here. Node types missing from the switch
	 * yield an empty list.
	 */
	private List<GenericEntity> getAssociatedChildren(MultiStateTreeNode parentNode,Boolean isExclusion){
		List<GenericEntity> entityList = new ArrayList<GenericEntity>();
		List<GenericEntity> list  = new ArrayList<GenericEntity>();

		if(isExclusion)
			list.addAll(excludedList);
		else 
			list.addAll(selectedList);

		int type = parentNode.getEntity().getNodeType().getNodeType();
		Boolean clientGroupParent = false;
		Boolean usergroupParent   = false;
		int id = parentNode.getEntity().getId();

		if(parentNode.getParent() != null && 
				((MultiStateTreeNode)parentNode.getParent()).getEntity().getNodeType().getNodeType() == EntityType.CLIENT_GROUP_ENTITY.getEnumValue())
			clientGroupParent = true;
		else if(parentNode.getParent()!= null &&
				((MultiStateTreeNode)parentNode.getParent()).getEntity().getNodeType().getNodeType() == EntityType.USERGROUP_ENTITY.getEnumValue())
			usergroupParent = true;

		for(GenericEntity entity :list){
			switch (EntityType.getEnumByValue(type)) {
			case ALL_CLIENTS:	
				if(entity.getClientId() != 0 && entity.getClientGroupId() == 0) 
					entityList.add(entity); 
			break;
			case ALL_CLIENT_GROUPS_ENTITY:
				if(entity.getClientGroupId() != 0) entityList.add(entity);
			break;
			case CLIENT_ENTITY:  
				if(!clientGroupParent && entity.getClientId() == id && entity.getClientGroupId() == 0) entityList.add(entity); 
			break;
			case  APPTYPE_ENTITY:
				if(id == entity.getApplicationId() && ((MultiStateTreeNode)parentNode.getParent()).getId() == entity.getClientId() ) entityList.add(entity); 
			break;
			case INSTANCE_ENTITY: 
				if(id == entity.getInstanceId()) entityList.add(entity); 
			break;
			case BACKUPSET_ENTITY: 
				if(id == entity.getBackupsetId()) entityList.add(entity);
			break;
			case SUBCLIENT_ENTITY:
				if(id == entity.getSubclientId()) entityList.add(entity);
			break;
			case CLIENT_GROUP_ENTITY: 
				if(id == entity.getClientGroupId()) entityList.add(entity);
			break;
			case USERGROUPS_ENTITY:
				if(entity.getUserGroupId() != 0) entityList.add(entity);
			break;
			case USERGROUP_ENTITY:
				if(id == entity.getUserGroupId()) entityList.add(entity);
			break;
			case  USERS_ENTITY:
				if(entity.getUserId() != 0 && entity.getUserGroupId() == 0) entityList.add(entity);
			break;
			case USER_ENTITY: 
				if(!usergroupParent && id == entity.getUserId() && entity.getUserGroupId() == 0) entityList.add(entity);
			break;	
			}
		}
		return entityList;
	}

	/**
	 * Returns true when a direct child shows an exclusion state. For ALL_CLIENTS and client nodes,
	 * it also returns true when a stored exclusion falls under the node that no loaded child
	 * accounts for. Only direct children's states are checked, not deeper ones.
	 */
	public boolean anyChildExcluded(MultiStateTreeNode node){
		for(int i = 0 ; i <node.getChildCount(); i++){
			NodeState nodeState = ((MultiStateTreeNode)node.getChildAt(i)).getCurrentState();
			if(nodeState == NodeState.Excluded || nodeState == NodeState.SelectedWithExclusions || nodeState == NodeState.SelectedWithExclusionsBecOfParent)
				return true;
		}
		Boolean clientGroupParent = false;

		if(node.getParent() != null && 
				((MultiStateTreeNode)node.getParent()).getEntity().getNodeType().getNodeType() == EntityType.CLIENT_GROUP_ENTITY.getEnumValue())
			clientGroupParent = true;

		if(node.getEntity().getNodeType().getNodeType() == EntityType.ALL_CLIENTS.getEnumValue() || node.getEntity().getNodeType().getNodeType() == EntityType.CLIENT_ENTITY.getEnumValue()){
			List<GenericEntity> currentList = getAssociatedChildren(node,true);
			for (int i=0 ; i < node.getChildCount(); i++){
				for(int j=0; j < currentList.size(); j++){
					if(node.getEntity().getNodeType().getNodeType() == EntityType.ALL_CLIENTS.getEnumValue())
						if((((GenericEntity)currentList.get(j)).getClientId() == ((MultiStateTreeNode)node.getChildAt(i)).getId())){
							currentList.remove(j);
							j--;
						}
					// The removal is skipped for a client under a group, since
					// getAssociatedChildren returns no entries for such a client.
					if(node.getEntity().getNodeType().getNodeType() == EntityType.CLIENT_ENTITY.getEnumValue() && !clientGroupParent)
						if((((GenericEntity)currentList.get(j)).getApplicationId() == ((MultiStateTreeNode)node.getChildAt(i)).getId())){
							currentList.remove(j);
							j--;
						}
				}
			}
			if(currentList.size() >0) return true;
		}		
		return false;
	}
}
