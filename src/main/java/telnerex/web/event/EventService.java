/*
 * Fetches event lists and single events from the server for the logged-in user and rewrites each
 * event code into a "subsystem:code" form. getEvents turns optional filters into query parameters
 * on the Events API and paging into a custom header. It then sends the request through
 * ServerBroker, turns a non-zero error code into a ServerException and formats the result.
 * getAllEvents reaches the same method through a DataProvider that init builds after injection,
 * and getEvent queries one event by id. The instance is session scoped, so the user id always
 * comes from that session's LoginContext.
 */
package telnerex.web.event;

import telnerex.msgs.web.App.CommservEvent;
import telnerex.msgs.web.App.GetCommservEventsResp;
import telnerex.msgs.web.LogMonitoring.EventSeverity;
import telnerex.web.common.PagingInfo;
import telnerex.web.core.DataProvider;
import telnerex.web.core.LoginContext;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.core.net.ServerException;
import telnerex.web.entity.EntityService;

import jakarta.annotation.PostConstruct;
import jakarta.enterprise.context.SessionScoped;
import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.apache.http.client.utils.URIBuilder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@SessionScoped
public class EventService implements Serializable {

	@Inject
	ServerBroker serverBroker;
	@Inject
	EntityService entityService;
	@Inject
	LoginContext loginContext;

	private DataProvider<Integer, List<CommservEvent>> eventsCache;

	private static Logger logger = LoggerFactory.getLogger(EventService.class);

	// event list
	private static final String API_EVENTS = "Events";
	private static int BATCH_NUMBER = 1000;

	@PostConstruct
	private void init() {
		// load ignores its key and runs getEvents with no filters, no paging and no request.
		// getAllEvents always asks for key 0, so every caller gets the same unfiltered query.
		eventsCache = new DataProvider<Integer, List<CommservEvent>>() {

			@Override
			public List<CommservEvent> load(Integer key) throws Exception {
				return getEvents(null, null, null, null, null, null, null);
			}
		};
	}

	public List<CommservEvent> getAllEvents() {
		return eventsCache.getUnchecked(0);
	}

	private void formatEvents(List<CommservEvent> commservEvents) {
		for (CommservEvent event : commservEvents) {
			String eventCode = event.getEventCode();
			if (StringUtils.isNotBlank(eventCode)) {
				// parseInt throws NumberFormatException on a non-numeric or out-of-range code. The
				// low 24 bits are the code and the bits above them, shifted with sign, are the
				// subsystem. For example, 33554437 (0x02000005) becomes "2:5". Blank codes are
				// left as they are.
				int ec = Integer.parseInt(eventCode);
				int code = ec & 0x00ffffff;
				int subSystem = ec >> 24;
				event.setEventCode(subSystem + ":" + code);
			}
		}
	}

	public List<CommservEvent> getEvents(Long jobId, Long startTime, Long endTime, Boolean anomalous, Integer severity,
			PagingInfo pagingInfo, HttpServletRequest request) {
		URIBuilder url = new URIBuilder();
		url.setPath(API_EVENTS);
		url.addParameter("userId", loginContext.getUserEntity().getUserId().toString());
		if (jobId != null) {
			url.addParameter("jobId", jobId.toString());
		}
		if (startTime != null) {
			url.addParameter("fromTime", startTime.toString());
		}
		if (endTime != null) {
			url.addParameter("toTime", endTime.toString());
		}
		if (anomalous != null) {
			url.addParameter("showAnomalous", anomalous.toString());
		}
		// The single severity value becomes four show flags, and at most one of them is true. A
		// value equal to MAJOR sends showMajor=true and the other three false. A value matching
		// none of the four sends all four false.
		if (severity != null) {
			url.addParameter("showInfo", Boolean.toString(severity == EventSeverity.INFORMATION.getEnumValue()));
			url.addParameter("showMinor", Boolean.toString(severity == EventSeverity.MINOR.getEnumValue()));
			url.addParameter("showMajor", Boolean.toString(severity == EventSeverity.MAJOR.getEnumValue()));
			url.addParameter("showCritical", Boolean.toString(severity == EventSeverity.CRITICAL.getEnumValue()));
		}

		String api = url.toString();
		RequestObject ro = RequestObject.get(api);
		// pageNo is always 0, so only the first page is requested. The header is "0,1000" by
		// default, or "0,limit" when paging info is given; a limit of 50 gives "0,50".
		int pageNo = 0;
		String pageInfo = String.valueOf(pageNo) + "," + String.valueOf(BATCH_NUMBER);
		int limit = 0;
		if (pagingInfo != null) {
			limit = pagingInfo.getLimit();
			pageInfo = String.valueOf(pageNo) + "," + String.valueOf(limit);
		}
		Map<String, String> headerMap = new HashMap<String, String>();
		String cometFirstLoadSubscriptionId = null;
		// The request is null when load calls this method, so no subscription header is forwarded
		// then. An empty header value is also dropped.
		if (request != null) {
			cometFirstLoadSubscriptionId = request.getHeader("CometFirstLoadSubscriptionId");
			if (cometFirstLoadSubscriptionId != null && !cometFirstLoadSubscriptionId.isEmpty()) {
				headerMap.put("CometFirstLoadSubscriptionId", cometFirstLoadSubscriptionId);
			}
		}
		headerMap.put("pagingInfo", pageInfo);
		ro.setCustomHeaders(headerMap);

		GetCommservEventsResp eventsResp = serverBroker.getResponse(ro, GetCommservEventsResp.class);
		// A failed response is logged and thrown as a ServerException, so callers never get a
		// partial list.
		if (eventsResp.getErrorCode(true) != 0) {
			logger.warn("Attempt to load events failed: {}", eventsResp.getErrorMessage());
			throw new ServerException(eventsResp.getErrorCode(), eventsResp.getErrorMessage(), true);
		}
		List<CommservEvent> commservEvents = eventsResp.getCommservEvents();
		formatEvents(commservEvents);
		return commservEvents;
	}

	public CommservEvent getEvent(int eventId) {
		GetCommservEventsResp resp = serverBroker.getResponse(
				RequestObject.get("/Events/" + eventId + "?userId=" + loginContext.getUserEntity().getUserId()),
				GetCommservEventsResp.class);
		// Only a response with error code 0 and at least one event returns, and it returns the
		// first event. Every other outcome throws with the response's own code and message.
		if (resp != null && resp.getErrorCode() == 0) {
			List<CommservEvent> events = resp.getCommservEvents();
			if (events != null && !events.isEmpty()) {
				return events.get(0);
			}
		}
		throw new ServerException(resp.getErrorCode(), resp.getErrorMessage(), true);
	}

}
