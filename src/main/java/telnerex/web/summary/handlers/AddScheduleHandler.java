/*
 * Handles the add-schedule POST: builds a schedule from the request, wraps it with the cached
 * client info into a create-task request, and sends it to the server's CreateTask endpoint. Once
 * the response arrives, it drops the cached client detail and client list so the next page load
 * shows the new schedule.
 */
package telnerex.web.summary.handlers;

import telnerex.msgs.web.TMMsg.CreateTaskReq;
import telnerex.msgs.web.TMMsg.CreateTaskResp;
import telnerex.web.core.DefaultHandler;
import telnerex.web.core.RequestContext;
import telnerex.web.core.RequestUtil;
import telnerex.web.core.ann.CacheCandidate;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;
import telnerex.web.model.cci.CachedClientInfo;
import telnerex.web.model.cci.FsCciKey;
import telnerex.web.summary.ScheduleHelper;
import telnerex.web.summary.model.WcSchedule;
import telnerex.web.util.ClientManager;

import jakarta.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MultiRequestHandler
@CacheCandidate
public class AddScheduleHandler extends DefaultHandler {
	private static Logger logger = LoggerFactory.getLogger(AddScheduleHandler.class);
	@Inject
	private RequestUtil reqUtil;
	
	@RequestHandlerMethod(url="doAddSchedule", requestMethod=RequestMethod.POST)
	public void handleAddSchedule() {
		// clientId is required because it is used twice: to look up the client's cached info for
		// the request, and to build the detail cache key cleared at the end.
		Integer clientId = reqUtil.getRequiredIntegerParameter("clientId");
		WcSchedule sched = ScheduleHelper.createWcSchedule(RequestContext.getRequest());
		CachedClientInfo clientInfo = ClientManager.getClientInfo(new FsCciKey(clientId));
		CreateTaskReq addReq = ScheduleHelper.createAddScheduleRequest(clientInfo, sched);
		RequestObject reqObj = new RequestObject((getBaseURL()+"CreateTask"), addReq);
		CreateTaskResp response = serverBroker.getResponse(reqObj, CreateTaskResp.class);
		// The caches below are cleared only after getResponse has returned a response, so stale
		// data is evicted only once the task has been sent.
		logger.debug("Add schedule request successful: taskId="+response.getTaskId());
		//Clear the cache
        cacheManager.clearContext("CLIENT_DETAIL", "clientId=\""+clientId+"\"");
        cacheManager.clearContext("CLIENT_LIST", null);
	}
}
