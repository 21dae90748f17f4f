package telnerex.standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;

import com.sun.net.httpserver.HttpExchange;

/**
 * The entities of the admin console's areas on the stand-in web service (credentials, clients' agents, instances and
 * backup sets, alerts, plans, jobs, ...), each kind kept as a WebEntities list, with the requests that read and write
 * them named in the data folder's collections.xml:
 *
 * <pre>
 * &lt;kind name="..." file="LIST.xml" root="LIST_ROOT" item="ITEM" id="PATH/@ID" [count="ATTR"]&gt;
 *   &lt;route method="GET|POST|PUT|DELETE" path="a/b/{id}/*" [root="REQUEST_ROOT"] do="list|one|create|update|delete|copy|task|reply"
 *          [items="ELEMENT"] [filter="PARAM:PATH/@ATTR,..."] [set="PATH/@ATTR=VALUE;..."] [as="ROOT"] [drop="NAME,..."] [wrap="A/B/ITEM"] [when="PARAM[=VALUE]"]&gt;
 *     [&lt;reply&gt;REPLY MESSAGE, {id} standing for the entity's id&lt;/reply&gt;]
 *   &lt;/route&gt;
 * &lt;/kind&gt;
 * </pre>
 *
 * A path matches in any case, {id} a number (the entity's id), * one segment, ** the rest; root, the root element of
 * the request's body (as for qcommand/qoperation execute). list answers the list (with only the entities whose
 * attributes equal the request's query parameters, or path segments #N, that filter names, a value of 0 filtering only for a
 * parameter named with a leading =, the number of entities in count), one the list
 * with the entity of the id; create adds each element of the body named items (the body itself without items), with
 * the next id when it has none (task: a job of a task that is no schedule); update sets what each such element holds into the entity of its id (of the path's id
 * when the path has one), and set's values; delete takes out the entity of the path's id, or those that the body's
 * items name. A write answers its reply, with the id of the (last) entity it touched.
 */
class WebCollectionsPart implements WebServiceStandIn.Part
{
    private List<Route> routes;
    private final Map<String, WebEntities> kinds = new LinkedHashMap<String, WebEntities>();

    private static final class Route
    {
        String kind;
        String method;
        String[] path;
        String root;
        String action;
        String items;
        String filter;
        String set;
        String as;
        String drop;
        String wrap;
        String when;
        Element reply;
        String text;
    }

    private synchronized void load(WebServiceStandIn ws) throws Exception
    {
        if (routes != null)
        {
            return;
        }
        routes = new ArrayList<Route>();
        String text = ws.data("collections.xml");
        for (Element k : Xml.children(text == null ? null : Xml.parse(text), "kind"))
        {
            WebEntities entities = new WebEntities(ws, k.getAttribute("file"), k.getAttribute("root"), k.getAttribute("item"), k.getAttribute("id"));
            if (!k.getAttribute("count").isEmpty())
            {
                entities.list.setAttribute(k.getAttribute("count"), String.valueOf(entities.items().size()));
            }
            kinds.put(k.getAttribute("name"), entities);
            for (Element r : Xml.children(k, "route"))
            {
                Route route = new Route();
                route.kind = k.getAttribute("name");
                route.method = r.getAttribute("method");
                route.path = r.getAttribute("path").toLowerCase().split("/");
                route.root = r.getAttribute("root");
                route.action = r.getAttribute("do");
                route.items = r.getAttribute("items");
                route.filter = r.getAttribute("filter");
                route.set = r.getAttribute("set");
                route.as = r.getAttribute("as");
                route.drop = r.getAttribute("drop");
                route.wrap = r.getAttribute("wrap");
                route.when = r.getAttribute("when");
                Element reply = Xml.child(r, "reply");
                route.reply = reply == null || Xml.children(reply, null).isEmpty() ? null : Xml.children(reply, null).get(0);
                route.text = reply != null && route.reply == null ? reply.getTextContent().trim() : null;
                routes.add(route);
            }
        }
    }

