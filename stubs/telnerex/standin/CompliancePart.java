package telnerex.standin;

/**
 * The stand-in's side of the console's Content Director: the query, review and export sets (DM2ContentIndexing_
 * GetContainersReq, answered by the set type the request names from DM2ContentIndexing_GetContainersReq-TYPE.xml
 * of the data folder; a type it holds none of gets an empty list). The legal holds and the Content Director
 * policies are plain reads of the data folder.
 */
final class CompliancePart implements CommServeStandIn.Part
{
    private final CommServeStandIn server;

    CompliancePart(CommServeStandIn server)
    {
        this.server = server;
    }

    /** The legal holds (the reply to their read), at first the data folder's; holds created and changed are kept. */
    private org.w3c.dom.Element legalHolds;

    @Override
    public String xml(CommServeStandIn.Session s, String root, String xml) throws Exception
    {
        if (root.startsWith("DM2ContentIndexing_") && root.contains("LegalHold"))
        {
            return legalHold(root, Xml.parse(xml));
        }
        if (!root.equals("DM2ContentIndexing_GetContainersReq"))
        {
            return null;
        }
        String type = XmlData.parse(xml).getDocumentElement().getAttribute("entityType");
        String held = server.data("DM2ContentIndexing_GetContainersReq-" + type + ".xml");
        return held != null ? held : "<DM2ContentIndexing_GetContainersResp/>";
    }

    /**
     * The legal holds' read (their list), a hold's creation or change (LegalHoldOperationReq: a hold without an id is
     * new and gets the next id and its times; one with an id replaces the kept one) and their deletion.
     */
    private synchronized String legalHold(String root, org.w3c.dom.Element request) throws Exception
    {
        if (legalHolds == null)
        {
            String held = server.data("DM2ContentIndexing_GetLegalHoldReq.xml");
            legalHolds = Xml.parse(held != null ? held : "<DM2ContentIndexing_GetLegalHoldResp/>");
        }
        if (root.equals("DM2ContentIndexing_GetLegalHoldReq"))
        {
            return Xml.write(legalHolds);
        }
        // a deletion is answered with a generic response (errorCode 0)
        org.w3c.dom.Element reply = Xml.root(root.contains("Delete") ? "CVGui_GenericResp" : root.replace("Req", "Resp"));
        if (root.contains("Delete"))
        {
            reply.setAttribute("errorCode", "0");
        }
        for (org.w3c.dom.Element sent : Xml.children(request, null))
        {
            if (!sent.getNodeName().startsWith("legalHold"))
            {
                continue;
            }
            int id = Xml.id(sent, "legalHoldId");
            for (org.w3c.dom.Element kept : Xml.children(legalHolds, "legalHolds"))
            {
                if (Xml.id(kept, "legalHoldId") == id)
                {
                    legalHolds.removeChild(kept);
                }
            }
            if (root.contains("Delete"))
            {
                System.out.println("legal hold deleted: " + id);
                continue;
            }
            if (id <= 0)
            {
                for (org.w3c.dom.Element kept : Xml.children(legalHolds, "legalHolds"))
                {
                    id = Math.max(id, Xml.id(kept, "legalHoldId"));
                }
                id = Math.max(id, 0) + 1;
                sent.setAttribute("legalHoldId", String.valueOf(id));
                sent.setAttribute("createTime", String.valueOf(System.currentTimeMillis() / 1000));
            }
            sent.setAttribute("modifiedTime", String.valueOf(System.currentTimeMillis() / 1000));
            if (sent.getAttribute("legalHoldName").isEmpty())
            {
                sent.setAttribute("legalHoldName", sent.getAttribute("name"));
            }
            Xml.copy(legalHolds, sent, "legalHolds");
            Xml.copy(reply, sent, "legalHold");
            System.out.println("legal hold kept: " + id + " " + sent.getAttribute("name"));
        }
        return Xml.write(reply);
    }
}
