package telnerex.standin;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import org.w3c.dom.Element;

import com.sun.net.httpserver.HttpExchange;

/**
 * The end users' uploads on the stand-in web service: UploadFile (a computer's backed-up folders), drive/file and
 * drive/share/file (the synced drive) take the web server's framed chunks (byte 0 the version 1, byte 1 the type: 1 a
 * new file's header, 3 a resumed file's header, 2 data; byte 2 end of file; bytes 3-6 the length, little-endian, of the
 * text that follows: the header's UploadFileReq, or the data's request id; then the file's bytes). A header opens an
 * upload (its request id, chunk offset 0); a resumed header finds the open upload of the same client, folder and name
 * and answers how much of it the stand-in holds (its chunk offset), so the sender goes on from there; data appends to
 * the upload of its request id. At end of file, when the upload holds all the bytes of the header's file size (else it
 * stays open, to be resumed), the file (its bytes as its text) goes into the browse data of
 * WebBrowsePart below its folder (the parent GUID of its metadata, or its destination path on the client's backup set),
 * replacing a file of that name, so the next browse lists it; its GUID is answered. A folder (data type 4) is made the
 * same way. A folder the stand-in does not hold gets error 101.
 */
class UploadsPart implements WebServiceStandIn.Part
{
    private final WebBrowsePart browse;
    private final DriveFilesPart activities;
    /** The open uploads by request id: their header and the bytes received. */
    private final Map<String, Object[]> open = new LinkedHashMap<String, Object[]>();

    UploadsPart(WebBrowsePart browse, DriveFilesPart activities)
    {
        this.browse = browse;
        this.activities = activities;
    }

    @Override
    public boolean handle(WebServiceStandIn ws, HttpExchange ex, String method, String path, String user, byte[] body) throws Exception
    {
        String p = WebEntities.path(path);
        if (user == null || !method.equals("POST") || !(p.equals("uploadfile") || p.equals("drive/file") || p.equals("drive/share/file"))
            || body.length < 7 || body[0] != 1)
        {
            return false;
        }
        int type = body[1];
        boolean eof = body[2] == 1;
        int length = (body[3] & 0xff) | (body[4] & 0xff) << 8 | (body[5] & 0xff) << 16 | (body[6] & 0xff) << 24;
        String text = new String(body, 7, length, StandardCharsets.UTF_8);
        byte[] bytes = java.util.Arrays.copyOfRange(body, 7 + length, body.length);
        synchronized (browse)
        {
            String requestId;
            Object[] upload;
            if (type == 2)
            {
                requestId = text;
                upload = open.get(requestId);
                if (upload == null)
                {
                    WebServiceStandIn.reply(ex, 200, "<DM2ContentIndexing_UploadFileResp errorCode=\"101\" errorString=\"No such upload.\"/>");
                    return true;
                }
            }
            else
            {
                Element req = Xml.parse(text);
                requestId = type == 3 ? resumed(req) : null;
                if (requestId == null)
                {
                    requestId = UUID.randomUUID().toString();
                    open.put(requestId, new Object[] {req, new ByteArrayOutputStream()});
                }
                upload = open.get(requestId);
            }
            ByteArrayOutputStream received = (ByteArrayOutputStream) upload[1];
            received.write(bytes);
            String guid = "";
            String size = Xml.child((Element) upload[0], "fileContent").getAttribute("fileSize");
            if (eof && (size.isEmpty() || Long.parseLong(size) <= received.size()))
            {
                open.remove(requestId);
                Element file = store(ws, user, (Element) upload[0], received.toByteArray());
                if (file == null)
                {
                    WebServiceStandIn.reply(ex, 200, "<DM2ContentIndexing_UploadFileResp errorCode=\"101\" errorString=\"The folder is not there.\"/>");
                    return true;
                }
                guid = file.getAttribute("guid");
            }
            WebServiceStandIn.reply(ex, 200, "<DM2ContentIndexing_UploadFileResp errorCode=\"0\" requestId=\"" + requestId + "\" chunkOffset=\""
                + received.size() + "\"" + (guid.isEmpty() ? "" : " fileGUID=\"" + guid + "\"") + "/>");
            return true;
        }
    }

    /** The request id of the open upload of the header's client, folder and name, null for none. */
    private String resumed(Element req)
    {
        for (Map.Entry<String, Object[]> e : open.entrySet())
        {
            Element kept = (Element) e.getValue()[0];
            if (key(kept).equals(key(req)))
            {
                return e.getKey();
            }
        }
        return null;
    }

    /** What names an upload's file: its client, share, folder, parent GUID and name. */
    private static String key(Element req)
    {
        return Xml.id(Xml.child(req, "destEntity"), "clientId") + "|" + Xml.id(Xml.child(req, "shareFolder"), "syncWebFolderId") + "|"
            + req.getAttribute("destFilePath") + "|" + (Xml.child(req, "fileMetaData") == null ? "" : Xml.child(req, "fileMetaData").getAttribute("parentGUID"))
            + "|" + Xml.child(req, "fileContent").getAttribute("fileName");
    }

    /** Puts the uploaded file (or folder) into the browse data; the item, null when its folder is not there. */
    private Element store(WebServiceStandIn ws, String user, Element req, byte[] content) throws Exception
    {
        Element data = browse.data(ws);
        Element meta = Xml.child(req, "fileMetaData");
        String parentGuid = meta == null ? "" : meta.getAttribute("parentGUID");
        Element set = null;
        Element folder = null;
        for (Element s : Xml.children(data, "backupset"))
        {
            Element f = !parentGuid.isEmpty() ? WebBrowsePart.byGuid(s, parentGuid)
                : Xml.id(s, "clientId") == Xml.id(Xml.child(req, "destEntity"), "clientId") ? WebBrowsePart.find(s, req.getAttribute("destFilePath")) : null;
            if (f != null && !f.getNodeName().equals("file"))
            {
                set = s;
                folder = f;
                break;
            }
        }
        if (folder == null)
        {
            return null;
        }
        String name = Xml.child(req, "fileContent").getAttribute("fileName");
        boolean isFolder = meta != null && meta.getAttribute("dataType").equals("4");
        for (Element c : WebBrowsePart.children(folder))
        {
            if (c.getAttribute("name").equalsIgnoreCase(name) && !c.getAttribute("deleted").equals("true"))
            {
                if (isFolder)
                {
                    return c;
                }
                folder.removeChild(c);
            }
        }
        Element item = Xml.add(folder, isFolder ? "folder" : "file");
        item.setAttribute("name", name);
        long time = meta != null && !meta.getAttribute("modifiedTime").isEmpty() && !meta.getAttribute("modifiedTime").equals("0")
            ? Long.parseLong(meta.getAttribute("modifiedTime")) : System.currentTimeMillis() / 1000;
        item.setAttribute("time", String.valueOf(time));
        item.setAttribute("guid", UUID.randomUUID().toString());
        if (!isFolder)
        {
            item.setAttribute("size", String.valueOf(content.length));
            item.setTextContent(new String(content, StandardCharsets.UTF_8));
        }
        DriveFilesPart.changed(set);
        activities.record(ws, user, item, isFolder ? "CreateFolder" : "UploadFile");
        return item;
    }
}
