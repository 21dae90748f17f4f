package telnerex.standin;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * The stand-in's workflows (the console's Workflows node): it holds the workflows of its data folder
 * (Workflow_GetWorkflowsRequest.xml, the reply form), their interactions (Workflow_GetWebFormInteractionsRequest.xml)
 * and the engines, activities and schema locations (WorkflowLists.xml), answers the reads from them and keeps what
 * the writes set: a saved or cloned workflow, its properties, a deployment, a deletion, a new owner, an answered or
 * deleted interaction, a decided authorization.
 */
final class WorkflowsPart implements CommServeStandIn.Part
{
    private static final int MSG_WORKFLOW_APPROVE_CONFIGURATION = 17980;
    private static final int MSG_WORKFLOW_REJECT_AUTHORIZATION = 17981;
    private static final int MSG_WORKFLOW_TAKE_OWNERSHIP = 17982;
    private static final int MSG_WORKFLOW_DELETE = 17983;
    private static final int MSG_WORKFLOW_SAVE_SCHEMA_LOCATION = 17984;
    private static final int MSG_WORKFLOW_GET_ENGINES = 18100;
    private static final int MSG_WORKFLOW_GET_ACTIVITIES = 18101;
    private static final int MSG_WORKFLOW_GET_SCHEMA_LOCATIONS = 18102;
    private static final int XML_MESSAGE_ITEM = 7001;
    private static final int REQUEST_ARGS_ITEM = 17101;
    /** The workflow flag of a disabled workflow (WorkflowFlags.DISABLED). */
    private static final int DISABLED = 2;

    private final Document workflows;
    private final Document interactions;
    private final Document lists;

    WorkflowsPart(CommServeStandIn server)
    {
        workflows = XmlData.load(server, "Workflow_GetWorkflowsRequest.xml", "Workflow_GetWorkflowsResponse");
        interactions = XmlData.load(server, "Workflow_GetWebFormInteractionsRequest.xml", "Workflow_GetWebFormInteractionsResponse");
        lists = XmlData.load(server, "WorkflowLists.xml", "WorkflowLists");
    }

    private static String ok()
    {
        return XmlData.reply("Workflow_GenericResp", "errorCode", 0);
    }

    private static String failed(String message)
    {
        return XmlData.reply("Workflow_GenericResp", "errorCode", 1, "errorMessage", message);
    }

    /** The container of the workflow with the id, or else of the name; null when there is none. */
    private Element container(long id, String name)
    {
        for (Element c : XmlData.children(workflows.getDocumentElement(), "container"))
        {
            Element entity = XmlData.child(c, "entity");
            if (id > 0 ? XmlData.number(entity, "workflowId") == id : entity != null && entity.getAttribute("workflowName").equalsIgnoreCase(name))
            {
                return c;
            }
        }
        return null;
    }

    private Element container(Element workflowEntity)
    {
        return workflowEntity == null ? null
            : container(XmlData.number(workflowEntity, "workflowId"), workflowEntity.getAttribute("workflowName"));
    }

