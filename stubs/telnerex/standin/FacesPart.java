package telnerex.standin;

import java.nio.charset.StandardCharsets;

import org.w3c.dom.Element;

import com.sun.net.httpserver.HttpExchange;

/**
 * The faces found in the end users' photos on the stand-in web service (the data folder's webconsole/faces.xml: each
 * user's clusters, each with its face document and the photo that shows it, a file of the browse data of WebBrowsePart):
 * GET FaceDetection/{userId} answers the user's clusters; FaceDetection/{userId}/Clusters/{id} the cluster's photos (the
 * message names none); POST FaceDetection/ClusterLabel keeps the cluster's label; FaceDetection/{userId}/preview?path=P
 * and FaceDetection/{userId}/file/{guid}/preview answer the bytes of the photo (its text) of that GUID, nothing for a
 * GUID the data does not hold.
 */
class FacesPart implements WebServiceStandIn.Part
{
    private final WebBrowsePart browse;
    private Element faces;

    FacesPart(WebBrowsePart browse)
    {
        this.browse = browse;
    }

    @Override
    public boolean handle(WebServiceStandIn ws, HttpExchange ex, String method, String path, String user, byte[] body) throws Exception
    {
        String[] s = WebEntities.path(path).split("/");
        if (user == null || !s[0].equals("facedetection") || s.length < 2)
        {
            return false;
        }
        synchronized (browse)
        {
            if (faces == null)
            {
                String text = ws.data("webconsole/faces.xml");
                faces = text == null ? Xml.root("faces") : Xml.parse(text);
            }
            Element mine = null;
            for (Element u : Xml.children(faces, "user"))
            {
                if (u.getAttribute("userName").equalsIgnoreCase(user))
                {
                    mine = u;
                }
            }
            if (mine == null)
            {
                mine = Xml.add(faces, "user");
                mine.setAttribute("userName", user);
            }
            if (s.length == 2 && s[1].equals("clusterlabel") && method.equals("POST"))
            {
                Element req = Xml.parse(new String(body, StandardCharsets.UTF_8));
                for (Element c : Xml.children(mine, "clusters"))
                {
                    if (c.getAttribute("clusterId").equals(req.getAttribute("clusterId")))
                    {
                        c.setAttribute("label", req.getAttribute("label"));
                    }
                }
                WebServiceStandIn.reply(ex, 200, "<Api_SetFaceClusterLabelResponse/>");
                return true;
            }
            if (s.length == 2 && method.equals("GET"))
            {
                Element reply = Xml.root("Api_GetAllFaceClustersResponse");
                for (Element c : Xml.children(mine, "clusters"))
                {
                    Element copy = Xml.add(reply, "clusters");
                    copy.setAttribute("faceDocId", c.getAttribute("faceDocId"));
                    copy.setAttribute("representFacePreviewPath", c.getAttribute("representFacePreviewPath"));
                }
                WebServiceStandIn.reply(ex, 200, Xml.write(reply));
                return true;
            }
            if (s.length == 4 && s[2].equals("clusters") && method.equals("GET"))
            {
                WebServiceStandIn.reply(ex, 200, "<Api_GetPhotosForClusterReponse/>");
                return true;
            }
            if (method.equals("GET") && (s.length == 3 && s[2].equals("preview") || s.length == 5 && s[2].equals("file") && s[4].equals("preview")))
            {
                String guid = s.length == 3 ? WebServiceStandIn.query(ex, "path") : path.split("/")[path.split("/").length - 2];
                byte[] photo = new byte[0];
                for (Element set : Xml.children(browse.data(ws), "backupset"))
                {
                    Element e = WebBrowsePart.byGuid(set, guid);
                    if (e != null && e.getNodeName().equals("file"))
                    {
                        photo = e.getTextContent().trim().getBytes(StandardCharsets.UTF_8);
                    }
                }
                ex.getResponseHeaders().set("Content-Type", "image/jpeg");
                ex.sendResponseHeaders(200, photo.length == 0 ? -1 : photo.length);
                try (java.io.OutputStream out = ex.getResponseBody())
                {
                    out.write(photo);
                }
                return true;
            }
            return false;
        }
    }
}
