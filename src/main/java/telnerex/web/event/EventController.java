/*
 * Exposes three GET endpoints that return event data as response bodies and delegate every lookup
 * to the injected EventService. allEvents.do returns the unfiltered list, eventDetails.do returns
 * one event by id, and events.do returns a filtered list. No state is kept here; the per-session
 * EventService builds the server request and checks its errors.
 */
package telnerex.web.event;

import telnerex.msgs.web.App.CommservEvent;
import telnerex.web.common.PagingInfo;
import telnerex.web.config.CVConfig;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.ReqParam;
import telnerex.web.core.ann.ReqParamObject;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.ann.RespBody;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;

import java.util.List;

@MultiRequestHandler
public class EventController {

	@Inject
	EventService eventService;
	@Inject
	CVConfig config;

	@RequestHandlerMethod(url = "allEvents.do", requestMethod = RequestMethod.GET)
	@RespBody
	public List<CommservEvent> handleGetAllEvents() {
		List<CommservEvent> events = eventService.getAllEvents();
		return events;
	}

	@RequestHandlerMethod(url = "eventDetails.do", requestMethod = RequestMethod.GET)
	@RespBody
	public CommservEvent getEventDetails(@ReqParam Integer eventId) {
		return eventService.getEvent(eventId);
	}

	@RequestHandlerMethod(url = "events.do", requestMethod = RequestMethod.GET)
	@RespBody
	public List<CommservEvent> getEvents(HttpServletRequest req, @ReqParam(required = false) Long jobId,
			@ReqParam(required = false) Long startTime, @ReqParam(required = false) Long endTime,
			@ReqParam(required = false) Integer severity, @ReqParam(required = false) Boolean anomalous,
			@ReqParamObject(required = false, objectType = ReqParamObject.ObjectType.JSON) PagingInfo pagingInfo) {

		// The service takes anomalous before severity, the reverse of this method's parameter
		// order, so keep the arguments in this order when editing. The raw request is passed along
		// so its subscription header can be forwarded.
		List<CommservEvent> events = eventService.getEvents(jobId, startTime, endTime, anomalous, severity, pagingInfo,
				req);
		return events;
	}
}
