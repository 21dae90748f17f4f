/*
 * Removes one email address from an alert and saves the change through the server's Alarms
 * endpoint. handleUnsubscribeAlert fetches the alarm by id and strips the address from its
 * recipient string with stripEmail. It then sends a DELETE when no recipients remain, or an EDIT
 * otherwise. Both server replies go through checkAlarmResponse, which turns a null reply or a
 * nonzero error code into an EndUserException.
 */
package telnerex.web.reports;

import telnerex.msgs.web.CVGui.AlarmAction;
import telnerex.msgs.web.CVGui.AlarmProps;
import telnerex.msgs.web.CVGui.AlarmRequest;
import telnerex.msgs.web.CVGui.AlarmResponse;
import telnerex.msgs.web.CVGui.GenericResp;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.RequestContext;
import telnerex.web.core.Util;
import telnerex.web.core.net.RequestObject;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AlarmsService {
	private static Logger logger = LoggerFactory.getLogger(AlarmsService.class);

	/**
	 * The same req serves both the lookup and the update: the update sends the alarm found, with
	 * its new recipients, under the new action.
	 */
	public void handleUnsubscribeAlert(String email, int alarmId) {
		AlarmRequest req = new AlarmRequest();
		AlarmAction action = AlarmAction.GET_LIST;
		req.setAction(action);
		List<Integer> alarmIdList = new ArrayList<Integer>();
		AlarmProps props = new AlarmProps();
		props.setAlarmId(alarmId);
		req.setAlarmProps(props);
		alarmIdList.add(alarmId);
		req.setAlarmIdList(alarmIdList);
		RequestObject reqObj = new RequestObject(Util.getBaseUrl() + "Alarms", req);

		AlarmResponse resp = (AlarmResponse) CVCoreUtil.getServerBroker().getResponse(reqObj, AlarmResponse.class);

		checkAlarmResponse(resp);

		List<AlarmProps> alarms = resp.getAlarmProps();
		AlarmProps alarm = null;

		// The reply may list other alarms, so the id is matched explicitly; if nothing matches, a
		// localized not-found error is thrown.
		for (AlarmProps existing: alarms) {
			if (existing.getAlarmId() == alarmId) {
				alarm = existing;
				break;
			}
		}
		if (alarm == null) {
			throw new EndUserException(CVCoreUtil.getLocalizedStringForBundle("alert.Alert_not_found", "localization.ReportsMessages",RequestContext.getRequest()));
		}

		boolean deleteAlert = false;

		String emails = alarm.getEmail();
		emails = stripEmail(emails, email);
		// A null from stripEmail means the address was the only recipient.
		if (emails == null)
		{
			logger.info("No other email with the alert. Deleting alert id " + alarmId);
			req.setAction(AlarmAction.DELETE);
		} else {
			req.setAction(AlarmAction.EDIT);
			alarm.setEmail(emails);
		}
		req.setAlarmProps(alarm);
		// a request object keeps the text it first sent, so the update goes in one of its own
		reqObj = new RequestObject(Util.getBaseUrl() + "Alarms", req);
		resp = (AlarmResponse) CVCoreUtil.getServerBroker().getResponse(reqObj, AlarmResponse.class);

		checkAlarmResponse(resp);

	}

	private static String stripEmail(String emails, String email) {
		Pattern pattern = Pattern.compile("([ ,;])" + Pattern.quote(email) + "([ ,;])",Pattern.CASE_INSENSITIVE);
		Matcher matcher = pattern.matcher(emails);
		emails = matcher.replaceAll("$1");
		pattern = Pattern.compile("([ ,;])" + Pattern.quote(email) + "$",Pattern.CASE_INSENSITIVE);
		matcher = pattern.matcher(emails);
		emails = matcher.replaceFirst("");
		pattern = Pattern.compile("^" + Pattern.quote(email) + "([ ,;])",Pattern.CASE_INSENSITIVE);
		matcher = pattern.matcher(emails);
		emails = matcher.replaceFirst("");
		// A lone address never matches the passes above, because each one needs a separator; this
		// check catches it, along with an emptied string.
		if  (emails.isEmpty() || emails.equalsIgnoreCase(email))
			emails = null;
		return emails;
	}

	public void checkAlarmResponse(AlarmResponse resp) {
		if (resp != null) {
			if (resp.getErrorResponse() != null) {
				GenericResp errorResponse = resp.getErrorResponse();
				// An error code of 0 counts as success even when an error block is present.
				if (errorResponse.getErrorCode() != 0)
					throw new EndUserException("Something went wrong  the error code is : " +errorResponse.getErrorCode()
							+" and the error message is : " + errorResponse.getErrorMessage());
			}
		} else {
			logger.error("Null response received");
			throw new EndUserException(CVCoreUtil.getLocalizedStringForBundle("Something_went_wrong", "localization.ReportsMessages",RequestContext.getRequest()));
		}
	}
}
