package telnerex.standin;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * The stand-in CommServe's part for the configuration policies (Policies › Configuration Policies: the Exchange and
 * the file system policies): their list by policy type, or the one policy a read names (Ida_GetConfigurationPolicyReq),
 * a policy's creation or change (Ida_SetConfigurationPolicyReq: a new policy gets the next id) and its deletion
 * (Ida_DeleteConfigurationPolicyReq), kept in the list that the data folder's others/Ida_ConfigurationPolicies.xml
 * starts.
 */
final class ConfigurationPoliciesPart implements CommServeStandIn.Part
{
    private final CommServeStandIn server;
    private Document policies;

    ConfigurationPoliciesPart(CommServeStandIn server)
    {
        this.server = server;
    }

    public synchronized String xml(CommServeStandIn.Session s, String root, String xml) throws Exception
    {
        if (!root.equals("Ida_GetConfigurationPolicyReq") && !root.equals("Ida_SetConfigurationPolicyReq")
            && !root.equals("Ida_DeleteConfigurationPolicyReq"))
        {
            return null;
        }
        if (policies == null)
        {
            policies = XmlData.load(server, "others/Ida_ConfigurationPolicies.xml", "Ida_GetConfigurationPolicyResp");
        }
        Element request = XmlData.parse(xml).getDocumentElement();
        Element given = first(request, root.equals("Ida_DeleteConfigurationPolicyReq") ? null : "policy");
        Element entity = root.equals("Ida_DeleteConfigurationPolicyReq") ? first(request, "policyEntity")
            : given == null ? null : first(given, "policyEntity");
        String id = entity == null ? "" : entity.getAttribute("policyId");
        Element held = find(id);
        if (root.equals("Ida_GetConfigurationPolicyReq"))
        {
            Document reply = XmlData.parse("<Ida_GetConfigurationPolicyResp/>");
            String type = given == null ? "" : given.getAttribute("policyType");
            for (Element policy : XmlData.children(policies.getDocumentElement(), "policies"))
            {
                if ((held == null || policy == held) && (type.isEmpty() || type.equals(policy.getAttribute("policyType"))))
                {
                    reply.getDocumentElement().appendChild(reply.importNode(policy, true));
                }
            }
            return XmlData.text(reply);
        }
        if (root.equals("Ida_DeleteConfigurationPolicyReq"))
        {
            if (held == null)
            {
                return "<Ida_GenericResp errorCode=\"1\" errorMessage=\"The policy does not exist.\"/>";
            }
            policies.getDocumentElement().removeChild(held);
            System.out.println("configuration policy " + id + " deleted");
            return "<Ida_GenericResp errorCode=\"0\"/>";
        }
        // a creation (no id yet) or the change of a held policy
        Element kept = policies.createElement("policies");
        for (int i = 0; i < given.getAttributes().getLength(); i++)
        {
            kept.setAttribute(given.getAttributes().item(i).getNodeName(), given.getAttributes().item(i).getNodeValue());
        }
        for (Node n = given.getFirstChild(); n != null; n = n.getNextSibling())
        {
            kept.appendChild(policies.importNode(n, true));
        }
        if (held != null)
        {
            policies.getDocumentElement().replaceChild(kept, held);
            System.out.println("configuration policy " + id + " changed");
        }
        else
        {
            int next = 1;
            for (Element policy : XmlData.children(policies.getDocumentElement(), "policies"))
            {
                next = Math.max(next, Integer.parseInt(first(policy, "policyEntity").getAttribute("policyId")) + 1);
            }
            first(kept, "policyEntity").setAttribute("policyId", String.valueOf(next));
            policies.getDocumentElement().appendChild(kept);
            System.out.println("configuration policy " + next + " created: " + first(kept, "policyEntity").getAttribute("policyName"));
        }
        return "<Ida_ConfigurationPolicyResp><resp errorCode=\"0\"/></Ida_ConfigurationPolicyResp>";
    }

    /** The held policy of the id, null for none. */
    private Element find(String id)
    {
        for (Element policy : XmlData.children(policies.getDocumentElement(), "policies"))
        {
            Element entity = first(policy, "policyEntity");
            if (!id.isEmpty() && !id.equals("0") && entity != null && id.equals(entity.getAttribute("policyId")))
            {
                return policy;
            }
        }
        return null;
    }

    /** The first child element of the name (the element itself for null), null for none. */
    private static Element first(Element parent, String name)
    {
        if (name == null)
        {
            return parent;
        }
        java.util.List<Element> found = XmlData.children(parent, name);
        return found.isEmpty() ? null : found.get(0);
    }
}
