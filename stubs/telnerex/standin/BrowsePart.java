package telnerex.standin;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * The stand-in CommServe's part for the browse of backed-up data (databrowse_BrowseRequest): the
 * backed-up files of its data folder (BackupContent.xml: client, backup set, subclient, path,
 * size, modification time of each file) answer a browse of a path with the folders and files
 * right below it, of the client and backup set (and subclient, when the request names one) that
 * the request's entity names.
 */
final class BrowsePart implements CommServeStandIn.Part
{
    private final CommServeStandIn server;

    BrowsePart(CommServeStandIn server)
    {
        this.server = server;
    }

    public String xml(CommServeStandIn.Session s, String root, String xml) throws Exception
    {
        if (!root.equals("databrowse_BrowseRequest"))
        {
            return null;
        }
        Map<String, String> entity = ClientsPart.requestEntity(xml);
        Matcher m = Pattern.compile("<paths\\b[^>]*\\bpath=\"([^\"]*)\"").matcher(xml);
        String path = m.find() ? unescape(m.group(1)) : "";
        String text = server.data("BackupContent.xml");
        Document content = ClientsPart.parse(text == null ? "<backupContent/>" : text);
        // the children of the path: name -> the file that shows the child, or null for a folder
        Map<String, Element> children = new LinkedHashMap<String, Element>();
        Map<String, String> childPaths = new LinkedHashMap<String, String>();
        for (Element file : ClientsPart.children(content.getDocumentElement()))
        {
            if (!ClientsPart.matches(file, entity))
            {
                continue;
            }
            String filePath = file.getAttribute("path");
            String separator = filePath.startsWith("/") ? "/" : "\\";
            String below = below(filePath, path, separator);
            if (below == null || below.isEmpty())
            {
                continue;
            }
            int end = below.indexOf(separator);
            String name = end < 0 ? below : below.substring(0, end);
            String childPath = (path.equals(separator) || path.isEmpty() ? "" : path) + separator + name;
            if (!children.containsKey(name) || end < 0)
            {
                children.put(name, end < 0 ? file : null);
                childPaths.put(name, childPath);
            }
        }
        StringBuilder reply = new StringBuilder("<databrowse_BrowseResponse respType=\"2\"><browseResult totalItemsFound=\"")
            .append(children.size()).append("\">");
        for (Map.Entry<String, Element> child : children.entrySet())
        {
            Element file = child.getValue();
            reply.append("<dataResultSet name=\"").append(escape(child.getKey())).append("\" displayName=\"")
                .append(escape(child.getKey())).append("\" path=\"").append(escape(childPaths.get(child.getKey())))
                .append("\" size=\"").append(file == null ? "0" : file.getAttribute("size"))
                .append("\" modificationTime=\"").append(file == null ? "0" : file.getAttribute("modificationTime"))
                .append("\"><flags directory=\"").append(file == null).append("\" file=\"").append(file != null)
                .append("\"/></dataResultSet>");
        }
        System.out.println("browse of " + path + " for " + entity + ": " + children.keySet());
        return reply.append("</browseResult></databrowse_BrowseResponse>").toString();
    }

    /** What of the file's path lies below the browsed path; null when it is not below it. */
    private static String below(String filePath, String path, String separator)
    {
        if (path.isEmpty() || path.equals(separator))
        {
            return filePath.startsWith(separator) ? filePath.substring(1) : filePath;
        }
        String prefix = path.endsWith(separator) ? path : path + separator;
        return filePath.regionMatches(true, 0, prefix, 0, prefix.length()) ? filePath.substring(prefix.length()) : null;
    }

    private static String escape(String text)
    {
        return text.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;");
    }

    private static String unescape(String text)
    {
        return text.replace("&quot;", "\"").replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&");
    }
}