    private static String now()
    {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    @Override
    public synchronized String xml(CommServeStandIn.Session s, String root, String xml) throws Exception
    {
        switch (root)
        {
        case "Workflow_GetWorkflowsRequest":
            return XmlData.text(workflows);
        case "Workflow_SetWorkflowRequest":
            return save(s, XmlData.parse(xml));
        case "Workflow_SetWorkflowProperties":
            return setProperties(XmlData.parse(xml));
        case "Workflow_DeployWorkflow":
            return deploy(XmlData.parse(xml));
        case "Workflow_GetWebFormInteractionsRequest":
            return interactions(XmlData.parse(xml));
        case "Workflow_SetWebFormInteractionRequest":
            return answer(s, XmlData.parse(xml));
        case "Workflow_DeleteWebFormInteractionRequest":
            Element gone = interaction(XmlData.number(XmlData.parse(xml).getDocumentElement(), "interactionId"));
            if (gone == null)
            {
                return failed("No such interaction");
            }
            gone.getParentNode().removeChild(gone);
            return ok();
        case "Workflow_SetConfigurationSettings":
            return ok();
        default:
            return null;
        }
    }

    /** A new workflow (no id, or one not held: a clone or an import) or a new version of a held one. */
    private String save(CommServeStandIn.Session s, Document request)
    {
        Element definition = XmlData.at(request, "workflow");
        if (definition == null)
        {
            return failed("No workflow given");
        }
        long id = XmlData.number(definition, "workflowId");
        String name = definition.getAttribute("name");
        Element c = id > 0 ? container(id, null) : null;
        if (c == null)
        {
            if (container(0, name) != null)
            {
                return failed("A workflow named " + name + " exists already");
            }
            long last = 0;
            for (Element other : XmlData.children(workflows.getDocumentElement(), "container"))
            {
                last = Math.max(last, XmlData.number(XmlData.child(other, "entity"), "workflowId"));
            }
            id = last + 1;
            c = workflows.createElement("container");
            c.setAttribute("version", "0");
            c.setAttribute("flags", request.getDocumentElement().getAttribute("flags").isEmpty() ? "0"
                : request.getDocumentElement().getAttribute("flags"));
            Element entity = workflows.createElement("entity");
            entity.setAttribute("workflowId", String.valueOf(id));
            entity.setAttribute("workflowName", name);
            c.appendChild(entity);
            Element creator = workflows.createElement("creator");
            creator.setAttribute("userName", s.user());
            c.appendChild(creator);
            workflows.getDocumentElement().appendChild(c);
        }
        Element old = XmlData.child(c, "workflow");
        if (old != null)
        {
            c.removeChild(old);
        }
        Element copy = XmlData.copy(workflows, definition, "workflow");
        copy.setAttribute("workflowId", String.valueOf(id));
        c.appendChild(copy);
        c.setAttribute("version", String.valueOf(XmlData.number(c, "version") + 1));
        c.setAttribute("modifiedTime", now());
        c.setAttribute("description", definition.getAttribute("description"));
        return XmlData.reply("Workflow_GenericResp", "errorCode", 0, "errorMessage", String.valueOf(id));
    }

    private String setProperties(Document request)
    {
        Element given = XmlData.at(request, "workflow");
        Element c = container(given == null ? 0 : XmlData.number(given, "workflowId"),
            given == null ? "" : given.getAttribute("workflowName"));
        if (c == null)
        {
            return failed("No such workflow");
        }
        Element r = request.getDocumentElement();
        if (r.hasAttribute("description"))
        {
            c.setAttribute("description", r.getAttribute("description"));
        }
        if (r.hasAttribute("disabled"))
        {
            long flags = XmlData.number(c, "flags");
            c.setAttribute("flags", String.valueOf(r.getAttribute("disabled").equals("1") ? flags | DISABLED : flags & ~DISABLED));
        }
        if (r.hasAttribute("restricted"))
        {
            c.setAttribute("restricted", r.getAttribute("restricted"));
        }
        // a change that a pending authorization asked for is made: the authorization is done
        for (Element a : XmlData.children(c, "authorizations"))
        {
            String action = a.getAttribute("action");
            if (action.equalsIgnoreCase("Disable") && r.getAttribute("disabled").equals("1")
                || action.equalsIgnoreCase("Enable") && r.getAttribute("disabled").equals("0")
                || action.equalsIgnoreCase("Restricted") && r.getAttribute("restricted").equals("0"))
            {
                c.removeChild(a);
            }
        }
        c.setAttribute("modifiedTime", now());
        return ok();
    }

    /** The workflow's current version deployed on the client (the input form as an earlier deployment of it has). */
    private String deploy(Document request)
    {
        Element c = container(XmlData.at(request, "workflow"));
        Element client = XmlData.at(request, "client");
        if (c == null || client == null)
        {
            return XmlData.reply("Workflow_DeployWorkflowResponse", "errorCode", 1, "errorMessage", "No such workflow or engine");
        }
        Element script = XmlData.at(request, "processinginstructioninfo", "script");
        if (script != null)
        {
            // a deployment saved as a script: nothing is deployed
            System.out.println("script saved: " + script.getAttribute("path"));
            return XmlData.reply("Workflow_DeployWorkflowResponse", "errorCode", 0);
        }
        Element deployment = null;
        Element form = null;
        long lastId = 0;
        for (Element d : XmlData.children(c, "deployments"))
        {
            Element on = XmlData.child(d, "client");
            form = form != null ? form : XmlData.child(d, "inputForm");
            lastId = Math.max(lastId, XmlData.number(d, "deployId"));
            if (on != null && on.getAttribute("clientId").equals(client.getAttribute("clientId")))
            {
                deployment = d;
            }
        }
        if (deployment == null)
        {
            deployment = workflows.createElement("deployments");
            deployment.setAttribute("deployId", String.valueOf(lastId + 1));
            deployment.appendChild(XmlData.copy(workflows, client, "client"));
            deployment.appendChild(form != null ? form.cloneNode(true) : workflows.createElement("inputForm"));
            c.insertBefore(deployment, XmlData.child(c, "creator"));
        }
        deployment.setAttribute("version", c.getAttribute("version"));
        deployment.setAttribute("deployed", "1");
        return XmlData.reply("Workflow_DeployWorkflowResponse", "errorCode", 0);
    }

    private Element interaction(long id)
    {
        for (Element i : XmlData.children(interactions.getDocumentElement(), "interactions"))
        {
            if (XmlData.number(i, "interactionId") == id)
            {
                return i;
            }
        }
        return null;
    }

    /** The interactions of the job or the workflow asked for (all when neither is), of the status the filter names. */
    private String interactions(Document request)
    {
        Element r = request.getDocumentElement();
        long jobId = XmlData.number(r, "jobId");
        long filter = XmlData.number(r, "filter");
        Element workflow = XmlData.child(r, "workflow");
        long workflowId = XmlData.number(workflow, "workflowId");
        Document reply = XmlData.parse("<Workflow_GetWebFormInteractionsResponse/>");
        for (Element i : XmlData.children(interactions.getDocumentElement(), "interactions"))
        {
            long status = XmlData.number(i, "status");
            if ((jobId == 0 || XmlData.number(i, "jobId") == jobId)
                && (workflowId == 0 || XmlData.number(XmlData.child(i, "workflow"), "workflowId") == workflowId)
                && (filter == 0 || filter == status + 1))
            {
                reply.getDocumentElement().appendChild(XmlData.copy(reply, i, null));
            }
        }
        return XmlData.text(reply);
    }

    /** The answer to an interaction (its action and inputs): the interaction is completed by the user. */
    private String answer(CommServeStandIn.Session s, Document request)
    {
        Element r = request.getDocumentElement();
        Element i = interaction(XmlData.number(r, "interactionId"));
        if (i == null)
        {
            return failed("No such interaction");
        }
        if (XmlData.number(i, "status") != 0)
        {
            return failed("The interaction is no longer pending");
        }
        i.setAttribute("status", "1");
        i.setAttribute("completed", now());
        i.setAttribute("actionExecuted", r.getAttribute("action"));
        Element by = XmlData.childMade(i, "completedBy");
        by.setAttribute("userName", s.user());
        Element form = XmlData.child(i, "inputForm");
        if (form != null)
        {
            Element done = (Element) interactions.renameNode(form.cloneNode(true), null, "completedForm");
            done.setAttribute("inputXml", r.getAttribute("inputXml"));
            i.appendChild(done);
        }
        return ok();
    }

    @Override
    public synchronized boolean handle(CommServeStandIn.Session s, int type, int subType, int sqn, Map<Integer, byte[]> items)
        throws Exception
    {
        switch (subType)
        {
        case MSG_WORKFLOW_APPROVE_CONFIGURATION:
        case MSG_WORKFLOW_REJECT_AUTHORIZATION:
            decide(s, sqn, firstArg(items), subType == MSG_WORKFLOW_APPROVE_CONFIGURATION);
            return true;
        case MSG_WORKFLOW_TAKE_OWNERSHIP:
        case MSG_WORKFLOW_DELETE:
            Element c = container(message(items));
            if (c == null)
            {
                s.error(sqn, "No such workflow.");
            }
            else
            {
                if (subType == MSG_WORKFLOW_DELETE)
                {
                    c.getParentNode().removeChild(c);
                }
                else
                {
                    Element creator = XmlData.childMade(c, "creator");
                    creator.removeAttribute("userId");
                    creator.setAttribute("userName", s.user());
                }
                done(s, sqn);
            }
            return true;
        case MSG_WORKFLOW_SAVE_SCHEMA_LOCATION:
            Element location = message(items);
            Element list = XmlData.childMade(lists.getDocumentElement(), "schemaLocations");
            Element entity = XmlData.child(location, "location");
            for (Element held : XmlData.children(list, "location"))
            {
                if (entity != null && held.getAttribute("schemaLocationUrl").equals(entity.getAttribute("schemaLocationUrl")))
                {
                    list.removeChild(held);
                }
            }
            Element added = lists.createElement("location");
            added.setAttribute("schemaLocationId", String.valueOf(XmlData.children(list, "location").size() + 1));
            added.setAttribute("schemaLocationUrl", entity == null ? "" : entity.getAttribute("schemaLocationUrl"));
            added.setAttribute("locationType", location.getAttribute("locationType"));
            added.setAttribute("modified", now());
            list.appendChild(added);
            done(s, sqn);
            return true;
        case MSG_WORKFLOW_GET_ENGINES:
        case MSG_WORKFLOW_GET_ACTIVITIES:
        case MSG_WORKFLOW_GET_SCHEMA_LOCATIONS:
            s.send(1024, sqn, listItems(subType, items));
            return true;
        default:
            return false;
        }
    }

    /** The engines (an id and name each), activities (namespace, name, set) or schema locations (of the types asked for). */
    private byte[] listItems(int subType, Map<Integer, byte[]> items)
    {
        CommServeStandIn.Items reply = new CommServeStandIn.Items();
        Element root = lists.getDocumentElement();
        if (subType == MSG_WORKFLOW_GET_ENGINES)
        {
            for (Element engine : XmlData.children(XmlData.childMade(root, "engines"), "client"))
            {
                reply.idName(2009, (int) XmlData.number(engine, "clientId"), engine.getAttribute("clientName"));
            }
        }
        else if (subType == MSG_WORKFLOW_GET_ACTIVITIES)
        {
            for (Element activity : XmlData.children(XmlData.childMade(root, "activities"), "activity"))
            {
                reply.add(2009, (activity.getAttribute("schemaNamespace") + "\0" + activity.getAttribute("activityName") + "\0"
                    + activity.getAttribute("activitySetName") + "\0").getBytes(StandardCharsets.UTF_8));
            }
        }
        else
        {
            java.util.Set<String> types = new java.util.HashSet<String>();
            byte[] args = items.get(REQUEST_ARGS_ITEM);
            for (int i = 0; args != null && i + 4 <= args.length; i += 4)
            {
                types.add(String.valueOf(ByteBuffer.wrap(args, i, 4).getInt()));
            }
            for (Element location : XmlData.children(XmlData.childMade(root, "schemaLocations"), "location"))
            {
                if (types.isEmpty() || types.contains(location.getAttribute("locationType")))
                {
                    byte[] url = (location.getAttribute("schemaLocationUrl") + "\0").getBytes(StandardCharsets.UTF_8);
                    reply.add(2009, ByteBuffer.allocate(16 + url.length).putInt((int) XmlData.number(location, "schemaLocationId"))
                        .put(url).putInt((int) XmlData.number(location, "locationType"))
                        .putLong(XmlData.number(location, "modified")).array());
                }
            }
        }
        return reply.toBytes();
    }

    /** Approves or rejects the pending authorization with the id: it is taken off its workflow (an approved change is made). */
    private void decide(CommServeStandIn.Session s, int sqn, int authId, boolean approve) throws java.io.IOException
    {
        for (Element c : XmlData.children(workflows.getDocumentElement(), "container"))
        {
            for (Element a : XmlData.children(c, "authorizations"))
            {
                if (XmlData.number(a, "authId") == authId)
                {
                    if (approve && a.getAttribute("action").equalsIgnoreCase("Disable"))
                    {
                        c.setAttribute("flags", String.valueOf(XmlData.number(c, "flags") | DISABLED));
                    }
                    else if (approve && a.getAttribute("action").equalsIgnoreCase("Enable"))
                    {
                        c.setAttribute("flags", String.valueOf(XmlData.number(c, "flags") & ~DISABLED));
                    }
                    c.removeChild(a);
                    done(s, sqn);
                    return;
                }
            }
        }
        s.error(sqn, "No such authorization.");
    }

    private static void done(CommServeStandIn.Session s, int sqn) throws java.io.IOException
    {
        s.send(1024, sqn, new CommServeStandIn.Items().idName(CommServeStandIn.RESPONSE_ITEM, 1, "").toBytes());
    }

    private static int firstArg(Map<Integer, byte[]> items)
    {
        byte[] args = items.get(REQUEST_ARGS_ITEM);
        return args != null && args.length >= 4 ? ByteBuffer.wrap(args).getInt() : 0;
    }

    /** The message of the request's XML item, as its root element; null when there is none. */
    private static Element message(Map<Integer, byte[]> items)
    {
        byte[] text = items.get(XML_MESSAGE_ITEM);
        return text == null ? null : XmlData.parse(CommServeStandIn.text(text, 0)).getDocumentElement();
    }
}
