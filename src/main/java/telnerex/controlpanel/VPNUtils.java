package telnerex.controlpanel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import telnerex.bizdata.IClient;
import telnerex.bizdata.IClientGroup;
import telnerex.bizdata.IDataService;
import telnerex.bizdata.impl.DataService;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.CvEntities.ClientGroupEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;

/**
 * Helpers of the network (VPN and firewall) screens: the clients and client groups they offer and
 * the order they are listed in.
 */
public final class VPNUtils
{
    private VPNUtils()
    {
    }

    /** By displayed name, ignoring case; for the same name a client comes before a group. */
    public static final Comparator<ClientOrGroupItem> ClientOrGroupComparator = new Comparator<ClientOrGroupItem>()
    {
        public int compare(ClientOrGroupItem first, ClientOrGroupItem second)
        {
            int result = String.CASE_INSENSITIVE_ORDER.compare(String.valueOf(first), String.valueOf(second));
            if (result != 0)
            {
                return result;
            }
            return Boolean.compare(first.get_type_() == EntityType.CLIENT_GROUP_ENTITY,
                    second.get_type_() == EntityType.CLIENT_GROUP_ENTITY);
        }
    };

    /** By client name, ignoring case. */
    public static final Comparator<GenericEntity> GenericEntityComparator = new Comparator<GenericEntity>()
    {
        public int compare(GenericEntity first, GenericEntity second)
        {
            return String.CASE_INSENSITIVE_ORDER.compare(first.getClientName(), second.getClientName());
        }
    };

    /** By client group name, ignoring case. */
    public static final Comparator<ClientGroupEntity> ClientGroupEntityComparator = new Comparator<ClientGroupEntity>()
    {
        public int compare(ClientGroupEntity first, ClientGroupEntity second)
        {
            return String.CASE_INSENSITIVE_ORDER.compare(first.getClientGroupName(), second.getClientGroupName());
        }
    };

    /** The clients and client groups that work as VPN routers, in ClientOrGroupComparator order. */
    public static List<ClientOrGroupItem> getClientOrGroupsAsRouter(IContext context)
    {
        List<ClientOrGroupItem> items = new ArrayList<ClientOrGroupItem>();
        for (GenericEntity router : new telnerex.net.VPNTopologyRequest<GenericEntity>(context, GenericEntity.class)
            .request(telnerex.net.GUIMessageConstants.MSG_GET_VPN_ROUTERS))
        {
            items.add(new ClientOrGroupItem(router));
        }
        Collections.sort(items, ClientOrGroupComparator);
        return items;
    }

    /** All clients and client groups of the CommCell, in ClientOrGroupComparator order. */
    public static ClientOrGroupItem[] getClientOrGroups(IContext context)
    {
        IDataService dataService = DataService.getInstance(context).getDataService();
        List<ClientOrGroupItem> items = new ArrayList<ClientOrGroupItem>();
        IClient[] clients = dataService.getAllClients();
        if (clients != null)
        {
            for (IClient client : clients)
            {
                items.add(new ClientOrGroupItem(client));
            }
        }
        IClientGroup[] groups = dataService.getAllGroups();
        if (groups != null)
        {
            for (IClientGroup group : groups)
            {
                items.add(new ClientOrGroupItem(group));
            }
        }
        Collections.sort(items, ClientOrGroupComparator);
        return items.toArray(new ClientOrGroupItem[items.size()]);
    }

    /** inferred: all firewall topologies of the CommCell. */
    public static List<telnerex.msgs.App.FirewallTopologyInfo> getAllTopologies(IContext context)
    {
        return new telnerex.net.VPNTopologyRequest<telnerex.msgs.App.FirewallTopologyInfo>(context, telnerex.msgs.App.FirewallTopologyInfo.class)
            .request(telnerex.net.GUIMessageConstants.MSG_GET_FIREWALL_TOPOLOGIES);
    }

    /** inferred: the smart firewall topologies of the CommCell. */
    public static List<telnerex.msgs.App.FirewallTopologyInfo> getAllSmartTopologies(IContext context)
    {
        return new telnerex.net.VPNTopologyRequest<telnerex.msgs.App.FirewallTopologyInfo>(context, telnerex.msgs.App.FirewallTopologyInfo.class)
            .request(telnerex.net.GUIMessageConstants.MSG_GET_SMART_FIREWALL_TOPOLOGIES);
    }

    /** inferred: the client group properties that a topology needs. */
    public static List<telnerex.msgs.Api.TopologyRelevantCGProps> getTopoRelevantCGProps(IContext context)
    {
        return new telnerex.net.VPNTopologyRequest<telnerex.msgs.Api.TopologyRelevantCGProps>(context, telnerex.msgs.Api.TopologyRelevantCGProps.class)
            .request(telnerex.net.GUIMessageConstants.MSG_GET_TOPOLOGY_RELEVANT_CG_PROPS);
    }

    /** inferred: the client groups with a firewall configured that are in no topology. */
    public static List<ClientGroupEntity> getClientGroupsWithFWConfiguredNotInTopology(IContext context)
    {
        return new telnerex.net.VPNTopologyRequest<ClientGroupEntity>(context, ClientGroupEntity.class)
            .request(telnerex.net.GUIMessageConstants.MSG_GET_FW_CLIENT_GROUPS_NOT_IN_TOPOLOGY);
    }
}
