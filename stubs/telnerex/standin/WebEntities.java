package telnerex.standin;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;

/**
 * Entities of one kind that the stand-in web service keeps for the admin console (users, user groups, roles, alerts,
 * plans, ...): the list reply of a file of its data folder (root message with the entities as its children of one
 * name, in the form the web server decodes), read whole or one entity at a time; a create adds an entity (with the
 * next id when the request gives none), an update sets what it holds into the kept entity, a delete takes it out, so
 * that a later read shows the write.
 */
final class WebEntities
{
    /** The list reply: the message that the web server decodes, its entities as children named item. */
    final Element list;
    /** The element name of an entity in the list. */
    final String item;
    /** The element names below an entity down to the one that holds the id (none for the entity itself). */
    private final String[] idAt;
    /** The id's attribute. */
    final String idAttr;

    /**
     * The entities of the file of the data folder (a list of root alone when it has no such file); idPath names the
     * id, e.g. "userEntity/@userId", or "@alertId" on the entity itself.
     */
    WebEntities(WebServiceStandIn ws, String file, String root, String item, String idPath) throws Exception
    {
        String text = ws.data(file);
        this.list = text == null ? Xml.root(root) : Xml.parse(text);
        this.item = item;
        int at = idPath.lastIndexOf('@');
        this.idAttr = idPath.substring(at + 1);
        String elements = idPath.substring(0, at);
        this.idAt = elements.isEmpty() ? new String[0] : elements.substring(0, elements.length() - 1).split("/");
    }

    /** The entities in order. */
    synchronized List<Element> items()
    {
        return Xml.children(list, item);
    }

    /** The element of an entity (or of a create request's entity) that holds its id, made when missing. */
    Element idElement(Element entity)
    {
        Element e = entity;
        for (String name : idAt)
        {
            e = Xml.ensure(e, name);
        }
        return e;
    }

    /** The id of an entity, 0 when it has none. */
    int id(Element entity)
    {
        return Xml.id(idElement(entity), idAttr);
    }

    /** The entity of the id, null when there is none. */
    synchronized Element find(int id)
    {
        for (Element e : items())
        {
            if (id(e) == id)
            {
                return e;
            }
        }
        return null;
    }

    /** The entity whose id element has the attribute of that value (in any case), null when there is none. */
    synchronized Element findBy(String attr, String value)
    {
        for (Element e : items())
        {
            if (idElement(e).getAttribute(attr).equalsIgnoreCase(value))
            {
                return e;
            }
        }
        return null;
    }

    /** The whole list reply. */
    synchronized String reply()
    {
        return Xml.write(list);
    }

    /** The list reply holding only the entities given (its other children and attributes as kept). */
    synchronized String reply(List<Element> only)
    {
        Element copy = Xml.root(list.getNodeName());
        org.w3c.dom.NamedNodeMap attrs = list.getAttributes();
        for (int i = 0; i < attrs.getLength(); i++)
        {
            copy.setAttribute(attrs.item(i).getNodeName(), attrs.item(i).getNodeValue());
        }
        for (Element c : Xml.children(list, null))
        {
            if (!c.getNodeName().equals(item) || only.contains(c))
            {
                Xml.copy(copy, c, c.getNodeName());
            }
        }
        return Xml.write(copy);
    }

    /** Adds a copy of the entity of a create request, with the next id when it has none, and returns the copy. */
    synchronized Element add(Element entity)
    {
        Element kept = Xml.copy(list, entity, item);
        if (id(kept) == 0)
        {
            int next = 0;
            for (Element e : items())
            {
                next = Math.max(next, id(e));
            }
            idElement(kept).setAttribute(idAttr, String.valueOf(next + 1));
        }
        return kept;
    }

    /** Sets what the update holds into the entity of the id; false when there is none. */
    synchronized boolean update(int id, Element update)
    {
        Element kept = find(id);
        if (kept != null)
        {
            Xml.deepMerge(kept, update);
            idElement(kept).setAttribute(idAttr, String.valueOf(id));
        }
        return kept != null;
    }

    /** Takes the entity of the id out; false when there is none. */
    synchronized boolean remove(int id)
    {
        Element kept = find(id);
        if (kept != null)
        {
            list.removeChild(kept);
        }
        return kept != null;
    }

    /** The ids of the entities, in order. */
    synchronized List<Integer> ids()
    {
        List<Integer> ids = new ArrayList<Integer>();
        for (Element e : items())
        {
            ids.add(id(e));
        }
        return ids;
    }

    /**
     * The path of a request below the web service's base (.../webservice/), in lower case, without doubled or
     * leading slashes.
     */
    static String path(String path)
    {
        String p = path.replaceAll("/+", "/");
        int base = p.toLowerCase().indexOf("/webservice/");
        p = base >= 0 ? p.substring(base + "/webservice/".length()) : p.replaceFirst("^/", "");
        return p.toLowerCase();
    }

    /** The number that a path segment holds (as in "user/12"), 0 for another text. */
    static int number(String segment)
    {
        try
        {
            return Integer.parseInt(segment);
        }
        catch (NumberFormatException e)
        {
            return 0;
        }
    }
}
