/*
 * Shows a client's membership in client computer groups as a selectable list inside a panel and
 * returns the groups chosen there. The constructor reads every group from the shared groups tree
 * node, records the ids of the groups the client already belongs to, builds the selection panel,
 * and then asks it to load the group entities. The nested filter and the anonymous entity loader
 * both read that set of member ids to pre-check and order the groups and to mark smart groups as
 * restricted. Once the user is done, getSelectedClientGroups turns the panel's current selection
 * back into group entities.
 */
package telnerex.clientgroup;

import telnerex.bizdata.CVEntityLoader;
import telnerex.bizdata.IDataService;
import telnerex.bizdata.IdNameEntity;
import telnerex.client.ClientStringBank;
import telnerex.commcell.CommCellAware;
import telnerex.components.gsp.BaseGspGroupingFilter;
import telnerex.components.gsp.ClientClientGroupMaEntityLoader;
import telnerex.components.gsp.GroupedSelectionPanel;
import telnerex.components.gsp.GspGroupData;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.tree.Entity;
import telnerex.cte.component.tree.EntityImpl;
import telnerex.cte.component.tree.EntityTreeNode;
import telnerex.cte.component.tree.NodeType;
import telnerex.cte.util.EnumUtil;
import telnerex.dialog.BasicJDialog;
import telnerex.msgs.App.ClientInfo;
import telnerex.msgs.CvEntities.ClientGroupEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.TMMsg.PolicyType;
import telnerex.treenode.CommNetTreeNode;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

public class ClientGroupsDialog extends BasicJDialog implements CommCellAware {

	private final CommNetTreeNode groupNode = null;
	private GroupedSelectionPanel gsPanel;
	/**
	 * One entity per group child of the groups tree node, holding only the id and display name,
	 * filled in by loadClientGroups.
	 */
	private final List<ClientGroupEntity> clientGroups = new ArrayList<ClientGroupEntity>();
	private Map<Integer, GenericEntity> selectedGroupMap = null;
    private final IContext context;
    ClientInfo clientInfo;
    /**
     * Ids of the groups the client belongs to when the dialog opens; the filter and the loader
     * read it to decide which groups start checked.
     */
    Set<Integer> clientsSelected = new HashSet<Integer>();
    private final JPanel groupPanel = new JPanel();
    private final List<GenericEntity> associations = new ArrayList<GenericEntity>();
	
	
	/**
	 * The order of steps matters: context and clientInfo must be set before loadClientGroups reads
	 * them, the membership ids must be collected before createPanel builds the loader and filter
	 * that consult them, and createPanel must create gsPanel before loadClientData uses it.
	 */
	public ClientGroupsDialog(IContext context, ClientInfo apiClientInfo, int actionid) {
		this.context = context;
		this.clientInfo = apiClientInfo;
		loadClientGroups();
		for(ClientGroupEntity clientgroups : (List<ClientGroupEntity>) (List) apiClientInfo.getClientGroups()) {
			clientsSelected.add(clientgroups.getClientGroupId());
		}
		createPanel();
		loadClientData();
		
	}

	/**
	 * Populates the shared groups node before reading it, so the loop sees its current logical
	 * children.
	 */
	private void loadClientGroups() {
		ClientGroupsNode clientGroupsNode = ClientGroupsNode.instance(getContext());

		clientGroupsNode.populate();

		for (int i = 0; i < clientGroupsNode.getLogicalChildCount(); i++) {
			CommNetTreeNode child = ClientGroupsNode.instance(getContext()).getLogicalChildAt(i);
			ClientGroupEntity genericEntity = new ClientGroupEntity();
			genericEntity.setClientGroupId(child.getActualId());
			genericEntity.setClientGroupName(child.toString());

			clientGroups.add(genericEntity);
		}

		clientInfo.getClientGroups().iterator();
		selectedGroupMap = new HashMap<Integer, GenericEntity>();
	}


