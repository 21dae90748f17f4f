package telnerex.standin;

import java.util.Map;
import java.util.TreeMap;

import org.w3c.dom.Element;

import com.sun.net.httpserver.HttpExchange;

/**
 * The download center on the stand-in web service: its packages, kept since the start (the data folder's
 * downloadcenter/packages.xml first). POST saveDownloadCenterPackage (an App_DCPackage) saves a package, a new one
 * (no or a 0 packageId) under the next id, and answers the package with its id; POST searchPackages (a CVSearchReq)
 * answers the packages whose name or description holds the keyword (packageid:N: that package; none or *: all) and
 * whose id is among those of a packageid filter, not
 * those deleted unless SHOW_DELETED_PKGS_ONLY is asked; POST deleteDownloadCenterPackage marks the packages it names
 * deleted (status 1); GET GetAllEntityProperties answers the properties of the entities of a type (entityType=N: the data
 * folder's downloadcenter/entityproperties_N.xml, rows of entity id, property name and value as description). The software store's searches (SoftwareStore/Home, searchReports) search the same packages. The download center's status, its lookup data (categories, platforms, versions, vendors) and the
 * store's categories are plain reads of the data folder (get/getdownloadcenterstatus.xml, ...).
 */
class DownloadCenterWebPart implements WebServiceStandIn.Part
{
    /** The status of a deleted package (DCPackageStatus.deleted). */
    private static final String DELETED = "1";

    private Map<Integer, Element> packages;

    @Override
    public boolean handle(WebServiceStandIn ws, HttpExchange ex, String method, String path, String user, byte[] body) throws Exception
    {
        String p = WebEntities.path(path);
        if (user != null && method.equals("GET") && p.equals("getallentityproperties"))
        {
            String type = WebServiceStandIn.query(ex, "entityType");
            String data = type.matches("[0-9]+") ? ws.data("downloadcenter/entityproperties_" + type + ".xml") : null;
            WebServiceStandIn.reply(ex, 200, data != null ? data : "<App_DCSaveLookupEntityResp result=\"Success\"/>");
            return true;
        }
        if (user == null || !method.equals("POST") || body.length == 0
                || !(p.equals("savedownloadcenterpackage") || p.equals("searchpackages") || p.equals("deletedownloadcenterpackage")
                        || p.equals("softwarestore/home") || p.equals("searchreports")))
        {
            return false;
        }
        Element req = WebServiceStandIn.root(body);
        StringBuilder reply = new StringBuilder();
        synchronized (this)
        {
            if (packages == null)
            {
                packages = new TreeMap<Integer, Element>();
                String data = ws.data("downloadcenter/packages.xml");
                for (Element e : Xml.children(data == null ? null : Xml.parse(data), "packages"))
                {
                    packages.put(Xml.id(e, "packageId"), e);
                }
            }
            if (p.equals("savedownloadcenterpackage"))
            {
                int id = Xml.id(req, "packageId");
                if (id <= 0)
                {
                    id = packages.isEmpty() ? 1 : ((TreeMap<Integer, Element>) packages).lastKey() + 1;
                }
                Element kept = Xml.root("packages");
                if (packages.containsKey(id))
                {
                    Xml.deepMerge(kept, packages.get(id));
                }
                Xml.deepMerge(kept, req);
                kept.setAttribute("packageId", String.valueOf(id));
                if (kept.getAttribute("status").isEmpty())
                {
                    kept.setAttribute("status", "0");
                }
                packages.put(id, kept);
                reply.append("<App_DCPackage packageId=\"").append(id).append("\" name=\"").append(WebServiceStandIn.xml(kept.getAttribute("name")))
                        .append("\"><errorDetail errorCode=\"0\" warningCode=\"0\"/></App_DCPackage>");
            }
            else if (p.equals("deletedownloadcenterpackage"))
            {
                for (Element e : Xml.children(req, "packages"))
                {
                    Element kept = packages.get(Xml.id(e, "packageId"));
                    if (kept != null)
                    {
                        kept.setAttribute("status", DELETED);
                    }
                }
                Element one = packages.get(Xml.id(req, "packageId"));
                if (one != null)
                {
                    one.setAttribute("status", DELETED);
                }
                reply.append("<App_DCSaveLookupEntityResp result=\"Success\"><errorDetail errorCode=\"0\"/></App_DCSaveLookupEntityResp>");
            }
            else
            {
                String keyword = "";
                Element adv = Xml.child(req, "advSearchGrp");
                Element kw = adv == null ? null : Xml.child(adv, "cvSearchKeyword");
                if (kw != null)
                {
                    keyword = kw.getAttribute("keyword").trim().toLowerCase();
                }
                boolean deleted = new String(body, "UTF-8").contains("SHOW_DELETED_PKGS_ONLY");
                reply.append("<DM2ContentIndexing_CVDownloadCenterResp><searchResult>");
                int found = 0;
                for (Element e : packages.values())
                {
                    boolean match = keyword.isEmpty() || keyword.equals("*")
                            || (keyword.startsWith("packageid:") ? e.getAttribute("packageId").equals(keyword.substring(10))
                                    : (e.getAttribute("name") + " " + e.getAttribute("description")).toLowerCase().contains(keyword));
                    for (int i = 0; adv != null && i < adv.getElementsByTagName("filters").getLength(); i++)
                    {
                        Element f = (Element) adv.getElementsByTagName("filters").item(i);
                        if (f.getAttribute("field").equalsIgnoreCase("packageid"))
                        {
                            boolean in = false;
                            for (int j = 0; j < f.getElementsByTagName("values").getLength(); j++)
                            {
                                in |= ((Element) f.getElementsByTagName("values").item(j)).getAttribute("val").equals(e.getAttribute("packageId"));
                            }
                            match &= in;
                        }
                    }
                    if (match && deleted == DELETED.equals(e.getAttribute("status")))
                    {
                        reply.append(Xml.write(e).replaceFirst("^<\\?xml[^>]*\\?>", ""));
                        found++;
                    }
                }
                reply.append("</searchResult><proccessingInfo totalHits=\"").append(found).append("\"/></DM2ContentIndexing_CVDownloadCenterResp>");
            }
        }
        WebServiceStandIn.reply(ex, 200, reply.toString());
        return true;
    }
}
