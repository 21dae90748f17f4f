/*
 * Loads child entities for a tree of clients and client groups on top of GspEntityLoader.
 * getEntities1 dispatches on the child node type. Clients come from the group's membership when
 * the parent is a client group, and otherwise from filtered clients followed by media agents.
 * Client groups come from the children of the shared ClientGroupsNode. Any other type yields a
 * single entity built from the type's own number and name.
 */
package telnerex.components.gsp;

import telnerex.bizdata.CVEntityLoader;
import telnerex.bizdata.ICVSecuredObject;
import telnerex.bizdata.IDataService;
import telnerex.clientgroup.ClientGroupsNode;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.tree.Entity;
import telnerex.cte.component.tree.NodeType;
import telnerex.cte.util.EnumUtil;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.net.IdNameItem;
import telnerex.treenode.CommNetTreeNode;

public class ClientClientGroupMaEntityLoader extends GspEntityLoader {

    /**
     * When false, the client-group node is read without calling populate first, so whatever
     * children it already holds are used.
     */
    private boolean loadGroups = true;

    public ClientClientGroupMaEntityLoader(IContext context) {
        super(context);
    }

    public ClientClientGroupMaEntityLoader(IContext context, boolean loadGroups) {
        super(context);
        this.loadGroups = loadGroups;
    }
    
    protected Entity[] getChilds(CommNetTreeNode root, NodeType childType, Entity parent) {
        // The array is sized from the logical child count up front, so each child from 0 to
        // count-1 becomes exactly one entity.
        Entity[] entries = new Entity[root.getLogicalChildCount()];
        for (int i=0; i<entries.length; i++) {
            entries[i] = CVEntityLoader.createEntity(getContext(), root.getLogicalChildAt(i).getIdNameItem(), childType, parent);
        }
        return entries;
    }

    protected Entity[] getEntities1(NodeType childType, Entity parent, IDataService dataService, int len) {
        switch ((EntityType) EnumUtil.getEnum(EntityType.class, childType.getNodeType())) {
        case CLIENT_ENTITY:
            if (parent.getNodeType().getNodeType() == EntityType.CLIENT_GROUP_ENTITY.getEnumValue()) {
                ICVSecuredObject[] clients = dataService.getClientsForGroup(parent.getId());
                return createEntities(clients, childType, parent);
            }
            // all filtered clients followed by all media agents
            ICVSecuredObject[] clients = dataService.getFilteredClients(len, true);
            ICVSecuredObject[] mas = dataService.getMediaAgents();
            // Example: 5 filtered clients and 2 media agents give a 7-slot array, with clients at
            // slots 0 to 4 and agents at slots 5 and 6.
            ICVSecuredObject[] theNewClients = new ICVSecuredObject[clients.length + mas.length];
            System.arraycopy(clients, 0, theNewClients, 0, clients.length);
            System.arraycopy(mas, 0, theNewClients, clients.length, mas.length);
            return createEntities(theNewClients, childType, parent);
        case CLIENT_GROUP_ENTITY:
            if (loadGroups) {
                ClientGroupsNode.instance(getContext()).populate();
            }
            return getChilds(ClientGroupsNode.instance(getContext()), childType, parent);
        default: {
            IdNameItem idName = new IdNameItem(childType.getNodeType(), childType.getNodeName());
            return new Entity[] { CVEntityLoader.createEntity(getContext(), idName, childType, parent) };
        }
        }
    }
}
