package telnerex.standin;

import java.nio.charset.StandardCharsets;

import org.w3c.dom.Element;

import com.sun.net.httpserver.HttpExchange;

/**
 * The end users' downloads of backed-up files on the stand-in web service, from the browse data of WebBrowsePart (which
 * holds each file's content as its text): ResultItemsMetaData answers each result item of the request with its restore
 * status, restore completed (3) for a file that the data holds (found by its GUID, the file path of a synced drive's
 * item, or by its client and path), its result item id (the file's GUID), name and size; not submitted (0) for one it does
 * not hold. DownloadFile (an OpenFileReq whose file parameter 0 is that id) answers the file's name, size and a
 * request id (the GUID), and Stream/getDownloadCenterFileStream (the request id) the file's bytes. A file that the data
 * does not hold gets an error in the reply's list. printFile (the printer settings of a file restored for printing) answers
 * the file printed (3) on the printer that the settings name, failed (4) when they name none.
 */
class DownloadsPart implements WebServiceStandIn.Part
{
    private final WebBrowsePart browse;

    DownloadsPart(WebBrowsePart browse)
    {
        this.browse = browse;
    }

    @Override
    public boolean handle(WebServiceStandIn ws, HttpExchange ex, String method, String path, String user, byte[] body) throws Exception
    {
        String p = WebEntities.path(path);
        if (user == null || !method.equals("POST") || body.length == 0 || body[0] != '<'
            || !(p.equals("resultitemsmetadata") || p.equals("downloadfile") || p.equals("stream/getdownloadcenterfilestream") || p.equals("printfile")))
        {
            return false;
        }
        Element req = Xml.parse(new String(body, StandardCharsets.UTF_8));
        if (p.equals("printfile"))
        {
            String printer = req.getAttribute("printerName");
            WebServiceStandIn.reply(ex, 200, printer.isEmpty()
                ? "<DM2ContentIndexing_PrintStatusResp statusCode=\"4\"><errList errorString=\"No printer is named.\"/></DM2ContentIndexing_PrintStatusResp>"
                : "<DM2ContentIndexing_PrintStatusResp statusCode=\"3\" printerName=\"" + WebServiceStandIn.xml(printer) + "\"/>");
            return true;
        }
        synchronized (browse)
        {
            Element data = browse.data(ws);
            if (p.equals("resultitemsmetadata"))
            {
                Element reply = Xml.root("DM2ContentIndexing_GResultItems");
                for (Element item : Xml.children(Xml.child(req, "input"), "resultItem"))
                {
                    Element[] found = file(data, Xml.id(item, "clientId"), item.getAttribute("filePath"));
                    Element r = Xml.copy(reply, item, "resultItem");
                    r.setAttribute("restoreStatus", found == null ? "0" : "3");
                    if (found != null)
                    {
                        r.setAttribute("resultItemID", found[1].getAttribute("guid"));
                        r.setAttribute("fileName", found[1].getAttribute("name"));
                        r.setAttribute("clientId", found[0].getAttribute("clientId"));
                        r.setAttribute("clientName", found[0].getAttribute("clientName"));
                        r.setAttribute("sizeKB", String.valueOf((size(found[1]) + 1023) / 1024));
                    }
                }
                WebServiceStandIn.reply(ex, 200, Xml.write(reply));
                return true;
            }
            String guid = req.getAttribute("requestId");
            for (Element param : Xml.children(req, "fileParams"))
            {
                if (p.equals("downloadfile") && param.getAttribute("id").equals("0"))
                {
                    guid = param.getAttribute("name");
                }
            }
            Element[] found = guid.isEmpty() ? null : file(data, 0, guid);
            if (p.equals("downloadfile"))
            {
                WebServiceStandIn.reply(ex, 200, found == null
                    ? "<DM2ContentIndexing_OpenFileResp><errList errorCode=\"2\" errLogMessage=\"The file is not there.\"/></DM2ContentIndexing_OpenFileResp>"
                    : "<DM2ContentIndexing_OpenFileResp><fileContent fileName=\"" + WebServiceStandIn.xml(found[1].getAttribute("name"))
                        + "\" fileSize=\"" + size(found[1]) + "\" requestId=\"" + guid + "\"/></DM2ContentIndexing_OpenFileResp>");
                return true;
            }
            byte[] content = found == null ? new byte[0] : found[1].getFirstChild() == null ? new byte[0] : text(found[1]).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
            ex.sendResponseHeaders(found == null ? 404 : 200, content.length == 0 ? -1 : content.length);
            try (java.io.OutputStream out = ex.getResponseBody())
            {
                out.write(content);
            }
            return true;
        }
    }

    /** The backup set and file of a GUID, or of the client's path; null for none. */
    private static Element[] file(Element data, int clientId, String path)
    {
        for (Element set : Xml.children(data, "backupset"))
        {
            Element e = WebBrowsePart.byGuid(set, path.replaceAll("^[\\\\/]+", ""));
            if (e == null && Xml.id(set, "clientId") == clientId && !set.getAttribute("guidPaths").equals("true"))
            {
                e = WebBrowsePart.find(set, path);
            }
            if (e != null && e.getNodeName().equals("file"))
            {
                return new Element[] {set, e};
            }
        }
        return null;
    }

    /** The file's own text (its content), without its versions' and metadata's. */
    private static String text(Element file)
    {
        StringBuilder b = new StringBuilder();
        for (org.w3c.dom.Node n = file.getFirstChild(); n != null; n = n.getNextSibling())
        {
            if (n.getNodeType() == org.w3c.dom.Node.TEXT_NODE || n.getNodeType() == org.w3c.dom.Node.CDATA_SECTION_NODE)
            {
                b.append(n.getNodeValue());
            }
        }
        // a file with versions or metadata has its text indented among them
        return Xml.children(file, null).isEmpty() ? b.toString() : b.toString().trim();
    }

    /** The size of the file's content. */
    private static long size(Element file)
    {
        return text(file).getBytes(StandardCharsets.UTF_8).length;
    }
}
