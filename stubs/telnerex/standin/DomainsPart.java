package telnerex.standin;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;

/**
 * The CommCell's name servers (external domains) and companies, as UMDS providers: the list gives them all
 * (EVGui_UMDSProviderListReq.xml of the data folder at first); an operation on one adds it (1, the next free
 * id), changes it (3) or deletes it (2), and is answered with a generic response. A name already held is
 * refused. The stand-in reaches no directory server, so a check of one (50) is refused. Passwords are kept
 * and never given back.
 */
class DomainsPart implements CommServeStandIn.Part
{
    private final CommServeStandIn server;
    private List<Element> providers;

    DomainsPart(CommServeStandIn server)
    {
        this.server = server;
    }

    private static int id(Element provider)
    {
        return Xml.id(Xml.child(provider, "shortName"), "id");
    }

    private static String name(Element provider)
    {
        Element e = Xml.child(provider, "shortName");
        return e == null ? "" : e.getAttribute("domainName");
    }

    private static String reply(int errorCode, String message)
    {
        Element resp = Xml.root("CVGui_GenericResp");
        resp.setAttribute("errorCode", String.valueOf(errorCode));
        if (message != null)
        {
            resp.setAttribute("errorMessage", message);
        }
        return Xml.write(resp);
    }

    @Override
    public synchronized String xml(CommServeStandIn.Session s, String root, String xml) throws Exception
    {
        if (!root.equals("EVGui_UMDSProviderListReq") && !root.equals("EVGui_UMDSProviderOpsReq"))
        {
            return null;
        }
        if (providers == null)
        {
            String seed = server.data("EVGui_UMDSProviderListReq.xml");
            providers = seed == null ? new ArrayList<Element>() : new ArrayList<Element>(Xml.children(Xml.parse(seed), "providers"));
        }
        if (root.equals("EVGui_UMDSProviderListReq"))
        {
            Element resp = Xml.root("EVGui_UMDSProviderListResp");
            for (Element provider : providers)
            {
                Element copy = Xml.copy(resp, provider, "providers");
                copy.removeAttribute("bPassword");
                copy.removeAttribute("password");
            }
            return Xml.write(resp);
        }
        Element request = Xml.parse(xml);
        int operation = Xml.id(request, "operation");
        Element given = Xml.child(request, "provider");
        if (given == null)
        {
            return reply(1, "The request names no name server.");
        }
        Element kept = null;
        int next = 1;
        for (Element provider : providers)
        {
            if (id(provider) == id(given) && id(given) != 0)
            {
                kept = provider;
            }
            else if (name(provider).equalsIgnoreCase(name(given)) && operation == 1)
            {
                return reply(1, "A name server named " + name(given) + " exists already.");
            }
            next = Math.max(next, id(provider) + 1);
        }
        switch (operation)
        {
        case 1:
            Xml.ensure(given, "shortName").setAttribute("id", String.valueOf(next));
            providers.add(given);
            System.out.println("name server added: " + name(given) + " (" + next + ")");
            return reply(0, null);
        case 3:
        case 2:
            if (kept == null)
            {
                return reply(1, "The name server " + name(given) + " does not exist.");
            }
            providers.set(providers.indexOf(kept), given);
            if (operation == 2)
            {
                providers.remove(given);
            }
            System.out.println("name server " + (operation == 2 ? "deleted: " : "changed: ") + name(given));
            return reply(0, null);
        default:
            return reply(1, "The stand-in CommServe reaches no directory server.");
        }
    }
}
