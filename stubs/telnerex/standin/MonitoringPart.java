package telnerex.standin;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * The stand-in's log and system monitoring policies (the console's Policies › Monitoring Policies): it holds the
 * policies of its data folder (LogMonitoring_GetMonitoringPoliciesBasicPropertyListReq.xml, the reply form) and the
 * templates (LogMonitoring_GetListOfTemplatesReq.xml), answers the lists from them (all policies, or those whose ids
 * a request names) and keeps what the policy operations set: an added policy (with the next free id), a changed one,
 * a deleted one. No policy runs in continuous mode: the continuous monitoring status lists none. It lists the CommCell
 * whose objects a policy (an alert, a report) may name.
 */
final class MonitoringPart implements CommServeStandIn.Part
{
    /** The operations of a policy request (Operation): MODIFY 0, ADD 1, DELETE 2. */
    private static final String MODIFY = "0";
    private static final String ADD = "1";
    private static final String DELETE = "2";

    private final CommServeStandIn server;
    private final Document policies;
    private final Document templates;

    MonitoringPart(CommServeStandIn server)
    {
        this.server = server;
        policies = XmlData.load(server, "LogMonitoring_GetMonitoringPoliciesBasicPropertyListReq.xml", "LogMonitoring_GetMonitoringPoliciesListResp");
        templates = XmlData.load(server, "LogMonitoring_GetListOfTemplatesReq.xml", "LogMonitoring_GetListOfTemplatesResp");
    }

    private Element policy(long id)
    {
        for (Element p : XmlData.children(policies.getDocumentElement(), "monitoringPolicies"))
        {
            if (XmlData.number(p, "monitoringPolicyid") == id)
            {
                return p;
            }
        }
        return null;
    }

    private static String done(int code, String message)
    {
        return XmlData.reply("TMMsg_GenericResp", "errorCode", code, "errorMessage", message);
    }

    /**
     * The CommCells whose objects a policy, an alert or a report may name (MSG_GET_SECURED_DOMAINS 17906): the one
     * CommCell of the stand-in (item 2018, with the id the domain list gives it), visible and accessible (item 2422),
     * as one record, then the end of the list.
     */
    @Override
    public boolean handle(CommServeStandIn.Session s, int type, int subType, int sqn, java.util.Map<Integer, byte[]> items)
        throws Exception
    {
        if (subType != 17906)
        {
            return false;
        }
        s.send(17906, sqn, new CommServeStandIn.Items().idName(2018, 2, server.commCellName())
            .add(2422, java.nio.ByteBuffer.allocate(8).putInt(1).putInt(1).array())
            .add(CommServeStandIn.END_ITEM, new byte[4]).toBytes());
        s.frame(8, 17906, sqn, new byte[0]);
        return true;
    }

    @Override
    public synchronized String xml(CommServeStandIn.Session s, String root, String xml) throws Exception
    {
        switch (root)
        {
        case "LogMonitoring_GetMonitoringPoliciesBasicPropertyListReq":
            return XmlData.text(policies);
        case "LogMonitoring_GetMonitoringPoliciesListReq":
            Document request = XmlData.parse(xml);
            Document reply = XmlData.parse("<LogMonitoring_GetMonitoringPoliciesListResp canSeeAllPolicy=\"1\"/>");
            for (Element id : XmlData.children(request.getDocumentElement(), "monitoringPolicyIds"))
            {
                Element p = policy(XmlData.number(id, "val"));
                if (p != null)
                {
                    reply.getDocumentElement().appendChild(XmlData.copy(reply, p, null));
                }
            }
            return XmlData.text(reply);
        case "LogMonitoring_GetListOfTemplatesReq":
            return XmlData.text(templates);
        case "LogMonitoring_MonitoringPolicyOperationReq":
            return operation(XmlData.parse(xml).getDocumentElement());
        case "LogMonitoring_CLMStateRequest":
            return "<LogMonitoring_LMCurrentStatusListResponse/>";
        default:
            return null;
        }
    }

    /** Adds, changes or deletes the policy of the request. */
    private String operation(Element request)
    {
        Element given = XmlData.child(request, "policy");
        if (given == null)
        {
            return done(1, "No policy given");
        }
        String op = request.getAttribute("op").isEmpty() ? MODIFY : request.getAttribute("op");
        Element held = policy(XmlData.number(given, "monitoringPolicyid"));
        if (op.equals(ADD))
        {
            long last = 0;
            for (Element p : XmlData.children(policies.getDocumentElement(), "monitoringPolicies"))
            {
                last = Math.max(last, XmlData.number(p, "monitoringPolicyid"));
                if (p.getAttribute("monitoringPolicyName").equalsIgnoreCase(given.getAttribute("monitoringPolicyName")))
                {
                    return done(1, "A monitoring policy named " + given.getAttribute("monitoringPolicyName") + " exists already");
                }
            }
            Element added = XmlData.copy(policies, given, "monitoringPolicies");
            added.setAttribute("monitoringPolicyid", String.valueOf(last + 1));
            policies.getDocumentElement().appendChild(added);
            return done(0, "");
        }
        if (held == null)
        {
            return done(1, "No such monitoring policy");
        }
        if (op.equals(DELETE))
        {
            held.getParentNode().removeChild(held);
        }
        else
        {
            held.getParentNode().replaceChild(XmlData.copy(policies, given, "monitoringPolicies"), held);
        }
        return done(0, "");
    }
}