	private void loadClientData() {
		gsPanel.removeAllClients();
		gsPanel.setExpandGroupsAfterAddOption(true);
		gsPanel.setSortGroups(false);
		// Group sorting is turned off here because the filter supplies its own order.
		gsPanel.loadAndAddGroups(EntityType.CLIENT_GROUP_ENTITY, EntityType.ALL_CLIENT_GROUPS_ENTITY, null);
		
	}
	
	    /**
	     * Arranges the group nodes into a single section, with the client's current groups checked
	     * and placed first.
	     */
	    private class ClientGroupsFilter extends BaseGspGroupingFilter {

	        public ClientGroupsFilter(IContext context) {
	            super(context);
	        }
	     
	        @Override
	        public List<GspGroupData> filterSortClientComputerGroupsType(List<EntityTreeNode> clientGroupNodes, List<EntityTreeNode> childNodes){
	        	
				Iterator<EntityTreeNode> nodeIter;
				EntityTreeNode tempNode;
				List<EntityTreeNode> enabledNodes = new ArrayList<EntityTreeNode>();
				List<EntityTreeNode> disabledNodes = new ArrayList<EntityTreeNode>();
				
				List<GspGroupData> retGroups = new ArrayList<GspGroupData>();

				nodeIter = clientGroupNodes.iterator();
				while (nodeIter.hasNext()) {
					tempNode = nodeIter.next();
				
					CommNetTreeNode commNetTreeNode = ClientGroupsNode.instance(ClientGroupsDialog.this.getContext()).getChildOfId(tempNode.getId());
					// Skips nodes that have no matching GroupNode under the groups node, so they
					// are left out of the returned list.
					if(commNetTreeNode == null || !(commNetTreeNode instanceof GroupNode)){
						continue;
					}
					// Groups are shown as leaves, so they cannot be expanded in this list.
					tempNode.setLeaf(true);
					
					if(((GroupNode)commNetTreeNode).getGroupObject().isSmartGroup()){
						((EntityImpl) tempNode.getEntity()).setRestricted(true);
					}
					
					// groups the client already belongs to are listed first
					if(clientsSelected.contains(((GroupNode)commNetTreeNode).getGroupObject().getId())){
						// Tri-state 2 shows the node as checked and 0 as unchecked.
						tempNode.setTriState(2);
						enabledNodes.add(tempNode);
					}else{
						tempNode.setTriState(0);
						disabledNodes.add(tempNode);
					}
					
				}
				
				// Each half is sorted by its string form before the halves are joined. For
				// example, with member ids {5} and groups B(5), A(3), C(7), the result is B, A, C.
				Collections.sort(enabledNodes, new telnerex.components.GroupedSelectionPanel.ObjectToStringComparator());
				Collections.sort(disabledNodes, new telnerex.components.GroupedSelectionPanel.ObjectToStringComparator());
				
				enabledNodes.addAll(disabledNodes);
		        
		        // All the nodes go into one section, titled with the client computer groups name.
		        retGroups.add( new GspGroupData(IdNameEntity.CLIENT_COMPUTER_GROUPS.getClient().getName(), enabledNodes, true));
		        
		        return retGroups;
	        }


