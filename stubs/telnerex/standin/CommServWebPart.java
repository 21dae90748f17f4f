package telnerex.standin;

import org.w3c.dom.Element;

import com.sun.net.httpserver.HttpExchange;

/**
 * The CommServe's own properties and global parameters on the stand-in web service, from its data folder. GET CommServ
 * is answered by get/commserv.xml (the CommServe's GUID and host), and the public sharing user (_+_PublicSharingUser_)
 * is one of the stand-in's users, with the CommServe's GUID as the password: the web server signs in as that user at its
 * start, with the GUID that its registry holds (CommServe/sCSGUID), to read the CommCell's global parameters. The
 * global parameters of globalparams.xml (the reply of CommServ/GlobalParams) are among those the stand-in reports;
 * setGlobalParam sets one (a later read shows it) and getGlobalParam reads one.
 */
class CommServWebPart implements WebServiceStandIn.Part
{
    /** The public sharing user of the web server. */
    static final String PUBLIC_SHARING_USER = "_+_PublicSharingUser_";

    private boolean loaded;

    /** Adds the public sharing user and the global parameters of the data folder at the first request (the folder is set after the parts are made). */
    private synchronized void load(WebServiceStandIn ws) throws Exception
    {
        if (loaded)
        {
            return;
        }
        loaded = true;
        String commServ = ws.data("get/commserv.xml");
        if (commServ != null)
        {
            ws.setPassword(PUBLIC_SHARING_USER, Xml.child(Xml.parse(commServ), "commcell").getAttribute("csGUID"));
        }
        String params = ws.data("globalparams.xml");
        for (Element p : params == null ? java.util.List.<Element>of() : Xml.children(Xml.parse(params), "globalParamsResultList"))
        {
            ws.setGlobalParam(p.getAttribute("name"), p.getAttribute("value"));
        }
    }

    @Override
    public boolean handle(WebServiceStandIn ws, HttpExchange ex, String method, String path, String user, byte[] body) throws Exception
    {
        load(ws);
        String p = WebEntities.path(path);
        if (p.equals("commserv") && method.equals("GET") && ws.data("get/commserv.xml") != null)
        {
            WebServiceStandIn.reply(ex, 200, ws.data("get/commserv.xml"));
            return true;
        }
        if (user == null || !method.equals("POST") || !(p.equals("setglobalparam") || p.equals("getglobalparam")))
        {
            return false;
        }
        Element req = WebServiceStandIn.root(body);
        if (p.equals("setglobalparam"))
        {
            ws.setGlobalParam(req.getAttribute("name"), req.getAttribute("value"));
            WebServiceStandIn.reply(ex, 200, "<App_GenericResp errorCode=\"0\"/>");
        }
        else
        {
            String value = ws.globalParam(req.getAttribute("name"));
            WebServiceStandIn.reply(ex, 200, "<" + req.getNodeName() + " name=\"" + WebServiceStandIn.xml(value == null ? "" : value) + "\"/>");
        }
        return true;
    }
}
