/*
 * Serves getActivities.do. It builds an audit-activities path from the request's fileId, pageSize,
 * offset and shareId, fetches a GetEdgeActivityResponse through serverBroker, and returns it as
 * JSON through ActivitiesUI. encodeParam URL-encodes each value before it is formatted into the
 * path, so characters such as & or spaces cannot split the query. Every outcome writes the same
 * JSON shape; a failure gives an empty list with total 0.
 */
package telnerex.web.backupbrowse;

import com.google.gson.Gson;

import telnerex.msgs.web.Api.GetEdgeActivityResponse;
import telnerex.web.core.DefaultHandler;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MultiRequestHandler
public class ActivityHandler extends DefaultHandler {

    private static final String GET_ACTIVITIES = "/drive/audit/activities?fileId=%s&pageSize=%s&offset=%s&shareId=%s";
    private static Logger logger = LoggerFactory.getLogger(ActivityHandler.class);

    @RequestHandlerMethod(url = "getActivities.do", requestMethod = RequestMethod.GET)
    public void getAllActivities() {
        // A missing fileId, pageSize or offset comes back null from encodeParam, and String.format
        // writes it as the text "null"; only shareId falls back, to "0".
        Object[] params = new Object[]{encodeParam(getRequest().getParameter("fileId")), encodeParam(getRequest().getParameter("pageSize")),
                encodeParam(getRequest().getParameter("offset")),
                getRequest().getParameter("shareId") != null ? encodeParam(getRequest().getParameter("shareId")) : "0" };
        String formattedString = String.format(GET_ACTIVITIES, params);
        RequestObject reqHolder = new RequestObject(baseUrl + formattedString);
        reqHolder.setRequestMethod(RequestMethod.GET);
        try {
            GetEdgeActivityResponse activities = (GetEdgeActivityResponse) serverBroker.getResponse(reqHolder, GetEdgeActivityResponse.class);
            ActivitiesUI activitesUI = new ActivitiesUI(activities.getActivityList(), activities.getTotalCount());
            writeJson(new Gson().toJson(activitesUI));
        } catch (Exception e) {
            // Any exception lands here, whether from the broker call or from building the
            // ActivityUI objects. The client still receives JSON with an empty activityList and
            // totalCount 0, not an error status.
            ActivitiesUI activitesUI = new ActivitiesUI(new ArrayList<>(), 0L);
            writeJson(new Gson().toJson(activitesUI));
            logger.error("Activity Processing Failed" + e.getMessage());
        }
    }

    private static String encodeParam(String value) {
        // A null value is passed through unencoded so the caller can tell that the parameter was
        // absent.
        if (value == null) {
            return null;
        }
        try {
            return URLEncoder.encode(value, BackupBrowseConstants.PARAM_ENCODING);
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