    /** The entities of a kind that collections.xml names (the jobs that other parts start), null for none. */
    synchronized WebEntities kind(WebServiceStandIn ws, String name) throws Exception
    {
        load(ws);
        return kinds.get(name);
    }

    @Override
    public boolean handle(WebServiceStandIn ws, HttpExchange ex, String method, String path, String user, byte[] body) throws Exception
    {
        if (user == null)
        {
            return false;
        }
        load(ws);
        String[] p = WebEntities.path(path).split("/");
        Element req = body.length > 0 && body[0] == '<' ? Xml.parse(new String(body, "UTF-8")) : null;
        for (Route r : routes)
        {
            int id = match(r.path, p);
            if (!r.method.equals(method) || id < 0 || !r.root.isEmpty() && (req == null || !req.getNodeName().equals(r.root))
                || !r.when.isEmpty() && !when(ex, r.when) || r.action.equals("task") && schedule(req))
            {
                continue;
            }
            WebEntities kind = kinds.get(r.kind);
            synchronized (kind)
            {
                answer(ex, r, kind, id, req);
            }
            return true;
        }
        return false;
    }

    private void answer(HttpExchange ex, Route r, WebEntities kind, int id, Element req) throws Exception
    {
        String[] path = WebEntities.path(ex.getRequestURI().getPath()).split("/");
        if (r.action.equals("list"))
        {
            List<Element> only = new ArrayList<Element>();
            for (Element e : kind.items())
            {
                if (passes(ex, r.filter, e, path, req))
                {
                    only.add(e);
                }
            }
            WebServiceStandIn.reply(ex, 200, renamed(kind.reply(only), r.as));
            return;
        }
        if (r.action.equals("one") && !r.wrap.isEmpty())
        {
            // the entity inside a reply of another form: as, with the elements that wrap names down to the entity
            Element reply = Xml.root(r.as);
            for (Element part : r.reply == null ? List.<Element>of() : Xml.children(r.reply, null))
            {
                // the reply's own elements (as its error code) beside the entity
                reply.appendChild(reply.getOwnerDocument().importNode(part, true));
            }
            Element at = reply;
            String[] names = r.wrap.split("/");
            for (int i = 0; i < names.length - 1; i++)
            {
                at = Xml.add(at, names[i]);
            }
            if (kind.find(id) != null)
            {
                Xml.copy(at, kind.find(id), names[names.length - 1]);
            }
            WebServiceStandIn.reply(ex, 200, Xml.write(reply));
            return;
        }
        if (r.action.equals("one"))
        {
            List<Element> only = new ArrayList<Element>();
            if (kind.find(id) != null)
            {
                only.add(kind.find(id));
            }
            WebServiceStandIn.reply(ex, 200, renamed(kind.reply(only), r.as));
            return;
        }
        if (r.text != null)
        {
            // a reply of plain text
            byte[] b = r.text.replace("{id}", String.valueOf(id)).getBytes("UTF-8");
            ex.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
            ex.sendResponseHeaders(200, b.length);
            try (java.io.OutputStream out = ex.getResponseBody())
            {
                out.write(b);
            }
            return;
        }
        List<Element> given = req == null ? new ArrayList<Element>()
            : r.items.isEmpty() ? List.of(req) : descendants(req, r.items);
        int touched = id;
        if (r.action.equals("create"))
        {
            for (Element e : given)
            {
                Element added = kind.add(e);
                drop(added, r.drop);
                touched = kind.id(added);
            }
        }
        else if (r.action.equals("update"))
        {
            if ((given.isEmpty() || r.items.isEmpty() && !r.set.isEmpty()) && id > 0)
            {
                // an update of the path's entity by set's values alone
                given = List.of(Xml.root("update"));
            }
            for (Element e : given)
            {
                int which = id > 0 ? id : kind.id(e);
                kind.update(which, e);
                assign(kind.find(which), r.set, req);
                drop(kind.find(which), r.drop);
                touched = which;
            }
        }
        else if (r.action.equals("copy") && kind.find(id) != null)
        {
            // a new entity like that of the path's id (as a job resubmitted), with the next id
            Element copy = (Element) kind.find(id).cloneNode(true);
            kind.idElement(copy).removeAttribute(kind.idAttr);
            Element added = kind.add(copy);
            assign(added, r.set, req);
            touched = kind.id(added);
        }
        else if (r.action.equals("task") && req != null)
        {
            // a task that runs a job (TMMsg_CreateTaskReq): the new job, running, of the operation its options name
            String text = Xml.write(req);
            String type = text.contains("<backupOpts") ? "Backup" : text.contains("<restoreOptions") || text.contains("<restoreOpts") ? "Restore"
                : "Administration";
            Element assoc = Xml.child(Xml.child(req, "taskInfo"), "associations");
            Element job = Xml.root("jobs");
            Element summary = Xml.add(job, "jobSummary");
            summary.setAttribute("jobType", type);
            summary.setAttribute("localizedOperationName", type);
            summary.setAttribute("status", "Running");
            summary.setAttribute("localizedStatus", "Running");
            summary.setAttribute("percentComplete", "0");
            summary.setAttribute("jobStartTime", String.valueOf(System.currentTimeMillis() / 1000));
            if (assoc != null && !assoc.getAttribute("subclientId").isEmpty())
            {
                summary.setAttribute("subclientId", assoc.getAttribute("subclientId"));
            }
            touched = kind.id(kind.add(job));
        }
        else if (r.action.equals("delete"))
        {
            if (id > 0)
            {
                kind.remove(id);
            }
            for (Element e : id > 0 ? List.<Element>of() : given)
            {
                touched = kind.id(e);
                kind.remove(touched);
            }
        }
        String reply = r.reply == null ? "<App_GenericResp errorCode=\"0\"/>" : Xml.write(r.reply);
        WebServiceStandIn.reply(ex, 200, reply.replace("{id}", String.valueOf(touched)).replaceFirst("<\\?xml[^>]*\\?>", ""));
    }

