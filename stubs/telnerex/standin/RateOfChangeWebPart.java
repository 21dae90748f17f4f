package telnerex.standin;

import java.util.LinkedHashMap;
import java.util.Map;

import org.w3c.dom.Element;

import com.sun.net.httpserver.HttpExchange;

/**
 * The rate-of-change analytics jobs of the data cube on the stand-in web service (dcube/mathanalytics/...), each reply a
 * DM2ContentIndexing_SEMathAnalyticsResp whose msg the web server hands to the page. It keeps the jobs that createJob
 * is sent (the AnalyticsJobRequest, whose id names the data source; each job gets the next job id, which the msg
 * tells): getJobConfig/DS?jobId=N gives the request as kept (XML), getJobDetails/DS the requests of the data source,
 * startJob sets a job's status to Running and getJobStatus tells it (New before), editJob keeps the request sent in
 * the place of the job of its data source and name, deleteJob/DS?jobId=N removes one. A job that is not kept gets
 * error code 1.
 */
class RateOfChangeWebPart implements WebServiceStandIn.Part
{
    private static final String API = "dcube/mathanalytics/";

    /** The jobs' requests by job id, with the data source in their id. */
    private final Map<Integer, Element> jobs = new LinkedHashMap<Integer, Element>();
    /** The jobs' statuses by job id. */
    private final Map<Integer, String> statuses = new LinkedHashMap<Integer, String>();

    @Override
    public boolean handle(WebServiceStandIn ws, HttpExchange ex, String method, String path, String user, byte[] body) throws Exception
    {
        int at = path.toLowerCase().indexOf(API);
        if (user == null || at < 0)
        {
            return false;
        }
        String[] s = path.substring(at + API.length()).split("/");
        String op = s[0].toLowerCase();
        String ds = s.length > 1 ? s[1] : "";
        int jobId = WebEntities.number(WebServiceStandIn.query(ex, "jobId"));
        Element req = body.length > 0 && body[0] == '<' ? Xml.parse(new String(body, "UTF-8")) : null;
        synchronized (this)
        {
            if (op.equals("createjob") && req != null)
            {
                int id = jobs.keySet().stream().mapToInt(Integer::intValue).max().orElse(0) + 1;
                jobs.put(id, req);
                statuses.put(id, "New");
                reply(ex, 0, String.valueOf(id));
            }
            else if (op.equals("getjobdetails"))
            {
                StringBuilder list = new StringBuilder("<jobs>");
                jobs.forEach((id, job) ->
                {
                    if (job.getAttribute("id").equals(ds))
                    {
                        list.append("<job jobId=\"").append(id).append("\" name=\"").append(WebServiceStandIn.xml(job.getAttribute("name")))
                            .append("\" status=\"").append(statuses.get(id)).append("\"/>");
                    }
                });
                reply(ex, 0, list.append("</jobs>").toString());
            }
            else if (op.equals("editjob") && req != null)
            {
                int edited = 0;
                for (Map.Entry<Integer, Element> job : jobs.entrySet())
                {
                    if (job.getValue().getAttribute("id").equals(req.getAttribute("id"))
                        && job.getValue().getAttribute("name").equals(req.getAttribute("name")))
                    {
                        edited = job.getKey();
                        job.setValue(req);
                    }
                }
                reply(ex, edited == 0 ? 1 : 0, edited == 0 ? "No job " + req.getAttribute("name") : String.valueOf(edited));
            }
            else if (!jobs.containsKey(jobId) || !jobs.get(jobId).getAttribute("id").equals(ds))
            {
                reply(ex, 1, "No job " + jobId + " of data source " + ds);
            }
            else if (op.equals("getjobconfig"))
            {
                reply(ex, 0, Xml.write(jobs.get(jobId)));
            }
            else if (op.equals("startjob"))
            {
                statuses.put(jobId, "Running");
                reply(ex, 0, "Running");
            }
            else if (op.equals("getjobstatus"))
            {
                reply(ex, 0, statuses.get(jobId));
            }
            else if (op.equals("deletejob"))
            {
                jobs.remove(jobId);
                statuses.remove(jobId);
                reply(ex, 0, String.valueOf(jobId));
            }
            else
            {
                return false;
            }
        }
        return true;
    }

    private static void reply(HttpExchange ex, int errorCode, String msg) throws Exception
    {
        WebServiceStandIn.reply(ex, 200, "<DM2ContentIndexing_SEMathAnalyticsResp msg=\"" + WebServiceStandIn.xml(msg) + "\"><error errorCode=\""
            + errorCode + "\"" + (errorCode == 0 ? "" : " errorMessage=\"" + WebServiceStandIn.xml(msg) + "\"") + "/></DM2ContentIndexing_SEMathAnalyticsResp>");
    }
}
