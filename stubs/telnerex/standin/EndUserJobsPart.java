package telnerex.standin;

import java.nio.charset.StandardCharsets;

import org.w3c.dom.Element;

import com.sun.net.httpserver.HttpExchange;

/**
 * The jobs that the web console's end users start on the stand-in web service, added to the jobs that WebCollectionsPart
 * keeps (collections.xml's jobs kind: listed, one read, suspended, resumed and killed there), each running, with its
 * client (clientId, the stand-in's own attribute, which the jobs list's client filter goes by): Subclient/{id}/action/backup
 * of a subclient of the users' clients (EndUserClientsPart's entries) starts its backup; retrieveToClient (a
 * RetrieveToClientReq: the source client of its header's srcContent) and CreateTask/Restore (a sync folder's or share's
 * restore, its associations' client) start a restore. Another subclient's backup is left to WebCollectionsPart.
 */
class EndUserJobsPart implements WebServiceStandIn.Part
{
    private final WebCollectionsPart collections;
    private final EndUserClientsPart clients;

    EndUserJobsPart(WebCollectionsPart collections, EndUserClientsPart clients)
    {
        this.collections = collections;
        this.clients = clients;
    }

    @Override
    public boolean handle(WebServiceStandIn ws, HttpExchange ex, String method, String path, String user, byte[] body) throws Exception
    {
        String p = WebEntities.path(path);
        String[] s = p.split("/");
        if (user == null || !method.equals("POST"))
        {
            return false;
        }
        Element req = body.length > 0 && body[0] == '<' ? Xml.parse(new String(body, StandardCharsets.UTF_8)) : null;
        if (s.length == 4 && s[0].equals("subclient") && s[2].equals("action") && s[3].equals("backup"))
        {
            int subclientId = WebEntities.number(s[1]);
            Element client = null;
            synchronized (clients)
            {
                for (Element c : Xml.children(clients.clients(ws), null))
                {
                    if (Xml.id(Xml.child(c, "subClient"), "subclientId") == subclientId)
                    {
                        client = Xml.child(c, "subClient");
                    }
                }
            }
            if (client == null)
            {
                return false;
            }
            int jobId = start(ws, "Backup", Xml.id(client, "clientId"), subclientId);
            WebServiceStandIn.reply(ex, 200, "<TMMsg_CreateTaskResp taskId=\"" + jobId + "\"><jobIds>" + jobId + "</jobIds></TMMsg_CreateTaskResp>");
            return true;
        }
        if (p.equals("retrievetoclient") && req != null)
        {
            Element src = Xml.child(Xml.child(req, "header"), "srcContent");
            int jobId = start(ws, "Restore", Xml.id(src, "clientId"), Xml.id(src, "subclientId"));
            WebServiceStandIn.reply(ex, 200, "<DM2ContentIndexing_RetrieveToClientResp jobId=\"" + jobId + "\"/>");
            return true;
        }
        if (p.equals("createtask/restore") && req != null)
        {
            Element assoc = Xml.child(Xml.child(req, "taskInfo"), "associations");
            int jobId = start(ws, "Restore", Xml.id(assoc, "clientId"), Xml.id(assoc, "subclientId"));
            WebServiceStandIn.reply(ex, 200, "<TMMsg_CreateTaskResp taskId=\"" + jobId + "\"><jobIds>" + jobId + "</jobIds></TMMsg_CreateTaskResp>");
            return true;
        }
        return false;
    }

    /** Adds a running job of the type for the client and subclient (0: none); its id. */
    private int start(WebServiceStandIn ws, String type, int clientId, int subclientId) throws Exception
    {
        WebEntities jobs = collections.kind(ws, "jobs");
        synchronized (jobs)
        {
            Element job = Xml.root("jobs");
            Element summary = Xml.add(job, "jobSummary");
            summary.setAttribute("jobType", type);
            summary.setAttribute("localizedOperationName", type);
            summary.setAttribute("status", "Running");
            summary.setAttribute("localizedStatus", "Running");
            summary.setAttribute("percentComplete", "0");
            summary.setAttribute("jobStartTime", String.valueOf(System.currentTimeMillis() / 1000));
            summary.setAttribute("clientId", String.valueOf(clientId));
            if (subclientId > 0)
            {
                summary.setAttribute("subclientId", String.valueOf(subclientId));
            }
            return jobs.id(jobs.add(job));
        }
    }
}
