package telnerex.standin;

import java.util.LinkedHashMap;
import java.util.Map;

import org.w3c.dom.Element;

import com.sun.net.httpserver.HttpExchange;

/**
 * The security associations of entities on the stand-in web service: GET Security/TYPE/ID (and the
 * App_GetSecurityAssociationRequest of qcommand/qoperation execute) answers the associations that the stand-in keeps
 * for the entity (those of the data folder's security.xml, none for another), and POST Security or
 * EDiscoveryClients/Security (and the App_UpdateSecurityAssociationRequest of qoperation execute) sets the
 * associations, owners and company tag that the request holds for its entity. An entity is named by its type code
 * (its entityType for a custom entity) and its id.
 */
class SecurityWebPart implements WebServiceStandIn.Part
{
    /** The associations (SecurityAssociationForEntityList) by entity key, "type/id". */
    private Map<String, Element> kept;

    private synchronized void load(WebServiceStandIn ws) throws Exception
    {
        if (kept == null)
        {
            kept = new LinkedHashMap<String, Element>();
            String data = ws.data("security.xml");
            for (Element e : Xml.children(data == null ? null : Xml.parse(data), "entity"))
            {
                kept.put(key(e), Xml.child(e, "securityAssociations"));
            }
        }
    }

    @Override
    public boolean handle(WebServiceStandIn ws, HttpExchange ex, String method, String path, String user, byte[] body) throws Exception
    {
        String p = WebEntities.path(path);
        String[] s = p.split("/");
        if (user == null)
        {
            return false;
        }
        Element req = body.length > 0 && body[0] == '<' ? Xml.parse(new String(body, "UTF-8")) : null;
        String root = req == null ? "" : req.getNodeName();
        if (p.equals("qcommand/qoperation execute") && root.equals("App_GetSecurityAssociationRequest"))
        {
            load(ws);
            Element entity = Xml.child(Xml.child(req, "entityAssociated"), "entity");
            WebServiceStandIn.reply(ex, 200, reply(entity == null ? "" : key(entity)));
        }
        else if (s.length == 3 && s[0].equals("security") && WebEntities.number(s[1]) > 0 && method.equals("GET"))
        {
            load(ws);
            WebServiceStandIn.reply(ex, 200, reply(s[1] + "/" + WebEntities.number(s[2])));
        }
        else if (root.equals("App_UpdateSecurityAssociationRequest") && method.equals("POST")
            && (p.equals("qcommand/qoperation execute") || p.equals("security") || p.equals("ediscoveryclients/security")))
        {
            load(ws);
            Element set = Xml.child(req, "securityAssociations");
            Element resp = Xml.root("App_GenericResponse");
            for (Element entity : Xml.children(Xml.child(req, "entityAssociated"), "entity"))
            {
                update(key(entity), set);
                Element r = Xml.add(resp, "response");
                r.setAttribute("errorCode", "0");
                Xml.copy(r, entity, "entity");
            }
            WebServiceStandIn.reply(ex, 200, Xml.write(resp));
        }
        else
        {
            return false;
        }
        return true;
    }

    /** Sets what an update holds into the kept associations of the entity: each part it names replaces the kept one. */
    private synchronized void update(String key, Element set)
    {
        Element old = kept.get(key);
        Element now = Xml.root("securityAssociations");
        for (String part : new String[] {"associations", "ownerAssociations", "tagWithCompany", "inheritedAssociations"})
        {
            Element from = set != null && Xml.child(set, part) != null ? set : old;
            for (Element c : Xml.children(from, part))
            {
                Xml.copy(now, c, part);
            }
        }
        kept.put(key, now);
    }

    /** The reply of a read: the entity's associations, none when the stand-in keeps none for it. */
    private synchronized String reply(String key)
    {
        Element resp = Xml.root("App_GetSecurityAssociationResponse");
        Element assoc = Xml.add(resp, "securityAssociations");
        Element list = kept.get(key);
        if (list != null)
        {
            Xml.copy(assoc, list, "securityAssociations");
        }
        else
        {
            Xml.add(assoc, "securityAssociations");
        }
        return Xml.write(resp);
    }

    /**
     * The key of an entity: its type code (entityType for a custom entity, which names the kind it stands for) and its
     * id (entityId, else the first other id attribute that is set).
     */
    static String key(Element entity)
    {
        String type = entity.getAttribute("entityType").isEmpty() || entity.getAttribute("entityType").equals("0")
            ? entity.getAttribute("_type_") : entity.getAttribute("entityType");
        String id = entity.getAttribute("entityId");
        org.w3c.dom.NamedNodeMap attrs = entity.getAttributes();
        for (int i = 0; i < attrs.getLength() && (id.isEmpty() || id.equals("0")); i++)
        {
            String name = attrs.item(i).getNodeName();
            if (name.endsWith("Id") && !name.equals("commCellId") && !attrs.item(i).getNodeValue().equals("0"))
            {
                id = attrs.item(i).getNodeValue();
            }
        }
        return type + "/" + WebEntities.number(id.isEmpty() ? "0" : id);
    }
}
