/*
 * Deletes a schedule task: the POST handler gets a server response through the auto-request
 * utility, passing itself, the target and the request. getRequestObject builds a DELETE task
 * operation for the single taskId parameter, aimed at the TaskOperation endpoint. processResponse
 * then rejects a null or empty reply with a RuntimeException and, only on a non-empty one, clears
 * the cached detail for the named client and the client list.
 */
package telnerex.web.summary.handlers;

import telnerex.msgs.web.CvEntities.TaskEntity;
import telnerex.msgs.web.TMMsg.TaskOpType;
import telnerex.msgs.web.TMMsg.TaskOperationReq;
import telnerex.web.core.DefaultHandler;
import telnerex.web.core.RequestUtil;
import telnerex.web.core.ann.CacheCandidate;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;
import telnerex.web.handlers.util.AutoRequestHandlerUtil;

import jakarta.inject.Inject;
import jakarta.servlet.ServletContext;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MultiRequestHandler
@CacheCandidate
public class DeleteScheduleHandler extends DefaultHandler {
    private static Logger logger = LoggerFactory.getLogger(DeleteScheduleHandler.class);

    @Inject
    private AutoRequestHandlerUtil requestHandlerUtil;
    
    @Inject
    private RequestUtil reqUtil;

    /**
     * The target and request arguments are not read; the task id comes from reqUtil, and the
     * operation always carries exactly one TaskEntity.
     */
    public RequestObject getRequestObject(String target, HttpServletRequest request) {
        int taskId = reqUtil.getRequiredIntegerParameter("taskId");

        TaskOperationReq deleteRequest = new TaskOperationReq();
        List<TaskEntity> teList = new ArrayList<TaskEntity>();
        TaskEntity te = new TaskEntity();
        te.setTaskId(taskId);
        teList.add(te);
        deleteRequest.setTaskEntities(teList);
        deleteRequest.setOpType(TaskOpType.DELETE);

        return new RequestObject(getBaseURL()+"TaskOperation", deleteRequest);
    }

    @RequestHandlerMethod(url="doDeleteSchedule", requestMethod=RequestMethod.POST)
    public void handle() throws Exception
    {
        // Only the servlet objects and the target are gathered here; the server call and the cache
        // clearing happen in getServerResponse and processResponse, in that order.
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
        //Process the success/error response from TaskOperation
        if (customResp == null || customResp.isEmpty()) {
        	// Both null and "" land here, and the message prints them as [null] or [].
        	String err = "Response from TaskOperationReq is empty: ["+customResp+"]";
            logger.error(err);
            throw new RuntimeException(err);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("Response from TaskOperationReq request: ["+customResp+"]");
        }
        // Unlike the add handler, this one keys the detail cache by clientName, so the delete
        // request must carry a clientName parameter as well as taskId; e.g. clientName alpha
        // clears the context clientName="alpha".
        String clientName = reqUtil.getRequiredParameter("clientName");
      //Clear the cache to refresh the new data
        cacheManager.clearContext("CLIENT_DETAIL", "clientName=\""+clientName+"\"");
        cacheManager.clearContext("CLIENT_LIST", null);
    }
}
