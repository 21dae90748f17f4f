/*
 * Modifies an existing schedule task: getRequestObject merges the schedule posted in the request
 * with the task's current TaskInfo into a modify request for the modifyTask endpoint. The POST
 * handler fetches the server reply through the auto-request utility and passes it to
 * processResponse. processResponse clears the session task-info cache and the client caches before
 * validating the reply, so the caches are cleared even when an empty reply then raises an
 * exception.
 */
package telnerex.web.summary.handlers;

import telnerex.msgs.web.TMMsg.SvcModifyTaskReq;
import telnerex.msgs.web.TMMsg.TaskInfo;
import telnerex.web.core.DefaultHandler;
import telnerex.web.core.RequestUtil;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;
import telnerex.web.handlers.util.AutoRequestHandlerUtil;
import telnerex.web.summary.ScheduleHelper;
import telnerex.web.summary.model.WcSchedule;

import jakarta.inject.Inject;
import jakarta.servlet.ServletContext;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MultiRequestHandler
public class ModifyScheduleHandler extends DefaultHandler {
    private static Logger logger = LoggerFactory.getLogger(ModifyScheduleHandler.class);

    @Inject
    private AutoRequestHandlerUtil requestHandlerUtil;
    
    @Inject
    private RequestUtil reqUtil;

    public RequestObject getRequestObject(String target, HttpServletRequest request) {
        int taskId = reqUtil.getRequiredIntegerParameter("taskId");

        // The posted form fields become the new schedule, while the existing TaskInfo supplies the
        // rest of the task that the modify request is built from.
        WcSchedule sched = ScheduleHelper.createWcSchedule(request);
        
        TaskInfo taskInfo = null;
        try {
            taskInfo = ScheduleHelper.retrieveTaskInfo(taskId, getBaseURL(), request.getSession());
        } catch (Exception e) {
        	String err = "Attempt to load schedule for modification failed";
        	logger.error(err, e);
        	// The thrown exception carries only the message; the original cause is kept only in
        	// the log entry above.
        	throw new RuntimeException(err);
        }
        
        SvcModifyTaskReq modTaskReq = ScheduleHelper.createModifyScheduleRequest(taskInfo, sched);
        return new RequestObject((getBaseURL()+"modifyTask"), modTaskReq);
    }

    @RequestHandlerMethod(url="doModifySchedule", requestMethod=RequestMethod.POST)
    public void handle() throws Exception
    {
        HttpServletRequest request = getRequest();
        HttpServletResponse response = getResponse();            
        ServletContext context = getServletContext();
        
        String target = reqUtil.getTarget();
        String serverResponse = requestHandlerUtil.getServerResponse(target, this, request);            
        processResponse(request,   response   ,  context  , serverResponse);
    }
    
    @Override
    public void processResponse(HttpServletRequest request, HttpServletResponse servletResp,
                ServletContext context, String customResp)
    { 
        //Clear cache of task info for an existing schedule to allow
        //for a fresh load when this is invoked again for the same schedule
        ScheduleHelper.clearTaskInfoCache(request.getSession());

        String clientName = reqUtil.getRequiredParameter("clientName");
        // Clear the cache after modifying existing schedule
        cacheManager.clearContext("CLIENT_DETAIL", "clientName=\"" + clientName + "\"");
        cacheManager.clearContext("CLIENT_LIST", null);

        // This check runs after the caches are cleared, so an empty reply still evicts them before
        // the RuntimeException propagates.
        if (customResp == null || customResp.isEmpty()) {
        	String err = "Response from ModifyTaskReq is empty: ["+customResp+"]";
            logger.error(err);
            throw new RuntimeException(err);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("Response from ModifyTaskReq request: ["+customResp+"]");
        }
    }
}
