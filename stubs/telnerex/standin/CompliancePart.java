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

    @Override
    public String xml(CommServeStandIn.Session s, String root, String xml) throws Exception
    {
        if (!root.equals("DM2ContentIndexing_GetContainersReq"))
        {
            return null;
        }
        String type = XmlData.parse(xml).getDocumentElement().getAttribute("entityType");
        String held = server.data("DM2ContentIndexing_GetContainersReq-" + type + ".xml");
        return held != null ? held : "<DM2ContentIndexing_GetContainersResp/>";
    }
}
