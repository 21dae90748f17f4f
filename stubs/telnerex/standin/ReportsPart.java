package telnerex.standin;

import org.w3c.dom.Document;

/**
 * The stand-in's side of the console's reports: the entities that a report's filters offer
 * (App_GenericEntityReq, answered by entity type from App_GenericEntityReq-TYPE.xml of the data folder; a type it
 * holds none of gets an empty list), the app types they may choose, the users and user groups they may be mailed
 * to, and the session of a console connection that the web console's report links carry.
 */
final class ReportsPart implements CommServeStandIn.Part
{
    private final CommServeStandIn server;
    /** The session of each console connection, as its web console links name it. */
    private final java.util.Map<CommServeStandIn.Session, String> sessions = new java.util.HashMap<CommServeStandIn.Session, String>();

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
        case "App_GetActiveGuiSessionReq":
            // the connection's session, which the web console's links carry
            String guid = sessions.computeIfAbsent(s, k -> java.util.UUID.randomUUID().toString());
            return "<App_GetActiveGuiSessionResp sessionGuid=\"" + guid + "\"><error errorCode=\"0\"/></App_GetActiveGuiSessionResp>";
        case "Api_GetAllCreatedUsersAndGroupsRequest":
            return usersAndGroups(s);
        default:
            return null;
        }
    }

    /**
     * The users and user groups that a report may be mailed to: those the stand-in holds now (the replies to the
     * user and user group property reads of the part that keeps them, else of the data folder).
     */
    private String usersAndGroups(CommServeStandIn.Session s) throws Exception
    {
        Document reply = XmlData.parse("<Api_GetAllCreatedUsersAndGroupsResponse/>");
        for (org.w3c.dom.Element user : XmlData.children(read(s, "App_GetUserPropertiesRequest").getDocumentElement(), "users"))
        {
            org.w3c.dom.Element entity = XmlData.child(user, "userEntity");
            org.w3c.dom.Element item = reply.createElement("users");
            item.setAttribute("fullName", user.getAttribute("fullName"));
            item.setAttribute("email", user.getAttribute("email"));
            item.appendChild(XmlData.copy(reply, entity, "associatedUserOrUserGroup"));
            reply.getDocumentElement().appendChild(item);
        }
        for (org.w3c.dom.Element group : XmlData.children(read(s, "App_GetUserGroupPropertiesRequest").getDocumentElement(), "userGroups"))
        {
            org.w3c.dom.Element item = reply.createElement("userGroups");
            item.setAttribute("description", group.getAttribute("description"));
            item.appendChild(XmlData.copy(reply, XmlData.child(group, "userGroupEntity"), "associatedUserOrUserGroup"));
            reply.getDocumentElement().appendChild(item);
        }
        return XmlData.text(reply);
    }

    /** The reply the stand-in gives to a read of all items (a request of the root element alone). */
    private Document read(CommServeStandIn.Session s, String root) throws Exception
    {
        for (CommServeStandIn.Part part : server.parts)
        {
            String answer = part == this ? null : part.xml(s, root, "<" + root + "/>");
            if (answer != null)
            {
                return XmlData.parse(answer);
            }
        }
        String held = server.data(root + ".xml");
        return XmlData.parse(held != null ? held : "<" + root + "/>");
    }
}
