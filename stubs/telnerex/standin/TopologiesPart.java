package telnerex.standin;

import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;

/**
 * The CommCell's firewall topologies (the browser's Network Topologies node and its topology dialog): the
 * topologies (18140, the smart ones 18141), the client group properties a topology needs (18142) and the client
 * groups with a firewall configured in no topology (18143), each answered as one XML_MESSAGE_ITEM per object from
 * FirewallTopologies.xml of the data folder; a topology created (App_CreateFirewallTopologyReq, under a new id) or
 * changed (App_UpdateFirewallTopologyReq) is kept and listed by the next read.
 */
class TopologiesPart implements CommServeStandIn.Part
{
    private static final int XML_MESSAGE_ITEM = 7001;

    private final CommServeStandIn server;
    private Element held;

    TopologiesPart(CommServeStandIn server)
    {
        this.server = server;
    }

    private Element held() throws Exception
    {
        if (held == null)
        {
            String seed = server.data("FirewallTopologies.xml");
            held = seed == null ? Xml.root("FirewallTopologies") : Xml.parse(seed);
        }
        return held;
    }

    @Override
    public synchronized boolean handle(CommServeStandIn.Session s, int type, int subType, int sqn, Map<Integer, byte[]> items) throws Exception
    {
        String kind;
        switch (subType)
        {
        case 18140:
        case 18141:
            kind = "App_FirewallTopologyInfo";
            break;
        case 18142:
            kind = "Api_TopologyRelevantCGProps";
            break;
        case 18143:
            kind = "CvEntities_ClientGroupEntity";
            break;
        default:
            return false;
        }
        CommServeStandIn.Items reply = new CommServeStandIn.Items();
        for (Element e : Xml.children(held(), kind))
        {
            if (subType != 18141 || "true".equals(e.getAttribute("isSmartTopology")))
            {
                reply.name(XML_MESSAGE_ITEM, Xml.write(e));
            }
        }
        s.send(subType, sqn, reply.toBytes());
        return true;
    }

    @Override
    public synchronized String xml(CommServeStandIn.Session s, String root, String xml) throws Exception
    {
        boolean create = root.equals("App_CreateFirewallTopologyReq");
        if (!create && !root.equals("App_UpdateFirewallTopologyReq"))
        {
            return null;
        }
        Element topology = Xml.child(Xml.parse(xml), "firewallTopology");
        Element entity = topology == null ? null : Xml.child(topology, "topologyEntity");
        if (entity == null)
        {
            return "<App_CreateFirewallTopologyResp><error errorCode=\"1\" errorMessage=\"The request names no topology.\"/></App_CreateFirewallTopologyResp>";
        }
        List<Element> kept = Xml.children(held(), "App_FirewallTopologyInfo");
        if (create)
        {
            int max = 0;
            for (Element e : kept)
            {
                max = Math.max(max, Xml.id(Xml.child(e, "topologyEntity"), "topologyId"));
            }
            entity.setAttribute("topologyId", String.valueOf(max + 1));
        }
        else
        {
            for (Element e : kept)
            {
                if (Xml.child(e, "topologyEntity").getAttribute("topologyId").equals(entity.getAttribute("topologyId")))
                {
                    held.removeChild(e);
                }
            }
        }
        Xml.copy(held, topology, "App_FirewallTopologyInfo");
        System.out.println("firewall topology " + (create ? "created" : "changed") + ": " + Xml.write(entity));
        if (!create)
        {
            return "<CVGui_GenericResp errorCode=\"0\"/>";
        }
        return "<App_CreateFirewallTopologyResp><error errorCode=\"0\"/>" + Xml.write(entity).replaceFirst("<\\?xml[^>]*>", "")
            .replaceFirst("<topologyEntity", "<topology").replaceFirst("</topologyEntity>", "</topology>") + "</App_CreateFirewallTopologyResp>";
    }
}
