package telnerex.standin;

import org.w3c.dom.Document;

/**
 * The stand-in's side of the console's reports: the entities that a report's filters offer
 * (App_GenericEntityReq, answered by entity type from App_GenericEntityReq-TYPE.xml of the data folder; a type it
 * holds none of gets an empty list) and the app types they may choose.
 */
final class ReportsPart implements CommServeStandIn.Part
{
    private final CommServeStandIn server;

    ReportsPart(CommServeStandIn server)
    {
        this.server = server;
    }

    /**
     * The app types a report may choose (pumped list 2612): an id and name item (5751) for each app type of
     * TMMsg_GetAppTypesReq.xml, then the end of the list.
     */
    @Override
    public boolean handle(CommServeStandIn.Session s, int type, int subType, int sqn, java.util.Map<Integer, byte[]> items)
        throws Exception
    {
        if (subType != 2612)
        {
            return false;
        }
        CommServeStandIn.Items reply = new CommServeStandIn.Items();
        for (org.w3c.dom.Element appType : XmlData.children(
            XmlData.load(server, "TMMsg_GetAppTypesReq.xml", "TMMsg_GetAppTypesResp").getDocumentElement(), "appTypes"))
        {
            reply.idName(5751, (int) XmlData.number(appType, "id"), appType.getAttribute("name"));
        }
        s.send(2612, sqn, reply.toBytes());
        s.frame(8, 2612, sqn, new byte[0]);
        return true;
    }

    @Override
    public synchronized String xml(CommServeStandIn.Session s, String root, String xml) throws Exception
    {
        Document request = XmlData.parse(xml);
        switch (root)
        {
        case "App_GenericEntityReq":
            String held = server.data("App_GenericEntityReq-" + request.getDocumentElement().getAttribute("entityType") + ".xml");
            return held != null ? held : "<App_GenericEntityResp/>";
        default:
            return null;
        }
    }
}
