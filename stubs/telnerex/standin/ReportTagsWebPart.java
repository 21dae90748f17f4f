package telnerex.standin;

import org.w3c.dom.Element;

import com.sun.net.httpserver.HttpExchange;

/**
 * The reports' tags on the stand-in web service: POST ReportsTagViewEdit (WebReport_TagViewEditReq) answers the
 * tag associations it keeps (those of reports/ReportTags.xml, a WebReport_TagViewEditResp with a tagInfoList for each
 * report and its tagList) after doing what the request asks: with a reportEdit, the report's tags become the ones it
 * names (a tag without an id is the kept tag of that name, or a new one with the next id; no tags take the report
 * out); with a tag, that tag gets its new name in every report.
 */
class ReportTagsWebPart implements WebServiceStandIn.Part
{
    /** The kept associations: a WebReport_TagViewEditResp. */
    private Element tags;

    @Override
    public boolean handle(WebServiceStandIn ws, HttpExchange ex, String method, String path, String user, byte[] body) throws Exception
    {
        if (user == null || !WebEntities.path(path).equals("reportstagviewedit") || body.length == 0 || body[0] != '<')
        {
            return false;
        }
        Element req = Xml.parse(new String(body, "UTF-8"));
        synchronized (this)
        {
            if (tags == null)
            {
                String t = ws.data("reports/ReportTags.xml");
                tags = t == null ? Xml.root("WebReport_TagViewEditResp") : Xml.parse(t);
                tags.setAttribute("errorString", "Success");
            }
            Element edit = Xml.child(req, "reportEdit");
            Element tag = Xml.child(req, "tag");
            if (edit != null)
            {
                edit(edit);
            }
            else if (tag != null)
            {
                for (Element report : Xml.children(tags, "tagInfoList"))
                {
                    for (Element t : Xml.children(report, "tagList"))
                    {
                        if (Xml.id(t, "tagId") == Xml.id(tag, "tagId"))
                        {
                            t.setAttribute("tagName", tag.getAttribute("tagName"));
                        }
                    }
                }
            }
            WebServiceStandIn.reply(ex, 200, Xml.write(tags));
        }
        return true;
    }

    /** The report's tags become those of the edit. */
    private void edit(Element edit)
    {
        Element report = null;
        for (Element r : Xml.children(tags, "tagInfoList"))
        {
            if (Xml.id(r, "id") == Xml.id(edit, "id") && r.getAttribute("type").equals(edit.getAttribute("type")))
            {
                report = r;
            }
        }
        if (report != null)
        {
            tags.removeChild(report);
        }
        if (Xml.children(edit, "tagList").isEmpty())
        {
            return;
        }
        report = Xml.add(tags, "tagInfoList");
        for (String a : new String[] {"id", "reportName", "type", "publishToAll"})
        {
            report.setAttribute(a, edit.getAttribute(a));
        }
        for (Element t : Xml.children(edit, "tagList"))
        {
            Element kept = Xml.add(report, "tagList");
            kept.setAttribute("tagId", String.valueOf(Xml.id(t, "tagId") != 0 ? Xml.id(t, "tagId") : tagId(t.getAttribute("tagName"))));
            kept.setAttribute("tagName", t.getAttribute("tagName"));
        }
    }

    /** The id of the kept tag of that name, or the next id. */
    private int tagId(String name)
    {
        int next = 0;
        for (Element r : Xml.children(tags, "tagInfoList"))
        {
            for (Element t : Xml.children(r, "tagList"))
            {
                if (t.getAttribute("tagName").equalsIgnoreCase(name))
                {
                    return Xml.id(t, "tagId");
                }
                next = Math.max(next, Xml.id(t, "tagId"));
            }
        }
        return next + 1;
    }
}
