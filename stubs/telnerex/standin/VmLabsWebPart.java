package telnerex.standin;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import org.w3c.dom.Element;

import com.sun.net.httpserver.HttpExchange;

/**
 * The VM labs and containers on the stand-in web service. GetVMLabs answers the labs of the data folder's vmlabs.xml
 * (an Ida_GetVMProvLabResp). A CreateTask that provisions VMs (a vmProvisioningOption: a new lab or container) is left
 * to the part that starts jobs for tasks (WebCollectionsPart, asked here first), and its options are kept by the new
 * job's id, so that getJobOptions answers them for that job (the web server lists the labs still being made from
 * them); getJobOptions answers only an id for a job that provisions nothing. The containers (getVirtualMachineList)
 * are a plain read of the data folder's webconsole/getvirtualmachinelist.xml.
 */
class VmLabsWebPart implements WebServiceStandIn.Part
{
    /** The provisioning options of the jobs that provision VMs, by job id. */
    private final Map<Integer, Element> options = new LinkedHashMap<Integer, Element>();

    @Override
    public boolean handle(WebServiceStandIn ws, HttpExchange ex, String method, String path, String user, byte[] body) throws Exception
    {
        String p = WebEntities.path(path);
        if (user == null || !method.equals("POST"))
        {
            return false;
        }
        if (p.equals("getvmlabs"))
        {
            String labs = ws.data("vmlabs.xml");
            WebServiceStandIn.reply(ex, 200, labs != null ? labs : "<Ida_GetVMProvLabResp/>");
            return true;
        }
        String text = new String(body, StandardCharsets.UTF_8);
        if (p.equals("createtask") && text.contains("<vmProvisioningOption"))
        {
            for (WebServiceStandIn.Part part : ws.parts)
            {
                if (part instanceof WebCollectionsPart)
                {
                    WebEntities jobs = ((WebCollectionsPart) part).kind(ws, "jobs");
                    if (part.handle(ws, ex, method, path, user, body))
                    {
                        int job = jobs.ids().stream().mapToInt(Integer::intValue).max().orElse(0);
                        Element option = (Element) Xml.parse(text).getElementsByTagName("vmProvisioningOption").item(0);
                        synchronized (options)
                        {
                            options.put(job, option);
                        }
                        return true;
                    }
                }
            }
            return false;
        }
        if (p.equals("getjoboptions"))
        {
            Element reply = Xml.root("TMMsg_GetJobOptionResp");
            for (Element id : Xml.children(Xml.parse(text), "jobIds"))
            {
                Element job = Xml.add(reply, "jobOptions");
                job.setAttribute("jobId", id.getAttribute("val"));
                synchronized (options)
                {
                    Element option = options.get(WebEntities.number(id.getAttribute("val")));
                    if (option != null)
                    {
                        Xml.copy(job, option, "vmProvOption");
                    }
                }
            }
            WebServiceStandIn.reply(ex, 200, Xml.write(reply));
            return true;
        }
        return false;
    }
}