    /** The reply with its root element renamed (as, for a route whose reply is another message of the same list). */
    private static String renamed(String reply, String as)
    {
        if (as.isEmpty())
        {
            return reply;
        }
        Element root = Xml.parse(reply);
        return Xml.write((Element) root.getOwnerDocument().renameNode(root, null, as));
    }

    /** The id that the path gives (0 when the route names none), -1 when it does not match. */
    private static int match(String[] route, String[] p)
    {
        int id = 0;
        for (int i = 0; i < route.length; i++)
        {
            if (route[i].equals("**"))
            {
                return id;
            }
            if (i >= p.length)
            {
                return -1;
            }
            if (route[i].equals("{id}"))
            {
                id = WebEntities.number(p[i].trim());
                if (id <= 0)
                {
                    return -1;
                }
            }
            else if (!route[i].equals("*") && !route[i].equals(p[i].trim()))
            {
                return -1;
            }
        }
        return route.length == p.length ? id : -1;
    }

    /**
     * Whether the entity has the values of the query parameters (path segments for #N, the Nth from 0; values of the
     * request's body for a path with @) that filter names ("param:path/@attr,...").
     */
    private static boolean passes(HttpExchange ex, String filter, Element e, String[] path, Element req)
    {
        for (String f : filter.isEmpty() ? new String[0] : filter.split(","))
        {
            String[] pair = f.split(":");
            boolean exact = pair[0].startsWith("=");
            pair[0] = exact ? pair[0].substring(1) : pair[0];
            List<String> wanted = new ArrayList<String>();
            if (pair[0].contains("@"))
            {
                values(req, pair[0], wanted);
            }
            else
            {
                wanted.add(pair[0].startsWith("#") ? path[Integer.parseInt(pair[0].substring(1))].trim()
                    : WebServiceStandIn.query(ex, pair[0]));
            }
            wanted.removeIf(w -> w.isEmpty() || !exact && w.equals("0"));
            String has = value(e, pair[1]);
            // an entity that does not name the value (as a file system backup set names no instance) is not filtered out
            if (!wanted.isEmpty() && !has.isEmpty() && wanted.stream().noneMatch(w -> w.equalsIgnoreCase(has)))
            {
                return false;
            }
        }
        return true;
    }

