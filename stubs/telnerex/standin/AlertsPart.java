package telnerex.standin;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * The stand-in CommServe's alerts (a part of CommServeStandIn): the alert details of its data folder's Alerts.xml. The
 * alert list (CVGui_AlertListReq), the CommCells an alert may name (17906), an alert's details (CVGui_AlertDetailReq), and the alerts created (a new alert id,
 * the user logged in as their creator), modified and deleted (CVGui_AlertCreateReq, CVGui_AlertModifyReq,
 * CVGui_AlertDeleteReq), kept for the next list; the console alerts (live feeds) of the data folder's reply to their
 * list (App_AlertLiveFeedRequest), and their status (App_UpdateLiveFeedListStatusReq: read, pinned, deleted). The wizard's choices (CVGui_AlertStaticInfoReq) are a plain read of
 * the data folder.
 */
class AlertsPart implements CommServeStandIn.Part
{
    private final DocumentBuilder builder;
    private final Document store;
    /** The alerts (alertDetail elements), in the order they were made. */
    private final List<Element> alerts = new ArrayList<Element>();
    private int nextId = 100;
    /** The console alerts (feedsList elements), from the data folder's reply to their list. */
    private final List<Element> feeds = new ArrayList<Element>();

    AlertsPart(CommServeStandIn server) throws Exception
    {
        builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
        store = builder.newDocument();
        String text = server.data("Alerts.xml");
        if (text != null)
        {
            NodeList list = parse(text).getElementsByTagName("alertDetail");
            for (int i = 0; i < list.getLength(); i++)
            {
                alerts.add((Element) store.importNode(list.item(i), true));
            }
        }
        String live = server.data("App_AlertLiveFeedRequest.xml");
        if (live != null)
        {
            NodeList list = parse(live).getElementsByTagName("feedsList");
            for (int i = 0; i < list.getLength(); i++)
            {
                feeds.add((Element) store.importNode(list.item(i), true));
            }
        }
    }

    /** The console alerts that are not deleted, and the number of unread ones among them. */
    private String feeds(List<Element> list) throws Exception
    {
        int unread = 0;
        StringBuilder xml = new StringBuilder();
        for (Element f : list)
        {
            int status = Integer.parseInt(f.getAttribute("status"));
            if ((status & 1) == 0)
            {
                unread += (status & 4) != 0 ? 1 : 0;
                xml.append(write(f));
            }
        }
        return "<App_LiveFeedListResp numberOfNewAlert=\"" + unread + "\">" + xml + "</App_LiveFeedListResp>";
    }

    private Element parse(String xml) throws Exception
    {
        return builder.parse(new InputSource(new StringReader(xml))).getDocumentElement();
    }

    private static String write(Node node) throws Exception
    {
        Transformer t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
        StringWriter out = new StringWriter();
        t.transform(new DOMSource(node), new StreamResult(out));
        return out.toString();
    }

    private static Element child(Element e, String name)
    {
        for (Node c = e == null ? null : e.getFirstChild(); c != null; c = c.getNextSibling())
        {
            if (c instanceof Element && c.getNodeName().equals(name))
            {
                return (Element) c;
            }
        }
        return null;
    }

    /** The id and name of an alert list item (its own "alert" element). */
    private static Element idName(Element listItem)
    {
        return child(listItem, "alert");
    }

    private static String id(Element detail)
    {
        Element idName = idName(child(detail, "alert"));
        return idName == null ? "" : idName.getAttribute("id");
    }

    private Element alert(String id)
    {
        for (Element a : alerts)
        {
            if (id(a).equals(id))
            {
                return a;
            }
        }
        return null;
    }

    /**
     * The CommCells whose objects an alert may name (17906, a feature and an alert type): this CommServe's, with full
     * access; then the end.
     */
    @Override
    public boolean handle(CommServeStandIn.Session s, int type, int subType, int sqn, java.util.Map<Integer, byte[]> items)
        throws Exception
    {
        if (subType != 17906)
        {
            return false;
        }
        CommServeStandIn.Items reply = new CommServeStandIn.Items().idName(2018, 2, "standin");
        reply.add(2422, java.nio.ByteBuffer.allocate(8).putInt(1).putInt(1).array()); // full capabilities, visible
        reply.add(CommServeStandIn.END_ITEM, new byte[0]);
        s.send(17906, sqn, reply.toBytes());
        s.frame(8, 17906, sqn, new byte[0]);
        return true;
    }

