package telnerex.standin;

import org.w3c.dom.Element;

import com.sun.net.httpserver.HttpExchange;

/**
 * The signed-in user's capabilities at the CommCell level on the stand-in web service (GET UserCapabilities/N, N the
 * entity type asked for): a member of the master user group (the data folder's users.xml, associatedUserGroups)
 * holds the administrative management capability (bit 1 of the mask), as the CommCell's administrators do; another
 * user holds none (the empty mask).
 */
class UserCapabilitiesWebPart implements WebServiceStandIn.Part
{
    @Override
    public boolean handle(WebServiceStandIn ws, HttpExchange ex, String method, String path, String user, byte[] body) throws Exception
    {
        if (user == null || !method.equals("GET") || !WebEntities.path(path).matches("usercapabilities/\\d+"))
        {
            return false;
        }
        boolean master = false;
        String users = ws.data("users.xml");
        for (Element u : users == null ? java.util.List.<Element>of() : Xml.children(Xml.parse(users), "users"))
        {
            Element entity = Xml.child(u, "userEntity");
            if (entity != null && user.equals(entity.getAttribute("userName")))
            {
                for (Element group : Xml.children(u, "associatedUserGroups"))
                {
                    master |= group.getAttribute("userGroupName").equalsIgnoreCase("master");
                }
            }
        }
        WebServiceStandIn.reply(ex, 200, master ? "<App_CapabilityMask value=\"1\"/>" : "<App_CapabilityMask/>");
        return true;
    }
}
