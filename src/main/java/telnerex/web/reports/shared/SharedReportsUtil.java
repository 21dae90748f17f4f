/*
 * Returns the server time zone list. It first seeds the servlet context attribute
 * COMMSERV_TIMEZONE with CS_TZ if unset, then returns a list found in the session under
 * COMMSERV_TIMEZONES, and otherwise requests GetCommServTimeZones through the server broker and
 * stores the answer in the servlet context under COMMSERV_TIMEZONES.
 */
package telnerex.web.reports.shared;

import telnerex.msgs.web.DM2ContentIndexing.TimeZoneList;
import telnerex.msgs.web.TMMsg.CSTimeZoneId;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.RequestUtil;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.core.net.ServerException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SharedReportsUtil {
    private static Logger logger = LoggerFactory.getLogger(SharedReportsUtil.class);
    /**
     * Collaborators are looked up once when the class loads and shared by every call.
     */
    private static ServerBroker serverBroker = (ServerBroker) CVCoreUtil.lookup(ServerBroker.class);
    private static RequestUtil reqUtil = (RequestUtil) CVCoreUtil.lookup(RequestUtil.class);
    private static final String GET_TIMEZONES = "GetCommServTimeZones";

    public static TimeZoneList getCommServTimeZones() {
        // The default is written only when the attribute is absent, so an existing value is never
        // replaced.
        if (reqUtil.getSession().getServletContext().getAttribute(SharedReportsConstants.COMMSERV_TIMEZONE) == null) {
            reqUtil.getSession().getServletContext().setAttribute(SharedReportsConstants.COMMSERV_TIMEZONE, CSTimeZoneId.CS_TZ.getEnumValue());
        }
        // The instanceof test also excludes null, so any other object under this key is ignored
        // and a fresh request is made.
        Object timezones = reqUtil.getSession().getAttribute(SharedReportsConstants.COMMSERV_TIMEZONES);
        if (timezones != null && timezones instanceof TimeZoneList) {
            return (TimeZoneList) timezones;
        }

        RequestObject request = RequestObject.get(CVCoreUtil.getBaseUrl(reqUtil.getSession()) + GET_TIMEZONES);
        Object response = null;
        try {
            response = serverBroker.getResponse(request, TimeZoneList.class);
        } catch (ServerException se) {
            logger.error("Something went wrong, Error Response: " + se.getMessage());
            throw new ServerException("Something went wrong. Please try again", true);
        }
        if (response != null) {
            TimeZoneList timeZoneList = (TimeZoneList) response;
            reqUtil.getSession().getServletContext().setAttribute(SharedReportsConstants.COMMSERV_TIMEZONES, timeZoneList);
            return timeZoneList;
        } else {
            // A null response caches nothing and the method returns null, so callers must handle
            // null.
            logger.error("Cannot retrieve timezone list");
        }
        return null;
    }
}