			/**
			 * Returns null for entity types that are not groups.
			 */
			@Override
			public List<GspGroupData> filterSortNonGroups(EntityType nodeType, List<EntityTreeNode> nodes, List<EntityTreeNode> allChildren) {
				return null;
			}
	    }	
	private void createPanel() {
		groupPanel.setLayout(new BorderLayout());
        groupPanel.add(getRemoteClientGroup(), BorderLayout.CENTER);
                

	}
	private JPanel getRemoteClientGroup() {
		new GridBagConstraints();

		JPanel schedulPanel = new JPanel( new BorderLayout() );
		schedulPanel.setBorder(new TitledBorder(ClientgroupStringBank.Client_Computer_Groups.getI18n()));
		
		JLabel lTitle1 = new JLabel(ClientStringBank.Throttle_client_selection_note.getI18n());
		schedulPanel.add(lTitle1);
		
		// This loader changes two cases and passes every other entity type to the base loader.
		gsPanel = new GroupedSelectionPanel( PolicyType.DEFAULT, new ClientClientGroupMaEntityLoader(getContext()) {
		
			@Override
			protected Entity[] getEntities1(NodeType nodeType, Entity parent, IDataService service, int options)
			{	
				EntityType nt;
								
				nt = (EntityType)EnumUtil.getEnum(EntityType.class,nodeType.getNodeType());
				Entity[] entities = null;
				
				switch(nt)
				{
				// Clients are listed only under a client group node, through the service's
				// clients-for-group query. Under any other parent the result is empty.
				case CLIENT_ENTITY:	
					if(parent.getNodeType().getNodeType() == EntityType.CLIENT_GROUP_ENTITY.getEnumValue())
						entities = createEntities(service.getClientsForGroup(parent.getId()), nodeType, parent);
					else
						entities = new Entity[0];
					break;
				// The first entity that the base loader returns for all clients is marked
				// restricted.
				case ALL_CLIENTS:
					entities = super.getEntities1(nodeType, parent, service, options);				
					((EntityImpl) entities[0]).setRestricted(true);
					
					break;
				default: return super.getEntities1(nodeType, parent, service, options);			
				}
				return entities;
			}

             // Builds one entity per logical child of the tree node. It pre-selects the entity
             // when the child's id is one of the client's groups and marks it restricted when the
             // child is a smart group.
             protected Entity[] getChilds(CommNetTreeNode tparent, NodeType nodeType, Entity parent_) {

 				Entity[] entities = new Entity[tparent.getLogicalChildCount()];
 				for( int i=0; i<entities.length; i++ ) {
 					CommNetTreeNode child = tparent.getLogicalChildAt(i);
 					entities[i] = CVEntityLoader.createEntity(getContext(),child.getIdNameItem(), nodeType, parent_);
 					if(clientsSelected.contains(child.getId())){
 						((EntityImpl) entities[i]).setSelected(true);
					}
 					
 					GroupNode childOfId = (GroupNode) ClientGroupsNode.instance(getContext()).getChildOfId(child.getId()) ;
 					if(childOfId.getGroupObject().isSmartGroup()){
 						((EntityImpl) entities[i]).setRestricted(true);
					}
					}
 				return entities;
             }
        }, new ClientGroupsFilter(getContext()), associations);
		gsPanel.setMinimumSize( new Dimension( 550, 300 ) );
		gsPanel.setPreferredSize(new Dimension( 550, 300 ));
		
		schedulPanel.add(gsPanel, BorderLayout.CENTER);
		gsPanel.setIsExpandAllGroups(true);
		return schedulPanel;
	}

	/**
	 * Uses the group node's context when one is set, and otherwise the context passed to the
	 * constructor.
	 */
	@Override
	public IContext getContext() {
		if (groupNode != null) {
			return groupNode.getContext();
		}
		return context;
	}


	public JPanel getPanel() {
		return groupPanel;
	}

	public void saveChanges(){
		
	}
	public boolean isInputValid(){
		return true;
	}

	/**
	 * Builds a new entity from each selected item, using the item's id for both the id and the GUI
	 * id. When nothing is selected, the returned list holds one default ClientGroupEntity instead
	 * of being empty.
	 */
	public List<ClientGroupEntity> getSelectedClientGroups() {

		List<IdNameEntity> selectedItems = (List<IdNameEntity>) gsPanel.getSelectedIdNameEntityList();
		ClientGroupEntity clientGroupEntity;
		List<ClientGroupEntity> clientGroups = new ArrayList<ClientGroupEntity>();

		for (IdNameEntity entity : selectedItems) {

			clientGroupEntity = new ClientGroupEntity();
			clientGroupEntity.setClientGroupId(entity.getClient().getId());
			clientGroupEntity.setClientGroupIdForGUI(entity.getClient().getId());
			clientGroupEntity.setClientGroupName(entity.getClient().getName());
			clientGroupEntity.set_type_(EntityType.CLIENT_GROUP_ENTITY);

			clientGroups.add(clientGroupEntity);

		}
		if (clientGroups.size() == 0)
			clientGroups.add( new ClientGroupEntity());

		return clientGroups;
	}

}
