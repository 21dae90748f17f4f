package telnerex.standin;

import org.w3c.dom.Element;

import com.sun.net.httpserver.HttpExchange;

/**
 * The preview of a backed-up mail on the stand-in web service, as a stubbed mail's recall link asks for it
 * (fetchPreview, fetchPreviewfromquicklook, officeAppFetchPreview): the mail of the browse data of WebBrowsePart whose
 * GUID one of the request's query parameters holds (its subject, sender, recipients, time and text, from its indexed
 * metadata), or error 2 for none.
 */
class MailPreviewPart implements WebServiceStandIn.Part
{
    private final WebBrowsePart browse;

    MailPreviewPart(WebBrowsePart browse)
    {
        this.browse = browse;
    }

    @Override
    public boolean handle(WebServiceStandIn ws, HttpExchange ex, String method, String path, String user, byte[] body) throws Exception
    {
        String p = WebEntities.path(path);
        if (!method.equals("GET") || !(p.equals("fetchpreview") || p.equals("fetchpreviewfromquicklook") || p.equals("officeappfetchpreview")))
        {
            return false;
        }
        String query = ex.getRequestURI().getRawQuery() == null ? "" : ex.getRequestURI().getRawQuery();
        synchronized (browse)
        {
            for (String pair : query.split("&"))
            {
                String value = java.net.URLDecoder.decode(pair.substring(pair.indexOf('=') + 1), "UTF-8");
                for (Element set : Xml.children(browse.data(ws), "backupset"))
                {
                    Element mail = value.isEmpty() ? null : WebBrowsePart.byGuid(set, value);
                    Element data = mail == null ? null : Xml.child(Xml.child(mail, "meta"), "exchDataV2");
                    if (data != null)
                    {
                        StringBuilder b = new StringBuilder("<DM2ContentIndexing_EmailAppPreview id=\"true\" subject=\"").append(WebServiceStandIn.xml(data.getAttribute("subject")))
                            .append("\" from=\"").append(WebServiceStandIn.xml(Xml.child(data, "from") == null ? "" : Xml.child(data, "from").getAttribute("name")))
                            .append("\" sentReceivedTime=\"").append(Long.parseLong(mail.getAttribute("time")) * 1000)
                            .append("\" importance=\"1\" body=\"").append(WebServiceStandIn.xml(mail.getFirstChild() == null ? "" : mail.getFirstChild().getNodeValue().trim()))
                            .append("\"><error errorCode=\"0\"/>");
                        for (Element to : Xml.children(data, "to"))
                        {
                            b.append("<to displayName=\"").append(WebServiceStandIn.xml(to.getAttribute("name"))).append("\" smtpAddress=\"")
                                .append(WebServiceStandIn.xml(to.getAttribute("name"))).append("\"/>");
                        }
                        WebServiceStandIn.reply(ex, 200, b.append("</DM2ContentIndexing_EmailAppPreview>").toString());
                        return true;
                    }
                }
            }
            WebServiceStandIn.reply(ex, 200, "<DM2ContentIndexing_EmailAppPreview><error errorCode=\"2\" errorString=\"No such mail.\"/></DM2ContentIndexing_EmailAppPreview>");
            return true;
        }
    }
}
