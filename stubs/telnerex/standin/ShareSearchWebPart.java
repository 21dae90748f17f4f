package telnerex.standin;

import org.w3c.dom.Element;

import com.sun.net.httpserver.HttpExchange;

/**
 * The search of a folder of a drive share on the stand-in web service: POST contentstore/share/N/action/search?path=P
 * answers the files of the data folder's webconsole/contentstore/share/N.xml (an App_FileResourceListResponse, its
 * fileResources with their parentPath) that lie in the folder P (none for a share it holds no file of).
 */
class ShareSearchWebPart implements WebServiceStandIn.Part
{
    @Override
    public boolean handle(WebServiceStandIn ws, HttpExchange ex, String method, String path, String user, byte[] body) throws Exception
    {
        String p = WebEntities.path(path);
        if (user == null || !method.equals("POST") || !p.matches("contentstore/share/\\d+/action/search"))
        {
            return false;
        }
        String folder = WebServiceStandIn.query(ex, "path");
        String files = ws.data("webconsole/contentstore/share/" + p.split("/")[2] + ".xml");
        Element reply = Xml.root("App_FileResourceListResponse");
        for (Element file : files == null ? java.util.List.<Element>of() : Xml.children(Xml.parse(files), "fileResources"))
        {
            if (file.getAttribute("parentPath").equalsIgnoreCase(folder))
            {
                Xml.copy(reply, file, "fileResources");
            }
        }
        WebServiceStandIn.reply(ex, 200, Xml.write(reply));
        return true;
    }
}