    @Override
    public synchronized String xml(CommServeStandIn.Session s, String root, String xml) throws Exception
    {
        switch (root)
        {
        case "App_AlertLiveFeedRequest": // the console alerts, or (windowStatus 0) only the number of unread ones
        {
            String reply = feeds(feeds);
            return parse(xml).hasAttribute("windowStatus") ? reply.replaceAll("(?s)><.*", "/>") : reply;
        }
        case "App_UpdateLiveFeedListStatusReq": // a console alert's new status (read, pinned, deleted): the alerts changed
        {
            List<Element> changed = new ArrayList<Element>();
            NodeList updates = parse(xml).getElementsByTagName("updateFeedsList");
            for (int i = 0; i < updates.getLength(); i++)
            {
                Element u = (Element) updates.item(i);
                for (Element f : feeds)
                {
                    if (f.getAttribute("liveFeedId").equals(u.getAttribute("liveFeedId")))
                    {
                        f.setAttribute("status", u.getAttribute("status"));
                        changed.add(f);
                    }
                }
            }
            System.out.println("console alerts changed: " + changed.size());
            return feeds(changed);
        }
        case "CVGui_AlertListReq":
        {
            StringBuilder reply = new StringBuilder("<CVGui_AlertListResp>");
            for (Element a : alerts)
            {
                Element item = (Element) child(a, "alert").cloneNode(true);
                store.renameNode(item, null, "alertList");
                reply.append(write(item));
            }
            return reply.append("</CVGui_AlertListResp>").toString();
        }
        case "CVGui_AlertDetailReq":
        {
            Element a = alert(parse(xml).getAttribute("alertId"));
            return a == null ? "<CVGui_GenericResp errorCode=\"1\" errorMessage=\"The alert does not exist.\"/>"
                : "<CVGui_AlertDetailResp>" + write(a) + "</CVGui_AlertDetailResp>";
        }
        case "CVGui_AlertCreateReq":
        {
            Element detail = (Element) store.importNode(child(parse(xml), "alertDetail"), true);
            Element item = child(detail, "alert");
            if (item == null)
            {
                item = (Element) detail.appendChild(store.createElement("alert"));
            }
            Element idName = idName(item);
            if (idName == null)
            {
                idName = (Element) item.appendChild(store.createElement("alert"));
            }
            String id = String.valueOf(nextId++);
            idName.setAttribute("id", id);
            item.setAttribute("createdTime", String.valueOf(System.currentTimeMillis() / 1000));
            Element creator = child(item, "creator");
            if (creator == null)
            {
                creator = (Element) item.appendChild(store.createElement("creator"));
            }
            creator.setAttribute("name", s.user());
            alerts.add(detail);
            System.out.println("alert " + id + " created: " + write(detail));
            return "<CVGui_AlertCreateResp alertId=\"" + id + "\"/>";
        }
        case "CVGui_AlertModifyReq":
        {
            Element detail = (Element) store.importNode(child(parse(xml), "alertDetail"), true);
            Element old = alert(id(detail));
            if (old == null)
            {
                return "<CVGui_GenericResp errorCode=\"1\" errorMessage=\"The alert does not exist.\"/>";
            }
            alerts.set(alerts.indexOf(old), detail);
            System.out.println("alert " + id(detail) + " modified: " + write(detail));
            return "<CVGui_GenericResp errorCode=\"0\"/>";
        }
        case "CVGui_AlertDeleteReq":
        {
            Element idName = idName(child(parse(xml), "alert"));
            Element old = idName == null ? null : alert(idName.getAttribute("id"));
            if (old == null)
            {
                return "<CVGui_GenericResp errorCode=\"1\" errorMessage=\"The alert does not exist.\"/>";
            }
            alerts.remove(old);
            System.out.println("alert " + idName.getAttribute("id") + " deleted");
            return "<CVGui_GenericResp errorCode=\"0\"/>";
        }
        default:
            return null;
        }
    }
}
