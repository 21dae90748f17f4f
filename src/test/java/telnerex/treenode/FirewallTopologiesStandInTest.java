package telnerex.treenode;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import telnerex.commcell.CommCellAware;
import telnerex.controlpanel.VPNUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.App.CreateFirewallTopologyReq;
import telnerex.msgs.App.CreateFirewallTopologyResp;
import telnerex.msgs.App.FirewallTopologyInfo;
import telnerex.msgs.App.TopologyType;
import telnerex.net.StandInConnection;
import telnerex.net.XMLServerObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The Network Topologies node's topologies and the topology dialog's save, against the stand-in CommServe.
 */
class FirewallTopologiesStandInTest
{
    private static final IContext CTX = CommCellAware.DEFAULT;
    private static StandInConnection cs;

    @BeforeAll
    static void connect() throws Exception
    {
        cs = StandInConnection.open(CTX, Map.of("admin", "secret"));
        assertTrue(cs.login("admin", "secret").getId() > 0);
    }

    @AfterAll
    static void close() throws Exception
    {
        cs.close();
    }

    private static List<String> names(List<FirewallTopologyInfo> topologies)
    {
        List<String> names = new ArrayList<String>();
        for (FirewallTopologyInfo topology : topologies)
        {
            names.add(topology.getTopologyEntity().getTopologyName());
        }
        return names;
    }

    @Test
    void aTopologyCreatedIsListedWithItsGroups() throws Exception
    {
        List<FirewallTopologyInfo> listed = VPNUtils.getAllTopologies(CTX);
        assertEquals(List.of("Linux to Windows", "Servers both ways"), names(listed));
        assertEquals(TopologyType.OneWay, listed.get(0).getTopologyType());
        assertEquals("Linux Servers", listed.get(0).getFirewallGroups().get(0).getClientGroup().getClientGroupName());
        // the topology's row in the Network Topologies list
        assertEquals(List.of("Linux to Windows", "One-Way", "Servers", "The Linux servers reach the Windows servers"),
            new ArrayList<Object>(new OnewayTopoNode(CTX, listed.get(0)).getProperties()));

        // the topology dialog's new topology, as its OK sends it
        FirewallTopologyInfo topology = new FirewallTopologyInfo();
        topology.setTopologyType(TopologyType.TwoWay);
        topology.getTopologyEntity().setTopologyName("Test topology");
        topology.setIsSmartTopology(false);
        CreateFirewallTopologyReq create = new CreateFirewallTopologyReq();
        create.setFirewallTopology(topology);
        CreateFirewallTopologyResp resp = (CreateFirewallTopologyResp) XMLServerObject.getInstance(CTX).requestFromServer(create, null, false);
        assertEquals(0, (int) resp.getError().getErrorCode());
        assertEquals(3, (int) resp.getTopology().getTopologyId());
        assertTrue(names(VPNUtils.getAllTopologies(CTX)).contains("Test topology"));
    }
}