    /** Whether a task request makes a schedule (its task's type 1, SCHEDULE), which runs no job now. */
    private static boolean schedule(Element req)
    {
        Element task = Xml.child(Xml.child(req, "taskInfo"), "task");
        String type = task == null ? "" : task.getAttribute("taskType");
        return type.equals("1") || type.equals("SCHEDULE");
    }

    /** Whether the request has the query parameter that when names ("PARAM"), or has it with the value named ("PARAM=VALUE"). */
    private static boolean when(HttpExchange ex, String when)
    {
        String[] pair = when.split("=", 2);
        String value = WebServiceStandIn.query(ex, pair[0]);
        return pair.length == 1 ? !value.isEmpty() : value.equalsIgnoreCase(pair[1]);
    }

    /** The values of "a/b/@attr" below e (of each element of those names). */
    private static void values(Element e, String at, List<String> into)
    {
        int slash = at.indexOf('/');
        if (e == null)
        {
            return;
        }
        if (at.startsWith("@"))
        {
            into.add(e.getAttribute(at.substring(1)));
            return;
        }
        for (Element c : Xml.children(e, at.substring(0, slash)))
        {
            values(c, at.substring(slash + 1), into);
        }
    }

    /** The value of "path/@attr" below e, "" when missing. */
    private static String value(Element e, String at)
    {
        int a = at.lastIndexOf('@');
        Element c = e;
        for (String name : a == 0 ? new String[0] : at.substring(0, a - 1).split("/"))
        {
            c = Xml.child(c, name);
        }
        return c == null ? "" : c.getAttribute(at.substring(a + 1));
    }

    /**
     * Sets the values of "path/@attr=value;..." below e; a value {req@attr} is that attribute of the request's root
     * element (nothing is set where the request has none).
     */
    private static void assign(Element e, String set, Element req)
    {
        for (String s : set.isEmpty() || e == null ? new String[0] : set.split(";"))
        {
            String value = s.substring(s.indexOf('=') + 1);
            if (value.startsWith("{req@"))
            {
                value = req == null ? "" : req.getAttribute(value.substring(5, value.length() - 1));
                if (value.isEmpty())
                {
                    continue;
                }
            }
            String at = s.substring(0, s.indexOf('='));
            int a = at.lastIndexOf('@');
            Element c = e;
            for (String name : a == 0 ? new String[0] : at.substring(0, a - 1).split("/"))
            {
                c = Xml.ensure(c, name);
            }
            c.setAttribute(at.substring(a + 1), value);
        }
    }

    /** Takes out the attributes and elements of the names given ("a,b") anywhere in e: what a write sets, never read back (passwords). */
    private static void drop(Element e, String names)
    {
        for (String name : names.isEmpty() || e == null ? new String[0] : names.split(","))
        {
            e.removeAttribute(name);
            for (Element c : Xml.children(e, null))
            {
                if (c.getNodeName().equals(name))
                {
                    e.removeChild(c);
                }
                else
                {
                    drop(c, name);
                }
            }
        }
    }

    /** The elements of that name below e, the outermost ones. */
    private static List<Element> descendants(Element e, String name)
    {
        List<Element> found = new ArrayList<Element>();
        for (Element c : Xml.children(e, null))
        {
            if (c.getNodeName().equals(name))
            {
                found.add(c);
            }
            else
            {
                found.addAll(descendants(c, name));
            }
        }
        return found;
    }
}
